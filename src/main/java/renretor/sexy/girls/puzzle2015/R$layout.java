package renretor.sexy.girls.puzzle2015;

/**
 * Layout IDs use type byte 03, one per layout file.
 */
public final class R$layout {
    public static final int completed_summary=0x7f030000;
    public static final int main=0x7f030001;
    public static final int puzzleview=0x7f030002;
    public static final int umeng_download_notification=0x7f030003;
    public static final int widget=0x7f030004;
}
