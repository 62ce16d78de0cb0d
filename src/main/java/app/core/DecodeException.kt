package app.core

/** An SVG source that could not be read or parsed; [SvgDecoder] reports it to Glide as an IOException. */
class DecodeException(cause: Exception) : Exception(cause)
