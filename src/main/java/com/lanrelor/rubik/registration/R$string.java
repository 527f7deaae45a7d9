/*
 * Assigns each named text key a fixed int identifier; the class holds nothing but public static
 * final int constants, with no methods and no mutable state. Code elsewhere reads a field by name
 * and passes the number on; nothing here is computed at run time. The fields are listed with names
 * in ascending character-code order, and their values rise strictly alongside, so no two keys
 * share a number.
 */
package com.lanrelor.rubik.registration;

/**
 * As written, this is a top-level class whose name contains a dollar sign, which Java allows as an
 * ordinary identifier character. Code must therefore name it R$string in full, not through some
 * enclosing class. Being final, it cannot be subclassed. No constructor is declared, so only the
 * implicit one exists, and an instance would carry no data.
 */
public final class R$string {
	/**
	 * Each field is a static final int initialised with a literal, so it is a compile-time
	 * constant. The compiler copies the number into every class that reads it. Changing a value
	 * here therefore has no effect on callers that were already compiled until they are compiled
	 * again. Because every value is a constant, the fields can also serve directly as case labels
	 * in a switch.
	 */
	public static final int action_settings = 2131492866;
	public static final int age = 2131492867;
	/**
	 * The app_ keys are consecutive, from 2131492868 for app_cancel through 2131492884 for
	 * app_show_message. app_find_new (2131492876) sorts just before app_find_new_title
	 * (2131492877) because a shorter name that is a prefix of a longer one comes first.
	 */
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
	 * Values are not consecutive across the whole list. app_show_message is 2131492884, yet
	 * article_source, the next field, is 2131492889. A key's number must always be read from its
	 * own field, never derived by counting fields from a neighbour.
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
	 * The three numbered bind types are consecutive, 2131492915 to 2131492917, so card_bind_type_1
	 * + (n - 1) gives type n for n from 1 to 3. card_bind_type_choose follows at 2131492918
	 * because 'c' sorts after '3'.
	 */
	public static final int card_bind_type_1 = 2131492915;
	public static final int card_bind_type_2 = 2131492916;
	public static final int card_bind_type_3 = 2131492917;
	public static final int card_bind_type_choose = 2131492918;
	public static final int clinic_fee = 2131492919;
	public static final int confirm_registion = 2131492920;
	public static final int date = 2131492921;
	public static final int depart_list_title = 2131492922;
	public static final int depart_load_more = 2131492923;
	public static final int depart_name = 2131492924;
	public static final int depart_searh_hint = 2131492925;
	public static final int department = 2131492926;
	public static final int dialog_loading_photo = 2131492927;
	public static final int dialog_loading_text = 2131492928;
	/**
	 * Names are ordered by characters, not by numeric suffix, so the disclaimer_ keys do not run
	 * 1, 2, 3. disclaimer_1 is 2131492929, and the next value, 2131492930, belongs to
	 * disclaimer_10. disclaimer_2 is 2131492940, that is disclaimer_1 + 11. Iterating
	 * "disclaimer_1 + i" would therefore visit 1, 10 to 19, 2, 20 to 29, 3, 30 to 37, then 4 to 9.
	 * Callers needing the numeric order must list the fields explicitly.
	 */
	public static final int disclaimer_1 = 2131492929;
	public static final int disclaimer_10 = 2131492930;
	public static final int disclaimer_11 = 2131492931;
	public static final int disclaimer_12 = 2131492932;
	public static final int disclaimer_13 = 2131492933;
	public static final int disclaimer_14 = 2131492934;
	public static final int disclaimer_15 = 2131492935;
	public static final int disclaimer_16 = 2131492936;
	public static final int disclaimer_17 = 2131492937;
	public static final int disclaimer_18 = 2131492938;
	public static final int disclaimer_19 = 2131492939;
	/**
	 * disclaimer_2 lands here, after disclaimer_19, because '2' sorts after '1'.
	 */
	public static final int disclaimer_2 = 2131492940;
	public static final int disclaimer_20 = 2131492941;
	public static final int disclaimer_21 = 2131492942;
	public static final int disclaimer_22 = 2131492943;
	public static final int disclaimer_23 = 2131492944;
	public static final int disclaimer_24 = 2131492945;
	public static final int disclaimer_25 = 2131492946;
	public static final int disclaimer_26 = 2131492947;
	public static final int disclaimer_27 = 2131492948;
	public static final int disclaimer_28 = 2131492949;
	public static final int disclaimer_29 = 2131492950;
	public static final int disclaimer_3 = 2131492951;
	public static final int disclaimer_30 = 2131492952;
	public static final int disclaimer_31 = 2131492953;
	public static final int disclaimer_32 = 2131492954;
	public static final int disclaimer_33 = 2131492955;
	public static final int disclaimer_34 = 2131492956;
	public static final int disclaimer_35 = 2131492957;
	public static final int disclaimer_36 = 2131492958;
	public static final int disclaimer_37 = 2131492959;
	public static final int disclaimer_4 = 2131492960;
	public static final int disclaimer_5 = 2131492961;
	public static final int disclaimer_6 = 2131492962;
	public static final int disclaimer_7 = 2131492963;
	public static final int disclaimer_8 = 2131492964;
	public static final int disclaimer_9 = 2131492965;
	/**
	 * Another break in the sequence: disease_detail_class_name is 2131492970, and doctor, the next
	 * field, is 2131492985.
	 */
	public static final int disease_detail_class_name = 2131492970;
	public static final int doctor = 2131492985;
	public static final int doctor_list_title = 2131492991;
	public static final int doctor_name = 2131492993;
	public static final int doctor_search_tip = 2131492994;
	public static final int exit_tip = 2131493002;
	public static final int fee = 2131493003;
	public static final int function_tip = 2131493005;
	public static final int get_code = 2131493006;
	public static final int hao = 2131493007;
	public static final int head_text = 2131493008;
	/**
	 * The twelve heart_details_ keys occupy the consecutive values 2131493010 to 2131493021, in
	 * alphabetical order of their suffixes (clinic, consu, date, doc, from, id, name, no, report,
	 * request, result, time). They do not follow any display order.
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
	/**
	 * The hint_ keys run from 2131493022 to 2131493028. In each _pass and _pass_tip pair, the
	 * plain name sorts first and so holds the smaller number, for example hint_user_new_pass
	 * 2131493025 and hint_user_new_pass_tip 2131493026.
	 */
	public static final int hint_doctor_code = 2131493022;
	public static final int hint_user_config_pass = 2131493023;
	public static final int hint_user_config_pass_tip = 2131493024;
	public static final int hint_user_new_pass = 2131493025;
	public static final int hint_user_new_pass_tip = 2131493026;
	public static final int hint_user_phone = 2131493027;
	public static final int hint_user_ver = 2131493028;
	/**
	 * The three exception-related keys lie far apart because they sort by their first word:
	 * http_exception_error is 2131493073, io_exception_error is 2131493097 and
	 * socket_exception_error is 2131493368. Code that picks a message by error kind must name each
	 * field and cannot compute one from another.
	 */
	public static final int http_exception_error = 2131493073;
	public static final int http_status_code_error = 2131493074;
	/**
	 * The ico_ fields are plain int constants of this same class. Nothing here marks them as
	 * different from the other keys, and they continue the same ascending run, from 2131493075 to
	 * 2131493096.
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
	 * The nine loading_ keys are consecutive, so loading_0 + n gives loading_n for n from 0 to 8.
	 * For example, loading_0 + 5 = 2131493109 = loading_5. An n above 8 yields a number that
	 * matches no field here; 2131493113 is unassigned, and message_title is 2131493137.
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
	 * The sensitivity values are consecutive, so micro_sensitivity_value1 + (k - 1) gives valueK
	 * for k from 1 to 6. For example, k = 4 gives 2131493147.
	 */
	public static final int micro_sensitivity_value1 = 2131493144;
	public static final int micro_sensitivity_value2 = 2131493145;
	public static final int micro_sensitivity_value3 = 2131493146;
	public static final int micro_sensitivity_value4 = 2131493147;
	public static final int micro_sensitivity_value5 = 2131493148;
	public static final int micro_sensitivity_value6 = 2131493149;
	/**
	 * The more_ keys run from 2131493150 to 2131493166. more_feedback precedes more_feedback_1
	 * through _3, which in turn precede more_feedback_hint_1 and _2, because digits sort before
	 * letters.
	 */
	public static final int more_about = 2131493150;
	public static final int more_commont = 2131493151;
	public static final int more_d = 2131493152;
	public static final int more_feedback = 2131493153;
	public static final int more_feedback_1 = 2131493154;
	public static final int more_feedback_2 = 2131493155;
	public static final int more_feedback_3 = 2131493156;
	public static final int more_feedback_hint_1 = 2131493157;
	public static final int more_feedback_hint_2 = 2131493158;
	public static final int more_feedback_temp = 2131493159;
	public static final int more_l = 2131493160;
	public static final int more_s = 2131493161;
	public static final int more_score = 2131493162;
	public static final int more_share = 2131493163;
	public static final int more_theme = 2131493164;
	public static final int more_title = 2131493165;
	public static final int more_update = 2131493166;
	public static final int network_not_connected = 2131493167;
	/**
	 * The note_ keys are consecutive, from 2131493169 to 2131493182. note_treate and note_treate_1
	 * are separate fields with adjacent values, 2131493180 and 2131493181.
	 */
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
	public static final int num_title = 2131493183;
	public static final int ok_register = 2131493184;
	public static final int open_light = 2131493185;
	public static final int pay = 2131493186;
	public static final int pay_alibaba = 2131493187;
	public static final int pay_choice = 2131493188;
	public static final int pay_weixin = 2131493189;
	public static final int photo_cancle = 2131493190;
	public static final int photo_loc = 2131493191;
	public static final int photo_take = 2131493192;
	public static final int pick_no_sdcard = 2131493193;
	public static final int pick_photo = 2131493194;
	public static final int pick_video = 2131493195;
	/**
	 * The thirty-four preferences_ keys fill 2131493196 to 2131493229 without a break.
	 * preferences_decode_1D_title sorts before preferences_decode_Data_Matrix_title because the
	 * digit '1' has a lower character code than 'D'.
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
	/**
	 * The six pull-to-refresh keys are consecutive. The from_bottom variants take the three lower
	 * numbers, 2131493235 to 2131493237, because 'f' sorts before 'p' and 'r'. Each plain variant
	 * is therefore the matching from_bottom value + 3, so pull_label goes from 2131493235 to
	 * 2131493238.
	 */
	public static final int pull_to_refresh_from_bottom_pull_label = 2131493235;
	public static final int pull_to_refresh_from_bottom_refreshing_label = 2131493236;
	public static final int pull_to_refresh_from_bottom_release_label = 2131493237;
	public static final int pull_to_refresh_pull_label = 2131493238;
	public static final int pull_to_refresh_refreshing_label = 2131493239;
	public static final int pull_to_refresh_release_label = 2131493240;
	/**
	 * The seventy-nine register_ keys occupy every value from 2131493241 to 2131493319. Adding a
	 * key with this prefix but a different value would break the strict ascent that the rest of
	 * the list keeps.
	 */
	public static final int register_address = 2131493241;
	public static final int register_address_1 = 2131493242;
	public static final int register_cancle = 2131493243;
	public static final int register_clinic_fee = 2131493244;
	public static final int register_clinic_name = 2131493245;
	public static final int register_clinic_type = 2131493246;
	public static final int register_confirm = 2131493247;
	public static final int register_confirm_day = 2131493248;
	public static final int register_day_information = 2131493249;
	public static final int register_dep_info = 2131493250;
	public static final int register_dept_schedule = 2131493251;
	public static final int register_dept_type = 2131493252;
	public static final int register_detail_day_tag = 2131493253;
	public static final int register_detail_tag = 2131493254;
	public static final int register_doc_name = 2131493255;
	public static final int register_doctor_dept = 2131493256;
	public static final int register_doctor_look_time = 2131493257;
	public static final int register_doctor_name = 2131493258;
	public static final int register_doctor_name_1 = 2131493259;
	public static final int register_doctor_password = 2131493260;
	public static final int register_doctor_schedule = 2131493261;
	public static final int register_doctor_serial_no = 2131493262;
	public static final int register_doctor_submit_day_title = 2131493263;
	public static final int register_enable_tip = 2131493264;
	public static final int register_fee = 2131493265;
	public static final int register_hint_clinic_card = 2131493266;
	public static final int register_hint_patient_add = 2131493267;
	public static final int register_info = 2131493268;
	public static final int register_information = 2131493269;
	public static final int register_no_data_1 = 2131493270;
	public static final int register_note_red = 2131493271;
	public static final int register_note_submit_1 = 2131493272;
	public static final int register_note_submit_2 = 2131493273;
	public static final int register_note_submit_3 = 2131493274;
	public static final int register_note_text_1 = 2131493275;
	public static final int register_note_title = 2131493276;
	/**
	 * register_note_title1 sits between register_note_title and register_note_title_tip because
	 * the digit '1' (code 49) sorts before '_' (code 95).
	 */
	public static final int register_note_title1 = 2131493277;
	public static final int register_note_title_tip = 2131493278;
	public static final int register_number = 2131493279;
	public static final int register_patient_add = 2131493280;
	public static final int register_patient_fee = 2131493281;
	public static final int register_patient_gender = 2131493282;
	public static final int register_patient_gender_tip = 2131493283;
	public static final int register_patient_idcard = 2131493284;
	public static final int register_patient_idcard_tip = 2131493285;
	public static final int register_patient_identifyno_tip = 2131493286;
	public static final int register_patient_info = 2131493287;
	public static final int register_patient_name = 2131493288;
	public static final int register_patient_name_tip = 2131493289;
	public static final int register_patient_no = 2131493290;
	public static final int register_patient_phone = 2131493291;
	public static final int register_patient_phone_tip = 2131493292;
	public static final int register_patient_vf = 2131493293;
	public static final int register_patient_vf_tip = 2131493294;
	public static final int register_quit = 2131493295;
	public static final int register_regist_date = 2131493296;
	public static final int register_regist_fee = 2131493297;
	public static final int register_regist_time = 2131493298;
	public static final int register_regist_with_card = 2131493299;
	public static final int register_regist_without_card = 2131493300;
	public static final int register_register_type = 2131493301;
	public static final int register_search_depart = 2131493302;
	public static final int register_seq_code = 2131493303;
	public static final int register_seq_time = 2131493304;
	public static final int register_status = 2131493305;
	public static final int register_submit = 2131493306;
	public static final int register_submit_order = 2131493307;
	public static final int register_submit_tip_1 = 2131493308;
	public static final int register_submit_tip_2 = 2131493309;
	public static final int register_submit_tip_3 = 2131493310;
	public static final int register_submit_tip_4 = 2131493311;
	public static final int register_success = 2131493312;
	public static final int register_tag_1 = 2131493313;
	/**
	 * The three register_time_ keys are consecutive, 2131493314 to 2131493316, so register_time_1
	 * + (n - 1) gives time n for n from 1 to 3.
	 */
	public static final int register_time_1 = 2131493314;
	public static final int register_time_2 = 2131493315;
	public static final int register_time_3 = 2131493316;
	public static final int register_title = 2131493317;
	public static final int register_top_title = 2131493318;
	public static final int register_user = 2131493319;
	/**
	 * The thirty-five report_ keys run without a break from 2131493320 to 2131493354, ordered by
	 * name rather than by the screen that uses them.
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
	public static final int sequence_title = 2131493365;
	/**
	 * The two sex_ keys are adjacent: sex_feman is 2131493366 and sex_man is 2131493367. Code
	 * mapping a value back to a key has to compare against both fields.
	 */
	public static final int sex_feman = 2131493366;
	public static final int sex_man = 2131493367;
	public static final int socket_exception_error = 2131493368;
	public static final int submit = 2131493369;
	public static final int submit_reg = 2131493370;
	/**
	 * The thirteen test_details_ keys are consecutive, from 2131493378 to 2131493390.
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
	/**
	 * The forty-two tip_ keys fill 2131493391 to 2131493432 without a gap, making this the
	 * second-longest consecutive run in the class after register_.
	 */
	public static final int tip = 2131493391;
	public static final int tip_ask_online = 2131493392;
	public static final int tip_bind = 2131493393;
	public static final int tip_bind_success = 2131493394;
	public static final int tip_cancel = 2131493395;
	public static final int tip_ccb_pay = 2131493396;
	public static final int tip_ccb_pay_1 = 2131493397;
	public static final int tip_close_item = 2131493398;
	public static final int tip_common_register = 2131493399;
	public static final int tip_delete = 2131493400;
	public static final int tip_empty_phone = 2131493401;
	public static final int tip_find_pass = 2131493402;
	public static final int tip_finger_move_tip = 2131493403;
	public static final int tip_get_money = 2131493404;
	public static final int tip_icbc_pay = 2131493405;
	public static final int tip_id_card_input = 2131493406;
	public static final int tip_invalid_input = 2131493407;
	public static final int tip_know = 2131493408;
	public static final int tip_max_4_cards = 2131493409;
	public static final int tip_maybe = 2131493410;
	public static final int tip_name_input = 2131493411;
	public static final int tip_next = 2131493412;
	public static final int tip_no = 2131493413;
	public static final int tip_no_data = 2131493414;
	public static final int tip_no_searh_result = 2131493415;
	public static final int tip_no_treate_card = 2131493416;
	public static final int tip_ok = 2131493417;
	public static final int tip_patient_card = 2131493418;
	public static final int tip_phone = 2131493419;
	public static final int tip_register = 2131493420;
	public static final int tip_register_1 = 2131493421;
	public static final int tip_register_2 = 2131493422;
	public static final int tip_register_number = 2131493423;
	public static final int tip_registion_quit = 2131493424;
	public static final int tip_search = 2131493425;
	public static final int tip_sex = 2131493426;
	public static final int tip_treate_input = 2131493427;
	public static final int tip_unbind = 2131493428;
	public static final int tip_unbind_success = 2131493429;
	public static final int tip_update_info = 2131493430;
	public static final int tip_waiting_time = 2131493431;
	public static final int tip_yes = 2131493432;
	/**
	 * The tools_time_ keys are consecutive, so tools_time_1 + (n - 1) gives entry n for n from 1
	 * to 7. For example, n = 7 gives 2131493496. The run begins well after tip_yes at 2131493432.
	 */
	public static final int tools_time_1 = 2131493490;
	public static final int tools_time_2 = 2131493491;
	public static final int tools_time_3 = 2131493492;
	public static final int tools_time_4 = 2131493493;
	public static final int tools_time_5 = 2131493494;
	public static final int tools_time_6 = 2131493495;
	public static final int tools_time_7 = 2131493496;
	public static final int treate_bind = 2131493497;
	public static final int treate_card = 2131493498;
	public static final int treate_card_add = 2131493499;
	public static final int treate_card_bind_submit = 2131493500;
	public static final int treate_card_bind_title = 2131493501;
	public static final int treate_card_case = 2131493502;
	public static final int treate_card_check = 2131493503;
	public static final int treate_card_list = 2131493504;
	public static final int treate_card_manager = 2131493505;
	public static final int treate_card_select = 2131493506;
	public static final int treate_date = 2131493507;
	public static final int treate_fill_info = 2131493508;
	public static final int treate_id_card = 2131493509;
	public static final int treate_name = 2131493510;
	public static final int treate_time = 2131493511;
	/**
	 * The fifteen umeng_common_ keys are consecutive, from 2131493512 to 2131493526. Like every
	 * field here, each is a bare number; the class holds no text.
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
	public static final int user_auto_login = 2131493528;
	public static final int user_barcode = 2131493529;
	public static final int user_basic_info = 2131493530;
	/**
	 * user_chane_pass_success (2131493531) and user_change_pass_success (2131493536) are separate
	 * fields with different numbers. Referring to the wrong spelling compiles without error but
	 * selects the other key.
	 */
	public static final int user_chane_pass_success = 2131493531;
	public static final int user_chane_pass_success1 = 2131493532;
	public static final int user_change_info_title = 2131493533;
	public static final int user_change_ingo = 2131493534;
	public static final int user_change_pass = 2131493535;
	public static final int user_change_pass_success = 2131493536;
	public static final int user_change_pass_title = 2131493537;
	public static final int user_fee = 2131493538;
	public static final int user_fee_detail = 2131493539;
	public static final int user_fee_hint_not_paid = 2131493540;
	public static final int user_fee_hint_paid = 2131493541;
	public static final int user_fee_list = 2131493542;
	public static final int user_fetch_ver = 2131493543;
	public static final int user_forget_pass = 2131493544;
	public static final int user_health_records = 2131493545;
	public static final int user_id_card_text = 2131493546;
	/**
	 * The trailing underscore makes this a distinct field. user_id_card_text is 2131493546 and
	 * user_id_card_text_ is 2131493547, so dropping or adding the underscore silently selects the
	 * neighbouring key.
	 */
	public static final int user_id_card_text_ = 2131493547;
	public static final int user_id_card_tip = 2131493548;
	public static final int user_info_center_title = 2131493549;
	public static final int user_info_ok = 2131493550;
	public static final int user_login = 2131493551;
	public static final int user_login_loading = 2131493552;
	public static final int user_login_title = 2131493553;
	public static final int user_logout = 2131493554;
	public static final int user_logs = 2131493555;
	public static final int user_name_text = 2131493556;
	public static final int user_name_tip = 2131493557;
	public static final int user_next_times = 2131493558;
	public static final int user_old_pass = 2131493559;
	public static final int user_old_pass_tip = 2131493560;
	public static final int user_padd_tip = 2131493561;
	public static final int user_pass_not_same = 2131493562;
	public static final int user_patient_name = 2131493563;
	/**
	 * Only the underscored form user_phone_text_ exists here; a reference to user_phone_text would
	 * fail to compile against this class.
	 */
	public static final int user_phone_text_ = 2131493564;
	public static final int user_phone_tip = 2131493565;
	public static final int user_real_name_tip = 2131493566;
	public static final int user_register = 2131493567;
	public static final int user_register_1 = 2131493568;
	public static final int user_register_address = 2131493569;
	public static final int user_register_address_tip = 2131493570;
	public static final int user_register_day_card = 2131493571;
	public static final int user_register_day_date = 2131493572;
	public static final int user_register_day_dept = 2131493573;
	public static final int user_register_day_details = 2131493574;
	public static final int user_register_day_doct = 2131493575;
	public static final int user_register_day_fee = 2131493576;
	public static final int user_register_day_idcard = 2131493577;
	public static final int user_register_day_list = 2131493578;
	public static final int user_register_day_name = 2131493579;
	public static final int user_register_day_phone = 2131493580;
	public static final int user_register_day_sequence = 2131493581;
	public static final int user_register_day_serial = 2131493582;
	public static final int user_register_day_status = 2131493583;
	public static final int user_register_day_time = 2131493584;
	public static final int user_register_info = 2131493585;
	public static final int user_register_pay_fail_tip1 = 2131493586;
	public static final int user_register_pay_fail_tip2 = 2131493587;
	public static final int user_register_pay_tip = 2131493588;
	public static final int user_register_pay_tip_1 = 2131493589;
	public static final int user_register_pay_tip_2 = 2131493590;
	public static final int user_register_pay_tip_3 = 2131493591;
	public static final int user_register_record = 2131493592;
	public static final int user_register_title = 2131493593;
	public static final int user_rember_pass = 2131493594;
	public static final int user_scheduling_logs = 2131493595;
	public static final int user_scheduling_logs1 = 2131493596;
	public static final int user_scheduling_logs2 = 2131493597;
	public static final int user_setting = 2131493598;
	public static final int user_sex_text = 2131493599;
	public static final int user_sign_success = 2131493600;
	public static final int user_sms_msg = 2131493601;
	public static final int user_treate_card_text = 2131493602;
	/**
	 * As with user_id_card_text, there are two fields: user_treate_card_text is 2131493602 and the
	 * underscored user_treate_card_text_ is 2131493603.
	 */
	public static final int user_treate_card_text_ = 2131493603;
	public static final int user_treate_card_tip = 2131493604;
	public static final int user_treate_choose = 2131493605;
	public static final int user_treate_id_card_tip = 2131493606;
	public static final int user_treate_name_tip = 2131493607;
	public static final int user_treate_phone_tip = 2131493608;
	public static final int user_update_id_card_text = 2131493609;
	public static final int user_update_name_text = 2131493610;
	public static final int user_update_phone_text = 2131493611;
	public static final int user_update_sex_text = 2131493612;
	public static final int user_update_treate_card_text = 2131493613;
	public static final int user_ver_tip = 2131493614;
	/**
	 * The seven valid_ keys are consecutive, from 2131493632 to 2131493638, and follow
	 * user_ver_tip (2131493614) after a break.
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
	 * The week_ keys are consecutive, so week_1 + (d - 1) gives the key for d from 1 to 7. For
	 * example, d = 3 gives 2131493642. Which day each number refers to is not fixed by this class.
	 */
	public static final int week_1 = 2131493640;
	public static final int week_2 = 2131493641;
	public static final int week_3 = 2131493642;
	public static final int week_4 = 2131493643;
	public static final int week_5 = 2131493644;
	public static final int week_6 = 2131493645;
	public static final int week_7 = 2131493646;
	/**
	 * This is the largest value in the class. The set spans 2131492866 to 2131493647, a spread of
	 * 781, and every value is positive and below Integer.MAX_VALUE (2147483647). The difference
	 * between any two fields therefore fits in an int without overflow.
	 */
	public static final int yuan = 2131493647;
}
