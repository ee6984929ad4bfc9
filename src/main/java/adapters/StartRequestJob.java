/*
 * Job that sends a named event through the RequestSender held as the target of the given
 * ListenerAdapter, together with the stored flag and items.
 */
package adapters;

import java.util.ArrayList;

public final class StartRequestJob extends AbstractJob {
    public final ListenerAdapter context;
    public final String name;
    public final boolean flag;
    public final ArrayList items;

    public StartRequestJob(ListenerAdapter context, String name, boolean flag, ArrayList items) {
        this.context = context;
        this.name = name;
        this.flag = flag;
        this.items = items;
    }

    @Override
    public final void run() {
        // The cast assumes the adapter's target is a RequestSender and throws ClassCastException
        // when it is not.
        RequestSender sender = (RequestSender) context.target;
        String eventName = name;
        ArrayList metadata = items;
        // The third argument is always false, and the caller's flag goes in the fourth position.
        RequestSender.sendEvent(sender, eventName, false, flag, metadata);
    }
}
