/*
 * Suspending wrapper that runs one image load with its stored case id.
 */
package app.core

class ProductLoadContinuation(
    private val source: ImageLoader,
    private val request: ImageRequest,
    private val caseId: Int
) {
    suspend fun run(): Any? {
        return source.load(request, caseId)
    }
}
