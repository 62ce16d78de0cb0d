package app.core

/**
 * One value of an analytics event under its key: either a slot of [ParamType] (subclasses give the
 * text) or an id under a name, such as a partition or category id.
 */
open class AnalyticsParam private constructor(val key: String, private val value: String) {
    constructor(type: ParamType) : this(type.name.lowercase(), "")

    constructor(id: Long, name: String) : this(name, id.toString())

    open fun getText(): String = value
}
