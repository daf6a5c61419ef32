package renretor.sexy.girls.puzzle;

/* 安排资源 */

public final class R {
    /* 动画定义 */

    public static final class anim {
        /**
         * Used when direction is 1; slide_right is used for every other value.
         */
        public static final int slide_left=0x7f040000;
        public static final int slide_right=0x7f040001;
        public static final int zoom_enter=0x7f040002;
    }

    /* 数组定义 */

    public static final class array {
        /**
         * Resource IDs are fixed numbers, so code should refer to these fields rather than to the
         * values.
         */
        public static final int circleStyleNames=0x7f070000;
        public static final int circleStyles=0x7f070001;
        public static final int entries_list_preferences=0x7f070002;
        public static final int entryvalues_list_preferences=0x7f070003;
        /**
         * The ID order is not the name order: puzzlestyleName has the lower number.
         */
        public static final int puzzlestyle=0x7f070005;
        public static final int puzzlestyleName=0x7f070004;
    }

    /* 属性定义 */

    public static final class attr {
    }

    /* 绘图定义 */

    public static final class drawable {
        /**
         * The colour drawables sit at the end of the ID range, after widget_frame.
         */
        public static final int black=0x7f020032;
        public static final int blue=0x7f020033;
        public static final int btn_next=0x7f020000;
        public static final int btn_pre=0x7f020001;
        public static final int bubble1=0x7f020002;
        public static final int bubble2=0x7f020003;
        public static final int bubble3=0x7f020004;
        public static final int bubble4=0x7f020005;
        public static final int bubble5=0x7f020006;
        public static final int bubble6=0x7f020007;
        public static final int bubble7=0x7f020008;
        public static final int flower1=0x7f020009;
        public static final int flower2=0x7f02000a;
        public static final int flower3=0x7f02000b;
        public static final int flower4=0x7f02000c;
        public static final int flower5=0x7f02000d;
        public static final int flower6=0x7f02000e;
        public static final int gradient_background=0x7f02000f;
        public static final int gradient_button=0x7f020010;
        public static final int gray=0x7f020035;
        /**
         * i1001 through i1028 have consecutive IDs from 0x7f020011 to 0x7f02002c. Stepping from i1001
         * by an offset reaches each one, for example i1001 plus 2 is i1003.
         */
        public static final int i1001=0x7f020011;
        public static final int i1002=0x7f020012;
        public static final int i1003=0x7f020013;
        public static final int i1004=0x7f020014;
        public static final int i1005=0x7f020015;
        public static final int i1006=0x7f020016;
        public static final int i1007=0x7f020017;
        public static final int i1008=0x7f020018;
        public static final int i1009=0x7f020019;
        public static final int i1010=0x7f02001a;
        public static final int i1011=0x7f02001b;
        public static final int i1012=0x7f02001c;
        public static final int i1013=0x7f02001d;
        public static final int i1014=0x7f02001e;
        public static final int i1015=0x7f02001f;
        public static final int i1016=0x7f020020;
        public static final int i1017=0x7f020021;
        public static final int i1018=0x7f020022;
        public static final int i1019=0x7f020023;
        public static final int i1020=0x7f020024;
        public static final int i1021=0x7f020025;
        public static final int i1022=0x7f020026;
        public static final int i1023=0x7f020027;
        public static final int i1024=0x7f020028;
        public static final int i1025=0x7f020029;
        public static final int i1026=0x7f02002a;
        public static final int i1027=0x7f02002b;
        public static final int i1028=0x7f02002c;
        /**
         * The handler and the background loader fall back to this bitmap when an image is missing or
         * fails to load.
         */
        public static final int icon=0x7f02002d;
        public static final int star1=0x7f02002e;
        public static final int star2=0x7f02002f;
        public static final int voilet=0x7f020036;
        public static final int white=0x7f020031;
        public static final int widget_frame=0x7f020030;
        public static final int yellow=0x7f020034;
    }

    /* ID定义 */

    public static final class id {
        /**
         * Each ID here must match an android:id in a layout or menu file, or lookups by these fields
         * fail.
         */
        public static final int ButtonClose=0x7f0b0004;
        public static final int ButtonReplay=0x7f0b0005;
        public static final int TextViewTotalMoves=0x7f0b0000;
        public static final int TextViewTotalMovesCount=0x7f0b0001;
        public static final int TextViewTotalTime=0x7f0b0002;
        public static final int TextViewTotalTimeCount=0x7f0b0003;
        public static final int app=0x7f0b0010;
        public static final int appIcon=0x7f0b0011;
        public static final int description=0x7f0b0015;
        public static final int iLayout=0x7f0b000d;
        /**
         * The menu item IDs are not consecutive, so code cannot step through them as a range.
         */
        public static final int menu_choose=0x7f0b0020;
        public static final int menu_delete=0x7f0b001a;
        public static final int menu_goods=0x7f0b001b;
        public static final int menu_more=0x7f0b001d;
        public static final int menu_puzzle=0x7f0b0019;
        public static final int menu_return=0x7f0b0021;
        public static final int menu_setting=0x7f0b001f;
        public static final int menu_slideshow=0x7f0b001e;
        public static final int menu_wallpaper=0x7f0b001c;
        public static final int myLayout=0x7f0b0009;
        public static final int myLayoutIMG=0x7f0b0006;
        public static final int myProgressBar=0x7f0b0008;
        public static final int myTextView=0x7f0b000b;
        public static final int next=0x7f0b000c;
        public static final int notification=0x7f0b0013;
        public static final int previous=0x7f0b000a;
        public static final int progress_bar=0x7f0b0016;
        public static final int progress_text=0x7f0b0012;
        public static final int puzzle_relative_view=0x7f0b000e;
        public static final int puzzle_view=0x7f0b000f;
        public static final int title=0x7f0b0014;
        public static final int widImageCall=0x7f0b0018;
        public static final int widLinear=0x7f0b0017;
        public static final int zoomview=0x7f0b0007;
    }

    /* 布局定义 */

    public static final class layout {
        /**
         * These layouts are inflated by resource ID, so a renamed layout file changes these fields.
         */
        public static final int completed_summary=0x7f030000;
        public static final int main=0x7f030001;
        public static final int puzzleview=0x7f030002;
        public static final int umeng_download_notification=0x7f030003;
        public static final int widget=0x7f030004;
    }

    /* 菜单定义 */

    public static final class menu {
        /**
         * There are two menus, one for the main screen and one for the puzzle screen.
         */
        public static final int main_menu=0x7f0a0000;
        public static final int puzzle_main_menu=0x7f0a0001;
    }

    /* Resource定义 */

    public static final class raw {
        /**
         * Raw audio resources are addressed only through these IDs.
         */
        public static final int title=0x7f060000;
        public static final int win=0x7f060001;
    }

    /* 字符串定义 */

    public static final class string {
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

    /* 风格定义 */

    public static final class style {
        /**
         * Style IDs are referenced from layouts and from code.
         */
        public static final int ActivityWindow=0x7f090000;
        public static final int Button=0x7f090001;
        public static final int CustomButton=0x7f090002;
    }

    /* XML定义 */

    public static final class xml {
        /**
         * Each ID names one preferences or widget XML file.
         */
        public static final int jigsawsettings=0x7f050000;
        public static final int livewallpaper=0x7f050001;
        public static final int shortcallwidget=0x7f050002;
        public static final int wallpapersettings=0x7f050003;
    }
}
