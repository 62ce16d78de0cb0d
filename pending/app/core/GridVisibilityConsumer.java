/*
 * Takes a list of payloads for a grid section and applies them to view holders. An empty list
 * means a full bind on the first holder: header visibility comes from the item's showHeader, the
 * items are bound through GridItemBinder, and the item's spanCount is passed to N1 when the
 * RecyclerView uses a GridLayoutManager. A non-empty list is flattened, each element being a
 * collection of GridUpdate, and each update is applied to the second holder. A
 * HeaderVisibilityUpdate resets only the header, and an ItemsUpdate rebinds only the items.
 */
package app.core;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GridVisibilityConsumer implements Function1 {
    public final AdapterDelegateViewBindingViewHolder $holder;
    public final ItemDispatcher $dispatcher;
    public final ItemListener $listener;
    public final AdapterDelegateViewBindingViewHolder $secondaryHolder;
    public final ItemDispatcher $secondaryDispatcher;
    public final ItemListener $secondaryListener;

    public GridVisibilityConsumer(AdapterDelegateViewBindingViewHolder bindingHolder, ItemDispatcher dispatcher, ItemListener listener, AdapterDelegateViewBindingViewHolder bindingHolder2, ItemDispatcher dispatcher2, ItemListener listener2) {
        this.$holder = bindingHolder;
        this.$dispatcher = dispatcher;
        this.$listener = listener;
        this.$secondaryHolder = bindingHolder2;
        this.$secondaryDispatcher = dispatcher2;
        this.$secondaryListener = listener2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        List list = (List) obj;
        list.getClass();
        if (list.isEmpty()) {
            // Visibility 0 is View.VISIBLE and 8 is View.GONE, so a false showHeader removes the
            // header from the layout.
            AdapterDelegateViewBindingViewHolder bindingHolder = this.$holder;
            ((ItemGridBinding) bindingHolder.getBinding()).headerView.setVisibility(((GridSectionModel) bindingHolder.getItem()).showHeader ? 0 : 8);
            GridItemBinder.bind(bindingHolder, this.$dispatcher, this.$listener);
            androidx.recyclerview.widget.b layoutManager = ((ItemGridBinding) bindingHolder.getBinding()).recyclerView.getLayoutManager();
            // A layout manager of any other type, or none at all, skips the span-count step.
            GridLayoutManager gridLayoutManager = layoutManager instanceof GridLayoutManager ? (GridLayoutManager) layoutManager : null;
            if (gridLayoutManager != null) {
                gridLayoutManager.N1(((GridSectionModel) bindingHolder.getItem()).spanCount);
            }
        } else {
            // Groups are joined in order; for example, groups [HeaderVisibilityUpdate] and
            // [ItemsUpdate, HeaderVisibilityUpdate] yield three updates, applied in that order.
            ArrayList arrayList = new ArrayList();
            for (Object group : list) {
                // A null group throws NullPointerException here.
                group.getClass();
                CollectionUtils.addAll((Iterable) (Collection) group, arrayList);
            }
            for (GridUpdate update : (ArrayList<GridUpdate>) arrayList) {
                AdapterDelegateViewBindingViewHolder secondaryHolder = this.$secondaryHolder;
                if (update instanceof HeaderVisibilityUpdate) {
                    ((ItemGridBinding) secondaryHolder.getBinding()).headerView.setVisibility(((GridSectionModel) secondaryHolder.getItem()).showHeader ? 0 : 8);
                    continue;
                }
                if (update instanceof ItemsUpdate) {
                    GridItemBinder.bind(secondaryHolder, this.$secondaryDispatcher, this.$secondaryListener);
                    continue;
                }
                // Any other element type goes to UnreachableBranch.fail, and the null return
                // follows only if fail returns.
                UnreachableBranch.fail();
                return null;
            }
        }
        return Unit.INSTANCE;
    }
}
