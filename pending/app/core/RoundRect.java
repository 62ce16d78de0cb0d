/*
 * Immutable rectangle with four edges and a radius per corner, where each radius packs an x and a
 * y float into one long. equals and hashCode cover all eight fields, and toString prints a single
 * radius when all four corners match.
 */
package app.core;

public final class RoundRect {

  public final float left;
  public final float top;
  public final float right;
  public final float bottom;
  /**
   * Corners run clockwise from the top left, and they are compared only through radiusEquals,
   * never with ==.
   */
  public final long topLeft;
  public final long topRight;
  public final long bottomRight;
  public final long bottomLeft;

  static {
    float zeroX = Float.intBitsToFloat(0);
    float zeroY = Float.intBitsToFloat(0);
    Float.floatToRawIntBits(zeroX);
    Float.floatToRawIntBits(zeroY);
  }

  public RoundRect(float left, float top, float right, float bottom, long topLeft, long topRight, long bottomRight, long bottomLeft) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
    this.topLeft = topLeft;
    this.topRight = topRight;
    this.bottomRight = bottomRight;
    this.bottomLeft = bottomLeft;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof RoundRect)) {
      return false;
    }

    RoundRect that = (RoundRect) other;
    // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
    if (Float.compare(left, that.left) != 0) {
      return false;
    }
    if (Float.compare(top, that.top) != 0) {
      return false;
    }
    if (Float.compare(right, that.right) != 0) {
      return false;
    }
    if (Float.compare(bottom, that.bottom) != 0) {
      return false;
    }
    if (!BaseFragment.radiusEquals(topLeft, that.topLeft)) {
      return false;
    }
    if (!BaseFragment.radiusEquals(topRight, that.topRight)) {
      return false;
    }
    return BaseFragment.radiusEquals(bottomRight, that.bottomRight)
      && BaseFragment.radiusEquals(bottomLeft, that.bottomLeft);
  }

  @Override
  public final int hashCode() {
    // A 31-multiplier chain over the fields in declaration order, with the hash of bottomLeft
    // added last.
    int result = DataClassSupport.hashLong(DataClassSupport.hashLong(DataClassSupport.hashLong(
        HashSupport.hashFloat(HashSupport.hashFloat(HashSupport.hashFloat(Float.hashCode(left) * 31, top, 31), right, 31), bottom, 31),
        31, topLeft), 31, topRight), 31, bottomRight);
    return Long.hashCode(bottomLeft) + result;
  }

  @Override
  public final String toString() {
    String rect = FloatFormatter.format(left) + ", " + FloatFormatter.format(top) + ", " + FloatFormatter.format(right) + ", " + FloatFormatter.format(bottom);
    // Three pairwise checks chain through all four corners, so when they pass, topLeft stands for
    // every corner.
    if (BaseFragment.radiusEquals(topLeft, topRight) && BaseFragment.radiusEquals(topRight, bottomRight) && BaseFragment.radiusEquals(bottomRight, bottomLeft)) {
      // Радиус упакован в long: старшие 32 бита — x, младшие — y.
      int xBits = (int) (topLeft >> 32);
      int yBits = (int) (topLeft & 0xffffffffL);
      // When x and y match, a single number is printed after radius=. Otherwise topLeft's x and y
      // are appended after the rect.
      if (Float.intBitsToFloat(xBits) == Float.intBitsToFloat(yBits)) {
        return DataClassSupport.startBuilder("RoundRect(rect=", rect, ", radius=")
            .append(FloatFormatter.format(Float.intBitsToFloat(xBits))).append(')').toString();
      }
      return DataClassSupport.startBuilder("RoundRect(rect=", rect, "")
          .append(FloatFormatter.format(Float.intBitsToFloat(xBits))).append("")
          .append(FloatFormatter.format(Float.intBitsToFloat(yBits))).append(')').toString();
    }
    // Corners that differ are each printed with their own label through radiusToString.
    return DataClassSupport.startBuilder("RoundRect(rect=", rect, ", topLeft=")
        .append(BaseFragment.radiusToString(topLeft))
        .append(", topRight=")
        .append(BaseFragment.radiusToString(topRight))
        .append(", bottomRight=")
        .append(BaseFragment.radiusToString(bottomRight))
        .append(", bottomLeft=")
        .append(BaseFragment.radiusToString(bottomLeft))
        .append(')')
        .toString();
  }
}
