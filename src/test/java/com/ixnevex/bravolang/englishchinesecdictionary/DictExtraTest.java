package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import host.AppHost;

/** The "dict" launch extra: a dictionary not installed yet is offered in DictSelect, an installed one is switched to. */
@RunWith(RobolectricTestRunner.class)
public class DictExtraTest {
    @Test
    public void dictExtraInstallsOrSwitchesTheDictionary() throws Exception {
        AppHost host = AppHost.launch(Map.of("dict", "eng-chi-dict"));
        assertTrue(host.screen(), host.screen().contains("English-Chinese Dictionary is not installed yet. Please download it."));
        host.tap("OK");
        // DictSelect opens on that dictionary's Download option.
        assertTrue(host.screen(), host.top() instanceof DictSelect);
        assertEquals("eng-chi-dict", host.top().getIntent().getStringExtra("select_dict"));
        assertTrue(host.screen(), host.screen().contains("Download English-Chinese Dictionary to use it offline."));
        host.tap("Download (");
        assertTrue(host.screen(), host.top() instanceof BravoDict);
        assertEquals("eng-chi-dict", host.top().getIntent().getStringExtra("dict"));
        assertTrue(host.screen(), host.screen().contains("Random word"));
        assertEquals("eng-chi-dict", LangConfig.current_dict);

        // Another app asks for the English dictionary: not installed, so it is installed first.
        launch(host, "eng-dict");
        assertTrue(host.screen(), host.screen().contains("English Dictionary is not installed yet. Please download it."));
        host.tap("OK");
        assertTrue(host.screen(), host.top() instanceof DictSelect);
        host.tap("Download (");
        assertTrue(host.screen(), host.top() instanceof BravoDict);
        assertEquals("eng-dict", LangConfig.current_dict);
        assertTrue(host.screen(), host.screen().contains("Random word"));

        // And now for English-Chinese (by its name), which is installed: the app switches to it at once.
        launch(host, "English-Chinese Dictionary");
        assertTrue(host.screen(), host.top() instanceof BravoDict);
        assertFalse(host.screen(), host.screen().contains("not installed"));
        assertEquals("eng-chi-dict", LangConfig.current_dict);
        assertTrue(SharedClass.dbConnect instanceof EngChiDBHelper && SharedClass.dbConnect.isOpen());
        assertTrue(host.screen(), host.screen().contains("Random word"));
    }

    private static void launch(AppHost host, String dict) {
        host.top().startActivity(new Intent(host.top(), BravoDict.class).putExtra("dict", dict));
        host.settle();
    }
}
