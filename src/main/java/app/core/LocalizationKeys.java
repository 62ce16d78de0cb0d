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
        registerStrings(lookup);
        // The batches run in a fixed order on the same map instance. Any name registered in more
        // than one batch is handled by whatever the registration code does with a repeated key, so
        // the order can matter for duplicates.
        fillStringKeys(lookup);
        addStringKeys(lookup);
        registerSlotStrings(lookup);
        fillStringKeys2(lookup);
        populateKeys(lookup);
        fillKeyMap(lookup);
        registerStringKeys(lookup);
        registerStringKeys2(lookup);
        putStringKeys(lookup);
        registerKeys(lookup);
        // The field is published only after all twelve batches have filled the map. Moving this
        // line earlier would expose a partially built map to any code reached during the remaining
        // batches.
        slotNames = lookup;
    }

    // Registers string resource ids with their resource key names, two entries per call.
    public static void registerStrings(HashMap<Integer, String> map) {
        // Each call takes its arguments in the order first id, map, first name, second id, second
        // name; the map sits between the first id and its name, so moving arguments around
        // silently pairs an id with the wrong name.
        ResourceKeyMapper.putPair(R.string.statictic_track, map, "statictic_track", R.string.statictis_track_config, "statictis_track_config");
        ResourceKeyMapper.putPair(R.string.statictis_turns_count, map, "statictis_turns_count", R.string.statictis_race_lap_record, "statictis_race_lap_record");
        ResourceKeyMapper.putPair(R.string.statictis_surface, map, "statictis_surface", R.string.statistic_route, "statistic_route");
        ResourceKeyMapper.putPair(R.string.tournament_result_not_available, map, "tournament_result_not_available", R.string.tournament_participate, "tournament_participate");
        ResourceKeyMapper.putPair(R.string.tournament_compete_win, map, "tournament_compete_win", R.string.tournament_place, "tournament_place");
        ResourceKeyMapper.putPair(R.string.tournament_place_number, map, "tournament_place_number", R.string.place, "place");
        ResourceKeyMapper.putPair(R.string.tournament_your_score, map, "tournament_your_score", R.string.tournament_score, "tournament_score");
        ResourceKeyMapper.putPair(R.string.tournament_points, map, "tournament_points", R.string.tournament_steps_until_next_stage, "tournament_steps_until_next_stage");
        ResourceKeyMapper.putPair(R.string.tournament_points_to_next_stage, map, "tournament_points_to_next_stage", R.string.cyber_team_win_count, "cyber_team_win_count");
        ResourceKeyMapper.putPair(R.string.cyber_last_matches, map, "cyber_last_matches", R.string.cyber_best_heroes, "cyber_best_heroes");
        ResourceKeyMapper.putPair(R.string.zip_code_upper, map, "zip_code_upper", R.string.full_bet_count_info, "full_bet_count_info");
        ResourceKeyMapper.putPair(R.string.cyber_champ_dates_new, map, "cyber_champ_dates_new", R.string.cyber_champ_type, "cyber_champ_type");
        // Key text such as "tournamnet_..." is written exactly as the resource entry is named.
        // Renaming the string alone would break its match with R.string.
        ResourceKeyMapper.putPair(R.string.cyber_champ_location, map, "cyber_champ_location", R.string.tournamnet_enrolled_success, "tournamnet_enrolled_success");
        ResourceKeyMapper.putPair(R.string.tournamnet_not_enough_info, map, "tournamnet_not_enough_info", R.string.tournamnet_already_enrolled, "tournamnet_already_enrolled");
        ResourceKeyMapper.putPair(R.string.exit_warning_message, map, "exit_warning_message", R.string.exit_warning_message_auth, "exit_warning_message_auth");
        ResourceKeyMapper.putPair(R.string.exit_button_without_save, map, "exit_button_without_save", R.string.filter_collections, "filter_collections");
        ResourceKeyMapper.putPair(R.string.team_replace_error, map, "team_replace_error", R.string.tournament_stage_points_left_without_explain, "tournament_stage_points_left_without_explain");
        ResourceKeyMapper.putPair(R.string.tournament_stage_points_left_2, map, "tournament_stage_points_left_2", R.string.tournament_stage_points, "tournament_stage_points");
        ResourceKeyMapper.putPair(R.string.number_of_round_dice, map, "number_of_round_dice", R.string.support_chat_action_typing, "support_chat_action_typing");
        ResourceKeyMapper.putPair(R.string.support_chat_event_operator_will_help_you, map, "support_chat_event_operator_will_help_you", R.string.support_chat_event_operator_escaped, "support_chat_event_operator_escaped");
        // The "invocked" spelling follows the resource names. Keep string and field identical when
        // editing any of these support chat keys.
        ResourceKeyMapper.putPair(R.string.support_chat_system_message_invocked_operator, map, "support_chat_system_message_invocked_operator", R.string.support_chat_system_message_invocked_operator_failed_timeout, "support_chat_system_message_invocked_operator_failed_timeout");
        ResourceKeyMapper.putPair(R.string.support_chat_system_message_invocked_operator_failed_no_online, map, "support_chat_system_message_invocked_operator_failed_no_online", R.string.support_chat_system_msg_invocked_operator_long_time, "support_chat_system_msg_invocked_operator_long_time");
        ResourceKeyMapper.putPair(R.string.support_chat_system_message_invocked_operator_low_time, map, "support_chat_system_message_invocked_operator_low_time", R.string.support_chat_system_message_invocked_operator_medium_time, "support_chat_system_message_invocked_operator_medium_time");
        ResourceKeyMapper.putPair(R.string.support_chat_file_size_mbytes, map, "support_chat_file_size_mbytes", R.string.support_chat_file_size_kbytes, "support_chat_file_size_kbytes");
        ResourceKeyMapper.putPair(R.string.support_chat_file_size_bytes, map, "support_chat_file_size_bytes", R.string.support_chat_unread_messages_label, "support_chat_unread_messages_label");
        ResourceKeyMapper.putPair(R.string.duplicate_coupon, map, "duplicate_coupon", R.string.stages, "stages");
        ResourceKeyMapper.putPair(R.string.common, map, "common", R.string.summary_possible_win, "summary_possible_win");
        ResourceKeyMapper.putPair(R.string.edit_coupon_summary_possible_win, map, "edit_coupon_summary_possible_win", R.string.finaly_sum_bet_description, "finaly_sum_bet_description");
        ResourceKeyMapper.putPair(R.string.tax_bonus, map, "tax_bonus", R.string.tax_bonus_empty, "tax_bonus_empty");
        ResourceKeyMapper.putPair(R.string.popular_heroes, map, "popular_heroes", R.string.common_heroes, "common_heroes");
        ResourceKeyMapper.putPair(R.string.five_dice_poker_five_of_a_kind, map, "five_dice_poker_five_of_a_kind", R.string.five_dice_poker_four_of_a_kind, "five_dice_poker_four_of_a_kind");
        ResourceKeyMapper.putPair(R.string.five_dice_poker_full_house, map, "five_dice_poker_full_house", R.string.five_dice_poker_big_straight, "five_dice_poker_big_straight");
        ResourceKeyMapper.putPair(R.string.five_dice_poker_small_straight, map, "five_dice_poker_small_straight", R.string.five_dice_poker_three_of_a_kind, "five_dice_poker_three_of_a_kind");
        ResourceKeyMapper.putPair(R.string.five_dice_poker_two_pairs, map, "five_dice_poker_two_pairs", R.string.five_dice_poker_pair, "five_dice_poker_pair");
        ResourceKeyMapper.putPair(R.string.five_dice_poker_throw_dices, map, "five_dice_poker_throw_dices", R.string.five_dice_poker_select_dices, "five_dice_poker_select_dices");
        // "five_dice_poker_dices_delected" is spelled as its resource entry. The string has to
        // follow the field, whatever the wording.
        ResourceKeyMapper.putPair(R.string.five_dice_poker_dices_delected, map, "five_dice_poker_dices_delected", R.string.favourite_count_limit_exceeded, "favourite_count_limit_exceeded");
        ResourceKeyMapper.putPair(R.string.favourite_edit_exception, map, "favourite_edit_exception", R.string.rate_consultant, "rate_consultant");
        ResourceKeyMapper.putPair(R.string.rate_consultant_is_issue_solved, map, "rate_consultant_is_issue_solved", R.string.rate_consultant_how_satisfied, "rate_consultant_how_satisfied");
        ResourceKeyMapper.putPair(R.string.rate_consultant_button, map, "rate_consultant_button", R.string.callback_rate, "callback_rate");
        ResourceKeyMapper.putPair(R.string.rate_consultant_interrupt, map, "rate_consultant_interrupt", R.string.rate_consultant_cancel, "rate_consultant_cancel");
        ResourceKeyMapper.putPair(R.string.rate_consultant_continue, map, "rate_consultant_continue", R.string.rate_consultant_rating_not_saved, "rate_consultant_rating_not_saved");
        ResourceKeyMapper.putPair(R.string.consultant_error_send_message_retry_upload, map, "consultant_error_send_message_retry_upload", R.string.consultant_error_send_message_retry_download, "consultant_error_send_message_retry_download");
        ResourceKeyMapper.putPair(R.string.consultant_error_send_message_delete, map, "consultant_error_send_message_delete", R.string.consultant_error_not_enough_space, "consultant_error_not_enough_space");
        ResourceKeyMapper.putPair(R.string.consultant_message, map, "consultant_message", R.string.consultant_file_size_kb, "consultant_file_size_kb");
        ResourceKeyMapper.putPair(R.string.consultant_file_size_mb, map, "consultant_file_size_mb", R.string.statistics_dont_found_for_event, "statistics_dont_found_for_event");
        ResourceKeyMapper.putPair(R.string.limit_for_deposit_sum, map, "limit_for_deposit_sum", R.string.limit_for_session_time, "limit_for_session_time");
        ResourceKeyMapper.putPair(R.string.limit_self_block, map, "limit_self_block", R.string.limit_self_restraint, "limit_self_restraint");
        ResourceKeyMapper.putPair(R.string.limit_self_block_end_time, map, "limit_self_block_end_time", R.string.limit_session_day_in_hours, "limit_session_day_in_hours");
        ResourceKeyMapper.putPair(R.string.limit_session_week_in_days, map, "limit_session_week_in_days", R.string.limit_session_month_in_days, "limit_session_month_in_days");
        ResourceKeyMapper.putPair(R.string.timeout_title, map, "timeout_title", R.string.timeout_dialog_message, "timeout_dialog_message");
        ResourceKeyMapper.putPair(R.string.timeout_setup_title, map, "timeout_setup_title", R.string.timeout_setup_description, "timeout_setup_description");
        ResourceKeyMapper.putPair(R.string.filter_3h, map, "filter_3h", R.string.filter_5h, "filter_5h");
        ResourceKeyMapper.putPair(R.string.filter_7h, map, "filter_7h", R.string.filter_8h, "filter_8h");
        ResourceKeyMapper.putPair(R.string.limit_first_hour_declination, map, "limit_first_hour_declination", R.string.limit_second_hour_declination, "limit_second_hour_declination");
        ResourceKeyMapper.putPair(R.string.limit_third_hour_declination, map, "limit_third_hour_declination", R.string.filter_1month, "filter_1month");
        ResourceKeyMapper.putPair(R.string.filter_3month, map, "filter_3month", R.string.cancel_limit_title, "cancel_limit_title");
        ResourceKeyMapper.putPair(R.string.cancel_limit_message, map, "cancel_limit_message", R.string.reality_title, "reality_title");
        ResourceKeyMapper.putPair(R.string.reality_entry_title, map, "reality_entry_title", R.string.reality_min, "reality_min");
        ResourceKeyMapper.putPair(R.string.live_new, map, "live_new", R.string.live_badge_label, "live_badge_label");
        ResourceKeyMapper.putPair(R.string.live_game, map, "live_game", R.string.widget_fast_access, "widget_fast_access");
        ResourceKeyMapper.putPair(R.string.series_map, map, "series_map", R.string.personal_statistic, "personal_statistic");
        ResourceKeyMapper.putPair(R.string.season_header, map, "season_header", R.string.statistic_shooting, "statistic_shooting");
        ResourceKeyMapper.putPair(R.string.statistic_lying, map, "statistic_lying", R.string.statistic_standing, "statistic_standing");
        ResourceKeyMapper.putPair(R.string.statistic_skiing, map, "statistic_skiing", R.string.statistic_stage_header, "statistic_stage_header");
        ResourceKeyMapper.putPair(R.string.requests_limit_exceeded, map, "requests_limit_exceeded", R.string.setup_self_exclusion, "setup_self_exclusion");
        ResourceKeyMapper.putPair(R.string.self_exclusion_summary, map, "self_exclusion_summary", R.string.self_exclusion_summary_rs, "self_exclusion_summary_rs");
        ResourceKeyMapper.putPair(R.string.self_exclusion_summary_rs_site, map, "self_exclusion_summary_rs_site", R.string.self_exclusion_summary_vivat_rs, "self_exclusion_summary_vivat_rs");
        ResourceKeyMapper.putPair(R.string.self_exclusion_summary_vivat_rs_site, map, "self_exclusion_summary_vivat_rs_site", R.string.self_exclusion_summary_betwinner_rs, "self_exclusion_summary_betwinner_rs");
        ResourceKeyMapper.putPair(R.string.self_exclusion_summary_betwinner_rs_store, map, "self_exclusion_summary_betwinner_rs_store", R.string.full_description, "full_description");
        ResourceKeyMapper.putPair(R.string.heroes, map, "heroes", R.string.win_rate, "win_rate");
        ResourceKeyMapper.putPair(R.string.maps, map, "maps", R.string.take_photo_id_front, "take_photo_id_front");
        ResourceKeyMapper.putPair(R.string.take_photo_id_back, map, "take_photo_id_back", R.string.take_photo_id_front_tz_store, "take_photo_id_front_tz_store");
        ResourceKeyMapper.putPair(R.string.take_photo_id_back_tz_store, map, "take_photo_id_back_tz_store", R.string.take_photo_resident_front, "take_photo_resident_front");
        // "verificaiton_exit_caution" matches its field name as written. Both sides have to change
        // together or not at all.
        ResourceKeyMapper.putPair(R.string.take_photo_resident_back, map, "take_photo_resident_back", R.string.verificaiton_exit_caution, "verificaiton_exit_caution");
        ResourceKeyMapper.putPair(R.string.verification_continue, map, "verification_continue", R.string.verification_passed, "verification_passed");
        ResourceKeyMapper.putPair(R.string.chat_is_unavailable, map, "chat_is_unavailable", R.string.please_try_again_later, "please_try_again_later");
        ResourceKeyMapper.putPair(R.string.message_not_found, map, "message_not_found", R.string.statistic_arena, "statistic_arena");
        ResourceKeyMapper.putPair(R.string.medals, map, "medals", R.string.rate_consultant_no_messages_text, "rate_consultant_no_messages_text");
        ResourceKeyMapper.putPair(R.string.bottom_file_title, map, "bottom_file_title", R.string.bottom_file_max_file_size_description, "bottom_file_max_file_size_description");
        ResourceKeyMapper.putPair(R.string.bottom_file_access_denied, map, "bottom_file_access_denied", R.string.bottom_file_unsupported_file_title, "bottom_file_unsupported_file_title");
        ResourceKeyMapper.putPair(R.string.file_size_exceeds_limit, map, "file_size_exceeds_limit", R.string.unsupported_file_type, "unsupported_file_type");
        ResourceKeyMapper.putPair(R.string.call_consultant, map, "call_consultant", R.string.filter_no_limits, "filter_no_limits");
        ResourceKeyMapper.putPair(R.string.cyber_future_matches, map, "cyber_future_matches", R.string.injury_default_title, "injury_default_title");
        // Winter game titles 1 through 11 span these lines, two per call. A new title takes the
        // next free slot or a new call, and each number must appear once.
        ResourceKeyMapper.putPair(R.string.winter_game_result_title, map, "winter_game_result_title", R.string.winter_game_title_1, "winter_game_title_1");
        ResourceKeyMapper.putPair(R.string.winter_game_title_2, map, "winter_game_title_2", R.string.winter_game_title_3, "winter_game_title_3");
        ResourceKeyMapper.putPair(R.string.winter_game_title_4, map, "winter_game_title_4", R.string.winter_game_title_5, "winter_game_title_5");
        ResourceKeyMapper.putPair(R.string.winter_game_title_6, map, "winter_game_title_6", R.string.winter_game_title_7, "winter_game_title_7");
        ResourceKeyMapper.putPair(R.string.winter_game_title_8, map, "winter_game_title_8", R.string.winter_game_title_9, "winter_game_title_9");
        ResourceKeyMapper.putPair(R.string.winter_game_title_10, map, "winter_game_title_10", R.string.winter_game_title_11, "winter_game_title_11");
        ResourceKeyMapper.putPair(R.string.cyber_statistic_title, map, "cyber_statistic_title", R.string.current_rating_chart_title, "current_rating_chart_title");
        ResourceKeyMapper.putPair(R.string.average_rating_chart_title, map, "average_rating_chart_title", R.string.statistic_home_arena, "statistic_home_arena");
        ResourceKeyMapper.putPair(R.string.rating_chart_zoom_tip_title, map, "rating_chart_zoom_tip_title", R.string.rating_chart_zoom_tip_description, "rating_chart_zoom_tip_description");
        ResourceKeyMapper.putPair(R.string.team_squad, map, "team_squad", R.string.games_header, "games_header");
        ResourceKeyMapper.putPair(R.string.player_number_header, map, "player_number_header", R.string.lol_game_log, "lol_game_log");
        // The key text keeps the field's spelling, "rift_heralt", so that both refer to one entry.
        ResourceKeyMapper.putPair(R.string.lol_event_type_baron_nashor, map, "lol_event_type_baron_nashor", R.string.lol_event_type_rift_heralt, "lol_event_type_rift_heralt");
        ResourceKeyMapper.putPair(R.string.lol_event_type_infernal_drake, map, "lol_event_type_infernal_drake", R.string.lol_event_type_cloud_drake, "lol_event_type_cloud_drake");
        ResourceKeyMapper.putPair(R.string.lol_event_type_ocean_drake, map, "lol_event_type_ocean_drake", R.string.lol_event_type_mountain_drake, "lol_event_type_mountain_drake");
        ResourceKeyMapper.putPair(R.string.lol_event_type_chemtech_drake, map, "lol_event_type_chemtech_drake", R.string.lol_event_type_hextech_drake, "lol_event_type_hextech_drake");
        ResourceKeyMapper.putPair(R.string.lol_event_type_elder_dragon, map, "lol_event_type_elder_dragon", R.string.lol_event_type_top_t1_tower, "lol_event_type_top_t1_tower");
        ResourceKeyMapper.putPair(R.string.lol_event_type_top_t2_tower, map, "lol_event_type_top_t2_tower", R.string.lol_event_type_top_t3_tower, "lol_event_type_top_t3_tower");
        ResourceKeyMapper.putPair(R.string.lol_event_type_middle_t1_tower, map, "lol_event_type_middle_t1_tower", R.string.lol_event_type_middle_t2_tower, "lol_event_type_middle_t2_tower");
        ResourceKeyMapper.putPair(R.string.lol_event_type_middle_t3_tower, map, "lol_event_type_middle_t3_tower", R.string.lol_event_type_bottom_t1_tower, "lol_event_type_bottom_t1_tower");
        ResourceKeyMapper.putPair(R.string.lol_event_type_bottom_t2_tower, map, "lol_event_type_bottom_t2_tower", R.string.lol_event_type_bottom_t3_tower, "lol_event_type_bottom_t3_tower");
        ResourceKeyMapper.putPair(R.string.lol_event_type_top_nexus_tower, map, "lol_event_type_top_nexus_tower", R.string.lol_event_type_bottom_nexus_tower, "lol_event_type_bottom_nexus_tower");
        ResourceKeyMapper.putPair(R.string.lol_event_type_top_inhibitor, map, "lol_event_type_top_inhibitor", R.string.lol_event_type_middle_inhibitor, "lol_event_type_middle_inhibitor");
        ResourceKeyMapper.putPair(R.string.lol_event_type_bottom_inhibitor, map, "lol_event_type_bottom_inhibitor", R.string.lol_event_type_horde, "lol_event_type_horde");
        ResourceKeyMapper.putPair(R.string.lol_event_type_win, map, "lol_event_type_win", R.string.history_min_payout, "history_min_payout");
        ResourceKeyMapper.putPair(R.string.history_min_payout_no_colon, map, "history_min_payout_no_colon", R.string.slot_game_of_the_week, "slot_game_of_the_week");
        ResourceKeyMapper.putPair(R.string.livecasino_game_of_the_week, map, "livecasino_game_of_the_week", R.string.selection_for_you, "selection_for_you");
        ResourceKeyMapper.putPair(R.string.popular_games_in_center_of_attention, map, "popular_games_in_center_of_attention", R.string.popular_games_new, "popular_games_new");
        ResourceKeyMapper.putPair(R.string.popular_games_lotteries, map, "popular_games_lotteries", R.string.popular_games_stairs, "popular_games_stairs");
        ResourceKeyMapper.putPair(R.string.popular_games_dices, map, "popular_games_dices", R.string.popular_games_card, "popular_games_card");
        ResourceKeyMapper.putPair(R.string.popular_games_other, map, "popular_games_other", R.string.participate_and_win, "participate_and_win");
        ResourceKeyMapper.putPair(R.string.missing_players, map, "missing_players", R.string.half_statistics, "half_statistics");
        ResourceKeyMapper.putPair(R.string.inning_statistics, map, "inning_statistics", R.string.set_statistics, "set_statistics");
        ResourceKeyMapper.putPair(R.string.races_result, map, "races_result", R.string.pilot, "pilot");
        ResourceKeyMapper.putPair(R.string.start_position, map, "start_position", R.string.laps, "laps");
        ResourceKeyMapper.putPair(R.string.pits, map, "pits", R.string.champs_live, "champs_live");
        ResourceKeyMapper.putPair(R.string.champs_line, map, "champs_line", R.string.champs_live_new, "champs_live_new");
        ResourceKeyMapper.putPair(R.string.tennis_rating_year, map, "tennis_rating_year", R.string.tennis_rating_single, "tennis_rating_single");
        ResourceKeyMapper.putPair(R.string.tennis_rating_double, map, "tennis_rating_double", R.string.tennis_rating_best_single, "tennis_rating_best_single");
        ResourceKeyMapper.putPair(R.string.tennis_rating_best_double, map, "tennis_rating_best_double", R.string.choose_edit_coupon_type_bet, "choose_edit_coupon_type_bet");
        ResourceKeyMapper.putPair(R.string.players_transfer, map, "players_transfer", R.string.players_transfer_from, "players_transfer_from");
        ResourceKeyMapper.putPair(R.string.players_transfer_to, map, "players_transfer_to", R.string.tag_sport, "tag_sport");
        ResourceKeyMapper.putPair(R.string.tag_one_x_games, map, "tag_one_x_games", R.string.choose_outcome_and_make_bet, "choose_outcome_and_make_bet");
        ResourceKeyMapper.putPair(R.string.lol_game_log_first_blood, map, "lol_game_log_first_blood", R.string.express_final_coef, "express_final_coef");
        ResourceKeyMapper.putPair(R.string.popular_express_day_header_item, map, "popular_express_day_header_item", R.string.popular_express_live_header_item, "popular_express_live_header_item");
        ResourceKeyMapper.putPair(R.string.popular_express_line_header_item, map, "popular_express_line_header_item", R.string.bet_without_risk_no_events, "bet_without_risk_no_events");
        ResourceKeyMapper.putPair(R.string.bet_without_risk_to_line, map, "bet_without_risk_to_line", R.string.balance_history_title, "balance_history_title");
        // Event numbers first through tenth run across these lines in order. The ordinal in each
        // string must match its own field, not its position in the call.
        ResourceKeyMapper.putPair(R.string.winter_game_diff_circle, map, "winter_game_diff_circle", R.string.first_event_number, "first_event_number");
        ResourceKeyMapper.putPair(R.string.second_event_number, map, "second_event_number", R.string.third_event_number, "third_event_number");
        ResourceKeyMapper.putPair(R.string.fourth_event_number, map, "fourth_event_number", R.string.fifth_event_number, "fifth_event_number");
        ResourceKeyMapper.putPair(R.string.sixth_event_number, map, "sixth_event_number", R.string.seventh_event_number, "seventh_event_number");
        ResourceKeyMapper.putPair(R.string.eighth_event_number, map, "eighth_event_number", R.string.ninth_event_number, "ninth_event_number");
        ResourceKeyMapper.putPair(R.string.tenth_event_number, map, "tenth_event_number", R.string.balance_transaction_number, "balance_transaction_number");
        ResourceKeyMapper.putPair(R.string.balance_transaction_time, map, "balance_transaction_time", R.string.balance_transaction_bet_id, "balance_transaction_bet_id");
        ResourceKeyMapper.putPair(R.string.balance_transaction_debit, map, "balance_transaction_debit", R.string.balance_transaction_credit, "balance_transaction_credit");
        ResourceKeyMapper.putPair(R.string.balance_history_empty, map, "balance_history_empty", R.string.earned_points, "earned_points");
        ResourceKeyMapper.putPair(R.string.win_lose_statistic, map, "win_lose_statistic", R.string.titles_statistic, "titles_statistic");
        ResourceKeyMapper.putPair(R.string.prizes_money_statistic, map, "prizes_money_statistic", R.string.week, "week");
        ResourceKeyMapper.putPair(R.string.cyber_lol_gold_history_title, map, "cyber_lol_gold_history_title", R.string.user_agreement_documents_update, "user_agreement_documents_update");
        ResourceKeyMapper.putPair(R.string.user_agreement_documents_list, map, "user_agreement_documents_list", R.string.user_agreement_documents_change, "user_agreement_documents_change");
        ResourceKeyMapper.putPair(R.string.show_changes, map, "show_changes", R.string.agree, "agree");
        ResourceKeyMapper.putPair(R.string.fin_security_no_limit, map, "fin_security_no_limit", R.string.reg_import_personal_data, "reg_import_personal_data");
        ResourceKeyMapper.putPair(R.string.reg_import_personal_data_vivat_be, map, "reg_import_personal_data_vivat_be", R.string.about_tournament, "about_tournament");
        ResourceKeyMapper.putPair(R.string.the_international_type, map, "the_international_type", R.string.iem_katowice_2024_short_description, "iem_katowice_2024_short_description");
        ResourceKeyMapper.putPair(R.string.iem_katowice_2024_long_description, map, "iem_katowice_2024_long_description", R.string.tennis_win_loss_title, "tennis_win_loss_title");
        ResourceKeyMapper.putPair(R.string.tennis_losses, map, "tennis_losses", R.string.tennis_win_rate, "tennis_win_rate");
        ResourceKeyMapper.putPair(R.string.tennis_math_type_header, map, "tennis_math_type_header", R.string.tennis_win_loss_match_type_double, "tennis_win_loss_match_type_double");
        ResourceKeyMapper.putPair(R.string.group_stage, map, "group_stage", R.string.the_international_piks, "the_international_piks");
        ResourceKeyMapper.putPair(R.string.the_international_win, map, "the_international_win", R.string.the_international_hero, "the_international_hero");
        ResourceKeyMapper.putPair(R.string.the_international_players, map, "the_international_players", R.string.the_international_usp, "the_international_usp");
        ResourceKeyMapper.putPair(R.string.the_international_matches, map, "the_international_matches", R.string.operation_type, "operation_type");
        ResourceKeyMapper.putPair(R.string.set_parameter, map, "set_parameter", R.string.social, "social");
        ResourceKeyMapper.putPair(R.string.read_social, map, "read_social", R.string.read_socials, "read_socials");
        ResourceKeyMapper.putPair(R.string.balance_history_filtered_result_empty, map, "balance_history_filtered_result_empty", R.string.balance_history_for_chosen_period, "balance_history_for_chosen_period");
        ResourceKeyMapper.putPair(R.string.available_statistic_games, map, "available_statistic_games", R.string.date_of_registration, "date_of_registration");
        ResourceKeyMapper.putPair(R.string.contact_details, map, "contact_details", R.string.second_surname_title, "second_surname_title");
        ResourceKeyMapper.putPair(R.string.date_of_birth, map, "date_of_birth", R.string.place_of_birth, "place_of_birth");
        ResourceKeyMapper.putPair(R.string.nationality, map, "nationality", R.string.tax_region, "tax_region");
        ResourceKeyMapper.putPair(R.string.permanent_registered_address, map, "permanent_registered_address", R.string.province, "province");
        ResourceKeyMapper.putPair(R.string.account_info, map, "account_info", R.string.day, "day");
        ResourceKeyMapper.putPair(R.string.three_day, map, "three_day", R.string.days_in_case_caps, "days_in_case_caps");
        ResourceKeyMapper.putPair(R.string.hours_in_case_caps, map, "hours_in_case_caps", R.string.minutes_in_case_caps, "minutes_in_case_caps");
        ResourceKeyMapper.putPair(R.string.seconds_in_case_caps, map, "seconds_in_case_caps", R.string.one_month, "one_month");
        ResourceKeyMapper.putPair(R.string.select_disciplines, map, "select_disciplines", R.string.search_disciplines, "search_disciplines");
        ResourceKeyMapper.putPair(R.string.sdk_not_found_error_message, map, "sdk_not_found_error_message", R.string.select_month, "select_month");
        ResourceKeyMapper.putPair(R.string.tennis_summary_title, map, "tennis_summary_title", R.string.tennis_summary_for_career, "tennis_summary_for_career");
        ResourceKeyMapper.putPair(R.string.tennis_surface_type, map, "tennis_surface_type", R.string.tennis_surface_type_clay, "tennis_surface_type_clay");
        ResourceKeyMapper.putPair(R.string.tennis_surface_type_grass, map, "tennis_surface_type_grass", R.string.tennis_surface_type_hard, "tennis_surface_type_hard");
        ResourceKeyMapper.putPair(R.string.tennis_surface_type_carpet, map, "tennis_surface_type_carpet", R.string.tennis_summary_service_record, "tennis_summary_service_record");
        ResourceKeyMapper.putPair(R.string.tennis_summary_aces, map, "tennis_summary_aces", R.string.popular_live_new, "popular_live_new");
        // The "persent" suffix on these tennis keys is copied from the field names. Keep both in
        // step.
        ResourceKeyMapper.putPair(R.string.tennis_summary_double_faults, map, "tennis_summary_double_faults", R.string.tennis_summary_first_serve_persent, "tennis_summary_first_serve_persent");
        ResourceKeyMapper.putPair(R.string.tennis_summary_first_serve_points_won_persent, map, "tennis_summary_first_serve_points_won_persent", R.string.tennis_summary_second_serve_points_won_persent, "tennis_summary_second_serve_points_won_persent");
        ResourceKeyMapper.putPair(R.string.tennis_summary_break_points_faced_persent, map, "tennis_summary_break_points_faced_persent", R.string.tennis_summary_break_points_saved_persent, "tennis_summary_break_points_saved_persent");
        ResourceKeyMapper.putPair(R.string.tennis_summary_service_games_played, map, "tennis_summary_service_games_played", R.string.tennis_summary_service_game_won_persent, "tennis_summary_service_game_won_persent");
        ResourceKeyMapper.putPair(R.string.tennis_summary_total_service_point_won_persent, map, "tennis_summary_total_service_point_won_persent", R.string.tennis_summary_return_record, "tennis_summary_return_record");
        ResourceKeyMapper.putPair(R.string.tennis_summary_first_serve_return_points_won_persent, map, "tennis_summary_first_serve_return_points_won_persent", R.string.tennis_summary_second_serve_return_points_won_persent, "tennis_summary_second_serve_return_points_won_persent");
        ResourceKeyMapper.putPair(R.string.tennis_summary_break_points_opportunities, map, "tennis_summary_break_points_opportunities", R.string.tennis_summary_break_points_converted_persent, "tennis_summary_break_points_converted_persent");
        ResourceKeyMapper.putPair(R.string.tennis_summary_return_games_played, map, "tennis_summary_return_games_played", R.string.tennis_summary_return_games_won_played, "tennis_summary_return_games_won_played");
        ResourceKeyMapper.putPair(R.string.tennis_summary_return_points_won_played, map, "tennis_summary_return_points_won_played", R.string.tennis_summary_total_points_won_played, "tennis_summary_total_points_won_played");
        ResourceKeyMapper.putPair(R.string.lose_points, map, "lose_points", R.string.players, "players");
        ResourceKeyMapper.putPair(R.string.team_by_number_is_full, map, "team_by_number_is_full", R.string.cyber_games_popular_live, "cyber_games_popular_live");
        ResourceKeyMapper.putPair(R.string.verification_error, map, "verification_error", R.string.verification_error_kz, "verification_error_kz");
        ResourceKeyMapper.putPair(R.string.verification_need_update_data, map, "verification_need_update_data", R.string.verification_need_to_pass, "verification_need_to_pass");
        ResourceKeyMapper.putPair(R.string.verification_need_to_pass_kz, map, "verification_need_to_pass_kz", R.string.clarification_required, "clarification_required");
        ResourceKeyMapper.putPair(R.string.clarification_required_kz, map, "clarification_required_kz", R.string.verification_notify_description, "verification_notify_description");
        ResourceKeyMapper.putPair(R.string.download_pdf, map, "download_pdf", R.string.day_express_line, "day_express_line");
        ResourceKeyMapper.putPair(R.string.statistic_chess_table, map, "statistic_chess_table", R.string.statistic_frames, "statistic_frames");
        ResourceKeyMapper.putPair(R.string.synthetic_frame, map, "synthetic_frame", R.string.leaderboard_cs_ranking_relevance, "leaderboard_cs_ranking_relevance");
        ResourceKeyMapper.putPair(R.string.leaderboard_cs_ranking_rating_points, map, "leaderboard_cs_ranking_rating_points", R.string.promotions_empty, "promotions_empty");
        ResourceKeyMapper.putPair(R.string.data_drop_statistic, map, "data_drop_statistic", R.string.support_callback_successful_canceled_message, "support_callback_successful_canceled_message");
        ResourceKeyMapper.putPair(R.string.express_added_coupon, map, "express_added_coupon", R.string.demo_dialog_title, "demo_dialog_title");
        ResourceKeyMapper.putPair(R.string.demo_dialog_balance_title, map, "demo_dialog_balance_title", R.string.demo_dialog_total_win_title, "demo_dialog_total_win_title");
        ResourceKeyMapper.putPair(R.string.demo_dialog_description, map, "demo_dialog_description", R.string.demo_dialog_exit_button_text, "demo_dialog_exit_button_text");
        ResourceKeyMapper.putPair(R.string.demo_dialog_cancel_button_text, map, "demo_dialog_cancel_button_text", R.string.demo_dialog_back_to_games_section_button_text, "demo_dialog_back_to_games_section_button_text");
        ResourceKeyMapper.putPair(R.string.demo_replenish_dialog_description, map, "demo_replenish_dialog_description", R.string.demo_snackbar_description, "demo_snackbar_description");
        ResourceKeyMapper.putPair(R.string.demo_dialog_unavailable_description, map, "demo_dialog_unavailable_description", R.string.demo_dialog_unavailable_unauthorized_description, "demo_dialog_unavailable_unauthorized_description");
        ResourceKeyMapper.putPair(R.string.demo_dialog_unauthorized_description, map, "demo_dialog_unauthorized_description", R.string.demo_dialog_back_to_game_button, "demo_dialog_back_to_game_button");
        ResourceKeyMapper.putPair(R.string.support_sip_call_error_message, map, "support_sip_call_error_message", R.string.banner_ribbon, "banner_ribbon");
        ResourceKeyMapper.putPair(R.string.synthetic_sea_battle_player_turn, map, "synthetic_sea_battle_player_turn", R.string.synthetic_sea_battle_shots, "synthetic_sea_battle_shots");
        ResourceKeyMapper.putPair(R.string.synthetic_sea_battle_player_win, map, "synthetic_sea_battle_player_win", R.string.select_group_dialog_title, "select_group_dialog_title");
        ResourceKeyMapper.putPair(R.string.synthetics_victory_formula_total_points, map, "synthetics_victory_formula_total_points", R.string.shop, "shop");
        ResourceKeyMapper.putPair(R.string.my_promo_codes, map, "my_promo_codes", R.string.advance_with_colon, "advance_with_colon");
        ResourceKeyMapper.putPair(R.string.advance_close_with_dots, map, "advance_close_with_dots", R.string.advance_close_no_dots, "advance_close_no_dots");
        ResourceKeyMapper.putPair(R.string.advance_bet_value, map, "advance_bet_value", R.string.advance_conf_bet_with_colon, "advance_conf_bet_with_colon");
        ResourceKeyMapper.putPair(R.string.statistic_horse_menu_trainer, map, "statistic_horse_menu_trainer", R.string.participant_card, "participant_card");
        ResourceKeyMapper.putPair(R.string.view_results_caps, map, "view_results_caps", R.string.players_statistic_cricket_results_title, "players_statistic_cricket_results_title");
        ResourceKeyMapper.putPair(R.string.cs2_total_cash, map, "cs2_total_cash", R.string.horse_races_result, "horse_races_result");
        ResourceKeyMapper.putPair(R.string.horse_races_date, map, "horse_races_date", R.string.horse_races_hippodrome, "horse_races_hippodrome");
        ResourceKeyMapper.putPair(R.string.horse_races_description, map, "horse_races_description", R.string.horse_races_race, "horse_races_race");
        ResourceKeyMapper.putPair(R.string.cs2_game_map_next, map, "cs2_game_map_next", R.string.cs2_round_over, "cs2_round_over");
        ResourceKeyMapper.putPair(R.string.cs2_short_name_terrorist, map, "cs2_short_name_terrorist", R.string.cs2_short_name_ct, "cs2_short_name_ct");
        ResourceKeyMapper.putPair(R.string.notification_reminder_registration_one_day_title, map, "notification_reminder_registration_one_day_title", R.string.notification_reminder_registration_one_day_message, "notification_reminder_registration_one_day_message");
        ResourceKeyMapper.putPair(R.string.notification_reminder_registration_three_day_title, map, "notification_reminder_registration_three_day_title", R.string.notification_reminder_registration_three_day_message, "notification_reminder_registration_three_day_message");
        ResourceKeyMapper.putPair(R.string.notification_reminder_registration_week_title, map, "notification_reminder_registration_week_title", R.string.notification_reminder_registration_week_message, "notification_reminder_registration_week_message");
        ResourceKeyMapper.putPair(R.string.sport_games_live_header_title, map, "sport_games_live_header_title", R.string.sport_champs_live_header_title, "sport_champs_live_header_title");
        ResourceKeyMapper.putPair(R.string.cs2_map_finish, map, "cs2_map_finish", R.string.cs_leaderboard, "cs_leaderboard");
        ResourceKeyMapper.putPair(R.string.dota_leaderboard, map, "dota_leaderboard", R.string.lol_leaderboard, "lol_leaderboard");
        ResourceKeyMapper.putPair(R.string.valorant_leaderboard, map, "valorant_leaderboard", R.string.multifactor, "multifactor");
        ResourceKeyMapper.putPair(R.string.calendar_no_events, map, "calendar_no_events", R.string.promo_buy_for_pts, "promo_buy_for_pts");
        ResourceKeyMapper.putPair(R.string.promo_count_of_fs, map, "promo_count_of_fs", R.string.multifactor_authorization, "multifactor_authorization");
        ResourceKeyMapper.putPair(R.string.multifactor_id, map, "multifactor_id", R.string.multifactor_id_number, "multifactor_id_number");
        ResourceKeyMapper.putPair(R.string.country_blocking, map, "country_blocking", R.string.safety_game, "safety_game");
        ResourceKeyMapper.putPair(R.string.limits_history, map, "limits_history", R.string.count_fs, "count_fs");
        ResourceKeyMapper.putPair(R.string.string_fs, map, "string_fs", R.string.statistic_maps_line, "statistic_maps_line");
        ResourceKeyMapper.putPair(R.string.statistic_all_value, map, "statistic_all_value", R.string.dates, "dates");
        ResourceKeyMapper.putPair(R.string.leadership, map, "leadership", R.string.biography, "biography");
        ResourceKeyMapper.putPair(R.string.cs2_statistic_map_finish, map, "cs2_statistic_map_finish", R.string.cs2_tournament_winrate_title, "cs2_tournament_winrate_title");
        ResourceKeyMapper.putPair(R.string.account_not_exist, map, "account_not_exist", R.string.offer_to_registration, "offer_to_registration");
        ResourceKeyMapper.putPair(R.string.cs2_tournament_top_players, map, "cs2_tournament_top_players", R.string.career, "career");
        ResourceKeyMapper.putPair(R.string.count, map, "count", R.string.bet_count_dots, "bet_count_dots");
        ResourceKeyMapper.putPair(R.string.time_before_single_game_with_date, map, "time_before_single_game_with_date", R.string.unacceptable_account_for_section, "unacceptable_account_for_section");
        ResourceKeyMapper.putPair(R.string.durak_game_count, map, "durak_game_count", R.string.durak_game_rebound, "durak_game_rebound");
        ResourceKeyMapper.putPair(R.string.durak_game_take, map, "durak_game_take", R.string.reality_minute, "reality_minute");
        ResourceKeyMapper.putPair(R.string.already_have_an_account, map, "already_have_an_account", R.string.games_opponent_score, "games_opponent_score");
        ResourceKeyMapper.putPair(R.string.games_your_score, map, "games_your_score", R.string.load_archive, "load_archive");
        ResourceKeyMapper.putPair(R.string.archive_is_empty, map, "archive_is_empty", R.string.card_football_attack_number, "card_football_attack_number");
        ResourceKeyMapper.putPair(R.string.card_football_goal, map, "card_football_goal", R.string.card_football_red_victory, "card_football_red_victory");
        ResourceKeyMapper.putPair(R.string.card_football_black_victory, map, "card_football_black_victory", R.string.login_title_with_colon, "login_title_with_colon");
        ResourceKeyMapper.putPair(R.string.password_title_with_colon, map, "password_title_with_colon", R.string.incorrect_number, "incorrect_number");
        ResourceKeyMapper.putPair(R.string.events_live, map, "events_live", R.string.events_line, "events_line");
        ResourceKeyMapper.putPair(R.string.choice_teams, map, "choice_teams", R.string.selector_teams, "selector_teams");
        ResourceKeyMapper.putPair(R.string.repeat_again, map, "repeat_again", R.string.gender, "gender");
        ResourceKeyMapper.putPair(R.string.male, map, "male", R.string.female, "female");
        ResourceKeyMapper.putPair(R.string.special_event_main_title, map, "special_event_main_title", R.string.schedule, "schedule");
        ResourceKeyMapper.putPair(R.string.special_event_my_games, map, "special_event_my_games", R.string.special_event_all_opponents, "special_event_all_opponents");
        ResourceKeyMapper.putPair(R.string.games_demo_bonus_alert, map, "games_demo_bonus_alert", R.string.my_special_event_teams, "my_special_event_teams");
        ResourceKeyMapper.putPair(R.string.my_special_event_games, map, "my_special_event_games", R.string.my_special_event_empty_matches_title, "my_special_event_empty_matches_title");
        // The last call fills both slots. A resource added with no partner would need a
        // single-entry put, because every call here registers exactly two.
        ResourceKeyMapper.putPair(R.string.my_special_event_promotions_title, map, "my_special_event_promotions_title", R.string.special_event_stadium_events, "special_event_stadium_events");
    }

    // Fills the given map with pairs of string resource ids and their key names.
    public static void fillStringKeys(HashMap stringKeys) {
        // Every call carries exactly two id/name pairs in the argument order id, map, name, id,
        // name, with the map in second place rather than first. The two pairs in one call need not
        // be related. Calls are grouped two at a time only to halve the number of calls, so moving
        // an entry means moving both its id and its matching name together. Each name literal must
        // stay character-for-character identical to the identifier after R.string. Any code that
        // looks up the map by name text will only match if the two agree.
        ResourceKeyMapper.putPair(R.string.statistic_item_table_title, stringKeys, "statistic_item_table_title", R.string.statistic_item_table_subtitle, "statistic_item_table_subtitle");
        ResourceKeyMapper.putPair(R.string.statistic_item_net_title, stringKeys, "statistic_item_net_title", R.string.statistic_item_net_subtitle, "statistic_item_net_subtitle");
        ResourceKeyMapper.putPair(R.string.statistic_top_player_title, stringKeys, "statistic_top_player_title", R.string.statistic_player_games_title, "statistic_player_games_title");
        ResourceKeyMapper.putPair(R.string.statistic_player_games_topchamp_short_title, stringKeys, "statistic_player_games_topchamp_short_title", R.string.statistic_player_goals_title, "statistic_player_goals_title");
        ResourceKeyMapper.putPair(R.string.statistic_player_goals_topchamp_short_title, stringKeys, "statistic_player_goals_topchamp_short_title", R.string.statistic_player_penalties_title, "statistic_player_penalties_title");
        ResourceKeyMapper.putPair(R.string.statistic_player_penalties_topchamp_short_title, stringKeys, "statistic_player_penalties_topchamp_short_title", R.string.statistic_player_pass_title, "statistic_player_pass_title");
        ResourceKeyMapper.putPair(R.string.statistic_player_pass_topchamp_short_title, stringKeys, "statistic_player_pass_topchamp_short_title", R.string.statistic_player_yellow_cards_title, "statistic_player_yellow_cards_title");
        ResourceKeyMapper.putPair(R.string.statistic_player_yellow_cards_topchamp_short_title, stringKeys, "statistic_player_yellow_cards_topchamp_short_title", R.string.statistic_player_red_cards_title, "statistic_player_red_cards_title");
        ResourceKeyMapper.putPair(R.string.statistic_player_red_cards_topchamp_short_title, stringKeys, "statistic_player_red_cards_topchamp_short_title", R.string.statistic_top_player_more, "statistic_top_player_more");
        ResourceKeyMapper.putPair(R.string.statistic_stadium_title, stringKeys, "statistic_stadium_title", R.string.stadium_capacity_title, "stadium_capacity_title");
        ResourceKeyMapper.putPair(R.string.stadium_open_title, stringKeys, "stadium_open_title", R.string.stadium_architector_title, "stadium_architector_title");
        ResourceKeyMapper.putPair(R.string.game_insights_title, stringKeys, "game_insights_title", R.string.game_insights_use_insights_onboarding, "game_insights_use_insights_onboarding");
        // The name literals copy the resource identifiers exactly, including unusual spellings
        // such as "encrease" here. Changing a spelling in the literal alone breaks the match with
        // the resource. Changing it in the resource alone breaks the reference to R.string.
        ResourceKeyMapper.putPair(R.string.game_insights_use_encrease_your_chances_onboarding, stringKeys, "game_insights_use_encrease_your_chances_onboarding", R.string.error_not_installed, "error_not_installed");
        ResourceKeyMapper.putPair(R.string.auth_picker_phone_title, stringKeys, "auth_picker_phone_title", R.string.auth_picker_country_title, "auth_picker_country_title");
        ResourceKeyMapper.putPair(R.string.auth_picker_currency_title, stringKeys, "auth_picker_currency_title", R.string.auth_picker_region_title, "auth_picker_region_title");
        ResourceKeyMapper.putPair(R.string.auth_picker_city_title, stringKeys, "auth_picker_city_title", R.string.auth_picker_citizenship_title, "auth_picker_citizenship_title");
        // The pairing crosses unrelated features, as with the picker title and the notification
        // title here. Grouping by feature is not a rule that later edits need to keep.
        ResourceKeyMapper.putPair(R.string.auth_picker_document_title, stringKeys, "auth_picker_document_title", R.string.prophylaxis_notification_title, "prophylaxis_notification_title");
        ResourceKeyMapper.putPair(R.string.prophylaxis_notification_message, stringKeys, "prophylaxis_notification_message", R.string.clear_selected_teams, "clear_selected_teams");
        ResourceKeyMapper.putPair(R.string.need_selected_any_teams, stringKeys, "need_selected_any_teams", R.string.cyber_calendar_select_one_sport, "cyber_calendar_select_one_sport");
        ResourceKeyMapper.putPair(R.string.something_wrong_user_exist, stringKeys, "something_wrong_user_exist", R.string.auto_clean_coupon_after_end_event, "auto_clean_coupon_after_end_event");
        ResourceKeyMapper.putPair(R.string.сompleted_events_have_been_deleted, stringKeys, "\u0441ompleted_events_have_been_deleted", R.string.special_events_my_bets, "special_events_my_bets");
        ResourceKeyMapper.putPair(R.string.special_events_who_win, stringKeys, "special_events_who_win", R.string.special_events_who_win_in_play_off, "special_events_who_win_in_play_off");
        ResourceKeyMapper.putPair(R.string.special_events_who_win_in_final, stringKeys, "special_events_who_win_in_final", R.string.special_events_who_win_group, "special_events_who_win_group");
        ResourceKeyMapper.putPair(R.string.special_events_who_win_play_off, stringKeys, "special_events_who_win_play_off", R.string.special_events_who_win_final, "special_events_who_win_final");
        // The "passowrd" prefix here and on the next two lines is the actual resource name and has
        // to be kept as written in both places.
        ResourceKeyMapper.putPair(R.string.special_events_who_win_all_opponents, stringKeys, "special_events_who_win_all_opponents", R.string.passowrd_required_description_one, "passowrd_required_description_one");
        ResourceKeyMapper.putPair(R.string.passowrd_required_description_two, stringKeys, "passowrd_required_description_two", R.string.passowrd_required_description_three, "passowrd_required_description_three");
        ResourceKeyMapper.putPair(R.string.passowrd_required_description_four, stringKeys, "passowrd_required_description_four", R.string.passowrd_required_description_five, "passowrd_required_description_five");
        ResourceKeyMapper.putPair(R.string.crystal_odds_tab, stringKeys, "crystal_odds_tab", R.string.crystal_rule_tab, "crystal_rule_tab");
        ResourceKeyMapper.putPair(R.string.crystal_rule, stringKeys, "crystal_rule", R.string.crystal_round_layout_percent, "crystal_round_layout_percent");
        ResourceKeyMapper.putPair(R.string.crystal_waiting_for_bids, stringKeys, "crystal_waiting_for_bids", R.string.crystal_player_win, "crystal_player_win");
        ResourceKeyMapper.putPair(R.string.crystal_short_points, stringKeys, "crystal_short_points", R.string.crystal_first_round, "crystal_first_round");
        ResourceKeyMapper.putPair(R.string.crystal_second_round, stringKeys, "crystal_second_round", R.string.crystal_result, "crystal_result");
        ResourceKeyMapper.putPair(R.string.crystal_time_before_game, stringKeys, "crystal_time_before_game", R.string.crystal_plus_points, "crystal_plus_points");
        ResourceKeyMapper.putPair(R.string.dice_poker_end_game_win, stringKeys, "dice_poker_end_game_win", R.string.dice_poker_round_number_name, "dice_poker_round_number_name");
        ResourceKeyMapper.putPair(R.string.dice_poker_round_number_name_without_dot, stringKeys, "dice_poker_round_number_name_without_dot", R.string.dice_poker_round_number_name_with_bet, "dice_poker_round_number_name_with_bet");
        ResourceKeyMapper.putPair(R.string.dice_poker_round_summarizing, stringKeys, "dice_poker_round_summarizing", R.string.b2b_demo_scanner_qr, "b2b_demo_scanner_qr");
        ResourceKeyMapper.putPair(R.string.b2b_demo_update_screen_title, stringKeys, "b2b_demo_update_screen_title", R.string.demo_scanner_title, "demo_scanner_title");
        ResourceKeyMapper.putPair(R.string.demo_scanner_descr_first, stringKeys, "demo_scanner_descr_first", R.string.demo_scanner_descr_second_after, "demo_scanner_descr_second_after");
        ResourceKeyMapper.putPair(R.string.add_new_phone_number_description, stringKeys, "add_new_phone_number_description", R.string.users, "users");
        ResourceKeyMapper.putPair(R.string.start_of_the_match, stringKeys, "start_of_the_match", R.string.start_of_the_game, "start_of_the_game");
        ResourceKeyMapper.putPair(R.string.issuing_second_card, stringKeys, "issuing_second_card", R.string.issuing_third_card, "issuing_third_card");
        ResourceKeyMapper.putPair(R.string.promocode_casino_subtitle, stringKeys, "promocode_casino_subtitle", R.string.roulette_rules_eu, "roulette_rules_eu");
        ResourceKeyMapper.putPair(R.string.roulette_rules_us, stringKeys, "roulette_rules_us", R.string.win_back_win_title, "win_back_win_title");
        ResourceKeyMapper.putPair(R.string.win_back_win_description, stringKeys, "win_back_win_description", R.string.win_back_lose_title, "win_back_lose_title");
        ResourceKeyMapper.putPair(R.string.win_back_lose_description, stringKeys, "win_back_lose_description", R.string.coupon_reset_to_express_delete_event_message, "coupon_reset_to_express_delete_event_message");
        ResourceKeyMapper.putPair(R.string.tournaments_play_button, stringKeys, "tournaments_play_button", R.string.cyber_games_popular_disciplines_header, "cyber_games_popular_disciplines_header");
        ResourceKeyMapper.putPair(R.string.democonfig_downloaded_successful_with_restart_hint, stringKeys, "democonfig_downloaded_successful_with_restart_hint", R.string.democonfig_error_download_configuration, "democonfig_error_download_configuration");
        ResourceKeyMapper.putPair(R.string.democonfig_error_download_configuration_not_found, stringKeys, "democonfig_error_download_configuration_not_found", R.string.democonfig_error_download_configuration_wrong_platform_new, "democonfig_error_download_configuration_wrong_platform_new");
        ResourceKeyMapper.putPair(R.string.restart, stringKeys, "restart", R.string.scan_qr_title, "scan_qr_title");
        ResourceKeyMapper.putPair(R.string.try_again_later, stringKeys, "try_again_later", R.string.enter_amount, "enter_amount");
        ResourceKeyMapper.putPair(R.string.add_phone_number_more_info, stringKeys, "add_phone_number_more_info", R.string.selected_all_sports, "selected_all_sports");
        ResourceKeyMapper.putPair(R.string.all_kinds_sports, stringKeys, "all_kinds_sports", R.string.confirmation_methods, "confirmation_methods");
        ResourceKeyMapper.putPair(R.string.bet_result, stringKeys, "bet_result", R.string.choose_gender, "choose_gender");
        ResourceKeyMapper.putPair(R.string.registration_rules_confirmation_all, stringKeys, "registration_rules_confirmation_all", R.string.params_tirage, "params_tirage");
        ResourceKeyMapper.putPair(R.string.technical_works, stringKeys, "technical_works", R.string.game_technical_works, "game_technical_works");
        ResourceKeyMapper.putPair(R.string.layout_by_category, stringKeys, "layout_by_category", R.string.swipe_x_onboarding_title, "swipe_x_onboarding_title");
        ResourceKeyMapper.putPair(R.string.swipe_x_onboarding_description, stringKeys, "swipe_x_onboarding_description", R.string.swipe_x_onboarding_description_second_page, "swipe_x_onboarding_description_second_page");
        ResourceKeyMapper.putPair(R.string.swipe_x_onboarding_description_third_page, stringKeys, "swipe_x_onboarding_description_third_page", R.string.swipe_x_onboarding_description_final_page, "swipe_x_onboarding_description_final_page");
        ResourceKeyMapper.putPair(R.string.swipe_x_onboarding_title_second_page, stringKeys, "swipe_x_onboarding_title_second_page", R.string.swipe_x_onboarding_title_third_page, "swipe_x_onboarding_title_third_page");
        ResourceKeyMapper.putPair(R.string.swipe_x_doesnt_have_events, stringKeys, "swipe_x_doesnt_have_events", R.string.swipe_x_change_filter_text, "swipe_x_change_filter_text");
        ResourceKeyMapper.putPair(R.string.suggest_to_change_filters, stringKeys, "suggest_to_change_filters", R.string.bet_with_one_swipe, "bet_with_one_swipe");
        ResourceKeyMapper.putPair(R.string.empty_players_list, stringKeys, "empty_players_list", R.string.cs2_gamelog_bomb_planted_without_site, "cs2_gamelog_bomb_planted_without_site");
        ResourceKeyMapper.putPair(R.string.wrong_time_message_snackbar, stringKeys, "wrong_time_message_snackbar", R.string.wrong_time_settings_title, "wrong_time_settings_title");
        // The "procent" literal matches its resource identifier as written. Like every name in
        // this method, it is a copy of the identifier, not display text.
        ResourceKeyMapper.putPair(R.string.wrong_time_settings_subtitle, stringKeys, "wrong_time_settings_subtitle", R.string.procent, "procent");
        ResourceKeyMapper.putPair(R.string.guessed, stringKeys, "guessed", R.string.not_enough_money_for_bet, "not_enough_money_for_bet");
        ResourceKeyMapper.putPair(R.string.go_to_filter_screen, stringKeys, "go_to_filter_screen", R.string.bonuses_info_name, "bonuses_info_name");
        ResourceKeyMapper.putPair(R.string.bonuses_info_description, stringKeys, "bonuses_info_description", R.string.bonuses_info_bio, "bonuses_info_bio");
        ResourceKeyMapper.putPair(R.string.possible_bonuses, stringKeys, "possible_bonuses", R.string.doubling_bonus_title, "doubling_bonus_title");
        ResourceKeyMapper.putPair(R.string.doubling_bonus_description, stringKeys, "doubling_bonus_description", R.string.return_bonus_title, "return_bonus_title");
        ResourceKeyMapper.putPair(R.string.return_bonus_description, stringKeys, "return_bonus_description", R.string.free_bet_bonus_title, "free_bet_bonus_title");
        ResourceKeyMapper.putPair(R.string.free_bet_bonus_description, stringKeys, "free_bet_bonus_description", R.string.free_spin_bonus_title, "free_spin_bonus_title");
        ResourceKeyMapper.putPair(R.string.free_spin_bonus_description_with_custom_games_title, stringKeys, "free_spin_bonus_description_with_custom_games_title", R.string.toto_empty_tirage, "toto_empty_tirage");
        ResourceKeyMapper.putPair(R.string.change_filters_alert, stringKeys, "change_filters_alert", R.string.info_partner_programm, "info_partner_programm");
        ResourceKeyMapper.putPair(R.string.info_agent_programm, stringKeys, "info_agent_programm", R.string.virtual_sport, "virtual_sport");
        ResourceKeyMapper.putPair(R.string.best_heroes, stringKeys, "best_heroes", R.string.best_players, "best_players");
        ResourceKeyMapper.putPair(R.string.back_office_status_loaded, stringKeys, "back_office_status_loaded", R.string.back_office_status_not_loaded, "back_office_status_not_loaded");
        ResourceKeyMapper.putPair(R.string.back_office_status_checking, stringKeys, "back_office_status_checking", R.string.back_office_id_card_front_title, "back_office_id_card_front_title");
        ResourceKeyMapper.putPair(R.string.back_office_id_card_front_subtitle, stringKeys, "back_office_id_card_front_subtitle", R.string.back_office_id_card_back_title, "back_office_id_card_back_title");
        ResourceKeyMapper.putPair(R.string.back_office_id_card_back_subtitle, stringKeys, "back_office_id_card_back_subtitle", R.string.back_office_resident_card_front_title, "back_office_resident_card_front_title");
        ResourceKeyMapper.putPair(R.string.back_office_resident_card_front_subtitle, stringKeys, "back_office_resident_card_front_subtitle", R.string.back_office_resident_card_back_title, "back_office_resident_card_back_title");
        ResourceKeyMapper.putPair(R.string.back_office_resident_card_back_subtitle, stringKeys, "back_office_resident_card_back_subtitle", R.string.back_office_dialog_file_chooser_subtitle, "back_office_dialog_file_chooser_subtitle");
        ResourceKeyMapper.putPair(R.string.back_office_dialog_file_chooser_error_size_title, stringKeys, "back_office_dialog_file_chooser_error_size_title", R.string.back_office_dialog_file_chooser_error_size_message, "back_office_dialog_file_chooser_error_size_message");
        // The "paided" suffix is part of the resource identifier and must stay unchanged in the
        // literal.
        ResourceKeyMapper.putPair(R.string.back_office_dialog_image_checker_subtitle, stringKeys, "back_office_dialog_image_checker_subtitle", R.string.toto_tirage_category_paided, "toto_tirage_category_paided");
        ResourceKeyMapper.putPair(R.string.toto_tirage_period, stringKeys, "toto_tirage_period", R.string.coupon_win_count, "coupon_win_count");
        ResourceKeyMapper.putPair(R.string.points_sum, stringKeys, "points_sum", R.string.operator_rating_title, "operator_rating_title");
        ResourceKeyMapper.putPair(R.string.operator_rating_good_mark, stringKeys, "operator_rating_good_mark", R.string.operator_rating_bad_mark, "operator_rating_bad_mark");
        ResourceKeyMapper.putPair(R.string.operator_rating_comment_placeholder, stringKeys, "operator_rating_comment_placeholder", R.string.callback_segment_title_call, "callback_segment_title_call");
        ResourceKeyMapper.putPair(R.string.callback_segment_title_history, stringKeys, "callback_segment_title_history", R.string.max_payout, "max_payout");
        ResourceKeyMapper.putPair(R.string.dota_map_name_number, stringKeys, "dota_map_name_number", R.string.voice_voice_description, "voice_voice_description");
        ResourceKeyMapper.putPair(R.string.dialog_send_code_to_telegram_description, stringKeys, "dialog_send_code_to_telegram_description", R.string.dialog_send_code_to_flash_call_description, "dialog_send_code_to_flash_call_description");
        ResourceKeyMapper.putPair(R.string.dialog_send_code_to_flash_call_description_correct, stringKeys, "dialog_send_code_to_flash_call_description_correct", R.string.near_events, "near_events");
        ResourceKeyMapper.putPair(R.string.venues, stringKeys, "venues", R.string.all_venues, "all_venues");
        ResourceKeyMapper.putPair(R.string.cyber_game_dota_buyout, stringKeys, "cyber_game_dota_buyout", R.string.top_events_tag, "top_events_tag");
        ResourceKeyMapper.putPair(R.string.wheel_freebie_message, stringKeys, "wheel_freebie_message", R.string.callback_message_field_hint, "callback_message_field_hint");
        ResourceKeyMapper.putPair(R.string.callback_phone_hint, stringKeys, "callback_phone_hint", R.string.callback_code_hint, "callback_code_hint");
        ResourceKeyMapper.putPair(R.string.callback_ordered_snackbar_title, stringKeys, "callback_ordered_snackbar_title", R.string.callback_wrong_format, "callback_wrong_format");
        ResourceKeyMapper.putPair(R.string.medal_rank, stringKeys, "medal_rank", R.string.extended_medal_rank, "extended_medal_rank");
        ResourceKeyMapper.putPair(R.string.disciplines, stringKeys, "disciplines", R.string.search_by_country, "search_by_country");
        ResourceKeyMapper.putPair(R.string.registration_politically_exposed_person_question, stringKeys, "registration_politically_exposed_person_question", R.string.registration_politically_exposed_person_info, "registration_politically_exposed_person_info");
        ResourceKeyMapper.putPair(R.string.cyber_statistic_graphs, stringKeys, "cyber_statistic_graphs", R.string.cyber_statistic_net_worth, "cyber_statistic_net_worth");
        ResourceKeyMapper.putPair(R.string.cyber_statistic_experience, stringKeys, "cyber_statistic_experience", R.string.coupon_save_error, "coupon_save_error");
        ResourceKeyMapper.putPair(R.string.title_active_account_short, stringKeys, "title_active_account_short", R.string.title_not_active_accounts_short, "title_not_active_accounts_short");
        ResourceKeyMapper.putPair(R.string.title_bonus_accounts_short, stringKeys, "title_bonus_accounts_short", R.string.session_timer_title, "session_timer_title");
        ResourceKeyMapper.putPair(R.string.format_tournament, stringKeys, "format_tournament", R.string.coupon_is_empty, "coupon_is_empty");
        ResourceKeyMapper.putPair(R.string.coupon_is_empty_description, stringKeys, "coupon_is_empty_description", R.string.dota_easy_position, "dota_easy_position");
        ResourceKeyMapper.putPair(R.string.dota_middle_position, stringKeys, "dota_middle_position", R.string.dota_hard_position, "dota_hard_position");
        ResourceKeyMapper.putPair(R.string.dota_support_position, stringKeys, "dota_support_position", R.string.dota_full_support_position, "dota_full_support_position");
        ResourceKeyMapper.putPair(R.string.cyber_line_up, stringKeys, "cyber_line_up", R.string.tournament_outcome, "tournament_outcome");
        ResourceKeyMapper.putPair(R.string.team_games_title, stringKeys, "team_games_title", R.string.find_out_teams_position, "find_out_teams_position");
        ResourceKeyMapper.putPair(R.string.follow_the_final_stage, stringKeys, "follow_the_final_stage", R.string.tournament_prize_pool, "tournament_prize_pool");
        ResourceKeyMapper.putPair(R.string.tournament_prize, stringKeys, "tournament_prize", R.string.group_filter, "group_filter");
        ResourceKeyMapper.putPair(R.string.error_too_low_bet_info, stringKeys, "error_too_low_bet_info", R.string.error_too_height_bet_info, "error_too_height_bet_info");
        ResourceKeyMapper.putPair(R.string.limits_min_max_values_info, stringKeys, "limits_min_max_values_info", R.string.bet_info_approved_by_bet, "bet_info_approved_by_bet");
        ResourceKeyMapper.putPair(R.string.special_bet_events, stringKeys, "special_bet_events", R.string.killer_joker_taking_card, "killer_joker_taking_card");
        ResourceKeyMapper.putPair(R.string.killer_joker_winner, stringKeys, "killer_joker_winner", R.string.killer_joker_move, "killer_joker_move");
        ResourceKeyMapper.putPair(R.string.menu_aviator_title, stringKeys, "menu_aviator_title", R.string.menu_aviator_description, "menu_aviator_description");
        ResourceKeyMapper.putPair(R.string.max_win_possible, stringKeys, "max_win_possible", R.string.delete_wallet, "delete_wallet");
        ResourceKeyMapper.putPair(R.string.app_update_description, stringKeys, "app_update_description", R.string.app_update_downloading, "app_update_downloading");
        ResourceKeyMapper.putPair(R.string.settoe_mezzo_cost_tab, stringKeys, "settoe_mezzo_cost_tab", R.string.popular_onex_games_game_zone, "popular_onex_games_game_zone");
        ResourceKeyMapper.putPair(R.string.foundation_date, stringKeys, "foundation_date", R.string.tournaments_won, "tournaments_won");
        ResourceKeyMapper.putPair(R.string.money_earned, stringKeys, "money_earned", R.string.about_team, "about_team");
        ResourceKeyMapper.putPair(R.string.qr_code, stringKeys, "qr_code", R.string.go_to, "go_to");
        ResourceKeyMapper.putPair(R.string.alternative_sport, stringKeys, "alternative_sport", R.string.your_promo_codes, "your_promo_codes");
        ResourceKeyMapper.putPair(R.string.user_active_promo_codes, stringKeys, "user_active_promo_codes", R.string.game_in_live_not_found, "game_in_live_not_found");
        ResourceKeyMapper.putPair(R.string.go_to_game_list, stringKeys, "go_to_game_list", R.string.valorant_basic_stat_tab_title, "valorant_basic_stat_tab_title");
        ResourceKeyMapper.putPair(R.string.valorant_additional_stat_tab_title, stringKeys, "valorant_additional_stat_tab_title", R.string.other_lineups, "other_lineups");
        ResourceKeyMapper.putPair(R.string.casino_promotions_title, stringKeys, "casino_promotions_title", R.string.champion, "champion");
        ResourceKeyMapper.putPair(R.string.popular_champions, stringKeys, "popular_champions", R.string.delete_account_title, "delete_account_title");
        ResourceKeyMapper.putPair(R.string.delete_account_warning_title, stringKeys, "delete_account_warning_title", R.string.delete_account_warning_message, "delete_account_warning_message");
        ResourceKeyMapper.putPair(R.string.available_prepayment, stringKeys, "available_prepayment", R.string.app_updating, "app_updating");
        ResourceKeyMapper.putPair(R.string.promo_item_subtitle, stringKeys, "promo_item_subtitle", R.string.alt_app_update_message_entrance, "alt_app_update_message_entrance");
        ResourceKeyMapper.putPair(R.string.alt_app_update_message_person, stringKeys, "alt_app_update_message_person", R.string.alt_app_update_message_navigation, "alt_app_update_message_navigation");
        ResourceKeyMapper.putPair(R.string.alt_app_update_message_bonus, stringKeys, "alt_app_update_message_bonus", R.string.alt_app_update_message_events, "alt_app_update_message_events");
        ResourceKeyMapper.putPair(R.string.alt_app_update_message_special, stringKeys, "alt_app_update_message_special", R.string.alt_app_update_message_bets, "alt_app_update_message_bets");
        ResourceKeyMapper.putPair(R.string.alt_app_update_message_line, stringKeys, "alt_app_update_message_line", R.string.alt_app_update_message_live, "alt_app_update_message_live");
        ResourceKeyMapper.putPair(R.string.alt_app_update_message_broadcasting, stringKeys, "alt_app_update_message_broadcasting", R.string.alt_app_update_message_calculation, "alt_app_update_message_calculation");
        ResourceKeyMapper.putPair(R.string.alt_app_update_message_winning, stringKeys, "alt_app_update_message_winning", R.string.alt_app_update_message_payments, "alt_app_update_message_payments");
        ResourceKeyMapper.putPair(R.string.alt_app_update_message_replenishment, stringKeys, "alt_app_update_message_replenishment", R.string.alt_app_update_message_save, "alt_app_update_message_save");
        ResourceKeyMapper.putPair(R.string.alt_app_update_message_languages, stringKeys, "alt_app_update_message_languages", R.string.alt_app_update_message_support, "alt_app_update_message_support");
        ResourceKeyMapper.putPair(R.string.alt_app_update_message_statistic, stringKeys, "alt_app_update_message_statistic", R.string.cs2_rating_three_zero, "cs2_rating_three_zero");
        ResourceKeyMapper.putPair(R.string.lol_support, stringKeys, "lol_support", R.string.lol_mid_lane, "lol_mid_lane");
        ResourceKeyMapper.putPair(R.string.lol_top_lane, stringKeys, "lol_top_lane", R.string.lol_jungle, "lol_jungle");
        ResourceKeyMapper.putPair(R.string.lol_bot_lane, stringKeys, "lol_bot_lane", R.string.demo_dialog_unavailable_exit_button_text, "demo_dialog_unavailable_exit_button_text");
        ResourceKeyMapper.putPair(R.string.our_partners, stringKeys, "our_partners", R.string.login_or_password_error, "login_or_password_error");
        ResourceKeyMapper.putPair(R.string.selected_heroes, stringKeys, "selected_heroes", R.string.mini_map, "mini_map");
        ResourceKeyMapper.putPair(R.string.statistic_items_and_skills, stringKeys, "statistic_items_and_skills", R.string.gold_experience_and_etc, "gold_experience_and_etc");
        ResourceKeyMapper.putPair(R.string.bans_and_picks, stringKeys, "bans_and_picks", R.string.game_progress, "game_progress");
        ResourceKeyMapper.putPair(R.string.graphs, stringKeys, "graphs", R.string.demo_tools, "demo_tools");
        ResourceKeyMapper.putPair(R.string.composition, stringKeys, "composition", R.string.ban_statistics, "ban_statistics");
        ResourceKeyMapper.putPair(R.string.last_matches, stringKeys, "last_matches", R.string.statistics_and_weapons, "statistics_and_weapons");
        ResourceKeyMapper.putPair(R.string.map_and_heroes, stringKeys, "map_and_heroes", R.string.statistics_and_items, "statistics_and_items");
        ResourceKeyMapper.putPair(R.string.game_log, stringKeys, "game_log", R.string.changes_applied_successfully, "changes_applied_successfully");
        ResourceKeyMapper.putPair(R.string.cyber_game_screen_statistic_list_setup, stringKeys, "cyber_game_screen_statistic_list_setup", R.string.blocks, "blocks");
        ResourceKeyMapper.putPair(R.string.hidden_blocks, stringKeys, "hidden_blocks", R.string.minimap_selected_heroes, "minimap_selected_heroes");
        ResourceKeyMapper.putPair(R.string.no_statistics_for_previous_maps, stringKeys, "no_statistics_for_previous_maps", R.string.snackbar_no_info_for_selected_team, "snackbar_no_info_for_selected_team");
        ResourceKeyMapper.putPair(R.string.time_before_event, stringKeys, "time_before_event", R.string.search_by_player, "search_by_player");
        ResourceKeyMapper.putPair(R.string.partner_1x, stringKeys, "partner_1x", R.string.next_match, "next_match");
        ResourceKeyMapper.putPair(R.string.player_name_2, stringKeys, "player_name_2", R.string.base, "base");
        ResourceKeyMapper.putPair(R.string.kills, stringKeys, "kills", R.string.deaths, "deaths");
        // The "ellpisized" spelling comes from the resource identifier itself. The literal must
        // repeat it exactly.
        ResourceKeyMapper.putPair(R.string.life_time, stringKeys, "life_time", R.string.bomb_count_ellpisized, "bomb_count_ellpisized");
        ResourceKeyMapper.putPair(R.string.defuse, stringKeys, "defuse", R.string.power_of_power_rules_doomsday, "power_of_power_rules_doomsday");
        ResourceKeyMapper.putPair(R.string.active_zones_title, stringKeys, "active_zones_title", R.string.tournament_prize_pool_title_date_start, "tournament_prize_pool_title_date_start");
        ResourceKeyMapper.putPair(R.string.tournament_title_date_start, stringKeys, "tournament_title_date_start", R.string.tournament_title_date_end, "tournament_title_date_end");
        // The numbered update messages run 1 through 18 across this and the following calls, two
        // per call in ascending order. Adding a 19th message needs either a partner for a new call
        // or placement alongside another single entry.
        ResourceKeyMapper.putPair(R.string.app_update_universal_message_1, stringKeys, "app_update_universal_message_1", R.string.app_update_universal_message_2, "app_update_universal_message_2");
        ResourceKeyMapper.putPair(R.string.app_update_universal_message_3, stringKeys, "app_update_universal_message_3", R.string.app_update_universal_message_4, "app_update_universal_message_4");
        ResourceKeyMapper.putPair(R.string.app_update_universal_message_5, stringKeys, "app_update_universal_message_5", R.string.app_update_universal_message_6, "app_update_universal_message_6");
        ResourceKeyMapper.putPair(R.string.app_update_universal_message_7, stringKeys, "app_update_universal_message_7", R.string.app_update_universal_message_8, "app_update_universal_message_8");
        ResourceKeyMapper.putPair(R.string.app_update_universal_message_9, stringKeys, "app_update_universal_message_9", R.string.app_update_universal_message_10, "app_update_universal_message_10");
        ResourceKeyMapper.putPair(R.string.app_update_universal_message_11, stringKeys, "app_update_universal_message_11", R.string.app_update_universal_message_12, "app_update_universal_message_12");
        ResourceKeyMapper.putPair(R.string.app_update_universal_message_13, stringKeys, "app_update_universal_message_13", R.string.app_update_universal_message_14, "app_update_universal_message_14");
        ResourceKeyMapper.putPair(R.string.app_update_universal_message_15, stringKeys, "app_update_universal_message_15", R.string.app_update_universal_message_16, "app_update_universal_message_16");
        ResourceKeyMapper.putPair(R.string.app_update_universal_message_17, stringKeys, "app_update_universal_message_17", R.string.app_update_universal_message_18, "app_update_universal_message_18");
        ResourceKeyMapper.putPair(R.string.security_change_password_period_title, stringKeys, "security_change_password_period_title", R.string.security_forbidden_auth_by_email, "security_forbidden_auth_by_email");
        ResourceKeyMapper.putPair(R.string.achievements, stringKeys, "achievements", R.string.cyber_tier, "cyber_tier");
        ResourceKeyMapper.putPair(R.string.coupon_condition_bet_move_event_error, stringKeys, "coupon_condition_bet_move_event_error", R.string.cashback_card_status_unknown, "cashback_card_status_unknown");
        ResourceKeyMapper.putPair(R.string.cashback_card_next_level_title, stringKeys, "cashback_card_next_level_title", R.string.cashback_card_coef_title, "cashback_card_coef_title");
        ResourceKeyMapper.putPair(R.string.cashback_card_percent_title, stringKeys, "cashback_card_percent_title", R.string.cashback_card_percent_value, "cashback_card_percent_value");
        ResourceKeyMapper.putPair(R.string.cashback_card_coef_value, stringKeys, "cashback_card_coef_value", R.string.cashback_card_experience, "cashback_card_experience");
        ResourceKeyMapper.putPair(R.string.cashback_card_status, stringKeys, "cashback_card_status", R.string.earned_by_team, "earned_by_team");
        ResourceKeyMapper.putPair(R.string.best_games_tag, stringKeys, "best_games_tag", R.string.free_games_tag, "free_games_tag");
        ResourceKeyMapper.putPair(R.string.new_games_tag, stringKeys, "new_games_tag", R.string.special_games_tag, "special_games_tag");
        ResourceKeyMapper.putPair(R.string.fast_bet_description, stringKeys, "fast_bet_description", R.string.experience_lowercase, "experience_lowercase");
        ResourceKeyMapper.putPair(R.string.first_round, stringKeys, "first_round", R.string.second_round, "second_round");
        ResourceKeyMapper.putPair(R.string.third_round, stringKeys, "third_round", R.string.esl_rating, "esl_rating");
        ResourceKeyMapper.putPair(R.string.professional_players_rating, stringKeys, "professional_players_rating", R.string.hidden_amount, "hidden_amount");
        ResourceKeyMapper.putPair(R.string.count_down_warning, stringKeys, "count_down_warning", R.string.information_block_settings, "information_block_settings");
        ResourceKeyMapper.putPair(R.string.categories_games, stringKeys, "categories_games", R.string.go_to_tournament, "go_to_tournament");
        // "interapt" is taken verbatim from the resource name. It is kept as is so the key lines
        // up with the id.
        ResourceKeyMapper.putPair(R.string.casino_providers_games, stringKeys, "casino_providers_games", R.string.registration_interapt_question, "registration_interapt_question");
        ResourceKeyMapper.putPair(R.string.read_aggregator_social_networks, stringKeys, "read_aggregator_social_networks", R.string.social_already_connected, "social_already_connected");
        ResourceKeyMapper.putPair(R.string.all_time_calendar, stringKeys, "all_time_calendar", R.string.team_gold, "team_gold");
        ResourceKeyMapper.putPair(R.string.dragons, stringKeys, "dragons", R.string.team_statistics_red, "team_statistics_red");
        ResourceKeyMapper.putPair(R.string.team_statistics_blue, stringKeys, "team_statistics_blue", R.string.compare_team, "compare_team");
        ResourceKeyMapper.putPair(R.string.expired_time_connection, stringKeys, "expired_time_connection", R.string.expired_operation_time_connection, "expired_operation_time_connection");
        ResourceKeyMapper.putPair(R.string.offers, stringKeys, "offers", R.string.cricket, "cricket");
        ResourceKeyMapper.putPair(R.string.b2b_payment_lock, stringKeys, "b2b_payment_lock", R.string.aggregator_category_banner_title, "aggregator_category_banner_title");
        ResourceKeyMapper.putPair(R.string.aggregator_category_banner_subtitle, stringKeys, "aggregator_category_banner_subtitle", R.string.lol_statistic_kills, "lol_statistic_kills");
        ResourceKeyMapper.putPair(R.string.lol_death, stringKeys, "lol_death", R.string.lol_statistic_assists, "lol_statistic_assists");
        ResourceKeyMapper.putPair(R.string.lol_barons, stringKeys, "lol_barons", R.string.lol_dragon, "lol_dragon");
        ResourceKeyMapper.putPair(R.string.lol_tower, stringKeys, "lol_tower", R.string.cyber_match_line_time, "cyber_match_line_time");
        ResourceKeyMapper.putPair(R.string.promo_shop_details_goto_fame_button_title, stringKeys, "promo_shop_details_goto_fame_button_title", R.string.express_boost_title, "express_boost_title");
        ResourceKeyMapper.putPair(R.string.express_boost_info_text, stringKeys, "express_boost_info_text", R.string.express_boost_description, "express_boost_description");
        ResourceKeyMapper.putPair(R.string.mini_map_with_hyphen, stringKeys, "mini_map_with_hyphen", R.string.copy_history_bet_number, "copy_history_bet_number");
        ResourceKeyMapper.putPair(R.string.copy_history_bet_number_copy, stringKeys, "copy_history_bet_number_copy", R.string.leader_board_rainbow_six, "leader_board_rainbow_six");
        ResourceKeyMapper.putPair(R.string.leader_board_marvel_rivals, stringKeys, "leader_board_marvel_rivals", R.string.account_number, "account_number");
        ResourceKeyMapper.putPair(R.string.synthetic_highervslower_round_total, stringKeys, "synthetic_highervslower_round_total", R.string.item_statistics, "item_statistics");
        ResourceKeyMapper.putPair(R.string.significant_items, stringKeys, "significant_items", R.string.neutral_items, "neutral_items");
        ResourceKeyMapper.putPair(R.string.support_items, stringKeys, "support_items", R.string.download, "download");
        ResourceKeyMapper.putPair(R.string.education, stringKeys, "education", R.string.swipe_left_onboarding, "swipe_left_onboarding");
        ResourceKeyMapper.putPair(R.string.swipex_buttons_for_bet_onboarding, stringKeys, "swipex_buttons_for_bet_onboarding", R.string.swipex_bet_sum_onboarding, "swipex_bet_sum_onboarding");
        ResourceKeyMapper.putPair(R.string.swipe_right_onboarding, stringKeys, "swipe_right_onboarding", R.string.ip_title, "ip_title");
        ResourceKeyMapper.putPair(R.string.gold_rush_first_player_win, stringKeys, "gold_rush_first_player_win", R.string.gold_rush_second_player_win, "gold_rush_second_player_win");
        ResourceKeyMapper.putPair(R.string.number_of_kills, stringKeys, "number_of_kills", R.string.cyber_game_screen_information_settings, "cyber_game_screen_information_settings");
        ResourceKeyMapper.putPair(R.string.number_of_hero_kills, stringKeys, "number_of_hero_kills", R.string.select_social_network_hint, "select_social_network_hint");
        ResourceKeyMapper.putPair(R.string.recommended_games, stringKeys, "recommended_games", R.string.gold_rush_round, "gold_rush_round");
        ResourceKeyMapper.putPair(R.string.cyber_zone, stringKeys, "cyber_zone", R.string.vip_cashback_button_label_get_cashback_2, "vip_cashback_button_label_get_cashback_2");
        ResourceKeyMapper.putPair(R.string.time_passed_period, stringKeys, "time_passed_period", R.string.switch_on_notification_info_message, "switch_on_notification_info_message");
        ResourceKeyMapper.putPair(R.string.player_abilities, stringKeys, "player_abilities", R.string.pop_up_bonus_timer_title, "pop_up_bonus_timer_title");
        ResourceKeyMapper.putPair(R.string.pop_up_bonus_timer_days, stringKeys, "pop_up_bonus_timer_days", R.string.power_of_power_rules_basketbomb_champ, "power_of_power_rules_basketbomb_champ");
        ResourceKeyMapper.putPair(R.string.daily_task_complete_tasks_title, stringKeys, "daily_task_complete_tasks_title", R.string.daily_task_complete_tasks_subtitle, "daily_task_complete_tasks_subtitle");
        ResourceKeyMapper.putPair(R.string.daily_task_current_task, stringKeys, "daily_task_current_task", R.string.daily_task_dialog_come_back, "daily_task_dialog_come_back");
        ResourceKeyMapper.putPair(R.string.daily_task_dialog_join, stringKeys, "daily_task_dialog_join", R.string.daily_task_description_sum, "daily_task_description_sum");
        // Here the numbered descriptions are paired out of numeric order, 3 with bets and then 2
        // with 4. Order within this method does not matter for matching because each name travels
        // with its own id in the same call.
        ResourceKeyMapper.putPair(R.string.daily_task_description_bets, stringKeys, "daily_task_description_bets", R.string.daily_task_description_3, "daily_task_description_3");
        ResourceKeyMapper.putPair(R.string.daily_task_description_2, stringKeys, "daily_task_description_2", R.string.daily_task_description_4, "daily_task_description_4");
        ResourceKeyMapper.putPair(R.string.daily_task_update_error, stringKeys, "daily_task_update_error", R.string.daily_task_title, "daily_task_title");
        ResourceKeyMapper.putPair(R.string.daily_task_description, stringKeys, "daily_task_description", R.string.daily_task_prize_fs_title, "daily_task_prize_fs_title");
        ResourceKeyMapper.putPair(R.string.daily_task_prize_title_default, stringKeys, "daily_task_prize_title_default", R.string.daily_task_prize_description_bonus, "daily_task_prize_description_bonus");
        ResourceKeyMapper.putPair(R.string.daily_task_prize_description_frsp, stringKeys, "daily_task_prize_description_frsp", R.string.daily_task_missed, "daily_task_missed");
        ResourceKeyMapper.putPair(R.string.daily_task_done, stringKeys, "daily_task_done", R.string.daily_task_done_tag, "daily_task_done_tag");
        ResourceKeyMapper.putPair(R.string.daily_task_button_text_done, stringKeys, "daily_task_button_text_done", R.string.daily_task_button_text_participate, "daily_task_button_text_participate");
        ResourceKeyMapper.putPair(R.string.daily_task_button_text_open_games, stringKeys, "daily_task_button_text_open_games", R.string.daily_task_button_text_deposit, "daily_task_button_text_deposit");
        ResourceKeyMapper.putPair(R.string.daily_task_subtitle_description, stringKeys, "daily_task_subtitle_description", R.string.daily_task_completed, "daily_task_completed");
        ResourceKeyMapper.putPair(R.string.daily_task_until_the_end, stringKeys, "daily_task_until_the_end", R.string.daily_task_until_the_start, "daily_task_until_the_start");
        ResourceKeyMapper.putPair(R.string.daily_task_will_be_available, stringKeys, "daily_task_will_be_available", R.string.daily_task_not_available, "daily_task_not_available");
        ResourceKeyMapper.putPair(R.string.daily_task_empty_state_subtitle, stringKeys, "daily_task_empty_state_subtitle", R.string.daily_task_empty_button_text, "daily_task_empty_button_text");
        ResourceKeyMapper.putPair(R.string.daily_task_onboarding_title, stringKeys, "daily_task_onboarding_title", R.string.daily_task_onboarding_description, "daily_task_onboarding_description");
        ResourceKeyMapper.putPair(R.string.daily_task_new_task_available_notification, stringKeys, "daily_task_new_task_available_notification", R.string.daily_task_soon_finished_notification, "daily_task_soon_finished_notification");
        ResourceKeyMapper.putPair(R.string.daily_task_button_text_game, stringKeys, "daily_task_button_text_game", R.string.daily_task_widget_no_task_available, "daily_task_widget_no_task_available");
        ResourceKeyMapper.putPair(R.string.daily_task_widget_no_task_available_title, stringKeys, "daily_task_widget_no_task_available_title", R.string.daily_task_widget_open_tasks, "daily_task_widget_open_tasks");
        ResourceKeyMapper.putPair(R.string.activities, stringKeys, "activities", R.string.daily_task_description_title, "daily_task_description_title");
        ResourceKeyMapper.putPair(R.string.daily_task_rules_details_description, stringKeys, "daily_task_rules_details_description", R.string.daily_task_how_to_join_title, "daily_task_how_to_join_title");
        ResourceKeyMapper.putPair(R.string.daily_task_how_to_join_description, stringKeys, "daily_task_how_to_join_description", R.string.daily_task_prizes_title, "daily_task_prizes_title");
        ResourceKeyMapper.putPair(R.string.daily_task_prizes_subtitle, stringKeys, "daily_task_prizes_subtitle", R.string.daily_task_play, "daily_task_play");
        ResourceKeyMapper.putPair(R.string.details, stringKeys, "details", R.string.daily_task_widget_task_available_title, "daily_task_widget_task_available_title");
        ResourceKeyMapper.putPair(R.string.daily_task_widget_task_available_subtitle, stringKeys, "daily_task_widget_task_available_subtitle", R.string.daily_task_widget_login, "daily_task_widget_login");
        ResourceKeyMapper.putPair(R.string.cyber_statistic_win_rate, stringKeys, "cyber_statistic_win_rate", R.string.security_level_no_protection, "security_level_no_protection");
        ResourceKeyMapper.putPair(R.string.security_level_low_protection, stringKeys, "security_level_low_protection", R.string.security_level_middle_protection, "security_level_middle_protection");
        ResourceKeyMapper.putPair(R.string.security_level_high_protection, stringKeys, "security_level_high_protection", R.string.full_statistic, "full_statistic");
        ResourceKeyMapper.putPair(R.string.see_all_transactions_history, stringKeys, "see_all_transactions_history", R.string.tab_history_category_all, "tab_history_category_all");
        ResourceKeyMapper.putPair(R.string.tab_history_category_up, stringKeys, "tab_history_category_up", R.string.tab_history_category_down, "tab_history_category_down");
        // This is the last pair filled. The map is not cleared first, so entries already present
        // in the passed map stay alongside these unless a later put for the same key replaces
        // them.
        ResourceKeyMapper.putPair(R.string.tab_history_category_provisional, stringKeys, "tab_history_category_provisional", R.string.tab_history_category_cancel, "tab_history_category_cancel");
    }

    /** Puts string resource ids together with their resource names into the given map. */
    public static void addStringKeys(HashMap resourceMap) {
        // Each putPair call carries two entries, each an id followed by its name: the first id,
        // the target map, the first name, then the second id and the second name. Keep each name
        // next to the id it belongs to, because swapping them within a call would silently attach
        // the wrong name to an id.
        ResourceKeyMapper.putPair(R.string.auto_bet_accepted, resourceMap,
                "auto_bet_accepted",
                R.string.active_teams, "active_teams");
        // Every name literal must match the identifier after R.string. character for character,
        // including unusual spellings and letter case. A literal edited on its own would no longer
        // name the same resource as its id.
        ResourceKeyMapper.putPair(R.string.registration_bonus_rules_part1, resourceMap,
                "registration_bonus_rules_part1",
                R.string.registration_bonus_rules_part2, "registration_bonus_rules_part2");
        ResourceKeyMapper.putPair(R.string.registration_bonus_participation_menu_title, resourceMap,
                "registration_bonus_participation_menu_title",
                R.string.registration_bonus_participation_error_message, "registration_bonus_participation_error_message");
        ResourceKeyMapper.putPair(R.string.x_care_app_your_reliable_assistant, resourceMap,
                "x_care_app_your_reliable_assistant",
                R.string.x_care_app_your_reliable_assistant_description, "x_care_app_your_reliable_assistant_description");
        ResourceKeyMapper.putPair(R.string.toto_score, resourceMap,
                "toto_score",
                R.string.pre_match_statistic, "pre_match_statistic");
        // "match_reviewe" and "match_review" at line 44 are two distinct resources, so both
        // entries are needed and neither may be merged into the other.
        ResourceKeyMapper.putPair(R.string.match_reviewe, resourceMap,
                "match_reviewe",
                R.string.region, "region");
        ResourceKeyMapper.putPair(R.string.card_cricket_card_cost, resourceMap,
                "card_cricket_card_cost",
                R.string.card_cricket_rule_1, "card_cricket_rule_1");
        ResourceKeyMapper.putPair(R.string.card_cricket_rule_2, resourceMap,
                "card_cricket_rule_2",
                R.string.card_cricket_rule_3, "card_cricket_rule_3");
        ResourceKeyMapper.putPair(R.string.card_cricket_rule_4, resourceMap,
                "card_cricket_rule_4",
                R.string.card_cricket_rule_5, "card_cricket_rule_5");
        // Cricket rule 7 does not appear in this run of rules. It is registered at line 288 under
        // card_cricket_rule_7_new, so a rule is not lost when the numbered sequence here skips a
        // number.
        ResourceKeyMapper.putPair(R.string.card_cricket_rule_6, resourceMap,
                "card_cricket_rule_6",
                R.string.card_cricket_rule_8, "card_cricket_rule_8");
        ResourceKeyMapper.putPair(R.string.card_cricket_rule_9, resourceMap,
                "card_cricket_rule_9",
                R.string.match_review, "match_review");
        ResourceKeyMapper.putPair(R.string.tables, resourceMap,
                "tables",
                R.string.bets_summary_period_info, "bets_summary_period_info");
        ResourceKeyMapper.putPair(R.string.period_info, resourceMap,
                "period_info",
                R.string.card_cricket_first_team_turn, "card_cricket_first_team_turn");
        ResourceKeyMapper.putPair(R.string.card_cricket_second_team_turn, resourceMap,
                "card_cricket_second_team_turn",
                R.string.card_cricket_first_team_win, "card_cricket_first_team_win");
        ResourceKeyMapper.putPair(R.string.card_cricket_second_team_win, resourceMap,
                "card_cricket_second_team_win",
                R.string.card_cricket_break, "card_cricket_break");
        ResourceKeyMapper.putPair(R.string.card_cricket_zero_points, resourceMap,
                "card_cricket_zero_points",
                R.string.card_cricket_one_point, "card_cricket_one_point");
        ResourceKeyMapper.putPair(R.string.card_cricket_two_point, resourceMap,
                "card_cricket_two_point",
                R.string.card_cricket_three_point, "card_cricket_three_point");
        ResourceKeyMapper.putPair(R.string.card_cricket_four_point, resourceMap,
                "card_cricket_four_point",
                R.string.card_cricket_six_point, "card_cricket_six_point");
        ResourceKeyMapper.putPair(R.string.toto_onboarding_title, resourceMap,
                "toto_onboarding_title",
                R.string.toto_onboarding_description, "toto_onboarding_description");
        ResourceKeyMapper.putPair(R.string.toto_onboarding_accept_button, resourceMap,
                "toto_onboarding_accept_button",
                R.string.feed_group_by_country_onboarding_title, "feed_group_by_country_onboarding_title");
        ResourceKeyMapper.putPair(R.string.feed_group_by_country_onboarding_description, resourceMap,
                "feed_group_by_country_onboarding_description",
                R.string.feed_group_by_country_multiselect_onboarding_title, "feed_group_by_country_multiselect_onboarding_title");
        ResourceKeyMapper.putPair(R.string.feed_group_by_country_multiselect_onboarding_descr, resourceMap,
                "feed_group_by_country_multiselect_onboarding_descr",
                R.string.rainbow_operatives, "rainbow_operatives");
        ResourceKeyMapper.putPair(R.string.tirag_number_value, resourceMap,
                "tirag_number_value",
                R.string.activate_rune_action_title, "activate_rune_action_title");
        ResourceKeyMapper.putPair(R.string.destroy_tower_action_title, resourceMap,
                "destroy_tower_action_title",
                R.string.kill_action_title, "kill_action_title");
        ResourceKeyMapper.putPair(R.string.search_result, resourceMap,
                "search_result",
                R.string.tab_top_title, "tab_top_title");
        ResourceKeyMapper.putPair(R.string.сontent_personalization, resourceMap,
                "\u0441ontent_personalization",
                R.string.alert_2fa_text, "alert_2fa_text");
        ResourceKeyMapper.putPair(R.string.alert_2fa_title, resourceMap,
                "alert_2fa_title",
                R.string.receive_marketing_and_advertising_offers_by_phone, "receive_marketing_and_advertising_offers_by_phone");
        ResourceKeyMapper.putPair(R.string.rainbow_six_won_matches, resourceMap,
                "rainbow_six_won_matches",
                R.string.rainbow_six_won_rounds, "rainbow_six_won_rounds");
        ResourceKeyMapper.putPair(R.string.rainbow_six_attack_wins, resourceMap,
                "rainbow_six_attack_wins",
                R.string.rainbow_six_deffens_wins, "rainbow_six_deffens_wins");
        ResourceKeyMapper.putPair(R.string.mortal_kombat_finishing_off, resourceMap,
                "mortal_kombat_finishing_off",
                R.string.limits_self_exclusion_warning_title, "limits_self_exclusion_warning_title");
        ResourceKeyMapper.putPair(R.string.limits_self_exclusion_desc, resourceMap,
                "limits_self_exclusion_desc",
                R.string.limits_self_exclusion_permanent, "limits_self_exclusion_permanent");
        ResourceKeyMapper.putPair(R.string.limits_money_limit_tab, resourceMap,
                "limits_money_limit_tab",
                R.string.limits_time_limit_tab, "limits_time_limit_tab");
        ResourceKeyMapper.putPair(R.string.limits_daily_limit_title, resourceMap,
                "limits_daily_limit_title",
                R.string.limits_weekly_limit_title, "limits_weekly_limit_title");
        ResourceKeyMapper.putPair(R.string.limits_monthly_limit_title, resourceMap,
                "limits_monthly_limit_title",
                R.string.limits_try_again, "limits_try_again");
        ResourceKeyMapper.putPair(R.string.limits_bottom_sheet_title, resourceMap,
                "limits_bottom_sheet_title",
                R.string.limits_enter_count_days, "limits_enter_count_days");
        ResourceKeyMapper.putPair(R.string.limits_enter_count_hours, resourceMap,
                "limits_enter_count_hours",
                R.string.limits_choice_title, "limits_choice_title");
        ResourceKeyMapper.putPair(R.string.limits_bottom_sheet_description, resourceMap,
                "limits_bottom_sheet_description",
                R.string.limits_enter_sum_with_currency, "limits_enter_sum_with_currency");
        ResourceKeyMapper.putPair(R.string.limits_chose_reason, resourceMap,
                "limits_chose_reason",
                R.string.limits_chose_session_time, "limits_chose_session_time");
        ResourceKeyMapper.putPair(R.string.limits_max_days, resourceMap,
                "limits_max_days",
                R.string.limits_min_days, "limits_min_days");
        ResourceKeyMapper.putPair(R.string.limits_max_hours, resourceMap,
                "limits_max_hours",
                R.string.limits_min_hours, "limits_min_hours");
        ResourceKeyMapper.putPair(R.string.limits_max_sum, resourceMap,
                "limits_max_sum",
                R.string.limits_min_sum, "limits_min_sum");
        ResourceKeyMapper.putPair(R.string.limits_current_match_new_limit, resourceMap,
                "limits_current_match_new_limit",
                R.string.limits_pending_match_new_limit, "limits_pending_match_new_limit");
        ResourceKeyMapper.putPair(R.string.limits_incorrect_day_week_month_condition, resourceMap,
                "limits_incorrect_day_week_month_condition",
                R.string.personalization_update_top_title, "personalization_update_top_title");
        ResourceKeyMapper.putPair(R.string.personalization_fixed_order_title, resourceMap,
                "personalization_fixed_order_title",
                R.string.personalization_update_top_description, "personalization_update_top_description");
        ResourceKeyMapper.putPair(R.string.personalization_fixed_order_description, resourceMap,
                "personalization_fixed_order_description",
                R.string.dota_bounty_rune, "dota_bounty_rune");
        ResourceKeyMapper.putPair(R.string.dota_water_rune, resourceMap,
                "dota_water_rune",
                R.string.dota_arcane_rune, "dota_arcane_rune");
        ResourceKeyMapper.putPair(R.string.dota_wisdom_rune, resourceMap,
                "dota_wisdom_rune",
                R.string.dota_shield_rune, "dota_shield_rune");
        ResourceKeyMapper.putPair(R.string.dota_double_damage_rune, resourceMap,
                "dota_double_damage_rune",
                R.string.dota_invisibility_rune, "dota_invisibility_rune");
        ResourceKeyMapper.putPair(R.string.dota_illusion_rune, resourceMap,
                "dota_illusion_rune",
                R.string.dota_regeneration_rune, "dota_regeneration_rune");
        ResourceKeyMapper.putPair(R.string.dota_haste_rune, resourceMap,
                "dota_haste_rune",
                R.string.default_whats_new_update_message, "default_whats_new_update_message");
        ResourceKeyMapper.putPair(R.string.tour_net_search_hint, resourceMap,
                "tour_net_search_hint",
                R.string.fifa_half_title, "fifa_half_title");
        ResourceKeyMapper.putPair(R.string.fifa_wins_title, resourceMap,
                "fifa_wins_title",
                R.string.fifa_draws_title, "fifa_draws_title");
        ResourceKeyMapper.putPair(R.string.fifa_loses_title, resourceMap,
                "fifa_loses_title",
                R.string.fifa_points, "fifa_points");
        ResourceKeyMapper.putPair(R.string.fifa_goal_difference, resourceMap,
                "fifa_goal_difference",
                R.string.bind_email_warning_description, "bind_email_warning_description");
        ResourceKeyMapper.putPair(R.string.get_help, resourceMap,
                "get_help",
                R.string.alert_error_body_call_to_support, "alert_error_body_call_to_support");
        ResourceKeyMapper.putPair(R.string.mailing_managing_description, resourceMap,
                "mailing_managing_description",
                R.string.bonus_subscription_title, "bonus_subscription_title");
        ResourceKeyMapper.putPair(R.string.bonus_subscription_description, resourceMap,
                "bonus_subscription_description",
                R.string.activate_bonus_subscription, "activate_bonus_subscription");
        ResourceKeyMapper.putPair(R.string.number_of_games_title, resourceMap,
                "number_of_games_title",
                R.string.win_rate_map_statistic, "win_rate_map_statistic");
        ResourceKeyMapper.putPair(R.string.card_basketball_rule_1, resourceMap,
                "card_basketball_rule_1",
                R.string.card_basketball_rule_2, "card_basketball_rule_2");
        // Several basketball rules are registered by a suffixed name, such as _4_1, _11_2 or
        // _13_1, instead of the plain number. Each literal has to keep the exact suffix of its id.
        ResourceKeyMapper.putPair(R.string.card_basketball_rule_3, resourceMap,
                "card_basketball_rule_3",
                R.string.card_basketball_rule_4_1, "card_basketball_rule_4_1");
        ResourceKeyMapper.putPair(R.string.card_basketball_rule_5, resourceMap,
                "card_basketball_rule_5",
                R.string.card_basketball_rule_6_1, "card_basketball_rule_6_1");
        ResourceKeyMapper.putPair(R.string.card_basketball_rule_7, resourceMap,
                "card_basketball_rule_7",
                R.string.card_basketball_rule_8, "card_basketball_rule_8");
        ResourceKeyMapper.putPair(R.string.card_basketball_rule_9, resourceMap,
                "card_basketball_rule_9",
                R.string.card_basketball_rule_10, "card_basketball_rule_10");
        ResourceKeyMapper.putPair(R.string.card_basketball_rule_11_2, resourceMap,
                "card_basketball_rule_11_2",
                R.string.card_basketball_rule_12, "card_basketball_rule_12");
        ResourceKeyMapper.putPair(R.string.card_basketball_rule_13_1, resourceMap,
                "card_basketball_rule_13_1",
                R.string.card_basketball_rule_14_1, "card_basketball_rule_14_1");
        ResourceKeyMapper.putPair(R.string.card_basketball_rule_15, resourceMap,
                "card_basketball_rule_15",
                R.string.card_basketball_rule_16_1, "card_basketball_rule_16_1");
        ResourceKeyMapper.putPair(R.string.card_basketball_rule_17_1, resourceMap,
                "card_basketball_rule_17_1",
                R.string.card_basketball_rule_18, "card_basketball_rule_18");
        ResourceKeyMapper.putPair(R.string.card_basketball_rule_19_1, resourceMap,
                "card_basketball_rule_19_1",
                R.string.card_basketball_rule_20, "card_basketball_rule_20");
        ResourceKeyMapper.putPair(R.string.card_basketball_rule_21_1, resourceMap,
                "card_basketball_rule_21_1",
                R.string.card_basketball_rule_22, "card_basketball_rule_22");
        ResourceKeyMapper.putPair(R.string.card_basketball_rule_23_1, resourceMap,
                "card_basketball_rule_23_1",
                R.string.card_basketball_rule_24, "card_basketball_rule_24");
        ResourceKeyMapper.putPair(R.string.card_basketball_rule_25, resourceMap,
                "card_basketball_rule_25",
                R.string.card_basketball_rule_26_1, "card_basketball_rule_26_1");
        ResourceKeyMapper.putPair(R.string.card_basketball_rule_27, resourceMap,
                "card_basketball_rule_27",
                R.string.card_basketball_rule_28, "card_basketball_rule_28");
        ResourceKeyMapper.putPair(R.string.card_basketball_quarter_number_start, resourceMap,
                "card_basketball_quarter_number_start",
                R.string.card_basketball_quarter_number_end, "card_basketball_quarter_number_end");
        ResourceKeyMapper.putPair(R.string.team_screen, resourceMap,
                "team_screen",
                R.string.cyber_promo, "cyber_promo");
        ResourceKeyMapper.putPair(R.string.cashback_tip_title, resourceMap,
                "cashback_tip_title",
                R.string.cashback_tip_description, "cashback_tip_description");
        ResourceKeyMapper.putPair(R.string.operator_call_preparing, resourceMap,
                "operator_call_preparing",
                R.string.user_id_history, "user_id_history");
        ResourceKeyMapper.putPair(R.string.organizer_history, resourceMap,
                "organizer_history",
                R.string.dota_rune_activated_title, "dota_rune_activated_title");
        ResourceKeyMapper.putPair(R.string.dota_rune_title, resourceMap,
                "dota_rune_title",
                R.string.cyber_event_tip_broadcast_new_title, "cyber_event_tip_broadcast_new_title");
        ResourceKeyMapper.putPair(R.string.cyber_event_tip_broadcast_new_description, resourceMap,
                "cyber_event_tip_broadcast_new_description",
                R.string.cyber_event_tip_live_statistics_new_title, "cyber_event_tip_live_statistics_new_title");
        ResourceKeyMapper.putPair(R.string.cyber_event_tip_live_statistics_new_description, resourceMap,
                "cyber_event_tip_live_statistics_new_description",
                R.string.cyber_event_tip_past_statistics_title_onboarding, "cyber_event_tip_past_statistics_title_onboarding");
        ResourceKeyMapper.putPair(R.string.cyber_tournament_tip_tournament_promo_new_description, resourceMap,
                "cyber_tournament_tip_tournament_promo_new_description",
                R.string.cyber_team_tip_team_information_new_title, "cyber_team_tip_team_information_new_title");
        ResourceKeyMapper.putPair(R.string.cyber_team_tip_team_information_new_description, resourceMap,
                "cyber_team_tip_team_information_new_description",
                R.string.cyber_calendar_tip_event_list_new_description, "cyber_calendar_tip_event_list_new_description");
        ResourceKeyMapper.putPair(R.string.match_interrupted_title, resourceMap,
                "match_interrupted_title",
                R.string.match_postponed_title, "match_postponed_title");
        ResourceKeyMapper.putPair(R.string.match_detail_being_confirmed_title, resourceMap,
                "match_detail_being_confirmed_title",
                R.string.match_canceled_with_rules_title, "match_canceled_with_rules_title");
        ResourceKeyMapper.putPair(R.string.opponents_withdrawal_title, resourceMap,
                "opponents_withdrawal_title",
                R.string.match_canceled_title, "match_canceled_title");
        ResourceKeyMapper.putPair(R.string.match_interrupted_information_clarified_title, resourceMap,
                "match_interrupted_information_clarified_title",
                R.string.coupon_replace_or_add_event_description, "coupon_replace_or_add_event_description");
        ResourceKeyMapper.putPair(R.string.coupon_replace_event_action, resourceMap,
                "coupon_replace_event_action",
                R.string.display_all, "display_all");
        ResourceKeyMapper.putPair(R.string.add_to_coupon_with_total, resourceMap,
                "add_to_coupon_with_total",
                R.string.add_to_coupon_without_total, "add_to_coupon_without_total");
        ResourceKeyMapper.putPair(R.string.change_coupon_with_total, resourceMap,
                "change_coupon_with_total",
                R.string.change_coupon_without_total, "change_coupon_without_total");
        ResourceKeyMapper.putPair(R.string.bet_game_info_live, resourceMap,
                "bet_game_info_live",
                R.string.calendar, "calendar");
        ResourceKeyMapper.putPair(R.string.my_aggregator_registration_banner_info, resourceMap,
                "my_aggregator_registration_banner_info",
                R.string.my_aggregator_bonus_banner_label, "my_aggregator_bonus_banner_label");
        ResourceKeyMapper.putPair(R.string.aggregator_top_games_header, resourceMap,
                "aggregator_top_games_header",
                R.string.aggregator_tournament_month_header, "aggregator_tournament_month_header");
        ResourceKeyMapper.putPair(R.string.card_cricket_rule_7_new, resourceMap,
                "card_cricket_rule_7_new",
                R.string.statistic_forecast_score_title, "statistic_forecast_score_title");
        ResourceKeyMapper.putPair(R.string.aggregator_spinner_title, resourceMap,
                "aggregator_spinner_title",
                R.string.aggregator_spinner_subtitle, "aggregator_spinner_subtitle");
        ResourceKeyMapper.putPair(R.string.aggregator_spinner_auth_subtitle, resourceMap,
                "aggregator_spinner_auth_subtitle",
                R.string.card_broadcasting_playsholder, "card_broadcasting_playsholder");
        ResourceKeyMapper.putPair(R.string.hltv_another_awards_title, resourceMap,
                "hltv_another_awards_title",
                R.string.bet_on_favorite_title, "bet_on_favorite_title");
        ResourceKeyMapper.putPair(R.string.aggregator_play, resourceMap,
                "aggregator_play",
                R.string.aggregator_play_demo, "aggregator_play_demo");
        // The uppercase "SMS" in this name is significant, because the literal must match the
        // resource identifier exactly, including letter case. The same applies to "PD" in the
        // names that follow at lines 357 and 360.
        ResourceKeyMapper.putPair(R.string.receive_news_about_events_via_SMS, resourceMap,
                "receive_news_about_events_via_SMS",
                R.string.hltv_old_view_button_title, "hltv_old_view_button_title");
        ResourceKeyMapper.putPair(R.string.auth_visual_subtitle, resourceMap,
                "auth_visual_subtitle",
                R.string.auth_visual_socials_label, "auth_visual_socials_label");
        ResourceKeyMapper.putPair(R.string.auth_login_simple_subtitle, resourceMap,
                "auth_login_simple_subtitle",
                R.string.baccarat, "baccarat");
        ResourceKeyMapper.putPair(R.string.blackjack, resourceMap,
                "blackjack",
                R.string.poker, "poker");
        ResourceKeyMapper.putPair(R.string.roulette, resourceMap,
                "roulette",
                R.string.min_coefficient_title, "min_coefficient_title");
        ResourceKeyMapper.putPair(R.string.tic_tac_toe_rule_1, resourceMap,
                "tic_tac_toe_rule_1",
                R.string.tic_tac_toe_rule_1_1, "tic_tac_toe_rule_1_1");
        ResourceKeyMapper.putPair(R.string.tic_tac_toe_rule_1_2, resourceMap,
                "tic_tac_toe_rule_1_2",
                R.string.tic_tac_toe_rule_2, "tic_tac_toe_rule_2");
        ResourceKeyMapper.putPair(R.string.tic_tac_toe_rule_2_1, resourceMap,
                "tic_tac_toe_rule_2_1",
                R.string.tic_tac_toe_rule_3, "tic_tac_toe_rule_3");
        ResourceKeyMapper.putPair(R.string.tic_tac_toe_rule_3_1, resourceMap,
                "tic_tac_toe_rule_3_1",
                R.string.tic_tac_toe_rule_3_1_1, "tic_tac_toe_rule_3_1_1");
        ResourceKeyMapper.putPair(R.string.tic_tac_toe_rule_3_1_2, resourceMap,
                "tic_tac_toe_rule_3_1_2",
                R.string.tic_tac_toe_rule_3_1_3, "tic_tac_toe_rule_3_1_3");
        ResourceKeyMapper.putPair(R.string.tic_tac_toe_rule_4, resourceMap,
                "tic_tac_toe_rule_4",
                R.string.tic_tac_toe_rule_4_1, "tic_tac_toe_rule_4_1");
        ResourceKeyMapper.putPair(R.string.tic_tac_toe_rule_4_2, resourceMap,
                "tic_tac_toe_rule_4_2",
                R.string.tic_tac_toe_rule_5, "tic_tac_toe_rule_5");
        ResourceKeyMapper.putPair(R.string.tic_tac_toe_rule_5_1, resourceMap,
                "tic_tac_toe_rule_5_1",
                R.string.tic_tac_toe_rule_wins, "tic_tac_toe_rule_wins");
        ResourceKeyMapper.putPair(R.string.tic_tac_toe_rule_draw, resourceMap,
                "tic_tac_toe_rule_draw",
                R.string.previous_years, "previous_years");
        ResourceKeyMapper.putPair(R.string.quick_bet_description, resourceMap,
                "quick_bet_description",
                R.string.new_markets_categories, "new_markets_categories");
        ResourceKeyMapper.putPair(R.string.markets_grouped_by_categories, resourceMap,
                "markets_grouped_by_categories",
                R.string.moved_broadcasts_to_the_info, "moved_broadcasts_to_the_info");
        ResourceKeyMapper.putPair(R.string.bonus_selection_will_be_available_after_selecting_currency, resourceMap,
                "bonus_selection_will_be_available_after_selecting_currency",
                R.string.chose_registration_bonus_description, "chose_registration_bonus_description");
        ResourceKeyMapper.putPair(R.string.visual_registration_by_email, resourceMap,
                "visual_registration_by_email",
                R.string.visual_registration_by_one_click, "visual_registration_by_one_click");
        ResourceKeyMapper.putPair(R.string.visual_registration_by_social_networks, resourceMap,
                "visual_registration_by_social_networks",
                R.string.reg_import_PD, "reg_import_PD");
        ResourceKeyMapper.putPair(R.string.reg_import_PD_vivat_be, resourceMap,
                "reg_import_PD_vivat_be",
                R.string.technical_difficulites_title_v2, "technical_difficulites_title_v2");
        ResourceKeyMapper.putPair(R.string.rate_app_description_neutral, resourceMap,
                "rate_app_description_neutral",
                R.string.rate_app_description_good, "rate_app_description_good");
        ResourceKeyMapper.putPair(R.string.rate_app, resourceMap,
                "rate_app",
                R.string.rate_app_rating_initial, "rate_app_rating_initial");
        ResourceKeyMapper.putPair(R.string.rate_app_rating_neutral, resourceMap,
                "rate_app_rating_neutral",
                R.string.rate_app_rating_good, "rate_app_rating_good");
        ResourceKeyMapper.putPair(R.string.economy, resourceMap,
                "economy",
                R.string.menu_aggregator_brand_live_description, "menu_aggregator_brand_live_description");
        ResourceKeyMapper.putPair(R.string.auto_sub_title, resourceMap,
                "auto_sub_title",
                R.string.auto_sub_description, "auto_sub_description");
        ResourceKeyMapper.putPair(R.string.insufficient_funds, resourceMap,
                "insufficient_funds",
                R.string.valorant_team_advantage, "valorant_team_advantage");
        ResourceKeyMapper.putPair(R.string.valorant_combat_score_avg, resourceMap,
                "valorant_combat_score_avg",
                R.string.valorant_round_wins, "valorant_round_wins");
        ResourceKeyMapper.putPair(R.string.valorant_damage, resourceMap,
                "valorant_damage",
                R.string.valorant_aim_players, "valorant_aim_players");
        ResourceKeyMapper.putPair(R.string.valorant_aim_players_body_part, resourceMap,
                "valorant_aim_players_body_part",
                R.string.valorant_aim_players_head, "valorant_aim_players_head");
        ResourceKeyMapper.putPair(R.string.valorant_aim_players_body, resourceMap,
                "valorant_aim_players_body",
                R.string.valorant_aim_players_leg, "valorant_aim_players_leg");
        ResourceKeyMapper.putPair(R.string.valorant_aim_players_hits, resourceMap,
                "valorant_aim_players_hits",
                R.string.history_set_period, "history_set_period");
        ResourceKeyMapper.putPair(R.string.history_bet_status, resourceMap,
                "history_bet_status",
                R.string.history_bet_type, "history_bet_type");
        ResourceKeyMapper.putPair(R.string.request_history_by_email, resourceMap,
                "request_history_by_email",
                R.string.round_history, "round_history");
        ResourceKeyMapper.putPair(R.string.guilty_gear_round, resourceMap,
                "guilty_gear_round",
                R.string.loyalty_info_error, "loyalty_info_error");
        ResourceKeyMapper.putPair(R.string.loyalty_max_level_description, resourceMap,
                "loyalty_max_level_description",
                R.string.loyalty_cashback_claim_button_text, "loyalty_cashback_claim_button_text");
        ResourceKeyMapper.putPair(R.string.loyalty_cashback_percent, resourceMap,
                "loyalty_cashback_percent",
                R.string.loyalty_cashback_coeff, "loyalty_cashback_coeff");
        ResourceKeyMapper.putPair(R.string.loyalty_cashback_experience, resourceMap,
                "loyalty_cashback_experience",
                R.string.favorite_placeholder_descrtiption, "favorite_placeholder_descrtiption");
        ResourceKeyMapper.putPair(R.string.favorite_placeholder_button_text, resourceMap,
                "favorite_placeholder_button_text",
                R.string.my_tournaments_title, "my_tournaments_title");
        ResourceKeyMapper.putPair(R.string.hltv_ranking_title, resourceMap,
                "hltv_ranking_title",
                R.string.valve_ranking_title, "valve_ranking_title");
        ResourceKeyMapper.putPair(R.string.fatal_fury_perfect_win_title, resourceMap,
                "fatal_fury_perfect_win_title",
                R.string.oldest_os_tip_title, "oldest_os_tip_title");
        ResourceKeyMapper.putPair(R.string.oldest_os_tip_description, resourceMap,
                "oldest_os_tip_description",
                R.string.bet_possible_payout, "bet_possible_payout");
        ResourceKeyMapper.putPair(R.string.games_section_technical_works_descr, resourceMap,
                "games_section_technical_works_descr",
                R.string.my_aggregator_onboarding_section_vip_cashback, "my_aggregator_onboarding_section_vip_cashback");
        ResourceKeyMapper.putPair(R.string.my_aggregator_onboarding_section_loyalty_buttons, resourceMap,
                "my_aggregator_onboarding_section_loyalty_buttons",
                R.string.my_aggregator_onboarding_section_favorites, "my_aggregator_onboarding_section_favorites");
        ResourceKeyMapper.putPair(R.string.loyalty_widget, resourceMap,
                "loyalty_widget",
                R.string.promo_activity_buttons, "promo_activity_buttons");
        ResourceKeyMapper.putPair(R.string.special_event_ratings, resourceMap,
                "special_event_ratings",
                R.string.when_coef_changed, "when_coef_changed");
        ResourceKeyMapper.putPair(R.string.aggregator_demo_mode_notification_title, resourceMap,
                "aggregator_demo_mode_notification_title",
                R.string.aggregator_main_mode_notification_title, "aggregator_main_mode_notification_title");
        ResourceKeyMapper.putPair(R.string.aggregator_demo_mode_notification_description, resourceMap,
                "aggregator_demo_mode_notification_description",
                R.string.aggregator_main_mode_notification_description, "aggregator_main_mode_notification_description");
        ResourceKeyMapper.putPair(R.string.cuphead_stage_number, resourceMap,
                "cuphead_stage_number",
                R.string.calendar_start_period_selection_label, "calendar_start_period_selection_label");
        ResourceKeyMapper.putPair(R.string.calendar_end_period_selection_label, resourceMap,
                "calendar_end_period_selection_label",
                R.string.calendar_date_module_cancel, "calendar_date_module_cancel");
        ResourceKeyMapper.putPair(R.string.calendar_date_module_apply, resourceMap,
                "calendar_date_module_apply",
                R.string.calendar_date_module_select_date, "calendar_date_module_select_date");
        ResourceKeyMapper.putPair(R.string.calendar_date_module_select_period, resourceMap,
                "calendar_date_module_select_period",
                R.string.calendar_date_module_set_period, "calendar_date_module_set_period");
        ResourceKeyMapper.putPair(R.string.calendar_date_range_max_day_period, resourceMap,
                "calendar_date_range_max_day_period",
                R.string.coupon_bet_settings_accept_increase, "coupon_bet_settings_accept_increase");
        ResourceKeyMapper.putPair(R.string.coupon_bet_settings_accept_any_change, resourceMap,
                "coupon_bet_settings_accept_any_change",
                R.string.coupon_bet_settings_confirm, "coupon_bet_settings_confirm");
        ResourceKeyMapper.putPair(R.string.play_for_real_title, resourceMap,
                "play_for_real_title",
                R.string.play_for_real_description_auth, "play_for_real_description_auth");
        ResourceKeyMapper.putPair(R.string.play_for_real_description_unauth, resourceMap,
                "play_for_real_description_unauth",
                R.string.play_for_real_deposit_button_text, "play_for_real_deposit_button_text");
        ResourceKeyMapper.putPair(R.string.aggregator_jackpot_dialog_title, resourceMap,
                "aggregator_jackpot_dialog_title",
                R.string.aggregator_jackpot_dialog_description, "aggregator_jackpot_dialog_description");
        ResourceKeyMapper.putPair(R.string.advance_conf_bet_row, resourceMap,
                "advance_conf_bet_row",
                R.string.advance_conf_bet_no_colon, "advance_conf_bet_no_colon");
        ResourceKeyMapper.putPair(R.string.menu_lotto_title, resourceMap,
                "menu_lotto_title",
                R.string.menu_lotto_description, "menu_lotto_description");
        ResourceKeyMapper.putPair(R.string.auto_sub_label, resourceMap,
                "auto_sub_label",
                R.string.auto_sub_bet_protect_label, "auto_sub_bet_protect_label");
        ResourceKeyMapper.putPair(R.string.auto_sub_info_message, resourceMap,
                "auto_sub_info_message",
                R.string.lotto_history_title, "lotto_history_title");
        ResourceKeyMapper.putPair(R.string.lotto_title, resourceMap,
                "lotto_title",
                R.string.payout_status, "payout_status");
        ResourceKeyMapper.putPair(R.string.stage_of_the_match, resourceMap,
                "stage_of_the_match",
                R.string.watch_full_statistic, "watch_full_statistic");
        ResourceKeyMapper.putPair(R.string.to_game_screen, resourceMap,
                "to_game_screen",
                R.string.upper_bracket, "upper_bracket");
        ResourceKeyMapper.putPair(R.string.lower_bracket, resourceMap,
                "lower_bracket",
                R.string.leaderboard_type, "leaderboard_type");
        ResourceKeyMapper.putPair(R.string.remove_coupon, resourceMap,
                "remove_coupon",
                R.string.web_game_restart_dialog_message, "web_game_restart_dialog_message");
        ResourceKeyMapper.putPair(R.string.web_game_restart_dialog_button, resourceMap,
                "web_game_restart_dialog_button",
                R.string.web_game_restart_dialog_exit_from_game_button, "web_game_restart_dialog_exit_from_game_button");
        ResourceKeyMapper.putPair(R.string.applications, resourceMap,
                "applications",
                R.string.select_cashback_active, "select_cashback_active");
        ResourceKeyMapper.putPair(R.string.select_cashback_activate, resourceMap,
                "select_cashback_activate",
                R.string.select_cashback_title, "select_cashback_title");
        ResourceKeyMapper.putPair(R.string.broadcast_binding_phone_description, resourceMap,
                "broadcast_binding_phone_description",
                R.string.broadcast_activation_phone_number_description, "broadcast_activation_phone_number_description");
        ResourceKeyMapper.putPair(R.string.download_file_description, resourceMap,
                "download_file_description",
                R.string.download_file_error_description, "download_file_error_description");
        ResourceKeyMapper.putPair(R.string.popular_games, resourceMap,
                "popular_games",
                R.string.numbers_rule_1, "numbers_rule_1");
        ResourceKeyMapper.putPair(R.string.numbers_rule_2, resourceMap,
                "numbers_rule_2",
                R.string.numbers_rule_3, "numbers_rule_3");
        ResourceKeyMapper.putPair(R.string.numbers_rule_4, resourceMap,
                "numbers_rule_4",
                R.string.numbers_rule_5, "numbers_rule_5");
        ResourceKeyMapper.putPair(R.string.numbers_rule_6, resourceMap,
                "numbers_rule_6",
                R.string.numbers_rule_7, "numbers_rule_7");
        ResourceKeyMapper.putPair(R.string.numbers_rule_8, resourceMap,
                "numbers_rule_8",
                R.string.numbers_rule_9, "numbers_rule_9");
        ResourceKeyMapper.putPair(R.string.numbers_rule_10, resourceMap,
                "numbers_rule_10",
                R.string.universal_champ_teams, "universal_champ_teams");
        ResourceKeyMapper.putPair(R.string.universal_champ_maps, resourceMap,
                "universal_champ_maps",
                R.string.loyalty_program_title, "loyalty_program_title");
        // These loyalty_program_title variants are separate resources with separate ids. Each one
        // needs its own entry; a shared name would not cover them.
        ResourceKeyMapper.putPair(R.string.loyalty_program_title_megapari, resourceMap,
                "loyalty_program_title_megapari",
                R.string.loyalty_program_title_bizbet, "loyalty_program_title_bizbet");
        ResourceKeyMapper.putPair(R.string.loyalty_program_title_bizbet_biz, resourceMap,
                "loyalty_program_title_bizbet_biz",
                R.string.loyalty_program_title_coinplay, "loyalty_program_title_coinplay");
        ResourceKeyMapper.putPair(R.string.loyalty_program_title_ie, resourceMap,
                "loyalty_program_title_ie",
                R.string.loyalty_program_title_vivat_ie, "loyalty_program_title_vivat_ie");
        ResourceKeyMapper.putPair(R.string.loyalty_program_title_xbit, resourceMap,
                "loyalty_program_title_xbit",
                R.string.loyalty_program_status_unknown_title, "loyalty_program_status_unknown_title");
        ResourceKeyMapper.putPair(R.string.loyalty_program_success_level_title, resourceMap,
                "loyalty_program_success_level_title",
                R.string.loyalty_program_current_level_title, "loyalty_program_current_level_title");
        ResourceKeyMapper.putPair(R.string.loyalty_program_locked_level_title, resourceMap,
                "loyalty_program_locked_level_title",
                R.string.loyalty_program_user_active_or_success_level_progress_description, "loyalty_program_user_active_or_success_level_progress_description");
        ResourceKeyMapper.putPair(R.string.loyalty_program_user_active_or_success_level_description, resourceMap,
                "loyalty_program_user_active_or_success_level_description",
                R.string.loyalty_program_user_lock_level_description, "loyalty_program_user_lock_level_description");
        ResourceKeyMapper.putPair(R.string.loyalty_program_user_max_level_description, resourceMap,
                "loyalty_program_user_max_level_description",
                R.string.loyalty_program_cashback_claim_title, "loyalty_program_cashback_claim_title");
        ResourceKeyMapper.putPair(R.string.loyalty_program_cashback_claim_success_description, resourceMap,
                "loyalty_program_cashback_claim_success_description",
                R.string.loyalty_program_cashback_percent_title, "loyalty_program_cashback_percent_title");
        ResourceKeyMapper.putPair(R.string.loyalty_program_privilege_title, resourceMap,
                "loyalty_program_privilege_title",
                R.string.loyalty_program_available_title, "loyalty_program_available_title");
        ResourceKeyMapper.putPair(R.string.loyalty_program_unavailable_title, resourceMap,
                "loyalty_program_unavailable_title",
                R.string.loyalty_program_privilege_support_description, "loyalty_program_privilege_support_description");
        ResourceKeyMapper.putPair(R.string.loyalty_program_privileg_weekly_bonus_description, resourceMap,
                "loyalty_program_privileg_weekly_bonus_description",
                R.string.loyalty_program_cashback_steps_title, "loyalty_program_cashback_steps_title");
        ResourceKeyMapper.putPair(R.string.loyalty_program_cashback_first_step_description, resourceMap,
                "loyalty_program_cashback_first_step_description",
                R.string.loyalty_program_cashback_second_step_description, "loyalty_program_cashback_second_step_description");
        ResourceKeyMapper.putPair(R.string.loyalty_program_cashback_tertiary_step_description, resourceMap,
                "loyalty_program_cashback_tertiary_step_description",
                R.string.loyalty_program_my_cashback_title, "loyalty_program_my_cashback_title");
        ResourceKeyMapper.putPair(R.string.loyalty_program_widget_level_subtitle, resourceMap,
                "loyalty_program_widget_level_subtitle",
                R.string.change_markets_view, "change_markets_view");
        ResourceKeyMapper.putPair(R.string.maximum_coef, resourceMap,
                "maximum_coef",
                R.string.optional_coef, "optional_coef");
        ResourceKeyMapper.putPair(R.string.edit_coupon_maximum_coef, resourceMap,
                "edit_coupon_maximum_coef",
                R.string.edit_coupon_optional_coef, "edit_coupon_optional_coef");
        ResourceKeyMapper.putPair(R.string.optibet_market_info_title, resourceMap,
                "optibet_market_info_title",
                R.string.option_bet_label, "option_bet_label");
        ResourceKeyMapper.putPair(R.string.opti_win, resourceMap,
                "opti_win",
                R.string.federal_tax_legislation_info, "federal_tax_legislation_info");
        ResourceKeyMapper.putPair(R.string.markets_display, resourceMap,
                "markets_display",
                R.string.by_default, "by_default");
        ResourceKeyMapper.putPair(R.string.in_row, resourceMap,
                "in_row",
                R.string.by_list, "by_list");
        ResourceKeyMapper.putPair(R.string.size, resourceMap,
                "size",
                R.string.color, "color");
        // Short generic names such as "size", "color", "header" and "market" are registered
        // exactly as written. Two calls sharing the same name or id could leave only one of the
        // values in the map, so each name here should stay unique.
        ResourceKeyMapper.putPair(R.string.header, resourceMap,
                "header",
                R.string.market, "market");
        ResourceKeyMapper.putPair(R.string.simulation_tips_title, resourceMap,
                "simulation_tips_title",
                R.string.simulation_tips_description, "simulation_tips_description");
        ResourceKeyMapper.putPair(R.string.coupon_type_constructor, resourceMap,
                "coupon_type_constructor",
                R.string.optibet_market_desc, "optibet_market_desc");
        ResourceKeyMapper.putPair(R.string.auth_process_failed, resourceMap,
                "auth_process_failed",
                R.string.one_x_games_game_bonus_reset_after_account_change, "one_x_games_game_bonus_reset_after_account_change");
        ResourceKeyMapper.putPair(R.string.cybersport_live, resourceMap,
                "cybersport_live",
                R.string.cybersport_line, "cybersport_line");
        ResourceKeyMapper.putPair(R.string.tournaments_live, resourceMap,
                "tournaments_live",
                R.string.tournaments_line, "tournaments_line");
        ResourceKeyMapper.putPair(R.string.promocode_if_available, resourceMap,
                "promocode_if_available",
                R.string.champions, "champions");
        ResourceKeyMapper.putPair(R.string.victories, resourceMap,
                "victories",
                R.string.optional_coeff_colon, "optional_coeff_colon");
        ResourceKeyMapper.putPair(R.string.selected_balance_unavailable_description, resourceMap,
                "selected_balance_unavailable_description",
                R.string.loyalty_program_welcome_title, "loyalty_program_welcome_title");
        ResourceKeyMapper.putPair(R.string.loyalty_program_welcome_title_error, resourceMap,
                "loyalty_program_welcome_title_error",
                R.string.sport_filter_tape_button_all_title, "sport_filter_tape_button_all_title");
        // This is the last pair added, and the method returns without touching the map further.
        // The map receives only the entries added here and nothing is removed, so entries added
        // before the call stay unless a key added here replaces them.
        ResourceKeyMapper.putPair(R.string.sport_filter_tape_button_filter_title, resourceMap,
                "sport_filter_tape_button_filter_title",
                R.string.privacy_settings, "privacy_settings");
    }

    /** Registers the slot string resources in the map, two resource/key pairs per call. */
    public static void registerSlotStrings(HashMap map) {
        // Each call passes its arguments in the order first resource id, the map, the first key,
        // second resource id, second key. The map sits in second position, not first, so take care
        // when adding a line by hand. Each string key is spelled exactly like the R.string field
        // next to it, and that one-to-one spelling is the rule every line here keeps.
        ResourceKeyMapper.putPair(R.string.promo_daily_quest_slots, map, "promo_daily_quest_slots", R.string.promo_daily_quest_sub_slots, "promo_daily_quest_sub_slots");
        ResourceKeyMapper.putPair(R.string.promo_bingo_slots, map, "promo_bingo_slots", R.string.promo_bingo_sub_slots, "promo_bingo_sub_slots");
        // The two entries in a call need not be related. Here a ticket message is paired with a
        // tickets label simply because they are next to each other in the list. The pairing is by
        // position only, so an odd item can be moved between calls freely.
        ResourceKeyMapper.putPair(R.string.ticket_empty_info_slots, map, "ticket_empty_info_slots", R.string.tickets_slots, "tickets_slots");
        ResourceKeyMapper.putPair(R.string.no_data_slots, map, "no_data_slots", R.string.get_cashback_slots, "get_cashback_slots");
        ResourceKeyMapper.putPair(R.string.pay_out_cashback_available_after_slots, map, "pay_out_cashback_available_after_slots", R.string.increase_cashback_progress_slots, "increase_cashback_progress_slots");
        ResourceKeyMapper.putPair(R.string.dt_your_place_slots, map, "dt_your_place_slots", R.string.dt_your_points_slots, "dt_your_points_slots");
        ResourceKeyMapper.putPair(R.string.dt_number_slots, map, "dt_number_slots", R.string.dt_name_slots, "dt_name_slots");
        ResourceKeyMapper.putPair(R.string.dt_points_slots, map, "dt_points_slots", R.string.dt_prizes_slots, "dt_prizes_slots");
        // The place labels here begin at 4, with no dt_place_1 to dt_place_3 in this method. They
        // continue through dt_place_12 over the next calls, where the last one shares a call with
        // an unrelated bingo string.
        ResourceKeyMapper.putPair(R.string.dt_place_4_slots, map, "dt_place_4_slots", R.string.dt_place_5_slots, "dt_place_5_slots");
        ResourceKeyMapper.putPair(R.string.dt_place_6_slots, map, "dt_place_6_slots", R.string.dt_place_7_slots, "dt_place_7_slots");
        ResourceKeyMapper.putPair(R.string.dt_place_8_slots, map, "dt_place_8_slots", R.string.dt_place_9_slots, "dt_place_9_slots");
        ResourceKeyMapper.putPair(R.string.dt_place_10_slots, map, "dt_place_10_slots", R.string.dt_place_11_slots, "dt_place_11_slots");
        // dt_place_12_slots ends the place sequence; its partner in the call starts the bingo
        // group, again pairing by position only.
        ResourceKeyMapper.putPair(R.string.dt_place_12_slots, map, "dt_place_12_slots", R.string.bingo_info_slots, "bingo_info_slots");
        ResourceKeyMapper.putPair(R.string.bingo_remain_slots, map, "bingo_remain_slots", R.string.promo_jackpot_slots, "promo_jackpot_slots");
        ResourceKeyMapper.putPair(R.string.permission_message_data_slots, map, "permission_message_data_slots", R.string.rating_slots, "rating_slots");
        ResourceKeyMapper.putPair(R.string.your_review_hint_slots, map, "your_review_hint_slots", R.string.thanks_for_review_slots, "thanks_for_review_slots");
        ResourceKeyMapper.putPair(R.string.download_images_slots, map, "download_images_slots", R.string.believe_slots, "believe_slots");
        ResourceKeyMapper.putPair(R.string.not_believe_slots, map, "not_believe_slots", R.string.i_do_not_believe_clubs_choice_slots, "i_do_not_believe_clubs_choice_slots");
        ResourceKeyMapper.putPair(R.string.i_do_not_believe_diamonds_choice_slots, map, "i_do_not_believe_diamonds_choice_slots", R.string.i_do_not_believe_hearts_choice_slots, "i_do_not_believe_hearts_choice_slots");
        ResourceKeyMapper.putPair(R.string.i_do_not_believe_spades_choice_slots, map, "i_do_not_believe_spades_choice_slots", R.string.i_do_not_believe_red_choice_slots, "i_do_not_believe_red_choice_slots");
        ResourceKeyMapper.putPair(R.string.i_do_not_believe_black_choice_slots, map, "i_do_not_believe_black_choice_slots", R.string.make_surrender_slots, "make_surrender_slots");
        ResourceKeyMapper.putPair(R.string.make_war_slots, map, "make_war_slots", R.string.user_field_name_slots, "user_field_name_slots");
        ResourceKeyMapper.putPair(R.string.dealer_field_name_slots, map, "dealer_field_name_slots", R.string.current_money_win_slots, "current_money_win_slots");
        ResourceKeyMapper.putPair(R.string.get_money_slots, map, "get_money_slots", R.string.mario_bet_hint_slots, "mario_bet_hint_slots");
        ResourceKeyMapper.putPair(R.string.mario_choice_box_hint_slots, map, "mario_choice_box_hint_slots", R.string.permission_denied_slots, "permission_denied_slots");
        ResourceKeyMapper.putPair(R.string.current_win_slots, map, "current_win_slots", R.string.searching_slots, "searching_slots");
        ResourceKeyMapper.putPair(R.string.tab_image_slots, map, "tab_image_slots", R.string.tab_file_slots, "tab_file_slots");
        ResourceKeyMapper.putPair(R.string.not_moves_slots, map, "not_moves_slots", R.string.solitaire_auto_decompose_slots, "solitaire_auto_decompose_slots");
        ResourceKeyMapper.putPair(R.string.select_ball_slots, map, "select_ball_slots", R.string.one_more_attempt_slots, "one_more_attempt_slots");
        ResourceKeyMapper.putPair(R.string.killer_clubs_is_open_slots, map, "killer_clubs_is_open_slots", R.string.killer_clubs_last_slots, "killer_clubs_last_slots");
        ResourceKeyMapper.putPair(R.string.killer_clubs_next_card_slots, map, "killer_clubs_next_card_slots", R.string.killer_clubs_next_card_button_slots, "killer_clubs_next_card_button_slots");
        ResourceKeyMapper.putPair(R.string.killer_clubs_coeff_slots, map, "killer_clubs_coeff_slots", R.string.killer_clubs_possible_win_slots, "killer_clubs_possible_win_slots");
        ResourceKeyMapper.putPair(R.string.killer_clubs_current_win_slots, map, "killer_clubs_current_win_slots", R.string.red_dog_to_raise_slots, "red_dog_to_raise_slots");
        ResourceKeyMapper.putPair(R.string.red_dog_continue_slots, map, "red_dog_continue_slots", R.string.your_bet_slots, "your_bet_slots");
        ResourceKeyMapper.putPair(R.string.sea_battle_auto_slots, map, "sea_battle_auto_slots", R.string.sea_battle_the_battle_begins_slots, "sea_battle_the_battle_begins_slots");
        ResourceKeyMapper.putPair(R.string.sea_battle_bot_name_slots, map, "sea_battle_bot_name_slots", R.string.indian_poker_hello_slots, "indian_poker_hello_slots");
        ResourceKeyMapper.putPair(R.string.new_bet_slots, map, "new_bet_slots", R.string.play_again_slots, "play_again_slots");
        ResourceKeyMapper.putPair(R.string.win_status_slots, map, "win_status_slots", R.string.lose_status_slots, "lose_status_slots");
        ResourceKeyMapper.putPair(R.string.erase_protective_slots, map, "erase_protective_slots", R.string.no_connection_check_network_slots, "no_connection_check_network_slots");
        ResourceKeyMapper.putPair(R.string.sending_file_slots, map, "sending_file_slots", R.string.big_file_message_slots, "big_file_message_slots");
        ResourceKeyMapper.putPair(R.string.select_case_slots, map, "select_case_slots", R.string.bingo_bonus_not_supported_slots, "bingo_bonus_not_supported_slots");
        ResourceKeyMapper.putPair(R.string.battle_city_banner_title_slots, map, "battle_city_banner_title_slots", R.string.solitaire_auto_slots, "solitaire_auto_slots");
        ResourceKeyMapper.putPair(R.string.current_win_two_lines_slots, map, "current_win_two_lines_slots", R.string.many_images_slots, "many_images_slots");
        ResourceKeyMapper.putPair(R.string.file_upload_warning_slots, map, "file_upload_warning_slots", R.string.african_roulette_title_slots, "african_roulette_title_slots");
        ResourceKeyMapper.putPair(R.string.next_win_two_lines_slots, map, "next_win_two_lines_slots", R.string.current_win_one_line_slots, "current_win_one_line_slots");
        ResourceKeyMapper.putPair(R.string.make_bet_for_start_game_slots, map, "make_bet_for_start_game_slots", R.string.play_more_slots, "play_more_slots");
        ResourceKeyMapper.putPair(R.string.pharaohs_kingdom_title_slots, map, "pharaohs_kingdom_title_slots", R.string.choose_card_slots, "choose_card_slots");
        ResourceKeyMapper.putPair(R.string.experience_slots, map, "experience_slots", R.string.cashback_with_dots_slots, "cashback_with_dots_slots");
        ResourceKeyMapper.putPair(R.string.binding_phone_slots, map, "binding_phone_slots", R.string.choose_sector_slots, "choose_sector_slots");
        ResourceKeyMapper.putPair(R.string.games_search_slots, map, "games_search_slots", R.string.spin_and_win_your_bet_slots, "spin_and_win_your_bet_slots");
        ResourceKeyMapper.putPair(R.string.play_again_simple_title_slots, map, "play_again_simple_title_slots", R.string.hi_lo_triple_first_question_slots, "hi_lo_triple_first_question_slots");
        ResourceKeyMapper.putPair(R.string.hi_lo_triple_top_rate_slots, map, "hi_lo_triple_top_rate_slots", R.string.hi_lo_triple_bottom_rate_slots, "hi_lo_triple_bottom_rate_slots");
        ResourceKeyMapper.putPair(R.string.crown_and_anchor_start_hint_slots, map, "crown_and_anchor_start_hint_slots", R.string.field_is_not_empty_slots, "field_is_not_empty_slots");
        ResourceKeyMapper.putPair(R.string.delete_all_messages_descriptions_slots, map, "delete_all_messages_descriptions_slots", R.string.empty_messages_slots, "empty_messages_slots");
        ResourceKeyMapper.putPair(R.string.activation_alert_title_slots, map, "activation_alert_title_slots", R.string.activation_alert_description_slots, "activation_alert_description_slots");
        ResourceKeyMapper.putPair(R.string.configure_slots, map, "configure_slots", R.string.activate_number_alert_title_slots, "activate_number_alert_title_slots");
        ResourceKeyMapper.putPair(R.string.activate_number_alert_description_slots, map, "activate_number_alert_description_slots", R.string.activate_number_alert_button_slots, "activate_number_alert_button_slots");
        ResourceKeyMapper.putPair(R.string.history_transaction_empty_slots, map, "history_transaction_empty_slots", R.string.bottom_label_main_slots, "bottom_label_main_slots");
        ResourceKeyMapper.putPair(R.string.bottom_label_live_slots, map, "bottom_label_live_slots", R.string.bottom_label_games_slots, "bottom_label_games_slots");
        ResourceKeyMapper.putPair(R.string.promo_unauthorized_desc_slots, map, "promo_unauthorized_desc_slots", R.string.bottom_label_stock_slots, "bottom_label_stock_slots");
        ResourceKeyMapper.putPair(R.string.bottom_label_account_slots, map, "bottom_label_account_slots", R.string.favourites_slots, "favourites_slots");
        ResourceKeyMapper.putPair(R.string.gifts_slots, map, "gifts_slots", R.string.comment_slots, "comment_slots");
        ResourceKeyMapper.putPair(R.string.descr_games_cashback_slots, map, "descr_games_cashback_slots", R.string.cashback_accept_slots, "cashback_accept_slots");
        ResourceKeyMapper.putPair(R.string.cashback_coeff_exp_slots, map, "cashback_coeff_exp_slots", R.string.next_level_slots, "next_level_slots");
        ResourceKeyMapper.putPair(R.string.multiaccount_del_balance_confirm_message_slots, map, "multiaccount_del_balance_confirm_message_slots", R.string.gifts_and_bonuses_slots, "gifts_and_bonuses_slots");
        ResourceKeyMapper.putPair(R.string.delete_bonus_slots, map, "delete_bonus_slots", R.string.rest_of_slots, "rest_of_slots");
        ResourceKeyMapper.putPair(R.string.for_game_slots, map, "for_game_slots", R.string.until_extinction_slots, "until_extinction_slots");
        // The four timer keys, d, h, m and s, are split over this call and the next, two per call
        // as the method requires.
        ResourceKeyMapper.putPair(R.string.timer_d_slots, map, "timer_d_slots", R.string.timer_h_slots, "timer_h_slots");
        ResourceKeyMapper.putPair(R.string.timer_m_slots, map, "timer_m_slots", R.string.timer_s_slots, "timer_s_slots");
        ResourceKeyMapper.putPair(R.string.wagering_slots, map, "wagering_slots", R.string.bonus_on_deposit_slots, "bonus_on_deposit_slots");
        ResourceKeyMapper.putPair(R.string.on_bonus_account_slots, map, "on_bonus_account_slots", R.string.pause_slots, "pause_slots");
        ResourceKeyMapper.putPair(R.string.renew_slots, map, "renew_slots", R.string.lucky_wheel_description_slots, "lucky_wheel_description_slots");
        ResourceKeyMapper.putPair(R.string.daily_tournament_slots, map, "daily_tournament_slots", R.string.daily_tournament_description_slots, "daily_tournament_description_slots");
        ResourceKeyMapper.putPair(R.string.bonuses_for_games_description_slots, map, "bonuses_for_games_description_slots", R.string.close_window_slots, "close_window_slots");
        ResourceKeyMapper.putPair(R.string.participate_in_the_draw_slots, map, "participate_in_the_draw_slots", R.string.my_place_slots, "my_place_slots");
        ResourceKeyMapper.putPair(R.string.my_points_slots, map, "my_points_slots", R.string.winner_list_slots, "winner_list_slots");
        ResourceKeyMapper.putPair(R.string.filter_slots, map, "filter_slots", R.string.play_free_slots, "play_free_slots");
        ResourceKeyMapper.putPair(R.string.by_categories_slots, map, "by_categories_slots", R.string.by_providers_slots, "by_providers_slots");
        ResourceKeyMapper.putPair(R.string.choose_providers_slots, map, "choose_providers_slots", R.string.to_filter_slots, "to_filter_slots");
        ResourceKeyMapper.putPair(R.string.categories_apply_slots, map, "categories_apply_slots", R.string.category_selected_slots, "category_selected_slots");
        // The second key here ends in "_slots_desc" rather than "_slots", mirroring the resource
        // field name. Normalizing the key to the usual suffix would break the one-to-one spelling
        // with the field.
        ResourceKeyMapper.putPair(R.string.favourites_empty_slots, map, "favourites_empty_slots", R.string.favourites_empty_slots_desc, "favourites_empty_slots_desc");
        // The first key likewise ends in "_slots_desc", exactly as its resource field is named.
        ResourceKeyMapper.putPair(R.string.favourites_unauthorized_slots_desc, map, "favourites_unauthorized_slots_desc", R.string.favourites_empty_casino_slots, "favourites_empty_casino_slots");
        ResourceKeyMapper.putPair(R.string.favourites_empty_casino_desc_slots, map, "favourites_empty_casino_desc_slots", R.string.favourites_unauthorized_casino_desc_slots, "favourites_unauthorized_casino_desc_slots");
        ResourceKeyMapper.putPair(R.string.demo_not_available_slots, map, "demo_not_available_slots", R.string.logout_dialog_title_slots, "logout_dialog_title_slots");
        ResourceKeyMapper.putPair(R.string.logout_dialog_message_slots, map, "logout_dialog_message_slots", R.string.logout_dialog_stay_slots, "logout_dialog_stay_slots");
        ResourceKeyMapper.putPair(R.string.logout_dialog_exit_slots, map, "logout_dialog_exit_slots", R.string.login_dialog_title_slots, "login_dialog_title_slots");
        ResourceKeyMapper.putPair(R.string.login_dialog_message_slots, map, "login_dialog_message_slots", R.string.login_dialog_later_slots, "login_dialog_later_slots");
        ResourceKeyMapper.putPair(R.string.login_dialog_enter_slots, map, "login_dialog_enter_slots", R.string.cashback_getting_slots, "cashback_getting_slots");
        ResourceKeyMapper.putPair(R.string.nothing_found_slots, map, "nothing_found_slots", R.string.quick_registration_slots, "quick_registration_slots");
        ResourceKeyMapper.putPair(R.string.registration_bonus_check_slots, map, "registration_bonus_check_slots", R.string.dialog_promocode_title_promocode_incorrect_slots, "dialog_promocode_title_promocode_incorrect_slots");
        ResourceKeyMapper.putPair(R.string.dialog_promocode_title_promocode_invalid_slots, map, "dialog_promocode_title_promocode_invalid_slots", R.string.dialog_promocode_title_promocode_expire_slots, "dialog_promocode_title_promocode_expire_slots");
        ResourceKeyMapper.putPair(R.string.dialog_promocode_title_promocode_used_slots, map, "dialog_promocode_title_promocode_used_slots", R.string.dialog_promocode_title_promocode_service_error_slots, "dialog_promocode_title_promocode_service_error_slots");
        ResourceKeyMapper.putPair(R.string.dialog_promocode_title_promocode_success_slots, map, "dialog_promocode_title_promocode_success_slots", R.string.dialog_promocode_message_promocode_incorrect_slots, "dialog_promocode_message_promocode_incorrect_slots");
        ResourceKeyMapper.putPair(R.string.dialog_promocode_message_promocode_expire_slots, map, "dialog_promocode_message_promocode_expire_slots", R.string.dialog_promocode_message_promocode_used_slots, "dialog_promocode_message_promocode_used_slots");
        ResourceKeyMapper.putPair(R.string.dialog_promocode_message_promocode_service_error_slots, map, "dialog_promocode_message_promocode_service_error_slots", R.string.cancel_filling_slots, "cancel_filling_slots");
        ResourceKeyMapper.putPair(R.string.cancel_filling_message_slots, map, "cancel_filling_message_slots", R.string.end_slots, "end_slots");
        ResourceKeyMapper.putPair(R.string.cant_add_wallet_message_slots, map, "cant_add_wallet_message_slots", R.string.cashback_cooper_slots, "cashback_cooper_slots");
        // The cashback tier keys, cooper through vip, run in order across this call and its
        // neighbours, starting on the line before. Because each call takes two entries, the tiers
        // are not aligned to call boundaries.
        ResourceKeyMapper.putPair(R.string.cashback_bronze_slots, map, "cashback_bronze_slots", R.string.cashback_silver_slots, "cashback_silver_slots");
        ResourceKeyMapper.putPair(R.string.cashback_gold_slots, map, "cashback_gold_slots", R.string.cashback_ruby_slots, "cashback_ruby_slots");
        ResourceKeyMapper.putPair(R.string.cashback_sapphire_slots, map, "cashback_sapphire_slots", R.string.cashback_diamond_slots, "cashback_diamond_slots");
        // cashback_vip_slots closes the tier run; the unrelated session text fills the second slot
        // of the call.
        ResourceKeyMapper.putPair(R.string.cashback_vip_slots, map, "cashback_vip_slots", R.string.end_session_description_slots, "end_session_description_slots");
        ResourceKeyMapper.putPair(R.string.end_session_title_slots, map, "end_session_title_slots", R.string.download_all_history_slots, "download_all_history_slots");
        ResourceKeyMapper.putPair(R.string.callback_empty_history_slots, map, "callback_empty_history_slots", R.string.select_account_slots, "select_account_slots");
        ResourceKeyMapper.putPair(R.string.select_needed_account_slots, map, "select_needed_account_slots", R.string.for_games_slots, "for_games_slots");
        ResourceKeyMapper.putPair(R.string.for_products_slots, map, "for_products_slots", R.string.for_games_unavailable_slots, "for_games_unavailable_slots");
        ResourceKeyMapper.putPair(R.string.for_products_unavailable_slots, map, "for_products_unavailable_slots", R.string.for_games_products_unavailable_slots, "for_games_products_unavailable_slots");
        ResourceKeyMapper.putPair(R.string.casino_sum_jackpot_slots, map, "casino_sum_jackpot_slots", R.string.bonus_games_slots, "bonus_games_slots");
        ResourceKeyMapper.putPair(R.string.sort_slots, map, "sort_slots", R.string.alphabetically_slots, "alphabetically_slots");
        ResourceKeyMapper.putPair(R.string.alphabetically_reverse_slots, map, "alphabetically_reverse_slots", R.string.activation_slots, "activation_slots");
        ResourceKeyMapper.putPair(R.string.quick_bet_slots, map, "quick_bet_slots", R.string.required_field_error_slots, "required_field_error_slots");
        ResourceKeyMapper.putPair(R.string.not_meet_the_requirements_error_slots, map, "not_meet_the_requirements_error_slots", R.string.user_already_exist_slots, "user_already_exist_slots");
        ResourceKeyMapper.putPair(R.string.tournament_prize_fund_slots, map, "tournament_prize_fund_slots", R.string.tournament_leaders_slots, "tournament_leaders_slots");
        ResourceKeyMapper.putPair(R.string.tournament_leaders_title_slots, map, "tournament_leaders_title_slots", R.string.tournament_leaders_show_slots, "tournament_leaders_show_slots");
        ResourceKeyMapper.putPair(R.string.stock_tournament_slots, map, "stock_tournament_slots", R.string.tournament_period_slots, "tournament_period_slots");
        ResourceKeyMapper.putPair(R.string.tournament_date_start_slots, map, "tournament_date_start_slots", R.string.tournament_date_end_slots, "tournament_date_end_slots");
        // The second key here has no "_slots" suffix at all, matching its resource field
        // tournament_provider_result_not_available. A lookup that appends "_slots" would not find
        // this entry.
        ResourceKeyMapper.putPair(R.string.tournament_prizes_slots, map, "tournament_prizes_slots", R.string.tournament_provider_result_not_available, "tournament_provider_result_not_available");
        ResourceKeyMapper.putPair(R.string.tournament_qualify_games_slots, map, "tournament_qualify_games_slots", R.string.tournament_prize_rule_slots, "tournament_prize_rule_slots");
        ResourceKeyMapper.putPair(R.string.tournament_title_rule_slots, map, "tournament_title_rule_slots", R.string.tournament_discipline_slots, "tournament_discipline_slots");
        ResourceKeyMapper.putPair(R.string.tournament_pending_time_slots, map, "tournament_pending_time_slots", R.string.tournament_my_points_slots, "tournament_my_points_slots");
        ResourceKeyMapper.putPair(R.string.tournament_my_place_slots, map, "tournament_my_place_slots", R.string.tournament_my_prize_slots, "tournament_my_prize_slots");
        ResourceKeyMapper.putPair(R.string.prize_slots, map, "prize_slots", R.string.interrupt_restore_process_slots, "interrupt_restore_process_slots");
        // The key keeps the spelling "difficulites" because it must match the resource field
        // letter for letter; correcting it in only one place would desynchronize the key from its
        // resource.
        ResourceKeyMapper.putPair(R.string.technical_difficulites_title_slots, map, "technical_difficulites_title_slots", R.string.prophylaxis_title_slots, "prophylaxis_title_slots");
        ResourceKeyMapper.putPair(R.string.restore_by_phone_title_slots, map, "restore_by_phone_title_slots", R.string.confirmation_slots, "confirmation_slots");
        ResourceKeyMapper.putPair(R.string.activation_code_slots, map, "activation_code_slots", R.string.enter_confirmation_code_slots, "enter_confirmation_code_slots");
        ResourceKeyMapper.putPair(R.string.send_sms_for_confirm_slots, map, "send_sms_for_confirm_slots", R.string.account_id_slots, "account_id_slots");
        ResourceKeyMapper.putPair(R.string.next_slots, map, "next_slots", R.string.additional_information_title_slots, "additional_information_title_slots");
        ResourceKeyMapper.putPair(R.string.field_hint_id_slots, map, "field_hint_id_slots", R.string.check_email_error_slots, "check_email_error_slots");
        ResourceKeyMapper.putPair(R.string.social_description_text_slots, map, "social_description_text_slots", R.string.send_slots, "send_slots");
        ResourceKeyMapper.putPair(R.string.enter_phone_number_slots, map, "enter_phone_number_slots", R.string.new_phone_number_slots, "new_phone_number_slots");
        ResourceKeyMapper.putPair(R.string.enter_new_phone_number_slots, map, "enter_new_phone_number_slots", R.string.enter_current_password_slots, "enter_current_password_slots");
        ResourceKeyMapper.putPair(R.string.short_password_slots, map, "short_password_slots", R.string.passwords_not_be_same_slots, "passwords_not_be_same_slots");
        ResourceKeyMapper.putPair(R.string.link_phone_button_descr_slots, map, "link_phone_button_descr_slots", R.string.password_needs_phone_binding_slots, "password_needs_phone_binding_slots");
        ResourceKeyMapper.putPair(R.string.password_needs_phone_activation_slots, map, "password_needs_phone_activation_slots", R.string.bonus_available_count_slots, "bonus_available_count_slots");
        ResourceKeyMapper.putPair(R.string.sum_slots, map, "sum_slots", R.string.pay_cannot_be_empty_slots, "pay_cannot_be_empty_slots");
        ResourceKeyMapper.putPair(R.string.transfer_friend_code_again_slots, map, "transfer_friend_code_again_slots", R.string.confirm_code_empty_error_slots, "confirm_code_empty_error_slots");
        ResourceKeyMapper.putPair(R.string.code_slots, map, "code_slots", R.string.you_took_part_slots, "you_took_part_slots");
        ResourceKeyMapper.putPair(R.string.input_current_password_slots, map, "input_current_password_slots", R.string.input_new_password_slots, "input_new_password_slots");
        ResourceKeyMapper.putPair(R.string.verification_slots, map, "verification_slots", R.string.security_settings_slots, "security_settings_slots");
        ResourceKeyMapper.putPair(R.string.proxy_settings_slots, map, "proxy_settings_slots", R.string.proxy_settings_turn_on_slots, "proxy_settings_turn_on_slots");
        // proxy_type is the other key without the "_slots" suffix, matching its resource field; it
        // is paired with a proxy dialog title.
        ResourceKeyMapper.putPair(R.string.proxy_type, map, "proxy_type", R.string.proxy_dialog_title_improve_connection_slots, "proxy_dialog_title_improve_connection_slots");
        ResourceKeyMapper.putPair(R.string.proxy_dialog_subtitle_improve_connection_slots, map, "proxy_dialog_subtitle_improve_connection_slots", R.string.proxy_dialog_reset_settings_slots, "proxy_dialog_reset_settings_slots");
        ResourceKeyMapper.putPair(R.string.proxy_close_the_activation_process_slots, map, "proxy_close_the_activation_process_slots", R.string.proxy_action_dialog_negative_button_slots, "proxy_action_dialog_negative_button_slots");
        // The security state strings come in true/false variants. Here both variants of the phone
        // state share one call, while later calls split the other variants across call boundaries.
        ResourceKeyMapper.putPair(R.string.security_phone_number_state_true_slots, map, "security_phone_number_state_true_slots", R.string.security_phone_number_state_false_slots, "security_phone_number_state_false_slots");
        ResourceKeyMapper.putPair(R.string.security_password_state_slots, map, "security_password_state_slots", R.string.security_secret_question_state_false_slots, "security_secret_question_state_false_slots");
        ResourceKeyMapper.putPair(R.string.security_secret_question_state_true_slots, map, "security_secret_question_state_true_slots", R.string.security_tfa_state_true_slots, "security_tfa_state_true_slots");
        ResourceKeyMapper.putPair(R.string.security_tfa_state_false_slots, map, "security_tfa_state_false_slots", R.string.security_email_state_true_slots, "security_email_state_true_slots");
        ResourceKeyMapper.putPair(R.string.security_email_state_false_slots, map, "security_email_state_false_slots", R.string.security_phone_number_title_slots, "security_phone_number_title_slots");
        ResourceKeyMapper.putPair(R.string.security_password_title_slots, map, "security_password_title_slots", R.string.security_secret_question_title_slots, "security_secret_question_title_slots");
        ResourceKeyMapper.putPair(R.string.security_tfa_title_slots, map, "security_tfa_title_slots", R.string.settings_auth_history_slots, "settings_auth_history_slots");
        ResourceKeyMapper.putPair(R.string.settings_exit_slots, map, "settings_exit_slots", R.string.security_level_description_slots, "security_level_description_slots");
        ResourceKeyMapper.putPair(R.string.security_password_change_now_slots, map, "security_password_change_now_slots", R.string.security_phone_activated_slots, "security_phone_activated_slots");
        ResourceKeyMapper.putPair(R.string.security_phone_not_activated_slots, map, "security_phone_not_activated_slots", R.string.get_gift_slots, "get_gift_slots");
        ResourceKeyMapper.putPair(R.string.security_phone_saved_slots, map, "security_phone_saved_slots", R.string.security_secret_question_saved_slots, "security_secret_question_saved_slots");
        ResourceKeyMapper.putPair(R.string.settings_items_slots, map, "settings_items_slots", R.string.settings_session_slots, "settings_session_slots");
        ResourceKeyMapper.putPair(R.string.increase_security_slots, map, "increase_security_slots", R.string.yes_of_course_slots, "yes_of_course_slots");
        ResourceKeyMapper.putPair(R.string.account_management_slots, map, "account_management_slots", R.string.security_slots, "security_slots");
        ResourceKeyMapper.putPair(R.string.additional_slots, map, "additional_slots", R.string.secret_question_slots, "secret_question_slots");
        ResourceKeyMapper.putPair(R.string.secret_question_hint_slots, map, "secret_question_hint_slots", R.string.secret_question_own_hint_slots, "secret_question_own_hint_slots");
        ResourceKeyMapper.putPair(R.string.enter_answer_slots, map, "enter_answer_slots", R.string.secret_question_own_slots, "secret_question_own_slots");
        ResourceKeyMapper.putPair(R.string.filled_in_slots, map, "filled_in_slots", R.string.not_stated_slots, "not_stated_slots");
        ResourceKeyMapper.putPair(R.string.personal_data_slots, map, "personal_data_slots", R.string.personal_data_is_filling_slots, "personal_data_is_filling_slots");
        ResourceKeyMapper.putPair(R.string.bind_phone_description_slots, map, "bind_phone_description_slots", R.string.activation_phone_description_slots, "activation_phone_description_slots");
        ResourceKeyMapper.putPair(R.string.step_one_slots, map, "step_one_slots", R.string.step_two_slots, "step_two_slots");
        ResourceKeyMapper.putPair(R.string.open_ga_slots, map, "open_ga_slots", R.string.show_qr_code_slots, "show_qr_code_slots");
        ResourceKeyMapper.putPair(R.string.install_slots, map, "install_slots", R.string.tfa_show_qr_code_error_slots, "tfa_show_qr_code_error_slots");
        ResourceKeyMapper.putPair(R.string.disable_slots, map, "disable_slots", R.string.tfa_info_slots, "tfa_info_slots");
        ResourceKeyMapper.putPair(R.string.wrong_code_slots, map, "wrong_code_slots", R.string.tfa_app_enter_code_slots, "tfa_app_enter_code_slots");
        ResourceKeyMapper.putPair(R.string.enter_code_slots, map, "enter_code_slots", R.string.tfa_info_code_slots, "tfa_info_code_slots");
        ResourceKeyMapper.putPair(R.string.close_slots, map, "close_slots", R.string.sms_code_will_send_slots, "sms_code_will_send_slots");
        ResourceKeyMapper.putPair(R.string.tournament_soon_title_slots, map, "tournament_soon_title_slots", R.string.tournament_soon_message_slots, "tournament_soon_message_slots");
        ResourceKeyMapper.putPair(R.string.support_callback_waiting_title_slots, map, "support_callback_waiting_title_slots", R.string.callback_already_send_description_slots, "callback_already_send_description_slots");
        ResourceKeyMapper.putPair(R.string.get_balance_list_error_slots, map, "get_balance_list_error_slots", R.string.recommended_slots, "recommended_slots");
        ResourceKeyMapper.putPair(R.string.other_slots, map, "other_slots", R.string.geo_blocking_text_slots, "geo_blocking_text_slots");
        ResourceKeyMapper.putPair(R.string.to_site_slots, map, "to_site_slots", R.string.two_factor_auth_alert_button_slots, "two_factor_auth_alert_button_slots");
        ResourceKeyMapper.putPair(R.string.geo_setting_text_slots, map, "geo_setting_text_slots", R.string.activated_slots, "activated_slots");
        ResourceKeyMapper.putPair(R.string.email_already_activated_slots, map, "email_already_activated_slots", R.string.winning_sum_slots, "winning_sum_slots");
        ResourceKeyMapper.putPair(R.string.winning_sum_deposit_slots, map, "winning_sum_deposit_slots", R.string.league_forecast_make_slots, "league_forecast_make_slots");
        ResourceKeyMapper.putPair(R.string.your_results_slots, map, "your_results_slots", R.string.company_rules_slots, "company_rules_slots");
        ResourceKeyMapper.putPair(R.string.responsible_game_slots, map, "responsible_game_slots", R.string.show_loading_document_message_slots, "show_loading_document_message_slots");
        ResourceKeyMapper.putPair(R.string.registration_gdpr_pdf_error_slots, map, "registration_gdpr_pdf_error_slots", R.string.update_available_slots, "update_available_slots");
        ResourceKeyMapper.putPair(R.string.whats_new_slots, map, "whats_new_slots", R.string.update_app_description_slots, "update_app_description_slots");
        ResourceKeyMapper.putPair(R.string.app_is_updated_slots, map, "app_is_updated_slots", R.string.download_apk_slots, "download_apk_slots");
        ResourceKeyMapper.putPair(R.string.got_it_slots, map, "got_it_slots", R.string.operator_slots, "operator_slots");
        ResourceKeyMapper.putPair(R.string.not_wait_message_slots, map, "not_wait_message_slots", R.string.speed_signal_slots, "speed_signal_slots");
        ResourceKeyMapper.putPair(R.string.signal_great_slots, map, "signal_great_slots", R.string.signal_good_slots, "signal_good_slots");
        ResourceKeyMapper.putPair(R.string.signal_moderate_slots, map, "signal_moderate_slots", R.string.signal_bad_slots, "signal_bad_slots");
        ResourceKeyMapper.putPair(R.string.ask_a_question_slots, map, "ask_a_question_slots", R.string.close_app_slots, "close_app_slots");
        ResourceKeyMapper.putPair(R.string.not_now_slots, map, "not_now_slots", R.string.operator_language_slots, "operator_language_slots");
        ResourceKeyMapper.putPair(R.string.language_selection_slots, map, "language_selection_slots", R.string.select_acc_slots, "select_acc_slots");
        ResourceKeyMapper.putPair(R.string.bonus_accounts_slots, map, "bonus_accounts_slots", R.string.my_bonuses_slots, "my_bonuses_slots");
        ResourceKeyMapper.putPair(R.string.choose_score_slots, map, "choose_score_slots", R.string.show_all_slots, "show_all_slots");
        ResourceKeyMapper.putPair(R.string.to_the_deposit_slots, map, "to_the_deposit_slots", R.string.my_tickets_slots, "my_tickets_slots");
        ResourceKeyMapper.putPair(R.string.main_prize_slots, map, "main_prize_slots", R.string.take_part_slots, "take_part_slots");
        ResourceKeyMapper.putPair(R.string.confirm_action_lottery_slots, map, "confirm_action_lottery_slots", R.string.lottery_message_title_slots, "lottery_message_title_slots");
        ResourceKeyMapper.putPair(R.string.lottery_message_confirm_slots, map, "lottery_message_confirm_slots", R.string.lottery_text_apply_button_slots, "lottery_text_apply_button_slots");
        ResourceKeyMapper.putPair(R.string.lottery_winners_user_id_slots, map, "lottery_winners_user_id_slots", R.string.lottery_winners_ticket_id_slots, "lottery_winners_ticket_id_slots");
        ResourceKeyMapper.putPair(R.string.nothing_found_filter_slots, map, "nothing_found_filter_slots", R.string.conflict_supplibchat_error_slots, "conflict_supplibchat_error_slots");
        ResourceKeyMapper.putPair(R.string.already_connected_slots, map, "already_connected_slots", R.string.successfully_connected_slots, "successfully_connected_slots");
        ResourceKeyMapper.putPair(R.string.social_connect_info_slots, map, "social_connect_info_slots", R.string.social_connection_success_slots, "social_connection_success_slots");
        ResourceKeyMapper.putPair(R.string.social_already_exist_slots, map, "social_already_exist_slots", R.string.social_network_slots, "social_network_slots");
        // These social network keys keep the short network names as they appear in the resource
        // fields.
        ResourceKeyMapper.putPair(R.string.connect_slots, map, "connect_slots", R.string.social_vk_translating_slots, "social_vk_translating_slots");
        ResourceKeyMapper.putPair(R.string.social_ok_translating_slots, map, "social_ok_translating_slots", R.string.social_yandex_translating_slots, "social_yandex_translating_slots");
        ResourceKeyMapper.putPair(R.string.lottery_tickets_info_slots, map, "lottery_tickets_info_slots", R.string.know_more_slots, "know_more_slots");
        ResourceKeyMapper.putPair(R.string.block_button_filter_message_slots, map, "block_button_filter_message_slots", R.string.frequent_language_change_slots, "frequent_language_change_slots");
        ResourceKeyMapper.putPair(R.string.bonus_history_info_slots, map, "bonus_history_info_slots", R.string.permission_message_install_slots, "permission_message_install_slots");
        ResourceKeyMapper.putPair(R.string.go_to_install_settings_slots, map, "go_to_install_settings_slots", R.string.full_storage_slots, "full_storage_slots");
        ResourceKeyMapper.putPair(R.string.by_period_slots, map, "by_period_slots", R.string.in_two_weeks_slots, "in_two_weeks_slots");
        ResourceKeyMapper.putPair(R.string.for_all_times_slots, map, "for_all_times_slots", R.string.by_type_slots, "by_type_slots");
        ResourceKeyMapper.putPair(R.string.transactions_slots, map, "transactions_slots", R.string.bonuses_slots, "bonuses_slots");
        ResourceKeyMapper.putPair(R.string.by_invoices_slots, map, "by_invoices_slots", R.string.main_account_slots, "main_account_slots");
        ResourceKeyMapper.putPair(R.string.virtual_account_slots, map, "virtual_account_slots", R.string.parameters_apply_slots, "parameters_apply_slots");
        ResourceKeyMapper.putPair(R.string.enter_login_slots, map, "enter_login_slots", R.string.share_app_slots, "share_app_slots");
        ResourceKeyMapper.putPair(R.string.actual_working_mirror_slots, map, "actual_working_mirror_slots", R.string.show_keyboard_slots, "show_keyboard_slots");
        ResourceKeyMapper.putPair(R.string.login_error_slots, map, "login_error_slots", R.string.password_error_slots, "password_error_slots");
        ResourceKeyMapper.putPair(R.string.callback_language_info_slots, map, "callback_language_info_slots", R.string.number_registration_slots, "number_registration_slots");
        ResourceKeyMapper.putPair(R.string.email_registration_slots, map, "email_registration_slots", R.string.call_no_connection_slots, "call_no_connection_slots");
        ResourceKeyMapper.putPair(R.string.need_permission_slots, map, "need_permission_slots", R.string.comment_is_empty_slots, "comment_is_empty_slots");
        ResourceKeyMapper.putPair(R.string.cancel_bonus_slots, map, "cancel_bonus_slots", R.string.support_not_send_call_slots, "support_not_send_call_slots");
        ResourceKeyMapper.putPair(R.string.code_is_empty_slots, map, "code_is_empty_slots", R.string.block_change_phone_slots, "block_change_phone_slots");
        ResourceKeyMapper.putPair(R.string.message_block_change_phone_slots, map, "message_block_change_phone_slots", R.string.write_to_support_slots, "write_to_support_slots");
        ResourceKeyMapper.putPair(R.string.wager_title_slots, map, "wager_title_slots", R.string.exit_from_social_slots, "exit_from_social_slots");
        ResourceKeyMapper.putPair(R.string.sip_rating_error_slots, map, "sip_rating_error_slots", R.string.write_slots, "write_slots");
        ResourceKeyMapper.putPair(R.string.add_to_favorites_slots, map, "add_to_favorites_slots", R.string.delete_favorites_slots, "delete_favorites_slots");
        ResourceKeyMapper.putPair(R.string.add_to_home_screen_slots, map, "add_to_home_screen_slots", R.string.consultant_faq_welcome_text_slots, "consultant_faq_welcome_text_slots");
        ResourceKeyMapper.putPair(R.string.consultant_contact_the_operator_slots, map, "consultant_contact_the_operator_slots", R.string.empty_faq_slots, "empty_faq_slots");
        ResourceKeyMapper.putPair(R.string.shortcut_already_exist_slots, map, "shortcut_already_exist_slots", R.string.close_app_geoblock_dialog_slots, "close_app_geoblock_dialog_slots");
        ResourceKeyMapper.putPair(R.string.message_email_receive_slots, map, "message_email_receive_slots", R.string.message_email_bind_receive_slots, "message_email_bind_receive_slots");
        ResourceKeyMapper.putPair(R.string.message_phone_receive_slots, map, "message_phone_receive_slots", R.string.message_phone_bind_receive_slots, "message_phone_bind_receive_slots");
        ResourceKeyMapper.putPair(R.string.sip_contacts_error_slots, map, "sip_contacts_error_slots", R.string.delete_all_favorite_games_slots, "delete_all_favorite_games_slots");
        ResourceKeyMapper.putPair(R.string.delete_message_slots, map, "delete_message_slots", R.string.bottom_label_home_slots, "bottom_label_home_slots");
        ResourceKeyMapper.putPair(R.string.bottom_label_promo_slots, map, "bottom_label_promo_slots", R.string.bottom_label_favourites_slots, "bottom_label_favourites_slots");
        ResourceKeyMapper.putPair(R.string.bottom_label_profile_slots, map, "bottom_label_profile_slots", R.string.promocode_empty_slots, "promocode_empty_slots");
        ResourceKeyMapper.putPair(R.string.promocode_empty_check_slots, map, "promocode_empty_check_slots", R.string.go_to_promo_slots, "go_to_promo_slots");
        ResourceKeyMapper.putPair(R.string.current_balance_slots, map, "current_balance_slots", R.string.update_slots, "update_slots");
        ResourceKeyMapper.putPair(R.string.stock_slots, map, "stock_slots", R.string.promo_few_points_slots, "promo_few_points_slots");
        ResourceKeyMapper.putPair(R.string.promo_time_has_not_come_slots, map, "promo_time_has_not_come_slots", R.string.move_to_game_slots, "move_to_game_slots");
        ResourceKeyMapper.putPair(R.string.promo_stay_dialog_slots, map, "promo_stay_dialog_slots", R.string.promo_for_first_game_slots, "promo_for_first_game_slots");
        ResourceKeyMapper.putPair(R.string.option_promocodes_slots, map, "option_promocodes_slots", R.string.favourites_all_slots, "favourites_all_slots");
        ResourceKeyMapper.putPair(R.string.favourites_last_slots, map, "favourites_last_slots", R.string.last_game_no_found_slots, "last_game_no_found_slots");
        ResourceKeyMapper.putPair(R.string.last_game_no_found_description_slots, map, "last_game_no_found_description_slots", R.string.promocode_check_slots, "promocode_check_slots");
        ResourceKeyMapper.putPair(R.string.promocode_enter_slots, map, "promocode_enter_slots", R.string.promocode_check_info_slots, "promocode_check_info_slots");
        ResourceKeyMapper.putPair(R.string.promo_points_games_slots, map, "promo_points_games_slots", R.string.not_enough_points_slots, "not_enough_points_slots");
        ResourceKeyMapper.putPair(R.string.points_slots, map, "points_slots", R.string.promo_per_game_slots, "promo_per_game_slots");
        ResourceKeyMapper.putPair(R.string.promo_per_scroll_slots, map, "promo_per_scroll_slots", R.string.promo_per_promo_slots, "promo_per_promo_slots");
        ResourceKeyMapper.putPair(R.string.scroll_available_slots, map, "scroll_available_slots", R.string.game_available_slots, "game_available_slots");
        ResourceKeyMapper.putPair(R.string.stock_bonus_sub_slots, map, "stock_bonus_sub_slots", R.string.password_enter_slots, "password_enter_slots");
        ResourceKeyMapper.putPair(R.string.promocode_not_correct_slots, map, "promocode_not_correct_slots", R.string.tasks_title_slots, "tasks_title_slots");
        ResourceKeyMapper.putPair(R.string.email_auth_message_slots, map, "email_auth_message_slots", R.string.total_games_slots, "total_games_slots");
        // The security level titles with the "_new" suffix start here and continue into the final
        // call.
        ResourceKeyMapper.putPair(R.string.total_games_count_slots, map, "total_games_count_slots", R.string.security_level_title_low_new_slots, "security_level_title_low_new_slots");
        // This is the last pair registered; any new string goes into a further putPair call with
        // two resource/key entries, or into one whose second slot is free.
        ResourceKeyMapper.putPair(R.string.security_level_title_bad_new_slots, map, "security_level_title_bad_new_slots", R.string.security_level_title_normal_new_slots, "security_level_title_normal_new_slots");
    }

    /** Registers string resource ids together with their resource names, two per call. */
    public static void fillStringKeys2(HashMap map) {
        // Each name string is written to match the R.string field it sits next to, character for
        // character. A rename in the resources changes the field, which the compiler catches, but
        // not the string, which it does not. Update both together.
        ResourceKeyMapper.putPair(R.string.security_level_title_high_new_slots, map, "security_level_title_high_new_slots",
                R.string.notify_me_by_email_slots, "notify_me_by_email_slots");
        ResourceKeyMapper.putPair(R.string.ready_for_anything_checkbox_slots, map, "ready_for_anything_checkbox_slots",
                R.string.security_email_title_slots, "security_email_title_slots");
        // A line may pair two unrelated keys. Pairing is only a way to fit two registrations into
        // one call, so keys can be moved between calls freely as long as each id stays next to its
        // own name.
        ResourceKeyMapper.putPair(R.string.filters_slots, map, "filters_slots", R.string.navigate_to_slots, "navigate_to_slots");
        ResourceKeyMapper.putPair(R.string.tfa_add_hint_slots, map, "tfa_add_hint_slots", R.string.restore_by_email_inf_slots,
                "restore_by_email_inf_slots");
        ResourceKeyMapper.putPair(R.string.support_hint_slots, map, "support_hint_slots", R.string.request_notification_permission_slots,
                "request_notification_permission_slots");
        ResourceKeyMapper.putPair(R.string.switch_speaker_slots, map, "switch_speaker_slots", R.string.switch_microphone_slots,
                "switch_microphone_slots");
        ResourceKeyMapper.putPair(R.string.end_call_slots, map, "end_call_slots", R.string.rate_slots_slots, "rate_slots_slots");
        ResourceKeyMapper.putPair(R.string.bottom_label_cashback_slots, map, "bottom_label_cashback_slots", R.string.required_data_slots,
                "required_data_slots");
        ResourceKeyMapper.putPair(R.string.stock_bonus_games_slots, map, "stock_bonus_games_slots", R.string.promo_active_slots,
                "promo_active_slots");
        ResourceKeyMapper.putPair(R.string.promo_wasted_slots, map, "promo_wasted_slots", R.string.promo_inactive_slots,
                "promo_inactive_slots");
        ResourceKeyMapper.putPair(R.string.filter_all_slots, map, "filter_all_slots", R.string.promo_not_active_slots,
                "promo_not_active_slots");
        ResourceKeyMapper.putPair(R.string.promo_used_slots, map, "promo_used_slots", R.string.promo_bonus_next_date_slots,
                "promo_bonus_next_date_slots");
        ResourceKeyMapper.putPair(R.string.option_divide_account_management_slots, map, "option_divide_account_management_slots",
                R.string.option_divide_additional_slots, "option_divide_additional_slots");
        ResourceKeyMapper.putPair(R.string.voice_chat_slots, map, "voice_chat_slots", R.string.enter_message_slots, "enter_message_slots");
        ResourceKeyMapper.putPair(R.string.call_unknown_slots, map, "call_unknown_slots", R.string.call_slots, "call_slots");
        ResourceKeyMapper.putPair(R.string.not_wait_slots, map, "not_wait_slots", R.string.sms_activation_message_slots,
                "sms_activation_message_slots");
        ResourceKeyMapper.putPair(R.string.stat_sport_kind_slots, map, "stat_sport_kind_slots", R.string.not_calc_slots, "not_calc_slots");
        ResourceKeyMapper.putPair(R.string.one_more_choice_slots, map, "one_more_choice_slots", R.string.empty_orders_callbacks_slots,
                "empty_orders_callbacks_slots");
        ResourceKeyMapper.putPair(R.string.password_relogin_dialog_title_slots, map, "password_relogin_dialog_title_slots",
                R.string.password_relogin_dialog_message_slots, "password_relogin_dialog_message_slots");
        ResourceKeyMapper.putPair(R.string.email_bind_slots, map, "email_bind_slots", R.string.email_bind_success_slots,
                "email_bind_success_slots");
        ResourceKeyMapper.putPair(R.string.registration_express_slots, map, "registration_express_slots", R.string.resent_slots,
                "resent_slots");
        ResourceKeyMapper.putPair(R.string.importants_slots, map, "importants_slots", R.string.gaming_slots, "gaming_slots");
        ResourceKeyMapper.putPair(R.string.your_progress_slots, map, "your_progress_slots", R.string.category_header_title_task_slots,
                "category_header_title_task_slots");
        ResourceKeyMapper.putPair(R.string.not_found_slots, map, "not_found_slots", R.string.important_tasks_done_title_slots,
                "important_tasks_done_title_slots");
        ResourceKeyMapper.putPair(R.string.important_tasks_done_desk_slots, map, "important_tasks_done_desk_slots",
                R.string.start_task_title_slots, "start_task_title_slots");
        ResourceKeyMapper.putPair(R.string.start_task_desk_slots, map, "start_task_desk_slots", R.string.not_yet_slots, "not_yet_slots");
        ResourceKeyMapper.putPair(R.string.to_task_slots, map, "to_task_slots", R.string.done_slots, "done_slots");
        ResourceKeyMapper.putPair(R.string.start_slots, map, "start_slots", R.string.all_gaming_slots, "all_gaming_slots");
        ResourceKeyMapper.putPair(R.string.new_feature_title_slots, map, "new_feature_title_slots", R.string.to_rules_slots,
                "to_rules_slots");
        ResourceKeyMapper.putPair(R.string.to_battle_slots, map, "to_battle_slots", R.string.achievements_title_slots,
                "achievements_title_slots");
        ResourceKeyMapper.putPair(R.string.deposit_header_slots, map, "deposit_header_slots", R.string.make_bet_achievements_slots,
                "make_bet_achievements_slots");
        ResourceKeyMapper.putPair(R.string.win_sum_achievements_slots, map, "win_sum_achievements_slots", R.string.make_achievements_slots,
                "make_achievements_slots");
        ResourceKeyMapper.putPair(R.string.win_achievements_slots, map, "win_achievements_slots", R.string.deposit_achievements_slots,
                "deposit_achievements_slots");
        ResourceKeyMapper.putPair(R.string.in_achievements_slots, map, "in_achievements_slots", R.string.done_achievements_slots,
                "done_achievements_slots");
        ResourceKeyMapper.putPair(R.string.progress_achievements_slots, map, "progress_achievements_slots",
                R.string.replay_achievements_slots, "replay_achievements_slots");
        ResourceKeyMapper.putPair(R.string.start_achievements_slots, map, "start_achievements_slots", R.string.game_description_slots,
                "game_description_slots");
        ResourceKeyMapper.putPair(R.string.game_description_achievements_slots, map, "game_description_achievements_slots",
                R.string.title_gaming_task_slots, "title_gaming_task_slots");
        ResourceKeyMapper.putPair(R.string.title_dep_task_slots, map, "title_dep_task_slots", R.string.no_available_tasks_slots,
                "no_available_tasks_slots");
        ResourceKeyMapper.putPair(R.string.take_part_in_another_activities_slots, map, "take_part_in_another_activities_slots",
                R.string.title_replace_task_slots, "title_replace_task_slots");
        ResourceKeyMapper.putPair(R.string.desk_replace_task_slots, map, "desk_replace_task_slots", R.string.replace_task_slots,
                "replace_task_slots");
        ResourceKeyMapper.putPair(R.string.execute_button_slots, map, "execute_button_slots", R.string.completed_title_slots,
                "completed_title_slots");
        ResourceKeyMapper.putPair(R.string.completed_desk_slots, map, "completed_desk_slots", R.string.to_task_button_slots,
                "to_task_button_slots");
        ResourceKeyMapper.putPair(R.string.gifts_button_gist_slots, map, "gifts_button_gist_slots", R.string.gifts_button_slots,
                "gifts_button_slots");
        ResourceKeyMapper.putPair(R.string.achievements_search_slots, map, "achievements_search_slots",
                R.string.timer_achievements_hours_slots, "timer_achievements_hours_slots");
        ResourceKeyMapper.putPair(R.string.timer_achievements_days_slots, map, "timer_achievements_days_slots",
                R.string.timer_achievements_month_slots, "timer_achievements_month_slots");
        ResourceKeyMapper.putPair(R.string.completed_achievements_slots, map, "completed_achievements_slots",
                R.string.waiting_payment_achievements_slots, "waiting_payment_achievements_slots");
        ResourceKeyMapper.putPair(R.string.deposit_achievements_with_min_amount_slots, map, "deposit_achievements_with_min_amount_slots",
                R.string.in_achievements_with_min_amount_slots, "in_achievements_with_min_amount_slots");
        ResourceKeyMapper.putPair(R.string.make_bet_achievements_with_min_amount_slots, map, "make_bet_achievements_with_min_amount_slots",
                R.string.win_sum_achievements_with_min_amount_slots, "win_sum_achievements_with_min_amount_slots");
        ResourceKeyMapper.putPair(R.string.make_achievements_with_min_amount_slots, map, "make_achievements_with_min_amount_slots",
                R.string.win_achievements_with_min_amount_slots, "win_achievements_with_min_amount_slots");
        ResourceKeyMapper.putPair(R.string.for_account_slots, map, "for_account_slots", R.string.server_error_title_slots,
                "server_error_title_slots");
        ResourceKeyMapper.putPair(R.string.server_error_description_slots, map, "server_error_description_slots", R.string.to_reward_slots,
                "to_reward_slots");
        ResourceKeyMapper.putPair(R.string.to_games_slots, map, "to_games_slots", R.string.completed_successfully_with_reward_slots,
                "completed_successfully_with_reward_slots");
        ResourceKeyMapper.putPair(R.string.completed_successfully_slots, map, "completed_successfully_slots",
                R.string.task_completed_title_slots, "task_completed_title_slots");
        ResourceKeyMapper.putPair(R.string.cash_back_text_for_receipt_slots, map, "cash_back_text_for_receipt_slots",
                R.string.bonus_registration_title_slots, "bonus_registration_title_slots");
        ResourceKeyMapper.putPair(R.string.bonus_registration_sum_slots, map, "bonus_registration_sum_slots",
                R.string.bonus_registration_text_slots, "bonus_registration_text_slots");
        ResourceKeyMapper.putPair(R.string.delete_balance_confirm_title_slots, map, "delete_balance_confirm_title_slots",
                R.string.delete_balance_confirm_message_slots, "delete_balance_confirm_message_slots");
        ResourceKeyMapper.putPair(R.string.session_timer_title_old_slots, map, "session_timer_title_old_slots",
                R.string.multi_single_min_max_values_slots, "multi_single_min_max_values_slots");
        ResourceKeyMapper.putPair(R.string.social_telegram_channel_slots, map, "social_telegram_channel_slots",
                R.string.social_telegram_chat_slots, "social_telegram_chat_slots");
        ResourceKeyMapper.putPair(R.string.tfa_authorization_title_slots, map, "tfa_authorization_title_slots",
                R.string.tournaments_prize_pool_slots, "tournaments_prize_pool_slots");
        ResourceKeyMapper.putPair(R.string.achievements_welcome_message_slots, map, "achievements_welcome_message_slots",
                R.string.achievements_welcome_message_title_slots, "achievements_welcome_message_title_slots");
        ResourceKeyMapper.putPair(R.string.receive_email_about_receipt_of_deposit_slots, map,
                "receive_email_about_receipt_of_deposit_slots", R.string.exit_warning_message_slots,
                "exit_warning_message_slots");
        ResourceKeyMapper.putPair(R.string.achievements_slots, map, "achievements_slots", R.string.achievements_empty_history_title_slots,
                "achievements_empty_history_title_slots");
        ResourceKeyMapper.putPair(R.string.achievements_empty_history_subtitle_slots, map, "achievements_empty_history_subtitle_slots",
                R.string.achievements_empty_history_button_slots, "achievements_empty_history_button_slots");
        ResourceKeyMapper.putPair(R.string.internal_server_error_slots, map, "internal_server_error_slots",
                R.string.tfa_enabled_with_secret_code_slots, "tfa_enabled_with_secret_code_slots");
        ResourceKeyMapper.putPair(R.string.data_copied_to_clipboard_slots, map, "data_copied_to_clipboard_slots", R.string.copy_info_slots,
                "copy_info_slots");
        ResourceKeyMapper.putPair(R.string.attention_slots, map, "attention_slots", R.string.proxy_settings_starter_button_slots,
                "proxy_settings_starter_button_slots");
        ResourceKeyMapper.putPair(R.string.payments_requests_slots, map, "payments_requests_slots",
                R.string.permission_message_camera_slots, "permission_message_camera_slots");
        ResourceKeyMapper.putPair(R.string.permission_message_read_files_slots, map, "permission_message_read_files_slots",
                R.string.security_two_factor_title_slots, "security_two_factor_title_slots");
        ResourceKeyMapper.putPair(R.string.two_facto_enabled_with_secret_code_slots, map, "two_facto_enabled_with_secret_code_slots",
                R.string.current_cash_back_title_slots, "current_cash_back_title_slots");
        ResourceKeyMapper.putPair(R.string.current_coef_title_slots, map, "current_coef_title_slots", R.string.next_exp_slots,
                "next_exp_slots");
        ResourceKeyMapper.putPair(R.string.available_from_slots, map, "available_from_slots",
                R.string.dialog_activate_email_for_password_restore_slots,
                "dialog_activate_email_for_password_restore_slots");
        ResourceKeyMapper.putPair(R.string.change_email_description_slots, map, "change_email_description_slots",
                R.string.change_balance_confirm_message_slots, "change_balance_confirm_message_slots");
        ResourceKeyMapper.putPair(R.string.tournaments_user_data_error_slots, map, "tournaments_user_data_error_slots",
                R.string.security_tfa_enabled_with_secret_code_slots, "security_tfa_enabled_with_secret_code_slots");
        ResourceKeyMapper.putPair(R.string.cashback_statuses_slots, map, "cashback_statuses_slots",
                R.string.cash_back_сollect_successful_description_slots,
                "cash_back_\u0441ollect_successful_description_slots");
        ResourceKeyMapper.putPair(R.string.cash_back_сollect_successful_title_slots, map, "cash_back_\u0441ollect_successful_title_slots",
                R.string.motivation_for_the_first_deposit_dialog_title_slots,
                "motivation_for_the_first_deposit_dialog_title_slots");
        ResourceKeyMapper.putPair(R.string.motivation_for_the_first_deposit_dialog_message_slots, map,
                "motivation_for_the_first_deposit_dialog_message_slots",
                R.string.motivation_for_the_first_deposit_dialog_button_info_slots,
                "motivation_for_the_first_deposit_dialog_button_info_slots");
        ResourceKeyMapper.putPair(R.string.motivation_for_the_first_deposit_dialog_button_postpone_slots, map,
                "motivation_for_the_first_deposit_dialog_button_postpone_slots", R.string.activate_number_dialog_slots,
                "activate_number_dialog_slots");
        ResourceKeyMapper.putPair(R.string.activate_dialog_warning_slots, map, "activate_dialog_warning_slots",
                R.string.recommended_games_slots, "recommended_games_slots");
        ResourceKeyMapper.putPair(R.string.filter_collections_slots, map, "filter_collections_slots", R.string.filter_collection_name_slots,
                "filter_collection_name_slots");
        ResourceKeyMapper.putPair(R.string.filter_collection_count_slots, map, "filter_collection_count_slots",
                R.string.provider_games_count_slots, "provider_games_count_slots");
        ResourceKeyMapper.putPair(R.string.provider_loaded_games_count_slots, map, "provider_loaded_games_count_slots",
                R.string.response_error_slots, "response_error_slots");
        ResourceKeyMapper.putPair(R.string.empty_search_by_provider_result_slots, map, "empty_search_by_provider_result_slots",
                R.string.alert_2fa_text_slots, "alert_2fa_text_slots");
        ResourceKeyMapper.putPair(R.string.alert_2fa_title_slots, map, "alert_2fa_title_slots", R.string.cashback_rules_title_slots,
                "cashback_rules_title_slots");
        ResourceKeyMapper.putPair(R.string.cashback_rules_message_slots, map, "cashback_rules_message_slots", R.string.error_update_slots,
                "error_update_slots");
        ResourceKeyMapper.putPair(R.string.notification_sound_slots, map, "notification_sound_slots", R.string.tasks_error_email_slots,
                "tasks_error_email_slots");
        ResourceKeyMapper.putPair(R.string.tasks_error_phone_slots, map, "tasks_error_phone_slots", R.string.tasks_error_user_info_slots,
                "tasks_error_user_info_slots");
        ResourceKeyMapper.putPair(R.string.tasks_error_bonus_slots, map, "tasks_error_bonus_slots", R.string.tasks_error_support_slots,
                "tasks_error_support_slots");
        ResourceKeyMapper.putPair(R.string.search_enter_min_symbols_slots, map, "search_enter_min_symbols_slots",
                R.string.lucky_slot_title_slots, "lucky_slot_title_slots");
        ResourceKeyMapper.putPair(R.string.lucky_slot_subtitle_slots, map, "lucky_slot_subtitle_slots", R.string.spin_slots, "spin_slots");
        // From here on the names drop the "_slots" suffix. Some of them, such as support_hint,
        // restore_by_email_inf, promo_wasted and proxy_settings_starter_button, also exist above
        // with the suffix. Those are distinct resources with distinct names, so both forms are
        // registered.
        ResourceKeyMapper.putPair(R.string.change_bet_sum_title, map, "change_bet_sum_title", R.string.fixed_sum, "fixed_sum");
        ResourceKeyMapper.putPair(R.string.cancel, map, "cancel", R.string.account_secured, "account_secured");
        ResourceKeyMapper.putPair(R.string.preload_info_markets_two, map, "preload_info_markets_two", R.string.upload, "upload");
        ResourceKeyMapper.putPair(R.string.proxy_password, map, "proxy_password", R.string.coupon_success_auto_sell,
                "coupon_success_auto_sell");
        ResourceKeyMapper.putPair(R.string.reg_nationality_x, map, "reg_nationality_x", R.string.history_autobet, "history_autobet");
        ResourceKeyMapper.putPair(R.string.a_btn_enter, map, "a_btn_enter", R.string.prohibit_email_auth, "prohibit_email_auth");
        ResourceKeyMapper.putPair(R.string.enter_answer, map, "enter_answer", R.string.promo_bingo, "promo_bingo");
        ResourceKeyMapper.putPair(R.string.head_2_head_meeting, map, "head_2_head_meeting", R.string.password_enter, "password_enter");
        ResourceKeyMapper.putPair(R.string.get_code_by_authenticator, map, "get_code_by_authenticator", R.string.code_by_authenticator,
                "code_by_authenticator");
        ResourceKeyMapper.putPair(R.string.get_code_via_telegram, map, "get_code_via_telegram", R.string.get_code_via_call,
                "get_code_via_call");
        ResourceKeyMapper.putPair(R.string.get_code_via_voice_sms, map, "get_code_via_voice_sms", R.string.get_code_via_sms,
                "get_code_via_sms");
        // A trailing underscore, as in win_, unique_, login_, to_, lobby_, double_ and
        // account_number_, is part of the resource name. It has to appear in the string as well.
        ResourceKeyMapper.putPair(R.string.win_, map, "win_", R.string.history_bill_will_credited, "history_bill_will_credited");
        ResourceKeyMapper.putPair(R.string.mns_unsupported_sport, map, "mns_unsupported_sport", R.string.choose_time, "choose_time");
        ResourceKeyMapper.putPair(R.string.red_dog_continue, map, "red_dog_continue", R.string.unique_, "unique_");
        ResourceKeyMapper.putPair(R.string.error_video_access_forbidden, map, "error_video_access_forbidden",
                R.string.error_broadcast_access_forbidden, "error_broadcast_access_forbidden");
        ResourceKeyMapper.putPair(R.string.concede, map, "concede", R.string.title_bonus_accounts, "title_bonus_accounts");
        ResourceKeyMapper.putPair(R.string.result, map, "result", R.string.generate_coupon, "generate_coupon");
        // Names are case-sensitive, so upper-case names such as X, TOOL, LEVEL_START and SCORE
        // must keep their exact case in the string.
        ResourceKeyMapper.putPair(R.string.X, map, "X", R.string.select_case, "select_case");
        ResourceKeyMapper.putPair(R.string.message_ellipsis, map, "message_ellipsis", R.string.selected_bid_was_successfully_hidden,
                "selected_bid_was_successfully_hidden");
        ResourceKeyMapper.putPair(R.string.selected_bid_hidden_with_error, map, "selected_bid_hidden_with_error", R.string.address,
                "address");
        ResourceKeyMapper.putPair(R.string.reg_city, map, "reg_city", R.string.pf_chance, "pf_chance");
        ResourceKeyMapper.putPair(R.string.password_has_changed, map, "password_has_changed", R.string.consultant, "consultant");
        ResourceKeyMapper.putPair(R.string.consultant_faq_welcome_text, map, "consultant_faq_welcome_text",
                R.string.consultant_limit_attached_files_exceeded_text, "consultant_limit_attached_files_exceeded_text");
        ResourceKeyMapper.putPair(R.string.consultant_chat_with_operator, map, "consultant_chat_with_operator",
                R.string.consultant_contact_the_operator, "consultant_contact_the_operator");
        ResourceKeyMapper.putPair(R.string.consultant_chat_with_operator_dialog_message, map,
                "consultant_chat_with_operator_dialog_message",
                R.string.consultant_chat_with_operator_dialog_positive_text,
                "consultant_chat_with_operator_dialog_positive_text");
        ResourceKeyMapper.putPair(R.string.consultant_operator_default_name, map, "consultant_operator_default_name",
                R.string.consultant_bot_default_name, "consultant_bot_default_name");
        ResourceKeyMapper.putPair(R.string.information, map, "information", R.string.credited_to_account_with_colon,
                "credited_to_account_with_colon");
        ResourceKeyMapper.putPair(R.string.credited_to_account_no_colon, map, "credited_to_account_no_colon", R.string.news_promo,
                "news_promo");
        ResourceKeyMapper.putPair(R.string.promo_wasted, map, "promo_wasted", R.string.login_, "login_");
        ResourceKeyMapper.putPair(R.string.bonuses_empty_stub, map, "bonuses_empty_stub", R.string.limit_for_notification,
                "limit_for_notification");
        ResourceKeyMapper.putPair(R.string.security_exit_title, map, "security_exit_title", R.string.security_exit_session_title,
                "security_exit_session_title");
        ResourceKeyMapper.putPair(R.string.security_exit_all_sessions_subtitle, map, "security_exit_all_sessions_subtitle",
                R.string.security_exit_sessions_title, "security_exit_sessions_title");
        ResourceKeyMapper.putPair(R.string.security_end_selected_session_title, map, "security_end_selected_session_title",
                R.string.security_exit_sessions_confirm_button_title, "security_exit_sessions_confirm_button_title");
        ResourceKeyMapper.putPair(R.string.big_file_message, map, "big_file_message", R.string.big_pdf_file_message, "big_pdf_file_message");
        ResourceKeyMapper.putPair(R.string.additional_limits_title, map, "additional_limits_title", R.string.refuse_bonus, "refuse_bonus");
        ResourceKeyMapper.putPair(R.string.claim_bonus_success_message, map, "claim_bonus_success_message",
                R.string.claim_bonus_failed_message, "claim_bonus_failed_message");
        ResourceKeyMapper.putPair(R.string.check, map, "check", R.string.success, "success");
        ResourceKeyMapper.putPair(R.string.push_notifications, map, "push_notifications", R.string.notifications_title,
                "notifications_title");
        ResourceKeyMapper.putPair(R.string.push_tracking_alert_message, map, "push_tracking_alert_message",
                R.string.title_not_active_accounts, "title_not_active_accounts");
        ResourceKeyMapper.putPair(R.string.coupon_make_bet_type, map, "coupon_make_bet_type", R.string.passwords_is_incorrect,
                "passwords_is_incorrect");
        ResourceKeyMapper.putPair(R.string.input_correct_phone, map, "input_correct_phone", R.string.refuse_bonus_was_activated,
                "refuse_bonus_was_activated");
        ResourceKeyMapper.putPair(R.string.remove, map, "remove", R.string.to_confirm, "to_confirm");
        ResourceKeyMapper.putPair(R.string.rules_have_been_changed, map, "rules_have_been_changed", R.string.change_bonus_warning,
                "change_bonus_warning");
        ResourceKeyMapper.putPair(R.string.proxy_settings_saved, map, "proxy_settings_saved", R.string.dt_your_place, "dt_your_place");
        ResourceKeyMapper.putPair(R.string.live, map, "live", R.string.soon, "soon");
        ResourceKeyMapper.putPair(R.string.completed, map, "completed", R.string.reg_user_name_x, "reg_user_name_x");
        ResourceKeyMapper.putPair(R.string.participate_actions_and_win, map, "participate_actions_and_win", R.string.tel_numbers,
                "tel_numbers");
        // tfa_title, tfa_title_xslots and tfa_title__slots, with a double underscore, are three
        // separate resources. The double underscore is part of the name and must be kept as
        // written.
        ResourceKeyMapper.putPair(R.string.tfa_title, map, "tfa_title", R.string.tfa_title_xslots, "tfa_title_xslots");
        ResourceKeyMapper.putPair(R.string.tfa_title__slots, map, "tfa_title__slots", R.string.authenticator_verification,
                "authenticator_verification");
        ResourceKeyMapper.putPair(R.string.tfa_authorization_title, map, "tfa_authorization_title", R.string.tfa_support_button_title,
                "tfa_support_button_title");
        ResourceKeyMapper.putPair(R.string.personal__data, map, "personal__data", R.string.filling_data, "filling_data");
        ResourceKeyMapper.putPair(R.string.basic_data, map, "basic_data", R.string.living_place, "living_place");
        ResourceKeyMapper.putPair(R.string.document, map, "document", R.string.security_level_description, "security_level_description");
        ResourceKeyMapper.putPair(R.string.more_less_even, map, "more_less_even", R.string.pf_select_range, "pf_select_range");
        ResourceKeyMapper.putPair(R.string.block, map, "block", R.string.document_number_new, "document_number_new");
        ResourceKeyMapper.putPair(R.string.confirmation, map, "confirmation", R.string.wheel_extra_bonus_title, "wheel_extra_bonus_title");
        ResourceKeyMapper.putPair(R.string.install, map, "install", R.string.enter_confirmation_code, "enter_confirmation_code");
        ResourceKeyMapper.putPair(R.string.volleyball, map, "volleyball", R.string.get_bets_result_on_email, "get_bets_result_on_email");
        ResourceKeyMapper.putPair(R.string.guess_card_more, map, "guess_card_more", R.string.jackpot_day, "jackpot_day");
        ResourceKeyMapper.putPair(R.string.pf_number_of_rolls, map, "pf_number_of_rolls", R.string.woman, "woman");
        ResourceKeyMapper.putPair(R.string.to_, map, "to_", R.string.search_by_events, "search_by_events");
        ResourceKeyMapper.putPair(R.string.search_by_games, map, "search_by_games", R.string.search_by_champs, "search_by_champs");
        ResourceKeyMapper.putPair(R.string.save, map, "save", R.string.domino_market, "domino_market");
        ResourceKeyMapper.putPair(R.string.coupon_success_sell, map, "coupon_success_sell", R.string.bet_sell_successfully,
                "bet_sell_successfully");
        ResourceKeyMapper.putPair(R.string.top, map, "top", R.string.stage_net, "stage_net");
        ResourceKeyMapper.putPair(R.string.cashback_percent_title, map, "cashback_percent_title", R.string.document_type, "document_type");
        ResourceKeyMapper.putPair(R.string.bought, map, "bought", R.string.update_app_button, "update_app_button");
        ResourceKeyMapper.putPair(R.string.coupon_load_empty, map, "coupon_load_empty", R.string.dependent_coupon, "dependent_coupon");
        ResourceKeyMapper.putPair(R.string.preload_info_five, map, "preload_info_five", R.string.deposit_bonus, "deposit_bonus");
        ResourceKeyMapper.putPair(R.string.next_win_two_lines, map, "next_win_two_lines", R.string.tennis_game_column, "tennis_game_column");
        ResourceKeyMapper.putPair(R.string.promo_daily_tournament_sub, map, "promo_daily_tournament_sub", R.string.enter_corr_email,
                "enter_corr_email");
        ResourceKeyMapper.putPair(R.string.pin, map, "pin", R.string.wanted_sum, "wanted_sum");
        ResourceKeyMapper.putPair(R.string.security_phone_number_state_false, map, "security_phone_number_state_false",
                R.string.limits_not_saved, "limits_not_saved");
        ResourceKeyMapper.putPair(R.string.make_surrender, map, "make_surrender", R.string.pf_decrease_bet, "pf_decrease_bet");
        ResourceKeyMapper.putPair(R.string.proxy_settings_starter_button, map, "proxy_settings_starter_button", R.string.yellow_cards,
                "yellow_cards");
        ResourceKeyMapper.putPair(R.string.one_more_cashback_title, map, "one_more_cashback_title", R.string.security_phone_not_activated,
                "security_phone_not_activated");
        ResourceKeyMapper.putPair(R.string.security_phone_not_activated_short, map, "security_phone_not_activated_short",
                R.string.support_livetex_sub, "support_livetex_sub");
        ResourceKeyMapper.putPair(R.string.empty_field, map, "empty_field", R.string.record_with_num_success, "record_with_num_success");
        ResourceKeyMapper.putPair(R.string.TOOL, map, "TOOL", R.string.day_express, "day_express");
        ResourceKeyMapper.putPair(R.string.expresses, map, "expresses", R.string.enter_the_passport, "enter_the_passport");
        ResourceKeyMapper.putPair(R.string.red_cards, map, "red_cards", R.string.info_payment, "info_payment");
        ResourceKeyMapper.putPair(R.string.accept_bets_to, map, "accept_bets_to", R.string.not_available_in_country,
                "not_available_in_country");
        ResourceKeyMapper.putPair(R.string.player_info_total, map, "player_info_total", R.string.lottery_number, "lottery_number");
        ResourceKeyMapper.putPair(R.string.activ_email, map, "activ_email", R.string.game_started, "game_started");
        ResourceKeyMapper.putPair(R.string.extra, map, "extra", R.string.quick_bets_subtitle_default, "quick_bets_subtitle_default");
        ResourceKeyMapper.putPair(R.string.support_call_was_canceled_by_user, map, "support_call_was_canceled_by_user",
                R.string.support_call_was_canceled_by_operator, "support_call_was_canceled_by_operator");
        ResourceKeyMapper.putPair(R.string.security_password_state, map, "security_password_state", R.string.lobby_, "lobby_");
        ResourceKeyMapper.putPair(R.string.one_click_registration, map, "one_click_registration",
                R.string.profile_settings_receive_deposit_info, "profile_settings_receive_deposit_info");
        ResourceKeyMapper.putPair(R.string.cyber, map, "cyber", R.string.promo_lucky_wheel, "promo_lucky_wheel");
        ResourceKeyMapper.putPair(R.string.promo_filter_free_bet, map, "promo_filter_free_bet", R.string.promo_filter_raise_bet,
                "promo_filter_raise_bet");
        ResourceKeyMapper.putPair(R.string.promo_filter_back_bet, map, "promo_filter_back_bet", R.string.registration_gdpr_license_error,
                "registration_gdpr_license_error");
        ResourceKeyMapper.putPair(R.string.authorization_error, map, "authorization_error", R.string.reg_region, "reg_region");
        ResourceKeyMapper.putPair(R.string.exceeded_games_in_favor, map, "exceeded_games_in_favor", R.string.timer_secs, "timer_secs");
        ResourceKeyMapper.putPair(R.string.walk, map, "walk", R.string.time_begin, "time_begin");
        ResourceKeyMapper.putPair(R.string.info_about, map, "info_about", R.string.current_money_win, "current_money_win");
        ResourceKeyMapper.putPair(R.string.document_upload_open_payment_error, map, "document_upload_open_payment_error",
                R.string.rus_roulette_bullet_for_opponent, "rus_roulette_bullet_for_opponent");
        ResourceKeyMapper.putPair(R.string.connection_error, map, "connection_error", R.string.tfa_enter_code, "tfa_enter_code");
        ResourceKeyMapper.putPair(R.string.error_during_registration, map, "error_during_registration", R.string.promo_lucky_wheel_sub,
                "promo_lucky_wheel_sub");
        ResourceKeyMapper.putPair(R.string.events, map, "events", R.string.fruit_combination_info, "fruit_combination_info");
        ResourceKeyMapper.putPair(R.string.account_number_, map, "account_number_", R.string.LEVEL_START, "LEVEL_START");
        ResourceKeyMapper.putPair(R.string.incorrect_email, map, "incorrect_email", R.string.enter_pass, "enter_pass");
        ResourceKeyMapper.putPair(R.string.i_do_not_believe_diamonds_choice, map, "i_do_not_believe_diamonds_choice", R.string.shots,
                "shots");
        ResourceKeyMapper.putPair(R.string.activate_phone, map, "activate_phone", R.string.player_info_transfer_unknown,
                "player_info_transfer_unknown");
        ResourceKeyMapper.putPair(R.string.toto_total_score, map, "toto_total_score", R.string.bet_accept_is_over, "bet_accept_is_over");
        ResourceKeyMapper.putPair(R.string.prize, map, "prize", R.string.prizes, "prizes");
        ResourceKeyMapper.putPair(R.string.bonus_expired, map, "bonus_expired", R.string.minute_short, "minute_short");
        ResourceKeyMapper.putPair(R.string.clear_coupon, map, "clear_coupon", R.string.attack, "attack");
        ResourceKeyMapper.putPair(R.string.currency, map, "currency", R.string.check_internet_connection, "check_internet_connection");
        ResourceKeyMapper.putPair(R.string.update_again_after, map, "update_again_after", R.string.autobet_info, "autobet_info");
        ResourceKeyMapper.putPair(R.string.preload_info_seven, map, "preload_info_seven", R.string.coupon_qr_code_with_dash,
                "coupon_qr_code_with_dash");
        ResourceKeyMapper.putPair(R.string.team, map, "team", R.string.teams, "teams");
        ResourceKeyMapper.putPair(R.string.filter_24h, map, "filter_24h", R.string.filter_3d, "filter_3d");
        ResourceKeyMapper.putPair(R.string.favorites_add, map, "favorites_add", R.string.favorites_settings_title,
                "favorites_settings_title");
        ResourceKeyMapper.putPair(R.string.add_to_home_screen, map, "add_to_home_screen", R.string.telegram_accounts_not_match_title,
                "telegram_accounts_not_match_title");
        ResourceKeyMapper.putPair(R.string.telegram_accounts_not_match_description, map, "telegram_accounts_not_match_description",
                R.string.telegram_change_account, "telegram_change_account");
        ResourceKeyMapper.putPair(R.string.telegram_pair_current_account, map, "telegram_pair_current_account",
                R.string.telegram_personal_bonus_title, "telegram_personal_bonus_title");
        ResourceKeyMapper.putPair(R.string.telegram_personal_bonus_subtitle, map, "telegram_personal_bonus_subtitle",
                R.string.telegram_personal_bonus_description, "telegram_personal_bonus_description");
        ResourceKeyMapper.putPair(R.string.telegram_copy_code, map, "telegram_copy_code", R.string.telegram_get_bonus_and_notice_title,
                "telegram_get_bonus_and_notice_title");
        ResourceKeyMapper.putPair(R.string.telegram_get_bonus_and_notice_description, map, "telegram_get_bonus_and_notice_description",
                R.string.telegram_navigate, "telegram_navigate");
        ResourceKeyMapper.putPair(R.string.cashback_cooper, map, "cashback_cooper", R.string.history_btn_sale, "history_btn_sale");
        ResourceKeyMapper.putPair(R.string.lucky_wheel_free_spin, map, "lucky_wheel_free_spin", R.string.lucky_wheel_free_spin_message,
                "lucky_wheel_free_spin_message");
        ResourceKeyMapper.putPair(R.string.lucky_wheel_prizes_title, map, "lucky_wheel_prizes_title", R.string.multiply_x, "multiply_x");
        ResourceKeyMapper.putPair(R.string.send_sms, map, "send_sms", R.string.insurance, "insurance");
        ResourceKeyMapper.putPair(R.string.fouls, map, "fouls", R.string.history_your_win, "history_your_win");
        ResourceKeyMapper.putPair(R.string.add_all, map, "add_all", R.string.select_all, "select_all");
        ResourceKeyMapper.putPair(R.string.account_delete_warning, map, "account_delete_warning", R.string.pf_result_string,
                "pf_result_string");
        ResourceKeyMapper.putPair(R.string.last_session_title, map, "last_session_title", R.string.select_account, "select_account");
        ResourceKeyMapper.putPair(R.string.max_sum, map, "max_sum", R.string.working_mirror, "working_mirror");
        ResourceKeyMapper.putPair(R.string.official_site, map, "official_site", R.string.increased_cashback, "increased_cashback");
        ResourceKeyMapper.putPair(R.string.auto_sale_coupon_title, map, "auto_sale_coupon_title", R.string.condition_bet, "condition_bet");
        ResourceKeyMapper.putPair(R.string.restore_by_email_inf, map, "restore_by_email_inf", R.string.SCORE, "SCORE");
        ResourceKeyMapper.putPair(R.string.security_settings, map, "security_settings", R.string.video, "video");
        ResourceKeyMapper.putPair(R.string.play_zone, map, "play_zone", R.string.transaction_not_found, "transaction_not_found");
        ResourceKeyMapper.putPair(R.string.eastnen_night_tagline, map, "eastnen_night_tagline", R.string.bonuses, "bonuses");
        ResourceKeyMapper.putPair(R.string.yes, map, "yes", R.string.change_the_limit_question, "change_the_limit_question");
        ResourceKeyMapper.putPair(R.string.change_limit_affect_all_limits, map, "change_limit_affect_all_limits", R.string.wrong_sms_code,
                "wrong_sms_code");
        ResourceKeyMapper.putPair(R.string.send_sms_again, map, "send_sms_again", R.string.send_voice_sms_again, "send_voice_sms_again");
        ResourceKeyMapper.putPair(R.string.send_telegram_again, map, "send_telegram_again", R.string.send_again, "send_again");
        ResourceKeyMapper.putPair(R.string.privacy_policy, map, "privacy_policy", R.string.paid, "paid");
        ResourceKeyMapper.putPair(R.string.lose_title, map, "lose_title", R.string.multiaccount_del_balance_confirm,
                "multiaccount_del_balance_confirm");
        ResourceKeyMapper.putPair(R.string.time, map, "time", R.string.rus_roulette_bullet_for_you, "rus_roulette_bullet_for_you");
        ResourceKeyMapper.putPair(R.string.make_new_visible, map, "make_new_visible", R.string.coin_game_raise_bet, "coin_game_raise_bet");
        ResourceKeyMapper.putPair(R.string.pf_fail_event_title, map, "pf_fail_event_title", R.string.video_translations,
                "video_translations");
        ResourceKeyMapper.putPair(R.string.translation, map, "translation", R.string.support_hint, "support_hint");
        ResourceKeyMapper.putPair(R.string.preload_info_eight, map, "preload_info_eight", R.string.all_in, "all_in");
        ResourceKeyMapper.putPair(R.string.australiaGoals, map, "australiaGoals", R.string.i_do_not_believe_clubs_choice,
                "i_do_not_believe_clubs_choice");
        ResourceKeyMapper.putPair(R.string.add_event_btn_text, map, "add_event_btn_text", R.string.security_password_change_now,
                "security_password_change_now");
        ResourceKeyMapper.putPair(R.string.open_settings, map, "open_settings", R.string.live_casino, "live_casino");
        ResourceKeyMapper.putPair(R.string.coupon_code_empty_error, map, "coupon_code_empty_error", R.string.before_start, "before_start");
        ResourceKeyMapper.putPair(R.string.lucky_wheel_free_spin_with_count, map, "lucky_wheel_free_spin_with_count",
                R.string.action_make_active, "action_make_active");
        ResourceKeyMapper.putPair(R.string.double_, map, "double_", R.string.input_coupon_code, "input_coupon_code");
        ResourceKeyMapper.putPair(R.string.not_stated, map, "not_stated", R.string.number_with_minute_abridged,
                "number_with_minute_abridged");
        ResourceKeyMapper.putPair(R.string.chain, map, "chain", R.string.pf_break_decrease, "pf_break_decrease");
        ResourceKeyMapper.putPair(R.string.history_bet, map, "history_bet", R.string.promo_bonus_request, "promo_bonus_request");
        ResourceKeyMapper.putPair(R.string.preload_info_nine, map, "preload_info_nine", R.string.cashback_vip, "cashback_vip");
        ResourceKeyMapper.putPair(R.string.tennis, map, "tennis", R.string.error_groups_is_full, "error_groups_is_full");
        ResourceKeyMapper.putPair(R.string.security_secret_question_state_true, map, "security_secret_question_state_true", R.string.pf_max,
                "pf_max");
        ResourceKeyMapper.putPair(R.string.pf_break_increase, map, "pf_break_increase", R.string.limit_min_value_error,
                "limit_min_value_error");
        ResourceKeyMapper.putPair(R.string.reg_telephone, map, "reg_telephone", R.string.error_phone, "error_phone");
        ResourceKeyMapper.putPair(R.string.error_not_recognize_phone, map, "error_not_recognize_phone", R.string.replace, "replace");
        ResourceKeyMapper.putPair(R.string.experience, map, "experience", R.string.hit, "hit");
    }

    // Registers string resource ids together with their resource names, two entries per call.
    public static void populateKeys(HashMap map) {
        // Each call takes the first resource id, then the map, then that id's name, then the
        // second id and its name. Swapping an id with the wrong literal would quietly map a string
        // to another string's name. No compile error would flag it.
        ResourceKeyMapper.putPair(R.string.interrupt, map, "interrupt",
                R.string.weather_wind, "weather_wind");
        ResourceKeyMapper.putPair(R.string.ticket_active, map, "ticket_active",
                R.string.rugby, "rugby");
        ResourceKeyMapper.putPair(R.string.history, map, "history",
                R.string.account_settings, "account_settings");
        ResourceKeyMapper.putPair(R.string.move_to, map, "move_to",
                R.string.unreleased_bets, "unreleased_bets");
        ResourceKeyMapper.putPair(R.string.settings_items, map, "settings_items",
                R.string.request, "request");
        // The two strings in a pair need not be related. The pairing only halves the number of
        // calls. A new resource can join any call, or a new call can take two new ones.
        ResourceKeyMapper.putPair(R.string.feed_group_by_country_snack_title, map, "feed_group_by_country_snack_title",
                R.string.feed_group_by_country_snack_subtitle, "feed_group_by_country_snack_subtitle");
        ResourceKeyMapper.putPair(R.string.feed_group_by_country_snack_disabled_title, map, "feed_group_by_country_snack_disabled_title",
                R.string.feed_group_by_country_snack_disabled_subtitle, "feed_group_by_country_snack_disabled_subtitle");
        ResourceKeyMapper.putPair(R.string.notify_news_me_by_email, map, "notify_news_me_by_email",
                R.string.restore, "restore");
        ResourceKeyMapper.putPair(R.string.empty_auth_history, map, "empty_auth_history",
                R.string.therapy, "therapy");
        ResourceKeyMapper.putPair(R.string.clear, map, "clear",
                R.string.bonus_game_info, "bonus_game_info");
        ResourceKeyMapper.putPair(R.string.security_exit_error, map, "security_exit_error",
                R.string.bonus_str, "bonus_str");
        ResourceKeyMapper.putPair(R.string.jackpot_month, map, "jackpot_month",
                R.string.settings_menu, "settings_menu");
        ResourceKeyMapper.putPair(R.string.bet_market_empty_bets_do_more_bets, map, "bet_market_empty_bets_do_more_bets",
                R.string.history_bets_casino_empty, "history_bets_casino_empty");
        ResourceKeyMapper.putPair(R.string.pf_previous_result_hash, map, "pf_previous_result_hash",
                R.string.zip_code, "zip_code");
        ResourceKeyMapper.putPair(R.string.advance, map, "advance",
                R.string.history_filter_month, "history_filter_month");
        ResourceKeyMapper.putPair(R.string.change_profile_success_message, map, "change_profile_success_message",
                R.string.change_profile_before_alert_body, "change_profile_before_alert_body");
        ResourceKeyMapper.putPair(R.string.change_profile_confirm_button, map, "change_profile_confirm_button",
                R.string.bind, "bind");
        ResourceKeyMapper.putPair(R.string.registration_bonus, map, "registration_bonus",
                R.string.registration_bonus_vivat_be, "registration_bonus_vivat_be");
        ResourceKeyMapper.putPair(R.string.scanner, map, "scanner",
                R.string.you, "you");
        ResourceKeyMapper.putPair(R.string.winner, map, "winner",
                R.string.pass, "pass");
        ResourceKeyMapper.putPair(R.string.promotions_section, map, "promotions_section",
                R.string.bonus_promotions, "bonus_promotions");
        ResourceKeyMapper.putPair(R.string.unknown_service_error, map, "unknown_service_error",
                R.string.bet_history_bets, "bet_history_bets");
        ResourceKeyMapper.putPair(R.string.bet_history_bets_and_sum, map, "bet_history_bets_and_sum",
                R.string.financial_security_description, "financial_security_description");
        ResourceKeyMapper.putPair(R.string.choose_registration_type, map, "choose_registration_type",
                R.string.activation_code_sent, "activation_code_sent");
        ResourceKeyMapper.putPair(R.string.security_level_title_normal, map, "security_level_title_normal",
                R.string.replenish, "replenish");
        // Resource names are case-sensitive. "TIME_LEFT" must match the upper-case resource field
        // exactly, just as "SEND" and "JACKPOT" do further down.
        ResourceKeyMapper.putPair(R.string.TIME_LEFT, map, "TIME_LEFT",
                R.string.line_live_error_response, "line_live_error_response");
        ResourceKeyMapper.putPair(R.string.resident_sum_bet, map, "resident_sum_bet",
                R.string.coef_view_mal, "coef_view_mal");
        ResourceKeyMapper.putPair(R.string.tournament_title, map, "tournament_title",
                R.string.confirm_sale_title, "confirm_sale_title");
        ResourceKeyMapper.putPair(R.string.confirm_autosale_title, map, "confirm_autosale_title",
                R.string.pf_input_sum_title, "pf_input_sum_title");
        ResourceKeyMapper.putPair(R.string.ready_for_anything_checkbox, map, "ready_for_anything_checkbox",
                R.string.ready_for_anything_checkbox_kz, "ready_for_anything_checkbox_kz");
        ResourceKeyMapper.putPair(R.string.to_block, map, "to_block",
                R.string.odyssey_collect_crystals, "odyssey_collect_crystals");
        ResourceKeyMapper.putPair(R.string.tail, map, "tail",
                R.string.partners, "partners");
        ResourceKeyMapper.putPair(R.string.support_get_call, map, "support_get_call",
                R.string.assemble, "assemble");
        ResourceKeyMapper.putPair(R.string.player_info_position, map, "player_info_position",
                R.string.multiaccount_del_balance_confirm_money, "multiaccount_del_balance_confirm_money");
        ResourceKeyMapper.putPair(R.string.maximum, map, "maximum",
                R.string.preload_info_one, "preload_info_one");
        ResourceKeyMapper.putPair(R.string.sms_activation, map, "sms_activation",
                R.string.web_site, "web_site");
        ResourceKeyMapper.putPair(R.string.limit_not_saved_error, map, "limit_not_saved_error",
                R.string.clear_ch, "clear_ch");
        ResourceKeyMapper.putPair(R.string.jackpot_week, map, "jackpot_week",
                R.string.tfa_step_2, "tfa_step_2");
        ResourceKeyMapper.putPair(R.string.later, map, "later",
                R.string.tfa_step_1, "tfa_step_1");
        ResourceKeyMapper.putPair(R.string.ban_authorization_by_email, map, "ban_authorization_by_email",
                R.string.web_statistic, "web_statistic");
        // The literal copies the resource field name character for character, spelling included.
        // If the resource is renamed, the field reference stops compiling, but the string here
        // would not follow on its own. Both have to change together.
        ResourceKeyMapper.putPair(R.string.successful_registraration, map, "successful_registraration",
                R.string.info, "info");
        ResourceKeyMapper.putPair(R.string.show_loading_document_message, map, "show_loading_document_message",
                R.string.enable_push_light, "enable_push_light");
        ResourceKeyMapper.putPair(R.string.quests, map, "quests",
                R.string.starting_bet, "starting_bet");
        ResourceKeyMapper.putPair(R.string.country_code, map, "country_code",
                R.string.pay_in, "pay_in");
        ResourceKeyMapper.putPair(R.string.filter_30min, map, "filter_30min",
                R.string.registration_by_email, "registration_by_email");
        ResourceKeyMapper.putPair(R.string.add_teams_constructor, map, "add_teams_constructor",
                R.string.waiting, "waiting");
        ResourceKeyMapper.putPair(R.string.team_first, map, "team_first",
                R.string.history_bill_will_credited_with_colon, "history_bill_will_credited_with_colon");
        ResourceKeyMapper.putPair(R.string.bonus_free_play, map, "bonus_free_play",
                R.string.reg_tax_region, "reg_tax_region");
        ResourceKeyMapper.putPair(R.string.update_app_description, map, "update_app_description",
                R.string.copy_bet_number, "copy_bet_number");
        ResourceKeyMapper.putPair(R.string.copy_number, map, "copy_number",
                R.string.history_bill_received, "history_bill_received");
        ResourceKeyMapper.putPair(R.string.history_auto_sale, map, "history_auto_sale",
                R.string.history_auto_sale_coupon, "history_auto_sale_coupon");
        ResourceKeyMapper.putPair(R.string.timer_hours, map, "timer_hours",
                R.string.share_text, "share_text");
        ResourceKeyMapper.putPair(R.string.document_series, map, "document_series",
                R.string.proxy_settings, "proxy_settings");
        ResourceKeyMapper.putPair(R.string.hide_history_dialog_description, map, "hide_history_dialog_description",
                R.string.hide_history_dialog, "hide_history_dialog");
        ResourceKeyMapper.putPair(R.string.create_new_password, map, "create_new_password",
                R.string.print_text, "print_text");
        ResourceKeyMapper.putPair(R.string.company_rules, map, "company_rules",
                R.string.confirm_code_empty_error, "confirm_code_empty_error");
        ResourceKeyMapper.putPair(R.string.coupon_edit_confirm_delete_message, map, "coupon_edit_confirm_delete_message",
                R.string.history_hide, "history_hide");
        ResourceKeyMapper.putPair(R.string.history_paid_and_prepaid, map, "history_paid_and_prepaid",
                R.string.tablet, "tablet");
        ResourceKeyMapper.putPair(R.string.balance, map, "balance",
                R.string.slots_your_combination, "slots_your_combination");
        ResourceKeyMapper.putPair(R.string.dragon_gold_tagline, map, "dragon_gold_tagline",
                R.string.get_balance_list_error, "get_balance_list_error");
        ResourceKeyMapper.putPair(R.string.are_you_sure, map, "are_you_sure",
                R.string.main_menu, "main_menu");
        ResourceKeyMapper.putPair(R.string.status_with_colon, map, "status_with_colon",
                R.string.cancellation_reason, "cancellation_reason");
        // A trailing underscore makes a separate name. "period_" is distinct from "period", and so
        // are "from_" and "from" and "bets_count_". Each is registered on its own.
        ResourceKeyMapper.putPair(R.string.reason, map, "reason",
                R.string.period_, "period_");
        ResourceKeyMapper.putPair(R.string.limit_max_value_error, map, "limit_max_value_error",
                R.string.error_too_height_bet, "error_too_height_bet");
        ResourceKeyMapper.putPair(R.string.check_user_data, map, "check_user_data",
                R.string.add_to_command_text, "add_to_command_text");
        ResourceKeyMapper.putPair(R.string.skip, map, "skip",
                R.string.responsible_game_description, "responsible_game_description");
        ResourceKeyMapper.putPair(R.string.pin_title_on_off, map, "pin_title_on_off",
                R.string.man, "man");
        ResourceKeyMapper.putPair(R.string.coefficient_with_colon, map, "coefficient_with_colon",
                R.string.required_field_error, "required_field_error");
        ResourceKeyMapper.putPair(R.string.max, map, "max",
                R.string.registration_phone_cant_be_recognized, "registration_phone_cant_be_recognized");
        ResourceKeyMapper.putPair(R.string.expand_all_title, map, "expand_all_title",
                R.string.hi_lo_triple_top_rate, "hi_lo_triple_top_rate");
        ResourceKeyMapper.putPair(R.string.limit_for_deposit, map, "limit_for_deposit",
                R.string.bet_number_copied, "bet_number_copied");
        ResourceKeyMapper.putPair(R.string.lucky_wheel_spin_for_money, map, "lucky_wheel_spin_for_money",
                R.string.lucky_wheel_spin_all, "lucky_wheel_spin_all");
        ResourceKeyMapper.putPair(R.string.post_code, map, "post_code",
                R.string.changes_saved_successfully, "changes_saved_successfully");
        ResourceKeyMapper.putPair(R.string.bet_success_with_num, map, "bet_success_with_num",
                R.string.rotate, "rotate");
        ResourceKeyMapper.putPair(R.string.bonus, map, "bonus",
                R.string.choose_welcome_bonus, "choose_welcome_bonus");
        ResourceKeyMapper.putPair(R.string.bonus_vivat_be, map, "bonus_vivat_be",
                R.string.casino, "casino");
        ResourceKeyMapper.putPair(R.string.casino_games, map, "casino_games",
                R.string.casino_providers, "casino_providers");
        ResourceKeyMapper.putPair(R.string.info_rules, map, "info_rules",
                R.string.help_service, "help_service");
        ResourceKeyMapper.putPair(R.string.proxy_connection_failure_warning, map, "proxy_connection_failure_warning",
                R.string.dt_name, "dt_name");
        ResourceKeyMapper.putPair(R.string.coupon_edit_confirm_delete_all_message, map, "coupon_edit_confirm_delete_all_message",
                R.string.opponent, "opponent");
        // Numbered variants such as tfa_enabled2 and tfa_enabled3 are independent resources. Each
        // needs its own entry.
        ResourceKeyMapper.putPair(R.string.tfa_enabled2, map, "tfa_enabled2",
                R.string.tfa_enabled3, "tfa_enabled3");
        ResourceKeyMapper.putPair(R.string.selected, map, "selected",
                R.string.to_site, "to_site");
        ResourceKeyMapper.putPair(R.string.edit_coupon_title, map, "edit_coupon_title",
                R.string.line_live_time_period_capitalized, "line_live_time_period_capitalized");
        ResourceKeyMapper.putPair(R.string.bet_history, map, "bet_history",
                R.string.min_sum, "min_sum");
        ResourceKeyMapper.putPair(R.string.update_app_new_version_description, map, "update_app_new_version_description",
                R.string.proceed, "proceed");
        ResourceKeyMapper.putPair(R.string.make_photo, map, "make_photo",
                R.string.total_tennis_column, "total_tennis_column");
        ResourceKeyMapper.putPair(R.string.patent, map, "patent",
                R.string.available_with_value, "available_with_value");
        ResourceKeyMapper.putPair(R.string.limit_for_month, map, "limit_for_month",
                R.string.toto_list_without_name, "toto_list_without_name");
        ResourceKeyMapper.putPair(R.string.error_check_input, map, "error_check_input",
                R.string.error_email_check_input, "error_email_check_input");
        ResourceKeyMapper.putPair(R.string.toto_array_p2_tb, map, "toto_array_p2_tb",
                R.string.one_click_registration_new, "one_click_registration_new");
        ResourceKeyMapper.putPair(R.string.games_autobet_stop, map, "games_autobet_stop",
                R.string.games_autobet_checkbos, "games_autobet_checkbos");
        ResourceKeyMapper.putPair(R.string.warning_disabled_autospin_on_bonus, map, "warning_disabled_autospin_on_bonus",
                R.string.warning_disabled_bonus_on_autospin, "warning_disabled_bonus_on_autospin");
        ResourceKeyMapper.putPair(R.string.ticket_price_info, map, "ticket_price_info",
                R.string.promotions_and_offers, "promotions_and_offers");
        ResourceKeyMapper.putPair(R.string.history_hide_bet, map, "history_hide_bet",
                R.string.toto_history_without_name, "toto_history_without_name");
        ResourceKeyMapper.putPair(R.string.jackpot_history_name, map, "jackpot_history_name",
                R.string.toto_array_p2_tm, "toto_array_p2_tm");
        ResourceKeyMapper.putPair(R.string.check_connection, map, "check_connection",
                R.string.memories_description_game, "memories_description_game");
        ResourceKeyMapper.putPair(R.string.win_message, map, "win_message",
                R.string.domino_take_from_market, "domino_take_from_market");
        ResourceKeyMapper.putPair(R.string.autobet, map, "autobet",
                R.string.get_calculation_bets_info_on_email, "get_calculation_bets_info_on_email");
        ResourceKeyMapper.putPair(R.string.activated, map, "activated",
                R.string.bonus_active, "bonus_active");
        ResourceKeyMapper.putPair(R.string.bonus_title, map, "bonus_title",
                R.string.favorites_teams, "favorites_teams");
        ResourceKeyMapper.putPair(R.string.coupon_number, map, "coupon_number",
                R.string.timer_days, "timer_days");
        ResourceKeyMapper.putPair(R.string.timer_days_short, map, "timer_days_short",
                R.string.registration_by_phone, "registration_by_phone");
        ResourceKeyMapper.putPair(R.string.lucky_card_chose_text, map, "lucky_card_chose_text",
                R.string.push_bet_result_disabled, "push_bet_result_disabled");
        ResourceKeyMapper.putPair(R.string.push_bet_result_disabled_dash, map, "push_bet_result_disabled_dash",
                R.string.goals, "goals");
        ResourceKeyMapper.putPair(R.string.free_kick, map, "free_kick",
                R.string.confirm_new_place, "confirm_new_place");
        ResourceKeyMapper.putPair(R.string.new_place_sent_sms_action_text, map, "new_place_sent_sms_action_text",
                R.string.new_place_sent_authenticator_code_action_text, "new_place_sent_authenticator_code_action_text");
        ResourceKeyMapper.putPair(R.string.bets, map, "bets",
                R.string.was_copied, "was_copied");
        ResourceKeyMapper.putPair(R.string.preload_info_ten, map, "preload_info_ten",
                R.string.rules_confirmation_description, "rules_confirmation_description");
        ResourceKeyMapper.putPair(R.string.select_coefficient, map, "select_coefficient",
                R.string.promo_shop_new, "promo_shop_new");
        ResourceKeyMapper.putPair(R.string.permission_message_data_text, map, "permission_message_data_text",
                R.string.multibet, "multibet");
        ResourceKeyMapper.putPair(R.string.believe, map, "believe",
                R.string.profile_settings_receive_promo_info, "profile_settings_receive_promo_info");
        ResourceKeyMapper.putPair(R.string.choose_action, map, "choose_action",
                R.string.pf_auto_bet, "pf_auto_bet");
        ResourceKeyMapper.putPair(R.string.resident_finish_game, map, "resident_finish_game",
                R.string.mix, "mix");
        ResourceKeyMapper.putPair(R.string.pay_out_from_account, map, "pay_out_from_account",
                R.string.messages_title, "messages_title");
        ResourceKeyMapper.putPair(R.string.try_again, map, "try_again",
                R.string.try_again_new_lottery, "try_again_new_lottery");
        ResourceKeyMapper.putPair(R.string.proxy_server, map, "proxy_server",
                R.string.fingerprint_pass_error, "fingerprint_pass_error");
        ResourceKeyMapper.putPair(R.string.filter_6h, map, "filter_6h",
                R.string.restore_by_phone_title, "restore_by_phone_title");
        ResourceKeyMapper.putPair(R.string.picture_captcha_title, map, "picture_captcha_title",
                R.string.picture_captcha_hint, "picture_captcha_hint");
        ResourceKeyMapper.putPair(R.string.choose_animal, map, "choose_animal",
                R.string.drop_on_game_score_change, "drop_on_game_score_change");
        ResourceKeyMapper.putPair(R.string.drop_on, map, "drop_on",
                R.string.promo_daily_tournament, "promo_daily_tournament");
        ResourceKeyMapper.putPair(R.string.show_all, map, "show_all",
                R.string.win_first, "win_first");
        ResourceKeyMapper.putPair(R.string.permission_message_phone, map, "permission_message_phone",
                R.string.day_short, "day_short");
        ResourceKeyMapper.putPair(R.string.day_short_2, map, "day_short_2",
                R.string.current_win_one_line, "current_win_one_line");
        ResourceKeyMapper.putPair(R.string.push_bet_result_enabled, map, "push_bet_result_enabled",
                R.string.push_bet_result_enabled_dash, "push_bet_result_enabled_dash");
        ResourceKeyMapper.putPair(R.string.toto_football, map, "toto_football",
                R.string.baccarat_your_bet, "baccarat_your_bet");
        ResourceKeyMapper.putPair(R.string.security_exit_success, map, "security_exit_success",
                R.string.no_data, "no_data");
        ResourceKeyMapper.putPair(R.string.history_filter_set_period, map, "history_filter_set_period",
                R.string.main_tab_title, "main_tab_title");
        ResourceKeyMapper.putPair(R.string.coefficient, map, "coefficient",
                R.string.deposit_limits_title, "deposit_limits_title");
        ResourceKeyMapper.putPair(R.string.reality_lock_title, map, "reality_lock_title",
                R.string.reality_lock_description, "reality_lock_description");
        ResourceKeyMapper.putPair(R.string.reality_dont_remind, map, "reality_dont_remind",
                R.string.allow, "allow");
        ResourceKeyMapper.putPair(R.string.current_event_bet_error, map, "current_event_bet_error",
                R.string.transactions_history, "transactions_history");
        ResourceKeyMapper.putPair(R.string.financial_test_subtitle, map, "financial_test_subtitle",
                R.string.promo_used, "promo_used");
        ResourceKeyMapper.putPair(R.string.score_at_time_of_bet_with_colon, map, "score_at_time_of_bet_with_colon",
                R.string.expired, "expired");
        ResourceKeyMapper.putPair(R.string.succesful_bet, map, "succesful_bet",
                R.string.cashback_silver, "cashback_silver");
        ResourceKeyMapper.putPair(R.string.number_with_week_abridged, map, "number_with_week_abridged",
                R.string.finance_bets, "finance_bets");
        ResourceKeyMapper.putPair(R.string.finance_bet, map, "finance_bet",
                R.string.preload_info_four, "preload_info_four");
        ResourceKeyMapper.putPair(R.string.settings_auth_history, map, "settings_auth_history",
                R.string.authenticator_sessions, "authenticator_sessions");
        ResourceKeyMapper.putPair(R.string.apply, map, "apply",
                R.string.pf_bet_check, "pf_bet_check");
        ResourceKeyMapper.putPair(R.string.promocode_copied, map, "promocode_copied",
                R.string.related_events_hint, "related_events_hint");
        ResourceKeyMapper.putPair(R.string.no_available_bets_hint, map, "no_available_bets_hint",
                R.string.quit_application, "quit_application");
        ResourceKeyMapper.putPair(R.string.coef_view, map, "coef_view",
                R.string.coef_view_us, "coef_view_us");
        ResourceKeyMapper.putPair(R.string.hi_lo_triple_first_question, map, "hi_lo_triple_first_question",
                R.string.finance_bet_zone, "finance_bet_zone");
        ResourceKeyMapper.putPair(R.string.win_title, map, "win_title",
                R.string.draw_title, "draw_title");
        ResourceKeyMapper.putPair(R.string.empty_event, map, "empty_event",
                R.string.support_call_we_could_not_reach_you, "support_call_we_could_not_reach_you");
        ResourceKeyMapper.putPair(R.string.support_call_please_submit_again_if_valid, map, "support_call_please_submit_again_if_valid",
                R.string.support_call_if_valid_please_submit_again, "support_call_if_valid_please_submit_again");
        ResourceKeyMapper.putPair(R.string.filter_1h, map, "filter_1h",
                R.string.filter_1d, "filter_1d");
        ResourceKeyMapper.putPair(R.string.games, map, "games",
                R.string.not_believe, "not_believe");
        ResourceKeyMapper.putPair(R.string.lose, map, "lose",
                R.string.promocode, "promocode");
        ResourceKeyMapper.putPair(R.string.your_cashback, map, "your_cashback",
                R.string.registration, "registration");
        ResourceKeyMapper.putPair(R.string.send_sms_for_confirm, map, "send_sms_for_confirm",
                R.string.antiexpress, "antiexpress");
        ResourceKeyMapper.putPair(R.string.steel, map, "steel",
                R.string.game_not_found, "game_not_found");
        ResourceKeyMapper.putPair(R.string.architect, map, "architect",
                R.string.sms_has_been_sent_for_confirm, "sms_has_been_sent_for_confirm");
        ResourceKeyMapper.putPair(R.string.code_has_been_sent_for_confirm, map, "code_has_been_sent_for_confirm",
                R.string.code_has_been_sent_for_confirmation, "code_has_been_sent_for_confirmation");
        ResourceKeyMapper.putPair(R.string.sms_has_been_sent_for_activation, map, "sms_has_been_sent_for_activation",
                R.string.wheel_extra_bonus_message_all, "wheel_extra_bonus_message_all");
        ResourceKeyMapper.putPair(R.string.enter_promo, map, "enter_promo",
                R.string.island_title, "island_title");
        ResourceKeyMapper.putPair(R.string.lose_message, map, "lose_message",
                R.string.iin, "iin");
        ResourceKeyMapper.putPair(R.string.history_coupon_value_will_reduced, map, "history_coupon_value_will_reduced",
                R.string.reject_bonus_warning, "reject_bonus_warning");
        ResourceKeyMapper.putPair(R.string.hide_with_number, map, "hide_with_number",
                R.string.approve_bonus, "approve_bonus");
        ResourceKeyMapper.putPair(R.string.passport_issued_by, map, "passport_issued_by",
                R.string.bullits, "bullits");
        ResourceKeyMapper.putPair(R.string.support_chat_witch_operator, map, "support_chat_witch_operator",
                R.string.player_info_last_games, "player_info_last_games");
        ResourceKeyMapper.putPair(R.string.hockey, map, "hockey",
                R.string.coupon, "coupon");
        ResourceKeyMapper.putPair(R.string.error_range, map, "error_range",
                R.string.hi_lo_triple_bottom_rate, "hi_lo_triple_bottom_rate");
        ResourceKeyMapper.putPair(R.string.more_less_more, map, "more_less_more",
                R.string.address_of_registration, "address_of_registration");
        ResourceKeyMapper.putPair(R.string.workplace, map, "workplace",
                R.string.self_employed, "self_employed");
        ResourceKeyMapper.putPair(R.string.to_any_accept, map, "to_any_accept",
                R.string.cashback_ruby, "cashback_ruby");
        ResourceKeyMapper.putPair(R.string.bonus_game, map, "bonus_game",
                R.string.security_level_title_high, "security_level_title_high");
        ResourceKeyMapper.putPair(R.string.min_max_bet_input, map, "min_max_bet_input",
                R.string.min_max_bet_input_jackpot, "min_max_bet_input_jackpot");
        ResourceKeyMapper.putPair(R.string.basketball, map, "basketball",
                R.string.from, "from");
        ResourceKeyMapper.putPair(R.string.advance_bet, map, "advance_bet",
                R.string.player_info_statistic, "player_info_statistic");
        ResourceKeyMapper.putPair(R.string.statistic_for_period, map, "statistic_for_period",
                R.string.period_stat_columns, "period_stat_columns");
        ResourceKeyMapper.putPair(R.string.bets_sum, map, "bets_sum",
                R.string.unsettled_bet, "unsettled_bet");
        ResourceKeyMapper.putPair(R.string.bet_count, map, "bet_count",
                R.string.need_more_blocks_for_multibet, "need_more_blocks_for_multibet");
        // Entries that differ only in case, such as "SEND" here or "JACKPOT" beside "jackpot", are
        // separate keys in a HashMap. Both stay registered.
        ResourceKeyMapper.putPair(R.string.not_enough_cash, map, "not_enough_cash",
                R.string.SEND, "SEND");
        ResourceKeyMapper.putPair(R.string.permission_message_read_files, map, "permission_message_read_files",
                R.string.passwords_not_be_same, "passwords_not_be_same");
        ResourceKeyMapper.putPair(R.string.no_cashback, map, "no_cashback",
                R.string.stocks_prizes, "stocks_prizes");
        ResourceKeyMapper.putPair(R.string.pf_increase_bet, map, "pf_increase_bet",
                R.string.coef_view_dec, "coef_view_dec");
        ResourceKeyMapper.putPair(R.string.tickets, map, "tickets",
                R.string.domino_your_turn, "domino_your_turn");
        ResourceKeyMapper.putPair(R.string.congratulations, map, "congratulations",
                R.string.activation_phone_description, "activation_phone_description");
        ResourceKeyMapper.putPair(R.string.change_email_description, map, "change_email_description",
                R.string.error, "error");
        ResourceKeyMapper.putPair(R.string.error_send_operator_rating_try_later, map, "error_send_operator_rating_try_later",
                R.string.current_win, "current_win");
        ResourceKeyMapper.putPair(R.string.binding_phone, map, "binding_phone",
                R.string.paper, "paper");
        ResourceKeyMapper.putPair(R.string.secret_question, map, "secret_question",
                R.string.parameter, "parameter");
        ResourceKeyMapper.putPair(R.string.info_contact, map, "info_contact",
                R.string.payments_consultant, "payments_consultant");
        ResourceKeyMapper.putPair(R.string.support_callback_sub, map, "support_callback_sub",
                R.string.autobet_dropped, "autobet_dropped");
        ResourceKeyMapper.putPair(R.string.entered_data_is_not_saved, map, "entered_data_is_not_saved",
                R.string.chest_choose_key, "chest_choose_key");
        ResourceKeyMapper.putPair(R.string.inn, map, "inn",
                R.string.filter_2h, "filter_2h");
        ResourceKeyMapper.putPair(R.string.coef_view_hong, map, "coef_view_hong",
                R.string.pf_win_event_title, "pf_win_event_title");
        ResourceKeyMapper.putPair(R.string.security_tfa_state_true, map, "security_tfa_state_true",
                R.string.player_info_transition, "player_info_transition");
        // Keep the literal identical to the resource field, even where the spelling is unusual. A
        // lookup by this name matches only the exact text.
        ResourceKeyMapper.putPair(R.string.coefficient_insure, map, "coefficient_insure",
                R.string.coupon_save_copyed, "coupon_save_copyed");
        ResourceKeyMapper.putPair(R.string.enter_pass_wrong_error, map, "enter_pass_wrong_error",
                R.string.type_coupon, "type_coupon");
        ResourceKeyMapper.putPair(R.string.from_, map, "from_",
                R.string.cashback_info, "cashback_info");
        ResourceKeyMapper.putPair(R.string.stop, map, "stop",
                R.string.cashback_is_active, "cashback_is_active");
        ResourceKeyMapper.putPair(R.string.security_tfa_title, map, "security_tfa_title",
                R.string.win_twenty_one_message, "win_twenty_one_message");
        ResourceKeyMapper.putPair(R.string.rus_roulette_your_shot, map, "rus_roulette_your_shot",
                R.string.you_lose_try_again, "you_lose_try_again");
        ResourceKeyMapper.putPair(R.string.error_something_went_wrong, map, "error_something_went_wrong",
                R.string.refuse, "refuse");
        ResourceKeyMapper.putPair(R.string.camera_permission_message_data, map, "camera_permission_message_data",
                R.string.bets_count_, "bets_count_");
        ResourceKeyMapper.putPair(R.string.social_networks_new, map, "social_networks_new",
                R.string.social_yandex_label, "social_yandex_label");
        ResourceKeyMapper.putPair(R.string.social_vk_label, map, "social_vk_label",
                R.string.social_ok_label, "social_ok_label");
        ResourceKeyMapper.putPair(R.string.registration_networks_one, map, "registration_networks_one",
                R.string.trade_closing, "trade_closing");
        ResourceKeyMapper.putPair(R.string.trade_open_new, map, "trade_open_new",
                R.string.return1, "return1");
        ResourceKeyMapper.putPair(R.string.last_games, map, "last_games",
                R.string.last_games_header, "last_games_header");
        ResourceKeyMapper.putPair(R.string.ace, map, "ace",
                R.string.update_app_button_retry, "update_app_button_retry");
        // "jackpot" and, further down, "JACKPOT" both appear. Because string keys compare
        // case-sensitively, neither overwrites the other.
        ResourceKeyMapper.putPair(R.string.pf_previous_result_string, map, "pf_previous_result_string",
                R.string.jackpot, "jackpot");
        ResourceKeyMapper.putPair(R.string.all_games, map, "all_games",
                R.string.passport_date_of_issue, "passport_date_of_issue");
        ResourceKeyMapper.putPair(R.string.passport_date_of_issue__slots, map, "passport_date_of_issue__slots",
                R.string.dt_today_prize, "dt_today_prize");
        ResourceKeyMapper.putPair(R.string.pf_game, map, "pf_game",
                R.string.history_bet_is_empty, "history_bet_is_empty");
        ResourceKeyMapper.putPair(R.string.make_bet, map, "make_bet",
                R.string.coupon_edit_info_add, "coupon_edit_info_add");
        ResourceKeyMapper.putPair(R.string.activation, map, "activation",
                R.string.JACKPOT, "JACKPOT");
        ResourceKeyMapper.putPair(R.string.bd_btn_one, map, "bd_btn_one",
                R.string.password_not_match_error, "password_not_match_error");
        ResourceKeyMapper.putPair(R.string.input_search_game_casino, map, "input_search_game_casino",
                R.string.input_search_game, "input_search_game");
        ResourceKeyMapper.putPair(R.string.bets_on_yours, map, "bets_on_yours",
                R.string.searching, "searching");
        ResourceKeyMapper.putPair(R.string.file_upload_warning, map, "file_upload_warning",
                R.string.diamonds_slots_get_luck, "diamonds_slots_get_luck");
        ResourceKeyMapper.putPair(R.string.you_participating_tournament, map, "you_participating_tournament",
                R.string.tournament_participating_waiting_start, "tournament_participating_waiting_start");
        ResourceKeyMapper.putPair(R.string.dt_points, map, "dt_points",
                R.string.spin_and_win_your_bet_placeholder, "spin_and_win_your_bet_placeholder");
        ResourceKeyMapper.putPair(R.string.coef_view_eng, map, "coef_view_eng",
                R.string.cashback_bronze, "cashback_bronze");
        ResourceKeyMapper.putPair(R.string.rus_roulette_empty_bullet, map, "rus_roulette_empty_bullet",
                R.string.cyberFootball, "cyberFootball");
        ResourceKeyMapper.putPair(R.string.league_forecast_make, map, "league_forecast_make",
                R.string.scissors, "scissors");
        ResourceKeyMapper.putPair(R.string.subscriptions_confirm_delete_all, map, "subscriptions_confirm_delete_all",
                R.string.start_date_period, "start_date_period");
        ResourceKeyMapper.putPair(R.string.cybers, map, "cybers",
                R.string.cyber_sport, "cyber_sport");
        ResourceKeyMapper.putPair(R.string.rules_title, map, "rules_title",
                R.string.number, "number");
        ResourceKeyMapper.putPair(R.string.history_coupon_will_sold_at, map, "history_coupon_will_sold_at",
                R.string.autobet_waiting, "autobet_waiting");
        ResourceKeyMapper.putPair(R.string.proxy_checking_connection, map, "proxy_checking_connection",
                R.string.time_filter, "time_filter");
        ResourceKeyMapper.putPair(R.string.last_news, map, "last_news",
                R.string.resident_extinguisher_description, "resident_extinguisher_description");
        ResourceKeyMapper.putPair(R.string.enter_the_number, map, "enter_the_number",
                R.string.data_load_error, "data_load_error");
        ResourceKeyMapper.putPair(R.string.system, map, "system",
                R.string.set_financial_security, "set_financial_security");
        ResourceKeyMapper.putPair(R.string.storage_and_camera_permission_denied, map, "storage_and_camera_permission_denied",
                R.string.chat_your_rate, "chat_your_rate");
        ResourceKeyMapper.putPair(R.string.chat_rate_how_satisfied, map, "chat_rate_how_satisfied",
                R.string.chat_rate_is_issue_solved, "chat_rate_is_issue_solved");
        ResourceKeyMapper.putPair(R.string.chat_rate_bottom_label, map, "chat_rate_bottom_label",
                R.string.chat_rate_cancel_form, "chat_rate_cancel_form");
        ResourceKeyMapper.putPair(R.string.chat_rate_yes_close, map, "chat_rate_yes_close",
                R.string.chat_rate_no_continue, "chat_rate_no_continue");
        ResourceKeyMapper.putPair(R.string.chat_rate_cancel, map, "chat_rate_cancel",
                R.string.chat_rate_thanks, "chat_rate_thanks");
        ResourceKeyMapper.putPair(R.string.chat_rate_saved, map, "chat_rate_saved",
                R.string.change_password_title, "change_password_title");
        ResourceKeyMapper.putPair(R.string.secret_question_own_hint, map, "secret_question_own_hint",
                R.string.secret_question_your_question_hint, "secret_question_your_question_hint");
        ResourceKeyMapper.putPair(R.string.possible_win_str, map, "possible_win_str",
                R.string.dt_number, "dt_number");
        ResourceKeyMapper.putPair(R.string.enter_country_and_phone, map, "enter_country_and_phone",
                R.string.history_events, "history_events");
        ResourceKeyMapper.putPair(R.string.feeds_sport_events_count, map, "feeds_sport_events_count",
                R.string.feeds_sport_events_count_new, "feeds_sport_events_count_new");
        ResourceKeyMapper.putPair(R.string.all_events, map, "all_events",
                R.string.bet_market_cancel_bet, "bet_market_cancel_bet");
        ResourceKeyMapper.putPair(R.string.coef_change, map, "coef_change",
                R.string.coef_change_medium_custom, "coef_change_medium_custom");
        ResourceKeyMapper.putPair(R.string.fingerprint_error, map, "fingerprint_error",
                R.string.fingerprint_unknown_error, "fingerprint_unknown_error");
        ResourceKeyMapper.putPair(R.string.limit_wait_error, map, "limit_wait_error",
                R.string.removed, "removed");
        ResourceKeyMapper.putPair(R.string.popular_search, map, "popular_search",
                R.string.enter_bet_sum, "enter_bet_sum");
        // The name is kept exactly as the resource field spells it, so lookups by that text still
        // find it.
        ResourceKeyMapper.putPair(R.string.replase_all_events_wen_loaded, map, "replase_all_events_wen_loaded",
                R.string.rating, "rating");
        ResourceKeyMapper.putPair(R.string.dependent_events, map, "dependent_events",
                R.string.guess_card_equals, "guess_card_equals");
        ResourceKeyMapper.putPair(R.string.updating, map, "updating",
                R.string.bet_hide_all_time, "bet_hide_all_time");
        ResourceKeyMapper.putPair(R.string.play_more, map, "play_more",
                R.string.kind_sports, "kind_sports");
        ResourceKeyMapper.putPair(R.string.security_tfa_state_false, map, "security_tfa_state_false",
                R.string.number_with_day_abridged, "number_with_day_abridged");
        ResourceKeyMapper.putPair(R.string.geo_blocking_text, map, "geo_blocking_text",
                R.string.all, "all");
        ResourceKeyMapper.putPair(R.string.settings, map, "settings",
                R.string.document_number, "document_number");
        ResourceKeyMapper.putPair(R.string.open_official_site_description, map, "open_official_site_description",
                R.string.open_working_mirror_description, "open_working_mirror_description");
        ResourceKeyMapper.putPair(R.string.typing, map, "typing",
                R.string.activate, "activate");
        // This is the last pair. The map gains nothing after this call, so any name missing from
        // the list has no entry from this method.
        ResourceKeyMapper.putPair(R.string.end_session_title, map, "end_session_title",
                R.string.only_full_sale_for_coupon, "only_full_sale_for_coupon");
    }

    // Maps string resource ids to their key names, two entries per call.
    public static void fillKeyMap(HashMap fillKeyMap) {
        // Pairs are grouped two per call with no link between them. The two entries in one call
        // need not be related, so any line can be split or regrouped as long as each id stays
        // beside its own key.
        ResourceKeyMapper.putPair(R.string.cashback_sapphire, fillKeyMap, "cashback_sapphire",R.string.history_bet_rate,"history_bet_rate");
        ResourceKeyMapper.putPair(R.string.two_factor_auth_alert_button, fillKeyMap, "two_factor_auth_alert_button",R.string.free_kicks,"free_kicks");
        ResourceKeyMapper.putPair(R.string.make_bet_for_start_game, fillKeyMap, "make_bet_for_start_game",R.string.unselected,"unselected");
        ResourceKeyMapper.putPair(R.string.menu_favorites_save, fillKeyMap, "menu_favorites_save",R.string.account_change_warning2,"account_change_warning2");
        // P1 is in this call and P2 is in the next. Moving one of them means checking that the
        // other is still listed.
        ResourceKeyMapper.putPair(R.string.coupon_bet_edit, fillKeyMap, "coupon_bet_edit",R.string.P1,"P1");
        ResourceKeyMapper.putPair(R.string.P2, fillKeyMap, "P2",R.string.transaction_history,"transaction_history");
        ResourceKeyMapper.putPair(R.string.pf_popular, fillKeyMap, "pf_popular",R.string.forgot_password,"forgot_password");
        // The short variant has its own resource id, so both the full and short keys need entries
        // here.
        ResourceKeyMapper.putPair(R.string.security_phone_activated, fillKeyMap, "security_phone_activated",R.string.security_phone_activated_short,"security_phone_activated_short");
        ResourceKeyMapper.putPair(R.string.more_less_equals, fillKeyMap, "more_less_equals",R.string.tab_file,"tab_file");
        ResourceKeyMapper.putPair(R.string.current_win_two_lines, fillKeyMap, "current_win_two_lines",R.string.security_secret_question_title,"security_secret_question_title");
        ResourceKeyMapper.putPair(R.string.identification, fillKeyMap, "identification",R.string.coupon_record_already_exists,"coupon_record_already_exists");
        ResourceKeyMapper.putPair(R.string.coupon_max_items_limit_exceed, fillKeyMap, "coupon_max_items_limit_exceed",R.string.coupon_type_max_items_limit_exceed,"coupon_type_max_items_limit_exceed");
        ResourceKeyMapper.putPair(R.string.edit_coupon_cancel, fillKeyMap, "edit_coupon_cancel",R.string.auto_bet_cancel,"auto_bet_cancel");
        ResourceKeyMapper.putPair(R.string.history_sale, fillKeyMap, "history_sale",R.string.timer_mins,"timer_mins");
        ResourceKeyMapper.putPair(R.string.pf_bet, fillKeyMap, "pf_bet",R.string.pay_out,"pay_out");
        ResourceKeyMapper.putPair(R.string.countries, fillKeyMap, "countries",R.string.coupon_max_event_limit,"coupon_max_event_limit");
        ResourceKeyMapper.putPair(R.string.no_connection_check_network, fillKeyMap, "no_connection_check_network",R.string.reg_date,"reg_date");
        ResourceKeyMapper.putPair(R.string.financial_test_title, fillKeyMap, "financial_test_title",R.string.bet_only_one_exodus,"bet_only_one_exodus");
        ResourceKeyMapper.putPair(R.string.bonus_game_warning, fillKeyMap, "bonus_game_warning",R.string.durak_concede_message,"durak_concede_message");
        ResourceKeyMapper.putPair(R.string.bingo_start_game, fillKeyMap, "bingo_start_game",R.string.win_second,"win_second");
        ResourceKeyMapper.putPair(R.string.coupon_load, fillKeyMap, "coupon_load",R.string.user_field_name,"user_field_name");
        ResourceKeyMapper.putPair(R.string.popular, fillKeyMap, "popular",R.string.norm_phone_number,"norm_phone_number");
        ResourceKeyMapper.putPair(R.string.tfa_add_hint, fillKeyMap, "tfa_add_hint",R.string.exceeded_max_amount_bet,"exceeded_max_amount_bet");
        ResourceKeyMapper.putPair(R.string.restore_password, fillKeyMap, "restore_password",R.string.restore_password_by_phone,"restore_password_by_phone");
        ResourceKeyMapper.putPair(R.string.restore_password_by_email, fillKeyMap, "restore_password_by_email",R.string.restore_password_by_email_title,"restore_password_by_email_title");
        ResourceKeyMapper.putPair(R.string.restore_password_by_email_hint, fillKeyMap, "restore_password_by_email_hint",R.string.restore_password_by_phone_title,"restore_password_by_phone_title");
        ResourceKeyMapper.putPair(R.string.restore_password_by_phone_hint, fillKeyMap, "restore_password_by_phone_hint",R.string.restore_password_by_phone_code_hint,"restore_password_by_phone_code_hint");
        ResourceKeyMapper.putPair(R.string.restore_password_confirm_by_email_info_title, fillKeyMap, "restore_password_confirm_by_email_info_title",R.string.by_email_send_code_confirmation,"by_email_send_code_confirmation");
        ResourceKeyMapper.putPair(R.string.by_email_send_code_confirmation_desc, fillKeyMap, "by_email_send_code_confirmation_desc",R.string.by_email_sent_code_confirmation,"by_email_sent_code_confirmation");
        ResourceKeyMapper.putPair(R.string.restore_password_confirm_code_hint, fillKeyMap, "restore_password_confirm_code_hint",R.string.restore_password_confirm_timer,"restore_password_confirm_timer");
        ResourceKeyMapper.putPair(R.string.restore_password_confirm_can_not_get_code, fillKeyMap, "restore_password_confirm_can_not_get_code",R.string.restore_password_confirm_send_code,"restore_password_confirm_send_code");
        ResourceKeyMapper.putPair(R.string.restore_password_confirm_submit_sending, fillKeyMap, "restore_password_confirm_submit_sending",R.string.restore_password_confirm_resend_code,"restore_password_confirm_resend_code");
        ResourceKeyMapper.putPair(R.string.one_more_attempt, fillKeyMap, "one_more_attempt",R.string.tour,"tour");
        ResourceKeyMapper.putPair(R.string.call, fillKeyMap, "call",R.string.history_possible_win,"history_possible_win");
        ResourceKeyMapper.putPair(R.string.pf_return_to_base_bet, fillKeyMap, "pf_return_to_base_bet",R.string.jackpot_hour,"jackpot_hour");
        ResourceKeyMapper.putPair(R.string.guess_card_less, fillKeyMap, "guess_card_less",R.string.minesweeper_banner_title,"minesweeper_banner_title");
        // The trailing underscore is part of the resource name. The key has to keep it to match
        // R.string.variants_.
        ResourceKeyMapper.putPair(R.string.title_active_account, fillKeyMap, "title_active_account",R.string.variants_,"variants_");
        ResourceKeyMapper.putPair(R.string.more_21, fillKeyMap, "more_21",R.string.security_get_promotion,"security_get_promotion");
        ResourceKeyMapper.putPair(R.string.bet_sum, fillKeyMap, "bet_sum",R.string.pass_not_confirm,"pass_not_confirm");
        ResourceKeyMapper.putPair(R.string.results, fillKeyMap, "results",R.string.proxy_port,"proxy_port");
        ResourceKeyMapper.putPair(R.string.statistic, fillKeyMap, "statistic",R.string.tournament,"tournament");
        ResourceKeyMapper.putPair(R.string.empty_tiraj_history, fillKeyMap, "empty_tiraj_history",R.string.tfa_show_qr_code,"tfa_show_qr_code");
        ResourceKeyMapper.putPair(R.string.bonus_was_activated, fillKeyMap, "bonus_was_activated",R.string.next,"next");
        ResourceKeyMapper.putPair(R.string.exact_score, fillKeyMap, "exact_score",R.string.city_name,"city_name");
        ResourceKeyMapper.putPair(R.string.confirmed_, fillKeyMap, "confirmed_",R.string.activate_number_alert_title,"activate_number_alert_title");
        ResourceKeyMapper.putPair(R.string.livee, fillKeyMap, "livee",R.string.bingo_bonus_used,"bingo_bonus_used");
        ResourceKeyMapper.putPair(R.string.bet_history_successfully_hidden, fillKeyMap, "bet_history_successfully_hidden",R.string.pf_do_not_change_bet,"pf_do_not_change_bet");
        ResourceKeyMapper.putPair(R.string.news, fillKeyMap, "news",R.string.banner_tag_new,"banner_tag_new");
        ResourceKeyMapper.putPair(R.string.locked_coupon, fillKeyMap, "locked_coupon",R.string.subscription_settings_updated,"subscription_settings_updated");
        ResourceKeyMapper.putPair(R.string.secret_question_own, fillKeyMap, "secret_question_own",R.string.hour_short,"hour_short");
        // Each variant suffix is its own resource, so every suffixed title needs its own entry
        // here. A variant that is left out gets no entry from this method.
        ResourceKeyMapper.putPair(R.string.cashback_promo_title, fillKeyMap, "cashback_promo_title",R.string.cashback_promo_title_melbet,"cashback_promo_title_melbet");
        ResourceKeyMapper.putPair(R.string.cashback_promo_title_melbet_huawei, fillKeyMap, "cashback_promo_title_melbet_huawei",R.string.cashback_promo_title_melbet_gh,"cashback_promo_title_melbet_gh");
        ResourceKeyMapper.putPair(R.string.cashback_promo_title_melbet_ng, fillKeyMap, "cashback_promo_title_melbet_ng",R.string.cashback_promo_title_melbet_ke,"cashback_promo_title_melbet_ke");
        ResourceKeyMapper.putPair(R.string.cashback_promo_title_melbet_ke_store, fillKeyMap, "cashback_promo_title_melbet_ke_store",R.string.cashback_promo_title_melbet_ug,"cashback_promo_title_melbet_ug");
        ResourceKeyMapper.putPair(R.string.cashback_promo_title_melbet_zm, fillKeyMap, "cashback_promo_title_melbet_zm",R.string.cashback_promo_title_melbet_bi,"cashback_promo_title_melbet_bi");
        ResourceKeyMapper.putPair(R.string.cashback_promo_title_melbet_cd, fillKeyMap, "cashback_promo_title_melbet_cd",R.string.cashback_promo_title_melbet_ao,"cashback_promo_title_melbet_ao");
        ResourceKeyMapper.putPair(R.string.cashback_promo_title_melbet_cg, fillKeyMap, "cashback_promo_title_melbet_cg",R.string.cashback_promo_title_melbet_ci,"cashback_promo_title_melbet_ci");
        ResourceKeyMapper.putPair(R.string.cashback_promo_title_melbet_galaxy, fillKeyMap, "cashback_promo_title_melbet_galaxy",R.string.cashback_promo_title_melbet_palm_store,"cashback_promo_title_melbet_palm_store");
        ResourceKeyMapper.putPair(R.string.cashback_promo_title_melbet_sn, fillKeyMap, "cashback_promo_title_melbet_sn",R.string.cashback_promo_title_melbet_ke_new,"cashback_promo_title_melbet_ke_new");
        ResourceKeyMapper.putPair(R.string.cashback_promo_title_melbet_bf, fillKeyMap, "cashback_promo_title_melbet_bf",R.string.cashback_promo_title_melbet_bj,"cashback_promo_title_melbet_bj");
        ResourceKeyMapper.putPair(R.string.cashback_promo_title_melbet_cm, fillKeyMap, "cashback_promo_title_melbet_cm",R.string.cashback_promo_title_melbet_cf,"cashback_promo_title_melbet_cf");
        ResourceKeyMapper.putPair(R.string.uncorrect_multibet, fillKeyMap, "uncorrect_multibet",R.string.data_copied_to_clipboard,"data_copied_to_clipboard");
        ResourceKeyMapper.putPair(R.string.promocode_copied_to_clipboard, fillKeyMap, "promocode_copied_to_clipboard",R.string.filter_not,"filter_not");
        ResourceKeyMapper.putPair(R.string.filter_not_capital_letter, fillKeyMap, "filter_not_capital_letter",R.string.play_button,"play_button");
        ResourceKeyMapper.putPair(R.string.open_gallery, fillKeyMap, "open_gallery",R.string.attach_file,"attach_file");
        ResourceKeyMapper.putPair(R.string.supphelper_attach_file_dialog_description, fillKeyMap, "supphelper_attach_file_dialog_description",R.string.logout,"logout");
        ResourceKeyMapper.putPair(R.string.sale_coupon_title, fillKeyMap, "sale_coupon_title",R.string.increase_bet,"increase_bet");
        ResourceKeyMapper.putPair(R.string.finance_bet_stop_bets, fillKeyMap, "finance_bet_stop_bets",R.string.loosed,"loosed");
        ResourceKeyMapper.putPair(R.string.cards_, fillKeyMap, "cards_",R.string.auto_maximum,"auto_maximum");
        ResourceKeyMapper.putPair(R.string.drop_up, fillKeyMap, "drop_up",R.string.filter_all,"filter_all");
        ResourceKeyMapper.putPair(R.string.disable_pass_success, fillKeyMap, "disable_pass_success",R.string.tfa_open_title,"tfa_open_title");
        ResourceKeyMapper.putPair(R.string.google_auth_notification, fillKeyMap, "google_auth_notification",R.string.google_auth_disabling_notification,"google_auth_disabling_notification");
        // The second key here has a double underscore. It differs from the first key and has to
        // match its resource name exactly, including that underscore.
        ResourceKeyMapper.putPair(R.string.google_auth_disabling_notification_xslots, fillKeyMap, "google_auth_disabling_notification_xslots",R.string.google_auth_disabling_notification__slots,"google_auth_disabling_notification__slots");
        ResourceKeyMapper.putPair(R.string.favorites_name, fillKeyMap, "favorites_name",R.string.favorites_notification_start_notification,"favorites_notification_start_notification");
        ResourceKeyMapper.putPair(R.string.favorite_games_title, fillKeyMap, "favorite_games_title",R.string.other_favorite_title,"other_favorite_title");
        ResourceKeyMapper.putPair(R.string.viewed_games, fillKeyMap, "viewed_games",R.string.phone,"phone");
        ResourceKeyMapper.putPair(R.string.reg_password, fillKeyMap, "reg_password",R.string.markets_move,"markets_move");
        ResourceKeyMapper.putPair(R.string.update_app_text_dialog, fillKeyMap, "update_app_text_dialog",R.string.please_wait,"please_wait");
        ResourceKeyMapper.putPair(R.string.dt_winner_list, fillKeyMap, "dt_winner_list",R.string.end_date_period,"end_date_period");
        ResourceKeyMapper.putPair(R.string.i_do_not_believe_red_choice, fillKeyMap, "i_do_not_believe_red_choice",R.string.erase_protective,"erase_protective");
        ResourceKeyMapper.putPair(R.string.array_slots, fillKeyMap, "array_slots",R.string.recommend_to_play,"recommend_to_play");
        ResourceKeyMapper.putPair(R.string.play_again, fillKeyMap, "play_again",R.string.categories,"categories");
        ResourceKeyMapper.putPair(R.string.open_app, fillKeyMap, "open_app",R.string.line_live_time_period_back,"line_live_time_period_back");
        ResourceKeyMapper.putPair(R.string.more, fillKeyMap, "more",R.string.related_events,"related_events");
        // The limit period keys run through this call and the next three. limit_for_week is listed
        // much further down, so search the whole method before adding a period.
        ResourceKeyMapper.putPair(R.string.limit_for_day, fillKeyMap, "limit_for_day",R.string.limit_for_24h,"limit_for_24h");
        ResourceKeyMapper.putPair(R.string.limit_for_7d, fillKeyMap, "limit_for_7d",R.string.limit_for_30d,"limit_for_30d");
        ResourceKeyMapper.putPair(R.string.limit_for_90d, fillKeyMap, "limit_for_90d",R.string.limit_for_180d,"limit_for_180d");
        ResourceKeyMapper.putPair(R.string.limit_for_1y, fillKeyMap, "limit_for_1y",R.string.limit_for_2y,"limit_for_2y");
        ResourceKeyMapper.putPair(R.string.pf_next_hash, fillKeyMap, "pf_next_hash",R.string.new_bet,"new_bet");
        ResourceKeyMapper.putPair(R.string.coefficient_type, fillKeyMap, "coefficient_type",R.string.wheel_freebie_title,"wheel_freebie_title");
        ResourceKeyMapper.putPair(R.string.make_war, fillKeyMap, "make_war",R.string.promo_jackpot,"promo_jackpot");
        ResourceKeyMapper.putPair(R.string.divide_x, fillKeyMap, "divide_x",R.string.external_sound_file,"external_sound_file");
        // The no_colon variant is a separate resource from the colon version, so each needs its
        // own pair.
        ResourceKeyMapper.putPair(R.string.history_bet_rate_partially_sold, fillKeyMap, "history_bet_rate_partially_sold",R.string.history_bet_rate_partially_sold_no_colon,"history_bet_rate_partially_sold_no_colon");
        ResourceKeyMapper.putPair(R.string.support_call_successfully_completed, fillKeyMap, "support_call_successfully_completed",R.string.call_unknown,"call_unknown");
        ResourceKeyMapper.putPair(R.string.domino_have_not_avaible_bones, fillKeyMap, "domino_have_not_avaible_bones",R.string.bonus_to_express,"bonus_to_express");
        ResourceKeyMapper.putPair(R.string.confirm_phone_number, fillKeyMap, "confirm_phone_number",R.string.prize_fund,"prize_fund");
        ResourceKeyMapper.putPair(R.string.transaction_history_title, fillKeyMap, "transaction_history_title",R.string.more_less_odd,"more_less_odd");
        ResourceKeyMapper.putPair(R.string.opened, fillKeyMap, "opened",R.string.select_ball,"select_ball");
        ResourceKeyMapper.putPair(R.string.important, fillKeyMap, "important",R.string.prophylaxis_message,"prophylaxis_message");
        ResourceKeyMapper.putPair(R.string.vip_cashback_statuses, fillKeyMap, "vip_cashback_statuses",R.string.vip_cashback_statuses_megapari,"vip_cashback_statuses_megapari");
        ResourceKeyMapper.putPair(R.string.vip_cashback_statuses_bizbet, fillKeyMap, "vip_cashback_statuses_bizbet",R.string.vip_cashback_statuses_bizbet_biz,"vip_cashback_statuses_bizbet_biz");
        ResourceKeyMapper.putPair(R.string.vip_cashback_statuses_coinplay, fillKeyMap, "vip_cashback_statuses_coinplay",R.string.vip_cashback_statuses_ie,"vip_cashback_statuses_ie");
        ResourceKeyMapper.putPair(R.string.vip_cashback_statuses_vivat_ie, fillKeyMap, "vip_cashback_statuses_vivat_ie",R.string.vip_cashback_statuses_xbit,"vip_cashback_statuses_xbit");
        ResourceKeyMapper.putPair(R.string.bingo_bonus_not_supported, fillKeyMap, "bingo_bonus_not_supported",R.string.tab_image,"tab_image");
        ResourceKeyMapper.putPair(R.string.i_do_not_believe_spades_choice, fillKeyMap, "i_do_not_believe_spades_choice",R.string.promo_list,"promo_list");
        ResourceKeyMapper.putPair(R.string.coef_view_ind, fillKeyMap, "coef_view_ind",R.string.bind_phone_description,"bind_phone_description");
        ResourceKeyMapper.putPair(R.string.win, fillKeyMap, "win",R.string.number_with_month_abridged,"number_with_month_abridged");
        ResourceKeyMapper.putPair(R.string.total_count, fillKeyMap, "total_count",R.string.security_email_state_false,"security_email_state_false");
        ResourceKeyMapper.putPair(R.string.replase_all_events_wen_generated, fillKeyMap, "replase_all_events_wen_generated",R.string.stream_title,"stream_title");
        ResourceKeyMapper.putPair(R.string.preload_info_six, fillKeyMap, "preload_info_six",R.string.new_year_end_game_win_status,"new_year_end_game_win_status");
        ResourceKeyMapper.putPair(R.string.new_year_end_game_coef, fillKeyMap, "new_year_end_game_coef",R.string.promo_active,"promo_active");
        ResourceKeyMapper.putPair(R.string.you_got_bonus_points, fillKeyMap, "you_got_bonus_points",R.string.user,"user");
        ResourceKeyMapper.putPair(R.string.team_sec, fillKeyMap, "team_sec",R.string.other_menu,"other_menu");
        ResourceKeyMapper.putPair(R.string.short_password, fillKeyMap, "short_password",R.string.password_requirements_not_satisfied,"password_requirements_not_satisfied");
        ResourceKeyMapper.putPair(R.string.link_email, fillKeyMap, "link_email",R.string.edit_coupon_accept,"edit_coupon_accept");
        ResourceKeyMapper.putPair(R.string.play_one_more_time_simple_title, fillKeyMap, "play_one_more_time_simple_title",R.string.reg_user_middle_name_x,"reg_user_middle_name_x");
        ResourceKeyMapper.putPair(R.string.reg_user_middle_name_x_if_available, fillKeyMap, "reg_user_middle_name_x_if_available",R.string.resident_status,"resident_status");
        ResourceKeyMapper.putPair(R.string.user_already_registered, fillKeyMap, "user_already_registered",R.string.required_fields_is_not_filled,"required_fields_is_not_filled");
        ResourceKeyMapper.putPair(R.string.success_send_data, fillKeyMap, "success_send_data",R.string.choose_resident_status,"choose_resident_status");
        ResourceKeyMapper.putPair(R.string.resident, fillKeyMap, "resident",R.string.not_resident,"not_resident");
        ResourceKeyMapper.putPair(R.string.secret_question_hint, fillKeyMap, "secret_question_hint",R.string.witch_banner_title,"witch_banner_title");
        ResourceKeyMapper.putPair(R.string.dealer_field_name, fillKeyMap, "dealer_field_name",R.string.financial_security,"financial_security");
        ResourceKeyMapper.putPair(R.string.to_coupon_express_card_button, fillKeyMap, "to_coupon_express_card_button",R.string.search,"search");
        ResourceKeyMapper.putPair(R.string.payment_balance_error, fillKeyMap, "payment_balance_error",R.string.pf_min,"pf_min");
        ResourceKeyMapper.putPair(R.string.support_dialog_delete, fillKeyMap, "support_dialog_delete",R.string.add_pass_message,"add_pass_message");
        ResourceKeyMapper.putPair(R.string.account_id, fillKeyMap, "account_id",R.string.profile_settings_receive_ad_letters,"profile_settings_receive_ad_letters");
        ResourceKeyMapper.putPair(R.string.bet_filter, fillKeyMap, "bet_filter",R.string.bet_constructor_title,"bet_constructor_title");
        ResourceKeyMapper.putPair(R.string.win_status, fillKeyMap, "win_status",R.string.popular_events,"popular_events");
        ResourceKeyMapper.putPair(R.string.bonus_promotion, fillKeyMap, "bonus_promotion",R.string.limit_unavailable_for_changes,"limit_unavailable_for_changes");
        ResourceKeyMapper.putPair(R.string.advancedbet_contract_agree_new, fillKeyMap, "advancedbet_contract_agree_new",R.string.won,"won");
        ResourceKeyMapper.putPair(R.string.warning, fillKeyMap, "warning",R.string.toto_hockey,"toto_hockey");
        ResourceKeyMapper.putPair(R.string.info_question, fillKeyMap, "info_question",R.string.player_info_purchase,"player_info_purchase");
        ResourceKeyMapper.putPair(R.string.coupon_replace_request, fillKeyMap, "coupon_replace_request",R.string.edit_limit_title,"edit_limit_title");
        ResourceKeyMapper.putPair(R.string.lucky, fillKeyMap, "lucky",R.string.weather_mm,"weather_mm");
        ResourceKeyMapper.putPair(R.string.random, fillKeyMap, "random",R.string.rate,"rate");
        // The with_colon and plain forms of edit_coupon_start_sum are split across this call and
        // the next. Keep both if either is changed.
        ResourceKeyMapper.putPair(R.string.toto_b, fillKeyMap, "toto_b",R.string.edit_coupon_start_sum_with_colon,"edit_coupon_start_sum_with_colon");
        ResourceKeyMapper.putPair(R.string.edit_coupon_start_sum, fillKeyMap, "edit_coupon_start_sum",R.string.profile_info_season,"profile_info_season");
        ResourceKeyMapper.putPair(R.string.balance_colon, fillKeyMap, "balance_colon",R.string.cashback_diamond,"cashback_diamond");
        ResourceKeyMapper.putPair(R.string.football, fillKeyMap, "football",R.string.withdraw,"withdraw");
        ResourceKeyMapper.putPair(R.string.pf_gamer, fillKeyMap, "pf_gamer",R.string.select,"select");
        ResourceKeyMapper.putPair(R.string.place_of_bith, fillKeyMap, "place_of_bith",R.string.double_click_exit,"double_click_exit");
        ResourceKeyMapper.putPair(R.string.coupon_has_items_message, fillKeyMap, "coupon_has_items_message",R.string.financial_test_description,"financial_test_description");
        ResourceKeyMapper.putPair(R.string.authorization, fillKeyMap, "authorization",R.string.pf_roll,"pf_roll");
        ResourceKeyMapper.putPair(R.string.error_too_low_bet, fillKeyMap, "error_too_low_bet",R.string.document_upload_error,"document_upload_error");
        ResourceKeyMapper.putPair(R.string.account_selection_title, fillKeyMap, "account_selection_title",R.string.lower,"lower");
        ResourceKeyMapper.putPair(R.string.security_phone_number_title, fillKeyMap, "security_phone_number_title",R.string.selections,"selections");
        ResourceKeyMapper.putPair(R.string.favorites_remove, fillKeyMap, "favorites_remove",R.string.check_phone_error,"check_phone_error");
        ResourceKeyMapper.putPair(R.string.empty_favorites_slots, fillKeyMap, "empty_favorites_slots",R.string.empty_favorites_champs,"empty_favorites_champs");
        ResourceKeyMapper.putPair(R.string.no_favorites_champs, fillKeyMap, "no_favorites_champs",R.string.settings_sounds_push,"settings_sounds_push");
        ResourceKeyMapper.putPair(R.string.security_email_state_true, fillKeyMap, "security_email_state_true",R.string.draw,"draw");
        ResourceKeyMapper.putPair(R.string.coupon_has_items, fillKeyMap, "coupon_has_items",R.string.add_games_error,"add_games_error");
        ResourceKeyMapper.putPair(R.string.autobet_applied, fillKeyMap, "autobet_applied",R.string.responsible_game,"responsible_game");
        ResourceKeyMapper.putPair(R.string.responsible_game_policy, fillKeyMap, "responsible_game_policy",R.string.responsible_gaming_test_title,"responsible_gaming_test_title");
        ResourceKeyMapper.putPair(R.string.limits, fillKeyMap, "limits",R.string.set_your_limits,"set_your_limits");
        ResourceKeyMapper.putPair(R.string.set_your_limits_ie, fillKeyMap, "set_your_limits_ie",R.string.set_your_limits_description,"set_your_limits_description");
        ResourceKeyMapper.putPair(R.string.set_your_limits_description_ie, fillKeyMap, "set_your_limits_description_ie",R.string.deposit_limits_requirements,"deposit_limits_requirements");
        ResourceKeyMapper.putPair(R.string.deposit_limits_requirements_new, fillKeyMap, "deposit_limits_requirements_new",R.string.deposit_limits_requirements_kz,"deposit_limits_requirements_kz");
        // The day and any_days deposit limit sum keys are split across this call and the next.
        // Both are needed to cover both resources.
        ResourceKeyMapper.putPair(R.string.limit_not_set, fillKeyMap, "limit_not_set",R.string.deposit_limit_day_enter_sum_euro,"deposit_limit_day_enter_sum_euro");
        ResourceKeyMapper.putPair(R.string.deposit_limit_any_days_enter_sum_euro, fillKeyMap, "deposit_limit_any_days_enter_sum_euro",R.string.deposit_limit_confirm_request_description,"deposit_limit_confirm_request_description");
        ResourceKeyMapper.putPair(R.string.bet_limit_confirm_request_description, fillKeyMap, "bet_limit_confirm_request_description",R.string.deposit2_limit_confirm_request_description,"deposit2_limit_confirm_request_description");
        ResourceKeyMapper.putPair(R.string.bet2_limit_confirm_request_description, fillKeyMap, "bet2_limit_confirm_request_description",R.string.session_time_limit_confirm_request_description,"session_time_limit_confirm_request_description");
        ResourceKeyMapper.putPair(R.string.theme_choose_title, fillKeyMap, "theme_choose_title",R.string.block_dialog_description,"block_dialog_description");
        ResourceKeyMapper.putPair(R.string.error_, fillKeyMap, "error_",R.string.choose_type_account,"choose_type_account");
        ResourceKeyMapper.putPair(R.string.office, fillKeyMap, "office",R.string.level_reached,"level_reached");
        ResourceKeyMapper.putPair(R.string.news_catalog, fillKeyMap, "news_catalog",R.string.news_tab_tickets,"news_tab_tickets");
        ResourceKeyMapper.putPair(R.string.news_choose_favorite, fillKeyMap, "news_choose_favorite",R.string.news_participate_in_raffle,"news_participate_in_raffle");
        ResourceKeyMapper.putPair(R.string.news_your_favorite, fillKeyMap, "news_your_favorite",R.string.news_show_predictions,"news_show_predictions");
        ResourceKeyMapper.putPair(R.string.news_matches, fillKeyMap, "news_matches",R.string.news_match_result,"news_match_result");
        ResourceKeyMapper.putPair(R.string.news_my_predictions, fillKeyMap, "news_my_predictions",R.string.news_set_prediction,"news_set_prediction");
        ResourceKeyMapper.putPair(R.string.news_your_prediction, fillKeyMap, "news_your_prediction",R.string.news_prediction_lost,"news_prediction_lost");
        ResourceKeyMapper.putPair(R.string.news_prediction_won, fillKeyMap, "news_prediction_won",R.string.news_prediction_confirmed,"news_prediction_confirmed");
        ResourceKeyMapper.putPair(R.string.news_prediction_not_confirmed, fillKeyMap, "news_prediction_not_confirmed",R.string.news_match_finished,"news_match_finished");
        ResourceKeyMapper.putPair(R.string.news_enter_score, fillKeyMap, "news_enter_score",R.string.news_confirm_prediction,"news_confirm_prediction");
        ResourceKeyMapper.putPair(R.string.news_edit_prediction, fillKeyMap, "news_edit_prediction",R.string.news_opponents_score,"news_opponents_score");
        ResourceKeyMapper.putPair(R.string.news_title_choose_favorite, fillKeyMap, "news_title_choose_favorite",R.string.news_max_score,"news_max_score");
        // colon_symbol shares a call with the first tour name. The other tour names follow in the
        // next two calls.
        ResourceKeyMapper.putPair(R.string.colon_symbol, fillKeyMap, "colon_symbol",R.string.news_prediction_tour_name_1_8,"news_prediction_tour_name_1_8");
        ResourceKeyMapper.putPair(R.string.news_prediction_tour_name_1_4, fillKeyMap, "news_prediction_tour_name_1_4",R.string.news_prediction_tour_name_1_2,"news_prediction_tour_name_1_2");
        ResourceKeyMapper.putPair(R.string.news_prediction_tour_name_final, fillKeyMap, "news_prediction_tour_name_final",R.string.pool_,"pool_");
        ResourceKeyMapper.putPair(R.string.game_end, fillKeyMap, "game_end",R.string.level,"level");
        ResourceKeyMapper.putPair(R.string.preload_info_three, fillKeyMap, "preload_info_three",R.string.validate_user_error,"validate_user_error");
        ResourceKeyMapper.putPair(R.string.not_confirmed, fillKeyMap, "not_confirmed",R.string.no,"no");
        ResourceKeyMapper.putPair(R.string.code, fillKeyMap, "code",R.string.pf_verify_hint,"pf_verify_hint");
        ResourceKeyMapper.putPair(R.string.cashback_change_warning, fillKeyMap, "cashback_change_warning",R.string.box,"box");
        ResourceKeyMapper.putPair(R.string.head, fillKeyMap, "head",R.string.total,"total");
        ResourceKeyMapper.putPair(R.string.your_bet, fillKeyMap, "your_bet",R.string.ok,"ok");
        ResourceKeyMapper.putPair(R.string.proxy_use_settings, fillKeyMap, "proxy_use_settings",R.string.registration_gdpr_pdf_error,"registration_gdpr_pdf_error");
        ResourceKeyMapper.putPair(R.string.transfer_friend_wrong_code, fillKeyMap, "transfer_friend_wrong_code",R.string.long_short_filter,"long_short_filter");
        ResourceKeyMapper.putPair(R.string.success_auto_bet, fillKeyMap, "success_auto_bet",R.string.autobet_sum,"autobet_sum");
        ResourceKeyMapper.putPair(R.string.enter_your_answer, fillKeyMap, "enter_your_answer",R.string.cashback_gold,"cashback_gold");
        ResourceKeyMapper.putPair(R.string.bet_info, fillKeyMap, "bet_info",R.string.social_networks,"social_networks");
        ResourceKeyMapper.putPair(R.string.cashback_approve_question, fillKeyMap, "cashback_approve_question",R.string.sherlock_secret_preview_text,"sherlock_secret_preview_text");
        ResourceKeyMapper.putPair(R.string.favorite_filters_reset_default_dialog_desc, fillKeyMap, "favorite_filters_reset_default_dialog_desc",R.string.upper,"upper");
        ResourceKeyMapper.putPair(R.string.toto_array_p1_tm, fillKeyMap, "toto_array_p1_tm",R.string.coupon_make_bet_make,"coupon_make_bet_make");
        ResourceKeyMapper.putPair(R.string.tournament_table, fillKeyMap, "tournament_table",R.string.auto_sale_order_with_colon,"auto_sale_order_with_colon");
        ResourceKeyMapper.putPair(R.string.games_search, fillKeyMap, "games_search",R.string.permission_allow,"permission_allow");
        ResourceKeyMapper.putPair(R.string.permission_allow_button_text, fillKeyMap, "permission_allow_button_text",R.string.second_last_name,"second_last_name");
        ResourceKeyMapper.putPair(R.string.edit, fillKeyMap, "edit",R.string.edit_coupon,"edit_coupon");
        ResourceKeyMapper.putPair(R.string.i_do_not_believe_hearts_choice, fillKeyMap, "i_do_not_believe_hearts_choice",R.string.end_session_description,"end_session_description");
        ResourceKeyMapper.putPair(R.string.pf_range_error, fillKeyMap, "pf_range_error",R.string.number_with_hour_abridged,"number_with_hour_abridged");
        ResourceKeyMapper.putPair(R.string.toto_name, fillKeyMap, "toto_name",R.string.subscriptions,"subscriptions");
        ResourceKeyMapper.putPair(R.string.stage_table, fillKeyMap, "stage_table",R.string.sub,"sub");
        ResourceKeyMapper.putPair(R.string.checking, fillKeyMap, "checking",R.string.sum,"sum");
        ResourceKeyMapper.putPair(R.string.drow_title, fillKeyMap, "drow_title",R.string.game_not_available,"game_not_available");
        ResourceKeyMapper.putPair(R.string.filter_12h, fillKeyMap, "filter_12h",R.string.limit_for_week,"limit_for_week");
        ResourceKeyMapper.putPair(R.string.caution, fillKeyMap, "caution",R.string.email_address,"email_address");
        ResourceKeyMapper.putPair(R.string.enter_email_new, fillKeyMap, "enter_email_new",R.string.american_footbol,"american_footbol");
        ResourceKeyMapper.putPair(R.string.coupon_save_empty, fillKeyMap, "coupon_save_empty",R.string.win_return_half,"win_return_half");
        ResourceKeyMapper.putPair(R.string.refill_account, fillKeyMap, "refill_account",R.string.single,"single");
        ResourceKeyMapper.putPair(R.string.confirm, fillKeyMap, "confirm",R.string.toto_array_p1_tb,"toto_array_p1_tb");
        ResourceKeyMapper.putPair(R.string.old_name, fillKeyMap, "old_name",R.string.dealer,"dealer");
        ResourceKeyMapper.putPair(R.string.return_half, fillKeyMap, "return_half",R.string.resend_sms_timer_text,"resend_sms_timer_text");
        ResourceKeyMapper.putPair(R.string.buy, fillKeyMap, "buy",R.string.express,"express");
        ResourceKeyMapper.putPair(R.string.rules, fillKeyMap, "rules",R.string.your_win,"your_win");
        ResourceKeyMapper.putPair(R.string.restore_by_phone_info, fillKeyMap, "restore_by_phone_info",R.string.current_sum_with_colon,"current_sum_with_colon");
        ResourceKeyMapper.putPair(R.string.guess_which_button, fillKeyMap, "guess_which_button",R.string.get_money,"get_money");
        ResourceKeyMapper.putPair(R.string.choose_cashback, fillKeyMap, "choose_cashback",R.string.second_short,"second_short");
        ResourceKeyMapper.putPair(R.string.change_phone, fillKeyMap, "change_phone",R.string.error_uncorrect_bet,"error_uncorrect_bet");
        ResourceKeyMapper.putPair(R.string.change_balance_warning, fillKeyMap, "change_balance_warning",R.string.make_login,"make_login");
        ResourceKeyMapper.putPair(R.string.quick_bet, fillKeyMap, "quick_bet",R.string.bonuses_game_placeholder,"bonuses_game_placeholder");
        ResourceKeyMapper.putPair(R.string.bonuses_not_allowed_game_placeholder_description, fillKeyMap, "bonuses_not_allowed_game_placeholder_description",R.string.no_try_to_add_more_event,"no_try_to_add_more_event");
        ResourceKeyMapper.putPair(R.string.more_less_less, fillKeyMap, "more_less_less",R.string.support,"support");
        ResourceKeyMapper.putPair(R.string.changes, fillKeyMap, "changes",R.string.support_contact_sub,"support_contact_sub");
        ResourceKeyMapper.putPair(R.string.support_contact_sub_xbit, fillKeyMap, "support_contact_sub_xbit",R.string.support_payments_consultant_sub,"support_payments_consultant_sub");
        // As with the google_auth pair, the second key differs from the first only by its double
        // underscore. Do not merge the two.
        ResourceKeyMapper.putPair(R.string.support_payments_consultant_sub_xslots, fillKeyMap, "support_payments_consultant_sub_xslots",R.string.support_payments_consultant_sub__slots,"support_payments_consultant_sub__slots");
        // edit_coupon_new_sum_with_colon is here and its plain form is in the next call.
        ResourceKeyMapper.putPair(R.string.pf_my, fillKeyMap, "pf_my",R.string.edit_coupon_new_sum_with_colon,"edit_coupon_new_sum_with_colon");
        ResourceKeyMapper.putPair(R.string.edit_coupon_new_sum, fillKeyMap, "edit_coupon_new_sum",R.string.tfa_key_copied_to_clipboard,"tfa_key_copied_to_clipboard");
        ResourceKeyMapper.putPair(R.string.input_query_message, fillKeyMap, "input_query_message",R.string.input_query_message_for_search,"input_query_message_for_search");
        ResourceKeyMapper.putPair(R.string.input_search_sports, fillKeyMap, "input_search_sports",R.string.pf_break_event_title,"pf_break_event_title");
        ResourceKeyMapper.putPair(R.string.drow, fillKeyMap, "drow",R.string.bonus_promotion_info,"bonus_promotion_info");
        ResourceKeyMapper.putPair(R.string.bonus_promotion_info_no_casino, fillKeyMap, "bonus_promotion_info_no_casino",R.string.social_app_not_found,"social_app_not_found");
        ResourceKeyMapper.putPair(R.string.save_changes, fillKeyMap, "save_changes",R.string.message_confirm_delete_message,"message_confirm_delete_message");
        ResourceKeyMapper.putPair(R.string.security_secret_question_state_false, fillKeyMap, "security_secret_question_state_false",R.string.stone,"stone");
        ResourceKeyMapper.putPair(R.string.set_live, fillKeyMap, "set_live",R.string.security_secret_question_saved,"security_secret_question_saved");
        ResourceKeyMapper.putPair(R.string.new_password, fillKeyMap, "new_password",R.string.coupon_save,"coupon_save");
        ResourceKeyMapper.putPair(R.string.dt_prizes, fillKeyMap, "dt_prizes",R.string.security_phone_saved,"security_phone_saved");
        ResourceKeyMapper.putPair(R.string.update_available, fillKeyMap, "update_available",R.string.bets_settings,"bets_settings");
        ResourceKeyMapper.putPair(R.string.add_to_coupon_help_message, fillKeyMap, "add_to_coupon_help_message",R.string.rus_roulette_opponent_shot,"rus_roulette_opponent_shot");
        ResourceKeyMapper.putPair(R.string.reg_user_second_name_x, fillKeyMap, "reg_user_second_name_x",R.string.type,"type");
        ResourceKeyMapper.putPair(R.string.lucky_wheel_free_spin_available, fillKeyMap, "lucky_wheel_free_spin_available",R.string.coupon_load_changes,"coupon_load_changes");
        ResourceKeyMapper.putPair(R.string.tirag, fillKeyMap, "tirag",R.string.input_corr_email,"input_corr_email");
        ResourceKeyMapper.putPair(R.string.information_absent, fillKeyMap, "information_absent",R.string.to_up_accept,"to_up_accept");
        ResourceKeyMapper.putPair(R.string.settings_session, fillKeyMap, "settings_session",R.string.enter_pass_again,"enter_pass_again");
        ResourceKeyMapper.putPair(R.string.support_cancel_request, fillKeyMap, "support_cancel_request",R.string.social_network,"social_network");
        ResourceKeyMapper.putPair(R.string.capacity, fillKeyMap, "capacity",R.string.promo,"promo");
        ResourceKeyMapper.putPair(R.string.message_confirm_delete_message_all, fillKeyMap, "message_confirm_delete_message_all",R.string.blocked,"blocked");
        ResourceKeyMapper.putPair(R.string.copy, fillKeyMap, "copy",R.string.settings_showcase,"settings_showcase");
        ResourceKeyMapper.putPair(R.string.toto_cf, fillKeyMap, "toto_cf",R.string.sell,"sell");
        ResourceKeyMapper.putPair(R.string.proxy_username, fillKeyMap, "proxy_username",R.string.help,"help");
        ResourceKeyMapper.putPair(R.string.account_change_warning, fillKeyMap, "account_change_warning",R.string.autobet_cancel,"autobet_cancel");
        // Last call. The map holds only the pairs listed in this method, so any key not named in
        // it gets no entry from here.
        ResourceKeyMapper.putPair(R.string.error_wrong_team, fillKeyMap, "error_wrong_team",R.string.reg_country_x,"reg_country_x");
    }

    // Registers string resource ids under their resource key names, two per call.
    public static void registerStringKeys(HashMap aMap) {
        // Each call takes its arguments in the order id, map, name, id, name. The map comes
        // second, not first, so a copied line must keep that order, or an id or name lands in the
        // wrong slot. Every string literal must spell its resource name exactly, because the name
        // is the lookup key and the id is what it resolves to.
        ResourceKeyMapper.putPair(R.string.additionally, aMap, "additionally", R.string.max_period_description, "max_period_description");
        ResourceKeyMapper.putPair(R.string.exit_dialog_title, aMap, "exit_dialog_title", R.string.connecting, "connecting");
        ResourceKeyMapper.putPair(R.string.minimum, aMap, "minimum", R.string.currencies, "currencies");
        ResourceKeyMapper.putPair(R.string.date, aMap, "date", R.string.network_error, "network_error");
        // Long names are wrapped across lines, but each call still registers exactly two pairs.
        // The wrapped second id and name belong to the same call.
        ResourceKeyMapper.putPair(R.string.registration_gdpr_license, aMap, "registration_gdpr_license",
                R.string.order_already_exist_message, "order_already_exist_message");
        ResourceKeyMapper.putPair(R.string.order_already_auto_bet_exist_message, aMap, "order_already_auto_bet_exist_message",
                R.string.coin_game_fix_bet, "coin_game_fix_bet");
        ResourceKeyMapper.putPair(R.string.remove_push, aMap, "remove_push", R.string.simple_passport, "simple_passport");
        ResourceKeyMapper.putPair(R.string.chat_have_any_questions, aMap, "chat_have_any_questions", R.string.providers, "providers");
        ResourceKeyMapper.putPair(R.string.games_all, aMap, "games_all", R.string.notebook, "notebook");
        ResourceKeyMapper.putPair(R.string.conf_bet_size, aMap, "conf_bet_size", R.string.single_bet_notification_name,
                "single_bet_notification_name");
        ResourceKeyMapper.putPair(R.string.i_do_not_believe_black_choice, aMap, "i_do_not_believe_black_choice", R.string.permission_denied,
                "permission_denied");
        ResourceKeyMapper.putPair(R.string.collapse_all_title, aMap, "collapse_all_title", R.string.collapse_all_title_history,
                "collapse_all_title_history");
        ResourceKeyMapper.putPair(R.string.accepted, aMap, "accepted", R.string.security_password_title, "security_password_title");
        ResourceKeyMapper.putPair(R.string.toto_fifteen, aMap, "toto_fifteen", R.string.get_cashback, "get_cashback");
        ResourceKeyMapper.putPair(R.string.additional_information_title, aMap, "additional_information_title", R.string.call_back,
                "call_back");
        ResourceKeyMapper.putPair(R.string.history_sale_for, aMap, "history_sale_for", R.string.champs, "champs");
        ResourceKeyMapper.putPair(R.string.covering, aMap, "covering", R.string.activation_code, "activation_code");
        ResourceKeyMapper.putPair(R.string.confirm_code, aMap, "confirm_code", R.string.line, "line");
        ResourceKeyMapper.putPair(R.string.penalty, aMap, "penalty", R.string.security, "security");
        ResourceKeyMapper.putPair(R.string.your_review, aMap, "your_review", R.string.tfa_show_qr_code_error, "tfa_show_qr_code_error");
        ResourceKeyMapper.putPair(R.string.document_uploaded_successfully, aMap, "document_uploaded_successfully",
                R.string.limit_for_session, "limit_for_session");
        ResourceKeyMapper.putPair(R.string.app_is_updated, aMap, "app_is_updated", R.string.online_call, "online_call");
        // The key keeps the resource's own spelling "unauthoraze". A corrected spelling would no
        // longer match the resource name.
        ResourceKeyMapper.putPair(R.string.continue_unauthoraze, aMap, "continue_unauthoraze", R.string.cashback, "cashback");
        ResourceKeyMapper.putPair(R.string.security_exit_ok, aMap, "security_exit_ok", R.string.cupis_dialog_quit, "cupis_dialog_quit");
        ResourceKeyMapper.putPair(R.string.text_broadcast, aMap, "text_broadcast", R.string.coefficients, "coefficients");
        ResourceKeyMapper.putPair(R.string.choose_card, aMap, "choose_card", R.string.category, "category");
        ResourceKeyMapper.putPair(R.string.user_already_exist, aMap, "user_already_exist", R.string.stake, "stake");
        ResourceKeyMapper.putPair(R.string.stake_title, aMap, "stake_title", R.string.sum_bet_with_amount, "sum_bet_with_amount");
        ResourceKeyMapper.putPair(R.string.operator_slow_down, aMap, "operator_slow_down", R.string.operator_will_respond_shortly,
                "operator_will_respond_shortly");
        ResourceKeyMapper.putPair(R.string.rate_btn, aMap, "rate_btn", R.string.open_contact, "open_contact");
        ResourceKeyMapper.putPair(R.string.select_action, aMap, "select_action", R.string.select_action_camera, "select_action_camera");
        ResourceKeyMapper.putPair(R.string.select_action_repeat, aMap, "select_action_repeat", R.string.ban_text, "ban_text");
        ResourceKeyMapper.putPair(R.string.server_error_title_in_chat, aMap, "server_error_title_in_chat",
                R.string.server_error_descr_in_chat, "server_error_descr_in_chat");
        ResourceKeyMapper.putPair(R.string.client_error_descr_in_chat, aMap, "client_error_descr_in_chat", R.string.today, "today");
        ResourceKeyMapper.putPair(R.string.yesterday, aMap, "yesterday", R.string.chat_history_hint, "chat_history_hint");
        ResourceKeyMapper.putPair(R.string.regions, aMap, "regions", R.string.cities, "cities");
        ResourceKeyMapper.putPair(R.string.auth_history_active_title, aMap, "auth_history_active_title", R.string.auth_history_title,
                "auth_history_title");
        ResourceKeyMapper.putPair(R.string.security_reset_session_with_authenticator, aMap, "security_reset_session_with_authenticator",
                R.string.security_reset_success, "security_reset_success");
        ResourceKeyMapper.putPair(R.string.security_reset_title, aMap, "security_reset_title", R.string.security_reset_hint,
                "security_reset_hint");
        ResourceKeyMapper.putPair(R.string.login_to_view, aMap, "login_to_view", R.string.login_to, "login_to");
        ResourceKeyMapper.putPair(R.string.status, aMap, "status", R.string.start, "start");
        ResourceKeyMapper.putPair(R.string.permission_camera_data, aMap, "permission_camera_data",
                R.string.permission_camera_data_for_coupon, "permission_camera_data_for_coupon");
        ResourceKeyMapper.putPair(R.string.more_or_less_next_combination, aMap, "more_or_less_next_combination", R.string.larger, "larger");
        ResourceKeyMapper.putPair(R.string.less, aMap, "less", R.string.more_or_equal, "more_or_equal");
        ResourceKeyMapper.putPair(R.string.less_or_equal, aMap, "less_or_equal", R.string.whats_new_question, "whats_new_question");
        ResourceKeyMapper.putPair(R.string.whats_new, aMap, "whats_new", R.string.change_account, "change_account");
        ResourceKeyMapper.putPair(R.string.scan, aMap, "scan", R.string.code_info_request, "code_info_request");
        ResourceKeyMapper.putPair(R.string.coupon_number_hint, aMap, "coupon_number_hint", R.string.tfa_hint, "tfa_hint");
        ResourceKeyMapper.putPair(R.string.tfa_support_enter_code, aMap, "tfa_support_enter_code", R.string.enter_code, "enter_code");
        ResourceKeyMapper.putPair(R.string.wrong_code, aMap, "wrong_code", R.string.invalid_check_code, "invalid_check_code");
        ResourceKeyMapper.putPair(R.string.sms_hint, aMap, "sms_hint", R.string.can_not_get_sms_code, "can_not_get_sms_code");
        ResourceKeyMapper.putPair(R.string.field_filled_wrong_error, aMap, "field_filled_wrong_error", R.string.dialog_bet_info_title,
                "dialog_bet_info_title");
        ResourceKeyMapper.putPair(R.string.period_with_colon, aMap, "period_with_colon", R.string.paid_out_with_colon, "paid_out_with_colon");
        ResourceKeyMapper.putPair(R.string.paid_out, aMap, "paid_out", R.string.unsettled_with_colon, "unsettled_with_colon");
        ResourceKeyMapper.putPair(R.string.error_update_and_apologize, aMap, "error_update_and_apologize", R.string.refundable_tax,
                "refundable_tax");
        ResourceKeyMapper.putPair(R.string.check_promocode_summary, aMap, "check_promocode_summary", R.string.enter_promocode,
                "enter_promocode");
        ResourceKeyMapper.putPair(R.string.promocode_not_found, aMap, "promocode_not_found", R.string.check_promocode_title,
                "check_promocode_title");
        ResourceKeyMapper.putPair(R.string.check_promocode_title_betjam, aMap, "check_promocode_title_betjam", R.string.recommended,
                "recommended");
        ResourceKeyMapper.putPair(R.string.recommend, aMap, "recommend", R.string.other, "other");
        ResourceKeyMapper.putPair(R.string.other_title, aMap, "other_title", R.string.menu_main, "menu_main");
        ResourceKeyMapper.putPair(R.string.recommend_game, aMap, "recommend_game", R.string.cashback_rules_message_title,
                "cashback_rules_message_title");
        // These brand and region variants differ only in their suffix. Each suffix must match its
        // own resource name exactly, since the whole name is the key.
        ResourceKeyMapper.putPair(R.string.cashback_rules_message_title_melbet, aMap, "cashback_rules_message_title_melbet",
                R.string.cashback_rules_message_title_melbet_huawei, "cashback_rules_message_title_melbet_huawei");
        ResourceKeyMapper.putPair(R.string.cashback_rules_message_title_melbet_gh, aMap, "cashback_rules_message_title_melbet_gh",
                R.string.cashback_rules_message_title_melbet_ng, "cashback_rules_message_title_melbet_ng");
        ResourceKeyMapper.putPair(R.string.cashback_rules_message_title_melbet_ke, aMap, "cashback_rules_message_title_melbet_ke",
                R.string.cashback_rules_message_title_melbet_ke_store, "cashback_rules_message_title_melbet_ke_store");
        ResourceKeyMapper.putPair(R.string.cashback_rules_message_title_melbet_ug, aMap, "cashback_rules_message_title_melbet_ug",
                R.string.cashback_rules_message_title_melbet_zm, "cashback_rules_message_title_melbet_zm");
        ResourceKeyMapper.putPair(R.string.cashback_rules_message_title_melbet_bi, aMap, "cashback_rules_message_title_melbet_bi",
                R.string.cashback_rules_message_title_melbet_cd, "cashback_rules_message_title_melbet_cd");
        ResourceKeyMapper.putPair(R.string.cashback_rules_message_title_melbet_ao, aMap, "cashback_rules_message_title_melbet_ao",
                R.string.cashback_rules_message_title_melbet_cg, "cashback_rules_message_title_melbet_cg");
        ResourceKeyMapper.putPair(R.string.cashback_rules_message_title_melbet_ci, aMap, "cashback_rules_message_title_melbet_ci",
                R.string.cashback_rules_message_title_melbet_galaxy, "cashback_rules_message_title_melbet_galaxy");
        // Here the resource names repeat "melbet" twice. The key string repeats it too, to stay
        // identical to the identifier.
        ResourceKeyMapper.putPair(R.string.cashback_rules_message_title_melbet_melbet_palm_store, aMap,
                "cashback_rules_message_title_melbet_melbet_palm_store",
                R.string.cashback_rules_message_title_melbet_melbet_sn, "cashback_rules_message_title_melbet_melbet_sn");
        ResourceKeyMapper.putPair(R.string.cashback_rules_message_title_melbet_ke_new, aMap, "cashback_rules_message_title_melbet_ke_new",
                R.string.cashback_rules_message_title_melbet_bf, "cashback_rules_message_title_melbet_bf");
        ResourceKeyMapper.putPair(R.string.cashback_rules_message_title_melbet_bj, aMap, "cashback_rules_message_title_melbet_bj",
                R.string.cashback_rules_message_title_melbet_cm, "cashback_rules_message_title_melbet_cm");
        ResourceKeyMapper.putPair(R.string.cashback_rules_message_title_melbet_cf, aMap, "cashback_rules_message_title_melbet_cf",
                R.string.cashback_rules_link, "cashback_rules_link");
        ResourceKeyMapper.putPair(R.string.auth_qr_text, aMap, "auth_qr_text", R.string.qr, "qr");
        ResourceKeyMapper.putPair(R.string.qr_authorized, aMap, "qr_authorized", R.string.qr_unauthorized, "qr_unauthorized");
        ResourceKeyMapper.putPair(R.string.show_currency_conversion_popup, aMap, "show_currency_conversion_popup",
                R.string.bets_for_period_with_colon, "bets_for_period_with_colon");
        ResourceKeyMapper.putPair(R.string.empty_callback, aMap, "empty_callback", R.string.find_out_your_cash_back,
                "find_out_your_cash_back");
        ResourceKeyMapper.putPair(R.string.cash_back_accrual_rules, aMap, "cash_back_accrual_rules",
                R.string.cash_back_сollect_successful_title, "cash_back_\u0441ollect_successful_title");
        // The same Cyrillic letter as above appears in this first key. The literal uses the escape
        // so the key stays equal to the resource name character for character.
        ResourceKeyMapper.putPair(R.string.cash_back_сollect_successful_description, aMap, "cash_back_\u0441ollect_successful_description",
                R.string.promo_bonus_date, "promo_bonus_date");
        ResourceKeyMapper.putPair(R.string.title_available_events, aMap, "title_available_events", R.string.no_events_in_current_time,
                "no_events_in_current_time");
        ResourceKeyMapper.putPair(R.string.max_refund_sum, aMap, "max_refund_sum", R.string.start_bet_time, "start_bet_time");
        ResourceKeyMapper.putPair(R.string.disable_spam, aMap, "disable_spam", R.string.disable_spam_megapari, "disable_spam_megapari");
        ResourceKeyMapper.putPair(R.string.popular_live, aMap, "popular_live", R.string.popular_line, "popular_line");
        ResourceKeyMapper.putPair(R.string.wrong_coupon_number, aMap, "wrong_coupon_number", R.string.vip_cash_back_experience,
                "vip_cash_back_experience");
        ResourceKeyMapper.putPair(R.string.vip_cash_back_your, aMap, "vip_cash_back_your", R.string.vip_cash_back_levels_description,
                "vip_cash_back_levels_description");
        ResourceKeyMapper.putPair(R.string.vip_cash_back_levels_description_ie, aMap, "vip_cash_back_levels_description_ie",
                R.string.vip_cash_back_levels_description_vivat_ie, "vip_cash_back_levels_description_vivat_ie");
        ResourceKeyMapper.putPair(R.string.additional_task, aMap, "additional_task", R.string.puzzle_text, "puzzle_text");
        ResourceKeyMapper.putPair(R.string.games_mania_find_puzzle_text, aMap, "games_mania_find_puzzle_text",
                R.string.games_mania_ok_button_text, "games_mania_ok_button_text");
        ResourceKeyMapper.putPair(R.string.games_mania_puzzle_exists_text, aMap, "games_mania_puzzle_exists_text",
                R.string.games_mania_bonus_text_roll_dice, "games_mania_bonus_text_roll_dice");
        ResourceKeyMapper.putPair(R.string.games_mania_bonus_text_free_wheel, aMap, "games_mania_bonus_text_free_wheel",
                R.string.games_mania_bonus_text_double_bet, "games_mania_bonus_text_double_bet");
        ResourceKeyMapper.putPair(R.string.games_mania_bonus_text_back_bet, aMap, "games_mania_bonus_text_back_bet",
                R.string.games_mania_bonus_text_one_euro_free_bet, "games_mania_bonus_text_one_euro_free_bet");
        ResourceKeyMapper.putPair(R.string.games_mania_win_text, aMap, "games_mania_win_text", R.string.sum_bet_placeholder,
                "sum_bet_placeholder");
        ResourceKeyMapper.putPair(R.string.operator_language, aMap, "operator_language", R.string.operator_hint, "operator_hint");
        ResourceKeyMapper.putPair(R.string.language_selection_new, aMap, "language_selection_new", R.string.language_settings,
                "language_settings");
        ResourceKeyMapper.putPair(R.string.language_warning_message, aMap, "language_warning_message",
                R.string.language_choose_reboot_description, "language_choose_reboot_description");
        ResourceKeyMapper.putPair(R.string.language_choose_reboot_description_now, aMap, "language_choose_reboot_description_now",
                R.string.language_reboot_now, "language_reboot_now");
        ResourceKeyMapper.putPair(R.string.language_search, aMap, "language_search", R.string.history_sent_to_mail_message,
                "history_sent_to_mail_message");
        ResourceKeyMapper.putPair(R.string.send_to_email, aMap, "send_to_email", R.string.internet_error_repeat, "internet_error_repeat");
        ResourceKeyMapper.putPair(R.string.matches_count, aMap, "matches_count", R.string.days_count, "days_count");
        ResourceKeyMapper.putPair(R.string.days, aMap, "days", R.string.month, "month");
        ResourceKeyMapper.putPair(R.string.switch_on_in_settings, aMap, "switch_on_in_settings", R.string.switch_on_in_settings_for_push,
                "switch_on_in_settings_for_push");
        // The key keeps the resource's own spelling "succeseful", matching the identifier as it
        // stands.
        ResourceKeyMapper.putPair(R.string.registration_succeseful_message_on_email, aMap, "registration_succeseful_message_on_email",
                R.string.registration_promocode_validation_error, "registration_promocode_validation_error");
        ResourceKeyMapper.putPair(R.string.hi_lo_royal_first_question, aMap, "hi_lo_royal_first_question", R.string.new_bet_text2,
                "new_bet_text2");
        ResourceKeyMapper.putPair(R.string.email_or_id_new, aMap, "email_or_id_new", R.string.recommended_event, "recommended_event");
        ResourceKeyMapper.putPair(R.string.recommended_champ, aMap, "recommended_champ", R.string.recommended_team, "recommended_team");
        ResourceKeyMapper.putPair(R.string.install_login, aMap, "install_login", R.string.change_login, "change_login");
        ResourceKeyMapper.putPair(R.string.login_hint, aMap, "login_hint", R.string.input_login, "input_login");
        ResourceKeyMapper.putPair(R.string.login_input_error, aMap, "login_input_error", R.string.login_input_special_symbols_error,
                "login_input_special_symbols_error");
        // The keys keep the resource spelling "then", which matches the identifiers.
        ResourceKeyMapper.putPair(R.string.login_input_size_more_then_need_error, aMap, "login_input_size_more_then_need_error",
                R.string.login_input_size_less_then_need_error, "login_input_size_less_then_need_error");
        ResourceKeyMapper.putPair(R.string.login_input_starts_with_num_error, aMap, "login_input_starts_with_num_error",
                R.string.login_changed_sucсesful, "login_changed_suc\u0441esful");
        // The notify variant carries the same Cyrillic letter in the same position, and its key
        // uses the same escape.
        ResourceKeyMapper.putPair(R.string.login_changed_sucсesful_notify, aMap, "login_changed_suc\u0441esful_notify",
                R.string.login_input, "login_input");
        ResourceKeyMapper.putPair(R.string.successful_login, aMap, "successful_login", R.string.login_user, "login_user");
        ResourceKeyMapper.putPair(R.string.input_current_password, aMap, "input_current_password", R.string.input_new_password,
                "input_new_password");
        ResourceKeyMapper.putPair(R.string.permission_message_install, aMap, "permission_message_install", R.string.dt_tour, "dt_tour");
        ResourceKeyMapper.putPair(R.string.bonus_accounts, aMap, "bonus_accounts", R.string.bet_processed_successfully,
                "bet_processed_successfully");
        ResourceKeyMapper.putPair(R.string.choose_social_network, aMap, "choose_social_network", R.string.exit_from_social,
                "exit_from_social");
        ResourceKeyMapper.putPair(R.string.create, aMap, "create", R.string.personal_data, "personal_data");
        ResourceKeyMapper.putPair(R.string.increase_the_security, aMap, "increase_the_security", R.string.personal_data_is_filling,
                "personal_data_is_filling");
        ResourceKeyMapper.putPair(R.string.ticket_number, aMap, "ticket_number", R.string.ticket_id, "ticket_id");
        ResourceKeyMapper.putPair(R.string.tax_fee_et_history, aMap, "tax_fee_et_history", R.string.verification_document_uploaded,
                "verification_document_uploaded");
        ResourceKeyMapper.putPair(R.string.documents_send_verification_result_by_email, aMap, "documents_send_verification_result_by_email",
                R.string.pass_verification_documents, "pass_verification_documents");
        ResourceKeyMapper.putPair(R.string.issued_code, aMap, "issued_code", R.string.snils, "snils");
        ResourceKeyMapper.putPair(R.string.passport, aMap, "passport", R.string.check_and_activate, "check_and_activate");
        ResourceKeyMapper.putPair(R.string.vip_cashback_status_description, aMap, "vip_cashback_status_description",
                R.string.vip_cashback_status_description_megapari, "vip_cashback_status_description_megapari");
        ResourceKeyMapper.putPair(R.string.vip_cashback_status_description_bizbet, aMap, "vip_cashback_status_description_bizbet",
                R.string.vip_cashback_status_description_bizbet_biz, "vip_cashback_status_description_bizbet_biz");
        ResourceKeyMapper.putPair(R.string.vip_cashback_status_description_coinplay, aMap, "vip_cashback_status_description_coinplay",
                R.string.vip_cashback_status_description_ie, "vip_cashback_status_description_ie");
        ResourceKeyMapper.putPair(R.string.vip_cashback_status_description_vivat_ie, aMap, "vip_cashback_status_description_vivat_ie",
                R.string.vip_cashback_status_description_xbit, "vip_cashback_status_description_xbit");
        ResourceKeyMapper.putPair(R.string.gifts_title, aMap, "gifts_title", R.string.bonuses_for_games_title, "bonuses_for_games_title");
        ResourceKeyMapper.putPair(R.string.free_spins_title, aMap, "free_spins_title", R.string.bonuses_and_free_spins_title,
                "bonuses_and_free_spins_title");
        ResourceKeyMapper.putPair(R.string.available_bonuses_desc, aMap, "available_bonuses_desc", R.string.vip_cashback_title_text,
                "vip_cashback_title_text");
        ResourceKeyMapper.putPair(R.string.vip_cashback_title_text_megapari, aMap, "vip_cashback_title_text_megapari",
                R.string.vip_cashback_title_text_bizbet, "vip_cashback_title_text_bizbet");
        ResourceKeyMapper.putPair(R.string.vip_cashback_title_text_bizbet_biz, aMap, "vip_cashback_title_text_bizbet_biz",
                R.string.vip_cashback_title_text_coinplay, "vip_cashback_title_text_coinplay");
        ResourceKeyMapper.putPair(R.string.vip_cashback_title_text_ie, aMap, "vip_cashback_title_text_ie",
                R.string.vip_cashback_title_text_vivat_ie, "vip_cashback_title_text_vivat_ie");
        ResourceKeyMapper.putPair(R.string.vip_cashback_title_text_xbit, aMap, "vip_cashback_title_text_xbit", R.string.refresh, "refresh");
        ResourceKeyMapper.putPair(R.string.percent_value, aMap, "percent_value", R.string.bonus_amount_title, "bonus_amount_title");
        ResourceKeyMapper.putPair(R.string.for_games_title, aMap, "for_games_title", R.string.for_unavailable_games_title,
                "for_unavailable_games_title");
        ResourceKeyMapper.putPair(R.string.active_title, aMap, "active_title", R.string.active_bonus_title, "active_bonus_title");
        ResourceKeyMapper.putPair(R.string.time_separator, aMap, "time_separator", R.string.before_disappearing_title,
                "before_disappearing_title");
        ResourceKeyMapper.putPair(R.string.win_sum_title, aMap, "win_sum_title", R.string.deposit_sum_title, "deposit_sum_title");
        ResourceKeyMapper.putPair(R.string.roleplaying_title, aMap, "roleplaying_title", R.string.resume, "resume");
        ResourceKeyMapper.putPair(R.string.suspend, aMap, "suspend", R.string.free_spins_available_title, "free_spins_available_title");
        ResourceKeyMapper.putPair(R.string.spins_title, aMap, "spins_title", R.string.no_gifts_title, "no_gifts_title");
        ResourceKeyMapper.putPair(R.string.no_bonuses_title, aMap, "no_bonuses_title", R.string.no_free_spins_title, "no_free_spins_title");
        ResourceKeyMapper.putPair(R.string.bonuses_title, aMap, "bonuses_title", R.string.events_completed, "events_completed");
        ResourceKeyMapper.putPair(R.string.available_games_title, aMap, "available_games_title", R.string.loyalty_program, "loyalty_program");
        ResourceKeyMapper.putPair(R.string.unauthorized_favorites_desc, aMap, "unauthorized_favorites_desc",
                R.string.mailing_management_title, "mailing_management_title");
        ResourceKeyMapper.putPair(R.string.bind_phone_title, aMap, "bind_phone_title", R.string.bind_email, "bind_email");
        ResourceKeyMapper.putPair(R.string.activate_phone_title, aMap, "activate_phone_title", R.string.title_activate_email,
                "title_activate_email");
        ResourceKeyMapper.putPair(R.string.for_promo_info_desc, aMap, "for_promo_info_desc", R.string.stay_up_to_date_desc,
                "stay_up_to_date_desc");
        ResourceKeyMapper.putPair(R.string.mailing_management_info_desc, aMap, "mailing_management_info_desc",
                R.string.mailing_management_info_desc_coinplay, "mailing_management_info_desc_coinplay");
        ResourceKeyMapper.putPair(R.string.mailing_management_info_desc_xbit, aMap, "mailing_management_info_desc_xbit",
                R.string.offers_and_events_info, "offers_and_events_info");
        ResourceKeyMapper.putPair(R.string.does_not_meet_the_requirements_error, aMap, "does_not_meet_the_requirements_error",
                R.string.password_does_not_meet_the_requirements_error, "password_does_not_meet_the_requirements_error");
        ResourceKeyMapper.putPair(R.string.refresh_data, aMap, "refresh_data", R.string.subscriptions_empty_games,
                "subscriptions_empty_games");
        ResourceKeyMapper.putPair(R.string.game_not_available_now, aMap, "game_not_available_now", R.string.slot_not_available_now,
                "slot_not_available_now");
        ResourceKeyMapper.putPair(R.string.daily_tournament_desc, aMap, "daily_tournament_desc", R.string.choose_bonus, "choose_bonus");
        ResourceKeyMapper.putPair(R.string.choose_bonus_vivat_be, aMap, "choose_bonus_vivat_be", R.string.empty_message_text,
                "empty_message_text");
        ResourceKeyMapper.putPair(R.string.promo_shop_promo_code_bought_message, aMap, "promo_shop_promo_code_bought_message",
                R.string.sub_games_title, "sub_games_title");
        ResourceKeyMapper.putPair(R.string.player, aMap, "player", R.string.finished_bets, "finished_bets");
        ResourceKeyMapper.putPair(R.string.card_distribution, aMap, "card_distribution", R.string.player_turn, "player_turn");
        ResourceKeyMapper.putPair(R.string.dealer_turn, aMap, "dealer_turn", R.string.player_win, "player_win");
        ResourceKeyMapper.putPair(R.string.dealer_win, aMap, "dealer_win", R.string.dealer_round_win, "dealer_round_win");
        ResourceKeyMapper.putPair(R.string.player_round_win, aMap, "player_round_win", R.string.draw_round, "draw_round");
        ResourceKeyMapper.putPair(R.string.draw_game, aMap, "draw_game", R.string.documents_uploaded_kz, "documents_uploaded_kz");
        ResourceKeyMapper.putPair(R.string.documents_not_uploaded_kz, aMap, "documents_not_uploaded_kz", R.string.video_auth_alert,
                "video_auth_alert");
        ResourceKeyMapper.putPair(R.string.intent_app_not_installed, aMap, "intent_app_not_installed", R.string.player_one, "player_one");
        ResourceKeyMapper.putPair(R.string.player_two, aMap, "player_two", R.string.player_one_wins, "player_one_wins");
        ResourceKeyMapper.putPair(R.string.player_two_wins, aMap, "player_two_wins", R.string.first_player_wins, "first_player_wins");
        ResourceKeyMapper.putPair(R.string.second_player_wins, aMap, "second_player_wins", R.string.password_requirements,
                "password_requirements");
        ResourceKeyMapper.putPair(R.string.sport_durak_distribution, aMap, "sport_durak_distribution", R.string.sport_durak_rebound,
                "sport_durak_rebound");
        ResourceKeyMapper.putPair(R.string.sport_durak_take, aMap, "sport_durak_take", R.string.sport_durak_card_set, "sport_durak_card_set");
        ResourceKeyMapper.putPair(R.string.sport_durak_next_step, aMap, "sport_durak_next_step", R.string.sport_durak_end_game_win,
                "sport_durak_end_game_win");
        ResourceKeyMapper.putPair(R.string.sport_durak_attack, aMap, "sport_durak_attack", R.string.sport_durak_protect,
                "sport_durak_protect");
        ResourceKeyMapper.putPair(R.string.sport_durak_game_text, aMap, "sport_durak_game_text", R.string.bank_account_hint,
                "bank_account_hint");
        ResourceKeyMapper.putPair(R.string.data_lost_warning, aMap, "data_lost_warning", R.string.min_date_birthday_error,
                "min_date_birthday_error");
        ResourceKeyMapper.putPair(R.string.seka_state_prematch, aMap, "seka_state_prematch", R.string.seka_state_live, "seka_state_live");
        ResourceKeyMapper.putPair(R.string.points_count, aMap, "points_count", R.string.now_points_available, "now_points_available");
        ResourceKeyMapper.putPair(R.string.for_last_24_hours, aMap, "for_last_24_hours", R.string.for_24_hours, "for_24_hours");
        ResourceKeyMapper.putPair(R.string.results_for_last_24_hours, aMap, "results_for_last_24_hours", R.string.results_for_period,
                "results_for_period");
        ResourceKeyMapper.putPair(R.string.game_screen_to_simulation_button_name, aMap, "game_screen_to_simulation_button_name",
                R.string.cyber_game_screen_to_event_button_name, "cyber_game_screen_to_event_button_name");
        ResourceKeyMapper.putPair(R.string.notification_payment_succeed, aMap, "notification_payment_succeed",
                R.string.notification_payment_fail, "notification_payment_fail");
        ResourceKeyMapper.putPair(R.string.notification_payment_pending, aMap, "notification_payment_pending",
                R.string.notification_payment_cancel, "notification_payment_cancel");
        ResourceKeyMapper.putPair(R.string.notification_payment_withdraw_succeed, aMap, "notification_payment_withdraw_succeed",
                R.string.notification_payment_withdraw_fail, "notification_payment_withdraw_fail");
        ResourceKeyMapper.putPair(R.string.notification_payment_withdraw_pending, aMap, "notification_payment_withdraw_pending",
                R.string.sport_game_total, "sport_game_total");
        ResourceKeyMapper.putPair(R.string.sport_game_dice_player_turn, aMap, "sport_game_dice_player_turn",
                R.string.fill_in_all_fields_for_identification, "fill_in_all_fields_for_identification");
        ResourceKeyMapper.putPair(R.string.take_photo_of_passport, aMap, "take_photo_of_passport",
                R.string.take_photo_of_passport_registration, "take_photo_of_passport_registration");
        ResourceKeyMapper.putPair(R.string.take_selfie_with_passport, aMap, "take_selfie_with_passport", R.string.take_photo_of_inn,
                "take_photo_of_inn");
        ResourceKeyMapper.putPair(R.string.take_photo_of_snils, aMap, "take_photo_of_snils", R.string.close, "close");
        ResourceKeyMapper.putPair(R.string.close_the_activation_process, aMap, "close_the_activation_process",
                R.string.close_the_activation_process_new, "close_the_activation_process_new");
        ResourceKeyMapper.putPair(R.string.interrupt_authenticator_activation, aMap, "interrupt_authenticator_activation",
                R.string.close_the_activation_process_and_logout, "close_the_activation_process_and_logout");
        ResourceKeyMapper.putPair(R.string.reset, aMap, "reset", R.string.fingerprint_exception, "fingerprint_exception");
        ResourceKeyMapper.putPair(R.string.available_from, aMap, "available_from", R.string.games_count, "games_count");
        ResourceKeyMapper.putPair(R.string.buy_for, aMap, "buy_for", R.string.available_games, "available_games");
        ResourceKeyMapper.putPair(R.string.buy_games, aMap, "buy_games", R.string.promo_balance, "promo_balance");
        ResourceKeyMapper.putPair(R.string.click_play_to_start, aMap, "click_play_to_start", R.string.buy_games_to_start,
                "buy_games_to_start");
        ResourceKeyMapper.putPair(R.string.additional_info, aMap, "additional_info", R.string.promo_weekly_reward_heading_part1,
                "promo_weekly_reward_heading_part1");
        ResourceKeyMapper.putPair(R.string.promo_weekly_reward_heading_part2, aMap, "promo_weekly_reward_heading_part2",
                R.string.promo_weekly_reward_day_count, "promo_weekly_reward_day_count");
        ResourceKeyMapper.putPair(R.string.promo_weekly_reward_amount, aMap, "promo_weekly_reward_amount", R.string.lines_count,
                "lines_count");
        ResourceKeyMapper.putPair(R.string.enter_general_rate_sum, aMap, "enter_general_rate_sum", R.string.general_rate_text,
                "general_rate_text");
        ResourceKeyMapper.putPair(R.string.enter_your_rate_for_one_line, aMap, "enter_your_rate_for_one_line",
                R.string.gift_balance_dialog_description, "gift_balance_dialog_description");
        // The names filter_48h and filter_7d are plain keys. The numbers in them are part of the
        // names and are not parsed.
        ResourceKeyMapper.putPair(R.string.filter_48h, aMap, "filter_48h", R.string.filter_7d, "filter_7d");
        ResourceKeyMapper.putPair(R.string.promo_weekly_reward_play_to, aMap, "promo_weekly_reward_play_to", R.string.cases_open,
                "cases_open");
        ResourceKeyMapper.putPair(R.string.cases_back, aMap, "cases_back", R.string.cases_fast_open, "cases_fast_open");
        ResourceKeyMapper.putPair(R.string.cases_win_text, aMap, "cases_win_text", R.string.cases_categories, "cases_categories");
        ResourceKeyMapper.putPair(R.string.cases_item_open_text, aMap, "cases_item_open_text", R.string.cases_item_paid_out_text,
                "cases_item_paid_out_text");
        ResourceKeyMapper.putPair(R.string.cases_item_winning_inside, aMap, "cases_item_winning_inside",
                R.string.cases_item_open_button_text, "cases_item_open_button_text");
        // The percentages in these checkbox names are only part of each key. This map stores no
        // numeric value for them.
        ResourceKeyMapper.putPair(R.string.cases_checkbox_no_increase, aMap, "cases_checkbox_no_increase",
                R.string.cases_checkbox_increase_10, "cases_checkbox_increase_10");
        ResourceKeyMapper.putPair(R.string.cases_checkbox_increase_20, aMap, "cases_checkbox_increase_20",
                R.string.cases_checkbox_increase_30, "cases_checkbox_increase_30");
        ResourceKeyMapper.putPair(R.string.cases_increase_sum_winning, aMap, "cases_increase_sum_winning", R.string.cases_cats, "cases_cats");
        ResourceKeyMapper.putPair(R.string.cases_dogs, aMap, "cases_dogs", R.string.cases_mems, "cases_mems");
        ResourceKeyMapper.putPair(R.string.cases_dota, aMap, "cases_dota", R.string.cases_cyber, "cases_cyber");
        ResourceKeyMapper.putPair(R.string.cases_casino, aMap, "cases_casino", R.string.cases_slots, "cases_slots");
        ResourceKeyMapper.putPair(R.string.advantages, aMap, "advantages", R.string.compare, "compare");
        ResourceKeyMapper.putPair(R.string.silver, aMap, "silver", R.string.gold, "gold");
        ResourceKeyMapper.putPair(R.string.platinum, aMap, "platinum", R.string.take_photo_of_front_side, "take_photo_of_front_side");
        ResourceKeyMapper.putPair(R.string.take_photo_of_back_side, aMap, "take_photo_of_back_side", R.string.title_choose_region,
                "title_choose_region");
        ResourceKeyMapper.putPair(R.string.confirm_choose_region, aMap, "confirm_choose_region", R.string.error_get_data, "error_get_data");
        // The "_2" suffix is part of the resource name, so it is part of the key as well.
        ResourceKeyMapper.putPair(R.string.error_operation_not_found_2, aMap, "error_operation_not_found_2", R.string.domino_fish,
                "domino_fish");
        ResourceKeyMapper.putPair(R.string.service_is_unavailable, aMap, "service_is_unavailable", R.string.last_action, "last_action");
        ResourceKeyMapper.putPair(R.string.confirm_delete_all_actions, aMap, "confirm_delete_all_actions", R.string.score, "score");
        ResourceKeyMapper.putPair(R.string.your_balance, aMap, "your_balance", R.string.game_balance, "game_balance");
        ResourceKeyMapper.putPair(R.string.game_account_will_be_credited, aMap, "game_account_will_be_credited", R.string.min_input_amount,
                "min_input_amount");
        ResourceKeyMapper.putPair(R.string.not_enough_money, aMap, "not_enough_money", R.string.account_will_be_credited,
                "account_will_be_credited");
        ResourceKeyMapper.putPair(R.string.amount_will_be_credited, aMap, "amount_will_be_credited", R.string.top_up, "top_up");
        ResourceKeyMapper.putPair(R.string.pay_out_title, aMap, "pay_out_title", R.string.sms_code_title, "sms_code_title");
        ResourceKeyMapper.putPair(R.string.sms_code_hint, aMap, "sms_code_hint", R.string.sms_activate_code_hint, "sms_activate_code_hint");
        ResourceKeyMapper.putPair(R.string.sms_code_resend_title, aMap, "sms_code_resend_title", R.string.sms_voice_resend_title,
                "sms_voice_resend_title");
        ResourceKeyMapper.putPair(R.string.sms_code_approve, aMap, "sms_code_approve", R.string.sms_code_approve_dialog,
                "sms_code_approve_dialog");
        ResourceKeyMapper.putPair(R.string.sms_code_cancel, aMap, "sms_code_cancel", R.string.sms_code_resend_timer_title,
                "sms_code_resend_timer_title");
        ResourceKeyMapper.putPair(R.string.search_providers, aMap, "search_providers", R.string.activate_promocode_title,
                "activate_promocode_title");
        ResourceKeyMapper.putPair(R.string.promocode_input, aMap, "promocode_input", R.string.activate_promocode_summary_from_casino,
                "activate_promocode_summary_from_casino");
        ResourceKeyMapper.putPair(R.string.cancel_autobet_request, aMap, "cancel_autobet_request", R.string.tournaments, "tournaments");
        ResourceKeyMapper.putPair(R.string.casino_tournaments_promo_subtitle, aMap, "casino_tournaments_promo_subtitle",
                R.string.tournament_status_active, "tournament_status_active");
        ResourceKeyMapper.putPair(R.string.tournament_status_waiting, aMap, "tournament_status_waiting", R.string.tournament_status_finished,
                "tournament_status_finished");
        ResourceKeyMapper.putPair(R.string.tournament_with_steps, aMap, "tournament_with_steps", R.string.tournaments_prize_fund,
                "tournaments_prize_fund");
        ResourceKeyMapper.putPair(R.string.tournaments_more, aMap, "tournaments_more", R.string.tournaments_to_end, "tournaments_to_end");
        ResourceKeyMapper.putPair(R.string.tournaments_to_start, aMap, "tournaments_to_start", R.string.tournaments_time, "tournaments_time");
        ResourceKeyMapper.putPair(R.string.tournaments_take_part_confirm, aMap, "tournaments_take_part_confirm", R.string.tournaments_empty,
                "tournaments_empty");
        ResourceKeyMapper.putPair(R.string.tournament_your_progress, aMap, "tournament_your_progress", R.string.tournament_top_games,
                "tournament_top_games");
        ResourceKeyMapper.putPair(R.string.tournament_top_game, aMap, "tournament_top_game", R.string.tournament_stages, "tournament_stages");
        ResourceKeyMapper.putPair(R.string.tournaments_available_publishers, aMap, "tournaments_available_publishers",
                R.string.place_your_bets_tournaments, "place_your_bets_tournaments");
        // The key keeps the resource's own spelling "qet", which matches the identifier.
        ResourceKeyMapper.putPair(R.string.earn_points_tournaments, aMap, "earn_points_tournaments", R.string.qet_your_prize_tournaments,
                "qet_your_prize_tournaments");
        ResourceKeyMapper.putPair(R.string.how_to_earn_points_tournaments, aMap, "how_to_earn_points_tournaments",
                R.string.wallet_name_too_long, "wallet_name_too_long");
        ResourceKeyMapper.putPair(R.string.your_points, aMap, "your_points", R.string.info_licence, "info_licence");
        ResourceKeyMapper.putPair(R.string.secret_question_length_error, aMap, "secret_question_length_error",
                R.string.secret_answer_length_error, "secret_answer_length_error");
        ResourceKeyMapper.putPair(R.string.for_unavailable_providers_title, aMap, "for_unavailable_providers_title",
                R.string.for_providers_title, "for_providers_title");
        // The key keeps the resource's own spelling "exeption", which matches the identifier.
        ResourceKeyMapper.putPair(R.string.all_providers, aMap, "all_providers", R.string.games_rules_exeption, "games_rules_exeption");
        ResourceKeyMapper.putPair(R.string.current_session, aMap, "current_session", R.string.bonus_wagering_process,
                "bonus_wagering_process");
        ResourceKeyMapper.putPair(R.string.refusal_to_participate, aMap, "refusal_to_participate", R.string.bonus_left, "bonus_left");
        ResourceKeyMapper.putPair(R.string.bonus_balance, aMap, "bonus_balance", R.string.expires, "expires");
        ResourceKeyMapper.putPair(R.string.new_bet_text, aMap, "new_bet_text", R.string.cell_bet, "cell_bet");
        // This is the last pair registered. Because every call adds two entries, the total count
        // of keys added is twice the number of calls, less any that repeat an existing key.
        ResourceKeyMapper.putPair(R.string.toto_jackpot, aMap, "toto_jackpot", R.string.toto_jackpot_new, "toto_jackpot_new");
    }

    // Registers string resource ids with their lookup keys, two at a time.
    public static void registerStringKeys2(final HashMap res)
    {
        // Each call takes two entries: the first resource id, the target map, the first key, then
        // the second id and its key. The map always sits in second position, between the two
        // entries of a pair.
        ResourceKeyMapper.putPair(R.string.toto_jackpot_pool_header_title, res, "toto_jackpot_pool_header_title", R.string.jackpot_word, "jackpot_word");
        // Two entries share a call only because they are registered in pairs. The pairing carries
        // no meaning (a toto title sits with "my_bonuses"), so entries can be regrouped freely as
        // long as each id keeps its own key.
        ResourceKeyMapper.putPair(R.string.toto_accept_bets_to, res, "toto_accept_bets_to", R.string.my_bonuses, "my_bonuses");
        ResourceKeyMapper.putPair(R.string.toto_random, res, "toto_random", R.string.toto_pool_from, "toto_pool_from");
        ResourceKeyMapper.putPair(R.string.toto_till_end, res, "toto_till_end", R.string.toto_chosen_2, "toto_chosen_2");
        ResourceKeyMapper.putPair(R.string.toto_select_outcome, res, "toto_select_outcome", R.string.free_toto_history, "free_toto_history");
        ResourceKeyMapper.putPair(R.string.toto_tiraj_is_coming, res, "toto_tiraj_is_coming", R.string.copy_info, "copy_info");
        ResourceKeyMapper.putPair(R.string.toto_all_draw, res, "toto_all_draw", R.string.toto_all_win_first, "toto_all_win_first");
        ResourceKeyMapper.putPair(R.string.toto_all_win_second, res, "toto_all_win_second", R.string.toto_tiraj, "toto_tiraj");
        ResourceKeyMapper.putPair(R.string.toto_draws, res, "toto_draws", R.string.toto_pdf_download_confirmation_dialog_text, "toto_pdf_download_confirmation_dialog_text");
        ResourceKeyMapper.putPair(R.string.toto_jackpot_menu_title, res, "toto_jackpot_menu_title", R.string.toto_jackpot_tirag_empty, "toto_jackpot_tirag_empty");
        ResourceKeyMapper.putPair(R.string.make_bet_settings_title, res, "make_bet_settings_title", R.string.one_click_bet_min_value_info, "one_click_bet_min_value_info");
        ResourceKeyMapper.putPair(R.string.one_click_bet_title, res, "one_click_bet_title", R.string.app_settings_title, "app_settings_title");
        ResourceKeyMapper.putPair(R.string.coefficient_type_title, res, "coefficient_type_title", R.string.profile_title, "profile_title");
        ResourceKeyMapper.putPair(R.string.promo_title, res, "promo_title", R.string.updated, "updated");
        ResourceKeyMapper.putPair(R.string.mega_bytes_abbreviated, res, "mega_bytes_abbreviated", R.string.app_version_info, "app_version_info");
        ResourceKeyMapper.putPair(R.string.device_info, res, "device_info", R.string.os_version_info, "os_version_info");
        ResourceKeyMapper.putPair(R.string.geo_data_info, res, "geo_data_info", R.string.proxy_settings_title, "proxy_settings_title");
        ResourceKeyMapper.putPair(R.string.share_app_title, res, "share_app_title", R.string.share_app_by_qr_title, "share_app_by_qr_title");
        ResourceKeyMapper.putPair(R.string.rate_app_title, res, "rate_app_title", R.string.share_app_by_qr_description, "share_app_by_qr_description");
        ResourceKeyMapper.putPair(R.string.about_app_title, res, "about_app_title", R.string.app_version_title, "app_version_title");
        ResourceKeyMapper.putPair(R.string.clear_cache_title, res, "clear_cache_title", R.string.access_only_for_authorized, "access_only_for_authorized");
        ResourceKeyMapper.putPair(R.string.your_benefit_title, res, "your_benefit_title", R.string.promo_codes_title, "promo_codes_title");
        ResourceKeyMapper.putPair(R.string.change_balance_account, res, "change_balance_account", R.string.qr_authorization_title, "qr_authorization_title");
        ResourceKeyMapper.putPair(R.string.logout_title, res, "logout_title", R.string.connect, "connect");
        ResourceKeyMapper.putPair(R.string.my_accounts_title, res, "my_accounts_title", R.string.add_wallet_title, "add_wallet_title");
        ResourceKeyMapper.putPair(R.string.add_wallet, res, "add_wallet", R.string.create_wallet, "create_wallet");
        ResourceKeyMapper.putPair(R.string.enter_name_hint, res, "enter_name_hint", R.string.wallet_name_title, "wallet_name_title");
        ResourceKeyMapper.putPair(R.string.choose_currency, res, "choose_currency", R.string.action_delete_wallet, "action_delete_wallet");
        ResourceKeyMapper.putPair(R.string.fill_personal_data, res, "fill_personal_data", R.string.fill_personal_data_new, "fill_personal_data_new");
        ResourceKeyMapper.putPair(R.string.account_title, res, "account_title", R.string.personalization_title, "personalization_title");
        ResourceKeyMapper.putPair(R.string.login_title, res, "login_title", R.string.phone_number_title, "phone_number_title");
        ResourceKeyMapper.putPair(R.string.email_title_new, res, "email_title_new", R.string.password_title, "password_title");
        ResourceKeyMapper.putPair(R.string.personal_information_title, res, "personal_information_title", R.string.name_title, "name_title");
        ResourceKeyMapper.putPair(R.string.surname_title, res, "surname_title", R.string.sex_title, "sex_title");
        ResourceKeyMapper.putPair(R.string.country_title, res, "country_title", R.string.countries_choosing, "countries_choosing");
        ResourceKeyMapper.putPair(R.string.male_title, res, "male_title", R.string.female_title, "female_title");
        ResourceKeyMapper.putPair(R.string.city_title, res, "city_title", R.string.change_action, "change_action");
        ResourceKeyMapper.putPair(R.string.personal_data_entry_title, res, "personal_data_entry_title", R.string.continue_action, "continue_action");
        ResourceKeyMapper.putPair(R.string.living_address, res, "living_address", R.string.coef_change_title, "coef_change_title");
        ResourceKeyMapper.putPair(R.string.coupon_info_coef_change_title, res, "coupon_info_coef_change_title", R.string.coef_change_confirm_request, "coef_change_confirm_request");
        ResourceKeyMapper.putPair(R.string.coef_change_confirm_any, res, "coef_change_confirm_any", R.string.coef_change_confirm_raise, "coef_change_confirm_raise");
        ResourceKeyMapper.putPair(R.string.coef_change_desc, res, "coef_change_desc", R.string.auto_max_desc, "auto_max_desc");
        // "by_shedule" matches the resource name as it is spelled. Correcting the key alone would
        // leave it pointing at nothing that any lookup by resource name would ask for.
        ResourceKeyMapper.putPair(R.string.quick_bets_title, res, "quick_bets_title", R.string.by_shedule, "by_shedule");
        ResourceKeyMapper.putPair(R.string.turn_on_theme, res, "turn_on_theme", R.string.turn_off_theme, "turn_off_theme");
        ResourceKeyMapper.putPair(R.string.one_click_bet_info, res, "one_click_bet_info", R.string.activate_pin_code, "activate_pin_code");
        ResourceKeyMapper.putPair(R.string.change_pin_code, res, "change_pin_code", R.string.pin_code_info, "pin_code_info");
        ResourceKeyMapper.putPair(R.string.use_finger_print, res, "use_finger_print", R.string.pin_code_activation_title, "pin_code_activation_title");
        ResourceKeyMapper.putPair(R.string.add_pin_code_again, res, "add_pin_code_again", R.string.change_pin_code_title, "change_pin_code_title");
        ResourceKeyMapper.putPair(R.string.matches_events_notifications, res, "matches_events_notifications", R.string.matches_favorites_events_notifications, "matches_favorites_events_notifications");
        ResourceKeyMapper.putPair(R.string.upload_documents, res, "upload_documents", R.string.pin_code_and_biometric_title, "pin_code_and_biometric_title");
        ResourceKeyMapper.putPair(R.string.apply_biometrics, res, "apply_biometrics", R.string.enter_pin_code, "enter_pin_code");
        ResourceKeyMapper.putPair(R.string.add_pin_code_message, res, "add_pin_code_message", R.string.apply_pin_code, "apply_pin_code");
        ResourceKeyMapper.putPair(R.string.enter_old_pin_code, res, "enter_old_pin_code", R.string.enter_new_pin_code, "enter_new_pin_code");
        ResourceKeyMapper.putPair(R.string.enter_new_pin_code_again, res, "enter_new_pin_code_again", R.string.wrong_pin_code_error, "wrong_pin_code_error");
        ResourceKeyMapper.putPair(R.string.enter_pin_code_empty_error, res, "enter_pin_code_empty_error", R.string.enter_pin_code_length_error, "enter_pin_code_length_error");
        ResourceKeyMapper.putPair(R.string.pin_codes_not_matches_error, res, "pin_codes_not_matches_error", R.string.pin_codes_same_error, "pin_codes_same_error");
        ResourceKeyMapper.putPair(R.string.add_pin_code_success, res, "add_pin_code_success", R.string.apply_action, "apply_action");
        ResourceKeyMapper.putPair(R.string.apply_action_with_counter, res, "apply_action_with_counter", R.string.data_retrieval_error, "data_retrieval_error");
        ResourceKeyMapper.putPair(R.string.data_empty_games_error, res, "data_empty_games_error", R.string.data_retrieval_error_try_again, "data_retrieval_error_try_again");
        ResourceKeyMapper.putPair(R.string.page_not_found_error, res, "page_not_found_error", R.string.one_click_bet_sum_hint, "one_click_bet_sum_hint");
        ResourceKeyMapper.putPair(R.string.control_action, res, "control_action", R.string.account_default_title_name, "account_default_title_name");
        ResourceKeyMapper.putPair(R.string.toto_clear_warning, res, "toto_clear_warning", R.string.deleted_users, "deleted_users");
        ResourceKeyMapper.putPair(R.string.toto_card_filling_error, res, "toto_card_filling_error", R.string.toto_warning_too_many_outcomes, "toto_warning_too_many_outcomes");
        ResourceKeyMapper.putPair(R.string.shake_settings_title, res, "shake_settings_title", R.string.use_gesture, "use_gesture");
        ResourceKeyMapper.putPair(R.string.shake_settings_open_screen, res, "shake_settings_open_screen", R.string.successfully_connected, "successfully_connected");
        ResourceKeyMapper.putPair(R.string.security_level_title_high_new, res, "security_level_title_high_new", R.string.security_level_title_full_secure, "security_level_title_full_secure");
        ResourceKeyMapper.putPair(R.string.security_level_title_normal_new, res, "security_level_title_normal_new", R.string.security_level_title_bad_new, "security_level_title_bad_new");
        ResourceKeyMapper.putPair(R.string.security_level_title_low_new, res, "security_level_title_low_new", R.string.security_gift_title, "security_gift_title");
        ResourceKeyMapper.putPair(R.string.secure_profile, res, "secure_profile", R.string.low_security_level, "low_security_level");
        ResourceKeyMapper.putPair(R.string.medium_security_level, res, "medium_security_level", R.string.good_security_level, "good_security_level");
        ResourceKeyMapper.putPair(R.string.high_security_level, res, "high_security_level", R.string.promo_bonus_games_title, "promo_bonus_games_title");
        ResourceKeyMapper.putPair(R.string.promo_checking, res, "promo_checking", R.string.promo_bonus_request_pts, "promo_bonus_request_pts");
        // "promo_bouns_pts" keeps the resource's own spelling for the same reason; the key and the
        // id must change together.
        ResourceKeyMapper.putPair(R.string.promo_bonus_title, res, "promo_bonus_title", R.string.promo_bouns_pts, "promo_bouns_pts");
        ResourceKeyMapper.putPair(R.string.promo_bonus_games_description, res, "promo_bonus_games_description", R.string.promo_recommendation, "promo_recommendation");
        ResourceKeyMapper.putPair(R.string.promo_related, res, "promo_related", R.string.promo_cost, "promo_cost");
        ResourceKeyMapper.putPair(R.string.promo_cost_kit, res, "promo_cost_kit", R.string.promo_games_count, "promo_games_count");
        ResourceKeyMapper.putPair(R.string.promo_free_spin, res, "promo_free_spin", R.string.promo_buy_for, "promo_buy_for");
        ResourceKeyMapper.putPair(R.string.promo_empty_description, res, "promo_empty_description", R.string.qr_scanner, "qr_scanner");
        ResourceKeyMapper.putPair(R.string.answer_question, res, "answer_question", R.string.something_went_wrong, "something_went_wrong");
        ResourceKeyMapper.putPair(R.string.starter_init_error, res, "starter_init_error", R.string.promo_weekly_reward_title, "promo_weekly_reward_title");
        ResourceKeyMapper.putPair(R.string.promo_weekly_reward_day_title, res, "promo_weekly_reward_day_title", R.string.promo_weekly_reward_play_lucky_wheel, "promo_weekly_reward_play_lucky_wheel");
        ResourceKeyMapper.putPair(R.string.promo_weekly_reward_done, res, "promo_weekly_reward_done", R.string.promo_weekly_reward_congratulations, "promo_weekly_reward_congratulations");
        ResourceKeyMapper.putPair(R.string.promo_weekly_reward_not_available, res, "promo_weekly_reward_not_available", R.string.promo_weekly_reward_not_available_description, "promo_weekly_reward_not_available_description");
        ResourceKeyMapper.putPair(R.string.promo_weekly_reward_hurry_up_to_play, res, "promo_weekly_reward_hurry_up_to_play", R.string.filter, "filter");
        ResourceKeyMapper.putPair(R.string.coef_win, res, "coef_win", R.string.any, "any");
        // These keys are names only. The digits in "from2", "from10" and "from100" are part of the
        // identifiers and are not parsed as values here.
        ResourceKeyMapper.putPair(R.string.from2, res, "from2", R.string.from10, "from10");
        ResourceKeyMapper.putPair(R.string.from100, res, "from100", R.string.sort_by, "sort_by");
        ResourceKeyMapper.putPair(R.string.dump, res, "dump", R.string.win_to, "win_to");
        ResourceKeyMapper.putPair(R.string.win_to_xgame_card_title, res, "win_to_xgame_card_title", R.string.show, "show");
        ResourceKeyMapper.putPair(R.string.show_count, res, "show_count", R.string.alpha, "alpha");
        ResourceKeyMapper.putPair(R.string.coefficient_desc, res, "coefficient_desc", R.string.coefficient_asc, "coefficient_asc");
        // "byPopular" is the one camel-case key here. It still mirrors its resource field exactly,
        // so its case must not be normalised to match the others.
        ResourceKeyMapper.putPair(R.string.byPopular, res, "byPopular", R.string.request_error, "request_error");
        ResourceKeyMapper.putPair(R.string.add, res, "add", R.string.pts_symbol, "pts_symbol");
        ResourceKeyMapper.putPair(R.string.promocode_subtitle, res, "promocode_subtitle", R.string.change_settings_animation_enabled_text, "change_settings_animation_enabled_text");
        ResourceKeyMapper.putPair(R.string.go_to_settings_text, res, "go_to_settings_text", R.string.back_text, "back_text");
        ResourceKeyMapper.putPair(R.string.add_code_manually, res, "add_code_manually", R.string.add_code_manually_error, "add_code_manually_error");
        ResourceKeyMapper.putPair(R.string.max_bet_sum_error, res, "max_bet_sum_error", R.string.service_currently_unavailable, "service_currently_unavailable");
        ResourceKeyMapper.putPair(R.string.reg_city_vivat_be, res, "reg_city_vivat_be", R.string.reg_region_vivat_be, "reg_region_vivat_be");
        ResourceKeyMapper.putPair(R.string.app_name_betandu, res, "app_name_betandu", R.string.app_name_betwinner, "app_name_betwinner");
        ResourceKeyMapper.putPair(R.string.app_name_fansport, res, "app_name_fansport", R.string.app_name_fansport_en, "app_name_fansport_en");
        ResourceKeyMapper.putPair(R.string.app_name_kenya, res, "app_name_kenya", R.string.casino_kz, "casino_kz");
        ResourceKeyMapper.putPair(R.string.promo_daily_tournament_starz888, res, "promo_daily_tournament_starz888", R.string.save_and_quit, "save_and_quit");
        ResourceKeyMapper.putPair(R.string.cupis_send_to_check, res, "cupis_send_to_check", R.string.photo_upload_status_success, "photo_upload_status_success");
        ResourceKeyMapper.putPair(R.string.photo_upload_status_failed, res, "photo_upload_status_failed", R.string.save_and_quit_message, "save_and_quit_message");
        ResourceKeyMapper.putPair(R.string.identification_not_compleate_save_data, res, "identification_not_compleate_save_data", R.string.sending_data, "sending_data");
        ResourceKeyMapper.putPair(R.string.sending_data_message, res, "sending_data_message", R.string.cupis_dialog_quit_without_saving, "cupis_dialog_quit_without_saving");
        ResourceKeyMapper.putPair(R.string.cupis_dialog_quit_without_saving_new, res, "cupis_dialog_quit_without_saving_new", R.string.cupis_dialog_quit_and_save, "cupis_dialog_quit_and_save");
        ResourceKeyMapper.putPair(R.string.cupis_dialog_quit_and_save_new, res, "cupis_dialog_quit_and_save_new", R.string.full_storage, "full_storage");
        ResourceKeyMapper.putPair(R.string.email_activ, res, "email_activ", R.string.email_success_activ, "email_success_activ");
        ResourceKeyMapper.putPair(R.string.progress, res, "progress", R.string.user_choice, "user_choice");
        ResourceKeyMapper.putPair(R.string.company_choice, res, "company_choice", R.string.game_choice, "game_choice");
        ResourceKeyMapper.putPair(R.string.cashback_available_via, res, "cashback_available_via", R.string.coefficient_with_dots_new, "coefficient_with_dots_new");
        ResourceKeyMapper.putPair(R.string.sell_coefficient_with_dots, res, "sell_coefficient_with_dots", R.string.sell_coefficient_no_dots, "sell_coefficient_no_dots");
        ResourceKeyMapper.putPair(R.string.possible_win_with_dots, res, "possible_win_with_dots", R.string.unfinished_game_attention, "unfinished_game_attention");
        ResourceKeyMapper.putPair(R.string.unfinished_game_dialog_text, res, "unfinished_game_dialog_text", R.string.unfinished_game_dialog_ok, "unfinished_game_dialog_ok");
        // "finsihed" appears in several resource names, and each key copies it. All of these keys
        // must stay spelled the same way as their fields.
        ResourceKeyMapper.putPair(R.string.game_is_not_finished_dialog_text, res, "game_is_not_finished_dialog_text", R.string.game_is_not_finsihed_dont_show_again_text, "game_is_not_finsihed_dont_show_again_text");
        ResourceKeyMapper.putPair(R.string.game_is_not_finsihed_btn_continue, res, "game_is_not_finsihed_btn_continue", R.string.game_is_not_finsihed_btn_exit, "game_is_not_finsihed_btn_exit");
        ResourceKeyMapper.putPair(R.string.security_page_not_filled, res, "security_page_not_filled", R.string.security_page_filled, "security_page_filled");
        ResourceKeyMapper.putPair(R.string.security_exit_description, res, "security_exit_description", R.string.get_results_of_my_bets_by_email, "get_results_of_my_bets_by_email");
        ResourceKeyMapper.putPair(R.string.receive_sms_with_information_about_promo, res, "receive_sms_with_information_about_promo", R.string.get_email_about_receipt_of_deposit, "get_email_about_receipt_of_deposit");
        ResourceKeyMapper.putPair(R.string.mailing_settings_phone_calls, res, "mailing_settings_phone_calls", R.string.mailing_settings_sms_camp, "mailing_settings_sms_camp");
        ResourceKeyMapper.putPair(R.string.get_on_email_bets_result, res, "get_on_email_bets_result", R.string.get_on_email_info_about_special_offers, "get_on_email_info_about_special_offers");
        ResourceKeyMapper.putPair(R.string.get_news_about_events_by_email, res, "get_news_about_events_by_email", R.string.get_results_of_my_bets_by_email_reg, "get_results_of_my_bets_by_email_reg");
        ResourceKeyMapper.putPair(R.string.nothing_found, res, "nothing_found", R.string.faq_nothing_found, "faq_nothing_found");
        ResourceKeyMapper.putPair(R.string.authenticator, res, "authenticator", R.string.authenticator_close_all_sessions, "authenticator_close_all_sessions");
        ResourceKeyMapper.putPair(R.string.authenticator_close_all_sessions_item_title, res, "authenticator_close_all_sessions_item_title", R.string.authenticator_close_session, "authenticator_close_session");
        ResourceKeyMapper.putPair(R.string.authenticator_close_all_sessions_desc, res, "authenticator_close_all_sessions_desc", R.string.authenticator_description, "authenticator_description");
        ResourceKeyMapper.putPair(R.string.authenticator_phone_alert, res, "authenticator_phone_alert", R.string.authenticator_filter, "authenticator_filter");
        ResourceKeyMapper.putPair(R.string.authenticator_options, res, "authenticator_options", R.string.authenticator_disable_query, "authenticator_disable_query");
        ResourceKeyMapper.putPair(R.string.disable, res, "disable", R.string.authenticator_disabled, "authenticator_disabled");
        ResourceKeyMapper.putPair(R.string.pin_code_disable_confirmation_message, res, "pin_code_disable_confirmation_message", R.string.user_agreement, "user_agreement");
        ResourceKeyMapper.putPair(R.string.disable_authenticator, res, "disable_authenticator", R.string.active_sessions_authenticator, "active_sessions_authenticator");
        ResourceKeyMapper.putPair(R.string.authenticator_empty_description, res, "authenticator_empty_description", R.string.authenticator_back_to_bets, "authenticator_back_to_bets");
        ResourceKeyMapper.putPair(R.string.reject, res, "reject", R.string.authenticator_report_descr, "authenticator_report_descr");
        ResourceKeyMapper.putPair(R.string.report, res, "report", R.string.filter_settings, "filter_settings");
        ResourceKeyMapper.putPair(R.string.notification_type, res, "notification_type", R.string.active, "active");
        ResourceKeyMapper.putPair(R.string.received, res, "received", R.string.rejected, "rejected");
        ResourceKeyMapper.putPair(R.string.notification_type_expired, res, "notification_type_expired", R.string.period, "period");
        ResourceKeyMapper.putPair(R.string.all_time, res, "all_time", R.string.for_week, "for_week");
        ResourceKeyMapper.putPair(R.string.for_month, res, "for_month", R.string.select_period, "select_period");
        ResourceKeyMapper.putPair(R.string.discard, res, "discard", R.string.apply_settings, "apply_settings");
        ResourceKeyMapper.putPair(R.string.send_sms_confirmation_code, res, "send_sms_confirmation_code", R.string.send_sms_confirmation_code_from_authenticator, "send_sms_confirmation_code_from_authenticator");
        ResourceKeyMapper.putPair(R.string.send_sms_confirmation_code_from_authenticator_new_place, res, "send_sms_confirmation_code_from_authenticator_new_place", R.string.get_code_use_sms, "get_code_use_sms");
        ResourceKeyMapper.putPair(R.string.get_code_use_another_method, res, "get_code_use_another_method", R.string.no_bonuses_info, "no_bonuses_info");
        ResourceKeyMapper.putPair(R.string.empty_bonuses_story, res, "empty_bonuses_story", R.string.casino_gifts_bonus_activated, "casino_gifts_bonus_activated");
        ResourceKeyMapper.putPair(R.string.instant_bet_comment_new, res, "instant_bet_comment_new", R.string.xgames_bet_min_max, "xgames_bet_min_max");
        ResourceKeyMapper.putPair(R.string.games_bet_setting, res, "games_bet_setting", R.string.games_quick_bets_subtitle_default, "games_quick_bets_subtitle_default");
        ResourceKeyMapper.putPair(R.string.games_auto_spin_subtitle, res, "games_auto_spin_subtitle", R.string.autospin_comment, "autospin_comment");
        ResourceKeyMapper.putPair(R.string.dialog_activate_email_for_password_restore, res, "dialog_activate_email_for_password_restore", R.string.dialog_activate_email_for_password_change, "dialog_activate_email_for_password_change");
        ResourceKeyMapper.putPair(R.string.your_win3_title, res, "your_win3_title", R.string.your_win3_value, "your_win3_value");
        ResourceKeyMapper.putPair(R.string.share, res, "share", R.string.download_completed_text, "download_completed_text");
        ResourceKeyMapper.putPair(R.string.current_password_hint, res, "current_password_hint", R.string.settings_tips_single_section_title, "settings_tips_single_section_title");
        ResourceKeyMapper.putPair(R.string.settings_tips_single_section_desc, res, "settings_tips_single_section_desc", R.string.understand_action, "understand_action");
        ResourceKeyMapper.putPair(R.string.frequent_language_change, res, "frequent_language_change", R.string.bet_type_simple, "bet_type_simple");
        ResourceKeyMapper.putPair(R.string.bet_type_promo, res, "bet_type_promo", R.string.bet_type_coeff, "bet_type_coeff");
        ResourceKeyMapper.putPair(R.string.bet_add_to_monitoring, res, "bet_add_to_monitoring", R.string.bet_stop_monitoring, "bet_stop_monitoring");
        ResourceKeyMapper.putPair(R.string.bet_add_to_coupon, res, "bet_add_to_coupon", R.string.bet_remove_from_coupon, "bet_remove_from_coupon");
        ResourceKeyMapper.putPair(R.string.bet_coef_change_title, res, "bet_coef_change_title", R.string.bet_balance_info, "bet_balance_info");
        ResourceKeyMapper.putPair(R.string.bet_enter_sum, res, "bet_enter_sum", R.string.bet_promo_description, "bet_promo_description");
        ResourceKeyMapper.putPair(R.string.new_bet_promo_info_line, res, "new_bet_promo_info_line", R.string.ds_bet_promo_description, "ds_bet_promo_description");
        ResourceKeyMapper.putPair(R.string.bet_quick_bet_description, res, "bet_quick_bet_description", R.string.event_tracked, "event_tracked");
        ResourceKeyMapper.putPair(R.string.event_not_tracked, res, "event_not_tracked", R.string.bet_event_deleted_from_coupon, "bet_event_deleted_from_coupon");
        ResourceKeyMapper.putPair(R.string.bet_error_coef_down, res, "bet_error_coef_down", R.string.bet_error_coef_up, "bet_error_coef_up");
        ResourceKeyMapper.putPair(R.string.bet_error_coef_block, res, "bet_error_coef_block", R.string.bet_error_coef_change, "bet_error_coef_change");
        ResourceKeyMapper.putPair(R.string.bet_available_balance, res, "bet_available_balance", R.string.social_already_exist, "social_already_exist");
        ResourceKeyMapper.putPair(R.string.bet_before_game_start, res, "bet_before_game_start", R.string.day_express_live_new, "day_express_live_new");
        ResourceKeyMapper.putPair(R.string.reg_city_hint_title, res, "reg_city_hint_title", R.string.reg_region_hint_title, "reg_region_hint_title");
        ResourceKeyMapper.putPair(R.string.main_game, res, "main_game", R.string.system_push_notification_setting, "system_push_notification_setting");
        ResourceKeyMapper.putPair(R.string.sport_game_victory_formula_text, res, "sport_game_victory_formula_text", R.string.sport_game_victory_game_live, "sport_game_victory_game_live");
        ResourceKeyMapper.putPair(R.string.support_voice_chat_subtitle, res, "support_voice_chat_subtitle", R.string.info_social_title, "info_social_title");
        ResourceKeyMapper.putPair(R.string.game_lose_status, res, "game_lose_status", R.string.lose_status, "lose_status");
        ResourceKeyMapper.putPair(R.string.game_bad_luck, res, "game_bad_luck", R.string.game_try_again, "game_try_again");
        ResourceKeyMapper.putPair(R.string.withholding_tax_for_history, res, "withholding_tax_for_history", R.string.payout, "payout");
        ResourceKeyMapper.putPair(R.string.payout_new, res, "payout_new", R.string.user_already_exist_error, "user_already_exist_error");
        ResourceKeyMapper.putPair(R.string.bet_coupon_will_sold_at, res, "bet_coupon_will_sold_at", R.string.access_denied_with_bonus_currency_message, "access_denied_with_bonus_currency_message");
        ResourceKeyMapper.putPair(R.string.open_browser_error_message, res, "open_browser_error_message", R.string.authenticator_restore_pass_hint_p1, "authenticator_restore_pass_hint_p1");
        ResourceKeyMapper.putPair(R.string.authenticator_restore_pass_hint_p2, res, "authenticator_restore_pass_hint_p2", R.string.confirm_by_authenticator_message, "confirm_by_authenticator_message");
        ResourceKeyMapper.putPair(R.string.confirm_by_authenticator_description, res, "confirm_by_authenticator_description", R.string.confirm_by_authenticator_another_method_description, "confirm_by_authenticator_another_method_description");
        ResourceKeyMapper.putPair(R.string.confirm_by_authenticator_message_new, res, "confirm_by_authenticator_message_new", R.string.time_before_start, "time_before_start");
        ResourceKeyMapper.putPair(R.string.choise_time_before_start, res, "choise_time_before_start", R.string.time_before_start_events, "time_before_start_events");
        ResourceKeyMapper.putPair(R.string.events_colon, res, "events_colon", R.string.coef_colon, "coef_colon");
        // "ok_new" and "ok_upper" are separate resources with separate keys, even though they sit
        // side by side.
        ResourceKeyMapper.putPair(R.string.ok_new, res, "ok_new", R.string.ok_upper, "ok_upper");
        ResourceKeyMapper.putPair(R.string.partners_empty_promocodes_text, res, "partners_empty_promocodes_text", R.string.onoboarding_section_title, "onoboarding_section_title");
        ResourceKeyMapper.putPair(R.string.onoboarding_cyber_section_title, res, "onoboarding_cyber_section_title", R.string.chose_sport_type, "chose_sport_type");
        ResourceKeyMapper.putPair(R.string.chose_outcome_type, res, "chose_outcome_type", R.string.bet_possible_win, "bet_possible_win");
        ResourceKeyMapper.putPair(R.string.min_bet_possible_win, res, "min_bet_possible_win", R.string.coupon_min_bet_possible_win, "coupon_min_bet_possible_win");
        ResourceKeyMapper.putPair(R.string.bet_enter_coefficient, res, "bet_enter_coefficient", R.string.subscribe_to_bet_updates, "subscribe_to_bet_updates");
        ResourceKeyMapper.putPair(R.string.bet_holding_tax_fee, res, "bet_holding_tax_fee", R.string.bet_tax_excise, "bet_tax_excise");
        ResourceKeyMapper.putPair(R.string.bet_stake_after_tax, res, "bet_stake_after_tax", R.string.bet_refundable_tax, "bet_refundable_tax");
        ResourceKeyMapper.putPair(R.string.clear_all_track, res, "clear_all_track", R.string.promo_inactive, "promo_inactive");
        ResourceKeyMapper.putPair(R.string.promo_code_sum, res, "promo_code_sum", R.string.promo_code_active_before_status_text, "promo_code_active_before_status_text");
        ResourceKeyMapper.putPair(R.string.promo_code_used_status_text, res, "promo_code_used_status_text", R.string.promo_code_expired_status_text, "promo_code_expired_status_text");
        ResourceKeyMapper.putPair(R.string.promo_code_inactive_status_text, res, "promo_code_inactive_status_text", R.string.promo_code_status_text, "promo_code_status_text");
        ResourceKeyMapper.putPair(R.string.promo_code_name_type_text, res, "promo_code_name_type_text", R.string.withdraw_money, "withdraw_money");
        ResourceKeyMapper.putPair(R.string.all_balances, res, "all_balances", R.string.app_win_start_text, "app_win_start_text");
        ResourceKeyMapper.putPair(R.string.app_win_no_tickets_text, res, "app_win_no_tickets_text", R.string.app_win_rotate_wheel_and_get_prizes_text, "app_win_rotate_wheel_and_get_prizes_text");
        ResourceKeyMapper.putPair(R.string.app_win_no_available_rotate_text, res, "app_win_no_available_rotate_text", R.string.app_win_my_tickets_text, "app_win_my_tickets_text");
        ResourceKeyMapper.putPair(R.string.navigate_to_tickets_text, res, "navigate_to_tickets_text", R.string.app_win_available_rotate_text, "app_win_available_rotate_text");
        ResourceKeyMapper.putPair(R.string.app_win_rotate_text, res, "app_win_rotate_text", R.string.app_win_ticket, "app_win_ticket");
        ResourceKeyMapper.putPair(R.string.app_win_spins, res, "app_win_spins", R.string.app_win_spins_kz, "app_win_spins_kz");
        ResourceKeyMapper.putPair(R.string.app_win_bonus_points, res, "app_win_bonus_points", R.string.app_win_tickets, "app_win_tickets");
        ResourceKeyMapper.putPair(R.string.app_win_apple_watches, res, "app_win_apple_watches", R.string.app_win_congratulations, "app_win_congratulations");
        ResourceKeyMapper.putPair(R.string.no_results, res, "no_results", R.string.jackpot_happened, "jackpot_happened");
        ResourceKeyMapper.putPair(R.string.red_dog_double_bet, res, "red_dog_double_bet", R.string.red_dog_not_raise_bet, "red_dog_not_raise_bet");
        ResourceKeyMapper.putPair(R.string.promotions_participation, res, "promotions_participation", R.string.recovery_password, "recovery_password");
        ResourceKeyMapper.putPair(R.string.bet, res, "bet", R.string.increase_game_bet, "increase_game_bet");
        ResourceKeyMapper.putPair(R.string.security_exit_all_sessions_message, res, "security_exit_all_sessions_message", R.string.operation_time_expired, "operation_time_expired");
        ResourceKeyMapper.putPair(R.string.authenticator_enabled, res, "authenticator_enabled", R.string.authenticator_not_enabled, "authenticator_not_enabled");
        ResourceKeyMapper.putPair(R.string.auth_report_question, res, "auth_report_question", R.string.auth_report_text, "auth_report_text");
        ResourceKeyMapper.putPair(R.string.operation_confirmed, res, "operation_confirmed", R.string.operation_rejected, "operation_rejected");
        ResourceKeyMapper.putPair(R.string.button_login, res, "button_login", R.string.tfa_code, "tfa_code");
        ResourceKeyMapper.putPair(R.string.tfa_code_disable, res, "tfa_code_disable", R.string.tfa_support_text_new, "tfa_support_text_new");
        ResourceKeyMapper.putPair(R.string.tfa_disable, res, "tfa_disable", R.string.sms_has_been_sent_for_confirm_new, "sms_has_been_sent_for_confirm_new");
        ResourceKeyMapper.putPair(R.string.sms_has_been_sent_for_confirm_change_phone, res, "sms_has_been_sent_for_confirm_change_phone", R.string.send_sms_for_confirm_new, "send_sms_for_confirm_new");
        ResourceKeyMapper.putPair(R.string.send_code_to_telegram, res, "send_code_to_telegram", R.string.sent_code_to_telegram, "sent_code_to_telegram");
        ResourceKeyMapper.putPair(R.string.send_voice_sms_for_confirm_new, res, "send_voice_sms_for_confirm_new", R.string.send_flash_call_for_confirm, "send_flash_call_for_confirm");
        ResourceKeyMapper.putPair(R.string.send_flash_call_for_confirm_correct, res, "send_flash_call_for_confirm_correct", R.string.binding_phone_send_sms_new, "binding_phone_send_sms_new");
        ResourceKeyMapper.putPair(R.string.hide_history_dialog_message, res, "hide_history_dialog_message", R.string.coupon_qr_code, "coupon_qr_code");
        ResourceKeyMapper.putPair(R.string.bet_info_new, res, "bet_info_new", R.string.history_payout_title, "history_payout_title");
        ResourceKeyMapper.putPair(R.string.history_possible_payout_title, res, "history_possible_payout_title", R.string.credited_to_account_with_sum_new, "credited_to_account_with_sum_new");
        ResourceKeyMapper.putPair(R.string.bet_filter_new, res, "bet_filter_new", R.string.blocked_dependent_events, "blocked_dependent_events");
        ResourceKeyMapper.putPair(R.string.blocked_dependent_events_new, res, "blocked_dependent_events_new", R.string.coupon_edit_confirm_delete_title, "coupon_edit_confirm_delete_title");
        ResourceKeyMapper.putPair(R.string.empty_coupon_description, res, "empty_coupon_description", R.string.empty_edit_coupon_description, "empty_edit_coupon_description");
        ResourceKeyMapper.putPair(R.string.events_search, res, "events_search", R.string.coupon_search_description, "coupon_search_description");
        ResourceKeyMapper.putPair(R.string.coupon_day_express_description, res, "coupon_day_express_description", R.string.coupon_generate_description, "coupon_generate_description");
        ResourceKeyMapper.putPair(R.string.coupon_upload_coupon_description, res, "coupon_upload_coupon_description", R.string.coupon_saved_description, "coupon_saved_description");
        ResourceKeyMapper.putPair(R.string.coupon_makebet_coef, res, "coupon_makebet_coef", R.string.coupon_makebet_events, "coupon_makebet_events");
        ResourceKeyMapper.putPair(R.string.clear_coupon_after_bet, res, "clear_coupon_after_bet", R.string.multisingle, "multisingle");
        ResourceKeyMapper.putPair(R.string.multisingle_block_title, res, "multisingle_block_title", R.string.choose_bet_type, "choose_bet_type");
        ResourceKeyMapper.putPair(R.string.bet_processed_count, res, "bet_processed_count", R.string.bet_processed_count_success, "bet_processed_count_success");
        ResourceKeyMapper.putPair(R.string.bet_not_processed, res, "bet_not_processed", R.string.document_date_of_expire_short, "document_date_of_expire_short");
        ResourceKeyMapper.putPair(R.string.photo_of_front_side, res, "photo_of_front_side", R.string.document_date_of_issue, "document_date_of_issue");
        ResourceKeyMapper.putPair(R.string.document_date_of_expire, res, "document_date_of_expire", R.string.verification, "verification");
        ResourceKeyMapper.putPair(R.string.verification_kz, res, "verification_kz", R.string.verification_check_state, "verification_check_state");
        ResourceKeyMapper.putPair(R.string.fill_fields_for_verification, res, "fill_fields_for_verification", R.string.vip_cashback_percent_2, "vip_cashback_percent_2");
        ResourceKeyMapper.putPair(R.string.vip_cashback_item_percent, res, "vip_cashback_item_percent", R.string.vip_cashback_odds_percent_2, "vip_cashback_odds_percent_2");
        ResourceKeyMapper.putPair(R.string.vip_cashback_label_available_from, res, "vip_cashback_label_available_from", R.string.vip_cashback_label_available_via, "vip_cashback_label_available_via");
        ResourceKeyMapper.putPair(R.string.vip_cashback_label_cashback_available_from, res, "vip_cashback_label_cashback_available_from", R.string.vip_cashback_label_cashback_available_via, "vip_cashback_label_cashback_available_via");
        ResourceKeyMapper.putPair(R.string.vip_cashback_button_label_request_cashback_2, res, "vip_cashback_button_label_request_cashback_2", R.string.vip_cashback_button_label_get_cashback, "vip_cashback_button_label_get_cashback");
        ResourceKeyMapper.putPair(R.string.verification_wait_notification, res, "verification_wait_notification", R.string.verification_top_up_account, "verification_top_up_account");
        ResourceKeyMapper.putPair(R.string.not_auth_dialog_title, res, "not_auth_dialog_title", R.string.not_auth_dialog_description, "not_auth_dialog_description");
        ResourceKeyMapper.putPair(R.string.bet_count_info, res, "bet_count_info", R.string.history_your_win_new, "history_your_win_new");
        ResourceKeyMapper.putPair(R.string.enable_auth_query, res, "enable_auth_query", R.string.authenticator_navigate, "authenticator_navigate");
        ResourceKeyMapper.putPair(R.string.choose_date_period_title, res, "choose_date_period_title", R.string.offer_to_auth_login_button, "offer_to_auth_login_button");
        ResourceKeyMapper.putPair(R.string.offer_to_auth_registration_button, res, "offer_to_auth_registration_button", R.string.tracked, "tracked");
        ResourceKeyMapper.putPair(R.string.track_empty_message, res, "track_empty_message", R.string.track_list_is_empty_title, "track_list_is_empty_title");
        ResourceKeyMapper.putPair(R.string.track_list_is_empty_subtitle, res, "track_list_is_empty_subtitle", R.string.social_network_hint, "social_network_hint");
        ResourceKeyMapper.putPair(R.string.history_your_profit_new, res, "history_your_profit_new", R.string.history_your_profit_no_colon, "history_your_profit_no_colon");
        ResourceKeyMapper.putPair(R.string.coupone_tips_make_settings_title, res, "coupone_tips_make_settings_title", R.string.coupone_tips_make_bet_screen_title, "coupone_tips_make_bet_screen_title");
        // The last call still fills both slots. Adding a single new entry means giving it a
        // partner in a new call or reshuffling an existing pair, since every call takes exactly
        // two.
        ResourceKeyMapper.putPair(R.string.coupone_tips_have_promo_code_title, res, "coupone_tips_have_promo_code_title", R.string.coupone_tips_roll_up_promo_code_title, "coupone_tips_roll_up_promo_code_title");
    }

    // Maps string resource ids to their resource names, two entries per call.
    public static void putStringKeys(HashMap stringKeysMap)
    {
        // Arguments run id, map, name, then id, name, so each name string follows the id it
        // describes. Swapping the order within a pair would pair a name with the wrong id.
        ResourceKeyMapper.putPair(R.string.coupone_tips_make_bet_any_command_title, stringKeysMap, "coupone_tips_make_bet_any_command_title", R.string.coupone_tips_update_make_settings_description, "coupone_tips_update_make_settings_description");
        // Each string literal is spelled exactly like the R.string field beside it. A mismatch
        // would still compile, because the literal is never checked against the field.
        ResourceKeyMapper.putPair(R.string.coupone_tips_make_bet_description, stringKeysMap, "coupone_tips_make_bet_description", R.string.coupone_tips_have_promo_code_description, "coupone_tips_have_promo_code_description");
        ResourceKeyMapper.putPair(R.string.coupone_tips_roll_up_promo_code_description, stringKeysMap, "coupone_tips_roll_up_promo_code_description", R.string.coupone_tips_make_bet_any_command_description, "coupone_tips_make_bet_any_command_description");
        ResourceKeyMapper.putPair(R.string.bet_settings_action_container_title, stringKeysMap, "bet_settings_action_container_title", R.string.bet_settings_coef_container_title, "bet_settings_coef_container_title");
        ResourceKeyMapper.putPair(R.string.bet_settings_coef_from_line_to_live, stringKeysMap, "bet_settings_coef_from_line_to_live", R.string.bet_settings_bet_quick_description, "bet_settings_bet_quick_description");
        ResourceKeyMapper.putPair(R.string.bet_settings_bet_quick_container_title, stringKeysMap, "bet_settings_bet_quick_container_title", R.string.bet_settings_default_bet_sum_container_title, "bet_settings_default_bet_sum_container_title");
        ResourceKeyMapper.putPair(R.string.bet_settings_quick_bet_bottom_sheet_title, stringKeysMap, "bet_settings_quick_bet_bottom_sheet_title", R.string.default_bet_sum_editor_bottom_sheet_title, "default_bet_sum_editor_bottom_sheet_title");
        ResourceKeyMapper.putPair(R.string.default_bet_sum_editor_hint, stringKeysMap, "default_bet_sum_editor_hint", R.string.min_sum_bet_title, "min_sum_bet_title");
        // Short names such as this one are kept exactly as the resource defines them. The literal
        // must equal the field name with no expansion.
        ResourceKeyMapper.putPair(R.string.fio, stringKeysMap, "fio", R.string.user_id, "user_id");
        ResourceKeyMapper.putPair(R.string.jackpot_not_happened_yet, stringKeysMap, "jackpot_not_happened_yet", R.string.support_call_application_in_queue, "support_call_application_in_queue");
        ResourceKeyMapper.putPair(R.string.support_call_please_wait_for_call, stringKeysMap, "support_call_please_wait_for_call", R.string.advance_request, "advance_request");
        ResourceKeyMapper.putPair(R.string.authenticator_already_exists, stringKeysMap, "authenticator_already_exists", R.string.authenticator_access_query, "authenticator_access_query");
        ResourceKeyMapper.putPair(R.string.authenticator_migration, stringKeysMap, "authenticator_migration", R.string.authenticator_cash_out, "authenticator_cash_out");
        ResourceKeyMapper.putPair(R.string.authenticator_turn_on, stringKeysMap, "authenticator_turn_on", R.string.step_progress, "step_progress");
        ResourceKeyMapper.putPair(R.string.ticket_question_text, stringKeysMap, "ticket_question_text", R.string.reward_system, "reward_system");
        ResourceKeyMapper.putPair(R.string.win_match_text, stringKeysMap, "win_match_text", R.string.one_click_bets_settings, "one_click_bets_settings");
        ResourceKeyMapper.putPair(R.string.coupon_min_bet, stringKeysMap, "coupon_min_bet", R.string.min_bet, "min_bet");
        ResourceKeyMapper.putPair(R.string.move_to_team, stringKeysMap, "move_to_team", R.string.success_bet, "success_bet");
        ResourceKeyMapper.putPair(R.string.attention, stringKeysMap, "attention", R.string.qr_auth_enabled, "qr_auth_enabled");
        ResourceKeyMapper.putPair(R.string.betconstructor_exit_message, stringKeysMap, "betconstructor_exit_message", R.string.betconstructor, "betconstructor");
        ResourceKeyMapper.putPair(R.string.betconstructor_teams, stringKeysMap, "betconstructor_teams", R.string.min_age_alert_title_attention, "min_age_alert_title_attention");
        ResourceKeyMapper.putPair(R.string.min_age_alert_with_params_message, stringKeysMap, "min_age_alert_with_params_message", R.string.min_age_casino_alert_message, "min_age_casino_alert_message");
        ResourceKeyMapper.putPair(R.string.min_age_alert_accept, stringKeysMap, "min_age_alert_accept", R.string.one_x_bonuses_empty_bonus_title, "one_x_bonuses_empty_bonus_title");
        ResourceKeyMapper.putPair(R.string.one_x_bonuses_bonus_not_allowed_title, stringKeysMap, "one_x_bonuses_bonus_not_allowed_title", R.string.additional_game_info, "additional_game_info");
        // Case is significant in these names. "cyberSport" and "LD" must keep their mixed and
        // upper case to match their fields.
        ResourceKeyMapper.putPair(R.string.cyberSport, stringKeysMap, "cyberSport", R.string.LD, "LD");
        ResourceKeyMapper.putPair(R.string.options_selected, stringKeysMap, "options_selected", R.string.toto_jackpot_tax_info, "toto_jackpot_tax_info");
        ResourceKeyMapper.putPair(R.string.check_photo, stringKeysMap, "check_photo", R.string.check_photo_hint, "check_photo_hint");
        ResourceKeyMapper.putPair(R.string.check_photo_confirm, stringKeysMap, "check_photo_confirm", R.string.check_photo_change, "check_photo_change");
        ResourceKeyMapper.putPair(R.string.cupis_page_with_inn, stringKeysMap, "cupis_page_with_inn", R.string.cupis_page_with_snils, "cupis_page_with_snils");
        ResourceKeyMapper.putPair(R.string.cupis_page_with_partner_doc_type, stringKeysMap, "cupis_page_with_partner_doc_type", R.string.filters, "filters");
        ResourceKeyMapper.putPair(R.string.onboarding_section_navigation, stringKeysMap, "onboarding_section_navigation", R.string.section_navigation, "section_navigation");
        ResourceKeyMapper.putPair(R.string.section_my_casino, stringKeysMap, "section_my_casino", R.string.on_boarding_my_casino, "on_boarding_my_casino");
        ResourceKeyMapper.putPair(R.string.on_boarding_casino_slots, stringKeysMap, "on_boarding_casino_slots", R.string.on_boarding_live_casino, "on_boarding_live_casino");
        ResourceKeyMapper.putPair(R.string.section_slots, stringKeysMap, "section_slots", R.string.section_live_casino, "section_live_casino");
        ResourceKeyMapper.putPair(R.string.section_promo, stringKeysMap, "section_promo", R.string.promocode_using, "promocode_using");
        ResourceKeyMapper.putPair(R.string.section_navigation_description_onboarding, stringKeysMap, "section_navigation_description_onboarding", R.string.section_my_casino_description_onboarding, "section_my_casino_description_onboarding");
        ResourceKeyMapper.putPair(R.string.section_slots_description_onboarding, stringKeysMap, "section_slots_description_onboarding", R.string.section_live_description_onboarding, "section_live_description_onboarding");
        ResourceKeyMapper.putPair(R.string.section_promo_description_onboarding, stringKeysMap, "section_promo_description_onboarding", R.string.promocode_using_description_onboarding, "promocode_using_description_onboarding");
        ResourceKeyMapper.putPair(R.string.tournaments_description_onboarding, stringKeysMap, "tournaments_description_onboarding", R.string.referee_tour_description_onboarding, "referee_tour_description_onboarding");
        ResourceKeyMapper.putPair(R.string.betconstructor_tips_using_title, stringKeysMap, "betconstructor_tips_using_title", R.string.betconstructor_tips_collect_bet_title, "betconstructor_tips_collect_bet_title");
        ResourceKeyMapper.putPair(R.string.betconstructor_tips_make_bet_title, stringKeysMap, "betconstructor_tips_make_bet_title", R.string.betconstructor_tips_using_description, "betconstructor_tips_using_description");
        ResourceKeyMapper.putPair(R.string.betconstructor_tips_collect_bet_description, stringKeysMap, "betconstructor_tips_collect_bet_description", R.string.betconstructor_tips_make_bet_description, "betconstructor_tips_make_bet_description");
        ResourceKeyMapper.putPair(R.string.type_of_game, stringKeysMap, "type_of_game", R.string.betconstructor_bad_request_error, "betconstructor_bad_request_error");
        ResourceKeyMapper.putPair(R.string.coupon_multibet_event_deleting_error, stringKeysMap, "coupon_multibet_event_deleting_error", R.string.empty_tirage, "empty_tirage");
        ResourceKeyMapper.putPair(R.string.choose_registration_type_new, stringKeysMap, "choose_registration_type_new", R.string.unlimited_max_bet_value, "unlimited_max_bet_value");
        ResourceKeyMapper.putPair(R.string.one_click_bet_enabled_message_placeholder, stringKeysMap, "one_click_bet_enabled_message_placeholder", R.string.one_click_bet_disabled_message, "one_click_bet_disabled_message");
        ResourceKeyMapper.putPair(R.string.menu_title, stringKeysMap, "menu_title", R.string.games_quick_bets_range, "games_quick_bets_range");
        ResourceKeyMapper.putPair(R.string.games_quick_bets_message_min, stringKeysMap, "games_quick_bets_message_min", R.string.games_quick_bets_message_max, "games_quick_bets_message_max");
        ResourceKeyMapper.putPair(R.string.games_select_outcome_to_start_game_message, stringKeysMap, "games_select_outcome_to_start_game_message", R.string.games_select_suit_to_start_game_message, "games_select_suit_to_start_game_message");
        ResourceKeyMapper.putPair(R.string.games_select_sector_to_start_game_message, stringKeysMap, "games_select_sector_to_start_game_message", R.string.bet_promo_balance_description, "bet_promo_balance_description");
        ResourceKeyMapper.putPair(R.string.menu, stringKeysMap, "menu", R.string.increase_security, "increase_security");
        ResourceKeyMapper.putPair(R.string.menu_live_description, stringKeysMap, "menu_live_description", R.string.menu_line_description, "menu_line_description");
        ResourceKeyMapper.putPair(R.string.menu_day_express_description, stringKeysMap, "menu_day_express_description", R.string.menu_stream_description, "menu_stream_description");
        ResourceKeyMapper.putPair(R.string.menu_cyber_description, stringKeysMap, "menu_cyber_description", R.string.menu_results_description, "menu_results_description");
        ResourceKeyMapper.putPair(R.string.menu_bet_on_favorites_description, stringKeysMap, "menu_bet_on_favorites_description", R.string.menu_slots_description, "menu_slots_description");
        ResourceKeyMapper.putPair(R.string.menu_casino_slots_description, stringKeysMap, "menu_casino_slots_description", R.string.menu_casino_live_description, "menu_casino_live_description");
        ResourceKeyMapper.putPair(R.string.menu_live_casino_description, stringKeysMap, "menu_live_casino_description", R.string.menu_tvbet_description_item, "menu_tvbet_description_item");
        ResourceKeyMapper.putPair(R.string.menu_one_x_games_description, stringKeysMap, "menu_one_x_games_description", R.string.menu_one_x_games_promo_description, "menu_one_x_games_promo_description");
        ResourceKeyMapper.putPair(R.string.menu_one_x_games_item_cashback_description, stringKeysMap, "menu_one_x_games_item_cashback_description", R.string.menu_one_x_games_favorites_description, "menu_one_x_games_favorites_description");
        ResourceKeyMapper.putPair(R.string.menu_increase_security_description, stringKeysMap, "menu_increase_security_description", R.string.menu_promo_description, "menu_promo_description");
        ResourceKeyMapper.putPair(R.string.menu_toto_description, stringKeysMap, "menu_toto_description", R.string.menu_finbets_description, "menu_finbets_description");
        ResourceKeyMapper.putPair(R.string.menu_betconstructor_description, stringKeysMap, "menu_betconstructor_description", R.string.menu_coupon_scanner_description, "menu_coupon_scanner_description");
        ResourceKeyMapper.putPair(R.string.menu_promo_shop_description, stringKeysMap, "menu_promo_shop_description", R.string.menu_promo_subtitle, "menu_promo_subtitle");
        ResourceKeyMapper.putPair(R.string.menu_notifications_description, stringKeysMap, "menu_notifications_description", R.string.menu_support_description, "menu_support_description");
        ResourceKeyMapper.putPair(R.string.menu_info_description, stringKeysMap, "menu_info_description", R.string.menu_responsible_gaming_description, "menu_responsible_gaming_description");
        ResourceKeyMapper.putPair(R.string.viewed_name, stringKeysMap, "viewed_name", R.string.sport, "sport");
        ResourceKeyMapper.putPair(R.string.viewed_empty_title, stringKeysMap, "viewed_empty_title", R.string.viewed_empty_subtitle, "viewed_empty_subtitle");
        ResourceKeyMapper.putPair(R.string.empty_games_actions_text, stringKeysMap, "empty_games_actions_text", R.string.empty_favorite_team_events_text, "empty_favorite_team_events_text");
        ResourceKeyMapper.putPair(R.string.empty_favorites_games_title, stringKeysMap, "empty_favorites_games_title", R.string.empty_favorites_dashboard_title, "empty_favorites_dashboard_title");
        ResourceKeyMapper.putPair(R.string.empty_favorites_dashboard_description, stringKeysMap, "empty_favorites_dashboard_description", R.string.empty_favorites_list_aggregator_title, "empty_favorites_list_aggregator_title");
        ResourceKeyMapper.putPair(R.string.empty_favorites_champs_title, stringKeysMap, "empty_favorites_champs_title", R.string.empty_favorites_teams_title, "empty_favorites_teams_title");
        ResourceKeyMapper.putPair(R.string.no_favorites_teams_title, stringKeysMap, "no_favorites_teams_title", R.string.unauthorized_cachback_desc, "unauthorized_cachback_desc");
        ResourceKeyMapper.putPair(R.string.toto_accurate_toolbar_title, stringKeysMap, "toto_accurate_toolbar_title", R.string.onboarding_title_authenticator, "onboarding_title_authenticator");
        ResourceKeyMapper.putPair(R.string.auth_onboarding_subtitle1, stringKeysMap, "auth_onboarding_subtitle1", R.string.auth_onboarding_body1_0, "auth_onboarding_body1_0");
        ResourceKeyMapper.putPair(R.string.auth_onboarding_body_intro, stringKeysMap, "auth_onboarding_body_intro", R.string.auth_onboarding_body_1_1, "auth_onboarding_body_1_1");
        ResourceKeyMapper.putPair(R.string.auth_onboarding_body_instruction, stringKeysMap, "auth_onboarding_body_instruction", R.string.auth_onboarding_body_1_2, "auth_onboarding_body_1_2");
        ResourceKeyMapper.putPair(R.string.auth_onboarding_body_history_notice, stringKeysMap, "auth_onboarding_body_history_notice", R.string.auth_onboarding_subtitle2, "auth_onboarding_subtitle2");
        ResourceKeyMapper.putPair(R.string.auth_onboarding_body2, stringKeysMap, "auth_onboarding_body2", R.string.auth_onboarding_body_3, "auth_onboarding_body_3");
        ResourceKeyMapper.putPair(R.string.auth_onboarding_body4, stringKeysMap, "auth_onboarding_body4", R.string.auth_onboarding_body_5, "auth_onboarding_body_5");
        ResourceKeyMapper.putPair(R.string.win_status_return_half_placeholder, stringKeysMap, "win_status_return_half_placeholder", R.string.reset_to_default_values, "reset_to_default_values");
        // The literal copies the field's spelling character for character, so "seleceted" stays as
        // written. Changing only one side would split the name from its id.
        ResourceKeyMapper.putPair(R.string.seleceted_amount, stringKeysMap, "seleceted_amount", R.string.select_items_max, "select_items_max");
        ResourceKeyMapper.putPair(R.string.no_events_with_current_parameters, stringKeysMap, "no_events_with_current_parameters", R.string.top_live, "top_live");
        ResourceKeyMapper.putPair(R.string.top_line, stringKeysMap, "top_line", R.string.multiselect, "multiselect");
        ResourceKeyMapper.putPair(R.string.select_promo_code_title, stringKeysMap, "select_promo_code_title", R.string.tfa_turn_off_hint, "tfa_turn_off_hint");
        // Names ending in "_xslots" and in "__slots" (double underscore) are distinct keys. Each
        // needs its own id, and they must not be merged.
        ResourceKeyMapper.putPair(R.string.tfa_turn_off_hint_xslots, stringKeysMap, "tfa_turn_off_hint_xslots", R.string.tfa_turn_off_hint__slots, "tfa_turn_off_hint__slots");
        ResourceKeyMapper.putPair(R.string.tfa_enabled1_new, stringKeysMap, "tfa_enabled1_new", R.string.tfa_enabled1_new_xslots, "tfa_enabled1_new_xslots");
        ResourceKeyMapper.putPair(R.string.tfa_enabled1_new__slots, stringKeysMap, "tfa_enabled1_new__slots", R.string.tfa_enabled_with_secret_code, "tfa_enabled_with_secret_code");
        ResourceKeyMapper.putPair(R.string.tfa_enabled_with_secret_code_xslots, stringKeysMap, "tfa_enabled_with_secret_code_xslots", R.string.tfa_enabled_with_secret_code__slots, "tfa_enabled_with_secret_code__slots");
        ResourceKeyMapper.putPair(R.string.tfa_already_enabled_new, stringKeysMap, "tfa_already_enabled_new", R.string.tfa_already_enabled_new_xslots, "tfa_already_enabled_new_xslots");
        ResourceKeyMapper.putPair(R.string.tfa_already_enabled_new__slots, stringKeysMap, "tfa_already_enabled_new__slots", R.string.tfa_removed_new, "tfa_removed_new");
        ResourceKeyMapper.putPair(R.string.tfa_removed_new_xslots, stringKeysMap, "tfa_removed_new_xslots", R.string.tfa_removed_new__slots, "tfa_removed_new__slots");
        ResourceKeyMapper.putPair(R.string.additional_events, stringKeysMap, "additional_events", R.string.display_quick_bets, "display_quick_bets");
        ResourceKeyMapper.putPair(R.string.first_quick_bet_sum, stringKeysMap, "first_quick_bet_sum", R.string.second_quick_bet_sum, "second_quick_bet_sum");
        ResourceKeyMapper.putPair(R.string.third_quick_bet_sum, stringKeysMap, "third_quick_bet_sum", R.string.quick_bets_enable_description, "quick_bets_enable_description");
        ResourceKeyMapper.putPair(R.string.set_default_bet_sum, stringKeysMap, "set_default_bet_sum", R.string.enter_nick, "enter_nick");
        ResourceKeyMapper.putPair(R.string.nick_dialog_title, stringKeysMap, "nick_dialog_title", R.string.nick_length_hint, "nick_length_hint");
        ResourceKeyMapper.putPair(R.string.nick_contain_hint, stringKeysMap, "nick_contain_hint", R.string.no_promo_codes, "no_promo_codes");
        ResourceKeyMapper.putPair(R.string.casino_pay_in_alert, stringKeysMap, "casino_pay_in_alert", R.string.casino_pay_out_alert, "casino_pay_out_alert");
        ResourceKeyMapper.putPair(R.string.authenticator_enable_push_dialog_title, stringKeysMap, "authenticator_enable_push_dialog_title", R.string.authenticator_push_message_title, "authenticator_push_message_title");
        ResourceKeyMapper.putPair(R.string.authenticator_push_message_desc, stringKeysMap, "authenticator_push_message_desc", R.string.info_awards, "info_awards");
        ResourceKeyMapper.putPair(R.string.bonus_freespin_gifts_hint, stringKeysMap, "bonus_freespin_gifts_hint", R.string.go_to_gifts, "go_to_gifts");
        ResourceKeyMapper.putPair(R.string.verigram_fields_subtitle, stringKeysMap, "verigram_fields_subtitle", R.string.verigram_upload_documents, "verigram_upload_documents");
        ResourceKeyMapper.putPair(R.string.verigram_fields_error, stringKeysMap, "verigram_fields_error", R.string.verigram_temporary_block_title, "verigram_temporary_block_title");
        ResourceKeyMapper.putPair(R.string.verigram_temporary_block_message_placeholder, stringKeysMap, "verigram_temporary_block_message_placeholder", R.string.verigram_write_email, "verigram_write_email");
        ResourceKeyMapper.putPair(R.string.verigram_identification_block_message, stringKeysMap, "verigram_identification_block_message", R.string.pass_identification_title, "pass_identification_title");
        ResourceKeyMapper.putPair(R.string.tax, stringKeysMap, "tax", R.string.sale_error, "sale_error");
        ResourceKeyMapper.putPair(R.string.quick_bet_network_error, stringKeysMap, "quick_bet_network_error", R.string.top_up_main_balance, "top_up_main_balance");
        ResourceKeyMapper.putPair(R.string.top_up_active_balance, stringKeysMap, "top_up_active_balance", R.string.error_payment_bonus_balance_message, "error_payment_bonus_balance_message");
        ResourceKeyMapper.putPair(R.string.not_enough_money_bonus_balance_message, stringKeysMap, "not_enough_money_bonus_balance_message", R.string.bonus_not_applied_warning_message, "bonus_not_applied_warning_message");
        ResourceKeyMapper.putPair(R.string.bonus_not_applied_bonus_account_warning_message, stringKeysMap, "bonus_not_applied_bonus_account_warning_message", R.string.game_not_allowed_from_bonus_account_warning_message, "game_not_allowed_from_bonus_account_warning_message");
        ResourceKeyMapper.putPair(R.string.bonus_not_applied_warning_message_web_game, stringKeysMap, "bonus_not_applied_warning_message_web_game", R.string.bonus_not_applied_bonus_account_warning_message_web_game, "bonus_not_applied_bonus_account_warning_message_web_game");
        ResourceKeyMapper.putPair(R.string.game_not_allowed_from_bonus_account_warning_message_web_game, stringKeysMap, "game_not_allowed_from_bonus_account_warning_message_web_game", R.string.unacceptable_bonus_account_for_web_game, "unacceptable_bonus_account_for_web_game");
        ResourceKeyMapper.putPair(R.string.on_email_send_confirmation_code, stringKeysMap, "on_email_send_confirmation_code", R.string.conf_code_has_been_sent_on_email, "conf_code_has_been_sent_on_email");
        ResourceKeyMapper.putPair(R.string.express_events_no_events, stringKeysMap, "express_events_no_events", R.string.change_toto_dialog_title_without_name, "change_toto_dialog_title_without_name");
        ResourceKeyMapper.putPair(R.string.call_to_auth, stringKeysMap, "call_to_auth", R.string.casino_chip, "casino_chip");
        ResourceKeyMapper.putPair(R.string.casino_chip_tn, stringKeysMap, "casino_chip_tn", R.string.restore_by_email, "restore_by_email");
        ResourceKeyMapper.putPair(R.string.bet_type, stringKeysMap, "bet_type", R.string.change_balance_title, "change_balance_title");
        ResourceKeyMapper.putPair(R.string.change_balance_message, stringKeysMap, "change_balance_message", R.string.add_to_first_team, "add_to_first_team");
        ResourceKeyMapper.putPair(R.string.add_to_second_team, stringKeysMap, "add_to_second_team", R.string.hide_history_for_new, "hide_history_for_new");
        ResourceKeyMapper.putPair(R.string.one_x_live, stringKeysMap, "one_x_live", R.string.tv_games, "tv_games");
        ResourceKeyMapper.putPair(R.string.geo_settings_message, stringKeysMap, "geo_settings_message", R.string.checking_status, "checking_status");
        ResourceKeyMapper.putPair(R.string.geo_wait, stringKeysMap, "geo_wait", R.string.move_to_team_new, "move_to_team_new");
        ResourceKeyMapper.putPair(R.string.history_type_title, stringKeysMap, "history_type_title", R.string.navigation_tips, "navigation_tips");
        ResourceKeyMapper.putPair(R.string.updated_popular_screen_title, stringKeysMap, "updated_popular_screen_title", R.string.verification_status_accepted, "verification_status_accepted");
        ResourceKeyMapper.putPair(R.string.verification_status_in_progress, stringKeysMap, "verification_status_in_progress", R.string.verification_status_denied, "verification_status_denied");
        ResourceKeyMapper.putPair(R.string.verification_status_required, stringKeysMap, "verification_status_required", R.string.verification_status_required_kz, "verification_status_required_kz");
        // Suffixes such as "_vivat_ee", "_vivat_be" and "_tn" make separate names for separate
        // resources. Each keeps its own id even though the base text is shared.
        ResourceKeyMapper.putPair(R.string.share_personal_data_confirmation_checkbox_fixed_new, stringKeysMap, "share_personal_data_confirmation_checkbox_fixed_new", R.string.share_personal_data_confirmation_checkbox_fixed_new_vivat_ee, "share_personal_data_confirmation_checkbox_fixed_new_vivat_ee");
        ResourceKeyMapper.putPair(R.string.share_personal_data_confirmation_checkbox_fixed_new_vivat_be, stringKeysMap, "share_personal_data_confirmation_checkbox_fixed_new_vivat_be", R.string.share_personal_data_confirmation_checkbox_fixed_new_tn, "share_personal_data_confirmation_checkbox_fixed_new_tn");
        ResourceKeyMapper.putPair(R.string.hide_for_week, stringKeysMap, "hide_for_week", R.string.max_coef, "max_coef");
        ResourceKeyMapper.putPair(R.string.min_coef, stringKeysMap, "min_coef", R.string.input_coef_range, "input_coef_range");
        ResourceKeyMapper.putPair(R.string.history_casino, stringKeysMap, "history_casino", R.string.popular_settings_title_name, "popular_settings_title_name");
        ResourceKeyMapper.putPair(R.string.popular_settings_block_title, stringKeysMap, "popular_settings_block_title", R.string.popular_settings_block_sport_single, "popular_settings_block_sport_single");
        ResourceKeyMapper.putPair(R.string.popular_settings_one_x_games_slider, stringKeysMap, "popular_settings_one_x_games_slider", R.string.popular_settings_one_x_games_slider_placeholder, "popular_settings_one_x_games_slider_placeholder");
        ResourceKeyMapper.putPair(R.string.popular_settings_sections, stringKeysMap, "popular_settings_sections", R.string.info_privacy_policy, "info_privacy_policy");
        ResourceKeyMapper.putPair(R.string.info_gambling_problem_organisation, stringKeysMap, "info_gambling_problem_organisation", R.string.info_responsible_gaming, "info_responsible_gaming");
        ResourceKeyMapper.putPair(R.string.info_betting_procedures, stringKeysMap, "info_betting_procedures", R.string.info_request_policy, "info_request_policy");
        ResourceKeyMapper.putPair(R.string.info_personal_data_policy, stringKeysMap, "info_personal_data_policy", R.string.info_about_us, "info_about_us");
        ResourceKeyMapper.putPair(R.string.info_contacts, stringKeysMap, "info_contacts", R.string.info_main_conditions, "info_main_conditions");
        ResourceKeyMapper.putPair(R.string.info_how_bet, stringKeysMap, "info_how_bet", R.string.info_faq, "info_faq");
        ResourceKeyMapper.putPair(R.string.info_ad_conditions, stringKeysMap, "info_ad_conditions", R.string.info_authorized_game, "info_authorized_game");
        ResourceKeyMapper.putPair(R.string.info_download_agreement_error, stringKeysMap, "info_download_agreement_error", R.string.toto_promocode_not_found, "toto_promocode_not_found");
        // "toto_promocode_not_found_" with a trailing underscore is a different name from the one
        // before it. Both entries are needed.
        ResourceKeyMapper.putPair(R.string.toto_promocode_not_found_, stringKeysMap, "toto_promocode_not_found_", R.string.arbitary_period, "arbitary_period");
        ResourceKeyMapper.putPair(R.string.bet_history_available_only_authorized_users, stringKeysMap, "bet_history_available_only_authorized_users", R.string.payments_pay_in, "payments_pay_in");
        ResourceKeyMapper.putPair(R.string.payments_pay_out, stringKeysMap, "payments_pay_out", R.string.duplicate_coupon_not_empty_error, "duplicate_coupon_not_empty_error");
        ResourceKeyMapper.putPair(R.string.casino_tournaments_description, stringKeysMap, "casino_tournaments_description", R.string.casino_favorites_description, "casino_favorites_description");
        ResourceKeyMapper.putPair(R.string.tournaments_placeholder, stringKeysMap, "tournaments_placeholder", R.string.top_choice, "top_choice");
        ResourceKeyMapper.putPair(R.string.new_slots, stringKeysMap, "new_slots", R.string.exclusive_slots, "exclusive_slots");
        ResourceKeyMapper.putPair(R.string.recommendation, stringKeysMap, "recommendation", R.string.when_score_change, "when_score_change");
        ResourceKeyMapper.putPair(R.string.when_score_change_no_colon, stringKeysMap, "when_score_change_no_colon", R.string.use_gesture_explanation, "use_gesture_explanation");
        ResourceKeyMapper.putPair(R.string.use_gesture_remark, stringKeysMap, "use_gesture_remark", R.string.empty_favorites_games, "empty_favorites_games");
        ResourceKeyMapper.putPair(R.string.empty_favorites_teams_subtitle_new, stringKeysMap, "empty_favorites_teams_subtitle_new", R.string.empty_favorites_champs_subtitle_new, "empty_favorites_champs_subtitle_new");
        ResourceKeyMapper.putPair(R.string.stop_list_wagering, stringKeysMap, "stop_list_wagering", R.string.info_ussd_instructions, "info_ussd_instructions");
        ResourceKeyMapper.putPair(R.string.info_markets, stringKeysMap, "info_markets", R.string.info_news, "info_news");
        ResourceKeyMapper.putPair(R.string.cyber_games_page_real, stringKeysMap, "cyber_games_page_real", R.string.cyber_games_page_virtual, "cyber_games_page_virtual");
        ResourceKeyMapper.putPair(R.string.cyber_games_page_virtual_kz, stringKeysMap, "cyber_games_page_virtual_kz", R.string.wrong_request_params, "wrong_request_params");
        ResourceKeyMapper.putPair(R.string.confirm_clear_all_popular_actions, stringKeysMap, "confirm_clear_all_popular_actions", R.string.choose_providers, "choose_providers");
        ResourceKeyMapper.putPair(R.string.requirements, stringKeysMap, "requirements", R.string.cyber_games_stock, "cyber_games_stock");
        ResourceKeyMapper.putPair(R.string.games_for_any_taste, stringKeysMap, "games_for_any_taste", R.string.casino_category_title_1xLive, "casino_category_title_1xLive");
        ResourceKeyMapper.putPair(R.string.payment_reject, stringKeysMap, "payment_reject", R.string.casino_category_title_recommended, "casino_category_title_recommended");
        ResourceKeyMapper.putPair(R.string.casino_favorites_empty, stringKeysMap, "casino_favorites_empty", R.string.casino_favorites_no_auth, "casino_favorites_no_auth");
        ResourceKeyMapper.putPair(R.string.casino_viewed_empty, stringKeysMap, "casino_viewed_empty", R.string.casino_viewed_no_auth, "casino_viewed_no_auth");
        ResourceKeyMapper.putPair(R.string.three_stars_not_сollected, stringKeysMap, "three_stars_not_\u0441ollected", R.string.three_stars_сollected, "three_stars_\u0441ollected");
        ResourceKeyMapper.putPair(R.string.tournament_not_started, stringKeysMap, "tournament_not_started", R.string.tournament_ended, "tournament_ended");
        ResourceKeyMapper.putPair(R.string.inventory, stringKeysMap, "inventory", R.string.open_cases_and_get_tickets, "open_cases_and_get_tickets");
        ResourceKeyMapper.putPair(R.string.more_tickets_more_prizes, stringKeysMap, "more_tickets_more_prizes", R.string.take_part, "take_part");
        ResourceKeyMapper.putPair(R.string.my_progress, stringKeysMap, "my_progress", R.string.not_available, "not_available");
        ResourceKeyMapper.putPair(R.string.case_level, stringKeysMap, "case_level", R.string.case_received, "case_received");
        ResourceKeyMapper.putPair(R.string.prize_for_game, stringKeysMap, "prize_for_game", R.string.more_tickets_more_chanсes_to_win, "more_tickets_more_chan\u0441es_to_win");
        ResourceKeyMapper.putPair(R.string.cyber_games_chip_match_result, stringKeysMap, "cyber_games_chip_match_result", R.string.cyber_games_chip_calendar, "cyber_games_chip_calendar");
        ResourceKeyMapper.putPair(R.string.casino_category_folder_and_section_description, stringKeysMap, "casino_category_folder_and_section_description", R.string.cyber_games_tip_all_title, "cyber_games_tip_all_title");
        ResourceKeyMapper.putPair(R.string.cyber_games_tip_all_description, stringKeysMap, "cyber_games_tip_all_description", R.string.cyber_games_tip_convenient_access_title, "cyber_games_tip_convenient_access_title");
        ResourceKeyMapper.putPair(R.string.cyber_games_tip_convenient_access_description, stringKeysMap, "cyber_games_tip_convenient_access_description", R.string.cyber_games_tip_favorite_discipline_title, "cyber_games_tip_favorite_discipline_title");
        ResourceKeyMapper.putPair(R.string.cyber_games_tip_favorite_discipline_description, stringKeysMap, "cyber_games_tip_favorite_discipline_description", R.string.cyber_event_tip_broadcast_title, "cyber_event_tip_broadcast_title");
        ResourceKeyMapper.putPair(R.string.cyber_event_tip_broadcast_description, stringKeysMap, "cyber_event_tip_broadcast_description", R.string.cyber_event_tip_live_statistics_title, "cyber_event_tip_live_statistics_title");
        ResourceKeyMapper.putPair(R.string.cyber_event_tip_live_statistics_description, stringKeysMap, "cyber_event_tip_live_statistics_description", R.string.cyber_event_tip_market_title, "cyber_event_tip_market_title");
        ResourceKeyMapper.putPair(R.string.cyber_event_tip_market_description, stringKeysMap, "cyber_event_tip_market_description", R.string.cyber_event_tip_past_statistics_title, "cyber_event_tip_past_statistics_title");
        ResourceKeyMapper.putPair(R.string.cyber_event_tip_past_statistics_description, stringKeysMap, "cyber_event_tip_past_statistics_description", R.string.cyber_tournament_tip_tournament_title, "cyber_tournament_tip_tournament_title");
        ResourceKeyMapper.putPair(R.string.cyber_tournament_tip_tournament_description, stringKeysMap, "cyber_tournament_tip_tournament_description", R.string.cyber_tournament_tip_tournament_promo_title, "cyber_tournament_tip_tournament_promo_title");
        ResourceKeyMapper.putPair(R.string.cyber_tournament_tip_tournament_promo_description, stringKeysMap, "cyber_tournament_tip_tournament_promo_description", R.string.cyber_team_tip_team_information_title, "cyber_team_tip_team_information_title");
        ResourceKeyMapper.putPair(R.string.cyber_team_tip_team_information_description, stringKeysMap, "cyber_team_tip_team_information_description", R.string.cyber_promo_tip_all_promo_title, "cyber_promo_tip_all_promo_title");
        ResourceKeyMapper.putPair(R.string.cyber_promo_tip_all_promo_description, stringKeysMap, "cyber_promo_tip_all_promo_description", R.string.cyber_calendar_tip_event_list_title, "cyber_calendar_tip_event_list_title");
        ResourceKeyMapper.putPair(R.string.cyber_calendar_tip_event_list_description, stringKeysMap, "cyber_calendar_tip_event_list_description", R.string.cyber_partners_tip_partner_list_title, "cyber_partners_tip_partner_list_title");
        ResourceKeyMapper.putPair(R.string.cyber_partners_tip_partner_description, stringKeysMap, "cyber_partners_tip_partner_description", R.string.periods, "periods");
        ResourceKeyMapper.putPair(R.string.new_place_login, stringKeysMap, "new_place_login", R.string.no_connection_title, "no_connection_title");
        ResourceKeyMapper.putPair(R.string.no_connection_title_with_hyphen, stringKeysMap, "no_connection_title_with_hyphen", R.string.no_connection_description, "no_connection_description");
        ResourceKeyMapper.putPair(R.string.referral_program, stringKeysMap, "referral_program", R.string.bring_friend, "bring_friend");
        ResourceKeyMapper.putPair(R.string.end_of_tournament, stringKeysMap, "end_of_tournament", R.string.deposit_bets_title, "deposit_bets_title");
        ResourceKeyMapper.putPair(R.string.deposit_losses_title, stringKeysMap, "deposit_losses_title", R.string.bet_limit_title, "bet_limit_title");
        ResourceKeyMapper.putPair(R.string.lose_limit_title, stringKeysMap, "lose_limit_title", R.string.session_time_limit_title, "session_time_limit_title");
        ResourceKeyMapper.putPair(R.string.limit_pending_info, stringKeysMap, "limit_pending_info", R.string.limit_accept_info, "limit_accept_info");
        ResourceKeyMapper.putPair(R.string.enter_limit_sum, stringKeysMap, "enter_limit_sum", R.string.set_limit_title, "set_limit_title");
        ResourceKeyMapper.putPair(R.string.limit_accepted_dialog_message, stringKeysMap, "limit_accepted_dialog_message", R.string.limit_set_dialog_confirm_message, "limit_set_dialog_confirm_message");
        ResourceKeyMapper.putPair(R.string.self_limit_set_dialog_confirm_message, stringKeysMap, "self_limit_set_dialog_confirm_message", R.string.self_limit_set_dialog_confirm_description, "self_limit_set_dialog_confirm_description");
        ResourceKeyMapper.putPair(R.string.limit_set_dialog_info_message, stringKeysMap, "limit_set_dialog_info_message", R.string.block_user_dialog_message, "block_user_dialog_message");
        ResourceKeyMapper.putPair(R.string.casino_guard_description, stringKeysMap, "casino_guard_description", R.string.referral_network_level, "referral_network_level");
        ResourceKeyMapper.putPair(R.string.referral_network_level_percent, stringKeysMap, "referral_network_level_percent", R.string.build_your_referral_network, "build_your_referral_network");
        ResourceKeyMapper.putPair(R.string.get_profit_loss, stringKeysMap, "get_profit_loss", R.string.referral_take_part_account_not_replenished, "referral_take_part_account_not_replenished");
        ResourceKeyMapper.putPair(R.string.referral_take_part_personal_data_not_filled, stringKeysMap, "referral_take_part_personal_data_not_filled", R.string.referral_take_part_personal_data_not_filled_short, "referral_take_part_personal_data_not_filled_short");
        ResourceKeyMapper.putPair(R.string.referral_take_part_participates_another_program, stringKeysMap, "referral_take_part_participates_another_program", R.string.fill, "fill");
        ResourceKeyMapper.putPair(R.string.feed_title_game_list, stringKeysMap, "feed_title_game_list", R.string.casino_my_title, "casino_my_title");
        ResourceKeyMapper.putPair(R.string.casino_provider_of_the_month, stringKeysMap, "casino_provider_of_the_month", R.string.casino_favorites_limit_error, "casino_favorites_limit_error");
        ResourceKeyMapper.putPair(R.string.casino_my_description, stringKeysMap, "casino_my_description", R.string.casino_my_virtual_description, "casino_my_virtual_description");
        ResourceKeyMapper.putPair(R.string.casino_category_title, stringKeysMap, "casino_category_title", R.string.casino_category_description, "casino_category_description");
        ResourceKeyMapper.putPair(R.string.casino_tour_title, stringKeysMap, "casino_tour_title", R.string.casino_tour_description, "casino_tour_description");
        ResourceKeyMapper.putPair(R.string.casino_promo_title, stringKeysMap, "casino_promo_title", R.string.casino_promo_description, "casino_promo_description");
        ResourceKeyMapper.putPair(R.string.casino_providers_choose_sort_type, stringKeysMap, "casino_providers_choose_sort_type", R.string.casino_sort_type_popular, "casino_sort_type_popular");
        ResourceKeyMapper.putPair(R.string.location, stringKeysMap, "location", R.string.cases_esports, "cases_esports");
        ResourceKeyMapper.putPair(R.string.try_again_text, stringKeysMap, "try_again_text", R.string.biometrics_authentication, "biometrics_authentication");
        ResourceKeyMapper.putPair(R.string.withdraw_available, stringKeysMap, "withdraw_available", R.string.referral_balance, "referral_balance");
        ResourceKeyMapper.putPair(R.string.common_profit, stringKeysMap, "common_profit", R.string.user_network_profit, "user_network_profit");
        ResourceKeyMapper.putPair(R.string.referral_url, stringKeysMap, "referral_url", R.string.bring_friends_now, "bring_friends_now");
        ResourceKeyMapper.putPair(R.string.referral_network, stringKeysMap, "referral_network", R.string.network_count, "network_count");
        ResourceKeyMapper.putPair(R.string.by_registration_date, stringKeysMap, "by_registration_date", R.string.by_bet_count, "by_bet_count");
        ResourceKeyMapper.putPair(R.string.by_profit, stringKeysMap, "by_profit", R.string.descending, "descending");
        ResourceKeyMapper.putPair(R.string.ascending, stringKeysMap, "ascending", R.string.registration_date, "registration_date");
        ResourceKeyMapper.putPair(R.string.registration_date_period, stringKeysMap, "registration_date_period", R.string.network_users_level, "network_users_level");
        ResourceKeyMapper.putPair(R.string.network_count_user, stringKeysMap, "network_count_user", R.string.profit, "profit");
        ResourceKeyMapper.putPair(R.string.empty_referral_network, stringKeysMap, "empty_referral_network", R.string.identification_any_passport_page_with_photo, "identification_any_passport_page_with_photo");
        ResourceKeyMapper.putPair(R.string.identification_any_passport_page_with_registration, stringKeysMap, "identification_any_passport_page_with_registration", R.string.identification_page_with_selfie, "identification_page_with_selfie");
        ResourceKeyMapper.putPair(R.string.identification_page_any_card_front, stringKeysMap, "identification_page_any_card_front", R.string.identification_page_any_card_back, "identification_page_any_card_back");
        ResourceKeyMapper.putPair(R.string.identification_do_any_passport_page_with_photo, stringKeysMap, "identification_do_any_passport_page_with_photo", R.string.identification_do_any_passport_page_with_registration, "identification_do_any_passport_page_with_registration");
        ResourceKeyMapper.putPair(R.string.identification_do_page_with_selfie, stringKeysMap, "identification_do_page_with_selfie", R.string.identification_do_page_any_card_front, "identification_do_page_any_card_front");
        ResourceKeyMapper.putPair(R.string.identification_do_page_any_card_back, stringKeysMap, "identification_do_page_any_card_back", R.string.verification_ua, "verification_ua");
        ResourceKeyMapper.putPair(R.string.verification_ua_not_carried_out_body, stringKeysMap, "verification_ua_not_carried_out_body", R.string.verification_ua_check_data_title, "verification_ua_check_data_title");
        ResourceKeyMapper.putPair(R.string.verification_ua_check_data_body, stringKeysMap, "verification_ua_check_data_body", R.string.verification_ua_blocked_title, "verification_ua_blocked_title");
        ResourceKeyMapper.putPair(R.string.verification_ua_blocked_body, stringKeysMap, "verification_ua_blocked_body", R.string.verification_ua_write_to_mail, "verification_ua_write_to_mail");
        ResourceKeyMapper.putPair(R.string.verification_ua_temporary_failure_title, stringKeysMap, "verification_ua_temporary_failure_title", R.string.verification_ua_temporary_failure_body, "verification_ua_temporary_failure_body");
        ResourceKeyMapper.putPair(R.string.selector_sport_new, stringKeysMap, "selector_sport_new", R.string.select_one_sport, "select_one_sport");
        ResourceKeyMapper.putPair(R.string.apply_changes, stringKeysMap, "apply_changes", R.string.clear_selected_sports, "clear_selected_sports");
        ResourceKeyMapper.putPair(R.string.coupon_win_less_bet_error, stringKeysMap, "coupon_win_less_bet_error", R.string.transition_to_live, "transition_to_live");
        ResourceKeyMapper.putPair(R.string.balance_management_title, stringKeysMap, "balance_management_title", R.string.balance_managment_description, "balance_managment_description");
        ResourceKeyMapper.putPair(R.string.killer_clubs_coefficient, stringKeysMap, "killer_clubs_coefficient", R.string.referral_accept_rules, "referral_accept_rules");
        ResourceKeyMapper.putPair(R.string.sub_games_search_hint, stringKeysMap, "sub_games_search_hint", R.string.auth_picker_phone_hint, "auth_picker_phone_hint");
        ResourceKeyMapper.putPair(R.string.identification_completed, stringKeysMap, "identification_completed", R.string.identification_not_completed, "identification_not_completed");
        ResourceKeyMapper.putPair(R.string.by_real_money, stringKeysMap, "by_real_money", R.string.free_spins, "free_spins");
        ResourceKeyMapper.putPair(R.string.casino_history_bet_type, stringKeysMap, "casino_history_bet_type", R.string.casino_providers_menu_desription, "casino_providers_menu_desription");
        ResourceKeyMapper.putPair(R.string.bonus_account, stringKeysMap, "bonus_account", R.string.bonus_account_description_mask, "bonus_account_description_mask");
        ResourceKeyMapper.putPair(R.string.navigate_to, stringKeysMap, "navigate_to", R.string.uses_bonus_account, "uses_bonus_account");
        ResourceKeyMapper.putPair(R.string.referral_not_found, stringKeysMap, "referral_not_found", R.string.referral_was_deleted, "referral_was_deleted");
        ResourceKeyMapper.putPair(R.string.referral_url_was_copy, stringKeysMap, "referral_url_was_copy", R.string.delete_referral_warning, "delete_referral_warning");
        ResourceKeyMapper.putPair(R.string.settings_tips_account_managing_title, stringKeysMap, "settings_tips_account_managing_title", R.string.settings_acquaintance_tips_single_promo_section_title, "settings_acquaintance_tips_single_promo_section_title");
        ResourceKeyMapper.putPair(R.string.settings_tips_single_section_desc_new, stringKeysMap, "settings_tips_single_section_desc_new", R.string.settings_tips_account_managing_desc, "settings_tips_account_managing_desc");
        ResourceKeyMapper.putPair(R.string.settings_tips_single_promo_section_desc, stringKeysMap, "settings_tips_single_promo_section_desc", R.string.transaction_history_empty_lets_play_top_up_account, "transaction_history_empty_lets_play_top_up_account");
        ResourceKeyMapper.putPair(R.string.favorites_empty_title, stringKeysMap, "favorites_empty_title", R.string.fast_games_title, "fast_games_title");
        ResourceKeyMapper.putPair(R.string.fast_games_description, stringKeysMap, "fast_games_description", R.string.fast_games_description_kz, "fast_games_description_kz");
        ResourceKeyMapper.putPair(R.string.lobby, stringKeysMap, "lobby", R.string.financial_security_new, "financial_security_new");
        // The literal keeps the digit at the end of the field name, so the two stay equal.
        ResourceKeyMapper.putPair(R.string.set_financial_security_new, stringKeysMap, "set_financial_security_new", R.string.app_win_apple_watches_8, "app_win_apple_watches_8");
        ResourceKeyMapper.putPair(R.string.bans, stringKeysMap, "bans", R.string.picks_and_bans, "picks_and_bans");
        ResourceKeyMapper.putPair(R.string.previous_maps, stringKeysMap, "previous_maps", R.string.previous_meetings, "previous_meetings");
        // This is the last pair. The map holds every id listed above once the method returns, and
        // it adds no entries beyond these calls.
        ResourceKeyMapper.putPair(R.string.previous_maps_win, stringKeysMap, "previous_maps_win", R.string.previous_maps_lose, "previous_maps_lose");
    }

    // Each call registers two string resources with their resource names.
    public static void registerKeys(HashMap map) {
        // Argument order is resource id, target map, name, then the second id and its name; the
        // map sits second, so swapping it with an id will not compile, but swapping the two pairs
        // compiles without complaint.
        ResourceKeyMapper.putPair(R.string.move_money_info, map, "move_money_info", R.string.approve_move_money, "approve_move_money");
        ResourceKeyMapper.putPair(R.string.move_money_success, map, "move_money_success", R.string.passed, "passed");
        // Two resources share a call only because putPair takes two at a time; pairs here and
        // elsewhere need not be related, so an entry can be moved to another call without changing
        // its meaning.
        ResourceKeyMapper.putPair(R.string.not_drop_on, map, "not_drop_on", R.string.popular_tab_champ_live_caps,
                "popular_tab_champ_live_caps");
        ResourceKeyMapper.putPair(R.string.popular_tab_champ_line, map, "popular_tab_champ_line", R.string.popular_tab_settings,
                "popular_tab_settings");
        ResourceKeyMapper.putPair(R.string.confirmed, map, "confirmed", R.string.promo_list_tab_title, "promo_list_tab_title");
        ResourceKeyMapper.putPair(R.string.promo_settings_subtitle, map, "promo_settings_subtitle", R.string.promo_shop_name,
                "promo_shop_name");
        ResourceKeyMapper.putPair(R.string.promo_shop_name_betjam, map, "promo_shop_name_betjam", R.string.dota_maps_name, "dota_maps_name");
        ResourceKeyMapper.putPair(R.string.cyber_game_dota_radiant, map, "cyber_game_dota_radiant", R.string.cyber_game_dota_dire,
                "cyber_game_dota_dire");
        ResourceKeyMapper.putPair(R.string.cyber_dota_radiant_short, map, "cyber_dota_radiant_short", R.string.cyber_dota_dire_short,
                "cyber_dota_dire_short");
        ResourceKeyMapper.putPair(R.string.fingerprint_dialog_title, map, "fingerprint_dialog_title", R.string.fingerprint_dialog_subtitle,
                "fingerprint_dialog_subtitle");
        ResourceKeyMapper.putPair(R.string.cyber_game_dota_crips, map, "cyber_game_dota_crips", R.string.cyber_game_dota_hero_total,
                "cyber_game_dota_hero_total");
        ResourceKeyMapper.putPair(R.string.cyber_game_dota_hero_statistic, map, "cyber_game_dota_hero_statistic",
                R.string.cyber_game_dota_hero_items, "cyber_game_dota_hero_items");
        ResourceKeyMapper.putPair(R.string.cyber_game_dota_hero_talent_tab, map, "cyber_game_dota_hero_talent_tab",
                R.string.cyber_game_dota_hero_gold, "cyber_game_dota_hero_gold");
        ResourceKeyMapper.putPair(R.string.vip_bet_title, map, "vip_bet_title", R.string.vip_bet_terms_description,
                "vip_bet_terms_description");
        ResourceKeyMapper.putPair(R.string.vip_bet_activate_dialog_message, map, "vip_bet_activate_dialog_message",
                R.string.automax_activate_dialog_message, "automax_activate_dialog_message");
        ResourceKeyMapper.putPair(R.string.user_not_found, map, "user_not_found", R.string.bonus_account_mask, "bonus_account_mask");
        ResourceKeyMapper.putPair(R.string.bonuses_account_mask, map, "bonuses_account_mask", R.string.referees, "referees");
        // The literal copies the resource field name letter for letter, unusual spelling included;
        // correcting only the text would make it differ from the identifier it stands beside.
        ResourceKeyMapper.putPair(R.string.statistic_forecast, map, "statistic_forecast", R.string.staticstic_strengths,
                "staticstic_strengths");
        ResourceKeyMapper.putPair(R.string.statistic_weaknesses, map, "statistic_weaknesses", R.string.statistic_style, "statistic_style");
        ResourceKeyMapper.putPair(R.string.statistic_empty_data, map, "statistic_empty_data", R.string.top_champs, "top_champs");
        ResourceKeyMapper.putPair(R.string.statistic_text_broadcast_all_events, map, "statistic_text_broadcast_all_events",
                R.string.statistic_text_broadcast_only_important, "statistic_text_broadcast_only_important");
        ResourceKeyMapper.putPair(R.string.data_is_missing, map, "data_is_missing", R.string.game_not_allowed_from_bonus_account_warning,
                "game_not_allowed_from_bonus_account_warning");
        ResourceKeyMapper.putPair(R.string.statistic_teams_title, map, "statistic_teams_title", R.string.statistic_team_title,
                "statistic_team_title");
        ResourceKeyMapper.putPair(R.string.statistic_info_events, map, "statistic_info_events", R.string.statistic_info_shield,
                "statistic_info_shield");
        ResourceKeyMapper.putPair(R.string.statistic_info_players_stat, map, "statistic_info_players_stat",
                R.string.statistic_info_champ_stat, "statistic_info_champ_stat");
        ResourceKeyMapper.putPair(R.string.statistic_info_performance_champ, map, "statistic_info_performance_champ",
                R.string.statistic_info_performance_in_champ, "statistic_info_performance_in_champ");
        ResourceKeyMapper.putPair(R.string.statistic_info_stadium, map, "statistic_info_stadium", R.string.statistic_info_fact,
                "statistic_info_fact");
        ResourceKeyMapper.putPair(R.string.statistic_info_forecast, map, "statistic_info_forecast",
                R.string.statistic_info_forecast_score_title, "statistic_info_forecast_score_title");
        ResourceKeyMapper.putPair(R.string.statistic_info_vs, map, "statistic_info_vs", R.string.statistic_info_rating,
                "statistic_info_rating");
        ResourceKeyMapper.putPair(R.string.statistic_info_referee_card, map, "statistic_info_referee_card",
                R.string.statistic_info_start_team, "statistic_info_start_team");
        ResourceKeyMapper.putPair(R.string.statistic_info_advanced_stat, map, "statistic_info_advanced_stat", R.string.statistic_after_stat,
                "statistic_after_stat");
        ResourceKeyMapper.putPair(R.string.statistic_table_title, map, "statistic_table_title", R.string.cs2_weapon, "cs2_weapon");
        ResourceKeyMapper.putPair(R.string.last_game, map, "last_game", R.string.win_rate_statistic, "win_rate_statistic");
        ResourceKeyMapper.putPair(R.string.pick_ban, map, "pick_ban", R.string.statistic_last_game_top_item, "statistic_last_game_top_item");
        ResourceKeyMapper.putPair(R.string.statistic_last_game_pager_choose_type_of_game, map,
                "statistic_last_game_pager_choose_type_of_game", R.string.statistic_last_game_pager_next_games,
                "statistic_last_game_pager_next_games");
        ResourceKeyMapper.putPair(R.string.cs2_game_log, map, "cs2_game_log", R.string.statistic_fight_record, "statistic_fight_record");
        ResourceKeyMapper.putPair(R.string.knockout, map, "knockout", R.string.pain_techniques, "pain_techniques");
        ResourceKeyMapper.putPair(R.string.judgment, map, "judgment", R.string.height, "height");
        ResourceKeyMapper.putPair(R.string.weight, map, "weight", R.string.arm_span, "arm_span");
        ResourceKeyMapper.putPair(R.string.leg_span, map, "leg_span", R.string.significant_hits, "significant_hits");
        ResourceKeyMapper.putPair(R.string.hits_per_minute, map, "hits_per_minute", R.string.hits_accuracy, "hits_accuracy");
        ResourceKeyMapper.putPair(R.string.hits_received_per_minute, map, "hits_received_per_minute", R.string.hits_protection,
                "hits_protection");
        ResourceKeyMapper.putPair(R.string.grappling, map, "grappling", R.string.takedown_averaged, "takedown_averaged");
        ResourceKeyMapper.putPair(R.string.takedown_accuracy, map, "takedown_accuracy", R.string.takedown_protection, "takedown_protection");
        ResourceKeyMapper.putPair(R.string.free_defeat, map, "free_defeat", R.string.champ_events, "champ_events");
        ResourceKeyMapper.putPair(R.string.champ_results, map, "champ_results", R.string.referral_accept_rules_new,
                "referral_accept_rules_new");
        ResourceKeyMapper.putPair(R.string.participation_rules, map, "participation_rules", R.string.statistic_last_game_win,
                "statistic_last_game_win");
        ResourceKeyMapper.putPair(R.string.my_bets, map, "my_bets", R.string.dota_int_take_part_question, "dota_int_take_part_question");
        ResourceKeyMapper.putPair(R.string.insufficient_balance_dialog_body, map, "insufficient_balance_dialog_body",
                R.string.bet_without_risk_title, "bet_without_risk_title");
        ResourceKeyMapper.putPair(R.string.currently_no_events, map, "currently_no_events", R.string.no_events, "no_events");
        ResourceKeyMapper.putPair(R.string.change, map, "change", R.string.line_time_before, "line_time_before");
        ResourceKeyMapper.putPair(R.string.live_additional_min, map, "live_additional_min", R.string.cs2_composition, "cs2_composition");
        ResourceKeyMapper.putPair(R.string.cs2_team_world_rating, map, "cs2_team_world_rating", R.string.stay_up_to_date, "stay_up_to_date");
        ResourceKeyMapper.putPair(R.string.rating_member, map, "rating_member", R.string.banner_auth_to_participate,
                "banner_auth_to_participate");
        ResourceKeyMapper.putPair(R.string.banner_auth_to_see_winners, map, "banner_auth_to_see_winners", R.string.corner, "corner");
        ResourceKeyMapper.putPair(R.string.cybergame_dota_no_buyback_new, map, "cybergame_dota_no_buyback_new",
                R.string.cybergame_dota_yes_buyback_new, "cybergame_dota_yes_buyback_new");
        ResourceKeyMapper.putPair(R.string.statistic_kabaddi_top_raider_title, map, "statistic_kabaddi_top_raider_title",
                R.string.statistic_kabaddi_top_tackler_title, "statistic_kabaddi_top_tackler_title");
        ResourceKeyMapper.putPair(R.string.statistic_kabaddi_raid_attempts, map, "statistic_kabaddi_raid_attempts",
                R.string.statistic_kabaddi_tackle_attempts, "statistic_kabaddi_tackle_attempts");
        ResourceKeyMapper.putPair(R.string.statistic_kabaddi_raid_points, map, "statistic_kabaddi_raid_points",
                R.string.statistic_kabaddi_tackle_points, "statistic_kabaddi_tackle_points");
        ResourceKeyMapper.putPair(R.string.percent_winner_by_maps, map, "percent_winner_by_maps", R.string.statistic_maps, "statistic_maps");
        ResourceKeyMapper.putPair(R.string.ban_map_count, map, "ban_map_count", R.string.cs2_pick_map, "cs2_pick_map");
        ResourceKeyMapper.putPair(R.string.cs2_ban_map, map, "cs2_ban_map", R.string.cs2_decider_map, "cs2_decider_map");
        ResourceKeyMapper.putPair(R.string.cs2_overtimes, map, "cs2_overtimes", R.string.round_statistics, "round_statistics");
        // A long call is split over lines only for width; the name must still match its constant,
        // and every argument stays in the same order.
        ResourceKeyMapper.putPair(R.string.str_1xgames_tj, map, "str_1xgames_tj",
                R.string.verigram_identification_unsupported_document_type,
                "verigram_identification_unsupported_document_type");
        ResourceKeyMapper.putPair(R.string.verigram_identification_expired_document, map, "verigram_identification_expired_document",
                R.string.statistic_top_players_rating_title, "statistic_top_players_rating_title");
        ResourceKeyMapper.putPair(R.string.statistic_top_players_goals_title, map, "statistic_top_players_goals_title",
                R.string.statistic_top_players_assists_title, "statistic_top_players_assists_title");
        ResourceKeyMapper.putPair(R.string.live_casino_title, map, "live_casino_title", R.string.menu_telegram_bot_title,
                "menu_telegram_bot_title");
        ResourceKeyMapper.putPair(R.string.menu_telegram_bot_description, map, "menu_telegram_bot_description", R.string.elves, "elves");
        ResourceKeyMapper.putPair(R.string.autostream_enable, map, "autostream_enable", R.string.choose_theme, "choose_theme");
        ResourceKeyMapper.putPair(R.string.light_theme, map, "light_theme", R.string.dark_theme, "dark_theme");
        ResourceKeyMapper.putPair(R.string.night_theme, map, "night_theme", R.string.favorites_add_more_games, "favorites_add_more_games");
        ResourceKeyMapper.putPair(R.string.cybergame_video_pause, map, "cybergame_video_pause", R.string.sport_game_video_pause,
                "sport_game_video_pause");
        ResourceKeyMapper.putPair(R.string.sport_game_zone_pause, map, "sport_game_zone_pause", R.string.cybergame_video_not_available,
                "cybergame_video_not_available");
        ResourceKeyMapper.putPair(R.string.fill_in_all_fields_for_verification, map, "fill_in_all_fields_for_verification",
                R.string.verification_completed, "verification_completed");
        ResourceKeyMapper.putPair(R.string.verification_not_completed, map, "verification_not_completed",
                R.string.verification_completed_kz, "verification_completed_kz");
        ResourceKeyMapper.putPair(R.string.verification_not_completed_kz, map, "verification_not_completed_kz", R.string.cases_make_bet,
                "cases_make_bet");
        ResourceKeyMapper.putPair(R.string.cases_bet_for_game, map, "cases_bet_for_game", R.string.statistic_heat_map, "statistic_heat_map");
        ResourceKeyMapper.putPair(R.string.touches, map, "touches", R.string.completed_matches, "completed_matches");
        ResourceKeyMapper.putPair(R.string.completed_games, map, "completed_games", R.string.upcoming_events, "upcoming_events");
        ResourceKeyMapper.putPair(R.string.empty_results, map, "empty_results", R.string.game_half_info, "game_half_info");
        ResourceKeyMapper.putPair(R.string.lol_statistic_tab, map, "lol_statistic_tab", R.string.lol_subjects_tab, "lol_subjects_tab");
        ResourceKeyMapper.putPair(R.string.cyber_runes, map, "cyber_runes",
                R.string.game_not_allowed_from_bonus_account_warning_suture_wallet,
                "game_not_allowed_from_bonus_account_warning_suture_wallet");
        ResourceKeyMapper.putPair(R.string.statistic_top_players, map, "statistic_top_players", R.string.need_authorization_for_favorites,
                "need_authorization_for_favorites");
        ResourceKeyMapper.putPair(R.string.lol_total_value_tab, map, "lol_total_value_tab", R.string.lol_buffs_tab, "lol_buffs_tab");
        ResourceKeyMapper.putPair(R.string.casino_guard_notify_description, map, "casino_guard_notify_description",
                R.string.time_before_game, "time_before_game");
        ResourceKeyMapper.putPair(R.string.time_before_game_with_date, map, "time_before_game_with_date", R.string.cybergame_synthetic_time,
                "cybergame_synthetic_time");
        ResourceKeyMapper.putPair(R.string.cs2_round_started, map, "cs2_round_started", R.string.cs2_match_started, "cs2_match_started");
        ResourceKeyMapper.putPair(R.string.cs2_match_restarted, map, "cs2_match_restarted", R.string.cs2_gamelog_suicide,
                "cs2_gamelog_suicide");
        ResourceKeyMapper.putPair(R.string.cs2_gamelog_bomb_defused, map, "cs2_gamelog_bomb_defused", R.string.cs2_gamelog_bomb_planted,
                "cs2_gamelog_bomb_planted");
        ResourceKeyMapper.putPair(R.string.cs2_gamelog_bomb_planted_t_vs_ct, map, "cs2_gamelog_bomb_planted_t_vs_ct",
                R.string.game_series_info, "game_series_info");
        ResourceKeyMapper.putPair(R.string.game_rounds_info, map, "game_rounds_info", R.string.verification_other_methods,
                "verification_other_methods");
        ResourceKeyMapper.putPair(R.string.verification_title_success, map, "verification_title_success",
                R.string.verification_loader_title, "verification_loader_title");
        ResourceKeyMapper.putPair(R.string.verification_personal_code_apply_title, map, "verification_personal_code_apply_title",
                R.string.smart_id_personal_code_apply_body, "smart_id_personal_code_apply_body");
        ResourceKeyMapper.putPair(R.string.mobile_id_personal_code_apply_body, map, "mobile_id_personal_code_apply_body",
                R.string.verification_enter_personal_code_hint, "verification_enter_personal_code_hint");
        ResourceKeyMapper.putPair(R.string.verification_enter_personal_code_hint_error, map, "verification_enter_personal_code_hint_error",
                R.string.smart_id_personal_code_enter_body, "smart_id_personal_code_enter_body");
        ResourceKeyMapper.putPair(R.string.mobile_id_personal_code_enter_body, map, "mobile_id_personal_code_enter_body",
                R.string.mortal_kombat_hero_win, "mortal_kombat_hero_win");
        ResourceKeyMapper.putPair(R.string.mortal_kombat_type_win, map, "mortal_kombat_type_win", R.string.mortal_kombat_type_kill,
                "mortal_kombat_type_kill");
        ResourceKeyMapper.putPair(R.string.prophylaxis_notifications_message, map, "prophylaxis_notifications_message",
                R.string.slots_popular, "slots_popular");
        ResourceKeyMapper.putPair(R.string.live_casino_popular, map, "live_casino_popular", R.string.crash_aggregator_popular_title,
                "crash_aggregator_popular_title");
        ResourceKeyMapper.putPair(R.string.crash_aggregator_title, map, "crash_aggregator_title", R.string.resident_make_bet,
                "resident_make_bet");
        ResourceKeyMapper.putPair(R.string.resident_select_safe, map, "resident_select_safe", R.string.resident_take_money,
                "resident_take_money");
        ResourceKeyMapper.putPair(R.string.resident_current_bet, map, "resident_current_bet", R.string.rating_selectors_title,
                "rating_selectors_title");
        ResourceKeyMapper.putPair(R.string.group, map, "group", R.string.discipline, "discipline");
        ResourceKeyMapper.putPair(R.string.age, map, "age", R.string.tournament_type, "tournament_type");
        ResourceKeyMapper.putPair(R.string.cybergame_synthetic_set, map, "cybergame_synthetic_set", R.string.markets_settings,
                "markets_settings");
        ResourceKeyMapper.putPair(R.string.search_by_markets, map, "search_by_markets", R.string.no_pinned_markets_description,
                "no_pinned_markets_description");
        ResourceKeyMapper.putPair(R.string.no_hidden_markets_description, map, "no_hidden_markets_description", R.string.show_all_markets,
                "show_all_markets");
        ResourceKeyMapper.putPair(R.string.reset_markets_settings, map, "reset_markets_settings", R.string.pinned_markets, "pinned_markets");
        ResourceKeyMapper.putPair(R.string.expand_all_markets, map, "expand_all_markets", R.string.collapse_all_markets,
                "collapse_all_markets");
        ResourceKeyMapper.putPair(R.string.expand_all_sub_games, map, "expand_all_sub_games", R.string.collapse_all_sub_games,
                "collapse_all_sub_games");
        ResourceKeyMapper.putPair(R.string.markets, map, "markets", R.string.hidden_markets, "hidden_markets");
        ResourceKeyMapper.putPair(R.string.all_markets, map, "all_markets", R.string.pine, "pine");
        ResourceKeyMapper.putPair(R.string.unpine, map, "unpine", R.string.hide, "hide");
        ResourceKeyMapper.putPair(R.string.reset_settings, map, "reset_settings", R.string.reset_all_settings, "reset_all_settings");
        ResourceKeyMapper.putPair(R.string.game_lottery_dialog_title, map, "game_lottery_dialog_title",
                R.string.scratch_off_lottery_elements, "scratch_off_lottery_elements");
        ResourceKeyMapper.putPair(R.string.scratch_off_lottery_ticket, map, "scratch_off_lottery_ticket", R.string.faq, "faq");
        ResourceKeyMapper.putPair(R.string.coupon_not_formed_notification_message, map, "coupon_not_formed_notification_message",
                R.string.settings_will_be_reset_to_the_initial_state, "settings_will_be_reset_to_the_initial_state");
        ResourceKeyMapper.putPair(R.string.permission_message_camera, map, "permission_message_camera", R.string.camera_unavailable,
                "camera_unavailable");
        ResourceKeyMapper.putPair(R.string.camera_error_capture_image, map, "camera_error_capture_image",
                R.string.camera_error_saving_image, "camera_error_saving_image");
        ResourceKeyMapper.putPair(R.string.cyber_games_chip_leaderboard, map, "cyber_games_chip_leaderboard", R.string.referees_title,
                "referees_title");
        ResourceKeyMapper.putPair(R.string.choose_referee, map, "choose_referee", R.string.referee_card_age, "referee_card_age");
        ResourceKeyMapper.putPair(R.string.hidden_groups_count, map, "hidden_groups_count", R.string.no_bets_for_selected_event,
                "no_bets_for_selected_event");
        ResourceKeyMapper.putPair(R.string.history_of_agreements, map, "history_of_agreements", R.string.updates_and_rule_changes,
                "updates_and_rule_changes");
        ResourceKeyMapper.putPair(R.string.history_of_agreements_is_empty, map, "history_of_agreements_is_empty",
                R.string.coupon_edit_dialog_title, "coupon_edit_dialog_title");
        ResourceKeyMapper.putPair(R.string.coupon_edit_dialog_description, map, "coupon_edit_dialog_description", R.string.referee_tour,
                "referee_tour");
        ResourceKeyMapper.putPair(R.string.referee_tour_title, map, "referee_tour_title", R.string.referee_tour_title_1,
                "referee_tour_title_1");
        ResourceKeyMapper.putPair(R.string.referee_tour_title_2, map, "referee_tour_title_2", R.string.referee_tour_title_3,
                "referee_tour_title_3");
        ResourceKeyMapper.putPair(R.string.referee_tour_title_4, map, "referee_tour_title_4", R.string.referee_tour_title_5,
                "referee_tour_title_5");
        ResourceKeyMapper.putPair(R.string.referee_tour_title_6, map, "referee_tour_title_6", R.string.app_win_action_completed,
                "app_win_action_completed");
        ResourceKeyMapper.putPair(R.string.referee_team, map, "referee_team", R.string.referee_team_title, "referee_team_title");
        ResourceKeyMapper.putPair(R.string.referee_team_title_1, map, "referee_team_title_1", R.string.referee_team_title_2,
                "referee_team_title_2");
        ResourceKeyMapper.putPair(R.string.referee_team_title_3, map, "referee_team_title_3", R.string.referee_team_title_4,
                "referee_team_title_4");
        ResourceKeyMapper.putPair(R.string.referee_team_title_5, map, "referee_team_title_5", R.string.referee_team_title_6,
                "referee_team_title_6");
        ResourceKeyMapper.putPair(R.string.referee_team_title_7, map, "referee_team_title_7", R.string.referee_team_title_8,
                "referee_team_title_8");
        ResourceKeyMapper.putPair(R.string.referee_team_title_9, map, "referee_team_title_9", R.string.referee_team_title_10,
                "referee_team_title_10");
        ResourceKeyMapper.putPair(R.string.filter_4h, map, "filter_4h", R.string.cyber_player_name, "cyber_player_name");
        ResourceKeyMapper.putPair(R.string.cyber_diler_name, map, "cyber_diler_name", R.string.cyber_games_leaderboard_earned,
                "cyber_games_leaderboard_earned");
        ResourceKeyMapper.putPair(R.string.leader_board_money_ranking, map, "leader_board_money_ranking",
                R.string.leader_board_total_awarded, "leader_board_total_awarded");
        ResourceKeyMapper.putPair(R.string.leader_board_online, map, "leader_board_online", R.string.leader_board_offline,
                "leader_board_offline");
        ResourceKeyMapper.putPair(R.string.leader_board_mixed, map, "leader_board_mixed", R.string.banker_win, "banker_win");
        ResourceKeyMapper.putPair(R.string.banker_round_win, map, "banker_round_win", R.string.banker_turn, "banker_turn");
        ResourceKeyMapper.putPair(R.string.settoe_mezzo_combination_tab, map, "settoe_mezzo_combination_tab",
                R.string.settoe_mezzo_rules_tab, "settoe_mezzo_rules_tab");
        ResourceKeyMapper.putPair(R.string.settoe_mezzo_rule_first, map, "settoe_mezzo_rule_first", R.string.settoe_mezzo_rule_second_new,
                "settoe_mezzo_rule_second_new");
        ResourceKeyMapper.putPair(R.string.settoe_mezzo_rule_third_new, map, "settoe_mezzo_rule_third_new",
                R.string.settoe_mezzo_rule_fourth, "settoe_mezzo_rule_fourth");
        ResourceKeyMapper.putPair(R.string.settoe_mezzo_rule_five, map, "settoe_mezzo_rule_five", R.string.settoe_mezzo_rule_six,
                "settoe_mezzo_rule_six");
        ResourceKeyMapper.putPair(R.string.settoe_mezzo_rule_seven, map, "settoe_mezzo_rule_seven", R.string.settoe_mezzo_rule_eight,
                "settoe_mezzo_rule_eight");
        ResourceKeyMapper.putPair(R.string.settoe_mezzo_rule_twelve, map, "settoe_mezzo_rule_twelve", R.string.settoe_mezzo_rule_ten,
                "settoe_mezzo_rule_ten");
        ResourceKeyMapper.putPair(R.string.settoe_mezzo_rule_eleven, map, "settoe_mezzo_rule_eleven", R.string.settoe_mezzo_rule_streat,
                "settoe_mezzo_rule_streat");
        ResourceKeyMapper.putPair(R.string.settoe_mezzo_rule_flash, map, "settoe_mezzo_rule_flash", R.string.settoe_mezzo_rule_set,
                "settoe_mezzo_rule_set");
        ResourceKeyMapper.putPair(R.string.settoe_mezzo_rule_streat_flash, map, "settoe_mezzo_rule_streat_flash",
                R.string.settoe_mezzo_rule_royal_flash, "settoe_mezzo_rule_royal_flash");
        ResourceKeyMapper.putPair(R.string.statistic_match_progress_title, map, "statistic_match_progress_title", R.string.lose_serving,
                "lose_serving");
        ResourceKeyMapper.putPair(R.string.match_progress_match_point, map, "match_progress_match_point",
                R.string.match_progress_break_point, "match_progress_break_point");
        ResourceKeyMapper.putPair(R.string.match_progress_set_point, map, "match_progress_set_point", R.string.match_progress_tie_break,
                "match_progress_tie_break");
        ResourceKeyMapper.putPair(R.string.match_progress_tie_break_title, map, "match_progress_tie_break_title", R.string.event_screen,
                "event_screen");
        ResourceKeyMapper.putPair(R.string.refreshed_event_screen, map, "refreshed_event_screen",
                R.string.repackaged_information_in_the_header, "repackaged_information_in_the_header");
        ResourceKeyMapper.putPair(R.string.secondary_activities, map, "secondary_activities", R.string.moved_to_three_dots_at_the_top,
                "moved_to_three_dots_at_the_top");
        ResourceKeyMapper.putPair(R.string.broadcasts, map, "broadcasts", R.string.old_os_tip_title, "old_os_tip_title");
        ResourceKeyMapper.putPair(R.string.old_os_tip_description, map, "old_os_tip_description", R.string.history_powerbet_for,
                "history_powerbet_for");
        ResourceKeyMapper.putPair(R.string.powerbet_change_section_title, map, "powerbet_change_section_title", R.string.stake_sum,
                "stake_sum");
        // The name and the id must come from the same resource; a mismatch still compiles because
        // both are plain values.
        ResourceKeyMapper.putPair(R.string.verigram_min_age_error, map, "verigram_min_age_error", R.string.new_sum_coupon, "new_sum_coupon");
        ResourceKeyMapper.putPair(R.string.synthetic_round, map, "synthetic_round", R.string.lose_throw, "lose_throw");
        ResourceKeyMapper.putPair(R.string.dead_of_opponent, map, "dead_of_opponent", R.string.dead_of_shinobi, "dead_of_shinobi");
        ResourceKeyMapper.putPair(R.string.settoe_mezzo_rule_game_first, map, "settoe_mezzo_rule_game_first",
                R.string.settoe_mezzo_rule_game_second, "settoe_mezzo_rule_game_second");
        ResourceKeyMapper.putPair(R.string.settoe_mezzo_rule_game_third, map, "settoe_mezzo_rule_game_third",
                R.string.settoe_mezzo_rule_game_fourth, "settoe_mezzo_rule_game_fourth");
        ResourceKeyMapper.putPair(R.string.settoe_mezzo_rule_game_five, map, "settoe_mezzo_rule_game_five",
                R.string.settoe_mezzo_rule_game_six, "settoe_mezzo_rule_game_six");
        ResourceKeyMapper.putPair(R.string.settoe_mezzo_rule_game_seven, map, "settoe_mezzo_rule_game_seven",
                R.string.settoe_mezzo_rule_game_eight, "settoe_mezzo_rule_game_eight");
        ResourceKeyMapper.putPair(R.string.settoe_mezzo_rule_game_ten, map, "settoe_mezzo_rule_game_ten",
                R.string.royal_settoe_mezzo_rule_game_one, "royal_settoe_mezzo_rule_game_one");
        ResourceKeyMapper.putPair(R.string.royal_settoe_mezzo_rule_game_two, map, "royal_settoe_mezzo_rule_game_two",
                R.string.royal_settoe_mezzo_rule_game_three, "royal_settoe_mezzo_rule_game_three");
        ResourceKeyMapper.putPair(R.string.royal_settoe_mezzo_rule_game_four, map, "royal_settoe_mezzo_rule_game_four",
                R.string.royal_settoe_mezzo_rule_game_five, "royal_settoe_mezzo_rule_game_five");
        ResourceKeyMapper.putPair(R.string.royal_settoe_mezzo_rule_game_six, map, "royal_settoe_mezzo_rule_game_six",
                R.string.royal_settoe_mezzo_rule_game_seven, "royal_settoe_mezzo_rule_game_seven");
        ResourceKeyMapper.putPair(R.string.application_for_payout, map, "application_for_payout", R.string.installation_date,
                "installation_date");
        ResourceKeyMapper.putPair(R.string.open_camera, map, "open_camera", R.string.select_acc_new, "select_acc_new");
        ResourceKeyMapper.putPair(R.string.round, map, "round", R.string.casino_tournaments_descriptions, "casino_tournaments_descriptions");
        ResourceKeyMapper.putPair(R.string.casino_tournaments_conditions, map, "casino_tournaments_conditions",
                R.string.casino_tournaments_games_title, "casino_tournaments_games_title");
        // These literals follow the resource identifiers exactly, irregular spellings included, so
        // they must change together with R.string if the resources are renamed.
        ResourceKeyMapper.putPair(R.string.tournaments_rules_title, map, "tournaments_rules_title",
                R.string.tournamenet_registration_before_start_error, "tournamenet_registration_before_start_error");
        ResourceKeyMapper.putPair(R.string.tournamenet_blocked_error, map, "tournamenet_blocked_error", R.string.tournamenet_dialor_title,
                "tournamenet_dialor_title");
        ResourceKeyMapper.putPair(R.string.registration_rules_confirmation_checkbox, map, "registration_rules_confirmation_checkbox",
                R.string.registration_rules_confirmation_checkbox_kz, "registration_rules_confirmation_checkbox_kz");
        ResourceKeyMapper.putPair(R.string.registration_rules_confirmation_checkbox_vivat_ee, map,
                "registration_rules_confirmation_checkbox_vivat_ee",
                R.string.registration_rules_confirmation_checkbox_vivat_be,
                "registration_rules_confirmation_checkbox_vivat_be");
        ResourceKeyMapper.putPair(R.string.cyber_games_chip_transfer, map, "cyber_games_chip_transfer",
                R.string.min_age_confirmation_checkbox, "min_age_confirmation_checkbox");
        ResourceKeyMapper.putPair(R.string.min_age_confirmation_checkbox_ug, map, "min_age_confirmation_checkbox_ug",
                R.string.min_age_confirmation_checkbox_ie, "min_age_confirmation_checkbox_ie");
        ResourceKeyMapper.putPair(R.string.min_age_confirmation_checkbox_vivat_ie, map, "min_age_confirmation_checkbox_vivat_ie",
                R.string.registration_commercial_communication_checkbox,
                "registration_commercial_communication_checkbox");
        ResourceKeyMapper.putPair(R.string.registration_notify_news_call_checkbox, map, "registration_notify_news_call_checkbox",
                R.string.registration_politically_exposed_person_checkbox,
                "registration_politically_exposed_person_checkbox");
        ResourceKeyMapper.putPair(R.string.game_finished_with_similar_events_message, map, "game_finished_with_similar_events_message",
                R.string.games_win_status, "games_win_status");
        ResourceKeyMapper.putPair(R.string.games_win_status_return_half_placeholder, map, "games_win_status_return_half_placeholder",
                R.string.player_transfers, "player_transfers");
        ResourceKeyMapper.putPair(R.string.players_duel_title, map, "players_duel_title", R.string.players_duel_build_your_teams_title,
                "players_duel_build_your_teams_title");
        ResourceKeyMapper.putPair(R.string.players_duel_builder_dialog_title_placeholder, map,
                "players_duel_builder_dialog_title_placeholder",
                R.string.players_duel_builder_dialog_chosen_players_counter,
                "players_duel_builder_dialog_chosen_players_counter");
        ResourceKeyMapper.putPair(R.string.players_duel_choose_game_dialog_title, map, "players_duel_choose_game_dialog_title",
                R.string.players_duel_players_set_changed, "players_duel_players_set_changed");
        ResourceKeyMapper.putPair(R.string.players_duel_swap_to_team_number, map, "players_duel_swap_to_team_number",
                R.string.players_duel_is_not_available_anymore, "players_duel_is_not_available_anymore");
        ResourceKeyMapper.putPair(R.string.bets_on_players_title, map, "bets_on_players_title",
                R.string.bets_on_players_choose_subgame_title, "bets_on_players_choose_subgame_title");
        ResourceKeyMapper.putPair(R.string.bets_on_players_no_bets_pitch_subtitle, map, "bets_on_players_no_bets_pitch_subtitle",
                R.string.bets_on_players_no_bets_list_subtitle, "bets_on_players_no_bets_list_subtitle");
        ResourceKeyMapper.putPair(R.string.bets_on_players_no_data_subtitle, map, "bets_on_players_no_data_subtitle",
                R.string.cut_app_info_title, "cut_app_info_title");
        ResourceKeyMapper.putPair(R.string.insufficient_bonus_balance_for_increase_dialog_body, map,
                "insufficient_bonus_balance_for_increase_dialog_body", R.string.live_games, "live_games");
        ResourceKeyMapper.putPair(R.string.live_games_new, map, "live_games_new", R.string.line_games, "line_games");
        ResourceKeyMapper.putPair(R.string.popular_live_games, map, "popular_live_games", R.string.popular_line_games, "popular_line_games");
        ResourceKeyMapper.putPair(R.string.max_period_in_days, map, "max_period_in_days", R.string.cyber_games_inactive_transfer,
                "cyber_games_inactive_transfer");
        ResourceKeyMapper.putPair(R.string.cyber_games_free_agent_transfer, map, "cyber_games_free_agent_transfer",
                R.string.cyber_games_retirement_transfer, "cyber_games_retirement_transfer");
        ResourceKeyMapper.putPair(R.string.retirement, map, "retirement", R.string.kz_greeting_dialog_title_version_one,
                "kz_greeting_dialog_title_version_one");
        ResourceKeyMapper.putPair(R.string.kz_greeting_dialog_body_version_one, map, "kz_greeting_dialog_body_version_one",
                R.string.kz_identification_dialog_bonus_title, "kz_identification_dialog_bonus_title");
        ResourceKeyMapper.putPair(R.string.kz_identification_dialog_bonus_body_new, map, "kz_identification_dialog_bonus_body_new",
                R.string.kz_identification_alert_freebet_dialog_title, "kz_identification_alert_freebet_dialog_title");
        ResourceKeyMapper.putPair(R.string.kz_identification_freebet_alert_dialog_bonus_body_200, map,
                "kz_identification_freebet_alert_dialog_bonus_body_200",
                R.string.kz_identification_first_deposit_bonus_title_dialog,
                "kz_identification_first_deposit_bonus_title_dialog");
        ResourceKeyMapper.putPair(R.string.kz_identification_first_deposit_bonus_body_dialog, map,
                "kz_identification_first_deposit_bonus_body_dialog",
                R.string.kz_identification_alert_dialog_phone_title, "kz_identification_alert_dialog_phone_title");
        ResourceKeyMapper.putPair(R.string.kz_identification_alert_dialog_link_phone_body, map,
                "kz_identification_alert_dialog_link_phone_body",
                R.string.kz_identification_alert_dialog_phone_positive, "kz_identification_alert_dialog_phone_positive");
        ResourceKeyMapper.putPair(R.string.pass_identification, map, "pass_identification", R.string.alert_call_pass_identification_title,
                "alert_call_pass_identification_title");
        ResourceKeyMapper.putPair(R.string.alert_call_pass_identification_message, map, "alert_call_pass_identification_message",
                R.string.favorites_subscribe_snackbar, "favorites_subscribe_snackbar");
        ResourceKeyMapper.putPair(R.string.filter_5d, map, "filter_5d", R.string.filter_10d, "filter_10d");
        ResourceKeyMapper.putPair(R.string.filter_30d, map, "filter_30d", R.string.widget_preview, "widget_preview");
        ResourceKeyMapper.putPair(R.string.inactive, map, "inactive", R.string.widget_settings, "widget_settings");
        ResourceKeyMapper.putPair(R.string.widget_my_sections, map, "widget_my_sections", R.string.widget, "widget");
        ResourceKeyMapper.putPair(R.string.verification_required, map, "verification_required", R.string.verification_required_kz,
                "verification_required_kz");
        ResourceKeyMapper.putPair(R.string.error_payment_bonus_balance_message_only_pts, map,
                "error_payment_bonus_balance_message_only_pts", R.string.sport_cashback, "sport_cashback");
        ResourceKeyMapper.putPair(R.string.sport_cashback_subtitle, map, "sport_cashback_subtitle", R.string.sport_cashback_receive,
                "sport_cashback_receive");
        ResourceKeyMapper.putPair(R.string.sport_cashback_min_sum_error, map, "sport_cashback_min_sum_error",
                R.string.sport_cashback_muiltiply_ten_error, "sport_cashback_muiltiply_ten_error");
        ResourceKeyMapper.putPair(R.string.sport_cashback_max_sum_error, map, "sport_cashback_max_sum_error",
                R.string.sport_cashback_transfer_success, "sport_cashback_transfer_success");
        ResourceKeyMapper.putPair(R.string.sport_cashback_transactions_empty, map, "sport_cashback_transactions_empty",
                R.string.sport_cashback_transactions_credited, "sport_cashback_transactions_credited");
        ResourceKeyMapper.putPair(R.string.sport_cashback_transactions_withdrawn, map, "sport_cashback_transactions_withdrawn",
                R.string.make_bet_from_primary_balance, "make_bet_from_primary_balance");
        ResourceKeyMapper.putPair(R.string.not_found_live, map, "not_found_live", R.string.not_found_line, "not_found_line");
        ResourceKeyMapper.putPair(R.string.player_won, map, "player_won", R.string.injuries, "injuries");
        ResourceKeyMapper.putPair(R.string.move_in, map, "move_in", R.string.move_in_time, "move_in_time");
        ResourceKeyMapper.putPair(R.string.fields_are_required_info, map, "fields_are_required_info",
                R.string.editing_saved_data_only_through_support_service,
                "editing_saved_data_only_through_support_service");
        ResourceKeyMapper.putPair(R.string.result_peroid, map, "result_peroid", R.string.expand, "expand");
        ResourceKeyMapper.putPair(R.string.collapse, map, "collapse", R.string.bet_before_higher_vs_lower_game_start,
                "bet_before_higher_vs_lower_game_start");
        ResourceKeyMapper.putPair(R.string.search_all_result, map, "search_all_result", R.string.statistic_horses_race_runners,
                "statistic_horses_race_runners");
        ResourceKeyMapper.putPair(R.string.statistic_horses_race_start_position, map, "statistic_horses_race_start_position",
                R.string.statistic_horses_race_jockey_and_trainer, "statistic_horses_race_jockey_and_trainer");
        ResourceKeyMapper.putPair(R.string.statistic_horses_race_gender, map, "statistic_horses_race_gender",
                R.string.statistic_horses_race_year_and_age, "statistic_horses_race_year_and_age");
        ResourceKeyMapper.putPair(R.string.statistic_horses_race_jockey_weight, map, "statistic_horses_race_jockey_weight",
                R.string.statistic_horses_race_dam_and_sire, "statistic_horses_race_dam_and_sire");
        ResourceKeyMapper.putPair(R.string.statistic_horses_race_distance, map, "statistic_horses_race_distance",
                R.string.statistic_horses_race_place, "statistic_horses_race_place");
        ResourceKeyMapper.putPair(R.string.statistic_horses_race_gelding, map, "statistic_horses_race_gelding",
                R.string.statistic_horses_race, "statistic_horses_race");
        ResourceKeyMapper.putPair(R.string.statistic_horses_race_trotting_long_term, map, "statistic_horses_race_trotting_long_term",
                R.string.statistic_horses_race_long_term, "statistic_horses_race_long_term");
        ResourceKeyMapper.putPair(R.string.statistic_horses_race_trotting, map, "statistic_horses_race_trotting", R.string.races_trace,
                "races_trace");
        ResourceKeyMapper.putPair(R.string.circle_length, map, "circle_length", R.string.cicrles_count, "cicrles_count");
        ResourceKeyMapper.putPair(R.string.race_distance, map, "race_distance", R.string.rating_history, "rating_history");
        ResourceKeyMapper.putPair(R.string.position, map, "position", R.string.statistics_month, "statistics_month");
        ResourceKeyMapper.putPair(R.string.best_ranking, map, "best_ranking", R.string.worst_ranking, "worst_ranking");
        ResourceKeyMapper.putPair(R.string.best_move, map, "best_move", R.string.worst_move, "worst_move");
        ResourceKeyMapper.putPair(R.string.color_markers, map, "color_markers", R.string.grand_prix_title, "grand_prix_title");
        ResourceKeyMapper.putPair(R.string.choose_season, map, "choose_season", R.string.year, "year");
        ResourceKeyMapper.putPair(R.string.stage, map, "stage", R.string.only_for_single_coupon_type_allowed,
                "only_for_single_coupon_type_allowed");
        ResourceKeyMapper.putPair(R.string.name, map, "name", R.string.owner, "owner");
        ResourceKeyMapper.putPair(R.string.stadium_developer, map, "stadium_developer", R.string.stadium_cost, "stadium_cost");
        ResourceKeyMapper.putPair(R.string.home_teams, map, "home_teams", R.string.major_events, "major_events");
        ResourceKeyMapper.putPair(R.string.stage_table_status_win, map, "stage_table_status_win", R.string.stage_table_status_lose,
                "stage_table_status_lose");
        ResourceKeyMapper.putPair(R.string.stage_table_status_draw, map, "stage_table_status_draw", R.string.stage_table_title_count_games,
                "stage_table_title_count_games");
        ResourceKeyMapper.putPair(R.string.stage_table_title_count_goals_scored, map, "stage_table_title_count_goals_scored",
                R.string.stage_table_title_count_goals_missed, "stage_table_title_count_goals_missed");
        ResourceKeyMapper.putPair(R.string.stage_table_title_count_goals_difference, map, "stage_table_title_count_goals_difference",
                R.string.stage_table_title_count_points, "stage_table_title_count_points");
        ResourceKeyMapper.putPair(R.string.stage_table_title_team_shape, map, "stage_table_title_team_shape",
                R.string.stage_table_abbreviations, "stage_table_abbreviations");
        ResourceKeyMapper.putPair(R.string.stage_table_full_title_count_games, map, "stage_table_full_title_count_games",
                R.string.stage_table_full_title_count_goals_scored, "stage_table_full_title_count_goals_scored");
        ResourceKeyMapper.putPair(R.string.stage_table_full_title_count_goals_missed, map, "stage_table_full_title_count_goals_missed",
                R.string.stage_table_full_title_count_goals_difference, "stage_table_full_title_count_goals_difference");
        ResourceKeyMapper.putPair(R.string.stage_table_full_title_win, map, "stage_table_full_title_win",
                R.string.stage_table_full_title_draw, "stage_table_full_title_draw");
        ResourceKeyMapper.putPair(R.string.stage_table_full_title_lose, map, "stage_table_full_title_lose", R.string.stage_table_color_info,
                "stage_table_color_info");
        // The final call adds its two entries last; any new resource is added with its own name in
        // another putPair call, using an odd resource with a second one so each call keeps exactly
        // two.
        ResourceKeyMapper.putPair(R.string.to_many_requests_try_later, map, "to_many_requests_try_later", R.string.bind_email_alert_button,
                "bind_email_alert_button");
    }
}
