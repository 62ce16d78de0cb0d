package app.core

/** The app's key-value preferences as repositories read and write them. */
interface ComponentLifecycle {
    fun getString(key: String, default: String): String
    fun putString(key: String, value: String?)
    fun putLong(key: String, value: Long)
    fun putBoolean(key: String, value: Boolean)
    fun remove(key: String)
    fun getKeys(): Set<String>
}
