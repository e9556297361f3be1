/*
 * Plays two roles, depending on which activity it holds. As the action popup listener it needs a
 * GalleryActivity2 and works on the photo shown in the pager: case 1 offers the photo to set as,
 * case 2 opens a folder picker for it, and case 4 opens the save folder. As the sticker listener
 * it needs a CollageEditorActivity and handles picks by category type. Each method casts activity
 * without checking, so the wrong activity throws ClassCastException.
 */
package app.editor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.blur.BitmapCallback;
import app.blur.CollageEditorActivity;
import app.dialogs.FolderPicker;
import app.dialogs.TextHolder;
import app.dialogs.StickerDialog;

import com.main.GalleryActivity2;

import androidx.core.content.FileProvider;
import app.util.DialogHelper;
import popup.ActionPopup;
import toast.ToastUtils;
import model.OverlayItem;
import model.StickerCategory;
import settings.Prefs;

import java.io.File;

public final class MenuActionHandler implements ActionPopup.ActionListener, StickerDialog.OnStickerSelectedListener {
    public final Activity activity;

    public MenuActionHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(int which) {
        // The cast comes before the switch, so even an unhandled action code needs a
        // GalleryActivity2.
        GalleryActivity2 activity = (GalleryActivity2) this.activity;
        switch (which) {
            case 1:
                try {
                    Intent attachIntent = new Intent(Intent.ACTION_ATTACH_DATA);
                    attachIntent.addCategory(Intent.CATEGORY_DEFAULT);
                    attachIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The path joins folderPath and the file name directly, so folderPath must end
                    // with a separator. The pager index must also fall within fileNames.
                    File photo = new File(activity.folderPath + activity.fileNames.get(activity.pager.getCurrentItem()));
                    // The authority is the package name plus ".provider" and must match a declared
                    // FileProvider. The read-permission flag lets the chosen app open the content
                    // URI.
                    Uri photoURI = FileProvider.getUriForFile(activity.getBaseContext(),
                            activity.getPackageName() + ".provider", photo);
                    attachIntent.setDataAndType(photoURI, "image/jpeg");
                    attachIntent.putExtra("mimeType", "image/jpeg");
                    activity.startActivity(Intent.createChooser(attachIntent, "Set as:"));
                } catch (Exception ex) {
                    ToastUtils.show(Toast.LENGTH_SHORT,
                            3,
                            activity.getBaseContext(), ex.getMessage());
                }
                break;
            case 2:
                FolderPicker tfp = new FolderPicker(activity,
                        new File(activity.folderPath + activity.fileNames.get(activity.pager.getCurrentItem())));
                // The listener is told when the picker is dismissed.
                tfp.setOnDismissListener(new GalleryActivity2.DialogCallback(activity));
                tfp.show();
                break;

            case 4:
                File f = new File(activity.folderPath + activity.fileNames.get(activity.pager.getCurrentItem()));
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // This opens the configured save folder, while the toast shows the current photo's
                // own parent directory.
                Uri dir = Uri.parse(Prefs.getSaveFolder(activity.getBaseContext()));
                ToastUtils.show(Toast.LENGTH_SHORT,
                        4,
                        activity.getBaseContext(), f.getParent());
                intent.setDataAndType(dir, "resource/folder");
                activity.startActivity(Intent.createChooser(intent, "Open folder"));
                break;
        }
    }


    @Override
    public void onStickerSelected(OverlayItem item, int position, StickerCategory category) {
        // The cast comes before the null checks, so even a null pick needs a
        // CollageEditorActivity.
        CollageEditorActivity editor = (CollageEditorActivity) activity;
        if (item == null || category == null)
            return;

        switch (category.type) {
            case 11:
            case 8: {
                if (category.listener != null)
                    category.listener.onItemPicked(position);

                break;
            }
            case 7: {
                if (category.listener != null)
                    category.listener.onItemPicked(position);

                // These six type-7 category names keep the sticker dialog open. Any other type-7
                // name closes it.
                if (category.name.equals("Border") ||
                        category.name.equals("Form") ||
                        category.name.equals("Shape") ||
                        category.name.equals("Layout") ||
                        category.name.equals("BorderBig") ||
                        category.name.equals("BorderSmall"))
                    break;

                if (editor.stickerDialog != null)
                    DialogHelper.dismiss(editor.stickerDialog);

                break;
            }
            case 2: {
                // The text dialog is created on first use and then reused.
                if (editor.textStickerDialog == null) {
                    editor.textStickerDialog = new TextHolder(editor, new BitmapCallback(editor));
                }
                editor.textStickerDialog.show();
                editor.textStickerDialog.setItem(item);
                break;
            }
            case 12: {
                switch (item.type) {
                    case 1:
                    case 4:
                        editor.addPhotoLayer(item);
                        break;
                    // Every item type except 1 and 4 lands here. For Arrow, a tint dialog opens
                    // instead of a layer being added.
                    default:
                        if (category.name.equals("Arrow")) {
                            editor.showTintDialog(item);
                        } else {
                            editor.addPhotoLayer(item);
                            if (editor.stickerDialog != null)
                                DialogHelper.dismiss(editor.stickerDialog);
                        }
                        break;
                }

                // Any type-12 pick closes the dialog.
                if (editor.stickerDialog != null)
                    DialogHelper.dismiss(editor.stickerDialog);
            }
        }
    }
}
