package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.File;
import java.util.Locale;

import host.AppHost;

/** A speaker fetches the word's audio from the stand-in; when the player can't take it (the host's MediaPlayer has no
 *  playback parameters) the word is read by the offline speech engine after its voice-data check. */
@RunWith(RobolectricTestRunner.class)
public class PronunciationTest {
    @Test
    public void speakerPlaysTheWord() throws Exception {
        ShadowTextToSpeech.addLanguageAvailability(new Locale("en", "US")); // the device has the US voice
        AppHost host = WordDetailsTest.openWord("hello");
        host.tap("US");

        File[] sounds = new File(host.top().getCacheDir(), "sound").listFiles();
        assertTrue(sounds != null && sounds.length == 1 && sounds[0].length() > 0);

        // The speech engine finishes starting, as the device's engine does.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        host.settle();
        assertEquals("hello", shadowOf(tts).getLastSpokenText());
        assertEquals(new Locale("en", "US"), shadowOf(tts).getCurrentLanguage());
    }
}
