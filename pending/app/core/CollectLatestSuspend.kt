/*
 * Emits into the receiving collector each pair combined from the session proxy's state flow and a
 * flow built from the session, timeout, retry flag and value.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

suspend fun FlowCollector<Any?>.collectLatestSuspend(
    value: Int,
    timeout: Long,
    retry: Boolean,
    session: Session
) {
    val splashFlow = session.proxy.state()

    val valueFlow = FlowOps.adapt(flow(SessionFlowBlock(session, timeout, retry, value, null)))

    emitAll(combine(splashFlow, valueFlow, SessionCombineBlock(session, retry, null)))
}
