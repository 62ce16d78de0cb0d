/*
 * Class whose constructor takes a nullable DefaultConstructorMarker and keeps nothing from it.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

class PrivateConstructorMarker(marker: DefaultConstructorMarker?)
