package app.core

import androidx.fragment.app.Fragment

/**
 * Runs [onResult] when the action dialog shown with [requestKey] from this fragment's child
 * fragment manager is answered with its first button (the result key is the request key joined
 * to the button's name, as the dialog posts it).
 */
fun Fragment.setDialogResultListener(requestKey: String, onResult: () -> Unit) {
    childFragmentManager.setFragmentResultListener(requestKey + DialogButtonType.FIRST.name, this) { _, _ -> onResult() }
}
