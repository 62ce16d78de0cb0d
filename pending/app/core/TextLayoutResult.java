/*
 * Lays out one paragraph of styled text on Android within packed constraints and records the
 * resulting layout, the brush size and the boxes of placeholder spans. The constructor prepares
 * the text, maps the style's integer codes to layout arguments, and builds a LayoutData through
 * createLayout. It may rebuild that layout to splice in an ellipsis under letter spacing, or to
 * cap the number of lines at the maximum height. Width always equals the constraints' maximum
 * width; height comes from the chosen layout. paint draws that layout onto the unwrapped canvas,
 * and both drawWith methods change the draw state around it and then put back the blend mode.
 * getLineRangeForRect turns a rectangle into a text range.
 */
package app.core;

import kotlin.collections.EmptyList;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Build;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class TextLayoutResult {
    /**
     * One entry per PlaceholderSpan, in the order getSpans returns them; an entry is null when the
     * placeholder is beyond maxLines, inside an ellipsis, or past its line's end.
     */
    public final List boundingBoxes;
    public final Intrinsics2 layoutInput;
    public final long constraints;
    public final int maxLines;
    public final LayoutData layout;
    public final CharSequence text;

    /**
     * A nonzero minimum size or maxLines below 1 only logs a warning; layout still goes ahead with
     * the given values.
     */
    public TextLayoutResult(Intrinsics2 layoutInput, int maxLines, int overflow, long constraints) {
        this.layoutInput = layoutInput;
        this.maxLines = maxLines;
        this.constraints = constraints;
        if (Constraints.minWidth(constraints) != 0 || Constraints.minHeight(constraints) != 0) {
            Logger.warn("Setting Constraints.minWidth and Constraints.minHeight is not supported, these should be the default zero values instead.");
        }
        if (maxLines < 1) {
            Logger.warn("maxLines should be greater than 0");
        }
        LayoutSpec2 layoutSpec2 = layoutInput.spec;
        CharSequence text = layoutInput.text;
        // Applies only to END ellipsis (overflow 2) when the font size is neither zero nor
        // unspecified, and only for non-empty text whose textAlign code is not 0, 4 or 5.
        if (overflow == 2 && !TextUnit.a(layoutSpec2.textStyle.fontSize, SupportUtils.packInt(0)) && !TextUnit.a(layoutSpec2.textStyle.fontSize, TextUnit.unspecified)) {
            int textAlign = layoutSpec2.paragraphStyle.textAlign;
            if (textAlign != 0 && textAlign != 5 && textAlign != 4 && text.length() != 0) {
                // Text that is already Spannable gets the marker in place, so the caller's object
                // is changed; any other text is first copied into a SpannableString.
                Spannable spannable = text instanceof Spannable ? (Spannable) text : null;
                if (spannable == null) {
                    spannable = new SpannableString(text);
                }
                Spannable text2 = spannable;
                // If a ZeroWidthSpan is already present, nothing is added, so the marker is not
                // attached twice.
                if (!DurationKt.hasSpan(text2, ZeroWidthSpan.class)) {
                     text2.setSpan(new ZeroWidthSpan(), text2.length() - 1, text2.length() - 1, 33); // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                }
                text = text2;
            }
        }
        this.text = text;

        ParagraphStyleData style = layoutSpec2.paragraphStyle;
        TextStyleHolder styleHolder = layoutSpec2.textStyle;
        int alignment = style.textAlign;
        // Maps textAlign codes 1, 2, 3, 5 and 6 to 3, 4, 2, 0 and 1; any other code, including 4,
        // gives 0, and code 4 instead sets textAlignment to 1 below.
        int androidTextAlignment = alignment == 1 ? 3 : alignment == 2 ? 4 : alignment == 3 ? 2 : alignment == 5 ? 0 : alignment == 6 ? 1 : 0;

        LayoutData layoutData;
        int textAlignment = alignment == 4 ? 1 : 0;
        
        int androidLineBreakStrategy;
        if (style.lineBreak == 2) {
            // lineBreak code 2 becomes 2 on SDK 32 and below and 4 on newer releases; every other
            // code gives 0.
            androidLineBreakStrategy = Build.VERSION.SDK_INT <= 32 ? 2 : 4;
        } else {
            androidLineBreakStrategy = 0;
        }

        // flags packs three 8-bit codes in bits 0-7, 8-15 and 16-23; for example, 0x020301 gives 0
        // here, 2 for hyphenationAlgorithm and 1 for breakStrategy, and unknown codes map to 0.
        int androidTextStyle = style.flags & 255;
        androidTextStyle = androidTextStyle == 1 ? 0 : (androidTextStyle == 2) ? 1 : (androidTextStyle == 3) ? 2 : 0;
        
        int androidHyphenationFrequency = ((style.flags >> 8) & 255);
        int hyphenationAlgorithm = (androidHyphenationFrequency == 1) ? 0 : (androidHyphenationFrequency == 2) ? 1 : (androidHyphenationFrequency == 3) ? 2 : (androidHyphenationFrequency == 4) ? 3 : 0;
        
        int hyphenInsertion = ((style.flags >> 16) & 255);
        int breakStrategy = (hyphenInsertion == 1) ? 0 : (hyphenInsertion == 2) ? 1 : 0;

        // overflow 2, 5 and 4 choose END, MIDDLE and START ellipsizing; any other value passes
        // null, so no ellipsis is applied.
        TextUtils.TruncateAt ellipsize = overflow == 2 ? TextUtils.TruncateAt.END : overflow == 5 ? TextUtils.TruncateAt.MIDDLE : overflow == 4 ? TextUtils.TruncateAt.START : null;
        // Arguments go to createLayout by position, so each local fills the parameter at the same
        // place whatever the two names say.
        LayoutData statLayoutData = createLayout(androidTextAlignment, textAlignment, ellipsize, maxLines, androidLineBreakStrategy, androidTextStyle, hyphenationAlgorithm, breakStrategy, this.text);

        Layout pLayout = statLayoutData.layout;
        // Below API 35, with nonzero letter spacing and START or MIDDLE ellipsis, the first line's
        // ellipsized run is replaced by a literal "…" and the layout is rebuilt; for example,
        // "abcdefgh" with ellipsis start 3 and count 2 becomes "abc…fgh".
        if ((Build.VERSION.SDK_INT < 35) && layoutInput.drawState.getLetterSpacing() != 0.0f && (overflow == 4 || overflow == 5)) {
             if (pLayout.getEllipsisCount(0) > 0) {
                 int ellipsisStart = pLayout.getEllipsisStart(0);
                 statLayoutData = createLayout(androidTextAlignment, textAlignment, ellipsize, maxLines, androidLineBreakStrategy, androidTextStyle, hyphenationAlgorithm, breakStrategy, TextUtils.concat(this.text.subSequence(0, ellipsisStart), (CharSequence) "…", (CharSequence) this.text.subSequence(pLayout.getEllipsisCount(0) + ellipsisStart, this.text.length())));
             }
        }
        int lineCount = statLayoutData.lineCount;
        // Only END ellipsis with more than one allowed line is re-fitted, and only when the
        // laid-out height exceeds the maximum height.
        if (overflow == 2 && statLayoutData.getHeight() > Constraints.maxHeight(constraints) && maxLines > 1) {
            int maxHeight = Constraints.maxHeight(constraints);
            // first line whose bottom exceeds the height limit, or the line count if none does
            int lineIndex = 0;
            while (true) {
                if (lineIndex < lineCount) {
                    if (!(((float) statLayoutData.getLineBottom(lineIndex)) > ((float) maxHeight))) {
                        lineIndex++;
                    } else {
                        break;
                    }
                } else {
                    lineIndex = lineCount;
                    break;
                }
            }
            // The first overflowing line index becomes the new line cap; for example, with
            // maxHeight 100 and line bottoms 40, 80 and 120, the index is 2 and the layout is
            // rebuilt with at most 2 lines, while index 0 still keeps 1 line.
            layoutData = (lineIndex < 0 || lineIndex == this.maxLines) ? statLayoutData : lineIndex < 1 ?
                createLayout(androidTextAlignment, textAlignment, ellipsize, 1, androidLineBreakStrategy, androidTextStyle, hyphenationAlgorithm, breakStrategy, this.text) :
                createLayout(androidTextAlignment, textAlignment, ellipsize, lineIndex, androidLineBreakStrategy, androidTextStyle, hyphenationAlgorithm, breakStrategy, this.text);
        } else {
            layoutData = statLayoutData;
        }

        this.layout = layoutData;
        DrawState drawState = layoutInput.drawState;
        SpacingSpec brush = styleHolder.spanStyle.brush();
        float width = getWidth();
        float height = getHeight();
        long widthBits = Float.floatToRawIntBits(width);
        // Width goes into the high 32 bits and height into the low 32 bits as raw float bits; the
        // mask stops a sign-extended height from overwriting the width half.
        long packedBounds = Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
        drawState.setBrush(brush, packedBounds, styleHolder.spanStyle.alpha());

        CharSequence text3 = this.layout.layout.getText();
        GradientTextSpan[] linearGradientSpans = null;
        if (text3 instanceof Spanned) {
            Spanned text4 = (Spanned) this.layout.layout.getText();

            // nextSpanTransition from -1 returns the text length when no GradientTextSpan starts
            // or ends anywhere, including at offset 0, so getSpans runs only when one exists.
            if (text4.nextSpanTransition(-1, text4.length(), GradientTextSpan.class) != text4.length()) {
                linearGradientSpans = ((Spanned) this.layout.layout.getText()).getSpans(0, this.layout.layout.getText().length(), GradientTextSpan.class);
            }
        }
        if (linearGradientSpans != null) {
            for (GradientTextSpan linearGradientSpan : linearGradientSpans) {
                float spanWidth = getWidth();
                float spanHeight = getHeight();
                long spanWidthBits = Float.floatToRawIntBits(spanWidth);
                // Each gradient span's offset flow receives the same packed width and height that
                // the brush was given.
                long offset = Float.floatToRawIntBits(spanHeight) & 0xffffffffL | spanWidthBits << 32;
                ((kotlinx.coroutines.flow.MutableStateFlow) linearGradientSpan.offset).setValue(new OffsetValue(offset));
            }
        }

        List boxes;
        if (!(this.text instanceof Spanned)) {
            // Non-Spanned text cannot hold placeholders, so the box list is empty.
            boxes = EmptyList.INSTANCE;
        } else {
            Spanned spanned = (Spanned) this.text;
            Object[] placeholderSpans = spanned.getSpans(0, this.text.length(), PlaceholderSpan.class);
            // Sized to the span count because every placeholder adds one entry, null or not.
            ArrayList result = new ArrayList(placeholderSpans.length);
            
            for (Object element : placeholderSpans) {
                PlaceholderSpan placeholderSpan = (PlaceholderSpan) element;
                int spanStart = spanned.getSpanStart(placeholderSpan);
                int spanEnd = spanned.getSpanEnd(placeholderSpan);
                int line = this.layout.layout.getLineForOffset(spanStart);

                ActionEvent box;
                boolean shouldBeNull = line >= this.maxLines;
                // getEllipsisStart is relative to the line start, so it is added to getLineStart
                // before comparing with the span end.
                boolean isEndCutOff = this.layout.layout.getEllipsisCount(line) > 0 && spanEnd > this.layout.layout.getLineStart(line) + this.layout.layout.getEllipsisStart(line);
                boolean isEndCutOff2 = spanEnd > (this.layout.getLineEnd(line));
                
                if (!isEndCutOff && !isEndCutOff2 && !shouldBeNull) {
                    boolean isLtr = this.layout.layout.getParagraphDirection(line) == 1;
                    boolean isStartRtl = this.layout.layout.isRtlCharAt(spanStart);
                    
                    float left;
                    float right;
                    
                    // The box grows leftward from the measured position whenever the placeholder's
                    // first character is RTL, and rightward otherwise; getHorizontalPositionRtl is
                    // used when paragraph direction and character direction differ.
                    if (isLtr && !isStartRtl) {
                        float startPosition = this.layout.getHorizontalPosition(spanStart, false);
                        
                        left = startPosition;
                        right = startPosition + placeholderSpan.getWidth();
                    } else if ((!isLtr && isStartRtl)) {
                        float endPosition = this.layout.getHorizontalPosition(spanStart, false);
                        
                        left = endPosition - placeholderSpan.getWidth();
                        right = endPosition;
                    } else if (isLtr && isStartRtl) {
                        float endPosition = this.layout.getHorizontalPositionRtl(spanStart, false);
                        left = endPosition - placeholderSpan.getWidth();
                        right = endPosition;
                    } else {
                        float startPosition = this.layout.getHorizontalPositionRtl(spanStart, false);
                        left = startPosition;
                        right = startPosition + placeholderSpan.getWidth();
                    }
                    // The box has the placeholder's height and stands on the line's baseline.
                    float top = this.layout.getLineBaseline(line) - placeholderSpan.getHeight();
                    float bottom = placeholderSpan.getHeight() + top;
                    box = new ActionEvent(left, top, right, bottom);
                } else {
                    box = null;
                }
                // Null entries are still added so that list indexes stay aligned with the
                // placeholder spans.
                result.add(box);
            }
            boxes = result;
        }
        this.boundingBoxes = boxes;
    }

    /**
     * Builds a LayoutData at the constraints' maximum width with the input's draw state, hyphens
     * mode and font context; includeFontPadding is false unless both a platform style and its
     * paragraph style are present.
     */
    public final LayoutData createLayout(int alignment, int textDirection, TextUtils.TruncateAt ellipsize, int maxLines, int lineBreak, int breakStrategy, int hyphenationFrequency, int justificationMode, CharSequence text) {
        float width = getWidth();
        Intrinsics2 input = this.layoutInput;
        DrawState drawState = input.drawState;
        int hyphensMode = input.hyphensMode;
        LayoutSpec2 spec = input.spec;
        Object defaults = Defaults.INSTANCE;
        PlatformStyleSpec platformStyle = spec.platformStyle;
        ParagraphPlatformSpec paragraphPlatformStyle;
        boolean includeFontPadding;
        if (platformStyle != null && (paragraphPlatformStyle = platformStyle.paragraphStyle) != null) {
            includeFontPadding = paragraphPlatformStyle.includeFontPadding;
        } else {
            includeFontPadding = false;
        }
        LayoutData multiParagraph = new LayoutData(text, width, drawState, alignment, ellipsize, hyphensMode, includeFontPadding, maxLines, breakStrategy, hyphenationFrequency, justificationMode, lineBreak, textDirection, input.fontContext);
        return multiParagraph;
    }

    public final float getHeight() {
        return this.layout.getHeight();
    }

    public final long getLineRangeForRect(ActionEvent rect, int granularity, RangeCallback rangeCallback) {
        RectF bounds;
        int[] rangeResult;

        bounds = BoundsConverter.toRectF(rect);
        // Granularity 1 selects word-based boundaries; every other value is treated as 0.
        final int wordGranularity = granularity == 1 ? 1 : 0;
        final MultiLambda2 multiLambda = new MultiLambda2(rangeCallback, 15);
        LayoutData layout = this.layout;
        Layout androidTextLayout = layout.layout;
        int sdkInt = Build.VERSION.SDK_INT;

        findRange:
        {
            // On API 34 and later the search is handed to LineRanges; older releases scan the
            // lines here.
            if (sdkInt >= 34) {
                rangeResult = LineRanges.findRanges(layout, bounds, wordGranularity, multiLambda);
            } else {
                final FeatureFlagUseCase layoutParams = layout.getLayoutParams();
                final RangeFinder hyphenRangeFinder;
                if (wordGranularity == 1) {
                    hyphenRangeFinder = new DynamicHolder(androidTextLayout.getText(), false, layout.getFlags(), 7);
                } else {
                    CharSequence text = androidTextLayout.getText();
                    TextPaint paint = layout.paint;
                    // The non-word finder uses the layout's paint on API 29 and later, and the
                    // plain text on older releases.
                    if (sdkInt >= 29) {
                        hyphenRangeFinder = new PaintRangeFinder(text, paint);
                    } else {
                        hyphenRangeFinder = new PlainRangeFinder(text);
                    }
                }

                int top = androidTextLayout.getLineForVertical((int) bounds.top);
                // If the rectangle's top lies below the bottom of the line it hits, the search
                // starts at the next line, and gives no result when no such line exists.
                if (bounds.top > layout.getLineBottom(top)) {
                    top++;
                    if (top >= layout.lineCount) {
                        rangeResult = null;
                        break findRange;
                    }
                }
                int bottom = androidTextLayout.getLineForVertical((int) bounds.bottom);
                // A rectangle that ends above the first line's top cannot touch any text, so the
                // range is empty.
                if (bottom != 0 || !(bounds.bottom < layout.getLineTopOffset(0))) {
                    int topLine = LifecycleKt.findRangeLine(layout, androidTextLayout, layoutParams, top, bounds, hyphenRangeFinder, multiLambda, true);
                    // Moves the top line down, and later the bottom line up, until findRangeLine
                    // finds a match on each, giving up when they meet.
                    while (topLine == -1 && top < bottom) {
                        top++;
                        topLine = LifecycleKt.findRangeLine(layout, androidTextLayout, layoutParams, top, bounds, hyphenRangeFinder, multiLambda, true);
                    }
                    if (topLine != -1) {
                        int bottomLine = LifecycleKt.findRangeLine(layout, androidTextLayout, layoutParams, bottom, bounds, hyphenRangeFinder, multiLambda, false);
                        while (bottomLine == -1 && top < bottom) {
                            bottom--;
                            bottomLine = LifecycleKt.findRangeLine(layout, androidTextLayout, layoutParams, bottom, bounds, hyphenRangeFinder, multiLambda, false);
                        }
                        rangeResult = (bottomLine == -1) ? null : new int[]{hyphenRangeFinder.startBoundary(topLine + 1), hyphenRangeFinder.endBoundary(bottomLine - 1)};
                    } else {
                        rangeResult = null;
                    }
                } else {
                    rangeResult = null;
                }
            }
        }

        // No match gives TextRange.Zero; otherwise the two offsets become a range through
        // RangeFactory.
        return rangeResult == null ? TextRange.Zero : RangeFactory.create(rangeResult[0], rangeResult[1]);
    }

    public final float getWidth() {
        return Constraints.maxWidth(this.constraints);
    }

    public final void paint(Canvas2 canvas2) {
        Canvas delegate = CanvasUtils.unwrapCanvas(canvas2);

        // When clipping is on, the canvas is saved and clipped to width by height, and restored
        // after drawing.
        boolean z = this.layout.clip;
        if (z) {
            delegate.save();
            delegate.clipRect(0.0f, 0.0f, getWidth(), getHeight());
        }

        int i = this.layout.topOffset;
        // Drawing happens only when getClipBounds reports a non-empty clip; the topOffset shift is
        // applied around the draw and then undone.
        if (delegate.getClipBounds(this.layout.clipBounds)) {
            if (i != 0) {
                delegate.translate(0.0f, i);
            }
            Layout layout = this.layout.layout;
            // One CanvasPainter per thread is reused across calls, and its canvas is cleared in
            // finally so it does not keep the canvas after drawing or after an exception.
            ThreadLocal threadLocal = ThreadLocalHolder.cache;
            Object obj = threadLocal.get();
            if (obj == null) {
                obj = new CanvasPainter();
                threadLocal.set(obj);
            }
            CanvasPainter canvasCache = (CanvasPainter) obj;
            canvasCache.canvas = delegate;
            try {
                layout.draw(canvasCache);
            } finally {
                canvasCache.canvas = null;
            }
            if (i != 0) {
                delegate.translate(0.0f, -1.0f * i);
            }
        }
        if (z) {
            delegate.restore();
        }
    }

    public final void drawWithPaint(Canvas2 canvas2, long color, PaintStyle style, ShadowSpec shadowSpec, ColorFilterSpec colorFilterSpec) {
        Intrinsics2 paragraphIntrinsics = this.layoutInput;
        DrawState drawStateWrapper = paragraphIntrinsics.drawState;
        // The current blend mode is saved, set to 3 for this draw, and put back afterwards; the
        // color, style, shadow and filter settings stay as set here.
        int blendMode = drawStateWrapper.savedState;
        drawStateWrapper.setColorValue(color);
        drawStateWrapper.setPaintStyle(style);
        drawStateWrapper.setShadowSpec(shadowSpec);
        drawStateWrapper.setColorFilterSpec(colorFilterSpec);
        drawStateWrapper.setBlendMode(3);
        paint(canvas2);
        drawStateWrapper.setBlendMode(blendMode);
    }

    public final void drawWithOptions(Canvas2 canvas2, SpacingSpec shaderOptions, float f, PaintStyle style, ShadowSpec shadowSpec, ColorFilterSpec colorFilterSpec) {
        Intrinsics2 resourceManager = this.layoutInput;
        DrawState drawStateWrapper = resourceManager.drawState;
        int prevBlendMode = drawStateWrapper.savedState;
        float width = getWidth();
        float height = getHeight();
        long widthBits = Float.floatToRawIntBits(width);
        // The brush is sized to the layout's packed width and height as in the constructor, and f
        // goes in the slot where the constructor passes the style's alpha.
        drawStateWrapper.setBrush(shaderOptions, Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32, f);
        drawStateWrapper.setPaintStyle(style);
        drawStateWrapper.setShadowSpec(shadowSpec);
        drawStateWrapper.setColorFilterSpec(colorFilterSpec);
        drawStateWrapper.setBlendMode(3);
        paint(canvas2);
        drawStateWrapper.setBlendMode(prevBlendMode);
    }
}
