/*
 * Builds a fixed-height card showing a VIP cashback status: an icon, a status title, two tag
 * labels, an experience title, a progress fraction and a Compose progress bar. The constructor
 * inflates the layout, checks that each required child exists and keeps the found views in a
 * binding. setModel pushes a CashbackCardData into those views and ends with setLoading(false),
 * which swaps the shimmer placeholder for the content group. A card put into setLoading(true)
 * therefore stays a placeholder until a model arrives.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.xslots.client.R;

import java.util.Arrays;

import org.galtalin.uikit.components.shimmer.DsShimmerView;
import org.galtalin.uikit.components.tag.DsTag;

public final class CashbackTransparencyCard extends ConstraintLayout {
    /**
     * Holds the child views found in the constructor; every setter writes through it instead of
     * looking views up again.
     */
    public final CashbackCardBinding binding;
    /**
     * The shimmer view is built on the first getValue, so a card that never enters the loading
     * state never creates it.
     */
    public final kotlin.Lazy shimmerLazy;

    public CashbackTransparencyCard(Context context) {
        super(context, null, 0);

        // Inflating with this as the root attaches the layout's children to the card itself, which
        // is why every lookup below searches this.
        LayoutInflater.from(context).inflate(R.layout.aggregator_cash_back_transparency_card_layout, this);

        // i always holds the ID being checked, so when a lookup returns null control falls out of
        // the nested ifs with i naming the first missing view.
        int i = R.id.contentGroup;
        Group contentGroup = (Group) ViewLookup.findChildById(this, R.id.contentGroup);
        if (contentGroup != null) {
            i = R.id.ivStatusIcon;
            ImageView ivStatusIcon = (ImageView) ViewLookup.findChildById(this, R.id.ivStatusIcon);
            if (ivStatusIcon != null) {
                i = R.id.progressBar;
                ComposeView progressBar = (ComposeView) ViewLookup.findChildById(this, R.id.progressBar);
                if (progressBar != null) {
                    i = R.id.progressContainer;
                    ConstraintLayout progressContainer = (ConstraintLayout) ViewLookup.findChildById(this, R.id.progressContainer);
                    if (progressContainer != null) {
                        i = R.id.progressValuesContainer;
                        LinearLayout progressValuesContainer = (LinearLayout) ViewLookup.findChildById(this, R.id.progressValuesContainer);
                        if (progressValuesContainer != null) {
                            i = R.id.tagCashback;
                            DsTag tagCashback = (DsTag) ViewLookup.findChildById(this, R.id.tagCashback);
                            if (tagCashback != null) {
                                i = R.id.tagCoefficient;
                                DsTag tagCoefficient = (DsTag) ViewLookup.findChildById(this, R.id.tagCoefficient);
                                if (tagCoefficient != null) {
                                    i = R.id.tagsContainer;
                                    LinearLayout tagsContainer = (LinearLayout) ViewLookup.findChildById(this, R.id.tagsContainer);
                                    if (tagsContainer != null) {
                                        i = R.id.tvExperienceTitle;
                                        TextView tvExperienceTitle = (TextView) ViewLookup.findChildById(this, R.id.tvExperienceTitle);
                                        if (tvExperienceTitle != null) {
                                            i = R.id.tvMaxProgress;
                                            TextView tvMaxProgress = (TextView) ViewLookup.findChildById(this, R.id.tvMaxProgress);
                                            if (tvMaxProgress != null) {
                                                i = R.id.tvProgress;
                                                TextView tvProgress = (TextView) ViewLookup.findChildById(this, R.id.tvProgress);
                                                if (tvProgress != null) {
                                                    i = R.id.tvStatusTitle;
                                                    TextView tvStatusTitle = (TextView) ViewLookup.findChildById(this, R.id.tvStatusTitle);
                                                    if (tvStatusTitle != null) {
                                                        // The three container views must exist but are not
                                                        // stored; only the views the setters touch go into
                                                        // the binding.
                                                        this.binding = new CashbackCardBinding(this, contentGroup, ivStatusIcon, progressBar, tagCashback, tagCoefficient, tvExperienceTitle, tvMaxProgress, tvProgress, tvStatusTitle);
                                                        int cardHeight = this.getResources().getDimensionPixelSize(R.dimen.size_196);
                                                        this.shimmerLazy = LazyFactory.create(new ContextViewLambda(7, context, this));
                                                        // -1 is MATCH_PARENT, so the card fills its parent's
                                                        // width and takes the size_196 dimension, in pixels,
                                                        // as its height.
                                                        this.setLayoutParams(new ViewGroup.LayoutParams(-1, cardHeight));
                                                        return;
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
        }
        // getResourceName turns the failing ID into its readable resource name for the error
        // message.
        String missingId = this.getResources().getResourceName(i);
        String errTxt = "Missing required view with ID: ";
        ExceptionHelper.raise(errTxt.concat(missingId));
        // throw null ends the constructor abruptly even if raise returned, so the final fields are
        // never left unassigned; throwing null itself raises a NullPointerException.
        throw null;
    }

    private final DsShimmerView getShimmer() {
        return (DsShimmerView) this.shimmerLazy.getValue();
    }

    private final void setCashbackTitle(String title) {
        ((DsTag) this.binding.tagCashback).setText(title);
    }

    private final void setCoefTitle(String title) {
        ((DsTag) this.binding.tagCoefficient).setText(title);
    }

    private final void setStatus(VipLevel status) {
        this.binding.ivStatusIcon.setImageResource(StatusIcons.iconRes(status));
    }

    private final void setStatusTitle(String title) {
        ((TextView) this.binding.tvStatusTitle).setText(title);
    }

    /**
     * 8 is View.GONE and 0 is View.VISIBLE: loading hides the content group and shows the shimmer,
     * and the reverse otherwise, before the shared helper applies the card-wide loading state.
     */
    public final void setLoading(boolean isLoading) {
        ((Group) this.binding.contentGroup).setVisibility(isLoading ? 8 : 0);
        this.getShimmer().setVisibility(isLoading ? 0 : 8);
        if (isLoading) {
            CardViewUtils.showLoadingState(this);
        } else {
            CardViewUtils.hideLoadingState(this);
        }
    }

    /**
     * The model must be non-null, since its fields are read directly.
     */
    public void setModel(CashbackCardData model) {
        this.setStatus(model.status);
        this.setStatusTitle(model.statusTitle);
        this.setCashbackTitle(model.cashbackTitle);
        this.setCoefTitle(model.coefTitle);
        String experienceTitle = model.experienceTitle;
        int progressValue = model.progressValue;
        String progress = model.progress;
        // maxProgress goes in a one-element array so the format call gets it as its only argument;
        // a maxProgress of "500" gives the label "/ 500".
        Object[] values = new Object[]{model.maxProgress};
        CashbackCardBinding binding = this.binding;
        ((TextView) binding.tvExperienceTitle).setText(experienceTitle);
        ((TextView) binding.tvProgress).setText(progress);
        ((TextView) binding.tvMaxProgress).setText(String.format("/ %s", Arrays.copyOf(values, 1)));
        ComposeView progressBar = (ComposeView) binding.progressBar;
        // Scales progressValue by 1000 / 100, that is by 10, truncating to int: a progressValue of
        // 45 becomes 450.
        ProgressState state = new ProgressState((int)(progressValue * 1000.0f / 100.f), 0, (byte) 0);
        ComposeLambda3 progressContent = new ComposeLambda3(state, true, 542696050);
        // The progress bar's Compose content is replaced on every setModel call, so it shows the
        // latest state.
        ComposeHost.setContent(progressBar, new ComposeConfigLambda(15), progressContent);
        this.setLoading(false);
    }
}
