/*
 * Bind callback for a slots category row; the payload list is only checked for null. The card
 * collection is rebound and the loader attached only when the item's category id differs from the
 * one remembered in lastBalanceState. Items and header text are refreshed on every call.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import com.evvelio.aggregator.impl.slotsgamecardcollection.SlotsGameCardCollection;
import com.xslots.client.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.galtalin.uikit.components.header.DsHeader;

public final class SlotsCardCollectionUpdater implements Function1 {
    public final ObjectWrapper lastBalanceState;
    public final AdapterDelegateViewBindingViewHolder stateHolder;
    public final String gameId;
    public final String providerId;
    public final AppHelper filter;
    public final VersionChecker loader;
    public final SlotsGameCardCollection cardCollection;

    @Override
    public final Object invoke(final Object o) {
        ((List) o).getClass();

        // Despite its name, this holds the category id last bound, and it is null before the first
        // bind.
        Integer lastBalance = (Integer) this.lastBalanceState.value;
        int categoryId = ((SlotsUiModel) this.stateHolder.getItem()).categoryId;
        RecyclerView.ViewHolder slotsHolder = ((RecyclerView.ViewHolder) this.stateHolder.getBinding());
        VersionChecker loader = this.loader;
        // The Integer is unboxed, so ids are compared by value. If the remembered id is 5 and the
        // item's is 5, rebinding is skipped. If the item's id is 7, the row is rebound and 7 is
        // stored.
        if ((lastBalance == null) || (lastBalance != categoryId)) {
            int id = ((SlotsUiModel) this.stateHolder.getItem()).categoryId;
            CardCollectionBinder.bind(slotsHolder.cardCollection, this.gameId, this.providerId, id, this.filter);
            loader.attach(slotsHolder.cardCollection, this.gameId, this.providerId, String.valueOf(id), this.filter, new HolderCallback(slotsHolder, 1));
            // Remembering the id lets later calls for the same category skip the bind and attach
            // work.
            this.lastBalanceState.value = ((SlotsUiModel) this.stateHolder.getItem()).categoryId;
        }
        // Items are replaced on every call, whether or not the category changed.
        this.cardCollection.setItems(((SlotsUiModel) this.stateHolder.getItem()).slotsCollection);
        DsHeader header = slotsHolder.header;
        SlotsGameCardCollection cardCollection = slotsHolder.cardCollection;
        // A pending update is deferred with View.post, so PostedAction runs later on the view's
        // thread rather than inside this bind.
        if (cardCollection.pendingUpdate) {
            cardCollection.post(new PostedAction(loader, cardCollection, 0));
        }
        // Header label, button text and icon color are set again on every call from the current
        // item and resources.
        header.setButtonLabel(this.stateHolder.getString(R.string.all_slots));
        header.setLabel(((SlotsUiModel) this.stateHolder.getItem()).headerLabel);
        header.setIconColor(this.stateHolder.itemView.getContext().getColor(R.color.base_400));
        return Unit.INSTANCE;
    }

    public SlotsCardCollectionUpdater(final ObjectWrapper lastBalanceState, final AdapterDelegateViewBindingViewHolder stateHolder, final String gameId, final String providerId, final AppHelper filter, final VersionChecker loader, final SlotsGameCardCollection cardCollection) {
        super();
        this.lastBalanceState = lastBalanceState;
        this.stateHolder = stateHolder;
        this.gameId = gameId;
        this.providerId = providerId;
        this.filter = filter;
        this.loader = loader;
        this.cardCollection = cardCollection;
    }
}
