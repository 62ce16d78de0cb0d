/*
 * Refreshes an updater by casting it to DefaultContentUpdater and calling update(8, false, true);
 * any other implementation throws ClassCastException.
 */
package app.core;

public interface ContentUpdater {
    static void refresh(ContentUpdater updater) {
        ((DefaultContentUpdater) updater).update(8, false, true);
    }
}
