/*
 * Value holding an int code; it equals any other StateError with the same code.
 */
package app.core;

public final class StateError {
  public final int code;

  public StateError(int code) {
    this.code = code;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof StateError) {
      StateError stateError = (StateError)object;
      if (this.code == stateError.code) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The hash depends only on code, so equal objects hash equally.
    return (this.code ^ 0xf4243) * 1000003;
  }

  @Override
  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder("StateError{code=");
    stringBuilder.append(this.code);
    // The cause part always prints as null; for example, code 3 gives StateError{code=3,
    // cause=null}.
    stringBuilder.append(", cause=null}");
    return stringBuilder.toString();
  }
}
