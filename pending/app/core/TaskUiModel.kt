/*
 * Holds the data for one task card: its identity, colors, texts, progress, timer and action
 * models. The no-argument constructor builds a placeholder instance without any task data.
 */
package app.core

import androidx.compose.ui.graphics.Color

/**
 * As a data class, equals, hashCode and copy cover all twenty-four constructor properties.
 */
data class TaskUiModel(
    val id: Long,
    val background: Color,
    val taskIconModel: TaskIconModel,
    val name: String,
    val prizeTitle: String,
    val prizeDescription: String,
    val progress: Double,
    val taskTitle: String,
    val gameDescription: String,
    val gameId: Long,
    val status: TaskParams,
    val categoryType: CategoryType,
    val playButtonTitle: String,
    val conditionKind: Int,
    val timeToEnd: String,
    val secondsToEnd: Long,
    val expired: Boolean,
    val prizeType: PrizeType,
    val giftButtonTitle: String,
    val bodyText: String,
    val taskCardType: TaskCardType,
    val taskDescriptionModel: TaskDescriptionModel,
    val timerModel: TimerModel,
    val actionModel: ActionModel,
) {
    /**
     * In the placeholder, -1 marks id, gameId, icon id and conditionKind as unset, while strings
     * are empty and numbers zero. Status CANCELED and category DEPOSIT are fixed defaults, not
     * real values, so checking id == -1L tells a placeholder apart from a real task.
     */
    constructor() : this(
        id = -1L,
        background = TaskColors.background,
        taskIconModel = TaskIconModel(
            iconId = -1,
            backgroundColor = TaskColors.background
        ),
        name = "",
        prizeTitle = "",
        prizeDescription = "",
        progress = 0.0,
        taskTitle = "",
        gameDescription = "",
        gameId = -1,
        status = TaskParams.CANCELED,
        categoryType = CategoryType.DEPOSIT,
        playButtonTitle = "",
        conditionKind = -1,
        timeToEnd = "",
        secondsToEnd = 0L,
        expired = false,
        prizeType = PrizeType.REAL_MONEY,
        giftButtonTitle = "",
        bodyText = "",
        taskCardType = TaskCardType.DEFAULT,
        taskDescriptionModel = TaskDescriptionModel(
            description = "",
            textColor = TaskColors.text
        ),
        timerModel = TimerUiModel(color = TaskColors.background),
        actionModel = ClaimActionUiModel(
            buttonTitle = "",
            buttonTextColor = ActionButtonColors.text
        )
    )
}
