/*
 * Launches the app twice and presses back each time. On the second launch, opened without waiting,
 * the first back keeps the activity running, hides the splash and shows the search fragment; the
 * second back finishes the activity and leaves SharedClass.biller null.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import host.AppHost;

/** Back is ignored while the splash shows (the dictionary is still loading); on the main screen it closes the app. */
@RunWith(RobolectricTestRunner.class)
public class BackTest {
    @Test
    public void backWaitsForTheSplashThenClosesTheApp() throws Exception {
        AppHost first = AppHost.launchInstalled();
        first.back();

        // No extras and no waiting, so the splash is still visible when the next lines check it.
        AppHost host = AppHost.launchNoWait(new HashMap<>());
        BravoDict main = (BravoDict) host.top();
        assertEquals(View.VISIBLE, main.findViewById(R.id.splash).getVisibility());
        host.back();
        assertFalse(main.isFinishing());
        assertEquals(View.GONE, main.findViewById(R.id.splash).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.search_fragment).getVisibility());

        host.back();
        assertTrue(main.isFinishing());
        assertNull(SharedClass.biller);
    }
}
