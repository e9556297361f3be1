/*
 * Sends a click to one host picked by the kind code. Kinds 0 and 1 dismiss a caption or colour
 * dialog, kind 2 asks a random picture dialog to pick, and kind 3 either warns or opens a photo
 * viewer on the result screen. Any other kind opens the edit menu for the collage's second cell,
 * and the target must match the kind or the cast throws.
 */
package app.dialogs;

import toast.ToastUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.atsdev.seapictureframes.R;
import com.main.ResuitData_Activty;

import app.blur.CollageEditorActivity;
import model.FrameItem;
import app.util.DialogHelper;


/**
 * Routes simple view clicks to dialog-specific handler methods.
 */
public final class ClickRouter implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public ClickRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                CaptionDialog captionHost = (CaptionDialog) target;
                DialogHelper.dismiss(captionHost);
                break;
            case 1:
                ColorEditDialog colorHost = (ColorEditDialog) target;
                DialogHelper.dismiss(colorHost);
                break;
            case 2:
                RandomPictureDialog randomHost = (RandomPictureDialog) target;
                randomHost.pickRandom();
                break;
            case 3:
                ResuitData_Activty resultActivity = (ResuitData_Activty) target;
                ImageView deletedMark = (ImageView) resultActivity.findViewById(R.id.img_deleted);
                // A visible deleted marker is taken to mean the file was deleted, so a short toast
                // is shown instead of opening the viewer.
                if (deletedMark.getVisibility() == View.VISIBLE) {
                    ToastUtils.show(Toast.LENGTH_SHORT,
                            3,
                            resultActivity.getBaseContext(),
                            resultActivity.getString(R.string.FileDeleted));
                } else {
                    PhotoViewDialog viewer = new PhotoViewDialog(resultActivity, resultActivity.photo);
                    viewer.show();
                }
                break;
            default:
                CollageEditorActivity editor = (CollageEditorActivity) target;
                // Index 1 needs at least two cells in the current layout, or get throws
                // IndexOutOfBoundsException.
                FrameItem frameItem = editor.currentLayout.getCells().get(1);
                editor.showEditMenu(view, frameItem);
                break;
        }
    }
}
