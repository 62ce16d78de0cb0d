/*
 * A pass-through activity that hands its incoming intent to a view model, then relaunches the
 * app's launch activity and closes itself. onCreate resolves a component factory from the
 * application's provider map and builds a map-based view model factory from two class/provider
 * pairs. Only after that does it read the lazily created view model. If the application exposes no
 * provider map or no factory is registered, onCreate fails with an illegal-state error that names
 * ComponentFactory. onNewIntent passes a later intent to the same processor and finishes without
 * relaunching.
 */
package org.melvorix.slots.presentation.main;

import app.core.ActivityViewModelLambda;
import app.core.ApplicationComponentProvider;
import app.core.BaseActivity;
import app.core.ComponentFactory;
import app.core.CoroutineErrors;
import app.core.DefaultSnapshotSource;
import app.core.Dependency;
import app.core.DependencyProvider;
import app.core.IntentForwardingComponent;
import app.core.IntentForwardingViewModel;
import app.core.IntentForwardingViewModelProvider;
import app.core.MapChecks;
import app.core.ModelFactory;
import app.core.ProviderFunction;
import app.core.ProviderMap;
import app.core.Reflection;
import app.core.ResultUnwrapKt;
import app.core.ScreenViewModel;
import app.core.ScreenViewModelProvider;
import app.core.UiUtils;
import app.core.ViewModelLazy;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import kotlin.text.StringsKt;

public final class IntentForwardingActivity extends BaseActivity {
    /**
     * Assigned in onCreate before the view model is first read.
     */
    public ModelFactory viewModelFactory;
    public final ViewModelLazy viewModel;

    public IntentForwardingActivity() {
        ProviderFunction defaultViewModelProvider = new ProviderFunction(this, 0);
        // Creation is deferred until getValue is called in onCreate or onNewIntent, so building
        // the lazy here needs no factory yet.
        this.viewModel = new ViewModelLazy(Reflection.factory.classOf(IntentForwardingViewModel.class), new ActivityViewModelLambda(this, 0), defaultViewModelProvider, new ActivityViewModelLambda(this, 1));
    }

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        Application application = getApplication();
        ApplicationComponentProvider applicationComponentProvider;
        // An application that does not implement the provider interface falls through to the error
        // at the end of onCreate.
        if (application instanceof ApplicationComponentProvider) {
            applicationComponentProvider = (ApplicationComponentProvider) application;
        } else {
            applicationComponentProvider = null;
        }
        if (applicationComponentProvider != null) {
            DependencyProvider value = (DependencyProvider) applicationComponentProvider.getProviderMap().get(ComponentFactory.class);
            Dependency dependency;
            if (value != null) {
                dependency = (Dependency) value.get();
            } else {
                dependency = null;
            }
            // A registered provider whose value is not a ComponentFactory is treated the same as a
            // missing provider.
            ComponentFactory componentFactory = (ComponentFactory) (!(dependency instanceof ComponentFactory) ? null : dependency);
            if (componentFactory != null) {
                IntentForwardingComponent component = componentFactory.create(DefaultSnapshotSource.INSTANCE);
                // Build the view model factory from class/provider pairs
                ScreenViewModelProvider screenViewModelProvider = (ScreenViewModelProvider) component.screenViewModelProvider;
                IntentForwardingViewModelProvider forwardingViewModelProvider = (IntentForwardingViewModelProvider) component.viewModelProvider;
                // The four slots hold two pairs, each a view model class followed by its provider.
                Object[] entries = new Object[4];
                entries[0] = ScreenViewModel.class;
                entries[1] = screenViewModelProvider;
                entries[2] = IntentForwardingViewModel.class;
                entries[3] = forwardingViewModelProvider;
                MapChecks.checkEntryNotNull(ScreenViewModel.class, screenViewModelProvider);
                MapChecks.checkEntryNotNull(IntentForwardingViewModel.class, forwardingViewModelProvider);
                this.viewModelFactory = new ModelFactory(ProviderMap.create(2, entries, null));
                StringsKt.L("com.xslots.client");
                // This is the first read of the view model, and it comes only after
                // viewModelFactory has been assigned above.
                IntentForwardingViewModel forwardingViewModel = (IntentForwardingViewModel) this.viewModel.getValue();
                Intent currentIntent = getIntent();
                // A null starting intent is skipped, and the relaunch still follows.
                if (currentIntent != null) {
                    forwardingViewModel.intentProcessor.handle(currentIntent);
                }
                // Relaunch the app's entry point on top of the existing task
                Intent forwardedIntent = null;
                Intent launchIntent = ResultUnwrapKt.getLaunchIntent(this);
                if (launchIntent != null) {
                    Intent flaggedIntent = launchIntent.addFlags(67108864);
                    if (flaggedIntent != null) {
                        forwardedIntent = flaggedIntent.addCategory("CUSTOM_INTENT");
                    }
                }
                startActivity(forwardedIntent);
                // Finishing right after starting the launch activity keeps this pass-through
                // screen out of the back stack.
                finish();
                return;
            }
        }
        // Reached only when the application or the registered factory could not supply a
        // ComponentFactory.
        CoroutineErrors.throwIllegalState(UiUtils.buildClassName(ComponentFactory.class, "Cannot create dependency "));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        StringsKt.L("com.xslots.client");
        ((IntentForwardingViewModel) this.viewModel.getValue()).intentProcessor.handle(intent);
        // Unlike onCreate, no launch intent is started here. The activity just hands the new
        // intent over and closes.
        finish();
    }
}
