/*
 * Toolbar screen that only supplies the card setting status layout and title to
 * BaseToolbarActivity.
 */
package com.solvemex.oaodza.ui.card;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity;

public class CardSettingStatusActivity extends BaseToolbarActivity {
    @Override
    protected int getLayout() {
        return R.layout.activity_card_setting_status;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_card_setting;
    }
}
