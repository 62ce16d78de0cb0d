/*
 * RecyclerView holder whose item view is the binding's root cast to FrameLayout; it keeps the
 * binding for later access.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.FrameLayout;

public final class FrameViewHolder extends RecyclerView.ViewHolder {

    public final TitleBinding binding;

    public FrameViewHolder(TitleBinding titleBinding) {
        super((FrameLayout) titleBinding.root);
        this.binding = titleBinding;
    }
}
