/*
 * One Function1 that switches on caseId to run one of many unrelated callbacks. The constructor
 * captures two objects whose types depend on the case, and invoke casts them and its single
 * argument to match. The cases cover a credential sign-in launch, database inserts and a currency
 * query, and listeners for checkable cells, rows, tiles and list items. They also cover layout
 * after a domino view, drag scrolling, cell taps in two games, design-system attributes and
 * clicks, chip selection, navigation bar search, indicator drawing, listener removal, state
 * restoration and navigation to a provider's games. Any throwable raised by a case leaves invoke
 * unchanged.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;
import androidx.fragment.app.Fragment;

import com.evvelio.aggregator.impl.category.presentation.models.ProviderUIModel;
import com.evvelio.eastern_nights.presentation.views.EasternNightsCellGameView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import okhttp3.internal.cache.DiskLruCache;

import org.melvorix.slots.navigation.GamesByProviderScreen;
import org.galtalin.domino.presentation.views.DominoHandView;
import org.galtalin.dragons_gold.presentation.views.DragonsGoldCellGameView;
import org.galtalin.uikit.components.accordion.DsAccordion;
import org.galtalin.uikit.components.account_selection.DsAccountSelection;
import org.galtalin.uikit.components.buttons.DsButton;
import org.galtalin.uikit.components.lottie_empty.DsLottieEmpty;
import org.galtalin.uikit.components.navigation_bar.DsNavigationBar;
import org.galtalin.uikit.components.search_field.DsSearchField;
import org.galtalin.uikit.components.text_field.DsTextField;

public final class ClickAdapter implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch of invoke: values 0 to 28 each have their own case, and any other value
     * falls to the default provider-navigation branch.
     */
    public final int caseId;
    /**
     * First captured object; its runtime type is fixed by caseId, for example a CancellationSignal
     * in case 0, a DAO in cases 1 and 11, or a listener in cases 3 to 10.
     */
    public final Object capturedFirst;
    /**
     * Second captured object, also typed by caseId, for example the SignInController in case 0 or
     * the checkable view whose item is reported in cases 3 to 10.
     */
    public final Object capturedSecond;

    public ClickAdapter(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.capturedFirst = obj;
        this.capturedSecond = obj2;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            int caseId = this.caseId;
            // 8 is the value of View.GONE; case 23 uses it to hide style content whenever a custom
            // view is present.
            int goneVisibility = 8;
            // Stays null on the paths that call WhenErrors.noBranchMatched(), so if that call
            // returns, those branches return null instead of Unit.
            Unit unit = null;
            switch (caseId) {
                case 0:
                    CancellationSignal cancellationSignal = (CancellationSignal) this.capturedFirst;
                    SignInController controller = (SignInController) this.capturedSecond;
                    Context context = controller.context;
                    PendingIntent pendingIntent = (PendingIntent) object;
                    // Calling getClass on the argument works only as a null check: a null
                    // PendingIntent throws NullPointerException before any activity is started.
                    // The same pattern guards the argument in most cases below.
                    pendingIntent.getClass();
                    CredentialProviderPlayServicesImpl.Companion.getClass();
                    // Returns early without starting anything if the caller has already cancelled
                    // the request.
                    if (CancellationChecks.isCancelled(cancellationSignal)) {
                        return Unit.INSTANCE;
                    }
                    // HiddenActivity is started from the controller's context and receives the
                    // controller's result receiver under SIGN_IN_INTENT and the flow PendingIntent
                    // under EXTRA_FLOW_PENDING_INTENT.
                    Intent intent = new Intent(context, HiddenActivity.class);
                    ResultReceiverIntents.attach(controller.resultReceiver, intent, "SIGN_IN_INTENT");
                    intent.putExtra("EXTRA_FLOW_PENDING_INTENT", pendingIntent);
                    try {
                        context.startActivity(intent);
                    } catch (Exception unused) {
                        CredentialProviderPlayServicesImpl.Companion.getClass();
                        if (!CancellationChecks.isCancelled(cancellationSignal)) {
                            controller.getExecutor().execute(new ControllerTask(controller, 25));
                        }
                    }
                    unit = Unit.INSTANCE;
                    return unit;
                case 1:
                    CurrencyDao currencyDao = (CurrencyDao) this.capturedFirst;
                    ArrayList arrayList = (ArrayList) this.capturedSecond;
                    DbConnection connection = (DbConnection) object;
                    connection.getClass();
                    // Inserts the whole captured list in a single call on the connection passed
                    // in.
                    currencyDao.insertAdapter.insertAll(connection, arrayList);
                    return Unit.INSTANCE;
                case 2:
                    String str = (String) this.capturedFirst;
                    Set set = (Set) this.capturedSecond;
                    DbConnection queryConnection = (DbConnection) object;
                    queryConnection.getClass();
                    // Prepares the captured SQL and binds each id from the set to consecutive
                    // 1-based parameters in the set's iteration order; for example, a set of three
                    // ids fills parameters 1, 2 and 3.
                    DbStatement statement = queryConnection.prepare(str);
                    try {
                        Iterator it = set.iterator();
                        int bindIndex = 1;
                        while (it.hasNext()) {
                            statement.bindLong(bindIndex, ((Number) it.next()).longValue());
                            bindIndex++;
                        }
                        // Column positions are resolved by name once, before stepping, so each row
                        // below reads its values by index.
                        int idIndex = StatementColumns.getColumnIndexOrThrow(statement, "id");
                        int codeIndex = StatementColumns.getColumnIndexOrThrow(statement, "code");
                        int nameIndex = StatementColumns.getColumnIndexOrThrow(statement, "name");
                        int topIndex = StatementColumns.getColumnIndexOrThrow(statement, "top");
                        int rateIndex = StatementColumns.getColumnIndexOrThrow(statement, "ruble_to_currency_rate");
                        int symbolIndex = StatementColumns.getColumnIndexOrThrow(statement, "symbol");
                        int minOutDepositIndex = StatementColumns.getColumnIndexOrThrow(statement, "min_out_deposit");
                        int minOutDepositElectronIndex = StatementColumns.getColumnIndexOrThrow(statement, "min_out_deposit_electron");
                        int minSumBetsIndex = StatementColumns.getColumnIndexOrThrow(statement, "min_sum_bets");
                        int roundIndex = StatementColumns.getColumnIndexOrThrow(statement, "round");
                        int registrationHiddenIndex = StatementColumns.getColumnIndexOrThrow(statement, "registration_hidden");
                        int cryptoIndex = StatementColumns.getColumnIndexOrThrow(statement, "crypto");
                        int initialBetIndex = StatementColumns.getColumnIndexOrThrow(statement, "initialBet");
                        int betStepIndex = StatementColumns.getColumnIndexOrThrow(statement, "betStep");
                        ArrayList currencies = new ArrayList();
                        // Each row becomes a CurrencyEntity. The integer columns top,
                        // registration_hidden and crypto become booleans by comparing them with
                        // zero, while round stays an int.
                        while (statement.step()) {
                            currencies.add(new CurrencyEntity(statement.getLong(idIndex), statement.getText(codeIndex), statement.getText(nameIndex), ((int) statement.getLong(topIndex)) != 0, statement.getDouble(rateIndex), statement.getText(symbolIndex), statement.getDouble(minOutDepositIndex), statement.getDouble(minOutDepositElectronIndex), statement.getDouble(minSumBetsIndex), (int) statement.getLong(roundIndex), ((int) statement.getLong(registrationHiddenIndex)) != 0, ((int) statement.getLong(cryptoIndex)) != 0, statement.getDouble(initialBetIndex), statement.getDouble(betStepIndex)));
                        }
                        return currencies;
                    } finally {
                        statement.close();
                    }
                case 3:
                    // Cases 3 to 10 pass the captured component's item to a listener. A Boolean
                    // checked event goes, together with the item, to a two-argument listener,
                    // while a View click passes only the item to a one-argument listener.
                    kotlin.jvm.functions.Function2 checkedListener = (kotlin.jvm.functions.Function2) this.capturedFirst;
                    CheckableCell checkableCell = (CheckableCell) this.capturedSecond;
                    Boolean cellChecked = (Boolean) object;
                    cellChecked.getClass();
                    checkedListener.invoke(checkableCell.item, cellChecked);
                    return Unit.INSTANCE;
                case 4:
                    kotlin.jvm.functions.Function1 clickListener = (kotlin.jvm.functions.Function1) this.capturedFirst;
                    CheckableCell clickedCell = (CheckableCell) this.capturedSecond;
                    ((View) object).getClass();
                    clickListener.invoke(clickedCell.item);
                    return Unit.INSTANCE;
                case 5:
                    kotlin.jvm.functions.Function2 rowCheckedListener = (kotlin.jvm.functions.Function2) this.capturedFirst;
                    CheckableRow checkableRow = (CheckableRow) this.capturedSecond;
                    Boolean rowChecked = (Boolean) object;
                    rowChecked.getClass();
                    rowCheckedListener.invoke(checkableRow.item, rowChecked);
                    return Unit.INSTANCE;
                case 6:
                    kotlin.jvm.functions.Function1 rowClickListener = (kotlin.jvm.functions.Function1) this.capturedFirst;
                    CheckableRow clickedRow = (CheckableRow) this.capturedSecond;
                    ((View) object).getClass();
                    rowClickListener.invoke(clickedRow.item);
                    return Unit.INSTANCE;
                case 7:
                    kotlin.jvm.functions.Function2 tileCheckedListener = (kotlin.jvm.functions.Function2) this.capturedFirst;
                    CheckableTile checkableTile = (CheckableTile) this.capturedSecond;
                    Boolean tileChecked = (Boolean) object;
                    tileChecked.getClass();
                    tileCheckedListener.invoke(checkableTile.item, tileChecked);
                    return Unit.INSTANCE;
                case 8:
                    kotlin.jvm.functions.Function1 tileClickListener = (kotlin.jvm.functions.Function1) this.capturedFirst;
                    CheckableTile clickedTile = (CheckableTile) this.capturedSecond;
                    ((View) object).getClass();
                    tileClickListener.invoke(clickedTile.item);
                    return Unit.INSTANCE;
                case 9:
                    kotlin.jvm.functions.Function1 listItemClickListener = (kotlin.jvm.functions.Function1) this.capturedFirst;
                    CheckableListItem clickedListItem = (CheckableListItem) this.capturedSecond;
                    ((View) object).getClass();
                    listItemClickListener.invoke(clickedListItem.item);
                    return Unit.INSTANCE;
                case 10:
                    kotlin.jvm.functions.Function2 listItemCheckedListener = (kotlin.jvm.functions.Function2) this.capturedFirst;
                    CheckableListItem checkableListItem = (CheckableListItem) this.capturedSecond;
                    Boolean listItemChecked = (Boolean) object;
                    listItemChecked.getClass();
                    listItemCheckedListener.invoke(checkableListItem.item, listItemChecked);
                    return Unit.INSTANCE;
                case 11:
                    RecordDao recordDao = (RecordDao) this.capturedFirst;
                    RecordEntity recordEntity = (RecordEntity) this.capturedSecond;
                    DbConnection recordConnection = (DbConnection) object;
                    recordConnection.getClass();
                    // Inserts the single captured record on the connection passed in.
                    recordDao.insertAdapter.insert(recordConnection, recordEntity);
                    return Unit.INSTANCE;
                case 12:
                    DiskLruCache diskLruCache = (DiskLruCache) this.capturedFirst;
                    DiskLruCache.Editor editor = (DiskLruCache.Editor) this.capturedSecond;
                    ((IOException) object).getClass();
                    // Runs when an IOException is delivered. The editor call is made while holding
                    // the cache's monitor, so it cannot interleave with other code that
                    // synchronizes on the same cache.
                    synchronized (diskLruCache) {
                        editor.c();
                    }
                    return Unit.INSTANCE;
                case 13:
                    DominoBindingHolder dominoBindingHolder = (DominoBindingHolder) this.capturedFirst;
                    Fragment dominoFragment = (DominoFragment) this.capturedSecond;
                    View view = (View) object;
                    kotlin.reflect.KProperty[] dominoDelegates = DominoFragment.delegates;
                    view.getClass();
                    BonusSlotsBinding bonusSlotsBinding = dominoBindingHolder.binding;
                    // Both end images are centred on the hand view's centre line, with bottom
                    // margin = centre offset minus half the image height; for example, a centre at
                    // 300 px and an 80 px image give 260 px.
                    int centerYFromBottom = ((DominoHandView) bonusSlotsBinding.handView).getCenterYFromBottom();
                    ImageView imageView = (ImageView) bonusSlotsBinding.startImage;
                    int measuredHeight = centerYFromBottom - (imageView.getMeasuredHeight() >> 1);
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    layoutParams.getClass();
                    ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = measuredHeight;
                    ImageView endImageView = (ImageView) bonusSlotsBinding.endImage;
                    ViewGroup.LayoutParams endLayoutParams = endImageView.getLayoutParams();
                    endLayoutParams.getClass();
                    ((ViewGroup.MarginLayoutParams) endLayoutParams).bottomMargin = measuredHeight;
                    // The controls sit 4 dp above the hand's start line, rounded up to whole
                    // pixels; at density 2.625 that is ceil(10.5) = 11 px added to the start
                    // offset.
                    int startYFromBottom = ((DominoHandView) bonusSlotsBinding.handView).getStartYFromBottom() + (int) (float) Math.ceil(dominoFragment.b0().getResources().getDisplayMetrics().density * 4.0f);
                    LinearLayout linearLayout = (LinearLayout) bonusSlotsBinding.controlsLayout;
                    ViewGroup.LayoutParams controlsLayoutParams = linearLayout.getLayoutParams();
                    controlsLayoutParams.getClass();
                    ((ViewGroup.MarginLayoutParams) controlsLayoutParams).bottomMargin = startYFromBottom;
                    // Margins changed on existing LayoutParams only take effect on the next layout
                    // pass, so all three views request a new layout.
                    imageView.requestLayout();
                    endImageView.requestLayout();
                    linearLayout.requestLayout();
                    return Unit.INSTANCE;
                case 14:
                    DragListener dragListener = (DragListener) this.capturedFirst;
                    DragNode dragNode = (DragNode) this.capturedSecond;
                    // For a Vertical node the low 32 bits of the packed value are read as a float,
                    // and for any other orientation the high 32 bits are read.
                    long packedValue = PackedFloats.scale(1.0f, ((DragEvent) object).delta);
                    Orientation2 orientation2 = dragNode.orientation;
                    ScrollConfig defaultConfig = DragDefaults.DEFAULT_CONFIG;
                    float bitsToFloat = Float.intBitsToFloat((int) (orientation2 == Orientation2.Vertical ? packedValue & 4294967295L : packedValue >> 32));
                    ScrollController scrollController = dragListener.scrollState;
                    // The chosen float is converted by the scroll controller into a scroll delta
                    // and applied to its target.
                    ScrollTarget.scrollBy((ScrollTarget) scrollController.target, scrollController.toScrollDelta(bitsToFloat));
                    return Unit.INSTANCE;
                case 15:
                    DragonsGoldBindingHolder dragonsGoldHolder = (DragonsGoldBindingHolder) this.capturedFirst;
                    DragonsGoldFragment dragonsGoldFragment = (DragonsGoldFragment) this.capturedSecond;
                    int cellIndex = (Integer) object;
                    kotlin.reflect.KProperty[] dragonsGoldDelegates = DragonsGoldFragment.propertyDelegates;
                    // The overlay is hidden and the cells and control button are disabled at once,
                    // before the view model is asked to act on the tapped cell.
                    dragonsGoldHolder.overlay.setVisibility(8);
                    DragonsGoldCellGameView dragonsGoldCellGameView = dragonsGoldHolder.gameView;
                    dragonsGoldCellGameView.setCellsClickable(false);
                    dragonsGoldCellGameView.controlButton.setEnabled(false);
                    MoveCellViewModel viewModel = dragonsGoldFragment.getViewModel();
                    // A cell job is started on the IO dispatcher only while a game is in progress
                    // and no earlier cell job is still active, so repeated taps do not start
                    // parallel moves. Failures are routed to handleGameError.
                    if (viewModel.gameInteractor.isGameInProgress()) {
                        RunningTask job = viewModel.cellJob;
                        if (job == null || !job.isActive()) {
                            viewModel.cellJob = CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), new BoundFunctionRef(1, viewModel, MoveCellViewModel.class, "handleGameError", "handleGameError(Ljava/lang/Throwable;)V", 0, 29), null, viewModel.dispatchers.io(), new RetryLoadCoroutine(viewModel, cellIndex, null, 1), 10);
                        }
                    }
                    // Returns Boolean.TRUE whether or not a job was launched.
                    return Boolean.TRUE;
                case 16:
                    // Cases 16, 17 and 20 pass the captured component, the context and the
                    // TypedArray argument to that component's applyAttributes and return its
                    // result.
                    return DsAccordion.applyAttributes((DsAccordion) this.capturedFirst, (Context) this.capturedSecond, (TypedArray) object);
                case 17:
                    return DsAccountSelection.applyAttributes((DsAccountSelection) this.capturedFirst, (Context) this.capturedSecond, (TypedArray) object);
                case 18:
                    // Passes the captured callback, the selector component and the clicked view to
                    // onSelectorClick and returns its result.
                    return DsAccountSelection.onSelectorClick((Function0) this.capturedFirst, (DsAccountSelection) this.capturedSecond, (View) object);
                case 19:
                    ChipListAdapter chipListAdapter = (ChipListAdapter) this.capturedFirst;
                    RecyclerView.ViewHolder viewHolder2 = (RecyclerView.ViewHolder) this.capturedSecond;
                    ((View) object).getClass();
                    ChipViewHolder chipViewHolder = (ChipViewHolder) viewHolder2;
                    ItemDiffer chipDiffer = chipListAdapter.differ;
                    // A click from a holder whose adapter position is -1 or beyond the current
                    // list is ignored, and the case returns Unit.
                    int position = chipViewHolder.getAdapterPosition();
                    if (position >= 0 && position < chipDiffer.currentList.size()) {
                        List chipList = chipDiffer.currentList;
                        chipList.getClass();
                        // Edits a copy of the list, so currentList stays unchanged until the copy
                        // is submitted below.
                        ArrayList items = new ArrayList(chipList);
                        Object obj = items.get(position);
                        obj.getClass();
                        ChipItemModel chipItemModel = (ChipItemModel) obj;
                        // The ordinal of styleConfig picks the mode: 0 is single-select, 1 toggles
                        // the tapped chip, and 2 only reports the action without changing any
                        // selection.
                        int ordinal = chipListAdapter.styleConfig.ordinal();
                        if (ordinal != 0) {
                            if (ordinal == 1) {
                                Object currentItem = items.get(position);
                                currentItem.getClass();
                                ChipItemModel toggledSource = (ChipItemModel) currentItem;
                                // Toggle mode flips only the tapped chip and notifies it of its
                                // new state.
                                ChipItemModel copyWithSelected = ChipItemModel.copyWithSelected(toggledSource, !toggledSource.selected);
                                items.set(position, copyWithSelected);
                                copyWithSelected.onSelectedChange.invoke(Boolean.valueOf(copyWithSelected.selected));
                            } else if (ordinal == 2) {
                                Function2 chipAction = chipListAdapter.onChipAction;
                                if (chipAction != null) {
                                    // Mode 2 returns here, so no list is submitted and
                                    // chipListener is not called.
                                    chipAction.invoke(SharedKt.toDomainChip(chipItemModel), Integer.valueOf(position));
                                }
                                return Unit.INSTANCE;
                            } else {
                                WhenErrors.noBranchMatched();
                                return unit;
                            }
                        } else {
                            // In single-select mode, a stored index beyond the list size counts as
                            // no selection. For example, with selectedIndex 2, tapping chip 0
                            // deselects chip 2, selects chip 0, sets selectedIndex to 0 and
                            // notifies chip 0 with TRUE. Tapping the chip that is already selected
                            // changes nothing.
                            int previousIndex = chipListAdapter.selectedIndex;
                            if (previousIndex >= items.size()) {
                                previousIndex = -1;
                            }
                            if (position != previousIndex) {
                                if (previousIndex != -1) {
                                    Object previousItem = items.get(previousIndex);
                                    previousItem.getClass();
                                    items.set(previousIndex, ChipItemModel.copyWithSelected((ChipItemModel) previousItem, false));
                                }
                                items.set(position, ChipItemModel.copyWithSelected(chipItemModel, true));
                                chipListAdapter.selectedIndex = position;
                                Object selectedItem = items.get(position);
                                selectedItem.getClass();
                                ((ChipItemModel) selectedItem).onSelectedChange.invoke(Boolean.TRUE);
                            }
                        }
                        // onChipAction receives the chip as it was before this click changed it,
                        // since chipItemModel was read before the copy was made.
                        Function2 onChipAction = chipListAdapter.onChipAction;
                        if (onChipAction != null) {
                            onChipAction.invoke(SharedKt.toDomainChip(chipItemModel), Integer.valueOf(position));
                        }
                        // The edited copy is submitted first, and then chipListener is told the
                        // clicked position.
                        chipDiffer.submitList(items, null);
                        ActionLambda actionLambda = chipListAdapter.chipListener;
                        if (actionLambda != null) {
                            actionLambda.invoke(position);
                        }
                    }
                    unit = Unit.INSTANCE;
                    return unit;
                case 20:
                    return DsLottieEmpty.applyAttributes((DsLottieEmpty) this.capturedFirst, (Context) this.capturedSecond, (TypedArray) object);
                case 21:
                    View.OnClickListener onClickListener = (View.OnClickListener) this.capturedFirst;
                    DsButton dsButton = (DsButton) this.capturedSecond;
                    View buttonView = (View) object;
                    int lottieState = DsLottieEmpty.DEFAULT_STATE;
                    buttonView.getClass();
                    // The click is forwarded with the DsButton itself as the source view, not the
                    // view that was clicked.
                    onClickListener.onClick(dsButton);
                    return Unit.INSTANCE;
                case 22:
                    DsNavigationBar dsNavigationBar = (DsNavigationBar) this.capturedFirst;
                    kotlin.jvm.functions.Function1 expandedListener = (kotlin.jvm.functions.Function1) this.capturedSecond;
                    Boolean expanded = (Boolean) object;
                    boolean booleanValue = expanded;
                    int navigationBarState = DsNavigationBar.DEFAULT_STATE;
                    // The bar applies the new search-expanded state to itself before the external
                    // listener is told.
                    dsNavigationBar.applySearchExpandedState(booleanValue);
                    expandedListener.invoke(expanded);
                    return Unit.INSTANCE;
                case 23:
                    DsNavigationBar navigationBar = (DsNavigationBar) this.capturedFirst;
                    kotlin.jvm.functions.Function0 onBackClick = (kotlin.jvm.functions.Function0) this.capturedSecond;
                    View navigationView = (View) object;
                    int barState = DsNavigationBar.DEFAULT_STATE;
                    navigationView.getClass();
                    MiddleNavigationBarContainer middleNavigationBarContainer = navigationBar.middleContainer;
                    // A visibility of 0 is View.VISIBLE. While search is open, a back click
                    // collapses the search, and onBackClick runs only when search is closed.
                    if (middleNavigationBarContainer.searchField.getVisibility() == 0) {
                        DsSearchField searchField = middleNavigationBarContainer.searchField;
                        searchField.getEditText().clearFocus();
                        TextView editText = searchField.getEditText();
                        editText.getClass();
                        editText.setText("");
                        searchField.setVisibility(8);
                        searchField.resetSearch();
                        View customView = middleNavigationBarContainer.customView;
                        // hasCustomView is 1 when a custom view exists. In that case the custom
                        // view is shown and the content for the current style is set to GONE;
                        // otherwise the content for style ordinal 0, 1 or 2 is made VISIBLE.
                        int hasCustomView = customView != null ? 1 : 0;
                        if (customView != null) {
                            customView.setVisibility(hasCustomView != 0 ? 0 : 8);
                        }
                        int styleOrdinal = middleNavigationBarContainer.style.ordinal();
                        if (styleOrdinal == 0) {
                            middleNavigationBarContainer.primaryContent.setVisibility(hasCustomView == 0 ? 0 : goneVisibility);
                        } else if (styleOrdinal == 1) {
                            middleNavigationBarContainer.secondaryContent.setVisibility(hasCustomView == 0 ? 0 : goneVisibility);
                        } else if (styleOrdinal == 2) {
                            middleNavigationBarContainer.tertiaryContent.setVisibility(hasCustomView == 0 ? 0 : goneVisibility);
                        } else {
                            WhenErrors.noBranchMatched();
                            return unit;
                        }
                        // After the view state is restored, focus handling is cleared, the
                        // collapse callback runs, and the expanded-state listener is installed
                        // again, pointing at the bar's own handler.
                        navigationBar.searchFocusController.clear();
                        navigationBar.onSearchCollapsed.invoke();
                        middleNavigationBarContainer.setOnSearchViewExpandedStateChangedListener(new MemberFunctionRef(1, navigationBar, DsNavigationBar.class, "onSearchViewExpandedStateChanged", "onSearchViewExpandedStateChanged(Z)V", 0, 2));
                    } else {
                        onBackClick.invoke();
                    }
                    unit = Unit.INSTANCE;
                    return unit;
                case 24:
                    ValueState colorState = (ValueState) this.capturedFirst;
                    ValueState radiusState = (ValueState) this.capturedSecond;
                    CanvasScope canvasScope = (CanvasScope) object;
                    canvasScope.getClass();
                    // The ring radius is half the indicator size minus half the stroke, so the
                    // outer edge of the stroke meets the bounds; for example, 20 dp with a 2 dp
                    // stroke gives 9 dp.
                    float strokePx = canvasScope.toPx(IndicatorDimens.strokeWidth);
                    CanvasScope.drawCircleDefault(canvasScope, ((ColorValue) colorState.getValue()).value, canvasScope.toPx(IndicatorDimens.size / 2.0f) - strokePx / 2.0f, 0L, new StrokeStyle(strokePx, 0.0f, 0, 0, 30), 108);
                    float radius = ((DpValue) radiusState.getValue()).value;
                    IndicatorConfig indicatorConfig = IndicatorDefaults.DEFAULT_CONFIG;
                    // The filled inner dot is drawn in the same colour, and only when its radius
                    // is greater than 0 dp.
                    if (DpValue.compare(radius, 0.0f) > 0) {
                        CanvasScope.drawCircleDefault(canvasScope, ((ColorValue) colorState.getValue()).value, canvasScope.toPx(((DpValue) radiusState.getValue()).value), 0L, FillStyle.INSTANCE, 108);
                    }
                    return Unit.INSTANCE;
                case 25:
                    View trailingIcon = (TrailingIconView) this.capturedFirst;
                    kotlin.jvm.functions.Function0 onIconClick = (kotlin.jvm.functions.Function0) this.capturedSecond;
                    View iconClickView = (View) object;
                    int textFieldState = DsTextField.DEFAULT_STATE;
                    iconClickView.getClass();
                    // The click is forwarded only while the trailing icon is visible and a
                    // callback was supplied.
                    if (trailingIcon.getVisibility() == 0 && onIconClick != null) {
                        onIconClick.invoke();
                    }
                    return Unit.INSTANCE;
                case 26:
                    EasternNightsBindingHolder easternNightsHolder = (EasternNightsBindingHolder) this.capturedFirst;
                    EasternNightsFragment easternNightsFragment = (EasternNightsFragment) this.capturedSecond;
                    int easternCellIndex = (Integer) object;
                    kotlin.reflect.KProperty[] easternNightsDelegates = EasternNightsFragment.propertyDelegates;
                    // Follows the same steps as case 15 for the Eastern Nights game: lock the
                    // board, then start a cell job only if a game is running and no cell job is
                    // active.
                    easternNightsHolder.overlay.setVisibility(8);
                    EasternNightsCellGameView easternNightsCellGameView = easternNightsHolder.gameView;
                    easternNightsCellGameView.setCellsClickable(false);
                    easternNightsCellGameView.controlButton.setEnabled(false);
                    EasternNightsViewModel easternViewModel = easternNightsFragment.getViewModel();
                    if (easternViewModel.gameInteractor.isGameInProgress()) {
                        RunningTask cellTask = easternViewModel.cellJob;
                        if (cellTask == null || !cellTask.isActive()) {
                            easternViewModel.cellJob = CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(easternViewModel), new MemberFunctionRef(1, easternViewModel, EasternNightsViewModel.class, "handleGameError", "handleGameError(Ljava/lang/Throwable;)V", 0, 9), null, easternViewModel.dispatchers.io(), new CoroutineBlock(easternViewModel, easternCellIndex, null, 7), 10);
                        }
                    }
                    return Boolean.TRUE;
                case 27:
                    ListenerHandle listenerHandle = (ListenerHandle) this.capturedFirst;
                    ChangeListener changeListener = (ChangeListener) this.capturedSecond;
                    Throwable error = (Throwable) object;
                    // The throwable is not inspected; in every call the captured listener is
                    // unregistered from the handle's registry.
                    listenerHandle.registry.unregister(changeListener);
                    return Unit.INSTANCE;
                case 28:
                    // Returns whatever StateRestorer.restore produces for the captured registry
                    // and holder and the given Bundle.
                    return StateRestorer.restore((StateRegistry) this.capturedFirst, (StateHolder) this.capturedSecond, (Bundle) object);
                default:
                    ProvidersViewModel providersViewModel = (ProvidersViewModel) this.capturedFirst;
                    ProviderUIModel providerUIModel = (ProviderUIModel) this.capturedSecond;
                    AppRouter router = (AppRouter) object;
                    router.getClass();
                    CasinoScreenProvider screenProvider = providersViewModel.screenProvider;
                    long partitionId = providersViewModel.partitionId;
                    // The provider's string id is parsed as a long, so an id that is not numeric
                    // throws NumberFormatException before navigation.
                    long providerId = Long.parseLong(providerUIModel.id);
                    String filterIds = CollectionsKt.Q(providersViewModel.filterIds, ",", null, null, null, 62);
                    screenProvider.getClass();
                    // The router opens the games screen built from the filter string, the view
                    // model's partitionId and the parsed provider id.
                    router.navigateTo(new GamesByProviderScreen(filterIds, partitionId, providerId));
                    return Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            // Every case runs inside this try, so any failure reaches the caller as the original
            // throwable rather than a wrapper.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, including checked ones, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
