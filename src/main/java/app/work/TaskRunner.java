/*
 * Runs one of many small callbacks, picking the branch from the kind given at construction and
 * casting target and argument to the types that branch needs. The branches share no data: they
 * complete a trigger URI registration from a finished future, remove a loading view, send a bundle
 * over a service binder, drain a bounded task queue, start fade-in animations, complete a task
 * from a Callable, push a value to observers, gather media track metadata, map the active network
 * to a code, or pass errors and events to their holders. Target is the only field that changes;
 * the queue-draining branch overwrites it so that a re-dispatched instance resumes at the right
 * task.
 */
package app.work;

import android.content.Context;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;

import androidx.recyclerview.widget.p1_2;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzce;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.client.zzu;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.da_2;
import com.google.android.gms.internal.ads.dk;
import com.google.android.gms.internal.ads.f6;
import com.google.android.gms.internal.ads.fx;
import com.google.android.gms.internal.ads.gb_2;
import com.google.android.gms.internal.ads.iy;
import com.google.android.gms.internal.ads.j5_2;
import com.google.android.gms.internal.ads.kn;
import com.google.android.gms.internal.ads.lr;
import com.google.android.gms.internal.ads.ly;
import com.google.android.gms.internal.ads.py;
import com.google.android.gms.internal.ads.tg_2;
import com.google.android.gms.internal.ads.tt;
import com.google.android.gms.internal.ads.zzaex;
import com.google.android.gms.internal.ads.zzbfw;
import com.google.android.gms.internal.ads.zzbfx;
import com.google.android.gms.internal.ads.zzbgb;
import com.google.android.gms.internal.ads.zzbgg;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzbte;
import com.google.android.gms.internal.ads.zzcaq;
import com.google.android.gms.internal.ads.zzcgj;
import com.google.android.gms.internal.ads.zzcgo;
import com.google.android.gms.internal.ads.zzchj;
import com.google.android.gms.internal.ads.zzcht;
import com.google.android.gms.internal.ads.zzcix;
import com.google.android.gms.internal.ads.zzclm;
import com.google.android.gms.internal.ads.zzcrj;
import com.google.android.gms.internal.ads.zzcub;
import com.google.android.gms.internal.ads.zzdn;
import com.google.android.gms.internal.ads.zzdqm;
import com.google.android.gms.internal.ads.zzea;
import com.google.android.gms.internal.ads.zzeas;
import com.google.android.gms.internal.ads.zzecu;
import com.google.android.gms.internal.ads.zzeg;
import com.google.android.gms.internal.ads.zzes;
import com.google.android.gms.internal.ads.zzfhq;
import com.google.android.gms.internal.ads.zzfkq;
import com.google.android.gms.internal.ads.zzfm;
import com.google.android.gms.internal.ads.zzfpp;
import com.google.android.gms.internal.ads.zzfpz;
import com.google.android.gms.internal.ads.zzftp;
import com.google.android.gms.internal.ads.zzfvd;
import com.google.android.gms.internal.ads.zzfvk;
import com.google.android.gms.internal.ads.zzfvm;
import com.google.android.gms.internal.ads.zzfvq;
import com.google.android.gms.internal.ads.zzfvt;
import com.google.android.gms.internal.ads.zzfvy;
import com.google.android.gms.internal.ads.zzfzr;
import com.google.android.gms.internal.ads.zzgmg;
import com.google.android.gms.internal.ads.zzgtj;
import com.google.android.gms.internal.ads.zzje;
import com.google.android.gms.internal.playcore_hsdp.zza;
import com.google.android.gms.internal.playcore_hsdp.zzc;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zzoh;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import common.LoadingPanel;
import common.ToStringEntry;
import counting.CountPair;
import dispatch.BoundedDispatcher;
import dispatch.Dispatching;
import errorhandling.ExceptionDispatch;
import errorlog.ErrorLoggerHolder;
import futures.FailureAccessFuture;
import holders.DelegateHolder;
import hpoa.HpoaClient;
import hpoa.HpoaConnection;
import hpoaservice.HpoaService;
import hpoaservice.HpoaServiceProxy;
import measurement.TriggerUriCallback;
import measurement.TriggerUriStore;
import mlkit.TaskFailureException;
import observers.ValueObserver;
import scopes.EmptyScopeContext;
import sizing.StringSizes;
import sources.ValueSource;

import org.json.JSONObject;

// Runnable whose behaviour is selected by kind, acting on target and argument.
public final class TaskRunner implements Runnable {
    /**
     * Selects the branch in run() and toString(); values 0 to 28 have their own cases, and any
     * other value falls to the default branch, which runs argument as a Runnable.
     */
    public final int kind;
    /**
     * Not final because the queue-draining branch (kind 3) replaces it with each task it takes, so
     * a re-dispatch of this instance starts with the task not yet run instead of repeating the
     * first one.
     */
    public Object target;
    /**
     * Second operand, whose type depends on kind: for example the callback for kind 0, the
     * dispatcher for kind 3 and the Runnable for the default branch.
     */
    public final Object argument;

    @Override
    public final void run() {
        // Locals shared across branches: index and subtype serve the network mapping of kind 22,
        // context is filled only by kind 8, and counter starts at 0 as the loop position for kinds
        // 3, 4 and 6.
        int index;
        int subtype;
        Context context = null;
        int counter = 0;
        switch (kind) {
            case 0:
                TriggerUriCallback callback = (TriggerUriCallback) argument;
                ListenableFuture listenableFuture = (ListenableFuture) target;
                // Fast path: a future that exposes its failure directly is reported without
                // unwrapping. A null failure means it did not fail, so control falls through to
                // reading the value.
                if (listenableFuture instanceof FailureAccessFuture) {
                    Throwable failure = ((FailureAccessFuture) listenableFuture).tryGetFailure();
                    if (failure != null) {
                        callback.onFailure(failure);
                        return;
                    }
                }
                // The ExecutionException from getDone is unwrapped to its cause so the callback
                // sees the original failure; any other throwable, such as a cancellation, goes to
                // the callback unchanged. In either case no trigger URI is recorded.
                try {
                    FutureUtils.getDone(listenableFuture);
                } catch (ExecutionException e) {
                    callback.onFailure(e.getCause());
                    return;
                } catch (Throwable throwable) {
                    callback.onFailure(throwable);
                    return;
                }
                zzlj measurementService = (zzlj) callback.service;
                measurementService.s();
                zzic measurementHost = (zzic) measurementService.a;
                TriggerUriStore store = measurementHost.e;
                zzic.j(store);
                // The stored URIs come back as a SparseArray keyed by source. Putting triggerUri.c
                // replaces any existing timestamp for that source instead of adding a duplicate,
                // e.g. {3:100} plus (c=5, b=200) becomes {3:100, 5:200}.
                SparseArray sparseArray = store.loadTriggerUris();
                zzoh triggerUri = (zzoh) callback.triggerUri;
                sparseArray.put(triggerUri.c, Long.valueOf(triggerUri.b));
                TriggerUriStore store2 = measurementHost.e;
                zzic.j(store2);
                // Flattens the map into two parallel arrays sized to the map, so sources[i] and
                // timestamps[i] describe the same entry; {3:100, 5:200} becomes uriSources [3,5]
                // and uriTimestamps [100,200].
                int[] sources = new int[sparseArray.size()];
                long[] timestamps = new long[sparseArray.size()];
                for (int slot = 0; slot < sparseArray.size(); slot++) {
                    sources[slot] = sparseArray.keyAt(slot);
                    timestamps[slot] = (Long) sparseArray.valueAt(slot);
                }
                Bundle uriBundle = new Bundle();
                uriBundle.putIntArray("uriSources", sources);
                uriBundle.putLongArray("uriTimestamps", timestamps);
                store2.triggerUris.set(uriBundle);
                // The service fields are reset, the success logged with triggerUri.a and T()
                // invoked only after the bundle has been stored.
                measurementService.i = false;
                measurementService.j = 1;
                zzgu measurementLog = measurementHost.f;
                zzic.l(measurementLog);
                measurementLog.m.b(triggerUri.a, "Successfully registered trigger URI");
                measurementService.T();
                return;
            case 1:
                LoadingPanel panel = (LoadingPanel) target;
                View view = (View) argument;
                Log.i("HsdpLoadingPanel", "hideLoading");
                // Only a view that is still attached is removed. A RuntimeException from the
                // window manager is logged and swallowed, so loadingView is cleared in every case.
                try {
                    if (view.getParent() != null) {
                        ((WindowManager) panel.windowManager).removeView(view);
                    }
                } catch (RuntimeException e) {
                    Log.e("HsdpLoadingPanel", "Error removing view from WindowManager", e);
                }
                panel.loadingView = null;
                return;
            case 2:
                HpoaClient client = (HpoaClient) target;
                Bundle bundle = (Bundle) argument;
                try {
                    HpoaConnection connection = client.connection;
                    // A missing connection raises a NullPointerException, which the
                    // RemoteException handler does not catch, so it leaves run(). A connection
                    // with no bound service does nothing.
                    if (connection == null) {
                        throw null;
                    }
                    HpoaService service = (HpoaService) connection.service;
                    if (service != null) {
                        zza proxy = (HpoaServiceProxy) service;
                        Parcel parcel = proxy.W();
                        int parcelableFlag = zzc.a;
                        // Writes 1 ahead of the bundle, the usual AIDL marker that a non-null
                        // Parcelable follows, then the bundle itself, before the parcel goes to x0
                        // with 2.
                        parcel.writeInt(1);
                        bundle.writeToParcel(parcel, 0);
                        proxy.x0(parcel, 2);
                    }
                    return;
                } catch (RemoteException e) {
                    Log.e("HpoaClientImpl", "Failed to call hpoaService.show", e);
                    return;
                }
            case 3:
                // Runs queued tasks; after 16 in a row it hands itself back to the dispatcher if needed.
                try {
                    while (true) {
                        // Each task's exception goes to ExceptionDispatch and the loop continues,
                        // so one failing task does not stop the queue.
                        try {
                            ((Runnable) target).run();
                        } catch (Throwable throwable) {
                            ExceptionDispatch.handle(EmptyScopeContext.INSTANCE, throwable);
                        }
                        Runnable runnable = ((BoundedDispatcher) argument).nextTask();
                        // An empty queue ends the loop normally; this path does not touch
                        // RUNNING_WORKERS.
                        if (runnable == null) {
                            return;
                        }
                        // Stored in the field before any re-dispatch so the dispatched instance
                        // runs this task first. Because counter is local, each run() starts again
                        // at 0: after 16 tasks have run and a 17th has been taken the check fires,
                        // and if no dispatch is needed the check repeats after every further task,
                        // since counter stays at or above 16.
                        target = runnable;
                        counter++;
                        if (counter >= 16) {
                            BoundedDispatcher checked = (BoundedDispatcher) argument;
                            if (Dispatching.isDispatchNeeded(checked.dispatcher, checked)) {
                                BoundedDispatcher rescheduled = (BoundedDispatcher) argument;
                                Dispatching.dispatch(rescheduled.dispatcher, rescheduled, this);
                                return;
                            }
                        }
                    }
                } catch (Throwable throwable) {
                    // Reached only when nextTask, isDispatchNeeded or dispatch throws, because
                    // task exceptions are caught inside the loop. The running-worker count is
                    // lowered under the dispatcher's lock before the throwable is rethrown, so the
                    // dispatcher does not go on counting a worker that has died.
                    BoundedDispatcher failed = (BoundedDispatcher) argument;
                    synchronized (failed.lock) {
                        BoundedDispatcher.RUNNING_WORKERS.decrementAndGet(failed);
                    }
                    throw throwable;
                }
            case 4:
                androidx.recyclerview.widget.j itemAnimator = (androidx.recyclerview.widget.j) argument;
                ArrayList arrayList = (ArrayList) target;
                int holderCount = arrayList.size();
                // Starts a fade to full alpha for every holder in the batch, adding each holder to
                // itemAnimator.o before its animation starts. The listener receives the holder,
                // view and animator so it can finish that holder later.
                while (counter < holderCount) {
                    Object item = arrayList.get(counter);
                    counter++;
                    p1_2 holder = (p1_2) item;
                    itemAnimator.getClass();
                    View view2 = holder.itemView;
                    ViewPropertyAnimator animate = view2.animate();
                    itemAnimator.o.add(holder);
                    animate.alpha(1.0f).setDuration(itemAnimator.c).setListener(new androidx.recyclerview.widget.e_2(itemAnimator, holder, view2, animate)).start();
                }
                // The batch list is emptied and removed from itemAnimator.l only after all its
                // animations have started, so each holder is started once per batch.
                arrayList.clear();
                itemAnimator.l.remove(arrayList);
                return;
            case 5:
                Callable callable = (Callable) target;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) argument;
                Object call;
                // A TaskFailureException goes to a unchanged; any other Exception is wrapped in a
                // TaskFailureException that keeps the cause. Errors are not caught: they leave
                // run() and the source is never completed. Only a normal return hands the value to
                // b.
                try {
                    call = callable.call();
                } catch (TaskFailureException e) {
                    taskCompletionSource.a(e);
                    return;
                } catch (Exception e) {
                    taskCompletionSource.a(new TaskFailureException("Internal error has occurred when executing ML Kit tasks", e));
                    return;
                }
                taskCompletionSource.b(call);
                return;
            case 6:
                ArrayList arrayList2 = (ArrayList) target;
                int size = arrayList2.size();
                // Each observer in the list first receives the source's current value and then
                // dispatches it with its own tag. The value is read from the source again for each
                // observer, and an empty list does nothing.
                while (counter < size) {
                    Object element = arrayList2.get(counter);
                    counter++;
                    ValueObserver observer = (ValueObserver) element;
                    Object sourceValue = observer.value = ((ValueSource) argument).value;
                    observer.dispatchValue(observer.tag, sourceValue);
                }
                return;
            case 7:
                zzaex eventOwner = (zzaex) target;
                zzje eventData = (zzje) argument;
                synchronized (eventData) {
                }
                String marker = zzfm.a;
                eventOwner.b.f(eventData);
                return;
            case 8:
                zzbgg fetchTask = (zzbgg) argument;
                View view3 = (View) target;
                fetchTask.getClass();
                try {
                    // The content is built from the task's fields before anything else, so the
                    // catch at the end also covers failures while building it.
                    zzbfw fetchedContent = new zzbfw(fetchTask.f, fetchTask.g, fetchTask.h, fetchTask.i, fetchTask.j, fetchTask.k, fetchTask.l, fetchTask.o);
                    zzbgb appState = zzt.C.g;
                    // The context is read while holding appState.a. With no tracker present,
                    // context stays null and the tag check below is skipped.
                    synchronized (appState.a) {
                        j5_2 tracker = appState.b;
                        if (tracker != null) {
                            context = tracker.b;
                        }
                    }
                    if (context != null) {
                        String expectedTag = fetchTask.m;
                        // The view tag is looked up by a resource id whose name comes from a
                        // config flag. A view already tagged with the expected value m is skipped
                        // and nothing is counted.
                        if (!TextUtils.isEmpty(expectedTag)) {
                            String viewTag = (String) view3.getTag(context.getResources().getIdentifier((String) zzba.e.c.a(zzbjg.O0), "id", context.getPackageName()));
                            if (viewTag != null && viewTag.equals(expectedTag)) {
                                return;
                            }
                        }
                    }
                    // The counts decide queueing. Both zero, or second zero with fetchedContent.k
                    // zero, queue nothing. Second zero with k non-zero queues only if equal
                    // content is not already in the queue, and a non-zero second queues directly.
                    // E.g. (3,0) with k=2 goes through the duplicate check, while (0,4) is queued
                    // at once.
                    CountPair counts = fetchTask.a(view3, fetchedContent);
                    fetchedContent.b();
                    if (counts.first != 0 || counts.second != 0) {
                        int secondCount = counts.second;
                        if (secondCount != 0 || fetchedContent.k != 0) {
                            if (secondCount == 0) {
                                zzbfx contentQueue = fetchTask.d;
                                // The duplicate check holds contentQueue.a while it reads c.
                                synchronized (contentQueue.a) {
                                    if (contentQueue.c.contains(fetchedContent)) {
                                        return;
                                    }
                                }
                            }
                            fetchTask.d.b(fetchedContent);
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    int logFlag = zze.b;
                    zzo.d("Exception in fetchContentOnUIThread", e);
                    zzt.C.h.d("ContentFetchTask.fetchContent", e);
                    return;
                }
            case 9:
                ((zzu) target).a((String) argument, null);
                return;
            case 10:
                zzchj playerView = (zzchj) argument;
                MediaPlayer mediaPlayer = (MediaPlayer) target;
                zzbte metadataListener = playerView.c;
                // Metadata is gathered only when the G2 flag is on and both the listener and the
                // player exist; the player listener further down is notified either way.
                if (((Boolean) zzba.e.c.a(zzbjg.G2)).booleanValue() && metadataListener != null && mediaPlayer != null) {
                    MediaPlayer.TrackInfo[] trackInfo = null;
                    // A RuntimeException from getTrackInfo is reported and leaves trackInfo null,
                    // which skips the gathering.
                    try {
                        trackInfo = mediaPlayer.getTrackInfo();
                    } catch (RuntimeException e) {
                        zzt.C.h.d("AdMediaPlayerView.reportMetadata", e);
                    }
                    if (trackInfo != null) {
                        HashMap hashMap = new HashMap();
                        for (MediaPlayer.TrackInfo track : trackInfo) {
                            if (track != null) {
                                // Track type 1 is MediaPlayer's video track type and 2 its audio
                                // type. Other types and null tracks are ignored, and a later track
                                // of the same type overwrites the earlier track's keys in the map.
                                int trackType = track.getTrackType();
                                if (trackType != 1) {
                                    if (trackType == 2) {
                                        MediaFormat audioFormat = track.getFormat();
                                        if (audioFormat != null) {
                                            if (audioFormat.containsKey("mime")) {
                                                hashMap.put("audioMime", audioFormat.getString("mime"));
                                            }
                                            // The codecs-string key exists only from API 30, hence
                                            // the version check.
                                            if (Build.VERSION.SDK_INT >= 30 && audioFormat.containsKey("codecs-string")) {
                                                hashMap.put("audioCodec", audioFormat.getString("codecs-string"));
                                            }
                                        }
                                    }
                                } else {
                                    MediaFormat videoFormat = track.getFormat();
                                    if (videoFormat != null) {
                                        if (videoFormat.containsKey("frame-rate")) {
                                            // The frame rate may be stored as a float or an
                                            // integer. getFloat throws ClassCastException for an
                                            // integer entry, so the integer is read instead: a
                                            // stored 30 gives "30" rather than "30.0".
                                            try {
                                                hashMap.put("frameRate", String.valueOf(videoFormat.getFloat("frame-rate")));
                                            } catch (ClassCastException e) {
                                                hashMap.put("frameRate", String.valueOf(videoFormat.getInteger("frame-rate")));
                                            }
                                        }
                                        if (videoFormat.containsKey("bitrate")) {
                                            // The bit rate is also kept on playerView.s, not only
                                            // reported.
                                            int bitRate = videoFormat.getInteger("bitrate");
                                            playerView.s = Integer.valueOf(bitRate);
                                            hashMap.put("bitRate", String.valueOf(bitRate));
                                        }
                                        if (videoFormat.containsKey("width") && videoFormat.containsKey("height")) {
                                            int width = videoFormat.getInteger("width");
                                            int height = videoFormat.getInteger("height");
                                            // The resolution is width, "x", height: 1920 and 1080
                                            // give "1920x1080". The builder is presized from the
                                            // lengths of both numbers.
                                            StringBuilder sb = new StringBuilder(StringSizes.lengthPlus(width, 1) + String.valueOf(height).length());
                                            sb.append(width);
                                            sb.append("x");
                                            sb.append(height);
                                            hashMap.put("resolution", sb.toString());
                                        }
                                        if (videoFormat.containsKey("mime")) {
                                            hashMap.put("videoMime", videoFormat.getString("mime"));
                                        }
                                        if (Build.VERSION.SDK_INT >= 30 && videoFormat.containsKey("codecs-string")) {
                                            hashMap.put("videoCodec", videoFormat.getString("codecs-string"));
                                        }
                                    }
                                }
                            }
                        }
                        // No event is sent when no track produced any key.
                        if (!hashMap.isEmpty()) {
                            metadataListener.d("onMetadataEvent", hashMap);
                        }
                    }
                }
                // f() is called whether or not metadata was gathered.
                zzcht playerListener = playerView.q;
                if (playerListener != null) {
                    playerListener.f();
                    return;
                }
                return;
            case 11:
                zzcix adapter = (zzcix) target;
                String errorMessage = (String) argument;
                zzcht adapterListener = adapter.g;
                // Without an attached listener the error message is dropped.
                if (adapterListener != null) {
                    adapterListener.j("ExoPlayerAdapter error", errorMessage);
                    return;
                }
                return;
            case 12:
                ((da_2) target).R0((String) argument);
                return;
            case 13:
                // Does not run inline: wraps both operands in a tt built with 16 and hands it to
                // zzcgj.f to execute.
                zzcgj.f.execute(new tt(16, (zzcrj) target, (Runnable) argument));
                return;
            case 14:
                zzcub reporterTask = (zzcub) target;
                Throwable error = (Throwable) argument;
                Context appContext = reporterTask.a;
                // The Ub flag chooses both the reporter factory and the label. The created
                // reporter is kept in i or in h before the error is passed to it.
                if (((Boolean) zzba.e.c.a(zzbjg.Ub)).booleanValue()) {
                    reporterTask.i = zzcaq.e(appContext);
                    reporterTask.i.a("AttributionReporting.getUpdatedUrlAndRegisterSource", error);
                    return;
                } else {
                    reporterTask.h = zzcaq.c(appContext);
                    reporterTask.h.a("AttributionReportingSampled.getUpdatedUrlAndRegisterSource", error);
                    return;
                }
            case 15:
                zzdn stateHolder = (zzdn) target;
                Integer requested = (Integer) argument;
                // Requests are ignored unless f is 0. The new value is stored even when it equals
                // the old one, but listeners hear only of a change: previous 3 and requested 5
                // call w twice with 5 and send event 21 carrying 5, while a repeated 3 stops at
                // the equals check.
                if (stateHolder.f == 0) {
                    Object previous = stateHolder.d;
                    Object boxedRequested = requested;
                    stateHolder.d = requested;
                    if (!previous.equals(requested)) {
                        ly callbackHolder = stateHolder.c;
                        callbackHolder.getClass();
                        int intValue = requested;
                        Integer previousValue = (Integer) previous;
                        py receiver = callbackHolder.a;
                        receiver.v();
                        receiver.w(1, 10, requested);
                        receiver.w(2, 10, boxedRequested);
                        zzeg listeners = receiver.m;
                        fx event = new fx(intValue);
                        listeners.c(21, event);
                        listeners.d();
                        return;
                    }
                    return;
                }
                return;
            case 16:
                zzdn stateHolder2 = (zzdn) target;
                // The function is applied and its result stored before the thread check, so e
                // changes even when no update is posted. The posted update carries the new e.
                stateHolder2.e = ((iy) argument).apply(stateHolder2.e);
                com.google.android.gms.internal.play_billing.z_2 update = new com.google.android.gms.internal.play_billing.z_2(18, stateHolder2, stateHolder2.e);
                zzea handler = stateHolder2.b;
                // Posting is skipped once the handler's thread is no longer alive.
                if (!handler.zza().getThread().isAlive()) {
                    return;
                }
                handler.s(update);
                return;
            case 17:
                lr eventKey = zzdqm.J;
                ((zzclm) target).e("onVideoEvent", (JSONObject) argument);
                return;
            case 18:
                ((zzeas) target).d.a((String) argument, null);
                return;
            case 19:
                zzecu executorOwner = (zzecu) target;
                executorOwner.i.execute(new gb_2((zzcgo) argument, 12));
                return;
            case 20:
                f6 visibilityFlag = zzbjg.q6;
                // Both the q6 flag and zzfvk.a.a must be true; otherwise the view is not reported.
                if (((Boolean) zzba.e.c.a(visibilityFlag)).booleanValue() && zzfvk.a.a) {
                    View view4 = (View) argument;
                    ((zzfvq) target).c(view4, zzfvt.NOT_VISIBLE);
                    return;
                }
                return;
            case 21:
                zzfvy visibilityTracker = (zzfvy) target;
                View view5 = (View) argument;
                zzfvt visibility = zzfvt.NOT_VISIBLE;
                // Every tracker among d's values is told the view is NOT_VISIBLE before e is told,
                // so e is notified last.
                Iterator it = visibilityTracker.d.values().iterator();
                while (it.hasNext()) {
                    ((zzfvm) it.next()).c(view5, visibility);
                }
                visibilityTracker.e.a(view5, visibility);
                return;
            case 22:
                // Maps the active connection to a network type code.
                zzes networkTypeObserver = (zzes) ((com.facebook.internal.d_2) target).b;
                Context networkContext = (Context) argument;
                networkTypeObserver.getClass();
                // Resulting codes: no ConnectivityManager or a SecurityException gives 0; no
                // active network, or one that is not connected, gives 1; TYPE_WIFI (1) gives 2;
                // the mobile types 0, 4 and 5 are split by subtype; type 6 gives 5, type 9 gives 7
                // and any other type gives 8.
                ConnectivityManager connectivityManager = (ConnectivityManager) networkContext.getSystemService("connectivity");
                if (connectivityManager == null) {
                    index = 0;
                } else {
                    NetworkInfo activeNetworkInfo = null;
                    boolean permitted = true;
                    // A SecurityException, thrown when the app lacks the network-state permission,
                    // clears permitted so the result is 0 rather than 1.
                    try {
                        activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    } catch (SecurityException e) {
                        permitted = false;
                    }
                    if (!permitted) {
                        index = 0;
                    } else if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                        index = 1;
                    } else {
                        int networkType = activeNetworkInfo.getType();
                        if (networkType == 1) {
                            index = 2;
                        } else if (networkType != 0 && networkType != 4 && networkType != 5) {
                            if (networkType != 6) {
                                if (networkType != 9) {
                                    index = 8;
                                } else {
                                    index = 7;
                                }
                            } else {
                                index = 5;
                            }
                        } else {
                            subtype = activeNetworkInfo.getSubtype();
                            // Mobile subtypes: 1 and 2 give 3; the listed values from 3 to 17 give
                            // 4; 13 gives 5; 18 gives 2; 20 gives 9 from API 29 and 0 below it;
                            // 16, 19 and unlisted values give 6.
                            switch (subtype) {
                                case 1:
                                case 2:
                                    index = 3;
                                    break;
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 14:
                                case 15:
                                case 17:
                                    index = 4;
                                    break;
                                case 13:
                                    index = 5;
                                    break;
                                case 18:
                                    index = 2;
                                    break;
                                case 19:
                                default:
                                    index = 6;
                                    break;
                                case 20:
                                    if (Build.VERSION.SDK_INT < 29) {
                                        index = 0;
                                        break;
                                    } else {
                                        index = 9;
                                        break;
                                    }
                            }
                        }
                    }
                }
                // From API 31 a code of 5 is not passed to c here. Instead, a telephony callback
                // built on the observer is registered with networkTypeObserver.a, then
                // unregistered, and run() returns. If any of that throws a RuntimeException,
                // including the NullPointerException raised when there is no TelephonyManager, 5
                // is reported directly.
                if (Build.VERSION.SDK_INT >= 31 && index == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) networkContext.getSystemService("phone");
                        if (telephonyManager == null) {
                            throw null;
                        }
                        tg_2 telephonyCallback = new tg_2(networkTypeObserver, 0);
                        telephonyManager.registerTelephonyCallback(networkTypeObserver.a, telephonyCallback);
                        telephonyManager.unregisterTelephonyCallback(telephonyCallback);
                        return;
                    } catch (RuntimeException e) {
                        networkTypeObserver.c(5);
                        return;
                    }
                }
                // All other codes, and 5 below API 31, go straight to c.
                networkTypeObserver.c(index);
                return;
            case 23:
                ((zzfhq) target).d.H((com.google.android.gms.ads.internal.client.zze) argument);
                return;
            case 24:
                ((zzfkq) ((DelegateHolder) target).delegate).d.H((com.google.android.gms.ads.internal.client.zze) argument);
                return;
            case 25:
                ((zzfpz) target).f.c.K0(new dk((zzfpp) argument, 0));
                return;
            case 26:
                ((zzftp) target).n((zzfvd) argument, 1);
                return;
            case 27:
                zzfvd preloadInfo = (zzfvd) argument;
                com.google.android.gms.ads.internal.client.zze adError = (com.google.android.gms.ads.internal.client.zze) target;
                zzce preloadCallback = preloadInfo.i;
                // Without a callback the failure is dropped. A RemoteException from the callback
                // is logged and swallowed.
                if (preloadCallback != null) {
                    try {
                        preloadCallback.O2(preloadInfo.l, adError);
                        return;
                    } catch (RemoteException e) {
                        int logFlag = zze.b;
                        zzo.f("Failed to call onAdFailedToPreload");
                        return;
                    }
                }
                return;
            case 28:
                kn verifier = (kn) target;
                zzfzr payload = (zzfzr) argument;
                // When a accepts the payload, f is set to a fixed prefix followed by
                // payload.a.E(); otherwise zzgmg(2) is thrown out of run().
                if (verifier.a.a(payload)) {
                    verifier.f.set("2.904631200.".concat(String.valueOf(payload.a.E())));
                    return;
                }
                throw new zzgmg(2);
            default:
                // Any kind without its own case: argument is run inline, and a RuntimeException
                // from it is logged through the holder's logger with the exception as argument.
                // Errors propagate.
                ErrorLoggerHolder errorLoggerHolder = (ErrorLoggerHolder) target;
                Runnable task = (Runnable) argument;
                try {
                    task.run();
                    return;
                } catch (RuntimeException e) {
                    ((zzgtj) errorLoggerHolder.logger).c("error caused by ", new Object[] {e});
                    return;
                }
        }
    }

    @Override
    public String toString() {
        // Only kind 0 gets a custom form: a helper named after this class, holding one entry with
        // the callback that is linked after helper.d and becomes the new tail. Every other kind
        // uses Object.toString().
        switch (kind) {
            case 0:
                com.google.api.client.util.e_2 helper = new com.google.api.client.util.e_2(TaskRunner.class.getSimpleName(), 29);
                TriggerUriCallback callback = (TriggerUriCallback) argument;
                ToStringEntry entry = new ToStringEntry(10);
                ((ToStringEntry) helper.d).next = entry;
                helper.d = entry;
                entry.value = callback;
                return helper.toString();
            default:
                return super.toString();
        }
    }

    /**
     * General constructor. Nothing checks that the operand types fit kind, so a mismatch surfaces
     * as a ClassCastException when run() casts them.
     */
    public TaskRunner(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Fixes kind 27 and rejects a null preloadInfo at construction, so case 27 can read its
     * fields; adError may be null.
     */
    public TaskRunner(zzfvd preloadInfo, com.google.android.gms.ads.internal.client.zze adError) {
        kind = 27;
        target = adError;
        Objects.requireNonNull(preloadInfo);
        argument = preloadInfo;
    }

    /**
     * Takes argument before target; argumentFirst does not change how the fields are set.
     */
    public TaskRunner(Object argument, Object target, int kind, boolean argumentFirst) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }
}
