/*
 * Lazily produces objects for a DocumentChoiceFragment, with the action code chosen at
 * construction picking the branch on each invoke. Action 0 looks up ScreenDependencies in the
 * application's dependency map and, when they are found, combines them with a GameRepository2 read
 * through the fragment's paramsKey delegate into a new ComponentDependencies. Any other action
 * reads the fragment's component value as a ComponentDependencies and returns the factory held in
 * its dependencyHolder.
 */
package app.core;

import android.app.Application;

import kotlin.jvm.functions.Function0;

public final class DependencyProvider2 implements Function0 {
    public final int action;
    public final DocumentChoiceFragment fragment;

    public DependencyProvider2(DocumentChoiceFragment documentChoiceFragment, int i) {
        this.action = i;
        this.fragment = documentChoiceFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Dependency dependency;
        int i = this.action;
        DocumentChoiceFragment documentChoiceFragment = this.fragment;
        switch (i) {
            case 0:
                DemoDisableDialogCompanion demoDisableDialogCompanion = DocumentChoiceFragment.DEFAULT_SCREEN_TYPE;
                Application application = documentChoiceFragment.requireActivity().getApplication();
                application.getClass();
                ComponentDependencies componentDependencies = null;
                ApplicationComponentProvider applicationComponentProvider;
                // Only an Application that implements ApplicationComponentProvider can supply the
                // map; any other application falls through to the logged failure below.
                if (application instanceof ApplicationComponentProvider) {
                    applicationComponentProvider = (ApplicationComponentProvider) application;
                } else {
                    applicationComponentProvider = null;
                }
                if (applicationComponentProvider != null) {
                    javax.inject.Provider provider = (javax.inject.Provider) applicationComponentProvider.getDependencies().get(ScreenDependencies.class);
                    if (provider != null) {
                        dependency = (Dependency) provider.get();
                    } else {
                        dependency = null;
                    }
                    // An object that is not a ScreenDependencies is treated like a missing
                    // provider, so the cast on the next line cannot fail.
                    if (!(dependency instanceof ScreenDependencies)) {
                        dependency = null;
                    }
                    ScreenDependencies screenDependencies = (ScreenDependencies) dependency;
                    if (screenDependencies != null) {
                        return new ComponentDependencies((GameRepository2) documentChoiceFragment.paramsKey.getValue(documentChoiceFragment, DocumentChoiceFragment.delegatedProperties[0]), screenDependencies.navigator, screenDependencies.clock, screenDependencies.formatter, screenDependencies.resources, screenDependencies.store);
                    }
                }
                // Reached when the provider interface, the provider or the ScreenDependencies is
                // absent; the failure is logged and null is returned instead of an exception being
                // thrown.
                Logger2.log(CommonUtils.messageWithClass(ScreenDependencies.class, "Cannot create dependency "));
                return componentDependencies;
            // Every code other than 0 lands here, for example 1 or 7; the component value is cast
            // to ComponentDependencies without a check.
            default:
                DemoDisableDialogCompanion demoDisableDialogCompanion2 = DocumentChoiceFragment.DEFAULT_SCREEN_TYPE;
                ComponentDependencies value = (ComponentDependencies) documentChoiceFragment.component.getValue();
                return (ProviderFactory3) value.dependencyHolder.factory;
        }
    }
}
