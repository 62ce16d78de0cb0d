package app.core

// Suspend block run for a ChannelConnection; actionType selects which stream it collects.
class SuspendBlock(
    private val viewModel: ChannelConnection,
    private val actionType: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /**
     * The branch for actionType 0 or 1 never returns on its own; it keeps collecting that stream
     * until the surrounding coroutine is cancelled.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        when (actionType) {
            0 -> viewModel.streams.events.upstream.collect(ChannelCollector(viewModel, 0))
            1 -> viewModel.streams.states.upstream.collect(ChannelCollector(viewModel, 1))
            else -> {
                // configRef is filled inside the lock so that ChannelCallback sees the same config
                // that was paired with this session.
                val configRef = ValueRef(0)
                val session: Session?
                val config: SessionConfig?
                // Session and its config are read together under the connection lock
                synchronized(viewModel.lock) {
                    session = viewModel.session
                    config = viewModel.sessionConfig
                    configRef.value = config
                }
                // If either the session or its config is null, nothing is collected and the block
                // returns at once.
                if (session != null && config != null) {
                    session.updates.collect(ChannelCallback(10, configRef, viewModel))
                }
            }
        }
    }
}
