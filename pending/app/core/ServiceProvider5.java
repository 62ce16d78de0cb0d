/*
 * Provider whose type code, fixed at construction, chooses what get returns from the components
 * facade. The launcher and wrapper cases build a new object on each call, while the context and
 * balance cases return whatever the delegate supplies.
 */
package app.core;

public final class ServiceProvider5 implements javax.inject.Provider {
    public final int type;
    public final ComponentsFacade factory;

    public ServiceProvider5(ComponentsFacade components, int type) {
        this.type = type;
        this.factory = components;
    }

    @Override
    public final Object get() {
        final ComponentsFacade c = factory;
        switch (type) {
            // Codes 0, 3 and 12 null-check the facade and return a new DefaultDependency.
            case 0: c.getClass(); return new DefaultDependency();
            // Codes 1 and 6 build identical launchers that share the same auth use case.
            case 1: return new CustomTabsLauncher(c.delegate.authUseCase, new ContextAuthBinding(c.delegate.getContext(), c.delegate.authUseCase));
            case 2: return c.delegate.getContext();
            case 3: c.getClass(); return new DefaultDependency();
            // Unlike codes 1 and 6, this launcher is given the context and auth use case directly,
            // with no binding.
            case 4: return new CustomTabsLauncher(c.delegate.getContext(), c.delegate.authUseCase);
            case 5: return new ResultLauncher(c.delegate.getContext());
            case 6: return new CustomTabsLauncher(c.delegate.authUseCase, new ContextAuthBinding(c.delegate.getContext(), c.delegate.authUseCase));
            case 7: return c.delegate.getBalance();
            case 8: return c.delegate.getContext();
            case 9: return new WrappedDelegate(c.delegate.getContext(), 25);
            case 10: return new DynamicRangeCompat(c.delegate.getContext(), 25);
            case 11: return new LocalizationProvider(c.delegate.getContext(), 29);
            case 12: c.getClass(); return new DefaultDependency();
            // Codes 2 and 8 and every unlisted code, such as 20, return the delegate's context.
            default: return c.delegate.getContext();
        }
    }
}
