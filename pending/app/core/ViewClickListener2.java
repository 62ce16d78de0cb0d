/*
 * Click handler for adapter delegate rows. On click it reads the holder's current item, takes its
 * id and passes it to callback, and type decides which item class the item is cast to.
 */
package app.core;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewClickListener2 implements Function1 {
	public final ActionHandler2 callback;
	public final AdapterDelegateViewBindingViewHolder holder;
	public final int type;

	public ViewClickListener2(ActionHandler2 callback, AdapterDelegateViewBindingViewHolder holder, int type) {
		this.type = type;
		this.callback = callback;
		this.holder = holder;
	}

	@Override
	public final Object invoke(Object obj) {
		View view = (View) obj;
		// 0 casts to CurrencyItem, 1 to ListItemModel1, 2 to ListItemModel3, and any other type to
		// ItemWithoutImage. An item of another class throws ClassCastException.
		switch (type) {
			case 0:
				view.getClass();
				callback.invoke(((CurrencyItem) holder.getItem()).id);
				break;
			case 1:
				view.getClass();
				callback.invoke(((ListItemModel1) holder.getItem()).id);
				break;
			case 2:
				view.getClass();
				callback.invoke(((ListItemModel3) holder.getItem()).id);
				break;
			default:
				view.getClass();
				callback.invoke(((ItemWithoutImage) holder.getItem()).id);
				break;
		}
		return Unit.INSTANCE;
	}
}
