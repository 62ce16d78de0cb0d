/*
 * Tests whether the first of three arguments is an instance of one UI item type, chosen by kind at
 * construction, and returns the answer as a Boolean. The second and third arguments are not read,
 * and a null first argument yields false for every kind, since instanceof is false for null.
 */
package app.core;

import com.evvelio.aggregator.impl.category.presentation.models.ProviderUIModel;

import org.galtalin.personal.impl.presentation.edit.models.ProfileEditUiModelItem;
import org.galtalin.personal.impl.presentation.edit.models.ProfileEditUiModelItemClickable;
import org.galtalin.personal.impl.presentation.edit.models.ProfileEditUiModelTitle;
import org.galtalin.security.impl.presentation.secret_question.models.SecretQuestionUiModel;

public final class TypeMatchPredicate extends AbstractDeviceInfoSupplier implements TriPredicate {
    /**
     * Selects the type checked in combine: 0 through 28 each name one type, and every other value,
     * negative ones included, falls to StatusUiItem.
     */
    public final int kind;

    /**
     * The first argument goes to the superclass constructor; the second becomes kind.
     */
    public TypeMatchPredicate(int classCastExceptionMessage, int i2) {
        super(classCastExceptionMessage);
        this.kind = i2;
    }

    @Override
    public final Object combine(Object obj, Object obj2, Object obj3) {
        boolean z;
        // kind is final, so an instance tests the same type on every call; another type needs
        // another instance.
        switch (this.kind) {
            case 0:
                // instanceof also accepts subtypes, so an item passes the test of every kind whose
                // type it extends or implements.
                z = obj instanceof HeaderUiItem;
                break;
            case 1:
                z = obj instanceof DividerUiItem;
                break;
            case 2:
                z = obj instanceof SpaceUiItem;
                break;
            case 3:
                z = obj instanceof EmptyUiItem;
                break;
            case 4:
                z = obj instanceof ButtonUiItem;
                break;
            case 5:
                z = obj instanceof ProfileEditUiModelItemClickable;
                break;
            case 6:
                z = obj instanceof ProfileEditUiModelItem;
                break;
            case 7:
                z = obj instanceof ProfileEditUiModelTitle;
                break;
            case 8:
                z = obj instanceof InfoUiItem;
                break;
            case 9:
                z = obj instanceof ProviderUIModel;
                break;
            case 10:
                z = obj instanceof BannerUiItem;
                break;
            case 11:
                z = obj instanceof CardUiItem;
                break;
            case 12:
                z = obj instanceof ChipUiItem;
                break;
            case 13:
                z = obj instanceof LinkUiItem;
                break;
            case 14:
                z = obj instanceof SecretQuestionUiModel;
                break;
            case 15:
                z = obj instanceof SwitchUiItem;
                break;
            case 16:
                z = obj instanceof TextUiItem;
                break;
            case 17:
                z = obj instanceof ImageUiItem;
                break;
            case 18:
                z = obj instanceof LoaderUiItem;
                break;
            case 19:
                z = obj instanceof ErrorUiItem;
                break;
            case 20:
                z = obj instanceof FooterUiItem;
                break;
            case 21:
                z = obj instanceof TitleUiItem;
                break;
            case 22:
                z = obj instanceof SubtitleUiItem;
                break;
            case 23:
                z = obj instanceof BadgeUiItem;
                break;
            case 24:
                z = obj instanceof CounterUiItem;
                break;
            case 25:
                z = obj instanceof ToggleUiItem;
                break;
            case 26:
                z = obj instanceof RadioUiItem;
                break;
            case 27:
                z = obj instanceof HintUiItem;
                break;
            case 28:
                z = obj instanceof PromoUiItem;
                break;
            default:
                z = obj instanceof StatusUiItem;
                break;
        }
        // Boolean.valueOf returns the shared TRUE or FALSE instance rather than a new object.
        return Boolean.valueOf(z);
    }
}
