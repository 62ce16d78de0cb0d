/*
 * Implements a no-argument function whose behaviour is fixed by the variant given at construction,
 * with target cast differently in each branch. Many variants return target itself or call another
 * ProviderLambda held in target, which forms chains. The other branches list input devices, fetch
 * the input method manager from a view's context, build an error message, or lock a fragment's
 * controller. They can also run a pending action when a Compose state is false, enter a values
 * store, test a node tree, or wrap a query value. Results are typed Any?, so callers must know
 * which variant they built.
 */
package app.core

import android.hardware.input.InputManager
import android.view.View
import android.view.inputmethod.InputMethodManager

internal class ProviderLambda(private val target: Any?, private val variant: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (variant) {
            0 -> (target as ProducerLambda).invoke()
            1 -> target
            2 -> (target as ProviderLambda).invoke()
            3 -> {
                // The list is presized to the id count. The !! throws if a device is gone by the
                // time it is looked up, since getInputDevice returns null for unknown ids.
                val inputManager = (target as InputDeviceSource).inputManager as InputManager
                val inputDeviceIds = inputManager.inputDeviceIds
                val list = ArrayList<InputDeviceInfo>(inputDeviceIds.size)
                for (id in inputDeviceIds) {
                    val inputDevice = inputManager.getInputDevice(id)!!
                    // vendorId is stored as a decimal string, e.g. 42 becomes "42".
                    val vendorId = inputDevice.vendorId.toString()
                    list.add(InputDeviceInfo(inputDevice.name, vendorId))
                }
                list
            }

            4 -> {
                // "input_method" is the standard Android service name for the input method
                // manager; the view must already have a context.
                val systemService = ((target as ViewRef).view as View).context.getSystemService("input_method")
                systemService as InputMethodManager
            }

            5 -> "Internal server error occurred while executing ${(target as RemoteCall).name}."
            6 -> target
            7 -> target
            8 -> (target as ProviderLambda).invoke()
            9 -> (target as ProviderLambda).invoke()
            10 -> {
                val controller = (target as HostFragment).controller
                // Both the options and, when present, the listener are marked locked; the branch
                // yields Unit.
                controller.options.locked = true
                controller.listener?.locked = true
                Unit
            }

            11 -> {
                val holder = target as VisibilityHolder
                // The pending action runs only while the state's value is false, and that value
                // must be a Boolean or the cast throws.
                if (!((holder.visible as androidx.compose.runtime.MutableState<Any?>).value as Boolean)) {
                    holder.pendingAction?.execute()
                }
                Unit
            }

            12 -> {
                val store = (target as StoreHolder).ref.value as ValuesStore
                // A disposed store is left untouched; a second entry is reported but enter is
                // still called again.
                if (!store.disposed) {
                    if (store.entered) {
                        CoroutineErrors.report("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.enter()
                    store.entered = true
                }
                Unit
            }

            13 -> {
                val node: Node = target as RootNode
                // A matching root short-circuits to true without looking at its children.
                if (!NodeChecks.matches(node)) {
                    // True when any child of the target kind matches.
                    node.children.any { it.kind == NodeKinds.TARGET && NodeChecks.matches(it) }
                } else {
                    true
                }
            }

            14 -> target
            15 -> (target as ProviderLambda).invoke()
            16 -> target
            17 -> (target as ProviderLambda).invoke()
            18 -> target
            19 -> (target as ProviderLambda).invoke()
            20 -> target
            21 -> (target as ProviderLambda).invoke()
            22 -> target
            23 -> (target as ProviderLambda).invoke()
            24 -> {
                val defaults = ItemDefaults.items
                // Returns the query state's value passed through SharedUtils.wrap.
                SharedUtils.wrap((target as QueryState).value)
            }

            25 -> target
            26 -> (target as ProviderLambda).invoke()
            27 -> target
            28 -> (target as ProviderLambda).invoke()
            else -> target
        }
    }
}
