/*
 * Holds one list presenter reference, set at construction.
 */
package app.core;

public final class ConfigHolder10 {

    public final ListPresenter config;

    public ConfigHolder10(ListPresenter config) {
        this.config = config;
    }
}
