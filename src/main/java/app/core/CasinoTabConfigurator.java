/*
 * Titles the tournament view pager's tabs by page type and reloads the fragment's view model
 * whenever a fragment result arrives; both callbacks act through the fragment given at
 * construction.
 */
package app.core;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.xslots.client.R;

public final class CasinoTabConfigurator implements FragmentResultListener, TabLayoutMediator.TabConfigurationStrategy {
    public final TournamentFullInfoFragment fragment;

    public CasinoTabConfigurator(TournamentFullInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // The title depends on the page at the tab's position, which is found through the pager's
        // adapter.
        RecyclerView.Adapter<?> adapter = this.fragment.getBinding().viewPager.getAdapter();
        // Stays 0 when the adapter is not a TournamentPagerAdapter or the page is null, and that 0
        // is then passed to getString.
        int index = 0;
        TournamentPagerAdapter pagerAdapter = adapter instanceof TournamentPagerAdapter ? ((TournamentPagerAdapter)adapter) : null;
        if(pagerAdapter != null) {
            TournamentsPage gameType = (TournamentsPage)pagerAdapter.getPages().get(position);
            if(gameType != null) {
                // Page order maps to titles as descriptions, games, results, conditions. Any other
                // ordinal is reported, and the tab keeps its current text.
                switch(gameType.ordinal()) {
                    case 0: {
                        index = R.string.casino_tournaments_descriptions;
                        break;
                    }
                    case 1: {
                        index = R.string.games;
                        break;
                    }
                    case 2: {
                        index = R.string.results;
                        break;
                    }
                    case 3: {
                        index = R.string.casino_tournaments_conditions;
                        break;
                    }
                    default: {
                        ErrorReporter.unexpectedBranch();
                        return;
                    }
                }
            }
        }

        tab.setText(this.fragment.getString(index));
    }

    @Override
    public void onFragmentResult(String aString, Bundle bundle) {
        // Both arguments must be non-null. Beyond that the key and bundle contents are ignored,
        // and any result triggers a reload.
        aString.getClass();
        bundle.getClass();
        fragment.getViewModel().reload();
    }
}
