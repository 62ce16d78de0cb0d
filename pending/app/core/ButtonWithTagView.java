/*
 * Declares the view contract for a composite of a DsButton, a text label and a DsTag. Callers
 * either bind two CardActions or a ModelData at once, or set label text, colors, counter, tag
 * style and click listeners one by one.
 */
package app.core;

import android.view.View;

import org.galtalin.uikit.components.buttons.DsButton;
import org.galtalin.uikit.components.tag.DsTag;

public interface ButtonWithTagView {
    void bindState(CardActions cardActions, CardActions cardActions2);

    DsButton getButton();

    String getLabelText();

    DsTag getTag();

    void reset();

    void setButtonClickListener(View.OnClickListener onClickListener);

    void setButtonLabel(CharSequence charSequence);

    /**
     * Takes a boxed Integer, so callers may pass null; what null means is left to each
     * implementation.
     */
    void setCounter(Integer num);

    void setIconColor(Integer num);

    void setLabel(CharSequence charSequence);

    void setLabelClickListener(View.OnClickListener onClickListener);

    void setLabelColor(Integer num);

    void setModel(ModelData modelData);

    void setTagClickListener(View.OnClickListener onClickListener);

    void setTagColor(Integer num);

    void setTagLabel(CharSequence charSequence);

    void setTagStyle(int i);
}
