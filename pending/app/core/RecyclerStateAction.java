/*
 * A Function0 that restores or saves a card collection's RecyclerView layout state, keyed by the
 * bound tournament item's itemId in the shared Config2.states map. Which constructor is used fixes
 * the action: collection first gives kind 0, restore, and config first gives kind 1, save. Restore
 * registers an unseen key with null, or hands a saved state to restoreState and clears it so it is
 * used once. Save stores the layout manager's state only for keys already in the map, so it
 * depends on an earlier restore of the same item.
 */
package app.core;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.galtalin.uikit_aggregator.aggregatorTournamentCardsCollection.DSAggregatorTournamentCardsCollection;

public final class RecyclerStateAction implements Function0 {
    public final int kind;
    public final Config2 stateHolder;
    public final AdapterDelegateViewBindingViewHolder keyProvider;
    public final DSAggregatorTournamentCardsCollection cardsCollection;

    public RecyclerStateAction(Config2 config2, AdapterDelegateViewBindingViewHolder keyProvider, DSAggregatorTournamentCardsCollection cardsCollection) {
        this.kind = 1;
        this.stateHolder = config2;
        this.keyProvider = keyProvider;
        this.cardsCollection = cardsCollection;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Parcelable layoutState = null;
        DSAggregatorTournamentCardsCollection rvStates = this.cardsCollection;
        AdapterDelegateViewBindingViewHolder tournament = this.keyProvider;
        Config2 holder = this.stateHolder;
        switch (i) {
            case 0: {
                String itemId = ((TournamentsUiModel) tournament.getItem()).itemId;
                HashMap states = holder.states;
                boolean containsKey = states.containsKey(itemId);
                // Separates a key that is present but holds null from one that holds a saved
                // state.
                boolean hasState = states.get(itemId) != null;
                if (!containsKey) {
                    // Registering the key with null is what lets a later save store state for this
                    // item.
                    states.put(itemId, null);
                } else if (hasState) {
                    layoutState = (Parcelable) states.get(itemId);
                    // Nulling the entry after reading means a second restore without a save in
                    // between gets null.
                    states.put(itemId, null);
                }
                // For a new key, or one holding null, restoreState receives null.
                rvStates.restoreState(layoutState);
                return Unit.INSTANCE;
            }
            default: {
                String itemId = ((TournamentsUiModel) tournament.getItem()).itemId;
                // Without a layout manager the state stays null, and saving then overwrites any
                // earlier state for the key with null.
                RecyclerView.LayoutManager layoutManager = rvStates.recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    layoutState = layoutManager.onSaveInstanceState();
                }
                HashMap states = holder.states;
                // Keys never registered by a restore are not added here.
                if (states.containsKey(itemId)) {
                    states.put(itemId, layoutState);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public RecyclerStateAction(DSAggregatorTournamentCardsCollection cardsCollection, Config2 config2, AdapterDelegateViewBindingViewHolder keyProvider) {
        this.kind = 0;
        this.cardsCollection = cardsCollection;
        this.stateHolder = config2;
        this.keyProvider = keyProvider;
    }
}
