/*
 * Abstract base that adds nothing to RetryUseCaseKt and passes its behavior on unchanged.
 */
package app.core;

public abstract class ViewModelBase extends RetryUseCaseKt {
}
