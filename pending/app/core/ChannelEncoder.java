/*
 * Serializes a ReportThread by writing its name, importance and frames, in that order, through a
 * ValueWriter2. The three field descriptors are built once in the static initializer, and INSTANCE
 * is the shared encoder.
 */
package app.core;

import java.io.IOException;

public final class ChannelEncoder implements Encoder3 {
    public static final ChannelEncoder INSTANCE;
    public static final FieldDescriptor framesKey;
    public static final FieldDescriptor importanceKey;
    public static final FieldDescriptor nameKey;

    static {
        ChannelEncoder channelEncoder = new ChannelEncoder();
        INSTANCE = channelEncoder;
        nameKey = FieldDescriptor.ofName("name");
        importanceKey = FieldDescriptor.ofName("importance");
        framesKey = FieldDescriptor.ofName("frames");
    }

    @Override
    public final void encode(Object value, Object encoder) throws IOException {
        // Both arguments are cast unchecked, so a value that is not a ReportThreadData, or a
        // writer that is not a ValueWriter2, fails with ClassCastException.
        ReportThread thread = (ReportThread)value;
        ValueWriter2 writer = (ValueWriter2)encoder;
        writer.writeObject(ChannelEncoder.nameKey, ((ReportThreadData)thread).name);
        writer.writeInt(ChannelEncoder.importanceKey, ((ReportThreadData)thread).importance);
        writer.writeObject(ChannelEncoder.framesKey, ((ReportThreadData)thread).frames);
    }
}
