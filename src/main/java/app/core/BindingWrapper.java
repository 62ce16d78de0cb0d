/*
 * Wraps an AppDataRepository that must not be null; the constructor's int argument is not read.
 */
package app.core;

public final class BindingWrapper {
    public final AppDataRepository delegate;

    public BindingWrapper(AppDataRepository appDataRepository, int i) {
        appDataRepository.getClass();
        this.delegate = appDataRepository;
    }
}
