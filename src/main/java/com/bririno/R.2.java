package com.bririno;

public final class R {

    public static final class layout {
        public static final int abc_action_bar_decor = 2130903040;
        public static final int abc_action_bar_decor_include = 2130903041;
        public static final int abc_action_bar_decor_overlay = 2130903042;
        public static final int abc_action_bar_home = 2130903043;
        public static final int abc_action_bar_tab = 2130903044;
        public static final int abc_action_bar_tabbar = 2130903045;
        public static final int abc_action_bar_title_item = 2130903046;
        public static final int abc_action_bar_view_list_nav_layout = 2130903047;
        public static final int abc_action_menu_item_layout = 2130903048;
        public static final int abc_action_menu_layout = 2130903049;
        public static final int abc_action_mode_bar = 2130903050;
        public static final int abc_action_mode_close_item = 2130903051;
        public static final int abc_activity_chooser_view = 2130903052;
        public static final int abc_activity_chooser_view_include = 2130903053;
        public static final int abc_activity_chooser_view_list_item = 2130903054;
        public static final int abc_expanded_menu_layout = 2130903055;
        public static final int abc_list_menu_item_checkbox = 2130903056;
        public static final int abc_list_menu_item_icon = 2130903057;
        public static final int abc_list_menu_item_layout = 2130903058;
        public static final int abc_list_menu_item_radio = 2130903059;
        public static final int abc_popup_menu_item_layout = 2130903060;
        public static final int abc_search_dropdown_item_icons_2line = 2130903061;
        public static final int abc_search_view = 2130903062;
        public static final int abc_simple_decor = 2130903063;
        public static final int action_item_support = 2130903064;
        public static final int actionbar_camera = 2130903065;
        public static final int actionbar_indeterminate_progress = 2130903066;
        public static final int activity_add_group = 2130903067;
        public static final int activity_all_groups = 2130903068;
        public static final int activity_associate_group = 2130903069;
        public static final int activity_chat = 2130903070;
        public static final int activity_complete_info = 2130903071;
        public static final int activity_createdit_search_alarm = 2130903072;
        public static final int activity_edit_profile = 2130903073;
        public static final int activity_filter_chat = 2130903074;
        public static final int activity_group_detail = 2130903075;
        public static final int activity_main = 2130903076;
        public static final int activity_my_purchases = 2130903077;
        public static final int activity_paypal = 2130903078;
        public static final int activity_product_detail = 2130903079;
        public static final int activity_product_photo_pager = 2130903080;
        public static final int activity_results = 2130903081;
        public static final int activity_search_products = 2130903082;
        public static final int activity_settings = 2130903083;
        public static final int activity_social_networks = 2130903084;
        public static final int com_facebook_friendpickerfragment = 2130903085;
        public static final int com_facebook_login_activity_layout = 2130903086;
        public static final int com_facebook_picker_activity_circle_row = 2130903087;
        public static final int com_facebook_picker_checkbox = 2130903088;
        public static final int com_facebook_picker_image = 2130903089;
        public static final int com_facebook_picker_list_row = 2130903090;
        public static final int com_facebook_picker_list_section_header = 2130903091;
        public static final int com_facebook_picker_search_box = 2130903092;
        public static final int com_facebook_picker_title_bar = 2130903093;
        public static final int com_facebook_picker_title_bar_stub = 2130903094;
        public static final int com_facebook_placepickerfragment = 2130903095;
        public static final int com_facebook_placepickerfragment_list_row = 2130903096;
        public static final int com_facebook_search_bar_layout = 2130903097;
        public static final int com_facebook_tooltip_bubble = 2130903098;
        public static final int com_facebook_usersettingsfragment = 2130903099;
        public static final int com_mixpanel_android_activity_notification_full = 2130903100;
        public static final int com_mixpanel_android_activity_notification_mini = 2130903101;
        public static final int com_mixpanel_android_activity_survey = 2130903102;
        public static final int com_mixpanel_android_first_choice_answer = 2130903103;
        public static final int com_mixpanel_android_last_choice_answer = 2130903104;
        public static final int com_mixpanel_android_middle_choice_answer = 2130903105;
        public static final int com_mixpanel_android_question_card = 2130903106;
        public static final int crop__activity_crop = 2130903107;
        public static final int crop__layout_done_cancel = 2130903108;
        public static final int custom_tab = 2130903109;
        public static final int dgts__activity_confirmation = 2130903110;
        public static final int dgts__activity_contacts = 2130903111;
        public static final int dgts__activity_phone_number = 2130903112;
        public static final int dgts__activity_twitter_login = 2130903113;
        public static final int dgts__country_row = 2130903114;
        public static final int dgts__state_button = 2130903115;
        public static final int dialog_progress = 2130903116;
        public static final int dialogfragment_category_picker = 2130903117;
        public static final int dialogfragment_distance_picker = 2130903118;
        public static final int dialogfragment_flag_sold_price_picker = 2130903119;
        public static final int dialogfragment_highligther = 2130903120;
        public static final int dialogfragment_login = 2130903121;
        public static final int dialogfragment_price_picker = 2130903122;
        public static final int dialogfragment_rate = 2130903123;
        public static final int dialogfragment_rules = 2130903124;
        public static final int dialogfragment_bririno_alert = 2130903125;
        public static final int dialogfragment_bririno_news = 2130903126;
        public static final int dialogfragment_send_price = 2130903127;
        public static final int dialogfragment_sort_picker = 2130903128;
        public static final int empty_purchases = 2130903129;
        public static final int fragment_camera = 2130903130;
        public static final int fragment_chat_list = 2130903131;
        public static final int fragment_create_product_information_step = 2130903132;
        public static final int fragment_explore = 2130903133;
        public static final int fragment_mobile_enter = 2130903134;
        public static final int fragment_mobile_verification = 2130903135;
        public static final int fragment_my_products = 2130903136;
        public static final int fragment_share_product = 2130903137;
        public static final int fragment_user_detail = 2130903138;
        public static final int header_search = 2130903139;
        public static final int intercomsdk_activity_main = 2130903140;
        public static final int intercomsdk_activity_test = 2130903141;
        public static final int intercomsdk_blocks_admin_attachment = 2130903142;
        public static final int intercomsdk_blocks_admin_heading = 2130903143;
        public static final int intercomsdk_blocks_admin_layout = 2130903144;
        public static final int intercomsdk_blocks_admin_orderedlist = 2130903145;
        public static final int intercomsdk_blocks_admin_paragraph = 2130903146;
        public static final int intercomsdk_blocks_admin_subheading = 2130903147;
        public static final int intercomsdk_blocks_admin_unorderedlist = 2130903148;
        public static final int intercomsdk_blocks_announcement_heading = 2130903149;
        public static final int intercomsdk_blocks_announcement_layout = 2130903150;
        public static final int intercomsdk_blocks_announcement_lwr_layout = 2130903151;
        public static final int intercomsdk_blocks_button = 2130903152;
        public static final int intercomsdk_blocks_code = 2130903153;
        public static final int intercomsdk_blocks_facebook_button = 2130903154;
        public static final int intercomsdk_blocks_image = 2130903155;
        public static final int intercomsdk_blocks_twitter_button = 2130903156;
        public static final int intercomsdk_blocks_user_attachment = 2130903157;
        public static final int intercomsdk_blocks_user_heading = 2130903158;
        public static final int intercomsdk_blocks_user_layout = 2130903159;
        public static final int intercomsdk_blocks_user_orderedlist = 2130903160;
        public static final int intercomsdk_blocks_user_paragraph = 2130903161;
        public static final int intercomsdk_blocks_user_subheading = 2130903162;
        public static final int intercomsdk_blocks_user_unorderedlist = 2130903163;
        public static final int intercomsdk_blocks_video = 2130903164;
        public static final int intercomsdk_blocks_welcome_button = 2130903165;
        public static final int intercomsdk_blocks_welcome_heading = 2130903166;
        public static final int intercomsdk_blocks_welcome_layout = 2130903167;
        public static final int intercomsdk_blocks_welcome_list = 2130903168;
        public static final int intercomsdk_blocks_welcome_paragraph = 2130903169;
        public static final int intercomsdk_blocks_welcome_subheading = 2130903170;
        public static final int intercomsdk_chathead_layout_left_aligned = 2130903171;
        public static final int intercomsdk_chathead_layout_right_aligned = 2130903172;
        public static final int intercomsdk_composer_input_layout = 2130903173;
        public static final int intercomsdk_fragment_composer = 2130903174;
        public static final int intercomsdk_fragment_conversation = 2130903175;
        public static final int intercomsdk_fragment_inbox = 2130903176;
        public static final int intercomsdk_fragment_small_announcement = 2130903177;
        public static final int intercomsdk_inbox_row = 2130903178;
        public static final int intercomsdk_lwr_emotions_layout = 2130903179;
        public static final int intercomsdk_lwr_thumbs_layout = 2130903180;
        public static final int intercomsdk_lwr_unkown_layout = 2130903181;
        public static final int intercomsdk_onboarding_layout = 2130903182;
        public static final int intercomsdk_row_admin_part = 2130903183;
        public static final int intercomsdk_row_admin_part_concat = 2130903184;
        public static final int intercomsdk_row_big_announcement = 2130903185;
        public static final int intercomsdk_row_loading = 2130903186;
        public static final int intercomsdk_row_loading_fullscreen = 2130903187;
        public static final int intercomsdk_row_poweredby = 2130903188;
        public static final int intercomsdk_row_user_part = 2130903189;
        public static final int intercomsdk_row_user_part_concat = 2130903190;
        public static final int intercomsdk_row_welcome = 2130903191;
        public static final int intercomsdk_rowdivider = 2130903192;
        public static final int intercomsdk_small_announcement_layout = 2130903193;
        public static final int intercomsdk_welcome_message_icon = 2130903194;
        public static final int item_add_product_button = 2130903195;
        public static final int item_area_banner = 2130903196;
        public static final int item_area_banners = 2130903197;
        public static final int item_area_list = 2130903198;
        public static final int item_chat_filtered_product = 2130903199;
        public static final int item_chat_product = 2130903200;
        public static final int item_chat_product_header = 2130903201;
        public static final int item_checked = 2130903202;
        public static final int item_create_alert = 2130903203;
        public static final int item_empty_chats = 2130903204;
        public static final int item_empty_groups = 2130903205;
        public static final int item_empty_internet = 2130903206;
        public static final int item_empty_products = 2130903207;
        public static final int item_empty_search = 2130903208;
        public static final int item_empty_user_products = 2130903209;
        public static final int item_foursquare_logo = 2130903210;
        public static final int item_group = 2130903211;
        public static final int item_group_desc = 2130903212;
        public static final int item_group_explore = 2130903213;
        public static final int item_header_group_detail = 2130903214;
        public static final int item_header_with_top_margin = 2130903215;
        public static final int item_list_popup = 2130903216;
        public static final int item_mine_chat = 2130903217;
        public static final int item_other_chat = 2130903218;
        public static final int item_press_photo = 2130903219;
        public static final int item_product = 2130903220;
        public static final int item_product_vertical = 2130903221;
        public static final int item_radio = 2130903222;
        public static final int item_refresh = 2130903223;
        public static final int item_single_white = 2130903224;
        public static final int item_taken_photo = 2130903225;
        public static final int item_taken_photo_big = 2130903226;
        public static final int item_user_profile_header = 2130903227;
        public static final int item_verify_mobile = 2130903228;
        public static final int layout_tooltip = 2130903229;
        public static final int layout_tooltip_dialog = 2130903230;
        public static final int list_product_cards = 2130903231;
        public static final int support_simple_spinner_dropdown_item = 2130903232;
        public static final int tw__activity_oauth = 2130903233;
        public static final int tw__activity_share_email = 2130903234;
        public static final int tw__tweet = 2130903235;
        public static final int tw__tweet_compact = 2130903236;
        public static final int view_preference = 2130903237;
        public static final int view_red_actionbar_button = 2130903238;
        public static final int view_textview_switcher_products = 2130903239;

        public layout() {
        }
    }

    public static final class raw {
        public static final int birdy_done_1 = 2131034112;
        public static final int tw__cacerts = 2131034113;
        public static final int wood_done_1 = 2131034114;
        public static final int wood_done_2 = 2131034115;
        public static final int wood_done_3 = 2131034116;

        public raw() {
        }
    }

    public static final class plurals {
        public static final int tw__time_hours = 2131165184;
        public static final int tw__time_mins = 2131165185;
        public static final int tw__time_secs = 2131165186;

        public plurals() {
        }
    }

    public static final class menu {
        public static final int menu_all_groups = 2131689472;
        public static final int menu_auth = 2131689473;
        public static final int menu_chats = 2131689474;
        public static final int menu_explore = 2131689475;
        public static final int menu_group_detail = 2131689476;
        public static final int menu_search = 2131689477;
        public static final int menu_share = 2131689478;
        public static final int menu_support_settings = 2131689479;

        public menu() {
        }
    }
}
