package renretor.sexy.girls.puzzle;

/* Resource定义 */

public final class R$raw {
    /**
     * Raw audio resources are addressed only through these IDs.
     */
    public static final int title=0x7f060000;
    public static final int win=0x7f060001;
}
