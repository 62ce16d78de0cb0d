package app.core

/** A feature's dependencies as the Application's map holds them. */
interface Dependency
