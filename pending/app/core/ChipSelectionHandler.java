/*
 * One Function1 serves two SearchFragment callbacks, chosen by type. Type 0 takes a Boolean and,
 * when it is false, emits Unit through the view model dispatcher's relay. Any other type takes the
 * list of chosen chips and looks up the first chip's position in the chip group. When that
 * position differs from the stored selection index, it emits the same event and moves the loading
 * state to the matching GameCategory2.
 */
package app.core;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.galtalin.uikit.components.chips.Chip;

public final class ChipSelectionHandler implements Function1 {
    public final int type;
    public final SearchFragment fragment;

    public ChipSelectionHandler(SearchFragment searchFragment, int type) {
        this.type = type;
        this.fragment = searchFragment;
    }

    @Override
    public final Object invoke(Object object0) {
        SearchFragment searchFragment = this.fragment;
        switch(this.type) {
            case 0: {
                boolean z = (Boolean)object0;
                GradientTypeMapper companion = SearchFragment.Companion;
                if(!z) {
                    ((ActionRelay)searchFragment.getViewModel().dispatcher.target).relay.events.emit(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            default: {
                List chips = (List)object0;
                GradientTypeMapper companion = SearchFragment.Companion;
                // getClass() rejects a null list; an empty list gives no first chip, so nothing
                // happens.
                chips.getClass();
                Chip chip = (Chip)CollectionsKt.firstOrNull(chips);
                if(chip != null) {
                    SearchViewModel viewModel = searchFragment.getViewModel();
                    int index = searchFragment.getBinding11().chipGroup.indexOf(chip);
                    zmi stateFlow = viewModel.loadingState;
                    // Choosing the chip that is already selected emits no event and leaves the
                    // state unchanged.
                    if(((ChipSelectionState)stateFlow.getValue()).selection.index != index) {
                        ((ActionRelay)viewModel.dispatcher.target).relay.events.emit(Unit.INSTANCE);
                        GameCategory2 category = (GameCategory2)CollectionsKt.M(index, GameCategory2.entries);
                        // When CollectionsKt.M gives null for this position, SLOTS is used
                        // instead.
                        if(category == null) {
                            category = GameCategory2.SLOTS;
                        }
                        Object current;
                        // Each attempt builds the copy from the value it has just read, and the
                        // loop repeats until stateFlow.m returns true.
                        do {
                            current = stateFlow.getValue();
                        }
                        while(!stateFlow.m(current, ChipSelectionState.copy(((ChipSelectionState)current), category, 6)));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
