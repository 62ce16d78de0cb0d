/*
 * Static array helpers built on System.arraycopy and java.util.Arrays. Copy ranges are
 * end-exclusive: elements from startIndex up to endIndex - 1 are copied, a count of endIndex -
 * startIndex. Each getClass call is a null check that throws NullPointerException before any work
 * is done. The WithDefaults variants take a bitmask that swaps chosen arguments for defaults, then
 * delegate to the plain copy methods.
 */
package app.core;

import java.util.Arrays;
import java.util.List;

public class ArrayUtils extends ArrayUtilsBase {
    /**
     * Both constructors pass 0 to ArrayUtilsBase; the int argument of the second one is ignored.
     */
    public ArrayUtils() {
        super(0);
    }

    /**
     * Arrays.asList returns a fixed-size list backed by the array. Writes through set change the
     * array, and add or remove throw UnsupportedOperationException.
     */
    public static List asList(Object[] array) {
        array.getClass();
        List asList = Arrays.asList(array);
        asList.getClass();
        return asList;
    }

    /**
     * Example: copyBytes(2, 1, 4, src, dst) copies src[1], src[2] and src[3] into dst[2] through
     * dst[4]. If endIndex < startIndex the length is negative, and arraycopy throws
     * IndexOutOfBoundsException.
     */
    public static void copyBytes(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
        source.getClass();
        destination.getClass();
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static void copyInts(int destinationOffset, int startIndex, int endIndex, int[] source, int[] destination) {
        source.getClass();
        destination.getClass();
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static void copyObjects(int destinationOffset, int startIndex, int endIndex, Object[] source, Object[] destination) {
        source.getClass();
        destination.getClass();
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    /**
     * Unlike the three copy methods above, this one takes the arrays first and the indices last.
     */
    public static void copyLongs(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        source.getClass();
        destination.getClass();
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    // Bits of defaults select which arguments fall back to their default values.
    public static void copyIntsWithDefaults(int destinationOffset, int endIndex, int defaults, int[] source, int[] destination) {
        int end;
        // The start index is always 0 here. Example: defaults = 10 sets bits 2 and 8, so the whole
        // source is copied to destination index 0 whatever offset and end were passed.
        if ((defaults & 2) != 0) {
            destinationOffset = 0;
        }
        if ((defaults & 8) != 0) {
            end = source.length;
        } else {
            end = endIndex;
        }
        copyInts(destinationOffset, 0, end, source, destination);
    }

    // Bits of defaults select which arguments fall back to their default values.
    public static void copyObjectsWithDefaults(int startIndex, int endIndex, int defaults, Object[] source, Object[] destination) {
        int destinationOffset;
        int start;
        // The destination offset is 0 whether or not bit 2 is set; bit 4 forces start 0
        // and bit 8 forces end to source.length.
        if ((defaults & 2) != 0) {
            destinationOffset = 0;
        } else {
            destinationOffset = 0;
        }
        if ((defaults & 4) != 0) {
            start = 0;
        } else {
            start = startIndex;
        }
        if ((defaults & 8) != 0) {
            endIndex = source.length;
        }
        // Example: defaults = 12 with a source of length 5 copies source[0] through source[4] into
        // destination[0] through destination[4].
        copyObjects(destinationOffset, start, endIndex, source, destination);
    }

    public static byte[] copyOfRangeBytes(byte[] array, int fromIndex, int toIndex) {
        array.getClass();
        // The end is checked against array.length first. On its own, Arrays.copyOfRange accepts a
        // toIndex past the end and pads the copy with zeros, or with nulls in the Object version.
        ArrayBounds.checkRangeEnd(toIndex, array.length);
        byte[] copyOfRange = Arrays.copyOfRange(array, fromIndex, toIndex);
        copyOfRange.getClass();
        return copyOfRange;
    }

    public static Object[] copyOfRangeObjects(Object[] array, int fromIndex, int toIndex) {
        array.getClass();
        ArrayBounds.checkRangeEnd(toIndex, array.length);
        Object[] copyOfRange = Arrays.copyOfRange(array, fromIndex, toIndex);
        copyOfRange.getClass();
        return copyOfRange;
    }

    public static void fillObjects(int fromIndex, int toIndex, Object value, Object[] array) {
        array.getClass();
        Arrays.fill(array, fromIndex, toIndex, value);
    }

    /**
     * Fills the whole array. Reading array.length first already throws on a null array.
     */
    public static void fillInts(int[] array, int value) {
        int length = array.length;
        array.getClass();
        Arrays.fill(array, 0, length, value);
    }

    public static void fillLongs(long[] array, long value) {
        int length = array.length;
        array.getClass();
        Arrays.fill(array, 0, length, value);
    }

    /**
     * Every slot receives the same FillValue instance, not a copy.
     */
    public static void fillAll(Object[] array, FillValue value) {
        fillObjects(0, array.length, value, array);
    }

    /**
     * Example: a length-3 array yields a new length-4 array with element at index 3, and the input
     * is left unchanged. The copy keeps the input's runtime component type, so an element of an
     * incompatible type throws ArrayStoreException.
     */
    public static Object[] append(Object element, Object[] array) {
        array.getClass();
        int length = array.length;
        Object[] copyOf = Arrays.copyOf(array, length + 1);
        copyOf[length] = element;
        return copyOf;
    }

    /**
     * Example: lengths 2 and 3 give a length-5 array, with second starting at index 2. The result
     * takes first's runtime component type, so elements of second that don't fit it throw
     * ArrayStoreException.
     */
    public static Object[] concat(Object[] first, Object[] second) {
        first.getClass();
        second.getClass();
        int length = first.length;
        int length2 = second.length;
        Object[] copyOf = Arrays.copyOf(first, length + length2);
        System.arraycopy(second, 0, copyOf, length, length2);
        return copyOf;
    }

    public ArrayUtils(int i) {
        super(0);
    }
}
