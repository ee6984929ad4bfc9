package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.media.PlaybackParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

import host.AppHost;

/** On a device whose player takes the fetched audio, a speaker plays the word's audio from the stand-in through the
 *  media player, and the offline speech engine is not used. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SpeakerAudioTest.DevicePlayer.class)
public class SpeakerAudioTest {
    /** The host's media player with what a device's player has: playback parameters (speed 1 until set). */
    @Implements(MediaPlayer.class)
    public static class DevicePlayer extends ShadowMediaPlayer {
        private PlaybackParams params = new PlaybackParams().setSpeed(1f);

        @Implementation
        protected PlaybackParams getPlaybackParams() { return params; }

        @Implementation
        protected void setPlaybackParams(PlaybackParams params) { this.params = params; }
    }

    @Test
    public void speakerPlaysTheFetchedAudio() throws Exception {
        // The device plays any stored sound file: half a second of audio, prepared at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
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
        assertNull("the offline speech engine was used", ShadowTextToSpeech.getLastTextToSpeechInstance());
    }
}
