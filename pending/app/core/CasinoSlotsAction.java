/*
 * A two-argument Kotlin function taking a GameItem and its zero-based Integer index. The variant
 * picks one of four actions on the owner, which must be a CasinoHomeViewModel or the cast fails.
 * Two variants record a click before launching the game, and the other two open it directly. Every
 * branch builds the game URL through buildGamesUrl and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CasinoSlotsAction implements Function2 {
    public final int variant;
    public final CasinoViewModel owner;

    public CasinoSlotsAction(CasinoViewModel viewModel, int variant) {
        this.variant = variant;
        this.owner = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CasinoViewModel viewModel = this.owner;
        // Variants 0 and 2 track and launch; variant 1 and any other value only open. Variants 0
        // and 1 use LIVE_CASINO for the URL, while 2 and the rest use SLOTS.
        switch (this.variant) {
            case 0: {
                GameItem game = (GameItem) obj;
                int intValue = ((Integer) obj2).intValue();
                // Positions are one-based, so index 0 is reported as position 1 to both
                // trackGameClick and launchGame.
                int position = intValue + 1;
                CasinoHomeViewModel homeViewModel = (CasinoHomeViewModel) viewModel;
                homeViewModel.trackGameClick(position, 4, game.id);
                homeViewModel.coroutineScope.launchGame(game, GameSource.HOME, position, LivePartitionScreen.HOME_SLOTS.getKey(), false, homeViewModel.buildGamesUrl(game, position, GameCategory.LIVE_CASINO));
                return Unit.INSTANCE;
            }
            case 1: {
                GameItem game = (GameItem) obj;
                int intValue = ((Integer) obj2).intValue();
                CasinoHomeViewModel homeViewModel = (CasinoHomeViewModel) viewModel;
                homeViewModel.coroutineScope.openGame(game, homeViewModel.buildGamesUrl(game, intValue + 1, GameCategory.LIVE_CASINO));
                return Unit.INSTANCE;
            }
            case 2: {
                GameItem game = (GameItem) obj;
                int intValue = ((Integer) obj2).intValue();
                int position = intValue + 1;
                CasinoHomeViewModel homeViewModel = (CasinoHomeViewModel) viewModel;
                homeViewModel.trackGameClick(position, 2, game.id);
                homeViewModel.coroutineScope.launchGame(game, GameSource.HOME, position, LivePartitionScreen.HOME_SLOTS.getKey(), false, homeViewModel.buildGamesUrl(game, position, GameCategory.SLOTS));
                return Unit.INSTANCE;
            }
            // Reached for variant 3 and also for any unexpected value, such as -1.
            default: {
                GameItem game = (GameItem) obj;
                int intValue = ((Integer) obj2).intValue();
                CasinoHomeViewModel homeViewModel = (CasinoHomeViewModel) viewModel;
                homeViewModel.coroutineScope.openGame(game, homeViewModel.buildGamesUrl(game, intValue + 1, GameCategory.SLOTS));
                return Unit.INSTANCE;
            }
        }
    }
}
