package renretor.sexy.girls.puzzle;

/* 风格定义 */

public final class R$style {
    /**
     * Style IDs are referenced from layouts and from code.
     */
    public static final int ActivityWindow=0x7f090000;
    public static final int Button=0x7f090001;
    public static final int CustomButton=0x7f090002;
}
