/*
 * Draws a clickable banner surface in Compose. banner fills in a default shape and a four-level
 * elevation spec unless the caller's values can be reused, then passes everything to
 * bannerSurface. bannerSurface remembers an interaction tracker and an elevation animator, and
 * launches two effects that feed interactions and elevation changes into the animator. It then
 * gives the animator's current value to a clickable surface as the shadow elevation. Both
 * functions register restart objects so that recomposition can replay the call with the same
 * arguments.
 */
package app.core;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class BannerKt {
    static {
        int containerColorKey = BannerContainerColor.key;
        TypographyKey typographyKey = TypographyKey.BodyMedium;
        int contentColorKey = BannerContentColor.key;
    }

    public static final void banner(Function0 onClick, Modifier modifier, ShapeSpec shape, long containerColor, long contentColor,
            ElevationSpec elevation, ComposeContext composer, int changed) {
        composer.startRestartGroup(748201188);
        // Each tracked argument gets a pair of bits: the higher bit is set when the composer saw a
        // change and the lower one when it did not. For example, onClick adds 4 or 2, and
        // containerColor adds 2048 or 1024.
        int dirty = changed | (composer.changedInstance(onClick) ? 4 : 2) | 0x80 | (composer.changedLong(containerColor) ? 2048 : 1024)
                | (composer.changedLong(contentColor) ? 16384 : 8192) | 0x190000;
        ShapeSpec shapeValue;
        ElevationSpec elevationValue;
        // 4793490 is 0x492492, the value where every masked pair has only its "unchanged" bit set
        // and bit 0 is clear. Any reported change, or a forced call, gives a different value and
        // the body runs. Otherwise the call is skipped.
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            composer.startDefaults();
            int flags;
            // When bit 0 of changed is set and the defaults are still valid, the defaults group is
            // skipped and the caller's shape and elevation are kept. Otherwise both are resolved
            // from the banner tokens.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = dirty & ~0x70380;
                shapeValue = shape;
                elevationValue = elevation;
            } else {
                shapeValue = ShapeResolver.resolve(BannerTokens.shapeKey, composer);
                float baseElevation = BannerElevationTokens.baseElevation;
                float pressedElevation = BannerElevationTokens.pressedElevation;
                float focusedElevation = BannerElevationTokens.focusedElevation;
                float hoveredElevation = BannerElevationTokens.hoveredElevation;
                elevationValue = new ElevationSpec(baseElevation, pressedElevation, focusedElevation, hoveredElevation);
                flags = dirty & ~0x70380;
            }
            composer.endDefaults();
            TextStyleSpec labelStyle = TextStyles.resolve(BannerTypography.labelKey, composer);
            float contentSize = BannerTokens.contentSize;
            // Shifting by 9 and masking moves the remaining flags into bannerSurface's parameter
            // layout.
            int shifted = flags << 9;
            bannerSurface(onClick, labelStyle, contentSize, modifier, shapeValue, containerColor, contentColor, elevationValue, composer,
                    shifted & 0x1c00000 | (flags & 0xe | 0x6d80 | 0x380000 & shifted) | 0x30000000, 6);
        } else {
            composer.skipToGroupEnd();
            shapeValue = shape;
            elevationValue = elevation;
        }
        // A null scope means this call cannot be restarted. Otherwise the restart object keeps the
        // resolved shape and elevation and the original changed value.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new BannerRestart(onClick, modifier, shapeValue, containerColor, contentColor, elevationValue, changed);
        }
    }

    public static final void bannerSurface(Function0 onClick, TextStyleSpec labelStyle, float contentSize, Modifier modifier, ShapeSpec shape,
            long containerColor, long contentColor, ElevationSpec elevation, ComposeContext composer, int changed, int changed1) {
        ComposableBlock emptySlot = BannerSlots.emptySlot;
        composer.startRestartGroup(121669932);
        int dirty;
        // Each argument is compared only when the caller left its two bits at zero. Bits the
        // caller already supplied are used as they are.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(labelStyle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedFloat(contentSize) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedFloat(56.0F) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(shape) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedLong(containerColor) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedLong(contentColor) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(elevation) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(null) ? 536870912 : 268435456;
        }
        int dirty1 = (changed1 & 6) == 0 ? changed1 | (composer.changedInstance(emptySlot) ? 4 : 2) : changed1;
        boolean forced = true;
        // 306783378 is 0x12492492, the all-unchanged value for ten pairs. The body is skipped only
        // if that matches and dirty1's low pair reads 2, which means the slot is unchanged as
        // well.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // The interaction tracker is created on the first composition and reused afterwards,
            // so both effects and the surface share one source.
            composer.startReplaceGroup(-282833393);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposeMarkers.EMPTY;
            InteractionTracker interactions = (InteractionTracker) (remembered == empty ? InteractionSources.create(composer) : remembered);
            composer.endReplaceGroup(false);
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == empty) {
                semanticsBlock = new SemanticsLambda(13);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier semanticModifier = SemanticsModifiers.semantics(modifier, false, (Function1) semanticsBlock);
            float baseElevation = elevation.baseElevation;
            // Shifting right by 21 moves elevation's pair from bits 25 and 26 down to 0x30, so a
            // value of 32 means elevation was marked as changed.
            int elevationFlags = dirty >> 21;
            int elevationBits = elevationFlags & 0x70;
            boolean interactionsChanged = composer.changed(interactions);
            Object animatorValue = composer.rememberedValue();
            // A new animator is built only when the tracker differs or nothing is remembered yet.
            if (interactionsChanged || animatorValue == empty) {
                animatorValue = new ElevationAnimator(elevation.baseElevation, elevation.pressedElevation, elevation.hoveredElevation,
                        elevation.focusedElevation);
                composer.updateRememberedValue(animatorValue);
            }
            ElevationAnimator animator = (ElevationAnimator) animatorValue;
            // This is true when the animator instance changed, when the elevation pair reads 32,
            // or when the pair is still zero and the composer reports that elevation changed. In
            // any of these cases the remembered update block is replaced.
            boolean elevationChanged = composer.changedInstance(animator)
                    | (((elevationBits ^ 0x30) <= 32 || !composer.changed(elevation)) && (elevationFlags & 0x30) != 32 ? false : forced);
            Object elevationBlock = composer.rememberedValue();
            if (elevationChanged || elevationBlock == empty) {
                elevationBlock = new ElevationUpdateBlock(animator, elevation, null, 25);
                composer.updateRememberedValue(elevationBlock);
            }
            Effects.launched(composer, elevation, (Function2) elevationBlock);
            boolean collectChanged = composer.changed(interactions) | composer.changedInstance(animator);
            Object collectBlock = composer.rememberedValue();
            if (collectChanged || collectBlock == empty) {
                collectBlock = new InteractionCollectBlock(interactions, animator, null, 11);
                composer.updateRememberedValue(collectBlock);
            }
            // The second effect is keyed on the tracker, so it restarts only when a different
            // interaction source is used.
            Effects.launched(composer, interactions, (Function2) collectBlock);
            // The current animated Dp is read on each composition and becomes the shadow
            // elevation. The spec's base elevation is passed separately.
            float shadowElevation = ((DpValue) ((ObservableState) animator.animatable.state.current).getValue()).value;
            ComposableBlock content = ComposableLambdas.rememberBlock(-1779603465,
                    new BannerContentLambda(contentColor, labelStyle, contentSize), composer);
            // Shifting by 6 and masking repacks the flags into the order that Surfaces.clickable
            // expects.
            int shifted = dirty >> 6;
            Surfaces.clickable(onClick, semanticModifier, false, shape, containerColor, contentColor, baseElevation, shadowElevation,
                    interactions, content, composer, dirty & 0xe | shifted & 0x1c00 | 0xe000 & shifted | shifted & 0x70000, 260);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new BannerSurfaceRestart(onClick, labelStyle, contentSize, modifier, shape, containerColor, contentColor,
                    elevation, changed, changed1);
        }
    }
}
