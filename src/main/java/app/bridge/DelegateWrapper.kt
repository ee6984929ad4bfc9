/*
 * Holds one untyped delegate and implements many unrelated callback interfaces, with each method
 * casting `delegate` to the one type it needs. An instance only works for the callbacks that match
 * the delegate it was built with; a mismatched cast throws ClassCastException. The constructors
 * pick the delegate by a numeric kind, by wrapping a view, or by taking it directly, and
 * `fromString` builds one from a one-character string. `registerAnalyticsReceiver` replaces the
 * delegate at runtime, and `recordBreadcrumb` then relies on that new value.
 */
package app.bridge

import actionbar.ToolbarBar
import ads.HsdpCallback
import analytics.EventReceiver
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import androidx.emoji2.text.s_2
import androidx.emoji2.text.z_2
import androidx.profileinstaller.ProfileInstallReceiver
import breadcrumb.BreadcrumbProvider
import codec.CodecAdapter
import codec.CodecAdapterFactory
import codec.CodecConfiguration
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.facebook.FacebookSdk
import com.google.android.gms.ads.internal.client.hsdp.IHsdpServiceCallback
import com.google.android.gms.ads.internal.client.zzba
import com.google.android.gms.ads.internal.overlay.zzz
import com.google.android.gms.ads.internal.util.client.zzo
import com.google.android.gms.internal.ads.vl
import com.google.android.gms.internal.ads.zzbjg
import com.google.android.gms.internal.ads.zzgsv
import com.google.android.gms.internal.ads.zzgsw
import com.google.android.gms.measurement.internal.zzic
import com.google.android.gms.measurement.internal.zzji
import com.google.android.gms.measurement.internal.zzjl
import com.google.android.gms.measurement.internal.zzpg
import com.ironsource.adqualitysdk.sdk.StringFog
import common.IndexedDelegate
import compat.ViewControllerApi30
import crashlog.AlertDialogBuilder
import crashlog.LogBreadcrumbTask
import drm.InitData
import eventlog.AnalyticsEventLogger
import eventlog.LogEventRunnable
import guard.CrashGuard
import inject.Provider
import inject.Supplier
import legacy.ViewController
import media.MediaConstants
import media.MimeTypeHelper
import menu.MenuCallback
import menu.PanelMenu
import model.Component
import model.ComponentHolder
import pager.PageChangeListener
import player.PlayerListener
import profile.DiagnosticsListener
import referrer.ReferrerClient
import runtime.CallableValue
import runtime.Interpreter
import runtime.KeyEntry
import runtime.NativeFunction
import runtime.NativeValue
import session.SessionListener
import session.SessionManager
import storage.ChannelSource
import util.Logger
import util.Platform
import widget.ViewListener
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds one delegate object and implements many small callbacks;
 * each callback casts the delegate to the type it needs.
 */
@Suppress("UNCHECKED_CAST")
class DelegateWrapper(
    @JvmField var delegate: Any?
) : MenuCallback,
    EventReceiver,
    PageChangeListener,
    s_2,
    CodecAdapterFactory,
    ChannelSource,
    Provider,
    HsdpCallback,
    InstallReferrerStateListener,
    DiagnosticsListener,
    zzgsw,
    PlayerListener,
    org.chromium.net.c_2,
    BreadcrumbProvider,
    NativeFunction,
    ViewListener,
    AnalyticsEventLogger {

    /**
     * Picks the delegate by a numeric kind.
     */
    constructor(n: Int) : this(null) {
        // Kind 11 gives an IndexedDelegate(12), and kind 20 gives an empty concurrent map of the
        // shape `copyKeyBytes` reads. Every other kind opens the access-token shared preferences,
        // which needs the Facebook SDK's application context to be available at construction time.
        when (n) {
            11 -> {
                delegate = IndexedDelegate(12)
            }
            20 -> {
                delegate = ConcurrentHashMap<Any, Any>()
            }
            else -> {
                delegate = FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", Context.MODE_PRIVATE)
            }
        }
    }

    /**
     * Wraps a view in the controller that fits the platform version.
     */
    constructor(v: View) : this(null) {
        // From API 30 the newer controller is used and its `view` field is also set; older
        // platforms get the legacy controller. Both receive the same second argument, 20.
        delegate = when {
            Build.VERSION.SDK_INT >= 30 -> {
                ViewControllerApi30(v, 20).also { it.view = v }
            }
            else -> ViewController(v, 20)
        }
    }

    /**
     * Leaves the delegate null, so the non-null casts below throw, while the nullable casts do
     * nothing or return null.
     */
    constructor() : this(null)

    /**
     * Returns false for every input, including null.
     */
    fun supportsMimeType(mimeType: String?): Boolean {
        return false
    }

    /**
     * The delegate must be a `zzz`. The event's string value is stored into `self.a` only when it
     * is non-empty and the flag read through `zzba` is false. Codes 8152, 8153 and 8155 forward a
     * named event with an empty map, and 8157 clears `a`, `b` and `e`. Codes 8160 to 8162 forward
     * a failure carrying the code as text, e.g. 8161 gives {"error": "8161"}. Any other code is
     * ignored.
     */
    override fun a(event: zzgsv) {
        val self = delegate as zzz
        if (!TextUtils.isEmpty(event.b()) && !(zzba.e.c.a(zzbjg.gd) as Boolean)) {
            self.a = event.b()
        }
        when (event.a()) {
            8152 -> self.d("onLMDOverlayOpened", HashMap())
            8153 -> self.d("onLMDOverlayClicked", HashMap())
            8155 -> self.d("onLMDOverlayClose", HashMap())
            8157 -> {
                self.a = null
                self.b = null
                self.e = false
            }
            8160, 8161, 8162 -> {
                val hashMap: MutableMap<String, String> = HashMap()
                hashMap["error"] = event.a().toString()
                self.d("onLMDOverlayFailedToOpen", hashMap)
            }
        }
    }

    /**
     * With a null or empty appId the event is dropped, and a warning is written only if the
     * service's client is non-null. Otherwise a LogEventRunnable holding this wrapper is scheduled
     * on the service's `d()`.
     */
    override fun logAnalyticsEvent(appId: String?, eventName: String?, params: Bundle?) {
        val service = delegate as zzpg
        if (TextUtils.isEmpty(appId)) {
            val client = service.l
            if (client != null) {
                val logger = client.f
                zzic.l(logger)
                logger.f.b(eventName, "AppId not known when logging event")
            }
        } else {
            service.d().C(LogEventRunnable(this, appId, eventName, params))
        }
    }

    override fun logProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Codes 9, 0 and anything above 11 map to an empty string. Codes 6, 7 and 8 are logged as
     * errors with `e` cast to Throwable, and a non-Throwable `e` would throw there. Every other
     * code is logged at debug level. The raw code is passed to the receiver in every case.
     */
    override fun onInstallResult(r: Int, e: Any?) {
        val resultCodeString =
            when (r) {
                1 -> "RESULT_INSTALL_SUCCESS"
                2 -> "RESULT_ALREADY_INSTALLED"
                3 -> "RESULT_UNSUPPORTED_ART_VERSION"
                4 -> "RESULT_NOT_WRITABLE"
                5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
                7 -> "RESULT_IO_EXCEPTION"
                8 -> "RESULT_PARSE_EXCEPTION"
                10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
                else -> ""
            }
        if (r == 6 || r == 7 || r == 8) {
            Log.e("ProfileInstaller", resultCodeString, e as Throwable?)
        } else {
            Log.d("ProfileInstaller", resultCodeString)
        }
        (delegate as ProfileInstallReceiver).setResultCode(r)
    }

    /**
     * Overwrites whatever delegate was there before, so this wrapper then serves breadcrumbs only.
     * The debug line is written only when the tag is loggable at DEBUG.
     */
    override fun registerAnalyticsReceiver(handler: AlertDialogBuilder) {
        delegate = handler
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    /**
     * Only CallableValue or NativeValue results pass. For any other result, an error is reported
     * to the interpreter first and a NullPointerException is then thrown, so callers never receive
     * it.
     */
    override fun evaluateArguments(arguments: ArrayList<Any>?): Any {
        val self = delegate as Interpreter
        val result = self.evaluate(arguments)
        if (result !is CallableValue && result !is NativeValue) {
            self.reportError(StringFog.decrypt("", "") + result)
            throw NullPointerException()
        }
        return result
    }

    @Throws(IOException::class)
    override fun createCodecAdapter(params: CodecConfiguration): CodecAdapter? {
        // Trace: API 22 is below 23 and gets a synchronous adapter. API 25 and API 29 on a non-TV
        // device also get one. API 29 with the TV feature and API 31 get an asynchronous one. The
        // delegate is cast to Context only in the 28 to 30 range, because of short-circuiting.
        val i = Platform.sdkInt
        // Asynchronous adapter from API 31, and on API 28-30 only on Amazon TV devices.
        if (i < 23 || (i < 31 && (i < 28 || !(delegate as Context).packageManager.hasSystemFeature("com.amazon.hardware.tv_screen")))) {
            // Synchronous adapter otherwise.
            return IndexedDelegate(8).createCodecAdapter(params)
        }
        // The track type comes from the format's sample MIME type and is used both for the log
        // text and to build the adapter.
        val trackType = MimeTypeHelper.trackTypeOf(params.format.sampleMimeType)
        Logger.log("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type " + Platform.trackTypeName(trackType))
        return vl(trackType).l(params)
    }

    /**
     * While the toolbar menu is showing, panel 108 is closed. Otherwise panel 108 is opened only
     * when the window callback's prepare step for the options panel returns true.
     */
    override fun togglePanelMenu(menu: PanelMenu?) {
        val callback = delegate as ToolbarBar
        val window : Window.Callback = callback.windowCallback
        if (callback.decor.toolbar.isMenuShowing()) {
            window.onPanelClosed(108, menu)
        } else if (window.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
            window.onMenuOpened(108, menu)
        }
    }

    /**
     * Always reports the item as not handled.
     */
    override fun onMenuItemSelected(menu: PanelMenu?, item: MenuItem?): Boolean {
        return false
    }

    override fun onPageScrolled(position: Int, positionOffset: Float) {}

    override fun onScrollStateChanged(state: Int) {}

    /**
     * A null delegate makes this a no-op. A RemoteException is logged and not rethrown, and the
     * same pattern holds for the shown and dismissed callbacks.
     */
    override fun notifyError(bundle: Bundle?) {
        try {
            (delegate as IHsdpServiceCallback?)?.h0(bundle)
        } catch (e: RemoteException) {
            zzo.d("RemoteException in onError", e)
        }
    }

    override fun notifyShown(bundle: Bundle?) {
        try {
            (delegate as IHsdpServiceCallback?)?.l0(bundle)
        } catch (e: RemoteException) {
            zzo.d("RemoteException in onShown", e)
        }
    }

    override fun notifyDismissed(bundle: Bundle?) {
        try {
            (delegate as IHsdpServiceCallback?)?.w0(bundle)
        } catch (e2: RemoteException) {
            zzo.d("RemoteException in onDismissed", e2)
        }
    }

    @Throws(IOException::class)
    override fun openChannel(): FileChannel {
        val descriptor = delegate as ParcelFileDescriptor
        // A stat size of -1 marks a descriptor that is not a regular file, such as a pipe. It is
        // closed before throwing so it does not leak.
        if (descriptor.statSize == -1L) {
            descriptor.close()
            throw IllegalArgumentException("Not a file: $descriptor")
        }
        // The channel comes from an auto-closing stream, so closing it closes the descriptor;
        // ownership passes to the caller.
        return ParcelFileDescriptor.AutoCloseInputStream(descriptor).channel
    }

    override fun k(sequence: CharSequence, start: Int, end: Int, context: z_2): Boolean {
        // Compares the half-open range [start, end) against the delegate string. A mismatch
        // returns true and leaves `context` untouched.
        return if (!TextUtils.equals(sequence.subSequence(start, end), delegate as String?)) {
            true
        } else {
            // Keeps the low two bits and sets bit value 4, e.g. 9 gives (9 and 3) = 1, then 1 or 4
            // = 5, and 7 gives 3 or 4 = 7.
            context.c = context.c and 3 or 4
            false
        }
    }

    /**
     * Returns the wrapper itself.
     */
    override fun g(): Any = this

    // Facebook SDK
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // A null client makes `client!!` throw. The outer catch then hands that to CrashGuard.
        val client = delegate as ReferrerClient?
        if (CrashGuard.isDisabled(this)) {
            return
        }
        try {
            when (responseCode) {
                InstallReferrerClient.InstallReferrerResponse.OK -> {
                    // On a RemoteException the method returns at once, so the flag is not set and
                    // endConnection is not called.
                    val response = try {
                        client!!.getInstallReferrer()
                    } catch (e: RemoteException) {
                        return
                    }
                    val referrerUrl: String? = response.a.getString("install_referrer")
                    // The referrer is stored only when it mentions "fb" or "facebook" and the
                    // app-events class is not disabled. Storage failures are reported against that
                    // class, not this one.
                    if (referrerUrl != null &&
                        (referrerUrl.contains("fb") || referrerUrl.contains("facebook")) &&
                        !CrashGuard.isDisabled(com.facebook.appevents.k_2::class.java)
                    ) {
                        try {
                            FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE).edit().putString("install_referrer", referrerUrl).apply()
                        } catch (th: Throwable) {
                            CrashGuard.handle(com.facebook.appevents.k_2::class.java, th)
                        }
                    }
                    // The updated flag is set for OK and FEATURE_NOT_SUPPORTED responses only;
                    // other codes leave it unchanged.
                    FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE).edit().putBoolean("is_referrer_updated", true).apply()
                }
                InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                    FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE).edit().putBoolean("is_referrer_updated", true).apply()
                }
                else -> {}
            }
            // Errors while ending the connection are swallowed so they cannot reach the outer
            // handler.
            try {
                client!!.endConnection()
            } catch (e: Exception) {
            }
        } catch (th3: Throwable) {
            CrashGuard.handle(this, th3)
        }
    }

    override fun onInstallReferrerServiceDisconnected() {}

    /**
     * Both session hooks ignore their argument.
     */
    fun attachCallback(j2: SessionListener?) {}

    fun onSessionReleased(j2: SessionListener?) {}

    fun getDrmInitData(): InitData? {
        return null
    }

    fun getDrmSessionManager(): SessionManager? {
        // Returns null when the delegate is null.
        return delegate as SessionManager?
    }

    fun getDrmUuid(): UUID {
        return MediaConstants.DRM_UUID
    }

    fun getTrackType(): Int {
        return 1
    }

    /**
     * A null delegate records nothing. The event text is prefixed with "$A$:", e.g.
     * "$A$:{"name":"x","parameters":{"k":1}}", and stamped with milliseconds since the reporter's
     * start time. The write runs on the reporter's executor, not the caller's thread.
     */
    override fun recordBreadcrumb(bundle: Bundle?, string: String?) {
        (delegate as AlertDialogBuilder?)?.let { handler ->
            try {
                val eventJson = "\$A\$:" + eventToJson(bundle, string)
                val reporter = handler.reporter
                val elapsed = System.currentTimeMillis() - reporter.startTime
                reporter.worker.executor.submit(LogBreadcrumbTask(reporter, elapsed, eventJson))
            } catch (e: JSONException) {
                // Only a JSONException is caught here, and the event is dropped. A null bundle
                // throws out of eventToJson and is not caught here.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    /**
     * The delegate must be a Supplier. Its result may be null, which is wrapped as is.
     */
    override fun get() = ComponentHolder((delegate as Supplier).get() as Component?)

    override fun onPageSelected(position: Int) {}

    /**
     * Reads key 1 from the delegate map, which fits the kind-20 constructor's map. A missing entry
     * throws IllegalArgumentException whose message ends in "1". A copy is returned so callers
     * cannot change the stored bytes.
     */
    fun copyKeyBytes(): ByteArray {
        val entry = (delegate as ConcurrentHashMap<Int, KeyEntry>)[1]
                ?: throw IllegalArgumentException(StringFog.decrypt("", "") + "1")
        return entry.keyBytes.copyOf()
    }

    companion object {
        @JvmStatic
        fun eventToJson(bundle: Bundle?, string: String?): String {
            val jSONObject = JSONObject()
            val jSONObject2 = JSONObject()
            for (str in bundle!!.keySet()) {
                jSONObject2.put(str, bundle[str])
            }
            jSONObject.put("name", string)
            jSONObject.put("parameters", jSONObject2)
            return jSONObject.toString()
        }

        @JvmStatic
        fun fromString(str: String?): DelegateWrapper {
            // Only a string of exactly one character reaches `zzjl.e`, e.g. "x" uses 'x'. Null,
            // empty or longer input such as "ab" gives UNINITIALIZED.
            val delegate = if (TextUtils.isEmpty(str) || str!!.length > 1) {
                zzji.UNINITIALIZED
            } else {
                zzjl.e(str[0])
            }
            return DelegateWrapper(delegate)
        }
    }
}
