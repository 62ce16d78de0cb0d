/*
 * Immutable grouping of a logging Level, a set of loggers and a LogHandler; note that the
 * constructor takes the level first.
 */
package app.core;

import java.util.Set;
import java.util.logging.Level;

public final class LogConfig {

    public final Set loggers;
    public final LogHandler handler;
    public final Level level;

    public LogConfig(Level level0, Set set, LogHandler handler1) {
        
        level = level0;
        loggers = set;
        handler = handler1;
    }
}
