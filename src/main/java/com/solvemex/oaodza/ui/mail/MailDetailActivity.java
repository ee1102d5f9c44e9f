/*
 * Shows one message from a list handed in by the caller by placing a MailDetailFragment for it in
 * the container. A bottom-sheet menu's first entry deletes that message after a confirmation
 * dialog. The list and the starting index arrive through getStartIntent's extras and are read in
 * initData before initView shows the message. A confirmed delete calls the server and then closes
 * with RESULT_OK, the same result a back press returns.
 */
package com.solvemex.oaodza.ui.mail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.MsgEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.interfaces.SheetItemClickListener;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.ui.dialog.SheetDialog;
import com.solvemex.oaodza.util.ArrayUtils;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.DialogFactory;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.ToastUtils;

import lanlatro.UserInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class MailDetailActivity extends BaseToolbarActivity {
    private static final String TAG = "MailDetailActivity";
    private static final String ARG_MAIL_LIST = "mail_list";
    private static final String ARG_CURRENT = "current";

    @BindView(R.id.fragment_container)
    LinearLayout fragmentContainer;
    @BindView(R.id.tv_menu)
    TextView tvMenu;

    /**
     * The messages passed in; current indexes both the one shown and the one a delete targets.
     */
    ArrayList<MsgEntity> mailList;
    int current;

    /**
     * Holds the fetch tied to getNextMsgFromNet, which is disposed before that method continues.
     */
    Disposable disposableNext;

    /**
     * The list travels as a parcelable array-list extra, so MsgEntity has to be Parcelable.
     */
    public static final Intent getStartIntent(Context context, int current, ArrayList<MsgEntity> mailList) {
        Intent intent = new Intent(context, MailDetailActivity.class);
        intent.putParcelableArrayListExtra(ARG_MAIL_LIST, mailList);
        intent.putExtra(ARG_CURRENT, current);
        return intent;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // A saved list takes priority over the intent's list, but the index is read from the
        // intent in both branches.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_MAIL_LIST)) {
            mailList = savedInstanceState.getParcelableArrayList(ARG_MAIL_LIST);
            current = getIntent().getIntExtra(ARG_CURRENT, 0);
        } else {
            mailList = getIntent().getParcelableArrayListExtra(ARG_MAIL_LIST);
            current = getIntent().getIntExtra(ARG_CURRENT, 0);
        }
    }


    private void showMailDetail(int index) {
        // An empty list shows nothing. An index at or past the end, for example 5 in a list of 5,
        // goes to getNextMsgFromNet instead of opening a fragment.
        if (!ArrayUtils.isEmpty(mailList)) {
            if (index >= mailList.size()) {
                getNextMsgFromNet();
            } else {
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, MailDetailFragment.newInstance(mailList.get(index))).commit();
            }
        }
    }

    private void getNextMsgFromNet() {
        showLoading("正在获取...");
        // Only reached from showMailDetail after its empty check, so the list has a last element
        // here.
        MsgEntity entity = mailList.get(mailList.size() - 1);
        RxUtil.unSubscribe(disposableNext);
    }

    @Override
    protected void initView() {
        super.initView();
        showMailDetail(current);
        // Must run before the menu can be tapped, because the click below shows the dialog this
        // builds.
        initBottonSheetDialog();
        tvMenu.setText("更多");
        tvMenu.setOnClickListener(v -> bottomSheetDialog.show());
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_mail_detail;
    }


    @Override
    protected int getTitleName() {
        return R.string.activity_mailbox;
    }

    BottomSheetDialog bottomSheetDialog;


    private void initBottonSheetDialog() {
        // Menu entries come from mailbox_menu. Only position 0 starts a delete, and other
        // positions are ignored.
        bottomSheetDialog = new SheetDialog(this, getResources().getStringArray(R.array.mailbox_menu), new SheetItemClickListener() {
            @Override
            public void onItemClickListener(int postion) {
                if (postion == 0) {
                    showDeleteDialog();
                }
            }
        });
    }

    Disposable disposableDelMsgOne;

    private void showDeleteDialog() {
        DialogFactory.createSimpleOkErrorDialog(
                MailDetailActivity.this,
                "你确定要删除这条信息吗？",
                (dialog, which) -> {
                    dialog.dismiss();
                    UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
                    // Any earlier delete still running is disposed first, so only the latest
                    // result can finish the activity.
                    RxUtil.unSubscribe(disposableDelMsgOne);
                    showLoading("正在删除...");
                    // Deletes the message at current by its messageUserId and messageId. The
                    // request runs on the io scheduler, results arrive on the main thread, and
                    // AutoDispose drops them once the activity's lifecycle ends.
                    disposableDelMsgOne = RetrofitUtil.getInstance().delMsgOne(userInfo.getAuthorizationKey(), mailList.get(current).getMessageUserId(), mailList.get(current).getMessageId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .as(AutoDisposeUtils.bindToLifecycle(MailDetailActivity.this))
                            .subscribe(onSuccess -> {
                                        ToastUtils.show(MailDetailActivity.this, "删除成功!");
                                        dismissLoading();
                                        // The same result the back button sets.
                                        setResult(Activity.RESULT_OK);
                                        finish();
                                    }
                                    , error -> {
                                        // On failure the loading indicator closes and the error is
                                        // logged, and the activity stays open with the message
                                        // still shown.
                                        dismissLoading();
                                        Log.e(TAG, "showDeleteDialog: ", error);
                                    });
                }, (dialog, which) -> dialog.dismiss()).create().show();
    }

    @Override
    public void onBackPressed() {
        // Returns RESULT_OK whether or not anything was deleted, so the caller cannot tell the two
        // exits apart by result code.
        setResult(Activity.RESULT_OK);
        finish();
    }
}
