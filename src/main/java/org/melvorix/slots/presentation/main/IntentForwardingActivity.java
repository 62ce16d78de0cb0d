/*
 * A pass-through activity that hands its incoming intent to a view model, then relaunches the
 * package's launch activity and finishes. onCreate looks up an IntentForwardingComponentFactory in
 * the application's provider map and builds a one-entry view model factory from the component. It
 * then reads the lazily created view model, whose factory supplier is set up in the constructor. A
 * missing factory ends in an illegal-state error. onNewIntent processes a later intent with the
 * same view model and closes without relaunching.
 */
package org.melvorix.slots.presentation.main;

import app.core.ActivityViewModelLambda;
import app.core.ApplicationComponentProvider;
import app.core.BaseActivity;
import app.core.IntentForwardingComponentFactory;
import app.core.CoroutineErrors;
import app.core.DefaultSnapshotSource;
import app.core.Dependency;
import app.core.IntentForwardingComponent;
import app.core.IntentForwardingViewModel;
import app.core.IntentForwardingViewModelProvider;
import app.core.MapChecks;
import app.core.Messages;
import app.core.ViewModelMapFactory;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.functions.Function0;

import com.google.common.collect.ImmutableMap;

import javax.inject.Provider;

import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class IntentForwardingActivity extends BaseActivity {
    public ViewModelMapFactory viewModelFactory;
    public final ViewModelLazy viewModel;

    public IntentForwardingActivity() {
        // The lambda reads the field when it is called, so it returns whatever factory onCreate
        // assigned before the view model is first accessed.
        Function0 defaultViewModelProvider = () -> this.viewModelFactory;
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(IntentForwardingViewModel.class), new ActivityViewModelLambda(this, 0), defaultViewModelProvider, new ActivityViewModelLambda(this, 1));
    }

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        Application application = getApplication();
        ApplicationComponentProvider applicationComponentProvider;
        if (application instanceof ApplicationComponentProvider) {
            applicationComponentProvider = (ApplicationComponentProvider) application;
        } else {
            applicationComponentProvider = null;
        }
        if (applicationComponentProvider != null) {
            Provider provider = (Provider) applicationComponentProvider.getProviderMap().get(IntentForwardingComponentFactory.class);
            Dependency dependency;
            // get() is called only when a provider is registered for the factory class.
            if (provider != null) {
                dependency = (Dependency) provider.get();
            } else {
                dependency = null;
            }
            // A dependency of any other type is treated as missing and leads to the error below.
            IntentForwardingComponentFactory componentFactory = (IntentForwardingComponentFactory) (!(dependency instanceof IntentForwardingComponentFactory) ? null : dependency);
            if (componentFactory != null) {
                IntentForwardingComponent component = componentFactory.create(DefaultSnapshotSource.INSTANCE);
                // Build the view model factory from class/provider pairs
                IntentForwardingViewModelProvider forwardingViewModelProvider = component.viewModelProvider;
                // The array holds alternating class and provider pairs.
                Object[] entries = new Object[2];
                entries[0] = IntentForwardingViewModel.class;
                entries[1] = forwardingViewModelProvider;
                MapChecks.checkEntryNotNull(IntentForwardingViewModel.class, forwardingViewModelProvider);
                // ImmutableMap.of builds a single-entry map from the class and its provider, and
                // it rejects null keys or values.
                this.viewModelFactory = new ViewModelMapFactory((java.util.Map) ImmutableMap.of(entries[0], entries[1]));
                StringsKt.isBlank("com.xslots.client");
                // This is the first read of the view model, so the lazy uses the factory assigned
                // just above.
                IntentForwardingViewModel forwardingViewModel = (IntentForwardingViewModel) this.viewModel.getValue();
                Intent currentIntent = getIntent();
                if (currentIntent != null) {
                    forwardingViewModel.intentProcessor.invoke(currentIntent);
                }
                // Relaunch the app's entry point on top of the existing task
                Intent forwardedIntent = null;
                // getLaunchIntentForPackage returns null when the package has no launcher
                // activity, and then forwardedIntent stays null.
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                if (launchIntent != null) {
                    // Clears the activities above an existing instance of the launch activity.
                    Intent flaggedIntent = launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    if (flaggedIntent != null) {
                        // addCategory returns the same intent, so forwardedIntent is the launch
                        // intent carrying both the flag and the category.
                        forwardedIntent = flaggedIntent.addCategory("CUSTOM_INTENT");
                    }
                }
                startActivity(forwardedIntent);
                // Finishing right after the launch keeps this activity out of the back stack.
                finish();
                return;
            }
        }
        // Reached when the application is not a provider or no matching factory is registered.
        CoroutineErrors.throwIllegalState(Messages.withClass(IntentForwardingComponentFactory.class, "Cannot create dependency "));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        StringsKt.isBlank("com.xslots.client");
        ((IntentForwardingViewModel) this.viewModel.getValue()).intentProcessor.invoke(intent);
        // The view model cached by the lazy handles the new intent, and no launch intent is
        // started here.
        finish();
    }
}
