package app.core

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

/**
 * The wallets screen's ([ComposeFragment]) answer to its account-actions sheet ([index] 1,
 * `REQUEST_ACCOUNT_ACTIONS_DIALOG_KEY`): a delete (`SELECT_REMOVE_ACTION_KEY`, the account's id)
 * asks the player to confirm; and to the change-balance confirmation ([index] 0, `CHANGE_BALANCE_REQUEST_KEY`):
 * a confirm makes the account active, a cancel (`NEGATIVE_CLICK_REQUEST_KEY`) changes nothing. Written from the fragment's call: no file holds it.
 */
class ActionResultListener(private val fragment: ComposeFragment, private val index: Int) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        if (index == 1 && result.containsKey("SELECT_REMOVE_ACTION_KEY")) {
            fragment.getViewModel().deleteRequested(result.getLong("SELECT_REMOVE_ACTION_KEY"))
        } else if (index == 0 && result.getBoolean("CHANGE_BALANCE_REQUEST_KEY")) {
            androidx.core.os.BundleCompat.getSerializable(result, "GET_BALANCE_REQUEST_KEY", AccountInfo::class.java)?.let { fragment.getViewModel().makeActive(it.id) }
        }
    }
}
