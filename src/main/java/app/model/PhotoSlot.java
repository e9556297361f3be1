package app.model;

import android.view.View;

/** A place for one photo in the random multi-photo pick: its view once placed. */
public class PhotoSlot {
	public View view;
	public boolean placed;
}
