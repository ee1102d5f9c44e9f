/*
 * A conversation-list screen whose toolbar button shows whether the current user is online for
 * instant messaging and toggles that state. The online flag lives in the app preferences, keyed by
 * user id, and is read each time the button is drawn or clicked. Going online logs in through the
 * hosting activity. Going offline asks for confirmation and then logs out through the application.
 * Each time the conversation list loads, an empty placeholder is shown instead of the list when
 * there are no conversations.
 */
package com.solvemex.oaodza.ui.main;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseActivity;
import com.solvemex.oaodza.util.ArrayUtils;
import com.solvemex.oaodza.util.DialogFactory;
import com.solvemex.oaodza.util.Utils;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chatuidemo.ui.ConversationListFragment;

import lanlatro.UserInfo;

import java.util.List;

public class EaseChatFragment extends ConversationListFragment {
    private static final String TAG = "EaseChatFragment";
    RelativeLayout emptyContainer;
    TextView title;
    TextView tvMenu;


        /**
         * Returns the parent type, so callers can hold this as a plain conversation list while
         * still getting the online toggle and empty view.
         */
        public static ConversationListFragment newInstance() {
        return new EaseChatFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ease_chat, container, false);
    }

    /**
     * Runs after the layout is inflated, since getView() must return the inflated root for the
     * lookups below.
     */
    @Override
    protected void initView() {
        super.initView();
        View r = getView();


        title = (TextView)r.findViewById(R.id.toolbar_title);
        tvMenu = (TextView)r.findViewById(R.id.tv_menu);
        title.setText(R.string.menu_msg);
        emptyContainer = r.findViewById(R.id.empty_container);

        // Must come after tvMenu is found, because initMenu writes to it and attaches its click
        // listener.
        initMenu();
    }

    private void initMenu() {
        setMenuText();
        tvMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
                // With no logged-in user the click does nothing.
                if (userInfo != null) {
                    boolean isOnLine = BaseApplication.inventoryApp.getPreferences().getImOnLine(userInfo.getUserId());
                    // The stored flag picks the action: true leads to the offline confirmation,
                    // false starts a login.
                    if (isOnLine) {
                        offline(userInfo);
                    } else {
                        online(userInfo);
                    }
                }
            }
        });
    }

    /**
     * Casts the context to BaseActivity, so this fragment must be hosted by one.
     */
    private void online(UserInfo userInfo) {
        final Dialog progressDialog = DialogFactory.createProgressDialog(getContext(), "正在上线...");
        progressDialog.show();
        // The flag is set to true before the login result is known; onError sets it back to false.
        BaseApplication.inventoryApp.getPreferences().setImOnLine(userInfo.getUserId(), true);
        ((BaseActivity)getContext()).loginEaseIm(new EMCallBack() {
            @Override
            public void onSuccess() {
                progressDialog.dismiss();
                // Posting to tvMenu runs the text update on the UI thread after the callback
                // returns.
                tvMenu.post(new Runnable() {
                    @Override
                    public void run() {
                        setMenuText();
                    }
                });
            }

            @Override
            public void onError(int i, String s) {
                Log.e(TAG, s);
                BaseApplication.inventoryApp.getPreferences().setImOnLine(userInfo.getUserId(), false);
                progressDialog.dismiss();
            }

            @Override
            public void onProgress(int i, String s) {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Nothing changes until the user confirms; the negative button only closes the dialog.
     */
    private void offline(final UserInfo userInfo) {
        DialogFactory.createSimpleOkErrorDialog(getContext(), "离线后将收不到消息你确定离线吗？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface1, int i) {
                dialogInterface1.dismiss();
                final Dialog progressDialog = DialogFactory.createProgressDialog(getContext(), "正在离线...");
                progressDialog.show();
                BaseApplication.inventoryApp.logoutEaseChat(new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        progressDialog.dismiss();

                        // The flag is cleared only on a successful logout, so on error the button
                        // keeps showing online.
                        BaseApplication.inventoryApp.getPreferences().setImOnLine(userInfo.getUserId(), false);
                        tvMenu.post(new Runnable() {
                            @Override
                            public void run() {
                                setMenuText();
                                // Reloads the list after logging out, so the list and the empty
                                // placeholder match the new state.
                                refresh();
                            }
                        });
                    }

                    @Override
                    public void onError(int i, String s) {
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onProgress(int i, String s) {
                        progressDialog.dismiss();
                    }
                });
            }
        }, (dialogInterface, i) -> dialogInterface.dismiss()).show();
    }

    /**
     * Draws nothing when no user is logged in.
     */
    private void setMenuText() {
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        if (userInfo != null) {
            boolean isOnline = BaseApplication.inventoryApp.getPreferences().getImOnLine(userInfo.getUserId());
            tvMenu.setText(isOnline ? "在线" : "离线");
            // A 4 dp gap between icon and text, converted to pixels for the current screen
            // density.
            tvMenu.setCompoundDrawablePadding(Utils.dip2px(getContext(), 4));
            Drawable onLine = getResources().getDrawable(isOnline ? R.drawable.ic_online : R.drawable.ic_offline);
            // setCompoundDrawables uses the drawable's existing bounds, so they are set here to
            // its minimum size; without them the icon would not appear.
            onLine.setBounds(0, 0, onLine.getMinimumWidth(), onLine.getMinimumHeight());

            tvMenu.setCompoundDrawables(onLine, null, null, null);
        }
    }

    /**
     * Runs the base setup, then draws the button from the stored flag.
     */
    @Override
    protected void setUpView() {
        super.setUpView();
        setMenuText();
    }

    /**
     * Passes the parent's list through unchanged and only adjusts which view is visible.
     */
    @Override
    protected List<EMConversation> loadConversationList() {
        List<EMConversation> cList = super.loadConversationList();
        conversationListView.post(new Runnable() {
            @Override
            public void run() {
                // An empty list shows the placeholder and hides the list view; otherwise the
                // reverse.
                emptyContainer.setVisibility(ArrayUtils.isEmpty(cList) ? View.VISIBLE : View.GONE);
                conversationListView.setVisibility(ArrayUtils.isEmpty(cList) ? View.GONE : View.VISIBLE);
            }
        });
        return cList;
    }
}
