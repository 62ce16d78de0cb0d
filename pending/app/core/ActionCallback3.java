/*
 * Renders the stored tag as text in a composable content slot, with the text style chosen by kind.
 * Kind 0 builds a fixed style from the default font and the text dimensions. Any other kind
 * null-checks the typography read through the composer's k and then takes the static
 * TypographySet.textStyle(). Both branches read the third argument as an int flag set and call T()
 * on the composer instead of drawing when Q returns false.
 */
package app.core;

import app.core.tfj;
import app.core.wz8;

import kotlin.Unit;

public final class ActionCallback3 implements TriFunction {
    public final int kind;
    public final String tag;

    public ActionCallback3(String str, int i) {
        this.kind = i;
        this.tag = str;
    }

    @Override
    public final Object combine(Object obj, Object obj2, Object obj3) {
        // Only kind 0 gets the fixed style. Every other value, negative ones included, falls to
        // the default branch.
        int i = this.kind;
        boolean z = false;
        switch (i) {
            case 0:
                ContentScope scope = (ContentScope) obj;
                wz8 composer = (wz8) obj2;
                int intValue = ((Number) obj3).intValue();
                scope.getClass();
                // compose unless the group can be skipped
                if ((intValue & 0x11) != 16) {
                    // z is true when bit 0 is set or bit 4 is clear. For example, 17 masks to 17
                    // and gives true, 16 masks to 16 and gives false, and 0 masks to 0 and gives
                    // true.
                    z = true;
                }
                // Q receives bit 0 of the flags together with z, so both bits take part in the
                // decision to draw or to call T().
                if (composer.Q(intValue & 1, z)) {
                    AppFont font = ThemeTokens.defaultFont;
                    long fontSize = TextDimens.fontSize;
                    long lineHeight = TextDimens.lineHeight;
                    // Only the font size, line height and font are set explicitly; the trailing
                    // int constant goes with them as the style's own flag argument.
                    LayoutSpec2 style = new LayoutSpec2(0L, fontSize, null, font, 0L, 0, lineHeight, 16646109);
                    tfj.b(this.tag, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131070);
                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
            default:
                ContentScope scope2 = (ContentScope) obj;
                wz8 composer2 = (wz8) obj2;
                int intValue2 = ((Number) obj3).intValue();
                scope2.getClass();
                if ((intValue2 & 0x11) != 16) {
                    z = true;
                }
                if (composer2.Q(intValue2 & 1, z)) {
                    ((TypographySet) composer2.k(ThemeTokens.localTypography)).getClass();
                    LayoutSpec2 style2 = TypographySet.textStyle();
                    tfj.b(this.tag, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, style2, composer2, 0, 0, 131070);
                } else {
                    composer2.T();
                }
                return Unit.INSTANCE;
        }
    }
}
