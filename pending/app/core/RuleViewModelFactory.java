/*
 * Builds a RulesState3 view model for a StateWrapper handle from a bundle of twelve dependencies.
 * Eleven fields are javax.inject providers, and get is called on each of them at every create, so
 * their bindings decide whether instances are shared. The ninth field instead gives the initial
 * RuleData straight from its factory's source.
 */
package app.core;

import androidx.lifecycle.ViewModel;
import org.galtalin.rules.api.presentation.models.RuleData;

public final class RuleViewModelFactory implements Mapper {

    public final TwelveFieldBundle dependencies;

    public RuleViewModelFactory(TwelveFieldBundle dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final ViewModel create(Object handle) {
        // handle must be a StateWrapper, or this cast throws ClassCastException.
        StateWrapper wrapper = (StateWrapper) handle;
        TwelveFieldBundle d = this.dependencies;

        RuleData initialData = (RuleData) ((RuleDataFactory) d.ninth).source.data;
        RuleManager manager = (RuleManager) ((javax.inject.Provider) d.first).get();
        BonusRepository useCase = (BonusRepository) ((javax.inject.Provider) d.second).get();
        LoginTimeoutProvider router = (LoginTimeoutProvider) ((javax.inject.Provider) d.third).get();
        PartitionRepository provider = (PartitionRepository) ((javax.inject.Provider) d.fourth).get();
        PartitionLoader observer = (PartitionLoader) ((javax.inject.Provider) d.fifth).get();
        ServiceHolder6 profileSync = (ServiceHolder6) ((javax.inject.Provider) d.sixth).get();
        RuleCallback callback = (RuleCallback) ((javax.inject.Provider) d.seventh).get();
        PhoneTelegramSender authRepository = (PhoneTelegramSender) ((javax.inject.Provider) d.eighth).get();
        RuleErrorHandler error = (RuleErrorHandler) ((javax.inject.Provider) d.tenth).get();
        LoginSettings loginSettings = (LoginSettings) ((javax.inject.Provider) d.eleventh).get();
        DispatcherProvider scope = (DispatcherProvider) ((javax.inject.Provider) d.twelfth).get();

        // The arguments are positional: the ninth field's data comes first, then the providers in
        // bundle order without the ninth, and the wrapper last.
        return new RulesState3(
                initialData, manager, useCase, router, provider, observer, profileSync,
                callback, authRepository, error, loginSettings, scope, wrapper
        );
    }
}
