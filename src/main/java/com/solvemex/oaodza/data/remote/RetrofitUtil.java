/*
 * Wraps one Retrofit APIService for the app's backend behind a lazily created singleton. Callers
 * use getInstance() and then either call a wrapper method or reach the raw service through
 * getApiService(). The constructor builds a single OkHttp client and picks the base URL from the
 * logged-in user's stored domain, falling back to AppConstant.ROOT_URL. Most wrappers forward
 * their arguments to the APIService method of the same or similar name, then map the HttpResultMsg
 * envelope through HttpResultFunc, which turns failure codes into YiXinError and restarts the
 * application first on code 0. A few methods post raw OkHttp requests, build multipart maps,
 * return the envelope or body untouched, or reshape the unwrapped content.
 */
package com.solvemex.oaodza.data.remote;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.BuildConfig;
import com.solvemex.oaodza.data.local.db.LoggedUsersDBTools;
import com.solvemex.oaodza.data.model.AppUpdateInfo;
import com.solvemex.oaodza.data.model.KuCunSkuGroupEntity;
import com.solvemex.oaodza.data.model.KuCunStoreGroupEntity;
import com.solvemex.oaodza.data.model.UserDetail;
import com.solvemex.oaodza.data.model.entity.AboutEntity;
import com.solvemex.oaodza.data.model.entity.AccessGoodsEntity;
import com.solvemex.oaodza.data.model.entity.ActionCard;
import com.solvemex.oaodza.data.model.entity.ActiveCountEntity;
import com.solvemex.oaodza.data.model.entity.ActivePrizeEntity;
import com.solvemex.oaodza.data.model.entity.AppointmentEntity;
import com.solvemex.oaodza.data.model.entity.BeforePayEntity;
import com.solvemex.oaodza.data.model.entity.BillSumEntity;
import com.solvemex.oaodza.data.model.entity.CalculatePriceJxcEntity;
import com.solvemex.oaodza.data.model.entity.CalculateUserPayMoneyEntity;
import com.solvemex.oaodza.data.model.entity.CardModelEntity;
import com.solvemex.oaodza.data.model.entity.CardUseDetailEntity;
import com.solvemex.oaodza.data.model.entity.CardUseListEntity;
import com.solvemex.oaodza.data.model.entity.CategoryLevelEntity;
import com.solvemex.oaodza.data.model.entity.ColorAndSizeEntity;
import com.solvemex.oaodza.data.model.entity.ConfirmOrderEntity;
import com.solvemex.oaodza.data.model.entity.ConsumeRecordEntity;
import com.solvemex.oaodza.data.model.entity.CouponDisCountDetailEntity;
import com.solvemex.oaodza.data.model.entity.CouponDisCountEntity;
import com.solvemex.oaodza.data.model.entity.CouponOrDiscountVoEntity;
import com.solvemex.oaodza.data.model.entity.CurDayOperateStatisticsEntity;
import com.solvemex.oaodza.data.model.entity.DanPingInfoVisitorEntity;
import com.solvemex.oaodza.data.model.entity.DiscountPriceEntity;
import com.solvemex.oaodza.data.model.entity.ExpressCompanyEntity;
import com.solvemex.oaodza.data.model.entity.FInfoEntity;
import com.solvemex.oaodza.data.model.entity.FenLeiFenXiCategory;
import com.solvemex.oaodza.data.model.entity.FetchTerraceEntity;
import com.solvemex.oaodza.data.model.entity.FkAnalysisEntity;
import com.solvemex.oaodza.data.model.entity.FkAnalysisMapEntity;
import com.solvemex.oaodza.data.model.entity.GoodsCategory;
import com.solvemex.oaodza.data.model.entity.GoodsCategoryLevelsEntity;
import com.solvemex.oaodza.data.model.entity.GroupDetailEntity;
import com.solvemex.oaodza.data.model.entity.GroupItemEntity;
import com.solvemex.oaodza.data.model.entity.HeXiaoEntity;
import com.solvemex.oaodza.data.model.entity.HeXiaoListBean;
import com.solvemex.oaodza.data.model.entity.HeXiaoTypeEntity;
import com.solvemex.oaodza.data.model.entity.HeXiaoUserByMemberCardEntity;
import com.solvemex.oaodza.data.model.entity.HeXiaoZaiXianBaoMingInfoEntity;
import com.solvemex.oaodza.data.model.entity.HuanXinUserEntity;
import com.solvemex.oaodza.data.model.entity.InventoryCreateOrderEntity;
import com.solvemex.oaodza.data.model.entity.JXC_J_entity;
import com.solvemex.oaodza.data.model.entity.JYGCFuWuDingJinEntity;
import com.solvemex.oaodza.data.model.entity.JYGCGouWuDingDanEntity;
import com.solvemex.oaodza.data.model.entity.JYGCHaiBaoEntity;
import com.solvemex.oaodza.data.model.entity.JYGCHeXiaoEntity;
import com.solvemex.oaodza.data.model.entity.JYGCJinHuoDingDanEntity;
import com.solvemex.oaodza.data.model.entity.JYGCLeiMuEntity;
import com.solvemex.oaodza.data.model.entity.JYGCZaiXianBaoMingEntity;
import com.solvemex.oaodza.data.model.entity.JYGCZheNengShouKuanEntity;
import com.solvemex.oaodza.data.model.entity.JiaoYiGouChengLeiMuEntity;
import com.solvemex.oaodza.data.model.entity.KuCunEntity;
import com.solvemex.oaodza.data.model.entity.LeaguerEntity;
import com.solvemex.oaodza.data.model.entity.LevelEntity;
import com.solvemex.oaodza.data.model.entity.LineChartEntity;
import com.solvemex.oaodza.data.model.entity.ListResultEntity;
import com.solvemex.oaodza.data.model.entity.LiuLiangGoodsListEntity;
import com.solvemex.oaodza.data.model.entity.LoginStoreResultEntity;
import com.solvemex.oaodza.data.model.entity.MemberCardEntity;
import com.solvemex.oaodza.data.model.entity.MemberCardGroupVoEntity;
import com.solvemex.oaodza.data.model.entity.MemberCardV2Entity;
import com.solvemex.oaodza.data.model.entity.MemberCountEntity;
import com.solvemex.oaodza.data.model.entity.MemberEntity;
import com.solvemex.oaodza.data.model.entity.MemberUseDetail;
import com.solvemex.oaodza.data.model.entity.MsgEntity;
import com.solvemex.oaodza.data.model.entity.NotifyEntity;
import com.solvemex.oaodza.data.model.entity.OfflineOrderEntity;
import com.solvemex.oaodza.data.model.entity.OnlineOrderListEntity;
import com.solvemex.oaodza.data.model.entity.OperateStatisticsEntity;
import com.solvemex.oaodza.data.model.entity.OrderDetailSubEntity;
import com.solvemex.oaodza.data.model.entity.OrderDetailZtEntity;
import com.solvemex.oaodza.data.model.entity.OrderPriceEntity;
import com.solvemex.oaodza.data.model.entity.PageEntity;
import com.solvemex.oaodza.data.model.entity.PerformanceEntity;
import com.solvemex.oaodza.data.model.entity.PropertyEntity;
import com.solvemex.oaodza.data.model.entity.QueryQrCodeMsgEntity;
import com.solvemex.oaodza.data.model.entity.QuerySendOrderInfoEntity;
import com.solvemex.oaodza.data.model.entity.RealTimeGoods;
import com.solvemex.oaodza.data.model.entity.RealTimeGoodsListEntity;
import com.solvemex.oaodza.data.model.entity.RealTimeOverallEntity;
import com.solvemex.oaodza.data.model.entity.RealTimeRefund;
import com.solvemex.oaodza.data.model.entity.RealTimeUser;
import com.solvemex.oaodza.data.model.entity.RealTimeUserListEntity;
import com.solvemex.oaodza.data.model.entity.RealTimeWords;
import com.solvemex.oaodza.data.model.entity.ReceivableEntity;
import com.solvemex.oaodza.data.model.entity.RechargeHaveEntity;
import com.solvemex.oaodza.data.model.entity.RecommendGoodsEntity;
import com.solvemex.oaodza.data.model.entity.ScareBuyingDetailEntity;
import com.solvemex.oaodza.data.model.entity.ScareBuyingEntity;
import com.solvemex.oaodza.data.model.entity.ServerTelEntity;
import com.solvemex.oaodza.data.model.entity.ShareMyShopEntity;
import com.solvemex.oaodza.data.model.entity.ShopCartListEntity;
import com.solvemex.oaodza.data.model.entity.StaffDangPingInfoSeller;
import com.solvemex.oaodza.data.model.entity.StaffGoodsDetailEntity;
import com.solvemex.oaodza.data.model.entity.StaffGoodsEntity;
import com.solvemex.oaodza.data.model.entity.StaffOverviewDetailEntity;
import com.solvemex.oaodza.data.model.entity.StaffOverviewEntity;
import com.solvemex.oaodza.data.model.entity.StaffPageListEntity;
import com.solvemex.oaodza.data.model.entity.StoreCredEntity;
import com.solvemex.oaodza.data.model.entity.StoreLeagureIsPushReciveMoneyEntity;
import com.solvemex.oaodza.data.model.entity.TodayTradingOrderEntity;
import com.solvemex.oaodza.data.model.entity.TradingAndRefundInfoVoEntity;
import com.solvemex.oaodza.data.model.entity.TradingOrderDetailEntity;
import com.solvemex.oaodza.data.model.entity.TradingOrderEntity;
import com.solvemex.oaodza.data.model.entity.TradingStatisticsEntity;
import com.solvemex.oaodza.data.model.entity.TypeEntity;
import com.solvemex.oaodza.data.model.entity.UpdateEntity;
import com.solvemex.oaodza.data.model.entity.UploadImgEntity;
import com.solvemex.oaodza.data.model.entity.UserDetailV2Entity;
import com.solvemex.oaodza.data.model.entity.VerificationEntity;
import com.solvemex.oaodza.data.model.entity.VerificationStatisticsEntity;
import com.solvemex.oaodza.data.model.entity.YaoYiYaoInfoEntity;
import com.solvemex.oaodza.data.model.netentity.HttpResultMsg;
import com.solvemex.oaodza.data.model.netentity.SendMsgResult;
import com.solvemex.oaodza.error.YiXinError;
import com.solvemex.oaodza.util.AppConstant;
import com.solvemex.oaodza.util.GsonUtil;
import com.solvemex.oaodza.util.OkHttp3Utils;
import com.solvemex.oaodza.util.Utils;

import lanlatro.ActivityInfo;
import lanlatro.DiscountInfo;
import lanlatro.Excitation;
import lanlatro.FavorableInfo;
import lanlatro.GoodsInfo;
import lanlatro.InstantMarket;
import lanlatro.LoggedUsers;
import lanlatro.StoreInfo;
import lanlatro.UserInfo;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.io.File;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Headers;

/**
 * Nothing here does I/O until a returned Single is subscribed, and each subscription runs its own
 * request and unwrap. The only shared state is the apiService built once in the constructor, so
 * wrapper calls do not depend on each other's order beyond what the server requires, such as
 * logging in before using an authKey.
 */
public class RetrofitUtil {

    /**
     * Volatile, so the unsynchronized read in getInstance() cannot see a reference to an object
     * whose constructor has not finished on another thread.
     */
    private static volatile RetrofitUtil instance = null;

    /**
     * Created once in the constructor and never reassigned. The base URL it was built with stays
     * fixed for the life of the process; only the RetrofitUrlManager interceptor on the client can
     * redirect hosts per request.
     */
    private APIService apiService;

    /**
     * Runs only from getInstance(), and at most once if it succeeds. It reads the logged-in user
     * from the local database at that moment, so a user or domain stored after the first
     * getInstance() call does not change the base URL chosen here.
     */
    private RetrofitUtil() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Bodies of requests and responses are logged only in debug builds. Release builds log
        // nothing, so login passwords and payment data sent by the wrappers are not written to the
        // log there.
        interceptor.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        CookieManager cookieManager = new CookieManager(
                new PersistentCookieStore(BaseApplication.appContext),
                CookiePolicy.ACCEPT_ALL);
        // Starts from a builder passed through RetrofitUrlManager.with(), which adds that
        // library's interceptor so request hosts can be swapped at runtime. saveGroup reads the
        // same manager's global domain when it builds its URL by hand.
        OkHttpClient.Builder builder = RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder());

        // All three timeouts reuse AppConstant.CONNECT_TIMEOUT, in seconds. With
        // retryOnConnectionFailure(false), a failed connection reaches the subscriber as an error
        // instead of OkHttp quietly resending the request. This matters for calls here that pay,
        // submit orders or delete records.
        OkHttpClient okHttpClient = builder
                .connectTimeout(AppConstant.CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(AppConstant.CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(AppConstant.CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .retryOnConnectionFailure(false).build();

        String url = AppConstant.ROOT_URL;
        LoggedUsers loggedUsers = LoggedUsersDBTools.getInstance().queryLoggedUser();
        // The stored domain replaces ROOT_URL only when a logged-in record exists and its domain
        // is non-empty. A null record, or an empty or null domain, keeps ROOT_URL.
        if (loggedUsers != null && !TextUtils.isEmpty(loggedUsers.getDomain())) {
            url = loggedUsers.getDomain();
        }
        // Gson converts each JSON reply into the envelope type declared on APIService.
        // RxJava2CallAdapterFactory.create() makes the calls return Singles whose request runs
        // synchronously on the subscribing thread, so callers must subscribe off the Android main
        // thread.
        Retrofit.Builder retroFitBuilder = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient);
        // If both ROOT_URL and the stored domain are empty, no base URL is set and Retrofit's
        // build() below throws IllegalStateException. The constructor then fails, instance stays
        // null, and the next getInstance() call tries again.
        if (!TextUtils.isEmpty(url)) {
            retroFitBuilder.baseUrl(url);
        }

        // Retrofit generates the service implementation from APIService's annotations. A malformed
        // method declaration there fails when that method is first invoked, not at this point.
        apiService = retroFitBuilder.build().create(APIService.class);

        // Passes the chosen base URL, either ROOT_URL or the user's domain, to
        // Utils.setGlobalDomain for use outside this class.
        Utils.setGlobalDomain(url);
    }

    /**
     * Calls made directly on the returned service skip HttpResultFunc. Callers then receive the
     * raw envelope and must check isSuccess themselves, and a code 0 reply does not restart the
     * application.
     */
    public APIService getApiService() {
        return apiService;
    }

    /**
     * Double-checked locking: the first null check keeps calls after creation lock-free. The
     * second check, inside the lock, stops two threads that both saw null from building two
     * clients.
     */
    public static RetrofitUtil getInstance() {
        if (instance == null) {
            synchronized (RetrofitUtil.class) {
                if (instance == null) {
                    instance = new RetrofitUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Sends only a mobile number and no authKey. The result is the list of LoginStoreResultEntity
     * in the envelope, or YiXinError when the server answers -1 or 0.
     */
    public Single<List<LoginStoreResultEntity>> getLoginInfo(String mobile) {
        return apiService.getLoginInfo(mobile).map(new HttpResultFunc<>());
    }

    /**
     * @param userName 用户名
     * @param passWord 密码
     * @param deviceId 设备id
     */
    public Single<UserInfo> getLogin(String userName, String passWord,
                                     String deviceId, String shopId, String shopType) {
        // All five values go to APIService.userLogin in the same order, including the password as
        // given. The returned UserInfo comes from the envelope's content.
        return apiService.userLogin(userName, passWord, deviceId, shopId, shopType).map(new HttpResultFunc<>());
    }

    public Single<String> userLoginOut(String authKey) {
        // Logout also passes through HttpResultFunc, so a code 0 reply here restarts the
        // application before the error reaches the caller.
        return apiService.userLoginOut(authKey).map(new HttpResultFunc<>());
    }

    public Single<ListResultEntity<List<LeaguerEntity>>> getLeaguerList(String authKey,
                                                                         String seachText, int pageNumber) {
        // searchText and pageNumber are forwarded unchanged. The caller keeps the paging position,
        // since this class stores no state between calls.
        return apiService.getLeaguerList(authKey, seachText, pageNumber).map(new HttpResultFunc<>());
    }

    public Single<String> modifyRemarkLeaguer(String authKey,
                                              String recordId, String remark) {
        // Calls APIService.modifyRemarkLeagure, whose spelling differs from this method's name.
        // The content string is the whole result.
        return apiService.modifyRemarkLeagure(authKey, recordId, remark).map(new HttpResultFunc<>());
    }

    public Single<String> frozenLeaguer(String authKey,
                                        String recordIds) {
        // recordIds is a single string, so a caller freezing several entries must join the ids
        // itself before passing them.
        return apiService.frozenLeaguer(authKey, recordIds).map(new HttpResultFunc<>());
    }

    public Single<ShareMyShopEntity> shareMyShop(String authkey) {
        // The Gson converter parses the content straight into ShareMyShopEntity before
        // HttpResultFunc unwraps it.
        return apiService.shareMyShop(authkey).map(new HttpResultFunc<>());
    }

    public Single<ListResultEntity<List<MemberEntity>>> getMemberList(String authkey,
                                                                      String seachText, int pageNumbber) {
        // This three-argument form sends no status filter. The four-argument getMemberList further
        // down adds one and reaches a different APIService overload.
        return apiService.getMemberList(authkey, seachText, pageNumbber).map(new HttpResultFunc<>());
    }

    public Single<UserDetail> getMemberOne(String authKey, String userId) {
        return apiService.getMemberOne(authKey, userId).map(new HttpResultFunc<>());
    }

    public Single<String> frozenMember(String authKey, String userId) {
        // frozenMember and unfrozenMember take the same arguments and differ only in the
        // APIService endpoint they call.
        return apiService.frozenMember(authKey, userId).map(new HttpResultFunc<>());
    }

    public Single<String> unfrozenMember(String authKey, String userId) {
        return apiService.unfrozenMember(authKey, userId).map(new HttpResultFunc<>());
    }

    public Single<String> modifyRemarkMember(String authKey,
                                             String otherUserId, String remark) {
        // otherUserId picks the member whose remark is set; the value goes to
        // APIService.modifyMemberRemark.
        return apiService.modifyMemberRemark(authKey, otherUserId, remark).map(new HttpResultFunc<>());
    }

    public Single<ListResultEntity<List<GoodsInfo>>> getCommondityList(String authKey,
                                                                       int isStorePublish, String seachName, String auditStatus,
                                                                       String sort, String order, int pageNumber) {
        // The long form forwards the search text, audit status, sort and order strings unchanged.
        // The server interprets them, and nothing here checks their values.
        return apiService
                .getGoodsList(authKey, isStorePublish, seachName, auditStatus,
                        sort, order, pageNumber).map(new HttpResultFunc<>());
    }

    public Single<ListResultEntity<List<GoodsInfo>>> getCommondityList(String authKey,
                                                                       int isStorePublish, int pageNumber) {
        // The short form sends only the publish flag and page number, through a separate
        // APIService.getGoodsList overload.
        return apiService.getGoodsList(authKey, isStorePublish, pageNumber).map(new HttpResultFunc<>());
    }

    public Single<ListResultEntity<List<FavorableInfo>>> getFavorableList(
            String authKey, String status, int pageNumber) {
        // status is typed String here and in getDiscountList, but int in getActivityList below.
        // Each is forwarded exactly as typed.
        return apiService.getFavorableList(authKey, status, pageNumber).map(new HttpResultFunc<>());
    }

    public Single<ListResultEntity<List<DiscountInfo>>> getDiscountList(
            String authKey, String status, int pageNumber) {
        return apiService.getDiscountList(authKey, status, pageNumber).map(new HttpResultFunc<>());
    }

    public Single<ListResultEntity<List<ActivityInfo>>> getActivityList(
            String authKey, int status, int pageNumber) {
        return apiService.getActivityList(authKey, status, pageNumber).map(new HttpResultFunc<>());
    }

    public Single<String> modifyEmail(String authKey, String email) {
        return apiService.modifyEmailAddress(authKey, email).map(new HttpResultFunc<>());
    }

    public Single<String> modifyRemark(String authKey, String userId,
                                       String remark) {
        // Unlike modifyRemarkMember, this goes to APIService.modifyRemark with a userId argument.
        // The two are separate endpoints.
        return apiService.modifyRemark(authKey, userId, remark).map(new HttpResultFunc<>());
    }

    public Single<String> modifyPhoneNum(String authKey, String phoneNum) {
        return apiService.modifyPhoneNum(authKey, phoneNum).map(new HttpResultFunc<>());
    }


    public Single<String> modifyHeadPic(String authKey, File imgFile) {
        Map<String, RequestBody> map = new HashMap<>();
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), imgFile);
        // Retrofit writes each map key between the quotes of the part's Content-Disposition name.
        // The embedded quote therefore closes the name and appends a filename. Example: a file
        // named a.jpg produces name="picFile"; filename="a.jpg".
        map.put("picFile\"; filename=\"" + imgFile.getName(), fileBody);
        return apiService.modifyHeadPic(authKey, map).map(new HttpResultFunc<>());
    }

    public Single<DiscountPriceEntity> getDiscountPrice(String authKey, double price) {
        // price is sent as a double. The DiscountPriceEntity content comes back unchanged from the
        // envelope.
        return apiService.getDiscountPrice(authKey, price).map(new HttpResultFunc<>());
    }

    public Single<String> getPayWxQrCode(String authKey, String orderId, String dealNumber) {
        // This overload sends orderId and dealNumber only. The next overload adds a reckoning
        // amount before them; both return the content string.
        return apiService.getPayWxQrCode(authKey, orderId, dealNumber).map(new HttpResultFunc<>());
    }

    public Single<String> getPayWxQrCode(String authKey, double reckoning, String orderId, String dealNumber) {
        return apiService.getPayWxQrCode(authKey, reckoning, orderId, dealNumber).map(new HttpResultFunc<>());
    }

    public Single<StoreInfo> getStoreInfo(String authKey) {
        return apiService.getStoreInfo(authKey).map(new HttpResultFunc<>());
    }

    public Single<List<InstantMarket>> getInstantMarketList(String authKey) {
        return apiService.getInstantMarketList(authKey).map(new HttpResultFunc<>());
    }

    public Single<String> setInstantMarketState(String authKey, int state, String instastrategyId) {
        // state is an int and instastrategyId names the strategy being switched. The result is the
        // server's content string.
        return apiService.setInstantMarketState(authKey, state, instastrategyId).map(new HttpResultFunc<>());
    }

    public Single<String> submitOpinion(String authKey, String opinion) {
        return apiService.submitOpinion(authKey, opinion).map(new HttpResultFunc<>());
    }

    public Single<ListResultEntity<List<MemberCardEntity>>> getMemberCardList(String authKey,
                                                                              String cardStatus, int pageNumber) {
        // The paged form filters by cardStatus. getMemberCardListV2 below takes only authKey and
        // returns a single MemberCardV2Entity instead of a page.
        return apiService.getMemberCardList(authKey, cardStatus, pageNumber).map(new HttpResultFunc<>());
    }

    public Single<MemberCardV2Entity> getMemberCardListV2(String authKey) {
        return apiService.getMemberCardListV2(authKey).map(new HttpResultFunc<>());
    }

    public Single<ListResultEntity<List<OfflineOrderEntity>>> getOfflineOrderList(
            String authKey, int pageNumber) {
        return apiService.getOfflineOrderList(authKey, pageNumber).map(new HttpResultFunc<>());
    }

    public Single<ListResultEntity<List<OnlineOrderListEntity>>> getOnlineOrderList(
            String authKey, String orderStatus, String searchText, int pageNumber) {
        return apiService
                .getOnlineOrderList(authKey, orderStatus, searchText, pageNumber)
                .map(new HttpResultFunc<>());
    }

    public Single<ListResultEntity<List<OnlineOrderListEntity>>> getOnlineDiscussList(
            String authKey, String isEvaluation, String searchText, int pageNumber) {
        return apiService.getOnlineDiscussList(authKey, isEvaluation, searchText, pageNumber)
                .map(new HttpResultFunc<>());
    }

    public Single<ListResultEntity<List<OnlineOrderListEntity>>> getOnlineOrderDetail(
            String authKey, String orderId) {
        // Even for one orderId, the content is typed as a paged list of OnlineOrderListEntity, so
        // callers read the first element.
        return apiService.getOnlineOrderDetail(authKey, orderId).map(new HttpResultFunc<>());
    }

    public Single<List<PerformanceEntity>> getPerformanceToday(String authKey, String clerkId) {
        // getPerformanceToday and getPerformanceHistoryMonth share the same arguments.
        // getPerformanceHistoryDetail adds the year and month as strings.
        return apiService.getPerformanceToday(authKey, clerkId).map(new HttpResultFunc<>());
    }

    public Single<List<PerformanceEntity>> getPerformanceHistoryMonth(String authKey, String clerkId) {
        return apiService.getPerformanceHistoryMonth(authKey, clerkId).map(new HttpResultFunc<>());
    }

    public Single<List<PerformanceEntity>> getPerformanceHistoryDetail(String authKey, String clerkId, String queryYear, String queryMonth) {
        return apiService.getPerformanceHistoryDetail(authKey, clerkId, queryYear, queryMonth).map(new HttpResultFunc<>());
    }


    public Single<List<Excitation>> getExcitationList(String authKey) {
        return apiService.getExcitationList(authKey).map(new HttpResultFunc<>());
    }

    public Single<String> setExcitationState(String authKey, int state, String excitationId) {
        // Mirrors setInstantMarketState: an int state and the id of the item being toggled.
        return apiService.setExcitationState(authKey, state, excitationId).map(new HttpResultFunc<>());
    }

    public Single<String> getMarketingFission(String authKey) {
        return apiService.getMarketingFission(authKey).map(new HttpResultFunc<>());
    }

    public Single<UpdateEntity> getVersionInfo(String authKey) {
        return apiService.getVersionInfo(authKey).map(new HttpResultFunc<>());
    }

    public Single<ColorAndSizeEntity> getColorAndSize(String authKey, String goodsId, int type) {
        // The int type is forwarded unchanged. getPurchaseColorAndSize below takes the same
        // arguments but calls a different endpoint.
        return apiService.getColorAndSize(authKey, goodsId, type).map(new HttpResultFunc<>());
    }

    public Single<List<ShopCartListEntity>> getSellBills(String authKey) {
        return apiService.getSellBills(authKey).map(new HttpResultFunc<>());
    }

    public Single<String> saveSellBill(String authKey, String goodsId, String productId, String sellerGoodsId, String sellerProdutId, int quantity) {
        // Adds one line to the sell bill. Both the goods and seller ids travel together with the
        // quantity, and the reply is only a content string.
        return apiService.saveSellBill(authKey, goodsId, productId, sellerGoodsId, sellerProdutId, quantity).map(new HttpResultFunc<>());
    }

    public Single<String> delSellBill(String authKey, String id) {
        // Calls APIService.deleteSellBill. clearSellBill below takes only authKey and needs no
        // ids.
        return apiService.deleteSellBill(authKey, id).map(new HttpResultFunc<>());
    }

    public Single<String> clearSellBill(String authKey) {
        return apiService.clearSellBill(authKey).map(new HttpResultFunc<>());
    }

    public Single<BillSumEntity> getBillSum(String authKey, String ids) {
        // ids is one string, so the caller joins the selected bill ids before asking for the sum.
        return apiService.getBillSum(authKey, ids).map(new HttpResultFunc<>());
    }

    public Single<ListResultEntity<List<GoodsInfo>>> getGoodsByBarcode(String authKey, String barcode) {
        // A barcode lookup still yields a paged list, since more than one GoodsInfo can come back.
        return apiService.getGoodsByBarcode(authKey, barcode).map(new HttpResultFunc<>());
    }

    public Single<HeXiaoListBean> payByMemberCard(String authKey, String extenceCode,
                                                  String orderId, String payMoney, String memberCardId) {
        // payMoney travels as a string, so the caller must format the amount. The result is a
        // HeXiaoListBean.
        return apiService.payByMemberCard(authKey, extenceCode, orderId, payMoney, memberCardId).map(new HttpResultFunc<>());
    }

    public Single<ListResultEntity<List<AppointmentEntity>>> getAppointmentList(
            String authKey, int pageNumber) {
        return apiService.getAppointmentList(authKey, pageNumber).map(new HttpResultFunc<>());
    }

    public Single<ColorAndSizeEntity> getPurchaseColorAndSize(String authKey, String goodsId, int type) {
        return apiService.getPurchaseColorAndSize(authKey, goodsId, type).map(new HttpResultFunc<>());
    }

    public Single<String> getJinBills(String authKey, String goodsId, String productId, String sellerGoodsId, String sellerProdutId, int quantity) {
        // Same name as the list overload below, but this one sends a line to add and returns only
        // a content string.
        return apiService.getJinBills(authKey, goodsId, productId, sellerGoodsId, sellerProdutId, quantity).map(new HttpResultFunc<>());
    }

    public Single<List<ShopCartListEntity>> getJinBills(String authKey) {
        // Takes only authKey and returns the purchase bill lines. It is overloaded with the adding
        // call above by argument count.
        return apiService.getJinBills(authKey).map(new HttpResultFunc<>());
    }

    public Single<String> deleteJinBill(String authKey, String id) {
        return apiService.deleteJinBill(authKey, id).map(new HttpResultFunc<>());
    }

    public Single<String> clearJinBill(String authKey) {
        return apiService.clearJinBill(authKey).map(new HttpResultFunc<>());
    }

    public Single<BillSumEntity> getPurchaseBillSum(String authKey, String ids) {
        return apiService.getPurchaseBillSum(authKey, ids).map(new HttpResultFunc<>());
    }

    public Single<List<ConfirmOrderEntity>> submitOrder(String authKey, String shipmentId,
                                                        String remark) {
        // With remark, this reaches the three-argument APIService.submitOrder. The next overload
        // omits the remark and uses a separate endpoint signature.
        return apiService.submitOrder(authKey, shipmentId, remark).map(new HttpResultFunc<>());
    }

    public Single<List<ConfirmOrderEntity>> submitOrder(String authKey, String shipmentId) {
        return apiService.submitOrder(authKey, shipmentId).map(new HttpResultFunc<>());
    }

    public Single<BeforePayEntity> beforePay(String authKey, String orderId) {
        return apiService.beforePay(authKey, orderId).map(new HttpResultFunc<>());
    }

    public Single<ListResultEntity<List<OnlineOrderListEntity>>> orderList(String authKey, String orderStatus, int pageNumber) {
        // Filtered form. The overload below drops orderStatus and calls the two-argument
        // APIService.orderList.
        return apiService.orderList(authKey, orderStatus, pageNumber).map(new HttpResultFunc<>());
    }

    public Single<ListResultEntity<List<OnlineOrderListEntity>>> orderList(String authKey, int pageNumber) {
        return apiService.orderList(authKey, pageNumber).map(new HttpResultFunc<>());
    }

    public Single<String> balancePay(String authKey, String orderId, String payPw) {
        // payPw is forwarded as given; any hashing would have to happen in the caller or on the
        // server, since none is done here.
        return apiService.balancePay(authKey, orderId, payPw).map(new HttpResultFunc<>());
    }

    public Single<String> receive(String authKey, String id) {
        return apiService.receive(authKey, id).map(new HttpResultFunc<>());
    }

    public Single<String> goodsDown(String authKey, String ids) {
        // goodsDown and goodsUp both take a joined ids string and differ only in their endpoint.
        return apiService.goodsDown(authKey, ids).map(new HttpResultFunc<>());
    }

    public Single<String> goodsUp(String authKey, String ids) {
        return apiService.goodsUp(authKey, ids).map(new HttpResultFunc<>());
    }

    public Single<String> modifyPwd(String authKey, String newPsd, String oldPsd) {
        // The new password is forwarded before the old one, in the same order as this method's own
        // parameters.
        return apiService.modifyPwd(authKey, newPsd, oldPsd).map(new HttpResultFunc<>());
    }

    /**
     * @param pictpe       图片类型
     */
    public Single<List<UploadImgEntity>> uploadImg(String authKey, List<File> reviewImages, String pictpe) {
        Map<String, RequestBody> map = new HashMap<>();

        // Each file goes under the same imageCenter field. Keys include only the file name, so two
        // files with the same name collide in the HashMap and only the later one is sent. An empty
        // list sends just the authKey part.
        for (File file : reviewImages) {
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
            map.put("imageCenter\"; filename=\"" + file.getName(), fileBody);
        }
        // authKey travels twice, once as a multipart part typed application/json and once as a
        // separate argument. The imageCenter string below matches the field name built into the
        // keys.
        map.put("authKey", RequestBody.create(MediaType.parse("application/json"), authKey));
        return apiService.uploadImg(authKey, pictpe, "imageCenter", map).map(new HttpResultFunc<>());
    }

    public Single<String> feedback(String authKey, String content, String phoneNum, String imgFile) {
        // imgFile here is a string, unlike the File arguments of the upload methods, so an already
        // uploaded image reference is expected.
        return apiService.feedback(authKey, content, phoneNum, imgFile).map(new HttpResultFunc<>());
    }

    public Single<AboutEntity> about(String authKey) {
        return apiService.about(authKey).map(new HttpResultFunc<>());
    }


    public Single<ListResultEntity<List<JXC_J_entity>>> jxc_j_v2(String authKey, String typeId, String seachName, int pageNumber, int pageSize, String sort, String order) {
        // Forwards sort and order before pageNumber and pageSize, which differs from this method's
        // parameter order. Keep the two orders in step when editing.
        return apiService.jxc_j_v2(authKey, typeId, seachName, sort, order, pageNumber, pageSize).map(new HttpResultFunc<>());
    }

    public Single<List<GoodsCategory>> jxcFindGoodsCategorys(String authKey) {
        return apiService.jxcFindGoodsCategorys(authKey).map(new HttpResultFunc<>());
    }

    public Single<ListResultEntity<List<MsgEntity>>> receiveMessageList(String authKey, String type, String seachText, int pageNumber) {
        return apiService.receiveMessageList(authKey, type, seachText, pageNumber).map(new HttpResultFunc<>());
    }

    public Single<String> sendMsg_v2(String authKey, String msgType, String content, String sendderId, String sendderName) {
        return apiService.sendMsg_v2(authKey, msgType, content, sendderId, sendderName).map(new HttpResultFunc<>());
    }

    public Single<Integer> getUnreadCount(String authKey) {
        // The content is an Integer. HttpResultFunc passes a null count straight to map, and
        // RxJava 2 then fails the Single with NullPointerException.
        return apiService.getUnreadCount(authKey).map(new HttpResultFunc<>());
    }

    public Single<String> delReadMsg(String authKey) {
        return apiService.delReadMsg(authKey).map(new HttpResultFunc<>());
    }

    public Single<String> markReadMsg(String authKey) {
        return apiService.markReadMsg(authKey).map(new HttpResultFunc<>());
    }

    public Single<String> delMsgOne(String authKey, String id, String sendderId) {
        // Both the message id and its sender id are forwarded, so deleting needs more than the id
        // alone.
        return apiService.delMsgOne(authKey, id, sendderId).map(new HttpResultFunc<>());
    }

    public Single<String> readOne(String authKey, String id) {
        return apiService.readOne(authKey, id).map(new HttpResultFunc<>());
    }

    public Single<MsgEntity> nextMsg(String authKey, String seachText, String id) {
        // seachText and the current id are sent together so the server can pick the following
        // message within that search.
        return apiService.nextMsg(authKey, seachText, id).map(new HttpResultFunc<>());
    }

    public Single<String> modifyStoreName(String authKey, String storeName) {
        return apiService.modifyStoreName(authKey, storeName).map(new HttpResultFunc<>());
    }

    public Single<String> modifyStoreHeadPic(String authKey, File imgFile) {
        Map<String, RequestBody> map = new HashMap<>();
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), imgFile);
        map.put("picFile\"; filename=\"" + imgFile.getName(), fileBody);
        // Same multipart key trick as modifyHeadPic: a file b.png becomes name="picFile";
        // filename="b.png". This one targets the store's picture endpoint.
        return apiService.modifyStoreHeadPic(authKey, map).map(new HttpResultFunc<>());
    }

    public Single<String> modifyStoreAddress(String authKey, String address, String areaId, String cityId, String latitude, String longitude, String provinceId) {
        // Every location field, including latitude and longitude, is a string and is forwarded
        // unchanged in this order.
        return apiService.modifyStoreAddress(authKey, address, areaId, cityId, latitude, longitude, provinceId).map(new HttpResultFunc<>());
    }

    public Single<ListResultEntity<List<HeXiaoEntity>>> heXiaoList(String authKey,
                                                                   String pageNumber, String queryTime, String getPayType, String status) {
        // Unlike most list calls, pageNumber is a String here and is forwarded as typed along with
        // the time, pay type and status filters.
        return apiService.heXiaoList(authKey, pageNumber, queryTime, getPayType, status).map(new HttpResultFunc<>());
    }


    public Single<String> verificationCode(String authKey, String countryCode) {
        // Requests a code with countryCode. modifyStoreMobile below then submits the new number
        // together with that code.
        return apiService.verificationCode(authKey, countryCode).map(new HttpResultFunc<>());
    }

    public Single<String> modifyStoreMobile(String authKey, String storeMobile, String code) {
        return apiService.modifyStoreMobile(authKey, storeMobile, code).map(new HttpResultFunc<>());
    }

    public Single<CurDayOperateStatisticsEntity> curDayOperateStatistics(String authKey) {
        return apiService.curDayOperateStatistics(authKey).map(new HttpResultFunc<>());
    }

    public Single<OperateStatisticsEntity> operateStatistics(String authKey, String queryTime, String queryType) {
        // queryTime and queryType are forwarded as strings; the server decides how to read them.
        // queryMyAchievement below returns the same entity type.
        return apiService.operateStatistics(authKey, queryTime, queryType).map(new HttpResultFunc<>());
    }

    public Single<OperateStatisticsEntity> queryMyAchievement(String authKey, String dateTime, String type) {
        return apiService.queryMyAchievement(authKey, dateTime, type).map(new HttpResultFunc<>());
    }

    public Single<OperateStatisticsEntity> queryMyAchievementMore(String authKey, String dateTime, String type, String shopMemberId) {
        // Identical to queryMyAchievement except for the extra shopMemberId sent as a fourth
        // argument.
        return apiService.queryMyAchievementMore(authKey, dateTime, type, shopMemberId).map(new HttpResultFunc<>());
    }

    public Single<TradingStatisticsEntity> tradingStatistics(String authKey,
                                                             String dateTime, String classification) {
        return apiService.tradingStatistics(authKey, dateTime, classification).map(new HttpResultFunc<>());
    }

    public Single<ListResultEntity<List<ReceivableEntity>>> receivableList(
            String authKey, String dateTime, String classification, int pageNumber) {
        // Pages through the same dateTime and classification filters used by tradingStatistics
        // above, adding pageNumber.
        return apiService.receivableList(authKey, dateTime, classification, pageNumber).map(new HttpResultFunc<>());
    }

    public Single<HeXiaoListBean> payByMemberCard2(String authKey,
                                                   String orderId, String payMoney, String verifyCode) {
        // Unlike payByMemberCard, this takes a verifyCode and no extenceCode or memberCardId. It
        // still returns a HeXiaoListBean.
        return apiService.payByMemberCard2(authKey, orderId, payMoney, verifyCode).map(new HttpResultFunc<>());
    }

    public Single<String> heXiaoHb(String authKey,
                                   String orderId, String payMoney, String verifyCode) {
        // Shares the orderId, payMoney and verifyCode arguments of payByMemberCard2 but yields
        // only a content string.
        return apiService.heXiaoHb(authKey, orderId, payMoney, verifyCode).map(new HttpResultFunc<>());
    }

    public Single<HeXiaoZaiXianBaoMingInfoEntity> heXiaoZxbm(String authKey, String orderId, String verifyCode) {
        return apiService.heXiaoZxbm(authKey, orderId, verifyCode).map(new HttpResultFunc<>());
    }

    public Single<String> heXiaoMutilZxbm(String authKey, String orderId, String verifyCode, String orderStoreId, int verifyNum) {
        // verifyNum is an int and orderStoreId selects the store, extending heXiaoZxbm to several
        // uses in one call.
        return apiService.heXiaoMutilZxbm(authKey, orderId, verifyCode, orderStoreId, verifyNum).map(new HttpResultFunc<>());
    }

    public Single<YaoYiYaoInfoEntity> heXiaoYaoYiYao(String authKey, String verifyCode) {
        return apiService.heXiaoYaoYiYao(authKey, verifyCode).map(new HttpResultFunc<>());
    }

    public Single<String> heXiaoYaoYiYaoConfiractivity(String authKey, String activityId, String verifyCode) {
        // activityId, presumably taken from the YaoYiYaoInfoEntity returned above, is sent with
        // the same verifyCode.
        return apiService.heXiaoYaoYiYaoConfiractivity(authKey, activityId, verifyCode).map(new HttpResultFunc<>());
    }

    public Single<InventoryCreateOrderEntity> createJXCOrder(String authKey, String goodsId, String productId, String sellerGoodsId, String sellerProductId, String quantity, String remark) {
        // quantity is a String. The reply is an InventoryCreateOrderEntity, whose order id feeds
        // createJXCWxQrOrder below.
        return apiService.createJXCOrder(authKey, goodsId, productId, sellerGoodsId, sellerProductId, quantity, remark).map(new HttpResultFunc<>());
    }

    public Single<String> createJXCWxQrOrder(String authKey, String orderId, String collectAmount) {
        // The fourth APIService argument is always an empty string; callers cannot set it through
        // this method.
        return apiService.createJXCWxQrOrder(authKey, orderId, collectAmount, "").map(new HttpResultFunc<>());
    }

    public Single<String> saveClientId(String authKey, String clientId) {
        // The platform argument is fixed to the literal android, so only the clientId varies per
        // call.
        return apiService.saveClientId(authKey, clientId, "android").map(new HttpResultFunc<>());
    }

    public Single<String> payOfflineBills(String authKey, String ids, double amount) {
        // amount is a double and ids a joined string. Both are forwarded unchanged.
        return apiService.payOfflineBills(authKey, ids, amount).map(new HttpResultFunc<>());
    }

    public Single<String> addOrderRemark(String authKey, String orderId, String remark) {
        return apiService.addOrderRemark(authKey, orderId, remark).map(new HttpResultFunc<>());
    }

    public Single<NotifyEntity> getStoreLeagureVoiceById(String authKey) {
        return apiService.getStoreLeagureVoiceById(authKey).map(new HttpResultFunc<>());

    }

    public Single<String> setNotifyVoice(String authKey, String status) {
        return apiService.setNotifyVoice(authKey, status).map(new HttpResultFunc<>());
    }

    public Single<ServerTelEntity> getCustomServerInfo(String authKey) {
        return apiService.getCustomServerInfo(authKey).map(new HttpResultFunc<>());
    }

    public Single<String> addLevel(String authKey, int discount, String levelName,
                                   String maxGrowthScore, String minGrowthScore, String id) {
        // discount is an int while the growth score bounds are strings. Passing an existing id
        // updates that level, depending on how the server treats it.
        return apiService.addLevel(authKey, discount, levelName, maxGrowthScore, minGrowthScore, id).map(new HttpResultFunc<>());
    }

    public Single<String> deleteLevel(String authKey, String id) {
        // Forwards id first and authKey second to APIService.deltelLevel, the reverse of this
        // method's own order.
        return apiService.deltelLevel(id, authKey).map(new HttpResultFunc<>());
    }

    public Single<ListResultEntity<List<LevelEntity>>> getListLevels(String authKey, int pageNumber) {
        return apiService.getListLevels(authKey, pageNumber).map(new HttpResultFunc<>());
    }

    public Single<String> orderCardActivity(String authKey, String flag) {
        // Like deleteLevel, this hands flag to APIService.orderCardActivity before authKey.
        return apiService.orderCardActivity(flag, authKey).map(new HttpResultFunc<>());
    }

    public Single<String> deleteCardActivity(String authKey, String id) {
        return apiService.deleteCardActivity(authKey, id).map(new HttpResultFunc<>());
    }

    public Single<String> saveCardActivity(String authKey, String id, String activateAuditTime, String activateGiveAmount, String activateGiveName,
                                           String activateRechargeAmount, String validTimeLength, String validTimeType) {
        // All eight card activity fields are strings and keep this method's order when forwarded.
        return apiService.saveCardActivity(authKey, id, activateAuditTime, activateGiveAmount, activateGiveName,
                activateRechargeAmount, validTimeLength, validTimeType).map(new HttpResultFunc<>());
    }

    public Single<ArrayList<LevelEntity>> getListMemberLevels(String authKey) {
        // The content is typed as ArrayList rather than List, so Gson builds an ArrayList
        // directly.
        return apiService.getListMemberLevels(authKey).map(new HttpResultFunc<>());
    }

    public Single<String> levelSet(String authKey, String ids, String levelIds, String levelDate) {
        return apiService.levelSet(authKey, ids, levelIds, levelDate).map(new HttpResultFunc<>());
    }

    //获取分组列表
    public Single<ListResultEntity<List<GroupItemEntity>>> getMemberGroup(String authKey, String text, int pageNumber,
                                                                           String isOutCondition, String isInCondition) {
        // The two condition flags are strings passed through to the group query with the search
        // text and page.
        return apiService.getMemberGroup(authKey, text, pageNumber, isOutCondition, isInCondition).map(new HttpResultFunc<>());
    }

    public Single<List<PropertyEntity>> getListProperty(String authKey) {
        return apiService.getListProperty(authKey).map(new HttpResultFunc<>());
    }

    //保存分组设置
    public Single<String> saveGroup(String authKey, String postBody) {
        // Skips APIService and posts postBody as a raw JSON body through OkHttp. Single.just does
        // not switch threads, so the blocking execute() below runs on whichever thread subscribes.
        return Single.just(postBody)
                .map(s -> {
                    // Uses the client from OkHttp3Utils, so the timeouts and logging set in this
                    // class's constructor do not apply to this request.
                    OkHttpClient httpClient = OkHttp3Utils.getOkHttpClient();
                    MediaType JSON = MediaType.parse("application/json");
                    RequestBody body = RequestBody.create(JSON, postBody);
                    // The path is appended directly to RetrofitUrlManager's global domain, so that
                    // domain must end with a slash. authKey goes into the query string exactly as
                    // given.
                    Request request = new Request.Builder()
                            .url(RetrofitUrlManager.getInstance().getGlobalDomain() + "app/vip/memberGroup/save?authKey=" + authKey)
                            .post(body)
                            .build();
                    Call call = httpClient.newCall(request);
                    // execute() blocks until the reply arrives. An IOException ends the Single
                    // with onError, while a reply with an error status still reaches the next step
                    // with its body.
                    return call.execute();
                })
                .map(response -> {
                    // TypeToken keeps the generic HttpResultMsg<String> type that erasure would
                    // drop, so GsonUtil can build the envelope with a String content.
                    Type tk = new TypeToken<HttpResultMsg<String>>() {
                    }.getType();
                    // string() reads the whole body and closes it, so it can be consumed only
                    // once. The last map then applies the same -1 and 0 checks as the Retrofit
                    // calls.
                    String resp = response.body().string();
                    HttpResultMsg<String> resultMsg = GsonUtil.fromJson(resp, tk);
                    return resultMsg;
                })
                .map(new HttpResultFunc<>());
    }

    public Single<String> deleteGroup(String authKey, String memberGroupId) {
        return apiService.deleteGroup(authKey, memberGroupId).map(new HttpResultFunc<>());
    }

    public Single<ListResultEntity<List<MemberEntity>>> getMemberByGroupId(String authKey, String houseGroupId, int pageNumber, String propertyData) {
        // propertyData is a string the caller prepares; it is forwarded with the group id and page
        // unchanged.
        return apiService.getMemberByGroupId(authKey, houseGroupId, pageNumber, propertyData).map(new HttpResultFunc<>());
    }

    public Single<ListResultEntity<List<MemberEntity>>> getGroupSelectMember(String authKey, String text, int pageNumber) {
        return apiService.getGroupSelectMember(authKey, text, pageNumber).map(new HttpResultFunc<>());
    }

    public Single<ListResultEntity<List<GoodsInfo>>> getGroupGoodsInfo(String authKey, String seachText, int pageNumber) {
        return apiService.getGroupGoodsInfo(authKey, seachText, pageNumber).map(new HttpResultFunc<>());
    }

    public Single<GroupDetailEntity> getGroupById(String authKey, String houseGroupId) {
        return apiService.getGroupById(authKey, houseGroupId).map(new HttpResultFunc<>());
    }

    public Single<ArrayList<TypeEntity>> getBalanceType(String authKey) {
        // getBalanceType, getCardDetailType and getJiFenType each return an ArrayList of
        // TypeEntity from a different endpoint.
        return apiService.getBalanceType(authKey).map(new HttpResultFunc<>());
    }

    public Single<ArrayList<TypeEntity>> getCardDetailType(String authKey) {
        return apiService.getCardDetailType(authKey).map(new HttpResultFunc<>());
    }

    public Single<ArrayList<TypeEntity>> getJiFenType(String authKey) {
        return apiService.getJiFenType(authKey).map(new HttpResultFunc<>());
    }

    public Single<ListResultEntity<List<MemberUseDetail>>> getMemberUseDetail(String flag, String beginTime, String endTime, String dealType, String fundFlow, String userId, int pageNumber) {
        // Takes no authKey. The first argument is flag, followed by the time range, filters and
        // user id, all forwarded in this order.
        return apiService.getMemberUseDetail(flag, beginTime, endTime, dealType, fundFlow, userId, pageNumber).map(new HttpResultFunc<>());
    }

    public Single<ListResultEntity<List<AccessGoodsEntity>>> getGoodsAccess(String authKey, String accessTime, String accessUserId, String goodsType, String goodsName, int pageNumber) {
        return apiService.getGoodsAccess(authKey, accessTime, accessUserId, goodsType, goodsName, pageNumber).map(new HttpResultFunc<>());
    }

    public Single<ListResultEntity<List<OnlineOrderListEntity>>> userOrderList(String authKey, String aboutTime, int pageNumber, String userId) {
        // Uses HttpResultFuncWithDefaultValue. A success reply with no content yields an empty
        // ListResultEntity instead of failing. A new default is created on each call.
        return apiService.getUserOrder(authKey, aboutTime, pageNumber, userId).map(new HttpResultFuncWithDefaultValue<>(new ListResultEntity<>()));
    }

    public Single<ListResultEntity<List<OnlineOrderListEntity>>> getUserBackOrder(String authKey, int pageNumber, String userId) {
        // Same null-content guard as userOrderList. Errors coded -1 or 0 still fail the Single
        // exactly as with HttpResultFunc.
        return apiService.getUserBackOrder(authKey, pageNumber, userId).map(new HttpResultFuncWithDefaultValue<>(new ListResultEntity<>()));
    }

    public Single<ListResultEntity<List<DiscountInfo>>> getMemberDiscountList(
            String authKey, String aboutTime, int pageNumber, String userId) {
        return apiService.getMemberDiscountList(authKey, aboutTime, pageNumber, userId).map(new HttpResultFunc<>());
    }

    public Single<ListResultEntity<List<FavorableInfo>>> getMemberCouponList(
            String authKey, String aboutTime, int pageNumber, String userId) {
        return apiService.getMemberCouponList(authKey, aboutTime, pageNumber, userId).map(new HttpResultFunc<>());
    }

    public Single<ListResultEntity<List<MemberEntity>>> getMemberByLevelId(String authKey, String levelId, int pageNumber, String memberSource, String memberStatus) {
        // memberSource and memberStatus are string filters added to the level query, forwarded
        // with the page number.
        return apiService.getMemberByLevelId(authKey, levelId, pageNumber, memberSource, memberStatus).map(new HttpResultFunc<>());
    }

    public Single<List<CardModelEntity>> getCardModel(String authKey) {
        return apiService.getCardModel(authKey).map(new HttpResultFunc<>());
    }

    public Single<List<StoreInfo>> getStoreList(String authKey) {
        return apiService.getStoreList(authKey).map(new HttpResultFunc<>());
    }

    public Single<String> updateCard(String authKey, String cardDesc, String isDistribution, String useTime,
                                     String useTimeStart, String validityTime, String cardId, String useStoreIds) {
        // useStoreIds is a single string, so several store ids are joined by the caller. All eight
        // values are forwarded in this order.
        return apiService.updateCard(authKey, cardDesc, isDistribution, useTime, useTimeStart, validityTime, cardId, useStoreIds).map(new HttpResultFunc<>());
    }

    public Single<JsonObject> getCard(String authKey) {
        // The content stays a Gson JsonObject; callers read its fields by name because no entity
        // class is bound here.
        return apiService.getCard(authKey).map(new HttpResultFunc<>());
    }

    public Single<String> memberCardGrounding(String authKey, String ids, String type) {
        // type chooses the grounding action for the joined ids; memberCardDelete below takes the
        // same ids string.
        return apiService.memberCardGrounding(authKey, ids, type).map(new HttpResultFunc<>());
    }

    public Single<String> memberCardDelete(String authKey, String ids) {
        return apiService.memberCardDelete(authKey, ids).map(new HttpResultFunc<>());
    }

    public Single<MemberCardEntity> memberCardDetail(String authKey, String itemId) {
        return apiService.memberCardDetail(authKey, itemId).map(new HttpResultFunc<>());

    }

    public Single<String> memberCardSave(String authKey, String cardId, String cardDesc, String cardImageDec, String cardName, String itroductionPics,
                                         String memberCardName, String openStoreIds, String openUseStrategy, String recommendPrice) {
        // Ten string fields, including itroductionPics and openStoreIds, pass through in this
        // order. The reply is a content string.
        return apiService.memberCardSave(authKey, cardId, cardDesc, cardImageDec, cardName, itroductionPics,
                memberCardName, openStoreIds, openUseStrategy, recommendPrice).map(new HttpResultFunc<>());

    }

    public Single<String> testJson(String authKey, String openId) {
        // Returns the raw body text and skips HttpResultFunc. Failure codes are not checked here,
        // and code 0 does not restart the application.
        return apiService.testJson(authKey, openId).map(new Function<ResponseBody, String>() {
            @Override
            public String apply(ResponseBody responseBody) throws Exception {
                return responseBody.string();
            }
        });
    }

    //=======营销活动内容===
    /*1.优惠券中心*/
    public Single<StaffPageListEntity<CouponDisCountEntity>> getCouponDisCountList(String authKey
            , String couDisYon,
                                                                                   String couDisKeyWord
            , String couDisType,
                                                                                   int pageNumber) {
        // The content is a StaffPageListEntity, not a ListResultEntity. The filter strings
        // couDisYon, couDisKeyWord and couDisType are forwarded unchanged.
        return apiService.getCouponDisCountList(authKey, couDisYon, couDisKeyWord, couDisType, pageNumber).map(new HttpResultFunc<>());
    }

    public Single<ListResultEntity<List<CouponDisCountDetailEntity>>> getCouponDisCountDetails(
            String authKey, String couDisId, String rvrYon,
            int pageNumber) {
        return apiService.getCouponDisCountDetails(authKey, couDisId, rvrYon, pageNumber).map(new HttpResultFunc<>());
    }

    /*2.领取有礼*/

    public Single<StaffPageListEntity<ActiveCountEntity>> getActiveCountList(String authKey
            , String acYon,
                                                                             String acKeyWord
            , String klTypeId,
                                                                             int pageNumber) {
        // Same shape as getCouponDisCountList, with klTypeId as the type filter.
        return apiService.getActiveCountList(authKey, acYon, acKeyWord, klTypeId, pageNumber).map(new HttpResultFunc<>());
    }

    public Single<ListResultEntity<List<ActivePrizeEntity>>> getActivePrizeGroupCountDetails(
            String authKey, String acId,
            int pageNumber) {
        return apiService.getActivePrizeGroupCountDetails(authKey, acId, pageNumber).map(new HttpResultFunc<>());
    }

    /*3.抢购*/

    public Single<StaffPageListEntity<ScareBuyingEntity>> getScareBuyingList(String authKey
            , String skuYon,
                                                                             String sbKeyWord
            , int pageNumber) {
        // Has no type filter, only skuYon, the keyword and the page number.
        return apiService.getScareBuyingList(authKey, skuYon, sbKeyWord, pageNumber).map(new HttpResultFunc<>());
    }

    public Single<ListResultEntity<List<ScareBuyingDetailEntity>>> getScareBuyingDetails(
            String authKey, String flaId, String rvrYon,
            int pageNumber) {
        return apiService.getScareBuyingDetails(authKey, flaId, rvrYon, pageNumber).map(new HttpResultFunc<>());
    }

    //==========核销清单
    public Single<VerificationStatisticsEntity> getVerificationStatistics(String authKey, String time, String offset, String type) {
        return apiService.getVerificationStatistics(authKey, time, offset, type).map(new HttpResultFunc<>());
    }

    public Single<ListResultEntity<List<VerificationEntity>>> getVerificationList(String authKey, String time, String offset,
                                                                                  String type, String accountable, int pageNumber) {
        // Extends getVerificationStatistics's time, offset and type with an accountable filter and
        // a page number.
        return apiService.getVerificationList(authKey, time, offset, type, accountable, pageNumber).map(new HttpResultFunc<>());
    }

    /**
     * 数据概览
     * 统计分析-数据概览
     */
    public Single<StaffOverviewEntity> overview(String authKey, String terminaltype, String time, String offset, String type) {
        return apiService.overview(authKey, terminaltype, time, offset, type).map(new HttpResultFunc<>());
    }

    public Single<StaffOverviewDetailEntity> overviewDetail(String authKey,
                                                            String terminaltype, boolean liuliangSource, String time, String offset,
                                                            String type, String channel) {
        // liuliangSource is a boolean here, while timeDistribution below takes it as a string.
        return apiService.overviewDetail(authKey, terminaltype, liuliangSource, time, offset, type, channel).map(new HttpResultFunc<>());
    }

    public Single<LineChartEntity> overviewPic(String authKey, String time, String offset, String type, String channel) {
        return apiService.overviewPic(authKey, time, offset, type, channel).map(new HttpResultFunc<>());
    }


    public Single<FkAnalysisEntity> getFkAnalysis(String authKey, String time, String offset, String type, String channel, int rankingType, String orderby, boolean appMicroStoreType) {
        // rankingType is an int and appMicroStoreType a boolean. getFkAnalysisMap below takes
        // appMicroStoreType as an int.
        return apiService.getFkAnalysis(authKey, time, offset, type, channel, rankingType, orderby, appMicroStoreType).map(new HttpResultFunc<>());
    }

    public Single<LineChartEntity> timeDistribution(String authKey, String time, String offset, String type, String liuliangSource) {
        return apiService.timeDistribution(authKey, time, offset, type, liuliangSource).map(new HttpResultFunc<>());
    }

    public Single<FkAnalysisMapEntity> getFkAnalysisMap(String authKey, String time, String offset, String type, String channel, int appMicroStoreType) {
        return apiService.getFkAnalysisMap(authKey, time, offset, type, channel, appMicroStoreType).map(new HttpResultFunc<>());
    }

    /**
     * 交易购成分析
     */
    //交易购成-分析-交易购成 流量统计下的商品分类列表
    public Single<GoodsCategoryLevelsEntity> getGoodsCategoryLevels(String authKey, String tyImportSale) {
        return apiService.getGoodsCategoryLevels(authKey, tyImportSale).map(new HttpResultFunc<>());
    }

    ///交易购成-分析-交易购成 流量统计下的商品分类列表中的 商品详情分页查询
    public Single<JYGCLeiMuEntity> getStatisticsGoodsPage(String authKey, String time, String offset, String type, String categoryId, int appMicroStoreType) {
        return apiService.getStatisticsGoodsPage(authKey, time, offset, type, categoryId, appMicroStoreType).map(new HttpResultFunc<>());
    }

//    交易购成-分析-交易购成 流量统计下的地区分布分页查询
    public Single<ListResultEntity<List<JiaoYiGouChengLeiMuEntity>>> getStatisticsAdressPage(String authKey, String time, String offset, String type, String desc, String url, int appMicroStoreType) {
        // desc and url are plain strings sent as query values. Nothing here treats url as a
        // request address.
        return apiService.getStatisticsAdressPage(authKey, time, offset, type,  desc, url, appMicroStoreType).map(new HttpResultFunc<>());
    }

    /**
     * 实时 api
     */
    //实时数据总览
    public Single<RealTimeOverallEntity> realTimeOverall(String authKey, String isStoreIndex) {
        return apiService.realTimeOverall(authKey, isStoreIndex).map(new HttpResultFunc<>());
    }

    //实时用户概览
    public Single<RealTimeUser> realTimeUser(String authKey) {
        return apiService.realTimeUser(authKey).map(new HttpResultFunc<>());
    }

    //实时热搜词
    public Single<List<RealTimeWords>> realTimeWords(String authKey) {
        return apiService.realTimeWords(authKey).map(new HttpResultFunc<>());
    }

    //实时商品
    public Single<RealTimeGoods> realTimeGoods(String authKey) {
        return apiService.realTimeGoods(authKey).map(new HttpResultFunc<>());
    }

    //实时退货退款订单
    public Single<RealTimeRefund> realTimeRefund(String authKey) {
        return apiService.realTimeRefund(authKey).map(new HttpResultFunc<>());
    }

    //实时商品列表
    public Single<RealTimeGoodsListEntity> realTimeGoodsList(String authKey, String orderBy) {
        // orderBy is forwarded unchanged, and the result wraps the goods list in a
        // RealTimeGoodsListEntity.
        return apiService.realTimeGoodsList(authKey, orderBy).map(new HttpResultFunc<>());
    }

    //实时流量总览
    public Single<LiuLiangGoodsListEntity> liuLiangSellerList(String authKey, String time,
                                                              String offet,
                                                              String type,
                                                              String currentChnnnel,
                                                              int pageSize) {
        // Fills the eight-argument endpoint positionally: time, offet, type and currentChnnnel
        // take the first four value slots, the sixth is an empty string, and the page is always 1.
        return apiService.liuLiangSellerList(authKey, time, offet, type, currentChnnnel, "", pageSize, 1).map(new HttpResultFunc<>());
    }

    public Single<LiuLiangGoodsListEntity> liuLiangSellerList(String authKey, String startTime, String endTime, String channel, String sortSource, String sortFieId, int page) {
        // Fixed page size of 20. Example: page 3 asks for the 20 rows the server places third in
        // its ordering.
        return apiService.liuLiangSellerList(authKey, startTime, endTime,
                channel, sortSource,
                sortFieId, 20, page).map(new HttpResultFunc<>());
    }

    //分类分析
    public Single<PageEntity<List<FenLeiFenXiCategory>>> fenLeiFenXiCategory(String authKey, String startDate,
                                                                             String endDate,
                                                                             String type,
                                                                             String appMicroStoreType,
                                                                             int pageNumber) {
        // appMicroStoreType is a string here, unlike the int and boolean forms used by nearby
        // statistics calls.
        return apiService.fenLeiFenXiCategory(authKey, startDate, endDate, type, appMicroStoreType, pageNumber).map(new HttpResultFunc<>());
    }

    public Single<PageEntity<List<StaffGoodsEntity>>> dangPingCustom(String authKey, String search, int page) {
        // The result is a PageEntity wrapping a List of StaffGoodsEntity, filtered by the search
        // text.
        return apiService.dangPingCustom(authKey, search, page).map(new HttpResultFunc<>());
    }

    public Single<RecommendGoodsEntity> dangPingRecommend(String authKey) {
        return apiService.dangPingRecommend(authKey).map(new HttpResultFunc<>());
    }

    public Single<StaffGoodsDetailEntity> dangPingGoodsInfo(String authKey, String sellerGoodsId) {
        return apiService.dangPingGoodsInfo(authKey, sellerGoodsId).map(new HttpResultFunc<>());
    }

    public Single<StaffDangPingInfoSeller> dangPingInfoSeller(String authKey, String sellerGoodsId,
                                                              String queryYear,
                                                              String startDate,
                                                              String endDate,
                                                              String appMicroStoreType) {
        // The year, date range and appMicroStoreType are forwarded unchanged with sellerGoodsId.
        return apiService.dangPingInfoSeller(authKey, sellerGoodsId, queryYear, startDate, endDate, appMicroStoreType).map(new HttpResultFunc<>());
    }

    public Single<DanPingInfoVisitorEntity> dangPingInfoFangKe(String authKey, String sellerGoodsId, String day, String time, String type) {
        return apiService.dangPingInfoFangKe(authKey, sellerGoodsId, day, time, type).map(new HttpResultFunc<>());
    }

    public Single<StaffOverviewEntity> goodsOverAll(String authKey, String queryYear, String startDate, String endDate) {
        return apiService.goodsOverAll(authKey, queryYear, startDate, endDate).map(new HttpResultFunc<>());
    }

    public Single<List<RealTimeUserListEntity>> realTimeUserList(String authKey, String queryTag) {
        // Calls the two-argument APIService.realTimeUser overload with queryTag. It is distinct
        // from realTimeUser above, which takes only authKey.
        return apiService.realTimeUser(authKey, queryTag).map(new HttpResultFunc<>());
    }

    public Single<JYGCZaiXianBaoMingEntity> getOrderZxbm(String authKey,  String queryYear, String startDate, String endDate,int pageNumber) {
        // This and the following getOrder methods share the year, date range and page arguments,
        // each hitting its own endpoint and entity type.
        return apiService.getOrderZxbm(authKey, queryYear, startDate, endDate, pageNumber).map(new HttpResultFunc<>());
    }

    public Single<JYGCZheNengShouKuanEntity> getOrderEwm(String authKey, String queryYear, String startDate, String endDate, int pageNumber) {
        return apiService.getOrderEwm(authKey, queryYear, startDate, endDate, pageNumber).map(new HttpResultFunc<>());

    }

    public Single<JYGCHeXiaoEntity>  getOrderHx(String authKey, String queryYear, String startDate, String endDate, int pageNumber){
        return apiService.getOrderHx(authKey,queryYear,startDate,endDate,pageNumber).map(new HttpResultFunc<>());

    }

    public Single<JYGCJinHuoDingDanEntity>getOrderJinHuoDingDan(String authKey, String queryYear, String startDate, String endDate, int pageNumber) {
        return apiService.getOrderJinHuoDingDan(authKey,queryYear,startDate,endDate,pageNumber).map(new HttpResultFunc<>());

    }

    public Single<JYGCHaiBaoEntity>getOrderHb(String authKey, String queryYear, String startDate, String endDate,int pageNumber){
        return apiService.getOrderHb(authKey,queryYear,startDate,endDate,pageNumber).map(new HttpResultFunc<>());

    }

    public Single<JYGCGouWuDingDanEntity>getOrderGouWuDingDan(String authKey, String queryYear, String startDate, String endDate ,int pageNumber){
        return apiService.getOrderGouWuDingDan(authKey,queryYear,startDate,endDate,pageNumber).map(new HttpResultFunc<>());

    }

    public Single<JYGCFuWuDingJinEntity>getOrderFuWuDingJin(String authKey, String queryYear, String startDate, String endDate,int pageNumber){
        return apiService.getOrderFuWuDingJin(authKey,queryYear,startDate,endDate,pageNumber).map(new HttpResultFunc<>());

    }

    public Single<JYGCFuWuDingJinEntity>getOrderFuWuWeiKuan(String authKey, String queryYear, String startDate, String endDate,int pageNumber){
        // Returns JYGCFuWuDingJinEntity, the same type as getOrderFuWuDingJin above, from a
        // different endpoint.
        return apiService.getOrderFuWuWeiKuan(authKey,queryYear,startDate,endDate,pageNumber).map(new HttpResultFunc<>());
    }

    public Single<StoreLeagureIsPushReciveMoneyEntity> getStoreLeagureIsPushReciveMoneyById(
            String authKey){
        return apiService. getStoreLeagureIsPushReciveMoneyById(authKey).map(new HttpResultFunc<>());
    }



    public  Single<String> setIsPushReciveMoney(String authKey,String status){
        // setIsPushReciveMoney, setIsStoreWorkerVoice and setIsAllStoreVoice each send a status
        // string to separate toggles.
        return  apiService.setIsPushReciveMoney(authKey, status).map(new HttpResultFunc<>());
    }

    public Single<String> setIsStoreWorkerVoice(String authKey, String status){
        return apiService.setIsStoreWorkerVoice(authKey, status).map(new HttpResultFunc<>());
    }

    public Single<String> setIsAllStoreVoice(String authKey, String status){
        return apiService.setIsAllStoreVoice(authKey, status).map(new HttpResultFunc<>());
    }

    public Single<HeXiaoUserByMemberCardEntity> getUserByMemberCard(String authKey, String type, String verifyCode){
        // type and verifyCode are forwarded together. cancelByMemberCard below takes the same
        // pair.
        return apiService.getUserByMemberCard(authKey, type, verifyCode).map(new HttpResultFunc<>());
    }

    public Single<CalculateUserPayMoneyEntity> newCalculateUserPayMoney(String authKey, String money, String person, String feeTypes){
        // money and person are strings and feeTypes is one joined string. The result is a
        // CalculateUserPayMoneyEntity.
        return apiService.newCalculateUserPayMoney(authKey, money, person, feeTypes).map(new HttpResultFunc<>());
    }

    @Headers({"Connection:close"})
    public Single<QueryQrCodeMsgEntity> queryQrcodeMsg(String authKey){
        return apiService.queryQrcodeMsg(authKey).map(new HttpResultFunc<>());
    }

    public Single<Object> cancelByMemberCard(String authKey, String type, String verifyCode){
        // Typed Object, so Gson builds an untyped value, such as a map for a JSON object or a
        // number for a numeric content.
        return apiService.cancelByMemberCard(authKey, type, verifyCode).map(new HttpResultFunc<>());
    }

    public Single<List<HeXiaoTypeEntity>>getHeXiaoType(String authKey){
        return apiService.getHeXiaoType(authKey).map(new HttpResultFunc<>());
    }

    public Single<String>verifyFetchCode(String authKey, String code){

        // Returns only a content string. ordersDetailZt below takes the fetch code together with
        // order ids.
        return apiService.verifyFetchCode(authKey, code).map(new HttpResultFunc<>());

    }

    public Single<OrderDetailZtEntity>ordersDetailZt(String authkey, String fetchcode, String ids){

        // The lowercase authkey parameter is the same session key other methods call authKey.
        return apiService.ordersDetailZt(authkey, fetchcode, ids).map(new HttpResultFunc<>());
    }

    public Single<String>confireOrderApp(String authKey,String ids){
        // ids is a joined string of the orders to confirm in one call.
        return apiService.confireOrderApp(authKey,ids).map(new HttpResultFunc<>());

    }
    public Single<String>queryStoreQRCode(String authKey){
        return apiService.queryStoreQRCode(authKey).map(new HttpResultFunc<>());

    }

    public Single<HuanXinUserEntity>getCurrentHuanXinUser(String authKey){
        return  apiService.getCurrentHuanXinUser(authKey).map(new HttpResultFunc<>());
    }


    public Single<HttpResultMsg<List<LoginStoreResultEntity>>> queryShopLists(String secondUrl, Map<String,String> postBody){
        // Returns the envelope itself without unwrapping. Callers must check isSuccess, and code 0
        // does not restart the application on this path.
        return apiService.queryShopLists(secondUrl, postBody);
    }

    public Single<AppUpdateInfo> checkVersion(String terminalType, String version){
        // Sends no authKey, only terminalType and the version string, and returns the
        // AppUpdateInfo content.
        return apiService.checkVersion(terminalType, version).map(new HttpResultFunc<>());
    }

    public Single<UserDetailV2Entity>getMemberOneV2(String authKey, String userId){
        // Forwards userId before authKey, as do getTradingAndRefundInfo, getMemberCardDetail and
        // getCouponsAndDiscountDetail below.
        return apiService.getMemberOneV2(userId, authKey).map(new HttpResultFunc<>());

    }

    public Single<Map<String, TradingAndRefundInfoVoEntity>>getTradingAndRefundInfo(String authKey, String userId){
        // The content is a map keyed by strings the server chooses, each holding a
        // TradingAndRefundInfoVoEntity.
        return apiService.getTradingAndRefundInfo(userId, authKey).map(new HttpResultFunc<>());

    }

    public Single<Map<String, MemberCardGroupVoEntity>>getMemberCardDetail(String authKey, String userId){
        return apiService.getMemberCardDetail( userId,  authKey).map(new HttpResultFunc<>());

    }

    public  Single<Map<String, CouponOrDiscountVoEntity>>getCouponsAndDiscountDetail(String authKey, String userId){
        return apiService.getCouponsAndDiscountDetail(userId,  authKey).map(new HttpResultFunc<>());

    }

    public Single<ConsumeRecordEntity>getRealConsumeRecord(String authKey, String type, String incomeType, int pageNum){
        // type goes first, then authKey, incomeType and pageNum, differing from this method's
        // order.
        return apiService.getRealConsumeRecord(type, authKey, incomeType, pageNum).map(new HttpResultFunc<>());

    }


    public Single<ArrayList<CategoryLevelEntity>>  getOrderTypeByScene(String authKey, String type){
        return apiService.getOrderTypeByScene( authKey,  type).map(new HttpResultFunc<>());
    }

    public Single<MemberCardV2Entity> cardFandB(String type){
        // Sends only type and no authKey. It returns the same MemberCardV2Entity type as
        // getMemberCardListV2.
        return apiService.cardFandB( type).map(new HttpResultFunc<>());
    }

    public Single<ListResultEntity<List<ActionCard>>> cardActionList(String authKey, String status,String time,int pageNumber){

        return apiService.cardActionList(authKey,status,time,pageNumber).map(new HttpResultFunc<>());

    }

    public Single<ListResultEntity<List<ActionCard>>> hasCardActionList(String authKey){

        // Takes only authKey but still returns a paged ListResultEntity of ActionCard.
        return apiService.hasCardActionList(authKey).map(new HttpResultFunc<>());

    }

    public Single<String> saveCardAction(String authKey, String checkEndTime, String itemId, String presalePrice, String presentPrice, String checkStartTime){
        // Prices and check times are strings. checkStartTime is the last argument and keeps that
        // place when forwarded.
        return apiService.saveCardAction(authKey, checkEndTime, itemId, presalePrice, presentPrice, checkStartTime).map(new HttpResultFunc<>());

    }

    public Single<String>deleteAction( String authKey, String itemId ){

        return apiService.deleteAction(authKey,itemId).map(new HttpResultFunc<>());

    }

    public Single<String> downAction( String authKey, String itemId, String checkStatus, String checkStartTime, String checkEndTime){

        // Forwards checkEndTime ahead of checkStartTime, the reverse of this method's parameter
        // order. Keep this in step with APIService.downAction.
        return apiService.downAction(authKey,itemId,checkStatus,checkEndTime,checkStartTime).map(new HttpResultFunc<>());

    }

    public  Single<RechargeHaveEntity> hasAction( String authKey, String cardId){

        return apiService.hasAction(authKey,cardId).map(new HttpResultFunc<>());
    }

    public Single<ListResultEntity<List<CardUseListEntity>>> cardUserList(String authKey, String userId, String whatTime ,String whatType, int pageNumber){

        // Calls APIService.carduserList, whose casing differs. whatTime and whatType are forwarded
        // as strings.
        return apiService.carduserList(authKey,userId,whatTime,whatType,pageNumber).map(new HttpResultFunc<>());

    }

    public Single<CardUseDetailEntity> getUseDetailByOrderType(String authKey, String feeType, String orderId, String refundId){
        // refundId is sent alongside orderId and feeType, so one endpoint serves both order and
        // refund details.
        return apiService.getUseDetailByOrderType(authKey,feeType,orderId,refundId).map(new HttpResultFunc<>());

    }

    public Single<ListResultEntity<List<CardUseListEntity>>> surplusList(  String authKey, String userId, int pageNumber){

        return apiService.surplusList(authKey,userId,pageNumber).map(new HttpResultFunc<>());

    }

    public Single<ListResultEntity<List<MemberEntity>>> getMemberHaveCard(String authKey,String userId, int pageNumber, String cardName, String cardCode)
    {
        // cardName and cardCode are optional text filters, forwarded with the page number after
        // userId.
        return apiService.getMemberHaveCard(authKey, userId, pageNumber, cardName, cardCode).map(new HttpResultFunc<>());

    }

    public Single<ListResultEntity<List<OnlineOrderListEntity>>> queryOrderDetailByOrderNo(
            String authKey, String orderNo) {
        return apiService.queryOrderDetailByOrderNo(authKey, orderNo).map(new HttpResultFunc<>());
    }

    public Single<ListResultEntity<List<TradingOrderEntity>>> tradingOrderList(String authKey,
                                                                               String time,
                                                                               int pageNum){

        // pageNum is forwarded with the time string. tradingOrderDetail below takes an orderType
        // and orderNo from a row of this list.
        return apiService.tradingOrderList(authKey,time,pageNum).map(new HttpResultFunc<>());

    }

    public Single<TradingOrderDetailEntity>tradingOrderDetail(String authKey, String orderType, String orderNo ){

        return apiService.tradingOrderDetail(authKey,orderType,orderNo).map(new HttpResultFunc<>());

    }


    public Single<OrderDetailSubEntity>orderDetailSub(String authKey,String orderId){
        return apiService.orderDetailSub(authKey,orderId).map(new HttpResultFunc<>());

    }

    public Single<ListResultEntity<List<GoodsInfo>>> getChannelCommondityList(
            String authKey, int linkedMall, String search, String sellStatus, String order, String desc,int pageNumber) {
        // Like getCommondityList but for linked malls. linkedMall is an int and order precedes
        // desc.
        return apiService
                .getChannelGoodsList(authKey, linkedMall, search, sellStatus,
                        order, desc, pageNumber).map(new HttpResultFunc<>());
    }

    //库存
    public Single<KuCunStoreGroupEntity> queryKuCunStoreGroupOrderByStoreNum(
            String authKey, String tyImportGoods, String sellProductId, String sort, int pageNumber)
    {
        // Fixes the fifth argument to storeNum and moves the caller's sort after it. pageNumber is
        // forwarded before both.
        return apiService.queryKuCunStoreGroup(authKey, tyImportGoods, sellProductId, pageNumber,"storeNum",sort).map(new HttpResultFunc<>());
    }


    Single<List<KuCunEntity>> queryStoreSearch(
            String authKey, String searchName, String sellProductId)
    {
        // Has no access modifier, so only code in the same package can call it. It always sends 1
        // as the fourth argument.
        return apiService.queryStoreSearch(authKey, searchName, sellProductId, 1).map(new HttpResultFunc<>());
    }

    public  Single<KuCunSkuGroupEntity> queryKuCunSkuGroupOrderByStoreNum(
            String authKey, String ty, String sellProductId, String skuId, String storeId, int pageNumber)
    {
        // Like the store group query, with storeNum fixed as the last argument and no sort value.
        return apiService.queryKuCunSkuGroup(authKey, ty, sellProductId, skuId, storeId, pageNumber,"storeNum").map(new HttpResultFunc<>());
    }


    public Single<ListResultEntity<List<JXC_J_entity>>> jxc_j_v3(String authKey, String type, String seachName, int pageNumber, int pageSize, String sort
            , String order) {
        // Same reordering as jxc_j_v2: sort and order go before the page values. It uses the type
        // string instead of typeId.
        return apiService.jxc_j_v3(authKey, type, seachName, sort, order, pageNumber, pageSize).map(new HttpResultFunc<>());
    }

    public Single<CalculatePriceJxcEntity>calculatePriceJxc(String authKey, String goodsId, String sellerGoodsProductId, String number, String managingAgent){
        // number and managingAgent are strings. createJXCOrderChannel below adds managingAgent to
        // the createJXCOrder arguments.
        return apiService.calculatePriceJxc( authKey,  goodsId,  sellerGoodsProductId,  number,  managingAgent).map(new HttpResultFunc<>());
    }

    public Single<InventoryCreateOrderEntity> createJXCOrderChannel(String authKey,
                                                                    String goodsId,
                                                                    String productId,
                                                                    String sellerGoodsId,
                                                                    String sellerProductId,
                                                                    String quantity,
                                                                    String remark,
                                                                    String managingAgent) {
        return apiService.createJXCOrderChannel(authKey, goodsId, productId, sellerGoodsId, sellerProductId, quantity, remark, managingAgent).map(new HttpResultFunc<>());
    }


    public Single<ListResultEntity<List<OnlineOrderListEntity>>> orderListV2(String authKey, String orderStatus, int pageNumber)
    {
        return apiService.orderListV2(authKey,orderStatus,pageNumber).map(new HttpResultFunc<>());
    }

    public Single<String> saveShipmentsNeed(String authKey,String expressNo,String expressCode,
                                            String expressName,String orderId,String returnAddressId, String shopCompanyId)
    {
        // The fixed true flag goes before the express fields. The not-needed variant below sends
        // false and omits them.
        return apiService.saveShipmentsNeed(authKey,
                true,
                expressNo,
                expressCode,
                expressName,orderId,returnAddressId,shopCompanyId).map(new HttpResultFunc<>());
    }

    public Single<String> saveShipmentsNotNeed(String authKey,String orderId,String returnAddressId, String shopCompanyId)
    {
        // Sends false with no express details, only the order, return address and company ids.
        return apiService.saveShipmentsNotNeed(authKey, false,orderId,returnAddressId,shopCompanyId).map(new HttpResultFunc<>());

    }


    public Single<Map<String, List<ExpressCompanyEntity>>> queryDictionaryCompanyMap(String authKey, String expressCodeOrName){
        // The content is a map of string keys to ExpressCompanyEntity lists, filtered by the code
        // or name text.
        return apiService.queryDictionaryCompanyMap(authKey,expressCodeOrName).map(new HttpResultFunc<>());
    }

    public Single<QuerySendOrderInfoEntity>querySendOrderInfo(String authKey, String itemId){
        return apiService.querySendOrderInfo( authKey,  itemId).map(new HttpResultFunc<>());
    }


    public  Single<ListResultEntity<List<OnlineOrderListEntity>>>orderSubList(String authKey,
                                                                              String orderStatus,
                                                                              String keyWord,
                                                                              int pageNumber){
        // Forwards keyWord before orderStatus, the reverse of this method's parameter order.
        return apiService.orderSubList(authKey, keyWord, orderStatus, pageNumber).map(new HttpResultFunc<>());
    }

    public Single<String> saveShipmentsNeedForYiJianDaiFa(String authKey,String expressNo,String expressCode,
                                            String expressName,String orderId,String returnAddressId, String shopCompanyId)
    {
        // Same arguments and fixed true flag as saveShipmentsNeed, sent to a separate endpoint.
        return apiService.saveShipmentsNeedForYiJianDaiFa(authKey,
                true,
                expressNo,
                expressCode,
                expressName,orderId,returnAddressId,shopCompanyId).map(new HttpResultFunc<>());
    }

    public Single<String> saveShipmentsNotNeedForYiJianDaiFa(String authKey,String orderId,String returnAddressId, String shopCompanyId)
    {
        return apiService.saveShipmentsNotNeedForYiJianDaiFa(authKey, false,orderId,returnAddressId,shopCompanyId).map(new HttpResultFunc<>());

    }


    public Single<OnlineOrderListEntity> queryOrderDetailByOrderNoYiJIanDaiFa(
            String authKey, String orderNo) {
        // Unlike queryOrderDetailByOrderNo, the content is a single OnlineOrderListEntity, not a
        // paged list.
        return apiService.queryOrderDetailByOrderNoYiJIanDaiFa(authKey, orderNo).map(new HttpResultFunc<>());
    }

    public Single<TodayTradingOrderEntity> todayTradingOrderList(String authKey, String orderType, int pageNumber) {
        return apiService.todayTradingOrderList(authKey,orderType,pageNumber).map(new HttpResultFunc<>());
    }

    public Single<BigDecimal> todayTradingOverview(String authKey)
    {
        // The content is a BigDecimal, which Gson parses from the JSON number without going
        // through double.
        return apiService.todayTradingOverview(authKey).map(new HttpResultFunc<>());
    }

    public Single<ConsumeRecordEntity> getUserRefundRecords(String authKey,String incomeType, String timeFrom, int pageNum)
    {
        return apiService.getUserRefundRecords(authKey,incomeType,timeFrom,pageNum).map(new HttpResultFunc<>());
    }

    public Single<ConsumeRecordEntity> getUserTradingRecords(String authKey,String incomeType, String timeFrom, int pageNum)
    {
        // getUserRefundRecords and getUserTradingRecords share arguments and return the same
        // ConsumeRecordEntity type.
        return apiService.getUserTradingRecords(authKey,incomeType,timeFrom,pageNum).map(new HttpResultFunc<>());
    }

    public Single<TradingOrderDetailEntity> getUserRefundDetail(String authKey,String orderId, String feeType)
    {
        return apiService.getUserRefundDetail(authKey,orderId,feeType).map(new HttpResultFunc<>());
    }

    public Single<StoreCredEntity>  queryCred(String authKey){
        return apiService.queryCred(authKey).map(new HttpResultFunc<>());
    }


    public Single<String> saveCred(String authKey, String json)
    {
        // Wraps the caller's JSON text as a UTF-8 application/json body. The string is sent as
        // given, with no validation.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);
        return apiService.saveCred(authKey,requestBody).map(new HttpResultFunc<>());
    }

    public Single<MemberCountEntity> queryMemberCount(String authKey)
    {
        return apiService.queryMemberCount(authKey).map(new HttpResultFunc<>());
    }

    public Single<ListResultEntity<List<MemberEntity>>> getMemberList(String authKey, String keyWord,
                                                                      int pageNumber, String status)
    {
        // The status filter selects a different APIService.getMemberList overload than the
        // three-argument form above.
        return apiService.getMemberList(authKey, keyWord, pageNumber, status).map(new HttpResultFunc<>());
    }

    public Single<FInfoEntity> queryFInfo(String authKey)
    {
        return apiService.queryFInfo(authKey).map(new HttpResultFunc<>());
    }

    public Single<String> queryPayStatus(String authKey,String orderId){
        // Returns the content string. Any polling for a final status is left to the caller.
        return apiService.queryPayStatus(authKey,orderId).map(new HttpResultFunc<>());
    }

    public Single<String> setMessageGwdd(String authKey,String value){
        // setMessageGwdd and setMessageZnsk each send one value string to their own setting
        // endpoint.
        return apiService.setMessageGwdd(authKey,value).map(new HttpResultFunc<>());
    }

    public Single<String> setMessageZnsk(String authKey,String value){
        return apiService.setMessageZnsk(authKey,value).map(new HttpResultFunc<>());
    }

    public Single<OrderPriceEntity>queryOrderPrice(String authKey,String orderIds){
        // HttpResultFunc first unwraps the order list, and the second map totals it. Example:
        // orders with realAmount 10.50 and freight 2.00, and 5.25 and 0, sum to 17.75.
        return apiService.queryOrderPrice(authKey,orderIds).map(new HttpResultFunc<>()).map(onlineOrderListEntities -> {
            BigDecimal sum = BigDecimal.ZERO;
            for(OnlineOrderListEntity onlineOrderListEntity:onlineOrderListEntities){
                // Adds each order's realAmount and payableFreight. A null in either amount makes
                // add throw NullPointerException, which fails the Single.
                sum = sum.add(onlineOrderListEntity.getRealAmount().add(onlineOrderListEntity.getPayableFreight()));
            }
            OrderPriceEntity orderPriceEntity = new OrderPriceEntity();
            // Converts the sum to double, then to text, before Utils.formatNumber applies ##0.00.
            // An empty list gives BigDecimal zero, passed as 0.0.
            orderPriceEntity.setPrice(Utils.formatNumber(String.valueOf(sum.doubleValue()),"##0.00"));
            return orderPriceEntity;
        });
    }

    public Single<List<StoreInfo>> queryOwnerStore(String authKey){
        return apiService.queryOwnerStore(authKey).map(new HttpResultFunc<>());
    }

    public Single<JYGCJinHuoDingDanEntity>   getMenDianJinHuoDingDan(String authKey, String beginTime, String endTime, String contrast,int pageNumber){
        // contrast is a string forwarded after the time range. The result reuses
        // JYGCJinHuoDingDanEntity from getOrderJinHuoDingDan.
        return apiService.getMenDianJinHuoDingDan(authKey,beginTime,endTime,contrast,pageNumber).map(new HttpResultFunc<>());
    }


    public Single<FetchTerraceEntity> queryFetchTerrace(String authKey, int pageNumber) {
        return apiService.queryFetchTerrace(authKey, pageNumber).map(new HttpResultFunc<>());
    }

    public Single<String> fetchClose(String authKey) {
        // fetchClose and fetchOpen take only authKey and differ only in endpoint.
        return apiService.fetchClose(authKey).map(new HttpResultFunc<>());
    }

    public Single<String> fetchOpen(String authKey) {
        return apiService.fetchOpen(authKey).map(new HttpResultFunc<>());
    }

    public Single<String> countFetchGoods(String authKey) {
        // The content is a string map, and the second map returns its countFetchGoods entry.
        return apiService.countFetchGoods(authKey).map(new HttpResultFunc<>()).map(new Function<Map<String, String>, String>() {
            @Override
            public String apply(Map<String, String> stringStringMap) throws Exception {
                // A missing key yields null. RxJava 2's map rejects null, so the Single then fails
                // with NullPointerException.
                return stringStringMap.get("countFetchGoods");
            }
        });
    }

    public Single<String> deleteFetchAddress(String authKey, String fetchaddreesId) {
        return apiService.deleteFetchAddress(authKey, fetchaddreesId).map(new HttpResultFunc<>());
    }

    public Single<String> updateFetchAddress(Map<String, String> param) {
        // updateFetchAddress and saveFetchAddress take the caller's whole parameter map, including
        // whatever authKey it holds.
        return apiService.updateFetchAddress(param).map(new HttpResultFunc<>());
    }

    public Single<String> saveFetchAddress(Map<String, String> param) {
        return apiService.saveFetchAddress(param).map(new HttpResultFunc<>());
    }

    public Single<Map<String, String>> fetchStore(String authKey) {
        return apiService.fetchStore(authKey).map(new HttpResultFunc<>());
    }

    public Single<String> saveStoreFetch(String authKey, String consignPhone, String ats) {
        // consignPhone and ats are forwarded as strings with the authKey.
        return apiService.saveStoreFetch(authKey, consignPhone, ats).map(new HttpResultFunc<>());
    }

    public Single<SendMsgResult> sendMsg(String authorizationKey,String sendToId, String contents) {
        return apiService.sendMsg(authorizationKey,sendToId, contents).map(new HttpResultFunc<>());
    }

    public Single<SendMsgResult> sendMsgForward(String authorizationKey,String sendToId, String contents) {
        // Same arguments as sendMsg, sent to a forwarding endpoint. Both return a SendMsgResult.
        return apiService.sendMsgForward(authorizationKey,sendToId, contents).map(new HttpResultFunc<>());
    }

    public Single<SendMsgResult> sendMsgImage(String authorizationKey,String sendToId, File imageFile) {
        Map<String, RequestBody> map = new HashMap<>();
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), imageFile);
        // Same key trick as modifyHeadPic under the imageFile field. A file c.jpg gives
        // name="imageFile"; filename="c.jpg".
        map.put("imageFile\"; filename=\"" + imageFile.getName(), fileBody);

        return apiService.sendMsgImage(authorizationKey, sendToId, map).map(new HttpResultFunc<>());
    }

    public Single<SendMsgResult> sendMsgImageForward(String authorizationKey,String sendToId, String chatid) {
        // Forwards an existing chatid instead of a file, so no multipart body is built.
        return apiService.sendMsgImageForward(authorizationKey, sendToId, chatid).map(new HttpResultFunc<>());
    }

    public Single<SendMsgResult> sendMsgAudio(String authorizationKey,String sendToId,String length, File file) {
        Map<String, RequestBody> map = new HashMap<>();
        RequestBody fileBody = RequestBody.create(MediaType.parse("audio/*"), file);
        map.put("audioFile\"; filename=\"" + file.getName(), fileBody);

        return apiService.sendMsgAudio(authorizationKey, sendToId, length, map).map(new HttpResultFunc<>());
    }

    /**
     * Unwraps the envelope for most calls here. Because it is a non-static inner class, it can
     * only be created from a RetrofitUtil instance, as the wrappers do.
     */
    public class HttpResultFunc<T> implements io.reactivex.functions.Function<HttpResultMsg<T>, T> {

        @Override
        public T apply(HttpResultMsg<T> httpResult) throws Exception {
            // Example: an envelope with isSuccess -1 and an errorMsg ends the Single with a
            // YiXinError carrying that message.
            if (httpResult.getIsSuccess() == -1) {
                throw new YiXinError(httpResult.getErrorMsg());
            }
            // Code 0 calls restartApplication() on BaseApplication.inventoryApp and then still
            // throws. The subscriber receives the YiXinError even while the restart begins.
            if (httpResult.getIsSuccess() == 0) {
                BaseApplication.inventoryApp.restartApplication();
                throw new YiXinError(httpResult.getErrorMsg());
            }
            // Every code other than -1 and 0 counts as success. A null content here makes RxJava
            // 2's map fail with NullPointerException; HttpResultFuncWithDefaultValue substitutes a
            // value instead.
            return httpResult.getContent();
        }
    }

    /**
     * Keeps the same -1 and 0 handling as HttpResultFunc, including the restart. It differs only
     * when the content is null.
     */
    private class HttpResultFuncWithDefaultValue<T> implements Function<HttpResultMsg<T>, T> {

        /**
         * The same default instance is returned for every null content this function sees, so
         * callers share one object per function.
         */
        private T defaultValue;

        public HttpResultFuncWithDefaultValue(T defaultValue) {
            this.defaultValue = defaultValue;
        }

        @Override
        public T apply(HttpResultMsg<T> httpResult) throws Exception {
            if (httpResult.getIsSuccess() == -1) {
                throw new YiXinError(httpResult.getErrorMsg());
            }
            if (httpResult.getIsSuccess() == 0) {
                BaseApplication.inventoryApp.restartApplication();
                throw new YiXinError(httpResult.getErrorMsg());
            }
            T returnValue = httpResult.getContent();
            // Example: in userOrderList, a success reply whose content is null yields the empty
            // ListResultEntity passed to the constructor rather than an error.
            if (returnValue == null) {
                return defaultValue;
            }
            return returnValue;
        }
    }
}
