package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnevex.bravolang.englishchinesecdictionary.photoview.PhotoView;
import androidx.core.graphics.ColorUtils;
import androidx.exifinterface.media.ExifInterface;

import com.google.android.material.snackbar.Snackbar;

import java.io.InputStream;

import app.ui.UiHelpers;

/**
 * One listener class serves many controls; clickAction picks the branch, and any value without its
 * own case falls to the default branch.
 */
final class ImageTranslator$ButtonClickListener implements View.OnClickListener {
    public final int clickAction;
    final ImageTranslator translator;

    public ImageTranslator$ButtonClickListener(ImageTranslator translator, int click_action) {
        this.clickAction = click_action;
        this.translator = translator;
    }

    @Override
    public final void onClick(View view) {
        ImageTranslator translator = this.translator;
        switch (this.clickAction) {
            case 0:
                // Any exception from the crop view is swallowed, so this click never ends the
                // activity.
                try {
                    if (translator.cropImageView != null) {
                        translator.cropImageView.rotateImage(-90);
                    }
                } catch (Exception ignored) {
                }

                return;
            case 1:
                // Resets only when the translate button is clickable and the crop was moved since
                // the last reset; action_count is raised by the crop listeners in
                // ImageTranslator$CropChangeListener.
                if (translator.findViewById(R.id.button_translate).isClickable() && translator.action_count != 0) {
                    if (translator.cropImageView != null) {
                        // Auto-zoom stays off while the view state and crop rect are reset, and is
                        // turned back on only after the new crop rect is set.
                        translator.cropImageView.setAutoZoomEnabled(false);
                        translator.cropImageView.resetCropRect();
                        if (translator.getIntent().hasExtra("file_uri")) {
                            InputStream stream = null;
                            try {
                                stream = translator.getContentResolver().openInputStream(Uri.parse(translator.getIntent().getStringExtra("file_uri")));
                                ExifInterface exif = new ExifInterface(stream);
                                // EXIF values other than ROTATE_180, ROTATE_90 and ROTATE_270 leave
                                // from_rotate at 0, including mirrored orientations and a missing tag.
                                int img_rotate = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                                // orientation tag to rotation in degrees
                                int from_rotate = 0;
                                switch (img_rotate) {
                                    case ExifInterface.ORIENTATION_ROTATE_180:
                                        from_rotate = 180;
                                        break;
                                    case ExifInterface.ORIENTATION_ROTATE_90:
                                        from_rotate = 90;
                                        break;
                                    case ExifInterface.ORIENTATION_ROTATE_270:
                                        from_rotate = 270;
                                }

                                // The EXIF parser has already read from this stream, so a second
                                // stream is opened to decode the bitmap from the start.
                                stream.close();

                                stream = translator.getContentResolver().openInputStream(Uri.parse(translator.getIntent().getStringExtra("file_uri")));
                                Bitmap tmp_bitmap = BitmapFactory.decodeStream(stream);
                                translator.cropImageView.setImageBitmap(tmp_bitmap);
                                translator.cropImageView.rotateImage(from_rotate);
                                stream.close();
                            } catch (Exception e) {
                                // Any failure here, such as a missing file or an unreadable image,
                                // is only logged; the crop rect and auto-zoom below are still
                                // reset.
                                SharedClass.appendLog(e);
                            } finally {
                                try {
                                    if (stream != null) stream.close();
                                } catch (Exception ignored) {
                                }
                            }
                        }

                        // The crop rect runs from 0,0 to Integer.MAX_VALUE on both axes, which
                        // asks for the largest crop window the view allows.
                        translator.cropImageView.setCropRect(new Rect(0, 0, Integer.MAX_VALUE, Integer.MAX_VALUE));
                        translator.cropImageView.setAutoZoomEnabled(true);
                    }

                    // A zero count plus the greyed, disabled camera button marks the crop as
                    // unchanged until the next crop move or resize.
                    translator.action_count = 0;
                    ((ImageView) translator.findViewById(R.id.button_camera_img))
                            .setColorFilter(translator.getResources().getColor(R.color.blackCC2));
                    translator.findViewById(R.id.button_camera).setEnabled(false);
                }

                return;
            case 2:
                translator.hideTranslateWrapper();
                return;
            case 3:
                // Saves the keyboard flag before the language picker opens; the result returns
                // with request code 11. Case 4 does exactly the same.
                translator.need_keyboard = translator.keyboard;
                Intent intent_choose_lang = new Intent(translator, TranslateLang.class);
                intent_choose_lang.putExtra("type", 1);
                translator.startActivityForResult(intent_choose_lang, 11);
                SharedClass.slideInTransition(translator, true);
                return;
            case 4:
                translator.need_keyboard = translator.keyboard;
                Intent intent_choose_lang2 = new Intent(translator, TranslateLang.class);
                intent_choose_lang2.putExtra("type", 1);
                translator.startActivityForResult(intent_choose_lang2, 11);
                SharedClass.slideInTransition(translator, true);
                return;
            case 5:
                SharedClass.openIapDialog(translator);
                return;
            case 6:
                // Selection only toggles while the translate wrapper is hidden.
                if (translator.findViewById(R.id.translate_wrapper).getVisibility() != View.VISIBLE) {
                    try {
                        int select_mode = 0;
                        Paint pText;
                        (pText = new Paint()).setStyle(Paint.Style.STROKE);
                        pText.setAntiAlias(true);
                        pText.setFilterBitmap(true);
                        pText.setDither(true);
                        pText.setStrokeWidth(4.0F);
                        // A Canvas needs a mutable bitmap; if cur_crop_bmp is immutable, the
                        // constructor throws and the catch below logs it.
                        Canvas tempCanvas = new Canvas(translator.cur_crop_bmp);
                        if (translator.click_word_list != null) {
                            // If not every rect is selected, this click selects them all
                            // (select_mode 0); if all are already selected, it clears them
                            // (select_mode 1).
                            if (translator.click_word_list.size() != translator.rect_list.size()) {
                                pText.setColor(ColorUtils.setAlphaComponent(Color.GREEN, 70));
                                ((TextView) translator.findViewById(R.id.btn_select_tv)).setText(R.string.cancel);
                                ((TextView) translator.findViewById(R.id.btn_translate_tv)).setText(translator.getString(R.string.translate) + " (" + translator.rect_list.size() + ")");
                                ((TextView) translator.findViewById(R.id.btn_translate_tv)).setTextColor(Color.RED);
                                GradientDrawable btn_gd = (GradientDrawable) translator.findViewById(R.id.btn_translate_tv).getBackground();
                                btn_gd.setStroke(4, Color.RED);
                                translator.findViewById(R.id.btn_translate_tv).setBackground(btn_gd);
                            } else {
                                pText.setColor(ColorUtils.setAlphaComponent(Color.RED, 70));
                                ((TextView) translator.findViewById(R.id.btn_select_tv)).setText(R.string.select_all);
                                ((TextView) translator.findViewById(R.id.btn_translate_tv)).setText(translator.getString(R.string.translate));
                                ((TextView) translator.findViewById(R.id.btn_translate_tv)).setTextColor(SharedClass.getThemeColor(translator, R.attr.word_color5));
                                GradientDrawable btn_gd = (GradientDrawable) translator.findViewById(R.id.btn_translate_tv).getBackground();
                                btn_gd.setStroke(4, SharedClass.getThemeColor(translator, R.attr.word_color5));
                                translator.findViewById(R.id.btn_translate_tv).setBackground(btn_gd);
                                select_mode = 1;
                            }

                            // The word list is emptied in both branches and is refilled below only
                            // when selecting all.
                            translator.click_word_list.clear();
                        }

                        if (translator.click_list != null) {
                            for (int i = 0; i < translator.click_list.size(); ++i) {
                                if (select_mode == 1) {
                                    translator.click_list.set(i, Boolean.FALSE);
                                } else {
                                    translator.click_list.set(i, Boolean.TRUE);
                                    // Entries are "index|text", e.g. "3|hello" for the fourth
                                    // recognised text.
                                    translator.click_word_list.add(i + "|" + translator.img_text_list.get(i));
                                }
                            }
                        }

                        PhotoView img_crop = (PhotoView) translator.findViewById(R.id.img_crop);
                        // updateRects gets a mutable copy, so drawing on it leaves cur_crop_bmp
                        // untouched.
                        translator.updateRects(translator.cur_crop_bmp.copy(translator.cur_crop_bmp.getConfig(), true));
                    } catch (Exception e) {
                        SharedClass.appendLog(e);
                    }
                }

                return;
            case 7:
                if (translator.findViewById(R.id.translate_wrapper).getVisibility() != View.VISIBLE) {
                    (new History$Worker(this, 13)).start();
                }

                return;
            case 8:
                if (translator.forceSearchHandler != null) {
                    UiHelpers.sendBlankMessage(translator.forceSearchHandler);
                }

                return;
            case 9:
                ImageTranslator.setMoverSmooth(translator, 0);
                return;
            case 10:
                ImageTranslator.setMoverSmooth(translator, 1);
                return;
            case 11:
                try {
                    // The tag picks the mode: "text" gives 0, "object" gives 1; any other tag
                    // leaves img_mode and both panels as they were.
                    if (translator.findViewById(R.id.type_move).getTag().toString().equals("text")) {
                        translator.img_mode = 0;
                        translator.findViewById(R.id.translate_content).setVisibility(View.VISIBLE);
                        translator.findViewById(R.id.translate_content_obj).setVisibility(View.GONE);
                    } else if (translator.findViewById(R.id.type_move).getTag().toString().equals("object")) {
                        translator.img_mode = 1;
                        translator.findViewById(R.id.translate_content).setVisibility(View.GONE);
                        translator.findViewById(R.id.translate_content_obj).setVisibility(View.VISIBLE);
                    }

                    translator.first_time_image_translate = true;
                    AsyncTask translateTask = translator.translateTask;
                    // The previous image task is cancelled before its field is replaced, so only
                    // the newest crop is translated.
                    if (translateTask != null && !translateTask.isCancelled()) {
                        translator.translateTask.cancel(true);
                    }

                    translator.cur_bmp = translator.cropImageView.getCroppedImage();
                    (translator.translateTask = new ImageTranslator$TranslateTask(translator, translator.cur_bmp))
                            .execute(new Void[0]);
                } catch (Exception e) {
                    Snackbar.make(translator.findViewById(R.id.parent), translator.getString(R.string.image_error_general), Snackbar.LENGTH_SHORT).show();
                    ImageTranslator.stopTranslateAnimations(translator);
                } catch (OutOfMemoryError e) {
                    Snackbar.make(translator.findViewById(R.id.parent), translator.getString(R.string.image_error_general), Snackbar.LENGTH_SHORT).show();
                    ImageTranslator.stopTranslateAnimations(translator);
                }

                return;
            case 12:
                translator.hideKeyboard();
                String search_text = ((EditText) translator.findViewById(R.id.source_text)).getText().toString();
                // Empty input does nothing more, though the keyboard has already been hidden.
                if (search_text.length() > 0) {
                    ((TextView) translator.findViewById(R.id.source_text2)).setText(search_text);

                    try {
                        AsyncTask textTranslateTask = translator.textTranslateTask;
                        if (textTranslateTask != null && !textTranslateTask.isCancelled()) {
                            translator.textTranslateTask.cancel(true);
                        }

                        // Each text request carries its own incremented sequence number.
                        ++translator.translate_count;
                        (translator.textTranslateTask = new ImageTranslator$TextTranslateTask(translator, search_text,
                                translator.translate_count, 0)).execute(new Void[0]);
                    } catch (Exception e) {
                        SharedClass.appendLog(e);
                    }
                }

                return;
            default:
                // Speaks the original word only when a source language is set, then puts the word
                // back into both text fields with the caret at the end.
                if (translator.word_source_lang.length() > 0) {
                    String original_word = translator.original_word;
                    ImageTranslator.setUpSoundFor(translator.findViewById(R.id.btn_sound_source), translator,
                            original_word, translator.word_source_lang);
                }

                ((TextView) translator.findViewById(R.id.source_text2)).setText(translator.original_word);
                ((TextView) translator.findViewById(R.id.source_text)).setText(translator.original_word);
                ((TextView) view.findViewById(R.id.left_tv)).setTextColor(translator.getResources().getColor(R.color.greyc));
                ((EditText) translator.findViewById(R.id.source_text)).setSelection(translator.original_word.length());
                // The listener removes itself, so this restore runs at most once per view.
                view.setOnClickListener(null);
        }
    }
}
