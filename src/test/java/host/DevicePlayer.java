package host;

import android.media.MediaPlayer;
import android.media.PlaybackParams;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioSystem;

/**
 * The device's media player, where Robolectric's knows no file: it takes any sound file by its path and knows its
 * length (a WAV's, or another format Java reads, from its header; any other file's from its size at 128 kbit/s, a
 * common MP3 rate); it has playback parameters (speed 1 until set). Once started, it plays the file to its end as the
 * device's time passes (the main looper's clock: AppHost.settle lets that time pass while a sound plays), then calls
 * the completion listener. It keeps what the device's speaker gave out (sounds played here, text spoken by
 * DeviceSpeech) for the console. Registered for every run in robolectric.properties.
 */
@Implements(MediaPlayer.class)
public class DevicePlayer extends ShadowMediaPlayer {
    private static final List<String> HEARD = new ArrayList<>();
    private static final Set<DevicePlayer> PLAYING = new CopyOnWriteArraySet<>();

    private PlaybackParams params = new PlaybackParams().setSpeed(1f);
    private String sound = "";

    @Implementation
    protected PlaybackParams getPlaybackParams() { return params; }

    @Implementation
    protected void setPlaybackParams(PlaybackParams params) { this.params = params; }

    @Implementation
    @Override
    protected void setDataSource(String path) throws IOException {
        File file = new File(path);
        if (!file.isFile()) throw new FileNotFoundException(path);
        long millis;
        try {
            AudioFileFormat f = AudioSystem.getAudioFileFormat(file);
            millis = (long) (f.getFrameLength() * 1000L / f.getFormat().getFrameRate());
            sound = file.getName() + " (" + f.getType().getExtension() + ", ";
        } catch (Exception notReadByJava) {
            millis = file.length() * 8 / 128;
            sound = file.getName() + " (";
        }
        sound += String.format(Locale.ROOT, "%.1f s)", millis / 1000.0);
        addMediaInfo(DataSource.toDataSource(path), new MediaInfo((int) millis, 0));
        super.setDataSource(path);
    }

    @Implementation
    @Override
    protected void start() {
        super.start();
        if (isReallyPlaying()) heard("plays: " + sound);
    }

    @Override
    public void doStart() {
        super.doStart();
        PLAYING.add(this);
    }

    @Override
    public void doStop() {
        super.doStop();
        PLAYING.remove(this);
    }

    /** Whether a sound is playing now: its end is still to come on the device's clock. */
    static boolean playing() {
        for (DevicePlayer p : PLAYING) if (p.getHandler().hasMessages(MEDIA_EVENT)) return true;
        return false;
    }

    static synchronized void heard(String what) { HEARD.add("-- the device " + what + "\n"); }

    /** What the device's speaker gave out since this was asked last, one a line ("" when nothing). */
    static synchronized String heard() {
        String s = String.join("", HEARD);
        HEARD.clear();
        return s;
    }
}
