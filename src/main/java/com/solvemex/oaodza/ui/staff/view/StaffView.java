/*
 * Provides an abstract card-style view that inflates a subclass layout, applies title, empty-state
 * and header attributes, and shows one of four states: loading, content, empty or error with
 * retry. Its children are either added as one block or, when the inflated root is a linear layout,
 * moved up into this view with the root's orientation. refresh() turns the current date-type
 * selection into query arguments through StaffToolbarHolder and subscribes to the subclass's
 * loadData. The subscription is disposed when the hosting BaseActivity is destroyed, and its
 * result goes to onLoadDataSuccess, or to onLoadDataError, which switches to the error state.
 */
package com.solvemex.oaodza.ui.staff.view;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseActivity;
import com.solvemex.oaodza.ui.staff.StaffToolbarHolder;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.Utils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.NumberFormat;

public abstract class StaffView <T,E extends ViewGroup> extends LinearLayoutCompat {

    private static final String TAG = "StaffView";
    private TextView emptyView;
    private ImageView emptyImgView;
    private ProgressBar progressBar;
    private Button btnRetry;
    private E contentView;

    private TextView textView;
    /**
     * Only overwritten when the title attribute is present; stays empty otherwise.
     */
    private String title = "";
    protected boolean isHideHeader;
    protected CharSequence[] tabArray;

    //选择日期类型
    private String selectDateType = "real";
    /**
     * Shared formatter from Utils.getNumberFormatInstance for subclasses to format numbers they
     * display.
     */
    protected NumberFormat nf = Utils.getNumberFormatInstance();

    /**
     * Holds the current load subscription so refresh() can dispose a pending load before starting
     * another.
     */
    Disposable disposableLoadData;
    private RelativeLayout titleContainer;

    public StaffView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent, so the root's own layout params are dropped; the root or its
        // children are attached to this view further down.
        View view = inflater.inflate(getContentLayout(), null, false);


        this.textView = (TextView) view.findViewById(R.id.tv_title);
        this.btnRetry = (Button) view.findViewById(R.id.btn_retry);
        this.emptyView = (TextView) view.findViewById(R.id.tv_empty);
        this.emptyImgView = (ImageView) view.findViewById(R.id.iv_empty);
        this.progressBar = (ProgressBar) view.findViewById(R.id.pb_loading);
        // Typed by the class parameter E, so the view found under getContentViewId() must be of
        // that type.
        this.contentView = view.findViewById(getContentViewId());
        titleContainer = view.findViewById(R.id.title_container);
        // Runs before any styled attribute is applied, so subclasses see the views in their
        // inflated state.
        initContentView(view);
        if (this.btnRetry != null) {
            this.btnRetry.setOnClickListener(v -> {
                showProgressBar();
                refresh();
            });
        }

        // Attributes below are read by their position within R.styleable.StaffView, so the indices
        // must match the order of that declaration.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StaffView, defStyleAttr, 0);

        if (typedArray != null) {
            // title text
            if (typedArray.hasValue(8)) {
                title = typedArray.getString(8);
                if (this.textView != null && !TextUtils.isEmpty(title)) {
                    this.textView.setText(title);
                }
            }

            // empty text
            if (typedArray.hasValue(2)) {
                String emptyText = typedArray.getString(2);
                if (this.emptyView != null && !TextUtils.isEmpty(emptyText)) {
                    this.emptyView.setText(emptyText);
                }
            }

            // empty image
            if(typedArray.hasValue(1)) {

                Drawable imgSub = typedArray.getDrawable(1);
                if(emptyImgView!=null){
                    emptyImgView.setImageDrawable(imgSub);
                }

            }

            // hide header
            if(typedArray.hasValue(4)) {

                // Hides both the container and the title text; with the attribute absent, neither
                // visibility is touched.
                boolean isHide = typedArray.getBoolean(4,false);
                if (titleContainer != null){
                    titleContainer.setVisibility(isHide ? GONE:VISIBLE);
                }
                if (textView != null){
                    textView.setVisibility(isHide ? GONE:VISIBLE);
                }
            }
            // Subclass hook runs before recycle(), so subclasses must read every extra attribute
            // here and must not keep the TypedArray.
            initTypedArray(typedArray);
            typedArray.recycle();
        }


        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Default width match-parent and height wrap-content; a parent that adds this view with
        // its own params replaces them.
        this.setLayoutParams(layoutParams);
        // A non-linear root becomes the single child; a linear root is flattened so its children
        // sit directly in this view.
        if (!(view instanceof LinearLayoutCompat || view instanceof LinearLayout)) {
            this.addView(view);
        } else {
            this.addViewIfLinearLayout(view);
        }
        this.setBackgroundResource(R.color.white);

        // Runs last, after the layout is attached and attributes applied.
        init();
    }

    public String getSelectDateType() {
        return selectDateType;
    }

    public void setSelectDateType(String selectDateType) {
        this.selectDateType = selectDateType;
    }

    public StaffView(Context context) {
        this(context, null);
    }

    public StaffView(Context context, AttributeSet attrs) {
        // Passes -1 as the default style attribute to the full constructor.
        this(context, attrs, -1);
    }

    /**
     * Tries the LinearLayoutCompat cast first and falls back to LinearLayout when that cast
     * throws. The loop always takes child 0, because each removal shifts the rest down. With three
     * children A, B, C, they are moved in the order A, B, C, which keeps their order, and count is
     * read before the loop starts.
     */
    private void addViewIfLinearLayout(View view) {
        ViewGroup parentView = (ViewGroup) view;
        int orientation;

        try {
            orientation = ((LinearLayoutCompat) view).getOrientation();
        } catch (Exception e) {
            orientation = ((LinearLayout) view).getOrientation();
        }
        this.setOrientation(orientation);
        int count = parentView.getChildCount();
        for (int i = 0; i < count; i++) {
            View childView = parentView.getChildAt(0);
            parentView.removeView(childView);
            this.addView(childView);
        }
    }

    protected void initTypedArray(TypedArray typedArray) {
    }

    protected void init() {
    }

    public void forceRefresh() {
        refresh();
    }

    /**
     * Requires the context to be a BaseActivity, because of the cast used for lifecycle binding.
     * Work runs on the io scheduler, and results arrive on the main thread. The progress bar is
     * shown as soon as the subscription starts.
     */
    public void refresh() {
        RxUtil.unSubscribe(disposableLoadData);
        disposableLoadData = loadData(StaffToolbarHolder.getQueryTypeForSelectType(
                selectDateType),StaffToolbarHolder.getQueryDayForSelectType(selectDateType),
                StaffToolbarHolder.getQueryTimeForSelectType(selectDateType))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(word -> {
                    showProgressBar();
                })
                .as(AutoDisposeUtils.bindToLifecycle((BaseActivity) getContext(), Lifecycle.Event.ON_DESTROY))
                .subscribe(this::onLoadDataSuccess, this::onLoadDataError);

    }

    /**
     * Logs the failure and switches to the error state, where the retry button calls refresh()
     * again.
     */
    public void onLoadDataError(Throwable error) {
        Log.e(TAG, "onLoadDataError: ", error);
        showError();
    }

    public abstract void onLoadDataSuccess(T data);

    /**
     * The state methods call show or hide on the empty text, the empty image, the progress bar and
     * the retry button without null checks, so the layout must contain all four views.
     */
    protected StaffView showContentView() {
        return this.hide(emptyView).hide(emptyImgView).hide(progressBar).hide(btnRetry).show(contentView);
    }

    protected StaffView showError() {
        // Non-content states make the content view INVISIBLE rather than GONE, so it keeps its
        // space in the layout.
        return this.show(emptyView).show(emptyImgView).hide(progressBar).show(btnRetry).invisible(contentView);
    }

    protected StaffView showProgressBar() {
        return this.hide(emptyView).hide(emptyImgView).show(progressBar).hide(btnRetry).invisible(contentView);
    }

    protected StaffView showEmpty() {
        return this.show(emptyImgView).show(emptyView).hide(progressBar).hide(btnRetry).invisible(contentView);
    }

    protected StaffView show(View view) {
        view.setVisibility(VISIBLE);
        return this;
    }

    protected StaffView invisible(View view) {
        view.setVisibility(INVISIBLE);
        return this;
    }

    protected StaffView hide(View view) {
        view.setVisibility(View.GONE);
        return this;
    }

    protected abstract int getContentLayout();

    protected abstract void initContentView(View view);

    protected abstract int getContentViewId();

    public abstract Single<T> loadData(String queryType,String queryDay,String queryTime);

    public E getContentView() {
        return contentView;
    }

    public TextView getTitleView() {
        return textView;
    }

    public RelativeLayout getTitleContainer() {
        return titleContainer;
    }

}
