package renretor.sexy.girls.puzzle;

/* XML定义 */

public final class R$xml {
    /**
     * Each ID names one preferences or widget XML file.
     */
    public static final int jigsawsettings=0x7f050000;
    public static final int livewallpaper=0x7f050001;
    public static final int shortcallwidget=0x7f050002;
    public static final int wallpapersettings=0x7f050003;
}
