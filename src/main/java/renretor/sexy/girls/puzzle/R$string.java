package renretor.sexy.girls.puzzle;

/* 字符串定义 */

public final class R$string {
    /**
     * Strings are looked up by these fields, for example the toasts for a cleared cache or a
     * failed image.
     */
    public static final int app_name=0x7f080000;
    public static final int bubble=0x7f080033;
    public static final int circlestyle=0x7f080031;
    public static final int circlestyle_desc=0x7f080032;
    public static final int device_does_not_support_live_wallpapers=0x7f08000e;
    /**
     * The three difficulty names have consecutive IDs, from 0x7f080020 to 0x7f080022.
     */
    public static final int difficultyLevelNames1=0x7f080020;
    public static final int difficultyLevelNames2=0x7f080021;
    public static final int difficultyLevelNames3=0x7f080022;
    public static final int level_completed=0x7f080014;
    public static final int market=0x7f08002d;
    public static final int market_desc=0x7f08002e;
    public static final int misc=0x7f08002c;
    public static final int puzzle_name=0x7f080001;
    public static final int puzzlestyle1=0x7f080028;
    public static final int puzzlestyle2=0x7f080029;
    public static final int replay=0x7f080012;
    public static final int sakura=0x7f080035;
    public static final int showcircles=0x7f08002f;
    public static final int showcircles_desc=0x7f080030;
    public static final int showmore=0x7f080010;
    public static final int showmoreA=0x7f080011;
    public static final int star=0x7f080034;
    public static final int str_btn_no=0x7f08000a;
    public static final int str_btn_yes=0x7f080009;
    public static final int str_cache_deleted=0x7f08000c;
    public static final int str_cs_hint=0x7f08000b;
    public static final int str_delete_check=0x7f080005;
    public static final int str_exit_check=0x7f080006;
    public static final int str_exit_dialogue_title=0x7f080007;
    /**
     * These strings are passed to showToast as resource IDs, not as literal text.
     */
    public static final int str_image_error=0x7f08000f;
    public static final int str_menu_choose=0x7f080016;
    public static final int str_menu_delete=0x7f08001e;
    public static final int str_menu_goods=0x7f08001c;
    public static final int str_menu_more=0x7f08001a;
    public static final int str_menu_puzzle=0x7f08001b;
    public static final int str_menu_return=0x7f080017;
    public static final int str_menu_setting=0x7f080018;
    public static final int str_menu_slideshow=0x7f08001d;
    public static final int str_menu_wallpaper=0x7f080019;
    public static final int str_more_album=0x7f080004;
    public static final int str_noadhint=0x7f08000d;
    public static final int str_notice=0x7f080008;
    public static final int str_preferences_game_settings=0x7f08001f;
    public static final int str_preferences_livewallpaper_settings=0x7f08002b;
    public static final int str_preferences_setting_audio=0x7f080025;
    public static final int str_preferences_setting_level=0x7f080023;
    public static final int str_preferences_setting_level_desc=0x7f080024;
    public static final int str_preferences_setting_number=0x7f08002a;
    public static final int str_preferences_setting_style=0x7f080026;
    public static final int str_preferences_setting_style_desc=0x7f080027;
    public static final int total_moves=0x7f080013;
    public static final int total_time=0x7f080015;
    public static final int wallpaper_name=0x7f080002;
    public static final int widget_name=0x7f080003;
}
