package app.core

/** Состояние боттомшита */
data class TaskBottomSheetState(
    val task: TaskUiModel?,
)
