/*
 * Runs a full-screen drawing dialog around a FreeDrawView, and onCreate hooks up undo, redo, save,
 * close and clear buttons, a twelve-colour palette and three brush sizes. Each of these goes
 * through a small listener object that receives this dialog. Callers set the canvas size and top
 * offset with setFrameBounds before show, which applies them and empties the path lists, so each
 * showing starts blank. The DrawingCallback is told when the dialog is shown and dismissed, and
 * its onSaved is not called in this class.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.atsdev.seapictureframes.R;
import com.github.nikartm.button.FitButton;
import com.rm.freedrawview.FreeDrawView;

import it.sephiroth.android.library.widget.HListView;

import java.util.ArrayList;

import ui.BrushLargeHandler;
import ui.BrushNormalHandler;
import ui.ColorAdapter;
import app.util.DialogHelper;

public final class DrawingDialog extends Dialog {

    public static final int DEFAULT_FLAG = 0;

    public final Activity activity;
    public FreeDrawView drawView;

    public final DrawingCallback callback;

    /**
     * The default canvas is 500 by 500 pixels, which show uses if setFrameBounds was never called.
     */
    public int frameWidth = 500, frameHeight = 500;
    public int topMargin = DEFAULT_FLAG;
    public FitButton normalBrush, largeBrush, smallBrush;
    public float smallSize, mediumSize, largeSize;

    public DrawingDialog(Activity activity, DrawingCallback callback) {
        super(activity, R.style.DialogThemeNoAnimaion);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_panting);
        DialogHelper.setup(this);

        // getWindow can return null, hence the check before stretching the window to fill the
        // screen.
        if (getWindow() != null) {
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }

        DialogHelper.setup(this);

        this.drawView = (FreeDrawView) findViewById(R.id.drawing);
        drawView.setPaintColor(Color.RED);

        // Brush widths come from integer resources and setPaintWidthDp treats them as dp values,
        // and drawing starts with the small width.
        smallSize = activity.getResources().getInteger(R.integer.small_size);
        mediumSize = activity.getResources().getInteger(R.integer.medium_size);
        largeSize = activity.getResources().getInteger(R.integer.large_size);

        drawView.setPaintWidthDp(smallSize);

        findViewById(R.id.undobtn).setOnClickListener(new UndoClickListener(2, this));
        findViewById(R.id.redobtn).setOnClickListener(new RedoClickListener(2, this));

        findViewById(R.id.save_btn).setOnClickListener(new DialogActionListener(this, 3));

        FitButton closeBtn = (FitButton) findViewById(R.id.dialog_close);
        if (closeBtn != null) {
            closeBtn.setOnClickListener(new ActionClickListener3(1, this));
        }

        FitButton clearButton = (FitButton) findViewById(R.id.btnCleae);
        if (clearButton != null) {
            clearButton.setOnClickListener(new ActionClickListener(2, this));
        }

        // ARGB strings passed to ColorAdapter, which reports picks to PaintColorListener. The
        // paint still starts red from setPaintColor above.
        ArrayList<String> colors = new ArrayList<String>();
        colors.add("#FF660000");
        colors.add("#FFFF0000");
        colors.add("#FFFF6600");
        colors.add("#FFFFCC00");
        colors.add("#FF009900");
        colors.add("#FF009999");
        colors.add("#FF0000FF");
        colors.add("#FF990099");
        colors.add("#FFFF6666");
        colors.add("#FFFFFFFF");
        colors.add("#FF787878");
        colors.add("#FF000000");

        HListView colorList = (HListView) this.findViewById(R.id.hlColor);
        ColorAdapter adapter = new ColorAdapter(this.getContext(), colors, new PaintColorListener(this));

        colorList.setAdapter(adapter);

        smallBrush = findViewById(R.id.brush_small);
        normalBrush = findViewById(R.id.brush_normal);
        largeBrush = findViewById(R.id.brush_large);

        smallBrush.setOnClickListener(new SwitchClickListener(0, this));
        normalBrush.setOnClickListener(new BrushNormalHandler(2, this));
        largeBrush.setOnClickListener(new BrushLargeHandler(3, this));

        setCanceledOnTouchOutside(true);
    }

    /**
     * Only stores the size and margin, which take effect at the next show and don't change a
     * canvas already on screen.
     */
    public void setFrameBounds(int width, int height, int topOffset) {
        this.frameWidth = width;
        this.frameHeight = height;

        // DEFAULT_FLAG is 0, so the margin equals topOffset, e.g. 120 gives a top margin of 120
        // pixels.
        topMargin = topOffset + DEFAULT_FLAG;
    }

    /** setFrameBounds, as the frames editor's PopupOpenListener calls it. */
    public void setBounds(int width, int height, int topOffset) {
        setFrameBounds(width, height, topOffset);
    }

    /**
     * onCleared runs after each dismissal that goes through this method, which includes a cancel
     * by an outside touch.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (callback != null) {
            callback.onCleared();
        }
    }

    @Override
    public void show() {
        super.show();
        if (callback != null) {
            callback.onShown();
        }

        // Centres the canvas horizontally at frameWidth by frameHeight, with topMargin above it.
        if (drawView != null) {
            //add size to  drawing
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(frameWidth,
                    frameHeight);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            params.setMargins(DEFAULT_FLAG, topMargin, DEFAULT_FLAG, DEFAULT_FLAG);
            drawView.setLayoutParams(params);

            // reset canvas
            try {
                // Fresh path lists throw away the strokes and redo history of the last showing.
                // The notify call updates the undo/redo counts and invalidate redraws the empty
                // canvas, and a NullPointerException here is ignored so show still finishes.
                drawView.mPaths = new ArrayList<>();
                drawView.mCanceledPaths = new ArrayList<>();
                drawView.notifyRedoUndoCountChanged();
                drawView.invalidate();
            } catch (NullPointerException exc) {
            }
        }
    }

    /**
     * Notifies the dialog's owner; show calls onShown and dismiss calls onCleared.
     */
    public interface DrawingCallback {
        public void onSaved(Bitmap bitmap);

        public void onCleared();

        public void onShown();
    }

}
