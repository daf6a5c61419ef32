package renretor.sexy.girls.puzzle;

/* 菜单定义 */

public final class R$menu {
    /**
     * There are two menus, one for the main screen and one for the puzzle screen.
     */
    public static final int main_menu=0x7f0a0000;
    public static final int puzzle_main_menu=0x7f0a0001;
}
