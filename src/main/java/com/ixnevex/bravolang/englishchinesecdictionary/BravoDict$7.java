package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;

/**
 * Click listener that consumes the click, so the view does not pass it through.
 */
final class BravoDict$7 implements View.OnClickListener {
    public final int mode;

    public BravoDict$7(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        if (mode == 1) {
            // CopyHandler's "search" action: searches the copied word and closes the overlay.
            android.content.Context context = v.getContext();
            while (!(context instanceof android.app.Activity) && context instanceof android.content.ContextWrapper) {
                context = ((android.content.ContextWrapper) context).getBaseContext();
            }
            android.app.Activity activity = (android.app.Activity) context;
            android.content.Intent intent = new android.content.Intent(activity, SearchActivity.class);
            intent.putExtra("searchWord", activity.getIntent().getStringExtra("word"));
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
