/*
 * Lays out nine ChestView children as a 3×3 grid of square cells, sized from the view's measured
 * width, and drives the chest open and close animations for a pick-a-chest selection. onMeasure
 * computes `cellSize` and onLayout reads it, so layout depends on measure having run first.
 * setSelection and setRange both record `selectedIndex` and dim every other chest to 35% alpha.
 * reset restores full alpha and closes the chosen chest. onStart and onStop switch the shared
 * `state` between NONE_ACTIVE and OPENED.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.xslots.client.R;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function2;

public final class ChestGridView extends ViewGroup implements LifecycleCallbacks, SelectorView {
    /**
     * Side length of one square cell in pixels. onMeasure writes it and onLayout reads it; it
     * stays 0 until the first measure pass.
     */
    public int cellSize;
    public SelectionListener onSelectedListener;
    /**
     * Index of the chest last chosen by setSelection or setRange. setAlphaToChests and reset read
     * it to skip or close that chest.
     */
    public int selectedIndex;
    public int spacing;
    public ChestState state;

    /**
     * Builds the list of child indices 0..childCount-1 minus `selectedIndex`, then applies the
     * alpha to each, so the chosen chest keeps its alpha. For example, with 9 children and
     * selectedIndex 4, indices 0–3 and 5–8 are changed.
     */
    private final void setAlphaToChests(float f) {
        Iterable iterable = TextRangeUtils.range(0, getChildCount());
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((Number) next).intValue() != this.selectedIndex) {
                arrayList.add(next);
            }
        }
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            getChildAt(((Number) it2.next()).intValue()).setAlpha(f);
        }
    }

    @Override
    public final void setSelection(int index, int numberSelected, TaskLambda resultDispatchListener) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            childAt.getClass();
            ((ChestView) childAt).startClose();
        }
        View childAt2 = getChildAt(index);
        childAt2.getClass();
        ChestView chestView = (ChestView) childAt2;
        this.selectedIndex = index;
        setAlphaToChests(0.35f);
        chestView.startOpen(numberSelected, resultDispatchListener);
    }

    @Override
    public final void onStart() {
        this.state = ChestState.NONE_ACTIVE;
    }

    @Override
    public final void setRange(int index, int prizeAmount) {
        this.state = ChestState.OPENED;
        this.selectedIndex = index;
        View childAt = getChildAt(index);
        childAt.getClass();
        ChestView chestView = (ChestView) childAt;
        setAlphaToChests(0.35f);
        ((ImageView) chestView.binding.chestImage).setImageResource(prizeAmount > 0 ? R.drawable.ic_chest_gold : R.drawable.ic_chest_empty);
        chestView.state = OpenState.Opened;
    }

    @Override
    public final void setEnabled2(boolean enabled) {
        // Enables or disables each child view that the ViewChildren.childrenOf sequence yields;
        // the grid itself is left unchanged.
        SequenceIterator it = LazySequences.iteratorOf((Function2) ViewChildren.childrenOf(this).block);
        while (it.hasNext()) {
            ((View) it.next()).setEnabled(enabled);
        }
    }

    @Override
    public final void onStop() {
        this.state = ChestState.OPENED;
        // Throws NullPointerException if setOnSelectedListener was never called, after `state` has
        // already been set to OPENED.
        this.onSelectedListener.getClass();
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int spacing = this.spacing;
        Iterator it = TextRangeUtils.range(0, 3).iterator();
        int childIndex = 0;
        int top = 0;
        while (it.hasNext()) {
            ((IntCursor) it).nextInt();
            Iterator it2 = TextRangeUtils.range(0, 3).iterator();
            int left = 0;
            while (it2.hasNext()) {
                ((IntCursor) it2).nextInt();
                View childAt = getChildAt(childIndex);
                int size = this.cellSize;
                childAt.layout(left, top, left + size, top + size);
                left += this.cellSize + spacing;
                childIndex++;
            }
            top += this.cellSize + spacing;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        int spacing = this.spacing;
        // Fits three cells and two gaps across the measured width. For example, width 330 and
        // spacing 15 give (330 - 30) / 3 = 100, and a height of 30 + 300 = 330. Integer division
        // can leave up to 2 pixels unused on the right.
        int size = (measuredWidth - (spacing * 2)) / 3;
        this.cellSize = size;
        // Each child is measured at exactly cellSize in both directions, which keeps the cells
        // square whatever size the child asks for.
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
        setMeasuredDimension(getMeasuredWidth(), (spacing * 2) + (size * 3));
        Iterator it = TextRangeUtils.range(0, getChildCount()).iterator();
        while (it.hasNext()) {
            measureChild(getChildAt(((IntCursor) it).nextInt()), makeMeasureSpec, makeMeasureSpec);
        }
    }

    @Override
    public final void reset() {
        setAlphaToChests(1.0f);
        View childAt = getChildAt(this.selectedIndex);
        childAt.getClass();
        ((ChestView) childAt).startClose();
    }

    @Override
    public void setOnSelectedListener(SelectionListener listener) {
        // Rejects a null listener with NullPointerException, before storing it.
        listener.getClass();
        this.onSelectedListener = listener;
    }

    public ChestGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
