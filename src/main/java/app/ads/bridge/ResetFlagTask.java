/*
 * Queued task that clears pending on a BidManager under that manager's lock; it reaches the
 * manager through the owner's scheduled job target, which must be a MultiTypeWrapper whose
 * delegate is a BidQueueProcessor.
 */
package app.ads.bridge;

public final class ResetFlagTask extends QueuedTask {
    public final functions.CallContext owner;

    public ResetFlagTask(functions.CallContext owner) {
        this.owner = owner;
    }

    @Override
    public final void runTask() {
        // A target or delegate of another type throws ClassCastException here, before any lock is
        // taken.
        MultiTypeWrapper multiTypeWrapper = (MultiTypeWrapper) ((sched.ScheduledJob) owner.job).target;
        BidQueueProcessor bidQueueProcessor = (BidQueueProcessor) multiTypeWrapper.delegate;
        BidManager bidManager = bidQueueProcessor.bidManager;
        String tag = BidManager.TAG;
        synchronized (bidManager) {
            bidManager.pending = false;
        }
    }
}
