package model;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.view.imagezoom.ImageZoom;

/**
 * One cell of a collage layout. Its views live in the layout's view under these ids: the photo
 * (an ImageZoom), the border frame drawn over it, the background behind it and the edit overlay
 * that is hidden while the collage is captured. index is the cell's place in the photo list.
 */
public class FrameItem {
	public int index;
	public int imageId;
	public int frameId;
	public int backgroundId;
	public int overlayId;

	public FrameItem(int index, int imageId, int frameId, int backgroundId, int overlayId) {
		this.index = index;
		this.imageId = imageId;
		this.frameId = frameId;
		this.backgroundId = backgroundId;
		this.overlayId = overlayId;
	}

	/** The cell's photo view, found in the activity (context must be one). */
	public ImageZoom getZoomView(Context context) {
		return ((Activity) context).findViewById(imageId);
	}

	/** The cell's photo view, found under root. */
	public ImageZoom getZoomView(View root) {
		return root.findViewById(imageId);
	}

	public View getFrameView(Context context) {
		return ((Activity) context).findViewById(frameId);
	}

	public View getBackgroundView(Context context) {
		return ((Activity) context).findViewById(backgroundId);
	}

	public View getOverlayView(Context context) {
		return ((Activity) context).findViewById(overlayId);
	}

	public View getOverlayView(View root) {
		return root.findViewById(overlayId);
	}
}
