package com.ixnevex.bravolang.englishchinesecdictionary;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import com.ixnevex.bravolang.englishchinesecdictionary.photoview.OnPhotoTapListener;
import com.ixnevex.bravolang.englishchinesecdictionary.photoview.PhotoView;

/**
 * Tap on the recognised picture: the text box under the finger is selected or unselected
 * (green/red), click_word_list keeps the selected "index|text" entries.
 */
final class ImageTranslator$TextBoxTapListener implements OnPhotoTapListener {
    final ImageTranslator translator;
    final PhotoView photoView;

    public ImageTranslator$TextBoxTapListener(ImageTranslator translator, PhotoView photoView) {
        this.translator = translator;
        this.photoView = photoView;
    }

    @Override
    public void onPhotoTap(ImageView view, float x, float y) {
        ImageTranslator translator = this.translator;
        if (translator.cur_crop_bmp == null || translator.rect_list == null || translator.click_list == null) {
            return;
        }
        int px = (int) (x * translator.cur_crop_bmp.getWidth());
        int py = (int) (y * translator.cur_crop_bmp.getHeight());
        for (int i = 0; i < translator.rect_list.size() && i < translator.click_list.size(); i++) {
            Rect rect = translator.rect_list.get(i);
            if (!rect.contains(px, py)) {
                continue;
            }
            String entry = i + "|" + translator.img_text_list.get(i);
            if (translator.click_word_list == null) {
                translator.click_word_list = new java.util.ArrayList<>();
            }
            if (translator.click_list.get(i)) {
                translator.click_list.set(i, Boolean.FALSE);
                translator.click_word_list.remove(entry);
            } else {
                translator.click_list.set(i, Boolean.TRUE);
                translator.click_word_list.add(entry);
                translator.touch_index = i;
            }
            translator.updateRects(translator.cur_crop_bmp.copy(Bitmap.Config.ARGB_8888, true));
            translator.findViewById(R.id.btn_translate).setVisibility(translator.click_word_list.size() > 0 ? View.VISIBLE : View.GONE);
            return;
        }
    }
}
