/*
 * Builds a game card from the game_card_item layout, shows either a loaded game or a shimmer
 * placeholder in it, and sizes and dims it. The constructor inflates the layout, checks that each
 * required child exists and keeps the children in a GameCardItemBinding. bind, onLayout and
 * setUnderMaintenance all work through that binding. onMeasure fixes the card's size from the
 * orientation given at construction, and onLayout stacks the visible tag flags upwards after each
 * layout pass.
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
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.galtalin.uikit.components.shimmer.DsShimmerView;
import org.galtalin.uikit.components.views.LoadableShapeableImageView;

public final class GameCardView3 extends FrameLayout {
    public final GameCardItemBinding bindings;
    public final Drawable cardBackground;
    public final Orientation orientation;
    /**
     * horizontalWidth and horizontalHeight are read once from dimension resources in pixels and
     * give the fixed card size for any orientation other than vertical.
     */
    public final int horizontalHeight;
    public final int horizontalWidth;
    public final int itemSpacing;
    /**
     * tagOffset is how far above its laid-out position the first visible tag is moved, and
     * itemSpacing is the gap added between tags.
     */
    public final int tagOffset;
    public final int verticalHeightOffset;

    public GameCardView3(Context context, Orientation orientation) {
        super(context);
        this.orientation = orientation;
        LayoutInflater.from(context).inflate(R.layout.game_card_item, this);
        // id is updated before each lookup, so if any lookup returns null the error message names
        // the first missing view's resource.
        int id = R.id.flagsContainer;
        if ((FrameLayout) ViewFinder.find(this, R.id.flagsContainer) != null) {
            id = R.id.ivAction;
            ImageView actionIcon = (ImageView) ViewFinder.find(this, R.id.ivAction);
            if (actionIcon != null) {
                id = R.id.ivBanner;
                GameCardImageView banner = (GameCardImageView) ViewFinder.find(this, R.id.ivBanner);
                if (banner != null) {
                    id = R.id.maintenanceIcon;
                    ImageView maintenanceIcon = (ImageView) ViewFinder.find(this, R.id.maintenanceIcon);
                    if (maintenanceIcon != null) {
                        id = R.id.maintenanceOverlay;
                        View maintenanceOverlay = ViewFinder.find(this, R.id.maintenanceOverlay);
                        if (maintenanceOverlay != null) {
                            id = R.id.shimmerView;
                            DsShimmerView shimmer = (DsShimmerView) ViewFinder.find(this, R.id.shimmerView);
                            if (shimmer != null) {
                                id = R.id.tag_1;
                                FlagView firstTag = (FlagView) ViewFinder.find(this, R.id.tag_1);
                                if (firstTag != null) {
                                    id = R.id.tag_2;
                                    FlagView secondTag = (FlagView) ViewFinder.find(this, R.id.tag_2);
                                    if (secondTag != null) {
                                        id = R.id.tag_3;
                                        FlagView thirdTag = (FlagView) ViewFinder.find(this, R.id.tag_3);
                                        if (thirdTag != null) {
                                            id = R.id.tvTitle;
                                            GameCardTextView title = (GameCardTextView) ViewFinder.find(this, R.id.tvTitle);
                                            if (title != null) {
                                                // Every lookup succeeded, so the bindings, pixel
                                                // sizes and background are set, and the constructor
                                                // returns before it reaches the failure path.
                                                this.bindings = new GameCardItemBinding(this, actionIcon, banner,
                                                        maintenanceIcon, maintenanceOverlay, shimmer, firstTag,
                                                        secondTag, thirdTag, title);
                                                this.verticalHeightOffset = getResources().getDimensionPixelSize(R.dimen.size_68);
                                                this.horizontalWidth = getResources().getDimensionPixelSize(R.dimen.size_160);
                                                this.horizontalHeight = getResources().getDimensionPixelSize(R.dimen.size_164);
                                                this.itemSpacing = getResources().getDimensionPixelSize(R.dimen.space_4);
                                                this.tagOffset = getResources().getDimensionPixelSize(R.dimen.size_78);
                                                // The drawable is kept in cardBackground so that
                                                // bind can restore it after a placeholder has
                                                // removed the background.
                                                this.cardBackground = context.getDrawable(R.drawable.rounded_background_16_content);
                                                setId(R.id.bannerCard);
                                                setBackground(this.cardBackground);
                                                // Clipping to the outline makes the children follow
                                                // the shape of the rounded background.
                                                setClipToOutline(true);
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
        ErrorChecks.fail("Missing required view with ID: " + getResources().getResourceName(id));
        throw null;
    }

    public final void bind(GameCardItem item) {
        // Only a GameItem gets content; any other GameCardItem is shown as a shimmer with no
        // background.
        if (item instanceof GameItem) {
            GameItem gameItem = (GameItem) item;
            // The name is used both as the title text and as its content description, so
            // accessibility services read the title.
            String name = gameItem.name;
            ((GameCardTextView) this.bindings.title).setText(name);
            ((GameCardTextView) this.bindings.title).setContentDescription(name);
            LoadableShapeableImageView.loadImage((GameCardImageView) this.bindings.banner, gameItem.imageSource,
                    gameItem.imagePlaceholder);
            ((GameCardImageView) this.bindings.banner).setVisibility(View.VISIBLE);
            ((GameCardTextView) this.bindings.title).setVisibility(View.VISIBLE);
            this.bindings.actionIcon.setVisibility(View.VISIBLE);
            ((DsShimmerView) this.bindings.shimmer).setVisibility(View.GONE);
            // The background is set again here because the placeholder branch clears it, and the
            // card may be rebound from a placeholder to a game.
            setBackground(this.cardBackground);
            // Maintenance state is applied on every bind, so a reused card never keeps the
            // previous item's dimming or disabled clicks.
            setUnderMaintenance(gameItem.underMaintenance);
            ViewSizing.applyContentSize(this);
        } else {
            ((GameCardImageView) this.bindings.banner).setVisibility(View.GONE);
            ((GameCardTextView) this.bindings.title).setVisibility(View.GONE);
            this.bindings.actionIcon.setVisibility(View.GONE);
            ((DsShimmerView) this.bindings.shimmer).setVisibility(View.VISIBLE);
            setBackground(null);
            // Placeholders are never shown as under maintenance, so a card rebound from a game
            // under maintenance gets back full opacity and clicks.
            setUnderMaintenance(false);
            ViewSizing.applyPlaceholderSize(this);
        }
    }

    public final View getView() {
        return this;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Tags are positioned after super.onLayout because their heights, which are read below,
        // are only known once layout has run.
        super.onLayout(changed, left, top, right, bottom);
        // The three tag flags are collected and filtered down to the visible ones, so gone or
        // invisible tags leave no gap in the stack.
        Iterable flagViews = ViewLists.of(new View[]{(FlagView) this.bindings.firstTag,
                (FlagView) this.bindings.secondTag,
                (FlagView) this.bindings.thirdTag});
        ArrayList visibleFlags = new ArrayList();
        for (Object element : flagViews) {
            if (((View) element).getVisibility() == View.VISIBLE) {
                visibleFlags.add(element);
            }
        }
        // Each visible tag is shifted further up by the height of the previous one plus spacing.
        int currentOffset = -this.tagOffset;
        // Worked example with a tagOffset of 156 px, an itemSpacing of 8 px and 40 px tags: the
        // tags are moved by -156, -204 and -252 px, in the order this loop visits them.
        for (View flag : (List<View>) CollectionsKt.d0(visibleFlags)) {
            flag.setTranslationY((float) currentOffset);
            currentOffset -= flag.getHeight() + this.itemSpacing;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.orientation == Orientation.VERTICAL) {
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            // Vertical cards keep the given width and derive the height as 60% of it plus
            // verticalHeightOffset. For a 400 px width and a 136 px offset this gives 240 + 136 =
            // 376 px. Only the size part of the width spec is read, so its mode is ignored.
            int height = (int) ((width * 0.6f) + this.verticalHeightOffset);
            // 1073741824 is MeasureSpec.EXACTLY, so the frame is measured at exactly the derived
            // height rather than using it as an upper bound.
            super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(height, 1073741824));
        } else {
            // Any orientation other than VERTICAL ignores the parent's specs and uses the fixed
            // horizontal width and height.
            super.onMeasure(View.MeasureSpec.makeMeasureSpec(this.horizontalWidth, 1073741824),
                    View.MeasureSpec.makeMeasureSpec(this.horizontalHeight, 1073741824));
        }
    }

    public final void setActionIconClickListener(View.OnClickListener listener) {
        this.bindings.actionIcon.setOnClickListener(listener);
    }

    public final void setUnderMaintenance(boolean underMaintenance) {
        ((View) this.bindings.maintenanceOverlay).setVisibility(underMaintenance ? View.VISIBLE : View.GONE);
        ((ImageView) this.bindings.maintenanceIcon).setVisibility(underMaintenance ? View.VISIBLE : View.GONE);

        // The overlay and icon are shown or hidden together. Going by the code, maintenanceVisible
        // is true when the card is not under maintenance, and that is when clicks are enabled.
        boolean maintenanceVisible = !underMaintenance;
        this.bindings.actionIcon.setClickable(maintenanceVisible);
        this.bindings.actionIcon.setEnabled(maintenanceVisible);
        setEnabled(maintenanceVisible);
        setClickable(maintenanceVisible);
        // A card under maintenance is drawn at 70% opacity; otherwise it is fully opaque.
        setAlpha(underMaintenance ? 0.7f : 1.0f);
    }
}
