/*
 * One Function2 class acts as many two-argument lambdas, and caseId picks which one. Most cases
 * take a LayoutInflater and a parent ViewGroup. They inflate an item layout, look up each required
 * child by ID and wrap the children in a binding object. If a child is missing, they pass its
 * resource name to BindingErrors.fail. Cases 9, 10 and 15 are measuring and Compose render
 * callbacks. Cases 12, 13, 17 and above log a message together with a Throwable.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.evvelio.aggregator.impl.tournaments.presentation.views.TournamentTimerView;
import com.xslots.client.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.galtalin.uikit_aggregator.aggregatorgamecardcollection.AggregatorGameCardCollection;

public final class ViewBinderFactory implements Function2 {
    public final int caseId;

    /**
     * Sets caseId directly. A value outside 0 to 27 falls to the default branch, which logs.
     */
    public ViewBinderFactory(int i) {
        this.caseId = i;
    }

    /**
     * The first argument is not stored and only the second picks the case. For example, new
     * ViewBinderFactory(5, 3) behaves like case 3.
     */
    public ViewBinderFactory(int i, int i2) {
        this.caseId = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        View viewInflateView;
        switch (this.caseId) {
            // Inflates the tournament rule row. Only tvRule is required, and the root must be a
            // LinearLayout, or the cast throws.
            case 0:
                LayoutInflater layoutInflater = (LayoutInflater) obj;
                ViewGroup viewGroup = (ViewGroup) obj2;
                viewInflateView = UiUtils.inflateView(layoutInflater, viewGroup, R.layout.item_tournament_main_info_rule, viewGroup, false);
                MaterialTextView materialTextView = (MaterialTextView) ViewFinder.findChild(viewInflateView, R.id.tvRule);
                if (materialTextView == null) {
                    // Reports the missing child by its resource name rather than its number. The
                    // null return only happens if fail returns.
                    BindingErrors.fail("Missing required view with ID: ".concat(viewInflateView.getResources().getResourceName(R.id.tvRule)));
                    return null;
                }
                return new ItemTournamentMainInfoRuleBinding((LinearLayout) viewInflateView, materialTextView);
            case 1:
                LayoutInflater layoutInflater2 = (LayoutInflater) obj;
                ViewGroup viewGroup2 = (ViewGroup) obj2;
                viewInflateView = UiUtils.inflateView(layoutInflater2, viewGroup2, R.layout.item_tournament_stage, viewGroup2, false);
                // i always holds the ID being checked, so a single failure message can name the
                // first missing child. For example, if progressBarStage is absent, i still holds
                // R.id.progressBarStage when the nested checks fall through.
                int i = R.id.flImageContainer;
                // flImageContainer must exist, but it is not passed to the stage binding. It is
                // checked only so that a layout without it fails early.
                FrameLayout frameLayout = (FrameLayout) ViewFinder.findChild(viewInflateView, R.id.flImageContainer);
                if (frameLayout != null) {
                    i = R.id.ivIconBackground;
                    ImageView imageView = (ImageView) ViewFinder.findChild(viewInflateView, R.id.ivIconBackground);
                    if (imageView != null) {
                        i = R.id.progressBarStage;
                        ProgressBar progressBar = (ProgressBar) ViewFinder.findChild(viewInflateView, R.id.progressBarStage);
                        if (progressBar != null) {
                            i = R.id.tvStageNumber;
                            TextView textView = (TextView) ViewFinder.findChild(viewInflateView, R.id.tvStageNumber);
                            if (textView != null) {
                                i = R.id.tvTitle;
                                TextView textView2 = (TextView) ViewFinder.findChild(viewInflateView, R.id.tvTitle);
                                if (textView2 != null) {
                                    // The root is cast to ConstraintLayout. The binding gets the
                                    // background icon, progress bar, stage number and title.
                                    return new ItemTournamentStageBinding((ConstraintLayout) viewInflateView, imageView, progressBar, textView, textView2);
                                }
                            }
                        }
                    }
                }
                BindingErrors.fail("Missing required view with ID: ".concat(viewInflateView.getResources().getResourceName(i)));
                return null;
            case 2:
                LayoutInflater layoutInflater3 = (LayoutInflater) obj;
                ViewGroup viewGroup3 = (ViewGroup) obj2;
                // Case 2 only checks both arguments for null and then hands all inflating and
                // lookups to TournamentMainInfoListBinding.inflate.
                layoutInflater3.getClass();
                viewGroup3.getClass();
                return TournamentMainInfoListBinding.inflate(layoutInflater3, viewGroup3);
            case 3:
                LayoutInflater layoutInflater4 = (LayoutInflater) obj;
                ViewGroup viewGroup4 = (ViewGroup) obj2;
                viewInflateView = UiUtils.inflateView(layoutInflater4, viewGroup4, R.layout.item_tournament_main_info_timer, viewGroup4, false);
                // Case 3 has no child lookups. The root itself is the TournamentTimerView, so it
                // is passed twice, once as root and once as the timer.
                if (viewInflateView == null) {
                    BindingErrors.fail("rootView");
                    return null;
                }
                TournamentTimerView tournamentTimerView = (TournamentTimerView) viewInflateView;
                return new ItemTournamentMainInfoTimerBinding(tournamentTimerView, tournamentTimerView);
            case 4:
                LayoutInflater layoutInflater5 = (LayoutInflater) obj;
                ViewGroup viewGroup5 = (ViewGroup) obj2;
                viewInflateView = UiUtils.inflateView(layoutInflater5, viewGroup5, R.layout.item_tournament_main_info_title, viewGroup5, false);
                // i2 follows the same pattern as i: it holds tvShowAll first and then tvTitle, so
                // the failure names whichever child was missing first.
                int i2 = R.id.tvShowAll;
                MaterialTextView materialTextView2 = (MaterialTextView) ViewFinder.findChild(viewInflateView, R.id.tvShowAll);
                if (materialTextView2 != null) {
                    i2 = R.id.tvTitle;
                    MaterialTextView materialTextView3 = (MaterialTextView) ViewFinder.findChild(viewInflateView, R.id.tvTitle);
                    if (materialTextView3 != null) {
                        // The root is cast to FrameLayout. The two texts are passed in lookup
                        // order: show-all first, then title.
                        return new ItemTournamentMainInfoTitleBinding((FrameLayout) viewInflateView, materialTextView2, materialTextView3);
                    }
                }
                BindingErrors.fail("Missing required view with ID: ".concat(viewInflateView.getResources().getResourceName(i2)));
                return null;
            case 5:
                LayoutInflater layoutInflater6 = (LayoutInflater) obj;
                ViewGroup viewGroup6 = (ViewGroup) obj2;
                // Case 5 works like case 3. The inflated root is the card collection view itself,
                // and it fills both binding slots.
                viewInflateView = UiUtils.inflateView(layoutInflater6, viewGroup6, R.layout.delegate_horizontal_recycler_top_games, viewGroup6, false);
                if (viewInflateView == null) {
                    BindingErrors.fail("rootView");
                    return null;
                }
                AggregatorGameCardCollection aggregatorGameCardCollection = (AggregatorGameCardCollection) viewInflateView;
                return new CardCollectionHolder(aggregatorGameCardCollection, aggregatorGameCardCollection);
            case 6:
                LayoutInflater layoutInflater7 = (LayoutInflater) obj;
                ViewGroup viewGroup7 = (ViewGroup) obj2;
                viewInflateView = UiUtils.inflateView(layoutInflater7, viewGroup7, R.layout.casino_provider_item, viewGroup7, false);
                // The root is cast before the lookup, so a layout with a different root type
                // throws ClassCastException before any missing-ID check runs.
                ConstraintLayout constraintLayout = (ConstraintLayout) viewInflateView;
                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewFinder.findChild(viewInflateView, R.id.image);
                if (shapeableImageView != null) {
                    return new CasinoProviderItemBinding(constraintLayout, shapeableImageView);
                }
                BindingErrors.fail("Missing required view with ID: ".concat(viewInflateView.getResources().getResourceName(R.id.image)));
                return null;
            case 7:
                LayoutInflater layoutInflater8 = (LayoutInflater) obj;
                ViewGroup viewGroup8 = (ViewGroup) obj2;
                viewInflateView = UiUtils.inflateView(layoutInflater8, viewGroup8, R.layout.item_full_tournament_condition, viewGroup8, false);
                // i3 moves through tvContent, tvGamesList, tvSubContent and tvTitle, so the first
                // missing child is named in the failure.
                int i3 = R.id.tvContent;
                LinearLayout linearLayout = (LinearLayout) viewInflateView;
                MaterialTextView materialTextView4 = (MaterialTextView) ViewFinder.findChild(viewInflateView, R.id.tvContent);
                if (materialTextView4 != null) {
                    i3 = R.id.tvGamesList;
                    MaterialTextView materialTextView5 = (MaterialTextView) ViewFinder.findChild(viewInflateView, R.id.tvGamesList);
                    if (materialTextView5 != null) {
                        i3 = R.id.tvSubContent;
                        MaterialTextView materialTextView6 = (MaterialTextView) ViewFinder.findChild(viewInflateView, R.id.tvSubContent);
                        if (materialTextView6 != null) {
                            i3 = R.id.tvTitle;
                            // tvTitle must exist, but ItemRowBinding does not receive it. It only
                            // receives the content, games list and sub-content texts.
                            if (((MaterialTextView) ViewFinder.findChild(viewInflateView, R.id.tvTitle)) != null) {
                                return new ItemRowBinding(linearLayout, materialTextView4, materialTextView5, materialTextView6);
                            }
                        }
                    }
                }
                BindingErrors.fail("Missing required view with ID: ".concat(viewInflateView.getResources().getResourceName(i3)));
                return null;
            case 8:
                LayoutInflater layoutInflater9 = (LayoutInflater) obj;
                ViewGroup viewGroup9 = (ViewGroup) obj2;
                viewInflateView = UiUtils.inflateView(layoutInflater9, viewGroup9, R.layout.item_tournament_main_info_provider, viewGroup9, false);
                // Case 8 repeats case 6 on the provider row layout. Only image is required, and
                // the root is cast to ConstraintLayout after the lookup.
                ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewFinder.findChild(viewInflateView, R.id.image);
                if (shapeableImageView2 != null) {
                    return new ItemTournamentMainInfoProviderBinding((ConstraintLayout) viewInflateView, shapeableImageView2);
                }
                BindingErrors.fail("Missing required view with ID: ".concat(viewInflateView.getResources().getResourceName(R.id.image)));
                return null;
            case 9:
                MeasureReceiver measureReceiver = (MeasureReceiver) obj;
                MeasureInput measureInput = (MeasureInput) obj2;
                measureReceiver.getClass();
                measureInput.getClass();
                // Case 9 only checks both arguments for null. On every call it returns a new
                // PackedSize built from SizeUnits.fromInt(2), whatever the input.
                return new PackedSize(SizeUnits.fromInt(2));
            case 10:
                ComposeContext composeContext = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                int flags = Modifiers.changedFlags(1);
                // The composition context is passed as the second argument, after the flags.
                SdkBackgroundResolvers.render(flags, composeContext);
                return Unit.INSTANCE;
            case 11:
                LayoutInflater layoutInflater10 = (LayoutInflater) obj;
                ViewGroup viewGroup10 = (ViewGroup) obj2;
                viewInflateView = UiUtils.inflateView(layoutInflater10, viewGroup10, R.layout.item_short_tournament_condition, viewGroup10, false);
                // Case 11 checks ten children and stops at the first one missing. flImageContainer
                // and ivIconBackground are required but left out of the binding. The binding takes
                // the other eight, with the card root first.
                int i4 = R.id.flImageContainer;
                FrameLayout frameLayout2 = (FrameLayout) ViewFinder.findChild(viewInflateView, R.id.flImageContainer);
                if (frameLayout2 != null) {
                    i4 = R.id.ivArrow;
                    ImageView imageView2 = (ImageView) ViewFinder.findChild(viewInflateView, R.id.ivArrow);
                    if (imageView2 != null) {
                        i4 = R.id.ivIconBackground;
                        ImageView imageView3 = (ImageView) ViewFinder.findChild(viewInflateView, R.id.ivIconBackground);
                        if (imageView3 != null) {
                            i4 = R.id.ivIconTournament;
                            ImageView imageView4 = (ImageView) ViewFinder.findChild(viewInflateView, R.id.ivIconTournament);
                            if (imageView4 != null) {
                                i4 = R.id.llContentInfo;
                                LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChild(viewInflateView, R.id.llContentInfo);
                                if (linearLayout2 != null) {
                                    i4 = R.id.tvContent;
                                    MaterialTextView materialTextView7 = (MaterialTextView) ViewFinder.findChild(viewInflateView, R.id.tvContent);
                                    if (materialTextView7 != null) {
                                        i4 = R.id.tvGamesList;
                                        MaterialTextView materialTextView8 = (MaterialTextView) ViewFinder.findChild(viewInflateView, R.id.tvGamesList);
                                        if (materialTextView8 != null) {
                                            i4 = R.id.tvStageNumber;
                                            TextView textView3 = (TextView) ViewFinder.findChild(viewInflateView, R.id.tvStageNumber);
                                            if (textView3 != null) {
                                                i4 = R.id.tvSubContent;
                                                MaterialTextView materialTextView9 = (MaterialTextView) ViewFinder.findChild(viewInflateView, R.id.tvSubContent);
                                                if (materialTextView9 != null) {
                                                    i4 = R.id.tvTitle;
                                                    TextView textView4 = (TextView) ViewFinder.findChild(viewInflateView, R.id.tvTitle);
                                                    if (textView4 != null) {
                                                        // The argument order follows the binding's
                                                        // constructor: arrow, tournament icon, content
                                                        // container, content, games list, stage number,
                                                        // sub-content, then title.
                                                        return new ItemShortTournamentConditionBinding((MaterialCardView) viewInflateView, imageView2, imageView4, linearLayout2, materialTextView7, materialTextView8, textView3, materialTextView9, textView4);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                BindingErrors.fail("Missing required view with ID: ".concat(viewInflateView.getResources().getResourceName(i4)));
                return null;
            case 12:
                // The arguments come in reverse: obj2 is the message and obj is the Throwable. A
                // caller that swaps them fails with ClassCastException.
                UiUtils.logError((String) obj2, (Throwable) obj);
                return Unit.INSTANCE;
            case 13:
                UiUtils.logError((String) obj2, (Throwable) obj);
                return Unit.INSTANCE;
            case 14:
                LayoutInflater layoutInflater11 = (LayoutInflater) obj;
                ViewGroup viewGroup11 = (ViewGroup) obj2;
                viewInflateView = UiUtils.inflateView(layoutInflater11, viewGroup11, R.layout.delegate_unsupported_message, viewGroup11, false);
                // Case 14 needs only txtMessage. The root is cast to LinearLayout after the lookup
                // succeeds.
                TextView textView5 = (TextView) ViewFinder.findChild(viewInflateView, R.id.txtMessage);
                if (textView5 != null) {
                    return new DelegateUnsupportedMessageBinding((LinearLayout) viewInflateView, textView5);
                }
                BindingErrors.fail("Missing required view with ID: ".concat(viewInflateView.getResources().getResourceName(R.id.txtMessage)));
                return null;
            case 15:
                ComposeContext composeContext2 = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                int flags2 = Modifiers.changedFlags(1);
                FrameworkUtils.render(flags2, composeContext2);
                return Unit.INSTANCE;
            case 16:
                LayoutInflater layoutInflater12 = (LayoutInflater) obj;
                ViewGroup viewGroup12 = (ViewGroup) obj2;
                viewInflateView = UiUtils.inflateView(layoutInflater12, viewGroup12, R.layout.verification_option_item, viewGroup12, false);
                // i5 moves through six IDs. divider and openVerificationScreen only have to exist,
                // and only cardBody, icon, title and titleBody reach the binding.
                int i5 = R.id.cardBody;
                TextView textView6 = (TextView) ViewFinder.findChild(viewInflateView, R.id.cardBody);
                if (textView6 != null) {
                    i5 = R.id.divider;
                    if (ViewFinder.findChild(viewInflateView, R.id.divider) != null) {
                        i5 = R.id.icon;
                        ImageView imageView5 = (ImageView) ViewFinder.findChild(viewInflateView, R.id.icon);
                        if (imageView5 != null) {
                            i5 = R.id.openVerificationScreen;
                            if (((ImageView) ViewFinder.findChild(viewInflateView, R.id.openVerificationScreen)) != null) {
                                i5 = R.id.title;
                                TextView textView7 = (TextView) ViewFinder.findChild(viewInflateView, R.id.title);
                                if (textView7 != null) {
                                    i5 = R.id.titleBody;
                                    TextView textView8 = (TextView) ViewFinder.findChild(viewInflateView, R.id.titleBody);
                                    if (textView8 != null) {
                                        // The root is cast to MaterialCardView. The texts are
                                        // passed as card body, then title, then title body, with
                                        // the icon between them.
                                        return new VerificationOptionItemBinding((MaterialCardView) viewInflateView, textView6, imageView5, textView7, textView8);
                                    }
                                }
                            }
                        }
                    }
                }
                BindingErrors.fail("Missing required view with ID: ".concat(viewInflateView.getResources().getResourceName(i5)));
                return null;
            case 17:
                // Cases 17 to 27 have the same body as case 12: message from obj2, Throwable from
                // obj, result Unit.
                UiUtils.logError((String) obj2, (Throwable) obj);
                return Unit.INSTANCE;
            case 18:
                UiUtils.logError((String) obj2, (Throwable) obj);
                return Unit.INSTANCE;
            case 19:
                UiUtils.logError((String) obj2, (Throwable) obj);
                return Unit.INSTANCE;
            case 20:
                UiUtils.logError((String) obj2, (Throwable) obj);
                return Unit.INSTANCE;
            case 21:
                UiUtils.logError((String) obj2, (Throwable) obj);
                return Unit.INSTANCE;
            case 22:
                UiUtils.logError((String) obj2, (Throwable) obj);
                return Unit.INSTANCE;
            case 23:
                UiUtils.logError((String) obj2, (Throwable) obj);
                return Unit.INSTANCE;
            case 24:
                UiUtils.logError((String) obj2, (Throwable) obj);
                return Unit.INSTANCE;
            case 25:
                UiUtils.logError((String) obj2, (Throwable) obj);
                return Unit.INSTANCE;
            case 26:
                UiUtils.logError((String) obj2, (Throwable) obj);
                return Unit.INSTANCE;
            case 27:
                UiUtils.logError((String) obj2, (Throwable) obj);
                return Unit.INSTANCE;
            // Catches every caseId that no case matches, including negatives and values above 27.
            // It logs the same way as cases 12 and 17 to 27.
            default:
                UiUtils.logError((String) obj2, (Throwable) obj);
                return Unit.INSTANCE;
        }
    }
}
