package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.Message;
import android.view.View;

/**
 * Component chip of SelectedWordAnalyzer2: mode 0 scrolls to the component's definitions (tag is
 * its index), any other mode opens the tagged text as a word.
 */
final class SelectedWordAnalyzer2ClickListener implements View.OnClickListener {
    public final int mode;
    final GlobalLayoutListener outer;

    public SelectedWordAnalyzer2ClickListener(GlobalLayoutListener f, int mode) {
        this.mode = mode;
        this.outer = f;
    }

    @Override
    public void onClick(View view) {
        SelectedWordAnalyzer2 analyzer = (SelectedWordAnalyzer2) this.outer.owner;
        if (this.mode == 0) {
            if (analyzer.listView != null) {
                try {
                    analyzer.listView.scrollToPosition(0);
                    Message msg = new Message();
                    msg.what = Integer.parseInt(view.getTag().toString());
                    analyzer.scrollHandler.sendMessage(msg);
                } catch (Exception ex) {
                }
            }
            return;
        }
        SharedClass.openWordSub(analyzer, analyzer.getString(R.string.selected_word), "-3", view.getTag().toString());
    }
}
