/*
 * Captures the arguments of a screen-content composable and replays them to
 * NetworkUtils.renderScreenContent when Compose invokes it with a composer.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final String title;
    public final ScreenIcon icon;
    public final int flags;
    public final int style;
    public final Modifier navigator;
    public final long startTime;
    public final long endTime;
    public final int extra;

    /**
     * The constructor's parameter order differs from the field order; callers must pass startTime
     * before endTime and flags before extra.
     */
    public ScreenContentLambda(Modifier navigator, String title, ScreenIcon icon, int style, long startTime, long endTime, int flags, int extra) {
        this.navigator = navigator;
        this.title = title;
        this.icon = icon;
        this.style = style;
        this.startTime = startTime;
        this.endTime = endTime;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // arg1 is only cast to Integer; its value plays no part in the call.
        Composer composer = (Composer) arg0;
        ((Integer) arg1).intValue();
        Modifier navigator = this.navigator;
        String title = this.title;
        ScreenIcon screenIcon = this.icon;
        int style = this.style;
        long startTime = this.startTime;
        long endTime = this.endTime;
        int flags = this.flags;
        // The stored flags are ORed with 1 before updateChangedFlags, so flags 6 becomes 7 and
        // flags 7 stays 7. extra is passed last, unchanged.
        NetworkUtils.renderScreenContent(
                navigator, title, screenIcon, style, startTime, endTime, composer,
                Modifiers.updateChangedFlags(flags | 1), this.extra);
        return Unit.INSTANCE;
    }
}
