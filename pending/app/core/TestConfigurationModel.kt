/*
 * Holds test and debug switches for server choice, banner display, geo checks, app version and a
 * fake app GUID, with a test consultant model alongside.
 */
package app.core

data class TestConfigurationModel(
    val isTestServer: Boolean,
    val isSecondTestServer: Boolean,
    val isCasinoTestServer: Boolean,
    val isShowOnlyTestBanner: Boolean,
    val checkGeo: Boolean,
    val fakeLetters: String,
    val appVersion: String,
    val testConsultantModel: TestConsultantModel,
    val fakeAppGuid: String,
    val isFakeAppGuidEnabled: Boolean,
) {

    companion object {
        /**
         * DEFAULT is the baseline with every flag false and the consultant model at its own
         * DEFAULT, so copy() on it changes only the fields named.
         */
        val DEFAULT = TestConfigurationModel(
            isTestServer = false,
            isSecondTestServer = false,
            isCasinoTestServer = false,
            isShowOnlyTestBanner = false,
            checkGeo = false,
            fakeLetters = "",
            appVersion = "",
            testConsultantModel = TestConsultantModel.DEFAULT,
            fakeAppGuid = "",
            isFakeAppGuidEnabled = false,
        )
    }
}
