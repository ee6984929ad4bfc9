package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

/** Item of the popup of a translated text (copy, analyse, speak). */
final class ImageTranslator$TextPopupClickListener$ItemClickListener implements PopupMenu.OnMenuItemClickListener {
    final ImageTranslator$TextPopupClickListener listener;
    final View view;

    public ImageTranslator$TextPopupClickListener$ItemClickListener(ImageTranslator$TextPopupClickListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        String text = this.listener.tv != null ? this.listener.tv.getText().toString() : "";
        if (item.getItemId() == R.id.speak_option && this.listener.speaker != null) {
            this.listener.speaker.performClick();
            return true;
        }
        return ImageTranslator$PopupActions.run(this.listener.translator, item, text, this.listener.lang);
    }
}
