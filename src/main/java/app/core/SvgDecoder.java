/*
 * Serves as a Glide decoder base that turns a source into an SvgResource. Subclasses supply
 * orientation reading and SVG parsing, and decode combines their results with a size from
 * SvgSizes.fit.
 */
package app.core;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.caverock.androidsvg.SVG;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Decodes a source into an SVG document resource.
 */
public abstract class SvgDecoder<T> implements ResourceDecoder<T, SVG> {

    /**
     * Accepts every source and options pair. The getClass calls only reject nulls by throwing
     * NullPointerException.
     */
    @Override
    public boolean handles(T source, Options options) {
        source.getClass();
        options.getClass();
        return true;
    }

    @Override
    public final Resource<SVG> decode(T source, int width, int height, Options options) throws IOException {
        source.getClass();
        options.getClass();
        // Orientation is read before parsing. A DecodeException from parsing becomes an
        // IOException, while an IOException from readOrientation passes through unchanged.
        try {
            final int orientation = readOrientation(source);
            final SVG document = decodeSvg(source, width, height, options);
            // Throws if the subclass returns a null document.
            Intrinsics.checkNotNull(document);
            final int[] size = SvgSizes.fit(document, width, height);
            return new SvgResource(document, size[0], size[1], orientation);
        } catch (final DecodeException e) {
            throw new IOException("Cannot load SVG", e);
        }
    }

    public abstract int readOrientation(T source) throws IOException;

    public abstract SVG decodeSvg(T source, int width, int height, Options options) throws DecodeException;
}
