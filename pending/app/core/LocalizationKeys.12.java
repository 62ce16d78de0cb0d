package app.core;

import com.xslots.client.R;

import java.util.HashMap;

/**
 * Holds only static registration and is declared abstract, so it is used without creating an
 * instance.
 */
public abstract class LocalizationKeys {

    // Each call registers two string resources with their resource names.
    public static void registerKeys(HashMap map) {
        // Argument order is resource id, target map, name, then the second id and its name; the
        // map sits second, so swapping it with an id will not compile, but swapping the two pairs
        // compiles without complaint.
        StringKeyMaps.putPair(R.string.move_money_info, map, "move_money_info", R.string.approve_move_money, "approve_move_money");
        StringKeyMaps.putPair(R.string.move_money_success, map, "move_money_success", R.string.passed, "passed");
        // Two resources share a call only because putPair takes two at a time; pairs here and
        // elsewhere need not be related, so an entry can be moved to another call without changing
        // its meaning.
        StringKeyMaps.putPair(R.string.not_drop_on, map, "not_drop_on", R.string.popular_tab_champ_live_caps,
                "popular_tab_champ_live_caps");
        StringKeyMaps.putPair(R.string.popular_tab_champ_line, map, "popular_tab_champ_line", R.string.popular_tab_settings,
                "popular_tab_settings");
        StringKeyMaps.putPair(R.string.confirmed, map, "confirmed", R.string.promo_list_tab_title, "promo_list_tab_title");
        StringKeyMaps.putPair(R.string.promo_settings_subtitle, map, "promo_settings_subtitle", R.string.promo_shop_name,
                "promo_shop_name");
        StringKeyMaps.putPair(R.string.promo_shop_name_betjam, map, "promo_shop_name_betjam", R.string.dota_maps_name, "dota_maps_name");
        StringKeyMaps.putPair(R.string.cyber_game_dota_radiant, map, "cyber_game_dota_radiant", R.string.cyber_game_dota_dire,
                "cyber_game_dota_dire");
        StringKeyMaps.putPair(R.string.cyber_dota_radiant_short, map, "cyber_dota_radiant_short", R.string.cyber_dota_dire_short,
                "cyber_dota_dire_short");
        StringKeyMaps.putPair(R.string.fingerprint_dialog_title, map, "fingerprint_dialog_title", R.string.fingerprint_dialog_subtitle,
                "fingerprint_dialog_subtitle");
        StringKeyMaps.putPair(R.string.cyber_game_dota_crips, map, "cyber_game_dota_crips", R.string.cyber_game_dota_hero_total,
                "cyber_game_dota_hero_total");
        StringKeyMaps.putPair(R.string.cyber_game_dota_hero_statistic, map, "cyber_game_dota_hero_statistic",
                R.string.cyber_game_dota_hero_items, "cyber_game_dota_hero_items");
        StringKeyMaps.putPair(R.string.cyber_game_dota_hero_talent_tab, map, "cyber_game_dota_hero_talent_tab",
                R.string.cyber_game_dota_hero_gold, "cyber_game_dota_hero_gold");
        StringKeyMaps.putPair(R.string.vip_bet_title, map, "vip_bet_title", R.string.vip_bet_terms_description,
                "vip_bet_terms_description");
        StringKeyMaps.putPair(R.string.vip_bet_activate_dialog_message, map, "vip_bet_activate_dialog_message",
                R.string.automax_activate_dialog_message, "automax_activate_dialog_message");
        StringKeyMaps.putPair(R.string.user_not_found, map, "user_not_found", R.string.bonus_account_mask, "bonus_account_mask");
        StringKeyMaps.putPair(R.string.bonuses_account_mask, map, "bonuses_account_mask", R.string.referees, "referees");
        // The literal copies the resource field name letter for letter, unusual spelling included;
        // correcting only the text would make it differ from the identifier it stands beside.
        StringKeyMaps.putPair(R.string.statistic_forecast, map, "statistic_forecast", R.string.staticstic_strengths,
                "staticstic_strengths");
        StringKeyMaps.putPair(R.string.statistic_weaknesses, map, "statistic_weaknesses", R.string.statistic_style, "statistic_style");
        StringKeyMaps.putPair(R.string.statistic_empty_data, map, "statistic_empty_data", R.string.top_champs, "top_champs");
        StringKeyMaps.putPair(R.string.statistic_text_broadcast_all_events, map, "statistic_text_broadcast_all_events",
                R.string.statistic_text_broadcast_only_important, "statistic_text_broadcast_only_important");
        StringKeyMaps.putPair(R.string.data_is_missing, map, "data_is_missing", R.string.game_not_allowed_from_bonus_account_warning,
                "game_not_allowed_from_bonus_account_warning");
        StringKeyMaps.putPair(R.string.statistic_teams_title, map, "statistic_teams_title", R.string.statistic_team_title,
                "statistic_team_title");
        StringKeyMaps.putPair(R.string.statistic_info_events, map, "statistic_info_events", R.string.statistic_info_shield,
                "statistic_info_shield");
        StringKeyMaps.putPair(R.string.statistic_info_players_stat, map, "statistic_info_players_stat",
                R.string.statistic_info_champ_stat, "statistic_info_champ_stat");
        StringKeyMaps.putPair(R.string.statistic_info_performance_champ, map, "statistic_info_performance_champ",
                R.string.statistic_info_performance_in_champ, "statistic_info_performance_in_champ");
        StringKeyMaps.putPair(R.string.statistic_info_stadium, map, "statistic_info_stadium", R.string.statistic_info_fact,
                "statistic_info_fact");
        StringKeyMaps.putPair(R.string.statistic_info_forecast, map, "statistic_info_forecast",
                R.string.statistic_info_forecast_score_title, "statistic_info_forecast_score_title");
        StringKeyMaps.putPair(R.string.statistic_info_vs, map, "statistic_info_vs", R.string.statistic_info_rating,
                "statistic_info_rating");
        StringKeyMaps.putPair(R.string.statistic_info_referee_card, map, "statistic_info_referee_card",
                R.string.statistic_info_start_team, "statistic_info_start_team");
        StringKeyMaps.putPair(R.string.statistic_info_advanced_stat, map, "statistic_info_advanced_stat", R.string.statistic_after_stat,
                "statistic_after_stat");
        StringKeyMaps.putPair(R.string.statistic_table_title, map, "statistic_table_title", R.string.cs2_weapon, "cs2_weapon");
        StringKeyMaps.putPair(R.string.last_game, map, "last_game", R.string.win_rate_statistic, "win_rate_statistic");
        StringKeyMaps.putPair(R.string.pick_ban, map, "pick_ban", R.string.statistic_last_game_top_item, "statistic_last_game_top_item");
        StringKeyMaps.putPair(R.string.statistic_last_game_pager_choose_type_of_game, map,
                "statistic_last_game_pager_choose_type_of_game", R.string.statistic_last_game_pager_next_games,
                "statistic_last_game_pager_next_games");
        StringKeyMaps.putPair(R.string.cs2_game_log, map, "cs2_game_log", R.string.statistic_fight_record, "statistic_fight_record");
        StringKeyMaps.putPair(R.string.knockout, map, "knockout", R.string.pain_techniques, "pain_techniques");
        StringKeyMaps.putPair(R.string.judgment, map, "judgment", R.string.height, "height");
        StringKeyMaps.putPair(R.string.weight, map, "weight", R.string.arm_span, "arm_span");
        StringKeyMaps.putPair(R.string.leg_span, map, "leg_span", R.string.significant_hits, "significant_hits");
        StringKeyMaps.putPair(R.string.hits_per_minute, map, "hits_per_minute", R.string.hits_accuracy, "hits_accuracy");
        StringKeyMaps.putPair(R.string.hits_received_per_minute, map, "hits_received_per_minute", R.string.hits_protection,
                "hits_protection");
        StringKeyMaps.putPair(R.string.grappling, map, "grappling", R.string.takedown_averaged, "takedown_averaged");
        StringKeyMaps.putPair(R.string.takedown_accuracy, map, "takedown_accuracy", R.string.takedown_protection, "takedown_protection");
        StringKeyMaps.putPair(R.string.free_defeat, map, "free_defeat", R.string.champ_events, "champ_events");
        StringKeyMaps.putPair(R.string.champ_results, map, "champ_results", R.string.referral_accept_rules_new,
                "referral_accept_rules_new");
        StringKeyMaps.putPair(R.string.participation_rules, map, "participation_rules", R.string.statistic_last_game_win,
                "statistic_last_game_win");
        StringKeyMaps.putPair(R.string.my_bets, map, "my_bets", R.string.dota_int_take_part_question, "dota_int_take_part_question");
        StringKeyMaps.putPair(R.string.insufficient_balance_dialog_body, map, "insufficient_balance_dialog_body",
                R.string.bet_without_risk_title, "bet_without_risk_title");
        StringKeyMaps.putPair(R.string.currently_no_events, map, "currently_no_events", R.string.no_events, "no_events");
        StringKeyMaps.putPair(R.string.change, map, "change", R.string.line_time_before, "line_time_before");
        StringKeyMaps.putPair(R.string.live_additional_min, map, "live_additional_min", R.string.cs2_composition, "cs2_composition");
        StringKeyMaps.putPair(R.string.cs2_team_world_rating, map, "cs2_team_world_rating", R.string.stay_up_to_date, "stay_up_to_date");
        StringKeyMaps.putPair(R.string.rating_member, map, "rating_member", R.string.banner_auth_to_participate,
                "banner_auth_to_participate");
        StringKeyMaps.putPair(R.string.banner_auth_to_see_winners, map, "banner_auth_to_see_winners", R.string.corner, "corner");
        StringKeyMaps.putPair(R.string.cybergame_dota_no_buyback_new, map, "cybergame_dota_no_buyback_new",
                R.string.cybergame_dota_yes_buyback_new, "cybergame_dota_yes_buyback_new");
        StringKeyMaps.putPair(R.string.statistic_kabaddi_top_raider_title, map, "statistic_kabaddi_top_raider_title",
                R.string.statistic_kabaddi_top_tackler_title, "statistic_kabaddi_top_tackler_title");
        StringKeyMaps.putPair(R.string.statistic_kabaddi_raid_attempts, map, "statistic_kabaddi_raid_attempts",
                R.string.statistic_kabaddi_tackle_attempts, "statistic_kabaddi_tackle_attempts");
        StringKeyMaps.putPair(R.string.statistic_kabaddi_raid_points, map, "statistic_kabaddi_raid_points",
                R.string.statistic_kabaddi_tackle_points, "statistic_kabaddi_tackle_points");
        StringKeyMaps.putPair(R.string.percent_winner_by_maps, map, "percent_winner_by_maps", R.string.statistic_maps, "statistic_maps");
        StringKeyMaps.putPair(R.string.ban_map_count, map, "ban_map_count", R.string.cs2_pick_map, "cs2_pick_map");
        StringKeyMaps.putPair(R.string.cs2_ban_map, map, "cs2_ban_map", R.string.cs2_decider_map, "cs2_decider_map");
        StringKeyMaps.putPair(R.string.cs2_overtimes, map, "cs2_overtimes", R.string.round_statistics, "round_statistics");
        // A long call is split over lines only for width; the name must still match its constant,
        // and every argument stays in the same order.
        StringKeyMaps.putPair(R.string.str_1xgames_tj, map, "str_1xgames_tj",
                R.string.verigram_identification_unsupported_document_type,
                "verigram_identification_unsupported_document_type");
        StringKeyMaps.putPair(R.string.verigram_identification_expired_document, map, "verigram_identification_expired_document",
                R.string.statistic_top_players_rating_title, "statistic_top_players_rating_title");
        StringKeyMaps.putPair(R.string.statistic_top_players_goals_title, map, "statistic_top_players_goals_title",
                R.string.statistic_top_players_assists_title, "statistic_top_players_assists_title");
        StringKeyMaps.putPair(R.string.live_casino_title, map, "live_casino_title", R.string.menu_telegram_bot_title,
                "menu_telegram_bot_title");
        StringKeyMaps.putPair(R.string.menu_telegram_bot_description, map, "menu_telegram_bot_description", R.string.elves, "elves");
        StringKeyMaps.putPair(R.string.autostream_enable, map, "autostream_enable", R.string.choose_theme, "choose_theme");
        StringKeyMaps.putPair(R.string.light_theme, map, "light_theme", R.string.dark_theme, "dark_theme");
        StringKeyMaps.putPair(R.string.night_theme, map, "night_theme", R.string.favorites_add_more_games, "favorites_add_more_games");
        StringKeyMaps.putPair(R.string.cybergame_video_pause, map, "cybergame_video_pause", R.string.sport_game_video_pause,
                "sport_game_video_pause");
        StringKeyMaps.putPair(R.string.sport_game_zone_pause, map, "sport_game_zone_pause", R.string.cybergame_video_not_available,
                "cybergame_video_not_available");
        StringKeyMaps.putPair(R.string.fill_in_all_fields_for_verification, map, "fill_in_all_fields_for_verification",
                R.string.verification_completed, "verification_completed");
        StringKeyMaps.putPair(R.string.verification_not_completed, map, "verification_not_completed",
                R.string.verification_completed_kz, "verification_completed_kz");
        StringKeyMaps.putPair(R.string.verification_not_completed_kz, map, "verification_not_completed_kz", R.string.cases_make_bet,
                "cases_make_bet");
        StringKeyMaps.putPair(R.string.cases_bet_for_game, map, "cases_bet_for_game", R.string.statistic_heat_map, "statistic_heat_map");
        StringKeyMaps.putPair(R.string.touches, map, "touches", R.string.completed_matches, "completed_matches");
        StringKeyMaps.putPair(R.string.completed_games, map, "completed_games", R.string.upcoming_events, "upcoming_events");
        StringKeyMaps.putPair(R.string.empty_results, map, "empty_results", R.string.game_half_info, "game_half_info");
        StringKeyMaps.putPair(R.string.lol_statistic_tab, map, "lol_statistic_tab", R.string.lol_subjects_tab, "lol_subjects_tab");
        StringKeyMaps.putPair(R.string.cyber_runes, map, "cyber_runes",
                R.string.game_not_allowed_from_bonus_account_warning_suture_wallet,
                "game_not_allowed_from_bonus_account_warning_suture_wallet");
        StringKeyMaps.putPair(R.string.statistic_top_players, map, "statistic_top_players", R.string.need_authorization_for_favorites,
                "need_authorization_for_favorites");
        StringKeyMaps.putPair(R.string.lol_total_value_tab, map, "lol_total_value_tab", R.string.lol_buffs_tab, "lol_buffs_tab");
        StringKeyMaps.putPair(R.string.casino_guard_notify_description, map, "casino_guard_notify_description",
                R.string.time_before_game, "time_before_game");
        StringKeyMaps.putPair(R.string.time_before_game_with_date, map, "time_before_game_with_date", R.string.cybergame_synthetic_time,
                "cybergame_synthetic_time");
        StringKeyMaps.putPair(R.string.cs2_round_started, map, "cs2_round_started", R.string.cs2_match_started, "cs2_match_started");
        StringKeyMaps.putPair(R.string.cs2_match_restarted, map, "cs2_match_restarted", R.string.cs2_gamelog_suicide,
                "cs2_gamelog_suicide");
        StringKeyMaps.putPair(R.string.cs2_gamelog_bomb_defused, map, "cs2_gamelog_bomb_defused", R.string.cs2_gamelog_bomb_planted,
                "cs2_gamelog_bomb_planted");
        StringKeyMaps.putPair(R.string.cs2_gamelog_bomb_planted_t_vs_ct, map, "cs2_gamelog_bomb_planted_t_vs_ct",
                R.string.game_series_info, "game_series_info");
        StringKeyMaps.putPair(R.string.game_rounds_info, map, "game_rounds_info", R.string.verification_other_methods,
                "verification_other_methods");
        StringKeyMaps.putPair(R.string.verification_title_success, map, "verification_title_success",
                R.string.verification_loader_title, "verification_loader_title");
        StringKeyMaps.putPair(R.string.verification_personal_code_apply_title, map, "verification_personal_code_apply_title",
                R.string.smart_id_personal_code_apply_body, "smart_id_personal_code_apply_body");
        StringKeyMaps.putPair(R.string.mobile_id_personal_code_apply_body, map, "mobile_id_personal_code_apply_body",
                R.string.verification_enter_personal_code_hint, "verification_enter_personal_code_hint");
        StringKeyMaps.putPair(R.string.verification_enter_personal_code_hint_error, map, "verification_enter_personal_code_hint_error",
                R.string.smart_id_personal_code_enter_body, "smart_id_personal_code_enter_body");
        StringKeyMaps.putPair(R.string.mobile_id_personal_code_enter_body, map, "mobile_id_personal_code_enter_body",
                R.string.mortal_kombat_hero_win, "mortal_kombat_hero_win");
        StringKeyMaps.putPair(R.string.mortal_kombat_type_win, map, "mortal_kombat_type_win", R.string.mortal_kombat_type_kill,
                "mortal_kombat_type_kill");
        StringKeyMaps.putPair(R.string.prophylaxis_notifications_message, map, "prophylaxis_notifications_message",
                R.string.slots_popular, "slots_popular");
        StringKeyMaps.putPair(R.string.live_casino_popular, map, "live_casino_popular", R.string.crash_aggregator_popular_title,
                "crash_aggregator_popular_title");
        StringKeyMaps.putPair(R.string.crash_aggregator_title, map, "crash_aggregator_title", R.string.resident_make_bet,
                "resident_make_bet");
        StringKeyMaps.putPair(R.string.resident_select_safe, map, "resident_select_safe", R.string.resident_take_money,
                "resident_take_money");
        StringKeyMaps.putPair(R.string.resident_current_bet, map, "resident_current_bet", R.string.rating_selectors_title,
                "rating_selectors_title");
        StringKeyMaps.putPair(R.string.group, map, "group", R.string.discipline, "discipline");
        StringKeyMaps.putPair(R.string.age, map, "age", R.string.tournament_type, "tournament_type");
        StringKeyMaps.putPair(R.string.cybergame_synthetic_set, map, "cybergame_synthetic_set", R.string.markets_settings,
                "markets_settings");
        StringKeyMaps.putPair(R.string.search_by_markets, map, "search_by_markets", R.string.no_pinned_markets_description,
                "no_pinned_markets_description");
        StringKeyMaps.putPair(R.string.no_hidden_markets_description, map, "no_hidden_markets_description", R.string.show_all_markets,
                "show_all_markets");
        StringKeyMaps.putPair(R.string.reset_markets_settings, map, "reset_markets_settings", R.string.pinned_markets, "pinned_markets");
        StringKeyMaps.putPair(R.string.expand_all_markets, map, "expand_all_markets", R.string.collapse_all_markets,
                "collapse_all_markets");
        StringKeyMaps.putPair(R.string.expand_all_sub_games, map, "expand_all_sub_games", R.string.collapse_all_sub_games,
                "collapse_all_sub_games");
        StringKeyMaps.putPair(R.string.markets, map, "markets", R.string.hidden_markets, "hidden_markets");
        StringKeyMaps.putPair(R.string.all_markets, map, "all_markets", R.string.pine, "pine");
        StringKeyMaps.putPair(R.string.unpine, map, "unpine", R.string.hide, "hide");
        StringKeyMaps.putPair(R.string.reset_settings, map, "reset_settings", R.string.reset_all_settings, "reset_all_settings");
        StringKeyMaps.putPair(R.string.game_lottery_dialog_title, map, "game_lottery_dialog_title",
                R.string.scratch_off_lottery_elements, "scratch_off_lottery_elements");
        StringKeyMaps.putPair(R.string.scratch_off_lottery_ticket, map, "scratch_off_lottery_ticket", R.string.faq, "faq");
        StringKeyMaps.putPair(R.string.coupon_not_formed_notification_message, map, "coupon_not_formed_notification_message",
                R.string.settings_will_be_reset_to_the_initial_state, "settings_will_be_reset_to_the_initial_state");
        StringKeyMaps.putPair(R.string.permission_message_camera, map, "permission_message_camera", R.string.camera_unavailable,
                "camera_unavailable");
        StringKeyMaps.putPair(R.string.camera_error_capture_image, map, "camera_error_capture_image",
                R.string.camera_error_saving_image, "camera_error_saving_image");
        StringKeyMaps.putPair(R.string.cyber_games_chip_leaderboard, map, "cyber_games_chip_leaderboard", R.string.referees_title,
                "referees_title");
        StringKeyMaps.putPair(R.string.choose_referee, map, "choose_referee", R.string.referee_card_age, "referee_card_age");
        StringKeyMaps.putPair(R.string.hidden_groups_count, map, "hidden_groups_count", R.string.no_bets_for_selected_event,
                "no_bets_for_selected_event");
        StringKeyMaps.putPair(R.string.history_of_agreements, map, "history_of_agreements", R.string.updates_and_rule_changes,
                "updates_and_rule_changes");
        StringKeyMaps.putPair(R.string.history_of_agreements_is_empty, map, "history_of_agreements_is_empty",
                R.string.coupon_edit_dialog_title, "coupon_edit_dialog_title");
        StringKeyMaps.putPair(R.string.coupon_edit_dialog_description, map, "coupon_edit_dialog_description", R.string.referee_tour,
                "referee_tour");
        StringKeyMaps.putPair(R.string.referee_tour_title, map, "referee_tour_title", R.string.referee_tour_title_1,
                "referee_tour_title_1");
        StringKeyMaps.putPair(R.string.referee_tour_title_2, map, "referee_tour_title_2", R.string.referee_tour_title_3,
                "referee_tour_title_3");
        StringKeyMaps.putPair(R.string.referee_tour_title_4, map, "referee_tour_title_4", R.string.referee_tour_title_5,
                "referee_tour_title_5");
        StringKeyMaps.putPair(R.string.referee_tour_title_6, map, "referee_tour_title_6", R.string.app_win_action_completed,
                "app_win_action_completed");
        StringKeyMaps.putPair(R.string.referee_team, map, "referee_team", R.string.referee_team_title, "referee_team_title");
        StringKeyMaps.putPair(R.string.referee_team_title_1, map, "referee_team_title_1", R.string.referee_team_title_2,
                "referee_team_title_2");
        StringKeyMaps.putPair(R.string.referee_team_title_3, map, "referee_team_title_3", R.string.referee_team_title_4,
                "referee_team_title_4");
        StringKeyMaps.putPair(R.string.referee_team_title_5, map, "referee_team_title_5", R.string.referee_team_title_6,
                "referee_team_title_6");
        StringKeyMaps.putPair(R.string.referee_team_title_7, map, "referee_team_title_7", R.string.referee_team_title_8,
                "referee_team_title_8");
        StringKeyMaps.putPair(R.string.referee_team_title_9, map, "referee_team_title_9", R.string.referee_team_title_10,
                "referee_team_title_10");
        StringKeyMaps.putPair(R.string.filter_4h, map, "filter_4h", R.string.cyber_player_name, "cyber_player_name");
        StringKeyMaps.putPair(R.string.cyber_diler_name, map, "cyber_diler_name", R.string.cyber_games_leaderboard_earned,
                "cyber_games_leaderboard_earned");
        StringKeyMaps.putPair(R.string.leader_board_money_ranking, map, "leader_board_money_ranking",
                R.string.leader_board_total_awarded, "leader_board_total_awarded");
        StringKeyMaps.putPair(R.string.leader_board_online, map, "leader_board_online", R.string.leader_board_offline,
                "leader_board_offline");
        StringKeyMaps.putPair(R.string.leader_board_mixed, map, "leader_board_mixed", R.string.banker_win, "banker_win");
        StringKeyMaps.putPair(R.string.banker_round_win, map, "banker_round_win", R.string.banker_turn, "banker_turn");
        StringKeyMaps.putPair(R.string.settoe_mezzo_combination_tab, map, "settoe_mezzo_combination_tab",
                R.string.settoe_mezzo_rules_tab, "settoe_mezzo_rules_tab");
        StringKeyMaps.putPair(R.string.settoe_mezzo_rule_first, map, "settoe_mezzo_rule_first", R.string.settoe_mezzo_rule_second_new,
                "settoe_mezzo_rule_second_new");
        StringKeyMaps.putPair(R.string.settoe_mezzo_rule_third_new, map, "settoe_mezzo_rule_third_new",
                R.string.settoe_mezzo_rule_fourth, "settoe_mezzo_rule_fourth");
        StringKeyMaps.putPair(R.string.settoe_mezzo_rule_five, map, "settoe_mezzo_rule_five", R.string.settoe_mezzo_rule_six,
                "settoe_mezzo_rule_six");
        StringKeyMaps.putPair(R.string.settoe_mezzo_rule_seven, map, "settoe_mezzo_rule_seven", R.string.settoe_mezzo_rule_eight,
                "settoe_mezzo_rule_eight");
        StringKeyMaps.putPair(R.string.settoe_mezzo_rule_twelve, map, "settoe_mezzo_rule_twelve", R.string.settoe_mezzo_rule_ten,
                "settoe_mezzo_rule_ten");
        StringKeyMaps.putPair(R.string.settoe_mezzo_rule_eleven, map, "settoe_mezzo_rule_eleven", R.string.settoe_mezzo_rule_streat,
                "settoe_mezzo_rule_streat");
        StringKeyMaps.putPair(R.string.settoe_mezzo_rule_flash, map, "settoe_mezzo_rule_flash", R.string.settoe_mezzo_rule_set,
                "settoe_mezzo_rule_set");
        StringKeyMaps.putPair(R.string.settoe_mezzo_rule_streat_flash, map, "settoe_mezzo_rule_streat_flash",
                R.string.settoe_mezzo_rule_royal_flash, "settoe_mezzo_rule_royal_flash");
        StringKeyMaps.putPair(R.string.statistic_match_progress_title, map, "statistic_match_progress_title", R.string.lose_serving,
                "lose_serving");
        StringKeyMaps.putPair(R.string.match_progress_match_point, map, "match_progress_match_point",
                R.string.match_progress_break_point, "match_progress_break_point");
        StringKeyMaps.putPair(R.string.match_progress_set_point, map, "match_progress_set_point", R.string.match_progress_tie_break,
                "match_progress_tie_break");
        StringKeyMaps.putPair(R.string.match_progress_tie_break_title, map, "match_progress_tie_break_title", R.string.event_screen,
                "event_screen");
        StringKeyMaps.putPair(R.string.refreshed_event_screen, map, "refreshed_event_screen",
                R.string.repackaged_information_in_the_header, "repackaged_information_in_the_header");
        StringKeyMaps.putPair(R.string.secondary_activities, map, "secondary_activities", R.string.moved_to_three_dots_at_the_top,
                "moved_to_three_dots_at_the_top");
        StringKeyMaps.putPair(R.string.broadcasts, map, "broadcasts", R.string.old_os_tip_title, "old_os_tip_title");
        StringKeyMaps.putPair(R.string.old_os_tip_description, map, "old_os_tip_description", R.string.history_powerbet_for,
                "history_powerbet_for");
        StringKeyMaps.putPair(R.string.powerbet_change_section_title, map, "powerbet_change_section_title", R.string.stake_sum,
                "stake_sum");
        // The name and the id must come from the same resource; a mismatch still compiles because
        // both are plain values.
        StringKeyMaps.putPair(R.string.verigram_min_age_error, map, "verigram_min_age_error", R.string.new_sum_coupon, "new_sum_coupon");
        StringKeyMaps.putPair(R.string.synthetic_round, map, "synthetic_round", R.string.lose_throw, "lose_throw");
        StringKeyMaps.putPair(R.string.dead_of_opponent, map, "dead_of_opponent", R.string.dead_of_shinobi, "dead_of_shinobi");
        StringKeyMaps.putPair(R.string.settoe_mezzo_rule_game_first, map, "settoe_mezzo_rule_game_first",
                R.string.settoe_mezzo_rule_game_second, "settoe_mezzo_rule_game_second");
        StringKeyMaps.putPair(R.string.settoe_mezzo_rule_game_third, map, "settoe_mezzo_rule_game_third",
                R.string.settoe_mezzo_rule_game_fourth, "settoe_mezzo_rule_game_fourth");
        StringKeyMaps.putPair(R.string.settoe_mezzo_rule_game_five, map, "settoe_mezzo_rule_game_five",
                R.string.settoe_mezzo_rule_game_six, "settoe_mezzo_rule_game_six");
        StringKeyMaps.putPair(R.string.settoe_mezzo_rule_game_seven, map, "settoe_mezzo_rule_game_seven",
                R.string.settoe_mezzo_rule_game_eight, "settoe_mezzo_rule_game_eight");
        StringKeyMaps.putPair(R.string.settoe_mezzo_rule_game_ten, map, "settoe_mezzo_rule_game_ten",
                R.string.royal_settoe_mezzo_rule_game_one, "royal_settoe_mezzo_rule_game_one");
        StringKeyMaps.putPair(R.string.royal_settoe_mezzo_rule_game_two, map, "royal_settoe_mezzo_rule_game_two",
                R.string.royal_settoe_mezzo_rule_game_three, "royal_settoe_mezzo_rule_game_three");
        StringKeyMaps.putPair(R.string.royal_settoe_mezzo_rule_game_four, map, "royal_settoe_mezzo_rule_game_four",
                R.string.royal_settoe_mezzo_rule_game_five, "royal_settoe_mezzo_rule_game_five");
        StringKeyMaps.putPair(R.string.royal_settoe_mezzo_rule_game_six, map, "royal_settoe_mezzo_rule_game_six",
                R.string.royal_settoe_mezzo_rule_game_seven, "royal_settoe_mezzo_rule_game_seven");
        StringKeyMaps.putPair(R.string.application_for_payout, map, "application_for_payout", R.string.installation_date,
                "installation_date");
        StringKeyMaps.putPair(R.string.open_camera, map, "open_camera", R.string.select_acc_new, "select_acc_new");
        StringKeyMaps.putPair(R.string.round, map, "round", R.string.casino_tournaments_descriptions, "casino_tournaments_descriptions");
        StringKeyMaps.putPair(R.string.casino_tournaments_conditions, map, "casino_tournaments_conditions",
                R.string.casino_tournaments_games_title, "casino_tournaments_games_title");
        // These literals follow the resource identifiers exactly, irregular spellings included, so
        // they must change together with R.string if the resources are renamed.
        StringKeyMaps.putPair(R.string.tournaments_rules_title, map, "tournaments_rules_title",
                R.string.tournamenet_registration_before_start_error, "tournamenet_registration_before_start_error");
        StringKeyMaps.putPair(R.string.tournamenet_blocked_error, map, "tournamenet_blocked_error", R.string.tournamenet_dialor_title,
                "tournamenet_dialor_title");
        StringKeyMaps.putPair(R.string.registration_rules_confirmation_checkbox, map, "registration_rules_confirmation_checkbox",
                R.string.registration_rules_confirmation_checkbox_kz, "registration_rules_confirmation_checkbox_kz");
        StringKeyMaps.putPair(R.string.registration_rules_confirmation_checkbox_vivat_ee, map,
                "registration_rules_confirmation_checkbox_vivat_ee",
                R.string.registration_rules_confirmation_checkbox_vivat_be,
                "registration_rules_confirmation_checkbox_vivat_be");
        StringKeyMaps.putPair(R.string.cyber_games_chip_transfer, map, "cyber_games_chip_transfer",
                R.string.min_age_confirmation_checkbox, "min_age_confirmation_checkbox");
        StringKeyMaps.putPair(R.string.min_age_confirmation_checkbox_ug, map, "min_age_confirmation_checkbox_ug",
                R.string.min_age_confirmation_checkbox_ie, "min_age_confirmation_checkbox_ie");
        StringKeyMaps.putPair(R.string.min_age_confirmation_checkbox_vivat_ie, map, "min_age_confirmation_checkbox_vivat_ie",
                R.string.registration_commercial_communication_checkbox,
                "registration_commercial_communication_checkbox");
        StringKeyMaps.putPair(R.string.registration_notify_news_call_checkbox, map, "registration_notify_news_call_checkbox",
                R.string.registration_politically_exposed_person_checkbox,
                "registration_politically_exposed_person_checkbox");
        StringKeyMaps.putPair(R.string.game_finished_with_similar_events_message, map, "game_finished_with_similar_events_message",
                R.string.games_win_status, "games_win_status");
        StringKeyMaps.putPair(R.string.games_win_status_return_half_placeholder, map, "games_win_status_return_half_placeholder",
                R.string.player_transfers, "player_transfers");
        StringKeyMaps.putPair(R.string.players_duel_title, map, "players_duel_title", R.string.players_duel_build_your_teams_title,
                "players_duel_build_your_teams_title");
        StringKeyMaps.putPair(R.string.players_duel_builder_dialog_title_placeholder, map,
                "players_duel_builder_dialog_title_placeholder",
                R.string.players_duel_builder_dialog_chosen_players_counter,
                "players_duel_builder_dialog_chosen_players_counter");
        StringKeyMaps.putPair(R.string.players_duel_choose_game_dialog_title, map, "players_duel_choose_game_dialog_title",
                R.string.players_duel_players_set_changed, "players_duel_players_set_changed");
        StringKeyMaps.putPair(R.string.players_duel_swap_to_team_number, map, "players_duel_swap_to_team_number",
                R.string.players_duel_is_not_available_anymore, "players_duel_is_not_available_anymore");
        StringKeyMaps.putPair(R.string.bets_on_players_title, map, "bets_on_players_title",
                R.string.bets_on_players_choose_subgame_title, "bets_on_players_choose_subgame_title");
        StringKeyMaps.putPair(R.string.bets_on_players_no_bets_pitch_subtitle, map, "bets_on_players_no_bets_pitch_subtitle",
                R.string.bets_on_players_no_bets_list_subtitle, "bets_on_players_no_bets_list_subtitle");
        StringKeyMaps.putPair(R.string.bets_on_players_no_data_subtitle, map, "bets_on_players_no_data_subtitle",
                R.string.cut_app_info_title, "cut_app_info_title");
        StringKeyMaps.putPair(R.string.insufficient_bonus_balance_for_increase_dialog_body, map,
                "insufficient_bonus_balance_for_increase_dialog_body", R.string.live_games, "live_games");
        StringKeyMaps.putPair(R.string.live_games_new, map, "live_games_new", R.string.line_games, "line_games");
        StringKeyMaps.putPair(R.string.popular_live_games, map, "popular_live_games", R.string.popular_line_games, "popular_line_games");
        StringKeyMaps.putPair(R.string.max_period_in_days, map, "max_period_in_days", R.string.cyber_games_inactive_transfer,
                "cyber_games_inactive_transfer");
        StringKeyMaps.putPair(R.string.cyber_games_free_agent_transfer, map, "cyber_games_free_agent_transfer",
                R.string.cyber_games_retirement_transfer, "cyber_games_retirement_transfer");
        StringKeyMaps.putPair(R.string.retirement, map, "retirement", R.string.kz_greeting_dialog_title_version_one,
                "kz_greeting_dialog_title_version_one");
        StringKeyMaps.putPair(R.string.kz_greeting_dialog_body_version_one, map, "kz_greeting_dialog_body_version_one",
                R.string.kz_identification_dialog_bonus_title, "kz_identification_dialog_bonus_title");
        StringKeyMaps.putPair(R.string.kz_identification_dialog_bonus_body_new, map, "kz_identification_dialog_bonus_body_new",
                R.string.kz_identification_alert_freebet_dialog_title, "kz_identification_alert_freebet_dialog_title");
        StringKeyMaps.putPair(R.string.kz_identification_freebet_alert_dialog_bonus_body_200, map,
                "kz_identification_freebet_alert_dialog_bonus_body_200",
                R.string.kz_identification_first_deposit_bonus_title_dialog,
                "kz_identification_first_deposit_bonus_title_dialog");
        StringKeyMaps.putPair(R.string.kz_identification_first_deposit_bonus_body_dialog, map,
                "kz_identification_first_deposit_bonus_body_dialog",
                R.string.kz_identification_alert_dialog_phone_title, "kz_identification_alert_dialog_phone_title");
        StringKeyMaps.putPair(R.string.kz_identification_alert_dialog_link_phone_body, map,
                "kz_identification_alert_dialog_link_phone_body",
                R.string.kz_identification_alert_dialog_phone_positive, "kz_identification_alert_dialog_phone_positive");
        StringKeyMaps.putPair(R.string.pass_identification, map, "pass_identification", R.string.alert_call_pass_identification_title,
                "alert_call_pass_identification_title");
        StringKeyMaps.putPair(R.string.alert_call_pass_identification_message, map, "alert_call_pass_identification_message",
                R.string.favorites_subscribe_snackbar, "favorites_subscribe_snackbar");
        StringKeyMaps.putPair(R.string.filter_5d, map, "filter_5d", R.string.filter_10d, "filter_10d");
        StringKeyMaps.putPair(R.string.filter_30d, map, "filter_30d", R.string.widget_preview, "widget_preview");
        StringKeyMaps.putPair(R.string.inactive, map, "inactive", R.string.widget_settings, "widget_settings");
        StringKeyMaps.putPair(R.string.widget_my_sections, map, "widget_my_sections", R.string.widget, "widget");
        StringKeyMaps.putPair(R.string.verification_required, map, "verification_required", R.string.verification_required_kz,
                "verification_required_kz");
        StringKeyMaps.putPair(R.string.error_payment_bonus_balance_message_only_pts, map,
                "error_payment_bonus_balance_message_only_pts", R.string.sport_cashback, "sport_cashback");
        StringKeyMaps.putPair(R.string.sport_cashback_subtitle, map, "sport_cashback_subtitle", R.string.sport_cashback_receive,
                "sport_cashback_receive");
        StringKeyMaps.putPair(R.string.sport_cashback_min_sum_error, map, "sport_cashback_min_sum_error",
                R.string.sport_cashback_muiltiply_ten_error, "sport_cashback_muiltiply_ten_error");
        StringKeyMaps.putPair(R.string.sport_cashback_max_sum_error, map, "sport_cashback_max_sum_error",
                R.string.sport_cashback_transfer_success, "sport_cashback_transfer_success");
        StringKeyMaps.putPair(R.string.sport_cashback_transactions_empty, map, "sport_cashback_transactions_empty",
                R.string.sport_cashback_transactions_credited, "sport_cashback_transactions_credited");
        StringKeyMaps.putPair(R.string.sport_cashback_transactions_withdrawn, map, "sport_cashback_transactions_withdrawn",
                R.string.make_bet_from_primary_balance, "make_bet_from_primary_balance");
        StringKeyMaps.putPair(R.string.not_found_live, map, "not_found_live", R.string.not_found_line, "not_found_line");
        StringKeyMaps.putPair(R.string.player_won, map, "player_won", R.string.injuries, "injuries");
        StringKeyMaps.putPair(R.string.move_in, map, "move_in", R.string.move_in_time, "move_in_time");
        StringKeyMaps.putPair(R.string.fields_are_required_info, map, "fields_are_required_info",
                R.string.editing_saved_data_only_through_support_service,
                "editing_saved_data_only_through_support_service");
        StringKeyMaps.putPair(R.string.result_peroid, map, "result_peroid", R.string.expand, "expand");
        StringKeyMaps.putPair(R.string.collapse, map, "collapse", R.string.bet_before_higher_vs_lower_game_start,
                "bet_before_higher_vs_lower_game_start");
        StringKeyMaps.putPair(R.string.search_all_result, map, "search_all_result", R.string.statistic_horses_race_runners,
                "statistic_horses_race_runners");
        StringKeyMaps.putPair(R.string.statistic_horses_race_start_position, map, "statistic_horses_race_start_position",
                R.string.statistic_horses_race_jockey_and_trainer, "statistic_horses_race_jockey_and_trainer");
        StringKeyMaps.putPair(R.string.statistic_horses_race_gender, map, "statistic_horses_race_gender",
                R.string.statistic_horses_race_year_and_age, "statistic_horses_race_year_and_age");
        StringKeyMaps.putPair(R.string.statistic_horses_race_jockey_weight, map, "statistic_horses_race_jockey_weight",
                R.string.statistic_horses_race_dam_and_sire, "statistic_horses_race_dam_and_sire");
        StringKeyMaps.putPair(R.string.statistic_horses_race_distance, map, "statistic_horses_race_distance",
                R.string.statistic_horses_race_place, "statistic_horses_race_place");
        StringKeyMaps.putPair(R.string.statistic_horses_race_gelding, map, "statistic_horses_race_gelding",
                R.string.statistic_horses_race, "statistic_horses_race");
        StringKeyMaps.putPair(R.string.statistic_horses_race_trotting_long_term, map, "statistic_horses_race_trotting_long_term",
                R.string.statistic_horses_race_long_term, "statistic_horses_race_long_term");
        StringKeyMaps.putPair(R.string.statistic_horses_race_trotting, map, "statistic_horses_race_trotting", R.string.races_trace,
                "races_trace");
        StringKeyMaps.putPair(R.string.circle_length, map, "circle_length", R.string.cicrles_count, "cicrles_count");
        StringKeyMaps.putPair(R.string.race_distance, map, "race_distance", R.string.rating_history, "rating_history");
        StringKeyMaps.putPair(R.string.position, map, "position", R.string.statistics_month, "statistics_month");
        StringKeyMaps.putPair(R.string.best_ranking, map, "best_ranking", R.string.worst_ranking, "worst_ranking");
        StringKeyMaps.putPair(R.string.best_move, map, "best_move", R.string.worst_move, "worst_move");
        StringKeyMaps.putPair(R.string.color_markers, map, "color_markers", R.string.grand_prix_title, "grand_prix_title");
        StringKeyMaps.putPair(R.string.choose_season, map, "choose_season", R.string.year, "year");
        StringKeyMaps.putPair(R.string.stage, map, "stage", R.string.only_for_single_coupon_type_allowed,
                "only_for_single_coupon_type_allowed");
        StringKeyMaps.putPair(R.string.name, map, "name", R.string.owner, "owner");
        StringKeyMaps.putPair(R.string.stadium_developer, map, "stadium_developer", R.string.stadium_cost, "stadium_cost");
        StringKeyMaps.putPair(R.string.home_teams, map, "home_teams", R.string.major_events, "major_events");
        StringKeyMaps.putPair(R.string.stage_table_status_win, map, "stage_table_status_win", R.string.stage_table_status_lose,
                "stage_table_status_lose");
        StringKeyMaps.putPair(R.string.stage_table_status_draw, map, "stage_table_status_draw", R.string.stage_table_title_count_games,
                "stage_table_title_count_games");
        StringKeyMaps.putPair(R.string.stage_table_title_count_goals_scored, map, "stage_table_title_count_goals_scored",
                R.string.stage_table_title_count_goals_missed, "stage_table_title_count_goals_missed");
        StringKeyMaps.putPair(R.string.stage_table_title_count_goals_difference, map, "stage_table_title_count_goals_difference",
                R.string.stage_table_title_count_points, "stage_table_title_count_points");
        StringKeyMaps.putPair(R.string.stage_table_title_team_shape, map, "stage_table_title_team_shape",
                R.string.stage_table_abbreviations, "stage_table_abbreviations");
        StringKeyMaps.putPair(R.string.stage_table_full_title_count_games, map, "stage_table_full_title_count_games",
                R.string.stage_table_full_title_count_goals_scored, "stage_table_full_title_count_goals_scored");
        StringKeyMaps.putPair(R.string.stage_table_full_title_count_goals_missed, map, "stage_table_full_title_count_goals_missed",
                R.string.stage_table_full_title_count_goals_difference, "stage_table_full_title_count_goals_difference");
        StringKeyMaps.putPair(R.string.stage_table_full_title_win, map, "stage_table_full_title_win",
                R.string.stage_table_full_title_draw, "stage_table_full_title_draw");
        StringKeyMaps.putPair(R.string.stage_table_full_title_lose, map, "stage_table_full_title_lose", R.string.stage_table_color_info,
                "stage_table_color_info");
        // The final call adds its two entries last; any new resource is added with its own name in
        // another putPair call, using an odd resource with a second one so each call keeps exactly
        // two.
        StringKeyMaps.putPair(R.string.to_many_requests_try_later, map, "to_many_requests_try_later", R.string.bind_email_alert_button,
                "bind_email_alert_button");
    }
}
