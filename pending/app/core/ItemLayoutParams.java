/*
 * Margin layout parameters for RecyclerView children, extended with per-item state: the bound
 * holder, a decoration rectangle and two flags. Every constructor delegates to the matching
 * superclass constructor. Each one then sets the same defaults: a fresh empty `Rect`, `isEnabled`
 * true and `isDirty` false.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class ItemLayoutParams extends ViewGroup.MarginLayoutParams {
    /**
     * None of the constructors set this, so it stays null until outside code assigns a holder.
     */
    public RecyclerView.ViewHolder viewHolder;
    public final Rect decorRect;
    public boolean isEnabled;
    public boolean isDirty;

    public ItemLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each instance gets its own `Rect`, so decoration bounds are never shared between
        // children.
        Rect itemDecorRect = new Rect();
        this.decorRect = itemDecorRect;
        this.isEnabled = true;
        this.isDirty = false;
    }

    public ItemLayoutParams(int width, int height) {
        super(width, height);
        Rect itemDecorRect = new Rect();
        this.decorRect = itemDecorRect;
        this.isEnabled = true;
        this.isDirty = false;
    }

    public ItemLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
        Rect itemDecorRect = new Rect();
        this.decorRect = itemDecorRect;
        this.isEnabled = true;
        this.isDirty = false;
    }

    public ItemLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        Rect itemDecorRect = new Rect();
        this.decorRect = itemDecorRect;
        this.isEnabled = true;
        this.isDirty = false;
    }

    public ItemLayoutParams(ItemLayoutParams layoutParams) {
        // The source is passed as plain `ViewGroup.LayoutParams`, so only width and height are
        // copied. Its margins, holder, decoration rectangle and flags are not copied; the fields
        // below are reset to defaults.
        super((ViewGroup.LayoutParams) layoutParams);
        Rect itemDecorRect = new Rect();
        this.decorRect = itemDecorRect;
        this.isEnabled = true;
        this.isDirty = false;
    }
}
