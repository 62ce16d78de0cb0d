/*
 * Computes a value once, on first read, under a lock; the volatile field lets later reads skip
 * locking. The initializer is dropped after use, and serialization writes an UnsafeValue holding
 * the computed value.
 */
package app.core

import java.io.Serializable

class SynchronizedLazy<out T>(initializer: () -> T, lock: Any? = null) : Lazy<T>, Serializable {
	private var initializer: (() -> T)? = initializer
	@Volatile private var _value: Any? = UNINITIALIZED_VALUE
 private val lock = lock ?: this

	override val value: T
		get() {
			val _v1 = _value
			if (_v1 !== UNINITIALIZED_VALUE) {
				@Suppress("UNCHECKED_CAST")
				return _v1 as T
			}

			// Re-checking inside the lock means threads that race past the first check still run
			// the initializer only once.
			return synchronized(lock) {
				val _v2 = _value
				if (_v2 !== UNINITIALIZED_VALUE) {
					@Suppress("UNCHECKED_CAST") (_v2 as T)
				} else {
					val typedValue = initializer!!()
					_value = typedValue
					initializer = null
					typedValue
				}
			}
		}

	override fun isInitialized(): Boolean = _value !== UNINITIALIZED_VALUE

	override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

	private fun writeReplace(): Any = UnsafeValue(value)
}
