package app.dialogs;

import android.graphics.Typeface;

public final class FontSelectCallback implements FontPickerDialog.OnFontSelectedListener {

    public final TextHolder owner;

    public FontSelectCallback(TextHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onFontSelected(Typeface typeface, int index, final String path) {
        TextHolder textHolder = owner;
        // Drops the folder prefix. For "fonts/Abc.ttf" at index 2, fontName is "Abc.ttf" and the
        // caption reads "3. Abc".
        textHolder.fontName = path.replace("fonts/","");
        textHolder.typeface = typeface;
        textHolder.textView.setTypeface(typeface);
        textHolder.fontButton.setText((index + 1) + ". " + textHolder.fontName.replace("fonts2/", "").replace(".ttf" , "").replace(".otf" , ""));
        textHolder.fontIndex = index;
    }
}
