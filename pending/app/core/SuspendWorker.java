/*
 * Packs thirty coroutine bodies into one suspend-lambda class, each acting on a different view
 * model, repository or data holder. A caller builds an instance with a target and a kind, then
 * calls invoke with the lambda's argument and a continuation. invoke makes a fresh copy through
 * create and runs invokeSuspend on that copy with Unit as the resumed result. The bodies publish a
 * state value, send an event, start a background job, route to a screen or return a computed
 * value. Some touch state that outlives one run, such as the static job fields on AuthRepository3
 * and job handles stored on view models, which keep a second observer from starting.
 */
package app.core;

import kotlinx.coroutines.flow.FlowCollector;
import android.content.Context;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.Task;
import com.huawei.hms.support.sms.ReadSmsManager;
import com.evvelio.games_section.games_list.features.common.OneXGamesScreens$OneXGameBonusesScreen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Suspend block whose body is chosen by {@code kind}; {@code target} is the object it works on.
 */
public final class SuspendWorker extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Selects the branch in create, invoke and invokeSuspend. Values 0 to 28 each have their own
    * branch, and any other value falls to the last branch, which create rewrites as 29.
    */
   public final int kind;
   /**
    * Receiver of the body. Its runtime type must match the type this kind casts it to, or create
    * and invokeSuspend throw ClassCastException.
    */
   public final Object target;
   public SuspendWorker(Object target, Continuation continuation, int kind) {
      // Arity 2 matches the two arguments of Function2.invoke: the lambda argument and the
      // continuation.
      super(2, continuation);
      this.kind = kind;
      this.target = target;
   }

   /**
    * Builds a new worker with the same target and kind, bound to the given continuation, so each
    * run keeps its own coroutine state; obj is not read. Casting target per kind makes a wrongly
    * typed receiver fail here rather than later in the body.
    */
   @Override
   public final Continuation create(Object obj, Continuation continuation) {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            return new SuspendWorker((ResettableViewModel) target, continuation, 0);
         case 1:
            return new SuspendWorker((ErrorStateViewModel) target, continuation, 1);
         case 2:
            return new SuspendWorker((Interceptor2) target, continuation, 2);
         case 3:
            return new SuspendWorker((HomeSlotsViewModel) target, continuation, 3);
         case 4:
            return new SuspendWorker((HuaweiTokenSource) target, continuation, 4);
         case 5:
            return new SuspendWorker((Interceptor2) target, continuation, 5);
         case 6:
            return new SuspendWorker((JackpotViewModel) target, continuation, 6);
         case 7:
            return new SuspendWorker((SearchViewModel) target, continuation, 7);
         case 8:
            return new SuspendWorker((EmptyTarget) target, continuation, 8);
         case 9:
            return new SuspendWorker((TournamentViewModel) target, continuation, 9);
         case 10:
            return new SuspendWorker((PhoneVerificationViewModel) target, continuation, 10);
         case 11:
            return new SuspendWorker((PreviewDataSource) target, continuation, 11);
         case 12:
            return new SuspendWorker((GameSession) target, continuation, 12);
         case 13:
            return new SuspendWorker((BonusGameViewModel) target, continuation, 13);
         case 14:
            return new SuspendWorker((AuthRepository3) target, continuation, 14);
         case 15:
            return new SuspendWorker((org.galtalin.security.impl.presentation.password.change.input_password.InputPasswordViewModel) target, continuation, 15);
         case 16:
            return new SuspendWorker((CallbackDelegate) target, continuation, 16);
         case 17:
            return new SuspendWorker((PaymentConsultantViewModel) target, continuation, 17);
         case 18:
            return new SuspendWorker((DeeplinkViewModel) target, continuation, 18);
         case 19:
            return new SuspendWorker((CachedValueHolder) target, continuation, 19);
         case 20:
            return new SuspendWorker((PersonalDataState) target, continuation, 20);
         case 21:
            return new SuspendWorker((PageViewModel) target, continuation, 21);
         case 22:
            return new SuspendWorker((PruningQueueState) target, continuation, 22);
         case 23:
            return new SuspendWorker((ObjectWrapper) target, continuation, 23);
         case 24:
            return new SuspendWorker((GameViewModel3) target, continuation, 24);
         case 25:
            return new SuspendWorker((UpdatesViewModel) target, continuation, 25);
         case 26:
            return new SuspendWorker((SecuritySettingsViewModel) target, continuation, 26);
         case 27:
            return new SuspendWorker((SmsConfirmViewModel) target, continuation, 27);
         case 28:
            return new SuspendWorker((CameraState) target, continuation, 28);
         // Every unlisted kind, including negative ones, is rewritten to 29 here. For example kind
         // 40 becomes 29, so the copy still runs the last branch of invokeSuspend.
         default:
            return new SuspendWorker((StatusViewModel) target, continuation, 29);
      }
   }

   /**
    * Caller entry point: casts the first argument to the type this kind's lambda takes, copies the
    * worker through create, and runs the body at once with Unit. The cast only rejects a wrongly
    * typed argument, because create ignores it and no body reads it.
    */
   @Override
   public final Object invoke(Object obj, Object obj2) {
      switch (this.kind) {
         case 0:
            return ((SuspendWorker)create((FlowCollector)obj, (Continuation<?>)obj2)).invokeSuspend(Unit.INSTANCE);
         case 1:
            return ((SuspendWorker)create((FlowCollector)obj, (Continuation<?>)obj2)).invokeSuspend(Unit.INSTANCE);
         case 2:
            return ((SuspendWorker)create((FlowCollector)obj, (Continuation<?>)obj2)).invokeSuspend(Unit.INSTANCE);
         case 3:
            // Kind 3 expects a Number and passes its long value. A non-Number argument throws
            // ClassCastException before any copy is made.
            return ((SuspendWorker)create(((Number)obj).longValue(), (Continuation<?>)obj2)).invokeSuspend(Unit.INSTANCE);
         case 4:
            return ((SuspendWorker)create((kotlinx.coroutines.CoroutineScope)obj, (Continuation<?>)obj2)).invokeSuspend(Unit.INSTANCE);
         case 5:
            return ((SuspendWorker)create((FlowCollector)obj, (Continuation<?>)obj2)).invokeSuspend(Unit.INSTANCE);
         case 6:
            return ((SuspendWorker)create((kotlinx.coroutines.CoroutineScope)obj, (Continuation<?>)obj2)).invokeSuspend(Unit.INSTANCE);
         case 7:
            return ((SuspendWorker)create((kotlinx.coroutines.CoroutineScope)obj, (Continuation<?>)obj2)).invokeSuspend(Unit.INSTANCE);
         case 8:
            return ((SuspendWorker)create((FlowCollector)obj, (Continuation<?>)obj2)).invokeSuspend(Unit.INSTANCE);
         case 9:
            return ((SuspendWorker)create((kotlinx.coroutines.CoroutineScope)obj, (Continuation<?>)obj2)).invokeSuspend(Unit.INSTANCE);
         case 10:
            return ((SuspendWorker)create((kotlinx.coroutines.CoroutineScope)obj, (Continuation<?>)obj2)).invokeSuspend(Unit.INSTANCE);
         case 11:
            return ((SuspendWorker)create((FlowCollector)obj, (Continuation<?>)obj2)).invokeSuspend(Unit.INSTANCE);
         case 12:
            return ((SuspendWorker)create((FlowCollector)obj, (Continuation<?>)obj2)).invokeSuspend(Unit.INSTANCE);
         case 13:
            return ((SuspendWorker)create((kotlinx.coroutines.CoroutineScope)obj, (Continuation<?>)obj2)).invokeSuspend(Unit.INSTANCE);
         case 14:
            return ((SuspendWorker)create((FlowCollector)obj, (Continuation<?>)obj2)).invokeSuspend(Unit.INSTANCE);
         case 15:
            return ((SuspendWorker)create((FlowCollector)obj, (Continuation<?>)obj2)).invokeSuspend(Unit.INSTANCE);
         case 16:
            return ((SuspendWorker)create((kotlinx.coroutines.CoroutineScope)obj, (Continuation<?>)obj2)).invokeSuspend(Unit.INSTANCE);
         case 17:
            return ((SuspendWorker)create((kotlinx.coroutines.CoroutineScope)obj, (Continuation<?>)obj2)).invokeSuspend(Unit.INSTANCE);
         case 18:
            return ((SuspendWorker)create((kotlinx.coroutines.CoroutineScope)obj, (Continuation<?>)obj2)).invokeSuspend(Unit.INSTANCE);
         case 19:
            return ((SuspendWorker)create((kotlinx.coroutines.CoroutineScope)obj, (Continuation<?>)obj2)).invokeSuspend(Unit.INSTANCE);
         case 20:
            return ((SuspendWorker)create((kotlinx.coroutines.CoroutineScope)obj, (Continuation<?>)obj2)).invokeSuspend(Unit.INSTANCE);
         case 21:
            return ((SuspendWorker)create((kotlinx.coroutines.CoroutineScope)obj, (Continuation<?>)obj2)).invokeSuspend(Unit.INSTANCE);
         case 22:
            return ((SuspendWorker)create((FlowCollector)obj, (Continuation<?>)obj2)).invokeSuspend(Unit.INSTANCE);
         case 23:
            // Kind 23 expects Unit as its argument.
            return ((SuspendWorker)create((Unit)obj, (Continuation<?>)obj2)).invokeSuspend(Unit.INSTANCE);
         case 24:
            return ((SuspendWorker)create((kotlinx.coroutines.CoroutineScope)obj, (Continuation<?>)obj2)).invokeSuspend(Unit.INSTANCE);
         case 25:
            return ((SuspendWorker)create((FlowCollector)obj, (Continuation<?>)obj2)).invokeSuspend(Unit.INSTANCE);
         case 26:
            return ((SuspendWorker)create((FlowCollector)obj, (Continuation<?>)obj2)).invokeSuspend(Unit.INSTANCE);
         case 27:
            return ((SuspendWorker)create((FlowCollector)obj, (Continuation<?>)obj2)).invokeSuspend(Unit.INSTANCE);
         case 28:
            return ((SuspendWorker)create((kotlinx.coroutines.CoroutineScope)obj, (Continuation<?>)obj2)).invokeSuspend(Unit.INSTANCE);
         // Unlisted kinds expect a StatusState argument.
         default:
            return ((SuspendWorker)create((StatusState)obj, (Continuation<?>)obj2)).invokeSuspend(Unit.INSTANCE);
      }
   }

   /**
    * Runs the body for this kind, with obj as the resumed result. Each branch calls
    * throwOnFailure(obj), so a failed result is rethrown rather than acted on. Most branches
    * return Unit; kinds 4, 16 and 19 return a computed value instead.
    */
   @Override
   public final Object invokeSuspend(Object obj) {
      int i = this.kind;
      // Result for kind 4, returned unchanged when fetching the token throws.
      String token = "";
      Object target = this.target;
      switch (i) {
         case (byte)0: {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            // Resets the view model's state flow to IdleState. The getClass call makes a null flow
            // throw NullPointerException before setValue runs.
            kotlinx.coroutines.flow.MutableStateFlow state = ((ResettableViewModel)target).state;
            state.getClass();
            state.setValue(IdleState.INSTANCE);
            return Unit.INSTANCE;
         }
         case (byte)1: {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            // Same reset pattern as kind 0, putting the error flow back to NoErrorState.
            kotlinx.coroutines.flow.MutableStateFlow errorState = ((ErrorStateViewModel)target).errorState;
            errorState.getClass();
            errorState.setValue(NoErrorState.INSTANCE);
            return Unit.INSTANCE;
         }
         case (byte)2: {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            // Prepares the interceptor first, then builds an SMS retriever API client on the
            // interceptor's context with no API options and default settings.
            Interceptor2 interceptor = (Interceptor2)target;
            interceptor.prepare();
            Context context = (Context)interceptor.context;
            int clientVersion = SmsRetrieverApiClient.CLIENT_VERSION;
            ApiClientBuilder clientBuilder = SmsRetrieverApiClient.CLIENT_BUILDER;
            Object defaultConfig = ApiDescriptor.DEFAULT_CONFIG;
            ApiClientKey clientKey = SmsRetrieverApiClient.CLIENT_KEY;
            ApiDescriptor api = new ApiDescriptor("SmsRetriever.API", clientBuilder, clientKey);
            ApiOptions options = NoApiOptions.NONE;
            ApiSettings settings = ApiSettings.DEFAULT;
            ApiClient client = new SmsRetrieverApiClient(context, api, options, settings);
            ApiCallBuilder callBuilder = ApiCalls.builder();
            // The call's method, required retriever feature and request code are set on the
            // builder before build. execute then hands back a Play services Task rather than a
            // result.
            callBuilder.method = new LoginParamsMapper(client, 27);
            callBuilder.features = new Feature[]{SmsFeatures.RETRIEVER};
            callBuilder.requestCode = 1567;
            Task task = client.execute(1, callBuilder.build());
            task.getClass();
            // A success result goes through CallbackAdapter2 into a CallbackDispatcher3 bound to
            // the interceptor, and failures go to ErrorLogger. The coroutine returns Unit as soon
            // as the listeners are attached, without waiting for the task.
            CallbackDispatcher3 onStarted = new CallbackDispatcher3(interceptor, 5);
            task.addOnSuccessListener(new CallbackAdapter2(onStarted, 5)).addOnFailureListener(new ErrorLogger(0));
            return Unit.INSTANCE;
         }
         case (byte)3: {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            HomeSlotsViewModel viewModel = (HomeSlotsViewModel)target;
            // Each tick adds one to the counter and writes it to the state store under
            // KEY_2FA_ALERT_TIMER before the checks below, so the store briefly holds 2 even on a
            // tick that then resets.
            long counter = viewModel.alertTimerCounter + 1L;
            FieldErrorsHandler stateStore = viewModel.stateStore;
            stateStore.put(new Long(counter), "KEY_2FA_ALERT_TIMER");
            viewModel.alertTimerCounter = counter;
            // On the second tick the 2FA alert is shown, unless it was shown within the last day.
            if (counter == 2L) {
               long currentTime = System.currentTimeMillis();
               PreferencesProvider preferences = (PreferencesProvider)viewModel.alertRepository.dataSource.preferences;
               preferences.getClass();
               // A missing timestamp reads as 0, so an alert never recorded counts as older than a
               // day. For example, if it was shown 3 hours earlier the difference is about
               // 10,800,000 ms, which is below 86,400,000, so nothing is sent and the counter
               // stays at 2.
               if (currentTime - preferences.getPreferences().getLong("ALERT_2FA_TIME_SHOWED_KEY", 0L) > 86400000L) {
                  viewModel.alertEvents.send(TwoFactorAlertEvent.INSTANCE);
                  // After the event is sent, the counter is zeroed in both the store and the field
                  // and the timer job is cancelled. This method reads the shown time but does not
                  // write it.
                  stateStore.put(new Long(0L), "KEY_2FA_ALERT_TIMER");
                  viewModel.alertTimerCounter = 0L;
                  Lifecycles.cancelJob(viewModel.alertTimerJob);
               }
            }

            // Handles a tick-2 alert that was skipped. On tick 3 the counter passes 2 and is reset
            // the same way, so the counter never stays above 2. Example: tick 1, tick 2 skipped
            // because the alert was shown recently, tick 3 resets to 0.
            if (viewModel.alertTimerCounter > 2L) {
               stateStore.put(new Long(0L), "KEY_2FA_ALERT_TIMER");
               viewModel.alertTimerCounter = 0L;
               Lifecycles.cancelJob(viewModel.alertTimerJob);
            }

            return Unit.INSTANCE;
         }
         case (byte)4: {
            Context context = ((HuaweiTokenSource)target).context;
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);

            // Reads client/app_id from the app config and discards the value, then asks the push
            // token client for the HCM token. An exception from any of these calls is swallowed
            // and leaves token at its initial value, so this kind does not throw from them.
            try {
               HashMap map = new HashMap();
               ArrayList list = new ArrayList();
               new AppConfigReader(context, null, map, list).getString("client/app_id");
               token = HmsTokenClient.getInstance(context).getToken("HCM");
            } catch (Exception ignored) {
            }

            return token;
         }
         case (byte)5: {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            Interceptor2 interceptor = (Interceptor2)target;
            interceptor.prepare();
            // Starts the SMS reader on the interceptor's context after prepare has run.
            PendingTask smsTask = ReadSmsManager.start((Context)interceptor.context);
            CallbackAdapter2 onSuccess = new CallbackAdapter2(interceptor, 6);
            PendingTaskImpl taskImpl = (PendingTaskImpl)smsTask;
            taskImpl.getClass();
            // The success callback, a CallbackAdapter2 bound to the interceptor, is wrapped with
            // the default registry executor before being added. Failures go to ErrorLogger, and
            // the coroutine returns without waiting for either outcome.
            TaskExecutor executor = TaskExecutorRegistry.DEFAULT.executor;
            taskImpl.addCompletionListener(new SuccessListenerWrapper(executor, onSuccess));
            smsTask.addFailureListener(new ErrorLogger(8));
            return Unit.INSTANCE;
         }
         case (byte)6: {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            JackpotViewModel viewModel = (JackpotViewModel)target;
            // The enabled flag is published whether it is true or false, so observers see a
            // disabled state too. Background work starts only when it is enabled, in the
            // view-model scope on the background dispatcher.
            boolean enabled = viewModel.jackpotConfig.settings.isEnabled();
            kotlinx.coroutines.flow.MutableStateFlow enabledState = viewModel.enabledState;
            BooleanState state = new BooleanState(enabled);
            enabledState.getClass();
            enabledState.setValue(state);
            if (enabled) {
               kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
               WorkDispatcher dispatcher = viewModel.dispatchers.background();
               CoroutineLauncher2.launchCatching(scope, new JackpotAction(viewModel, 1), null, dispatcher, new CoroutineStateMachine(viewModel, null, 25), 10);
            }

            return Unit.INSTANCE;
         }
         case (byte)7: {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            ((SearchViewModel)target).events.send(SearchInitEvent.INSTANCE);
            return Unit.INSTANCE;
         }
         case (byte)8: {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            ((EmptyTarget)target).getClass();
            return Unit.INSTANCE;
         }
         case (byte)9: {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            TournamentViewModel viewModel = (TournamentViewModel)target;
            // Reads the link name and key from the current screen state. A non-empty name wins and
            // is opened as a link. Otherwise a non-empty key creates a screen that replaces the
            // current one. When both are empty nothing happens.
            String name = ((ScreenState2)viewModel.currentState()).content.link.name;
            String key = ((ScreenState2)viewModel.currentState()).content.link.key;
            if (name.length() > 0) {
               viewModel.linkOpener.open(name);
            } else if (key.length() > 0) {
               AppRouter router = viewModel.router;
               // Navigation runs through a command buffer wrapped around the router. The loop
               // replays each queued command into the router in list order. A CopyOnWriteArrayList
               // iterator walks a snapshot, so commands added during the replay are not processed
               // in this pass.
               CommandBuffer buffer = UiUtils.wrapWith(router, router);
               buffer.replaceWith(viewModel.screenProvider.screens().create(key));
               for (EventEntry entry : (CopyOnWriteArrayList<EventEntry>)buffer.commands) {
                  buffer.router.processCommand(entry.name, entry.command);
               }
            }

            return Unit.INSTANCE;
         }
         case (byte)10: {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            PhoneVerificationViewModel viewModel = (PhoneVerificationViewModel)target;
            // Gives a ConfirmationSmsAction bound to this view model to actions.submit and returns
            // without waiting on it.
            viewModel.actions.submit(new ConfirmationSmsAction(viewModel, 1));
            return Unit.INSTANCE;
         }
         case (byte)11: {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            ((PreviewDataSource)target).collectionStarted = true;
            return Unit.INSTANCE;
         }
         case (byte)12: {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            ((GameSession)target).isRequestInFlight = true;
            return Unit.INSTANCE;
         }
         case (byte)13: {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            BonusGameViewModel viewModel = (BonusGameViewModel)target;
            AppRouter router = viewModel.router;
            // Same buffer-and-replay navigation as kind 9, replacing the current screen with the
            // bonuses screen built from the view model's game arguments. The getClass calls make a
            // null factory or null arguments throw before any navigation.
            CommandBuffer buffer = UiUtils.wrapWith(router, router);
            BonusScreenFactory screenFactory = viewModel.bonusScreenFactory;
            GameBonusArgs gameArgs = viewModel.screenParams.gameArgs;
            screenFactory.getClass();
            gameArgs.getClass();
            buffer.replaceWith(new OneXGamesScreens$OneXGameBonusesScreen(gameArgs));
            for (EventEntry entry : (CopyOnWriteArrayList<EventEntry>)buffer.commands) {
               buffer.router.processCommand(entry.name, entry.command);
            }

            return Unit.INSTANCE;
         }
         case (byte)14: {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            // The static staleJob is cancelled on every run, whether or not a new observer is
            // started below.
            WorkHandle staleJob = AuthRepository3.staleJob;
            if (staleJob != null) {
               staleJob.cancel(null);
            }

            AuthRepository3 repository = (AuthRepository3)target;
            repository.getClass();
            WorkHandle observerJob = AuthRepository3.observerJob;
            // observerJob is static, so a single observer is shared by all repository instances.
            // It is rebuilt only when it is absent or no longer active.
            if (observerJob == null || !observerJob.isActive()) {
               // A start-signal flow and seven change triggers feed one merged flow. The triggers
               // cover user, login, currency, balance, limit, profile and session changes, and
               // each is bound to this repository.
               StartSignalBlock startBlock = new StartSignalBlock(2, null, 2);
               BlockFlow startFlow = new BlockFlow(startBlock);
               ChangeRepository userRepository = repository.userSource.repository;
               ChangeFlow userChanges = userRepository.store.userChanges;
               RepositoryFlow userFlow = new RepositoryFlow(userChanges, userRepository, 3);
               FlowUpstream userTrigger = new FlowUpstream(17, userFlow, repository);
               ChangeFlow loginChanges = repository.loginSource.repository.store.loginChanges;
               MappedFlow loginFlow = new MappedFlow(loginChanges, 16);
               FlowUpstream loginTrigger = new FlowUpstream(18, loginFlow, repository);
               ChangeFlow currencyChanges = repository.currencySource.changeRepository.store.currencyChanges;
               MappedFlow currencyFlow = new MappedFlow(currencyChanges, 12);
               FlowUpstream currencyTrigger = new FlowUpstream(19, currencyFlow, repository);
               ChangeFlow balanceChanges = repository.balanceSource.repository.store.balanceChanges;
               MappedFlow balanceFlow = new MappedFlow(balanceChanges, 14);
               FlowUpstream balanceTrigger = new FlowUpstream(20, balanceFlow, repository);
               ChangeFlow limitChanges = repository.limitSource.repository.store.limitChanges;
               MappedFlow limitFlow = new MappedFlow(limitChanges, 11);
               FlowUpstream limitTrigger = new FlowUpstream(21, limitFlow, repository);
               ChangeFlow profileChanges = repository.profileSource.repository.store.profileChanges;
               MappedFlow profileFlow = new MappedFlow(profileChanges, 13);
               FlowUpstream profileTrigger = new FlowUpstream(22, profileFlow, repository);
               ChangeRepository sessionRepository = repository.sessionSource.changeRepository;
               ChangeFlow sessionChanges = sessionRepository.store.sessionChanges;
               RepositoryFlow sessionFlow = new RepositoryFlow(sessionChanges, sessionRepository, 1);
               // The merged flow passes through FlowOps.conflate. Each item then runs
               // RefreshAction 0, the RefreshFilter transform, RefreshAction 1, the state dispatch
               // step and the final runner, in that order.
               kotlinx.coroutines.flow.Flow merged = FlowOps.onEach(FlowOps.conflate(FlowOps.merge(startFlow, userTrigger, loginTrigger, currencyTrigger, balanceTrigger, limitTrigger, profileTrigger, new FlowUpstream(23, sessionFlow, repository))),
                       new RefreshAction(0, repository, null));
               RefreshFilter refreshFilter = new RefreshFilter(0, repository, null);
               kotlinx.coroutines.flow.Flow filtered = FlowOps.onEach(new FlowTransform(merged, refreshFilter, 3), new RefreshAction(1, repository, null));
               StateDispatchContinuation stateStep = new StateDispatchContinuation(repository, null, 16);
               ViewHost withState = new ViewHost(filtered, stateStep, 1);
               CoroutineRunner2 finalStep = new CoroutineRunner2(repository, null, 1);
               // Launched in a scope built from the background dispatcher. The job is stored in
               // the static field, so later runs skip the rebuild while it stays active.
               AuthRepository3.observerJob = FlowOps.launchIn(new ViewHost(withState, finalStep, 0), ScopeActiveChecker.create(repository.coroutineDispatchers.background()));
            }

            return Unit.INSTANCE;
         }
         case (byte)15: {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            org.galtalin.security.impl.presentation.password.change.input_password.InputPasswordViewModel viewModel = (org.galtalin.security.impl.presentation.password.change.input_password.InputPasswordViewModel)target;
            viewModel.events.send(InputPasswordEvent.INSTANCE);
            kotlinx.coroutines.flow.MutableStateFlow inProgress = viewModel.inProgress;
            Boolean value = Boolean.TRUE;
            inProgress.getClass();
            inProgress.setValue(value);
            return Unit.INSTANCE;
         }
         case (byte)16: {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            ProfileSettings profileSettings = (ProfileSettings)((CallbackDelegate)target).settings;
            profileSettings.getClass();

            EmptyItems fields;
            try {
               // Reads the stored account fields as JSON. A missing or empty entry gives
               // EmptyItems, and any exception inside the try block also gives EmptyItems, so this
               // kind never throws from the read.
               String json = profileSettings.store.prefs().getString("ACCOUNT_FIELDS_KEY", "");
               if (json != null && json.length() != 0) {
                  SerializerLookup.serializer(profileSettings.serialization.module, ClassReference2.FACTORY.forClass(AccountFieldModel.class));
                  throw null;
               }

               fields = EmptyItems.INSTANCE;
            } catch (Exception e) {
               fields = EmptyItems.INSTANCE;
            }

            return fields;
         }
         case (byte)17: {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            ((PaymentConsultantViewModel)target).events.send(new ConsultantEvent());
            return Unit.INSTANCE;
         }
         case (byte)18: {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            ((DeeplinkViewModel)target).events.send(DeeplinkEvent.INSTANCE);
            return Unit.INSTANCE;
         }
         case (byte)19: {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            CachedValueHolder holder = (CachedValueHolder)target;
            // Combines the holder's two parts, stores the result on the holder and returns it as
            // this kind's value.
            return holder.result = ValueCombiner.combine(holder.first, holder.second);
         }
         case (byte)20: {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            ((PersonalDataState)target).events.send(new PersonalDataEvent());
            return Unit.INSTANCE;
         }
         case (byte)21: {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            ((PageViewModel)target).events.send(new PageEvent());
            return Unit.INSTANCE;
         }
         case (byte)22: {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            kotlinx.coroutines.flow.MutableStateFlow state = ((PruningQueueState)target).state;
            QueueStatus status = QueueStatus.READY;
            state.getClass();
            state.setValue(status);
            return Unit.INSTANCE;
         }
         case (byte)23: {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            ((ObjectWrapper)target).value = null;
            return Unit.INSTANCE;
         }
         case (byte)24: {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            GameViewModel3 viewModel = (GameViewModel3)target;
            // Acts only when the cached card's result is not EMPTY. It first launches
            // SuspendAction2 through launchCatching in the view-model scope with GameErrorHandler.
            // It then passes the card to handleCommand2 without waiting for the launched work.
            ScratchCardModel card = viewModel.gameInteractor.repository.cache.card;
            if (card.result != GameResult3.EMPTY) {
               CoroutineLauncher2.launchCatching(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), GameErrorHandler.INSTANCE, null, null, new SuspendAction2(viewModel, null, 2), 14);
               viewModel.handleCommand2(new CardStateCommand(card));
            }

            return Unit.INSTANCE;
         }
         case (byte)25: {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            UpdatesViewModel viewModel = (UpdatesViewModel)target;
            WorkHandle updatesJob = viewModel.updatesJob;
            // Keeps a single updates collector. A new one starts only when no job is stored or the
            // stored one is inactive, and its handle is saved for the next check. It collects in
            // the view-model scope plus the IO dispatcher, with UpdatesErrorHandler passed to
            // collectIn.
            if (updatesJob == null || !updatesJob.isActive()) {
               kotlinx.coroutines.flow.Flow updates = viewModel.updatesSource.observe();
               CollectBlock collectBlock = new CollectBlock(viewModel, null, 17);
               viewModel.updatesJob = CoroutineLauncher2.collectIn(new FlowTransform(updates, collectBlock, 3), ScopeActiveChecker.plus(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.io()), new UpdatesErrorHandler(2, null, 0));
            }

            return Unit.INSTANCE;
         }
         case (byte)26: {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            ((SecuritySettingsViewModel)target).observeSecurityState();
            return Unit.INSTANCE;
         }
         case (byte)27: {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            SmsConfirmViewModel viewModel = (SmsConfirmViewModel)target;
            WorkHandle timerJob = viewModel.timerJob;
            // Same single-collector guard as kind 25, but for SMS updates. The handle is kept in
            // timerJob, and SmsErrorHandler is bound to the view model.
            if (timerJob == null || !timerJob.isActive()) {
               kotlinx.coroutines.flow.Flow smsUpdates = viewModel.smsSource.observe();
               CollectBlock collectBlock = new CollectBlock(viewModel, null, 18);
               viewModel.timerJob = CoroutineLauncher2.collectIn(new FlowTransform(smsUpdates, collectBlock, 3), ScopeActiveChecker.plus(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.io()), new SmsErrorHandler(viewModel, null, 1));
            }

            return Unit.INSTANCE;
         }
         case (byte)28: {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            CameraState cameraState = (CameraState)target;
            // The target and its listener may each be null. Either case skips the callback and
            // still returns Unit.
            if (cameraState != null) {
               ChangeListener listener = cameraState.listener;
               if (listener != null) {
                  listener.onResult(cameraState);
               }
            }

            return Unit.INSTANCE;
         }
         default: {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            ((StatusState)((kotlinx.coroutines.flow.MutableStateFlow)(ReadableState)((StatusViewModel)target).stateDelegate.getValue()).getValue()).getClass();
            StatusType status = StatusType.UNKNOWN;
            return Unit.INSTANCE;
         }
      }
   }
}
