package host;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.List;
import java.util.Locale;

/**
 * The device's speech engine, where Robolectric's never finishes starting: it starts by itself (its OnInitListener
 * hears SUCCESS from the main looper, after the constructor, as from a device's engine service) and has English (US,
 * UK) and Mandarin voices. What it speaks goes to the device's speaker (DevicePlayer.heard, for the console).
 * Registered for every run in robolectric.properties.
 */
@Implements(TextToSpeech.class)
public class DeviceSpeech extends ShadowTextToSpeech {
    private static final List<Locale> VOICES = List.of(Locale.US, Locale.UK, Locale.SIMPLIFIED_CHINESE);

    @Implementation
    @Override
    protected void __constructor__(Context context, TextToSpeech.OnInitListener listener, String engine,
            String packageName, boolean useFallback) {
        super.__constructor__(context, listener, engine, packageName, useFallback);
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onInit(TextToSpeech.SUCCESS));
    }

    @Implementation
    @Override
    protected int isLanguageAvailable(Locale locale) {
        int available = TextToSpeech.LANG_NOT_SUPPORTED;
        for (Locale voice : VOICES) {
            if (!voice.getLanguage().equals(locale.getLanguage())) continue;
            if (voice.getCountry().equals(locale.getCountry())) return TextToSpeech.LANG_COUNTRY_AVAILABLE;
            available = TextToSpeech.LANG_AVAILABLE;
        }
        return available;
    }

    @Implementation
    @Override
    protected int speak(CharSequence text, int queueMode, Bundle params, String utteranceId) {
        int result = super.speak(text, queueMode, params, utteranceId);
        if (result == TextToSpeech.SUCCESS) {
            Locale language = getCurrentLanguage() != null ? getCurrentLanguage() : Locale.getDefault();
            DevicePlayer.heard("speaks (" + language.toLanguageTag() + "): " + text);
        }
        return result;
    }
}
