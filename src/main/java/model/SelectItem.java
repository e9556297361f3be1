package model;

/** One choice in a single-choice list: its label, the key stored when it is chosen, and whether it is. */
public class SelectItem {
	public String key;
	public String label;
	public boolean selected;

	public SelectItem(String key, String label, boolean selected) {
		this.key = key;
		this.label = label;
		this.selected = selected;
	}
}
