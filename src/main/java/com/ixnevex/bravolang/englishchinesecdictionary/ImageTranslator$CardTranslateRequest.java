package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.net.URLEncoder;

/**
 * Translation of one object card (History$Worker case 12, inputText is the URL-encoded word): the
 * answer completes the card as "word|translation" and the cards are redrawn.
 */
final class ImageTranslator$CardTranslateRequest {
    final ImageTranslator translator;
    final String inputText;
    final Handler translateHandler2;

    public ImageTranslator$CardTranslateRequest(final ImageTranslator translator, final int index, final String inputText) {
        this.translator = translator;
        this.inputText = inputText;
        this.translateHandler2 = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (translator.isFinishing() || translator.img_text_list == null || index >= translator.img_text_list.size()) {
                    return;
                }
                if (msg.what >= 0 && msg.obj != null && translator.img_text_list.get(index).equals(inputText)) {
                    try {
                        translator.img_text_list.set(index, inputText + "|" + URLEncoder.encode(msg.obj.toString(), "UTF-8"));
                        translator.updateCardList();
                    } catch (Exception e) {
                        SharedClass.appendLog(e);
                    }
                }
            }
        };
    }
}
