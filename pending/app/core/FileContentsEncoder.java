/*
 * Encodes a ReportFile as two named fields, filename and then contents, through a ValueWriter2.
 * Both arguments are cast, so the value must be a ReportFileImpl and the writer a ValueWriter2, or
 * a ClassCastException results.
 */
package app.core;

import java.io.IOException;

public final class FileContentsEncoder implements ValueEncoder {
    public static final FileContentsEncoder INSTANCE = new FileContentsEncoder();
    public static final FieldDescriptor FILENAME_KEY = FieldDescriptor.ofName("filename");
    public static final FieldDescriptor CONTENTS_KEY = FieldDescriptor.ofName("contents");

    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        final ReportFile value = (ReportFile) o;
        final ValueWriter2 writer = (ValueWriter2) o2;
        writer.writeObject(FILENAME_KEY, ((ReportFileImpl) value).filename);
        writer.writeObject(CONTENTS_KEY, ((ReportFileImpl) value).contents);
    }
}
