// Stand-in for FreeDrawView (com.rm.freedrawview), which no registry here serves: a canvas that records each
// finger stroke as a path in the current paint colour and width, with undo and redo. The drawing as a bitmap is
// the View's own drawing cache. Only what the app calls.
package com.rm.freedrawview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class FreeDrawView extends View {
    /** One finished stroke and the paint it was drawn with. */
    public static final class HistoryPath {
        final Path path;
        final Paint paint;

        HistoryPath(Path path, Paint paint) {
            this.path = path;
            this.paint = paint;
        }
    }

    /** The strokes drawn, oldest first; undo moves the last one to mCanceledPaths, redo moves it back. */
    public ArrayList<HistoryPath> mPaths = new ArrayList<>();
    public ArrayList<HistoryPath> mCanceledPaths = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path current;

    public FreeDrawView(Context context) {
        this(context, null);
    }

    public FreeDrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.BLACK);
        setPaintWidthDp(4);
    }

    public void setPaintColor(int color) {
        paint.setColor(color);
    }

    public void setPaintWidthDp(float dp) {
        if (dp > 0) {
            paint.setStrokeWidth(dp * getResources().getDisplayMetrics().density);
        }
    }

    public void undoLast() {
        if (mPaths.size() > 0) {
            mCanceledPaths.add(mPaths.remove(mPaths.size() - 1));
            notifyRedoUndoCountChanged();
            invalidate();
        }
    }

    public void redoLast() {
        if (mCanceledPaths.size() > 0) {
            mPaths.add(mCanceledPaths.remove(mCanceledPaths.size() - 1));
            notifyRedoUndoCountChanged();
            invalidate();
        }
    }

    /** The library tells a count listener here; the app registers none, so there is no one to tell. */
    public void notifyRedoUndoCountChanged() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (HistoryPath p : mPaths) {
            canvas.drawPath(p.path, p.paint);
        }
        if (current != null) {
            canvas.drawPath(current, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = new Path();
                current.moveTo(event.getX(), event.getY());
                // a dot: a zero-length stroke still draws with the round cap
                current.lineTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    for (int i = 0; i < event.getHistorySize(); i++) {
                        current.lineTo(event.getHistoricalX(i), event.getHistoricalY(i));
                    }
                    current.lineTo(event.getX(), event.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (current != null) {
                    // a new stroke ends the redo history, as in the library
                    mPaths.add(new HistoryPath(current, new Paint(paint)));
                    mCanceledPaths.clear();
                    current = null;
                    notifyRedoUndoCountChanged();
                }
                break;
        }
        invalidate();
        return true;
    }
}
