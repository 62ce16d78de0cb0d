package app.core;

import com.xslots.client.R;

/**
 * Dimension resource ids for each button size. The values are resource ids, not pixels, and must
 * be resolved against a Context.
 */
public enum ButtonSize {

    LARGE(
            /* width */ R.dimen.size_40,
            /* height */ R.dimen.size_24,
            /* title size */ R.dimen.text_16,
            /* subtitle size */ R.dimen.text_24,
            /* horizontal padding */ R.dimen.space_12,
            /* icon size */ R.dimen.text_40
    ),

    MEDIUM(
            /* width */ R.dimen.size_36,
            /* height */ R.dimen.size_20,
            /* title size */ R.dimen.text_14,
            /* subtitle size */ R.dimen.text_16,
            /* horizontal padding */ R.dimen.space_12,
            /* icon size */ R.dimen.space_36
    ),

    SMALL(
            /* width */ R.dimen.size_32,
            /* height */ R.dimen.size_20,
            /* title size */ R.dimen.text_14,
            /* subtitle size */ R.dimen.text_16,
            /* horizontal padding */ R.dimen.space_12,
            /* icon size */ R.dimen.space_36
    ),

    EXTRA_SMALL(
            /* width */ R.dimen.size_24,
            /* height */ R.dimen.size_16,
            /* title size */ R.dimen.text_12,
            /* subtitle size */ R.dimen.space_12,
            /* horizontal padding */ R.dimen.space_10,
            /* icon size */ R.dimen.space_26
    );

    /**
     * spacing holds the value passed as iconSize.
     */
    public final int width, height, titleSize, subtitleSize, padding, spacing;

    /**
     * The parameter order must match the comment order in each constant.
     */
    ButtonSize(int width, int height, int titleSize, int subtitleSize, int padding, int iconSize) {
        this.width = width;
        this.height = height;
        this.titleSize = titleSize;
        this.subtitleSize = subtitleSize;
        this.padding = padding;
        this.spacing = iconSize;
    }
}
