/*
 * Writes a ProcessDetails as four named fields through an EncoderContext. The shared INSTANCE and
 * the static FieldKey constants are reused on every call. encode writes processName, pid,
 * importance and defaultProcess in that order.
 */
package app.core;

import java.io.IOException;

public final class ProcessInfoEncoder implements ValueEncoder {
    public static final ProcessInfoEncoder INSTANCE = new ProcessInfoEncoder();
    public static final FieldKey PROCESS_NAME_KEY = FieldKey.ofName("processName");
    public static final FieldKey PID_KEY = FieldKey.ofName("pid");
    public static final FieldKey IMPORTANCE_KEY = FieldKey.ofName("importance");
    public static final FieldKey DEFAULT_PROCESS_KEY = FieldKey.ofName("defaultProcess");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The value must be a ProcessDetailsImpl, because every field is read through that cast.
        // Any other ProcessDetails implementation throws ClassCastException.
        ProcessDetails processDetails = (ProcessDetails) obj;
        EncoderContext objectEncoderContext = (EncoderContext) obj2;
        objectEncoderContext.writeObject(PROCESS_NAME_KEY, ((ProcessDetailsImpl) processDetails).processName);
        objectEncoderContext.writeInt(PID_KEY, ((ProcessDetailsImpl) processDetails).pid);
        objectEncoderContext.writeInt(IMPORTANCE_KEY, ((ProcessDetailsImpl) processDetails).importance);
        objectEncoderContext.writeBoolean(DEFAULT_PROCESS_KEY, ((ProcessDetailsImpl) processDetails).defaultProcess);
    }

}
