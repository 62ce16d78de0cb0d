package app.core;

import com.xslots.client.R;

import java.util.HashMap;

/**
 * Holds no state and is never instantiated here. It only exposes a static routine that pairs each
 * string resource id with the literal spelling of its resource name.
 */
public abstract class LocalizationKeys {

    // Fills the given map with pairs of string resource ids and their key names.
    public static void fillStringKeys(HashMap stringKeys) {
        // Every call carries exactly two id/name pairs in the argument order id, map, name, id,
        // name, with the map in second place rather than first. The two pairs in one call need not
        // be related. Calls are grouped two at a time only to halve the number of calls, so moving
        // an entry means moving both its id and its matching name together. Each name literal must
        // stay character-for-character identical to the identifier after R.string. Any code that
        // looks up the map by name text will only match if the two agree.
        ResourceKeyMapper.putKeys(R.string.statistic_item_table_title, stringKeys, "statistic_item_table_title", R.string.statistic_item_table_subtitle, "statistic_item_table_subtitle");
        ResourceKeyMapper.putKeys(R.string.statistic_item_net_title, stringKeys, "statistic_item_net_title", R.string.statistic_item_net_subtitle, "statistic_item_net_subtitle");
        ResourceKeyMapper.putKeys(R.string.statistic_top_player_title, stringKeys, "statistic_top_player_title", R.string.statistic_player_games_title, "statistic_player_games_title");
        ResourceKeyMapper.putKeys(R.string.statistic_player_games_topchamp_short_title, stringKeys, "statistic_player_games_topchamp_short_title", R.string.statistic_player_goals_title, "statistic_player_goals_title");
        ResourceKeyMapper.putKeys(R.string.statistic_player_goals_topchamp_short_title, stringKeys, "statistic_player_goals_topchamp_short_title", R.string.statistic_player_penalties_title, "statistic_player_penalties_title");
        ResourceKeyMapper.putKeys(R.string.statistic_player_penalties_topchamp_short_title, stringKeys, "statistic_player_penalties_topchamp_short_title", R.string.statistic_player_pass_title, "statistic_player_pass_title");
        ResourceKeyMapper.putKeys(R.string.statistic_player_pass_topchamp_short_title, stringKeys, "statistic_player_pass_topchamp_short_title", R.string.statistic_player_yellow_cards_title, "statistic_player_yellow_cards_title");
        ResourceKeyMapper.putKeys(R.string.statistic_player_yellow_cards_topchamp_short_title, stringKeys, "statistic_player_yellow_cards_topchamp_short_title", R.string.statistic_player_red_cards_title, "statistic_player_red_cards_title");
        ResourceKeyMapper.putKeys(R.string.statistic_player_red_cards_topchamp_short_title, stringKeys, "statistic_player_red_cards_topchamp_short_title", R.string.statistic_top_player_more, "statistic_top_player_more");
        ResourceKeyMapper.putKeys(R.string.statistic_stadium_title, stringKeys, "statistic_stadium_title", R.string.stadium_capacity_title, "stadium_capacity_title");
        ResourceKeyMapper.putKeys(R.string.stadium_open_title, stringKeys, "stadium_open_title", R.string.stadium_architector_title, "stadium_architector_title");
        ResourceKeyMapper.putKeys(R.string.game_insights_title, stringKeys, "game_insights_title", R.string.game_insights_use_insights_onboarding, "game_insights_use_insights_onboarding");
        // The name literals copy the resource identifiers exactly, including unusual spellings
        // such as "encrease" here. Changing a spelling in the literal alone breaks the match with
        // the resource. Changing it in the resource alone breaks the reference to R.string.
        ResourceKeyMapper.putKeys(R.string.game_insights_use_encrease_your_chances_onboarding, stringKeys, "game_insights_use_encrease_your_chances_onboarding", R.string.error_not_installed, "error_not_installed");
        ResourceKeyMapper.putKeys(R.string.auth_picker_phone_title, stringKeys, "auth_picker_phone_title", R.string.auth_picker_country_title, "auth_picker_country_title");
        ResourceKeyMapper.putKeys(R.string.auth_picker_currency_title, stringKeys, "auth_picker_currency_title", R.string.auth_picker_region_title, "auth_picker_region_title");
        ResourceKeyMapper.putKeys(R.string.auth_picker_city_title, stringKeys, "auth_picker_city_title", R.string.auth_picker_citizenship_title, "auth_picker_citizenship_title");
        // The pairing crosses unrelated features, as with the picker title and the notification
        // title here. Grouping by feature is not a rule that later edits need to keep.
        ResourceKeyMapper.putKeys(R.string.auth_picker_document_title, stringKeys, "auth_picker_document_title", R.string.prophylaxis_notification_title, "prophylaxis_notification_title");
        ResourceKeyMapper.putKeys(R.string.prophylaxis_notification_message, stringKeys, "prophylaxis_notification_message", R.string.clear_selected_teams, "clear_selected_teams");
        ResourceKeyMapper.putKeys(R.string.need_selected_any_teams, stringKeys, "need_selected_any_teams", R.string.cyber_calendar_select_one_sport, "cyber_calendar_select_one_sport");
        ResourceKeyMapper.putKeys(R.string.something_wrong_user_exist, stringKeys, "something_wrong_user_exist", R.string.auto_clean_coupon_after_end_event, "auto_clean_coupon_after_end_event");
        ResourceKeyMapper.putKeys(R.string.сompleted_events_have_been_deleted, stringKeys, "\u0441ompleted_events_have_been_deleted", R.string.special_events_my_bets, "special_events_my_bets");
        ResourceKeyMapper.putKeys(R.string.special_events_who_win, stringKeys, "special_events_who_win", R.string.special_events_who_win_in_play_off, "special_events_who_win_in_play_off");
        ResourceKeyMapper.putKeys(R.string.special_events_who_win_in_final, stringKeys, "special_events_who_win_in_final", R.string.special_events_who_win_group, "special_events_who_win_group");
        ResourceKeyMapper.putKeys(R.string.special_events_who_win_play_off, stringKeys, "special_events_who_win_play_off", R.string.special_events_who_win_final, "special_events_who_win_final");
        // The "passowrd" prefix here and on the next two lines is the actual resource name and has
        // to be kept as written in both places.
        ResourceKeyMapper.putKeys(R.string.special_events_who_win_all_opponents, stringKeys, "special_events_who_win_all_opponents", R.string.passowrd_required_description_one, "passowrd_required_description_one");
        ResourceKeyMapper.putKeys(R.string.passowrd_required_description_two, stringKeys, "passowrd_required_description_two", R.string.passowrd_required_description_three, "passowrd_required_description_three");
        ResourceKeyMapper.putKeys(R.string.passowrd_required_description_four, stringKeys, "passowrd_required_description_four", R.string.passowrd_required_description_five, "passowrd_required_description_five");
        ResourceKeyMapper.putKeys(R.string.crystal_odds_tab, stringKeys, "crystal_odds_tab", R.string.crystal_rule_tab, "crystal_rule_tab");
        ResourceKeyMapper.putKeys(R.string.crystal_rule, stringKeys, "crystal_rule", R.string.crystal_round_layout_percent, "crystal_round_layout_percent");
        ResourceKeyMapper.putKeys(R.string.crystal_waiting_for_bids, stringKeys, "crystal_waiting_for_bids", R.string.crystal_player_win, "crystal_player_win");
        ResourceKeyMapper.putKeys(R.string.crystal_short_points, stringKeys, "crystal_short_points", R.string.crystal_first_round, "crystal_first_round");
        ResourceKeyMapper.putKeys(R.string.crystal_second_round, stringKeys, "crystal_second_round", R.string.crystal_result, "crystal_result");
        ResourceKeyMapper.putKeys(R.string.crystal_time_before_game, stringKeys, "crystal_time_before_game", R.string.crystal_plus_points, "crystal_plus_points");
        ResourceKeyMapper.putKeys(R.string.dice_poker_end_game_win, stringKeys, "dice_poker_end_game_win", R.string.dice_poker_round_number_name, "dice_poker_round_number_name");
        ResourceKeyMapper.putKeys(R.string.dice_poker_round_number_name_without_dot, stringKeys, "dice_poker_round_number_name_without_dot", R.string.dice_poker_round_number_name_with_bet, "dice_poker_round_number_name_with_bet");
        ResourceKeyMapper.putKeys(R.string.dice_poker_round_summarizing, stringKeys, "dice_poker_round_summarizing", R.string.b2b_demo_scanner_qr, "b2b_demo_scanner_qr");
        ResourceKeyMapper.putKeys(R.string.b2b_demo_update_screen_title, stringKeys, "b2b_demo_update_screen_title", R.string.demo_scanner_title, "demo_scanner_title");
        ResourceKeyMapper.putKeys(R.string.demo_scanner_descr_first, stringKeys, "demo_scanner_descr_first", R.string.demo_scanner_descr_second_after, "demo_scanner_descr_second_after");
        ResourceKeyMapper.putKeys(R.string.add_new_phone_number_description, stringKeys, "add_new_phone_number_description", R.string.users, "users");
        ResourceKeyMapper.putKeys(R.string.start_of_the_match, stringKeys, "start_of_the_match", R.string.start_of_the_game, "start_of_the_game");
        ResourceKeyMapper.putKeys(R.string.issuing_second_card, stringKeys, "issuing_second_card", R.string.issuing_third_card, "issuing_third_card");
        ResourceKeyMapper.putKeys(R.string.promocode_casino_subtitle, stringKeys, "promocode_casino_subtitle", R.string.roulette_rules_eu, "roulette_rules_eu");
        ResourceKeyMapper.putKeys(R.string.roulette_rules_us, stringKeys, "roulette_rules_us", R.string.win_back_win_title, "win_back_win_title");
        ResourceKeyMapper.putKeys(R.string.win_back_win_description, stringKeys, "win_back_win_description", R.string.win_back_lose_title, "win_back_lose_title");
        ResourceKeyMapper.putKeys(R.string.win_back_lose_description, stringKeys, "win_back_lose_description", R.string.coupon_reset_to_express_delete_event_message, "coupon_reset_to_express_delete_event_message");
        ResourceKeyMapper.putKeys(R.string.tournaments_play_button, stringKeys, "tournaments_play_button", R.string.cyber_games_popular_disciplines_header, "cyber_games_popular_disciplines_header");
        ResourceKeyMapper.putKeys(R.string.democonfig_downloaded_successful_with_restart_hint, stringKeys, "democonfig_downloaded_successful_with_restart_hint", R.string.democonfig_error_download_configuration, "democonfig_error_download_configuration");
        ResourceKeyMapper.putKeys(R.string.democonfig_error_download_configuration_not_found, stringKeys, "democonfig_error_download_configuration_not_found", R.string.democonfig_error_download_configuration_wrong_platform_new, "democonfig_error_download_configuration_wrong_platform_new");
        ResourceKeyMapper.putKeys(R.string.restart, stringKeys, "restart", R.string.scan_qr_title, "scan_qr_title");
        ResourceKeyMapper.putKeys(R.string.try_again_later, stringKeys, "try_again_later", R.string.enter_amount, "enter_amount");
        ResourceKeyMapper.putKeys(R.string.add_phone_number_more_info, stringKeys, "add_phone_number_more_info", R.string.selected_all_sports, "selected_all_sports");
        ResourceKeyMapper.putKeys(R.string.all_kinds_sports, stringKeys, "all_kinds_sports", R.string.confirmation_methods, "confirmation_methods");
        ResourceKeyMapper.putKeys(R.string.bet_result, stringKeys, "bet_result", R.string.choose_gender, "choose_gender");
        ResourceKeyMapper.putKeys(R.string.registration_rules_confirmation_all, stringKeys, "registration_rules_confirmation_all", R.string.params_tirage, "params_tirage");
        ResourceKeyMapper.putKeys(R.string.technical_works, stringKeys, "technical_works", R.string.game_technical_works, "game_technical_works");
        ResourceKeyMapper.putKeys(R.string.layout_by_category, stringKeys, "layout_by_category", R.string.swipe_x_onboarding_title, "swipe_x_onboarding_title");
        ResourceKeyMapper.putKeys(R.string.swipe_x_onboarding_description, stringKeys, "swipe_x_onboarding_description", R.string.swipe_x_onboarding_description_second_page, "swipe_x_onboarding_description_second_page");
        ResourceKeyMapper.putKeys(R.string.swipe_x_onboarding_description_third_page, stringKeys, "swipe_x_onboarding_description_third_page", R.string.swipe_x_onboarding_description_final_page, "swipe_x_onboarding_description_final_page");
        ResourceKeyMapper.putKeys(R.string.swipe_x_onboarding_title_second_page, stringKeys, "swipe_x_onboarding_title_second_page", R.string.swipe_x_onboarding_title_third_page, "swipe_x_onboarding_title_third_page");
        ResourceKeyMapper.putKeys(R.string.swipe_x_doesnt_have_events, stringKeys, "swipe_x_doesnt_have_events", R.string.swipe_x_change_filter_text, "swipe_x_change_filter_text");
        ResourceKeyMapper.putKeys(R.string.suggest_to_change_filters, stringKeys, "suggest_to_change_filters", R.string.bet_with_one_swipe, "bet_with_one_swipe");
        ResourceKeyMapper.putKeys(R.string.empty_players_list, stringKeys, "empty_players_list", R.string.cs2_gamelog_bomb_planted_without_site, "cs2_gamelog_bomb_planted_without_site");
        ResourceKeyMapper.putKeys(R.string.wrong_time_message_snackbar, stringKeys, "wrong_time_message_snackbar", R.string.wrong_time_settings_title, "wrong_time_settings_title");
        // The "procent" literal matches its resource identifier as written. Like every name in
        // this method, it is a copy of the identifier, not display text.
        ResourceKeyMapper.putKeys(R.string.wrong_time_settings_subtitle, stringKeys, "wrong_time_settings_subtitle", R.string.procent, "procent");
        ResourceKeyMapper.putKeys(R.string.guessed, stringKeys, "guessed", R.string.not_enough_money_for_bet, "not_enough_money_for_bet");
        ResourceKeyMapper.putKeys(R.string.go_to_filter_screen, stringKeys, "go_to_filter_screen", R.string.bonuses_info_name, "bonuses_info_name");
        ResourceKeyMapper.putKeys(R.string.bonuses_info_description, stringKeys, "bonuses_info_description", R.string.bonuses_info_bio, "bonuses_info_bio");
        ResourceKeyMapper.putKeys(R.string.possible_bonuses, stringKeys, "possible_bonuses", R.string.doubling_bonus_title, "doubling_bonus_title");
        ResourceKeyMapper.putKeys(R.string.doubling_bonus_description, stringKeys, "doubling_bonus_description", R.string.return_bonus_title, "return_bonus_title");
        ResourceKeyMapper.putKeys(R.string.return_bonus_description, stringKeys, "return_bonus_description", R.string.free_bet_bonus_title, "free_bet_bonus_title");
        ResourceKeyMapper.putKeys(R.string.free_bet_bonus_description, stringKeys, "free_bet_bonus_description", R.string.free_spin_bonus_title, "free_spin_bonus_title");
        ResourceKeyMapper.putKeys(R.string.free_spin_bonus_description_with_custom_games_title, stringKeys, "free_spin_bonus_description_with_custom_games_title", R.string.toto_empty_tirage, "toto_empty_tirage");
        ResourceKeyMapper.putKeys(R.string.change_filters_alert, stringKeys, "change_filters_alert", R.string.info_partner_programm, "info_partner_programm");
        ResourceKeyMapper.putKeys(R.string.info_agent_programm, stringKeys, "info_agent_programm", R.string.virtual_sport, "virtual_sport");
        ResourceKeyMapper.putKeys(R.string.best_heroes, stringKeys, "best_heroes", R.string.best_players, "best_players");
        ResourceKeyMapper.putKeys(R.string.back_office_status_loaded, stringKeys, "back_office_status_loaded", R.string.back_office_status_not_loaded, "back_office_status_not_loaded");
        ResourceKeyMapper.putKeys(R.string.back_office_status_checking, stringKeys, "back_office_status_checking", R.string.back_office_id_card_front_title, "back_office_id_card_front_title");
        ResourceKeyMapper.putKeys(R.string.back_office_id_card_front_subtitle, stringKeys, "back_office_id_card_front_subtitle", R.string.back_office_id_card_back_title, "back_office_id_card_back_title");
        ResourceKeyMapper.putKeys(R.string.back_office_id_card_back_subtitle, stringKeys, "back_office_id_card_back_subtitle", R.string.back_office_resident_card_front_title, "back_office_resident_card_front_title");
        ResourceKeyMapper.putKeys(R.string.back_office_resident_card_front_subtitle, stringKeys, "back_office_resident_card_front_subtitle", R.string.back_office_resident_card_back_title, "back_office_resident_card_back_title");
        ResourceKeyMapper.putKeys(R.string.back_office_resident_card_back_subtitle, stringKeys, "back_office_resident_card_back_subtitle", R.string.back_office_dialog_file_chooser_subtitle, "back_office_dialog_file_chooser_subtitle");
        ResourceKeyMapper.putKeys(R.string.back_office_dialog_file_chooser_error_size_title, stringKeys, "back_office_dialog_file_chooser_error_size_title", R.string.back_office_dialog_file_chooser_error_size_message, "back_office_dialog_file_chooser_error_size_message");
        // The "paided" suffix is part of the resource identifier and must stay unchanged in the
        // literal.
        ResourceKeyMapper.putKeys(R.string.back_office_dialog_image_checker_subtitle, stringKeys, "back_office_dialog_image_checker_subtitle", R.string.toto_tirage_category_paided, "toto_tirage_category_paided");
        ResourceKeyMapper.putKeys(R.string.toto_tirage_period, stringKeys, "toto_tirage_period", R.string.coupon_win_count, "coupon_win_count");
        ResourceKeyMapper.putKeys(R.string.points_sum, stringKeys, "points_sum", R.string.operator_rating_title, "operator_rating_title");
        ResourceKeyMapper.putKeys(R.string.operator_rating_good_mark, stringKeys, "operator_rating_good_mark", R.string.operator_rating_bad_mark, "operator_rating_bad_mark");
        ResourceKeyMapper.putKeys(R.string.operator_rating_comment_placeholder, stringKeys, "operator_rating_comment_placeholder", R.string.callback_segment_title_call, "callback_segment_title_call");
        ResourceKeyMapper.putKeys(R.string.callback_segment_title_history, stringKeys, "callback_segment_title_history", R.string.max_payout, "max_payout");
        ResourceKeyMapper.putKeys(R.string.dota_map_name_number, stringKeys, "dota_map_name_number", R.string.voice_voice_description, "voice_voice_description");
        ResourceKeyMapper.putKeys(R.string.dialog_send_code_to_telegram_description, stringKeys, "dialog_send_code_to_telegram_description", R.string.dialog_send_code_to_flash_call_description, "dialog_send_code_to_flash_call_description");
        ResourceKeyMapper.putKeys(R.string.dialog_send_code_to_flash_call_description_correct, stringKeys, "dialog_send_code_to_flash_call_description_correct", R.string.near_events, "near_events");
        ResourceKeyMapper.putKeys(R.string.venues, stringKeys, "venues", R.string.all_venues, "all_venues");
        ResourceKeyMapper.putKeys(R.string.cyber_game_dota_buyout, stringKeys, "cyber_game_dota_buyout", R.string.top_events_tag, "top_events_tag");
        ResourceKeyMapper.putKeys(R.string.wheel_freebie_message, stringKeys, "wheel_freebie_message", R.string.callback_message_field_hint, "callback_message_field_hint");
        ResourceKeyMapper.putKeys(R.string.callback_phone_hint, stringKeys, "callback_phone_hint", R.string.callback_code_hint, "callback_code_hint");
        ResourceKeyMapper.putKeys(R.string.callback_ordered_snackbar_title, stringKeys, "callback_ordered_snackbar_title", R.string.callback_wrong_format, "callback_wrong_format");
        ResourceKeyMapper.putKeys(R.string.medal_rank, stringKeys, "medal_rank", R.string.extended_medal_rank, "extended_medal_rank");
        ResourceKeyMapper.putKeys(R.string.disciplines, stringKeys, "disciplines", R.string.search_by_country, "search_by_country");
        ResourceKeyMapper.putKeys(R.string.registration_politically_exposed_person_question, stringKeys, "registration_politically_exposed_person_question", R.string.registration_politically_exposed_person_info, "registration_politically_exposed_person_info");
        ResourceKeyMapper.putKeys(R.string.cyber_statistic_graphs, stringKeys, "cyber_statistic_graphs", R.string.cyber_statistic_net_worth, "cyber_statistic_net_worth");
        ResourceKeyMapper.putKeys(R.string.cyber_statistic_experience, stringKeys, "cyber_statistic_experience", R.string.coupon_save_error, "coupon_save_error");
        ResourceKeyMapper.putKeys(R.string.title_active_account_short, stringKeys, "title_active_account_short", R.string.title_not_active_accounts_short, "title_not_active_accounts_short");
        ResourceKeyMapper.putKeys(R.string.title_bonus_accounts_short, stringKeys, "title_bonus_accounts_short", R.string.session_timer_title, "session_timer_title");
        ResourceKeyMapper.putKeys(R.string.format_tournament, stringKeys, "format_tournament", R.string.coupon_is_empty, "coupon_is_empty");
        ResourceKeyMapper.putKeys(R.string.coupon_is_empty_description, stringKeys, "coupon_is_empty_description", R.string.dota_easy_position, "dota_easy_position");
        ResourceKeyMapper.putKeys(R.string.dota_middle_position, stringKeys, "dota_middle_position", R.string.dota_hard_position, "dota_hard_position");
        ResourceKeyMapper.putKeys(R.string.dota_support_position, stringKeys, "dota_support_position", R.string.dota_full_support_position, "dota_full_support_position");
        ResourceKeyMapper.putKeys(R.string.cyber_line_up, stringKeys, "cyber_line_up", R.string.tournament_outcome, "tournament_outcome");
        ResourceKeyMapper.putKeys(R.string.team_games_title, stringKeys, "team_games_title", R.string.find_out_teams_position, "find_out_teams_position");
        ResourceKeyMapper.putKeys(R.string.follow_the_final_stage, stringKeys, "follow_the_final_stage", R.string.tournament_prize_pool, "tournament_prize_pool");
        ResourceKeyMapper.putKeys(R.string.tournament_prize, stringKeys, "tournament_prize", R.string.group_filter, "group_filter");
        ResourceKeyMapper.putKeys(R.string.error_too_low_bet_info, stringKeys, "error_too_low_bet_info", R.string.error_too_height_bet_info, "error_too_height_bet_info");
        ResourceKeyMapper.putKeys(R.string.limits_min_max_values_info, stringKeys, "limits_min_max_values_info", R.string.bet_info_approved_by_bet, "bet_info_approved_by_bet");
        ResourceKeyMapper.putKeys(R.string.special_bet_events, stringKeys, "special_bet_events", R.string.killer_joker_taking_card, "killer_joker_taking_card");
        ResourceKeyMapper.putKeys(R.string.killer_joker_winner, stringKeys, "killer_joker_winner", R.string.killer_joker_move, "killer_joker_move");
        ResourceKeyMapper.putKeys(R.string.menu_aviator_title, stringKeys, "menu_aviator_title", R.string.menu_aviator_description, "menu_aviator_description");
        ResourceKeyMapper.putKeys(R.string.max_win_possible, stringKeys, "max_win_possible", R.string.delete_wallet, "delete_wallet");
        ResourceKeyMapper.putKeys(R.string.app_update_description, stringKeys, "app_update_description", R.string.app_update_downloading, "app_update_downloading");
        ResourceKeyMapper.putKeys(R.string.settoe_mezzo_cost_tab, stringKeys, "settoe_mezzo_cost_tab", R.string.popular_onex_games_game_zone, "popular_onex_games_game_zone");
        ResourceKeyMapper.putKeys(R.string.foundation_date, stringKeys, "foundation_date", R.string.tournaments_won, "tournaments_won");
        ResourceKeyMapper.putKeys(R.string.money_earned, stringKeys, "money_earned", R.string.about_team, "about_team");
        ResourceKeyMapper.putKeys(R.string.qr_code, stringKeys, "qr_code", R.string.go_to, "go_to");
        ResourceKeyMapper.putKeys(R.string.alternative_sport, stringKeys, "alternative_sport", R.string.your_promo_codes, "your_promo_codes");
        ResourceKeyMapper.putKeys(R.string.user_active_promo_codes, stringKeys, "user_active_promo_codes", R.string.game_in_live_not_found, "game_in_live_not_found");
        ResourceKeyMapper.putKeys(R.string.go_to_game_list, stringKeys, "go_to_game_list", R.string.valorant_basic_stat_tab_title, "valorant_basic_stat_tab_title");
        ResourceKeyMapper.putKeys(R.string.valorant_additional_stat_tab_title, stringKeys, "valorant_additional_stat_tab_title", R.string.other_lineups, "other_lineups");
        ResourceKeyMapper.putKeys(R.string.casino_promotions_title, stringKeys, "casino_promotions_title", R.string.champion, "champion");
        ResourceKeyMapper.putKeys(R.string.popular_champions, stringKeys, "popular_champions", R.string.delete_account_title, "delete_account_title");
        ResourceKeyMapper.putKeys(R.string.delete_account_warning_title, stringKeys, "delete_account_warning_title", R.string.delete_account_warning_message, "delete_account_warning_message");
        ResourceKeyMapper.putKeys(R.string.available_prepayment, stringKeys, "available_prepayment", R.string.app_updating, "app_updating");
        ResourceKeyMapper.putKeys(R.string.promo_item_subtitle, stringKeys, "promo_item_subtitle", R.string.alt_app_update_message_entrance, "alt_app_update_message_entrance");
        ResourceKeyMapper.putKeys(R.string.alt_app_update_message_person, stringKeys, "alt_app_update_message_person", R.string.alt_app_update_message_navigation, "alt_app_update_message_navigation");
        ResourceKeyMapper.putKeys(R.string.alt_app_update_message_bonus, stringKeys, "alt_app_update_message_bonus", R.string.alt_app_update_message_events, "alt_app_update_message_events");
        ResourceKeyMapper.putKeys(R.string.alt_app_update_message_special, stringKeys, "alt_app_update_message_special", R.string.alt_app_update_message_bets, "alt_app_update_message_bets");
        ResourceKeyMapper.putKeys(R.string.alt_app_update_message_line, stringKeys, "alt_app_update_message_line", R.string.alt_app_update_message_live, "alt_app_update_message_live");
        ResourceKeyMapper.putKeys(R.string.alt_app_update_message_broadcasting, stringKeys, "alt_app_update_message_broadcasting", R.string.alt_app_update_message_calculation, "alt_app_update_message_calculation");
        ResourceKeyMapper.putKeys(R.string.alt_app_update_message_winning, stringKeys, "alt_app_update_message_winning", R.string.alt_app_update_message_payments, "alt_app_update_message_payments");
        ResourceKeyMapper.putKeys(R.string.alt_app_update_message_replenishment, stringKeys, "alt_app_update_message_replenishment", R.string.alt_app_update_message_save, "alt_app_update_message_save");
        ResourceKeyMapper.putKeys(R.string.alt_app_update_message_languages, stringKeys, "alt_app_update_message_languages", R.string.alt_app_update_message_support, "alt_app_update_message_support");
        ResourceKeyMapper.putKeys(R.string.alt_app_update_message_statistic, stringKeys, "alt_app_update_message_statistic", R.string.cs2_rating_three_zero, "cs2_rating_three_zero");
        ResourceKeyMapper.putKeys(R.string.lol_support, stringKeys, "lol_support", R.string.lol_mid_lane, "lol_mid_lane");
        ResourceKeyMapper.putKeys(R.string.lol_top_lane, stringKeys, "lol_top_lane", R.string.lol_jungle, "lol_jungle");
        ResourceKeyMapper.putKeys(R.string.lol_bot_lane, stringKeys, "lol_bot_lane", R.string.demo_dialog_unavailable_exit_button_text, "demo_dialog_unavailable_exit_button_text");
        ResourceKeyMapper.putKeys(R.string.our_partners, stringKeys, "our_partners", R.string.login_or_password_error, "login_or_password_error");
        ResourceKeyMapper.putKeys(R.string.selected_heroes, stringKeys, "selected_heroes", R.string.mini_map, "mini_map");
        ResourceKeyMapper.putKeys(R.string.statistic_items_and_skills, stringKeys, "statistic_items_and_skills", R.string.gold_experience_and_etc, "gold_experience_and_etc");
        ResourceKeyMapper.putKeys(R.string.bans_and_picks, stringKeys, "bans_and_picks", R.string.game_progress, "game_progress");
        ResourceKeyMapper.putKeys(R.string.graphs, stringKeys, "graphs", R.string.demo_tools, "demo_tools");
        ResourceKeyMapper.putKeys(R.string.composition, stringKeys, "composition", R.string.ban_statistics, "ban_statistics");
        ResourceKeyMapper.putKeys(R.string.last_matches, stringKeys, "last_matches", R.string.statistics_and_weapons, "statistics_and_weapons");
        ResourceKeyMapper.putKeys(R.string.map_and_heroes, stringKeys, "map_and_heroes", R.string.statistics_and_items, "statistics_and_items");
        ResourceKeyMapper.putKeys(R.string.game_log, stringKeys, "game_log", R.string.changes_applied_successfully, "changes_applied_successfully");
        ResourceKeyMapper.putKeys(R.string.cyber_game_screen_statistic_list_setup, stringKeys, "cyber_game_screen_statistic_list_setup", R.string.blocks, "blocks");
        ResourceKeyMapper.putKeys(R.string.hidden_blocks, stringKeys, "hidden_blocks", R.string.minimap_selected_heroes, "minimap_selected_heroes");
        ResourceKeyMapper.putKeys(R.string.no_statistics_for_previous_maps, stringKeys, "no_statistics_for_previous_maps", R.string.snackbar_no_info_for_selected_team, "snackbar_no_info_for_selected_team");
        ResourceKeyMapper.putKeys(R.string.time_before_event, stringKeys, "time_before_event", R.string.search_by_player, "search_by_player");
        ResourceKeyMapper.putKeys(R.string.partner_1x, stringKeys, "partner_1x", R.string.next_match, "next_match");
        ResourceKeyMapper.putKeys(R.string.player_name_2, stringKeys, "player_name_2", R.string.base, "base");
        ResourceKeyMapper.putKeys(R.string.kills, stringKeys, "kills", R.string.deaths, "deaths");
        // The "ellpisized" spelling comes from the resource identifier itself. The literal must
        // repeat it exactly.
        ResourceKeyMapper.putKeys(R.string.life_time, stringKeys, "life_time", R.string.bomb_count_ellpisized, "bomb_count_ellpisized");
        ResourceKeyMapper.putKeys(R.string.defuse, stringKeys, "defuse", R.string.power_of_power_rules_doomsday, "power_of_power_rules_doomsday");
        ResourceKeyMapper.putKeys(R.string.active_zones_title, stringKeys, "active_zones_title", R.string.tournament_prize_pool_title_date_start, "tournament_prize_pool_title_date_start");
        ResourceKeyMapper.putKeys(R.string.tournament_title_date_start, stringKeys, "tournament_title_date_start", R.string.tournament_title_date_end, "tournament_title_date_end");
        // The numbered update messages run 1 through 18 across this and the following calls, two
        // per call in ascending order. Adding a 19th message needs either a partner for a new call
        // or placement alongside another single entry.
        ResourceKeyMapper.putKeys(R.string.app_update_universal_message_1, stringKeys, "app_update_universal_message_1", R.string.app_update_universal_message_2, "app_update_universal_message_2");
        ResourceKeyMapper.putKeys(R.string.app_update_universal_message_3, stringKeys, "app_update_universal_message_3", R.string.app_update_universal_message_4, "app_update_universal_message_4");
        ResourceKeyMapper.putKeys(R.string.app_update_universal_message_5, stringKeys, "app_update_universal_message_5", R.string.app_update_universal_message_6, "app_update_universal_message_6");
        ResourceKeyMapper.putKeys(R.string.app_update_universal_message_7, stringKeys, "app_update_universal_message_7", R.string.app_update_universal_message_8, "app_update_universal_message_8");
        ResourceKeyMapper.putKeys(R.string.app_update_universal_message_9, stringKeys, "app_update_universal_message_9", R.string.app_update_universal_message_10, "app_update_universal_message_10");
        ResourceKeyMapper.putKeys(R.string.app_update_universal_message_11, stringKeys, "app_update_universal_message_11", R.string.app_update_universal_message_12, "app_update_universal_message_12");
        ResourceKeyMapper.putKeys(R.string.app_update_universal_message_13, stringKeys, "app_update_universal_message_13", R.string.app_update_universal_message_14, "app_update_universal_message_14");
        ResourceKeyMapper.putKeys(R.string.app_update_universal_message_15, stringKeys, "app_update_universal_message_15", R.string.app_update_universal_message_16, "app_update_universal_message_16");
        ResourceKeyMapper.putKeys(R.string.app_update_universal_message_17, stringKeys, "app_update_universal_message_17", R.string.app_update_universal_message_18, "app_update_universal_message_18");
        ResourceKeyMapper.putKeys(R.string.security_change_password_period_title, stringKeys, "security_change_password_period_title", R.string.security_forbidden_auth_by_email, "security_forbidden_auth_by_email");
        ResourceKeyMapper.putKeys(R.string.achievements, stringKeys, "achievements", R.string.cyber_tier, "cyber_tier");
        ResourceKeyMapper.putKeys(R.string.coupon_condition_bet_move_event_error, stringKeys, "coupon_condition_bet_move_event_error", R.string.cashback_card_status_unknown, "cashback_card_status_unknown");
        ResourceKeyMapper.putKeys(R.string.cashback_card_next_level_title, stringKeys, "cashback_card_next_level_title", R.string.cashback_card_coef_title, "cashback_card_coef_title");
        ResourceKeyMapper.putKeys(R.string.cashback_card_percent_title, stringKeys, "cashback_card_percent_title", R.string.cashback_card_percent_value, "cashback_card_percent_value");
        ResourceKeyMapper.putKeys(R.string.cashback_card_coef_value, stringKeys, "cashback_card_coef_value", R.string.cashback_card_experience, "cashback_card_experience");
        ResourceKeyMapper.putKeys(R.string.cashback_card_status, stringKeys, "cashback_card_status", R.string.earned_by_team, "earned_by_team");
        ResourceKeyMapper.putKeys(R.string.best_games_tag, stringKeys, "best_games_tag", R.string.free_games_tag, "free_games_tag");
        ResourceKeyMapper.putKeys(R.string.new_games_tag, stringKeys, "new_games_tag", R.string.special_games_tag, "special_games_tag");
        ResourceKeyMapper.putKeys(R.string.fast_bet_description, stringKeys, "fast_bet_description", R.string.experience_lowercase, "experience_lowercase");
        ResourceKeyMapper.putKeys(R.string.first_round, stringKeys, "first_round", R.string.second_round, "second_round");
        ResourceKeyMapper.putKeys(R.string.third_round, stringKeys, "third_round", R.string.esl_rating, "esl_rating");
        ResourceKeyMapper.putKeys(R.string.professional_players_rating, stringKeys, "professional_players_rating", R.string.hidden_amount, "hidden_amount");
        ResourceKeyMapper.putKeys(R.string.count_down_warning, stringKeys, "count_down_warning", R.string.information_block_settings, "information_block_settings");
        ResourceKeyMapper.putKeys(R.string.categories_games, stringKeys, "categories_games", R.string.go_to_tournament, "go_to_tournament");
        // "interapt" is taken verbatim from the resource name. It is kept as is so the key lines
        // up with the id.
        ResourceKeyMapper.putKeys(R.string.casino_providers_games, stringKeys, "casino_providers_games", R.string.registration_interapt_question, "registration_interapt_question");
        ResourceKeyMapper.putKeys(R.string.read_aggregator_social_networks, stringKeys, "read_aggregator_social_networks", R.string.social_already_connected, "social_already_connected");
        ResourceKeyMapper.putKeys(R.string.all_time_calendar, stringKeys, "all_time_calendar", R.string.team_gold, "team_gold");
        ResourceKeyMapper.putKeys(R.string.dragons, stringKeys, "dragons", R.string.team_statistics_red, "team_statistics_red");
        ResourceKeyMapper.putKeys(R.string.team_statistics_blue, stringKeys, "team_statistics_blue", R.string.compare_team, "compare_team");
        ResourceKeyMapper.putKeys(R.string.expired_time_connection, stringKeys, "expired_time_connection", R.string.expired_operation_time_connection, "expired_operation_time_connection");
        ResourceKeyMapper.putKeys(R.string.offers, stringKeys, "offers", R.string.cricket, "cricket");
        ResourceKeyMapper.putKeys(R.string.b2b_payment_lock, stringKeys, "b2b_payment_lock", R.string.aggregator_category_banner_title, "aggregator_category_banner_title");
        ResourceKeyMapper.putKeys(R.string.aggregator_category_banner_subtitle, stringKeys, "aggregator_category_banner_subtitle", R.string.lol_statistic_kills, "lol_statistic_kills");
        ResourceKeyMapper.putKeys(R.string.lol_death, stringKeys, "lol_death", R.string.lol_statistic_assists, "lol_statistic_assists");
        ResourceKeyMapper.putKeys(R.string.lol_barons, stringKeys, "lol_barons", R.string.lol_dragon, "lol_dragon");
        ResourceKeyMapper.putKeys(R.string.lol_tower, stringKeys, "lol_tower", R.string.cyber_match_line_time, "cyber_match_line_time");
        ResourceKeyMapper.putKeys(R.string.promo_shop_details_goto_fame_button_title, stringKeys, "promo_shop_details_goto_fame_button_title", R.string.express_boost_title, "express_boost_title");
        ResourceKeyMapper.putKeys(R.string.express_boost_info_text, stringKeys, "express_boost_info_text", R.string.express_boost_description, "express_boost_description");
        ResourceKeyMapper.putKeys(R.string.mini_map_with_hyphen, stringKeys, "mini_map_with_hyphen", R.string.copy_history_bet_number, "copy_history_bet_number");
        ResourceKeyMapper.putKeys(R.string.copy_history_bet_number_copy, stringKeys, "copy_history_bet_number_copy", R.string.leader_board_rainbow_six, "leader_board_rainbow_six");
        ResourceKeyMapper.putKeys(R.string.leader_board_marvel_rivals, stringKeys, "leader_board_marvel_rivals", R.string.account_number, "account_number");
        ResourceKeyMapper.putKeys(R.string.synthetic_highervslower_round_total, stringKeys, "synthetic_highervslower_round_total", R.string.item_statistics, "item_statistics");
        ResourceKeyMapper.putKeys(R.string.significant_items, stringKeys, "significant_items", R.string.neutral_items, "neutral_items");
        ResourceKeyMapper.putKeys(R.string.support_items, stringKeys, "support_items", R.string.download, "download");
        ResourceKeyMapper.putKeys(R.string.education, stringKeys, "education", R.string.swipe_left_onboarding, "swipe_left_onboarding");
        ResourceKeyMapper.putKeys(R.string.swipex_buttons_for_bet_onboarding, stringKeys, "swipex_buttons_for_bet_onboarding", R.string.swipex_bet_sum_onboarding, "swipex_bet_sum_onboarding");
        ResourceKeyMapper.putKeys(R.string.swipe_right_onboarding, stringKeys, "swipe_right_onboarding", R.string.ip_title, "ip_title");
        ResourceKeyMapper.putKeys(R.string.gold_rush_first_player_win, stringKeys, "gold_rush_first_player_win", R.string.gold_rush_second_player_win, "gold_rush_second_player_win");
        ResourceKeyMapper.putKeys(R.string.number_of_kills, stringKeys, "number_of_kills", R.string.cyber_game_screen_information_settings, "cyber_game_screen_information_settings");
        ResourceKeyMapper.putKeys(R.string.number_of_hero_kills, stringKeys, "number_of_hero_kills", R.string.select_social_network_hint, "select_social_network_hint");
        ResourceKeyMapper.putKeys(R.string.recommended_games, stringKeys, "recommended_games", R.string.gold_rush_round, "gold_rush_round");
        ResourceKeyMapper.putKeys(R.string.cyber_zone, stringKeys, "cyber_zone", R.string.vip_cashback_button_label_get_cashback_2, "vip_cashback_button_label_get_cashback_2");
        ResourceKeyMapper.putKeys(R.string.time_passed_period, stringKeys, "time_passed_period", R.string.switch_on_notification_info_message, "switch_on_notification_info_message");
        ResourceKeyMapper.putKeys(R.string.player_abilities, stringKeys, "player_abilities", R.string.pop_up_bonus_timer_title, "pop_up_bonus_timer_title");
        ResourceKeyMapper.putKeys(R.string.pop_up_bonus_timer_days, stringKeys, "pop_up_bonus_timer_days", R.string.power_of_power_rules_basketbomb_champ, "power_of_power_rules_basketbomb_champ");
        ResourceKeyMapper.putKeys(R.string.daily_task_complete_tasks_title, stringKeys, "daily_task_complete_tasks_title", R.string.daily_task_complete_tasks_subtitle, "daily_task_complete_tasks_subtitle");
        ResourceKeyMapper.putKeys(R.string.daily_task_current_task, stringKeys, "daily_task_current_task", R.string.daily_task_dialog_come_back, "daily_task_dialog_come_back");
        ResourceKeyMapper.putKeys(R.string.daily_task_dialog_join, stringKeys, "daily_task_dialog_join", R.string.daily_task_description_sum, "daily_task_description_sum");
        // Here the numbered descriptions are paired out of numeric order, 3 with bets and then 2
        // with 4. Order within this method does not matter for matching because each name travels
        // with its own id in the same call.
        ResourceKeyMapper.putKeys(R.string.daily_task_description_bets, stringKeys, "daily_task_description_bets", R.string.daily_task_description_3, "daily_task_description_3");
        ResourceKeyMapper.putKeys(R.string.daily_task_description_2, stringKeys, "daily_task_description_2", R.string.daily_task_description_4, "daily_task_description_4");
        ResourceKeyMapper.putKeys(R.string.daily_task_update_error, stringKeys, "daily_task_update_error", R.string.daily_task_title, "daily_task_title");
        ResourceKeyMapper.putKeys(R.string.daily_task_description, stringKeys, "daily_task_description", R.string.daily_task_prize_fs_title, "daily_task_prize_fs_title");
        ResourceKeyMapper.putKeys(R.string.daily_task_prize_title_default, stringKeys, "daily_task_prize_title_default", R.string.daily_task_prize_description_bonus, "daily_task_prize_description_bonus");
        ResourceKeyMapper.putKeys(R.string.daily_task_prize_description_frsp, stringKeys, "daily_task_prize_description_frsp", R.string.daily_task_missed, "daily_task_missed");
        ResourceKeyMapper.putKeys(R.string.daily_task_done, stringKeys, "daily_task_done", R.string.daily_task_done_tag, "daily_task_done_tag");
        ResourceKeyMapper.putKeys(R.string.daily_task_button_text_done, stringKeys, "daily_task_button_text_done", R.string.daily_task_button_text_participate, "daily_task_button_text_participate");
        ResourceKeyMapper.putKeys(R.string.daily_task_button_text_open_games, stringKeys, "daily_task_button_text_open_games", R.string.daily_task_button_text_deposit, "daily_task_button_text_deposit");
        ResourceKeyMapper.putKeys(R.string.daily_task_subtitle_description, stringKeys, "daily_task_subtitle_description", R.string.daily_task_completed, "daily_task_completed");
        ResourceKeyMapper.putKeys(R.string.daily_task_until_the_end, stringKeys, "daily_task_until_the_end", R.string.daily_task_until_the_start, "daily_task_until_the_start");
        ResourceKeyMapper.putKeys(R.string.daily_task_will_be_available, stringKeys, "daily_task_will_be_available", R.string.daily_task_not_available, "daily_task_not_available");
        ResourceKeyMapper.putKeys(R.string.daily_task_empty_state_subtitle, stringKeys, "daily_task_empty_state_subtitle", R.string.daily_task_empty_button_text, "daily_task_empty_button_text");
        ResourceKeyMapper.putKeys(R.string.daily_task_onboarding_title, stringKeys, "daily_task_onboarding_title", R.string.daily_task_onboarding_description, "daily_task_onboarding_description");
        ResourceKeyMapper.putKeys(R.string.daily_task_new_task_available_notification, stringKeys, "daily_task_new_task_available_notification", R.string.daily_task_soon_finished_notification, "daily_task_soon_finished_notification");
        ResourceKeyMapper.putKeys(R.string.daily_task_button_text_game, stringKeys, "daily_task_button_text_game", R.string.daily_task_widget_no_task_available, "daily_task_widget_no_task_available");
        ResourceKeyMapper.putKeys(R.string.daily_task_widget_no_task_available_title, stringKeys, "daily_task_widget_no_task_available_title", R.string.daily_task_widget_open_tasks, "daily_task_widget_open_tasks");
        ResourceKeyMapper.putKeys(R.string.activities, stringKeys, "activities", R.string.daily_task_description_title, "daily_task_description_title");
        ResourceKeyMapper.putKeys(R.string.daily_task_rules_details_description, stringKeys, "daily_task_rules_details_description", R.string.daily_task_how_to_join_title, "daily_task_how_to_join_title");
        ResourceKeyMapper.putKeys(R.string.daily_task_how_to_join_description, stringKeys, "daily_task_how_to_join_description", R.string.daily_task_prizes_title, "daily_task_prizes_title");
        ResourceKeyMapper.putKeys(R.string.daily_task_prizes_subtitle, stringKeys, "daily_task_prizes_subtitle", R.string.daily_task_play, "daily_task_play");
        ResourceKeyMapper.putKeys(R.string.details, stringKeys, "details", R.string.daily_task_widget_task_available_title, "daily_task_widget_task_available_title");
        ResourceKeyMapper.putKeys(R.string.daily_task_widget_task_available_subtitle, stringKeys, "daily_task_widget_task_available_subtitle", R.string.daily_task_widget_login, "daily_task_widget_login");
        ResourceKeyMapper.putKeys(R.string.cyber_statistic_win_rate, stringKeys, "cyber_statistic_win_rate", R.string.security_level_no_protection, "security_level_no_protection");
        ResourceKeyMapper.putKeys(R.string.security_level_low_protection, stringKeys, "security_level_low_protection", R.string.security_level_middle_protection, "security_level_middle_protection");
        ResourceKeyMapper.putKeys(R.string.security_level_high_protection, stringKeys, "security_level_high_protection", R.string.full_statistic, "full_statistic");
        ResourceKeyMapper.putKeys(R.string.see_all_transactions_history, stringKeys, "see_all_transactions_history", R.string.tab_history_category_all, "tab_history_category_all");
        ResourceKeyMapper.putKeys(R.string.tab_history_category_up, stringKeys, "tab_history_category_up", R.string.tab_history_category_down, "tab_history_category_down");
        // This is the last pair filled. The map is not cleared first, so entries already present
        // in the passed map stay alongside these unless a later put for the same key replaces
        // them.
        ResourceKeyMapper.putKeys(R.string.tab_history_category_provisional, stringKeys, "tab_history_category_provisional", R.string.tab_history_category_cancel, "tab_history_category_cancel");
    }
}
