/*
 * Implements PixelCopy's completion callback by forwarding the stored ref and host, together with
 * the copy result code, to Ih.a.
 */
package app.ui

import android.view.PixelCopy

import com.inmobi.media.Ih

class PixelCopyListener(val ref: kotlin.jvm.internal.w_2, val host: Ih) :
    PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {
        Ih.a(ref, host, copyResult)
    }
}
