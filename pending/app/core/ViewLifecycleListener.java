/*
 * Callbacks for a TabEntry being attached, detached, shown or hidden.
 */
package app.core;

public interface ViewLifecycleListener {
    void onAttach(TabEntry tab);

    void onDetach(TabEntry tab);

    void onShow(TabEntry tab);

    void onHide(TabEntry tab);
}
