/*
 * Collects source into a StateCollector for request, with mode 1 for caseIndex 0 and 3 otherwise.
 */
package app.core

suspend fun ScreenCoroutine(
    source: DataSource,
    request: StateHolder,
    caseIndex: Int
) {
    val question = StateCollector(
        request,
        if (caseIndex == 0) 1
        else 3
    )

    source.collect(question)
}
