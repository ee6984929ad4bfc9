package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

/** Item of the popup of a card's translation (copy, analyse, speak). */
final class ImageTranslator$ObjectPagerAdapter$2$1 implements PopupMenu.OnMenuItemClickListener {
    final ImageTranslator$ObjectPagerAdapter$2 this$1;
    final View view;

    public ImageTranslator$ObjectPagerAdapter$2$1(ImageTranslator$ObjectPagerAdapter$2 listener, View view) {
        this.this$1 = listener;
        this.view = view;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return ImageTranslator$PopupActions.run(this.this$1.this$1.imageTranslator, item, ((TextView) this.view).getText().toString(),
                SharedClass.getTranslateTargetLang(this.this$1.this$1.imageTranslator));
    }
}
