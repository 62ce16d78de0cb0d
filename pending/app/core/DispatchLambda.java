/*
 * One Function1 class whose behaviour is fixed by the id passed at construction; invoke switches
 * on that id and casts the argument to the type that case expects, so a wrong argument type fails
 * with ClassCastException. Most cases return Unit; cases 5, 12, 13 and 14 build and return a UI or
 * state value.
 */
package app.core;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.galtalin.core.navigation.authorization.model.AuthParams;
import org.galtalin.core.navigation.authorization.model.AuthRequest;
import org.galtalin.uikit.compose.color.StaticColors;

public final class DispatchLambda implements Function1 {
    public final int id;

    public DispatchLambda(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            // Cases 0, 3 and 10 ignore their argument and just return Unit.
            case 0:
                return Unit.INSTANCE;
            // This case and cases 2 and 15 to 28 print the Throwable's stack trace; any id outside
            // 0 to 28 takes the same path through default.
            case 1:
                ((Throwable) obj).printStackTrace();
                return Unit.INSTANCE;
            case 2:
                ((Throwable) obj).printStackTrace();
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            // Cases 4 and 7 only unbox the argument, so a null throws NullPointerException and a
            // value of the wrong boxed type throws ClassCastException.
            case 4:
                ((Integer) obj).intValue();
                return Unit.INSTANCE;
            // Loading wins over error, and error over content: loading false with a non-null
            // state.error gives ErrorState, and loading false with no error gives StateContent
            // carrying items, extra items, total and hasMore.
            case 5:
                ListState paging = (ListState) obj;
                return paging.loading ? ContentLoading.INSTANCE
                        : paging.state.error != null ? new ErrorState(paging.state.error)
                        : new StateContent(paging.items, paging.extraItems, paging.total, paging.hasMore);

            // Runs the holder's callback only if one is set; otherwise nothing happens.
            case 6:
                Action last_connect_time = ((BaseTrackerHolder) obj).callback;
                if (last_connect_time != null) {
                    last_connect_time.invoke();
                }
                return Unit.INSTANCE;
            case 7:
                ((Long) obj).longValue();
                return Unit.INSTANCE;
            // Never returns normally: the argument is turned into a Throwable and thrown.
            case 8:
                throw Failures.asThrowable(obj);
            // Reads the launcher stored under CommandKeys.KEY and sets its event to a RuleEvent
            // opening AuthScreens.MAIN, with a request built from a fresh login setup and the
            // default registration.
            case 9:
                ScreenRouter onCloseIntercepted = (ScreenRouter) obj;
                GameInfoLauncher launcher = (GameInfoLauncher) onCloseIntercepted.addCommand(CommandKeys.KEY).value;
                AuthScreen screen = AuthScreens.MAIN;
                AuthRequest defaultRequest = AuthDefaults.REQUEST;
                AuthParams.Login defaultLogin = LoginDefaults.LOGIN;
                AuthParams.Registration registration = RegistrationDefaults.REGISTRATION;
                AuthParams.Login login = new AuthParams.Login(false, null, true, false, false, false, false, null,
                        AuthMode.DEFAULT);
                launcher.event = new RuleEvent(false, screen, new AuthRequest(screen, login, registration));
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            // Wires a list item's view holder with a bind delegate plus separate attach and detach
            // callbacks, each given the same holder.
            case 11:
                AdapterDelegateViewBindingViewHolder bindingViewHolder2 = (AdapterDelegateViewBindingViewHolder) obj;
                bindingViewHolder2.bind(new AdapterBindingDelegate(bindingViewHolder2, 19));
                bindingViewHolder2.onAttach(new HolderCallback(bindingViewHolder2, 8));
                bindingViewHolder2.onDetach(new HolderCallback(bindingViewHolder2, 9));
                return Unit.INSTANCE;
            // The background depends on which layers are shown: showStart and showEnd together
            // give a layered background with the end and start layers, only one of them gives a
            // nebula background with that layer, and neither gives NoBackground.
            case 12:
                GameEndedState gameEndedState = (GameEndedState) obj;
                ThemeColors themeColors = ButtonStyleMapper.colors;
                SolidColor solidColor = new SolidColor(StaticColors.INSTANCE.getGray_0d7_KjU());
                BackgroundStyle backgroundStyle;
                if (gameEndedState.showStart && gameEndedState.showEnd) {
                    backgroundStyle = new LayeredBackground(new CyanBlackBackground(Gs1Encoder.endLayer(gameEndedState),
                            ProcessingDispatcher.startLayer(gameEndedState)));
                } else if (gameEndedState.showStart) {
                    backgroundStyle = new LayeredBackground(new NebulaBackground(ProcessingDispatcher.startLayer(gameEndedState)));
                } else if (gameEndedState.showEnd) {
                    backgroundStyle = new LayeredBackground(new NebulaBackground(Gs1Encoder.endLayer(gameEndedState)));
                } else {
                    backgroundStyle = NoBackground.INSTANCE;
                }
                return new WebGamesBackground(solidColor, ButtonStyleMapperDefault.INSTANCE, backgroundStyle,
                        ButtonStyleMapper.current().palette.getWebGamesBackground_0d7_KjU(), false);

            // tinted is true when any of the three flags is false; for example true, true, false
            // gives a tinted ColorTint, and all three true gives an untinted one.
            case 13:
                GamesFlags gamesFlags = (GamesFlags) obj;
                boolean tinted = !gamesFlags.firstFlag || !gamesFlags.secondFlag || !gamesFlags.thirdFlag;
                ThemeColors tintColors = ButtonStyleMapper.colors;
                return new ColorTint(tinted, StaticColors.INSTANCE.getWhite40_0d7_KjU());
            // Wraps the SendChangeBonus argument in a side-effect object.
            case 14:
                return new BonusDelegateSideEffect((SendChangeBonus) obj);
            case 15:
                ((Throwable) obj).printStackTrace();
                return Unit.INSTANCE;
            case 16:
                ((Throwable) obj).printStackTrace();
                return Unit.INSTANCE;
            case 17:
                ((Throwable) obj).printStackTrace();
                return Unit.INSTANCE;
            case 18:
                ((Throwable) obj).printStackTrace();
                return Unit.INSTANCE;
            case 19:
                ((Throwable) obj).printStackTrace();
                return Unit.INSTANCE;
            case 20:
                ((Throwable) obj).printStackTrace();
                return Unit.INSTANCE;
            case 21:
                ((Throwable) obj).printStackTrace();
                return Unit.INSTANCE;
            case 22:
                ((Throwable) obj).printStackTrace();
                return Unit.INSTANCE;
            case 23:
                ((Throwable) obj).printStackTrace();
                return Unit.INSTANCE;
            case 24:
                ((Throwable) obj).printStackTrace();
                return Unit.INSTANCE;
            case 25:
                ((Throwable) obj).printStackTrace();
                return Unit.INSTANCE;
            case 26:
                ((Throwable) obj).printStackTrace();
                return Unit.INSTANCE;
            case 27:
                ((Throwable) obj).printStackTrace();
                return Unit.INSTANCE;
            case 28:
                ((Throwable) obj).printStackTrace();
                return Unit.INSTANCE;
            default:
                ((Throwable) obj).printStackTrace();
                return Unit.INSTANCE;
        }
    }
}
