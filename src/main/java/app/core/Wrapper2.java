/*
 * Holds one HomeDelegate, given at construction, in a public final field.
 */
package app.core;

public final class Wrapper2 {
    public final HomeDelegate delegate;

    public Wrapper2(HomeDelegate home) {
        this.delegate = home;
    }
}
