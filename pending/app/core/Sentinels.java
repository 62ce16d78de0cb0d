package app.core;

/**
 * One shared DefaultDispatcher, created when the class loads.
 */
public abstract class Sentinels {
    public static final DefaultDispatcher DEFAULT = new DefaultDispatcher();
}
