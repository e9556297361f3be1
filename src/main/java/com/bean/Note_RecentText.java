package com.bean;

import java.util.Date;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/** A caption text the user applied, newest date last used. */
@Entity
public class Note_RecentText {
	@Id
	public long id;
	public String text;
	public Date date;

	public Note_RecentText() {
	}

	public Note_RecentText(String text) {
		this.text = text;
		this.date = new Date();
	}
}
