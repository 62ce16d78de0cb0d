package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

// Holder whose only constructor takes the synthetic default-arguments marker
class DefaultsConstructorHolder(@Suppress("UNUSED_PARAMETER") marker: DefaultConstructorMarker?)
