package app.core;

import android.app.Application;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.galtalin.picker.api.presentation.AnalyticsEntryPoint;
import org.galtalin.picker.api.presentation.PickerParams;

/**
 * Function0 whose body is chosen by caseId: 0 builds the picker component, 1 wraps its factory, 2
 * sends the primary event and any other value sends the secondary event.
 */
public final class PickerDependencyLambda implements Function0 {
    public final int caseId;
    public final ProfileSource owner;

    public PickerDependencyLambda(ProfileSource profileSource, int caseId) {
        this.caseId = caseId;
        this.owner = profileSource;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int caseId = this.caseId;
        ProfileSource profileSource = this.owner;
        // Each instance is built with one fixed caseId, so every call on that instance runs the
        // same branch.
        switch (caseId) {
            case 0:
                ProfileSourceCompanion companion = ProfileSource.Companion;
                Application application = profileSource.requireHostActivity().getApplication();
                application.getClass();
                PickerComponent pickerComponent = null;
                // The component is reachable only when the Application implements
                // ApplicationComponentProvider; any other Application falls through to the error
                // below.
                ApplicationComponentProvider applicationComponentProvider = (ApplicationComponentProvider) (application instanceof ApplicationComponentProvider ? application : null);
                if (applicationComponentProvider != null) {
                    // The dependency map is keyed by class. A missing entry, or an entry whose
                    // value is not a PickerComponentFactory, leads to the same error.
                    ValueProvider4 valueProvider4 = (ValueProvider4) applicationComponentProvider.getDependencies().get(PickerComponentFactory.class);
                    Dependency dependency = valueProvider4 != null ? (Dependency) valueProvider4.get() : null;
                    PickerComponentFactory pickerComponentFactory = (PickerComponentFactory) (dependency instanceof PickerComponentFactory ? dependency : null);
                    if (pickerComponentFactory != null) {
                        PropertyDelegate propertyDelegate = profileSource.paramsDelegate;
                        kotlin.reflect.KProperty[] delegatedProperties = ProfileSource.delegatedProperties;
                        // Index 0 of delegatedProperties is the params property and index 1 is the
                        // entry point. This order must match the delegates read here.
                        PickerParams pickerParams = (PickerParams) propertyDelegate.getValue(profileSource, delegatedProperties[0]);
                        AnalyticsEntryPoint analyticsEntryPoint = (AnalyticsEntryPoint) profileSource.entryPointDelegate.getValue(profileSource, delegatedProperties[1]);
                        String str = ProfileSource.pickerKey;
                        str.getClass();
                        return pickerComponentFactory.createComponent(pickerParams, analyticsEntryPoint, str);
                    }
                }
                // Raised when no factory can be found. The null return after it is reached only if
                // raise returns normally.
                CoroutineErrors.raise(UiUtils.messageFor(PickerComponentFactory.class, "Cannot create dependency "));
                return pickerComponent;
            case 1:
                // Reads the lazily held component, so it depends on branch 0 having supplied that
                // value.
                PickerComponent pickerComponent2 = (PickerComponent) profileSource.pickerComponent.getValue();
                return new PickerFactoryHolder((PickerComponentFactory2) pickerComponent2.binder.value);
            case 2:
                ProfileSourceCompanion companion2 = ProfileSource.Companion;
                profileSource.getViewModel().onEvent(PickerPrimaryEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                ProfileSourceCompanion companion3 = ProfileSource.Companion;
                profileSource.getViewModel().onEvent(PickerSecondaryEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
