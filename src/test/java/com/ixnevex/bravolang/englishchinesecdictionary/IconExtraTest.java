package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import host.AppHost;

/**
 * The "icon" launch extra switches the launcher icon: the named activity-alias is enabled, the one enabled before is
 * disabled, and the launch shows no screen (the window closes at once).
 */
@RunWith(RobolectricTestRunner.class)
public class IconExtraTest {
    @Test
    public void iconExtraSwitchesTheLauncherAlias() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        ComponentName red = new ComponentName(pkg, pkg + ".BravoDict_CRIMSON_RED");
        ComponentName green = new ComponentName(pkg, pkg + ".BravoDict_EMERALD_GREEN");

        AppHost.launch(Map.of("icon", red.getClassName()));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(red));
        assertEquals(0, shownActivities());

        AppHost.launch(Map.of("icon", green.getClassName()));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(green));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(red));
        assertEquals(0, shownActivities());
    }

    /** The activities of the app on screen (resumed). */
    private static int shownActivities() {
        return ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).size();
    }
}
