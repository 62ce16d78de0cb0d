package app.core;

import com.xslots.client.R;

import java.util.HashMap;

/**
 * Only static members are declared, and an abstract class cannot be instantiated, so this type
 * serves only as a holder for the registration method.
 */
public abstract class LocalizationKeys {

    // Registers string resource ids with their resource key names, two entries per call.
    public static void registerStrings(HashMap<Integer, String> map) {
        // Each call takes its arguments in the order first id, map, first name, second id, second
        // name; the map sits between the first id and its name, so moving arguments around
        // silently pairs an id with the wrong name.
        ResourceKeyMaps.putPair(R.string.statictic_track, map, "statictic_track", R.string.statictis_track_config, "statictis_track_config");
        ResourceKeyMaps.putPair(R.string.statictis_turns_count, map, "statictis_turns_count", R.string.statictis_race_lap_record, "statictis_race_lap_record");
        ResourceKeyMaps.putPair(R.string.statictis_surface, map, "statictis_surface", R.string.statistic_route, "statistic_route");
        ResourceKeyMaps.putPair(R.string.tournament_result_not_available, map, "tournament_result_not_available", R.string.tournament_participate, "tournament_participate");
        ResourceKeyMaps.putPair(R.string.tournament_compete_win, map, "tournament_compete_win", R.string.tournament_place, "tournament_place");
        ResourceKeyMaps.putPair(R.string.tournament_place_number, map, "tournament_place_number", R.string.place, "place");
        ResourceKeyMaps.putPair(R.string.tournament_your_score, map, "tournament_your_score", R.string.tournament_score, "tournament_score");
        ResourceKeyMaps.putPair(R.string.tournament_points, map, "tournament_points", R.string.tournament_steps_until_next_stage, "tournament_steps_until_next_stage");
        ResourceKeyMaps.putPair(R.string.tournament_points_to_next_stage, map, "tournament_points_to_next_stage", R.string.cyber_team_win_count, "cyber_team_win_count");
        ResourceKeyMaps.putPair(R.string.cyber_last_matches, map, "cyber_last_matches", R.string.cyber_best_heroes, "cyber_best_heroes");
        ResourceKeyMaps.putPair(R.string.zip_code_upper, map, "zip_code_upper", R.string.full_bet_count_info, "full_bet_count_info");
        ResourceKeyMaps.putPair(R.string.cyber_champ_dates_new, map, "cyber_champ_dates_new", R.string.cyber_champ_type, "cyber_champ_type");
        // Key text such as "tournamnet_..." is written exactly as the resource entry is named.
        // Renaming the string alone would break its match with R.string.
        ResourceKeyMaps.putPair(R.string.cyber_champ_location, map, "cyber_champ_location", R.string.tournamnet_enrolled_success, "tournamnet_enrolled_success");
        ResourceKeyMaps.putPair(R.string.tournamnet_not_enough_info, map, "tournamnet_not_enough_info", R.string.tournamnet_already_enrolled, "tournamnet_already_enrolled");
        ResourceKeyMaps.putPair(R.string.exit_warning_message, map, "exit_warning_message", R.string.exit_warning_message_auth, "exit_warning_message_auth");
        ResourceKeyMaps.putPair(R.string.exit_button_without_save, map, "exit_button_without_save", R.string.filter_collections, "filter_collections");
        ResourceKeyMaps.putPair(R.string.team_replace_error, map, "team_replace_error", R.string.tournament_stage_points_left_without_explain, "tournament_stage_points_left_without_explain");
        ResourceKeyMaps.putPair(R.string.tournament_stage_points_left_2, map, "tournament_stage_points_left_2", R.string.tournament_stage_points, "tournament_stage_points");
        ResourceKeyMaps.putPair(R.string.number_of_round_dice, map, "number_of_round_dice", R.string.support_chat_action_typing, "support_chat_action_typing");
        ResourceKeyMaps.putPair(R.string.support_chat_event_operator_will_help_you, map, "support_chat_event_operator_will_help_you", R.string.support_chat_event_operator_escaped, "support_chat_event_operator_escaped");
        // The "invocked" spelling follows the resource names. Keep string and field identical when
        // editing any of these support chat keys.
        ResourceKeyMaps.putPair(R.string.support_chat_system_message_invocked_operator, map, "support_chat_system_message_invocked_operator", R.string.support_chat_system_message_invocked_operator_failed_timeout, "support_chat_system_message_invocked_operator_failed_timeout");
        ResourceKeyMaps.putPair(R.string.support_chat_system_message_invocked_operator_failed_no_online, map, "support_chat_system_message_invocked_operator_failed_no_online", R.string.support_chat_system_msg_invocked_operator_long_time, "support_chat_system_msg_invocked_operator_long_time");
        ResourceKeyMaps.putPair(R.string.support_chat_system_message_invocked_operator_low_time, map, "support_chat_system_message_invocked_operator_low_time", R.string.support_chat_system_message_invocked_operator_medium_time, "support_chat_system_message_invocked_operator_medium_time");
        ResourceKeyMaps.putPair(R.string.support_chat_file_size_mbytes, map, "support_chat_file_size_mbytes", R.string.support_chat_file_size_kbytes, "support_chat_file_size_kbytes");
        ResourceKeyMaps.putPair(R.string.support_chat_file_size_bytes, map, "support_chat_file_size_bytes", R.string.support_chat_unread_messages_label, "support_chat_unread_messages_label");
        ResourceKeyMaps.putPair(R.string.duplicate_coupon, map, "duplicate_coupon", R.string.stages, "stages");
        ResourceKeyMaps.putPair(R.string.common, map, "common", R.string.summary_possible_win, "summary_possible_win");
        ResourceKeyMaps.putPair(R.string.edit_coupon_summary_possible_win, map, "edit_coupon_summary_possible_win", R.string.finaly_sum_bet_description, "finaly_sum_bet_description");
        ResourceKeyMaps.putPair(R.string.tax_bonus, map, "tax_bonus", R.string.tax_bonus_empty, "tax_bonus_empty");
        ResourceKeyMaps.putPair(R.string.popular_heroes, map, "popular_heroes", R.string.common_heroes, "common_heroes");
        ResourceKeyMaps.putPair(R.string.five_dice_poker_five_of_a_kind, map, "five_dice_poker_five_of_a_kind", R.string.five_dice_poker_four_of_a_kind, "five_dice_poker_four_of_a_kind");
        ResourceKeyMaps.putPair(R.string.five_dice_poker_full_house, map, "five_dice_poker_full_house", R.string.five_dice_poker_big_straight, "five_dice_poker_big_straight");
        ResourceKeyMaps.putPair(R.string.five_dice_poker_small_straight, map, "five_dice_poker_small_straight", R.string.five_dice_poker_three_of_a_kind, "five_dice_poker_three_of_a_kind");
        ResourceKeyMaps.putPair(R.string.five_dice_poker_two_pairs, map, "five_dice_poker_two_pairs", R.string.five_dice_poker_pair, "five_dice_poker_pair");
        ResourceKeyMaps.putPair(R.string.five_dice_poker_throw_dices, map, "five_dice_poker_throw_dices", R.string.five_dice_poker_select_dices, "five_dice_poker_select_dices");
        // "five_dice_poker_dices_delected" is spelled as its resource entry. The string has to
        // follow the field, whatever the wording.
        ResourceKeyMaps.putPair(R.string.five_dice_poker_dices_delected, map, "five_dice_poker_dices_delected", R.string.favourite_count_limit_exceeded, "favourite_count_limit_exceeded");
        ResourceKeyMaps.putPair(R.string.favourite_edit_exception, map, "favourite_edit_exception", R.string.rate_consultant, "rate_consultant");
        ResourceKeyMaps.putPair(R.string.rate_consultant_is_issue_solved, map, "rate_consultant_is_issue_solved", R.string.rate_consultant_how_satisfied, "rate_consultant_how_satisfied");
        ResourceKeyMaps.putPair(R.string.rate_consultant_button, map, "rate_consultant_button", R.string.callback_rate, "callback_rate");
        ResourceKeyMaps.putPair(R.string.rate_consultant_interrupt, map, "rate_consultant_interrupt", R.string.rate_consultant_cancel, "rate_consultant_cancel");
        ResourceKeyMaps.putPair(R.string.rate_consultant_continue, map, "rate_consultant_continue", R.string.rate_consultant_rating_not_saved, "rate_consultant_rating_not_saved");
        ResourceKeyMaps.putPair(R.string.consultant_error_send_message_retry_upload, map, "consultant_error_send_message_retry_upload", R.string.consultant_error_send_message_retry_download, "consultant_error_send_message_retry_download");
        ResourceKeyMaps.putPair(R.string.consultant_error_send_message_delete, map, "consultant_error_send_message_delete", R.string.consultant_error_not_enough_space, "consultant_error_not_enough_space");
        ResourceKeyMaps.putPair(R.string.consultant_message, map, "consultant_message", R.string.consultant_file_size_kb, "consultant_file_size_kb");
        ResourceKeyMaps.putPair(R.string.consultant_file_size_mb, map, "consultant_file_size_mb", R.string.statistics_dont_found_for_event, "statistics_dont_found_for_event");
        ResourceKeyMaps.putPair(R.string.limit_for_deposit_sum, map, "limit_for_deposit_sum", R.string.limit_for_session_time, "limit_for_session_time");
        ResourceKeyMaps.putPair(R.string.limit_self_block, map, "limit_self_block", R.string.limit_self_restraint, "limit_self_restraint");
        ResourceKeyMaps.putPair(R.string.limit_self_block_end_time, map, "limit_self_block_end_time", R.string.limit_session_day_in_hours, "limit_session_day_in_hours");
        ResourceKeyMaps.putPair(R.string.limit_session_week_in_days, map, "limit_session_week_in_days", R.string.limit_session_month_in_days, "limit_session_month_in_days");
        ResourceKeyMaps.putPair(R.string.timeout_title, map, "timeout_title", R.string.timeout_dialog_message, "timeout_dialog_message");
        ResourceKeyMaps.putPair(R.string.timeout_setup_title, map, "timeout_setup_title", R.string.timeout_setup_description, "timeout_setup_description");
        ResourceKeyMaps.putPair(R.string.filter_3h, map, "filter_3h", R.string.filter_5h, "filter_5h");
        ResourceKeyMaps.putPair(R.string.filter_7h, map, "filter_7h", R.string.filter_8h, "filter_8h");
        ResourceKeyMaps.putPair(R.string.limit_first_hour_declination, map, "limit_first_hour_declination", R.string.limit_second_hour_declination, "limit_second_hour_declination");
        ResourceKeyMaps.putPair(R.string.limit_third_hour_declination, map, "limit_third_hour_declination", R.string.filter_1month, "filter_1month");
        ResourceKeyMaps.putPair(R.string.filter_3month, map, "filter_3month", R.string.cancel_limit_title, "cancel_limit_title");
        ResourceKeyMaps.putPair(R.string.cancel_limit_message, map, "cancel_limit_message", R.string.reality_title, "reality_title");
        ResourceKeyMaps.putPair(R.string.reality_entry_title, map, "reality_entry_title", R.string.reality_min, "reality_min");
        ResourceKeyMaps.putPair(R.string.live_new, map, "live_new", R.string.live_badge_label, "live_badge_label");
        ResourceKeyMaps.putPair(R.string.live_game, map, "live_game", R.string.widget_fast_access, "widget_fast_access");
        ResourceKeyMaps.putPair(R.string.series_map, map, "series_map", R.string.personal_statistic, "personal_statistic");
        ResourceKeyMaps.putPair(R.string.season_header, map, "season_header", R.string.statistic_shooting, "statistic_shooting");
        ResourceKeyMaps.putPair(R.string.statistic_lying, map, "statistic_lying", R.string.statistic_standing, "statistic_standing");
        ResourceKeyMaps.putPair(R.string.statistic_skiing, map, "statistic_skiing", R.string.statistic_stage_header, "statistic_stage_header");
        ResourceKeyMaps.putPair(R.string.requests_limit_exceeded, map, "requests_limit_exceeded", R.string.setup_self_exclusion, "setup_self_exclusion");
        ResourceKeyMaps.putPair(R.string.self_exclusion_summary, map, "self_exclusion_summary", R.string.self_exclusion_summary_rs, "self_exclusion_summary_rs");
        ResourceKeyMaps.putPair(R.string.self_exclusion_summary_rs_site, map, "self_exclusion_summary_rs_site", R.string.self_exclusion_summary_vivat_rs, "self_exclusion_summary_vivat_rs");
        ResourceKeyMaps.putPair(R.string.self_exclusion_summary_vivat_rs_site, map, "self_exclusion_summary_vivat_rs_site", R.string.self_exclusion_summary_betwinner_rs, "self_exclusion_summary_betwinner_rs");
        ResourceKeyMaps.putPair(R.string.self_exclusion_summary_betwinner_rs_store, map, "self_exclusion_summary_betwinner_rs_store", R.string.full_description, "full_description");
        ResourceKeyMaps.putPair(R.string.heroes, map, "heroes", R.string.win_rate, "win_rate");
        ResourceKeyMaps.putPair(R.string.maps, map, "maps", R.string.take_photo_id_front, "take_photo_id_front");
        ResourceKeyMaps.putPair(R.string.take_photo_id_back, map, "take_photo_id_back", R.string.take_photo_id_front_tz_store, "take_photo_id_front_tz_store");
        ResourceKeyMaps.putPair(R.string.take_photo_id_back_tz_store, map, "take_photo_id_back_tz_store", R.string.take_photo_resident_front, "take_photo_resident_front");
        // "verificaiton_exit_caution" matches its field name as written. Both sides have to change
        // together or not at all.
        ResourceKeyMaps.putPair(R.string.take_photo_resident_back, map, "take_photo_resident_back", R.string.verificaiton_exit_caution, "verificaiton_exit_caution");
        ResourceKeyMaps.putPair(R.string.verification_continue, map, "verification_continue", R.string.verification_passed, "verification_passed");
        ResourceKeyMaps.putPair(R.string.chat_is_unavailable, map, "chat_is_unavailable", R.string.please_try_again_later, "please_try_again_later");
        ResourceKeyMaps.putPair(R.string.message_not_found, map, "message_not_found", R.string.statistic_arena, "statistic_arena");
        ResourceKeyMaps.putPair(R.string.medals, map, "medals", R.string.rate_consultant_no_messages_text, "rate_consultant_no_messages_text");
        ResourceKeyMaps.putPair(R.string.bottom_file_title, map, "bottom_file_title", R.string.bottom_file_max_file_size_description, "bottom_file_max_file_size_description");
        ResourceKeyMaps.putPair(R.string.bottom_file_access_denied, map, "bottom_file_access_denied", R.string.bottom_file_unsupported_file_title, "bottom_file_unsupported_file_title");
        ResourceKeyMaps.putPair(R.string.file_size_exceeds_limit, map, "file_size_exceeds_limit", R.string.unsupported_file_type, "unsupported_file_type");
        ResourceKeyMaps.putPair(R.string.call_consultant, map, "call_consultant", R.string.filter_no_limits, "filter_no_limits");
        ResourceKeyMaps.putPair(R.string.cyber_future_matches, map, "cyber_future_matches", R.string.injury_default_title, "injury_default_title");
        // Winter game titles 1 through 11 span these lines, two per call. A new title takes the
        // next free slot or a new call, and each number must appear once.
        ResourceKeyMaps.putPair(R.string.winter_game_result_title, map, "winter_game_result_title", R.string.winter_game_title_1, "winter_game_title_1");
        ResourceKeyMaps.putPair(R.string.winter_game_title_2, map, "winter_game_title_2", R.string.winter_game_title_3, "winter_game_title_3");
        ResourceKeyMaps.putPair(R.string.winter_game_title_4, map, "winter_game_title_4", R.string.winter_game_title_5, "winter_game_title_5");
        ResourceKeyMaps.putPair(R.string.winter_game_title_6, map, "winter_game_title_6", R.string.winter_game_title_7, "winter_game_title_7");
        ResourceKeyMaps.putPair(R.string.winter_game_title_8, map, "winter_game_title_8", R.string.winter_game_title_9, "winter_game_title_9");
        ResourceKeyMaps.putPair(R.string.winter_game_title_10, map, "winter_game_title_10", R.string.winter_game_title_11, "winter_game_title_11");
        ResourceKeyMaps.putPair(R.string.cyber_statistic_title, map, "cyber_statistic_title", R.string.current_rating_chart_title, "current_rating_chart_title");
        ResourceKeyMaps.putPair(R.string.average_rating_chart_title, map, "average_rating_chart_title", R.string.statistic_home_arena, "statistic_home_arena");
        ResourceKeyMaps.putPair(R.string.rating_chart_zoom_tip_title, map, "rating_chart_zoom_tip_title", R.string.rating_chart_zoom_tip_description, "rating_chart_zoom_tip_description");
        ResourceKeyMaps.putPair(R.string.team_squad, map, "team_squad", R.string.games_header, "games_header");
        ResourceKeyMaps.putPair(R.string.player_number_header, map, "player_number_header", R.string.lol_game_log, "lol_game_log");
        // The key text keeps the field's spelling, "rift_heralt", so that both refer to one entry.
        ResourceKeyMaps.putPair(R.string.lol_event_type_baron_nashor, map, "lol_event_type_baron_nashor", R.string.lol_event_type_rift_heralt, "lol_event_type_rift_heralt");
        ResourceKeyMaps.putPair(R.string.lol_event_type_infernal_drake, map, "lol_event_type_infernal_drake", R.string.lol_event_type_cloud_drake, "lol_event_type_cloud_drake");
        ResourceKeyMaps.putPair(R.string.lol_event_type_ocean_drake, map, "lol_event_type_ocean_drake", R.string.lol_event_type_mountain_drake, "lol_event_type_mountain_drake");
        ResourceKeyMaps.putPair(R.string.lol_event_type_chemtech_drake, map, "lol_event_type_chemtech_drake", R.string.lol_event_type_hextech_drake, "lol_event_type_hextech_drake");
        ResourceKeyMaps.putPair(R.string.lol_event_type_elder_dragon, map, "lol_event_type_elder_dragon", R.string.lol_event_type_top_t1_tower, "lol_event_type_top_t1_tower");
        ResourceKeyMaps.putPair(R.string.lol_event_type_top_t2_tower, map, "lol_event_type_top_t2_tower", R.string.lol_event_type_top_t3_tower, "lol_event_type_top_t3_tower");
        ResourceKeyMaps.putPair(R.string.lol_event_type_middle_t1_tower, map, "lol_event_type_middle_t1_tower", R.string.lol_event_type_middle_t2_tower, "lol_event_type_middle_t2_tower");
        ResourceKeyMaps.putPair(R.string.lol_event_type_middle_t3_tower, map, "lol_event_type_middle_t3_tower", R.string.lol_event_type_bottom_t1_tower, "lol_event_type_bottom_t1_tower");
        ResourceKeyMaps.putPair(R.string.lol_event_type_bottom_t2_tower, map, "lol_event_type_bottom_t2_tower", R.string.lol_event_type_bottom_t3_tower, "lol_event_type_bottom_t3_tower");
        ResourceKeyMaps.putPair(R.string.lol_event_type_top_nexus_tower, map, "lol_event_type_top_nexus_tower", R.string.lol_event_type_bottom_nexus_tower, "lol_event_type_bottom_nexus_tower");
        ResourceKeyMaps.putPair(R.string.lol_event_type_top_inhibitor, map, "lol_event_type_top_inhibitor", R.string.lol_event_type_middle_inhibitor, "lol_event_type_middle_inhibitor");
        ResourceKeyMaps.putPair(R.string.lol_event_type_bottom_inhibitor, map, "lol_event_type_bottom_inhibitor", R.string.lol_event_type_horde, "lol_event_type_horde");
        ResourceKeyMaps.putPair(R.string.lol_event_type_win, map, "lol_event_type_win", R.string.history_min_payout, "history_min_payout");
        ResourceKeyMaps.putPair(R.string.history_min_payout_no_colon, map, "history_min_payout_no_colon", R.string.slot_game_of_the_week, "slot_game_of_the_week");
        ResourceKeyMaps.putPair(R.string.livecasino_game_of_the_week, map, "livecasino_game_of_the_week", R.string.selection_for_you, "selection_for_you");
        ResourceKeyMaps.putPair(R.string.popular_games_in_center_of_attention, map, "popular_games_in_center_of_attention", R.string.popular_games_new, "popular_games_new");
        ResourceKeyMaps.putPair(R.string.popular_games_lotteries, map, "popular_games_lotteries", R.string.popular_games_stairs, "popular_games_stairs");
        ResourceKeyMaps.putPair(R.string.popular_games_dices, map, "popular_games_dices", R.string.popular_games_card, "popular_games_card");
        ResourceKeyMaps.putPair(R.string.popular_games_other, map, "popular_games_other", R.string.participate_and_win, "participate_and_win");
        ResourceKeyMaps.putPair(R.string.missing_players, map, "missing_players", R.string.half_statistics, "half_statistics");
        ResourceKeyMaps.putPair(R.string.inning_statistics, map, "inning_statistics", R.string.set_statistics, "set_statistics");
        ResourceKeyMaps.putPair(R.string.races_result, map, "races_result", R.string.pilot, "pilot");
        ResourceKeyMaps.putPair(R.string.start_position, map, "start_position", R.string.laps, "laps");
        ResourceKeyMaps.putPair(R.string.pits, map, "pits", R.string.champs_live, "champs_live");
        ResourceKeyMaps.putPair(R.string.champs_line, map, "champs_line", R.string.champs_live_new, "champs_live_new");
        ResourceKeyMaps.putPair(R.string.tennis_rating_year, map, "tennis_rating_year", R.string.tennis_rating_single, "tennis_rating_single");
        ResourceKeyMaps.putPair(R.string.tennis_rating_double, map, "tennis_rating_double", R.string.tennis_rating_best_single, "tennis_rating_best_single");
        ResourceKeyMaps.putPair(R.string.tennis_rating_best_double, map, "tennis_rating_best_double", R.string.choose_edit_coupon_type_bet, "choose_edit_coupon_type_bet");
        ResourceKeyMaps.putPair(R.string.players_transfer, map, "players_transfer", R.string.players_transfer_from, "players_transfer_from");
        ResourceKeyMaps.putPair(R.string.players_transfer_to, map, "players_transfer_to", R.string.tag_sport, "tag_sport");
        ResourceKeyMaps.putPair(R.string.tag_one_x_games, map, "tag_one_x_games", R.string.choose_outcome_and_make_bet, "choose_outcome_and_make_bet");
        ResourceKeyMaps.putPair(R.string.lol_game_log_first_blood, map, "lol_game_log_first_blood", R.string.express_final_coef, "express_final_coef");
        ResourceKeyMaps.putPair(R.string.popular_express_day_header_item, map, "popular_express_day_header_item", R.string.popular_express_live_header_item, "popular_express_live_header_item");
        ResourceKeyMaps.putPair(R.string.popular_express_line_header_item, map, "popular_express_line_header_item", R.string.bet_without_risk_no_events, "bet_without_risk_no_events");
        ResourceKeyMaps.putPair(R.string.bet_without_risk_to_line, map, "bet_without_risk_to_line", R.string.balance_history_title, "balance_history_title");
        // Event numbers first through tenth run across these lines in order. The ordinal in each
        // string must match its own field, not its position in the call.
        ResourceKeyMaps.putPair(R.string.winter_game_diff_circle, map, "winter_game_diff_circle", R.string.first_event_number, "first_event_number");
        ResourceKeyMaps.putPair(R.string.second_event_number, map, "second_event_number", R.string.third_event_number, "third_event_number");
        ResourceKeyMaps.putPair(R.string.fourth_event_number, map, "fourth_event_number", R.string.fifth_event_number, "fifth_event_number");
        ResourceKeyMaps.putPair(R.string.sixth_event_number, map, "sixth_event_number", R.string.seventh_event_number, "seventh_event_number");
        ResourceKeyMaps.putPair(R.string.eighth_event_number, map, "eighth_event_number", R.string.ninth_event_number, "ninth_event_number");
        ResourceKeyMaps.putPair(R.string.tenth_event_number, map, "tenth_event_number", R.string.balance_transaction_number, "balance_transaction_number");
        ResourceKeyMaps.putPair(R.string.balance_transaction_time, map, "balance_transaction_time", R.string.balance_transaction_bet_id, "balance_transaction_bet_id");
        ResourceKeyMaps.putPair(R.string.balance_transaction_debit, map, "balance_transaction_debit", R.string.balance_transaction_credit, "balance_transaction_credit");
        ResourceKeyMaps.putPair(R.string.balance_history_empty, map, "balance_history_empty", R.string.earned_points, "earned_points");
        ResourceKeyMaps.putPair(R.string.win_lose_statistic, map, "win_lose_statistic", R.string.titles_statistic, "titles_statistic");
        ResourceKeyMaps.putPair(R.string.prizes_money_statistic, map, "prizes_money_statistic", R.string.week, "week");
        ResourceKeyMaps.putPair(R.string.cyber_lol_gold_history_title, map, "cyber_lol_gold_history_title", R.string.user_agreement_documents_update, "user_agreement_documents_update");
        ResourceKeyMaps.putPair(R.string.user_agreement_documents_list, map, "user_agreement_documents_list", R.string.user_agreement_documents_change, "user_agreement_documents_change");
        ResourceKeyMaps.putPair(R.string.show_changes, map, "show_changes", R.string.agree, "agree");
        ResourceKeyMaps.putPair(R.string.fin_security_no_limit, map, "fin_security_no_limit", R.string.reg_import_personal_data, "reg_import_personal_data");
        ResourceKeyMaps.putPair(R.string.reg_import_personal_data_vivat_be, map, "reg_import_personal_data_vivat_be", R.string.about_tournament, "about_tournament");
        ResourceKeyMaps.putPair(R.string.the_international_type, map, "the_international_type", R.string.iem_katowice_2024_short_description, "iem_katowice_2024_short_description");
        ResourceKeyMaps.putPair(R.string.iem_katowice_2024_long_description, map, "iem_katowice_2024_long_description", R.string.tennis_win_loss_title, "tennis_win_loss_title");
        ResourceKeyMaps.putPair(R.string.tennis_losses, map, "tennis_losses", R.string.tennis_win_rate, "tennis_win_rate");
        ResourceKeyMaps.putPair(R.string.tennis_math_type_header, map, "tennis_math_type_header", R.string.tennis_win_loss_match_type_double, "tennis_win_loss_match_type_double");
        ResourceKeyMaps.putPair(R.string.group_stage, map, "group_stage", R.string.the_international_piks, "the_international_piks");
        ResourceKeyMaps.putPair(R.string.the_international_win, map, "the_international_win", R.string.the_international_hero, "the_international_hero");
        ResourceKeyMaps.putPair(R.string.the_international_players, map, "the_international_players", R.string.the_international_usp, "the_international_usp");
        ResourceKeyMaps.putPair(R.string.the_international_matches, map, "the_international_matches", R.string.operation_type, "operation_type");
        ResourceKeyMaps.putPair(R.string.set_parameter, map, "set_parameter", R.string.social, "social");
        ResourceKeyMaps.putPair(R.string.read_social, map, "read_social", R.string.read_socials, "read_socials");
        ResourceKeyMaps.putPair(R.string.balance_history_filtered_result_empty, map, "balance_history_filtered_result_empty", R.string.balance_history_for_chosen_period, "balance_history_for_chosen_period");
        ResourceKeyMaps.putPair(R.string.available_statistic_games, map, "available_statistic_games", R.string.date_of_registration, "date_of_registration");
        ResourceKeyMaps.putPair(R.string.contact_details, map, "contact_details", R.string.second_surname_title, "second_surname_title");
        ResourceKeyMaps.putPair(R.string.date_of_birth, map, "date_of_birth", R.string.place_of_birth, "place_of_birth");
        ResourceKeyMaps.putPair(R.string.nationality, map, "nationality", R.string.tax_region, "tax_region");
        ResourceKeyMaps.putPair(R.string.permanent_registered_address, map, "permanent_registered_address", R.string.province, "province");
        ResourceKeyMaps.putPair(R.string.account_info, map, "account_info", R.string.day, "day");
        ResourceKeyMaps.putPair(R.string.three_day, map, "three_day", R.string.days_in_case_caps, "days_in_case_caps");
        ResourceKeyMaps.putPair(R.string.hours_in_case_caps, map, "hours_in_case_caps", R.string.minutes_in_case_caps, "minutes_in_case_caps");
        ResourceKeyMaps.putPair(R.string.seconds_in_case_caps, map, "seconds_in_case_caps", R.string.one_month, "one_month");
        ResourceKeyMaps.putPair(R.string.select_disciplines, map, "select_disciplines", R.string.search_disciplines, "search_disciplines");
        ResourceKeyMaps.putPair(R.string.sdk_not_found_error_message, map, "sdk_not_found_error_message", R.string.select_month, "select_month");
        ResourceKeyMaps.putPair(R.string.tennis_summary_title, map, "tennis_summary_title", R.string.tennis_summary_for_career, "tennis_summary_for_career");
        ResourceKeyMaps.putPair(R.string.tennis_surface_type, map, "tennis_surface_type", R.string.tennis_surface_type_clay, "tennis_surface_type_clay");
        ResourceKeyMaps.putPair(R.string.tennis_surface_type_grass, map, "tennis_surface_type_grass", R.string.tennis_surface_type_hard, "tennis_surface_type_hard");
        ResourceKeyMaps.putPair(R.string.tennis_surface_type_carpet, map, "tennis_surface_type_carpet", R.string.tennis_summary_service_record, "tennis_summary_service_record");
        ResourceKeyMaps.putPair(R.string.tennis_summary_aces, map, "tennis_summary_aces", R.string.popular_live_new, "popular_live_new");
        // The "persent" suffix on these tennis keys is copied from the field names. Keep both in
        // step.
        ResourceKeyMaps.putPair(R.string.tennis_summary_double_faults, map, "tennis_summary_double_faults", R.string.tennis_summary_first_serve_persent, "tennis_summary_first_serve_persent");
        ResourceKeyMaps.putPair(R.string.tennis_summary_first_serve_points_won_persent, map, "tennis_summary_first_serve_points_won_persent", R.string.tennis_summary_second_serve_points_won_persent, "tennis_summary_second_serve_points_won_persent");
        ResourceKeyMaps.putPair(R.string.tennis_summary_break_points_faced_persent, map, "tennis_summary_break_points_faced_persent", R.string.tennis_summary_break_points_saved_persent, "tennis_summary_break_points_saved_persent");
        ResourceKeyMaps.putPair(R.string.tennis_summary_service_games_played, map, "tennis_summary_service_games_played", R.string.tennis_summary_service_game_won_persent, "tennis_summary_service_game_won_persent");
        ResourceKeyMaps.putPair(R.string.tennis_summary_total_service_point_won_persent, map, "tennis_summary_total_service_point_won_persent", R.string.tennis_summary_return_record, "tennis_summary_return_record");
        ResourceKeyMaps.putPair(R.string.tennis_summary_first_serve_return_points_won_persent, map, "tennis_summary_first_serve_return_points_won_persent", R.string.tennis_summary_second_serve_return_points_won_persent, "tennis_summary_second_serve_return_points_won_persent");
        ResourceKeyMaps.putPair(R.string.tennis_summary_break_points_opportunities, map, "tennis_summary_break_points_opportunities", R.string.tennis_summary_break_points_converted_persent, "tennis_summary_break_points_converted_persent");
        ResourceKeyMaps.putPair(R.string.tennis_summary_return_games_played, map, "tennis_summary_return_games_played", R.string.tennis_summary_return_games_won_played, "tennis_summary_return_games_won_played");
        ResourceKeyMaps.putPair(R.string.tennis_summary_return_points_won_played, map, "tennis_summary_return_points_won_played", R.string.tennis_summary_total_points_won_played, "tennis_summary_total_points_won_played");
        ResourceKeyMaps.putPair(R.string.lose_points, map, "lose_points", R.string.players, "players");
        ResourceKeyMaps.putPair(R.string.team_by_number_is_full, map, "team_by_number_is_full", R.string.cyber_games_popular_live, "cyber_games_popular_live");
        ResourceKeyMaps.putPair(R.string.verification_error, map, "verification_error", R.string.verification_error_kz, "verification_error_kz");
        ResourceKeyMaps.putPair(R.string.verification_need_update_data, map, "verification_need_update_data", R.string.verification_need_to_pass, "verification_need_to_pass");
        ResourceKeyMaps.putPair(R.string.verification_need_to_pass_kz, map, "verification_need_to_pass_kz", R.string.clarification_required, "clarification_required");
        ResourceKeyMaps.putPair(R.string.clarification_required_kz, map, "clarification_required_kz", R.string.verification_notify_description, "verification_notify_description");
        ResourceKeyMaps.putPair(R.string.download_pdf, map, "download_pdf", R.string.day_express_line, "day_express_line");
        ResourceKeyMaps.putPair(R.string.statistic_chess_table, map, "statistic_chess_table", R.string.statistic_frames, "statistic_frames");
        ResourceKeyMaps.putPair(R.string.synthetic_frame, map, "synthetic_frame", R.string.leaderboard_cs_ranking_relevance, "leaderboard_cs_ranking_relevance");
        ResourceKeyMaps.putPair(R.string.leaderboard_cs_ranking_rating_points, map, "leaderboard_cs_ranking_rating_points", R.string.promotions_empty, "promotions_empty");
        ResourceKeyMaps.putPair(R.string.data_drop_statistic, map, "data_drop_statistic", R.string.support_callback_successful_canceled_message, "support_callback_successful_canceled_message");
        ResourceKeyMaps.putPair(R.string.express_added_coupon, map, "express_added_coupon", R.string.demo_dialog_title, "demo_dialog_title");
        ResourceKeyMaps.putPair(R.string.demo_dialog_balance_title, map, "demo_dialog_balance_title", R.string.demo_dialog_total_win_title, "demo_dialog_total_win_title");
        ResourceKeyMaps.putPair(R.string.demo_dialog_description, map, "demo_dialog_description", R.string.demo_dialog_exit_button_text, "demo_dialog_exit_button_text");
        ResourceKeyMaps.putPair(R.string.demo_dialog_cancel_button_text, map, "demo_dialog_cancel_button_text", R.string.demo_dialog_back_to_games_section_button_text, "demo_dialog_back_to_games_section_button_text");
        ResourceKeyMaps.putPair(R.string.demo_replenish_dialog_description, map, "demo_replenish_dialog_description", R.string.demo_snackbar_description, "demo_snackbar_description");
        ResourceKeyMaps.putPair(R.string.demo_dialog_unavailable_description, map, "demo_dialog_unavailable_description", R.string.demo_dialog_unavailable_unauthorized_description, "demo_dialog_unavailable_unauthorized_description");
        ResourceKeyMaps.putPair(R.string.demo_dialog_unauthorized_description, map, "demo_dialog_unauthorized_description", R.string.demo_dialog_back_to_game_button, "demo_dialog_back_to_game_button");
        ResourceKeyMaps.putPair(R.string.support_sip_call_error_message, map, "support_sip_call_error_message", R.string.banner_ribbon, "banner_ribbon");
        ResourceKeyMaps.putPair(R.string.synthetic_sea_battle_player_turn, map, "synthetic_sea_battle_player_turn", R.string.synthetic_sea_battle_shots, "synthetic_sea_battle_shots");
        ResourceKeyMaps.putPair(R.string.synthetic_sea_battle_player_win, map, "synthetic_sea_battle_player_win", R.string.select_group_dialog_title, "select_group_dialog_title");
        ResourceKeyMaps.putPair(R.string.synthetics_victory_formula_total_points, map, "synthetics_victory_formula_total_points", R.string.shop, "shop");
        ResourceKeyMaps.putPair(R.string.my_promo_codes, map, "my_promo_codes", R.string.advance_with_colon, "advance_with_colon");
        ResourceKeyMaps.putPair(R.string.advance_close_with_dots, map, "advance_close_with_dots", R.string.advance_close_no_dots, "advance_close_no_dots");
        ResourceKeyMaps.putPair(R.string.advance_bet_value, map, "advance_bet_value", R.string.advance_conf_bet_with_colon, "advance_conf_bet_with_colon");
        ResourceKeyMaps.putPair(R.string.statistic_horse_menu_trainer, map, "statistic_horse_menu_trainer", R.string.participant_card, "participant_card");
        ResourceKeyMaps.putPair(R.string.view_results_caps, map, "view_results_caps", R.string.players_statistic_cricket_results_title, "players_statistic_cricket_results_title");
        ResourceKeyMaps.putPair(R.string.cs2_total_cash, map, "cs2_total_cash", R.string.horse_races_result, "horse_races_result");
        ResourceKeyMaps.putPair(R.string.horse_races_date, map, "horse_races_date", R.string.horse_races_hippodrome, "horse_races_hippodrome");
        ResourceKeyMaps.putPair(R.string.horse_races_description, map, "horse_races_description", R.string.horse_races_race, "horse_races_race");
        ResourceKeyMaps.putPair(R.string.cs2_game_map_next, map, "cs2_game_map_next", R.string.cs2_round_over, "cs2_round_over");
        ResourceKeyMaps.putPair(R.string.cs2_short_name_terrorist, map, "cs2_short_name_terrorist", R.string.cs2_short_name_ct, "cs2_short_name_ct");
        ResourceKeyMaps.putPair(R.string.notification_reminder_registration_one_day_title, map, "notification_reminder_registration_one_day_title", R.string.notification_reminder_registration_one_day_message, "notification_reminder_registration_one_day_message");
        ResourceKeyMaps.putPair(R.string.notification_reminder_registration_three_day_title, map, "notification_reminder_registration_three_day_title", R.string.notification_reminder_registration_three_day_message, "notification_reminder_registration_three_day_message");
        ResourceKeyMaps.putPair(R.string.notification_reminder_registration_week_title, map, "notification_reminder_registration_week_title", R.string.notification_reminder_registration_week_message, "notification_reminder_registration_week_message");
        ResourceKeyMaps.putPair(R.string.sport_games_live_header_title, map, "sport_games_live_header_title", R.string.sport_champs_live_header_title, "sport_champs_live_header_title");
        ResourceKeyMaps.putPair(R.string.cs2_map_finish, map, "cs2_map_finish", R.string.cs_leaderboard, "cs_leaderboard");
        ResourceKeyMaps.putPair(R.string.dota_leaderboard, map, "dota_leaderboard", R.string.lol_leaderboard, "lol_leaderboard");
        ResourceKeyMaps.putPair(R.string.valorant_leaderboard, map, "valorant_leaderboard", R.string.multifactor, "multifactor");
        ResourceKeyMaps.putPair(R.string.calendar_no_events, map, "calendar_no_events", R.string.promo_buy_for_pts, "promo_buy_for_pts");
        ResourceKeyMaps.putPair(R.string.promo_count_of_fs, map, "promo_count_of_fs", R.string.multifactor_authorization, "multifactor_authorization");
        ResourceKeyMaps.putPair(R.string.multifactor_id, map, "multifactor_id", R.string.multifactor_id_number, "multifactor_id_number");
        ResourceKeyMaps.putPair(R.string.country_blocking, map, "country_blocking", R.string.safety_game, "safety_game");
        ResourceKeyMaps.putPair(R.string.limits_history, map, "limits_history", R.string.count_fs, "count_fs");
        ResourceKeyMaps.putPair(R.string.string_fs, map, "string_fs", R.string.statistic_maps_line, "statistic_maps_line");
        ResourceKeyMaps.putPair(R.string.statistic_all_value, map, "statistic_all_value", R.string.dates, "dates");
        ResourceKeyMaps.putPair(R.string.leadership, map, "leadership", R.string.biography, "biography");
        ResourceKeyMaps.putPair(R.string.cs2_statistic_map_finish, map, "cs2_statistic_map_finish", R.string.cs2_tournament_winrate_title, "cs2_tournament_winrate_title");
        ResourceKeyMaps.putPair(R.string.account_not_exist, map, "account_not_exist", R.string.offer_to_registration, "offer_to_registration");
        ResourceKeyMaps.putPair(R.string.cs2_tournament_top_players, map, "cs2_tournament_top_players", R.string.career, "career");
        ResourceKeyMaps.putPair(R.string.count, map, "count", R.string.bet_count_dots, "bet_count_dots");
        ResourceKeyMaps.putPair(R.string.time_before_single_game_with_date, map, "time_before_single_game_with_date", R.string.unacceptable_account_for_section, "unacceptable_account_for_section");
        ResourceKeyMaps.putPair(R.string.durak_game_count, map, "durak_game_count", R.string.durak_game_rebound, "durak_game_rebound");
        ResourceKeyMaps.putPair(R.string.durak_game_take, map, "durak_game_take", R.string.reality_minute, "reality_minute");
        ResourceKeyMaps.putPair(R.string.already_have_an_account, map, "already_have_an_account", R.string.games_opponent_score, "games_opponent_score");
        ResourceKeyMaps.putPair(R.string.games_your_score, map, "games_your_score", R.string.load_archive, "load_archive");
        ResourceKeyMaps.putPair(R.string.archive_is_empty, map, "archive_is_empty", R.string.card_football_attack_number, "card_football_attack_number");
        ResourceKeyMaps.putPair(R.string.card_football_goal, map, "card_football_goal", R.string.card_football_red_victory, "card_football_red_victory");
        ResourceKeyMaps.putPair(R.string.card_football_black_victory, map, "card_football_black_victory", R.string.login_title_with_colon, "login_title_with_colon");
        ResourceKeyMaps.putPair(R.string.password_title_with_colon, map, "password_title_with_colon", R.string.incorrect_number, "incorrect_number");
        ResourceKeyMaps.putPair(R.string.events_live, map, "events_live", R.string.events_line, "events_line");
        ResourceKeyMaps.putPair(R.string.choice_teams, map, "choice_teams", R.string.selector_teams, "selector_teams");
        ResourceKeyMaps.putPair(R.string.repeat_again, map, "repeat_again", R.string.gender, "gender");
        ResourceKeyMaps.putPair(R.string.male, map, "male", R.string.female, "female");
        ResourceKeyMaps.putPair(R.string.special_event_main_title, map, "special_event_main_title", R.string.schedule, "schedule");
        ResourceKeyMaps.putPair(R.string.special_event_my_games, map, "special_event_my_games", R.string.special_event_all_opponents, "special_event_all_opponents");
        ResourceKeyMaps.putPair(R.string.games_demo_bonus_alert, map, "games_demo_bonus_alert", R.string.my_special_event_teams, "my_special_event_teams");
        ResourceKeyMaps.putPair(R.string.my_special_event_games, map, "my_special_event_games", R.string.my_special_event_empty_matches_title, "my_special_event_empty_matches_title");
        // The last call fills both slots. A resource added with no partner would need a
        // single-entry put, because every call here registers exactly two.
        ResourceKeyMaps.putPair(R.string.my_special_event_promotions_title, map, "my_special_event_promotions_title", R.string.special_event_stadium_events, "special_event_stadium_events");
    }
}
