/*
 * Zero-argument function bound to a `GamesInstantBetFragment`, where `index` picks the action.
 * Index 0 returns a new `ModelFactory` for the fragment. Any other index may send a refresh to the
 * fragment's `InstantBetViewModel` and returns `Unit`.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchingFunction0 implements Function0 {
    public final int index;
    public final GamesInstantBetFragment owner;

    public SwitchingFunction0(GamesInstantBetFragment gamesInstantBetFragment, int index) {
        this.index = index;
        this.owner = gamesInstantBetFragment;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        GamesInstantBetFragment owner = this.owner;
        switch (index) {
            case 0:
                FragmentCompanion companion = GamesInstantBetFragment.Companion;
                return new ModelFactory(14, owner);
            default:
                FragmentCompanion companion2 = GamesInstantBetFragment.Companion;
                InstantBetViewModel value = (InstantBetViewModel) owner.viewModel.getValue();
                // A refresh is sent when `hasNotDonatesFlow` is disabled or `inSatellite` is
                // enabled. For example, both enabled sends it, but the first enabled with the
                // second disabled does not.
                if (!value.hasNotDonatesFlow.isEnabled() || value.inSatellite.isEnabled()) {
                    value.onAction(RefreshAction.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
