/*
 * Restart function that renders a banner again through StringFallback.render, using the modifier,
 * banner state, fragment and image loader captured at creation. Both kinds take a Composer and an
 * Integer and make the same call, so kind does not change what happens.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenRefresher implements Function2 {
    public final Fragment $captureScreenBehaviour;
    public final Function1 $imageLoader;
    public final int $requestCode;
    public final BannerContent $state;
    public final Modifier $stringFormatter;
    public final int kind;

    public ScreenRefresher(Modifier modifier2, BannerContent bannerContent, Fragment fragment, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.$stringFormatter = modifier2;
        this.$state = bannerContent;
        this.$captureScreenBehaviour = fragment;
        this.$imageLoader = function1;
        this.$requestCode = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 1 is set on the stored flags before they are passed on: 4 becomes 5, and 5
                // stays 5.
                StringFallback.render(this.$stringFormatter, this.$state, this.$captureScreenBehaviour, this.$imageLoader, composer, Modifiers.updateChangedFlags(this.$requestCode | 1));
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Identical to the kind 0 branch.
                StringFallback.render(this.$stringFormatter, this.$state, this.$captureScreenBehaviour, this.$imageLoader, composer2, Modifiers.updateChangedFlags(this.$requestCode | 1));
                return unit;
        }
    }
}
