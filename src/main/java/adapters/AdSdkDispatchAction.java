/*
 * Implements one Action whose behavior is fixed by the opcode passed at construction, so a single
 * class serves 29 different ad-SDK calls. Each invoke call switches on that opcode, casts the
 * entries of args to the SDK type that opcode expects, and returns what the getter gives back, or
 * null after a setter. Opcodes 18 and up fetch their arguments through ApiHandler.getArgument with
 * an expected class, while the lower opcodes cast args directly. The provider argument reaches
 * only the private Unity listener helper, and that helper ignores it.
 */
package adapters;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.inmobi.media.ads.network.common.model.Ad;
import com.inmobi.media.ads.network.common.model.ContextData;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsLoadOptions;
import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.services.core.properties.ClientProperties;
import com.unity3d.services.core.webview.WebViewEventCategory;

import gatewayprotocol.v1.DiagnosticEventRequestOuterClass;

import java.util.ArrayList;

public final class AdSdkDispatchAction implements Action {
    /**
     * Chosen once per instance. Any value above 28, and any negative value, falls to the default
     * branch.
     */
    public final int opcode;

    /**
     * The factory is accepted but not stored, so instances that differ only in factory behave the
     * same.
     */
    @SuppressWarnings("unused")
    public AdSdkDispatchAction(SdkBridgeFactory factory, int opcode) {
        this.opcode = opcode;
    }

    /**
     * Takes the same parameters as invoke but reads neither, returning the global Unity listener
     * directly.
     */
    private Object getUnityListener(ArrayList args, ListenerAdapter provider) {
        return UnityAds.getListener();
    }

    @Override
    public final Object invoke(ArrayList args, ListenerAdapter provider) {
        // A wrong argument type makes the direct casts throw ClassCastException, and too few
        // arguments make args.get throw IndexOutOfBoundsException. Neither is caught here.
        switch (opcode) {
            case 0: return ((com.unity3d.services.banners.BannerView) args.get(0)).getPlacementId();
            case 1: return ((com.unity3d.services.banners.BannerView) args.get(0)).getListener();
            // Setter opcodes return null because the call has no result to pass back.
            case 2: ((com.unity3d.services.banners.BannerView) args.get(0)).setListener((com.unity3d.services.banners.BannerView.IListener) args.get(1)); return null;
            case 3: return ((AdObject) args.get(0)).getOpportunityId();
            case 4: return ((AdObject) args.get(0)).getPlacementId();
            case 5: return ((AdObject) args.get(0)).getLoadOptions();
            case 6: return ((UnityAdsLoadOptions) args.get(0)).getData();
            case 7: return ClientProperties.getGameId();
            case 8: return ((DiagnosticEventRequestOuterClass.DiagnosticEvent) args.get(0)).getPlacementId();
            case 9: return ((DiagnosticEventRequestOuterClass.DiagnosticEvent) args.get(0)).getStringTagsMap();
            // Converts the tracking token to a plain byte array, so the caller gets bytes rather
            // than the token object.
            case 10: return ((AdObject) args.get(0)).getTrackingToken().toByteArray();
            // Gives the same result as opcode 7, so either opcode can be used for the game id.
            case 11: return ClientProperties.getGameId();
            case 12: return getUnityListener(args, provider);
            // Maps a category string to a WebViewEventCategory constant and returns null when
            // nothing matches. A null category throws NullPointerException at hashCode.
            case 13:
                String category = (String) args.get(0);
                // The hash only narrows the choice. Each branch still checks the full string with
                // equals, so a different string that shares a hash returns null instead of the
                // wrong constant.
                switch (category.hashCode()) {
                    case -1810696374: {
                        if (category.equals(StringFog.decrypt("", ""))) {
                            return WebViewEventCategory.LIFECYCLE;
                        } else {
                            return null;
                        }
                    }
                    case -1166291365: {
                        if (category.equals(StringFog.decrypt("", ""))) {
                            return WebViewEventCategory.STORAGE;
                        } else {
                            return null;
                        }
                    }
                    case -276710660: {
                        if (category.equals(StringFog.decrypt("", ""))) {
                            return WebViewEventCategory.VIDEOPLAYER;
                        } else {
                            return null;
                        }
                    }
                    case -54373961: {
                        if (category.equals(StringFog.decrypt("", ""))) {
                            return WebViewEventCategory.CONNECTIVITY;
                        } else {
                            return null;
                        }
                    }
                    case 63879010: {
                        if (category.equals(StringFog.decrypt("", ""))) {
                            return WebViewEventCategory.CACHE;
                        } else {
                            return null;
                        }
                    }
                    case 1167718561: {
                        if (category.equals(StringFog.decrypt("", ""))) {
                            return WebViewEventCategory.BROADCAST;
                        } else {
                            return null;
                        }
                    }
                    case 1813675631: {
                        if (category.equals(StringFog.decrypt("", ""))) {
                            return WebViewEventCategory.REQUEST;
                        } else {
                            return null;
                        }
                    }
                    case 1815350732: {
                        if (category.equals(StringFog.decrypt("", ""))) {
                            return WebViewEventCategory.RESOLVE;
                        } else {
                            return null;
                        }
                    }
                    case 1926303783: {
                        if (category.equals(StringFog.decrypt("", ""))) {
                            return WebViewEventCategory.ADUNIT;
                        } else {
                            return null;
                        }
                    }
                    // Every path inside this inner switch returns, so control never falls through
                    // into opcode 14.
                    default: return null;
                }
            case 14: return ((ContextData) args.get(0)).getAdvertisedContent();
            case 15: return ((Ad) args.get(0)).getCreativeId();
            case 16: return ((Ad) args.get(0)).getWebVast();
            case 17: return ((Ad) args.get(0)).getRewards();
            // getArgument is called with index and expected class. The setter and getters from
            // here on use it instead of the direct casts used above.
            case 18: ((AdView) ApiHandler.getArgument(args, 0, AdView.class)).setAdListener((AdListener) ApiHandler.getArgument(args, 1, AdListener.class)); return null;
            case 19: return ((AdView) ApiHandler.getArgument(args, 0, AdView.class)).getAdListener();
            case 20: return ((AdView) ApiHandler.getArgument(args, 0, AdView.class)).getAdUnitId();
            case 21: return ((AdView) ApiHandler.getArgument(args, 0, AdView.class)).getAdSize();
            case 22: return ((NativeAdView) ApiHandler.getArgument(args, 0, NativeAdView.class)).getStarRatingView();
            case 23: return ((NativeAdView) ApiHandler.getArgument(args, 0, NativeAdView.class)).getStoreView();
            case 24: return ((NativeAdView) ApiHandler.getArgument(args, 0, NativeAdView.class)).getPriceView();
            case 25: return ((NativeAdView) ApiHandler.getArgument(args, 0, NativeAdView.class)).getAdvertiserView();
            case 26: return ((NativeAdView) ApiHandler.getArgument(args, 0, NativeAdView.class)).getMediaView();
            case 27: return ((NativeAdView) ApiHandler.getArgument(args, 0, NativeAdView.class)).getImageView();
            case 28: return ((NativeAdView) ApiHandler.getArgument(args, 0, NativeAdView.class)).getIconView();
            // Also catches every unlisted opcode, so for example opcode 29 or -1 returns the
            // headline view of a NativeAdView argument.
            default: return ((NativeAdView) ApiHandler.getArgument(args, 0, NativeAdView.class)).getHeadlineView();
        }
    }
}
