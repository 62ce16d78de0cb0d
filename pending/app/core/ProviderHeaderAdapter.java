/*
 * View holder for a provider section: a header with name, counter and all-slots button, a shimmer
 * placeholder and a game card collection. The constructor used fixes mode, and mode fixes both the
 * item type bindItem expects and which callbacks are stored. Modes 0 and 1 show either the cards
 * or the shimmer depending on the game count; mode 2 binds a provider and its card list directly.
 */
package app.core;

import android.view.View;

import com.evvelio.aggregator.impl.category.presentation.models.ProviderUIModel;
import com.evvelio.aggregator.impl.slotsgamecardcollection.SlotsGameCardCollection;
import com.evvelio.casino.data.model.result.AggregatorProvider;
import com.xslots.client.R;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import org.galtalin.uikit.components.header.DsHeader;

public final class ProviderHeaderAdapter extends BaseViewHolder {
    /**
     * 0 for bonus models, 1 for game models, 2 for provider and list pairs; set only by the
     * constructors.
     */
    public final int mode;
    public final Function1 onItemClick;
    public final ActionHandler onAction;
    public final ActionHandler onActionIcon;
    /**
     * Its header, shimmer and games fields are cast to their concrete view types on each bind.
     */
    public final BonusInfoBinding binding;

    public ProviderHeaderAdapter(View view, ProviderItemCallback providerItemCallback, GameCardHandler gameCardHandler, GameIconHandler gameIconHandler) {
        super(view, 0);
        this.mode = 0;
        // The getClass calls throw NullPointerException on any null argument before anything is
        // stored.
        view.getClass();
        providerItemCallback.getClass();
        gameCardHandler.getClass();
        gameIconHandler.getClass();
        this.onItemClick = providerItemCallback;
        this.onAction = gameCardHandler;
        this.onActionIcon = gameIconHandler;
        // The binding is made once per holder and reused across binds.
        this.binding = BonusInfoBinding.bind(view);
    }

    public ProviderHeaderAdapter(View view, ProviderModelCallback providerModelCallback, GameCardActionHandler gameCardActionHandler, GameIconHandler gameIconHandler) {
        super(view, 0);
        this.mode = 1;
        view.getClass();
        providerModelCallback.getClass();
        gameCardActionHandler.getClass();
        gameIconHandler.getClass();
        this.onItemClick = providerModelCallback;
        this.onAction = gameCardActionHandler;
        this.onActionIcon = gameIconHandler;
        this.binding = BonusInfoBinding.bind(view);
    }

    public ProviderHeaderAdapter(View view, ProviderPairCallback providerPairCallback, GameCardActionHandler gameCardActionHandler, GameCardHandler gameCardHandler) {
        super(view, 0);
        this.mode = 2;
        view.getClass();
        providerPairCallback.getClass();
        gameCardActionHandler.getClass();
        gameCardHandler.getClass();
        this.onItemClick = providerPairCallback;
        // Here the GameCardActionHandler is stored as onActionIcon and the GameCardHandler as
        // onAction.
        this.onActionIcon = gameCardActionHandler;
        this.onAction = gameCardHandler;
        this.binding = BonusInfoBinding.bind(view);
    }

    @Override
    public final void bindItem(Object obj) {
        // The cast in each branch matches the mode; an item of another type throws
        // ClassCastException.
        int i = this.mode;
        BonusInfoBinding bonusInfoBinding = this.binding;
        switch (i) {
            case 0:
                ProviderBonusesUiModel bonusesUiModel = (ProviderBonusesUiModel) obj;
                bonusesUiModel.getClass();
                AggregatorProvider aggregatorProvider = bonusesUiModel.provider;
                DsHeader dsHeader = (DsHeader) bonusInfoBinding.header;
                View view = ((ShimmerBinding2) bonusInfoBinding.shimmer).root;
                SlotsGameCardCollection slotsGameCardCollection = (SlotsGameCardCollection) bonusInfoBinding.games;
                dsHeader.setLabel(aggregatorProvider.name);
                DsHeader dsHeader2 = (DsHeader) bonusInfoBinding.header;
                int i2 = bonusesUiModel.gamesCount;
                dsHeader2.setCounter(i2);
                // Any positive count hides the shimmer (8 is View.GONE), wires the button and card
                // listeners, loads the cards and shows the collection (0 is View.VISIBLE).
                if (i2 > 0) {
                    view.setVisibility(8);
                    dsHeader2.setButtonClickListener(new ClickHandler(8, this, bonusesUiModel));
                    dsHeader2.setButtonLabel(dsHeader2.getContext().getString(R.string.all_slots));
                    slotsGameCardCollection.setOnItemClickListener(new TimerContentLambda(8, this, aggregatorProvider));
                    slotsGameCardCollection.setOnActionIconClickListener(new MultiLambda2(this, 25));
                    slotsGameCardCollection.setItems(bonusesUiModel.gameCardsList);
                    slotsGameCardCollection.setVisibility(0);
                    return;
                }
                // A count of zero or below swaps in the shimmer and blanks the button label;
                // listeners and cards set by an earlier bind stay as they were.
                slotsGameCardCollection.setVisibility(8);
                view.setVisibility(0);
                dsHeader2.setButtonLabel("");
                return;
            case 1:
                ProviderGamesUiModel gamesUiModel = (ProviderGamesUiModel) obj;
                gamesUiModel.getClass();
                ProviderUIModel providerUIModel2 = gamesUiModel.provider;
                DsHeader dsHeader3 = (DsHeader) bonusInfoBinding.header;
                View view2 = ((ShimmerBinding2) bonusInfoBinding.shimmer).root;
                SlotsGameCardCollection slotsGameCardCollection2 = (SlotsGameCardCollection) bonusInfoBinding.games;
                dsHeader3.setLabel(providerUIModel2.name);
                DsHeader dsHeader4 = (DsHeader) bonusInfoBinding.header;
                int i3 = gamesUiModel.gamesCount;
                dsHeader4.setCounter(i3);
                // Same rule as mode 0, with the button and item listeners bound to the UI provider
                // model instead of an aggregator provider.
                if (i3 > 0) {
                    view2.setVisibility(8);
                    dsHeader4.setButtonClickListener(new ClickHandler(17, this, providerUIModel2));
                    dsHeader4.setButtonLabel(dsHeader4.getContext().getString(R.string.all_slots));
                    slotsGameCardCollection2.setOnItemClickListener(new ScreenLambda2(4, this, providerUIModel2));
                    slotsGameCardCollection2.setOnActionIconClickListener(new DispatchFunction2(this, 21));
                    slotsGameCardCollection2.setItems(gamesUiModel.gameCardsList);
                    slotsGameCardCollection2.setVisibility(0);
                    return;
                }
                slotsGameCardCollection2.setVisibility(8);
                view2.setVisibility(0);
                dsHeader4.setButtonLabel("");
                return;
            default:
                // Expects a Pair of an AggregatorProvider and a List of cards.
                Pair pair = (Pair) obj;
                pair.getClass();
                AggregatorProvider aggregatorProvider2 = (AggregatorProvider) pair.getFirst();
                List list = (List) pair.getSecond();
                ((DsHeader) bonusInfoBinding.header).setButtonClickListener(new ClickHandler(22, this, aggregatorProvider2));
                // Mode 2 has no counter or shimmer handling and never changes visibility; it
                // always sets the button and binds the cards.
                DsHeader dsHeader5 = (DsHeader) bonusInfoBinding.header;
                dsHeader5.setButtonLabel(dsHeader5.getContext().getString(R.string.all_slots));
                dsHeader5.setLabel(aggregatorProvider2.name);
                SlotsGameCardCollection slotsGameCardCollection3 = (SlotsGameCardCollection) bonusInfoBinding.games;
                // Both card listeners use one class; the third argument is 0 for item clicks and 1
                // for action icon clicks.
                slotsGameCardCollection3.setOnItemClickListener(new ProviderCardListener(this, aggregatorProvider2, 0));
                slotsGameCardCollection3.setOnActionIconClickListener(new ProviderCardListener(this, aggregatorProvider2, 1));
                slotsGameCardCollection3.setItems(list);
                return;
        }
    }
}
