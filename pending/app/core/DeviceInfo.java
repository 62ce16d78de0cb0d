/*
 * Serializable request body that describes the client and the device it runs on. One constructor
 * is used for deserialization: it checks a presence mask and then stores the thirteen decoded
 * values. The other constructor builds a record on the device itself, with fixed SDK and platform
 * numbers, the OS name Android, and the OS version taken from the running build.
 */
package app.core;

import android.os.Build;

@Serializable
public final class DeviceInfo implements Request2 {

    public static final DeviceInfoCompanion Companion;
    public final String brand;
    public final String clientId;
    public final String clientSecret;

    public final ClientWrapper config;

    public final String deviceId;
    public final String language;
    public final String locale;
    public final String model;
    public final String osName;
    public final String osVersion;
    public final int platformId;
    public final int sdkVersion;

    public final String userAgent;

    static {
        Companion = new DeviceInfoCompanion();
    }

    public DeviceInfo(final int n, final ClientWrapper clientWrapper, final String deviceId, final String clientId, final String clientSecret, final String userAgent, final String locale, final int sdkVersion, final int platformId, final String brand, final String language, final String osName, final String osVersion, final String model) {
        // 8191 has its low thirteen bits set, one for each field; if any of those bits is clear in
        // n, the missing fields are reported and the constructor throws instead of returning.
        if (8191 != (n & 8191)) {
            CloseableUtils.reportMissingFields(n, 8191, DeviceInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.config = clientWrapper;
        this.clientId = deviceId;
        this.clientSecret = clientId;
        this.deviceId = clientSecret;
        this.userAgent = userAgent;
        this.locale = locale;
        this.sdkVersion = sdkVersion;
        this.platformId = platformId;
        this.language = brand;
        this.brand = language;
        this.model = osName;
        this.osName = osVersion;
        this.osVersion = model;
    }


    public DeviceInfo(final ClientWrapper config, final String clientId, final String s3, final String deviceId, final String userAgent, final String locale, final String language) {
        // The release string of the running Android build is read here and stored later as
        // osVersion.
        String release = Build.VERSION.RELEASE;
        com.appsflyer.internal.e.g(clientId,language,release);

        this.config = config;
        this.clientId = clientId;
        this.clientSecret = s3;
        this.deviceId = deviceId;
        this.userAgent = userAgent;
        this.locale = locale;
        // These fixed values are stored no matter which device runs the code; brand is set to an
        // empty string and model to null.
        sdkVersion = 99;
        platformId = 42;
        this.language = language;
        brand = "";
        model = null;
        osName = "Android";
        osVersion = release;
    }
}
