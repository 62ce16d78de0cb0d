package app.core

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope

/** Static helpers the shrinker merged into one holder; each forwards to the library. */
object AppComponentHolder {
    @JvmStatic
    fun scopeOf(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun scopeOf(lifecycle: Lifecycle): LifecycleCoroutineScope = lifecycle.coroutineScope

    @JvmStatic
    fun coroutineScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun coroutineScope(lifecycle: Lifecycle): LifecycleCoroutineScope = lifecycle.coroutineScope

    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int =
        ContextCompat.checkSelfPermission(context, permission)

    /** The colour at [index], or null when the attribute is not set. */
    @JvmStatic
    fun getColorOrNull(attributes: TypedArray, index: Int): Int? =
        if (attributes.hasValue(index)) attributes.getColor(index, 0) else null

    /** The colour state list at [index] (a resource or a plain colour), or null when not set. */
    @JvmStatic
    fun getColorStateListOrNull(index: Int, context: Context, attributes: TypedArray): ColorStateList? {
        if (!attributes.hasValue(index)) return null
        val id = attributes.getResourceId(index, 0)
        return (if (id != 0) AppCompatResources.getColorStateList(context, id) else null)
            ?: attributes.getColorStateList(index)
    }
}
