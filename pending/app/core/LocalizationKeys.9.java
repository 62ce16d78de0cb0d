package app.core;

import com.xslots.client.R;

import java.util.HashMap;

/**
 * Holder for a static registration routine. Being abstract, it is never instantiated here and only
 * serves as a namespace for the call below.
 */
public abstract class LocalizationKeys {

    // Registers string resource ids under their resource key names, two per call.
    public static void registerStringKeys(HashMap aMap) {
        // Each call takes its arguments in the order id, map, name, id, name. The map comes
        // second, not first, so a copied line must keep that order, or an id or name lands in the
        // wrong slot. Every string literal must spell its resource name exactly, because the name
        // is the lookup key and the id is what it resolves to.
        ResourceKeyMapper.putKeys(R.string.additionally, aMap, "additionally", R.string.max_period_description, "max_period_description");
        ResourceKeyMapper.putKeys(R.string.exit_dialog_title, aMap, "exit_dialog_title", R.string.connecting, "connecting");
        ResourceKeyMapper.putKeys(R.string.minimum, aMap, "minimum", R.string.currencies, "currencies");
        ResourceKeyMapper.putKeys(R.string.date, aMap, "date", R.string.network_error, "network_error");
        // Long names are wrapped across lines, but each call still registers exactly two pairs.
        // The wrapped second id and name belong to the same call.
        ResourceKeyMapper.putKeys(R.string.registration_gdpr_license, aMap, "registration_gdpr_license",
                R.string.order_already_exist_message, "order_already_exist_message");
        ResourceKeyMapper.putKeys(R.string.order_already_auto_bet_exist_message, aMap, "order_already_auto_bet_exist_message",
                R.string.coin_game_fix_bet, "coin_game_fix_bet");
        ResourceKeyMapper.putKeys(R.string.remove_push, aMap, "remove_push", R.string.simple_passport, "simple_passport");
        ResourceKeyMapper.putKeys(R.string.chat_have_any_questions, aMap, "chat_have_any_questions", R.string.providers, "providers");
        ResourceKeyMapper.putKeys(R.string.games_all, aMap, "games_all", R.string.notebook, "notebook");
        ResourceKeyMapper.putKeys(R.string.conf_bet_size, aMap, "conf_bet_size", R.string.single_bet_notification_name,
                "single_bet_notification_name");
        ResourceKeyMapper.putKeys(R.string.i_do_not_believe_black_choice, aMap, "i_do_not_believe_black_choice", R.string.permission_denied,
                "permission_denied");
        ResourceKeyMapper.putKeys(R.string.collapse_all_title, aMap, "collapse_all_title", R.string.collapse_all_title_history,
                "collapse_all_title_history");
        ResourceKeyMapper.putKeys(R.string.accepted, aMap, "accepted", R.string.security_password_title, "security_password_title");
        ResourceKeyMapper.putKeys(R.string.toto_fifteen, aMap, "toto_fifteen", R.string.get_cashback, "get_cashback");
        ResourceKeyMapper.putKeys(R.string.additional_information_title, aMap, "additional_information_title", R.string.call_back,
                "call_back");
        ResourceKeyMapper.putKeys(R.string.history_sale_for, aMap, "history_sale_for", R.string.champs, "champs");
        ResourceKeyMapper.putKeys(R.string.covering, aMap, "covering", R.string.activation_code, "activation_code");
        ResourceKeyMapper.putKeys(R.string.confirm_code, aMap, "confirm_code", R.string.line, "line");
        ResourceKeyMapper.putKeys(R.string.penalty, aMap, "penalty", R.string.security, "security");
        ResourceKeyMapper.putKeys(R.string.your_review, aMap, "your_review", R.string.tfa_show_qr_code_error, "tfa_show_qr_code_error");
        ResourceKeyMapper.putKeys(R.string.document_uploaded_successfully, aMap, "document_uploaded_successfully",
                R.string.limit_for_session, "limit_for_session");
        ResourceKeyMapper.putKeys(R.string.app_is_updated, aMap, "app_is_updated", R.string.online_call, "online_call");
        // The key keeps the resource's own spelling "unauthoraze". A corrected spelling would no
        // longer match the resource name.
        ResourceKeyMapper.putKeys(R.string.continue_unauthoraze, aMap, "continue_unauthoraze", R.string.cashback, "cashback");
        ResourceKeyMapper.putKeys(R.string.security_exit_ok, aMap, "security_exit_ok", R.string.cupis_dialog_quit, "cupis_dialog_quit");
        ResourceKeyMapper.putKeys(R.string.text_broadcast, aMap, "text_broadcast", R.string.coefficients, "coefficients");
        ResourceKeyMapper.putKeys(R.string.choose_card, aMap, "choose_card", R.string.category, "category");
        ResourceKeyMapper.putKeys(R.string.user_already_exist, aMap, "user_already_exist", R.string.stake, "stake");
        ResourceKeyMapper.putKeys(R.string.stake_title, aMap, "stake_title", R.string.sum_bet_with_amount, "sum_bet_with_amount");
        ResourceKeyMapper.putKeys(R.string.operator_slow_down, aMap, "operator_slow_down", R.string.operator_will_respond_shortly,
                "operator_will_respond_shortly");
        ResourceKeyMapper.putKeys(R.string.rate_btn, aMap, "rate_btn", R.string.open_contact, "open_contact");
        ResourceKeyMapper.putKeys(R.string.select_action, aMap, "select_action", R.string.select_action_camera, "select_action_camera");
        ResourceKeyMapper.putKeys(R.string.select_action_repeat, aMap, "select_action_repeat", R.string.ban_text, "ban_text");
        ResourceKeyMapper.putKeys(R.string.server_error_title_in_chat, aMap, "server_error_title_in_chat",
                R.string.server_error_descr_in_chat, "server_error_descr_in_chat");
        ResourceKeyMapper.putKeys(R.string.client_error_descr_in_chat, aMap, "client_error_descr_in_chat", R.string.today, "today");
        ResourceKeyMapper.putKeys(R.string.yesterday, aMap, "yesterday", R.string.chat_history_hint, "chat_history_hint");
        ResourceKeyMapper.putKeys(R.string.regions, aMap, "regions", R.string.cities, "cities");
        ResourceKeyMapper.putKeys(R.string.auth_history_active_title, aMap, "auth_history_active_title", R.string.auth_history_title,
                "auth_history_title");
        ResourceKeyMapper.putKeys(R.string.security_reset_session_with_authenticator, aMap, "security_reset_session_with_authenticator",
                R.string.security_reset_success, "security_reset_success");
        ResourceKeyMapper.putKeys(R.string.security_reset_title, aMap, "security_reset_title", R.string.security_reset_hint,
                "security_reset_hint");
        ResourceKeyMapper.putKeys(R.string.login_to_view, aMap, "login_to_view", R.string.login_to, "login_to");
        ResourceKeyMapper.putKeys(R.string.status, aMap, "status", R.string.start, "start");
        ResourceKeyMapper.putKeys(R.string.permission_camera_data, aMap, "permission_camera_data",
                R.string.permission_camera_data_for_coupon, "permission_camera_data_for_coupon");
        ResourceKeyMapper.putKeys(R.string.more_or_less_next_combination, aMap, "more_or_less_next_combination", R.string.larger, "larger");
        ResourceKeyMapper.putKeys(R.string.less, aMap, "less", R.string.more_or_equal, "more_or_equal");
        ResourceKeyMapper.putKeys(R.string.less_or_equal, aMap, "less_or_equal", R.string.whats_new_question, "whats_new_question");
        ResourceKeyMapper.putKeys(R.string.whats_new, aMap, "whats_new", R.string.change_account, "change_account");
        ResourceKeyMapper.putKeys(R.string.scan, aMap, "scan", R.string.code_info_request, "code_info_request");
        ResourceKeyMapper.putKeys(R.string.coupon_number_hint, aMap, "coupon_number_hint", R.string.tfa_hint, "tfa_hint");
        ResourceKeyMapper.putKeys(R.string.tfa_support_enter_code, aMap, "tfa_support_enter_code", R.string.enter_code, "enter_code");
        ResourceKeyMapper.putKeys(R.string.wrong_code, aMap, "wrong_code", R.string.invalid_check_code, "invalid_check_code");
        ResourceKeyMapper.putKeys(R.string.sms_hint, aMap, "sms_hint", R.string.can_not_get_sms_code, "can_not_get_sms_code");
        ResourceKeyMapper.putKeys(R.string.field_filled_wrong_error, aMap, "field_filled_wrong_error", R.string.dialog_bet_info_title,
                "dialog_bet_info_title");
        ResourceKeyMapper.putKeys(R.string.period_with_colon, aMap, "period_with_colon", R.string.paid_out_with_colon, "paid_out_with_colon");
        ResourceKeyMapper.putKeys(R.string.paid_out, aMap, "paid_out", R.string.unsettled_with_colon, "unsettled_with_colon");
        ResourceKeyMapper.putKeys(R.string.error_update_and_apologize, aMap, "error_update_and_apologize", R.string.refundable_tax,
                "refundable_tax");
        ResourceKeyMapper.putKeys(R.string.check_promocode_summary, aMap, "check_promocode_summary", R.string.enter_promocode,
                "enter_promocode");
        ResourceKeyMapper.putKeys(R.string.promocode_not_found, aMap, "promocode_not_found", R.string.check_promocode_title,
                "check_promocode_title");
        ResourceKeyMapper.putKeys(R.string.check_promocode_title_betjam, aMap, "check_promocode_title_betjam", R.string.recommended,
                "recommended");
        ResourceKeyMapper.putKeys(R.string.recommend, aMap, "recommend", R.string.other, "other");
        ResourceKeyMapper.putKeys(R.string.other_title, aMap, "other_title", R.string.menu_main, "menu_main");
        ResourceKeyMapper.putKeys(R.string.recommend_game, aMap, "recommend_game", R.string.cashback_rules_message_title,
                "cashback_rules_message_title");
        // These brand and region variants differ only in their suffix. Each suffix must match its
        // own resource name exactly, since the whole name is the key.
        ResourceKeyMapper.putKeys(R.string.cashback_rules_message_title_melbet, aMap, "cashback_rules_message_title_melbet",
                R.string.cashback_rules_message_title_melbet_huawei, "cashback_rules_message_title_melbet_huawei");
        ResourceKeyMapper.putKeys(R.string.cashback_rules_message_title_melbet_gh, aMap, "cashback_rules_message_title_melbet_gh",
                R.string.cashback_rules_message_title_melbet_ng, "cashback_rules_message_title_melbet_ng");
        ResourceKeyMapper.putKeys(R.string.cashback_rules_message_title_melbet_ke, aMap, "cashback_rules_message_title_melbet_ke",
                R.string.cashback_rules_message_title_melbet_ke_store, "cashback_rules_message_title_melbet_ke_store");
        ResourceKeyMapper.putKeys(R.string.cashback_rules_message_title_melbet_ug, aMap, "cashback_rules_message_title_melbet_ug",
                R.string.cashback_rules_message_title_melbet_zm, "cashback_rules_message_title_melbet_zm");
        ResourceKeyMapper.putKeys(R.string.cashback_rules_message_title_melbet_bi, aMap, "cashback_rules_message_title_melbet_bi",
                R.string.cashback_rules_message_title_melbet_cd, "cashback_rules_message_title_melbet_cd");
        ResourceKeyMapper.putKeys(R.string.cashback_rules_message_title_melbet_ao, aMap, "cashback_rules_message_title_melbet_ao",
                R.string.cashback_rules_message_title_melbet_cg, "cashback_rules_message_title_melbet_cg");
        ResourceKeyMapper.putKeys(R.string.cashback_rules_message_title_melbet_ci, aMap, "cashback_rules_message_title_melbet_ci",
                R.string.cashback_rules_message_title_melbet_galaxy, "cashback_rules_message_title_melbet_galaxy");
        // Here the resource names repeat "melbet" twice. The key string repeats it too, to stay
        // identical to the identifier.
        ResourceKeyMapper.putKeys(R.string.cashback_rules_message_title_melbet_melbet_palm_store, aMap,
                "cashback_rules_message_title_melbet_melbet_palm_store",
                R.string.cashback_rules_message_title_melbet_melbet_sn, "cashback_rules_message_title_melbet_melbet_sn");
        ResourceKeyMapper.putKeys(R.string.cashback_rules_message_title_melbet_ke_new, aMap, "cashback_rules_message_title_melbet_ke_new",
                R.string.cashback_rules_message_title_melbet_bf, "cashback_rules_message_title_melbet_bf");
        ResourceKeyMapper.putKeys(R.string.cashback_rules_message_title_melbet_bj, aMap, "cashback_rules_message_title_melbet_bj",
                R.string.cashback_rules_message_title_melbet_cm, "cashback_rules_message_title_melbet_cm");
        ResourceKeyMapper.putKeys(R.string.cashback_rules_message_title_melbet_cf, aMap, "cashback_rules_message_title_melbet_cf",
                R.string.cashback_rules_link, "cashback_rules_link");
        ResourceKeyMapper.putKeys(R.string.auth_qr_text, aMap, "auth_qr_text", R.string.qr, "qr");
        ResourceKeyMapper.putKeys(R.string.qr_authorized, aMap, "qr_authorized", R.string.qr_unauthorized, "qr_unauthorized");
        ResourceKeyMapper.putKeys(R.string.show_currency_conversion_popup, aMap, "show_currency_conversion_popup",
                R.string.bets_for_period_with_colon, "bets_for_period_with_colon");
        ResourceKeyMapper.putKeys(R.string.empty_callback, aMap, "empty_callback", R.string.find_out_your_cash_back,
                "find_out_your_cash_back");
        ResourceKeyMapper.putKeys(R.string.cash_back_accrual_rules, aMap, "cash_back_accrual_rules",
                R.string.cash_back_сollect_successful_title, "cash_back_\u0441ollect_successful_title");
        // The same Cyrillic letter as above appears in this first key. The literal uses the escape
        // so the key stays equal to the resource name character for character.
        ResourceKeyMapper.putKeys(R.string.cash_back_сollect_successful_description, aMap, "cash_back_\u0441ollect_successful_description",
                R.string.promo_bonus_date, "promo_bonus_date");
        ResourceKeyMapper.putKeys(R.string.title_available_events, aMap, "title_available_events", R.string.no_events_in_current_time,
                "no_events_in_current_time");
        ResourceKeyMapper.putKeys(R.string.max_refund_sum, aMap, "max_refund_sum", R.string.start_bet_time, "start_bet_time");
        ResourceKeyMapper.putKeys(R.string.disable_spam, aMap, "disable_spam", R.string.disable_spam_megapari, "disable_spam_megapari");
        ResourceKeyMapper.putKeys(R.string.popular_live, aMap, "popular_live", R.string.popular_line, "popular_line");
        ResourceKeyMapper.putKeys(R.string.wrong_coupon_number, aMap, "wrong_coupon_number", R.string.vip_cash_back_experience,
                "vip_cash_back_experience");
        ResourceKeyMapper.putKeys(R.string.vip_cash_back_your, aMap, "vip_cash_back_your", R.string.vip_cash_back_levels_description,
                "vip_cash_back_levels_description");
        ResourceKeyMapper.putKeys(R.string.vip_cash_back_levels_description_ie, aMap, "vip_cash_back_levels_description_ie",
                R.string.vip_cash_back_levels_description_vivat_ie, "vip_cash_back_levels_description_vivat_ie");
        ResourceKeyMapper.putKeys(R.string.additional_task, aMap, "additional_task", R.string.puzzle_text, "puzzle_text");
        ResourceKeyMapper.putKeys(R.string.games_mania_find_puzzle_text, aMap, "games_mania_find_puzzle_text",
                R.string.games_mania_ok_button_text, "games_mania_ok_button_text");
        ResourceKeyMapper.putKeys(R.string.games_mania_puzzle_exists_text, aMap, "games_mania_puzzle_exists_text",
                R.string.games_mania_bonus_text_roll_dice, "games_mania_bonus_text_roll_dice");
        ResourceKeyMapper.putKeys(R.string.games_mania_bonus_text_free_wheel, aMap, "games_mania_bonus_text_free_wheel",
                R.string.games_mania_bonus_text_double_bet, "games_mania_bonus_text_double_bet");
        ResourceKeyMapper.putKeys(R.string.games_mania_bonus_text_back_bet, aMap, "games_mania_bonus_text_back_bet",
                R.string.games_mania_bonus_text_one_euro_free_bet, "games_mania_bonus_text_one_euro_free_bet");
        ResourceKeyMapper.putKeys(R.string.games_mania_win_text, aMap, "games_mania_win_text", R.string.sum_bet_placeholder,
                "sum_bet_placeholder");
        ResourceKeyMapper.putKeys(R.string.operator_language, aMap, "operator_language", R.string.operator_hint, "operator_hint");
        ResourceKeyMapper.putKeys(R.string.language_selection_new, aMap, "language_selection_new", R.string.language_settings,
                "language_settings");
        ResourceKeyMapper.putKeys(R.string.language_warning_message, aMap, "language_warning_message",
                R.string.language_choose_reboot_description, "language_choose_reboot_description");
        ResourceKeyMapper.putKeys(R.string.language_choose_reboot_description_now, aMap, "language_choose_reboot_description_now",
                R.string.language_reboot_now, "language_reboot_now");
        ResourceKeyMapper.putKeys(R.string.language_search, aMap, "language_search", R.string.history_sent_to_mail_message,
                "history_sent_to_mail_message");
        ResourceKeyMapper.putKeys(R.string.send_to_email, aMap, "send_to_email", R.string.internet_error_repeat, "internet_error_repeat");
        ResourceKeyMapper.putKeys(R.string.matches_count, aMap, "matches_count", R.string.days_count, "days_count");
        ResourceKeyMapper.putKeys(R.string.days, aMap, "days", R.string.month, "month");
        ResourceKeyMapper.putKeys(R.string.switch_on_in_settings, aMap, "switch_on_in_settings", R.string.switch_on_in_settings_for_push,
                "switch_on_in_settings_for_push");
        // The key keeps the resource's own spelling "succeseful", matching the identifier as it
        // stands.
        ResourceKeyMapper.putKeys(R.string.registration_succeseful_message_on_email, aMap, "registration_succeseful_message_on_email",
                R.string.registration_promocode_validation_error, "registration_promocode_validation_error");
        ResourceKeyMapper.putKeys(R.string.hi_lo_royal_first_question, aMap, "hi_lo_royal_first_question", R.string.new_bet_text2,
                "new_bet_text2");
        ResourceKeyMapper.putKeys(R.string.email_or_id_new, aMap, "email_or_id_new", R.string.recommended_event, "recommended_event");
        ResourceKeyMapper.putKeys(R.string.recommended_champ, aMap, "recommended_champ", R.string.recommended_team, "recommended_team");
        ResourceKeyMapper.putKeys(R.string.install_login, aMap, "install_login", R.string.change_login, "change_login");
        ResourceKeyMapper.putKeys(R.string.login_hint, aMap, "login_hint", R.string.input_login, "input_login");
        ResourceKeyMapper.putKeys(R.string.login_input_error, aMap, "login_input_error", R.string.login_input_special_symbols_error,
                "login_input_special_symbols_error");
        // The keys keep the resource spelling "then", which matches the identifiers.
        ResourceKeyMapper.putKeys(R.string.login_input_size_more_then_need_error, aMap, "login_input_size_more_then_need_error",
                R.string.login_input_size_less_then_need_error, "login_input_size_less_then_need_error");
        ResourceKeyMapper.putKeys(R.string.login_input_starts_with_num_error, aMap, "login_input_starts_with_num_error",
                R.string.login_changed_sucсesful, "login_changed_suc\u0441esful");
        // The notify variant carries the same Cyrillic letter in the same position, and its key
        // uses the same escape.
        ResourceKeyMapper.putKeys(R.string.login_changed_sucсesful_notify, aMap, "login_changed_suc\u0441esful_notify",
                R.string.login_input, "login_input");
        ResourceKeyMapper.putKeys(R.string.successful_login, aMap, "successful_login", R.string.login_user, "login_user");
        ResourceKeyMapper.putKeys(R.string.input_current_password, aMap, "input_current_password", R.string.input_new_password,
                "input_new_password");
        ResourceKeyMapper.putKeys(R.string.permission_message_install, aMap, "permission_message_install", R.string.dt_tour, "dt_tour");
        ResourceKeyMapper.putKeys(R.string.bonus_accounts, aMap, "bonus_accounts", R.string.bet_processed_successfully,
                "bet_processed_successfully");
        ResourceKeyMapper.putKeys(R.string.choose_social_network, aMap, "choose_social_network", R.string.exit_from_social,
                "exit_from_social");
        ResourceKeyMapper.putKeys(R.string.create, aMap, "create", R.string.personal_data, "personal_data");
        ResourceKeyMapper.putKeys(R.string.increase_the_security, aMap, "increase_the_security", R.string.personal_data_is_filling,
                "personal_data_is_filling");
        ResourceKeyMapper.putKeys(R.string.ticket_number, aMap, "ticket_number", R.string.ticket_id, "ticket_id");
        ResourceKeyMapper.putKeys(R.string.tax_fee_et_history, aMap, "tax_fee_et_history", R.string.verification_document_uploaded,
                "verification_document_uploaded");
        ResourceKeyMapper.putKeys(R.string.documents_send_verification_result_by_email, aMap, "documents_send_verification_result_by_email",
                R.string.pass_verification_documents, "pass_verification_documents");
        ResourceKeyMapper.putKeys(R.string.issued_code, aMap, "issued_code", R.string.snils, "snils");
        ResourceKeyMapper.putKeys(R.string.passport, aMap, "passport", R.string.check_and_activate, "check_and_activate");
        ResourceKeyMapper.putKeys(R.string.vip_cashback_status_description, aMap, "vip_cashback_status_description",
                R.string.vip_cashback_status_description_megapari, "vip_cashback_status_description_megapari");
        ResourceKeyMapper.putKeys(R.string.vip_cashback_status_description_bizbet, aMap, "vip_cashback_status_description_bizbet",
                R.string.vip_cashback_status_description_bizbet_biz, "vip_cashback_status_description_bizbet_biz");
        ResourceKeyMapper.putKeys(R.string.vip_cashback_status_description_coinplay, aMap, "vip_cashback_status_description_coinplay",
                R.string.vip_cashback_status_description_ie, "vip_cashback_status_description_ie");
        ResourceKeyMapper.putKeys(R.string.vip_cashback_status_description_vivat_ie, aMap, "vip_cashback_status_description_vivat_ie",
                R.string.vip_cashback_status_description_xbit, "vip_cashback_status_description_xbit");
        ResourceKeyMapper.putKeys(R.string.gifts_title, aMap, "gifts_title", R.string.bonuses_for_games_title, "bonuses_for_games_title");
        ResourceKeyMapper.putKeys(R.string.free_spins_title, aMap, "free_spins_title", R.string.bonuses_and_free_spins_title,
                "bonuses_and_free_spins_title");
        ResourceKeyMapper.putKeys(R.string.available_bonuses_desc, aMap, "available_bonuses_desc", R.string.vip_cashback_title_text,
                "vip_cashback_title_text");
        ResourceKeyMapper.putKeys(R.string.vip_cashback_title_text_megapari, aMap, "vip_cashback_title_text_megapari",
                R.string.vip_cashback_title_text_bizbet, "vip_cashback_title_text_bizbet");
        ResourceKeyMapper.putKeys(R.string.vip_cashback_title_text_bizbet_biz, aMap, "vip_cashback_title_text_bizbet_biz",
                R.string.vip_cashback_title_text_coinplay, "vip_cashback_title_text_coinplay");
        ResourceKeyMapper.putKeys(R.string.vip_cashback_title_text_ie, aMap, "vip_cashback_title_text_ie",
                R.string.vip_cashback_title_text_vivat_ie, "vip_cashback_title_text_vivat_ie");
        ResourceKeyMapper.putKeys(R.string.vip_cashback_title_text_xbit, aMap, "vip_cashback_title_text_xbit", R.string.refresh, "refresh");
        ResourceKeyMapper.putKeys(R.string.percent_value, aMap, "percent_value", R.string.bonus_amount_title, "bonus_amount_title");
        ResourceKeyMapper.putKeys(R.string.for_games_title, aMap, "for_games_title", R.string.for_unavailable_games_title,
                "for_unavailable_games_title");
        ResourceKeyMapper.putKeys(R.string.active_title, aMap, "active_title", R.string.active_bonus_title, "active_bonus_title");
        ResourceKeyMapper.putKeys(R.string.time_separator, aMap, "time_separator", R.string.before_disappearing_title,
                "before_disappearing_title");
        ResourceKeyMapper.putKeys(R.string.win_sum_title, aMap, "win_sum_title", R.string.deposit_sum_title, "deposit_sum_title");
        ResourceKeyMapper.putKeys(R.string.roleplaying_title, aMap, "roleplaying_title", R.string.resume, "resume");
        ResourceKeyMapper.putKeys(R.string.suspend, aMap, "suspend", R.string.free_spins_available_title, "free_spins_available_title");
        ResourceKeyMapper.putKeys(R.string.spins_title, aMap, "spins_title", R.string.no_gifts_title, "no_gifts_title");
        ResourceKeyMapper.putKeys(R.string.no_bonuses_title, aMap, "no_bonuses_title", R.string.no_free_spins_title, "no_free_spins_title");
        ResourceKeyMapper.putKeys(R.string.bonuses_title, aMap, "bonuses_title", R.string.events_completed, "events_completed");
        ResourceKeyMapper.putKeys(R.string.available_games_title, aMap, "available_games_title", R.string.loyalty_program, "loyalty_program");
        ResourceKeyMapper.putKeys(R.string.unauthorized_favorites_desc, aMap, "unauthorized_favorites_desc",
                R.string.mailing_management_title, "mailing_management_title");
        ResourceKeyMapper.putKeys(R.string.bind_phone_title, aMap, "bind_phone_title", R.string.bind_email, "bind_email");
        ResourceKeyMapper.putKeys(R.string.activate_phone_title, aMap, "activate_phone_title", R.string.title_activate_email,
                "title_activate_email");
        ResourceKeyMapper.putKeys(R.string.for_promo_info_desc, aMap, "for_promo_info_desc", R.string.stay_up_to_date_desc,
                "stay_up_to_date_desc");
        ResourceKeyMapper.putKeys(R.string.mailing_management_info_desc, aMap, "mailing_management_info_desc",
                R.string.mailing_management_info_desc_coinplay, "mailing_management_info_desc_coinplay");
        ResourceKeyMapper.putKeys(R.string.mailing_management_info_desc_xbit, aMap, "mailing_management_info_desc_xbit",
                R.string.offers_and_events_info, "offers_and_events_info");
        ResourceKeyMapper.putKeys(R.string.does_not_meet_the_requirements_error, aMap, "does_not_meet_the_requirements_error",
                R.string.password_does_not_meet_the_requirements_error, "password_does_not_meet_the_requirements_error");
        ResourceKeyMapper.putKeys(R.string.refresh_data, aMap, "refresh_data", R.string.subscriptions_empty_games,
                "subscriptions_empty_games");
        ResourceKeyMapper.putKeys(R.string.game_not_available_now, aMap, "game_not_available_now", R.string.slot_not_available_now,
                "slot_not_available_now");
        ResourceKeyMapper.putKeys(R.string.daily_tournament_desc, aMap, "daily_tournament_desc", R.string.choose_bonus, "choose_bonus");
        ResourceKeyMapper.putKeys(R.string.choose_bonus_vivat_be, aMap, "choose_bonus_vivat_be", R.string.empty_message_text,
                "empty_message_text");
        ResourceKeyMapper.putKeys(R.string.promo_shop_promo_code_bought_message, aMap, "promo_shop_promo_code_bought_message",
                R.string.sub_games_title, "sub_games_title");
        ResourceKeyMapper.putKeys(R.string.player, aMap, "player", R.string.finished_bets, "finished_bets");
        ResourceKeyMapper.putKeys(R.string.card_distribution, aMap, "card_distribution", R.string.player_turn, "player_turn");
        ResourceKeyMapper.putKeys(R.string.dealer_turn, aMap, "dealer_turn", R.string.player_win, "player_win");
        ResourceKeyMapper.putKeys(R.string.dealer_win, aMap, "dealer_win", R.string.dealer_round_win, "dealer_round_win");
        ResourceKeyMapper.putKeys(R.string.player_round_win, aMap, "player_round_win", R.string.draw_round, "draw_round");
        ResourceKeyMapper.putKeys(R.string.draw_game, aMap, "draw_game", R.string.documents_uploaded_kz, "documents_uploaded_kz");
        ResourceKeyMapper.putKeys(R.string.documents_not_uploaded_kz, aMap, "documents_not_uploaded_kz", R.string.video_auth_alert,
                "video_auth_alert");
        ResourceKeyMapper.putKeys(R.string.intent_app_not_installed, aMap, "intent_app_not_installed", R.string.player_one, "player_one");
        ResourceKeyMapper.putKeys(R.string.player_two, aMap, "player_two", R.string.player_one_wins, "player_one_wins");
        ResourceKeyMapper.putKeys(R.string.player_two_wins, aMap, "player_two_wins", R.string.first_player_wins, "first_player_wins");
        ResourceKeyMapper.putKeys(R.string.second_player_wins, aMap, "second_player_wins", R.string.password_requirements,
                "password_requirements");
        ResourceKeyMapper.putKeys(R.string.sport_durak_distribution, aMap, "sport_durak_distribution", R.string.sport_durak_rebound,
                "sport_durak_rebound");
        ResourceKeyMapper.putKeys(R.string.sport_durak_take, aMap, "sport_durak_take", R.string.sport_durak_card_set, "sport_durak_card_set");
        ResourceKeyMapper.putKeys(R.string.sport_durak_next_step, aMap, "sport_durak_next_step", R.string.sport_durak_end_game_win,
                "sport_durak_end_game_win");
        ResourceKeyMapper.putKeys(R.string.sport_durak_attack, aMap, "sport_durak_attack", R.string.sport_durak_protect,
                "sport_durak_protect");
        ResourceKeyMapper.putKeys(R.string.sport_durak_game_text, aMap, "sport_durak_game_text", R.string.bank_account_hint,
                "bank_account_hint");
        ResourceKeyMapper.putKeys(R.string.data_lost_warning, aMap, "data_lost_warning", R.string.min_date_birthday_error,
                "min_date_birthday_error");
        ResourceKeyMapper.putKeys(R.string.seka_state_prematch, aMap, "seka_state_prematch", R.string.seka_state_live, "seka_state_live");
        ResourceKeyMapper.putKeys(R.string.points_count, aMap, "points_count", R.string.now_points_available, "now_points_available");
        ResourceKeyMapper.putKeys(R.string.for_last_24_hours, aMap, "for_last_24_hours", R.string.for_24_hours, "for_24_hours");
        ResourceKeyMapper.putKeys(R.string.results_for_last_24_hours, aMap, "results_for_last_24_hours", R.string.results_for_period,
                "results_for_period");
        ResourceKeyMapper.putKeys(R.string.game_screen_to_simulation_button_name, aMap, "game_screen_to_simulation_button_name",
                R.string.cyber_game_screen_to_event_button_name, "cyber_game_screen_to_event_button_name");
        ResourceKeyMapper.putKeys(R.string.notification_payment_succeed, aMap, "notification_payment_succeed",
                R.string.notification_payment_fail, "notification_payment_fail");
        ResourceKeyMapper.putKeys(R.string.notification_payment_pending, aMap, "notification_payment_pending",
                R.string.notification_payment_cancel, "notification_payment_cancel");
        ResourceKeyMapper.putKeys(R.string.notification_payment_withdraw_succeed, aMap, "notification_payment_withdraw_succeed",
                R.string.notification_payment_withdraw_fail, "notification_payment_withdraw_fail");
        ResourceKeyMapper.putKeys(R.string.notification_payment_withdraw_pending, aMap, "notification_payment_withdraw_pending",
                R.string.sport_game_total, "sport_game_total");
        ResourceKeyMapper.putKeys(R.string.sport_game_dice_player_turn, aMap, "sport_game_dice_player_turn",
                R.string.fill_in_all_fields_for_identification, "fill_in_all_fields_for_identification");
        ResourceKeyMapper.putKeys(R.string.take_photo_of_passport, aMap, "take_photo_of_passport",
                R.string.take_photo_of_passport_registration, "take_photo_of_passport_registration");
        ResourceKeyMapper.putKeys(R.string.take_selfie_with_passport, aMap, "take_selfie_with_passport", R.string.take_photo_of_inn,
                "take_photo_of_inn");
        ResourceKeyMapper.putKeys(R.string.take_photo_of_snils, aMap, "take_photo_of_snils", R.string.close, "close");
        ResourceKeyMapper.putKeys(R.string.close_the_activation_process, aMap, "close_the_activation_process",
                R.string.close_the_activation_process_new, "close_the_activation_process_new");
        ResourceKeyMapper.putKeys(R.string.interrupt_authenticator_activation, aMap, "interrupt_authenticator_activation",
                R.string.close_the_activation_process_and_logout, "close_the_activation_process_and_logout");
        ResourceKeyMapper.putKeys(R.string.reset, aMap, "reset", R.string.fingerprint_exception, "fingerprint_exception");
        ResourceKeyMapper.putKeys(R.string.available_from, aMap, "available_from", R.string.games_count, "games_count");
        ResourceKeyMapper.putKeys(R.string.buy_for, aMap, "buy_for", R.string.available_games, "available_games");
        ResourceKeyMapper.putKeys(R.string.buy_games, aMap, "buy_games", R.string.promo_balance, "promo_balance");
        ResourceKeyMapper.putKeys(R.string.click_play_to_start, aMap, "click_play_to_start", R.string.buy_games_to_start,
                "buy_games_to_start");
        ResourceKeyMapper.putKeys(R.string.additional_info, aMap, "additional_info", R.string.promo_weekly_reward_heading_part1,
                "promo_weekly_reward_heading_part1");
        ResourceKeyMapper.putKeys(R.string.promo_weekly_reward_heading_part2, aMap, "promo_weekly_reward_heading_part2",
                R.string.promo_weekly_reward_day_count, "promo_weekly_reward_day_count");
        ResourceKeyMapper.putKeys(R.string.promo_weekly_reward_amount, aMap, "promo_weekly_reward_amount", R.string.lines_count,
                "lines_count");
        ResourceKeyMapper.putKeys(R.string.enter_general_rate_sum, aMap, "enter_general_rate_sum", R.string.general_rate_text,
                "general_rate_text");
        ResourceKeyMapper.putKeys(R.string.enter_your_rate_for_one_line, aMap, "enter_your_rate_for_one_line",
                R.string.gift_balance_dialog_description, "gift_balance_dialog_description");
        // The names filter_48h and filter_7d are plain keys. The numbers in them are part of the
        // names and are not parsed.
        ResourceKeyMapper.putKeys(R.string.filter_48h, aMap, "filter_48h", R.string.filter_7d, "filter_7d");
        ResourceKeyMapper.putKeys(R.string.promo_weekly_reward_play_to, aMap, "promo_weekly_reward_play_to", R.string.cases_open,
                "cases_open");
        ResourceKeyMapper.putKeys(R.string.cases_back, aMap, "cases_back", R.string.cases_fast_open, "cases_fast_open");
        ResourceKeyMapper.putKeys(R.string.cases_win_text, aMap, "cases_win_text", R.string.cases_categories, "cases_categories");
        ResourceKeyMapper.putKeys(R.string.cases_item_open_text, aMap, "cases_item_open_text", R.string.cases_item_paid_out_text,
                "cases_item_paid_out_text");
        ResourceKeyMapper.putKeys(R.string.cases_item_winning_inside, aMap, "cases_item_winning_inside",
                R.string.cases_item_open_button_text, "cases_item_open_button_text");
        // The percentages in these checkbox names are only part of each key. This map stores no
        // numeric value for them.
        ResourceKeyMapper.putKeys(R.string.cases_checkbox_no_increase, aMap, "cases_checkbox_no_increase",
                R.string.cases_checkbox_increase_10, "cases_checkbox_increase_10");
        ResourceKeyMapper.putKeys(R.string.cases_checkbox_increase_20, aMap, "cases_checkbox_increase_20",
                R.string.cases_checkbox_increase_30, "cases_checkbox_increase_30");
        ResourceKeyMapper.putKeys(R.string.cases_increase_sum_winning, aMap, "cases_increase_sum_winning", R.string.cases_cats, "cases_cats");
        ResourceKeyMapper.putKeys(R.string.cases_dogs, aMap, "cases_dogs", R.string.cases_mems, "cases_mems");
        ResourceKeyMapper.putKeys(R.string.cases_dota, aMap, "cases_dota", R.string.cases_cyber, "cases_cyber");
        ResourceKeyMapper.putKeys(R.string.cases_casino, aMap, "cases_casino", R.string.cases_slots, "cases_slots");
        ResourceKeyMapper.putKeys(R.string.advantages, aMap, "advantages", R.string.compare, "compare");
        ResourceKeyMapper.putKeys(R.string.silver, aMap, "silver", R.string.gold, "gold");
        ResourceKeyMapper.putKeys(R.string.platinum, aMap, "platinum", R.string.take_photo_of_front_side, "take_photo_of_front_side");
        ResourceKeyMapper.putKeys(R.string.take_photo_of_back_side, aMap, "take_photo_of_back_side", R.string.title_choose_region,
                "title_choose_region");
        ResourceKeyMapper.putKeys(R.string.confirm_choose_region, aMap, "confirm_choose_region", R.string.error_get_data, "error_get_data");
        // The "_2" suffix is part of the resource name, so it is part of the key as well.
        ResourceKeyMapper.putKeys(R.string.error_operation_not_found_2, aMap, "error_operation_not_found_2", R.string.domino_fish,
                "domino_fish");
        ResourceKeyMapper.putKeys(R.string.service_is_unavailable, aMap, "service_is_unavailable", R.string.last_action, "last_action");
        ResourceKeyMapper.putKeys(R.string.confirm_delete_all_actions, aMap, "confirm_delete_all_actions", R.string.score, "score");
        ResourceKeyMapper.putKeys(R.string.your_balance, aMap, "your_balance", R.string.game_balance, "game_balance");
        ResourceKeyMapper.putKeys(R.string.game_account_will_be_credited, aMap, "game_account_will_be_credited", R.string.min_input_amount,
                "min_input_amount");
        ResourceKeyMapper.putKeys(R.string.not_enough_money, aMap, "not_enough_money", R.string.account_will_be_credited,
                "account_will_be_credited");
        ResourceKeyMapper.putKeys(R.string.amount_will_be_credited, aMap, "amount_will_be_credited", R.string.top_up, "top_up");
        ResourceKeyMapper.putKeys(R.string.pay_out_title, aMap, "pay_out_title", R.string.sms_code_title, "sms_code_title");
        ResourceKeyMapper.putKeys(R.string.sms_code_hint, aMap, "sms_code_hint", R.string.sms_activate_code_hint, "sms_activate_code_hint");
        ResourceKeyMapper.putKeys(R.string.sms_code_resend_title, aMap, "sms_code_resend_title", R.string.sms_voice_resend_title,
                "sms_voice_resend_title");
        ResourceKeyMapper.putKeys(R.string.sms_code_approve, aMap, "sms_code_approve", R.string.sms_code_approve_dialog,
                "sms_code_approve_dialog");
        ResourceKeyMapper.putKeys(R.string.sms_code_cancel, aMap, "sms_code_cancel", R.string.sms_code_resend_timer_title,
                "sms_code_resend_timer_title");
        ResourceKeyMapper.putKeys(R.string.search_providers, aMap, "search_providers", R.string.activate_promocode_title,
                "activate_promocode_title");
        ResourceKeyMapper.putKeys(R.string.promocode_input, aMap, "promocode_input", R.string.activate_promocode_summary_from_casino,
                "activate_promocode_summary_from_casino");
        ResourceKeyMapper.putKeys(R.string.cancel_autobet_request, aMap, "cancel_autobet_request", R.string.tournaments, "tournaments");
        ResourceKeyMapper.putKeys(R.string.casino_tournaments_promo_subtitle, aMap, "casino_tournaments_promo_subtitle",
                R.string.tournament_status_active, "tournament_status_active");
        ResourceKeyMapper.putKeys(R.string.tournament_status_waiting, aMap, "tournament_status_waiting", R.string.tournament_status_finished,
                "tournament_status_finished");
        ResourceKeyMapper.putKeys(R.string.tournament_with_steps, aMap, "tournament_with_steps", R.string.tournaments_prize_fund,
                "tournaments_prize_fund");
        ResourceKeyMapper.putKeys(R.string.tournaments_more, aMap, "tournaments_more", R.string.tournaments_to_end, "tournaments_to_end");
        ResourceKeyMapper.putKeys(R.string.tournaments_to_start, aMap, "tournaments_to_start", R.string.tournaments_time, "tournaments_time");
        ResourceKeyMapper.putKeys(R.string.tournaments_take_part_confirm, aMap, "tournaments_take_part_confirm", R.string.tournaments_empty,
                "tournaments_empty");
        ResourceKeyMapper.putKeys(R.string.tournament_your_progress, aMap, "tournament_your_progress", R.string.tournament_top_games,
                "tournament_top_games");
        ResourceKeyMapper.putKeys(R.string.tournament_top_game, aMap, "tournament_top_game", R.string.tournament_stages, "tournament_stages");
        ResourceKeyMapper.putKeys(R.string.tournaments_available_publishers, aMap, "tournaments_available_publishers",
                R.string.place_your_bets_tournaments, "place_your_bets_tournaments");
        // The key keeps the resource's own spelling "qet", which matches the identifier.
        ResourceKeyMapper.putKeys(R.string.earn_points_tournaments, aMap, "earn_points_tournaments", R.string.qet_your_prize_tournaments,
                "qet_your_prize_tournaments");
        ResourceKeyMapper.putKeys(R.string.how_to_earn_points_tournaments, aMap, "how_to_earn_points_tournaments",
                R.string.wallet_name_too_long, "wallet_name_too_long");
        ResourceKeyMapper.putKeys(R.string.your_points, aMap, "your_points", R.string.info_licence, "info_licence");
        ResourceKeyMapper.putKeys(R.string.secret_question_length_error, aMap, "secret_question_length_error",
                R.string.secret_answer_length_error, "secret_answer_length_error");
        ResourceKeyMapper.putKeys(R.string.for_unavailable_providers_title, aMap, "for_unavailable_providers_title",
                R.string.for_providers_title, "for_providers_title");
        // The key keeps the resource's own spelling "exeption", which matches the identifier.
        ResourceKeyMapper.putKeys(R.string.all_providers, aMap, "all_providers", R.string.games_rules_exeption, "games_rules_exeption");
        ResourceKeyMapper.putKeys(R.string.current_session, aMap, "current_session", R.string.bonus_wagering_process,
                "bonus_wagering_process");
        ResourceKeyMapper.putKeys(R.string.refusal_to_participate, aMap, "refusal_to_participate", R.string.bonus_left, "bonus_left");
        ResourceKeyMapper.putKeys(R.string.bonus_balance, aMap, "bonus_balance", R.string.expires, "expires");
        ResourceKeyMapper.putKeys(R.string.new_bet_text, aMap, "new_bet_text", R.string.cell_bet, "cell_bet");
        // This is the last pair registered. Because every call adds two entries, the total count
        // of keys added is twice the number of calls, less any that repeat an existing key.
        ResourceKeyMapper.putKeys(R.string.toto_jackpot, aMap, "toto_jackpot", R.string.toto_jackpot_new, "toto_jackpot_new");
    }
}
