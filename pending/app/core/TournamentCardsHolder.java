/*
 * View binding over two tournament card views; the primary view is returned as the root, so the
 * secondary one is reachable only through its field.
 */
package app.core;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import org.galtalin.uikit_aggregator.aggregatorTournamentsCardsNative.DSAggregatorTournamentCardsNative;

public final class TournamentCardsHolder implements ViewBinding {

    public final DSAggregatorTournamentCardsNative primaryCards;
    public final DSAggregatorTournamentCardsNative secondaryCards;

    public TournamentCardsHolder(DSAggregatorTournamentCardsNative primaryCards, DSAggregatorTournamentCardsNative secondaryCards) {
        this.primaryCards = primaryCards;
        this.secondaryCards = secondaryCards;
    }

    @Override
    public final View getRoot() {
        return this.primaryCards;
    }
}
