package app.core

import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity

/** Base of the app's activities: shows what the view model asks for. */
abstract class BaseActivity : AppCompatActivity() {

    open fun handleViewAction(action: ApplicationViewAction) {
        val text = when (action) {
            is ApplicationViewAction.ShowAppStatus -> action.status.name
            ApplicationViewAction.ShowSecurityWarning -> "security"
        }
        Toast.makeText(this, text, Toast.LENGTH_LONG).show()
    }

    open fun showDisableNetworkView(isDisabled: Boolean) {
        if (isDisabled) Toast.makeText(this, com.xslots.client.R.string.no_connection_check_network, Toast.LENGTH_LONG).show()
    }

    open fun initDebugConsoleView(enabled: Boolean) {
        if (enabled) Log.i("DebugConsole", "enabled")
    }
}
