/*
 * Implements rbe by converting each pixel value from the wrapped insets to Dp using the stored
 * Density, passing the layout direction through for the two direction-aware members.
 */
package app.core

import app.core.qgl
import app.core.rbe
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

private data class InsetsPaddingValues(
    private val insets: qgl,
    private val density: Density,
) : rbe {

    override fun a(): Dp {
        return with(density) { insets.b(this).toDp() }
    }

    /**
     * b maps to insets.a, and d maps to insets.c.
     */
    override fun b(layoutDirection: LayoutDirection): Dp {
        return with(density) { insets.a(this, layoutDirection).toDp() }
    }

    override fun c(): Dp {
        return with(density) { insets.d(this).toDp() }
    }

    override fun d(layoutDirection: LayoutDirection): Dp {
        return with(density) { insets.c(this, layoutDirection).toDp() }
    }
}
