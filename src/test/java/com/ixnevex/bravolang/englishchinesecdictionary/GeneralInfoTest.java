package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/**
 * Settings' "Search tips" screen shows the tips of the current dictionary with the wildcards and the letters they
 * stand for in red, for each dictionary; "Acknowledgements" shows its text; the up button goes back.
 */
@RunWith(RobolectricTestRunner.class)
public class GeneralInfoTest {
    static final String[] DICTS = {"eng-chi-dict", "eng-dict", "eng-ara-dict", "eng-dut-dict", "eng-fre-dict",
            "eng-ger-dict", "eng-gre-dict", "eng-hin-dict", "eng-ind-dict", "eng-ita-dict", "eng-jap-dict", "eng-kor-dict",
            "eng-por-dict", "eng-rus-dict", "eng-spa-dict", "eng-tha-dict", "eng-tur-dict", "eng-vie-dict", "eng-swe-dict",
            "eng-cze-dict", "eng-fin-dict", "eng-hrv-dict", "eng-srp-dict"};

    @Test
    public void tipsAndAcknowledgementsScreens() throws Exception {
        AppHost host = AppHost.launchInstalled();
        host.menu("setting_option");
        String installed = LangConfig.current_dict;
        for (String dict : DICTS) {
            LangConfig.current_dict = dict;
            host.tap("Search tips");
            assertTrue(dict + "\n" + host.screen(), host.top() instanceof GeneralInfo);
            assertEquals("Search tips", String.valueOf(host.top().getTitle()));
            CharSequence text = ((TextView) host.top().findViewById(R.id.details)).getText();
            String s = text.toString();
            assertTrue(dict + ": " + s, s.contains("happens"));
            // The "en" of "happens" (what % stood for) is red.
            assertEquals(dict, "en", redText((Spanned) text, s.indexOf("happens") + 4));
            assertEquals(dict, "%", redText((Spanned) text, s.indexOf("%")));
            // Dutch: the ë of "tweëndertigste" (what the plain e of "tweeendertigste" stands for) is red.
            if (dict.equals("eng-dut-dict")) assertEquals(dict, "ë", redText((Spanned) text, s.indexOf("tweëndertigste") + 3));
            host.up();
            assertTrue(host.screen(), host.top() instanceof Settings);
        }
        LangConfig.current_dict = installed;

        host.tap("Acknowledgements");
        assertTrue(host.screen(), host.top() instanceof GeneralInfo);
        assertEquals("Acknowledgements", String.valueOf(host.top().getTitle()));
        assertTrue(host.screen(), host.screen().contains("Tatoeba Project"));
        host.back();
        assertTrue(host.screen(), host.top() instanceof Settings);
    }

    /** The red run of text starting at that index. */
    private static String redText(Spanned text, int at) {
        int end = at;
        for (ForegroundColorSpan span : text.getSpans(at, at + 1, ForegroundColorSpan.class)) {
            if (span.getForegroundColor() == Color.RED && text.getSpanStart(span) <= at) end = Math.max(end, text.getSpanEnd(span));
        }
        while (end < text.length()) {
            int next = end;
            for (ForegroundColorSpan span : text.getSpans(end, end + 1, ForegroundColorSpan.class)) {
                if (span.getForegroundColor() == Color.RED && text.getSpanStart(span) <= end) next = Math.max(next, text.getSpanEnd(span));
            }
            if (next == end) break;
            end = next;
        }
        return text.subSequence(at, end).toString();
    }
}
