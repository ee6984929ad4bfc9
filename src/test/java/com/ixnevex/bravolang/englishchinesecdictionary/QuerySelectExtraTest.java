package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import host.AppHost;

/**
 * Text selected in another app ("query_select" extra) opens the Analyzer with that text, also on a cold start before
 * the database is open; text made only of blanks opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class QuerySelectExtraTest {
    @Test
    public void selectedTextOpensTheAnalyzer() throws Exception {
        AppHost first = AppHost.launchInstalled();
        first.back();
        // The process is gone: the next start opens the database again, after onCreate has read the extras.
        SharedClass.dbConnect.close();
        SharedClass.dbConnect = null;

        AppHost host = AppHost.launch(Map.of("query_select", "good morning"));
        assertTrue(host.screen(), host.top() instanceof Analyzer);
        assertEquals("good morning", host.top().getIntent().getStringExtra("input_text"));
        assertEquals("BravoDict", host.top().getIntent().getStringExtra("last"));
        assertTrue(host.screen(), host.screen().contains("good morning"));
        host.back();
        assertTrue(host.screen(), host.top() instanceof BravoDict);
        assertEquals(View.GONE, host.top().findViewById(R.id.splash).getVisibility());
        assertTrue(host.screen(), host.screen().contains("Random word"));
        host.back();

        AppHost blank = AppHost.launch(Map.of("query_select", "   "));
        assertTrue(blank.screen(), blank.top() instanceof BravoDict);
        assertTrue(blank.screen(), blank.screen().contains("Random word"));
    }
}
