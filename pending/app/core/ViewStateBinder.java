/*
 * Fills one list row's views from its item, with the branch chosen by the type code fixed at
 * construction. invoke ignores its argument and reads the binding, current item, context and item
 * view from the holder. Each branch casts binding and item to the pair it expects, so a code
 * paired with the wrong holder throws ClassCastException. Type 17 hands a new instance with type
 * 18 to the image loader as its callback, and type 12 keeps a coroutine job on the timer view that
 * the next bind cancels. All branches return Unit.INSTANCE except the unexpected-state path of
 * type 11, which returns null.
 */
package app.core;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.BidiFormatter;
import android.text.SpannableStringBuilder;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.evvelio.aggregator.impl.tournaments.presentation.views.TournamentTimerView;
import com.xslots.client.R;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.galtalin.security.impl.presentation.secret_question.models.SecretQuestionUiModel;
import org.galtalin.uikit.components.cells.left.DsCellLeftIcon;

public final class ViewStateBinder implements Function1 {
    /**
     * Fixed at construction; values outside 0–20 all fall to the default verification-option
     * branch.
     */
    public final int type;
    /**
     * Everything invoke reads comes from here: the binding, the current item, the context and the
     * itemView.
     */
    public final AdapterDelegateViewBindingViewHolder holder;

    public ViewStateBinder(AdapterDelegateViewBindingViewHolder holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Default circle colour for case 9, the only branch that reads it; there it becomes a
        // transparent attribute for places 1–10, or colorPrimary for a highlighted row outside
        // them.
        int backgroundAttr = R.attr.background;
        AdapterDelegateViewBindingViewHolder holder = this.holder;
        switch (this.type) {
            case 0:
                ((MenuCellHolder) holder.getBinding()).titleCell.setTitle(((ListItemModel9) holder.getItem()).title);
                MenuCellHolder menuCellHolder = (MenuCellHolder) holder.getBinding();
                menuCellHolder.leftIconCell.setImageResource(((ListItemModel9) holder.getItem()).iconId);
                DsCellLeftIcon dsCellLeftIcon = menuCellHolder.leftIconCell;
                dsCellLeftIcon.setIconTint(null);
                // tintId is an optional theme attribute; when it is null the icon ends up with no
                // tint, so a recycled cell does not keep another item's tint.
                Integer tintId = ((ListItemModel9) holder.getItem()).tintId;
                dsCellLeftIcon.setIconTint(tintId != null ? ColorStateList.valueOf(ResourceTheme.getAttrColor(holder.context, tintId.intValue(), false)) : null);
                return Unit.INSTANCE;
            case 1:
                ColoredIconCellHolder cellHolder = (ColoredIconCellHolder) holder.getBinding();
                Context cellContext = holder.context;
                cellHolder.titleCell.setTitle(((ColoredIconItem) holder.getItem()).title);
                ColoredIconCellHolder cellHolder2 = (ColoredIconCellHolder) holder.getBinding();
                cellHolder2.leftIconCell.setImageResource(((ColoredIconItem) holder.getItem()).iconId);
                DsCellLeftIcon dsCellLeftIcon2 = cellHolder2.leftIconCell;
                // Unboxing tintColorRes throws NullPointerException if the item carries no colour
                // resource.
                int intValue = ((ColoredIconItem) holder.getItem()).tintColorRes.intValue();
                dsCellLeftIcon2.setImageTintList(ColorStateList.valueOf(ResourceTheme.getColor(intValue, cellContext)));
                // The background tint is the same fixed resource for every item; only the icon
                // tint depends on the item.
                dsCellLeftIcon2.setBackgroundTintList(ColorStateList.valueOf(ResourceTheme.getColor(R.color.cell_left_icon_background_selector, cellContext)));
                return Unit.INSTANCE;
            case 2:
                SecretQuestionUiModel secretQuestionUiModel = (SecretQuestionUiModel) holder.getItem();
                SecretQuestionBinding questionBinding = (SecretQuestionBinding) holder.getBinding();
                questionBinding.questionText.setText(secretQuestionUiModel.text);
                TextView textViewSecretQuestionTitle = questionBinding.questionText;
                Context context = holder.itemView.getContext();
                // textColor is a theme attribute, resolved against the item view's context.
                textViewSecretQuestionTitle.setTextColor(ResourceTheme.getAttrColor(context, secretQuestionUiModel.textColor, false));
                // Saved before setGravity below, because that call replaces the whole gravity
                // value and so drops the vertical part.
                int gravity = textViewSecretQuestionTitle.getGravity();
                int horizontalGravity;
                // 8388611 and 8388613 are Gravity.START and Gravity.END. In a right-to-left
                // context, text that BidiFormatter does not see as right-to-left goes to END and
                // right-to-left text stays at START; in a left-to-right context the text always
                // goes to START.
                if (BidiFormatter.getInstance().isRtlContext()) {
                    String string = textViewSecretQuestionTitle.getText().toString();
                    horizontalGravity = !BidiFormatter.getInstance().isRtl(string) ? 8388613 : 8388611;
                } else {
                    horizontalGravity = 8388611;
                }
                textViewSecretQuestionTitle.setGravity(horizontalGravity);
                // put back the vertical gravity the view had before
                if ((gravity & 48) == 48) {
                    textViewSecretQuestionTitle.setGravity(textViewSecretQuestionTitle.getGravity() | 48);
                } else if ((gravity & 80) == 80) {
                    textViewSecretQuestionTitle.setGravity(textViewSecretQuestionTitle.getGravity() | 80);
                } else if ((gravity & 16) == 16) {
                    textViewSecretQuestionTitle.setGravity(textViewSecretQuestionTitle.getGravity() | 16);
                }
                // The checked state is taken from the model on every bind, so the selection lives
                // in the item list, not in the view.
                questionBinding.checkButton.setChecked(secretQuestionUiModel.selected);
                return Unit.INSTANCE;
            case 3:
                ((TextItemBinding) holder.getBinding()).textView.setText(((TextItem) holder.getItem()).text);
                return Unit.INSTANCE;
            case 4:
                // The text is copied into a SpannableStringBuilder and gets one trailing space
                // before it is shown.
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(((MessageItem) holder.getItem()).text);
                spannableStringBuilder.append(" ");
                ((MessageBinding) holder.getBinding()).messageText.setText(spannableStringBuilder);
                MessageBinding messageBinding = (MessageBinding) holder.getBinding();
                // One movement method is shared by every message row: the static instance is
                // created on the first bind and reused after that.
                ClickableLinkMovementMethod movementMethod = ClickableLinkMovementMethod.instance;
                if (movementMethod == null) {
                    movementMethod = new ClickableLinkMovementMethod();
                    ClickableLinkMovementMethod.instance = movementMethod;
                }
                messageBinding.messageText.setMovementMethod(movementMethod);
                messageBinding.statusIcon.setImageResource(((MessageItem) holder.getItem()).statusRes);
                View warningText = messageBinding.warningText;
                // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a message without an error hides
                // the warning but keeps its space in the layout.
                warningText.setVisibility(((MessageItem) holder.getItem()).error ? 0 : 4);
                // createdAt is turned into milliseconds and formatted using the device's 24-hour
                // setting and the UNIVERSAL time-zone mode.
                messageBinding.dateText.setText(FormatHelper.formatDateWithZone(DateFormat.is24HourFormat(holder.itemView.getContext()), new DateTimeMillis(((MessageItem) holder.getItem()).createdAt.getTime()), TimeZoneMode.UNIVERSAL));
                return Unit.INSTANCE;
            case 5:
                ((InfoCardBinding) holder.getBinding()).icon.setImageResource(((InfoCardItem) holder.getItem()).iconRes);
                InfoCardBinding infoCardBinding = (InfoCardBinding) holder.getBinding();
                infoCardBinding.subtitle.setText(((InfoCardItem) holder.getItem()).subtitle);
                infoCardBinding.title.setText(((InfoCardItem) holder.getItem()).title);
                return Unit.INSTANCE;
            case 6:
                ((InfoRowBinding) holder.getBinding()).icon.setImageResource(((InfoRowItem) holder.getItem()).iconRes);
                InfoRowBinding infoRowBinding = (InfoRowBinding) holder.getBinding();
                infoRowBinding.subtitle.setText(((InfoRowItem) holder.getItem()).subtitle);
                infoRowBinding.title.setText(((InfoRowItem) holder.getItem()).title);
                return Unit.INSTANCE;
            case 7:
                ((HeaderBinding) holder.getBinding()).title.setText(((HeaderItem) holder.getItem()).title);
                return Unit.INSTANCE;
            case 8:
                LeaderboardRoundBinding roundBinding = (LeaderboardRoundBinding) holder.getBinding();
                Group buesGroup = roundBinding.buesGroup;
                TextView nextStageRoundsTextView = roundBinding.nextStageRoundsTextView;
                // 0 is View.VISIBLE and 8 is View.GONE; the group is shown only for rounds that
                // have stages.
                buesGroup.setVisibility(((LeaderboardRound) holder.getItem()).hasStages ? 0 : 8);
                roundBinding.roundsText.setText(String.valueOf(((LeaderboardRound) holder.getItem()).rounds));
                roundBinding.placeText.setText(((LeaderboardRound) holder.getItem()).place);
                ImageView tournamentLeaderBoardRoundPlace2 = roundBinding.tournamentLeaderBoardRoundPlace;
                String myPlaceStr = ((LeaderboardRound) holder.getItem()).place;
                int placeIconRes;
                // A null place throws NullPointerException here. Places "1" to "3" get the gold,
                // silver and bronze cups; any other string, such as "12", gets the generic place
                // icon.
                switch (myPlaceStr) {
                    case "1":
                        placeIconRes = R.drawable.ic_tournament_cup_gold;
                        break;
                    case "2":
                        placeIconRes = R.drawable.ic_tournament_cup_silver;
                        break;
                    case "3":
                        placeIconRes = R.drawable.ic_tournament_cup_bronze;
                        break;
                    default:
                        placeIconRes = R.drawable.ic_tournament_your_place;
                        break;
                }
                tournamentLeaderBoardRoundPlace2.setImageResource(placeIconRes);
                // The stage views are filled only when hasStages is true; otherwise they are left
                // as the previous bind wrote them.
                if (((LeaderboardRound) holder.getItem()).hasStages) {
                    Object[] objArr = new Object[1];
                    // Example: nextStageRounds 10 and rounds 7 give 3 and the text is shown;
                    // rounds 12 give -2 and the text is hidden. A difference of 0 is still shown.
                    int stepsLeft = ((LeaderboardRound) holder.getItem()).nextStageRounds - ((LeaderboardRound) holder.getItem()).rounds;
                    objArr[0] = Integer.valueOf(stepsLeft);
                    nextStageRoundsTextView.setText(holder.context.getString(R.string.tournament_steps_until_next_stage, objArr));
                    nextStageRoundsTextView.setVisibility(stepsLeft >= 0 ? 0 : 8);
                    roundBinding.nextStageText.setText(String.valueOf(((LeaderboardRound) holder.getItem()).nextStageRounds));
                    roundBinding.pointsText.setText(String.valueOf(((LeaderboardRound) holder.getItem()).points));
                    roundBinding.progressBar.setProgress(((LeaderboardRound) holder.getItem()).progress);
                }
                return Unit.INSTANCE;
            case 9:
                LeaderboardRowBinding rowBinding = (LeaderboardRowBinding) holder.getBinding();
                Context rowContext = holder.context;
                View view = rowBinding.placeIcon;
                TextView result = rowBinding.resultText;
                // The medal icon shows for places 1–10, the result number for 4–10 and the circle
                // for 11 and up. Place 2 shows only the medal, 7 shows the medal and the number,
                // 15 shows only the circle, and 0 or a negative place shows none of them.
                view.setVisibility(1 <= ((LeaderboardRow) holder.getItem()).resultModel.place && ((LeaderboardRow) holder.getItem()).resultModel.place < 11 ? 0 : 8);
                result.setVisibility(4 <= ((LeaderboardRow) holder.getItem()).resultModel.place && ((LeaderboardRow) holder.getItem()).resultModel.place < 11 ? 0 : 8);
                TextView textViewPlaceCircle = rowBinding.placeCircleText;
                PlaceResult placeCircleModel = ((LeaderboardRow) holder.getItem()).resultModel;
                Context context2 = textViewPlaceCircle.getContext();
                boolean highlighted = placeCircleModel.highlighted;
                int place = placeCircleModel.place;
                // inTopTen is true for places 1–10 and wins over highlighted when the circle
                // colour is chosen.
                boolean inTopTen = true;
                if (1 > place || place >= 11) {
                    inTopTen = false;
                }
                if (inTopTen) {
                    backgroundAttr = R.attr.uikitStaticTransparent;
                } else if (highlighted) {
                    backgroundAttr = R.attr.colorPrimary;
                }
                // A new drawable is built on every bind, with the same radius for all eight values
                // (x and y for each of the four corners).
                ShapeDrawable circleBackground = new ShapeDrawable();
                // The dimension is already in pixels and is used as is.
                float applyDimension = context2.getResources().getDimension(R.dimen.corner_radius_12);
                circleBackground.setShape(new RoundRectShape(new float[]{applyDimension, applyDimension, applyDimension, applyDimension, applyDimension, applyDimension, applyDimension, applyDimension}, null, null));
                circleBackground.getPaint().setColor(ResourceTheme.getAttrColor(context2, backgroundAttr, false));
                textViewPlaceCircle.setBackground(circleBackground);
                textViewPlaceCircle.setVisibility(place > 10 ? 0 : 8);
                textViewPlaceCircle.setSelected(highlighted);
                textViewPlaceCircle.setText(String.valueOf(place));
                ImageView placeIv = rowBinding.placeIcon;
                int medalPlace = ((LeaderboardRow) holder.getItem()).resultModel.place;
                // Places outside 1–10 leave the previous image on the view, but the visibility set
                // earlier hides the icon for them.
                if (medalPlace == 1) {
                    placeIv.setImageResource(R.drawable.ic_tournament_medal_gold);
                } else if (medalPlace == 2) {
                    placeIv.setImageResource(R.drawable.ic_tournament_medal_silver);
                } else if (medalPlace == 3) {
                    placeIv.setImageResource(R.drawable.ic_tournament_medal_bronze);
                } else if (4 <= medalPlace && medalPlace < 11) {
                    placeIv.setImageResource(R.drawable.ic_tournament_medal_iron);
                }
                TextView maxPlaceCount = rowBinding.maxPlaceText;
                // Zero-pads to at least three digits: 7 becomes "007" and 1234 stays "1234"; the
                // digits follow the default locale.
                String format = String.format(Locale.getDefault(), "%03d", Arrays.copyOf(new Object[]{Integer.valueOf(((LeaderboardRow) holder.getItem()).maxPlace)}, 1));
                maxPlaceCount.setText(format);
                rowBinding.maxScoreText.setText(rowContext.getString(R.string.tournament_points, String.valueOf(((LeaderboardRow) holder.getItem()).maxScore)));
                rowBinding.resultText.setText(String.valueOf(((LeaderboardRow) holder.getItem()).resultModel.place));
                rowBinding.scoreText.setText(rowContext.getString(R.string.tournament_points, String.valueOf(((LeaderboardRow) holder.getItem()).resultModel.score)));
                rowBinding.nameText.setText(((LeaderboardRow) holder.getItem()).resultModel.name);
                // Both branches set the container colour, so a row that stops being highlighted
                // gets the normal background back.
                if (((LeaderboardRow) holder.getItem()).resultModel.highlighted) {
                    rowBinding.container.setBackgroundColor(ResourceTheme.getAttrColor(rowContext, R.attr.uikitBackground, false));
                    return Unit.INSTANCE;
                }
                rowBinding.container.setBackgroundColor(ResourceTheme.getAttrColor(rowContext, R.attr.contentBackground, false));
                return Unit.INSTANCE;
            case 10:
                ((TitleBinding) holder.getBinding()).title.setText(((TitleItem) holder.getItem()).title);
                return Unit.INSTANCE;
            case 11:
                Context rankContext = holder.context;
                RankStageBinding rankBinding = (RankStageBinding) holder.getBinding();
                TextView textView = rankBinding.titleText;
                ProgressBar progressBar = rankBinding.progressBar;
                ImageView stateIcon = rankBinding.stateIcon;
                textView.setText(((RankStageItem) holder.getItem()).title);
                TextView tvRank = rankBinding.rankText;
                tvRank.setText(String.valueOf(((RankStageItem) holder.getItem()).rank));
                // Branches on the declared position of the state enum constant; any ordinal other
                // than 0, 1 or 2 reaches the error path.
                int ordinal = ((RankStageItem) holder.getItem()).state.ordinal();
                if (ordinal == 0) {
                    textView.setTextColor(ResourceTheme.getAttrColor(rankContext, R.attr.uikitTextPrimary, false));
                    tvRank.setTextColor(ResourceTheme.getAttrColor(rankContext, R.attr.uikitTextPrimary, false));
                    stateIcon.setVisibility(0);
                    int backgroundColor = ResourceTheme.getAttrColor(rankContext, R.attr.background, false);
                    // backgroundColor is a resolved color and is applied directly.
                    stateIcon.setColorFilter(backgroundColor, BlendModeEnum.SRC_IN.toMode());
                    // Each state sets the visibility of both the icon and the progress bar, so a
                    // rebound row does not keep views from its previous state.
                    progressBar.setVisibility(8);
                } else if (ordinal == 1) {
                    textView.setTextColor(ResourceTheme.getAttrColor(rankContext, R.attr.primaryColor, false));
                    tvRank.setTextColor(ResourceTheme.getAttrColor(rankContext, R.attr.primaryColor, false));
                    stateIcon.setVisibility(8);
                    progressBar.setVisibility(0);
                    progressBar.setProgress(((RankStageItem) holder.getItem()).progress);
                } else if (ordinal == 2) {
                    textView.setTextColor(ResourceTheme.getAttrColor(rankContext, R.attr.uikitTextPrimary, false));
                    tvRank.setTextColor(ResourceTheme.getColor(R.color.static_white, rankContext));
                    stateIcon.setVisibility(0);
                    Context itemContext = holder.itemView.getContext();
                    stateIcon.setColorFilter(itemContext.getColor(R.color.static_green), BlendModeEnum.SRC_IN.toMode());
                    progressBar.setVisibility(8);
                } else {
                    // Any other ordinal is reported and invoke returns null instead of
                    // Unit.INSTANCE, with the title and rank already set.
                    ErrorReporter.reportUnexpectedBranch();
                    return null;
                }
                return Unit.INSTANCE;
            case 12:
                TimerHeaderBinding timerBinding = (TimerHeaderBinding) holder.getBinding();
                timerBinding.timerView.setTitle(((TimerHeaderItem) holder.getItem()).title);
                TournamentTimerView tournamentTimerView = timerBinding.timerView;
                // Time left is measured against the clock at bind time; an end date 90 000 ms
                // ahead gives 90 000, and a past end date gives a negative value that is passed on
                // unchanged.
                long remainingMillis = ((TimerHeaderItem) holder.getItem()).endDate.getTime() - new Date().getTime();
                tournamentTimerView.setRemainingMillis(remainingMillis);
                kotlinx.coroutines.Job timerJob = tournamentTimerView.timerJob;
                // Cancelling the earlier job first keeps a recycled timer view from running two
                // tickers at once.
                if (timerJob != null) {
                    timerJob.cancel(null);
                }
                CountdownFlow countdownFlow = FlowUtils.tickerFlow(6, remainingMillis, 0L);
                TimerTickAction tickAction = new TimerTickAction(tournamentTimerView, null, 6);
                // tickAction runs on each value the ticker flow emits; the flow runs in the view's
                // own scope on the default dispatcher, and the job is stored on the view so the
                // next bind can cancel it.
                tournamentTimerView.timerJob = FlowUtils.launchIn(new OnEachFlow(countdownFlow, tickAction, 3), tournamentTimerView.scope, CoroutineDispatchers.defaultContext);
                return Unit.INSTANCE;
            case 13:
                SectionTitleBinding sectionBinding = (SectionTitleBinding) holder.getBinding();
                // With a badge the title gets end padding of space_32 so its text stays clear of
                // the badge; without one the end padding is reset to 0.
                int endPadding = ((SectionTitleItem) holder.getItem()).showBadge ? holder.context.getResources().getDimensionPixelSize(R.dimen.space_32) : 0;
                ViewExtensions.updatePadding(sectionBinding.titleText, 0, 0, endPadding, 0, 11);
                sectionBinding.badge.setVisibility(((SectionTitleItem) holder.getItem()).showBadge ? 0 : 8);
                sectionBinding.titleText.setText(((SectionTitleItem) holder.getItem()).title);
                return Unit.INSTANCE;
            case 14:
                ((ChipsBinding) holder.getBinding()).itemsView.setItems(((ChipsItem) holder.getItem()).items);
                return Unit.INSTANCE;
            case 15:
                // Scale type and stroke are reset on every bind before loading, so a recycled view
                // always starts from the same look.
                ShapeableImageView shapeableImage = ((ImageCellBinding) holder.getBinding()).imageView;
                shapeableImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                shapeableImage.setStrokeWidth(0.0f);
                shapeableImage.setStrokeColor(null);
                // Loads with a placeholder and the default transform, and passes no completion
                // callback.
                ImageLoader2.load(((ImageCellBinding) holder.getBinding()).imageView, ((ImageItem) holder.getItem()).imageUrl, R.drawable.ic_aggregator_placeholder, new ImageTransform2[]{DefaultImageTransform.instance}, null, 228);
                return Unit.INSTANCE;
            case 16:
                TextRowBinding textRowBinding = (TextRowBinding) holder.getBinding();
                textRowBinding.primaryText.setText(((TextRowItem) holder.getItem()).primary);
                MaterialTextView materialTextView = textRowBinding.secondaryText;
                materialTextView.setVisibility(((TextRowItem) holder.getItem()).showSecondary ? 0 : 8);
                materialTextView.setText(((TextRowItem) holder.getItem()).secondary);
                textRowBinding.tertiaryText.setText(((TextRowItem) holder.getItem()).tertiary);
                return Unit.INSTANCE;
            case 17:
                ((BannerBinding) holder.getBinding()).imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                // Starts at FIT_XY and passes a new binder with type 18 as the loader callback;
                // when the loader invokes it, the same view switches to FIT_CENTER.
                ImageLoader2.load(((BannerBinding) holder.getBinding()).imageView, ((ImageItem) holder.getItem()).imageUrl, R.drawable.ic_aggregator_placeholder, new ImageTransform2[0], new ViewStateBinder(holder, 18), 172);
                return Unit.INSTANCE;
            case 18:
                // callback handed to the image loader in case 17
                ((BannerBinding) holder.getBinding()).imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                return Unit.INSTANCE;
            case 19:
                TournamentInfoBinding infoBinding = (TournamentInfoBinding) holder.getBinding();
                if (((TournamentInfoItem) holder.getItem()).stage) {
                    infoBinding.tournamentIcon.setVisibility(8);
                    infoBinding.stageNumberText.setVisibility(0);
                    // In stage mode the number shown comes from holder.getCounter(), not from a
                    // field of the item.
                    infoBinding.stageNumberText.setText(String.valueOf(holder.getCounter()));
                    infoBinding.titleText.setText(((TournamentInfoItem) holder.getItem()).stageTitle);
                } else {
                    infoBinding.tournamentIcon.setVisibility(0);
                    infoBinding.stageNumberText.setVisibility(8);
                    infoBinding.titleText.setText(((TournamentInfoItem) holder.getItem()).tournamentTitle);
                }
                TournamentInfoItem infoItem = (TournamentInfoItem) holder.getItem();
                View llDescription = infoBinding.llDescription;
                MaterialTextView mtvDescriptionStage = infoBinding.mtvDescriptionStage;
                MaterialTextView mtvGamesStage = infoBinding.mtvGamesStage;
                MaterialTextView mtvGamesSubDescription = infoBinding.mtvGamesSubDescription;
                boolean expanded = infoItem.expanded;
                String tournamentDescriptionText = infoItem.tournamentContent;
                String gamesSubDescriptionText = infoItem.stageSubContent;
                List<String> gamesList = infoItem.stageGamesTitle;
                String subDescriptionText = infoItem.stageContent;
                boolean isStage = infoItem.stage;
                // The description block shows only when expanded; the two game views start visible
                // only for stages and are then narrowed by their content.
                llDescription.setVisibility(expanded ? 0 : 8);
                mtvGamesSubDescription.setVisibility(isStage ? 0 : 8);
                mtvGamesStage.setVisibility(isStage ? 0 : 8);
                View arrow = infoBinding.arrow;
                // The arrow is animated over 200 ms to 180 degrees when expanded and back to 0
                // when collapsed.
                if (infoItem.expanded) {
                    arrow.animate().setDuration(200L).rotation(180.0f);
                } else {
                    arrow.animate().setDuration(200L).rotation(0.0f);
                }
                if (isStage) {
                    mtvDescriptionStage.setVisibility(subDescriptionText.length() > 0 ? 0 : 8);
                    mtvDescriptionStage.setText(subDescriptionText);
                    // Joins the game titles with newlines and no trailing one: ["A", "B", "C"]
                    // gives "A\nB\nC", and an empty list gives "", which hides the view.
                    StringBuilder sb = new StringBuilder();
                    int index = 0;
                    for (Object game : gamesList) {
                        int next = index + 1;
                        // index goes negative only after int overflow, and then the Kotlin helper
                        // throws.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String gameTitle = (String) game;
                        if (next != gamesList.size()) {
                            sb.append(gameTitle + "\n");
                        } else {
                            sb.append(gameTitle);
                        }
                        index = next;
                    }
                    String gamesText = sb.toString();
                    mtvGamesSubDescription.setVisibility(gamesText.length() > 0 ? 0 : 8);
                    mtvGamesSubDescription.setText(gamesText);
                    // mtvGamesSubDescription holds the joined game titles and mtvGamesStage holds
                    // stageSubContent; each is hidden when its text is empty.
                    mtvGamesStage.setVisibility(gamesSubDescriptionText.length() > 0 ? 0 : 8);
                    mtvGamesStage.setText(gamesSubDescriptionText);
                } else {
                    // For a tournament only the main description is filled; the two game views
                    // were already hidden above.
                    mtvDescriptionStage.setVisibility(tournamentDescriptionText.length() > 0 ? 0 : 8);
                    mtvDescriptionStage.setText(tournamentDescriptionText);
                }
                return Unit.INSTANCE;
            case 20:
                ((DividerBinding) holder.getBinding()).text.setText("-------------");
                return Unit.INSTANCE;
            // Every type code outside 0–20, negative ones included, binds a verification option
            // here.
            default:
                ((VerificationOptionBinding) holder.getBinding()).nameText.setText(((VerificationOptionItem) holder.getItem()).name);
                VerificationOptionBinding optionBinding = (VerificationOptionBinding) holder.getBinding();
                ImageView logo = optionBinding.logo;
                optionBinding.subNameText.setText(((VerificationOptionItem) holder.getItem()).subName);
                optionBinding.descriptionText.setText(((VerificationOptionItem) holder.getItem()).description);
                // The logo is loaded only for a non-empty URL; with an empty one the view keeps
                // whatever image it already had.
                if (((VerificationOptionItem) holder.getItem()).imageUrl.length() > 0) {
                    ImageLoader2.load(logo, ((VerificationOptionItem) holder.getItem()).imageUrl, R.drawable.verification_option_default_logo, new ImageTransform2[0], null, 236);
                }
                // The tint is either applied or cleared on every bind, so a recycled logo does not
                // keep another item's tint.
                if (((VerificationOptionItem) holder.getItem()).needTintImage) {
                    Context context3 = logo.getContext();
                    logo.setImageTintList(ColorStateList.valueOf(ResourceTheme.getAttrColor(context3, R.attr.uikitSecondary, false)));
                } else {
                    logo.setImageTintList(null);
                }
                return Unit.INSTANCE;
        }
    }
}
