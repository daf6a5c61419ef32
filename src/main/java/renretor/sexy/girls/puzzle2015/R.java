package renretor.sexy.girls.puzzle2015;

public final class R {
    /**
     * Each ID packs three parts: 0x7f is the app's own package, the next byte is the resource type (04
     * here for every anim), and the low 16 bits are the entry index.
     */
    public static final class anim {
        public static final int slide_left=0x7f040000;
        public static final int slide_right=0x7f040001;
        public static final int zoom_enter=0x7f040002;
    }

    /**
     * Array IDs use type byte 07. Entry indexes follow the build's own ordering, not the field order:
     * puzzlestyleName is 0x...04 and puzzlestyle is 0x...05.
     */
    public static final class array {
        public static final int circleStyleNames=0x7f070000;
        public static final int circleStyles=0x7f070001;
        public static final int entries_list_preferences=0x7f070002;
        public static final int entryvalues_list_preferences=0x7f070003;
        /**
         * Code that keeps this value must not assume it is one more than the entry listed above it.
         * Only the ID's identity matters, never its position.
         */
        public static final int puzzlestyle=0x7f070005;
        public static final int puzzlestyleName=0x7f070004;
    }

    /**
     * No custom attributes are declared, so this class has no fields. Any lookup by attribute ID has
     * nothing to resolve here.
     */
    public static final class attr {
    }

    /**
     * Drawable IDs use type byte 02. Entries 0x00 through 0x30 are images and frames. The plain color
     * names (white, black, blue, yellow, gray, voilet) take 0x31 through 0x36, after widget_frame,
     * even though they sort earlier alphabetically.
     */
    public static final class drawable {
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
         * i1001 to i1028 run contiguously from 0x7f020011 to 0x7f02002c. For example, i1001 + 27 =
         * 0x11 + 0x1b = 0x2c, which is i1028. Deriving an ID by offset only holds while no drawable is
         * added or removed between them, because entry indexes are reassigned on each build.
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
        public static final int icon=0x7f02002d;
        public static final int star1=0x7f02002e;
        public static final int star2=0x7f02002f;
        /**
         * The name is spelled voilet, and any reference must use that spelling.
         */
        public static final int voilet=0x7f020036;
        public static final int white=0x7f020031;
        public static final int widget_frame=0x7f020030;
        public static final int yellow=0x7f020034;
    }

    /**
     * View IDs use type byte 0b. They must match the android:id names in the layouts, which are
     * resolved at build time, so renaming a field without the layout breaks compilation, not runtime.
     */
    public static final class id {
        public static final int ButtonClose=0x7f0b0004;
        public static final int ButtonReplay=0x7f0b0005;
        /**
         * The completed-summary controls take the lowest indexes, 0x00 to 0x05. This follows the order
         * the IDs were first declared, not alphabetical order.
         */
        public static final int TextViewTotalMoves=0x7f0b0000;
        public static final int TextViewTotalMovesCount=0x7f0b0001;
        public static final int TextViewTotalTime=0x7f0b0002;
        public static final int TextViewTotalTimeCount=0x7f0b0003;
        public static final int app=0x7f0b0010;
        public static final int appIcon=0x7f0b0011;
        public static final int description=0x7f0b0015;
        public static final int iLayout=0x7f0b000d;
        /**
         * The menu item IDs span 0x19 to 0x21 and do not follow field order. menu_choose is 0x20 and
         * menu_return is 0x21, the highest two.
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

    /**
     * Layout IDs use type byte 03, one per layout file.
     */
    public static final class layout {
        public static final int completed_summary=0x7f030000;
        public static final int main=0x7f030001;
        public static final int puzzleview=0x7f030002;
        public static final int umeng_download_notification=0x7f030003;
        public static final int widget=0x7f030004;
    }

    /**
     * Menu IDs use type byte 0a, one per menu resource file. These are separate from the item IDs in
     * R.id.
     */
    public static final class menu {
        public static final int main_menu=0x7f0a0000;
        public static final int puzzle_main_menu=0x7f0a0001;
    }

    /**
     * Raw IDs use type byte 06. The name title is also used in R.string and R.id, and the type byte
     * keeps the three values distinct: 0x7f060000, 0x7f080014 and 0x7f0b0014.
     */
    public static final class raw {
        public static final int title=0x7f060000;
        public static final int win=0x7f060001;
    }

    /**
     * String IDs use type byte 08. Indexes are not alphabetical. For example, app_name is 0x00 while
     * bubble is 0x33, so no ordering between string names can be inferred from their IDs.
     */
    public static final class string {
        public static final int app_name=0x7f080000;
        public static final int bubble=0x7f080033;
        public static final int circlestyle=0x7f080031;
        public static final int circlestyle_desc=0x7f080032;
        public static final int device_does_not_support_live_wallpapers=0x7f08000e;
        /**
         * The three difficulty names sit at consecutive indexes 0x20 to 0x22. Computing one from
         * another still depends on the build keeping that order.
         */
        public static final int difficultyLevelNames1=0x7f080020;
        public static final int difficultyLevelNames2=0x7f080021;
        public static final int difficultyLevelNames3=0x7f080022;
        public static final int level_completed=0x7f080014;
        public static final int market=0x7f08002d;
        public static final int market_desc=0x7f08002e;
        public static final int misc=0x7f08002c;
        public static final int puzzle_name=0x7f080001;
        /**
         * The two style strings are consecutive at 0x28 and 0x29, separate from the R.array entries of
         * a similar name.
         */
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

    /**
     * Style IDs use type byte 09.
     */
    public static final class style {
        public static final int ActivityWindow=0x7f090000;
        public static final int Button=0x7f090001;
        public static final int CustomButton=0x7f090002;
    }

    /**
     * XML resource IDs use type byte 05, one per file under the xml resources.
     */
    public static final class xml {
        public static final int jigsawsettings=0x7f050000;
        public static final int livewallpaper=0x7f050001;
        public static final int shortcallwidget=0x7f050002;
        public static final int wallpapersettings=0x7f050003;
    }
}
