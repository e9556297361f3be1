/*
 * Applies a font chosen in FontPickerDialog to a CaptionDialog: it stores the name in the dialog
 * and its source text, sets the caption preview's typeface, labels the font button and keeps the
 * list index.
 */
package app.dialogs;

import android.graphics.Typeface;

public final class FontSelectListener implements FontPickerDialog.OnFontSelectedListener {// Shows the chosen font, puts its name on the font button and stores its path
    public final CaptionDialog captionDialog;
    
    @Override
    public void onFontSelected(Typeface typeface, int position, String name) {
        captionDialog.getClass();
        // Example: "fonts/Abc.ttf" is stored as "Abc.ttf", but "fonts2/X.otf" has no "fonts/" in
        // it and is stored whole; its label then loses "fonts2/", ".ttf" and ".otf" to become "X",
        // and position 2 shows as "3. X".
        String fileName = name.replace("fonts/", "");
        captionDialog.fontName = fileName;
        captionDialog.sourceText.fontName = fileName;
        captionDialog.typeface = typeface;
        captionDialog.captionInput.setTypeface(typeface);
        String withoutTtf = captionDialog.fontName.replace("fonts2/", "").replace(".ttf", "");
        String label = withoutTtf.replace(".otf", "");
        captionDialog.fontButton.setText(position + 1 + ". " + label);
        captionDialog.fontIndex = position;
    }
    
    public FontSelectListener(CaptionDialog dialog) {
        captionDialog = dialog;
    }
}
