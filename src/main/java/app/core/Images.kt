/*
 * Holds an untyped file list as an ImagesSource with value-based equality.
 */
package app.core

data class Images(
    val files: List<Any>,
) : ImagesSource
