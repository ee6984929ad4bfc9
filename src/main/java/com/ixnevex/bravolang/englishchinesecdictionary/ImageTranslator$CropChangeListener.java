package com.ixnevex.bravolang.englishchinesecdictionary;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import android.graphics.Rect;

import com.canhub.cropper.CropImageView;

/**
 * Both callbacks do the same thing. While the translate area is hidden, each crop change is
 * counted, the camera icon gets its colour back and the camera button is enabled; case 1 of
 * ImageTranslator$ButtonClickListener undoes this.
 */
final class ImageTranslator$CropChangeListener implements CropImageView.OnSetCropOverlayMovedListener, CropImageView.OnSetCropWindowChangeListener {
    final ImageTranslator translator;

    public ImageTranslator$CropChangeListener(ImageTranslator imageTranslator) {
        this.translator = imageTranslator;
    }

    @Override
    public void onCropOverlayMoved(Rect rect) {
        if (this.translator.findViewById(R.id.translate_area).getVisibility() != View.VISIBLE) {
            // A count above zero is what allows the crop reset in ImageTranslator$ButtonClickListener to run.
            ++this.translator.action_count;
            ((ImageView) this.translator.findViewById(R.id.button_camera_img)).clearColorFilter();
            // Only non-standard themes tint the camera icon with the selection colour.
            if (!SharedClass.isStandardTheme) {
                ImageView cameraImg = (ImageView) this.translator.findViewById(R.id.button_camera_img);
                Color.parseColor(LangConfig.getSelectionColor(SharedClass.select_theme));
                SharedClass.setTint2(this.translator, cameraImg, R.drawable.ic_camera, Color.parseColor(LangConfig.getSelectionColor(SharedClass.select_theme)), Color.parseColor(LangConfig.getSelectionColor(SharedClass.select_theme)));
            }

            this.translator.findViewById(R.id.button_camera).setEnabled(true);
        }
    }

    @Override
    public void onCropWindowChanged() {
        if (this.translator.findViewById(R.id.translate_area).getVisibility() != View.VISIBLE) {
            ++this.translator.action_count;
            ((ImageView) this.translator.findViewById(R.id.button_camera_img)).clearColorFilter();
            if (!SharedClass.isStandardTheme) {
                ImageView cameraImg = (ImageView) this.translator.findViewById(R.id.button_camera_img);
                Color.parseColor(LangConfig.getSelectionColor(SharedClass.select_theme));
                SharedClass.setTint2(this.translator, cameraImg, R.drawable.ic_camera, Color.parseColor(LangConfig.getSelectionColor(SharedClass.select_theme)), Color.parseColor(LangConfig.getSelectionColor(SharedClass.select_theme)));
            }

            this.translator.findViewById(R.id.button_camera).setEnabled(true);
        }
    }
}
