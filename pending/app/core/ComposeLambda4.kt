/*
 * Draws one of two composable bodies, chosen by kind. Kind 0 passes color, a TextStyleSpec and a
 * remembered lambda around WidthContent(width) to ContentStyleProvider.provide. Kind 1 emits a
 * layout node by hand and provides a content color and the body text style to a ComposableLambda3
 * drawn inside that node. Each branch runs only if the composer's check allows it, and otherwise
 * skips to the group end.
 */
package app.core

import androidx.compose.runtime.Composer

class ComposeLambda4 : Function2<Composer, Int, Unit> {
    /**
     * Only the constructors set this: 0 for the TextStyleSpec one, 1 for the ComposableLambda3
     * one. invoke treats any value other than 0 as kind 1.
     */
    private val kind: Int
    private val width: Float
    private val color: Long
    /**
     * Typed Any because it holds either content type. The casts in invoke hold only because each
     * constructor pairs its kind with the matching content.
     */
    private val content: Any

    constructor(width: Float, color: Long, content: ComposableLambda3) : super() {
        this.kind = 1
        this.width = width
        this.color = color
        this.content = content
    }

    constructor(color: Long, content: TextStyleSpec, width: Float) : super() {
        this.kind = 0
        this.color = color
        this.content = content
        this.width = width
    }

    override fun invoke(composer2: Composer, i: Int) {
        when (kind) {
            0 -> {
                // The second argument is false only when the low two bits of i equal 2. When the
                // check fails, the group is skipped rather than run again.
                if (composer2.shouldExecute(i and 1, (i and 3) != 2)) {
                    ContentStyleProvider.provide(
                        color,
                        content as TextStyleSpec,
                        ComposableLambdas.rememberLambda(
                            -1767363041,
                            WidthContent(width),
                            composer2
                        ), composer2, 384
                    )
                } else {
                    composer2.skipToGroupEnd()
                }
            }
            else -> {
                if (composer2.shouldExecute(i and 1, (i and 3) != 2)) {
                    // The node's modifier is ModifierDefaults.empty, padded through
                    // TestPaddingHelper.padding with 40f and width, then clipped to
                    // ChipShapes.rounded.
                    val modifier = ComposeUtils.clip(
                        TestPaddingHelper.padding(
                            ModifierDefaults.empty,
                            40.0f, width, 8
                        ), ChipShapes.rounded
                    )
                    val composable = content as ComposableLambda3
                    val bitmap = BoxLayouts.measurePolicy(Alignments.topStart, false)
                    val keyHash = SharedUtils.compositeKeyHash(composer2)
                    val compositionScopeImpl = composer2.currentLocalMap()
                    val materializedModifier = AccessUtils.unreachable(composer2, modifier)
                    // This constructor is used only when the composer is inserting; otherwise the
                    // existing node is reused.
                    val uiAnimationsEnabledController = UiNodeSetters.constructor
                    // Emit the layout node: create it while inserting, otherwise reuse the existing one
                    composer2.startReusableNode()
                    if (composer2.inserting) {
                        composer2.createNode(uiAnimationsEnabledController)
                    } else {
                        composer2.useNode()
                    }
                    NodeUpdater.set(composer2, bitmap, UiNodeSetters.setMeasurePolicy)
                    NodeUpdater.set(composer2, compositionScopeImpl, UiNodeSetters.setLocalMap)
                    val setKeyHash = UiNodeSetters.setCompositeKeyHash
                    // The key hash is written only on insert or when it differs from the
                    // remembered value, so an unchanged node is not set again.
                    if (composer2.inserting || composer2.rememberedValue() != keyHash) {
                        CompositeKeyUpdater.apply(keyHash, composer2, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(
                        composer2,
                        materializedModifier,
                        UiNodeSetters.setModifier
                    )
                    val textStyle = ThemeValues.textStyle(TypographyKeys.body, composer2)
                    NetworkUtils.provide(
                        arrayOf(
                            ContentColorLocals.local.provides(ModelConfig(color)),
                            TextStyleLocals.local.provides(textStyle)
                        ), composable, composer2, 8
                    )
                    // Closes the node opened by startReusableNode, so the two calls must stay
                    // paired.
                    composer2.end(true)
                } else {
                    composer2.skipToGroupEnd()
                }
            }
        }
    }
}
