package app.editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.atsdev.seapictureframes.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.mobeta.android.dslv.DragSortListView;
import com.view.MemeTextView;
import com.view.ScaleImageView;
import com.view.imagezoom.ImageZoom;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

import app.adapters.CategoryAdapter;
import app.core.ScreenInfo;
import app.core.PromptManager;
import app.dialogs.CaptionDialog;
import app.dialogs.ColorEditDialog;
import app.dialogs.TextStyleListener;
import app.dialogs.DrawingDialog;
import app.dialogs.FrameDialog;
import app.dialogs.PicBorderDialog;
import app.dialogs.PostRunnable;
import app.dialogs.ProgressDialog;
import app.dialogs.RewardDialog2;
import app.dialogs.ScrollRunnable;
import app.dialogs.StickerDialog;
import app.dialogs.TextHolder;
import app.dialogs.PhotoSourceDialog;
import app.model.LayoutTemplate;
import app.touch.TouchHelper;
import app.ui.AccessoryCatalog;
import app.util.DialogHelper;
import app.util.FileUtils;
import popup.ActionItem;
import popup.ActionPopup;
import app.util.ImageSaver;
import app.util.SettingsStore;
import common.PremiumUtils;
import it.sephiroth.android.library.widget.HListView;
import model.FrameItem;
import model.OverlayItem;
import model.StickerCategory;
import settings.Prefs;
import toast.ToastUtils;

/**
 * The grid collage editor (GridPhoto_Activity is the screen that is started): the photos of the
 * String[] extra "LIST_PHOTO" (file paths) in the cells of a layout, each cell a zoomable photo
 * with a border, a frame picture over it and an edit button. The tool rows change the borders, the
 * layout and the border style; layers (stickers, texts, drawings, photos) go over the canvas, and
 * the canvas is saved as a picture.
 */
public class FrameEditor extends Activity {
    /** SwitchClickListener's kind 2 reads it. */
    public static final int DEFAULT_STATE = 0;

    /**
     * The layouts: id, icon, then the cells as the root's groups. The first letter is the root's
     * direction (H: groups side by side, each a column; V: groups one under the other, each a
     * row), each digit the number of cells in a group. Ids 1000 to 1100 are the photo-in-photo
     * layouts: cell 0 fills the canvas and carries the border, cell 1 sits in the middle of it.
     */
    static final Object[][] LAYOUTS = {
            {101, R.drawable.grid_l101, "V1"},
            {201, R.drawable.grid_l201, "H11"},
            {202, R.drawable.grid_l202, "V11"},
            {1001, R.drawable.grid_l1001, "P"},
            {301, R.drawable.grid_l301, "H111"},
            {302, R.drawable.grid_l302, "V111"},
            {303, R.drawable.grid_l303, "H12"},
            {304, R.drawable.grid_l304, "V12"},
            {401, R.drawable.grid_l401, "H22"},
            {402, R.drawable.grid_l402, "V13"},
            {403, R.drawable.grid_l403, "H13"},
            {501, R.drawable.grid_l501, "V23"},
            {601, R.drawable.grid_l601, "V33"},
            {701, R.drawable.grid_l701, "V232"},
            {801, R.drawable.grid_l801, "V44"},
            {901, R.drawable.grid_l901, "V333"},
    };

    public Activity activity;
    public Activity context;
    public SettingsStore prefs;
    /** The screen's title. */
    public String title;

    public ArrayList<StickerCategory> categories = new ArrayList<>();
    public HListView categoryList;
    public RewardDialog2 rewardDialog;
    public StickerDialog stickerDialog;
    public TextHolder imageDialog;
    public CaptionDialog captionDialog;
    public DrawingDialog drawingDialog;
    public ColorEditDialog colorDialog;
    public PromptManager adHelper;

    public View topBar;
    public ViewFlipper bottomBar;
    public CompoundButton toolsToggle;
    public TextView hintLabel;
    public boolean hintDismissed = false;
    public BorderPanel borderControls;

    /** frameLayout holds the canvas holder (container). */
    public LinearLayout frameLayout;
    public FrameLayout container;
    /** The saved picture: background, the layout's view, foreground, layers, the caption at its bottom and the footer. */
    public FrameLayout canvasView;
    public LinearLayout layoutHolder;
    public View backgroundView;
    public ImageView foregroundView;
    public MemeTextView captionView;
    public View footerView;
    public View colorView;
    public View layersButton;
    public RelativeLayout layerContainer;
    public ArrayList<View> layerViews = new ArrayList<>();
    public DragSortListView layerList;
    public LayerAdapter adapter;
    /** ClickDispatcher's handler for the rows without a listener of their own. */
    public it.sephiroth.android.library.widget.AdapterView.OnItemClickListener defaultListener;
    public TouchHelper layerTouch = new TouchHelper();

    public ArrayList<Uri> photoUris = new ArrayList<>();
    public ArrayList<LayoutTemplate> layouts = new ArrayList<>();
    public LayoutTemplate collageLayout;
    /** The photo views of the cells loaded since the layout was shown. */
    public ArrayList<View> recentItems = new ArrayList<>();
    public ArrayList<OverlayItem> frames = new ArrayList<>();
    public FrameItem selectedFrame;
    /** What a tap on a cell's photo opens: 1 its photo menu (flip, rotate, replace), 0 the frame menu. */
    public int menuMode = 1;
    /** The cell whose photo PhotoPickerHandler acts on (the last tapped one). */
    public final ZoomManager zoomManager = new ZoomManager();
    public FrameDialog frameDialog;
    public android.app.Dialog busyDialog;
    /** The photo source dialog of the add-photo row, and the dialog it was opened from. */
    public PhotoSourceDialog sourceDialog;
    public android.app.Dialog pickerDialog;
    public MenuBar menuBar = new MenuBar();

    /**
     * Canvas height by layoutMode: 0 square (canvasSize), 1 canvasSize + extraHeight, 3
     * fixedHeight, any other the space left. canvasHeight is that height, border2Size the space
     * around the canvas and borderSize the space around each cell's photo.
     */
    public int layoutMode = 0;
    public int canvasSize = 500;
    /** The screen width, by which text pictures are placed. */
    public int screenWidth = 500;
    public int extraHeight = 0;
    public int fixedHeight = 0;
    public int canvasHeight = 0;
    public int columns = 2;
    public int borderSize = 6;
    public int border2Size = 10;
    public int footerHeight = 0;
    /** The height above the caption, set by TextStyleListener. */
    public int textTop = 0;
    public int backgroundResId = R.drawable.border12;
    public int frameColor = Color.WHITE;

    public String saveFolder;
    public String savedFileName;
    public boolean returnResult = false;
    public boolean isSaved = true;
    /** Set once the photos' first load (no edit) has shown them. */
    public boolean opened;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gridphoto);
        FileUtils.init(getBaseContext());
        activity = this;
        context = this;
        prefs = new SettingsStore(this);
        title = String.valueOf(getTitle());
        String[] paths = getIntent().getStringArrayExtra("LIST_PHOTO");
        // Without photos there is nothing to edit.
        if (paths == null || paths.length == 0) {
            finish();
            return;
        }
        for (String path : paths) {
            photoUris.add(Uri.parse("file://" + path));
        }
        saveFolder = getIntent().getStringExtra("SAVETO");
        returnResult = getIntent().getBooleanExtra("USE_ActivityForResult", false);
        savedFileName = ImageSaver.newFileName();
        canvasSize = screenWidth = ScreenInfo.screenWidth;
        extraHeight = canvasSize / 3;
        fixedHeight = canvasSize * 3 / 4;
        borderSize = prefs.getInt("KEY_BORDER_SIZE", borderSize);
        border2Size = prefs.getInt("KEY_BORDER2_SIZE", border2Size);
        layerTouch.enabled = true;

        topBar = findViewById(R.id.topBar);
        bottomBar = findViewById(R.id.viewFlipper);
        toolsToggle = findViewById(R.id.btnhidetools);
        hintLabel = findViewById(R.id.tvwHint);
        frameLayout = findViewById(R.id.frameLayout);
        container = findViewById(R.id.container);
        canvasView = findViewById(R.id.mainpanel);
        layoutHolder = findViewById(R.id.include);
        backgroundView = findViewById(R.id.backgroundView);
        foregroundView = findViewById(R.id.foregroundView);
        captionView = findViewById(R.id.tvwText);
        footerView = findViewById(R.id.footer);
        colorView = findViewById(R.id.colorView);
        layersButton = findViewById(R.id.btnLayers);
        layerContainer = findViewById(R.id.panel);
        layerList = findViewById(R.id.lv);
        categoryList = findViewById(R.id.listFuntion);
        borderControls = new BorderPanel();

        adapter = new LayerAdapter();
        layerList.setAdapter(adapter);
        layerList.setDropListener(new ListReorderListener(this));
        layersButton.setOnClickListener(v -> AccessoryCatalog.setVisibility(layerList, layerList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        toolsToggle.setOnCheckedChangeListener((button, hidden) -> AccessoryCatalog.setVisibility(bottomBar, hidden ? View.GONE : View.VISIBLE));
        hintLabel.setOnClickListener(v -> {
            hintDismissed = true;
            AccessoryCatalog.setVisibility(hintLabel, View.GONE);
        });
        findViewById(R.id.btnBack).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.btnSave).setOnClickListener(v -> performAction());

        for (int i = 1; i <= 12; i++) {
            frames.add(new OverlayItem("/frame" + i + ".png", "GridFrames"));
        }
        buildLayouts();
        buildMenu();
        categoryList.setAdapter(new CategoryAdapter(this, categories));
        defaultListener = new ActionHandler(this);
        categoryList.setOnItemClickListener((parent, view, position, id) -> {
            menuBar.activeItem = view;
            defaultListener.onItemClick(parent, view, position, id);
        });
        categoryList.setOnItemLongClickListener((parent, view, position, id) -> {
            StickerCategory category = categories.get(position);
            if (category.listener != null) {
                category.listener.onLongClick(view, category);
            }
            return true;
        });

        colorView.getBackground().setColorFilter(frameColor, PorterDuff.Mode.MULTIPLY);
        applyCanvas();
        // The first layout with as many cells as there are photos (the last one for more photos).
        int first = (Integer) LAYOUTS[LAYOUTS.length - 1][0];
        for (LayoutTemplate template : layouts) {
            if (template.getCells().size() == photoUris.size()) {
                first = template.id;
                break;
            }
        }
        new LoadPhotosTask(null, first).execute(0);
    }

    /** The tool rows; the grid screen adds its sticker rows after them. */
    public void buildMenu() {
        // Non-premium users get the ad slot (-2) first.
        if (!PremiumUtils.isPremium) {
            categories.add(new StickerCategory(-2));
        }
        categories.add(new StickerCategory(R.drawable.hls_tools));
        categories.add(new StickerCategory(getString(R.string.Border), R.drawable.hl_border, new BorderSeekBarBinder(this)));
        ArrayList<OverlayItem> layoutItems = new ArrayList<>();
        for (LayoutTemplate template : layouts) {
            layoutItems.add(new OverlayItem(template.iconRes, 0, template.id));
        }
        // The canvas ratio: square, vertical, horizontal (the layoutMode each item carries).
        ArrayList<OverlayItem> ratioItems = new ArrayList<>();
        ratioItems.add(new OverlayItem(R.drawable.stype_grid_squarer, 0, 0));
        ratioItems.add(new OverlayItem(R.drawable.stype_grid_vertical, 1, 1));
        ratioItems.add(new OverlayItem(R.drawable.stype_grid_horizontal, 3, 2));
        categories.add(new StickerCategory(getString(R.string.Form), R.drawable.stype_grid_squarer, new CarouselNavigator(this, ratioItems)));
        categories.add(new StickerCategory("Layout", getString(R.string.layout), R.drawable.hl_layout, layoutItems, 7, new FilterNavigator(this, layoutItems)));
        // The border styles: picture, then the drawable that goes round each cell.
        int[][] borders = {{R.drawable.pborderno, R.drawable.border12}, {R.drawable.pborder13, R.drawable.border13}, {R.drawable.pborder11, R.drawable.border11},
                {R.drawable.pborder5, R.drawable.border5}, {R.drawable.pborder8, R.drawable.border8}, {R.drawable.pborder1, R.drawable.border1},
                {R.drawable.pborder2, R.drawable.border2}, {R.drawable.pborder6, R.drawable.border6}, {R.drawable.pborder7, R.drawable.border7},
                {R.drawable.pborder9, R.drawable.border9}, {R.drawable.pborder10, R.drawable.border10}};
        ArrayList<OverlayItem> borderItems = new ArrayList<>();
        for (int[] border : borders) {
            borderItems.add(new OverlayItem(border[0], border[1], -16777216));
        }
        categories.add(new StickerCategory("Border", getString(R.string.BorderStyle), R.drawable.hl_gridframes, borderItems, 7, new ColorApplyListener(this, borderItems)));
        // The frame colour: tap picks one, long press a random one.
        categories.add(new StickerCategory(getString(R.string.Color), R.drawable.hl_color, new ColorRandomizer(this)));
        categories.add(new StickerCategory(R.drawable.hl_addphoto, 5, getString(R.string.AddPhoto)));
        categories.add(new StickerCategory(getString(R.string.paint), R.drawable.hl_paint, new ItemPopupListener(this)));
        ArrayList<OverlayItem> texts = editor.TextAssets.getFonts();
        texts.addAll(common.FontCatalog.getFonts());
        texts.addAll(editor.TextAssets.getMoreFonts());
        categories.add(new StickerCategory(R.drawable.hls_text));
        // The caption at the canvas's bottom: CaptionDialog, applied by TextStyleListener.
        categories.add(new StickerCategory(getString(R.string.Caption), R.drawable.hl_caption, new StickerCategory.CategoryListener() {
            @Override
            public void onItemPicked(int position) {
            }

            @Override
            public void onClick(View view, StickerCategory category) {
                showTextEditor();
            }

            @Override
            public void onLongClick(View view, StickerCategory category) {
                showTextEditor();
            }
        }));
        categories.add(new StickerCategory(getString(R.string.Text), R.drawable.hl_sms, texts, 2, null));
    }

    /** Builds every layout's view and cells (ids generated), from LAYOUTS. */
    public final void buildLayouts() {
        for (Object[] spec : LAYOUTS) {
            String shape = (String) spec[2];
            ArrayList<FrameItem> cells = new ArrayList<>();
            FrameLayout view = new FrameLayout(this);
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (shape.equals("P")) {
                view.addView(newCell(cells), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                FrameLayout.LayoutParams inset = new FrameLayout.LayoutParams(canvasSize * 3 / 5, canvasSize * 3 / 5, Gravity.CENTER);
                view.addView(newCell(cells), inset);
            } else {
                LinearLayout root = new LinearLayout(this);
                root.setOrientation(shape.charAt(0) == 'H' ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
                for (int g = 1; g < shape.length(); g++) {
                    LinearLayout group = new LinearLayout(this);
                    group.setOrientation(shape.charAt(0) == 'H' ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
                    for (int c = 0; c < shape.charAt(g) - '0'; c++) {
                        group.addView(newCell(cells), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
                    }
                    root.addView(group, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
                }
                view.addView(root, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            layouts.add(new LayoutTemplate((Integer) spec[0], (Integer) spec[1], view, cells));
        }
    }

    /**
     * One cell: its background, the photo (an ImageZoom in a scroll view, as the border slider
     * expects), the frame picture and the edit button, all in a FrameLayout.
     */
    public final View newCell(ArrayList<FrameItem> cells) {
        FrameLayout cell = new FrameLayout(this);
        View background = new View(this);
        background.setId(View.generateViewId());
        cell.addView(background, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        HorizontalScrollView scroll = new HorizontalScrollView(this);
        scroll.setFillViewport(true);
        scroll.setHorizontalScrollBarEnabled(false);
        FrameLayout holder = new FrameLayout(this);
        ImageZoom photo = new ImageZoom(this);
        photo.setId(View.generateViewId());
        // Sized by the cell's height, not by its bitmap's width; the zoom needs MATRIX back.
        photo.setAdjustViewBounds(true);
        photo.setScaleType(ImageView.ScaleType.MATRIX);
        holder.addView(photo, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        scroll.addView(holder, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        cell.addView(scroll, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ScaleImageView frame = new ScaleImageView(this);
        frame.setId(View.generateViewId());
        frame.setScaleType(ImageView.ScaleType.FIT_XY);
        cell.addView(frame, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView edit = new ImageView(this);
        edit.setId(View.generateViewId());
        edit.setImageResource(R.drawable.blur_cell_edit);
        int size = canvasSize / 12;
        cell.addView(edit, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
        cells.add(new FrameItem(cells.size(), photo.getId(), frame.getId(), background.getId(), edit.getId()));
        return cell;
    }

    /** Shows the layout with this id in the canvas (the first one if none has it). */
    public final void selectLayout(int id) {
        collageLayout = layouts.get(0);
        for (LayoutTemplate template : layouts) {
            if (template.id == id) {
                collageLayout = template;
            }
        }
        layoutHolder.removeAllViews();
        layoutHolder.addView(collageLayout.view);
    }

    /** The canvas holder's size for layoutMode, border2Size around it (none below a caption). */
    public final void applyCanvas() {
        LinearLayout.LayoutParams params;
        if (layoutMode == 0) {
            canvasHeight = canvasSize;
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, canvasSize, 0f);
        } else if (layoutMode == 1) {
            canvasHeight = canvasSize + extraHeight;
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, canvasSize + extraHeight, 0f);
        } else if (layoutMode == 3) {
            canvasHeight = fixedHeight;
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, fixedHeight, 0f);
        } else {
            canvasHeight = canvasSize * 2;
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f);
        }
        params.setMargins(border2Size, border2Size, border2Size, captionView.getVisibility() == View.VISIBLE ? 0 : border2Size);
        container.setLayoutParams(params);
    }

    /**
     * A cell's look: borderSize around its photo, frame and background, the border picture
     * (backgroundResId) tinted with frameColor, the background in frameColor. reload loads its
     * photo again.
     */
    public final void applyFrame(FrameItem item, boolean reload) {
        // Photo-in-photo layouts keep the border on cell 0 only.
        int size = collageLayout.id >= 1000 && collageLayout.id <= 1100 && item.index != 0 ? 0 : borderSize;
        View frame = item.getFrameView(context);
        View background = item.getBackgroundView(context);
        View scroll = (View) item.getZoomView(context).getParent().getParent();
        for (View view : new View[]{frame, background, scroll}) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.setMargins(size, size, size, size);
            view.setLayoutParams(params);
        }
        frame.setBackgroundResource(backgroundResId);
        frame.getBackground().setColorFilter(frameColor, PorterDuff.Mode.MULTIPLY);
        background.setBackgroundColor(frameColor);
        if (reload) {
            ArrayList<Integer> cells = new ArrayList<>();
            cells.add(item.index);
            new LoadPhotosTask(cells, -2).execute(0);
        }
    }

    /** Opens a category's items in the sticker dialog; a picked item goes to ItemMenuListener. */
    public final void openCategory(StickerCategory category) {
        if (stickerDialog == null) {
            stickerDialog = new StickerDialog(this, new ItemMenuListener(this));
        }
        if (!stickerDialog.isShowing()) {
            stickerDialog.show();
            stickerDialog.bindCategory(category.title, category);
        }
    }

    /** A picture item as a layer: half the canvas, a quarter in from the top left. */
    public final void addOverlay(OverlayItem item) {
        if (item.type == 5) {
            return;
        }
        ImageView view = new ImageView(getBaseContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(canvasSize / 2, canvasSize / 2);
        params.setMargins(canvasSize / 4, canvasSize / 4, 0, 0);
        view.setLayoutParams(params);
        layerContainer.addView(view);
        layerTouch.attach(view, layerListener);
        layerViews.add(view);
        if (item.type == 1 || item.type == 4) {
            Glide.with(getBaseContext()).load(item.resId).priority(Priority.HIGH).listener(new DrawableLoadTarget(this, item, view)).into(view);
        } else {
            Glide.with(getBaseContext()).load(item.getPath()).priority(Priority.HIGH).placeholder(R.drawable.progress_animation)
                    .listener(new DrawableLoadTarget(this, item, view)).into(view);
        }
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
        colorDialog.setItem(item);
    }

    public final void showTextEditor() {
        if (captionDialog == null) {
            captionDialog = new CaptionDialog(this, captionView, 1, new TextStyleListener(this));
        }
        captionDialog.show();
    }

    /** While a cell is being edited the tool rows are hidden (unless hidden by the toggle already). */
    public final void setEditMode(boolean editing) {
        if (!toolsToggle.isChecked()) {
            AccessoryCatalog.setVisibility(bottomBar, editing ? View.GONE : View.VISIBLE);
        }
    }

    /** The frame colour (frameColor) on the colour button and every cell. */
    public final void redraw() {
        colorView.getBackground().setColorFilter(frameColor, PorterDuff.Mode.MULTIPLY);
        for (FrameItem item : collageLayout.getCells()) {
            applyFrame(item, false);
        }
        updatePreview(false);
    }

    /** A random picture pick (ShuffleListener's) as a layer. */
    public final void selectItem(OverlayItem item) {
        addOverlay(item);
    }

    /** Back, from the button or the system: as in the frames editor (ImageEditor.leaveOrAsk). */
    @Override
    public void onBackPressed() {
        ImageEditor.leaveOrAsk(this, isSaved);
    }

    /** The unsaved mark: shown after an edit (saved false), hidden after a save. */
    public final void updatePreview(boolean saved) {
        isSaved = saved;
        AccessoryCatalog.setVisibilityById(this, R.id.tvwIsSave, saved ? View.GONE : View.VISIBLE);
    }

    /**
     * The cell's frame menu (mode 0): the frame pictures; a picked one goes over selectedFrame.
     * Mode 1: the photo menu, handled by PhotoPickerHandler.
     */
    public final void showFrameMenu(View view, int mode) {
        if (selectedFrame == null) {
            return;
        }
        if (mode == 1) {
            setEditMode(true);
            ActionPopup popup = new ActionPopup(this, ActionPopup.HORIZONTAL);
            popup.addActionItem(new ActionItem(3, R.drawable.ico_flip_horizontal, getString(R.string.FlipHorizontal)));
            popup.addActionItem(new ActionItem(4, R.drawable.ico_flip_vertical, getString(R.string.FlipVertical)));
            popup.addActionItem(new ActionItem(5, R.drawable.ico_rotate, getString(R.string.Rotate)));
            popup.addActionItem(new ActionItem(7, R.drawable.hl_addphoto, getString(R.string.AddPhoto)));
            popup.actionListener = new PhotoPickerHandler(this);
            popup.show(view);
            return;
        }
        frameDialog = new FrameDialog(this, frames);
        frameDialog.frameListener = new ImageLoadCallback2(this, selectedFrame.getFrameView(context));
        frameDialog.show();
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
        super.onResume();
    }

    /** A picture file from the system's picker, for a layer. */
    public final void openGallery() {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 181);
    }

    /**
     * Pictures for layers: 567 and 2000 answer the in-app picker's "all_path", 181 the system
     * picker's data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A replacement for the selected cell's photo (PhotoPickerHandler): the in-app picker's
        // path (170), or the system picker's crop in temp.jpg (190).
        if (resultCode == RESULT_OK && selectedFrame != null && (requestCode == 170 || requestCode == 190)) {
            String[] picked = data == null ? null : data.getStringArrayExtra("all_path");
            String path = requestCode == 190 ? Prefs.getTempDir() + "temp.jpg" : picked != null && picked.length > 0 ? picked[0] : null;
            if (path != null) {
                photoUris.set(selectedFrame.index % photoUris.size(), Uri.parse("file://" + path));
                applyFrame(selectedFrame, true);
            }
            return;
        }
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        Uri uri = data.getData();
        String[] paths = data.getStringArrayExtra("all_path");
        if ((requestCode == 567 || requestCode == 2000) && paths != null && paths.length > 0) {
            uri = Uri.parse("file://" + paths[0]);
        }
        if (uri != null) {
            new LoadTask(uri).execute(0);
        } else {
            ToastUtils.show(Toast.LENGTH_SHORT, 3, getBaseContext(), getString(R.string.getphotofail));
        }
    }

    /** The save button (SwitchClickListener kind 2). */
    public final void performAction() {
        new ExportTask().execute(0);
    }

    /** A decoded picture as a layer of the given size at the given top and left margins. */
    public final void addBitmap(Bitmap bitmap, int width, int height, int top, int left, boolean animation) {
        if (bitmap == null) {
            ToastUtils.show(Toast.LENGTH_LONG, 3, getBaseContext(), getString(R.string.getphotofail));
            return;
        }
        ImageView view = new ImageView(getBaseContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.setMargins(left, top, 0, 0);
        view.setLayoutParams(params);
        view.setImageBitmap(bitmap);
        layerContainer.addView(view);
        layerTouch.attach(view, layerListener);
        layerViews.add(view);
        showView(view, animation);
    }

    /** A layer's picture arrived: the layer list shows it. A layer removed meanwhile is ignored. */
    public final void showView(ImageView view, boolean animation) {
        if (view == null || !layerViews.contains(view)) {
            return;
        }
        updatePreview(false);
        adapter.notifyDataSetChanged();
        AccessoryCatalog.setVisibility(layersButton, View.VISIBLE);
        if (animation) {
            view.startAnimation(AnimationUtils.loadAnimation(getBaseContext(), R.anim.alpha50to100));
        }
    }

    /** While a layer is held the tool rows step aside (unless hidden already). */
    public final TouchHelper.OnTouchStateListener layerListener = new TouchHelper.OnTouchStateListener() {
        @Override
        public void onTouchDown(ImageView view) {
            if (!toolsToggle.isChecked()) {
                AccessoryCatalog.setVisibility(bottomBar, View.GONE);
            }
        }

        @Override
        public void onTouchUp(ImageView view) {
            if (!toolsToggle.isChecked()) {
                AccessoryCatalog.setVisibility(bottomBar, View.VISIBLE);
            }
            updatePreview(false);
        }
    };

    /** The border sliders (seekBar1, seekBar2) in place of the tool rows; Done brings the rows back. */
    public final class BorderPanel {
        public final void show() {
            bottomBar.setDisplayedChild(1);
            findViewById(R.id.btnBorderDone).setOnClickListener(v -> bottomBar.setDisplayedChild(0));
        }
    }

    public final class ZoomManager {
        public final View getSelected(Context context) {
            return selectedFrame.getZoomView(context);
        }
    }

    /** The tool rows' last tapped item (its press animation plays again: PressAnimTask, StartupTask). */
    public final class MenuBar {
        public final FrameEditor outer = FrameEditor.this;
        public View activeItem;

        public final View getActiveItem(Activity activity) {
            return activeItem;
        }
    }

    /** Decodes a picked picture off the main thread and offers it in the border dialog (then a layer). */
    @SuppressLint("StaticFieldLeak")
    public final class LoadTask extends AsyncTask<Integer, Integer, Bitmap> {
        public final FrameEditor owner = FrameEditor.this;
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
                new PicBorderDialog(activity, bitmap, new BitmapResultCallback(this, 0)).show();
            } else {
                ToastUtils.show(Toast.LENGTH_LONG, 3, getBaseContext(), getString(R.string.getphotofail));
            }
        }
    }

    /**
     * Loads the photos into the cells: cells lists the photo indexes to load (null: every cell),
     * layoutId the layout to show first (-2: keep the one shown). Each loaded cell gets its
     * listeners: a tap opens its frame menu, a long press drags its photo onto another cell.
     */
    @SuppressLint("StaticFieldLeak")
    public final class LoadPhotosTask extends AsyncTask<Integer, Integer, ArrayList<Bitmap>> {
        public final FrameEditor editor = FrameEditor.this;
        public final ArrayList<Integer> cells;
        public final int layoutId;
        public final ArrayList<FrameItem> items = new ArrayList<>();
        public int width;
        public int height;

        public LoadPhotosTask(ArrayList<Integer> cells, int layoutId) {
            this.cells = cells;
            this.layoutId = layoutId;
        }

        @Override
        public final void onPreExecute() {
            if (busyDialog == null) {
                busyDialog = new ProgressDialog(FrameEditor.this, false);
            }
            busyDialog.show();
            if (layoutId != -2) {
                selectLayout(layoutId);
            }
            for (FrameItem item : collageLayout.getCells()) {
                if (cells == null || cells.contains(item.index)) {
                    items.add(item);
                }
            }
            // The canvas size bounds each decoded photo.
            width = canvasSize;
            height = layoutMode == 1 ? canvasSize + extraHeight : canvasSize;
        }

        @Override
        public final ArrayList<Bitmap> doInBackground(Integer... params) {
            ArrayList<Bitmap> bitmaps = new ArrayList<>();
            for (FrameItem item : items) {
                Bitmap bitmap = null;
                try {
                    bitmap = Glide.with(getBaseContext()).asBitmap().load(photoUris.get(item.index % photoUris.size()))
                            .override(width, height).centerInside().submit().get();
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
                bitmaps.add(bitmap);
            }
            return bitmaps;
        }

        @Override
        public final void onPostExecute(ArrayList<Bitmap> bitmaps) {
            for (int i = 0; i < items.size(); i++) {
                FrameItem item = items.get(i);
                ImageZoom photo = item.getZoomView(context);
                if (bitmaps.get(i) != null) {
                    photo.setImageBitmap(bitmaps.get(i));
                } else {
                    ToastUtils.show(Toast.LENGTH_SHORT, 3, getBaseContext(), getString(R.string.getphotofail));
                }
                // In the photo-in-photo layouts only cell 0 lights up under a dragged photo.
                photo.setOnDragListener(new FrameDragListener(this, collageLayout.id >= 1000 && collageLayout.id <= 1100 ? item.index : 0, item));
                photo.setOnLongClickListener(new DragStartListener());
                photo.setOnClickListener(new MultiActionClickListener(this, 0, item));
                item.getOverlayView(context).setOnClickListener(new ItemClickListener(this, item));
                applyFrame(item, false);
                recentItems.add(photo);
            }
            DialogHelper.dismiss(busyDialog);
            updatePreview(isSaved && !opened);
            opened = true;
        }
    }

    /**
     * Saves the canvas: the edit buttons are hidden while it is drawn into a bitmap, the bitmap is
     * written off the main thread, then the saved picture is shown.
     */
    @SuppressLint("StaticFieldLeak")
    public final class ExportTask extends AsyncTask<Integer, Integer, Uri> {
        public final FrameEditor editor = FrameEditor.this;
        public Bitmap bitmap;

        @Override
        public final void onPreExecute() {
            if (busyDialog == null) {
                busyDialog = new ProgressDialog(FrameEditor.this, false);
            }
            busyDialog.show();
            for (FrameItem item : collageLayout.getCells()) {
                item.getOverlayView(context).setVisibility(View.GONE);
            }
            new ScrollRunnable(1, editor).run();
            bitmap = Bitmap.createBitmap(canvasView.getWidth(), canvasView.getHeight(), Bitmap.Config.ARGB_8888);
            canvasView.draw(new Canvas(bitmap));
            new PostRunnable(1, editor).run();
            for (FrameItem item : collageLayout.getCells()) {
                item.getOverlayView(context).setVisibility(View.VISIBLE);
            }
        }

        @Override
        public final Uri doInBackground(Integer... params) {
            String folder;
            if (saveFolder == null) {
                folder = Prefs.getSaveFolder(getBaseContext());
                Prefs.createFolder(getBaseContext());
            } else {
                folder = saveFolder + "/";
            }
            return ImageSaver.save(activity, folder, savedFileName, bitmap);
        }

        /**
         * A caller that wants the picture back gets its path as "newpath"; otherwise the saved
         * picture opens on the result screen, after the interstitial when one is ready.
         */
        @Override
        public final void onPostExecute(Uri uri) {
            DialogHelper.dismiss(busyDialog);
            if (uri == null) {
                updatePreview(false);
                ToastUtils.show(Toast.LENGTH_SHORT, 3, getBaseContext(), getString(R.string.savefail));
                return;
            }
            updatePreview(true);
            if (returnResult) {
                setResult(RESULT_OK, new Intent().putExtra("newpath", uri.getPath()));
                finish();
            } else if (!PremiumUtils.isPremium && adHelper != null && adHelper.isReady()) {
                adHelper.callback = new PathApplyAction(this, uri)::onComplete;
                adHelper.ad.show(adHelper.activity);
            } else {
                new PathApplyAction(this, uri).onComplete();
            }
        }
    }

    /**
     * The layer list (drag to reorder): one row per layer with its picture.
     */
    public final class LayerAdapter extends BaseAdapter {
        public final FrameEditor outer = FrameEditor.this;

        @Override
        public final int getCount() {
            return layerViews.size();
        }

        @Override
        public final Object getItem(int position) {
            return layerViews.get(position);
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(FrameEditor.this).inflate(R.layout.item_gv_layer, parent, false);
            }
            ImageView thumbnail = convertView.findViewById(R.id.img);
            final View layer = layerViews.get(position);
            if (layer instanceof ImageView && ((ImageView) layer).getDrawable() instanceof BitmapDrawable) {
                thumbnail.setImageBitmap(((BitmapDrawable) ((ImageView) layer).getDrawable()).getBitmap());
            }
            // A tap on the picture opens the layer's menu: rotate, flip, delete (MultiActionCallback).
            thumbnail.setOnClickListener(v -> {
                ActionPopup popup = new ActionPopup(FrameEditor.this, ActionPopup.HORIZONTAL);
                popup.addActionItem(new ActionItem(5, R.drawable.ico_rotate, getString(R.string.Rotate)));
                popup.addActionItem(new ActionItem(4, R.drawable.ico_flip_vertical, getString(R.string.FlipVertical)));
                popup.addActionItem(new ActionItem(3, R.drawable.ico_flip_horizontal, getString(R.string.FlipHorizontal)));
                popup.addActionItem(new ActionItem(2, R.drawable.ico_delete, getString(R.string.Delete)));
                popup.actionListener = new MultiActionCallback(1, layer, this);
                popup.show(v);
            });
            return convertView;
        }
    }
}
