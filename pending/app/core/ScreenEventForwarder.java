/*
 * Turns one-argument callbacks into view-model events for one AchievementsFragment, with index
 * choosing the case: 0 wraps a PrizeType in a PrizeTypeEvent, and any other index forwards the
 * TypeMarker itself to the same onEvent.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScreenEventForwarder implements Function1 {
    public final int index;
    public final AchievementsFragment screen;

    public ScreenEventForwarder(AchievementsFragment achievementsFragment, int i) {
        this.index = i;
        this.screen = achievementsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0: {
                PrizeType prizeType = (PrizeType) obj;
                // Calling getClass makes a null argument throw NullPointerException here, before
                // any event reaches the view model.
                prizeType.getClass();
                SuccessStyle successStyle = AchievementsFragment.successStyle;
                this.screen.getViewModel().onEvent(new PrizeTypeEvent(prizeType));
                return Unit.INSTANCE;
            }
            default: {
                TypeMarker typeMarker = (TypeMarker) obj;
                typeMarker.getClass();
                SuccessStyle successStyle = AchievementsFragment.successStyle;
                this.screen.getViewModel().onEvent(typeMarker);
                return Unit.INSTANCE;
            }
        }
    }
}
