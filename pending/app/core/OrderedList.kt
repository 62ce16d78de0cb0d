/*
 * A document node for an ordered list: optional list attributes plus its child nodes in order.
 */
package app.core

data class OrderedList(
    val attrs: ListAttributes?,
    val content: ArrayList<DocumentNode>,
) : DocumentNode
