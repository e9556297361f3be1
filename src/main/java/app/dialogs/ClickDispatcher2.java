/*
 * Sends a click to one of several hosts, picked by the kind code given at construction, and the
 * target must be of the matching type or the cast throws ClassCastException. Kind 0 picks a random
 * caption font and kind 1 opens the parent folder of a file through a chooser. Kinds 2 to 4
 * dismiss a dialog, and any other kind opens the edit menu for the first cell of the collage
 * editor's current layout.
 */
package app.dialogs;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.core.content.FileProvider;

import com.atsdev.seapictureframes.R;

import app.blur.CollageEditorActivity;
import model.FrameItem;
import app.util.DialogHelper;

import java.util.Random;

/**
 * Routes simple button clicks to dialog-specific handler methods.
 */
public final class ClickDispatcher2 implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public ClickDispatcher2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                final CaptionDialog captionDialog = (CaptionDialog) target;
                view.startAnimation(
                        AnimationUtils.loadAnimation(captionDialog.getContext(), R.anim.scale_bounce));
                // Picks an index in [0, size), so an empty font list makes nextInt throw
                // IllegalArgumentException.
                captionDialog.fontIndex = new Random().nextInt(captionDialog.fontPicker.fontPaths.size());
                captionDialog.fontName = captionDialog.fontPicker.fontPaths.get(captionDialog.fontIndex);
                // Only the "fonts/" prefix is removed, so names under "fonts2/" keep their folder
                // in fontName.
                captionDialog.fontName = captionDialog.fontName.replace("fonts/", "");
                captionDialog.sourceText.fontName = captionDialog.fontName;
                // Rebuilds the asset path: "fonts2/x.ttf" is loaded as it is, and a bare "x.ttf"
                // gets "fonts/" put back in front.
                captionDialog.typeface = Typeface.createFromAsset(captionDialog.activity.getAssets(),
                        (captionDialog.fontName.startsWith("fonts2/") ? "" : "fonts/") + captionDialog.fontName);
                captionDialog.captionInput.setTypeface(captionDialog.typeface);
                // The button shows the one-based index and the bare name, e.g. index 4 with
                // "fonts2/Sea.otf" shows "5. Sea".
                captionDialog.fontButton.setText((captionDialog.fontIndex + 1) + ". " + captionDialog.fontName
                        .replace("fonts2/", "")
                        .replace(".ttf", "")
                        .replace(".otf", ""));
                break;
            case 1:
                FolderPicker folderPicker = (FolderPicker) target;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // The parent folder is shared through a FileProvider whose authority is the
                // package name plus ".provider", and the read grant lets the chosen app open that
                // URI.
                intent.setDataAndType(FileProvider.getUriForFile(folderPicker.activity,
                        folderPicker.activity.getPackageName() + ".provider", folderPicker.file.getParentFile()), "resource/folder");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                folderPicker.activity.startActivity(Intent.createChooser(intent, folderPicker.activity.getString(R.string.OpenFolder)));
                break;
            case 2:
                FolderDialog folderDialog = (FolderDialog) target;
                DialogHelper.dismiss(folderDialog);
                break;
            case 3:
                PicBorderDialog borderDialog = (PicBorderDialog) target;
                DialogHelper.dismiss(borderDialog);
                break;
            case 4:
                SettingNextDialog settingsDialog = (SettingNextDialog) target;
                DialogHelper.dismiss(settingsDialog);
                break;
            default:
                CollageEditorActivity editor = (CollageEditorActivity) target;
                // The current layout must have at least one cell, or get(0) throws
                // IndexOutOfBoundsException.
                FrameItem frameItem = editor.currentLayout.getCells().get(0);
                editor.showEditMenu(view, frameItem);
                break;
        }
    }
}
