package app.core;

public final class DefaultPlaceholder extends PlaceholderBase {

  // The argument is not kept.
  public DefaultPlaceholder(Object value) {
    super(0);
  }
}
