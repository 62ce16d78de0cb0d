/*
 * Runs one of three actions on a GameCategoriesFragment, chosen by index: 0 sends a SCREEN_OPENED
 * command through the lottery message source, 1 returns the view model factory, and any other
 * index builds a category adapter.
 */
package app.core

class ViewModelLambda3(val viewModel: GameCategoriesFragment, val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                val messageSource = (viewModel.lazyState.value as LotteryStateHolder).messageSource
                val list = newListenerList(messageSource)
                list.add(CommandEntry(EventNames.SCREEN_OPENED, EmptyPayload))
                // Commands are processed in list order, so SCREEN_OPENED runs after any entries
                // already in the list.
                for (entry in list) {
                    messageSource.processCommand(entry.name, entry.payload)
                }
                Unit
            }
            1 -> {
                viewModel.viewModelFactory
            }
            else -> {
                CategoryItemAdapter(FragmentAction(viewModel, 25))
            }
        }
    }
}
