/*
 * Forwards ViewPager2 page events to the games fragment. Every scroll callback asks the fragment
 * to refresh its page. A selection maps the selected position to a StartScreen constant and stores
 * it through the fragment's first delegated property. Selections are ignored while the fragment's
 * isAttached flag is false.
 */
package org.melvorix.slots.presentation.games;

import app.core.EntryIterator;
import app.core.EnumEntryList;
import androidx.viewpager2.widget.ViewPager2;

public final class GamesPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final NavigationGamesFragment fragment;

    public GamesPageChangeListener(NavigationGamesFragment navigationGamesFragment) {
        this.fragment = navigationGamesFragment;
    }

    @Override // app.core.PageChangeCallback
    public final void onPageScrolled(int i, float f, int i2) {
        // This runs on every scroll callback whatever its offsets are, so refreshPage is called
        // many times during one swipe.
        NavigationGamesFragment.refreshPage(this.fragment);
    }

    @Override // app.core.PageChangeCallback
    public final void onPageSelected(int selectedPosition) {
        NavigationGamesFragment navigationGamesFragment = this.fragment;
        // No start screen is stored while the fragment is not attached.
        if (navigationGamesFragment.isAttached) {
            // Find the start screen whose index matches the selected page, falling back to DEFAULT
            EnumEntryList entries = NavigationGamesFragment.StartScreen.entries;
            EntryIterator iterator = new EntryIterator(entries, 0);
            NavigationGamesFragment.StartScreen found = null;
            while (iterator.hasNext()) {
                NavigationGamesFragment.StartScreen candidate = (NavigationGamesFragment.StartScreen) iterator.next();
                if (candidate.index == selectedPosition) {
                    found = candidate;
                    break;
                }
            }
            // The first entry whose index matches wins. A position that no entry claims stores
            // DEFAULT.
            NavigationGamesFragment.StartScreen startScreen = found == null ? NavigationGamesFragment.StartScreen.DEFAULT : found;
            navigationGamesFragment.startScreenDelegate.setValue(navigationGamesFragment, NavigationGamesFragment.delegatedProperties[0], startScreen);
        }
    }
}
