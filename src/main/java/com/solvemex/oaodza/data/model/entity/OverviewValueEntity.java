/*
 * Holds one metric of an overview comparison: previous and current values as text, a change rate
 * as BigDecimal, and a name and code. The code decides how the values are formatted for display.
 * The rate is turned into a percentage string once and then cached. Instances pass between Android
 * components as a Parcelable, written and read back in a fixed field order.
 */
package com.solvemex.oaodza.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.solvemex.oaodza.util.Utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class OverviewValueEntity implements Parcelable {
    public String before;
    public String current;
    private String beforeTxt;
    private String roteTxt;
    public BigDecimal rate;
    public String name;
    public String code;
    private String formatRate;

    /**
     * Returns "0" for a null or empty value, but the format methods and writeToParcel read the raw
     * field, so they can still see null.
     */
    public String getCurrent() {
        return TextUtils.isEmpty(current) ? "0" : current;
    }

    public String getBefore() {
        return TextUtils.isEmpty(before) ? "0" : before;
    }

    public String getBeforeTxt() {
        return beforeTxt;
    }

    public void setBeforeTxt(String beforeTxt) {
        this.beforeTxt = beforeTxt;
    }

    public String getRoteTxt() {
        return roteTxt;
    }

    public void setRoteTxt(String roteTxt) {
        this.roteTxt = roteTxt;
    }

    public String getName() {
        return name;
    }


    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public BigDecimal getRate() {
        return rate;
    }

    /**
     * Formats on the first call with no grouping and two decimals, so 5.5 becomes "5.50%", then
     * caches the text. A later change to rate does not update it, and a null rate makes
     * DecimalFormat throw IllegalArgumentException.
     */
    public String getFormatRate(){
        if(TextUtils.isEmpty(formatRate)){
            NumberFormat nf = new DecimalFormat("##0.00");
            formatRate =  nf.format(rate)+"%";
        }
        return formatRate;
    }

    public String getFormatBefore(){
        if(TextUtils.isEmpty(code)){
            return before;
        }else if(TextUtils.equals("goodsAvgLlCount",code)||TextUtils.equals("siteAvgLlCount",code)){
            return Utils.formatNumber(before,"##0.00");
        }else if(code.endsWith("Count")){
            return Utils.formatNumber(before,"##0");
        }else{
            return Utils.formatNumber(before,"##0.00");
        }
    }

    /**
     * Same code rules as getFormatBefore, applied to current; an empty code returns current
     * unformatted.
     */
    public String getFormatCurrent(){
        if(TextUtils.isEmpty(code)){
            return current;
        }else if(TextUtils.equals("goodsAvgLlCount",code)||TextUtils.equals("siteAvgLlCount",code)){
            return Utils.formatNumber(current,"##0.00");
        }else if(code.endsWith("Count")){
            return Utils.formatNumber(current,"##0");
        }else{
            return Utils.formatNumber(current,"##0.00");
        }
    }

    /**
     * Throws NullPointerException when rate is null, and the float may drop digits the BigDecimal
     * keeps.
     */
    public float getRawRate(){
        return rate.floatValue();
    }



    public OverviewValueEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor. Rate goes out as its
        // toString text, so it must be non-null here. formatRate is not written, so a copy
        // rebuilds it on demand.
        dest.writeString(this.before);
        dest.writeString(this.current);
        dest.writeString(this.rate.toString());
        dest.writeString(this.name);
        dest.writeString(this.code);
        dest.writeString(this.beforeTxt);
        dest.writeString(this.roteTxt);
    }

    protected OverviewValueEntity(Parcel in) {
        this.before = in.readString();
        this.current = in.readString();
        // Parses the text from rate.toString(), which BigDecimal's String constructor reads back
        // to an equal value.
        this.rate = new BigDecimal(in.readString());
        this.name = in.readString();
        this.code = in.readString();
        this.beforeTxt = in.readString();
        this.roteTxt = in.readString();
    }

    public static final Creator<OverviewValueEntity> CREATOR = new Creator<OverviewValueEntity>() {
        @Override
        public OverviewValueEntity createFromParcel(Parcel source) {
            return new OverviewValueEntity(source);
        }

        @Override
        public OverviewValueEntity[] newArray(int size) {
            return new OverviewValueEntity[size];
        }
    };

}
