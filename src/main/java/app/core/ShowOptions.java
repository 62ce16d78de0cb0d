/*
 * Action request carrying one show flag. Equality, hashing and the text form all depend only on
 * that flag.
 */
package app.core;

public final class ShowOptions extends ActionRequest {
  public final boolean show;

  public ShowOptions(boolean show) {
    this.show = show;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ShowOptions)) {
      return false;
    }
    ShowOptions showOptions = (ShowOptions) other;
    return this.show == showOptions.show;
  }

  @Override
  public final int hashCode() {
    // Boolean.hashCode gives 1231 for true and 1237 for false, so requests with the same flag hash
    // alike.
    return Boolean.hashCode(this.show);
  }

  @Override
  public final String toString() {
    return HashUtils.formatBoolean("ShowOptions(show=", ")", this.show);
  }
}
