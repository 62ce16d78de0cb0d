package app.core;

/** Holds a {@link ScreenSource}. */
public final class ScreenSourceHolder {

    /**
     * The wrapped source; set once at construction and never replaced.
     */
    public final ScreenSource service;

    public ScreenSourceHolder(final ScreenSource service) {
        this.service = service;
    }
}
