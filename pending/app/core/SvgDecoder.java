package app.core;

import java.io.IOException;

/**
 * Decodes a source into an SVG document resource.
 */
public abstract class SvgDecoder implements SourceDecoder {

    @Override
    public boolean handles(Object source, DecodeOptions options) {
        source.getClass();
        options.getClass();
        return true;
    }

    @Override
    public final DecodedResource decode(Object source, int width, int height, DecodeOptions options) throws IOException {
        source.getClass();
        options.getClass();
        try {
            final int orientation = readOrientation(source);
            final SvgDocument document = decodeSvg(source, width, height, options);
            NullChecks.checkNotNull(document);
            final int[] size = SvgSizes.fit(document, width, height);
            return new SvgResource(document, size[0], size[1], orientation);
        } catch (final SvgParseException e) {
            throw new IOException("Cannot load SVG", e);
        }
    }

    public abstract int readOrientation(Object source) throws IOException;

    public abstract SvgDocument decodeSvg(Object source, int width, int height, DecodeOptions options) throws SvgParseException;
}
