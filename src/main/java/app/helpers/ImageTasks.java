package app.helpers;

import android.app.Activity;
import android.os.AsyncTask;

/**
 * Work on an activity's pictures.
 */
public final class ImageTasks {

    /**
     * Shows the activity anew (ListenerBridge.onRefreshRequested, after content was unlocked), so
     * that what it lists is read again.
     */
    public static final class RefreshTask extends AsyncTask<Integer, Integer, Integer> {
        public final Activity activity;

        public RefreshTask(Activity activity) {
            this.activity = activity;
        }

        @Override
        protected Integer doInBackground(Integer... params) {
            return 0;
        }

        @Override
        protected void onPostExecute(Integer result) {
            activity.recreate();
        }
    }
}
