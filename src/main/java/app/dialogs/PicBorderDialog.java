/*
 * Shows a preview of a bitmap framed by a solid border. onCreate reads the last border color and
 * size from SettingsStore, optionally rotates the source, and builds a padded copy filled with the
 * border color. It then wires the size bar, color swatch, buttons and banner ad to listeners that
 * receive this dialog. Results go back through BitmapCallback.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ads.AdsBanner;
import com.atsdev.seapictureframes.R;
import com.github.nikartm.button.FitButton;
import com.view.ScaleImageView;

import app.colors.ColorClickListener;
import app.util.DialogHelper;
import app.util.SettingsStore;

public final class PicBorderDialog extends Dialog {

    public ScaleImageView previewView;

    public SettingsStore prefs;

    /**
     * Replaced by its rotated copy when rotation succeeds.
     */
    public Bitmap source;
    /**
     * False from the constructor; a caller must set it before the first show, because onCreate
     * reads it then.
     */
    public boolean rotate;

    /**
     * Defaults used until saved values exist under the KEY_BORDERPic keys.
     */
    public int borderColor = Color.WHITE;
    public int borderSize = 25;

    public final BitmapCallback callback;
    public final Activity activity;

    public PicBorderDialog(Activity activity, Bitmap source, BitmapCallback callback) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.source = source;
        this.rotate = false;
        this.callback = callback;
    }

    public interface BitmapCallback {
        void onBitmapReady(Bitmap newBitmap);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_picimgborder);
        DialogHelper.setup(this);

        this.prefs = new SettingsStore(activity);

        borderColor = prefs.getInt("KEY_BORDERPic_COLOR", borderColor);
        borderSize = prefs.getInt("KEY_BORDERPic_SIZE", borderSize);

        previewView = findViewById(R.id.img);
        final SeekBar sizeBar = findViewById(R.id.seekBar1);
        final TextView colorView = findViewById(R.id.textView1);
        final FitButton positiveButton = findViewById(R.id.dialog_positive);
        final FitButton negativeButton = findViewById(R.id.dialog_negative);

        // Rotates 90 degrees counterclockwise, swapping width and height; if memory runs out, the
        // unrotated source is kept.
        if(rotate) {
            Bitmap rotatedBitmap = null;
            try {
                Matrix matrix = new Matrix();
                matrix.postRotate(-90);
                rotatedBitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
            } catch (OutOfMemoryError error) {
                error.printStackTrace();
            }
            if(rotatedBitmap != null) source = rotatedBitmap;
        }

        // Example: a 400x300 source with borderSize 25 gives a 450x350 bitmap filled with
        // borderColor, with the source drawn at (25, 25), leaving a 25-pixel band on each side.
        Bitmap newBitmap = Bitmap.createBitmap(source.getWidth() + borderSize * 2, source.getHeight() + borderSize * 2, source.getConfig());
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawColor(borderColor);
        canvas.drawBitmap(source, borderSize, borderSize, null);

        previewView.setImageBitmap(newBitmap);
        // The bar starts at the saved size, so its progress is the border width in pixels.
        sizeBar.setProgress(borderSize);
        colorView.setBackgroundColor(borderColor);
        colorView.setOnClickListener(new ColorClickListener(this, colorView, 1));

        sizeBar.setOnSeekBarChangeListener(new BorderSizeListener(this));

        positiveButton.setOnClickListener(new PositiveClickListener(this, 1));
        negativeButton.setOnClickListener(new ClickDispatcher2(3, this));

        AdsBanner bannerHost = findViewById(R.id.bannerView);
        bannerHost.loadAd();

        setCanceledOnTouchOutside(true);
    }
}
