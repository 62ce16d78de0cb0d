/*
 * Immutable settings for one image load: the context, size, scale and precision, an optional disk
 * cache key, a file system, separate memory, disk and network cache modes, and extras.
 */
package app.core

import android.content.Context

data class ImageOptions(
    val context: Context,
    val size: ImageSize,
    val scale: ImageScale,
    val precision: ImagePrecision,
    val diskCacheKey: String?,
    val fileSystem: ImageFileSystem,
    val memoryCachePolicy: CacheMode,
    val diskCachePolicy: CacheMode,
    val networkCachePolicy: CacheMode,
    val extras: ImageExtras,
) {
    /**
     * The output is labeled "Options" instead of the class name and lists all ten fields in
     * declaration order. A null diskCacheKey prints as "null".
     */
    override fun toString(): String {
        return "Options(context=" + context + ", size=" + size + ", scale=" + scale + ", precision=" + precision +
            ", diskCacheKey=" + diskCacheKey + ", fileSystem=" + fileSystem + ", memoryCachePolicy=" +
            memoryCachePolicy + ", diskCachePolicy=" + diskCachePolicy + ", networkCachePolicy=" +
            networkCachePolicy + ", extras=" + extras + ")"
    }
}
