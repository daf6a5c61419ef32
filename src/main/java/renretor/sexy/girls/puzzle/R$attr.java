package renretor.sexy.girls.puzzle;

/* 属性定义 */

public final class R$attr {
}
