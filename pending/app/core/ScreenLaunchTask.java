/*
 * Captures every argument of one LocaleTagMapper.screenContent call so the call can be replayed,
 * with a Composer supplied as the first invoke argument. The fields are stored unchanged; only the
 * first two flag ints are adjusted on each replay.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenLaunchTask implements Function2 {
    public final Modifier modifier;
    public final CharSequence profileName;
    public final ScreenImage image;
    public final boolean isPanZoom;
    public final CharSequence subtitle;
    public final Integer finish;
    public final ReadingProgress readingProgress;
    public final LabelContract labelContract;
    public final LaunchConfig config;
    public final LaunchState state;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    /**
     * The three flag ints follow the Composer in the screenContent call; changedFlags and
     * extraChangedFlags are rewritten through Modifiers.updateFlags on each invoke, while
     * defaultFlags is passed as stored.
     */
    public final int changedFlags;
    public final int extraChangedFlags;
    public final int defaultFlags;

    public ScreenLaunchTask(Modifier modifier, CharSequence profileName, ScreenImage image, boolean isPanZoom, CharSequence subtitle, Integer finish, ReadingProgress readingProgress, LabelContract labelContract, LaunchConfig config, LaunchState state, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int changedFlags, int extraChangedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.profileName = profileName;
        this.image = image;
        this.isPanZoom = isPanZoom;
        this.subtitle = subtitle;
        this.finish = finish;
        this.readingProgress = readingProgress;
        this.labelContract = labelContract;
        this.config = config;
        this.state = state;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.changedFlags = changedFlags;
        this.extraChangedFlags = extraChangedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The low bit is forced on in the main flags before updateFlags, so with changedFlags 6
        // the helper receives 7; the extra flags go through without that bit.
        int updatedFlags = Modifiers.updateFlags(this.changedFlags | 1);
        int updatedExtraFlags = Modifiers.updateFlags(this.extraChangedFlags);
        LocaleTagMapper.screenContent(this.modifier, this.profileName, this.image, this.isPanZoom, this.subtitle, this.finish, this.readingProgress, this.labelContract, this.config, this.state, this.firstAction, this.secondAction, this.thirdAction, composer, updatedFlags, updatedExtraFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
