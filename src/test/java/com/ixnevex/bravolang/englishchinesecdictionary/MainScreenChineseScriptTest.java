/*
 * Checks that a popular word's gloss on the main screen is in simplified script. It then switches
 * Settings to traditional, goes back, and checks the same card in traditional with no simplified
 * form left anywhere. A pinyin search then lists traditional characters too.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** Switching the Chinese characters to traditional in Settings rebuilds the main screen's cards in traditional. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenChineseScriptTest {
    @Test
    public void traditionalCharactersReloadTheCards() throws Exception {
        AppHost host = AppHost.launchInstalled();
        assertTrue(host.screen(), host.screen().contains("・ read\nv.; 读"));

        host.menu("Settings");
        host.tap("Chinese characters");
        host.tap("Traditional");
        host.back();

        assertTrue(host.screen(), host.top() instanceof BravoDict);
        String screen = host.screen();
        assertTrue(screen, screen.contains("・ read\nv.; 讀"));
        // Checked on the whole screen, so no card may keep the simplified form.
        assertFalse(screen, screen.contains("读"));

        host.tap("fab");
        host.type("search_src_text", "xue");
        assertTrue(host.screen(), host.screen().contains("學習  xué xí"));
    }
}
