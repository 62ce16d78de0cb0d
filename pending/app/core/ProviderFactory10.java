/*
 * One javax.inject.Provider class that can build many different objects, chosen by kind, from up
 * to seven provider slots. Four typed constructors fix kind 0, 4, 5 or 7, and a general
 * constructor takes the kind as an argument. get() switches on kind, casts each slot to the
 * concrete provider class that case expects, and builds a new object on every call with no
 * caching. Any kind outside 0 to 7 builds an AppGraph. The slot each argument lands in and the
 * cast applied in get() must stay in step, or get() fails with a ClassCastException.
 */
package app.core;

import android.content.Context;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import org.galtalin.login.api.presentation.AuthLoginParams;

public final class ProviderFactory10 implements javax.inject.Provider {
    public final int kind;
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider sixthProvider;
    public final javax.inject.Provider secondProvider;
    public final javax.inject.Provider thirdProvider;
    public final javax.inject.Provider fourthProvider;
    public final javax.inject.Provider seventhProvider;
    public final javax.inject.Provider fifthProvider;

    /**
     * Kind 4: get() reads the first, second and third slots as dagger.internal.InstanceFactory values and calls
     * get() on the fourth through seventh.
     */
    public ProviderFactory10(dagger.internal.InstanceFactory a, Provider6 b, Provider7 c, Provider7 d, Provider7 e, dagger.internal.InstanceFactory f, dagger.internal.InstanceFactory g) {
        // Arguments a to g come in the order the LoginAnalyticsBundle constructor consumes them,
        // which is why they are stored in slots out of sequence.
        this.kind = 4;
        this.firstProvider = a;
        this.fourthProvider = b;
        this.fifthProvider = c;
        this.sixthProvider = d;
        this.seventhProvider = e;
        this.secondProvider = f;
        this.thirdProvider = g;
    }

    /**
     * Kind 7: the first, second, third and fourth slots are read as dagger.internal.InstanceFactory values and the
     * rest through their providers.
     */
    public ProviderFactory10(dagger.internal.InstanceFactory a, javax.inject.Provider b, Provider14 c, Provider13 d, dagger.internal.InstanceFactory e, dagger.internal.InstanceFactory f, dagger.internal.InstanceFactory g) {
        // As with kind 4, the arguments follow the DeviceMonitor constructor's parameter order,
        // and the slot assignment matches the casts in case 7.
        this.kind = 7;
        this.firstProvider = a;
        this.fifthProvider = b;
        this.sixthProvider = c;
        this.seventhProvider = d;
        this.secondProvider = e;
        this.thirdProvider = f;
        this.fourthProvider = g;
    }

    /**
     * Kind 5: only the sixth and seventh slots are resolved through get(); all others must be
     * dagger.internal.InstanceFactory.
     */
    public ProviderFactory10(dagger.internal.InstanceFactory a, Provider13 b, dagger.internal.InstanceFactory c, dagger.internal.InstanceFactory d, dagger.internal.InstanceFactory e, Provider14 f, dagger.internal.InstanceFactory g) {
        // The arguments follow the ErrorOwner constructor's parameter order; the sixth and seventh
        // slots are cast to Provider13 and Provider14 in case 5.
        this.kind = 5;
        this.firstProvider = a;
        this.sixthProvider = b;
        this.secondProvider = c;
        this.thirdProvider = d;
        this.fourthProvider = e;
        this.seventhProvider = f;
        this.fifthProvider = g;
    }

    /**
     * Kind 0: the sixth and seventh slots are called providers; the other five are unwrapped
     * dagger.internal.InstanceFactory values.
     */
    public ProviderFactory10(dagger.internal.InstanceFactory a, dagger.internal.InstanceFactory b, dagger.internal.InstanceFactory c, Provider8 d, dagger.internal.InstanceFactory e, dagger.internal.InstanceFactory f, Provider9 g) {
        // The arguments follow the RegistrationRouter constructor's parameter order, with the
        // Provider8 stored in the sixth slot and the Provider9 in the seventh.
        this.kind = 0;
        this.firstProvider = a;
        this.secondProvider = b;
        this.thirdProvider = c;
        this.sixthProvider = d;
        this.fourthProvider = e;
        this.fifthProvider = f;
        this.seventhProvider = g;
    }

    /**
     * Stores slots in argument order with a kind chosen by the caller. Kinds without a typed
     * constructor must come through here, and the providers passed must match the casts in that
     * kind's case: for example, kind 3 needs Provider10 in slots one to four and Provider12 in
     * slots five to seven.
     */
    public ProviderFactory10(javax.inject.Provider a, javax.inject.Provider b, javax.inject.Provider c, javax.inject.Provider d, javax.inject.Provider e, javax.inject.Provider f, javax.inject.Provider g, int h) {
        this.kind = h;
        this.firstProvider = a;
        this.secondProvider = b;
        this.thirdProvider = c;
        this.fourthProvider = d;
        this.fifthProvider = e;
        this.sixthProvider = f;
        this.seventhProvider = g;
    }

    @Override
	public final Object get() {
        int i = this.kind;
        // The local names do not match the fields: thirdProvider holds the seventh slot,
        // valueProvider the fifth, valueProvider2 the second and valueProvider3 the first.
        javax.inject.Provider thirdProvider = this.seventhProvider;
        javax.inject.Provider sixthProvider = this.sixthProvider;
        javax.inject.Provider valueProvider = this.fifthProvider;
        javax.inject.Provider fourthProvider = this.fourthProvider;
        javax.inject.Provider thirdProvider2 = this.thirdProvider;
        javax.inject.Provider valueProvider2 = this.secondProvider;
        javax.inject.Provider valueProvider3 = this.firstProvider;
        switch (i) {
            case 0:
                return new RegistrationRouter((RouterState) ((dagger.internal.InstanceFactory) valueProvider3).get(), (RegistrationScreenFactory) ((dagger.internal.InstanceFactory) valueProvider2).get(), (ScreenFactory) ((dagger.internal.InstanceFactory) thirdProvider2).get(), (PopularTabController) ((Provider8) sixthProvider).get(), (Analytics2) ((dagger.internal.InstanceFactory) fourthProvider).get(), (FragmentScreens) ((dagger.internal.InstanceFactory) valueProvider).get(), (Placeholder12) ((Provider9) thirdProvider).get());
            case 1:
                ExternalLinkProcessor externalLinkProcessor = (ExternalLinkProcessor) valueProvider3.get();
                ClientRepository clientRepository = (ClientRepository) valueProvider2.get();
                AnalyticsCommunicator analyticsCommunicator = (AnalyticsCommunicator) thirdProvider2.get();
                SettingsValidator settingsValidator = (SettingsValidator) fourthProvider.get();
                AppInfoRepository appInfoRepository = (AppInfoRepository) ((Provider15) valueProvider).get();
                SnackbarLauncher snackbarLauncher = (SnackbarLauncher) sixthProvider.get();
                // Kind 1 also reads the static ResultUnwrapKt.codeSenderProvider, not a slot, and
                // adds a newly created Analytics2 as the last constructor argument.
                SharedRepository sharedRepository = (SharedRepository) ResultUnwrapKt.codeSenderProvider.get();
                Preferences preferences = (Preferences) thirdProvider.get();
                return new SettingsViewModel(externalLinkProcessor, clientRepository, analyticsCommunicator, settingsValidator, appInfoRepository, snackbarLauncher, sharedRepository, preferences, new Analytics2());
            case 2:
                return new GamesScreenModel((GamesRepository) valueProvider3.get(), (PayloadRequester) valueProvider2.get(), (DispatcherProvider) thirdProvider2.get(), (Navigator2) fourthProvider.get(), (RouterState) valueProvider.get(), (PartitionLoader) sixthProvider.get(), (GamesViewModel3) ((Wrapper) thirdProvider).get());
            case 3:
                // Kind 3 resolves every slot: the first four through Provider10 and the last three
                // through Provider12.
                return new PerformanceScreen((RemoteConfigSource) ((Provider10) valueProvider3).get(), (EventSource) ((Provider10) valueProvider2).get(), (Placeholder7) ((Provider10) thirdProvider2).get(), (EventSource) ((Provider10) fourthProvider).get(), (RemoteConfigManager) ((Provider12) valueProvider).get(), (ConfigReader) ((Provider12) sixthProvider).get(), (SessionManager) ((Provider12) thirdProvider).get());
            case 4:
                return new LoginAnalyticsBundle((AnalyticsBundle) ((dagger.internal.InstanceFactory) valueProvider3).get(), (SessionStore) ((Provider6) fourthProvider).get(), (AuthRequestBundle) ((Provider7) valueProvider).get(), (LoginDependency) ((Provider7) sixthProvider).get(), (FeatureGate) ((Provider7) thirdProvider).get(), (AuthLoginParams) ((dagger.internal.InstanceFactory) valueProvider2).get(), (String) ((dagger.internal.InstanceFactory) thirdProvider2).get());
            case 5:
                return new ErrorOwner((RouterState) ((dagger.internal.InstanceFactory) valueProvider3).get(), (CustomerIoEventMapper) ((Provider13) sixthProvider).get(), (CashbackRepository) ((dagger.internal.InstanceFactory) valueProvider2).get(), (ConfigStore) ((dagger.internal.InstanceFactory) thirdProvider2).get(), (ResultHolder4) ((dagger.internal.InstanceFactory) fourthProvider).get(), (DispatcherProvider) ((Provider14) thirdProvider).get(), (PartitionLoader) ((dagger.internal.InstanceFactory) valueProvider).get());
            case 6:
                return new ResourceProvider((Platform1) valueProvider3.get(), (Platform2) valueProvider2.get(), (ContextHolder4) thirdProvider2.get(), (ContextHolder2) fourthProvider.get(), (Context3) valueProvider.get(), (Locale2) sixthProvider.get(), (Wrapper2) ((Provider11) thirdProvider).get());
            case 7:
                return new DeviceMonitor((TokenProvider) ((dagger.internal.InstanceFactory) valueProvider3).get(), (Clock3) valueProvider.get(), (DispatcherProvider) ((Provider14) sixthProvider).get(), (GamesPreferencesStore) ((Provider13) thirdProvider).get(), (LocaleProvider) ((dagger.internal.InstanceFactory) valueProvider2).get(), (AppInfo) ((dagger.internal.InstanceFactory) thirdProvider2).get(), (DeviceInfo2) ((dagger.internal.InstanceFactory) fourthProvider).get());
            default:
                // The fallback for every other kind also creates a new ApplicationGraph(0) on each
                // call, in addition to the seven slot values.
                return new AppGraph(new ApplicationGraph(0), (Context) valueProvider3.get(), (SnackbarLauncher) valueProvider2.get(), (ResourceProvider) thirdProvider2.get(), (AppTypeRepository) fourthProvider.get(), (Scheduler2) valueProvider.get(), (Logger) sixthProvider.get(), (SourceHolder) ((Provider16) thirdProvider).get());
        }
    }
}
