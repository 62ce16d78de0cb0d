package app.core;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Exposes uiState, which starts at ModeHolder.first; job is left unset here.
 */
public final class ConfirmationViewModel extends BaseViewModel {
    public final ShortcutHelper interactor;
    public final SettingsManager settings;
    public final DispatcherProvider dispatchers;
    public final MutableStateFlow uiState;

    public AppSession job;

    public ConfirmationViewModel(SettingsManager settings, ShortcutHelper interactor,
                                 DispatcherProvider dispatchers) {
        super();

        settings.getClass();
        interactor.getClass();
        dispatchers.getClass();

        this.settings = settings;
        this.interactor = interactor;
        this.dispatchers = dispatchers;

        uiState = StateFlowKt.MutableStateFlow(ModeHolder.first);
    }
}
