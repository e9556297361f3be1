package app.dialogs;

import java.util.Comparator;

/**
 * Case-insensitive name order that ignores every "fonts/" and "fonts2/" occurrence. Non-String
 * elements throw ClassCastException.
 */
public final class FontNameComparator implements Comparator {

    @Override
    public int compare(Object o, Object t1) {
        String left = (String) o;
        String right = (String) t1;
        return left.replace("fonts/", "").replace("fonts2/", "").compareToIgnoreCase(right.replace("fonts/", "").replace("fonts2/", ""));
    }
}
