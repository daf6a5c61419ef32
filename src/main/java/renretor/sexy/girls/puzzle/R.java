package renretor.sexy.girls.puzzle;

/* 安排资源 */

public final class R {
}
