/*
 * Stands in for a dya whose real instance is built on first use by the constructor function. Each
 * call, callBy, property read, equals, hashCode and toString goes to that instance through
 * getCallableL. The wrapper keeps no other state.
 */
package app.core

abstract class LazyCallableWrapper(function: () -> Any?) : dya {

  /**
   * PUBLICATION mode allows the function to run more than once if threads race on first access,
   * but only the first value returned is stored and seen by all callers.
   */
  val lazyCallable = lazy(LazyThreadSafetyMode.PUBLICATION, function)

  override fun call(vararg args: Any?): Any? = getCallableL().call(*args)

  override fun callBy(args: Map<*, Any?>): Any? = getCallableL().callBy(args)

  /**
   * Throws ClassCastException if the function returned something that is not a dya, so every
   * delegating member fails the same way.
   */
  fun getCallableL(): dya = lazyCallable.value as dya

  override fun equals(other: Any?) = getCallableL() == other

  override val annotations get() = getCallableL().annotations

  override val parameters get() = getCallableL().parameters

  override val returnType get() = getCallableL().returnType

  override val typeParameters get() = getCallableL().typeParameters

  override val visibility get() = getCallableL().visibility

  /**
   * Uses the delegate's hash so it matches equals, which also compares through the delegate.
   */
  override fun hashCode() = getCallableL().hashCode()

  override val isAbstract get() = getCallableL().isAbstract

  override val isFinal get() = getCallableL().isFinal

  override val isOpen get() = getCallableL().isOpen

  override fun toString() = getCallableL().toString()
}
