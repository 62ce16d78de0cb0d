/*
 * Function object that draws a toolbar when invoked. All display parameters are captured at
 * construction and passed through unchanged, with the first argument cast to BetContext. Tag 0
 * calls primaryToolbar and any other tag calls secondaryToolbar. The changed argument is not
 * stored; each call passes ChangedFlags.update(1) instead.
 */
package app.core;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolbarContentLambda implements Function2 {
    public final int tag;
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final TextStyleSpec titleStyle;
    public final TextStyleSpec subtitleStyle;
    public final long firstColor;
    public final long secondColor;
    public final float firstSize;
    public final long thirdColor;
    public final float secondSize;

    public ToolbarContentLambda(Modifier modifier2, String title, String subtitle, TextStyleSpec titleStyle, TextStyleSpec subtitleStyle, long firstColor, long secondColor, float firstSize, long thirdColor, float secondSize, int changed, int tag) {
        this.tag = tag;
        this.modifier = modifier2;
        this.title = title;
        this.subtitle = subtitle;
        this.titleStyle = titleStyle;
        this.subtitleStyle = subtitleStyle;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.firstSize = firstSize;
        this.thirdColor = thirdColor;
        this.secondSize = secondSize;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.tag) {
            case 0:
                BetContext betContext = (BetContext) obj;
                ((Integer) obj2).getClass();
                ToolbarContent.primaryToolbar(this.modifier, this.title, this.subtitle, this.titleStyle, this.subtitleStyle, this.firstColor, this.secondColor, this.firstSize, this.thirdColor, this.secondSize, betContext, ChangedFlags.update(1));
                return Unit.INSTANCE;
            // Every tag other than 0 lands here, not only 1.
            default:
                BetContext betContext2 = (BetContext) obj;
                ((Integer) obj2).getClass();
                ToolbarContent.secondaryToolbar(this.modifier, this.title, this.subtitle, this.titleStyle, this.subtitleStyle, this.firstColor, this.secondColor, this.firstSize, this.thirdColor, this.secondSize, betContext2, ChangedFlags.update(1));
                return Unit.INSTANCE;
        }
    }
}
