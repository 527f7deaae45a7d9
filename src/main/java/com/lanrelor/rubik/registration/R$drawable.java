/*
 * Maps each drawable name to a fixed int whose upper sixteen bits are always 0x7f02, which keeps
 * these values apart from the 0x7f08 and 0x7f09 values of the array and color constants. Fields
 * run in alphabetical order, and, checked line by line, their values strictly increase with that
 * order from 0x7f020000 to 0x7f020167. There are gaps in that run, so no value can be worked out
 * from its neighbour. Each field is a compile-time constant that javac copies into every class
 * that reads it, so a changed number reaches a reader only once that reader is recompiled.
 */
package com.lanrelor.rubik.registration;

/**
 * All members are public static final ints. They are read through the class name and cannot be
 * reassigned, and the compiler has no way to tell a drawable value from a color or array value
 * passed by mistake.
 */
public final class R$drawable {
	/**
	 * In decimal, as Integer.toString prints it, 0x7f020000 is 2130837504: 0x7f000000 is
	 * 2130706432, and 0x20000 adds 131072. Every value here is positive, since the top byte 0x7f
	 * is below 0x80.
	 */
	public static final int airticle_order_by_month = 0x7f020000;
	public static final int airticle_order_by_week = 0x7f020001;
	public static final int alert = 0x7f020002;
	public static final int bg_annulus_blue = 0x7f020004;
	public static final int bg_black_alpha = 0x7f020006;
	public static final int bg_bottom_select = 0x7f020008;
	public static final int bg_bottom_unselect = 0x7f020009;
	public static final int bg_checkbox_select = 0x7f02000b;
	public static final int bg_checkbox_unselect = 0x7f02000c;
	/**
	 * bg_dialg is its own name, distinct from bg_dialog_background three lines below. A reference
	 * has to spell it exactly as here, and either name compiles wherever an int is accepted.
	 */
	public static final int bg_dialg = 0x7f02000f;
	public static final int bg_dialg_button_select = 0x7f020010;
	public static final int bg_dialg_button_unselect = 0x7f020011;
	public static final int bg_dialog_background = 0x7f020012;
	public static final int bg_divider = 0x7f020013;
	public static final int bg_dividing_line = 0x7f020014;
	public static final int bg_down_arror = 0x7f020017;
	/**
	 * Values jump here from 0x7f020017 to 0x7f020024 and then to 0x7f020039, so the step between
	 * neighbours is not fixed and a position cannot stand in for a value.
	 */
	public static final int bg_header_text_desc = 0x7f020024;
	public static final int bg_hospital_description_button = 0x7f020039;
	public static final int bg_jiuzhenkashuoming = 0x7f020045;
	public static final int bg_list_item_select_1 = 0x7f020046;
	public static final int bg_list_item_treate_card = 0x7f020047;
	public static final int bg_list_item_treater_manager = 0x7f020048;
	public static final int bg_list_item_treater_manager_normal = 0x7f020049;
	public static final int bg_list_item_treater_manager_pressed = 0x7f02004a;
	public static final int bg_list_item_unselect_1 = 0x7f02004b;
	public static final int bg_list_square_center_unselect = 0x7f02004c;
	public static final int bg_list_square_select = 0x7f02004d;
	public static final int bg_list_square_single_unselect = 0x7f02004e;
	public static final int bg_login_button_selected = 0x7f02004f;
	public static final int bg_login_button_unselected = 0x7f020050;
	/**
	 * bg_login_edit and bg_login_edit1 sit at 0x7f020051 and 0x7f020052, so dropping the trailing
	 * 1 from a reference silently yields the adjacent value.
	 */
	public static final int bg_login_edit = 0x7f020051;
	public static final int bg_login_edit1 = 0x7f020052;
	public static final int bg_message_unread = 0x7f020055;
	/**
	 * bg_money is 0x7f020056 and bg_num is 0x7f02005f, which shows that adjacent names need not
	 * hold adjacent values.
	 */
	public static final int bg_money = 0x7f020056;
	public static final int bg_num = 0x7f02005f;
	public static final int bg_rating_bar = 0x7f020060;
	public static final int bg_registe_buttom_center = 0x7f020061;
	public static final int bg_registe_buttom_left = 0x7f020062;
	public static final int bg_registe_buttom_right = 0x7f020063;
	public static final int bg_register_buttom = 0x7f020064;
	public static final int bg_register_date_select = 0x7f020065;
	public static final int bg_register_note_close_select = 0x7f020066;
	public static final int bg_register_note_close_unselect = 0x7f020067;
	public static final int bg_register_note_left = 0x7f020068;
	public static final int bg_register_note_open_select = 0x7f020069;
	public static final int bg_register_note_open_unselect = 0x7f02006a;
	public static final int bg_register_note_right = 0x7f02006b;
	public static final int bg_register_top = 0x7f02006c;
	public static final int bg_report_detal_header = 0x7f02006e;
	public static final int bg_search = 0x7f020073;
	public static final int bg_search_quit = 0x7f020074;
	public static final int bg_seatch_edit = 0x7f020075;
	/**
	 * Because these are constant variables, any of them can serve as a case label in a switch on
	 * an int, and the compiler rejects two labels that share one value.
	 */
	public static final int bg_sequence = 0x7f020076;
	public static final int bg_small_button_select = 0x7f020079;
	public static final int bg_small_button_unselect = 0x7f02007a;
	public static final int bg_symptom_age_select = 0x7f02007b;
	public static final int bg_talk_history_select = 0x7f02007d;
	public static final int bg_talk_history_unselect = 0x7f02007e;
	/**
	 * bg_trans (0x7f02007f) and bg_transparent (0x7f020080) are separate drawable values, and
	 * R$color holds a third field, transparent, at 0x7f090032.
	 */
	public static final int bg_trans = 0x7f02007f;
	public static final int bg_transparent = 0x7f020080;
	public static final int bg_user_center_header = 0x7f020081;
	public static final int bg_user_center_login_selector = 0x7f020082;
	public static final int bg_white_rectange_black_bound = 0x7f020084;
	public static final int btn_border = 0x7f020085;
	public static final int btn_bottom_selector = 0x7f020086;
	public static final int btn_dialg_button_selector = 0x7f020088;
	public static final int btn_register_note_close_selector = 0x7f020095;
	public static final int btn_register_note_open_selector = 0x7f020096;
	public static final int btn_small_button = 0x7f02009a;
	public static final int btn_square_center_selector = 0x7f02009b;
	public static final int btn_square_single_selector = 0x7f02009c;
	public static final int btn_talk_history_selector = 0x7f02009e;
	public static final int call_me = 0x7f0200a5;
	/**
	 * checkbox_checked and checked differ by one, 0x7f0200a6 and 0x7f0200a7, so a reference that
	 * names the shorter field compiles and lands on the neighbouring value.
	 */
	public static final int checkbox_checked = 0x7f0200a6;
	public static final int checked = 0x7f0200a7;
	public static final int chx_selector = 0x7f0200a8;
	public static final int color_type_button_right = 0x7f0200ad;
	public static final int color_type_content_single = 0x7f0200ae;
	public static final int color_type_shape_single = 0x7f0200b1;
	public static final int common = 0x7f0200b3;
	public static final int default_doctor_header = 0x7f0200b4;
	public static final int default_ptr_flip = 0x7f0200b5;
	public static final int default_ptr_rotate = 0x7f0200b6;
	public static final int doctor_details_star = 0x7f0200b7;
	public static final int doctor_details_star_empty = 0x7f0200b8;
	public static final int doctor_position = 0x7f0200b9;
	public static final int feman = 0x7f0200ba;
	/**
	 * ic_launcher (0x7f0200be) and res_ic_launcher120 (0x7f020152) are unrelated numbers, and
	 * nothing here links one name to the other.
	 */
	public static final int ic_launcher = 0x7f0200be;
	/**
	 * The ic_ fields are separate from the later ico_ fields: ic_phone is 0x7f0200c1 while
	 * ico_phone is 0x7f0200fb, and ic_set is 0x7f0200c2 while ico_set is 0x7f020105.
	 */
	public static final int ic_password = 0x7f0200c0;
	public static final int ic_phone = 0x7f0200c1;
	public static final int ic_set = 0x7f0200c2;
	public static final int ic_user = 0x7f0200c3;
	public static final int ico_add = 0x7f0200c4;
	public static final int ico_arrow_down = 0x7f0200c5;
	public static final int ico_arrow_next = 0x7f0200c6;
	public static final int ico_arrow_up = 0x7f0200c7;
	public static final int ico_card = 0x7f0200d4;
	public static final int ico_circle = 0x7f0200d5;
	public static final int ico_fee_yb = 0x7f0200d7;
	public static final int ico_fee_zf = 0x7f0200d8;
	public static final int ico_green_point_small = 0x7f0200d9;
	public static final int ico_header_back = 0x7f0200db;
	public static final int ico_header_home = 0x7f0200dc;
	public static final int ico_idcard = 0x7f0200f1;
	public static final int ico_image_default = 0x7f0200f2;
	public static final int ico_image_error = 0x7f0200f3;
	public static final int ico_info_toggle_off = 0x7f0200f4;
	public static final int ico_info_toggle_on = 0x7f0200f5;
	public static final int ico_list_item = 0x7f0200f6;
	public static final int ico_list_item_1 = 0x7f0200f7;
	public static final int ico_moneny = 0x7f0200f8;
	public static final int ico_pay_ali = 0x7f0200f9;
	/**
	 * ico_pay_ali and ico_pay_wx follow each other at 0x7f0200f9 and 0x7f0200fa, while icon_weixin
	 * further down is a separate field at 0x7f02011c.
	 */
	public static final int ico_pay_wx = 0x7f0200fa;
	public static final int ico_phone = 0x7f0200fb;
	public static final int ico_red_small = 0x7f0200fc;
	public static final int ico_report_ewm = 0x7f0200fd;
	public static final int ico_report_height = 0x7f0200fe;
	/**
	 * A carry across a byte stays inside the low sixteen bits: ico_report_lower is 0x7f0200ff and
	 * the next field is 0x7f020100, which leaves the 0x7f02 prefix unchanged.
	 */
	public static final int ico_report_lower = 0x7f0200ff;
	public static final int ico_report_negative = 0x7f020100;
	public static final int ico_report_positive = 0x7f020101;
	public static final int ico_right_more = 0x7f020102;
	public static final int ico_search = 0x7f020103;
	public static final int ico_search_white = 0x7f020104;
	public static final int ico_set = 0x7f020105;
	public static final int ico_smile_big = 0x7f020106;
	public static final int ico_success = 0x7f020107;
	public static final int ico_user_default = 0x7f020112;
	public static final int ico_user_my_health_record = 0x7f020113;
	public static final int ico_user_treate_card = 0x7f020114;
	public static final int ico_valid_default = 0x7f020116;
	public static final int ico_warn_tip_small = 0x7f020117;
	public static final int icon_beizhu = 0x7f020119;
	public static final int icon_weixin = 0x7f02011c;
	public static final int indicator_arrow = 0x7f02011d;
	public static final int indicator_bg_bottom = 0x7f02011e;
	public static final int indicator_bg_top = 0x7f02011f;
	public static final int list_divider = 0x7f020121;
	public static final int list_item_selector_1 = 0x7f020122;
	public static final int list_item_symptom_age = 0x7f020123;
	public static final int list_item_time_selector = 0x7f020124;
	public static final int login_choose_no = 0x7f020125;
	public static final int login_choose_pre = 0x7f020126;
	public static final int man = 0x7f020127;
	public static final int mybg_login = 0x7f02012c;
	public static final int notice_logo = 0x7f02012d;
	public static final int refresh = 0x7f02012e;
	public static final int register_right = 0x7f02012f;
	public static final int register_time = 0x7f020130;
	public static final int res_background_tab = 0x7f020131;
	public static final int res_bg_acticle_default = 0x7f020132;
	public static final int res_bg_article_default_big = 0x7f020133;
	public static final int res_bg_default_doctor = 0x7f020134;
	public static final int res_bg_list_bottom_select = 0x7f020136;
	public static final int res_bg_list_bottom_unselect = 0x7f020137;
	public static final int res_bg_list_center_select = 0x7f020138;
	public static final int res_bg_list_center_unselect = 0x7f020139;
	public static final int res_bg_list_item_select = 0x7f02013a;
	public static final int res_bg_list_item_unselect = 0x7f02013b;
	public static final int res_bg_list_login_center_unselect = 0x7f02013c;
	public static final int res_bg_list_login_unselect = 0x7f02013d;
	public static final int res_bg_list_one_select = 0x7f02013e;
	public static final int res_bg_list_one_unselect = 0x7f02013f;
	public static final int res_bg_list_top_select = 0x7f020140;
	public static final int res_bg_list_top_unselect = 0x7f020141;
	public static final int res_bg_more_stroke = 0x7f020142;
	public static final int res_bg_user_center_header = 0x7f020144;
	public static final int res_btn_header_selector = 0x7f020145;
	public static final int res_color_type_button_left = 0x7f020146;
	public static final int res_color_type_button_left_corners = 0x7f020147;
	public static final int res_color_type_button_login = 0x7f020148;
	public static final int res_color_type_button_logout = 0x7f020149;
	public static final int res_color_type_button_right = 0x7f02014a;
	public static final int res_color_type_button_right_corners = 0x7f02014b;
	/**
	 * R$color declares a field with this same name at 0x7f09001e. The two values differ, so the
	 * class that qualifies the name decides the number a caller gets.
	 */
	public static final int res_color_type_home_header = 0x7f02014c;
	public static final int res_color_type_square_single_selected = 0x7f02014d;
	public static final int res_color_type_vaccine_float = 0x7f02014e;
	public static final int res_color_type_wheel_centre_corners = 0x7f02014f;
	public static final int res_color_type_wheel_left_corners = 0x7f020150;
	public static final int res_color_type_wheel_right_corners = 0x7f020151;
	/**
	 * The digits in res_ic_launcher120 are part of the name, and the field holds 0x7f020152 like
	 * any other constant here.
	 */
	public static final int res_ic_launcher120 = 0x7f020152;
	public static final int res_list_bottom_selector = 0x7f020153;
	public static final int res_list_center_selector = 0x7f020154;
	public static final int res_list_item_selector = 0x7f020155;
	public static final int res_list_one_selector = 0x7f020156;
	public static final int res_list_top_selector = 0x7f020157;
	public static final int specialist = 0x7f020158;
	public static final int toggle_selector = 0x7f020159;
	public static final int unchecked = 0x7f02015a;
	public static final int user_fee = 0x7f02015b;
	public static final int user_fee_hint = 0x7f02015c;
	public static final int user_fee_person = 0x7f02015d;
	public static final int user_fee_time = 0x7f02015e;
	public static final int user_register_1 = 0x7f020163;
	public static final int user_register_2 = 0x7f020164;
	public static final int user_setting = 0x7f020165;
	public static final int user_treat_person = 0x7f020166;
	/**
	 * user_treate_card has the largest value in the class, 0x7f020167, which is 2130837863 in
	 * decimal: 2130837504 plus 0x167, which is 359.
	 */
	public static final int user_treate_card = 0x7f020167;
}
