// Stand-in for the Android Image Cropper library (not served by any registry reachable here); only
// the members the app calls.
// The image is not cut: the crop menu item writes a copy of the source to the cache and returns
// that file's Uri, so the caller may delete an earlier crop without touching the picked image.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends AppCompatActivity {
    private static final int MENU_CROP = 1;
    /** A subclass supplies its own layout by overriding setContentView(int). */
    private static final int NO_LAYOUT = 0;

    private Uri source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(NO_LAYOUT);
        source = getIntent().getParcelableExtra(CropImage.EXTRA_SOURCE);
        Bundle options = getIntent().getBundleExtra(CropImage.EXTRA_OPTIONS);
        CharSequence title = options != null ? options.getCharSequence(CropImage.OPTION_TITLE) : null;
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        View view = findViewById(getResources().getIdentifier("cropImageView", "id", getPackageName()));
        if (view instanceof CropImageView && source != null) {
            // an unreadable picture is shown empty; cropping reports the error
            ((CropImageView) view).setImageURI(source);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_CROP, Menu.NONE, android.R.string.ok).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_CROP) {
            crop();
            return true;
        }
        if (item.getItemId() == android.R.id.home) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void crop() {
        Intent result = new Intent().putExtra(CropImage.EXTRA_SOURCE, source);
        try {
            result.putExtra(CropImage.EXTRA_RESULT, copyToCache(source));
            setResult(Activity.RESULT_OK, result);
        } catch (IOException | RuntimeException e) {
            result.putExtra(CropImage.EXTRA_ERROR, e);
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, result);
        }
        finish();
    }

    private Uri copyToCache(Uri uri) throws IOException {
        File out = new File(getCacheDir(), "cropped" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                os.write(buffer, 0, n);
            }
        }
        return Uri.fromFile(out);
    }
}
