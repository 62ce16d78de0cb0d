/*
 * A class whose only constructor takes a nullable DefaultConstructorMarker and stores nothing.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultArgsStub(marker: DefaultConstructorMarker?)
