/*
 * Acts as a no-argument callback whose index picks the action. Index 0 returns the fragment's
 * view-model factory. Any other index takes a snapshot of the command handler's entries, appends a
 * NONE event, and passes every entry to processCommand before returning Unit.
 */
package app.core

internal class ViewFactoryAction2(
    val fragment: app.core.SocialNetworksFragment,
    val index: Int
) : Function0<Any> {
    override fun invoke(): Any {
        val i = index
        if (i == 0) {
            return fragment.viewModelFactory
        }
        val g = fragment.getViewModel().commandHandler
        val v = BundleHelper.snapshot(g)
        v.add(EventEntry(EventNames, EventParams.NONE))
        for (entry in v) {
            g.processCommand(entry.name, entry.command)
        }
        val unit = Unit
        return unit
    }
}
