package renretor.sexy.girls.puzzle;

/* 数组定义 */

public final class R$array {
    /**
     * Resource IDs are fixed numbers, so code should refer to these fields rather than to the
     * values.
     */
    public static final int circleStyleNames=0x7f070000;
    public static final int circleStyles=0x7f070001;
    public static final int entries_list_preferences=0x7f070002;
    public static final int entryvalues_list_preferences=0x7f070003;
    /**
     * The ID order is not the name order: puzzlestyleName has the lower number.
     */
    public static final int puzzlestyle=0x7f070005;
    public static final int puzzlestyleName=0x7f070004;
}
