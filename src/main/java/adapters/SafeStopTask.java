/*
 * Clears the host controller's running flag under the controller's lock, then calls stop outside
 * that lock, so the flag is already false when stop runs.
 */
package adapters;

public final class SafeStopTask extends AbstractTask {

    public final AdHost host;

    public SafeStopTask(AdHost host) {

        this.host = host;
    }

    @Override
    public final void run() {

        AdHost host = this.host;
        StateController controller = host.controller;
        String tag = StateController.TAG;
        synchronized (controller) {

            controller.running = false;
        }
        host.controller.stop();
    }
}
