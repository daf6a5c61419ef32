package renretor.sexy.girls.puzzle2015;

/**
 * Array IDs use type byte 07. Entry indexes follow the build's own ordering, not the field order:
 * puzzlestyleName is 0x...04 and puzzlestyle is 0x...05.
 */
public final class R$array {
    public static final int circleStyleNames=0x7f070000;
    public static final int circleStyles=0x7f070001;
    public static final int entries_list_preferences=0x7f070002;
    public static final int entryvalues_list_preferences=0x7f070003;
    /**
     * Code that keeps this value must not assume it is one more than the entry listed above it.
     * Only the ID's identity matters, never its position.
     */
    public static final int puzzlestyle=0x7f070005;
    public static final int puzzlestyleName=0x7f070004;
}
