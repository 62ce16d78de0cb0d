/*
 * Writer of typed values, each keyed by a FieldDescriptor. Every method returns a ValueWriter2, so
 * calls can be chained, and every method may throw IOException.
 */
package app.core;

import java.io.IOException;

public interface ValueWriter2 {
    ValueWriter2 writeObject(FieldDescriptor descriptor, Object value) throws IOException;
    ValueWriter2 writeLong(FieldDescriptor descriptor, long value) throws IOException;
    ValueWriter2 writeInt(FieldDescriptor descriptor, int value) throws IOException;
    ValueWriter2 writeDouble(FieldDescriptor descriptor, double value) throws IOException;
    ValueWriter2 writeBoolean(FieldDescriptor descriptor, boolean value) throws IOException;
}
