/*
 * Holds one shared instance with a config and a ready flag; both fields are volatile, so a write
 * on one thread is visible to reads on other threads.
 */
package adapters;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AdSdkManager {
    public static final String tag = StringFog.decrypt("", "");
    public static final AdSdkManager instance = new AdSdkManager();
    public volatile AdConfig config = null;
    public volatile boolean ready = false;
}
