package app.core

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import com.xslots.client.R

/**
 * The player's [accounts] as rows of the refill sheet: each shows its amount and id, the active
 * one ([source]) is marked, and a click hands the account's id to [onAccountClick].
 */
fun LazyListScope.balanceItems(
    source: BalanceInfo?,
    accounts: List<BalanceInfo>,
    resourceProvider: ResourceProvider,
    onAccountClick: (Long) -> Unit,
) {
    items(accounts, key = { it.id }) { account ->
        val mark = if (account.id == source?.id) " ✓" else ""
        BasicText(
            text = "${resourceProvider.getString(R.string.balance)} ${MoneyFormatter.format(account.money, NumberFormatType.AMOUNT)} (${account.id})$mark",
            modifier = Modifier.fillMaxWidth().testTag("BalanceItem_${account.id}").clickable { onAccountClick(account.id) }.padding(12.dp),
        )
    }
}

/** A sheet button: its icon and [label] (with [text] below it when given). */
@Composable
fun ActionButton(text: String?, label: String, @DrawableRes iconRes: Int, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(12.dp)) {
        Image(painterResource(iconRes), contentDescription = null)
        BasicText(label, Modifier.padding(start = 8.dp))
        if (text != null) BasicText(text, Modifier.padding(start = 8.dp))
    }
}
