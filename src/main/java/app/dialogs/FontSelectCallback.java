/*
 * Applies a picked font to a TextHolder: it stores the font's name, typeface and index, and
 * updates the preview text and the numbered font button.
 */
package app.dialogs;

import android.graphics.Typeface;

public final class FontSelectCallback implements FontPickerDialog.OnFontSelectedListener {

    public final TextHolder owner;

    public FontSelectCallback(TextHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onFontSelected(Typeface typeface, int index, final String path) {
        owner.fontName = path.replace("fonts/","");
        owner.typeface = typeface;
        owner.textView.setTypeface(typeface);
        // Example: index 2 with path fonts2/a.otf keeps fontName as fonts2/a.otf, since only
        // fonts/ is stripped there, and labels the button 3. a.
        owner.fontButton.setText((index + 1) + ". " + owner.fontName.replace("fonts2/", "").replace(".ttf" , "").replace(".otf" , ""));
        owner.fontIndex = index;
    }
}
