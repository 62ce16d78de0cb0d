package app.core

/**
 * Модель домашней игры
 */
data class ResidentModel(
    val secondLife: SecondLifeModel,
    val game: ResidentGame?
)
