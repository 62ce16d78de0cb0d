package app.core

import androidx.fragment.app.Fragment
import org.melvorix.slots.presentation.application.ApplicationLoader

/** The transaction history screen's dependencies, from the Application's root graph. */
class TransactionHistoryComponent private constructor(graph: AppComponent) {
    /** The screen's view model factory. */
    val historyFilterProvider: Lazy<HistoryFilter> = lazy { graph.transactionHistoryViewModelFactory }

    companion object {
        fun create(fragment: Fragment) =
            TransactionHistoryComponent((fragment.requireActivity().application as ApplicationLoader).appComponent())
    }
}
