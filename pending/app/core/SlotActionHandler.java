/*
 * Handles two slot actions from the search results of a FilterFragment, each through the
 * fragment's lazily obtained SlotsSearchViewModel. Kind 0 is the click path. It logs search-result
 * analytics when results are showing, records the search click, and then opens the slot. Any other
 * kind passes the slot and its page to handleSlot.
 */
package app.core;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SlotActionHandler implements Function2 {
    public final int kind;
    public final FilterFragment owner;

    public SlotActionHandler(FilterFragment filterFragment, int i) {
        this.kind = i;
        this.owner = filterFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SlotGame candidate;
        int i = this.kind;
        FilterFragment owner = this.owner;
        switch (i) {
            case 0:
                SlotGame slot = (SlotGame) obj;
                int index = ((Integer) obj2).intValue();
                PositionFormatter fragmentFormatter = FilterFragment.positionFormatter;
                // Calling getClass throws NullPointerException if the slot argument is null.
                slot.getClass();
                SlotsSearchViewModel viewModel = (SlotsSearchViewModel) owner.viewModelLazy.getValue();
                ContentMarker uiState = (ContentMarker) viewModel.uiState.getValue();
                // Result analytics are sent only while the UI state is a ResultsState, while the
                // later click tracking and opening of the slot happen in every state.
                if (uiState instanceof ResultsState) {
                    ResultsState state = (ResultsState) uiState;
                    List items = state.items;
                    String query = state.query;
                    // Finds the position of the first SlotGame whose id matches the clicked slot,
                    // counting non-slot items as well. For example, for the items header, id 5, id
                    // 7 and a click on id 7, the position is 2.
                    Iterator it = items.iterator();
                    int i3 = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            i3 = -1;
                            break;
                        }
                        Object next = it.next();
                        if (next instanceof SlotGame) {
                            candidate = (SlotGame) next;
                        } else {
                            candidate = null;
                        }
                        if (candidate == null || candidate.id != slot.id) {
                            i3++;
                        } else {
                            break;
                        }
                    }
                    // When no match is found the position is -1, which is clamped to 0 before
                    // formatting.
                    if (i3 < 0) {
                        i3 = 0;
                    }
                    PositionFormatter formatter = SlotPositions.formatter;
                    int size = items.size();
                    formatter.getClass();
                    // The label is built from the found position and the full list size, not from
                    // the index passed in.
                    String positionLabel = PositionFormatter.format(i3, size).text;
                    AnalyticsTracker2 analyticsTracker2 = viewModel.categoryFilter;
                    String simpleName = SlotsSearchViewModel.class.getSimpleName();
                    // The same size, id, query and label go to both trackers. The first tracker
                    // also receives the view model's simple class name.
                    analyticsTracker2.logSearchResultClick(items.size(), slot.id, simpleName, query, positionLabel);
                    AnalyticsEvents analyticsEvents = viewModel.userSession;
                    int size2 = items.size();
                    analyticsEvents.trackSearchResultClick(size2, slot.id, query, positionLabel);
                }
                viewModel.analyticsTracker.trackSearchClick();
                // Opening uses the index passed in as the second argument, both as the position
                // and to choose the page from fetchPage. The partition is SEARCH and the key is
                // HOME_SLOTS.
                viewModel.slotsCache.openSlot(slot, PartitionType.SEARCH, index, FeedScreenType.HOME_SLOTS.getKey(), true, viewModel.fetchPage(index));
                return Unit.INSTANCE;
            default:
                SlotGame item = (SlotGame) obj;
                int page = ((Integer) obj2).intValue();
                PositionFormatter fragmentFormatter2 = FilterFragment.positionFormatter;
                item.getClass();
                SlotsSearchViewModel viewModel2 = (SlotsSearchViewModel) owner.viewModelLazy.getValue();
                // The second kind hands over the slot together with the page that fetchPage picks
                // for the given number.
                viewModel2.slotsCache.handleSlot(item, viewModel2.fetchPage(page));
                return Unit.INSTANCE;
        }
    }
}
