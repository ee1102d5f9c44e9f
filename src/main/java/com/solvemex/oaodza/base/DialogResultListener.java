/*
 * Callback contract for handing back a dialog's request code, result code and extras.
 */
package com.solvemex.oaodza.base;

import android.os.Bundle;

public interface DialogResultListener {
    void onDialogResult(int requestCode, int resultCode, Bundle data);
}
