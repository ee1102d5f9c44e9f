/*
 * Holds app-wide values as public static fields: intent action names, Bundle and Intent keys,
 * server codes for payment, order, message, sort and status types, storage paths, share targets
 * and colors. Other classes read the fields directly, for example StaticModule posts
 * EVENT_DESTORY_CLOSE_ORDER as an EventBus payload. A few fields are computed when the class is
 * first loaded: the host URLs from BuildConfig.DEBUG, the storage paths from the external storage
 * directory and the colors through Color.parseColor, so they stay fixed for the process. Several
 * constants in different groups share one value, so a value alone does not show which group it
 * came from.
 */
package com.solvemex.oaodza.util;

import android.graphics.Color;
import android.os.Environment;

import com.solvemex.oaodza.BuildConfig;

/**
 * Use: App中 系统常量 声明
 */
public class AppConstant {
    /**
     * Extension including its leading dot, so it is appended directly to a base name, e.g. name +
     * ".jpg".
     */
    public static final String CACHE_IMAGE_FOEMAT = ".jpg";

    /*******
     * 向主界面发送消息
     *********/
    public static final String ACTION_UPDATE_PROGRESS = "com.dadingsoft.uniaoocf.ACTION_UPDATE_PROGRESS";
    public static final String ACTION_UPDATE_END = "com.dadingsoft.uniaoocf.ACTION_UPDATE_END";
    public static final String ACTION_SHOPCART_REDPOINT_GONE = "action_shopcart_redpoint_gone";
    public static final String ACTION_SHOPCART_REDPOINT_VISIBLE = "action_shopcart_redpoint_visible";
    public static final String ACTION_FINISH_COLLECTACTIVITY = "action_finish_collectactivity";
    public static final String ACTION_GETUI = "com.solvemex.oaodza.ACTION_GETUI";
    public static final String ARG_GETUI = "ARG_GETUI";
    public static final String ACTION_PUSH_SERVER_HEART_BEAT = "com.solvemex.oaodza.ACTION_PUSH_SERVER_HEART_BEAT";


    //配置
    public static final String HOMEPAGEMODULE_VISIBILITY_CONTROL = "homepagemodule_visibility_control";

    /*******
     * app系统常量
     *********/
    public static final String YES = "YES";
    /**
     * Upper-case codes; String.equals is case-sensitive, so "yes" does not match YES.
     */
    public static final String NO = "NO";

    /**
     * These payment codes differ from the PAYTYPE_* set below: "ZFB" and "alipay" are different
     * strings and cannot be swapped between the two sets.
     */
    public static final String PAY_TYPE_ALI = "ZFB";
    public static final String PAY_TYPE_WEIXIN = "WX";
    public static final String PAY_TYPE_VIP = "VIP";


    /*******
     * 下单 、付款
     *********/
    public static final String DEALSTATUS_TYPE = "Complete";
    public static final String PAYTYPE_ALIPAY = "alipay";
    public static final String PAYTYPE_BALANCE_PAY = "balance_pay";
    public static final String PAYTYPE_WECHANT_PAY = "wechant_pay";
    public static final String PAY_STATUS_NOPAY = "NOPAY";// 未付款
    public static final String PAY_STATUS_HAVEPAY = "HAVEPAY";// 已付款
    /**
     * Same values as PAY_STATUS_NOPAY and PAY_STATUS_HAVEPAY, so either pair matches the same
     * string.
     */
    public static final String ORDERSTATUS_NOPAY = "NOPAY";// 未付款
    public static final String ORDERSTATUS_HAVEPAY = "HAVEPAY";// 已付款

    public static final String HE_XIAO_TYPE_ZTORDER = "ZTORDER";// 核销单号
    /**
     * Same value as PAY_DEAL_TYPE_MEMBER_CARD_APPPAY in the deal-type group.
     */
    public static final String HX_TYPE_MEMBER_CARD_PAY = "MemberCardAppPay";
    public static final String HX_TYPE_CUSTOMIZE_ZXBM = "CUSTOMIZE_ZXBM";
    public static final String HX_TYPE_CUSTOMIZE_HB = "CUSTOMIZE_HB";
    public static final String HX_TYPE_ACTIVEZTORDER = "ACTIVEZTORDER";

     /*******
     * 环信参数
     **********/
    public static final String USER_TYPE_NORMAL = "0";
    /**
     * User types are strings, not ints, so they are compared with equals, not ==.
     */
    public static final String USER_TYPE_SYSTEM = "1";

    /**
     * Send states are the strings "0" to "3".
     */
    public static final String MSG_SENDTYPE_SENDING = "0";
    public static final String MSG_SENDTYPE_FAILED = "1";
    public static final String MSG_SENDTYPE_SUCCESS = "2";
    public static final String MSG_SENDTYPE_OTHERS = "3";

    //消息内容类型
    public static final String MSG_TYPE_TXT = "1";
    public static final String MSG_TYPE_IMAGE = "2";
    public static final String MSG_TYPE_AUDIO = "3";
    /**
     * Bracketed text labels, unlike the numeric type codes just above.
     */
    public static final String MSG_TYPE_IMAGE_DETAIL = "[图片]";
    public static final String MSG_TYPE_AUDIO_DETAIL = "[语音]";

    //订单状态
    public static final String ORDER_STATUS_DSH = "DSH";// 待审核订单
    public static final String ORDER_STATUS_YWC = "YWC";// 已完成订单
    public static final String ORDER_STATUS_DFK = "DFK";// 待付款
    public static final String ORDER_STATUS_BFFH = "BFFH";// 已付款部分发货
    public static final String ORDER_STATUS_DFH = "DFH";// 待发货
    public static final String ORDER_STATUS_YGB = "YGB";// 未付款关闭

    /************
     * 支付结果返回
     **************/
    public static final String PAY_MONEY = "money";
    public static final String PAY_MONEY_SERVICEORDERID = "serviceOrderId";

    //业务类型
    public static final String PAY_DEAL_TYPE_DRAWBACK = "drawback";  //投诉退款
    public static final String PAY_DEAL_TYPE_SHOP = "Shop";  //商城号线订单支付
    public static final String PAY_DEAL_TYPE_ALL = "";  //全部订单
    /**
     * Same value as ACHIEVE_VIP_PERCENTAGE.
     */
    public static final String PAY_DEAL_TYPE_MEMBER_CARD_DEAL = "memberCardDeal";  //会员卡业绩支付
    public static final String PAY_DEAL_TYPE_MEMBER_CARD_APPPAY = "MemberCardAppPay";  //会员卡购买(商城APP代付款)
    public static final String PAY_DEAL_TYPE_APP_COLLECTION_MONEY = "appCollectionMoney";  //APP代收款
    public static final String PAY_DEAL_TYPE_COUPON = "Coupon";  //优惠券
    public static final String PAY_DEAL_TYPE_STOCK = "Stock";  //进货支付
    public static final String PAY_DEAL_TYPE_STORE_STOCK = "StoreStock";  //主播进货支付
    public static final String PAY_DEAL_TYPE_PAY_HB = "payHb";  //统一红包支付
    public static final String PAY_DEAL_TYPE_PAY_ZXBM = "payZxbm";  //定制班支付
    public static final String PAY_DEAL_TYPE_QRCODE_MONEY = "qrcodeMoney";  //二维码收款支付
    public static final String PAY_DEAL_TYPE_LINEAPPLYPAY = "LineApplyPay";  // 货到付款
    public static final String PAY_DEAL_TYPE_SERVICE_PAYMENT = "servicePayment";  //预定资金
    public static final String PAY_DEAL_TYPE_SERVICE_FINAL_PAYMENT = "serviceFinalPayment";  //预定尾款
    public static final String PAY_DEAL_TYPE_SERVICEBACKPAYMENT = "serviceBackPayment";  // 客户退单
    public static final String PAY_DEAL_TYPE_SERVEDRAWBACK = "servedrawback";  //服务端退款
    public static final String PAY_DEAL_TYPE_MEMBER_CARD_RECHARGE = "MemberCardRecharge"; //会员卡充值
    public static final String PAY_DEAL_TYPE_REPLACE_SEND_FREIGHT = "replaceSendFreight"; //代付运费
    public static final String PAY_DEAL_TYPE_DISCOUNT = "Discount";  //VIP打折券
    public static final String PAY_DEAL_TYPE_HBBACK = "hbBack";  //统一红包退款
    public static final String PAY_DEAL_TYPE_ZXBMBACK = "zxbmBack";  //定制班退款
    public static final String PAY_DEAL_TYPE_GROUPJONITBACK = "groupJonitBack";  //拼团退款
    public static final String PAY_DEAL_TYPE_GROUPLADDERBACK = "groupLadderBack";  //阶梯拼团退款


    /**
     * Final and false, so any branch guarded by it never runs unless the value is changed here.
     */
    public static final boolean IS_LISTENER = false; // 是否初始监听
    /**
     * Not final: an assignment anywhere changes the value seen by every later reader, and so does
     * DB_NAME below.
     */
    public static int CONNECT_TIMEOUT = 60;
    public static String DB_NAME = "inventory_greendao";

    /**
     * Both URLs are chosen from BuildConfig.DEBUG with the test and production branches written in
     * opposite order, so in any one build they hold the same host: the test one in debug builds
     * and the production one in release builds.
     */
    public static final String ROOT_URL = BuildConfig.DEBUG ? "http://datacenter-test.example/" : "http://datacenter.example/";
    public static final String URL_DATA_CENTER = !BuildConfig.DEBUG ? "http://datacenter.example/" : "http://datacenter-test.example/";

    /*******本地存储文件目录 *********/
    public static final String DIR_ROOT = Environment.getExternalStorageDirectory() + "/OAOInventory/";
    /**
     * Every path is built from DIR_ROOT, read once from Environment.getExternalStorageDirectory
     * when the class loads. DIR_CACHE has no trailing slash, so a separator must be added before a
     * file name, while the other directories end in one.
     */
    public static final String DIR_CACHE = DIR_ROOT + "cache";
    public static final String DIR_CACHE_DOWNLOAD = DIR_ROOT + "cache/download/";
    public static final String DIR_CACHE_IMAGE = DIR_ROOT + "cache/image/";
    /**
     * Bare folder names, not full paths, unlike DIR_CACHE_IMAGE_QRCODE, which is prefixed with
     * DIR_CACHE_IMAGE.
     */
    public static final String DIR_CACHE_IMAGE_NAME = "bigpicture_cache";//cache/image
    public static final String DIR_CACHE_IMAGESNALL_NAME = "smallpicture_cache";//cache/image
    /**
     * DIR_CACHE_IMAGE already ends with a slash, so this yields DIR_ROOT +
     * "cache/image/qrcodepicture_cache".
     */
    public static final String DIR_CACHE_IMAGE_QRCODE = DIR_CACHE_IMAGE + "qrcodepicture_cache";//cache/image
    public static final String DIR_CACHE_AUDIOS = DIR_ROOT + "cache/recorder/";
    public static final String DIR_CACHE_AUDIO_SEND = DIR_ROOT + "cache/recorder/send/";
    public static final String DIR_CACHE_AUDIO_RECEIVE = DIR_ROOT + "cache/recorder/receive/";
    public static final String DIR_PIC = DIR_ROOT + "imageshot/";
    public static final String DIR_FILEDOWN = DIR_ROOT + "download/";

    /**
     * Same string as PAY_DEAL_TYPE_MEMBER_CARD_DEAL.
     */
    public static final String ACHIEVE_VIP_PERCENTAGE = "memberCardDeal";// 三种支付方式用户可兑换的会员金比例
    /*
    购物车中所添加的商品单价
     */
    public static final String GOODS_PAY_PRICE = "goodsPayPrice";
    /**
     * The keys in this group mix camelCase and snake_case, and each key must be spelled the same
     * where the value is written and where it is read.
     */
    public static final String GOODS_ORDER_PRICE = "goodsOrderPrice";
    public static final String GOODS_CALLER_NUM = "goodsCallerNum";

    public static final String GOODS_BUYER_NUM = "goods_buyer_num";
    public static final String GOODS_TOTAL_ORDER_AMOUNT = "goods_total_order_amount";
    public static final String GOODS_TOTAL_PAY_AMOUNT = "goods_total_pay_amount";


    public static final String WEB_TITLE = "title";
    public static final String WEB_URL = "url";
    public static final String WEB_TOOLBAR = "isShowToolbar";
    public static final String WEB_ISSHARE = "isShare";
    public static final String BEAN_DATA = "bean_data";
    public static final String MONEY_DATA = "money_data";

    /*******
     * app 资源
     **********/
    public static final int colorRateUp = Color.parseColor("#f95609");
    public static final int colorRateDown = Color.parseColor("#2a8169");
    public static final int colorRateDefault = Color.parseColor("#666666");


    /**
     * Share target ids 1 to 4 as ints, separate from the string pay-type codes.
     */
    public static final int TYPE_QQ = 1;
    public static final int TYPE_QZONE = 2;
    public static final int TYPE_WX = 3;
    public static final int TYPE_WXF = 4;

    /*******  app 静态资源 *********/
    public static final String QQ_PACKAGE_NAME = "com.tencent.mobileqq";
    public static final String WX_PACKAGE_NAME = "com.tencent.mm";
    public static final String SHARE_TITLE_URL = "http://share.example/";
    public static final String SHARE_IMGURL = "http://datacenter.example//static/commonimg/app/ic_launcher144.png";
    public static final String ORDER_DATA_KEY = "data";

    //扫码结果key值
    public static final String SAOMIAO_BARCODE_KEY = "barcode";
    public static final String SAOMIAO_SAOMSG_KEY = "msg";

    /**
     * Two-letter delivery codes: KD for courier delivery, ZT for in-store pickup.
     */
    public static final String ORDER_TYPE_KD = "KD";//快递
    public static final String ORDER_TYPE_ZT = "ZT";// 自提门店


    public static final String MSG_RECEIVE_TYPE_ITEM = "ITEM";
    public static final String MSG_RECEIVE_TYPE_PUTHMSG = "PUTHMSG";
    public static final String MSG_RECEIVE_TYPE_PAY = "PAY";
    public static final String MSG_RECEIVE_TYPE_PAY_SERVER = "PAY_SERVER";

    //极光推送预约消息key值
    public static final String APPONINTMENT_TYPE_KEY = "apponintment_type";
    public static final String APPONINTMENT_KEY = "apponintiment_key";
    public static final int APP_UPDATE_NOTIFICATION = 0;

    //版本更新状态
    public static final int UPDATE_VERSION_START = 1;
    /**
     * Update states run 1 to 4; FORCE_UPDATE is also 2, equal to UPDATE_VERSION_PROGRESS, so the
     * two can only be told apart by the context they are read in.
     */
    public static final int UPDATE_VERSION_PROGRESS = 2;
    public static final int UPDATE_VERSION_ERROR = 3;
    public static final int UPDATE_VERSION_FINISH = 4;
    public static final int FORCE_UPDATE = 2;

    /*******商家优势或厂家优势  *********/
    public static final String SUPERIOR_COME_FROM_RESELLER = "RESELLER";
    public static final String SUPERIOR_COME_FROM_TERRACE = "TERRACE";

    /**** 内部消息推送事件 *****/
    public static final String EVENT_EASE_CHAT_LOGIN = "EASE_CHAT_LOGIN";
    public static final String EVENT_INVENTORY_ORDER_CHANGE = "INVENTORY_ORDER_CHANGE";
    /**
     * StaticModule posts this raw String on EventBus after payment success, payment failure and
     * the return to the inventory list, so subscribers receive a String event and must compare its
     * value.
     */
    public static final String EVENT_DESTORY_CLOSE_ORDER = "event_destory_close_order";
    public static final String PAYMODULE_FINISH_ACTIVITY = "paymodule_finish_activity";

    //排序字段
    public static final String SORT_ORDER = "ORDER";
    public static final String SORT_ADD_BUY = "ADD_BUY";
    public static final String SORT_ACCESS = "ACCESS";
    public static final String SORT_PAY = "PAY";
    public static final String SORT_COLLECT = "COLLECT";

    public static final String SORT_SELL_COUNT = "SELL_COUNT";
    public static final String SORT_UP_TIME = "UP_TIME";
    public static final String SORT_STORE_NUM = "STORE_NUM";
    /**
     * Sort directions are lower-case, while the sort field codes above are upper-case.
     */
    public static final String SORT_TYPE_ASC = "asc";
    public static final String SORT_TYPE_DESC = "desc";

    //看板类型
    public static final String KAN_BAN_TYPE_DEFAULT = "1";//只支持清除购物车、收藏、商品分享收益的看板情况
    /**
     * KAN_BAN_TYPE_DEFAULT and KAN_BAN_TYPE_MEMBER both hold "1", so code receiving "1" cannot
     * tell them apart.
     */
    public static final String KAN_BAN_TYPE_MEMBER = "1";// 会员中心：MEMBER
    public static final String KAN_BAN_TYPE_STORE = "2";// 我的门店：STORE
    public static final String KAN_BAN_TYPE_CHANEL = "3";// 自媒体：CHANNEL
    public static final String KAN_BAN_TYPE_ALL = "";// 不传
    /**
     * Review-status codes kept in the board-type group; they are letter codes, unlike the numeric
     * board types.
     */
    public static final String KAN_BAN_TYPE_ALL_DDSH = "DDSH";// 待订单审核
    public static final String KAN_BAN_TYPE_ALL_SHTG = "SHTG";// 审核通过
    public static final String KAN_BAN_TYPE_ALL_SHJJ = "SHJJ";// 审核拒绝
    //评价列表状态
    public static final String DISCUSS_STATUS_DPJ = "DPJ";

    //商品 状态
    public static final String GOODS_STATUS_DOWN = "down";
    public static final String GOODS_STATUS_ALL = "";
    public static final String GOODS_STATUS_UP = "up";
    public static final String GOODS_STATUS_SELL = "sell";
    public static final String GOODS_STATUS_SELLOUT = "sellOut";
    //门店信噜状态
    public static final String STORE_CRED_STATUS_WSC = "WSC";

    /**
     * Format template: the digits in %1s, %2s and %3s are minimum widths, not argument indexes, so
     * String.format fills them in call order. With args (base, token, id) the result is base +
     * "app/goods/openGoodsDetails?token=" + token + "&sellerGoodsId=" + id. The base should end in
     * a slash.
     */
    public static final String GOODS_DETAIL = "%1sapp/goods/openGoodsDetails?token=%2s&sellerGoodsId=%3s";


    /* 服务端返回的提醒 **/
    public static final int SWITCH_OPEN = 0;
    /**
     * Open is 0 and closed is 1, the opposite of a true-is-one habit.
     */
    public static final int SWITCH_CLOSE = 1;


}
