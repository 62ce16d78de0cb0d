/*
 * One shared AppSessionManager, created with argument 4 when the class first loads.
 */
package app.core;

public abstract class ExecutorHolder {
    public static final AppSessionManager executor = new AppSessionManager(4);
}
