package app.core

import kotlinx.serialization.Serializable

@Serializable
class CoefGameInfo(val gameName: String = "")
