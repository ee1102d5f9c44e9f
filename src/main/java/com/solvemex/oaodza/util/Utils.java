/*
 * Static helpers used across the app. Money and number text goes through one chain: each
 * formatMoney overload ends in formatNumber, which parses the text into a BigDecimal with
 * toBigDecimal and formats it with DecimalFormat, so float and double inputs are first turned into
 * their String form. The two QR helpers share one encoder that renders a square bitmap and differ
 * only in the white margin. The rest are independent helpers for views, the clipboard, dialing,
 * the request domain and core-code types.
 */
package com.solvemex.oaodza.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.solvemex.oaodza.BuildConfig;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.third.divider.Divider;
import com.solvemex.oaodza.third.divider.DividerItemDecoration;
import com.solvemex.oaodza.widget.SCommonItemDecoration;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Map;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * 常用工具：金额与数字格式、尺寸换算、二维码、列表分割线、核销码类型等
 */
public class Utils {
    /**
     * Requested side length in pixels for every QR bitmap built here.
     */
    private static final int QR_CODE_SIZE = 500;

    /**
     * 金额，带 ¥ 和两位小数，如 ¥3.50；无法解析时按 0
     */
    public static String formatMoney(String money) {
        // "##0.00" keeps at least one integer digit, exactly two decimals and no grouping, so
        // "3.5" gives ¥3.50 and "1234.567" gives ¥1234.57.
        return "\u00a5" + formatMoney(money, "##0.00");
    }

    public static String formatMoney(BigDecimal money) {
        // A null BigDecimal is passed on as null text and so formats as ¥0.00.
        return formatMoney(money == null ? null : money.toPlainString());
    }

    public static String formatMoney(float money) {
        // The float becomes its shortest decimal String first, so 0.1f formats as ¥0.10 and not
        // from its binary value.
        return formatMoney(String.valueOf(money));
    }

    public static String formatMoney(double money, String pattern) {
        return formatMoney(String.valueOf(money), pattern);
    }

    /**
     * 金额按 pattern 格式化，不带 ¥
     */
    public static String formatMoney(String money, String pattern) {
        return formatNumber(money, pattern);
    }

    public static String formatNumber(String value, String pattern) {
        // HALF_UP replaces DecimalFormat's default HALF_EVEN, so "2.345" with "0.00" gives 2.35
        // rather than 2.34.
        return formatNumber(value, pattern, RoundingMode.HALF_UP);
    }

    public static String formatNumber(String value, String pattern, RoundingMode roundingMode) {
        DecimalFormat format = new DecimalFormat(pattern);
        format.setRoundingMode(roundingMode);
        // Formatting the BigDecimal keeps decimal digits exact; a double 0.285 is really 0.28499…,
        // which would round down to 0.28. The default locale's symbols are used, so the decimal
        // mark can be a comma.
        return format.format(toBigDecimal(value));
    }

    /**
     * 比率（服务端已是百分数），两位小数加 %；showSign 时正数加 +
     */
    public static String formatRate(String rate, boolean showSign) {
        BigDecimal value = toBigDecimal(rate);
        String text = formatNumber(value.toPlainString(), "##0.00") + "%";
        // "12.3" gives 12.30%, or +12.30% with showSign; "0" and "-1.5" never get a plus and give
        // 0.00% and -1.50%; unparsable text gives 0.00%.
        return showSign && value.signum() > 0 ? "+" + text : text;
    }

    public static String formatRate(String rate) {
        return formatRate(rate, false);
    }

    private static BigDecimal toBigDecimal(String value) {
        // Null or empty text is zero, and so is anything BigDecimal rejects after trimming, such
        // as "abc" or "1,000"; " 2.5 " parses as 2.5.
        if (TextUtils.isEmpty(value)) return BigDecimal.ZERO;
        try {
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * 最多两位小数、不分组的数字格式
     */
    public static NumberFormat getNumberFormatInstance() {
        // Uses the default locale, so the separator can differ by device; 1234.567 formats as
        // 1234.57 with no grouping.
        NumberFormat format = NumberFormat.getInstance();
        format.setMaximumFractionDigits(2);
        format.setGroupingUsed(false);
        return format;
    }

    /**
     * null 显示为空串
     */
    public static String formatTextIfNeed(CharSequence text) {
        return text == null ? "" : text.toString();
    }

    /**
     * null 或空串时用 defaultText
     */
    public static String formatTextIfNeed(CharSequence text, String defaultText) {
        // TextUtils.isEmpty only checks for null and zero length, so a blank " " is returned
        // unchanged.
        return TextUtils.isEmpty(text) ? defaultText : text.toString();
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 10 dp at density
        // 2.75 is 27.5, plus 0.5 gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 给 layoutRes 的条目加水平、垂直间距（dp）
     */
    public static RecyclerView.ItemDecoration getVerticalSpaceItemDecoration(Context context, int layoutRes,
                                                                             int horizontalSpace, int verticalSpace) {
        SparseArray<SCommonItemDecoration.ItemDecorationProps> propMap = new SparseArray<>();
        // Props are keyed by layoutRes, and both spacings are converted from dp to pixels here.
        propMap.put(layoutRes, new SCommonItemDecoration.ItemDecorationProps(dip2px(context, horizontalSpace),
                dip2px(context, verticalSpace), true, false));
        return new SCommonItemDecoration(propMap);
    }

    /**
     * 每行下方一条 line_size 粗细、line 颜色的分割线
     */
    public static DividerItemDecoration getHorizontalDivider(Context context) {
        DividerItemDecoration divider = new DividerItemDecoration();
        divider.setDividerLookup(new DividerItemDecoration.SimpleDividerLookup() {
            @Override
            public Divider getHorizontalDivider(int position) {
                // Every position gets the same divider, built anew on each lookup from the
                // line_size and line resources.
                return new Divider.Builder()
                        .size(context.getResources().getDimensionPixelSize(R.dimen.line_size))
                        .color(context.getResources().getColor(R.color.line))
                        .build();
            }
        });
        return divider;
    }

    public static Bitmap createQRCodeWithWhite(String content) throws WriterException {
        // Margin 1 keeps a one-module white border; create2DCodeWithoutWhite passes 0 and returns
        // null instead of throwing when encoding fails.
        return createQRCode(content, 1);
    }

    public static Bitmap create2DCodeWithoutWhite(String content) {
        try {
            return createQRCode(content, 0);
        } catch (WriterException e) {
            return null;
        }
    }

    private static Bitmap createQRCode(String content, int margin) throws WriterException {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // The UTF-8 hint lets non-ASCII content such as Chinese text be encoded; MARGIN sets the
        // white border in modules.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, margin);
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, QR_CODE_SIZE, QR_CODE_SIZE, hints);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Each set cell becomes an opaque black pixel and every other cell opaque white,
                // stored row by row in the layout setPixels reads with stride width.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * 之后的请求发往 domain
     */
    public static void setGlobalDomain(String domain) {
        // A null or empty domain is ignored, which leaves the earlier global domain in effect.
        if (!TextUtils.isEmpty(domain)) {
            RetrofitUrlManager.getInstance().setGlobalDomain(domain);
        }
    }

    public static boolean isRealse() {
        return !BuildConfig.DEBUG;
    }

    public static boolean isDebug() {
        return BuildConfig.DEBUG;
    }

    public static String getDBName(Context context) {
        return AppConstant.DB_NAME;
    }

    /**
     * 由核销码判断核销类型：纯数字为自提单；HB 红包、BM 线上报名、HD 摇一摇活动、HY 会员卡支付；
     * 其它返回空串（不是有效的核销码）
     */
    public static String getHeXiaoTypeFormCode(String code) {
        if (TextUtils.isEmpty(code)) return "";
        // Trimming and uppercasing let " hb88 " match HB; the all-digit check runs before the
        // prefixes, so "123456" is a pickup order, "hy01" a member-card payment and "XY1" gives
        // "".
        String c = code.trim().toUpperCase();
        if (c.matches("\\d+")) return AppConstant.HE_XIAO_TYPE_ZTORDER;
        if (c.startsWith("HB")) return AppConstant.HX_TYPE_CUSTOMIZE_HB;
        if (c.startsWith("BM")) return AppConstant.HX_TYPE_CUSTOMIZE_ZXBM;
        if (c.startsWith("HD")) return AppConstant.HX_TYPE_ACTIVEZTORDER;
        if (c.startsWith("HY")) return AppConstant.HX_TYPE_MEMBER_CARD_PAY;
        return "";
    }

    /**
     * FragmentPagerAdapter 给第 position 页 Fragment 的 tag
     */
    public static String makeFragmentNameForViewPager(int viewId, long position) {
        // Same tag format that FragmentPagerAdapter gives its pages: viewId 7 and position 1 give
        // android:switcher:7:1, which findFragmentByTag can look up.
        return "android:switcher:" + viewId + ":" + position;
    }

    public static void copy(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            // The clip has no label, and the toast shows only when the clipboard service exists.
            manager.setPrimaryClip(ClipData.newPlainText(null, text));
            ToastUtils.show(context, "已复制");
        }
    }

    /**
     * view 是否有一部分显示在屏幕上
     */
    public static boolean checkIsVisible(Context context, View view) {
        if (view == null || view.getVisibility() != View.VISIBLE) return false;
        Rect screen = new Rect(0, 0, getScreenWidth(context), context.getResources().getDisplayMetrics().heightPixels);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // All three tests must hold: VISIBLE state, getLocalVisibleRect reporting some unclipped
        // area, and on-screen bounds that overlap the screen rectangle; a view scrolled fully out
        // of its parent fails the second test.
        return view.getLocalVisibleRect(new Rect()) && screen.intersects(location[0], location[1],
                location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    /**
     * 打开拨号界面并填好号码
     */
    public static void dialMobile(Context context, String mobile) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
        // NEW_TASK lets a non-Activity context, such as the application, start the dialer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static void hideKB(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard for the window that holds editText, which must not be null.
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
