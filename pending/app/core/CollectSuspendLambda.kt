/*
 * Collects the given flow through a StateCollector3, starting at state 0 for case 0, otherwise 2.
 */
package app.core

class CollectSuspendLambda(
    private val caseIndex: Int,
    private val flow: DataSource,
) : suspend (CoroutineScope2) -> Unit {

    override suspend fun invoke(scope: CoroutineScope2) {
        val state = if (caseIndex == 0) 0 else 2
        flow.collect(StateCollector3(scope, state))
    }
}
