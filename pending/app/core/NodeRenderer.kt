/*
 * Renders a node by emitting its children between openTag and closeTag on the visitor.
 */
package app.core

abstract class NodeRenderer : NodeProvider() {
  override fun processNode(visitor: RenderVisitor, text: String, node: Node) {

    openTag(visitor, text, node)

    getChildren(node).forEach { current ->
      when (current) {
        is EditableNode -> run {
          val type = current.type
          val state = visitor.renderState
          // renderState pairs a map of processors keyed by node type with the full source text
          // that the editable nodes index into.
          val processors = state.first as HashMap<*, *>
          val stateText = state.second as String

          val processor = processors[type] as NodeProcessor?
          if (processor != null) {
            processor.processNode(visitor, stateText, current)
          } else {
            // raw text
            val output = if (type == NodeTypes.BLANK) {
              ""
            } else TextEscaper.escape(current.textIn(stateText), true, true)
            visitor.consumeText(output)
          }
        }
        else -> current.accept(visitor)
      }
    }

    closeTag(visitor, text, node)
  }

  /**
   * Subclasses can override this to filter or reorder the children that are rendered.
   */
  open fun getChildren(node: Node): List<Node> = node.children()
}
