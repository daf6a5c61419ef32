package renretor.sexy.girls.puzzle2015;

/**
 * XML resource IDs use type byte 05, one per file under the xml resources.
 */
public final class R$xml {
    public static final int jigsawsettings=0x7f050000;
    public static final int livewallpaper=0x7f050001;
    public static final int shortcallwidget=0x7f050002;
    public static final int wallpapersettings=0x7f050003;
}
