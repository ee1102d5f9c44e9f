/*
 * Wraps a store's pickup status switch and an optional expandable container, both bound from a
 * given root view. Opening and closing are delegated to the hosting context as IDaoDianXiaoFei. A
 * click asks the listener's onOpen or onClose, and the switch changes state and the container
 * expands or collapses only when the listener runs the callback it was given. newInstance chooses
 * which fragment variant to show from the user's role.
 */
package com.solvemex.oaodza.ui.store;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.RoleUtil;
import com.solvemex.oaodza.base.BaseFragment;
import com.solvemex.oaodza.widget.CustomSwitch;

import lanlatro.StoreInfo;
import lanlatro.UserInfo;

public class DaoDianXiaoFeiUtils {
    @BindView(R.id.sw_status)
    CustomSwitch swStatus;
    /**
     * Optional in the layout; when it is absent the field is null, so every use is null-checked.
     */
    @Nullable
    @BindView(R.id.expand_container)
    ExpandableRelativeLayout expandContainer;
    Unbinder unbinder;
    private IDaoDianXiaoFei listener;

    public static BaseFragment newInstance(StoreInfo storeInfo, UserInfo userInfo) {
        // When RoleUtil.isF returns true, the F fragment is returned; otherwise the B fragment is
        // returned.
        if (RoleUtil.getInstance().isF(userInfo)) {
            return DaoDianXiaoFeiFFragment.newInstance(storeInfo);
        }
        return DaoDianXiaoFeiBFragment.newInstance(storeInfo);
    }


    private DaoDianXiaoFeiUtils() {
    }

    public static DaoDianXiaoFeiUtils create(Context context, View view) {
        // Fails fast with a ClassCastException naming the context's class when the context does
        // not implement the listener interface.
        if (!(context instanceof IDaoDianXiaoFei))
            throw new ClassCastException(context.getClass().getName() + " 必须实现 IDaoDianXiaoFei");
        DaoDianXiaoFeiUtils utils = new DaoDianXiaoFeiUtils();
        utils.listener = (IDaoDianXiaoFei) context;
        utils.initView(view);
        return utils;
    }

    private void initView(View view) {
        // Binding must come before initSwStatus, because the click listener is attached to the
        // bound swStatus.
        unbinder = ButterKnife.bind(this, view);
        initSwStatus();
    }

    /**
     * Releases the view bindings; after this, swStatus and expandContainer are null.
     */
    public void destory() {
        unbinder.unbind();
    }

    private void initSwStatus() {
        swStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current checked state selects the request: checked asks to close and
                // unchecked asks to open. The new state is set only inside the callback.
                if (swStatus.isChecked()) {
                    listener.onClose(() -> {
                        swStatus.setChecked(false);
                        if (expandContainer != null) {
                            expandContainer.collapse();
                        }
                    });
                } else {
                    listener.onOpen(() -> {
                        swStatus.setChecked(true);
                        if (expandContainer != null) {
                            expandContainer.expand();
                        }
                    });
                }
            }
        });
    }

}
