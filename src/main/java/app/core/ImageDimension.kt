package app.core

/** The size an attached image is downloaded in (no file held it; `DownloadWorker` reads it by [sizeValue], SM when unknown). */
enum class ImageDimension(val sizeValue: String) { SM("sm") }
