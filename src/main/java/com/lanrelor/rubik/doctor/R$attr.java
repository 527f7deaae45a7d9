/*
 * Holds the integer IDs of the app's attribute resources as public static final int fields, one
 * per attribute name, with no methods and no state beyond these constants. Each value follows
 * Android's packed resource ID form 0xPPTTEEEE, so every field here shares the prefix 0x7f01 and
 * differs only in the low 16-bit entry index. An attribute ID is a key for Android's theme and
 * styled-attribute lookups and does not hold the attribute's value. Every field is a compile-time
 * constant, so callers compile the number into their own code and see a changed value only once
 * they are rebuilt.
 */
package com.lanrelor.rubik.doctor;

/**
 * The class is final, so it cannot be subclassed, and every field is static, so an instance would
 * carry no state.
 */
public final class R$attr {
    /**
     * article_sub_text opens a run of entries 0x00 to 0x31 whose values rise with name order.
     * Fields from other runs, such as checked (0x3c) or half_width (0x77), sit between them only
     * because the listing is sorted by name.
     */
    public static final int article_sub_text = 0x7f010000;
    public static final int article_title = 0x7f010001;
    public static final int backgroud_tab_selector = 0x7f010002;
    public static final int background = 0x7f010003;
    public static final int bg_acticle_default = 0x7f010004;
    public static final int bg_article_default_big = 0x7f010005;
    public static final int bg_default_doctor = 0x7f010006;
    public static final int bg_hospital_description = 0x7f010007;
    public static final int bg_hospital_floor = 0x7f010008;
    public static final int bg_list_bottom_unselect = 0x7f010009;
    public static final int bg_list_center_unselect = 0x7f01000a;
    public static final int bg_list_one_unselect = 0x7f01000b;
    public static final int bg_list_top_unselect = 0x7f01000c;
    public static final int bg_more_stroke = 0x7f01000d;
    public static final int bg_user_center_header = 0x7f01000e;
    /**
     * borderDrawable takes entry 0x38 yet is listed between bg_user_center_header (0x0e) and
     * brn_checkbox_selector (0x0f): names sort character by character and 'g' < 'o' < 'r', so a
     * field's place in this file says nothing about its value. maskDrawable (0x37), borderDrawable
     * (0x38) and desaturateOnPress (0x39) are consecutive entries.
     */
    public static final int borderDrawable = 0x7f010038;
    public static final int brn_checkbox_selector = 0x7f01000f;
    public static final int brn_radiobox_selector = 0x7f010010;
    public static final int checkbox_check = 0x7f010011;
    public static final int checkbox_selector = 0x7f010012;
    public static final int checkbox_uncheck = 0x7f010013;
    public static final int checked = 0x7f01003c;
    public static final int closeOnTapEnabled = 0x7f010071;
    public static final int color_type_button_left = 0x7f010014;
    public static final int color_type_button_left_corners = 0x7f010015;
    public static final int color_type_button_login = 0x7f010016;
    public static final int color_type_button_logout = 0x7f010017;
    public static final int color_type_button_right = 0x7f010018;
    public static final int color_type_button_right_corners = 0x7f010019;
    public static final int color_type_home_header = 0x7f01001a;
    public static final int color_type_home_header_drawable = 0x7f01001b;
    public static final int color_type_home_header_selector = 0x7f01001c;
    public static final int color_type_vaccine_float_selector = 0x7f01001d;
    public static final int desaturateOnPress = 0x7f010039;
    public static final int detail_title_text = 0x7f01001e;
    public static final int font = 0x7f01003a;
    /**
     * half_width, padding_height, the three _myg names, width_weight and height_weight fill the
     * unbroken run 0x77 to 0x7d. padding_height (0x78) and padding_height_myg (0x7b) are distinct
     * IDs, so a lookup with one never returns the other's value.
     */
    public static final int half_height_myg = 0x7f010079;
    public static final int half_width = 0x7f010077;
    public static final int hasStickyHeaders = 0x7f01007e;
    public static final int height_weight = 0x7f01007d;
    public static final int hospital_name = 0x7f01001f;
    public static final int hospital_xml = 0x7f010020;
    public static final int ic_launcher120 = 0x7f010021;
    public static final int isDrawingListUnderStickyHeader = 0x7f01007f;
    public static final int list_bottom_selector = 0x7f010022;
    public static final int list_center_selector = 0x7f010023;
    public static final int list_item_selector = 0x7f010024;
    public static final int list_one_selector = 0x7f010025;
    public static final int list_top_selector = 0x7f010026;
    public static final int location_floor_note = 0x7f010027;
    /**
     * loopviewpager_width_weight (0x32) and loopviewpager_height_weight (0x33) are separate from
     * width_weight (0x7c) and height_weight (0x7d), despite the shared suffixes.
     */
    public static final int loopviewpager_height_weight = 0x7f010033;
    public static final int loopviewpager_width_weight = 0x7f010032;
    public static final int maskDrawable = 0x7f010037;
    /**
     * max takes entry 0x3f, directly after progress (0x3e) and just before the progress_* run that
     * spans 0x40 to 0x46.
     */
    public static final int max = 0x7f01003f;
    public static final int minTextSize = 0x7f010034;
    public static final int more_copy_right = 0x7f010028;
    public static final int numberProgressBarStyle = 0x7f01008c;
    public static final int offsetWidth = 0x7f010073;
    public static final int openOnTapEnabled = 0x7f010072;
    public static final int padding_height = 0x7f010078;
    public static final int padding_height_myg = 0x7f01007b;
    public static final int padding_num_myg = 0x7f01007a;
    public static final int precision = 0x7f010035;
    public static final int progress = 0x7f01003e;
    public static final int progress_reached_bar_height = 0x7f010042;
    public static final int progress_reached_color = 0x7f010041;
    public static final int progress_text_color = 0x7f010045;
    public static final int progress_text_offset = 0x7f010046;
    public static final int progress_text_size = 0x7f010044;
    public static final int progress_unreached_bar_height = 0x7f010043;
    public static final int progress_unreached_color = 0x7f010040;
    /**
     * The eleven psts* fields take the unbroken range 0x47 to 0x51. pstsDividerColor is listed
     * first by name, but pstsIndicatorColor holds the lowest value in the run, 0x47.
     */
    public static final int pstsDividerColor = 0x7f010049;
    public static final int pstsDividerPadding = 0x7f01004c;
    public static final int pstsIndicatorColor = 0x7f010047;
    public static final int pstsIndicatorHeight = 0x7f01004a;
    public static final int pstsScrollOffset = 0x7f01004e;
    public static final int pstsShouldExpand = 0x7f010050;
    public static final int pstsTabBackground = 0x7f01004f;
    public static final int pstsTabPaddingLeftRight = 0x7f01004d;
    public static final int pstsTextAllCaps = 0x7f010051;
    public static final int pstsUnderlineColor = 0x7f010048;
    public static final int pstsUnderlineHeight = 0x7f01004b;
    /**
     * The nineteen ptr* fields fill the unbroken range 0x52 to 0x64, from
     * ptrRefreshableViewBackground at 0x52 to ptrDrawableBottom at 0x64. Their listing order
     * differs from their value order.
     */
    public static final int ptrAdapterViewBackground = 0x7f010062;
    public static final int ptrAnimationStyle = 0x7f01005e;
    public static final int ptrDrawable = 0x7f010058;
    public static final int ptrDrawableBottom = 0x7f010064;
    public static final int ptrDrawableEnd = 0x7f01005a;
    public static final int ptrDrawableStart = 0x7f010059;
    public static final int ptrDrawableTop = 0x7f010063;
    public static final int ptrHeaderBackground = 0x7f010053;
    public static final int ptrHeaderSubTextColor = 0x7f010055;
    public static final int ptrHeaderTextAppearance = 0x7f01005c;
    public static final int ptrHeaderTextColor = 0x7f010054;
    public static final int ptrListViewExtrasEnabled = 0x7f010060;
    public static final int ptrMode = 0x7f010056;
    public static final int ptrOverScroll = 0x7f01005b;
    public static final int ptrRefreshableViewBackground = 0x7f010052;
    public static final int ptrRotateDrawableWhilePulling = 0x7f010061;
    public static final int ptrScrollingWhileRefreshingEnabled = 0x7f01005f;
    public static final int ptrShowIndicator = 0x7f010057;
    public static final int ptrSubHeaderTextAppearance = 0x7f01005d;
    public static final int register_btn_submit_text = 0x7f010029;
    public static final int register_note = 0x7f01002a;
    public static final int register_note_more = 0x7f01002b;
    public static final int register_title = 0x7f01002c;
    public static final int report_examition_barcode_hint = 0x7f01002d;
    public static final int report_main_ico = 0x7f01002e;
    public static final int report_main_note = 0x7f01002f;
    public static final int report_submit_text = 0x7f010030;
    /**
     * The ten rv_* fields fill 0x65 to 0x6e, with rv_alpha lowest and rv_zoomScale highest.
     */
    public static final int rv_alpha = 0x7f010065;
    public static final int rv_centered = 0x7f01006a;
    public static final int rv_color = 0x7f010069;
    public static final int rv_framerate = 0x7f010066;
    public static final int rv_rippleDuration = 0x7f010067;
    public static final int rv_ripplePadding = 0x7f01006c;
    public static final int rv_type = 0x7f01006b;
    public static final int rv_zoom = 0x7f01006d;
    public static final int rv_zoomDuration = 0x7f010068;
    public static final int rv_zoomScale = 0x7f01006e;
    /**
     * shadowDrawable1 and shadowWidth1 (0x6f, 0x70) are followed by closeOnTapEnabled,
     * openOnTapEnabled, offsetWidth and stickTo at 0x71 to 0x74. No field here has the same name
     * without the trailing 1.
     */
    public static final int shadowDrawable1 = 0x7f01006f;
    public static final int shadowWidth1 = 0x7f010070;
    public static final int size = 0x7f01003b;
    public static final int sizeToFit = 0x7f010036;
    public static final int snow_res_id = 0x7f010075;
    public static final int snow_size = 0x7f010076;
    public static final int stickTo = 0x7f010074;
    /**
     * The twelve swipe* fields fill 0x80 to 0x8b, starting at swipeOpenOnLongPress (0x80) and
     * ending at swipeDrawableUnchecked (0x8b).
     */
    public static final int swipeActionLeft = 0x7f010088;
    public static final int swipeActionRight = 0x7f010089;
    public static final int swipeAnimationTime = 0x7f010081;
    public static final int swipeBackView = 0x7f010086;
    public static final int swipeCloseAllItemsWhenMoveList = 0x7f010084;
    public static final int swipeDrawableChecked = 0x7f01008a;
    public static final int swipeDrawableUnchecked = 0x7f01008b;
    public static final int swipeFrontView = 0x7f010085;
    public static final int swipeMode = 0x7f010087;
    public static final int swipeOffsetLeft = 0x7f010082;
    public static final int swipeOffsetRight = 0x7f010083;
    public static final int swipeOpenOnLongPress = 0x7f010080;
    public static final int symptom_color = 0x7f010031;
    public static final int uncheck = 0x7f01003d;
    /**
     * wheelCenterBackgroud holds 0x8d, the highest entry in this class. width_weight (0x7c) still
     * follows it in the listing because 'h' < 'i'.
     */
    public static final int wheelCenterBackgroud = 0x7f01008d;
    public static final int width_weight = 0x7f01007c;
}
