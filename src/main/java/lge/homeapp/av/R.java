package lge.homeapp.av;

public final class R {
    public static final class anim {
        /**
         * ( 0x7f040000 )
         */
        public static final int cycle_7=0x7f040000;
        /**
         * ( 0x7f040001 )
         */
        public static final int fade=0x7f040001;
        /**
         * ( 0x7f040002 )
         */
        public static final int hold=0x7f040002;
        /**
         * ( 0x7f040003 )
         */
        public static final int hyperspace_in=0x7f040003;
        /**
         * ( 0x7f040004 )
         */
        public static final int hyperspace_out=0x7f040004;
        /**
         * ( 0x7f040005 )
         */
        public static final int layout_animation_row_left_slide=0x7f040005;
        /**
         * ( 0x7f040006 )
         */
        public static final int layout_animation_row_right_slide=0x7f040006;
        /**
         * ( 0x7f040007 )
         */
        public static final int layout_animation_table=0x7f040007;
        /**
         * ( 0x7f040008 )
         */
        public static final int layout_bottom_to_top_slide=0x7f040008;
        /**
         * ( 0x7f040009 )
         */
        public static final int layout_grid_fade=0x7f040009;
        /**
         * ( 0x7f04000a )
         */
        public static final int layout_grid_inverse_fade=0x7f04000a;
        /**
         * ( 0x7f04000b )
         */
        public static final int layout_random_fade=0x7f04000b;
        /**
         * ( 0x7f04000c )
         */
        public static final int layout_wave_scale=0x7f04000c;
        /**
         * ( 0x7f04000d )
         */
        public static final int push_down_out=0x7f04000d;
        /**
         * ( 0x7f04000e )
         */
        public static final int push_left_in=0x7f04000e;
        /**
         * ( 0x7f04000f )
         */
        public static final int push_left_out=0x7f04000f;
        /**
         * ( 0x7f040010 )
         */
        public static final int push_up_in=0x7f040010;
        /**
         * ( 0x7f040011 )
         */
        public static final int push_up_out=0x7f040011;
        /**
         * ( 0x7f040012 )
         */
        public static final int scale=0x7f040012;
        /**
         * ( 0x7f040013 )
         */
        public static final int shake=0x7f040013;
        /**
         * ( 0x7f040014 )
         */
        public static final int slide_left=0x7f040014;
        /**
         * ( 0x7f040015 )
         */
        public static final int slide_right=0x7f040015;
        /**
         * ( 0x7f040016 )
         */
        public static final int slide_top_to_bottom=0x7f040016;
        /**
         * ( 0x7f040017 )
         */
        public static final int wave_scale=0x7f040017;
        /**
         * ( 0x7f040018 )
         */
        public static final int zoom_enter=0x7f040018;
        /**
         * ( 0x7f040019 )
         */
        public static final int zoom_exit=0x7f040019;
    }
    public static final class attr {
    }
    public static final class color {
        /**
         * ( 0x7f070000 )
         */
        public static final int app_background=0x7f070000;
        /**
         * ( 0x7f070001 )
         */
        public static final int list_normal_text=0x7f070001;
        /**
         * ( 0x7f070002 )
         */
        public static final int main_btn_normal_text=0x7f070002;
        /**
         * ( 0x7f070003 )
         */
        public static final int main_btn_inverse_text=0x7f070003;
        /**
         * ( 0x7f070004 )
         */
        public static final int product_overview_bg=0x7f070004;
        /**
         * ( 0x7f070005 )
         */
        public static final int product_title_bg=0x7f070005;
        /**
         * ( 0x7f070006 )
         */
        public static final int product_title_text=0x7f070006;
        /**
         * ( 0x7f070007 )
         */
        public static final int product_title_line=0x7f070007;
        /**
         * ( 0x7f070008 )
         */
        public static final int product_overview_title=0x7f070008;
        /**
         * ( 0x7f070009 )
         */
        public static final int product_overview_link_normal=0x7f070009;
        /**
         * ( 0x7f07000a )
         */
        public static final int product_overview_link_inverse=0x7f07000a;
        /**
         * ( 0x7f07000b )
         */
        public static final int product_overview_text_normal=0x7f07000b;
        /**
         * ( 0x7f07000c )
         */
        public static final int product_detail_title=0x7f07000c;
        /**
         * ( 0x7f07000d )
         */
        public static final int product_detail_content=0x7f07000d;
        /**
         * ( 0x7f07000e )
         */
        public static final int product_detail_subcontent=0x7f07000e;
        /**
         * ( 0x7f07000f )
         */
        public static final int product_gallery_bg=0x7f07000f;
        /**
         * ( 0x7f070010 )
         */
        public static final int product_btn_normal_text=0x7f070010;
        /**
         * ( 0x7f070011 )
         */
        public static final int product_btn_inverse_text=0x7f070011;
        /**
         * ( 0x7f070012 )
         */
        public static final int faq_btn_text=0x7f070012;
        /**
         * ( 0x7f070013 )
         */
        public static final int title_text=0x7f070013;
        /**
         * ( 0x7f070014 )
         */
        public static final int radar_poi=0x7f070014;
        /**
         * ( 0x7f070015 )
         */
        public static final int popup_text=0x7f070015;
        /**
         * ( 0x7f070016 )
         */
        public static final int popup_line=0x7f070016;
        /**
         * ( 0x7f070017 )
         */
        public static final int popup_bg=0x7f070017;
        /**
         * ( 0x7f070018 )
         */
        public static final int loading_line=0x7f070018;
        /**
         * ( 0x7f070019 )
         */
        public static final int loading_bg=0x7f070019;
        /**
         * ( 0x7f07001a )
         */
        public static final int loading_text=0x7f07001a;
        /**
         * ( 0x7f07001b )
         */
        public static final int dialog_line=0x7f07001b;
        /**
         * ( 0x7f07001c )
         */
        public static final int dialog_bg=0x7f07001c;
        /**
         * ( 0x7f07001d )
         */
        public static final int dialog_list_bg=0x7f07001d;
        /**
         * ( 0x7f07001e )
         */
        public static final int dialog_list_divider=0x7f07001e;
        /**
         * ( 0x7f07001f )
         */
        public static final int dialog_list_press=0x7f07001f;
        /**
         * ( 0x7f070020 )
         */
        public static final int dialog_list_normal=0x7f070020;
        /**
         * ( 0x7f070021 )
         */
        public static final int dialog_list_normal_text=0x7f070021;
        /**
         * ( 0x7f070022 )
         */
        public static final int dialog_list_inverse_text=0x7f070022;
        /**
         * ( 0x7f070023 )
         */
        public static final int dialog_btn_normal_text=0x7f070023;
        /**
         * ( 0x7f070024 )
         */
        public static final int dialog_btn_inverse_text=0x7f070024;
        /**
         * ( 0x7f070025 )
         */
        public static final int dialog_message_text=0x7f070025;
        /**
         * ( 0x7f070026 )
         */
        public static final int result_link_text=0x7f070026;
        /**
         * ( 0x7f070027 )
         */
        public static final int progress_text=0x7f070027;
        /**
         * ( 0x7f070028 )
         */
        public static final int search_item_normal_text=0x7f070028;
        /**
         * ( 0x7f070029 )
         */
        public static final int search_item_normal_subtext=0x7f070029;
        /**
         * ( 0x7f07002a )
         */
        public static final int search_item_inverse_subtext=0x7f07002a;
        /**
         * ( 0x7f07002b )
         */
        public static final int scrollbar_vertical_thumb=0x7f07002b;
        /**
         * ( 0x7f07002c )
         */
        public static final int tab_indicator_normal_text=0x7f07002c;
        /**
         * ( 0x7f07002d )
         */
        public static final int tab_indicator_inverse_text=0x7f07002d;
        /**
         * ( 0x7f07002e )
         */
        public static final int usp_tabs_bottom_line=0x7f07002e;
        /**
         * ( 0x7f07002f )
         */
        public static final int product_tabs_bottom_line=0x7f07002f;
        /**
         * ( 0x7f070030 )
         */
        public static final int product_sliding_line=0x7f070030;
        /**
         * ( 0x7f070031 )
         */
        public static final int viewfinder_frame=0x7f070031;
        /**
         * ( 0x7f070032 )
         */
        public static final int viewfinder_mask=0x7f070032;
        /**
         * ( 0x7f070034 )
         */
        public static final int viewfinder_laser=0x7f070034;
        /**
         * ( 0x7f070036 )
         */
        public static final int encode_view=0x7f070036;
        /**
         * ( 0x7f070033 )
         */
        public static final int possible_result_points=0x7f070033;
        /**
         * ( 0x7f070038 )
         */
        public static final int help_view=0x7f070038;
        /**
         * ( 0x7f070037 )
         */
        public static final int help_button_view=0x7f070037;
        /**
         * ( 0x7f070039 )
         */
        public static final int result_image_border=0x7f070039;
        /**
         * ( 0x7f07003a )
         */
        public static final int result_minor_text=0x7f07003a;
        /**
         * ( 0x7f07003b )
         */
        public static final int result_points=0x7f07003b;
        /**
         * ( 0x7f07003c )
         */
        public static final int result_text=0x7f07003c;
        /**
         * ( 0x7f07003d )
         */
        public static final int result_view=0x7f07003d;
        /**
         * ( 0x7f07003e )
         */
        public static final int sbc_header_text=0x7f07003e;
        /**
         * ( 0x7f07003f )
         */
        public static final int sbc_header_view=0x7f07003f;
        /**
         * ( 0x7f070041 )
         */
        public static final int sbc_layout_view=0x7f070041;
        /**
         * ( 0x7f070040 )
         */
        public static final int sbc_list_item=0x7f070040;
        /**
         * ( 0x7f070042 )
         */
        public static final int sbc_page_number_text=0x7f070042;
        /**
         * ( 0x7f070043 )
         */
        public static final int sbc_snippet_text=0x7f070043;
        /**
         * ( 0x7f070044 )
         */
        public static final int share_text=0x7f070044;
        /**
         * ( 0x7f070045 )
         */
        public static final int share_view=0x7f070045;
        /**
         * ( 0x7f070046 )
         */
        public static final int status_view=0x7f070046;
        /**
         * ( 0x7f070047 )
         */
        public static final int status_text=0x7f070047;
        /**
         * ( 0x7f070048 )
         */
        public static final int transparent=0x7f070048;
        /**
         * ( 0x7f070035 )
         */
        public static final int contents_text=0x7f070035;
        /**
         * ( 0x7f07004c )
         */
        public static final int product_btn_text=0x7f07004c;
        /**
         * ( 0x7f070049 )
         */
        public static final int dialog_btn_text=0x7f070049;
        /**
         * ( 0x7f07004a )
         */
        public static final int dialog_list_text=0x7f07004a;
        /**
         * ( 0x7f07004b )
         */
        public static final int main_btn_text=0x7f07004b;
        /**
         * ( 0x7f07004d )
         */
        public static final int product_overview_link=0x7f07004d;
        /**
         * ( 0x7f07004e )
         */
        public static final int search_item_subtext=0x7f07004e;
        /**
         * ( 0x7f07004f )
         */
        public static final int subcategory_item_text=0x7f07004f;
        /**
         * ( 0x7f070050 )
         */
        public static final int tab_indicator_text=0x7f070050;
    }
    public static final class dimen {
        /**
         * ( 0x7f080000 )
         */
        public static final int gallery_preview_width=0x7f080000;
        /**
         * ( 0x7f080001 )
         */
        public static final int gallery_preview_padding=0x7f080001;
        /**
         * ( 0x7f080002 )
         */
        public static final int gallery_preview_spacing=0x7f080002;
        /**
         * ( 0x7f080003 )
         */
        public static final int usplist_textview_height=0x7f080003;
    }
    public static final class drawable {
        /**
         * ( 0x7f020000 )
         */
        public static final int ar_call=0x7f020000;
        /**
         * ( 0x7f020001 )
         */
        public static final int ar_cursor_eldorado_h=0x7f020001;
        /**
         * ( 0x7f020002 )
         */
        public static final int ar_cursor_eldorado_l=0x7f020002;
        /**
         * ( 0x7f020003 )
         */
        public static final int ar_cursor_eldorado_m=0x7f020003;
        /**
         * ( 0x7f020004 )
         */
        public static final int ar_cursor_lg_h=0x7f020004;
        /**
         * ( 0x7f020005 )
         */
        public static final int ar_cursor_lg_l=0x7f020005;
        /**
         * ( 0x7f020006 )
         */
        public static final int ar_cursor_lg_m=0x7f020006;
        /**
         * ( 0x7f020007 )
         */
        public static final int ar_cursor_mediamarkt_h=0x7f020007;
        /**
         * ( 0x7f020008 )
         */
        public static final int ar_cursor_mediamarkt_l=0x7f020008;
        /**
         * ( 0x7f020009 )
         */
        public static final int ar_cursor_mediamarkt_m=0x7f020009;
        /**
         * ( 0x7f02000a )
         */
        public static final int ar_cursor_mvideo_h=0x7f02000a;
        /**
         * ( 0x7f02000b )
         */
        public static final int ar_cursor_mvideo_l=0x7f02000b;
        /**
         * ( 0x7f02000c )
         */
        public static final int ar_cursor_mvideo_m=0x7f02000c;
        /**
         * ( 0x7f02000d )
         */
        public static final int ar_cursor_tehnosila_h=0x7f02000d;
        /**
         * ( 0x7f02000e )
         */
        public static final int ar_cursor_tehnosila_l=0x7f02000e;
        /**
         * ( 0x7f02000f )
         */
        public static final int ar_cursor_tehnosila_m=0x7f02000f;
        /**
         * ( 0x7f020010 )
         */
        public static final int ar_zoom_bar=0x7f020010;
        /**
         * ( 0x7f020011 )
         */
        public static final int ar_zoom_bg=0x7f020011;
        /**
         * ( 0x7f020012 )
         */
        public static final int ar_zoomin_n=0x7f020012;
        /**
         * ( 0x7f020013 )
         */
        public static final int ar_zoomin_t=0x7f020013;
        /**
         * ( 0x7f020014 )
         */
        public static final int ar_zoomout_n=0x7f020014;
        /**
         * ( 0x7f020015 )
         */
        public static final int ar_zoomout_t=0x7f020015;
        /**
         * ( 0x7f020016 )
         */
        public static final int as_btn_detail_n=0x7f020016;
        /**
         * ( 0x7f020017 )
         */
        public static final int as_btn_detail_t=0x7f020017;
        /**
         * ( 0x7f020018 )
         */
        public static final int bt_setting_alram_default=0x7f020018;
        /**
         * ( 0x7f020019 )
         */
        public static final int bt_setting_alram_selected=0x7f020019;
        /**
         * ( 0x7f02001a )
         */
        public static final int btn_category_selector_bg=0x7f02001a;
        /**
         * ( 0x7f02001b )
         */
        public static final int btn_category_selector_bg_vi=0x7f02001b;
        /**
         * ( 0x7f02001c )
         */
        public static final int btn_default_normal=0x7f02001c;
        /**
         * ( 0x7f02001d )
         */
        public static final int btn_default_pressed=0x7f02001d;
        /**
         * ( 0x7f02001e )
         */
        public static final int btn_filter_product_bg=0x7f02001e;
        /**
         * ( 0x7f02001f )
         */
        public static final int btn_qr_result_return=0x7f02001f;
        /**
         * ( 0x7f020020 )
         */
        public static final int btn_qr_scan_return=0x7f020020;
        /**
         * ( 0x7f020021 )
         */
        public static final int btn_search_default=0x7f020021;
        /**
         * ( 0x7f020022 )
         */
        public static final int btn_search_pressed=0x7f020022;
        /**
         * ( 0x7f020023 )
         */
        public static final int btn_search_products=0x7f020023;
        /**
         * ( 0x7f020024 )
         */
        public static final int btn_selector_dialog=0x7f020024;
        /**
         * ( 0x7f020025 )
         */
        public static final int btn_selector_next_product=0x7f020025;
        /**
         * ( 0x7f020026 )
         */
        public static final int btn_selector_prev_product=0x7f020026;
        /**
         * ( 0x7f020027 )
         */
        public static final int btn_usptext_selector_bg=0x7f020027;
        /**
         * ( 0x7f020028 )
         */
        public static final int category_list_item_default=0x7f020028;
        /**
         * ( 0x7f020029 )
         */
        public static final int category_list_item_pressed=0x7f020029;
        /**
         * ( 0x7f02002a )
         */
        public static final int category_list_selector_bg=0x7f02002a;
        /**
         * ( 0x7f02002b )
         */
        public static final int dialog_country_select=0x7f02002b;
        /**
         * ( 0x7f02002c )
         */
        public static final int dialog_list_selector_bg=0x7f02002c;
        /**
         * ( 0x7f02002d )
         */
        public static final int dialog_list_shape_bg=0x7f02002d;
        /**
         * ( 0x7f02002e )
         */
        public static final int dialog_shape_bg=0x7f02002e;
        /**
         * ( 0x7f02002f )
         */
        public static final int faq_next_icon=0x7f02002f;
        /**
         * ( 0x7f020030 )
         */
        public static final int gps_full=0x7f020030;
        /**
         * ( 0x7f020031 )
         */
        public static final int gps_nosignal=0x7f020031;
        /**
         * ( 0x7f020032 )
         */
        public static final int ic_au_blu=0x7f020032;
        /**
         * ( 0x7f020033 )
         */
        public static final int ic_au_dvd=0x7f020033;
        /**
         * ( 0x7f020034 )
         */
        public static final int ic_btn_filter_default=0x7f020034;
        /**
         * ( 0x7f020035 )
         */
        public static final int ic_btn_filter_pressed=0x7f020035;
        /**
         * ( 0x7f020036 )
         */
        public static final int ic_btn_search=0x7f020036;
        /**
         * ( 0x7f020037 )
         */
        public static final int ic_hc_bluray=0x7f020037;
        /**
         * ( 0x7f020038 )
         */
        public static final int ic_hc_cdp=0x7f020038;
        /**
         * ( 0x7f020039 )
         */
        public static final int ic_hc_docking=0x7f020039;
        /**
         * ( 0x7f02003a )
         */
        public static final int ic_hc_dvd=0x7f02003a;
        /**
         * ( 0x7f02003b )
         */
        public static final int ic_hc_micro=0x7f02003b;
        /**
         * ( 0x7f02003c )
         */
        public static final int ic_hc_mini=0x7f02003c;
        /**
         * ( 0x7f02003d )
         */
        public static final int ic_hc_portable=0x7f02003d;
        /**
         * ( 0x7f02003e )
         */
        public static final int ic_hc_soundbar=0x7f02003e;
        /**
         * ( 0x7f02003f )
         */
        public static final int ic_hc_up=0x7f02003f;
        /**
         * ( 0x7f020040 )
         */
        public static final int ic_main_search=0x7f020040;
        /**
         * ( 0x7f020041 )
         */
        public static final int ic_nation_ka=0x7f020041;
        /**
         * ( 0x7f020042 )
         */
        public static final int ic_nation_ru=0x7f020042;
        /**
         * ( 0x7f020043 )
         */
        public static final int ic_nation_uk=0x7f020043;
        /**
         * ( 0x7f020044 )
         */
        public static final int ic_overview_cursor=0x7f020044;
        /**
         * ( 0x7f020045 )
         */
        public static final int ic_overview_link_cursor=0x7f020045;
        /**
         * ( 0x7f020046 )
         */
        public static final int ic_popup_au=0x7f020046;
        /**
         * ( 0x7f020047 )
         */
        public static final int ic_popup_back_au=0x7f020047;
        /**
         * ( 0x7f020048 )
         */
        public static final int ic_popup_back_au_selected=0x7f020048;
        /**
         * ( 0x7f020049 )
         */
        public static final int ic_popup_back_vi=0x7f020049;
        /**
         * ( 0x7f02004a )
         */
        public static final int ic_popup_back_vi_selected=0x7f02004a;
        /**
         * ( 0x7f02004b )
         */
        public static final int ic_popup_nation_ka=0x7f02004b;
        /**
         * ( 0x7f02004c )
         */
        public static final int ic_popup_nation_ru=0x7f02004c;
        /**
         * ( 0x7f02004d )
         */
        public static final int ic_popup_nation_uk=0x7f02004d;
        /**
         * ( 0x7f02004e )
         */
        public static final int ic_popup_vi=0x7f02004e;
        /**
         * ( 0x7f02004f )
         */
        public static final int ic_tab_usb_etc=0x7f02004f;
        /**
         * ( 0x7f020050 )
         */
        public static final int ic_tab_usb_hb=0x7f020050;
        /**
         * ( 0x7f020051 )
         */
        public static final int ic_tab_usp_mw=0x7f020051;
        /**
         * ( 0x7f020052 )
         */
        public static final int ic_tab_usp_ref=0x7f020052;
        /**
         * ( 0x7f020053 )
         */
        public static final int ic_tab_usp_vc=0x7f020053;
        /**
         * ( 0x7f020054 )
         */
        public static final int ic_tab_usp_wm=0x7f020054;
        /**
         * ( 0x7f020055 )
         */
        public static final int ic_tit_aublu=0x7f020055;
        /**
         * ( 0x7f020056 )
         */
        public static final int ic_tit_audvd=0x7f020056;
        /**
         * ( 0x7f020057 )
         */
        public static final int ic_tit_bluray=0x7f020057;
        /**
         * ( 0x7f020058 )
         */
        public static final int ic_tit_cdp=0x7f020058;
        /**
         * ( 0x7f020059 )
         */
        public static final int ic_tit_docking=0x7f020059;
        /**
         * ( 0x7f02005a )
         */
        public static final int ic_tit_dvd=0x7f02005a;
        /**
         * ( 0x7f02005b )
         */
        public static final int ic_tit_micro=0x7f02005b;
        /**
         * ( 0x7f02005c )
         */
        public static final int ic_tit_mini=0x7f02005c;
        /**
         * ( 0x7f02005d )
         */
        public static final int ic_tit_portable=0x7f02005d;
        /**
         * ( 0x7f02005e )
         */
        public static final int ic_tit_soundbar=0x7f02005e;
        /**
         * ( 0x7f02005f )
         */
        public static final int ic_tit_up=0x7f02005f;
        /**
         * ( 0x7f020060 )
         */
        public static final int icon=0x7f020060;
        /**
         * ( 0x7f020061 )
         */
        public static final int icon_ar=0x7f020061;
        /**
         * ( 0x7f020062 )
         */
        public static final int icon_faq=0x7f020062;
        /**
         * ( 0x7f020063 )
         */
        public static final int icon_modelname=0x7f020063;
        /**
         * ( 0x7f020064 )
         */
        public static final int icon_product=0x7f020064;
        /**
         * ( 0x7f020065 )
         */
        public static final int icon_qr=0x7f020065;
        /**
         * ( 0x7f020066 )
         */
        public static final int icon_selector_next=0x7f020066;
        /**
         * ( 0x7f020067 )
         */
        public static final int icon_service=0x7f020067;
        /**
         * ( 0x7f020068 )
         */
        public static final int icon_usp=0x7f020068;
        /**
         * ( 0x7f020069 )
         */
        public static final int img_btn_return_n=0x7f020069;
        /**
         * ( 0x7f02006a )
         */
        public static final int img_btn_return_p=0x7f02006a;
        /**
         * ( 0x7f02006b )
         */
        public static final int img_splash_bg=0x7f02006b;
        /**
         * ( 0x7f02006c )
         */
        public static final int img_splash_logo=0x7f02006c;
        /**
         * ( 0x7f02006d )
         */
        public static final int img_title_scan=0x7f02006d;
        /**
         * ( 0x7f02006e )
         */
        public static final int info_border_line=0x7f02006e;
        /**
         * ( 0x7f02006f )
         */
        public static final int info_btn_detail=0x7f02006f;
        /**
         * ( 0x7f020070 )
         */
        public static final int loading_shape_bg=0x7f020070;
        /**
         * ( 0x7f020071 )
         */
        public static final int loadingbar_shape_bg=0x7f020071;
        /**
         * ( 0x7f020072 )
         */
        public static final int main_image_gradation=0x7f020072;
        /**
         * ( 0x7f020073 )
         */
        public static final int main_menu_btn_n=0x7f020073;
        /**
         * ( 0x7f020074 )
         */
        public static final int main_menu_btn_t=0x7f020074;
        /**
         * ( 0x7f020075 )
         */
        public static final int main_menu_selector_bg=0x7f020075;
        /**
         * ( 0x7f020076 )
         */
        public static final int map_icon_current=0x7f020076;
        /**
         * ( 0x7f020077 )
         */
        public static final int map_icon_lg=0x7f020077;
        /**
         * ( 0x7f020078 )
         */
        public static final int menu_nexticon_n=0x7f020078;
        /**
         * ( 0x7f020079 )
         */
        public static final int menu_nexticon_t=0x7f020079;
        /**
         * ( 0x7f02007a )
         */
        public static final int no_image=0x7f02007a;
        /**
         * ( 0x7f02007b )
         */
        public static final int pop_call=0x7f02007b;
        /**
         * ( 0x7f02007c )
         */
        public static final int pop_map=0x7f02007c;
        /**
         * ( 0x7f02007d )
         */
        public static final int popup_list_item_default=0x7f02007d;
        /**
         * ( 0x7f02007e )
         */
        public static final int popup_list_item_pressed=0x7f02007e;
        /**
         * ( 0x7f02007f )
         */
        public static final int popup_shape_bg=0x7f02007f;
        /**
         * ( 0x7f020080 )
         */
        public static final int product_gallery_preview_bg=0x7f020080;
        /**
         * ( 0x7f020081 )
         */
        public static final int product_gridview_pressed=0x7f020081;
        /**
         * ( 0x7f020082 )
         */
        public static final int product_gridview_selector=0x7f020082;
        /**
         * ( 0x7f020083 )
         */
        public static final int product_image_next_n=0x7f020083;
        /**
         * ( 0x7f020084 )
         */
        public static final int product_image_next_t=0x7f020084;
        /**
         * ( 0x7f020085 )
         */
        public static final int product_image_prev_n=0x7f020085;
        /**
         * ( 0x7f020086 )
         */
        public static final int product_image_prev_t=0x7f020086;
        /**
         * ( 0x7f020087 )
         */
        public static final int product_menu_btn_default=0x7f020087;
        /**
         * ( 0x7f020088 )
         */
        public static final int product_menu_btn_pressed=0x7f020088;
        /**
         * ( 0x7f020089 )
         */
        public static final int product_menu_btn_selected=0x7f020089;
        /**
         * ( 0x7f02008a )
         */
        public static final int product_menu_selector_bg=0x7f02008a;
        /**
         * ( 0x7f02008b )
         */
        public static final int product_overview_point=0x7f02008b;
        /**
         * ( 0x7f02008c )
         */
        public static final int product_overview_shape_bg=0x7f02008c;
        /**
         * ( 0x7f02008d )
         */
        public static final int product_usp_shape_bg=0x7f02008d;
        /**
         * ( 0x7f02008e )
         */
        public static final int product_usplink_pressed=0x7f02008e;
        /**
         * ( 0x7f02008f )
         */
        public static final int product_usplink_selector=0x7f02008f;
        /**
         * ( 0x7f020090 )
         */
        public static final int progress_horizontal=0x7f020090;
        /**
         * ( 0x7f020091 )
         */
        public static final int progress_large_red=0x7f020091;
        /**
         * ( 0x7f020092 )
         */
        public static final int progress_medium_red=0x7f020092;
        /**
         * ( 0x7f020093 )
         */
        public static final int progress_small_red=0x7f020093;
        /**
         * ( 0x7f020094 )
         */
        public static final int r_img_btn_return_n=0x7f020094;
        /**
         * ( 0x7f020095 )
         */
        public static final int r_img_btn_return_p=0x7f020095;
        /**
         * ( 0x7f020096 )
         */
        public static final int r_img_scan_infotext=0x7f020096;
        /**
         * ( 0x7f020097 )
         */
        public static final int r_img_title_scan=0x7f020097;
        /**
         * ( 0x7f020098 )
         */
        public static final int radar=0x7f020098;
        /**
         * ( 0x7f020099 )
         */
        public static final int scrollbar_vertical_thumb=0x7f020099;
        /**
         * ( 0x7f02009a )
         */
        public static final int search_list_item_default=0x7f02009a;
        /**
         * ( 0x7f02009b )
         */
        public static final int search_list_item_pressed=0x7f02009b;
        /**
         * ( 0x7f02009c )
         */
        public static final int search_list_selector_bg=0x7f02009c;
        /**
         * ( 0x7f02009d )
         */
        public static final int shape_dialog_bg=0x7f02009d;
        /**
         * ( 0x7f02009e )
         */
        public static final int shape_dialog_title_bg=0x7f02009e;
        /**
         * ( 0x7f02009f )
         */
        public static final int sliding_list_default=0x7f02009f;
        /**
         * ( 0x7f0200a0 )
         */
        public static final int sliding_list_pressed=0x7f0200a0;
        /**
         * ( 0x7f0200a1 )
         */
        public static final int sliding_list_selector_bg=0x7f0200a1;
        /**
         * ( 0x7f0200a2 )
         */
        public static final int spinner_black_16=0x7f0200a2;
        /**
         * ( 0x7f0200a3 )
         */
        public static final int spinner_black_20=0x7f0200a3;
        /**
         * ( 0x7f0200a4 )
         */
        public static final int spinner_black_48=0x7f0200a4;
        /**
         * ( 0x7f0200a5 )
         */
        public static final int spinner_black_76=0x7f0200a5;
        /**
         * ( 0x7f0200a6 )
         */
        public static final int tab_separate_product=0x7f0200a6;
        /**
         * ( 0x7f0200a7 )
         */
        public static final int tab_separate_usp=0x7f0200a7;
        /**
         * ( 0x7f0200a8 )
         */
        public static final int tabs_bg_product_default=0x7f0200a8;
        /**
         * ( 0x7f0200a9 )
         */
        public static final int tabs_bg_product_default_line=0x7f0200a9;
        /**
         * ( 0x7f0200aa )
         */
        public static final int tabs_bg_product_pressed=0x7f0200aa;
        /**
         * ( 0x7f0200ab )
         */
        public static final int tabs_bg_product_selected=0x7f0200ab;
        /**
         * ( 0x7f0200ac )
         */
        public static final int tabs_bg_usp_default=0x7f0200ac;
        /**
         * ( 0x7f0200ad )
         */
        public static final int tabs_bg_usp_selected=0x7f0200ad;
        /**
         * ( 0x7f0200ae )
         */
        public static final int tabs_bottom_shadow=0x7f0200ae;
        /**
         * ( 0x7f0200af )
         */
        public static final int tabs_line_product_selector_bg=0x7f0200af;
        /**
         * ( 0x7f0200b0 )
         */
        public static final int tabs_product_selector_bg=0x7f0200b0;
        /**
         * ( 0x7f0200b1 )
         */
        public static final int tabs_usp_selector_bg=0x7f0200b1;
        /**
         * ( 0x7f0200b2 )
         */
        public static final int textfield_search_default=0x7f0200b2;
        /**
         * ( 0x7f0200b3 )
         */
        public static final int textfield_search_pressed=0x7f0200b3;
        /**
         * ( 0x7f0200b4 )
         */
        public static final int textfield_search_products=0x7f0200b4;
        /**
         * ( 0x7f0200b5 )
         */
        public static final int textfield_search_selected=0x7f0200b5;
        /**
         * ( 0x7f0200b6 )
         */
        public static final int titlebar=0x7f0200b6;
        /**
         * ( 0x7f0200b7 )
         */
        public static final int top_title_logo=0x7f0200b7;
        /**
         * ( 0x7f0200b8 )
         */
        public static final int usp_list_text_n=0x7f0200b8;
        /**
         * ( 0x7f0200b9 )
         */
        public static final int usp_list_text_t=0x7f0200b9;
    }
    public static final class id {
        /**
         * ( 0x7f090000 )
         */
        public static final int auto_focus=0x7f090000;
        /**
         * ( 0x7f090001 )
         */
        public static final int decode=0x7f090001;
        /**
         * ( 0x7f090002 )
         */
        public static final int decode_failed=0x7f090002;
        /**
         * ( 0x7f090003 )
         */
        public static final int decode_succeeded=0x7f090003;
        /**
         * ( 0x7f090004 )
         */
        public static final int launch_product_query=0x7f090004;
        /**
         * ( 0x7f090005 )
         */
        public static final int quit=0x7f090005;
        /**
         * ( 0x7f090006 )
         */
        public static final int restart_preview=0x7f090006;
        /**
         * ( 0x7f090007 )
         */
        public static final int return_scan_result=0x7f090007;
        /**
         * ( 0x7f090008 )
         */
        public static final int search_book_contents_failed=0x7f090008;
        /**
         * ( 0x7f090009 )
         */
        public static final int search_book_contents_succeeded=0x7f090009;
        /**
         * ( 0x7f09000a )
         */
        public static final int title_image=0x7f09000a;
        /**
         * ( 0x7f09000b )
         */
        public static final int title_text=0x7f09000b;
        /**
         * ( 0x7f09000c )
         */
        public static final int title_icon=0x7f09000c;
        /**
         * ( 0x7f09000d )
         */
        public static final int mapview=0x7f09000d;
        /**
         * ( 0x7f09000e )
         */
        public static final int audio_btn=0x7f09000e;
        /**
         * ( 0x7f09000f )
         */
        public static final int video_btn=0x7f09000f;
        /**
         * ( 0x7f090010 )
         */
        public static final int ru_btn=0x7f090010;
        /**
         * ( 0x7f090011 )
         */
        public static final int usp_btn=0x7f090011;
        /**
         * ( 0x7f090012 )
         */
        public static final int faq_btn=0x7f090012;
        /**
         * ( 0x7f090013 )
         */
        public static final int ar_btn=0x7f090013;
        /**
         * ( 0x7f090014 )
         */
        public static final int dialog_title=0x7f090014;
        /**
         * ( 0x7f090015 )
         */
        public static final int uk_btn=0x7f090015;
        /**
         * ( 0x7f090016 )
         */
        public static final int ka_btn=0x7f090016;
        /**
         * ( 0x7f090017 )
         */
        public static final int icon_row=0x7f090017;
        /**
         * ( 0x7f090019 )
         */
        public static final int next_row=0x7f090019;
        /**
         * ( 0x7f090018 )
         */
        public static final int text_row=0x7f090018;
        /**
         * ( 0x7f09001a )
         */
        public static final int faq_item_thumbnail=0x7f09001a;
        /**
         * ( 0x7f09001b )
         */
        public static final int faq_item_textview=0x7f09001b;
        /**
         * ( 0x7f09001c )
         */
        public static final int dialog_listview=0x7f09001c;
        /**
         * ( 0x7f09001d )
         */
        public static final int loading=0x7f09001d;
        /**
         * ( 0x7f09001f )
         */
        public static final int text=0x7f09001f;
        /**
         * ( 0x7f09001e )
         */
        public static final int image=0x7f09001e;
        /**
         * ( 0x7f090020 )
         */
        public static final int title_country=0x7f090020;
        /**
         * ( 0x7f090021 )
         */
        public static final int main_switcher=0x7f090021;
        /**
         * ( 0x7f090022 )
         */
        public static final int product_btn=0x7f090022;
        /**
         * ( 0x7f090023 )
         */
        public static final int qr_btn=0x7f090023;
        /**
         * ( 0x7f090024 )
         */
        public static final int main_scrollview=0x7f090024;
        /**
         * ( 0x7f090025 )
         */
        public static final int surface=0x7f090025;
        /**
         * ( 0x7f090026 )
         */
        public static final int title=0x7f090026;
        /**
         * ( 0x7f090027 )
         */
        public static final int content=0x7f090027;
        /**
         * ( 0x7f090028 )
         */
        public static final int message=0x7f090028;
        /**
         * ( 0x7f090029 )
         */
        public static final int positiveButton=0x7f090029;
        /**
         * ( 0x7f09002a )
         */
        public static final int negativeButton=0x7f09002a;
        /**
         * ( 0x7f09002b )
         */
        public static final int popup=0x7f09002b;
        /**
         * ( 0x7f09002c )
         */
        public static final int scrollView=0x7f09002c;
        /**
         * ( 0x7f09002d )
         */
        public static final int tel_layout=0x7f09002d;
        /**
         * ( 0x7f09002f )
         */
        public static final int tel=0x7f09002f;
        /**
         * ( 0x7f09002e )
         */
        public static final int call_btn=0x7f09002e;
        /**
         * ( 0x7f090030 )
         */
        public static final int map_btn=0x7f090030;
        /**
         * ( 0x7f090032 )
         */
        public static final int www_url=0x7f090032;
        /**
         * ( 0x7f090031 )
         */
        public static final int address=0x7f090031;
        /**
         * ( 0x7f090034 )
         */
        public static final int office_time=0x7f090034;
        /**
         * ( 0x7f090033 )
         */
        public static final int metro=0x7f090033;
        /**
         * ( 0x7f090035 )
         */
        public static final int description=0x7f090035;
        /**
         * ( 0x7f090036 )
         */
        public static final int sub_description=0x7f090036;
        /**
         * ( 0x7f090037 )
         */
        public static final int main=0x7f090037;
        /**
         * ( 0x7f090038 )
         */
        public static final int border_image=0x7f090038;
        /**
         * ( 0x7f090039 )
         */
        public static final int model_icon=0x7f090039;
        /**
         * ( 0x7f09003a )
         */
        public static final int model_name=0x7f09003a;
        /**
         * ( 0x7f09003b )
         */
        public static final int product_prev_btn=0x7f09003b;
        /**
         * ( 0x7f09003c )
         */
        public static final int product_gallery=0x7f09003c;
        /**
         * ( 0x7f09003d )
         */
        public static final int product_next_btn=0x7f09003d;
        /**
         * ( 0x7f09003e )
         */
        public static final int model_index=0x7f09003e;
        /**
         * ( 0x7f09003f )
         */
        public static final int product_info_btn=0x7f09003f;
        /**
         * ( 0x7f090040 )
         */
        public static final int sliding_listview=0x7f090040;
        /**
         * ( 0x7f090041 )
         */
        public static final int product_info_overview=0x7f090041;
        /**
         * ( 0x7f090042 )
         */
        public static final int product_title=0x7f090042;
        /**
         * ( 0x7f090043 )
         */
        public static final int product_overview_content=0x7f090043;
        /**
         * ( 0x7f090044 )
         */
        public static final int overview_image=0x7f090044;
        /**
         * ( 0x7f090045 )
         */
        public static final int product_usp_linkcontent=0x7f090045;
        /**
         * ( 0x7f090046 )
         */
        public static final int product_info_gallery=0x7f090046;
        /**
         * ( 0x7f090047 )
         */
        public static final int gallery_switcher=0x7f090047;
        /**
         * ( 0x7f090048 )
         */
        public static final int product_gridview=0x7f090048;
        /**
         * ( 0x7f090049 )
         */
        public static final int product_info_specification=0x7f090049;
        /**
         * ( 0x7f09004b )
         */
        public static final int topFrame=0x7f09004b;
        /**
         * ( 0x7f09004c )
         */
        public static final int bottomFrame=0x7f09004c;
        /**
         * ( 0x7f09004d )
         */
        public static final int barcode_image_view=0x7f09004d;
        /**
         * ( 0x7f09004e )
         */
        public static final int type_text_view_label=0x7f09004e;
        /**
         * ( 0x7f09004f )
         */
        public static final int type_text_view=0x7f09004f;
        /**
         * ( 0x7f090050 )
         */
        public static final int time_text_view_label=0x7f090050;
        /**
         * ( 0x7f090051 )
         */
        public static final int time_text_view=0x7f090051;
        /**
         * ( 0x7f090052 )
         */
        public static final int contents_text_view=0x7f090052;
        /**
         * ( 0x7f090053 )
         */
        public static final int return_button=0x7f090053;
        /**
         * ( 0x7f090054 )
         */
        public static final int preview_view=0x7f090054;
        /**
         * ( 0x7f090055 )
         */
        public static final int viewfinder_view=0x7f090055;
        /**
         * ( 0x7f090056 )
         */
        public static final int scan_title=0x7f090056;
        /**
         * ( 0x7f090057 )
         */
        public static final int scan_info_text=0x7f090057;
        /**
         * ( 0x7f090058 )
         */
        public static final int search_item_thumbnail=0x7f090058;
        /**
         * ( 0x7f090059 )
         */
        public static final int search_item_name=0x7f090059;
        /**
         * ( 0x7f09005a )
         */
        public static final int search_item_subname=0x7f09005a;
        /**
         * ( 0x7f09005b )
         */
        public static final int edit_search_products=0x7f09005b;
        /**
         * ( 0x7f09005c )
         */
        public static final int btn_search_products=0x7f09005c;
        /**
         * ( 0x7f09005d )
         */
        public static final int splash_bg=0x7f09005d;
        /**
         * ( 0x7f09005e )
         */
        public static final int splash_logo=0x7f09005e;
        /**
         * ( 0x7f09005f )
         */
        public static final int splash_progress=0x7f09005f;
        /**
         * ( 0x7f090060 )
         */
        public static final int download_progress=0x7f090060;
        /**
         * ( 0x7f090061 )
         */
        public static final int progress_bar=0x7f090061;
        /**
         * ( 0x7f090062 )
         */
        public static final int progress_text=0x7f090062;
        /**
         * ( 0x7f090063 )
         */
        public static final int progress_percent=0x7f090063;
        /**
         * ( 0x7f090064 )
         */
        public static final int more_up=0x7f090064;
        /**
         * ( 0x7f090065 )
         */
        public static final int more_down=0x7f090065;
        /**
         * ( 0x7f090066 )
         */
        public static final int Llayout=0x7f090066;
        /**
         * ( 0x7f090067 )
         */
        public static final int usp_item_thumbnail=0x7f090067;
        /**
         * ( 0x7f090068 )
         */
        public static final int usp_item_textview=0x7f090068;
        /**
         * ( 0x7f090069 )
         */
        public static final int weblayout=0x7f090069;
        /**
         * ( 0x7f09006a )
         */
        public static final int webview=0x7f09006a;
    }
    public static final class layout {
        /**
         * ( 0x7f030000 )
         */
        public static final int ar_map=0x7f030000;
        /**
         * ( 0x7f030001 )
         */
        public static final int category_select=0x7f030001;
        /**
         * ( 0x7f030002 )
         */
        public static final int country=0x7f030002;
        /**
         * ( 0x7f030003 )
         */
        public static final int country_select=0x7f030003;
        /**
         * ( 0x7f030004 )
         */
        public static final int dialog_list_item=0x7f030004;
        /**
         * ( 0x7f030005 )
         */
        public static final int faq_list=0x7f030005;
        /**
         * ( 0x7f030006 )
         */
        public static final int faq_list_item=0x7f030006;
        /**
         * ( 0x7f030007 )
         */
        public static final int list_dialog=0x7f030007;
        /**
         * ( 0x7f030008 )
         */
        public static final int loading=0x7f030008;
        /**
         * ( 0x7f030009 )
         */
        public static final int loadingbar=0x7f030009;
        /**
         * ( 0x7f03000a )
         */
        public static final int main=0x7f03000a;
        /**
         * ( 0x7f03000b )
         */
        public static final int mediaplayer=0x7f03000b;
        /**
         * ( 0x7f03000c )
         */
        public static final int message_dialog=0x7f03000c;
        /**
         * ( 0x7f03000d )
         */
        public static final int popup=0x7f03000d;
        /**
         * ( 0x7f03000e )
         */
        public static final int product_category=0x7f03000e;
        /**
         * ( 0x7f03000f )
         */
        public static final int product_info=0x7f03000f;
        /**
         * ( 0x7f030010 )
         */
        public static final int qr_result=0x7f030010;
        /**
         * ( 0x7f030011 )
         */
        public static final int qr_scan=0x7f030011;
        /**
         * ( 0x7f030012 )
         */
        public static final int search_list_item=0x7f030012;
        /**
         * ( 0x7f030013 )
         */
        public static final int search_products=0x7f030013;
        /**
         * ( 0x7f030014 )
         */
        public static final int splash=0x7f030014;
        /**
         * ( 0x7f030015 )
         */
        public static final int subcategory_list_item=0x7f030015;
        /**
         * ( 0x7f030016 )
         */
        public static final int usp_list=0x7f030016;
        /**
         * ( 0x7f030017 )
         */
        public static final int usp_list_item=0x7f030017;
        /**
         * ( 0x7f030018 )
         */
        public static final int webview=0x7f030018;
    }
    public static final class raw {
        /**
         * ( 0x7f060000 )
         */
        public static final int beep=0x7f060000;
    }
    public static final class string {
        /**
         * The application name
         *  ( 0x7f0a0000 )
         */
        public static final int app_name=0x7f0a0000;
        /**
         * ( 0x7f0a0001 )
         */
        public static final int svc_name=0x7f0a0001;
        /**
         * ( 0x7f0a0002 )
         */
        public static final int svc_address=0x7f0a0002;
        /**
         * ( 0x7f0a0003 )
         */
        public static final int svc_tel=0x7f0a0003;
        /**
         * ( 0x7f0a0004 )
         */
        public static final int svc_time_mode=0x7f0a0004;
        /**
         * ( 0x7f0a0005 )
         */
        public static final int svc_repairproduct=0x7f0a0005;
        /**
         * ( 0x7f0a0006 )
         */
        public static final int faq_refrigerator=0x7f0a0006;
        /**
         * ( 0x7f0a0007 )
         */
        public static final int faq_washingmachine=0x7f0a0007;
        /**
         * ( 0x7f0a0008 )
         */
        public static final int faq_microwave=0x7f0a0008;
        /**
         * ( 0x7f0a0009 )
         */
        public static final int faq_cleaner=0x7f0a0009;
        /**
         * ( 0x7f0a000a )
         */
        public static final int faq_bakery=0x7f0a000a;
        /**
         * ( 0x7f0a000b )
         */
        public static final int faq_quality=0x7f0a000b;
        /**
         * ( 0x7f0a000c )
         */
        public static final int faq_service=0x7f0a000c;
        /**
         * ( 0x7f0a000d )
         */
        public static final int faq_etc=0x7f0a000d;
        /**
         * ( 0x7f0a000e )
         */
        public static final int title_Dictionary=0x7f0a000e;
        /**
         * ( 0x7f0a000f )
         */
        public static final int title_usp=0x7f0a000f;
        /**
         * ( 0x7f0a0010 )
         */
        public static final int title_glossary=0x7f0a0010;
        /**
         * ( 0x7f0a0011 )
         */
        public static final int title_product=0x7f0a0011;
        /**
         * ( 0x7f0a0012 )
         */
        public static final int title_svc=0x7f0a0012;
        /**
         * ( 0x7f0a0013 )
         */
        public static final int title_ar=0x7f0a0013;
        /**
         * ( 0x7f0a0014 )
         */
        public static final int title_qr=0x7f0a0014;
        /**
         * ( 0x7f0a0015 )
         */
        public static final int audio_bluray=0x7f0a0015;
        /**
         * ( 0x7f0a0016 )
         */
        public static final int audio_dvd=0x7f0a0016;
        /**
         * ( 0x7f0a0017 )
         */
        public static final int audio_soundbar=0x7f0a0017;
        /**
         * ( 0x7f0a0018 )
         */
        public static final int audio_micro=0x7f0a0018;
        /**
         * ( 0x7f0a0019 )
         */
        public static final int audio_mini=0x7f0a0019;
        /**
         * ( 0x7f0a001a )
         */
        public static final int audio_cdp=0x7f0a001a;
        /**
         * ( 0x7f0a001b )
         */
        public static final int audio_doking=0x7f0a001b;
        /**
         * ( 0x7f0a001c )
         */
        public static final int video_bluray=0x7f0a001c;
        /**
         * ( 0x7f0a001d )
         */
        public static final int video_dvd=0x7f0a001d;
        /**
         * ( 0x7f0a001e )
         */
        public static final int video_potable=0x7f0a001e;
        /**
         * ( 0x7f0a001f )
         */
        public static final int video_up=0x7f0a001f;
        /**
         * ( 0x7f0a0021 )
         */
        public static final int country_ru=0x7f0a0021;
        /**
         * ( 0x7f0a0022 )
         */
        public static final int country_uk=0x7f0a0022;
        /**
         * ( 0x7f0a0023 )
         */
        public static final int country_ka=0x7f0a0023;
        /**
         * ( 0x7f0a0025 )
         */
        public static final int product_gallary=0x7f0a0025;
        /**
         * ( 0x7f0a0024 )
         */
        public static final int product_overview=0x7f0a0024;
        /**
         * ( 0x7f0a0026 )
         */
        public static final int product_specification=0x7f0a0026;
        /**
         * ( 0x7f0a0027 )
         */
        public static final int product_audio=0x7f0a0027;
        /**
         * ( 0x7f0a0028 )
         */
        public static final int product_video=0x7f0a0028;
        /**
         * ( 0x7f0a0029 )
         */
        public static final int product_microwave=0x7f0a0029;
        /**
         * ( 0x7f0a002a )
         */
        public static final int product_cleaner=0x7f0a002a;
        /**
         * ( 0x7f0a002b )
         */
        public static final int product_bakery=0x7f0a002b;
        /**
         * ( 0x7f0a002c )
         */
        public static final int product_aircleaner=0x7f0a002c;
        /**
         * ( 0x7f0a002d )
         */
        public static final int product_title_overview=0x7f0a002d;
        /**
         * ( 0x7f0a0020 )
         */
        public static final int select_the_country=0x7f0a0020;
        /**
         * ( 0x7f0a0030 )
         */
        public static final int button_call=0x7f0a0030;
        /**
         * ( 0x7f0a002f )
         */
        public static final int button_gps=0x7f0a002f;
        /**
         * ( 0x7f0a002e )
         */
        public static final int button_exit=0x7f0a002e;
        /**
         * ( 0x7f0a0031 )
         */
        public static final int button_yes=0x7f0a0031;
        /**
         * ( 0x7f0a0033 )
         */
        public static final int msg_enable_gps=0x7f0a0033;
        /**
         * ( 0x7f0a0032 )
         */
        public static final int msg_exit=0x7f0a0032;
        /**
         * ( 0x7f0a0034 )
         */
        public static final int msg_loading_wait=0x7f0a0034;
        /**
         * ( 0x7f0a0035 )
         */
        public static final int msg_could_not_play=0x7f0a0035;
        /**
         * ( 0x7f0a0036 )
         */
        public static final int msg_check_call=0x7f0a0036;
        /**
         * ( 0x7f0a0037 )
         */
        public static final int msg_not_support_gps=0x7f0a0037;
        /**
         * ( 0x7f0a0038 )
         */
        public static final int msg_loading_market=0x7f0a0038;
        /**
         * ( 0x7f0a0039 )
         */
        public static final int msg_loading_image=0x7f0a0039;
        /**
         * ( 0x7f0a003a )
         */
        public static final int msg_connect_mobile_network=0x7f0a003a;
        /**
         * ( 0x7f0a003b )
         */
        public static final int msg_upgrade_app=0x7f0a003b;
        /**
         * ( 0x7f0a003c )
         */
        public static final int msg_upgrade_data=0x7f0a003c;
        /**
         * ( 0x7f0a003d )
         */
        public static final int msg_downloading=0x7f0a003d;
        /**
         * ( 0x7f0a003e )
         */
        public static final int msg_extracting=0x7f0a003e;
        /**
         * ( 0x7f0a003f )
         */
        public static final int msg_removed_sd=0x7f0a003f;
        /**
         * ( 0x7f0a0040 )
         */
        public static final int msg_empty_activity=0x7f0a0040;
        /**
         * ( 0x7f0a0041 )
         */
        public static final int ar_direct_call=0x7f0a0041;
        /**
         * ( 0x7f0a0042 )
         */
        public static final int usp_total_nofrost=0x7f0a0042;
        /**
         * ( 0x7f0a0043 )
         */
        public static final int usp_linear_compressor=0x7f0a0043;
        /**
         * ( 0x7f0a0044 )
         */
        public static final int usp_moist_balance_crisper=0x7f0a0044;
        /**
         * ( 0x7f0a0045 )
         */
        public static final int usp_bioshield=0x7f0a0045;
        /**
         * ( 0x7f0a0046 )
         */
        public static final int usp_fresh0_zone=0x7f0a0046;
        /**
         * ( 0x7f0a0047 )
         */
        public static final int usp_optitemp_zone=0x7f0a0047;
        /**
         * ( 0x7f0a0048 )
         */
        public static final int usp_vitamin_plus=0x7f0a0048;
        /**
         * ( 0x7f0a0049 )
         */
        public static final int usp_vita_light=0x7f0a0049;
        /**
         * ( 0x7f0a004a )
         */
        public static final int usp_multi_cooling=0x7f0a004a;
        /**
         * ( 0x7f0a004b )
         */
        public static final int usp_door_icemaker=0x7f0a004b;
        /**
         * ( 0x7f0a004c )
         */
        public static final int usp_twist_icetray=0x7f0a004c;
        /**
         * ( 0x7f0a004d )
         */
        public static final int usp_metal_shelves=0x7f0a004d;
        /**
         * ( 0x7f0a004e )
         */
        public static final int usp_glass_shelves=0x7f0a004e;
        /**
         * ( 0x7f0a0050 )
         */
        public static final int usp_hidden_hinges=0x7f0a0050;
        /**
         * ( 0x7f0a004f )
         */
        public static final int usp_reversible_doors=0x7f0a004f;
        /**
         * ( 0x7f0a005d )
         */
        public static final int preferences_name=0x7f0a005d;
        /**
         * ( 0x7f0a0051 )
         */
        public static final int preferences_actions_title=0x7f0a0051;
        /**
         * ( 0x7f0a0052 )
         */
        public static final int preferences_bulk_mode_summary=0x7f0a0052;
        /**
         * ( 0x7f0a0053 )
         */
        public static final int preferences_bulk_mode_title=0x7f0a0053;
        /**
         * ( 0x7f0a0054 )
         */
        public static final int preferences_copy_to_clipboard_title=0x7f0a0054;
        /**
         * ( 0x7f0a0055 )
         */
        public static final int preferences_custom_product_search_summary=0x7f0a0055;
        /**
         * ( 0x7f0a0056 )
         */
        public static final int preferences_custom_product_search_title=0x7f0a0056;
        /**
         * ( 0x7f0a0057 )
         */
        public static final int preferences_decode_1D_title=0x7f0a0057;
        /**
         * ( 0x7f0a0058 )
         */
        public static final int preferences_decode_Data_Matrix_title=0x7f0a0058;
        /**
         * ( 0x7f0a0059 )
         */
        public static final int preferences_decode_QR_title=0x7f0a0059;
        /**
         * ( 0x7f0a005a )
         */
        public static final int preferences_front_light_summary=0x7f0a005a;
        /**
         * ( 0x7f0a005b )
         */
        public static final int preferences_front_light_title=0x7f0a005b;
        /**
         * ( 0x7f0a005c )
         */
        public static final int preferences_general_title=0x7f0a005c;
        /**
         * ( 0x7f0a005e )
         */
        public static final int preferences_play_beep_title=0x7f0a005e;
        /**
         * ( 0x7f0a005f )
         */
        public static final int preferences_remember_duplicates_summary=0x7f0a005f;
        /**
         * ( 0x7f0a0060 )
         */
        public static final int preferences_remember_duplicates_title=0x7f0a0060;
        /**
         * ( 0x7f0a0061 )
         */
        public static final int preferences_result_title=0x7f0a0061;
        /**
         * ( 0x7f0a0062 )
         */
        public static final int preferences_scanning_title=0x7f0a0062;
        /**
         * ( 0x7f0a0063 )
         */
        public static final int preferences_supplemental_summary=0x7f0a0063;
        /**
         * ( 0x7f0a0064 )
         */
        public static final int preferences_supplemental_title=0x7f0a0064;
        /**
         * ( 0x7f0a0065 )
         */
        public static final int preferences_vibrate_title=0x7f0a0065;
        /**
         * ( 0x7f0a0066 )
         */
        public static final int msg_default_contents=0x7f0a0066;
        /**
         * ( 0x7f0a0067 )
         */
        public static final int msg_default_format=0x7f0a0067;
        /**
         * ( 0x7f0a0068 )
         */
        public static final int msg_default_meta=0x7f0a0068;
        /**
         * ( 0x7f0a0069 )
         */
        public static final int msg_default_mms_subject=0x7f0a0069;
        /**
         * ( 0x7f0a006a )
         */
        public static final int msg_default_status=0x7f0a006a;
        /**
         * ( 0x7f0a006b )
         */
        public static final int msg_default_time=0x7f0a006b;
        /**
         * ( 0x7f0a006c )
         */
        public static final int msg_default_type=0x7f0a006c;
        /**
         * ( 0x7f0a006d )
         */
        public static final int button_add_calendar=0x7f0a006d;
        /**
         * ( 0x7f0a006e )
         */
        public static final int button_add_contact=0x7f0a006e;
        /**
         * ( 0x7f0a006f )
         */
        public static final int button_back=0x7f0a006f;
        /**
         * ( 0x7f0a0070 )
         */
        public static final int button_book_search=0x7f0a0070;
        /**
         * ( 0x7f0a0071 )
         */
        public static final int button_cancel=0x7f0a0071;
        /**
         * ( 0x7f0a0072 )
         */
        public static final int button_clipboard_empty=0x7f0a0072;
        /**
         * ( 0x7f0a0073 )
         */
        public static final int button_custom_product_search=0x7f0a0073;
        /**
         * ( 0x7f0a0074 )
         */
        public static final int button_dial=0x7f0a0074;
        /**
         * ( 0x7f0a0075 )
         */
        public static final int button_done=0x7f0a0075;
        /**
         * ( 0x7f0a0076 )
         */
        public static final int button_email=0x7f0a0076;
        /**
         * ( 0x7f0a0077 )
         */
        public static final int button_get_directions=0x7f0a0077;
        /**
         * ( 0x7f0a0078 )
         */
        public static final int button_mms=0x7f0a0078;
        /**
         * ( 0x7f0a0079 )
         */
        public static final int button_ok=0x7f0a0079;
        /**
         * ( 0x7f0a007a )
         */
        public static final int button_open_browser=0x7f0a007a;
        /**
         * ( 0x7f0a007b )
         */
        public static final int button_product_search=0x7f0a007b;
        /**
         * ( 0x7f0a007c )
         */
        public static final int button_read_book=0x7f0a007c;
        /**
         * ( 0x7f0a007d )
         */
        public static final int button_search_book_contents=0x7f0a007d;
        /**
         * ( 0x7f0a007e )
         */
        public static final int button_share_app=0x7f0a007e;
        /**
         * ( 0x7f0a007f )
         */
        public static final int button_share_bookmark=0x7f0a007f;
        /**
         * ( 0x7f0a0080 )
         */
        public static final int button_share_by_email=0x7f0a0080;
        /**
         * ( 0x7f0a0081 )
         */
        public static final int button_share_by_sms=0x7f0a0081;
        /**
         * ( 0x7f0a0082 )
         */
        public static final int button_share_clipboard=0x7f0a0082;
        /**
         * ( 0x7f0a0083 )
         */
        public static final int button_share_contact=0x7f0a0083;
        /**
         * ( 0x7f0a0084 )
         */
        public static final int button_show_map=0x7f0a0084;
        /**
         * ( 0x7f0a0085 )
         */
        public static final int button_sms=0x7f0a0085;
        /**
         * ( 0x7f0a0086 )
         */
        public static final int button_web_search=0x7f0a0086;
        /**
         * ( 0x7f0a0087 )
         */
        public static final int button_wifi=0x7f0a0087;
        /**
         * ( 0x7f0a0093 )
         */
        public static final int wifi_ssid_label=0x7f0a0093;
        /**
         * ( 0x7f0a0094 )
         */
        public static final int wifi_type_label=0x7f0a0094;
        /**
         * ( 0x7f0a0095 )
         */
        public static final int msg_bulk_mode_scanned=0x7f0a0095;
        /**
         * ( 0x7f0a0096 )
         */
        public static final int msg_camera_framework_bug=0x7f0a0096;
        /**
         * ( 0x7f0a0097 )
         */
        public static final int msg_intent_failed=0x7f0a0097;
        /**
         * ( 0x7f0a0098 )
         */
        public static final int msg_not_our_results=0x7f0a0098;
        /**
         * ( 0x7f0a0099 )
         */
        public static final int msg_redirect=0x7f0a0099;
        /**
         * ( 0x7f0a009a )
         */
        public static final int msg_share_subject_line=0x7f0a009a;
        /**
         * ( 0x7f0a0088 )
         */
        public static final int result_address_book=0x7f0a0088;
        /**
         * ( 0x7f0a0089 )
         */
        public static final int result_calendar=0x7f0a0089;
        /**
         * ( 0x7f0a008a )
         */
        public static final int result_email_address=0x7f0a008a;
        /**
         * ( 0x7f0a008b )
         */
        public static final int result_geo=0x7f0a008b;
        /**
         * ( 0x7f0a008c )
         */
        public static final int result_isbn=0x7f0a008c;
        /**
         * ( 0x7f0a008d )
         */
        public static final int result_product=0x7f0a008d;
        /**
         * ( 0x7f0a008e )
         */
        public static final int result_sms=0x7f0a008e;
        /**
         * ( 0x7f0a008f )
         */
        public static final int result_tel=0x7f0a008f;
        /**
         * ( 0x7f0a0090 )
         */
        public static final int result_text=0x7f0a0090;
        /**
         * ( 0x7f0a0091 )
         */
        public static final int result_uri=0x7f0a0091;
        /**
         * ( 0x7f0a0092 )
         */
        public static final int result_wifi=0x7f0a0092;
    }
    public static final class style {
        /**
         * background dim
         *  ( 0x7f0b0000 )
         */
        public static final int BackDimDialog=0x7f0b0000;
        /**
         * background none dim
         *  ( 0x7f0b0001 )
         */
        public static final int BackNoneDimDialog=0x7f0b0001;
    }
    public static final class xml {
        /**
         * ( 0x7f050000 )
         */
        public static final int preferences=0x7f050000;
        /**
         * ( 0x7f050001 )
         */
        public static final int settings=0x7f050001;
    }
}
