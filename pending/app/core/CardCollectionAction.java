/*
 * Runs the bind and unbind steps for list rows that show a SlotsGameCardCollection, using
 * adapter-delegate view-binding holders. Each instance is tied to one holder and one action code,
 * and invoke switches on that code. Codes 0, 2 and 4 bind; 1, 3 and every other value unbind. Each
 * bind/unbind pair expects its own item model and binding type. Binding registers the collection
 * id with Config2, attaches the VersionChecker's scroll adapter to the item view, adds the card
 * listener to the ScheduleOptions listener set and posts a follow-up task. Unbinding removes the
 * listener, detaches the adapter and then tells Config2.
 */
package app.core;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evvelio.aggregator.impl.slotsgamecardcollection.SlotsGameCardCollection;

import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardCollectionAction implements Function0 {

    /**
     * Picks the branch in invoke and is fixed at construction, so an instance always does the same
     * step for its holder.
     */
    public final int action;

    /**
     * Receives bind and unbind calls with the row's collection id and its SlotsGameCardCollection
     * view.
     */
    public final Config2 config;

    /**
     * The row's holder. invoke reads its item, binding and itemView on each call, so it uses
     * whatever the holder contains at that moment.
     */
    public final AdapterDelegateViewBindingViewHolder model;

    /**
     * Supplies the scrollAdapter and cardListener. invoke casts them to CardCollectionAdapter and
     * CardItemListener, and a value of another type throws ClassCastException.
     */
    public final VersionChecker adapter;

    /**
     * Its listeners field is cast to LinkedHashSet, and invoke adds the card listener to it or
     * removes it.
     */
    public final ScheduleOptions selectScheduler;

    /**
     * Both constructors fill the same five fields and differ only in parameter order, so a caller
     * must match the order of the overload it picks.
     */
    public CardCollectionAction(ScheduleOptions selectScheduler,
                                VersionChecker adapter,
                                Config2 config,
                                AdapterDelegateViewBindingViewHolder model, int action) {
        this.action = action;
        this.selectScheduler = selectScheduler;
        this.adapter = adapter;
        this.config = config;
        this.model = model;
    }

    public CardCollectionAction(Config2 host,
                                AdapterDelegateViewBindingViewHolder model,
                                VersionChecker adapter,
                                ScheduleOptions holder,
                                int action) {
        this.action = action;
        this.config = host;
        this.model = model;
        this.adapter = adapter;
        this.selectScheduler = holder;
    }

    @Override
    public final Object invoke() {
        // Cases form pairs by item model: 0/1 use ListItemModel13 with CardCollectionBinding, 2/3
        // use ListItemModel with CardCollectionItemBinding, and 4/default use ListItemModel15 with
        // CardCollectionBinding. A code outside 0 to 4, such as 5 or -1, takes the default unbind
        // path.
        switch (this.action) {
            case 0: {
                // bind
                AdapterDelegateViewBindingViewHolder listViewHolder = this.model;
                // Throws ClassCastException if the holder currently holds an item that is not
                // ListItemModel13.
                String collectionId = ((ListItemModel13) listViewHolder.getItem()).collectionId;
                CardCollectionBinding binding = (CardCollectionBinding) listViewHolder.getBinding();
                Config2 recyclerViewManager = this.config;
                // Config2 gets the id and view before the adapter and listener are wired, and the
                // unbind branches tell it last.
                recyclerViewManager.bind(collectionId, binding.cardCollection);

                CardCollectionAdapter bindingAdapter = (CardCollectionAdapter) this.adapter.scrollAdapter;
                View view = listViewHolder.itemView;
                // getClass serves only as a null check: a null itemView throws
                // NullPointerException before attach runs.
                view.getClass();
                bindingAdapter.attach(view);

                CardItemListener listener = (CardItemListener) this.adapter.cardListener;
                // A LinkedHashSet ignores an element it already holds, so binding twice without an
                // unbind still leaves a single entry for this listener.
                listener.getClass();
                ((LinkedHashSet) this.selectScheduler.listeners).add(listener);

                SlotsGameCardCollection cardCollection = binding.cardCollection;
                // post puts the task on the view's message queue, so it runs after invoke has
                // returned, not during this bind.
                cardCollection.post(new CollectionPostTask(this.adapter, cardCollection, 0));
                return Unit.INSTANCE;
            }

            case 1: {
                // unbind
                AdapterDelegateViewBindingViewHolder listViewHolder = this.model;
                CardItemListener listener = (CardItemListener) this.adapter.cardListener;
                // Removing a listener that was never added leaves the set unchanged, so an unbind
                // without a bind does not fail here.
                listener.getClass();
                ((LinkedHashSet) this.selectScheduler.listeners).remove(listener);

                CardCollectionAdapter bindingAdapter = (CardCollectionAdapter) this.adapter.scrollAdapter;
                RecyclerView attachedView = bindingAdapter.attachedView;
                // attachedView is null if attach never set it or an earlier unbind already cleared
                // it; the j0 call is then skipped.
                if (attachedView != null) {
                    attachedView.j0(bindingAdapter);
                }
                // Cleared in every case, so a repeated unbind on the same adapter finds null and
                // skips the j0 call.
                bindingAdapter.attachedView = null;

                Config2 recyclerViewManager = this.config;
                // The collection id comes from the item again and must equal the one passed to
                // bind for Config2 to match the two calls.
                recyclerViewManager.unbind(((ListItemModel13) listViewHolder.getItem()).collectionId,
                        ((CardCollectionBinding) listViewHolder.getBinding()).cardCollection);
                return Unit.INSTANCE;
            }

            case 2: {
                AdapterDelegateViewBindingViewHolder listViewHolder = this.model;
                // Same steps as case 0, but the item must be ListItemModel and the binding
                // CardCollectionItemBinding.
                String collectionId = ((ListItemModel) listViewHolder.getItem()).collectionId;
                CardCollectionItemBinding binding = (CardCollectionItemBinding) listViewHolder.getBinding();
                Config2 recyclerViewManager = this.config;
                recyclerViewManager.bind(collectionId, binding.cardCollection);

                CardCollectionAdapter bindingAdapter = (CardCollectionAdapter) this.adapter.scrollAdapter;
                View view = listViewHolder.itemView;
                view.getClass();
                bindingAdapter.attach(view);

                CardItemListener listener = (CardItemListener) this.adapter.cardListener;
                listener.getClass();
                ((LinkedHashSet) this.selectScheduler.listeners).add(listener);

                SlotsGameCardCollection cardCollection = binding.cardCollection;
                cardCollection.post(new CollectionPostTask(this.adapter, cardCollection, 0));
                return Unit.INSTANCE;
            }

            case 3: {
                // Mirrors case 1 for ListItemModel items with CardCollectionItemBinding.
                AdapterDelegateViewBindingViewHolder listViewHolder = this.model;
                CardItemListener listener = (CardItemListener) this.adapter.cardListener;
                listener.getClass();
                ((LinkedHashSet) this.selectScheduler.listeners).remove(listener);

                CardCollectionAdapter bindingAdapter = (CardCollectionAdapter) this.adapter.scrollAdapter;
                RecyclerView attachedView = bindingAdapter.attachedView;
                if (attachedView != null) {
                    attachedView.j0(bindingAdapter);
                }
                bindingAdapter.attachedView = null;

                Config2 recyclerViewManager = this.config;
                recyclerViewManager.unbind(((ListItemModel) listViewHolder.getItem()).collectionId,
                        ((CardCollectionItemBinding) listViewHolder.getBinding()).cardCollection);
                return Unit.INSTANCE;
            }

            case 4: {
                AdapterDelegateViewBindingViewHolder listViewHolder = this.model;
                // Same steps as case 0 for ListItemModel15 items, which use the
                // CardCollectionBinding type like case 0.
                String collectionId = ((ListItemModel15) listViewHolder.getItem()).collectionId;
                CardCollectionBinding binding = (CardCollectionBinding) listViewHolder.getBinding();
                Config2 recyclerViewManager = this.config;
                recyclerViewManager.bind(collectionId, binding.cardCollection);

                CardCollectionAdapter bindingAdapter = (CardCollectionAdapter) this.adapter.scrollAdapter;
                View view = listViewHolder.itemView;
                view.getClass();
                bindingAdapter.attach(view);

                CardItemListener listener = (CardItemListener) this.adapter.cardListener;
                listener.getClass();
                ((LinkedHashSet) this.selectScheduler.listeners).add(listener);

                SlotsGameCardCollection cardCollection = binding.cardCollection;
                cardCollection.post(new CollectionPostTask(this.adapter, cardCollection, 0));
                return Unit.INSTANCE;
            }

            // Unbind for ListItemModel15 rows, reached by any code not listed above.
            default: {
                AdapterDelegateViewBindingViewHolder listViewHolder = this.model;
                CardItemListener listener = (CardItemListener) this.adapter.cardListener;
                listener.getClass();
                ((LinkedHashSet) this.selectScheduler.listeners).remove(listener);

                CardCollectionAdapter bindingAdapter = (CardCollectionAdapter) this.adapter.scrollAdapter;
                RecyclerView attachedView = bindingAdapter.attachedView;
                if (attachedView != null) {
                    attachedView.j0(bindingAdapter);
                }
                bindingAdapter.attachedView = null;

                Config2 recyclerViewManager = this.config;
                recyclerViewManager.unbind(((ListItemModel15) listViewHolder.getItem()).collectionId,
                        ((CardCollectionBinding) listViewHolder.getBinding()).cardCollection);
                return Unit.INSTANCE;
            }
        }
    }
}
