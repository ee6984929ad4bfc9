/*
 * Builds and starts one network request for a bid manager. It records the request config, picks a
 * primary or secondary endpoint path from the remote config, joins it to the base URL and hands a
 * RequestRunner to a fresh single-thread executor. The request parameters carry the impression id
 * store, the application context and a flag derived from the remote config version. A request is
 * refused with a warning once the preference store reports it is initialized, and an empty URL is
 * reported instead of sent.
 */
package app.ads.bridge;

import android.content.Context;
import android.text.TextUtils;

import callbacks.CallbackHandle;
import com.ironsource.adqualitysdk.sdk.StringFog;
import holders.RequestHolder;

import java.util.concurrent.Executors;

import org.json.JSONObject;

public final class LoadRequestTask extends GuardedTask {
    public final LoadController owner;
    public final JSONObject config;

    public LoadRequestTask(LoadController owner, JSONObject config) {
        this.owner = owner;
        this.config = config;
    }

    @Override
    public final void run() {
        RequestHolder holder = owner.holder;
        JSONObject jSONObject = config;
        ((BidManager) holder.target).requestLog.record(jSONObject);

        BidManager bidManager = (BidManager) holder.target;

        PreferenceStore store = bidManager.store;

        EndpointInfo endpoints = bidManager.endpoints;

        // The path may be overridden by the endpoint config
        String path;
        // The remote config flag chooses which endpoint path applies. Both branches read the same
        // optional override object from the endpoint JSON and differ only in their fallback path.
        if (!RemoteConfigProvider.get().useSecondaryEndpoint) {
            EndpointConfig endpointConfig = bidManager.getEndpointConfig();
            JSONObject endpointJson;
            synchronized (endpointConfig) {
                endpointJson = (JSONObject) endpointConfig.json;
            }
            JSONObject object = endpointJson.optJSONObject(StringFog.decrypt("", ""));
            if (object != null) {
                path = object.optString(StringFog.decrypt("", ""), endpointConfig.primaryPath);
            } else {
                path = endpointConfig.primaryPath;
            }
        } else {
            EndpointConfig endpointConfig = bidManager.getEndpointConfig();
            JSONObject endpointJson;
            synchronized (endpointConfig) {
                endpointJson = (JSONObject) endpointConfig.json;
            }
            JSONObject object = endpointJson.optJSONObject(StringFog.decrypt("", ""));
            if (object != null) {
                path = object.optString(StringFog.decrypt("", ""), endpointConfig.secondaryPath);
            } else {
                path = endpointConfig.secondaryPath;
            }
        }
        String baseUrl = endpoints.baseUrl;
        // A null base URL or path becomes an empty string, so the text null never ends up in the
        // URL.
        String url = new StringBuilder().append(baseUrl == null ? "" : baseUrl)
                .append(StringFog.decrypt("", "")).append(path == null ? "" : path).toString();

        BidManager manager = (BidManager) holder.target;

        ImpressionIdStore impressionIdGetter = manager.identity.impressionIds;

        Context applicationContext = manager.context;

        RemoteConfig instance = RemoteConfigProvider.get();

        JSONObject remoteJson;
        synchronized (instance) {
            remoteJson = (JSONObject) instance.json;
        }

        // minified is true only when the remote flag is set and the saved version differs from the
        // current one; with matching versions the flag has no effect.
        boolean minified = remoteJson.optBoolean(instance.flagKey, false) && instance.savedVersion != instance.currentVersion();

        CallbackHandle callback = new CallbackHandle(holder, 20);

        if (!TextUtils.isEmpty(url)) {

            BidRequestParams bidRequestParams = new BidRequestParams(jSONObject, url, impressionIdGetter, applicationContext, minified);

            // An initialized store stops the request after a warning, before any runner is
            // created.
            if(store.initialized) {
                SdkLog.warn(PreferenceStore.stringFogKey, StringFog.decrypt("", ""));
                return;
            }

            RequestRunner getCachedData = new RequestRunner(store, callback, bidRequestParams);
            try {
                // Each request gets its own single-thread executor; if scheduling throws, the
                // failure is reported through LogUtils and the task ends.
                Executors.newSingleThreadExecutor().execute(getCachedData);
                return;
            } catch (Throwable e2) {
                LogUtils.reportException(ExecutorTags.tag, StringFog.decrypt("", ""), e2, false);
                return;
            }

        }
        // Reached only when the URL is empty.
        String str = PreferenceStore.stringFogKey;
        SdkLog.report(str, str, true, StringFog.decrypt("", ""));
    }
}
