package app.core;

import android.view.View;

import org.galtalin.uikit_aggregator.aggregatorgamecardcollection.AggregatorGameCardCollection;

public final class CardCollectionHolder implements BindingRoot {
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
