/*
 * Handles action codes from the frame editor's photo popup. Codes 3 to 5 pass the zoom manager's
 * selected view to a ViewTransforms call, then refresh the list and leave edit mode. Code 7 starts
 * photo selection using the method stored under KEY_METHOD_SELECTPHOTO and returns before that
 * refresh. Any other code does nothing.
 */
package app.editor;

import android.content.Intent;

import com.main.MultiPhotoActivity;

import settings.Prefs;

import effects.ViewTransforms;

import app.util.FileUtils;

import popup.ActionPopup;

import java.io.File;

public final class PhotoPickerHandler implements ActionPopup.ActionListener {
    public final FrameEditor activity;

    public PhotoPickerHandler(FrameEditor activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(int action) {
        switch (action) {
            case 3:
                ViewTransforms.flipHorizontal(activity.getBaseContext(),
                        activity.zoomManager.getSelected(activity.context));
                break;
            case 4:
                ViewTransforms.flipVertical(activity.getBaseContext(),
                        activity.zoomManager.getSelected(activity.context));
                break;
            case 5:
                ViewTransforms.rotate(activity.getBaseContext(),
                        activity.zoomManager.getSelected(activity.context));
                break;
            case 7:
                // A missing setting defaults to 170, which leads to MultiPhotoActivity.
                int method = activity.prefs.getInt("KEY_METHOD_SELECTPHOTO",
                        170);
                // The system picker branch runs only when the stored method is 190. Any other
                // value, 180 included, goes to MultiPhotoActivity.
                if (method != 180 && method == 190) {
                    try {
                        // The crop extras and EXTRA_OUTPUT ask the picker to write its result into
                        // temp.jpg in the temp folder.
                        android.content.Intent intent = new android.content.Intent(
                                Intent.ACTION_PICK,
                                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        intent.setDataAndType(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        intent.putExtra("crop", "true");
                        // The old file is deleted and a fresh empty one is created. mkdir creates
                        // only the last folder level, so if the parent is missing, createNewFile
                        // throws and the fallback below runs.
                        FileUtils.delete(Prefs.getTempDir() + "temp.jpg");
                        new File(Prefs.getTempDir()).mkdir();
                        java.io.File file = new java.io.File(
                                Prefs.getTempDir(), "temp.jpg");
                        file.createNewFile();
                        intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, android.net.Uri.fromFile(file));

                        intent.putExtra("outputFormat",
                                android.graphics.Bitmap.CompressFormat.JPEG);
                        activity.startActivityForResult(intent, 190);
                    } catch (Exception e) {
                        Intent intent = new Intent(activity, MultiPhotoActivity.class);
                        intent.setAction("at.ACTION_MULTIPLE_PICK");
                        intent.putExtra("KEY_NUMBER_PHOTO", 1);
                        activity.startActivityForResult(intent, 170);
                        activity.prefs.putInt(
                                "KEY_METHOD_SELECTPHOTO", 170);
                    }
                } else {
                    Intent intent = new Intent(activity, MultiPhotoActivity.class);
                    intent.setAction("at.ACTION_MULTIPLE_PICK");
                    intent.putExtra("KEY_NUMBER_PHOTO", 1);
                    activity.startActivityForResult(intent, 170);
                }
                // Photo selection returns here, leaving edit mode and the list untouched.
                return;
            default:
                return;
        }
        // Only the transform codes 3, 4 and 5 reach this point.
        activity.setEditMode(false);
        activity.adapter.notifyDataSetChanged();
    }
}
