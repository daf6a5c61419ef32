package renretor.sexy.girls.puzzle2015;

/**
 * Menu IDs use type byte 0a, one per menu resource file. These are separate from the item IDs in
 * R$id.
 */
public final class R$menu {
    public static final int main_menu=0x7f0a0000;
    public static final int puzzle_main_menu=0x7f0a0001;
}
