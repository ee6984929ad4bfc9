package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;

import host.AppHost;

/**
 * The Analyzer's result card and input bar: a speaker whose audio the player can't take falls back to the offline speech
 * engine; a speaker whose audio plays comes from the web stand-in; the flashcard buttons open the card with the
 * translation or the input; the input's copy button copies the input.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyzerResultCardTest {
    @Test
    public void speakersFlashcardsAndCopy() throws Exception {
        ShadowTextToSpeech.addLanguageAvailability(Locale.forLanguageTag("zh-CN"));
        AppHost host = AppHost.launchInstalled();
        host.tap("btn_analyze");
        host.type("input", "hello friend");
        host.enter("input");
        Analyzer analyzer = (Analyzer) host.top();
        assertEquals("你好 朋友", card(analyzer, R.id.word).getText().toString());

        // The result's speaker: the audio comes from the stand-in, but this player can't take it, so the offline
        // speech engine reads the translation (after its voice-data check and start).
        host.tap("btn_sound in translate_block");
        host.settle();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        host.settle();
        assertEquals("你好 朋友", shadowOf(tts).getLastSpokenText());
        assertEquals(Locale.forLanguageTag("zh-CN"), shadowOf(tts).getCurrentLanguage());

        // The input's speaker, with a player that takes the audio: the stand-in's file plays.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        analyzer.findViewById(R.id.btn_sound).performClick();
        host.settle();
        MediaPlayer player = analyzer.current_player;
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        File played = null;
        for (File f : new File(analyzer.getCacheDir(), "sound").listFiles())
            if (DataSource.toDataSource(f.getPath()).equals(shadowOf(player).getDataSource())) played = f;
        // The stand-in's audio of the input: a WAV (spoken by espeak-ng).
        assertTrue(played != null && new String(Files.readAllBytes(played.toPath()), 0, 12, StandardCharsets.ISO_8859_1).matches("(?s)RIFF....WAVE"));
        assertEquals(1, shadowOf(tts).getSpokenTextList().size());

        // Flashcards: the result card's shows the translation, the input bar's the input.
        host.tap("btn_flashcard in translate_block");
        assertTrue(host.screen(), host.top() instanceof FlashCard);
        assertEquals("你好 朋友", ((TextView) host.top().findViewById(R.id.word)).getText().toString());
        host.back();
        assertTrue(host.screen(), host.top() instanceof Analyzer);
        host.tap("btn_flashcard");
        assertTrue(host.screen(), host.top() instanceof FlashCard);
        assertEquals("hello friend", ((TextView) host.top().findViewById(R.id.word)).getText().toString());
        host.back();

        // The input bar's copy button copies the input.
        host.tap("btn_copy");
        ClipboardManager cm = (ClipboardManager) host.top().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hello friend", String.valueOf(cm.getPrimaryClip().getItemAt(0).getText()));
    }

    private static TextView card(Analyzer analyzer, int id) {
        return analyzer.findViewById(R.id.translate_block).findViewById(id);
    }
}
