// Stand-in for ML Kit language identification (com.google.mlkit:language-id, not served here): LanguageIdentifier.
// No on-device model: the language is told from the writing system of the text (Han -> zh, kana -> ja,
// Hangul -> ko, ...; Latin and anything else -> "und"), answered asynchronously like the real client.
package com.google.mlkit.nl.languageid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.Closeable;

public class LanguageIdentifier implements Closeable {
    public static final String UNDETERMINED_LANGUAGE_TAG = "und";

    public Task<String> identifyLanguage(final String text) {
        final TaskCompletionSource<String> source = new TaskCompletionSource<>();
        new Thread(new Runnable() {
            @Override
            public void run() {
                source.setResult(script(text));
            }
        }).start();
        return source.getTask();
    }

    static String script(String text) {
        boolean han = false;
        for (int i = 0; i < text.length(); ) {
            int c = text.codePointAt(i);
            i += Character.charCount(c);
            Character.UnicodeScript s = Character.UnicodeScript.of(c);
            switch (s) {
                case HIRAGANA: case KATAKANA: return "ja";
                case HANGUL: return "ko";
                case THAI: return "th";
                case ARABIC: return "ar";
                case HEBREW: return "iw";
                case GREEK: return "el";
                case CYRILLIC: return "ru";
                case DEVANAGARI: return "hi";
                case HAN: han = true; break;
                default: break;
            }
        }
        return han ? "zh" : UNDETERMINED_LANGUAGE_TAG;
    }

    @Override
    public void close() {}
}
