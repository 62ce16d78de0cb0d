/*
 * Lays out a carousel that wraps around its item list, inside a box that knows its constraints.
 * From the container width, item width and spacing it works out how many slots fit on each side of
 * a centre index. That index is held in a remembered Lazy built from the fling animator. One keyed
 * box is composed per slot, with the slot number wrapped into the list and each box scaled through
 * a remembered ScaleAnimator. The fields are fixed at construction, and combine is invoked by the
 * composition with the box scope, the composer and a change bitmask.
 */
package app.core;

import androidx.compose.ui.Modifier;
import kotlin.Lazy;
import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.galtalin.uikit.compose.color.StaticColors;

public final class InfiniteCarouselContent implements TriFunction {
    /**
     * Width of one item; half of it is added to the visible half-width so an item straddling the
     * edge still gets a slot.
     */
    public final float itemWidth;
    public final float spacing;
    public final FlingAnimator carouselState;
    public final ArrayList items;
    public final int initialIndex;
    /**
     * Swaps which overlay fades from background to transparent and which fades the other way.
     */
    public final boolean isReversed;
    public final ComposableLambda3 itemContent;

    public InfiniteCarouselContent(float itemWidth, float spacing, FlingAnimator carouselState,
                                   ArrayList items, int initialIndex, boolean isReversed,
                                   ComposableLambda3 itemContent) {
        this.itemWidth = itemWidth;
        this.spacing = spacing;
        this.carouselState = carouselState;
        this.items = items;
        this.initialIndex = initialIndex;
        this.isReversed = isReversed;
        this.itemContent = itemContent;
    }

    // Draws the items around the current centre index, then the top and bottom fade overlays.
    @Override
    public final Object combine(Object b, Object c, Object d) {
        BoxWithConstraintsScopeImpl scope = (BoxWithConstraintsScopeImpl) b;
        Composer composer = (Composer) c;
        int bitmask = (Integer) d;

        scope.getClass();
        if ((bitmask & 6) == 0) {
            bitmask |= composer.changed(scope) ? 4 : 2;
        }

        if (composer.shouldExecute(bitmask & 1, (bitmask & 0x13) != 18)) {
            float maxWidth = ConstraintsHelper.maxWidthValue(scope.constraints) / 2.0f;
            float visibleExtent = maxWidth + (itemWidth / 2.0f);
            // Slots per side: with a 360 wide box, item width 164 and spacing 80, the extent is
            // 180 + 82 = 262, and 262 / 80 = 3.275 rounds up to 4.
            int upperIndex = (int) (float) Math.ceil(visibleExtent / spacing);

            final FlingAnimator flunfoAnimator = carouselState;
            Object lazy = composer.rememberedValue();
            ComponentTimer empty = SharedExecutorHolder.pool;
            // The Lazy is built only while the slot still holds the sentinel from
            // SharedExecutorHolder.pool, so recompositions reuse one instance tied to this
            // carousel state.
            if (lazy == empty) {
                lazy = androidx.compose.runtime.d.d(
                        new DispatchInvoker(flunfoAnimator, 4)
                );
                composer.updateRememberedValue(lazy);
            }
            Lazy offsetAndCenterIndex = (Lazy) lazy;

            composer.startReplaceableGroup(-1636112380);
            // Slots run from centre minus upperIndex to centre plus upperIndex inclusive; a centre
            // of 10 with 4 per side composes indices 6 to 14, nine boxes.
            int startIndex = ((Number) offsetAndCenterIndex.getValue()).intValue() - upperIndex;
            int endIndex = ((Number) offsetAndCenterIndex.getValue()).intValue() + upperIndex;

            ModifierCompanion modCompanion = Modifier.Companion;
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;

            if (startIndex <= endIndex) {
                int i = startIndex;
                while (true) {
                    int index = i;
                    double offsetValue = flunfoAnimator.offset.getValue();
                    int size = items.size();

                    // Wraps the slot number into the list: index -2 with 5 items gives 3, and
                    // index 7 gives 2; an empty list makes floorMod throw ArithmeticException.
                    int inner = Math.floorMod(index, size);
                    // The group is keyed by the unwrapped index, so two slots showing the same
                    // item still keep separate state.
                    composer.startGroupWithIndex(-1636107089, index);

                    Modifier baseModifier = SizeModifiers.widthIn(
                            boxScope.align(modCompanion, Alignments.START),
                            160.0f,
                            164.0f
                    );

                    boolean indexDiff = composer.changed(index);
                    boolean offsetChanged = composer.changed(offsetValue);
                    int initIdx = initialIndex;

                    // The ScaleAnimator is rebuilt when the index, offset, initial index or
                    // spacing changed, or on first composition; otherwise the remembered one is
                    // reused.
                    offsetChanged = offsetChanged | indexDiff
                            | composer.changed(initIdx)
                            | composer.changed(spacing);

                    Object scaleRemembered = composer.rememberedValue();
                    if (offsetChanged || scaleRemembered == empty) {
                        scaleRemembered = new ScaleAnimator(index, offsetValue, initIdx, spacing);
                        composer.updateRememberedValue(scaleRemembered);
                    }

                    baseModifier = ProcessingDispatcher.applyModifier(baseModifier, (Function1) scaleRemembered);

                    MeasurePolicy measurePolicy =
                            BoxComposables.measurePolicy(Alignments.CENTER, false);
                    int hash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentCompositionLocalScope();
                    Modifier finalModifier = ModifierUtils.materialize(composer, baseModifier);

                    Defaults6.DEFAULTS.getClass();
                    ComposeFactory ctor = GameRouteConstants.TAB_ONE;

                    // A new layout node is created while the composer is inserting, else the
                    // existing node at this position is reused.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ctor);
                    } else {
                        composer.useNode();
                    }

                    UpdaterHelper.set(composer, measurePolicy, GameRouteConstants.TAB_FIVE);
                    UpdaterHelper.set(composer, localMap, GameRouteConstants.TAB_FOUR);
                    UpdaterHelper.set(composer, hash, GameRouteConstants.TAB_SIX);
                    UpdaterHelper.init(composer, GameRouteConstants.TAB_SEVEN);
                    UpdaterHelper.set(composer, finalModifier, GameRouteConstants.TAB_THREE);

                    // The content lambda receives the wrapped index and its item, so item content
                    // never sees the raw slot number.
                    Integer keyIndex = Integer.valueOf(inner);
                    Object item = items.get(inner);
                    Integer contentId = 0;
                    itemContent.apply(keyIndex, item, composer, contentId);

                    // The two endGroup calls close what startReusableNode and startGroupWithIndex
                    // opened, innermost first.
                    composer.endGroup(true);
                    composer.endGroup(false);

                    if (i == endIndex) break;
                    i++;
                }
            }

            composer.endGroup(false);

            long bgGray = ThemeProvider.current().palette.getBackgroundContent_0d7_KjU();
            ColorPalette2[] grayVisible = new ColorPalette2[]{new ColorPalette2(bgGray), new ColorPalette2(StaticColors.INSTANCE.getTransparent_0d7_KjU())};
            List backgroundToTransparent = CollectionUtils.toList(grayVisible);

            long transparentColor = StaticColors.INSTANCE.getTransparent_0d7_KjU();
            ColorPalette2 palette2_transparent = new ColorPalette2(transparentColor);
            long bgGray2 = ThemeProvider.current().palette.getBackgroundContent_0d7_KjU();
            ColorPalette2 palette2_gray = new ColorPalette2(bgGray2);

            List transparentToBackground = CollectionUtils.toList(new ColorPalette2[]{palette2_transparent, palette2_gray});

            GradientCompanion gradientCompanion = GradientDefaults.INSTANCE;

            Modifier startGradient = boxScope.align(
                    SizeModifiers.height(
                            SizeModifiers.width(Modifier.Companion, 164.0f),
                            80.0f
                    ),
                    Alignments.TOP
            );
            // The top 164 by 80 overlay fades from the theme background to transparent and the
            // bottom one the opposite way; isReversed swaps the two gradients.
            Modifier startBrush = FragmentUtilsKt.withBackground(
                    startGradient,
                    BrushFactory.linearGradient(
                            isReversed ? transparentToBackground : backgroundToTransparent, 0.0f, 14
                    )
            );
            BoxComposables.box(startBrush, composer, 0);

            Modifier endGradient = boxScope.align(
                    SizeModifiers.height(
                            SizeModifiers.width(Modifier.Companion, 164.0f),
                            80.0f
                    ),
                    Alignments.BOTTOM
            );
            Modifier endBrush = FragmentUtilsKt.withBackground(
                    endGradient,
                    BrushFactory.linearGradient(
                            !isReversed ? transparentToBackground : backgroundToTransparent, 0.0f, 14
                    )
            );
            BoxComposables.box(endBrush, composer, 0);

        } else {
            // The composer reported nothing to redo, so the whole group is skipped and its
            // previous output kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
