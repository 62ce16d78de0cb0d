package app.core

/** The app's key-value preferences as the start data and push registration write them. */
interface KeyValueStore {
    fun putString(key: String, value: String?)
}
