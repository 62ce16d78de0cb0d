package app.core

import androidx.appcompat.app.AppCompatDialogFragment

/** Base of the app's dialog fragments. */
abstract class ProxySettingsDialogFragment : AppCompatDialogFragment()
