/*
 * Refreshes a slots card collection and its header whenever it is invoked, ignoring the argument
 * it receives. Both branches of invoke run the same steps: set items from the presenter's state,
 * queue a CardCollectionPost on the collection read from the binding, set the header's button
 * label and label, bind the icon, and set the icon color. They differ only in the state and
 * binding types and in the label string. The collection held here receives the items, while the
 * post and header work go to the views read from the binding.
 */
package app.core;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import com.evvelio.aggregator.impl.slotsgamecardcollection.SlotsGameCardCollection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.galtalin.uikit.components.header.DsHeader;

/**
 * Refreshes a slots card collection and its header from the presenter's state. Variant 0 uses the
 * live slots binding and state; any other variant uses the main slots ones.
 */
public final class CardCollectionUpdater implements Function1 {
    /**
     * Fixed at construction, so each instance always takes the same branch of invoke.
     */
    public final int variant;
    public final SlotsGameCardCollection cardCollection;
    /**
     * Handed to each CardCollectionPost queued in invoke; invoke itself never calls it.
     */
    public final VersionChecker listener;
    public final AdapterDelegateViewBindingViewHolder presenter;

    public CardCollectionUpdater(SlotsGameCardCollection slotsGameCardCollection, AdapterDelegateViewBindingViewHolder liveSlotsPresenter, VersionChecker onLiveSlotsClickListener, int i) {
        this.variant = i;
        this.cardCollection = slotsGameCardCollection;
        this.presenter = liveSlotsPresenter;
        this.listener = onLiveSlotsClickListener;
    }

    /**
     * Every call returns Unit and redoes all the steps, even when nothing in the state has
     * changed.
     */
    @Override
    public final Object invoke(Object obj) {
        // The casts of the presenter's state and binding must match the variant, otherwise they
        // throw ClassCastException.
        switch (this.variant) {
            case 0:
                // The items go to the collection passed to the constructor, while the post below
                // targets the collection taken from the binding.
                this.cardCollection.setItems(((LiveSlotsState) this.presenter.getState()).items);
                SlotsGameCardCollection cardCollection = ((LiveSlotsBinding) this.presenter.getBinding()).cardCollection;
                VersionChecker versionChecker = this.listener;
                // The post is queued only once the collection has been laid out.
                if (cardCollection.laidOut) {
                    cardCollection.post(new CardCollectionPost(versionChecker, cardCollection, 0));
                }
                DsHeader header = ((LiveSlotsBinding) this.presenter.getBinding()).header;
                // Both branches use the same all-slots button label; only the header label below
                // differs between variants.
                header.setButtonLabel(this.presenter.getString(com.xslots.client.R.string.all_slots));
                header.setLabel(this.presenter.getString(com.xslots.client.R.string.bottom_label_live_slots));
                // The icon resource is read from the state again, after the items were set, and
                // wrapped in a DrawableRef for the tag button.
                int iconRes = ((LiveSlotsState) this.presenter.getState()).iconRes;
                DrawableRef drawableRef = new DrawableRef(iconRes);
                ButtonWithTagView buttonWithTagView = header.buttonWithTag;
                // The header's tag button may be absent; then the icon state is not bound.
                if (buttonWithTagView != null) {
                    buttonWithTagView.bindState(drawableRef, null);
                }
                // The color is resolved through the root view's context on every call.
                header.setIconColor(this.presenter.root.getContext().getColor(com.xslots.client.R.color.base_400));
                return Unit.INSTANCE;
            default:
                // The variant 0 steps repeat here with the main slots state and binding types.
                this.cardCollection.setItems(((ListItemModel14) this.presenter.getState()).items);
                SlotsGameCardCollection cardCollection2 = ((SlotsGameCardViewBinding) this.presenter.getBinding()).cardCollection;
                VersionChecker versionChecker2 = this.listener;
                if (cardCollection2.laidOut) {
                    cardCollection2.post(new CardCollectionPost(versionChecker2, cardCollection2, 0));
                }
                DsHeader header2 = ((SlotsGameCardViewBinding) this.presenter.getBinding()).header;
                header2.setButtonLabel(this.presenter.getString(com.xslots.client.R.string.all_slots));
                header2.setLabel(this.presenter.getString(com.xslots.client.R.string.bottom_label_main_slots));
                int iconRes2 = ((ListItemModel14) this.presenter.getState()).iconRes;
                DrawableRef drawableRef2 = new DrawableRef(iconRes2);
                ButtonWithTagView buttonWithTagView2 = header2.buttonWithTag;
                if (buttonWithTagView2 != null) {
                    buttonWithTagView2.bindState(drawableRef2, null);
                }
                header2.setIconColor(this.presenter.root.getContext().getColor(com.xslots.client.R.color.base_400));
                return Unit.INSTANCE;
        }
    }
}
