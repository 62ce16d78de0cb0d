/*
 * Holds a single static ConfigHolder created from ConfigSource.DEFAULT.
 */
package app.core;

public abstract class ThemeDefaults {

    public static final ConfigHolder defaultTypography$delegate = new ConfigHolder(ConfigSource.DEFAULT);

}
