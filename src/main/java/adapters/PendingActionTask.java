/*
 * Applies a completion action to an AdCore: it runs the action when the core is active and
 * otherwise queues it on the core's pendingActions.
 */
package adapters;

public final class PendingActionTask extends AbstractTask {

    public final AdCore core;
    public final CompletionAction action;

    public PendingActionTask(AdCore core, CompletionAction action) {

        this.core = core;
        this.action = action;
    }

    @Override
    public final void run() {

        boolean isActive;
        AdCore core = this.core;
        // Only the read of active is synchronized on the core. The action is performed or queued
        // after the lock is released.
        synchronized (core) {

            isActive = core.active;
        }

        // Runs the action now when active, otherwise queues it for later
        if (isActive) {
            this.action.perform();
        } else {
            this.core.pendingActions.add(this.action);
        }
    }
}
