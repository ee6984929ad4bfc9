package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

import host.AppHost;

/** A speaker plays the word's audio from the stand-in through the device's media player to its end, then shows
 *  again; the offline speech engine is not used. */
@RunWith(RobolectricTestRunner.class)
public class SpeakerAudioTest {
    @Test
    public void speakerPlaysTheFetchedAudio() throws Exception {
        AppHost host = WordDetailsTest.openWord("hello");
        host.tap("US");

        File[] sounds = new File(host.top().getCacheDir(), "sound").listFiles();
        assertTrue(sounds != null && sounds.length == 1 && sounds[0].length() > 0);
        // The speaker's player took the file and played it to its end.
        DetailsFragment details = ((ResultDetails) host.top()).detailsFragment;
        MediaPlayer player = null;
        for (MediaPlayer p : details.playerList) {
            if (shadowOf(p).getDataSource() != null) { assertNull("two players got a sound", player); player = p; }
        }
        assertTrue("no player got the sound", player != null);
        assertEquals(DataSource.toDataSource(sounds[0].getPath()), shadowOf(player).getDataSource());
        assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, shadowOf(player).getState());
        assertTrue(details.playerReadyList.get(details.playerList.indexOf(player)));
        // The speaker shows again, its progress gone.
        View speaker = details.speakerList.get(details.playerList.indexOf(player));
        assertTrue(speaker.findViewById(R.id.icon_speaker).isShown());
        assertEquals(View.GONE, speaker.findViewById(R.id.progress).getVisibility());
        assertNull("the offline speech engine was used", ShadowTextToSpeech.getLastTextToSpeechInstance());
    }
}
