package com.ixnevex.bravolang.englishchinesecdictionary;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.snackbar.Snackbar;

import com.ixnevex.bravolang.englishchinesecdictionary.photoview.PhotoView;

/**
 * Result of ImageTranslator$TranslateTask (obj = the recognised bitmap). what 0: the texts are
 * outlined on the picture (tap to select); what 1: the objects are outlined and one card per
 * object/label is shown; negative: an error message. A successful recognition uses up one of the
 * daily images of a non-pro user.
 */
final class ImageTranslator$TranslateResultHandler extends Handler {
    final ImageTranslator translator;

    public ImageTranslator$TranslateResultHandler(ImageTranslator translator, Looper looper) {
        super(looper);
        this.translator = translator;
    }

    @Override
    public void handleMessage(Message msg) {
        ImageTranslator translator = this.translator;
        if (translator.isFinishing()) {
            return;
        }
        translator.findViewById(R.id.progress_wrapper).setVisibility(View.GONE);
        translator.findViewById(R.id.button_translate).setClickable(true);
        ImageTranslator.stopTranslateAnimations(translator);
        try {
            if (translator.progressDialog != null && translator.progressDialog.isShowing()) {
                translator.progressDialog.cancel();
            }
        } catch (Exception e) {
        }
        if (msg.what < 0) {
            int text = msg.what == -1 ? R.string.error_internet : msg.what == -2 ? R.string.no_text_found : R.string.image_error_general;
            Snackbar.make(translator.findViewById(R.id.parent), translator.getString(text), Snackbar.LENGTH_SHORT).show();
            return;
        }
        Bitmap bitmap = (Bitmap) msg.obj;
        if (!SharedClass.pro && translator.first_time_image_translate) {
            SharedClass.image_translate_count = Math.max(0, SharedClass.image_translate_count - 1);
            SharedClass.updateImageTranslateLimit(translator, SharedClass.image_translate_count);
        }
        translator.first_time_image_translate = false;
        translator.input_text = "";
        new History$Worker(this, 14).start();
        if (msg.what == 0) {
            translator.cur_crop_bmp = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            if (translator.click_word_list == null) {
                translator.click_word_list = new java.util.ArrayList<>();
            }
            translator.click_word_list.clear();
            translator.findViewById(R.id.translate_content).setVisibility(View.VISIBLE);
            translator.findViewById(R.id.translate_content_obj).setVisibility(View.GONE);
            ((PhotoView) translator.findViewById(R.id.img_crop)).setImageBitmap(translator.cur_crop_bmp.copy(Bitmap.Config.ARGB_8888, true));
            translator.updateRects(translator.cur_crop_bmp.copy(Bitmap.Config.ARGB_8888, true));
            ImageTranslator.showAdsBeforeResult(translator, 1);
        } else {
            Bitmap outlined = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(outlined);
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(4f);
            paint.setColor(Color.parseColor("#FF9500"));
            for (android.graphics.Rect rect : translator.rect_list) {
                canvas.drawRect(rect, paint);
            }
            translator.findViewById(R.id.translate_content).setVisibility(View.GONE);
            translator.findViewById(R.id.translate_content_obj).setVisibility(View.VISIBLE);
            ((PhotoView) translator.findViewById(R.id.img_crop_obj)).setImageBitmap(outlined);
            translator.adapter = new ObjectPagerAdapter(translator, translator, translator.img_text_list, translator.rect_list);
            ((ViewPager2) translator.findViewById(R.id.viewpager)).setAdapter(translator.adapter);
            ImageTranslator.showAdsBeforeResult(translator, 2);
        }
    }
}
