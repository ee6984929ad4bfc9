package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.ArrayList;

/**
 * Handlers of ImageTranslator: 0 (and the Looper form) speak through TTS (bundle id/lang, or
 * temp + word), 1/2 answer the banner/native ad requests, 3 opens the keyboard on the source text,
 * 5 receives the word-by-word analysis of a selected text (like Analyzer's analyzeHandler), 6
 * resets a speaker, 7 shows the purchase result.
 */
final class ImageTranslator$UiHandler extends Handler {
    final ImageTranslator translator;
    final int kind;

    public ImageTranslator$UiHandler(ImageTranslator translator, int kind) {
        super(Looper.getMainLooper());
        this.translator = translator;
        this.kind = kind;
    }

    public ImageTranslator$UiHandler(ImageTranslator translator, Looper looper) {
        super(looper);
        this.translator = translator;
        this.kind = 0;
    }

    @Override
    public void handleMessage(Message msg) {
        ImageTranslator translator = this.translator;
        if (translator.isFinishing()) {
            return;
        }
        switch (this.kind) {
            case 0: {
                Bundle b = msg.getData();
                if (b.getBoolean("temp", false)) {
                    translator.speakTTS(b.getString("word", ""), b.getString("lang"));
                } else {
                    translator.tts_id = b.getInt("id");
                    translator.speak_lang = b.getString("lang");
                    translator.speakTTS(translator.tts_id, translator.speak_lang);
                }
                return;
            }
            case 1:
            case 2:
                if (translator.adView_wrapper == null) {
                    return;
                }
                translator.load_ads = true;
                if (msg.what > 0 && !SharedClass.pro) {
                    ViewGroup.LayoutParams params = translator.adView_wrapper.getLayoutParams();
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    translator.adView_wrapper.setLayoutParams(params);
                    translator.adView_wrapper.setVisibility(View.VISIBLE);
                } else {
                    translator.adView_wrapper.setVisibility(View.GONE);
                }
                return;
            case 3:
                if (!translator.keyboard && translator.findViewById(R.id.translate_wrapper).getVisibility() == View.VISIBLE) {
                    EditText input = translator.findViewById(R.id.source_text);
                    input.requestFocus();
                    try {
                        ((InputMethodManager) translator.getSystemService("input_method")).showSoftInput(input, 0);
                    } catch (Exception e) {
                    }
                    translator.keyboard = true;
                }
                return;
            case 5:
                analyze(translator, msg);
                return;
            case 6:
                translator.resetSpeakerView(msg.what);
                return;
            default:
                return;
        }
    }

    private static void analyze(ImageTranslator translator, Message msg) {
        try {
            if (translator.progressDialog != null && translator.progressDialog.isShowing()) {
                translator.progressDialog.dismiss();
            }
        } catch (Exception e) {
        }
        translator.progressDialog = null;
        if (translator.analyzeTask != null) {
            translator.analyzeTask.cancel(true);
        }
        if (SharedClass.dbConnect != null) {
            SharedClass.dbConnect.resetAnalyzePercentage2();
        }
        if (translator.analyze_list == null) {
            return;
        }
        ArrayList<Integer> id_list = new ArrayList<>();
        ArrayList<String> component_list = new ArrayList<>();
        ArrayList<String> pinyin_list = new ArrayList<>();
        for (ArrayList<SearchResultList> list : translator.analyze_list) {
            for (SearchResultList item : list) {
                id_list.add(item.getId());
                component_list.add(item.getId() > 0 ? item.getDisplayWord() : item.getCht());
                pinyin_list.add(item.getPinyin().length() > 0 ? item.getPinyin() : item.getChs());
            }
        }
        String title = translator.getString(R.string.selected_word);
        if (id_list.size() == 0) {
            SharedClass.openWordSub(translator, title, (msg.what * -1) + "", (String) msg.obj, 1, false);
        } else if (id_list.size() == 1) {
            SharedClass.openWordSub(translator, title, id_list.get(0) + "", component_list.get(0), 1, false);
        } else {
            Intent intent = new Intent(translator, SelectedWordAnalyzer.class);
            intent.putExtra("component_id_list", id_list);
            intent.putExtra("component_list", component_list);
            intent.putExtra("component_pinyin_list", pinyin_list);
            intent.putExtra("index", 1);
            intent.putExtra("translate_id", msg.what * -1);
            intent.putExtra("last", ImageTranslator.class.getSimpleName());
            intent.putExtra("title", title);
            intent.putExtra("shared", false);
            translator.startActivityForResult(intent, 5);
            SharedClass.slideInTransition(translator, false);
        }
    }
}
