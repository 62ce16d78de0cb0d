/*
 * Holds one shared instance; the class declares nothing beyond INSTANCE.
 */
package app.core;

public final class SingletonHolder extends AbstractEventBase {

    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
