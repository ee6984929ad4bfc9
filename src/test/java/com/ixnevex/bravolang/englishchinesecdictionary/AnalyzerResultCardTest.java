package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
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

import host.AppHost;

/**
 * The Analyzer's result card and input bar: each speaker plays its text's audio from the web stand-in; the flashcard
 * buttons open the card with the translation or the input; the input's copy button copies the input.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyzerResultCardTest {
    @Test
    public void speakersFlashcardsAndCopy() throws Exception {
        AppHost host = AppHost.launchInstalled();
        host.tap("btn_analyze");
        host.type("input", "hello friend");
        host.enter("input");
        Analyzer analyzer = (Analyzer) host.top();
        assertEquals("你好 朋友", card(analyzer, R.id.word).getText().toString());

        // Each speaker plays the stand-in's audio of its text (spoken by espeak-ng: a WAV) to its end: the result's,
        // then the input's; the offline speech engine is not used.
        for (String name : new String[]{"btn_sound in translate_block", "btn_sound"}) {
            View speaker = host.find(name);
            host.tap(name);
            MediaPlayer player = analyzer.playerList.get(analyzer.speakerList.indexOf(speaker));
            assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, shadowOf(player).getState());
            File played = null;
            for (File f : new File(analyzer.getCacheDir(), "sound").listFiles())
                if (DataSource.toDataSource(f.getPath()).equals(shadowOf(player).getDataSource())) played = f;
            assertTrue(played != null && new String(Files.readAllBytes(played.toPath()), 0, 12, StandardCharsets.ISO_8859_1).matches("(?s)RIFF....WAVE"));
        }
        assertNull("the offline speech engine was used", ShadowTextToSpeech.getLastTextToSpeechInstance());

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
