/*
 * Full-screen colour picker dialog that reports choices through OnColorSelectedListener. onCreate
 * wires the optional alpha bar, the colour seek bar, a backdrop and fourteen preset buttons, each
 * listener sharing this dialog as state, so selectedColor and alphaBar are read and written
 * through it. showAlpha and settings are read in onCreate, so the constructor must set them first.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.atsdev.seapictureframes.R;
import com.divyanshu.colorseekbar.ColorSeekBar;
import com.warkiz.tickseekbar.TickSeekBar;

import app.util.DialogHelper;
import app.util.SettingsStore;

public final class ColorPickerDialog extends Dialog {
    public final Activity activity;
    public TickSeekBar alphaBar;
    public final OnColorSelectedListener listener;
    public boolean showAlpha;
    public SettingsStore settings;
    /**
     * Stays -1 until a colour is picked; the colour bar's forwarder overwrites it on every change.
     */
    public int selectedColor = -1;

    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_color);
        if (getWindow() != null) {
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        DialogHelper.setup(this);
        this.alphaBar = findViewById(R.id.skAlpha);
        // Without alpha the bar's parent is hidden, so the whole row disappears; with alpha the 0
        // to 255 range matches a colour's alpha channel.
        if (this.showAlpha) {
            this.alphaBar.setMin(0.0f);
            this.alphaBar.setMax(255.0f);
            // Starts at the stored ColorAlpha value, or 80 when none is saved.
            this.alphaBar.setProgress((float) this.settings.getInt("ColorAlpha", 80));
            this.alphaBar.setOnSeekChangeListener(new AlphaSeekListener(this));
        } else {
            ((View) this.alphaBar.getParent()).setVisibility(View.GONE);
        }
        ((ColorSeekBar) findViewById(R.id.color_seek_bar)).setOnColorChangeListener(new ColorChangeForwarder(this));
        View backdrop = findViewById(R.id.view);
        if (backdrop != null) {
            // The backdrop is optional in the layout, so its listener is attached only when the
            // view exists.
            backdrop.setOnClickListener(new MenuClickListener(0, this));
        }
        bindColorButton(R.id.btnBlack);
        bindColorButton(R.id.btnC1);
        bindColorButton(R.id.btnC2);
        bindColorButton(R.id.btnC3);
        bindColorButton(R.id.btnC4);
        bindColorButton(R.id.btnC5);
        bindColorButton(R.id.btnC6);
        bindColorButton(R.id.btnC7);
        bindColorButton(R.id.btnC8);
        bindColorButton(R.id.btnC10);
        bindColorButton(R.id.btnC11);
        bindColorButton(R.id.btnC12);
        bindColorButton(R.id.btnC13);
        bindColorButton(R.id.btnC14);
        setCanceledOnTouchOutside(true);
    }

    public ColorPickerDialog(Activity activity, boolean showAlpha, OnColorSelectedListener listener) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.showAlpha = showAlpha;
        this.listener = listener;
        this.settings = new SettingsStore(activity);
    }

    public final void bindColorButton(int buttonId) {
        // findViewById only finds the button after setContentView, and a missing id would make
        // setOnClickListener throw, so each id passed here must exist in dialog_color.
        View fitButton = findViewById(buttonId);
        fitButton.setOnClickListener(new ButtonClickListener(0, fitButton, this));
    }
}
