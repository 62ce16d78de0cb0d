package app.core;

import android.os.Bundle;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.xslots.client.R;

public final class CasinoTabConfigurator implements FragmentResultHandler, TabLayoutMediator.TabConfigurationStrategy {
    public final TournamentFullInfoFragment fragment;

    public CasinoTabConfigurator(TournamentFullInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(TabLayout.Tab tab, int position) {
        TournamentFullInfoCompanion companion = TournamentFullInfoFragment.Companion;
        TournamentFullInfoFragment fragment1 = this.fragment;
        PagerAdapterBase adapter = fragment1.getBinding38().viewPager.getAdapter();
        int index = 0;
        FragmentPagerAdapterBase pagerAdapter = adapter instanceof TournamentPagerAdapter ? ((TournamentPagerAdapter)adapter) : null;
        if(pagerAdapter != null) {
            GameType gameType = (GameType)pagerAdapter.pages.get(position);
            if(gameType != null) {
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

        tab.a(fragment1.v(index));
    }

    @Override
    public void handleResult(String aString, Bundle bundle) {
        TournamentFullInfoCompanion companion = TournamentFullInfoFragment.Companion;
        aString.getClass();
        bundle.getClass();
        fragment.getViewModel().reload();
    }
}
