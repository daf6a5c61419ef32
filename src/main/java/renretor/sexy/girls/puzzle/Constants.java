/*
 * Mutable static grid and step settings; tileIndexes gets length DEFAULT_ROWS (28) once at class
 * load and does not follow later changes to DEFAULT_ROWS.
 */
package renretor.sexy.girls.puzzle;

/* 常量定义 */

/** 常量定义 */
public final class Constants {

  public static int DEFAULT_COLUMNS =25;
  public static int DEFAULT_ROWS =28;
  public static int MIN_COLUMNS =10;
  public static int ORIGIN =0;
  public static int HALF_STEPS =50;
  public static int MAX_STEPS =100;
  public static int[] tileIndexes =new int[DEFAULT_ROWS ];
}
