/*
 * View binding for a slots game card block: it holds a LinearLayout root, a DsHeader and a
 * SlotsGameCardCollection, and getRoot returns that LinearLayout as the single root view of the
 * block.
 */
package app.core;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;

import com.evvelio.aggregator.impl.slotsgamecardcollection.SlotsGameCardCollection;

import org.galtalin.uikit.components.header.DsHeader;

public final class SlotsGameCardViewBinding implements ViewBinding {
    public final SlotsGameCardCollection cardCollection;
    public final DsHeader header;
    public final LinearLayout rootLayout;

    public SlotsGameCardViewBinding(LinearLayout linearLayout, DsHeader dsHeader, SlotsGameCardCollection cardCollection) {
        this.rootLayout = linearLayout;
        this.header = dsHeader;
        this.cardCollection = cardCollection;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
