/*
 * Declares one config option, keyed by a string, that holds an Executor.
 */
package app.core;

import java.util.concurrent.Executor;

public interface IoExecutorConfig extends ConfigReader {
   ConfigOption IO_EXECUTOR = new ConfigOption("camerax.core.io.ioExecutor", Executor.class, null);
}
