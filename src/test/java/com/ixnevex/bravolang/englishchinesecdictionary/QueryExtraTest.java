package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import host.AppHost;

/** A launch with the "query" extra (app indexing: a word picked from a search result) opens that word. */
@RunWith(RobolectricTestRunner.class)
public class QueryExtraTest {
    @Test
    public void launchWithQueryOpensTheWord() throws Exception {
        AppHost first = AppHost.launchInstalled();
        first.back();

        AppHost host = AppHost.launch(Map.of("query", "school"));
        assertTrue(host.screen(), host.top() instanceof ResultDetails);
        assertEquals("school", host.top().getIntent().getStringExtra("word"));
        assertTrue(host.screen(), host.screen().contains("学校"));
        host.back();
        assertTrue(host.screen(), host.top() instanceof BravoDict);
    }
}
