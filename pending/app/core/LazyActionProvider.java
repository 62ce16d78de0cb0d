/*
 * Deferred action for GameToolbarFragment: kind 0 builds the view-model factory, any other kind
 * handles a back request and always returns true.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class LazyActionProvider implements Function0 {
    public final GameToolbarFragment owner;

    public LazyActionProvider(GameToolbarFragment gameToolbarFragment, int i) {
        this.kind = i;
        this.owner = gameToolbarFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        GameToolbarFragment gameToolbarFragment = this.owner;
        switch (i) {
            case 0:
                GameToolbarFragment.Companion companion = GameToolbarFragment.Companion;
                return new ModelFactory(9, gameToolbarFragment);
            default:
                GameToolbarFragment.Companion companion2 = GameToolbarFragment.Companion;
                BonusGameViewModel viewModel = gameToolbarFragment.getViewModel();
                SettingsWrapper settingsWrapper = viewModel.gameSettings;
                BonusStateHolder bonusState = viewModel.bonusState;
                // Goes on when no bonus is active, or when a bonus is active but the feature flag
                // is off and game settings are enabled; otherwise nothing happens.
                if ((!viewModel.appConfig.settings.value.featureEnabled || !bonusState.getState().isActive())
                        && (settingsWrapper.isEnabled() || !bonusState.getState().isActive())) {
                    // With settings enabled, the stored preference true (it defaults to true when
                    // absent) and a bonus or game in progress, a not-finished dialog event is
                    // sent; otherwise the bonus resets to the default bet and the screen closes.
                    if (settingsWrapper.isEnabled()
                            && viewModel.prefs.store.source.preferences.getBoolean("SHOW_GAME_IS_NOT_FINISHED_DIALOG", true)
                            && (bonusState.getState().isActive() || viewModel.gameProgress.isActive())) {
                        viewModel.sendEvent(new ShowNotFinishedDialogEvent());
                    } else {
                        viewModel.onActionCommand(new ChangeBonusCommand(BetData.DEFAULT));
                        viewModel.navigateBack();
                    }
                }
                return Boolean.TRUE;
        }
    }

    public final int kind;
}
