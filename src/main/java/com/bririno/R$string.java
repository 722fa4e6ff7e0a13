/*
 * Maps string resource names to the 32-bit integer IDs that Android's resource system uses to find
 * each string at run time, so code can pass a named constant instead of a raw number to methods
 * such as Context.getString(int). The class holds only static final int fields and has no
 * behavior. Callers read a field and hand its value to a Resources lookup, which returns the text
 * for the current configuration. Each value has to equal the ID the packaged resource table gives
 * the same-named string. Otherwise a lookup returns a different string or throws
 * Resources.NotFoundException.
 */
package com.bririno;

/**
 * The class is final and holds only constants, so it has no mutable state and no call order to
 * respect, and any thread may read any field at any time. It declares 498 fields, from _new down
 * to your_phone_number. Every field is a static final int set from a literal, which makes each one
 * a compile-time constant. Java copies such constants into the classes that read them, so a value
 * edited here reaches a caller only after that caller is recompiled. The same property lets these
 * fields serve as case labels in a switch.
 */
public final class R$string {
    /**
     * An Android resource ID packs three parts into one int. The top byte is the package, the next
     * byte is the resource type (0x06 on every field here), and the low 16 bits are the entry
     * index. For 0x7f060071 that gives package 0x7f, type 0x06 and entry 0x0071, which is 113. The
     * leading underscore is required, because an identifier spelled new is a Java reserved word
     * and would not compile.
     */
    public static final int _new = 0x7f060071;
    /**
     * Entry 0x0000 is the lowest index in the class, yet this field comes after _new at 0x0071.
     * The order of fields in the source does not follow their values, so the neighbouring lines do
     * not show a range of IDs. Here through abc_shareactionprovider_share_with_application, the
     * values take entries 0x0000 to 0x000c (0 to 12) in line order.
     */
    public static final int abc_action_bar_home_description = 0x7f060000;
    public static final int abc_action_bar_up_description = 0x7f060001;
    public static final int abc_action_menu_overflow_description = 0x7f060002;
    public static final int abc_action_mode_done = 0x7f060003;
    public static final int abc_activity_chooser_view_see_all = 0x7f060004;
    public static final int abc_activitychooserview_choose_application = 0x7f060005;
    public static final int abc_searchview_description_clear = 0x7f060006;
    public static final int abc_searchview_description_query = 0x7f060007;
    public static final int abc_searchview_description_search = 0x7f060008;
    public static final int abc_searchview_description_submit = 0x7f060009;
    public static final int abc_searchview_description_voice = 0x7f06000a;
    public static final int abc_shareactionprovider_share_with = 0x7f06000b;
    public static final int abc_shareactionprovider_share_with_application = 0x7f06000c;
    /**
     * From accept onward the values rise by one per line (0x0072, 0x0073, 0x0074 and so on). The
     * run breaks at com_facebook_choose_friends, which drops to 0x0056. A value typed here by hand
     * must still match the resource table entry for the same name, or lookups go to the wrong
     * string.
     */
    public static final int accept = 0x7f060072;
    public static final int account = 0x7f060073;
    public static final int action_accept = 0x7f060074;
    public static final int action_add = 0x7f060075;
    public static final int action_cancel = 0x7f060076;
    public static final int action_filter = 0x7f060077;
    public static final int action_refresh = 0x7f060078;
    public static final int action_remove_filter = 0x7f060079;
    public static final int action_support = 0x7f06007a;
    public static final int activate_support = 0x7f06007b;
    public static final int actual_listings = 0x7f06007c;
    public static final int actual_position = 0x7f06007d;
    public static final int add_photo = 0x7f06007e;
    public static final int alerts_saved = 0x7f06007f;
    public static final int all_categories = 0x7f060080;
    public static final int any_distance = 0x7f060081;
    public static final int any_price = 0x7f060082;
    public static final int app = 0x7f060083;
    public static final int ask = 0x7f060084;
    public static final int associate_group_desc = 0x7f060085;
    public static final int associate_location = 0x7f060086;
    public static final int at = 0x7f060087;
    /**
     * at_least_one_photo_msg and at_least_one_photo_title are two separate IDs, 0x0088 and 0x0089.
     * This class only pairs them by name, and any code that shows them together has to look up
     * each one.
     */
    public static final int at_least_one_photo_msg = 0x7f060088;
    public static final int at_least_one_photo_title = 0x7f060089;
    public static final int autopromotion_system = 0x7f06008a;
    public static final int buy = 0x7f06008b;
    public static final int buy_not_available = 0x7f06008c;
    public static final int buy_with_sending = 0x7f06008d;
    public static final int buysellgroups = 0x7f06008e;
    public static final int camera = 0x7f06008f;
    public static final int camera_select = 0x7f060090;
    public static final int can_check_groups_as_favorites = 0x7f060091;
    public static final int can_deliver_format = 0x7f060092;
    public static final int cant_disconnect = 0x7f060093;
    public static final int cant_found_any_group = 0x7f060094;
    public static final int cd_close = 0x7f060095;
    public static final int cd_delete = 0x7f060096;
    public static final int change_lang = 0x7f060097;
    public static final int chat_empty_subject = 0x7f060098;
    public static final int chat_problems_format = 0x7f060099;
    public static final int chat_with_sellers_buyers = 0x7f06009a;
    public static final int chats = 0x7f06009b;
    public static final int chats_appears_here = 0x7f06009c;
    public static final int city = 0x7f06009d;
    public static final int closing_rate = 0x7f06009e;
    public static final int closing_rate_highlitght = 0x7f06009f;
    /**
     * Entry 0x00a0 is 160, the last value of the run that began at accept with 0x0072 (114). The
     * 47 fields from accept to here cover exactly the 47 entries 114 to 160, with no gaps.
     */
    public static final int com_crashlytics_android_build_id = 0x7f0600a0;
    /**
     * The values fall back to entry 0x0056 (86) here. The com_facebook_ fields are spread over two
     * ranges: 0x0056 to 0x006f, and 0x00a1 to 0x00a3 for like_button_liked, like_button_not_liked
     * and tooltip_default. A name prefix therefore does not tell which block a value lies in.
     */
    public static final int com_facebook_choose_friends = 0x7f060056;
    public static final int com_facebook_dialogloginactivity_ok_button = 0x7f060057;
    public static final int com_facebook_image_download_unknown_error = 0x7f060058;
    public static final int com_facebook_internet_permission_error_message = 0x7f060059;
    public static final int com_facebook_internet_permission_error_title = 0x7f06005a;
    /**
     * This field resumes the higher run at 0x00a1, one past the 0x00a0 of
     * com_crashlytics_android_build_id six lines up. com_facebook_like_button_not_liked continues
     * it at 0x00a2. The five lines in between take 0x0056 to 0x005a from the lower block.
     */
    public static final int com_facebook_like_button_liked = 0x7f0600a1;
    public static final int com_facebook_like_button_not_liked = 0x7f0600a2;
    /**
     * This value drops back to 0x005b, picking up where
     * com_facebook_internet_permission_error_title stopped at 0x005a. Two runs interleave line by
     * line in this stretch, so a neighbour's value is no guide to the next one.
     */
    public static final int com_facebook_loading = 0x7f06005b;
    public static final int com_facebook_loginview_cancel_action = 0x7f06005c;
    public static final int com_facebook_loginview_log_in_button = 0x7f06005d;
    public static final int com_facebook_loginview_log_out_action = 0x7f06005e;
    public static final int com_facebook_loginview_log_out_button = 0x7f06005f;
    public static final int com_facebook_loginview_logged_in_as = 0x7f060060;
    public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f060061;
    public static final int com_facebook_logo_content_description = 0x7f060062;
    public static final int com_facebook_nearby = 0x7f060063;
    public static final int com_facebook_picker_done_button_text = 0x7f060064;
    public static final int com_facebook_placepicker_subtitle_catetory_only_format = 0x7f060065;
    public static final int com_facebook_placepicker_subtitle_format = 0x7f060066;
    public static final int com_facebook_placepicker_subtitle_were_here_only_format = 0x7f060067;
    public static final int com_facebook_requesterror_password_changed = 0x7f060068;
    public static final int com_facebook_requesterror_permissions = 0x7f060069;
    public static final int com_facebook_requesterror_reconnect = 0x7f06006a;
    public static final int com_facebook_requesterror_relogin = 0x7f06006b;
    public static final int com_facebook_requesterror_web_login = 0x7f06006c;
    /**
     * Entry 0x00a3 follows 0x00a2 on like_button_not_liked and comes just before
     * com_mixpanel_android_close at 0x00a4. The higher run carries on unbroken across every
     * com_facebook_ field that sits in the lower block.
     */
    public static final int com_facebook_tooltip_default = 0x7f0600a3;
    public static final int com_facebook_usersettingsfragment_log_in_button = 0x7f06006d;
    public static final int com_facebook_usersettingsfragment_logged_in = 0x7f06006e;
    public static final int com_facebook_usersettingsfragment_not_logged_in = 0x7f06006f;
    /**
     * The seven com_mixpanel_android_ fields take 0x00a4 to 0x00aa (164 to 170) in line order. The
     * run then pauses for the common_ block and resumes at communication_error with 0x00ab.
     */
    public static final int com_mixpanel_android_close = 0x7f0600a4;
    public static final int com_mixpanel_android_done = 0x7f0600a5;
    public static final int com_mixpanel_android_exit = 0x7f0600a6;
    public static final int com_mixpanel_android_logo = 0x7f0600a7;
    public static final int com_mixpanel_android_next = 0x7f0600a8;
    public static final int com_mixpanel_android_notification_image = 0x7f0600a9;
    public static final int com_mixpanel_android_previous = 0x7f0600aa;
    /**
     * The common_ fields form one unbroken block, entries 0x000d (13) through 0x0028 (40). It
     * starts directly after the abc_ block's last entry at 0x000c, and its 28 lines match 28
     * consecutive entries.
     */
    public static final int common_android_wear_notification_needs_update_text = 0x7f06000d;
    public static final int common_android_wear_update_text = 0x7f06000e;
    public static final int common_android_wear_update_title = 0x7f06000f;
    public static final int common_google_play_services_enable_button = 0x7f060010;
    public static final int common_google_play_services_enable_text = 0x7f060011;
    public static final int common_google_play_services_enable_title = 0x7f060012;
    public static final int common_google_play_services_error_notification_requested_by_msg = 0x7f060013;
    public static final int common_google_play_services_install_button = 0x7f060014;
    public static final int common_google_play_services_install_text_phone = 0x7f060015;
    public static final int common_google_play_services_install_text_tablet = 0x7f060016;
    public static final int common_google_play_services_install_title = 0x7f060017;
    public static final int common_google_play_services_invalid_account_text = 0x7f060018;
    public static final int common_google_play_services_invalid_account_title = 0x7f060019;
    public static final int common_google_play_services_needs_enabling_title = 0x7f06001a;
    public static final int common_google_play_services_network_error_text = 0x7f06001b;
    public static final int common_google_play_services_network_error_title = 0x7f06001c;
    public static final int common_google_play_services_notification_needs_installation_title = 0x7f06001d;
    public static final int common_google_play_services_notification_needs_update_title = 0x7f06001e;
    public static final int common_google_play_services_notification_ticker = 0x7f06001f;
    public static final int common_google_play_services_unknown_issue = 0x7f060020;
    public static final int common_google_play_services_unsupported_text = 0x7f060021;
    public static final int common_google_play_services_unsupported_title = 0x7f060022;
    public static final int common_google_play_services_update_button = 0x7f060023;
    public static final int common_google_play_services_update_text = 0x7f060024;
    public static final int common_google_play_services_update_title = 0x7f060025;
    public static final int common_open_on_phone = 0x7f060026;
    public static final int common_signin_button_text = 0x7f060027;
    public static final int common_signin_button_text_long = 0x7f060028;
    /**
     * This field takes 0x00ab, the entry right after com_mixpanel_android_previous at 0x00aa, so
     * the higher run has no gap across the common_ block. Its next break comes at dgts__cancel.
     */
    public static final int communication_error = 0x7f0600ab;
    public static final int complete_sms_digits = 0x7f0600ac;
    public static final int complete_your_data = 0x7f0600ad;
    public static final int configuration = 0x7f0600ae;
    public static final int confirm_and_pay = 0x7f0600af;
    public static final int confirm_phone = 0x7f0600b0;
    public static final int confirm_sms_phone = 0x7f0600b1;
    public static final int congrats_mobile_validated = 0x7f0600b2;
    public static final int connect = 0x7f0600b3;
    public static final int contact_us = 0x7f0600b4;
    public static final int country = 0x7f0600b5;
    public static final int create = 0x7f0600b6;
    public static final int create_alert = 0x7f0600b7;
    public static final int create_calendar_message = 0x7f0600b8;
    public static final int create_calendar_title = 0x7f0600b9;
    public static final int create_group_fail = 0x7f0600ba;
    public static final int create_group_hint = 0x7f0600bb;
    /**
     * The crop__ fields stay in the higher run (0x00bc to 0x00c0), although their names use the
     * same double-underscore style as the dgts__ and tw__ fields. That spelling says nothing about
     * which range a value falls in.
     */
    public static final int crop__cancel = 0x7f0600bc;
    public static final int crop__done = 0x7f0600bd;
    public static final int crop__pick_error = 0x7f0600be;
    public static final int crop__saving = 0x7f0600bf;
    public static final int crop__wait = 0x7f0600c0;
    /**
     * day_ago and days_ago are separate plain string IDs, 0x00c1 and 0x00c2. The same holds for
     * the hour, minute, month, second and year pairs. Choosing the singular or plural form is left
     * to whatever code reads these fields.
     */
    public static final int day_ago = 0x7f0600c1;
    public static final int days_ago = 0x7f0600c2;
    public static final int decline = 0x7f0600c3;
    public static final int deendorse = 0x7f0600c4;
    public static final int delete_filters = 0x7f0600c5;
    public static final int delete_listing = 0x7f0600c6;
    public static final int delete_product_err = 0x7f0600c7;
    public static final int delete_product_msg = 0x7f0600c8;
    public static final int delete_product_no = 0x7f0600c9;
    public static final int delete_product_ok = 0x7f0600ca;
    public static final int delete_product_title = 0x7f0600cb;
    public static final int description = 0x7f0600cc;
    /**
     * The dgts__ fields are split. This field, the next one and dgts__country_spinner_format take
     * 0x00cd, 0x00ce and 0x00cf in the higher run. The rest fill the lower block.
     */
    public static final int dgts__associated_with_twitter_error = 0x7f0600cd;
    public static final int dgts__associated_with_twitter_error_alternative = 0x7f0600ce;
    /**
     * This value drops to 0x0029 (41), right after common_signin_button_text_long at 0x0028. The
     * lower block then climbs one per line to dgts__upload_contacts at 0x004d (77). Its 37 entries
     * are interrupted only by dgts__country_spinner_format.
     */
    public static final int dgts__cancel = 0x7f060029;
    public static final int dgts__communication_error = 0x7f06002a;
    public static final int dgts__confirmation_code = 0x7f06002b;
    public static final int dgts__confirmation_edit_hint = 0x7f06002c;
    public static final int dgts__confirmation_error = 0x7f06002d;
    public static final int dgts__confirmation_error_alternative = 0x7f06002e;
    public static final int dgts__confirmation_expired = 0x7f06002f;
    public static final int dgts__confirmation_send_text = 0x7f060030;
    public static final int dgts__confirmation_sending_text = 0x7f060031;
    public static final int dgts__confirmation_sent_text = 0x7f060032;
    public static final int dgts__confirmation_sms = 0x7f060033;
    /**
     * 0x00cf continues from dgts__associated_with_twitter_error_alternative at 0x00ce.
     * dgts__confirmation_sms above sits at 0x0033, and dgts__create_account_text below resumes the
     * lower block at 0x0034.
     */
    public static final int dgts__country_spinner_format = 0x7f0600cf;
    public static final int dgts__create_account_text = 0x7f060034;
    public static final int dgts__creating_account_text = 0x7f060035;
    public static final int dgts__dismiss = 0x7f060036;
    public static final int dgts__find_your_friends = 0x7f060037;
    public static final int dgts__image_header_description = 0x7f060038;
    public static final int dgts__login_digits_text = 0x7f060039;
    public static final int dgts__network_error = 0x7f06003a;
    public static final int dgts__not_now = 0x7f06003b;
    public static final int dgts__okay = 0x7f06003c;
    public static final int dgts__phone_number_edit_hint = 0x7f06003d;
    public static final int dgts__phone_number_text = 0x7f06003e;
    public static final int dgts__resend = 0x7f06003f;
    public static final int dgts__resend_confirmation_text = 0x7f060040;
    public static final int dgts__sign_in = 0x7f060041;
    public static final int dgts__sign_in_error = 0x7f060042;
    public static final int dgts__sign_in_twitter = 0x7f060043;
    public static final int dgts__signing_in = 0x7f060044;
    public static final int dgts__success_desc = 0x7f060045;
    public static final int dgts__terms_text = 0x7f060046;
    public static final int dgts__terms_text_create = 0x7f060047;
    public static final int dgts__terms_text_create_app = 0x7f060048;
    public static final int dgts__try_again = 0x7f060049;
    public static final int dgts__try_again_confirmation = 0x7f06004a;
    public static final int dgts__try_again_phone_number = 0x7f06004b;
    public static final int dgts__try_another_phone = 0x7f06004c;
    public static final int dgts__upload_contacts = 0x7f06004d;
    /**
     * This field is back in the higher run at 0x00d0 (208), one past dgts__country_spinner_format.
     * From here the values rise by one per line with no break to tw__allow_btn_txt at 0x01d6. That
     * is 263 lines for 263 entries.
     */
    public static final int disconnect = 0x7f0600d0;
    public static final int discover_groups = 0x7f0600d1;
    public static final int distance = 0x7f0600d2;
    public static final int done = 0x7f0600d3;
    public static final int dont_share = 0x7f0600d4;
    public static final int draft = 0x7f0600d5;
    public static final int drafts = 0x7f0600d6;
    public static final int each_listing_is_product = 0x7f0600d7;
    public static final int each_listing_is_product_desc = 0x7f0600d8;
    public static final int edit = 0x7f0600d9;
    public static final int edit_alert = 0x7f0600da;
    public static final int edit_profile = 0x7f0600db;
    public static final int edit_your_profile = 0x7f0600dc;
    public static final int email = 0x7f0600dd;
    public static final int empty_collection = 0x7f0600de;
    public static final int endorse = 0x7f0600df;
    /**
     * Fields whose names end in _format still resolve to plain strings by ID. This class records
     * no argument count or types. A caller filling such a string, for example through
     * getString(int, Object...), has to pass arguments that match the text in the resource file.
     */
    public static final int endorse_2_persons_format = 0x7f0600e0;
    public static final int endorse_plural_format = 0x7f0600e1;
    public static final int endorse_plural_less_than_six_format = 0x7f0600e2;
    public static final int endorse_share_format = 0x7f0600e3;
    public static final int endorse_singular_format = 0x7f0600e4;
    public static final int endorse_user_format = 0x7f0600e5;
    public static final int enter_the_code = 0x7f0600e6;
    public static final int enter_with_your_mobile = 0x7f0600e7;
    public static final int err_bad_email = 0x7f0600e8;
    public static final int err_bad_paypal = 0x7f0600e9;
    public static final int err_creating = 0x7f0600ea;
    public static final int err_low_res_photo = 0x7f0600eb;
    public static final int err_no_city = 0x7f0600ec;
    public static final int err_no_coach = 0x7f0600ed;
    public static final int err_no_country = 0x7f0600ee;
    public static final int err_no_description = 0x7f0600ef;
    public static final int err_no_email = 0x7f0600f0;
    public static final int err_no_name = 0x7f0600f1;
    public static final int err_no_paypal = 0x7f0600f2;
    public static final int err_no_price = 0x7f0600f3;
    public static final int err_no_title = 0x7f0600f4;
    public static final int err_process_photo = 0x7f0600f5;
    public static final int err_request_pin = 0x7f0600f6;
    public static final int err_saving = 0x7f0600f7;
    public static final int err_show_edit_profile = 0x7f0600f8;
    public static final int err_showing_listing = 0x7f0600f9;
    public static final int err_upload_photo = 0x7f0600fa;
    public static final int err_verification = 0x7f0600fb;
    public static final int facebook = 0x7f0600fc;
    public static final int faq = 0x7f0600fd;
    /**
     * Like every field here, fb_app_id holds only the resource ID 0x00fe, not the text. The text
     * has to be fetched through a Resources lookup and is not visible in this class.
     */
    public static final int fb_app_id = 0x7f0600fe;
    public static final int female = 0x7f0600ff;
    public static final int file_not_found = 0x7f060100;
    public static final int filter_by_category = 0x7f060101;
    public static final int filter_by_distance = 0x7f060102;
    public static final int filter_by_price = 0x7f060103;
    public static final int filter_by_your_listings = 0x7f060104;
    public static final int flag_as_sold = 0x7f060105;
    public static final int for_example = 0x7f060106;
    public static final int format_selling_product = 0x7f060107;
    public static final int free = 0x7f060108;
    public static final int from = 0x7f060109;
    public static final int gallery = 0x7f06010a;
    public static final int gender = 0x7f06010b;
    public static final int give_more_confidence = 0x7f06010c;
    public static final int go_to_preferences = 0x7f06010d;
    public static final int gps_problem = 0x7f06010e;
    public static final int great = 0x7f06010f;
    public static final int group = 0x7f060110;
    public static final int group_desc = 0x7f060111;
    public static final int group_desc_text_format = 0x7f060112;
    public static final int groups_all_footer_desc = 0x7f060113;
    public static final int groups_empty = 0x7f060114;
    public static final int help = 0x7f060115;
    public static final int help_autopromotion_msg = 0x7f060116;
    public static final int help_autopromotion_title = 0x7f060117;
    public static final int help_to_sell = 0x7f060118;
    public static final int home = 0x7f060119;
    public static final int hour_ago = 0x7f06011a;
    public static final int hours_ago = 0x7f06011b;
    public static final int how_bririno_works = 0x7f06011c;
    public static final int i_agree = 0x7f06011d;
    public static final int if_you_want_we_can_alert_you = 0x7f06011e;
    public static final int im_here_to_help_you_sell = 0x7f06011f;
    /**
     * Entries 0x0120 and 0x0121 follow line position, although in_bririno would sort before in_km
     * by name. Within this run the values track line order, not name order.
     */
    public static final int in_km = 0x7f060120;
    public static final int in_bririno = 0x7f060121;
    /**
     * The intercomsdk_ fields take 0x0122 to 0x013b, 26 lines for 26 entries, inside the higher
     * run rather than in the lower block with abc_ and common_.
     */
    public static final int intercomsdk_action_settings = 0x7f060122;
    public static final int intercomsdk_activated_key_message = 0x7f060123;
    public static final int intercomsdk_congratulations = 0x7f060124;
    public static final int intercomsdk_delivered = 0x7f060125;
    public static final int intercomsdk_empty_conversations = 0x7f060126;
    public static final int intercomsdk_facebook_like = 0x7f060127;
    public static final int intercomsdk_groupExpandedTitle = 0x7f060128;
    public static final int intercomsdk_groupMessage = 0x7f060129;
    public static final int intercomsdk_groupTitle = 0x7f06012a;
    public static final int intercomsdk_image_attached = 0x7f06012b;
    public static final int intercomsdk_name = 0x7f06012c;
    public static final int intercomsdk_new_conversation = 0x7f06012d;
    public static final int intercomsdk_new_conversation_title = 0x7f06012e;
    public static final int intercomsdk_other = 0x7f06012f;
    public static final int intercomsdk_others = 0x7f060130;
    public static final int intercomsdk_powered_by = 0x7f060131;
    public static final int intercomsdk_reply_to_conversation = 0x7f060132;
    public static final int intercomsdk_sending = 0x7f060133;
    public static final int intercomsdk_sending_failure = 0x7f060134;
    public static final int intercomsdk_start_new_conversation = 0x7f060135;
    public static final int intercomsdk_tap_to_retry = 0x7f060136;
    public static final int intercomsdk_title_activity_conversations = 0x7f060137;
    public static final int intercomsdk_twitter_follow = 0x7f060138;
    public static final int intercomsdk_unable_to_load = 0x7f060139;
    public static final int intercomsdk_write_a_reply = 0x7f06013a;
    public static final int intercomsdk_you = 0x7f06013b;
    public static final int interested_persons = 0x7f06013c;
    public static final int is_bririno_useful = 0x7f06013d;
    public static final int is_this_number_ok = 0x7f06013e;
    public static final int kit_name = 0x7f06013f;
    public static final int last_highlighted_listings = 0x7f060140;
    public static final int legal_terms = 0x7f060141;
    public static final int legal_terms_text = 0x7f060142;
    public static final int listing_description = 0x7f060143;
    public static final int listing_draft = 0x7f060144;
    public static final int listing_on_sale = 0x7f060145;
    public static final int listing_sold = 0x7f060146;
    public static final int listing_title = 0x7f060147;
    public static final int listings_in_this_group = 0x7f060148;
    public static final int login_error = 0x7f060149;
    public static final int login_product = 0x7f06014a;
    public static final int login_product_subtitle = 0x7f06014b;
    public static final int login_with_facebook = 0x7f06014c;
    public static final int login_with_mobile = 0x7f06014d;
    public static final int login_with_twitter = 0x7f06014e;
    public static final int login_with_your_account = 0x7f06014f;
    public static final int main_photo = 0x7f060150;
    public static final int male = 0x7f060151;
    public static final int max_photos_msg = 0x7f060152;
    public static final int max_photos_title = 0x7f060153;
    public static final int max_price_incorrect = 0x7f060154;
    public static final int min_price_incorrect = 0x7f060155;
    public static final int minute_ago = 0x7f060156;
    public static final int minutes_ago = 0x7f060157;
    public static final int month_ago = 0x7f060158;
    public static final int months_ago = 0x7f060159;
    public static final int my_city = 0x7f06015a;
    public static final int my_favorite_groups = 0x7f06015b;
    public static final int my_listings = 0x7f06015c;
    public static final int my_purchases = 0x7f06015d;
    public static final int my_zone = 0x7f06015e;
    public static final int name = 0x7f06015f;
    public static final int near_buysellgroups = 0x7f060160;
    public static final int near_groups = 0x7f060161;
    public static final int need_your_city = 0x7f060162;
    public static final int next = 0x7f060163;
    public static final int no = 0x7f060164;
    public static final int no_animals = 0x7f060165;
    public static final int no_animals_desc = 0x7f060166;
    public static final int no_camera_on_this_device = 0x7f060167;
    public static final int no_categories = 0x7f060168;
    public static final int no_chats_from_this_product = 0x7f060169;
    public static final int no_edit_phone = 0x7f06016a;
    public static final int no_limit = 0x7f06016b;
    public static final int no_listings_for_this_search = 0x7f06016c;
    public static final int no_rate_app = 0x7f06016d;
    public static final int no_replics = 0x7f06016e;
    public static final int no_replics_desc = 0x7f06016f;
    public static final int no_selling_products = 0x7f060170;
    public static final int no_set_price = 0x7f060171;
    public static final int not_published = 0x7f060172;
    public static final int not_selling_now = 0x7f060173;
    /**
     * The notification_ fields take 0x0174 to 0x017a. The single and multi variants of a message
     * are distinct IDs, so the choice between them is made outside this class.
     */
    public static final int notification_multiple_text_messages = 0x7f060174;
    public static final int notification_subtitle_alert_search_multi = 0x7f060175;
    public static final int notification_subtitle_alert_search_one = 0x7f060176;
    public static final int notification_title = 0x7f060177;
    public static final int notification_title_alert_search = 0x7f060178;
    public static final int notification_users_multiple_text_messages = 0x7f060179;
    public static final int notification_users_multiple_title = 0x7f06017a;
    public static final int off = 0x7f06017b;
    public static final int on = 0x7f06017c;
    public static final int on_sale = 0x7f06017d;
    public static final int one_selling_product = 0x7f06017e;
    public static final int only_four_rules = 0x7f06017f;
    public static final int only_selling = 0x7f060180;
    public static final int only_selling_desc = 0x7f060181;
    public static final int order_by = 0x7f060182;
    public static final int other = 0x7f060183;
    public static final int other_selling_share_format = 0x7f060184;
    public static final int other_service = 0x7f060185;
    public static final int paypal_account = 0x7f060186;
    public static final int paypal_text_explain = 0x7f060187;
    public static final int please_confirm_country_mobile = 0x7f060188;
    public static final int price = 0x7f060189;
    public static final int price_asc = 0x7f06018a;
    public static final int price_desc = 0x7f06018b;
    public static final int product_complete = 0x7f06018c;
    public static final int product_edit = 0x7f06018d;
    public static final int publish = 0x7f06018e;
    public static final int publish_a_listing = 0x7f06018f;
    public static final int publish_date = 0x7f060190;
    public static final int publish_other_listing = 0x7f060191;
    public static final int publish_your_first_listing = 0x7f060192;
    public static final int published_listing = 0x7f060193;
    public static final int rate_app = 0x7f060194;
    public static final int rate_subtitle = 0x7f060195;
    public static final int recent_search = 0x7f060196;
    public static final int relevance = 0x7f060197;
    public static final int report_spam = 0x7f060198;
    public static final int request_endorse = 0x7f060199;
    public static final int results = 0x7f06019a;
    public static final int results_order = 0x7f06019b;
    public static final int retrieving_categories = 0x7f06019c;
    public static final int review_play_store = 0x7f06019d;
    public static final int save = 0x7f06019e;
    public static final int search = 0x7f06019f;
    public static final int search_hint = 0x7f0601a0;
    public static final int search_listings = 0x7f0601a1;
    public static final int search_place = 0x7f0601a2;
    /**
     * second_ago at 0x01a3 and seconds_ago at 0x01a4 sit apart from some_seconds_ago at 0x01bf.
     * Related texts need not share nearby IDs.
     */
    public static final int second_ago = 0x7f0601a3;
    public static final int seconds_ago = 0x7f0601a4;
    public static final int see_all = 0x7f0601a5;
    public static final int see_more = 0x7f0601a6;
    public static final int select_country = 0x7f0601a7;
    public static final int self_selling_share_format = 0x7f0601a8;
    public static final int self_tw_share_format = 0x7f0601a9;
    public static final int sell_with_sending = 0x7f0601aa;
    public static final int selled_by = 0x7f0601ab;
    /**
     * Entry 0x01ac (428) lies between selled_by at 0x01ab and bririno_helps_you_to_sell at 0x01ad.
     * Both the place and the value follow this run, not the alphabetical position of the name.
     */
    public static final int bririno_app_name = 0x7f0601ac;
    public static final int bririno_helps_you_to_sell = 0x7f0601ad;
    public static final int send_final_price = 0x7f0601ae;
    public static final int send_final_price_with_shipping = 0x7f0601af;
    public static final int share = 0x7f0601b0;
    public static final int share_collection_format = 0x7f0601b1;
    public static final int share_group_format = 0x7f0601b2;
    public static final int share_group_title_format = 0x7f0601b3;
    public static final int share_text_product = 0x7f0601b4;
    public static final int share_tooltip = 0x7f0601b5;
    public static final int share_your_listing = 0x7f0601b6;
    public static final int shipment_data = 0x7f0601b7;
    public static final int show_chat = 0x7f0601b8;
    public static final int show_listing = 0x7f0601b9;
    public static final int sill_no_conversations = 0x7f0601ba;
    public static final int smile = 0x7f0601bb;
    public static final int social_network_connection = 0x7f0601bc;
    public static final int sold = 0x7f0601bd;
    public static final int some_active_groups = 0x7f0601be;
    public static final int some_seconds_ago = 0x7f0601bf;
    public static final int sort_by_asc_listing = 0x7f0601c0;
    public static final int sort_by_desc_listing = 0x7f0601c1;
    public static final int sort_by_distance = 0x7f0601c2;
    public static final int sort_by_recent_listing = 0x7f0601c3;
    public static final int sort_by_relevance = 0x7f0601c4;
    public static final int status_transaction = 0x7f0601c5;
    public static final int still_no_purchases = 0x7f0601c6;
    public static final int store_picture_message = 0x7f0601c7;
    public static final int store_picture_title = 0x7f0601c8;
    public static final int subtitle_feature_alert = 0x7f0601c9;
    public static final int subtitle_feature_pay_and_send = 0x7f0601ca;
    public static final int support_subject = 0x7f0601cb;
    public static final int sure_exit_process = 0x7f0601cc;
    public static final int take_a_photo_of_product = 0x7f0601cd;
    public static final int take_more_photos = 0x7f0601ce;
    public static final int text_share_desc = 0x7f0601cf;
    public static final int title_feature_alert = 0x7f0601d0;
    public static final int title_feature_pay_and_send = 0x7f0601d1;
    public static final int to = 0x7f0601d2;
    public static final int toggle_fav = 0x7f0601d3;
    public static final int transaction_error = 0x7f0601d4;
    public static final int try_again_tomorrow = 0x7f0601d5;
    /**
     * The tw__ fields are split as well. This field, tw__not_now_btn_txt, tw__share_email_desc and
     * tw__share_email_title take 0x01d6 to 0x01d9 in the higher run. The others fill 0x004e to
     * 0x0055, just after dgts__upload_contacts at 0x004d.
     */
    public static final int tw__allow_btn_txt = 0x7f0601d6;
    /**
     * This value drops to 0x004e. Down to tw__tweet_content_description the two runs interleave,
     * the lower one rising from 0x004e to 0x0055 and the higher one from 0x01d7 to 0x01d9.
     */
    public static final int tw__loading_tweet = 0x7f06004e;
    public static final int tw__login_btn_txt = 0x7f06004f;
    public static final int tw__not_now_btn_txt = 0x7f0601d7;
    public static final int tw__relative_date_format_long = 0x7f060050;
    public static final int tw__relative_date_format_short = 0x7f060051;
    public static final int tw__share_content_format = 0x7f060052;
    public static final int tw__share_email_desc = 0x7f0601d8;
    public static final int tw__share_email_title = 0x7f0601d9;
    public static final int tw__share_subject_format = 0x7f060053;
    public static final int tw__share_tweet = 0x7f060054;
    public static final int tw__tweet_content_description = 0x7f060055;
    /**
     * With a single underscore, this name is outside the tw__ group. It takes 0x01da, one past
     * tw__share_email_title, and the higher run continues to version at 0x01e3.
     */
    public static final int tw_share_format = 0x7f0601da;
    public static final int twitter = 0x7f0601db;
    public static final int unknown = 0x7f0601dc;
    public static final int user = 0x7f0601dd;
    public static final int verified_user = 0x7f0601de;
    public static final int verified_user_with_mobile = 0x7f0601df;
    public static final int verify = 0x7f0601e0;
    public static final int verify_description = 0x7f0601e1;
    public static final int verify_your_phone = 0x7f0601e2;
    public static final int version = 0x7f0601e3;
    /**
     * Entry 0x0070 (112) is the top of the lower block, one below _new at 0x0071 where the higher
     * run starts. The lower block spans 0x0000 to 0x0070 and the higher run 0x0071 to 0x01f1.
     * Together they cover 498 numbers, the same as the number of fields here.
     */
    public static final int wallet_buy_button_place_holder = 0x7f060070;
    /**
     * This field resumes at 0x01e4, one past version at 0x01e3. The values then rise by one per
     * line to the end of the class.
     */
    public static final int we_explain_in_less_minute = 0x7f0601e4;
    public static final int what_are_you_looking_for = 0x7f0601e5;
    public static final int what_price_you_sell = 0x7f0601e6;
    public static final int what_price_you_sell_desc = 0x7f0601e7;
    public static final int where_you_sell = 0x7f0601e8;
    public static final int write_a_message = 0x7f0601e9;
    public static final int year_ago = 0x7f0601ea;
    public static final int years_ago = 0x7f0601eb;
    public static final int yes = 0x7f0601ec;
    public static final int yes_create_alert = 0x7f0601ed;
    public static final int yes_exit = 0x7f0601ee;
    public static final int yesterday = 0x7f0601ef;
    public static final int your_paypal_email = 0x7f0601f0;
    /**
     * The last field holds the highest value, entry 0x01f1 (497). A string added to the resources
     * need not land after it. Its index is set by the resource table, and nothing in this class
     * keeps the existing numbers fixed when entries change.
     */
    public static final int your_phone_number = 0x7f0601f1;
}
