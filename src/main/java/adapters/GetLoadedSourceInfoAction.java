/*
 * Returns the loaded ad source response info from the ResponseInfo in args[0], fetched through
 * ApiHandler.getArgument.
 */
package adapters;

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;

import java.util.ArrayList;

public final class GetLoadedSourceInfoAction implements Action {
    @Override
    public final Object invoke(ArrayList args, ListenerAdapter provider) {
        return ((ResponseInfo) ApiHandler.getArgument(args, 0, ResponseInfo.class)).getLoadedAdSourceResponseInfo();
    }
}
