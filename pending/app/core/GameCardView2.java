/*
 * Shows one game card as a FrameLayout. The constructor inflates a gradient card layout, binds its
 * child views into a CardViewHolder and caches the card background and a fixed size. render
 * switches the same views between two modes: a filled card from a CardClickEvent and a shimmer
 * placeholder from a PlaceholderNv. The setters update single parts, and onMeasure keeps the
 * height at 0.6 of the width whatever the content.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xslots.client.R;

import org.galtalin.uikit.components.shimmer.DsShimmerView;
import org.galtalin.uikit.components.views.LoadableShapeableImageView;
import org.galtalin.uikit_aggregator.aggregatorgamecardcollection.view.GameCardImageView;
import org.galtalin.uikit_aggregator.aggregatorgamecardcollection.view.GameCardRoundedTag;

public final class GameCardView2 extends FrameLayout implements GameCard {

    /**
     * VERTICAL lets the parent choose the width; any other value forces a fixed width of
     * cardHeight.
     */
    public final CardOrientation orientation;
    public final CardViewHolder viewHolder;
    /**
     * Rounded background applied again on every content render, since the placeholder mode clears
     * it.
     */
    public final Drawable background;
    /**
     * Pixel size of R.dimen.size_224, used as the fixed width when the orientation is not
     * VERTICAL.
     */
    public final int cardHeight;


    public  GameCardView2(Context context, CardOrientation orientation) {
        super(context);
        this.orientation = orientation;

        LayoutInflater.from(context).inflate(R.layout.aggregator_game_card_item_gradient, this);
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.ivAction;
        // Each lookup sets missingId first and then breaks out of this labeled block at the first
        // absent view. Only the success path reaches the return, so falling past the block always
        // means a required view is missing.
        binding:
        {
            View viewById2 = ViewFinder.findById(this, R.id.ivAction);
            if (viewById2 == null) {
                break binding;
            }
            ImageView ivAction;
            ivAction = (ImageView) viewById2;
            missingId = R.id.ivActionCardIcon;
            viewById2 = ViewFinder.findById(this, R.id.ivActionCardIcon);
            if (viewById2 == null) {
                break binding;
            }
            ImageView ivActionCardIcon;
            ivActionCardIcon = (ImageView) viewById2;
            missingId = R.id.ivBanner;
            viewById2 = ViewFinder.findById(this, R.id.ivBanner);
            if (viewById2 == null) {
                break binding;
            }
            GameCardImageView ivBanner;
            ivBanner = (GameCardImageView) viewById2;
            missingId = R.id.llActionCard;
            viewById2 = ViewFinder.findById(this, R.id.llActionCard);
            if (viewById2 == null) {
                break binding;
            }
            LinearLayout llActionCard;
            llActionCard = (LinearLayout) viewById2;
            missingId = R.id.shimmerView;
            viewById2 = ViewFinder.findById(this, R.id.shimmerView);
            if (viewById2 == null) {
                break binding;
            }
            DsShimmerView shimmerView;
            shimmerView = (DsShimmerView) viewById2;
            missingId = R.id.tag;
            viewById2 = ViewFinder.findById(this, R.id.tag);
            if (viewById2 == null) {
                break binding;
            }
            GameCardRoundedTag tag;
            tag = (GameCardRoundedTag) viewById2;
            missingId = R.id.tvActionCardLabel;
            viewById2 = ViewFinder.findById(this, R.id.tvActionCardLabel);
            if (viewById2 == null) {
                break binding;
            }
            TextView tvActionCardLabel;
            tvActionCardLabel = (TextView) viewById2;
            missingId = R.id.tvSubtitle;
            viewById2 = ViewFinder.findById(this, R.id.tvSubtitle);
            if (viewById2 == null) {
                break binding;
            }
            TextView tvSubtitle;
            tvSubtitle = (TextView) viewById2;
            missingId = R.id.tvTitle;
            viewById2 = ViewFinder.findById(this, R.id.tvTitle);
            if (viewById2 == null) {
                break binding;
            }
            TextView tvTitle;
            tvTitle = (TextView) viewById2;
            missingId = R.id.viewAction;
            viewById2 = ViewFinder.findById(this, R.id.viewAction);
            if (viewById2 == null) {
                break binding;
            }
            View viewAction;
            viewAction = viewById2;
            missingId = R.id.viewGradient;
            viewById2 = ViewFinder.findById(this, R.id.viewGradient);
            if (viewById2 == null) {
                break binding;
            }
            // The last lookup's result, the gradient view, is passed straight from viewById2.
            this.viewHolder = new CardViewHolder(this, ivAction, ivActionCardIcon, ivBanner, llActionCard, shimmerView, tag, tvActionCardLabel, tvSubtitle, tvTitle, viewAction, viewById2);

            this.cardHeight = this.getResources().getDimensionPixelSize(R.dimen.size_224);
            this.background = context.getDrawable(R.drawable.rounded_background_16_content);

            this.setBackground(this.background);
            return;
        }
        // getResourceName turns the id into its resource name for the message. If fail returns,
        // throw null raises a NullPointerException, so the constructor never finishes with
        // unassigned final fields.
        ErrorUtils.fail("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
        throw null;
    }

    @Override
    public final void render(GameCardItem kTension3) {
        // Items of any other type leave the card unchanged.
        if (kTension3 instanceof CardClickEvent) {
            CardClickEvent gameCard = (CardClickEvent) kTension3;
            ((TextView) viewHolder.tvTitle).setText(gameCard.title);
            ((TextView) viewHolder.tvSubtitle).setText(gameCard.subtitle);
            setTagText(gameCard.tagText);
            setTagStyle(gameCard.tagStyle);
            // setActionIcon also shows or hides the action views; the placeholder branch hides
            // them, so this call restores them.
            setActionIcon(gameCard.action.iconRes);
            loadImages(gameCard.image, gameCard.placeholder);

            ((GameCardImageView) viewHolder.ivBanner).setVisibility(View.VISIBLE);
            ((TextView) viewHolder.tvTitle).setVisibility(View.VISIBLE);
            ((TextView) viewHolder.tvSubtitle).setVisibility(View.VISIBLE);
            ((GameCardRoundedTag) viewHolder.tag).setVisibility(gameCard.tagText.length() > 0 ? VISIBLE : GONE);
            viewHolder.viewGradient.setVisibility(View.VISIBLE);
            ((DsShimmerView) viewHolder.shimmerView).setVisibility(View.GONE);
            ((LinearLayout) viewHolder.llActionCard).setVisibility(View.GONE);

            // Restores the rounded background that the placeholder branch removed.
            setBackground(this.background);

            CardViewUtils.onContentShown(this);
        } else if (kTension3 instanceof PlaceholderNv) {
            ((GameCardImageView) viewHolder.ivBanner).setVisibility(View.GONE);
            ((TextView) viewHolder.tvTitle).setVisibility(View.GONE);
            ((TextView) viewHolder.tvSubtitle).setVisibility(View.GONE);
            viewHolder.ivAction.setVisibility(View.GONE);
            viewHolder.viewAction.setVisibility(View.GONE);
            ((GameCardRoundedTag) viewHolder.tag).setVisibility(View.GONE);
            viewHolder.viewGradient.setVisibility(View.GONE);
            ((LinearLayout) viewHolder.llActionCard).setVisibility(View.GONE);
            ((DsShimmerView) viewHolder.shimmerView).setVisibility(View.VISIBLE);

            // The shimmer is shown without the card background.
            setBackground(null);

            CardViewUtils.onShimmerShown(this);
        }
    }

    @Override
    public final void loadImages(CardData gameCardImages, DrawableRef drawableRef) {
        LoadableShapeableImageView.g((GameCardImageView) viewHolder.ivBanner, gameCardImages, drawableRef);
    }

    @Override
    public final void setActionIcon(int n) {
        // Icon id 0 means no action: the icon and its touch area are hidden and the tag's icon is
        // turned off. Any other id shows all three.
        viewHolder.ivAction.setImageResource(n);
        viewHolder.ivAction.setVisibility(n != 0 ? VISIBLE : GONE);
        viewHolder.viewAction.setVisibility(n != 0 ? VISIBLE : GONE);
        ((GameCardRoundedTag) viewHolder.tag).setIconVisible(n != 0);
    }

    @Override
    public final void recycleImage() {
        LoadableShapeableImageView ref = (GameCardImageView) viewHolder.ivBanner;
        ref.e(ref);
    }

    /**
     * text must be non-null because its length is read; an empty string hides the tag.
     */
    @Override
    public final void setTagText(String text) {
        ((GameCardRoundedTag) viewHolder.tag).setText(text);
        ((GameCardRoundedTag) viewHolder.tag).setVisibility(text.length() > 0 ? VISIBLE : GONE);
    }

    @Override
    public final void setTagStyle(int style) {
        ((GameCardRoundedTag) viewHolder.tag).setStyle(style);
    }

    @Override
    public final void setLabel(String text) {
        ((TextView) viewHolder.tvSubtitle).setText(text);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public final void setTitle(String text) {
        ((TextView) viewHolder.tvTitle).setText(text);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For VERTICAL, the width comes from the parent and the height is exactly 60% of it,
        // truncated, so 500 px wide gives 300 px high. Otherwise both parent specs are ignored:
        // the width is cardHeight and the height 0.6 of it, so 448 gives (int) 268.8 = 268.
        if (orientation == CardOrientation.VERTICAL) {
            super.onMeasure(
                    widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(
                            (int) (MeasureSpec.getSize(widthMeasureSpec) * 0.6f),
                            MeasureSpec.EXACTLY
                    )
            );
        } else {
            super.onMeasure(
                    MeasureSpec.makeMeasureSpec(this.cardHeight, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(
                            (int) (this.cardHeight * 0.6f),
                            MeasureSpec.EXACTLY
                    )
            );
        }
    }

    /**
     * The listener goes on viewAction, the touch area, not on the ivAction image.
     */
    @Override
    public void setActionIconClickListener(View.OnClickListener onClickListener) {
        viewHolder.viewAction.setOnClickListener(onClickListener);
    }
}
