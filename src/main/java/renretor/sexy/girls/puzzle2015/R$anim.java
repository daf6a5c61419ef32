package renretor.sexy.girls.puzzle2015;

/**
 * Each ID packs three parts: 0x7f is the app's own package, the next byte is the resource type (04
 * here for every anim), and the low 16 bits are the entry index.
 */
public final class R$anim {
    public static final int slide_left=0x7f040000;
    public static final int slide_right=0x7f040001;
    public static final int zoom_enter=0x7f040002;
}
