/*
 * Runs one of several no-argument actions for a ContainerFragment2, chosen by kind each time the
 * instance is invoked. Kind 0 returns a view model factory adapter built from the fragment's
 * factory and router. Kind 1 reports whether the nested screen is shown, kinds 2 and 3 both
 * forward a back press, and any other kind queues a screen command on the router and replays the
 * queue. Every kind except 0 returns Unit.
 */
package app.core

import java.util.concurrent.CopyOnWriteArrayList

class FragmentCallback(val owner: ContainerFragment2, val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            1 -> {

                val launcher = ContainerFragment2.Companion
                val viewModel = owner.getViewModel()
                // The nested page fragment is tagged "f" + page id by its adapter
                val isShown = owner.q().F("f" + owner.pageId) is NestedScreenFragment
                viewModel.events.send(NestedScreenShownEvent(isShown))

                return Unit
            }

            2 -> {

                val launcher = ContainerFragment2.Companion
                owner.getViewModel().onBackPressed()

                return Unit
            }

            0 -> {
                val f = owner.viewModelFactory
                val b = FragmentUtils.findRouter(owner)
                return ViewModelFactoryAdapter(f, b)
            }

            3 -> {

                val launcher = ContainerFragment2.Companion
                owner.getViewModel().onBackPressed()

                return Unit
            }

            else -> {

                val launcher = ContainerFragment2.Companion
                val viewModel = owner.getViewModel()
                val navigator = viewModel.router
                val pendingCommands = BundleHelper.commandQueue(navigator) as CopyOnWriteArrayList<EventEntry>
                val screenFactory = ScreenCommandFactory(viewModel.screenProvider.getScreen())
                pendingCommands.add(EventEntry(EventNames, screenFactory))
                // Iterating a CopyOnWriteArrayList walks a snapshot, so the entry just added is
                // processed along with every earlier queued entry, while commands queued during
                // processing are not visited in this loop.
                for (cmd in pendingCommands) {
                    navigator.processCommand(cmd.name, cmd.command)
                }

                return Unit
            }
        }
    }
}
