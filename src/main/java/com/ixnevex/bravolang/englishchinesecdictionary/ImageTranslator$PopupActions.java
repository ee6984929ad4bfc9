package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.MenuItem;

/**
 * The actions of the text popups of the image translator: copy the text, look it up word by word
 * (selected-word analysis), or speak it in its language.
 */
final class ImageTranslator$PopupActions {
    private ImageTranslator$PopupActions() {
    }

    static boolean run(ImageTranslator translator, MenuItem item, String text, String lang) {
        int id = item.getItemId();
        if (id == R.id.copy_option) {
            SharedClass.copyClipboard(translator, text, translator.findViewById(R.id.parent));
            return true;
        } else if (id == R.id.search_option) {
            if (translator.analyzeTask != null) {
                translator.analyzeTask.cancel(true);
            }
            if (SharedClass.dbConnect != null) {
                SharedClass.dbConnect.resetAnalyzePercentage();
            }
            translator.analyzeTask = new ImageTranslator$AnalyzeTask(translator);
            translator.analyzeTask.execute();
            new Thread(new Analyzer.AnalyzeRunnable(translator, text)).start();
            return true;
        } else if (id == R.id.speak_option) {
            translator.speakTTS(text, lang);
            return true;
        }
        return false;
    }
}
