/*
 * Supplies the parent view of a DsCellLeftIcon when invoked as a Kotlin Function0. The variant set
 * at construction picks a switch branch, but all three branches read the icon's current parent and
 * cast it to View. The parent is looked up on each call, not captured, so the result follows any
 * reparenting.
 */
package app.core;

import android.view.View;
import android.view.ViewParent;

import kotlin.jvm.functions.Function0;

import org.galtalin.uikit.components.cells.left.DsCellLeftIcon;

public final class ParentViewProvider implements Function0 {
    public final int variant;
    public final DsCellLeftIcon dsCellLeftIcon;

    public ParentViewProvider(DsCellLeftIcon icon, int i) {
        this.variant = i;
        this.dsCellLeftIcon = icon;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                int marker = DsCellLeftIcon.p;
                ViewParent parent = this.dsCellLeftIcon.getParent();
                // A null parent is returned as null, and a parent that is not a View throws
                // ClassCastException.
                return (View) parent;
            }
            case 1: {
                int marker = DsCellLeftIcon.p;
                ViewParent parent2 = this.dsCellLeftIcon.getParent();
                return (View) parent2;
            }
            default: {
                int marker = DsCellLeftIcon.p;
                ViewParent parent3 = this.dsCellLeftIcon.getParent();
                return (View) parent3;
            }
        }
    }
}
