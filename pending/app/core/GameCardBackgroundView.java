/*
 * Horizontal game card view with a banner image, title, subtitle, tag and optional action icon,
 * inflated from a layout and bound into a GameCardBinding. The constructor looks up each child
 * view by ID and fails if any is missing, then caches spacing and size dimensions and the rounded
 * background. render switches between two modes: a content item fills in the text, tag, icon and
 * image and shows them, while a placeholder hides the content and runs a shimmer. onMeasure forces
 * a fixed height, and a fixed width unless the orientation is vertical.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xslots.client.R;

import org.galtalin.uikit.components.shimmer.DsShimmerView;
import org.galtalin.uikit.components.views.LoadableShapeableImageView;
import org.galtalin.uikit_aggregator.aggregatorgamecardcollection.view.GameCardBackgroundLTextView;
import org.galtalin.uikit_aggregator.aggregatorgamecardcollection.view.GameCardHorizontalBackgroundTag;

public final class GameCardBackgroundView extends FrameLayout implements GameCardView {

    /**
     * Decides in onMeasure whether the width is forced to defaultWidth (any non-VERTICAL value) or
     * taken from the parent's spec.
     */
    public final CardOrientation orientation;

    /**
     * Subtitle end padding used when no action icon is shown.
     */
    public final int smallSpacing;

    /**
     * Larger subtitle end padding used while the action icon is visible.
     */
    public final int mediumSpacing;

    /**
     * Exact height that onMeasure applies in every orientation.
     */
    public final int defaultHeight;

    public final int defaultWidth;

    public final GameCardBinding binding;

    /**
     * Kept so render can restore it after placeholder mode sets the background to null.
     */
    public final Drawable background;

    public GameCardBackgroundView(Context context, CardOrientation orientation) {
        super(context);
        this.orientation = orientation;
        LayoutInflater.from(context).inflate(R.layout.aggregator_game_card_item_horizontal_background, this);
        // i always holds the ID currently being looked up, so the failure message below names the
        // first missing view.
        int i = R.id.ivAction;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(this, R.id.ivAction);
        if (imageView != null) {
            i = R.id.ivActionCardIcon;
            ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(this, R.id.ivActionCardIcon);
            if (imageView2 != null) {
                i = R.id.ivBanner;
                LoadableShapeableImageView loadableShapeableImageView = (LoadableShapeableImageView) ViewFinder.findChildViewById(this, R.id.ivBanner);
                if (loadableShapeableImageView != null) {
                    i = R.id.llActionCard;
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(this, R.id.llActionCard);
                    if (linearLayout != null) {
                        i = R.id.llText;
                        LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(this, R.id.llText);
                        if (linearLayout2 != null) {
                            i = R.id.shimmerView;
                            DsShimmerView dsShimmerView = (DsShimmerView) ViewFinder.findChildViewById(this, R.id.shimmerView);
                            if (dsShimmerView != null) {
                                i = R.id.tag;
                                GameCardHorizontalBackgroundTag gameCardHorizontalBackgroundTag = (GameCardHorizontalBackgroundTag) ViewFinder.findChildViewById(this, R.id.tag);
                                if (gameCardHorizontalBackgroundTag != null) {
                                    i = R.id.tvActionCardLabel;
                                    TextView textView = (TextView) ViewFinder.findChildViewById(this, R.id.tvActionCardLabel);
                                    if (textView != null) {
                                        i = R.id.tvSubtitle;
                                        TextView textView2 = (TextView) ViewFinder.findChildViewById(this, R.id.tvSubtitle);
                                        if (textView2 != null) {
                                            i = R.id.tvTitle;
                                            GameCardBackgroundLTextView gameCardBackgroundLTextView = (GameCardBackgroundLTextView) ViewFinder.findChildViewById(this, R.id.tvTitle);
                                            if (gameCardBackgroundLTextView != null) {
                                                this.binding = new GameCardBinding(this, imageView, imageView2, loadableShapeableImageView, linearLayout, linearLayout2, dsShimmerView, gameCardHorizontalBackgroundTag, textView, textView2, gameCardBackgroundLTextView);
                                                this.smallSpacing = getResources().getDimensionPixelSize(R.dimen.space_8);
                                                this.mediumSpacing = getResources().getDimensionPixelSize(R.dimen.space_36);
                                                this.defaultHeight = getResources().getDimensionPixelSize(R.dimen.size_64);
                                                this.defaultWidth = getResources().getDimensionPixelSize(R.dimen.size_272);
                                                Drawable drawable = context.getDrawable(R.drawable.rounded_background_16_content);
                                                this.background = drawable;
                                                setBackground(drawable);
                                                // -1 and -2 mean MATCH_PARENT width and WRAP_CONTENT
                                                // height.
                                                setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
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
        // Reached only when a lookup returned null; fail reports the missing resource name, and
        // the NullPointerException ends construction if fail returns.
        ViewErrorReporter.fail("Missing required view with ID: ".concat(getResources().getResourceName(i)));
        throw new NullPointerException();
    }

    @Override
    public View getView() {
        // The card is its own root view.
        return this;
    }

    @Override
    public void setActionIcon(int icon) {
        // A resource ID of 0 means no icon: the icon becomes GONE (8), otherwise VISIBLE (0), and
        // the tag and title are told whether to show their own icon.
        boolean z = icon != 0;
        GameCardBinding cardBinding = this.binding;
        cardBinding.actionIcon.setImageResource(icon);
        cardBinding.actionIcon.setVisibility(z ? 0 : 8);
        ((GameCardHorizontalBackgroundTag) cardBinding.tagView).setIconVisible(z);
        ((GameCardBackgroundLTextView) cardBinding.titleView).setIconVisible(z);
        TextView textView = (TextView) cardBinding.subtitleView;
        // The subtitle's end padding widens to mediumSpacing while the icon is shown and narrows
        // to smallSpacing otherwise; start, top and bottom padding are kept.
        int i = z ? this.mediumSpacing : this.smallSpacing;
        textView.setPaddingRelative(textView.getPaddingStart(), textView.getPaddingTop(), i, textView.getPaddingBottom());
    }

    @Override
    public void setActionIconClickListener(View.OnClickListener listener) {
        this.binding.actionIcon.setOnClickListener(listener);
    }

    @Override
    public void setImage(CardImageRequest imageSource, DrawableRef placeholder) {
        // The placeholder goes to the banner's loader together with the image request.
        LoadableShapeableImageView.loadImage((LoadableShapeableImageView) this.binding.bannerView, imageSource, placeholder);
    }

    @Override
    public void resetImage() {
        LoadableShapeableImageView loadableShapeableImageView = (LoadableShapeableImageView) this.binding.bannerView;
        // Cancels any pending load on the banner image view.
        loadableShapeableImageView.cancelLoad(loadableShapeableImageView);
    }

    @Override
    public void setLabel(String label) {
        ((TextView) this.binding.subtitleView).setText(label);
    }

    @Override
    public void setTag(String tag) {
        // An empty tag hides the tag view (GONE); any non-empty text shows it.
        GameCardBinding cardBinding = this.binding;
        ((GameCardHorizontalBackgroundTag) cardBinding.tagView).setText(tag);
        ((GameCardHorizontalBackgroundTag) cardBinding.tagView).setVisibility(tag.length() <= 0 ? 8 : 0);
    }

    @Override
    public void setTagStyle(int style) {
        ((GameCardHorizontalBackgroundTag) this.binding.tagView).setStyle(style);
    }

    @Override
    public void setTitle(String title) {
        ((GameCardBackgroundLTextView) this.binding.titleView).setText(title);
    }

    @Override
    public void render(GameCardItem value) {
        // Only two item types are handled: a CardClickEvent shows content, a PlaceholderNv shows
        // the loading shimmer, and any other item leaves the view unchanged.
        if (!(value instanceof CardClickEvent)) {
            if (value instanceof PlaceholderNv) {
                GameCardBinding cardBinding = this.binding;
                ((LoadableShapeableImageView) cardBinding.bannerView).setVisibility(8);
                ((GameCardBackgroundLTextView) cardBinding.titleView).setVisibility(8);
                ((TextView) cardBinding.subtitleView).setVisibility(8);
                cardBinding.actionIcon.setVisibility(8);
                ((GameCardHorizontalBackgroundTag) cardBinding.tagView).setVisibility(8);
                ((LinearLayout) cardBinding.textLayout).setVisibility(8);
                ((LinearLayout) cardBinding.actionCardLayout).setVisibility(8);
                ((DsShimmerView) cardBinding.shimmerView).setVisibility(0);
                // Removing the background leaves only the shimmer showing; the content branch
                // restores the saved drawable.
                setBackground(null);
                ShimmerHelper.start(this);
                return;
            }
            return;
        }
        // The setters run before visibility is switched, so setTag and setActionIcon can still
        // hide the tag or icon depending on the item's values. The action card layout stays hidden
        // in both modes.
        CardClickEvent cardClickEvent = (CardClickEvent) value;
        setTitle(cardClickEvent.title);
        setLabel(cardClickEvent.subtitle);
        setTag(cardClickEvent.tagText);
        setTagStyle(cardClickEvent.tagStyle);
        setActionIcon(cardClickEvent.actionIcon.iconRes);
        setImage(cardClickEvent.image, cardClickEvent.placeholder);
        GameCardBinding cardBinding2 = this.binding;
        ((LoadableShapeableImageView) cardBinding2.bannerView).setVisibility(0);
        ((GameCardBackgroundLTextView) cardBinding2.titleView).setVisibility(0);
        ((TextView) cardBinding2.subtitleView).setVisibility(0);
        ((LinearLayout) cardBinding2.textLayout).setVisibility(0);
        ((DsShimmerView) cardBinding2.shimmerView).setVisibility(8);
        ((LinearLayout) cardBinding2.actionCardLayout).setVisibility(8);
        // Restores the rounded background removed in placeholder mode, then stops the shimmer.
        setBackground(this.background);
        ShimmerHelper.stop(this);
    }

    @Override // android.view.View
    public void onMeasure(int widthSpec, int heightSpec) {
        // 1073741824 is MeasureSpec.EXACTLY. Height is always exactly defaultHeight; width is
        // exactly defaultWidth unless the orientation is VERTICAL, where the parent's width spec
        // is passed through unchanged.
        super.onMeasure(this.orientation != CardOrientation.VERTICAL ? View.MeasureSpec.makeMeasureSpec(this.defaultWidth, 1073741824) : widthSpec, View.MeasureSpec.makeMeasureSpec(this.defaultHeight, 1073741824));
    }
}
