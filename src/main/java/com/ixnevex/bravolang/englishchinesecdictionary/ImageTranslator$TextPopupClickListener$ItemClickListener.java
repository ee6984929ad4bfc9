package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

/** Item of the popup of a translated text (copy, analyse, speak). */
final class ImageTranslator$TextPopupClickListener$ItemClickListener implements PopupMenu.OnMenuItemClickListener {
    final ImageTranslator$TextPopupClickListener this$1;
    final View view;

    public ImageTranslator$TextPopupClickListener$ItemClickListener(ImageTranslator$TextPopupClickListener listener, View view) {
        this.this$1 = listener;
        this.view = view;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        String text = this.this$1.val$tv != null ? this.this$1.val$tv.getText().toString() : "";
        if (item.getItemId() == R.id.speak_option && this.this$1.val$speaker != null) {
            this.this$1.val$speaker.performClick();
            return true;
        }
        return ImageTranslator$PopupActions.run(this.this$1.this$0, item, text, this.this$1.val$lang);
    }
}
