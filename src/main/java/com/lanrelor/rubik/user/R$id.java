/*
 * Holds a flat table of public static final int constants that name views and a few short words
 * such as both, left and none, so lookups and handlers can test a readable field instead of a bare
 * number. No logic runs; the values are only read. Unlike the drawable table, the declarations are
 * not sorted by name or by value, so finding an entry or a free number means scanning the whole
 * list. As compile-time constants, the values are copied into the classes that use them and can
 * serve as switch case labels.
 */
package com.lanrelor.rubik.user;

/**
 * Every value lies between 2131427328 (emptyview) and 2131427849 (wheel_day). That whole range is
 * above every drawable constant, so an id never equals a drawable number.
 */
public final class R$id
{
	/**
	 * Declaration order does not follow the numbers. This content entry (2131427377) is listed
	 * before its title partner (2131427376).
	 */
	public static final int activity_expandablelistitem_card_content = 2131427377;
	public static final int activity_expandablelistitem_card_title = 2131427376;
	public static final int add_btn = 2131427691;
	public static final int all_fee = 2131427714;
	public static final int all_fee_1 = 2131427725;
	public static final int area_doc_code = 2131427737;
	public static final int article_list_layout = 2131427805;
	public static final int article_text_order = 2131427804;
	/**
	 * Short words such as auto, both and bottom are ordinary int fields in the same range as the
	 * view names (2131427366, 2131427354, 2131427367). The class itself gives them no special
	 * meaning.
	 */
	public static final int auto = 2131427366;
	public static final int barcode_get = 2131427440;
	public static final int barcode_input = 2131427441;
	public static final int bind_btn = 2131427573;
	public static final int bind_config_num = 2131427687;
	public static final int both = 2131427354;
	public static final int bottom = 2131427367;
	/**
	 * Names mix camelCase and underscores. Any reference must match the exact spelling, including
	 * case.
	 */
	public static final int btnAntsDialogLeft = 2131427387;
	public static final int btnAntsDialogRight = 2131427388;
	public static final int btn_exam = 2131427593;
	public static final int btn_heart = 2131427595;
	public static final int btn_test = 2131427594;
	public static final int btn_weixin = 2131427509;
	public static final int button_flash = 2131427592;
	public static final int call_me = 2131427700;
	public static final int check = 2131427831;
	public static final int choice = 2131427373;
	public static final int check_date = 2131427803;
	public static final int check_name = 2131427802;
	public static final int choose_pic = 2131427629;
	public static final int content_view = 2131427688;
	public static final int danjia = 2131427837;
	public static final int danwei = 2131427836;
	public static final int detail_content_text = 2131427757;
	public static final int detail_title_text = 2131427758;
	public static final int dialog_loading_text = 2131427380;
	public static final int disabled = 2131427355;
	public static final int dismiss = 2131427374;
	public static final int doubleRipple = 2131427363;
	public static final int et_num = 2131427386;
	/**
	 * edit_id (2131427497) and edit_name (2131427498) are consecutive numbers, yet edit_name is
	 * declared several lines further down. Its position in the list tells nothing about its value.
	 */
	public static final int edit_id = 2131427497;
	public static final int edit_input = 2131427501;
	public static final int empty = 2131427502;
	public static final int emptyview = 2131427328;
	public static final int exam_content_view = 2131427521;
	public static final int exam_loading_view = 2131427526;
	public static final int fl_inner = 2131427842;
	public static final int flip = 2131427361;
	public static final int fullscreen_custom_content = 2131427745;
	public static final int edit_name = 2131427498;
	public static final int fee_type = 2131427833;
	public static final int feedback_content = 2131427434;
	public static final int feedback_submit = 2131427436;
	public static final int feedback_userinfo = 2131427435;
	public static final int feman = 2131427681;
	public static final int get_code = 2131427442;
	/**
	 * Java names are case-sensitive, so gridview (2131427329) and gridView (2131427766) are two
	 * separate constants. Using the wrong spelling compiles fine but yields the other number.
	 */
	public static final int gridview = 2131427329;
	public static final int gridView = 2131427766;
	/**
	 * The header_ entries are scattered. header_left_large (2131427330) appears after
	 * header_progress (2131427425), so they cannot be treated as a contiguous run.
	 */
	public static final int header_left_small = 2131427331;
	public static final int header_title = 2131427335;
	public static final int header_title_layout = 2131427727;
	public static final int header_progress = 2131427425;
	public static final int header_left_large = 2131427330;
	public static final int header_right_large = 2131427332;
	public static final int header_right_small = 2131427333;
	public static final int header_right_small_img_btn = 2131427334;
	public static final int header_right_text = 2131427449;
	public static final int hint1 = 2131427602;
	public static final int hint2 = 2131427603;
	public static final int hint3 = 2131427604;
	/**
	 * layout_name_card sits among the h and i names with value 2131427450. Its place in the list
	 * follows neither the alphabet nor the numbers.
	 */
	public static final int layout_name_card = 2131427450;
	public static final int ibtn_set = 2131427692;
	public static final int layout_header_view = 2131427744;
	public static final int id_card = 2131427683;
	public static final int ico = 2131427336;
	public static final int ico_tip = 2131427786;
	public static final int image_layout = 2131427685;
	public static final int img = 2131427765;
	public static final int item_name = 2131427787;
	/**
	 * item_range_text (2131427788) and item_range (2131427789) are distinct fields one apart, and
	 * so are item_unit_text and item_unit. Each field is looked up on its own.
	 */
	public static final int item_range_text = 2131427788;
	public static final int item_range = 2131427789;
	public static final int item_result = 2131427790;
	public static final int item_state = 2131427793;
	public static final int item_unit_text = 2131427791;
	public static final int item_unit = 2131427792;
	public static final int key = 2131427337;
	public static final int last = 2131427338;
	public static final int lay_money = 2131427503;
	public static final int list_empty_view = 2131427676;
	public static final int list_view = 2131427343;
	public static final int list_view_foot_layout = 2131427838;
	public static final int layout_img_category = 2131427781;
	public static final int left = 2131427368;
	public static final int letterlistview = 2131427339;
	public static final int linearview = 2131427340;
	public static final int list_bottom_view = 2131427675;
	public static final int list_container = 2131427341;
	public static final int list_foot_loading_text = 2131427839;
	public static final int list_item_article_content = 2131427808;
	public static final int list_item_article_count = 2131427809;
	public static final int list_item_article_image = 2131427806;
	public static final int list_item_article_title = 2131427807;
	public static final int list_item_detail_layout = 2131427342;
	public static final int list_item_image_category_ico = 2131427782;
	public static final int list_item_image_category_ico_1 = 2131427783;
	public static final int list_item_image_category_text = 2131427784;
	public static final int list_item_single_arrow = 2131427814;
	public static final int list_item_single_key_text = 2131427750;
	public static final int list_titles = 2131427599;
	public static final int listview_loading = 2131427344;
	public static final int llyt_item = 2131427830;
	public static final int mapview = 2131427345;
	/**
	 * man (2131427680) and feman (2131427681) share their names with drawable constants. The class
	 * prefix alone selects which number is used.
	 */
	public static final int man = 2131427680;
	public static final int manualOnly = 2131427356;
	public static final int middle = 2131427369;
	public static final int more_commont = 2131427508;
	public static final int more_feedback = 2131427507;
	public static final int more_service_role = 2131427505;
	public static final int more_update = 2131427506;
	public static final int more_version_name = 2131427504;
	public static final int name = 2131427390;
	public static final int name_input = 2131427439;
	public static final int new_msg_red_img = 2131427346;
	public static final int new_msg_red_text = 2131427347;
	public static final int next = 2131427348;
	public static final int none = 2131427372;
	/**
	 * This notification group spans 2131427510 to 2131427515, but the declarations run 510, 514,
	 * 512, 515, 513, 511. Code should not assume the fields rise in the listed order.
	 */
	public static final int notification_progress_layout_iv = 2131427510;
	public static final int notification_progress_layout_number_progress_bar = 2131427514;
	public static final int notification_progress_layout_progress = 2131427512;
	public static final int notification_progress_layout_tv_content = 2131427515;
	public static final int notification_progress_layout_tv_progress = 2131427513;
	public static final int notification_progress_layout_tv_title = 2131427511;
	public static final int num = 2131427452;
	public static final int pager = 2131427349;
	public static final int patient_card = 2131427682;
	public static final int payInfo = 2131427719;
	public static final int payNo = 2131427723;
	public static final int payResult = 2131427722;
	public static final int payTime = 2131427721;
	public static final int payType = 2131427720;
	public static final int pb_loading = 2131427437;
	public static final int phone = 2131427684;
	public static final int preview_view = 2131427381;
	/**
	 * The four pull direction entries are consecutive, from 2131427357 to 2131427360. Like every
	 * other field, each is a fixed number and nothing here relates them.
	 */
	public static final int pullDownFromTop = 2131427357;
	public static final int pullFromEnd = 2131427358;
	public static final int pullFromStart = 2131427359;
	public static final int pullUpFromBottom = 2131427360;
	public static final int pull_loading = 2131427438;
	public static final int pull_refresh_list = 2131427841;
	public static final int pull_to_refresh_progress = 2131427844;
	public static final int pull_to_refresh_image = 2131427843;
	public static final int pull_to_refresh_sub_text = 2131427846;
	public static final int pull_to_refresh_text = 2131427845;
	public static final int rectangle = 2131427364;
	public static final int report_date = 2131427523;
	public static final int report_result = 2131427524;
	/**
	 * The report fields are unordered as well: report_jy_loading (2131427607) is listed before
	 * report_jy_content (2131427596).
	 */
	public static final int report_jy_loading = 2131427607;
	public static final int report_jy_content = 2131427596;
	public static final int report_name = 2131427522;
	public static final int report_report_jy_info = 2131427597;
	public static final int report_report_jy_list_item = 2131427605;
	public static final int report_conclusion = 2131427525;
	public static final int report_report_sh_list = 2131427606;
	public static final int result = 2131427600;
	public static final int reveal = 2131427375;
	public static final int right = 2131427370;
	public static final int rotate = 2131427362;
	public static final int scanner_fragment = 2131427591;
	public static final int scrollview = 2131427350;
	public static final int search_button = 2131427612;
	public static final int search_edit = 2131427611;
	public static final int search_ico = 2131427610;
	public static final int search_quit = 2131427609;
	public static final int sensitivity_hints = 2131427601;
	public static final int sex = 2131427828;
	public static final int sign_info = 2131427598;
	public static final int simpleRipple = 2131427365;
	public static final int sticky_header = 2131427815;
	public static final int submit = 2131427351;
	public static final int submit_btn = 2131427679;
	public static final int tabs = 2131427840;
	public static final int take_pic = 2131427630;
	public static final int talk_history = 2131427631;
	public static final int time = 2131427835;
	public static final int tip = 2131427391;
	public static final int tip_layout = 2131427455;
	public static final int tip_mes = 2131427456;
	/**
	 * title (2131427785), tv_title (2131427378) and tvTitle (2131427383) are three separate
	 * constants with different values. Picking the wrong one compiles but refers to a different
	 * number.
	 */
	public static final int title = 2131427785;
	public static final int title_layout = 2131427453;
	public static final int title_mes = 2131427454;
	public static final int to_pay = 2131427726;
	public static final int to_pay_layout = 2131427724;
	public static final int top = 2131427371;
	public static final int tr_clinic = 2131427770;
	public static final int tr_no = 2131427768;
	public static final int trcard_case = 2131427706;
	public static final int treat_card_list = 2131427678;
	public static final int treate_card = 2131427713;
	public static final int treate_card_manager = 2131427695;
	public static final int treate_card_status = 2131427829;
	public static final int treate_card_type = 2131427832;
	public static final int treate_hint = 2131427689;
	public static final int treate_sign = 2131427704;
	public static final int treate_tip = 2131427690;
	public static final int tv_age = 2131427820;
	public static final int tv_birth = 2131427819;
	public static final int tv_clinic = 2131427547;
	public static final int tv_date = 2131427532;
	public static final int tv_doct = 2131427773;
	public static final int tv_get = 2131427499;
	public static final int tv_gethow = 2131427500;
	public static final int tv_header = 2131427451;
	public static final int tv_content = 2131427379;
	public static final int tv_id = 2131427767;
	public static final int tv_name = 2131427540;
	public static final int tv_no = 2131427769;
	public static final int tv_patientname = 2131427818;
	public static final int tv_report = 2131427772;
	public static final int tv_reportdoct = 2131427826;
	public static final int tv_reporttime = 2131427827;
	public static final int tv_request = 2131427771;
	public static final int tv_senddoct = 2131427822;
	public static final int tv_sendtime = 2131427823;
	public static final int tv_sex = 2131427821;
	public static final int tv_testdoct = 2131427824;
	public static final int tv_testtime = 2131427825;
	public static final int tv_time = 2131427420;
	public static final int tv_title = 2131427378;
	public static final int type_text = 2131427834;
	/**
	 * tvTitle (2131427383) and tvAntsDialogContent (2131427384) sit in the same low run as the
	 * btnAntsDialog entries (2131427387 and 2131427388).
	 */
	public static final int tvAntsDialogContent = 2131427384;
	public static final int tvTitle = 2131427383;

	/**
	 * The user_ block is grouped by prefix but not ordered by value. For example, user_auto_login
	 * is 2131427732 while user_book_history is 2131427697.
	 */
	public static final int user_auto_login = 2131427732;
	public static final int user_book_history = 2131427697;
	public static final int user_center_login = 2131427693;
	public static final int user_center_name = 2131427694;
	public static final int user_config_num = 2131427736;
	public static final int user_config_pass = 2131427710;
	public static final int user_day_history = 2131427698;
	public static final int user_doctor_code = 2131427738;
	/**
	 * user_fee (2131427699) and user_fee_hint (2131427608) share their names with drawable
	 * constants that lie in the lower range, 2130837851 and 2130837852.
	 */
	public static final int user_fee = 2131427699;
	public static final int user_fee_hint = 2131427608;
	public static final int user_fee_list = 2131427711;
	/**
	 * webview_loading (2131427746) is declared inside the user_ block even though it has a
	 * different prefix. Its name and value are independent of its neighbours.
	 */
	public static final int webview_loading = 2131427746;
	public static final int user_history = 2131427696;
	public static final int user_name = 2131427729;
	public static final int user_new_pass = 2131427709;
	public static final int user_old_pass = 2131427708;
	public static final int user_pass = 2131427730;
	public static final int user_phone = 2131427734;
	public static final int user_register = 2131427728;
	public static final int user_rember_psw = 2131427731;
	public static final int user_change_psw = 2131427739;
	public static final int user_more = 2131427740;
	public static final int user_password_find = 2131427733;
	public static final int user_fee_detail_name = 2131427712;
	public static final int user_update_idcard = 2131427703;
	public static final int user_update_name = 2131427701;
	public static final int user_update_phone = 2131427707;
	/**
	 * user_update_sex_1 (2131427569) is one above user_update_sex (2131427568) and is declared
	 * first. Both values fall well below the rest of the user_update_ entries (2131427701 to
	 * 2131427707).
	 */
	public static final int user_update_sex_1 = 2131427569;
	public static final int user_update_sex = 2131427568;
	public static final int user_update_treate = 2131427705;
	public static final int verify = 2131427686;
	public static final int user_update_address = 2131427702;
	public static final int user_ver = 2131427735;
	public static final int value = 2131427352;
	public static final int viewfinder_view = 2131427382;
	public static final int viewpage_loading = 2131427677;
	public static final int warn_know_tip = 2131427517;
	public static final int webview = 2131427353;
	/**
	 * The wheel fields are declared as day, month, year but numbered 2131427849, 2131427848 and
	 * 2131427847. Listing order and value order run opposite here.
	 */
	public static final int wheel_day = 2131427849;
	public static final int wheel_month = 2131427848;
	public static final int wheel_year = 2131427847;
	public static final int week_month_btn = 2131427516;
	/**
	 * The yb and zf entries alternate layout and value fields as 2131427715 to 2131427718, each
	 * layout number one below its matching value number.
	 */
	public static final int yb_fee = 2131427716;
	public static final int yb_fee_layout = 2131427715;
	public static final int zf_fee = 2131427718;
	public static final int zf_fee_layout = 2131427717;

	/**
	 * iv_num is declared last, after a blank line. Its value, 2131427385, still falls between
	 * tvAntsDialogContent (2131427384) and et_num (2131427386).
	 */
	public static final int iv_num = 2131427385;
}
