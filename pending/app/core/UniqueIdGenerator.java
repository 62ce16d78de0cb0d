/*
 * Builds an upper-case identifier from the creation time in seconds, its millisecond remainder, a
 * process-wide counter and the process id. Each is packed into big-endian bytes and hex encoded. A
 * slice of a token hashed once per class load from a random UUID and the time follows.
 */
package app.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class UniqueIdGenerator {

  public final String uniqueId;

  public static final String instanceToken = IdUtils.hash(UUID.randomUUID().toString() + System.currentTimeMillis());

  public static final AtomicLong idCount = new AtomicLong(0);

  public UniqueIdGenerator() {
    int PART_A_LENGTH = 12;
    int PART_B_LENGTH = 4;
    int PART_C_LENGTH = 4;

    Date date = new Date();

    long timestamp = date.getTime();

    long timeInSecs = timestamp / 1000;
    // For a timestamp of 1234567 ms, timeInSecs is 1234 and suffix is 567, which always fits in
    // two bytes.
    long suffix = timestamp % 1000;

    ByteBuffer timeBytes = ByteBuffer.allocate(Integer.SIZE / Byte.SIZE);

    timeBytes.putInt((int) timeInSecs);

    timeBytes.order(ByteOrder.BIG_ENDIAN);
    timeBytes.position(0);

    byte[] timeByteArray = timeBytes.array();

    byte[] shortSuffix = toShortBytes(suffix);
    // Only the low 16 bits of the counter are kept, so its bytes repeat every 65536 instances.
    long idCounter = idCount.incrementAndGet();

    byte[] idCounterByteArray = toShortBytes(idCounter);

    short thisPid = Integer.valueOf(android.os.Process.myPid()).shortValue();

    byte[] pidBytes = toShortBytes(thisPid);

    String raw =IdUtils.toHex(new byte[] {
        timeByteArray[0],
        timeByteArray[1],
        timeByteArray[2],
        timeByteArray[3],
        shortSuffix[0],
        shortSuffix[1],
        idCounterByteArray[0],
        idCounterByteArray[1],
        pidBytes[0],
        pidBytes[1],
    });

    // The three slices take the first 20 hex characters in order, and the first 12 token
    // characters are appended after them.
    uniqueId = String.format(
            Locale.US,
            "%s%s%s%s",
            raw.substring(0, PART_A_LENGTH),
            raw.substring(PART_A_LENGTH, PART_A_LENGTH + PART_B_LENGTH),
            raw.subSequence(PART_A_LENGTH + PART_B_LENGTH, 
                    PART_A_LENGTH + PART_B_LENGTH + PART_C_LENGTH),
                    instanceToken.substring(0, PART_A_LENGTH)).toUpperCase(Locale.US);
  }

  public static byte[] toShortBytes(long io) {
    ByteBuffer bb = ByteBuffer.allocate(Short.SIZE / Byte.SIZE);
    bb.putShort((short) io);
    bb.order(ByteOrder.BIG_ENDIAN);
    bb.position(0);

    return bb.array();
  }

  @Override
  public String toString() {
    return uniqueId;
  }
}
