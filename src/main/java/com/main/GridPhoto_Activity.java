package com.main;

import android.view.View;

import com.atsdev.seapictureframes.R;

import app.dialogs.PhotoSourceDialog;
import app.editor.FrameEditor;
import app.editor.PickerCallbacks;
import app.editor.StickerCategories;
import model.StickerCategory;
import utils.ImageUtils;

/**
 * The grid collage screen (started with the String[] extra "LIST_PHOTO"): the editor of
 * FrameEditor with the photo rows, the sticker rows and the review and more-apps rows.
 */
public class GridPhoto_Activity extends FrameEditor {

    @Override
    public void buildMenu() {
        super.buildMenu();
        StickerCategories.addCategories(this, categories, new CategoryClickListener(this));
        categories.add(new StickerCategory(R.drawable.hls_other));
        categories.add(new StickerCategory(R.drawable.hl_review, 3, getString(R.string.Review)));
        categories.add(new StickerCategory(R.drawable.ico_gift, 4, getString(R.string.MoreApp)));
    }

    /**
     * The sticker rows' listener: a tap opens the row (ActionHandler) or, on the "MY" row, the
     * photo-source dialog; a long press picks one of its pictures at random ("Arrow" pictures go
     * to the tint dialog first).
     */
    public static final class CategoryClickListener implements StickerCategory.CategoryListener {
        public final GridPhoto_Activity outer;

        public CategoryClickListener(GridPhoto_Activity outer) {
            this.outer = outer;
        }

        @Override
        public void onItemPicked(int position) {
        }

        @Override
        public void onClick(View view, StickerCategory item) {
            // "MY": a photo from the picker, a file or the camera, framed in the border dialog, as a layer.
            if (outer.sourceDialog == null) {
                outer.sourceDialog = new PhotoSourceDialog(outer, new PickerCallbacks(outer));
            }
            outer.sourceDialog.show();
        }

        @Override
        public void onLongClick(View view, StickerCategory item) {
            if (item.unlocked) {
                ImageUtils.showPictureDialog(outer, item, null, new GridPhotoItemListener(this, item));
            }
        }
    }
}
