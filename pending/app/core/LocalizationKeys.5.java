package app.core;

import com.xslots.client.R;

import java.util.HashMap;

/**
 * Holds only static registration code and is declared abstract, so it is never instantiated;
 * callers use the static method directly.
 */
public abstract class LocalizationKeys {

    /** Registers the slot string resources in the map, two resource/key pairs per call. */
    public static void registerSlotStrings(HashMap map) {
        // Each call passes its arguments in the order first resource id, the map, the first key,
        // second resource id, second key. The map sits in second position, not first, so take care
        // when adding a line by hand. Each string key is spelled exactly like the R.string field
        // next to it, and that one-to-one spelling is the rule every line here keeps.
        StringTable.putPair(R.string.promo_daily_quest_slots, map, "promo_daily_quest_slots", R.string.promo_daily_quest_sub_slots, "promo_daily_quest_sub_slots");
        StringTable.putPair(R.string.promo_bingo_slots, map, "promo_bingo_slots", R.string.promo_bingo_sub_slots, "promo_bingo_sub_slots");
        // The two entries in a call need not be related. Here a ticket message is paired with a
        // tickets label simply because they are next to each other in the list. The pairing is by
        // position only, so an odd item can be moved between calls freely.
        StringTable.putPair(R.string.ticket_empty_info_slots, map, "ticket_empty_info_slots", R.string.tickets_slots, "tickets_slots");
        StringTable.putPair(R.string.no_data_slots, map, "no_data_slots", R.string.get_cashback_slots, "get_cashback_slots");
        StringTable.putPair(R.string.pay_out_cashback_available_after_slots, map, "pay_out_cashback_available_after_slots", R.string.increase_cashback_progress_slots, "increase_cashback_progress_slots");
        StringTable.putPair(R.string.dt_your_place_slots, map, "dt_your_place_slots", R.string.dt_your_points_slots, "dt_your_points_slots");
        StringTable.putPair(R.string.dt_number_slots, map, "dt_number_slots", R.string.dt_name_slots, "dt_name_slots");
        StringTable.putPair(R.string.dt_points_slots, map, "dt_points_slots", R.string.dt_prizes_slots, "dt_prizes_slots");
        // The place labels here begin at 4, with no dt_place_1 to dt_place_3 in this method. They
        // continue through dt_place_12 over the next calls, where the last one shares a call with
        // an unrelated bingo string.
        StringTable.putPair(R.string.dt_place_4_slots, map, "dt_place_4_slots", R.string.dt_place_5_slots, "dt_place_5_slots");
        StringTable.putPair(R.string.dt_place_6_slots, map, "dt_place_6_slots", R.string.dt_place_7_slots, "dt_place_7_slots");
        StringTable.putPair(R.string.dt_place_8_slots, map, "dt_place_8_slots", R.string.dt_place_9_slots, "dt_place_9_slots");
        StringTable.putPair(R.string.dt_place_10_slots, map, "dt_place_10_slots", R.string.dt_place_11_slots, "dt_place_11_slots");
        // dt_place_12_slots ends the place sequence; its partner in the call starts the bingo
        // group, again pairing by position only.
        StringTable.putPair(R.string.dt_place_12_slots, map, "dt_place_12_slots", R.string.bingo_info_slots, "bingo_info_slots");
        StringTable.putPair(R.string.bingo_remain_slots, map, "bingo_remain_slots", R.string.promo_jackpot_slots, "promo_jackpot_slots");
        StringTable.putPair(R.string.permission_message_data_slots, map, "permission_message_data_slots", R.string.rating_slots, "rating_slots");
        StringTable.putPair(R.string.your_review_hint_slots, map, "your_review_hint_slots", R.string.thanks_for_review_slots, "thanks_for_review_slots");
        StringTable.putPair(R.string.download_images_slots, map, "download_images_slots", R.string.believe_slots, "believe_slots");
        StringTable.putPair(R.string.not_believe_slots, map, "not_believe_slots", R.string.i_do_not_believe_clubs_choice_slots, "i_do_not_believe_clubs_choice_slots");
        StringTable.putPair(R.string.i_do_not_believe_diamonds_choice_slots, map, "i_do_not_believe_diamonds_choice_slots", R.string.i_do_not_believe_hearts_choice_slots, "i_do_not_believe_hearts_choice_slots");
        StringTable.putPair(R.string.i_do_not_believe_spades_choice_slots, map, "i_do_not_believe_spades_choice_slots", R.string.i_do_not_believe_red_choice_slots, "i_do_not_believe_red_choice_slots");
        StringTable.putPair(R.string.i_do_not_believe_black_choice_slots, map, "i_do_not_believe_black_choice_slots", R.string.make_surrender_slots, "make_surrender_slots");
        StringTable.putPair(R.string.make_war_slots, map, "make_war_slots", R.string.user_field_name_slots, "user_field_name_slots");
        StringTable.putPair(R.string.dealer_field_name_slots, map, "dealer_field_name_slots", R.string.current_money_win_slots, "current_money_win_slots");
        StringTable.putPair(R.string.get_money_slots, map, "get_money_slots", R.string.mario_bet_hint_slots, "mario_bet_hint_slots");
        StringTable.putPair(R.string.mario_choice_box_hint_slots, map, "mario_choice_box_hint_slots", R.string.permission_denied_slots, "permission_denied_slots");
        StringTable.putPair(R.string.current_win_slots, map, "current_win_slots", R.string.searching_slots, "searching_slots");
        StringTable.putPair(R.string.tab_image_slots, map, "tab_image_slots", R.string.tab_file_slots, "tab_file_slots");
        StringTable.putPair(R.string.not_moves_slots, map, "not_moves_slots", R.string.solitaire_auto_decompose_slots, "solitaire_auto_decompose_slots");
        StringTable.putPair(R.string.select_ball_slots, map, "select_ball_slots", R.string.one_more_attempt_slots, "one_more_attempt_slots");
        StringTable.putPair(R.string.killer_clubs_is_open_slots, map, "killer_clubs_is_open_slots", R.string.killer_clubs_last_slots, "killer_clubs_last_slots");
        StringTable.putPair(R.string.killer_clubs_next_card_slots, map, "killer_clubs_next_card_slots", R.string.killer_clubs_next_card_button_slots, "killer_clubs_next_card_button_slots");
        StringTable.putPair(R.string.killer_clubs_coeff_slots, map, "killer_clubs_coeff_slots", R.string.killer_clubs_possible_win_slots, "killer_clubs_possible_win_slots");
        StringTable.putPair(R.string.killer_clubs_current_win_slots, map, "killer_clubs_current_win_slots", R.string.red_dog_to_raise_slots, "red_dog_to_raise_slots");
        StringTable.putPair(R.string.red_dog_continue_slots, map, "red_dog_continue_slots", R.string.your_bet_slots, "your_bet_slots");
        StringTable.putPair(R.string.sea_battle_auto_slots, map, "sea_battle_auto_slots", R.string.sea_battle_the_battle_begins_slots, "sea_battle_the_battle_begins_slots");
        StringTable.putPair(R.string.sea_battle_bot_name_slots, map, "sea_battle_bot_name_slots", R.string.indian_poker_hello_slots, "indian_poker_hello_slots");
        StringTable.putPair(R.string.new_bet_slots, map, "new_bet_slots", R.string.play_again_slots, "play_again_slots");
        StringTable.putPair(R.string.win_status_slots, map, "win_status_slots", R.string.lose_status_slots, "lose_status_slots");
        StringTable.putPair(R.string.erase_protective_slots, map, "erase_protective_slots", R.string.no_connection_check_network_slots, "no_connection_check_network_slots");
        StringTable.putPair(R.string.sending_file_slots, map, "sending_file_slots", R.string.big_file_message_slots, "big_file_message_slots");
        StringTable.putPair(R.string.select_case_slots, map, "select_case_slots", R.string.bingo_bonus_not_supported_slots, "bingo_bonus_not_supported_slots");
        StringTable.putPair(R.string.battle_city_banner_title_slots, map, "battle_city_banner_title_slots", R.string.solitaire_auto_slots, "solitaire_auto_slots");
        StringTable.putPair(R.string.current_win_two_lines_slots, map, "current_win_two_lines_slots", R.string.many_images_slots, "many_images_slots");
        StringTable.putPair(R.string.file_upload_warning_slots, map, "file_upload_warning_slots", R.string.african_roulette_title_slots, "african_roulette_title_slots");
        StringTable.putPair(R.string.next_win_two_lines_slots, map, "next_win_two_lines_slots", R.string.current_win_one_line_slots, "current_win_one_line_slots");
        StringTable.putPair(R.string.make_bet_for_start_game_slots, map, "make_bet_for_start_game_slots", R.string.play_more_slots, "play_more_slots");
        StringTable.putPair(R.string.pharaohs_kingdom_title_slots, map, "pharaohs_kingdom_title_slots", R.string.choose_card_slots, "choose_card_slots");
        StringTable.putPair(R.string.experience_slots, map, "experience_slots", R.string.cashback_with_dots_slots, "cashback_with_dots_slots");
        StringTable.putPair(R.string.binding_phone_slots, map, "binding_phone_slots", R.string.choose_sector_slots, "choose_sector_slots");
        StringTable.putPair(R.string.games_search_slots, map, "games_search_slots", R.string.spin_and_win_your_bet_slots, "spin_and_win_your_bet_slots");
        StringTable.putPair(R.string.play_again_simple_title_slots, map, "play_again_simple_title_slots", R.string.hi_lo_triple_first_question_slots, "hi_lo_triple_first_question_slots");
        StringTable.putPair(R.string.hi_lo_triple_top_rate_slots, map, "hi_lo_triple_top_rate_slots", R.string.hi_lo_triple_bottom_rate_slots, "hi_lo_triple_bottom_rate_slots");
        StringTable.putPair(R.string.crown_and_anchor_start_hint_slots, map, "crown_and_anchor_start_hint_slots", R.string.field_is_not_empty_slots, "field_is_not_empty_slots");
        StringTable.putPair(R.string.delete_all_messages_descriptions_slots, map, "delete_all_messages_descriptions_slots", R.string.empty_messages_slots, "empty_messages_slots");
        StringTable.putPair(R.string.activation_alert_title_slots, map, "activation_alert_title_slots", R.string.activation_alert_description_slots, "activation_alert_description_slots");
        StringTable.putPair(R.string.configure_slots, map, "configure_slots", R.string.activate_number_alert_title_slots, "activate_number_alert_title_slots");
        StringTable.putPair(R.string.activate_number_alert_description_slots, map, "activate_number_alert_description_slots", R.string.activate_number_alert_button_slots, "activate_number_alert_button_slots");
        StringTable.putPair(R.string.history_transaction_empty_slots, map, "history_transaction_empty_slots", R.string.bottom_label_main_slots, "bottom_label_main_slots");
        StringTable.putPair(R.string.bottom_label_live_slots, map, "bottom_label_live_slots", R.string.bottom_label_games_slots, "bottom_label_games_slots");
        StringTable.putPair(R.string.promo_unauthorized_desc_slots, map, "promo_unauthorized_desc_slots", R.string.bottom_label_stock_slots, "bottom_label_stock_slots");
        StringTable.putPair(R.string.bottom_label_account_slots, map, "bottom_label_account_slots", R.string.favourites_slots, "favourites_slots");
        StringTable.putPair(R.string.gifts_slots, map, "gifts_slots", R.string.comment_slots, "comment_slots");
        StringTable.putPair(R.string.descr_games_cashback_slots, map, "descr_games_cashback_slots", R.string.cashback_accept_slots, "cashback_accept_slots");
        StringTable.putPair(R.string.cashback_coeff_exp_slots, map, "cashback_coeff_exp_slots", R.string.next_level_slots, "next_level_slots");
        StringTable.putPair(R.string.multiaccount_del_balance_confirm_message_slots, map, "multiaccount_del_balance_confirm_message_slots", R.string.gifts_and_bonuses_slots, "gifts_and_bonuses_slots");
        StringTable.putPair(R.string.delete_bonus_slots, map, "delete_bonus_slots", R.string.rest_of_slots, "rest_of_slots");
        StringTable.putPair(R.string.for_game_slots, map, "for_game_slots", R.string.until_extinction_slots, "until_extinction_slots");
        // The four timer keys, d, h, m and s, are split over this call and the next, two per call
        // as the method requires.
        StringTable.putPair(R.string.timer_d_slots, map, "timer_d_slots", R.string.timer_h_slots, "timer_h_slots");
        StringTable.putPair(R.string.timer_m_slots, map, "timer_m_slots", R.string.timer_s_slots, "timer_s_slots");
        StringTable.putPair(R.string.wagering_slots, map, "wagering_slots", R.string.bonus_on_deposit_slots, "bonus_on_deposit_slots");
        StringTable.putPair(R.string.on_bonus_account_slots, map, "on_bonus_account_slots", R.string.pause_slots, "pause_slots");
        StringTable.putPair(R.string.renew_slots, map, "renew_slots", R.string.lucky_wheel_description_slots, "lucky_wheel_description_slots");
        StringTable.putPair(R.string.daily_tournament_slots, map, "daily_tournament_slots", R.string.daily_tournament_description_slots, "daily_tournament_description_slots");
        StringTable.putPair(R.string.bonuses_for_games_description_slots, map, "bonuses_for_games_description_slots", R.string.close_window_slots, "close_window_slots");
        StringTable.putPair(R.string.participate_in_the_draw_slots, map, "participate_in_the_draw_slots", R.string.my_place_slots, "my_place_slots");
        StringTable.putPair(R.string.my_points_slots, map, "my_points_slots", R.string.winner_list_slots, "winner_list_slots");
        StringTable.putPair(R.string.filter_slots, map, "filter_slots", R.string.play_free_slots, "play_free_slots");
        StringTable.putPair(R.string.by_categories_slots, map, "by_categories_slots", R.string.by_providers_slots, "by_providers_slots");
        StringTable.putPair(R.string.choose_providers_slots, map, "choose_providers_slots", R.string.to_filter_slots, "to_filter_slots");
        StringTable.putPair(R.string.categories_apply_slots, map, "categories_apply_slots", R.string.category_selected_slots, "category_selected_slots");
        // The second key here ends in "_slots_desc" rather than "_slots", mirroring the resource
        // field name. Normalizing the key to the usual suffix would break the one-to-one spelling
        // with the field.
        StringTable.putPair(R.string.favourites_empty_slots, map, "favourites_empty_slots", R.string.favourites_empty_slots_desc, "favourites_empty_slots_desc");
        // The first key likewise ends in "_slots_desc", exactly as its resource field is named.
        StringTable.putPair(R.string.favourites_unauthorized_slots_desc, map, "favourites_unauthorized_slots_desc", R.string.favourites_empty_casino_slots, "favourites_empty_casino_slots");
        StringTable.putPair(R.string.favourites_empty_casino_desc_slots, map, "favourites_empty_casino_desc_slots", R.string.favourites_unauthorized_casino_desc_slots, "favourites_unauthorized_casino_desc_slots");
        StringTable.putPair(R.string.demo_not_available_slots, map, "demo_not_available_slots", R.string.logout_dialog_title_slots, "logout_dialog_title_slots");
        StringTable.putPair(R.string.logout_dialog_message_slots, map, "logout_dialog_message_slots", R.string.logout_dialog_stay_slots, "logout_dialog_stay_slots");
        StringTable.putPair(R.string.logout_dialog_exit_slots, map, "logout_dialog_exit_slots", R.string.login_dialog_title_slots, "login_dialog_title_slots");
        StringTable.putPair(R.string.login_dialog_message_slots, map, "login_dialog_message_slots", R.string.login_dialog_later_slots, "login_dialog_later_slots");
        StringTable.putPair(R.string.login_dialog_enter_slots, map, "login_dialog_enter_slots", R.string.cashback_getting_slots, "cashback_getting_slots");
        StringTable.putPair(R.string.nothing_found_slots, map, "nothing_found_slots", R.string.quick_registration_slots, "quick_registration_slots");
        StringTable.putPair(R.string.registration_bonus_check_slots, map, "registration_bonus_check_slots", R.string.dialog_promocode_title_promocode_incorrect_slots, "dialog_promocode_title_promocode_incorrect_slots");
        StringTable.putPair(R.string.dialog_promocode_title_promocode_invalid_slots, map, "dialog_promocode_title_promocode_invalid_slots", R.string.dialog_promocode_title_promocode_expire_slots, "dialog_promocode_title_promocode_expire_slots");
        StringTable.putPair(R.string.dialog_promocode_title_promocode_used_slots, map, "dialog_promocode_title_promocode_used_slots", R.string.dialog_promocode_title_promocode_service_error_slots, "dialog_promocode_title_promocode_service_error_slots");
        StringTable.putPair(R.string.dialog_promocode_title_promocode_success_slots, map, "dialog_promocode_title_promocode_success_slots", R.string.dialog_promocode_message_promocode_incorrect_slots, "dialog_promocode_message_promocode_incorrect_slots");
        StringTable.putPair(R.string.dialog_promocode_message_promocode_expire_slots, map, "dialog_promocode_message_promocode_expire_slots", R.string.dialog_promocode_message_promocode_used_slots, "dialog_promocode_message_promocode_used_slots");
        StringTable.putPair(R.string.dialog_promocode_message_promocode_service_error_slots, map, "dialog_promocode_message_promocode_service_error_slots", R.string.cancel_filling_slots, "cancel_filling_slots");
        StringTable.putPair(R.string.cancel_filling_message_slots, map, "cancel_filling_message_slots", R.string.end_slots, "end_slots");
        StringTable.putPair(R.string.cant_add_wallet_message_slots, map, "cant_add_wallet_message_slots", R.string.cashback_cooper_slots, "cashback_cooper_slots");
        // The cashback tier keys, cooper through vip, run in order across this call and its
        // neighbours, starting on the line before. Because each call takes two entries, the tiers
        // are not aligned to call boundaries.
        StringTable.putPair(R.string.cashback_bronze_slots, map, "cashback_bronze_slots", R.string.cashback_silver_slots, "cashback_silver_slots");
        StringTable.putPair(R.string.cashback_gold_slots, map, "cashback_gold_slots", R.string.cashback_ruby_slots, "cashback_ruby_slots");
        StringTable.putPair(R.string.cashback_sapphire_slots, map, "cashback_sapphire_slots", R.string.cashback_diamond_slots, "cashback_diamond_slots");
        // cashback_vip_slots closes the tier run; the unrelated session text fills the second slot
        // of the call.
        StringTable.putPair(R.string.cashback_vip_slots, map, "cashback_vip_slots", R.string.end_session_description_slots, "end_session_description_slots");
        StringTable.putPair(R.string.end_session_title_slots, map, "end_session_title_slots", R.string.download_all_history_slots, "download_all_history_slots");
        StringTable.putPair(R.string.callback_empty_history_slots, map, "callback_empty_history_slots", R.string.select_account_slots, "select_account_slots");
        StringTable.putPair(R.string.select_needed_account_slots, map, "select_needed_account_slots", R.string.for_games_slots, "for_games_slots");
        StringTable.putPair(R.string.for_products_slots, map, "for_products_slots", R.string.for_games_unavailable_slots, "for_games_unavailable_slots");
        StringTable.putPair(R.string.for_products_unavailable_slots, map, "for_products_unavailable_slots", R.string.for_games_products_unavailable_slots, "for_games_products_unavailable_slots");
        StringTable.putPair(R.string.casino_sum_jackpot_slots, map, "casino_sum_jackpot_slots", R.string.bonus_games_slots, "bonus_games_slots");
        StringTable.putPair(R.string.sort_slots, map, "sort_slots", R.string.alphabetically_slots, "alphabetically_slots");
        StringTable.putPair(R.string.alphabetically_reverse_slots, map, "alphabetically_reverse_slots", R.string.activation_slots, "activation_slots");
        StringTable.putPair(R.string.quick_bet_slots, map, "quick_bet_slots", R.string.required_field_error_slots, "required_field_error_slots");
        StringTable.putPair(R.string.not_meet_the_requirements_error_slots, map, "not_meet_the_requirements_error_slots", R.string.user_already_exist_slots, "user_already_exist_slots");
        StringTable.putPair(R.string.tournament_prize_fund_slots, map, "tournament_prize_fund_slots", R.string.tournament_leaders_slots, "tournament_leaders_slots");
        StringTable.putPair(R.string.tournament_leaders_title_slots, map, "tournament_leaders_title_slots", R.string.tournament_leaders_show_slots, "tournament_leaders_show_slots");
        StringTable.putPair(R.string.stock_tournament_slots, map, "stock_tournament_slots", R.string.tournament_period_slots, "tournament_period_slots");
        StringTable.putPair(R.string.tournament_date_start_slots, map, "tournament_date_start_slots", R.string.tournament_date_end_slots, "tournament_date_end_slots");
        // The second key here has no "_slots" suffix at all, matching its resource field
        // tournament_provider_result_not_available. A lookup that appends "_slots" would not find
        // this entry.
        StringTable.putPair(R.string.tournament_prizes_slots, map, "tournament_prizes_slots", R.string.tournament_provider_result_not_available, "tournament_provider_result_not_available");
        StringTable.putPair(R.string.tournament_qualify_games_slots, map, "tournament_qualify_games_slots", R.string.tournament_prize_rule_slots, "tournament_prize_rule_slots");
        StringTable.putPair(R.string.tournament_title_rule_slots, map, "tournament_title_rule_slots", R.string.tournament_discipline_slots, "tournament_discipline_slots");
        StringTable.putPair(R.string.tournament_pending_time_slots, map, "tournament_pending_time_slots", R.string.tournament_my_points_slots, "tournament_my_points_slots");
        StringTable.putPair(R.string.tournament_my_place_slots, map, "tournament_my_place_slots", R.string.tournament_my_prize_slots, "tournament_my_prize_slots");
        StringTable.putPair(R.string.prize_slots, map, "prize_slots", R.string.interrupt_restore_process_slots, "interrupt_restore_process_slots");
        // The key keeps the spelling "difficulites" because it must match the resource field
        // letter for letter; correcting it in only one place would desynchronize the key from its
        // resource.
        StringTable.putPair(R.string.technical_difficulites_title_slots, map, "technical_difficulites_title_slots", R.string.prophylaxis_title_slots, "prophylaxis_title_slots");
        StringTable.putPair(R.string.restore_by_phone_title_slots, map, "restore_by_phone_title_slots", R.string.confirmation_slots, "confirmation_slots");
        StringTable.putPair(R.string.activation_code_slots, map, "activation_code_slots", R.string.enter_confirmation_code_slots, "enter_confirmation_code_slots");
        StringTable.putPair(R.string.send_sms_for_confirm_slots, map, "send_sms_for_confirm_slots", R.string.account_id_slots, "account_id_slots");
        StringTable.putPair(R.string.next_slots, map, "next_slots", R.string.additional_information_title_slots, "additional_information_title_slots");
        StringTable.putPair(R.string.field_hint_id_slots, map, "field_hint_id_slots", R.string.check_email_error_slots, "check_email_error_slots");
        StringTable.putPair(R.string.social_description_text_slots, map, "social_description_text_slots", R.string.send_slots, "send_slots");
        StringTable.putPair(R.string.enter_phone_number_slots, map, "enter_phone_number_slots", R.string.new_phone_number_slots, "new_phone_number_slots");
        StringTable.putPair(R.string.enter_new_phone_number_slots, map, "enter_new_phone_number_slots", R.string.enter_current_password_slots, "enter_current_password_slots");
        StringTable.putPair(R.string.short_password_slots, map, "short_password_slots", R.string.passwords_not_be_same_slots, "passwords_not_be_same_slots");
        StringTable.putPair(R.string.link_phone_button_descr_slots, map, "link_phone_button_descr_slots", R.string.password_needs_phone_binding_slots, "password_needs_phone_binding_slots");
        StringTable.putPair(R.string.password_needs_phone_activation_slots, map, "password_needs_phone_activation_slots", R.string.bonus_available_count_slots, "bonus_available_count_slots");
        StringTable.putPair(R.string.sum_slots, map, "sum_slots", R.string.pay_cannot_be_empty_slots, "pay_cannot_be_empty_slots");
        StringTable.putPair(R.string.transfer_friend_code_again_slots, map, "transfer_friend_code_again_slots", R.string.confirm_code_empty_error_slots, "confirm_code_empty_error_slots");
        StringTable.putPair(R.string.code_slots, map, "code_slots", R.string.you_took_part_slots, "you_took_part_slots");
        StringTable.putPair(R.string.input_current_password_slots, map, "input_current_password_slots", R.string.input_new_password_slots, "input_new_password_slots");
        StringTable.putPair(R.string.verification_slots, map, "verification_slots", R.string.security_settings_slots, "security_settings_slots");
        StringTable.putPair(R.string.proxy_settings_slots, map, "proxy_settings_slots", R.string.proxy_settings_turn_on_slots, "proxy_settings_turn_on_slots");
        // proxy_type is the other key without the "_slots" suffix, matching its resource field; it
        // is paired with a proxy dialog title.
        StringTable.putPair(R.string.proxy_type, map, "proxy_type", R.string.proxy_dialog_title_improve_connection_slots, "proxy_dialog_title_improve_connection_slots");
        StringTable.putPair(R.string.proxy_dialog_subtitle_improve_connection_slots, map, "proxy_dialog_subtitle_improve_connection_slots", R.string.proxy_dialog_reset_settings_slots, "proxy_dialog_reset_settings_slots");
        StringTable.putPair(R.string.proxy_close_the_activation_process_slots, map, "proxy_close_the_activation_process_slots", R.string.proxy_action_dialog_negative_button_slots, "proxy_action_dialog_negative_button_slots");
        // The security state strings come in true/false variants. Here both variants of the phone
        // state share one call, while later calls split the other variants across call boundaries.
        StringTable.putPair(R.string.security_phone_number_state_true_slots, map, "security_phone_number_state_true_slots", R.string.security_phone_number_state_false_slots, "security_phone_number_state_false_slots");
        StringTable.putPair(R.string.security_password_state_slots, map, "security_password_state_slots", R.string.security_secret_question_state_false_slots, "security_secret_question_state_false_slots");
        StringTable.putPair(R.string.security_secret_question_state_true_slots, map, "security_secret_question_state_true_slots", R.string.security_tfa_state_true_slots, "security_tfa_state_true_slots");
        StringTable.putPair(R.string.security_tfa_state_false_slots, map, "security_tfa_state_false_slots", R.string.security_email_state_true_slots, "security_email_state_true_slots");
        StringTable.putPair(R.string.security_email_state_false_slots, map, "security_email_state_false_slots", R.string.security_phone_number_title_slots, "security_phone_number_title_slots");
        StringTable.putPair(R.string.security_password_title_slots, map, "security_password_title_slots", R.string.security_secret_question_title_slots, "security_secret_question_title_slots");
        StringTable.putPair(R.string.security_tfa_title_slots, map, "security_tfa_title_slots", R.string.settings_auth_history_slots, "settings_auth_history_slots");
        StringTable.putPair(R.string.settings_exit_slots, map, "settings_exit_slots", R.string.security_level_description_slots, "security_level_description_slots");
        StringTable.putPair(R.string.security_password_change_now_slots, map, "security_password_change_now_slots", R.string.security_phone_activated_slots, "security_phone_activated_slots");
        StringTable.putPair(R.string.security_phone_not_activated_slots, map, "security_phone_not_activated_slots", R.string.get_gift_slots, "get_gift_slots");
        StringTable.putPair(R.string.security_phone_saved_slots, map, "security_phone_saved_slots", R.string.security_secret_question_saved_slots, "security_secret_question_saved_slots");
        StringTable.putPair(R.string.settings_items_slots, map, "settings_items_slots", R.string.settings_session_slots, "settings_session_slots");
        StringTable.putPair(R.string.increase_security_slots, map, "increase_security_slots", R.string.yes_of_course_slots, "yes_of_course_slots");
        StringTable.putPair(R.string.account_management_slots, map, "account_management_slots", R.string.security_slots, "security_slots");
        StringTable.putPair(R.string.additional_slots, map, "additional_slots", R.string.secret_question_slots, "secret_question_slots");
        StringTable.putPair(R.string.secret_question_hint_slots, map, "secret_question_hint_slots", R.string.secret_question_own_hint_slots, "secret_question_own_hint_slots");
        StringTable.putPair(R.string.enter_answer_slots, map, "enter_answer_slots", R.string.secret_question_own_slots, "secret_question_own_slots");
        StringTable.putPair(R.string.filled_in_slots, map, "filled_in_slots", R.string.not_stated_slots, "not_stated_slots");
        StringTable.putPair(R.string.personal_data_slots, map, "personal_data_slots", R.string.personal_data_is_filling_slots, "personal_data_is_filling_slots");
        StringTable.putPair(R.string.bind_phone_description_slots, map, "bind_phone_description_slots", R.string.activation_phone_description_slots, "activation_phone_description_slots");
        StringTable.putPair(R.string.step_one_slots, map, "step_one_slots", R.string.step_two_slots, "step_two_slots");
        StringTable.putPair(R.string.open_ga_slots, map, "open_ga_slots", R.string.show_qr_code_slots, "show_qr_code_slots");
        StringTable.putPair(R.string.install_slots, map, "install_slots", R.string.tfa_show_qr_code_error_slots, "tfa_show_qr_code_error_slots");
        StringTable.putPair(R.string.disable_slots, map, "disable_slots", R.string.tfa_info_slots, "tfa_info_slots");
        StringTable.putPair(R.string.wrong_code_slots, map, "wrong_code_slots", R.string.tfa_app_enter_code_slots, "tfa_app_enter_code_slots");
        StringTable.putPair(R.string.enter_code_slots, map, "enter_code_slots", R.string.tfa_info_code_slots, "tfa_info_code_slots");
        StringTable.putPair(R.string.close_slots, map, "close_slots", R.string.sms_code_will_send_slots, "sms_code_will_send_slots");
        StringTable.putPair(R.string.tournament_soon_title_slots, map, "tournament_soon_title_slots", R.string.tournament_soon_message_slots, "tournament_soon_message_slots");
        StringTable.putPair(R.string.support_callback_waiting_title_slots, map, "support_callback_waiting_title_slots", R.string.callback_already_send_description_slots, "callback_already_send_description_slots");
        StringTable.putPair(R.string.get_balance_list_error_slots, map, "get_balance_list_error_slots", R.string.recommended_slots, "recommended_slots");
        StringTable.putPair(R.string.other_slots, map, "other_slots", R.string.geo_blocking_text_slots, "geo_blocking_text_slots");
        StringTable.putPair(R.string.to_site_slots, map, "to_site_slots", R.string.two_factor_auth_alert_button_slots, "two_factor_auth_alert_button_slots");
        StringTable.putPair(R.string.geo_setting_text_slots, map, "geo_setting_text_slots", R.string.activated_slots, "activated_slots");
        StringTable.putPair(R.string.email_already_activated_slots, map, "email_already_activated_slots", R.string.winning_sum_slots, "winning_sum_slots");
        StringTable.putPair(R.string.winning_sum_deposit_slots, map, "winning_sum_deposit_slots", R.string.league_forecast_make_slots, "league_forecast_make_slots");
        StringTable.putPair(R.string.your_results_slots, map, "your_results_slots", R.string.company_rules_slots, "company_rules_slots");
        StringTable.putPair(R.string.responsible_game_slots, map, "responsible_game_slots", R.string.show_loading_document_message_slots, "show_loading_document_message_slots");
        StringTable.putPair(R.string.registration_gdpr_pdf_error_slots, map, "registration_gdpr_pdf_error_slots", R.string.update_available_slots, "update_available_slots");
        StringTable.putPair(R.string.whats_new_slots, map, "whats_new_slots", R.string.update_app_description_slots, "update_app_description_slots");
        StringTable.putPair(R.string.app_is_updated_slots, map, "app_is_updated_slots", R.string.download_apk_slots, "download_apk_slots");
        StringTable.putPair(R.string.got_it_slots, map, "got_it_slots", R.string.operator_slots, "operator_slots");
        StringTable.putPair(R.string.not_wait_message_slots, map, "not_wait_message_slots", R.string.speed_signal_slots, "speed_signal_slots");
        StringTable.putPair(R.string.signal_great_slots, map, "signal_great_slots", R.string.signal_good_slots, "signal_good_slots");
        StringTable.putPair(R.string.signal_moderate_slots, map, "signal_moderate_slots", R.string.signal_bad_slots, "signal_bad_slots");
        StringTable.putPair(R.string.ask_a_question_slots, map, "ask_a_question_slots", R.string.close_app_slots, "close_app_slots");
        StringTable.putPair(R.string.not_now_slots, map, "not_now_slots", R.string.operator_language_slots, "operator_language_slots");
        StringTable.putPair(R.string.language_selection_slots, map, "language_selection_slots", R.string.select_acc_slots, "select_acc_slots");
        StringTable.putPair(R.string.bonus_accounts_slots, map, "bonus_accounts_slots", R.string.my_bonuses_slots, "my_bonuses_slots");
        StringTable.putPair(R.string.choose_score_slots, map, "choose_score_slots", R.string.show_all_slots, "show_all_slots");
        StringTable.putPair(R.string.to_the_deposit_slots, map, "to_the_deposit_slots", R.string.my_tickets_slots, "my_tickets_slots");
        StringTable.putPair(R.string.main_prize_slots, map, "main_prize_slots", R.string.take_part_slots, "take_part_slots");
        StringTable.putPair(R.string.confirm_action_lottery_slots, map, "confirm_action_lottery_slots", R.string.lottery_message_title_slots, "lottery_message_title_slots");
        StringTable.putPair(R.string.lottery_message_confirm_slots, map, "lottery_message_confirm_slots", R.string.lottery_text_apply_button_slots, "lottery_text_apply_button_slots");
        StringTable.putPair(R.string.lottery_winners_user_id_slots, map, "lottery_winners_user_id_slots", R.string.lottery_winners_ticket_id_slots, "lottery_winners_ticket_id_slots");
        StringTable.putPair(R.string.nothing_found_filter_slots, map, "nothing_found_filter_slots", R.string.conflict_supplibchat_error_slots, "conflict_supplibchat_error_slots");
        StringTable.putPair(R.string.already_connected_slots, map, "already_connected_slots", R.string.successfully_connected_slots, "successfully_connected_slots");
        StringTable.putPair(R.string.social_connect_info_slots, map, "social_connect_info_slots", R.string.social_connection_success_slots, "social_connection_success_slots");
        StringTable.putPair(R.string.social_already_exist_slots, map, "social_already_exist_slots", R.string.social_network_slots, "social_network_slots");
        // These social network keys keep the short network names as they appear in the resource
        // fields.
        StringTable.putPair(R.string.connect_slots, map, "connect_slots", R.string.social_vk_translating_slots, "social_vk_translating_slots");
        StringTable.putPair(R.string.social_ok_translating_slots, map, "social_ok_translating_slots", R.string.social_yandex_translating_slots, "social_yandex_translating_slots");
        StringTable.putPair(R.string.lottery_tickets_info_slots, map, "lottery_tickets_info_slots", R.string.know_more_slots, "know_more_slots");
        StringTable.putPair(R.string.block_button_filter_message_slots, map, "block_button_filter_message_slots", R.string.frequent_language_change_slots, "frequent_language_change_slots");
        StringTable.putPair(R.string.bonus_history_info_slots, map, "bonus_history_info_slots", R.string.permission_message_install_slots, "permission_message_install_slots");
        StringTable.putPair(R.string.go_to_install_settings_slots, map, "go_to_install_settings_slots", R.string.full_storage_slots, "full_storage_slots");
        StringTable.putPair(R.string.by_period_slots, map, "by_period_slots", R.string.in_two_weeks_slots, "in_two_weeks_slots");
        StringTable.putPair(R.string.for_all_times_slots, map, "for_all_times_slots", R.string.by_type_slots, "by_type_slots");
        StringTable.putPair(R.string.transactions_slots, map, "transactions_slots", R.string.bonuses_slots, "bonuses_slots");
        StringTable.putPair(R.string.by_invoices_slots, map, "by_invoices_slots", R.string.main_account_slots, "main_account_slots");
        StringTable.putPair(R.string.virtual_account_slots, map, "virtual_account_slots", R.string.parameters_apply_slots, "parameters_apply_slots");
        StringTable.putPair(R.string.enter_login_slots, map, "enter_login_slots", R.string.share_app_slots, "share_app_slots");
        StringTable.putPair(R.string.actual_working_mirror_slots, map, "actual_working_mirror_slots", R.string.show_keyboard_slots, "show_keyboard_slots");
        StringTable.putPair(R.string.login_error_slots, map, "login_error_slots", R.string.password_error_slots, "password_error_slots");
        StringTable.putPair(R.string.callback_language_info_slots, map, "callback_language_info_slots", R.string.number_registration_slots, "number_registration_slots");
        StringTable.putPair(R.string.email_registration_slots, map, "email_registration_slots", R.string.call_no_connection_slots, "call_no_connection_slots");
        StringTable.putPair(R.string.need_permission_slots, map, "need_permission_slots", R.string.comment_is_empty_slots, "comment_is_empty_slots");
        StringTable.putPair(R.string.cancel_bonus_slots, map, "cancel_bonus_slots", R.string.support_not_send_call_slots, "support_not_send_call_slots");
        StringTable.putPair(R.string.code_is_empty_slots, map, "code_is_empty_slots", R.string.block_change_phone_slots, "block_change_phone_slots");
        StringTable.putPair(R.string.message_block_change_phone_slots, map, "message_block_change_phone_slots", R.string.write_to_support_slots, "write_to_support_slots");
        StringTable.putPair(R.string.wager_title_slots, map, "wager_title_slots", R.string.exit_from_social_slots, "exit_from_social_slots");
        StringTable.putPair(R.string.sip_rating_error_slots, map, "sip_rating_error_slots", R.string.write_slots, "write_slots");
        StringTable.putPair(R.string.add_to_favorites_slots, map, "add_to_favorites_slots", R.string.delete_favorites_slots, "delete_favorites_slots");
        StringTable.putPair(R.string.add_to_home_screen_slots, map, "add_to_home_screen_slots", R.string.consultant_faq_welcome_text_slots, "consultant_faq_welcome_text_slots");
        StringTable.putPair(R.string.consultant_contact_the_operator_slots, map, "consultant_contact_the_operator_slots", R.string.empty_faq_slots, "empty_faq_slots");
        StringTable.putPair(R.string.shortcut_already_exist_slots, map, "shortcut_already_exist_slots", R.string.close_app_geoblock_dialog_slots, "close_app_geoblock_dialog_slots");
        StringTable.putPair(R.string.message_email_receive_slots, map, "message_email_receive_slots", R.string.message_email_bind_receive_slots, "message_email_bind_receive_slots");
        StringTable.putPair(R.string.message_phone_receive_slots, map, "message_phone_receive_slots", R.string.message_phone_bind_receive_slots, "message_phone_bind_receive_slots");
        StringTable.putPair(R.string.sip_contacts_error_slots, map, "sip_contacts_error_slots", R.string.delete_all_favorite_games_slots, "delete_all_favorite_games_slots");
        StringTable.putPair(R.string.delete_message_slots, map, "delete_message_slots", R.string.bottom_label_home_slots, "bottom_label_home_slots");
        StringTable.putPair(R.string.bottom_label_promo_slots, map, "bottom_label_promo_slots", R.string.bottom_label_favourites_slots, "bottom_label_favourites_slots");
        StringTable.putPair(R.string.bottom_label_profile_slots, map, "bottom_label_profile_slots", R.string.promocode_empty_slots, "promocode_empty_slots");
        StringTable.putPair(R.string.promocode_empty_check_slots, map, "promocode_empty_check_slots", R.string.go_to_promo_slots, "go_to_promo_slots");
        StringTable.putPair(R.string.current_balance_slots, map, "current_balance_slots", R.string.update_slots, "update_slots");
        StringTable.putPair(R.string.stock_slots, map, "stock_slots", R.string.promo_few_points_slots, "promo_few_points_slots");
        StringTable.putPair(R.string.promo_time_has_not_come_slots, map, "promo_time_has_not_come_slots", R.string.move_to_game_slots, "move_to_game_slots");
        StringTable.putPair(R.string.promo_stay_dialog_slots, map, "promo_stay_dialog_slots", R.string.promo_for_first_game_slots, "promo_for_first_game_slots");
        StringTable.putPair(R.string.option_promocodes_slots, map, "option_promocodes_slots", R.string.favourites_all_slots, "favourites_all_slots");
        StringTable.putPair(R.string.favourites_last_slots, map, "favourites_last_slots", R.string.last_game_no_found_slots, "last_game_no_found_slots");
        StringTable.putPair(R.string.last_game_no_found_description_slots, map, "last_game_no_found_description_slots", R.string.promocode_check_slots, "promocode_check_slots");
        StringTable.putPair(R.string.promocode_enter_slots, map, "promocode_enter_slots", R.string.promocode_check_info_slots, "promocode_check_info_slots");
        StringTable.putPair(R.string.promo_points_games_slots, map, "promo_points_games_slots", R.string.not_enough_points_slots, "not_enough_points_slots");
        StringTable.putPair(R.string.points_slots, map, "points_slots", R.string.promo_per_game_slots, "promo_per_game_slots");
        StringTable.putPair(R.string.promo_per_scroll_slots, map, "promo_per_scroll_slots", R.string.promo_per_promo_slots, "promo_per_promo_slots");
        StringTable.putPair(R.string.scroll_available_slots, map, "scroll_available_slots", R.string.game_available_slots, "game_available_slots");
        StringTable.putPair(R.string.stock_bonus_sub_slots, map, "stock_bonus_sub_slots", R.string.password_enter_slots, "password_enter_slots");
        StringTable.putPair(R.string.promocode_not_correct_slots, map, "promocode_not_correct_slots", R.string.tasks_title_slots, "tasks_title_slots");
        StringTable.putPair(R.string.email_auth_message_slots, map, "email_auth_message_slots", R.string.total_games_slots, "total_games_slots");
        // The security level titles with the "_new" suffix start here and continue into the final
        // call.
        StringTable.putPair(R.string.total_games_count_slots, map, "total_games_count_slots", R.string.security_level_title_low_new_slots, "security_level_title_low_new_slots");
        // This is the last pair registered; any new string goes into a further putPair call with
        // two resource/key entries, or into one whose second slot is free.
        StringTable.putPair(R.string.security_level_title_bad_new_slots, map, "security_level_title_bad_new_slots", R.string.security_level_title_normal_new_slots, "security_level_title_normal_new_slots");
    }

}
