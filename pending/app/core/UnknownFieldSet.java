/*
 * Stores protobuf fields as parallel tag and value arrays, with the field number in the upper bits
 * of each tag. writeTo emits them in insertion order by wire type, and getSerializedSize predicts
 * the byte count. Groups recurse into nested sets. Fields may be added only while the set is
 * mutable, with storeField growing the arrays through ensureCapacity. equals and hashCode compare
 * only the first count entries, in order.
 */
package app.core;

import java.io.IOException;
import java.util.Arrays;

/**
 * Holds raw fields as tag/value pairs; the low three bits of each tag give the wire type.
 */
public final class UnknownFieldSet {

  /** Creates an empty, mutable set. */
  public static UnknownFieldSet newInstance() {
    // A mutable set with room for eight fields before its arrays first grow.
    return new UnknownFieldSet(0, new int[MIN_CAPACITY], new Object[MIN_CAPACITY], true);
  }

  /**
   * Immutable and empty, so any storeField call on it is rejected.
   */
  public static final UnknownFieldSet DEFAULT_INSTANCE =
      new UnknownFieldSet(0, new int[0], new Object[0], false /* mutable */);

  /** The number of elements in the set. */
  public int count;

  public int[] tags;

  public Object[] values;

  /** Whether fields may still be stored. */
  public boolean mutable;

  /** Memoized serialized size. {@code -1} means the size has not yet been computed. */
  public int memoizedSize = -1;

  private static final int MIN_CAPACITY = 8;

  public UnknownFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
    this.count = count;
    this.tags = tags;
    this.values = values;
    this.mutable = mutable;
  }

  public final void writeTo(OutputHolder output) throws IOException {
    ProtoWriter protoWriter = (ProtoWriter) output.writer;
    if (this.count != 0) {
      for (int i = 0; i < this.count; i++) {
        int tag = tags[i];
        Object object = values[i];
        int wireType = tag & 7;
        // For example, tag 26 is 3 << 3 | 2: field 3, length-delimited, written as a message.
        int fieldNumber = tag >>> 3;
        if (wireType != 0) {
          if (wireType != 1) {
            if (wireType == 2) {
              MessageLite message = (MessageLite) object;
              protoWriter.writeMessage(fieldNumber, message);
            } else if (wireType != 3) {
              if (wireType != 5) {
                // Wire types 4, 6 and 7 stop the loop here; fields before this one have already
                // been written.
                ErrorReporter.report(new InvalidWireTypeException());
                return;
              } else {
                protoWriter.writeSFixed32(fieldNumber, ((Integer) object).intValue());
              }
            } else {
              // A group is wrapped in start and end tags: for field 4 these are 35 and 36, with
              // the nested set written between them.
              protoWriter.writeUInt32NoTag((fieldNumber << 3) | 3);
              ((UnknownFieldSet) object).writeTo(output);
              protoWriter.writeUInt32NoTag((fieldNumber << 3) | 4);
            }
          } else {
            protoWriter.writeFixed64(fieldNumber, ((Long) object).longValue());
          }
        } else {
          protoWriter.writeInt64(fieldNumber, ((Long) object).longValue());
        }
      }
    }
  }

  public final int getSerializedSize() {
    int size = memoizedSize;
    // -1 is the "not computed" marker; any other value is returned without walking the fields.
    if (size != -1) {
      return size;
    }

    int dataSize = 0;
    for (int i = 0; i < this.count; i++) {
      int tag = tags[i];
      int fieldNumber = tag >>> 3;
      int wireType = tag & 7;
      if (wireType != 0) {
        if (wireType != 1) {
          if (wireType != 2) {
            if (wireType != 3) {
              if (wireType != 5) {
                ErrorRaiser.raise(new InvalidWireTypeException());
                return 0;
              }
              int intValue = ((Integer) values[i]).intValue();
              dataSize += ProtoWriter.computeInt32Size(fieldNumber << 3) + 4;
            } else {
              // A group costs its start and end tags, which are the same size, plus the nested
              // set's size.
              int computeInt32Size = ProtoWriter.computeInt32Size(fieldNumber << 3) * 2;
              UnknownFieldSet unknownFieldSet = (UnknownFieldSet) values[i];
              dataSize = unknownFieldSet.getSerializedSize() + computeInt32Size + dataSize;
            }
          } else {
            MessageLite message = (MessageLite) values[i];
            int intValue2 = ProtoWriter.computeInt32Size(fieldNumber << 3);
            int serializedSize = message.getSerializedSize();
            dataSize = HashUtils.addLengthDelimited(serializedSize, serializedSize, intValue2, dataSize);
          }
        } else {
          long longValue2 = ((Long) values[i]).longValue();
          dataSize += ProtoWriter.computeInt32Size(fieldNumber << 3) + 8;
        }
      } else {
        long longValue = ((Long) values[i]).longValue();
        int intValue3 = ProtoWriter.computeInt32Size(fieldNumber << 3);
        // Varint: tag size plus value size. Field 1 with value 150 gives 1 + 2 = 3 bytes.
        dataSize = ProtoWriter.computeInt64Size(longValue) + intValue3 + dataSize;
      }
    }
    // The result is cached after the first full walk; storeField does not reset it.
    memoizedSize = dataSize;
    return dataSize;
  }

  /** Appends a field; only allowed while the set is mutable. */
  public final void storeField(int tag, Object value) {
    if (mutable) {
      ensureCapacity(count + 1);
      tags[count] = tag;
      values[count] = value;
      count++;
      return;
    }
    // On an immutable set the field is not stored; ErrorLogger2.unsupportedOperation is called
    // instead.
    ErrorLogger2.unsupportedOperation();
  }

  /**
   * Makes sure that at least {@code minCapacity} values can be stored. Resizes {@link #values} and
   * {@link #tags} if needed.
   */
  public final void ensureCapacity(int minCapacity) {
    if (minCapacity > tags.length) {
      // Always increase by 50%
      int newCapacity = count / 2 + count;
      if (newCapacity < minCapacity) {
        newCapacity = minCapacity;
      }
      // Also covers the empty default arrays: with count 0 and minCapacity 1 the result is raised
      // to 8.
      if (newCapacity < MIN_CAPACITY) {
        newCapacity = MIN_CAPACITY;
      }
      tags = Arrays.copyOf(tags, newCapacity);
      values = Arrays.copyOf(values, newCapacity);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || !(o instanceof UnknownFieldSet)) {
      return false;
    }

    UnknownFieldSet unknownFields = (UnknownFieldSet) o;
    // Spare capacity past count is ignored, so sets with equal contents but different array
    // lengths are still equal.
    if (count != unknownFields.count) {
      return false;
    }

    int i;
    int tags_count = this.count;
    int[] tags1 = this.tags;
    int[] tags2 = unknownFields.tags;
    for (i = 0; i < tags_count; i++) {
      // Order-sensitive: the same fields stored in a different order make the sets unequal.
      if (tags1[i] != tags2[i]) {
        return false;
      }
    }

    int values_count = this.count;
    Object[] values1 = this.values;
    Object[] values2 = unknownFields.values;
    for (i = 0; i < values_count; i++) {
      // Values are compared with their own equals, so an unfilled null slot below count would
      // throw here.
      if (!values1[i].equals(values2[i])) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same count, tags and values as equals, so equal sets always hash alike.
    int hash = 17;
    int i;
    hash = 31 * hash + count;

    {
      i = 17;
      int tags_count = this.count;
      int[] tags1 = this.tags;
      for (int j = 0; j < tags_count; j++) {
        i = (31 * i) + tags1[j];
      }
      hash = (31 * hash) + i;
    }

    {
      i = 17;
      Object[] values1 = this.values;
      int values_count = this.count;
      for (int j = 0; j < values_count; j++) {
        i = (31 * i) + values1[j].hashCode();
      }
      hash = (31 * hash) + i;
    }

    return hash;
  }
}
