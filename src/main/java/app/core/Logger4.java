package app.core;

/** Holder of the merged static helper that generated deserializers call for an element index they do not know. */
public final class Logger4 {
    private Logger4() {
    }

    public static void throwUnknownField(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }
}
