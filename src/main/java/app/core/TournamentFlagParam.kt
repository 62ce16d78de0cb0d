package app.core

/** A 0/1 flag in the third number slot. */
class TournamentFlagParam(val value: Int) : AnalyticsParam(ParamType.I3) {
    override fun getText(): String = value.toString()
}
