/*
 * Binds game card items to row views in a paged RecyclerView adapter. The view class for each
 * holder is chosen from the CardStyle ordinal and is given the CardOrientation. A full bind sets
 * the whole model and two click listeners. A payload bind updates only the fields named by the
 * payloads.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemAdapter extends PagedCardAdapter {

    public final PagingOptions callbacks;
    public Function1 onFirstClick;
    public Function1 onSecondClick;
    public Function1 onThirdClick;
    public final CardStyle viewModel;
    public final CardOrientation factory;

    public ItemAdapter(CardStyle viewModel,
                       CardOrientation factory, PagingOptions callbacks) {

        super(callbacks);
        // getClass throws NullPointerException at this point if either argument is null.
        viewModel.getClass();
        factory.getClass();
        this.viewModel = viewModel;
        this.factory = factory;
        this.callbacks = callbacks;
        // These are the default click handlers. The fields are public and can be replaced after
        // construction.
        onFirstClick = new CardLambda(22);
        onSecondClick = new CardLambda(23);
        onThirdClick = new CardLambda(24);
    }

    /**
     * Any exception from getItemAt, such as a bad index or a failed cast to GameCardItem, is
     * printed and turned into null.
     */
    public final GameCardItem getItem(int value) {
        try {
            return (GameCardItem) getItemAt(value);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public final void onBind(RecyclerView.ViewHolder viewHolder, int position) {
        CardViewHolder holder = (CardViewHolder) viewHolder;
        CardRowView row;
        row = holder.row;
        // The item is looked up by the holder's own position, not the position argument. A null
        // model leaves the row unchanged, but the listeners are still set.
        GameCardItem model = getItem(holder.position());
        if (model != null) {
            row.bind(model);
        }
        // The last CardClickAction argument is 0 for a click on the row and 1 for a click on the
        // action icon.
        row.setOnClickListener(ViewClickBinder.wrap(new CardClickAction(this, holder, 0)));
        row.setActionIconClickListener(ViewClickBinder.wrap(new CardClickAction(this, holder, 1)));
    }

    @Override
    public final void onBindPayloads(RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        CardViewHolder holder = (CardViewHolder) viewHolder;
        payloads.getClass();
        CardRowView row;
        row = holder.row;
        GameCardItem model = getItem(holder.position());
        // Empty payloads, or a model that is not a GameCardModel, fall back to a full bind.
        if (payloads.isEmpty() || !(model instanceof GameCardModel)) {
            payloads.isEmpty();
            onBind(holder, position);
            return;
        }
        // Each payload is mapped through CardLambda(21) and repeats are dropped, so a change
        // listed twice is applied once. Change types not matched below are ignored.
        final DistinctSequence changes = SequenceOps.distinct(SequenceMaps.map(new ListSequence(payloads, 1), new CardLambda(21)));
        DistinctIterator iterator = new DistinctIterator(changes);
        while (iterator.hasNext()) {
            final Object change = iterator.next();
            if (change instanceof TitleChanged) {
                row.setTitle(((GameCardModel) model).title);
            } else if (change instanceof SubtitleChanged) {
                row.setSubtitle(((GameCardModel) model).subtitle);
            } else if (change instanceof ImageChanged) {
                row.setImage(((GameCardModel) model).image);
            } else if (change instanceof BadgeChanged) {
                row.setBadge(((GameCardModel) model).badge.value);
            } else if (change instanceof ActionChanged) {
                row.setAction(((GameCardModel) model).actionIcon, ((GameCardModel) model).actionEnabled);
            } else if (change instanceof HighlightChanged) {
                row.setHighlighted(((GameCardModel) model).highlighted);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateHolder(ViewGroup parent,
                   int viewType) {
        CardViewHolder holder = null;
        Context view = parent.getContext();
        view.getClass();

        // viewType is not used. Ordinals 0 to 4 select five view classes, and any other ordinal
        // reaches ErrorReporter.unexpected with holder still unassigned.
        switch (viewModel.ordinal()) {
            case 0:
                holder = new CardViewHolder(new EsbCardView(view, factory));
                break;
            case 1:
                holder = new CardViewHolder(new LiveEsbCardView(view, factory));
                break;
            case 2:
                holder = new CardViewHolder(new SbCardView(view, factory));
                break;
            case 3:
                holder = new CardViewHolder(new LiveSbCardView(view, factory));
                break;
            case 4:
                holder = new CardViewHolder(new CasinoCardView(view, factory));
                break;
            default:
                ErrorReporter.unexpected();
        }

        return holder;
    }

    @Override
    public final void onRecycled(RecyclerView.ViewHolder viewHolder) {
        CardViewHolder holder = (CardViewHolder) viewHolder;
        holder.getClass();
        CardRowView row = holder.row;
        row.recycle();
    }


}
