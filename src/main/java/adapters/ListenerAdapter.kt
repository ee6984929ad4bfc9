/*
 * Routes many unrelated callback interfaces through one class. Each instance holds a single
 * `target` object, and each callback casts that object to the type it expects. The constructor
 * used picks both the target and a `kind` tag, so an instance only works for the callbacks that
 * match what it was built with. Inside `onApplyInsets`, `kind` chooses between an action-mode
 * layout path and an app-bar path. The key-value methods share an encrypting store built by one
 * constructor. `onResponse` fans queued events out to a lazily created background handler and to
 * main-thread tasks.
 */
package adapters

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.Typeface
import android.media.AudioAttributes
import android.media.MediaCodec
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.MenuItem
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout

import com.ixnevex.bravolang.englishchinesecdictionary.R
import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.internal.client.zzeu
import com.google.android.gms.common.api.internal.zaaz
import com.google.android.gms.common.api.internal.zabu
import com.google.android.gms.common.internal.zao
import com.google.android.gms.internal.ads.zzatw
import com.google.android.gms.internal.ads.zzaub
import com.google.android.gms.internal.ads.zzcgo
import com.google.android.gms.internal.measurement.zzr
import com.google.android.gms.measurement.internal.zzgs
import com.google.android.gms.measurement.internal.zzgu
import com.google.android.gms.measurement.internal.zzht
import com.google.android.gms.measurement.internal.zzic
import com.google.android.gms.measurement.internal.zzpg
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.appbar.AppBarLayout
import com.ironsource.adqualitysdk.sdk.StringFog

import java.lang.reflect.Method
import java.net.URLEncoder
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.Objects

import org.json.JSONArray

/**
 * Calling a callback whose cast does not fit the current target throws ClassCastException, so
 * callers must pair each instance with the interface it was built for.
 */
class ListenerAdapter : app.bridge.EventHandler, com.facebook.u_2, e2.CodecBufferQueue, OnCompleteListener<Any?>,
    q0.InsetsListener, zao,
    nb.FontApplier, k2.VideoSinkListener, zzr,
    ka.ParameterWriter, ld.NetworkCallback, InitializationStatus, ScriptFunction, ResponseCallback, m.MenuCallback,
    OnSuccessListener<Any?>, qe.Factory, zzatw {

    /**
     * Target stays null here, so only callbacks that never read target are usable, such as the
     * empty ones and onFailure; any cast of target would fail on null.
     */
    constructor() {
        target = null
        kind = 27
    }

    /**
     * The single delegate behind every callback; its runtime type depends on which constructor ran
     * and is never checked before the casts below.
     */
    var target: Any? = null
    /**
     * Set once per constructor (0, 4, 23, 26, 27 or the caller's value); among the shown methods
     * only onApplyInsets reads it, where 7 selects the action-mode branch and any other value
     * selects the app-bar branch.
     */
    val kind: Int

    /**
     * General-purpose constructor, and the only one that can produce kind 7 or any other value the
     * fixed constructors do not set.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    override fun waitUntilQueued() {}

    /**
     * The client is only checked for null and is not kept; the holder becomes the target that
     * onSuccess later casts back to a1.TaskHolder.
     */
    constructor(client: oa.Client, holder: a1.TaskHolder) {
        kind = 23
        this.target = holder
        Objects.requireNonNull(client)
    }

    /**
     * eventType is 1-based and picks one of the logger's fields, then args.size picks which method
     * on that field gets the call. For example, eventType 2 with createNewBundle false and
     * includeParams true falls through both checks to logger.f, and eventType 3 matches no branch
     * and lands on logger.l.
     */
    override fun g(eventType: Int, methodName: String, args: List<*>, createNewBundle: Boolean, includeParams: Boolean) {
        val measurement = (this.target as zzht).a as zzic
        val logger: zzgu = measurement.f
        zzic.l(logger)
        // Subtracting 1 maps eventType 1 to case 0; case 2, and any value below 1 or above 5, goes
        // to the else branch.
        val requestParams: zzgs = when (eventType - 1) {
            0 -> logger.m
            1 -> if (createNewBundle) {
                logger.g
            } else if (!includeParams) {
                logger.h
            } else {
                logger.f
            }
            3 -> logger.n
            4 -> if (createNewBundle) {
                logger.j
            } else if (!includeParams) {
                logger.k
            } else {
                logger.i
            }
            else -> logger.l
        }
        // One to three arguments are forwarded with methodName; zero or more than three arguments
        // drop every argument and pass only methodName.
        when (args.size) {
            1 -> {
                requestParams.b(args[0], methodName)
            }
            2 -> {
                requestParams.c(args[0], args[1], methodName)
            }
            3 -> {
                requestParams.d(methodName, args[0], args[1], args[2])
            }
            else -> {
                requestParams.a(methodName)
            }
        }
    }

    companion object {
        @JvmStatic
        fun fromStyleRes(context: Context, styleResId: Int): ListenerAdapter {
            com.bumptech.glide.c_2.a("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0)
            val attributes = context.obtainStyledAttributes(styleResId, pa.StyleableAttrs.calendarItem)
            val left = attributes.getDimensionPixelOffset(0, 0)
            val top = attributes.getDimensionPixelOffset(2, 0)
            val right = attributes.getDimensionPixelOffset(1, 0)
            val bottom = attributes.getDimensionPixelOffset(3, 0)
            val rect = Rect(left, top, right, bottom)
            // Index 4 feeds the backgroundColor parameter, index 9 textColor and index 7
            // strokeColor of the six-argument constructor.
            val colorStateList =
                z6.ResourceLoader.colorStateList(
                    context,
                    attributes,
                    4
                )
            val colorStateList3 =
                z6.ResourceLoader.colorStateList(
                    context,
                    attributes,
                    9
                )
            val colorStateList4 =
                z6.ResourceLoader.colorStateList(
                    context,
                    attributes,
                    7
                )
            // Stroke width in whole pixels, 0 when the attribute is missing.
            val dimensionPixelSize = attributes.getDimensionPixelSize(8, 0)
            // The shape model is built from two resource ids at indices 5 and 6, each 0 if unset,
            // before the attribute array is released.
            val shapeModel =
                qb.ShapeModel.builder(
                    attributes.getResourceId(5, 0),
                    attributes.getResourceId(6, 0),
                    context
                ).build()
            // Must come after every read, because a recycled TypedArray cannot be read again.
            attributes.recycle()
            return ListenerAdapter(colorStateList, colorStateList3, colorStateList4, dimensionPixelSize, shapeModel, rect)
        }

        /**
         * Null until notifyHandler is first read; it is a public static field, so it is shared
         * across all instances.
         */
        @JvmField
        var handler: Handler? = null

        /**
         * Creates the background thread and its Handler at most once, under the class monitor, so
         * concurrent first reads cannot start two threads.
         */
        @JvmStatic
        val notifyHandler: Handler
            get() {
                synchronized(ListenerAdapter::class.java) {
                    if (handler == null) {
                        val handlerThread = HandlerThread(StringFog.decrypt("", ""))
                        // The thread must be started before its looper is requested, because
                        // HandlerThread.getLooper returns null for a thread that is not alive.
                        handlerThread.start()
                        handler = Handler(handlerThread.looper)
                    }
                    return handler!!
                }
            }
    }

    /**
     * Builds the encrypting store that getValue, putValue and removeValue cast target back to:
     * field b holds the database and field a the cipher. The cipher is keyed from the package
     * name, a device id, the seed and fixed key bytes. The application context is used so the
     * store does not hold on to an Activity.
     */
    constructor(context: Context, databaseName: String?, seed: String?) {
        kind = 0
        val adIdManager = com.google.android.gms.internal.ads.hy()
        val appContext = context.applicationContext
        adIdManager.b = KeyValueDatabase(appContext, databaseName)
        val keyBytes = CipherKeys.keyBytes
        val packageName = appContext.packageName
        val deviceId = DeviceInfo.getId(appContext)
        adIdManager.a = ValueCipher(packageName, deviceId, seed, keyBytes)
        this.target = adIdManager
    }

    /**
     * Builds fixed AudioAttributes as the target. The SDK checks matter because
     * setAllowedCapturePolicy exists only from API 29 and setSpatializationBehavior only from API
     * 32; older devices skip those calls.
     */
    constructor(config: q1.AudioConfig) {
        this.kind = 26
        val builder = AudioAttributes.Builder().setContentType(0).setFlags(0).setUsage(1)
        val sdkInt = t1.Platform.sdkInt
        if (sdkInt >= 29) {
            q1.AudioAttributesApi29.setAllowedCapturePolicy(builder, 1)
        }
        if (sdkInt >= 32) {
            q1.AudioAttributesApi32.setSpatializationBehavior(builder, 0)
        }
        this.target = builder.build()
    }

    constructor(
        backgroundColor: ColorStateList?,
        textColor: ColorStateList?,
        strokeColor: ColorStateList?,
        strokeWidth: Int,
        shapeModel: qb.ShapeModel,
        insets: Rect
    ) {
        // kind 4 marks the instance produced by fromStyleRes; only the shape model is stored as
        // target.
        kind = 4
        com.bumptech.glide.c_2.c(insets.left)
        com.bumptech.glide.c_2.c(insets.top)
        com.bumptech.glide.c_2.c(insets.right)
        com.bumptech.glide.c_2.c(insets.bottom)
        this.target = shapeModel
    }

    /**
     * Requires an output surface, because stateNotNull is checked first. The render time is
     * captured before posting, so the listener receives the moment of rendering rather than the
     * moment of delivery.
     */
    override fun onFirstFrameRendered() {
        val codecAdapter = this.target as k2.VideoRenderer
        t1.Checks.stateNotNull(codecAdapter.outputSurface)
        val eventDispatcher = codecAdapter.eventDispatcher
        val surface: Surface? = codecAdapter.outputSurface
        val handler = (eventDispatcher.b as Handler?)
        // With no handler on the dispatcher the event is not delivered, but renderedFirstFrame is
        // still set below.
        if (handler != null) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            handler.post(k2.FirstFrameRunnable(eventDispatcher, surface, elapsedRealtime))
        }
        codecAdapter.renderedFirstFrame = true
    }

    /**
     * Bridges a finished Task into a continuation. A task with an exception resumes with failure;
     * a task without one that was canceled cancels the continuation; anything else resumes with
     * the result.
     */
    override fun onComplete(task: Task<Any?>) {
        @Suppress("UNCHECKED_CAST")
        val loginCallback = this.target as vg.ResumableContinuation<Any?>
        val exception = task.exception
        if (exception == null) {
            if (task.isCanceled) {
                loginCallback.cancel(null)
                return
            }
            // Reading task.result is safe here, because the task has neither an exception nor a
            // cancellation.
            loginCallback.resumeWith(Result.success(task.result))
            return
        }
        loginCallback.resumeWith(Result.failure(exception))
    }

    override fun setParameters(params: Bundle) {
        (this.target as MediaCodec).setParameters(params)
    }

    /**
     * Logs the bundle only when neither blocked-list check matches. Before logging, a long value
     * of 1 is written into the caller's own bundle, so the bundle passed in is changed.
     */
    override fun onEvent(bundle: Bundle) {
        val connector = this.target as dd.AnalyticsBridgeImpl
        if (!ed.EventRules.blockedOrigins.contains("") && !ed.EventRules.blockedNames.contains("")) {
            val blockedParams = ed.EventRules.blockedParams
            val count = blockedParams.length
            var index = 0
            // A bundle carrying any blocked parameter is not logged.
            while (index < count) {
                if (bundle.containsKey(blockedParams[index] as String)) {
                    return
                }
                index++
            }
            bundle.putLong("", 1L)
            connector.sdk.logEvent("", "", bundle)
        }
    }

    /**
     * Each call adds one to the second dropped-buffer counter and zero to the first.
     */
    override fun onFrameDropped() {
        (this.target as k2.VideoRenderer).updateDroppedBufferCounters(0, 1)
    }

    /**
     * The codec offset is fixed at 0, and the encryption info is converted to the platform's
     * crypto info before queuing.
     */
    override fun queueSecureInputBuffer(index: Int, encryptionInfo: y1.CryptoData, presentationTimeUs: Long, flags: Int) {
        (this.target as MediaCodec).queueSecureInputBuffer(
            index, 0, encryptionInfo.frameworkInfo, presentationTimeUs, flags
        )
    }

    /**
     * MediaCodec.queueInputBuffer takes index, offset, size, time and flags; here the codec offset
     * is 0 and this method's offset parameter is passed in the size position.
     */
    override fun queueInputBuffer(index: Int, offset: Int, presentationTimeUs: Long, flags: Int) {
        (this.target as MediaCodec).queueInputBuffer(index, 0, offset, presentationTimeUs, flags)
    }

    /**
     * Resolves the argument list and requires a string value; any other type throws
     * EvaluationException carrying the function's name and the value. The list is resolved a
     * second time for the check, and the result pairs the text with what remains of the list.
     */
    override fun call(list: ArrayList<*>): Any {
        val function = this.target as FunctionCall
        val value = function.resolve(list)
        if (value.type != ValueType.STRING) {
            val message = StringFog.decrypt("", "") + value
            throw EvaluationException(function.name, null, message)
        }
        val text = value.text
        val firstText = StringFog.decrypt("", "")
        val secondText = StringFog.decrypt("", "")
        function.check(function.resolve(list), firstText, text, secondText)
        return Pair(text, function.remaining(list))
    }

    override fun flush() {}

    /**
     * Each call asks the provider for a new component and wraps it in a new holder, so no holder
     * is shared between calls.
     */
    override fun get(): Any {
        val component = (this.target as qe.Provider).get() as oe.Component
        return oe.ComponentHolder(component)
    }

    /**
     * Returns a new map on every call holding one entry, keyed by the MobileAds class name; the
     * target is only checked for non-null and is not otherwise used.
     */
    override fun getAdapterStatusMap(): Map<String, AdapterStatus> {
        val hashMap = HashMap<String, AdapterStatus>()
        Objects.requireNonNull((this.target as zzeu))
        hashMap["com.google.android.gms.ads.MobileAds"] = m8.DefaultAdapterStatus()
        return hashMap
    }

    override fun onMenuModeChange(menu: m.MenuModel) {
    }

    override fun j(event: zzaub) {
        (this.target as zzcgo).b(event)
    }

    /**
     * The value is URL-encoded as UTF-8 but the key is not. Locale.US keeps the formatting
     * independent of the device locale, and entries are appended in call order.
     */
    override fun addParameter(key: String?, value: String) {
        @Suppress("UNCHECKED_CAST")
        (this.target as ArrayList<Any?>).add(
            String.format(Locale.US, "", key, URLEncoder.encode(value, "UTF-8"))
        )
    }

    /**
     * Recalculation runs only when setTypefaces reports true, which skips the extra work when
     * nothing changed.
     */
    override fun apply(typeface: Typeface?) {
        val textUtils = this.target as ib.TextHelper
        if (textUtils.setTypefaces(typeface)) {
            textUtils.recalculate(false)
        }
    }

    /**
     * A present listener counts as handled whatever its own return value is; with no listener set,
     * the event is reported as unhandled.
     */
    override fun onMenuItemSelected(menu: m.MenuModel, item: MenuItem): Boolean {
        val onMenuItemClickListener = (this.target as a2.ToolbarHost).menuClickListener as n.MenuItemClickListener?
        if (onMenuItemClickListener != null) {
            onMenuItemClickListener.onMenuItemClick(item)
            return true
        }
        return false
    }

    /**
     * The result is only cast to Void? and not used; the holder is the one stored by the kind 23
     * constructor, and its completion source is signalled.
     */
    override fun onSuccess(result: Any?) {
        result as Void?
        val holder = this.target as a1.TaskHolder
        (holder.completionSource as TaskCompletionSource<*>).a.s()
    }

    override fun onApplyInsets(view: View, insets: q0.InsetsCompat): q0.InsetsCompat {
        when (kind) {
            // Places the action-mode view below the system bars and keeps a status guard view
            // sized to the top inset. When the guard takes over the top inset, that inset is
            // removed from what is passed on.
            7 -> {
                // Kept so the method can later tell whether the top inset was changed and the
                // insets need rebuilding.
                val originalTop = insets.systemTop()
                val delegate = this.target as h.DelegateImpl
                val context: Context = delegate.context
                var adjustedTop = insets.systemTop()
                val targetInsetsView = delegate.actionModeView
                var guardShown = false
                // Margins can only be adjusted when the action-mode view exists and has margin
                // layout params; otherwise the insets pass through with only the guard-visibility
                // update.
                if (targetInsetsView != null && targetInsetsView.layoutParams is ViewGroup.MarginLayoutParams) {
                    val lp = delegate.actionModeView.layoutParams as ViewGroup.MarginLayoutParams
                    var flagSet = false
                    if (delegate.actionModeView.isShown) {
                        // The two rectangles are created once and reused on later passes, which
                        // avoids allocating on every insets dispatch.
                        if (delegate.tempRect1 == null) {
                            delegate.tempRect1 = Rect()
                            delegate.tempRect2 = Rect()
                        }
                        val insetsRect: Rect = delegate.tempRect1
                        val overlayRect: Rect = delegate.tempRect2
                        // The raw system insets go into insetsRect; the fit computation below can
                        // rewrite it in place, and the result becomes the new margins.
                        insetsRect.set(
                            insets.systemLeft(),
                            insets.systemTop(),
                            insets.systemRight(),
                            insets.systemBottom()
                        )
                        val subDecor = delegate.subDecor
                        // From API 29 a helper handles the computation; older versions reach the
                        // hidden View method through reflection.
                        if (Build.VERSION.SDK_INT >= 29) {
                            n.FitWindowsApi29.compute(subDecor, insetsRect, overlayRect)
                        } else {
                            // The hidden View method is looked up once and reused.
                            if (!n.FitWindowsHelper.lookupDone) {
                                // Set before the lookup, so a failed lookup is not retried on
                                // later passes.
                                n.FitWindowsHelper.lookupDone = true
                                try {
                                    n.FitWindowsHelper.computeMethod = View::class.java.getDeclaredMethod(
                                        "computeFitSystemWindows", Rect::class.java, Rect::class.java
                                    )
                                    // The method is not public, so it must be made accessible
                                    // before invoke.
                                    if (!n.FitWindowsHelper.computeMethod.isAccessible) {
                                        n.FitWindowsHelper.computeMethod.isAccessible = true
                                    }
                                } catch (e: NoSuchMethodException) {
                                    Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.")
                                }
                            }
                            val computeMethod: Method? = n.FitWindowsHelper.computeMethod
                            // If the lookup or the invoke fails, insetsRect keeps the raw system
                            // insets and those become the margins.
                            if (computeMethod != null) {
                                try {
                                    computeMethod.invoke(subDecor, insetsRect, overlayRect)
                                } catch (e: Exception) {
                                    Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e)
                                }
                            }
                        }
                        val newTopMargin: Int = insetsRect.top
                        val newLeftMargin: Int = insetsRect.left
                        val newRightMargin: Int = insetsRect.right
                        // The guard's side margins come from the root insets of the sub-decor,
                        // falling back to 0 when they are unavailable.
                        val rootWindowInsets: q0.InsetsCompat? = q0.RootInsets.get(delegate.subDecor)
                        val insetLeft = rootWindowInsets?.systemLeft() ?: 0
                        val insetRight = rootWindowInsets?.systemRight() ?: 0
                        // Only a real change sets flagSet, so the layout params are reassigned,
                        // which requests a new layout, only when a margin moved.
                        if (lp.topMargin != newTopMargin || lp.leftMargin != newLeftMargin || lp.rightMargin != newRightMargin) {
                            lp.topMargin = newTopMargin
                            lp.leftMargin = newLeftMargin
                            lp.rightMargin = newRightMargin
                            flagSet = true
                        }
                        // A guard is created only once there is a positive top margin. It starts
                        // GONE (8), spans the width, is as tall as the top margin, and is appended
                        // at the end of the sub-decor's children so it draws above them.
                        if (newTopMargin > 0 && delegate.statusGuard == null) {
                            delegate.statusGuard = View(context)
                            delegate.statusGuard.visibility = 8
                            val params = FrameLayout.LayoutParams(-1, lp.topMargin, 51)
                            params.leftMargin = insetLeft
                            params.rightMargin = insetRight
                            delegate.subDecor.addView(delegate.statusGuard, -1, params)
                        } else {
                            val existingGuard: View? = delegate.statusGuard
                            if (existingGuard != null) {
                                val existingParams = existingGuard.layoutParams as ViewGroup.MarginLayoutParams
                                val topMargin = lp.topMargin
                                // An existing guard is resized only when its height or side
                                // margins differ from the new values.
                                if (existingParams.height != topMargin ||
                                    existingParams.leftMargin != insetLeft ||
                                    existingParams.rightMargin != insetRight
                                ) {
                                    existingParams.height = topMargin
                                    existingParams.leftMargin = insetLeft
                                    existingParams.rightMargin = insetRight
                                    delegate.statusGuard.layoutParams = existingParams
                                }
                            }
                        }
                        val guard: View? = delegate.statusGuard
                        guardShown = guard != null
                        // The color is chosen only while the guard is not yet VISIBLE (0); bit
                        // 0x2000 of the window's system UI flags picks the light color or the
                        // regular one.
                        if (guard != null && guard.visibility != 0) {
                            val guardView: View = delegate.statusGuard
                            guardView.setBackgroundColor(
                                if (guardView.windowSystemUiVisibility and 0x2000 != 0)
                                    context.getColor(R.color.abc_decor_view_status_guard_light)
                                else
                                    context.getColor(R.color.abc_decor_view_status_guard)
                            )
                        }
                        // Outside overlay mode the guard covers the status bar, so the top inset
                        // is consumed here and content below does not pad for it again.
                        if (!delegate.overlayActionMode && guardShown) {
                            adjustedTop = 0
                        }
                    } else {
                        // A hidden action-mode view loses its top margin, so it does not keep a
                        // stale offset.
                        if (lp.topMargin != 0) {
                            lp.topMargin = 0
                            flagSet = true
                        }
                    }
                    if (flagSet) {
                        delegate.actionModeView.layoutParams = lp
                    }
                }
                val statusGuard: View? = delegate.statusGuard
                if (statusGuard != null) {
                    // The guard is VISIBLE only when the action-mode view was shown and a guard
                    // exists; in every other case it becomes GONE.
                    statusGuard.visibility = if (guardShown) 0 else 8
                }
                var result: q0.InsetsCompat = insets
                // Insets are rebuilt only when the top changed. For example, originalTop 63 with a
                // shown guard outside overlay mode gives new insets with top 0 and the same left,
                // right and bottom.
                if (originalTop != adjustedTop) {
                    val insetLeft: Int = insets.systemLeft()
                    val insetRight: Int = insets.systemRight()
                    val insetBottom: Int = insets.systemBottom()
                    val sdkInt = Build.VERSION.SDK_INT
                    // Checks go from the newest API down, so the builder for the highest matching
                    // level is used.
                    val builder: q0.InsetsBuilder = when {
                        sdkInt >= 36 -> q0.InsetsBuilderApi36(insets)
                        sdkInt >= 35 -> q0.InsetsBuilderApi35(insets)
                        sdkInt >= 34 -> q0.InsetsBuilderApi34(insets)
                        sdkInt >= 31 -> q0.InsetsBuilderApi31(insets)
                        sdkInt >= 30 -> q0.InsetsBuilderApi30(insets)
                        sdkInt >= 29 -> q0.InsetsBuilderApi29(insets)
                        else -> q0.InsetsBuilderLegacy(insets)
                    }
                    builder.setSystemInsets(i0.Edges.of(insetLeft, adjustedTop, insetRight, insetBottom))
                    result = builder.build()
                }
                // The insets are handed to the view's own handling, and converted back only when
                // the view returned different platform insets; if conversion yields null, result
                // is returned without dispatch.
                val rootInsets: WindowInsets? = result.toPlatform()
                if (rootInsets != null) {
                    val dispatchedInsets: WindowInsets = view.onApplyWindowInsets(rootInsets)
                    if (dispatchedInsets != rootInsets) {
                        result = q0.InsetsCompat.fromPlatform(view, dispatchedInsets)
                    }
                }
                return result
            }
            else -> {
                // The app bar keeps the insets only while it fits system windows and null
                // otherwise. Drawing stays enabled only while x is set and topInset is positive,
                // and the incoming insets are always returned unchanged.
                val appBarLayout = this.target as AppBarLayout
                var applied: q0.InsetsCompat? = insets
                if (!appBarLayout.fitsSystemWindows) {
                    applied = null
                }
                // Layout is requested only when the stored insets actually change, which avoids
                // repeated layout passes for identical insets.
                if (!Objects.equals(appBarLayout.g, applied)) {
                    appBarLayout.g = applied
                    appBarLayout.setWillNotDraw(
                        !(appBarLayout.x != null && appBarLayout.topInset > 0)
                    )
                    appBarLayout.requestLayout()
                }
                return insets
            }
        }
    }

    /**
     * Forwards all five arguments to the target unchanged and in the same order.
     */
    override fun onNetworkResponse(
        callbackInfo: String?,
        keyboardId: Int,
        stackTraceElement: Throwable?,
        bs: ByteArray?,
        profileInfoMap: MutableMap<*, *>?
    ) {
        (target as zzpg)
            .B(callbackInfo, keyboardId, stackTraceElement, bs, profileInfoMap)
    }

    /**
     * Returns false when d is null; otherwise the result of g().
     */
    fun isConnected(): Boolean {
        val g: zabu? = (this.target as zaaz).d
        return g != null && g.g()
    }

    override fun shutdown() {
    }

    override fun start() {
    }

    /**
     * Both arguments are ignored; failure handling always runs on the main thread through a task
     * that wraps this instance.
     */
    override fun onFailure(scope: Request, message: String?) {
        MainThread.post(FailureTask(this))
    }

    /**
     * The delete runs while holding the database object's monitor, with the key as the only
     * selection argument. Any Throwable is swallowed, so a failed delete is silent.
     */
    fun removeValue(key: String?) {
        val adIdManager = this.target as com.google.android.gms.internal.ads.hy
        try {
            val storageService = adIdManager.b as KeyValueDatabase
            synchronized(storageService) {
                storageService.database.delete(
                    KeyValueDatabase.tableName,
                    StringFog.decrypt("", ""),
                    arrayOf(key)
                )
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * A stored null is returned as null and a stored empty string as empty, without decrypting. A
     * read failure gives null, a CipherException during decryption gives an empty string, and any
     * other decryption error gives null.
     */
    fun getValue(key: String?): String? {
        val adIdManager = this.target as com.google.android.gms.internal.ads.hy
        val encryptedValue: String?
        try {
            encryptedValue = (adIdManager.b as KeyValueDatabase).read(key)
            if (encryptedValue == null || TextUtils.isEmpty(encryptedValue)) {
                return encryptedValue
            }
        } catch (ignored: Throwable) {
            return null
        }
        try {
            return (adIdManager.a as ValueCipher).decrypt(encryptedValue)
        } catch (ignored: CipherException) {
            return ""
        } catch (ignored: Throwable) {
        }
        return null
    }

    /**
     * The value is encrypted before the database is touched, so a cipher failure writes nothing;
     * every error is swallowed.
     */
    fun putValue(key: String?, value: String?) {
        val adIdManager = this.target as com.google.android.gms.internal.ads.hy
        try {
            val encryptedValue = (adIdManager.a as ValueCipher).encrypt(value)
            val storageService = adIdManager.b as KeyValueDatabase
            storageService.write(key, encryptedValue)
        } catch (e: Throwable) {
        }
    }

    /**
     * A status of 200 to 299 inclusive logs the batch, posts each queued event to the background
     * handler, then posts a success task and returns. For example, 204 takes that path, 403
     * notifies each status listener, and 404 only logs; both non-success paths end with a
     * completion task.
     */
    override fun onResponse(connectionResult: Request) {
        val httpResponse = connectionResult.response
        val responseCode = httpResponse.code
        val errorMessage = httpResponse.message
        if (responseCode in 200..299) {
            val tag = StringFog.decrypt("", "")
            Logger.logArray(
                tag, tag, StringFog.decrypt("", ""),
                (this.target as e5.PendingBatch).events as JSONArray, true
            )
            val entries = (this.target as e5.PendingBatch).entries as ArrayList<*>
            val size = entries.size
            for (index in 0 until size) {
                val entry = entries[index] as QueuedEvent
                val dispatcher = ((this.target as e5.PendingBatch).store as EventStore).dispatcher
                val event = entry.event
                // Dispatch runs on the shared background thread in entry order, which keeps the
                // work off the main thread.
                notifyHandler.post(DispatchTask(dispatcher, event))
            }
            MainThread.post(SuccessTask(this, connectionResult))
            // The success path returns here, so it never posts the completion task used by the
            // failure paths.
            return
        }
        if (responseCode == 403) {
            val store = (this.target as e5.PendingBatch).store as EventStore
            // The listener list is read while holding the store's monitor; each listener gets its
            // own main-thread task.
            synchronized(store) {
                val listeners = ((this.target as e5.PendingBatch).store as EventStore).listeners as ArrayList<*>
                val size = listeners.size
                for (index in 0 until size) {
                    val batch = listeners[index] as StatusListener
                    MainThread.post(ForbiddenTask(batch))
                }
            }
        } else {
            Logger.log(
                StringFog.decrypt("", ""),
                StringFog.decrypt("", "") + responseCode + " " + errorMessage
            )
        }
        // Posted for 403 and for every other non-success status, after the status-specific
        // handling above.
        MainThread.post(CompletionTask(this))
    }
}
