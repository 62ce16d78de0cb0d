/*
 * Maps each RegistrationScreenState from upstream to exactly one downstream value, chosen by kind:
 * kind 0 builds the registration form as an item list wrapped in Content3, or EmptyContent, and
 * any other kind emits the screen title as TextData2. Kind 0 builds the list in a fixed order. The
 * social-login grid comes first, and only when a hidden SocialField exists. Then come the items
 * from ScopeActiveChecker.addFieldItems, then the rules and privacy links, then one checkbox for
 * each hidden consent field. All text comes from the view model's resourceProvider, and the social
 * grid also reads the screen width from that provider's context.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import com.xslots.client.R

/**
 * Wraps a downstream collector. state supplies resources, screen config and field state. kind is
 * fixed at construction and picks the mapping in emit.
 */
class RegistrationScreenAction(
    private val upstream: FlowCollector<Any?>,
    private val state: RegistrationViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(o: Any?) {
        when (kind) {

            0 -> {
                // The cast throws for any value that is not a RegistrationScreenState.
                val screen = o as RegistrationScreenState
                // Resolves every string below and, for the social grid, supplies the context that
                // gives the display metrics.
                val r = state.resourceProvider
                val errorState = state.errorDialogState
                // Read on each emission and only forwarded to addFieldItems.
                val enabled = state.screenConfig.settings.features.enabled
                // Content is built only when loading has finished and the screen has field models;
                // otherwise EmptyContent is emitted.
                val content = if (screen.loading.not() && screen.registrationFieldModels.isNotEmpty()) {
                    val requirements = screen.passwordRequirements
                    val fieldsState = screen.registrationFieldsState
                    val focusList = screen.registrationFieldFocusList
                    val imeMap = screen.registrationFieldImeMap
                    val errors = screen.registrationFieldErrors
                    val socialTypes = screen.socials
                    // List order: social grid, field items, rules and privacy links, then consent
                    // checkboxes.
                    Content3(
                        buildList {
                            // The age used in the rules-all and age checkbox texts is the first
                            // DateField's minAge, handed to orDefault with "18"; with no DateField
                            // the safe call yields null.
                            val minAge = (screen.registrationFieldModels.firstOrNull {
                                it is DateField
                            } as? DateField)?.minAge.orDefault("18")

                            // Only fields with isVisible false drive the social grid and the
                            // checkboxes below; the same list is passed to addFieldItems.
                            val hiddenFields = screen.registrationFieldModels.filter { it.isVisible.not() }
                            // The social grid is added only when at least one hidden field is a
                            // SocialField; otherwise the list starts with whatever addFieldItems
                            // adds.
                            if (hiddenFields.isNotEmpty() && hiddenFields.any { field -> field is SocialField }) {
                                // A RequiredFieldError under the SOCIAL key marks every social
                                // item, and the grid itself, as errored.
                                val isSocialError = errors[FieldType2.SOCIAL] == RequiredFieldError
                                val socials = buildList {
                                    // Social types without both a title and an icon mapping are
                                    // skipped by return@forEach, so socials can be shorter than
                                    // socialTypes while keeping its order.
                                    socialTypes.forEach { socialType ->
                                        val title = when (socialType) {
                                            1 -> R.string.social_vk
                                            7 -> R.string.social_yandex
                                            9 -> R.string.social_mailru_label_new
                                            11 -> R.string.social_google
                                            13 -> R.string.social_x_com
                                            17 -> R.string.social_telegram
                                            19 -> R.string.social_apple_id
                                            26 -> R.string.social_its_me
                                            5 -> R.string.social_ok
                                            31 -> R.string.social_discord
                                            else -> return@forEach
                                        }
                                        // The icon mapping must cover the same types as the title
                                        // mapping; a type present in only one of them is dropped.
                                        val icon = when (socialType) {
                                            1 -> R.drawable.ic_social_circle_vk
                                            7 -> R.drawable.ic_social_circle_yandex
                                            9 -> R.drawable.ic_social_circle_mail
                                            11 -> R.drawable.ic_social_circle_google
                                            13 -> R.drawable.ic_social_circle_x
                                            17 -> R.drawable.ic_social_circle_telegram
                                            19 -> R.drawable.ic_social_circle_apple
                                            26 -> R.drawable.ic_social_circle_itsme
                                            5 -> R.drawable.ic_social_circle_ok
                                            31 -> R.drawable.ic_social_circle_discord
                                            else -> return@forEach
                                        }
                                        add(
                                            ListItemModel18(
                                                id = socialType,
                                                icon = icon,
                                                itemState = when {
                                                    // Error takes priority over selection; without an
                                                    // error, only the type equal to selectedSocialType
                                                    // is SELECTED.
                                                    isSocialError -> SocialItemState.ERROR
                                                    fieldsState.selectedSocialType != socialType -> SocialItemState.DEFAULT
                                                    else -> SocialItemState.SELECTED
                                                },
                                                title = r.getString(title),
                                            )
                                        )
                                    }
                                }

                                // Width in dp is pixels divided by density, truncated: 1080 px at
                                // density 2.625 gives 411.43, so 411 dp and 6 per row.
                                val context = r.contextHolder.context
                                val screenWidthDp = (context.resources.displayMetrics.widthPixels /
                                    context.resources.displayMetrics.density).toInt()

                                // Up to four socials fit in one row; otherwise the row size depends on the
                                // screen width and is reduced so the last row does not hold a single item.
                                val socialSize = socials.size
                                // The row size is taken from socials.size, which counts only types
                                // that have a title and icon mapping.
                                val maxCountInRow = when {
                                    // With no mapped socials the row size is 1 rather than 0, so
                                    // limit below becomes 3 instead of 0.
                                    socialSize <= 0 -> 1
                                    // Up to four socials fill a single row exactly. The width
                                    // fallback and the loop after it run only for five or more,
                                    // because let applies to the second when alone.
                                    socialSize <= 4 -> socialSize
                                    else -> null
                                } ?: when {
                                    // Widths up to 410 dp, including those below 320 dp, get 5 per
                                    // row; 600 dp and wider get 8.
                                    screenWidthDp <= 410 -> 5
                                    screenWidthDp in 411..599 -> 6
                                    else -> 8
                                }.let {
                                    var count = it
                                    // Shrinks the row while the last row would hold a single item,
                                    // stopping at 2. For example, 11 socials at 400 dp start at 5;
                                    // 11 % 5 = 1 gives 4, and 11 % 4 = 3 keeps rows of 4, 4 and 3.
                                    while (count > 2 && socialSize % count == 1) count--
                                    count
                                }

                                // The collapsed grid shows at most three rows.
                                val limit = maxCountInRow * 3
                                val isExpand = fieldsState.isSocialsExpanded
                                val socialItems = buildList<ListItemModel11> {
                                    // There are three cases: collapsed with overflow, expanded
                                    // with overflow, or everything fits. When socials fit within
                                    // limit, all of them are added with no toggle, whatever
                                    // isSocialsExpanded says.
                                    when {
                                        // Collapsed, limit - 1 socials plus the toggle fill
                                        // exactly three rows. For example, 16 socials at 400 dp
                                        // give rows of 4 (16 % 5 = 1), so limit is 12: 11 socials
                                        // plus the toggle.
                                        isExpand.not() && socials.size > limit -> {
                                            addAll(socials.take(limit - 1))
                                            add(ShowMoreSocialsItem(isExpanded = false))
                                        }

                                        // Expanded, every social is shown and the toggle stays
                                        // last, with isExpanded true.
                                        isExpand && socials.size > limit -> {
                                            addAll(socials)
                                            add(ShowMoreSocialsItem(isExpanded = true))
                                        }

                                        else -> addAll(socials)
                                    }
                                }
                                // The grid item carries the items, the error flag and the same row
                                // size that set limit.
                                add(ListItemModel17(socialItems, isSocialError, maxCountInRow))
                            }

                            // Receives the list under construction as screen, so anything it adds
                            // lands after the social grid and before the links.
                            ScopeActiveChecker.addFieldItems(
                                screen = this,
                                r = r,
                                hiddenFields = hiddenFields,
                                errors = errors,
                                focusList = focusList,
                                imeMap = imeMap,
                                fieldsState = fieldsState,
                                requirements = requirements,
                                enabled = enabled,
                            )

                            // The rules and privacy-policy links are added whenever content is
                            // built, regardless of field visibility.
                            add(
                                InfoLinkItem(
                                    fieldType = FieldType2.RULES,
                                    text = r.getString(R.string.company_rules),
                                )
                            )

                            add(
                                InfoLinkItem(
                                    fieldType = FieldType2.PRIVACY_POLICY,
                                    text = r.getString(R.string.info_privacy_policy),
                                )
                            )

                            // One checkbox for each hidden consent field, in hiddenFields order;
                            // each reads its checked flag from fieldsState and its error from
                            // errors under its own FieldType2 key. Other hidden field kinds add
                            // nothing.
                            hiddenFields.forEach { field ->
                                when (field) {
                                    is AllRulesConfirmationField -> {
                                        // The rules-all text, like the age text below, formats
                                        // minAge into its string.
                                        add(
                                            CheckboxItem(
                                                fieldType = FieldType2.RULES_CONFIRMATION_ALL,
                                                text = r.getString(R.string.registration_rules_confirmation_all, minAge),
                                                isChecked = fieldsState.isAllRulesConfirmed,
                                                errorField = errors[FieldType2.RULES_CONFIRMATION_ALL].hasError(),
                                            )
                                        )
                                    }

                                    is RulesConfirmationField -> {
                                        add(
                                            CheckboxItem(
                                                fieldType = FieldType2.RULES_CONFIRMATION,
                                                text = r.getString(R.string.registration_rules_confirmation_checkbox),
                                                isChecked = fieldsState.isRulesConfirmed,
                                                errorField = errors[FieldType2.RULES_CONFIRMATION].hasError(),
                                            )
                                        )
                                    }

                                    is AgeConfirmationField -> {
                                        add(
                                            CheckboxItem(
                                                fieldType = FieldType2.AGE_CONFIRMATION_CHECKBOX,
                                                text = r.getString(R.string.min_age_confirmation_checkbox, minAge),
                                                isChecked = fieldsState.isAgeConfirmed,
                                                errorField = errors[FieldType2.AGE_CONFIRMATION_CHECKBOX].hasError(),
                                            )
                                        )
                                    }

                                    is SharePersonalDataField -> {
                                        add(
                                            CheckboxItem(
                                                fieldType = FieldType2.SHARE_PERSONAL_DATA_CONFIRMATION,
                                                text = r.getString(R.string.share_personal_data_confirmation_checkbox_fixed_new),
                                                isChecked = fieldsState.isSharePersonalDataConfirmed,
                                                errorField = errors[FieldType2.SHARE_PERSONAL_DATA_CONFIRMATION].hasError(),
                                            )
                                        )
                                    }

                                    is CommercialCommunicationField -> {
                                        add(
                                            CheckboxItem(
                                                fieldType = FieldType2.COMMERCIAL_COMMUNICATION_CHECKBOX,
                                                text = r.getString(R.string.registration_commercial_communication_checkbox),
                                                isChecked = fieldsState.isCommercialCommunicationChecked,
                                                errorField = errors[FieldType2.COMMERCIAL_COMMUNICATION_CHECKBOX].hasError(),
                                            )
                                        )
                                    }

                                    is EmailNewsField -> {
                                        add(
                                            CheckboxItem(
                                                fieldType = FieldType2.EMAIL_NEWS_CHECKBOX,
                                                text = r.getString(R.string.get_news_about_events_by_email),
                                                isChecked = fieldsState.isEmailNewsChecked,
                                                errorField = errors[FieldType2.EMAIL_NEWS_CHECKBOX].hasError(),
                                            )
                                        )
                                    }

                                    is EmailBetsField -> {
                                        add(
                                            CheckboxItem(
                                                fieldType = FieldType2.EMAIL_BETS_CHECKBOX,
                                                text = r.getString(R.string.get_results_of_my_bets_by_email_reg),
                                                isChecked = fieldsState.isEmailBetsChecked,
                                                errorField = errors[FieldType2.EMAIL_BETS_CHECKBOX].hasError(),
                                            )
                                        )
                                    }

                                    is NotifyNewsCallField -> {
                                        add(
                                            CheckboxItem(
                                                fieldType = FieldType2.NOTIFY_NEWS_CALL_SETTINGS,
                                                text = r.getString(R.string.registration_notify_news_call_checkbox),
                                                isChecked = fieldsState.isNotifyNewsCallChecked,
                                                errorField = errors[FieldType2.NOTIFY_NEWS_CALL_SETTINGS].hasError(),
                                            )
                                        )
                                    }

                                    is SmsEventsField -> {
                                        add(
                                            CheckboxItem(
                                                fieldType = FieldType2.SEND_SMS_EVENTS,
                                                text = r.getString(R.string.receive_news_about_events_via_SMS),
                                                isChecked = fieldsState.isSendSmsEventsChecked,
                                                errorField = errors[FieldType2.SEND_SMS_EVENTS].hasError(),
                                            )
                                        )
                                    }

                                    else -> Unit
                                }
                            }
                        }
                    )
                } else EmptyContent

                // Exactly one emission per upstream value, either Content3 or EmptyContent.
                upstream.emit(content)
            }

            else -> {
                // Same cast rule as in kind 0.
                val screen = o as RegistrationScreenState
                val r = state.resourceProvider
                // This when has no else, so it must cover every RegistrationType; a new type fails
                // to compile until it gets a title here.
                val text = when (screen.registrationType) {
                    RegistrationType.Email -> r.getString(R.string.registration_by_email)
                    RegistrationType.Phone -> r.getString(R.string.registration_by_phone)
                    RegistrationType.OneClick -> r.getString(R.string.one_click_registration_new)
                    RegistrationType.Social -> r.getString(R.string.social_networks_new)
                    RegistrationType.ParseFno -> r.getString(R.string.reg_import_personal_data)
                }
                // The resolved title is wrapped in TextData2 and emitted once per state.
                upstream.emit(TextData2(text))
            }
        }
    }
}
