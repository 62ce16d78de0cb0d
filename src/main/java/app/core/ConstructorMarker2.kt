/*
 * Empty class whose constructor takes a nullable DefaultConstructorMarker and stores nothing.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

class ConstructorMarker2(marker: DefaultConstructorMarker?)
