/*
 * A class whose only constructor takes a nullable DefaultConstructorMarker and does not keep it.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

class ConstructorMarker4(marker: DefaultConstructorMarker?)
