/*
 * Inflates slots_game_card_item into itself and shows either one game card or a loading shimmer.
 * The constructor finds each required child, wraps them in an ItemBinding, and caches dimension
 * values and the background drawable. For a game, bind passes through hideContent, setFlags and
 * loadBanner before showing the content views; otherwise it shows only the shimmer. onLayout
 * stacks whichever flags are visible upward from a fixed offset, and onMeasure sizes the card from
 * the Orientation given at construction.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evvelio.ui_core.view.FlagView;
import com.evvelio.ui_core.view.gamescardcollection.view.GameCardImageView;
import com.evvelio.ui_core.view.gamescardcollection.view.GameCardTextView;
import com.xslots.client.R;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import org.galtalin.uikit.components.shimmer.DsShimmerView;
import org.galtalin.uikit.components.views.LoadableShapeableImageView;

public final class GameCardView extends FrameLayout {

    /**
     * Read only in onMeasure: VERTICAL derives the height from the offered width, while any other
     * value forces cardWidth by cardHeight.
     */
    public final Orientation layoutType;
    public final ItemBinding bindings;
    /**
     * Pixels added to the 0.6 width-to-height ratio when measuring in VERTICAL.
     */
    public final int verticalPadding;
    public final int cardWidth;
    public final int cardHeight;
    public final int flagSpacing;
    /**
     * The first flag in the stack is translated up by this many pixels, and later flags stack
     * above it.
     */
    public final int flagOffset;
    /**
     * Kept so bind can put the background back after the loading branch removes it.
     */
    public final Drawable backgroundDrawable;

    public GameCardView(Context context, Orientation orientation) {
        super(context);
        context.getClass();
        orientation.getClass();
        this.layoutType = orientation;
        LayoutInflater.from(context).inflate(R.layout.slots_game_card_item, this);
        // i is set to each id just before its lookup, so on failure it names the first view that
        // was missing.
        int i = R.id.flagsContainer;
        // flagsContainer is only checked for presence and is not kept in the binding.
        if (((FrameLayout) ViewFinder.findChildViewById(this, R.id.flagsContainer)) != null) {
            i = R.id.ivAction;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(this, R.id.ivAction);
            if (imageView != null) {
                i = R.id.ivBanner;
                GameCardImageView gameCardImageView = (GameCardImageView) ViewFinder.findChildViewById(this, R.id.ivBanner);
                if (gameCardImageView != null) {
                    i = R.id.shimmerView;
                    DsShimmerView shimmerView = (DsShimmerView) ViewFinder.findChildViewById(this, R.id.shimmerView);
                    if (shimmerView != null) {
                        i = R.id.tag_1;
                        FlagView flagView = (FlagView) ViewFinder.findChildViewById(this, R.id.tag_1);
                        if (flagView != null) {
                            i = R.id.tag_2;
                            FlagView flagView2 = (FlagView) ViewFinder.findChildViewById(this, R.id.tag_2);
                            if (flagView2 != null) {
                                i = R.id.tag_3;
                                FlagView flagView3 = (FlagView) ViewFinder.findChildViewById(this, R.id.tag_3);
                                if (flagView3 != null) {
                                    i = R.id.tvSubtitle;
                                    GameCardTextView gameCardTextView = (GameCardTextView) ViewFinder.findChildViewById(this, R.id.tvSubtitle);
                                    if (gameCardTextView != null) {
                                        i = R.id.tvTitle;
                                        GameCardTextView gameCardTextView2 = (GameCardTextView) ViewFinder.findChildViewById(this, R.id.tvTitle);
                                        if (gameCardTextView2 != null) {
                                            // Reached only when every lookup returned non-null, so
                                            // every view in the binding has been checked.
                                            this.bindings = new ItemBinding(this, imageView, gameCardImageView, shimmerView, flagView, flagView2, flagView3, gameCardTextView, gameCardTextView2);
                                            this.verticalPadding = getResources().getDimensionPixelSize(R.dimen.size_68);
                                            this.cardWidth = getResources().getDimensionPixelSize(R.dimen.size_160);
                                            this.cardHeight = getResources().getDimensionPixelSize(R.dimen.size_164);
                                            this.flagSpacing = getResources().getDimensionPixelSize(R.dimen.size_4);
                                            this.flagOffset = getResources().getDimensionPixelSize(R.dimen.size_78);
                                            this.backgroundDrawable = context.getDrawable(R.drawable.rounded_background_16_content);
                                            setId(R.id.bannerCard);
                                            setBackground(this.backgroundDrawable);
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
        // Runs when any lookup fails; if report returns, throw null raises a NullPointerException,
        // so construction does not complete on this path.
        ViewErrorReporter.report("Missing required view with ID: ".concat(getResources().getResourceName(i)));
        throw null;
    }

    public final void bind(CardState state) {
        // A GameCardState fills the card; any other CardState, and null, shows the loading
        // shimmer.
        boolean isGame = state instanceof GameCardState;
        ItemBinding binding = this.bindings;
        if (isGame) {
            GameCardState cardState = (GameCardState) state;
            // Every content child and all three flags are hidden first, so nothing from a previous
            // bind carries into this one.
            hideContent();
            ((GameCardTextView) binding.title).setText(cardState.title);
            ((GameCardTextView) binding.title).setContentDescription(cardState.title);
            ((GameCardTextView) binding.subtitle).setText(cardState.subtitle);
            binding.action.setImageResource(R.drawable.ic_burger);
            ((GameCardTextView) binding.title).setIconVisible(true);
            ((GameCardTextView) binding.subtitle).setIconVisible(true);
            // 0 is View.VISIBLE and 8 is View.GONE throughout this class.
            binding.action.setVisibility(0);
            loadBanner(cardState.image, cardState.placeholder);
            // Flags must be visible before layout, because onLayout stacks only the flags that are
            // VISIBLE when it runs.
            setFlags(cardState.isNew, cardState.isBest, cardState.isPromo);
            ((GameCardImageView) binding.banner).setVisibility(0);
            ((GameCardTextView) binding.title).setVisibility(0);
            ((GameCardTextView) binding.subtitle).setVisibility(0);
            ((DsShimmerView) binding.shimmer).setVisibility(8);
            setBackground(this.backgroundDrawable);
            ViewTreeUtils.markLoaded(this);
            return;
        }
        // Loading placeholder
        hideContent();
        ((DsShimmerView) binding.shimmer).setVisibility(0);
        // The loading state shows the shimmer with no background; the game branch puts the
        // drawable back.
        setBackground(null);
        ViewTreeUtils.markLoading(this);
    }

    public final void loadBanner(CardData imageUrl, DrawableRef placeholderId) {
        LoadableShapeableImageView.loadImage((GameCardImageView) this.bindings.banner, imageUrl, placeholderId);
    }

    /**
     * Each flag is hidden and then shown only if its boolean is set, so passing all false clears
     * every flag; the promo flag uses FlagType.FREE with the games_promo text.
     */
    public final void setFlags(boolean isNew, boolean isBestGame, boolean isPromo) {
        ItemBinding binding = this.bindings;
        ((FlagView) binding.newFlag).setVisibility(8);
        ((FlagView) binding.bestFlag).setVisibility(8);
        ((FlagView) binding.promoFlag).setVisibility(8);
        if (isNew) {
            ((FlagView) binding.newFlag).setFlag(FlagType.NEW, R.string.games_new);
            ((FlagView) binding.newFlag).setVisibility(0);
        }
        if (isBestGame) {
            ((FlagView) binding.bestFlag).setFlag(FlagType.BEST, R.string.games_best);
            ((FlagView) binding.bestFlag).setVisibility(0);
        }
        if (isPromo) {
            ((FlagView) binding.promoFlag).setFlag(FlagType.FREE, R.string.games_promo);
            ((FlagView) binding.promoFlag).setVisibility(0);
        }
    }

    /**
     * Leaves the shimmer and the background alone; bind sets those for each state.
     */
    public final void hideContent() {
        ItemBinding binding = this.bindings;
        ((GameCardImageView) binding.banner).setVisibility(8);
        ((GameCardTextView) binding.title).setVisibility(8);
        ((GameCardTextView) binding.subtitle).setVisibility(8);
        binding.action.setVisibility(8);
        ((FlagView) binding.newFlag).setVisibility(8);
        ((FlagView) binding.bestFlag).setVisibility(8);
        ((FlagView) binding.promoFlag).setVisibility(8);
    }

    public final View getView() {
        return this;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are laid out first, so the heights read while stacking come from this pass.
        super.onLayout(changed, l, t, r, b);
        ItemBinding binding = this.bindings;
        // Only VISIBLE flags are kept, so a hidden flag leaves no gap in the stack.
        Iterable flags = CollectionsKt.listOf(new View[]{(FlagView) binding.newFlag, (FlagView) binding.bestFlag, (FlagView) binding.promoFlag});
        ArrayList arrayList = new ArrayList();
        for (Object next : flags) {
            if (((View) next).getVisibility() == 0) {
                arrayList.add(next);
            }
        }
        // Stack the visible flags upwards from the bottom offset
        int i = -this.flagOffset;
        for (Object next : CollectionsKt.d0(arrayList)) {
            View view = (View) next;
            view.setTranslationY(i);
            // Each step moves up by the flag's height plus flagSpacing; for example, flagOffset
            // 78, heights of 20 and spacing 4 put the first flag at -78 and the second at -102.
            i -= view.getHeight() + this.flagSpacing;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // VERTICAL keeps the offered width and sets an exact height of 0.6 times it plus
        // verticalPadding, so a width of 500 px with padding 68 gives 368; a spec size of 0 leaves
        // just the padding. 1073741824 is MeasureSpec.EXACTLY.
        if (this.layoutType == Orientation.VERTICAL) {
            super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec((int) ((View.MeasureSpec.getSize(widthMeasureSpec) * 0.6f) + this.verticalPadding), 1073741824));
        } else {
            // Other orientations ignore both incoming specs and measure exactly cardWidth by
            // cardHeight.
            super.onMeasure(View.MeasureSpec.makeMeasureSpec(this.cardWidth, 1073741824), View.MeasureSpec.makeMeasureSpec(this.cardHeight, 1073741824));
        }
    }

    public final void setActionIconClickListener(View.OnClickListener listener) {
        // A new listener replaces any earlier one on the action icon.
        this.bindings.action.setOnClickListener(listener);
    }
}
