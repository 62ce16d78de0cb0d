/*
 * Refreshes the search state with the current operator and data version, then emits a ready event
 * or re-parses the request, and finally reports the loaded version.
 */
package app.core

import kotlinx.coroutines.flow.update

suspend fun SearchViewModel.runStateUpdate(operatorId: String, version: Long) {
    stateFlow.update {
        it.copy(false, currentOperator(), paymentGateway.api.getDataVersion(version))
    }
    if (stateFlow.value.isReady) {
        onEvent(VersionReadyEvent(stateFlow.value.dataVersion.value))
    } else {
        parseRequest(operatorId, false)
    }
    val dataVersion = paymentGateway.api.getDataVersion(version)
    onEvent(VersionLoadedEvent(dataVersion, currentOperator()))
}
