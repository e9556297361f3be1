package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.atsdev.seapictureframes.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.nikartm.button.FitButton;

import app.ui.AccessoryCatalog;
import app.util.DialogHelper;
import app.util.SettingsStore;
import model.OverlayItem;

/**
 * The text-sticker dialog (the editors' item dialog): a text written over a text item's picture,
 * in a chosen font, colour, style and alignment. OK hands the text with its picture to the
 * callback as one bitmap.
 */
public final class TextHolder extends Dialog {
    public final Activity activity;
    public final Callback callback;
    /** The text item's picture, behind the text unless the background toggle is on. */
    public Drawable picture;
    public SettingsStore settings;
    public FontPickerDialog picker;
    public int fontIndex = 0;
    /** The font the picker opens on: the font at the dialog's start. */
    public int position;
    public String fontName;
    public Typeface typeface;
    /** The text. */
    public EditText textView;
    /** The font button; its label is the font's name. */
    public FitButton fontButton;
    /** The bold toggle. */
    public CompoundButton boldToggle;
    /** The italic toggle. */
    public CompoundButton italicToggle;
    public CompoundButton backgroundToggle;
    /** The picture with the text on it: what OK draws. */
    public View contentView;

    public interface Callback {
        void onBitmapReady(Bitmap bitmap);

        void onCancel();
    }

    public TextHolder(Activity activity, Callback callback) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_text);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        DialogHelper.setup(this);
        settings = new SettingsStore(activity);
        contentView = findViewById(R.id.content);
        textView = findViewById(R.id.tvw);
        fontButton = findViewById(R.id.btnF);
        boldToggle = findViewById(R.id.tbB);
        italicToggle = findViewById(R.id.tbI);
        backgroundToggle = findViewById(R.id.cb);
        picker = new FontPickerDialog(activity, new FontSelectCallback(this));
        fontName = AccessoryCatalog.defaultFontName();
        fontIndex = picker.indexOfFont(fontName);
        position = fontIndex;
        typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/" + fontName);
        textView.setTypeface(typeface);
        fontButton.setText((fontIndex + 1) + ". " + fontName.replace(".ttf", "").replace(".otf", ""));
        findViewById(R.id.root).setOnClickListener(new ActionClickListener(1, this));
        findViewById(R.id.panel).setOnClickListener(new EmptyClickListener2());
        findViewById(R.id.dialog_close).setOnClickListener(new ActionClickListener(1, this));
        findViewById(R.id.btnRandom).setOnClickListener(new ActionClickListener2(2, this));
        findViewById(R.id.btnColor).setOnClickListener(new ActionClickListener3(0, this));
        findViewById(R.id.btnGradient).setOnClickListener(new DialogClickListener2(this, 0));
        findViewById(R.id.btnRight).setOnClickListener(new ClickHandler(this, 1));
        fontButton.setOnClickListener(new DialogActionListener(this, 2));
        boldToggle.setOnCheckedChangeListener(new SwitchableCheckedListener(0, this));
        italicToggle.setOnCheckedChangeListener(new GalleryCheckedListener(0, this));
        CompoundButton shadowToggle = findViewById(R.id.tbShadowText);
        shadowToggle.setOnCheckedChangeListener(new ShadowToggleListener(this));
        shadowToggle.setChecked(settings.getBoolean("KEY_SHADOW_COLLAGE", false));
        backgroundToggle.setOnCheckedChangeListener(new CheckedChangeListener2(this));
        findViewById(R.id.dialog_positive).setOnClickListener(new OkListener());
        setCanceledOnTouchOutside(true);
    }

    /**
     * Shows item's picture (types 1 and 4: a drawable; else from its path) behind the text. Call
     * it after show(), which builds the views.
     */
    public final void setItem(OverlayItem item) {
        backgroundToggle.setChecked(false);
        if (item.type == 1 || item.type == 4) {
            picture = ContextCompat.getDrawable(activity, item.resId);
            contentView.setBackground(picture);
            return;
        }
        Glide.with(activity).load(item.getPath()).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                picture = resource;
                contentView.setBackground(picture);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    @Override
    public void cancel() {
        callback.onCancel();
        super.cancel();
    }

    /** OK: draws the picture with its text into a bitmap for the callback and closes. */
    public final class OkListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            textView.clearFocus();
            Bitmap bitmap = Bitmap.createBitmap(contentView.getWidth(), contentView.getHeight(), Bitmap.Config.ARGB_8888);
            contentView.draw(new Canvas(bitmap));
            callback.onBitmapReady(bitmap);
            DialogHelper.dismiss(TextHolder.this);
        }
    }
}
