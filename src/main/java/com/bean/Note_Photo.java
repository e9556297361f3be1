package com.bean;

import java.util.Date;

import data.ContentHost;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * One frame of a frames pack, stored in ObjectBox. kind 0: thumb and image are asset paths;
 * kind 2: they are paths on the content host, under the pack's folder.
 */
@Entity
public class Note_Photo {
	@Id
	public long id;
	public String categoryId;
	public String thumb;
	public String image;
	public String packName;
	public int kind;
	public Date date;
	public boolean isFavoris;
	public int sortIndex;
	public int sortOrder;

	public Note_Photo() {
	}

	public Note_Photo(String categoryId, String thumb, String image, String packName, int kind) {
		this.categoryId = categoryId;
		this.thumb = thumb;
		this.image = image;
		this.packName = packName;
		this.kind = kind;
	}

	/** The thumbnail. */
	public String getUrl() {
		return kind == 0 ? ContentHost.ASSETS + thumb : ContentHost.url(packName, thumb);
	}

	/** The full frame image. */
	public String getImageUrl() {
		return kind == 0 ? ContentHost.ASSETS + image : ContentHost.url(packName, image);
	}

	/** The thumbnail from the content host, when the first load failed. */
	public String getBackupUrl() {
		return ContentHost.url(packName, thumb);
	}
}
