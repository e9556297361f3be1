/*
 * Runs the blur-collage editor: onCreate takes the first LIST_PHOTO path, requests it from Glide
 * as a centre-cropped background and builds the tool strip of editing rows. Every added picture
 * becomes an ImageView layer on photoCanvas, kept in photoViews, which also backs the layer list
 * and the shared touch listener. Photos from other screens come back through onActivityResult and
 * LoadPhotoTask into a border dialog. Saving goes through SaveImageTask, which renders mainPanel,
 * writes it and then returns the path, shows an ad or opens the result; isSaved tracks unsaved
 * edits for the back key.
 */
package app.blur;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.os.Environment;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import settings.Prefs;

import app.core.PromptManager;
import app.core.ScreenInfo;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.dialogs.CaptionDialog;
import app.dialogs.CheckChangeListener;
import app.dialogs.ColorEditDialog;
import app.dialogs.ConfirmDialog;
import app.dialogs.DrawingDialog;
import app.dialogs.PhotoSourceDialog;
import app.dialogs.RewardDialog2;
import app.dialogs.TextHolder;
import app.dialogs.PicBorderDialog;
import app.dialogs.ProgressDialog;
import app.dialogs.StickerDialog;
import app.dialogs.TextOverlayListener;
import app.dialogs.ViewActionListener;

import app.editor.BitmapResultCallback;
import app.editor.EditorData;
import app.editor.MenuActionHandler;
import app.editor.PanelLayoutTask;
import app.editor.StartupTask;
import app.editor.EditorUtils;

import app.editor.StickerCategories;

import app.handlers.FunctionClickListener;
import app.handlers.FunctionLongClickListener;

import model.FrameItem;
import app.model.LayoutTemplate;
import model.OverlayItem;
import model.StickerCategory;

import app.overlay.OverlayUtils;

import popup.ActionItem;
import popup.ActionPopup;

import app.rating.RateHelper;

import catalog.ClipartCatalog;
import common.GlowTextCatalog;
import app.shared.FrameCatalog;
import common.PremiumUtils;
import common.FontCatalog;
import editor.TextAssets;
import toast.ToastUtils;

import app.support.ResourceHolder;

import app.touch.TouchHelper;

import app.transform.SizeTransformation;

import app.ui.AccessoryCatalog;

import app.util.DialogHelper;
import app.util.FileUtils;
import app.util.ImageSaver;
import app.util.PanelSwitcher;
import app.util.SettingsStore;
import app.util.WindowUtils;

import app.widgets.ClickHandler;
import app.adapters.CategoryAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.github.nikartm.button.FitButton;
import com.main.Crop_Activity;
import com.mobeta.android.dslv.DragSortListView;
import com.rubberpicker.RubberSeekBar;
import com.view.MemeTextView;
import com.view.imagezoom.ImageZoom;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import it.sephiroth.android.library.widget.HListView;

import com.main.BlurPhotoItemListener;
import utils.ImageUtils;


import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import com.bumptech.glide.load.DataSource;

public class CollageEditorActivity extends Activity implements View.OnClickListener {

    public static final int DEFAULT_MODE;
    /**
     * Shared touch helper; onCreate enables it, and each layer ImageView is attached to it with
     * layerTouchListener when the layer is added.
     */
    public TouchHelper layerTouchHelper;
    public PromptManager ratePrompt;
    /**
     * LayoutTemplate list from EditorData.getLayouts; selectLayout searches it by id or, for id
     * -1, picks one of its first seven entries, so it must hold at least seven.
     */
    public ArrayList layoutTemplates;
    /**
     * Border OverlayItem sets filled in onCreate; both start with the pborderno preview paired
     * with border12, the same drawable borderResource defaults to.
     */
    public ArrayList borderSetOne;
    public ArrayList borderSetTwo;
    /**
     * Background photo; selectLayout puts it into every layout cell from index 1 onward.
     */
    public Bitmap sourceBitmap;
    public Uri photoUri;
    /**
     * Set to this activity in onCreate and passed wherever callbacks need the activity or its
     * context.
     */
    public CollageEditorActivity hostActivity;
    /**
     * Folder from the SAVETO extra; when null, SaveImageTask uses Prefs' save folder instead,
     * otherwise it appends a slash to this value.
     */
    public String saveFolder;
    public LinearLayout includePanel;
    public ImageView saveStatusIcon;
    public CaptionDialog textEditorDialog;
    public ProgressDialog progressDialog;
    public PanelSwitcher flipper;
    public HListView functionList;
    public StickerDialog stickerDialog;
    public FitButton saveButton;
    public ColorEditDialog tintDialog;
    public FrameLayout mainPanel;
    public PhotoSourceDialog photoSourceDialog;
    public FrameLayout contentFrame;
    public OverlayItem currentOverlay;
    public RelativeLayout photoCanvas;
    public ImageView overlayView;
    public ImageView frameView;
    public MemeTextView captionView;
    public ToggleButton hideLayerToggle;
    public LayerAdapter layerAdapter;
    public DragSortListView layerList;
    /**
     * Layer ImageViews in the order they were added: LayerAdapter lists them by this order, the
     * touch listener dims all but the touched one, and onLayerAdded ignores a view that a failed
     * load has already removed from here.
     */
    public ArrayList photoViews = new ArrayList<>();
    /**
     * Picks the mainPanel height in setupCaptionText: 0 gives canvasSize, 1 canvasSize plus
     * extraHeight, 3 panelHeight, and any other value lets the panel fill the remaining weight.
     */
    public int layoutMode = 0;
    /**
     * Set in onCreate to three quarters of canvasSize, e.g. 810 for a 1080 px canvas.
     */
    public int panelHeight = 0;
    public int extraHeight = 0;
    /**
     * Starts true; the touch listener clears it after each layer touch ends and SaveImageTask sets
     * it again on success, while onBackClick asks before leaving whenever it is false.
     */
    public boolean isSaved = true;
    public boolean textPanelReady = false;
    /**
     * File name for the next save; bindViews assigns a fresh one and the replace dialog's onExtra
     * picks another.
     */
    public String saveName = "";
    public SettingsStore preferences = new SettingsStore(this);
    /**
     * Colour read from preferences under backgroundColorKey; -1 leaves the include panel's
     * background untouched.
     */
    public int backgroundColor = -1;
    public int selectedBorder = -1;
    public int borderResource = com.atsdev.seapictureframes.R.drawable.border12;
    public int selectedFrame = -1;
    /**
     * Replaced by ScreenInfo.screenWidth in onCreate; layer sizes, the background request size and
     * the panel heights are all derived from it.
     */
    public int canvasSize = 500;
    public int blurRadius = 15;
    public int scaleType = 1;
    public boolean showGuide = true;
    public boolean returnForResult = false;
    public LayoutTemplate currentLayout = null;
    /**
     * Gravity applied to the caption view; -1 keeps the layout's own gravity.
     */
    public int textGravity = -1;
    /**
     * Shared by every layer attached to layerTouchHelper. Touch-down halves the alpha of every other
     * layer and touch-up doubles it back, capped at 1, so 1.0 goes to 0.5 and back, and 0.8 goes
     * to 0.4 and back. While a layer is held, the layer list and its toggle are hidden unless the
     * toggle is checked.
     */
    public TouchHelper.OnTouchStateListener layerTouchListener = new TouchHelper.OnTouchStateListener() {
        @Override
        public final void onTouchUp(ImageView view) {
            // Restore the opacity of the other layers
            for (View other : (ArrayList<View>) photoViews) {
                if (other != view) {
                    float alpha = other.getAlpha() * 2.0F;
                    if (alpha > 1.0F) {
                        alpha = 1.0F;
                    }
                    other.setAlpha(alpha);
                }
            }
            if (!hideLayerToggle.isChecked()) {
                AccessoryCatalog.setVisibility(layerList, View.VISIBLE);
                AccessoryCatalog.setVisibility(hideLayerToggle, View.VISIBLE);
            }
            setSavedState(false);
        }

        @Override
        public final void onTouchDown(ImageView view) {
            // Dim the other layers while one is being touched
            for (View other : (ArrayList<View>) photoViews) {
                if (other != view) {
                    other.setAlpha(other.getAlpha() / 2.0F);
                }
            }
            if (!hideLayerToggle.isChecked()) {
                AccessoryCatalog.setVisibility(layerList, View.GONE);
                AccessoryCatalog.setVisibility(hideLayerToggle, View.GONE);
            }
        }
    };
    /**
     * Set when the fourth layer arrives, so onLayerAdded checks the hide toggle and hides the
     * layer list only that first time.
     */
    public boolean maxPhotosReached = false;
    /**
     * Rows of the tool strip in display order, filled in onCreate and shown by CategoryAdapter.
     */
    public ArrayList toolItems = new ArrayList<>();
    public int selectedOverlay = -1;
    /**
     * Preference key under which the background colour is stored.
     */
    public String backgroundColorKey = "BG";
    /** The text-sticker dialog (a picked text item drawn into a bitmap). */
    public TextHolder textStickerDialog;
    /** The drawing dialog of the Paint tool. */
    public DrawingDialog drawingDialog;
    /** The bottom panels (tool strip and slider), hidden while drawing. */
    public View extraPanel;
    /** The reward dialog that unlocks a locked category. */
    public RewardDialog2 rewardDialog;

    /**
     * Makes layoutId the current layout and shows its view in includePanel. An id with no match
     * leaves currentLayout as it was, so the previous layout's view is simply added back; -1 picks
     * uniformly among indices 0 to 6.
     */
    public static void selectLayout(CollageEditorActivity editor, int layoutId) {
        LayoutTemplate layout;
        if (layoutId != -1) {
            Iterator iterator = editor.layoutTemplates.iterator();

            while(true) {
                if (!iterator.hasNext()) {
                    break;
                }

                layout = (LayoutTemplate)iterator.next();
                if (layout.id == layoutId) {
                    editor.currentLayout = layout;
                    break;
                }
            }
        } else {
            editor.currentLayout = (LayoutTemplate)editor.layoutTemplates.get((new Random()).nextInt(7));
        }

        // Clearing first keeps exactly one layout view in the panel.
        editor.includePanel.removeAllViews();
        layout = editor.currentLayout;
        if (layout != null) {
            editor.includePanel.addView(layout.view);
        }
        // The photo goes sharp into every cell but cell 0, which shows the blurred copy.
        for (int i = 1; layout != null && i < layout.getCells().size(); i++) {
            layout.getCells().get(i).getZoomView(layout.view).setImageBitmap(editor.sourceBitmap);
        }

    }

    /**
     * Shows a vertical action popup for one layout cell with four sticky items, ids 1 to 4
     * labelled Border, RemoveBorder, Horizontal and Vertical; EditActionListener receives the
     * chosen id together with frame.
     */
    public final void showEditMenu(View anchor, FrameItem frame) {
        ActionItem verticalAction = null;
        ActionItem horizontalAction = null;
        ActionItem borderAction = null;
        ActionItem removeBorderAction = null;
        ActionPopup menu = new ActionPopup(this, ActionPopup.VERTICAL);
        verticalAction = new ActionItem(4, com.atsdev.seapictureframes.R.drawable.ico_flip_vertical, this.getString(com.atsdev.seapictureframes.R.string.Vertical));
        horizontalAction = new ActionItem(3, com.atsdev.seapictureframes.R.drawable.ico_flip_horizontal, this.getString(com.atsdev.seapictureframes.R.string.Horizontal));
        borderAction = new ActionItem(1, com.atsdev.seapictureframes.R.drawable.pborder1, this.getString(com.atsdev.seapictureframes.R.string.Border));
        removeBorderAction = new ActionItem(2, com.atsdev.seapictureframes.R.drawable.dialogalert_error, this.getString(com.atsdev.seapictureframes.R.string.RemoveBorder));
        menu.setTitle(com.atsdev.seapictureframes.R.string.Edit);
        menu.addActionItem(borderAction);
        menu.addActionItem(removeBorderAction);
        menu.addActionItem(verticalAction);
        menu.addActionItem(horizontalAction);
        borderAction.sticky = true;
        removeBorderAction.sticky = true;
        verticalAction.sticky = true;
        horizontalAction.sticky = true;
        menu.actionListener = new EditActionListener(this, frame);
        menu.show(anchor);
    }

    /**
     * Sizes mainPanel for layoutMode, posts PanelLayoutTask with code 1 to run after that layout
     * pass, then restores the caption's size, text, font and gravity from preferences.
     */
    public final void setupCaptionText() {
        try {
            this.backgroundColor = this.preferences.getInt(this.backgroundColorKey, -1);
            // The background colour kept under "BG" tints the canvas again (-1: none kept).
            if (this.backgroundColor != -1) {
                this.includePanel.setBackgroundColor(this.backgroundColor);
            }
            // With canvasSize 1080 and extraHeight 200, mode 0 gives 1080 px, mode 1 gives 1280 px
            // and mode 3 gives panelHeight, 810 px; weight 0 keeps these heights fixed, while the
            // fallback uses weight 1 to fill.
            LinearLayout.LayoutParams params = null;
            if (this.layoutMode == 0) {
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.canvasSize, 0.0F);
            } else if (this.layoutMode == 1) {
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.canvasSize + this.extraHeight, 0.0F);
            } else if (this.layoutMode == 3) {
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.panelHeight, 0.0F);
            } else {
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0F);
            }

            params.setMargins(0, 0, 0, 0);
            this.mainPanel.setLayoutParams(params);
            // Posted so PanelLayoutTask runs only after the new layout params have been applied.
            this.mainPanel.post(new PanelLayoutTask(this, 1));

        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        this.textPanelReady = true;
        this.captionView = (MemeTextView)this.findViewById(com.atsdev.seapictureframes.R.id.tvwText);
        // Keys are suffixed with Prefs.appMode, which onCreate sets to 4, so this screen reads its
        // own caption settings.
        this.captionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.preferences.getInt("KEY_TEXTSIZE" + Prefs.appMode, AccessoryCatalog.defaultTextSize()));
        // The stored caption is trimmed and padded with three spaces on each side; SaveImageTask
        // trims again before comparing it with the default caption.
        this.captionView.setText("   " + this.preferences.getString("KEY_CAPTIONTEXT" + Prefs.appMode, AccessoryCatalog.defaultCaption()).trim() + "   ");
        String fontName = this.preferences.getString("KEY_FONTNAME" + Prefs.appMode, AccessoryCatalog.defaultFontName());
        // Fonts are looked up by file name under the assets "fonts/" folder.
        // A name from the "fonts2/" folder is stored with its folder and loads as it is.
        Typeface typeface = Typeface.createFromAsset(this.hostActivity.getAssets(), (fontName.startsWith("fonts2/") ? "" : "fonts/") + fontName);
        this.captionView.setTypeface(typeface);
        // Tapping the caption goes to ClickHandler with code 6.
        this.captionView.setOnClickListener(new ClickHandler(6, this));
        // Gravity is applied only when the parent is a FrameLayout or LinearLayout, the two
        // layout-param types handled here.
        if (this.textGravity != -1) {
            if (this.captionView.getParent() instanceof FrameLayout) {
                android.widget.FrameLayout.LayoutParams lParams = (android.widget.FrameLayout.LayoutParams)this.captionView.getLayoutParams();
                lParams.gravity = this.textGravity;
                this.captionView.setLayoutParams(lParams);
            }

            if (this.captionView.getParent() instanceof LinearLayout) {
                LinearLayout.LayoutParams lParams = (LinearLayout.LayoutParams)this.captionView.getLayoutParams();
                lParams.gravity = this.textGravity;
                this.captionView.setLayoutParams(lParams);
            }
        }

    }

    /**
     * Adds an item as a new layer: a canvasSize/2 square placed canvasSize/4 from the top and
     * left, e.g. 540 px at (270, 270) on a 1080 canvas, so it sits in the middle. Items of type 5
     * add nothing. The view joins photoViews before Glide loads, and the load callbacks either
     * announce it with onLayerAdded or take it out again.
     */
    public final void addPhotoLayer(OverlayItem item) {
        Priority priority = Priority.HIGH;
        if (item.type != 5) {
            final ImageView photoView = new ImageView(this.getBaseContext());

            try {
                android.widget.RelativeLayout.LayoutParams params = new android.widget.RelativeLayout.LayoutParams(this.canvasSize / 2, this.canvasSize / 2);
                params.setMargins(this.canvasSize / 4, this.canvasSize / 4, 0, 0);
                photoView.setLayoutParams(params);
                this.photoCanvas.addView(photoView);
                this.layerTouchHelper.attach(photoView, this.layerTouchListener);
                this.photoViews.add(photoView);
                // Types 1 and 4 load the item's drawable resource id; every other type loads its
                // path, and ImageLoadCallback handles that outcome.
                if (item.type != 1 && item.type != 4) {
                    Glide.with(this.getBaseContext())
                            .load(item.getPath()).priority(priority)
                            .placeholder(com.atsdev.seapictureframes.R.drawable.progress_animation).listener(new ImageLoadCallback(this, item, photoView)).into(photoView);
                } else {
                    Glide.with(this.getBaseContext())
                            .load(Integer.valueOf(item.resId)).priority(priority)
                            .placeholder(com.atsdev.seapictureframes.R.drawable.progress_animation).listener(new RequestListener<Drawable>() {
                        @Override
                        public final boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
                            ToastUtils.show(Toast.LENGTH_SHORT, 3, getBaseContext(), getString(com.atsdev.seapictureframes.R.string.getphotofail));
                            // Removing from both the list and the canvas keeps the layer list and
                            // the touch dimming from seeing a layer with no picture.
                            photoViews.remove(photoView);
                            photoCanvas.removeView(photoView);
                            // Returning false lets Glide still deliver the error to the target.
                            return false;
                        }

                        @Override
                        public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            onLayerAdded(photoView, true);
                            return false;
                        }
                    }).into(photoView);
                }
            } catch (OutOfMemoryError | Exception e) {
                ToastUtils.show(Toast.LENGTH_LONG, 3, this.getBaseContext(), e.getMessage());

                try {
                    this.photoViews.remove(photoView);
                    this.photoCanvas.removeView(photoView);
                } catch (Exception ignored) {
                }

            }

        }
    }

    /**
     * Routes a picked or cropped photo by request code; only RESULT_OK is handled and any other
     * result returns without action. Each branch that gets a Uri loads it through LoadPhotoTask,
     * except 567, which hands the path to photoSourceDialog, and 2000, which sends it to the crop
     * screen first.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_CANCELED) {
            switch(resultCode) {
                case Activity.RESULT_OK:
                    Uri uri;
                    String[] paths;
                    if (requestCode != 171) {
                        if (requestCode != 181) {
                            if (requestCode != 191) {
                                if (requestCode != 567) {
                                    if (requestCode != 2000) {
                                        if (requestCode == 7788 && data != null) {
                                            String newpath = data.getStringExtra("newpath");
                                            Objects.requireNonNull(newpath);
                                            if (newpath.equals("")) {
                                                uri = data.getData();
                                            } else {
                                                uri = Uri.parse("file://" + newpath);
                                            }

                                            if (uri != null) {
                                                (new CollageEditorActivity.LoadPhotoTask(uri)).execute(0);
                                            } else {
                                                ToastUtils.show(Toast.LENGTH_SHORT, 4, this.getBaseContext(), this.getString(com.atsdev.seapictureframes.R.string.CannotGetImage));
                                            }
                                        }
                                    } else if (data != null) {
                                        // Request 2000: the first path goes to Crop_Activity with
                                        // output name temp, and its answer comes back here as
                                        // request 7788.
                                        paths = data.getStringArrayExtra("all_path");
                                        Objects.requireNonNull(paths);
                                        String path = paths[0];
                                        if (path != null && path.equals("")) {
                                            uri = data.getData();
                                        } else {
                                            uri = Uri.parse("file://" + path);
                                        }

                                        Intent intent = new Intent(this, Crop_Activity.class);
                                        intent.setAction(Intent.ACTION_SEND);
                                        intent.putExtra("KEY_NAMEFILE_OUPUT_CROP", "temp");
                                        intent.setData(Uri.parse("file://" + uri.getPath()));
                                        this.startActivityForResult(intent, 7788);
                                    } else {
                                        ToastUtils.show(Toast.LENGTH_SHORT, 3, this.getBaseContext(), this.getString(com.atsdev.seapictureframes.R.string.getphotofail));
                                    }
                                } else {
                                    if (data != null) {
                                        // Request 567: a non-empty first path is handed to
                                        // photoSourceDialog; an empty or null path, or no data at
                                        // all, shows the failure toast.
                                        paths = data.getStringArrayExtra("all_path");
                                        Objects.requireNonNull(paths);
                                        String path = paths[0];
                                        if (path != null && !path.equals("")) {
                                            this.photoSourceDialog.setPath(path);
                                            return;
                                        }

                                        ToastUtils.show(Toast.LENGTH_SHORT, 3, this.getBaseContext(), this.getString(com.atsdev.seapictureframes.R.string.getphotofail));
                                        return;
                                    }

                                    ToastUtils.show(Toast.LENGTH_SHORT, 3, this.getBaseContext(), this.getString(com.atsdev.seapictureframes.R.string.getphotofail));
                                }
                            } else if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                                File tempFile = new File(Prefs.getTempDir() + "temp.jpg");
                                (new CollageEditorActivity.LoadPhotoTask(tempFile)).execute(0);
                            }
                        } else if (data != null) {
                            // Request 181: the data Uri is loaded as it is.
                            uri = data.getData();
                            (new CollageEditorActivity.LoadPhotoTask(uri)).execute(0);
                        } else {
                            ToastUtils.show(Toast.LENGTH_SHORT, 3, this.getBaseContext(), this.getString(com.atsdev.seapictureframes.R.string.getphotofail));
                        }
                    } else if (data != null) {
                        paths = data.getStringArrayExtra("all_path");
                        Objects.requireNonNull(paths);
                        String path = paths[0];
                        if (path != null && path.equals("")) {
                            uri = data.getData();
                            (new CollageEditorActivity.LoadPhotoTask(uri)).execute(0);
                        } else {
                            uri = Uri.parse("file://" + path);
                            (new CollageEditorActivity.LoadPhotoTask(uri)).execute(0);
                        }
                    }
            }

        }
    }

    /**
     * Builds the screen in a fixed order: window setup, appMode, layout templates and border sets,
     * the background request, bindViews, the tool rows, the strip and layer list adapters, and
     * finally the posted EditorPanelLayoutTask. Without any LIST_PHOTO path the activity finishes
     * at once.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtils.prepareWindow(this);
        WindowUtils.setStatusBarColor(this, "#2f363f");
        // Set before any preference read, because the caption keys are suffixed with it.
        Prefs.appMode = 4;
        this.setContentView(com.atsdev.seapictureframes.R.layout.activity_blurcollage);
        this.hostActivity = this;
        WindowUtils.applyLayout(this);
        FileUtils.init(this.getBaseContext());
        this.layerTouchHelper = new TouchHelper();
        this.layerTouchHelper.enabled = true;
        this.includePanel = (LinearLayout)this.findViewById(com.atsdev.seapictureframes.R.id.include);
        this.mainPanel = (FrameLayout)this.findViewById(com.atsdev.seapictureframes.R.id.mainpanel);
        this.layoutTemplates = EditorData.getLayouts(this);
        // First border set of eleven entries; each pairs a preview drawable with the border
        // drawable it stands for.
        ArrayList<OverlayItem> borders = new ArrayList<>();
        borders.add(new OverlayItem(com.atsdev.seapictureframes.R.drawable.pborderno, com.atsdev.seapictureframes.R.drawable.border12, -16777216));
        borders.add(new OverlayItem(com.atsdev.seapictureframes.R.drawable.pborder13, com.atsdev.seapictureframes.R.drawable.border13, -16777216));
        borders.add(new OverlayItem(com.atsdev.seapictureframes.R.drawable.pborder11, com.atsdev.seapictureframes.R.drawable.border11, -16777216));
        borders.add(new OverlayItem(com.atsdev.seapictureframes.R.drawable.pborder5, com.atsdev.seapictureframes.R.drawable.border5, -16777216));
        borders.add(new OverlayItem(com.atsdev.seapictureframes.R.drawable.pborder8, com.atsdev.seapictureframes.R.drawable.border8, -16777216));
        borders.add(new OverlayItem(com.atsdev.seapictureframes.R.drawable.pborder1, com.atsdev.seapictureframes.R.drawable.border1, -16777216));
        borders.add(new OverlayItem(com.atsdev.seapictureframes.R.drawable.pborder2, com.atsdev.seapictureframes.R.drawable.border2, -16777216));
        borders.add(new OverlayItem(com.atsdev.seapictureframes.R.drawable.pborder6, com.atsdev.seapictureframes.R.drawable.border6, -16777216));
        borders.add(new OverlayItem(com.atsdev.seapictureframes.R.drawable.pborder7, com.atsdev.seapictureframes.R.drawable.border7, -16777216));
        borders.add(new OverlayItem(com.atsdev.seapictureframes.R.drawable.pborder9, com.atsdev.seapictureframes.R.drawable.border9, -16777216));
        borders.add(new OverlayItem(com.atsdev.seapictureframes.R.drawable.pborder10, com.atsdev.seapictureframes.R.drawable.border10, -16777216));
        this.borderSetOne = borders;
        borders = new ArrayList<>();
        borders.add(new OverlayItem(com.atsdev.seapictureframes.R.drawable.pborderno, com.atsdev.seapictureframes.R.drawable.border12, -16777216));
        borders.add(new OverlayItem(com.atsdev.seapictureframes.R.drawable.pborder14, com.atsdev.seapictureframes.R.drawable.border14, -16777216));
        borders.add(new OverlayItem(com.atsdev.seapictureframes.R.drawable.pborder15, com.atsdev.seapictureframes.R.drawable.border15, -16777216));
        borders.add(new OverlayItem(com.atsdev.seapictureframes.R.drawable.pborder16, com.atsdev.seapictureframes.R.drawable.border16, -16777216));
        borders.add(new OverlayItem(com.atsdev.seapictureframes.R.drawable.pborder17, com.atsdev.seapictureframes.R.drawable.border17, -16777216));
        borders.add(new OverlayItem(com.atsdev.seapictureframes.R.drawable.pborder18, com.atsdev.seapictureframes.R.drawable.border18, -16777216));
        borders.add(new OverlayItem(com.atsdev.seapictureframes.R.drawable.pborder19, com.atsdev.seapictureframes.R.drawable.border19, -16777216));
        borders.add(new OverlayItem(com.atsdev.seapictureframes.R.drawable.pborder13, com.atsdev.seapictureframes.R.drawable.border13, -16777216));
        borders.add(new OverlayItem(com.atsdev.seapictureframes.R.drawable.pborder11, com.atsdev.seapictureframes.R.drawable.border11, -16777216));
        borders.add(new OverlayItem(com.atsdev.seapictureframes.R.drawable.pborder8, com.atsdev.seapictureframes.R.drawable.border8, -16777216));
        this.borderSetTwo = borders;
        // The canvas side follows the screen width; every size computed from canvasSize below
        // depends on this coming first.
        this.canvasSize = ScreenInfo.screenWidth;
        Intent intent = this.getIntent();
        Bundle extras = intent.getExtras();
        String[] photoPaths = new String[0];
        if (extras != null) {
            photoPaths = extras.getStringArray("LIST_PHOTO");
        }

        // Only the first path is used; any further paths are ignored.
        if (photoPaths == null || photoPaths.length == 0) {
            this.finish();
            return;
        }

        this.saveFolder = intent.getStringExtra("SAVETO");
        this.returnForResult = intent.getBooleanExtra("USE_ActivityForResult", false);
        this.photoUri = Uri.parse("file://" + photoPaths[0]);
        // These defaults keep the request square at canvasSize if reading the bounds throws.
        int scaledWidth = this.canvasSize;
        int maxOverflow = scaledWidth / 5;
        int scaledHeight = scaledWidth;

        // Scale the photo bounds so that its shorter side spans the canvas plus a fifth
        try {
            ContentResolver mediaResolver = this.getContentResolver();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream boundsStream = mediaResolver.openInputStream(this.photoUri);
            BitmapFactory.decodeStream(boundsStream, null, options);
            boundsStream.close();
            int originalWidth = options.outWidth;
            int originalHeight = options.outHeight;
            int height;
            // Example with canvasSize 1080, target 1296: a 3000x4000 portrait photo gives
            // 1296x1728 and a 4000x3000 landscape one gives 1728x1296; equal sides take the else
            // branch.
            if (originalWidth < originalHeight) {
                scaledWidth = this.canvasSize + maxOverflow;
                height = (int)((float)scaledWidth / originalWidth * originalHeight);
            } else {
                height = this.canvasSize + maxOverflow;
                scaledWidth = (int)((float)height / originalHeight * originalWidth);
            }

            // A non-positive derived side makes the computation start over with that side fixed at
            // the target and the other derived.
            if (scaledWidth <= 0) {
                scaledWidth = this.canvasSize + maxOverflow;
                height = (int)((float)scaledWidth / originalWidth * originalHeight);
            }

            if (height <= 0) {
                height = this.canvasSize + maxOverflow;
                scaledWidth = (int)((float)height / originalHeight * originalWidth);
            }

            scaledHeight = height;
            Log.e("", "----------------------------------------------------");
            Log.e("", scaledWidth + " --- " + scaledHeight);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The background bitmap is requested at exactly scaledWidth by scaledHeight and handed to
        // OriginalBitmapTarget on the main executor.
        RequestBuilder originalRequest = Glide.with(this.getBaseContext())
                .asBitmap().load(this.photoUri).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true)
                .override(scaledWidth, scaledHeight).centerCrop();
        originalRequest.into(new OriginalBitmapTarget(this));
        this.bindViews();
        // Non-premium users get an extra StickerCategory(-2) row at the very front.
        if (!PremiumUtils.isPremium) {
            this.toolItems.add(new StickerCategory(-2));
        }

        this.toolItems.add(new StickerCategory(com.atsdev.seapictureframes.R.drawable.hls_tools));
        this.toolItems.add(new StickerCategory(this.getString(com.atsdev.seapictureframes.R.string.Color), com.atsdev.seapictureframes.R.drawable.hl_color, new ColorPickerListener(this)));
        this.toolItems.add(new StickerCategory(this.getString(com.atsdev.seapictureframes.R.string.Blur), com.atsdev.seapictureframes.R.drawable.hl_blur, new BlurSeekListener(this)));
        ArrayList<OverlayItem> gridTypes = new ArrayList<>();
        gridTypes.add(new OverlayItem(com.atsdev.seapictureframes.R.drawable.stype_grid_squarer, 0, 0));
        gridTypes.add(new OverlayItem(com.atsdev.seapictureframes.R.drawable.stype_grid_vertical, 1, 0));
        gridTypes.add(new OverlayItem(com.atsdev.seapictureframes.R.drawable.stype_grid_horizontal, 3, 0));
        // The Form row's three grid types carry 0, 1 and 3 as second argument, the same values
        // layoutMode is compared against in setupCaptionText.
        this.toolItems.add(new StickerCategory(this.getString(com.atsdev.seapictureframes.R.string.Form), com.atsdev.seapictureframes.R.drawable.stype_grid_horizontal, new FormSelectListener(this, gridTypes)));
        ArrayList<OverlayItem> layouts = new ArrayList<>();
        // A second EditorData.getLayouts call feeds the Layout row; each entry keeps the
        // template's icon and its id.
        Iterator iterator = EditorData.getLayouts(this).iterator();

        while(iterator.hasNext()) {
            LayoutTemplate template = (LayoutTemplate)iterator.next();
            layouts.add(new OverlayItem(template.iconRes, 0, template.id));
        }

        this.toolItems.add(new StickerCategory("Form", this.getString(com.atsdev.seapictureframes.R.string.layout), com.atsdev.seapictureframes.R.drawable.hl_layout, layouts, 7, new LayoutSelectListener(this, layouts)));
        // The overlay row has type 8, which showOptionDialog recognises to add the opacity bar.
        ArrayList<OverlayItem> overlayItems = OverlayUtils.getOverlays();
        this.toolItems.add(new StickerCategory(this.getString(com.atsdev.seapictureframes.R.string.Overlay), com.atsdev.seapictureframes.R.drawable.hl_ovelay, overlayItems, 8, new OverlaySelectListener(this, overlayItems)));
        ArrayList<OverlayItem> frameItems = FrameCatalog.getFrames();
        this.toolItems.add(new StickerCategory(this.getString(com.atsdev.seapictureframes.R.string.Frames), com.atsdev.seapictureframes.R.drawable.hl_gridframes, frameItems, 11, new FrameSelectListener(this, frameItems)));
        this.toolItems.add(new StickerCategory(this.getString(com.atsdev.seapictureframes.R.string.Caption), com.atsdev.seapictureframes.R.drawable.hl_caption, new CaptionClickListener(this)));
        this.toolItems.add(new StickerCategory(com.atsdev.seapictureframes.R.drawable.hl_addphoto, 5, this.getString(com.atsdev.seapictureframes.R.string.AddPhoto)));
        if (this.toolItems != null) {
            this.toolItems.add(new StickerCategory(this.getString(com.atsdev.seapictureframes.R.string.paint), com.atsdev.seapictureframes.R.drawable.hl_paint, new PaintClickListener(this)));
        }

        // The Text row gathers three lists into one, in this order: TextAssets.getFonts,
        // FontCatalog.getFonts, TextAssets.getMoreFonts.
        ArrayList<OverlayItem> stickers = TextAssets.getFonts();
        stickers.addAll(FontCatalog.getFonts());
        stickers.addAll(TextAssets.getMoreFonts());
        this.toolItems.add(new StickerCategory(com.atsdev.seapictureframes.R.drawable.hls_text));
        this.toolItems.add(new StickerCategory(this.getString(com.atsdev.seapictureframes.R.string.Text), com.atsdev.seapictureframes.R.drawable.hl_sms, stickers, 2, new TextSelectListener(this)));
        this.toolItems.add(new StickerCategory("Feel", com.atsdev.seapictureframes.R.drawable.hl_feel, ClipartCatalog.getFeelItems(), 12, new CategoryClickListener(this)));
        this.toolItems.add(new StickerCategory("Fire", "Fire", com.atsdev.seapictureframes.R.drawable.fca_firetext, GlowTextCatalog.getFireItems(), 12, this, false, new CategoryClickListener(this)));
        this.toolItems.add(new StickerCategory("Neon", "Neon", com.atsdev.seapictureframes.R.drawable.fca_neon, GlowTextCatalog.getNeonItems(), 12, this, false, new CategoryClickListener(this)));
        this.toolItems.add(new StickerCategory("Light", "Light", com.atsdev.seapictureframes.R.drawable.fca_light, GlowTextCatalog.getLightItems(), 12, this, false, new CategoryClickListener(this)));
        // Rows added by an override of initExtraItems land between the Light row and the hls_other
        // entry.
        this.initExtraItems();
        this.toolItems.add(new StickerCategory(com.atsdev.seapictureframes.R.drawable.hls_other));
        this.toolItems.add(new StickerCategory(this.getString(com.atsdev.seapictureframes.R.string.Tutorial), com.atsdev.seapictureframes.R.drawable.hl_tutorial, new TutorialLauncher(this)));
        // StickerCategories appends its rows after Tutorial, all sharing one
        // CategoryClickListener.
        StickerCategories.addCategories(this, this.toolItems, new CategoryClickListener(this));
        this.flipper = new PanelSwitcher(this);
        this.extraPanel = this.flipper.viewFlipper;
        this.functionList = (HListView)this.findViewById(com.atsdev.seapictureframes.R.id.listFuntion);
        this.functionList.setAdapter(new CategoryAdapter(this, this.toolItems));
        this.functionList.setOnItemLongClickListener(new FunctionLongClickListener(this));
        this.functionList.setOnItemClickListener(new FunctionClickListener(this));
        this.layerList = (DragSortListView)this.findViewById(com.atsdev.seapictureframes.R.id.lv);
        this.layerAdapter = new CollageEditorActivity.LayerAdapter(this.getBaseContext());
        this.layerList.setAdapter(this.layerAdapter);
        // Reordering rows of the layer list is handled by LayerDropListener.
        this.layerList.setDropListener(new LayerDropListener(this));
        this.panelHeight = this.canvasSize * 3 / 4;
        RelativeLayout editorPanel = (RelativeLayout)this.findViewById(com.atsdev.seapictureframes.R.id.editorPanel);
        // Posted so EditorPanelLayoutTask runs after the editor panel has been laid out.
        editorPanel.post(new EditorPanelLayoutTask(this, editorPanel));
    }

    /**
     * Releases the ResourceHolder owned by the tool strip's CategoryAdapter before the activity
     * goes; with no adapter or holder there is nothing to release.
     */
    @Override
    public final void onDestroy() {
        if (this.functionList != null && this.functionList.getAdapter() != null) {
            ResourceHolder resources = ((CategoryAdapter)this.functionList.getAdapter()).resources;
            if (resources != null) {
                resources.release();
            }
        }

        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps the panel switcher back one child. Only from child 0 does it go through
        // the unsaved-changes check. Every back press is consumed.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        } else {
            if (this.flipper.viewFlipper.getDisplayedChild() != 0) {
                this.flipper.showPrevious();
            } else {
                this.onBackClick(null);
            }

            return true;
        }
    }

    /**
     * For non-premium users keeps a single PromptManager and starts loading it whenever it is not
     * ready, so SaveImageTask can show it after a save; the progress dialog is dismissed on every
     * resume.
     */
    @Override
    public final void onResume() {
        if (!PremiumUtils.isPremium) {
            if (this.ratePrompt == null) {
                this.ratePrompt = new PromptManager(this);
            }

            if (!this.ratePrompt.isReady()) {
                this.ratePrompt.load();
            }
        }

        DialogHelper.dismiss(this.progressDialog);
        super.onResume();
    }

    /**
     * Opens the shared StickerDialog for a row, created once with a MenuActionHandler; a dialog
     * already showing is left alone and not rebound. For type 8 rows an opacity bar maps
     * overlayView's alpha to 0..255: alpha 0.5 starts the bar at 127, and dragging to 200 sets
     * alpha to about 0.78.
     */
    public final void showOptionDialog(StickerCategory category) {
        if (this.stickerDialog == null) {
            this.stickerDialog = new StickerDialog(this, new MenuActionHandler(this));
        }

        if (this.stickerDialog != null && !this.stickerDialog.isShowing()) {
            this.stickerDialog.show();
            this.stickerDialog.bindCategory(category.title, category);
            if (category.type == 8) {
                this.stickerDialog.showOpacityBar((int)(this.overlayView.getAlpha() * 255.0F), new RubberSeekBar.OnRubberSeekBarChangeListener() {
                    @Override
                    public final void onProgressChanged(RubberSeekBar seekBar, int progress, boolean fromUser) {
                        overlayView.setAlpha((float)progress / 255.0F);
                    }

                    @Override
                    public final void onStartTrackingTouch(RubberSeekBar seekBar) {
                    }

                    @Override
                    public final void onStopTrackingTouch(RubberSeekBar seekBar) {
                    }
                });
            }
        }

    }

    /**
     * Opens the caption dialog, created once for captionView and the current appMode, and greys
     * its text panel after show(), once the dialog's views exist.
     */
    public final void showTextEditor() {
        if (this.textEditorDialog == null) {
            this.textEditorDialog = new CaptionDialog(this, this.captionView, Prefs.appMode, new TextOverlayListener(this));
        }

        this.textEditorDialog.show();
        LinearLayout textPanel = (LinearLayout)this.textEditorDialog.findViewById(com.atsdev.seapictureframes.R.id.textPanel);
        if (textPanel != null) {
            textPanel.setBackgroundColor(Color.GRAY);
        }

    }

    /**
     * Opens the shared ColorEditDialog; each opening clears the preview's colour filter and resets
     * color to -1 before item is set. The finished bitmap becomes a canvasSize/2 square layer,
     * canvasSize/4 from the top and centred by its own width: on a 1080 canvas a 300 px wide
     * bitmap gets left 390, top 270. The sticker dialog is closed either way.
     */
    public final void showTintDialog(OverlayItem item) {
        if (this.tintDialog == null) {
            this.tintDialog = new ColorEditDialog(this, new ColorEditDialog.EditCallback() {
                @Override
                public final void onCancelled() {
                }

                @Override
                public final void onBitmapReady(Bitmap bitmap) {
                    if (bitmap != null) {
                        addBitmapLayer(bitmap, canvasSize / 2, canvasSize / 2, canvasSize / 4, (canvasSize - bitmap.getWidth()) / 2, true);
                    }

                    if (stickerDialog != null) {
                        DialogHelper.dismiss(stickerDialog);
                    }

                }
            });
        }

        this.tintDialog.show();
        FrameLayout panel = (FrameLayout)this.tintDialog.findViewById(com.atsdev.seapictureframes.R.id.panel);
        panel.setBackgroundResource(com.atsdev.seapictureframes.R.color.grey);
        ColorEditDialog pickerDialog = this.tintDialog;
        ImageView preview = pickerDialog.imageView;
        if (preview != null) {
            preview.setColorFilter(null);
        }

        pickerDialog.color = -1;
        if (item != null) {
            this.tintDialog.setItem(item);
        }

    }

    /**
     * Shows the shared progress dialog, created once on hostActivity, with the Processing message.
     * A BadTokenException, thrown when the activity's window can no longer take a dialog, and a
     * NullPointerException are swallowed, so the call then does nothing.
     */
    public final void showProgress() {
        try {
            if (this.progressDialog == null) {
                this.progressDialog = new ProgressDialog(this.hostActivity, false);
            }

            TextView message = this.progressDialog.lblMessage;
            if (message != null) {
                message.setText(com.atsdev.seapictureframes.R.string.Processing);
            }

            this.progressDialog.time = 500;
            this.progressDialog.show();
        } catch (WindowManager.BadTokenException | NullPointerException ignored) {
        }
    }

    /**
     * Must run after setContentView, since every view here comes from findViewById; it also gives
     * saveName a fresh file name and makes this activity the save button's click listener.
     */
    public void bindViews() {
        this.saveButton = (FitButton)this.findViewById(com.atsdev.seapictureframes.R.id.btnSave);
        this.saveStatusIcon = (ImageView)this.findViewById(com.atsdev.seapictureframes.R.id.tvwIsSave);
        this.photoCanvas = (RelativeLayout)this.findViewById(com.atsdev.seapictureframes.R.id.panel);
        this.overlayView = (ImageView)this.findViewById(com.atsdev.seapictureframes.R.id.overlay);
        this.frameView = (ImageView)this.findViewById(com.atsdev.seapictureframes.R.id.frame);
        this.saveButton.setOnClickListener(this);
        this.saveName = ImageSaver.newFileName();
        this.hideLayerToggle = (ToggleButton)this.findViewById(com.atsdev.seapictureframes.R.id.btnhidelayer);
        // The hide-layer toggle reports to CheckChangeListener with code 1; updateToggleVisibility
        // then hides it while there are no layers.
        this.hideLayerToggle.setOnCheckedChangeListener(new CheckChangeListener(1, this));
        this.updateToggleVisibility();
    }

    /**
     * Empty here; onCreate calls it once while building the tool rows, after Light and before the
     * hls_other entry.
     */
    public void initExtraItems() {
    }

    /**
     * Leaves at once when the work is saved. Otherwise a confirm dialog appears and only its
     * onExtra callback finishes the activity; the other four callbacks do nothing, so the activity
     * stays.
     */
    public void onBackClick(View view) {
        if (!this.isSaved) {
            ConfirmDialog confirmDialog = new ConfirmDialog(this, new ConfirmDialog.ConfirmCallback() {
                @Override
                public final void onCloseClick() {
                }

                @Override
                public final void onDone() {
                }

                @Override
                public final void onExtra() {
                    finish();
                }

                @Override
                public final void onNeutral() {
                }

                @Override
                public final void onCancel() {
                }
            });
            confirmDialog.show();
            confirmDialog.setIconResource(com.atsdev.seapictureframes.R.drawable.dialogalert_info);
            confirmDialog.setIconColor("#FFFFCA28");
            confirmDialog.setDialogTitle(this.getString(com.atsdev.seapictureframes.R.string.Photonotsaved));
            confirmDialog.setContentText(this.getString(com.atsdev.seapictureframes.R.string.keepEditingQuestion));
            confirmDialog.setPositiveText(this.getString(com.atsdev.seapictureframes.R.string.Keepediting));
            confirmDialog.setNegativeText(this.getString(com.atsdev.seapictureframes.R.string.Leave));
        } else {
            this.finish();
        }

    }

    /**
     * Only the save button is handled. When a file named saveName already exists in Prefs' save
     * folder, a dialog offers onDone, which saves under the same name, and onExtra, which picks a
     * new name first; otherwise the save starts at once.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == com.atsdev.seapictureframes.R.id.btnSave) {
            if (FileUtils.exists(Prefs.getSaveFolder(this.getBaseContext()) + this.saveName)) {
                ConfirmDialog confirmDialog = new ConfirmDialog(this, new ConfirmDialog.ConfirmCallback() {
                    @Override
                    public final void onExtra() {
                        saveName = ImageSaver.newFileName();
                        saveImage();
                    }

                    @Override
                    public final void onCancel() {
                    }

                    @Override
                    public final void onCloseClick() {
                    }

                    @Override
                    public final void onNeutral() {
                    }

                    @Override
                    public final void onDone() {
                        saveImage();
                    }
                });
                confirmDialog.show();
                confirmDialog.setIconResource(com.atsdev.seapictureframes.R.drawable.ico_download_white_btn);
                confirmDialog.setContentText(this.getString(com.atsdev.seapictureframes.R.string.ReplacePhotoQuestion));
                // The title shows the existing file name and links to FileNameLinkListener.
                confirmDialog.setTitleLink(this.saveName + " \n" + this.getString(com.atsdev.seapictureframes.R.string.alreadyexisted), new FileNameLinkListener(this));
                confirmDialog.setPositiveText(this.getString(com.atsdev.seapictureframes.R.string.Replace));
                confirmDialog.setNegativeText(this.getString(com.atsdev.seapictureframes.R.string.Savetonewphoto));
            } else {
                this.saveImage();
            }
        }

    }

    /**
     * Opens the rating page through RateHelper.
     */
    public void onRateClick(View view) {
        RateHelper.openRatePage(this);
    }

    /**
     * Starts SaveImageTask, which captures and writes the canvas off the UI thread.
     */
    public final void saveImage() {
        (new CollageEditorActivity.SaveImageTask()).execute(0);
    }

    /**
     * Renders mainPanel into a new ARGB_8888 bitmap at its measured size on the UI thread; called
     * from SaveImageTask.doInBackground, it waits for the UI thread's capture. Returns null if
     * creating or drawing the bitmap fails, including a zero measured size, which
     * Bitmap.createBitmap rejects.
     */
    public final Bitmap captureCanvas() {
        Bitmap captureImage = null;
        // From a worker thread the method re-runs itself as a FutureTask on the UI thread and
        // blocks on get() until that capture ends; an interrupted wait or an exception escaping
        // the UI-thread run returns null.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            FutureTask<Bitmap> capture = new FutureTask<>(this::captureCanvas);
            this.runOnUiThread(capture);
            try {
                return capture.get();
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
                return null;
            }
        }

        try {
            this.mainPanel.setDrawingCacheEnabled(true);
            this.mainPanel.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            // On the UI thread runOnUiThread runs StartupTask at once, so code 2 takes effect
            // before drawing and code 1 after it.
            this.runOnUiThread(new StartupTask(this, 2));
            if (this.mainPanel == null) {
                this.mainPanel = (FrameLayout)this.findViewById(com.atsdev.seapictureframes.R.id.mainpanel);
            }

            int width = this.mainPanel.getMeasuredWidth();
            int height = this.mainPanel.getMeasuredHeight();
            captureImage = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(captureImage);
            // layout() pins the panel to its measured size at the origin before drawing, so the
            // capture starts at (0, 0).
            this.mainPanel.layout(0, 0, width, height);
            this.mainPanel.draw(canvas);
            // Captures shorter than 1440 px are scaled up to that height keeping the ratio:
            // 1080x1080 becomes 1440x1440 and 1080x1350 becomes 1152x1440; taller ones stay as
            // drawn.
            if (captureImage.getHeight() < 1440) {
                float capturedWidth = (float)captureImage.getWidth();
                width = (int)((float)1440 / (float)captureImage.getHeight() * capturedWidth);
                captureImage = Bitmap.createScaledBitmap(captureImage, width, 1440, false);
            }

            this.mainPanel.setDrawingCacheEnabled(false);
            this.runOnUiThread(new StartupTask(this, 1));
        } catch (OutOfMemoryError | Exception e) {
            e.printStackTrace();
        }

        return captureImage;
    }

    /**
     * For the photo editor, the cell whose zoom view has id img1 is stretched to fill its parent.
     * For cell 0 the zoom is set after layout: the ratio that makes the image cover the view, plus
     * one, capped at 4, with the height ratio replacing the width ratio when both apply. Example:
     * a 1080 px wide view showing a 540 px wide image gives 2, then 3; a 300 px wide image gives
     * 3.6, then 4.
     */
    public final void adjustLayerLayout(int index, final boolean isPhotoEditor) {
        FrameItem cell = this.currentLayout.getCells().get(index);
        if (isPhotoEditor && cell.getZoomView(this.hostActivity).getId() == com.atsdev.seapictureframes.R.id.img1) {
            android.widget.FrameLayout.LayoutParams params = new android.widget.FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            cell.getZoomView(this.hostActivity).setLayoutParams(params);
        }

        if (index == 0) {
            cell.getZoomView(this.hostActivity).post(new Runnable() {
                @Override
                public final void run() {
                    RectF drawableRect = cell.getZoomView(hostActivity).getDisplayRect();
                    float zoomRatio = 1.0F;
                    if (cell.getZoomView(hostActivity).getMeasuredWidth() > drawableRect.right - drawableRect.left) {
                        zoomRatio = (float)cell.getZoomView(hostActivity).getMeasuredWidth() / (drawableRect.right - drawableRect.left);
                    }

                    if (cell.getZoomView(hostActivity).getMeasuredHeight() > drawableRect.bottom - drawableRect.top) {
                        zoomRatio = (float)cell.getZoomView(hostActivity).getMeasuredHeight() / (drawableRect.bottom - drawableRect.top);
                    }

                    zoomRatio += 1.0F;
                    if (zoomRatio > 4.0F) {
                        zoomRatio = 4.0F;
                    }

                    if (zoomRatio != 1.0F) {
                        ImageZoom zoom = cell.getZoomView(hostActivity);
                        // The scale is applied about the point at half of the display rect's right
                        // and bottom edges, with false as the last argument.
                        zoom.attacher.setScale(zoomRatio, drawableRect.right / 2.0F, drawableRect.bottom / 2.0F, false);
                    }

                }
            });
        }

    }

    /**
     * Shows the hide-layer toggle only while at least one layer exists; before bindViews has found
     * the toggle it does nothing.
     */
    public void updateToggleVisibility() {
        if (this.photoViews != null && this.hideLayerToggle != null) {
            AccessoryCatalog.setVisibility(this.hideLayerToggle, this.photoViews.size() == 0 ? View.GONE : View.VISIBLE);
        }

    }

    /**
     * Keeps the field and the unsaved marker in step: the icon is visible exactly when isSaved is
     * false.
     */
    public final void setSavedState(boolean isSaved) {
        this.isSaved = isSaved;
        AccessoryCatalog.setVisibility(this.saveStatusIcon, isSaved ? View.GONE : View.VISIBLE);
    }

    /**
     * Finishes adding a layer once its picture is ready; views no longer in photoViews are
     * ignored. The toggle appears, the layer list refreshes and the view may animate in; when the
     * layer count first exceeds three, the toggle is checked and the list hidden, once only thanks
     * to maxPhotosReached.
     */
    public final void onLayerAdded(ImageView image, boolean animation) {
        if (image != null) {
            if (this.photoViews.contains(image)) {
                AccessoryCatalog.setVisibility(this.hideLayerToggle, View.VISIBLE);
                if (this.layerAdapter != null) {
                    this.layerAdapter.notifyDataSetChanged();
                }

                if (animation) {
                    Animation inAnim = AnimationUtils.loadAnimation(this.getBaseContext(), com.atsdev.seapictureframes.R.anim.scale_in2);
                    image.startAnimation(inAnim);
                }

                if (this.photoViews.size() > 3 && !this.maxPhotosReached) {
                    this.hideLayerToggle.setChecked(true);
                    AccessoryCatalog.setVisibility(this.layerList, View.GONE);
                    this.maxPhotosReached = true;
                }

            }
        }
    }

    /**
     * Adds a ready bitmap as a layer of the given size and top-left margins; with no load pending,
     * onLayerAdded runs at once. A null bitmap only shows the failure toast. If adding throws,
     * including OutOfMemoryError, the message is toasted and the view is taken out of both lists
     * again.
     */
    public final void addBitmapLayer(Bitmap bitmap, int width, int height, int marginTop, int marginLeft, boolean animation) {
        if (bitmap == null) {
            ToastUtils.show(Toast.LENGTH_LONG, 3, this.getBaseContext(), this.getString(com.atsdev.seapictureframes.R.string.getphotofail));
        } else {
            final ImageView photoView = new ImageView(this.getBaseContext());

            try {
                android.widget.RelativeLayout.LayoutParams params = new android.widget.RelativeLayout.LayoutParams(width, height);
                // setMargins takes left, top, right, bottom, so marginLeft comes first here
                // although it is the later parameter.
                params.setMargins(marginLeft, marginTop, 0, 0);
                photoView.setLayoutParams(params);
                this.photoCanvas.addView(photoView);
                this.layerTouchHelper.attach(photoView, this.layerTouchListener);
                this.photoViews.add(photoView);
                photoView.setImageBitmap(bitmap);
                this.onLayerAdded(photoView, animation);
            } catch (OutOfMemoryError | Exception e) {
                ToastUtils.show(Toast.LENGTH_LONG, 3, this.getBaseContext(), e.getMessage());

                try {
                    this.photoViews.remove(photoView);
                    this.photoCanvas.removeView(photoView);
                } catch (Exception ignored) {
                }

            }

        }
    }

    /**
     * Loads currentOverlay's picture at original size into overlayView, reshaped by
     * SizeTransformation to mainPanel's current width, height and scaleType; before layout those
     * sizes are 0. Nothing happens while no overlay is chosen.
     */
    public final void loadOverlay() {
        if (this.currentOverlay != null) {
            Glide.with(this.getBaseContext()).load(this.currentOverlay.getPath()).override(Target.SIZE_ORIGINAL).priority(Priority.HIGH).listener(new LoadStartCallback(this)).apply(RequestOptions.bitmapTransform(new SizeTransformation(this.mainPanel.getWidth(), this.mainPanel.getHeight(), this.scaleType))).into(this.overlayView);
        }

    }

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * Clip-art rows (Feel, Fire, Neon, Light and the sticker rows): a tap opens the row's grid (the
     * sticker dialog); the long press opens its random-picture dialog, whose pick becomes a layer
     * ("Arrow" pictures go to the tint dialog first).
     */
    public static final class CategoryClickListener implements StickerCategory.CategoryListener {
        public final CollageEditorActivity editor;

        public CategoryClickListener(CollageEditorActivity editor) {
            this.editor = editor;
        }

        /**
         * Picks by position are not acted on for these rows.
         */
        @Override
        public void onItemPicked(int position) {
        }

        @Override
        public void onClick(View view, StickerCategory item) {
            // "MY" is the user's own photo: the photo-source dialog (created once), whose pick becomes a layer.
            if (item.name.equals("MY")) {
                if (editor.photoSourceDialog == null) {
                    editor.photoSourceDialog = new PhotoSourceDialog(editor, new PickerCallback(editor));
                }
                editor.photoSourceDialog.show();
                return;
            }
            // Any other row opens the picture dialog; BlurPhotoItemListener receives the pick
            // together with this listener and the row.
            ImageUtils.showPictureDialog(editor, item, null, new BlurPhotoItemListener(this, item));
        }

        /**
         * Long presses do nothing for these rows.
         */
        @Override
        public void onLongClick(View view, StickerCategory item) {
        }
    }

    /**
     * Feeds the layer list straight from photoViews, one row per layer in insertion order, so
     * notifyDataSetChanged after each change to photoViews keeps the two in step.
     */
    public final class LayerAdapter extends BaseAdapter {
        public final CollageEditorActivity outer = CollageEditorActivity.this;
        public CollageEditorActivity.LayerAdapter.ViewHolder holder;
        public LayoutInflater inflater;

        public LayerAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public final int getCount() {
            return CollageEditorActivity.this.photoViews.size();
        }

        @Override
        public final Object getItem(int position) {
            // No item object is exposed; rows read photoViews by position.
            return null;
        }

        @Override
        public final long getItemId(int index) {
            return (long)index;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup viewGroup) {
            // A new row inflates item_gv_layer and keeps its views in the tag; a recycled row
            // takes them back from there.
            if (convertView == null) {
                convertView = this.inflater.inflate(com.atsdev.seapictureframes.R.layout.item_gv_layer, viewGroup, false);
                this.holder = new CollageEditorActivity.LayerAdapter.ViewHolder();
                this.holder.thumbnail = (ImageView)convertView.findViewById(com.atsdev.seapictureframes.R.id.img);
                this.holder.dragHandle = (ImageView)convertView.findViewById(com.atsdev.seapictureframes.R.id.drag_handle);
                convertView.setTag(this.holder);
            } else {
                this.holder = (CollageEditorActivity.LayerAdapter.ViewHolder)convertView.getTag();
            }

            final View photo = (View)CollageEditorActivity.this.photoViews.get(position);
            if (photo instanceof ImageView) {
                this.holder.dragHandle.setEnabled(true);

                try {
                    // Thumbnail height is fixed at 70 px with the width kept in ratio: a 400x200
                    // bitmap gives 140x70. A drawable that is not a BitmapDrawable throws and is
                    // skipped, so the thumbnail is then not set.
                    Bitmap bitmap = ((BitmapDrawable)((ImageView)photo).getDrawable()).getBitmap();
                    float bitmapWidth = (float)bitmap.getWidth();
                    int width = (int)((float)70 / (float)bitmap.getHeight() * bitmapWidth);
                    Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, 70, false);
                    this.holder.thumbnail.setImageBitmap(scaled);
                } catch (Exception ignored) {
                }
            }

            if (this.holder.thumbnail != null) {
                // Tapping a thumbnail hands this layer's view to ViewActionListener with code 2.
                this.holder.thumbnail.setOnClickListener(new ViewActionListener(this, 2, photo));
            }

            return convertView;
        }

        public final class ViewHolder {
            public ImageView dragHandle;
            public ImageView thumbnail;
        }
    }

    /**
     * Saves the canvas: the UI-thread steps hide and later restore views kept out of the picture,
     * and the background step captures and writes it.
     */
    @SuppressLint("StaticFieldLeak")
    public final class SaveImageTask extends AsyncTask<Integer, Integer, Uri> {
        public final CollageEditorActivity editor = CollageEditorActivity.this;

        @Override
        public final void onPreExecute() {
            // Cell overlay views are hidden so they are not drawn into the capture; onPostExecute
            // shows them again.
            Iterator iterator = CollageEditorActivity.this.currentLayout.getCells().iterator();

            while(iterator.hasNext()) {
                FrameItem cell = (FrameItem)iterator.next();
                cell.getOverlayView(CollageEditorActivity.this.hostActivity).setVisibility(View.GONE);
            }

            // A caption still equal to the default text is left out of the saved picture.
            if (CollageEditorActivity.this.captionView.getText().toString().trim().equals(AccessoryCatalog.defaultCaption())) {
                AccessoryCatalog.setVisibility(CollageEditorActivity.this.captionView, View.GONE);
            }

            CollageEditorActivity.this.showProgress();
        }

        @Override
        public final Uri doInBackground(Integer... params) {
            // This first capture's bitmap is discarded; the saved one comes from a second capture
            // after a 500 ms pause.
            CollageEditorActivity.this.captureCanvas();

            try {
                Thread.sleep(500L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            Bitmap resultBitmap = CollageEditorActivity.this.captureCanvas();
            CollageEditorActivity host;
            String folder;
            // Without SAVETO the default save folder is used and created first; with it, a slash
            // is appended to the given folder.
            if (CollageEditorActivity.this.saveFolder == null) {
                host = CollageEditorActivity.this.hostActivity;
                folder = Prefs.getSaveFolder(CollageEditorActivity.this.getBaseContext());
                Prefs.createFolder(CollageEditorActivity.this.getBaseContext());
            } else {
                host = CollageEditorActivity.this.hostActivity;
                folder = CollageEditorActivity.this.saveFolder + "/";
            }

            // ImageSaver.save gives back the saved file's Uri, and a null result is treated as
            // failure in onPostExecute.
            return ImageSaver.save(host, folder, CollageEditorActivity.this.saveName, resultBitmap);
        }

        @Override
        public final void onProgressUpdate(Integer... values) {
        }

        @Override
        public final void onPostExecute(Uri saveResult) {
            // Overlay views come back whatever the outcome; a cell without one is skipped by
            // catching the NullPointerException.
            Iterator iterator = CollageEditorActivity.this.currentLayout.getCells().iterator();

            while(iterator.hasNext()) {
                FrameItem cell = (FrameItem)iterator.next();

                try {
                    cell.getOverlayView(CollageEditorActivity.this.hostActivity).setVisibility(View.VISIBLE);
                } catch (NullPointerException ignored) {
                }
            }

            if (saveResult != null) {
                CollageEditorActivity.this.setSavedState(true);
                // Started for a result: with a ready ad for non-premium users, SaveResultCallback
                // receives the Uri and the ad is shown; otherwise the path goes back as newpath
                // with RESULT_OK and the activity finishes.
                if (CollageEditorActivity.this.returnForResult) {
                    if (!PremiumUtils.isPremium && CollageEditorActivity.this.ratePrompt != null && CollageEditorActivity.this.ratePrompt.isReady()) {
                        PromptManager prompt = CollageEditorActivity.this.ratePrompt;
                        prompt.callback = new SaveResultCallback(this, saveResult);
                        InterstitialAd promptView = prompt.ad;
                        if (promptView != null) {
                            promptView.show(prompt.activity);
                        }
                    } else {
                        DialogHelper.dismiss(CollageEditorActivity.this.progressDialog);
                        Intent returnIntent = (new Intent()).putExtra("newpath", saveResult.getPath());
                        CollageEditorActivity.this.setResult(Activity.RESULT_OK, returnIntent);
                        CollageEditorActivity.this.finish();
                    }
                } else if (!PremiumUtils.isPremium && CollageEditorActivity.this.ratePrompt != null && CollageEditorActivity.this.ratePrompt.isReady()) {
                    PromptManager prompt = CollageEditorActivity.this.ratePrompt;
                    prompt.callback = new ShareCallback(this, saveResult);
                    InterstitialAd promptView = prompt.ad;
                    if (promptView != null) {
                        promptView.show(prompt.activity);
                    }
                } else {
                    EditorUtils.openResult(CollageEditorActivity.this.hostActivity, saveResult.getPath());
                }
            } else {
                CollageEditorActivity.this.setSavedState(false);
                ToastUtils.show(Toast.LENGTH_SHORT, 3, CollageEditorActivity.this.getBaseContext(), CollageEditorActivity.this.getString(com.atsdev.seapictureframes.R.string.savefail));
            }

            // The caption is made visible in every case, including when it was hidden for still
            // holding the default text.
            AccessoryCatalog.setVisibility(CollageEditorActivity.this.captionView, View.VISIBLE);
        }
    }

    @SuppressLint("StaticFieldLeak")
    public final class LoadPhotoTask extends AsyncTask<Integer, Integer, Bitmap> {
        public final CollageEditorActivity owner = CollageEditorActivity.this;
        public Uri newUri;

        public LoadPhotoTask(File file) {
            this.newUri = Uri.fromFile(file);
        }

        public LoadPhotoTask(Uri newUri) {
            this.newUri = newUri;
        }

        @Override
        public final void onPreExecute() {
            CollageEditorActivity.this.showProgress();
        }

        @Override
        public final Bitmap doInBackground(Integer... params) {
            Bitmap bitmap = null;

            try {
                RequestBuilder request = Glide.with(CollageEditorActivity.this.getBaseContext()).asBitmap().load(this.newUri).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true);
                FutureTarget target = request.submit();
                // get() blocks this worker until Glide finishes; a failed load surfaces as
                // ExecutionException and leaves bitmap null.
                bitmap = (Bitmap)target.get();
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            }

            return bitmap;
        }

        @Override
        public final void onProgressUpdate(Integer... values) {
        }

        @Override
        public final void onPostExecute(Bitmap bitmap) {
            if (bitmap != null) {
                // BitmapResultCallback with code 1 receives the dialog's result.
                PicBorderDialog dialog = new PicBorderDialog(CollageEditorActivity.this.hostActivity, bitmap, new BitmapResultCallback(this, 1));
                dialog.show();
            } else {
                ToastUtils.show(Toast.LENGTH_LONG, 3, CollageEditorActivity.this.getBaseContext(), CollageEditorActivity.this.getString(com.atsdev.seapictureframes.R.string.getphotofail));
            }

            // Cleanup runs after every load, success or not: temp.jpg is deleted, the media
            // scanner is told about its path, FileUtils.cleanup runs and the progress dialog
            // closes.
            FileUtils.delete(Prefs.getTempDir() + "temp.jpg");
            FileUtils.scanFile(CollageEditorActivity.this.hostActivity, Prefs.getTempDir() + "temp.jpg");
            FileUtils.cleanup(CollageEditorActivity.this.getBaseContext());
            DialogHelper.dismiss(CollageEditorActivity.this.progressDialog);
        }
    }
}
