package renretor.sexy.girls.puzzle;

/* 动画定义 */

public final class R$anim {
    /**
     * Used when direction is 1; slide_right is used for every other value.
     */
    public static final int slide_left=0x7f040000;
    public static final int slide_right=0x7f040001;
    public static final int zoom_enter=0x7f040002;
}
