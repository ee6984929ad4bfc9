/*
 * Runs deferred work by handing the stored event record, its payload, the sender and the items to
 * the dispatcher.
 */
package adapters;

import java.util.ArrayList;

public final class DeferredTaskAction extends AbstractTask {
    public final RequestState state;
    public final TaskDispatcher dispatcher;
    public final ArrayList items;

    public DeferredTaskAction(RequestState state, TaskDispatcher dispatcher, ArrayList items) {
        this.state = state;
        this.dispatcher = dispatcher;
        this.items = items;
    }

    @Override
    public final void run() {
        // Reads the record and sender from state when the task runs, not when it is built, so
        // changes made to state in between are seen.
        EventRecord record = state.eventRecord;
        RequestSender sender = state.sender;
        dispatcher.dispatch(record, record.payload, sender, items);
    }
}
