/*
 * Routes auth entry point data into AuthEntryPointsDialog: handleEntryPoint refreshes the dialog's
 * adapter, and handleResult sends a requested entry point out under KEY_AUTH_ENTRY_POINT_REQUEST.
 */
package app.core

import androidx.core.os.bundleOf

class AuthResultHandler(private val dialog: AuthEntryPointsDialog) {
    suspend fun handleEntryPoint(entryPoint: Request) {
        dialog.adapter.update(entryPoint.entryPoints)
    }

    suspend fun handleResult(result: AuthResultState) {
        return when (result) {
            AuthResult -> Unit
            is AuthResultRequest -> {
                dialog.t().i0(
                    "KEY_AUTH_ENTRY_POINT_REQUEST",
                    bundleOf("KEY_AUTH_ENTRY_POINT_REQUEST" to result.entryPoint)
                )

                // Resetting to AuthResult makes a later pass over the same state a no-op.
                dialog.viewModelDelegate.value.resultState.value = AuthResult

                dialog.j0()
            }
        }
    }
}
