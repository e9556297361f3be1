// Stand-in for SimpleCropView's crop callback (com.isseiaoki.simplecropview.callback.CropCallback), under the name
// the app gives it; the app implements only its error half, so that is all it has.
package com.isseiaoki.simplecropview.callback;

public interface ErrorCallback {
    void onError(Throwable e);
}
