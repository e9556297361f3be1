package data;

import android.content.Context;

import com.bean.MyObjectBox;

import io.objectbox.BoxStore;

/** The app's one ObjectBox store (frames, recent texts, own stickers), built at app start. */
public class BoxStoreHolder {
	public static BoxStore boxStore;

	public static void init(Context context) {
		boxStore = MyObjectBox.builder().androidContext(context.getApplicationContext()).build();
	}
}
