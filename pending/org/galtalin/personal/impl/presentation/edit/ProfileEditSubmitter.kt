/*
 * Sends the edited profile to the server. It shows a loading state, logs a start event to
 * analytics and statistics, and gathers each field value from the loaded state into a
 * ProfileEditModel. It then calls the edit use case together with a value from powProvider. If the
 * response has errors, it throws. Otherwise it logs a success event and shows the success screen.
 * The success logs and the success screen come after the error check, so they happen only when the
 * response has no errors.
 */
package org.galtalin.personal.impl.presentation.edit

import app.core.DocumentFieldType
import app.core.EditProfileErrorsException
import app.core.LoadingScreenState
import app.core.ProfileEditModel
import app.core.StatisticsEventType
import app.core.SuccessScreenState
import org.galtalin.personal.impl.presentation.edit.models.ProfileEditUiModelItem
import org.galtalin.personal.impl.presentation.edit.models.ProfileEditUiModelItemClickable

class ProfileEditSubmitter(
    private val viewModel: ProfileEditViewModel,
    private val loadedState: ProfileEditViewModel.UiState.Loaded
) {
    /**
     * Inside with(viewModel), the unqualified names setScreenState, powProvider, isIinEnabled and
     * editProfileUseCase resolve on the view model.
     */
    suspend fun submit() = with(viewModel) {

        val screenName = viewModel.screenName
        val statisticsLogger = viewModel.statisticsLogger
        val eventLogger = viewModel.eventLogger

        // This method does not restore the screen state if a later step throws. The exception goes
        // to the caller.
        setScreenState(LoadingScreenState(isApiCall = true))

        /* Log start интеракция */

        eventLogger.analytics.logEvent("acc_pers_data_submit")
        // The start interaction uses a different genId from the success interaction logged below.
        statisticsLogger.tracker.logInteraction(
            screenName = screenName,
            genId = 3223,
            action = StatisticsEventType.INTERACTION
        )

        /* Prepare params for api call */

        val pow = powProvider.getPow("user_edit_profile")
        // The flag is read once, and it only decides which item supplies the inn value.
        val isIIN = isIinEnabled.value

        val items = loadedState.items
        // A text field that is missing, or held as another item type, is sent as an empty string.
        val name = (items[DocumentFieldType.NAME] as? ProfileEditUiModelItem)?.value.orEmpty()
        val surname = (items[DocumentFieldType.SURNAME] as? ProfileEditUiModelItem)?.value.orEmpty()
        val middleName =
            (items[DocumentFieldType.MIDDLE_NAME] as? ProfileEditUiModelItem)?.value.orEmpty()
        // The birth date and the passport date are read from clickable items, because their values
        // come from the date picker.
        val birthday = (items[DocumentFieldType.BIRTHDATE] as? ProfileEditUiModelItemClickable)?.value.orEmpty()
        val birthPlace = (items[DocumentFieldType.BIRTHPLACE] as? ProfileEditUiModelItem)?.value.orEmpty()
        // Location and document selections send their id, and 0 when nothing is selected.
        val countryId = (items[DocumentFieldType.COUNTRY] as? ProfileEditUiModelItemClickable)?.id ?: 0
        val regionId = (items[DocumentFieldType.REGION] as? ProfileEditUiModelItemClickable)?.id ?: 0
        val cityId = (items[DocumentFieldType.CITY] as? ProfileEditUiModelItemClickable)?.id ?: 0
        val documentId =
            (items[DocumentFieldType.DOCUMENT] as? ProfileEditUiModelItemClickable)?.id ?: 0
        val passportSeries =
            (items[DocumentFieldType.PASSPORT_SERIES] as? ProfileEditUiModelItem)?.value.orEmpty()
        val passportNumber =
            (items[DocumentFieldType.PASSPORT_NUMBER] as? ProfileEditUiModelItem)?.value.orEmpty()
        val passportDB = (items[DocumentFieldType.PASSPORT_DATE] as? ProfileEditUiModelItemClickable)?.value.orEmpty()
        val passportBy =
            (items[DocumentFieldType.PASSPORT_ISSUED_BY] as? ProfileEditUiModelItem)?.value.orEmpty()
        val address =
            (items[DocumentFieldType.REGISTRATION_ADDRESS] as? ProfileEditUiModelItem)?.value.orEmpty()
        // When isIIN is true, the IIN item's value is sent as inn even if an INN item also exists,
        // and the other way round when it is false.
        val inn = if (isIIN) {
            (items[DocumentFieldType.IIN] as? ProfileEditUiModelItem)?.value.orEmpty()
        } else {
            (items[DocumentFieldType.INN] as? ProfileEditUiModelItem)?.value.orEmpty()
        }
        val bankAccount =
            (items[DocumentFieldType.BANK_ACCOUNT] as? ProfileEditUiModelItem)?.value.orEmpty()

        val data = ProfileEditModel(
            firstName = name,
            lastName = surname,
            patronymic = middleName,
            birthDate = birthday,
            birthPlace = birthPlace,
            countryId = countryId,
            regionId = regionId,
            cityId = cityId,
            doctypeId = documentId,
            docSeries = passportSeries,
            docNum = passportNumber,
            docDate = passportDB,
            docWhere = passportBy,
            addressRegister = address,
            inn = inn,
            accountNumber = bankAccount
        )

        /* Submit data */

        val response = editProfileUseCase(data, pow)

        // A non-empty error list becomes an EditProfileErrorsException. The success logging and
        // the success screen are then skipped.
        if (response.errorsInfo.errors.isNotEmpty()) {
            throw EditProfileErrorsException(response.errorsInfo.errors)
        }

        /* Log success interaction */

        eventLogger.analytics.logEvent("acc_pers_data_done")
        statisticsLogger.tracker.logInteraction(
            screenName = screenName,
            genId = 3224,
            action = StatisticsEventType.INTERACTION
        )

        // The success screen is set only after both success logs.
        setScreenState(state = SuccessScreenState)
    }
}
