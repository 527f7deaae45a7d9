/*
 * Lists the app's layout resources as compile-time int constants with the shared prefix 0x7f03;
 * Android's setContentView and LayoutInflater.inflate take IDs of this kind to build a view tree.
 * Fields are listed in character-code order of their names, and here the entry index also rises
 * down the listing. It runs from 0x0000 at activity_expandablelistitem_card to 0x00a7 at
 * widget_date_picker. Because a layout ID is a plain int like the IDs in the other classes,
 * passing a view or string ID where a layout is expected still compiles and fails only at run
 * time.
 */
package com.lanrelor.rubik.doctor;

public final class R$layout {
    /**
     * activity_expandablelistitem_card holds entry 0x0000, the lowest in this class. The view IDs
     * activity_expandablelistitem_card_content and _title in R$id are separate values with the
     * 0x7f0b prefix.
     */
    public static final int activity_expandablelistitem_card = 0x7f030000;
    public static final int dialog_alert_msg = 0x7f030001;
    public static final int dialog_loading = 0x7f030002;
    public static final int fragment_capture = 0x7f030003;
    public static final int fragment_dialog = 0x7f030004;
    public static final int hacky_viewpager = 0x7f030006;
    public static final int layout_bottom_button = 0x7f030008;
    public static final int layout_doctor_detail = 0x7f03000b;
    public static final int layout_empty_textview = 0x7f030014;
    public static final int layout_feedback = 0x7f030015;
    public static final int layout_fragment_list = 0x7f030017;
    public static final int layout_fragment_refresh = 0x7f030018;
    public static final int layout_fragment_report = 0x7f030019;
    public static final int layout_fragment_sticky_list = 0x7f03001a;
    public static final int layout_header = 0x7f03001d;
    public static final int layout_header_contain_fragment = 0x7f03001e;
    public static final int layout_images = 0x7f030027;
    public static final int layout_input = 0x7f030028;
    public static final int layout_input_report = 0x7f030029;
    public static final int layout_list_fragment = 0x7f03002a;
    public static final int layout_list_sequence = 0x7f03002b;
    public static final int layout_list_view = 0x7f03002c;
    public static final int layout_listview = 0x7f03002d;
    public static final int layout_money = 0x7f03002f;
    public static final int layout_more = 0x7f030030;
    public static final int layout_more_disclaimer = 0x7f030031;
    public static final int layout_notification_item = 0x7f030032;
    public static final int layout_pager_tabs = 0x7f030033;
    public static final int layout_pay_choice = 0x7f030034;
    public static final int layout_pay_choice_mode = 0x7f030035;
    public static final int layout_physical_examination = 0x7f030036;
    /**
     * The layout_register_* fields fill the unbroken run 0x38 to 0x40, from layout_register (0x38)
     * to layout_register_time (0x40). The shorter name comes first because it is a prefix of the
     * others.
     */
    public static final int layout_register = 0x7f030038;
    public static final int layout_register_day_submit = 0x7f030039;
    public static final int layout_register_detail = 0x7f03003a;
    public static final int layout_register_doctor = 0x7f03003b;
    public static final int layout_register_doctor_schedule = 0x7f03003c;
    public static final int layout_register_info_submit = 0x7f03003d;
    public static final int layout_register_note = 0x7f03003e;
    public static final int layout_register_submit = 0x7f03003f;
    public static final int layout_register_time = 0x7f030040;
    public static final int layout_report_capture = 0x7f030041;
    public static final int layout_report_choice = 0x7f030042;
    public static final int layout_report_detail_jy = 0x7f030043;
    public static final int layout_report_examination_fragment = 0x7f030044;
    public static final int layout_search = 0x7f030045;
    public static final int layout_search_list_fragment = 0x7f030046;
    public static final int layout_search_list_fragment_register = 0x7f030047;
    public static final int layout_search_sticky_listview = 0x7f030048;
    /**
     * layout_search_sticky_listview (0x48) and layout_search_sticky_listview_1 (0x49) are two
     * separate layouts. The _1 is part of the name and gives no index arithmetic beyond these
     * adjacent values.
     */
    public static final int layout_search_sticky_listview_1 = 0x7f030049;
    public static final int layout_seq_num_main = 0x7f03004a;
    public static final int layout_take_picture = 0x7f030050;
    public static final int layout_talk_history = 0x7f030051;
    public static final int layout_top_listview = 0x7f03005c;
    public static final int layout_top_search_listview = 0x7f03005d;
    public static final int layout_top_viewpage = 0x7f03005e;
    /**
     * layout_treate_card_bind, _bind_first and _bind_with_phone take 0x5f, 0x60 and 0x61. They are
     * followed by _case, _check and _manager at 0x62 to 0x64.
     */
    public static final int layout_treate_card_bind = 0x7f03005f;
    public static final int layout_treate_card_bind_first = 0x7f030060;
    public static final int layout_treate_card_bind_with_phone = 0x7f030061;
    public static final int layout_treate_card_case = 0x7f030062;
    public static final int layout_treate_card_check = 0x7f030063;
    public static final int layout_treate_card_manager = 0x7f030064;
    /**
     * The layout_user_* fields fill 0x65 to 0x6c, from layout_user_center to layout_user_setting,
     * without a break.
     */
    public static final int layout_user_center = 0x7f030065;
    public static final int layout_user_change_info = 0x7f030066;
    public static final int layout_user_change_pass = 0x7f030067;
    public static final int layout_user_fee = 0x7f030068;
    public static final int layout_user_fee_detail = 0x7f030069;
    public static final int layout_user_login = 0x7f03006a;
    public static final int layout_user_register = 0x7f03006b;
    public static final int layout_user_setting = 0x7f03006c;
    public static final int layout_webview = 0x7f03006e;
    public static final int list_department_item = 0x7f030071;
    public static final int list_item_day_schedule = 0x7f030074;
    /**
     * list_item_detail_key_value (0x76) and its _1 variant (0x77) are adjacent.
     * list_item_detial_content (0x78) and list_item_detial_title (0x79) come after them because
     * "detail" < "detial" ('a' < 'i').
     */
    public static final int list_item_detail_key_value = 0x7f030076;
    public static final int list_item_detail_key_value_1 = 0x7f030077;
    public static final int list_item_detial_content = 0x7f030078;
    public static final int list_item_detial_title = 0x7f030079;
    public static final int list_item_doctor = 0x7f03007a;
    public static final int list_item_doctor_key = 0x7f03007b;
    public static final int list_item_grid_img_text = 0x7f03007d;
    public static final int list_item_gridview = 0x7f03007e;
    public static final int list_item_heart = 0x7f03007f;
    public static final int list_item_history = 0x7f030080;
    public static final int list_item_image_category = 0x7f030083;
    public static final int list_item_key_title_value = 0x7f030084;
    /**
     * list_item_key_value (0x85), list_item_key_value2 (0x86), _noback (0x87) and _shape (0x88)
     * follow the names' character order: '2' (0x32) comes before '_' (0x5f), so the suffix-2
     * layout precedes the underscore variants.
     */
    public static final int list_item_key_value = 0x7f030085;
    public static final int list_item_key_value2 = 0x7f030086;
    public static final int list_item_key_value_noback = 0x7f030087;
    public static final int list_item_key_value_shape = 0x7f030088;
    public static final int list_item_physical_assay = 0x7f030089;
    public static final int list_item_physical_assay_items = 0x7f03008a;
    public static final int list_item_register_detail_key_value = 0x7f03008c;
    public static final int list_item_register_doctor_schedule = 0x7f03008d;
    public static final int list_item_register_doctors = 0x7f03008e;
    public static final int list_item_register_scheduling = 0x7f03008f;
    public static final int list_item_report_assay_detail_key_value = 0x7f030090;
    public static final int list_item_report_examination = 0x7f030091;
    public static final int list_item_resource_article = 0x7f030092;
    public static final int list_item_sequence_num = 0x7f030093;
    public static final int list_item_shcedule_time = 0x7f030094;
    public static final int list_item_singel_key = 0x7f030095;
    public static final int list_item_singel_key_arrow = 0x7f030096;
    public static final int list_item_sticky_header = 0x7f030097;
    public static final int list_item_symptom_age = 0x7f030099;
    public static final int list_item_test = 0x7f03009a;
    public static final int list_item_treat_card = 0x7f03009b;
    public static final int list_item_treat_card_check = 0x7f03009c;
    public static final int list_item_user_fee = 0x7f03009d;
    public static final int list_item_user_fee_mingxi = 0x7f03009e;
    /**
     * list_view (0x7f03009f) shares its name with R$id.list_view (0x7f0b000f). Only this one is a
     * layout that inflate can build; the other names a view inside a layout.
     */
    public static final int list_view = 0x7f03009f;
    public static final int list_view_foot = 0x7f0300a0;
    public static final int pager_sliding_tab_strip = 0x7f0300a1;
    public static final int pull_listview = 0x7f0300a2;
    /**
     * pull_to_refresh_header_horizontal (0xa3) and pull_to_refresh_header_vertical (0xa4) are
     * adjacent. pull_listview (0xa2) precedes them because 'l' < 't'.
     */
    public static final int pull_to_refresh_header_horizontal = 0x7f0300a3;
    public static final int pull_to_refresh_header_vertical = 0x7f0300a4;
    public static final int sticky_listview = 0x7f0300a5;
    public static final int viewpager = 0x7f0300a6;
    public static final int widget_date_picker = 0x7f0300a7;
}
