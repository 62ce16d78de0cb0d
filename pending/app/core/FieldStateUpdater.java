/*
 * Implements a one-argument callback whose behaviour is picked by caseIndex, with owner holding
 * the object that case works on. Most cases update a shared registration state container with the
 * same loop: read the current RegistrationState, build a copy with one field or list changed, pass
 * the new value to an errors handler, and retry compareAndSet until the swap succeeds. Other cases
 * serve tournament screens (click wiring, item notifications, load launching, and mapping load
 * results to list, content or empty states), a transaction-history paging listener, and a
 * descriptor builder for a three-element serializer. The owner must have the type the chosen case
 * casts it to. invoke returns Unit in every case except case 6, which returns a UI state object or
 * null.
 */
package app.core;

import kotlin.reflect.KProperty;
import com.google.android.material.card.MaterialCardView;
import com.evvelio.aggregator.api.model.tournaments.UserActionButtonModel;
import com.evvelio.aggregator.impl.tournaments.navigation.TournamentsScreens$TournamentsFullInfoScreen;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.galtalin.registration.impl.presentation.registration.state.models.fields.BonusStateModel;
import org.galtalin.registration.impl.presentation.registration.state.models.fields.CitizenshipStateModel;
import org.galtalin.registration.impl.presentation.registration.state.models.fields.CityStateModel;
import org.galtalin.registration.impl.presentation.registration.state.models.fields.CountryStateModel;
import org.galtalin.registration.impl.presentation.registration.state.models.fields.CurrencyStateModel;
import org.galtalin.registration.impl.presentation.registration.state.models.fields.DocumentStateModel;
import org.galtalin.registration.impl.presentation.registration.state.models.fields.PhoneStateModel;
import org.galtalin.registration.impl.presentation.registration.state.models.fields.RegionStateModel;

// One callback class shared by many call sites; caseIndex selects which behaviour runs.
public final class FieldStateUpdater implements Function1 {
    /**
     * Selects the branch of invoke: values 0 to 28 have their own cases, and any other value,
     * negatives included, runs the social-type update in the default branch. It is fixed when the
     * instance is built, so one instance always does the same thing on every call.
     */
    public final int caseIndex;
    /**
     * The object the chosen case acts on. Each case casts it to its own type (fragment, view
     * model, updater, serializer or another FieldStateUpdater), so an owner that does not match
     * caseIndex throws ClassCastException on the first invoke, not at construction.
     */
    public final Object owner;

    /**
     * Only stores the two values; nothing is checked here, so a mismatched owner and caseIndex
     * pair surfaces later inside invoke.
     */
    public FieldStateUpdater(Object obj, int i) {
        caseIndex = i;
        this.owner = obj;
    }

    /**
     * Flips one boolean consent or notification field, chosen by the position of the event's field
     * type, and commits it to the shared registration state. The owner must be a CheckboxUpdater,
     * whose state container and errors handler every branch uses. Ordinals 22 to 27, 29 to 31, 38
     * and 39 each map to one field. Any other ordinal leaves the state unchanged, and the method
     * still returns Unit.
     */
    private final Object applyCheckboxUpdate(Object obj) {
        CheckboxUpdater updater = (CheckboxUpdater) this.owner;
        ErrorsHandler errorsHandler = updater.errorsHandler;
        StateContainer stateFlow = updater.stateFlow;
        CheckboxEvent event = (CheckboxEvent) obj;
        // Calling getClass on the argument throws NullPointerException when it is null, so a null
        // event fails here before any state is read; the same call on the argument recurs at the
        // start of most handlers below.
        event.getClass();
        // Dispatch is on the enum position and not the constant, so inserting or reordering
        // constants in the event's field-type enum changes which checkbox each branch flips.
        int ordinal = event.fieldType.ordinal();
        // Ordinal 38 takes the outer else branch (notify-news-call settings) and 39 the inner else
        // branch (SMS events); every other ordinal reaches the switch.
        if (ordinal != 38) {
            if (ordinal != 39) {
                switch (ordinal) {
                    case 22:
                        {
                            // Passed with the updater to FieldStateCopies.copy, whose result fills
                            // the same argument of RegistrationState.copy that the citizenship,
                            // country and social-type updates fill with their trimmed error map.
                            FieldType2 fieldType = FieldType2.EMAIL_NEWS_CHECKBOX;
                            StateContainerImpl flow;
                            Object expected;
                            RegistrationState state;
                            RegistrationFields updated;
                            // Optimistic update loop: read the current state, build a changed
                            // copy, then compareAndSet against the exact object read. If another
                            // writer replaced the state in between, the swap fails and the whole
                            // body runs again on the newer state, so a concurrent change is not
                            // overwritten by a stale copy.
                            do {
                                flow = (StateContainerImpl) stateFlow;
                                expected = flow.getValue();
                                state = (RegistrationState) expected;
                                RegistrationFields fields = state.registrationFieldsState;
                                // The negation reads the field from the state of this attempt, so
                                // after a retry the box is flipped relative to the value actually
                                // replaced. Example: stored true gives false; if a concurrent
                                // writer already set false, the retry reads false and stores true.
                                // Each branch passes its own pair of trailing integers along with
                                // its changed argument, so a new field needs both the argument
                                // slot and that pair.
                                updated = RegistrationFields.copy(fields, null, false, null, null, false, false, null, null, null, null, null,
                                        null, false, null, null, null, null, null, null, null, null, null, null, null,
                                        false, false, null, false, !fields.emailNewsCheckbox, false, null, null, null, false, false, null,
                                        null, null, false, false, -268435457, 255);
                                // Runs once per attempt, so when compareAndSet fails the handler
                                // is called again with the value from the later attempt; the last
                                // call matches what was committed.
                                errorsHandler.set(updated.emailNewsCheckbox, "EMAIL_NEWS_CHECKBOX");
                            } while (!flow.compareAndSet(expected, RegistrationState.copy(state, false, null, null, FieldStateCopies.copy(updater, fieldType), null, null, updated, 887)));
                            break;
                        }
                    // Ordinal 23 flips the bets e-mail checkbox with the same read, copy and swap
                    // loop as ordinal 22.
                    case 23:
                        {
                            FieldType2 fieldType = FieldType2.EMAIL_BETS_CHECKBOX;
                            StateContainerImpl flow;
                            Object expected;
                            RegistrationState state;
                            RegistrationFields updated;
                            do {
                                flow = (StateContainerImpl) stateFlow;
                                expected = flow.getValue();
                                state = (RegistrationState) expected;
                                RegistrationFields fields = state.registrationFieldsState;
                                // The negated field is the earlier neighbour of the news checkbox
                                // slot in copy's argument list, with its own trailing integer.
                                updated = RegistrationFields.copy(fields, null, false, null, null, false, false, null, null, null, null, null,
                                        null, false, null, null, null, null, null, null, null, null, null, null, null,
                                        false, false, null, !fields.emailBetsCheckbox, false, false, null, null, null, false, false, null,
                                        null, null, false, false, -134217729, 255);
                                errorsHandler.set(updated.emailBetsCheckbox, "EMAIL_BETS_CHECKBOX");
                            } while (!flow.compareAndSet(expected, RegistrationState.copy(state, false, null, null, FieldStateCopies.copy(updater, fieldType), null, null, updated, 887)));
                            break;
                        }
                    // Ordinal 24 flips the commercial-communication checkbox, which sits early in
                    // copy's argument list, right after the city slot.
                    case 24:
                        {
                            FieldType2 fieldType = FieldType2.COMMERCIAL_COMMUNICATION_CHECKBOX;
                            StateContainerImpl flow;
                            Object expected;
                            RegistrationState state;
                            RegistrationFields updated;
                            do {
                                flow = (StateContainerImpl) stateFlow;
                                expected = flow.getValue();
                                state = (RegistrationState) expected;
                                RegistrationFields fields = state.registrationFieldsState;
                                updated = RegistrationFields.copy(fields, null, false, null, null, !fields.commercialCommunicationCheckbox, false, null, null, null, null, null,
                                        null, false, null, null, null, null, null, null, null, null, null, null, null,
                                        false, false, null, false, false, false, null, null, null, false, false, null,
                                        null, null, false, false, -17, 255);
                                errorsHandler.set(updated.commercialCommunicationCheckbox, "COMMERCIAL_COMMUNICATION_CHECKBOX");
                            } while (!flow.compareAndSet(expected, RegistrationState.copy(state, false, null, null, FieldStateCopies.copy(updater, fieldType), null, null, updated, 887)));
                            break;
                        }
                    // Ordinal 25 flips the share-personal-data confirmation.
                    case 25:
                        {
                            FieldType2 fieldType = FieldType2.SHARE_PERSONAL_DATA_CONFIRMATION;
                            StateContainerImpl flow;
                            Object expected;
                            RegistrationState state;
                            RegistrationFields updated;
                            do {
                                flow = (StateContainerImpl) stateFlow;
                                expected = flow.getValue();
                                state = (RegistrationState) expected;
                                RegistrationFields fields = state.registrationFieldsState;
                                updated = RegistrationFields.copy(fields, null, false, null, null, false, false, null, null, null, null, null,
                                        null, false, null, null, null, null, null, null, null, null, null, null, null,
                                        false, false, null, false, false, !fields.sharePersonalDataConfirmation, null, null, null, false, false, null,
                                        null, null, false, false, -536870913, 255);
                                errorsHandler.set(updated.sharePersonalDataConfirmation, "SHARE_PERSONAL_DATA_CONFIRMATION");
                            } while (!flow.compareAndSet(expected, RegistrationState.copy(state, false, null, null, FieldStateCopies.copy(updater, fieldType), null, null, updated, 887)));
                            break;
                        }
                    // Ordinal 26 flips the rules confirmation; ordinal 27 below flips the separate
                    // rules-confirmation-all field, and each has its own error key.
                    case 26:
                        {
                            FieldType2 fieldType = FieldType2.RULES_CONFIRMATION;
                            StateContainerImpl flow;
                            Object expected;
                            RegistrationState state;
                            RegistrationFields updated;
                            do {
                                flow = (StateContainerImpl) stateFlow;
                                expected = flow.getValue();
                                state = (RegistrationState) expected;
                                RegistrationFields fields = state.registrationFieldsState;
                                updated = RegistrationFields.copy(fields, null, false, null, null, false, false, null, null, null, null, null,
                                        null, false, null, null, null, null, null, null, null, null, null, null, null,
                                        !fields.rulesConfirmation, false, null, false, false, false, null, null, null, false, false, null,
                                        null, null, false, false, -16777217, 255);
                                errorsHandler.set(updated.rulesConfirmation, "RULES_CONFIRMATION");
                            } while (!flow.compareAndSet(expected, RegistrationState.copy(state, false, null, null, FieldStateCopies.copy(updater, fieldType), null, null, updated, 887)));
                            break;
                        }
                    case 27:
                        {
                            FieldType2 fieldType = FieldType2.RULES_CONFIRMATION_ALL;
                            StateContainerImpl flow;
                            Object expected;
                            RegistrationState state;
                            RegistrationFields updated;
                            do {
                                flow = (StateContainerImpl) stateFlow;
                                expected = flow.getValue();
                                state = (RegistrationState) expected;
                                RegistrationFields fields = state.registrationFieldsState;
                                updated = RegistrationFields.copy(fields, null, false, null, null, false, false, null, null, null, null, null,
                                        null, false, null, null, null, null, null, null, null, null, null, null, null,
                                        false, !fields.rulesConfirmationAll, null, false, false, false, null, null, null, false, false, null,
                                        null, null, false, false, -33554433, 255);
                                errorsHandler.set(updated.rulesConfirmationAll, "RULES_CONFIRMATION_ALL");
                            } while (!flow.compareAndSet(expected, RegistrationState.copy(state, false, null, null, FieldStateCopies.copy(updater, fieldType), null, null, updated, 887)));
                            break;
                        }
                    // Ordinals 28 to 31 and every unlisted ordinal land here and go through a
                    // second switch.
                    default:
                        // Ordinal 28 and any ordinal outside 22 to 31, 38 and 39 reach the inner
                        // default and change nothing.
                        switch (ordinal) {
                            case 29:
                                {
                                    FieldType2 fieldType = FieldType2.POLITICALLY_EXPOSED_PERSON;
                                    StateContainerImpl flow;
                                    Object expected;
                                    RegistrationState state;
                                    RegistrationFields updated;
                                    do {
                                        flow = (StateContainerImpl) stateFlow;
                                        expected = flow.getValue();
                                        state = (RegistrationState) expected;
                                        // Read as a nullable Boolean, unlike the other checkboxes,
                                        // so this field can also be unset.
                                        Boolean current = state.registrationFieldsState.politicallyExposedPerson;
                                        // an unset value becomes false, false becomes true, true becomes false
                                        boolean toggled = false;
                                        // The null check comes before the unboxing !current, so an
                                        // unset value cannot throw NullPointerException here.
                                        if (current != null && !current) {
                                            toggled = true;
                                        }
                                        // The computed toggled value is written directly, not a
                                        // negation of the field inside the copy call, because the
                                        // nullable field cannot be negated without the null
                                        // handling above.
                                        updated = RegistrationFields.copy(state.registrationFieldsState, null, false, null, null, false, false, null, null, null,
                                                null, null, null, false, null, null, null, null, null, null, toggled, null,
                                                null, null, null, false, false, null, false, false, false, null, null,
                                                null, false, false, null, null, null, false, false, -524289, 255);
                                        errorsHandler.set(updated.politicallyExposedPerson, "POLITICALLY_EXPOSED_PERSON");
                                    } while (!flow.compareAndSet(expected,
                                            RegistrationState.copy(state, false, null, null, FieldStateCopies.copy(updater, fieldType), null, null, updated, 887)));
                                    break;
                                }
                            // Ordinal 30 flips the GDPR checkbox; its slot lies in the first group
                            // of copy's arguments, unlike most checkboxes above.
                            case 30:
                                {
                                    FieldType2 fieldType = FieldType2.GDPR_CHECKBOX;
                                    StateContainerImpl flow;
                                    Object expected;
                                    RegistrationState state;
                                    RegistrationFields updated;
                                    do {
                                        flow = (StateContainerImpl) stateFlow;
                                        expected = flow.getValue();
                                        state = (RegistrationState) expected;
                                        RegistrationFields fields = state.registrationFieldsState;
                                        updated = RegistrationFields.copy(fields, null, false, null, null, false, false, null, null, null, null,
                                                null, null, !fields.gdprCheckbox, null, null, null, null, null, null, null, null, null,
                                                null, null, false, false, null, false, false, false, null, null, null,
                                                false, false, null, null, null, false, false, -4097, 255);
                                        errorsHandler.set(updated.gdprCheckbox, "GDPR_CHECKBOX");
                                    } while (!flow.compareAndSet(expected,
                                            RegistrationState.copy(state, false, null, null, FieldStateCopies.copy(updater, fieldType), null, null, updated, 887)));
                                    break;
                                }
                            // Ordinal 31 flips the age confirmation, the second argument of copy
                            // after the fields object.
                            case 31:
                                {
                                    FieldType2 fieldType = FieldType2.AGE_CONFIRMATION_CHECKBOX;
                                    StateContainerImpl flow;
                                    Object expected;
                                    RegistrationState state;
                                    RegistrationFields updated;
                                    do {
                                        flow = (StateContainerImpl) stateFlow;
                                        expected = flow.getValue();
                                        state = (RegistrationState) expected;
                                        RegistrationFields fields = state.registrationFieldsState;
                                        updated = RegistrationFields.copy(fields, null, !fields.ageConfirmationCheckbox, null, null, false, false, null, null, null, null,
                                                null, null, false, null, null, null, null, null, null, null, null, null,
                                                null, null, false, false, null, false, false, false, null, null, null,
                                                false, false, null, null, null, false, false, -3, 255);
                                        errorsHandler.set(updated.ageConfirmationCheckbox, "AGE_CONFIRMATION_CHECKBOX");
                                    } while (!flow.compareAndSet(expected,
                                            RegistrationState.copy(state, false, null, null, FieldStateCopies.copy(updater, fieldType), null, null, updated, 887)));
                                    break;
                                }
                            default:
                                break;
                        }
                        break;
                }
            } else {
                // Ordinal 39 flips the SMS-events flag, which is the last boolean argument of
                // copy; this branch also passes -1 and 127 as the trailing integers, different
                // from every other checkbox branch.
                FieldType2 fieldType = FieldType2.SEND_SMS_EVENTS;
                StateContainerImpl flow;
                Object expected;
                RegistrationState state;
                RegistrationFields updated;
                do {
                    flow = (StateContainerImpl) stateFlow;
                    expected = flow.getValue();
                    state = (RegistrationState) expected;
                    RegistrationFields fields = state.registrationFieldsState;
                    updated = RegistrationFields.copy(fields, null, false, null, null, false, false, null, null, null, null, null, null, false,
                            null, null, null, null, null, null, null, null, null, null, null, false, false, null, false,
                            false, false, null, null, null, false, false, null, null, null, false, !fields.isSendSmsEvents, -1, 127);
                    errorsHandler.set(updated.isSendSmsEvents, "SEND_SMS_EVENTS");
                } while (!flow.compareAndSet(expected, RegistrationState.copy(state, false, null, null, FieldStateCopies.copy(updater, fieldType), null, null, updated, 887)));
            }
        } else {
            // Ordinal 38 flips the notify-news-call setting, passed in the slot right after the
            // commercial-communication checkbox.
            FieldType2 fieldType = FieldType2.NOTIFY_NEWS_CALL_SETTINGS;
            StateContainerImpl flow;
            Object expected;
            RegistrationState state;
            RegistrationFields updated;
            do {
                flow = (StateContainerImpl) stateFlow;
                expected = flow.getValue();
                state = (RegistrationState) expected;
                RegistrationFields fields = state.registrationFieldsState;
                updated = RegistrationFields.copy(fields, null, false, null, null, false, !fields.notifyNewsCallSettings, null, null, null, null, null, null, false, null,
                        null, null, null, null, null, null, null, null, null, null, false, false, null, false, false,
                        false, null, null, null, false, false, null, null, null, false, false, -33, 255);
                errorsHandler.set(updated.notifyNewsCallSettings, "NOTIFY_NEWS_CALL_SETTINGS");
            } while (!flow.compareAndSet(expected, RegistrationState.copy(state, false, null, null, FieldStateCopies.copy(updater, fieldType), null, null, updated, 887)));
        }
        // Returned on every path, including ordinals that changed nothing, so callers cannot tell
        // from the result whether a field was flipped.
        return Unit.INSTANCE;
    }

    /**
     * Toggles whether the password-requirements block is expanded. The owner must be a
     * PasswordRequirementsUpdater. This update passes null where field edits pass the
     * FieldStateCopies result, and 895 instead of 887 as the last argument of
     * RegistrationState.copy.
     */
    private final Object applyPasswordRequirementsExpanded(Object obj) {
        PasswordRequirementsUpdater updater = (PasswordRequirementsUpdater) this.owner;
        ((PasswordRequirementsEvent) obj).getClass();
        StateContainer stateFlow = updater.stateFlow;
        StateContainerImpl flow;
        Object expected;
        RegistrationState state;
        RegistrationFields updated;
        do {
            flow = (StateContainerImpl) stateFlow;
            expected = flow.getValue();
            state = (RegistrationState) expected;
            RegistrationFields fields = state.registrationFieldsState;
            // The negation uses the fields of the current attempt, so a retry flips the freshly
            // read value once.
            updated = RegistrationFields.copy(fields, null, false, null, null, false, false, null, null, null, null, null, null, false, null,
                    null, null, null, null, null, null, null, null, null, null, false, false, null, false, false, false,
                    null, null, null, !fields.isPasswordRequirementsExpanded, false, null, null, null, false, false, -1, 253);
            updater.errorsHandler.set(updated.isPasswordRequirementsExpanded, "PASSWORD_REQUIREMENTS_EXPANDED");
        } while (!flow.compareAndSet(expected, RegistrationState.copy(state, false, null, null, null, null, null, updated, 895)));
        return Unit.INSTANCE;
    }

    /**
     * Writes the item picked from a selection list into the matching registration field,
     * dispatching on the runtime class of event.item. The owner must be a SelectedItemUpdater.
     * Citizenship, city, currency, document and region are written here with the compare-and-set
     * loop; country and phone-country picks go to updater.updateCountry; an item of any other
     * class changes nothing.
     */
    private final Object applyDocumentFieldUpdate(Object obj) {
        SelectedItemUpdater updater = (SelectedItemUpdater) this.owner;
        StateContainer stateFlow = updater.stateFlow;
        ErrorsHandler errorsHandler = updater.errorsHandler;
        SelectedItemEvent event = (SelectedItemEvent) obj;
        event.getClass();
        SelectableItem item = event.item;
        // The instanceof checks run in a fixed order; an item whose class matches more than one
        // check takes the first matching branch.
        if (item instanceof CitizenshipItem) {
            CitizenshipItem citizenshipItem = (CitizenshipItem) item;
            int id = citizenshipItem.id;
            String name = citizenshipItem.name;
            // A citizenship picked from the list builds the model with false as the third
            // argument; case 16 of invoke builds the same model with true.
            CitizenshipStateModel model = new CitizenshipStateModel(name, id, false);
            StateContainerImpl flow = (StateContainerImpl) stateFlow;
            // The error map is copied once, from the state read here, before the loop; every
            // attempt then writes this same map, with the citizenship, document-type and
            // passport-number entries removed.
            Map map = MapUtils.toMutableMap(((RegistrationState) flow.getValue()).registrationFieldErrors);
            map.remove(FieldType2.CITIZENSHIP);
            map.remove(FieldType2.DOCUMENT_TYPE);
            map.remove(FieldType2.PASSPORT_NUMBER);
            Object expected;
            RegistrationState state;
            RegistrationFields updated;
            do {
                expected = flow.getValue();
                state = (RegistrationState) expected;
                updated = RegistrationFields.copy(state.registrationFieldsState, null, false, null, null, false, false, null, null, null, null, null, null, false,
                        null, null, model, null, null, null, null, null, null, null, null, false, false, null, false,
                        false, false, null, null, null, false, false, null, null, null, false, false, -98817, 255);
                // Document type and passport number are reported together with citizenship,
                // matching the three entries removed from the error map above.
                errorsHandler.set(updated.citizenship, "CITIZENSHIP");
                errorsHandler.set(updated.documentType, "DOCUMENT_TYPE");
                errorsHandler.set(updated.passportNumber, "PASSPORT_NUMBER");
            } while (!flow.compareAndSet(expected, RegistrationState.copy(state, false, null, null, map, null, null, updated, 887)));
        } else if (item instanceof CityItem) {
            FieldType2 fieldType = FieldType2.CITY;
            StateContainerImpl flow;
            Object expected;
            RegistrationState state;
            RegistrationFields updated;
            do {
                flow = (StateContainerImpl) stateFlow;
                expected = flow.getValue();
                state = (RegistrationState) expected;
                RegistrationFields fields = state.registrationFieldsState;
                // The cast and the reads take data only from the event item, so every attempt
                // builds a CityStateModel with the same id and name.
                CityItem cityItem = (CityItem) item;
                int id = cityItem.id;
                String name = cityItem.name;
                updated = RegistrationFields.copy(fields, null, false, null, new CityStateModel(id, name), false, false, null, null, null, null,
                        null, null, false, null, null, null, null, null, null, null, null, null, null, null, false,
                        false, null, false, false, false, null, null, null, false, false, null, null, null, false,
                        false, -9, 255);
                errorsHandler.set(updated.city, "CITY");
            } while (!flow.compareAndSet(expected, RegistrationState.copy(state, false, null, null, FieldStateCopies.copy(updater, fieldType), null, null, updated, 887)));
        } else if (item instanceof CountryItem) {
            CountryItem countryItem = (CountryItem) item;
            int id = countryItem.id;
            String countryName = countryItem.countryName;
            String fullFlagUrl = countryItem.fullFlagUrl;
            long countryCode = countryItem.countryCode;
            String currencyId = countryItem.currencyId;
            // Nothing is written here for a country pick: the built model, the phone code and the
            // phone mask are handed to updater.updateCountry.
            updater.updateCountry(new CountryStateModel(id, countryCode, countryName, fullFlagUrl, currencyId), countryItem.phoneCode, countryItem.phoneInfo.mask);
        } else if (item instanceof CurrencyItem) {
            FieldType2 fieldType = FieldType2.CURRENCY;
            StateContainerImpl flow;
            Object expected;
            RegistrationState state;
            RegistrationFields updated;
            do {
                flow = (StateContainerImpl) stateFlow;
                expected = flow.getValue();
                state = (RegistrationState) expected;
                RegistrationFields fields = state.registrationFieldsState;
                CurrencyItem currencyItem = (CurrencyItem) item;
                int id = currencyItem.id;
                String code = currencyItem.code;
                String name = currencyItem.name;
                updated = RegistrationFields.copy(fields, null, false, null, null, false, false, null, new CurrencyStateModel(id, code, name), null,
                        null, null, null, false, null, null, null, null, null, null, null, null, null, null, null,
                        false, false, null, false, false, false, null, null, null, false, false, null, null, null,
                        false, false, -129, 255);
                errorsHandler.set(updated.currency, "CURRENCY");
            } while (!flow.compareAndSet(expected, RegistrationState.copy(state, false, null, null, FieldStateCopies.copy(updater, fieldType), null, null, updated, 887)));
        } else if (item instanceof DocumentItem) {
            FieldType2 fieldType = FieldType2.DOCUMENT_TYPE;
            StateContainerImpl flow;
            Object expected;
            RegistrationState state;
            RegistrationFields updated;
            do {
                flow = (StateContainerImpl) stateFlow;
                expected = flow.getValue();
                state = (RegistrationState) expected;
                RegistrationFields fields = state.registrationFieldsState;
                DocumentItem documentItem = (DocumentItem) item;
                int id = documentItem.id;
                String name = documentItem.name;
                updated = RegistrationFields.copy(fields, null, false, null, null, false, false, null, null, null,
                        new DocumentStateModel(id, name), null, null, false, null, null, null, null, null, null, null,
                        null, null, null, null, false, false, null, false, false, false, null, null, null, false, false,
                        null, null, null, false, false, -513, 255);
                errorsHandler.set(updated.documentType, "DOCUMENT_TYPE");
            } while (!flow.compareAndSet(expected, RegistrationState.copy(state, false, null, null, FieldStateCopies.copy(updater, fieldType), null, null, updated, 887)));
        } else if (item instanceof PhoneCountryItem) {
            // A phone-country pick takes the same route as a country pick, reading the same fields
            // from a PhoneCountryItem.
            PhoneCountryItem phoneCountryItem = (PhoneCountryItem) item;
            int id = phoneCountryItem.id;
            String countryName = phoneCountryItem.countryName;
            String fullFlagUrl = phoneCountryItem.fullFlagUrl;
            long countryCode = phoneCountryItem.countryCode;
            String currencyId = phoneCountryItem.currencyId;
            // Reading phoneInfo.mask throws NullPointerException if phoneInfo is null, before
            // updateCountry is called.
            updater.updateCountry(new CountryStateModel(id, countryCode, countryName, fullFlagUrl, currencyId), phoneCountryItem.phoneCode, phoneCountryItem.phoneInfo.mask);
        } else if (item instanceof RegionItem) {
            FieldType2 fieldType = FieldType2.REGION;
            StateContainerImpl flow;
            Object expected;
            RegistrationState state;
            RegistrationFields updated;
            do {
                flow = (StateContainerImpl) stateFlow;
                expected = flow.getValue();
                state = (RegistrationState) expected;
                RegistrationFields fields = state.registrationFieldsState;
                RegionItem regionItem = (RegionItem) item;
                int id = regionItem.id;
                String name = regionItem.name;
                // The region pick passes its own trailing integer, different from the one the city
                // branch uses.
                updated = RegistrationFields.copy(fields, null, false, null, null, false, false, null, null, null, null, null, null, false, null,
                        null, null, null, null, null, null, null, null, new RegionStateModel(id, name), null, false,
                        false, null, false, false, false, null, null, null, false, false, null, null, null, false,
                        false, -4194313, 255);
                errorsHandler.set(updated.region, "REGION");
                // CITY is reported with null on every region change, whatever city the state
                // currently holds.
                errorsHandler.set(null, "CITY");
            } while (!flow.compareAndSet(expected, RegistrationState.copy(state, false, null, null, FieldStateCopies.copy(updater, fieldType), null, null, updated, 887)));
        }
        return Unit.INSTANCE;
    }

    /**
     * Stores the promo code text from the event as given, without trimming or validation, and
     * reports it under PROMO_CODE. The owner must be a PromoCodeUpdater.
     */
    private final Object applyPromoCode(Object obj) {
        PromoCodeUpdater updater = (PromoCodeUpdater) this.owner;
        PromoCodeEvent event = (PromoCodeEvent) obj;
        event.getClass();
        FieldType2 fieldType = FieldType2.PROMO_CODE;
        StateContainer stateFlow = updater.stateFlow;
        StateContainerImpl flow;
        Object expected;
        RegistrationState state;
        RegistrationFields updated;
        do {
            flow = (StateContainerImpl) stateFlow;
            expected = flow.getValue();
            state = (RegistrationState) expected;
            updated = RegistrationFields.copy(state.registrationFieldsState, null, false, null, null, false, false, null, null, null, null, null, null, false, null,
                    null, null, null, null, null, null, null, event.promoCode, null, null, false, false, null, false, false,
                    false, null, null, null, false, false, null, null, null, false, false, -2097153, 255);
            updater.errorsHandler.set(updated.promoCode, "PROMO_CODE");
        } while (!flow.compareAndSet(expected, RegistrationState.copy(state, false, null, null, FieldStateCopies.copy(updater, fieldType), null, null, updated, 887)));
        return Unit.INSTANCE;
    }

    /**
     * Sets the social-block expanded flag to the value carried by the event, rather than toggling
     * it, so repeated events with the same value leave it unchanged. Like the password toggle, it
     * passes null in the error-map argument and 895 as the last value.
     */
    private final Object applySocialBlockExpand(Object obj) {
        SocialBlockUpdater updater = (SocialBlockUpdater) this.owner;
        SocialBlockEvent event = (SocialBlockEvent) obj;
        event.getClass();
        StateContainer stateFlow = updater.stateFlow;
        StateContainerImpl flow;
        Object expected;
        RegistrationState state;
        RegistrationFields updated;
        do {
            flow = (StateContainerImpl) stateFlow;
            expected = flow.getValue();
            state = (RegistrationState) expected;
            updated = RegistrationFields.copy(state.registrationFieldsState, null, false, null, null, false, false, null, null, null, null, null, null, false, null,
                    null, null, null, null, null, null, null, null, null, null, false, false, null, false, false, false,
                    null, null, null, false, false, null, null, null, event.expanded, false, -1, 191);
            updater.errorsHandler.set(updated.isSocialBlockExpand, "SOCIAL_BLOCK_EXPAND");
        } while (!flow.compareAndSet(expected, RegistrationState.copy(state, false, null, null, null, null, null, updated, 895)));
        return Unit.INSTANCE;
    }

    /**
     * Writes the event's social value and reports it under SOCIAL; the error-map argument comes
     * from FieldStateCopies.copy for the SOCIAL field type.
     */
    private final Object applySocialUpdate(Object obj) {
        SocialUpdater updater = (SocialUpdater) this.owner;
        SocialEvent event = (SocialEvent) obj;
        event.getClass();
        FieldType2 fieldType = FieldType2.SOCIAL;
        StateContainer stateFlow = updater.stateFlow;
        StateContainerImpl flow;
        Object expected;
        RegistrationState state;
        RegistrationFields updated;
        do {
            flow = (StateContainerImpl) stateFlow;
            expected = flow.getValue();
            state = (RegistrationState) expected;
            // The trailing integer here is Integer.MAX_VALUE, unlike the negative values used by
            // the other single-field updates.
            updated = RegistrationFields.copy(state.registrationFieldsState, null, false, null, null, false, false, null, null, null, null, null, null, false, null,
                    null, null, null, null, null, null, null, null, null, null, false, false, null, false, false, false,
                    null, event.social, null, false, false, null, null, null, false, false, Integer.MAX_VALUE, 255);
            updater.errorsHandler.set(updated.social, "SOCIAL");
        } while (!flow.compareAndSet(expected, RegistrationState.copy(state, false, null, null, FieldStateCopies.copy(updater, fieldType), null, null, updated, 887)));
        return Unit.INSTANCE;
    }

    /**
     * Single entry point for every caller: switches on caseIndex, casts owner and the argument to
     * that case's types, and returns Unit except in case 6. i2, i3 and i4 hold 8, 0 and 1 for
     * later cases: i3 is the placeholder counter in case 6, and i2 and i4 feed the visibility
     * choice in case 11.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = caseIndex;
        int i2 = 8;
        int i3 = 0;
        int i4 = 1;
        Object owner = this.owner;
        switch (i) {
            case 0:
                {
                    // Case 0 wires a list row: a click on the binding's root goes to an
                    // ActionClickListener2 built with the handler and this holder, then the holder
                    // is bound with a ViewStateBinder.
                    ItemClickHandler itemClickHandler = (ItemClickHandler) owner;
                    BaseViewHolder baseViewHolder = (BaseViewHolder) obj;
                    baseViewHolder.getClass();
                    ((ClickableItemBinding) baseViewHolder.binding).root.setOnClickListener(new ActionClickListener2(7, itemClickHandler, baseViewHolder));
                    // Binding after the listener is attached means the row is clickable by the
                    // time its content is shown.
                    baseViewHolder.bind(new ViewStateBinder(baseViewHolder, 13));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Case 1 forwards only the card id from a click event to the handler; the rest
                    // of the event is ignored.
                    ItemClickHandler listener = (ItemClickHandler) owner;
                    CardClickEvent cardClickEvent = (CardClickEvent) obj;
                    cardClickEvent.getClass();
                    listener.invoke(cardClickEvent.cardId);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Case 2 receives a clicked id and launches a load in the view model's scope,
                    // passing the adapter's current list; failures go to GamesViewModel2.onError
                    // through the reference handler.
                    TournamentsConditionsFragment fragment = (TournamentsConditionsFragment) owner;
                    long longValue = (Long) obj;
                    ConditionsFragmentCompanion companion = TournamentsConditionsFragment.Companion;
                    GamesViewModel2 viewModel = (GamesViewModel2) fragment.viewModel.getValue();
                    // The list is the adapter differ's current list at click time, so the load
                    // works from the items shown at that moment.
                    List currentList = ((ListAdapterTwo) fragment.adapter.getValue()).differ.currentList;
                    currentList.getClass();
                    CoroutineLauncher2.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel),
                            new ReferenceActionHandler(1, viewModel, GamesViewModel2.class, "onError", "onError(Ljava/lang/Throwable;)V", 0, 9), null,
                            null, new LoadRequestBlock(currentList, viewModel, longValue, null), 14);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Case 3 reports a game to the view model, using the fragment class's simple
                    // name as the source label.
                    TournamentFullInfoFragment fragment = (TournamentFullInfoFragment) owner;
                    Game game = (Game) obj;
                    FullInfoFragmentCompanion companion = TournamentFullInfoFragment.Companion;
                    game.getClass();
                    GamesViewModel2 viewModel = fragment.getViewModel();
                    String simpleName = TournamentFullInfoFragment.class.getSimpleName();
                    viewModel.notifyItem(game.gameId, simpleName);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Case 4 routes a throwable straight to the view model's onError, the error
                    // path also used by the launch in case 2.
                    GamesViewModel2 gamesViewModel2 = (GamesViewModel2) owner;
                    Throwable throwable = (Throwable) obj;
                    List list = GamesViewModel2.DEFAULT_ITEMS;
                    gamesViewModel2.onError(throwable);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // Case 5 notifies the view model about a clicked card, using a fixed string as
                    // the source label instead of reading the class name.
                    TournamentsGamesFragment fragment = (TournamentsGamesFragment) owner;
                    CardClickEvent event = (CardClickEvent) obj;
                    GamesFragmentCompanion companion = TournamentsGamesFragment.Companion;
                    event.getClass();
                    ((GamesViewModel2) fragment.viewModel.getValue()).notifyItem(event.cardId, "TournamentsGamesFragment");
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // Case 6 maps a tournaments load result to a screen state. Loading gives three
                    // placeholders; a non-empty loaded list gives a ContentState with one card per
                    // tournament; an empty list gives an EmptyState with the tournaments
                    // placeholder; any other result gives an error EmptyState with a retry label.
                    // A tournament with an unknown status or period type makes the whole call
                    // return null.
                    PeriodLabelFormatter periodLabelFormatter = (PeriodLabelFormatter) owner;
                    TournamentsLoadResult result = (TournamentsLoadResult) obj;
                    result.getClass();
                    Object state;
                    // While loading, the list holds three PlaceholderItem entries: i3 starts at 0
                    // and the loop runs for 0, 1 and 2.
                    if (result instanceof TournamentsLoading) {
                        List builder = CollectionsKt.createListBuilder();
                        for (; i3 < 3; i3++) {
                            builder.add(PlaceholderItem.INSTANCE);
                        }
                        ItemList items = ListUtils.wrap(CollectionsKt.build(builder));
                        state = new LoadedState(items);
                    } else if (result instanceof TournamentsLoaded) {
                        TournamentList tournaments = ((TournamentsLoaded) result).tournaments;
                        // An empty loaded list skips the mapping and falls through to the
                        // empty-state placeholder below.
                        if (!tournaments.isEmpty()) {
                            // Pre-sizes the result list to the tournament count when it is a
                            // collection, or to 10 otherwise.
                            int sizeOrDefault = CollectionsKt.collectionSizeOrDefault(tournaments, 10);
                            ArrayList list = new ArrayList<>(sizeOrDefault);
                            for (TournamentModel model : (Iterable<TournamentModel>) tournaments) {
                                ResourceProvider txtProvider = periodLabelFormatter.txtProvider;
                                Locale locale = periodLabelFormatter.locale;
                                model.getClass();
                                TournamentStatus status = model.status;
                                txtProvider.getClass();
                                TournamentPeriodType periodType = model.periodType;
                                TournamentDates dates = model.dates;
                                Date dateStart = dates.dateStart;
                                Date dateEnd = dates.dateEnd;
                                StatusLabel statusLabel;
                                // Status decides the label text and style: waiting maps to
                                // PREPARE, active to ACTIVE, ended to ENDED.
                                if (status.equals(RulesTag.WAITING)) {
                                    String text = txtProvider.getString(com.xslots.client.R.string.tournament_status_waiting);
                                    StatusLabelType type = StatusLabelType.PREPARE;
                                    statusLabel = new StatusLabel(text, type);
                                } else if (status.equals(CellStateValues.ACTIVE)) {
                                    String text = txtProvider.getString(com.xslots.client.R.string.tournament_status_active);
                                    StatusLabelType type = StatusLabelType.ACTIVE;
                                    statusLabel = new StatusLabel(text, type);
                                } else {
                                    // Any other status is reported and invoke returns null at
                                    // once, discarding cards already built for earlier
                                    // tournaments.
                                    if (!status.equals(TournamentStatusEnded.INSTANCE)) {
                                        ErrorReporter.reportError();
                                        return null;
                                    }
                                    String text = txtProvider.getString(com.xslots.client.R.string.tournament_status_finished);
                                    StatusLabelType type = StatusLabelType.ENDED;
                                    statusLabel = new StatusLabel(text, type);
                                }
                                // Kept for the button choice below: an ended tournament without a
                                // recognised button status still gets a results button.
                                boolean ended = status instanceof TournamentStatusEnded;
                                PendingStateModel pendingState = periodLabelFormatter.pendingState;
                                long id = model.id;
                                List defaultImageNames = ImageLoader2.defaultImageNames;
                                String imageUrl = ImageLoader2.resolveUrl(model.image.url);
                                String headerText = dates.headerText;
                                String descriptionText = dates.descriptionText;
                                String title = dates.title;
                                String dateOnly = periodLabelFormatter.formatDateOnly(locale, dates);
                                String dateWithType = periodLabelFormatter.formatDateWithType(periodType, locale, dates);
                                String startText = periodLabelFormatter.formatDateOnly(locale, dates);
                                String endText = periodLabelFormatter.formatDateWithType(periodType, locale, dates);
                                // The period string joins start and end text with " - ", reversed
                                // for right-to-left layouts. Example: start S and end E give "S -
                                // E", or "E - S" when isRtl is true.
                                String period = LayoutDirectionProvider.current().isRtl ? HashCombiner.combine(endText, " - ", startText) : HashCombiner.combine(startText, " - ", endText);
                                CounterInfo counter = dates.counter;
                                String counterTitle = counter.title;
                                Date expireDate = counter.expireDate;
                                Long timeToExpire = counter.timeToExpire;
                                // A missing time-to-expire becomes 0 in the counter model instead
                                // of null.
                                long remaining = timeToExpire != null ? timeToExpire.longValue() : 0L;
                                String dayShort = txtProvider.getString(com.xslots.client.R.string.day_short);
                                String hourShort = txtProvider.getString(com.xslots.client.R.string.hour_short);
                                String minuteShort = txtProvider.getString(com.xslots.client.R.string.minute_short);
                                String secondShort = txtProvider.getString(com.xslots.client.R.string.second_short);
                                // Short day, hour, minute and second labels are loaded from
                                // resources for each tournament and passed with the counter.
                                TimeUnitLabels timeUnitLabels = new TimeUnitLabels(dayShort, hourShort, minuteShort, secondShort);
                                CounterModel counterModel = new CounterModel(counterTitle, expireDate, remaining, timeUnitLabels);
                                DateFormatType dayFormat = DateFormatType.AGGREGATOR_TOURNAMENTS_DATE_DAY;
                                // Day and month of both end and start dates are formatted
                                // separately with the given locale, giving four strings for the
                                // card.
                                String endDay = FormatHelper.formatDate(dayFormat, dateEnd, locale);
                                DateFormatType monthFormat = DateFormatType.AGGREGATOR_TOURNAMENTS_DATE_MONTH;
                                String endMonth = FormatHelper.formatDate(monthFormat, dateEnd, locale);
                                String startDay = FormatHelper.formatDate(dayFormat, dateStart, locale);
                                String startMonth = FormatHelper.formatDate(monthFormat, dateStart, locale);
                                UserActionButtonModel actionButton = model.userActionButton;
                                ActionButtonStatus buttonStatus = actionButton.status;
                                String buttonTitle = actionButton.title;
                                // Maps the main button status by ordinal: 0 and 2 give PREPARE, 1
                                // gives ACCEPTED and 3 gives BLOCKED, all with the server title.
                                // Any other ordinal gives a results button for ended tournaments
                                // and no button otherwise. The labelled block lets each branch
                                // break out after assigning.
                                int ordinal = buttonStatus.ordinal();
                                ButtonModel button;
                                buttonBlock: {
                                    // Ordinals 0 and 2 skip both inner ifs and reach the PREPARE
                                    // assignment after them.
                                    if (ordinal != 0) {
                                        if (ordinal == 1) {
                                            ButtonStyle style = ButtonStyle.ACCEPTED;
                                            button = new ButtonModel(buttonTitle, style);
                                            break buttonBlock;
                                        }
                                        if (ordinal != 2) {
                                            if (ordinal != 3) {
                                                // This fallback uses the local results string, not
                                                // the button title from the model.
                                                if (ended) {
                                                    String resultsText = txtProvider.getString(com.xslots.client.R.string.results);
                                                    ButtonStyle style = ButtonStyle.PREPARE;
                                                    button = new ButtonModel(resultsText, style);
                                                    break buttonBlock;
                                                }
                                                // Null means the card has no main button;
                                                // ActionButtonModel accepts the null below.
                                                button = null;
                                                break buttonBlock;
                                            }
                                            ButtonStyle style = ButtonStyle.BLOCKED;
                                            button = new ButtonModel(buttonTitle, style);
                                            break buttonBlock;
                                        }
                                    }
                                    ButtonStyle style = ButtonStyle.PREPARE;
                                    button = new ButtonModel(buttonTitle, style);
                                }
                                UserActionButtonModel additionalButton = model.additionalActionButton;
                                ActionButtonStatus additionalStatus = additionalButton.status;
                                String additionalTitle;
                                // The additional button keeps its title only when the status maps
                                // to case 1 of the generated switch map; every other status leaves
                                // no additional title.
                                switch (ActionButtonStatusSwitchMap.$SwitchMap$a$ActionButtonStatus[additionalStatus.ordinal()]) {
                                    case 1:
                                        additionalTitle = additionalButton.title;
                                        break;
                                    default:
                                        additionalTitle = null;
                                        break;
                                }
                                ActionButtonModel buttons = new ActionButtonModel(button, additionalTitle);
                                String stepsText;
                                // SIMPLE periods show no steps text and WITH_STEPS periods show
                                // the with-steps string; any other period type is reported and
                                // returns null from invoke, like an unknown status.
                                if (periodType.equals(PeriodTypeDefaults.SIMPLE)) {
                                    stepsText = null;
                                } else {
                                    if (!periodType.equals(StagedPeriodDefaults.WITH_STEPS)) {
                                        ErrorReporter.reportError();
                                        return null;
                                    }
                                    stepsText = txtProvider.getString(com.xslots.client.R.string.tournament_with_steps);
                                }
                                TournamentStatusModel statusModel = new TournamentStatusModel(statusLabel, stepsText);
                                String datesLabel = txtProvider.getString(com.xslots.client.R.string.dates);
                                // Every card uses the same banner drawable as a local image,
                                // alongside the resolved image URL.
                                list.add(new TournamentCardModel(pendingState, id, imageUrl, com.xslots.client.R.drawable.ic_tournament_banner, headerText, datesLabel,
                                        descriptionText, title, dateOnly, dateWithType, period, counterTitle, counterModel, endDay, endMonth, startDay, startMonth, buttons, statusModel));
                            }
                            ItemList items = ListUtils.wrap(list);
                            // Returns directly from inside the loaded branch, so the shared return
                            // of state below only serves the loading and empty paths.
                            return new ContentState(items);
                        }
                        // An empty tournament list shows a Lottie placeholder in the AGGREGATOR
                        // style with the tournaments placeholder text.
                        LottieConfig config = ButtonModelFactory.createLottieButton(periodLabelFormatter.resources, ButtonConfig.AGGREGATOR, 0, com.xslots.client.R.string.tournaments_placeholder, 0,
                                990);
                        state = new EmptyState(config);
                    } else {
                        // Any result that is neither loading nor loaded shows the error
                        // placeholder with a try-again label.
                        LottieConfig config = ButtonModelFactory.createLottieButton(periodLabelFormatter.resources, ButtonConfig.ERROR, 0, com.xslots.client.R.string.data_retrieval_error,
                                com.xslots.client.R.string.try_again_text, 862);
                        state = new EmptyState(config);
                    }
                    return state;
                }
            case 7:
                {
                    // Case 7 handles a tournament click by id. Selection and open tracking always
                    // run first; then, if the id is known, the full-info screen opens when the
                    // session is active, when the source is CRM, or when a PROVIDER tournament has
                    // ended, and every other case goes to executeCommands.
                    CasinoTournamentsFragment fragment = (CasinoTournamentsFragment) owner;
                    Long l = (Long) obj;
                    long tournamentId = l;
                    CasinoTournamentsCompanion companion = CasinoTournamentsFragment.Companion;
                    PrizeViewModel viewModel = fragment.getViewModel();
                    AppRouter commandExecutor = viewModel.commandExecutor;
                    String simpleName = CasinoTournamentsFragment.class.getSimpleName();
                    // Selection and analytics run before the lookup, so they are recorded even for
                    // an id missing from tournamentsById.
                    viewModel.selectionTracker.markSelected(tournamentId);
                    viewModel.analyticsTracker.trackOpen(tournamentId, simpleName);
                    // The boxed Long is used as the map key; an unknown id ends the case after
                    // tracking, with no navigation.
                    TournamentModel tournamentModel = (TournamentModel) viewModel.tournamentsById.get(l);
                    if (tournamentModel != null) {
                        TournamentDates dates = tournamentModel.dates;
                        boolean ended = tournamentModel.status instanceof TournamentStatusEnded;
                        // An active session opens the full-info screen whatever the source type or
                        // status.
                        if (viewModel.sessionStatus.state.isActive()) {
                            // The open-screen command is queued as a TOURNAMENT_OPEN entry in this
                            // list, and the loop then passes every entry's name and command to
                            // processCommand.
                            CopyOnWriteArrayList list = UiUtils.newListenerList(commandExecutor);
                            TournamentsNavigator navigator = viewModel.navigator;
                            long id = tournamentModel.id;
                            GameType gameType = GameType.MAIN;
                            TournamentsScreens$TournamentsFullInfoScreen screen = TournamentsNavigator.fullInfoScreen(navigator, id, dates.title, gameType, false);
                            ScreenCommandFactory command = new ScreenCommandFactory(screen);
                            RuleEvent event = EventNames.TOURNAMENT_OPEN;
                            list.add(new EventEntry(event, command));
                            // Iterating a CopyOnWriteArrayList walks a snapshot taken when the
                            // loop starts, so entries added during processing are not visited by
                            // this loop.
                            for (EventEntry entry : (CopyOnWriteArrayList<EventEntry>) list) {
                                commandExecutor.processCommand(entry.name, entry.command);
                            }
                        } else {
                            SourceType sourceType = tournamentModel.sourceType;
                            // Without an active session, CRM tournaments still open the full-info
                            // screen.
                            if (sourceType == SourceType.CRM) {
                                CopyOnWriteArrayList list = UiUtils.newListenerList(commandExecutor);
                                TournamentsNavigator navigator = viewModel.navigator;
                                long id = tournamentModel.id;
                                GameType gameType = GameType.MAIN;
                                TournamentsScreens$TournamentsFullInfoScreen screen = TournamentsNavigator.fullInfoScreen(navigator, id, dates.title, gameType, false);
                                ScreenCommandFactory command = new ScreenCommandFactory(screen);
                                RuleEvent event = EventNames.TOURNAMENT_OPEN;
                                list.add(new EventEntry(event, command));
                                for (EventEntry entry : (CopyOnWriteArrayList<EventEntry>) list) {
                                    commandExecutor.processCommand(entry.name, entry.command);
                                }
                            } else if (sourceType == SourceType.PROVIDER && ended) {
                                CopyOnWriteArrayList list = UiUtils.newListenerList(commandExecutor);
                                TournamentsNavigator navigator = viewModel.navigator;
                                long id = tournamentModel.id;
                                GameType gameType = GameType.MAIN;
                                TournamentsScreens$TournamentsFullInfoScreen screen = TournamentsNavigator.fullInfoScreen(navigator, id, dates.title, gameType, false);
                                ScreenCommandFactory command = new ScreenCommandFactory(screen);
                                RuleEvent event = EventNames.TOURNAMENT_OPEN;
                                list.add(new EventEntry(event, command));
                                for (EventEntry entry : (CopyOnWriteArrayList<EventEntry>) list) {
                                    commandExecutor.processCommand(entry.name, entry.command);
                                }
                            } else {
                                // Every remaining tournament, meaning a running or waiting
                                // provider tournament without an active session, is handed to
                                // executeCommands instead of opening the screen.
                                commandExecutor.executeCommands(new CommandLambda(7, viewModel, tournamentModel));
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    // Case 8 passes a throwable to the router's report together with an error
                    // action bound to the view model.
                    PrizeViewModel viewModel = (PrizeViewModel) owner;
                    Throwable throwable = (Throwable) obj;
                    throwable.getClass();
                    viewModel.router.report(throwable, new ErrorHandlerAction(viewModel, 1));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    // Case 9 wires a card row: the card click goes through ScreenKeys.bindClick
                    // with a CommandLambda holding the owning FieldStateUpdater and the holder,
                    // then the holder is bound.
                    FieldStateUpdater updater = (FieldStateUpdater) owner;
                    BaseViewHolder baseViewHolder = (BaseViewHolder) obj;
                    baseViewHolder.getClass();
                    MaterialCardView card = ((CardItemBinding) baseViewHolder.binding).card;
                    card.getClass();
                    ScreenKeys.bindClick(card, new CommandLambda(8, updater, baseViewHolder));
                    baseViewHolder.bind(new ViewStateBinder(baseViewHolder, 19));
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    // Case 10 reports a throwable through the controller view model's router, the
                    // same pattern as case 8 with a different action type.
                    ControllerViewModel controllerViewModel = (ControllerViewModel) owner;
                    Throwable throwable = (Throwable) obj;
                    throwable.getClass();
                    controllerViewModel.router.report(throwable, new ErrorHandlerAction2(controllerViewModel, 1));
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    // Case 11 reacts to paging load states of the transaction history: it looks
                    // for an error, shows an error placeholder when one exists, shows the
                    // empty-history placeholder when loading has finished with no rows, and
                    // toggles the empty view.
                    TransactionHistoryFragment fragment = (TransactionHistoryFragment) owner;
                    PagingLoadStates loadStates = (PagingLoadStates) obj;
                    KProperty[] properties = TransactionHistoryFragment.DELEGATED_PROPERTIES;
                    loadStates.getClass();
                    HistoryAdapter historyAdapter = fragment.getHistoryAdapter();
                    // Only the combined refresh state decides whether loading is still in
                    // progress; the source and mediator states are used only in the error search.
                    PagingLoadState refresh = loadStates.refresh;
                    SourceLoadStates source = loadStates.source;
                    PagingLoadState sourceAppend = source.append;
                    // the first error found, in the order source append, prepend, refresh, then append, prepend, refresh
                    PagingLoadError error;
                    if (sourceAppend instanceof PagingLoadError) {
                        error = (PagingLoadError) sourceAppend;
                    } else {
                        error = null;
                    }
                    if (error == null) {
                        PagingLoadState sourcePrepend = source.prepend;
                        if (sourcePrepend instanceof PagingLoadError) {
                            error = (PagingLoadError) sourcePrepend;
                        } else {
                            error = null;
                        }
                        if (error == null) {
                            PagingLoadState sourceRefresh = source.refresh;
                            if (sourceRefresh instanceof PagingLoadError) {
                                error = (PagingLoadError) sourceRefresh;
                            } else {
                                error = null;
                            }
                            if (error == null) {
                                PagingLoadState append = loadStates.append;
                                if (append instanceof PagingLoadError) {
                                    error = (PagingLoadError) append;
                                } else {
                                    error = null;
                                }
                                if (error == null) {
                                    PagingLoadState prepend = loadStates.prepend;
                                    if (prepend instanceof PagingLoadError) {
                                        error = (PagingLoadError) prepend;
                                    } else {
                                        error = null;
                                    }
                                    if (error == null) {
                                        if (refresh instanceof PagingLoadError) {
                                            error = (PagingLoadError) refresh;
                                        } else {
                                            error = null;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Any error found, whichever of the six states it came from, replaces the UI
                    // state with the ERROR placeholder carrying the try-again label.
                    if (error != null) {
                        TransactionHistoryViewModel viewModel = fragment.getViewModel();
                        CoroutineAwait.checkNotNull(viewModel.loadJob);
                        StateContainerImpl uiState = viewModel.uiState;
                        PlaceholderConfig placeholder = ButtonModelFactory.createPlaceholder(viewModel.resourceProvider, ButtonConfig.ERROR, com.xslots.client.R.string.try_again_text, 0, 0, null, 494);
                        PlaceholderState placeholderState = new PlaceholderState(placeholder);
                        uiState.getClass();
                        uiState.setValue(placeholderState);
                    }
                    boolean loading = refresh instanceof PagingLoading;
                    // Requires no error, so a failed load shows the error placeholder and not the
                    // empty-history placeholder, even with zero rows.
                    if (!loading && historyAdapter.getItemCount() == 0 && error == null) {
                        TransactionHistoryViewModel viewModel = fragment.getViewModel();
                        CoroutineAwait.checkNotNull(viewModel.loadJob);
                        StateContainerImpl uiState = viewModel.uiState;
                        PlaceholderConfig placeholder = viewModel.emptyHistoryPlaceholder();
                        PlaceholderState placeholderState = new PlaceholderState(placeholder);
                        uiState.getClass();
                        uiState.setValue(placeholderState);
                    }
                    // The empty view is only touched when the refresh is not loading and no error
                    // was found; otherwise it keeps its previous visibility.
                    if (!loading && error == null) {
                        // i4 is 1, so hasItems is 1 for any positive item count and 0 for zero;
                        // for example, 3 rows give 1.
                        int hasItems = historyAdapter.getItemCount() <= 0 ? 0 : i4;
                        // The view gets 8 (gone) when the adapter has items and 0 (visible) when
                        // it has none.
                        fragment.getBinding().emptyView.setVisibility(hasItems != 0 ? i2 : 0);
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    // Case 12 fills a descriptor builder for a three-part value, taking each
                    // element's descriptor from the matching component serializer, and adds no
                    // annotations.
                    TripleSerializer tripleSerializer = (TripleSerializer) owner;
                    SerializerBuilder serializerBuilder = (SerializerBuilder) obj;
                    serializerBuilder.getClass();
                    ElementDescriptor descriptor = tripleSerializer.firstSerializer.getDescriptor();
                    EmptyAnnotations annotations = EmptyAnnotations.INSTANCE;
                    // Elements are added in the order first, second, third, which fixes their
                    // positions in the built descriptor; reordering these calls changes those
                    // positions.
                    serializerBuilder.encodeElement("first", descriptor, annotations);
                    serializerBuilder.encodeElement("second", tripleSerializer.secondSerializer.getDescriptor(), annotations);
                    serializerBuilder.encodeElement("third", tripleSerializer.thirdSerializer.getDescriptor(), annotations);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    // Case 13 stores a date change for the DATE field as a long, reduced from the
                    // event's date through the two getTime calls; the owner must be a
                    // TextFieldWrapper.
                    TextFieldWrapper updater = (TextFieldWrapper) owner;
                    DateChangeEvent event = (DateChangeEvent) obj;
                    event.getClass();
                    FieldType2 fieldType = FieldType2.DATE;
                    StateContainer stateFlow = updater.stateFlow;
                    StateContainerImpl flow;
                    Object expected;
                    RegistrationState state;
                    RegistrationFields updated;
                    do {
                        flow = (StateContainerImpl) stateFlow;
                        expected = flow.getValue();
                        state = (RegistrationState) expected;
                        updated = RegistrationFields.copy(state.registrationFieldsState, null, false, null, null, false, false, null, null,
                                event.date.getTime().getTime(), null, null, null, false, null, null, null, null, null, null,
                                null, null, null, null, null, false, false, null, false, false, false, null, null, null,
                                false, false, null, null, null, false, false, -257, 255);
                        updater.errorsHandler.set(updated.date, "DATE");
                    } while (!flow.compareAndSet(expected, RegistrationState.copy(state, false, null, null, FieldStateCopies.copy(updater, fieldType), null, null, updated, 887)));
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    // Case 14 stores a BonusStateModel built from the event's id and name and
                    // reports it under BONUS.
                    BonusUpdater updater = (BonusUpdater) owner;
                    BonusEvent bonusEvent = (BonusEvent) obj;
                    bonusEvent.getClass();
                    FieldType2 fieldType = FieldType2.BONUS;
                    StateContainer stateFlow = updater.stateFlow;
                    StateContainerImpl flow;
                    Object expected;
                    RegistrationState state;
                    RegistrationFields updated;
                    do {
                        flow = (StateContainerImpl) stateFlow;
                        expected = flow.getValue();
                        state = (RegistrationState) expected;
                        RegistrationFields fields = state.registrationFieldsState;
                        int id = bonusEvent.id;
                        String name = bonusEvent.name;
                        updated = RegistrationFields.copy(fields, null, false, new BonusStateModel(id, name), null, false, false, null, null, null,
                                null, null, null, false, null, null, null, null, null, null, null, null, null, null,
                                null, false, false, null, false, false, false, null, null, null, false, false, null,
                                null, null, false, false, -5, 255);
                        updater.errorsHandler.set(updated.bonus, "BONUS");
                    } while (!flow.compareAndSet(expected, RegistrationState.copy(state, false, null, null, FieldStateCopies.copy(updater, fieldType), null, null, updated, 887)));
                    return Unit.INSTANCE;
                }
            case 15:
                // Case 15 is the checkbox toggle helper above; the owner must be a
                // CheckboxUpdater.
                return applyCheckboxUpdate(obj);
            case 16:
                {
                    // Case 16 sets citizenship from a command's params, removing the citizenship,
                    // document-type and passport-number error entries in the same way as a
                    // citizenship picked from a list.
                    CitizenshipUpdater updater = (CitizenshipUpdater) owner;
                    UpdateCitizenshipStateCommandParams params = (UpdateCitizenshipStateCommandParams) obj;
                    params.getClass();
                    StateContainer stateFlow = updater.stateFlow;
                    ErrorsHandler errorsHandler = updater.errorsHandler;
                    // The trimmed error map is built once from the state read before the loop, and
                    // every attempt writes that same map.
                    Map map = MapUtils.toMutableMap(((RegistrationState) ((StateContainerImpl) stateFlow).getValue()).registrationFieldErrors);
                    map.remove(FieldType2.CITIZENSHIP);
                    map.remove(FieldType2.DOCUMENT_TYPE);
                    map.remove(FieldType2.PASSPORT_NUMBER);
                    StateContainerImpl flow;
                    Object expected;
                    RegistrationState state;
                    RegistrationFields updated;
                    do {
                        flow = (StateContainerImpl) stateFlow;
                        expected = flow.getValue();
                        state = (RegistrationState) expected;
                        RegistrationFields fields = state.registrationFieldsState;
                        CitizenshipInfo citizenshipInfo = params.citizenshipModel;
                        // A null citizenship model in the params throws NullPointerException here,
                        // inside the loop, before anything is swapped in.
                        citizenshipInfo.getClass();
                        int id = citizenshipInfo.id;
                        String name = citizenshipInfo.name;
                        // This path builds the model with true as the third argument, where a list
                        // pick in applyDocumentFieldUpdate uses false.
                        updated = RegistrationFields.copy(fields, null, false, null, null, false, false, null, null, null, null, null, null,
                                false, null, null, new CitizenshipStateModel(name, id, true), null, null, null, null,
                                null, null, null, null, false, false, null, false, false, false, null, null, null,
                                false, false, null, null, null, false, false, -98817, 255);
                        errorsHandler.set(updated.citizenship, "CITIZENSHIP");
                        errorsHandler.set(updated.documentType, "DOCUMENT_TYPE");
                        errorsHandler.set(updated.passportNumber, "PASSPORT_NUMBER");
                    } while (!flow.compareAndSet(expected, RegistrationState.copy(state, false, null, null, map, null, null, updated, 887)));
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    // Case 17 sets the country and resets the phone to match it: the number
                    // becomes empty and its prefix becomes "+" followed by the country's phone
                    // code. The COUNTRY and PHONE error entries are removed from the error map.
                    CountryUpdater updater = (CountryUpdater) owner;
                    CountryEvent countryEvent = (CountryEvent) obj;
                    countryEvent.getClass();
                    StateContainer stateFlow = updater.stateFlow;
                    ErrorsHandler errorsHandler = updater.errorsHandler;
                    Map map = MapUtils.toMutableMap(((RegistrationState) ((StateContainerImpl) stateFlow).getValue()).registrationFieldErrors);
                    map.remove(FieldType2.COUNTRY);
                    map.remove(FieldType2.PHONE);
                    StateContainerImpl flow;
                    Object expected;
                    RegistrationState newState;
                    do {
                        flow = (StateContainerImpl) stateFlow;
                        expected = flow.getValue();
                        RegistrationState state = (RegistrationState) expected;
                        RegistrationFields fields = state.registrationFieldsState;
                        CountryItemUpdate item = countryEvent.item;
                        item.getClass();
                        PhoneInfo phoneInfo = item.phoneInfo;
                        int id = item.id;
                        String countryName = item.countryName;
                        String fullFlagUrl = item.fullFlagUrl;
                        long countryCode = item.countryCode;
                        String currencyId = item.currencyId;
                        CountryStateModel country = new CountryStateModel(id, countryCode, countryName, fullFlagUrl, currencyId);
                        PhoneStateModel currentPhone = state.registrationFieldsState.phone;
                        String phoneCode = item.phoneCode;
                        PhoneStateModel phone;
                        // Both branches build the same PhoneStateModel; the only difference is the
                        // null check on the mask, which runs only when a phone already exists.
                        if (currentPhone != null) {
                            // Example: a phone code of "44" gives the prefix "+44", and the number
                            // is reset to the empty string.
                            String prefix = StringBuilders.concat("+", phoneCode);
                            String mask = phoneInfo.mask;
                            mask.getClass();
                            phone = new PhoneStateModel("", prefix, mask);
                        } else {
                            String prefix = StringBuilders.concat("+", phoneCode);
                            String mask = phoneInfo.mask;
                            phone = new PhoneStateModel("", prefix, mask);
                        }
                        RegistrationFields updated = RegistrationFields.copy(fields, null, false, null, null, false, false, country, null, null, null, null, null,
                                false, null, null, null, null, null, phone, null, null, null, null, null, false, false,
                                null, false, false, false, null, null, null, false, false, null, null, null, false,
                                false, -262209, 255);
                        // Country and phone are reported together because both fields change in
                        // this one copy.
                        errorsHandler.set(updated.country, "COUNTRY");
                        errorsHandler.set(updated.phone, "PHONE");
                        // The new state is built inside the loop and compared in the while
                        // condition, so each retry swaps in the state built from that attempt's
                        // read.
                        newState = RegistrationState.copy(state, false, null, null, map, null, null, updated, 887);
                    } while (!flow.compareAndSet(expected, newState));
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    // Case 18 stores a currency from the event's id, code and name, the same write
                    // a currency list pick does in applyDocumentFieldUpdate.
                    LayoutWrapper updater = (LayoutWrapper) owner;
                    CurrencyEvent currencyEvent = (CurrencyEvent) obj;
                    currencyEvent.getClass();
                    FieldType2 fieldType = FieldType2.CURRENCY;
                    StateContainer stateFlow = updater.stateFlow;
                    StateContainerImpl flow;
                    Object expected;
                    RegistrationState state;
                    RegistrationFields updated;
                    do {
                        flow = (StateContainerImpl) stateFlow;
                        expected = flow.getValue();
                        state = (RegistrationState) expected;
                        RegistrationFields fields = state.registrationFieldsState;
                        int id = currencyEvent.id;
                        String code = currencyEvent.code;
                        String name = currencyEvent.name;
                        updated = RegistrationFields.copy(fields, null, false, null, null, false, false, null,
                                new CurrencyStateModel(id, code, name), null, null, null, null, false, null, null, null,
                                null, null, null, null, null, null, null, null, false, false, null, false, false, false,
                                null, null, null, false, false, null, null, null, false, false, -129, 255);
                        updater.errorsHandler.set(updated.currency, "CURRENCY");
                    } while (!flow.compareAndSet(expected, RegistrationState.copy(state, false, null, null, FieldStateCopies.copy(updater, fieldType), null, null, updated, 887)));
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    // Case 19 records focus for one field as a FocusEntry carrying the enabled
                    // flag and timestamp, in the focus list of the registration state. Only the
                    // focus list is passed to RegistrationState.copy, with 1007 as the last
                    // argument.
                    ListUpdater updater = (ListUpdater) owner;
                    ListEvent listEvent = (ListEvent) obj;
                    listEvent.getClass();
                    long timestamp = listEvent.timestamp;
                    boolean enabled = listEvent.enabled;
                    FieldType2 fieldType = listEvent.fieldType;
                    StateContainer stateFlow = updater.stateFlow;
                    StateContainerImpl flow;
                    Object expected;
                    RegistrationState state;
                    ArrayList focusList;
                    // replaces the entry of this field when one exists, otherwise appends a new one
                    retry: do {
                        flow = (StateContainerImpl) stateFlow;
                        expected = flow.getValue();
                        state = (RegistrationState) expected;
                        // A mutable list built from the current focus list; an append below goes
                        // into this list and not into the state's own list.
                        ArrayList entries = CollectionsKt.t0(state.registrationFieldFocusList);
                        if (!entries.isEmpty()) {
                            Iterator iterator = entries.iterator();
                            while (true) {
                                Object found;
                                if (iterator.hasNext()) {
                                    found = iterator.next();
                                    // Field types are compared by reference, which for enum
                                    // constants is the same as equality.
                                    if (((FocusEntry) found).fieldType != fieldType) {
                                        continue;
                                    }
                                } else {
                                    found = null;
                                }
                                if (found != null) {
                                    // Builds a new list in which every entry for this field type
                                    // is replaced, not only the first one found; entries for other
                                    // fields keep their positions.
                                    int sizeOrDefault = CollectionsKt.collectionSizeOrDefault(entries, 10);
                                    focusList = new ArrayList<>(sizeOrDefault);
                                    for (FocusEntry entry : (ArrayList<FocusEntry>) entries) {
                                        if (entry.fieldType == fieldType) {
                                            fieldType.getClass();
                                            entry = new FocusEntry(fieldType, enabled, timestamp);
                                        }
                                        focusList.add(entry);
                                    }
                                    // Continue inside a do-while jumps to the while condition, so
                                    // the replacement list is submitted to compareAndSet and the
                                    // append below is skipped; a failed swap restarts the loop
                                    // with a fresh read.
                                    continue retry;
                                }
                                break;
                            }
                        }
                        // Reached when the list is empty or has no entry for this field. Example:
                        // entries for EMAIL and PHONE plus an event for CITY give EMAIL, PHONE,
                        // CITY; an event for PHONE would instead have replaced the PHONE entry in
                        // place.
                        entries.add(new FocusEntry(fieldType, enabled, timestamp));
                        focusList = entries;
                    } while (!flow.compareAndSet(expected, RegistrationState.copy(state, false, null, null, null, focusList, null, null, 1007)));
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    // Case 20 stores the id of the event's gender, not the gender object, and
                    // reports the stored value under GENDER.
                    GenderUpdater updater = (GenderUpdater) owner;
                    GenderEvent genderEvent = (GenderEvent) obj;
                    genderEvent.getClass();
                    FieldType2 fieldType = FieldType2.GENDER;
                    StateContainer stateFlow = updater.stateFlow;
                    StateContainerImpl flow;
                    Object expected;
                    RegistrationState state;
                    RegistrationFields updated;
                    do {
                        flow = (StateContainerImpl) stateFlow;
                        expected = flow.getValue();
                        state = (RegistrationState) expected;
                        // A null gender in the event throws NullPointerException when its id is
                        // read, inside the loop before any swap.
                        updated = RegistrationFields.copy(state.registrationFieldsState, null, false, null, null, false, false, null, null, null, null, null, null,
                                false, null, null, null, null, null, null, null, null, null, null, null, false, false,
                                null, false, false, false, null, null, genderEvent.gender.id, false, false, null, null, null, false,
                                false, -1, 254);
                        updater.errorsHandler.set(updated.gender, "GENDER");
                    } while (!flow.compareAndSet(expected, RegistrationState.copy(state, false, null, null, FieldStateCopies.copy(updater, fieldType), null, null, updated, 887)));
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    // Case 21 stores the has-bonuses flag from command params; the error map
                    // argument is built for the BONUS field type, while the value is reported
                    // under HAS_BONUSES.
                    BonusesUpdater updater = (BonusesUpdater) owner;
                    UpdateHasBonusesStateCommandParams params = (UpdateHasBonusesStateCommandParams) obj;
                    params.getClass();
                    FieldType2 fieldType = FieldType2.BONUS;
                    StateContainer stateFlow = updater.stateFlow;
                    StateContainerImpl flow;
                    Object expected;
                    RegistrationState state;
                    RegistrationFields updated;
                    do {
                        flow = (StateContainerImpl) stateFlow;
                        expected = flow.getValue();
                        state = (RegistrationState) expected;
                        updated = RegistrationFields.copy(state.registrationFieldsState, null, false, null, null, false, false, null, null, null, null, null, null,
                                false, null, null, null, null, null, null, null, null, null, null, null, false, false,
                                null, false, false, false, null, null, null, false, params.hasBonuses, null, null, null, false,
                                false, -1, 251);
                        // The HAS_BONUSES error is driven by the hasBonuses flag that was just
                        // written.
                        updater.errorsHandler.set(params.hasBonuses, "HAS_BONUSES");
                    } while (!flow.compareAndSet(expected, RegistrationState.copy(state, false, null, null, FieldStateCopies.copy(updater, fieldType), null, null, updated, 887)));
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    // Case 22 stores the passport expiry date as a long from params.date, reduced
                    // through the two getTime calls.
                    PassportExpireUpdater updater = (PassportExpireUpdater) owner;
                    PassportExpireParams params = (PassportExpireParams) obj;
                    params.getClass();
                    FieldType2 fieldType = FieldType2.PASSPORT_DATE_EXPIRE;
                    StateContainer stateFlow = updater.stateFlow;
                    StateContainerImpl flow;
                    Object expected;
                    RegistrationState state;
                    RegistrationFields updated;
                    do {
                        flow = (StateContainerImpl) stateFlow;
                        expected = flow.getValue();
                        state = (RegistrationState) expected;
                        updated = RegistrationFields.copy(state.registrationFieldsState, null, false, null, null, false, false, null, null, null, null, null, null,
                                false, null, null, null, null, null, null, null, null, null, null, null, false, false,
                                null, false, false, false, null, null, null, false, false, params.date.getTime().getTime(),
                                null, null, false, false, -1, 247);
                        updater.errorsHandler.set(updated.date, "PASSPORT_DATE_EXPIRE");
                    } while (!flow.compareAndSet(expected, RegistrationState.copy(state, false, null, null, FieldStateCopies.copy(updater, fieldType), null, null, updated, 887)));
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    // Case 23 stores the passport issue date; unlike case 22 it checks the Date
                    // for null, so a missing date is stored as null instead of throwing.
                    PassportIssueUpdater updater = (PassportIssueUpdater) owner;
                    PassportIssueParams params = (PassportIssueParams) obj;
                    params.getClass();
                    FieldType2 fieldType = FieldType2.PASSPORT_DATE_ISSUE;
                    StateContainer stateFlow = updater.stateFlow;
                    StateContainerImpl flow;
                    Object expected;
                    RegistrationState state;
                    RegistrationFields updated;
                    do {
                        flow = (StateContainerImpl) stateFlow;
                        expected = flow.getValue();
                        state = (RegistrationState) expected;
                        RegistrationFields fields = state.registrationFieldsState;
                        // getTime on params.date gives a Date, and Date.getTime gives milliseconds
                        // since the epoch when the Date is present.
                        Date time = params.date.getTime();
                        updated = RegistrationFields.copy(fields, null, false, null, null, false, false, null, null, null, null, null, null,
                                false, null, null, null, null, null, null, null, null, null, null, null, false, false,
                                null, false, false, false, null, null, null, false, false, null,
                                time != null ? Long.valueOf(time.getTime()) : null, null, false, false, -1, 239);
                        updater.errorsHandler.set(updated.date, "PASSPORT_DATE_ISSUE");
                    } while (!flow.compareAndSet(expected, RegistrationState.copy(state, false, null, null, FieldStateCopies.copy(updater, fieldType), null, null, updated, 887)));
                    return Unit.INSTANCE;
                }
            // Cases 24 to 28 delegate to the private helpers above, each of which casts owner to
            // its own updater type.
            case 24:
                return applyPasswordRequirementsExpanded(obj);
            case 25:
                return applyDocumentFieldUpdate(obj);
            case 26:
                return applyPromoCode(obj);
            case 27:
                return applySocialBlockExpand(obj);
            case 28:
                return applySocialUpdate(obj);
            // Every caseIndex not matched above, including negatives and values above 28, runs
            // this social-type update. The owner must be a SocialTypeUpdater.
            default:
                {
                    SocialTypeUpdater updater = (SocialTypeUpdater) owner;
                    UpdateSocialTypeStateCommandParams params = (UpdateSocialTypeStateCommandParams) obj;
                    params.getClass();
                    StateContainer stateFlow = updater.stateFlow;
                    ErrorsHandler errorsHandler = updater.errorsHandler;
                    StateContainerImpl flow;
                    Object expected;
                    RegistrationState state;
                    Map map;
                    RegistrationFields updated;
                    do {
                        flow = (StateContainerImpl) stateFlow;
                        expected = flow.getValue();
                        state = (RegistrationState) expected;
                        // The error map is rebuilt on every attempt from a fresh read of the
                        // container, with the SOCIAL entry removed, and that map is the one
                        // written by this attempt's compareAndSet.
                        map = MapUtils.toMutableMap(((RegistrationState) ((StateContainerImpl) stateFlow).getValue()).registrationFieldErrors);
                        map.remove(FieldType2.SOCIAL);
                        updated = RegistrationFields.copy(state.registrationFieldsState, null, false, null, null, false, false, null, null, null, null, null, null,
                                false, null, null, null, null, null, null, null, null, null, null, null, false, false,
                                null, false, false, false, params.socialType, null, null, false, false, null, null, null, false,
                                false, 1073741823, 255);
                        // Both the selected social type and the social value are reported, since a
                        // new type affects which social entry is expected.
                        errorsHandler.set(updated.socialTypeSelected, "SOCIAL_TYPE_SELECTED");
                        errorsHandler.set(updated.social, "SOCIAL");
                    } while (!flow.compareAndSet(expected, RegistrationState.copy(state, false, null, null, map, null, null, updated, 887)));
                    return Unit.INSTANCE;
                }
        }
    }
}
