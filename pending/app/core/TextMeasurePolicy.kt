/*
 * Measures a text field. It reuses the previous layout when every layout input and the relevant
 * constraints match, and otherwise lays the text out again within the parent constraints. A
 * changed result is stored in the shared state and passed to onTextLayout and the focus notifier.
 * The single-line minimum height is also stored, and the node reports its size with first and last
 * baselines.
 */
package app.core

internal class TextMeasurePolicy(
    val state: TextFieldLayoutState,
    val onTextLayout: (TextLayoutData) -> Unit,
    val textValue: FieldValue,
    val offsetMapping: OffsetTranslator,
    val density: androidx.compose.ui.unit.Density,
    val maxLines: Int
) : MeasurePolicyContract {
    @Override
    override fun measure(
        scope: MeasureContext,
        list: MutableList<MeasurableChild?>,
        parentConstraints: Long
    ): MeasureOutcome {
        // Read the previous layout result without registering a snapshot read.
        val snapshot = SnapshotScope.currentSnapshot()
        // The observer is captured before leaving observation, so the finally block can restore it
        // even if reading the proxy throws.
        val readObserver = snapshot?.readObserver()
        val previousSnapshot = SnapshotScope.enterNonObserved(snapshot)
        val prevProxy = try {
            state.layoutResultProxy()
        } finally {
            SnapshotScope.restore(snapshot, previousSnapshot, readObserver)
        }
        val prevResult = prevProxy?.result
        val delegate = state.delegate
        val layoutDirection = scope.getLayoutDirection()
        val overflow = delegate.overflow
        val softWrap = delegate.softWrap
        val delegateMaxLines = delegate.maxLines

        // In the reuse test below, max width and height must match only when soft wrap is on or
        // overflow is 2. Otherwise the fresh path lays out at width Int.MAX_VALUE, so the parent's
        // max bounds cannot change the paragraph.
        val result: TextLayoutData
        // If the previous layout was made from the same input and its fonts are still valid, reuse it.
        if (prevResult != null && !prevResult.paragraph.measurements.hasStaleFonts() &&
            prevResult.input.text == delegate.text &&
            prevResult.input.style.hasSameLayoutAttributes(delegate.style) &&
            prevResult.input.placeholders == delegate.placeholders &&
            prevResult.input.maxLines == delegateMaxLines &&
            prevResult.input.softWrap == softWrap &&
            prevResult.input.overflow == overflow &&
            prevResult.input.density == delegate.density &&
            prevResult.input.direction == layoutDirection &&
            prevResult.input.fontResolver == delegate.fontResolver &&
            ConstraintBits.minWidth(parentConstraints) == ConstraintBits.minWidth(prevResult.input.constraints) &&
            (
                (!softWrap && overflow != 2) ||
                    (
                        ConstraintBits.maxWidth(parentConstraints) == ConstraintBits.maxWidth(prevResult.input.constraints) &&
                            ConstraintBits.maxHeight(parentConstraints) == ConstraintBits.maxHeight(prevResult.input.constraints)
                        )
                )
        ) {
            val prevInput = prevResult.input
            val paragraph = prevResult.paragraph
            // The reused input keeps the old text and settings but takes the new style, which only
            // had to match in layout attributes, and the new constraints.
            val input = LayoutInput(
                prevInput.text,
                delegate.style,
                prevInput.placeholders,
                prevInput.maxLines,
                prevInput.softWrap,
                prevInput.overflow,
                prevInput.density,
                prevInput.direction,
                prevInput.fontResolver,
                parentConstraints
            )
            // Size is packed with width in the high 32 bits and height in the low 32 bits. For
            // example, width 100.2 and height 40 pack as 101 and 40 before being constrained to
            // the parent.
            val q = FloatRounding.ceilToInt(paragraph.width)
            val cW = ConstraintMath.constrain(
                parentConstraints,
                FloatRounding.ceilToInt(paragraph.height).toLong() and 4294967295L or (q.toLong() shl 32)
            )
            result = TextLayoutData(
                input,
                paragraph,
                cW
            )
        } else {
            // This must run before paragraphIntrinsics is read, because the reads below call error
            // otherwise.
            delegate.layoutIntrinsics(layoutDirection)

            val minWidth = ConstraintBits.minWidth(parentConstraints)
            var maxWidth = if ((softWrap || overflow == 2) && ConstraintBits.hasBoundedWidth(parentConstraints)) {
                ConstraintBits.maxWidth(parentConstraints)
            } else {
                Int.MAX_VALUE
            }

            var maxLines = delegateMaxLines
            if (!softWrap && overflow == 2) { // soft wrap off with overflow mode 2 lays out a single line
                maxLines = 1
            }
            // When min and max width differ, the width shrinks to the intrinsic width clamped into
            // that range. For example, with min 0 and max 300, an intrinsic width of 120.3 gives
            // 121 and 500 gives 300.
            if (minWidth != maxWidth) {
                val firstBoxWidth =
                    delegate.paragraphIntrinsics
                        ?: error("layoutIntrinsics must be called first")
                maxWidth = Ranges.coerceIn(FloatRounding.ceilToInt(firstBoxWidth.maxIntrinsicWidth()), minWidth, maxWidth)
            }
            val firstBoxWidthNoReplacement =
                delegate.paragraphIntrinsics
                    ?: error("layoutIntrinsics must be called first")
            val constraints = ConstraintFactory.create(
                0,
                maxWidth,
                0,
                ConstraintBits.maxHeight(parentConstraints)
            )
            val multiParagraph = MeasuredParagraph(
                firstBoxWidthNoReplacement,
                constraints,
                maxLines,
                delegate.overflow
            )
            val size = ConstraintMath.constrain(
                parentConstraints,
                (FloatRounding.ceilToInt(multiParagraph.width).toLong() shl 32) or
                    (FloatRounding.ceilToInt(multiParagraph.height).toLong() and 4294967295L)
            )
            // Stores delegate.maxLines rather than the forced single line, because that is what
            // the reuse test compares next time.
            val layoutInput = LayoutInput(
                delegate.text,
                delegate.style,
                delegate.placeholders,
                delegate.maxLines,
                delegate.softWrap,
                delegate.overflow,
                delegate.density,
                layoutDirection,
                delegate.fontResolver,
                parentConstraints
            )
            result = TextLayoutData(
                layoutInput,
                multiParagraph,
                size
            )
        }

        val packedSize = result.size
        // Unpacks the size: the high 32 bits are the width and the low 32 bits the height.
        val width = (packedSize shr 32).toInt()
        val height = (packedSize and 4294967295L).toInt()
        // Publishes only when the result differs, which includes the first measure.
        // notifyFocusedRect runs after the new proxy, carrying the previous decoration
        // coordinates, is stored in state.
        if (prevResult != result) {
            val coordinates = prevProxy?.decorationCoordinates
            state.layoutResultState.setValue(LayoutResultProxy(result, coordinates))
            state.isLayoutResultStale = false
            onTextLayout(result)
            FocusNotifier.notifyFocusedRect(state, textValue, offsetMapping)
        }
        // Uses the local maxLines, so a line count forced to one also counts. For example, a first
        // line bottom of 18.2 px gives 19 px, converted to dp. Multi-line fields store 0.
        val minHeight = if (maxLines == 1) FloatRounding.ceilToInt(result.paragraph.lineBottom(0)) else 0
        state.minHeightState.setValue(DpValue(density.toDp(minHeight)))
        // Baselines are rounded to whole pixels, and no children are placed.
        return scope.layout(
            width,
            height,
            mapOf(
                Baselines.FIRST to Math.round(result.firstBaseline),
                Baselines.LAST to Math.round(result.lastBaseline)
            ),
            EmptyPlacement(0)
        )
    }

    @Override
    override fun maxIntrinsicWidth(
        scope: IntrinsicContext,
        list: MutableList<IntrinsicChild?>,
        height: Int
    ): Int {
        // The height argument is unused. Intrinsics are computed for the current direction before
        // their width is read.
        state.delegate.layoutIntrinsics(
            scope.getLayoutDirection(),
        )
        return FloatRounding.ceilToInt(
            state.delegate.paragraphIntrinsics?.maxIntrinsicWidth() ?: error("layoutIntrinsics must be called first")
        )
    }

}
