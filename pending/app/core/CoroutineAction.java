/*
 * A Function1 that does one of two jobs, chosen by the constructor through $variant. Variant 0
 * draws content through a DrawCommand whose offset comes from half the drawing width. Variant 1
 * sends the given sink a copy of a CasinoMessagesViewModel's screen state with a new MESSAGES tab.
 * The variants share fields: $this_applyFrostedEffect holds a Function0 in one and the view model
 * in the other.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CoroutineAction implements Function1 {
    public final int $variant;
    public final long $factor;
    public final Object $this_applyFrostedEffect;
    public final boolean $applyFilter;

    public CoroutineAction(long factor, Function0 this_applyFrostedEffect, boolean applyFilter) {
        $variant = 0;
        $factor = factor;
        $this_applyFrostedEffect = this_applyFrostedEffect;
        $applyFilter = applyFilter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch ($variant) {
            case 0: {
                Function0 function = (Function0) $this_applyFrostedEffect;
                // The draw size is a packed long; for a width of 200, 100 is passed to
                // OffsetFactory.create.
                DrawScope $this$drawWithContent = (DrawScope) obj;
                // The high 32 bits of the packed size hold the width.
                DrawOffset offset = OffsetFactory.create($this$drawWithContent, Float.intBitsToFloat((int) ($this$drawWithContent.drawContext.getSize() >> 32)) / 2.0F);
                // In this variant $factor goes to the shader; in variant 1 it goes into the state
                // copy.
                Shader2 shader = new Shader2(5, $factor);
                return $this$drawWithContent.draw(new DrawCommand(0, function, offset, shader, $applyFilter));
            }
            default: {
                CasinoMessagesViewModel viewModel = (CasinoMessagesViewModel) $this_applyFrostedEffect;
                ScreenStateSink sink = (ScreenStateSink) obj;
                MessagesScreenState screenState = viewModel.screenState;
                // A new tab value is built on every invoke rather than reused.
                MessagesTab tab = new MessagesTab(TabType.MESSAGES, ScreenTag.MESSAGES.getKey(), 0, false, null, 24);
                // The session id is read when the state is emitted, so each emission carries the
                // id that is current at that moment.
                String id = SessionIds.current();
                sink.emit(MessagesScreenState.copy(screenState, $factor, null, tab, $applyFilter, id, 2));
                return Unit.INSTANCE;
            }
        }
    }

    public CoroutineAction(CasinoMessagesViewModel this_applyFrostedEffect, long factor, boolean applyFilter) {
        $variant = 1;
        $this_applyFrostedEffect = this_applyFrostedEffect;
        $factor = factor;
        $applyFilter = applyFilter;
    }
}
