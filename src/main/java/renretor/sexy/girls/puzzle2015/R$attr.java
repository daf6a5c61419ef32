package renretor.sexy.girls.puzzle2015;

/**
 * No custom attributes are declared, so this class has no fields. Any lookup by attribute ID has
 * nothing to resolve here.
 */
public final class R$attr {
}
