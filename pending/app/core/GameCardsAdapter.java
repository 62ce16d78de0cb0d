/*
 * Shows game cards in a RecyclerView from its own items list. submitItems diffs the current items
 * against a new list, swaps the contents and dispatches the diff as adapter updates. When a rebind
 * carries payloads for a GameCardModel, only the changed parts of the card are refreshed: title,
 * subtitle, badges or banner. Every other rebind falls back to a full bind, which also reattaches
 * the card and action icon click handlers.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import android.view.ViewGroup;

import com.evvelio.ui_core.view.gamescardcollection.view.GameCardImageView;
import com.evvelio.ui_core.view.gamescardcollection.view.GameCardTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import org.galtalin.uikit.components.views.LoadableShapeableImageView;

public final class GameCardsAdapter extends BaseListAdapter {
    /**
     * Passed to each GameCardView made in onCreateViewHolder.
     */
    public final Orientation imageLoader;
    public Function2 actionClickListener;
    /**
     * Copied into each diff callback in submitItems, so changing it affects only later
     * submissions.
     */
    public boolean hasPending;
    public Function2 clickListener;
    /**
     * submitItems replaces its contents as a whole.
     */
    public final ArrayList items;

    public GameCardsAdapter(Orientation imageLoader) {
        super();
        imageLoader.getClass();
        this.imageLoader = imageLoader;
        this.clickListener = new ViewBindingInflater(6);
        this.actionClickListener = new ViewBindingInflater(7);
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        GameCardViewHolder cardHolder = (GameCardViewHolder) holder;
        // The item is looked up by the holder's current adapter position rather than the position
        // argument; if the lookup gives null, the view keeps its old content but still gets fresh
        // click handlers.
        int position = cardHolder.getAdapterPosition();
        GameCardView gameCardView = cardHolder.cardView;
        GameCardItem itemOrNull = getItemOrNull(position);
        if (itemOrNull != null) {
            gameCardView.bind(itemOrNull);
        }
        // Handlers are rebuilt on every bind with the holder; mode 0 serves the whole card and
        // mode 1 the action icon.
        gameCardView.setOnClickListener(ScreenKeys.toClickListener(new CardClickHandler(this, cardHolder, 0)));
        gameCardView.setActionIconClickListener(ScreenKeys.toClickListener(new CardClickHandler(this, cardHolder, 1)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i, List payloads) {
        String subtitle;
        GameCardViewHolder cardHolder = (GameCardViewHolder) holder;
        payloads.getClass();
        int position = cardHolder.getAdapterPosition();
        GameCardView gameCardView = cardHolder.cardView;
        GameCardItem itemOrNull = getItemOrNull(position);
        // The partial path needs both payloads and a GameCardModel; anything else goes to the full
        // bind at the end.
        if (!payloads.isEmpty() && (itemOrNull instanceof GameCardModel)) {
            // The payload list is mapped and flattened into one sequence, and each element is then
            // matched by type below; unmatched types are skipped.
            FlattenedSequence payloadSequence = SequenceFlattening.flatten(SequenceMapping.map(new ListSequence(payloads, 1), new DelayFunction(24)));
            FlattenedIterator it = new FlattenedIterator(payloadSequence);
            while (it.hasNext()) {
                Object next = it.next();
                if (next instanceof TitlePayload) {
                    String str = ((GameCardModel) itemOrNull).title;
                    // The title is set as both text and content description, so accessibility
                    // reads the current title.
                    GameCardBinding binding = gameCardView.binding;
                    ((GameCardTextView) binding.titleView).setText(str);
                    ((GameCardTextView) binding.titleView).setContentDescription(str);
                } else if (next instanceof SubtitlePayload) {
                    subtitle = ((GameCardModel) itemOrNull).subtitle;
                    ((GameCardTextView) gameCardView.binding.subtitleView).setText(subtitle);
                } else if (next instanceof BadgesPayload) {
                    GameCardModel model = (GameCardModel) itemOrNull;
                    gameCardView.setFlags(model.showNoBetsAction, model.flags, model.isBlocked);
                } else if (next instanceof BannerPayload) {
                    GameCardModel model = (GameCardModel) itemOrNull;
                    gameCardView.loadBanner(model.image, model.imageFallback);
                }
            }
            return;
        }
        onBindViewHolder(cardHolder, i);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // requireNonNull throws if the parent gives no context.
        return new GameCardViewHolder(new GameCardView(Objects.requireNonNull(viewGroup.getContext()), this.imageLoader));
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        GameCardViewHolder cardHolder = (GameCardViewHolder) holder;
        cardHolder.getClass();
        LoadableShapeableImageView imageView = (GameCardImageView) cardHolder.cardView.binding.imageView;
        // Clears the card image when the view is recycled, so a reused holder doesn't show the
        // previous card's picture.
        imageView.clearImage(imageView);
    }

    public final GameCardItem getItemOrNull(int i) {
        // Any exception from the lookup is printed and turned into null, so callers only check for
        // null.
        try {
            return (GameCardItem) CollectionsKt.M(i, this.items);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public final void submitItems(List list) {
        list.getClass();
        // The diff is built from the current items before they change, together with the new list
        // and the pending flag.
        ItemsDiffCallback diff = new ItemsDiffCallback(2, CollectionsKt.r0(this.items), list);
        diff.hasPending = this.hasPending;
        DiffOutcome outcome = DiffCalculator.calculate(diff);
        // Items are replaced before the result is dispatched, so the adapter callbacks see the new
        // list and count.
        this.items.clear();
        this.items.addAll(list);
        outcome.dispatchTo(new AdapterUpdateCallback(this, 3));
    }
}
