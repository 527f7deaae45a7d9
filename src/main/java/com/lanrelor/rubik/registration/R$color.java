/*
 * Maps each color name to a fixed int whose upper sixteen bits are always 0x7f09, which keeps
 * these values apart from the 0x7f08 and 0x7f02 values of the sibling constant classes. Callers
 * only read these static fields. Each is a compile-time constant that javac copies into the
 * reading class, so a changed value applies there only after that class is recompiled.
 */
package com.lanrelor.rubik.registration;

public final class R$color {
	public static final int article_sub_text = 0x7f090001;
	public static final int bg_background_color = 0x7f090003;
	public static final int black = 0x7f090004;
	public static final int button_bar = 0x7f090005;
	public static final int button_text = 0x7f090006;
	public static final int color_green = 0x7f090007;
	public static final int color_yellow = 0x7f090012;
	public static final int contents_text = 0x7f090013;
	public static final int encode_view = 0x7f090015;
	public static final int possible_result_points = 0x7f090016;
	public static final int red = 0x7f090017;
	public static final int res_article_sub_text = 0x7f090018;
	public static final int res_background = 0x7f090019;
	/**
	 * Names run alphabetically but values do not: this field is 0x7f090038, above the 0x7f09001a
	 * on the next line, so a value cannot be inferred from a field's position.
	 */
	public static final int res_checkbox_selector = 0x7f090038;
	public static final int res_checkbox_uncheck = 0x7f09001a;
	public static final int res_color_type_btn_unable = 0x7f09001b;
	public static final int res_color_type_gray_select = 0x7f09001c;
	public static final int res_color_type_gray_unselect = 0x7f09001d;
	/**
	 * R$drawable has a field of the same name at 0x7f02014c. Both are plain ints, so the
	 * qualifying class alone decides which number a caller gets.
	 */
	public static final int res_color_type_home_header = 0x7f09001e;
	public static final int res_color_type_home_header_alpha = 0x7f09001f;
	public static final int res_color_type_home_header_select = 0x7f090020;
	public static final int res_color_type_left_select = 0x7f090021;
	public static final int res_color_type_left_unselect = 0x7f090022;
	public static final int res_color_type_login_select = 0x7f090023;
	public static final int res_color_type_login_unselect = 0x7f090024;
	public static final int res_color_type_logout_select = 0x7f090025;
	public static final int res_color_type_logout_unselect = 0x7f090026;
	public static final int res_color_type_right_select = 0x7f090027;
	public static final int res_color_type_right_unselect = 0x7f090028;
	public static final int res_symptom_color = 0x7f090029;
	/**
	 * Like res_checkbox_selector, this field (0x7f090039) breaks the ascending run: the fields
	 * just above and below it hold 0x7f090029 and 0x7f09002a.
	 */
	public static final int res_write_black_text_selector = 0x7f090039;
	public static final int result_minor_text = 0x7f09002a;
	public static final int result_points = 0x7f09002b;
	public static final int result_text = 0x7f09002c;
	public static final int result_view = 0x7f09002d;
	public static final int selector_focused = 0x7f09002e;
	public static final int selector_pressed = 0x7f09002f;
	public static final int status_text = 0x7f090030;
	public static final int text_tip = 0x7f090031;
	public static final int transparent = 0x7f090032;
	public static final int viewfinder_laser = 0x7f090033;
	public static final int viewfinder_mask = 0x7f090034;
	public static final int white = 0x7f090035;
	public static final int yellow = 0x7f090036;
}
