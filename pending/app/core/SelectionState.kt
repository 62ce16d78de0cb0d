/*
 * Holds the current selection, source, filter, range and an extra value behind plain accessors,
 * plus a dirty flag and a revision. The revision is computed once at construction; neither the
 * setters nor update recompute it. The companion's update applies new values and is the shown code
 * that raises dirty.
 */
package app.core

class SelectionState(
    selection: SelectionKind,
    source: SourceSpec,
    filter: FilterSpec,
    range: RangeSpec,
    extra: Any?,
) {
    private var _selection: SelectionKind = selection
    private var _source: SourceSpec = source
    private var _filter: FilterSpec = filter
    private var _range: RangeSpec = range
    private var _extra: Any? = extra
    /**
     * Starts true, so a freshly built state already counts as changed.
     */
    val dirty: StateHolder = androidx.compose.runtime.d.j(true)
    var revision: Long = RevisionCalculator.compute(range, source, filter)
    var selection: SelectionKind
        get() {
            return _selection
        }
        set(selection) {
            _selection = selection
        }

    var source: SourceSpec
        get() {
            return _source
        }
        set(source) {
            _source = source
        }

    var filter: FilterSpec
        get() {
            return _filter
        }
        set(filter) {
            _filter = filter
        }

    var range: RangeSpec
        get() {
            return _range
        }
        set(range) {
            _range = range
        }

    var extra: Any?
        get() {
            return _extra
        }
        set(extra) {
            _extra = extra
        }

    companion object {
        /**
         * Applies new values to [state]; a set bit in [mask] keeps the current value of that field.
         * Marks the state dirty when something changed.
         */
        @JvmStatic
        fun update(
            state: SelectionState,
            selection: SelectionKind,
            source: SourceSpec,
            range: RangeSpec,
            mask: Int,
        ) {
            var newSelection = selection
            var newSource = source
            var newRange = range
            // Bits 1, 2 and 8 keep selection, source and range; filter and extra always keep their
            // current values and bit 4 is not read. Mask 3, for example, applies only the new
            // range.
            if ((mask and 1) != 0) {
                newSelection = state.selection
            }
            if ((mask and 2) != 0) {
                newSource = state.source
            }
            val newFilter = state.filter
            if ((mask and 8) != 0) {
                newRange = state.range
            }
            val newExtra = state.extra
            // Selection is compared by identity, the other fields by equals.
            if (newSelection === state.selection && newSource == state.source &&
                newFilter == state.filter && newRange == state.range
            ) {
                if (newExtra != state.extra) {
                    state.extra = newExtra
                    (state.dirty as SnapshotState).value = true
                }
                return
            }
            // Any change writes all four fields, unchanged ones included, then raises dirty.
            state.selection = newSelection
            state.source = newSource
            state.filter = newFilter
            state.range = newRange
            (state.dirty as SnapshotState).value = true
        }
    }
}
