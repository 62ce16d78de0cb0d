/*
 * Builds objects for dependency injection, and a single int chosen at construction decides which
 * object get() returns. Cases 6, 12, 20 and 23 also fill a holder's model or status fields before
 * returning it. Cases 27, 28 and the default fetch shared instances and check them for null. The
 * final type is the only state, so get() can be called any number of times.
 */
package app.core;

import kotlin.collections.EmptyList;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

/**
 * type selects what get() builds. Callers depend on these numbers, so the cases must not be
 * renumbered.
 */
public final class ServiceFactory9 implements javax.inject.Provider {
    /**
     * Set once per instance and read only by get(), so a given instance always yields the same
     * kind of object.
     */
    public final int type;

    public ServiceFactory9(int type) {
        this.type=type;
    }
    @Override
     public final Object get() {
        // Case 28 and the default return Firebase singletons from getInstance(). Cases 0 to 26
        // build a new object on every call.
        switch(type){
            // For example, new ServiceFactory9(0).get() returns a fresh SessionStore, while new
            // ServiceFactory9(29).get() reaches the default and returns the SessionManager
            // instance.
            case 0:
                return new SessionStore();
            case 1:
                return new ClientRegistry();
            case 2:
                return new EmptyMarker12();
            case 3:
                return new LottieValueParser(new SuccessStyle());
            case 4:
                return new DispatcherProvider(1);
            case 5:
                return new ApplicationGraph(0);
            case 6:{
                // The holder is returned with its model already set, so a caller does not have to
                // create one.
                GameStateHolder stateHolder= new GameStateHolder();
                stateHolder.model= new CrystalModel();
                return stateHolder;
            }
            case 7:
                // The four GameConfig cases all pass 960 last. CRYSTAL sets the first and fifth
                // flags, while DOMINO, DRAGON_GOLD and EASTEN_NIGHT set only the second.
                return new GameConfig(SettingsHolder.CRYSTAL, true, false, false, false,
                        true, false, false, 960);
            case 8:
                // Each call wraps a new serializer, so two results of get() never share one.
                return new Wrapper(new CryptoSerializer(3));
            case 9:
                return new EventBuffer();
            case 10:
                return new AppState();
            case 11:
                return new MessagingCache();
            case 12:{
                StatusHolder no= new StatusHolder();
                // Both the current and the previous status start as EMPTY.
                no.previousStatus = no.status = HolderStatus.EMPTY;
                // loadState is filled here, so the returned holder has no null loadState field.
                no.loadState= new LoadState(false, null, null);
                return no;
            }
            case 13:{
                return new ItemRegistry();
            }
            case 14:
                return new FormatHelper(15);
            case 15:
                return new BalanceCache();
            case 16:
                return new LocaleStore();
            case 17:
                return new SearchState();
            case 18:
                return new TimeStore();
            case 19:
                return new BonusLedger();
            case 20: {
                DominoHolder dominoHolder = new DominoHolder();
                // The model starts from zero, empty-list and UNDEFINED defaults.
                dominoHolder.model=new DominoModel(0, "", 0, EmptyList.INSTANCE, GameState.UNDEFINED, 0,
                        0.0d, false, 0.0d, EmptyList.INSTANCE, EmptyList.INSTANCE,
                        EmptyList.INSTANCE, 0, EmptyList.INSTANCE, BetData.DEFAULT,
                        0L, 0.0d, 0, 0.0, false);
                return dominoHolder;
            }
            case 21:
                return new GameConfig(SettingsHolder.DOMINO, false, true, false, false, false, false, false, 960);
            case 22:
                return new GameConfig(SettingsHolder.DRAGON_GOLD, false, true, false, false, false, false, false, 960);
            case 23: {
                EsMatchHolder matchHolder = new EsMatchHolder();
                // As in case 20, the model is built from zero values, UNDEFINED, empty lists and
                // BetData.DEFAULT before the holder is returned.
                matchHolder.model = new EsMatchModel(0L, 0, 0.0d, 0.0d, GameState.UNDEFINED, 0.0d, EmptyList.INSTANCE, EmptyList.INSTANCE,
                        EmptyList.INSTANCE, BetData.DEFAULT, EmptyList.INSTANCE);
                return matchHolder;
            }
            case 24:
                return new GameConfig(SettingsHolder.EASTEN_NIGHT, false, true, false, false, false, false, false, 960);
            case 25:
                return new DrawerState();
            case 26:
                return new EmptyMarker7();
            case 27:
                PerfConfigResolver configResolver= PerfConfigResolver.getInstance();
                // checkNotNullFromProvides throws NullPointerException when getInstance returns
                // null, so this case and the two after it never return null.
                dagger.internal.Preconditions.checkNotNullFromProvides(configResolver);
                return configResolver;
            case 28:
                RemoteConfigManager remoteConfig = RemoteConfigManager.getInstance();
                dagger.internal.Preconditions.checkNotNullFromProvides(remoteConfig);
                return remoteConfig;
            // Any type outside 0 to 28, including negatives, falls through to the session manager.
            default:
                SessionManager sessionManager = SessionManager.getInstance();
                dagger.internal.Preconditions.checkNotNullFromProvides(sessionManager);
                return sessionManager;
        }
    }

    /**
     * owner is not kept, so the instance behaves exactly like one built from type alone.
     */
    public ServiceFactory9(Object owner, int type) {
        // type is the only field, so any owner value, including null, gives the same result as the
        // one-argument constructor.
        this.type=type;
    }
}
