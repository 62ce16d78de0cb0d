/*
 * Shows the prize list for one tournament stage. The fragment arguments supply the tournament id,
 * the title and the stage id. The attach hook takes its dependencies from a per-tournament
 * component, view setup restarts the session controller, and data binding observes the
 * controller's two flows. onAttachHook must run before the view model is first read, because the
 * view model factory lambda reads the lateinit adapter.
 */
package app.core

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import com.xslots.client.R
import kotlinx.coroutines.launch

class TournamentPrizesFragment : BaseFragment2(R.layout.tournament_prizes_fragment) {
    private val gameSessionController: GameSessionController by viewModels { adapter }
    val binding: TournamentPrizesFragmentBinding by fragmentBinding(TournamentPrizesFragmentBinding::bind)
    private val tournamentId: Long by ArgumentDelegate("PRIZE_TOURNAMENT_ITEM")
    private val tournamentTitle: String by PropertyDelegate(key = "PRIZE_TOURNAMENT_TITLE")
    private val stageTournamentID: Long by ArgumentDelegate("PRIZE_STAGE_TOURNAMENT_ID")

    lateinit var adapter: ServiceFactory
    lateinit var analytics: AnalyticsTracker

    override fun onAttachHook() {
        // The holder is asked for a paid, main-mode component keyed by this tournament. Its
        // provider's instance is cast to ServiceFactory, and the cast throws if the instance is
        // another type.
        val sn =
            TournamentComponentHolder.get(
                id = tournamentId,
                isFree = false,
                gameMode = GameType.MAIN,
                title = tournamentTitle,
                application = requireActivity().application,
            )

        adapter = sn.factoryProvider.instance as ServiceFactory
        analytics = sn.analytics
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        // A back press pops this fragment from the parent's back stack. The toolbar's navigation
        // button goes through the activity's back handling instead.
        handleBackPressed { parentFragmentManager.popBackStack() }

        binding.toolbar.run {
            title = tournamentTitle
            setNavigationOnClickListener { requireActivity().onBackPressed() }
        }

        // Starts the controller over for this tournament and stage, marked as a tournament.
        gameSessionController.restart(
            tournamentId = tournamentId,
            stageId = stageTournamentID,
            isTournament = true,
        )
    }

    override fun onDataBound() {
        val stateOwner = viewLifecycleOwner
        // Both collectors run in the view lifecycle's scope with flowWithLifecycle. Collection
        // therefore pauses below the started state and ends with the view, and each state is
        // handed to the adapter.
        stateOwner.lifecycle.coroutineScope.launch {
            gameSessionController.state
                .flowWithLifecycle(stateOwner.lifecycle)
                .collect { data -> adapter.setTournamentBets(data) }
        }

        val bufferOwner = viewLifecycleOwner
        bufferOwner.lifecycle.coroutineScope.launch {
            // The buffer flow's boolean shows the prize list when true. When false, the list is
            // removed from layout with GONE.
            gameSessionController.buffer
                .flowWithLifecycle(bufferOwner.lifecycle)
                .collect { state -> binding.prizesList.visibility = if (state) View.VISIBLE else View.GONE }
        }
    }

    override fun shouldShowNavBar(): Boolean = true

    companion object
}
