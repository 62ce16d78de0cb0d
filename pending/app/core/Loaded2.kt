/*
 * Immutable holder that carries one Winner as an EmptyMarker19.
 */
package app.core

internal data class Loaded2(val data: Winner): EmptyMarker19
