/*
 * A click on the border category shows the border controls and connects two seek bars to the
 * FrameEditor owner. The first bar sets each cell's inner margin while dragging. On release it
 * stores borderSize, reapplies the frame to every cell and refreshes the preview. The second bar
 * sets the outer margin of the whole container, with its height chosen from layoutMode. On release
 * it stores border2Size, refreshes the preview and posts a footer layout pass. Both listeners are
 * replaced on each click.
 */
package app.editor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.atsdev.seapictureframes.R;
import com.rubberpicker.RubberSeekBar;

import model.FrameItem;
import model.StickerCategory;

public final class BorderSeekBarBinder implements StickerCategory.CategoryListener {
    public final FrameEditor owner;

    public BorderSeekBarBinder(FrameEditor owner) {
        this.owner = owner;
    }

    @Override
    public void onItemPicked(int position) {

    }

    @Override
    public void onClick(View view, StickerCategory category) {
        owner.borderControls.show();
        RubberSeekBar seekBar = owner.findViewById(R.id.seekBar1);
        // The bar starts from the stored size, so reopening the controls shows the saved value.
        seekBar.setCurrentValue(owner.borderSize);
        seekBar.setOnRubberSeekBarChangeListener(new RubberSeekBar.OnRubberSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(RubberSeekBar rubberSeekBar) {
                // Prefs are written only when the value changed. Cells are reapplied and the
                // preview refreshed on every release.
                if (owner.borderSize != rubberSeekBar.getCurrentValue()) {
                    owner.borderSize = rubberSeekBar.getCurrentValue();
                    owner.prefs.putInt("KEY_BORDER_SIZE", owner.borderSize);
                }
                for (FrameItem frameItem : owner.collageLayout.getCells()) {
                    owner.applyFrame(frameItem, false);
                }
                owner.updatePreview(false);
            }

            @Override
            public void onStartTrackingTouch(RubberSeekBar rubberSeekBar) {

            }

            @Override
            public void onProgressChanged(RubberSeekBar rubberSeekBar, int progress, boolean fromUser) {
                // Layout ids 1000 through 1100 inclusive get the margin on cell 0 only. Other
                // layouts apply it to each cell's frame, background and the scroll view holding
                // its zoom view.
                if (owner.collageLayout.id >= 1000 && owner.collageLayout.id <= 1100) {
                    ViewGroup.MarginLayoutParams params = new FrameLayout.LayoutParams
                            (ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT);

                    // The same value insets all four sides. A progress of 12 leaves a 12-pixel gap
                    // around the cell.
                    params.setMargins(progress, progress, progress, progress);
                    owner.collageLayout.getCells().get(0).getFrameView(owner.context).setLayoutParams(params);
                    owner.collageLayout.getCells().get(0).getBackgroundView(owner.context).setLayoutParams(params);
                    ((HorizontalScrollView) owner.collageLayout.getCells().get(0).getZoomView(owner.context).getParent().getParent()).setLayoutParams(params);
                } else {
                    for (FrameItem frameItem : owner.collageLayout.getCells()) {
                        ViewGroup.MarginLayoutParams params = new FrameLayout.LayoutParams
                                (ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.MATCH_PARENT);

                        params.setMargins(progress, progress, progress, progress);
                        frameItem.getFrameView(owner.context).setLayoutParams(params);
                        frameItem.getBackgroundView(owner.context).setLayoutParams(params);
                        ((HorizontalScrollView) frameItem.getZoomView(owner.context).getParent().getParent()).setLayoutParams(params);
                    }
                }
            }
        });
        RubberSeekBar seekBar2 = owner.findViewById(R.id.seekBar2);
        seekBar2.setCurrentValue(owner.border2Size);
        seekBar2.setOnRubberSeekBarChangeListener(new RubberSeekBar.OnRubberSeekBarChangeListener() {
            @Override
            public void onProgressChanged(RubberSeekBar rubberSeekBar, int progress, boolean fromUser) {
                // The size is updated live while dragging, but it is saved to prefs only in
                // onStopTrackingTouch.
                owner.border2Size = progress;

                ViewGroup.MarginLayoutParams params;
                // Height by layoutMode: 0 is canvasSize, 1 is canvasSize plus extraHeight, 3 is
                // fixedHeight. Any other mode uses height 0 with weight 1, so the container fills
                // the space left in its LinearLayout.
                if (owner.layoutMode == 0) {
                    params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, owner.canvasSize,
                            0F);
                } else if (owner.layoutMode == 1) {
                    params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, owner.canvasSize + owner.extraHeight,
                            0F);
                } else if (owner.layoutMode == 3) {
                    params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, owner.fixedHeight,
                            0F);
                } else {
                    params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0,
                            1f);
                }
                // With the caption visible, the bottom margin is 0, so the container meets the
                // caption with no gap.
                if (owner.captionView.getVisibility() == View.VISIBLE)
                    params.setMargins(owner.border2Size, owner.border2Size, owner.border2Size, 0);
                else
                    params.setMargins(owner.border2Size, owner.border2Size, owner.border2Size, owner.border2Size);

                owner.container.setLayoutParams(params);
            }

            @Override
            public void onStartTrackingTouch(RubberSeekBar rubberSeekBar) {

            }

            @Override
            public void onStopTrackingTouch(RubberSeekBar rubberSeekBar) {
                owner.prefs.putInt("KEY_BORDER2_SIZE", owner.border2Size);
                owner.updatePreview(false);
                // Posted so the footer is laid out again after the container's new params are
                // applied.
                owner.footerView.post(new layout.LayoutRunnable(owner.frameLayout, owner.footerView, 0));
            }
        });
    }

    @Override
    public void onLongClick(View view, StickerCategory category) {
        // A long click does the same as a click and rebinds both bars.
        onClick(view, category);
    }
}
