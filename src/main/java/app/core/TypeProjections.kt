/*
 * Builds invariant KTypeProjection values, type arguments without in or out variance.
 */
package app.core

import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

object TypeProjections {

    fun invariant(type: KType): KTypeProjection =
        KTypeProjection(KVariance.INVARIANT, type)
}
