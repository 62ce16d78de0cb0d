/*
 * Composes a bottom sheet drag handle: a box node, centred by an alignment modifier, whose
 * caller-supplied content is wrapped in a tooltip host that shows the drag-handle description
 * string. DragHandleContent opens a restart group, then creates or reuses the box node and pushes
 * its measure policy, composition locals, key hash and modifier. It then remembers a tooltip
 * position provider and a visibility object and passes both to TooltipHost.show. When the composer
 * reports nothing to do, the body is skipped. In both branches a restart lambda capturing the
 * content and flags is registered if a restart scope exists.
 */
package app.core

import androidx.compose.runtime.Composer
import com.xslots.client.R

/** Bottom sheet drag handle: a centered box that shows [DragHandleContent]'s content inside a described tooltip. */
object BottomSheetDragHandle {

    val dragSpec: MotionSpec = AnimationSpecs.tween(300, 0, EasingCurve.standard, 2)

    fun DragHandleContent(content: ComposableContent, composer: Composer, i: Int) {
        composer.startRestartGroup(1033612924)
        // The body runs only when shouldExecute asks for it; otherwise the else branch skips to
        // the group end, so the content emitted last time stays in place.
        if (composer.shouldExecute(i and 1, (i and 19) != 18)) {
            val stringResource = ComposeResources.stringResource(R.string.m3c_bottom_sheet_drag_handle_description, composer)
            val measurePolicy = BoxLayout.measurePolicy(Alignments.topStart, false)
            val keyHash = CompositeKeys.currentHash(composer)
            val localMap = composer.currentLocalMap()
            val modifier = ModifierMaterializer.materialize(composer, AlignmentModifier(Alignments.center))
            composer.startReusableNode()
            // A node is created only while inserting; on recomposition the existing node is
            // reused, and the setters below update its properties.
            if (composer.inserting) {
                composer.createNode(UiNodeSetters.nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
            NodeUpdater.set(composer, localMap, UiNodeSetters.setLocalMap)
            val keyHashSetter = UiNodeSetters.setKeyHash
            // The key hash is written on first insertion or when the remembered value differs from
            // the current hash, so unchanged hashes cause no update.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                KeyHashUpdater.update(keyHash, composer, keyHash, keyHashSetter)
            }
            NodeUpdater.set(composer, modifier, UiNodeSetters.setModifier)
            val tooltipWidth = TooltipMetrics.width
            val tooltipShape = TooltipHost.defaultShape
            // Spacing is rounded to whole pixels through the current density, so the position
            // provider depends on density and not only on the constant.
            val spacing = (composer.consume(CompositionLocals.density) as ScreenDensity).roundToPx(4.0f)
            val spacingChanged = composer.changedInt(spacing)
            var positionProvider = composer.rememberedValue()
            val empty = ComposerMarkers.empty
            // The provider is reused across recompositions and rebuilt only when the rounded
            // spacing changed or nothing was stored yet (the empty marker).
            if (spacingChanged || positionProvider === empty) {
                positionProvider = TooltipPositionProvider(spacing)
                composer.updateRememberedValue(positionProvider)
            }
            val tooltipContent = ComposeResources.rememberLambda(2059851063, TextContent(stringResource, 1), composer)
            val mutex = TooltipMutex.shared
            // Visibility is rebuilt on first composition or when the shared mutex instance
            // changes, which keeps one visibility object per mutex.
            val stateChanged = composer.changedFlag(false) or composer.changedInstance(mutex)
            var visibility = composer.rememberedValue()
            if (stateChanged || visibility === empty) {
                visibility = TooltipVisibility(mutex)
                composer.updateRememberedValue(visibility)
            }
            TooltipHost.show(positionProvider as TooltipPositionProvider, tooltipContent, visibility as TooltipVisibility, null, false, content, composer, 100663344)
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        // A null scope means no restart is possible; otherwise the lambda lets this function
        // recompose alone with the same content and flags.
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope = RestartLambda(content, i, 3)
        }
    }
}
