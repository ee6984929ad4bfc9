/*
 * Sends a request over the target's connection when run, labelled with the formatted name and
 * carrying the stored arguments. The two boolean flags are both passed as false.
 */
package adapters;

import text.StringUtils;

import java.util.List;

public final class LoadAdTask extends AbstractTask {
    public final List args;
    public final String name;
    public final LoadTarget target;

    public LoadAdTask(LoadTarget target, String name, List args) {
        this.target = target;
        this.name = name;
        this.args = args;
    }

    @Override
    public final void run() {
        // The argument list is held by reference, so a caller that changes it before run sends the
        // changed list.
        RequestSender.send(this.target.connection, StringUtils.format("", "", this.name), false, false, this.args);
    }
}
