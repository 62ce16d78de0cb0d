package app.core

import com.xslots.client.R
import java.io.Serializable

class LuckyWheelBonuses(
    private val gameSource: Source2,
    private val timeRepository: SettingsRepository,
    private val bonusLabelProvider: TokenProvider,
    private val variant: Int
) {
    /**
     * v1 и v2 отличаются только типом элемента в списке.
     * Сами данные (тип игры, видимость бонуса и путь к превью)
     * формируются здесь одинаково.
     */
    suspend fun buildGamePreviews(): Serializable {

        val gamesBonuses = gameSource.getGames()

        // The stub applies only when some lucky-wheel game carries gameFlag; an empty list yields
        // false.
        val showStub = gamesBonuses.isNotEmpty() && gamesBonuses.any {
            it.type == GameType.LUCKY_WHEEL && it.result.gameFlag
        }

        // Оставляем только то, что должно быть на экране
        val registeredTypes = gamesBonuses
            .map { it.type }
            .filter { it in setOf(GameType.LUCKY_WHEEL) }
        // Settings are fetched per user, and a disabled lucky wheel removes that type from the
        // output entirely.
        val luckyWheelEnabled = fetchLuckyWheelStatus()
        val visibleTypes = registeredTypes
            .filter { type -> if (type == GameType.LUCKY_WHEEL && !luckyWheelEnabled) false else true }

        // Один и тот же код для v1 и v2,
        // но разная сборка элементов в зависимости от 'variant'
        return visibleTypes.mapTo(ArrayList<Any>(visibleTypes.size)) { type ->
            // 1. Заглушка появляется только у LUCKY_WHEEL и только если есть флаг
            val isStub = showStub && type == GameType.LUCKY_WHEEL
            // 2. Текст заглушки только у LUCKY_WHEEL, у остальных пустая строка
            val title = if (type == GameType.LUCKY_WHEEL) R.string.bonuses_empty_stub else R.string.empty_str
            // 3. Картинка есть только у LUCKY_WHEEL, у остальных только путь к папке
            val imageUrl = "/static/img/android/games/game_preview/square/" +
                (if (type == GameType.LUCKY_WHEEL) "BonusLuckyWheel.webp" else "")
            // Variant 0 builds the first model type; any other value builds the second with
            // identical fields.
            when (variant) {
                0 -> GameForCraftingBonusesModel(
                    title = title,
                    gameType = type,
                    imageUrl = imageUrl,
                    isStub = isStub,
                )
                else -> GameForCraftingBonusesModel2(
                    title = title,
                    gameType = type,
                    imageUrl = imageUrl,
                    isStub = isStub,
                )
            }
        }
    }
    suspend fun fetchLuckyWheelStatus(): Boolean {
        val userId = bonusLabelProvider.getUserId()
        return timeRepository.getSettings(
            settingsName = SettingsHolder.LUCKY_WHEEL.id,
            SureLoginViewModelExt = userId,
        ).enable
    }
}
