/*
 * Reads debug switches from the environment's shared preferences. These cover a test aggregator, a
 * test casino server, geo checks, a test banner and a JSON-encoded test consultant setup. Each
 * getter reads its preference on every call, so a change made elsewhere shows up on the next read.
 * getServerType asks the environment for the two test switches. getTestConsultantConfig returns a
 * default whenever the stored JSON cannot be used.
 */
package app.core;

import org.json.JSONObject;

public final class DebugSettingsImpl implements ComponentSource {
    public final Environment environment;
    public final AppInfo buildConfig;
    public final DeviceInfoProvider geoStore;

    public DebugSettingsImpl(Environment environment, AppInfo buildConfig, DeviceInfoProvider geoStore) {
        this.environment = environment;
        this.buildConfig = buildConfig;
        this.geoStore = geoStore;
    }

    public final boolean isAggregatorTestEnabled() {
        return this.environment.store.preferences().getBoolean("TEST_AGGREGATOR", false);
    }

    public final boolean isCasinoServerTestEnabled() {
        return this.environment.store.preferences().getBoolean("TEST_CASINO_SERVER", false);
    }

    public final boolean isGeoCheckEnabled() {
        // Geo checking defaults to on when the key is absent. The other flags default to off.
        return this.environment.store.preferences().getBoolean("CHECK_GEO", true);
    }

    public final boolean isTestBannerEnabled() {
        return this.environment.store.preferences().getBoolean("SHOW_TEST_BANNER", false);
    }

    /**
     * Either test switch gives STAGE. For example, aggregator off and casino server on gives
     * STAGE, while both off gives MAIN.
     */
    public final SectionType getServerType() {
        if (!this.environment.isAggregatorTestEnabled()) {
            if (!this.environment.isCasinoServerTestEnabled()) {
                return SectionType.MAIN;
            }
            return SectionType.STAGE;
        }
        return SectionType.STAGE;
    }

    public final TestConsultantConfig getTestConsultantConfig() {
        String json = this.environment.store.preferences().getString("TEST_CONSULTANT", "");
        if (json != null) {
            Object parsed;
            try {
                JSONObject jsonObject = new JSONObject(json);
                // getString and getBoolean throw on a missing key. So any absent field sends
                // control to the catch block rather than producing a partial config.
                parsed = new TestConsultantConfig(
                        jsonObject.getString("TEST_CONSULTANT_PROJECT_ID") != null ? jsonObject.getString("TEST_CONSULTANT_PROJECT_ID") : "",
                        jsonObject.getString("TEST_CONSULTANT_URL") != null ? jsonObject.getString("TEST_CONSULTANT_URL") : "",
                        jsonObject.getBoolean("TEST_CONSULTANT_USE_CUSTOM"),
                        jsonObject.getBoolean("TEST_CONSULTANT_USE_TEST"),
                        jsonObject.getBoolean("TEST_CONSULTANT_USE_TEST_STAGE"),
                        jsonObject.getBoolean("TEST_CONSULTANT_USE_STAGE")
                );
            } catch (Throwable throwable) {
                // The failure is wrapped rather than rethrown, so parse errors never escape this
                // method.
                parsed = new FailureResult(throwable);
            }
            // A FailureResult becomes null, which falls through to TestConsultantConfig.DEFAULT
            // below.
            TestConsultantConfig config = (TestConsultantConfig) (parsed instanceof FailureResult ? null : parsed);
            if (config != null) {
                return config;
            }
        }
        return TestConsultantConfig.DEFAULT;
    }
}
