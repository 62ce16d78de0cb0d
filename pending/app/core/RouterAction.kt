/*
 * Runs one of several SelectWalletOldFragment actions, chosen by caseIndex, and returns its
 * result. Index 0, index 1 and the default branch return Unit. Index 2 returns a wallet adapter, 3
 * a wallet dependency built with the fragment's router, and 4 a view model factory. Any index
 * outside 0 to 4, such as 7, starts wallet loading.
 */
package app.core

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.github.terrakok.cicerone.androidx.FragmentScreen
import java.util.concurrent.CopyOnWriteArrayList

class RouterAction(
    val fragment: SelectWalletOldFragment,
    val caseIndex: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                // The parent is refreshed only if it implements RefreshableFragment; otherwise
                // nothing happens.
                val parent: Fragment? = fragment.parentFragment
                (parent as? RefreshableFragment)?.refresh()
                Unit
            }
            1 -> {
                val viewModel = fragment.viewModel
                val commandProcessor = viewModel.commandProcessor
                val commands: CopyOnWriteArrayList<EventEntry> =
                    UiUtils.newListenerList(commandProcessor)
                // The wallet screen is built with the bonus transfer hidden. It is sent as a
                // single command appended to the router's listener list.
                val screen: FragmentScreen =
                    viewModel.walletScreenFactory.create(isTransferToBonusAccountVisible = false)
                commands.add(
                    EventEntry(EventNames, ScreenCommand(screen)
                    )
                )
                for (entry in commands) {
                    commandProcessor.processCommand(entry.name, entry.command)
                }
                Unit
            }
            2 -> {
                // Item clicks are handled by WalletItemAction with index 0.
                val onItemClick = WalletItemAction(fragment, 0)
                val adapter: WalletAdapter = WalletDelegationAdapter()
                adapter.delegatesManager.addDelegate(walletItemDelegate(onItemClick))
                adapter
            }
            3 -> {
                val application: Application = fragment.requireActivity().application
                // Each step of the lookup falls back to null, so any missing link ends in error(),
                // which throws IllegalStateException.
                val dependency = (application as? ApplicationComponentProvider)
                    ?.dependencies()
                    ?.get(WalletDependency::class.java)?.get() as? WalletDependency
                if (dependency != null) {
                    return dependency.create(FragmentUtils.findRouter(fragment))
                }
                error("Cannot create dependency ${WalletDependency::class.java}")
            }
            4 -> {
                RouterViewModelFactory(
                    FragmentUtils.findRouter(fragment),
                    fragment.walletViewModelFactory
                )
            }
            else -> {
                val viewModel = fragment.viewModel
                val job = viewModel.walletsJob
                // Start loading only when no load is currently running
                if (job == null || !job.isActive) {
                    // The new job is stored in walletsJob so that the check above sees it on the
                    // next call; onWalletsLoaded is passed as onFinally.
                    viewModel.walletsJob = CoroutineLauncher2.launchCatching(
                        scope = viewModel.viewModelScope,
                        onError = { throwable: Throwable -> viewModel.handleError(throwable) },
                        onFinally = { viewModel.onWalletsLoaded() },
                        context = viewModel.dispatcherProvider.io(),
                        block = { viewModel.loadWallets() }
                    )
                }
                Unit
            }
        }
    }

}
