package app.core;

import libcore.io.Memory;

/**
 * Holds a constant whose class initialization depends on libcore.io.Memory being resolvable.
 */
public abstract class MemoryConstants {
  public static final int ZERO;

  static {
    ZERO = 0;
    // Resolves libcore.io.Memory, so class initialization fails where it is unavailable.
    Class<Memory> memoryClass = Memory.class;
  }
}
