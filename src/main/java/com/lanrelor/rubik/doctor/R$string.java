/*
 * Gives each of the app's string resources an int ID of the form 0x7f0cEEEE, where 0x7f0c is
 * shared by every field and EEEE is the entry index. The IDs are keys for Android's Resources and
 * Context getString lookups. The text itself lives in the resource tables, so nothing here fixes a
 * string's wording. Fields are listed in character-code order of their names, and in this class
 * the entry index also rises from each field to the next, from 0x0002 to 0x030f. Every field is a
 * compile-time constant, so callers keep copies of these numbers until they are recompiled.
 */
package com.lanrelor.rubik.doctor;

public final class R$string {
    /**
     * action_settings holds 0x0002, the lowest entry here. Since values rise down the listing, the
     * ID of any field lies between those of its neighbours.
     */
    public static final int action_settings = 0x7f0c0002;
    public static final int age = 0x7f0c0003;
    /**
     * The app_* fields fill the unbroken run 0x04 to 0x14, seventeen entries from app_cancel to
     * app_show_message.
     */
    public static final int app_cancel = 0x7f0c0004;
    public static final int app_current_is_new = 0x7f0c0005;
    public static final int app_descrip = 0x7f0c0006;
    public static final int app_download_complete = 0x7f0c0007;
    public static final int app_download_error = 0x7f0c0008;
    public static final int app_download_open = 0x7f0c0009;
    public static final int app_download_start = 0x7f0c000a;
    public static final int app_downloading = 0x7f0c000b;
    public static final int app_find_new = 0x7f0c000c;
    public static final int app_find_new_title = 0x7f0c000d;
    public static final int app_message = 0x7f0c000e;
    public static final int app_name = 0x7f0c000f;
    public static final int app_need = 0x7f0c0010;
    public static final int app_ok = 0x7f0c0011;
    public static final int app_quit = 0x7f0c0012;
    public static final int app_run_code_error = 0x7f0c0013;
    public static final int app_show_message = 0x7f0c0014;
    public static final int article_source = 0x7f0c0019;
    public static final int ask_online_msg = 0x7f0c001c;
    public static final int ask_online_submit_success = 0x7f0c001d;
    public static final int back_home = 0x7f0c0026;
    public static final int barcode_capture_tip = 0x7f0c002f;
    public static final int barcode_light_close = 0x7f0c0030;
    public static final int barcode_light_open = 0x7f0c0031;
    public static final int barcode_title = 0x7f0c0032;
    /**
     * card_bind_type_1, _2 and _3 take 0x33, 0x34 and 0x35, so card_bind_type_1 + n gives type n +
     * 1 for n from 0 to 2. card_bind_type_choose follows at 0x36.
     */
    public static final int card_bind_type_1 = 0x7f0c0033;
    public static final int card_bind_type_2 = 0x7f0c0034;
    public static final int card_bind_type_3 = 0x7f0c0035;
    public static final int card_bind_type_choose = 0x7f0c0036;
    public static final int clinic_fee = 0x7f0c0037;
    public static final int confirm_registion = 0x7f0c0038;
    public static final int date = 0x7f0c0039;
    public static final int depart_list_title = 0x7f0c003a;
    public static final int depart_load_more = 0x7f0c003b;
    public static final int depart_name = 0x7f0c003c;
    public static final int depart_searh_hint = 0x7f0c003d;
    public static final int department = 0x7f0c003e;
    public static final int dialog_loading_photo = 0x7f0c003f;
    public static final int dialog_loading_text = 0x7f0c0040;
    /**
     * The thirty-seven disclaimer_* IDs fill 0x41 to 0x65, but in string order of the names rather
     * than numeric order of the suffix. disclaimer_1 is 0x7f0c0041, disclaimer_1 + 1 is
     * 0x7f0c0042, which is disclaimer_10, and disclaimer_2 is 0x7f0c004c. So offsets from
     * disclaimer_1 do not give disclaimer_n, and disclaimer_9 (0x65) holds the highest value of
     * the run.
     */
    public static final int disclaimer_1 = 0x7f0c0041;
    public static final int disclaimer_10 = 0x7f0c0042;
    public static final int disclaimer_11 = 0x7f0c0043;
    public static final int disclaimer_12 = 0x7f0c0044;
    public static final int disclaimer_13 = 0x7f0c0045;
    public static final int disclaimer_14 = 0x7f0c0046;
    public static final int disclaimer_15 = 0x7f0c0047;
    public static final int disclaimer_16 = 0x7f0c0048;
    public static final int disclaimer_17 = 0x7f0c0049;
    public static final int disclaimer_18 = 0x7f0c004a;
    public static final int disclaimer_19 = 0x7f0c004b;
    public static final int disclaimer_2 = 0x7f0c004c;
    public static final int disclaimer_20 = 0x7f0c004d;
    public static final int disclaimer_21 = 0x7f0c004e;
    public static final int disclaimer_22 = 0x7f0c004f;
    public static final int disclaimer_23 = 0x7f0c0050;
    public static final int disclaimer_24 = 0x7f0c0051;
    public static final int disclaimer_25 = 0x7f0c0052;
    public static final int disclaimer_26 = 0x7f0c0053;
    public static final int disclaimer_27 = 0x7f0c0054;
    public static final int disclaimer_28 = 0x7f0c0055;
    public static final int disclaimer_29 = 0x7f0c0056;
    public static final int disclaimer_3 = 0x7f0c0057;
    public static final int disclaimer_30 = 0x7f0c0058;
    public static final int disclaimer_31 = 0x7f0c0059;
    public static final int disclaimer_32 = 0x7f0c005a;
    public static final int disclaimer_33 = 0x7f0c005b;
    public static final int disclaimer_34 = 0x7f0c005c;
    public static final int disclaimer_35 = 0x7f0c005d;
    public static final int disclaimer_36 = 0x7f0c005e;
    public static final int disclaimer_37 = 0x7f0c005f;
    public static final int disclaimer_4 = 0x7f0c0060;
    public static final int disclaimer_5 = 0x7f0c0061;
    public static final int disclaimer_6 = 0x7f0c0062;
    public static final int disclaimer_7 = 0x7f0c0063;
    public static final int disclaimer_8 = 0x7f0c0064;
    public static final int disclaimer_9 = 0x7f0c0065;
    public static final int disease_detail_class_name = 0x7f0c006a;
    /**
     * The doctor* strings fill 0x79 to 0x82, from doctor to doctor_search_tip. doctor_name here
     * (0x7f0c0081) is separate from R$id.doctor_name (0x7f0b01b0).
     */
    public static final int doctor = 0x7f0c0079;
    public static final int doctor_detail_good_at = 0x7f0c007a;
    public static final int doctor_detail_out_patient_fee = 0x7f0c007b;
    public static final int doctor_detail_out_patient_place = 0x7f0c007c;
    public static final int doctor_detail_out_patient_time = 0x7f0c007d;
    public static final int doctor_detail_title = 0x7f0c007e;
    public static final int doctor_list_title = 0x7f0c007f;
    public static final int doctor_load_more = 0x7f0c0080;
    public static final int doctor_name = 0x7f0c0081;
    public static final int doctor_search_tip = 0x7f0c0082;
    public static final int exit_tip = 0x7f0c008a;
    /**
     * fee (0x8b), clinic_fee (0x37), register_fee (0x191), register_clinic_fee (0x17c),
     * register_patient_fee (0x1a1) and register_regist_fee (0x1b1) are six separate strings, so
     * each must be fetched by its exact ID.
     */
    public static final int fee = 0x7f0c008b;
    public static final int function_tip = 0x7f0c008d;
    public static final int get_code = 0x7f0c008e;
    public static final int hao = 0x7f0c008f;
    public static final int head_text = 0x7f0c0090;
    /**
     * The twelve heart_details_* fields fill 0x92 to 0x9d in name order, from heart_details_clinic
     * to heart_details_time.
     */
    public static final int heart_details_clinic = 0x7f0c0092;
    public static final int heart_details_consu = 0x7f0c0093;
    public static final int heart_details_date = 0x7f0c0094;
    public static final int heart_details_doc = 0x7f0c0095;
    public static final int heart_details_from = 0x7f0c0096;
    public static final int heart_details_id = 0x7f0c0097;
    public static final int heart_details_name = 0x7f0c0098;
    public static final int heart_details_no = 0x7f0c0099;
    public static final int heart_details_report = 0x7f0c009a;
    public static final int heart_details_request = 0x7f0c009b;
    public static final int heart_details_result = 0x7f0c009c;
    public static final int heart_details_time = 0x7f0c009d;
    public static final int hint_doctor_code = 0x7f0c009e;
    public static final int hint_user_config_pass = 0x7f0c009f;
    public static final int hint_user_config_pass_tip = 0x7f0c00a0;
    public static final int hint_user_new_pass = 0x7f0c00a1;
    public static final int hint_user_new_pass_tip = 0x7f0c00a2;
    public static final int hint_user_phone = 0x7f0c00a3;
    public static final int hint_user_ver = 0x7f0c00a4;
    /**
     * http_exception_error (0xd1) and http_status_code_error (0xd2) are adjacent.
     * io_exception_error (0xe9) and socket_exception_error (0x1f8) sit elsewhere only because of
     * their names.
     */
    public static final int http_exception_error = 0x7f0c00d1;
    public static final int http_status_code_error = 0x7f0c00d2;
    /**
     * The ico_* fields are string IDs in the run 0xd3 to 0xe8, twenty-two entries, so they are
     * read with getString like any other text here and not as drawables.
     */
    public static final int ico_back = 0x7f0c00d3;
    public static final int ico_check = 0x7f0c00d4;
    public static final int ico_check_n = 0x7f0c00d5;
    public static final int ico_clinic = 0x7f0c00d6;
    public static final int ico_front = 0x7f0c00d7;
    public static final int ico_home_artical = 0x7f0c00d8;
    public static final int ico_home_bike = 0x7f0c00d9;
    public static final int ico_home_doctor = 0x7f0c00da;
    public static final int ico_home_expert = 0x7f0c00db;
    public static final int ico_home_hospital = 0x7f0c00dc;
    public static final int ico_home_hospital_news = 0x7f0c00dd;
    public static final int ico_home_manual = 0x7f0c00de;
    public static final int ico_home_more = 0x7f0c00df;
    public static final int ico_home_online = 0x7f0c00e0;
    public static final int ico_home_register = 0x7f0c00e1;
    public static final int ico_home_report = 0x7f0c00e2;
    public static final int ico_home_start = 0x7f0c00e3;
    public static final int ico_home_surgery = 0x7f0c00e4;
    public static final int ico_home_symptom = 0x7f0c00e5;
    public static final int ico_online_1 = 0x7f0c00e6;
    public static final int ico_register_edit = 0x7f0c00e7;
    public static final int ico_symptom_question = 0x7f0c00e8;
    public static final int io_exception_error = 0x7f0c00e9;
    public static final int list_end = 0x7f0c00ec;
    public static final int list_end_load_text = 0x7f0c00ed;
    /**
     * list_no_data (0xee), report_no_data (0x1e0) and tip_no_data (0x226) are three different
     * strings with similar names.
     */
    public static final int list_no_data = 0x7f0c00ee;
    public static final int list_no_sequence = 0x7f0c00ef;
    /**
     * loading_0 to loading_8 are consecutive (0xf0 to 0xf8), and every suffix is a single digit,
     * so loading_0 + n equals loading_n for n from 0 to 8. For example loading_0 + 5 = 0x7f0c00f5,
     * which is loading_5.
     */
    public static final int loading_0 = 0x7f0c00f0;
    public static final int loading_1 = 0x7f0c00f1;
    public static final int loading_2 = 0x7f0c00f2;
    public static final int loading_3 = 0x7f0c00f3;
    public static final int loading_4 = 0x7f0c00f4;
    public static final int loading_5 = 0x7f0c00f5;
    public static final int loading_6 = 0x7f0c00f6;
    public static final int loading_7 = 0x7f0c00f7;
    public static final int loading_8 = 0x7f0c00f8;
    public static final int message_title = 0x7f0c0111;
    public static final int micro_bacterium_name = 0x7f0c0112;
    public static final int micro_bacterium_result = 0x7f0c0113;
    public static final int micro_drug_result = 0x7f0c0114;
    public static final int micro_drug_sensitivity = 0x7f0c0115;
    public static final int micro_drug_title = 0x7f0c0116;
    public static final int micro_drug_unit = 0x7f0c0117;
    /**
     * micro_sensitivity_value1 to value6 are consecutive (0x118 to 0x11d), so value1 + 5 =
     * 0x7f0c011d, which is value6.
     */
    public static final int micro_sensitivity_value1 = 0x7f0c0118;
    public static final int micro_sensitivity_value2 = 0x7f0c0119;
    public static final int micro_sensitivity_value3 = 0x7f0c011a;
    public static final int micro_sensitivity_value4 = 0x7f0c011b;
    public static final int micro_sensitivity_value5 = 0x7f0c011c;
    public static final int micro_sensitivity_value6 = 0x7f0c011d;
    /**
     * The more_* fields fill 0x11e to 0x12e without a break. more_d (0x120), more_l (0x128) and
     * more_s (0x129) are separate entries among them.
     */
    public static final int more_about = 0x7f0c011e;
    public static final int more_commont = 0x7f0c011f;
    public static final int more_d = 0x7f0c0120;
    public static final int more_feedback = 0x7f0c0121;
    /**
     * more_feedback_1 to _3 take 0x122 to 0x124, and more_feedback_hint_1 and _2 take 0x125 and
     * 0x126.
     */
    public static final int more_feedback_1 = 0x7f0c0122;
    public static final int more_feedback_2 = 0x7f0c0123;
    public static final int more_feedback_3 = 0x7f0c0124;
    public static final int more_feedback_hint_1 = 0x7f0c0125;
    public static final int more_feedback_hint_2 = 0x7f0c0126;
    public static final int more_feedback_temp = 0x7f0c0127;
    public static final int more_l = 0x7f0c0128;
    public static final int more_s = 0x7f0c0129;
    public static final int more_score = 0x7f0c012a;
    public static final int more_share = 0x7f0c012b;
    public static final int more_theme = 0x7f0c012c;
    public static final int more_title = 0x7f0c012d;
    public static final int more_update = 0x7f0c012e;
    public static final int network_not_connected = 0x7f0c012f;
    /**
     * The note* fields fill 0x131 to 0x13e, fourteen entries from note to note_user_info.
     */
    public static final int note = 0x7f0c0131;
    public static final int note_doctor = 0x7f0c0132;
    public static final int note_heigh = 0x7f0c0133;
    public static final int note_import = 0x7f0c0134;
    public static final int note_low = 0x7f0c0135;
    public static final int note_negative = 0x7f0c0136;
    public static final int note_normal = 0x7f0c0137;
    public static final int note_people = 0x7f0c0138;
    public static final int note_positive = 0x7f0c0139;
    public static final int note_sep = 0x7f0c013a;
    public static final int note_status = 0x7f0c013b;
    public static final int note_treate = 0x7f0c013c;
    public static final int note_treate_1 = 0x7f0c013d;
    public static final int note_user_info = 0x7f0c013e;
    public static final int num_title = 0x7f0c013f;
    public static final int ok_register = 0x7f0c0140;
    public static final int open_light = 0x7f0c0141;
    public static final int pay = 0x7f0c0142;
    public static final int pay_alibaba = 0x7f0c0143;
    public static final int pay_choice = 0x7f0c0144;
    public static final int pay_weixin = 0x7f0c0145;
    public static final int photo_cancle = 0x7f0c0146;
    public static final int photo_loc = 0x7f0c0147;
    public static final int photo_take = 0x7f0c0148;
    public static final int pick_no_sdcard = 0x7f0c0149;
    public static final int pick_photo = 0x7f0c014a;
    public static final int pick_video = 0x7f0c014b;
    /**
     * The thirty-four preferences_* fields fill 0x14c to 0x16d without a break.
     * preferences_front_light_auto, _off and _on take 0x15a, 0x15b and 0x15c.
     */
    public static final int preferences_actions_title = 0x7f0c014c;
    public static final int preferences_auto_focus_title = 0x7f0c014d;
    public static final int preferences_bulk_mode_summary = 0x7f0c014e;
    public static final int preferences_bulk_mode_title = 0x7f0c014f;
    public static final int preferences_copy_to_clipboard_title = 0x7f0c0150;
    public static final int preferences_custom_product_search_summary = 0x7f0c0151;
    public static final int preferences_custom_product_search_title = 0x7f0c0152;
    public static final int preferences_decode_1D_title = 0x7f0c0153;
    public static final int preferences_decode_Data_Matrix_title = 0x7f0c0154;
    public static final int preferences_decode_QR_title = 0x7f0c0155;
    public static final int preferences_device_bug_workarounds_title = 0x7f0c0156;
    public static final int preferences_disable_continuous_focus_summary = 0x7f0c0157;
    public static final int preferences_disable_continuous_focus_title = 0x7f0c0158;
    public static final int preferences_disable_exposure_title = 0x7f0c0159;
    public static final int preferences_front_light_auto = 0x7f0c015a;
    public static final int preferences_front_light_off = 0x7f0c015b;
    public static final int preferences_front_light_on = 0x7f0c015c;
    public static final int preferences_front_light_summary = 0x7f0c015d;
    public static final int preferences_front_light_title = 0x7f0c015e;
    public static final int preferences_general_title = 0x7f0c015f;
    public static final int preferences_invert_scan_summary = 0x7f0c0160;
    public static final int preferences_invert_scan_title = 0x7f0c0161;
    public static final int preferences_name = 0x7f0c0162;
    public static final int preferences_play_beep_title = 0x7f0c0163;
    public static final int preferences_remember_duplicates_summary = 0x7f0c0164;
    public static final int preferences_remember_duplicates_title = 0x7f0c0165;
    public static final int preferences_result_title = 0x7f0c0166;
    public static final int preferences_scanning_title = 0x7f0c0167;
    public static final int preferences_search_country = 0x7f0c0168;
    public static final int preferences_supplemental_summary = 0x7f0c0169;
    public static final int preferences_supplemental_title = 0x7f0c016a;
    public static final int preferences_try_bsplus = 0x7f0c016b;
    public static final int preferences_try_bsplus_summary = 0x7f0c016c;
    public static final int preferences_vibrate_title = 0x7f0c016d;
    public static final int project_name = 0x7f0c016e;
    public static final int project_range = 0x7f0c016f;
    public static final int project_result = 0x7f0c0170;
    public static final int project_status = 0x7f0c0171;
    public static final int project_unit = 0x7f0c0172;
    /**
     * These six pull-to-refresh strings take 0x173 to 0x178. The three from_bottom labels come
     * first because, after the shared pull_to_refresh_ prefix, 'f' < 'p' < 'r'.
     */
    public static final int pull_to_refresh_from_bottom_pull_label = 0x7f0c0173;
    public static final int pull_to_refresh_from_bottom_refreshing_label = 0x7f0c0174;
    public static final int pull_to_refresh_from_bottom_release_label = 0x7f0c0175;
    public static final int pull_to_refresh_pull_label = 0x7f0c0176;
    public static final int pull_to_refresh_refreshing_label = 0x7f0c0177;
    public static final int pull_to_refresh_release_label = 0x7f0c0178;
    /**
     * The register_* fields fill the unbroken run 0x179 to 0x1c7, seventy-nine entries from
     * register_address to register_user.
     */
    public static final int register_address = 0x7f0c0179;
    public static final int register_address_1 = 0x7f0c017a;
    public static final int register_cancle = 0x7f0c017b;
    public static final int register_clinic_fee = 0x7f0c017c;
    public static final int register_clinic_name = 0x7f0c017d;
    public static final int register_clinic_type = 0x7f0c017e;
    public static final int register_confirm = 0x7f0c017f;
    public static final int register_confirm_day = 0x7f0c0180;
    public static final int register_day_information = 0x7f0c0181;
    public static final int register_dep_info = 0x7f0c0182;
    public static final int register_dept_schedule = 0x7f0c0183;
    public static final int register_dept_type = 0x7f0c0184;
    public static final int register_detail_day_tag = 0x7f0c0185;
    public static final int register_detail_tag = 0x7f0c0186;
    public static final int register_doc_name = 0x7f0c0187;
    public static final int register_doctor_dept = 0x7f0c0188;
    public static final int register_doctor_look_time = 0x7f0c0189;
    public static final int register_doctor_name = 0x7f0c018a;
    public static final int register_doctor_name_1 = 0x7f0c018b;
    public static final int register_doctor_password = 0x7f0c018c;
    public static final int register_doctor_schedule = 0x7f0c018d;
    public static final int register_doctor_serial_no = 0x7f0c018e;
    public static final int register_doctor_submit_day_title = 0x7f0c018f;
    public static final int register_enable_tip = 0x7f0c0190;
    public static final int register_fee = 0x7f0c0191;
    public static final int register_hint_clinic_card = 0x7f0c0192;
    public static final int register_hint_patient_add = 0x7f0c0193;
    public static final int register_info = 0x7f0c0194;
    public static final int register_information = 0x7f0c0195;
    public static final int register_no_data_1 = 0x7f0c0196;
    public static final int register_note_red = 0x7f0c0197;
    /**
     * register_note_submit_1 to _3 are consecutive here (0x198 to 0x19a). In R$id the same names
     * run 0x100, 0xff, 0x101, so an offset that pairs these strings does not pair those views.
     */
    public static final int register_note_submit_1 = 0x7f0c0198;
    public static final int register_note_submit_2 = 0x7f0c0199;
    public static final int register_note_submit_3 = 0x7f0c019a;
    public static final int register_note_text_1 = 0x7f0c019b;
    public static final int register_note_title = 0x7f0c019c;
    public static final int register_note_title1 = 0x7f0c019d;
    public static final int register_note_title_tip = 0x7f0c019e;
    public static final int register_number = 0x7f0c019f;
    public static final int register_patient_add = 0x7f0c01a0;
    public static final int register_patient_fee = 0x7f0c01a1;
    public static final int register_patient_gender = 0x7f0c01a2;
    public static final int register_patient_gender_tip = 0x7f0c01a3;
    public static final int register_patient_idcard = 0x7f0c01a4;
    public static final int register_patient_idcard_tip = 0x7f0c01a5;
    public static final int register_patient_identifyno_tip = 0x7f0c01a6;
    public static final int register_patient_info = 0x7f0c01a7;
    public static final int register_patient_name = 0x7f0c01a8;
    public static final int register_patient_name_tip = 0x7f0c01a9;
    public static final int register_patient_no = 0x7f0c01aa;
    public static final int register_patient_phone = 0x7f0c01ab;
    public static final int register_patient_phone_tip = 0x7f0c01ac;
    public static final int register_patient_vf = 0x7f0c01ad;
    public static final int register_patient_vf_tip = 0x7f0c01ae;
    public static final int register_quit = 0x7f0c01af;
    public static final int register_regist_date = 0x7f0c01b0;
    public static final int register_regist_fee = 0x7f0c01b1;
    public static final int register_regist_time = 0x7f0c01b2;
    public static final int register_regist_with_card = 0x7f0c01b3;
    public static final int register_regist_without_card = 0x7f0c01b4;
    public static final int register_register_type = 0x7f0c01b5;
    public static final int register_search_depart = 0x7f0c01b6;
    public static final int register_seq_code = 0x7f0c01b7;
    public static final int register_seq_time = 0x7f0c01b8;
    public static final int register_status = 0x7f0c01b9;
    public static final int register_submit = 0x7f0c01ba;
    public static final int register_submit_order = 0x7f0c01bb;
    /**
     * register_submit_tip_1 to _4 are consecutive (0x1bc to 0x1bf), so tip_1 + 3 = 0x7f0c01bf,
     * which is tip_4.
     */
    public static final int register_submit_tip_1 = 0x7f0c01bc;
    public static final int register_submit_tip_2 = 0x7f0c01bd;
    public static final int register_submit_tip_3 = 0x7f0c01be;
    public static final int register_submit_tip_4 = 0x7f0c01bf;
    public static final int register_success = 0x7f0c01c0;
    public static final int register_tag_1 = 0x7f0c01c1;
    /**
     * register_time_1, _2 and _3 take 0x1c2, 0x1c3 and 0x1c4.
     */
    public static final int register_time_1 = 0x7f0c01c2;
    public static final int register_time_2 = 0x7f0c01c3;
    public static final int register_time_3 = 0x7f0c01c4;
    public static final int register_title = 0x7f0c01c5;
    public static final int register_top_title = 0x7f0c01c6;
    public static final int register_user = 0x7f0c01c7;
    /**
     * The report_* fields fill 0x1c8 to 0x1ea, thirty-five entries without a break, from
     * report_audit_name to report_ward_name.
     */
    public static final int report_audit_name = 0x7f0c01c8;
    public static final int report_audit_time = 0x7f0c01c9;
    public static final int report_choice_exam = 0x7f0c01ca;
    public static final int report_choice_heart = 0x7f0c01cb;
    public static final int report_choice_test = 0x7f0c01cc;
    public static final int report_code = 0x7f0c01cd;
    public static final int report_conclusion = 0x7f0c01ce;
    public static final int report_dept_name = 0x7f0c01cf;
    public static final int report_entry_name = 0x7f0c01d0;
    public static final int report_entry_time = 0x7f0c01d1;
    public static final int report_exam_date = 0x7f0c01d2;
    public static final int report_get = 0x7f0c01d3;
    public static final int report_get_card_how = 0x7f0c01d4;
    public static final int report_heart_detail = 0x7f0c01d5;
    public static final int report_item_range = 0x7f0c01d6;
    public static final int report_item_title = 0x7f0c01d7;
    public static final int report_item_unit = 0x7f0c01d8;
    public static final int report_jcd = 0x7f0c01d9;
    public static final int report_jcd_detail = 0x7f0c01da;
    public static final int report_jcd_list = 0x7f0c01db;
    public static final int report_jyd = 0x7f0c01dc;
    public static final int report_jyd_detail = 0x7f0c01dd;
    public static final int report_jyd_list = 0x7f0c01de;
    public static final int report_name = 0x7f0c01df;
    public static final int report_no_data = 0x7f0c01e0;
    public static final int report_result = 0x7f0c01e1;
    public static final int report_result_title = 0x7f0c01e2;
    public static final int report_sample_code = 0x7f0c01e3;
    public static final int report_sample_name = 0x7f0c01e4;
    public static final int report_sample_type = 0x7f0c01e5;
    public static final int report_send_name = 0x7f0c01e6;
    public static final int report_send_time = 0x7f0c01e7;
    public static final int report_state_title = 0x7f0c01e8;
    public static final int report_title = 0x7f0c01e9;
    public static final int report_ward_name = 0x7f0c01ea;
    /**
     * Each res_* string name is an R$attr field name with a res_ prefix, for example
     * res_register_title and register_title. The two classes hold unrelated values with different
     * type bytes (0x0c here, 0x01 there), and nothing in them keeps the names in step.
     */
    public static final int res_location_floor_note = 0x7f0c01eb;
    public static final int res_register_btn_submit_text = 0x7f0c01ec;
    public static final int res_register_note = 0x7f0c01ed;
    public static final int res_register_note_more = 0x7f0c01ee;
    public static final int res_register_title = 0x7f0c01ef;
    public static final int res_report_examition_barcode_hint = 0x7f0c01f0;
    public static final int res_report_submit_text = 0x7f0c01f1;
    /**
     * search_button here (0x7f0c01f2) is a string, while R$id.search_button (0x7f0b011c) is a
     * view, set in that class's static block.
     */
    public static final int search_button = 0x7f0c01f2;
    public static final int search_edit_hint = 0x7f0c01f3;
    public static final int search_empty_toast = 0x7f0c01f4;
    public static final int sequence_title = 0x7f0c01f5;
    public static final int sex_feman = 0x7f0c01f6;
    public static final int sex_man = 0x7f0c01f7;
    public static final int socket_exception_error = 0x7f0c01f8;
    public static final int submit = 0x7f0c01f9;
    public static final int submit_reg = 0x7f0c01fa;
    /**
     * The thirteen test_details_* fields fill 0x202 to 0x20e, from test_details_age to
     * test_details_time.
     */
    public static final int test_details_age = 0x7f0c0202;
    public static final int test_details_birth = 0x7f0c0203;
    public static final int test_details_doct = 0x7f0c0204;
    public static final int test_details_name = 0x7f0c0205;
    public static final int test_details_patient_name = 0x7f0c0206;
    public static final int test_details_report_doct = 0x7f0c0207;
    public static final int test_details_report_time = 0x7f0c0208;
    public static final int test_details_send_doctor = 0x7f0c0209;
    public static final int test_details_send_time = 0x7f0c020a;
    public static final int test_details_sex = 0x7f0c020b;
    public static final int test_details_test_doct = 0x7f0c020c;
    public static final int test_details_test_time = 0x7f0c020d;
    public static final int test_details_time = 0x7f0c020e;
    /**
     * The tip* fields fill 0x20f to 0x238, forty-two entries without a break. tip here
     * (0x7f0c020f) is unrelated to R$id.tip (0x7f0b003f).
     */
    public static final int tip = 0x7f0c020f;
    public static final int tip_ask_online = 0x7f0c0210;
    public static final int tip_bind = 0x7f0c0211;
    public static final int tip_bind_success = 0x7f0c0212;
    public static final int tip_cancel = 0x7f0c0213;
    public static final int tip_ccb_pay = 0x7f0c0214;
    public static final int tip_ccb_pay_1 = 0x7f0c0215;
    public static final int tip_close_item = 0x7f0c0216;
    public static final int tip_common_register = 0x7f0c0217;
    public static final int tip_delete = 0x7f0c0218;
    public static final int tip_empty_phone = 0x7f0c0219;
    public static final int tip_find_pass = 0x7f0c021a;
    public static final int tip_finger_move_tip = 0x7f0c021b;
    public static final int tip_get_money = 0x7f0c021c;
    public static final int tip_icbc_pay = 0x7f0c021d;
    public static final int tip_id_card_input = 0x7f0c021e;
    public static final int tip_invalid_input = 0x7f0c021f;
    public static final int tip_know = 0x7f0c0220;
    public static final int tip_max_4_cards = 0x7f0c0221;
    public static final int tip_maybe = 0x7f0c0222;
    public static final int tip_name_input = 0x7f0c0223;
    public static final int tip_next = 0x7f0c0224;
    public static final int tip_no = 0x7f0c0225;
    public static final int tip_no_data = 0x7f0c0226;
    public static final int tip_no_searh_result = 0x7f0c0227;
    public static final int tip_no_treate_card = 0x7f0c0228;
    public static final int tip_ok = 0x7f0c0229;
    public static final int tip_patient_card = 0x7f0c022a;
    public static final int tip_phone = 0x7f0c022b;
    public static final int tip_register = 0x7f0c022c;
    public static final int tip_register_1 = 0x7f0c022d;
    public static final int tip_register_2 = 0x7f0c022e;
    public static final int tip_register_number = 0x7f0c022f;
    public static final int tip_registion_quit = 0x7f0c0230;
    public static final int tip_search = 0x7f0c0231;
    public static final int tip_sex = 0x7f0c0232;
    public static final int tip_treate_input = 0x7f0c0233;
    public static final int tip_unbind = 0x7f0c0234;
    public static final int tip_unbind_success = 0x7f0c0235;
    public static final int tip_update_info = 0x7f0c0236;
    public static final int tip_waiting_time = 0x7f0c0237;
    public static final int tip_yes = 0x7f0c0238;
    /**
     * tools_time_1 to tools_time_7 are consecutive (0x272 to 0x278), so tools_time_1 + 6 =
     * 0x7f0c0278, which is tools_time_7.
     */
    public static final int tools_time_1 = 0x7f0c0272;
    public static final int tools_time_2 = 0x7f0c0273;
    public static final int tools_time_3 = 0x7f0c0274;
    public static final int tools_time_4 = 0x7f0c0275;
    public static final int tools_time_5 = 0x7f0c0276;
    public static final int tools_time_6 = 0x7f0c0277;
    public static final int tools_time_7 = 0x7f0c0278;
    /**
     * The treate_* fields fill 0x279 to 0x287, fifteen entries from treate_bind to treate_time.
     */
    public static final int treate_bind = 0x7f0c0279;
    public static final int treate_card = 0x7f0c027a;
    public static final int treate_card_add = 0x7f0c027b;
    public static final int treate_card_bind_submit = 0x7f0c027c;
    public static final int treate_card_bind_title = 0x7f0c027d;
    public static final int treate_card_case = 0x7f0c027e;
    public static final int treate_card_check = 0x7f0c027f;
    public static final int treate_card_list = 0x7f0c0280;
    public static final int treate_card_manager = 0x7f0c0281;
    public static final int treate_card_select = 0x7f0c0282;
    public static final int treate_date = 0x7f0c0283;
    public static final int treate_fill_info = 0x7f0c0284;
    public static final int treate_id_card = 0x7f0c0285;
    public static final int treate_name = 0x7f0c0286;
    public static final int treate_time = 0x7f0c0287;
    public static final int umeng_common_action_cancel = 0x7f0c0288;
    public static final int umeng_common_action_continue = 0x7f0c0289;
    public static final int umeng_common_action_info_exist = 0x7f0c028a;
    public static final int umeng_common_action_pause = 0x7f0c028b;
    public static final int umeng_common_download_failed = 0x7f0c028c;
    public static final int umeng_common_download_finish = 0x7f0c028d;
    public static final int umeng_common_download_notification_prefix = 0x7f0c028e;
    public static final int umeng_common_icon = 0x7f0c028f;
    public static final int umeng_common_info_interrupt = 0x7f0c0290;
    public static final int umeng_common_network_break_alert = 0x7f0c0291;
    public static final int umeng_common_patch_finish = 0x7f0c0292;
    public static final int umeng_common_pause_notification_prefix = 0x7f0c0293;
    public static final int umeng_common_silent_download_finish = 0x7f0c0294;
    public static final int umeng_common_start_download_notification = 0x7f0c0295;
    public static final int umeng_common_start_patch_notification = 0x7f0c0296;
    public static final int update_success = 0x7f0c0297;
    /**
     * The user_* fields fill 0x298 to 0x2ee, eighty-seven entries without a break.
     */
    public static final int user_auto_login = 0x7f0c0298;
    public static final int user_barcode = 0x7f0c0299;
    public static final int user_basic_info = 0x7f0c029a;
    /**
     * user_chane_pass_success (0x29b), user_chane_pass_success1 (0x29c) and
     * user_change_pass_success (0x2a0) are three distinct strings. Names that differ by one letter
     * or a trailing digit point to different text.
     */
    public static final int user_chane_pass_success = 0x7f0c029b;
    public static final int user_chane_pass_success1 = 0x7f0c029c;
    public static final int user_change_info_title = 0x7f0c029d;
    public static final int user_change_ingo = 0x7f0c029e;
    public static final int user_change_pass = 0x7f0c029f;
    public static final int user_change_pass_success = 0x7f0c02a0;
    public static final int user_change_pass_title = 0x7f0c02a1;
    public static final int user_fee = 0x7f0c02a2;
    public static final int user_fee_detail = 0x7f0c02a3;
    public static final int user_fee_hint_not_paid = 0x7f0c02a4;
    public static final int user_fee_hint_paid = 0x7f0c02a5;
    public static final int user_fee_list = 0x7f0c02a6;
    public static final int user_fetch_ver = 0x7f0c02a7;
    public static final int user_forget_pass = 0x7f0c02a8;
    public static final int user_health_records = 0x7f0c02a9;
    public static final int user_id_card_text = 0x7f0c02aa;
    /**
     * user_id_card_text (0x2aa) and user_id_card_text_ (0x2ab) differ only by the trailing
     * underscore. The same holds for user_treate_card_text (0x2e2) and user_treate_card_text_
     * (0x2e3).
     */
    public static final int user_id_card_text_ = 0x7f0c02ab;
    public static final int user_id_card_tip = 0x7f0c02ac;
    public static final int user_info_center_title = 0x7f0c02ad;
    public static final int user_info_ok = 0x7f0c02ae;
    public static final int user_login = 0x7f0c02af;
    public static final int user_login_loading = 0x7f0c02b0;
    public static final int user_login_title = 0x7f0c02b1;
    public static final int user_logout = 0x7f0c02b2;
    public static final int user_logs = 0x7f0c02b3;
    public static final int user_name_text = 0x7f0c02b4;
    public static final int user_name_tip = 0x7f0c02b5;
    public static final int user_next_times = 0x7f0c02b6;
    public static final int user_old_pass = 0x7f0c02b7;
    public static final int user_old_pass_tip = 0x7f0c02b8;
    public static final int user_padd_tip = 0x7f0c02b9;
    public static final int user_pass_not_same = 0x7f0c02ba;
    public static final int user_patient_name = 0x7f0c02bb;
    public static final int user_phone_text_ = 0x7f0c02bc;
    public static final int user_phone_tip = 0x7f0c02bd;
    public static final int user_real_name_tip = 0x7f0c02be;
    public static final int user_register = 0x7f0c02bf;
    public static final int user_register_1 = 0x7f0c02c0;
    public static final int user_register_address = 0x7f0c02c1;
    public static final int user_register_address_tip = 0x7f0c02c2;
    public static final int user_register_day_card = 0x7f0c02c3;
    public static final int user_register_day_date = 0x7f0c02c4;
    public static final int user_register_day_dept = 0x7f0c02c5;
    public static final int user_register_day_details = 0x7f0c02c6;
    public static final int user_register_day_doct = 0x7f0c02c7;
    public static final int user_register_day_fee = 0x7f0c02c8;
    public static final int user_register_day_idcard = 0x7f0c02c9;
    public static final int user_register_day_list = 0x7f0c02ca;
    public static final int user_register_day_name = 0x7f0c02cb;
    public static final int user_register_day_phone = 0x7f0c02cc;
    public static final int user_register_day_sequence = 0x7f0c02cd;
    public static final int user_register_day_serial = 0x7f0c02ce;
    public static final int user_register_day_status = 0x7f0c02cf;
    public static final int user_register_day_time = 0x7f0c02d0;
    public static final int user_register_info = 0x7f0c02d1;
    public static final int user_register_pay_fail_tip1 = 0x7f0c02d2;
    public static final int user_register_pay_fail_tip2 = 0x7f0c02d3;
    public static final int user_register_pay_tip = 0x7f0c02d4;
    public static final int user_register_pay_tip_1 = 0x7f0c02d5;
    public static final int user_register_pay_tip_2 = 0x7f0c02d6;
    public static final int user_register_pay_tip_3 = 0x7f0c02d7;
    public static final int user_register_record = 0x7f0c02d8;
    public static final int user_register_title = 0x7f0c02d9;
    public static final int user_rember_pass = 0x7f0c02da;
    /**
     * user_scheduling_logs, logs1 and logs2 take 0x2db, 0x2dc and 0x2dd.
     */
    public static final int user_scheduling_logs = 0x7f0c02db;
    public static final int user_scheduling_logs1 = 0x7f0c02dc;
    public static final int user_scheduling_logs2 = 0x7f0c02dd;
    public static final int user_setting = 0x7f0c02de;
    public static final int user_sex_text = 0x7f0c02df;
    public static final int user_sign_success = 0x7f0c02e0;
    public static final int user_sms_msg = 0x7f0c02e1;
    public static final int user_treate_card_text = 0x7f0c02e2;
    public static final int user_treate_card_text_ = 0x7f0c02e3;
    public static final int user_treate_card_tip = 0x7f0c02e4;
    public static final int user_treate_choose = 0x7f0c02e5;
    public static final int user_treate_id_card_tip = 0x7f0c02e6;
    public static final int user_treate_name_tip = 0x7f0c02e7;
    public static final int user_treate_phone_tip = 0x7f0c02e8;
    public static final int user_update_id_card_text = 0x7f0c02e9;
    public static final int user_update_name_text = 0x7f0c02ea;
    public static final int user_update_phone_text = 0x7f0c02eb;
    public static final int user_update_sex_text = 0x7f0c02ec;
    public static final int user_update_treate_card_text = 0x7f0c02ed;
    public static final int user_ver_tip = 0x7f0c02ee;
    /**
     * The seven valid_* fields fill 0x300 to 0x306, from valid_age to valid_phone.
     */
    public static final int valid_age = 0x7f0c0300;
    public static final int valid_icbc_card = 0x7f0c0301;
    public static final int valid_idcard = 0x7f0c0302;
    public static final int valid_medi_card = 0x7f0c0303;
    public static final int valid_pass = 0x7f0c0304;
    public static final int valid_pass_same = 0x7f0c0305;
    public static final int valid_phone = 0x7f0c0306;
    public static final int version_info = 0x7f0c0307;
    /**
     * week_1 to week_7 are consecutive (0x308 to 0x30e), so week_1 + n gives week_(n + 1) for n
     * from 0 to 6. For example week_1 + 3 = 0x7f0c030b, which is week_4.
     */
    public static final int week_1 = 0x7f0c0308;
    public static final int week_2 = 0x7f0c0309;
    public static final int week_3 = 0x7f0c030a;
    public static final int week_4 = 0x7f0c030b;
    public static final int week_5 = 0x7f0c030c;
    public static final int week_6 = 0x7f0c030d;
    public static final int week_7 = 0x7f0c030e;
    /**
     * yuan holds 0x30f, the highest entry in this class and the last field in the listing.
     */
    public static final int yuan = 0x7f0c030f;
}
