/*
 * One callable bound to a text node does one of three jobs on its argument, picked by index: 0
 * adds a snapshot of the current layout in the node's current color to a list, 1 sets or replaces
 * the substitute text, and any other index switches between showing the original and the
 * substitute text. Jobs 1 and 2 end by invalidating the node's semantics, measurement and drawing,
 * and each job returns a Boolean that says whether it did its work.
 */
package app.core

public final class ItemUpdater(val node: AnnotatedTextNode, val index: Int) : Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? {
        var boolean: Boolean
        val node = this.node
        when (index) {
            0 -> {
                val list = argument as MutableList<Any?>
                var snapshot: TextLayoutSnapshot? = null
                // With no layout result yet, nothing is added and the job returns false; otherwise
                // the snapshot keeps the existing paragraphs and size and changes only the style,
                // which takes the color provider's current color or the unspecified color when
                // there is no provider.
                val current = node.layoutCache().layoutResult
                if (current != null) {
                    val input = current.input
                    val color = node.color
                    val updatedInput = LayoutInputs(
                        input.text,
                        TextStyleSpec.copyWithMask(node.style, color?.currentColor() ?: ColorConstants.UNSPECIFIED, 0L, null, null, null, 0L, 0, 0L, 16777214),
                        input.placeholders, input.maxLines, input.softWrap, input.overflow, input.density, input.layoutDirection, input.fontResolver, input.constraints
                    )
                    val size = current.size
                    snapshot = TextLayoutSnapshot(updatedInput, current.paragraphs, size)
                    list.add(snapshot)
                }
                return snapshot != null
            }
            1 -> {
                val text = argument as StyledText
                val substitution = node.substitution
                if (substitution != null) {
                    // Setting the same text again leaves the cache unchanged, but the
                    // invalidations below still run.
                    if (text != substitution.substitution) {
                        substitution.substitution = text
                        val cache = substitution.layoutCache
                        if (cache != null) {
                            val style = node.style
                            val fontResolver = node.fontResolver
                            val overflow = node.overflow
                            val softWrap = node.softWrap
                            val maxLines = node.maxLines
                            val minLines = node.minLines
                            val placeholders = EmptyItems
                            val autoSize = node.autoSize
                            cache.text = text
                            cache.updateStyle(style)
                            cache.fontResolver = fontResolver
                            cache.overflow = overflow
                            cache.softWrap = softWrap
                            cache.maxLines = maxLines
                            cache.minLines = minLines
                            cache.placeholders = placeholders
                            cache.autoSize = autoSize
                            // The old dirty bits move up two places and the 2 bit is set, so a
                            // value of 1 becomes 6; the cleared fields and the -1 heights make the
                            // cache compute layout, intrinsics and height again.
                            cache.dirtyBits = cache.dirtyBits shl 2 or 2L
                            cache.intrinsics = null
                            cache.layoutResult = null
                            cache.cachedHeightInput = -1
                            cache.cachedHeight = -1
                            cache.intrinsicsDirection = null
                        }
                    }
                } else {
                    // The first substitution keeps the node's current text as the original and
                    // builds its own paragraph cache from the node's current settings and density.
                    val created = SubstitutionState(node.text, text)
                    val cache = ParagraphLayoutCache(text, node.style, node.fontResolver, node.overflow, node.softWrap, node.maxLines, node.minLines, EmptyItems, node.autoSize)
                    cache.updateDensity(node.layoutCache().density)
                    created.layoutCache = cache
                    node.substitution = created
                }
                SemanticsInvalidator.invalidate(node)
                MeasureInvalidator.invalidate(node)
                DrawInvalidator.invalidate(node)
                boolean = true
                return boolean
            }
            else -> {
                val show = argument as Boolean
                val substitution = node.substitution
                if (substitution == null) {
                    boolean = false
                } else {
                    val onShowTranslation = node.onShowTranslation
                    if (onShowTranslation != null) {
                        onShowTranslation.invoke(substitution)
                    }
                    // The substitution is read again after the callback, so if the callback
                    // cleared it, the flag is not set, although the invalidations still run and
                    // true is returned.
                    val current = node.substitution
                    if (current != null) {
                        current.showingSubstitution = show
                    }
                    SemanticsInvalidator.invalidate(node)
                    MeasureInvalidator.invalidate(node)
                    DrawInvalidator.invalidate(node)
                    boolean = true
                }
                return boolean
            }
        }
    }
}
