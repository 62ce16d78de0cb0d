/*
 * View binding whose root is the first card collection; getRoot returns that collection, and the
 * second collection sits beside it as a public field for callers to reach.
 */
package app.core;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import org.galtalin.uikit_aggregator.aggregatorgamecardcollection.AggregatorGameCardCollection;

public final class CardCollectionHolder implements ViewBinding {
    public final AggregatorGameCardCollection cardCollection;
    public final AggregatorGameCardCollection secondaryCardCollection;

    public CardCollectionHolder(AggregatorGameCardCollection aggregatorGameCardCollection, AggregatorGameCardCollection secondaryCardCollection) {
        this.cardCollection = aggregatorGameCardCollection;
        this.secondaryCardCollection = secondaryCardCollection;
    }

    @Override
    public final View getRoot() {
        return this.cardCollection;
    }
}
