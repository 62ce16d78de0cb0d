package app.core

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

/**
 * The wallets screen's ([ComposeFragment]) answer to its account-actions sheet ([index] 1,
 * `REQUEST_ACCOUNT_ACTIONS_DIALOG_KEY`): a delete (`SELECT_REMOVE_ACTION_KEY`, the account's id)
 * asks the player to confirm. Written from the fragment's call: no file holds it.
 */
class ActionResultListener(private val fragment: ComposeFragment, private val index: Int) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        if (index == 1 && result.containsKey("SELECT_REMOVE_ACTION_KEY")) {
            fragment.getViewModel().deleteRequested(result.getLong("SELECT_REMOVE_ACTION_KEY"))
        }
    }
}
