/*
 * Shows banner items in a list. Each row inflates the item_banner_casino layout and is wrapped in
 * a BonusViewHolder2 that gets the click callback passed to the constructor.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xslots.client.R;

import kotlin.jvm.functions.Function1;

public final class BannerAdapter extends BaseListAdapter {
	public final Function1 clickListener;

	public BannerAdapter(Function1 clickListener) {
		super(null, null, 7);
		clickListener.getClass();
		this.clickListener = clickListener;
	}

	@Override
	public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		// Inflating with attachToRoot false lets the parent's layout params apply, and leaves
		// adding the view to the list itself.
		View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_banner_casino, viewGroup, false);
		inflate.getClass();
		return createHolder(inflate);
	}

	@Override
	public final int getItemCount() {
		return items.size();
	}

	@Override
	public final BaseViewHolder createHolder(View view) {
		view.getClass();
		return new BonusViewHolder2(view, clickListener, 2);
	}

	@Override
	public final int getItemViewType(int i) {
		// Every position reports the same view type, so all rows share one holder kind.
		return R.layout.item_banner_casino;
	}
}
