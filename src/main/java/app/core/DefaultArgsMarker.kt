package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

/** Holds no state; built only through the compiler's default-arguments marker. */
class DefaultArgsMarker(marker: DefaultConstructorMarker?)
