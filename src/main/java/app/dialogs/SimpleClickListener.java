package app.dialogs;

import android.view.View;

public final class SimpleClickListener implements View.OnClickListener {// 空监听器
    public final int kind;
    
    @Override
    public void onClick(View v) {
        // Any kind other than 0 falls through and does nothing.
        switch (this.kind) {
        case 0:
            int i = ColorEditDialog.currentIndex;
            return;
        }
    }
    
    public SimpleClickListener(int kind) {
        this.kind = kind;
    }
}
