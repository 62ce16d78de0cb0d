/*
 * Holds the views of a card layout: the MaterialCardView root plus an icon and two text views.
 */
package app.core;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public final class CardBinding implements ViewBinding {
    public final MaterialCardView cardView;
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;

    /**
     * Stores the four views as given; nothing is looked up or checked here.
     */
    public CardBinding(MaterialCardView cardView, ImageView icon, TextView title, TextView subtitle) {
        this.cardView = cardView;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final View getRoot() {
        return this.cardView;
    }
}
