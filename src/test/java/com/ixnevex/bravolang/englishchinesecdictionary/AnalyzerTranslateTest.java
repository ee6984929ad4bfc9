package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** The sentence translator: from the main screen's analyze button, through the web stand-in's translation. */
@RunWith(RobolectricTestRunner.class)
public class AnalyzerTranslateTest {
    @Test
    public void translateCopySwapAndPickTheTargetLanguage() throws Exception {
        AppHost host = AppHost.launchInstalled();
        host.tap("btn_analyze");
        assertTrue(host.screen(), host.top() instanceof Analyzer);
        assertEquals("English", text(host, R.id.source_lang));
        assertEquals("Simplified Chinese", text(host, R.id.value_lang));

        // An empty input is ignored: no result card, no progress.
        host.enter("input");
        assertEquals(View.GONE, host.top().findViewById(R.id.progress_wrapper).getVisibility());
        assertFalse(host.top().findViewById(R.id.translate_block).isShown());

        // Simplified Chinese (zh-CN) gets simplified characters (苹果, not 蘋果).
        host.type("input", "hello apple");
        host.enter("input");
        assertEquals(View.VISIBLE, host.top().findViewById(R.id.translate_block).getVisibility());
        assertEquals("你好 苹果", result(host));

        // The result card's copy button (the one over the input copies the input).
        host.tap("btn_copy in translate_block");
        ClipboardManager cm = (ClipboardManager) host.top().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("你好 苹果", String.valueOf(cm.getPrimaryClip().getItemAt(0).getText()));

        // Swap: the translation becomes the input and goes back into English.
        host.tap("btn_swap");
        assertEquals("Simplified Chinese", text(host, R.id.source_lang));
        assertEquals("English", text(host, R.id.value_lang));
        assertEquals("你好 苹果", text(host, R.id.input));
        assertEquals("hello apple", result(host));

        // The language picker: the target language is stored and the input is translated again.
        host.tap("btn_swap");
        host.tap("value_lang");
        assertTrue(host.screen(), host.top() instanceof TranslateLang);
        RecyclerView list = host.top().findViewById(R.id.list);
        for (int i = 0; i < 60 && host.find("Japanese") == null; i++) { list.scrollBy(0, 300); host.settle(); }
        host.tap("Japanese");
        assertTrue(host.screen(), host.top() instanceof Analyzer);
        assertEquals("Japanese", text(host, R.id.value_lang));
        assertEquals("hello apple", text(host, R.id.input));
        assertEquals("こんにちは りんご", result(host));
    }

    private static String text(AppHost host, int id) {
        return String.valueOf(((TextView) host.top().findViewById(id)).getText());
    }

    private static String result(AppHost host) {
        return String.valueOf(((TextView) host.top().findViewById(R.id.translate_block).findViewById(R.id.word)).getText());
    }
}
