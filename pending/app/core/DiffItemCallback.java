/*
 * Default UiModel comparison: contents are compared through HashUtils.contentEquals, and items
 * match when the class from HashUtils.resolveClass equals the second model's class.
 */
package app.core;

public interface DiffItemCallback extends UiModel {

    @Override
    default boolean areContentsTheSame(UiModel uiModel1, UiModel uiModel2) {
        return HashUtils.contentEquals(uiModel1, uiModel2, uiModel1, uiModel2);
    }

    @Override
    default boolean areItemsTheSame(UiModel uiModel1, UiModel uiModel2) {
        return HashUtils.resolveClass(uiModel1, uiModel2) == uiModel2.getClass();
    }
}
