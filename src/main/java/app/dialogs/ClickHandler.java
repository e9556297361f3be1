/*
 * One click listener serves four dialogs, chosen by action: 0 dismisses a FramesDialog, 1 plays a
 * press animation and end-aligns a TextHolder's text, 2 shares an AdDialog item's url, and any
 * other value opens a StickerDialog's column menu. target must be of the type its action expects,
 * otherwise the cast fails.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.atsdev.seapictureframes.R;

import app.util.DialogHelper;
import share.ShareHelper;

public final class ClickHandler implements View.OnClickListener {
  public final int action;
  public final Dialog target;

  public ClickHandler(Dialog target, int action) {
  this.action = action;
  this.target = target;
  }

  public final void onClick(View view) {
     switch (this.action) {
      case 0:
         FramesDialog framesDialog = (FramesDialog) this.target;
        DialogHelper.dismiss(framesDialog);
        break;
      case 1:
         TextHolder textHolder = (TextHolder) this.target;
        view.startAnimation(AnimationUtils.loadAnimation(textHolder.activity, R.anim.scale_press));
        textHolder.textView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        break;
      case 2:
         AdDialog adDialog = (AdDialog) this.target;
        final ShareHelper shareHelper = new ShareHelper(adDialog.activity);
        String url = adDialog.item.url;
        // The same url is passed as both arguments of share.
        shareHelper.share(url, url);
        break;
      default:
        ((StickerDialog)this.target).showColumnMenu(view);
        break;
     }

    }
}
