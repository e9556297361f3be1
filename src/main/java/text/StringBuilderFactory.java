package text;

/**
 * new StringBuilder(s), in one place.
 */
public final class StringBuilderFactory {

    private StringBuilderFactory() {}

    public static StringBuilder create(String s) {
        return new StringBuilder(s);
    }
}
