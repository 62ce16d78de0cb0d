package app.core

/** What RequestKeyFragment reads from the Application's map. */
interface RequestKeyDependencies : Dependency {
    val resourceProvider: ResourceProvider
}
