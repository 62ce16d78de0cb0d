package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.xslots.client.R
import org.galtalin.uikit.components.dialog.DialogFields

/**
 * The session-history screen's content (written: no file holds it): the active sessions, the current one marked,
 * an exit button on each other one, and the exit of all the others (enabled with more than one session, as the
 * first-commit state mapping has it). The confirmation dialogs the view model asks for are shown through the
 * hosting [AuthHistoryFragment]'s dialog helper; their first button answers under the request key.
 */
@Composable
fun AuthHistoryScreen(viewModel: AuthHistoryViewModel) {
    val view = LocalView.current
    LaunchedEffect(viewModel) {
        viewModel.dialogRequests.collect { requestKey ->
            val fragment = FragmentManager.findFragment<AuthHistoryFragment>(view)
            val all = requestKey == "REQUEST_EXIT_ALL_SESSIONS_DIALOG_KEY"
            fragment.actionDialogManager.createAndShow(
                DialogFields(
                    fragment.getString(if (all) R.string.security_exit_sessions_title else R.string.security_end_selected_session_title),
                    fragment.getString(if (all) R.string.security_exit_all_sessions_message else R.string.end_session_description_slots),
                    fragment.getString(if (all) R.string.security_exit_sessions_confirm_button_title else R.string.security_exit_ok),
                    fragment.getString(R.string.cancel_slots), null, requestKey,
                ),
                fragment.childFragmentManager,
            )
        }
    }
    val list by viewModel.sessions.collectAsStateWithLifecycle()
    val sessions = list?.authHistorySessionItemModels.orEmpty()
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(stringResource(R.string.auth_history_active_title))
        LazyColumn(Modifier.weight(1f)) {
            items(sessions, key = { if (list?.withUniqueKey == true) it.sessionId else it.hashCode() }) { session ->
                Row(Modifier.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    Icon(
                        painterResource(session.osIconResId), null,
                        Modifier.size(40.dp).background(colorResource(session.iconBackgroundColorResId), CircleShape).padding(8.dp),
                        tint = colorResource(session.iconColorResId),
                    )
                    Column(Modifier.weight(1f)) {
                        Text(session.title)
                        if (session.subTitle.isNotEmpty()) Text(session.subTitle)
                        if (session.addStatusBadge) Text(stringResource(R.string.current_session))
                    }
                    if (session.deleteIconVisible) {
                        IconButton({ viewModel.onExitSessionClicked(session.sessionId) }) {
                            Icon(painterResource(R.drawable.ic_logout), stringResource(R.string.security_exit_session_title))
                        }
                    }
                }
            }
        }
        TextButton({ viewModel.onExitAllSessionsClicked() }, enabled = sessions.size > 1) {
            Text(stringResource(R.string.security_exit_sessions_title))
        }
    }
}
