// Stand-in for SimpleCropView's save callback (com.isseiaoki.simplecropview.callback.SaveCallback), under the name
// the app gives it: told the Uri the cropped image was saved to, or the error.
package com.isseiaoki.simplecropview.callback;

import android.net.Uri;

public interface UriCallback {
    void onSuccess(Uri uri);

    void onError(Throwable e);
}
