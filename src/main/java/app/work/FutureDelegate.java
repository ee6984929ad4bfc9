/*
 * Future that, when run, takes on the outcome of the future held in delegate via setFuture, shows
 * that delegate while pending, and drops the reference once done; with a null delegate run() does
 * nothing.
 */
package app.work;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

public final class FutureDelegate extends AbstractFuture implements Runnable {
    public ListenableFuture delegate;

    @Override
    public final String pendingToString() {
        ListenableFuture delegate = this.delegate;
        if (delegate != null) {
            return "delegate=[".concat(delegate.toString()).concat("]");
        }
        return null;
    }

    @Override
    public final void run() {
        ListenableFuture delegate = this.delegate;
        if (delegate != null) {
            setFuture(delegate);
        }
    }

    @Override
    public final void afterDone() {
        delegate = null;
    }
}
