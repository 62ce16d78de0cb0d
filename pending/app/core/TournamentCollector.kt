/*
 * Acts as a DataSource over flow. Each collection wraps the downstream collector in a
 * FilterMappingCollector that carries tournamentId and mapper, so every upstream value goes
 * through that wrapper first.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class TournamentCollector(
    private val flow: Flow2,
    private val tournamentId: Long,
    private val mapper: ScreenDependencies4,
) : DataSource {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(
            FilterMappingCollector(
                collector = collector,
                tournamentId = tournamentId,
                mapper = mapper
            )
        )
    }

}
