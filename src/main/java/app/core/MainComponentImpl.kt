package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.internal.InstanceFactory
import kotlinx.coroutines.flow.MutableSharedFlow
import javax.inject.Provider

/** The main screen's graph, fed by the root graph. */
class MainComponentImpl(appComponent: AppComponent) {
    val mainViewModelFactoryProvider: Provider<MainViewModelFactory> = InstanceFactory.create(MainViewModelFactory(appComponent))
    val childViewModelProvider: Provider<ViewModel> = Provider { ChildViewModel() }
    val sharedViewModelProvider: Provider<ViewModel> = Provider { SharedViewModel() }

    fun eventStyledDrawableProvider(): EventStyledDrawableProvider = EventStyledDrawableProvider()
}

/** Makes [MainViewModel] from the root graph. */
class MainViewModelFactory(private val appComponent: AppComponent) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = with(appComponent) {
        val settings = SettingsUseCase(SettingsRepositoryImpl(preferences))
        MainViewModel(
            settings, settings, settings, settings,
            MainConfigProvider(MainConfig(NOTIFICATION_DIALOG_SHOW_LIMIT)),
            personalDataRepository,
            dispatchers,
            resultBus,
            session,
            navBarHolder,
            fragmentScreenRegistry,
            isSlotsAppUseCase(),
            tabStateHolder,
            deepLinkRouter,
            deepLinks,
        ) as T
    }

    private companion object {
        /** How many launches may ask for notifications (a choice: no file gives it). */
        const val NOTIFICATION_DIALOG_SHOW_LIMIT = 3
    }
}

/** Makes the view models it holds providers for. */
class ViewModelMapFactory(private val providers: Map<Class<out ViewModel>, Provider<ViewModel>>) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        (providers[modelClass] ?: throw IllegalArgumentException("Unknown view model $modelClass")).get() as T
}

/** State the mini-games share with the main screen. */
class SharedViewModel : ViewModel() {
    val sharedState = MutableSharedFlow<OneXGamesSharedState>(extraBufferCapacity = 1)
}

class ChildViewModel : ViewModel()

sealed class OneXGamesSharedState {
    /** Opens the tab of [game]. */
    class OpenGame(val game: GameCategory) : OneXGamesSharedState()
}

class EventStyledDrawableProvider

class FragmentCache
