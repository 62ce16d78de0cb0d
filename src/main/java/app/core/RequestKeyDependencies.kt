package app.core

/** What RequestKeyFragment reads from the Application's map. */
interface RequestKeyDependencies {
    val resourceProvider: ResourceProvider
}
