/*
 * Returns whether the RewardInfo given as the first argument reports a completed view, boxed as an
 * Object.
 */
package adapters;

import com.mbridge.msdk.out.RewardInfo;

import java.util.ArrayList;

public final class RewardCompleteProvider implements Action {

    @Override
    public final Object evaluate(ArrayList args, ListenerAdapter adapter) {

        RewardInfo info = (RewardInfo) args.get(0);
        return info.isCompleteView();
    }
}
