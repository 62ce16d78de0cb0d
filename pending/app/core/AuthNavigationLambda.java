/*
 * Implements Function1 as a Kotlin function reference whose behavior is chosen by switchId, so one
 * class serves two callbacks. Case 0 maps AuthParams to a navigation screen through the receiver
 * as an AuthScreenProviderImpl. Case 1 launches a given function through the receiver's
 * ScopedLauncher.
 */
package app.core;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.galtalin.core.navigation.authorization.model.AuthParams;
import org.galtalin.core.navigation.router.authorization.screen.Authorization;
import org.galtalin.registration.api.presentation.RegistrationParams;

public final class AuthNavigationLambda extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public final int switchId;

    public AuthNavigationLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int switchId) {
        super(arity, receiver, owner, name, signature, flags);
        this.switchId = switchId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object screen;
        switch (this.switchId) {
            case 0:
                AuthParams authParams = (AuthParams) obj;
                // getClass() on null throws NullPointerException, so this line and the one on the
                // receiver reject null before any branching.
                authParams.getClass();
                AuthScreenProviderImpl screenProvider = (AuthScreenProviderImpl) (AuthScreenProvider) this.receiver;
                screenProvider.getClass();
                if (authParams instanceof AuthParams.Login) {
                    screen = new Authorization.Login.Screen(new AuthScreenParams((AuthParams.Login) authParams, 5));
                } else if (authParams instanceof AuthParams.Registration) {
                    AuthParams.Registration registration = (AuthParams.Registration) authParams;
                    List<RegistrationType> list = registration.registrationTypes;
                    // With exactly one registration type, the result is a screen from
                    // registrationScreens, built with the analytics type and CollectionsKt.K's
                    // result for the list. An empty list, or two or more types, falls back to the
                    // login screen carrying the registration params.
                    if (list.size() == 1) {
                        screen = screenProvider.registrationScreens.create(new RegistrationParams(registration.analyticsTypeNotify, (RegistrationType) CollectionsKt.K(list)));
                    } else {
                        screen = new Authorization.Login.Screen(new AuthScreenParams(registration, 6));
                    }
                } else {
                    // Any other AuthParams subtype calls ExceptionUtils.noWhenBranchMatched(); if
                    // that returns, the method yields null.
                    ExceptionUtils.noWhenBranchMatched();
                    screen = null;
                }
                return screen;
            case 1:
                Function1 function1 = (Function1) obj;
                function1.getClass();
                ScopedLauncher launcher = (ScopedLauncher) this.receiver;
                // function1 is wrapped in a SuspendBlockRunner and launched on the receiver's
                // scope, with a dispatcher fetched from dispatcherProvider on each call.
                CoroutineLauncher2.launch(launcher.scope, EmptyLaunchContext.INSTANCE, null, launcher.dispatcherProvider.get(), new SuspendBlockRunner(4, null, function1), 10);
                return Unit.INSTANCE;
            default:
                throw HashUtils.unexpectedValue(obj);
        }
    }
}
