package app.core

import com.bumptech.glide.util.Util
import dagger.internal.Preconditions

/** Static helpers the shrinker merged into one holder; each forwards to Dagger's or Glide's. */
object CollectionsUtils2 {
    @JvmStatic
    fun <T : Any> checkNotNull(value: T?): T = Preconditions.checkNotNull(value)!!

    @JvmStatic
    fun <T : Any> checkNotNullValue(value: T?): T = Preconditions.checkNotNull(value)!!

    @JvmStatic
    fun <T : Any> checkNotNullProvided(value: T?): T = Preconditions.checkNotNullFromProvides(value)!!

    @JvmStatic
    fun <T : Any> requireProvided(value: T?): T = Preconditions.checkNotNullFromProvides(value)!!

    @JvmStatic
    fun bothNullOrEqual(a: Any?, b: Any?): Boolean = Util.bothNullOrEqual(a, b)

    @JvmStatic
    fun hashInt(value: Int, accumulator: Int): Int = Util.hashCode(value, accumulator)

    @JvmStatic
    fun hashObject(accumulator: Int, value: Any?): Int = Util.hashCode(value, accumulator)
}
