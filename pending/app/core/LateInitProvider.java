package app.core;

public final class LateInitProvider implements Provider4 {

    public Provider5 value;

    // Sets the delegate once; a second assignment is reported as an error.
    public static void assignOnce(Provider5 provider, Provider5 provider2) {
        LateInitProvider lateInitProvider = (LateInitProvider) provider;
        if (lateInitProvider.value == null) {
            lateInitProvider.value = provider2;
            return;
        }
        ErrorReporter3.illegalState();
    }

    @Override
    public final Object get() {
        ValueProvider provider = this.value;
        if (provider != null) {
            return provider.get();
        }
        // Reached when get runs before assignOnce; null is returned only if reporting does not
        // throw.
        ErrorReporter3.illegalState();
        return null;
    }
}
