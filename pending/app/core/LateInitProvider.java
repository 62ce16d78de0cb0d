/*
 * Provider whose delegate is filled in after construction: assignOnce stores it, and get forwards
 * each call to it. A get before assignment and a second assignment both go to
 * ErrorReporter3.illegalState.
 */
package app.core;

public final class LateInitProvider implements javax.inject.Provider {

    public javax.inject.Provider value;

    // Sets the delegate once; a second assignment is reported as an error.
    public static void assignOnce(javax.inject.Provider provider, javax.inject.Provider provider2) {
        // The first argument must really be a LateInitProvider, or this cast throws
        // ClassCastException.
        LateInitProvider lateInitProvider = (LateInitProvider) provider;
        if (lateInitProvider.value == null) {
            lateInitProvider.value = provider2;
            return;
        }
        ErrorReporter3.illegalState();
    }

    @Override
    public final Object get() {
        javax.inject.Provider provider = this.value;
        if (provider != null) {
            return provider.get();
        }
        ErrorReporter3.illegalState();
        return null;
    }
}
