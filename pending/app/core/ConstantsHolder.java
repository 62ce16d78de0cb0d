/*
 * Extends BaseContract and gives every implementer the shared ConstantsHolderDefaults.INSTANCE as
 * DEFAULTS.
 */
package app.core;

public interface ConstantsHolder extends BaseContract {
    ConstantsHolderDefaults DEFAULTS = ConstantsHolderDefaults.INSTANCE;
}
