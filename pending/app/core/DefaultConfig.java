/*
 * Both constructors pass 0 to BaseConfig, and the int argument is ignored.
 */
package app.core;

public class DefaultConfig extends BaseConfig {
    public DefaultConfig() {
        super(0);
    }

    public DefaultConfig(int i) {
        super(0);
    }
}
