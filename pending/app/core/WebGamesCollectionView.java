/*
 * Lays out a titled, horizontally scrolling strip of game cards, with a header on top and a
 * rounded, padded recycler below it. The constructor builds both children, fills the header from
 * theme attributes and sets up a LinearLayoutManager, the adapter and spacing. onMeasure stacks
 * the two by height, and onLayout puts the recycler under the header, inset by a horizontal
 * margin. Setters pass text and click handlers to the header, and items and item clicks go to the
 * adapter.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xslots.client.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.galtalin.uikit.components.header.DsHeader;
import org.galtalin.uikit.components.views.OptimizedScrollRecyclerView;

public final class WebGamesCollectionView extends FrameLayout implements GamesCollectionHost {
    public final DsHeader header;

    @Override
    public DsHeader getHeader() {
        return header;
    }

    public final OptimizedScrollRecyclerView collectionRecycler;

    @Override
    public RecyclerView getCollectionRecycler() {
        return collectionRecycler;
    }

    public final WebGamesAdapter adapter;
    public Function2<? super GameItem2, ? super Integer, Unit> onItemClick;

    public final int headerHeight;
    public final int horizontalMargin;

    public WebGamesCollectionView(Context context) {
        super(context, null, 0);

        context.getClass();
        // The header gets its own style overlay, so its look comes from that style and not only
        // from the host context.
        final Context headerContext = new ContextThemeWrapper(context, R.style.Widget_GameCollectionHeader);

        DsHeader header = new DsHeader(headerContext);
        this.header = header;
        OptimizedScrollRecyclerView optimizedScrollRecyclerView = new OptimizedScrollRecyclerView(context, null, 0, 6, null);
        optimizedScrollRecyclerView.setTag("WebGamesCollection");
        collectionRecycler = optimizedScrollRecyclerView;
        // spaces feeds the item decoration, headerHeight fixes the header height in onMeasure, and
        // horizontalMargin insets the recycler on both sides in onLayout.
        int spaces = getResources().getDimensionPixelSize(R.dimen.space_8);
        headerHeight = getResources().getDimensionPixelSize(R.dimen.size_40);
        horizontalMargin = getResources().getDimensionPixelSize(R.dimen.medium_horizontal_margin_dynamic);

        addView(header);
        addView(collectionRecycler);

        int[] attrs = CollectionStyleable.ATTRS;
        // No AttributeSet and no default style are passed, so the values come only from the
        // context theme.
        TypedArray a = context.obtainStyledAttributes(null, attrs, 0, 0);

        header.setTagLabel(StyledAttrs.getText(a, context, 4));
        header.setButtonLabel(StyledAttrs.getText(a, context, 0));
        header.setLabel(StyledAttrs.getText(a, context, 5));
        ImageSource firstIcon = new DrawableIcon(a.getDrawable(1));
        DrawableIcon secondIcon = new DrawableIcon(a.getDrawable(2));
        // Icons are bound only when the first drawable is present and the header has a tag view;
        // otherwise the header keeps its defaults.
        if (!firstIcon.isEmpty()) {
            ButtonWithTagView tagView = header.buttonWithTagView;
            if (tagView != null) {
                tagView.bindState(firstIcon, secondIcon);
            }
        }

        // The TypedArray must be recycled, so every attribute is read before this point.
        a.recycle();

        // onItemClick is still null here, which is why setOnItemClickListener also writes the
        // listener into the adapter.
        WebGamesAdapter adapter = new WebGamesAdapter(CollectionStyle.SquareS, new DrawableRef(R.drawable.ic_games_square), onItemClick);
        this.adapter = adapter;
        collectionRecycler.setBackground(DrawableUtils.getDrawable(R.drawable.rounded_background_16_content, context));

        ViewUtils.applyPadding(
        collectionRecycler,
        collectionRecycler.getResources().getDimensionPixelSize(R.dimen.space_16)
        );

        collectionRecycler.setNestedScrollingEnabled(false);
        // With clipping off, cards scroll through the space_16 padding and are not cut at its
        // edge.
        collectionRecycler.setClipToPadding(false);
        collectionRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        collectionRecycler.setAdapter(adapter);
        collectionRecycler.addItemDecoration(
        new SpacingDecoration(spaces, spaces, spaces)
        );
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int headerHeightSpec = MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY);
        header.measure(widthMeasureSpec, headerHeightSpec);

        int collectionHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int collectionWidthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        collectionRecycler.measure(collectionHeightSpec, collectionWidthSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = header.getMeasuredHeight() + collectionRecycler.getMeasuredHeight();

        setMeasuredDimension(width, height);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The header starts at the top-left at its measured size, and the recycler starts right
        // below it, inset by horizontalMargin on both sides. Example: width 1080 and margin 32
        // give a recycler from x 32 to 1048.
        ViewUtils.layoutChild(this, header, 0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        ViewUtils.layoutChild(this, collectionRecycler, horizontalMargin, header.getMeasuredHeight(), (getMeasuredWidth() - horizontalMargin), header.getMeasuredHeight() + collectionRecycler.getMeasuredHeight());
    }

    public final void setButtonText(CharSequence text) {
        header.setButtonLabel(text);
    }

    public final void setHeaderTitle(CharSequence text) {
        header.setLabel(text);
    }

    public final void setItems(List<GameItem2> newItems) {
        // getClass() makes a null argument fail with NullPointerException before anything changes;
        // the other setters check in the same way.
        newItems.getClass();

        BaseItemAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.submitItems(newItems, null);
        }
    }

    public final void setOnButtonClickListener(final View.OnClickListener listener) {
        listener.getClass();

        header.setButtonClickListener(listener);
    }

    public final void setOnItemClickListener(final Function2<? super GameItem2, ? super Integer, Unit> listener) {
        listener.getClass();

        // Stored in the field and also pushed into the adapter, which was built with the earlier
        // null value.
        this.onItemClick = listener;

        WebGamesAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.onItemClick = listener;
        }
    }

    public final void setOnTagClickListener(final View.OnClickListener listener) {
        listener.getClass();

        header.setTagClickListener(listener);
    }

    public final void setTagColor(int color) {
        header.setTagColor(color);
    }

    public final void setTagText(CharSequence text) {
        header.setTagLabel(text);
    }
}
