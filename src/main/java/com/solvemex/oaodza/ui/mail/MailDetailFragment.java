/*
 * Shows one message passed in through arguments: its content, receiver name, sender name and send
 * time. When the device is online, opening the view also reports the message to the server as
 * read, ignoring the reply and logging any error. The message is read in onCreate, the views are
 * bound and filled in onCreateView, and the bindings are released in onDestroyView.
 */
package com.solvemex.oaodza.ui.mail;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.MsgEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.DateUtil;
import com.solvemex.oaodza.util.NetworkUtils;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.widget.JustifyTextView;

import lanlatro.UserInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link MailDetailFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MailDetailFragment extends Fragment {
    private static final String TAG = "MailDetailFragment";

    /**
     * Argument key under which newInstance stores the message and onCreate reads it back.
     */
    private static final String ARG_MSG = "param1";

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.send_to)
    TextView sendTo;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tv_content)
    JustifyTextView tvContent;


    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    private MsgEntity mMsg;
    /**
     * The read-report request for the view currently shown.
     */
    Disposable disposableMailDetail;

    public MailDetailFragment() {
    }


    /**
     * The message is kept as a Parcelable argument, so it is still there when the system recreates
     * the fragment.
     */
    public static MailDetailFragment newInstance(MsgEntity msg) {
        MailDetailFragment fragment = new MailDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_MSG, msg);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mMsg stays null without arguments; onCreateView reads it directly, so create this
        // fragment through newInstance, which always sets them.
        if (getArguments() != null) {
            mMsg = getArguments().getParcelable(ARG_MSG);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_mail_detail, container, false);
        // Binding has to happen before the lines below, which write into the bound views.
        unbinder = ButterKnife.bind(this, view);
        tvContent.setText(mMsg.getContent());
        sendTo.setText(mMsg.getReceiveUserName());
        name.setText(mMsg.getSendUserName());
        // Formats createTime year first, down to the minute, through DateUtil.
        tvTime.setText(DateUtil.getCurrentTimeBySDF("yyyy-MM-dd HH:mm", mMsg.getCreateTime()));
        // When offline, no read report is sent for this view.
        if (NetworkUtils.networkIsConnect()) {
            UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
            // onCreateView runs again each time the view is rebuilt, so the previous request is
            // disposed first.
            RxUtil.unSubscribe(disposableMailDetail);
            // Reports the message as read by its messageUserId. AutoDispose ends the request with
            // the fragment's lifecycle, and a success needs no change to the screen.
            disposableMailDetail = RetrofitUtil.getInstance()
                    .readOne(userInfo.getAuthorizationKey(), mMsg.getMessageUserId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDisposeUtils.bindToLifecycle(MailDetailFragment.this))
                    .subscribe(success -> {
                    }, error -> Log.e(TAG, "onCreateView: ", error));

        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views so that none are used after the view is gone.
        unbinder.unbind();
    }
}
