/*
 * Holds a message with its info string and object array, and decodes an int of flags from the
 * leading chars of info.
 */
package app.core;

public final class EncodedMessageInfo {
  
  public final BaseMessage message;
  
  public final String info;
  
  public final Object[] objects;

  public final int flags;
  
  public EncodedMessageInfo(BaseMessage message, String info, Object[] objects) {
    this.message = message;
    this.info = info;
    this.objects = objects;
    char c = info.charAt(0);
    // A first char below 0xD800 is the whole value; for example, 'A' gives flags 65. info must not
    // be empty, or charAt throws.
    if (c < '\ud800') {
      this.flags = c;
      return;
    }
    // Values of 0xD800 and above continue into the next char, 13 bits at a time.
    int value = c & 0x1FFF;
    int shift = 13;
    int index = 1;
    char next;
    while (true) {
      int nextIndex = index + 1;
      next = info.charAt(index);
      if (next < '\ud800') {
        break;
      }
      value |= (next & 0x1FFF) << shift;
      shift += 13;
      index = nextIndex;
    }
    this.flags = value | next << shift;
  }

  /**
   * Returns 1 when bit 0 is set; otherwise 3 when bit 2 is set and 2 when it is not. For example,
   * flags 16385 give 1 and flags 4 give 3.
   */
  public final int cardinality() {
    int i = this.flags;
    if ((i & 0x1) != 0)
      return 1; 
    return ((i & 0x4) == 4) ? 3: 2;
  }
}
