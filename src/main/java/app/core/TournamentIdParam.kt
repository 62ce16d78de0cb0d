package app.core

/** A number in the first number slot: a tournament, user or error id. */
class TournamentIdParam(val value: Long) : AnalyticsParam(ParamType.I1) {
    constructor(value: Int) : this(value.toLong())

    override fun getText(): String = value.toString()
}
