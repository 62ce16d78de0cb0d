/*
 * Deferred action for a tournament card: kind 0 builds a CardLoadHelper for the banner image, any
 * other kind fires the timer-expired callback and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewLazyLoader implements Function0 {
    public final TournamentCardView4 owner;

    /**
     * kind is fixed here and picks the branch on every invoke.
     */
    public ViewLazyLoader(TournamentCardView4 tournamentCardView4, int i) {
        this.kind = i;
        this.owner = tournamentCardView4;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        TournamentCardView4 tournamentCardView4 = this.owner;
        switch (i) {
            case 0:
                return new CardLoadHelper(tournamentCardView4.bannerImage);
            default:
                tournamentCardView4.timerExpiredCallback.invoke();
                return Unit.INSTANCE;
        }
    }

    public final int kind;
}
