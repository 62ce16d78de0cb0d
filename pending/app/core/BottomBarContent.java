/*
 * Compose content lambda that draws a clickable rounded bar. An outer row with padding, a 10-dp
 * rounded clip, a background colour and the click handler holds two boxes: a 32-dp-high box whose
 * text BarTextContent draws from the account and content colour, and a 24 by 32 box with a tinted
 * 16-dp chevron. Every layout node is emitted in the same order: start the node, create or reuse
 * it, set the measure policy, the composition locals, the key hash and the modifier, add the
 * children, and close it with endNode.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BottomBarContent implements Function2 {
    public final long backgroundColor;
    public final Function0 onClick;
    public final AccountModel account;
    public final long contentColor;
    public final long iconTint;

    public BottomBarContent(long backgroundColor, Function0 onClick, AccountModel account, long contentColor, long iconTint) {
        this.backgroundColor = backgroundColor;
        this.onClick = onClick;
        this.account = account;
        this.contentColor = contentColor;
        this.iconTint = iconTint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The changed bits are passed to shouldRender; when it declines, the else branch skips to
        // the group end and the earlier output stays in place.
        if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
            BorderElement2 borderElement2 = new BorderElement2(1.0f, true);
            DpValue dpValue = SpacingDefaults.base;
            // Modifiers chain in order: padding, then the 10-dp rounded clip, then the background
            // and finally the click handler.
            Modifier clippedModifier = ClipModifiers.clip(PaddingModifiers.padding(borderElement2, 0.0f, 8.0f, 8.0f, 8.0f, 1), RoundedShapes.rounded(10.0f));
            ShapeSpec rectShape = BasicShapes.rect;
            Modifier rowModifier = ClickModifiers.clickable(BackgroundModifiers.background(clippedModifier, this.backgroundColor, rectShape), null, null, false, null, this.onClick, 28);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.groupKey);
            LocalsMap rowLocals = composer.currentLocals();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            UiNodeContract.companion.getClass();
            NodeConstructor constructor = UiNodeSetters.constructor;
            // Row: a text box followed by a chevron icon.
            composer.startNode();
            // inserting is true when the node is first composed and must be created; on
            // recomposition the existing node is reused instead.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            // Node properties are set in a fixed order: measure policy, locals, key hash with its
            // follow-up callback, then modifier.
            NodeUpdater.update(composer, rowPolicy, setMeasurePolicy);
            NodeSetter setLocals = UiNodeSetters.setLocals;
            NodeUpdater.update(composer, rowLocals, setLocals);
            Integer rowKeyHash = rowHash;
            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            NodeUpdater.update(composer, rowKeyHash, setKeyHash);
            NodeCallback afterKeyHash = UiNodeSetters.afterKeyHash;
            NodeUpdater.applyCallback(composer, afterKeyHash);
            NodeSetter setModifier = UiNodeSetters.setModifier;
            NodeUpdater.update(composer, rowMaterialized, setModifier);
            Modifier emptyModifier = Modifier.Companion;
            Modifier textBoxModifier = SizeModifiers.height(PaddingModifiers.symmetricPadding(emptyModifier, 8.0f, 0.0f, 2), 32.0f).then(new BorderElement2(1.0f, true));
            BoxAlignment center = Alignments.center;
            LayoutPolicy textBoxPolicy = BoxPolicies.boxPolicy(center, false);
            int textBoxHash = Long.hashCode(composer.groupKey);
            LocalsMap textBoxLocals = composer.currentLocals();
            Modifier textBoxMaterialized = ModifierMaterializer.materialize(composer, textBoxModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.update(composer, textBoxPolicy, setMeasurePolicy);
            NodeUpdater.update(composer, textBoxLocals, setLocals);
            // applyKeyHash combines the key-hash setter and its callback, which the row applies as
            // two separate steps.
            ViewFactory.applyKeyHash(textBoxHash, composer, setKeyHash, composer, afterKeyHash);
            NodeUpdater.update(composer, textBoxMaterialized, setModifier);
            // Provides left-to-right layout direction to the text content, so it lays out LTR
            // whatever the surrounding direction is.
            LocalProvider.provide(UiLocals.layoutDirection.provides(LayoutDir.Ltr), ComposableLambdas.create(-665888299, new BarTextContent(this.account, this.contentColor), composer), composer, 56);
            // Closes the text box only; the row stays open for the icon box.
            composer.endNode(true);
            Modifier iconBoxModifier = SizeModifiers.sizeOf(emptyModifier, 24.0f, 32.0f);
            LayoutPolicy iconBoxPolicy = BoxPolicies.boxPolicy(center, false);
            int iconBoxHash = Long.hashCode(composer.groupKey);
            LocalsMap iconBoxLocals = composer.currentLocals();
            Modifier iconBoxMaterialized = ModifierMaterializer.materialize(composer, iconBoxModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.update(composer, iconBoxPolicy, setMeasurePolicy);
            NodeUpdater.update(composer, iconBoxLocals, setLocals);
            ViewFactory.applyKeyHash(iconBoxHash, composer, setKeyHash, composer, afterKeyHash);
            NodeUpdater.update(composer, iconBoxMaterialized, setModifier);
            Modifier iconModifier = SizeModifiers.square(emptyModifier, 16.0f);
            // The chevron drawable is sized 16 dp inside the 24 by 32 box, tinted with iconTint,
            // and given a null content description.
            IconRenderer.render(PainterResources.painterFor(com.xslots.client.R.drawable.ic_glyph_chevron_down_small, composer, 6), null, iconModifier, this.iconTint, composer, 48, 0);
            composer.endNode(true);
            // This second endNode closes the row opened first; each startNode must be matched by
            // exactly one endNode.
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
