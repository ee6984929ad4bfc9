package app.components;

import java.util.logging.Logger;

public abstract class LoggerHolder {
    public static final int DEFAULT_VERSION;

    static {
        // Set here, not inline, so callers read it at run time.
        DEFAULT_VERSION = 0;
        // The returned logger is not kept.
        Logger.getLogger(LoggerHolder.class.getName());
    }
}
