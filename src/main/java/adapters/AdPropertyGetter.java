/*
 * Runs one of seventeen reads or writes on ad SDK objects, selected by the id fixed at
 * construction, through the shared Action interface. Each case takes its receiver from the first
 * list element. Some cases also take a second element as the value to set. Cases 0 to 5 fetch
 * typed arguments through ApiHandler.getArgument, while later cases cast list elements directly. A
 * wrong element type there fails with ClassCastException.
 */
package adapters;

import com.facebook.ads.Ad;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.inmobi.media.ads.network.common.model.AdResponse;
import com.inmobi.media.ads.network.common.model.AdSet;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class AdPropertyGetter implements Action {
    /**
     * Selects the branch of apply; it never changes after construction.
     */
    public final int id;

    public AdPropertyGetter(SdkBridgeFactory sdkBridgeFactory, int i10) {
        this.id = i10;
    }

    /**
     * Installs the second list element as the listener of the interstitial in the first element,
     * and returns null because the call yields no value.
     */
    private final Object bindInterstitialListener(ArrayList arrayList, ListenerAdapter listenerAdapter) {
        Object obj = arrayList.get(0);
        InterstitialAd interstitialAd = (InterstitialAd) obj;
        Object obj2 = arrayList.get(1);
        interstitialAd.setAdListener((InterstitialAdListener) obj2);
        return null;
    }

    @Override // adapters.Action
    public final Object apply(ArrayList arrayList, ListenerAdapter listenerAdapter) {
        // Any id outside 0 to 15, including negative ones, falls to the default branch and reads
        // the placement id of an AdResponse.
        switch (this.id) {
            case 0:
                NativeAdView nativeAdView = (NativeAdView) ApiHandler.getArgument(arrayList, 0, NativeAdView.class);
                return nativeAdView.getBodyView();
            case 1:
                NativeAdView nativeAdView2 = (NativeAdView) ApiHandler.getArgument(arrayList, 0, NativeAdView.class);
                return nativeAdView2.getCallToActionView();
            case 2:
                // Needs two arguments: the ad view at index 0 and the listener to install at index
                // 1.
                AdManagerAdView adManagerAdView = (AdManagerAdView) ApiHandler.getArgument(arrayList, 0, AdManagerAdView.class);
                adManagerAdView.setAdListener((AdListener) ApiHandler.getArgument(arrayList, 1, AdListener.class));
                return null;
            case 3:
                AdManagerAdView adManagerAdView2 = (AdManagerAdView) ApiHandler.getArgument(arrayList, 0, AdManagerAdView.class);
                return adManagerAdView2.getAdListener();
            case 4:
                AdManagerAdView adManagerAdView3 = (AdManagerAdView) ApiHandler.getArgument(arrayList, 0, AdManagerAdView.class);
                return adManagerAdView3.getAdUnitId();
            case 5:
                AppOpenAd appOpenAd = (AppOpenAd) ApiHandler.getArgument(arrayList, 0, AppOpenAd.class);
                return appOpenAd.a();
            case 6:
                // Reads no argument at all, so the list may be empty here.
                return DynamicLoaderFactory.getDynamicLoader();
            case 7:
                return bindInterstitialListener(arrayList, listenerAdapter);
            case 8:
                return StringFog.decrypt("", "");
            case 9:
                return StringFog.decrypt("", "");
            case 10:
                Object obj = arrayList.get(0);
                return ((Ad) obj).getPlacementId();
            case 11:
                Object obj2 = arrayList.get(0);
                return ((AdView) obj2).getPlacementId();
            case 12:
                Object obj3 = arrayList.get(0);
                // Written with its full name because Ad is already imported from the Facebook
                // package.
                return ((com.inmobi.media.ads.network.common.model.Ad) obj3).getContextData();
            case 13:
                Object obj4 = arrayList.get(0);
                return ((AdSet) obj4).getAds();
            case 14:
                Object obj5 = arrayList.get(0);
                // Boxed so the primitive flag can be returned as Object.
                return Boolean.valueOf(((AdSet) obj5).isRewarded());
            case 15:
                Object obj6 = arrayList.get(0);
                return ((AdResponse) obj6).getAdSets();
            default:
                Object obj7 = arrayList.get(0);
                return ((AdResponse) obj7).getPlacementId();
        }
    }
}
