/*
 * Builds a new initial empty UI state on each invoke, chosen by kind: 0 gives a search results
 * state, and any other kind gives a wallet state.
 */
package app.core;

import kotlin.collections.EmptyList;
import com.xslots.client.R;

import kotlin.jvm.functions.Function0;

public final class SearchPlaceholderFactory implements Function0 {
    public final int kind;
    public final ButtonModelFactory stringProvider;

    public SearchPlaceholderFactory(ButtonModelFactory stringProvider, int kind) {
        this.kind = kind;
        this.stringProvider = stringProvider;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                EmptyList results = EmptyList.INSTANCE;
                // Search state with no results and empty strings. Its empty-state button is built
                // from the SEARCH type and the nothing-found slots string.
                return new SearchResultsState(false, results, "", null, false, false, "", ButtonModelFactory.createLottieButton(this.stringProvider, EmptyStateType.SEARCH, R.string.nothing_found_slots, 0, 0, 1006));
            default:
                EmptyList casinoGames = EmptyList.INSTANCE;
                EmptyMap gamesGrouped = EmptyMap.INSTANCE;
                gamesGrouped.getClass();
                // Wallet state with an empty games list, an empty grouped map, a zero long value
                // and nulls, plus an empty-state button built from the NOTHING type.
                return new WalletState(casinoGames, false, false, false, ButtonModelFactory.createLottieButton(this.stringProvider, EmptyStateType.NOTHING, 0, 0, 0, 1022), gamesGrouped, 0L, null, null, null);
        }
    }
}
