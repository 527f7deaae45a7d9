/*
 * Gives each string name a fixed int constant, so callers refer to a text entry by field instead
 * of by number. The class holds nothing but static final int fields set from literals. They share
 * no state and need no order of use. Because they are compile-time constants, Java inlines each
 * value into the classes that read it, so changing a value here without rebuilding those classes
 * leaves them holding the old number. Values rise strictly down the listing, and the names follow
 * alphabetical order with them. Runs of neighbouring names sometimes get consecutive values, but
 * gaps between runs are common.
 */
package com.lanrelor.rubik.report;

/**
 * Every value here is distinct, because the sequence only rises. The smallest, action_settings at
 * 2131492866, is above the largest layout value, 2130903207. A switch may therefore mix fields
 * from this class with fields from R$layout without two labels colliding.
 */
public final class R$string {
    public static final int action_settings = 2131492866;
    public static final int age = 2131492867;
    public static final int app_cancel = 2131492868;
    public static final int app_current_is_new = 2131492869;
    public static final int app_descrip = 2131492870;
    public static final int app_download_complete = 2131492871;
    public static final int app_download_error = 2131492872;
    public static final int app_download_open = 2131492873;
    public static final int app_download_start = 2131492874;
    public static final int app_downloading = 2131492875;
    public static final int app_find_new = 2131492876;
    public static final int app_find_new_title = 2131492877;
    public static final int app_message = 2131492878;
    public static final int app_name = 2131492879;
    public static final int app_need = 2131492880;
    public static final int app_ok = 2131492881;
    public static final int app_quit = 2131492882;
    public static final int app_run_code_error = 2131492883;
    public static final int app_show_message = 2131492884;
    /**
     * A gap opens after app_show_message: 2131492884 is followed by article_source at 2131492889.
     * Adding 1 to app_show_message gives 2131492885, which is not a field. An id must always be
     * taken from its named field.
     */
    public static final int article_source = 2131492889;
    public static final int ask_online_msg = 2131492892;
    public static final int ask_online_submit_success = 2131492893;
    public static final int back_home = 2131492902;
    public static final int barcode_capture_tip = 2131492911;
    public static final int barcode_light_close = 2131492912;
    public static final int barcode_light_open = 2131492913;
    public static final int barcode_title = 2131492914;
    /**
     * card_bind_type_1 to card_bind_type_3 are 2131492915 to 2131492917, one apart. So
     * card_bind_type_1 + (n - 1) gives card_bind_type_n for n from 1 to 3. The next field,
     * card_bind_type_choose, sits right after at 2131492918, so an n of 4 lands on it instead of
     * failing.
     */
    public static final int card_bind_type_1 = 2131492915;
    public static final int card_bind_type_2 = 2131492916;
    public static final int card_bind_type_3 = 2131492917;
    public static final int card_bind_type_choose = 2131492918;
    public static final int depart_list_title = 2131492922;
    public static final int dialog_loading_photo = 2131492927;
    public static final int dialog_loading_text = 2131492928;
    /**
     * The jump from dialog_loading_text (2131492928) to doctor_list_title (2131492991) is 63. It
     * is the widest gap in this first part of the listing, so no entry between those two names
     * exists here.
     */
    public static final int doctor_list_title = 2131492991;
    public static final int exit_tip = 2131493002;
    public static final int function_tip = 2131493005;
    public static final int get_code = 2131493006;
    public static final int head_text = 2131493008;
    /**
     * The twelve heart_details_ fields run without a break from 2131493010 to 2131493021. Their
     * order is alphabetical by suffix (clinic, consu, date and so on), so neighbouring values
     * follow that order rather than any other.
     */
    public static final int heart_details_clinic = 2131493010;
    public static final int heart_details_consu = 2131493011;
    public static final int heart_details_date = 2131493012;
    public static final int heart_details_doc = 2131493013;
    public static final int heart_details_from = 2131493014;
    public static final int heart_details_id = 2131493015;
    public static final int heart_details_name = 2131493016;
    public static final int heart_details_no = 2131493017;
    public static final int heart_details_report = 2131493018;
    public static final int heart_details_request = 2131493019;
    public static final int heart_details_result = 2131493020;
    public static final int heart_details_time = 2131493021;
    public static final int http_exception_error = 2131493073;
    public static final int http_status_code_error = 2131493074;
    /**
     * From ico_back at 2131493075 to ico_symptom_question at 2131493096, the twenty-two ico_
     * fields are consecutive. A new name placed among them alphabetically would need a value
     * already taken, unless the values after it move too.
     */
    public static final int ico_back = 2131493075;
    public static final int ico_check = 2131493076;
    public static final int ico_check_n = 2131493077;
    public static final int ico_clinic = 2131493078;
    public static final int ico_front = 2131493079;
    public static final int ico_home_artical = 2131493080;
    public static final int ico_home_bike = 2131493081;
    public static final int ico_home_doctor = 2131493082;
    public static final int ico_home_expert = 2131493083;
    public static final int ico_home_hospital = 2131493084;
    public static final int ico_home_hospital_news = 2131493085;
    public static final int ico_home_manual = 2131493086;
    public static final int ico_home_more = 2131493087;
    public static final int ico_home_online = 2131493088;
    public static final int ico_home_register = 2131493089;
    public static final int ico_home_report = 2131493090;
    public static final int ico_home_start = 2131493091;
    public static final int ico_home_surgery = 2131493092;
    public static final int ico_home_symptom = 2131493093;
    public static final int ico_online_1 = 2131493094;
    public static final int ico_register_edit = 2131493095;
    public static final int ico_symptom_question = 2131493096;
    public static final int io_exception_error = 2131493097;
    public static final int list_end = 2131493100;
    public static final int list_end_load_text = 2131493101;
    public static final int list_no_data = 2131493102;
    public static final int list_no_sequence = 2131493103;
    /**
     * loading_0 to loading_8 are consecutive, from 2131493104 to 2131493112. So loading_0 + k
     * gives loading_k for k from 0 to 8. For example, loading_0 + 3 = 2131493107, which is
     * loading_3. For k = 9 the sum is 2131493113, which matches no field; the next field,
     * message_title, is at 2131493137.
     */
    public static final int loading_0 = 2131493104;
    public static final int loading_1 = 2131493105;
    public static final int loading_2 = 2131493106;
    public static final int loading_3 = 2131493107;
    public static final int loading_4 = 2131493108;
    public static final int loading_5 = 2131493109;
    public static final int loading_6 = 2131493110;
    public static final int loading_7 = 2131493111;
    public static final int loading_8 = 2131493112;
    public static final int message_title = 2131493137;
    public static final int micro_bacterium_name = 2131493138;
    public static final int micro_bacterium_result = 2131493139;
    public static final int micro_drug_result = 2131493140;
    public static final int micro_drug_sensitivity = 2131493141;
    public static final int micro_drug_title = 2131493142;
    public static final int micro_drug_unit = 2131493143;
    /**
     * micro_sensitivity_value1 to micro_sensitivity_value6 run from 2131493144 to 2131493149.
     * Adding k - 1 to value1 reaches valuek for k from 1 to 6. The run extends back to
     * micro_bacterium_name at 2131493138, so the micro_ block as a whole holds twelve consecutive
     * values.
     */
    public static final int micro_sensitivity_value1 = 2131493144;
    public static final int micro_sensitivity_value2 = 2131493145;
    public static final int micro_sensitivity_value3 = 2131493146;
    public static final int micro_sensitivity_value4 = 2131493147;
    public static final int micro_sensitivity_value5 = 2131493148;
    public static final int micro_sensitivity_value6 = 2131493149;
    public static final int more_d = 2131493152;
    public static final int more_feedback_temp = 2131493159;
    public static final int more_s = 2131493161;
    public static final int network_not_connected = 2131493167;
    public static final int note = 2131493169;
    public static final int note_doctor = 2131493170;
    public static final int note_heigh = 2131493171;
    public static final int note_import = 2131493172;
    public static final int note_low = 2131493173;
    public static final int note_negative = 2131493174;
    public static final int note_normal = 2131493175;
    public static final int note_people = 2131493176;
    public static final int note_positive = 2131493177;
    public static final int note_sep = 2131493178;
    public static final int note_status = 2131493179;
    public static final int note_treate = 2131493180;
    public static final int note_treate_1 = 2131493181;
    public static final int note_user_info = 2131493182;
    public static final int ok_register = 2131493184;
    public static final int open_light = 2131493185;
    public static final int photo_cancle = 2131493190;
    public static final int photo_loc = 2131493191;
    public static final int photo_take = 2131493192;
    public static final int pick_no_sdcard = 2131493193;
    public static final int pick_photo = 2131493194;
    public static final int pick_video = 2131493195;
    /**
     * Starting here, the thirty-four preferences_ fields take 2131493196 to 2131493229. The
     * project_ and pull_to_refresh_ fields then carry on without a gap to 2131493240, forty-five
     * consecutive values in all. Within preferences_, capital letters sort before lower case,
     * which places preferences_decode_1D_title, preferences_decode_Data_Matrix_title and
     * preferences_decode_QR_title in that order.
     */
    public static final int preferences_actions_title = 2131493196;
    public static final int preferences_auto_focus_title = 2131493197;
    public static final int preferences_bulk_mode_summary = 2131493198;
    public static final int preferences_bulk_mode_title = 2131493199;
    public static final int preferences_copy_to_clipboard_title = 2131493200;
    public static final int preferences_custom_product_search_summary = 2131493201;
    public static final int preferences_custom_product_search_title = 2131493202;
    public static final int preferences_decode_1D_title = 2131493203;
    public static final int preferences_decode_Data_Matrix_title = 2131493204;
    public static final int preferences_decode_QR_title = 2131493205;
    public static final int preferences_device_bug_workarounds_title = 2131493206;
    public static final int preferences_disable_continuous_focus_summary = 2131493207;
    public static final int preferences_disable_continuous_focus_title = 2131493208;
    public static final int preferences_disable_exposure_title = 2131493209;
    public static final int preferences_front_light_auto = 2131493210;
    public static final int preferences_front_light_off = 2131493211;
    public static final int preferences_front_light_on = 2131493212;
    public static final int preferences_front_light_summary = 2131493213;
    public static final int preferences_front_light_title = 2131493214;
    public static final int preferences_general_title = 2131493215;
    public static final int preferences_invert_scan_summary = 2131493216;
    public static final int preferences_invert_scan_title = 2131493217;
    public static final int preferences_name = 2131493218;
    public static final int preferences_play_beep_title = 2131493219;
    public static final int preferences_remember_duplicates_summary = 2131493220;
    public static final int preferences_remember_duplicates_title = 2131493221;
    public static final int preferences_result_title = 2131493222;
    public static final int preferences_scanning_title = 2131493223;
    public static final int preferences_search_country = 2131493224;
    public static final int preferences_supplemental_summary = 2131493225;
    public static final int preferences_supplemental_title = 2131493226;
    public static final int preferences_try_bsplus = 2131493227;
    public static final int preferences_try_bsplus_summary = 2131493228;
    public static final int preferences_vibrate_title = 2131493229;
    public static final int project_name = 2131493230;
    public static final int project_range = 2131493231;
    public static final int project_result = 2131493232;
    public static final int project_status = 2131493233;
    public static final int project_unit = 2131493234;
    public static final int pull_to_refresh_from_bottom_pull_label = 2131493235;
    public static final int pull_to_refresh_from_bottom_refreshing_label = 2131493236;
    public static final int pull_to_refresh_from_bottom_release_label = 2131493237;
    public static final int pull_to_refresh_pull_label = 2131493238;
    public static final int pull_to_refresh_refreshing_label = 2131493239;
    public static final int pull_to_refresh_release_label = 2131493240;
    /**
     * register_title jumps to 2131493317 from pull_to_refresh_release_label at 2131493240, a gap
     * of 77. No value between those two belongs to any field listed here.
     */
    public static final int register_title = 2131493317;
    /**
     * The report_ fields run from 2131493320 to 2131493354 without a gap. The res_ and search_
     * fields then follow directly, up to 2131493364. The only break nearby comes next, at
     * 2131493365, between search_empty_toast and sex_feman.
     */
    public static final int report_audit_name = 2131493320;
    public static final int report_audit_time = 2131493321;
    public static final int report_choice_exam = 2131493322;
    public static final int report_choice_heart = 2131493323;
    public static final int report_choice_test = 2131493324;
    public static final int report_code = 2131493325;
    public static final int report_conclusion = 2131493326;
    public static final int report_dept_name = 2131493327;
    public static final int report_entry_name = 2131493328;
    public static final int report_entry_time = 2131493329;
    public static final int report_exam_date = 2131493330;
    public static final int report_get = 2131493331;
    public static final int report_get_card_how = 2131493332;
    public static final int report_heart_detail = 2131493333;
    public static final int report_item_range = 2131493334;
    public static final int report_item_title = 2131493335;
    public static final int report_item_unit = 2131493336;
    public static final int report_jcd = 2131493337;
    public static final int report_jcd_detail = 2131493338;
    public static final int report_jcd_list = 2131493339;
    public static final int report_jyd = 2131493340;
    public static final int report_jyd_detail = 2131493341;
    public static final int report_jyd_list = 2131493342;
    public static final int report_name = 2131493343;
    public static final int report_no_data = 2131493344;
    public static final int report_result = 2131493345;
    public static final int report_result_title = 2131493346;
    public static final int report_sample_code = 2131493347;
    public static final int report_sample_name = 2131493348;
    public static final int report_sample_type = 2131493349;
    public static final int report_send_name = 2131493350;
    public static final int report_send_time = 2131493351;
    public static final int report_state_title = 2131493352;
    public static final int report_title = 2131493353;
    public static final int report_ward_name = 2131493354;
    public static final int res_location_floor_note = 2131493355;
    public static final int res_register_btn_submit_text = 2131493356;
    public static final int res_register_note = 2131493357;
    public static final int res_register_note_more = 2131493358;
    public static final int res_register_title = 2131493359;
    public static final int res_report_examition_barcode_hint = 2131493360;
    public static final int res_report_submit_text = 2131493361;
    public static final int search_button = 2131493362;
    public static final int search_edit_hint = 2131493363;
    public static final int search_empty_toast = 2131493364;
    /**
     * sex_feman (2131493366) and sex_man (2131493367) are adjacent, with feman sorting before man.
     * A test against one of these ids must compare with the field itself. sex_feman + 1 equals
     * sex_man only because of this layout.
     */
    public static final int sex_feman = 2131493366;
    public static final int sex_man = 2131493367;
    public static final int socket_exception_error = 2131493368;
    public static final int submit = 2131493369;
    public static final int submit_reg = 2131493370;
    /**
     * The thirteen test_details_ fields fill 2131493378 to 2131493390 in alphabetical order of
     * suffix. tip follows directly at 2131493391, so tip - 1 is test_details_time.
     */
    public static final int test_details_age = 2131493378;
    public static final int test_details_birth = 2131493379;
    public static final int test_details_doct = 2131493380;
    public static final int test_details_name = 2131493381;
    public static final int test_details_patient_name = 2131493382;
    public static final int test_details_report_doct = 2131493383;
    public static final int test_details_report_time = 2131493384;
    public static final int test_details_send_doctor = 2131493385;
    public static final int test_details_send_time = 2131493386;
    public static final int test_details_sex = 2131493387;
    public static final int test_details_test_doct = 2131493388;
    public static final int test_details_test_time = 2131493389;
    public static final int test_details_time = 2131493390;
    public static final int tip = 2131493391;
    public static final int tip_ask_online = 2131493392;
    /**
     * The tip_ fields are not contiguous as a group. tip_ask_online is 2131493392 but tip_cancel
     * is 2131493395, and further gaps fall at 2131493399, 2131493401 and elsewhere. Only short
     * runs are consecutive, such as tip_register to tip_register_number at 2131493420 to
     * 2131493423.
     */
    public static final int tip_cancel = 2131493395;
    public static final int tip_ccb_pay = 2131493396;
    public static final int tip_ccb_pay_1 = 2131493397;
    public static final int tip_close_item = 2131493398;
    public static final int tip_delete = 2131493400;
    public static final int tip_find_pass = 2131493402;
    public static final int tip_finger_move_tip = 2131493403;
    public static final int tip_get_money = 2131493404;
    public static final int tip_icbc_pay = 2131493405;
    public static final int tip_know = 2131493408;
    public static final int tip_maybe = 2131493410;
    public static final int tip_next = 2131493412;
    public static final int tip_no = 2131493413;
    public static final int tip_no_data = 2131493414;
    public static final int tip_no_searh_result = 2131493415;
    public static final int tip_ok = 2131493417;
    public static final int tip_register = 2131493420;
    public static final int tip_register_1 = 2131493421;
    public static final int tip_register_2 = 2131493422;
    public static final int tip_register_number = 2131493423;
    public static final int tip_search = 2131493425;
    public static final int tip_yes = 2131493432;
    /**
     * tools_time_1 to tools_time_7 are 2131493490 to 2131493497 minus one, that is through
     * 2131493496. So tools_time_1 + (n - 1) gives tools_time_n for n from 1 to 7. Before the run
     * there is a gap of 58 after tip_yes at 2131493432.
     */
    public static final int tools_time_1 = 2131493490;
    public static final int tools_time_2 = 2131493491;
    public static final int tools_time_3 = 2131493492;
    public static final int tools_time_4 = 2131493493;
    public static final int tools_time_5 = 2131493494;
    public static final int tools_time_6 = 2131493495;
    public static final int tools_time_7 = 2131493496;
    /**
     * The fifteen umeng_common_ fields are consecutive from 2131493512 to 2131493526.
     * update_success continues the run at 2131493527, while user_barcode leaves a gap at
     * 2131493528.
     */
    public static final int umeng_common_action_cancel = 2131493512;
    public static final int umeng_common_action_continue = 2131493513;
    public static final int umeng_common_action_info_exist = 2131493514;
    public static final int umeng_common_action_pause = 2131493515;
    public static final int umeng_common_download_failed = 2131493516;
    public static final int umeng_common_download_finish = 2131493517;
    public static final int umeng_common_download_notification_prefix = 2131493518;
    public static final int umeng_common_icon = 2131493519;
    public static final int umeng_common_info_interrupt = 2131493520;
    public static final int umeng_common_network_break_alert = 2131493521;
    public static final int umeng_common_patch_finish = 2131493522;
    public static final int umeng_common_pause_notification_prefix = 2131493523;
    public static final int umeng_common_silent_download_finish = 2131493524;
    public static final int umeng_common_start_download_notification = 2131493525;
    public static final int umeng_common_start_patch_notification = 2131493526;
    public static final int update_success = 2131493527;
    public static final int user_barcode = 2131493529;
    public static final int user_name_text = 2131493556;
    public static final int user_next_times = 2131493558;
    /**
     * valid_age at 2131493632 follows user_next_times at 2131493558, a gap of 74. From valid_age
     * to week_7 the values then run without a break to 2131493646.
     */
    public static final int valid_age = 2131493632;
    public static final int valid_icbc_card = 2131493633;
    public static final int valid_idcard = 2131493634;
    public static final int valid_medi_card = 2131493635;
    public static final int valid_pass = 2131493636;
    public static final int valid_pass_same = 2131493637;
    public static final int valid_phone = 2131493638;
    public static final int version_info = 2131493639;
    /**
     * week_1 to week_7 take 2131493640 to 2131493646. For example, week_1 + 6 = 2131493646, which
     * is week_7. Any index outside 0 to 6 added to week_1 leaves the shown fields, since week_7 is
     * the largest value in this class.
     */
    public static final int week_1 = 2131493640;
    public static final int week_2 = 2131493641;
    public static final int week_3 = 2131493642;
    public static final int week_4 = 2131493643;
    public static final int week_5 = 2131493644;
    public static final int week_6 = 2131493645;
    public static final int week_7 = 2131493646;
}
