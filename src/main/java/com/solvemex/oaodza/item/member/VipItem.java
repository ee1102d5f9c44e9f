/*
 * Represents one member in a selectable list. bind fills the row with name, phone, balance,
 * points, registration date, nickname, level and avatar, and wires three action buttons to this
 * item. Selection support comes from MultSelectItem, and canSelect narrows it by the member's
 * freeze flag unless the item was built with canSelectWhenFrozen. Button clicks are forwarded,
 * with the bound member, to the OnClickListenner passed at construction. A manager check on the
 * application's UserInfo decides whether the freeze action is offered.
 */
package com.solvemex.oaodza.item.member;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.MemberEntity;
import com.solvemex.oaodza.item.MultSelectItem;
import com.solvemex.oaodza.util.DateUtil;
import com.solvemex.oaodza.util.Utils;
import com.solvemex.oaodza.widget.SquareImageView;

import lanlatro.UserInfo;

public class VipItem extends MultSelectItem<MemberEntity, VipItem.ViewHolder> implements View.OnClickListener {

    private Context context;
    private OnClickListenner listenner;
    /**
     * This is set once in the constructor; when true, frozen members can still be selected.
     */
    boolean canSelectWhenFrozen;

    /**
     * Captured from BaseApplication.inventoryApp at construction and used in bind for the manager
     * check that shows or hides the freeze action.
     */
    UserInfo userInfo;


    public VipItem(Context context, boolean canSelectWhenFrozen, MemberEntity member, OnClickListenner listenner) {
        super(member);
        this.context = context;
        this.listenner = listenner;
        this.canSelectWhenFrozen = canSelectWhenFrozen;
        userInfo = BaseApplication.inventoryApp.getUserInfo();

    }

    @Override
    public int getLayout() {
        return R.layout.item_member;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        // The base bind runs first, so whatever MultSelectItem sets on the holder is applied
        // before the member fields.
        super.bind(viewHolder, position);
        MemberEntity memberInfo = getData();
        StringBuilder sb = new StringBuilder();
        // A null or empty real name becomes "", because StringBuilder would otherwise append the
        // text "null".
        sb.append(TextUtils.isEmpty(memberInfo.getRealName()) ? "" : memberInfo.getRealName());
        if ("YES".equals(memberInfo.getIsFreeze())) {
            sb.append("(已冻结)");     //(已冻结)
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(sb.toString());
            ForegroundColorSpan fore0gLight = new ForegroundColorSpan(Color.RED);
            // The span covers the last five characters, which are exactly the appended "(已冻结)"
            // (frozen) suffix. For the name "Ann" the text is 8 characters long and the red span
            // runs from index 3 to 8.
            spannableStringBuilder.setSpan(fore0gLight, sb.length() - 5, sb.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.tvName.setText(spannableStringBuilder);
        } else {
            viewHolder.tvName.setText(sb.toString());
        }


        viewHolder.tvPhone.setText(TextUtils.isEmpty(memberInfo.getMobile()) ? "" : memberInfo.getMobile());
        viewHolder.tvLeft.setText(Utils.formatMoney(memberInfo.getBalance()));

        // Appending "" turns a numeric score into text. A bare int passed to TextView.setText
        // would instead be looked up as a string resource id.
        viewHolder.tvJiFenLeft.setText(memberInfo.getScore() + "");

        viewHolder.tvRegisterDate.setText(DateUtil.getCurrentTimeBySDF("yyyy-MM-dd", memberInfo.getCreateTime()));
        viewHolder.tvWecaht.setText(TextUtils.isEmpty(memberInfo.getNickName()) ? "" : memberInfo.getNickName());

        //设置等级
        viewHolder.tvMemberLevel.setText(Utils.formatTextIfNeed(memberInfo.getLevelName()));

        // The placeholder appears while the avatar loads, and the same drawable is shown if
        // loading fails.
        Glide.with(context)
                .load(memberInfo.getHeaderPic())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_placeholder_head_small)
                        .error(R.drawable.ic_placeholder_head_small))
                .into(viewHolder.ivHead);

        // This uses the same null-safe freeze test as the name. "YES" shows the unfreeze-member
        // label; anything else shows the freeze-member label.
        if (memberInfo.getIsFreeze() != null && memberInfo.getIsFreeze().equals("YES")) {
            viewHolder.tvFrozenState.setText("解冻会员");
        } else {
            viewHolder.tvFrozenState.setText("冻结会员");
        }

        // The listeners are this item and are set again on every bind. Clicks on a reused holder
        // therefore reach the item most recently bound to it and carry that item's member.
        viewHolder.addNote.setOnClickListener(this);
        viewHolder.frozenAccount.setOnClickListener(this);
        viewHolder.sendMsg.setOnClickListener(this);

        // The freeze button and its divider are both VISIBLE only for managers and GONE otherwise.
        // The two expressions are written inversely but give the same result.
        viewHolder.frozenAccount.setVisibility(BaseApplication.inventoryApp.isManager(userInfo)?View.VISIBLE:View.GONE);
        viewHolder.dividerFrozen.setVisibility(!BaseApplication.inventoryApp.isManager(userInfo)?View.GONE:View.VISIBLE);


    }

    @Override
    public boolean canSelect() {
        // With canSelectWhenFrozen set, every member is selectable. Otherwise only members whose
        // freeze flag is "NO" or unset are.
        return canSelectWhenFrozen ? true : getData().getIsFreeze() == null || getData().getIsFreeze().equals("NO");
    }

    @Override
    public void onClick(View v) {
        // With no listener, clicks are ignored. A view id not listed falls through the switch with
        // no action.
        if (listenner == null)
            return;
        MemberEntity member = getData();
        switch (v.getId()) {
            case R.id.add_note:
                listenner.onMarkClick(member);
                break;
            case R.id.frozen_account:
                listenner.onFrozenClick(member);
                break;
            case R.id.send_msg:
                listenner.onSendMsgClick(member);
                break;
        }
    }


    /**
     * Each callback receives the MemberEntity of the clicked row; there is one callback per action
     * button.
     */
    public interface OnClickListenner {

        void onMarkClick(MemberEntity member);

        void onFrozenClick(MemberEntity member);

        void onSendMsgClick(MemberEntity member);
    }

    /**
     * The fields are package-private so VipItem$ViewHolder_ViewBinding can assign them directly.
     */
    public class ViewHolder extends MultSelectItem.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_wecaht)
        TextView tvWecaht;
        @BindView(R.id.tv_register_date)
        TextView tvRegisterDate;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_left)
        TextView tvLeft;
        @BindView(R.id.iv_head)
        SquareImageView ivHead;
        @BindView(R.id.add_note)
        LinearLayoutCompat addNote;
        @BindView(R.id.frozen_account)
        LinearLayoutCompat frozenAccount;
        @BindView(R.id.send_msg)
        LinearLayoutCompat sendMsg;
        @BindView(R.id.divider_frozen)
        View dividerFrozen;
        @BindView(R.id.tv_member_level)
        TextView tvMemberLevel;

        @BindView(R.id.tv_jifen_left)
        TextView tvJiFenLeft;

        @BindView(R.id.tv_frozen_state)
        TextView tvFrozenState;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);

        }
    }
}
