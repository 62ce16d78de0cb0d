package app.core;

import com.xslots.client.R;

import java.util.HashMap;

/**
 * Holds a lookup from resource names to string resources, built once during class initialization.
 * The class is abstract so it is never instantiated; callers use only the static map.
 */
public abstract class LocalizationKeys {

    /**
     * Assigned exactly once, at the end of the static initializer, after every batch has run. Java
     * class initialization finishes before other threads can read this field, so they see the
     * fully populated map.
     */
    public static final HashMap slotNames;

    static {
        // The capacity of 5914 with a load factor of 1.0 sets the resize threshold at 5914
        // entries. The map does not rehash while all batches are added, as long as the total stays
        // at or below that count. If keys are added beyond that total, this capacity should be
        // raised, or the map will resize partway through the batches.
        HashMap lookup = new HashMap<>(5914, 1.0F);
        // Each call passes two pairs, each as a generated string resource id plus the matching
        // resource name as text. The argument order is id, map, name, id, name. Keep each name
        // string identical to the R.string field beside it, because renaming one side only leaves
        // the map's text out of step with the resource.
        ResourceKeyMapper.putPair(R.string.authorization_slots, lookup, "authorization_slots", R.string.error_phone_slots, "error_phone_slots");
        ResourceKeyMapper.putPair(R.string.password_changed_slots, lookup, "password_changed_slots", R.string.forgot_password_slots, "forgot_password_slots");
        ResourceKeyMapper.putPair(R.string.user_id_or_email_slots, lookup, "user_id_or_email_slots", R.string.password_slots, "password_slots");
        ResourceKeyMapper.putPair(R.string.registration_slots, lookup, "registration_slots", R.string.full_registration_slots, "full_registration_slots");
        ResourceKeyMapper.putPair(R.string.social_networks_slots, lookup, "social_networks_slots", R.string.network_error_slots, "network_error_slots");
        ResourceKeyMapper.putPair(R.string.check_connection_slots, lookup, "check_connection_slots", R.string.check_user_data_slots, "check_user_data_slots");
        ResourceKeyMapper.putPair(R.string.data_load_error_slots, lookup, "data_load_error_slots", R.string.non_select_slots, "non_select_slots");
        ResourceKeyMapper.putPair(R.string.your_user_id_slots, lookup, "your_user_id_slots", R.string.your_password_slots, "your_password_slots");
        ResourceKeyMapper.putPair(R.string.unknown_error_slots, lookup, "unknown_error_slots", R.string.success_slots, "success_slots");
        ResourceKeyMapper.putPair(R.string.wrong_sms_code_slots, lookup, "wrong_sms_code_slots", R.string.authorization_error_slots, "authorization_error_slots");
        ResourceKeyMapper.putPair(R.string.new_place_authorize_slots, lookup, "new_place_authorize_slots", R.string.confirm_slots, "confirm_slots");
        ResourceKeyMapper.putPair(R.string.bonus_str_slots, lookup, "bonus_str_slots", R.string.tfa_open_title_slots, "tfa_open_title_slots");
        ResourceKeyMapper.putPair(R.string.restore_password_slots, lookup, "restore_password_slots", R.string.phone_not_registered_slots, "phone_not_registered_slots");
        ResourceKeyMapper.putPair(R.string.reg_user_name_x_slots, lookup, "reg_user_name_x_slots", R.string.reg_user_second_name_x_slots, "reg_user_second_name_x_slots");
        ResourceKeyMapper.putPair(R.string.reg_user_middle_name_x_slots, lookup, "reg_user_middle_name_x_slots", R.string.reg_country_x_slots, "reg_country_x_slots");
        ResourceKeyMapper.putPair(R.string.reg_city_slots, lookup, "reg_city_slots", R.string.reg_region_slots, "reg_region_slots");
        ResourceKeyMapper.putPair(R.string.reg_date_slots, lookup, "reg_date_slots", R.string.reg_date_not_input_slots, "reg_date_not_input_slots");
        ResourceKeyMapper.putPair(R.string.account_settings_slots, lookup, "account_settings_slots", R.string.norm_phone_number_slots, "norm_phone_number_slots");
        ResourceKeyMapper.putPair(R.string.currency_slots, lookup, "currency_slots", R.string.enter_pass_again_slots, "enter_pass_again_slots");
        ResourceKeyMapper.putPair(R.string.promocode_slots, lookup, "promocode_slots", R.string.name_not_enter_slots, "name_not_enter_slots");
        ResourceKeyMapper.putPair(R.string.last_name_not_enter_slots, lookup, "last_name_not_enter_slots", R.string.email_not_enter_slots, "email_not_enter_slots");
        ResourceKeyMapper.putPair(R.string.country_not_select_slots, lookup, "country_not_select_slots", R.string.you_non_select_currency_slots, "you_non_select_currency_slots");
        ResourceKeyMapper.putPair(R.string.enter_pass_slots, lookup, "enter_pass_slots", R.string.pass_not_enter_slots, "pass_not_enter_slots");
        ResourceKeyMapper.putPair(R.string.pass_not_confirm_slots, lookup, "pass_not_confirm_slots", R.string.passwords_is_incorrect_slots, "passwords_is_incorrect_slots");
        ResourceKeyMapper.putPair(R.string.cancel_slots, lookup, "cancel_slots", R.string.phone_number_is_empty_slots, "phone_number_is_empty_slots");
        ResourceKeyMapper.putPair(R.string.registration_phone_cannot_be_recognized_slots, lookup, "registration_phone_cannot_be_recognized_slots", R.string.permission_allow_slots, "permission_allow_slots");
        ResourceKeyMapper.putPair(R.string.payment_chrome_confirm_slots, lookup, "payment_chrome_confirm_slots", R.string.stock_promo_slots, "stock_promo_slots");
        ResourceKeyMapper.putPair(R.string.stock_daily_quest_slots, lookup, "stock_daily_quest_slots", R.string.stock_bingo_slots, "stock_bingo_slots");
        ResourceKeyMapper.putPair(R.string.stock_jackpot_slots, lookup, "stock_jackpot_slots", R.string.stock_bonus_slots, "stock_bonus_slots");
        ResourceKeyMapper.putPair(R.string.stock_daily_quest_sub_slots, lookup, "stock_daily_quest_sub_slots", R.string.stock_bingo_sub_slots, "stock_bingo_sub_slots");
        ResourceKeyMapper.putPair(R.string.promo_jackpot_sub_slots, lookup, "promo_jackpot_sub_slots", R.string.bonuses_empty_stub_slots, "bonuses_empty_stub_slots");
        ResourceKeyMapper.putPair(R.string.low_memory_error_slots, lookup, "low_memory_error_slots", R.string.jackpot_hour_slots, "jackpot_hour_slots");
        ResourceKeyMapper.putPair(R.string.jackpot_day_slots, lookup, "jackpot_day_slots", R.string.jackpot_week_slots, "jackpot_week_slots");
        ResourceKeyMapper.putPair(R.string.jackpot_month_slots, lookup, "jackpot_month_slots", R.string.jackpot_title_slots, "jackpot_title_slots");
        ResourceKeyMapper.putPair(R.string.daily_quest_your_bonus_slots, lookup, "daily_quest_your_bonus_slots", R.string.daily_quest_title_slots, "daily_quest_title_slots");
        ResourceKeyMapper.putPair(R.string.bonus_used_slots, lookup, "bonus_used_slots", R.string.bonus_not_supported_slots, "bonus_not_supported_slots");
        ResourceKeyMapper.putPair(R.string.daily_quest_completed_slots, lookup, "daily_quest_completed_slots", R.string.active_quests_slots, "active_quests_slots");
        ResourceKeyMapper.putPair(R.string.bingo_create_card_slots, lookup, "bingo_create_card_slots", R.string.bingo_change_card_slots, "bingo_change_card_slots");
        ResourceKeyMapper.putPair(R.string.bingo_time_left_slots, lookup, "bingo_time_left_slots", R.string.bingo_prize_slots, "bingo_prize_slots");
        ResourceKeyMapper.putPair(R.string.bingo_bonus_used_slots, lookup, "bingo_bonus_used_slots", R.string.bingo_change_card_title_slots, "bingo_change_card_title_slots");
        ResourceKeyMapper.putPair(R.string.bingo_buy_game_slots, lookup, "bingo_buy_game_slots", R.string.bingo_start_game_slots, "bingo_start_game_slots");
        ResourceKeyMapper.putPair(R.string.bingo_game_info_slots, lookup, "bingo_game_info_slots", R.string.timer_days_slots, "timer_days_slots");
        ResourceKeyMapper.putPair(R.string.timer_hours_slots, lookup, "timer_hours_slots", R.string.timer_mins_slots, "timer_mins_slots");
        ResourceKeyMapper.putPair(R.string.timer_secs_slots, lookup, "timer_secs_slots", R.string.move_slots, "move_slots");
        ResourceKeyMapper.putPair(R.string.stay_slots, lookup, "stay_slots", R.string.search_hint_slots, "search_hint_slots");
        ResourceKeyMapper.putPair(R.string.search_subtitle_slots, lookup, "search_subtitle_slots", R.string.all_categories_slots, "all_categories_slots");
        ResourceKeyMapper.putPair(R.string.starter_message_slots, lookup, "starter_message_slots", R.string.buy_slots, "buy_slots");
        ResourceKeyMapper.putPair(R.string.payment_replenish_slots, lookup, "payment_replenish_slots", R.string.payment_withdraw_slots, "payment_withdraw_slots");
        ResourceKeyMapper.putPair(R.string.login_slots, lookup, "login_slots", R.string.need_registration_title_slots, "need_registration_title_slots");
        ResourceKeyMapper.putPair(R.string.need_bonus_registration_message_slots, lookup, "need_bonus_registration_message_slots", R.string.favourites_empty_empty_slots, "favourites_empty_empty_slots");
        ResourceKeyMapper.putPair(R.string.favourites_empty_desc_slots, lookup, "favourites_empty_desc_slots", R.string.favourites_unauthorized_slots, "favourites_unauthorized_slots");
        ResourceKeyMapper.putPair(R.string.favourites_unauthorized_desc_slots, lookup, "favourites_unauthorized_desc_slots", R.string.double_click_exit_slots, "double_click_exit_slots");
        ResourceKeyMapper.putPair(R.string.cash_back_title_slots, lookup, "cash_back_title_slots", R.string.cash_back_get_slots, "cash_back_get_slots");
        ResourceKeyMapper.putPair(R.string.cash_back_slots, lookup, "cash_back_slots", R.string.cash_back_choose_slots, "cash_back_choose_slots");
        ResourceKeyMapper.putPair(R.string.cash_back_upper_slots, lookup, "cash_back_upper_slots", R.string.cash_back_user_choice_slots, "cash_back_user_choice_slots");
        ResourceKeyMapper.putPair(R.string.cash_back_by_company_slots, lookup, "cash_back_by_company_slots", R.string.cash_back_game_no_found_slots, "cash_back_game_no_found_slots");
        ResourceKeyMapper.putPair(R.string.euro_sign_slots, lookup, "euro_sign_slots", R.string.cash_back_text_for_timer_slots, "cash_back_text_for_timer_slots");
        ResourceKeyMapper.putPair(R.string.one_x_games_slots, lookup, "one_x_games_slots", R.string.congratulations_slots, "congratulations_slots");
        ResourceKeyMapper.putPair(R.string.cash_back_unauth_message_slots, lookup, "cash_back_unauth_message_slots", R.string.option_replenish_slots, "option_replenish_slots");
        ResourceKeyMapper.putPair(R.string.option_withdrawal_slots, lookup, "option_withdrawal_slots", R.string.option_history_slots, "option_history_slots");
        ResourceKeyMapper.putPair(R.string.option_support_slots, lookup, "option_support_slots", R.string.go_to_profile_slots, "go_to_profile_slots");
        ResourceKeyMapper.putPair(R.string.authorize_slots, lookup, "authorize_slots", R.string.add_games_error_slots, "add_games_error_slots");
        ResourceKeyMapper.putPair(R.string.account_unauthorized_label_slots, lookup, "account_unauthorized_label_slots", R.string.account_unauthorized_message_slots, "account_unauthorized_message_slots");
        ResourceKeyMapper.putPair(R.string.no_cashback_slots, lookup, "no_cashback_slots", R.string.action_settings_label_slots, "action_settings_label_slots");
        ResourceKeyMapper.putPair(R.string.profile_title_slots, lookup, "profile_title_slots", R.string.action_edit_profile_label_slots, "action_edit_profile_label_slots");
        ResourceKeyMapper.putPair(R.string.action_logout_profile_slots, lookup, "action_logout_profile_slots", R.string.yes_slots, "yes_slots");
        ResourceKeyMapper.putPair(R.string.no_slots, lookup, "no_slots", R.string.auth_success_slots, "auth_success_slots");
        ResourceKeyMapper.putPair(R.string.active_wallet_label_slots, lookup, "active_wallet_label_slots", R.string.inactive_wallets_label_slots, "inactive_wallets_label_slots");
        ResourceKeyMapper.putPair(R.string.add_wallet_label_slots, lookup, "add_wallet_label_slots", R.string.profile_info_label_slots, "profile_info_label_slots");
        ResourceKeyMapper.putPair(R.string.profile_label_login_slots, lookup, "profile_label_login_slots", R.string.profile_label_account_number_slots, "profile_label_account_number_slots");
        ResourceKeyMapper.putPair(R.string.profile_label_name_slots, lookup, "profile_label_name_slots", R.string.profile_label_surname_slots, "profile_label_surname_slots");
        ResourceKeyMapper.putPair(R.string.profile_label_phone_number_slots, lookup, "profile_label_phone_number_slots", R.string.profile_label_pin_slots, "profile_label_pin_slots");
        ResourceKeyMapper.putPair(R.string.profile_label_country_slots, lookup, "profile_label_country_slots", R.string.profile_label_city_slots, "profile_label_city_slots");
        ResourceKeyMapper.putPair(R.string.profile_field_empty_slots, lookup, "profile_field_empty_slots", R.string.transactions_history_slots, "transactions_history_slots");
        ResourceKeyMapper.putPair(R.string.score_slots, lookup, "score_slots", R.string.change_account_slots, "change_account_slots");
        // This pair's first name has no "_slots" suffix, matching the R.string field it sits next
        // to. It is spelled here exactly as the resource is named.
        ResourceKeyMapper.putPair(R.string.wallet_label, lookup, "wallet_label", R.string.support_slots, "support_slots");
        ResourceKeyMapper.putPair(R.string.support_chat_witch_operator_slots, lookup, "support_chat_witch_operator_slots", R.string.call_back_slots, "call_back_slots");
        ResourceKeyMapper.putPair(R.string.info_contact_slots, lookup, "info_contact_slots", R.string.support_get_call_slots, "support_get_call_slots");
        ResourceKeyMapper.putPair(R.string.support_history_slots, lookup, "support_history_slots", R.string.describe_problem_slots, "describe_problem_slots");
        ResourceKeyMapper.putPair(R.string.call_waiting_slots, lookup, "call_waiting_slots", R.string.call_no_answer_slots, "call_no_answer_slots");
        ResourceKeyMapper.putPair(R.string.call_canceled_slots, lookup, "call_canceled_slots", R.string.call_accepted_slots, "call_accepted_slots");
        ResourceKeyMapper.putPair(R.string.support_wrong_phone_dialog_message_slots, lookup, "support_wrong_phone_dialog_message_slots", R.string.support_check_number_slots, "support_check_number_slots");
        ResourceKeyMapper.putPair(R.string.i_check_slots, lookup, "i_check_slots", R.string.support_cancel_call_quest_slots, "support_cancel_call_quest_slots");
        ResourceKeyMapper.putPair(R.string.support_send_call_slots, lookup, "support_send_call_slots", R.string.support_ok_wait_slots, "support_ok_wait_slots");
        ResourceKeyMapper.putPair(R.string.support_cancel_call_slots, lookup, "support_cancel_call_slots", R.string.your_message_slots, "your_message_slots");
        ResourceKeyMapper.putPair(R.string.activate_wallet_title_slots, lookup, "activate_wallet_title_slots", R.string.activate_wallet_message_slots, "activate_wallet_message_slots");
        ResourceKeyMapper.putPair(R.string.activate_label_slots, lookup, "activate_label_slots", R.string.registration_message_field_slots, "registration_message_field_slots");
        ResourceKeyMapper.putPair(R.string.registration_button_slots, lookup, "registration_button_slots", R.string.countries_slots, "countries_slots");
        ResourceKeyMapper.putPair(R.string.currencies_slots, lookup, "currencies_slots", R.string.tel_numbers_slots, "tel_numbers_slots");
        ResourceKeyMapper.putPair(R.string.add_wallet_title_slots, lookup, "add_wallet_title_slots", R.string.wallet_name_hint_slots, "wallet_name_hint_slots");
        ResourceKeyMapper.putPair(R.string.wallet_currency_hint_slots, lookup, "wallet_currency_hint_slots", R.string.add_wallet_button_label_slots, "add_wallet_button_label_slots");
        ResourceKeyMapper.putPair(R.string.select_currency_dialog_title_slots, lookup, "select_currency_dialog_title_slots", R.string.select_label_slots, "select_label_slots");
        ResourceKeyMapper.putPair(R.string.bottom_wallet_make_active_label_slots, lookup, "bottom_wallet_make_active_label_slots", R.string.bottom_wallet_delete_label_slots, "bottom_wallet_delete_label_slots");
        ResourceKeyMapper.putPair(R.string.bottom_wallet_cancel_label_slots, lookup, "bottom_wallet_cancel_label_slots", R.string.bottom_profile_change_password_slots, "bottom_profile_change_password_slots");
        ResourceKeyMapper.putPair(R.string.bottom_profile_edit_profile_slots, lookup, "bottom_profile_edit_profile_slots", R.string.bottom_profile_change_phone_slots, "bottom_profile_change_phone_slots");
        ResourceKeyMapper.putPair(R.string.social_log_in_with_slots, lookup, "social_log_in_with_slots", R.string.reset_the_password_slots, "reset_the_password_slots");
        ResourceKeyMapper.putPair(R.string.error_slots, lookup, "error_slots", R.string.current_password_slots, "current_password_slots");
        ResourceKeyMapper.putPair(R.string.new_password_slots, lookup, "new_password_slots", R.string.repeat_new_password_slots, "repeat_new_password_slots");
        ResourceKeyMapper.putPair(R.string.edit_password_slots, lookup, "edit_password_slots", R.string.change_password_slots, "change_password_slots");
        ResourceKeyMapper.putPair(R.string.password_successful_changed_slots, lookup, "password_successful_changed_slots", R.string.change_phone_slots, "change_phone_slots");
        ResourceKeyMapper.putPair(R.string.edit_phone_slots, lookup, "edit_phone_slots", R.string.verification_code_slots, "verification_code_slots");
        ResourceKeyMapper.putPair(R.string.number_of_phone_without_code_slots, lookup, "number_of_phone_without_code_slots", R.string.code_not_come_slots, "code_not_come_slots");
        ResourceKeyMapper.putPair(R.string.send_again_slots, lookup, "send_again_slots", R.string.transfer_friend_wrong_code_slots, "transfer_friend_wrong_code_slots");
        ResourceKeyMapper.putPair(R.string.apply_slots, lookup, "apply_slots", R.string.document_type_slots, "document_type_slots");
        ResourceKeyMapper.putPair(R.string.document_number_slots, lookup, "document_number_slots", R.string.contact_details_slots, "contact_details_slots");
        ResourceKeyMapper.putPair(R.string.fill_profile_slots, lookup, "fill_profile_slots", R.string.change_profile_success_message_slots, "change_profile_success_message_slots");
        ResourceKeyMapper.putPair(R.string.reg_years_old_not_valid_slots, lookup, "reg_years_old_not_valid_slots", R.string.error_check_input_slots, "error_check_input_slots");
        ResourceKeyMapper.putPair(R.string.sms_enter_code_slots, lookup, "sms_enter_code_slots", R.string.tfa_remove_hint_slots, "tfa_remove_hint_slots");
        ResourceKeyMapper.putPair(R.string.tfa_key_copied_to_clipboard_slots, lookup, "tfa_key_copied_to_clipboard_slots", R.string.tfa_enter_code_slots, "tfa_enter_code_slots");
        ResourceKeyMapper.putPair(R.string.open_app_slots, lookup, "open_app_slots", R.string.google_authenticator_slots, "google_authenticator_slots");
        ResourceKeyMapper.putPair(R.string.play_market_slots, lookup, "play_market_slots", R.string.caution_slots, "caution_slots");
        ResourceKeyMapper.putPair(R.string.copy_slots, lookup, "copy_slots", R.string.tfa_has_no_number_slots, "tfa_has_no_number_slots");
        ResourceKeyMapper.putPair(R.string.tfa_wrong_codes_sms_slots, lookup, "tfa_wrong_codes_sms_slots", R.string.tfa_wrong_codes_app_slots, "tfa_wrong_codes_app_slots");
        ResourceKeyMapper.putPair(R.string.tfa_wrong_data_slots, lookup, "tfa_wrong_data_slots", R.string.tfa_secret_key_slots, "tfa_secret_key_slots");
        ResourceKeyMapper.putPair(R.string.profile_settings_receive_ad_letters_slots, lookup, "profile_settings_receive_ad_letters_slots", R.string.profile_settings_receive_promo_info_slots, "profile_settings_receive_promo_info_slots");
        ResourceKeyMapper.putPair(R.string.profile_settings_receive_get_bonuses_slots, lookup, "profile_settings_receive_get_bonuses_slots", R.string.empty_currence_field_slots, "empty_currence_field_slots");
        ResourceKeyMapper.putPair(R.string.bd_btn_one_slots, lookup, "bd_btn_one_slots", R.string.favorites_name_slots, "favorites_name_slots");
        ResourceKeyMapper.putPair(R.string.hockey_slots, lookup, "hockey_slots", R.string.football_slots, "football_slots");
        ResourceKeyMapper.putPair(R.string.user_slots, lookup, "user_slots", R.string.balance_colon_slots, "balance_colon_slots");
        ResourceKeyMapper.putPair(R.string.ok_slots, lookup, "ok_slots", R.string.make_bet_slots, "make_bet_slots");
        ResourceKeyMapper.putPair(R.string.increase_bet_slots, lookup, "increase_bet_slots", R.string.search_slots, "search_slots");
        ResourceKeyMapper.putPair(R.string.lose_slots, lookup, "lose_slots", R.string.results_slots, "results_slots");
        ResourceKeyMapper.putPair(R.string.time_begin_slots, lookup, "time_begin_slots", R.string.nick_slots, "nick_slots");
        ResourceKeyMapper.putPair(R.string.coefficient_slots, lookup, "coefficient_slots", R.string.min_sum_slots, "min_sum_slots");
        ResourceKeyMapper.putPair(R.string.max_sum_slots, lookup, "max_sum_slots", R.string.possible_win_slots, "possible_win_slots");
        ResourceKeyMapper.putPair(R.string.possible_win_str_slots, lookup, "possible_win_str_slots", R.string.check_internet_connection_slots, "check_internet_connection_slots");
        ResourceKeyMapper.putPair(R.string.bonus_to_express_slots, lookup, "bonus_to_express_slots", R.string.empty_field_slots, "empty_field_slots");
        ResourceKeyMapper.putPair(R.string.connection_error_slots, lookup, "connection_error_slots", R.string.check_slots, "check_slots");
        ResourceKeyMapper.putPair(R.string.calc_is_formed_slots, lookup, "calc_is_formed_slots", R.string.toto_array_win_first_slots, "toto_array_win_first_slots");
        ResourceKeyMapper.putPair(R.string.toto_array_draw_slots, lookup, "toto_array_draw_slots", R.string.toto_array_win_second_slots, "toto_array_win_second_slots");
        ResourceKeyMapper.putPair(R.string.toto_array_p1_tb_slots, lookup, "toto_array_p1_tb_slots", R.string.toto_array_p1_tm_slots, "toto_array_p1_tm_slots");
        ResourceKeyMapper.putPair(R.string.toto_array_x_slots, lookup, "toto_array_x_slots", R.string.toto_array_p2_tb_slots, "toto_array_p2_tb_slots");
        ResourceKeyMapper.putPair(R.string.toto_array_p2_tm_slots, lookup, "toto_array_p2_tm_slots", R.string.fast_select_slots, "fast_select_slots");
        // These uppercase names match uppercase R.string fields, so the name strings are
        // case-sensitive and keep that casing.
        ResourceKeyMapper.putPair(R.string.P1_slots, lookup, "P1_slots", R.string.X_slots, "X_slots");
        ResourceKeyMapper.putPair(R.string.P2_slots, lookup, "P2_slots", R.string.check_all_slots, "check_all_slots");
        ResourceKeyMapper.putPair(R.string.TIRAJ_slots, lookup, "TIRAJ_slots", R.string.accept_bets_to_slots, "accept_bets_to_slots");
        ResourceKeyMapper.putPair(R.string.SELECTED_EVENTS_slots, lookup, "SELECTED_EVENTS_slots", R.string.POOL_slots, "POOL_slots");
        ResourceKeyMapper.putPair(R.string.DATA_FROM_slots, lookup, "DATA_FROM_slots", R.string.JACKPOT_slots, "JACKPOT_slots");
        ResourceKeyMapper.putPair(R.string.TIME_LEFT_slots, lookup, "TIME_LEFT_slots", R.string.SELECT_OUTCOMES_slots, "SELECT_OUTCOMES_slots");
        ResourceKeyMapper.putPair(R.string.PARTICIPATE_slots, lookup, "PARTICIPATE_slots", R.string.empty_tiraj_history_slots, "empty_tiraj_history_slots");
        ResourceKeyMapper.putPair(R.string.toto_fifteen_slots, lookup, "toto_fifteen_slots", R.string.basketball_slots, "basketball_slots");
        ResourceKeyMapper.putPair(R.string.enter_bet_sum_slots, lookup, "enter_bet_sum_slots", R.string.please_wait_slots, "please_wait_slots");
        ResourceKeyMapper.putPair(R.string.clear_slots, lookup, "clear_slots", R.string.are_you_sure_slots, "are_you_sure_slots");
        ResourceKeyMapper.putPair(R.string.result_slots, lookup, "result_slots", R.string.allow_slots, "allow_slots");
        ResourceKeyMapper.putPair(R.string.refuse_bonus_slots, lookup, "refuse_bonus_slots", R.string.statistic_slots, "statistic_slots");
        ResourceKeyMapper.putPair(R.string.stage_table_slots, lookup, "stage_table_slots", R.string.dealer_slots, "dealer_slots");
        ResourceKeyMapper.putPair(R.string.you_slots, lookup, "you_slots", R.string.more_21_slots, "more_21_slots");
        ResourceKeyMapper.putPair(R.string.stop_slots, lookup, "stop_slots", R.string.minimum_slots, "minimum_slots");
        ResourceKeyMapper.putPair(R.string.maximum_slots, lookup, "maximum_slots", R.string.multiply_x_slots, "multiply_x_slots");
        ResourceKeyMapper.putPair(R.string.divide_x_slots, lookup, "divide_x_slots", R.string.win_slots, "win_slots");
        ResourceKeyMapper.putPair(R.string.drow_slots, lookup, "drow_slots", R.string.ticket_treasure_count_slots, "ticket_treasure_count_slots");
        ResourceKeyMapper.putPair(R.string.ticket_price_info_slots, lookup, "ticket_price_info_slots", R.string.ticket_treasure_count_spin_slots, "ticket_treasure_count_spin_slots");
        ResourceKeyMapper.putPair(R.string.ticket_price_info_spin_slots, lookup, "ticket_price_info_spin_slots", R.string.ticket_balance_info_slots, "ticket_balance_info_slots");
        ResourceKeyMapper.putPair(R.string.rotate_slots, lookup, "rotate_slots", R.string.wheel_freebie_title_slots, "wheel_freebie_title_slots");
        ResourceKeyMapper.putPair(R.string.wheel_freebie_message_all_slots, lookup, "wheel_freebie_message_all_slots", R.string.wheel_extra_bonus_title_slots, "wheel_extra_bonus_title_slots");
        ResourceKeyMapper.putPair(R.string.has_not_tiket_slots, lookup, "has_not_tiket_slots", R.string.chest_is_empty_slots, "chest_is_empty_slots");
        ResourceKeyMapper.putPair(R.string.lose_message_slots, lookup, "lose_message_slots", R.string.chest_found_bonus_slots, "chest_found_bonus_slots");
        ResourceKeyMapper.putPair(R.string.lottery_short_slots, lookup, "lottery_short_slots", R.string.lottery_number_slots, "lottery_number_slots");
        ResourceKeyMapper.putPair(R.string.lottery_win_message_slots, lookup, "lottery_win_message_slots", R.string.lottery_message_slots, "lottery_message_slots");
        ResourceKeyMapper.putPair(R.string.safes_description_slots, lookup, "safes_description_slots", R.string.not_enough_cash_slots, "not_enough_cash_slots");
        ResourceKeyMapper.putPair(R.string.tablet_slots, lookup, "tablet_slots", R.string.phone_slots, "phone_slots");
        ResourceKeyMapper.putPair(R.string.notebook_slots, lookup, "notebook_slots", R.string.tennis_slots, "tennis_slots");
        ResourceKeyMapper.putPair(R.string.box_slots, lookup, "box_slots", R.string.rugby_slots, "rugby_slots");
        ResourceKeyMapper.putPair(R.string.american_footbol_slots, lookup, "american_footbol_slots", R.string.volleyball_slots, "volleyball_slots");
        ResourceKeyMapper.putPair(R.string.mix_slots, lookup, "mix_slots", R.string.lose_title_slots, "lose_title_slots");
        ResourceKeyMapper.putPair(R.string.win_title_slots, lookup, "win_title_slots", R.string.game_end_slots, "game_end_slots");
        ResourceKeyMapper.putPair(R.string.one_ball_slots, lookup, "one_ball_slots", R.string.two_ball_slots, "two_ball_slots");
        ResourceKeyMapper.putPair(R.string.thimbless_factors_slots, lookup, "thimbless_factors_slots", R.string.head_slots, "head_slots");
        ResourceKeyMapper.putPair(R.string.tail_slots, lookup, "tail_slots", R.string.coin_game_fix_bet_slots, "coin_game_fix_bet_slots");
        ResourceKeyMapper.putPair(R.string.coin_game_raise_bet_slots, lookup, "coin_game_raise_bet_slots", R.string.play_slots, "play_slots");
        ResourceKeyMapper.putPair(R.string.play_price_slots, lookup, "play_price_slots", R.string.withdraw_slots, "withdraw_slots");
        ResourceKeyMapper.putPair(R.string.drop_up_slots, lookup, "drop_up_slots", R.string.error_range_slots, "error_range_slots");
        ResourceKeyMapper.putPair(R.string.guess_card_more_slots, lookup, "guess_card_more_slots", R.string.guess_card_less_slots, "guess_card_less_slots");
        ResourceKeyMapper.putPair(R.string.guess_card_equals_slots, lookup, "guess_card_equals_slots", R.string.all_slots, "all_slots");
        ResourceKeyMapper.putPair(R.string.empty_search_result_slots, lookup, "empty_search_result_slots", R.string.pf_input_sum_title_slots, "pf_input_sum_title_slots");
        ResourceKeyMapper.putPair(R.string.pf_min_slots, lookup, "pf_min_slots", R.string.pf_max_slots, "pf_max_slots");
        ResourceKeyMapper.putPair(R.string.pf_select_range_slots, lookup, "pf_select_range_slots", R.string.pf_chance_slots, "pf_chance_slots");
        ResourceKeyMapper.putPair(R.string.pf_previous_result_hash_slots, lookup, "pf_previous_result_hash_slots", R.string.pf_next_hash_slots, "pf_next_hash_slots");
        ResourceKeyMapper.putPair(R.string.pf_previous_result_string_slots, lookup, "pf_previous_result_string_slots", R.string.pf_verify_hint_slots, "pf_verify_hint_slots");
        ResourceKeyMapper.putPair(R.string.pf_bet_check_slots, lookup, "pf_bet_check_slots", R.string.pf_result_string_slots, "pf_result_string_slots");
        ResourceKeyMapper.putPair(R.string.pf_fail_event_title_slots, lookup, "pf_fail_event_title_slots", R.string.pf_win_event_title_slots, "pf_win_event_title_slots");
        ResourceKeyMapper.putPair(R.string.pf_return_to_base_bet_slots, lookup, "pf_return_to_base_bet_slots", R.string.pf_do_not_change_bet_slots, "pf_do_not_change_bet_slots");
        ResourceKeyMapper.putPair(R.string.pf_increase_bet_slots, lookup, "pf_increase_bet_slots", R.string.pf_decrease_bet_slots, "pf_decrease_bet_slots");
        ResourceKeyMapper.putPair(R.string.pf_break_increase_slots, lookup, "pf_break_increase_slots", R.string.pf_break_decrease_slots, "pf_break_decrease_slots");
        ResourceKeyMapper.putPair(R.string.pf_number_of_rolls_slots, lookup, "pf_number_of_rolls_slots", R.string.pf_break_event_title_slots, "pf_break_event_title_slots");
        ResourceKeyMapper.putPair(R.string.pf_my_slots, lookup, "pf_my_slots", R.string.pf_popular_slots, "pf_popular_slots");
        ResourceKeyMapper.putPair(R.string.pf_gamer_slots, lookup, "pf_gamer_slots", R.string.pf_game_slots, "pf_game_slots");
        ResourceKeyMapper.putPair(R.string.pf_bet_slots, lookup, "pf_bet_slots", R.string.pf_roll_slots, "pf_roll_slots");
        ResourceKeyMapper.putPair(R.string.pf_auto_bet_slots, lookup, "pf_auto_bet_slots", R.string.pf_range_error_slots, "pf_range_error_slots");
        ResourceKeyMapper.putPair(R.string.one_x_dice_message_you_slots, lookup, "one_x_dice_message_you_slots", R.string.one_x_dice_message_dealer_slots, "one_x_dice_message_dealer_slots");
        ResourceKeyMapper.putPair(R.string.one_x_dice_you_win_message_slots, lookup, "one_x_dice_you_win_message_slots", R.string.one_x_dice_try_again_slots, "one_x_dice_try_again_slots");
        ResourceKeyMapper.putPair(R.string.drow_title_slots, lookup, "drow_title_slots", R.string.uro_over_slots, "uro_over_slots");
        ResourceKeyMapper.putPair(R.string.uro_seven_slots, lookup, "uro_seven_slots", R.string.uro_under_slots, "uro_under_slots");
        ResourceKeyMapper.putPair(R.string.under_and_over_7_choose_value_slots, lookup, "under_and_over_7_choose_value_slots", R.string.under_and_over_7_message_slots, "under_and_over_7_message_slots");
        ResourceKeyMapper.putPair(R.string.updating_slots, lookup, "updating_slots", R.string.update_app_button_slots, "update_app_button_slots");
        ResourceKeyMapper.putPair(R.string.update_app_button_retry_slots, lookup, "update_app_button_retry_slots", R.string.coefficients_slots, "coefficients_slots");
        ResourceKeyMapper.putPair(R.string.stone_slots, lookup, "stone_slots", R.string.scissors_slots, "scissors_slots");
        ResourceKeyMapper.putPair(R.string.paper_slots, lookup, "paper_slots", R.string.rock_paper_scissors_choose_value_slots, "rock_paper_scissors_choose_value_slots");
        ResourceKeyMapper.putPair(R.string.refill_account_slots, lookup, "refill_account_slots", R.string.pay_out_from_account_slots, "pay_out_from_account_slots");
        ResourceKeyMapper.putPair(R.string.fool_your_turn_slots, lookup, "fool_your_turn_slots", R.string.fool_take_cards_slots, "fool_take_cards_slots");
        ResourceKeyMapper.putPair(R.string.fool_end_your_turn_slots, lookup, "fool_end_your_turn_slots", R.string.fool_loading_slots, "fool_loading_slots");
        ResourceKeyMapper.putPair(R.string.win_message_slots, lookup, "win_message_slots", R.string.durak_concede_message_slots, "durak_concede_message_slots");
        ResourceKeyMapper.putPair(R.string.no_more_throwable_cards_slots, lookup, "no_more_throwable_cards_slots", R.string.bot_ready_to_take_slots, "bot_ready_to_take_slots");
        ResourceKeyMapper.putPair(R.string.slots_nickname_dialog_title_slots, lookup, "slots_nickname_dialog_title_slots", R.string.empty_favorites_slots_slots, "empty_favorites_slots_slots");
        ResourceKeyMapper.putPair(R.string.remove_push_slots, lookup, "remove_push_slots", R.string.gold_of_west_banner_title_slots, "gold_of_west_banner_title_slots");
        ResourceKeyMapper.putPair(R.string.gold_of_west_button_slots, lookup, "gold_of_west_button_slots", R.string.four_aces_choose_card_slots, "four_aces_choose_card_slots");
        ResourceKeyMapper.putPair(R.string.four_aces_chose_suit_slots, lookup, "four_aces_chose_suit_slots", R.string.baccarat_your_bet_slots, "baccarat_your_bet_slots");
        ResourceKeyMapper.putPair(R.string.baccarat_choose_text_slots, lookup, "baccarat_choose_text_slots", R.string.apple_fortune_banner_title_slots, "apple_fortune_banner_title_slots");
        ResourceKeyMapper.putPair(R.string.party_banner_title_slots, lookup, "party_banner_title_slots", R.string.bura_make_action_slots, "bura_make_action_slots");
        ResourceKeyMapper.putPair(R.string.bura_open_cards_slots, lookup, "bura_open_cards_slots", R.string.opponent_slots, "opponent_slots");
        ResourceKeyMapper.putPair(R.string.bura_bot_bura_slots, lookup, "bura_bot_bura_slots", R.string.bura_player_bura_slots, "bura_player_bura_slots");
        ResourceKeyMapper.putPair(R.string.bura_bot_molodka_slots, lookup, "bura_bot_molodka_slots", R.string.bura_player_molodka_slots, "bura_player_molodka_slots");
        ResourceKeyMapper.putPair(R.string.bura_player_moscow_slots, lookup, "bura_player_moscow_slots", R.string.bura_bot_moscow_slots, "bura_bot_moscow_slots");
        ResourceKeyMapper.putPair(R.string.bura_new_game_slots, lookup, "bura_new_game_slots", R.string.bura_opponent_opens_slots, "bura_opponent_opens_slots");
        ResourceKeyMapper.putPair(R.string.bura_choose_card_slots, lookup, "bura_choose_card_slots", R.string.scratch_lottery_opens_message_slots, "scratch_lottery_opens_message_slots");
        ResourceKeyMapper.putPair(R.string.scratch_lottery_win_message_slots, lookup, "scratch_lottery_win_message_slots", R.string.fruit_cocktail_banner_title_slots, "fruit_cocktail_banner_title_slots");
        ResourceKeyMapper.putPair(R.string.resident_choose_safe_slots, lookup, "resident_choose_safe_slots", R.string.resident_choose_door_slots, "resident_choose_door_slots");
        ResourceKeyMapper.putPair(R.string.resident_finish_game_slots, lookup, "resident_finish_game_slots", R.string.resident_sum_bet_slots, "resident_sum_bet_slots");
        ResourceKeyMapper.putPair(R.string.more_less_more_slots, lookup, "more_less_more_slots", R.string.more_less_less_slots, "more_less_less_slots");
        ResourceKeyMapper.putPair(R.string.more_less_equals_slots, lookup, "more_less_equals_slots", R.string.more_less_even_slots, "more_less_even_slots");
        ResourceKeyMapper.putPair(R.string.more_less_odd_slots, lookup, "more_less_odd_slots", R.string.diamonds_slots_get_luck_slots, "diamonds_slots_get_luck_slots");
        ResourceKeyMapper.putPair(R.string.slots_your_combination_slots, lookup, "slots_your_combination_slots", R.string.chest_choose_key_slots, "chest_choose_key_slots");
        ResourceKeyMapper.putPair(R.string.exceeded_max_amount_bet_slots, lookup, "exceeded_max_amount_bet_slots", R.string.amount_less_min_rate_slots, "amount_less_min_rate_slots");
        ResourceKeyMapper.putPair(R.string.game_not_available_slots, lookup, "game_not_available_slots", R.string.unknown_service_error_slots, "unknown_service_error_slots");
        ResourceKeyMapper.putPair(R.string.bets_blocked_slots, lookup, "bets_blocked_slots", R.string.bet_event_blocked_slots, "bet_event_blocked_slots");
        ResourceKeyMapper.putPair(R.string.forbidden_bonus_bet_slots, lookup, "forbidden_bonus_bet_slots", R.string.alredy_bet_slots, "alredy_bet_slots");
        ResourceKeyMapper.putPair(R.string.not_correct_bet_sum_slots, lookup, "not_correct_bet_sum_slots", R.string.bonus_not_found_slots, "bonus_not_found_slots");
        ResourceKeyMapper.putPair(R.string.bonus_closed_slots, lookup, "bonus_closed_slots", R.string.activate_phone_slots, "activate_phone_slots");
        ResourceKeyMapper.putPair(R.string.save_slots, lookup, "save_slots", R.string.lucky_wheel_free_spin_available_slots, "lucky_wheel_free_spin_available_slots");
        ResourceKeyMapper.putPair(R.string.lucky_wheel_free_spin_with_count_slots, lookup, "lucky_wheel_free_spin_with_count_slots", R.string.lucky_wheel_spin_for_money_slots, "lucky_wheel_spin_for_money_slots");
        ResourceKeyMapper.putPair(R.string.lucky_wheel_unfortune_slots, lookup, "lucky_wheel_unfortune_slots", R.string.all_games_slots, "all_games_slots");
        ResourceKeyMapper.putPair(R.string.activate_slots, lookup, "activate_slots", R.string.bonus_free_play_slots, "bonus_free_play_slots");
        ResourceKeyMapper.putPair(R.string.all_bonuses_slots, lookup, "all_bonuses_slots", R.string.current_bonus_slots, "current_bonus_slots");
        ResourceKeyMapper.putPair(R.string.bonus_was_activated_slots, lookup, "bonus_was_activated_slots", R.string.rules_slots, "rules_slots");
        ResourceKeyMapper.putPair(R.string.concede_slots, lookup, "concede_slots", R.string.player_info_transfer_unknown_slots, "player_info_transfer_unknown_slots");
        ResourceKeyMapper.putPair(R.string.player_info_position_slots, lookup, "player_info_position_slots", R.string.domino_market_slots, "domino_market_slots");
        ResourceKeyMapper.putPair(R.string.skip_slots, lookup, "skip_slots", R.string.domino_have_not_avaible_bones_slots, "domino_have_not_avaible_bones_slots");
        ResourceKeyMapper.putPair(R.string.domino_your_turn_slots, lookup, "domino_your_turn_slots", R.string.domino_take_from_market_slots, "domino_take_from_market_slots");
        ResourceKeyMapper.putPair(R.string.rus_roulette_bullet_for_you_slots, lookup, "rus_roulette_bullet_for_you_slots", R.string.rus_roulette_opponent_shot_slots, "rus_roulette_opponent_shot_slots");
        ResourceKeyMapper.putPair(R.string.rus_roulette_your_shot_slots, lookup, "rus_roulette_your_shot_slots", R.string.rus_roulette_bullet_for_opponent_slots, "rus_roulette_bullet_for_opponent_slots");
        ResourceKeyMapper.putPair(R.string.rus_roulette_empty_bullet_slots, lookup, "rus_roulette_empty_bullet_slots", R.string.cashback_slots, "cashback_slots");
        ResourceKeyMapper.putPair(R.string.choose_cashback_slots, lookup, "choose_cashback_slots", R.string.upper_cashback_slots, "upper_cashback_slots");
        ResourceKeyMapper.putPair(R.string.user_choose_slots, lookup, "user_choose_slots", R.string.left_right_hand_choose_hand_slots, "left_right_hand_choose_hand_slots");
        ResourceKeyMapper.putPair(R.string.garage_select_key_slots, lookup, "garage_select_key_slots", R.string.dragon_gold_tagline_slots, "dragon_gold_tagline_slots");
        ResourceKeyMapper.putPair(R.string.some_points_slots, lookup, "some_points_slots", R.string.was_copied_slots, "was_copied_slots");
        ResourceKeyMapper.putPair(R.string.muffins_choose_furnace_slots, lookup, "muffins_choose_furnace_slots", R.string.muffins_choose_bush_slots, "muffins_choose_bush_slots");
        ResourceKeyMapper.putPair(R.string.muffins_sum_bet_slots, lookup, "muffins_sum_bet_slots", R.string.muffins_finish_game_slots, "muffins_finish_game_slots");
        ResourceKeyMapper.putPair(R.string.onexbet_choose_slots, lookup, "onexbet_choose_slots", R.string.social_app_not_found_slots, "social_app_not_found_slots");
        ResourceKeyMapper.putPair(R.string.replenish_slots, lookup, "replenish_slots", R.string.witch_banner_title_slots, "witch_banner_title_slots");
        // This is the last pair registered inline; everything after it goes through the batch
        // methods.
        ResourceKeyMapper.putPair(R.string.promo_bonus_slots, lookup, "promo_bonus_slots", R.string.promo_bonus_sub_slots, "promo_bonus_sub_slots");
        // The remaining keys are registered in further batches.
        addKeyBatch2(lookup);
        // The batches run in a fixed order on the same map instance. Any name registered in more
        // than one batch is handled by whatever the registration code does with a repeated key, so
        // the order can matter for duplicates.
        addKeyBatch3(lookup);
        addKeyBatch4(lookup);
        addKeyBatch5(lookup);
        addKeyBatch6(lookup);
        addKeyBatch7(lookup);
        addKeyBatch8(lookup);
        addKeyBatch9(lookup);
        addKeyBatch10(lookup);
        addKeyBatch11(lookup);
        addKeyBatch12(lookup);
        // The field is published only after all twelve batches have filled the map. Moving this
        // line earlier would expose a partially built map to any code reached during the remaining
        // batches.
        slotNames = lookup;
    }
}
