/*
 * Builds one of two message types chosen by kind at construction: 0 selects FirstChoice and any
 * other value selects SecondChoice. It holds two int values and a presence bit mask. Building
 * copies these into a new message and checks that it is initialized. Parsing and merging feed
 * values back in through mergeFirst or mergeSecond, which copy only the values whose presence bit
 * is set and also combine unknown fields.
 */
package app.core;

public final class ChoiceBuilder extends BaseBuilder implements Checkable2 {

  public int firstValue;

  public int secondValue;

  // Presence bits: 1 for firstValue, 2 for secondValue.
  public int bitField;
  public final int kind;

  public ChoiceBuilder(int kind) {
    this.kind = kind;}
  @Override
  public final MessageLite build() {
    switch (this.kind) {
      case 0:
        FirstChoice result = buildFirst();
        result.checkInitialized();
        return result;
      default:
        SecondChoice result2 = buildSecond();
        result2.checkInitialized();
        return result2;
    }
  }

  @Override
  public final Object clone() {
    // Copies state by building a message from this builder and merging it into a new builder; any
    // kind other than 0 becomes 1 in the copy.
    switch (kind) {
      case 0:
        ChoiceBuilder builder = new ChoiceBuilder(0);
        builder.mergeFirst(buildFirst());
        return builder;
      default:
        ChoiceBuilder builder2 = new ChoiceBuilder(1);
        builder2.mergeSecond(buildSecond());
        return builder2;
    }
  }

  /**
   * Rethrows any Throwable unchecked: the cast to T is erased at runtime, so checked exceptions
   * pass through without callers declaring them.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }

  @Override
  public final BaseBuilder parsePartialFrom(
      final InputReader input, final ExtensionRegistry extensionRegistry) {
    try {
      switch (this.kind) {
        case 0:
          FirstChoice parsedValue = null;
          // The finally block merges whatever was read, so on a ParseFailure the partial message
          // it carries is kept in this builder before the exception propagates; any other
          // exception leaves parsedValue null and merges nothing.
          try {
            try {
              parsedValue = new FirstChoice(input);
            } catch (final ParseFailure pf) {
              parsedValue = (FirstChoice) pf.unfinishedMessage;
              throw pf;
            }
          } finally {
            if (parsedValue != null) {
              mergeFirst(parsedValue);
            }
          }
          return this;
        default:
          SecondChoice parsedValue2 = null;
          try {
            try {
              parsedValue2 = new SecondChoice(input);
            } catch (final ParseFailure pf2) {
              parsedValue2 = (SecondChoice) pf2.unfinishedMessage;
              throw pf2;
            }
          } finally {
            if (parsedValue2 != null) {
              mergeSecond(parsedValue2);
            }
          }
          return this;
      }
    } catch (Throwable t) {
      // sneakyThrow never returns; the throw lets the compiler treat this path as ending.
      throw sneakyThrow(t);
    }
  }

  @Override
  public final BaseBuilder mergeFrom(final Message message) {
    switch (kind) {
      case 0:
        mergeFirst((FirstChoice) message);
        return this;
      default:
        mergeSecond((SecondChoice) message);
        return this;
    }
  }

  public FirstChoice buildFirst() {
    FirstChoice result = new FirstChoice(this);
    // Values are copied even when their bit is clear, and only the mask records presence; bitField
    // 2 gives a result with bitField 2 and both values copied.
    int from_bitField = bitField;
    int to_bitField = 0;
    if ((from_bitField & 0x00000001) == 0x00000001) {
      to_bitField |= 0x00000001;
    }
    result.firstValue = firstValue;
    if ((from_bitField & 0x00000002) == 0x00000002) {
      to_bitField |= 0x00000002;
    }
    result.secondValue = secondValue;
    result.bitField = to_bitField;
    return result;
  }

  public SecondChoice buildSecond() {
    SecondChoice result = new SecondChoice(this);
    int from_bitField = bitField;
    int to_bitField = 0;
    if ((from_bitField & 0x00000001) == 0x00000001) {
      to_bitField |= 0x00000001;
    }
    result.firstValue = firstValue;
    if ((from_bitField & 0x00000002) == 0x00000002) {
      to_bitField |= 0x00000002;
    }
    result.secondValue = secondValue;
    result.bitField = to_bitField;
    return result;
  }

  public void mergeFirst(FirstChoice other) {
    // The shared default instance is skipped by identity, so neither its values nor its unknown
    // fields are merged.
    if (other == FirstChoice.DEFAULT_INSTANCE) {
      return;
    }
    // Each set bit in other overwrites the matching value and sets the bit here, while clear bits
    // leave this builder's values alone; other.bitField 1 merged onto bitField 2 gives 3,
    // replacing firstValue and keeping secondValue.
    if ((other.bitField & 0x00000001) == 0x00000001) {
      this.bitField |= 0x00000001;
      this.firstValue = other.firstValue;
    }
    if ((other.bitField & 0x00000002) == 0x00000002) {
      this.bitField |= 0x00000002;
      this.secondValue = other.secondValue;
    }
    this.unknownFields = this.unknownFields.merge(other.unknownFields);
  }

  public void mergeSecond(SecondChoice other) {
    // Follows the same rules as mergeFirst, applied to a SecondChoice.
    if (other == SecondChoice.DEFAULT_INSTANCE) {
      return;
    }
    if ((other.bitField & 0x00000001) == 0x00000001) {
      this.bitField |= 0x00000001;
      this.firstValue = other.firstValue;
    }
    if ((other.bitField & 0x00000002) == 0x00000002) {
      this.bitField |= 0x00000002;
      this.secondValue = other.secondValue;
    }
    this.unknownFields = this.unknownFields.merge(other.unknownFields);
  }
}
