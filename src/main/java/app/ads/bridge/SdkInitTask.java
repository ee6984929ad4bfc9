/*
 * Initializes an SDK session in one pass. It resolves the settings, starts the reporter and
 * creates a controller for each enabled ad unit config, optionally registering them. It then
 * replays each controller's init actions by type (queue, load, fetch, request or deferred) and
 * schedules a scan, collect and flush sequence per controller. Actions whose ad type the remote
 * config lists as disabled are skipped. On completion, run submits a success task and notifies the
 * optional callback with the placement; onError submits the failure counterparts and logs the
 * session name.
 */
package app.ads.bridge;

import android.text.TextUtils;

import adapters.UnitAdapter;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.StringFog;
import deferred.ActionBatch;
import listeners.InitCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SdkInitTask extends GuardedTask {

    public final InitListener listener;
    public final SdkSession session;
    public final String placement;

    public SdkInitTask(InitListener listener, SdkSession session, String placement) {
        this.listener = listener;
        this.session = session;
        this.placement = placement;
    }

    @Override
    public final void run() {
        SdkSession session = this.session;
        SdkConfig config = session.config;
        SdkSettings settings = config.settings;
        // Settings are built lazily from the config JSON and cached on the config, so later runs
        // reuse them.
        if (settings == null) {
            config.settings = new SdkSettings(config.json.optJSONObject(SdkConfig.settingsKey));
            settings = config.settings;
        }
        if (settings != null) {
            synchronized (session) {
                session.settings = settings;
            }
            // Settings go to GlobalSettings.current only when the manager allows sharing;
            // otherwise they stay with this session.
            if (session.manager.shouldShareSettings()) {
                GlobalSettings.current = settings;
            }
        }
        SdkReporter reporter = session.config.getReporter();
        String decrypted = StringFog.decrypt("", "");
        reporter.start(session.manager, decrypted);
        // A disabled ad unit config gets no adapter and no controller, so none of the later steps
        // see it.
        for (String adType : (Set<String>) session.config.getAdUnitConfigs().keySet()) {
            AdUnitConfig adSpace = (AdUnitConfig) session.config.getAdUnitConfigs().get(adType);
            if (!adSpace.disabled) {
                UnitAdapter listener = session.createAdapter(adSpace);
                AdUnitController controller = new AdUnitController(session, session.host, session.manager, listener, session.config.getReporter());
                session.controllers.add(controller);
            }
        }
        synchronized (session) {
            // Under the session lock, each controller is registered in the reporter registry with
            // its unit's request URL.
            if (session.manager.shouldRegisterUnits()) {
                Iterator<AdUnitController> it = ((ArrayList<AdUnitController>) session.getControllers()).iterator();
                while (it.hasNext()) {
                    AdUnitController controller = it.next();
                    session.config.getReporter().registry.register(controller, ((AdUnitConfig) controller.adUnit.config).requestUrl);
                }
            }
        }
        ArrayList<AdUnitController> arrayList = session.getControllers();
        for (Iterator<AdUnitController> it2 = arrayList.iterator(); it2.hasNext(); ) {
            AdUnitController controller = it2.next();
            Iterator<InitData> it3 = controller.adUnit.getInitActions().iterator();
            while (it3.hasNext()) {
                InitData initData = it3.next();
                RemoteConfig cacheHandler = RemoteConfigProvider.get();
                // The disabled ad types are parsed once from the remote config
                if (cacheHandler.disabledAdTypes == null) {
                    JSONObject remoteJson;
                    synchronized (cacheHandler) {
                        remoteJson = (JSONObject) cacheHandler.json;
                    }
                    // A missing array leaves disabledAdTypes null, so this parsing repeats on the
                    // next action; integers that fromInt cannot map are dropped.
                    JSONArray array = remoteJson.optJSONArray(cacheHandler.disabledAdTypesKey);
                    ArrayList<ISAdQualityAdType> types;
                    if (array != null) {
                        types = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            ISAdQualityAdType type = ISAdQualityAdType.fromInt(array.optInt(i));
                            if (type != null) {
                                types.add(type);
                            }
                        }
                    } else {
                        types = null;
                    }
                    cacheHandler.disabledAdTypes = types;
                }
                List disabledAdTypes = cacheHandler.disabledAdTypes;
                // An action is skipped only when its type is in the list and is not UNKNOWN; a
                // null list disables nothing.
                boolean adNetworkDisabled = disabledAdTypes != null && initData.adType != ISAdQualityAdType.UNKNOWN && disabledAdTypes.contains(initData.adType);
                if (!adNetworkDisabled) {
String str = initData.type;
// The switch compares string hash codes first and then confirms with equals, so a hash collision
// cannot run the wrong branch.
switch (str.hashCode()) {
    case -1825565413:
        if (str.equals(AdUnitController.queueActionType)) {
            // The queue action creates at most one StartTask per controller and adds it to the
            // shared SerialQueue's pending list under that queue's lock.
            if (controller.startTask == null) {
                ArrayList actions = controller.parseActions(initData.actions);
                controller.startTask = new StartTask(controller, actions);
                SerialQueue serialQueue = SerialQueue.getInstance();
                StartTask runnable = controller.startTask;
                synchronized (serialQueue) {
                    serialQueue.pending.add(runnable);
                }
            }
        }
        break;
    case -1655966961:
        if (str.equals(AdUnitController.loadActionType)) {
            JSONObject macros = controller.buildParams(initData.params);
            // A null result from buildParams skips the load, but the action is still marked as
            // handled below.
            if (macros != null) {
                String f = initData.loadSpaceId;
                com.google.android.gms.internal.measurement.j2_2 dataSource = null;
                if (!TextUtils.isEmpty(f)) {
                    AdSpace adSpace2 = null;
                    if (f != null) {
                        adSpace2 = controller.adUnit.findSpace(f);
                    }
                    if (adSpace2 != null) {
                        dataSource = new com.google.android.gms.internal.measurement.j2_2(controller, adSpace2, f, 22, false);
                    } else {
                        String tag = controller.getTag();
                        StringBuilder builder = new StringBuilder();
                        LogUtils.appendValue("", "", f, builder);
                        EventLog.warn(tag, LogUtils.buildMessage("", "", builder), null, null);
                    }
                }
                LoadResultListener successListener = new LoadResultListener(controller, false);
                LoadResultListener failureListener = new LoadResultListener(controller, true);
                AdClient client = controller.client;
                LoadListenerPair listener = new LoadListenerPair(failureListener, successListener);
                UnitErrorHandler errorListener = new UnitErrorHandler(controller, 3);
                // getClass() throws NullPointerException here if the controller has no client,
                // before the task is created.
                client.getClass();
                LoadTask task = new LoadTask(client, macros, dataSource, listener, errorListener);
                TaskRunner.submit(task);
            }
            controller.markHandled(AdUnitController.loadActionType, initData);
        }
        break;
    case -787751952:
        if (str.equals(AdUnitController.fetchActionType)) {
            JSONObject macros = controller.buildParams(initData.params);
            if (macros != null) {
                FetchResultListener successListener = new FetchResultListener(controller, false);
                FetchResultListener failureListener = new FetchResultListener(controller, true);
                AdClient client = controller.client;
                FetchListenerPair listener = new FetchListenerPair(failureListener, successListener);
                client.getClass();
                // Fetch needs no ad space, so only the params and the listener pair go to the
                // task.
                FetchTask task = new FetchTask(client, macros, listener);
                TaskRunner.submit(task);
            }
            controller.markHandled(AdUnitController.fetchActionType, initData);
        }
        break;
    case 3619493:
        if (str.equals(AdUnitController.requestActionType)) {
            JSONObject macros = controller.buildParams(initData.params);
            if (macros != null) {
                String f = initData.requestSpaceId;
                RequestResultListener notSuccessClient = new RequestResultListener(controller, true);
                RequestResultListener successClient = new RequestResultListener(controller, false);
                if (!TextUtils.isEmpty(f)) {
                    AdSpace adSpace2 = null;
                    if (f != null) {
                        adSpace2 = controller.adUnit.findSpace(f);
                    }
                    // Unlike load, a request that names an unknown space is only warned about and
                    // never submitted.
                    if (adSpace2 != null) {
                        com.google.android.gms.internal.ads.vu dataSource = new com.google.android.gms.internal.ads.vu(controller, adSpace2, 27, false);
                        AdClient client = controller.client;
                        RequestListenerPair listener = new RequestListenerPair(notSuccessClient, successClient);
                        client.getClass();
                        RequestTask task = new RequestTask(client, macros, dataSource, listener);
                        TaskRunner.submit(task);
                    } else {
                        String tag = controller.getTag();
                        StringBuilder builder = new StringBuilder();
                        LogUtils.appendValue("", "", f, builder);
                        EventLog.warn(tag, LogUtils.buildMessage("", "", builder), null, null);
                    }
                } else {

                    AdClient client = controller.client;
                    RequestListenerPair listener = new RequestListenerPair(notSuccessClient, successClient);
                    client.getClass();
                    RequestTask task = new RequestTask(client, macros, null, listener);
                    TaskRunner.submit(task);
                }
            }
            controller.markHandled(AdUnitController.requestActionType, initData);
        }
        break;
    case 1144592183:
        if (str.equals(AdUnitController.deferredActionType)) {
            ArrayList actions2 = controller.parseActions(initData.actions);
            com.google.android.gms.internal.ads.vu actionsTask = new com.google.android.gms.internal.ads.vu(controller, actions2, 28, false);
            // Each deferred action replaces the controller's ActionBatch, so only the last one in
            // the action list is kept.
            controller.actionBatch = new ActionBatch(actionsTask);
        }
        break;
}
                }
            }
            // The scan, collect and flush tasks share one results list and one decrypted name.
            // Scan is submitted with submitFirst and collect with submit.
            String decryptedName = StringFog.decrypt("", "");
            ArrayList results = new ArrayList();
            TaskRunner.submitFirst(new ScanTask(controller, decryptedName, results));
            TaskRunner.submit(new CollectTask(controller, decryptedName, results));
            FlushTask flushTask = new FlushTask(controller, decryptedName, results);
            try {
                // Any Throwable from the blocking flush submission is swallowed, so one
                // controller's failure does not stop the loop over the rest.
                TaskRunner.submitBlocking(new GuardedCall(flushTask));
            } catch (Throwable unused) {
            }
        }
        // Success is reported only after every controller has been handled; the external callback
        // is notified separately and only when one is set.
        TaskRunner.submit(new InitSuccessTask(listener, session));
        final InitCallback callback = listener.callback;
        if (callback != null) {
            final String placementId = placement;
            final SuccessEvent eventListener = SuccessEvent.INSTANCE;
            TaskRunner.submit(new SuccessNotifier(callback, placementId, eventListener));
        }
        SdkLog.info(StringFog.decrypt("", ""), session.config.name + StringFog.decrypt("", ""));
    }

    @Override
    public final void onError(Throwable th) {
        // Failure path: submits the failure task and notifies the callback if one is set. It then
        // reports the Throwable with the session name through LogUtils and logs an error through
        // SdkLog.
        SdkSession session = this.session;
        TaskRunner.submit(new InitFailureTask(listener, session));
        final InitCallback callback = listener.callback;
        if (callback != null) {
            final String placementId = placement;
            final FailureEvent errorCode = FailureEvent.INSTANCE;
            TaskRunner.submit(new FailureNotifier(callback, placementId, errorCode));
        }
        LogUtils.reportError(StringFog.decrypt("", ""), LogUtils.buildMessage("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(session.config.name)), th, true, true, true);
        String tag = StringFog.decrypt("", "");
        String message = StringFog.decrypt("", "") + session.config.name + StringFog.decrypt("", "");
        SdkLog.error(tag, message);
    }
}
