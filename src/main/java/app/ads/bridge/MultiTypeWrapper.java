/*
 * Adapts one wrapped object to many unrelated callback and helper interfaces. Each constructor
 * stores a single object in delegate, and most methods cast delegate to the one type they need and
 * forward to it, so an instance can only serve the methods that match what its constructor stored;
 * a mismatched non-null delegate makes the cast throw ClassCastException. The int constructor
 * picks a delegate by type code, the SecurePrefs constructor backs readValue, writeValue and
 * deleteByKey, and the Handler constructor backs deliverResponse. Several interface methods are
 * empty, and getImageFormatFlags reads no instance state. A static Handler on a lazily started
 * background thread is shared by all instances through obtainHandler.
 */
package app.ads.bridge;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.ixnevex.bravolang.englishchinesecdictionary.R;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.internal.client.zzfb;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zabt;
import com.google.android.gms.internal.ads.zzbmh;
import com.google.android.gms.internal.ads.zzbmz;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Lock;

import org.json.JSONException;
import org.json.JSONObject;

public class MultiTypeWrapper implements keys.DigestKeyWriter, state.StateCallback, codec.InputBufferQueue, viewsupport.InsetsListener, zabt, fonts.FontApplier, analytics.ResponseCallback, widgetsupport.PositionCallback, BidCallback, SuccessContinuation, OnSuccessListener, provision.InstanceSource, CustomEventNativeListener, scroll.ScrollCallback, zzbmh {
    /**
     * Assigned once by whichever constructor ran and final afterwards; its runtime type decides
     * which methods of this instance can be called without a ClassCastException.
     */
    public final Object delegate;
    /**
     * Null until the first obtainHandler call, which creates it under the class lock and hands out
     * the same Handler on every later call.
     */
    public static Handler sharedHandler;

    public MultiTypeWrapper(Object delegate) {
        this.delegate = delegate;
    }

    public MultiTypeWrapper(Context context) {
        com.facebook.appevents.k_2 logger = new com.facebook.appevents.k_2(context, null);
        this.delegate = logger;
    }

    /**
     * The delegate becomes a HandlerExecutor over handler, the type deliverResponse casts to when
     * it hands off the delivery runnable.
     */
    public MultiTypeWrapper(Handler handler) {
        this.delegate = new exec.HandlerExecutor(handler, 1);
    }

    /**
     * Chooses the delegate by type code: 16 gives the j2_2 that configureRequest fills, 26 the
     * LinkedHashSet that removeListener edits, and any code without a case, such as 0 or 1, an
     * 8-byte ByteBuffer that updateDigest reuses as scratch space.
     */
    public MultiTypeWrapper(int type) {
        switch (type) {
            case 4:
                delegate = new com.facebook.appevents.l_2(12);
                return;
            case 15:
                delegate = new com.google.android.gms.internal.ads.vu(26, false);
                return;
            case 16:
                delegate = new com.google.android.gms.internal.measurement.j2_2(23);
                return;
            case 18:
                delegate = new ConcurrentHashMap<>(16);
                return;
            case 26:
                delegate = new LinkedHashSet<>();
                return;
            default:
                delegate = ByteBuffer.allocate(8);
                return;
        }
    }

    /**
     * The delegate is a SecurePrefs over the named store and key, the shape that readValue,
     * writeValue and deleteByKey cast to.
     */
    public MultiTypeWrapper(Context context, String storeName, String keyName) {
        delegate = new storage.SecurePrefs(context, storeName, keyName);
    }

    /**
     * Only trigger is kept, as delegate, so that then can reach its controller when settings
     * arrive.
     */
    public MultiTypeWrapper(crash.ReportTrigger trigger, String label) {
        this.delegate = trigger;
    }

    /**
     * holder becomes the delegate used by onSuccess; listenerHost is only checked, so a null host
     * throws NullPointerException after the delegate has already been assigned.
     */
    public MultiTypeWrapper(owners.ListenerHost listenerHost, completion.CompletionHolder holder) {
        this.delegate = holder;
        Objects.requireNonNull(listenerHost);
    }

    /**
     * Locking on the class object means two threads making the first call at the same time still
     * create a single HandlerThread and Handler.
     */
    public static Handler obtainHandler() {
        Handler handler;
        synchronized (MultiTypeWrapper.class) {
            if (sharedHandler == null) {
                HandlerThread handlerThread = new HandlerThread(StringFog.decrypt("", ""));
                // start must come before getLooper, which returns null for a thread that is not
                // yet alive and would leave the Handler without a looper.
                handlerThread.start();
                sharedHandler = new Handler(handlerThread.getLooper());
            }
            handler = sharedHandler;
        }
        return handler;
    }

    /**
     * Reuses the j2_2 delegate as a request object: it stores target in c, clears d, and rewrites
     * the RequestSpec held in b with the items, limit and target's runtime class, so the same
     * instance is reconfigured and returned on each call.
     */
    public com.google.android.gms.internal.measurement.j2_2 configureRequest(RequestTarget target, List items, int limit) {
        com.google.android.gms.internal.measurement.j2_2 request = (com.google.android.gms.internal.measurement.j2_2) this.delegate;
        request.c = target;
        request.d = null;
        RequestSpec spec = (RequestSpec) request.b;
        spec.items = items;
        spec.limit = limit;
        // target must be non-null; getClass throws NullPointerException here, after c and the
        // spec's items and limit have already been overwritten.
        Class<?> cls = target.getClass();
        spec.targetClass = cls;
        // Cleared every time the spec is rewritten, so a resolved value never carries over from
        // the previous configuration.
        spec.resolved = null;
        return request;
    }

    /**
     * Looks key up in the store and decodes the hit with the codec. Null or empty stored values
     * come back undecoded, a CodecException yields an empty string, and any other Throwable from
     * lookup or decoding yields null, so callers see three different no-value results.
     */
    public String readValue(String key) {
        storage.SecurePrefs prefs = (storage.SecurePrefs) this.delegate;
        // Throws NullPointerException at once for a null delegate, before the try blocks below
        // could swallow the failure.
        prefs.getClass();
        String stored;
        try {
            stored = ((KeyValueTable) prefs.store).get(key);
            if (stored == null || TextUtils.isEmpty(stored)) {
                return stored;
            }
        } catch (Throwable th) {
            return null;
        }
        try {
            return ((ValueCodec) prefs.codec).decode(stored);
        } catch (CodecException e) {
            return "";
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Encodes value with the codec and stores the result under key; any Throwable from encoding or
     * storing is discarded, so the caller gets no signal when nothing was written.
     */
    public void writeValue(String key, String value) {
        storage.SecurePrefs prefs = (storage.SecurePrefs) this.delegate;
        // Same early null check as in readValue: a null delegate fails here instead of being
        // hidden by the empty catch.
        prefs.getClass();
        try {
            ((KeyValueTable) prefs.store).put(key, ((ValueCodec) prefs.codec).encode(value));
        } catch (Throwable th) {
        }
    }

    @Override
    public void applyFont(Typeface typeface) {
        ui.TextLayoutHelper helper = (ui.TextLayoutHelper) this.delegate;
        // recalculate(false) runs only when updateTypeface returns true, so applying a typeface it
        // reports as unchanged triggers no recalculation.
        if (helper.updateTypeface(typeface)) {
            helper.recalculate(false);
        }
    }

    @Override
    public void setParameters(Bundle bundle) {
        ((MediaCodec) this.delegate).setParameters(bundle);
    }

    /**
     * All reads and writes of the client's fields happen under the lock held in its m field.
     */
    @Override
    public void c(int cause) {
        com.google.android.gms.common.api.internal.f_2 client = (com.google.android.gms.common.api.internal.f_2) this.delegate;
        Lock lock = client.m;
        // Both locals read m before locking, so the finally block releases the very lock that was
        // taken even if m is reassigned inside.
        Lock lock2 = client.m;
        lock.lock();
        try {
            ConnectionResult result;
            // result is only assigned when l is false. The second branch runs when l is false and
            // k holds a result whose b0 returns true; it sets l, so the next call takes the first
            // branch, which clears l, forwards cause to b and resets k and j.
            if (client.l || (result = client.k) == null || !result.b0()) {
                client.l = false;
                client.b.c(cause);
                client.k = null;
                client.j = null;
            } else {
                client.l = true;
                client.e.onConnectionSuspended(cause);
            }
        } finally {
            lock2.unlock();
        }
    }

    /**
     * The offset passed to MediaCodec is fixed at 0, so the encrypted sample must start at the
     * front of the input buffer at index.
     */
    @Override
    public void queueSecureInputBuffer(int index, media.CryptoData data, long timeUs, int flags) {
        ((MediaCodec) this.delegate).queueSecureInputBuffer(index, 0, data.cryptoInfo, timeUs, flags);
    }

    /**
     * Offset is fixed at 0, so size counts bytes from the start of the input buffer at index.
     */
    @Override
    public void queueInputBuffer(int index, int size, long timeUs, int flags) {
        ((MediaCodec) this.delegate).queueInputBuffer(index, 0, size, timeUs, flags);
    }

    @Override
    public void onStateChanged(int value) {
    }

    @Override
    public void flush() {
    }

    /**
     * Feeds bytes, then value as eight bytes in the buffer's byte order, into messageDigest; value
     * must be a non-null Long. For a buffer made by ByteBuffer.allocate the order is big-endian,
     * so a value of 1 adds the bytes 00 00 00 00 00 00 00 01.
     */
    @Override
    public void updateDigest(byte[] bytes, Object value, MessageDigest messageDigest) {
        Long longValue = (Long) value;
        messageDigest.update(bytes);
        ByteBuffer byteBuffer = (ByteBuffer) this.delegate;
        // The delegate buffer is shared by every call on this wrapper, so rewinding, writing and
        // reading its array happen under its own lock to keep another call from overwriting the
        // eight bytes before they are digested.
        synchronized (byteBuffer) {
            ((Buffer) byteBuffer).position(0);
            messageDigest.update(byteBuffer.putLong(longValue.longValue()).array());
        }
    }

    @Override
    public Object get() {
        // Each call pulls from the InstanceProvider delegate and builds a new ComponentWrapper
        // around the result, so callers never share a wrapper.
        components.ComponentData data = (components.ComponentData) ((provision.InstanceProvider) this.delegate).get();
        components.ComponentWrapper wrapper = new components.ComponentWrapper(data);
        return wrapper;
    }

    @Override
    public void waitUntilIdle() {
    }

    @Override
    public void onSelected(int position) {
    }

    /**
     * Continuation run once settings are available: null settings log a warning and return
     * Tasks.d(null); otherwise it returns Tasks.e over the two report tasks built from the
     * trigger's controller. A non-AppSettings argument throws ClassCastException.
     */
    @Override
    public Task then(Object obj) {
        settings.AppSettings appSettings = (settings.AppSettings) obj;
        crash.CrashController controller = ((crash.ReportTrigger) this.delegate).controller;
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            return Tasks.d(null);
        }
        // Java evaluates array elements left to right, so recordPending is called before
        // sendReports is invoked on the controller's common executor.
        return Tasks.e(Arrays.asList(new Task[]{crash.CrashController.recordPending(controller), controller.reportManager.sendReports(null, controller.executors.common)}));
    }

    /**
     * Insets listener for the activity's content root. When topBar is shown and has margin layout
     * params, it fits the system insets, copies the fitted top, left and right into topBar's
     * margins, creates or resizes a status guard of that top height, and outside overlayMode
     * consumes the top inset before passing the insets to view. It returns the holder the view
     * produced when that differs from what it was given.
     */
    @Override
    public viewsupport.WindowInsetsHolder onApplyInsets(View view, viewsupport.WindowInsetsHolder insets) {
        viewsupport.WindowInsetsHolder result = insets;
        // Kept for comparison with newTop at the end; a rebuilt holder is made only when the top
        // inset actually changed.
        int originalTop = insets.getSystemTop();
        appui.ActivityDelegate activityDelegate = (appui.ActivityDelegate) this.delegate;
        Context context = activityDelegate.context;
        int newTop = insets.getSystemTop();
        View topBar = activityDelegate.topBar;
        boolean showGuard;
        // Without margin params there is nowhere to put the inset, so topBar is left alone and the
        // guard ends up hidden.
        if (topBar != null && topBar.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) activityDelegate.topBar.getLayoutParams();
            boolean layoutChanged;
            if (activityDelegate.topBar.isShown()) {
                // Both rects are allocated together on first use and reused on later calls, so
                // checking insetRect alone is enough.
                if (activityDelegate.insetRect == null) {
                    activityDelegate.insetRect = new Rect();
                    activityDelegate.outRect = new Rect();
                }
                Rect rect = activityDelegate.insetRect;
                Rect rect2 = activityDelegate.outRect;
                rect.set(insets.getSystemLeft(), insets.getSystemTop(), insets.getSystemRight(), insets.getSystemBottom());
                ViewGroup contentRoot = activityDelegate.contentRoot;
                if (Build.VERSION.SDK_INT >= 29) {
                    boolean lookupDone = widgetsupport.ViewFitHelper.lookupDone;
                    widgetsupport.ViewFitHelperApi29.compute(contentRoot, rect, rect2);
                } else {
                    // Older platforms only expose this through a hidden View method
                    if (!widgetsupport.ViewFitHelper.lookupDone) {
                        // lookupDone is set before the lookup, so a method that cannot be found is
                        // searched for only once and later calls go straight to the null check.
                        widgetsupport.ViewFitHelper.lookupDone = true;
                        try {
                            Method method = View.class.getDeclaredMethod("computeFitSystemWindows", new Class[]{Rect.class, Rect.class});
                            widgetsupport.ViewFitHelper.computeMethod = method;
                            if (!method.isAccessible()) {
                                // Without this, invoking the non-public method below would throw
                                // IllegalAccessException, which the catch would only log.
                                widgetsupport.ViewFitHelper.computeMethod.setAccessible(true);
                            }
                        } catch (NoSuchMethodException e) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                        }
                    }
                    Method computeMethod = widgetsupport.ViewFitHelper.computeMethod;
                    if (computeMethod != null) {
                        try {
                            computeMethod.invoke(contentRoot, new Object[]{rect, rect2});
                        } catch (Exception e) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                        }
                    }
                }
                // If neither path could fit the rect, it still holds the raw system insets set
                // above, and those become the bar's margins.
                int top = rect.top;
                int left = rect.left;
                int right = rect.right;
                ViewGroup contentRoot2 = activityDelegate.contentRoot;
                WeakHashMap viewMap = viewsupport.ViewSupport.viewMap;
                viewsupport.WindowInsetsHolder rootInsets = viewsupport.RootInsetsReader.read(contentRoot2);
                // Root insets only set the guard's side margins; when the root has none, both
                // default to 0.
                int rootLeft = rootInsets == null ? 0 : rootInsets.getSystemLeft();
                int rootRight = rootInsets == null ? 0 : rootInsets.getSystemRight();
                // layoutChanged stays false when all three margins already match, which skips the
                // setLayoutParams call and the relayout it requests.
                if (marginLayoutParams.topMargin == top && marginLayoutParams.leftMargin == left && marginLayoutParams.rightMargin == right) {
                    layoutChanged = false;
                } else {
                    marginLayoutParams.topMargin = top;
                    marginLayoutParams.leftMargin = left;
                    marginLayoutParams.rightMargin = right;
                    layoutChanged = true;
                }
                // The guard is created only once a positive top inset appears; it starts GONE (8)
                // and is appended to contentRoot with MATCH_PARENT width, height equal to the new
                // top margin and gravity 51, which is TOP | LEFT.
                if (top > 0 && activityDelegate.statusGuard == null) {
                    activityDelegate.statusGuard = new View(context);
                    activityDelegate.statusGuard.setVisibility(8);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51);
                    layoutParams.leftMargin = rootLeft;
                    layoutParams.rightMargin = rootRight;
                    activityDelegate.contentRoot.addView(activityDelegate.statusGuard, -1, layoutParams);
                } else {
                    // This branch also runs when top is 0 and a guard exists, so the guard is
                    // shrunk to height 0 rather than removed; it is resized only when its height
                    // or side margins differ.
                    View existingGuard = activityDelegate.statusGuard;
                    if (existingGuard != null) {
                        ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) existingGuard.getLayoutParams();
                        int height = marginLayoutParams2.height;
                        int topMargin = marginLayoutParams.topMargin;
                        if (height != topMargin || marginLayoutParams2.leftMargin != rootLeft || marginLayoutParams2.rightMargin != rootRight) {
                            marginLayoutParams2.height = topMargin;
                            marginLayoutParams2.leftMargin = rootLeft;
                            marginLayoutParams2.rightMargin = rootRight;
                            activityDelegate.statusGuard.setLayoutParams(marginLayoutParams2);
                        }
                    }
                }
                View guard = activityDelegate.statusGuard;
                // showGuard only means a guard exists, so once created it is shown whenever topBar
                // is shown, whatever the current top inset.
                showGuard = guard != null;
                // The color is picked only while the guard is not yet VISIBLE (0), using the light
                // variant when the window has View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR (0x2000) set.
                if (showGuard && guard.getVisibility() != 0) {
                    View guardView = activityDelegate.statusGuard;
                    guardView.setBackgroundColor((guardView.getWindowSystemUiVisibility() & 0x2000) != 0 ? context.getColor(R.color.abc_decor_view_status_guard_light) : context.getColor(R.color.abc_decor_view_status_guard));
                }
                // Outside overlay mode the guard and the bar's top margin take up the top inset,
                // so the view receives a top of 0; in overlay mode it still receives the full top.
                if (!activityDelegate.overlayMode && showGuard) {
                    newTop = 0;
                }
            } else if (marginLayoutParams.topMargin != 0) {
                marginLayoutParams.topMargin = 0;
                showGuard = false;
                layoutChanged = true;
            } else {
                showGuard = false;
                layoutChanged = false;
            }
            if (layoutChanged) {
                activityDelegate.topBar.setLayoutParams(marginLayoutParams);
            }
        } else {
            showGuard = false;
        }
        // Visibility is set after every branch, so the guard is also hidden when topBar is
        // missing, not shown, or has no margin params.
        View statusGuard = activityDelegate.statusGuard;
        if (statusGuard != null) {
            statusGuard.setVisibility(showGuard ? 0 : 8);
        }
        // Example: a system top of 63 with a shown bar outside overlay mode gives newTop 0, so a
        // copy with insets (left, 0, right, bottom) is built; in overlay mode newTop stays 63 and
        // the original holder goes on unchanged.
        if (originalTop != newTop) {
            int left = insets.getSystemLeft();
            int right = insets.getSystemRight();
            int bottom = insets.getSystemBottom();
            int sdkInt = Build.VERSION.SDK_INT;
            viewsupport.InsetsBuilder builder;
            // The builder class is the one for the highest threshold SDK_INT reaches, checked from
            // 36 down to 29, with the base builder below 29.
            if (sdkInt >= 36) {
                builder = new viewsupport.InsetsBuilderApi36(insets);
            } else if (sdkInt >= 35) {
                builder = new viewsupport.InsetsBuilderApi35(insets);
            } else if (sdkInt >= 34) {
                builder = new viewsupport.InsetsBuilderApi34(insets);
            } else if (sdkInt >= 31) {
                builder = new viewsupport.InsetsBuilderApi31(insets);
            } else if (sdkInt >= 30) {
                builder = new viewsupport.InsetsBuilderApi30(insets);
            } else if (sdkInt >= 29) {
                builder = new viewsupport.InsetsBuilderApi29(insets);
            } else {
                builder = new viewsupport.InsetsBuilderBase(insets);
            }
            builder.setSystemInsets(graphicsupport.InsetValues.of(left, newTop, right, bottom));
            result = builder.build();
        }
        WeakHashMap viewMap2 = viewsupport.ViewSupport.viewMap;
        WindowInsets platformInsets = result.toWindowInsets();
        // When toWindowInsets returns null, the view is not called and result is returned as it
        // stands.
        if (platformInsets != null) {
            WindowInsets applied = view.onApplyWindowInsets(platformInsets);
            // The holder is rebuilt only when the view returned different insets, so unchanged
            // output keeps the holder built above.
            if (!applied.equals(platformInsets)) {
                result = viewsupport.WindowInsetsHolder.fromWindowInsets(view, applied);
            }
        }
        return result;
    }

    @Override
    public void onScrolled(int position, float offset) {
    }

    /**
     * Under the lock in m, merges bundle into i, sets j to RESULT_SUCCESS, then calls i(). The
     * first non-null bundle is stored by reference, so later merges write into the caller's own
     * Bundle object; a null bundle adds nothing.
     */
    @Override
    public void m(Bundle bundle) {
        com.google.android.gms.common.api.internal.f_2 client = (com.google.android.gms.common.api.internal.f_2) this.delegate;
        Lock lock = client.m;
        Lock lock2 = client.m;
        lock.lock();
        try {
            Bundle bundle2 = client.i;
            if (bundle2 == null) {
                client.i = bundle;
            } else if (bundle != null) {
                bundle2.putAll(bundle);
            }
            client.j = ConnectionResult.RESULT_SUCCESS;
            client.i();
        } finally {
            lock2.unlock();
        }
    }

    /**
     * Records connectionResult in j and calls i() under the lock; unlike c and m, the unlock reads
     * m again, so m must still hold the same lock when i() returns.
     */
    @Override
    public void n(ConnectionResult connectionResult) {
        com.google.android.gms.common.api.internal.f_2 client = (com.google.android.gms.common.api.internal.f_2) this.delegate;
        Lock lock = client.m;
        lock.lock();
        try {
            client.j = connectionResult;
            client.i();
        } finally {
            client.m.unlock();
        }
    }

    /**
     * After a bid loads, the processor's manager is refreshed first and then marked inactive;
     * onFailed refreshes too but leaves the active flag untouched.
     */
    @Override
    public void onLoaded(BidResult bidResult) {
        BidQueueProcessor bidQueueProcessor = (BidQueueProcessor) this.delegate;
        BidManager bidManager = bidQueueProcessor.bidManager;
        BidManager.refresh(bidManager);
        bidManager.setActive(false);
    }

    @Override
    public void onSuccess(Object obj) {
        // The cast means a non-null result of another type throws ClassCastException; the value
        // itself is not passed on.
        Void result = (Void) obj;
        ((TaskCompletionSource) ((completion.CompletionHolder) this.delegate).source).a.s();
    }

    /**
     * Handles the deferred deep link response. Only status 200, 204 or 304 with a null error is
     * processed, and deepLinkFetched is set before the body is examined, so an empty body, bad
     * JSON or a rejected link still count as fetched. An accepted link leads to a _cmp event
     * through service.m.A, then the link and timestamp are saved and a broadcast is sent.
     */
    @Override
    public void onResponse(int status, Throwable error, byte[] body) {
        zzic service = (zzic) this.delegate;
        zzgu logger = service.f;
        // A success status that arrives with a non-null error still takes the failure log path.
        if (status == 200 || status == 204 || status == 304) {
            if (error == null) {
                analytics.AnalyticsPrefs prefs = service.e;
                zzic.j(prefs);
                prefs.deepLinkFetched.set(true);
                if (body == null || body.length == 0) {
                    zzic.l(logger);
                    logger.m.a("Deferred Deep Link response empty.");
                    return;
                }
                // Decoded with the platform default charset, which is UTF-8 on Android.
                String json = new String(body);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // optString and optDouble fall back to their defaults, so missing keys give
                    // empty strings and a timestamp of 0.0 rather than exceptions.
                    String deepLink = jsonObject.optString("deeplink", "");
                    if (TextUtils.isEmpty(deepLink)) {
                        zzic.l(logger);
                        logger.m.a("Deferred Deep Link is empty.");
                        return;
                    }
                    String gclid = jsonObject.optString("gclid", "");
                    String gbraid = jsonObject.optString("gbraid", "");
                    String gadSource = jsonObject.optString("gad_source", "");
                    double timestamp = jsonObject.optDouble("timestamp", 0.0d);
                    Bundle bundle = new Bundle();
                    runtime.ServiceHost serviceHost = service.i;
                    zzic.j(serviceHost);
                    zzic hostService = (zzic) serviceHost.owner;
                    if (!TextUtils.isEmpty(deepLink)) {
                        Context context = hostService.a;
                        // Flag 0 returns every activity matching the VIEW intent, not only those
                        // in the default category.
                        List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(new Intent("android.intent.action.VIEW", Uri.parse(deepLink)), 0);
                        // Only accept deep links that some activity can open
                        if (activities != null && !activities.isEmpty()) {
                            if (!TextUtils.isEmpty(gbraid)) {
                                bundle.putString("gbraid", gbraid);
                            }
                            if (!TextUtils.isEmpty(gadSource)) {
                                bundle.putString("gad_source", gadSource);
                            }
                            // gclid is stored even when empty, unlike gbraid and gad_source, which
                            // are added only when present.
                            bundle.putString("gclid", gclid);
                            bundle.putString("_cis", "ddp");
                            // The event is logged before the link is saved, so a failed commit or
                            // a write exception still leaves the event logged but sends no
                            // broadcast.
                            service.m.A("auto", "_cmp", bundle);
                            if (!TextUtils.isEmpty(deepLink)) {
                                try {
                                    SharedPreferences.Editor edit = context.getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0).edit();
                                    edit.putString("deeplink", deepLink);
                                    // The double is saved as its raw bit pattern in a long, so
                                    // readers need Double.longBitsToDouble; 0.0 is stored as 0 and
                                    // 1.0 as 0x3FF0000000000000.
                                    edit.putLong("timestamp", Double.doubleToRawLongBits(timestamp));
                                    // commit writes synchronously and returns false on failure, in
                                    // which case the method returns without broadcasting.
                                    if (!edit.commit()) {
                                        return;
                                    }
                                } catch (RuntimeException e) {
                                    zzgu hostLogger = ((zzic) serviceHost.owner).f;
                                    zzic.l(hostLogger);
                                    hostLogger.f.b(e, "Failed to persist Deferred Deep Link. exception");
                                    return;
                                }
                                Intent intent = new Intent("android.google.analytics.action.DEEPLINK_ACTION");
                                Context broadcastContext = hostService.a;
                                // From API 34 the broadcast goes through BroadcastSender with
                                // options built from BroadcastOptions.makeBasic; older versions
                                // use plain sendBroadcast.
                                if (Build.VERSION.SDK_INT < 34) {
                                    broadcastContext.sendBroadcast(intent);
                                    return;
                                }
                                broadcasts.BroadcastSender.send(broadcastContext, intent, broadcasts.BroadcastSender.configureOptions(BroadcastOptions.makeBasic()).toBundle());
                                return;
                            }
                            return;
                        }
                    }
                    // Reached when no activity resolves the link; gclid, gbraid and the link are
                    // passed to the log.
                    zzic.l(logger);
                    logger.i.d("Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid, gbraid, deepLink);
                    return;
                } catch (JSONException e) {
                    zzic.l(logger);
                    logger.f.b(e, "Failed to parse the Deferred Deep Link response. exception");
                    return;
                }
            } else {
                zzic.l(logger);
                logger.i.c(status, error, "Network Request for Deferred Deep Link failed. response, exception");
            }
        } else {
            zzic.l(logger);
            logger.i.c(status, error, "Network Request for Deferred Deep Link failed. response, exception");
        }
    }

    /**
     * An AlignedSource comes back as it is; any other source is wrapped in a ShiftedSource by the
     * negated offset, so an offset of 500 gives a shift of -500.
     */
    public timing.TimedSource wrapWithOffset(timing.TimedSource decoder) {
        if (decoder instanceof timing.AlignedSource) {
            return decoder;
        }
        return new timing.ShiftedSource(-((timing.OffsetProvider) this.delegate).getOffset(), decoder);
    }

    /**
     * Locks this wrapper rather than the set, and LinkedHashSet is not synchronized itself, so
     * other code that touches the set must lock the same wrapper.
     */
    public synchronized void removeListener(listeners.ResourceCallback resourceCallback) {
        ((LinkedHashSet) this.delegate).remove(resourceCallback);
    }

    /**
     * A null delegate does nothing; otherwise the soft keyboard is hidden for the window the
     * delegate view is attached to, with flags 0.
     */
    public void hideKeyboard() {
        android.view.View root = (android.view.View) this.delegate;
        if (root != null) {
            android.content.Context context = root.getContext();
            InputMethodManager imm = (InputMethodManager) context.getSystemService("input_method");
            android.os.IBinder token = root.getWindowToken();
            imm.hideSoftInputFromWindow(token, 0);
        }
    }

    @Override
    public void shutdown() {
    }

    @Override
    public void start() {
    }

    /**
     * The delivered flag is set under the request's lock before the marker is added and the
     * DispatchRunnable carrying request, response and vk is handed to the HandlerExecutor
     * delegate, so anything checking the flag sees it before delivery runs.
     */
    public void deliverResponse(network.NetRequest request, responses.ResponseData response, com.google.android.gms.internal.ads.vk vk) {
        synchronized (request.lock) {
            request.responseDelivered = true;
        }
        request.addMarker("post-response");
        exec.HandlerExecutor executor = (exec.HandlerExecutor) this.delegate;
        executor.execute(new runtime.DispatchRunnable(24, request, response, vk));
    }

    public void requestViewFocus() {
        View rootView;
        View focusView = (View) this.delegate;
        if (focusView != null) {
            // Views in edit mode and text editors take focus directly; otherwise the hierarchy's
            // current focus is used, falling back to the android.R.id.content view.
            if (focusView.isInEditMode() || focusView.onCheckIsTextEditor()) {
                focusView.requestFocus();
                rootView = focusView;
            } else {
                rootView = focusView.getRootView().findFocus();
            }
            if (rootView == null) {
                rootView = focusView.getRootView().findViewById(android.R.id.content);
            }
            // The FocusRunnable is posted only when the chosen view's window has focus; otherwise
            // nothing happens.
            if (rootView != null && rootView.hasWindowFocus()) {
                rootView.post(new ui.FocusRunnable(rootView, 1));
            }
        }
    }

    /**
     * Maps a format's sample MIME type to Capabilities codes: 0 for a null or non-image type, 4
     * for image types listed for the current SDK, and 1 for any other image. For example,
     * image/avif gives 1 on SDK 33 and 4 on 34, image/heic and image/heif need 26, and jpeg, webp,
     * bmp and png give 4 on any SDK.
     */
    public int getImageFormatFlags(mediaformat.FormatInfo inputFormat) {
        String sampleMimeType = inputFormat.sampleMimeType;
        if (sampleMimeType != null && mediaformat.MimeTypeUtil.isImage(sampleMimeType)) {
            String mimeType = inputFormat.sampleMimeType;
            int sdkInt = platform.DeviceInfo.sdkInt;
            mimeType.getClass();
            // Stays -1 for unlisted image types such as image/gif, which fall through both
            // switches and get code 1.
            int formatIndex = -1;
            switch (mimeType) {
                case "image/avif":
                    formatIndex = 0;
                    break;
                case "image/heic":
                    formatIndex = 1;
                    break;
                case "image/heif":
                    formatIndex = 2;
                    break;
                case "image/jpeg":
                    formatIndex = 3;
                    break;
                case "image/webp":
                    formatIndex = 4;
                    break;
                case "image/bmp":
                    formatIndex = 5;
                    break;
                case "image/png":
                    formatIndex = 6;
                    break;
                default:
                    break;
            }
            switch (formatIndex) {
                case 0:
                    if (sdkInt >= 34) {
                        return capabilities.Capabilities.create(4, 0, 0, 0);
                    }
                    break;
                case 1:
                case 2:
                    if (sdkInt >= 26) {
                        return capabilities.Capabilities.create(4, 0, 0, 0);
                    }
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                    return capabilities.Capabilities.create(4, 0, 0, 0);
                default:
                    break;
            }
            return capabilities.Capabilities.create(1, 0, 0, 0);
        }
        return capabilities.Capabilities.create(0, 0, 0, 0);
    }

    @Override
    public void onFailed(BidResult bidResult, String message) {
        BidQueueProcessor bidQueueProcessor = (BidQueueProcessor) this.delegate;
        BidManager bidManager = bidQueueProcessor.bidManager;
        BidManager.refresh(bidManager);
    }

    /**
     * Does nothing when the view's b is null. Otherwise it passes b4 the inner a of a zzfb, or
     * null for null content; any other MediaContent only triggers a zzo.a call and leaves the
     * delegate unchanged. A RemoteException is passed to zzo.d, not rethrown.
     */
    public void setMediaContent(MediaContent mediaContent) {
        NativeAdView nativeAdView = (NativeAdView) this.delegate;
        zzbmz adDelegate = nativeAdView.b;
        if (adDelegate == null) {
            return;
        }
        try {
            if (mediaContent instanceof zzfb) {
                adDelegate.b4(((zzfb) mediaContent).a);
            } else if (mediaContent == null) {
                adDelegate.b4(null);
            } else {
                zzo.a("Use MediaContent provided by NativeAd.getMediaContent");
            }
        } catch (RemoteException e) {
            zzo.d("Unable to call setMediaContent on delegate", e);
        }
    }

    public void deleteByKey(String key) {
        storage.SecurePrefs prefs = (storage.SecurePrefs) this.delegate;
        // Early null check, as in readValue, so a null delegate fails here instead of being
        // swallowed by the catch.
        prefs.getClass();
        try {
            KeyValueTable table = (KeyValueTable) prefs.store;
            // Holding the table's lock keeps the delete from interleaving with other code that
            // synchronizes on the same table; the selection comes from StringFog.decrypt, key is
            // its only argument, and any failure is discarded.
            synchronized (table) {
                table.database.delete(KeyValueTable.TABLE_NAME, StringFog.decrypt("", ""), new String[]{key});
            }
        } catch (Throwable th) {
        }
    }
}
