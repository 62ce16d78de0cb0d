/*
 * Holds shared padding values, a static local for the dialog host, and composables that build
 * panels. actionPanel calls actionCard, which asks the current localDialogHost to show a
 * PanelWindow whose content is a PanelSurface. panel draws a Surface around PanelContent, and
 * columnLayout places its children with one PanelMeasurePolicy kept across recompositions.
 */
package app.core

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

object PanelComponents {

    /**
     * Padding of 24 on every side.
     */
    val defaultPadding = PaddingValues(24f, 24f, 24f, 24f)

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this call runs
     * once, on first use of the object, after defaultPadding is set and before smallPadding.
     */
    init {
        // Result is not kept.
        ComposeUtils.createPaddingWithDefaults(bottom = 16f)
    }

    /**
     * Bottom padding of 16.
     */
    val smallPadding = ComposeUtils.createPaddingWithDefaults(bottom = 16f)

    /**
     * Bottom padding of 24.
     */
    val mediumPadding = ComposeUtils.createPaddingWithDefaults(bottom = 24f)

    /**
     * Host that shows the window used by [actionCard].
     */
    val localDialogHost = StaticLocal { DialogHost.Default }

    /**
     * Surface with the given shape and background that holds the panel content.
     */
    @Composable
    fun panel(
        content: @Composable () -> Unit,
        modifier: Modifier,
        header: @Composable () -> Unit,
        body: @Composable () -> Unit,
        shape: Shape,
        backgroundColor: Color,
        borderColor: Color,
        iconColor: Color,
        titleColor: Color,
        subtitleColor: Color,
    ) {
        // Elevation is fixed at zero whatever the caller passes; borderColor is not applied to the
        // surface itself but handed on to PanelContent with the other colors.
        Surface(
            modifier = modifier,
            shape = shape,
            color = backgroundColor,
            tonalElevation = Dp(0f),
        ) {
            PanelContent(
                header = header,
                body = body,
                iconColor = iconColor,
                titleColor = titleColor,
                subtitleColor = subtitleColor,
                borderColor = borderColor,
                content = content,
            )
        }
    }

    /**
     * Lays out the content with a remembered measure policy.
     */
    @Composable
    fun columnLayout(
        content: @Composable () -> Unit,
    ) {
        // remember keeps one policy instance for this call site across recompositions, so Layout
        // is not handed a new policy object each time.
        val measurePolicy = remember { PanelMeasurePolicy() }
        Layout(
            content = content,
            modifier = Modifier,
            measurePolicy = measurePolicy,
        )
    }

    /**
     * Panel shown inside the window of [actionCard].
     */
    @Composable
    fun actionPanel(
        onClick: () -> Unit,
        content: @Composable () -> Unit,
        modifier: Modifier,
        header: @Composable () -> Unit,
        body: @Composable () -> Unit,
        shape: Shape,
        backgroundColor: Color,
        titleColor: Color,
        subtitleColor: Color,
        iconColor: Color,
        properties: DialogProperties,
    ) {
        // onClick, modifier and properties configure the window, while the shape, colors and slots
        // go to the PanelSurface inside it; this path has no border color to pass on.
        actionCard(
            onClick = onClick,
            modifier = modifier,
            properties = properties,
        ) {
            PanelSurface(
                header = header,
                body = body,
                shape = shape,
                backgroundColor = backgroundColor,
                titleColor = titleColor,
                subtitleColor = subtitleColor,
                iconColor = iconColor,
                content = content,
            )
        }
    }

    /**
     * Shows the content in a window through the current [localDialogHost].
     */
    @Composable
    fun actionCard(
        onClick: () -> Unit,
        modifier: Modifier,
        properties: DialogProperties,
        content: @Composable () -> Unit,
    ) {
        // The host is read from localDialogHost.current at this point in composition, so a caller
        // can change where the window is shown by providing a different host above this call.
        localDialogHost.current.show {
            PanelWindow(
                onClick = onClick,
                modifier = modifier,
                properties = properties,
                content = content,
            )
        }
    }
}
