/*
 * Callback receiving the collapse and expand events of an action view.
 */
package app.core;

public interface MenuActionListener {
    void onActionViewCollapsed();

    void onActionViewExpanded();
}
