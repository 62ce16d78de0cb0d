/*
 * A mutable pair of position and length. Mode only changes toString: mode 0 gives a labeled form,
 * mode 3 a bracketed form, and any other mode the default Object text. captureBounds copies a view
 * holder's left and top into position and length, and createOffset wraps the two in an Offset.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

public final class LinearPosition {
    public static final LinearPosition EMPTY = new LinearPosition(0, 0, 0);
    public int length;
    public final int mode;
    public int position;

    public LinearPosition(int i) {
        // This constructor fixes mode 9, so toString falls back to Object's text, and sets
        // position to 2.
        this.mode = 9;
        this.position = 2;
        this.length = i;
    }

    public void captureBounds(RecyclerView.ViewHolder viewHolder2) {
        View view = viewHolder2.itemView;
        // The left edge goes into position and the top edge into length.
        this.position = view.getLeft();
        this.length = view.getTop();
        view.getRight();
        view.getBottom();
    }

    public Offset createOffset() {
        return new Offset(this.position, this.length);
    }

    @Override
    public String toString() {
        int i = this.mode;
        if (i != 0) {
            // For mode 3 it builds "<", the position and a space, then hands the length and '>' to
            // appendIntAndChar.
            return i != 3 ? super.toString() : CharBuilders.appendIntAndChar(new StringBuilder("<").append(this.position).append(' '), this.length, '>');
        }
        StringBuilder sb = new StringBuilder();
        sb.append(LinearPosition.class.getSimpleName());
        sb.append("[position = ");
        sb.append(this.position);
        sb.append(", length = ");
        return BuilderUtils.appendIntAndBuild(this.length, "]", sb);
    }

    /**
     * Only mode is set; position and length stay at 0.
     */
    public LinearPosition(int i, byte b) {
        this.mode = i;
    }

    public LinearPosition(int i, int i2, int i3) {
        this.mode = i3;
        this.position = i;
        this.length = i2;
    }
}
