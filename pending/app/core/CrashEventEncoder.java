/*
 * Writes an exception record into a value writer as five named fields: type, reason, frames,
 * causedBy and overflowCount. It holds no state, so one shared INSTANCE serves every call.
 */
package app.core;

import java.io.IOException;

public final class CrashEventEncoder implements Encoder3 {
    public static final CrashEventEncoder INSTANCE = new CrashEventEncoder();
    public static final FieldDescriptor TYPE = FieldDescriptor.ofName("type");
    public static final FieldDescriptor REASON = FieldDescriptor.ofName("reason");
    public static final FieldDescriptor FRAMES = FieldDescriptor.ofName("frames");
    public static final FieldDescriptor CAUSED_BY = FieldDescriptor.ofName("causedBy");
    public static final FieldDescriptor OVERFLOW_COUNT = FieldDescriptor.ofName("overflowCount");

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        ExceptionInfo exceptionInfo = (ExceptionInfo) obj;
        ValueWriter2 valueWriter = (ValueWriter2) obj2;
        // Reads fields from ExceptionInfoImpl, so any other ExceptionInfo implementation fails
        // this cast.
        ExceptionInfoImpl impl = (ExceptionInfoImpl) exceptionInfo;
        valueWriter.writeObject(TYPE, impl.type);
        valueWriter.writeObject(REASON, impl.reason);
        valueWriter.writeObject(FRAMES, impl.frames);
        valueWriter.writeObject(CAUSED_BY, impl.causedBy);
        // Only overflowCount is written as an int; the other four fields go through writeObject.
        valueWriter.writeInt(OVERFLOW_COUNT, impl.overflowCount);
    }
}
