package app.dialogs;

import android.view.View;

public final class SimpleClickListener implements View.OnClickListener {// An empty listener
    public final int kind;
    
    @Override
    public void onClick(View v) {
        // No kind does anything; the listener only makes the view take its taps.
        switch (this.kind) {
        case 0:
            return;
        }
    }
    
    public SimpleClickListener(int kind) {
        this.kind = kind;
    }
}
