/*
 * Holds six final float offsets with value-based equals, hashCode and toString; the superclass
 * constructor receives 2.
 */
package app.core;

public final class RelativeCurveTo extends ConfigFlags {
  public final float dx1;

  public final float dy1;

  public final float dx2;

  public final float dy2;

  public final float dx3;

  public final float dy3;

  /**
   * Parameters f to f6 map in order to dx1, dy1, dx2, dy2, dx3 and dy3.
   */
  public RelativeCurveTo(float f, float f2, float f3, float f4, float f5, float f6) {
    super(2);
    this.dx1 = f;
    this.dy1 = f2;
    this.dx2 = f3;
    this.dy2 = f4;
    this.dx3 = f5;
    this.dy3 = f6;
  }

  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof RelativeCurveTo)) {
      return false;
    }
    RelativeCurveTo relativeCurveTo = (RelativeCurveTo)object;
    // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0f as different from -0.0f, which
    // keeps equals consistent with Float.hashCode.
    if (Float.compare(this.dx1, relativeCurveTo.dx1) != 0) {
      return false;
    }
    if (Float.compare(this.dy1, relativeCurveTo.dy1) != 0) {
      return false;
    }
    if (Float.compare(this.dx2, relativeCurveTo.dx2) != 0) {
      return false;
    }
    if (Float.compare(this.dy2, relativeCurveTo.dy2) != 0) {
      return false;
    }
    if (Float.compare(this.dx3, relativeCurveTo.dx3) != 0) {
      return false;
    }
    return Float.compare(this.dy3, relativeCurveTo.dy3) == 0;
  }

  public int hashCode() {
    // Fields are folded in declaration order: dx1's hash times 31 seeds the chain,
    // HashUtils.combine mixes in dy1 through dx3, and dy3's hash is added last without a
    // multiplier.
    int n = Float.hashCode(this.dx1) * 31;
    n = HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(n, this.dy1, 31), this.dx2, 31), this.dy2, 31), this.dx3, 31);
    return Float.hashCode(this.dy3) + n;
  }

  public String toString() {
    // Fields print in declaration order, for example RelativeCurveTo(dx1=1.0, dy1=2.0, dx2=3.0,
    // dy2=4.0, dx3=5.0, dy3=6.0).
    StringBuilder stringBuilder = new StringBuilder("RelativeCurveTo(dx1=");
    stringBuilder.append(this.dx1);
    stringBuilder.append(", dy1=");
    stringBuilder.append(this.dy1);
    stringBuilder.append(", dx2=");
    stringBuilder.append(this.dx2);
    stringBuilder.append(", dy2=");
    stringBuilder.append(this.dy2);
    stringBuilder.append(", dx3=");
    stringBuilder.append(this.dx3);
    stringBuilder.append(", dy3=");
    stringBuilder.append(this.dy3);
    stringBuilder.append(')');
    return stringBuilder.toString();
  }
}
