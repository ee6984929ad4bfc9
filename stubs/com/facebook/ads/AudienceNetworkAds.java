// Stand-in for Meta Audience Network SDK (audience-network-sdk, not served here): AudienceNetworkAds. Nothing to start: initialize marks the
// SDK initialized and tells the listener on the main thread.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Initialization only sets a static flag, even without a listener, and any listener always hears
 * success on the main looper; the context is ignored.
 */
public final class AudienceNetworkAds {
    private static boolean initialized;

    private AudienceNetworkAds() {}

    public static boolean isInitialized(Context context) { return initialized; }

    public static InitSettingsBuilder buildInitSettings(Context context) { return new InitSettingsBuilder(); }

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public interface InitResult {
        boolean isSuccess();

        String getMessage();
    }

    public static final class InitSettingsBuilder {
        private InitListener listener;

        public InitSettingsBuilder withInitListener(InitListener listener) {
            this.listener = listener;
            return this;
        }

        public void initialize() {
            initialized = true;
            final InitListener l = listener;
            if (l == null) return;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    l.onInitialized(new InitResult() {
                        @Override
                        public boolean isSuccess() { return true; }

                        @Override
                        public String getMessage() { return "Initialized"; }
                    });
                }
            });
        }
    }
}
