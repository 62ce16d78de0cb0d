/*
 * A successful output-surface result that carries two untyped maps, the deferred entries and the
 * output-surface entries.
 */
package app.core

data class Success(
    val deferred: Map<*, *>,
    val outputSurfaceMap: Map<*, *>,
) : OutputSurfaceResult
