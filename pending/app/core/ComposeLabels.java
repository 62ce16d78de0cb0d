/*
 * Draws an icon as an image through two composable functions. label turns an ImageVector into a
 * remembered vector painter and forwards to labelContent, which builds the modifier chain and the
 * Image. Both use the same scheme: an int of per-parameter change bits, taken from the caller's
 * bits or got by asking the composer, decides whether the body may be skipped, and a defaults mask
 * says which arguments were omitted. Each ends by registering an UpdateScopeBlock with its
 * arguments, so the restart group can call it again on recomposition.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

public abstract class ComposeLabels {

    /**
     * Fallback modifier for painters without a finite intrinsic size, built once from
     * ModifierDefaults.instance and CornerDefaults.largeCornerRadius.
     */
    public static final Modifier defaultModifier = ModifierUtils.combine(ModifierDefaults.instance, CornerDefaults.largeCornerRadius);

    /**
     * Each parameter has a pair of bit values in changed: 2/4 for icon, 16/32 for label, 128/256
     * for modifier and 1024/2048 for borderColor, where the larger value means changed and the
     * smaller means unchanged. In defaults, 4 means modifier was omitted and 8 means borderColor
     * was. Example: changed 0 with a new icon and the same label gives i = 4 | 16 = 20 before the
     * later slots are filled.
     */
    public static final void label(ImageVector icon, String label, Modifier modifier, long borderColor, Composer composer, int changed, int defaults) {
        int i;
        Composer _this$composer = composer;
        _this$composer.startRestartGroup(-126890956);
        // The caller gave no bits for icon, so the composer compares it with the last value: 4 for
        // changed, 2 for the same, merged with the caller's bits.
        if ((changed & 6) == 0) {
            if (_this$composer.changed(icon)) {
                i = 4;
            } else {
                i = 2;
            }
            i |= changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            if (_this$composer.changed(label)) {
                i |= 32;
            } else {
                i |= 16;
            }
        }
        int i2 = defaults & 4;
        // An omitted modifier is marked with both of its bits (384), so it is treated as static
        // and never forces the body to run.
        if (i2 != 0) {
            i |= 384;
        } else if ((changed & 384) == 0) {
            if (_this$composer.changed(modifier)) {
                i |= 256;
            } else {
                i |= 128;
            }
        }
        if ((changed & 3072) == 0) {
            // An omitted borderColor is marked unchanged, because its real value is only read from
            // LocalBetConfig below.
            if ((defaults & 8) == 0 && _this$composer.changed(borderColor)) {
                i |= 2048;
            } else {
                i |= 1024;
            }
        }
        // Masking with 1171 keeps bit 0 and the lower bit of every slot; a result of 1170 means
        // every argument is unchanged, and only then may the composer skip the body.
        if (_this$composer.shouldExecute(i & 1, (i & 1171) != 1170)) {
            _this$composer.startDefaults();
            // Bit 0 of changed with defaults still valid means the defaults were already applied
            // in an earlier pass, so this block is skipped.
            if ((changed & 1) != 0 && !_this$composer.getDefaultsInvalid()) {
                _this$composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    // -7169 is ~7168 and clears all of borderColor's bits, since its value comes
                    // from LocalBetConfig and not from the caller.
                    i &= -7169;
                }
            } else {
                if (i2 != 0) {
                    modifier = ModifierDefaults.instance;
                }
                if ((defaults & 8) != 0) {
                    borderColor = ((BetConfig) _this$composer.consume(LocalBetConfig.local)).value;
                    i &= -7169;
                }
            }
            _this$composer.endDefaults();
            // The label, modifier and color bits are forwarded as they are; the icon's bits are
            // replaced by 8, because the callee receives a painter and not the icon.
            labelContent(CoroutineAwait.rememberVectorPainter(icon, _this$composer), label, modifier, borderColor, _this$composer, (i & 112) | 8 | (i & 896) | (i & 7168), 0);
        } else {
            _this$composer.skipToGroupEnd();
        }
        DispatchHandle endRestartGroup = _this$composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Lets the runtime re-run label with the same arguments and masks when this scope is
            // invalidated.
            endRestartGroup.handler = new UpdateScopeBlock(icon, label, modifier, borderColor, changed, defaults, 1);
        }
    }

    /**
     * Uses the same bit layout as label, except that the painter slot is compared by instance
     * through changedInstance.
     */
    public static final void labelContent(Painter painter, String str, Modifier modifier2, long j, Composer composer, int i, int i2) {
        int i3;
        Modifier modifier2Combine;
        Shader2 shaderCallbackForBrush;
        Composer _this$composer = composer;
        _this$composer.startRestartGroup(-2142239481);
        if ((i & 6) == 0) {
            if (_this$composer.changedInstance(painter)) {
                i3 = 4;
            } else {
                i3 = 2;
            }
            i3 |= i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            if (_this$composer.changed(str)) {
                i3 |= 32;
            } else {
                i3 |= 16;
            }
        }
        int i4 = i2 & 4;
        if (i4 != 0) {
            modifier2Combine = modifier2;
            i3 |= 384;
        } else {
            modifier2Combine = modifier2;
            if ((i & 384) == 0) {
                if (_this$composer.changed(modifier2Combine)) {
                    i3 |= 256;
                } else {
                    i3 |= 128;
                }
            }
        }
        if ((i & 3072) == 0) {
            if ((i2 & 8) == 0 && _this$composer.changed(j)) {
                i3 |= 2048;
            } else {
                i3 |= 1024;
            }
        }
        if (_this$composer.shouldExecute(i3 & 1, (i3 & 1171) != 1170)) {
            _this$composer.startDefaults();
            Modifier m = ModifierDefaults.instance;
            if ((i & 1) != 0 && !_this$composer.getDefaultsInvalid()) {
                _this$composer.skipToGroupEnd();
                if ((i2 & 8) != 0) {
                    i3 &= -7169;
                }
            } else {
                if (i4 != 0) {
                    modifier2Combine = m;
                }
                if ((i2 & 8) != 0) {
                    j = ((BetConfig) _this$composer.consume(LocalBetConfig.local)).value;
                    i3 &= -7169;
                }
            }
            _this$composer.endDefaults();
            // The color counts as changed when the caller's bits say 2048, or when those bits are
            // undecided and the composer sees a new value. Example: slot bits 0 give 0 ^ 3072 =
            // 3072 > 2048, so the composer is asked; 1024 gives 2048, so it is not.
            boolean colorChanged = (((i3 & 7168) ^ 3072) > 2048 && _this$composer.changed(j)) || (i3 & 3072) == 2048;
            Object object = _this$composer.rememberedValue();
            ComponentTimer composable = SharedExecutorHolder.pool;
            // The Shader2 is rebuilt only after a color change or while nothing is remembered yet
            // (SharedExecutorHolder.pool marks the empty slot); the default color yields null.
            if (colorChanged || object == composable) {
                if (BetConfig.isEqual(j, BetConfig.DEFAULT_VALUE)) {
                    shaderCallbackForBrush = null;
                } else {
                    shaderCallbackForBrush = new Shader2(5, j);
                }
                _this$composer.updateRememberedValue(shaderCallbackForBrush);
                object = shaderCallbackForBrush;
            }
            Shader2 shader2 = (Shader2) object;
            Modifier semanticsModifier;
            if (str != null) {
                // Separate replaceable groups with their own keys keep the with-label and
                // without-label branches apart in the slot table.
                _this$composer.startReplaceableGroup(-536990979);
                boolean labelChanged = (i3 & 112) == 32;
                Object semantics = _this$composer.rememberedValue();
                // LabelSemantics is rebuilt only when the label's bits are 32 (changed) or when
                // nothing is remembered yet.
                if (labelChanged || semantics == composable) {
                    semantics = new LabelSemantics(str, 7);
                    _this$composer.updateRememberedValue(semantics);
                }
                semanticsModifier = SemanticsModifiers.semantics(m, false, (Function1) semantics);
                _this$composer.endReplaceableGroup(false);
            } else {
                _this$composer.startReplaceableGroup(-536832197);
                _this$composer.endReplaceableGroup(false);
                semanticsModifier = m;
            }
            // unspecified or infinite intrinsic size falls back to the default size modifier
            if (!PackedSize.isEqual(painter.getIntrinsicSize(), 9205357640488583168L)) {
                long intrinsicSize = painter.getIntrinsicSize();
                // The high 32 bits hold the width as float bits and the low 32 bits the height;
                // the fallback applies only when both are infinite.
                if (Float.isInfinite(Float.intBitsToFloat((int) (intrinsicSize >> 32))) && Float.isInfinite(Float.intBitsToFloat((int) (intrinsicSize & 4294967295L)))) {
                    m = defaultModifier;
                }
            } else {
                m = defaultModifier;
            }
            // Modifier order: the caller's modifier, then the size fallback or plain default, then
            // painting with fit scaling and the remembered Shader2, then semantics last.
            ImageComposables.Image(PainterModifiers.paint(modifier2Combine.then(m), painter, null, ScaleDefaults.fit, 0.0f, shader2, 22).then(semanticsModifier), _this$composer, 0);
        } else {
            _this$composer.skipToGroupEnd();
        }
        DispatchHandle endRestartGroup = _this$composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.handler = new UpdateScopeBlock(painter, str, modifier2Combine, j, i, i2, 2);
        }
    }
}
