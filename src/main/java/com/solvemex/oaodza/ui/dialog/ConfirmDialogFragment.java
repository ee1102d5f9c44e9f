/*
 * Confirmation dialog fragment that shows one line of text with OK, Cancel and Close buttons and
 * reports the choice to its host. The text travels from newInstance() through the fragment
 * arguments and is carried across recreation by onSaveInstanceState(). onCreate() restores the
 * text, onCreateView() sizes the window and binds the views, and onDestroyView() releases the
 * bindings. Callbacks reach the host only when the attaching context implements ConfirmListenner.
 */
package com.solvemex.oaodza.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.util.Utils;

import org.jetbrains.annotations.Nullable;

public class ConfirmDialogFragment extends DialogFragment {
    Unbinder unbinder;
    /**
     * Bundle key for the message text, used in both the arguments and the saved state; the value
     * is stored with putSerializable but read with getString, which works because it is a String.
     */
    private static final String ARG_PRICE = "price";

    @BindView(R.id.tv_content) TextView tvContent;
    @BindView(R.id.root_container) LinearLayoutCompat rootContainer;

    private ConfirmListenner listenner;
    String strContent;

    public ConfirmDialogFragment() {
    }

    /**
     * Creation must go through here, since onCreate() reads getArguments() without a null check.
     */
    public static ConfirmDialogFragment newInstance(String conten) {
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PRICE, conten);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host context does not implement the interface, listenner stays null and the
        // buttons only dismiss.
        if ((context instanceof ConfirmListenner)) {
            listenner = (ConfirmListenner) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over the arguments, so after recreation the text comes from
        // onSaveInstanceState().
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_PRICE)) {
            strContent = savedInstanceState.getString(ARG_PRICE);
        } else {
            strContent = getArguments().getString(ARG_PRICE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(ARG_PRICE, strContent);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int width = Utils.getScreenWidth(getContext());
        WindowManager.LayoutParams p = getDialog().getWindow().getAttributes();  //获取对话框当前的参数值
        // The cast truncates: a 1080 px screen gives 864 px.
        p.width = (int) (width * 0.8);    //宽度设置为屏幕宽度的80%
        getDialog().getWindow().setAttributes(p);
        View view = inflater.inflate(R.layout.dialog_confirm_with_ok_cancel_close, null);
        // The unbinder kept here is released in onDestroyView(), which clears the bound views.
        this.unbinder = ButterKnife.bind(this, view);
        tvContent.setText(strContent);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.unbinder.unbind();
    }

    @OnClick({R.id.btn_cancel, R.id.btn_close, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
            case R.id.btn_close: {
                dismiss();
                if (listenner != null) {
                    listenner.onConfirmCancel();
                }

                break;
            }
            case R.id.btn_ok: {
                dismiss();
                if (listenner != null) {
                    listenner.onConfirmOk();
                }
                break;
            }
            default:
                break;
        }
    }

    public interface ConfirmListenner {
        void onConfirmOk();

        void onConfirmCancel();
    }
}
