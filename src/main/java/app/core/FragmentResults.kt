package app.core

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import java.util.WeakHashMap

/** A dialog's negative answer carries this key; any other result is a positive answer. */
private const val NEGATIVE_KEY = "NEGATIVE_CLICK_REQUEST_KEY"

private class ResultHandlers {
    var positive: (() -> Unit)? = null
    var negative: (() -> Unit)? = null
}

private val handlersByFragment = WeakHashMap<Fragment, MutableMap<String, ResultHandlers>>()

/** One listener per request key serves both answers, so a positive and a negative handler can share a key. */
private fun Fragment.resultHandlers(requestKey: String): ResultHandlers {
    // The handlers hold the fragment, its weak key: the entry goes with the fragment's destroy.
    val byKey = handlersByFragment.getOrPut(this) {
        lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) handlersByFragment.remove(this) })
        HashMap()
    }
    return byKey.getOrPut(requestKey) {
        ResultHandlers().also { handlers ->
            childFragmentManager.setFragmentResultListener(requestKey, this) { _, result: Bundle ->
                if (result.containsKey(NEGATIVE_KEY)) handlers.negative?.invoke() else handlers.positive?.invoke()
            }
        }
    }
}

fun Fragment.setPositiveResultListener(requestKey: String, handler: () -> Unit) {
    resultHandlers(requestKey).positive = handler
}

fun Fragment.setNegativeResultListener(requestKey: String, handler: () -> Unit) {
    resultHandlers(requestKey).negative = handler
}
