package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Stateless class; the marker parameter is not used.
 */
class DefaultArgsMarker(marker: DefaultConstructorMarker?)
