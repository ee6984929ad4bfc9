package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

/**
 * Translates the selected (or typed) text of the picture into lang_value2 (History$Worker case 16,
 * LangConfig.translate) and shows it in the translation panel with its speakers. id orders the
 * requests: an answer older than current_id is dropped.
 */
final class ImageTranslator$TextTranslateTask extends AsyncTask<Void, Void, Void> {
    final ImageTranslator translator;
    final ImageTranslator owner;
    final String s;
    final int id;
    final int touch_index;
    final String source_lang;
    final Handler handler;

    public ImageTranslator$TextTranslateTask(ImageTranslator translator, String text, int count, int touchIndex) {
        this.translator = translator;
        this.owner = translator;
        this.s = text;
        this.id = count;
        this.touch_index = touchIndex;
        String lang = "auto";
        if (touchIndex >= 0 && touchIndex < translator.img_text_lang_list.size() && translator.img_text_lang_list.get(touchIndex).length() > 0) {
            lang = translator.img_text_lang_list.get(touchIndex);
        }
        this.source_lang = lang;
        final ImageTranslator$TextTranslateTask task = this;
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                task.showResult(msg);
            }
        };
    }

    @Override
    protected void onPreExecute() {
        ImageTranslator translator = this.translator;
        translator.current_id = this.id;
        translator.lang_value2 = SharedClass.getTranslateTargetLang(translator);
        translator.findViewById(R.id.loading_translate).setVisibility(View.VISIBLE);
        ((TextView) translator.findViewById(R.id.result_text)).setText("");
        translator.findViewById(R.id.translate_wrapper).setVisibility(View.VISIBLE);
    }

    @Override
    protected Void doInBackground(Void... voids) {
        new History$Worker(new ImageTranslator$TextTranslateTask$Request(this), 16).start();
        return null;
    }

    final void showResult(Message msg) {
        ImageTranslator translator = this.translator;
        if (translator.isFinishing() || this.id < translator.current_id) {
            return;
        }
        translator.findViewById(R.id.loading_translate).setVisibility(View.GONE);
        TextView source = translator.findViewById(R.id.source_text);
        source.setText(this.s);
        ((TextView) translator.findViewById(R.id.source_text2)).setText(this.s);
        source.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, 10));
        translator.input_text = this.s;
        if (msg.what >= 0 && msg.obj != null) {
            translator.output_text = msg.obj.toString();
            ((TextView) translator.findViewById(R.id.result_text)).setText(translator.output_text);
            String detected = msg.getData().getString("source_lang", this.source_lang);
            translator.word_source_lang = detected.equals("auto") ? "" : detected;
            if (translator.word_source_lang.length() > 0) {
                ImageTranslator.setUpSoundFor(translator.findViewById(R.id.btn_sound_source), translator, this.s, translator.word_source_lang);
            } else {
                translator.findViewById(R.id.btn_sound_source).setVisibility(View.GONE);
            }
            ImageTranslator.setUpSoundFor(translator.findViewById(R.id.btn_sound_result), translator, translator.output_text, translator.lang_value2);
            ImageTranslator.setUpSelectableText(translator.findViewById(R.id.btn_sound_result), (TextView) translator.findViewById(R.id.result_text), translator, translator.lang_value2);
        } else {
            translator.output_text = "";
            ((TextView) translator.findViewById(R.id.result_text)).setText(R.string.error_internet);
            translator.findViewById(R.id.btn_sound_result).setVisibility(View.GONE);
        }
    }
}
