/*
 * Serializable settings record with 22 nullable final properties. The constructor takes a seen bit
 * mask: bit i stands for the i-th property in declaration order, and a clear bit discards the
 * passed value and stores null instead. childSerializers has 22 slots, but only the slot for items
 * holds a lazily created serializer; the other 21 are null. RemoteConfigCompanion serves as the
 * Companion.
 */
package app.core;

import kotlin.Lazy;
import java.util.List;

@kotlinx.serialization.Serializable
public final class RemoteConfig {
    
//region Companion
    
    public static final RemoteConfigCompanion Companion = new RemoteConfigCompanion();
//endregion
    
//region Serialization constructor
    
    public RemoteConfig(int seen, Long id, Long userId, Long accountId, String token,
                                    Long sessionId, String locale, String region, Boolean enabled, Boolean pushEnabled, Boolean soundEnabled,
                                    Boolean vibrationEnabled, Integer retryCount, Integer timeoutSeconds, String title, String subtitle,
                                    String imageUrl, String linkUrl, String buttonText, List items, Boolean darkTheme, Boolean testMode,
                                    Boolean debugMode) {
        
        // Bit 0 (0b1) covers id, bit 1 covers userId, and so on up to bit 21 (0x200000) for
        // debugMode. For example, seen = 0b101 keeps id and accountId and nulls userId, even when
        // a userId value is passed.
        if ((seen & 0b1) == 0) id = null;
        this.id = id;

        if ((seen & 0b10) == 0) userId = null;
        this.userId = userId;

        if ((seen & 0b100) == 0) accountId = null;
        this.accountId = accountId;

        if ((seen & 0b1000) == 0) token = null;
        this.token = token;

        if ((seen & 0b10000) == 0) sessionId = null;
        this.sessionId = sessionId;

        if ((seen & 0b100000) == 0) locale = null;
        this.locale = locale;

        if ((seen & 0b1000000) == 0) region = null;
        this.region = region;

        if ((seen & 0b10000000) == 0) enabled = null;
        this.enabled = enabled;

        if ((seen & 0b100000000) == 0) pushEnabled = null;
        this.pushEnabled = pushEnabled;

        if ((seen & 0b1000000000) == 0) soundEnabled = null;
        this.soundEnabled = soundEnabled;

        if ((seen & 0b10000000000) == 0) vibrationEnabled = null;
        this.vibrationEnabled = vibrationEnabled;

        if ((seen & 0b100000000000) == 0) retryCount = null;
        this.retryCount = retryCount;

        if ((seen & 0b1000000000000) == 0) timeoutSeconds = null;
        this.timeoutSeconds = timeoutSeconds;

        if ((seen & 0b10000000000000) == 0) title = null;
        this.title = title;

        if ((seen & 0b100000000000000) == 0) subtitle = null;
        this.subtitle = subtitle;

        if ((seen & 0b1000000000000000) == 0) imageUrl = null;
        this.imageUrl = imageUrl;

        // From bit 16 onward the masks are written in hex; 0x10000 is 1 << 16, which covers
        // linkUrl.
        if ((0x10000 & seen) == 0) linkUrl = null;
        this.linkUrl = linkUrl;

        if ((0x20000 & seen) == 0) buttonText = null;
        this.buttonText = buttonText;
        
        // items uses bit 18 (0x40000), the same index as the lazy entry in childSerializers.
        if ((0x40000 & seen) == 0) items = null;
        this.items = items;
        
        if ((0x80000 & seen) == 0) darkTheme = null;
        this.darkTheme = darkTheme;

        if ((0x100000 & seen) == 0) testMode = null;
        this.testMode = testMode;

        if ((0x200000 & seen) == 0) debugMode = null;
        this.debugMode = debugMode;

    }
//endregion
    
//region Static values

    public static final Lazy[] childSerializers = { null, null, null, null, null, null, null, null, null, null,
            
            null, null, null, null, null, null, null, null,
            
            Lazies.createDelegate(LazySafetyMode.PUBLICATION,
                new LazyScreenFactory(1)),
            null, null, null };
//endregion
    
//region Properties
    
    public final Long id;
    /**
     * Properties follow the bit order of the constructor mask: userId is bit 1 and accountId is
     * bit 2.
     */
    public final Long userId;
    public final Long accountId;
    public final String token;
    public final Long sessionId;
    public final String locale;
    public final String region;
    public final Boolean enabled;
    public final Boolean pushEnabled;
    public final Boolean soundEnabled;
    public final Boolean vibrationEnabled;
    public final Integer retryCount;
    public final Integer timeoutSeconds;
    public final String title;
    public final String subtitle;
    public final String imageUrl;
    public final String linkUrl;
    public final String buttonText;
    /**
     * The only property with a stored serializer, built lazily in PUBLICATION mode from
     * LazyScreenFactory(1) at index 18.
     */
    public final List items;
    public final Boolean darkTheme;
    public final Boolean testMode;
    public final Boolean debugMode;

//endregion
}
