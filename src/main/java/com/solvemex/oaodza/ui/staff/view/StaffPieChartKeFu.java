/*
 * Pie panel built from the guest list of an FkAnalysisEntity, where names become slice labels and
 * values become slice sizes, in two alternating colours. onLoadDataSuccess screens out results
 * that cannot form a pie before passing them to the base class, which then calls
 * genneerPieDataSet.
 */
package com.solvemex.oaodza.ui.staff.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.MPPointF;
import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.data.model.entity.AnalysisListEntity;
import com.solvemex.oaodza.data.model.entity.FkAnalysisEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;

import lanlatro.UserInfo;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class StaffPieChartKeFu extends StaffPieChart<FkAnalysisEntity> {

    private static final String TAG="StaffPieChartKeFu";

    /**
     * Last result received, kept whether or not it is drawn.
     */
    FkAnalysisEntity netResult;

    public StaffPieChartKeFu(Context context) {
        this(context, null);
    }

    public StaffPieChartKeFu(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public StaffPieChartKeFu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initTypedArray(TypedArray typedArray) {
        super.initTypedArray(typedArray);
    }

    @Override
    public void onLoadDataSuccess(FkAnalysisEntity netResult) {
        this.netResult=netResult;
       AnalysisListEntity entity=netResult.getGuest();
       // A missing guest list, or values that add up to zero or less, shows the empty state
       // instead of a chart. For example, 0 and 0 sum to 0 and are not drawn, while 3 and -1 sum
       // to 2 and are drawn.
       if(entity==null){
           showEmpty();
       }else {
           List<Float> value = entity.getValue();
           float sum = 0;
           for (float  a:value) {
               sum+=a;
           }
           if (sum > 0) {
               super.onLoadDataSuccess(netResult);
           } else {
               showEmpty();
           }
       }
    }

    @Override
    protected PieDataSet genneerPieDataSet(FkAnalysisEntity netResult) {
        ArrayList<PieEntry> values = new ArrayList<>();
        AnalysisListEntity entity=netResult.getGuest();
        List<String> name=entity.getName();
        List<Float> value=entity.getValue();
        for (int i = 0; i < name.size(); i++) {
            // Negative values are clamped to 0 so no slice has a negative size. The loop follows
            // the name list, so the value list needs at least as many entries.
            values.add(new PieEntry(value.get(i)<0?0:value.get(i),name.get(i)));
        }
        PieDataSet dataSet = new PieDataSet(values, "");
        dataSet.setDrawIcons(false);

        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        final ArrayList<Integer> colors = new ArrayList<>();

        // The chart library cycles through the colour list by index, so the slices alternate
        // between these two colours.
        colors.add(Color.parseColor("#ffab48"));
        colors.add(Color.parseColor("#4cb9a2"));
        dataSet.setColors(colors);
        return dataSet;
    }

    @Override
    public Single<FkAnalysisEntity> loadData(String type, String day, String time) {

        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        // The type, day and time arguments are passed through. The other arguments are fixed
        // values sent as they are.
        return RetrofitUtil.getInstance().getFkAnalysis(userInfo.getAuthorizationKey(),day,time,type,"visitorNum",5,"新老客户",true);
    }
}
