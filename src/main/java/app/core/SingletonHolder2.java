/*
 * EmptyMarker22 implementation with no state, exposed through a shared static INSTANCE.
 */
package app.core;

public final class SingletonHolder2 implements EmptyMarker22 {

    public static final SingletonHolder2 INSTANCE = new SingletonHolder2();

}
