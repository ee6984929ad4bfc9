/*
 * Routes Activity lifecycle callbacks to a target according to an integer code fixed at
 * construction. Code 4 treats the target as a ContentHolder, refreshed on start and flushed on
 * pause. Code 1 posts session start and dispose tasks. Code 0 runs a DestroyTask on destroy. Code
 * 3 logs pause and resume events to an AnalyticsTracker. Code 2 drives a HandlerHolder: it
 * schedules a delayed task on pause and clears pending handler work on other callbacks. Any
 * callback with no case for the code does nothing.
 */
package adapters;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import lifecycle.HandlerHolder;

// The type selects which target the callbacks act on
public final class LifecycleCallbacks extends LifecycleAdapter {

    /**
     * Any value other than 0 to 4 turns every callback into a no-op.
     */
    public final int type;
    /**
     * Each case casts this to a different class, so it must match the type or the first callback
     * using it throws ClassCastException.
     */
    public final Object target;

    public LifecycleCallbacks(Object target, int type) {

        super();
        this.type = type;
        this.target = target;
    }

    @Override
    public void onStart(Activity activity) {
        switch (type) {
            case 4:
                ((ContentHolder) target).refresh();
                return;
            case 1:
                MainThreadExecutor.post(new OnStartTask(this));
                return;
            default:
                return;
        }
    }

    @Override
    public void onPause(Activity activity) {
        switch (type) {
            case 4:
                ContentHolder holder = (ContentHolder) target;
                // A flush is posted only when the holder is dirty. The flag is then cleared either
                // way, so the next pause flushes only if something marks the holder dirty again.
                if (holder.dirty) {
                    MainThreadExecutor.post(new FlushTask(holder));
                }
                holder.dirty = false;
                return;
            case 1:
                // Type 1 pairs the OnStartTask posted on start with this DisposeSessionTask on
                // pause. Both are queued with post rather than run inline.
                MainThreadExecutor.post(new DisposeSessionTask(this));
                return;
            default:
                return;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        switch (type) {
            case 2:
                // removeCallbacksAndMessages with a null token drops every pending callback and
                // message on the handler, including a task scheduled by an earlier pause.
                HandlerHolder holder = (HandlerHolder) target;
                ((Handler) holder.handler).removeCallbacksAndMessages(null);
                return;
            default:
                return;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        switch (type) {
            case 2:
                HandlerHolder holder = (HandlerHolder) target;
                ((Handler) holder.handler).removeCallbacksAndMessages(null);
                return;
            case 0:
                // Unlike the other cases, this uses MainThreadExecutor.run rather than post.
                MainThreadExecutor.run(new DestroyTask(this));
                return;
            default:
                return;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        switch (type) {
            case 3:
                AnalyticsTracker tracker = (AnalyticsTracker) target;
                // The event payload is built by AnalyticsTracker.describe from the tracker and the
                // paused activity.
                tracker.track(Events.ACTIVITY_PAUSED, AnalyticsTracker.describe(tracker, activity));
                return;
            case 2:
                HandlerHolder holder = (HandlerHolder) target;
                ((Handler) holder.handler).postDelayed(new ActivityResumeTask(holder, activity), 500);
                return;
            default:
                return;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        switch (type) {
            case 3:
                AnalyticsTracker tracker = (AnalyticsTracker) target;
                tracker.track(Events.ACTIVITY_RESUMED, AnalyticsTracker.describe(tracker, activity));
                return;
            case 2:
                HandlerHolder holder = (HandlerHolder) target;
                // onForeground fires only when inBackground was set, and the flag is cleared
                // first, so later resumes do not fire it until the flag is set again.
                if (holder.inBackground) {
                    holder.inBackground = false;
                    ((ForegroundListener) holder.listener).onForeground(activity);
                }
                ((Handler) holder.handler).removeCallbacksAndMessages(null);
                return;
            default:
                return;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
        switch (type) {
            case 2:
                HandlerHolder holder = (HandlerHolder) target;
                ((Handler) holder.handler).removeCallbacksAndMessages(null);
                return;
            default:
                return;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        switch (type) {
            case 2:
                HandlerHolder holder = (HandlerHolder) target;
                ((Handler) holder.handler).removeCallbacksAndMessages(null);
                return;
            default:
                return;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        switch (type) {
            case 2:
                HandlerHolder holder = (HandlerHolder) target;
                ((Handler) holder.handler).removeCallbacksAndMessages(null);
                return;
            default:
                return;
        }
    }
}
