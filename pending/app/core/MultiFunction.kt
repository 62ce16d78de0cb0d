/*
 * A single callable type holds five untyped slots and an integer kind, and each call casts those
 * slots to the types one of seven branches needs and runs that branch on the argument. Kinds 0 to
 * 5 have their own branches: updating editor state, moving to an SMS confirmation screen, loading
 * a card image with a fallback, posting a notification, animating a scroll item, and wiring three
 * bind callbacks on a list holder. Any other kind, including the 6 set by the first secondary
 * constructor, draws a vertical cursor line. Each branch depends on the slots having been filled
 * with the types it casts to.
 */
package app.core

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import kotlin.math.floor
import kotlin.math.rint
import org.galtalin.security.impl.navigation.impl.ChangePhoneNumberScreen
import org.galtalin.security.impl.navigation.impl.SendConfirmationSMSScreen
import org.galtalin.uikit_web_games.game_collection_section.WebGamesGameCollectionSection

/**
 * The primary constructor takes its slots in the order third, first, second, fourth, fifth, then
 * kind, so callers passing arguments by position must follow that order. A slot holding the wrong
 * type for the chosen kind fails with a ClassCastException on the first call.
 */
class MultiFunction(
    val third: Any?,
    val first: Any?,
    val second: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Fixes kind at 6, which has no branch of its own, so every call goes to the cursor-drawing
     * else branch. Each argument lands in the slot with its own name.
     */
    constructor(
        first: DrawContext,
        second: IndexConverter,
        third: TextFieldValue,
        fourth: CollectionState,
        fifth: StrokeStyler,
    ) : this(third, first, second, fourth, fifth, 6)

    /**
     * Fixes kind at 2, the card image branch, and keeps the two callbacks in the fourth and fifth
     * slots that the branch reads.
     */
    constructor(
        third: CardLoadHelper,
        first: CardActions,
        second: CardActions?,
        fifth: (Any?) -> Any?,
        fourth: (Any?) -> Any?,
    ) : this(third, first, second, fourth, fifth, 2)

    /**
     * Most branches return Unit. Kind 2 returns the result of loading into the view, or null when
     * the image type is unsupported. Kind 4 returns whether a scroll item was found.
     */
    override fun invoke(target: Any?): Any? {
        when (kind) {
            0 -> {
                val textFieldValue = third as TextFieldValue
                val holder = first as ConfigHolder2
                val imeOptions = second as ImeOptions
                val replyBinding = fourth as ReplyBindingLambda
                val callback = fifth as (Any?) -> Any?
                val state = target as ViewModelState
                // Selection manager and editor are copied from the node each time, so a missing
                // node sets both to null rather than keeping older values.
                val modifierNode = holder.modifierNode
                state.textFieldValue = textFieldValue
                state.imeOptions = imeOptions
                state.replyBinding = replyBinding
                state.callback = callback
                state.selectionManager = modifierNode?.selectionManager
                state.editor = modifierNode?.editor
                // Starts as null so that state.result is cleared whenever there is no modifier
                // node to fetch from.
                var result: Result2? = null
                if (modifierNode != null) result = CoroutineUtils.fetchResult(
                    modifierNode,
                    Key3.KEY
                ) as Result2
                state.result = result
                return Unit
            }

            1 -> {
                val viewModel = third as CaptchaViewModel
                val text = first as String
                val token = second as TemporaryToken
                val items = fourth as List<*>
                val extraText = fifth as String
                val router = target as ScreenRouter
                // The phone type picks the integer code passed to the confirmation (11, 2, or 0
                // for any other type), and it is also handed to the change-phone screen.
                val phoneType = viewModel.phoneType
                val confirmation = ChangePhoneConfirmation(
                    text,
                    token,
                    when (phoneType) {
                        is PhoneTypeMobile -> {
                            11
                        }

                        is ChangeActivationFromSecurity -> {
                            2
                        }

                        else -> {
                            0
                        }
                    },
                    items,
                    extraText,
                    ChangePhoneNumberScreen(phoneType)
                )
                // replaceWith swaps the current screen for the SMS step rather than adding a new
                // one on top.
                router.replaceWith(SendConfirmationSMSScreen(confirmation))
                return Unit
            }

            2 -> {
                val helper = third as CardLoadHelper
                val image = first as CardActions
                val fallbackImage = second as CardActions?
                val callback = fifth as (Any?) -> Any?
                val otherCallback = fourth as (Any?) -> Any?
                val context = target as Context
                // The view is hidden with visibility 8 only when the image is a placeholder and
                // there is no fallback. In every other case it is set to 0 before loading starts.
                val imageView = helper.imageView
                imageView.visibility =
                    if (image.isPlaceholder() && fallbackImage == null) 8 else 0
                val requestManager: GlideRequestManager =
                    com.bumptech.glide.a_2.b(context).d(context)
                // Images come from three sources: a resource id, a card source, or a ready
                // drawable. The two drawable paths apply the FOR_DRAWABLES strategy to their own
                // request.
                val isDrawableRef = image is DrawableRef
                val drawableStrategy = ImageScale.FOR_DRAWABLES
                val builder: RequestOptions2
                if (isDrawableRef) {
                    val drawable = imageView.context
                        .getDrawable((image as DrawableRef).resId)
                    builder = requestManager.`as`(Drawable::class.java).load(drawable)
                        .apply(RequestOptions().setDiskCacheStrategy(drawableStrategy))
                } else if (image is CardData) {
                    builder = requestManager.load((image as CardData).source)
                } else {
                    // An image of any other type is reported and nothing is loaded into the view.
                    if (image !is DrawableIcon) {
                        ErrorReporter.report()
                        return null
                    }
                    val iconDrawable = (image as DrawableIcon).drawable
                    builder = requestManager.`as`(Drawable::class.java).load(iconDrawable)
                        .apply(RequestOptions().setDiskCacheStrategy(drawableStrategy))
                }
                val withStrategy = builder.setDiskCacheStrategy(ImageScale.DEFAULT)
                var glideBuilder = withStrategy as GlideBuilder
                // Only DrawableRef and DrawableIcon fallbacks are applied. A null fallback, or one
                // of another type, leaves the request without one.
                if (fallbackImage is DrawableRef) {
                    val fallbackRes = (fallbackImage as DrawableRef).resId
                    // A zero resource id falls back to a transparent drawable.
                    val withFallback = glideBuilder.setFallback(
                        if (fallbackRes != 0) imageView.context.getDrawable(fallbackRes) else ColorDrawable(
                            0
                        )
                    )
                    glideBuilder = withFallback as GlideBuilder
                } else if (fallbackImage is DrawableIcon) {
                    val withFallback = glideBuilder.setFallback((fallbackImage as DrawableIcon).drawable)
                    glideBuilder = withFallback as GlideBuilder
                }
                // The listener gets the overlay and both callbacks, so it can react to the load
                // outcome before the result is placed into the view.
                return glideBuilder.addListener(
                    ImageTarget2(
                        imageView,
                        helper.overlay,
                        callback,
                        otherCallback
                    )
                ).into(imageView)
            }

            3 -> {
                val handler = third as MessagingServiceHandler
                val intent = first as Intent
                val title = second as String
                val text = fourth as String
                val shareText = fifth as ShareText
                val bitmap = target as Bitmap
                // The channel id comes from the handler config. The share text is passed twice:
                // once through CloseableUtils.extractText and once as its plain toString form.
                NotificationHelper.show(
                    handler.config.channelId(),
                    intent,
                    title,
                    text,
                    CloseableUtils.extractText(shareText),
                    bitmap,
                    shareText.toString(),
                    0,
                    null,
                    928
                )
                return Unit
            }

            4 -> {
                val scroller = third as ItemScroller
                val itemRef = first as ObjectWrapper
                val offsetRef = second as FloatRef
                val producer = fourth as Producer
                val changedRef = fifth as BoolRef
                val floatValue = target as Float
                // When no item is found for the scroller key, no animation starts and none of the
                // three refs is touched.
                val item = ItemScroller.findItem(scroller.key)
                if (item != null) {
                    val channel = scroller.channel
                    val duration = item.duration
                    val packedOffset = item.packed
                    // Upper 32 bits hold the x offset, lower 32 bits the y offset.
                    val horizontal = Float.fromBits((packedOffset shr 32).toInt())
                    (channel.xAnimation as Animatable2).animate(horizontal, duration)
                    // For example, a packed value of 0x40400000_40A00000 gives 3.0f horizontally
                    // and 5.0f vertically. Both axes animate over the item's duration.
                    val vertical = Float.fromBits((packedOffset and 0xFFFFFFFFL).toInt())
                    (channel.yAnimation as Animatable2).animate(vertical, duration)
                    // The merged list is written back to itemRef, so later calls build on it, and
                    // its packed value supplies the new offset.
                    val updated = (itemRef.value as ItemList2).merge(item)
                    itemRef.value = updated
                    offsetRef.value = producer.scale(producer.unpack(updated.packed))
                    // changedRef becomes true unless the new offset minus the incoming float
                    // counts as zero by EnumValues.isZero.
                    changedRef.value = !EnumValues.isZero(offsetRef.value - floatValue)
                }
                return item != null
            }

            5 -> {
                val options = third as ScheduleOptions
                val key = first as String
                val callback = second as Callback2
                val config = fourth as Config2
                val collector = fifth as ScrollFlowCollector
                val holder = target as AdapterDelegateViewBindingViewHolder<*, *>
                // The wrapper starts at 0 and is shared only with the later-bind callback, so
                // state kept in it lasts across that callback's runs for this holder.
                val wrapper = ObjectWrapper(0)
                // One version checker, built from the options and two holder actions (10 and 11),
                // is shared by the later and last callbacks.
                val versionChecker = VersionChecker(
                    options,
                    BindingAction(holder, 10),
                    BindingAction(holder, 11)
                )
                // The holder item must be a WebGamesSectionHolder; its second value may be null
                // and is passed on as is.
                val webGamesGameCollectionSection: WebGamesGameCollectionSection? =
                    (holder.item as WebGamesSectionHolder).second
                // All three callbacks are registered on the holder in a fixed order (bind, later,
                // last), each capturing the same section, key and options.
                holder.onBind(
                    ResumableLambda(
                        webGamesGameCollectionSection,
                        holder,
                        key,
                        callback
                    )
                )
                holder.onBindLater(
                    BindingCallback(
                        versionChecker,
                        holder,
                        options,
                        webGamesGameCollectionSection,
                        config,
                        wrapper,
                        key,
                        collector
                    )
                )
                holder.onBindLast(
                    ScheduleBinder(
                        options,
                        versionChecker,
                        webGamesGameCollectionSection,
                        config,
                        holder,
                        0
                    )
                )
                return Unit
            }

            else -> {
                val drawContext = first as DrawContext
                val converter = second as IndexConverter
                val textFieldValue = third as TextFieldValue
                val state = fourth as CollectionState
                val styler = fifth as StrokeStyler
                val scope = target as DrawScope
                // prepare runs before the layer is read, and it runs even when density is zero and
                // nothing gets drawn.
                scope.prepare()
                val layer = scope.layer
                val density = drawContext.scale.density()
                // A zero density skips all drawing.
                if (density != 0.0f) {
                    val selection = textFieldValue.selection
                    val rangeDefault = TextRange.zeroInt
                    // Only the upper 32 bits of the packed selection, its start, are mapped to a
                    // layout index. Without a clamper the line uses an all-zero rect.
                    val index = converter.fromIndex((selection shr 32).toInt())
                    val clamper = state.getClamper()
                    val rect: ActionEvent
                    if (clamper != null) {
                        rect = clamper.viewport.rectAt(index)
                    } else {
                        rect = ActionEvent(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    // The width is scope.toPx(2.0f) rounded down, and never less than 1. For
                    // example, 5.5 px becomes 5 and 0.75 px becomes 1.
                    var strokeWidth = floor(scope.toPx(2.0f).toDouble()).toFloat()
                    if (strokeWidth < 1.0f) strokeWidth = 1.0f
                    val left = rect.left
                    val halfWidth = strokeWidth / 2.0f
                    // x is kept within half a stroke of both layer edges. The lower bound is
                    // checked last, so it wins when the layer is narrower than the stroke.
                    var x = left + halfWidth
                    val maxX = Float.fromBits((layer.packedSize() shr 32).toInt()) - halfWidth
                    if (x > maxX) x = maxX
                    if (x < halfWidth) x = halfWidth
                    // Odd stroke widths are centred on a half pixel to stay crisp.
                    val lineX: Float
                    // With width 5, x = 10.3 gives 10.5. With width 4, x = 10.6 rounds to 11.
                    if (strokeWidth.toInt() % 2 == 1) {
                        lineX = 0.5f + floor(x.toDouble()).toFloat()
                    } else {
                        lineX = rint(x.toDouble()).toFloat()
                    }
                    val top = rect.top
                    // Start and end points are packed like the scroll offsets: x bits in the upper
                    // 32 bits, y bits in the lower 32.
                    val start =
                        (lineX.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xFFFFFFFFL)
                    val bottom = rect.bottom
                    val end =
                        (lineX.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xFFFFFFFFL)
                    val canvas = layer.drawParams.canvas
                    var paint = layer.paint
                    // The paint is created once and stored on the layer, so later draws reuse it
                    // with anti-aliasing already set.
                    if (paint == null) {
                        paint = PaintFactory.create()
                        paint.setAntiAliasMode(1)
                        layer.paint = paint
                    }
                    val nativePaint: Paint = paint.nativePaint as Paint
                    // The styler sets colour from density and layer size first. The lines after it
                    // then clear any shader and force the stroke settings, so those settings
                    // always end up the same.
                    styler.applyStyle(density, layer.packedSize(), paint)
                    if (paint.shader != null) paint.setShader(null as Shader?)
                    if (paint.style != 3) paint.setStyle(3)
                    // Each property is set only when it differs from the current value, which
                    // avoids redundant setter calls on the reused paint.
                    if (nativePaint.strokeWidth != strokeWidth) paint.setStrokeWidth(strokeWidth)
                    if (nativePaint.strokeMiter != 4.0f) nativePaint.strokeMiter = 4.0f
                    if (paint.cap() != 0) paint.setStrokeCap(0)
                    if (paint.join() != 0) paint.setStrokeJoin(0)
                    if (!nativePaint.isFilterBitmap) paint.setFilterQuality(1)
                    canvas.drawLine(start, end, paint)
                }
                return Unit
            }
        }
    }
}
