package renretor.sexy.girls.puzzle2015;

/**
 * Raw IDs use type byte 06. The name title is also used in R$string and R$id, and the type byte
 * keeps the three values distinct: 0x7f060000, 0x7f080014 and 0x7f0b0014.
 */
public final class R$raw {
    public static final int title=0x7f060000;
    public static final int win=0x7f060001;
}
