package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.xslots.client.R

/**
 * The wallets screen's content ([ComposeFragment], [index] 0): the player's accounts as the refill
 * sheet shows them (a click asks to make one active, the active one is marked), a button under each that opens
 * its actions sheet ([AccountActionsDialog], which deletes wallets but the main account), and the
 * add-wallet button.
 * Written from the fragment's call: no file holds it.
 */
class BonusAccountContent(private val fragment: ComposeFragment, private val index: Int) {

    @Composable
    operator fun invoke() {
        val viewModel = fragment.getViewModel()
        val accounts = viewModel.accounts.collectAsState().value
        val activeId = viewModel.activeId.collectAsState().value
        val resourceProvider = fragment.resourceProvider
        Column(Modifier.testTag("WalletsScreen_$index").verticalScroll(rememberScrollState())) {
            accounts.forEach { account ->
                val mark = if (account.id == activeId) " ✓" else ""
                BasicText(
                    text = "${resourceProvider.getString(R.string.balance)} ${MoneyFormatter.format(account.money, NumberFormatType.AMOUNT)} (${account.id})$mark",
                    modifier = Modifier.fillMaxWidth().testTag("BalanceItem_${account.id}").clickable { viewModel.changeRequested(account) }.padding(12.dp),
                )
                ActionButton("(${account.id})", resourceProvider.getString(R.string.more), R.drawable.ic_glyph_more_vertically) {
                    viewModel.openAccountActions(account)
                }
            }
            ActionButton(null, resourceProvider.getString(R.string.add_wallet), R.drawable.ic_glyph_wallet, viewModel::addWallet)
        }
    }
}
