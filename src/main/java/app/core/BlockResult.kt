/*
 * Wraps a list of items; toString prints under the name BlockResultModel.
 */
package app.core

data class BlockResult(
    val items: List<Any?>,
) {
    override fun toString(): String = "BlockResultModel(items=$items)"
}
