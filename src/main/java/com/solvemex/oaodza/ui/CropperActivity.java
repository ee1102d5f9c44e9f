/*
 * Image-crop screen built on the cropper library's CropImageActivity, with the app's white status
 * bar theme and a toolbar titled "裁切" with a blue back icon. setContentView ignores the id it is
 * given and always inflates activity_cropper. That layout must hold the toolbar, the title and the
 * CropImageView that ButterKnife binds after super.onCreate.
 */
package com.solvemex.oaodza.ui;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solvemex.oaodza.R;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

public class CropperActivity extends CropImageActivity {

    @BindView(R.id.action_bar)
    Toolbar actionBar;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.cropImageView)
    CropImageView cropImageView;
    Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Theme and window flags come before super.onCreate, since later changes would not reach
        // inflated views. Dark status bar icons need API 23; on 21–22 the bar is only made
        // transparent.
        setTheme(R.style.AppTheme_WhiteStatusBar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate requires the views to be inflated by then.
        unbinder = ButterKnife.bind(this);
        setSupportActionBar(actionBar);
        toolbarTitle.setText("裁切");
        actionBar.setNavigationIcon(R.drawable.ic_back_blue);
        toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.black));
        // Hides the built-in title so only toolbarTitle shows.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Any requested layout id is replaced, so every caller gets activity_cropper.
        super.setContentView(R.layout.activity_cropper);
    }
}
