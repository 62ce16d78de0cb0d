/*
 * Keeps the lookahead-pass measure result and position for one layout coordinator, and forwards
 * density, font scale, parent data and layout node queries to that wrapper. updateMeasureResult
 * packs the result's size into the measured size, refreshes the cached alignment lines and tells
 * the lookahead pass when they change, and then stores the result. getMeasureResult throws until a
 * result has been stored. Placement runs through placeAt, which records the position with
 * setPosition and then places the children unless placement is pending. Parent and child delegates
 * are reached through the wrapper's wrappedBy and wrapped coordinators, and distanceTo walks up
 * that chain.
 */
package app.core

public abstract class LookaheadLayoutDelegate(@JvmField public val wrapper: LayoutCoordinator) : LayoutVisibilityCallback(), Sizes {
  /**
   * This is a copy of the last alignment lines seen, compared with each new result; it is created
   * lazily and reused by clearing it.
   */
  @JvmField public var oldAlignmentLines: LinkedHashMap<Any?, Any?>? = null
  @JvmField public var measureResult: MeasureOutput? = null
  /**
   * A packed offset from the parent delegate; it starts at 0 and is compared with
   * PackedOffset.isEqual before it is replaced.
   */
  @JvmField public var position: Long = 0L
  @JvmField public val measureScope: LookaheadCoordinates = LookaheadCoordinates(this)
  @JvmField public val placementScope: IntValueMap = IntValueMap()

  public companion object {
    @JvmStatic
    public fun updateMeasureResult(delegate: LookaheadLayoutDelegate, result: MeasureOutput?) {
      if (result != null) {
        val width = result.width()
        // width in the high 32 bits, height in the low 32 bits
        delegate.setMeasuredSize((result.height().toLong() and 0xffffffffL) or (width.toLong() shl 32))
      } else {
        // A null result resets the measured size to 0 by 0.
        delegate.setMeasuredSize(0L)
      }
      // The alignment check is skipped when the same result object is set again, or when the
      // result is null.
      if (delegate.measureResult != result && result != null) {
        val lines = delegate.oldAlignmentLines
        // The pass is notified only when at least one side has lines and the two differ; a null
        // cache with an empty new map counts as unchanged.
        if ((lines != null && !lines.isEmpty() || !result.alignmentLines().isEmpty()) && result.alignmentLines() != delegate.oldAlignmentLines) {
          val lookaheadPass = delegate.wrapper.layoutNode.layoutDelegate.lookaheadPassDelegate
          // The !! means the node must have a lookahead pass delegate whenever the alignment lines
          // change, or this throws.
          lookaheadPass!!.alignmentLines.onAlignmentsChanged()
          var cached = delegate.oldAlignmentLines
          if (cached == null) {
            cached = LinkedHashMap()
            delegate.oldAlignmentLines = cached
          }
          // Clearing and refilling keeps one map instance, so the cache holds a copy and not the
          // result's own map.
          cached.clear()
          cached.putAll(result.alignmentLines())
        }
      }
      // The result is stored last so that the check above compares against the previous result.
      delegate.measureResult = result
    }
  }

  public final override fun getChild(): LayoutVisibilityCallback? {
    val wrapped: LayoutCoordinator? = wrapper.wrapped
    return if (wrapped != null) wrapped.lookaheadDelegate else null
  }
  
  public final override fun getParentData(): Any? {
    return wrapper.getParentData()
  }
  
  public final override fun getMeasureScope(): LayoutBox {
    return measureScope
  }
  
  public final override fun hasMeasureResult(): Boolean {
    return if (this.measureResult != null) true else false
  }
  
  public final override fun getLayoutNode(): LayoutTreeNode {
    return wrapper.layoutNode
  }
  
  public final override fun getMeasureResult(): MeasureOutput {
    val measureResult: MeasureOutput? = this.measureResult
    if (measureResult == null) {
      throw Preconditions.illegalState("LookaheadDelegate has not been measured yet when measureResult is requested.")
    }
    return measureResult
  }
  
  public final override fun getParent(): LayoutVisibilityCallback? {
    val wrappedBy: LayoutCoordinator? = wrapper.wrappedBy
    return if (wrappedBy != null) wrappedBy.lookaheadDelegate else null
  }
  
  public final override fun getLayoutPosition(): Long {
    return position
  }
  
  public final override fun placeSelf() {
    placeAt(position, 0.0f, null)
  }
  
  public open fun placeMeasureResult() {
    getMeasureResult().placeChildren()
  }
  
  public fun setPosition(position: Long) {
    // Only a real change invalidates the lookahead layout and reports the coordinator as moved;
    // setting the same position skips both.
    if (!PackedOffset.isEqual(this.position, position)) {
      this.position = position
      val wrapper: LayoutCoordinator = this.wrapper
      val lookaheadPass = wrapper.layoutNode.layoutDelegate.lookaheadPassDelegate
      if (lookaheadPass != null) {
        lookaheadPass.invalidateLayout()
      }
      LayoutVisibilityCallback.onCoordinatorMoved(wrapper)
    }
    // This runs even when the position is unchanged, and it throws through getMeasureResult if
    // nothing has been measured yet.
    if (!needsPlacement) {
      applyMeasureResult(getMeasureResult())
    }
  }
  
  /**
   * Adds up packed positions from this delegate up through each wrappedBy until other is reached,
   * so other must be this delegate or an ancestor, or the !! throws at the top of the chain. When
   * excludeSkippedLayoutNode is true, skipped nodes add nothing, and other itself never adds
   * anything; if other is this delegate, the result is 0.
   */
  public fun distanceTo(other: LookaheadLayoutDelegate, excludeSkippedLayoutNode: Boolean): Long {
    var delegate: LookaheadLayoutDelegate = this
    var distance = 0L
    while (delegate != other) {
      if (!delegate.isSkippedNode || !excludeSkippedLayoutNode) {
        distance = PackedOffset.add(distance, delegate.position)
      }
      val wrappedBy: LayoutCoordinator? = delegate.wrapper.wrappedBy
      delegate = wrappedBy!!.lookaheadDelegate!!
    }
    return distance
  }
  
  public final override fun getDensity(): Float {
    return wrapper.getDensity()
  }
  
  public final override fun isLookingAhead(): Boolean {
    // Always true, because this delegate only serves the lookahead pass.
    return true
  }
  
  public final override fun getFontScale(): Float {
    return wrapper.getFontScale()
  }
  
  public final override fun getLayoutDirection(): Direction {
    return wrapper.layoutNode.layoutDirection
  }
  
  public final override fun placeAt(position: Long, zIndex: Float, layerBlock: Function1<Any?, Unit>?) {
    setPosition(position)
    // The position is updated first; while placement is pending, placing the children is deferred.
    // zIndex and layerBlock are not used here.
    if (pendingPlacement) return
    placeMeasureResult()
  }
  
}
