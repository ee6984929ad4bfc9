package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;
import standin.web.ConfigRoutes;

/**
 * The Analyzer with "Detect language" as the source: the language is detected (through the web from the first
 * detection after a fresh start, as the Analyzer sets up the web detection's session when it opens; the on-device
 * detector could not tell Latin-script text), shown as the source and used for the translation. The input holds at
 * most the configured number of characters.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyzerAutoDetectTest {
    @Test
    public void detectTheSourceLanguage() throws Exception {
        ConfigRoutes.extraLines.put("ANALYZER_LIMIT", "30");
        AppHost host = AppHost.launchInstalled();
        host.tap("btn_analyze");
        assertEquals("0/30", text(host, R.id.word_count));

        // The first detection goes through the web: Latin-script text is English. The input is cut at the limit.
        pickDetect(host);
        assertEquals("Detect language", text(host, R.id.source_lang));
        host.type("input", "hello friend, hello friend, hello friend");
        assertEquals("hello friend, hello friend, he", text(host, R.id.input));
        assertEquals("30/30", text(host, R.id.word_count));
        host.enter("input");
        assertEquals("English", text(host, R.id.source_lang));
        assertEquals("你好 朋友, 你好 朋友, he", result(host));

        // The detected language stays the source; picking "Detect language" again detects the typed text at once:
        // kana is Japanese.
        host.type("input", "みず");
        pickDetect(host);
        assertEquals("Japanese", text(host, R.id.source_lang));
        assertEquals("水", result(host));
    }

    private static void pickDetect(AppHost host) {
        host.tap("source_lang");
        assertTrue(host.screen(), host.top() instanceof TranslateLang);
        host.tap("Detect language");
        assertTrue(host.screen(), host.top() instanceof Analyzer);
    }

    private static String text(AppHost host, int id) {
        return String.valueOf(((TextView) host.top().findViewById(id)).getText());
    }

    private static String result(AppHost host) {
        return String.valueOf(((TextView) host.top().findViewById(R.id.translate_block).findViewById(R.id.word)).getText());
    }
}
