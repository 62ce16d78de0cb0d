/*
 * Function0 that clears the image of a list row. Type 0 treats the holder's binding as an
 * ImageContainer and any other type as a PlaceholderContainer; both pass their image to
 * ImageLoads.clear.
 */
package app.core;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DataReloadAction implements Function0 {
    public final int type;

    public final AdapterDelegateViewBindingViewHolder host;

    public DataReloadAction(AdapterDelegateViewBindingViewHolder host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0 -> {
                List defaultName = ImageLoads.defaultImageNames;
                // Throws ClassCastException if the binding is not the container type matching this
                // instance's type.
                ImageLoads.clear(((ImageContainer) this.host.getBinding()).image);
                return Unit.INSTANCE;
            }
        }
        List defaultName = ImageLoads.defaultImageNames;
        ImageLoads.clear(((PlaceholderContainer) this.host.getBinding()).image);
        return Unit.INSTANCE;
    }
}
