/*
 * Shows progress on a timer rather than real work. show starts a background thread that steps the
 * label from 10% to 100% over time milliseconds and moves through nine loading images. Every view
 * change is posted to the UI thread through TextUpdater and ImageSetter. When autodismiss is true
 * the dialog closes itself after the last step.
 */
package app.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.atsdev.seapictureframes.R;

import task.TextUpdater;
import app.util.DialogHelper;

public final class ProgressDialog extends Dialog {


    public ProgressDialog(Activity context, boolean autofinish) {
        super(context, R.style.DialogTheme);
        this.autodismiss = autofinish;
        this.activity = context;

    }

    public boolean autodismiss = false;
    public TextView lblMessage = null;
    public TextView lblProgress = null;
    public ImageView imageView = null;
    /**
     * Total run time in milliseconds, read once when each showing's thread starts.
     */
    public int time = 3000;
    public Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_progress);

        DialogHelper.setup(this);
        lblMessage = (TextView) findViewById(R.id.tvwMess);
        lblProgress = (TextView) findViewById(R.id.textView1);
        imageView = (ImageView) findViewById(R.id.img);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void show() {
        super.show();
        // On the first showing super.show has already run onCreate, so the views exist here, and
        // 10% shows before the first sleep.
        lblProgress.setText(10 + "%");
        showImage(R.drawable.load1);

        Thread timer = new Thread() {

            @SuppressLint("DefaultLocale")
            @Override
            public void run() {
                try {
                    // Ten equal sleeps, e.g. the default 3000 ms gives 300 ms per step. A time
                    // under 10 makes each step 0 ms, so the run finishes at once.
                    int step = time / 10;
                    for (int i = 1; i <= 10; i++) {
                        Thread.sleep(step);
                        int percentage = i * 10;
                        activity.runOnUiThread(new TextUpdater(ProgressDialog.this, 1,
                                percentage + "%"));
                        // Steps 10 to 80 map to load1 to load8, and 90 and 100 fall through to
                        // default, so both show load9.
                        switch (percentage) {
                            case 10:
                                showImage(R.drawable.load1);
                                break;
                            case 20:
                                showImage(R.drawable.load2);
                                break;
                            case 30:
                                showImage(R.drawable.load3);
                                break;
                            case 40:
                                showImage(R.drawable.load4);
                                break;
                            case 50:
                                showImage(R.drawable.load5);
                                break;
                            case 60:
                                showImage(R.drawable.load6);
                                break;
                            case 70:
                                showImage(R.drawable.load7);
                                break;
                            case 80:
                                showImage(R.drawable.load8);
                                break;

                            default:
                                showImage(R.drawable.load9);
                                break;
                        }
                    }

                } catch (Exception ex) {
                    // An interruption or any other failure dismisses the dialog early, and the
                    // finally block still runs after it.
                    DialogHelper.dismiss(ProgressDialog.this);
                } finally {
                    // Whatever happened above, the label ends at 100% with the last image.
                    activity.runOnUiThread(new TextUpdater(ProgressDialog.this, 1, "100%"));
                    showImage(R.drawable.load9);
                    // With autodismiss off, the dialog stays open at 100% until the caller
                    // dismisses it.
                    if (ProgressDialog.this.autodismiss) {
                        ProgressDialog.this.autodismiss();
                    }
                }
            }

        };
        timer.start();
    }

    private void autodismiss() {
        DialogHelper.dismiss(this);
    }

    /**
     * Goes through runOnUiThread, which is what lets the timer thread call this.
     */
    public void showImage(int imageRes) {
        activity.runOnUiThread(new ImageSetter(this, imageRes));
    }

}
