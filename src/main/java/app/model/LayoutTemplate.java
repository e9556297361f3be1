package app.model;

import android.view.View;

import java.util.ArrayList;

import model.FrameItem;

/** A collage layout: its id, its icon in the layout picker, its view and its cells. */
public class LayoutTemplate {
	public int id;
	public int iconRes;
	public View view;
	public ArrayList<FrameItem> cells;

	public LayoutTemplate(int id, int iconRes, View view, ArrayList<FrameItem> cells) {
		this.id = id;
		this.iconRes = iconRes;
		this.view = view;
		this.cells = cells;
	}

	public ArrayList<FrameItem> getCells() {
		return cells;
	}
}
