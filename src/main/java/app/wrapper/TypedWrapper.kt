/*
 * Bundles many unrelated callbacks and helpers into one class: each instance serves one role fixed
 * at construction, where a constructor stores an int kind and a target object and most methods
 * cast target to the type their role needs. Among the methods, only a, e, o and toString branch on
 * kind; every other method assumes its target type, so calling it on an instance built for another
 * role throws ClassCastException. The methods that keep event states in a HashMap target (kind 4)
 * lock on this, while nextJobSchedulerId locks on the class, and updateState and currentState read
 * target as an h1_2 holding s1_2 states.
 */
package app.wrapper

import a1.k1_2
import a1.s1_2
import a1.t1_2
import a1.y0_2

import android.content.ClipData
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Parcel
import android.text.TextUtils
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.view.Window
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.work.impl.WorkDatabase

import b2.p0_2

import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener
import com.facebook.appevents.t_2
import com.google.android.gms.ads.mediation.MediationNativeAdCallback
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.internal.BaseGmsClient
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.common.internal.service.zak
import com.google.android.gms.common.internal.service.zat
import com.google.android.gms.common.internal.service.zau
import com.google.android.gms.internal.ads.a4
import com.google.android.gms.internal.ads.oz
import com.google.android.gms.internal.base.zaa
import com.google.android.gms.internal.base.zac
import com.google.android.gms.internal.measurement.r3_2
import com.google.android.gms.measurement.internal.zzlj
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.material.behavior.SwipeDismissBehavior

import h.v_2
import h.w_2

import adapters.gt
import adapters.ht
import adapters.jy
import adapters.nk

import af.c_2

import java.util.Collections
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList

import ka.x1_2

import m.e0_2
import m.m_2
import m.x_2

import oh.m0_2

import q0.c2_2
import q0.u_2
import q0.v0_2
import q0.y1_2

import vg.m1_2
import vg.n1_2
import vg.o1_2

import yg.h1_2
import yg.z0

/**
 * Shared implementation of several callbacks; [kind] selects which one a call serves
 * and [target] holds the object that call works on.
 */
class TypedWrapper : u_2, x_2, RemoteCall<Api.AnyClient, Any?>, x1_2, ht, MediaViewListener,
    SuccessContinuation<Any?, Any?>, qe.b_2, q0.e_2, m6.a_2, r0.n_2 {

    /**
     * Values set by the constructors here are 3, 4, 5, 6, 9, 11, 14, 23, 24, 25 and any kind
     * passed in; a and e treat 8 specially, and o treats 5 specially.
     */
    @JvmField
    val kind: Int

    /**
     * Its runtime type follows kind, e.g. HashMap for 4, CopyOnWriteArrayList for 11,
     * LinkedHashSet for 25 and ContentInfo for 23.
     */
    @JvmField
    val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * For kind 8, finds the panel in delegate.L whose menu is the one being closed and closes it
     * through the delegate; for any other kind, forwards the close to the presenter's callback e.
     */
    override fun a(menu: m_2, allMenusAreClosing: Boolean) {
        when (kind) {
            8 -> {
                val delegate = target as w_2
                val rootMenu = menu.k()
                var closedMenu = menu
                var index = 0
                // A menu whose root k() is a different object counts as a submenu, and its panel
                // is then looked up by the root menu instead.
                val isSubMenu = rootMenu !== menu
                if (isSubMenu) {
                    closedMenu = rootMenu
                }
                val panels = delegate.L
                // A null panel list counts as empty, so the loop ends at once with panel null and
                // nothing is closed.
                val count = panels?.size ?: 0
                var panel: v_2?
                while (true) {
                    if (index >= count) {
                        panel = null
                        break
                    }
                    panel = panels!![index]
                    // Matches by identity on the panel's menu h; null entries are skipped.
                    if (panel != null && panel.h === closedMenu) {
                        break
                    }
                    index++
                }
                if (panel != null) {
                    // For a submenu, r runs with the root menu before t closes the panel with
                    // true, whatever allMenusAreClosing says.
                    if (isSubMenu) {
                        delegate.r(panel.a, panel, rootMenu)
                        delegate.t(panel, true)
                    } else {
                        delegate.t(panel, allMenusAreClosing)
                    }
                }
                return
            }
            else -> {
                // For an e0_2 menu, c(false) is called on the root of its z before the callback
                // hears of the close.
                if (menu is e0_2) {
                    menu.z.k().c(false)
                }
                val callback = (target as n.j).e
                // With no callback set, the close is dropped.
                callback?.a(menu, allMenusAreClosing)
                return
            }
        }
    }

    /**
     * Accepts only an empty appId; the bundle is then logged as an _err event with origin auto,
     * and eventName is not used.
     */
    override fun b(appId: String, eventName: String, bundle: Bundle) {
        val measurement = target as zzlj
        if (!TextUtils.isEmpty(appId)) {
            throw IllegalStateException("Unexpected call on client side")
        }
        measurement.x("auto", "_err", bundle)
    }

    /**
     * c, h, l and j all read the wrapped ContentInfo, so they expect a target like the one the
     * ContentInfo constructor stores.
     */
    override fun c(): ClipData = (target as ContentInfo).clip

    /**
     * Returns false and leaves the view alone unless behavior.s allows dismissing it.
     */
    override fun d(view: View): Boolean {
        @Suppress("UNCHECKED_CAST")
        val behavior = target as SwipeDismissBehavior<View>
        val canDismiss = behavior.s(view)
        var isRtl = false
        if (canDismiss) {
            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
            if (view.layoutDirection == 1) {
                isRtl = true
            }
            val direction = behavior.e
            // Direction 0 in RTL or 1 in LTR slides left by the full width; any other pair slides
            // right, e.g. width 300, direction 0, LTR gives +300.
            val offset = if (direction == 0 && isRtl || direction == 1 && !isRtl) -view.width else view.width
            // reading the static field makes sure v0_2 is initialised
            v0_2.a
            view.offsetLeftAndRight(offset)
            // After the slide the view is also fully transparent, then listener b, if any, is told
            // it was dismissed.
            view.alpha = 0.0f
            val listener: me.c_2? = behavior.b
            listener?.s(view)
            return true
        }
        return false
    }

    /**
     * For kind 8, always returns true; the window callback is told of the opening only for a root
     * menu while delegate.F is set.
     */
    override fun e(menu: m_2): Boolean {
        when (kind) {
            8 -> {
                val delegate = target as w_2
                if (menu === menu.k() && delegate.F) {
                    val callback: Window.Callback? = delegate.l.callback
                    // Skipped while delegate.Q is set.
                    if (callback != null && !delegate.Q) {
                        callback.onMenuOpened(108, menu)
                    }
                }
                return true
            }
            else -> {
                val presenter = target as n.j
                var handled = false
                // The presenter's own menu c always yields false; any other menu yields the
                // callback's answer, or false with no callback.
                if (menu !== presenter.c) {
                    (menu as e0_2).A
                    val callback = presenter.e
                    if (callback != null) {
                        handled = callback.e(menu)
                    }
                }
                return handled
            }
        }
    }

    override fun f(list: ArrayList<*>): Any? = (target as gt).f(list)

    override fun g(): Any? {
        val holder = target as a4
        return s5.h_2(holder.c as r3_2, holder.d as com.google.api.client.util.e_2)
    }

    override fun get(): Any? {
        val value = (target as f.a_2).a as ge.b_2
        return oe.l_2(value)
    }

    override fun h(): Int = (target as ContentInfo).flags

    /**
     * Both paths return the task from Tasks.d(null); only non-null settings reach the controller,
     * where n_2.a(controller) runs before m.H and q.d.
     */
    override fun i(o1: Any?): Task<Any?> {
        val settings = o1 as vd.a_2?
        val owner = target as jy
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            return Tasks.d(null)
        }
        val controller = owner.c as nd.n_2
        nd.n_2.a(controller)
        controller.m.H(null, controller.e.a)
        controller.q.d(null)
        return Tasks.d(null)
    }

    override fun j(): ContentInfo = target as ContentInfo

    /**
     * Writes the TelemetryData into a Parcel from the service and sends it as transaction code 1
     * with flag 1, IBinder.FLAG_ONEWAY, and no reply parcel.
     */
    override fun k(client: Api.AnyClient, source: TaskCompletionSource<Any?>) {
        val gmsClient: BaseGmsClient<*> = client as zau
        // reading the static field makes sure zat is initialised
        zat.l
        val service: zaa = gmsClient.C() as zak
        val telemetryData = target as TelemetryData
        val parcel: Parcel = service.W()
        zac.b(parcel, telemetryData)
        // The parcel is recycled even if transact throws, in which case source.b is never reached.
        try {
            service.a.transact(1, parcel, null, 1)
        } finally {
            parcel.recycle()
        }
        // Completes the caller's source with null once the transaction has been handed off.
        source.b(null)
    }

    override fun l(): Int = (target as ContentInfo).source

    /**
     * Adds each persisted event to the state for its key, creating states as needed, all under the
     * lock on this.
     */
    @Synchronized
    fun addPersistedEvents(persistedEvents: t_2) {
        val isCrashing = i7.a_2.b(persistedEvents)
        var entries: Set<Map.Entry<*, *>>? = null
        // When the i7 guard reports this object, or reading the entries throws, entries stays
        // null.
        if (!isCrashing) {
            try {
                entries = persistedEvents.a.entries
            } catch (e: Throwable) {
                i7.a_2.a(persistedEvents, e)
            }
        }
        // A null entries set returns here, before any state is touched.
        for (entry in entries ?: return) {
            val state = getOrCreateState(entry.key as com.facebook.appevents.b_2)
            // Keys for which no state can be made are skipped, and their events are dropped.
            if (state != null) {
                for (event in entry.value as List<*>) {
                    state.a(event as com.facebook.appevents.e_2)
                }
            }
        }
    }

    /**
     * Expects the LinkedHashSet target that the kind-only constructor builds for kind 25.
     */
    @Synchronized
    fun removeRoute(route: m0_2) {
        @Suppress("UNCHECKED_CAST")
        (target as LinkedHashSet<Any?>).remove(route)
    }

    /**
     * For kind 5, applies the insets to the CoordinatorLayout target; otherwise copies three
     * values from them into the sb.f_2 panel and calls its e().
     */
    override fun o(view: View, insets: c2_2): c2_2 {
        when (kind) {
            5 -> {
                val impl: y1_2 = insets.a
                val layout = target as CoordinatorLayout
                // Insets equal to the stored ones skip all work, including requestLayout.
                if (!Objects.equals(layout.n, insets)) {
                    layout.n = insets
                    val topInset = insets.d()
                    var index = 0
                    // E.g. a top inset of 24 sets o and keeps drawing on; a top inset of 0 with no
                    // background sets willNotDraw.
                    val hasTopInset = topInset > 0
                    layout.o = hasTopInset
                    layout.setWillNotDraw(!(hasTopInset || layout.background != null))
                    if (!impl.r()) {
                        val childCount = layout.childCount
                        while (index < childCount) {
                            val child = layout.getChildAt(index)
                            // reading the static field makes sure v0_2 is initialised
                            v0_2.a
                            if (child.fitsSystemWindows && (child.layoutParams as d0.e_2).a != null && impl.r()) {
                                break
                            }
                            index++
                        }
                    }
                    layout.requestLayout()
                }
                // Both branches return the insets unchanged, so none are consumed here.
                return insets
            }
            else -> {
                val panel = target as sb.f_2
                // The panel's m, n and o must hold the new values before e() runs.
                panel.m = insets.a()
                panel.n = insets.b()
                panel.o = insets.c()
                panel.e()
                return insets
            }
        }
    }

    /**
     * Forwards completion to the mediation callback l when one is set.
     */
    override fun onComplete(view: MediaView) {
        val callback: MediationNativeAdCallback? = (target as n7.e_2).l
        callback?.c()
    }

    /**
     * The remaining media view events are ignored.
     */
    override fun onEnterFullscreen(view: MediaView) {}

    override fun onExitFullscreen(view: MediaView) {}

    override fun onFullscreenBackground(view: MediaView) {}

    override fun onFullscreenForeground(view: MediaView) {}

    override fun onPause(view: MediaView) {}

    override fun onPlay(view: MediaView) {}

    override fun onVolumeChange(view: MediaView, volume: Float) {}

    /**
     * Returns null for an unknown key and, unlike getOrCreateState, never adds one.
     */
    @Synchronized
    fun stateFor(accessTokenAppIdPair: com.facebook.appevents.b_2): com.facebook.appevents.u_2? {
        @Suppress("UNCHECKED_CAST")
        val states = target as HashMap<Any?, Any?>
        return states[accessTokenAppIdPair] as com.facebook.appevents.u_2?
    }

    fun currentState(): s1_2 = (target as h1_2).value as s1_2

    /**
     * Sums the event list sizes of all states, locking this and then each state in turn; a state
     * the i7 guard reports, or whose read throws, counts as 0, e.g. states holding 3 and 2 events
     * give 5.
     */
    @Synchronized
    fun eventCount(): Int {
        var total = 0
        for (value in (target as HashMap<*, *>).values) {
            val state = value as com.facebook.appevents.u_2
            val size = synchronized(state) {
                if (!i7.a_2.b(state)) {
                    try {
                        state.c.size
                    } catch (e: Throwable) {
                        i7.a_2.a(state, e)
                        0
                    }
                } else {
                    0
                }
            }
            total += size
        }
        return total
    }

    /**
     * Returns the stored state for the key, or builds one from the identifiers p6.b_2.g gives for
     * the app context; with no identifiers it returns null and stores nothing.
     */
    @Synchronized
    fun getOrCreateState(accessTokenAppIdPair: com.facebook.appevents.b_2): com.facebook.appevents.u_2? {
        @Suppress("UNCHECKED_CAST")
        val states = target as HashMap<Any?, Any?>
        var state = states[accessTokenAppIdPair] as com.facebook.appevents.u_2?
        if (state == null) {
            val context: Context = com.facebook.o_2.a()
            val identifiers: com.facebook.internal.c_2? = p6.b_2.g(context)
            if (identifiers != null) {
                state = com.facebook.appevents.u_2(identifiers, com.facebook.appevents.j.h(context))
            }
        }
        if (state == null) {
            return null
        }
        // Writing back an existing state leaves that key's entry as it was.
        states[accessTokenAppIdPair] = state
        return state
    }

    /**
     * Returns the map's live key view, not a copy, so later changes to the map show through it.
     */
    @Synchronized
    fun keySet(): Set<*> = (target as HashMap<*, *>).keys

    /**
     * Only kind 23 has its own text, built from the wrapped ContentInfo.
     */
    override fun toString(): String =
        when (kind) {
            23 -> "ContentInfoCompat{" + (target as ContentInfo) + "}"
            else -> super.toString()
        }

    /**
     * Hands out the stored counter and advances it, all under the class lock shared by every
     * instance; e.g. stored 5 with maxId 10 returns 5 and stores 6, while stored 11 stores 12,
     * then resets to 1 and returns 0.
     */
    fun nextJobSchedulerId(maxId: Int): Int {
        var result = 0
        synchronized(TypedWrapper::class.java) {
            val database = target as WorkDatabase
            // The read and the write run between database.c() and database.f(), and f runs even if
            // they throw.
            database.c()
            var current = 0
            try {
                val stored: Long? = database.j().h("next_job_scheduler_id")
                result = 0
                // No stored value counts as 0.
                current = stored?.toInt() ?: 0
                // Int.MAX_VALUE wraps to 0 instead of overflowing.
                val next = if (current == Int.MAX_VALUE) 0 else current + 1
                database.j().n(e5.c_2("next_job_scheduler_id", next))
                database.h()
            } finally {
                database.f()
            }
            // An id outside 0..maxId resets the counter to 1 and returns 0; this second write
            // happens after f().
            if (current >= 0 && current <= maxId) {
                result = current
            } else {
                (target as WorkDatabase).j().n(e5.c_2("next_job_scheduler_id", 1))
            }
        }
        return result
    }

    /**
     * Logs the error, then posts it with code 4 to the dispatcher's handler; with no handler
     * nothing is posted.
     */
    fun onAudioSinkError(error: Exception) {
        t1.b_2.m("MediaCodecAudioRenderer", "Audio sink error", error)
        val dispatcher: nk = (target as p0_2).F0
        val handler = dispatcher.b as Handler?
        handler?.post(b2.n_2(dispatcher, error, 4))
    }

    /**
     * Marks the request under its lock d before posting, then runs the response on the h9.p_2
     * executor that the Handler constructor builds.
     */
    fun postResponse(request: m5.f_2, response: bf.i, runnable: oz) {
        synchronized(request.d) {
            request.j = true
        }
        request.a("post-response")
        (target as h9.p_2).execute(ka.h1_2(request, response, runnable, 3, false))
    }

    /**
     * Retries until flow.i accepts the swap from the value it read; k1_2 or t1_2.b is always
     * replaced, a1.f_2 keeps whichever state has the larger a, with ties keeping the current one,
     * y0_2 never changes, and any other state throws.
     */
    fun updateState(newState: s1_2) {
        val flow = target as h1_2
        do {
            val current = flow.value
            val state = current as s1_2
            val next = when {
                state is k1_2 || state == t1_2.b -> newState
                // E.g. current a of 3 with new a of 5 takes the new state; new a of 3 keeps the
                // current one.
                state is a1.f_2 -> if (newState.a <= state.a) state else newState
                state is y0_2 -> state
                else -> throw androidx.fragment.app.t_2()
            }
        } while (!flow.i(current, next))
    }

    /**
     * Copies c.a into a new map wrapped read-only, so later changes to c.a do not show here.
     */
    constructor(c: c_2) {
        kind = 3
        target = Collections.unmodifiableMap(HashMap<Any?, Any?>(c.a))
    }

    /**
     * Kinds 4, 11 and 25 get a new empty collection; any other kind gets z0.c(t1_2.b).
     */
    constructor(kind: Int) {
        this.kind = kind
        target = when (kind) {
            4 -> HashMap<Any?, Any?>()
            11 -> CopyOnWriteArrayList<Any?>()
            25 -> LinkedHashSet<Any?>()
            else -> z0.c(t1_2.b)
        }
    }

    /**
     * postResponse runs its work on the h9.p_2 built here from the handler.
     */
    constructor(handler: Handler) {
        kind = 14
        target = h9.p_2(handler, 1)
    }

    constructor(view: TextView) {
        kind = 9
        target = h1.g_2(view)
    }

    constructor(value: o1_2) {
        kind = 6
        // reading the static fields makes sure m1_2 and n1_2 are initialised
        m1_2.a
        n1_2.a
        target = value
    }

    constructor(info: ContentInfo) {
        kind = 23
        target = info
    }

    companion object {
        /**
         * Reorders the arguments for CollectionItemInfo.obtain and always passes heading as false.
         */
        @JvmStatic
        fun obtainCollectionItemInfo(selected: Boolean, rowIndex: Int, rowSpan: Int, columnIndex: Int, columnSpan: Int): TypedWrapper =
            TypedWrapper(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected), 24)
    }
}
