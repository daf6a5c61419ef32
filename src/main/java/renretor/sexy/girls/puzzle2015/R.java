package renretor.sexy.girls.puzzle2015;

public final class R {
}
