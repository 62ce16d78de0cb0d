/*
 * Compose function for a task card. An outer box draws the background, shadow, clip, border and
 * fire image, fills the available size and runs the primary action when clicked. An inner padded
 * column stacks icon, title, timer, description, a spacer and an action button that runs the
 * secondary action. The changed bits let the body be skipped when no argument changed. A restart
 * handler lets the card recompose alone with the same arguments.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import com.xslots.client.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class TaskCardRenderer {
   static {
      int spacing = DpValues.BASE;
      SizeModifiers.size(Modifier.Companion, 300.0F, 210.0F);
   }

   public static final void taskCard(Modifier modifier, TaskUiModel model, Function2 onPrimaryActionClick, Function1 onSecondaryActionClick, Composer composer, int changed) {
      model.getClass();
      onPrimaryActionClick.getClass();
      onSecondaryActionClick.getClass();
      // The fixed key identifies this restart group; it must pair with the endRestartGroup call at
      // the end.
      composer.startRestartGroup(927074070);
      // collects which parameters changed since the last composition
      int dirty;
      // Each parameter has its own bit slot: modifier 6, model 48, primary 384, secondary 3072.
      // When the caller has not decided a slot, the composer is asked and the slot gets its
      // changed value (4, 32, 256, 2048) or its same value (2, 16, 128, 1024).
      if ((changed & 6) == 0) {
         dirty = (composer.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changed(model) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.changedInstance(onPrimaryActionClick) ? 256 : 128;
      }

      int flags = (changed & 3072) == 0 ? dirty | (composer.changedInstance(onSecondaryActionClick) ? 2048 : 1024) : dirty;
      // Mask 1171 covers bit 1 and the four same bits. The body is skipped only when all four
      // arguments report same and bit 1 is clear. Example: a new model sets 32 instead of 16, the
      // masked value becomes 1154, which is not 1170, so the card recomposes.
      if (composer.shouldExecute(flags & 1, (flags & 1171) != 1170)) {
         PainterRef fireBackground = ComposeSupport.loadPainter(R.drawable.ic_fire_background, composer);
         long backgroundColor = model.backgroundColor;
         TaskParams params = model.params;
         Modifier withBackground = TaskCardModifiers.background(backgroundColor, modifier);
         TaskCardType type = TaskCardType.DAILY;
         // Order matters: background, then shadow, then clip, then border, then the fire image,
         // all styled from model.params.
         Modifier decorated = TaskCardModifiers.image(TaskCardModifiers.border(ModifierOps.combine(TaskCardModifiers.shadow(withBackground, type, TaskCardModifiers.style(params)), TaskCardModifiers.CLIP), type, TaskCardModifiers.style(params), model.borderStyle), fireBackground, TaskCardModifiers.style(params));
         FillModifier fill = SizeModifiers.FILL;
         Modifier focusCleared = SupportUtils.clearFocusModifier(decorated.then(fill));
         int modelBits = flags & 112;
         // The remembered primary click is rebuilt when the primary callback or the model changed,
         // or when nothing has been remembered yet.
         int primaryChanged = ((flags & 896) == 256 ? 1 : 0) | (modelBits == 32 ? 1 : 0);
         Object primaryClick = composer.rememberedValue();
         EmptyMarker empty = RememberDefaults.EMPTY;
         if (primaryChanged != 0 || primaryClick == empty) {
            primaryClick = new PrimaryClickAction(onPrimaryActionClick, model, 0);
            composer.updateRememberedValue(primaryClick);
         }

         Modifier clickable = ClickableModifiers.clickable(focusCleared, false, null, (Function0) primaryClick, 15);
         LayoutPolicy boxPolicy = BoxLayouts.policy(Alignments.topStart, false);
         int boxHash = Long.hashCode(composer.compoundKeyHash);
         LocalsMap boxLocals = composer.currentLocals();
         Modifier boxModifier = ModifierMaterializer.materialize(composer, clickable);
         Defaults6.DEFAULTS.getClass();
         NodeConstructor constructor = GameRouteConstants.TAB_ONE;
         // Creates the box node on first composition and reuses it later; the setters below then
         // write its policy, locals, hash and modifier.
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeSetter setPolicy = GameRouteConstants.TAB_FIVE;
         ComposeSupport.set(composer, boxPolicy, setPolicy);
         NodeSetter setLocals = GameRouteConstants.TAB_FOUR;
         ComposeSupport.set(composer, boxLocals, setLocals);
         Integer boxHashValue = boxHash;
         NodeSetter setHash = GameRouteConstants.TAB_SIX;
         ComposeSupport.set(composer, boxHashValue, setHash);
         HashSetter hashUpdate = GameRouteConstants.TAB_SEVEN;
         ComposeSupport.applyHashUpdate(composer, hashUpdate);
         NodeSetter setModifier = GameRouteConstants.TAB_THREE;
         ComposeSupport.set(composer, boxModifier, setModifier);
         int spacing = DpValues.BASE;
         // The column takes the full size with 12 of padding on every side, stacked from the top
         // and centred horizontally.
         Modifier padded = ComposeUtils.padAll(fill, 12.0F);
         HorizontalAlign centerAlign = Alignments.centerHorizontally;
         ColumnPolicy columnPolicy = ColumnLayouts.policy(Arrangements.top, centerAlign, composer, 48);
         int columnHash = Long.hashCode(composer.compoundKeyHash);
         LocalsMap columnLocals = composer.currentLocals();
         Modifier columnModifier = ModifierMaterializer.materialize(composer, padded);
         composer.startNode();
         // Same create-or-reuse step as for the box, this time for the column nested inside it.
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ComposeSupport.set(composer, columnPolicy, setPolicy);
         ComposeSupport.set(composer, columnLocals, setLocals);
         ImageSrcAppender.updateHash(columnHash, composer, setHash, composer, hashUpdate);
         ComposeSupport.set(composer, columnModifier, setModifier);
         TaskCardParts.icon(model.icon, composer, 0);
         Modifier base = Modifier.Companion;
         ProcessingDispatcher.spacer(composer, SizeModifiers.height(base, 16.0F));
         TaskCardParts.title(model.title, model.titleColor, composer, 0);
         ProcessingDispatcher.spacer(composer, SizeModifiers.height(base, 16.0F));
         TaskCardParts.timer(model.timer, 1, composer, 48, 0);
         ProcessingDispatcher.spacer(composer, SizeModifiers.height(base, 8.0F));
         TaskDescriptionModel description = model.description;
         TaskCardParts.description(description.text, description.highlight, 3, composer, 384, 0);
         // This spacer is given BorderElement2(1.0F, true) instead of a fixed height and sits
         // between the description and the action.
         ProcessingDispatcher.spacer(composer, new BorderElement2(1.0F, true));
         ActionModel action = model.action;
         // The secondary click is rebuilt when the model or the secondary callback changed.
         int secondaryChanged = (modelBits == 32 ? 1 : 0) | ((flags & 7168) == 2048 ? 1 : 0);
         Object secondaryClick = composer.rememberedValue();
         if (secondaryChanged != 0 || secondaryClick == empty) {
            secondaryClick = new SecondaryClickAction(onSecondaryActionClick, model, 0);
            composer.updateRememberedValue(secondaryClick);
         }

         TaskCardParts.action(action, (Function0) secondaryClick, composer, 0);
         // The two endNode calls close the column and then the box, the reverse of the order in
         // which they were started.
         composer.endNode(true);
         composer.endNode(true);
      } else {
         // Nothing is emitted when skipped; the existing group is kept as it was.
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restarter keeps the original arguments and changed bits so this card can be
         // recomposed on its own.
         scope.handler = new TaskCardRestarter(modifier, model, onPrimaryActionClick, onSecondaryActionClick, changed, 0);
      }
   }
}
