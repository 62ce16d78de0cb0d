/*
 * Draws an empty, center-aligned box that is sizeDp wide and 56 dp tall, with no children.
 */
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun IconBoxContent(sizeDp: Float) {
    Box(
        modifier = Modifier.size(sizeDp.dp, 56.dp),
        contentAlignment = Alignment.Center
    ) {
    }
}
