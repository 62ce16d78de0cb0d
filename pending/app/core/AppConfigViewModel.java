/*
 * Backs a debug configuration screen. The constructor gathers environment flags, debug toggles,
 * stored preference values and an app GUID into one TestConfigurationModel, and publishes it with
 * a refresh flag through two state flows. Of the two DebugSettingsRepository arguments,
 * settingsHolder is read only during construction, while repository is kept for the write methods.
 * updateFlags and updateWords send partial updates through the repository's static update method
 * and pass null for each value they leave unchanged.
 */
package app.core;

import kotlinx.coroutines.flow.StateFlowKt;
import android.content.SharedPreferences;

public final class AppConfigViewModel extends BaseViewModel {
    public final DebugSettingsRepository repository;
    public final AnalyticsTracker analytics;
    public final FileCache fileCache;
    public final AppTimer timer;
    public final Navigator navigator;
    public final SettingsStore settings;
    public final AppRouter router;
    public final zmi stateFlow;
    public final zmi refreshFlow;

    public AppConfigViewModel(DebugSettingsRepository settingsHolder,
                              DebugSettingsRepository repository,
                              CustomerIoSender customerIoSender,
                              AnalyticsTracker analytics,
                              FileCache fileCache,
                              AppTimer timer,
                              Navigator navigator,
                              SettingsStore settings,
                              AppRouter router) {
        super();

        // Each getClass call throws NullPointerException for a null argument, so construction
        // fails before any field is assigned.
        settingsHolder.getClass();
        repository.getClass();
        customerIoSender.getClass();
        analytics.getClass();
        fileCache.getClass();
        timer.getClass();
        navigator.getClass();
        settings.getClass();
        router.getClass();

        this.repository = repository;
        this.analytics = analytics;
        this.fileCache = fileCache;
        this.timer = timer;
        this.navigator = navigator;
        this.settings = settings;
        this.router = router;

        stateFlow = StateFlowKt.MutableStateFlow(TestConfigurationModel.DEFAULT);
        refreshFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);

        // The cast requires settingsHolder's debugSettings to be a DebugSettingsImpl; any other
        // implementation fails here with ClassCastException.
        DebugSettingsImpl debugSettings = (DebugSettingsImpl) settingsHolder.debugSettings;

        boolean aggregatorEnabled = debugSettings.environment.isAggregatorEnabled();
        boolean casinoTest = debugSettings.environment.isCasinoTest();
        boolean casinoServerEnabled = debugSettings.isCasinoServerEnabled();
        boolean testBannerEnabled = debugSettings.isTestBannerEnabled();
        boolean geoCheckEnabled = debugSettings.isGeoCheckEnabled();

        PreferencesStore preferencesStore = debugSettings.environment.preferencesStore;
        SharedPreferences prefs = preferencesStore.getPreferences();
        // A missing key gives the empty default, and a null result is also turned into the empty
        // string, so the model never receives null words.
        String fakeWords = prefs.getString("FAKE_WORDS_ENABLED", "");
        if (fakeWords == null) {
            fakeWords = "";
        }

        debugSettings.buildConfig.getClass();
        // The version name is a fixed literal; buildConfig is only null-checked and is not
        // otherwise read.
        String versionName = "DemoApp-prod-v58.1.8";
        
        TestConsultantModel testConsultantModel = debugSettings.getTestConsultantModel();

        boolean fakeGuidEnabled = preferencesStore.getPreferences().getBoolean("FAKE_APP_GUID_ENABLED", false);
        String fakeGuid = preferencesStore.getPreferences().getString("FAKE_APP_GUID", "");
        if (fakeGuid == null) {
            fakeGuid = "";
        }
        // An empty stored GUID falls back to geoStore's app GUID. The choice depends on the
        // string's length, not on fakeGuidEnabled, which is passed to the model separately.
        String appGuidValue = fakeGuid.length() == 0
                ? debugSettings.geoStore.getAppGuid()
                : fakeGuid;

        TestConfigurationModel currentModel = new TestConfigurationModel(
                aggregatorEnabled,
                casinoTest,
                casinoServerEnabled,
                testBannerEnabled,
                geoCheckEnabled,
                fakeWords,
                versionName,
                testConsultantModel,
                appGuidValue,
                fakeGuidEnabled
        );

        stateFlow.o(null, currentModel);

        // The refresh flag comes from customerIoSender's settings, which are read only here; the
        // sender itself is not stored.
        Boolean defaultRefresh = customerIoSender.getSettings().refreshEnabled;
        refreshFlow.o(null, defaultRefresh);
    }

    public final void updateFlags(boolean first, boolean second, boolean third) {
        // The consultant model carries two empty strings and false, with the three arguments in
        // its last three slots; it is the only non-null value in the update call.
        TestConsultantModel newModel = new TestConsultantModel("", "", false, first, second, third);
        DebugSettingsRepository repo = this.repository;
        DebugSettingsRepository.update(repo, null, null, null, null, null, newModel, null, null, null, 1919);
    }

    public final void updateWords(String words, boolean isNew) {
        // Words and the boolean go out in two separate update calls, each with one non-null value,
        // so the repository sees two updates in this order.
        DebugSettingsRepository.update(this.repository, null, null, null, null, null, null, null, words, null, 1535);
        Boolean index = isNew;
        DebugSettingsRepository.update(this.repository, null, null, null, null, null, null, null, null, index, 1023);
    }
}
