/*
 * Supplies insets with a fixed top value and zero on every other side, whatever the density or
 * layout direction. Equality and hashing depend only on top.
 */
package app.core;

public final class FixedInsets2 implements InsetsProvider {
  public final int top;

  public FixedInsets2(int top) {
    this.top = top;
  }

  @Override
  public final int getLeft(androidx.compose.ui.unit.Density holder, DirectionMode direction) {
    return 0;
  }

  @Override
  public final int getBottom(androidx.compose.ui.unit.Density holder) {
    return 0;
  }

  @Override
  public final int getRight(androidx.compose.ui.unit.Density holder, DirectionMode direction) {
    return 0;
  }

  @Override
  public final int getTop(androidx.compose.ui.unit.Density holder) {
    return this.top;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof FixedInsets2) {
      FixedInsets2 fixedInsets2 = (FixedInsets2) other;
      return this.top == fixedInsets2.top;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // This equals the usual 31-based hash of (0, top, 0, 0): ((0·31 + top)·31 + 0)·31 + 0. For
    // example, top 2 gives 1922.
    return this.top * 961;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("Insets(left=0, top=");
    return StringBuilders.appendValue(this.top, ", right=0, bottom=0)", sb);
  }
}
