/*
 * Bridge call that installs its first argument as the FairBid rewarded listener through
 * Rewarded.setRewardedListener and returns null; the callback handle is unused.
 */
package app.ads.bridge;

import callbacks.CallbackHandle;
import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.ads.rewarded.RewardedListener;

import java.util.ArrayList;

public final class SetRewardedListenerCall implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList arrayList, CallbackHandle handle) {
        Rewarded.setRewardedListener((RewardedListener)arrayList.get(0));
        return null;
    }
}
