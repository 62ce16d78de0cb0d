package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.xslots.client.R

/**
 * The Compose content of `RulesFragment2` ([kind] 2): the account tab's header as its [AccountViewModel]
 * holds it, the profile's name, the active account's sum with its currency, the player's id, which a
 * click copies, the messages button and the security button; and the personal-data, support, history, payments-consultant and
 * proxy-settings buttons. A guest gets the sign-in and registration buttons.
 */
class FragmentContentLambda(private val fragment: RulesFragment2, private val kind: Int) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = { AccountHeader(fragment.getViewModel(), fragment::copyToClipboard) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)
}

@Composable
private fun AccountHeader(viewModel: AccountViewModel, copy: (String) -> Unit) {
    val state by viewModel.stateStore.collectAsState()
    if (state.accountLoading) return
    if (!state.authorized) {
        // A guest's buttons (the first commit's sign-in and registration requests).
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.authorization), Modifier.clickable { viewModel.onLoginClicked() })
            Text(stringResource(R.string.registration), Modifier.clickable { viewModel.onRegistrationClicked() })
        }
        return
    }
    Column(Modifier.padding(16.dp)) {
        Text(state.profileName)
        Text("${state.balance} ${state.currency}".trim())
        Text(state.userId, Modifier.clickable { copy(state.userId) })
        IconButton(viewModel::openMessages) {
            Icon(painterResource(R.drawable.ic_notification_1xslot), stringResource(R.string.messages_title))
        }
        // The label of the security button is a choice: no file gives it.
        Text(stringResource(R.string.security_slots), Modifier.clickable { viewModel.onSecurityClicked() })
        // The label of the profile button is a choice as well.
        Text(stringResource(R.string.personal_data), Modifier.clickable { viewModel.onProfileClicked() })
        Text(stringResource(R.string.support), Modifier.clickable { viewModel.onSupportClicked() })
        // The label of the history button is a choice.
        Text(stringResource(R.string.history), Modifier.clickable { viewModel.onHistoryClicked() })
        // The label of the payments-consultant button is a choice.
        Text(stringResource(R.string.payments_consultant), Modifier.clickable { viewModel.onPaymentConsultantClicked() })
        Text(stringResource(R.string.proxy_settings), Modifier.clickable { viewModel.onProxySettingsClicked() })
    }
}
