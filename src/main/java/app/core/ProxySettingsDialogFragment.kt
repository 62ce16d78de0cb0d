package app.core

import androidx.appcompat.app.AppCompatDialogFragment

/** Base of the app's dialog fragments; a dialog that pads its content for the system bars does so in [setupInsets]. */
abstract class ProxySettingsDialogFragment : AppCompatDialogFragment() {
    open fun setupInsets() {}
}
