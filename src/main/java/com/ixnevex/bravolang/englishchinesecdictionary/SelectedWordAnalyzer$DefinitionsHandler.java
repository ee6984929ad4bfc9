package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Toast;

import java.util.LinkedHashMap;

/**
 * Handlers of SelectedWordAnalyzer: 0 (scrollHandler) scrolls the definitions to the tapped
 * component (msg.what is its index), 1 (defHandler) shows the definitions built by TaskRunnable
 * case 16 (what 0, obj the word map) or an error (what -1).
 */
final class SelectedWordAnalyzer$DefinitionsHandler extends Handler {
    final SelectedWordAnalyzer owner;
    final int type;

    public SelectedWordAnalyzer$DefinitionsHandler(SelectedWordAnalyzer owner, int type) {
        super(Looper.getMainLooper());
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void handleMessage(Message msg) {
        SelectedWordAnalyzer analyzer = this.owner;
        if (analyzer.isFinishing() || analyzer.listView == null) {
            return;
        }
        if (this.type == 0) {
            analyzer.listView.smoothScrollToPosition(msg.what + 1);
            return;
        }
        if (msg.what == 0) {
            analyzer.adapter = new SelectedWordAnalyzer$WordListAdapter(analyzer, analyzer, (LinkedHashMap) msg.obj);
            analyzer.listView.setAdapter(analyzer.adapter);
        } else {
            Toast.makeText(analyzer, R.string.no_results2, Toast.LENGTH_SHORT).show();
        }
        AlphaAnimation fade = new AlphaAnimation(1.0f, 0.0f);
        fade.setDuration(200L);
        fade.setAnimationListener(new ViewVisibilityAnimationListener(this, 8));
        View progress = analyzer.findViewById(R.id.progress_wrapper);
        progress.startAnimation(fade);
        analyzer.ready = true;
    }
}
