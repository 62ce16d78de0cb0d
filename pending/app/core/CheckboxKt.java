/*
 * Builds a small Compose checkbox-style menu: a scrollable, shadowed column container and
 * selectable rows that show an optional icon and a label text, colored from a CheckboxColors
 * palette by selection state. CheckboxWithDefaults fills in an omitted modifier or palette, wraps
 * the click callback in a remembered content lambda and passes them to CheckboxContent.
 * CheckboxContent emits the column and runs that lambda inside it, while CheckboxRow is the unit
 * drawn for one entry. Each composable packs per-argument change state into its int flags and
 * skips its body when nothing changed. Each one also registers a restart handler that calls it
 * again with the same arguments.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class CheckboxKt {
    /**
     * Palette used when CheckboxWithDefaults is called with its colors argument omitted; it is
     * built once in the static initializer.
     */
    public static final CheckboxColors defaultColors;

    static {
        Inheritance light = Inheritance.Inherit;

        ThemeDefaults themeDefaults = ConfigDefaults.holder;

        Inheritance inheritance = Inheritance.Inherit;
        Inheritance inheritance2 = Inheritance.Inherit;
        // The slots take the primary color, then secondary twice, then two copies of secondary at
        // alpha 0.38.
        CheckboxColors colors = new CheckboxColors(
                BetConfig.primary,
                BetConfig.secondary,
                BetConfig.secondary,
                BetConfig.withAlpha(0.38f, BetConfig.secondary),
                BetConfig.withAlpha(0.38f, BetConfig.secondary)
        );
        defaultColors = colors;
    }

    /**
     * Emits one column layout node and then calls composableLambda3 with ColumnScopeImpl.INSTANCE
     * as its receiver, so the caller's content is placed inside the column. The int i carries the
     * caller's change bits, three per argument after bit 0: colors in 0x6, modifier in 0x30 and
     * the lambda in 0x180.
     */
    public static final void CheckboxContent(CheckboxColors colors, Modifier modifier, ComposableLambda3 composableLambda3, Composer composer, int i) {
        composer.startRestartGroup(-527864079);
        int changed = i;
        // An argument is compared here only when the caller left its bits unset; the result writes
        // 4 for changed or 2 for unchanged into that argument's slot.
        if ((i & 0x6) == 0) {
            changed |= composer.changed(colors) ? 4 : 2;
        }
        if ((i & 0x30) == 0) {
            changed |= composer.changed(modifier) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            changed |= composer.changedInstance(composableLambda3) ? 256 : 128;
        }
        // The body runs when bit 0 forces it or when any argument is not known to be unchanged.
        // The mask 0x93 keeps bit 0 plus the low bit of each slot, and 146 is 2 | 16 | 128, the
        // pattern of three unchanged arguments, so only that exact pattern skips.
        if (composer.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
            VerticalAlignment shape = ComponentDefaults.defaultShape;
            // The modifier chain starts from the caller's modifier and adds a shadow of 3 with the
            // DpUtils.rounded(4.0f) shape and the palette's background color. It then sizes the
            // column to its children's minimum intrinsic width, adds small vertical padding and
            // makes it vertically scrollable with a remembered scroll state.
            Modifier modifier2 = FragmentUtilsKt.background(ButtonTypeMapper.shadow(modifier, 3.0f, DpUtils.rounded(4.0f), 0L, 28), colors.backgroundColor, AttributeUtils.rectangle);
            SizeMode sizeMode = SizeMode.Min;
            Modifier modifier3 = ComposeHelper.verticalScroll(ComposeUtils.padSymmetricWithDefaults(ModifierUtils.minIntrinsicWidth(modifier2), 0.0f, ComponentDefaults.paddingSmall, 1), ComposeHelper.rememberScroll(composer), true);
            // Moves the lambda's change bits from 0x180 up into 0x1c00, and the shift further
            // below brings them down into 0x70, the second-argument slot of the content call.
            // Example: a changed lambda (256) gives 256 << 3 = 2048, then 2048 >> 6 = 32, so the
            // call receives 32 | 6 = 38.
            int bits = changed << 3 & 0x1c00;
            ColumnPolicy measurePolicy = ColumnPolicies.policy(Arrangement.top, Alignment.start, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValues compositionContext = composer.currentLocalValues();
            Modifier modifier4 = ModifierMaterializer.materialize(composer, modifier3);
            Defaults6.DEFAULTS.getClass();
            NodeFactory factory = GameRouteConstants.TAB_ONE;
            // createNode builds a fresh node on first composition and useNode reuses the existing
            // one on recomposition; the setters below then apply the policy, locals, key hash and
            // modifier to it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, measurePolicy, GameRouteConstants.TAB_FIVE);
            Updater.set(composer, compositionContext, GameRouteConstants.TAB_FOUR);
            Updater.set(composer, hashCode, GameRouteConstants.TAB_SIX);
            Updater.init(composer, GameRouteConstants.TAB_SEVEN);
            Updater.set(composer, modifier4, GameRouteConstants.TAB_THREE);
            // The 6 fills the first slot, which describes the fixed ColumnScopeImpl.INSTANCE
            // receiver.
            int i2 = bits >> 6 & 0x70 | 6;
            composableLambda3.call(ColumnScopeImpl.INSTANCE, composer, i2);
            // Closes the node opened by startNode.
            composer.end(true);
        } else {
            // Nothing changed, so the previous output of this group is kept as it is.
            composer.skipToGroupEnd();
        }
        // A non-null handle means this scope can be recomposed later; the lambda stored on it
        // calls CheckboxContent again with the same colors, modifier, content and flags.
        DispatchHandle handle = composer.endRestartGroup();
        if (handle != null) {
            handle.handler = new CheckboxLambda(colors, modifier, composableLambda3, i);
        }
    }

    /**
     * argc is a bit set of omitted arguments: bit 1 marks the modifier as not passed and bit 2
     * marks colors as not passed. The matching default replaces each omitted argument inside the
     * body.
     */
    public static final void CheckboxWithDefaults(Modifier modifier, CheckboxColors colors, Function1 function1, Composer composer, int i,
                                                  int argc) {
        composer.startRestartGroup(-625529233);
        int changed;
        // An omitted modifier is recorded as 6 in its slot, so the default is never treated as
        // changed.
        if ((argc & 1) != 0) {
            changed = i | 6;
        } else {
            changed = i | (composer.changed(modifier) ? 4 : 2);
        }
        if ((argc & 2) != 0) {
            // '0' is char code 48 (0x30), the same marker used for an omitted colors argument; ' '
            // is 32, the changed code for that slot.
            changed |= '0';
        } else {
            changed |= composer.changed(colors) ? ' ' : 16;
        }
        // Unlike the other two arguments, the callback is always compared, even when the caller
        // already supplied its bits.
        if (composer.changedInstance(function1)) {
            changed |= 256;
        } else {
            changed |= 128;
        }
        Modifier modifier2 = modifier;
        CheckboxColors colors2 = colors;
        if (composer.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
            // Defaults are resolved only when the body runs; on a skip the raw arguments are kept
            // for the restart handler.
            modifier2 = (argc & 1) != 0 ? Modifier.Companion : modifier;
            colors2 = (argc & 2) != 0 ? defaultColors : colors;
            // The remembered lambda wraps the callback and the resolved palette as the column's
            // content, and key -250345048 ties it to this call site so it is reused across
            // recompositions.
            ComposableLambda3 composable = ComposableLambdas.remember(
                    -250345048,
                    new CheckboxClickLambda(
                            15,
                            function1,
                            colors2
                    ),
                    composer
            );
            // Remaps change bits to CheckboxContent's argument order: modifier bits move from 0x6
            // up to 0x30, colors bits move from 0x30 down to 0x6, and 0x180 marks the remembered
            // lambda. Example: an omitted modifier (6) and changed colors (32) give 48 | 4 | 384 =
            // 436.
            CheckboxContent(colors2, modifier2, composable, composer, changed << 3 & 0x70 | (changed >> 3 & 0xe | 0x180));
        } else {
            composer.skipToGroupEnd();
        }
        DispatchHandle block2 = composer.endRestartGroup();
        if (block2 != null) {
            // Recomposition repeats this call with the resolved modifier and palette and the
            // original i and argc.
            block2.handler = new CheckboxLambda(
                    modifier2,
                    colors2,
                    function1,
                    i,
                    argc,
                    14
            );
        }
    }

    /**
     * Emits one selectable row made of an optional icon box followed by the checked string as
     * text. checked2 is the selection state that picks selected or unselected colors for both icon
     * and text. onClick is wrapped together with checked2 into the row's click handler.
     */
    public static final void CheckboxRow(
            String checked,
            boolean checked2,
            CheckboxColors colors,
            Modifier modifier,
            TriPredicate icon,
            Function0 onClick,
            Composer composer,
            int i) {
        composer.startRestartGroup(-2001167027);
        int changed = i;
        // Six arguments use six slots, 0x6, 0x30, 0x180, 0xc00, 0x6000 and 0x30000 (196608), and
        // each is filled with the changed or unchanged code.
        if ((i & 0x6) == 0) {
            changed |= composer.changed(checked) ? 4 : 2;
        }
        if ((i & 0x30) == 0) {
            changed |= composer.changedFlag(checked2) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            changed |= composer.changed(colors) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            changed |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            changed |= composer.changedInstance(icon) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            changed |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, the all-unchanged pattern, and 74899 adds
        // bit 0. The body is therefore skipped only when no argument changed and nothing forces
        // it.
        if (composer.shouldExecute(changed & 1, (changed & 74899) != 74898)) {
            VerticalAlignment shape = ComponentDefaults.defaultShape;
            float f = ComponentDefaults.spacing;
            BorderStyle border = new BorderStyle(f, true, new ConfigLambda(27));
            // The remembered click handler must be rebuilt when checked2 or onClick changed, which
            // is when their slots read 32 or 131072; changes to other arguments keep the stored
            // handler.
            int invalid = ((changed & 112) == 32 ? 1 : 0) | ((changed & 0x70000) == 131072 ? 1 : 0);
            Object large = composer.rememberedValue();
            // SharedExecutorHolder.pool is the value this code treats as an empty slot, so the
            // handler is also built on first composition.
            if ((invalid != 0) || large == SharedExecutorHolder.pool) {
                large = new SelectClickLambda(checked2, onClick, 0);
                composer.updateRememberedValue(large);
            }
            // The row is made selectable with checked2 and the label, fills the full width, and is
            // bounded by 112, 48, 280 and 48 in SizeModifiers.sizeIn's argument order. Horizontal
            // padding of the spacing value follows.
            Modifier m = SizeModifiers.sizeIn(
                    SizeModifiers.fillWidth(
                            Delegates.selectable(
                                    modifier,
                                    checked2,
                                    checked,
                                    (Function0) large,
                                    12
                            ), 1f),
                    112.0f, 48.0f, 280.0f, 48.0f
            );
            Modifier modifier2 = ComposeUtils.padSymmetricWithDefaults(m, f, 0.0f, 2);
            // The row measure policy is built from the border style and shape, with 54 passed
            // through as its flags.
            RowPolicy box = ComposeBoxes.rowPolicy(border, shape, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValues compositionContext = composer.currentLocalValues();
            Modifier modifier3 = ModifierMaterializer.materialize(composer, modifier2);

            Defaults6.DEFAULTS.getClass();
            NodeFactory factory = GameRouteConstants.TAB_ONE;
            composer.startNode();

            boolean applier = composer.inserting;

            if (applier) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            Setter policySetter = GameRouteConstants.TAB_FIVE;
            Updater.set(composer, box, policySetter);

            Setter localsSetter = GameRouteConstants.TAB_FOUR;
            Updater.set(composer, compositionContext, localsSetter);

            Integer hashCodeInt = Integer.valueOf(hashCode);

            Setter hashSetter = GameRouteConstants.TAB_SIX;
            Updater.set(composer, hashCodeInt, hashSetter);

            SetterBlock initBlock = GameRouteConstants.TAB_SEVEN;
            Updater.init(composer, initBlock);

            Setter modifierSetter = GameRouteConstants.TAB_THREE;
            Updater.set(composer, modifier3, modifierSetter);

            // The two branches use distinct replace-group keys, so an icon group is never matched
            // against an empty one when icon turns null or back.
            if (icon == null) {
                composer.startReplaceGroup(-1597947094);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1597947093);
                float iconPadding = ComponentDefaults.iconPadding;
                Modifier empty = Modifier.Companion;
                Modifier modifier4 = SizeModifiers.paddingOf(empty, iconPadding, 0f, iconPadding, iconPadding, 2);
                boolean propagateMinConstraints = false;
                ModifierPolicy boxPolicy = BoxPolicies.boxPolicy(Alignment.topStart, propagateMinConstraints);
                int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                LocalValues compositionContext2 = composer.currentLocalValues();
                Modifier modifier5 = ModifierMaterializer.materialize(composer, modifier4);

                composer.startNode();
                boolean applier2 = composer.inserting;

                if (applier2) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, boxPolicy, policySetter);
                Updater.set(composer, compositionContext2, localsSetter);
                ImageSrcAppender.applyHash(hashCode2, composer, hashSetter, composer, initBlock);
                Updater.set(composer, modifier5, modifierSetter);

                // The icon is tinted by selection: selectedIconColor when checked2 is true,
                // unselectedIconColor otherwise.
                long betConfig2 = (checked2) ? colors.selectedIconColor : colors.unselectedIconColor;

                icon.call(new BetConfig(betConfig2), composer, 0);
                // The first end closes the icon box node and the second closes the replace group.
                composer.end(true);
                composer.end(false);
            }

            // The text color follows the same selection rule as the icon.
            long checkedText = (checked2) ? colors.selectedTextColor : colors.unselectedTextColor;
            int textAlign = ComponentDefaults.textAlign;
            long textSize = ComponentDefaults.textSize;
            FontWeight weight = ComponentDefaults.textWeight;
            long lineHeight = ComponentDefaults.textLineHeight;
            long spacing = ComponentDefaults.textSpacing;

            TextStyleSpec textStyle = new TextStyleSpec(checkedText, textSize, weight, null, spacing, textAlign, lineHeight, 16613240);

            BorderElement2 bordered = new BorderElement2(1.0f, true);

            // changed & 0xe forwards the label's change bits to the text call as the bits of its
            // first argument.
            CustomerIoInitializer.text(checked, bordered, textStyle, null, 0, false, 1, 0, null, null, composer, changed & 0xe | 1572864, 952);
            // Closes the row node opened above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        DispatchHandle block4 = composer.endRestartGroup();
        if (block4 != null) {
            // The restart handler calls CheckboxRow again with all six arguments and the original
            // flags.
            block4.handler = new CheckboxRowLambda(checked, checked2, colors, modifier, icon, onClick, i);
        }
    }
}
