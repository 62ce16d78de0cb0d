/*
 * Holds a list of untyped, nullable items as content that implements EmptyContract.
 */
package app.core

data class Paragraph(
    val content: List<Any?>
) : EmptyContract
