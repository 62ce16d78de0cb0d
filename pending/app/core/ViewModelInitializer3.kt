package app.core

class ViewModelInitializer3(
    val host: AppUpdateErrorFragment,
    val type: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        val type = type
        val host = host
        // Type 0 supplies the view model factory; any other type replays the pending commands plus a screen event
        return when (type) {
            0 -> host.viewModelFactory
            else -> {
                // The router comes from the host's view model, so the view model must already be
                // created before this runs.
                val router = (host.viewModel.value as AppUpdateErrorViewModel).commandRouter
                val commands = BundleHelper.newListenerList(router)
                commands.add(EventEntry(EventNames, EventParams.EMPTY))
                for (command in commands) {
                    // Commands run in list order, so the screen event appended above is processed
                    // last.
                    router.processCommand(command.name, command.command)
                }
                Unit
            }
        }
    }
}
