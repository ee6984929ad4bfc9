package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

/** The popup of a translated text closed: the text gets its colour back. */
final class ImageTranslator$TextPopupClickListener$DismissListener implements PopupMenu.OnDismissListener {
    final ImageTranslator$TextPopupClickListener listener;
    final View view;

    public ImageTranslator$TextPopupClickListener$DismissListener(ImageTranslator$TextPopupClickListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void onDismiss(PopupMenu menu) {
        this.view.setSelected(false);
        if (this.listener.tv != null) {
            this.listener.tv.setTextColor(SharedClass.getThemeColor(this.listener.translator, R.attr.word_color));
        }
    }
}
