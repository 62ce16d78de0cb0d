/*
 * Immutable value pairing an Android Context with a hermeticFileOverrides supplier; it compares,
 * hashes and prints both fields.
 */
package app.core;

import android.content.Context;

public final class FlagsContext {
  public final Context context;

  public final Supplier hermeticFileOverrides;

  public FlagsContext(Context context, Supplier hermeticFileOverrides) {
    this.context = context;
    this.hermeticFileOverrides = hermeticFileOverrides;
  }

  /**
   * context must be non-null, since equals is called on it directly; hermeticFileOverrides may be
   * null, and two nulls count as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FlagsContext) {
      FlagsContext that = (FlagsContext) o;
      return this.context.equals(that.context)
          && (this.hermeticFileOverrides == null
              ? that.hermeticFileOverrides == null
              : this.hermeticFileOverrides.equals(that.hermeticFileOverrides));
    }
    return false;
  }

  /**
   * Multiplies by 1000003 and XORs in each field's hash in turn; a null supplier contributes 0.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= context.hashCode();
    h$ *= 1000003;
    h$ ^=
        (hermeticFileOverrides == null) ? 0 : hermeticFileOverrides.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "FlagsContext{"
        + "context=" + context + ", "
        + "hermeticFileOverrides=" + hermeticFileOverrides
        + "}";
  }
}
