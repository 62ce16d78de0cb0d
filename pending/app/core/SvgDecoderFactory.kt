/*
 * Returns an SVG decoder when the source has the SVG MIME type, or when it starts with a fixed
 * prefix and contains a tag within its first 1024 bytes; otherwise it returns null.
 */
package app.core

class SvgDecoderFactory : SourceDecoderFactory {

  private val pool: DecoderPool = DecoderPool
  private val transformer = SvgSourceDecoder.defaultTransformer
  private val cacheEnabled: Boolean = true
  private val fallbackEnabled: Boolean = true

  override fun create(
    result: FetchedSource,
    options: ImageOptions,
  ): SourceDecoder? {
    val isSvg = result.mimeType == "image/svg+xml"
      || result.source.source().let { source ->
        source.rangeEquals(0, SvgSignatures.PREFIX)
          && source.indexOf(0.toLong(), SvgSignatures.TAG) in 0L until 1024L
      }

    if (!isSvg) {
      return null
    }

    return SvgSourceDecoder(result.source, options, pool, transformer, cacheEnabled, fallbackEnabled)
  }
}
