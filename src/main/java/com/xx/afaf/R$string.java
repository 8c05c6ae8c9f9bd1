package com.xx.afaf;

/**
 * Holds the integer id of each string resource, one static field per name. The fields are
 * compile-time constants, so any class that reads one gets the number copied in when it is
 * compiled. Changing a value here without recompiling those classes leaves them with the old id.
 */
public final class R$string {
    /**
     * Ids rise in the order of the names: about_app is 2131886107 and about_desc takes the next
     * value, 2131886108.
     */
    public static final int about_app = 2131886107;
    public static final int about_desc = 2131886108;
    public static final int accept = 2131886109;
    public static final int account = 2131886110;
    public static final int after_play = 2131886111;
    public static final int all_dynamic = 2131886112;
    /**
     * Ids need not be contiguous: 2131886113 falls between all_dynamic and animation, and no field
     * here holds it.
     */
    public static final int animation = 2131886114;
    public static final int app_exit = 2131886115;
    public static final int app_name = 2131886116;
    /**
     * A wider gap follows app_name at 2131886116. The next field is 2131886143, so the 26 values
     * in between have no name in this class.
     */
    public static final int attachment_summary_off = 2131886143;
    /**
     * Field names are the resource names exactly as written, mixed case included. Renaming one
     * breaks every R.string reference that uses it.
     */
    public static final int audioTrack = 2131886144;
    public static final int audio_ = 2131886145;
    public static final int audio_codec_ = 2131886146;
    public static final int auto = 2131886147;
    public static final int badge = 2131886148;
    public static final int banana_ = 2131886149;
    public static final int button_check_scan_result = 2131886156;
    public static final int button_reload_qr = 2131886157;
    public static final int cache_limit = 2131886158;
    public static final int cancel = 2131886159;
    public static final int cartoon = 2131886160;
    public static final int change_resolution_need_vip = 2131886161;
    public static final int check_version = 2131886165;
    public static final int choose_episode = 2131886166;
    public static final int clear_cache = 2131886167;
    public static final int close = 2131886169;
    public static final int coin_ = 2131886170;
    public static final int coin_number_ = 2131886171;
    public static final int collection = 2131886172;
    /**
     * A name ending in an underscore is its own resource: collection is 2131886172 and collection_
     * is 2131886173, so the two are never interchangeable.
     */
    public static final int collection_ = 2131886173;
    public static final int com_google_firebase_crashlytics_mapping_file_id = 2131886174;
    /**
     * Ids jump again here: common_setting is 2131886191, 17 above the entry before it.
     */
    public static final int common_setting = 2131886191;
    public static final int confirm = 2131886194;
    public static final int continuation_play = 2131886195;
    public static final int continue_watch = 2131886196;
    public static final int dance = 2131886198;
    public static final int debug_info = 2131886199;
    public static final int default_audio_track = 2131886200;
    public static final int default_play_speed = 2131886201;
    public static final int default_start_page = 2131886202;
    public static final int default_video_quality = 2131886203;
    public static final int default_web_client_id = 2131886204;
    public static final int device_info = 2131886205;
    public static final int dm = 2131886206;
    public static final int dm_ = 2131886207;
    public static final int dm_allow_bottom = 2131886208;
    public static final int dm_allow_top = 2131886209;
    public static final int dm_alpha = 2131886210;
    public static final int dm_screen_area = 2131886211;
    public static final int dm_setting = 2131886212;
    public static final int dm_speed = 2131886213;
    public static final int dm_switch = 2131886214;
    public static final int dm_text_size = 2131886215;
    public static final int documentary = 2131886216;
    public static final int dynamic = 2131886217;
    public static final int dynamic_count_ = 2131886218;
    public static final int empty_data = 2131886219;
    public static final int empty_keyword = 2131886220;
    public static final int entainment = 2131886221;
    public static final int episodes = 2131886222;
    /**
     * fashion at 2131886282 is 60 above episodes at 2131886222.
     */
    public static final int fashion = 2131886282;
    public static final int fast_forward = 2131886283;
    public static final int favorite_ = 2131886284;
    public static final int film_and_television = 2131886285;
    public static final int filter_area = 2131886286;
    public static final int filter_order = 2131886287;
    public static final int filter_pay_type = 2131886288;
    public static final int filter_publish = 2131886289;
    public static final int filter_season = 2131886290;
    public static final int filter_spoken = 2131886291;
    public static final int filter_status = 2131886292;
    public static final int filter_style = 2131886293;
    public static final int filter_type = 2131886294;
    public static final int filter_year = 2131886295;
    public static final int finished = 2131886296;
    public static final int follow = 2131886297;
    public static final int follow_animation = 2131886298;
    public static final int follow_as_friend = 2131886299;
    public static final int follow_series = 2131886300;
    public static final int followed = 2131886301;
    public static final int followed_animation = 2131886302;
    public static final int followed_series = 2131886303;
    public static final int follower_count_ = 2131886304;
    public static final int following_animation = 2131886305;
    public static final int following_count_ = 2131886306;
    public static final int following_series = 2131886307;
    public static final int food = 2131886308;
    public static final int fullscreen_app = 2131886309;
    public static final int fullscreen_app_tip = 2131886310;
    public static final int game = 2131886311;
    public static final int gcm_defaultSenderId = 2131886312;
    public static final int give_coin = 2131886313;
    public static final int give_coin_ = 2131886314;
    public static final int google_api_key = 2131886315;
    public static final int google_app_id = 2131886316;
    public static final int google_crash_reporting_api_key = 2131886317;
    public static final int google_storage_bucket = 2131886318;
    public static final int has_update = 2131886319;
    public static final int hi_resolution_get_url = 2131886320;
    public static final int history = 2131886322;
    public static final int home = 2131886323;
    public static final int hot = 2131886324;
    public static final int hot_live = 2131886325;
    public static final int hot_search = 2131886326;
    public static final int image_quality = 2131886328;
    public static final int information = 2131886329;
    public static final int kichiku = 2131886331;
    public static final int knowledge = 2131886332;
    public static final int last_watch_ = 2131886333;
    public static final int later_watch = 2131886334;
    public static final int level_ = 2131886335;
    public static final int lifestyle = 2131886336;
    public static final int like = 2131886337;
    public static final int like_ = 2131886338;
    public static final int liked_ = 2131886339;
    public static final int live = 2131886340;
    public static final int live_quality = 2131886341;
    public static final int living = 2131886342;
    public static final int loading = 2131886343;
    public static final int login_need_mouse = 2131886344;
    /**
     * me at 2131886378 comes 34 after login_need_mouse at 2131886344.
     */
    public static final int me = 2131886378;
    public static final int more = 2131886379;
    public static final int more_ = 2131886380;
    public static final int more_content = 2131886381;
    public static final int more_mark = 2131886382;
    public static final int movie = 2131886383;
    /**
     * music at 2131886446 comes 63 after movie at 2131886383.
     */
    public static final int music = 2131886446;
    public static final int my_follower = 2131886447;
    public static final int my_following = 2131886448;
    public static final int my_space = 2131886449;
    public static final int need_sign_in = 2131886452;
    public static final int negative_sequence = 2131886453;
    public static final int net_error = 2131886454;
    public static final int next = 2131886455;
    public static final int no_update = 2131886456;
    public static final int off = 2131886458;
    public static final int other_series_ = 2131886459;
    public static final int other_watching = 2131886460;
    public static final int other_way_login = 2131886461;
    public static final int password = 2131886462;
    public static final int pause = 2131886468;
    public static final int pet = 2131886469;
    public static final int play = 2131886470;
    /**
     * playSpeed sorts ahead of play_fail_vip because an upper-case letter orders before the
     * underscore by character code. That is why it sits here and not after play_setting.
     */
    public static final int playSpeed = 2131886471;
    public static final int play_fail_vip = 2131886472;
    public static final int play_order = 2131886473;
    public static final int play_pause = 2131886474;
    public static final int play_setting = 2131886475;
    public static final int positive_sequence = 2131886476;
    public static final int project_id = 2131886478;
    public static final int publish_at = 2131886479;
    public static final int rank = 2131886480;
    public static final int recent_search = 2131886481;
    public static final int recommend = 2131886482;
    public static final int recommend_area = 2131886483;
    public static final int recommend_live = 2131886484;
    public static final int reject = 2131886485;
    public static final int related = 2131886486;
    public static final int related_series = 2131886487;
    public static final int related_video = 2131886488;
    public static final int retry = 2131886489;
    public static final int rewind = 2131886490;
    public static final int scan_sign_in = 2131886491;
    public static final int science = 2131886492;
    public static final int screen_ratio = 2131886493;
    public static final int search = 2131886494;
    public static final int search_empty = 2131886495;
    public static final int serialise = 2131886500;
    public static final int series = 2131886501;
    public static final int series_already_open = 2131886502;
    public static final int setting = 2131886503;
    public static final int show_bottom_progress_bar = 2131886504;
    public static final int show_debug = 2131886505;
    public static final int show_re_ff = 2131886506;
    public static final int show_subtitle_default = 2131886507;
    public static final int show_video_detail = 2131886508;
    public static final int sign_in = 2131886511;
    public static final int sign_in_other_way = 2131886512;
    public static final int sign_out = 2131886513;
    public static final int simple_key_press = 2131886514;
    public static final int simple_key_press_tip = 2131886515;
    public static final int sport = 2131886516;
    public static final int start_watch = 2131886517;
    public static final int subtitle = 2131886519;
    public static final int subtitle_text_size = 2131886520;
    public static final int theme = 2131886522;
    public static final int tip_play_from_history = 2131886523;
    public static final int total_rank = 2131886524;
    public static final int triple_action = 2131886525;
    public static final int unavailable = 2131886526;
    public static final int up_info = 2131886527;
    public static final int use_blbl_scan = 2131886528;
    public static final int user = 2131886529;
    public static final int user_agree = 2131886530;
    public static final int user_agree_title = 2131886531;
    public static final int video = 2131886534;
    public static final int video_ = 2131886535;
    public static final int video_codec = 2131886536;
    public static final int video_codec_ = 2131886537;
    public static final int video_info = 2131886538;
    public static final int video_order = 2131886539;
    public static final int video_page = 2131886540;
    public static final int video_play_exit = 2131886541;
    public static final int video_quality = 2131886542;
    public static final int view_ = 2131886543;
    public static final int watch = 2131886544;
    public static final int watching_ = 2131886545;
    public static final int zone = 2131886546;

    /**
     * Private, so no outside code can create an instance; the class only carries its constants.
     */
    private R$string() {
    }
}
