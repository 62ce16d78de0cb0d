package app.core;

import com.xslots.client.R;

import java.util.HashMap;

/**
 * Holds only a static registration method and is abstract, so it is never instantiated; callers
 * pass in the map they want filled.
 */
public abstract class LocalizationKeys
{

    // Registers string resource ids with their lookup keys, two at a time.
    public static void registerStringKeys2(final HashMap res)
    {
        // Each call takes two entries: the first resource id, the target map, the first key, then
        // the second id and its key. The map always sits in second position, between the two
        // entries of a pair.
        StringKeyUtils.putPair(R.string.toto_jackpot_pool_header_title, res, "toto_jackpot_pool_header_title", R.string.jackpot_word, "jackpot_word");
        // Two entries share a call only because they are registered in pairs. The pairing carries
        // no meaning (a toto title sits with "my_bonuses"), so entries can be regrouped freely as
        // long as each id keeps its own key.
        StringKeyUtils.putPair(R.string.toto_accept_bets_to, res, "toto_accept_bets_to", R.string.my_bonuses, "my_bonuses");
        StringKeyUtils.putPair(R.string.toto_random, res, "toto_random", R.string.toto_pool_from, "toto_pool_from");
        StringKeyUtils.putPair(R.string.toto_till_end, res, "toto_till_end", R.string.toto_chosen_2, "toto_chosen_2");
        StringKeyUtils.putPair(R.string.toto_select_outcome, res, "toto_select_outcome", R.string.free_toto_history, "free_toto_history");
        StringKeyUtils.putPair(R.string.toto_tiraj_is_coming, res, "toto_tiraj_is_coming", R.string.copy_info, "copy_info");
        StringKeyUtils.putPair(R.string.toto_all_draw, res, "toto_all_draw", R.string.toto_all_win_first, "toto_all_win_first");
        StringKeyUtils.putPair(R.string.toto_all_win_second, res, "toto_all_win_second", R.string.toto_tiraj, "toto_tiraj");
        StringKeyUtils.putPair(R.string.toto_draws, res, "toto_draws", R.string.toto_pdf_download_confirmation_dialog_text, "toto_pdf_download_confirmation_dialog_text");
        StringKeyUtils.putPair(R.string.toto_jackpot_menu_title, res, "toto_jackpot_menu_title", R.string.toto_jackpot_tirag_empty, "toto_jackpot_tirag_empty");
        StringKeyUtils.putPair(R.string.make_bet_settings_title, res, "make_bet_settings_title", R.string.one_click_bet_min_value_info, "one_click_bet_min_value_info");
        StringKeyUtils.putPair(R.string.one_click_bet_title, res, "one_click_bet_title", R.string.app_settings_title, "app_settings_title");
        StringKeyUtils.putPair(R.string.coefficient_type_title, res, "coefficient_type_title", R.string.profile_title, "profile_title");
        StringKeyUtils.putPair(R.string.promo_title, res, "promo_title", R.string.updated, "updated");
        StringKeyUtils.putPair(R.string.mega_bytes_abbreviated, res, "mega_bytes_abbreviated", R.string.app_version_info, "app_version_info");
        StringKeyUtils.putPair(R.string.device_info, res, "device_info", R.string.os_version_info, "os_version_info");
        StringKeyUtils.putPair(R.string.geo_data_info, res, "geo_data_info", R.string.proxy_settings_title, "proxy_settings_title");
        StringKeyUtils.putPair(R.string.share_app_title, res, "share_app_title", R.string.share_app_by_qr_title, "share_app_by_qr_title");
        StringKeyUtils.putPair(R.string.rate_app_title, res, "rate_app_title", R.string.share_app_by_qr_description, "share_app_by_qr_description");
        StringKeyUtils.putPair(R.string.about_app_title, res, "about_app_title", R.string.app_version_title, "app_version_title");
        StringKeyUtils.putPair(R.string.clear_cache_title, res, "clear_cache_title", R.string.access_only_for_authorized, "access_only_for_authorized");
        StringKeyUtils.putPair(R.string.your_benefit_title, res, "your_benefit_title", R.string.promo_codes_title, "promo_codes_title");
        StringKeyUtils.putPair(R.string.change_balance_account, res, "change_balance_account", R.string.qr_authorization_title, "qr_authorization_title");
        StringKeyUtils.putPair(R.string.logout_title, res, "logout_title", R.string.connect, "connect");
        StringKeyUtils.putPair(R.string.my_accounts_title, res, "my_accounts_title", R.string.add_wallet_title, "add_wallet_title");
        StringKeyUtils.putPair(R.string.add_wallet, res, "add_wallet", R.string.create_wallet, "create_wallet");
        StringKeyUtils.putPair(R.string.enter_name_hint, res, "enter_name_hint", R.string.wallet_name_title, "wallet_name_title");
        StringKeyUtils.putPair(R.string.choose_currency, res, "choose_currency", R.string.action_delete_wallet, "action_delete_wallet");
        StringKeyUtils.putPair(R.string.fill_personal_data, res, "fill_personal_data", R.string.fill_personal_data_new, "fill_personal_data_new");
        StringKeyUtils.putPair(R.string.account_title, res, "account_title", R.string.personalization_title, "personalization_title");
        StringKeyUtils.putPair(R.string.login_title, res, "login_title", R.string.phone_number_title, "phone_number_title");
        StringKeyUtils.putPair(R.string.email_title_new, res, "email_title_new", R.string.password_title, "password_title");
        StringKeyUtils.putPair(R.string.personal_information_title, res, "personal_information_title", R.string.name_title, "name_title");
        StringKeyUtils.putPair(R.string.surname_title, res, "surname_title", R.string.sex_title, "sex_title");
        StringKeyUtils.putPair(R.string.country_title, res, "country_title", R.string.countries_choosing, "countries_choosing");
        StringKeyUtils.putPair(R.string.male_title, res, "male_title", R.string.female_title, "female_title");
        StringKeyUtils.putPair(R.string.city_title, res, "city_title", R.string.change_action, "change_action");
        StringKeyUtils.putPair(R.string.personal_data_entry_title, res, "personal_data_entry_title", R.string.continue_action, "continue_action");
        StringKeyUtils.putPair(R.string.living_address, res, "living_address", R.string.coef_change_title, "coef_change_title");
        StringKeyUtils.putPair(R.string.coupon_info_coef_change_title, res, "coupon_info_coef_change_title", R.string.coef_change_confirm_request, "coef_change_confirm_request");
        StringKeyUtils.putPair(R.string.coef_change_confirm_any, res, "coef_change_confirm_any", R.string.coef_change_confirm_raise, "coef_change_confirm_raise");
        StringKeyUtils.putPair(R.string.coef_change_desc, res, "coef_change_desc", R.string.auto_max_desc, "auto_max_desc");
        // "by_shedule" matches the resource name as it is spelled. Correcting the key alone would
        // leave it pointing at nothing that any lookup by resource name would ask for.
        StringKeyUtils.putPair(R.string.quick_bets_title, res, "quick_bets_title", R.string.by_shedule, "by_shedule");
        StringKeyUtils.putPair(R.string.turn_on_theme, res, "turn_on_theme", R.string.turn_off_theme, "turn_off_theme");
        StringKeyUtils.putPair(R.string.one_click_bet_info, res, "one_click_bet_info", R.string.activate_pin_code, "activate_pin_code");
        StringKeyUtils.putPair(R.string.change_pin_code, res, "change_pin_code", R.string.pin_code_info, "pin_code_info");
        StringKeyUtils.putPair(R.string.use_finger_print, res, "use_finger_print", R.string.pin_code_activation_title, "pin_code_activation_title");
        StringKeyUtils.putPair(R.string.add_pin_code_again, res, "add_pin_code_again", R.string.change_pin_code_title, "change_pin_code_title");
        StringKeyUtils.putPair(R.string.matches_events_notifications, res, "matches_events_notifications", R.string.matches_favorites_events_notifications, "matches_favorites_events_notifications");
        StringKeyUtils.putPair(R.string.upload_documents, res, "upload_documents", R.string.pin_code_and_biometric_title, "pin_code_and_biometric_title");
        StringKeyUtils.putPair(R.string.apply_biometrics, res, "apply_biometrics", R.string.enter_pin_code, "enter_pin_code");
        StringKeyUtils.putPair(R.string.add_pin_code_message, res, "add_pin_code_message", R.string.apply_pin_code, "apply_pin_code");
        StringKeyUtils.putPair(R.string.enter_old_pin_code, res, "enter_old_pin_code", R.string.enter_new_pin_code, "enter_new_pin_code");
        StringKeyUtils.putPair(R.string.enter_new_pin_code_again, res, "enter_new_pin_code_again", R.string.wrong_pin_code_error, "wrong_pin_code_error");
        StringKeyUtils.putPair(R.string.enter_pin_code_empty_error, res, "enter_pin_code_empty_error", R.string.enter_pin_code_length_error, "enter_pin_code_length_error");
        StringKeyUtils.putPair(R.string.pin_codes_not_matches_error, res, "pin_codes_not_matches_error", R.string.pin_codes_same_error, "pin_codes_same_error");
        StringKeyUtils.putPair(R.string.add_pin_code_success, res, "add_pin_code_success", R.string.apply_action, "apply_action");
        StringKeyUtils.putPair(R.string.apply_action_with_counter, res, "apply_action_with_counter", R.string.data_retrieval_error, "data_retrieval_error");
        StringKeyUtils.putPair(R.string.data_empty_games_error, res, "data_empty_games_error", R.string.data_retrieval_error_try_again, "data_retrieval_error_try_again");
        StringKeyUtils.putPair(R.string.page_not_found_error, res, "page_not_found_error", R.string.one_click_bet_sum_hint, "one_click_bet_sum_hint");
        StringKeyUtils.putPair(R.string.control_action, res, "control_action", R.string.account_default_title_name, "account_default_title_name");
        StringKeyUtils.putPair(R.string.toto_clear_warning, res, "toto_clear_warning", R.string.deleted_users, "deleted_users");
        StringKeyUtils.putPair(R.string.toto_card_filling_error, res, "toto_card_filling_error", R.string.toto_warning_too_many_outcomes, "toto_warning_too_many_outcomes");
        StringKeyUtils.putPair(R.string.shake_settings_title, res, "shake_settings_title", R.string.use_gesture, "use_gesture");
        StringKeyUtils.putPair(R.string.shake_settings_open_screen, res, "shake_settings_open_screen", R.string.successfully_connected, "successfully_connected");
        StringKeyUtils.putPair(R.string.security_level_title_high_new, res, "security_level_title_high_new", R.string.security_level_title_full_secure, "security_level_title_full_secure");
        StringKeyUtils.putPair(R.string.security_level_title_normal_new, res, "security_level_title_normal_new", R.string.security_level_title_bad_new, "security_level_title_bad_new");
        StringKeyUtils.putPair(R.string.security_level_title_low_new, res, "security_level_title_low_new", R.string.security_gift_title, "security_gift_title");
        StringKeyUtils.putPair(R.string.secure_profile, res, "secure_profile", R.string.low_security_level, "low_security_level");
        StringKeyUtils.putPair(R.string.medium_security_level, res, "medium_security_level", R.string.good_security_level, "good_security_level");
        StringKeyUtils.putPair(R.string.high_security_level, res, "high_security_level", R.string.promo_bonus_games_title, "promo_bonus_games_title");
        StringKeyUtils.putPair(R.string.promo_checking, res, "promo_checking", R.string.promo_bonus_request_pts, "promo_bonus_request_pts");
        // "promo_bouns_pts" keeps the resource's own spelling for the same reason; the key and the
        // id must change together.
        StringKeyUtils.putPair(R.string.promo_bonus_title, res, "promo_bonus_title", R.string.promo_bouns_pts, "promo_bouns_pts");
        StringKeyUtils.putPair(R.string.promo_bonus_games_description, res, "promo_bonus_games_description", R.string.promo_recommendation, "promo_recommendation");
        StringKeyUtils.putPair(R.string.promo_related, res, "promo_related", R.string.promo_cost, "promo_cost");
        StringKeyUtils.putPair(R.string.promo_cost_kit, res, "promo_cost_kit", R.string.promo_games_count, "promo_games_count");
        StringKeyUtils.putPair(R.string.promo_free_spin, res, "promo_free_spin", R.string.promo_buy_for, "promo_buy_for");
        StringKeyUtils.putPair(R.string.promo_empty_description, res, "promo_empty_description", R.string.qr_scanner, "qr_scanner");
        StringKeyUtils.putPair(R.string.answer_question, res, "answer_question", R.string.something_went_wrong, "something_went_wrong");
        StringKeyUtils.putPair(R.string.starter_init_error, res, "starter_init_error", R.string.promo_weekly_reward_title, "promo_weekly_reward_title");
        StringKeyUtils.putPair(R.string.promo_weekly_reward_day_title, res, "promo_weekly_reward_day_title", R.string.promo_weekly_reward_play_lucky_wheel, "promo_weekly_reward_play_lucky_wheel");
        StringKeyUtils.putPair(R.string.promo_weekly_reward_done, res, "promo_weekly_reward_done", R.string.promo_weekly_reward_congratulations, "promo_weekly_reward_congratulations");
        StringKeyUtils.putPair(R.string.promo_weekly_reward_not_available, res, "promo_weekly_reward_not_available", R.string.promo_weekly_reward_not_available_description, "promo_weekly_reward_not_available_description");
        StringKeyUtils.putPair(R.string.promo_weekly_reward_hurry_up_to_play, res, "promo_weekly_reward_hurry_up_to_play", R.string.filter, "filter");
        StringKeyUtils.putPair(R.string.coef_win, res, "coef_win", R.string.any, "any");
        // These keys are names only. The digits in "from2", "from10" and "from100" are part of the
        // identifiers and are not parsed as values here.
        StringKeyUtils.putPair(R.string.from2, res, "from2", R.string.from10, "from10");
        StringKeyUtils.putPair(R.string.from100, res, "from100", R.string.sort_by, "sort_by");
        StringKeyUtils.putPair(R.string.dump, res, "dump", R.string.win_to, "win_to");
        StringKeyUtils.putPair(R.string.win_to_xgame_card_title, res, "win_to_xgame_card_title", R.string.show, "show");
        StringKeyUtils.putPair(R.string.show_count, res, "show_count", R.string.alpha, "alpha");
        StringKeyUtils.putPair(R.string.coefficient_desc, res, "coefficient_desc", R.string.coefficient_asc, "coefficient_asc");
        // "byPopular" is the one camel-case key here. It still mirrors its resource field exactly,
        // so its case must not be normalised to match the others.
        StringKeyUtils.putPair(R.string.byPopular, res, "byPopular", R.string.request_error, "request_error");
        StringKeyUtils.putPair(R.string.add, res, "add", R.string.pts_symbol, "pts_symbol");
        StringKeyUtils.putPair(R.string.promocode_subtitle, res, "promocode_subtitle", R.string.change_settings_animation_enabled_text, "change_settings_animation_enabled_text");
        StringKeyUtils.putPair(R.string.go_to_settings_text, res, "go_to_settings_text", R.string.back_text, "back_text");
        StringKeyUtils.putPair(R.string.add_code_manually, res, "add_code_manually", R.string.add_code_manually_error, "add_code_manually_error");
        StringKeyUtils.putPair(R.string.max_bet_sum_error, res, "max_bet_sum_error", R.string.service_currently_unavailable, "service_currently_unavailable");
        StringKeyUtils.putPair(R.string.reg_city_vivat_be, res, "reg_city_vivat_be", R.string.reg_region_vivat_be, "reg_region_vivat_be");
        StringKeyUtils.putPair(R.string.app_name_betandu, res, "app_name_betandu", R.string.app_name_betwinner, "app_name_betwinner");
        StringKeyUtils.putPair(R.string.app_name_fansport, res, "app_name_fansport", R.string.app_name_fansport_en, "app_name_fansport_en");
        StringKeyUtils.putPair(R.string.app_name_kenya, res, "app_name_kenya", R.string.casino_kz, "casino_kz");
        StringKeyUtils.putPair(R.string.promo_daily_tournament_starz888, res, "promo_daily_tournament_starz888", R.string.save_and_quit, "save_and_quit");
        StringKeyUtils.putPair(R.string.cupis_send_to_check, res, "cupis_send_to_check", R.string.photo_upload_status_success, "photo_upload_status_success");
        StringKeyUtils.putPair(R.string.photo_upload_status_failed, res, "photo_upload_status_failed", R.string.save_and_quit_message, "save_and_quit_message");
        StringKeyUtils.putPair(R.string.identification_not_compleate_save_data, res, "identification_not_compleate_save_data", R.string.sending_data, "sending_data");
        StringKeyUtils.putPair(R.string.sending_data_message, res, "sending_data_message", R.string.cupis_dialog_quit_without_saving, "cupis_dialog_quit_without_saving");
        StringKeyUtils.putPair(R.string.cupis_dialog_quit_without_saving_new, res, "cupis_dialog_quit_without_saving_new", R.string.cupis_dialog_quit_and_save, "cupis_dialog_quit_and_save");
        StringKeyUtils.putPair(R.string.cupis_dialog_quit_and_save_new, res, "cupis_dialog_quit_and_save_new", R.string.full_storage, "full_storage");
        StringKeyUtils.putPair(R.string.email_activ, res, "email_activ", R.string.email_success_activ, "email_success_activ");
        StringKeyUtils.putPair(R.string.progress, res, "progress", R.string.user_choice, "user_choice");
        StringKeyUtils.putPair(R.string.company_choice, res, "company_choice", R.string.game_choice, "game_choice");
        StringKeyUtils.putPair(R.string.cashback_available_via, res, "cashback_available_via", R.string.coefficient_with_dots_new, "coefficient_with_dots_new");
        StringKeyUtils.putPair(R.string.sell_coefficient_with_dots, res, "sell_coefficient_with_dots", R.string.sell_coefficient_no_dots, "sell_coefficient_no_dots");
        StringKeyUtils.putPair(R.string.possible_win_with_dots, res, "possible_win_with_dots", R.string.unfinished_game_attention, "unfinished_game_attention");
        StringKeyUtils.putPair(R.string.unfinished_game_dialog_text, res, "unfinished_game_dialog_text", R.string.unfinished_game_dialog_ok, "unfinished_game_dialog_ok");
        // "finsihed" appears in several resource names, and each key copies it. All of these keys
        // must stay spelled the same way as their fields.
        StringKeyUtils.putPair(R.string.game_is_not_finished_dialog_text, res, "game_is_not_finished_dialog_text", R.string.game_is_not_finsihed_dont_show_again_text, "game_is_not_finsihed_dont_show_again_text");
        StringKeyUtils.putPair(R.string.game_is_not_finsihed_btn_continue, res, "game_is_not_finsihed_btn_continue", R.string.game_is_not_finsihed_btn_exit, "game_is_not_finsihed_btn_exit");
        StringKeyUtils.putPair(R.string.security_page_not_filled, res, "security_page_not_filled", R.string.security_page_filled, "security_page_filled");
        StringKeyUtils.putPair(R.string.security_exit_description, res, "security_exit_description", R.string.get_results_of_my_bets_by_email, "get_results_of_my_bets_by_email");
        StringKeyUtils.putPair(R.string.receive_sms_with_information_about_promo, res, "receive_sms_with_information_about_promo", R.string.get_email_about_receipt_of_deposit, "get_email_about_receipt_of_deposit");
        StringKeyUtils.putPair(R.string.mailing_settings_phone_calls, res, "mailing_settings_phone_calls", R.string.mailing_settings_sms_camp, "mailing_settings_sms_camp");
        StringKeyUtils.putPair(R.string.get_on_email_bets_result, res, "get_on_email_bets_result", R.string.get_on_email_info_about_special_offers, "get_on_email_info_about_special_offers");
        StringKeyUtils.putPair(R.string.get_news_about_events_by_email, res, "get_news_about_events_by_email", R.string.get_results_of_my_bets_by_email_reg, "get_results_of_my_bets_by_email_reg");
        StringKeyUtils.putPair(R.string.nothing_found, res, "nothing_found", R.string.faq_nothing_found, "faq_nothing_found");
        StringKeyUtils.putPair(R.string.authenticator, res, "authenticator", R.string.authenticator_close_all_sessions, "authenticator_close_all_sessions");
        StringKeyUtils.putPair(R.string.authenticator_close_all_sessions_item_title, res, "authenticator_close_all_sessions_item_title", R.string.authenticator_close_session, "authenticator_close_session");
        StringKeyUtils.putPair(R.string.authenticator_close_all_sessions_desc, res, "authenticator_close_all_sessions_desc", R.string.authenticator_description, "authenticator_description");
        StringKeyUtils.putPair(R.string.authenticator_phone_alert, res, "authenticator_phone_alert", R.string.authenticator_filter, "authenticator_filter");
        StringKeyUtils.putPair(R.string.authenticator_options, res, "authenticator_options", R.string.authenticator_disable_query, "authenticator_disable_query");
        StringKeyUtils.putPair(R.string.disable, res, "disable", R.string.authenticator_disabled, "authenticator_disabled");
        StringKeyUtils.putPair(R.string.pin_code_disable_confirmation_message, res, "pin_code_disable_confirmation_message", R.string.user_agreement, "user_agreement");
        StringKeyUtils.putPair(R.string.disable_authenticator, res, "disable_authenticator", R.string.active_sessions_authenticator, "active_sessions_authenticator");
        StringKeyUtils.putPair(R.string.authenticator_empty_description, res, "authenticator_empty_description", R.string.authenticator_back_to_bets, "authenticator_back_to_bets");
        StringKeyUtils.putPair(R.string.reject, res, "reject", R.string.authenticator_report_descr, "authenticator_report_descr");
        StringKeyUtils.putPair(R.string.report, res, "report", R.string.filter_settings, "filter_settings");
        StringKeyUtils.putPair(R.string.notification_type, res, "notification_type", R.string.active, "active");
        StringKeyUtils.putPair(R.string.received, res, "received", R.string.rejected, "rejected");
        StringKeyUtils.putPair(R.string.notification_type_expired, res, "notification_type_expired", R.string.period, "period");
        StringKeyUtils.putPair(R.string.all_time, res, "all_time", R.string.for_week, "for_week");
        StringKeyUtils.putPair(R.string.for_month, res, "for_month", R.string.select_period, "select_period");
        StringKeyUtils.putPair(R.string.discard, res, "discard", R.string.apply_settings, "apply_settings");
        StringKeyUtils.putPair(R.string.send_sms_confirmation_code, res, "send_sms_confirmation_code", R.string.send_sms_confirmation_code_from_authenticator, "send_sms_confirmation_code_from_authenticator");
        StringKeyUtils.putPair(R.string.send_sms_confirmation_code_from_authenticator_new_place, res, "send_sms_confirmation_code_from_authenticator_new_place", R.string.get_code_use_sms, "get_code_use_sms");
        StringKeyUtils.putPair(R.string.get_code_use_another_method, res, "get_code_use_another_method", R.string.no_bonuses_info, "no_bonuses_info");
        StringKeyUtils.putPair(R.string.empty_bonuses_story, res, "empty_bonuses_story", R.string.casino_gifts_bonus_activated, "casino_gifts_bonus_activated");
        StringKeyUtils.putPair(R.string.instant_bet_comment_new, res, "instant_bet_comment_new", R.string.xgames_bet_min_max, "xgames_bet_min_max");
        StringKeyUtils.putPair(R.string.games_bet_setting, res, "games_bet_setting", R.string.games_quick_bets_subtitle_default, "games_quick_bets_subtitle_default");
        StringKeyUtils.putPair(R.string.games_auto_spin_subtitle, res, "games_auto_spin_subtitle", R.string.autospin_comment, "autospin_comment");
        StringKeyUtils.putPair(R.string.dialog_activate_email_for_password_restore, res, "dialog_activate_email_for_password_restore", R.string.dialog_activate_email_for_password_change, "dialog_activate_email_for_password_change");
        StringKeyUtils.putPair(R.string.your_win3_title, res, "your_win3_title", R.string.your_win3_value, "your_win3_value");
        StringKeyUtils.putPair(R.string.share, res, "share", R.string.download_completed_text, "download_completed_text");
        StringKeyUtils.putPair(R.string.current_password_hint, res, "current_password_hint", R.string.settings_tips_single_section_title, "settings_tips_single_section_title");
        StringKeyUtils.putPair(R.string.settings_tips_single_section_desc, res, "settings_tips_single_section_desc", R.string.understand_action, "understand_action");
        StringKeyUtils.putPair(R.string.frequent_language_change, res, "frequent_language_change", R.string.bet_type_simple, "bet_type_simple");
        StringKeyUtils.putPair(R.string.bet_type_promo, res, "bet_type_promo", R.string.bet_type_coeff, "bet_type_coeff");
        StringKeyUtils.putPair(R.string.bet_add_to_monitoring, res, "bet_add_to_monitoring", R.string.bet_stop_monitoring, "bet_stop_monitoring");
        StringKeyUtils.putPair(R.string.bet_add_to_coupon, res, "bet_add_to_coupon", R.string.bet_remove_from_coupon, "bet_remove_from_coupon");
        StringKeyUtils.putPair(R.string.bet_coef_change_title, res, "bet_coef_change_title", R.string.bet_balance_info, "bet_balance_info");
        StringKeyUtils.putPair(R.string.bet_enter_sum, res, "bet_enter_sum", R.string.bet_promo_description, "bet_promo_description");
        StringKeyUtils.putPair(R.string.new_bet_promo_info_line, res, "new_bet_promo_info_line", R.string.ds_bet_promo_description, "ds_bet_promo_description");
        StringKeyUtils.putPair(R.string.bet_quick_bet_description, res, "bet_quick_bet_description", R.string.event_tracked, "event_tracked");
        StringKeyUtils.putPair(R.string.event_not_tracked, res, "event_not_tracked", R.string.bet_event_deleted_from_coupon, "bet_event_deleted_from_coupon");
        StringKeyUtils.putPair(R.string.bet_error_coef_down, res, "bet_error_coef_down", R.string.bet_error_coef_up, "bet_error_coef_up");
        StringKeyUtils.putPair(R.string.bet_error_coef_block, res, "bet_error_coef_block", R.string.bet_error_coef_change, "bet_error_coef_change");
        StringKeyUtils.putPair(R.string.bet_available_balance, res, "bet_available_balance", R.string.social_already_exist, "social_already_exist");
        StringKeyUtils.putPair(R.string.bet_before_game_start, res, "bet_before_game_start", R.string.day_express_live_new, "day_express_live_new");
        StringKeyUtils.putPair(R.string.reg_city_hint_title, res, "reg_city_hint_title", R.string.reg_region_hint_title, "reg_region_hint_title");
        StringKeyUtils.putPair(R.string.main_game, res, "main_game", R.string.system_push_notification_setting, "system_push_notification_setting");
        StringKeyUtils.putPair(R.string.sport_game_victory_formula_text, res, "sport_game_victory_formula_text", R.string.sport_game_victory_game_live, "sport_game_victory_game_live");
        StringKeyUtils.putPair(R.string.support_voice_chat_subtitle, res, "support_voice_chat_subtitle", R.string.info_social_title, "info_social_title");
        StringKeyUtils.putPair(R.string.game_lose_status, res, "game_lose_status", R.string.lose_status, "lose_status");
        StringKeyUtils.putPair(R.string.game_bad_luck, res, "game_bad_luck", R.string.game_try_again, "game_try_again");
        StringKeyUtils.putPair(R.string.withholding_tax_for_history, res, "withholding_tax_for_history", R.string.payout, "payout");
        StringKeyUtils.putPair(R.string.payout_new, res, "payout_new", R.string.user_already_exist_error, "user_already_exist_error");
        StringKeyUtils.putPair(R.string.bet_coupon_will_sold_at, res, "bet_coupon_will_sold_at", R.string.access_denied_with_bonus_currency_message, "access_denied_with_bonus_currency_message");
        StringKeyUtils.putPair(R.string.open_browser_error_message, res, "open_browser_error_message", R.string.authenticator_restore_pass_hint_p1, "authenticator_restore_pass_hint_p1");
        StringKeyUtils.putPair(R.string.authenticator_restore_pass_hint_p2, res, "authenticator_restore_pass_hint_p2", R.string.confirm_by_authenticator_message, "confirm_by_authenticator_message");
        StringKeyUtils.putPair(R.string.confirm_by_authenticator_description, res, "confirm_by_authenticator_description", R.string.confirm_by_authenticator_another_method_description, "confirm_by_authenticator_another_method_description");
        StringKeyUtils.putPair(R.string.confirm_by_authenticator_message_new, res, "confirm_by_authenticator_message_new", R.string.time_before_start, "time_before_start");
        StringKeyUtils.putPair(R.string.choise_time_before_start, res, "choise_time_before_start", R.string.time_before_start_events, "time_before_start_events");
        StringKeyUtils.putPair(R.string.events_colon, res, "events_colon", R.string.coef_colon, "coef_colon");
        // "ok_new" and "ok_upper" are separate resources with separate keys, even though they sit
        // side by side.
        StringKeyUtils.putPair(R.string.ok_new, res, "ok_new", R.string.ok_upper, "ok_upper");
        StringKeyUtils.putPair(R.string.partners_empty_promocodes_text, res, "partners_empty_promocodes_text", R.string.onoboarding_section_title, "onoboarding_section_title");
        StringKeyUtils.putPair(R.string.onoboarding_cyber_section_title, res, "onoboarding_cyber_section_title", R.string.chose_sport_type, "chose_sport_type");
        StringKeyUtils.putPair(R.string.chose_outcome_type, res, "chose_outcome_type", R.string.bet_possible_win, "bet_possible_win");
        StringKeyUtils.putPair(R.string.min_bet_possible_win, res, "min_bet_possible_win", R.string.coupon_min_bet_possible_win, "coupon_min_bet_possible_win");
        StringKeyUtils.putPair(R.string.bet_enter_coefficient, res, "bet_enter_coefficient", R.string.subscribe_to_bet_updates, "subscribe_to_bet_updates");
        StringKeyUtils.putPair(R.string.bet_holding_tax_fee, res, "bet_holding_tax_fee", R.string.bet_tax_excise, "bet_tax_excise");
        StringKeyUtils.putPair(R.string.bet_stake_after_tax, res, "bet_stake_after_tax", R.string.bet_refundable_tax, "bet_refundable_tax");
        StringKeyUtils.putPair(R.string.clear_all_track, res, "clear_all_track", R.string.promo_inactive, "promo_inactive");
        StringKeyUtils.putPair(R.string.promo_code_sum, res, "promo_code_sum", R.string.promo_code_active_before_status_text, "promo_code_active_before_status_text");
        StringKeyUtils.putPair(R.string.promo_code_used_status_text, res, "promo_code_used_status_text", R.string.promo_code_expired_status_text, "promo_code_expired_status_text");
        StringKeyUtils.putPair(R.string.promo_code_inactive_status_text, res, "promo_code_inactive_status_text", R.string.promo_code_status_text, "promo_code_status_text");
        StringKeyUtils.putPair(R.string.promo_code_name_type_text, res, "promo_code_name_type_text", R.string.withdraw_money, "withdraw_money");
        StringKeyUtils.putPair(R.string.all_balances, res, "all_balances", R.string.app_win_start_text, "app_win_start_text");
        StringKeyUtils.putPair(R.string.app_win_no_tickets_text, res, "app_win_no_tickets_text", R.string.app_win_rotate_wheel_and_get_prizes_text, "app_win_rotate_wheel_and_get_prizes_text");
        StringKeyUtils.putPair(R.string.app_win_no_available_rotate_text, res, "app_win_no_available_rotate_text", R.string.app_win_my_tickets_text, "app_win_my_tickets_text");
        StringKeyUtils.putPair(R.string.navigate_to_tickets_text, res, "navigate_to_tickets_text", R.string.app_win_available_rotate_text, "app_win_available_rotate_text");
        StringKeyUtils.putPair(R.string.app_win_rotate_text, res, "app_win_rotate_text", R.string.app_win_ticket, "app_win_ticket");
        StringKeyUtils.putPair(R.string.app_win_spins, res, "app_win_spins", R.string.app_win_spins_kz, "app_win_spins_kz");
        StringKeyUtils.putPair(R.string.app_win_bonus_points, res, "app_win_bonus_points", R.string.app_win_tickets, "app_win_tickets");
        StringKeyUtils.putPair(R.string.app_win_apple_watches, res, "app_win_apple_watches", R.string.app_win_congratulations, "app_win_congratulations");
        StringKeyUtils.putPair(R.string.no_results, res, "no_results", R.string.jackpot_happened, "jackpot_happened");
        StringKeyUtils.putPair(R.string.red_dog_double_bet, res, "red_dog_double_bet", R.string.red_dog_not_raise_bet, "red_dog_not_raise_bet");
        StringKeyUtils.putPair(R.string.promotions_participation, res, "promotions_participation", R.string.recovery_password, "recovery_password");
        StringKeyUtils.putPair(R.string.bet, res, "bet", R.string.increase_game_bet, "increase_game_bet");
        StringKeyUtils.putPair(R.string.security_exit_all_sessions_message, res, "security_exit_all_sessions_message", R.string.operation_time_expired, "operation_time_expired");
        StringKeyUtils.putPair(R.string.authenticator_enabled, res, "authenticator_enabled", R.string.authenticator_not_enabled, "authenticator_not_enabled");
        StringKeyUtils.putPair(R.string.auth_report_question, res, "auth_report_question", R.string.auth_report_text, "auth_report_text");
        StringKeyUtils.putPair(R.string.operation_confirmed, res, "operation_confirmed", R.string.operation_rejected, "operation_rejected");
        StringKeyUtils.putPair(R.string.button_login, res, "button_login", R.string.tfa_code, "tfa_code");
        StringKeyUtils.putPair(R.string.tfa_code_disable, res, "tfa_code_disable", R.string.tfa_support_text_new, "tfa_support_text_new");
        StringKeyUtils.putPair(R.string.tfa_disable, res, "tfa_disable", R.string.sms_has_been_sent_for_confirm_new, "sms_has_been_sent_for_confirm_new");
        StringKeyUtils.putPair(R.string.sms_has_been_sent_for_confirm_change_phone, res, "sms_has_been_sent_for_confirm_change_phone", R.string.send_sms_for_confirm_new, "send_sms_for_confirm_new");
        StringKeyUtils.putPair(R.string.send_code_to_telegram, res, "send_code_to_telegram", R.string.sent_code_to_telegram, "sent_code_to_telegram");
        StringKeyUtils.putPair(R.string.send_voice_sms_for_confirm_new, res, "send_voice_sms_for_confirm_new", R.string.send_flash_call_for_confirm, "send_flash_call_for_confirm");
        StringKeyUtils.putPair(R.string.send_flash_call_for_confirm_correct, res, "send_flash_call_for_confirm_correct", R.string.binding_phone_send_sms_new, "binding_phone_send_sms_new");
        StringKeyUtils.putPair(R.string.hide_history_dialog_message, res, "hide_history_dialog_message", R.string.coupon_qr_code, "coupon_qr_code");
        StringKeyUtils.putPair(R.string.bet_info_new, res, "bet_info_new", R.string.history_payout_title, "history_payout_title");
        StringKeyUtils.putPair(R.string.history_possible_payout_title, res, "history_possible_payout_title", R.string.credited_to_account_with_sum_new, "credited_to_account_with_sum_new");
        StringKeyUtils.putPair(R.string.bet_filter_new, res, "bet_filter_new", R.string.blocked_dependent_events, "blocked_dependent_events");
        StringKeyUtils.putPair(R.string.blocked_dependent_events_new, res, "blocked_dependent_events_new", R.string.coupon_edit_confirm_delete_title, "coupon_edit_confirm_delete_title");
        StringKeyUtils.putPair(R.string.empty_coupon_description, res, "empty_coupon_description", R.string.empty_edit_coupon_description, "empty_edit_coupon_description");
        StringKeyUtils.putPair(R.string.events_search, res, "events_search", R.string.coupon_search_description, "coupon_search_description");
        StringKeyUtils.putPair(R.string.coupon_day_express_description, res, "coupon_day_express_description", R.string.coupon_generate_description, "coupon_generate_description");
        StringKeyUtils.putPair(R.string.coupon_upload_coupon_description, res, "coupon_upload_coupon_description", R.string.coupon_saved_description, "coupon_saved_description");
        StringKeyUtils.putPair(R.string.coupon_makebet_coef, res, "coupon_makebet_coef", R.string.coupon_makebet_events, "coupon_makebet_events");
        StringKeyUtils.putPair(R.string.clear_coupon_after_bet, res, "clear_coupon_after_bet", R.string.multisingle, "multisingle");
        StringKeyUtils.putPair(R.string.multisingle_block_title, res, "multisingle_block_title", R.string.choose_bet_type, "choose_bet_type");
        StringKeyUtils.putPair(R.string.bet_processed_count, res, "bet_processed_count", R.string.bet_processed_count_success, "bet_processed_count_success");
        StringKeyUtils.putPair(R.string.bet_not_processed, res, "bet_not_processed", R.string.document_date_of_expire_short, "document_date_of_expire_short");
        StringKeyUtils.putPair(R.string.photo_of_front_side, res, "photo_of_front_side", R.string.document_date_of_issue, "document_date_of_issue");
        StringKeyUtils.putPair(R.string.document_date_of_expire, res, "document_date_of_expire", R.string.verification, "verification");
        StringKeyUtils.putPair(R.string.verification_kz, res, "verification_kz", R.string.verification_check_state, "verification_check_state");
        StringKeyUtils.putPair(R.string.fill_fields_for_verification, res, "fill_fields_for_verification", R.string.vip_cashback_percent_2, "vip_cashback_percent_2");
        StringKeyUtils.putPair(R.string.vip_cashback_item_percent, res, "vip_cashback_item_percent", R.string.vip_cashback_odds_percent_2, "vip_cashback_odds_percent_2");
        StringKeyUtils.putPair(R.string.vip_cashback_label_available_from, res, "vip_cashback_label_available_from", R.string.vip_cashback_label_available_via, "vip_cashback_label_available_via");
        StringKeyUtils.putPair(R.string.vip_cashback_label_cashback_available_from, res, "vip_cashback_label_cashback_available_from", R.string.vip_cashback_label_cashback_available_via, "vip_cashback_label_cashback_available_via");
        StringKeyUtils.putPair(R.string.vip_cashback_button_label_request_cashback_2, res, "vip_cashback_button_label_request_cashback_2", R.string.vip_cashback_button_label_get_cashback, "vip_cashback_button_label_get_cashback");
        StringKeyUtils.putPair(R.string.verification_wait_notification, res, "verification_wait_notification", R.string.verification_top_up_account, "verification_top_up_account");
        StringKeyUtils.putPair(R.string.not_auth_dialog_title, res, "not_auth_dialog_title", R.string.not_auth_dialog_description, "not_auth_dialog_description");
        StringKeyUtils.putPair(R.string.bet_count_info, res, "bet_count_info", R.string.history_your_win_new, "history_your_win_new");
        StringKeyUtils.putPair(R.string.enable_auth_query, res, "enable_auth_query", R.string.authenticator_navigate, "authenticator_navigate");
        StringKeyUtils.putPair(R.string.choose_date_period_title, res, "choose_date_period_title", R.string.offer_to_auth_login_button, "offer_to_auth_login_button");
        StringKeyUtils.putPair(R.string.offer_to_auth_registration_button, res, "offer_to_auth_registration_button", R.string.tracked, "tracked");
        StringKeyUtils.putPair(R.string.track_empty_message, res, "track_empty_message", R.string.track_list_is_empty_title, "track_list_is_empty_title");
        StringKeyUtils.putPair(R.string.track_list_is_empty_subtitle, res, "track_list_is_empty_subtitle", R.string.social_network_hint, "social_network_hint");
        StringKeyUtils.putPair(R.string.history_your_profit_new, res, "history_your_profit_new", R.string.history_your_profit_no_colon, "history_your_profit_no_colon");
        StringKeyUtils.putPair(R.string.coupone_tips_make_settings_title, res, "coupone_tips_make_settings_title", R.string.coupone_tips_make_bet_screen_title, "coupone_tips_make_bet_screen_title");
        // The last call still fills both slots. Adding a single new entry means giving it a
        // partner in a new call or reshuffling an existing pair, since every call takes exactly
        // two.
        StringKeyUtils.putPair(R.string.coupone_tips_have_promo_code_title, res, "coupone_tips_have_promo_code_title", R.string.coupone_tips_roll_up_promo_code_title, "coupone_tips_roll_up_promo_code_title");
    }

}
