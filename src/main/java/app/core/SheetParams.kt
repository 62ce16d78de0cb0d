package app.core

import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** Whether a bottom sheet's content takes gestures. */
class SheetState(val enabled: Boolean)

/** What a bottom sheet shows: its [content] and, below it, its [sheetContent] (the sheet's buttons). */
class SheetParams(
    val sheetState: SheetState,
    val sheetContent: @Composable () -> Unit,
    val content: @Composable () -> Unit,
)

/** An enabled sheet state, kept across recompositions. */
@Composable
fun rememberSheetState(): SheetState = remember { SheetState(true) }

/** Gives this (dialog) window the system bar colours of the [host] window. */
@Suppress("DEPRECATION")
fun Window.copyFrom(host: Window) {
    statusBarColor = host.statusBarColor
    navigationBarColor = host.navigationBarColor
}
