/*
 * View model for a games screen that turns user actions into background work or router navigation.
 * Favourite, load and open actions each launch a coroutine in the host view model's scope through
 * CoroutineLauncher, mostly on the io dispatcher, and each has its own error callback. Navigation
 * that needs no data goes straight to the ComposeHost router as a command list. addShortcut is the
 * only method that emits through the private events channel.
 */
package app.core

import androidx.lifecycle.viewModelScope

import android.graphics.Bitmap
import com.xslots.client.R

class GamesViewModel3(
    private val eventMapper: CustomerIoEventMapper,
    private val timerThrottle: TimerThrottle,
    private val listUseCase: ListUseCase,
    private val tokenProvider: TokenProvider,
    private val dialogHelper: AuthUseCase,
    private val gameRepository: GameRepository,
    private val booleanUseCase: BooleanUseCase,
    private val cashbackRepository: CashbackRepository,
    private val pollingTrigger: PollingTrigger,
    private val conditionalDelay: ConditionalDelay,
    private val timeProvider: TimeProvider2,
    private val favoritesStore: FavoritesStore,
    private val errorState: ErrorState,
    private val dispatchers: DispatcherProvider,
    private val configModel: ConfigModel,
    private val errorFormatter: ErrorFormatter,
    private val recentGamesStorage: RecentGamesStorage,
    private val shortcutsManager: ShortcutsManager,
    private val router: ComposeHost,
    private val errorHandler: ErrorHandler3,
    private val resources: ResourceProvider,
    private val networkErrorHandler: ErrorHandler5,
    private val user: UserModel
) : BaseViewModel() {

    private val events = EventChannel()

    /**
     * Suspends until the cashback flow yields its first value and returns true only if that pair's
     * first list holds a game with this id. A null pair or a null list gives false, and later
     * emissions are ignored.
     */
    private suspend fun isGameFavorite(id: Long): Boolean {
        val pair = FlowUtils.awaitFirst(cashbackRepository.createFlow())
        val game = pair?.first?.firstOrNull { it.id == id }
        return game != null
    }

    /**
     * Reading this before it is assigned throws, as with any lateinit property.
     */
    lateinit var gameItem: GameItem

    fun addToFavorites(chd: GameItem) {
        val scope = (hostViewModel()).viewModelScope
        val context = dispatchers.io()
        // The error handler is a reference to onFavoriteClickErrorReceived(Throwable) on this
        // instance, so failures of FavoriteTask are routed there.
        CoroutineLauncher.launchSafely(
            scope,
            FunctionReferenceAction(
                1,
                this,
                GamesViewModel3::class.java,
                "onFavoriteClickErrorReceived",
                "onFavoriteClickErrorReceived(Ljava/lang/Throwable;)V",
                0,
                25
            ),
            null,
            context,
            FavoriteTask(this, chd, null, 1),
            10
        )
    }

    fun loadGames(game: GameModel?) {
        // Passes null as the coroutine context, whereas the other launches in this class pass
        // dispatchers.io().
        CoroutineLauncher.launchSafely(
            (hostViewModel()).viewModelScope,
            GameErrorCallback(this, 0),
            null,
            null,
            GameModelTask(this, game, null, 9),
            14
        )
    }

    fun openGameScreen(id: Long) {
        // Id 0 skips the io lookup and navigates at once to configModel's game screen, built from
        // 0L and an empty string.
        if (id == 0L) {
            val commands = Outlines.newCommandList(router)
            val screen = configModel.gameScreen(0L, "")
            commands.add(EventEntry(EventNames, ScreenCommand(screen)))
            for (command in commands) {
                router.processCommand(command.name, command.command)
            }
            return
        }
        val scope = (hostViewModel()).viewModelScope
        val context = dispatchers.io()
        // Any other id is resolved by OpenGameTask on io, and its failures go to
        // GameErrorCallback(this, 2).
        CoroutineLauncher.launchSafely(scope, GameErrorCallback(this, 2), null, context, OpenGameTask(this, id, null), 10)
    }

    fun openFavorites() {
        // Dispatches only a BackCommand, so the screen reached is whatever the router returns to.
        val commands = Outlines.newCommandList(router)
        commands.add(EventEntry(EventNames, BackCommand))
        for (command in commands) {
            router.processCommand(command.name, command.command)
        }
    }

    /**
     * Omitting mode gives GameOpenMode.DEFAULT. Failures of ToggleFavoriteTask go to
     * GameErrorCallback(this, 1).
     */
    fun toggleFavorite(id: Long, game: GameModel?, mode: GameOpenMode = GameOpenMode.DEFAULT) {
        val scope = (hostViewModel()).viewModelScope
        val context = dispatchers.io()
        CoroutineLauncher.launchSafely(
            scope,
            GameErrorCallback(this, 1),
            null,
            context,
            ToggleFavoriteTask(this, id, game, mode, null),
            10
        )
    }

    fun addShortcut(id: Long, name: String, bitmap: Bitmap) {
        // For id 42, the link is the deeplink_scheme string followed by
        // "://open/games?id=42&from=shortcut". The name and bitmap travel alongside the link in
        // the event and are not encoded into it.
        val deeplinkUrl =
            resources.getString(R.string.deeplink_scheme) + "://open/games?id=$id&from=shortcut"
        events.send(ShortcutEvent(id, name, deeplinkUrl, bitmap))
    }

}
