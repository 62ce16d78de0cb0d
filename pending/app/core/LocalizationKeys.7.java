package app.core;

import com.xslots.client.R;

import java.util.HashMap;

/**
 * Holds no state and is never instantiated. It exists only to carry the static registration method
 * below.
 */
public abstract class LocalizationKeys {

    // Registers string resource ids together with their resource names, two entries per call.
    public static void populateKeys(HashMap map) {
        // Each call takes the first resource id, then the map, then that id's name, then the
        // second id and its name. Swapping an id with the wrong literal would quietly map a string
        // to another string's name. No compile error would flag it.
        StringKeyMapper.putPair(R.string.interrupt, map, "interrupt",
                R.string.weather_wind, "weather_wind");
        StringKeyMapper.putPair(R.string.ticket_active, map, "ticket_active",
                R.string.rugby, "rugby");
        StringKeyMapper.putPair(R.string.history, map, "history",
                R.string.account_settings, "account_settings");
        StringKeyMapper.putPair(R.string.move_to, map, "move_to",
                R.string.unreleased_bets, "unreleased_bets");
        StringKeyMapper.putPair(R.string.settings_items, map, "settings_items",
                R.string.request, "request");
        // The two strings in a pair need not be related. The pairing only halves the number of
        // calls. A new resource can join any call, or a new call can take two new ones.
        StringKeyMapper.putPair(R.string.feed_group_by_country_snack_title, map, "feed_group_by_country_snack_title",
                R.string.feed_group_by_country_snack_subtitle, "feed_group_by_country_snack_subtitle");
        StringKeyMapper.putPair(R.string.feed_group_by_country_snack_disabled_title, map, "feed_group_by_country_snack_disabled_title",
                R.string.feed_group_by_country_snack_disabled_subtitle, "feed_group_by_country_snack_disabled_subtitle");
        StringKeyMapper.putPair(R.string.notify_news_me_by_email, map, "notify_news_me_by_email",
                R.string.restore, "restore");
        StringKeyMapper.putPair(R.string.empty_auth_history, map, "empty_auth_history",
                R.string.therapy, "therapy");
        StringKeyMapper.putPair(R.string.clear, map, "clear",
                R.string.bonus_game_info, "bonus_game_info");
        StringKeyMapper.putPair(R.string.security_exit_error, map, "security_exit_error",
                R.string.bonus_str, "bonus_str");
        StringKeyMapper.putPair(R.string.jackpot_month, map, "jackpot_month",
                R.string.settings_menu, "settings_menu");
        StringKeyMapper.putPair(R.string.bet_market_empty_bets_do_more_bets, map, "bet_market_empty_bets_do_more_bets",
                R.string.history_bets_casino_empty, "history_bets_casino_empty");
        StringKeyMapper.putPair(R.string.pf_previous_result_hash, map, "pf_previous_result_hash",
                R.string.zip_code, "zip_code");
        StringKeyMapper.putPair(R.string.advance, map, "advance",
                R.string.history_filter_month, "history_filter_month");
        StringKeyMapper.putPair(R.string.change_profile_success_message, map, "change_profile_success_message",
                R.string.change_profile_before_alert_body, "change_profile_before_alert_body");
        StringKeyMapper.putPair(R.string.change_profile_confirm_button, map, "change_profile_confirm_button",
                R.string.bind, "bind");
        StringKeyMapper.putPair(R.string.registration_bonus, map, "registration_bonus",
                R.string.registration_bonus_vivat_be, "registration_bonus_vivat_be");
        StringKeyMapper.putPair(R.string.scanner, map, "scanner",
                R.string.you, "you");
        StringKeyMapper.putPair(R.string.winner, map, "winner",
                R.string.pass, "pass");
        StringKeyMapper.putPair(R.string.promotions_section, map, "promotions_section",
                R.string.bonus_promotions, "bonus_promotions");
        StringKeyMapper.putPair(R.string.unknown_service_error, map, "unknown_service_error",
                R.string.bet_history_bets, "bet_history_bets");
        StringKeyMapper.putPair(R.string.bet_history_bets_and_sum, map, "bet_history_bets_and_sum",
                R.string.financial_security_description, "financial_security_description");
        StringKeyMapper.putPair(R.string.choose_registration_type, map, "choose_registration_type",
                R.string.activation_code_sent, "activation_code_sent");
        StringKeyMapper.putPair(R.string.security_level_title_normal, map, "security_level_title_normal",
                R.string.replenish, "replenish");
        // Resource names are case-sensitive. "TIME_LEFT" must match the upper-case resource field
        // exactly, just as "SEND" and "JACKPOT" do further down.
        StringKeyMapper.putPair(R.string.TIME_LEFT, map, "TIME_LEFT",
                R.string.line_live_error_response, "line_live_error_response");
        StringKeyMapper.putPair(R.string.resident_sum_bet, map, "resident_sum_bet",
                R.string.coef_view_mal, "coef_view_mal");
        StringKeyMapper.putPair(R.string.tournament_title, map, "tournament_title",
                R.string.confirm_sale_title, "confirm_sale_title");
        StringKeyMapper.putPair(R.string.confirm_autosale_title, map, "confirm_autosale_title",
                R.string.pf_input_sum_title, "pf_input_sum_title");
        StringKeyMapper.putPair(R.string.ready_for_anything_checkbox, map, "ready_for_anything_checkbox",
                R.string.ready_for_anything_checkbox_kz, "ready_for_anything_checkbox_kz");
        StringKeyMapper.putPair(R.string.to_block, map, "to_block",
                R.string.odyssey_collect_crystals, "odyssey_collect_crystals");
        StringKeyMapper.putPair(R.string.tail, map, "tail",
                R.string.partners, "partners");
        StringKeyMapper.putPair(R.string.support_get_call, map, "support_get_call",
                R.string.assemble, "assemble");
        StringKeyMapper.putPair(R.string.player_info_position, map, "player_info_position",
                R.string.multiaccount_del_balance_confirm_money, "multiaccount_del_balance_confirm_money");
        StringKeyMapper.putPair(R.string.maximum, map, "maximum",
                R.string.preload_info_one, "preload_info_one");
        StringKeyMapper.putPair(R.string.sms_activation, map, "sms_activation",
                R.string.web_site, "web_site");
        StringKeyMapper.putPair(R.string.limit_not_saved_error, map, "limit_not_saved_error",
                R.string.clear_ch, "clear_ch");
        StringKeyMapper.putPair(R.string.jackpot_week, map, "jackpot_week",
                R.string.tfa_step_2, "tfa_step_2");
        StringKeyMapper.putPair(R.string.later, map, "later",
                R.string.tfa_step_1, "tfa_step_1");
        StringKeyMapper.putPair(R.string.ban_authorization_by_email, map, "ban_authorization_by_email",
                R.string.web_statistic, "web_statistic");
        // The literal copies the resource field name character for character, spelling included.
        // If the resource is renamed, the field reference stops compiling, but the string here
        // would not follow on its own. Both have to change together.
        StringKeyMapper.putPair(R.string.successful_registraration, map, "successful_registraration",
                R.string.info, "info");
        StringKeyMapper.putPair(R.string.show_loading_document_message, map, "show_loading_document_message",
                R.string.enable_push_light, "enable_push_light");
        StringKeyMapper.putPair(R.string.quests, map, "quests",
                R.string.starting_bet, "starting_bet");
        StringKeyMapper.putPair(R.string.country_code, map, "country_code",
                R.string.pay_in, "pay_in");
        StringKeyMapper.putPair(R.string.filter_30min, map, "filter_30min",
                R.string.registration_by_email, "registration_by_email");
        StringKeyMapper.putPair(R.string.add_teams_constructor, map, "add_teams_constructor",
                R.string.waiting, "waiting");
        StringKeyMapper.putPair(R.string.team_first, map, "team_first",
                R.string.history_bill_will_credited_with_colon, "history_bill_will_credited_with_colon");
        StringKeyMapper.putPair(R.string.bonus_free_play, map, "bonus_free_play",
                R.string.reg_tax_region, "reg_tax_region");
        StringKeyMapper.putPair(R.string.update_app_description, map, "update_app_description",
                R.string.copy_bet_number, "copy_bet_number");
        StringKeyMapper.putPair(R.string.copy_number, map, "copy_number",
                R.string.history_bill_received, "history_bill_received");
        StringKeyMapper.putPair(R.string.history_auto_sale, map, "history_auto_sale",
                R.string.history_auto_sale_coupon, "history_auto_sale_coupon");
        StringKeyMapper.putPair(R.string.timer_hours, map, "timer_hours",
                R.string.share_text, "share_text");
        StringKeyMapper.putPair(R.string.document_series, map, "document_series",
                R.string.proxy_settings, "proxy_settings");
        StringKeyMapper.putPair(R.string.hide_history_dialog_description, map, "hide_history_dialog_description",
                R.string.hide_history_dialog, "hide_history_dialog");
        StringKeyMapper.putPair(R.string.create_new_password, map, "create_new_password",
                R.string.print_text, "print_text");
        StringKeyMapper.putPair(R.string.company_rules, map, "company_rules",
                R.string.confirm_code_empty_error, "confirm_code_empty_error");
        StringKeyMapper.putPair(R.string.coupon_edit_confirm_delete_message, map, "coupon_edit_confirm_delete_message",
                R.string.history_hide, "history_hide");
        StringKeyMapper.putPair(R.string.history_paid_and_prepaid, map, "history_paid_and_prepaid",
                R.string.tablet, "tablet");
        StringKeyMapper.putPair(R.string.balance, map, "balance",
                R.string.slots_your_combination, "slots_your_combination");
        StringKeyMapper.putPair(R.string.dragon_gold_tagline, map, "dragon_gold_tagline",
                R.string.get_balance_list_error, "get_balance_list_error");
        StringKeyMapper.putPair(R.string.are_you_sure, map, "are_you_sure",
                R.string.main_menu, "main_menu");
        StringKeyMapper.putPair(R.string.status_with_colon, map, "status_with_colon",
                R.string.cancellation_reason, "cancellation_reason");
        // A trailing underscore makes a separate name. "period_" is distinct from "period", and so
        // are "from_" and "from" and "bets_count_". Each is registered on its own.
        StringKeyMapper.putPair(R.string.reason, map, "reason",
                R.string.period_, "period_");
        StringKeyMapper.putPair(R.string.limit_max_value_error, map, "limit_max_value_error",
                R.string.error_too_height_bet, "error_too_height_bet");
        StringKeyMapper.putPair(R.string.check_user_data, map, "check_user_data",
                R.string.add_to_command_text, "add_to_command_text");
        StringKeyMapper.putPair(R.string.skip, map, "skip",
                R.string.responsible_game_description, "responsible_game_description");
        StringKeyMapper.putPair(R.string.pin_title_on_off, map, "pin_title_on_off",
                R.string.man, "man");
        StringKeyMapper.putPair(R.string.coefficient_with_colon, map, "coefficient_with_colon",
                R.string.required_field_error, "required_field_error");
        StringKeyMapper.putPair(R.string.max, map, "max",
                R.string.registration_phone_cant_be_recognized, "registration_phone_cant_be_recognized");
        StringKeyMapper.putPair(R.string.expand_all_title, map, "expand_all_title",
                R.string.hi_lo_triple_top_rate, "hi_lo_triple_top_rate");
        StringKeyMapper.putPair(R.string.limit_for_deposit, map, "limit_for_deposit",
                R.string.bet_number_copied, "bet_number_copied");
        StringKeyMapper.putPair(R.string.lucky_wheel_spin_for_money, map, "lucky_wheel_spin_for_money",
                R.string.lucky_wheel_spin_all, "lucky_wheel_spin_all");
        StringKeyMapper.putPair(R.string.post_code, map, "post_code",
                R.string.changes_saved_successfully, "changes_saved_successfully");
        StringKeyMapper.putPair(R.string.bet_success_with_num, map, "bet_success_with_num",
                R.string.rotate, "rotate");
        StringKeyMapper.putPair(R.string.bonus, map, "bonus",
                R.string.choose_welcome_bonus, "choose_welcome_bonus");
        StringKeyMapper.putPair(R.string.bonus_vivat_be, map, "bonus_vivat_be",
                R.string.casino, "casino");
        StringKeyMapper.putPair(R.string.casino_games, map, "casino_games",
                R.string.casino_providers, "casino_providers");
        StringKeyMapper.putPair(R.string.info_rules, map, "info_rules",
                R.string.help_service, "help_service");
        StringKeyMapper.putPair(R.string.proxy_connection_failure_warning, map, "proxy_connection_failure_warning",
                R.string.dt_name, "dt_name");
        StringKeyMapper.putPair(R.string.coupon_edit_confirm_delete_all_message, map, "coupon_edit_confirm_delete_all_message",
                R.string.opponent, "opponent");
        // Numbered variants such as tfa_enabled2 and tfa_enabled3 are independent resources. Each
        // needs its own entry.
        StringKeyMapper.putPair(R.string.tfa_enabled2, map, "tfa_enabled2",
                R.string.tfa_enabled3, "tfa_enabled3");
        StringKeyMapper.putPair(R.string.selected, map, "selected",
                R.string.to_site, "to_site");
        StringKeyMapper.putPair(R.string.edit_coupon_title, map, "edit_coupon_title",
                R.string.line_live_time_period_capitalized, "line_live_time_period_capitalized");
        StringKeyMapper.putPair(R.string.bet_history, map, "bet_history",
                R.string.min_sum, "min_sum");
        StringKeyMapper.putPair(R.string.update_app_new_version_description, map, "update_app_new_version_description",
                R.string.proceed, "proceed");
        StringKeyMapper.putPair(R.string.make_photo, map, "make_photo",
                R.string.total_tennis_column, "total_tennis_column");
        StringKeyMapper.putPair(R.string.patent, map, "patent",
                R.string.available_with_value, "available_with_value");
        StringKeyMapper.putPair(R.string.limit_for_month, map, "limit_for_month",
                R.string.toto_list_without_name, "toto_list_without_name");
        StringKeyMapper.putPair(R.string.error_check_input, map, "error_check_input",
                R.string.error_email_check_input, "error_email_check_input");
        StringKeyMapper.putPair(R.string.toto_array_p2_tb, map, "toto_array_p2_tb",
                R.string.one_click_registration_new, "one_click_registration_new");
        StringKeyMapper.putPair(R.string.games_autobet_stop, map, "games_autobet_stop",
                R.string.games_autobet_checkbos, "games_autobet_checkbos");
        StringKeyMapper.putPair(R.string.warning_disabled_autospin_on_bonus, map, "warning_disabled_autospin_on_bonus",
                R.string.warning_disabled_bonus_on_autospin, "warning_disabled_bonus_on_autospin");
        StringKeyMapper.putPair(R.string.ticket_price_info, map, "ticket_price_info",
                R.string.promotions_and_offers, "promotions_and_offers");
        StringKeyMapper.putPair(R.string.history_hide_bet, map, "history_hide_bet",
                R.string.toto_history_without_name, "toto_history_without_name");
        StringKeyMapper.putPair(R.string.jackpot_history_name, map, "jackpot_history_name",
                R.string.toto_array_p2_tm, "toto_array_p2_tm");
        StringKeyMapper.putPair(R.string.check_connection, map, "check_connection",
                R.string.memories_description_game, "memories_description_game");
        StringKeyMapper.putPair(R.string.win_message, map, "win_message",
                R.string.domino_take_from_market, "domino_take_from_market");
        StringKeyMapper.putPair(R.string.autobet, map, "autobet",
                R.string.get_calculation_bets_info_on_email, "get_calculation_bets_info_on_email");
        StringKeyMapper.putPair(R.string.activated, map, "activated",
                R.string.bonus_active, "bonus_active");
        StringKeyMapper.putPair(R.string.bonus_title, map, "bonus_title",
                R.string.favorites_teams, "favorites_teams");
        StringKeyMapper.putPair(R.string.coupon_number, map, "coupon_number",
                R.string.timer_days, "timer_days");
        StringKeyMapper.putPair(R.string.timer_days_short, map, "timer_days_short",
                R.string.registration_by_phone, "registration_by_phone");
        StringKeyMapper.putPair(R.string.lucky_card_chose_text, map, "lucky_card_chose_text",
                R.string.push_bet_result_disabled, "push_bet_result_disabled");
        StringKeyMapper.putPair(R.string.push_bet_result_disabled_dash, map, "push_bet_result_disabled_dash",
                R.string.goals, "goals");
        StringKeyMapper.putPair(R.string.free_kick, map, "free_kick",
                R.string.confirm_new_place, "confirm_new_place");
        StringKeyMapper.putPair(R.string.new_place_sent_sms_action_text, map, "new_place_sent_sms_action_text",
                R.string.new_place_sent_authenticator_code_action_text, "new_place_sent_authenticator_code_action_text");
        StringKeyMapper.putPair(R.string.bets, map, "bets",
                R.string.was_copied, "was_copied");
        StringKeyMapper.putPair(R.string.preload_info_ten, map, "preload_info_ten",
                R.string.rules_confirmation_description, "rules_confirmation_description");
        StringKeyMapper.putPair(R.string.select_coefficient, map, "select_coefficient",
                R.string.promo_shop_new, "promo_shop_new");
        StringKeyMapper.putPair(R.string.permission_message_data_text, map, "permission_message_data_text",
                R.string.multibet, "multibet");
        StringKeyMapper.putPair(R.string.believe, map, "believe",
                R.string.profile_settings_receive_promo_info, "profile_settings_receive_promo_info");
        StringKeyMapper.putPair(R.string.choose_action, map, "choose_action",
                R.string.pf_auto_bet, "pf_auto_bet");
        StringKeyMapper.putPair(R.string.resident_finish_game, map, "resident_finish_game",
                R.string.mix, "mix");
        StringKeyMapper.putPair(R.string.pay_out_from_account, map, "pay_out_from_account",
                R.string.messages_title, "messages_title");
        StringKeyMapper.putPair(R.string.try_again, map, "try_again",
                R.string.try_again_new_lottery, "try_again_new_lottery");
        StringKeyMapper.putPair(R.string.proxy_server, map, "proxy_server",
                R.string.fingerprint_pass_error, "fingerprint_pass_error");
        StringKeyMapper.putPair(R.string.filter_6h, map, "filter_6h",
                R.string.restore_by_phone_title, "restore_by_phone_title");
        StringKeyMapper.putPair(R.string.picture_captcha_title, map, "picture_captcha_title",
                R.string.picture_captcha_hint, "picture_captcha_hint");
        StringKeyMapper.putPair(R.string.choose_animal, map, "choose_animal",
                R.string.drop_on_game_score_change, "drop_on_game_score_change");
        StringKeyMapper.putPair(R.string.drop_on, map, "drop_on",
                R.string.promo_daily_tournament, "promo_daily_tournament");
        StringKeyMapper.putPair(R.string.show_all, map, "show_all",
                R.string.win_first, "win_first");
        StringKeyMapper.putPair(R.string.permission_message_phone, map, "permission_message_phone",
                R.string.day_short, "day_short");
        StringKeyMapper.putPair(R.string.day_short_2, map, "day_short_2",
                R.string.current_win_one_line, "current_win_one_line");
        StringKeyMapper.putPair(R.string.push_bet_result_enabled, map, "push_bet_result_enabled",
                R.string.push_bet_result_enabled_dash, "push_bet_result_enabled_dash");
        StringKeyMapper.putPair(R.string.toto_football, map, "toto_football",
                R.string.baccarat_your_bet, "baccarat_your_bet");
        StringKeyMapper.putPair(R.string.security_exit_success, map, "security_exit_success",
                R.string.no_data, "no_data");
        StringKeyMapper.putPair(R.string.history_filter_set_period, map, "history_filter_set_period",
                R.string.main_tab_title, "main_tab_title");
        StringKeyMapper.putPair(R.string.coefficient, map, "coefficient",
                R.string.deposit_limits_title, "deposit_limits_title");
        StringKeyMapper.putPair(R.string.reality_lock_title, map, "reality_lock_title",
                R.string.reality_lock_description, "reality_lock_description");
        StringKeyMapper.putPair(R.string.reality_dont_remind, map, "reality_dont_remind",
                R.string.allow, "allow");
        StringKeyMapper.putPair(R.string.current_event_bet_error, map, "current_event_bet_error",
                R.string.transactions_history, "transactions_history");
        StringKeyMapper.putPair(R.string.financial_test_subtitle, map, "financial_test_subtitle",
                R.string.promo_used, "promo_used");
        StringKeyMapper.putPair(R.string.score_at_time_of_bet_with_colon, map, "score_at_time_of_bet_with_colon",
                R.string.expired, "expired");
        StringKeyMapper.putPair(R.string.succesful_bet, map, "succesful_bet",
                R.string.cashback_silver, "cashback_silver");
        StringKeyMapper.putPair(R.string.number_with_week_abridged, map, "number_with_week_abridged",
                R.string.finance_bets, "finance_bets");
        StringKeyMapper.putPair(R.string.finance_bet, map, "finance_bet",
                R.string.preload_info_four, "preload_info_four");
        StringKeyMapper.putPair(R.string.settings_auth_history, map, "settings_auth_history",
                R.string.authenticator_sessions, "authenticator_sessions");
        StringKeyMapper.putPair(R.string.apply, map, "apply",
                R.string.pf_bet_check, "pf_bet_check");
        StringKeyMapper.putPair(R.string.promocode_copied, map, "promocode_copied",
                R.string.related_events_hint, "related_events_hint");
        StringKeyMapper.putPair(R.string.no_available_bets_hint, map, "no_available_bets_hint",
                R.string.quit_application, "quit_application");
        StringKeyMapper.putPair(R.string.coef_view, map, "coef_view",
                R.string.coef_view_us, "coef_view_us");
        StringKeyMapper.putPair(R.string.hi_lo_triple_first_question, map, "hi_lo_triple_first_question",
                R.string.finance_bet_zone, "finance_bet_zone");
        StringKeyMapper.putPair(R.string.win_title, map, "win_title",
                R.string.draw_title, "draw_title");
        StringKeyMapper.putPair(R.string.empty_event, map, "empty_event",
                R.string.support_call_we_could_not_reach_you, "support_call_we_could_not_reach_you");
        StringKeyMapper.putPair(R.string.support_call_please_submit_again_if_valid, map, "support_call_please_submit_again_if_valid",
                R.string.support_call_if_valid_please_submit_again, "support_call_if_valid_please_submit_again");
        StringKeyMapper.putPair(R.string.filter_1h, map, "filter_1h",
                R.string.filter_1d, "filter_1d");
        StringKeyMapper.putPair(R.string.games, map, "games",
                R.string.not_believe, "not_believe");
        StringKeyMapper.putPair(R.string.lose, map, "lose",
                R.string.promocode, "promocode");
        StringKeyMapper.putPair(R.string.your_cashback, map, "your_cashback",
                R.string.registration, "registration");
        StringKeyMapper.putPair(R.string.send_sms_for_confirm, map, "send_sms_for_confirm",
                R.string.antiexpress, "antiexpress");
        StringKeyMapper.putPair(R.string.steel, map, "steel",
                R.string.game_not_found, "game_not_found");
        StringKeyMapper.putPair(R.string.architect, map, "architect",
                R.string.sms_has_been_sent_for_confirm, "sms_has_been_sent_for_confirm");
        StringKeyMapper.putPair(R.string.code_has_been_sent_for_confirm, map, "code_has_been_sent_for_confirm",
                R.string.code_has_been_sent_for_confirmation, "code_has_been_sent_for_confirmation");
        StringKeyMapper.putPair(R.string.sms_has_been_sent_for_activation, map, "sms_has_been_sent_for_activation",
                R.string.wheel_extra_bonus_message_all, "wheel_extra_bonus_message_all");
        StringKeyMapper.putPair(R.string.enter_promo, map, "enter_promo",
                R.string.island_title, "island_title");
        StringKeyMapper.putPair(R.string.lose_message, map, "lose_message",
                R.string.iin, "iin");
        StringKeyMapper.putPair(R.string.history_coupon_value_will_reduced, map, "history_coupon_value_will_reduced",
                R.string.reject_bonus_warning, "reject_bonus_warning");
        StringKeyMapper.putPair(R.string.hide_with_number, map, "hide_with_number",
                R.string.approve_bonus, "approve_bonus");
        StringKeyMapper.putPair(R.string.passport_issued_by, map, "passport_issued_by",
                R.string.bullits, "bullits");
        StringKeyMapper.putPair(R.string.support_chat_witch_operator, map, "support_chat_witch_operator",
                R.string.player_info_last_games, "player_info_last_games");
        StringKeyMapper.putPair(R.string.hockey, map, "hockey",
                R.string.coupon, "coupon");
        StringKeyMapper.putPair(R.string.error_range, map, "error_range",
                R.string.hi_lo_triple_bottom_rate, "hi_lo_triple_bottom_rate");
        StringKeyMapper.putPair(R.string.more_less_more, map, "more_less_more",
                R.string.address_of_registration, "address_of_registration");
        StringKeyMapper.putPair(R.string.workplace, map, "workplace",
                R.string.self_employed, "self_employed");
        StringKeyMapper.putPair(R.string.to_any_accept, map, "to_any_accept",
                R.string.cashback_ruby, "cashback_ruby");
        StringKeyMapper.putPair(R.string.bonus_game, map, "bonus_game",
                R.string.security_level_title_high, "security_level_title_high");
        StringKeyMapper.putPair(R.string.min_max_bet_input, map, "min_max_bet_input",
                R.string.min_max_bet_input_jackpot, "min_max_bet_input_jackpot");
        StringKeyMapper.putPair(R.string.basketball, map, "basketball",
                R.string.from, "from");
        StringKeyMapper.putPair(R.string.advance_bet, map, "advance_bet",
                R.string.player_info_statistic, "player_info_statistic");
        StringKeyMapper.putPair(R.string.statistic_for_period, map, "statistic_for_period",
                R.string.period_stat_columns, "period_stat_columns");
        StringKeyMapper.putPair(R.string.bets_sum, map, "bets_sum",
                R.string.unsettled_bet, "unsettled_bet");
        StringKeyMapper.putPair(R.string.bet_count, map, "bet_count",
                R.string.need_more_blocks_for_multibet, "need_more_blocks_for_multibet");
        // Entries that differ only in case, such as "SEND" here or "JACKPOT" beside "jackpot", are
        // separate keys in a HashMap. Both stay registered.
        StringKeyMapper.putPair(R.string.not_enough_cash, map, "not_enough_cash",
                R.string.SEND, "SEND");
        StringKeyMapper.putPair(R.string.permission_message_read_files, map, "permission_message_read_files",
                R.string.passwords_not_be_same, "passwords_not_be_same");
        StringKeyMapper.putPair(R.string.no_cashback, map, "no_cashback",
                R.string.stocks_prizes, "stocks_prizes");
        StringKeyMapper.putPair(R.string.pf_increase_bet, map, "pf_increase_bet",
                R.string.coef_view_dec, "coef_view_dec");
        StringKeyMapper.putPair(R.string.tickets, map, "tickets",
                R.string.domino_your_turn, "domino_your_turn");
        StringKeyMapper.putPair(R.string.congratulations, map, "congratulations",
                R.string.activation_phone_description, "activation_phone_description");
        StringKeyMapper.putPair(R.string.change_email_description, map, "change_email_description",
                R.string.error, "error");
        StringKeyMapper.putPair(R.string.error_send_operator_rating_try_later, map, "error_send_operator_rating_try_later",
                R.string.current_win, "current_win");
        StringKeyMapper.putPair(R.string.binding_phone, map, "binding_phone",
                R.string.paper, "paper");
        StringKeyMapper.putPair(R.string.secret_question, map, "secret_question",
                R.string.parameter, "parameter");
        StringKeyMapper.putPair(R.string.info_contact, map, "info_contact",
                R.string.payments_consultant, "payments_consultant");
        StringKeyMapper.putPair(R.string.support_callback_sub, map, "support_callback_sub",
                R.string.autobet_dropped, "autobet_dropped");
        StringKeyMapper.putPair(R.string.entered_data_is_not_saved, map, "entered_data_is_not_saved",
                R.string.chest_choose_key, "chest_choose_key");
        StringKeyMapper.putPair(R.string.inn, map, "inn",
                R.string.filter_2h, "filter_2h");
        StringKeyMapper.putPair(R.string.coef_view_hong, map, "coef_view_hong",
                R.string.pf_win_event_title, "pf_win_event_title");
        StringKeyMapper.putPair(R.string.security_tfa_state_true, map, "security_tfa_state_true",
                R.string.player_info_transition, "player_info_transition");
        // Keep the literal identical to the resource field, even where the spelling is unusual. A
        // lookup by this name matches only the exact text.
        StringKeyMapper.putPair(R.string.coefficient_insure, map, "coefficient_insure",
                R.string.coupon_save_copyed, "coupon_save_copyed");
        StringKeyMapper.putPair(R.string.enter_pass_wrong_error, map, "enter_pass_wrong_error",
                R.string.type_coupon, "type_coupon");
        StringKeyMapper.putPair(R.string.from_, map, "from_",
                R.string.cashback_info, "cashback_info");
        StringKeyMapper.putPair(R.string.stop, map, "stop",
                R.string.cashback_is_active, "cashback_is_active");
        StringKeyMapper.putPair(R.string.security_tfa_title, map, "security_tfa_title",
                R.string.win_twenty_one_message, "win_twenty_one_message");
        StringKeyMapper.putPair(R.string.rus_roulette_your_shot, map, "rus_roulette_your_shot",
                R.string.you_lose_try_again, "you_lose_try_again");
        StringKeyMapper.putPair(R.string.error_something_went_wrong, map, "error_something_went_wrong",
                R.string.refuse, "refuse");
        StringKeyMapper.putPair(R.string.camera_permission_message_data, map, "camera_permission_message_data",
                R.string.bets_count_, "bets_count_");
        StringKeyMapper.putPair(R.string.social_networks_new, map, "social_networks_new",
                R.string.social_yandex_label, "social_yandex_label");
        StringKeyMapper.putPair(R.string.social_vk_label, map, "social_vk_label",
                R.string.social_ok_label, "social_ok_label");
        StringKeyMapper.putPair(R.string.registration_networks_one, map, "registration_networks_one",
                R.string.trade_closing, "trade_closing");
        StringKeyMapper.putPair(R.string.trade_open_new, map, "trade_open_new",
                R.string.return1, "return1");
        StringKeyMapper.putPair(R.string.last_games, map, "last_games",
                R.string.last_games_header, "last_games_header");
        StringKeyMapper.putPair(R.string.ace, map, "ace",
                R.string.update_app_button_retry, "update_app_button_retry");
        // "jackpot" and, further down, "JACKPOT" both appear. Because string keys compare
        // case-sensitively, neither overwrites the other.
        StringKeyMapper.putPair(R.string.pf_previous_result_string, map, "pf_previous_result_string",
                R.string.jackpot, "jackpot");
        StringKeyMapper.putPair(R.string.all_games, map, "all_games",
                R.string.passport_date_of_issue, "passport_date_of_issue");
        StringKeyMapper.putPair(R.string.passport_date_of_issue__slots, map, "passport_date_of_issue__slots",
                R.string.dt_today_prize, "dt_today_prize");
        StringKeyMapper.putPair(R.string.pf_game, map, "pf_game",
                R.string.history_bet_is_empty, "history_bet_is_empty");
        StringKeyMapper.putPair(R.string.make_bet, map, "make_bet",
                R.string.coupon_edit_info_add, "coupon_edit_info_add");
        StringKeyMapper.putPair(R.string.activation, map, "activation",
                R.string.JACKPOT, "JACKPOT");
        StringKeyMapper.putPair(R.string.bd_btn_one, map, "bd_btn_one",
                R.string.password_not_match_error, "password_not_match_error");
        StringKeyMapper.putPair(R.string.input_search_game_casino, map, "input_search_game_casino",
                R.string.input_search_game, "input_search_game");
        StringKeyMapper.putPair(R.string.bets_on_yours, map, "bets_on_yours",
                R.string.searching, "searching");
        StringKeyMapper.putPair(R.string.file_upload_warning, map, "file_upload_warning",
                R.string.diamonds_slots_get_luck, "diamonds_slots_get_luck");
        StringKeyMapper.putPair(R.string.you_participating_tournament, map, "you_participating_tournament",
                R.string.tournament_participating_waiting_start, "tournament_participating_waiting_start");
        StringKeyMapper.putPair(R.string.dt_points, map, "dt_points",
                R.string.spin_and_win_your_bet_placeholder, "spin_and_win_your_bet_placeholder");
        StringKeyMapper.putPair(R.string.coef_view_eng, map, "coef_view_eng",
                R.string.cashback_bronze, "cashback_bronze");
        StringKeyMapper.putPair(R.string.rus_roulette_empty_bullet, map, "rus_roulette_empty_bullet",
                R.string.cyberFootball, "cyberFootball");
        StringKeyMapper.putPair(R.string.league_forecast_make, map, "league_forecast_make",
                R.string.scissors, "scissors");
        StringKeyMapper.putPair(R.string.subscriptions_confirm_delete_all, map, "subscriptions_confirm_delete_all",
                R.string.start_date_period, "start_date_period");
        StringKeyMapper.putPair(R.string.cybers, map, "cybers",
                R.string.cyber_sport, "cyber_sport");
        StringKeyMapper.putPair(R.string.rules_title, map, "rules_title",
                R.string.number, "number");
        StringKeyMapper.putPair(R.string.history_coupon_will_sold_at, map, "history_coupon_will_sold_at",
                R.string.autobet_waiting, "autobet_waiting");
        StringKeyMapper.putPair(R.string.proxy_checking_connection, map, "proxy_checking_connection",
                R.string.time_filter, "time_filter");
        StringKeyMapper.putPair(R.string.last_news, map, "last_news",
                R.string.resident_extinguisher_description, "resident_extinguisher_description");
        StringKeyMapper.putPair(R.string.enter_the_number, map, "enter_the_number",
                R.string.data_load_error, "data_load_error");
        StringKeyMapper.putPair(R.string.system, map, "system",
                R.string.set_financial_security, "set_financial_security");
        StringKeyMapper.putPair(R.string.storage_and_camera_permission_denied, map, "storage_and_camera_permission_denied",
                R.string.chat_your_rate, "chat_your_rate");
        StringKeyMapper.putPair(R.string.chat_rate_how_satisfied, map, "chat_rate_how_satisfied",
                R.string.chat_rate_is_issue_solved, "chat_rate_is_issue_solved");
        StringKeyMapper.putPair(R.string.chat_rate_bottom_label, map, "chat_rate_bottom_label",
                R.string.chat_rate_cancel_form, "chat_rate_cancel_form");
        StringKeyMapper.putPair(R.string.chat_rate_yes_close, map, "chat_rate_yes_close",
                R.string.chat_rate_no_continue, "chat_rate_no_continue");
        StringKeyMapper.putPair(R.string.chat_rate_cancel, map, "chat_rate_cancel",
                R.string.chat_rate_thanks, "chat_rate_thanks");
        StringKeyMapper.putPair(R.string.chat_rate_saved, map, "chat_rate_saved",
                R.string.change_password_title, "change_password_title");
        StringKeyMapper.putPair(R.string.secret_question_own_hint, map, "secret_question_own_hint",
                R.string.secret_question_your_question_hint, "secret_question_your_question_hint");
        StringKeyMapper.putPair(R.string.possible_win_str, map, "possible_win_str",
                R.string.dt_number, "dt_number");
        StringKeyMapper.putPair(R.string.enter_country_and_phone, map, "enter_country_and_phone",
                R.string.history_events, "history_events");
        StringKeyMapper.putPair(R.string.feeds_sport_events_count, map, "feeds_sport_events_count",
                R.string.feeds_sport_events_count_new, "feeds_sport_events_count_new");
        StringKeyMapper.putPair(R.string.all_events, map, "all_events",
                R.string.bet_market_cancel_bet, "bet_market_cancel_bet");
        StringKeyMapper.putPair(R.string.coef_change, map, "coef_change",
                R.string.coef_change_medium_custom, "coef_change_medium_custom");
        StringKeyMapper.putPair(R.string.fingerprint_error, map, "fingerprint_error",
                R.string.fingerprint_unknown_error, "fingerprint_unknown_error");
        StringKeyMapper.putPair(R.string.limit_wait_error, map, "limit_wait_error",
                R.string.removed, "removed");
        StringKeyMapper.putPair(R.string.popular_search, map, "popular_search",
                R.string.enter_bet_sum, "enter_bet_sum");
        // The name is kept exactly as the resource field spells it, so lookups by that text still
        // find it.
        StringKeyMapper.putPair(R.string.replase_all_events_wen_loaded, map, "replase_all_events_wen_loaded",
                R.string.rating, "rating");
        StringKeyMapper.putPair(R.string.dependent_events, map, "dependent_events",
                R.string.guess_card_equals, "guess_card_equals");
        StringKeyMapper.putPair(R.string.updating, map, "updating",
                R.string.bet_hide_all_time, "bet_hide_all_time");
        StringKeyMapper.putPair(R.string.play_more, map, "play_more",
                R.string.kind_sports, "kind_sports");
        StringKeyMapper.putPair(R.string.security_tfa_state_false, map, "security_tfa_state_false",
                R.string.number_with_day_abridged, "number_with_day_abridged");
        StringKeyMapper.putPair(R.string.geo_blocking_text, map, "geo_blocking_text",
                R.string.all, "all");
        StringKeyMapper.putPair(R.string.settings, map, "settings",
                R.string.document_number, "document_number");
        StringKeyMapper.putPair(R.string.open_official_site_description, map, "open_official_site_description",
                R.string.open_working_mirror_description, "open_working_mirror_description");
        StringKeyMapper.putPair(R.string.typing, map, "typing",
                R.string.activate, "activate");
        // This is the last pair. The map gains nothing after this call, so any name missing from
        // the list has no entry from this method.
        StringKeyMapper.putPair(R.string.end_session_title, map, "end_session_title",
                R.string.only_full_sale_for_coupon, "only_full_sale_for_coupon");
    }
}
