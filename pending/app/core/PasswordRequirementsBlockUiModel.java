/*
 * List item model for the password-requirements block of a registration form. It holds the
 * requirement list and an expanded flag. equals and hashCode use both fields, while the two diff
 * checks hand class and field comparison to Strings helpers. getChangePayload collects
 * old-versus-new wrappers for both values, and the type reported is always PASSWORD_REQUIREMENTS.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;

public final class PasswordRequirementsBlockUiModel implements DiffCallback {
    public final ArrayList passwordRequirements;
    public final boolean expanded;

    public PasswordRequirementsBlockUiModel(ArrayList passwordRequirements, boolean expanded) {
        RegistrationFieldKey lastName = RegistrationFieldKey.LAST_NAME;
        this.passwordRequirements = passwordRequirements;
        this.expanded = expanded;
    }

    @Override
    public final boolean areContentsSame(UiModel oldItem, UiModel newItem) {
        // Returns true when the class that Strings.getItemClass reports for the pair equals
        // newItem's runtime class.
        return Strings.getItemClass(oldItem, newItem).equals(newItem.getClass());
    }

    @Override
    public final boolean areItemsSame(UiModel oldItem, UiModel newItem) {
        // Passes each item twice to Strings.compareFields, first in the old and new positions and
        // then again in the same order.
        return Strings.compareFields(oldItem, newItem, oldItem, newItem);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PasswordRequirementsBlockUiModel) {
                final PasswordRequirementsBlockUiModel uiModel = (PasswordRequirementsBlockUiModel)obj;
                RegistrationFieldKey lastName = RegistrationFieldKey.LAST_NAME;
                // The lists count as equal only when ArrayList.equals finds the same elements in
                // the same order.
                if (this.passwordRequirements.equals(uiModel.passwordRequirements) && this.expanded == uiModel.expanded) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Collection getChangePayload(UiModel oldItem, UiModel newItem) {
        oldItem.getClass();
        newItem.getClass();
        if (oldItem instanceof PasswordRequirementsBlockUiModel && newItem instanceof PasswordRequirementsBlockUiModel) {
            final ArrayList result = new ArrayList();
            // Expanded is handed to SettingsFlags.addChange first and the requirement list second,
            // so that is the order of entries in the result.
            SettingsFlags.addChange(result, new ExpandedPayload(((PasswordRequirementsBlockUiModel)oldItem).expanded), new ExpandedPayload(((PasswordRequirementsBlockUiModel)newItem).expanded));
            SettingsFlags.addChange(result, new PasswordRequirementList(((PasswordRequirementsBlockUiModel)oldItem).passwordRequirements), new PasswordRequirementList(((PasswordRequirementsBlockUiModel)newItem).passwordRequirements));
            // An empty result is returned as null. Null is also returned when either item is not
            // this model type.
            if (!result.isEmpty()) {
                return result;
            }
        }
        return null;
    }

    @Override
    public final int hashCode() {
        // The list is combined with a seed of the type's hash times 31 and a multiplier of 31.
        // Boolean.hashCode of expanded, 1231 or 1237, is then added.
        return Boolean.hashCode(this.expanded) + HashCombiner.combine(this.passwordRequirements, RegistrationFieldKey.PASSWORD_REQUIREMENTS.hashCode() * 31, 31);
    }

    @Override
    public final RegistrationFieldKey getType() { return RegistrationFieldKey.PASSWORD_REQUIREMENTS; }

    @Override
    public final String toString() {
        // The expanded value is formatted as Expanded(value=...) and the list as
        // PasswordRequirementList(value=...), which mirrors the payload wrappers.
        return Strings2.concatenate(new StringBuilder("PasswordRequirementsBlockUiModel(registrationFieldType=").append(RegistrationFieldKey.PASSWORD_REQUIREMENTS).append(", passwordRequirementList=").append(Strings2.wrapValue("PasswordRequirementList(value=", ")", this.passwordRequirements)).append(", expanded="), Strings.wrapBoolean("Expanded(value=", ")", this.expanded), ")");
    }
}
