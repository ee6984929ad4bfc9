/*
 * Posts a ScheduleRunnable that wraps this task to MainThreadExecutor when run, so the scheduled
 * work continues on the main thread.
 */
package adapters;

public final class ScheduleTask extends AbstractTask {
    public final ScheduleOwner owner;

    public ScheduleTask(ScheduleOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        MainThreadExecutor.execute(new ScheduleRunnable(this));
    }
}
