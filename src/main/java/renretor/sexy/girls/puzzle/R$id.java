package renretor.sexy.girls.puzzle;

/* ID定义 */

public final class R$id {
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
