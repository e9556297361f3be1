package app.editor;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.widget.ViewFlipper;

import com.atsdev.seapictureframes.R;
import com.bumptech.glide.Glide;
import com.mobeta.android.dslv.DragSortListView;
import com.view.MemeTextView;
import com.view.ScaleImageView;
import com.view.imagezoom.ImageZoom;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

import app.adapters.CategoryAdapter;
import app.core.ScreenInfo;
import app.dialogs.FrameDialog;
import app.model.LayoutTemplate;
import app.touch.TouchHelper;
import app.ui.AccessoryCatalog;
import app.util.ImageSaver;
import app.util.SettingsStore;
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
 * canvas ratio, the layout, the frame colour and style; layers (stickers, texts, drawings, photos)
 * go over the canvas, and the canvas is saved as a picture.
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
    };

    public Activity activity;
    public Activity context;
    public SettingsStore prefs;

    public ArrayList<StickerCategory> categories = new ArrayList<>();
    public HListView categoryList;

    public View topBar;
    public ViewFlipper bottomBar;
    public CompoundButton toolsToggle;
    public TextView hintLabel;
    public boolean hintDismissed = false;
    public BorderPanel borderControls;

    /** frameLayout holds the canvas holder (container), the caption under it and the footer. */
    public LinearLayout frameLayout;
    public FrameLayout container;
    /** The saved picture: background, the layout's view, foreground and layers. */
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
    public TouchHelper layerTouch = new TouchHelper();

    public ArrayList<Uri> photoUris = new ArrayList<>();
    public ArrayList<LayoutTemplate> layouts = new ArrayList<>();
    public LayoutTemplate collageLayout;
    /** The photo views of the cells loaded since the layout was shown. */
    public ArrayList<View> recentItems = new ArrayList<>();
    public ArrayList<OverlayItem> frames = new ArrayList<>();
    public FrameItem selectedFrame;
    public int menuMode = 0;
    public FrameDialog frameDialog;
    public android.app.Dialog busyDialog;

    /**
     * Canvas height by layoutMode: 0 square (baseHeight), 1 baseHeight + extraPadding, 3
     * smallHeight, any other the space left. margin is that height, border2Size the space around
     * the canvas and borderSize the space around each cell's photo.
     */
    public int layoutMode = 0;
    public int baseHeight = 500;
    public int extraPadding = 0;
    public int smallHeight = 0;
    public int margin = 0;
    public int columns = 2;
    public int borderSize = 6;
    public int border2Size = 10;
    public int footerHeight = 0;
    public int backgroundResId = R.drawable.border12;
    public int frameColor = Color.WHITE;

    public String saveFolder;
    public String savedFileName;
    public boolean returnResult = false;
    public boolean isSaved = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gridphoto);
        activity = this;
        context = this;
        prefs = new SettingsStore(this);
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
        baseHeight = ScreenInfo.screenWidth;
        extraPadding = baseHeight / 3;
        smallHeight = baseHeight * 3 / 4;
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
        findViewById(R.id.btnBack).setOnClickListener(v -> finish());
        findViewById(R.id.btnSave).setOnClickListener(v -> performAction());

        for (int i = 1; i <= 12; i++) {
            frames.add(new OverlayItem("/frame" + i + ".png", "GridFrames"));
        }
        buildLayouts();
        buildMenu();
        categoryList.setAdapter(new CategoryAdapter(this, categories));
        categoryList.setOnItemClickListener((parent, view, position, id) -> {
            StickerCategory category = categories.get(position);
            if (category.type != 9 && category.listener != null) {
                category.listener.onClick(view, category);
            }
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
        for (LayoutTemplate layout : layouts) {
            if (layout.getCells().size() == photoUris.size()) {
                first = layout.id;
                break;
            }
        }
        new LoadPhotosTask(null, first).execute(0);
    }

    /** The tool rows; the grid screen adds its sticker rows after them. */
    public void buildMenu() {
        categories.add(new StickerCategory(getString(R.string.Border), R.drawable.hl_border, new BorderSeekBarBinder(this)));
        ArrayList<OverlayItem> layoutItems = new ArrayList<>();
        for (LayoutTemplate layout : layouts) {
            layoutItems.add(new OverlayItem(layout.iconRes, 0, layout.id));
        }
        categories.add(new StickerCategory("Layout", getString(R.string.layout), R.drawable.hl_layout, layoutItems, 7, new FilterNavigator(this, layoutItems)));
    }

    /** Builds every layout's view and cells (ids generated), from LAYOUTS. */
    public final void buildLayouts() {
        for (Object[] spec : LAYOUTS) {
            String shape = (String) spec[2];
            ArrayList<FrameItem> cells = new ArrayList<>();
            FrameLayout view = new FrameLayout(this);
            view.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
            if (shape.equals("P")) {
                view.addView(newCell(cells), new FrameLayout.LayoutParams(-1, -1));
                FrameLayout.LayoutParams inset = new FrameLayout.LayoutParams(baseHeight * 3 / 5, baseHeight * 3 / 5, Gravity.CENTER);
                view.addView(newCell(cells), inset);
            } else {
                LinearLayout root = new LinearLayout(this);
                root.setOrientation(shape.charAt(0) == 'H' ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
                for (int g = 1; g < shape.length(); g++) {
                    LinearLayout group = new LinearLayout(this);
                    group.setOrientation(shape.charAt(0) == 'H' ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
                    for (int c = 0; c < shape.charAt(g) - '0'; c++) {
                        group.addView(newCell(cells), new LinearLayout.LayoutParams(-1, -1, 1f));
                    }
                    root.addView(group, new LinearLayout.LayoutParams(-1, -1, 1f));
                }
                view.addView(root, new FrameLayout.LayoutParams(-1, -1));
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
        cell.addView(background, new FrameLayout.LayoutParams(-1, -1));
        HorizontalScrollView scroll = new HorizontalScrollView(this);
        scroll.setFillViewport(true);
        scroll.setHorizontalScrollBarEnabled(false);
        FrameLayout holder = new FrameLayout(this);
        ImageZoom photo = new ImageZoom(this);
        photo.setId(View.generateViewId());
        holder.addView(photo, new FrameLayout.LayoutParams(-1, -1));
        scroll.addView(holder, new FrameLayout.LayoutParams(-1, -1));
        cell.addView(scroll, new FrameLayout.LayoutParams(-1, -1));
        ScaleImageView frame = new ScaleImageView(this);
        frame.setId(View.generateViewId());
        frame.setScaleType(ImageView.ScaleType.FIT_XY);
        cell.addView(frame, new FrameLayout.LayoutParams(-1, -1));
        ImageView edit = new ImageView(this);
        edit.setId(View.generateViewId());
        edit.setImageResource(R.drawable.blur_cell_edit);
        int size = baseHeight / 12;
        cell.addView(edit, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
        cells.add(new FrameItem(cells.size(), photo.getId(), frame.getId(), background.getId(), edit.getId()));
        return cell;
    }

    /** Shows the layout with this id in the canvas (the first one if none has it). */
    public final void selectLayout(int id) {
        collageLayout = layouts.get(0);
        for (LayoutTemplate layout : layouts) {
            if (layout.id == id) {
                collageLayout = layout;
            }
        }
        layoutHolder.removeAllViews();
        layoutHolder.addView(collageLayout.view);
    }

    /** The canvas holder's size for layoutMode, border2Size around it (none below a caption). */
    public final void applyCanvas() {
        LinearLayout.LayoutParams params;
        if (layoutMode == 0) {
            margin = baseHeight;
            params = new LinearLayout.LayoutParams(-1, baseHeight, 0f);
        } else if (layoutMode == 1) {
            margin = baseHeight + extraPadding;
            params = new LinearLayout.LayoutParams(-1, baseHeight + extraPadding, 0f);
        } else if (layoutMode == 3) {
            margin = smallHeight;
            params = new LinearLayout.LayoutParams(-1, smallHeight, 0f);
        } else {
            margin = baseHeight * 2;
            params = new LinearLayout.LayoutParams(-1, 0, 1f);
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
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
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

    /** The unsaved mark: shown after an edit (saved false), hidden after a save. */
    public final void updatePreview(boolean saved) {
        isSaved = saved;
        AccessoryCatalog.setVisibilityById(this, R.id.tvwIsSave, saved ? View.GONE : View.VISIBLE);
    }

    /** The cell's frame menu (mode 0): the frame pictures; a picked one goes over selectedFrame. */
    public final void showFrameMenu(View view, int mode) {
        if (selectedFrame == null) {
            return;
        }
        frameDialog = new FrameDialog(this, frames);
        frameDialog.frameListener = new ImageLoadCallback2(this, selectedFrame.getFrameView(context));
        frameDialog.show();
    }

    /** The save button (SwitchClickListener kind 2). */
    public final void performAction() {
        new ExportTask().execute(0);
    }

    /** A decoded picture as a layer of the given size at the given top and left margins. */
    public final void addBitmap(Bitmap bitmap, int width, int height, int top, int left, boolean animation) {
        if (bitmap == null) {
            ToastUtils.show(1, 3, getBaseContext(), getString(R.string.getphotofail));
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
            if (layoutId != -2) {
                selectLayout(layoutId);
            }
            for (FrameItem item : collageLayout.getCells()) {
                if (cells == null || cells.contains(item.index)) {
                    items.add(item);
                }
            }
            // The canvas size bounds each decoded photo.
            width = baseHeight;
            height = layoutMode == 1 ? baseHeight + extraPadding : baseHeight;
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
                    ToastUtils.show(0, 3, getBaseContext(), getString(R.string.getphotofail));
                }
                // In the photo-in-photo layouts only cell 0 lights up under a dragged photo.
                photo.setOnDragListener(new FrameDragListener(this, collageLayout.id >= 1000 && collageLayout.id <= 1100 ? item.index : 0, item));
                photo.setOnLongClickListener(new DragStartListener());
                photo.setOnClickListener(new ItemClickListener(this, item));
                item.getOverlayView(context).setOnClickListener(new ItemClickListener(this, item));
                applyFrame(item, false);
                recentItems.add(photo);
            }
            updatePreview(false);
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
            for (FrameItem item : collageLayout.getCells()) {
                item.getOverlayView(context).setVisibility(View.GONE);
            }
            bitmap = Bitmap.createBitmap(canvasView.getWidth(), canvasView.getHeight(), Bitmap.Config.ARGB_8888);
            canvasView.draw(new Canvas(bitmap));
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

        @Override
        public final void onPostExecute(Uri uri) {
            if (uri == null) {
                updatePreview(false);
                ToastUtils.show(0, 3, getBaseContext(), getString(R.string.savefail));
                return;
            }
            updatePreview(true);
            if (returnResult) {
                setResult(RESULT_OK, new Intent().putExtra("newpath", uri.getPath()));
                finish();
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
            View layer = layerViews.get(position);
            if (layer instanceof ImageView && ((ImageView) layer).getDrawable() instanceof BitmapDrawable) {
                thumbnail.setImageBitmap(((BitmapDrawable) ((ImageView) layer).getDrawable()).getBitmap());
            }
            return convertView;
        }
    }
}
