/*
 * Stores one SmallTimer call's arguments in final fields when constructed. Whenever Compose
 * invokes it with a Composer and an Integer, it calls SmallTimerKt.SmallTimer again with those
 * stored values and the new Composer. Because nothing is reassigned, every replay passes the same
 * time, labels, modifier, config, style, size, action and defaultFlags.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Captures every SmallTimer argument so the same call can be replayed with a new Composer.
 */
public final class ActionRunner2 implements Function2 {
    public final long time;
    public final SmallTimerLabels labels;
    public final Modifier modifier;
    public final SmallTimerConfig config;
    public final SmallTimerStyle style;
    public final SmallTimerSize size;
    public final Function0 action;
    public final int changed;
    public final int defaultFlags;
    public ActionRunner2(long time, SmallTimerLabels labels, Modifier modifier, SmallTimerConfig config, SmallTimerStyle style, SmallTimerSize size, Function0 action, int changed, int defaultFlags) {
        this.time = time;
        this.labels = labels;
        this.modifier = modifier;
        this.config = config;
        this.style = style;
        this.size = size;
        this.action = action;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer)changedArg).getClass();
        long timeValue = this.time;
        SmallTimerLabels timerLabels = this.labels;
        Modifier timerModifier = this.modifier;
        SmallTimerConfig timerConfig = this.config;
        SmallTimerStyle timerStyle = this.style;
        SmallTimerSize timerSize = this.size;
        // Bit 0 is ORed into the stored changed flags before updateChangedFlags. defaultFlags
        // passes through unchanged.
        SmallTimerKt.SmallTimer(timeValue, timerLabels, timerModifier, timerConfig, timerStyle, timerSize, this.action, composer, Modifiers.updateChangedFlags(this.changed | 1), this.defaultFlags);
        // Whatever SmallTimer returns is dropped, so callers of this Function2 always get Unit.
        return Unit.INSTANCE;
    }
}
