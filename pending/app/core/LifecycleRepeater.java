package app.core;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// The case index picks one of several collector variants; all share the same fields.
public final class LifecycleRepeater extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final int caseIndex;
    public final AppRouter host;
    public final Fragment fragment;
    public final ValueHolder argProvider;

    /**
     * The case index fixes which variant this instance runs; every case stores the same three
     * fields, so the index alone tells the variants apart.
     */
    public LifecycleRepeater(AppRouter appRouter, Fragment fragment, ValueHolder argProvider, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        // Every case, including default, assigns the same fields, so adding a variant only needs a
        // new index here and matching branches in create and invokeSuspend.
        switch (i) {
            case 1:
                LifecycleState2 state1 = LifecycleState2.DESTROYED;
                this.host = appRouter;
                this.fragment = fragment;
                this.argProvider = argProvider;
                return;
            case 2:
                LifecycleState2 state2 = LifecycleState2.DESTROYED;
                this.host = appRouter;
                this.fragment = fragment;
                this.argProvider = argProvider;
                return;
            case 3:
                LifecycleState2 state3 = LifecycleState2.DESTROYED;
                this.host = appRouter;
                this.fragment = fragment;
                this.argProvider = argProvider;
                return;
            case 4:
                LifecycleState2 state4 = LifecycleState2.DESTROYED;
                this.host = appRouter;
                this.fragment = fragment;
                this.argProvider = argProvider;
                return;
            case 5:
                LifecycleState2 state5 = LifecycleState2.DESTROYED;
                this.host = appRouter;
                this.fragment = fragment;
                this.argProvider = argProvider;
                return;
            case 6:
                LifecycleState2 state6 = LifecycleState2.DESTROYED;
                this.host = appRouter;
                this.fragment = fragment;
                this.argProvider = argProvider;
                return;
            case 7:
                LifecycleState2 state7 = LifecycleState2.DESTROYED;
                this.host = appRouter;
                this.fragment = fragment;
                this.argProvider = argProvider;
                return;
            case 8:
                LifecycleState2 state8 = LifecycleState2.DESTROYED;
                this.host = appRouter;
                this.fragment = fragment;
                this.argProvider = argProvider;
                return;
            case 9:
                LifecycleState2 state9 = LifecycleState2.DESTROYED;
                this.host = appRouter;
                this.fragment = fragment;
                this.argProvider = argProvider;
                return;
            case 10:
                LifecycleState2 state10 = LifecycleState2.DESTROYED;
                this.host = appRouter;
                this.fragment = fragment;
                this.argProvider = argProvider;
                return;
            case 11:
                LifecycleState2 state11 = LifecycleState2.DESTROYED;
                this.host = appRouter;
                this.fragment = fragment;
                this.argProvider = argProvider;
                return;
            case 12:
                LifecycleState2 state12 = LifecycleState2.DESTROYED;
                this.host = appRouter;
                this.fragment = fragment;
                this.argProvider = argProvider;
                return;
            case 13:
                LifecycleState2 state13 = LifecycleState2.DESTROYED;
                this.host = appRouter;
                this.fragment = fragment;
                this.argProvider = argProvider;
                return;
            case 14:
                LifecycleState2 state14 = LifecycleState2.DESTROYED;
                this.host = appRouter;
                this.fragment = fragment;
                this.argProvider = argProvider;
                return;
            // Index 0 and any index above 14 land here and are stored unchanged, so invokeSuspend
            // routes an out-of-range index to its own default branch.
            default:
                LifecycleState2 state0 = LifecycleState2.DESTROYED;
                this.host = appRouter;
                this.fragment = fragment;
                this.argProvider = argProvider;
                return;
        }
    }

    /**
     * Builds a fresh instance for each new coroutine run, carrying over host, fragment and
     * argProvider and passing the same variant index on.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The switch only chooses which index to pass on; every branch copies the same fields.
        switch (this.caseIndex) {
            case 0:
                LifecycleState2 state = LifecycleState2.DESTROYED;
                ValueHolder p1 = this.argProvider;
                return new LifecycleRepeater(this.host, this.fragment, p1, continuation, 0);
            case 1:
                LifecycleState2 state2 = LifecycleState2.DESTROYED;
                ValueHolder p12 = this.argProvider;
                return new LifecycleRepeater(this.host, this.fragment, p12, continuation, 1);
            case 2:
                LifecycleState2 state3 = LifecycleState2.DESTROYED;
                ValueHolder p13 = this.argProvider;
                return new LifecycleRepeater(this.host, this.fragment, p13, continuation, 2);
            case 3:
                LifecycleState2 state4 = LifecycleState2.DESTROYED;
                ValueHolder p14 = this.argProvider;
                return new LifecycleRepeater(this.host, this.fragment, p14, continuation, 3);
            case 4:
                LifecycleState2 state5 = LifecycleState2.DESTROYED;
                ValueHolder p15 = this.argProvider;
                return new LifecycleRepeater(this.host, this.fragment, p15, continuation, 4);
            case 5:
                LifecycleState2 state6 = LifecycleState2.DESTROYED;
                ValueHolder p16 = this.argProvider;
                return new LifecycleRepeater(this.host, this.fragment, p16, continuation, 5);
            case 6:
                LifecycleState2 state7 = LifecycleState2.DESTROYED;
                ValueHolder p17 = this.argProvider;
                return new LifecycleRepeater(this.host, this.fragment, p17, continuation, 6);
            case 7:
                LifecycleState2 state8 = LifecycleState2.DESTROYED;
                ValueHolder p18 = this.argProvider;
                return new LifecycleRepeater(this.host, this.fragment, p18, continuation, 7);
            case 8:
                LifecycleState2 state9 = LifecycleState2.DESTROYED;
                ValueHolder p19 = this.argProvider;
                return new LifecycleRepeater(this.host, this.fragment, p19, continuation, 8);
            case 9:
                LifecycleState2 state10 = LifecycleState2.DESTROYED;
                ValueHolder p110 = this.argProvider;
                return new LifecycleRepeater(this.host, this.fragment, p110, continuation, 9);
            case 10:
                LifecycleState2 state11 = LifecycleState2.DESTROYED;
                ValueHolder p111 = this.argProvider;
                return new LifecycleRepeater(this.host, this.fragment, p111, continuation, 10);
            case 11:
                LifecycleState2 state12 = LifecycleState2.DESTROYED;
                ValueHolder p112 = this.argProvider;
                return new LifecycleRepeater(this.host, this.fragment, p112, continuation, 11);
            case 12:
                LifecycleState2 state13 = LifecycleState2.DESTROYED;
                ValueHolder p113 = this.argProvider;
                return new LifecycleRepeater(this.host, this.fragment, p113, continuation, 12);
            case 13:
                LifecycleState2 state14 = LifecycleState2.DESTROYED;
                ValueHolder p114 = this.argProvider;
                return new LifecycleRepeater(this.host, this.fragment, p114, continuation, 13);
            // The default branch always passes 14, so an instance with an index outside 0..13 is
            // rebuilt as variant 14 rather than keeping its own index.
            default:
                LifecycleState2 state15 = LifecycleState2.DESTROYED;
                ValueHolder p115 = this.argProvider;
                return new LifecycleRepeater(this.host, this.fragment, p115, continuation, 14);
        }
    }

    /**
     * Entry point when this is called as a two-argument function: the first argument must be a
     * CoroutineScopeHandle and the second a Continuation, or the casts throw ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        CoroutineScopeHandle p1 = (CoroutineScopeHandle) obj;
        Continuation p2 = (Continuation) obj2;
        // Every branch does the same thing: make a new instance through create, then run
        // invokeSuspend on it with Unit, so the work never runs on this instance itself.
        switch (i) {
            case 0:
                return ((LifecycleRepeater) this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((LifecycleRepeater) this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((LifecycleRepeater) this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((LifecycleRepeater) this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((LifecycleRepeater) this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((LifecycleRepeater) this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((LifecycleRepeater) this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((LifecycleRepeater) this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((LifecycleRepeater) this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((LifecycleRepeater) this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((LifecycleRepeater) this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((LifecycleRepeater) this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((LifecycleRepeater) this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((LifecycleRepeater) this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((LifecycleRepeater) this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Each branch collects the provider's value through a lifecycle-bound runner started in the
     * fragment's scope, then returns Unit at once without waiting for that runner to finish.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.caseIndex;
        // The field is typed ValueHolder but is read here as a ValueProvider, so ValueHolder must
        // be usable as a ValueProvider.
        ValueProvider provider = this.argProvider;
        Fragment fragment = this.fragment;
        AppRouter host = this.host;
        // The branches differ only in which adapter class is built, the last adapter argument, and
        // which runner class is launched with which extra arguments.
        switch (i) {
            case 0: {
                SuspensionState coroutineSingletons = SuspensionState.COROUTINE_SUSPENDED;
                // A failed result passed in on resume is thrown here before any work begins, so no
                // runner is launched after a failure.
                kotlin.ResultKt.throwOnFailure(obj);
                CoroutineScope3 scope = host.getScope();
                LifecycleState2 state = LifecycleState2.DESTROYED;
                // provider.getValue() is cast to Function1 and wrapped as a two-argument suspend
                // reference to ConversionHolder.suspendConversion0; a value that is not a
                // Function1 throws ClassCastException here.
                CallbackAdapter3 adapter = new CallbackAdapter3(2, (Function1) provider.getValue(), ConversionHolder.class, "suspendConversion0",
                        "suspendConversion0(Lkotlin/jvm/functions/Function1;Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0, 1);
                // The state provider is taken from the fragment, so the launched work is bound to
                // that fragment's scope and not to the host's scope.
                StateProvider stateProvider = FragmentUtils.stateProviderOf(fragment);
                // The launch scope comes from the fragment's state provider, while the host's
                // scope is handed to the runner. The two null arguments and the final 3 go to
                // CoroutineLauncher.launch unchanged.
                CoroutineLauncher.launch(AppComponentHolder.scopeOf(stateProvider.provideState()), null, null, new CoroutineTaskRunner(scope, stateProvider, adapter, null, (byte) 0), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                SuspensionState coroutineSingletons = SuspensionState.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                CoroutineScope3 scope = host.getScope();
                LifecycleState2 state = LifecycleState2.DESTROYED;
                CallbackAdapter3 adapter = new CallbackAdapter3(2, (Function1) provider.getValue(), ConversionHolder.class, "suspendConversion0",
                        "suspendConversion0(Lkotlin/jvm/functions/Function1;Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0, 2);
                StateProvider stateProvider = FragmentUtils.stateProviderOf(fragment);
                // Same as case 0 except that the last adapter argument is 2 and the runner is
                // given a char zero.
                CoroutineLauncher.launch(AppComponentHolder.scopeOf(stateProvider.provideState()), null, null, new CoroutineTaskRunner(scope, stateProvider, adapter, null, '\0'), 3);
                return Unit.INSTANCE;
            }
            case 2: {
                SuspensionState coroutineSingletons = SuspensionState.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                CoroutineScope3 scope = host.getScope();
                LifecycleState2 state = LifecycleState2.DESTROYED;
                CallbackAdapter3 adapter = new CallbackAdapter3(2, (Function1) provider.getValue(), ConversionHolder.class, "suspendConversion0",
                        "suspendConversion0(Lkotlin/jvm/functions/Function1;Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0, 3);
                StateProvider stateProvider = FragmentUtils.stateProviderOf(fragment);
                // Here the runner's extra argument is an int zero; its type alone selects the
                // CoroutineTaskRunner constructor.
                CoroutineLauncher.launch(AppComponentHolder.scopeOf(stateProvider.provideState()), null, null, new CoroutineTaskRunner(scope, stateProvider, adapter, null, 0), 3);
                return Unit.INSTANCE;
            }
            case 3: {
                SuspensionState coroutineSingletons = SuspensionState.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                CoroutineScope3 scope = host.getScope();
                LifecycleState2 state = LifecycleState2.DESTROYED;
                CallbackAdapter3 adapter = new CallbackAdapter3(2, (Function1) provider.getValue(), ConversionHolder.class, "suspendConversion0",
                        "suspendConversion0(Lkotlin/jvm/functions/Function1;Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0, 6);
                StateProvider stateProvider = FragmentUtils.stateProviderOf(fragment);
                // A short zero selects yet another CoroutineTaskRunner constructor, with adapter
                // argument 6.
                CoroutineLauncher.launch(AppComponentHolder.scopeOf(stateProvider.provideState()), null, null, new CoroutineTaskRunner(scope, stateProvider, adapter, null, (short) 0), 3);
                return Unit.INSTANCE;
            }
            case 4: {
                SuspensionState coroutineSingletons = SuspensionState.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                CoroutineScope3 scope = host.getScope();
                LifecycleState2 state = LifecycleState2.DESTROYED;
                CallbackAdapter3 adapter = new CallbackAdapter3(2, (Function1) provider.getValue(), ConversionHolder.class, "suspendConversion0",
                        "suspendConversion0(Lkotlin/jvm/functions/Function1;Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0, 7);
                StateProvider stateProvider = FragmentUtils.stateProviderOf(fragment);
                // This runner call takes two extra arguments, a byte zero and false, with adapter
                // argument 7.
                CoroutineLauncher.launch(AppComponentHolder.scopeOf(stateProvider.provideState()), null, null, new CoroutineTaskRunner(scope, stateProvider, adapter, null, (byte) 0, false), 3);
                return Unit.INSTANCE;
            }
            case 5: {
                SuspensionState coroutineSingletons = SuspensionState.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                CoroutineScope3 scope = host.getScope();
                LifecycleState2 state = LifecycleState2.DESTROYED;
                CallbackAdapter3 adapter = new CallbackAdapter3(2, (Function1) provider.getValue(), ConversionHolder.class, "suspendConversion0",
                        "suspendConversion0(Lkotlin/jvm/functions/Function1;Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0, 8);
                StateProvider stateProvider = FragmentUtils.stateProviderOf(fragment);
                // Two byte zeros select this constructor, with adapter argument 8.
                CoroutineLauncher.launch(AppComponentHolder.scopeOf(stateProvider.provideState()), null, null, new CoroutineTaskRunner(scope, stateProvider, adapter, null, (byte) 0, (byte) 0), 3);
                return Unit.INSTANCE;
            }
            case 6: {
                SuspensionState coroutineSingletons = SuspensionState.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                CoroutineScope3 scope = host.getScope();
                LifecycleState2 state = LifecycleState2.DESTROYED;
                CallbackAdapter3 adapter = new CallbackAdapter3(2, (Function1) provider.getValue(), ConversionHolder.class, "suspendConversion0",
                        "suspendConversion0(Lkotlin/jvm/functions/Function1;Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0, 10);
                StateProvider stateProvider = FragmentUtils.stateProviderOf(fragment);
                // Uses LifecycleCollector in place of CoroutineTaskRunner, with adapter argument
                // 10.
                CoroutineLauncher.launch(AppComponentHolder.scopeOf(stateProvider.provideState()), null, null, new LifecycleCollector(scope, stateProvider, adapter, null, (byte) 0), 3);
                return Unit.INSTANCE;
            }
            case 7: {
                SuspensionState coroutineSingletons = SuspensionState.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                CoroutineScope3 scope = host.getScope();
                LifecycleState2 state = LifecycleState2.DESTROYED;
                CallbackAdapter3 adapter = new CallbackAdapter3(2, (Function1) provider.getValue(), ConversionHolder.class, "suspendConversion0",
                        "suspendConversion0(Lkotlin/jvm/functions/Function1;Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0, 13);
                StateProvider stateProvider = FragmentUtils.stateProviderOf(fragment);
                // Uses MultiStepCoroutine with adapter argument 13.
                CoroutineLauncher.launch(AppComponentHolder.scopeOf(stateProvider.provideState()), null, null, new MultiStepCoroutine(scope, stateProvider, adapter, null, (byte) 0), 3);
                return Unit.INSTANCE;
            }
            case 8: {
                SuspensionState coroutineSingletons = SuspensionState.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                CoroutineScope3 scope = host.getScope();
                LifecycleState2 state = LifecycleState2.DESTROYED;
                // From here on FunctionAdapter takes the place of CallbackAdapter3, with the same
                // constructor arguments apart from the final number.
                FunctionAdapter adapter = new FunctionAdapter(2, (Function1) provider.getValue(), ConversionHolder.class, "suspendConversion0",
                        "suspendConversion0(Lkotlin/jvm/functions/Function1;Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0, 13);
                StateProvider stateProvider = FragmentUtils.stateProviderOf(fragment);
                // Case 8 and case 9 both launch NetworkConstraintTask; only the extra byte
                // argument in case 9 and the adapter numbers 13 and 14 tell them apart.
                CoroutineLauncher.launch(AppComponentHolder.scopeOf(stateProvider.provideState()), null, null, new NetworkConstraintTask(scope, stateProvider, adapter, null), 3);
                return Unit.INSTANCE;
            }
            case 9: {
                SuspensionState coroutineSingletons = SuspensionState.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                CoroutineScope3 scope = host.getScope();
                LifecycleState2 state = LifecycleState2.DESTROYED;
                FunctionAdapter adapter = new FunctionAdapter(2, (Function1) provider.getValue(), ConversionHolder.class, "suspendConversion0",
                        "suspendConversion0(Lkotlin/jvm/functions/Function1;Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0, 14);
                StateProvider stateProvider = FragmentUtils.stateProviderOf(fragment);
                CoroutineLauncher.launch(AppComponentHolder.scopeOf(stateProvider.provideState()), null, null, new NetworkConstraintTask(scope, stateProvider, adapter, null, (byte) 0), 3);
                return Unit.INSTANCE;
            }
            case 10: {
                SuspensionState coroutineSingletons = SuspensionState.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                CoroutineScope3 scope = host.getScope();
                LifecycleState2 state = LifecycleState2.DESTROYED;
                FunctionAdapter adapter = new FunctionAdapter(2, (Function1) provider.getValue(), ConversionHolder.class, "suspendConversion0",
                        "suspendConversion0(Lkotlin/jvm/functions/Function1;Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0, 22);
                StateProvider stateProvider = FragmentUtils.stateProviderOf(fragment);
                // Cases 10 to 12 all launch SuspendBlock3. They are told apart by no extra
                // argument, a byte zero, or a char zero, and by adapter arguments 22, 23 and 24.
                CoroutineLauncher.launch(AppComponentHolder.scopeOf(stateProvider.provideState()), null, null, new SuspendBlock3(scope, stateProvider, adapter, null), 3);
                return Unit.INSTANCE;
            }
            case 11: {
                SuspensionState coroutineSingletons = SuspensionState.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                CoroutineScope3 scope = host.getScope();
                LifecycleState2 state = LifecycleState2.DESTROYED;
                FunctionAdapter adapter = new FunctionAdapter(2, (Function1) provider.getValue(), ConversionHolder.class, "suspendConversion0",
                        "suspendConversion0(Lkotlin/jvm/functions/Function1;Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0, 23);
                StateProvider stateProvider = FragmentUtils.stateProviderOf(fragment);
                CoroutineLauncher.launch(AppComponentHolder.scopeOf(stateProvider.provideState()), null, null, new SuspendBlock3(scope, stateProvider, adapter, null, (byte) 0), 3);
                return Unit.INSTANCE;
            }
            case 12: {
                SuspensionState coroutineSingletons = SuspensionState.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                CoroutineScope3 scope = host.getScope();
                LifecycleState2 state = LifecycleState2.DESTROYED;
                FunctionAdapter adapter = new FunctionAdapter(2, (Function1) provider.getValue(), ConversionHolder.class, "suspendConversion0",
                        "suspendConversion0(Lkotlin/jvm/functions/Function1;Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0, 24);
                StateProvider stateProvider = FragmentUtils.stateProviderOf(fragment);
                CoroutineLauncher.launch(AppComponentHolder.scopeOf(stateProvider.provideState()), null, null, new SuspendBlock3(scope, stateProvider, adapter, null, (char) 0), 3);
                return Unit.INSTANCE;
            }
            case 13: {
                SuspensionState coroutineSingletons = SuspensionState.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                CoroutineScope3 scope = host.getScope();
                LifecycleState2 state = LifecycleState2.DESTROYED;
                // The last two variants use SuspendFunctionReferenceAlt together with
                // FlowCollectorLambda.
                SuspendFunctionReferenceAlt reference = new SuspendFunctionReferenceAlt(2, (Function1) provider.getValue(), ConversionHolder.class, "suspendConversion0",
                        "suspendConversion0(Lkotlin/jvm/functions/Function1;Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0, 1);
                StateProvider stateProvider = FragmentUtils.stateProviderOf(fragment);
                CoroutineLauncher.launch(AppComponentHolder.scopeOf(stateProvider.provideState()), null, null, new FlowCollectorLambda(scope, stateProvider, reference, null), 3);
                return Unit.INSTANCE;
            }
            // Reached for index 14 and for any index that no case covers.
            default: {
                SuspensionState coroutineSingletons = SuspensionState.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                CoroutineScope3 scope = host.getScope();
                LifecycleState2 state = LifecycleState2.DESTROYED;
                SuspendFunctionReferenceAlt reference = new SuspendFunctionReferenceAlt(2, (Function1) provider.getValue(), ConversionHolder.class, "suspendConversion0",
                        "suspendConversion0(Lkotlin/jvm/functions/Function1;Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0, 6);
                StateProvider stateProvider = FragmentUtils.stateProviderOf(fragment);
                // An int zero picks the second FlowCollectorLambda constructor, with reference
                // argument 6.
                CoroutineLauncher.launch(AppComponentHolder.scopeOf(stateProvider.provideState()), null, null, new FlowCollectorLambda(scope, stateProvider, reference, null, 0), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
