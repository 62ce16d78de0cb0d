/*
 * A single Function1 that serves several AccountViewModel callbacks, with kind choosing the
 * action. Kinds 0, 3, 7, 8 and 12, plus any other unlisted value, take a ScreenRouter: they
 * replace the current screen and set the new screen's rule to a RuleEvent built from true,
 * ButtonStyleMapper.style and AuthParamsHolder.authParams. Kinds 2, 4, 5, 6, 9, 10 and 11 pass a
 * Throwable to the error handler with a per-kind code. Kind 1 clears two text fields of the
 * account state. Every branch returns Unit.
 */
package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;
import com.evvelio.achievements.navigation.AchievementsScreenFactoryImpl$achievementsScreen$1;
import com.evvelio.favorites.FavoritesFragmentScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.melvorix.slots.navigation.CashbackFragmentScreen;
import org.melvorix.slots.navigation.PaymentConsultantFragmentScreen;
import org.melvorix.slots.navigation.TransactionHistoryFragmentScreen;
import org.galtalin.security.impl.navigation.impl.SecuritySettingsScreenFactoryImpl$getSecuritySettingsScreen$1;

public final class NavigationAction3 implements Function1 {
    public final int kind;
    public final AccountViewModel navigator;

    /**
     * kind must match the argument later passed to invoke. A ScreenRouter is expected for
     * navigation kinds and a Throwable for error kinds, and a mismatch fails at the cast with
     * ClassCastException.
     */
    public NavigationAction3(AccountViewModel viewModel, int kind) {
        this.kind = kind;
        this.navigator = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ScreenRouter navApp = (ScreenRouter) obj;
                // getClass on the argument serves as a null check: a null router throws
                // NullPointerException before any navigation happens.
                navApp.getClass();
                // The factory is only null-checked. The target screen object is created directly
                // here.
                this.navigator.screensProvider.achievementsFactory.getClass();
                ((ScreenParams) navApp.replaceWith(new AchievementsScreenFactoryImpl$achievementsScreen$1()).value).rule = new RuleEvent(true, ButtonStyleMapper.style, AuthParamsHolder.authParams);
                return Unit.INSTANCE;
            case 1:
                Throwable it = (Throwable) obj;
                it.getClass();
                AccountViewModel viewModel = this.navigator;
                // The update loops as a compare-and-set: read the current state, build a copy with
                // two string fields set to empty, and retry if another writer replaced the value
                // in between. This keeps concurrent state updates from being lost.
                MutableStateFlow stateFlow = (MutableStateFlow) viewModel.state.flow;
                // Retries until the state update is applied atomically.
                while (true) {
                    Object value = stateFlow.getValue();
                    value.getClass();
                    viewModel.resources.getClass();
                    AccountStateModel copy = AccountStateModel.copy((AccountStateModel) value, null, null, null, null, false, 0, false, 0.0d, null, "", "", null, 0, 0L, 59391);
                    if (stateFlow.compareAndSet(value, copy)) {
                        return Unit.INSTANCE;
                    }
                }
            case 2:
                Throwable error = (Throwable) obj;
                error.getClass();
                // The error kinds differ only in the first ViewBindingFactory2 argument: kind 2
                // uses 5, 4 uses 10, 5 uses 8, 6 uses 9, 9 uses 7, 10 uses 4, and 11 uses 6.
                this.navigator.errorHandler.handle(error, new ViewBindingFactory2(5, (byte) 0));
                return Unit.INSTANCE;
            case 3:
                ScreenRouter navApp2 = (ScreenRouter) obj;
                navApp2.getClass();
                this.navigator.securityFactory.getClass();
                ((ScreenParams) navApp2.replaceWith(new SecuritySettingsScreenFactoryImpl$getSecuritySettingsScreen$1()).value).rule = new RuleEvent(true, ButtonStyleMapper.style, AuthParamsHolder.authParams);
                return Unit.INSTANCE;
            case 4:
                Throwable error2 = (Throwable) obj;
                error2.getClass();
                this.navigator.errorHandler.handle(error2, new ViewBindingFactory2(10, (byte) 0));
                return Unit.INSTANCE;
            case 5:
                Throwable error3 = (Throwable) obj;
                error3.getClass();
                this.navigator.errorHandler.handle(error3, new ViewBindingFactory2(8, (byte) 0));
                return Unit.INSTANCE;
            case 6:
                Throwable error4 = (Throwable) obj;
                error4.getClass();
                this.navigator.errorHandler.handle(error4, new ViewBindingFactory2(9, (byte) 0));
                return Unit.INSTANCE;
            case 7:
                ScreenRouter navApp3 = (ScreenRouter) obj;
                navApp3.getClass();
                this.navigator.screensProvider.getClass();
                ((ScreenParams) navApp3.replaceWith(new PaymentConsultantFragmentScreen()).value).rule = new RuleEvent(true, ButtonStyleMapper.style, AuthParamsHolder.authParams);
                return Unit.INSTANCE;
            case 8:
                ScreenRouter navApp4 = (ScreenRouter) obj;
                navApp4.getClass();
                this.navigator.screensProvider.getClass();
                ((ScreenParams) navApp4.replaceWith(new TransactionHistoryFragmentScreen()).value).rule = new RuleEvent(true, ButtonStyleMapper.style, AuthParamsHolder.authParams);
                return Unit.INSTANCE;
            case 9:
                Throwable error5 = (Throwable) obj;
                error5.getClass();
                this.navigator.errorHandler.handle(error5, new ViewBindingFactory2(7, (byte) 0));
                return Unit.INSTANCE;
            case 10:
                Throwable error6 = (Throwable) obj;
                error6.getClass();
                this.navigator.errorHandler.handle(error6, new ViewBindingFactory2(4, (byte) 0));
                return Unit.INSTANCE;
            case 11:
                Throwable error7 = (Throwable) obj;
                error7.getClass();
                this.navigator.errorHandler.handle(error7, new ViewBindingFactory2(6, (byte) 0));
                return Unit.INSTANCE;
            case 12:
                ScreenRouter navApp5 = (ScreenRouter) obj;
                navApp5.getClass();
                this.navigator.favoritesFactory.getClass();
                ((ScreenParams) navApp5.replaceWith(new FavoritesFragmentScreen()).value).rule = new RuleEvent(true, ButtonStyleMapper.style, AuthParamsHolder.authParams);
                return Unit.INSTANCE;
            // Kind 13 and any other value not listed above land here and are treated as a router
            // argument.
            default:
                ScreenRouter navApp6 = (ScreenRouter) obj;
                navApp6.getClass();
                this.navigator.screensProvider.getClass();
                ((ScreenParams) navApp6.replaceWith(new CashbackFragmentScreen()).value).rule = new RuleEvent(true, ButtonStyleMapper.style, AuthParamsHolder.authParams);
                return Unit.INSTANCE;
        }
    }
}
