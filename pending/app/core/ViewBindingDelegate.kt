/*
 * Property delegate that builds a fragment's view binding on first read, caches it in binding, and
 * registers a BindingReleaseAction on the registry held by fragment.y() each time a binding is
 * built. Modes 0 and 1 pass a LayoutInflater to the factory and reuse the cached binding for as
 * long as it is set. Mode 2 and any higher mode pass thisRef.d0() instead, and they rebuild the
 * binding when the cached root no longer matches thisRef.x(). The modes also differ in where the
 * release action sits among the LifecycleCallbacks arguments and in the code it is given.
 */
package app.core

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

class ViewBindingDelegate<T : LayoutBinding>(
    private val fragment: Fragment,
    private val bindingFactory: (Any) -> T,
    private val mode: Int
) : PropertyDelegate2<Fragment, T> {

    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Cache shared by all reads through this delegate; null before the first read.
     */
    var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return when (mode) {
            0 -> {
                var current = binding
                if (current == null) {
                    val inflater = LayoutInflater.from(fragment.b0())
                    current = bindingFactory(inflater)
                    binding = current
                    val owner = fragment.y()
                    owner.c()
                    val registry = owner.e
                    // Registered only when a binding is built, so repeated reads of a cached
                    // binding add no more callbacks.
                    registry.a(LifecycleCallbacks(BindingReleaseAction(7, registry, this)))
                }
                current
            }

            1 -> {
                var current = binding
                if (current == null) {
                    val inflater = LayoutInflater.from(fragment.b0())
                    current = bindingFactory(inflater)
                    binding = current
                    val owner = fragment.y()
                    owner.c()
                    val registry = owner.e
                    registry.a(LifecycleCallbacks(null, null, BindingReleaseAction(8, registry, this)))
                }
                current
            }

            2 -> {
                var current = binding
                if (current != null) {
                    // A binding created for an earlier view is not reused
                    if (current.root != thisRef.x()) {
                        current = null
                    }
                    if (current != null) {
                        return current
                    }
                }
                // Reached with no cached binding or a stale one; a fresh binding and a fresh
                // release action replace them.
                current = bindingFactory(thisRef.d0())
                binding = current
                val owner = fragment.y()
                owner.c()
                val registry = owner.e
                registry.a(LifecycleCallbacks(null, null, BindingReleaseAction(9, registry, this)))
                current
            }

            else -> {
                // Covers every mode other than 0, 1 and 2, with the same behaviour as mode 2 apart
                // from the release action's code.
                var current = binding
                if (current != null) {
                    if (current.root != thisRef.x()) {
                        current = null
                    }
                    if (current != null) {
                        return current
                    }
                }
                current = bindingFactory(thisRef.d0())
                binding = current
                val owner = fragment.y()
                owner.c()
                val registry = owner.e
                registry.a(LifecycleCallbacks(null, null, BindingReleaseAction(10, registry, this)))
                current
            }
        }
    }
}
