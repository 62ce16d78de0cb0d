package app.core;

// Empty singleton object.
public final class EmptyHolder {
    public static final EmptyHolder INSTANCE = new EmptyHolder();
}
