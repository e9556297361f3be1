/*
 * Full-screen dialog for editing one caption shown by a MemeTextView. onCreate loads the saved
 * size and font for captionId and copies the source's text, color and stroke state into an
 * EditText. It then hooks each control to a small listener object that reads and writes this
 * dialog's public fields. Closing by cancel or dismiss saves non-blank text under a key that
 * includes captionId. CaptionCallback carries the edited state back out.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.atsdev.seapictureframes.R;
import com.github.nikartm.button.FitButton;
import com.rubberpicker.RubberSeekBar;
import com.view.MemeTextView;

import app.ui.AccessoryCatalog;
import androidx.core.widget.AutoSizeableTextView;
import androidx.core.widget.TextViewCompat;
import app.util.SettingsStore;

public final class CaptionDialog extends Dialog {

    public static final int NONE;
    public FontPickerDialog fontPicker;
    public Typeface typeface;
    public int fontIndex = 0;
    public FitButton fontButton;
    public SettingsStore prefs;
    /**
     * This id is the suffix of every preference key, so each caption keeps its own text, size,
     * font and shadow setting.
     */
    public final int captionId;
    public EditText captionInput;
    /**
     * These are the colors of the current gradient, or null when the text uses one color. The
     * gradient button sets them and a solid color pick clears them.
     */
    public int[] gradientColors;
    public boolean strokeEnabled = false;
    public int textSize = 0;
    public String fontName = null;
    public int textGravity = -1;
    public final CaptionCallback callback;
    /**
     * The auto-size checkbox is shown only when this is true. The constructor sets it false, so it
     * must be set before onCreate runs on the first show.
     */
    public boolean autoSize;
    public final MemeTextView sourceText;

    public final Activity activity;

    static {
        NONE = 0;
    }

    public interface CaptionCallback {
        /**
         * Receives the edited input together with its shadow, gravity, gradient, stroke and size
         * settings.
         */
        void onCaptionChanged(EditText input, boolean shadow, int gravity, int[] gradientColors, boolean stroke, int textSize);
    }

    public CaptionDialog(Activity activity, MemeTextView sourceText, int captionId, CaptionCallback callback) {
        super(activity, R.style.DialogTheme);
        this.captionId = captionId;
        this.activity = activity;
        this.autoSize = false;
        this.sourceText = sourceText;
        this.callback = callback;
    }

    @Override
    public final void cancel() {
        // Blank or whitespace-only text is not saved, so a stored caption survives an emptied
        // field. captionInput stays null until onCreate has run, and then nothing is saved.
        if (captionInput != null && !captionInput.getText().toString().trim().equals("")) {
            prefs.putString("KEY_CAPTIONTEXT" + captionId, captionInput.getText().toString());
        }
        super.cancel();
    }

    @Override
    public final void dismiss() {
        // This is the same save that cancel performs, so the text is kept whichever way the dialog
        // closes.
        if (captionInput != null && !captionInput.getText().toString().trim().equals("")) {
            prefs.putString("KEY_CAPTIONTEXT" + captionId, captionInput.getText().toString());
        }
        super.dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_caption);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            // The background behind is dimmed to 70%.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = 0.7f;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }
        LinearLayout panel = (LinearLayout) findViewById(R.id.panel);
        if (panel != null) {
            // A clickable panel consumes its own taps, so taps inside it never reach the root's
            // click handler.
            panel.setOnClickListener(new NoopClickListener());
        }
        LinearLayout root = (LinearLayout) findViewById(R.id.root);
        if (root != null) {
            // Only taps on the root outside the panel reach ClickHandler2 with type 0.
            root.setOnClickListener(new ClickHandler2(this, 0));
        }
        // prefs must exist before the reads below and before cancel or dismiss try to save.
        prefs = new SettingsStore(activity);
        fontButton = (FitButton) findViewById(R.id.btnF);
        captionInput = (EditText) findViewById(R.id.tvw);
        // The keys include the caption id: for captionId 2, the size comes from "KEY_TEXTSIZE2"
        // and the font from "KEY_FONTNAME2".
        textSize = prefs.getInt("KEY_TEXTSIZE" + captionId, AccessoryCatalog.defaultTextSize());
        fontName = prefs.getString("KEY_FONTNAME" + captionId, AccessoryCatalog.defaultFontName());
        // Names starting with "fonts2/" already carry their asset folder, and other names get
        // "fonts/" added, so "a.ttf" loads "fonts/a.ttf".
        typeface = Typeface.createFromAsset(activity.getAssets(), (fontName.startsWith("fonts2/") ? "" : "fonts/") + fontName);
        String text = sourceText.getText().toString().trim();
        // While the source still shows the default caption, that caption becomes a grey hint and
        // the field starts empty.
        if (text.equals(AccessoryCatalog.defaultCaption())) {
            captionInput.setHint(text);
            captionInput.setHintTextColor(AccessoryCatalog.hintColor(activity.getBaseContext()));
        } else {
            captionInput.setText(text);
        }
        captionInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        // The whole color state list is copied, so any colors the source uses for other states
        // carry over too.
        captionInput.setTextColor(sourceText.getTextColors());
        captionInput.setTypeface(typeface);
        // Stroke counts as on whenever the source has a stroke width above zero.
        strokeEnabled = sourceText.getStrokeWidth() > 0.0f;
        ToggleButton boldToggle = (ToggleButton) findViewById(R.id.tbB);
        ToggleButton italicToggle = (ToggleButton) findViewById(R.id.tbI);
        if (boldToggle != null && italicToggle != null) {
            boldToggle.setOnCheckedChangeListener(new ToggleStyleListener(this, italicToggle));
            italicToggle.setOnCheckedChangeListener(new TypefaceToggleListener(this, boldToggle));
        }
        FitButton btnLeft = (FitButton) findViewById(R.id.btnLeft);
        if (btnLeft != null) {
            btnLeft.setOnClickListener(new OnClickAction(0, this));
        }
        FitButton btnCenter = (FitButton) findViewById(R.id.btnCenter);
        if (btnCenter != null) {
            btnCenter.setOnClickListener(new ActionClickListener2(0, this));
        }
        FitButton btnRight = (FitButton) findViewById(R.id.btnRight);
        if (btnRight != null) {
            btnRight.setOnClickListener(new UndoClick(0, this));
        }
        FitButton btnTemplate = (FitButton) findViewById(R.id.btnTemplate);
        if (btnTemplate != null) {
            btnTemplate.setOnClickListener(new RedoClick(0, this));
        }
        FitButton btnGradient = (FitButton) findViewById(R.id.btnGradient);
        if (btnGradient != null) {
            btnGradient.setOnClickListener(new DialogActionListener(this, 1));
        }
        // caption 3 starts without shadow, the others with
        boolean shadowEnabled = captionId == 3
                ? prefs.getBoolean("SHADOW" + captionId, false)
                : prefs.getBoolean("SHADOW" + captionId, true);
        CheckBox textShadowCheck = (CheckBox) findViewById(R.id.tbShadowText);
        // The listener is attached before setChecked, so a stored value that differs from the
        // checkbox's initial state fires it at once and applies the shadow to the text.
        textShadowCheck.setOnCheckedChangeListener(new ShadowToggleListener2(this));
        textShadowCheck.setChecked(shadowEnabled);
        CheckBox strokeCheck = (CheckBox) findViewById(R.id.tbStroke);
        // The same order applies to stroke: a stroke state that differs from the box's initial
        // state reaches CheckChangeListener immediately.
        strokeCheck.setOnCheckedChangeListener(new CheckChangeListener(0, this));
        strokeCheck.setChecked(strokeEnabled);
        // The picker is created only when none exists yet. It is then reused to look up the index
        // of the current font.
        if (fontPicker == null) {
            fontPicker = new FontPickerDialog(activity, new FontSelectListener(this));
        }
        fontIndex = fontPicker.indexOfFont(fontName);
        // Labels are numbered from 1 and have the extension removed, so index 0 with "Sea.otf"
        // shows "1. Sea".
        fontButton.setText((fontIndex + 1) + ". " + fontName.replace(".ttf", "").replace(".otf", ""));
        FitButton btnRandom = (FitButton) findViewById(R.id.btnRandom);
        if (btnRandom != null) {
            btnRandom.setOnClickListener(new ClickDispatcher2(0, this));
        }
        FitButton btnClose = (FitButton) findViewById(R.id.dialog_close);
        if (btnClose != null) {
            btnClose.setOnClickListener(new ClickRouter(0, this));
        }
        FitButton btnOk = (FitButton) findViewById(R.id.dialog_positive);
        if (btnOk != null) {
            btnOk.setOnClickListener(new DispatchClickListener(0, this));
        }
        RubberSeekBar seekBar = (RubberSeekBar) findViewById(R.id.seekBarFontSize);
        if (seekBar != null) {
            // The slider spans 10 to 110 and starts at the stored size, which is the same number
            // used as sp for the text.
            seekBar.setMin(10);
            seekBar.setMax(110);
            seekBar.setCurrentValue(textSize);
            seekBar.setOnRubberSeekBarChangeListener(new SeekBarListener(this));
        }
        CheckBox autoSizeCheck = (CheckBox) findViewById(R.id.cbAutoTextSize);
        if (autoSizeCheck != null) {
            if (autoSize) {
                autoSizeCheck.setVisibility(View.VISIBLE);
                // API 27 and up read the platform auto-size type; older versions only through
                // AutoSizeable, else none.
                int autoSizeMode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1
                        ? TextViewCompat.getAutoSizeTextType(sourceText)
                        : sourceText instanceof AutoSizeableTextView ? sourceText.getAutoSizeTextType() : TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE;
                // With no auto-size the text is sized by hand, so the slider is shown. Otherwise
                // the slider is hidden and the box starts checked.
                if (autoSizeMode == TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE) {
                    autoSizeCheck.setChecked(false);
                    if (seekBar != null) {
                        seekBar.setVisibility(View.VISIBLE);
                    }
                } else {
                    autoSizeCheck.setChecked(true);
                    if (seekBar != null) {
                        seekBar.setVisibility(View.GONE);
                    }
                }
                // The listener receives the slider, which can be null if the layout lacks it.
                autoSizeCheck.setOnCheckedChangeListener(new VisibilityToggleListener(this, seekBar));
            } else {
                autoSizeCheck.setVisibility(View.GONE);
            }
        }
        fontButton.setOnClickListener(new FontButtonClickListener(this));
        FitButton btnColor = (FitButton) findViewById(R.id.btnColor);
        if (btnColor != null) {
            btnColor.setOnClickListener(new DialogActionListener2(this, 0));
        }
    }
}
