/*
 * Checks all eighteen constructor arguments for null, then builds one ComponentFactory3 from
 * eleven of them and keeps it as delegate. provideState hands every request straight to that
 * factory. The holder adds no caching or state of its own, so each call returns whatever
 * createState produces.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ComponentHolder implements ComponentProvider5 {
    public final ComponentFactory3 delegate;

    public ComponentHolder(ComponentContext componentContext, ConfigLoader configLoader, ComponentSource componentSource, UserSessionStore userSessionStore, Clock2 clock, ComponentListener componentListener, DeviceInfoProvider deviceInfoProvider, kotlinx.serialization.json.Json componentRegistry, ComponentEnv componentEnv, ComponentLifecycle componentLifecycle, ApplicationGraph applicationGraph, ComponentEvents componentEvents, ComponentMetrics componentMetrics, ComponentOptions componentOptions, ComponentLocale componentLocale, ComponentTimer componentTimer, ComponentStorage componentStorage, AppTypeRepository componentNetwork) {
        super();
        // Each check throws before delegate is assigned, so a null argument leaves no half-built
        // holder behind.
        Intrinsics.checkNotNullParameter(componentContext, "");
        Intrinsics.checkNotNullParameter(configLoader, "");
        Intrinsics.checkNotNullParameter(componentSource, "");
        Intrinsics.checkNotNullParameter(userSessionStore, "");
        Intrinsics.checkNotNullParameter(clock, "");
        Intrinsics.checkNotNullParameter(componentListener, "");
        Intrinsics.checkNotNullParameter(deviceInfoProvider, "");
        Intrinsics.checkNotNullParameter(componentRegistry, "");
        Intrinsics.checkNotNullParameter(componentEnv, "");
        Intrinsics.checkNotNullParameter(componentLifecycle, "");
        Intrinsics.checkNotNullParameter(applicationGraph, "");
        Intrinsics.checkNotNullParameter(componentEvents, "");
        Intrinsics.checkNotNullParameter(componentMetrics, "");
        Intrinsics.checkNotNullParameter(componentOptions, "");
        Intrinsics.checkNotNullParameter(componentLocale, "");
        Intrinsics.checkNotNullParameter(componentTimer, "");
        Intrinsics.checkNotNullParameter(componentStorage, "");
        Intrinsics.checkNotNullParameter(componentNetwork, "");
        // The factory takes its arguments in its own order, not the constructor's order; for
        // example applicationGraph comes first here although it is the eleventh parameter above.
        this.delegate = new ComponentFactory3(applicationGraph, componentOptions, componentLocale, configLoader, deviceInfoProvider, componentRegistry, componentEnv, componentLifecycle, componentTimer, componentStorage, componentNetwork);
    }

    @Override
    public final ComponentState provideState() {
        // There is no memoization at this level, so repeated calls each reach createState.
        return this.delegate.createState();
    }
}
