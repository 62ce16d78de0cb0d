/*
 * Holds four unrelated Function1 behaviours, chosen by the kind field and fed by two captured
 * objects and one boolean. Kind 0 updates a focus flag and moves the text cursor to the end. Kind
 * 1 registers paging accessibility actions. Kind 2 fills a lazy list and appends one trailing
 * item. Kind 3 draws a sliding linear gradient, and any other kind draws a radial glow whose
 * colours depend on a card type and a product tab. Each branch casts first, second and the
 * argument to the types it needs, so a kind that does not match its captured values throws
 * ClassCastException.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlin.reflect.KProperty;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import androidx.compose.runtime.MutableState;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.galtalin.uikit.compose.color.StaticColors;

public final class ActionLambda3 implements Function1 {
    /**
     * Selects the branch in invoke: 0 to 3 are handled explicitly, and every other value falls to
     * the card glow branch.
     */
    public final int kind;
    public final Object first;
    /**
     * Per-branch switch: it allows the cursor move in kind 0, picks primary or secondary actions
     * in kind 1, picks the enabled or disabled trailing item in kind 2, mirrors the direction in
     * kind 3, and in the glow branch chooses between type-only palettes and tab-based palettes.
     */
    public final boolean flag;
    public final Object second;

    /**
     * The kind argument comes last here; the second constructor below takes the same values with
     * the flag first.
     */
    public ActionLambda3(Object obj, boolean z, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.flag = z;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = null;
        Object obj2 = this.second;
        boolean z = this.flag;
        Object obj3 = this.first;
        switch (this.kind) {
            case 0:
                MutableState mutableState = (MutableState) obj3;
                FlowCollector5 flowCollector5 = (FlowCollector5) obj;
                MutableState mutableState2 = (MutableState) obj2;
                flowCollector5.getClass();
                // The old value is read before the write below, so the cursor moves only on a
                // false-to-true change and not on every update while active.
                boolean zReadFlag = TextFieldKt.readFlag(mutableState);
                mutableState.setValue(flowCollector5.isActive());
                if (!zReadFlag && flowCollector5.isActive() && z) {
                    TextFieldValue textFieldValue = (TextFieldValue) mutableState2.getValue();
                    int length = ((TextFieldValue) mutableState2.getValue()).text.value.length();
                    // Collapses the selection at the text end; for text "abc" the range becomes
                    // (3, 3), which puts the cursor after the last character.
                    mutableState2.setValue(TextFieldValue.copy(textFieldValue, null, TextRanges.of(length, length), 5));
                }
                return Unit.INSTANCE;
            case 1:
                LazyIntSize lazyIntSize = (LazyIntSize) obj3;
                CoroutineScope coroutineScope = (CoroutineScope) obj2;
                AnimatedTarget animatedTarget = (AnimatedTarget) obj;
                // Flag true installs the two PRIMARY actions and false the two SECONDARY ones; the
                // indexes 0 to 3 passed to PagingActionLambda tell the four actions apart.
                if (z) {
                    PagingActionLambda firstAction = new PagingActionLambda(lazyIntSize, coroutineScope, 0);
                    KProperty[] kPropertyArr = AnimationHelper.PROPERTIES;
                    animatedTarget.set(PagingActionKeys.PRIMARY_START, new AccessibilityAction(null, firstAction));
                    PagingActionLambda secondAction = new PagingActionLambda(lazyIntSize, coroutineScope, 1);
                    animatedTarget.set(PagingActionKeys.PRIMARY_END, new AccessibilityAction(null, secondAction));
                } else {
                    PagingActionLambda thirdAction = new PagingActionLambda(lazyIntSize, coroutineScope, 2);
                    KProperty[] kPropertyArr2 = AnimationHelper.PROPERTIES;
                    animatedTarget.set(PagingActionKeys.SECONDARY_START, new AccessibilityAction(null, thirdAction));
                    PagingActionLambda fourthAction = new PagingActionLambda(lazyIntSize, coroutineScope, 3);
                    animatedTarget.set(PagingActionKeys.SECONDARY_END, new AccessibilityAction(null, fourthAction));
                }
                return Unit.INSTANCE;
            case 2:
                ListBinder listBinder = (ListBinder) obj;
                List items = (Items) obj3;
                Function2 function2 = (Function2) obj2;
                listBinder.getClass();
                // Registers one entry per list element, each drawn by ItemRenderer; the enabled or
                // disabled item is added after them, so it always comes last.
                listBinder.items(items.size(), null, new ListElementGetter(14, items), new ComposableLambda3(new ItemRenderer(items, function2, 10), true, 802480018));
                if (z) {
                    ListBinder.item(listBinder, FragmentUtils.ENABLED_ITEM);
                } else {
                    ListBinder.item(listBinder, FragmentUtils.DISABLED_ITEM);
                }
                return Unit.INSTANCE;
            case 3:
                ComposeScope composeScope = (ComposeScope) obj;
                Lazy lazyValue = (Lazy) obj3;
                List gradientColors = (List) obj2;
                composeScope.getClass();
                // The size is packed into a long: the high 32 bits hold the width's float bits and
                // the low 32 bits hold the height's.
                float fIntBitsToFloat = Float.intBitsToFloat((int) (composeScope.getSize() >> 32));
                float fIntBitsToFloat2 = Float.intBitsToFloat((int) (composeScope.getSize() & 4294967295L));
                // Start x of the gradient is the lazy progress times 1.5 widths. With width 100
                // and progress 0.5 it is 75; when the flag is set it is mirrored to 100 - 75 = 25.
                float fFloatValue = ((Number) lazyValue.getValue()).floatValue() * fIntBitsToFloat * 1.5f;
                if (z) {
                    fFloatValue = fIntBitsToFloat - fFloatValue;
                }
                // The gradient spans 1.5 widths and runs leftwards when the flag is set, so the
                // end x is 75 + 150 = 225 normally and 25 - 150 = -125 when mirrored.
                float f = 1.5f * fIntBitsToFloat;
                if (z) {
                    f = -f;
                }
                float f2 = fFloatValue + f;
                // offsets pack x into the high 32 bits and y into the low 32 bits
                ComposeScope.drawRect(composeScope, new LinearGradientBrush(gradientColors, null, ((long) Float.floatToRawIntBits(fFloatValue) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L), ((long) Float.floatToRawIntBits(f2) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L)), 0L, ((long) Float.floatToRawIntBits(fIntBitsToFloat) << 32) | (Float.floatToRawIntBits(fIntBitsToFloat2) & 4294967295L), 0.0f, null, 122);
                return Unit.INSTANCE;
            default:
                ComposeScope composeScope2 = (ComposeScope) obj;
                TaskCardType taskCardType = (TaskCardType) obj3;
                ProductTab productTab = (ProductTab) obj2;
                composeScope2.getClass();
                // The DEFAULT card type gets no glow. Without the flag the palette depends only on
                // the card type; with it, the DEPOSIT tab uses type-dependent colours, the GAMING
                // tab uses one fixed pair, and any other tab leaves list null.
                if (taskCardType != TaskCardType.DEFAULT) {
                    if (!z) {
                        switch (TaskCardTypeMapping.ORDINALS[taskCardType.ordinal()]) {
                            case 2: {
                                MutableState themeState = ThemeColors.STATE;
                                ColorPalette2[] colorPalette2Arr = new ColorPalette2[2];
                                StaticColors staticColors = StaticColors.INSTANCE;
                                colorPalette2Arr[0] = new ColorPalette2(staticColors.getYellow40_0d7_KjU());
                                colorPalette2Arr[1] = new ColorPalette2(staticColors.getBlack0_0d7_KjU());
                                list = CollectionsKt.listOf(colorPalette2Arr);
                                break;
                            }
                            default: {
                                MutableState themeState = ThemeColors.STATE;
                                ColorPalette2[] colorPalette2Arr2 = new ColorPalette2[2];
                                StaticColors staticColors2 = StaticColors.INSTANCE;
                                colorPalette2Arr2[0] = new ColorPalette2(staticColors2.getDarkOrange40_0d7_KjU());
                                colorPalette2Arr2[1] = new ColorPalette2(staticColors2.getBlack0_0d7_KjU());
                                list = CollectionsKt.listOf(colorPalette2Arr2);
                                break;
                            }
                        }
                    } else if (productTab == ProductTab.DEPOSIT) {
                        switch (TaskCardTypeMapping.ORDINALS[taskCardType.ordinal()]) {
                            case 2: {
                                MutableState themeState = ThemeColors.STATE;
                                ColorPalette2[] colorPalette2Arr3 = new ColorPalette2[2];
                                StaticColors staticColors3 = StaticColors.INSTANCE;
                                colorPalette2Arr3[0] = new ColorPalette2(staticColors3.getYellow30_0d7_KjU());
                                colorPalette2Arr3[1] = new ColorPalette2(staticColors3.getWhite0_0d7_KjU());
                                list = CollectionsKt.listOf(colorPalette2Arr3);
                                break;
                            }
                            default: {
                                MutableState themeState = ThemeColors.STATE;
                                ColorPalette2[] colorPalette2Arr4 = new ColorPalette2[2];
                                StaticColors staticColors4 = StaticColors.INSTANCE;
                                colorPalette2Arr4[0] = new ColorPalette2(staticColors4.getDarkOrange30_0d7_KjU());
                                colorPalette2Arr4[1] = new ColorPalette2(staticColors4.getWhite0_0d7_KjU());
                                list = CollectionsKt.listOf(colorPalette2Arr4);
                                break;
                            }
                        }
                    } else if (productTab == ProductTab.GAMING) {
                        MutableState themeState = ThemeColors.STATE;
                        ColorPalette2[] colorPalette2Arr5 = new ColorPalette2[2];
                        StaticColors staticColors5 = StaticColors.INSTANCE;
                        colorPalette2Arr5[0] = new ColorPalette2(staticColors5.getPurple_0d7_KjU());
                        colorPalette2Arr5[1] = new ColorPalette2(staticColors5.getWhite0_0d7_KjU());
                        list = CollectionsKt.listOf(colorPalette2Arr5);
                    }
                }
                // A null list means no palette matched, so nothing is drawn.
                if (list == null) {
                    return Unit.INSTANCE;
                }
                // The glow centre is half the width on x and 0 on y, packed the same way as the
                // size.
                long jFloatToRawIntBits = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (composeScope2.getSize() >> 32)) * 0.5f) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
                float fIntBitsToFloat3 = Float.intBitsToFloat((int) (composeScope2.getSize() & 4294967295L));
                FontCache fontCache = composeScope2.getDrawContext();
                long jInvoke = fontCache.getTimestamp();
                // Canvas state is saved before scaling and restored in finally, so the scale does
                // not leak into later drawing even if drawing throws.
                fontCache.getCollector().save();
                try {
                    WrappedDelegate wrappedDelegate = (WrappedDelegate) fontCache.key;
                    // Scales x around the centre by 0.699 times the high half of the delegate's
                    // packed value divided by the height, and keeps y at 1. Because the circle's
                    // radius is the height, this stretches it horizontally.
                    wrappedDelegate.scaleAroundPivot((Float.intBitsToFloat((int) (((FontCache) wrappedDelegate.delegate).getTimestamp() >> 32)) * 0.699f) / fIntBitsToFloat3, 1.0f, jFloatToRawIntBits);
                    ComposeScope.drawCircle(composeScope2, new RadialGradientBrush(list, jFloatToRawIntBits, fIntBitsToFloat3), fIntBitsToFloat3, jFloatToRawIntBits, null, 120);
                } finally {
                    StringBuilders.restore(fontCache, jInvoke);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets the same fields as the first constructor, with the flag given first.
     */
    public ActionLambda3(boolean z, Object obj, Object obj2, int i) {
        this.kind = i;
        this.flag = z;
        this.first = obj;
        this.second = obj2;
    }
}
