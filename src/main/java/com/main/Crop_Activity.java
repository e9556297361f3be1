package com.main;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.atsdev.seapictureframes.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.isseiaoki.simplecropview.CropImageView;

import java.io.File;

import app.dialogs.ProgressDialog;
import app.editor.CropErrorListener;
import app.editor.CropResultListener;
import app.editor.CropRotateCallback;
import app.editor.MediaScanCropListener;
import app.util.ImageSaver;
import settings.Prefs;

/**
 * The crop screen. Started with ACTION_SEND and the photo as intent data; the string extra
 * "KEY_NAMEFILE_OUPUT_CROP" names the output, which then goes to the temp folder as NAME.png.
 * Without a name the crop is saved as a new photo in the save folder and scanned into the media
 * store first. Either way it answers RESULT_OK with the file's path as the extra "newpath".
 */
public class Crop_Activity extends Activity implements View.OnClickListener {
	public CropImageView cropView;
	public Dialog progressDialog;
	/** The turns the user gave the photo, in degrees: 0, -90, -180 or -270 (CropRotateCallback gives a loaded photo these). */
	public float rotation;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_crop);
		cropView = findViewById(R.id.cropImageView);
		findViewById(R.id.btnCancel).setOnClickListener(this);
		findViewById(R.id.btnRotate).setOnClickListener(this);
		findViewById(R.id.btnCrop).setOnClickListener(this);
		// At the photo's own size, so that the crop keeps its pixels; CropRotateCallback hides the spinner once it is there.
		Glide.with(this).load(getIntent().getData()).override(Target.SIZE_ORIGINAL).listener(new CropRotateCallback(this)).into(cropView);
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.btnCancel) {
			finish();
		} else if (id == R.id.btnRotate) {
			cropView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D, 0);
			rotation = rotation == -270.0f ? 0.0f : rotation - 90.0f;
		} else if (id == R.id.btnCrop) {
			progressDialog = new ProgressDialog(this, false);
			progressDialog.show();
			CropErrorListener errors = new CropErrorListener(this);
			String name = getIntent().getStringExtra("KEY_NAMEFILE_OUPUT_CROP");
			if (name != null) {
				new File(Prefs.getTempDir()).mkdirs();
				cropView.startCrop(Uri.fromFile(new File(Prefs.getTempDir() + name + ".png")), errors, new CropResultListener(errors));
			} else {
				Prefs.createFolder(this);
				String file = Prefs.getSaveFolder(this) + ImageSaver.newFileName().replace(".jpg", ".png");
				cropView.startCrop(Uri.fromFile(new File(file)), errors, new MediaScanCropListener(errors));
			}
		}
	}
}
