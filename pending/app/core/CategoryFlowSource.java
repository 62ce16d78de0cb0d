/*
 * Builds the flow behind a category view from three sources: category entity updates, localized
 * data observed from the config, and a one-shot CategorySuspend load run on the IO dispatcher.
 * CategoryCombine merges the three for the given categoryId. The config's popularSorting flag
 * decides whether the entity updates are combined with a popularity flow or throttled. Unless
 * skipRefresh is set, a RefreshSuspend step is attached to the entity branch.
 */
package app.core;

import kotlinx.coroutines.flow.FlowKt;

public final class CategoryFlowSource {
    public final Interceptor2 source;
    public final LocalizationProvider config;
    public final AppSettings2 store;

    public CategoryFlowSource(Interceptor2 source, LocalizationProvider config2, AppSettings2 store2) {
        source.getClass();
        config2.getClass();
        store2.getClass();
        this.source = source;
        this.config = config2;
        this.store = store2;
    }

    /**
     * loadConfig is called twice on the popular path, once for the flag and once for
     * popularOption, so both values come from separate reads.
     */
    public final FlowHandle load(boolean skipRefresh, long categoryId) {
        Interceptor2 source = this.source;
        CachedConfigLoader configUseCase = (CachedConfigLoader) source.configUseCase;
        boolean byPopularity = configUseCase.loadConfig().categories.popularSorting;
        CallbackDelegate delegate = (CallbackDelegate) source.delegate;
        FlowAdapter offFlow;
        if (byPopularity) {
            FlowUpstream categoryFlow = delegate.observeWithDelay(categoryId);
            FlowFactory flowFactory = (FlowFactory) source.flowFactory;
            // createFlow is given the key "byPopularity", an Integer.MAX_VALUE limit argument and
            // the configured popularOption. PopularityCombine then joins the result with the
            // category updates.
            FlowUpstream popularFlow = flowFactory.createFlow(categoryId, "byPopularity", Integer.MAX_VALUE, configUseCase.loadConfig().categories.popularOption, false);
            PopularityCombine combine = new PopularityCombine(categoryId, null);
            FlowHandle handle = FlowKt.wrap(new CombineFlow(popularFlow, categoryFlow, combine, 0));
            offFlow = new FlowAdapter(handle, 1);
        } else {
            FlowUpstream categoryFlow = delegate.observeWithDelay(categoryId);
            // Without popular sorting, the category updates pass through ThrottledFlow for the
            // same categoryId.
            FlowHandle handle = FlowKt.wrap(new ThrottledFlow(categoryFlow, categoryId));
            offFlow = new FlowAdapter(handle, 2);
        }
        FlowUpstream categoryEntities;
        // With skipRefresh true, the entity flow is used as is. Otherwise it is wrapped in a Feed
        // together with a RefreshSuspend for this category.
        if (skipRefresh) {
            categoryEntities = offFlow;
        } else {
            RefreshSuspend refresh = new RefreshSuspend(categoryId, null);
            categoryEntities = new Feed(offFlow, refresh, 1);
        }
        FlowUpstream localized = this.config.observe(categoryId);
        ScreenDependencies4 dependencies = (ScreenDependencies4) this.store.dependencies;
        dependencies.getClass();
        CategorySuspend loader = new CategorySuspend(dependencies, categoryId, null, 1);
        // flowOn places only the CategorySuspend load on dispatchers.io(). The entity and
        // localized flows are combined as they are.
        return FlowKt.combine(categoryEntities, localized, FlowKt.flowOn(new Flow2(loader), dependencies.dispatchers.io()), new CategoryCombine(categoryId, null));
    }
}
