/*
 * Names every ID resource of the app as a static int, all sharing the prefix 0x7f0b with the entry
 * index in the low 16 bits. These IDs are the keys that Android's findViewById and View.getId work
 * with. Because every ID is a plain int, a mistyped field still compiles and fails only when the
 * lookup finds no view or the wrong one. Most fields are compile-time constants copied into
 * callers; twenty-four are blank finals set in the static block at the end. Those twenty-four are
 * read from this class at run time and cannot be switch case labels. Fields are listed by name,
 * and values often jump between neighbours.
 */
package com.lanrelor.rubik.doctor;

public final class R$id {

    /**
     * The fields from am to search_quit have no initializer here; the static block below gives
     * each one its value. Code that needs a constant expression, such as a switch on view.getId(),
     * must compare them with if/else instead of case labels.
     */
    public static final int am;
    public static final int doct_display;
    public static final int doctor_detail_clinic;
    public static final int doctor_detail_good_at;
    public static final int doctor_detail_loading;
    public static final int doctor_detail_name;
    public static final int doctor_detail_out_patient_fee;
    public static final int doctor_detail_out_patient_place;
    public static final int doctor_detail_out_patient_time;
    public static final int doctor_detail_photo;
    public static final int doctor_detail_position;
    public static final int doctor_detail_scroll;
    public static final int doctor_good_at;
    public static final int doctor_name;
    public static final int doctor_photo;
    public static final int doctor_position;
    public static final int header;
    public static final int list_container;
    public static final int list_item_single_key_text;
    public static final int paiban;
    public static final int pm;
    public static final int search_button;
    public static final int search_edit;
    public static final int search_quit;

    /**
     * activity_expandablelistitem_card_content (0x31) is listed before
     * activity_expandablelistitem_card_title (0x30) because 'c' < 't'. Names alone do not tell
     * which value is lower.
     */
    public static final int activity_expandablelistitem_card_content = 0x7f0b0031;
    public static final int activity_expandablelistitem_card_title = 0x7f0b0030;
    public static final int add_btn = 0x7f0b016b;
    public static final int add_treate_card = 0x7f0b00d2;
    public static final int all_fee = 0x7f0b0182;
    public static final int all_fee_1 = 0x7f0b018d;
    public static final int area_doc_code = 0x7f0b0199;
    public static final int article_list_layout = 0x7f0b01dd;
    public static final int article_text_order = 0x7f0b01dc;
    /**
     * auto, bottom, left, middle, right and top fill the unbroken run 0x26 to 0x2b in name order.
     * none (0x2c) follows directly.
     */
    public static final int auto = 0x7f0b0026;
    public static final int barcode_get = 0x7f0b0070;
    public static final int barcode_input = 0x7f0b0071;
    public static final int bind_btn = 0x7f0b00f5;
    public static final int bind_config_num = 0x7f0b0167;
    /**
     * both, disabled, manualOnly and the four pull* names fill the unbroken run 0x1a to 0x20 in
     * name order. pullDownFromTop (0x1d) precedes pullFromEnd (0x1e) because 'D' < 'F'.
     */
    public static final int both = 0x7f0b001a;
    public static final int bottom = 0x7f0b0027;
    /**
     * btnAntsDialogLeft (0x3b) and btnAntsDialogRight (0x3c) are listed before btn_1 because names
     * sort by character code and 'A' (0x41) comes before '_' (0x5f).
     */
    public static final int btnAntsDialogLeft = 0x7f0b003b;
    public static final int btnAntsDialogRight = 0x7f0b003c;
    /**
     * btn_1 to btn_5 are consecutive, 0x11d to 0x121, so offsets between them match the digits.
     * For example btn_1 + 2 = 0x7f0b011f, which is btn_3.
     */
    public static final int btn_1 = 0x7f0b011d;
    public static final int btn_2 = 0x7f0b011e;
    public static final int btn_3 = 0x7f0b011f;
    public static final int btn_4 = 0x7f0b0120;
    public static final int btn_5 = 0x7f0b0121;
    public static final int btn_choice = 0x7f0b00dc;
    public static final int btn_exam = 0x7f0b0109;
    public static final int btn_heart = 0x7f0b010b;
    public static final int btn_pay = 0x7f0b00e2;
    public static final int btn_test = 0x7f0b010a;
    public static final int btn_weixin = 0x7f0b00b5;
    public static final int button_flash = 0x7f0b0108;
    public static final int call_me = 0x7f0b0174;
    public static final int check = 0x7f0b01f7;
    public static final int check_date = 0x7f0b01db;
    public static final int check_name = 0x7f0b01da;
    public static final int choice = 0x7f0b002d;
    public static final int choose_pic = 0x7f0b012d;
    public static final int common = 0x7f0b00e6;
    public static final int content_view = 0x7f0b0168;
    public static final int danjia = 0x7f0b01fd;
    public static final int danwei = 0x7f0b01fc;
    public static final int date_header = 0x7f0b00e4;
    public static final int dep_name = 0x7f0b01e4;
    public static final int detail_content_text = 0x7f0b01ad;
    public static final int detail_title_text = 0x7f0b01ae;
    public static final int dialog_loading_text = 0x7f0b0034;
    public static final int disabled = 0x7f0b001b;
    public static final int dismiss = 0x7f0b002e;
    public static final int doc_name = 0x7f0b01e3;
    public static final int doctor_gender = 0x7f0b01d6;
    public static final int doctor_header = 0x7f0b01b3;
    /**
     * doubleRipple, rectangle and simpleRipple take the consecutive entries 0x23, 0x24 and 0x25,
     * right after flip (0x21) and rotate (0x22).
     */
    public static final int doubleRipple = 0x7f0b0023;
    public static final int edit_id = 0x7f0b00a9;
    public static final int edit_input = 0x7f0b00ad;
    public static final int edit_name = 0x7f0b00aa;
    public static final int empty = 0x7f0b00ae;
    /**
     * emptyview begins a run from 0x00 to 0x19 whose values rise with name order and which ends at
     * webview. list_container (0x0d) belongs to this run even though the static block assigns it.
     */
    public static final int emptyview = 0x7f0b0000;
    public static final int et_num = 0x7f0b003a;
    public static final int exam_content_view = 0x7f0b00c1;
    public static final int exam_loading_view = 0x7f0b00c6;
    public static final int expert = 0x7f0b00e5;
    public static final int fee_type = 0x7f0b01f9;
    public static final int feedback_content = 0x7f0b006a;
    public static final int feedback_submit = 0x7f0b006c;
    public static final int feedback_userinfo = 0x7f0b006b;
    public static final int feman = 0x7f0b0161;
    public static final int fl_inner = 0x7f0b0202;
    public static final int flip = 0x7f0b0021;
    public static final int fullscreen_custom_content = 0x7f0b01a1;
    public static final int get_code = 0x7f0b0072;
    /**
     * gridView (0x7f0b01b6) and gridview (0x7f0b0001) differ only in letter case and are different
     * IDs. Using the wrong one compiles and leads findViewById to another view or to null.
     * gridView is listed first because 'V' (0x56) < 'v' (0x76).
     */
    public static final int gridView = 0x7f0b01b6;
    public static final int gridview = 0x7f0b0001;
    /**
     * The header_* fields from header_left_large to header_title take 0x02 to 0x07.
     * header_right_small (0x05) comes before header_right_small_img_btn (0x06) because the shorter
     * name is a prefix of the longer one.
     */
    public static final int header_left_large = 0x7f0b0002;
    public static final int header_left_small = 0x7f0b0003;
    public static final int header_progress = 0x7f0b0061;
    public static final int header_right_large = 0x7f0b0004;
    public static final int header_right_small = 0x7f0b0005;
    public static final int header_right_small_img_btn = 0x7f0b0006;
    public static final int header_right_text = 0x7f0b0079;
    public static final int header_title = 0x7f0b0007;
    public static final int header_title_layout = 0x7f0b018f;
    public static final int hint = 0x7f0b00e0;
    /**
     * hint1, hint2 and hint3 are consecutive (0x112 to 0x114) and separate from hint (0xe0).
     */
    public static final int hint1 = 0x7f0b0112;
    public static final int hint2 = 0x7f0b0113;
    public static final int hint3 = 0x7f0b0114;
    public static final int ibtn_set = 0x7f0b016c;
    public static final int ico = 0x7f0b0008;
    public static final int ico_tip = 0x7f0b01ca;
    public static final int id_card = 0x7f0b0163;
    public static final int image_layout = 0x7f0b0165;
    public static final int img = 0x7f0b01b5;
    public static final int img_position = 0x7f0b01bf;
    public static final int item_name = 0x7f0b01cb;
    public static final int item_range = 0x7f0b01cd;
    public static final int item_range_text = 0x7f0b01cc;
    public static final int item_result = 0x7f0b01ce;
    public static final int item_state = 0x7f0b01d1;
    public static final int item_unit = 0x7f0b01d0;
    public static final int item_unit_text = 0x7f0b01cf;
    public static final int iv_num = 0x7f0b0039;
    public static final int key = 0x7f0b0009;
    public static final int last = 0x7f0b000a;
    public static final int lay_money = 0x7f0b00af;
    public static final int layout_header_view = 0x7f0b01a0;
    public static final int layout_img_category = 0x7f0b01c5;
    public static final int layout_name_card = 0x7f0b007a;
    public static final int layout_register_date = 0x7f0b00ec;
    public static final int layout_register_doctor = 0x7f0b00e9;
    public static final int layout_treate_card = 0x7f0b0104;
    public static final int left = 0x7f0b0028;
    public static final int letterlistview = 0x7f0b000b;
    public static final int linearview = 0x7f0b000c;
    public static final int list_bottom_view = 0x7f0b015b;
    /**
     * list_empty_view (0x15c), emptyview (0x00) and empty (0xae) are three unrelated IDs, so each
     * view must be looked up by the exact one it carries.
     */
    public static final int list_empty_view = 0x7f0b015c;
    public static final int list_foot_loading_text = 0x7f0b01ff;
    public static final int list_item_article_content = 0x7f0b01e0;
    public static final int list_item_article_count = 0x7f0b01e1;
    public static final int list_item_article_image = 0x7f0b01de;
    public static final int list_item_article_title = 0x7f0b01df;
    public static final int list_item_detail_layout = 0x7f0b000e;
    public static final int list_item_image_category_ico = 0x7f0b01c6;
    public static final int list_item_image_category_ico_1 = 0x7f0b01c7;
    public static final int list_item_image_category_text = 0x7f0b01c8;
    public static final int list_item_single_arrow = 0x7f0b01e6;
    public static final int list_titles = 0x7f0b010f;
    /**
     * list_view here (0x7f0b000f) shares its name with R$layout.list_view (0x7f03009f). Both are
     * int, so passing one where the other is expected compiles and then resolves a resource of the
     * wrong type.
     */
    public static final int list_view = 0x7f0b000f;
    public static final int list_view_foot_layout = 0x7f0b01fe;
    public static final int listview_loading = 0x7f0b0010;
    public static final int ll_card = 0x7f0b00f6;
    public static final int ll_sche = 0x7f0b01d3;
    public static final int llyt_item = 0x7f0b01f6;
    public static final int lv_sche = 0x7f0b01d5;
    public static final int man = 0x7f0b0160;
    public static final int manualOnly = 0x7f0b001c;
    public static final int mapview = 0x7f0b0011;
    public static final int middle = 0x7f0b0029;
    public static final int more_commont = 0x7f0b00b4;
    public static final int more_feedback = 0x7f0b00b3;
    public static final int more_service_role = 0x7f0b00b1;
    public static final int more_update = 0x7f0b00b2;
    public static final int more_version_name = 0x7f0b00b0;
    public static final int name = 0x7f0b003e;
    public static final int name_input = 0x7f0b006f;
    public static final int new_msg_red_img = 0x7f0b0012;
    public static final int new_msg_red_text = 0x7f0b0013;
    public static final int next = 0x7f0b0014;
    public static final int none = 0x7f0b002c;
    public static final int notification_progress_layout_iv = 0x7f0b00b6;
    /**
     * The notification_progress_layout_* IDs fill 0xb6 to 0xbb, but in a different order from
     * their names: _iv 0xb6, _tv_title 0xb7, _progress 0xb8, _tv_progress 0xb9,
     * _number_progress_bar 0xba, _tv_content 0xbb.
     */
    public static final int notification_progress_layout_number_progress_bar = 0x7f0b00ba;
    public static final int notification_progress_layout_progress = 0x7f0b00b8;
    public static final int notification_progress_layout_tv_content = 0x7f0b00bb;
    public static final int notification_progress_layout_tv_progress = 0x7f0b00b9;
    public static final int notification_progress_layout_tv_title = 0x7f0b00b7;
    public static final int num = 0x7f0b007c;
    public static final int pager = 0x7f0b0015;
    public static final int patient_card = 0x7f0b0162;
    public static final int payInfo = 0x7f0b0187;
    public static final int payNo = 0x7f0b018b;
    public static final int payResult = 0x7f0b018a;
    public static final int payTime = 0x7f0b0189;
    public static final int payType = 0x7f0b0188;
    public static final int pay_fail_hint = 0x7f0b00e1;
    public static final int pay_fee = 0x7f0b00c0;
    public static final int pb_loading = 0x7f0b006d;
    public static final int phone = 0x7f0b0164;
    public static final int preview_view = 0x7f0b0035;
    public static final int pullDownFromTop = 0x7f0b001d;
    public static final int pullFromEnd = 0x7f0b001e;
    public static final int pullFromStart = 0x7f0b001f;
    public static final int pullUpFromBottom = 0x7f0b0020;
    public static final int pull_loading = 0x7f0b006e;
    public static final int pull_refresh_list = 0x7f0b0201;
    public static final int pull_to_refresh_image = 0x7f0b0203;
    public static final int pull_to_refresh_progress = 0x7f0b0204;
    public static final int pull_to_refresh_sub_text = 0x7f0b0206;
    public static final int pull_to_refresh_text = 0x7f0b0205;
    /**
     * rbtn_man (0xd5) and rbtn_feman (0xd6) are separate from man (0x160) and feman (0x161). Each
     * pair is consecutive, with the _man name holding the lower value.
     */
    public static final int rbtn_feman = 0x7f0b00d6;
    public static final int rbtn_man = 0x7f0b00d5;
    public static final int rectangle = 0x7f0b0024;
    public static final int register_detail_loading = 0x7f0b00e3;
    public static final int register_doctor_loading = 0x7f0b00e7;
    public static final int register_list_time = 0x7f0b01d7;
    public static final int register_list_time_desc = 0x7f0b01d8;
    public static final int register_list_type = 0x7f0b01d9;
    public static final int register_note = 0x7f0b00fc;
    public static final int register_note_more = 0x7f0b00fd;
    public static final int register_note_open = 0x7f0b00fb;
    public static final int register_note_red = 0x7f0b00fe;
    /**
     * These three IDs are not in suffix order by value: _1 is 0x100, _2 is 0xff and _3 is 0x101.
     * So register_note_submit_1 + 1 gives _3, not _2. The matching R$string fields, by contrast,
     * run 0x198, 0x199, 0x19a.
     */
    public static final int register_note_submit_1 = 0x7f0b0100;
    public static final int register_note_submit_2 = 0x7f0b00ff;
    public static final int register_note_submit_3 = 0x7f0b0101;
    public static final int register_serial = 0x7f0b00ee;
    public static final int register_submit_address = 0x7f0b00f2;
    public static final int register_submit_doctor_admit_date = 0x7f0b00cd;
    public static final int register_submit_doctor_depart = 0x7f0b00e8;
    public static final int register_submit_doctor_name = 0x7f0b00eb;
    public static final int register_submit_doctor_price = 0x7f0b00ef;
    public static final int register_submit_doctor_time = 0x7f0b00ed;
    public static final int register_submit_doctor_type = 0x7f0b0102;
    public static final int register_submit_idcard = 0x7f0b00fa;
    public static final int register_submit_name = 0x7f0b00f7;
    public static final int register_submit_patient_id = 0x7f0b0103;
    public static final int register_submit_phone = 0x7f0b00f9;
    public static final int register_submit_phone1 = 0x7f0b00f8;
    public static final int register_submit_treat_card = 0x7f0b0106;
    public static final int register_submit_v = 0x7f0b00f4;
    public static final int register_submit_valid = 0x7f0b00f3;
    public static final int register_tip = 0x7f0b00df;
    public static final int register_title2 = 0x7f0b00ea;
    public static final int report_conclusion = 0x7f0b00c5;
    public static final int report_date = 0x7f0b00c3;
    public static final int report_jy_content = 0x7f0b010c;
    public static final int report_jy_loading = 0x7f0b0117;
    public static final int report_name = 0x7f0b00c2;
    public static final int report_report_jy_info = 0x7f0b010d;
    public static final int report_report_jy_list_item = 0x7f0b0115;
    public static final int report_report_sh_list = 0x7f0b0116;
    public static final int report_result = 0x7f0b00c4;
    public static final int result = 0x7f0b0110;
    public static final int reveal = 0x7f0b002f;
    public static final int right = 0x7f0b002a;
    public static final int rotate = 0x7f0b0022;
    public static final int scanner_fragment = 0x7f0b0107;
    public static final int scrollview = 0x7f0b0016;
    public static final int search_ico = 0x7f0b011a;
    public static final int select_treate_card = 0x7f0b00d3;
    public static final int sensitivity_hints = 0x7f0b0111;
    public static final int sequence_num = 0x7f0b01e2;
    public static final int sex = 0x7f0b01f4;
    public static final int sign_info = 0x7f0b010e;
    public static final int simpleRipple = 0x7f0b0025;
    public static final int sticky_header = 0x7f0b01e7;
    /**
     * submit (0x7f0b0017), submit_btn (0x7f0b015f) and R$string.submit (0x7f0c01f9) are three
     * distinct IDs. Only the first two are view IDs.
     */
    public static final int submit = 0x7f0b0017;
    public static final int submit_btn = 0x7f0b015f;
    public static final int symptom_list_item_age = 0x7f0b01e9;
    public static final int tabs = 0x7f0b0200;
    public static final int take_pic = 0x7f0b012e;
    public static final int talk_history = 0x7f0b012f;
    public static final int time = 0x7f0b01fb;
    public static final int tip = 0x7f0b003f;
    public static final int tip_layout = 0x7f0b007f;
    public static final int tip_mes = 0x7f0b0080;
    /**
     * title (0x1c9), tvTitle (0x37) and tv_title (0x32) are three separate view IDs with
     * near-identical names.
     */
    public static final int title = 0x7f0b01c9;
    public static final int title_layout = 0x7f0b007d;
    public static final int title_mes = 0x7f0b007e;
    public static final int to_pay = 0x7f0b018e;
    public static final int to_pay_layout = 0x7f0b018c;
    public static final int top = 0x7f0b002b;
    public static final int tr_clinic = 0x7f0b01ba;
    public static final int tr_no = 0x7f0b01b8;
    public static final int trcard_case = 0x7f0b017a;
    public static final int treat_card_list = 0x7f0b015e;
    public static final int treate_card = 0x7f0b0181;
    public static final int treate_card_manager = 0x7f0b016f;
    public static final int treate_card_note = 0x7f0b0105;
    public static final int treate_card_status = 0x7f0b01f5;
    public static final int treate_card_type = 0x7f0b01f8;
    public static final int treate_hint = 0x7f0b0169;
    public static final int treate_sign = 0x7f0b0178;
    public static final int treate_tip = 0x7f0b016a;
    /**
     * tvAntsDialogContent (0x38) and tvTitle (0x37) sort before every tv_ name because upper-case
     * letters have lower character codes than '_'.
     */
    public static final int tvAntsDialogContent = 0x7f0b0038;
    public static final int tvTitle = 0x7f0b0037;
    public static final int tv_add_treate_card = 0x7f0b00d1;
    public static final int tv_age = 0x7f0b01ec;
    public static final int tv_alibaba = 0x7f0b00bf;
    public static final int tv_birth = 0x7f0b01eb;
    public static final int tv_card = 0x7f0b00d8;
    public static final int tv_clinic = 0x7f0b00db;
    public static final int tv_content = 0x7f0b0033;
    public static final int tv_date = 0x7f0b00cc;
    public static final int tv_department = 0x7f0b01be;
    public static final int tv_dept = 0x7f0b005d;
    public static final int tv_dept_name = 0x7f0b00ca;
    public static final int tv_doc = 0x7f0b00da;
    public static final int tv_doct = 0x7f0b01bd;
    public static final int tv_doct_name = 0x7f0b00cb;
    public static final int tv_fee = 0x7f0b00d0;
    public static final int tv_from = 0x7f0b01c1;
    public static final int tv_get = 0x7f0b00ab;
    public static final int tv_gethow = 0x7f0b00ac;
    public static final int tv_gh_fee = 0x7f0b00cf;
    public static final int tv_header = 0x7f0b007b;
    public static final int tv_id = 0x7f0b01b7;
    public static final int tv_id_card = 0x7f0b00d7;
    public static final int tv_idcard = 0x7f0b00de;
    public static final int tv_name = 0x7f0b00d4;
    public static final int tv_no = 0x7f0b01b9;
    public static final int tv_patient_name = 0x7f0b00dd;
    public static final int tv_patientname = 0x7f0b01ea;
    public static final int tv_phone = 0x7f0b00d9;
    public static final int tv_report = 0x7f0b01bc;
    public static final int tv_reportdoct = 0x7f0b01f2;
    public static final int tv_reporttime = 0x7f0b01f3;
    public static final int tv_request = 0x7f0b01bb;
    public static final int tv_senddoct = 0x7f0b01ee;
    public static final int tv_sendtime = 0x7f0b01ef;
    public static final int tv_sex = 0x7f0b01ed;
    public static final int tv_source = 0x7f0b01e5;
    public static final int tv_status = 0x7f0b01c0;
    public static final int tv_testdoct = 0x7f0b01f0;
    public static final int tv_testtime = 0x7f0b01f1;
    public static final int tv_time = 0x7f0b005c;
    public static final int tv_title = 0x7f0b0032;
    public static final int tv_week = 0x7f0b01d4;
    public static final int tv_weixin = 0x7f0b00be;
    public static final int tv_zl_fee = 0x7f0b00ce;
    public static final int type_text = 0x7f0b01fa;
    public static final int user_auto_login = 0x7f0b0194;
    public static final int user_book_history = 0x7f0b0171;
    public static final int user_center_login = 0x7f0b016d;
    public static final int user_center_name = 0x7f0b016e;
    public static final int user_change_psw = 0x7f0b019b;
    public static final int user_config_num = 0x7f0b0198;
    public static final int user_config_pass = 0x7f0b017e;
    public static final int user_day_history = 0x7f0b0172;
    public static final int user_doctor_code = 0x7f0b019a;
    public static final int user_fee = 0x7f0b0173;
    public static final int user_fee_detail_name = 0x7f0b0180;
    public static final int user_fee_hint = 0x7f0b0118;
    public static final int user_fee_list = 0x7f0b017f;
    public static final int user_history = 0x7f0b0170;
    public static final int user_more = 0x7f0b019c;
    public static final int user_name = 0x7f0b0191;
    public static final int user_new_pass = 0x7f0b017d;
    public static final int user_old_pass = 0x7f0b017c;
    public static final int user_pass = 0x7f0b0192;
    public static final int user_password_find = 0x7f0b0195;
    public static final int user_phone = 0x7f0b0196;
    public static final int user_register = 0x7f0b0190;
    public static final int user_rember_psw = 0x7f0b0193;
    public static final int user_update_address = 0x7f0b0176;
    public static final int user_update_idcard = 0x7f0b0177;
    public static final int user_update_name = 0x7f0b0175;
    public static final int user_update_phone = 0x7f0b017b;
    public static final int user_update_sex = 0x7f0b00f0;
    public static final int user_update_sex_1 = 0x7f0b00f1;
    public static final int user_update_treate = 0x7f0b0179;
    public static final int user_ver = 0x7f0b0197;
    public static final int value = 0x7f0b0018;
    public static final int verify = 0x7f0b0166;
    public static final int viewfinder_view = 0x7f0b0036;
    public static final int viewpage_loading = 0x7f0b015d;
    public static final int warn_know_tip = 0x7f0b00bd;
    public static final int webview = 0x7f0b0019;
    public static final int webview_loading = 0x7f0b01a2;
    public static final int week_month_btn = 0x7f0b00bc;
    /**
     * wheel_day, wheel_month and wheel_year are listed in name order, but their values run the
     * other way: year 0x207, month 0x208, day 0x209.
     */
    public static final int wheel_day = 0x7f0b0209;
    public static final int wheel_month = 0x7f0b0208;
    public static final int wheel_year = 0x7f0b0207;
    public static final int yb_fee = 0x7f0b0184;
    public static final int yb_fee_layout = 0x7f0b0183;
    public static final int zf_fee = 0x7f0b0186;
    public static final int zf_fee_layout = 0x7f0b0185;

    static {
        // am (0x56) and pm (0x57) are adjacent entries, between header (0x55) and
        // doctor_detail_out_patient_place (0x58).
        am = 0x7f0b0056;
        doct_display = 0x7f0b005a;
        doctor_detail_clinic = 0x7f0b0051;
        doctor_detail_good_at = 0x7f0b0052;
        doctor_detail_loading = 0x7f0b005b;
        doctor_detail_name = 0x7f0b004f;
        doctor_detail_out_patient_fee = 0x7f0b0059;
        doctor_detail_out_patient_place = 0x7f0b0058;
        doctor_detail_out_patient_time = 0x7f0b0053;
        doctor_detail_photo = 0x7f0b004e;
        doctor_detail_position = 0x7f0b0050;
        doctor_detail_scroll = 0x7f0b004d;
        // doctor_photo, doctor_name, doctor_position and doctor_good_at take 0x1af to 0x1b2. The
        // next entry, doctor_header (0x1b3), is a compile-time constant rather than one of these
        // static-block fields.
        doctor_good_at = 0x7f0b01b2;
        doctor_name = 0x7f0b01b0;
        doctor_photo = 0x7f0b01af;
        doctor_position = 0x7f0b01b1;
        // header (0x55) is one of several header IDs. doctor_header (0x1b3), tv_header (0x7b),
        // header_title_layout (0x18f) and the header_* run at 0x02 to 0x07 are all separate.
        header = 0x7f0b0055;
        list_container = 0x7f0b000d;
        list_item_single_key_text = 0x7f0b01a6;
        paiban = 0x7f0b0054;
        pm = 0x7f0b0057;
        // The search IDs search_quit (0x119), search_edit (0x11b) and search_button (0x11c) are
        // set here. The constant search_ico (0x11a) falls between them, and btn_1 (0x11d) follows.
        search_button = 0x7f0b011c;
        search_edit = 0x7f0b011b;
        search_quit = 0x7f0b0119;
    }
}
