package util;

/**
 * Joins a numbered path: build("Frames/sea (", 3, ").png") gives "Frames/sea (3).png".
 */
public final class PathFormatter {

    private PathFormatter() {}

    public static String build(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }
}
