package app.dialogs;

import android.graphics.Typeface;

public final class FontSelectListener implements FontPickerDialog.OnFontSelectedListener {//界面显示所选字体，以及更换按钮按钮上的字体名，并设置好对应的字体路径
    public final CaptionDialog captionDialog;
    
    @Override
    public void onFontSelected(Typeface typeface, int position, String name) {
        CaptionDialog dialog = this.captionDialog;
        dialog.getClass();
        // "fonts/Sea.ttf" at position 0 stores "Sea.ttf" and labels the button "1. Sea".
        String name2 = name.replace("fonts/", "");
        dialog.fontName = name2;
        dialog.sourceText.fontName = name2;
        dialog.typeface = typeface;
        dialog.captionInput.setTypeface(typeface);
        // replace removes every occurrence, not only a trailing extension.
        String name2replace1 = dialog.fontName.replace("fonts2/", "").replace(".ttf", "");
        String name2replace2 = name2replace1.replace(".otf", "");
        dialog.fontButton.setText(position + 1 + ". " + name2replace2);
        dialog.fontIndex = position;
    }
    
    public FontSelectListener(CaptionDialog dialog) {
        captionDialog = dialog;
    }
}
