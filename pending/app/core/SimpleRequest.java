/*
 * List adapter built from a given ItemCallback, with one static DiffCallback created at class
 * load.
 */
package app.core;

public final class SimpleRequest extends ListAdapterBase {
  public static final DiffCallback defaultOptions;

  static {
    defaultOptions = new DiffCallback(15);
  }

  public SimpleRequest(ItemCallback callback) {
    super(callback);
  }
}
