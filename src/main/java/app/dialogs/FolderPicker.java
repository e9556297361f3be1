/*
 * Data runs from root.listFiles() through listFolders into two parallel lists, folders and the
 * adapter's rows, and back out when a row's position picks a folder for moveTo. onCreate must
 * create the adapter before its closing listFolders call, since listFolders clears it. New folder
 * opens a FolderDialog rooted at root and lists the folders again when that dialog is dismissed,
 * so a folder made there appears as a new row.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.atsdev.seapictureframes.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import app.util.DialogHelper;
import app.util.FileUtils;
import settings.Prefs;
import toast.ToastUtils;

/**
 * Moves a photo to another folder: lists the folders beside the save folder (in Pictures), a tap
 * moves the file there and updates the media store for both places. New folder asks for a name
 * (FolderDialog); Open folder shows the file's own folder.
 */
public final class FolderPicker extends Dialog {
    public final Activity activity;
    public final File file;
    public final File root;
    /**
     * Holds the same folders as the adapter, in the same order, so a row's position is also its
     * index here.
     */
    public final ArrayList<File> folders = new ArrayList<File>();
    public ArrayAdapter<String> adapter;

    public FolderPicker(Activity activity, File file) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.file = file;
        // For a save folder a/b this is a. It is computed once, so a later change of the save
        // folder does not change the list.
        root = new File(Prefs.getSaveFolder(activity)).getParentFile();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_folderpicker);
        DialogHelper.setup(this);
        ((TextView) findViewById(R.id.dialog_content)).setText(file.getParent());
        adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1);
        ListView list = findViewById(R.id.lvFolders);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                moveTo(folders.get(position));
            }
        });
        findViewById(R.id.btnOpenFolder).setOnClickListener(new ClickDispatcher2(1, this));
        findViewById(R.id.dialog_negative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHelper.dismiss(FolderPicker.this);
            }
        });
        findViewById(R.id.btnNewFolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the name dialog tells nobody (its Listener is empty): the list is read again when it closes
                FolderDialog dialog = new FolderDialog(activity, null);
                dialog.contentText = root.getPath();
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface d) {
                        // Runs on every dismissal, cancel included; listFolders clears first, so
                        // listing again never doubles the rows.
                        listFolders();
                    }
                });
                dialog.show();
            }
        });
        listFolders();
    }

    /** The folders in root but the file's own, by name. */
    public void listFolders() {
        folders.clear();
        adapter.clear();
        File[] found = root.listFiles();
        ArrayList<String> names = new ArrayList<String>();
        if (found != null) {
            for (File folder : found) {
                // The file's own folder is left out: moving there would target the file itself,
                // which moveTo would reject because the target exists.
                if (folder.isDirectory() && !folder.equals(file.getParentFile())) {
                    names.add(folder.getName());
                }
            }
        }
        // Sorting the names before building File objects keeps both lists in one order; String
        // order is case-sensitive, so "Zoo" comes before "apple".
        Collections.sort(names);
        for (String name : names) {
            folders.add(new File(root, name));
        }
        adapter.addAll(names);
    }

    public void moveTo(File folder) {
        File moved = new File(folder, file.getName());
        // The exists check keeps a file of the same name in the target from being replaced;
        // renameTo can also fail, for example across file systems, and either way the picker stays
        // open.
        if (moved.exists() || !file.renameTo(moved)) {
            ToastUtils.show(Toast.LENGTH_SHORT, 3, activity, activity.getString(R.string.MoveFailed));
            return;
        }
        FileUtils.scanFile(activity, file.getPath());
        FileUtils.scanFile(activity, moved.getPath());
        ToastUtils.show(Toast.LENGTH_SHORT, 4, activity, activity.getString(R.string.MovedTo, folder.getName()));
        DialogHelper.dismiss(this);
    }
}
