package promo;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * The cross-promotion catalogue: the apps the asset promo/apps.txt lists, one a line as
 * name|link|icon URL. load reads it once; until then catalog is null.
 */
public class PromoCatalog {
	public static PromoCatalog catalog;
	public final ArrayList<ItemInfo> items = new ArrayList<>();

	public static void load(Context context) {
		if (catalog != null) {
			return;
		}
		PromoCatalog read = new PromoCatalog();
		try (BufferedReader in = new BufferedReader(new InputStreamReader(context.getAssets().open("promo/apps.txt"), "UTF-8"))) {
			String line;
			while ((line = in.readLine()) != null) {
				String[] parts = line.split("\\|");
				if (parts.length == 3) {
					read.items.add(new ItemInfo(parts[0], parts[1], parts[2]));
				}
			}
		} catch (IOException e) {
			return;
		}
		catalog = read;
	}

	/** A copy of the entries, which the callers shuffle. */
	public ArrayList<ItemInfo> getItems(Context context) {
		return new ArrayList<>(items);
	}
}
