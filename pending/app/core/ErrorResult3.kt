/*
 * Pairs an optional image and its request with a throwable, and toString prints it under the name
 * ErrorResult.
 */
package app.core

data class ErrorResult3(
    override val image: ResultImage?,
    override val request: ImageRequest,
    val throwable: Throwable
) : ScreenDataSource {

    override fun toString(): String {
        return "ErrorResult(image=$image, request=$request, throwable=$throwable)"
    }
}
