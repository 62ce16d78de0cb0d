/*
 * Maps an integer selector to one of three results drawn from the fragment's state; any value
 * other than 0 or 1 shows the change-balance dialog.
 */
package app.core

class BalanceScreenInitializer(
    val owner: TournamentFullInfoFragment,
    val selector: Int,
) : () -> Any {
    override fun invoke(): Any = owner.run {
        when (selector) {
            0 -> RouterViewModelFactory(
                FragmentUtils.findRouter(this),
                viewModelFactory,
            )
            1 -> TournamentInfoFactory.create(
                tournamentId = tournamentId,
                autoEnroll = autoEnroll,
                type = tournamentPage,
                title = tournamentTitle,
                application = requireActivity().application,
            )
            else -> {
                // The dialog is shown only for its side effect, and Unit is returned so the result
                // is still a non-null Any; activity!! throws if the fragment has no activity.
                changeBalanceFeature.changeBalanceDialogProvider().showChangeBalanceDialog(
                    activity = activity!!,
                    balanceScreenOnly = false,
                    tag = "REQUEST_CHANGE_BALANCE_KEY",
                )
                Unit
            }
        }
    }
}
