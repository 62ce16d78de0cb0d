package app.core;

import android.os.ParcelFileDescriptor;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Decodes SVG from one of several source types, selected by kind: 0 ByteBuffer, 1 FileDescriptor,
 * 2 File, 3 InputStream, 4 ParcelFileDescriptor, 5 String, and any other value an already built
 * SvgDocument.
 */
public final class StreamDecoder extends SvgDecoder {
    public final int kind;

    public StreamDecoder(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public boolean isValid(Object data, Options options) {
        // Kind 4 accepts every ParcelFileDescriptor without the inherited check; all other kinds
        // defer to the parent.
        switch (this.kind) {
            case 4:
                return true;
            default:
                return super.isValid(data, options);
        }
    }

    @Override
    public final int readOrientation(Object obj) throws IOException {
        int size;
        try {
            switch (this.kind) {
                case 0:
                    return ((ByteBuffer) obj).limit();
                case 1:
                    // Closing this stream also closes the wrapped descriptor, so the caller's
                    // FileDescriptor is no longer usable after sizing.
                    FileInputStream fileInputStream = new FileInputStream((FileDescriptor) obj);
                    try {
                        FileChannel channel = fileInputStream.getChannel();
                        try {
                            // Sizes above Integer.MAX_VALUE are truncated by the int cast, so
                            // files of 2 GiB or more give a wrong, possibly negative size.
                            size = (int) channel.size();
                        } catch (Throwable th) {
                            CloseableUtils.closeQuietly(channel, th);
                            throw th;
                        }
                        CloseableUtils.closeQuietly(channel, null);
                    } catch (Throwable th) {
                        CloseableUtils.closeQuietly(fileInputStream, th);
                        throw th;
                    }
                    fileInputStream.close();
                    return size;
                case 2:
                    return (int) ((File) obj).length();
                case 3:
                    // available() is only an estimate of bytes readable without blocking, not the
                    // stream length, and it consumes nothing.
                    return ((InputStream) obj).available();
                case 4:
                    // As in kind 1, closing the stream closes the ParcelFileDescriptor's
                    // underlying descriptor.
                    FileInputStream fileInputStream2 = new FileInputStream(((ParcelFileDescriptor) obj).getFileDescriptor());
                    try {
                        FileChannel channel2 = fileInputStream2.getChannel();
                        try {
                            size = (int) channel2.size();
                        } catch (Throwable th) {
                            CloseableUtils.closeQuietly(channel2, th);
                            throw th;
                        }
                        CloseableUtils.closeQuietly(channel2, null);
                    } catch (Throwable th) {
                        CloseableUtils.closeQuietly(fileInputStream2, th);
                        throw th;
                    }
                    fileInputStream2.close();
                    return size;
                case 5:
                    Charset charset = Charset.forName("UTF-8");
                    // Counts UTF-8 bytes, not characters: "é" gives 2.
                    byte[] bytes = ((String) obj).getBytes(charset);
                    return bytes.length;
                default:
                    return 0;
            }
        } catch (Throwable th) {
            // Checked exceptions pass through unwrapped even though only IOException is declared.
            throw rethrow(th);
        }
    }

    @Override
    public final SvgDocument decodeSvg(Object data, int width, int height, Options options) throws DecodeException {
        switch (this.kind) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) data;
                try {
                    AtomicReference bufferRef = StreamUtils.bufferRef;
                    // The buffer is read through a stream; whether its position moves depends on
                    // ByteBufferInputStream.
                    InputStream inputStream = new ByteBufferInputStream(byteBuffer);
                    SvgDocument document;
                    try {
                        document = new SvgDocumentParser().parse(inputStream);
                    } catch (Throwable th) {
                        CloseableUtils.closeQuietly(inputStream, th);
                        throw th;
                    }
                    inputStream.close();
                    return document;
                } catch (IOException e2) {
                    throw new DecodeException(e2);
                } catch (SvgFormatException e3) {
                    throw new DecodeException(e3);
                }
            case 1:
                FileDescriptor fileDescriptor = (FileDescriptor) data;
                try {
                    return SvgFileReader.read(fileDescriptor);
                } catch (IOException e4) {
                    throw new DecodeException(e4);
                } catch (SvgFormatException e5) {
                    throw new DecodeException(e5);
                }
            case 2:
                File file = (File) data;
                try {
                    if (!file.exists()) {
                        // Checked up front so a missing file gives a readable path in the message
                        // instead of a bare open failure.
                        throw new FileNotFoundException("File: '" + file.getAbsolutePath() + "' not exists");
                    }
                    BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(file));
                    SvgDocument document;
                    try {
                        document = new SvgDocumentParser().parse(bufferedInputStream);
                    } catch (Throwable th2) {
                        CloseableUtils.closeQuietly(bufferedInputStream, th2);
                        throw th2;
                    }
                    bufferedInputStream.close();
                    return document;
                } catch (IOException e7) {
                    throw new DecodeException(e7);
                } catch (SvgFormatException e8) {
                    throw new DecodeException(e8);
                }
            case 3:
                InputStream inputStream = (InputStream) data;
                // The caller owns this stream; it is deliberately not closed here, and IOException
                // is not wrapped.
                try {
                    SvgDocument document = new SvgDocumentParser().parse(inputStream);
                    return document;
                } catch (SvgFormatException e9) {
                    throw new DecodeException(e9);
                }
            case 4:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) data;
                FileDescriptor fileDescriptor2 = parcelFileDescriptor.getFileDescriptor();
                try {
                    return SvgFileReader.read(fileDescriptor2);
                } catch (IOException e10) {
                    throw new DecodeException(e10);
                } catch (SvgFormatException e11) {
                    throw new DecodeException(e11);
                }
            case 5:
                String str = (String) data;
                try {
                    // getBytes() uses the platform default charset, unlike the UTF-8 sizing above,
                    // so non-ASCII sizes and decoded bytes can differ.
                    SvgDocument document = new SvgDocumentParser().parse(new ByteArrayInputStream(str.getBytes()));
                    return document;
                } catch (SvgFormatException e12) {
                    throw new DecodeException(e12);
                }
            default:
                // Any unlisted kind assumes data is already an SvgDocument and returns it
                // unchanged.
                SvgDocument document = (SvgDocument) data;
                return document;
        }
    }

    // Rethrows any throwable unchanged, without declaring or wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
