/*
 * Click handler for a game card. It forwards the bound card item and the checked flag captured at
 * bind time to the owner's onFavoriteClick callback.
 */
package app.core;

import android.view.View;

import kotlin.jvm.functions.Function2;

public final class CheckedClickListener implements View.OnClickListener {
    public final boolean checked;
    public final CardItem item;
    public final GameCardViewHolder owner;

    public CheckedClickListener(GameCardViewHolder owner, CardItem item, boolean checked) {
        this.owner = owner;
        this.item = item;
        this.checked = checked;
    }

    @Override
    public final void onClick(View view) {
        // The callback is read from the holder on each click rather than at construction, so
        // whatever function the holder holds at that moment is called.
        Function2 listener = this.owner.onFavoriteClick;
        Boolean value = this.checked;
        listener.invoke(this.item, value);
    }
}
