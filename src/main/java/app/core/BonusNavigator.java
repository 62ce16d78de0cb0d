/*
 * Coordinates tab switching across game categories. The current tab comes from the navigator's
 * state flow, each category's router comes from the registry, and screens go onto that router.
 * Switching sends the tab being left a BackToScreen through applyScreen, then shows the target
 * tab, then hands the target's router to a callback. launch either replaces into another tab or
 * refreshes the current one, and then opens the given screens in order.
 */
package app.core;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Switches between per-category tabs. navigator shows a tab, while stack hands out each tab's own
 * AppRouter.
 */
public final class BonusNavigator {
    public final TabStateHolder navigator;
    public final TabScreens screenFactory;
    public final FragmentScreenRegistry stack;

    public BonusNavigator(TabStateHolder navigatorHolder, FragmentScreenRegistry fragmentScreenRegistry, TabScreens screenProvider) {
        // Each constructor argument is null-checked through getClass, so a null fails with
        // NullPointerException before any field is set.
        navigatorHolder.getClass();
        fragmentScreenRegistry.getClass();
        screenProvider.getClass();
        this.navigator = navigatorHolder;
        this.stack = fragmentScreenRegistry;
        this.screenFactory = screenProvider;
    }

    public static void switchTo(BonusNavigator bonusNavigator, GameCategory gameCategory) {
        bonusNavigator.getClass();
        gameCategory.getClass();
        // The tab being left gets a BackToScreen with a null target, because freshScreen is false.
        // Only then is the target shown.
        bonusNavigator.applyScreen(bonusNavigator.getCurrentScreen(), false);
        bonusNavigator.forwardScreen(gameCategory);
        bonusNavigator.getState(gameCategory);
    }

    /**
     * Bit 2 of flags sets freshScreen, so the tab gets a fresh screen. Bit 4 replaces function1 with
     * a no-op. For example, launch passes 2: freshScreen is true and its callback is kept.
     */
    public static void navigateToWith$default(BonusNavigator bonusNavigator, GameCategory gameCategory, Function1 function1, int flags) {
        boolean freshScreen = (flags & 2) != 0;
        if ((flags & 4) != 0) {
            function1 = router -> Unit.INSTANCE;
        }
        bonusNavigator.getClass();
        gameCategory.getClass();
        bonusNavigator.applyScreen(gameCategory, freshScreen);
        function1.invoke(bonusNavigator.getState(gameCategory));
    }

    public final void applyScreen(GameCategory gameCategory, boolean freshScreen) {
        FragmentScreenRegistry fragmentScreenRegistry = this.stack;
        fragmentScreenRegistry.getClass();
        gameCategory.getClass();
        // containsKey is checked before resolveScreen runs. Commands therefore go only to a
        // category whose name was already cached on entry; for any other category the call only
        // resolves the router.
        boolean containsKey = fragmentScreenRegistry.cache.containsKey(gameCategory.name);
        AppRouter router = (AppRouter) fragmentScreenRegistry.resolveScreen(gameCategory, true).getRouter();
        if (containsKey) {
            // When freshScreen is set, the router gets a ScreenCommand with a fresh screen from the factory.
            // Otherwise, and for a tab whose root waits (none in TabScreens), it gets BackToScreen
            // with a null target.
            FragmentScreen fragmentScreen = freshScreen ? this.screenFactory.createScreen(gameCategory) : null;
            if (fragmentScreen != null) {
                CopyOnWriteArrayList<EventEntry> commands = new CopyOnWriteArrayList<>();
                ScreenCommand screenCommand = new ScreenCommand(fragmentScreen);
                commands.add(new EventEntry(EventNames.INSTANCE, screenCommand));
                for (EventEntry entry : commands) {
                    router.processCommand(entry.name, entry.command);
                }
                return;
            }
            CopyOnWriteArrayList<EventEntry> commands = new CopyOnWriteArrayList<>();
            BackToScreen backToScreen = new BackToScreen((FragmentScreen) null);
            commands.add(new EventEntry(EventNames.INSTANCE, backToScreen));
            for (EventEntry entry : commands) {
                router.processCommand(entry.name, entry.command);
            }
        }
    }

    public final void forwardScreen(GameCategory gameCategory) {
        gameCategory.getClass();
        // Shows the tab with false. replace shows it with true after refreshing the tab with a
        // fresh screen.
        this.navigator.show(gameCategory, false);
    }

    public final void navigateTo(GameCategory gameCategory, Function1 function1) {
        gameCategory.getClass();
        // Follows the same steps as switchTo and then passes the target tab's router to function1.
        applyScreen(getCurrentScreen(), false);
        forwardScreen(gameCategory);
        function1.invoke(getState(gameCategory));
    }

    public final AppRouter getCurrentState() {
        return getState(getCurrentScreen());
    }

    public final GameCategory getCurrentScreen() {
        // Reads the current category from the state flow held in the navigator's lazy value. The
        // flow's current command state supplies the screen type.
        return ((StateFlow<NavBarCommandState>) this.navigator.stateLazy.getValue()).getValue().getScreenType();
    }

    public final AppRouter getState(GameCategory gameCategory) {
        return (AppRouter) this.stack.resolveScreen(gameCategory, true).getRouter();
    }

    public final void launch(GameCategory gameCategory, FragmentScreen... screens) {
        gameCategory.getClass();
        // The screens open in order on the tab's router.
        Function1<AppRouter, Unit> openScreens = router -> {
            for (FragmentScreen screen : screens) router.navigateTo(screen);
            return Unit.INSTANCE;
        };

        // Tabs are compared by name. For example, from tab A, launch(B, s1, s2) sends A a
        // BackToScreen, replaces and shows B, and then navigates B's router to s1 and then s2.
        // Launching A while on A instead passes flags 2 and refreshes A before opening the
        // screens.
        if (!getCurrentScreen().name.equals(gameCategory.name)) {
            applyScreen(getCurrentScreen(), false);
            replaceWith(gameCategory, openScreens);
            return;
        }
        navigateToWith$default(this, gameCategory, openScreens, 2);
    }

    public final void replaceWith(GameCategory gameCategory, Function1 function1) {
        gameCategory.getClass();
        // The tab is refreshed and shown before function1 gets its router, so callback screens
        // land on top of the fresh screen.
        replace(this, gameCategory);
        function1.invoke(getState(gameCategory));
    }

    public static void replace(BonusNavigator bonusNavigator, GameCategory gameCategory) {
        bonusNavigator.getClass();
        gameCategory.getClass();
        // Unlike forwardScreen, this refreshes an already cached tab with a fresh screen and shows
        // it with true.
        bonusNavigator.applyScreen(gameCategory, true);
        bonusNavigator.navigator.show(gameCategory, true);
    }
}
