/*
 * Coroutine body that sends the router to an authorization screen carrying the registration result
 * from the view model's params. It queues a placeholder command on the router's pending list,
 * builds a login config from those params, and sets an AuthScreenCommand on the entry it wrapped.
 * It then replays every pending command through the router. It never returns the suspended marker,
 * so it finishes in one pass.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import org.galtalin.core.navigation.authorization.model.AuthConfig;
import org.galtalin.core.navigation.authorization.model.AuthParams;
import org.galtalin.registration.api.presentation.RegistrationSuccessParams;

public final class RegistrationSuccessEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object>
{
    public final RegistrationSuccessViewModel viewModel;
    
    public RegistrationSuccessEffect(final RegistrationSuccessViewModel viewModel, final Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new RegistrationSuccessEffect(this.viewModel, continuation);
    }
    
    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // Kotlin coroutine entry point: builds a new instance for each call and runs it with Unit
        // as the resume value.
        return ((RegistrationSuccessEffect)this.create((CoroutineScope) p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with one.
        kotlin.ResultKt.throwOnFailure(o);
        final RegistrationSuccessViewModel viewModel = this.viewModel;
        final AppRouter i = viewModel.router;
        final CopyOnWriteArrayList c = CommandQueues.pendingCommands(i);
        // A placeholder entry with EmptyCommand and no options is queued before the real command
        // is built.
        final EventEntry value = new EventEntry(EmptyCommand.INSTANCE, CommandOptions.NONE);
        c.add(value);
        final EventEntry entry = (EventEntry)new AeadKeyWrapper(value).wrapped;
        final DialogParams inactiveDialogParams = DialogParamsDefaults.INACTIVE_DIALOG_PARAMS;
        final AuthConfig authParams = AuthParamsHolder.authParams;
        final AuthParams.Login defaultLogin = LoginDefaults.DEFAULT_LOGIN;
        final AuthParams.Registration toto = AuthParamsDefaults.defaultRegistration;
        final DialogParams a = new DialogParams(true, true, false);
        final RegistrationBonus none = RegistrationBonus.DEFAULT;
        final RegistrationSuccessParams b = viewModel.params;
        // login must be a decimal number within long range; otherwise parseLong throws
        // NumberFormatException and the coroutine fails before any command is replayed.
        final long parseLong = Long.parseLong(b.login);
        final AuthParams.Login.SuccessRegistration successRegistration = new AuthParams.Login.SuccessRegistration(parseLong, b.setIsGo, b.phoneBody, b.countryId);
        // Only the registration data and the default bonus are filled in here; every flag is false
        // and the remaining reference is null.
        final AuthParams.Login login = new AuthParams.Login(false, successRegistration, false, false, false, false, false, null, none);
        final AuthConfig authConfig = new AuthConfig(a, login, toto);
        entry.command = new AuthScreenCommand(false, inactiveDialogParams, authConfig);
        // Replays the pending commands in list order, including any queued earlier; a
        // copy-on-write list iterates over a snapshot, so commands added while processing are not
        // visited.
        for (final EventEntry o2 : (CopyOnWriteArrayList<EventEntry>) c) {
            i.processCommand(o2.command, o2.options);
        }
        return Unit.INSTANCE;
    }
}
