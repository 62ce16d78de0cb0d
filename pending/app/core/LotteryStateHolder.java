/*
 * Stores a lottery repository and four other collaborators, null-checking each through getClass
 * before assigning it. UI state is published through a MutableStateFlow seeded with
 * LotteryUiState.INITIAL. activeJob is a mutable coroutine handle that starts as null.
 */
package app.core;

import kotlinx.coroutines.flow.StateFlowKt;

public final class LotteryStateHolder extends BaseViewModel {
    public kotlinx.coroutines.Job activeJob;
    public final LotteryRepository repository;
    public final ScopeHolder router;
    public final GamesNavigator navigator;
    public final AppEventBus messageSource;
    public final ErrorHandler3 settings;
    public final kotlinx.coroutines.flow.MutableStateFlow stateFlow;

    public LotteryStateHolder(LotteryRepository lotteryRepository, ScopeHolder scopeHolder, GamesNavigator navigator,
                              AppEventBus messageSource, ErrorHandler3 settings) {
        super();
        lotteryRepository.getClass();
        scopeHolder.getClass();
        navigator.getClass();
        messageSource.getClass();
        settings.getClass();
        this.repository = lotteryRepository;
        this.router = scopeHolder;
        this.navigator = navigator;
        this.messageSource = messageSource;
        this.settings = settings;
        this.stateFlow = StateFlowKt.MutableStateFlow(LotteryUiState.INITIAL);
    }
}
