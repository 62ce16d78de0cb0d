package app.core

/** What requests and analytics send about this install: ids, language and group. */
interface DeviceInfoProvider {
    fun language(): String
    fun getLanguage(): String
    fun groupId(): Int
    fun getDeviceId(): String
    fun appGuid(): String
    fun getCountryId(): Int
    fun getLocaleCode(): String
    fun sessionId(): String
}
