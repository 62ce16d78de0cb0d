/*
 * Builds and lays out a grid of rows for a step-by-step game board and repaints it as the player
 * moves up. rebuildGrid creates every child from a state model, or a 10-row placeholder when the
 * model is null. Each row gets one multiplier text in column 0 and five game cells in columns 1 to
 * 5, and the rows are stored in cellRows and multiplierViews by row index. onMeasure then derives
 * the square cell size and the number of rows that fit on screen. onLayout stacks the rows from
 * the bottom edge upward and reads children back in creation order, so rebuildGrid must run before
 * measuring. The highlight and alpha methods recolour the board around currentRow, and the three
 * callback fields are only stored for callers to read and replace.
 */
package com.evvelio.eastern_nights.presentation.views;

import kotlin.collections.CollectionsKt;
import app.core.ActionLambda;
import app.core.CellClickListener;
import app.core.CollectionUtils;
import app.core.EasternNightsGameScreenStateModel;
import app.core.EasternNightsScrollCellModel;
import app.core.EmptyList;
import app.core.GameCellView;
import app.core.IntCursor;
import app.core.IntRangeIterator;
import app.core.MoneyFormatter;
import app.core.NumberFormatType;
import app.core.ProcessingDispatcher;
import app.core.Ranges;
import app.core.SwitchFunction;
import app.core.TextCellView;
import app.core.UnitAction;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.xslots.client.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EasternNightsGameView extends FrameLayout {
    public static final int INITIAL_STATE = 0;
    public final int bottomPadding;

    /**
     * Row index to that row's game cells in column order (columns 1 to 5), filled by rebuildGrid
     * and walked by the alpha, highlight and measure passes.
     */
    public final SparseArray<List<GameCellView>> cellRows = new SparseArray<>();

    /**
     * Row index to the multiplier text shown in column 0 of that row.
     */
    public final SparseArray<TextCellView> multiplierViews = new SparseArray<>();
    public int columnCount;
    public int cellSize;

    public GameCellView cellHelper;
    /**
     * Row the player is on; after a rebuild it equals the number of positions already taken, so
     * rows below it are finished and rows above are still ahead.
     */
    public int currentRow;
    public int visibleRows;
    /**
     * When set, the next onLayout shifts every row down so the current row is in view.
     */
    public boolean animateOnLayout;
    /**
     * currentRow as it was at the last rebuild from a real model; the placeholder rebuild leaves
     * it untouched.
     */
    public int startRow;

    public ValueAnimator animator;

    public final ActionLambda cellClickListener;

    public Function1 onTakingGameStep;

    public Function0 onGameFinished;

    public Function0 onEndMove;
    /**
     * While true, onInterceptTouchEvent takes all touches so cells cannot be tapped.
     */
    public boolean moving;
    public int rowCount;
    /**
     * Game-cell column compared in highlightCells to choose which cell of the previous row gets
     * the lamp or the alternate picture.
     */
    public int selectedColumn;
    /**
     * True after a rebuild with no model; it blocks touches and keeps every row fully opaque in
     * updateRowAlpha.
     */
    public boolean placeholder;
    public boolean ready;

    public EasternNightsGameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.onTakingGameStep = new SwitchFunction(6);
        this.onGameFinished = new UnitAction(10);
        this.onEndMove = new UnitAction(11);
        // Ten dp rounded up to whole pixels, for example density 2.75 gives 27.5 and then 28 px,
        // left empty below the bottom row in onLayout.
        this.bottomPadding = (int)Math.ceil((double)((context.getResources().getDisplayMetrics().density * 10)));
        this.ready = true;
        this.cellHelper = new GameCellView(context);
        this.cellClickListener = new ActionLambda(this, 12);
    }

    /**
     * playerPositions holds the chosen game column per finished row, so subtracting one on both
     * sides is the same as comparing columnIndex with it. For example, with positions [3, 1], row
     * 0 column 3 gets the lamp, row 0 column 2 is shadowed at half alpha, and row 2 (no entry yet)
     * is shadowed at full alpha.
     */
    public static void applyCellDrawable(int rowIndex, int columnIndex, List playerPositions, GameCellView cell) {
        if (rowIndex < playerPositions.size() && columnIndex - 1 == ((Number)playerPositions.get(rowIndex)).intValue() - 1) {
            GameCellView.setDrawableRes(R.drawable.lamp_cell, cell);
        } else if (rowIndex < playerPositions.size() && columnIndex - 1 != ((Number)playerPositions.get(rowIndex)).intValue() - 1) {
            GameCellView.setDrawableRes(R.drawable.eastern_nights_shadowed_cell, cell);
            cell.setAlpha(0.5F);
        } else {
            GameCellView.setDrawableRes(R.drawable.eastern_nights_shadowed_cell, cell);
        }

    }

    /**
     * Runs after applyCellDrawable, so it overrides that picture for the current row (arrow) and
     * rows above it (shadowed), while finished rows keep their lamp or dimmed picture. Only the
     * current row's multiplier is marked selected. The row's text must already be in
     * multiplierViews, which holds because column 0 is created first.
     */
    public final void updateRowState(int rowIndex, GameCellView cell) {
        if (rowIndex == this.currentRow) {
            GameCellView.setDrawableRes(R.drawable.eastern_nights_arrow_cell, cell);
            ((TextCellView)this.multiplierViews.get(rowIndex)).setDrawable(R.drawable.eastern_nights_coeff_select);
        } else if (rowIndex > this.currentRow) {
            GameCellView.setDrawableRes(R.drawable.eastern_nights_shadowed_cell, cell);
            ((TextCellView)this.multiplierViews.get(rowIndex)).setDrawable(R.drawable.eastern_nights_coeff_unselect);
        } else {
             ((TextCellView)this.multiplierViews.get(rowIndex)).setDrawable(R.drawable.eastern_nights_coeff_unselect);
        }

    }

    /**
     * Cancels any running animation, clears all children and creates rowCount × columnCount views
     * row by row, left to right. cellRows and multiplierViews are written by row key rather than
     * cleared.
     */
    public final void rebuildGrid(EasternNightsGameScreenStateModel gameScreenModel) {
        boolean isPlaceholder = gameScreenModel == null;
        ValueAnimator runningAnimator = this.animator;
        if (runningAnimator != null) {
            runningAnimator.cancel();
        }

        // Makes the following layout pass apply the scroll offset for the new currentRow.
        this.animateOnLayout = true;
        this.placeholder = isPlaceholder;
        this.moving = false;
        EasternNightsScrollCellModel gameState;
        // Placeholder board of 10 rows starting at row 0. With a model, one row is made per
        // coefficient and the current row is the number of positions already taken.
        if (gameScreenModel == null) {
            this.rowCount = 10;
            this.columnCount = 6;
            this.currentRow = 0;
        } else {
            gameState = gameScreenModel.gameStateModel;
            this.rowCount = gameState.coefficients.size();
            this.columnCount = 6;
            this.currentRow = gameState.playerPositions.size();
            this.startRow = this.currentRow;
        }

        this.removeAllViews();
        int row = 0;

        for(int rows = this.rowCount; row < rows; ++row) {
            ArrayList<GameCellView> rowCells = new ArrayList<>();
            this.cellRows.put(row, rowCells);
            int columns = this.columnCount;

            for(int column = 0; column < columns; ++column) {
                // Column 0 of each row is the multiplier text, created before that row's game
                // cells so updateRowState can find it.
                if (column == 0) {
                    List coefficients;
                    if (gameScreenModel == null || (gameState = gameScreenModel.gameStateModel) == null || (coefficients = gameState.coefficients) == null) {
                        coefficients = EmptyList.INSTANCE;
                    }

                    TextCellView text = new TextCellView(Objects.requireNonNull(this.getContext()));
                    int leftMargin = ProcessingDispatcher.dpToPx(text.getContext(), 0.0F);
                    int topMargin = ProcessingDispatcher.dpToPx(text.getContext(), 4.0F);
                    int rightMargin = ProcessingDispatcher.dpToPx(text.getContext(), 8.0F);
                    text.setMargins(leftMargin, topMargin, rightMargin, ProcessingDispatcher.dpToPx(text.getContext(), 4.0F));
                    // The placeholder has no coefficients and shows a blank label. Otherwise the
                    // row's coefficient is formatted as an amount with an "x " prefix; the index
                    // stays in range because rowCount equals the coefficients' size.
                    String label = coefficients.isEmpty() ? " " : "x ".concat(MoneyFormatter.format(((Number)coefficients.get(row)).doubleValue(), NumberFormatType.AMOUNT));
                    text.setText(label);
                    this.addView(text);
                    this.multiplierViews.put(row, text);
                } else {
                    List playerPositions;
                    if (gameScreenModel == null || (gameState = gameScreenModel.gameStateModel) == null || (playerPositions = gameState.playerPositions) == null) {
                        playerPositions = EmptyList.INSTANCE;
                    }

                    GameCellView cell = new GameCellView(Objects.requireNonNull(this.getContext()));
                    Context cellContext = cell.getContext();
                    // Three dp rounded up to whole pixels around each game cell.
                    cell.setMargin((int)Math.ceil((double)((cellContext.getResources().getDisplayMetrics().density * 3))));
                    applyCellDrawable(row, column, playerPositions, cell);
                    // Order matters: the player-position picture is set first, then the
                    // current-row and future-row state is painted over it.
                    this.updateRowState(row, cell);
                    cell.setRow(row);
                    cell.setColumn(column);
                    cell.setOnClickListener(new CellClickListener(2, this.cellClickListener));
                    this.addView(cell);
                    this.cellRows.get(row).add(cell);
                }
            }
        }

    }

    public final void updateRowAlpha() {
        // Six alphas are applied to six rows counting down from visibleRows + currentRow. With
        // visibleRows 8 and currentRow 2, rows 10 and 9 get 0.2, row 8 gets 0.35, row 7 gets 0.5,
        // row 6 gets 0.6 and row 5 gets 1.0.
        Iterable alphas = CollectionsKt.listOf(new Float[]{0.2F, 0.2F, 0.35F, 0.5F, 0.6F, 1.0F});
        int index = 0;
        Iterator alphaIterator = alphas.iterator();

        // the rows at the top of the visible area fade out step by step
        while(alphaIterator.hasNext()) {
            int currentIndex = index++;
            float alpha = ((Number)alphaIterator.next()).floatValue();
            // Rows past the top of the board have no entry in cellRows and are skipped by the null
            // check below.
            int rowIndex = this.visibleRows + this.currentRow - currentIndex;
            List<GameCellView> cells = this.cellRows.get(rowIndex);
            if (cells != null) {
                Iterator<GameCellView> cellIterator = cells.iterator();

                while(cellIterator.hasNext()) {
                    GameCellView cell = cellIterator.next();
                    if (!this.placeholder) {
                        cell.setAlpha(alpha);
                    } else {
                        cell.setAlpha(1.0F);
                    }
                }
            }
        }
    }

    /**
     * When increased is true the selected row is the one just left (currentRow - 1), otherwise
     * currentRow itself. For example, with currentRow 4 and increased true, row 3's multiplier is
     * selected and all others are unselected.
     */
    public final void updateMultiplierViews(boolean increased) {
        int row = this.currentRow;
        int currentIndex = increased ? row - 1 : row;
        SparseArray<TextCellView> views = this.multiplierViews;
        int i = 0;

        for(int size = views.size(); i < size; ++i) {
            int index = views.keyAt(i);
            TextCellView view = views.valueAt(i);
            if (index == currentIndex) {
                view.setDrawable(R.drawable.eastern_nights_coeff_select);
                // Sets this whole view, not just the text, fully opaque whenever the selected row
                // is found.
                this.setAlpha(1.0F);
            } else {
                view.setDrawable(R.drawable.eastern_nights_coeff_unselect);
            }
        }

    }

    /**
     * Marks every cell of the current row with the arrow, then repaints the previous row. Its
     * selectedColumn cell shows the lamp when isLightOn is true and the alternate picture when
     * false; the other cells are shadowed at half alpha.
     */
    public final void highlightCells(boolean isLightOn) {
        List<GameCellView> currentCells = this.cellRows.get(this.currentRow);
        if (currentCells != null) {
            for (GameCellView cell : currentCells) {
                GameCellView.setDrawableRes(R.drawable.eastern_nights_arrow_cell, cell);
            }
        }

        // At currentRow 0 there is no row -1, so the lookup returns null and nothing is repainted.
        List<GameCellView> previousCells = this.cellRows.get(this.currentRow - 1);
        if (previousCells != null) {
            for (GameCellView cell : previousCells) {
                if (cell.getColumn() == this.selectedColumn && isLightOn) {
                    GameCellView.setDrawableRes(R.drawable.lamp_cell, cell);
                } else if (cell.getColumn() == this.selectedColumn && !isLightOn) {
                    GameCellView.setDrawableRes(R.drawable.japh_cell, cell);
                } else {
                    GameCellView.setDrawableRes(R.drawable.eastern_nights_shadowed_cell, cell);
                    cell.setAlpha(0.5F);
                }
            }
        }

    }

    public final Function1<Integer, Boolean> getOnTakingGameStep() {
        return this.onTakingGameStep;
    }

    public final void setOnTakingGameStep(Function1<? super Integer, Boolean> action) {
        this.onTakingGameStep = action;
    }

    public final Function0<Unit> getOnGameFinished() {
        return this.onGameFinished;
    }

    public final void setOnGameFinished(Function0<Unit> action) {
        this.onGameFinished = action;
    }

    public final Function0<Unit> getOnEndMove() {
        return this.onEndMove;
    }

    public final void setOnEndMove(Function0<Unit> action) {
        this.onEndMove = action;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the grid animation once the view leaves the window.
        ValueAnimator runningAnimator = this.animator;
        if (runningAnimator != null) {
            runningAnimator.cancel();
        }

    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning true routes the gesture to this layout instead of its cells, blocking taps
        // while a move runs, on the placeholder board, or with more than one finger down.
        return this.moving || this.placeholder || event.getPointerCount() > 1;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Rows are placed from the bottom edge upward, each cellSize tall, starting bottomPadding
        // above the measured bottom.
        int rowBottom = this.getMeasuredHeight() - this.bottomPadding;
        float textSize = 0.0F;
        int childIndex = 0;

        for(int row = 0; row < this.rowCount; ++row) {
            int cellLeft = 0;

            for(int column = 0; column < this.columnCount; ++column) {
                if (column != 0) {
                    // Children are read by index in the same row-major order rebuildGrid added
                    // them, so the index must match row × columnCount + column.
                    View child = this.getChildAt(childIndex);
                    child.layout(cellLeft, rowBottom - this.cellSize, this.cellSize + cellLeft, rowBottom);
                } else {
                    TextCellView text = (TextCellView)this.getChildAt(childIndex);
                    if (row == this.rowCount - 1) {
                        text.applyStyle();
                    }

                    // The text is half a cell tall and centred in its row. With cellSize 120,
                    // textHeight is 60 and the centre is rowBottom - 60, so the text spans
                    // rowBottom - 90 to rowBottom - 30.
                    int textHeight = this.cellSize / 2;
                    int halfTextHeight = textHeight / 2;
                    int textCenter = rowBottom - textHeight;
                    text.layout(cellLeft, textCenter - halfTextHeight, this.cellSize + cellLeft, textCenter + halfTextHeight);
                    // The top row's style is applied first, and its resulting text size is copied
                    // to every multiplier at the end of layout.
                    if (row == this.rowCount - 1) {
                        textSize = text.getTextSize();
                    }
                }

                cellLeft += this.cellSize;
                ++childIndex;
            }

            rowBottom -= this.cellSize;
        }

        this.updateRowAlpha();
        // Rows above the screen sit at negative y, so shifting everything down by currentRow cells
        // brings the current row into view, capped at rowCount - visibleRows so the top row is not
        // pulled below the top edge. With 10 rows and 6 visible, currentRow 2 shifts 2 cells and
        // currentRow 7 shifts 4.
        if (this.animateOnLayout) {
            int diff = this.rowCount - this.visibleRows;
            float cellLayoutTranslation;
            if (diff >= this.currentRow) {
                cellLayoutTranslation = (float)this.cellSize * this.currentRow;
            } else {
                cellLayoutTranslation = (float)diff * this.cellSize;
            }

            int rows = this.rowCount;

            for(int row = 0; row < rows; ++row) {
                for (GameCellView cell : this.cellRows.get(row)) {
                    cell.setTranslationY(cellLayoutTranslation);
                }

                ((TextCellView)this.multiplierViews.get(row)).setTranslationY(cellLayoutTranslation);
            }
        }

        // Multiplier keys are 0 to rowCount - 1, so looking them up by loop index reaches each
        // one.
        int size = this.multiplierViews.size();
        for (int i = 0; i < size; i++) {
            ((TextCellView)this.multiplierViews.get(i)).setTextSize(textSize);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (this.columnCount != 0 && this.rowCount != 0) {
            // Cells are square, a sixth of the width each, for example 1080 px / 6 = 180 px. The
            // step is skipped until rebuildGrid has set the row and column counts, which start at
            // zero.
            this.cellSize = this.getMeasuredWidth() / this.columnCount;
            // Game cells are measured exactly cellSize square; multiplier texts are cellSize wide
            // and half a cell tall.
            int cellSpec = View.MeasureSpec.makeMeasureSpec(this.cellSize, View.MeasureSpec.EXACTLY);
            int halfCellSpec = View.MeasureSpec.makeMeasureSpec(this.cellSize / 2, View.MeasureSpec.EXACTLY);
            Iterator rowIterator = Ranges.range(0, this.cellRows.size()).iterator();

            while(((IntRangeIterator)rowIterator).hasNext) {
                int row = ((IntCursor)rowIterator).nextInt();
                Iterator cellIterator = Ranges.range(0, this.cellRows.get(row).size()).iterator();

                while(((IntRangeIterator)cellIterator).hasNext) {
                    int cellIndex = ((IntCursor)cellIterator).nextInt();
                    ((GameCellView)this.cellRows.get(row).get(cellIndex)).measure(cellSpec, cellSpec);
                }
            }

            Iterator multiplierIterator = Ranges.range(0, this.multiplierViews.size()).iterator();

            while(((IntRangeIterator)multiplierIterator).hasNext) {
                int index = ((IntCursor)multiplierIterator).nextInt();
                TextCellView text = (TextCellView)this.multiplierViews.get(index);
                text.measure(cellSpec, halfCellSpec);
            }

            // Number of whole rows that fit in the height, for example 1500 / 180 = 8; the guard
            // avoids dividing by zero when the width is smaller than the column count.
            if (this.cellSize != 0) {
                this.visibleRows = this.getMeasuredHeight() / this.cellSize;
            }

        }
    }
}
