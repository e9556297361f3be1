package app.editor;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.main.ResuitData_Activty;

import java.io.File;

/**
 * The editors' trial count and the result screen.
 */
public final class EditorUtils {

    private EditorUtils() {}

    /** A locked category may be tried while its count ("Trial" + id, 5 at first) is above 0. */
    public static boolean hasTrial(String id) {
        return PreferenceManager.getDefaultSharedPreferences(data.StoreApp.context).getInt("Trial" + id, 5) > 0;
    }

    /** Opens the saved picture on the result screen. */
    public static void openResult(Context context, String path) {
        Intent intent = new Intent(context, ResuitData_Activty.class).setData(Uri.fromFile(new File(path)));
        context.startActivity(intent);
    }
}
