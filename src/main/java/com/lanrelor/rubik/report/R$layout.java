/*
 * Holds one int constant per layout name, so other code can pick a layout through a named field
 * rather than a raw number. The fields share no state and need no call order. Each is a static
 * final int set from a literal, which makes it a compile-time constant. Java copies such values
 * into every class that reads them, so a changed value here reaches a caller only once that caller
 * is recompiled as well.
 */
package com.lanrelor.rubik.report;

/**
 * Values rise strictly from top to bottom, and the names run in alphabetical order alongside them,
 * so no two fields share a value. That lets any set of these fields serve together as case labels
 * in one switch without a duplicate-label error.
 */
public final class R$layout {
    public static final int activity_expandablelistitem_card = 2130903040;
    public static final int dialog_alert_msg = 2130903041;
    public static final int dialog_loading = 2130903042;
    public static final int fragment_capture = 2130903043;
    /**
     * The values are not contiguous: fragment_capture is 2130903043 and hacky_viewpager is
     * 2130903046. So fragment_capture + 1 gives 2130903044, which matches no field here. A layout
     * id must therefore always be read from its own field and never worked out by offset from a
     * neighbour.
     */
    public static final int hacky_viewpager = 2130903046;
    public static final int layout_bottom_button = 2130903048;
    public static final int layout_empty_textview = 2130903060;
    public static final int layout_fragment_list = 2130903063;
    public static final int layout_fragment_refresh = 2130903064;
    public static final int layout_fragment_report = 2130903065;
    public static final int layout_fragment_sticky_list = 2130903066;
    public static final int layout_header = 2130903069;
    public static final int layout_header_contain_fragment = 2130903070;
    public static final int layout_images = 2130903079;
    public static final int layout_input = 2130903080;
    public static final int layout_input_report = 2130903081;
    public static final int layout_list_fragment = 2130903082;
    public static final int layout_list_sequence = 2130903083;
    public static final int layout_list_view = 2130903084;
    public static final int layout_listview = 2130903085;
    public static final int layout_money = 2130903087;
    public static final int layout_notification_item = 2130903090;
    public static final int layout_pager_tabs = 2130903091;
    public static final int layout_physical_examination = 2130903094;
    public static final int layout_report_capture = 2130903105;
    public static final int layout_report_choice = 2130903106;
    public static final int layout_report_detail_jy = 2130903107;
    public static final int layout_report_examination_fragment = 2130903108;
    public static final int layout_search = 2130903109;
    public static final int layout_search_list_fragment = 2130903110;
    public static final int layout_search_sticky_listview = 2130903112;
    public static final int layout_search_sticky_listview_1 = 2130903113;
    public static final int layout_take_picture = 2130903120;
    public static final int layout_talk_history = 2130903121;
    public static final int layout_top_listview = 2130903132;
    public static final int layout_top_search_listview = 2130903133;
    public static final int layout_top_viewpage = 2130903134;
    public static final int layout_webview = 2130903150;
    /**
     * The numbered pairs follow the same rule. list_item_detail_key_value is 2130903158 and
     * list_item_detail_key_value_1 is 2130903159, but that adjacency holds only for these two.
     * list_item_key_value2 (2130903174) and list_item_key_value (2130903173) are adjacent too,
     * while list_item_heart (2130903167) and list_item_image_category (2130903171) leave a gap of
     * four.
     */
    public static final int list_item_detail_key_value = 2130903158;
    public static final int list_item_detail_key_value_1 = 2130903159;
    public static final int list_item_detial_content = 2130903160;
    public static final int list_item_detial_title = 2130903161;
    public static final int list_item_grid_img_text = 2130903165;
    public static final int list_item_gridview = 2130903166;
    public static final int list_item_heart = 2130903167;
    public static final int list_item_image_category = 2130903171;
    public static final int list_item_key_title_value = 2130903172;
    public static final int list_item_key_value = 2130903173;
    public static final int list_item_key_value2 = 2130903174;
    public static final int list_item_key_value_noback = 2130903175;
    public static final int list_item_key_value_shape = 2130903176;
    public static final int list_item_physical_assay = 2130903177;
    public static final int list_item_physical_assay_items = 2130903178;
    public static final int list_item_report_assay_detail_key_value = 2130903184;
    public static final int list_item_report_examination = 2130903185;
    public static final int list_item_resource_article = 2130903186;
    public static final int list_item_singel_key = 2130903189;
    public static final int list_item_singel_key_arrow = 2130903190;
    public static final int list_item_sticky_header = 2130903191;
    public static final int list_item_test = 2130903194;
    public static final int list_item_user_fee = 2130903197;
    public static final int list_view = 2130903199;
    public static final int list_view_foot = 2130903200;
    public static final int pager_sliding_tab_strip = 2130903201;
    public static final int pull_listview = 2130903202;
    public static final int pull_to_refresh_header_horizontal = 2130903203;
    public static final int pull_to_refresh_header_vertical = 2130903204;
    public static final int sticky_listview = 2130903205;
    public static final int viewpager = 2130903206;
    /**
     * This is the largest layout value. At 2130903207 it still lies below the smallest value in
     * R$string, 2131492866, so the two sets never overlap. Both are plain ints, though, and only
     * those value ranges tell a layout id apart from a string id.
     */
    public static final int widget_date_picker = 2130903207;
}
