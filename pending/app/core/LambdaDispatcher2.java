/*
 * Packs eight unrelated callbacks into one Function1, chosen by caseIndex, and each reads three
 * captured objects and one long from the fields. Cases 0, 1 and 3 draw: case 0 draws a shape
 * translated to a rectangle's top-left corner, and cases 1 and 3 draw a progress arc plus an arrow
 * whose angles come from a progress value. Case 2 writes a bounding box for each character of a
 * text range into a shared float array, one paragraph per call, advancing a shared index and
 * vertical offset between calls. The remaining cases push a screen onto a router and attach a
 * navigation request carrying auth parameters.
 */
package app.core;

import kotlin.Lazy;
import android.text.Layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.galtalin.core.navigation.authorization.model.AuthFlowParams;
import org.galtalin.core.navigation.authorization.model.AuthParams;

public final class LambdaDispatcher2 implements Function1 {
    /**
     * captured1 to captured3 hold different types in each case and are cast inside each branch, so
     * pairing a constructor with the wrong caseIndex fails with ClassCastException when invoke
     * runs.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    /**
     * Reused per case: a draw offset in case 0, a color in cases 1 and 3, a packed text range in
     * case 2, and a value handed to ScreenLambda in the navigation cases.
     */
    public final long packedOffset;
    /**
     * Selects the switch branch; values 0 to 6 have their own case, and every other value runs the
     * default branch.
     */
    public final int caseIndex;

    @Override
    public final Object invoke(Object obj) {
        int i = caseIndex;
        switch (i) {
            case 0:
                {
                    ActionEvent actionEvent = (ActionEvent) this.captured1;
                    ObjectWrapper lineParams = (ObjectWrapper) this.captured2;
                    long offset = this.packedOffset;
                    Shader2 underlineShader = (Shader2) this.captured3;
                    ContentDrawScope drawScope = (ContentDrawScope) obj;
                    // Content is drawn first so the shape lands on top of it.
                    drawScope.drawContent();
                    float left = actionEvent.left;
                    float top = actionEvent.top;
                    Layer layer = drawScope.layer;
                    ((DrawTransform) layer.drawContext.transform).translate(left, top);
                    // The canvas was translated by the rectangle's left and top so drawShape works
                    // in local coordinates; the finally block undoes the translation even if
                    // drawing throws, so later drawing in this scope is not shifted.
                    try {
                        DrawScope.drawShape(drawScope, (PaintBrush) lineParams.value, offset, 0L, 0L, 0.0f, underlineShader, 0, 0, 890);
                    } finally {
                        ((DrawTransform) layer.drawContext.transform).translate(-left, -top);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Function0 function0 = (Function0) this.captured1;
                    Lazy lazyValue = (Lazy) this.captured2;
                    long color = this.packedOffset;
                    ArrowPath circulateProgressArcPaint = (ArrowPath) this.captured3;
                    DrawScope drawScope = (DrawScope) obj;
                    // getClass on the parameter acts as a null check before any drawing.
                    drawScope.getClass();
                    float progress = ((Number) function0.invoke()).floatValue();
                    // Progress below 0.4 gives a fraction of 0, and from 0.4 to 1 the fraction
                    // rises linearly to 1, because the 5/3 factor maps the 0.6-wide span onto
                    // 0..1. Example: progress 0.7 gives (0.7 - 0.4) * 5/3 = 0.5.
                    float fraction = Math.max(Math.min(1.0f, progress) - 0.4f, 0.0f) * 5.0f / 3.0f;
                    // Overshoot is how far |progress| exceeds 1, clamped to 0..2; it is 0 for
                    // progress 0.7 and 0.5 for progress 1.5.
                    float overshoot = RangeUtils.coerceIn(Math.abs(progress) - 1.0f, 0.0f, 2.0f);
                    // Rotation starts from a base of -0.25, adds 0.4 per unit of fraction and an
                    // eased overshoot term o - o²/4, then halves the total. For progress 0.7: (0.2
                    // - 0.25 + 0) * 0.5 = -0.025. For progress 1.5: (0.4 - 0.25 + 0.4375) * 0.5 =
                    // 0.29375.
                    float rotation = (0.4f * fraction + -0.25f + (overshoot - (float) Math.pow(overshoot, 2.0d) / 4.0f)) * 0.5f;
                    float startAngle = rotation * 360.0f;
                    // The sweep is fraction * 0.8 turns. Progress 0.7 gives start -9°, end 135°
                    // and sweep 144°; progress 1 gives start 27°, end 315° and sweep 288°.
                    float endAngle = (fraction * 0.8f + rotation) * 360.0f;
                    float scale = Math.min(1.0f, fraction);
                    ArrowValues arrowValues = new ArrowValues(rotation, startAngle, endAngle, scale);
                    float alpha = ((Number) lazyValue.getValue()).floatValue();
                    long center = drawScope.getCenter();
                    CacheDrawScope drawContext = drawScope.getDrawContext();
                    long previousSize = drawContext.getSize();
                    // The canvas state and size are saved so that CanvasUtils.restore in the
                    // finally block reverts the rotation.
                    drawContext.getCanvas().save();
                    try {
                        ((DrawTransform) drawContext.transform).rotate(rotation, center);
                        float radius = drawScope.toPx(5.5f);
                        float strokeWidth = ProgressArrow.strokeWidth;
                        // The arc bounds are a circle centered on the draw area, with a radius of
                        // 5.5 dp plus half the stroke width, both in px.
                        ActionEvent arcBounds = RectFactory.fromCircle(drawScope.toPx(strokeWidth) / 2.0f + radius, SizeUtils.center(drawScope.getSize()));
                        DrawScope.drawArc(drawScope, color, startAngle, endAngle - startAngle, arcBounds.getTopLeft(), arcBounds.getSize(), alpha,
                                new StrokeStyle(drawScope.toPx(strokeWidth), 0.0f, 0, 0, 26), 768);
                        // The arrow is drawn with the same bounds, color and alpha as the arc,
                        // plus the angles bundled in arrowValues.
                        ProgressArrow.drawArrow(drawScope, circulateProgressArcPaint, arcBounds, color, alpha, arrowValues, strokeWidth);
                    } finally {
                        CanvasUtils.restore(drawContext, previousSize);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Called once per paragraph, in order. array receives four floats per
                    // character, arrayStart holds the next free slot, and topOffset holds the
                    // summed height of earlier paragraphs; both shared holders are advanced at the
                    // end of each call.
                    float[] array = (float[]) this.captured1;
                    Counter3 arrayStart = (Counter3) this.captured2;
                    FloatRef topOffset = (FloatRef) this.captured3;
                    ParagraphInfo info = (ParagraphInfo) obj;
                    int infoStart = info.startIndex;
                    Paragraph paragraph = info.paragraph;
                    int infoEnd = info.endIndex;
                    long range = this.packedOffset;
                    // The global range is clipped to this paragraph's span. Example: range 5..12
                    // with a paragraph covering 10..20 gives globalStart 10 and globalEnd 12,
                    // which toLocalIndex then turns into paragraph-local offsets.
                    int globalStart = infoStart > TextRanges.start(range) ? info.startIndex : TextRanges.start(range);
                    int globalEnd = infoEnd >= TextRanges.end(range) ? TextRanges.end(range) : infoEnd;
                    long localRange = TextRangeFactory.create(info.toLocalIndex(globalStart), info.toLocalIndex(globalEnd));
                    int index = arrayStart.value;
                    TextLayout textLayout = paragraph.textLayout;
                    int startOffset = TextRanges.start(localRange);
                    int endOffset = TextRanges.end(localRange);
                    Layout layout = textLayout.layout;
                    int length = layout.getText().length();
                    // These checks require 0 <= start < text length, start < end <= text length,
                    // and room for (end - start) * 4 floats after index; a clipped range that is
                    // empty therefore reaches Requirements.fail.
                    if (startOffset < 0) {
                        Requirements.fail("startOffset must be > 0");
                    }
                    if (startOffset >= length) {
                        Requirements.fail("startOffset must be less than text length");
                    }
                    if (endOffset <= startOffset) {
                        Requirements.fail("endOffset must be greater than startOffset");
                    }
                    if (endOffset > length) {
                        Requirements.fail("endOffset must be smaller or equal to text length");
                    }
                    int required = (endOffset - startOffset) * 4;
                    if (array.length - index < required) {
                        Requirements.fail("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 4");
                    }
                    // Lines are walked from the one holding startOffset to the one holding the
                    // last character, endOffset - 1; on each line, only the part of the range
                    // inside [lineStart, lineEnd) is processed.
                    int line = layout.getLineForOffset(startOffset);
                    int lastLine = layout.getLineForOffset(endOffset - 1);
                    OffsetCache offsetCache = new OffsetCache(textLayout);
                    if (line <= lastLine) {
                        while (true) {
                            int lineStart = layout.getLineStart(line);
                            int lineEnd = textLayout.getLineEnd(line);
                            int offset = Math.max(startOffset, lineStart);
                            int end = Math.min(endOffset, lineEnd);
                            float lineTop = textLayout.getLineTop(line);
                            float lineBottom = textLayout.getLineBottom(line);
                            // A paragraph direction of 1 is treated as left-to-right; together
                            // with each character's own direction, it decides which edge of the
                            // character comes from offset and which from offset + 1.
                            boolean ltr = layout.getParagraphDirection(line) == 1;
                            for (; offset < end; offset++) {
                                boolean rtlCharAt = layout.isRtlCharAt(offset);
                                float left;
                                float right;
                                // A character whose direction matches the paragraph takes its left
                                // edge at offset and its right edge at offset + 1. A character
                                // running against the paragraph swaps the two, since a
                                // right-to-left character starts on its right side. The boolean
                                // arguments differ in each case and select how cachedOffset
                                // measures each edge.
                                if (ltr && !rtlCharAt) {
                                    left = offsetCache.cachedOffset(offset, false, false, true);
                                    right = offsetCache.cachedOffset(offset + 1, true, true, true);
                                } else if (ltr && rtlCharAt) {
                                    right = offsetCache.cachedOffset(offset, false, false, false);
                                    left = offsetCache.cachedOffset(offset + 1, true, true, false);
                                } else if (!ltr && rtlCharAt) {
                                    right = offsetCache.cachedOffset(offset, false, false, true);
                                    left = offsetCache.cachedOffset(offset + 1, true, true, true);
                                } else {
                                    left = offsetCache.cachedOffset(offset, false, false, false);
                                    right = offsetCache.cachedOffset(offset + 1, true, true, false);
                                }
                                // Each character yields left, top, right and bottom, in that
                                // order; top and bottom are the line's, so every box on a line has
                                // the same vertical extent.
                                array[index] = left;
                                array[index + 1] = lineTop;
                                array[index + 2] = right;
                                array[index + 3] = lineBottom;
                                index += 4;
                            }
                            if (line == lastLine) {
                                break;
                            }
                            line++;
                        }
                    }
                    // Boxes were written with paragraph-local tops; this pass adds topOffset to
                    // every top and bottom just written, so boxes from later paragraphs sit below
                    // earlier ones. Example: with topOffset 40, a line spanning 0..20 becomes
                    // 40..60.
                    int start = arrayStart.value;
                    int arrayEnd = TextRanges.length(localRange) * 4 + start;
                    for (int position = arrayStart.value; position < arrayEnd; position += 4) {
                        int topIndex = position + 1;
                        float top = array[topIndex];
                        float shift = topOffset.value;
                        array[topIndex] = top + shift;
                        array[position + 3] += shift;
                    }
                    // Advancing arrayStart by length * 4 and topOffset by this paragraph's height
                    // prepares the next call; for example, 3 characters move arrayStart from 8 to
                    // 20.
                    arrayStart.value = arrayEnd;
                    float previousTop = topOffset.value;
                    topOffset.value = paragraph.getHeight() + previousTop;
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Uses the same arc geometry as case 1 but with a fixed 2.5 dp stroke.
                    // Progress comes from a FloatProvider, and the arrow receives an ArrowParams
                    // holding only the end angle and the clamped fraction.
                    FloatProvider progressProvider = (FloatProvider) this.captured1;
                    Lazy lazyValue = (Lazy) this.captured2;
                    long color = this.packedOffset;
                    ArrowPath arrowPath = (ArrowPath) this.captured3;
                    DrawScope drawScope = (DrawScope) obj;
                    float progress = progressProvider.invoke();
                    float fraction = Math.max(Math.min(1.0f, progress) - 0.4f, 0.0f) * 5.0f / 3.0f;
                    float overshoot = RangeUtils.coerceIn(Math.abs(progress) - 1.0f, 0.0f, 2.0f);
                    float rotation = (0.4f * fraction + -0.25f + (overshoot - (float) Math.pow(overshoot, 2.0d) / 4.0f)) * 0.5f;
                    float startAngle = rotation * 360.0f;
                    float endAngle = (fraction * 0.8f + rotation) * 360.0f;
                    float scale = Math.min(1.0f, fraction);
                    ArrowParams arrowParams = new ArrowParams();
                    arrowParams.endAngle = endAngle;
                    arrowParams.progress = scale;
                    float alpha = ((Number) lazyValue.getValue()).floatValue();
                    long center = drawScope.getCenter();
                    CacheDrawScope drawContext = drawScope.getDrawContext();
                    long previousSize = drawContext.getSize();
                    drawContext.getCanvas().save();
                    try {
                        ((DrawTransform) drawContext.transform).rotate(rotation, center);
                        float radius = drawScope.toPx(5.5f);
                        ActionEvent arcBounds = RectFactory.fromCircle(drawScope.toPx(2.5f) / 2.0f + radius, SizeUtils.center(drawScope.getSize()));
                        DrawScope.drawArc(drawScope, color, startAngle, endAngle - startAngle, arcBounds.getTopLeft(), arcBounds.getSize(), alpha,
                                new StrokeStyle(drawScope.toPx(2.5f), 0.0f, 0, 0, 26), 768);
                        ArrowRenderer.drawArrow(drawScope, arrowPath, arcBounds, color, alpha, arrowParams);
                    } finally {
                        CanvasUtils.restore(drawContext, previousSize);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // The navigation branches share one pattern. A ScreenLambda tagged 0 to 3 is
                    // wrapped in a RouteSpec and pushed onto the router, and the pushed entry,
                    // cast to EventEntry, gets a NavigationRequest under the default screen key.
                    GameSessionController controller = (GameSessionController) this.captured1;
                    ScreenContext screenContext = (ScreenContext) this.captured2;
                    String screenName = (String) this.captured3;
                    ScreenRouter screenRouter = (ScreenRouter) obj;
                    ScreenLambda screenLambda = new ScreenLambda(controller, this.packedOffset, screenContext, screenName, 0);
                    screenRouter.getClass();
                    EventEntry entry = (EventEntry) screenRouter.push(new RouteSpec(screenLambda)).entry;
                    ScreenKey screenKey = ScreenKeys.defaultKey;
                    AuthFlowParams defaultParams = AuthDefaults.params;
                    AuthParams.Login defaultLogin = LoginDefaults.login;
                    AuthParams.Registration registration = RegistrationDefaults.registration;
                    // Cases 4 and 6 build a fresh Login with every flag false, null values and
                    // AGGREGATOR as the source, paired with the default registration; case 5 and
                    // the default branch use AuthDefaults.params as is.
                    AuthSource source = AuthSource.AGGREGATOR;
                    AuthParams.Login login = new AuthParams.Login(false, null, false, false, false, false, false, null,
                            source);
                    AuthFlowParams params = new AuthFlowParams(screenKey, login, registration);
                    entry.request = new NavigationRequest(true, screenKey, params);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    GameListViewModel viewModel = (GameListViewModel) this.captured1;
                    ScreenContext screenContext = (ScreenContext) this.captured2;
                    String screenName = (String) this.captured3;
                    ScreenRouter screenRouter2 = (ScreenRouter) obj;
                    ScreenLambda screenLambda = new ScreenLambda(viewModel, this.packedOffset, screenContext, screenName, 1);
                    screenRouter2.getClass();
                    EventEntry entry = (EventEntry) screenRouter2.push(new RouteSpec(screenLambda)).entry;
                    ScreenKey screenKey = ScreenKeys.defaultKey;
                    AuthFlowParams defaultParams = AuthDefaults.params;
                    entry.request = new NavigationRequest(true, screenKey, defaultParams);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    GamesViewModel2 gamesViewModel = (GamesViewModel2) this.captured1;
                    ScreenContext screenContext = (ScreenContext) this.captured2;
                    String screenName = (String) this.captured3;
                    ScreenRouter screenRouter3 = (ScreenRouter) obj;
                    ScreenLambda screenLambda = new ScreenLambda(gamesViewModel, this.packedOffset, screenContext, screenName, 2);
                    screenRouter3.getClass();
                    EventEntry entry = (EventEntry) screenRouter3.push(new RouteSpec(screenLambda)).entry;
                    ScreenKey screenKey = ScreenKeys.defaultKey;
                    AuthFlowParams defaultParams = AuthDefaults.params;
                    AuthParams.Login defaultLogin = LoginDefaults.login;
                    AuthParams.Registration registration = RegistrationDefaults.registration;
                    AuthSource source = AuthSource.AGGREGATOR;
                    AuthParams.Login login = new AuthParams.Login(false, null, false, false, false, false, false, null,
                            source);
                    AuthFlowParams params = new AuthFlowParams(screenKey, login, registration);
                    entry.request = new NavigationRequest(true, screenKey, params);
                    return Unit.INSTANCE;
                }
            default:
                {
                    TournamentsViewState tournamentsViewState = (TournamentsViewState) this.captured1;
                    ScreenContext screenContext = (ScreenContext) this.captured2;
                    String screenName = (String) this.captured3;
                    ScreenRouter screenRouter4 = (ScreenRouter) obj;
                    ScreenLambda screenLambda = new ScreenLambda(tournamentsViewState, this.packedOffset, screenContext, screenName, 3);
                    screenRouter4.getClass();
                    EventEntry entry = (EventEntry) screenRouter4.push(new RouteSpec(screenLambda)).entry;
                    ScreenKey screenKey = ScreenKeys.defaultKey;
                    AuthFlowParams defaultParams = AuthDefaults.params;
                    entry.request = new NavigationRequest(true, screenKey, defaultParams);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Used for the navigation branches: the view model, screen context and screen name become
     * captured1 to captured3, and i picks the branch.
     */
    public LambdaDispatcher2(ScreenViewModel viewModel, long j, ScreenContext screenContext, String str, int i) {
        this.caseIndex = i;
        this.captured1 = viewModel;
        this.packedOffset = j;
        this.captured2 = screenContext;
        this.captured3 = str;
    }

    /**
     * General form, in which the caller must choose i to match the runtime types of first, second
     * and third.
     */
    public LambdaDispatcher2(Object first, Object second, long packedOffset, Object third, int i) {
        this.caseIndex = i;
        this.captured1 = first;
        this.captured2 = second;
        this.packedOffset = packedOffset;
        this.captured3 = third;
    }

    /**
     * Fixes caseIndex to 2, the text-box branch, so the array, index holder and offset holder
     * always match that branch's casts.
     */
    public LambdaDispatcher2(long packedOffset, float[] array, Counter3 arrayStart, FloatRef topOffset) {
        this.caseIndex = 2;
        this.packedOffset = packedOffset;
        this.captured1 = array;
        this.captured2 = arrayStart;
        this.captured3 = topOffset;
    }
}
