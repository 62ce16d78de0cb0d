/*
 * Appends a stream to the end of a file in 8192-byte chunks and posts the percent complete to
 * progressFlow after each read. Two flags steer the loop: verifyNextChunk makes the next read
 * compare the buffer with an expected chunk and throw TimeoutFailure on a mismatch, and cancelled
 * ends the copy.
 */
package app.core;

import kotlinx.coroutines.flow.StateFlowKt;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

public final class ResumableFileWriter {
    public final ObservableState progressFlow = StateFlowKt.MutableStateFlow(null);
    public boolean verifyNextChunk;
    public boolean cancelled;

    public final void appendStream(File file, BufferedInputStream bufferedInputStream, long totalLength, byte[] expectedChunk) throws IOException {
        FileOutputStream fileOutputStream = new FileOutputStream(file, true);
        try {
            byte[] buffer = new byte[8192];
            // read starts at 0, so each chunk is written on the pass after it is read. For an
            // empty file with totalLength 16384, the reported progress is 0, then 50, then 100
            // once read returns -1.
            int read = 0;
            while (read != -1) {
                if (this.verifyNextChunk) {
                    this.verifyNextChunk = false;
                    bufferedInputStream.read(buffer);
                    // The whole buffer is compared, so expectedChunk must be exactly 8192 bytes to
                    // match.
                    if (!Arrays.equals(buffer, expectedChunk)) {
                        throw new TimeoutFailure();
                    }
                } else if (!this.cancelled) {
                    fileOutputStream.write(buffer, 0, read);
                    read = bufferedInputStream.read(buffer);
                    ObservableState progressState = this.progressFlow;
                    Integer valueOf = Integer.valueOf(MathUtil.roundToInt((((float) file.length()) * 100.0f) / ((float) totalLength)));
                    progressState.getClass();
                    progressState.setValue(valueOf);
                } else {
                    break;
                }
            }
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                CloseableUtils.closeFinally(fileOutputStream, error);
            }
        }
        fileOutputStream.close();
    }
}
