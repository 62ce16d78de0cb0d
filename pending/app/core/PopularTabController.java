/*
 * Shows the popular tab by lazily building and caching that tab's router in the repository's
 * holder map under the "POPULAR" key, then recording the tab in the shared state store. The router
 * is seeded once with a forward to the popular screen. Later calls reuse the cached router and
 * queue a tab-switch action on it instead.
 */
package app.core;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PopularTabController {
    public final MemoryPressureMonitor store;
    public final PopularRepository repository;
    public final Navigator router;

    public PopularTabController(MemoryPressureMonitor store, PopularRepository repository, Navigator router) {
        this.store = store;
        this.repository = repository;
        this.router = router;
    }

    public static void showPopular(PopularTabController controller, TabScreen tab) {
        PopularRepository repository = controller.repository;
        LinkedHashMap routerHolders = repository.routerHolders;
        // Presence is read before any router is created, so a first call never enqueues the switch
        // action below.
        boolean containsKey = routerHolders.containsKey("POPULAR");
        Object holder = routerHolders.get("POPULAR");
        // Create and seed the popular tab's router on first use
        if (holder == null) {
            TabRouter newRouter = repository.routerFactory.create();
            // The screen variant is fixed when the router is created: FULL when the setting is
            // enabled, otherwise BASIC.
            PopularMode mode = repository.settings.isEnabled() ? PopularMode.FULL : PopularMode.BASIC;
            CopyOnWriteArrayList<EventEntry> commands = new CopyOnWriteArrayList<>();
            FragmentScreen screen = ((PopularScreenFactory) repository.screenFactory).create(mode);
            ScreenCommand forward = new ScreenCommand(screen);
            commands.add(new EventEntry(EventNames.INSTANCE, forward));
            // Commands are replayed into the router before it is stored, so the cached router
            // already holds the screen.
            for (EventEntry command : commands) {
                newRouter.processCommand(command.name, command.command);
            }
            RouterHolder created = new RouterHolder(newRouter);
            routerHolders.put("POPULAR", created);
            holder = created;
        }
        TabRouter tabRouter = (TabRouter) ((RouterHolder) holder).router;
        if (containsKey) {
            tabRouter.enqueue(new TabSwitchAction(0, controller, tab));
        }
        MemoryPressureMonitor store = controller.store;
        StateHolder state = store.state;
        TabScreen previousTab = ((TabState) state.getValue()).tab;
        state.setValue(new TabState(tab, true, true));
    }
}
