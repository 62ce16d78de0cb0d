/*
 * Lays out text into paragraphs and caches the results. layoutText fills in defaults from mask
 * bits and the cache's own density, direction and font resolver. createParagraph then builds a
 * request key and looks it up in the store; it either reuses a cached paragraph or measures a new
 * one and stores it. A cached entry is reused only while its fonts are not stale. The reported
 * size is always recomputed against the current constraints.
 */
package app.core

class TextLayoutCache(
    @JvmField val density: DensityValue,
    @JvmField val layoutDirection: LayoutDirectionValue,
    @JvmField val fontFamilyResolver: FontFamilyResolverValue,
) {
    /**
     * Built with 3. createParagraph reads it as an LRU map or, when that map is null, as a single
     * key/value slot.
     */
    @JvmField
    val layoutCache = LayoutLruCache(3)

    companion object {
        @JvmStatic
        fun layoutText(cache: TextLayoutCache, text: String, style: TextStyleInput, constraints: Long, mask: Int): ParagraphHolder {
            // Bits of mask choose default values for the line limit and the constraints.
            val maxLines = if ((mask and 0x10) != 0) Int.MAX_VALUE else 1
            // Mask bit 0x20 replaces the given constraints with a fixed factory value.
            val resolvedConstraints = if ((mask and 0x20) != 0) ConstraintsFactory.create(0, 0, 0, 0, 15) else constraints
            val fontFamilyResolver = cache.fontFamilyResolver
            val layoutDirection = cache.layoutDirection
            val density = cache.density
            // Passes overflow 1, soft wrap on and mask 32. Mask 32 sets none of bits 64, 256 or
            // 512, so createParagraph keeps the constraints, direction and density passed here.
            return createParagraph(cache, EditableText(text), style, 1, true, maxLines, resolvedConstraints, fontFamilyResolver, layoutDirection, density, 32)
        }

        @JvmStatic
        fun createParagraph(
            cache: TextLayoutCache,
            text: EditableText,
            style: TextStyleInput,
            overflow: Int,
            softWrap: Boolean,
            maxLines: Int,
            constraints: Long,
            fontFamilyResolver: FontFamilyResolverValue,
            layoutDirection: LayoutDirectionValue,
            density: DensityValue,
            mask: Int,
        ): ParagraphHolder {
            val placeholders = EmptyPlaceholderList
            var resolvedConstraints = constraints
            // Mask bits pick defaults: 64 swaps in the fixed constraints, 256 takes the cache's
            // direction and 512 takes the cache's density.
            if ((mask and 64) != 0) {
                resolvedConstraints = ConstraintsFactory.create(0, 0, 0, 0, 15)
            }
            val direction: LayoutDirectionValue
            if ((mask and 256) != 0) {
                direction = cache.layoutDirection
            } else {
                direction = layoutDirection
            }
            val resolvedDensity: DensityValue
            if ((mask and 512) != 0) {
                resolvedDensity = cache.density
            } else {
                resolvedDensity = density
            }
            val store = cache.layoutCache
            val request = ParagraphRequest(text, style, placeholders, maxLines, softWrap, overflow, direction, fontFamilyResolver, resolvedDensity, resolvedConstraints)
            var cached: ParagraphHolder? = null
            // The run block lets a key mismatch in single-slot mode skip the lookup without
            // leaving createParagraph.
            run {
                if (store != null) {
                    val key = LookupKey(request)
                    val lruCache = store.lruCache as LruMap?
                    val candidate: ParagraphHolder?
                    if (lruCache != null) {
                        candidate = lruCache.get(key) as ParagraphHolder?
                    } else {
                        // In single-slot mode a hit needs a key equal to the stored one; anything
                        // else counts as a miss.
                        if ((store.singleKey as LookupKey?) != key) {
                            return@run
                        }
                        candidate = store.singleValue as ParagraphHolder?
                    }
                    // A candidate whose fonts have gone stale is ignored, and the paragraph is
                    // laid out again.
                    if (candidate != null && !candidate.paragraph.intrinsics.hasStaleFonts()) {
                        cached = candidate
                    }
                }
            }
            val found = cached
            if (found != null) {
                val paragraph = found.paragraph
                // Width goes in the high 32 bits and height in the low 32 bits, each rounded up.
                // For example, 10.2 by 5.0 packs as (11 shl 32) or 5, and is then constrained to
                // the current constraints.
                val size = ConstraintsFactory.constrain(resolvedConstraints, (Math.ceil(paragraph.width.toDouble()).toInt().toLong() shl 32) or (Math.ceil(paragraph.height.toDouble()).toInt().toLong() and 0xffffffffL))
                return ParagraphHolder(request, paragraph, size)
            }
            val resolvedStyle = StyleResolver.resolve(style, fontFamilyResolver)
            val intrinsics = ParagraphIntrinsicsHolder(text, resolvedStyle, placeholders, direction, resolvedDensity)
            val minWidth = ConstraintsReader.minWidth(resolvedConstraints)
            val maxWidth: Int
            // Width is left unbounded when soft wrap is off and overflow is not 2, 4 or 5, or when
            // the constraints have no bounded width.
            if ((!softWrap && overflow != 2 && overflow != 4 && overflow != 5) || !ConstraintsReader.hasBoundedWidth(resolvedConstraints)) {
                maxWidth = Int.MAX_VALUE
            } else {
                maxWidth = ConstraintsReader.maxWidth(resolvedConstraints)
            }
            val lineLimit: Int
            // With soft wrap off and overflow 2, 4 or 5, the paragraph is forced to a single line.
            if (!softWrap && (overflow == 2 || overflow == 4 || overflow == 5)) {
                lineLimit = 1
            } else {
                lineLimit = maxLines
            }
            val widthLimit = maxWidth
            // When min and max width differ, the width is the rounded-up max intrinsic width
            // clamped to that range. For example, with min 0 and max 200, an intrinsic width of
            // 150.3 gives 151 and one of 250 gives 200.
            val paragraphConstraints = ConstraintsBuilder.build(0, if (minWidth != maxWidth) TextRangeUtils.clampInt(Math.ceil(intrinsics.maxIntrinsicWidth().toDouble()).toInt(), minWidth, widthLimit) else widthLimit, 0, ConstraintsReader.maxHeight(resolvedConstraints))
            val paragraph = ParagraphBlock(intrinsics, paragraphConstraints, lineLimit, overflow)
            val width = Math.ceil(paragraph.width.toDouble()).toInt()
            val size = ConstraintsFactory.constrain(resolvedConstraints, (width.toLong() shl 32) or (Math.ceil(paragraph.height.toDouble()).toInt().toLong() and 0xffffffffL))
            val result = ParagraphHolder(request, paragraph, size)
            // Stores the result in the LRU map, or overwrites the single slot, so the next
            // identical request can reuse it.
            if (store != null) {
                val lruCache = store.lruCache as LruMap?
                if (lruCache != null) {
                    lruCache.put(LookupKey(request), result)
                } else {
                    store.singleKey = LookupKey(request)
                    store.singleValue = result
                }
            }
            return result
        }
    }
}
