package app.core;

import kotlinx.coroutines.flow.StateFlowKt;

public final class SettingsViewModel extends BaseViewModel {
   public final SettingsRepository repository;
   public final SettingsStore store;
   public final ValueFlow errorState;
   public final Navigator navigator;
   public final CustomerIoEventMapper dispatcher;
   public final StateManager preferences;
   public final FeatureFlags source;
   public final CoroutineJob2 uiState;
   public final AppConfig config;
   public final ValueFlow loadingState;

   /**
    * Parameter names do not match the fields they fill; follow the assignments, not the names.
    */
   public SettingsViewModel(SettingsRepository repository, FeatureFlags flags, CustomerIoEventMapper appScope, SettingsStore ioDispatcher, NetworkGateway mainDispatcher, AppConfig updateSettingsUseCase, Navigator updateUserTokenUseCase, CustomerIoSender customerIoSender, DispatcherProvider fetchSettingsUseCase, StateManager fetchUserTokenUseCase) {
      super();
      this.repository = repository;
      this.source = flags;
      this.dispatcher = appScope;
      this.store = ioDispatcher;
      this.config = updateSettingsUseCase;
      this.navigator = updateUserTokenUseCase;
      this.preferences = fetchUserTokenUseCase;
      // Settings are read once here; later changes are not reflected by this constructor.
      UserSettings settings = customerIoSender.getSettings();
      this.uiState = ScopeActiveChecker.create(fetchSettingsUseCase.getScope());
      this.loadingState = StateFlowKt.MutableStateFlow(LoadingDefaults.IDLE);
      // Starts false, then is set straight away from the stored filterBanners value.
      this.errorState = StateFlowKt.MutableStateFlow(Boolean.valueOf(false));
      // Must run after errorState is created above, or this throws NullPointerException.
      this.errorState.set(null, Boolean.valueOf(settings.filterBanners));
   }
}
