package app.core

/** A number in the second number slot: a size or count. */
class TournamentSizeParam(val value: Int) : AnalyticsParam(ParamType.I2) {
    override fun getText(): String = value.toString()
}
