/*
 * A hover icon node that accepts only type values 3 and 4 and is identified by a fixed traverse
 * key. setHoverIcon writes the icon into the PointerIconService returned by
 * CoroutineUtils.findAncestor for Key3.ICON_SERVICE, and does nothing when that is null.
 */
package app.core;

public final class StylusHoverIconModifier extends HoverIconModifierNode {
    @Override
    public final boolean isHoverIcon(int i) {
        return i == 3 || i == 4;
    }

    @Override
    public final Object getTraverseKey() {
        return "androidx.compose.ui.input.pointer.StylusHoverIcon";
    }

    public StylusHoverIconModifier(HoverIconValue iconValue, BoundsExpansion boundsExpansion) {
        super(iconValue, boundsExpansion);
    }

    @Override
    public final void setHoverIcon(HoverIcon icon) {
        PointerIconService iconService = (PointerIconService) CoroutineUtils.findAncestor(this, Key3.ICON_SERVICE);
        if (iconService != null) {
            ((PointerIconServiceImpl) iconService).icon = icon;
        }
    }
}
