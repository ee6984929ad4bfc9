/*
 * Wraps a ClickListener so each view action is posted through MainThreadExecutor as a
 * ViewActionTask holding this decorator, the event and the view.
 */
package adapters;

import android.view.View;

public final class ClickListenerDecorator implements ClickListener {

    public final ClickListener delegate;

    public ClickListenerDecorator(ClickListener delegate) {

        this.delegate = delegate;
    }

    @Override
    public final void onViewAction(ClickEvent type, View view) {

        MainThreadExecutor.post(new ViewActionTask(this, type, view));
    }
}
