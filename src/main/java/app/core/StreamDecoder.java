/*
 * Decodes SVG documents with AndroidSVG for one source type per instance, chosen by kind. handles
 * defers to the superclass except for ParcelFileDescriptor sources, which it always accepts.
 * readOrientation returns a byte count for the source, and decodeSvg parses it, wrapping IO and
 * parse failures in DecodeException. Every method casts the data by kind without checks, so each
 * instance must only receive data of its kind's type.
 */
package app.core;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.util.ByteBufferUtil;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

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

import kotlin.io.CloseableKt;

/**
 * Decodes SVG from one of several source types, selected by kind: 0 ByteBuffer, 1 FileDescriptor,
 * 2 File, 3 InputStream, 4 ParcelFileDescriptor, 5 String, and any other value an already built
 * SVG.
 */
public final class StreamDecoder<T> extends SvgDecoder<T> {
    /**
     * Fixed at construction and read by every method to pick its branch.
     */
    public final int kind;

    public StreamDecoder(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public boolean handles(T data, Options options) {
        switch (this.kind) {
            // Kind 4 accepts any data without asking the superclass.
            case 4:
                return true;
            default:
                return super.handles(data, options);
        }
    }

    @Override
    public final int readOrientation(T obj) throws IOException {
        int size;
        try {
            switch (this.kind) {
                case 0:
                    // Uses the limit, not the remaining count; for example, position 10 and limit
                    // 100 give 100.
                    return ((ByteBuffer) obj).limit();
                case 1:
                    // A stream is opened over the descriptor only to reach its channel; channel
                    // and stream are closed whether or not reading the size succeeds, and a close
                    // failure is added to the first throwable as suppressed.
                    FileInputStream fileInputStream = new FileInputStream((FileDescriptor) obj);
                    try {
                        FileChannel channel = fileInputStream.getChannel();
                        try {
                            // The long size is cast to int, so a size above Integer.MAX_VALUE
                            // wraps, possibly to a negative number.
                            size = (int) channel.size();
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(channel, th);
                            throw th;
                        }
                        CloseableKt.closeFinally(channel, null);
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(fileInputStream, th);
                        throw th;
                    }
                    fileInputStream.close();
                    return size;
                case 2:
                    // File.length gives 0 for a missing file; the int cast wraps past
                    // Integer.MAX_VALUE as above.
                    return (int) ((File) obj).length();
                case 3:
                    // available counts bytes readable without blocking, which can be less than the
                    // stream's total length.
                    return ((InputStream) obj).available();
                case 4:
                    // Same measurement as kind 1, on the descriptor held by the
                    // ParcelFileDescriptor.
                    FileInputStream descriptorStream = new FileInputStream(((ParcelFileDescriptor) obj).getFileDescriptor());
                    try {
                        FileChannel descriptorChannel = descriptorStream.getChannel();
                        try {
                            size = (int) descriptorChannel.size();
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(descriptorChannel, th);
                            throw th;
                        }
                        CloseableKt.closeFinally(descriptorChannel, null);
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(descriptorStream, th);
                        throw th;
                    }
                    descriptorStream.close();
                    return size;
                case 5:
                    // For example, "ab" gives 2, and "é" also gives 2 because it takes two UTF-8
                    // bytes.
                    Charset charset = Charset.forName("UTF-8");
                    byte[] bytes = ((String) obj).getBytes(charset);
                    return bytes.length;
                default:
                    return 0;
            }
        } catch (Throwable th) {
            // Checked exceptions such as IOException leave unchanged through rethrow rather than
            // being wrapped.
            throw rethrow(th);
        }
    }

    @Override
    public final SVG decodeSvg(T data, int width, int height, Options options) throws DecodeException {
        switch (this.kind) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) data;
                try {
                    // The buffer is read through Glide's buffer stream, which moves its position.
                    InputStream inputStream = ByteBufferUtil.toStream(byteBuffer);
                    SVG document;
                    // The stream is closed after parsing in both outcomes; if parsing threw, a
                    // close failure is attached to it as suppressed.
                    try {
                        document = SVG.getFromInputStream(inputStream);
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(inputStream, th);
                        throw th;
                    }
                    inputStream.close();
                    return document;
                } catch (IOException e) {
                    throw new DecodeException(e);
                } catch (SVGParseException e) {
                    throw new DecodeException(e);
                }
            case 1:
                FileDescriptor fileDescriptor = (FileDescriptor) data;
                try {
                    // Reading the descriptor is left to SvgFileReader; this branch only wraps its
                    // errors.
                    return SvgFileReader.read(fileDescriptor);
                } catch (IOException e) {
                    throw new DecodeException(e);
                } catch (SVGParseException e) {
                    throw new DecodeException(e);
                }
            case 2:
                File file = (File) data;
                try {
                    // A missing file becomes FileNotFoundException, which the IOException handler
                    // below wraps in DecodeException.
                    if (!file.exists()) {
                        throw new FileNotFoundException("File: '" + file.getAbsolutePath() + "' not exists");
                    }
                    BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(file));
                    SVG document;
                    try {
                        document = SVG.getFromInputStream(bufferedInputStream);
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(bufferedInputStream, th);
                        throw th;
                    }
                    bufferedInputStream.close();
                    return document;
                } catch (IOException e) {
                    throw new DecodeException(e);
                } catch (SVGParseException e) {
                    throw new DecodeException(e);
                }
            case 3:
                InputStream inputStream = (InputStream) data;
                // The caller's stream is parsed but not closed by this branch.
                try {
                    return SVG.getFromInputStream(inputStream);
                } catch (SVGParseException e) {
                    throw new DecodeException(e);
                }
            case 4:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) data;
                // This branch does not close the ParcelFileDescriptor.
                FileDescriptor parcelDescriptor = parcelFileDescriptor.getFileDescriptor();
                try {
                    return SvgFileReader.read(parcelDescriptor);
                } catch (IOException e) {
                    throw new DecodeException(e);
                } catch (SVGParseException e) {
                    throw new DecodeException(e);
                }
            case 5:
                String svgText = (String) data;
                try {
                    // getBytes here uses the platform default charset, which on Android is UTF-8,
                    // the same encoding readOrientation counts.
                    return SVG.getFromInputStream(new ByteArrayInputStream(svgText.getBytes()));
                } catch (SVGParseException e) {
                    throw new DecodeException(e);
                }
            default:
                // Any unlisted kind assumes data is already an SVG and returns it
                // unchanged.
                return (SVG) data;
        }
    }

    // Rethrows any throwable unchanged, without declaring or wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Generics are erased, so the cast does nothing at run time and the original throwable is
        // thrown; the RuntimeException return type lets callers write throw rethrow(th).
        throw (T) th;
    }
}
