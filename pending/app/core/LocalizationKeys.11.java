package app.core;

import com.xslots.client.R;

import java.util.HashMap;

/**
 * Holds only a static fill method, and being abstract it cannot be instantiated, so callers use it
 * as LocalizationKeys.putStringKeys(map).
 */
public abstract class LocalizationKeys
{
    // Maps string resource ids to their resource names, two entries per call.
    public static void putStringKeys(HashMap stringKeysMap)
    {
        // Arguments run id, map, name, then id, name, so each name string follows the id it
        // describes. Swapping the order within a pair would pair a name with the wrong id.
        StringKeyRegistry.putPair(R.string.coupone_tips_make_bet_any_command_title, stringKeysMap, "coupone_tips_make_bet_any_command_title", R.string.coupone_tips_update_make_settings_description, "coupone_tips_update_make_settings_description");
        // Each string literal is spelled exactly like the R.string field beside it. A mismatch
        // would still compile, because the literal is never checked against the field.
        StringKeyRegistry.putPair(R.string.coupone_tips_make_bet_description, stringKeysMap, "coupone_tips_make_bet_description", R.string.coupone_tips_have_promo_code_description, "coupone_tips_have_promo_code_description");
        StringKeyRegistry.putPair(R.string.coupone_tips_roll_up_promo_code_description, stringKeysMap, "coupone_tips_roll_up_promo_code_description", R.string.coupone_tips_make_bet_any_command_description, "coupone_tips_make_bet_any_command_description");
        StringKeyRegistry.putPair(R.string.bet_settings_action_container_title, stringKeysMap, "bet_settings_action_container_title", R.string.bet_settings_coef_container_title, "bet_settings_coef_container_title");
        StringKeyRegistry.putPair(R.string.bet_settings_coef_from_line_to_live, stringKeysMap, "bet_settings_coef_from_line_to_live", R.string.bet_settings_bet_quick_description, "bet_settings_bet_quick_description");
        StringKeyRegistry.putPair(R.string.bet_settings_bet_quick_container_title, stringKeysMap, "bet_settings_bet_quick_container_title", R.string.bet_settings_default_bet_sum_container_title, "bet_settings_default_bet_sum_container_title");
        StringKeyRegistry.putPair(R.string.bet_settings_quick_bet_bottom_sheet_title, stringKeysMap, "bet_settings_quick_bet_bottom_sheet_title", R.string.default_bet_sum_editor_bottom_sheet_title, "default_bet_sum_editor_bottom_sheet_title");
        StringKeyRegistry.putPair(R.string.default_bet_sum_editor_hint, stringKeysMap, "default_bet_sum_editor_hint", R.string.min_sum_bet_title, "min_sum_bet_title");
        // Short names such as this one are kept exactly as the resource defines them. The literal
        // must equal the field name with no expansion.
        StringKeyRegistry.putPair(R.string.fio, stringKeysMap, "fio", R.string.user_id, "user_id");
        StringKeyRegistry.putPair(R.string.jackpot_not_happened_yet, stringKeysMap, "jackpot_not_happened_yet", R.string.support_call_application_in_queue, "support_call_application_in_queue");
        StringKeyRegistry.putPair(R.string.support_call_please_wait_for_call, stringKeysMap, "support_call_please_wait_for_call", R.string.advance_request, "advance_request");
        StringKeyRegistry.putPair(R.string.authenticator_already_exists, stringKeysMap, "authenticator_already_exists", R.string.authenticator_access_query, "authenticator_access_query");
        StringKeyRegistry.putPair(R.string.authenticator_migration, stringKeysMap, "authenticator_migration", R.string.authenticator_cash_out, "authenticator_cash_out");
        StringKeyRegistry.putPair(R.string.authenticator_turn_on, stringKeysMap, "authenticator_turn_on", R.string.step_progress, "step_progress");
        StringKeyRegistry.putPair(R.string.ticket_question_text, stringKeysMap, "ticket_question_text", R.string.reward_system, "reward_system");
        StringKeyRegistry.putPair(R.string.win_match_text, stringKeysMap, "win_match_text", R.string.one_click_bets_settings, "one_click_bets_settings");
        StringKeyRegistry.putPair(R.string.coupon_min_bet, stringKeysMap, "coupon_min_bet", R.string.min_bet, "min_bet");
        StringKeyRegistry.putPair(R.string.move_to_team, stringKeysMap, "move_to_team", R.string.success_bet, "success_bet");
        StringKeyRegistry.putPair(R.string.attention, stringKeysMap, "attention", R.string.qr_auth_enabled, "qr_auth_enabled");
        StringKeyRegistry.putPair(R.string.betconstructor_exit_message, stringKeysMap, "betconstructor_exit_message", R.string.betconstructor, "betconstructor");
        StringKeyRegistry.putPair(R.string.betconstructor_teams, stringKeysMap, "betconstructor_teams", R.string.min_age_alert_title_attention, "min_age_alert_title_attention");
        StringKeyRegistry.putPair(R.string.min_age_alert_with_params_message, stringKeysMap, "min_age_alert_with_params_message", R.string.min_age_casino_alert_message, "min_age_casino_alert_message");
        StringKeyRegistry.putPair(R.string.min_age_alert_accept, stringKeysMap, "min_age_alert_accept", R.string.one_x_bonuses_empty_bonus_title, "one_x_bonuses_empty_bonus_title");
        StringKeyRegistry.putPair(R.string.one_x_bonuses_bonus_not_allowed_title, stringKeysMap, "one_x_bonuses_bonus_not_allowed_title", R.string.additional_game_info, "additional_game_info");
        // Case is significant in these names. "cyberSport" and "LD" must keep their mixed and
        // upper case to match their fields.
        StringKeyRegistry.putPair(R.string.cyberSport, stringKeysMap, "cyberSport", R.string.LD, "LD");
        StringKeyRegistry.putPair(R.string.options_selected, stringKeysMap, "options_selected", R.string.toto_jackpot_tax_info, "toto_jackpot_tax_info");
        StringKeyRegistry.putPair(R.string.check_photo, stringKeysMap, "check_photo", R.string.check_photo_hint, "check_photo_hint");
        StringKeyRegistry.putPair(R.string.check_photo_confirm, stringKeysMap, "check_photo_confirm", R.string.check_photo_change, "check_photo_change");
        StringKeyRegistry.putPair(R.string.cupis_page_with_inn, stringKeysMap, "cupis_page_with_inn", R.string.cupis_page_with_snils, "cupis_page_with_snils");
        StringKeyRegistry.putPair(R.string.cupis_page_with_partner_doc_type, stringKeysMap, "cupis_page_with_partner_doc_type", R.string.filters, "filters");
        StringKeyRegistry.putPair(R.string.onboarding_section_navigation, stringKeysMap, "onboarding_section_navigation", R.string.section_navigation, "section_navigation");
        StringKeyRegistry.putPair(R.string.section_my_casino, stringKeysMap, "section_my_casino", R.string.on_boarding_my_casino, "on_boarding_my_casino");
        StringKeyRegistry.putPair(R.string.on_boarding_casino_slots, stringKeysMap, "on_boarding_casino_slots", R.string.on_boarding_live_casino, "on_boarding_live_casino");
        StringKeyRegistry.putPair(R.string.section_slots, stringKeysMap, "section_slots", R.string.section_live_casino, "section_live_casino");
        StringKeyRegistry.putPair(R.string.section_promo, stringKeysMap, "section_promo", R.string.promocode_using, "promocode_using");
        StringKeyRegistry.putPair(R.string.section_navigation_description_onboarding, stringKeysMap, "section_navigation_description_onboarding", R.string.section_my_casino_description_onboarding, "section_my_casino_description_onboarding");
        StringKeyRegistry.putPair(R.string.section_slots_description_onboarding, stringKeysMap, "section_slots_description_onboarding", R.string.section_live_description_onboarding, "section_live_description_onboarding");
        StringKeyRegistry.putPair(R.string.section_promo_description_onboarding, stringKeysMap, "section_promo_description_onboarding", R.string.promocode_using_description_onboarding, "promocode_using_description_onboarding");
        StringKeyRegistry.putPair(R.string.tournaments_description_onboarding, stringKeysMap, "tournaments_description_onboarding", R.string.referee_tour_description_onboarding, "referee_tour_description_onboarding");
        StringKeyRegistry.putPair(R.string.betconstructor_tips_using_title, stringKeysMap, "betconstructor_tips_using_title", R.string.betconstructor_tips_collect_bet_title, "betconstructor_tips_collect_bet_title");
        StringKeyRegistry.putPair(R.string.betconstructor_tips_make_bet_title, stringKeysMap, "betconstructor_tips_make_bet_title", R.string.betconstructor_tips_using_description, "betconstructor_tips_using_description");
        StringKeyRegistry.putPair(R.string.betconstructor_tips_collect_bet_description, stringKeysMap, "betconstructor_tips_collect_bet_description", R.string.betconstructor_tips_make_bet_description, "betconstructor_tips_make_bet_description");
        StringKeyRegistry.putPair(R.string.type_of_game, stringKeysMap, "type_of_game", R.string.betconstructor_bad_request_error, "betconstructor_bad_request_error");
        StringKeyRegistry.putPair(R.string.coupon_multibet_event_deleting_error, stringKeysMap, "coupon_multibet_event_deleting_error", R.string.empty_tirage, "empty_tirage");
        StringKeyRegistry.putPair(R.string.choose_registration_type_new, stringKeysMap, "choose_registration_type_new", R.string.unlimited_max_bet_value, "unlimited_max_bet_value");
        StringKeyRegistry.putPair(R.string.one_click_bet_enabled_message_placeholder, stringKeysMap, "one_click_bet_enabled_message_placeholder", R.string.one_click_bet_disabled_message, "one_click_bet_disabled_message");
        StringKeyRegistry.putPair(R.string.menu_title, stringKeysMap, "menu_title", R.string.games_quick_bets_range, "games_quick_bets_range");
        StringKeyRegistry.putPair(R.string.games_quick_bets_message_min, stringKeysMap, "games_quick_bets_message_min", R.string.games_quick_bets_message_max, "games_quick_bets_message_max");
        StringKeyRegistry.putPair(R.string.games_select_outcome_to_start_game_message, stringKeysMap, "games_select_outcome_to_start_game_message", R.string.games_select_suit_to_start_game_message, "games_select_suit_to_start_game_message");
        StringKeyRegistry.putPair(R.string.games_select_sector_to_start_game_message, stringKeysMap, "games_select_sector_to_start_game_message", R.string.bet_promo_balance_description, "bet_promo_balance_description");
        StringKeyRegistry.putPair(R.string.menu, stringKeysMap, "menu", R.string.increase_security, "increase_security");
        StringKeyRegistry.putPair(R.string.menu_live_description, stringKeysMap, "menu_live_description", R.string.menu_line_description, "menu_line_description");
        StringKeyRegistry.putPair(R.string.menu_day_express_description, stringKeysMap, "menu_day_express_description", R.string.menu_stream_description, "menu_stream_description");
        StringKeyRegistry.putPair(R.string.menu_cyber_description, stringKeysMap, "menu_cyber_description", R.string.menu_results_description, "menu_results_description");
        StringKeyRegistry.putPair(R.string.menu_bet_on_favorites_description, stringKeysMap, "menu_bet_on_favorites_description", R.string.menu_slots_description, "menu_slots_description");
        StringKeyRegistry.putPair(R.string.menu_casino_slots_description, stringKeysMap, "menu_casino_slots_description", R.string.menu_casino_live_description, "menu_casino_live_description");
        StringKeyRegistry.putPair(R.string.menu_live_casino_description, stringKeysMap, "menu_live_casino_description", R.string.menu_tvbet_description_item, "menu_tvbet_description_item");
        StringKeyRegistry.putPair(R.string.menu_one_x_games_description, stringKeysMap, "menu_one_x_games_description", R.string.menu_one_x_games_promo_description, "menu_one_x_games_promo_description");
        StringKeyRegistry.putPair(R.string.menu_one_x_games_item_cashback_description, stringKeysMap, "menu_one_x_games_item_cashback_description", R.string.menu_one_x_games_favorites_description, "menu_one_x_games_favorites_description");
        StringKeyRegistry.putPair(R.string.menu_increase_security_description, stringKeysMap, "menu_increase_security_description", R.string.menu_promo_description, "menu_promo_description");
        StringKeyRegistry.putPair(R.string.menu_toto_description, stringKeysMap, "menu_toto_description", R.string.menu_finbets_description, "menu_finbets_description");
        StringKeyRegistry.putPair(R.string.menu_betconstructor_description, stringKeysMap, "menu_betconstructor_description", R.string.menu_coupon_scanner_description, "menu_coupon_scanner_description");
        StringKeyRegistry.putPair(R.string.menu_promo_shop_description, stringKeysMap, "menu_promo_shop_description", R.string.menu_promo_subtitle, "menu_promo_subtitle");
        StringKeyRegistry.putPair(R.string.menu_notifications_description, stringKeysMap, "menu_notifications_description", R.string.menu_support_description, "menu_support_description");
        StringKeyRegistry.putPair(R.string.menu_info_description, stringKeysMap, "menu_info_description", R.string.menu_responsible_gaming_description, "menu_responsible_gaming_description");
        StringKeyRegistry.putPair(R.string.viewed_name, stringKeysMap, "viewed_name", R.string.sport, "sport");
        StringKeyRegistry.putPair(R.string.viewed_empty_title, stringKeysMap, "viewed_empty_title", R.string.viewed_empty_subtitle, "viewed_empty_subtitle");
        StringKeyRegistry.putPair(R.string.empty_games_actions_text, stringKeysMap, "empty_games_actions_text", R.string.empty_favorite_team_events_text, "empty_favorite_team_events_text");
        StringKeyRegistry.putPair(R.string.empty_favorites_games_title, stringKeysMap, "empty_favorites_games_title", R.string.empty_favorites_dashboard_title, "empty_favorites_dashboard_title");
        StringKeyRegistry.putPair(R.string.empty_favorites_dashboard_description, stringKeysMap, "empty_favorites_dashboard_description", R.string.empty_favorites_list_aggregator_title, "empty_favorites_list_aggregator_title");
        StringKeyRegistry.putPair(R.string.empty_favorites_champs_title, stringKeysMap, "empty_favorites_champs_title", R.string.empty_favorites_teams_title, "empty_favorites_teams_title");
        StringKeyRegistry.putPair(R.string.no_favorites_teams_title, stringKeysMap, "no_favorites_teams_title", R.string.unauthorized_cachback_desc, "unauthorized_cachback_desc");
        StringKeyRegistry.putPair(R.string.toto_accurate_toolbar_title, stringKeysMap, "toto_accurate_toolbar_title", R.string.onboarding_title_authenticator, "onboarding_title_authenticator");
        StringKeyRegistry.putPair(R.string.auth_onboarding_subtitle1, stringKeysMap, "auth_onboarding_subtitle1", R.string.auth_onboarding_body1_0, "auth_onboarding_body1_0");
        StringKeyRegistry.putPair(R.string.auth_onboarding_body_intro, stringKeysMap, "auth_onboarding_body_intro", R.string.auth_onboarding_body_1_1, "auth_onboarding_body_1_1");
        StringKeyRegistry.putPair(R.string.auth_onboarding_body_instruction, stringKeysMap, "auth_onboarding_body_instruction", R.string.auth_onboarding_body_1_2, "auth_onboarding_body_1_2");
        StringKeyRegistry.putPair(R.string.auth_onboarding_body_history_notice, stringKeysMap, "auth_onboarding_body_history_notice", R.string.auth_onboarding_subtitle2, "auth_onboarding_subtitle2");
        StringKeyRegistry.putPair(R.string.auth_onboarding_body2, stringKeysMap, "auth_onboarding_body2", R.string.auth_onboarding_body_3, "auth_onboarding_body_3");
        StringKeyRegistry.putPair(R.string.auth_onboarding_body4, stringKeysMap, "auth_onboarding_body4", R.string.auth_onboarding_body_5, "auth_onboarding_body_5");
        StringKeyRegistry.putPair(R.string.win_status_return_half_placeholder, stringKeysMap, "win_status_return_half_placeholder", R.string.reset_to_default_values, "reset_to_default_values");
        // The literal copies the field's spelling character for character, so "seleceted" stays as
        // written. Changing only one side would split the name from its id.
        StringKeyRegistry.putPair(R.string.seleceted_amount, stringKeysMap, "seleceted_amount", R.string.select_items_max, "select_items_max");
        StringKeyRegistry.putPair(R.string.no_events_with_current_parameters, stringKeysMap, "no_events_with_current_parameters", R.string.top_live, "top_live");
        StringKeyRegistry.putPair(R.string.top_line, stringKeysMap, "top_line", R.string.multiselect, "multiselect");
        StringKeyRegistry.putPair(R.string.select_promo_code_title, stringKeysMap, "select_promo_code_title", R.string.tfa_turn_off_hint, "tfa_turn_off_hint");
        // Names ending in "_xslots" and in "__slots" (double underscore) are distinct keys. Each
        // needs its own id, and they must not be merged.
        StringKeyRegistry.putPair(R.string.tfa_turn_off_hint_xslots, stringKeysMap, "tfa_turn_off_hint_xslots", R.string.tfa_turn_off_hint__slots, "tfa_turn_off_hint__slots");
        StringKeyRegistry.putPair(R.string.tfa_enabled1_new, stringKeysMap, "tfa_enabled1_new", R.string.tfa_enabled1_new_xslots, "tfa_enabled1_new_xslots");
        StringKeyRegistry.putPair(R.string.tfa_enabled1_new__slots, stringKeysMap, "tfa_enabled1_new__slots", R.string.tfa_enabled_with_secret_code, "tfa_enabled_with_secret_code");
        StringKeyRegistry.putPair(R.string.tfa_enabled_with_secret_code_xslots, stringKeysMap, "tfa_enabled_with_secret_code_xslots", R.string.tfa_enabled_with_secret_code__slots, "tfa_enabled_with_secret_code__slots");
        StringKeyRegistry.putPair(R.string.tfa_already_enabled_new, stringKeysMap, "tfa_already_enabled_new", R.string.tfa_already_enabled_new_xslots, "tfa_already_enabled_new_xslots");
        StringKeyRegistry.putPair(R.string.tfa_already_enabled_new__slots, stringKeysMap, "tfa_already_enabled_new__slots", R.string.tfa_removed_new, "tfa_removed_new");
        StringKeyRegistry.putPair(R.string.tfa_removed_new_xslots, stringKeysMap, "tfa_removed_new_xslots", R.string.tfa_removed_new__slots, "tfa_removed_new__slots");
        StringKeyRegistry.putPair(R.string.additional_events, stringKeysMap, "additional_events", R.string.display_quick_bets, "display_quick_bets");
        StringKeyRegistry.putPair(R.string.first_quick_bet_sum, stringKeysMap, "first_quick_bet_sum", R.string.second_quick_bet_sum, "second_quick_bet_sum");
        StringKeyRegistry.putPair(R.string.third_quick_bet_sum, stringKeysMap, "third_quick_bet_sum", R.string.quick_bets_enable_description, "quick_bets_enable_description");
        StringKeyRegistry.putPair(R.string.set_default_bet_sum, stringKeysMap, "set_default_bet_sum", R.string.enter_nick, "enter_nick");
        StringKeyRegistry.putPair(R.string.nick_dialog_title, stringKeysMap, "nick_dialog_title", R.string.nick_length_hint, "nick_length_hint");
        StringKeyRegistry.putPair(R.string.nick_contain_hint, stringKeysMap, "nick_contain_hint", R.string.no_promo_codes, "no_promo_codes");
        StringKeyRegistry.putPair(R.string.casino_pay_in_alert, stringKeysMap, "casino_pay_in_alert", R.string.casino_pay_out_alert, "casino_pay_out_alert");
        StringKeyRegistry.putPair(R.string.authenticator_enable_push_dialog_title, stringKeysMap, "authenticator_enable_push_dialog_title", R.string.authenticator_push_message_title, "authenticator_push_message_title");
        StringKeyRegistry.putPair(R.string.authenticator_push_message_desc, stringKeysMap, "authenticator_push_message_desc", R.string.info_awards, "info_awards");
        StringKeyRegistry.putPair(R.string.bonus_freespin_gifts_hint, stringKeysMap, "bonus_freespin_gifts_hint", R.string.go_to_gifts, "go_to_gifts");
        StringKeyRegistry.putPair(R.string.verigram_fields_subtitle, stringKeysMap, "verigram_fields_subtitle", R.string.verigram_upload_documents, "verigram_upload_documents");
        StringKeyRegistry.putPair(R.string.verigram_fields_error, stringKeysMap, "verigram_fields_error", R.string.verigram_temporary_block_title, "verigram_temporary_block_title");
        StringKeyRegistry.putPair(R.string.verigram_temporary_block_message_placeholder, stringKeysMap, "verigram_temporary_block_message_placeholder", R.string.verigram_write_email, "verigram_write_email");
        StringKeyRegistry.putPair(R.string.verigram_identification_block_message, stringKeysMap, "verigram_identification_block_message", R.string.pass_identification_title, "pass_identification_title");
        StringKeyRegistry.putPair(R.string.tax, stringKeysMap, "tax", R.string.sale_error, "sale_error");
        StringKeyRegistry.putPair(R.string.quick_bet_network_error, stringKeysMap, "quick_bet_network_error", R.string.top_up_main_balance, "top_up_main_balance");
        StringKeyRegistry.putPair(R.string.top_up_active_balance, stringKeysMap, "top_up_active_balance", R.string.error_payment_bonus_balance_message, "error_payment_bonus_balance_message");
        StringKeyRegistry.putPair(R.string.not_enough_money_bonus_balance_message, stringKeysMap, "not_enough_money_bonus_balance_message", R.string.bonus_not_applied_warning_message, "bonus_not_applied_warning_message");
        StringKeyRegistry.putPair(R.string.bonus_not_applied_bonus_account_warning_message, stringKeysMap, "bonus_not_applied_bonus_account_warning_message", R.string.game_not_allowed_from_bonus_account_warning_message, "game_not_allowed_from_bonus_account_warning_message");
        StringKeyRegistry.putPair(R.string.bonus_not_applied_warning_message_web_game, stringKeysMap, "bonus_not_applied_warning_message_web_game", R.string.bonus_not_applied_bonus_account_warning_message_web_game, "bonus_not_applied_bonus_account_warning_message_web_game");
        StringKeyRegistry.putPair(R.string.game_not_allowed_from_bonus_account_warning_message_web_game, stringKeysMap, "game_not_allowed_from_bonus_account_warning_message_web_game", R.string.unacceptable_bonus_account_for_web_game, "unacceptable_bonus_account_for_web_game");
        StringKeyRegistry.putPair(R.string.on_email_send_confirmation_code, stringKeysMap, "on_email_send_confirmation_code", R.string.conf_code_has_been_sent_on_email, "conf_code_has_been_sent_on_email");
        StringKeyRegistry.putPair(R.string.express_events_no_events, stringKeysMap, "express_events_no_events", R.string.change_toto_dialog_title_without_name, "change_toto_dialog_title_without_name");
        StringKeyRegistry.putPair(R.string.call_to_auth, stringKeysMap, "call_to_auth", R.string.casino_chip, "casino_chip");
        StringKeyRegistry.putPair(R.string.casino_chip_tn, stringKeysMap, "casino_chip_tn", R.string.restore_by_email, "restore_by_email");
        StringKeyRegistry.putPair(R.string.bet_type, stringKeysMap, "bet_type", R.string.change_balance_title, "change_balance_title");
        StringKeyRegistry.putPair(R.string.change_balance_message, stringKeysMap, "change_balance_message", R.string.add_to_first_team, "add_to_first_team");
        StringKeyRegistry.putPair(R.string.add_to_second_team, stringKeysMap, "add_to_second_team", R.string.hide_history_for_new, "hide_history_for_new");
        StringKeyRegistry.putPair(R.string.one_x_live, stringKeysMap, "one_x_live", R.string.tv_games, "tv_games");
        StringKeyRegistry.putPair(R.string.geo_settings_message, stringKeysMap, "geo_settings_message", R.string.checking_status, "checking_status");
        StringKeyRegistry.putPair(R.string.geo_wait, stringKeysMap, "geo_wait", R.string.move_to_team_new, "move_to_team_new");
        StringKeyRegistry.putPair(R.string.history_type_title, stringKeysMap, "history_type_title", R.string.navigation_tips, "navigation_tips");
        StringKeyRegistry.putPair(R.string.updated_popular_screen_title, stringKeysMap, "updated_popular_screen_title", R.string.verification_status_accepted, "verification_status_accepted");
        StringKeyRegistry.putPair(R.string.verification_status_in_progress, stringKeysMap, "verification_status_in_progress", R.string.verification_status_denied, "verification_status_denied");
        StringKeyRegistry.putPair(R.string.verification_status_required, stringKeysMap, "verification_status_required", R.string.verification_status_required_kz, "verification_status_required_kz");
        // Suffixes such as "_vivat_ee", "_vivat_be" and "_tn" make separate names for separate
        // resources. Each keeps its own id even though the base text is shared.
        StringKeyRegistry.putPair(R.string.share_personal_data_confirmation_checkbox_fixed_new, stringKeysMap, "share_personal_data_confirmation_checkbox_fixed_new", R.string.share_personal_data_confirmation_checkbox_fixed_new_vivat_ee, "share_personal_data_confirmation_checkbox_fixed_new_vivat_ee");
        StringKeyRegistry.putPair(R.string.share_personal_data_confirmation_checkbox_fixed_new_vivat_be, stringKeysMap, "share_personal_data_confirmation_checkbox_fixed_new_vivat_be", R.string.share_personal_data_confirmation_checkbox_fixed_new_tn, "share_personal_data_confirmation_checkbox_fixed_new_tn");
        StringKeyRegistry.putPair(R.string.hide_for_week, stringKeysMap, "hide_for_week", R.string.max_coef, "max_coef");
        StringKeyRegistry.putPair(R.string.min_coef, stringKeysMap, "min_coef", R.string.input_coef_range, "input_coef_range");
        StringKeyRegistry.putPair(R.string.history_casino, stringKeysMap, "history_casino", R.string.popular_settings_title_name, "popular_settings_title_name");
        StringKeyRegistry.putPair(R.string.popular_settings_block_title, stringKeysMap, "popular_settings_block_title", R.string.popular_settings_block_sport_single, "popular_settings_block_sport_single");
        StringKeyRegistry.putPair(R.string.popular_settings_one_x_games_slider, stringKeysMap, "popular_settings_one_x_games_slider", R.string.popular_settings_one_x_games_slider_placeholder, "popular_settings_one_x_games_slider_placeholder");
        StringKeyRegistry.putPair(R.string.popular_settings_sections, stringKeysMap, "popular_settings_sections", R.string.info_privacy_policy, "info_privacy_policy");
        StringKeyRegistry.putPair(R.string.info_gambling_problem_organisation, stringKeysMap, "info_gambling_problem_organisation", R.string.info_responsible_gaming, "info_responsible_gaming");
        StringKeyRegistry.putPair(R.string.info_betting_procedures, stringKeysMap, "info_betting_procedures", R.string.info_request_policy, "info_request_policy");
        StringKeyRegistry.putPair(R.string.info_personal_data_policy, stringKeysMap, "info_personal_data_policy", R.string.info_about_us, "info_about_us");
        StringKeyRegistry.putPair(R.string.info_contacts, stringKeysMap, "info_contacts", R.string.info_main_conditions, "info_main_conditions");
        StringKeyRegistry.putPair(R.string.info_how_bet, stringKeysMap, "info_how_bet", R.string.info_faq, "info_faq");
        StringKeyRegistry.putPair(R.string.info_ad_conditions, stringKeysMap, "info_ad_conditions", R.string.info_authorized_game, "info_authorized_game");
        StringKeyRegistry.putPair(R.string.info_download_agreement_error, stringKeysMap, "info_download_agreement_error", R.string.toto_promocode_not_found, "toto_promocode_not_found");
        // "toto_promocode_not_found_" with a trailing underscore is a different name from the one
        // before it. Both entries are needed.
        StringKeyRegistry.putPair(R.string.toto_promocode_not_found_, stringKeysMap, "toto_promocode_not_found_", R.string.arbitary_period, "arbitary_period");
        StringKeyRegistry.putPair(R.string.bet_history_available_only_authorized_users, stringKeysMap, "bet_history_available_only_authorized_users", R.string.payments_pay_in, "payments_pay_in");
        StringKeyRegistry.putPair(R.string.payments_pay_out, stringKeysMap, "payments_pay_out", R.string.duplicate_coupon_not_empty_error, "duplicate_coupon_not_empty_error");
        StringKeyRegistry.putPair(R.string.casino_tournaments_description, stringKeysMap, "casino_tournaments_description", R.string.casino_favorites_description, "casino_favorites_description");
        StringKeyRegistry.putPair(R.string.tournaments_placeholder, stringKeysMap, "tournaments_placeholder", R.string.top_choice, "top_choice");
        StringKeyRegistry.putPair(R.string.new_slots, stringKeysMap, "new_slots", R.string.exclusive_slots, "exclusive_slots");
        StringKeyRegistry.putPair(R.string.recommendation, stringKeysMap, "recommendation", R.string.when_score_change, "when_score_change");
        StringKeyRegistry.putPair(R.string.when_score_change_no_colon, stringKeysMap, "when_score_change_no_colon", R.string.use_gesture_explanation, "use_gesture_explanation");
        StringKeyRegistry.putPair(R.string.use_gesture_remark, stringKeysMap, "use_gesture_remark", R.string.empty_favorites_games, "empty_favorites_games");
        StringKeyRegistry.putPair(R.string.empty_favorites_teams_subtitle_new, stringKeysMap, "empty_favorites_teams_subtitle_new", R.string.empty_favorites_champs_subtitle_new, "empty_favorites_champs_subtitle_new");
        StringKeyRegistry.putPair(R.string.stop_list_wagering, stringKeysMap, "stop_list_wagering", R.string.info_ussd_instructions, "info_ussd_instructions");
        StringKeyRegistry.putPair(R.string.info_markets, stringKeysMap, "info_markets", R.string.info_news, "info_news");
        StringKeyRegistry.putPair(R.string.cyber_games_page_real, stringKeysMap, "cyber_games_page_real", R.string.cyber_games_page_virtual, "cyber_games_page_virtual");
        StringKeyRegistry.putPair(R.string.cyber_games_page_virtual_kz, stringKeysMap, "cyber_games_page_virtual_kz", R.string.wrong_request_params, "wrong_request_params");
        StringKeyRegistry.putPair(R.string.confirm_clear_all_popular_actions, stringKeysMap, "confirm_clear_all_popular_actions", R.string.choose_providers, "choose_providers");
        StringKeyRegistry.putPair(R.string.requirements, stringKeysMap, "requirements", R.string.cyber_games_stock, "cyber_games_stock");
        StringKeyRegistry.putPair(R.string.games_for_any_taste, stringKeysMap, "games_for_any_taste", R.string.casino_category_title_1xLive, "casino_category_title_1xLive");
        StringKeyRegistry.putPair(R.string.payment_reject, stringKeysMap, "payment_reject", R.string.casino_category_title_recommended, "casino_category_title_recommended");
        StringKeyRegistry.putPair(R.string.casino_favorites_empty, stringKeysMap, "casino_favorites_empty", R.string.casino_favorites_no_auth, "casino_favorites_no_auth");
        StringKeyRegistry.putPair(R.string.casino_viewed_empty, stringKeysMap, "casino_viewed_empty", R.string.casino_viewed_no_auth, "casino_viewed_no_auth");
        StringKeyRegistry.putPair(R.string.three_stars_not_сollected, stringKeysMap, "three_stars_not_\u0441ollected", R.string.three_stars_сollected, "three_stars_\u0441ollected");
        StringKeyRegistry.putPair(R.string.tournament_not_started, stringKeysMap, "tournament_not_started", R.string.tournament_ended, "tournament_ended");
        StringKeyRegistry.putPair(R.string.inventory, stringKeysMap, "inventory", R.string.open_cases_and_get_tickets, "open_cases_and_get_tickets");
        StringKeyRegistry.putPair(R.string.more_tickets_more_prizes, stringKeysMap, "more_tickets_more_prizes", R.string.take_part, "take_part");
        StringKeyRegistry.putPair(R.string.my_progress, stringKeysMap, "my_progress", R.string.not_available, "not_available");
        StringKeyRegistry.putPair(R.string.case_level, stringKeysMap, "case_level", R.string.case_received, "case_received");
        StringKeyRegistry.putPair(R.string.prize_for_game, stringKeysMap, "prize_for_game", R.string.more_tickets_more_chanсes_to_win, "more_tickets_more_chan\u0441es_to_win");
        StringKeyRegistry.putPair(R.string.cyber_games_chip_match_result, stringKeysMap, "cyber_games_chip_match_result", R.string.cyber_games_chip_calendar, "cyber_games_chip_calendar");
        StringKeyRegistry.putPair(R.string.casino_category_folder_and_section_description, stringKeysMap, "casino_category_folder_and_section_description", R.string.cyber_games_tip_all_title, "cyber_games_tip_all_title");
        StringKeyRegistry.putPair(R.string.cyber_games_tip_all_description, stringKeysMap, "cyber_games_tip_all_description", R.string.cyber_games_tip_convenient_access_title, "cyber_games_tip_convenient_access_title");
        StringKeyRegistry.putPair(R.string.cyber_games_tip_convenient_access_description, stringKeysMap, "cyber_games_tip_convenient_access_description", R.string.cyber_games_tip_favorite_discipline_title, "cyber_games_tip_favorite_discipline_title");
        StringKeyRegistry.putPair(R.string.cyber_games_tip_favorite_discipline_description, stringKeysMap, "cyber_games_tip_favorite_discipline_description", R.string.cyber_event_tip_broadcast_title, "cyber_event_tip_broadcast_title");
        StringKeyRegistry.putPair(R.string.cyber_event_tip_broadcast_description, stringKeysMap, "cyber_event_tip_broadcast_description", R.string.cyber_event_tip_live_statistics_title, "cyber_event_tip_live_statistics_title");
        StringKeyRegistry.putPair(R.string.cyber_event_tip_live_statistics_description, stringKeysMap, "cyber_event_tip_live_statistics_description", R.string.cyber_event_tip_market_title, "cyber_event_tip_market_title");
        StringKeyRegistry.putPair(R.string.cyber_event_tip_market_description, stringKeysMap, "cyber_event_tip_market_description", R.string.cyber_event_tip_past_statistics_title, "cyber_event_tip_past_statistics_title");
        StringKeyRegistry.putPair(R.string.cyber_event_tip_past_statistics_description, stringKeysMap, "cyber_event_tip_past_statistics_description", R.string.cyber_tournament_tip_tournament_title, "cyber_tournament_tip_tournament_title");
        StringKeyRegistry.putPair(R.string.cyber_tournament_tip_tournament_description, stringKeysMap, "cyber_tournament_tip_tournament_description", R.string.cyber_tournament_tip_tournament_promo_title, "cyber_tournament_tip_tournament_promo_title");
        StringKeyRegistry.putPair(R.string.cyber_tournament_tip_tournament_promo_description, stringKeysMap, "cyber_tournament_tip_tournament_promo_description", R.string.cyber_team_tip_team_information_title, "cyber_team_tip_team_information_title");
        StringKeyRegistry.putPair(R.string.cyber_team_tip_team_information_description, stringKeysMap, "cyber_team_tip_team_information_description", R.string.cyber_promo_tip_all_promo_title, "cyber_promo_tip_all_promo_title");
        StringKeyRegistry.putPair(R.string.cyber_promo_tip_all_promo_description, stringKeysMap, "cyber_promo_tip_all_promo_description", R.string.cyber_calendar_tip_event_list_title, "cyber_calendar_tip_event_list_title");
        StringKeyRegistry.putPair(R.string.cyber_calendar_tip_event_list_description, stringKeysMap, "cyber_calendar_tip_event_list_description", R.string.cyber_partners_tip_partner_list_title, "cyber_partners_tip_partner_list_title");
        StringKeyRegistry.putPair(R.string.cyber_partners_tip_partner_description, stringKeysMap, "cyber_partners_tip_partner_description", R.string.periods, "periods");
        StringKeyRegistry.putPair(R.string.new_place_login, stringKeysMap, "new_place_login", R.string.no_connection_title, "no_connection_title");
        StringKeyRegistry.putPair(R.string.no_connection_title_with_hyphen, stringKeysMap, "no_connection_title_with_hyphen", R.string.no_connection_description, "no_connection_description");
        StringKeyRegistry.putPair(R.string.referral_program, stringKeysMap, "referral_program", R.string.bring_friend, "bring_friend");
        StringKeyRegistry.putPair(R.string.end_of_tournament, stringKeysMap, "end_of_tournament", R.string.deposit_bets_title, "deposit_bets_title");
        StringKeyRegistry.putPair(R.string.deposit_losses_title, stringKeysMap, "deposit_losses_title", R.string.bet_limit_title, "bet_limit_title");
        StringKeyRegistry.putPair(R.string.lose_limit_title, stringKeysMap, "lose_limit_title", R.string.session_time_limit_title, "session_time_limit_title");
        StringKeyRegistry.putPair(R.string.limit_pending_info, stringKeysMap, "limit_pending_info", R.string.limit_accept_info, "limit_accept_info");
        StringKeyRegistry.putPair(R.string.enter_limit_sum, stringKeysMap, "enter_limit_sum", R.string.set_limit_title, "set_limit_title");
        StringKeyRegistry.putPair(R.string.limit_accepted_dialog_message, stringKeysMap, "limit_accepted_dialog_message", R.string.limit_set_dialog_confirm_message, "limit_set_dialog_confirm_message");
        StringKeyRegistry.putPair(R.string.self_limit_set_dialog_confirm_message, stringKeysMap, "self_limit_set_dialog_confirm_message", R.string.self_limit_set_dialog_confirm_description, "self_limit_set_dialog_confirm_description");
        StringKeyRegistry.putPair(R.string.limit_set_dialog_info_message, stringKeysMap, "limit_set_dialog_info_message", R.string.block_user_dialog_message, "block_user_dialog_message");
        StringKeyRegistry.putPair(R.string.casino_guard_description, stringKeysMap, "casino_guard_description", R.string.referral_network_level, "referral_network_level");
        StringKeyRegistry.putPair(R.string.referral_network_level_percent, stringKeysMap, "referral_network_level_percent", R.string.build_your_referral_network, "build_your_referral_network");
        StringKeyRegistry.putPair(R.string.get_profit_loss, stringKeysMap, "get_profit_loss", R.string.referral_take_part_account_not_replenished, "referral_take_part_account_not_replenished");
        StringKeyRegistry.putPair(R.string.referral_take_part_personal_data_not_filled, stringKeysMap, "referral_take_part_personal_data_not_filled", R.string.referral_take_part_personal_data_not_filled_short, "referral_take_part_personal_data_not_filled_short");
        StringKeyRegistry.putPair(R.string.referral_take_part_participates_another_program, stringKeysMap, "referral_take_part_participates_another_program", R.string.fill, "fill");
        StringKeyRegistry.putPair(R.string.feed_title_game_list, stringKeysMap, "feed_title_game_list", R.string.casino_my_title, "casino_my_title");
        StringKeyRegistry.putPair(R.string.casino_provider_of_the_month, stringKeysMap, "casino_provider_of_the_month", R.string.casino_favorites_limit_error, "casino_favorites_limit_error");
        StringKeyRegistry.putPair(R.string.casino_my_description, stringKeysMap, "casino_my_description", R.string.casino_my_virtual_description, "casino_my_virtual_description");
        StringKeyRegistry.putPair(R.string.casino_category_title, stringKeysMap, "casino_category_title", R.string.casino_category_description, "casino_category_description");
        StringKeyRegistry.putPair(R.string.casino_tour_title, stringKeysMap, "casino_tour_title", R.string.casino_tour_description, "casino_tour_description");
        StringKeyRegistry.putPair(R.string.casino_promo_title, stringKeysMap, "casino_promo_title", R.string.casino_promo_description, "casino_promo_description");
        StringKeyRegistry.putPair(R.string.casino_providers_choose_sort_type, stringKeysMap, "casino_providers_choose_sort_type", R.string.casino_sort_type_popular, "casino_sort_type_popular");
        StringKeyRegistry.putPair(R.string.location, stringKeysMap, "location", R.string.cases_esports, "cases_esports");
        StringKeyRegistry.putPair(R.string.try_again_text, stringKeysMap, "try_again_text", R.string.biometrics_authentication, "biometrics_authentication");
        StringKeyRegistry.putPair(R.string.withdraw_available, stringKeysMap, "withdraw_available", R.string.referral_balance, "referral_balance");
        StringKeyRegistry.putPair(R.string.common_profit, stringKeysMap, "common_profit", R.string.user_network_profit, "user_network_profit");
        StringKeyRegistry.putPair(R.string.referral_url, stringKeysMap, "referral_url", R.string.bring_friends_now, "bring_friends_now");
        StringKeyRegistry.putPair(R.string.referral_network, stringKeysMap, "referral_network", R.string.network_count, "network_count");
        StringKeyRegistry.putPair(R.string.by_registration_date, stringKeysMap, "by_registration_date", R.string.by_bet_count, "by_bet_count");
        StringKeyRegistry.putPair(R.string.by_profit, stringKeysMap, "by_profit", R.string.descending, "descending");
        StringKeyRegistry.putPair(R.string.ascending, stringKeysMap, "ascending", R.string.registration_date, "registration_date");
        StringKeyRegistry.putPair(R.string.registration_date_period, stringKeysMap, "registration_date_period", R.string.network_users_level, "network_users_level");
        StringKeyRegistry.putPair(R.string.network_count_user, stringKeysMap, "network_count_user", R.string.profit, "profit");
        StringKeyRegistry.putPair(R.string.empty_referral_network, stringKeysMap, "empty_referral_network", R.string.identification_any_passport_page_with_photo, "identification_any_passport_page_with_photo");
        StringKeyRegistry.putPair(R.string.identification_any_passport_page_with_registration, stringKeysMap, "identification_any_passport_page_with_registration", R.string.identification_page_with_selfie, "identification_page_with_selfie");
        StringKeyRegistry.putPair(R.string.identification_page_any_card_front, stringKeysMap, "identification_page_any_card_front", R.string.identification_page_any_card_back, "identification_page_any_card_back");
        StringKeyRegistry.putPair(R.string.identification_do_any_passport_page_with_photo, stringKeysMap, "identification_do_any_passport_page_with_photo", R.string.identification_do_any_passport_page_with_registration, "identification_do_any_passport_page_with_registration");
        StringKeyRegistry.putPair(R.string.identification_do_page_with_selfie, stringKeysMap, "identification_do_page_with_selfie", R.string.identification_do_page_any_card_front, "identification_do_page_any_card_front");
        StringKeyRegistry.putPair(R.string.identification_do_page_any_card_back, stringKeysMap, "identification_do_page_any_card_back", R.string.verification_ua, "verification_ua");
        StringKeyRegistry.putPair(R.string.verification_ua_not_carried_out_body, stringKeysMap, "verification_ua_not_carried_out_body", R.string.verification_ua_check_data_title, "verification_ua_check_data_title");
        StringKeyRegistry.putPair(R.string.verification_ua_check_data_body, stringKeysMap, "verification_ua_check_data_body", R.string.verification_ua_blocked_title, "verification_ua_blocked_title");
        StringKeyRegistry.putPair(R.string.verification_ua_blocked_body, stringKeysMap, "verification_ua_blocked_body", R.string.verification_ua_write_to_mail, "verification_ua_write_to_mail");
        StringKeyRegistry.putPair(R.string.verification_ua_temporary_failure_title, stringKeysMap, "verification_ua_temporary_failure_title", R.string.verification_ua_temporary_failure_body, "verification_ua_temporary_failure_body");
        StringKeyRegistry.putPair(R.string.selector_sport_new, stringKeysMap, "selector_sport_new", R.string.select_one_sport, "select_one_sport");
        StringKeyRegistry.putPair(R.string.apply_changes, stringKeysMap, "apply_changes", R.string.clear_selected_sports, "clear_selected_sports");
        StringKeyRegistry.putPair(R.string.coupon_win_less_bet_error, stringKeysMap, "coupon_win_less_bet_error", R.string.transition_to_live, "transition_to_live");
        StringKeyRegistry.putPair(R.string.balance_management_title, stringKeysMap, "balance_management_title", R.string.balance_managment_description, "balance_managment_description");
        StringKeyRegistry.putPair(R.string.killer_clubs_coefficient, stringKeysMap, "killer_clubs_coefficient", R.string.referral_accept_rules, "referral_accept_rules");
        StringKeyRegistry.putPair(R.string.sub_games_search_hint, stringKeysMap, "sub_games_search_hint", R.string.auth_picker_phone_hint, "auth_picker_phone_hint");
        StringKeyRegistry.putPair(R.string.identification_completed, stringKeysMap, "identification_completed", R.string.identification_not_completed, "identification_not_completed");
        StringKeyRegistry.putPair(R.string.by_real_money, stringKeysMap, "by_real_money", R.string.free_spins, "free_spins");
        StringKeyRegistry.putPair(R.string.casino_history_bet_type, stringKeysMap, "casino_history_bet_type", R.string.casino_providers_menu_desription, "casino_providers_menu_desription");
        StringKeyRegistry.putPair(R.string.bonus_account, stringKeysMap, "bonus_account", R.string.bonus_account_description_mask, "bonus_account_description_mask");
        StringKeyRegistry.putPair(R.string.navigate_to, stringKeysMap, "navigate_to", R.string.uses_bonus_account, "uses_bonus_account");
        StringKeyRegistry.putPair(R.string.referral_not_found, stringKeysMap, "referral_not_found", R.string.referral_was_deleted, "referral_was_deleted");
        StringKeyRegistry.putPair(R.string.referral_url_was_copy, stringKeysMap, "referral_url_was_copy", R.string.delete_referral_warning, "delete_referral_warning");
        StringKeyRegistry.putPair(R.string.settings_tips_account_managing_title, stringKeysMap, "settings_tips_account_managing_title", R.string.settings_acquaintance_tips_single_promo_section_title, "settings_acquaintance_tips_single_promo_section_title");
        StringKeyRegistry.putPair(R.string.settings_tips_single_section_desc_new, stringKeysMap, "settings_tips_single_section_desc_new", R.string.settings_tips_account_managing_desc, "settings_tips_account_managing_desc");
        StringKeyRegistry.putPair(R.string.settings_tips_single_promo_section_desc, stringKeysMap, "settings_tips_single_promo_section_desc", R.string.transaction_history_empty_lets_play_top_up_account, "transaction_history_empty_lets_play_top_up_account");
        StringKeyRegistry.putPair(R.string.favorites_empty_title, stringKeysMap, "favorites_empty_title", R.string.fast_games_title, "fast_games_title");
        StringKeyRegistry.putPair(R.string.fast_games_description, stringKeysMap, "fast_games_description", R.string.fast_games_description_kz, "fast_games_description_kz");
        StringKeyRegistry.putPair(R.string.lobby, stringKeysMap, "lobby", R.string.financial_security_new, "financial_security_new");
        // The literal keeps the digit at the end of the field name, so the two stay equal.
        StringKeyRegistry.putPair(R.string.set_financial_security_new, stringKeysMap, "set_financial_security_new", R.string.app_win_apple_watches_8, "app_win_apple_watches_8");
        StringKeyRegistry.putPair(R.string.bans, stringKeysMap, "bans", R.string.picks_and_bans, "picks_and_bans");
        StringKeyRegistry.putPair(R.string.previous_maps, stringKeysMap, "previous_maps", R.string.previous_meetings, "previous_meetings");
        // This is the last pair. The map holds every id listed above once the method returns, and
        // it adds no entries beyond these calls.
        StringKeyRegistry.putPair(R.string.previous_maps_win, stringKeysMap, "previous_maps_win", R.string.previous_maps_lose, "previous_maps_lose");
    }
}
