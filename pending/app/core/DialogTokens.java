/*
 * Names design tokens for a text field in a dialog by aliasing color roles to earlier fields in
 * chains. Example: ContentColor resolves through FocusLabelColor, FocusContentColor,
 * FocusStateColor, HoverStateColor, PressedStateColor, DisabledStateColor and DraggedStateColor to
 * OnSurfaceColor, which is ColorRole.OnSurface. CounterColor resolves through the suffix, prefix,
 * placeholder, icon, supporting and label aliases to OnSurfaceVariant. FocusIndicatorColor goes
 * through CaretColor to Primary, and ErrorIconColor goes through the error aliases to Error.
 * Static fields initialize in declaration order, so each alias must stay below the field it reads.
 */
package app.core;

public abstract class DialogTokens {
    public static final ColorRole OnSurfaceVariantColor = ColorRole.OnSurfaceVariant;
    public static final ColorRole PrimaryColor = ColorRole.Primary;
    public static final ColorRole SurfaceContainerHighestColor = ColorRole.SurfaceContainerHighest;
    public static final CornerSizeToken CornerExtraSmallTop = CornerSizeToken.CornerExtraSmallTop;
    public static final ColorRole OnSurfaceColor = ColorRole.OnSurface;
    /**
     * The five state opacities (selected, dragged, disabled, pressed, hover and focus share it)
     * are all 0.38f, so changing one value changes only that state.
     */
    public static final float SelectedStateOpacity = 0.38f;
    public static final ColorRole DraggedStateColor = OnSurfaceColor;
    public static final float DraggedStateOpacity = 0.38f;
    public static final ColorRole DisabledStateColor = DraggedStateColor;
    public static final float DisabledStateOpacity = 0.38f;
    public static final ColorRole PressedStateColor = DisabledStateColor;
    public static final float PressedStateOpacity = 0.38f;
    public static final ColorRole HoverStateColor = PressedStateColor;
    public static final float HoverStateOpacity = 0.38f;
    public static final ColorRole FocusStateColor = HoverStateColor;
    public static final float FocusStateOpacity = 0.38f;
    public static final ColorRole ErrorColor = ColorRole.Error;
    public static final ColorRole ErrorIndicatorColor = ErrorColor;
    public static final ColorRole FocusContentColor = FocusStateColor;
    public static final ColorRole ErrorContentColor = ErrorIndicatorColor;
    public static final ColorRole IndicatorColor = OnSurfaceVariantColor;
    public static final ColorRole ErrorLabelColor = ErrorContentColor;
    public static final ColorRole ErrorIconColor = ErrorLabelColor;
    public static final ColorRole CaretColor = PrimaryColor;
    public static final ColorRole FocusLabelColor = FocusContentColor;
    public static final ColorRole FocusIndicatorColor = CaretColor;
    public static final ColorRole LabelColor = IndicatorColor;
    public static final ColorRole IconColor = LabelColor;
    public static final ColorRole SupportingColor = IconColor;
    public static final ColorRole ContentColor = FocusLabelColor;

    static {
        TypographyToken supportingTextFont = TypographyToken.BodyMedium;
    }

    public static final ColorRole SupportingTextColor = SupportingColor;
    public static final ColorRole LeadingIconColor = SupportingTextColor;
    public static final ColorRole TrailingIconColor = LeadingIconColor;
    public static final ColorRole PlaceholderColor = TrailingIconColor;
    public static final ColorRole PrefixColor = PlaceholderColor;
    public static final ColorRole SuffixColor = PrefixColor;
    public static final ColorRole CounterColor = SuffixColor;
}
