/*
 * Holds one shared cached thread pool, created when the class initializes.
 */
package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class ThreadPools {
    public static final ExecutorService executor = Executors.newCachedThreadPool();
}
