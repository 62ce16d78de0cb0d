/*
 * Implements a two-argument Kotlin function whose behaviour is fixed at construction by the
 * integer in $arity and chosen again by the switch in invoke on every call. Most branches take a
 * LayoutInflater and a parent ViewGroup, inflate one fixed layout, look up the child views it must
 * contain and wrap them in a binding object. If a child is absent, they report the first missing
 * ID and return null. The other branches call bet-context helpers, log errors, measure intrinsic
 * sizes, or act as fold steps over coroutine context elements. Calls share no state except the
 * final selector, and each branch needs arguments of the types it casts to.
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

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import org.galtalin.tile_matching.presentation.views.TileMatchingGameFieldView;
import org.galtalin.ui_core.viewcomponents.views.FixedSelectionTextView;
import org.galtalin.uikit.components.header.DsHeader;
import org.galtalin.uikit.components.shimmer.DsShimmerView;
import org.galtalin.uikit.components.text_field.DsTextField;
import org.galtalin.uikit_aggregator.aggregatorTournamentCardsCollection.DSAggregatorTournamentCardsCollection;

/**
 * Instances built with different selectors are separate objects, so each call site keeps its own
 * branch. A selector that matches no case falls through to the default result-row binding.
 */
public final class ViewBindingFunction implements Function2 {
    /**
     * Branch selector read by invoke on every call. It is final, so an instance never changes
     * branch after construction. Despite its name it is not an argument count, because invoke
     * always takes two.
     */
    public final int $arity;

    /**
     * Stores the selector with no range check. An unmatched value only shows its effect when
     * invoke runs the default branch.
     */
    public ViewBindingFunction(int i) {
        this.$arity = i;
    }

    /**
     * Side-effect branches return Unit, and layout branches return a binding or null. The rest
     * return the measured or folded value. Each cast below throws ClassCastException if the caller
     * passes the wrong type for the selected branch.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$arity) {
            case 0:
                BetContext betContext = (BetContext) obj;
                // Branches 0 and 1 ignore the second argument. Each passes the dispatcher obtained
                // from IO(1) and the bet context to a different BetPayload helper.
                BetPayload.player$lambda$0(SportbookUniversal$Processing$Dispatchers.IO(1), betContext);
                return Unit.INSTANCE;
            case 1:
                BetContext betContext2 = (BetContext) obj;
                BetPayload.figure(SportbookUniversal$Processing$Dispatchers.IO(1), betContext2);
                return Unit.INSTANCE;
            case 2:
                // The argument order is swapped: the message comes from the second parameter and
                // the throwable from the first. Callers must therefore pass the throwable first.
                // Branch 3 makes the identical call.
                BundleHelper.logError((String) obj2, (Throwable) obj);
                return Unit.INSTANCE;
            case 3:
                BundleHelper.logError((String) obj2, (Throwable) obj);
                return Unit.INSTANCE;
            case 4:
                LayoutInflater inflater = (LayoutInflater) obj;
                ViewGroup viewGroup = (ViewGroup) obj2;
                View root = BundleHelper.inflate(inflater, viewGroup, com.xslots.client.R.layout.home_tasks_shimmer, viewGroup, false);
                // i always holds the ID currently being checked, so a failed lookup leaves i
                // naming the missing view. For example, if emptyAggregatorGameOne is absent, the
                // chain stops with i set to that ID and the report ends with its resource name.
                int i = com.xslots.client.R.id.emptyAggregatorGameFour;
                // The four shimmer views and the header are only checked for presence. None of
                // them is handed to the binding.
                if (((DsShimmerView) ViewFinder.findChildViewById(root, com.xslots.client.R.id.emptyAggregatorGameFour)) != null) {
                    i = com.xslots.client.R.id.emptyAggregatorGameOne;
                    if (((DsShimmerView) ViewFinder.findChildViewById(root, com.xslots.client.R.id.emptyAggregatorGameOne)) != null) {
                        i = com.xslots.client.R.id.emptyAggregatorGameThree;
                        if (((DsShimmerView) ViewFinder.findChildViewById(root, com.xslots.client.R.id.emptyAggregatorGameThree)) != null) {
                            i = com.xslots.client.R.id.emptyAggregatorGameTwo;
                            if (((DsShimmerView) ViewFinder.findChildViewById(root, com.xslots.client.R.id.emptyAggregatorGameTwo)) != null) {
                                // The root is cast to LinearLayout only after the first four
                                // checks pass. A root of another type throws ClassCastException
                                // here instead of being reported.
                                LinearLayout linearLayout = (LinearLayout) root;
                                i = com.xslots.client.R.id.shimmerHeader;
                                if (((DsHeader) ViewFinder.findChildViewById(root, com.xslots.client.R.id.shimmerHeader)) != null) {
                                    // The same LinearLayout is passed twice, as the binding's root
                                    // and as its one named view.
                                    return new ShimmerBinding(linearLayout, linearLayout);
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. getResourceName turns the numeric ID
                // in i into its resource name for the message, and null follows if report returns
                // normally.
                KotlinUtils.report("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
                return null;
            case 5:
                LayoutInflater inflater2 = (LayoutInflater) obj;
                ViewGroup viewGroup2 = (ViewGroup) obj2;
                View root2 = BundleHelper.inflate(inflater2, viewGroup2, com.xslots.client.R.layout.tasks_list_view, viewGroup2, false);
                int i2 = com.xslots.client.R.id.containerTasks;
                // Lookups run in a fixed order and the first null ends the chain. Only one missing
                // ID is reported even when several are absent.
                ComposeView composeView = (ComposeView) ViewFinder.findChildViewById(root2, com.xslots.client.R.id.containerTasks);
                if (composeView != null) {
                    i2 = com.xslots.client.R.id.headerView;
                    DsHeader dsHeader2 = (DsHeader) ViewFinder.findChildViewById(root2, com.xslots.client.R.id.headerView);
                    if (dsHeader2 != null) {
                        // Both looked-up children are kept, and the root is cast to LinearLayout
                        // while the binding is built.
                        return new TasksListBinding((LinearLayout) root2, composeView, dsHeader2);
                    }
                }
                KotlinUtils.report("Missing required view with ID: ".concat(root2.getResources().getResourceName(i2)));
                return null;
            case 6:
                IntrinsicSizeProvider provider = (IntrinsicSizeProvider) obj;
                // Forwards the second argument to the provider and returns its answer unchanged.
                // Branches 7 to 9 do the same for maximum width, minimum height and maximum
                // height.
                return provider.measureMinIntrinsicWidth((Integer) obj2);
            case 7:
                IntrinsicSizeProvider provider2 = (IntrinsicSizeProvider) obj;
                return provider2.measureMaxIntrinsicWidth((Integer) obj2);
            case 8:
                IntrinsicSizeProvider provider3 = (IntrinsicSizeProvider) obj;
                return provider3.measureMinIntrinsicHeight((Integer) obj2);
            case 9:
                IntrinsicSizeProvider provider4 = (IntrinsicSizeProvider) obj;
                return provider4.measureMaxIntrinsicHeight((Integer) obj2);
            case 10:
                CollectorScope scope = (CollectorScope) obj;
                // The CollectorScope cast only checks the first argument's type. The result is
                // built from the flow state alone, using its source's current value and its
                // orientation. The orientation field must be a ValueState or the cast throws.
                FlowState flowState = (FlowState) obj2;
                // The flag tells whether the current orientation is vertical.
                return UtilsJs.create(flowState.source.current(), (Orientation2) ((ValueState) flowState.orientation).getValue() == Orientation2.Vertical);
            case 11:
                LayoutInflater inflater3 = (LayoutInflater) obj;
                ViewGroup viewGroup3 = (ViewGroup) obj2;
                View root3 = BundleHelper.inflate(inflater3, viewGroup3, com.xslots.client.R.layout.input_text_item, viewGroup3, false);
                // In this layout the root itself is the only needed view, so no child lookups
                // happen. A null root is reported under the literal name rootView.
                if (root3 != null) {
                    // The text field is both the binding's root and its single view, which is why
                    // it is passed twice.
                    DsTextField dsTextField = (DsTextField) root3;
                    return new InputTextBinding(dsTextField, dsTextField);
                }
                KotlinUtils.report("rootView");
                return null;
            case 12:
                LayoutInflater inflater4 = (LayoutInflater) obj;
                ViewGroup viewGroup4 = (ViewGroup) obj2;
                // Same structure as branch 11, but it uses the text picker layout and builds a
                // TextPickerBinding.
                View root4 = BundleHelper.inflate(inflater4, viewGroup4, com.xslots.client.R.layout.item_text_picker_field, viewGroup4, false);
                if (root4 != null) {
                    DsTextField dsTextField2 = (DsTextField) root4;
                    return new TextPickerBinding(dsTextField2, dsTextField2);
                }
                KotlinUtils.report("rootView");
                return null;
            case 13:
                LayoutInflater inflater5 = (LayoutInflater) obj;
                ViewGroup viewGroup5 = (ViewGroup) obj2;
                View root5 = BundleHelper.inflate(inflater5, viewGroup5, com.xslots.client.R.layout.delegate_text_receive_message, viewGroup5, false);
                // Eleven children are looked up in order, from buttonGroup to viewReplySeparator.
                // i3 follows the current ID, so the report names the first one missing.
                int i3 = com.xslots.client.R.id.buttonGroup;
                LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(root5, com.xslots.client.R.id.buttonGroup);
                if (linearLayout2 != null) {
                    i3 = com.xslots.client.R.id.imgAvatar;
                    ShapeableImageView shapeableImageView = (ShapeableImageView) ViewFinder.findChildViewById(root5, com.xslots.client.R.id.imgAvatar);
                    if (shapeableImageView != null) {
                        i3 = com.xslots.client.R.id.messageContainer;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(root5, com.xslots.client.R.id.messageContainer);
                        if (constraintLayout != null) {
                            i3 = com.xslots.client.R.id.replyContainer;
                            FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(root5, com.xslots.client.R.id.replyContainer);
                            if (frameLayout != null) {
                                i3 = com.xslots.client.R.id.replyGroup;
                                Group group = (Group) ViewFinder.findChildViewById(root5, com.xslots.client.R.id.replyGroup);
                                if (group != null) {
                                    i3 = com.xslots.client.R.id.txtAuthorName;
                                    TextView textView = (TextView) ViewFinder.findChildViewById(root5, com.xslots.client.R.id.txtAuthorName);
                                    if (textView != null) {
                                        i3 = com.xslots.client.R.id.txtBotLabel;
                                        TextView textView2 = (TextView) ViewFinder.findChildViewById(root5, com.xslots.client.R.id.txtBotLabel);
                                        if (textView2 != null) {
                                            i3 = com.xslots.client.R.id.txtMessage;
                                            FixedSelectionTextView fixedSelectionTextView = (FixedSelectionTextView) ViewFinder.findChildViewById(root5, com.xslots.client.R.id.txtMessage);
                                            if (fixedSelectionTextView != null) {
                                                i3 = com.xslots.client.R.id.txtRows;
                                                TextView textView3 = (TextView) ViewFinder.findChildViewById(root5, com.xslots.client.R.id.txtRows);
                                                if (textView3 != null) {
                                                    i3 = com.xslots.client.R.id.txtTime;
                                                    TextView textView4 = (TextView) ViewFinder.findChildViewById(root5, com.xslots.client.R.id.txtTime);
                                                    if (textView4 != null) {
                                                        i3 = com.xslots.client.R.id.viewReplySeparator;
                                                        // The separator is kept as a plain View, so a view
                                                        // of any type with this ID passes the check.
                                                        View separator = ViewFinder.findChildViewById(root5, com.xslots.client.R.id.viewReplySeparator);
                                                        if (separator != null) {
                                                            // All eleven children are kept in lookup order, and
                                                            // the root is cast to LinearLayout while the binding
                                                            // is built.
                                                            return new ReceiveMessageBinding((LinearLayout) root5, linearLayout2, shapeableImageView, constraintLayout, frameLayout, group, textView, textView2, fixedSelectionTextView, textView3, textView4, separator);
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
                }
                // As in the other layout branches, this names only the ID at which the chain
                // stopped.
                KotlinUtils.report("Missing required view with ID: ".concat(root5.getResources().getResourceName(i3)));
                return null;
            case 14:
                LayoutInflater inflater6 = (LayoutInflater) obj;
                ViewGroup viewGroup6 = (ViewGroup) obj2;
                View root6 = BundleHelper.inflate(inflater6, viewGroup6, com.xslots.client.R.layout.delegate_text_send_message, viewGroup6, false);
                // Five children, from imgError to txtTime, are looked up, and all of them are
                // kept. The messageContainer, txtMessage and txtTime IDs also appear in the
                // receive layout but are resolved inside this root.
                int i4 = com.xslots.client.R.id.imgError;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(root6, com.xslots.client.R.id.imgError);
                if (imageView != null) {
                    i4 = com.xslots.client.R.id.imgStatus;
                    ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(root6, com.xslots.client.R.id.imgStatus);
                    if (imageView2 != null) {
                        i4 = com.xslots.client.R.id.messageContainer;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(root6, com.xslots.client.R.id.messageContainer);
                        if (constraintLayout2 != null) {
                            i4 = com.xslots.client.R.id.txtMessage;
                            FixedSelectionTextView fixedSelectionTextView2 = (FixedSelectionTextView) ViewFinder.findChildViewById(root6, com.xslots.client.R.id.txtMessage);
                            if (fixedSelectionTextView2 != null) {
                                i4 = com.xslots.client.R.id.txtTime;
                                TextView textView5 = (TextView) ViewFinder.findChildViewById(root6, com.xslots.client.R.id.txtTime);
                                if (textView5 != null) {
                                    return new SendMessageBinding((LinearLayout) root6, imageView, imageView2, constraintLayout2, fixedSelectionTextView2, textView5);
                                }
                            }
                        }
                    }
                }
                KotlinUtils.report("Missing required view with ID: ".concat(root6.getResources().getResourceName(i4)));
                return null;
            case 15:
                // Counts the ImmutableState elements of a coroutine context.
                CoroutineContext.Element contextElement = (CoroutineContext.Element) obj2;
                // With an Integer accumulator of 2 the result is 3. With 0, the element itself
                // becomes the result. With a non-Integer accumulator, countValue starts from 1 and
                // the result is 2. An element that is not an ImmutableState returns the
                // accumulator unchanged.
                if (contextElement instanceof ImmutableState) {
                    Integer count = obj instanceof Integer ? (Integer) obj : null;
                    int countValue = count != null ? count : 1;
                    return countValue == 0 ? contextElement : Integer.valueOf(countValue + 1);
                }
                return obj;
            case 16:
                // Keeps the first ImmutableState element found.
                ImmutableState immutableState = (ImmutableState) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                // A non-null accumulator is returned regardless of the element, so later elements
                // are ignored once a state is held. The accumulator must be null or an
                // ImmutableState, or the cast throws.
                return immutableState != null ? immutableState : element instanceof ImmutableState ? (ImmutableState) element : null;
            case 17:
                // Stores the value and the element of each ImmutableState in the next free slot.
                ArrayCompositionKey arrayCompositionKey = (ArrayCompositionKey) obj;
                CoroutineContext.Element element2 = (CoroutineContext.Element) obj2;
                // With offset 0, the state's value goes to store[0] and the state to elements[0],
                // and offset becomes 1. Elements that are not states leave the key untouched. Both
                // arrays need room for every state folded in, or the write throws
                // ArrayIndexOutOfBoundsException.
                if (element2 instanceof ImmutableState) {
                    ImmutableState immutableState2 = (ImmutableState) element2;
                    CoroutineContext coroutineContext = arrayCompositionKey.context;
                    Object value = immutableState2.getValue();
                    Object[] objArr = arrayCompositionKey.store;
                    int i5 = arrayCompositionKey.offset;
                    objArr[i5] = value;
                    ImmutableState[] elements = arrayCompositionKey.elements;
                    // offset advances between the two writes, but both writes use the saved index
                    // i5. The value and its state therefore always share a position.
                    arrayCompositionKey.offset = i5 + 1;
                    elements[i5] = immutableState2;
                }
                return arrayCompositionKey;
            // Both arguments are unboxed as Integer, so a null or non-Integer argument throws
            // before Unit is returned.
            case 18:
                ((Integer) obj).intValue();
                ((Integer) obj2).intValue();
                int tileSize = TileMatchingGameFieldView.tileSize;
                return Unit.INSTANCE;
            // Returns Unit without reading either argument.
            case 19:
                return Unit.INSTANCE;
            case 20:
                LayoutInflater inflater7 = (LayoutInflater) obj;
                ViewGroup viewGroup7 = (ViewGroup) obj2;
                View root7 = BundleHelper.inflate(inflater7, viewGroup7, com.xslots.client.R.layout.item_title, viewGroup7, false);
                if (root7 != null) {
                    // The root is cast to TextView and passed with the fixed second argument 1. A
                    // root that is not a TextView throws ClassCastException here.
                    return new TitleItemBinding((TextView) root7, 1);
                }
                KotlinUtils.report("rootView");
                return null;
            case 21:
                LayoutInflater inflater8 = (LayoutInflater) obj;
                ViewGroup viewGroup8 = (ViewGroup) obj2;
                View root8 = BundleHelper.inflate(inflater8, viewGroup8, com.xslots.client.R.layout.item_tournament_main_info_banner, viewGroup8, false);
                // The root is cast to ConstraintLayout before any lookup, so a root of another
                // type throws instead of reaching the report. The same object is later passed
                // twice to the binding.
                ConstraintLayout bannerLayout = (ConstraintLayout) root8;
                int i7 = com.xslots.client.R.id.tvPrizeSum;
                MaterialTextView materialTextView = (MaterialTextView) ViewFinder.findChildViewById(root8, com.xslots.client.R.id.tvPrizeSum);
                if (materialTextView != null) {
                    i7 = com.xslots.client.R.id.tvSubtitle;
                    MaterialTextView materialTextView2 = (MaterialTextView) ViewFinder.findChildViewById(root8, com.xslots.client.R.id.tvSubtitle);
                    if (materialTextView2 != null) {
                        i7 = com.xslots.client.R.id.tvTitle;
                        MaterialTextView materialTextView3 = (MaterialTextView) ViewFinder.findChildViewById(root8, com.xslots.client.R.id.tvTitle);
                        if (materialTextView3 != null) {
                            // All three text views are kept, in the order prize sum, subtitle and
                            // title.
                            return new TournamentBannerBinding(bannerLayout, bannerLayout, materialTextView, materialTextView2, materialTextView3);
                        }
                    }
                }
                KotlinUtils.report("Missing required view with ID: ".concat(root8.getResources().getResourceName(i7)));
                return null;
            case 22:
                LayoutInflater inflater9 = (LayoutInflater) obj;
                ViewGroup viewGroup9 = (ViewGroup) obj2;
                View root9 = BundleHelper.inflate(inflater9, viewGroup9, com.xslots.client.R.layout.tournament_collection_list_view, viewGroup9, false);
                if (root9 != null) {
                    // The collection view is both root and content, so it is passed twice. As in
                    // branches 11 and 12, only a null root is reported.
                    DSAggregatorTournamentCardsCollection dSAggregatorTournamentCardsCollection = (DSAggregatorTournamentCardsCollection) root9;
                    return new TournamentCollectionBinding(dSAggregatorTournamentCardsCollection, dSAggregatorTournamentCardsCollection);
                }
                KotlinUtils.report("rootView");
                return null;
            case 23:
                LayoutInflater inflater10 = (LayoutInflater) obj;
                ViewGroup viewGroup10 = (ViewGroup) obj2;
                // Branches 23 and 24 both delegate to TournamentMainInfoListBinding.inflate with
                // the same arguments, so they return the same kind of binding.
                return TournamentMainInfoListBinding.inflate(inflater10, viewGroup10);
            case 24:
                LayoutInflater inflater11 = (LayoutInflater) obj;
                ViewGroup viewGroup11 = (ViewGroup) obj2;
                return TournamentMainInfoListBinding.inflate(inflater11, viewGroup11);
            case 25:
                LayoutInflater inflater12 = (LayoutInflater) obj;
                ViewGroup viewGroup12 = (ViewGroup) obj2;
                View root12 = BundleHelper.inflate(inflater12, viewGroup12, com.xslots.client.R.layout.item_tournament_result_banner_and_not_availbale, viewGroup12, false);
                // banner, ivBackground and tvNoResult must exist but are not kept. Only ivCup,
                // tvSubtitle and tvTitle reach the binding, whose root is cast to
                // ConstraintLayout.
                int i8 = com.xslots.client.R.id.banner;
                if (((MaterialCardView) ViewFinder.findChildViewById(root12, com.xslots.client.R.id.banner)) != null) {
                    i8 = com.xslots.client.R.id.ivBackground;
                    if (((ImageView) ViewFinder.findChildViewById(root12, com.xslots.client.R.id.ivBackground)) != null) {
                        i8 = com.xslots.client.R.id.ivCup;
                        ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(root12, com.xslots.client.R.id.ivCup);
                        if (imageView4 != null) {
                            i8 = com.xslots.client.R.id.tvNoResult;
                            if (((TextView) ViewFinder.findChildViewById(root12, com.xslots.client.R.id.tvNoResult)) != null) {
                                i8 = com.xslots.client.R.id.tvSubtitle;
                                TextView textView7 = (TextView) ViewFinder.findChildViewById(root12, com.xslots.client.R.id.tvSubtitle);
                                if (textView7 != null) {
                                    i8 = com.xslots.client.R.id.tvTitle;
                                    TextView textView8 = (TextView) ViewFinder.findChildViewById(root12, com.xslots.client.R.id.tvTitle);
                                    if (textView8 != null) {
                                        return new ResultNotAvailableBannerBinding((ConstraintLayout) root12, imageView4, textView7, textView8);
                                    }
                                }
                            }
                        }
                    }
                }
                KotlinUtils.report("Missing required view with ID: ".concat(root12.getResources().getResourceName(i8)));
                return null;
            case 26:
                LayoutInflater inflater13 = (LayoutInflater) obj;
                ViewGroup viewGroup13 = (ViewGroup) obj2;
                View root13 = BundleHelper.inflate(inflater13, viewGroup13, com.xslots.client.R.layout.item_tournament_result_banner, viewGroup13, false);
                // Like branch 25 without the banner and no-result checks. ivBackground is checked
                // but not kept, and the root is cast to MaterialCardView.
                int i9 = com.xslots.client.R.id.ivBackground;
                if (((ImageView) ViewFinder.findChildViewById(root13, com.xslots.client.R.id.ivBackground)) != null) {
                    i9 = com.xslots.client.R.id.ivCup;
                    ImageView imageView6 = (ImageView) ViewFinder.findChildViewById(root13, com.xslots.client.R.id.ivCup);
                    if (imageView6 != null) {
                        i9 = com.xslots.client.R.id.tvSubtitle;
                        TextView textView9 = (TextView) ViewFinder.findChildViewById(root13, com.xslots.client.R.id.tvSubtitle);
                        if (textView9 != null) {
                            i9 = com.xslots.client.R.id.tvTitle;
                            TextView textView10 = (TextView) ViewFinder.findChildViewById(root13, com.xslots.client.R.id.tvTitle);
                            if (textView10 != null) {
                                return new CardBinding((MaterialCardView) root13, imageView6, textView9, textView10);
                            }
                        }
                    }
                }
                KotlinUtils.report("Missing required view with ID: ".concat(root13.getResources().getResourceName(i9)));
                return null;
            case 27:
                LayoutInflater inflater14 = (LayoutInflater) obj;
                ViewGroup viewGroup14 = (ViewGroup) obj2;
                View root14 = BundleHelper.inflate(inflater14, viewGroup14, com.xslots.client.R.layout.item_tournament_result_not_available, viewGroup14, false);
                // The root TextView is the whole layout and is passed as both root and content.
                if (root14 != null) {
                    TextView textView11 = (TextView) root14;
                    return new ResultNotAvailableBinding(textView11, textView11);
                }
                KotlinUtils.report("rootView");
                return null;
            case 28:
                LayoutInflater inflater15 = (LayoutInflater) obj;
                ViewGroup viewGroup15 = (ViewGroup) obj2;
                View root15 = BundleHelper.inflate(inflater15, viewGroup15, com.xslots.client.R.layout.item_tournament_result_progress, viewGroup15, false);
                // Eleven IDs are checked. ivScore, tvPlaceTitle and tvScoreTitle only need to
                // exist. The other eight go to ResultProgressBinding, with the root cast to
                // MaterialCardView.
                int i10 = com.xslots.client.R.id.groupProgress;
                Group group2 = (Group) ViewFinder.findChildViewById(root15, com.xslots.client.R.id.groupProgress);
                if (group2 != null) {
                    i10 = com.xslots.client.R.id.ivPlace;
                    ImageView imageView7 = (ImageView) ViewFinder.findChildViewById(root15, com.xslots.client.R.id.ivPlace);
                    if (imageView7 != null) {
                        i10 = com.xslots.client.R.id.ivScore;
                        if (((ImageView) ViewFinder.findChildViewById(root15, com.xslots.client.R.id.ivScore)) != null) {
                            i10 = com.xslots.client.R.id.scoreProgress;
                            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(root15, com.xslots.client.R.id.scoreProgress);
                            if (progressBar != null) {
                                i10 = com.xslots.client.R.id.tvPlace;
                                TextView textView12 = (TextView) ViewFinder.findChildViewById(root15, com.xslots.client.R.id.tvPlace);
                                if (textView12 != null) {
                                    i10 = com.xslots.client.R.id.tvPlaceTitle;
                                    if (((TextView) ViewFinder.findChildViewById(root15, com.xslots.client.R.id.tvPlaceTitle)) != null) {
                                        i10 = com.xslots.client.R.id.tvPreviousStageScore;
                                        TextView textView13 = (TextView) ViewFinder.findChildViewById(root15, com.xslots.client.R.id.tvPreviousStageScore);
                                        if (textView13 != null) {
                                            i10 = com.xslots.client.R.id.tvScore;
                                            TextView textView14 = (TextView) ViewFinder.findChildViewById(root15, com.xslots.client.R.id.tvScore);
                                            if (textView14 != null) {
                                                i10 = com.xslots.client.R.id.tvScoreTitle;
                                                if (((TextView) ViewFinder.findChildViewById(root15, com.xslots.client.R.id.tvScoreTitle)) != null) {
                                                    i10 = com.xslots.client.R.id.tvTargetScore;
                                                    TextView textView15 = (TextView) ViewFinder.findChildViewById(root15, com.xslots.client.R.id.tvTargetScore);
                                                    if (textView15 != null) {
                                                        i10 = com.xslots.client.R.id.tvUntilStage;
                                                        TextView textView16 = (TextView) ViewFinder.findChildViewById(root15, com.xslots.client.R.id.tvUntilStage);
                                                        if (textView16 != null) {
                                                            return new ResultProgressBinding((MaterialCardView) root15, group2, imageView7, progressBar, textView12, textView13, textView14, textView15, textView16);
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
                }
                KotlinUtils.report("Missing required view with ID: ".concat(root15.getResources().getResourceName(i10)));
                return null;
            // Handles every selector not matched by cases 0 to 28, including negative ones, by
            // binding the tournament result row.
            default:
                LayoutInflater inflater16 = (LayoutInflater) obj;
                ViewGroup viewGroup16 = (ViewGroup) obj2;
                View root16 = BundleHelper.inflate(inflater16, viewGroup16, com.xslots.client.R.layout.item_tournament_result, viewGroup16, false);
                // All eight looked-up children are kept. rootContainer is a child
                // ConstraintLayout, separate from the MaterialCardView root.
                int i11 = com.xslots.client.R.id.ivMedal;
                ImageView imageView9 = (ImageView) ViewFinder.findChildViewById(root16, com.xslots.client.R.id.ivMedal);
                if (imageView9 != null) {
                    i11 = com.xslots.client.R.id.rootContainer;
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewFinder.findChildViewById(root16, com.xslots.client.R.id.rootContainer);
                    if (constraintLayout3 != null) {
                        i11 = com.xslots.client.R.id.tvGamerId;
                        TextView textView17 = (TextView) ViewFinder.findChildViewById(root16, com.xslots.client.R.id.tvGamerId);
                        if (textView17 != null) {
                            i11 = com.xslots.client.R.id.tvPlace;
                            TextView textView18 = (TextView) ViewFinder.findChildViewById(root16, com.xslots.client.R.id.tvPlace);
                            if (textView18 != null) {
                                i11 = com.xslots.client.R.id.tvPlaceHolder;
                                TextView textView19 = (TextView) ViewFinder.findChildViewById(root16, com.xslots.client.R.id.tvPlaceHolder);
                                if (textView19 != null) {
                                    i11 = com.xslots.client.R.id.tvPlaceTop;
                                    TextView textView20 = (TextView) ViewFinder.findChildViewById(root16, com.xslots.client.R.id.tvPlaceTop);
                                    if (textView20 != null) {
                                        i11 = com.xslots.client.R.id.tvScoreAmount;
                                        TextView textView21 = (TextView) ViewFinder.findChildViewById(root16, com.xslots.client.R.id.tvScoreAmount);
                                        if (textView21 != null) {
                                            i11 = com.xslots.client.R.id.tvScoreHolder;
                                            TextView textView22 = (TextView) ViewFinder.findChildViewById(root16, com.xslots.client.R.id.tvScoreHolder);
                                            if (textView22 != null) {
                                                return new ResultBinding((MaterialCardView) root16, imageView9, constraintLayout3, textView17, textView18, textView19, textView20, textView21, textView22);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // As in the other lookup branches, only the ID at which the chain stopped is
                // named.
                KotlinUtils.report("Missing required view with ID: ".concat(root16.getResources().getResourceName(i11)));
                return null;
        }
    }

    // The first argument is ignored.
    public ViewBindingFunction(int ignored, int arity) {
        // Only the second argument becomes the selector. new ViewBindingFunction(5, 2) behaves
        // exactly like new ViewBindingFunction(2) and logs errors through branch 2.
        this.$arity = arity;
    }
}
