/*
 * Finds views to monitor and attaches per-WebView tracking records, using settings parsed from a
 * session JSON object. scanViews filters each root view by package prefix and a rule evaluator. It
 * then either reports the root directly or searches it for WebViews with a matching class name and
 * attaches a configured ViewRecord to each. trackView resolves a host class and runs a
 * ViewAttachTask for the current activity. stop unregisters the unattached-view listener and
 * removes the layout listener from every view in layoutViews. The view maps are WeakHashMaps, so
 * their keys do not keep views reachable.
 */
package adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONObject;

import tracking.ViewEventListener;

public final class ViewabilityTracker extends ViewTracker {
    /**
     * Log tag, decrypted once in the static initializer.
     */
    public static final String TAG;
    /**
     * The constructor replaces this with settings parsed from the session JSON.
     */
    public ViewTrackerSettings settings;
    /**
     * Loaded by trackView from settings.hostClassName. It is assigned only when Class.forName
     * succeeds, so a failed lookup is retried on the next call.
     */
    public Class hostClass;
    /**
     * Maps each WebView that has a record attached to its ViewRecord.
     */
    public final WeakHashMap webViewRecords;
    /**
     * Views already handled, each mapped to this tracker. scanViews checks it so that no view is
     * processed twice.
     */
    public final WeakHashMap trackedViews;
    /**
     * Views that stop detaches layoutListener from before clearing the map.
     */
    public final WeakHashMap layoutViews;
    public final LayoutListener layoutListener;
    public final ViewUnattachedListener unattachedListener;
    public final ArrayList entries;
    /**
     * When null, scanViews skips the package and rule filters entirely.
     */
    public TrackingContext trackingContext;

    static {

        TAG = StringFog.decrypt("", "");
    }

    public ViewabilityTracker(JSONObject sessionCtx, TrackingContext trackingKit) {

        this.webViewRecords = new WeakHashMap();
        this.trackedViews = new WeakHashMap();
        this.layoutViews = new WeakHashMap();
        this.settings = new ViewTrackerSettings();
        this.entries = new ArrayList<>();

        this.settings = new ViewTrackerSettings(sessionCtx);
        this.trackingContext = trackingKit;

        this.layoutListener = new LayoutListener(this, 0);
        this.unattachedListener = new ViewUnattachedListener(this, 0);

        // stop is the only shown place that unregisters this listener.
        EventBus.getInstance().register(this.unattachedListener);
    }

    /**
     * Handles each root in list order. A root rejected by a filter is skipped, and each remaining
     * root takes either the whole-view path or the WebView search.
     */
    public static void scanViews(ViewabilityTracker tracker, ArrayList roots) {

        WeakHashMap trackedViews = tracker.trackedViews;

        rootLoop:
        for (int i = 0; i < roots.size(); i++) {

            View host = (View) roots.get(i);
            ViewTrackerSettings settings = tracker.settings;

            if (tracker.trackingContext != null) {

                // Only views from a configured package prefix (at most three segments) pass
                ArrayList<String> prefixes = settings.packagePrefixes;
                // A null or empty prefix list turns the package check off.
                if (prefixes != null && !prefixes.isEmpty()) {
                    String packageName = host.getClass().getPackage().getName();
                    boolean matched = false;
                    for (String next : prefixes) {
                        if (!TextUtils.isEmpty(next)) {
                            // A prefix that splits into more than three parts is cut to its first
                            // three and rejoined. For example, parts a, b, c, d become a, b, c,
                            // which matches more packages.
                            List<String> parts = Arrays.asList(next.split(StringFog.decrypt("", "")));
                            if (parts.size() > 3) {
                                next = TextUtils.join(
                                        StringFog.decrypt("", ""),
                                        parts.subList(0, 3)
                                );
                            }
                        }
                        // Empty entries never match, and the first matching prefix ends the
                        // search.
                        if (!TextUtils.isEmpty(next) && packageName.startsWith(next)) {
                            matched = true;
                            break;
                        }
                    }
                    if (!matched) continue rootLoop;
                }

                TrackingContext context = tracker.trackingContext;
                RuleEvaluator evaluator = (RuleEvaluator) context.evaluator;
                AnalyticsTracker analytics = (AnalyticsTracker) context.tracker;
                TrackingModule module = analytics.module;
                List targets = Collections.singletonList(host);
                // The root passes only if the evaluator allows it for the module's scope, with the
                // root wrapped as a one-element target list.
                if (!evaluator.evaluate(module, module.scope, analytics, targets).isAllowed()) continue;
            }

            // With trackAllViews the root itself is reported and no WebView search is made.
            if (settings.trackAllViews) {
                ViewabilityTracker existing = (ViewabilityTracker) trackedViews.get(host);
                boolean report = false;
                // A new root is recorded and reported. A root already in trackedViews is reported
                // again only when retrackViews is set.
                if (existing == null) {
                    trackedViews.put(host, tracker);
                    report = true;
                } else if (settings.retrackViews) {
                    report = true;
                }
                if (report) {
                    tracker.reportView(new JSONObject(), host, null);
                }
                continue;
            }

            ArrayList<WebView> webViews = new ArrayList<>();
            // Gathers WebViews under the root, with limits taken from scanDepth, scanVisibleOnly
            // and scanMaxCount.
            ViewUtils.findViews(
                    host,
                    WebView.class,
                    null,
                    false,
                    settings.scanDepth,
                    settings.scanVisibleOnly,
                    settings.scanMaxCount,
                    webViews
            );

            // A root that is itself a WebView is added to the list, so it is tracked too.
            if (host instanceof WebView) {
                webViews.add((WebView) host);
            }

            for (WebView child : webViews) {

                // A WebView already in trackedViews is skipped, so repeated scans do not attach a
                // second record.
                if (trackedViews.get(child) != null) continue;
                String className = child.getClass().getName();
                // WebViews whose class name does not start with webViewClassPrefix are not added
                // to trackedViews, so they are checked again on each scan.
                if (className.startsWith(settings.webViewClassPrefix)) {
                    ViewRecord rec = new ViewRecord();
                    WeakHashMap records = tracker.webViewRecords;
                    records.put(child, rec);

                    String bridgeName = settings.bridgeName;
                    String eventFilter = settings.eventFilter;
                    // An empty eventFilter gives null filters. Otherwise the filters are the parts
                    // of eventFilter split on a separator.
                    List<String> filters = TextUtils.isEmpty(eventFilter)
                            ? null
                            : Arrays.asList(eventFilter.split(StringFog.decrypt("", "")));

                    boolean interceptEvents = settings.interceptEvents;
                    boolean verbose = settings.verbose;
                    boolean bridgeEnabled = settings.bridgeEnabled;
                    rec.interceptEvents = interceptEvents;
                    rec.params = new TrackingParams(bridgeName, bridgeEnabled);
                    rec.verbose = verbose;
                    rec.eventFilters = filters;

                    ViewEventListener listener = new ViewEventListener(tracker);
                    rec.listener = listener;
                    // The record is fully configured before attach, so the child is attached with
                    // its params, filters and listener already in place.
                    rec.attach(child);

                    // The id is the child's hash code in hex. For example, hash 255 gives ff.
                    String tag = Integer.toHexString(child.hashCode());
                    rec.id = tag;
                    // The child is marked last, so if attach throws, a later scan can try it
                    // again.
                    tracker.trackedViews.put(child, tracker);
                }
            }
        }
    }

    /**
     * Always returns null for the given state.
     */
    @Override
    public final String getScreenName(Object state) {

        Activity parent = (Activity) state;
        return null;
    }

    /**
     * Resolves the host class once, requires a current activity, skips views whose owning activity
     * is excluded, and then runs a ViewAttachTask.
     */
    public final void trackView(View view) {

        try {
            if (hostClass == null) {
                hostClass = Class.forName(settings.hostClassName);
            }

            ActivityProvider provider = ActivityProvider.getInstance();
            Activity activity = provider.getCurrentActivity();
            // With no current activity, the view is ignored without logging.
            if (activity == null) return;

            // The owner is looked up only when an exclusion list exists. A view with no resolvable
            // activity is not excluded.
            if (!settings.excludedActivities.isEmpty()) {
                Activity owner = ViewUtils.getActivity(view);
                if (owner != null && settings.excludedActivities.contains(owner.getClass().getName())) {
                    return;
                }
            }

            MainThreadExecutor.run(new ViewAttachTask(this, activity, view));

        } catch (Throwable t) {
            StringBuilder parts = new StringBuilder();
            parts.append(StringFog.decrypt("", ""));
            parts.append(settings.hostClassName);
            parts.append(StringFog.decrypt("", ""));
            parts.append(t.getLocalizedMessage());
            String message = parts.toString();
            Logger.log(TAG, message);
            stop();
        }
    }

    /**
     * Clears the inherited target, unregisters unattachedListener and removes layoutListener from
     * every view in layoutViews.
     */
    public final void stop() {

        target = null;
        EventBus.getInstance().unregister(this.unattachedListener);
        WeakHashMap views = this.layoutViews;
        // The keys are copied and the map is cleared before the listeners are removed, so the loop
        // walks a fixed snapshot rather than the live weak map.
        HashSet<View> snapshot = new HashSet<>(views.keySet());
        views.clear();
        for (View view : snapshot) {
            view.removeOnLayoutChangeListener(this.layoutListener);
        }
    }
}
