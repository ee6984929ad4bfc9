/*
 * Bundles many small callback and helper roles into one class: the kind number fixed at
 * construction picks the role, and the two untyped slots, first and second, hold that role's
 * state. Interface methods shared by several roles (onSuccess, zza(Throwable), zzb(Object), c,
 * toString) switch on kind. Most other methods cast first and second straight to the types they
 * expect, so an object only works for the methods that match the constructor that built it. Roles
 * include mediation load callbacks, a run-once async guard, future success and failure handlers,
 * preference storage, bitmap encoding, emoji span collection, child-bounds search, wake-lock
 * control, reflective extractor creation and a timestamp seek scan.
 */
package app.ads.bridge;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.PowerManager;
import android.os.RemoteException;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzafr;
import com.google.android.gms.internal.ads.zzafs;
import com.google.android.gms.internal.ads.zzagb;
import com.google.android.gms.internal.ads.zzagh;
import com.google.android.gms.internal.ads.zzagi;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzbjw;
import com.google.android.gms.internal.ads.zzbqh;
import com.google.android.gms.internal.ads.zzbwa;
import com.google.android.gms.internal.ads.zzbxb;
import com.google.android.gms.internal.ads.zzbxh;
import com.google.android.gms.internal.ads.zzbxn;
import com.google.android.gms.internal.ads.zzbzd;
import com.google.android.gms.internal.ads.zzcbm;
import com.google.android.gms.internal.ads.zzcbv;
import com.google.android.gms.internal.ads.zzcgj;
import com.google.android.gms.internal.ads.zzckh;
import com.google.android.gms.internal.ads.zzcku;
import com.google.android.gms.internal.ads.zzclm;
import com.google.android.gms.internal.ads.zzcni;
import com.google.android.gms.internal.ads.zzcpa;
import com.google.android.gms.internal.ads.zzcyt;
import com.google.android.gms.internal.ads.zzcza;
import com.google.android.gms.internal.ads.zzdec;
import com.google.android.gms.internal.ads.zzdjn;
import com.google.android.gms.internal.ads.zzdol;
import com.google.android.gms.internal.ads.zzdom;
import com.google.android.gms.internal.ads.zzdqm;
import com.google.android.gms.internal.ads.zzdse;
import com.google.android.gms.internal.ads.zzdtl;
import com.google.android.gms.internal.ads.zzdvv;
import com.google.android.gms.internal.ads.zzdzs;
import com.google.android.gms.internal.ads.zzeem;
import com.google.android.gms.internal.ads.zzeh;
import com.google.android.gms.internal.ads.zzeml;
import com.google.android.gms.internal.ads.zzemt;
import com.google.android.gms.internal.ads.zzepl;
import com.google.android.gms.internal.ads.zzeqc;
import com.google.android.gms.internal.ads.zzese;
import com.google.android.gms.internal.ads.zzeu;
import com.google.android.gms.internal.ads.zzfix;
import com.google.android.gms.internal.ads.zzfj;
import com.google.android.gms.internal.ads.zzfki;
import com.google.android.gms.internal.ads.zzfkr;
import com.google.android.gms.internal.ads.zzfku;
import com.google.android.gms.internal.ads.zzfkv;
import com.google.android.gms.internal.ads.zzfkx;
import com.google.android.gms.internal.ads.zzflb;
import com.google.android.gms.internal.ads.zzfld;
import com.google.android.gms.internal.ads.zzfm;
import com.google.android.gms.internal.ads.zzfmd;
import com.google.android.gms.internal.ads.zzfmu;
import com.google.android.gms.internal.ads.zzfmy;
import com.google.android.gms.internal.ads.zzfpo;
import com.google.android.gms.internal.ads.zzfpp;
import com.google.android.gms.internal.ads.zzfpz;
import com.google.android.gms.internal.ads.zzfvy;
import com.google.android.gms.internal.ads.zzfwa;
import com.google.android.gms.internal.ads.zzhcv;
import com.google.android.gms.internal.ads.zzhcy;
import com.google.android.gms.internal.ads.zzhr;
import com.google.android.gms.internal.ads.zzhs;
import com.google.android.gms.internal.ads.zzinv;
import com.google.android.gms.internal.ads.zzinx;
import com.google.common.util.concurrent.ListenableFuture;

import app.ui.UiHelpers;

import bitmap.BitmapEncoder;
import bitmap.BitmapResource;
import bitmap.DrawableResource;
import callback.ResultCallback;
import collect.IndexMap;
import decode.SizeHeaderListener;
import emoji.SpanFactory;
import encode.Options;
import encode.ResourceEncoder;
import pool.BitmapPool;
import registry.Provider;
import resource.Resource;
import sequencer.AsyncCallable;
import sequencer.ImmediateFuture;
import sequencer.RunStage;
import sequencer.RunState;
import tasks.TaskRunnable;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class Dispatcher implements ResourceEncoder, AsyncCallable, androidx.emoji2.text.q_2, zzafs, MediationAdLoadCallback, zzhr, zzfkx, zzhcv, zzcni, NativeAd.OnNativeAdLoadedListener, com.google.android.gms.internal.ads.bh_2, zzdom, zzfpo {
    /**
     * Secondary state for the role. Its runtime type depends on kind: for example
     * SharedPreferences for kind 28, an AtomicBoolean for kind 9, a byte buffer for kind 10, or a
     * wake lock created on demand by updateWakeLock.
     */
    public Object second;
    /**
     * Primary state for the role, such as the package name for kind 28, the Context for the
     * wake-lock role, or the span holder that b creates lazily.
     */
    public Object first;
    /**
     * Lazily created kind-0 object returned by getInstance.
     */
    public static Dispatcher instance;
    public static Dispatcher fallbackInstance;
    /**
     * Fixed at construction. Each switch dispatches on it, and every kind not listed in a switch
     * falls to that switch's default branch.
     */
    public final int kind;

    /**
     * Kind 4 gets two empty SparseIntArrays, which clear relies on. Every other kind passed here
     * gets a LookupTable and an IndexMap.
     */
    public Dispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                first = new SparseIntArray();
                second = new SparseIntArray();
                break;
            default:
                this.first = new LookupTable(0);
                this.second = new IndexMap(2);
                break;
        }
    }

    /** Counts how many blocks of size {@code k} are needed for {@code n} items. */
    public static int countBlocks(int n, int k) {
        int totalBlocks = 0, consecutiveCount = 0;

        for (int i = 0; i < n; i++) {
            consecutiveCount++;
            if (consecutiveCount == k) { totalBlocks++; consecutiveCount = 0; }
            else if (consecutiveCount > k) { totalBlocks++; consecutiveCount = 1; }
        }

        if (consecutiveCount + 1 > k) { totalBlocks++; }

        return totalBlocks;
    }

    /**
     * Synchronized so that concurrent first calls still create only one instance, which is always
     * kind 0.
     */
    public static synchronized Dispatcher getInstance() {
        if (instance == null) {
            instance = new Dispatcher(0);
        }
        return instance;
    }

    @Override
    public Object onSuccess(Object mediationNativeAdCallback) {
        switch (this.kind) {
            case 11:
                final zzbxh mediationBannerAdCallback = (zzbxh) this.first;
                MediationBannerAd mediationBannerAd = (MediationBannerAd) mediationNativeAdCallback;
                if (mediationBannerAd == null) {
                    zzo.f("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
                    try {
                        mediationBannerAdCallback.x("Adapter returned null.");
                    } catch (RemoteException e) {
                        zzo.d("", e);
                    }
                    return null;
                } else {
                    try {
                        // The banner's view is wrapped with ObjectWrapper before being passed to
                        // the callback.
                        mediationBannerAdCallback.o0(ObjectWrapper.wrap(mediationBannerAd.getView()));
                    } catch (RemoteException e) {
                        zzo.d("", e);
                    }
                    final zzbwa adapterWrapper = (zzbwa) this.second;
                    return new com.google.android.gms.internal.ads.q7_2(adapterWrapper);
                }
            default:
                final zzbxn nativeAdCallback = (zzbxn) this.first;
                UnifiedNativeAdMapper unifiedNativeAdMapper = (UnifiedNativeAdMapper) mediationNativeAdCallback;
                if (unifiedNativeAdMapper == null) {
                    zzo.f("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
                    try {
                        nativeAdCallback.x("Adapter returned null.");
                    } catch (RemoteException e) {
                        zzo.d("", e);
                    }
                    return null;
                } else {
                    try {
                        nativeAdCallback.B1(new zzbxb(unifiedNativeAdMapper));
                    } catch (RemoteException e) {
                        zzo.d("", e);
                    }
                    final zzbwa adapterWrapper = (zzbwa) this.second;
                    return new com.google.android.gms.internal.ads.q7_2(adapterWrapper);
                }
        }
    }

    @Override
    public ListenableFuture call() {
        // RunState is assigned to an AtomicReference variable, so it must extend AtomicReference.
        AtomicReference state = (RunState) this.first;
        if (!state.compareAndSet(RunStage.NOT_RUN, RunStage.STARTED)) {
            ImmediateFuture future = ImmediateFuture.INSTANCE;
            if (future != null) {
                return future;
            }
            return new ImmediateFuture();
        }
        return ((AsyncCallable) this.second).call();
    }

    @Override
    public void zza(Throwable th) {
        switch (this.kind) {
            case 15:
                ResultCallback callback = (ResultCallback) this.first;
                // The callback hears the failure first, then the owner's hb_2 task is posted to
                // the zzcgj.f executor. The getClass call throws NullPointerException if owner is
                // null, before anything is posted.
                callback.zza(th);
                zzcza owner = (zzcza) this.second;
                owner.getClass();
                zzcgj.f.execute(new com.google.android.gms.internal.ads.hb_2(owner, 4));
                return;

            case 16:
                // Kind 16 only records the throwable when the y6 flag reads true; otherwise the
                // failure is dropped.
                if (((Boolean) zzba.e.c.a(zzbjg.y6)).booleanValue()) {
                    com.google.android.gms.ads.internal.zzt.C.h.e("omid native display exp", th);
                    return;
                }
                return;

            case 18:
            case 19:
                return;

            case 21:
                try {
                    zzcbm service = (zzcbm) this.second;
                    Parcelable.Creator<com.google.android.gms.ads.internal.util.zzba> creator = com.google.android.gms.ads.internal.util.zzba.CREATOR;
                    com.google.android.gms.ads.internal.client.zze error = zzfmy.a(th);
                    // The throwable's own message is sent unless t_2.o rejects it, in which case
                    // the mapped error's text b is used instead.
                    String message = com.google.android.gms.internal.ads.t_2.o(th.getMessage()) ? error.b : th.getMessage();
                    service.O1(new com.google.android.gms.ads.internal.util.zzba(message, error.a));
                } catch (RemoteException e) {
                    zze.l("Service can't call client", e);
                }
                return;

            case 23:
                zzepl loader = (zzepl) this.second;
                // The loader's lock is held for the whole queue update, as on the kind-23 success
                // path, so the success and failure handlers never interleave their queue changes.
                synchronized (loader) {
                    com.google.android.gms.internal.ads.mh_2 queue = loader.j;
                    zzfld failed = (zzfld) this.first;
                    queue.c(failed);
                    zzfld next = (zzfld) loader.j.a();
                    // When the failed item's v0 is set, the queue is drained: loader.a runs on
                    // each next item until the queue returns null. z never changes inside the
                    // loop, so only a null ends it. Otherwise at most one next item is started.
                    boolean z = failed.v0;
                    if (z) {
                        while (z && next != null) {
                            loader.a(next);
                            next = (zzfld) loader.j.a();
                        }
                        return;
                    } else if (next != null) {
                        loader.a(next);
                        return;
                    } else {
                        return;
                    }
                }

            default:
                // Default kinds wrap the failure in a TaskRunnable tagged 26 and hand it to the
                // zzdjn reached through second.
                zzdjn target = ((zzfpz) this.second).f.c;
                zzfpp pending = (zzfpp) this.first;
                target.K0(new TaskRunnable(pending, th, 26, false));
        }
    }

    /**
     * Registers the listener in second with the holder's a through T4.
     */
    @Override
    public void zza_3() {
        zzese holder = (zzese) this.first;
        zzbjw listener = (zzbjw) this.second;
        holder.a.T4(listener);
    }

    @Override
    public void zzb(Object obj) {
        switch (this.kind) {
            case 15: {
                List futures = ((zzcyt) obj).a;
                ResultCallback callback = (ResultCallback) this.first;
                zzcza owner = (zzcza) this.second;
                Executor executor = owner.a;
                // A null or empty list skips chaining, and nc_2 runs on the owner's executor
                // straight away.
                if (futures != null && !futures.isEmpty()) {
                    // chain every future so that each one runs after the previous finished
                    ListenableFuture chain = com.google.android.gms.internal.ads.xt.b;
                    for (ListenableFuture future : (List<ListenableFuture>) futures) {
                        // Each pass first wraps the chain so far with a Throwable handler (z6_2
                        // over the callback), then adds a step (mc_2) built from owner, callback
                        // and the current future. Both steps run on the owner's executor.
                        chain = zzhcy.h(zzhcy.f(chain, Throwable.class,
                                new com.google.android.gms.internal.ads.z6_2(callback, 3), executor),
                                new com.google.android.gms.internal.ads.mc_2(0, owner, callback, future), executor);
                    }
                    TaskRunnable completion = new TaskRunnable(owner, callback);
                    // The completion task is attached to the final chain through vt, so it runs
                    // only after the last step settles.
                    chain.f(new com.google.android.gms.internal.ads.vt(0, chain, completion), executor);
                } else {
                    executor.execute(new com.google.android.gms.internal.ads.nc_2(callback, 0));
                }
                return;
            }
            case 16:
                zzdqm display = (zzdqm) this.second;
                display.m((View) this.first, (zzeml) obj);
                return;
            case 18:
                String key = ((zzdzs) this.first).a;
                // getClass acts as a null check on the clock holder. The wall-clock time is then
                // recorded under the key taken from first.
                zzt.C.k.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                ((zzdtl) this.second).d.c(currentTimeMillis, key);
                return;

            case 19:
                String str = (String) this.first;
                ((zzclm) obj).v0(str, (zzbqh) this.second);
                return;

            case 21:
                zzcbm service = (zzcbm) this.second;
                zzcbv request = (zzcbv) this.first;
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
                try {
                    com.google.android.gms.internal.ads.g6 flag = zzbjg.S2;
                    zzba settings = zzba.e;
                    // With flag S2 on, the request goes to C2 together with the descriptor, and T2
                    // additionally stamps "binder-call-start" when the request has a bundle. With
                    // S2 off, only the descriptor goes to Z3.
                    if (((Boolean) settings.c.a(flag)).booleanValue()) {
                        if (((Boolean) settings.c.a(zzbjg.T2)).booleanValue()) {
                            BaseBundle bundle = request.m;
                            if (bundle != null) {
                                zzt.C.k.getClass();
                                bundle.putLong("binder-call-start", System.currentTimeMillis());
                            }
                        }
                        service.C2(parcelFileDescriptor, request);
                        return;
                    }
                    service.Z3(parcelFileDescriptor);
                    return;
                } catch (RemoteException e) {
                    zze.l("Service can't call client", e);
                    return;
                }

            case 23:
                zzepl loader = (zzepl) this.second;
                zzeqc result = (zzeqc) obj;
                synchronized (loader) {
                    zzfld current = (zzfld) this.first;
                    // The result is recorded against the current item, and then at most one queued
                    // item is started. Unlike the failure path, this path never drains the queue.
                    loader.j.b(result, current);
                    zzfld next = (zzfld) loader.j.a();
                    if (next != null) {
                        loader.a(next);
                    }
                }
                return;

            default:
                zzdjn target = ((zzfpz) this.second).f.c;
                zzfpp pending = (zzfpp) this.first;
                // Default kinds hand an fk built from the pending item to the same zzdjn target as
                // the failure path.
                target.K0(new com.google.android.gms.internal.ads.fk(pending, 1));
        }
    }

    @Override
    public zzhs zza() {
        zzcku factory = (zzcku) this.first;
        zzhs dataSource = ((zzhr) this.second).zza();
        return new zzckh(factory.c, dataSource, factory.p, factory.q, factory, new com.google.android.gms.internal.ads.l9_2(factory));
    }

    /**
     * Accepts String, Long, Boolean and Integer values. commit writes synchronously and returns
     * whether it succeeded, and false becomes an IOException. Other types are logged and treated
     * as a failed write. A null value reaches the else branch, where getClass throws
     * NullPointerException.
     */
    public void storeValue(Object object, String str) throws IOException {
        boolean committed;
        String appId = (String) this.first;
        SharedPreferences sharedPreferences = (SharedPreferences) this.second;
        if (object instanceof String) {
            committed = sharedPreferences.edit().putString(str, (String) object).commit();
        } else if (object instanceof Long) {
            committed = sharedPreferences.edit().putLong(str, (Long) object).commit();
        } else if (object instanceof Boolean) {
            committed = sharedPreferences.edit().putBoolean(str, (Boolean) object).commit();
        } else if (object instanceof Integer) {
            committed = sharedPreferences.edit().putInt(str, (Integer) object).commit();
        } else {
            // The builder capacity adds 33 for the two literals: "Unexpected object class " has 24
            // characters and " for app " has 9.
            Log.e("GpidLifecycleSPHandler", UiHelpers.appendFour(new StringBuilder(String.valueOf(object.getClass()).length() + 33 + String.valueOf(appId).length()), "Unexpected object class ", String.valueOf(object.getClass()), " for app ", appId));
            committed = false;
        }
        if (committed) {
            return;
        }
        // 25 is the length of "Failed to store " (16) plus " for app " (9).
        throw new IOException(UiHelpers.appendFour(new StringBuilder(str.length() + 25 + String.valueOf(appId).length()), "Failed to store ", str, " for app ", appId));
    }

    /**
     * n1, n2 and options go to SizeHeaderListener, which ImageDecoder calls with the header before
     * decoding. Only an AnimatedImageDrawable is accepted; any other drawable fails with
     * IOException.
     */
    public static DrawableResource decodeAnimated(ImageDecoder.Source source, int n1, int n2, Options options) throws IOException {
        Drawable drawable = ImageDecoder.decodeDrawable(source, new SizeHeaderListener(n1, n2, options));
        if (drawable instanceof AnimatedImageDrawable) {
            return new DrawableResource((AnimatedImageDrawable) drawable, 2);
        }
        throw new IOException("Received unexpected drawable type for animated image, failing: " + drawable);
    }

    @Override
    public boolean encode(Object data, File file, Options options) {
        Resource resource = (Resource) data;
        // The resource must hold a BitmapDrawable, or the cast throws. Its bitmap is rewrapped as
        // a BitmapResource backed by the pool in first and handed to the encoder in second.
        return ((BitmapEncoder) this.second).encode(new BitmapResource(((BitmapDrawable) resource.get()).getBitmap(), (BitmapPool) this.first), file, options);
    }

    @Override
    public Object a() {
        return (androidx.emoji2.text.b0_2) this.first;
    }

    @Override
    public void i(String text, int value, String extra, boolean flag) {
        zzdse bridge = (zzdse) this.first;
        Map params = (Map) this.second;
        HashMap message = new HashMap();
        message.put("messageType", "htmlLoaded");
        message.put("id", (String) params.get("id"));
        bridge.b.d(message);
    }


    @Override
    public void c(AdError error) {
        switch (this.kind) {
            case 11:
                try {
                    ((zzbxh) this.first).v(error.b());
                } catch (RemoteException e) {
                    zzo.d("", e);
                }
                break;
            default:
                try {
                    ((zzbxn) this.first).v(error.b());
                } catch (RemoteException e) {
                    zzo.d("", e);
                }
        }
    }

    @Override
    public void onNativeAdLoaded(zzbzd nativeAd) {
        ((zzeem) this.first).K5(nativeAd, (String) this.second);
    }

    @Override
    public boolean b(CharSequence charSequence, int n, int n2, androidx.emoji2.text.y_2 rasterizer) {
        int c = rasterizer.c;
        if ((c & 4) > 0) {
            return true;
        }
        if ((androidx.emoji2.text.b0_2) this.first == null) {
            this.first = new androidx.emoji2.text.b0_2((charSequence instanceof Spannable) ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        ((SpanFactory) this.second).getClass();
        ((androidx.emoji2.text.b0_2) this.first).setSpan(new androidx.emoji2.text.z_2(rasterizer), n, n2, 33);
        return true;
    }

    @Override
    public int getEncodeStrategy(Options options) {
        return 2;
    }

    /**
     * Leaves first and second null, and flag is not stored.
     */
    public Dispatcher(int kind, boolean flag) {
        this.kind = kind;
    }



    @Override
    public Object zza_5() {
        VersionInfoParcel versionInfo = (VersionInfoParcel) this.first;
        int major = versionInfo.b;
        int minor = versionInfo.c;
        String version = new StringBuilder(String.valueOf(major).length() + 1 + String.valueOf(minor).length()).append(major).append(".").append(minor).toString();
        if (TextUtils.isEmpty("Google")) {
            throw new IllegalArgumentException("Name is null or empty");
        }
        if (TextUtils.isEmpty(version)) {
            throw new IllegalArgumentException("Version is null or empty");
        }
        zzfwa partner = new zzfwa("Google", version);
        WebView webView = (WebView) this.second;
        return new zzfvy(partner, webView);
    }

    private void ignoreFailure(Throwable e) {

    }

    private void ignoreError(Throwable e) {

    }

    /**
     * Kind 9. The AtomicBoolean starts false, meaning the extension class has not yet been found
     * missing.
     */
    public Dispatcher(zzagb zzagb) {
        this.kind = 9;
        this.first = zzagb;
        this.second = new AtomicBoolean(false);
    }

    /**
     * Note the order: the first parameter is stored in second and the second parameter in first;
     * flag is unused.
     */
    public Dispatcher(Object second, Object first, int kind, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public Dispatcher(int kind, Object object, Object object2) {
        this.kind = kind;
        this.first = object;
        this.second = object2;
    }

    /**
     * Kind 5. The flags object in second starts with mask a set to 0, and both bounds methods
     * overwrite all of its fields before each test.
     */
    public Dispatcher(androidx.recyclerview.widget.v0_2 helper) {
        this.kind = 5;
        this.first = helper;
        androidx.recyclerview.widget.z1_2 boundFlags = new androidx.recyclerview.widget.z1_2();
        boundFlags.a = 0;
        this.second = boundFlags;
    }

    /**
     * The second parameter is dropped; only kind, first and second are kept.
     */
    public Dispatcher(int kind, Object ignored, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 28 keeps the package name, which is used as the app id in storage error messages, and
     * the "paid_storage_sp" preferences opened in mode 0 (private). Other kinds keep only the
     * context, leaving second null, as updateWakeLock expects.
     */
    public Dispatcher(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 28:
                this.first = context.getPackageName();
                this.second = context.getSharedPreferences("paid_storage_sp", 0);
                break;
            default:
                this.first = context;
                break;
        }
    }

    /**
     * Kind 19. owner is checked for null but not kept.
     */
    public Dispatcher(zzdvv owner, String string, zzbqh listener) {
        this.kind = 19;
        this.first = string;
        this.second = listener;
        Objects.requireNonNull(owner);
    }

    /**
     * Loads the parent's range (d, c) and the child's range (b, a) into the shared flags, sets the
     * fixed mask 24579 and lets flags.a() decide. The flags object is shared with
     * findViewInBounds, so calls must not overlap.
     */
    public boolean isViewWithinBounds(View view) {
        androidx.recyclerview.widget.z1_2 flags = (androidx.recyclerview.widget.z1_2) this.second;
        androidx.recyclerview.widget.v0_2 helper = (androidx.recyclerview.widget.v0_2) this.first;
        int parentStart = helper.d();
        int parentEnd = helper.c();
        int childStart = helper.b(view);
        int childEnd = helper.a(view);
        flags.b = parentStart;
        flags.c = parentEnd;
        flags.d = childStart;
        flags.e = childEnd;
        flags.a = 24579;
        return flags.a();
    }

    /**
     * The check and the lookup run under the AtomicBoolean's lock. A ClassNotFoundException is
     * remembered, so every later call returns null without retrying. Any other lookup error is
     * wrapped in RuntimeException and is not remembered, so the next call tries again. The
     * constructor is invoked outside the lock, and any failure there becomes
     * IllegalStateException.
     */
    public zzagh createExtractor(Object... objects) {
        Constructor<? extends zzagh> constructor;
        synchronized ((AtomicBoolean) this.second) {
            if (!(boolean) ((AtomicBoolean) this.second).get()) {
                try {
                    constructor = ((zzagb) this.first).zza_4();
                } catch (ClassNotFoundException e) {
                    // remember that the extension is missing so the lookup is not repeated
                    ((AtomicBoolean) this.second).set(true);
                    constructor = null;
                } catch (Exception e1) {
                    throw new RuntimeException("Error instantiating extension", e1);
                }
            } else {
                constructor = null;
            }
        }
        if (constructor == null) {
            return null;
        }
        try {
            return (zzagh) constructor.newInstance((Object[]) objects);
        } catch (Exception e2) {
            throw new IllegalStateException("Unexpected error creating extractor", e2);
        }
    }

    public zzfku getStateHolder() {
        // Takes the zzfku from the provider that the kind-14 constructor stored in second.
        return (zzfku) ((zzinv) this.second).zzb();
    }

    @Override
    public zzfld zzb_2() {
        return (zzfld) this.second;
    }

    @Override
    public void zzb() {
        byte[] empty = zzfm.b;
        int length = empty.length;
        ((zzeu) this.second).z(0, empty);
    }

    /** Scans pack headers in a peeked window to find the position closest to {@code targetTime}. */
    @Override
    public zzafr e(zzagi input, long targetTime) {
        // The window starts at the current position and covers at most 20000 bytes, fewer when
        // less input remains; it is peeked into the buffer in second. The value
        // -9223372036854775807 serves as the "no time" sentinel throughout.
        long startPosition = input.a();
        long min = Math.min(20000L, input.p() - startPosition);
        final zzeu buffer = (zzeu) this.second;
        buffer.y((int) min);
        input.P(buffer.a, 0, (int) min);

        long lastTime = -9223372036854775807L;
        int lastEnd = -1;
        int lastStart = -1;
        while (buffer.B() >= 4) {
            final byte[] data = buffer.a;
            final int offset = buffer.b;
            final int startCode = com.google.android.gms.internal.ads.c1_2.d(offset, data);

            // Outside a 442 start code, the scan advances one byte at a time.
            if (startCode != 442) {
                buffer.G(1);
            }
            else {
                buffer.G(4);
                final long timestamp = com.google.android.gms.internal.ads.y3.a(buffer);
                if (timestamp != -9223372036854775807L) {
                    // Raw timestamps are adjusted through the zzfj in first before being compared
                    // with the target.
                    final long adjusted = ((zzfj) this.first).c(timestamp);
                    // If the first timestamp found already exceeds the target, result -1 reports
                    // that time. A later timestamp past the target instead points back to the
                    // start of the previous header.
                    if (adjusted > targetTime) {
                        if (lastTime == -9223372036854775807L) {
                            return new zzafr(-1, adjusted, startPosition);
                        }
                        return new zzafr(0, -9223372036854775807L, startPosition + lastStart);
                    }
                    else if (100000L + adjusted > targetTime) {
                        final long position = startPosition + buffer.b;
                        return new zzafr(0, -9223372036854775807L, position);
                    }
                    lastTime = adjusted;
                    lastStart = buffer.b;
                }

                final int limit = buffer.c;
                if (buffer.B() < 10) {
                    buffer.E(limit);
                }
                else {
                    buffer.G(9);
                    // Only the low three bits of this byte give the stuffing length to skip.
                    final int stuffingLength = buffer.K() & 0x7;
                    if (buffer.B() < stuffingLength) {
                        buffer.E(limit);
                    }
                    else {
                        buffer.G(stuffingLength);
                        if (buffer.B() >= 4) {
                            final byte[] headerData = buffer.a;
                            final int headerOffset = buffer.b;
                            // An optional 443 header is skipped by its two-byte length. If the
                            // header is truncated, the buffer jumps to its limit, which ends the
                            // outer loop.
                            if (com.google.android.gms.internal.ads.c1_2.d(headerOffset, headerData) == 443) {
                                buffer.G(4);
                                final int headerLength = buffer.L();
                                if (buffer.B() < headerLength) {
                                    buffer.E(limit);
                                    lastEnd = buffer.b;
                                    continue;
                                }
                                buffer.G(headerLength);
                            }

                            while (buffer.B() >= 4) {
                                final byte[] packetData = buffer.a;
                                final int packetOffset = buffer.b;

                                final int packetCode = com.google.android.gms.internal.ads.c1_2.d(packetOffset, packetData);
                                // Following packets are skipped by their two-byte lengths, clamped
                                // to the buffer's limit. Skipping stops at a 442 or 441 code, or
                                // at any code whose top three bytes are not 0, 0, 1.
                                if (packetCode == 442 || packetCode == 441 || packetCode >>> 8 != 1) {
                                    break;
                                }
                                buffer.G(4);
                                if (buffer.B() < 2) {
                                    buffer.E(limit);
                                    break;
                                }
                                final int packetLength = buffer.L();
                                buffer.E(Math.min(buffer.c, packetLength + buffer.b));
                            }
                        }
                        else {
                            buffer.E(limit);
                        }
                    }
                }
                // lastEnd marks where parsing of this header and its packets stopped; the -2
                // result uses it as the resume position.
                lastEnd = buffer.b;
            }
        }

        // The window ended without passing the target: result -2 carries the last time seen and
        // where parsing stopped. With no timestamp at all, zzafr.d is returned.
        if (lastTime != -9223372036854775807L) {
            return new zzafr(-2, lastTime, startPosition + lastEnd);
        }
        return zzafr.d;
    }



    @Override
    public void f(boolean flag, Context context, zzdec listener) throws zzdol {
        try {
            zzfmu adapter = (zzfmu) ((zzemt) this.first).b;
            adapter.b(flag);
            try {
                adapter.a.Z();
            } catch (Throwable e) {
                throw new zzfmd(e);
            }
        } catch (zzfmd e) {
            int n = zze.b;
            zzo.g("Cannot show rewarded video.", e);
            throw new zzdol(e.getCause());
        }
    }

    @Override
    public String toString() {
        // Kind 2 reports the AsyncCallable in second; every other kind uses Object's default.
        switch (this.kind) {
            case 2:
                return ((AsyncCallable) this.second).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Kind 4 only. Only the SparseIntArray in first is cleared; second keeps its entries.
     */
    public void clear() {
        ((SparseIntArray) this.first).clear();
    }

    /**
     * Walks children from fromIndex toward toIndex, excluding toIndex, in steps of +1 or -1. The
     * first child matching preferredFlags is returned at once. Otherwise the last child that
     * matched acceptableFlags is returned, because each later match overwrites the earlier one. A
     * zero mask disables that test, and equal indexes return null.
     */
    public View findViewInBounds(int fromIndex, int toIndex, int preferredFlags, int acceptableFlags) {
        androidx.recyclerview.widget.z1_2 flags = (androidx.recyclerview.widget.z1_2) this.second;
        androidx.recyclerview.widget.v0_2 helper = (androidx.recyclerview.widget.v0_2) this.first;
        int parentStart = helper.d();
        int parentEnd = helper.c();
        int step = (toIndex > fromIndex) ? 1 : -1;
        View acceptable = null;
        for (; fromIndex != toIndex; fromIndex += step) {
            View child;
            switch (helper.a) {
                case 0:
                    child = ((androidx.recyclerview.widget.x0_2) helper.b).getChildAt(fromIndex);
                    break;
                default:
                    child = ((androidx.recyclerview.widget.x0_2) helper.b).getChildAt(fromIndex);
                    break;
            }
            final int childStart = helper.b(child);
            final int childEnd = helper.a(child);
            flags.b = parentStart;
            flags.c = parentEnd;
            flags.d = childStart;
            flags.e = childEnd;
            if (preferredFlags != 0) {
                flags.a = preferredFlags;
                if (flags.a()) {
                    return child;
                }
            }
            if (acceptableFlags != 0) {
                flags.a = acceptableFlags;
                if (flags.a()) {
                    acceptable = child;
                }
            }
        }
        return acceptable;
    }

    /**
     * 26 is the length of "Failed to remove " (17) plus " for app " (9).
     */
    public void removeValue(String str) throws IOException {
        if (((SharedPreferences) this.second).edit().remove(str).commit()) {
            return;
        }
        String appId = (String) this.first;
        throw new IOException(UiHelpers.appendFour(new StringBuilder(str.length() + 26 + String.valueOf(appId).length()), "Failed to remove ", str, " for app ", appId));
    }

    /**
     * The lock is created only when newState is true and none exists yet, and only if the
     * WAKE_LOCK permission is granted and a PowerManager is available. Level 1 is a partial wake
     * lock. Because the lock is not reference-counted, a single release undoes any number of
     * acquires. It is held only while both arguments are true; any other call releases it.
     */
    public void updateWakeLock(boolean newState, boolean stayAwake) {
        synchronized (this) {
            if (newState && (PowerManager.WakeLock) this.second == null) {
                Context context = (Context) this.first;
                if (context.checkSelfPermission("android.permission.WAKE_LOCK") != 0) {
                    zzeh.c("WakeLockManager", "WAKE_LOCK permission not granted, can't acquire wake lock for playback");
                    return;
                }
                final PowerManager powerManager = (PowerManager) context.getSystemService("power");
                if (powerManager == null) {
                    zzeh.c("WakeLockManager", "PowerManager is null, therefore not creating the WakeLock.");
                    return;
                }
                this.second = powerManager.newWakeLock(1, "ExoPlayer:WakeLockManager");
                ((PowerManager.WakeLock) this.second).setReferenceCounted(false);
            }
            if ((PowerManager.WakeLock) this.second == null) {
                return;
            }
            if (newState && stayAwake) {
                ((PowerManager.WakeLock) this.second).acquire();
            } else {
                ((PowerManager.WakeLock) this.second).release();
            }
        }
    }

    /**
     * Kind 14. The core provider is built once and shared by the two providers stored in first and
     * second, so both draw on the same core, context, wrapped and defaults sources.
     */
    public Dispatcher(com.google.android.gms.internal.ads.oa component, Context context, String name) {
        this.kind = 14;
        zzinx contextProvider = zzinx.a(context);
        zzinv firstSource = component.N0;
        zzinv secondSource = component.O0;
        zzfix combined = new zzfix(firstSource, secondSource, contextProvider);
        zzinv wrapped = zzinv.a(new zzfki(firstSource));
        zzinv defaults = zzinv.a(com.google.android.gms.internal.ads.ij.a);
        zzinv base = component.d;
        zzinx linked = component.L;
        int marker = com.google.android.gms.internal.ads.jj.a;
        zzinv core = zzinv.a(new zzfkr(contextProvider, base, linked, combined, wrapped, defaults));
        this.first = zzinv.a(new zzflb(core, wrapped, defaults));
        zzinx nameProvider = zzinx.b(name);
        zzcpa pool = component.j;
        zzinv extra = component.M;
        zzinv other = component.o;
        this.second = zzinv.a(new zzfkv(nameProvider, core, contextProvider, wrapped, defaults, pool, extra, other));
    }

    /**
     * Kind 10. The adjuster and a new byte buffer are used by e for the seek scan.
     */
    public Dispatcher(zzfj adjuster) {
        this.kind = 10;
        this.first = adjuster;
        this.second = new zzeu();
    }

    /**
     * Kind 7. Starts with an empty HashMap in first and the given Provider in second.
     */
    public Dispatcher(Provider provider) {
        this.kind = 7;
        this.first = new HashMap<>();
        this.second = provider;
    }
}
