package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.Spanned;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import host.AppHost;
import standin.web.AiRoutes;
import standin.web.ConfigRoutes;

/**
 * AI grammar check: the first-use sample, a sentence checked through the web stand-in (LanguageTool), a correction seen
 * and applied, a correct sentence.
 */
@RunWith(RobolectricTestRunner.class)
public class GrammarCheckTest {
    @Test
    public void checkASentenceThenApplyACorrection() throws Exception {
        // The service's key, as the configuration hands it (the usage report after a check sends its first 8 characters).
        ConfigRoutes.extraLines.put("BING_OPEN_AI_API_KEY", "standin-grammar-key");
        AppHost host = AppHost.launchInstalled();
        host.tap(host.top().getString(R.string.ai_grammar));
        assertTrue(host.screen(), host.top() instanceof Analyzer2);
        // First use: a sample sentence with its corrections.
        assertTrue(host.screen(), host.screen().contains("a cultures → cultures"));

        host.tap("Edit");
        host.type("input", "He go to school yesterday.");
        host.enter("input");
        TextView result = host.top().findViewById(R.id.word_click);
        assertEquals("He go to school yesterday.", result.getText().toString());
        assertEquals(List.of("go"), mistakes(result));

        // Tapping a mistake shows LanguageTool's correction and explanation; Apply puts the correction in the text.
        host.tap("go");
        assertTrue(host.screen(), host.screen().contains("go → goes"));
        assertTrue(host.screen(), host.screen().contains("The pronoun 'He' is usually used with a third-person or a past tense verb."));
        host.tap("Apply");
        assertEquals("He goes to school yesterday.", result.getText().toString());

        // Copy (the menu item) copies the corrected text.
        host.menu("camera_option");
        ClipboardManager cm = (ClipboardManager) host.top().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("He goes to school yesterday.", String.valueOf(cm.getPrimaryClip().getItemAt(0).getText()));

        // A correct sentence has no mistakes.
        host.tap("Edit");
        host.type("input", "She goes to school every day.");
        host.enter("input");
        assertEquals("She goes to school every day.", result.getText().toString());
        assertEquals(List.of(), mistakes(result));
        assertTrue(host.screen(), host.screen().contains(host.top().getString(R.string.grammar_correct)));

        // A mistake ("an") that also begins the word after the mistake before it ("and"): its own word is marked and corrected.
        host.tap("Edit");
        host.type("input", "He go and eat an banana.");
        host.enter("input");
        assertEquals(List.of("go", "an"), mistakes(result));
        host.tap("an");
        host.tap("Apply");
        assertEquals("He go and eat a banana.", result.getText().toString());

        // A backslash and "&" in the text: the check runs and marks the mistake, and the usage report sent after it
        // carries the whole sentence.
        String text = "He go to C:\\school & home.";
        host.tap("Edit");
        host.type("input", text);
        host.enter("input");
        assertEquals(text, result.getText().toString());
        assertEquals(List.of("go"), mistakes(result));
        assertTrue(AiRoutes.USAGE.toString(), AiRoutes.USAGE.stream().anyMatch(f -> text.equals(f.get("w"))));
    }

    private static List<String> mistakes(TextView tv) {
        Spanned sp = (Spanned) tv.getText();
        List<String> out = new ArrayList<>();
        for (Analyzer2$ResultClickableSpan s : sp.getSpans(0, sp.length(), Analyzer2$ResultClickableSpan.class))
            // a mistake's entry is "start|shown|mistake|correction|explanation"; a plain word's has no correction
            if (s.analyzer.component_word_list.get(s.value).split("\\|").length == 5) out.add(sp.subSequence(sp.getSpanStart(s), sp.getSpanEnd(s)).toString());
        return out;
    }
}
