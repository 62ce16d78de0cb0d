/*
 * Adapter that shows game cards in a RecyclerView from its own `items` list. `setItems` computes a
 * diff against the current list, replaces the contents and hands the diff result to a `Wrapper`
 * around this adapter. `onCreateViewHolder` picks a card view class from the `CardStyle` ordinal.
 * `onBindViewHolder` binds the whole item and attaches the click listeners. The payload variant
 * updates only the card properties named by change events, and only for `CardClickEvent` items.
 * The three click callbacks are public and non-final, so owners can swap them at any time.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ContentAdapter extends BaseListAdapter {
    /**
     * Copied into each `CardDiffCallback` that `setItems` builds, so a change here only affects
     * the next `setItems` call.
     */
    public boolean pendingUpdate;
    public final CardStyle type;
    public final CardOrientation presenter;
    public Function1 onItemClick;
    public Function1 onItemLongClick;
    public Function1 onActionIconClick;
    /**
     * The same `ArrayList` instance lives for the adapter's whole life: `setItems` clears and
     * refills it in place rather than replacing the reference.
     */
    public final ArrayList items;

    public ContentAdapter(CardStyle type, CardOrientation presenter) {
        super();
        // Calling `getClass` on a null reference throws `NullPointerException`, so a null style or
        // orientation fails here, before any field is assigned.
        type.getClass();
        presenter.getClass();
        this.type = type;
        this.presenter = presenter;
        // Each callback starts as an `IndexedLambda`, distinguished only by its constructor
        // argument, until a caller assigns a different function.
        this.onItemClick = new IndexedLambda(18);
        this.onItemLongClick = new IndexedLambda(19);
        this.onActionIconClick = new IndexedLambda(20);
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GameCardViewHolder viewHolder = (GameCardViewHolder) holder;
        // The holder's current adapter position is used rather than the `position` argument, so
        // lookups follow the holder if items have moved since layout.
        int adapterPosition = viewHolder.getAdapterPosition();
        GameCardView view = viewHolder.cardView;
        GameCardItem item = getItem(adapterPosition);
        // When `getItem` yields null, the card keeps its previous content, but the listeners below
        // are still reattached.
        if (item != null) {
            view.bind(item);
        }
        // Listeners are rebuilt on every full bind. The card body goes through a
        // `ThrottledClickListener` with `ClickThrottle.INTERVAL_500`. The action icon goes through
        // `ScreenKeys.clickListener`. The two `CardActionLambda` instances differ only in their
        // last argument.
        ClickThrottle throttle = ClickThrottle.INTERVAL_500;
        CardActionLambda clickAction = new CardActionLambda(this, viewHolder, 0);
        view.setOnClickListener(new ThrottledClickListener(throttle, true, new DispatchingFunction12(10, clickAction)));
        view.setActionIconClickListener(ScreenKeys.clickListener(new CardActionLambda(this, viewHolder, 1)));
    }

    @Override
    public final void onBindViewHolderWithPayloads(RecyclerView.ViewHolder holder, int position, List payloads) {
        GameCardViewHolder viewHolder = (GameCardViewHolder) holder;
        payloads.getClass();
        int adapterPosition = viewHolder.getAdapterPosition();
        GameCardView view = viewHolder.cardView;
        GameCardItem item = getItem(adapterPosition);
        // Partial updates read every field from `CardClickEvent`, so any other item type, a null
        // item or an empty payload list falls back to a full bind.
        if (payloads.isEmpty() || !(item instanceof CardClickEvent)) {
            payloads.isEmpty();
            onBindViewHolder(viewHolder, position);
            return;
        }
        // Each payload is mapped by `IndexedLambda(17)` and the results are flattened. The loop
        // therefore sees individual change events across all payloads, in payload order.
        FlatteningSequence sequence = SequenceFlattener.flatten(SequenceMapper.map(new IterableSequence(payloads, 1), new IndexedLambda(17)));
        FlatteningIterator iterator = new FlatteningIterator(sequence);
        while (iterator.hasNext()) {
            Object event = iterator.next();
            // Each event refreshes exactly one view property from the current item. Events of
            // other types are skipped, and a repeated event just reapplies the same value.
            if (event instanceof TitleChanged) {
                view.setTitle(((CardClickEvent) item).title);
                continue;
            } 
            if (event instanceof SubtitleChanged) {
                view.setSubtitle(((CardClickEvent) item).subtitle);
                continue;
            } 
            if (event instanceof ImageChanged) {
                view.setImage(((CardClickEvent) item).image);
                continue;
            } 
            if (event instanceof BadgeChanged) {
                view.setBadge(((CardClickEvent) item).badge.value);
                continue;
            } 
            if (event instanceof FavoriteChanged) {
                CardClickEvent cardEvent = (CardClickEvent) item;
                view.setFavorite(cardEvent.favorite, cardEvent.favoriteEnabled);
                continue;
            } 
            if (event instanceof ActionIconChanged) {
                view.setActionIcon(((CardClickEvent) item).actionIcon);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        context.getClass();
        // Ordinals map to card views as 0 compact, 1 wide, 2 square, 3 large, 4 list. Any other
        // ordinal reaches `ErrorReporter.unreachable` and returns null, so a new `CardStyle`
        // constant needs its own branch here.
        int ordinal = this.type.ordinal();
        CardOrientation presenter = this.presenter;
        GameCardView view;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            ErrorReporter.unreachable();
                            return null;
                        } 
                        view = new ListGameCardView(context, presenter);
                    } else {
                        view = new LargeGameCardView(context, presenter);
                    } 
                } else {
                    view = new SquareGameCardView(context, presenter);
                } 
            } else {
                view = new WideGameCardView(context, presenter);
            } 
        } else {
            view = new CompactGameCardView(context, presenter);
        } 
        return new GameCardViewHolder(view);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        GameCardViewHolder viewHolder = (GameCardViewHolder) holder;
        viewHolder.getClass();
        // Gives the card a chance to reset itself before its holder is rebound to another item.
        viewHolder.cardView.recycle();
    }

    /**
     * Any exception during the lookup is printed and turned into null. Callers must therefore
     * accept null: a full bind skips `view.bind`, and a payload bind falls back to a full bind.
     */
    public final GameCardItem getItem(int position) {
        try {
            return (GameCardItem) CollectionsKt.M(position, this.items);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public final void setItems(List list) {
        list.getClass();
        ArrayList oldItems;
        // The steps run in a fixed order: diff first, then the list is refilled, then the result
        // is dispatched. When the updates are applied, `getItemCount` and `getItem` already
        // reflect the new list.
        CardDiffCallback diffCallback = new CardDiffCallback(0, CollectionsKt.r0(oldItems = this.items), list);
        diffCallback.pendingUpdate = this.pendingUpdate;
        ListDiff diffResult = DiffCalculator.calculate(diffCallback);
        oldItems.clear();
        oldItems.addAll(list);
        diffResult.dispatchTo(new Wrapper(this, 3));
    }
}
