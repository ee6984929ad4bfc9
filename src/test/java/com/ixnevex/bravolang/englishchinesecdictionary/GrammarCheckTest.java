package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import host.AppHost;

/** AI grammar check: the first-use sample, a sentence checked through the web stand-in, a correction seen and applied. */
@RunWith(RobolectricTestRunner.class)
public class GrammarCheckTest {
    @Test
    public void checkASentenceThenApplyACorrection() throws Exception {
        AppHost host = AppHost.launchInstalled();
        host.tap(host.top().getString(R.string.ai_grammar));
        assertTrue(host.screen(), host.top() instanceof Analyzer2);
        // First use: a sample sentence with its corrections.
        assertTrue(host.screen(), host.screen().contains("a cultures → cultures"));

        host.tap("Edit");
        host.type("input", "i has a apple");
        host.enter("input");
        TextView result = host.top().findViewById(R.id.word_click);
        assertEquals("i has a apple", result.getText().toString());
        assertEquals(List.of("i has", "a apple"), mistakes(result));

        // Tapping a mistake shows its correction and explanation; Apply puts the correction in the text.
        span(result, "a apple").onClick(result);
        host.settle();
        assertTrue(host.screen(), host.screen().contains("a apple → an apple"));
        assertTrue(host.screen(), host.screen().contains("Use \"an\" before a word that starts with a vowel sound."));
        host.tap("Apply");
        assertEquals("i has an apple", result.getText().toString());

        // Copy (the menu item) copies the corrected text.
        host.menu("camera_option");
        ClipboardManager cm = (ClipboardManager) host.top().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("i has an apple", String.valueOf(cm.getPrimaryClip().getItemAt(0).getText()));
    }

    private static List<String> mistakes(TextView tv) {
        Spanned sp = (Spanned) tv.getText();
        List<String> out = new ArrayList<>();
        for (ClickableSpan s : sp.getSpans(0, sp.length(), ClickableSpan.class)) out.add(sp.subSequence(sp.getSpanStart(s), sp.getSpanEnd(s)).toString());
        return out;
    }

    private static ClickableSpan span(TextView tv, String text) {
        Spanned sp = (Spanned) tv.getText();
        for (ClickableSpan s : sp.getSpans(0, sp.length(), ClickableSpan.class))
            if (sp.subSequence(sp.getSpanStart(s), sp.getSpanEnd(s)).toString().equals(text)) return s;
        assertNotNull("no mistake " + text, null);
        return null;
    }
}
