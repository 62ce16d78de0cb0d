/*
 * Supplies three fixed pages to a pager hosted by a stocks fragment, using that fragment's child
 * fragment manager and lifecycle. Position 0 is the overview, position 1 the history in a new or
 * old variant chosen by a flag fixed at construction, and position 2 a list fragment.
 */
package app.core;

import kotlin.reflect.KProperty;
import androidx.fragment.app.Fragment;

public final class StocksPagerAdapter extends PagerAdapterBase {
    public final boolean showNewScreen;

    public StocksPagerAdapter(StocksFragment fragment, boolean showNewScreen) {
        super(fragment.getChildFragmentManager(), fragment.lifecycleRegistry);
        this.showNewScreen = showNewScreen;
    }

    @Override
    public final int getItemCount() {
        return 3;
    }

    @Override
    public final Fragment createFragment(int position) {
        // Only positions 0 to 2 match getItemCount; any other value goes to
        // ErrorUtils.failWithIndex with the position and returns null if that call comes back.
        if (position != 0) {
            if (position != 1) {
                if (position == 2) {
                    StocksListFragment.Companion.getClass();
                    StocksListFragment listFragment = new StocksListFragment();
                    KProperty[] properties = StocksListFragment.$$delegatedProperties;
                    // The list fragment's delegated properties at indexes 1 and 2 are set to an
                    // empty query and false before it is returned, so it starts unfiltered.
                    KProperty property = properties[1];
                    listFragment.queryDelegate.setValue(listFragment, property, "");
                    listFragment.flagDelegate.setValue(listFragment, properties[2], false);
                    return listFragment;
                }
                ErrorUtils.failWithIndex(position, "Unknown position: ");
                return null;
            }
            if (showNewScreen) {
                return new StocksHistoryNewFragment();
            }
            return new StocksHistoryFragment();
        }
        return new StocksOverviewFragment();
    }
}
