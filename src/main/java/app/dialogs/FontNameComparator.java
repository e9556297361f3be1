/*
 * Sorts font asset paths by file name, ignoring case, after stripping "fonts/" and "fonts2/", so
 * both folders interleave in one order.
 */
package app.dialogs;

import java.util.Comparator;

public final class FontNameComparator implements Comparator {

    @Override
    public int compare(Object first, Object second) {
        String left = (String) first;
        String right = (String) second;
        return left.replace("fonts/", "").replace("fonts2/", "").compareToIgnoreCase(right.replace("fonts/", "").replace("fonts2/", ""));
    }
}
