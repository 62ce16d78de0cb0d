/*
 * Static helper that asks a RenderNode to release its recorded display list.
 */
package app.core;

import android.view.RenderNode;

public abstract class RenderNodeUtils {
    public static void discardDisplayList(RenderNode renderNode) {
        renderNode.discardDisplayList();
    }
}
