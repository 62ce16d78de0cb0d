package app.core;

import com.xslots.client.R;

import java.util.HashMap;

/**
 * Holds no state and is never instantiated; its only member is a static method, so it serves as a
 * holder for the registration list.
 */
public abstract class LocalizationKeys {

    /** Registers string resource ids together with their resource names, two per call. */
    public static void fillStringKeys2(HashMap map) {
        // Each name string is written to match the R.string field it sits next to, character for
        // character. A rename in the resources changes the field, which the compiler catches, but
        // not the string, which it does not. Update both together.
        StringKeyPairs.putPair(R.string.security_level_title_high_new_slots, map, "security_level_title_high_new_slots",
                R.string.notify_me_by_email_slots, "notify_me_by_email_slots");
        StringKeyPairs.putPair(R.string.ready_for_anything_checkbox_slots, map, "ready_for_anything_checkbox_slots",
                R.string.security_email_title_slots, "security_email_title_slots");
        // A line may pair two unrelated keys. Pairing is only a way to fit two registrations into
        // one call, so keys can be moved between calls freely as long as each id stays next to its
        // own name.
        StringKeyPairs.putPair(R.string.filters_slots, map, "filters_slots", R.string.navigate_to_slots, "navigate_to_slots");
        StringKeyPairs.putPair(R.string.tfa_add_hint_slots, map, "tfa_add_hint_slots", R.string.restore_by_email_inf_slots,
                "restore_by_email_inf_slots");
        StringKeyPairs.putPair(R.string.support_hint_slots, map, "support_hint_slots", R.string.request_notification_permission_slots,
                "request_notification_permission_slots");
        StringKeyPairs.putPair(R.string.switch_speaker_slots, map, "switch_speaker_slots", R.string.switch_microphone_slots,
                "switch_microphone_slots");
        StringKeyPairs.putPair(R.string.end_call_slots, map, "end_call_slots", R.string.rate_slots_slots, "rate_slots_slots");
        StringKeyPairs.putPair(R.string.bottom_label_cashback_slots, map, "bottom_label_cashback_slots", R.string.required_data_slots,
                "required_data_slots");
        StringKeyPairs.putPair(R.string.stock_bonus_games_slots, map, "stock_bonus_games_slots", R.string.promo_active_slots,
                "promo_active_slots");
        StringKeyPairs.putPair(R.string.promo_wasted_slots, map, "promo_wasted_slots", R.string.promo_inactive_slots,
                "promo_inactive_slots");
        StringKeyPairs.putPair(R.string.filter_all_slots, map, "filter_all_slots", R.string.promo_not_active_slots,
                "promo_not_active_slots");
        StringKeyPairs.putPair(R.string.promo_used_slots, map, "promo_used_slots", R.string.promo_bonus_next_date_slots,
                "promo_bonus_next_date_slots");
        StringKeyPairs.putPair(R.string.option_divide_account_management_slots, map, "option_divide_account_management_slots",
                R.string.option_divide_additional_slots, "option_divide_additional_slots");
        StringKeyPairs.putPair(R.string.voice_chat_slots, map, "voice_chat_slots", R.string.enter_message_slots, "enter_message_slots");
        StringKeyPairs.putPair(R.string.call_unknown_slots, map, "call_unknown_slots", R.string.call_slots, "call_slots");
        StringKeyPairs.putPair(R.string.not_wait_slots, map, "not_wait_slots", R.string.sms_activation_message_slots,
                "sms_activation_message_slots");
        StringKeyPairs.putPair(R.string.stat_sport_kind_slots, map, "stat_sport_kind_slots", R.string.not_calc_slots, "not_calc_slots");
        StringKeyPairs.putPair(R.string.one_more_choice_slots, map, "one_more_choice_slots", R.string.empty_orders_callbacks_slots,
                "empty_orders_callbacks_slots");
        StringKeyPairs.putPair(R.string.password_relogin_dialog_title_slots, map, "password_relogin_dialog_title_slots",
                R.string.password_relogin_dialog_message_slots, "password_relogin_dialog_message_slots");
        StringKeyPairs.putPair(R.string.email_bind_slots, map, "email_bind_slots", R.string.email_bind_success_slots,
                "email_bind_success_slots");
        StringKeyPairs.putPair(R.string.registration_express_slots, map, "registration_express_slots", R.string.resent_slots,
                "resent_slots");
        StringKeyPairs.putPair(R.string.importants_slots, map, "importants_slots", R.string.gaming_slots, "gaming_slots");
        StringKeyPairs.putPair(R.string.your_progress_slots, map, "your_progress_slots", R.string.category_header_title_task_slots,
                "category_header_title_task_slots");
        StringKeyPairs.putPair(R.string.not_found_slots, map, "not_found_slots", R.string.important_tasks_done_title_slots,
                "important_tasks_done_title_slots");
        StringKeyPairs.putPair(R.string.important_tasks_done_desk_slots, map, "important_tasks_done_desk_slots",
                R.string.start_task_title_slots, "start_task_title_slots");
        StringKeyPairs.putPair(R.string.start_task_desk_slots, map, "start_task_desk_slots", R.string.not_yet_slots, "not_yet_slots");
        StringKeyPairs.putPair(R.string.to_task_slots, map, "to_task_slots", R.string.done_slots, "done_slots");
        StringKeyPairs.putPair(R.string.start_slots, map, "start_slots", R.string.all_gaming_slots, "all_gaming_slots");
        StringKeyPairs.putPair(R.string.new_feature_title_slots, map, "new_feature_title_slots", R.string.to_rules_slots,
                "to_rules_slots");
        StringKeyPairs.putPair(R.string.to_battle_slots, map, "to_battle_slots", R.string.achievements_title_slots,
                "achievements_title_slots");
        StringKeyPairs.putPair(R.string.deposit_header_slots, map, "deposit_header_slots", R.string.make_bet_achievements_slots,
                "make_bet_achievements_slots");
        StringKeyPairs.putPair(R.string.win_sum_achievements_slots, map, "win_sum_achievements_slots", R.string.make_achievements_slots,
                "make_achievements_slots");
        StringKeyPairs.putPair(R.string.win_achievements_slots, map, "win_achievements_slots", R.string.deposit_achievements_slots,
                "deposit_achievements_slots");
        StringKeyPairs.putPair(R.string.in_achievements_slots, map, "in_achievements_slots", R.string.done_achievements_slots,
                "done_achievements_slots");
        StringKeyPairs.putPair(R.string.progress_achievements_slots, map, "progress_achievements_slots",
                R.string.replay_achievements_slots, "replay_achievements_slots");
        StringKeyPairs.putPair(R.string.start_achievements_slots, map, "start_achievements_slots", R.string.game_description_slots,
                "game_description_slots");
        StringKeyPairs.putPair(R.string.game_description_achievements_slots, map, "game_description_achievements_slots",
                R.string.title_gaming_task_slots, "title_gaming_task_slots");
        StringKeyPairs.putPair(R.string.title_dep_task_slots, map, "title_dep_task_slots", R.string.no_available_tasks_slots,
                "no_available_tasks_slots");
        StringKeyPairs.putPair(R.string.take_part_in_another_activities_slots, map, "take_part_in_another_activities_slots",
                R.string.title_replace_task_slots, "title_replace_task_slots");
        StringKeyPairs.putPair(R.string.desk_replace_task_slots, map, "desk_replace_task_slots", R.string.replace_task_slots,
                "replace_task_slots");
        StringKeyPairs.putPair(R.string.execute_button_slots, map, "execute_button_slots", R.string.completed_title_slots,
                "completed_title_slots");
        StringKeyPairs.putPair(R.string.completed_desk_slots, map, "completed_desk_slots", R.string.to_task_button_slots,
                "to_task_button_slots");
        StringKeyPairs.putPair(R.string.gifts_button_gist_slots, map, "gifts_button_gist_slots", R.string.gifts_button_slots,
                "gifts_button_slots");
        StringKeyPairs.putPair(R.string.achievements_search_slots, map, "achievements_search_slots",
                R.string.timer_achievements_hours_slots, "timer_achievements_hours_slots");
        StringKeyPairs.putPair(R.string.timer_achievements_days_slots, map, "timer_achievements_days_slots",
                R.string.timer_achievements_month_slots, "timer_achievements_month_slots");
        StringKeyPairs.putPair(R.string.completed_achievements_slots, map, "completed_achievements_slots",
                R.string.waiting_payment_achievements_slots, "waiting_payment_achievements_slots");
        StringKeyPairs.putPair(R.string.deposit_achievements_with_min_amount_slots, map, "deposit_achievements_with_min_amount_slots",
                R.string.in_achievements_with_min_amount_slots, "in_achievements_with_min_amount_slots");
        StringKeyPairs.putPair(R.string.make_bet_achievements_with_min_amount_slots, map, "make_bet_achievements_with_min_amount_slots",
                R.string.win_sum_achievements_with_min_amount_slots, "win_sum_achievements_with_min_amount_slots");
        StringKeyPairs.putPair(R.string.make_achievements_with_min_amount_slots, map, "make_achievements_with_min_amount_slots",
                R.string.win_achievements_with_min_amount_slots, "win_achievements_with_min_amount_slots");
        StringKeyPairs.putPair(R.string.for_account_slots, map, "for_account_slots", R.string.server_error_title_slots,
                "server_error_title_slots");
        StringKeyPairs.putPair(R.string.server_error_description_slots, map, "server_error_description_slots", R.string.to_reward_slots,
                "to_reward_slots");
        StringKeyPairs.putPair(R.string.to_games_slots, map, "to_games_slots", R.string.completed_successfully_with_reward_slots,
                "completed_successfully_with_reward_slots");
        StringKeyPairs.putPair(R.string.completed_successfully_slots, map, "completed_successfully_slots",
                R.string.task_completed_title_slots, "task_completed_title_slots");
        StringKeyPairs.putPair(R.string.cash_back_text_for_receipt_slots, map, "cash_back_text_for_receipt_slots",
                R.string.bonus_registration_title_slots, "bonus_registration_title_slots");
        StringKeyPairs.putPair(R.string.bonus_registration_sum_slots, map, "bonus_registration_sum_slots",
                R.string.bonus_registration_text_slots, "bonus_registration_text_slots");
        StringKeyPairs.putPair(R.string.delete_balance_confirm_title_slots, map, "delete_balance_confirm_title_slots",
                R.string.delete_balance_confirm_message_slots, "delete_balance_confirm_message_slots");
        StringKeyPairs.putPair(R.string.session_timer_title_old_slots, map, "session_timer_title_old_slots",
                R.string.multi_single_min_max_values_slots, "multi_single_min_max_values_slots");
        StringKeyPairs.putPair(R.string.social_telegram_channel_slots, map, "social_telegram_channel_slots",
                R.string.social_telegram_chat_slots, "social_telegram_chat_slots");
        StringKeyPairs.putPair(R.string.tfa_authorization_title_slots, map, "tfa_authorization_title_slots",
                R.string.tournaments_prize_pool_slots, "tournaments_prize_pool_slots");
        StringKeyPairs.putPair(R.string.achievements_welcome_message_slots, map, "achievements_welcome_message_slots",
                R.string.achievements_welcome_message_title_slots, "achievements_welcome_message_title_slots");
        StringKeyPairs.putPair(R.string.receive_email_about_receipt_of_deposit_slots, map,
                "receive_email_about_receipt_of_deposit_slots", R.string.exit_warning_message_slots,
                "exit_warning_message_slots");
        StringKeyPairs.putPair(R.string.achievements_slots, map, "achievements_slots", R.string.achievements_empty_history_title_slots,
                "achievements_empty_history_title_slots");
        StringKeyPairs.putPair(R.string.achievements_empty_history_subtitle_slots, map, "achievements_empty_history_subtitle_slots",
                R.string.achievements_empty_history_button_slots, "achievements_empty_history_button_slots");
        StringKeyPairs.putPair(R.string.internal_server_error_slots, map, "internal_server_error_slots",
                R.string.tfa_enabled_with_secret_code_slots, "tfa_enabled_with_secret_code_slots");
        StringKeyPairs.putPair(R.string.data_copied_to_clipboard_slots, map, "data_copied_to_clipboard_slots", R.string.copy_info_slots,
                "copy_info_slots");
        StringKeyPairs.putPair(R.string.attention_slots, map, "attention_slots", R.string.proxy_settings_starter_button_slots,
                "proxy_settings_starter_button_slots");
        StringKeyPairs.putPair(R.string.payments_requests_slots, map, "payments_requests_slots",
                R.string.permission_message_camera_slots, "permission_message_camera_slots");
        StringKeyPairs.putPair(R.string.permission_message_read_files_slots, map, "permission_message_read_files_slots",
                R.string.security_two_factor_title_slots, "security_two_factor_title_slots");
        StringKeyPairs.putPair(R.string.two_facto_enabled_with_secret_code_slots, map, "two_facto_enabled_with_secret_code_slots",
                R.string.current_cash_back_title_slots, "current_cash_back_title_slots");
        StringKeyPairs.putPair(R.string.current_coef_title_slots, map, "current_coef_title_slots", R.string.next_exp_slots,
                "next_exp_slots");
        StringKeyPairs.putPair(R.string.available_from_slots, map, "available_from_slots",
                R.string.dialog_activate_email_for_password_restore_slots,
                "dialog_activate_email_for_password_restore_slots");
        StringKeyPairs.putPair(R.string.change_email_description_slots, map, "change_email_description_slots",
                R.string.change_balance_confirm_message_slots, "change_balance_confirm_message_slots");
        StringKeyPairs.putPair(R.string.tournaments_user_data_error_slots, map, "tournaments_user_data_error_slots",
                R.string.security_tfa_enabled_with_secret_code_slots, "security_tfa_enabled_with_secret_code_slots");
        StringKeyPairs.putPair(R.string.cashback_statuses_slots, map, "cashback_statuses_slots",
                R.string.cash_back_сollect_successful_description_slots,
                "cash_back_\u0441ollect_successful_description_slots");
        StringKeyPairs.putPair(R.string.cash_back_сollect_successful_title_slots, map, "cash_back_\u0441ollect_successful_title_slots",
                R.string.motivation_for_the_first_deposit_dialog_title_slots,
                "motivation_for_the_first_deposit_dialog_title_slots");
        StringKeyPairs.putPair(R.string.motivation_for_the_first_deposit_dialog_message_slots, map,
                "motivation_for_the_first_deposit_dialog_message_slots",
                R.string.motivation_for_the_first_deposit_dialog_button_info_slots,
                "motivation_for_the_first_deposit_dialog_button_info_slots");
        StringKeyPairs.putPair(R.string.motivation_for_the_first_deposit_dialog_button_postpone_slots, map,
                "motivation_for_the_first_deposit_dialog_button_postpone_slots", R.string.activate_number_dialog_slots,
                "activate_number_dialog_slots");
        StringKeyPairs.putPair(R.string.activate_dialog_warning_slots, map, "activate_dialog_warning_slots",
                R.string.recommended_games_slots, "recommended_games_slots");
        StringKeyPairs.putPair(R.string.filter_collections_slots, map, "filter_collections_slots", R.string.filter_collection_name_slots,
                "filter_collection_name_slots");
        StringKeyPairs.putPair(R.string.filter_collection_count_slots, map, "filter_collection_count_slots",
                R.string.provider_games_count_slots, "provider_games_count_slots");
        StringKeyPairs.putPair(R.string.provider_loaded_games_count_slots, map, "provider_loaded_games_count_slots",
                R.string.response_error_slots, "response_error_slots");
        StringKeyPairs.putPair(R.string.empty_search_by_provider_result_slots, map, "empty_search_by_provider_result_slots",
                R.string.alert_2fa_text_slots, "alert_2fa_text_slots");
        StringKeyPairs.putPair(R.string.alert_2fa_title_slots, map, "alert_2fa_title_slots", R.string.cashback_rules_title_slots,
                "cashback_rules_title_slots");
        StringKeyPairs.putPair(R.string.cashback_rules_message_slots, map, "cashback_rules_message_slots", R.string.error_update_slots,
                "error_update_slots");
        StringKeyPairs.putPair(R.string.notification_sound_slots, map, "notification_sound_slots", R.string.tasks_error_email_slots,
                "tasks_error_email_slots");
        StringKeyPairs.putPair(R.string.tasks_error_phone_slots, map, "tasks_error_phone_slots", R.string.tasks_error_user_info_slots,
                "tasks_error_user_info_slots");
        StringKeyPairs.putPair(R.string.tasks_error_bonus_slots, map, "tasks_error_bonus_slots", R.string.tasks_error_support_slots,
                "tasks_error_support_slots");
        StringKeyPairs.putPair(R.string.search_enter_min_symbols_slots, map, "search_enter_min_symbols_slots",
                R.string.lucky_slot_title_slots, "lucky_slot_title_slots");
        StringKeyPairs.putPair(R.string.lucky_slot_subtitle_slots, map, "lucky_slot_subtitle_slots", R.string.spin_slots, "spin_slots");
        // From here on the names drop the "_slots" suffix. Some of them, such as support_hint,
        // restore_by_email_inf, promo_wasted and proxy_settings_starter_button, also exist above
        // with the suffix. Those are distinct resources with distinct names, so both forms are
        // registered.
        StringKeyPairs.putPair(R.string.change_bet_sum_title, map, "change_bet_sum_title", R.string.fixed_sum, "fixed_sum");
        StringKeyPairs.putPair(R.string.cancel, map, "cancel", R.string.account_secured, "account_secured");
        StringKeyPairs.putPair(R.string.preload_info_markets_two, map, "preload_info_markets_two", R.string.upload, "upload");
        StringKeyPairs.putPair(R.string.proxy_password, map, "proxy_password", R.string.coupon_success_auto_sell,
                "coupon_success_auto_sell");
        StringKeyPairs.putPair(R.string.reg_nationality_x, map, "reg_nationality_x", R.string.history_autobet, "history_autobet");
        StringKeyPairs.putPair(R.string.a_btn_enter, map, "a_btn_enter", R.string.prohibit_email_auth, "prohibit_email_auth");
        StringKeyPairs.putPair(R.string.enter_answer, map, "enter_answer", R.string.promo_bingo, "promo_bingo");
        StringKeyPairs.putPair(R.string.head_2_head_meeting, map, "head_2_head_meeting", R.string.password_enter, "password_enter");
        StringKeyPairs.putPair(R.string.get_code_by_authenticator, map, "get_code_by_authenticator", R.string.code_by_authenticator,
                "code_by_authenticator");
        StringKeyPairs.putPair(R.string.get_code_via_telegram, map, "get_code_via_telegram", R.string.get_code_via_call,
                "get_code_via_call");
        StringKeyPairs.putPair(R.string.get_code_via_voice_sms, map, "get_code_via_voice_sms", R.string.get_code_via_sms,
                "get_code_via_sms");
        // A trailing underscore, as in win_, unique_, login_, to_, lobby_, double_ and
        // account_number_, is part of the resource name. It has to appear in the string as well.
        StringKeyPairs.putPair(R.string.win_, map, "win_", R.string.history_bill_will_credited, "history_bill_will_credited");
        StringKeyPairs.putPair(R.string.mns_unsupported_sport, map, "mns_unsupported_sport", R.string.choose_time, "choose_time");
        StringKeyPairs.putPair(R.string.red_dog_continue, map, "red_dog_continue", R.string.unique_, "unique_");
        StringKeyPairs.putPair(R.string.error_video_access_forbidden, map, "error_video_access_forbidden",
                R.string.error_broadcast_access_forbidden, "error_broadcast_access_forbidden");
        StringKeyPairs.putPair(R.string.concede, map, "concede", R.string.title_bonus_accounts, "title_bonus_accounts");
        StringKeyPairs.putPair(R.string.result, map, "result", R.string.generate_coupon, "generate_coupon");
        // Names are case-sensitive, so upper-case names such as X, TOOL, LEVEL_START and SCORE
        // must keep their exact case in the string.
        StringKeyPairs.putPair(R.string.X, map, "X", R.string.select_case, "select_case");
        StringKeyPairs.putPair(R.string.message_ellipsis, map, "message_ellipsis", R.string.selected_bid_was_successfully_hidden,
                "selected_bid_was_successfully_hidden");
        StringKeyPairs.putPair(R.string.selected_bid_hidden_with_error, map, "selected_bid_hidden_with_error", R.string.address,
                "address");
        StringKeyPairs.putPair(R.string.reg_city, map, "reg_city", R.string.pf_chance, "pf_chance");
        StringKeyPairs.putPair(R.string.password_has_changed, map, "password_has_changed", R.string.consultant, "consultant");
        StringKeyPairs.putPair(R.string.consultant_faq_welcome_text, map, "consultant_faq_welcome_text",
                R.string.consultant_limit_attached_files_exceeded_text, "consultant_limit_attached_files_exceeded_text");
        StringKeyPairs.putPair(R.string.consultant_chat_with_operator, map, "consultant_chat_with_operator",
                R.string.consultant_contact_the_operator, "consultant_contact_the_operator");
        StringKeyPairs.putPair(R.string.consultant_chat_with_operator_dialog_message, map,
                "consultant_chat_with_operator_dialog_message",
                R.string.consultant_chat_with_operator_dialog_positive_text,
                "consultant_chat_with_operator_dialog_positive_text");
        StringKeyPairs.putPair(R.string.consultant_operator_default_name, map, "consultant_operator_default_name",
                R.string.consultant_bot_default_name, "consultant_bot_default_name");
        StringKeyPairs.putPair(R.string.information, map, "information", R.string.credited_to_account_with_colon,
                "credited_to_account_with_colon");
        StringKeyPairs.putPair(R.string.credited_to_account_no_colon, map, "credited_to_account_no_colon", R.string.news_promo,
                "news_promo");
        StringKeyPairs.putPair(R.string.promo_wasted, map, "promo_wasted", R.string.login_, "login_");
        StringKeyPairs.putPair(R.string.bonuses_empty_stub, map, "bonuses_empty_stub", R.string.limit_for_notification,
                "limit_for_notification");
        StringKeyPairs.putPair(R.string.security_exit_title, map, "security_exit_title", R.string.security_exit_session_title,
                "security_exit_session_title");
        StringKeyPairs.putPair(R.string.security_exit_all_sessions_subtitle, map, "security_exit_all_sessions_subtitle",
                R.string.security_exit_sessions_title, "security_exit_sessions_title");
        StringKeyPairs.putPair(R.string.security_end_selected_session_title, map, "security_end_selected_session_title",
                R.string.security_exit_sessions_confirm_button_title, "security_exit_sessions_confirm_button_title");
        StringKeyPairs.putPair(R.string.big_file_message, map, "big_file_message", R.string.big_pdf_file_message, "big_pdf_file_message");
        StringKeyPairs.putPair(R.string.additional_limits_title, map, "additional_limits_title", R.string.refuse_bonus, "refuse_bonus");
        StringKeyPairs.putPair(R.string.claim_bonus_success_message, map, "claim_bonus_success_message",
                R.string.claim_bonus_failed_message, "claim_bonus_failed_message");
        StringKeyPairs.putPair(R.string.check, map, "check", R.string.success, "success");
        StringKeyPairs.putPair(R.string.push_notifications, map, "push_notifications", R.string.notifications_title,
                "notifications_title");
        StringKeyPairs.putPair(R.string.push_tracking_alert_message, map, "push_tracking_alert_message",
                R.string.title_not_active_accounts, "title_not_active_accounts");
        StringKeyPairs.putPair(R.string.coupon_make_bet_type, map, "coupon_make_bet_type", R.string.passwords_is_incorrect,
                "passwords_is_incorrect");
        StringKeyPairs.putPair(R.string.input_correct_phone, map, "input_correct_phone", R.string.refuse_bonus_was_activated,
                "refuse_bonus_was_activated");
        StringKeyPairs.putPair(R.string.remove, map, "remove", R.string.to_confirm, "to_confirm");
        StringKeyPairs.putPair(R.string.rules_have_been_changed, map, "rules_have_been_changed", R.string.change_bonus_warning,
                "change_bonus_warning");
        StringKeyPairs.putPair(R.string.proxy_settings_saved, map, "proxy_settings_saved", R.string.dt_your_place, "dt_your_place");
        StringKeyPairs.putPair(R.string.live, map, "live", R.string.soon, "soon");
        StringKeyPairs.putPair(R.string.completed, map, "completed", R.string.reg_user_name_x, "reg_user_name_x");
        StringKeyPairs.putPair(R.string.participate_actions_and_win, map, "participate_actions_and_win", R.string.tel_numbers,
                "tel_numbers");
        // tfa_title, tfa_title_xslots and tfa_title__slots, with a double underscore, are three
        // separate resources. The double underscore is part of the name and must be kept as
        // written.
        StringKeyPairs.putPair(R.string.tfa_title, map, "tfa_title", R.string.tfa_title_xslots, "tfa_title_xslots");
        StringKeyPairs.putPair(R.string.tfa_title__slots, map, "tfa_title__slots", R.string.authenticator_verification,
                "authenticator_verification");
        StringKeyPairs.putPair(R.string.tfa_authorization_title, map, "tfa_authorization_title", R.string.tfa_support_button_title,
                "tfa_support_button_title");
        StringKeyPairs.putPair(R.string.personal__data, map, "personal__data", R.string.filling_data, "filling_data");
        StringKeyPairs.putPair(R.string.basic_data, map, "basic_data", R.string.living_place, "living_place");
        StringKeyPairs.putPair(R.string.document, map, "document", R.string.security_level_description, "security_level_description");
        StringKeyPairs.putPair(R.string.more_less_even, map, "more_less_even", R.string.pf_select_range, "pf_select_range");
        StringKeyPairs.putPair(R.string.block, map, "block", R.string.document_number_new, "document_number_new");
        StringKeyPairs.putPair(R.string.confirmation, map, "confirmation", R.string.wheel_extra_bonus_title, "wheel_extra_bonus_title");
        StringKeyPairs.putPair(R.string.install, map, "install", R.string.enter_confirmation_code, "enter_confirmation_code");
        StringKeyPairs.putPair(R.string.volleyball, map, "volleyball", R.string.get_bets_result_on_email, "get_bets_result_on_email");
        StringKeyPairs.putPair(R.string.guess_card_more, map, "guess_card_more", R.string.jackpot_day, "jackpot_day");
        StringKeyPairs.putPair(R.string.pf_number_of_rolls, map, "pf_number_of_rolls", R.string.woman, "woman");
        StringKeyPairs.putPair(R.string.to_, map, "to_", R.string.search_by_events, "search_by_events");
        StringKeyPairs.putPair(R.string.search_by_games, map, "search_by_games", R.string.search_by_champs, "search_by_champs");
        StringKeyPairs.putPair(R.string.save, map, "save", R.string.domino_market, "domino_market");
        StringKeyPairs.putPair(R.string.coupon_success_sell, map, "coupon_success_sell", R.string.bet_sell_successfully,
                "bet_sell_successfully");
        StringKeyPairs.putPair(R.string.top, map, "top", R.string.stage_net, "stage_net");
        StringKeyPairs.putPair(R.string.cashback_percent_title, map, "cashback_percent_title", R.string.document_type, "document_type");
        StringKeyPairs.putPair(R.string.bought, map, "bought", R.string.update_app_button, "update_app_button");
        StringKeyPairs.putPair(R.string.coupon_load_empty, map, "coupon_load_empty", R.string.dependent_coupon, "dependent_coupon");
        StringKeyPairs.putPair(R.string.preload_info_five, map, "preload_info_five", R.string.deposit_bonus, "deposit_bonus");
        StringKeyPairs.putPair(R.string.next_win_two_lines, map, "next_win_two_lines", R.string.tennis_game_column, "tennis_game_column");
        StringKeyPairs.putPair(R.string.promo_daily_tournament_sub, map, "promo_daily_tournament_sub", R.string.enter_corr_email,
                "enter_corr_email");
        StringKeyPairs.putPair(R.string.pin, map, "pin", R.string.wanted_sum, "wanted_sum");
        StringKeyPairs.putPair(R.string.security_phone_number_state_false, map, "security_phone_number_state_false",
                R.string.limits_not_saved, "limits_not_saved");
        StringKeyPairs.putPair(R.string.make_surrender, map, "make_surrender", R.string.pf_decrease_bet, "pf_decrease_bet");
        StringKeyPairs.putPair(R.string.proxy_settings_starter_button, map, "proxy_settings_starter_button", R.string.yellow_cards,
                "yellow_cards");
        StringKeyPairs.putPair(R.string.one_more_cashback_title, map, "one_more_cashback_title", R.string.security_phone_not_activated,
                "security_phone_not_activated");
        StringKeyPairs.putPair(R.string.security_phone_not_activated_short, map, "security_phone_not_activated_short",
                R.string.support_livetex_sub, "support_livetex_sub");
        StringKeyPairs.putPair(R.string.empty_field, map, "empty_field", R.string.record_with_num_success, "record_with_num_success");
        StringKeyPairs.putPair(R.string.TOOL, map, "TOOL", R.string.day_express, "day_express");
        StringKeyPairs.putPair(R.string.expresses, map, "expresses", R.string.enter_the_passport, "enter_the_passport");
        StringKeyPairs.putPair(R.string.red_cards, map, "red_cards", R.string.info_payment, "info_payment");
        StringKeyPairs.putPair(R.string.accept_bets_to, map, "accept_bets_to", R.string.not_available_in_country,
                "not_available_in_country");
        StringKeyPairs.putPair(R.string.player_info_total, map, "player_info_total", R.string.lottery_number, "lottery_number");
        StringKeyPairs.putPair(R.string.activ_email, map, "activ_email", R.string.game_started, "game_started");
        StringKeyPairs.putPair(R.string.extra, map, "extra", R.string.quick_bets_subtitle_default, "quick_bets_subtitle_default");
        StringKeyPairs.putPair(R.string.support_call_was_canceled_by_user, map, "support_call_was_canceled_by_user",
                R.string.support_call_was_canceled_by_operator, "support_call_was_canceled_by_operator");
        StringKeyPairs.putPair(R.string.security_password_state, map, "security_password_state", R.string.lobby_, "lobby_");
        StringKeyPairs.putPair(R.string.one_click_registration, map, "one_click_registration",
                R.string.profile_settings_receive_deposit_info, "profile_settings_receive_deposit_info");
        StringKeyPairs.putPair(R.string.cyber, map, "cyber", R.string.promo_lucky_wheel, "promo_lucky_wheel");
        StringKeyPairs.putPair(R.string.promo_filter_free_bet, map, "promo_filter_free_bet", R.string.promo_filter_raise_bet,
                "promo_filter_raise_bet");
        StringKeyPairs.putPair(R.string.promo_filter_back_bet, map, "promo_filter_back_bet", R.string.registration_gdpr_license_error,
                "registration_gdpr_license_error");
        StringKeyPairs.putPair(R.string.authorization_error, map, "authorization_error", R.string.reg_region, "reg_region");
        StringKeyPairs.putPair(R.string.exceeded_games_in_favor, map, "exceeded_games_in_favor", R.string.timer_secs, "timer_secs");
        StringKeyPairs.putPair(R.string.walk, map, "walk", R.string.time_begin, "time_begin");
        StringKeyPairs.putPair(R.string.info_about, map, "info_about", R.string.current_money_win, "current_money_win");
        StringKeyPairs.putPair(R.string.document_upload_open_payment_error, map, "document_upload_open_payment_error",
                R.string.rus_roulette_bullet_for_opponent, "rus_roulette_bullet_for_opponent");
        StringKeyPairs.putPair(R.string.connection_error, map, "connection_error", R.string.tfa_enter_code, "tfa_enter_code");
        StringKeyPairs.putPair(R.string.error_during_registration, map, "error_during_registration", R.string.promo_lucky_wheel_sub,
                "promo_lucky_wheel_sub");
        StringKeyPairs.putPair(R.string.events, map, "events", R.string.fruit_combination_info, "fruit_combination_info");
        StringKeyPairs.putPair(R.string.account_number_, map, "account_number_", R.string.LEVEL_START, "LEVEL_START");
        StringKeyPairs.putPair(R.string.incorrect_email, map, "incorrect_email", R.string.enter_pass, "enter_pass");
        StringKeyPairs.putPair(R.string.i_do_not_believe_diamonds_choice, map, "i_do_not_believe_diamonds_choice", R.string.shots,
                "shots");
        StringKeyPairs.putPair(R.string.activate_phone, map, "activate_phone", R.string.player_info_transfer_unknown,
                "player_info_transfer_unknown");
        StringKeyPairs.putPair(R.string.toto_total_score, map, "toto_total_score", R.string.bet_accept_is_over, "bet_accept_is_over");
        StringKeyPairs.putPair(R.string.prize, map, "prize", R.string.prizes, "prizes");
        StringKeyPairs.putPair(R.string.bonus_expired, map, "bonus_expired", R.string.minute_short, "minute_short");
        StringKeyPairs.putPair(R.string.clear_coupon, map, "clear_coupon", R.string.attack, "attack");
        StringKeyPairs.putPair(R.string.currency, map, "currency", R.string.check_internet_connection, "check_internet_connection");
        StringKeyPairs.putPair(R.string.update_again_after, map, "update_again_after", R.string.autobet_info, "autobet_info");
        StringKeyPairs.putPair(R.string.preload_info_seven, map, "preload_info_seven", R.string.coupon_qr_code_with_dash,
                "coupon_qr_code_with_dash");
        StringKeyPairs.putPair(R.string.team, map, "team", R.string.teams, "teams");
        StringKeyPairs.putPair(R.string.filter_24h, map, "filter_24h", R.string.filter_3d, "filter_3d");
        StringKeyPairs.putPair(R.string.favorites_add, map, "favorites_add", R.string.favorites_settings_title,
                "favorites_settings_title");
        StringKeyPairs.putPair(R.string.add_to_home_screen, map, "add_to_home_screen", R.string.telegram_accounts_not_match_title,
                "telegram_accounts_not_match_title");
        StringKeyPairs.putPair(R.string.telegram_accounts_not_match_description, map, "telegram_accounts_not_match_description",
                R.string.telegram_change_account, "telegram_change_account");
        StringKeyPairs.putPair(R.string.telegram_pair_current_account, map, "telegram_pair_current_account",
                R.string.telegram_personal_bonus_title, "telegram_personal_bonus_title");
        StringKeyPairs.putPair(R.string.telegram_personal_bonus_subtitle, map, "telegram_personal_bonus_subtitle",
                R.string.telegram_personal_bonus_description, "telegram_personal_bonus_description");
        StringKeyPairs.putPair(R.string.telegram_copy_code, map, "telegram_copy_code", R.string.telegram_get_bonus_and_notice_title,
                "telegram_get_bonus_and_notice_title");
        StringKeyPairs.putPair(R.string.telegram_get_bonus_and_notice_description, map, "telegram_get_bonus_and_notice_description",
                R.string.telegram_navigate, "telegram_navigate");
        StringKeyPairs.putPair(R.string.cashback_cooper, map, "cashback_cooper", R.string.history_btn_sale, "history_btn_sale");
        StringKeyPairs.putPair(R.string.lucky_wheel_free_spin, map, "lucky_wheel_free_spin", R.string.lucky_wheel_free_spin_message,
                "lucky_wheel_free_spin_message");
        StringKeyPairs.putPair(R.string.lucky_wheel_prizes_title, map, "lucky_wheel_prizes_title", R.string.multiply_x, "multiply_x");
        StringKeyPairs.putPair(R.string.send_sms, map, "send_sms", R.string.insurance, "insurance");
        StringKeyPairs.putPair(R.string.fouls, map, "fouls", R.string.history_your_win, "history_your_win");
        StringKeyPairs.putPair(R.string.add_all, map, "add_all", R.string.select_all, "select_all");
        StringKeyPairs.putPair(R.string.account_delete_warning, map, "account_delete_warning", R.string.pf_result_string,
                "pf_result_string");
        StringKeyPairs.putPair(R.string.last_session_title, map, "last_session_title", R.string.select_account, "select_account");
        StringKeyPairs.putPair(R.string.max_sum, map, "max_sum", R.string.working_mirror, "working_mirror");
        StringKeyPairs.putPair(R.string.official_site, map, "official_site", R.string.increased_cashback, "increased_cashback");
        StringKeyPairs.putPair(R.string.auto_sale_coupon_title, map, "auto_sale_coupon_title", R.string.condition_bet, "condition_bet");
        StringKeyPairs.putPair(R.string.restore_by_email_inf, map, "restore_by_email_inf", R.string.SCORE, "SCORE");
        StringKeyPairs.putPair(R.string.security_settings, map, "security_settings", R.string.video, "video");
        StringKeyPairs.putPair(R.string.play_zone, map, "play_zone", R.string.transaction_not_found, "transaction_not_found");
        StringKeyPairs.putPair(R.string.eastnen_night_tagline, map, "eastnen_night_tagline", R.string.bonuses, "bonuses");
        StringKeyPairs.putPair(R.string.yes, map, "yes", R.string.change_the_limit_question, "change_the_limit_question");
        StringKeyPairs.putPair(R.string.change_limit_affect_all_limits, map, "change_limit_affect_all_limits", R.string.wrong_sms_code,
                "wrong_sms_code");
        StringKeyPairs.putPair(R.string.send_sms_again, map, "send_sms_again", R.string.send_voice_sms_again, "send_voice_sms_again");
        StringKeyPairs.putPair(R.string.send_telegram_again, map, "send_telegram_again", R.string.send_again, "send_again");
        StringKeyPairs.putPair(R.string.privacy_policy, map, "privacy_policy", R.string.paid, "paid");
        StringKeyPairs.putPair(R.string.lose_title, map, "lose_title", R.string.multiaccount_del_balance_confirm,
                "multiaccount_del_balance_confirm");
        StringKeyPairs.putPair(R.string.time, map, "time", R.string.rus_roulette_bullet_for_you, "rus_roulette_bullet_for_you");
        StringKeyPairs.putPair(R.string.make_new_visible, map, "make_new_visible", R.string.coin_game_raise_bet, "coin_game_raise_bet");
        StringKeyPairs.putPair(R.string.pf_fail_event_title, map, "pf_fail_event_title", R.string.video_translations,
                "video_translations");
        StringKeyPairs.putPair(R.string.translation, map, "translation", R.string.support_hint, "support_hint");
        StringKeyPairs.putPair(R.string.preload_info_eight, map, "preload_info_eight", R.string.all_in, "all_in");
        StringKeyPairs.putPair(R.string.australiaGoals, map, "australiaGoals", R.string.i_do_not_believe_clubs_choice,
                "i_do_not_believe_clubs_choice");
        StringKeyPairs.putPair(R.string.add_event_btn_text, map, "add_event_btn_text", R.string.security_password_change_now,
                "security_password_change_now");
        StringKeyPairs.putPair(R.string.open_settings, map, "open_settings", R.string.live_casino, "live_casino");
        StringKeyPairs.putPair(R.string.coupon_code_empty_error, map, "coupon_code_empty_error", R.string.before_start, "before_start");
        StringKeyPairs.putPair(R.string.lucky_wheel_free_spin_with_count, map, "lucky_wheel_free_spin_with_count",
                R.string.action_make_active, "action_make_active");
        StringKeyPairs.putPair(R.string.double_, map, "double_", R.string.input_coupon_code, "input_coupon_code");
        StringKeyPairs.putPair(R.string.not_stated, map, "not_stated", R.string.number_with_minute_abridged,
                "number_with_minute_abridged");
        StringKeyPairs.putPair(R.string.chain, map, "chain", R.string.pf_break_decrease, "pf_break_decrease");
        StringKeyPairs.putPair(R.string.history_bet, map, "history_bet", R.string.promo_bonus_request, "promo_bonus_request");
        StringKeyPairs.putPair(R.string.preload_info_nine, map, "preload_info_nine", R.string.cashback_vip, "cashback_vip");
        StringKeyPairs.putPair(R.string.tennis, map, "tennis", R.string.error_groups_is_full, "error_groups_is_full");
        StringKeyPairs.putPair(R.string.security_secret_question_state_true, map, "security_secret_question_state_true", R.string.pf_max,
                "pf_max");
        StringKeyPairs.putPair(R.string.pf_break_increase, map, "pf_break_increase", R.string.limit_min_value_error,
                "limit_min_value_error");
        StringKeyPairs.putPair(R.string.reg_telephone, map, "reg_telephone", R.string.error_phone, "error_phone");
        StringKeyPairs.putPair(R.string.error_not_recognize_phone, map, "error_not_recognize_phone", R.string.replace, "replace");
        StringKeyPairs.putPair(R.string.experience, map, "experience", R.string.hit, "hit");
    }
}
