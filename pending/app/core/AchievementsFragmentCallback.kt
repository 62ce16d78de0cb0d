/*
 * A no-argument callback whose action depends on kind: 0 returns the owner's view-model factory, 1
 * sends CloseAction, any other kind sends RetryAction.
 */
package app.core

class AchievementsFragmentCallback(
    val owner: AchievementsFragment,
    val kind: Int
) : Function0<Any> {

    override fun invoke(): Any {

        when (kind) {
            0 -> {
                return owner.viewModelFactory
            }
            1 -> {
                owner.viewModel.sendAction(CloseAction)
            }
            else -> {
                owner.viewModel.sendAction(RetryAction)
            }
        }
        // Every kind except 0 returns Unit.
        return Unit
    }
}
