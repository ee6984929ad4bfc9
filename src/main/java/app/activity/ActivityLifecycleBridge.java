/*
 * Bridges activity lifecycle callbacks: on create, start and resume it hands a task to the
 * activity's UI thread, then lets the base class forward the call to the DelegateWrapper passed in
 * as original.
 */
package app.activity;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;

import app.bridge.DelegateWrapper;

public final class ActivityLifecycleBridge extends BaseDelegate {
    public final Activity activity;
    public final String url;
    public final String title;
    public final HashMap headers;
    public final Host host;

    public ActivityLifecycleBridge(Host host, DelegateWrapper original, Activity activity, String url, String title, HashMap headers) {
        super(original);
        this.activity = activity;
        this.url = url;
        this.title = title;
        this.headers = headers;
        this.host = host;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // runOnUiThread runs the task at once when called on the UI thread and otherwise queues
        // it, so the task may run after super.onCreate has already notified the wrapper.
        ActivityCreateTask task = new ActivityCreateTask(this, this.activity, this.url, this.title, this.headers, 0);
        this.activity.runOnUiThread(task);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onStart(Bundle bundle) {
        ActionBarHelper helper = new ActionBarHelper(this, 0);
        activity.runOnUiThread(helper);
        super.onStart(bundle);
    }

    @Override
    public final void onResume(Bundle bundle) {
        ActionBarHelper helper = new ActionBarHelper(this, 1);
        activity.runOnUiThread(helper);
        super.onResume(bundle);
    }
}
