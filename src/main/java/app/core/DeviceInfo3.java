/*
 * Holds an integer version and five strings copied from constructor arguments, all final and set
 * once when the object is built.
 */
package app.core;

import android.os.Build;

public final class DeviceInfo3 {
    public final String name;
    public final int version;
    public final String model;
    public final String brand;
    public final String locale;
    public final String region;

    public DeviceInfo3(int version, String locale, String region, String brand, String model, String appVersion, String publisherToken) {
        StringBuilders.concat(locale, Build.VERSION.RELEASE, region, Build.MANUFACTURER);
        this.name = locale;
        this.version = version;
        this.model = region;
        this.brand = brand;
        this.locale = model;
        this.region = appVersion;
    }
}
