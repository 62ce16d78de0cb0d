package app.core;

import com.xslots.client.R;

import java.util.HashMap;

/**
 * Only static members are shown here, and being abstract the class cannot be instantiated, so it
 * is used only through addStringKeys.
 */
public abstract class LocalizationKeys {

    /** Puts string resource ids together with their resource names into the given map. */
    public static void addStringKeys(HashMap resourceMap) {
        // Each addKeyPair call carries two entries, each an id followed by its name: the first id,
        // the target map, the first name, then the second id and the second name. Keep each name
        // next to the id it belongs to, because swapping them within a call would silently attach
        // the wrong name to an id.
        ResourceMapUtils.addKeyPair(R.string.auto_bet_accepted, resourceMap,
                "auto_bet_accepted",
                R.string.active_teams, "active_teams");
        // Every name literal must match the identifier after R.string. character for character,
        // including unusual spellings and letter case. A literal edited on its own would no longer
        // name the same resource as its id.
        ResourceMapUtils.addKeyPair(R.string.registration_bonus_rules_part1, resourceMap,
                "registration_bonus_rules_part1",
                R.string.registration_bonus_rules_part2, "registration_bonus_rules_part2");
        ResourceMapUtils.addKeyPair(R.string.registration_bonus_participation_menu_title, resourceMap,
                "registration_bonus_participation_menu_title",
                R.string.registration_bonus_participation_error_message, "registration_bonus_participation_error_message");
        ResourceMapUtils.addKeyPair(R.string.x_care_app_your_reliable_assistant, resourceMap,
                "x_care_app_your_reliable_assistant",
                R.string.x_care_app_your_reliable_assistant_description, "x_care_app_your_reliable_assistant_description");
        ResourceMapUtils.addKeyPair(R.string.toto_score, resourceMap,
                "toto_score",
                R.string.pre_match_statistic, "pre_match_statistic");
        // "match_reviewe" and "match_review" at line 44 are two distinct resources, so both
        // entries are needed and neither may be merged into the other.
        ResourceMapUtils.addKeyPair(R.string.match_reviewe, resourceMap,
                "match_reviewe",
                R.string.region, "region");
        ResourceMapUtils.addKeyPair(R.string.card_cricket_card_cost, resourceMap,
                "card_cricket_card_cost",
                R.string.card_cricket_rule_1, "card_cricket_rule_1");
        ResourceMapUtils.addKeyPair(R.string.card_cricket_rule_2, resourceMap,
                "card_cricket_rule_2",
                R.string.card_cricket_rule_3, "card_cricket_rule_3");
        ResourceMapUtils.addKeyPair(R.string.card_cricket_rule_4, resourceMap,
                "card_cricket_rule_4",
                R.string.card_cricket_rule_5, "card_cricket_rule_5");
        // Cricket rule 7 does not appear in this run of rules. It is registered at line 288 under
        // card_cricket_rule_7_new, so a rule is not lost when the numbered sequence here skips a
        // number.
        ResourceMapUtils.addKeyPair(R.string.card_cricket_rule_6, resourceMap,
                "card_cricket_rule_6",
                R.string.card_cricket_rule_8, "card_cricket_rule_8");
        ResourceMapUtils.addKeyPair(R.string.card_cricket_rule_9, resourceMap,
                "card_cricket_rule_9",
                R.string.match_review, "match_review");
        ResourceMapUtils.addKeyPair(R.string.tables, resourceMap,
                "tables",
                R.string.bets_summary_period_info, "bets_summary_period_info");
        ResourceMapUtils.addKeyPair(R.string.period_info, resourceMap,
                "period_info",
                R.string.card_cricket_first_team_turn, "card_cricket_first_team_turn");
        ResourceMapUtils.addKeyPair(R.string.card_cricket_second_team_turn, resourceMap,
                "card_cricket_second_team_turn",
                R.string.card_cricket_first_team_win, "card_cricket_first_team_win");
        ResourceMapUtils.addKeyPair(R.string.card_cricket_second_team_win, resourceMap,
                "card_cricket_second_team_win",
                R.string.card_cricket_break, "card_cricket_break");
        ResourceMapUtils.addKeyPair(R.string.card_cricket_zero_points, resourceMap,
                "card_cricket_zero_points",
                R.string.card_cricket_one_point, "card_cricket_one_point");
        ResourceMapUtils.addKeyPair(R.string.card_cricket_two_point, resourceMap,
                "card_cricket_two_point",
                R.string.card_cricket_three_point, "card_cricket_three_point");
        ResourceMapUtils.addKeyPair(R.string.card_cricket_four_point, resourceMap,
                "card_cricket_four_point",
                R.string.card_cricket_six_point, "card_cricket_six_point");
        ResourceMapUtils.addKeyPair(R.string.toto_onboarding_title, resourceMap,
                "toto_onboarding_title",
                R.string.toto_onboarding_description, "toto_onboarding_description");
        ResourceMapUtils.addKeyPair(R.string.toto_onboarding_accept_button, resourceMap,
                "toto_onboarding_accept_button",
                R.string.feed_group_by_country_onboarding_title, "feed_group_by_country_onboarding_title");
        ResourceMapUtils.addKeyPair(R.string.feed_group_by_country_onboarding_description, resourceMap,
                "feed_group_by_country_onboarding_description",
                R.string.feed_group_by_country_multiselect_onboarding_title, "feed_group_by_country_multiselect_onboarding_title");
        ResourceMapUtils.addKeyPair(R.string.feed_group_by_country_multiselect_onboarding_descr, resourceMap,
                "feed_group_by_country_multiselect_onboarding_descr",
                R.string.rainbow_operatives, "rainbow_operatives");
        ResourceMapUtils.addKeyPair(R.string.tirag_number_value, resourceMap,
                "tirag_number_value",
                R.string.activate_rune_action_title, "activate_rune_action_title");
        ResourceMapUtils.addKeyPair(R.string.destroy_tower_action_title, resourceMap,
                "destroy_tower_action_title",
                R.string.kill_action_title, "kill_action_title");
        ResourceMapUtils.addKeyPair(R.string.search_result, resourceMap,
                "search_result",
                R.string.tab_top_title, "tab_top_title");
        ResourceMapUtils.addKeyPair(R.string.сontent_personalization, resourceMap,
                "\u0441ontent_personalization",
                R.string.alert_2fa_text, "alert_2fa_text");
        ResourceMapUtils.addKeyPair(R.string.alert_2fa_title, resourceMap,
                "alert_2fa_title",
                R.string.receive_marketing_and_advertising_offers_by_phone, "receive_marketing_and_advertising_offers_by_phone");
        ResourceMapUtils.addKeyPair(R.string.rainbow_six_won_matches, resourceMap,
                "rainbow_six_won_matches",
                R.string.rainbow_six_won_rounds, "rainbow_six_won_rounds");
        ResourceMapUtils.addKeyPair(R.string.rainbow_six_attack_wins, resourceMap,
                "rainbow_six_attack_wins",
                R.string.rainbow_six_deffens_wins, "rainbow_six_deffens_wins");
        ResourceMapUtils.addKeyPair(R.string.mortal_kombat_finishing_off, resourceMap,
                "mortal_kombat_finishing_off",
                R.string.limits_self_exclusion_warning_title, "limits_self_exclusion_warning_title");
        ResourceMapUtils.addKeyPair(R.string.limits_self_exclusion_desc, resourceMap,
                "limits_self_exclusion_desc",
                R.string.limits_self_exclusion_permanent, "limits_self_exclusion_permanent");
        ResourceMapUtils.addKeyPair(R.string.limits_money_limit_tab, resourceMap,
                "limits_money_limit_tab",
                R.string.limits_time_limit_tab, "limits_time_limit_tab");
        ResourceMapUtils.addKeyPair(R.string.limits_daily_limit_title, resourceMap,
                "limits_daily_limit_title",
                R.string.limits_weekly_limit_title, "limits_weekly_limit_title");
        ResourceMapUtils.addKeyPair(R.string.limits_monthly_limit_title, resourceMap,
                "limits_monthly_limit_title",
                R.string.limits_try_again, "limits_try_again");
        ResourceMapUtils.addKeyPair(R.string.limits_bottom_sheet_title, resourceMap,
                "limits_bottom_sheet_title",
                R.string.limits_enter_count_days, "limits_enter_count_days");
        ResourceMapUtils.addKeyPair(R.string.limits_enter_count_hours, resourceMap,
                "limits_enter_count_hours",
                R.string.limits_choice_title, "limits_choice_title");
        ResourceMapUtils.addKeyPair(R.string.limits_bottom_sheet_description, resourceMap,
                "limits_bottom_sheet_description",
                R.string.limits_enter_sum_with_currency, "limits_enter_sum_with_currency");
        ResourceMapUtils.addKeyPair(R.string.limits_chose_reason, resourceMap,
                "limits_chose_reason",
                R.string.limits_chose_session_time, "limits_chose_session_time");
        ResourceMapUtils.addKeyPair(R.string.limits_max_days, resourceMap,
                "limits_max_days",
                R.string.limits_min_days, "limits_min_days");
        ResourceMapUtils.addKeyPair(R.string.limits_max_hours, resourceMap,
                "limits_max_hours",
                R.string.limits_min_hours, "limits_min_hours");
        ResourceMapUtils.addKeyPair(R.string.limits_max_sum, resourceMap,
                "limits_max_sum",
                R.string.limits_min_sum, "limits_min_sum");
        ResourceMapUtils.addKeyPair(R.string.limits_current_match_new_limit, resourceMap,
                "limits_current_match_new_limit",
                R.string.limits_pending_match_new_limit, "limits_pending_match_new_limit");
        ResourceMapUtils.addKeyPair(R.string.limits_incorrect_day_week_month_condition, resourceMap,
                "limits_incorrect_day_week_month_condition",
                R.string.personalization_update_top_title, "personalization_update_top_title");
        ResourceMapUtils.addKeyPair(R.string.personalization_fixed_order_title, resourceMap,
                "personalization_fixed_order_title",
                R.string.personalization_update_top_description, "personalization_update_top_description");
        ResourceMapUtils.addKeyPair(R.string.personalization_fixed_order_description, resourceMap,
                "personalization_fixed_order_description",
                R.string.dota_bounty_rune, "dota_bounty_rune");
        ResourceMapUtils.addKeyPair(R.string.dota_water_rune, resourceMap,
                "dota_water_rune",
                R.string.dota_arcane_rune, "dota_arcane_rune");
        ResourceMapUtils.addKeyPair(R.string.dota_wisdom_rune, resourceMap,
                "dota_wisdom_rune",
                R.string.dota_shield_rune, "dota_shield_rune");
        ResourceMapUtils.addKeyPair(R.string.dota_double_damage_rune, resourceMap,
                "dota_double_damage_rune",
                R.string.dota_invisibility_rune, "dota_invisibility_rune");
        ResourceMapUtils.addKeyPair(R.string.dota_illusion_rune, resourceMap,
                "dota_illusion_rune",
                R.string.dota_regeneration_rune, "dota_regeneration_rune");
        ResourceMapUtils.addKeyPair(R.string.dota_haste_rune, resourceMap,
                "dota_haste_rune",
                R.string.default_whats_new_update_message, "default_whats_new_update_message");
        ResourceMapUtils.addKeyPair(R.string.tour_net_search_hint, resourceMap,
                "tour_net_search_hint",
                R.string.fifa_half_title, "fifa_half_title");
        ResourceMapUtils.addKeyPair(R.string.fifa_wins_title, resourceMap,
                "fifa_wins_title",
                R.string.fifa_draws_title, "fifa_draws_title");
        ResourceMapUtils.addKeyPair(R.string.fifa_loses_title, resourceMap,
                "fifa_loses_title",
                R.string.fifa_points, "fifa_points");
        ResourceMapUtils.addKeyPair(R.string.fifa_goal_difference, resourceMap,
                "fifa_goal_difference",
                R.string.bind_email_warning_description, "bind_email_warning_description");
        ResourceMapUtils.addKeyPair(R.string.get_help, resourceMap,
                "get_help",
                R.string.alert_error_body_call_to_support, "alert_error_body_call_to_support");
        ResourceMapUtils.addKeyPair(R.string.mailing_managing_description, resourceMap,
                "mailing_managing_description",
                R.string.bonus_subscription_title, "bonus_subscription_title");
        ResourceMapUtils.addKeyPair(R.string.bonus_subscription_description, resourceMap,
                "bonus_subscription_description",
                R.string.activate_bonus_subscription, "activate_bonus_subscription");
        ResourceMapUtils.addKeyPair(R.string.number_of_games_title, resourceMap,
                "number_of_games_title",
                R.string.win_rate_map_statistic, "win_rate_map_statistic");
        ResourceMapUtils.addKeyPair(R.string.card_basketball_rule_1, resourceMap,
                "card_basketball_rule_1",
                R.string.card_basketball_rule_2, "card_basketball_rule_2");
        // Several basketball rules are registered by a suffixed name, such as _4_1, _11_2 or
        // _13_1, instead of the plain number. Each literal has to keep the exact suffix of its id.
        ResourceMapUtils.addKeyPair(R.string.card_basketball_rule_3, resourceMap,
                "card_basketball_rule_3",
                R.string.card_basketball_rule_4_1, "card_basketball_rule_4_1");
        ResourceMapUtils.addKeyPair(R.string.card_basketball_rule_5, resourceMap,
                "card_basketball_rule_5",
                R.string.card_basketball_rule_6_1, "card_basketball_rule_6_1");
        ResourceMapUtils.addKeyPair(R.string.card_basketball_rule_7, resourceMap,
                "card_basketball_rule_7",
                R.string.card_basketball_rule_8, "card_basketball_rule_8");
        ResourceMapUtils.addKeyPair(R.string.card_basketball_rule_9, resourceMap,
                "card_basketball_rule_9",
                R.string.card_basketball_rule_10, "card_basketball_rule_10");
        ResourceMapUtils.addKeyPair(R.string.card_basketball_rule_11_2, resourceMap,
                "card_basketball_rule_11_2",
                R.string.card_basketball_rule_12, "card_basketball_rule_12");
        ResourceMapUtils.addKeyPair(R.string.card_basketball_rule_13_1, resourceMap,
                "card_basketball_rule_13_1",
                R.string.card_basketball_rule_14_1, "card_basketball_rule_14_1");
        ResourceMapUtils.addKeyPair(R.string.card_basketball_rule_15, resourceMap,
                "card_basketball_rule_15",
                R.string.card_basketball_rule_16_1, "card_basketball_rule_16_1");
        ResourceMapUtils.addKeyPair(R.string.card_basketball_rule_17_1, resourceMap,
                "card_basketball_rule_17_1",
                R.string.card_basketball_rule_18, "card_basketball_rule_18");
        ResourceMapUtils.addKeyPair(R.string.card_basketball_rule_19_1, resourceMap,
                "card_basketball_rule_19_1",
                R.string.card_basketball_rule_20, "card_basketball_rule_20");
        ResourceMapUtils.addKeyPair(R.string.card_basketball_rule_21_1, resourceMap,
                "card_basketball_rule_21_1",
                R.string.card_basketball_rule_22, "card_basketball_rule_22");
        ResourceMapUtils.addKeyPair(R.string.card_basketball_rule_23_1, resourceMap,
                "card_basketball_rule_23_1",
                R.string.card_basketball_rule_24, "card_basketball_rule_24");
        ResourceMapUtils.addKeyPair(R.string.card_basketball_rule_25, resourceMap,
                "card_basketball_rule_25",
                R.string.card_basketball_rule_26_1, "card_basketball_rule_26_1");
        ResourceMapUtils.addKeyPair(R.string.card_basketball_rule_27, resourceMap,
                "card_basketball_rule_27",
                R.string.card_basketball_rule_28, "card_basketball_rule_28");
        ResourceMapUtils.addKeyPair(R.string.card_basketball_quarter_number_start, resourceMap,
                "card_basketball_quarter_number_start",
                R.string.card_basketball_quarter_number_end, "card_basketball_quarter_number_end");
        ResourceMapUtils.addKeyPair(R.string.team_screen, resourceMap,
                "team_screen",
                R.string.cyber_promo, "cyber_promo");
        ResourceMapUtils.addKeyPair(R.string.cashback_tip_title, resourceMap,
                "cashback_tip_title",
                R.string.cashback_tip_description, "cashback_tip_description");
        ResourceMapUtils.addKeyPair(R.string.operator_call_preparing, resourceMap,
                "operator_call_preparing",
                R.string.user_id_history, "user_id_history");
        ResourceMapUtils.addKeyPair(R.string.organizer_history, resourceMap,
                "organizer_history",
                R.string.dota_rune_activated_title, "dota_rune_activated_title");
        ResourceMapUtils.addKeyPair(R.string.dota_rune_title, resourceMap,
                "dota_rune_title",
                R.string.cyber_event_tip_broadcast_new_title, "cyber_event_tip_broadcast_new_title");
        ResourceMapUtils.addKeyPair(R.string.cyber_event_tip_broadcast_new_description, resourceMap,
                "cyber_event_tip_broadcast_new_description",
                R.string.cyber_event_tip_live_statistics_new_title, "cyber_event_tip_live_statistics_new_title");
        ResourceMapUtils.addKeyPair(R.string.cyber_event_tip_live_statistics_new_description, resourceMap,
                "cyber_event_tip_live_statistics_new_description",
                R.string.cyber_event_tip_past_statistics_title_onboarding, "cyber_event_tip_past_statistics_title_onboarding");
        ResourceMapUtils.addKeyPair(R.string.cyber_tournament_tip_tournament_promo_new_description, resourceMap,
                "cyber_tournament_tip_tournament_promo_new_description",
                R.string.cyber_team_tip_team_information_new_title, "cyber_team_tip_team_information_new_title");
        ResourceMapUtils.addKeyPair(R.string.cyber_team_tip_team_information_new_description, resourceMap,
                "cyber_team_tip_team_information_new_description",
                R.string.cyber_calendar_tip_event_list_new_description, "cyber_calendar_tip_event_list_new_description");
        ResourceMapUtils.addKeyPair(R.string.match_interrupted_title, resourceMap,
                "match_interrupted_title",
                R.string.match_postponed_title, "match_postponed_title");
        ResourceMapUtils.addKeyPair(R.string.match_detail_being_confirmed_title, resourceMap,
                "match_detail_being_confirmed_title",
                R.string.match_canceled_with_rules_title, "match_canceled_with_rules_title");
        ResourceMapUtils.addKeyPair(R.string.opponents_withdrawal_title, resourceMap,
                "opponents_withdrawal_title",
                R.string.match_canceled_title, "match_canceled_title");
        ResourceMapUtils.addKeyPair(R.string.match_interrupted_information_clarified_title, resourceMap,
                "match_interrupted_information_clarified_title",
                R.string.coupon_replace_or_add_event_description, "coupon_replace_or_add_event_description");
        ResourceMapUtils.addKeyPair(R.string.coupon_replace_event_action, resourceMap,
                "coupon_replace_event_action",
                R.string.display_all, "display_all");
        ResourceMapUtils.addKeyPair(R.string.add_to_coupon_with_total, resourceMap,
                "add_to_coupon_with_total",
                R.string.add_to_coupon_without_total, "add_to_coupon_without_total");
        ResourceMapUtils.addKeyPair(R.string.change_coupon_with_total, resourceMap,
                "change_coupon_with_total",
                R.string.change_coupon_without_total, "change_coupon_without_total");
        ResourceMapUtils.addKeyPair(R.string.bet_game_info_live, resourceMap,
                "bet_game_info_live",
                R.string.calendar, "calendar");
        ResourceMapUtils.addKeyPair(R.string.my_aggregator_registration_banner_info, resourceMap,
                "my_aggregator_registration_banner_info",
                R.string.my_aggregator_bonus_banner_label, "my_aggregator_bonus_banner_label");
        ResourceMapUtils.addKeyPair(R.string.aggregator_top_games_header, resourceMap,
                "aggregator_top_games_header",
                R.string.aggregator_tournament_month_header, "aggregator_tournament_month_header");
        ResourceMapUtils.addKeyPair(R.string.card_cricket_rule_7_new, resourceMap,
                "card_cricket_rule_7_new",
                R.string.statistic_forecast_score_title, "statistic_forecast_score_title");
        ResourceMapUtils.addKeyPair(R.string.aggregator_spinner_title, resourceMap,
                "aggregator_spinner_title",
                R.string.aggregator_spinner_subtitle, "aggregator_spinner_subtitle");
        ResourceMapUtils.addKeyPair(R.string.aggregator_spinner_auth_subtitle, resourceMap,
                "aggregator_spinner_auth_subtitle",
                R.string.card_broadcasting_playsholder, "card_broadcasting_playsholder");
        ResourceMapUtils.addKeyPair(R.string.hltv_another_awards_title, resourceMap,
                "hltv_another_awards_title",
                R.string.bet_on_favorite_title, "bet_on_favorite_title");
        ResourceMapUtils.addKeyPair(R.string.aggregator_play, resourceMap,
                "aggregator_play",
                R.string.aggregator_play_demo, "aggregator_play_demo");
        // The uppercase "SMS" in this name is significant, because the literal must match the
        // resource identifier exactly, including letter case. The same applies to "PD" in the
        // names that follow at lines 357 and 360.
        ResourceMapUtils.addKeyPair(R.string.receive_news_about_events_via_SMS, resourceMap,
                "receive_news_about_events_via_SMS",
                R.string.hltv_old_view_button_title, "hltv_old_view_button_title");
        ResourceMapUtils.addKeyPair(R.string.auth_visual_subtitle, resourceMap,
                "auth_visual_subtitle",
                R.string.auth_visual_socials_label, "auth_visual_socials_label");
        ResourceMapUtils.addKeyPair(R.string.auth_login_simple_subtitle, resourceMap,
                "auth_login_simple_subtitle",
                R.string.baccarat, "baccarat");
        ResourceMapUtils.addKeyPair(R.string.blackjack, resourceMap,
                "blackjack",
                R.string.poker, "poker");
        ResourceMapUtils.addKeyPair(R.string.roulette, resourceMap,
                "roulette",
                R.string.min_coefficient_title, "min_coefficient_title");
        ResourceMapUtils.addKeyPair(R.string.tic_tac_toe_rule_1, resourceMap,
                "tic_tac_toe_rule_1",
                R.string.tic_tac_toe_rule_1_1, "tic_tac_toe_rule_1_1");
        ResourceMapUtils.addKeyPair(R.string.tic_tac_toe_rule_1_2, resourceMap,
                "tic_tac_toe_rule_1_2",
                R.string.tic_tac_toe_rule_2, "tic_tac_toe_rule_2");
        ResourceMapUtils.addKeyPair(R.string.tic_tac_toe_rule_2_1, resourceMap,
                "tic_tac_toe_rule_2_1",
                R.string.tic_tac_toe_rule_3, "tic_tac_toe_rule_3");
        ResourceMapUtils.addKeyPair(R.string.tic_tac_toe_rule_3_1, resourceMap,
                "tic_tac_toe_rule_3_1",
                R.string.tic_tac_toe_rule_3_1_1, "tic_tac_toe_rule_3_1_1");
        ResourceMapUtils.addKeyPair(R.string.tic_tac_toe_rule_3_1_2, resourceMap,
                "tic_tac_toe_rule_3_1_2",
                R.string.tic_tac_toe_rule_3_1_3, "tic_tac_toe_rule_3_1_3");
        ResourceMapUtils.addKeyPair(R.string.tic_tac_toe_rule_4, resourceMap,
                "tic_tac_toe_rule_4",
                R.string.tic_tac_toe_rule_4_1, "tic_tac_toe_rule_4_1");
        ResourceMapUtils.addKeyPair(R.string.tic_tac_toe_rule_4_2, resourceMap,
                "tic_tac_toe_rule_4_2",
                R.string.tic_tac_toe_rule_5, "tic_tac_toe_rule_5");
        ResourceMapUtils.addKeyPair(R.string.tic_tac_toe_rule_5_1, resourceMap,
                "tic_tac_toe_rule_5_1",
                R.string.tic_tac_toe_rule_wins, "tic_tac_toe_rule_wins");
        ResourceMapUtils.addKeyPair(R.string.tic_tac_toe_rule_draw, resourceMap,
                "tic_tac_toe_rule_draw",
                R.string.previous_years, "previous_years");
        ResourceMapUtils.addKeyPair(R.string.quick_bet_description, resourceMap,
                "quick_bet_description",
                R.string.new_markets_categories, "new_markets_categories");
        ResourceMapUtils.addKeyPair(R.string.markets_grouped_by_categories, resourceMap,
                "markets_grouped_by_categories",
                R.string.moved_broadcasts_to_the_info, "moved_broadcasts_to_the_info");
        ResourceMapUtils.addKeyPair(R.string.bonus_selection_will_be_available_after_selecting_currency, resourceMap,
                "bonus_selection_will_be_available_after_selecting_currency",
                R.string.chose_registration_bonus_description, "chose_registration_bonus_description");
        ResourceMapUtils.addKeyPair(R.string.visual_registration_by_email, resourceMap,
                "visual_registration_by_email",
                R.string.visual_registration_by_one_click, "visual_registration_by_one_click");
        ResourceMapUtils.addKeyPair(R.string.visual_registration_by_social_networks, resourceMap,
                "visual_registration_by_social_networks",
                R.string.reg_import_PD, "reg_import_PD");
        ResourceMapUtils.addKeyPair(R.string.reg_import_PD_vivat_be, resourceMap,
                "reg_import_PD_vivat_be",
                R.string.technical_difficulites_title_v2, "technical_difficulites_title_v2");
        ResourceMapUtils.addKeyPair(R.string.rate_app_description_neutral, resourceMap,
                "rate_app_description_neutral",
                R.string.rate_app_description_good, "rate_app_description_good");
        ResourceMapUtils.addKeyPair(R.string.rate_app, resourceMap,
                "rate_app",
                R.string.rate_app_rating_initial, "rate_app_rating_initial");
        ResourceMapUtils.addKeyPair(R.string.rate_app_rating_neutral, resourceMap,
                "rate_app_rating_neutral",
                R.string.rate_app_rating_good, "rate_app_rating_good");
        ResourceMapUtils.addKeyPair(R.string.economy, resourceMap,
                "economy",
                R.string.menu_aggregator_brand_live_description, "menu_aggregator_brand_live_description");
        ResourceMapUtils.addKeyPair(R.string.auto_sub_title, resourceMap,
                "auto_sub_title",
                R.string.auto_sub_description, "auto_sub_description");
        ResourceMapUtils.addKeyPair(R.string.insufficient_funds, resourceMap,
                "insufficient_funds",
                R.string.valorant_team_advantage, "valorant_team_advantage");
        ResourceMapUtils.addKeyPair(R.string.valorant_combat_score_avg, resourceMap,
                "valorant_combat_score_avg",
                R.string.valorant_round_wins, "valorant_round_wins");
        ResourceMapUtils.addKeyPair(R.string.valorant_damage, resourceMap,
                "valorant_damage",
                R.string.valorant_aim_players, "valorant_aim_players");
        ResourceMapUtils.addKeyPair(R.string.valorant_aim_players_body_part, resourceMap,
                "valorant_aim_players_body_part",
                R.string.valorant_aim_players_head, "valorant_aim_players_head");
        ResourceMapUtils.addKeyPair(R.string.valorant_aim_players_body, resourceMap,
                "valorant_aim_players_body",
                R.string.valorant_aim_players_leg, "valorant_aim_players_leg");
        ResourceMapUtils.addKeyPair(R.string.valorant_aim_players_hits, resourceMap,
                "valorant_aim_players_hits",
                R.string.history_set_period, "history_set_period");
        ResourceMapUtils.addKeyPair(R.string.history_bet_status, resourceMap,
                "history_bet_status",
                R.string.history_bet_type, "history_bet_type");
        ResourceMapUtils.addKeyPair(R.string.request_history_by_email, resourceMap,
                "request_history_by_email",
                R.string.round_history, "round_history");
        ResourceMapUtils.addKeyPair(R.string.guilty_gear_round, resourceMap,
                "guilty_gear_round",
                R.string.loyalty_info_error, "loyalty_info_error");
        ResourceMapUtils.addKeyPair(R.string.loyalty_max_level_description, resourceMap,
                "loyalty_max_level_description",
                R.string.loyalty_cashback_claim_button_text, "loyalty_cashback_claim_button_text");
        ResourceMapUtils.addKeyPair(R.string.loyalty_cashback_percent, resourceMap,
                "loyalty_cashback_percent",
                R.string.loyalty_cashback_coeff, "loyalty_cashback_coeff");
        ResourceMapUtils.addKeyPair(R.string.loyalty_cashback_experience, resourceMap,
                "loyalty_cashback_experience",
                R.string.favorite_placeholder_descrtiption, "favorite_placeholder_descrtiption");
        ResourceMapUtils.addKeyPair(R.string.favorite_placeholder_button_text, resourceMap,
                "favorite_placeholder_button_text",
                R.string.my_tournaments_title, "my_tournaments_title");
        ResourceMapUtils.addKeyPair(R.string.hltv_ranking_title, resourceMap,
                "hltv_ranking_title",
                R.string.valve_ranking_title, "valve_ranking_title");
        ResourceMapUtils.addKeyPair(R.string.fatal_fury_perfect_win_title, resourceMap,
                "fatal_fury_perfect_win_title",
                R.string.oldest_os_tip_title, "oldest_os_tip_title");
        ResourceMapUtils.addKeyPair(R.string.oldest_os_tip_description, resourceMap,
                "oldest_os_tip_description",
                R.string.bet_possible_payout, "bet_possible_payout");
        ResourceMapUtils.addKeyPair(R.string.games_section_technical_works_descr, resourceMap,
                "games_section_technical_works_descr",
                R.string.my_aggregator_onboarding_section_vip_cashback, "my_aggregator_onboarding_section_vip_cashback");
        ResourceMapUtils.addKeyPair(R.string.my_aggregator_onboarding_section_loyalty_buttons, resourceMap,
                "my_aggregator_onboarding_section_loyalty_buttons",
                R.string.my_aggregator_onboarding_section_favorites, "my_aggregator_onboarding_section_favorites");
        ResourceMapUtils.addKeyPair(R.string.loyalty_widget, resourceMap,
                "loyalty_widget",
                R.string.promo_activity_buttons, "promo_activity_buttons");
        ResourceMapUtils.addKeyPair(R.string.special_event_ratings, resourceMap,
                "special_event_ratings",
                R.string.when_coef_changed, "when_coef_changed");
        ResourceMapUtils.addKeyPair(R.string.aggregator_demo_mode_notification_title, resourceMap,
                "aggregator_demo_mode_notification_title",
                R.string.aggregator_main_mode_notification_title, "aggregator_main_mode_notification_title");
        ResourceMapUtils.addKeyPair(R.string.aggregator_demo_mode_notification_description, resourceMap,
                "aggregator_demo_mode_notification_description",
                R.string.aggregator_main_mode_notification_description, "aggregator_main_mode_notification_description");
        ResourceMapUtils.addKeyPair(R.string.cuphead_stage_number, resourceMap,
                "cuphead_stage_number",
                R.string.calendar_start_period_selection_label, "calendar_start_period_selection_label");
        ResourceMapUtils.addKeyPair(R.string.calendar_end_period_selection_label, resourceMap,
                "calendar_end_period_selection_label",
                R.string.calendar_date_module_cancel, "calendar_date_module_cancel");
        ResourceMapUtils.addKeyPair(R.string.calendar_date_module_apply, resourceMap,
                "calendar_date_module_apply",
                R.string.calendar_date_module_select_date, "calendar_date_module_select_date");
        ResourceMapUtils.addKeyPair(R.string.calendar_date_module_select_period, resourceMap,
                "calendar_date_module_select_period",
                R.string.calendar_date_module_set_period, "calendar_date_module_set_period");
        ResourceMapUtils.addKeyPair(R.string.calendar_date_range_max_day_period, resourceMap,
                "calendar_date_range_max_day_period",
                R.string.coupon_bet_settings_accept_increase, "coupon_bet_settings_accept_increase");
        ResourceMapUtils.addKeyPair(R.string.coupon_bet_settings_accept_any_change, resourceMap,
                "coupon_bet_settings_accept_any_change",
                R.string.coupon_bet_settings_confirm, "coupon_bet_settings_confirm");
        ResourceMapUtils.addKeyPair(R.string.play_for_real_title, resourceMap,
                "play_for_real_title",
                R.string.play_for_real_description_auth, "play_for_real_description_auth");
        ResourceMapUtils.addKeyPair(R.string.play_for_real_description_unauth, resourceMap,
                "play_for_real_description_unauth",
                R.string.play_for_real_deposit_button_text, "play_for_real_deposit_button_text");
        ResourceMapUtils.addKeyPair(R.string.aggregator_jackpot_dialog_title, resourceMap,
                "aggregator_jackpot_dialog_title",
                R.string.aggregator_jackpot_dialog_description, "aggregator_jackpot_dialog_description");
        ResourceMapUtils.addKeyPair(R.string.advance_conf_bet_row, resourceMap,
                "advance_conf_bet_row",
                R.string.advance_conf_bet_no_colon, "advance_conf_bet_no_colon");
        ResourceMapUtils.addKeyPair(R.string.menu_lotto_title, resourceMap,
                "menu_lotto_title",
                R.string.menu_lotto_description, "menu_lotto_description");
        ResourceMapUtils.addKeyPair(R.string.auto_sub_label, resourceMap,
                "auto_sub_label",
                R.string.auto_sub_bet_protect_label, "auto_sub_bet_protect_label");
        ResourceMapUtils.addKeyPair(R.string.auto_sub_info_message, resourceMap,
                "auto_sub_info_message",
                R.string.lotto_history_title, "lotto_history_title");
        ResourceMapUtils.addKeyPair(R.string.lotto_title, resourceMap,
                "lotto_title",
                R.string.payout_status, "payout_status");
        ResourceMapUtils.addKeyPair(R.string.stage_of_the_match, resourceMap,
                "stage_of_the_match",
                R.string.watch_full_statistic, "watch_full_statistic");
        ResourceMapUtils.addKeyPair(R.string.to_game_screen, resourceMap,
                "to_game_screen",
                R.string.upper_bracket, "upper_bracket");
        ResourceMapUtils.addKeyPair(R.string.lower_bracket, resourceMap,
                "lower_bracket",
                R.string.leaderboard_type, "leaderboard_type");
        ResourceMapUtils.addKeyPair(R.string.remove_coupon, resourceMap,
                "remove_coupon",
                R.string.web_game_restart_dialog_message, "web_game_restart_dialog_message");
        ResourceMapUtils.addKeyPair(R.string.web_game_restart_dialog_button, resourceMap,
                "web_game_restart_dialog_button",
                R.string.web_game_restart_dialog_exit_from_game_button, "web_game_restart_dialog_exit_from_game_button");
        ResourceMapUtils.addKeyPair(R.string.applications, resourceMap,
                "applications",
                R.string.select_cashback_active, "select_cashback_active");
        ResourceMapUtils.addKeyPair(R.string.select_cashback_activate, resourceMap,
                "select_cashback_activate",
                R.string.select_cashback_title, "select_cashback_title");
        ResourceMapUtils.addKeyPair(R.string.broadcast_binding_phone_description, resourceMap,
                "broadcast_binding_phone_description",
                R.string.broadcast_activation_phone_number_description, "broadcast_activation_phone_number_description");
        ResourceMapUtils.addKeyPair(R.string.download_file_description, resourceMap,
                "download_file_description",
                R.string.download_file_error_description, "download_file_error_description");
        ResourceMapUtils.addKeyPair(R.string.popular_games, resourceMap,
                "popular_games",
                R.string.numbers_rule_1, "numbers_rule_1");
        ResourceMapUtils.addKeyPair(R.string.numbers_rule_2, resourceMap,
                "numbers_rule_2",
                R.string.numbers_rule_3, "numbers_rule_3");
        ResourceMapUtils.addKeyPair(R.string.numbers_rule_4, resourceMap,
                "numbers_rule_4",
                R.string.numbers_rule_5, "numbers_rule_5");
        ResourceMapUtils.addKeyPair(R.string.numbers_rule_6, resourceMap,
                "numbers_rule_6",
                R.string.numbers_rule_7, "numbers_rule_7");
        ResourceMapUtils.addKeyPair(R.string.numbers_rule_8, resourceMap,
                "numbers_rule_8",
                R.string.numbers_rule_9, "numbers_rule_9");
        ResourceMapUtils.addKeyPair(R.string.numbers_rule_10, resourceMap,
                "numbers_rule_10",
                R.string.universal_champ_teams, "universal_champ_teams");
        ResourceMapUtils.addKeyPair(R.string.universal_champ_maps, resourceMap,
                "universal_champ_maps",
                R.string.loyalty_program_title, "loyalty_program_title");
        // These loyalty_program_title variants are separate resources with separate ids. Each one
        // needs its own entry; a shared name would not cover them.
        ResourceMapUtils.addKeyPair(R.string.loyalty_program_title_megapari, resourceMap,
                "loyalty_program_title_megapari",
                R.string.loyalty_program_title_bizbet, "loyalty_program_title_bizbet");
        ResourceMapUtils.addKeyPair(R.string.loyalty_program_title_bizbet_biz, resourceMap,
                "loyalty_program_title_bizbet_biz",
                R.string.loyalty_program_title_coinplay, "loyalty_program_title_coinplay");
        ResourceMapUtils.addKeyPair(R.string.loyalty_program_title_ie, resourceMap,
                "loyalty_program_title_ie",
                R.string.loyalty_program_title_vivat_ie, "loyalty_program_title_vivat_ie");
        ResourceMapUtils.addKeyPair(R.string.loyalty_program_title_xbit, resourceMap,
                "loyalty_program_title_xbit",
                R.string.loyalty_program_status_unknown_title, "loyalty_program_status_unknown_title");
        ResourceMapUtils.addKeyPair(R.string.loyalty_program_success_level_title, resourceMap,
                "loyalty_program_success_level_title",
                R.string.loyalty_program_current_level_title, "loyalty_program_current_level_title");
        ResourceMapUtils.addKeyPair(R.string.loyalty_program_locked_level_title, resourceMap,
                "loyalty_program_locked_level_title",
                R.string.loyalty_program_user_active_or_success_level_progress_description, "loyalty_program_user_active_or_success_level_progress_description");
        ResourceMapUtils.addKeyPair(R.string.loyalty_program_user_active_or_success_level_description, resourceMap,
                "loyalty_program_user_active_or_success_level_description",
                R.string.loyalty_program_user_lock_level_description, "loyalty_program_user_lock_level_description");
        ResourceMapUtils.addKeyPair(R.string.loyalty_program_user_max_level_description, resourceMap,
                "loyalty_program_user_max_level_description",
                R.string.loyalty_program_cashback_claim_title, "loyalty_program_cashback_claim_title");
        ResourceMapUtils.addKeyPair(R.string.loyalty_program_cashback_claim_success_description, resourceMap,
                "loyalty_program_cashback_claim_success_description",
                R.string.loyalty_program_cashback_percent_title, "loyalty_program_cashback_percent_title");
        ResourceMapUtils.addKeyPair(R.string.loyalty_program_privilege_title, resourceMap,
                "loyalty_program_privilege_title",
                R.string.loyalty_program_available_title, "loyalty_program_available_title");
        ResourceMapUtils.addKeyPair(R.string.loyalty_program_unavailable_title, resourceMap,
                "loyalty_program_unavailable_title",
                R.string.loyalty_program_privilege_support_description, "loyalty_program_privilege_support_description");
        ResourceMapUtils.addKeyPair(R.string.loyalty_program_privileg_weekly_bonus_description, resourceMap,
                "loyalty_program_privileg_weekly_bonus_description",
                R.string.loyalty_program_cashback_steps_title, "loyalty_program_cashback_steps_title");
        ResourceMapUtils.addKeyPair(R.string.loyalty_program_cashback_first_step_description, resourceMap,
                "loyalty_program_cashback_first_step_description",
                R.string.loyalty_program_cashback_second_step_description, "loyalty_program_cashback_second_step_description");
        ResourceMapUtils.addKeyPair(R.string.loyalty_program_cashback_tertiary_step_description, resourceMap,
                "loyalty_program_cashback_tertiary_step_description",
                R.string.loyalty_program_my_cashback_title, "loyalty_program_my_cashback_title");
        ResourceMapUtils.addKeyPair(R.string.loyalty_program_widget_level_subtitle, resourceMap,
                "loyalty_program_widget_level_subtitle",
                R.string.change_markets_view, "change_markets_view");
        ResourceMapUtils.addKeyPair(R.string.maximum_coef, resourceMap,
                "maximum_coef",
                R.string.optional_coef, "optional_coef");
        ResourceMapUtils.addKeyPair(R.string.edit_coupon_maximum_coef, resourceMap,
                "edit_coupon_maximum_coef",
                R.string.edit_coupon_optional_coef, "edit_coupon_optional_coef");
        ResourceMapUtils.addKeyPair(R.string.optibet_market_info_title, resourceMap,
                "optibet_market_info_title",
                R.string.option_bet_label, "option_bet_label");
        ResourceMapUtils.addKeyPair(R.string.opti_win, resourceMap,
                "opti_win",
                R.string.federal_tax_legislation_info, "federal_tax_legislation_info");
        ResourceMapUtils.addKeyPair(R.string.markets_display, resourceMap,
                "markets_display",
                R.string.by_default, "by_default");
        ResourceMapUtils.addKeyPair(R.string.in_row, resourceMap,
                "in_row",
                R.string.by_list, "by_list");
        ResourceMapUtils.addKeyPair(R.string.size, resourceMap,
                "size",
                R.string.color, "color");
        // Short generic names such as "size", "color", "header" and "market" are registered
        // exactly as written. Two calls sharing the same name or id could leave only one of the
        // values in the map, so each name here should stay unique.
        ResourceMapUtils.addKeyPair(R.string.header, resourceMap,
                "header",
                R.string.market, "market");
        ResourceMapUtils.addKeyPair(R.string.simulation_tips_title, resourceMap,
                "simulation_tips_title",
                R.string.simulation_tips_description, "simulation_tips_description");
        ResourceMapUtils.addKeyPair(R.string.coupon_type_constructor, resourceMap,
                "coupon_type_constructor",
                R.string.optibet_market_desc, "optibet_market_desc");
        ResourceMapUtils.addKeyPair(R.string.auth_process_failed, resourceMap,
                "auth_process_failed",
                R.string.one_x_games_game_bonus_reset_after_account_change, "one_x_games_game_bonus_reset_after_account_change");
        ResourceMapUtils.addKeyPair(R.string.cybersport_live, resourceMap,
                "cybersport_live",
                R.string.cybersport_line, "cybersport_line");
        ResourceMapUtils.addKeyPair(R.string.tournaments_live, resourceMap,
                "tournaments_live",
                R.string.tournaments_line, "tournaments_line");
        ResourceMapUtils.addKeyPair(R.string.promocode_if_available, resourceMap,
                "promocode_if_available",
                R.string.champions, "champions");
        ResourceMapUtils.addKeyPair(R.string.victories, resourceMap,
                "victories",
                R.string.optional_coeff_colon, "optional_coeff_colon");
        ResourceMapUtils.addKeyPair(R.string.selected_balance_unavailable_description, resourceMap,
                "selected_balance_unavailable_description",
                R.string.loyalty_program_welcome_title, "loyalty_program_welcome_title");
        ResourceMapUtils.addKeyPair(R.string.loyalty_program_welcome_title_error, resourceMap,
                "loyalty_program_welcome_title_error",
                R.string.sport_filter_tape_button_all_title, "sport_filter_tape_button_all_title");
        // This is the last pair added, and the method returns without touching the map further.
        // The map receives only the entries added here and nothing is removed, so entries added
        // before the call stay unless a key added here replaces them.
        ResourceMapUtils.addKeyPair(R.string.sport_filter_tape_button_filter_title, resourceMap,
                "sport_filter_tape_button_filter_title",
                R.string.privacy_settings, "privacy_settings");
    }
}
