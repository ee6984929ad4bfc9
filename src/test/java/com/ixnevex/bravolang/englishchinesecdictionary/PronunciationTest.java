package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.List;
import java.util.Locale;

import host.AppHost;

/** A text longer than the speech service reads (500 characters) is read by the device's offline speech engine, after
 *  its voice-data check and start, in the text's language: the Analyzer's Chinese input in Mandarin, its English
 *  translation in English. */
@RunWith(RobolectricTestRunner.class)
public class PronunciationTest {
    @Test
    public void longTextIsReadOffline() throws Exception {
        AppHost host = AppHost.launchInstalled();
        host.tap("btn_analyze");
        host.tap("btn_swap"); // from Simplified Chinese to English
        String input = "你好 朋友 ".repeat(90).trim(), translation = "hello friend ".repeat(90).trim();
        host.type("input", input);
        host.enter("input");
        Analyzer analyzer = (Analyzer) host.top();
        assertEquals(translation, String.valueOf(((TextView) analyzer.findViewById(R.id.translate_block).findViewById(R.id.word)).getText()));

        host.tap("btn_sound"); // the input's speaker
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertEquals(input, shadowOf(tts).getLastSpokenText());
        assertEquals(Locale.forLanguageTag("zh-CN"), shadowOf(tts).getCurrentLanguage());

        host.tap("btn_sound in translate_block"); // the result's speaker
        assertEquals(List.of(input, translation), shadowOf(tts).getSpokenTextList());
        assertEquals(Locale.US, shadowOf(tts).getCurrentLanguage());
    }
}
