package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

/** The popup of a card's word closed: the text gets its colour back. */
final class ImageTranslator$ObjectPagerAdapter$1$2 implements PopupMenu.OnDismissListener {
    final ImageTranslator$ObjectPagerAdapter$1 this$1;
    final View view;

    public ImageTranslator$ObjectPagerAdapter$1$2(ImageTranslator$ObjectPagerAdapter$1 listener, View view) {
        this.this$1 = listener;
        this.view = view;
    }

    @Override
    public void onDismiss(PopupMenu menu) {
        ((TextView) this.view).setTextColor(SharedClass.getThemeColor(this.this$1.this$1.activity, R.attr.word_color));
    }
}
