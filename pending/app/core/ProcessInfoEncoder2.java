/*
 * Writes a ProcessInfo into a value writer as four named fields: process name, pid, importance and
 * the default-process flag. The shared INSTANCE and its static field descriptors serve every call.
 * encode casts both arguments, so passing any other types throws ClassCastException.
 */
package app.core;

import java.io.IOException;

public final class ProcessInfoEncoder2 implements Encoder3 {
    public static final ProcessInfoEncoder2 INSTANCE = new ProcessInfoEncoder2();
    public static final FieldDescriptor processNameKey = FieldDescriptor.of("processName");
    public static final FieldDescriptor pidKey = FieldDescriptor.of("pid");
    public static final FieldDescriptor importanceKey = FieldDescriptor.of("importance");
    public static final FieldDescriptor defaultProcessKey = FieldDescriptor.of("defaultProcess");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ProcessInfo processInfo = (ProcessInfo) obj;
        ValueWriter2 valueWriter2 = (ValueWriter2) obj2;
        valueWriter2.writeObject(processNameKey, processInfo.processName);
        valueWriter2.writeInt(pidKey, processInfo.pid);
        valueWriter2.writeInt(importanceKey, processInfo.importance);
        valueWriter2.writeBoolean(defaultProcessKey, processInfo.defaultProcess);
    }
}
