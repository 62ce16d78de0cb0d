/*
 * Builds a CursorAnchorInfo for the input method from the current text field value, layout and
 * visible bounds, and sends it through the host view's InputMethodManager. The fields are set from
 * outside; sendCursorAnchorInfo only acts when the input method is active and all five inputs are
 * non-null, and it reuses one builder, float matrix and Matrix between calls. Boolean options
 * choose which parts are included, and dirty is cleared after a send.
 */
package app.core;

import kotlin.ranges.RangesKt;
import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public final class CursorAnchorInfoUpdater {
    public final EditorState editorState;
    public final CustomTabsLauncher hostView;
    public TextFieldValue selection;
    public IndexConverter layoutResult;
    public SpinConfig textLayout;
    public ActionEvent visibleBounds;
    public ActionEvent localPosition;
    public final Object lock = new Object();
    /**
     * Reused for every send and reset before it is filled, so nothing from the previous send
     * carries over.
     */
    public final CursorAnchorInfo.Builder infoBuilder = new CursorAnchorInfo.Builder();
    public boolean includeEditorBounds;
    public boolean includeMatrixInfo;
    public boolean insertionMarkerVisible;
    public boolean composingTextVisible;
    public final float[] transformMatrix = MatrixOps.create();
    public final Matrix matrix = new Matrix();
    public boolean trackingEnabled;
    /**
     * Cleared only after a send; an early return for an inactive input method or a missing input
     * leaves it as it was.
     */
    public boolean dirty;

    public CursorAnchorInfoUpdater(EditorState editorState, CustomTabsLauncher hostView) {
        this.editorState = editorState;
        this.hostView = hostView;
    }

    public final void sendCursorAnchorInfo() {
        CustomTabsLauncher hostView = this.hostView;
        InputMethodManager manager = hostView.getInputMethodManager();
        View view = (View) hostView.view;
        if (manager.isActive(view) && this.selection != null && this.layoutResult != null && this.textLayout != null && this.visibleBounds != null
                && this.localPosition != null) {
            float[] transformMatrix = this.transformMatrix;
            MatrixOps.reset(transformMatrix);
            Coordinates coords = (Coordinates) ((kotlinx.coroutines.flow.MutableStateFlow) this.editorState.textState.layoutCoordinates).getValue();
            // The screen transform comes only from attached coordinates; with none or detached
            // ones the matrix keeps its reset state before the offset below.
            if (coords != null) {
                if (!coords.isAttached()) {
                    coords = null;
                }
                if (coords != null) {
                    coords.transformToScreen(transformMatrix);
                }
            }
            ActionEvent localPosition = this.localPosition;
            MatrixOps.translate(transformMatrix, -localPosition.left, -localPosition.top);
            Matrix matrix = this.matrix;
            MatrixConversions.setFrom(matrix, transformMatrix);
            TextFieldValue value = this.selection;
            long selectionRange = value.selectionRange;
            IndexConverter indexConverter = this.layoutResult;
            SpinConfig textLayoutResult = this.textLayout;
            ActionEvent visibleBounds = this.visibleBounds;
            boolean insertionMarker = this.insertionMarkerVisible;
            boolean composingText = this.composingTextVisible;
            boolean editorBounds = this.includeEditorBounds;
            boolean lineBounds = this.includeMatrixInfo;
            CursorAnchorInfo.Builder builder = this.infoBuilder;
            builder.reset();
            builder.setMatrix(matrix);
            TextRange composition = value.composition;
            int selectionStart = TextRange.min(selectionRange);
            builder.setSelectionRange(selectionStart, TextRange.max(selectionRange));
            if (insertionMarker && selectionStart >= 0) {
                int line = indexConverter.fromIndex(selectionStart);
                ActionEvent caretRect = textLayoutResult.getCursorRect(line);
                // The caret's left edge is clamped between 0 and the layout width, taken from the
                // upper 32 bits of the packed size, before it is tested against the visible
                // bounds.
                float clampedCaretLeft = RangesKt.coerceIn(caretRect.left, 0.0F, (int) (textLayoutResult.size >> 32));
                boolean caretTopVisible = BaseViewHolderItem.containsInclusive(visibleBounds, clampedCaretLeft, caretRect.top);
                boolean caretBottomVisible = BaseViewHolderItem.containsInclusive(visibleBounds, clampedCaretLeft, caretRect.bottom);
                boolean isRtl = textLayoutResult.getBidiRunDirection(line) == TextDirection.Rtl;
                int insertionMarkerFlags;
                // Flags follow CursorAnchorInfo: 1 when either end of the caret lies inside the
                // visible bounds, 2 when at least one end lies outside, 4 for right-to-left text.
                // Example: top inside and bottom outside gives 1 | 2 = 3; both outside gives 2.
                if (!caretTopVisible && !caretBottomVisible) {
                    insertionMarkerFlags = 0;
                } else {
                    insertionMarkerFlags = 1;
                }
                if (!caretTopVisible || !caretBottomVisible) {
                    insertionMarkerFlags |= 2;
                }
                if (isRtl) {
                    insertionMarkerFlags |= 4;
                }
                // The caret bottom is passed as both the bottom and the baseline.
                builder.setInsertionMarkerLocation(clampedCaretLeft, caretRect.top, caretRect.bottom, caretRect.bottom, insertionMarkerFlags);
            }
            if (composingText) {
                // With no composition both ends stay -1, so the range check below skips composing
                // text; an empty range is skipped too.
                int composingTextEnd = -1;
                int composingTextStart;
                if (composition != null) {
                    composingTextStart = TextRange.min(composition.packed);
                } else {
                    composingTextStart = -1;
                }
                if (composition != null) {
                    composingTextEnd = TextRange.max(composition.packed);
                }
                if (composingTextStart >= 0 && composingTextStart < composingTextEnd) {
                    builder.setComposingText(composingTextStart, value.annotatedString.text.subSequence(composingTextStart, composingTextEnd));
                    int startLineIndex = indexConverter.fromIndex(composingTextStart);
                    int endLineIndex = indexConverter.fromIndex(composingTextEnd);
                    // Four floats per converted index from start up to, but not including, end,
                    // read in left, top, right, bottom order in the loop.
                    float[] bounds = new float[(endLineIndex - startLineIndex) * 4];
                    textLayoutResult.multiParagraph.fillBoundingBoxes(RangePacking.pack(startLineIndex, endLineIndex), bounds);
                    for (int i = composingTextStart; i < composingTextEnd; i++) {
                        int line = indexConverter.fromIndex(i);
                        // Each character's box is found by the offset of its converted index from
                        // startLineIndex.
                        int index = (line - startLineIndex) * 4;
                        float left = bounds[index];
                        float top = bounds[index + 1];
                        float right = bounds[index + 2];
                        float bottom = bounds[index + 3];
                        // Flag 1 is set only when the box strictly overlaps the visible bounds on
                        // both axes; 2 is added when either corner lies outside, and 4 for
                        // right-to-left runs.
                        int flags = (visibleBounds.left < right ? 1 : 0) & (left < visibleBounds.right ? 1 : 0) & (visibleBounds.top < bottom ? 1 : 0)
                                & (top < visibleBounds.bottom ? 1 : 0);
                        if (!BaseViewHolderItem.containsInclusive(visibleBounds, left, top) || !BaseViewHolderItem.containsInclusive(visibleBounds, right, bottom)) {
                            flags |= 2;
                        }
                        if (textLayoutResult.getBidiRunDirection(line) == TextDirection.Rtl) {
                            flags |= 4;
                        }
                        builder.addCharacterBounds(i, left, top, right, bottom, flags);
                    }
                }
            }
            int sdk = Build.VERSION.SDK_INT;
            // Editor bounds need API 33 and line bounds API 34, and each is also gated by its
            // option.
            if (sdk >= 33 && editorBounds) {
                AndroidCompat.setEditorBounds(builder, localPosition);
            }
            if (sdk >= 34 && lineBounds) {
                CursorAnchorApi34Helper.setLineBounds(builder, textLayoutResult, visibleBounds);
            }
            CursorAnchorInfo build = builder.build();
            hostView.getInputMethodManager().updateCursorAnchorInfo(view, build);
            this.dirty = false;
        }
    }
}
