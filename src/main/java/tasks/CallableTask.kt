/*
 * Runs one of several unrelated jobs chosen by kind, casting payload to the type that kind
 * expects. A wrong payload type fails with ClassCastException only when call runs, and any kind
 * outside 0 to 6 is treated as a TaggingLibraryJsInterface. The view constructor gives kind 6 and
 * holds the view through a WeakReference, so a pending task does not keep the view reachable.
 */
package tasks

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Binder
import android.os.Process
import android.util.Base64
import android.util.DisplayMetrics
import android.view.View

import com.google.android.gms.ads.internal.util.zzf
import com.google.android.gms.ads.internal.util.zzs
import com.google.android.gms.ads.nonagon.signalgeneration.TaggingLibraryJsInterface
import com.google.android.gms.internal.measurement.zzt
import com.google.android.gms.measurement.internal.zzbh
import com.google.android.gms.measurement.internal.zzht
import com.google.android.gms.measurement.internal.zzjd
import com.google.android.gms.measurement.internal.zzpg

import cache.DiskCache
import loader.BackgroundTask

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.net.URL
import java.util.concurrent.Callable

class CallableTask(val payload: Any?, val kind: Int) : Callable<Any?> {

    constructor(target: zzjd?, args: zzbh?, prevAppId: String?) : this(target, 1)
    constructor(view: View?) : this(WeakReference(view), 6)

    @Throws(IOException::class)
    override fun call(): Any? = when (kind) {
        0 -> zzt((payload as zzht).l)
        // Kind 1 makes the calls on jd.a and its service and then always throws, so it never
        // returns a value.
        1 -> {
            val jd = payload as zzjd
            jd.a.V()
            val service = jd.a.h
            zzpg.T(service)
            service.s()
            throw IllegalStateException("Unexpected call on client side")
        }
        2 -> {
            val r = payload as BackgroundTask
            r.invoked.set(true)
            try {
                // Lowers the current worker thread to background priority for the remaining work.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
                r.runTask()
                Binder.flushPendingCommands()
            } catch (e: Throwable) {
                // A failure sets cancelled and is rethrown, but finally still posts a null result,
                // so postResult runs on both success and failure.
                r.cancelled.set(true)
                throw e
            } finally {
                r.postResult(null)
            }
            null
        }
        3 -> {
            val host = payload as DiskCache
            // Holds the cache's lock across trimming and rebuilding, so other code synchronized on
            // it cannot interleave; nothing happens while writer is null.
            synchronized(host) {
                val s = (payload as DiskCache).writer
                if (s != null) {
                    (payload as DiskCache).trim()
                    if ((payload as DiskCache).needsRebuild()) {
                        (payload as DiskCache).rebuild()
                        (payload as DiskCache).opCount = 0
                    }
                }
            }
            null
        }
        4 -> {
            // use closes the stream even when decoding throws.
            val initial = (payload as URL).openStream().use { BitmapFactory.decodeStream(it) }
            // With system resources, a density of 160 scales the drawable's intrinsic size to the
            // system display, so a 100px-wide bitmap on a 320 dpi screen reports 200.
            initial.density = DisplayMetrics.DENSITY_DEFAULT
            BitmapDrawable(Resources.getSystem(), initial)
        }
        5 -> {
            val helper: zzf = zzs.l
            val util: zzs = com.google.android.gms.ads.internal.zzt.C.c
            zzs.o(payload as Uri)
        }
        6 -> {
            // Returns an empty string if the view was collected or has a zero width or height,
            // because createBitmap rejects zero dimensions.
            val activeAdView = (payload as WeakReference<*>).get() as View?
            if (activeAdView == null || activeAdView.width == 0 || activeAdView.height == 0) ""
            else {
                // RGB_565 stores 2 bytes per pixel with no alpha, so a 300 by 250 view needs
                // 150,000 bytes.
                val bitmap = Bitmap.createBitmap(
                    activeAdView.width,
                    activeAdView.height,
                    Bitmap.Config.RGB_565
                )
                activeAdView.draw(Canvas(bitmap))
                val baos = ByteArrayOutputStream()
                // A quality of 10 out of 100 gives a small, heavily compressed JPEG.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 10, baos)
                // NO_WRAP keeps the Base64 text on a single line with no newline characters.
                Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP)
            }
        }
        else -> (payload as TaggingLibraryJsInterface).getViewSignals()
    }
}
