package app.core

import androidx.lifecycle.ViewModel

/** Base of the app's view models; [closeables] that are AutoCloseable are closed with it. */
abstract class BaseViewModel @JvmOverloads constructor(private val closeables: List<Any?> = emptyList()) : ViewModel() {
    override fun onCleared() {
        closeables.forEach { (it as? AutoCloseable)?.close() }
        super.onCleared()
    }
}
