/*
 * Renders one item of a lazy Compose list for the given index, with the kind fixed at construction
 * choosing the item layout. Kind 0 draws a country picker row. It shows optional "recommended" and
 * "other" section headers, decided by indices in the picker state read through a Lazy, then a
 * setting cell with a check mark and a short divider. Any other kind passes the task item, the
 * state cast to Function2 and onSelect to SettingsFlags.taskItem. Both paths build a change mask
 * from the composer and skip the body when shouldExecute says nothing relevant changed.
 */
package app.core;

import androidx.compose.ui.Modifier;
import kotlin.Lazy;
import com.xslots.client.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableBuilder implements QuadFunction {
  public final int kind;
  public final List items;
  public final Object state;
  public final Function1 onSelect;

  public ComposableBuilder(List list, Object state, Function1 onSelect, int kind) {
    this.kind = kind;
    this.items = list;
    this.state = state;
    this.onSelect = onSelect;
  }

  @Override // app.core.QuadFunction
  public final Object apply(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
    switch (this.kind) {
      case 0: {
        ItemScope itemScope = (ItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        ComposeContext composer = (ComposeContext) composerArg;
        int flags = ((Number) flagsArg).intValue();
        Lazy lazyValue = (Lazy) this.state;
        // Change mask: 4/2 for the item scope, 32/16 for the index.
        int dirty;
        // When neither bit of 6 is set, the caller gave no change state for the scope, so the
        // composer is asked directly.
        if ((flags & 6) == 0) {
          dirty = flags | (composer.changed(itemScope) ? 4 : 2);
        } else {
          dirty = flags;
        }
        if ((flags & 48) == 0) {
          dirty |= composer.changedInt(index) ? 32 : 16;
        }
        // The masked value equals 146 only when the scope is unchanged (2), the index is unchanged
        // (16), bit 128 is set and bit 1 is clear. For example, flags 128 with both checks
        // unchanged gives dirty 146, so shouldExecute gets false.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
          PickerEntry entry = (PickerEntry) this.items.get(index);
          // Every branch below opens and closes a group with a fixed key, even when the group is
          // empty, so the group sequence has the same shape whichever branch runs.
          composer.startGroup(-1101899080);
          // The headers are tied to stored indices, so each header appears only above the single
          // row whose index matches.
          boolean isFirstOther = ((PickerBottomSheetUiState) lazyValue.getValue()).firstOtherIndex == index;
          if (((PickerBottomSheetUiState) lazyValue.getValue()).firstRecommendIndex == index) {
            composer.startGroup(-1101783823);
            SectionTitle.show(null, BaseViewHolderItem.getString(R.string.recommended, composer), null, 0L, null, composer, 48);
            composer.endGroup(false);
          } else {
            composer.startGroup(-1101591623);
            composer.endGroup(false);
          }
          // The "other" header and its 16-unit spacer appear only when recommended items exist. A
          // list without recommendations gets no "other" header.
          if (isFirstOther && ((PickerBottomSheetUiState) lazyValue.getValue()).hasRecommendItems) {
            composer.startGroup(-1101521997);
            ComposeHelper.spacer(null, 16.0f, 0L, composer, 0, 5);
            SectionTitle.show(null, BaseViewHolderItem.getString(R.string.other, composer), null, 0L, null, composer, 48);
            composer.endGroup(false);
          } else {
            composer.startGroup(-1101270215);
            composer.endGroup(false);
          }
          // An entry that is not a CountryOption draws nothing, but still gets an empty group.
          if (entry instanceof CountryOption) {
            composer.startGroup(-1101166148);
            Modifier modifierPadSymmetricWithDefaults = ComposeUtils.padSymmetricWithDefaults(Modifier.Companion, 16.0f, 0.0f, 2);
            CountryOption option = (CountryOption) entry;
            SettingCellModel cellModel = new SettingCellModel(new TextLabel(option.name, null), null, new CheckMark(option.id == ((PickerBottomSheetUiState) lazyValue.getValue()).countryId), null, null, false, 506);
            Function1 function1 = this.onSelect;
            boolean changed = composer.changed(function1) | composer.changedInstance(entry);
            Object remembered = composer.rememberedValue();
            ComponentTimer componentTimer = SharedExecutorHolder.pool;
            // Each click lambda is remembered. It is rebuilt only when onSelect or the entry
            // instance changed, or when the slot holds the SharedExecutorHolder.pool marker, which
            // means nothing is stored yet. The two remembered reads must stay in this order
            // because the slots are read in call order.
            if (changed || remembered == componentTimer) {
              remembered = new CallbackInvoker2(function1, option, 0);
              composer.updateRememberedValue(remembered);
            }
            Function0 function0 = (Function0) remembered;
            boolean changed2 = composer.changed(function1);
            boolean changedAny = composer.changedInstance(entry) | changed2;
            Object remembered2 = composer.rememberedValue();
            if (changedAny || remembered2 == componentTimer) {
              // The second lambda wraps the same option with variant 1 of CallbackInvoker2; both
              // lambdas go to SettingCell.
              remembered2 = new CallbackInvoker2(function1, option, 1);
              composer.updateRememberedValue(remembered2);
            }
            ComposeUtils.SettingCell(modifierPadSymmetricWithDefaults, cellModel, false, function0, (Function0) remembered2, composer, 0, 172);
            SettingsFlags.divider(null, DividerSize.SHORT, DividerStyle.DEFAULT, 0L, composer, 432, 9);
            composer.endGroup(false);
          } else {
            composer.startGroup(-1100067849);
            composer.endGroup(false);
          }
          composer.endGroup(false);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      default: {
        ItemScope itemScope = (ItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        ComposeContext composer = (ComposeContext) composerArg;
        int flags = ((Number) flagsArg).intValue();
        int dirty;
        if ((flags & 6) == 0) {
          dirty = flags | (composer.changed(itemScope) ? 4 : 2);
        } else {
          dirty = flags;
        }
        if ((flags & 48) == 0) {
          dirty |= composer.changedInt(index) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
          // In this kind, items holds TaskUiModel entries and state holds the Function2 that
          // taskItem receives.
          TaskUiModel taskUiModel = (TaskUiModel) this.items.get(index);
          composer.startGroup(-1266227625);
          SettingsFlags.taskItem(taskUiModel, (Function2) this.state, this.onSelect, composer, 0);
          composer.endGroup(false);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
    }
  }
}
