/*
 * Declares a memberless abstract base whose constructor takes a nullable marker.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

abstract class DefaultsBase(marker: DefaultConstructorMarker?)
