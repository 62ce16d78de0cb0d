/*
 * Presenter behind a game screen: it navigates through AppRouter, starts game loading on the view
 * model's coroutine scope, builds share links and remembers games by id. Loading work runs through
 * CoroutineLauncher2.launchCatching with a context from DispatcherProvider (io for loadGame,
 * computation for loadGameDetails), paired with a handler object that receives this presenter.
 * One-off UI actions such as the share dialog go out through eventStream instead of being
 * returned.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import android.graphics.Bitmap;

import com.xslots.client.R;

import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.CoroutineScope;

public final class GameSharePresenter extends BasePresenter {
    public GameModel game;
    public final BonusFetcher navigator;
    public final UserManager userManager;
    public final NetworkGateway bonusRepository;
    public final ImageLoader imageLoader;
    public final AppRouter router;
    public final EventChannel eventStream;
    /**
     * Games keyed by id. Insertion order is kept, and adding a game whose id is already present
     * replaces the stored game without moving it.
     */
    public final LinkedHashMap itemsById;
    public final CachedConfigLoader gameRepository;
    public final ResourceProvider resourceManager;
    public final DispatcherProvider coroutineProvider;
    public String searchQuery;
    public int selectedIndex;
    public final Dispatcher dispatcher;
    public final ErrorHandler3 errorHandler;
    public final AnalyticsTracker analytics;
    public kotlinx.coroutines.Job loadJob;
    public final CustomerIoEventMapper interactor;

    public GameSharePresenter(BonusFetcher navigator, CustomerIoEventMapper interactor, AnalyticsTracker analytics, ImageProcessor imageProcessor, ImageLoader imageLoader, Dispatcher dispatcher, CachedConfigLoader gameRepository, NetworkGateway bonusRepository, DispatcherProvider coroutineProvider, UserManager userManager, AppRouter router, ErrorHandler3 errorHandler, ResourceProvider resourceManager) {
        super();
        // Each getClass() call throws NullPointerException on a null argument, so a missing
        // dependency fails here rather than later.
        navigator.getClass();
        interactor.getClass();
        analytics.getClass();
        imageProcessor.getClass();
        imageLoader.getClass();
        dispatcher.getClass();
        gameRepository.getClass();
        bonusRepository.getClass();
        coroutineProvider.getClass();
        userManager.getClass();
        router.getClass();
        errorHandler.getClass();
        resourceManager.getClass();
        this.navigator = navigator;
        this.interactor = interactor;
        this.analytics = analytics;
        this.imageLoader = imageLoader;
        this.dispatcher = dispatcher;
        this.gameRepository = gameRepository;
        this.bonusRepository = bonusRepository;
        this.coroutineProvider = coroutineProvider;
        this.userManager = userManager;
        this.router = router;
        this.errorHandler = errorHandler;
        this.resourceManager = resourceManager;
        this.eventStream = new EventChannel();
        this.itemsById = new LinkedHashMap();
        this.searchQuery = "";
    }

    public final void openMain() {
        AppRouter router = this.router;
        // The new entry goes into the router's shared command list, and every entry in that list
        // is then processed, not just the one added here. Iterating a CopyOnWriteArrayList sees a
        // snapshot, so entries added meanwhile wait for a later pass.
        CopyOnWriteArrayList commands = BundleHelper.commandsOf(router);
        commands.add(new EventEntry(EventNames.INSTANCE, MainScreen.INSTANCE));
        for (EventEntry entry : (CopyOnWriteArrayList<EventEntry>) commands) {
            router.processCommand(entry.name, entry.command);
        }
    }

    public final void loadGame(GameModel gameModel, String str) {
        gameModel.getClass();
        CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(scopeOwner());
        CoroutineContext context = this.coroutineProvider.io();
        CoroutineLauncher2.launchCatching(scope, new LoadErrorHandler(this, 0), null, context, new SuspendingTask(this, gameModel, str, null, 2), 10);
    }

    public final void loadGameDetails(GameModel gameModel, CasinoCategory category, int i, String str, boolean z, String str2) {
        gameModel.getClass();
        Integer position = gameModel.position;
        // A game without a position selects index 0.
        this.selectedIndex = position != null ? position.intValue() : 0;
        CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(scopeOwner());
        CoroutineContext context = this.coroutineProvider.computation();
        CoroutineLauncher2.launchCatching(scope, new AggregatorGameLoadingHandler(gameModel, this, category, i, str, z, str2), null, context, new GameDetailsLoader(gameModel, this, category, i, str, z, str2, null), 10);
    }

    public final void shareGame(long j, String str, long j2, Bitmap bitmap) {
        bitmap.getClass();
        Object[] objArr = new Object[0];
        // For id 42 the link is the deeplink_scheme string followed by
        // ://open/slots?type=game&id=42.
        String str2 = this.resourceManager.getString(R.string.deeplink_scheme, objArr) + "://open/slots?type=game&id=" + j;
        ShowShortcutDialog2 dialog = new ShowShortcutDialog2(j, str, j2, str2, bitmap);
        // The dialog is sent as a one-time event for the view to show, carrying the link and the
        // bitmap.
        this.eventStream.send(dialog);
    }

    public final void addItem(Game game) {
        game.getClass();
        Long id = game.id;
        this.itemsById.put(id, game);
    }
}
