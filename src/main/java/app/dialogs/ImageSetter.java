/*
 * Sets a drawable resource on a ProgressDialog's image view. showImage posts it with runOnUiThread
 * so the timer thread never touches the view.
 */
package app.dialogs;

public final class ImageSetter implements Runnable {

    public final ProgressDialog dialog;
    public final int imageRes;

    public ImageSetter(ProgressDialog progressDialog, int imageRes) {
        this.dialog = progressDialog;
        this.imageRes = imageRes;
    }

    @Override
    public void run() {
        dialog.imageView.setImageResource(imageRes);
    }
}
