// Stand-in for the Matisse image picker (not served by any registry reachable here); only the
// members the app calls. The picker is a device: the host puts the picked Uris in the result intent.
package com.zhihu.matisse;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class Matisse {
    /** An ArrayList<Uri> extra of the result intent. */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";

    private Matisse() {
    }

    /** The Uris of the result, or the intent's data Uri when a plain picker answered. */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
        if (uris == null) {
            uris = new ArrayList<>();
            if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        return uris;
    }
}
