package app.core;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.xslots.client.R;

import java.util.LinkedHashMap;
import java.util.Locale;

public final class PrizeViewModel extends BaseViewModel {
    
    public final ItemRepository itemRepository;
    
    public final LoginTimeoutProvider loginTimeoutProvider;
    public final CustomerIoEventMapper eventMapper;
    
    public final TournamentsNavigator navigator;
    public final CommandHandler commandHandler;

    public final LinkedHashMap<Long, MessageModel> messages;

    public final Clock clock;
    public final TournamentsAnalytics analytics;    
    public final StateHolder7 stateHolder;

    public final ButtonModelFactory buttonFactory;

    public final DispatcherProvider dispatchers;

    public final ResourceProvider resources;

    public final Locale locale;
    public final TournamentType tournamentType;

//region Mutable values
    
    public final MutableStateFlow state;

    public final MutableStateFlow items;

    public AppSession dataJob, messageJob, gameJob;
    public final MutableStateFlow events;
//endregion

//region Readonly values
    
    public final MessageSource messageSource;
    public final Channel viewState;

    public final ErrorCallback errorCallback;
    public final ErrorHandler3 errorHandler;
//endregion
    
//region Variables
    
    public final ResultHolder screenState;
    public MessageModel currentMessage;
//endregion
    
//region Constructors
    
    public PrizeViewModel(TournamentsAnalytics k, MessageSource d, LoginTimeoutProvider c, DispatcherProvider i,
                          ErrorHandler3 b, CustomerIoEventMapper j, LocaleProvider lf, ItemRepository g,
                          ButtonModelFactory e, StateHolder7 l, ResourceProvider f, Clock h,
                          TournamentsNavigator m, CommandHandler n) {

        b.getClass();
        c.getClass();
        d.getClass();
        e.getClass();
        f.getClass();
        g.getClass();
        h.getClass();
        i.getClass();
        j.getClass();
        k.getClass();
        l.getClass();
        m.getClass();
        n.getClass();
        lf.getClass();
        
        errorHandler = b;
        loginTimeoutProvider = c;
        messageSource = d;
        buttonFactory = e;
        resources = f;
        itemRepository = g;
        clock = h;
        dispatchers = i;
        eventMapper = j;
        analytics = k;
        stateHolder = l;
        navigator = m;
        commandHandler = n;

        locale = lf.getLocale();
        tournamentType = TournamentType.PRIZE;

        events = StateFlowKt.MutableStateFlow(eventMapper.source.read());

        // three empty placeholder cards until the real items arrive
        final var itemsList = kotlin.collections.a_2.b();

        for (int n0 = 0; n0 < 3; ++n0) {

            final var n1 = new TournamentCardEmpty(tournamentType);
            itemsList.add(n1);
        }

        final var emptyItems = kotlin.collections.a_2.a(itemsList);
        items = StateFlowKt.MutableStateFlow(new ItemsSource(emptyItems));

        screenState = Strings2.resultOrDefault();
        
        messages = new LinkedHashMap<>();
        
        state = StateFlowKt.MutableStateFlow(EmptyViewState.INSTANCE);
        
        errorCallback = new ErrorCallback(this);
        
        final var retryPolicy = new RetryPolicy(3, null);
        final var state2 = new CombineFlow(items, events, retryPolicy, 2);
        final var scope = ScopeProvider.scopeOf(this);
        
        final var job = ScopeActiveChecker.launchIn(scope, errorCallback);
        final var initialState = new TournamentsListState(true, null, EmptyList.INSTANCE);
        
        viewState = FlowKt.stateIn(state2, job, SharingPolicies.DEFAULT, initialState);
    }
//endregion

//region Functions
    
    public final void sendMessage(String message, long messageId, boolean isTrusted) {
        
        final var eventModel = messages.get(messageId);
        
        if (eventModel != null) {
            
            final var job = messageJob;
            if (job != null) job.cancel(null);
            
            final var viewModelScope = ScopeProvider.scopeOf(this);
            final var dispatcher = dispatchers.io();
            
            final var fullReference = new ReferenceActionHandler(1, this, PrizeViewModel.class, "onError", "onError(Ljava/lang/Throwable;)V", 
                0, 12);
            
            messageJob = CoroutineLauncher.launch(viewModelScope, fullReference, null, 
                dispatcher, new TournamentEnrollmentAction(this, eventModel, isTrusted, message, null), 10);
        }
    }
//endregion
    
//region Error state
    
    public final LottieConfig createErrorConfig() {
        
        final var stubType = EmptyStateType.ERROR;
        
        final var type = R.string.data_retrieval_error;
        final var action = new SwitchingThunk(this, 3);
        
        return ButtonModelFactory.createIconButton(buttonFactory, stubType, 0, type, R.string.try_again_text, action, 94);
    }
//endregion

//region Loading data
    
    public final void loadData() {
        
        final var job = dataJob;
        if (job == null || !job.isActive()) {
            
            final var dispatcher = dispatchers.io();
            final var viewModelScope = ScopeProvider.scopeOf(this);
            final var requestJob = CoroutineLauncher.launch(viewModelScope, new FieldStateUpdater(this, 8),
                null, dispatcher, new TournamentsPoller(this, null, 2), 10);
            
            dataJob = requestJob;
        }
    }
//endregion
}
