/*
 * Single-method interface that derives a Compose Modifier from a given modifier and layout
 * alignment.
 */
package app.core;

import androidx.compose.ui.Modifier;

public abstract interface ValueTransformer2 {
    Modifier transform(Modifier modifier, LayoutAlignment alignment2);
}
