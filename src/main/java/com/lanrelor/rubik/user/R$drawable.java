/*
 * Holds a flat table of public static final int constants, one for each drawable name, so other
 * code can refer to an image or background through a readable field instead of a raw number.
 * Nothing is computed and no state changes; the class is only read. Because every field is a
 * compile-time constant, Java copies its value into each class that uses it, so a changed number
 * reaches those callers only after they are recompiled as well.
 */
package com.lanrelor.rubik.user;

/**
 * Final, and it holds nothing but constants, so it is used only through its static fields. Every
 * value lies between 2130837504 and 2130837863, which is below the lowest id constant
 * (2131427328), so no drawable constant can equal an id constant by value.
 */
public final class R$drawable
{
	/**
	 * Values rise in the same order as the names are listed, and the names run alphabetically. The
	 * numbers are not consecutive: after alert at 2130837506 comes bg_black_alpha at 2130837510,
	 * so a new entry placed between them keeps both orders only if it takes a number in that gap.
	 */
	public static final int airticle_order_by_month = 2130837504;
	public static final int airticle_order_by_week = 2130837505;
	public static final int alert = 2130837506;
	public static final int bg_black_alpha = 2130837510;
	public static final int bg_bottom_select = 2130837512;
	public static final int bg_bottom_unselect = 2130837513;
	/**
	 * Each select/unselect pair here sits next to each other with consecutive numbers (2130837515
	 * and 2130837516), but nothing in the class links the two. Code that switches between the
	 * states has to name both fields itself.
	 */
	public static final int bg_checkbox_select = 2130837515;
	public static final int bg_checkbox_unselect = 2130837516;
	/**
	 * The name bg_dialg is used exactly as spelled, and so are its button variants below. A
	 * reference spelled differently will not compile against this class.
	 */
	public static final int bg_dialg = 2130837519;
	public static final int bg_dialg_button_select = 2130837520;
	public static final int bg_dialg_button_unselect = 2130837521;
	public static final int bg_dialog_background = 2130837522;
	public static final int bg_dividing_line = 2130837524;
	public static final int bg_header_text_desc = 2130837540;
	public static final int bg_hospital_description_button = 2130837561;
	public static final int bg_jiuzhenkashuoming = 2130837573;
	public static final int bg_list_item_treate_card = 2130837575;
	public static final int bg_list_item_treater_manager = 2130837576;
	/**
	 * The normal and pressed entries follow the manager entry as 2130837577 and 2130837578, one
	 * above 2130837576. They are still three independent constants, so changing one number does
	 * not move the others.
	 */
	public static final int bg_list_item_treater_manager_normal = 2130837577;
	public static final int bg_list_item_treater_manager_pressed = 2130837578;
	public static final int bg_list_square_center_unselect = 2130837580;
	public static final int bg_list_square_select = 2130837581;
	public static final int bg_list_square_single_unselect = 2130837582;
	public static final int bg_login_button_selected = 2130837583;
	public static final int bg_login_button_unselected = 2130837584;
	public static final int bg_login_edit = 2130837585;
	public static final int bg_login_edit1 = 2130837586;
	public static final int bg_message_unread = 2130837589;
	public static final int bg_money = 2130837590;
	public static final int bg_rating_bar = 2130837600;
	public static final int bg_report_detal_header = 2130837614;
	public static final int bg_search = 2130837619;
	public static final int bg_search_quit = 2130837620;
	public static final int bg_seatch_edit = 2130837621;
	public static final int bg_talk_history_select = 2130837629;
	public static final int bg_talk_history_unselect = 2130837630;
	public static final int bg_trans = 2130837631;
	public static final int bg_user_center_header = 2130837633;
	public static final int bg_user_center_login_selector = 2130837634;
	public static final int btn_border = 2130837637;
	public static final int btn_bottom_selector = 2130837638;
	public static final int btn_dialg_button_selector = 2130837640;
	public static final int btn_square_center_selector = 2130837659;
	public static final int btn_square_single_selector = 2130837660;
	public static final int btn_talk_history_selector = 2130837662;
	/**
	 * An id constant named call_me also exists, at 2131427700. The class prefix decides which
	 * number a reference gets, and passing one where the other is expected still compiles.
	 */
	public static final int call_me = 2130837669;
	public static final int checkbox_checked = 2130837670;
	public static final int checked = 2130837671;
	public static final int color_type_button_right = 2130837677;
	public static final int color_type_content_single = 2130837678;
	public static final int color_type_shape_single = 2130837681;
	public static final int default_ptr_flip = 2130837685;
	public static final int default_ptr_rotate = 2130837686;
	public static final int doctor_details_star = 2130837687;
	public static final int doctor_details_star_empty = 2130837688;
	/**
	 * feman here, like man further down, shares its name with an id constant (2131427681 and
	 * 2131427680). The drawable versions are 2130837690 and 2130837799.
	 */
	public static final int feman = 2130837690;
	/**
	 * ic_launcher (2130837694) and res_ic_launcher120 (2130837842) are separate entries. Swapping
	 * one for the other changes which number a caller receives.
	 */
	public static final int ic_launcher = 2130837694;
	public static final int ic_password = 2130837696;
	public static final int ic_phone = 2130837697;
	public static final int ic_set = 2130837698;
	public static final int ic_user = 2130837699;
	public static final int ico_add = 2130837700;
	public static final int ico_card = 2130837716;
	public static final int ico_fee_yb = 2130837719;
	public static final int ico_fee_zf = 2130837720;
	public static final int ico_green_point_small = 2130837721;
	public static final int ico_header_back = 2130837723;
	public static final int ico_header_home = 2130837724;
	public static final int ico_idcard = 2130837745;
	public static final int ico_image_default = 2130837746;
	public static final int ico_image_error = 2130837747;
	public static final int ico_info_toggle_off = 2130837748;
	public static final int ico_info_toggle_on = 2130837749;
	public static final int ico_list_item = 2130837750;
	public static final int ico_list_item_1 = 2130837751;
	/**
	 * ico_moneny keeps its spelling, and this field is distinct from bg_money (2130837590) and
	 * user_fee (2130837851).
	 */
	public static final int ico_moneny = 2130837752;
	public static final int ico_phone = 2130837755;
	public static final int ico_red_small = 2130837756;
	public static final int ico_report_ewm = 2130837757;
	public static final int ico_report_height = 2130837758;
	public static final int ico_report_lower = 2130837759;
	public static final int ico_report_negative = 2130837760;
	public static final int ico_report_positive = 2130837761;
	public static final int ico_right_more = 2130837762;
	public static final int ico_search = 2130837763;
	public static final int ico_search_white = 2130837764;
	public static final int ico_set = 2130837765;
	public static final int ico_smile_big = 2130837766;
	public static final int ico_user_default = 2130837778;
	public static final int ico_user_my_health_record = 2130837779;
	public static final int ico_user_treate_card = 2130837780;
	/**
	 * The numbers jump from 2130837783 to 2130837785 at icon_beizhu, and again later, so the count
	 * of fields here says nothing about the span of values.
	 */
	public static final int ico_valid_default = 2130837782;
	public static final int ico_warn_tip_small = 2130837783;
	public static final int icon_beizhu = 2130837785;
	public static final int icon_weixin = 2130837788;
	public static final int indicator_arrow = 2130837789;
	public static final int indicator_bg_bottom = 2130837790;
	public static final int indicator_bg_top = 2130837791;
	public static final int list_divider = 2130837793;
	public static final int login_choose_no = 2130837797;
	public static final int login_choose_pre = 2130837798;
	public static final int man = 2130837799;
	public static final int mybg_login = 2130837804;
	public static final int notice_logo = 2130837805;
	public static final int refresh = 2130837806;
	public static final int res_background_tab = 2130837809;
	public static final int res_bg_acticle_default = 2130837810;
	public static final int res_bg_article_default_big = 2130837811;
	public static final int res_bg_default_doctor = 2130837812;
	public static final int res_bg_list_bottom_select = 2130837814;
	public static final int res_bg_list_bottom_unselect = 2130837815;
	public static final int res_bg_list_center_select = 2130837816;
	public static final int res_bg_list_center_unselect = 2130837817;
	public static final int res_bg_list_item_select = 2130837818;
	public static final int res_bg_list_item_unselect = 2130837819;
	public static final int res_bg_list_login_center_unselect = 2130837820;
	public static final int res_bg_list_login_unselect = 2130837821;
	public static final int res_bg_list_one_select = 2130837822;
	public static final int res_bg_list_one_unselect = 2130837823;
	public static final int res_bg_list_top_select = 2130837824;
	public static final int res_bg_list_top_unselect = 2130837825;
	public static final int res_bg_more_stroke = 2130837826;
	public static final int res_bg_user_center_header = 2130837828;
	public static final int res_btn_header_selector = 2130837829;
	public static final int res_color_type_button_left = 2130837830;
	public static final int res_color_type_button_left_corners = 2130837831;
	public static final int res_color_type_button_login = 2130837832;
	public static final int res_color_type_button_logout = 2130837833;
	public static final int res_color_type_button_right = 2130837834;
	public static final int res_color_type_button_right_corners = 2130837835;
	public static final int res_color_type_home_header = 2130837836;
	public static final int res_color_type_square_single_selected = 2130837837;
	public static final int res_color_type_vaccine_float = 2130837838;
	public static final int res_color_type_wheel_centre_corners = 2130837839;
	public static final int res_color_type_wheel_left_corners = 2130837840;
	public static final int res_color_type_wheel_right_corners = 2130837841;
	/**
	 * This res_ block keeps the alphabetical order and the rising values (2130837842, 2130837843,
	 * and so on) of the rest of the class. A name inserted here needs a number that sits between
	 * its neighbours.
	 */
	public static final int res_ic_launcher120 = 2130837842;
	public static final int res_list_bottom_selector = 2130837843;
	public static final int res_list_center_selector = 2130837844;
	public static final int res_list_item_selector = 2130837845;
	public static final int res_list_one_selector = 2130837846;
	public static final int res_list_top_selector = 2130837847;
	public static final int toggle_selector = 2130837849;
	public static final int unchecked = 2130837850;
	/**
	 * user_fee and user_fee_hint share their names with id constants at 2131427699 and 2131427608.
	 * Mixing up the two classes yields a number from the other table's range.
	 */
	public static final int user_fee = 2130837851;
	public static final int user_fee_hint = 2130837852;
	public static final int user_fee_person = 2130837853;
	public static final int user_fee_time = 2130837854;
	public static final int user_register_1 = 2130837859;
	public static final int user_register_2 = 2130837860;
	public static final int user_setting = 2130837861;
	public static final int user_treat_person = 2130837862;
	/**
	 * This is the last and highest entry. An entry added after it should get a value above
	 * 2130837863 so that the rising order still holds.
	 */
	public static final int user_treate_card = 2130837863;
}
