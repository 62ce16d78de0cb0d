/*
 * One Function1 serving two callbacks, picked by kind: the view-model constructor sets 0 and the
 * Store constructor sets 1, and any other value takes the default branch. Kind 0 treats its
 * argument as a ScreenRouter and navigates to a new StocksNavigationFragmentScreen with parameters
 * built from id, an empty string, the MAIN tab and false. Kind 1 treats it as a ComposeScope and
 * draws a rectangle with id as the first long argument and the Store's value as alpha. Both return
 * Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.melvorix.slots.navigation.StocksNavigationFragmentScreen;

public final class ScreenNavigationLambda implements Function1 {
    public final int kind;
    public final long id;
    public final Object receiver;

    public ScreenNavigationLambda(CasinoMessagesViewModel casinoMessagesViewModel, long j) {
        this.kind = 0;
        this.receiver = casinoMessagesViewModel;
        this.id = j;
    }

    public ScreenNavigationLambda(long j, Store store) {
        this.kind = 1;
        this.id = j;
        this.receiver = store;
    }

    @Override
    public final Object invoke(Object obj) {
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                {
                    CasinoMessagesViewModel viewModel = (CasinoMessagesViewModel) receiver;
                    ScreenRouter router = (ScreenRouter) obj;
                    StocksNavigationFragmentScreen screen = new StocksNavigationFragmentScreen(1);
                    NavigationParamsFactory paramsFactory = viewModel.navigationParamsFactory;
                    NavigationTab tab = NavigationTab.MAIN;
                    router.navigate(screen, NavigationParamsFactory.create(paramsFactory, this.id, "", tab, false));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Store store = (Store) receiver;
                    ComposeScope scope = (ComposeScope) obj;
                    // The store value is clamped to 0..1, so 1.4 becomes 1.0 and -0.2 becomes 0.0.
                    float alpha = RangeUtils.coerceIn(((Number) store.getValue()).floatValue(), 0.0F, 1.0F);
                    ComposeScope.drawRectDefault(scope, this.id, 0L, 0L, alpha, 118);
                    return Unit.INSTANCE;
                }
        }
    }
}
