/*
 * Builds the shared default KeyParameters once at class load, with key size 64 and TINK output
 * prefix. A build failure is wrapped in ConfigException and surfaces as an
 * ExceptionInInitializerError on first use.
 */
package app.core;

public abstract class NetworkConfigHolder {
    public static final KeyParameters defaultParameters;

    static {
        try {
            KeyParametersBuilder builder = KeyParameters.builder();
            builder.setKeySize(64);
            builder.variant = OutputPrefixType.TINK;
            defaultParameters = builder.build();
        } catch (Exception e) {
            throw new ConfigException(24, e);
        }
    }
}
