package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

/** The popup of a translated text closed: the text gets its colour back. */
final class ImageTranslator$TextPopupClickListener$DismissListener implements PopupMenu.OnDismissListener {
    final ImageTranslator$TextPopupClickListener this$1;
    final View view;

    public ImageTranslator$TextPopupClickListener$DismissListener(ImageTranslator$TextPopupClickListener listener, View view) {
        this.this$1 = listener;
        this.view = view;
    }

    @Override
    public void onDismiss(PopupMenu menu) {
        this.view.setSelected(false);
        if (this.this$1.val$tv != null) {
            this.this$1.val$tv.setTextColor(SharedClass.getThemeColor(this.this$1.this$0, R.attr.word_color));
        }
    }
}
