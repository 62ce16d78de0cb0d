/*
 * Serializable payload with an optional title and an optional count.
 */
package app.core;

@kotlinx.serialization.Serializable
public final class Payload {

  public static final SerializerHolder15 Companion =
      new SerializerHolder15();
  public final String title;
  public final Integer count;

  /**
   * Bit 1 of mask marks title as present and bit 2 marks count. An unset bit stores null whatever
   * the argument, so mask 2 keeps count and drops title.
   */
  public Payload(int mask, Integer count, String title) {
    if ((mask & 1) == 0) {
      this.title = null;
    } else {
      this.title = title;
    }
    if ((mask & 2) == 0) {
      this.count = null;
    } else {
      this.count = count;
    }
  }
}
