/*
 * RecyclerView layout parameters extended with column and row order and four flags per cell. Each
 * constructor only forwards to the matching RecyclerView.LayoutParams constructor, leaving the
 * extra fields at zero and false.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class CellLayoutParams extends androidx.recyclerview.widget.RecyclerView.LayoutParams {
    public int columnOrder;
    public boolean hasBreak;
    public boolean isStart;
    public boolean isEnd;
    public boolean isFixed;
    public int rowOrder;

    public CellLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CellLayoutParams(int width, int height) {
        super(width, height);
    }

    public CellLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
