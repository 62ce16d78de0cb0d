/*
 * Composable body that builds a layout from several caller-supplied pieces each time it runs. It
 * starts with a minimum height read from the transition state and adds span limits when they are
 * narrower than the default. It then picks a vertical or horizontal scroll modifier from the grid
 * state's orientation, feeding it the selection edge that changed since the previous pass, which
 * it finds by comparing against a selection stored on the FlowState. The caller's modifiers are
 * chained after that, and a remembered content lambda is shown inside. The FlowState is shared
 * between passes and is written on every pass.
 */
package app.core;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GameViewComposable implements Function2 {
    public final CollectionState $transition;
    public final ModifierParams $this_GridView;
    public final int $minSpan;
    public final int $maxSpan;
    public final FlowState $lazyGridState;
    public final TextFieldContent $selection;
    public final ScopeHolder $target;
    public final Modifier $leadingModifier;
    public final Modifier $trailingModifier;
    public final Modifier $headerModifier;
    public final Modifier $footerModifier;
    public final AlignmentSpec $horizontalAlignment;
    public final TextFieldManager $theme;
    public final boolean $selectable;
    public final Function1 $select;
    public final IndexConverter $itemContentPadding;
    public final CoroutineScopeHolder2 $itemContent;

    public GameViewComposable(CollectionState collectionState, ModifierParams modifierParams, int i, int i2, FlowState flowState,
            TextFieldContent textFieldContent, ScopeHolder scopeHolder, Modifier modifier22, Modifier modifier23, Modifier modifier24,
            Modifier modifier25, AlignmentSpec alignment, TextFieldManager textFieldManager, boolean z, Function1 function1,
            IndexConverter indexConverter, CoroutineScopeHolder2 coroutineScopeHolder2) {
        this.$transition = collectionState;
        this.$this_GridView = modifierParams;
        this.$minSpan = i;
        this.$maxSpan = i2;
        this.$lazyGridState = flowState;
        this.$selection = textFieldContent;
        this.$target = scopeHolder;
        this.$leadingModifier = modifier22;
        this.$trailingModifier = modifier23;
        this.$headerModifier = modifier24;
        this.$footerModifier = modifier25;
        this.$horizontalAlignment = alignment;
        this.$theme = textFieldManager;
        this.$selectable = z;
        this.$select = function1;
        this.$itemContentPadding = indexConverter;
        this.$itemContent = coroutineScopeHolder2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        int i = (Integer) obj2;
        // Bit 0 of the changed flags and whether the low two bits differ from 2 decide whether the
        // body runs; otherwise the else branch skips the whole group.
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            CollectionState transition = this.$transition;
            float minHeight = ((DpValue) ((ObservableValue) transition.minHeightState).getValue()).value;
            Modifier modifier = SizeModifiers.heightIn(Modifier.Companion, minHeight, 2);
            int minSpan = this.$minSpan;
            int maxSpan = this.$maxSpan;
            BlockKt.checkSpan(minSpan, maxSpan);
            ModifierParams gridView = this.$this_GridView;
            // The limits 1 and Integer.MAX_VALUE mean no constraint, so SizeModifier is added only
            // for a narrower range, for example minSpan 1 with maxSpan 3.
            if (minSpan != 1 || maxSpan != Integer.MAX_VALUE) {
                modifier = modifier.then(new SizeModifier(gridView, minSpan, maxSpan));
            }
            // The StateAction is cached in the composer and rebuilt only when the transition
            // instance changes or nothing has been remembered yet, which the pool sentinel marks.
            boolean zChangedInstance = composer.changedInstance(transition);
            Object next = composer.rememberedValue();
            if (zChangedInstance || next == SharedExecutorHolder.pool) {
                next = new StateAction(transition, 29);
                composer.updateRememberedValue(next);
            }
            Function0 function0 = (Function0) next;
            FlowState lazyGridState = this.$lazyGridState;
            Orientation2 orientation = (Orientation2) ((ObservableValue) lazyGridState.orientationState).getValue();
            TextFieldContent selection = this.$selection;
            long selectionRange = selection.selection;
            int rangeDefault = TextRangeUtils.DEFAULT_VALUE;
            // Track the selection edge that moved since the previous composition
            int selStart = (int) (selectionRange >> 32);
            long previousSelection = lazyGridState.previousSelection;
            // The start sits in the high 32 bits and the end in the low 32 bits. If the start
            // matches the previous start, the end is used. If both edges match, the value
            // TextRangeUtils.min returns is used. For example, previous (3,3) and current (3,7)
            // give 7.
            if (selStart == (int) (previousSelection >> 32)) {
                selStart = (int) (selectionRange & 0xffffffffL);
                if (selStart == (int) (previousSelection & 0xffffffffL)) {
                    selStart = TextRangeUtils.min(selectionRange);
                }
            }
            // This is written only after the comparison so the next pass compares against this
            // pass's selection; writing it earlier would make both edges always match.
            lazyGridState.previousSelection = selection.selection;
            AnnotatedText text = selection.text;
            TransformedState stateRecord = TextFieldStates.record(this.$target, text);
            int ordinal = orientation.ordinal();
            Modifier scrollModifier;
            // Ordinal 0 chooses the vertical modifier and 1 the horizontal one; any other ordinal
            // is reported and the lambda returns null instead of Unit.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    ErrorReporter.reportUnsupported();
                    return null;
                }
                scrollModifier = new HorizontalScrollModifier(lazyGridState, selStart, stateRecord, function0);
            } else {
                scrollModifier = new VerticalScrollModifier(lazyGridState, selStart, stateRecord, function0);
            }
            // Order of the chain: the height and span modifier, then clipping, scrolling, leading,
            // trailing, minimum size, header and footer, with alignment wrapped around all of
            // them. The content lambda is remembered under a fixed key and receives the same
            // transition, selection and maxSpan.
            ContentBox.show(AlignmentModifiers.apply(ClipModifiers.clipToBounds(modifier).then(scrollModifier).then(this.$leadingModifier)
                    .then(this.$trailingModifier).then(new MinSizeModifier(gridView)).then(this.$headerModifier).then(this.$footerModifier),
                    this.$horizontalAlignment),
                    RetryUseCaseKt.rememberComposableLambda(1412697320, new GameViewContent(this.$theme, transition, this.$selectable,
                            this.$select, selection, this.$itemContentPadding, this.$itemContent, maxSpan), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
