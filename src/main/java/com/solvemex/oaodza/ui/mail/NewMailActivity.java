/*
 * Composes an in-app message to a horizontal strip of receivers and posts it to the server.
 * Receivers come from the start intent, from the picker screen started for a result, or from saved
 * state after recreation, and each one becomes a SelectReceiverItem in receiverAdapter. The title
 * and body watchers, chip removal and picker results all call updateBtnEnable, so the send button
 * tracks title, body and receiver count. initView reads argReceiver, canDeleteUser and
 * pickedReceiver, which are the fields initData fills. On send, the receivers' names and ids are
 * joined and posted, and a success closes the screen.
 */
package com.solvemex.oaodza.ui.mail;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.Receiver;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.msg.SelectReceiverItem;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.util.ArrayUtils;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.NetworkUtils;
import com.solvemex.oaodza.util.RxKeyboardTool;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.ToastUtils;
import com.solvemex.oaodza.util.Utils;
import com.solvemex.oaodza.widget.SCommonItemDecoration;
import com.xwray.groupie.GroupAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class NewMailActivity extends BaseToolbarActivity implements SelectReceiverItem.OnItemListener {


    private static final String ARG_RECEIVER = "Receiver";
    /**
     * Receivers preset by the caller; null when the caller gave none, because getStartIntent then
     * leaves the extra out.
     */
    ArrayList<Receiver> argReceiver;
    private static final String ARG_CAN_DELETE_USER = "canDeleteUser";
    /**
     * Handed to every SelectReceiverItem built here; it falls back to true when neither the saved
     * state nor the intent carries it.
     */
    private boolean canDeleteUser;
    private static final String ARG_PICKED_RECEIVER = "pickedReceiver";
    /**
     * Receivers chosen through the picker, kept across recreation.
     */
    private ArrayList<Receiver> pickedReceiver;

    @BindView(R.id.edt_title)
    EditText edtTitle;
    @BindView(R.id.recycler_view_receiver)
    RecyclerView receiverRecyclerView;
    @BindView(R.id.iv_add_contact)
    ImageView ivAddContact;

    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.tv_input_total)
    TextView tvInputTotal;
    @BindView(R.id.tv_input_size)
    TextView tvInputSize;
    @BindView(R.id.btn_ok)
    Button btnOk;


    /**
     * Current send subscription; it is passed to RxUtil.unSubscribe before each new send is
     * started.
     */
    Disposable disposableOk;

    GroupAdapter receiverAdapter = new GroupAdapter();
    /**
     * Mirrors what was last handed to receiverAdapter; the picker result clears and rebuilds it.
     */
    List<SelectReceiverItem> items = new ArrayList<>();


    public static Intent getStartIntent(Context context, ArrayList<Receiver> receiverList) {
        return getStartIntent(context, receiverList, true);

    }

    /**
     * A null or empty list leaves the extra out, so the new screen shows the add-contact icon.
     */
    public static Intent getStartIntent(Context context, ArrayList<Receiver> receiverList, boolean canDeleteUser) {
        Intent intent = new Intent(context, NewMailActivity.class);
        if (!ArrayUtils.isEmpty(receiverList)) {
            intent.putExtra(ARG_RECEIVER, receiverList);
        }
        intent.putExtra(ARG_CAN_DELETE_USER, canDeleteUser);
        return intent;
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_new_mail;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_new_mail;
    }

    @Override
    protected void initView() {
        super.initView();
        initReceiver();
        initMailEditView();
        initReceiverRecyclerView();
        // The add-contact icon appears only when the caller preset no receivers, so preset lists
        // cannot be extended through the picker.
        ivAddContact.setVisibility(ArrayUtils.isEmpty(argReceiver) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Saved state takes precedence over the intent, and the ARG_RECEIVER key is the test;
        // onSaveInstanceState writes that key only when argReceiver is non-null, so a screen
        // started without receivers falls back to the intent, which has none either.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_RECEIVER)) {
            argReceiver = savedInstanceState.getParcelableArrayList(ARG_RECEIVER);
            canDeleteUser = savedInstanceState.getBoolean(ARG_CAN_DELETE_USER, true);
        } else {
            argReceiver = getIntent().getParcelableArrayListExtra(ARG_RECEIVER);
            canDeleteUser = getIntent().getBooleanExtra(ARG_CAN_DELETE_USER, true);
        }
        // Picked receivers only ever come from saved state, never from the intent.
        if (savedInstanceState != null) {
            pickedReceiver = savedInstanceState.getParcelableArrayList(ARG_PICKED_RECEIVER);
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (argReceiver != null) {
            outState.putParcelableArrayList(ARG_RECEIVER, argReceiver);
        }
        outState.putBoolean(ARG_CAN_DELETE_USER, canDeleteUser);
        if (pickedReceiver != null) {
            outState.putParcelableArrayList(ARG_PICKED_RECEIVER, pickedReceiver);
        }
    }

    private void initReceiver() {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only afterTextChanged does anything here: each title edit re-evaluates the send
                // button.
                updateBtnEnable();
            }
        };
        edtTitle.addTextChangedListener(watcher);
    }

    private void initMailEditView() {
        tvInputSize.setText(String.valueOf(0));
        // Caps the body at 140 characters; the counter below shows the current length, so typing
        // 12 characters displays "12".
        edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(140)});
        edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes hardware Enter key events, so Enter does not act on the
                // body; IME actions arrive with a null event and are not consumed.
                return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
        });
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvInputSize.setText(edit.getText().length() + "");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateBtnEnable();
            }
        });


    }

    private void initReceiverRecyclerView() {
        // Both gaps are 8dp converted to pixels for the current screen density.
        int verticalSpace = Utils.dip2px(this, 8);
        int horizontalSpace = Utils.dip2px(this, 8);
        SparseArray<SCommonItemDecoration.ItemDecorationProps> propMap = new SparseArray<>();
        SCommonItemDecoration.ItemDecorationProps prop1 = new SCommonItemDecoration.ItemDecorationProps(horizontalSpace, verticalSpace, false, true);
        // The decoration looks up spacing by item layout id, so only receiver chips get this
        // spacing.
        propMap.put(R.layout.item_select_receiver, prop1);
        SCommonItemDecoration decoration = new SCommonItemDecoration(propMap);
        receiverRecyclerView.addItemDecoration(decoration);
        receiverRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        receiverRecyclerView.setAdapter(receiverAdapter);
        // Preset receivers are added first, then any restored picks, in that order.
        if (!ArrayUtils.isEmpty(argReceiver)) {
            for (Receiver receiver : argReceiver) {
                items.add(new SelectReceiverItem(receiver, this, canDeleteUser));
            }
        }
        if (!ArrayUtils.isEmpty(pickedReceiver)) {
            for (Receiver receiver : pickedReceiver) {
                items.add(new SelectReceiverItem(receiver, this, canDeleteUser));
            }
        }
        receiverAdapter.addAll(items);
    }


    @OnClick(R.id.btn_ok)
    public void onViewClicked() {
        RxKeyboardTool.hideSoftInput(this);
        if (NetworkUtils.networkIsConnect()) {
            String title = edtTitle.getText().toString();
            String content = edit.getText().toString();
            RxUtil.unSubscribe(disposableOk);
            // Index 0 holds the joined names and index 1 the joined ids, and they are passed to
            // sendMsg_v2 in that order.
            String[] strs = getSendIds();
            showLoading("正在发送站内信...");
            disposableOk = RetrofitUtil.getInstance().sendMsg_v2(userInfo.getAuthorizationKey(), content, strs[0], strs[1], title).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                    .subscribe(onsuccess -> {
                        dismissLoading();
                        ToastUtils.show(this, "发送成功!");
                        // The screen closes only on success; on error it stays open with its input
                        // intact, so the user can press send again.
                        finish();
                    }, onError -> {
                        dismissLoading();
                        ToastUtils.show(this, "发送失败!");
                    });
        } else {
            ToastUtils.show(this, R.string.networkIs_connect_hint);
        }

    }

    /**
     * Reads the adapter rather than items, so chips removed through onDelect are left out. Every
     * value is followed by a comma: ids 3 and 7 give "3,7,", and an empty adapter gives two empty
     * strings.
     */
    private String[] getSendIds() {
        int total = receiverAdapter.getItemCount();
        String[] rStr = new String[2];
        StringBuilder sbIds = new StringBuilder();
        StringBuilder sbName = new StringBuilder();

        for (int i = 0; i < total; i++) {
            // The cast holds because only SelectReceiverItem instances are ever added to
            // receiverAdapter.
            SelectReceiverItem item = (SelectReceiverItem) receiverAdapter.getItem(i);
            Receiver r = item.getData();
            sbIds.append(r.id());
            sbIds.append(",");
            sbName.append(r.name());
            sbName.append(",");
        }
        rStr[0] = sbName.toString();
        rStr[1] = sbIds.toString();
        return rStr;
    }

    @OnClick(R.id.iv_add_contact)
    public void onAddContactClicked() {
        // This literal must equal REQUESTCODE_ADD_RECEVIER, or onActivityResult ignores the
        // picker's result.
        startActivityForResult(RecevierSelectActivity.getStartIntent(this), 1000);

    }

    private void updateBtnEnable() {
        btnOk.setEnabled(!TextUtils.isEmpty(edit.getText()) && !TextUtils.isEmpty(edtTitle.getText())
                && receiverAdapter.getItemCount() > 0);
    }


    @Override
    public void onDelect(SelectReceiverItem item, int postion) {
        receiverAdapter.remove(item);
        if (pickedReceiver != null) {
            pickedReceiver.remove(item.getData());
        }
        updateBtnEnable();
    }

    private static final int REQUESTCODE_ADD_RECEVIER = 1000;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUESTCODE_ADD_RECEVIER) {
            ArrayList<Receiver> receivers = data.getParcelableArrayListExtra(RecevierSelectActivity.RESULT_SELECT_RECEIVER);
            if (!ArrayUtils.isEmpty(receivers)) {
                // A non-empty pick replaces every chip, including preset ones; an empty or absent
                // pick leaves the current chips as they are.
                receiverAdapter.clear();
                items.clear();
                pickedReceiver = receivers;
                for (Receiver r : receivers) {
                    items.add(new SelectReceiverItem(r, this, canDeleteUser));
                }
                receiverAdapter.addAll(items);
                updateBtnEnable();
            }
        }
    }
}
