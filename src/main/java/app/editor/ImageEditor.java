package app.editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.atsdev.seapictureframes.R;
import com.bean.Note_MySticker;
import com.bean.Note_Photo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mobeta.android.dslv.DragSortListView;
import com.view.ScaleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

import app.adapters.CategoryAdapter;
import app.core.ScreenInfo;
import app.dialogs.ButtonClickListener;
import app.dialogs.ColorEditDialog;
import app.dialogs.ConfirmDialog;
import app.dialogs.DrawingDialog;
import app.dialogs.PicBorderDialog;
import app.dialogs.PhotoSourceDialog;
import app.dialogs.ProgressDialog;
import app.core.PromptManager;
import app.dialogs.RewardDialog2;
import app.dialogs.StickerDialog;
import app.dialogs.StickerGrid;
import app.dialogs.TapHoldTutorialDialog;
import app.dialogs.TextHolder;
import app.touch.TouchHelper;
import app.ui.AccessoryCatalog;
import app.util.DialogHelper;
import app.util.ImageSaver;
import app.util.WindowUtils;
import common.PremiumUtils;
import data.BoxStoreHolder;
import model.OverlayItem;
import model.StickerCategory;
import toast.ToastUtils;

/**
 * The one-photo editor: the photo with a frame (a Note_Photo of the store) over it, an overlay
 * picture, a border, and layers (stickers, texts, drawings, photos) that move with the finger. The
 * category bar is filled by buildMenu; handleIncomingIntent brings the photo in.
 */
public class ImageEditor extends Activity {
    public Activity activity;
    public Context context;
    public SharedPreferences prefs;

    public ArrayList<StickerCategory> categories = new ArrayList<>();
    public CategoryBar categoryList;

    public RewardDialog2 rewardDialog;
    /** The locked sticker rows' reward dialog (ItemClickListener2's own). */
    public RewardDialog2 unlockDialog;
    public TextHolder imageDialog;
    /** The Text row's item dialog (ItemSelectionListener's own). */
    public TextHolder fontPicker;
    public StickerDialog stickerDialog;
    public DrawingDialog drawingDialog;
    public ColorEditDialog colorDialog;
    public PhotoSourceDialog photoPickDialog;
    public StickerGrid photoDialog;
    public ProgressDialog progressDialog;
    public PromptManager adHelper;

    public View topBar;
    public View sideBar;
    public View menuButton;
    public View bottomBar;
    public View actionButton;
    public boolean actionButtonHidden = false;
    public CompoundButton toolsToggle;
    public CompoundButton borderToggle;

    /** The saved canvas: layerContainer (photo, frame, layers), the overlay picture and the border. */
    public FrameLayout mainPanel;
    public RelativeLayout layerContainer;
    public ImageView photoView;
    public ImageView frameView;
    public ImageView overlayView;
    public ImageView borderView;
    public DragSortListView layerList;
    public EditorMenu adapter;
    public ArrayList<View> itemViews = new ArrayList<>();
    public int selectedIndex = -1;
    public View selectedImage;
    public View selectedView;
    public TouchHelper layerTouch = new TouchHelper();
    public FrameManager frameManager = new FrameManager();
    public EditorCamera camera = new EditorCamera();

    /** Screen width: the size stickers and photos are placed by. */
    public int canvasSize = 500;
    /** The space the canvas is fitted into, and the canvas width it got. */
    public int areaWidth;
    public int areaHeight;
    public int viewWidth;
    /** The border's inset of the photo. */
    public int margin = 0;
    /** The views DeferredTask fits the canvas with: mainPanel, layerContainer, frameView, overlayView, borderView. */
    public View centerView;
    public View firstFillView;
    public View measureView;
    public View secondFillView;
    public View thirdFillView;

    public Uri imageUri;
    public Bitmap preview;
    public OverlayItem serverImage;
    public Bitmap frameMask;

    public String saveFolder;
    public String saveName;
    public boolean returnResult = false;
    /** Set by handleIncomingIntent (SAVETO, USE_ActivityForResult); the save reads them as saveFolder and returnResult. */
    public String saveTo;
    public boolean useActivityForResult = false;
    public boolean isSaved = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtils.prepareWindow(this);
        setContentView(R.layout.activity_photoframes);
        activity = this;
        context = this;
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        canvasSize = ScreenInfo.screenWidth;
        viewWidth = canvasSize;
        saveName = ImageSaver.newFileName();
        layerTouch.enabled = true;

        topBar = findViewById(R.id.topBar);
        sideBar = findViewById(R.id.sideBar);
        menuButton = findViewById(R.id.btnMenu);
        bottomBar = findViewById(R.id.bottomBar);
        actionButton = findViewById(R.id.btnCamera);
        toolsToggle = findViewById(R.id.btnhidetools);
        borderToggle = findViewById(R.id.btnhideborder);
        mainPanel = findViewById(R.id.mainpanelc);
        layerContainer = findViewById(R.id.panel);
        photoView = findViewById(R.id.img);
        frameView = findViewById(R.id.frame);
        overlayView = findViewById(R.id.overlay);
        borderView = findViewById(R.id.border);
        layerList = findViewById(R.id.lv);
        categoryList = findViewById(R.id.listFuntion);

        adapter = new EditorMenu(this);
        centerView = mainPanel;
        firstFillView = layerContainer;
        measureView = frameView;
        secondFillView = overlayView;
        thirdFillView = borderView;
        layerList.setAdapter(adapter);
        layerList.setDropListener(new ItemMoveListener(this));
        borderToggle.setOnCheckedChangeListener(new BorderToggleListener(this));
        toolsToggle.setOnCheckedChangeListener((button, hidden) -> {
            AccessoryCatalog.setVisibility(sideBar, hidden ? View.GONE : View.VISIBLE);
            AccessoryCatalog.setVisibility(bottomBar, hidden ? View.GONE : View.VISIBLE);
        });
        menuButton.setOnClickListener(v -> AccessoryCatalog.setVisibility(layerList, layerList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        actionButton.setOnClickListener(v -> camera.takePicture(new PictureCallback(this)));
        findViewById(R.id.btnSave).setOnClickListener(v -> save());
        findViewById(R.id.btnMySticker).setOnClickListener(v -> showMyStickers());
        findViewById(R.id.btnBack).setOnClickListener(v -> onBackPressed());

        buildMenu();
        categoryList.setAdapter(new CategoryAdapter(this, categories));
        categoryList.setOnItemClickListener(new ItemClickListener2(this));
        categoryList.setOnItemLongClickListener((parent, view, position, id) -> {
            StickerCategory category = categories.get(position);
            if (category.listener != null) {
                category.listener.onLongClick(view, category);
            }
            return true;
        });

        View area = findViewById(R.id.area);
        area.post(() -> {
            areaWidth = area.getWidth();
            areaHeight = area.getHeight();
        });
        handleIncomingIntent();
        saveFolder = saveTo;
        returnResult = useActivityForResult;
        // The tap-and-hold tutorial shows until its Close has stored KEY_TUT_TAPHOLD.
        if (!prefs.getBoolean("KEY_TUT_TAPHOLD", false)) {
            new TapHoldTutorialDialog(this).show();
        }
    }

    /** Back, from the button or the system: saved work (or none yet) closes; unsaved work is asked about first. */
    @Override
    public void onBackPressed() {
        leaveOrAsk(this, isSaved);
    }

    /**
     * The editors' back, as the blur editor's (CollageEditorActivity.onBackClick): saved closes; unsaved
     * asks "Keep editing" (stays) or "Leave" (closes).
     */
    public static void leaveOrAsk(Activity editor, boolean saved) {
        if (saved) {
            editor.finish();
            return;
        }
        ConfirmDialog dialog = new ConfirmDialog(editor, new ConfirmDialog.ConfirmCallback() {
            @Override
            public void onExtra() {
                editor.finish();
            }

            @Override
            public void onCloseClick() {
            }

            @Override
            public void onDone() {
            }

            @Override
            public void onNeutral() {
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show();
        dialog.setIconResource(R.drawable.dialogalert_info);
        dialog.setIconColor("#FFFFCA28");
        dialog.setDialogTitle(editor.getString(R.string.Photonotsaved));
        dialog.setContentText(editor.getString(R.string.keepEditingQuestion));
        dialog.setPositiveText(editor.getString(R.string.Keepediting));
        dialog.setNegativeText(editor.getString(R.string.Leave));
    }

    /** Fills categories; the frames editor adds its rows. */
    public void buildMenu() {
    }

    /** Brings in the photo the editor was started with. */
    public void handleIncomingIntent() {
    }

    @Override
    public void onResume() {
        // The interstitial after a save is loaded again on every return, for non-premium users.
        if (!PremiumUtils.isPremium) {
            if (adHelper == null) {
                adHelper = new PromptManager(this);
            }
            if (!adHelper.isReady()) {
                adHelper.load();
            }
        }
        DialogHelper.dismiss(progressDialog);
        super.onResume();
    }

    /** The main photo: decoded with Glide to the canvas size. */
    public final void loadPhoto(Uri uri) {
        imageUri = uri;
        AccessoryCatalog.setVisibilityById(activity, R.id.progressBar, View.VISIBLE);
        Glide.with(getBaseContext()).asBitmap().load(uri).override(canvasSize, canvasSize).priority(Priority.HIGH)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        preview = bitmap;
                        setPreview(bitmap);
                        // Opening the photo is no edit: the progress ends, the work stays saved.
                        AccessoryCatalog.setVisibilityById(activity, R.id.progressBar, View.GONE);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        AccessoryCatalog.setVisibilityById(activity, R.id.progressBar, View.GONE);
                        ToastUtils.show(Toast.LENGTH_SHORT, 3, getBaseContext(), getString(R.string.getphotofail));
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
    }

    public final void setPreview(Bitmap bitmap) {
        if (bitmap != null && photoView != null) {
            photoView.setImageBitmap(bitmap);
        }
    }

    /** After the photo changed: the progress ends, and the picture counts as not saved. */
    public final void refreshPhoto() {
        AccessoryCatalog.setVisibilityById(activity, R.id.progressBar, View.GONE);
        isSaved = false;
    }

    /** Drops the photo's pending load and picture, before another photo view takes its place. */
    public final void clearPhoto() {
        if (photoView != null) {
            Glide.with(getBaseContext()).clear(photoView);
            photoView.setImageDrawable(null);
        }
        preview = null;
    }

    /** Shows a frame of the store over the photo; a failed load is tried again from the server. */
    public final void displayNote(Note_Photo photo) {
        AccessoryCatalog.setVisibilityById(activity, R.id.progressBar, View.VISIBLE);
        PhotoBitmapCallback callback = new PhotoBitmapCallback(this, photo);
        Glide.with(getBaseContext()).asBitmap().load(photo.getImageUrl()).priority(Priority.HIGH)
                .listener(callback).into(new ImageTargetCallback(callback));
    }

    /** The frame's picture: shown, kept as the overlay's mask, and the canvas fitted to it. */
    public final void setPhoto(Bitmap bitmap) {
        frameView.setImageBitmap(bitmap);
        frameMask = bitmap;
        isSaved = false;
        frameView.post(new app.dialogs.DeferredTask(1, this));
    }

    /** Last step of fitting the canvas: it is shown at its new size. */
    public final void finishLayout() {
        viewWidth = mainPanel.getLayoutParams().width > 0 ? mainPanel.getLayoutParams().width : mainPanel.getWidth();
        AccessoryCatalog.setVisibility(mainPanel, View.VISIBLE);
    }

    /** Opens a category's items in the sticker dialog; an overlay category also gets the opacity bar. */
    public final void openCategory(StickerCategory category) {
        if (stickerDialog == null) {
            stickerDialog = new StickerDialog(this, new ItemSelectionListener(this));
        }
        if (!stickerDialog.isShowing()) {
            stickerDialog.show();
            stickerDialog.bindCategory(category.title, category);
            if (category.type == 8) {
                stickerDialog.showOpacityBar((int) (overlayView.getAlpha() * 255.0f), new com.rubberpicker.RubberSeekBar.OnRubberSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(com.rubberpicker.RubberSeekBar seekBar, int value, boolean fromUser) {
                        overlayView.setAlpha(value / 255.0f);
                    }

                    @Override
                    public void onStartTrackingTouch(com.rubberpicker.RubberSeekBar seekBar) {
                    }

                    @Override
                    public void onStopTrackingTouch(com.rubberpicker.RubberSeekBar seekBar) {
                    }
                });
            }
        }
    }

    /** A picture item as a layer: half the canvas, a quarter in from the top left. */
    public final void addOverlay(OverlayItem item) {
        if (item.type == 5) {
            return;
        }
        ImageView view = new ImageView(getBaseContext());
        try {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(canvasSize / 2, canvasSize / 2);
            params.setMargins(canvasSize / 4, canvasSize / 4, 0, 0);
            view.setLayoutParams(params);
            layerContainer.addView(view);
            layerTouch.attach(view, layerListener);
            itemViews.add(view);
            if (item.type == 1 || item.type == 4) {
                Glide.with(getBaseContext()).load(item.resId).priority(Priority.HIGH)
                        .listener(new PhotoDrawableCallback(this, item, view)).into(view);
            } else {
                Glide.with(getBaseContext()).load(item.getPath()).priority(Priority.HIGH).placeholder(R.drawable.progress_animation)
                        .listener(new PhotoDrawableCallback(this, item, view)).into(view);
            }
        } catch (OutOfMemoryError | Exception e) {
            ToastUtils.show(Toast.LENGTH_LONG, 3, getBaseContext(), e.getMessage());
            itemViews.remove(view);
            layerContainer.removeView(view);
        }
    }

    public final void addPhotoLayer(OverlayItem item) {
        addOverlay(item);
    }

    /** An arrow is tinted first (colour dialog), then added as a layer. */
    public final void addArrow(OverlayItem item) {
        if (colorDialog == null) {
            colorDialog = new ColorEditDialog(this, new ColorEditDialog.EditCallback() {
                @Override
                public void onBitmapReady(Bitmap bitmap) {
                    if (bitmap != null) {
                        addBitmap(bitmap, canvasSize / 2, canvasSize / 2, canvasSize / 4, (canvasSize - bitmap.getWidth()) / 2, true);
                    }
                    DialogHelper.dismiss(stickerDialog);
                }

                @Override
                public void onCancelled() {
                }
            });
        }
        colorDialog.show();
        if (item != null) {
            colorDialog.setItem(item);
        }
    }

    /** A decoded picture as a layer of the given size at the given top and left margins. */
    public final void addBitmap(Bitmap bitmap, int width, int height, int top, int left, boolean animation) {
        if (bitmap == null) {
            ToastUtils.show(Toast.LENGTH_LONG, 3, getBaseContext(), getString(R.string.getphotofail));
            return;
        }
        ImageView view = new ImageView(getBaseContext());
        try {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
            params.setMargins(left, top, 0, 0);
            view.setLayoutParams(params);
            layerContainer.addView(view);
            layerTouch.attach(view, layerListener);
            itemViews.add(view);
            view.setImageBitmap(bitmap);
            showView(view, animation);
        } catch (OutOfMemoryError | Exception e) {
            ToastUtils.show(Toast.LENGTH_LONG, 3, getBaseContext(), e.getMessage());
            itemViews.remove(view);
            layerContainer.removeView(view);
        }
    }

    /** A layer's picture arrived: the layer list shows it. A layer removed meanwhile is ignored. */
    public final void showView(ImageView view, boolean animation) {
        if (view == null || !itemViews.contains(view)) {
            return;
        }
        isSaved = false;
        adapter.notifyDataSetChanged();
        AccessoryCatalog.setVisibility(menuButton, View.VISIBLE);
        if (animation) {
            view.startAnimation(AnimationUtils.loadAnimation(getBaseContext(), R.anim.alpha50to100));
        }
    }

    /** While a layer is held the tool bar steps aside. */
    public final void setEditMode(boolean editing) {
        if (!toolsToggle.isChecked()) {
            AccessoryCatalog.setVisibility(bottomBar, editing ? View.GONE : View.VISIBLE);
        }
    }

    public final TouchHelper.OnTouchStateListener layerListener = new TouchHelper.OnTouchStateListener() {
        @Override
        public void onTouchDown(ImageView view) {
            selectedIndex = itemViews.indexOf(view);
            if (view instanceof ScaleImageView) {
                selectedImage = view;
            } else {
                selectedView = view;
            }
            setEditMode(true);
        }

        @Override
        public void onTouchUp(ImageView view) {
            isSaved = false;
            setEditMode(false);
        }
    };

    /** The user's own stickers: a picked one becomes a layer; Add stores the layer last touched. */
    public final void showMyStickers() {
        if (photoDialog == null) {
            photoDialog = new StickerGrid(this, BoxStoreHolder.boxStore.boxFor(Note_MySticker.class), new StickerGrid.Listener() {
                @Override
                public void onSelectionStart() {
                    AccessoryCatalog.setVisibilityById(activity, R.id.progressBar, View.VISIBLE);
                }

                @Override
                public void onStickerLoaded(Bitmap bitmap) {
                    AccessoryCatalog.setVisibilityById(activity, R.id.progressBar, View.GONE);
                    addBitmap(bitmap, canvasSize / 2, canvasSize / 2 * bitmap.getHeight() / bitmap.getWidth(), canvasSize / 4, canvasSize / 4, true);
                }

                @Override
                public void onAddRequested() {
                    saveMySticker();
                }
            });
        }
        photoDialog.show();
    }

    /** Stores the picture of the layer last touched as a sticker of the user's own (a PNG in the app's files). */
    public final void saveMySticker() {
        View layer = selectedView != null ? selectedView : selectedImage;
        if (!(layer instanceof ImageView) || !(((ImageView) layer).getDrawable() instanceof BitmapDrawable)) {
            ToastUtils.show(Toast.LENGTH_SHORT, 4, getBaseContext(), getString(R.string.MyStickersEmpty));
            return;
        }
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) layer).getDrawable()).getBitmap();
        File folder = new File(getFilesDir(), "mysticker");
        folder.mkdirs();
        File file = new File(folder, "sticker_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            ToastUtils.show(Toast.LENGTH_SHORT, 3, getBaseContext(), e.getMessage());
            return;
        }
        Note_MySticker sticker = new Note_MySticker();
        sticker.text = file.getPath();
        photoDialog.stickerBox.put(sticker);
        photoDialog.refresh();
    }

    /** A picture file from the system's picker, for a layer. */
    public final void pickFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        startActivityForResult(intent, 181);
    }

    /**
     * Pictures for layers: 567 and 2000 answer the in-app picker's "all_path", 181 the system
     * picker's data. Each is decoded and offered in the border dialog.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        Uri uri = null;
        if (requestCode == 567 || requestCode == 2000) {
            String[] paths = data.getStringArrayExtra("all_path");
            if (paths != null && paths.length > 0 && paths[0] != null && !paths[0].equals("")) {
                uri = Uri.parse("file://" + paths[0]);
            } else {
                uri = data.getData();
            }
        } else if (requestCode == 181) {
            uri = data.getData();
        }
        if (uri != null) {
            new LoadTask(uri).execute(0);
        } else {
            ToastUtils.show(Toast.LENGTH_SHORT, 3, getBaseContext(), getString(R.string.getphotofail));
        }
    }

    /** Decodes a picked picture off the main thread and offers it in the border dialog. */
    @SuppressLint("StaticFieldLeak")
    public final class LoadTask extends AsyncTask<Integer, Integer, Bitmap> {
        public final Uri uri;

        public LoadTask(Uri uri) {
            this.uri = uri;
        }

        @Override
        public final Bitmap doInBackground(Integer... params) {
            try {
                return Glide.with(getBaseContext()).asBitmap().load(uri).override(canvasSize, canvasSize).submit().get();
            } catch (ExecutionException | InterruptedException e) {
                return null;
            }
        }

        @Override
        public final void onPostExecute(Bitmap bitmap) {
            if (bitmap != null) {
                new PicBorderDialog(activity, bitmap, picked -> addBitmap(picked, canvasSize * 4 / 6, canvasSize * 4 / 6, canvasSize / 6, canvasSize / 6, true)).show();
            } else {
                ToastUtils.show(Toast.LENGTH_LONG, 3, getBaseContext(), getString(R.string.getphotofail));
            }
        }
    }

    /** Saves the canvas off the main thread (SaveBitmapTask, then SaveResultTask). */
    public final void save() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this, false);
        }
        progressDialog.show();
        new Thread(new SaveBitmapTask(this, new Uri[1], new Handler(Looper.getMainLooper()))).start();
    }

    public final void onSaveFinished(boolean saved) {
        isSaved = saved;
        if (!saved) {
            DialogHelper.dismiss(progressDialog);
        }
    }

    /** Insets the photo by the border's margin and lets the finger move and zoom it. */
    public final class FrameManager {
        public final void apply(ImageView view, int margin) {
            view.setPadding(margin, margin, margin, margin);
            layerTouch.attach(view, layerListener);
        }
    }

    /** The device camera the editor takes its photo with; facing 1 is the front camera. */
    public static final class EditorCamera {
        public int cameraId = 0;
        public Camera device;

        public final int getFacing() {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            return info.facing;
        }

        public final void takePicture(Camera.PictureCallback callback) {
            if (device == null) {
                device = Camera.open(cameraId);
            }
            device.startPreview();
            device.takePicture(null, null, callback);
        }
    }

    /**
     * The layer list (drag to reorder): one row per layer; tapping a row's picture opens its menu
     * (delete, flip, rotate).
     */
    public static final class EditorMenu extends BaseAdapter {
        public final ImageEditor editor;

        public EditorMenu(ImageEditor editor) {
            this.editor = editor;
        }

        @Override
        public final int getCount() {
            return editor.itemViews.size();
        }

        @Override
        public final Object getItem(int position) {
            return editor.itemViews.get(position);
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(editor).inflate(R.layout.item_gv_layer, parent, false);
            }
            ImageView thumbnail = convertView.findViewById(R.id.img);
            View layer = editor.itemViews.get(position);
            if (layer instanceof ImageView && ((ImageView) layer).getDrawable() instanceof BitmapDrawable) {
                thumbnail.setImageBitmap(((BitmapDrawable) ((ImageView) layer).getDrawable()).getBitmap());
            } else if (layer instanceof ImageView) {
                thumbnail.setImageDrawable(((ImageView) layer).getDrawable());
            }
            thumbnail.setOnClickListener(new ButtonClickListener(1, layer, this));
            return convertView;
        }
    }
}
