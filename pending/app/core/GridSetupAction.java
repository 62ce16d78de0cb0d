/*
 * Sets up a grid section view holder for one of two layout variants, chosen by mode. Both branches
 * follow the same steps. They build a GridAdapter from the items and selection sources, attach a
 * two-column GridLayoutManager whose span lookup asks the adapter, add spacing, drop item
 * animations and share the recycled view pool. They also schedule a layout callback on the root,
 * tint the background, wire the action view to the click handler, and register a bind callback
 * with the adapter. Mode 0 uses the variant A binding and span lookup 0; any other mode uses
 * variant B and lookup 1.
 */
package app.core;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GridSetupAction implements Function1 {
    /**
     * 0 selects variant A and any other value selects variant B. The holder's binding must match,
     * or the cast below throws ClassCastException.
     */
    public final int mode;

    public GridSetupAction(ErrorHandlerFunction errorHandlerFunction, ErrorHandlerFunction errorHandlerFunction2, SharedViewPool recycledViewPool, ErrorHandlerFunction errorHandlerFunction3, int mode) {
        this.mode = mode;
        this.itemsSource = errorHandlerFunction;
        this.selectionSource = errorHandlerFunction2;
        this.recycledPool = recycledViewPool;
        this.clickHandler = errorHandlerFunction3;
    }

    public final ErrorHandlerFunction itemsSource;
    public final ErrorHandlerFunction selectionSource;
    /**
     * The same pool instance is given to every grid this action sets up, so item views can be
     * reused across those grids.
     */
    public final SharedViewPool recycledPool;
    public final ErrorHandlerFunction clickHandler;

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) obj;
                holder.getClass();
                // A fresh adapter is made for each holder, so grids never share adapter state.
                GridAdapter adapter = new GridAdapter(itemsSource, selectionSource);
                GridLayoutVariantA binding = (GridLayoutVariantA) holder.getBinding();
                RecyclerView recyclerView = binding.recyclerView;
                // The grid has two columns; the span lookup decides whether an item fills one or
                // both.
                int i3 = 2;
                Context context = holder.context;
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, i3);
                gridLayoutManager.S0 = new GridSpanLookup(adapter, 0);
                recyclerView.setLayoutManager(gridLayoutManager);
                RecyclerView recyclerView2 = binding.recyclerView;
                recyclerView2.i(new GridSpacingDecoration(context, 1));
                // Removing the item animator disables change and move animations when the grid's
                // data is updated.
                recyclerView2.setItemAnimator(null);
                recyclerView2.setAdapter(adapter);
                recyclerView2.setRecycledViewPool(recycledPool);
                LinearLayout root = binding.root;
                root.getClass();
                // The listener runs once the root has been laid out, when the binding's views have
                // measured sizes.
                ViewTreeUtils.doOnLayout(root, new DoOnLayoutListener(root, binding, 14));
                Drawable background = binding.backgroundView.getBackground();
                // Only tints when a background drawable exists; with no background the tint step
                // is skipped.
                if (background != null) {
                    DialogExtensions.applyTint(background, context, com.xslots.client.R.attr.uikitPrimary);
                }
                binding.actionView.setOnClickListener(new OnClick(clickHandler, holder, 4));
                // The bind block runs on each bind of this holder and receives the adapter, so
                // rebinding refreshes the existing adapter instead of building a new one.
                holder.bind(new BindingAttachListener(holder, adapter, 0));
                return Unit.INSTANCE;
            default:
                AdapterDelegateViewBindingViewHolder holder2 = (AdapterDelegateViewBindingViewHolder) obj;
                holder2.getClass();
                GridAdapter adapter2 = new GridAdapter(itemsSource, selectionSource);
                GridLayoutVariantB binding2 = (GridLayoutVariantB) holder2.getBinding();
                RecyclerView recyclerView3 = binding2.recyclerView;
                int i13 = 2;
                Context context2 = holder2.context;
                GridLayoutManager gridLayoutManager2 = new GridLayoutManager(context2, i13);
                gridLayoutManager2.S0 = new GridSpanLookup(adapter2, 1);
                recyclerView3.setLayoutManager(gridLayoutManager2);
                RecyclerView recyclerView4 = binding2.recyclerView;
                recyclerView4.i(new GridSpacingDecoration(context2, 1));
                recyclerView4.setItemAnimator(null);
                recyclerView4.setAdapter(adapter2);
                recyclerView4.setRecycledViewPool(recycledPool);
                LinearLayout root2 = binding2.root;
                root2.getClass();
                ViewTreeUtils.doOnLayout(root2, new DoOnLayoutListener(root2, binding2, 15));
                Drawable background2 = binding2.backgroundView.getBackground();
                if (background2 != null) {
                    DialogExtensions.applyTint(background2, context2, com.xslots.client.R.attr.uikitPrimary);
                }
                // Same wiring as the variant A branch, with holder and handler passed in the
                // opposite order and a different OnClick code.
                binding2.actionView.setOnClickListener(new OnClick(holder2, clickHandler, 5));
                holder2.bind(new BindingAttachListener(holder2, adapter2, 1));
                return Unit.INSTANCE;
        }
    }
}
