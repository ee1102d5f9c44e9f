/*
 * Shows a guide image in a dialog that takes 80% of the screen width on a transparent window, and
 * closes it when the close view is tapped. onCreateView sizes the dialog window, inflates the
 * layout, binds views and loads a bundled asset image. onDestroyView releases the bindings.
 */
package com.solvemex.oaodza.ui.staff.JiaoYiKanBan;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.util.GlideApp;
import com.solvemex.oaodza.util.Utils;

import org.jetbrains.annotations.Nullable;

/**
 * A simple {@link DialogFragment} subclass.
 * Use the {@link GuideDialogFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class GuideDialogFragment extends DialogFragment {

    /**
     * Target of the asset image load in onCreateView.
     */
    @BindView(R.id.iv_guide)
    ImageView ivGuide;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    public GuideDialogFragment() {
        // Required empty public constructor
    }

    public static GuideDialogFragment newInstance() {
        return new GuideDialogFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A ColorDrawable of 0 is fully transparent, so only the inflated layout is visible, not
        // the default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        int width = Utils.getScreenWidth(getContext());
        WindowManager.LayoutParams p = getDialog().getWindow().getAttributes();  //获取对话框当前的参数值
        // For example, a 1080-pixel-wide screen gives 864 (1080 × 0.8, truncated by the int cast).
        p.width = (int) (width * 0.8);    //宽度设置为屏幕的0.8
        getDialog().getWindow().setAttributes(p);
        View view = inflater.inflate(R.layout.dialog_kan_ban_guide, null);
        unbinder = ButterKnife.bind(this, view);

        GlideApp.with(getContext()).load("file:///android_asset/img/img_staff_kan_ban_guide.png").into(ivGuide);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
       // Clears the bound view fields once the view is torn down.
       unbinder.unbind();
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        dismiss();
    }
}
