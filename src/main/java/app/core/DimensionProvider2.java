/*
 * Single-method contract that measures a float size from an Android Context.
 */
package app.core;

import android.content.Context;

public interface DimensionProvider2 {
    float measureSize(Context context);
}
