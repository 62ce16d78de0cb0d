/*
 * Adapts menu-item expand and collapse callbacks: each one passes the raw MenuItem through
 * wrapper.wrap, hands the result to the held listener and returns that listener's boolean
 * unchanged.
 */
package app.core;

import android.view.MenuItem;

public final class MenuItemExpandWrapper implements MenuItem.OnActionExpandListener {
    public final MenuItem.OnActionExpandListener listener;
    public final ItemEventTarget wrapper;

    public MenuItemExpandWrapper(ItemEventTarget itemWrapper, MenuItem.OnActionExpandListener listener) {
        this.wrapper = itemWrapper;
        this.listener = listener;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem item) {
        return listener.onMenuItemActionCollapse(wrapper.wrap(item));
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem item) {
        return listener.onMenuItemActionExpand(wrapper.wrap(item));
    }
}
