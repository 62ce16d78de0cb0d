package app.core;

import com.xslots.client.R;

import java.util.HashMap;

/**
 * Holds no state and is never instantiated; its only member is the static fillKeyMap. Each literal
 * key string matches the name of the R.string constant beside it, so a resource renamed in the
 * resources must be renamed here in both places.
 */
public abstract class LocalizationKeys {

    // Maps string resource ids to their key names, two entries per call.
    public static void fillKeyMap(HashMap fillKeyMap) {
        // Pairs are grouped two per call with no link between them. The two entries in one call
        // need not be related, so any line can be split or regrouped as long as each id stays
        // beside its own key.
        Strings2.put(R.string.cashback_sapphire, fillKeyMap, "cashback_sapphire",R.string.history_bet_rate,"history_bet_rate");
        Strings2.put(R.string.two_factor_auth_alert_button, fillKeyMap, "two_factor_auth_alert_button",R.string.free_kicks,"free_kicks");
        Strings2.put(R.string.make_bet_for_start_game, fillKeyMap, "make_bet_for_start_game",R.string.unselected,"unselected");
        Strings2.put(R.string.menu_favorites_save, fillKeyMap, "menu_favorites_save",R.string.account_change_warning2,"account_change_warning2");
        // P1 is in this call and P2 is in the next. Moving one of them means checking that the
        // other is still listed.
        Strings2.put(R.string.coupon_bet_edit, fillKeyMap, "coupon_bet_edit",R.string.P1,"P1");
        Strings2.put(R.string.P2, fillKeyMap, "P2",R.string.transaction_history,"transaction_history");
        Strings2.put(R.string.pf_popular, fillKeyMap, "pf_popular",R.string.forgot_password,"forgot_password");
        // The short variant has its own resource id, so both the full and short keys need entries
        // here.
        Strings2.put(R.string.security_phone_activated, fillKeyMap, "security_phone_activated",R.string.security_phone_activated_short,"security_phone_activated_short");
        Strings2.put(R.string.more_less_equals, fillKeyMap, "more_less_equals",R.string.tab_file,"tab_file");
        Strings2.put(R.string.current_win_two_lines, fillKeyMap, "current_win_two_lines",R.string.security_secret_question_title,"security_secret_question_title");
        Strings2.put(R.string.identification, fillKeyMap, "identification",R.string.coupon_record_already_exists,"coupon_record_already_exists");
        Strings2.put(R.string.coupon_max_items_limit_exceed, fillKeyMap, "coupon_max_items_limit_exceed",R.string.coupon_type_max_items_limit_exceed,"coupon_type_max_items_limit_exceed");
        Strings2.put(R.string.edit_coupon_cancel, fillKeyMap, "edit_coupon_cancel",R.string.auto_bet_cancel,"auto_bet_cancel");
        Strings2.put(R.string.history_sale, fillKeyMap, "history_sale",R.string.timer_mins,"timer_mins");
        Strings2.put(R.string.pf_bet, fillKeyMap, "pf_bet",R.string.pay_out,"pay_out");
        Strings2.put(R.string.countries, fillKeyMap, "countries",R.string.coupon_max_event_limit,"coupon_max_event_limit");
        Strings2.put(R.string.no_connection_check_network, fillKeyMap, "no_connection_check_network",R.string.reg_date,"reg_date");
        Strings2.put(R.string.financial_test_title, fillKeyMap, "financial_test_title",R.string.bet_only_one_exodus,"bet_only_one_exodus");
        Strings2.put(R.string.bonus_game_warning, fillKeyMap, "bonus_game_warning",R.string.durak_concede_message,"durak_concede_message");
        Strings2.put(R.string.bingo_start_game, fillKeyMap, "bingo_start_game",R.string.win_second,"win_second");
        Strings2.put(R.string.coupon_load, fillKeyMap, "coupon_load",R.string.user_field_name,"user_field_name");
        Strings2.put(R.string.popular, fillKeyMap, "popular",R.string.norm_phone_number,"norm_phone_number");
        Strings2.put(R.string.tfa_add_hint, fillKeyMap, "tfa_add_hint",R.string.exceeded_max_amount_bet,"exceeded_max_amount_bet");
        Strings2.put(R.string.restore_password, fillKeyMap, "restore_password",R.string.restore_password_by_phone,"restore_password_by_phone");
        Strings2.put(R.string.restore_password_by_email, fillKeyMap, "restore_password_by_email",R.string.restore_password_by_email_title,"restore_password_by_email_title");
        Strings2.put(R.string.restore_password_by_email_hint, fillKeyMap, "restore_password_by_email_hint",R.string.restore_password_by_phone_title,"restore_password_by_phone_title");
        Strings2.put(R.string.restore_password_by_phone_hint, fillKeyMap, "restore_password_by_phone_hint",R.string.restore_password_by_phone_code_hint,"restore_password_by_phone_code_hint");
        Strings2.put(R.string.restore_password_confirm_by_email_info_title, fillKeyMap, "restore_password_confirm_by_email_info_title",R.string.by_email_send_code_confirmation,"by_email_send_code_confirmation");
        Strings2.put(R.string.by_email_send_code_confirmation_desc, fillKeyMap, "by_email_send_code_confirmation_desc",R.string.by_email_sent_code_confirmation,"by_email_sent_code_confirmation");
        Strings2.put(R.string.restore_password_confirm_code_hint, fillKeyMap, "restore_password_confirm_code_hint",R.string.restore_password_confirm_timer,"restore_password_confirm_timer");
        Strings2.put(R.string.restore_password_confirm_can_not_get_code, fillKeyMap, "restore_password_confirm_can_not_get_code",R.string.restore_password_confirm_send_code,"restore_password_confirm_send_code");
        Strings2.put(R.string.restore_password_confirm_submit_sending, fillKeyMap, "restore_password_confirm_submit_sending",R.string.restore_password_confirm_resend_code,"restore_password_confirm_resend_code");
        Strings2.put(R.string.one_more_attempt, fillKeyMap, "one_more_attempt",R.string.tour,"tour");
        Strings2.put(R.string.call, fillKeyMap, "call",R.string.history_possible_win,"history_possible_win");
        Strings2.put(R.string.pf_return_to_base_bet, fillKeyMap, "pf_return_to_base_bet",R.string.jackpot_hour,"jackpot_hour");
        Strings2.put(R.string.guess_card_less, fillKeyMap, "guess_card_less",R.string.minesweeper_banner_title,"minesweeper_banner_title");
        // The trailing underscore is part of the resource name. The key has to keep it to match
        // R.string.variants_.
        Strings2.put(R.string.title_active_account, fillKeyMap, "title_active_account",R.string.variants_,"variants_");
        Strings2.put(R.string.more_21, fillKeyMap, "more_21",R.string.security_get_promotion,"security_get_promotion");
        Strings2.put(R.string.bet_sum, fillKeyMap, "bet_sum",R.string.pass_not_confirm,"pass_not_confirm");
        Strings2.put(R.string.results, fillKeyMap, "results",R.string.proxy_port,"proxy_port");
        Strings2.put(R.string.statistic, fillKeyMap, "statistic",R.string.tournament,"tournament");
        Strings2.put(R.string.empty_tiraj_history, fillKeyMap, "empty_tiraj_history",R.string.tfa_show_qr_code,"tfa_show_qr_code");
        Strings2.put(R.string.bonus_was_activated, fillKeyMap, "bonus_was_activated",R.string.next,"next");
        Strings2.put(R.string.exact_score, fillKeyMap, "exact_score",R.string.city_name,"city_name");
        Strings2.put(R.string.confirmed_, fillKeyMap, "confirmed_",R.string.activate_number_alert_title,"activate_number_alert_title");
        Strings2.put(R.string.livee, fillKeyMap, "livee",R.string.bingo_bonus_used,"bingo_bonus_used");
        Strings2.put(R.string.bet_history_successfully_hidden, fillKeyMap, "bet_history_successfully_hidden",R.string.pf_do_not_change_bet,"pf_do_not_change_bet");
        Strings2.put(R.string.news, fillKeyMap, "news",R.string.banner_tag_new,"banner_tag_new");
        Strings2.put(R.string.locked_coupon, fillKeyMap, "locked_coupon",R.string.subscription_settings_updated,"subscription_settings_updated");
        Strings2.put(R.string.secret_question_own, fillKeyMap, "secret_question_own",R.string.hour_short,"hour_short");
        // Each variant suffix is its own resource, so every suffixed title needs its own entry
        // here. A variant that is left out gets no entry from this method.
        Strings2.put(R.string.cashback_promo_title, fillKeyMap, "cashback_promo_title",R.string.cashback_promo_title_melbet,"cashback_promo_title_melbet");
        Strings2.put(R.string.cashback_promo_title_melbet_huawei, fillKeyMap, "cashback_promo_title_melbet_huawei",R.string.cashback_promo_title_melbet_gh,"cashback_promo_title_melbet_gh");
        Strings2.put(R.string.cashback_promo_title_melbet_ng, fillKeyMap, "cashback_promo_title_melbet_ng",R.string.cashback_promo_title_melbet_ke,"cashback_promo_title_melbet_ke");
        Strings2.put(R.string.cashback_promo_title_melbet_ke_store, fillKeyMap, "cashback_promo_title_melbet_ke_store",R.string.cashback_promo_title_melbet_ug,"cashback_promo_title_melbet_ug");
        Strings2.put(R.string.cashback_promo_title_melbet_zm, fillKeyMap, "cashback_promo_title_melbet_zm",R.string.cashback_promo_title_melbet_bi,"cashback_promo_title_melbet_bi");
        Strings2.put(R.string.cashback_promo_title_melbet_cd, fillKeyMap, "cashback_promo_title_melbet_cd",R.string.cashback_promo_title_melbet_ao,"cashback_promo_title_melbet_ao");
        Strings2.put(R.string.cashback_promo_title_melbet_cg, fillKeyMap, "cashback_promo_title_melbet_cg",R.string.cashback_promo_title_melbet_ci,"cashback_promo_title_melbet_ci");
        Strings2.put(R.string.cashback_promo_title_melbet_galaxy, fillKeyMap, "cashback_promo_title_melbet_galaxy",R.string.cashback_promo_title_melbet_palm_store,"cashback_promo_title_melbet_palm_store");
        Strings2.put(R.string.cashback_promo_title_melbet_sn, fillKeyMap, "cashback_promo_title_melbet_sn",R.string.cashback_promo_title_melbet_ke_new,"cashback_promo_title_melbet_ke_new");
        Strings2.put(R.string.cashback_promo_title_melbet_bf, fillKeyMap, "cashback_promo_title_melbet_bf",R.string.cashback_promo_title_melbet_bj,"cashback_promo_title_melbet_bj");
        Strings2.put(R.string.cashback_promo_title_melbet_cm, fillKeyMap, "cashback_promo_title_melbet_cm",R.string.cashback_promo_title_melbet_cf,"cashback_promo_title_melbet_cf");
        Strings2.put(R.string.uncorrect_multibet, fillKeyMap, "uncorrect_multibet",R.string.data_copied_to_clipboard,"data_copied_to_clipboard");
        Strings2.put(R.string.promocode_copied_to_clipboard, fillKeyMap, "promocode_copied_to_clipboard",R.string.filter_not,"filter_not");
        Strings2.put(R.string.filter_not_capital_letter, fillKeyMap, "filter_not_capital_letter",R.string.play_button,"play_button");
        Strings2.put(R.string.open_gallery, fillKeyMap, "open_gallery",R.string.attach_file,"attach_file");
        Strings2.put(R.string.supphelper_attach_file_dialog_description, fillKeyMap, "supphelper_attach_file_dialog_description",R.string.logout,"logout");
        Strings2.put(R.string.sale_coupon_title, fillKeyMap, "sale_coupon_title",R.string.increase_bet,"increase_bet");
        Strings2.put(R.string.finance_bet_stop_bets, fillKeyMap, "finance_bet_stop_bets",R.string.loosed,"loosed");
        Strings2.put(R.string.cards_, fillKeyMap, "cards_",R.string.auto_maximum,"auto_maximum");
        Strings2.put(R.string.drop_up, fillKeyMap, "drop_up",R.string.filter_all,"filter_all");
        Strings2.put(R.string.disable_pass_success, fillKeyMap, "disable_pass_success",R.string.tfa_open_title,"tfa_open_title");
        Strings2.put(R.string.google_auth_notification, fillKeyMap, "google_auth_notification",R.string.google_auth_disabling_notification,"google_auth_disabling_notification");
        // The second key here has a double underscore. It differs from the first key and has to
        // match its resource name exactly, including that underscore.
        Strings2.put(R.string.google_auth_disabling_notification_xslots, fillKeyMap, "google_auth_disabling_notification_xslots",R.string.google_auth_disabling_notification__slots,"google_auth_disabling_notification__slots");
        Strings2.put(R.string.favorites_name, fillKeyMap, "favorites_name",R.string.favorites_notification_start_notification,"favorites_notification_start_notification");
        Strings2.put(R.string.favorite_games_title, fillKeyMap, "favorite_games_title",R.string.other_favorite_title,"other_favorite_title");
        Strings2.put(R.string.viewed_games, fillKeyMap, "viewed_games",R.string.phone,"phone");
        Strings2.put(R.string.reg_password, fillKeyMap, "reg_password",R.string.markets_move,"markets_move");
        Strings2.put(R.string.update_app_text_dialog, fillKeyMap, "update_app_text_dialog",R.string.please_wait,"please_wait");
        Strings2.put(R.string.dt_winner_list, fillKeyMap, "dt_winner_list",R.string.end_date_period,"end_date_period");
        Strings2.put(R.string.i_do_not_believe_red_choice, fillKeyMap, "i_do_not_believe_red_choice",R.string.erase_protective,"erase_protective");
        Strings2.put(R.string.array_slots, fillKeyMap, "array_slots",R.string.recommend_to_play,"recommend_to_play");
        Strings2.put(R.string.play_again, fillKeyMap, "play_again",R.string.categories,"categories");
        Strings2.put(R.string.open_app, fillKeyMap, "open_app",R.string.line_live_time_period_back,"line_live_time_period_back");
        Strings2.put(R.string.more, fillKeyMap, "more",R.string.related_events,"related_events");
        // The limit period keys run through this call and the next three. limit_for_week is listed
        // much further down, so search the whole method before adding a period.
        Strings2.put(R.string.limit_for_day, fillKeyMap, "limit_for_day",R.string.limit_for_24h,"limit_for_24h");
        Strings2.put(R.string.limit_for_7d, fillKeyMap, "limit_for_7d",R.string.limit_for_30d,"limit_for_30d");
        Strings2.put(R.string.limit_for_90d, fillKeyMap, "limit_for_90d",R.string.limit_for_180d,"limit_for_180d");
        Strings2.put(R.string.limit_for_1y, fillKeyMap, "limit_for_1y",R.string.limit_for_2y,"limit_for_2y");
        Strings2.put(R.string.pf_next_hash, fillKeyMap, "pf_next_hash",R.string.new_bet,"new_bet");
        Strings2.put(R.string.coefficient_type, fillKeyMap, "coefficient_type",R.string.wheel_freebie_title,"wheel_freebie_title");
        Strings2.put(R.string.make_war, fillKeyMap, "make_war",R.string.promo_jackpot,"promo_jackpot");
        Strings2.put(R.string.divide_x, fillKeyMap, "divide_x",R.string.external_sound_file,"external_sound_file");
        // The no_colon variant is a separate resource from the colon version, so each needs its
        // own pair.
        Strings2.put(R.string.history_bet_rate_partially_sold, fillKeyMap, "history_bet_rate_partially_sold",R.string.history_bet_rate_partially_sold_no_colon,"history_bet_rate_partially_sold_no_colon");
        Strings2.put(R.string.support_call_successfully_completed, fillKeyMap, "support_call_successfully_completed",R.string.call_unknown,"call_unknown");
        Strings2.put(R.string.domino_have_not_avaible_bones, fillKeyMap, "domino_have_not_avaible_bones",R.string.bonus_to_express,"bonus_to_express");
        Strings2.put(R.string.confirm_phone_number, fillKeyMap, "confirm_phone_number",R.string.prize_fund,"prize_fund");
        Strings2.put(R.string.transaction_history_title, fillKeyMap, "transaction_history_title",R.string.more_less_odd,"more_less_odd");
        Strings2.put(R.string.opened, fillKeyMap, "opened",R.string.select_ball,"select_ball");
        Strings2.put(R.string.important, fillKeyMap, "important",R.string.prophylaxis_message,"prophylaxis_message");
        Strings2.put(R.string.vip_cashback_statuses, fillKeyMap, "vip_cashback_statuses",R.string.vip_cashback_statuses_megapari,"vip_cashback_statuses_megapari");
        Strings2.put(R.string.vip_cashback_statuses_bizbet, fillKeyMap, "vip_cashback_statuses_bizbet",R.string.vip_cashback_statuses_bizbet_biz,"vip_cashback_statuses_bizbet_biz");
        Strings2.put(R.string.vip_cashback_statuses_coinplay, fillKeyMap, "vip_cashback_statuses_coinplay",R.string.vip_cashback_statuses_ie,"vip_cashback_statuses_ie");
        Strings2.put(R.string.vip_cashback_statuses_vivat_ie, fillKeyMap, "vip_cashback_statuses_vivat_ie",R.string.vip_cashback_statuses_xbit,"vip_cashback_statuses_xbit");
        Strings2.put(R.string.bingo_bonus_not_supported, fillKeyMap, "bingo_bonus_not_supported",R.string.tab_image,"tab_image");
        Strings2.put(R.string.i_do_not_believe_spades_choice, fillKeyMap, "i_do_not_believe_spades_choice",R.string.promo_list,"promo_list");
        Strings2.put(R.string.coef_view_ind, fillKeyMap, "coef_view_ind",R.string.bind_phone_description,"bind_phone_description");
        Strings2.put(R.string.win, fillKeyMap, "win",R.string.number_with_month_abridged,"number_with_month_abridged");
        Strings2.put(R.string.total_count, fillKeyMap, "total_count",R.string.security_email_state_false,"security_email_state_false");
        Strings2.put(R.string.replase_all_events_wen_generated, fillKeyMap, "replase_all_events_wen_generated",R.string.stream_title,"stream_title");
        Strings2.put(R.string.preload_info_six, fillKeyMap, "preload_info_six",R.string.new_year_end_game_win_status,"new_year_end_game_win_status");
        Strings2.put(R.string.new_year_end_game_coef, fillKeyMap, "new_year_end_game_coef",R.string.promo_active,"promo_active");
        Strings2.put(R.string.you_got_bonus_points, fillKeyMap, "you_got_bonus_points",R.string.user,"user");
        Strings2.put(R.string.team_sec, fillKeyMap, "team_sec",R.string.other_menu,"other_menu");
        Strings2.put(R.string.short_password, fillKeyMap, "short_password",R.string.password_requirements_not_satisfied,"password_requirements_not_satisfied");
        Strings2.put(R.string.link_email, fillKeyMap, "link_email",R.string.edit_coupon_accept,"edit_coupon_accept");
        Strings2.put(R.string.play_one_more_time_simple_title, fillKeyMap, "play_one_more_time_simple_title",R.string.reg_user_middle_name_x,"reg_user_middle_name_x");
        Strings2.put(R.string.reg_user_middle_name_x_if_available, fillKeyMap, "reg_user_middle_name_x_if_available",R.string.resident_status,"resident_status");
        Strings2.put(R.string.user_already_registered, fillKeyMap, "user_already_registered",R.string.required_fields_is_not_filled,"required_fields_is_not_filled");
        Strings2.put(R.string.success_send_data, fillKeyMap, "success_send_data",R.string.choose_resident_status,"choose_resident_status");
        Strings2.put(R.string.resident, fillKeyMap, "resident",R.string.not_resident,"not_resident");
        Strings2.put(R.string.secret_question_hint, fillKeyMap, "secret_question_hint",R.string.witch_banner_title,"witch_banner_title");
        Strings2.put(R.string.dealer_field_name, fillKeyMap, "dealer_field_name",R.string.financial_security,"financial_security");
        Strings2.put(R.string.to_coupon_express_card_button, fillKeyMap, "to_coupon_express_card_button",R.string.search,"search");
        Strings2.put(R.string.payment_balance_error, fillKeyMap, "payment_balance_error",R.string.pf_min,"pf_min");
        Strings2.put(R.string.support_dialog_delete, fillKeyMap, "support_dialog_delete",R.string.add_pass_message,"add_pass_message");
        Strings2.put(R.string.account_id, fillKeyMap, "account_id",R.string.profile_settings_receive_ad_letters,"profile_settings_receive_ad_letters");
        Strings2.put(R.string.bet_filter, fillKeyMap, "bet_filter",R.string.bet_constructor_title,"bet_constructor_title");
        Strings2.put(R.string.win_status, fillKeyMap, "win_status",R.string.popular_events,"popular_events");
        Strings2.put(R.string.bonus_promotion, fillKeyMap, "bonus_promotion",R.string.limit_unavailable_for_changes,"limit_unavailable_for_changes");
        Strings2.put(R.string.advancedbet_contract_agree_new, fillKeyMap, "advancedbet_contract_agree_new",R.string.won,"won");
        Strings2.put(R.string.warning, fillKeyMap, "warning",R.string.toto_hockey,"toto_hockey");
        Strings2.put(R.string.info_question, fillKeyMap, "info_question",R.string.player_info_purchase,"player_info_purchase");
        Strings2.put(R.string.coupon_replace_request, fillKeyMap, "coupon_replace_request",R.string.edit_limit_title,"edit_limit_title");
        Strings2.put(R.string.lucky, fillKeyMap, "lucky",R.string.weather_mm,"weather_mm");
        Strings2.put(R.string.random, fillKeyMap, "random",R.string.rate,"rate");
        // The with_colon and plain forms of edit_coupon_start_sum are split across this call and
        // the next. Keep both if either is changed.
        Strings2.put(R.string.toto_b, fillKeyMap, "toto_b",R.string.edit_coupon_start_sum_with_colon,"edit_coupon_start_sum_with_colon");
        Strings2.put(R.string.edit_coupon_start_sum, fillKeyMap, "edit_coupon_start_sum",R.string.profile_info_season,"profile_info_season");
        Strings2.put(R.string.balance_colon, fillKeyMap, "balance_colon",R.string.cashback_diamond,"cashback_diamond");
        Strings2.put(R.string.football, fillKeyMap, "football",R.string.withdraw,"withdraw");
        Strings2.put(R.string.pf_gamer, fillKeyMap, "pf_gamer",R.string.select,"select");
        Strings2.put(R.string.place_of_bith, fillKeyMap, "place_of_bith",R.string.double_click_exit,"double_click_exit");
        Strings2.put(R.string.coupon_has_items_message, fillKeyMap, "coupon_has_items_message",R.string.financial_test_description,"financial_test_description");
        Strings2.put(R.string.authorization, fillKeyMap, "authorization",R.string.pf_roll,"pf_roll");
        Strings2.put(R.string.error_too_low_bet, fillKeyMap, "error_too_low_bet",R.string.document_upload_error,"document_upload_error");
        Strings2.put(R.string.account_selection_title, fillKeyMap, "account_selection_title",R.string.lower,"lower");
        Strings2.put(R.string.security_phone_number_title, fillKeyMap, "security_phone_number_title",R.string.selections,"selections");
        Strings2.put(R.string.favorites_remove, fillKeyMap, "favorites_remove",R.string.check_phone_error,"check_phone_error");
        Strings2.put(R.string.empty_favorites_slots, fillKeyMap, "empty_favorites_slots",R.string.empty_favorites_champs,"empty_favorites_champs");
        Strings2.put(R.string.no_favorites_champs, fillKeyMap, "no_favorites_champs",R.string.settings_sounds_push,"settings_sounds_push");
        Strings2.put(R.string.security_email_state_true, fillKeyMap, "security_email_state_true",R.string.draw,"draw");
        Strings2.put(R.string.coupon_has_items, fillKeyMap, "coupon_has_items",R.string.add_games_error,"add_games_error");
        Strings2.put(R.string.autobet_applied, fillKeyMap, "autobet_applied",R.string.responsible_game,"responsible_game");
        Strings2.put(R.string.responsible_game_policy, fillKeyMap, "responsible_game_policy",R.string.responsible_gaming_test_title,"responsible_gaming_test_title");
        Strings2.put(R.string.limits, fillKeyMap, "limits",R.string.set_your_limits,"set_your_limits");
        Strings2.put(R.string.set_your_limits_ie, fillKeyMap, "set_your_limits_ie",R.string.set_your_limits_description,"set_your_limits_description");
        Strings2.put(R.string.set_your_limits_description_ie, fillKeyMap, "set_your_limits_description_ie",R.string.deposit_limits_requirements,"deposit_limits_requirements");
        Strings2.put(R.string.deposit_limits_requirements_new, fillKeyMap, "deposit_limits_requirements_new",R.string.deposit_limits_requirements_kz,"deposit_limits_requirements_kz");
        // The day and any_days deposit limit sum keys are split across this call and the next.
        // Both are needed to cover both resources.
        Strings2.put(R.string.limit_not_set, fillKeyMap, "limit_not_set",R.string.deposit_limit_day_enter_sum_euro,"deposit_limit_day_enter_sum_euro");
        Strings2.put(R.string.deposit_limit_any_days_enter_sum_euro, fillKeyMap, "deposit_limit_any_days_enter_sum_euro",R.string.deposit_limit_confirm_request_description,"deposit_limit_confirm_request_description");
        Strings2.put(R.string.bet_limit_confirm_request_description, fillKeyMap, "bet_limit_confirm_request_description",R.string.deposit2_limit_confirm_request_description,"deposit2_limit_confirm_request_description");
        Strings2.put(R.string.bet2_limit_confirm_request_description, fillKeyMap, "bet2_limit_confirm_request_description",R.string.session_time_limit_confirm_request_description,"session_time_limit_confirm_request_description");
        Strings2.put(R.string.theme_choose_title, fillKeyMap, "theme_choose_title",R.string.block_dialog_description,"block_dialog_description");
        Strings2.put(R.string.error_, fillKeyMap, "error_",R.string.choose_type_account,"choose_type_account");
        Strings2.put(R.string.office, fillKeyMap, "office",R.string.level_reached,"level_reached");
        Strings2.put(R.string.news_catalog, fillKeyMap, "news_catalog",R.string.news_tab_tickets,"news_tab_tickets");
        Strings2.put(R.string.news_choose_favorite, fillKeyMap, "news_choose_favorite",R.string.news_participate_in_raffle,"news_participate_in_raffle");
        Strings2.put(R.string.news_your_favorite, fillKeyMap, "news_your_favorite",R.string.news_show_predictions,"news_show_predictions");
        Strings2.put(R.string.news_matches, fillKeyMap, "news_matches",R.string.news_match_result,"news_match_result");
        Strings2.put(R.string.news_my_predictions, fillKeyMap, "news_my_predictions",R.string.news_set_prediction,"news_set_prediction");
        Strings2.put(R.string.news_your_prediction, fillKeyMap, "news_your_prediction",R.string.news_prediction_lost,"news_prediction_lost");
        Strings2.put(R.string.news_prediction_won, fillKeyMap, "news_prediction_won",R.string.news_prediction_confirmed,"news_prediction_confirmed");
        Strings2.put(R.string.news_prediction_not_confirmed, fillKeyMap, "news_prediction_not_confirmed",R.string.news_match_finished,"news_match_finished");
        Strings2.put(R.string.news_enter_score, fillKeyMap, "news_enter_score",R.string.news_confirm_prediction,"news_confirm_prediction");
        Strings2.put(R.string.news_edit_prediction, fillKeyMap, "news_edit_prediction",R.string.news_opponents_score,"news_opponents_score");
        Strings2.put(R.string.news_title_choose_favorite, fillKeyMap, "news_title_choose_favorite",R.string.news_max_score,"news_max_score");
        // colon_symbol shares a call with the first tour name. The other tour names follow in the
        // next two calls.
        Strings2.put(R.string.colon_symbol, fillKeyMap, "colon_symbol",R.string.news_prediction_tour_name_1_8,"news_prediction_tour_name_1_8");
        Strings2.put(R.string.news_prediction_tour_name_1_4, fillKeyMap, "news_prediction_tour_name_1_4",R.string.news_prediction_tour_name_1_2,"news_prediction_tour_name_1_2");
        Strings2.put(R.string.news_prediction_tour_name_final, fillKeyMap, "news_prediction_tour_name_final",R.string.pool_,"pool_");
        Strings2.put(R.string.game_end, fillKeyMap, "game_end",R.string.level,"level");
        Strings2.put(R.string.preload_info_three, fillKeyMap, "preload_info_three",R.string.validate_user_error,"validate_user_error");
        Strings2.put(R.string.not_confirmed, fillKeyMap, "not_confirmed",R.string.no,"no");
        Strings2.put(R.string.code, fillKeyMap, "code",R.string.pf_verify_hint,"pf_verify_hint");
        Strings2.put(R.string.cashback_change_warning, fillKeyMap, "cashback_change_warning",R.string.box,"box");
        Strings2.put(R.string.head, fillKeyMap, "head",R.string.total,"total");
        Strings2.put(R.string.your_bet, fillKeyMap, "your_bet",R.string.ok,"ok");
        Strings2.put(R.string.proxy_use_settings, fillKeyMap, "proxy_use_settings",R.string.registration_gdpr_pdf_error,"registration_gdpr_pdf_error");
        Strings2.put(R.string.transfer_friend_wrong_code, fillKeyMap, "transfer_friend_wrong_code",R.string.long_short_filter,"long_short_filter");
        Strings2.put(R.string.success_auto_bet, fillKeyMap, "success_auto_bet",R.string.autobet_sum,"autobet_sum");
        Strings2.put(R.string.enter_your_answer, fillKeyMap, "enter_your_answer",R.string.cashback_gold,"cashback_gold");
        Strings2.put(R.string.bet_info, fillKeyMap, "bet_info",R.string.social_networks,"social_networks");
        Strings2.put(R.string.cashback_approve_question, fillKeyMap, "cashback_approve_question",R.string.sherlock_secret_preview_text,"sherlock_secret_preview_text");
        Strings2.put(R.string.favorite_filters_reset_default_dialog_desc, fillKeyMap, "favorite_filters_reset_default_dialog_desc",R.string.upper,"upper");
        Strings2.put(R.string.toto_array_p1_tm, fillKeyMap, "toto_array_p1_tm",R.string.coupon_make_bet_make,"coupon_make_bet_make");
        Strings2.put(R.string.tournament_table, fillKeyMap, "tournament_table",R.string.auto_sale_order_with_colon,"auto_sale_order_with_colon");
        Strings2.put(R.string.games_search, fillKeyMap, "games_search",R.string.permission_allow,"permission_allow");
        Strings2.put(R.string.permission_allow_button_text, fillKeyMap, "permission_allow_button_text",R.string.second_last_name,"second_last_name");
        Strings2.put(R.string.edit, fillKeyMap, "edit",R.string.edit_coupon,"edit_coupon");
        Strings2.put(R.string.i_do_not_believe_hearts_choice, fillKeyMap, "i_do_not_believe_hearts_choice",R.string.end_session_description,"end_session_description");
        Strings2.put(R.string.pf_range_error, fillKeyMap, "pf_range_error",R.string.number_with_hour_abridged,"number_with_hour_abridged");
        Strings2.put(R.string.toto_name, fillKeyMap, "toto_name",R.string.subscriptions,"subscriptions");
        Strings2.put(R.string.stage_table, fillKeyMap, "stage_table",R.string.sub,"sub");
        Strings2.put(R.string.checking, fillKeyMap, "checking",R.string.sum,"sum");
        Strings2.put(R.string.drow_title, fillKeyMap, "drow_title",R.string.game_not_available,"game_not_available");
        Strings2.put(R.string.filter_12h, fillKeyMap, "filter_12h",R.string.limit_for_week,"limit_for_week");
        Strings2.put(R.string.caution, fillKeyMap, "caution",R.string.email_address,"email_address");
        Strings2.put(R.string.enter_email_new, fillKeyMap, "enter_email_new",R.string.american_footbol,"american_footbol");
        Strings2.put(R.string.coupon_save_empty, fillKeyMap, "coupon_save_empty",R.string.win_return_half,"win_return_half");
        Strings2.put(R.string.refill_account, fillKeyMap, "refill_account",R.string.single,"single");
        Strings2.put(R.string.confirm, fillKeyMap, "confirm",R.string.toto_array_p1_tb,"toto_array_p1_tb");
        Strings2.put(R.string.old_name, fillKeyMap, "old_name",R.string.dealer,"dealer");
        Strings2.put(R.string.return_half, fillKeyMap, "return_half",R.string.resend_sms_timer_text,"resend_sms_timer_text");
        Strings2.put(R.string.buy, fillKeyMap, "buy",R.string.express,"express");
        Strings2.put(R.string.rules, fillKeyMap, "rules",R.string.your_win,"your_win");
        Strings2.put(R.string.restore_by_phone_info, fillKeyMap, "restore_by_phone_info",R.string.current_sum_with_colon,"current_sum_with_colon");
        Strings2.put(R.string.guess_which_button, fillKeyMap, "guess_which_button",R.string.get_money,"get_money");
        Strings2.put(R.string.choose_cashback, fillKeyMap, "choose_cashback",R.string.second_short,"second_short");
        Strings2.put(R.string.change_phone, fillKeyMap, "change_phone",R.string.error_uncorrect_bet,"error_uncorrect_bet");
        Strings2.put(R.string.change_balance_warning, fillKeyMap, "change_balance_warning",R.string.make_login,"make_login");
        Strings2.put(R.string.quick_bet, fillKeyMap, "quick_bet",R.string.bonuses_game_placeholder,"bonuses_game_placeholder");
        Strings2.put(R.string.bonuses_not_allowed_game_placeholder_description, fillKeyMap, "bonuses_not_allowed_game_placeholder_description",R.string.no_try_to_add_more_event,"no_try_to_add_more_event");
        Strings2.put(R.string.more_less_less, fillKeyMap, "more_less_less",R.string.support,"support");
        Strings2.put(R.string.changes, fillKeyMap, "changes",R.string.support_contact_sub,"support_contact_sub");
        Strings2.put(R.string.support_contact_sub_xbit, fillKeyMap, "support_contact_sub_xbit",R.string.support_payments_consultant_sub,"support_payments_consultant_sub");
        // As with the google_auth pair, the second key differs from the first only by its double
        // underscore. Do not merge the two.
        Strings2.put(R.string.support_payments_consultant_sub_xslots, fillKeyMap, "support_payments_consultant_sub_xslots",R.string.support_payments_consultant_sub__slots,"support_payments_consultant_sub__slots");
        // edit_coupon_new_sum_with_colon is here and its plain form is in the next call.
        Strings2.put(R.string.pf_my, fillKeyMap, "pf_my",R.string.edit_coupon_new_sum_with_colon,"edit_coupon_new_sum_with_colon");
        Strings2.put(R.string.edit_coupon_new_sum, fillKeyMap, "edit_coupon_new_sum",R.string.tfa_key_copied_to_clipboard,"tfa_key_copied_to_clipboard");
        Strings2.put(R.string.input_query_message, fillKeyMap, "input_query_message",R.string.input_query_message_for_search,"input_query_message_for_search");
        Strings2.put(R.string.input_search_sports, fillKeyMap, "input_search_sports",R.string.pf_break_event_title,"pf_break_event_title");
        Strings2.put(R.string.drow, fillKeyMap, "drow",R.string.bonus_promotion_info,"bonus_promotion_info");
        Strings2.put(R.string.bonus_promotion_info_no_casino, fillKeyMap, "bonus_promotion_info_no_casino",R.string.social_app_not_found,"social_app_not_found");
        Strings2.put(R.string.save_changes, fillKeyMap, "save_changes",R.string.message_confirm_delete_message,"message_confirm_delete_message");
        Strings2.put(R.string.security_secret_question_state_false, fillKeyMap, "security_secret_question_state_false",R.string.stone,"stone");
        Strings2.put(R.string.set_live, fillKeyMap, "set_live",R.string.security_secret_question_saved,"security_secret_question_saved");
        Strings2.put(R.string.new_password, fillKeyMap, "new_password",R.string.coupon_save,"coupon_save");
        Strings2.put(R.string.dt_prizes, fillKeyMap, "dt_prizes",R.string.security_phone_saved,"security_phone_saved");
        Strings2.put(R.string.update_available, fillKeyMap, "update_available",R.string.bets_settings,"bets_settings");
        Strings2.put(R.string.add_to_coupon_help_message, fillKeyMap, "add_to_coupon_help_message",R.string.rus_roulette_opponent_shot,"rus_roulette_opponent_shot");
        Strings2.put(R.string.reg_user_second_name_x, fillKeyMap, "reg_user_second_name_x",R.string.type,"type");
        Strings2.put(R.string.lucky_wheel_free_spin_available, fillKeyMap, "lucky_wheel_free_spin_available",R.string.coupon_load_changes,"coupon_load_changes");
        Strings2.put(R.string.tirag, fillKeyMap, "tirag",R.string.input_corr_email,"input_corr_email");
        Strings2.put(R.string.information_absent, fillKeyMap, "information_absent",R.string.to_up_accept,"to_up_accept");
        Strings2.put(R.string.settings_session, fillKeyMap, "settings_session",R.string.enter_pass_again,"enter_pass_again");
        Strings2.put(R.string.support_cancel_request, fillKeyMap, "support_cancel_request",R.string.social_network,"social_network");
        Strings2.put(R.string.capacity, fillKeyMap, "capacity",R.string.promo,"promo");
        Strings2.put(R.string.message_confirm_delete_message_all, fillKeyMap, "message_confirm_delete_message_all",R.string.blocked,"blocked");
        Strings2.put(R.string.copy, fillKeyMap, "copy",R.string.settings_showcase,"settings_showcase");
        Strings2.put(R.string.toto_cf, fillKeyMap, "toto_cf",R.string.sell,"sell");
        Strings2.put(R.string.proxy_username, fillKeyMap, "proxy_username",R.string.help,"help");
        Strings2.put(R.string.account_change_warning, fillKeyMap, "account_change_warning",R.string.autobet_cancel,"autobet_cancel");
        // Last call. The map holds only the pairs listed in this method, so any key not named in
        // it gets no entry from here.
        Strings2.put(R.string.error_wrong_team, fillKeyMap, "error_wrong_team",R.string.reg_country_x,"reg_country_x");
    }
}
