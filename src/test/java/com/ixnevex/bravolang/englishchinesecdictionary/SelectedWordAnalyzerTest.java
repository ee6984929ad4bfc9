package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import host.AppHost;

/** Word-by-word analysis of a translation: the text split into dictionary words, listed with their definitions. */
@RunWith(RobolectricTestRunner.class)
public class SelectedWordAnalyzerTest {
    @Test
    public void aTranslationSplitsIntoItsDictionaryWords() throws Exception {
        AppHost host = AppHost.launchInstalled();
        host.tap("btn_analyze");
        host.type("input", "hello friend");
        host.enter("input");
        // The result card's analyze button.
        host.tap("btn_analyze in translate_block");

        assertTrue(host.screen(), host.top() instanceof SelectedWordAnalyzer);
        SelectedWordAnalyzer analyzer = (SelectedWordAnalyzer) host.top();
        assertEquals(List.of("你好", "朋友"), analyzer.component_word_list);
        String screen = host.screen();
        assertTrue(screen, screen.contains("Words in the selected text"));
        assertTrue(screen, screen.contains("(interj) hello"));
        assertTrue(screen, screen.contains("(n) friend"));

        // A word of the list opens its details.
        host.tap("(n) friend");
        assertTrue(host.screen(), host.top() instanceof ResultDetails);
        assertTrue(host.screen(), host.screen().contains("朋友"));
        host.back();
        assertTrue(host.screen(), host.top() instanceof SelectedWordAnalyzer);
        host.back();
        assertTrue(host.screen(), host.top() instanceof Analyzer);

        // A text of one dictionary word opens that word at once.
        host.type("input", "apple");
        host.enter("input");
        host.tap("btn_analyze in translate_block");
        assertTrue(host.screen(), host.top() instanceof ResultDetails);
        assertTrue(host.screen(), host.screen().contains("苹果"));
    }
}
