/*
 * Holds a session, a JSON payload, a view, a key event sink and a key callback, and when run
 * passes all of them to Session.handle. The task only defers that call: whichever executor runs it
 * decides the thread and timing. The fields are final, so the payload is fixed when the task is
 * created.
 */
package adapters;

import android.view.KeyEvent;
import android.view.View;

import org.json.JSONObject;

public final class KeyEventDispatchTask extends AbstractTask {

    public final Session session;
    public final JSONObject json;
    public final View view;
    public final KeyEventSink sink;
    public final KeyEvent.Callback callback;

    public KeyEventDispatchTask(
            Session session,
            JSONObject jsonData,
            View view,
            KeyEventSink delegate,
            KeyEvent.Callback callback
    ) {
        this.session = session;
        this.json = jsonData;
        this.view = view;
        this.sink = delegate;
        this.callback = callback;
    }

    @Override
    public final void run() {

        KeyEventSink delegate = this.sink;
        KeyEvent.Callback callback = this.callback;
        this.session.handle(this.json, this.view, delegate, callback);
    }
}
