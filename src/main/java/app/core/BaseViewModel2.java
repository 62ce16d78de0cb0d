/*
 * Empty abstract base that ties view models to the androidx ViewModel class.
 */
package app.core;

public abstract class BaseViewModel2 extends androidx.lifecycle.ViewModel {
}
