/*
 * Acts as a zero-argument function whose behaviour is picked by the classId given at construction,
 * with each case reading what it needs from the MessagesFragment. Cases 0 and 1 build and return
 * objects wired to the fragment's router, view-model factory and callbacks. Case 2, case 3 and any
 * other value perform a side effect and return Unit.
 */
package app.core

import com.xslots.client.R
import org.galtalin.uikit.components.dialog.DialogFields

class DeleteMessagesProvider(
    private val fragment: MessagesFragment,
    private val classId: Int,
) : () -> Any {

    /**
     * The return type is Any so that one invoke can return either a built object or Unit, which
     * means the meaning of the result depends on classId.
     */
    override fun invoke(): Any {
        when (classId) {
            0 -> {
                val router = fragment.findRouter()
                return SavedStateViewModelProvider(router, fragment.viewModelFactory)
            }
            1 -> {
                val viewModel = fragment.viewModel
                return MessageCallbacks(
                    viewModel::deleteMessages,
                    fragment::openMessage,
                    fragment::copyPromoCode,
                )
            }
            2 -> {
                val actionDialogManager = fragment.actionDialogManager
                val message = fragment.getString(R.string.delete_all_messages_descriptions_slots)
                val positiveText = fragment.getString(R.string.remove_push_slots)
                val negativeText = fragment.getString(R.string.cancel_slots)
                // The null arguments leave optional slots unset, and the string key is what a
                // result listener would match to recognise this dialog.
                val fields = DialogFields(
                    null,
                    message,
                    positiveText,
                    negativeText,
                    null,
                    "DELETE_MESSAGES_DIALOG_KEY",
                    null,
                    null,
                    DialogType.INFO,
                    false,
                )
                actionDialogManager.createAndShow(fields, fragment.childFragmentManager)
                return Unit
            }
            3 -> {
                val router = fragment.viewModel.router
                val commands = pendingCommands(router)
                // The finish action is appended after the pending commands, so the loop dispatches
                // it last, after every earlier command has been processed.
                commands.add(EventEntry(EventNames, RouterAction.Finish))
                for (command in commands) {
                    router.processCommand(command.name, command.command)
                }
                return Unit
            }
            else -> {
                // Any classId other than 0 to 3 lands here, so an out-of-range id opens games with
                // the adapter's current items instead of failing.
                fragment.viewModel.openGames(fragment.adapter.items)
                return Unit
            }
        }
    }
}
