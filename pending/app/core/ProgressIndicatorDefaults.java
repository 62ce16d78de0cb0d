/*
 * Composable helpers and size constants for a selectable indicator. drawProgressBackdrop provides
 * indicatorSize as the minimum touch target and composes a ButtonThemeContent inside it.
 * drawProgressIndicator animates a radius and a color and draws them on a fixed-size canvas. Both
 * follow the Composer restart-group protocol: they build dirty bits from the changed mask, skip
 * when nothing changed, and register a restart block so the call can be recomposed with the same
 * arguments.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ProgressIndicatorDefaults {

    public static final float indicatorSize;

    public static final float smallPadding;

    public static final float largePadding;

    public static final float strokeGap;

    public static final float arcLength;

    static {
        indicatorSize = 40.0F;
        smallPadding = 10.0F;
        largePadding = 20.0F;
        strokeGap = 2.0F;
        // About 0.530 (30 divided by twice the square root of 800); it is passed to the spring
        // together with the same 800.
        arcLength = 30.0F / ((float) Math.sqrt(800.0) * 2.0F);
    }

    public static final void drawProgressBackdrop(Modifier modifier, boolean selected, boolean enabled, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1378033753);

        // Bit flags record which arguments changed since the last composition.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(selected) ? 32 : 16;
        }

        // The enabled slot (0x180) is filled the same way, and 0xc00 is set unconditionally for
        // the fourth slot.
        int dirty2 = ((changed & 0x180) == 0 ? dirty | (composer.changedBoolean(enabled) ? 256 : 128) : dirty) | 0xc00;

        if ((changed & 0x6000) == 0) {
            dirty2 |= composer.changedInstance(onClick) ? 16384 : 8192;
        }

        // The second argument is false only when bit 0 is clear and bits 2, 16, 128, 1024 and 8192
        // are all set; those bits sum to 9362, and 0x2493 adds bit 0. Example: nothing changed
        // gives 2|16|128|0xc00|8192, which masks to 9362, so the body can be skipped.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x2493) != 9362)) {
            ButtonThemeContent value = new ButtonThemeContent(modifier, selected, enabled, onClick);
            NetworkUtils.provide(LocalValues.MIN_TOUCH_TARGET.provides(new DpValue(indicatorSize)), ComposeHelpers.composableLambda(-1627630695, value, composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }

        CodeLocationMapper scope = composer.endRestartGroup();

        // endRestartGroup returns null when no restart is needed. Otherwise the block keeps the
        // original changed mask so a later recomposition repeats this call.
        if (scope != null) {
            ProgressBackdropBlock progressBackdropBlock = new ProgressBackdropBlock(modifier, selected, enabled, onClick, changed);
            scope.handler = progressBackdropBlock;
        }

    }

    public static final void drawProgressIndicator(Modifier modifier, boolean selected, boolean enabled, ProgressColors colors, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1628260990);

        // Unlike the backdrop, this ignores the caller's slot bits and asks the composer about
        // each argument, including a literal null in the 16384/8192 slot.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16)
                | (composer.changedBoolean(enabled) ? 256 : 128) | (composer.changed(colors) ? 2048 : 1024)
                | (composer.changed(null) ? 16384 : 8192) | (composer.changedInstance(onClick) ? 131072 : 65536);

        // Same test with six slots: 0x12493 covers bit 0 plus 2, 16, 128, 1024, 8192 and 65536,
        // which sum to 74898.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();

            float minValue;
            if (selected) {
                // Selected animates the radius toward 5 (half of smallPadding); unselected
                // animates it toward 0.
                minValue = smallPadding / 2.0F;
            } else {
                minValue = 0.0F;
            }

            Lazy radiusState = FloatAnimations.animate(minValue, SpringSpecs.spring(arcLength, 800.0F, null, 4), composer, 48, 12);

            long color;
            // Color table: enabled and selected uses activeColor, enabled only uses inactiveColor,
            // selected only uses backgroundColor, and neither uses trackColor.
            if (enabled && selected) {
                color = colors.activeColor;
            } else if (enabled && !selected) {
                color = colors.inactiveColor;
            } else if (!enabled && selected) {
                color = colors.backgroundColor;
            } else {
                color = colors.trackColor;
            }

            Lazy colorState;
            // Only enabled indicators animate color changes; disabled ones switch straight to the
            // new color. Separate replace groups keep the remembered state of the two paths apart.
            if (enabled) {
                composer.startReplaceGroup(-2017432920);
                colorState = ColorAnimations.animate(color, null, composer, 14);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-2017384281);
                colorState = androidx.compose.runtime.d.k(new ColorPalette2(color), composer);
                composer.endReplaceGroup(false);
            }

            float size;
            // A non-null onClick makes the area selectable, with RippleFactory.create given
            // indicatorSize / 2 = 20 and role value 3. The result is centred and gets largePadding
            // (20) for all four FixedSizeElement sizes.
            Modifier content = SizeModifiers.wrapContent(modifier.then(onClick != null
                    ? Selectables.selectable(selected, RippleFactory.create(4, indicatorSize / 2.0F), enabled, new RoleValue(3), onClick)
                    : Modifier.Companion), Alignments.CENTER, 2).then(new FixedSizeElement(size = largePadding, size, size, size, false));

            boolean invalid = composer.changed(colorState) | composer.changed(radiusState);
            Object block = composer.rememberedValue();
            // The draw block is rebuilt only when either animated state changes or nothing has
            // been remembered yet, so other recompositions reuse the same lambda.
            if (invalid || block == RememberMarkers.EMPTY) {
                block = new ClickAdapter(24, colorState, radiusState);
                composer.updateRememberedValue(block);
            }
            ComposeHelpers.canvas(content, (Function1) block, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        CodeLocationMapper scope = composer.endRestartGroup();
        if (scope != null) {
            scope.handler = new ProgressIndicatorRestart(modifier, selected, enabled, colors, onClick, changed);
        }
    }
}
