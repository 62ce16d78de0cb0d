/*
 * Packs nine unrelated one-argument callbacks, plus a default, into a single Function1. A kind
 * code set at construction picks the branch in invoke. That branch casts the stored target and the
 * argument to the types it needs and passes the fixed boolean flag along. The branches cover touch
 * release, video frame requests, alpha updates, error display, tab selection, screen navigation,
 * menu cell binding and two Compose drawing routines. Any other kind binds a tournament banner. If
 * the kind does not match the actual target or argument types, the cast fails with a
 * ClassCastException when the function is called.
 */
package app.core;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.reflect.KProperty;
import kotlin.collections.CollectionsKt;
import android.view.MotionEvent;
import android.widget.TextView;

import java.net.UnknownHostException;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.galtalin.security.impl.navigation.impl.ChangePhoneNumberScreen;
import org.galtalin.security.impl.navigation.impl.PasswordScreenFactoryImpl$getPasswordChangeFragment$1;
import org.galtalin.uikit.components.cells.DsMenuCell;
import org.galtalin.uikit.compose.color.StaticColors;

public final class FlaggedFunction implements Function1 {
  /**
   * Values 0 to 8 go to named helpers; every other value runs the banner binding in the default
   * branch.
   */
  public final int kind;
  public final Object target;
  public final boolean flag;

  public FlaggedFunction(boolean flag, Object handler, int kind) {
    this.kind = kind;
    this.flag = flag;
    this.target = handler;
  }

  /**
   * Same effect as the other constructor with the first two parameters in the other order, so both
   * build identical objects.
   */
  public FlaggedFunction(Object target, boolean flag, int kind) {
    this.kind = kind;
    this.flag = flag;
    this.target = target;
  }

  // Each kind is a separate callback over the target and the flag.
  @Override
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0:
        return handleTouch((Function1) this.target, this.flag, (MotionEvent) obj);
      case 1:
        return startFrameRequest((AsyncVideoDecoder) this.target, this.flag, (FrameInfo) obj);
      case 2:
        return updateAlpha((ProgressStateHolder) this.target, this.flag, (MotionState) obj);
      case 3:
        return handleError((LuckyWheelViewModel) this.target, this.flag, (Throwable) obj);
      case 4:
        return selectTab((GamesBottomCategoryFragment) this.target, this.flag, (String) obj);
      case 5:
        return openSecurityScreen((BalanceManagementViewModel) this.target, this.flag, (ScreenRouter) obj);
      case 6:
        return bindMenuCell((Function0) this.target, this.flag, (CellHolder) obj);
      case 7:
        return drawCornerImage((ImageSource) this.target, this.flag, (ComposeScope) obj);
      case 8:
        return drawTaskCardBorder((TaskCardType) this.target, this.flag, (DrawScope) obj);
      default:
        // Binds the tournament banner's background, title and description. The flag chooses
        // between the item's full and short prize text.
        AdapterDelegateViewBindingViewHolder viewHolder = (AdapterDelegateViewBindingViewHolder) this.target;
        boolean isFull = this.flag;
        ((List) obj).getClass();
        TournamentBannerBinding binding = (TournamentBannerBinding) viewHolder.getBinding();
        binding.backgroundView.setBackground(binding.root.getContext().getDrawable(com.xslots.client.R.drawable.background_banner_prize));
        binding.titleView.setText(((TournamentBannerItem) viewHolder.getItem()).title);
        binding.descriptionView.setText(((TournamentBannerItem) viewHolder.getItem()).description);
        TextView textView = binding.prizeView;
        TournamentBannerItem item = (TournamentBannerItem) viewHolder.getItem();
        textView.setText(isFull ? item.fullText : item.shortText);
        return Unit.INSTANCE;
    }
  }

  /**
   * Wraps the frame info and decoder in a handler, pairs it with the decoder's frame source, and
   * starts the request with the flag passed through to FrameRequests.start.
   */
  private static final Object startFrameRequest(AsyncVideoDecoder asyncVideoDecoder, boolean z, FrameInfo frameInfo) {
    frameInfo.getClass();
    FrameHandler function1 = new FrameHandler(frameInfo, asyncVideoDecoder);
    FrameSource frameSource = asyncVideoDecoder.frameSource;
    frameInfo.frame.getFrameNumber();
    return FrameRequests.start(new FrameRequest(frameSource, function1), z);
  }

  private static final Unit updateAlpha(ProgressStateHolder progressStateHolder, boolean z, MotionState motionState) {
    motionState.getClass();
    // Alpha is 1 when progress is above zero or the flag is set. For example, progress 0 with the
    // flag clear gives alpha 0, and progress 0.1 gives 1 either way.
    motionState.setAlpha(progressStateHolder.getProgress() > 0.0f || z ? 1.0f : 0.0f);
    return Unit.INSTANCE;
  }

  // Consumes only ACTION_UP; the callback fires when the flag is set.
  private static final Boolean handleTouch(Function1 function1, boolean z, MotionEvent motionEvent) {
    motionEvent.getClass();
    int action = motionEvent.getAction();
    // Action 1 is MotionEvent.ACTION_UP. Every other action returns false and leaves the event
    // unconsumed.
    if (action != 1) {
      return false;
    }
    if (z) {
      function1.invoke(TapEvent.INSTANCE);
    }
    // An ACTION_UP is still consumed when the flag is clear; only the TapEvent callback is
    // skipped.
    return true;
  }

  private static final Unit handleError(LuckyWheelViewModel luckyWheelViewModel, boolean z, Throwable th) {
    th.getClass();
    // An error is shown only when the flag is clear and the cause is not an UnknownHostException,
    // so host-lookup failures are never shown.
    if (!(th instanceof UnknownHostException) && !z) {
      luckyWheelViewModel.showGameError(th);
    }
    return Unit.INSTANCE;
  }

  private static final Unit selectTab(GamesBottomCategoryFragment gamesBottomCategoryFragment, boolean z, String str) {
    KProperty[] kPropertyArr = GamesBottomCategoryFragment.delegates;
    str.getClass();
    // Maps each known tab string to a view id and forwards the flag to updateTab. An unknown
    // string falls to default and changes nothing.
    switch (str) {
      case "FAVORITES_TAB_BAR_ITEM":
        gamesBottomCategoryFragment.getViewModel().updateTab(com.xslots.client.R.id.favorites, z);
        break;
      case "CASH_BACK_TAB_BAR_ITEM":
        gamesBottomCategoryFragment.getViewModel().updateTab(com.xslots.client.R.id.cash_back, z);
        break;
      case "ALL_GAMES_TAB_BAR_ITEM":
        gamesBottomCategoryFragment.getViewModel().updateTab(com.xslots.client.R.id.all_games, z);
        break;
      case "PROMO_TAB_BAR_ITEM":
        gamesBottomCategoryFragment.getViewModel().updateTab(com.xslots.client.R.id.promo, z);
        break;
      default:
        break;
    }
    return Unit.INSTANCE;
  }

  private static final Unit openSecurityScreen(BalanceManagementViewModel balanceManagementViewModel, boolean z, ScreenRouter screenRouter) {
    TitleProvider screen;
    screenRouter.getClass();
    // The flag picks the destination: true builds the phone-number change screen for a mobile
    // phone, false builds password change from the personal area. Either one then replaces the
    // current screen.
    if (z) {
      balanceManagementViewModel.setProgressVisible.provider.getClass();
      screen = new ChangePhoneNumberScreen(PhoneTypeMobile.INSTANCE);
    } else {
      balanceManagementViewModel.canBindPhone.getClass();
      screen = new PasswordScreenFactoryImpl$getPasswordChangeFragment$1(NavigationSource.PERSONAL_AREA);
    }
    screenRouter.replaceWith((TitleProvider) screen);
    return Unit.INSTANCE;
  }

  private static final Unit bindMenuCell(Function0 function0, boolean z, CellHolder cellHolder) {
    cellHolder.getClass();
    DsMenuCell dsMenuCell = cellHolder.menuCell;
    // The flag controls both the enabled and clickable state, but the click action wrapping the
    // callback is bound in both cases.
    dsMenuCell.setEnabled(z);
    dsMenuCell.setClickable(z);
    ClickAction clickAction = new ClickAction(25, function0);
    ViewClickBinder.bindClick(dsMenuCell, clickAction);
    return Unit.INSTANCE;
  }

  // Draws the image as a square anchored to the bottom-right corner.
  private static final Unit drawCornerImage(ImageSource image, boolean z, ComposeScope composeScope) {
    composeScope.getClass();
    int i2 = DrawDefaults.defaultMode;
    // The side is 156 density units converted to pixels. getSize packs the width in the high 32
    // bits and the height in the low 32 bits as float bit patterns.
    int sizePx = composeScope.roundToPx(156.0f);
    float width = Float.intBitsToFloat((int) (composeScope.getSize() >> 32));
    float side = sizePx;
    // Packs the rounded x = width - side into the high word and y = height - side into the low
    // word. For a 1080 by 600 px area and a 468 px side, this gives (612, 132), so the square
    // touches the right and bottom edges.
    long topLeft = (long) Rounding.roundToInt(width - side) << 32
        | Rounding.roundToInt(Float.intBitsToFloat((int) (composeScope.getSize() & 0xffffffffL)) - side) & 0xffffffffL;
    long packedSide = sizePx;
    // The destination size repeats the side in both 32-bit halves, which gives a square.
    ComposeScope.drawImage(composeScope, image, 0L, topLeft, packedSide & 0xffffffffL | packedSide << 32, 0.15f, null, z ? 28 : 3, 0, 710);
    return Unit.INSTANCE;
  }

  /**
   * Draws the content first so the border lies on top. It then chooses two gradient stops from the
   * card type's ordinal and the flag: with the flag set, the stops are fixed white shades; with it
   * clear, they are theme or orange colors. Ordinal 2 with the flag clear is the only case where
   * the two stops differ.
   */
  private static final Unit drawTaskCardBorder(TaskCardType taskCardType, boolean z, DrawScope drawScope) {
    long long3;
    List list;
    drawScope.drawContent();
    ComposeScope composeScope = drawScope.scope;
    switch (taskCardType.ordinal()) {
      case 0:
        if (z) {
          long3 = StaticColors.INSTANCE.getWhite10_0d7_KjU();
          BetConfig[] betArray = new BetConfig[2];
          betArray[0] = new BetConfig(long3);
          long3 = StaticColors.INSTANCE.getWhite10_0d7_KjU();
          betArray[1] = new BetConfig(long3);
          list = CollectionsKt.listOf(betArray);
        } else {
          long3 = ThemeColors.current().palette.getSecondary40_0d7_KjU();
          BetConfig[] betArray = new BetConfig[2];
          betArray[0] = new BetConfig(long3);
          long3 = ThemeColors.current().palette.getSecondary40_0d7_KjU();
          betArray[1] = new BetConfig(long3);
          list = CollectionsKt.listOf(betArray);
        }
        break;
      case 1:
        if (z) {
          long3 = StaticColors.INSTANCE.getWhite40_0d7_KjU();
          BetConfig[] betArray = new BetConfig[2];
          betArray[0] = new BetConfig(long3);
          long3 = StaticColors.INSTANCE.getWhite40_0d7_KjU();
          betArray[1] = new BetConfig(long3);
          list = CollectionsKt.listOf(betArray);
        } else {
          long3 = ThemeColors.current().palette.getPrimary80_0d7_KjU();
          BetConfig[] betArray = new BetConfig[2];
          betArray[0] = new BetConfig(long3);
          long3 = ThemeColors.current().palette.getPrimary80_0d7_KjU();
          betArray[1] = new BetConfig(long3);
          list = CollectionsKt.listOf(betArray);
        }
        break;
      case 2:
        if (z) {
          long3 = StaticColors.INSTANCE.getWhite40_0d7_KjU();
          BetConfig[] betConfigArr = new BetConfig[2];
          betConfigArr[0] = new BetConfig(long3);
          long3 = StaticColors.INSTANCE.getWhite40_0d7_KjU();
          betConfigArr[1] = new BetConfig(long3);
          list = CollectionsKt.listOf(betConfigArr);
        } else {
          long3 = StaticColors.INSTANCE.getDarkOrange_0d7_KjU();
          BetConfig[] betConfigArr2 = new BetConfig[2];
          betConfigArr2[0] = new BetConfig(long3);
          long3 = StaticColors.INSTANCE.getDarkOrange20_0d7_KjU();
          betConfigArr2[1] = new BetConfig(long3);
          list = CollectionsKt.listOf(betConfigArr2);
        }
        break;
      default:
        // An ordinal above 2 reports an unmatched branch and returns null without drawing a
        // border.
        KotlinErrors.noWhenBranchMatched();
        return null;
    }
    // The gradient runs from (0, 0) to (width, height), the top-left to bottom-right corner, with
    // each point packed as two float bit patterns in one long.
    long j = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
    float width = Float.intBitsToFloat((int) (composeScope.getSize() >> 32));
    float height = Float.intBitsToFloat((int) (composeScope.getSize() & 0xffffffffL));
    long j2 = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    LinearGradientBrush brush = new LinearGradientBrush(list, null, j, j2);

    int i2 = DrawDefaults.defaultMode;
    // The stroke is one density unit converted to pixels. It is drawn along the card shape's
    // outline, built for the current size and layout direction.
    float strokeWidth = drawScope.toPx(1.0f);
    SupportUtils.drawOutline(drawScope, CardShape.INSTANCE.createOutline(composeScope.getSize(), drawScope.getLayoutDirection(), drawScope), brush, 0.0f, new StrokeStyle(strokeWidth, 0.0f, 0, 0, 30), 52);
    return Unit.INSTANCE;
  }
}
