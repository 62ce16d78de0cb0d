/*
 * Runs one of four fragment actions chosen by the action code. Code 0 returns the view-model
 * factory. Code 1 deletes all favorites on the IO dispatcher and sends errors to the view model.
 * Code 2 runs the router's pending commands plus a forward move to the games screen. Any other
 * code shows the delete-all confirmation dialog.
 */
package app.core

import androidx.lifecycle.viewModelScope
import com.xslots.client.R
import org.galtalin.uikit.components.dialog.DialogFields
import java.util.concurrent.CopyOnWriteArrayList

class ChromeTabsCallback(
    val fragment: FavoriteGamesFragment,
    val action: Int
) : () -> Any {

    override fun invoke(): Any =
        when (action) {
            // Only this branch returns a real value rather than Unit, which is why invoke is typed
            // as Any.
            0 -> fragment.viewModelFactory
            1 -> {
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launchCatching(
                    onError = { throwable -> viewModel.onError(throwable) },
                    context = viewModel.dispatchers.io(),
                    block = { viewModel.deleteAllFavorites() }
                )
                Unit
            }
            2 -> {
                val router = fragment.viewModel.router
                val commands: CopyOnWriteArrayList<NavigationCommand> = pendingCommands(router)
                // The games-screen command is appended last, so it runs after every command that
                // was already pending.
                commands.add(NavigationCommand(GamesScreen, ForwardCommand))
                for (command in commands) {
                    router.execute(command.screen, command.type)
                }
                Unit
            }
            else -> {
                val dialogManager = fragment.actionDialogManager
                val dialogFields = DialogFields(
                    fragment.getString(R.string.delete_all_favorite_games_slots),
                    fragment.getString(R.string.delete_message_slots),
                    fragment.getString(R.string.remove_push_slots),
                    fragment.getString(R.string.cancel_slots),
                    null,
                    "DELETE_ALL_FAVORITES_DIALOG_KEY",
                    null,
                    null,
                    DialogType.INFO,
                    false
                )
                dialogManager.createAndShow(dialogFields, fragment.childFragmentManager)
                Unit
            }
        }
}
