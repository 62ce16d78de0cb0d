/*
 * Handles Android view clicks for many list items and widgets with one listener class. kind picks
 * a switch branch, which casts target and data to the types that branch expects and then forwards
 * the click. Most branches call a callback held by one object, passing an id, model or type taken
 * from the other. A few toggle view state, send a chat message or start a coroutine. The casts
 * follow kind alone, so a handler built with a kind and mismatched objects fails with
 * ClassCastException on its first click.
 */
package app.core;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.coroutines.CoroutineContext;
import androidx.lifecycle.ViewModelKt;
import app.core.a54;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.evvelio.african_roulette.presentation.views.AfricanRouletteCell;
import com.evvelio.aggregator.impl.category.presentation.models.ProviderUIModel;
import com.evvelio.casino.data.model.result.AggregatorProvider;
import com.xslots.client.R;

import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.galtalin.core.presentation.views.cards.LuckyCardButton;
import org.galtalin.uikit.components.accordion.DsAccordion;
import org.galtalin.uikit.components.chips.Chip;
import org.galtalin.uikit.components.chips.ChipGroup;
import org.galtalin.uikit.components.chips.DsChip;
import org.galtalin.uikit.components.chips.DsChipGroup;
import org.galtalin.uikit.components.password_requirement.DsBulletList;
import org.galtalin.uikit.components.password_requirement.DsPasswordRequirement;
import org.galtalin.uikit.components.text_field.end.TextFieldEndChevron;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 28 each have their own case, and any other value,
     * negative included, falls to the default branch.
     */
    public final int kind;
    /**
     * target and data are stored untyped, and their required types change with kind; for example,
     * kind 0 needs a callback and a bound view holder.
     */
    public final Object target;
    public final Object data;

    public ClickHandler(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // 0 equals View.VISIBLE, and only kind 16 uses it, when it shows the bullet list.
        int visibility = 0;
        Object dataRef = data;
        Object targetRef = this.target;
        switch (kind) {
            // Kinds 0, 1, 4, 10, 21, 25 and 28 read the item from the adapter-delegate view holder
            // at click time, so the value sent comes from the item bound when clicked.
            case 0:
                {
                    ((ActionHandler2) targetRef).invoke(((ActionItemModel) ((AdapterDelegateViewBindingViewHolder) dataRef).getItem()).id);
                    return;
                }
            case 1:
                {
                    ((EventDispatcher3) targetRef).invoke(((EventItemModel) ((AdapterDelegateViewBindingViewHolder) dataRef).getItem()).id);
                    return;
                }
            // Kinds 2, 7, 18, 19, 27 and the default branch cast holder.itemListener to the
            // Function arity they call, so the stored listener must have that arity.
            case 2:
                {
                    BonusViewHolder2 holder = (BonusViewHolder2) targetRef;
                    BetModel bet = (BetModel) dataRef;
                    ((Function1) holder.itemListener).invoke(bet);
                    return;
                }
            case 3:
                {
                    AfricanRouletteCell cell = (AfricanRouletteCell) targetRef;
                    BetBadgeType badgeType = (BetBadgeType) dataRef;
                    cell.onCellClick.invoke(badgeType);
                    return;
                }
            case 4:
                {
                    ((ErrorHandlerFunction) targetRef).invoke(((AttachedImageUiItem) ((AdapterDelegateViewBindingViewHolder) dataRef).getItem()).path);
                    return;
                }
            case 5:
                {
                    ((Function1) targetRef).invoke(((DatePeriodUiModel) dataRef).type);
                    return;
                }
            case 6:
                {
                    ((Function1) targetRef).invoke(((ChipModel) dataRef).type);
                    return;
                }
            case 7:
                {
                    BonusViewHolder2 holder = (BonusViewHolder2) targetRef;
                    BannerModel banner = (BannerModel) dataRef;
                    ((Function1) holder.itemListener).invoke(banner);
                    return;
                }
            case 8:
                {
                    ProviderHeaderAdapter adapter = (ProviderHeaderAdapter) targetRef;
                    ProviderBonusesUiModel providerModel = (ProviderBonusesUiModel) dataRef;
                    adapter.onItemClick.invoke(providerModel.provider);
                    return;
                }
            case 9:
                {
                    ItemCaseLambda lambda = (ItemCaseLambda) targetRef;
                    BonusGameNameModel gameModel = (BonusGameNameModel) dataRef;
                    // Passes two arguments: the result of SharedUtils.getFileSize for the game's
                    // type, and the game's bonus model.
                    lambda.dispatcher.invoke(SharedUtils.getFileSize(gameModel.type), gameModel.bonusModel);
                    return;
                }
            case 10:
                {
                    ((SecurityScreenActionHandler) targetRef).invoke(((ChipActionItem) ((AdapterDelegateViewBindingViewHolder) dataRef).getItem()).id);
                    return;
                }
            case 11:
                // Chip selection goes to the group's static handler, which also receives the
                // clicked view.
                ChipGroup.onChipClick((ChipGroup) targetRef, (Chip) dataRef, view);
                return;
            case 12:
                {
                    ItemCaseLambda lambda = (ItemCaseLambda) targetRef;
                    BonusType bonusType = (BonusType) dataRef;
                    // A case index of -1 drops the click without calling the dispatcher.
                    int caseIndex = lambda.getCaseIndex();
                    if (caseIndex != -1) {
                        ((DispatchFunction2) lambda.dispatcher).invoke(bonusType, caseIndex);
                    }
                    return;
                }
            case 13:
                {
                    ConsultantChatFragment fragment = (ConsultantChatFragment) targetRef;
                    ConsultantChatInputBinding inputBinding = (ConsultantChatInputBinding) dataRef;
                    ConsultantChatFragment.Companion companion = ConsultantChatFragment.Companion;
                    ConsultantChatViewModel viewModel = fragment.getViewModel();
                    TextInputEditText input = inputBinding.binding;
                    String text = String.valueOf(input.getText());
                    Date date = new Date();
                    MessageSender sender = MessageSender.USER;
                    // Starts as a plain text message from the user; the selected attachment source
                    // below may replace it.
                    UploadingFileState message = new TextMessage(text, sender, date);
                    kotlinx.coroutines.Job job = viewModel.sendJob;
                    // Any earlier send still running is cancelled first, so it does not continue
                    // next to the new one.
                    if (job != null) {
                        job.cancel(null);
                    }
                    ImagesSource value = (ImagesSource) viewModel.imageSourceFlow.getValue();
                    // Selected images or files turn the message into a FileAttachment with the
                    // same text and timestamp. For FilesSource, the files are first passed through
                    // kotlin.collections.a_2.c.
                    if (value instanceof Images) {
                        message = new FileAttachment(text, ((Images) value).files, date);
                    } else if (value instanceof FilesSource) {
                        message = new FileAttachment(text, kotlin.collections.a_2.c(((FilesSource) value).files), date);
                    }
                    viewModel.sendMessage(message, new ActionCallable(viewModel, 0));
                    // The input is cleared only when the progress bar reads 0; at any other value
                    // the typed text stays.
                    if (fragment.getBinding().progressBar.getProgress() == 0) {
                        input.setText("");
                    }
                    return;
                }
            case 14:
                {
                    TextFieldEndChevron chevron = (TextFieldEndChevron) targetRef;
                    Function1 function = (Function1) dataRef;
                    // An expandedState of 0 expands the chevron and any other value collapses it.
                    // Each path gets a ChevronAction with the same function and chevron, differing
                    // only by 0 for expand and 1 for collapse.
                    if (chevron.expandedState == 0) {
                        chevron.expand(new ChevronAction(function, chevron, 0));
                    } else {
                        chevron.collapse(new ChevronAction(function, chevron, 1));
                    }
                    return;
                }
            case 15:
                DsChipGroup.onChipClick((DsChipGroup) targetRef, (DsChip) dataRef, view);
                return;
            case 16:
                {
                    View.OnClickListener listener = (View.OnClickListener) targetRef;
                    DsPasswordRequirement requirement = (DsPasswordRequirement) dataRef;
                    BonusInfoBinding binding = requirement.binding;
                    // The outside listener, when present, runs before the accordion changes.
                    if (listener != null) {
                        int state = DsPasswordRequirement.DEFAULT_STATE;
                        listener.onClick(view);
                    }
                    // expanded is read before toggling. Example: if it is true, the accordion
                    // becomes false and the bullet list gets 8 (View.GONE); if it is false, the
                    // accordion becomes true and the list gets 0 (View.VISIBLE). A requirement
                    // that is not expandable skips both changes.
                    boolean expanded = ((DsAccordion) binding.accordion).getExpanded();
                    boolean toggled = !expanded;
                    if (requirement.expandable) {
                        ((DsAccordion) binding.accordion).setExpanded(toggled);
                        ((DsBulletList) binding.bulletList).setVisibility(expanded ? 8 : visibility);
                    }
                    return;
                }
            case 17:
                {
                    ProviderHeaderAdapter adapter = (ProviderHeaderAdapter) targetRef;
                    ProviderUIModel model = (ProviderUIModel) dataRef;
                    adapter.onItemClick.invoke(model);
                    return;
                }
            case 18:
                {
                    BonusViewHolder2 holder = (BonusViewHolder2) targetRef;
                    LabelHolder label = (LabelHolder) dataRef;
                    ((Function2) holder.itemListener).invoke(label.index, label.label);
                    return;
                }
            case 19:
                {
                    BonusViewHolder2 holder = (BonusViewHolder2) targetRef;
                    GameForCraftingBonusesModel game = (GameForCraftingBonusesModel) dataRef;
                    ((Function1) holder.itemListener).invoke(game);
                    return;
                }
            case 20:
                {
                    List list = (List) targetRef;
                    CashbackSelectorFragment fragment = (CashbackSelectorFragment) dataRef;
                    RulesTag rulesTag = CashbackSelectorFragment.rulesTag;
                    // Exactly two games must be chosen. Any other count shows the slots error
                    // toast with duration 1 (Toast.LENGTH_LONG), and no coroutine starts.
                    if (list.size() != 2) {
                        Context context = fragment.requireContext();
                        Toast.makeText(context, context.getString(R.string.add_games_error_slots), 1).show();
                    } else {
                        SettingsViewModel viewModel = fragment.getViewModel();
                        // With two games, the work runs in the view model's scope on the router's
                        // io context, and the chosen list goes to the coroutine state machine.
                        a54 scope = ViewModelKt.getViewModelScope(viewModel);
                        CoroutineContext context2 = viewModel.router.io();
                        CoroutineLauncher.launchSafely(scope, new LoadSettingsAction(viewModel, 1), null, context2, new CoroutineStateMachine(viewModel, list, null, 6), 10);
                    }
                    return;
                }
            case 21:
                {
                    ((WebAppCallbackHandler) targetRef).invoke(((WebAppEvent) ((AdapterDelegateViewBindingViewHolder) dataRef).getItem()).switchId);
                    return;
                }
            case 22:
                {
                    ProviderHeaderAdapter adapter = (ProviderHeaderAdapter) targetRef;
                    AggregatorProvider provider = (AggregatorProvider) dataRef;
                    adapter.onItemClick.invoke(provider);
                    return;
                }
            case 23:
                {
                    View.OnClickListener listener = (View.OnClickListener) targetRef;
                    LuckyCardButton button = (LuckyCardButton) dataRef;
                    int[] stateSet = LuckyCardButton.CHECKED_STATE_SET;
                    // The wrapped listener receives the button itself, not the clicked view.
                    listener.onClick(button);
                    return;
                }
            case 24:
                {
                    ActionCardViewHolder holder = (ActionCardViewHolder) targetRef;
                    ActionEvent2 event = (ActionEvent2) dataRef;
                    holder.onCopyClick.invoke(event);
                    return;
                }
            case 25:
                {
                    LambdaDispatcher dispatcher = (LambdaDispatcher) targetRef;
                    AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) dataRef;
                    dispatcher.invoke(((ItemPair) holder.getItem()).first, ((ItemPair) holder.getItem()).second);
                    return;
                }
            case 26:
                {
                    Callback2 callback = (Callback2) targetRef;
                    String s = (String) dataRef;
                    GameType gameType = GameType.Game;
                    ((HomeSlotsViewModel) callback).onOpenAllGames(s);
                    return;
                }
            case 27:
                {
                    AggregatorProvider provider = (AggregatorProvider) targetRef;
                    BonusViewHolder2 holder = (BonusViewHolder2) dataRef;
                    // Flips the provider's isChosen in place and passes the new value on. Example:
                    // false becomes true and setActive(true) runs, then the no-argument listener
                    // is notified.
                    holder.setActive(provider.isChosen ^= true);
                    ((Function0) holder.itemListener).invoke();
                    return;
                }
            case 28:
                {
                    ((ItemClickFunction) targetRef).invoke(((AdapterDelegateViewBindingViewHolder) dataRef).getItem());
                    return;
                }
            default:
                {
                    SecuritySettingsItem item = (SecuritySettingsItem) targetRef;
                    BonusViewHolder2 holder = (BonusViewHolder2) dataRef;
                    // Only settings with switchEnabled forward their settingType; clicks on other
                    // settings do nothing.
                    if (item.switchEnabled) {
                        ((Function1) holder.itemListener).invoke(item.settingType);
                    }
                    return;
                }
        }
    }
}
