package com.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/** A sticker the user made; text is the path of its image file. */
@Entity
public class Note_MySticker {
	@Id
	public long id;
	public String text;
}
