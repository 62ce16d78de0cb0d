/*
 * Contract of three no-argument callbacks that implementers supply: clear, refresh and release.
 */
package app.core;

public interface StateCallbacks {
    void clear();

    void refresh();

    void release();
}
