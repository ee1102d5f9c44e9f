package com.solvemex.oaodza.data.remote;

import com.google.gson.JsonObject;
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
import com.solvemex.oaodza.data.model.entity.CardUseEntity;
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

import lanlatro.ActivityInfo;
import lanlatro.DiscountInfo;
import lanlatro.Excitation;
import lanlatro.FavorableInfo;
import lanlatro.GoodsInfo;
import lanlatro.InstantMarket;
import lanlatro.StoreInfo;
import lanlatro.UserInfo;

import io.reactivex.Single;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 接口管理
 */
public interface APIService {

    // 检查app是否要升级
    @GET("app/appVersion/checkVersion")
    @Headers({"Connection:close", "Domain-Name: dataCenter"})
    Single<HttpResultMsg<AppUpdateInfo>> checkVersion(@Query("device") String device, @Query("version") String version);

    // 用户登录
    @GET("app/userLogin/userLogin")
    @Headers("Connection:close")
    Single<HttpResultMsg<UserInfo>> userLogin(
            @Query("loginName") String loginName,
            @Query("loginPass") String loginPass,
            @Query("productSerialNumber") String productSerialNumber,
            @Query("storeId") String storeId,
            @Query("shopType") String shopType
    );

    // 获取登录用户信息
    @GET("app/userLogin/getLoginUserInfo")
    @Headers("Connection:close")
    Single<HttpResultMsg<List<LoginStoreResultEntity>>> getLoginInfo(@Query("loginName") String loginName);

    // 用户退出
    @GET("app/userLogin/storeUserEsc")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> userLoginOut(@Query("authKey") String authKey);

    // 修改登录密码
    @POST("app/userLogin/update")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> modifyPwd(@Query("authKey") String authKey,
                                            @Query("loginPass") String loginPass,
                                            @Query("newLoginPass") String newLoginPass);

    //查看用户详情
    @GET("app/member/userDetail")
    @Headers("Connection:close")
    Single<HttpResultMsg<UserDetail>> getMemberOne(@Query("authKey") String authKey, @Query("userId") String userId);

    /*---------------------------------------APP版本升级模块-----------------------------------------------------*/
    //获取软件版本更新信息
    @GET("app/myInfo/getVersionInfo")
    @Headers("Connection:close")
    Single<HttpResultMsg<UpdateEntity>> getVersionInfo(@Query("authKey") String authKey);

    /*---------------------------------------系统消息模块-----------------------------------------------------*/
    //收件箱
    @GET("app/sitemail/list")
    @Headers("Connection:close")
    Single<HttpResultMsg<ListResultEntity<List<MsgEntity>>>> receiveMessageList(@Query("authKey") String authKey, @Query("searchType") String searchType, @Query("searchName") String searchName, @Query("pageNumber") int pageNumber);

    //上一条和下一条
    @GET("app/sitemail/getReceiveMessageById")
    @Headers("Connection:close")
    Single<HttpResultMsg<MsgEntity>> nextMsg(@Query("authKey") String authKey, @Query("id") String id, @Query("sendderId") String sendderId);

    //删除单条消息
    @GET("app/sitemail/delMessage")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> delMsgOne(@Query("authKey") String authKey, @Query("id") String id, @Query("messageId") String messageId);

    //标记单条消息已读
    @GET("app/sitemail/readOne")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> readOne(@Query("authKey") String authKey, @Query("id") String id);

    //标记全部消息已读
    @GET("app/sitemail/readMore")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> markReadMsg(@Query("authKey") String authKey);

    //删除已读消息
    @GET("app/sitemail/delIsReads")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> delReadMsg(@Query("authKey") String authKey);

    //获取未读消息数量
    @GET("app/sitemail/getUnreadCount")
    @Headers("Connection:close")
    Single<HttpResultMsg<Integer>> getUnreadCount(@Query("authKey") String authKey);

    //发送消息
    @GET("app/sitemail/send")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> sendMsg_v2(@Query("authKey") String authKey, @Query("content") String content, @Query("receiveName") String receiveName, @Query("sendToId") String sendToId, @Query("title") String title);

    //获取当前环信用户
    @GET("app/appHuanXinAction/getCurrentHuanXinUser")
    @Headers("Connection:close")
    Single<HttpResultMsg<HuanXinUserEntity>> getCurrentHuanXinUser(@Query("authorizationKey") String authorizationKey);

    //发送文本聊天消息
    @POST("app/appHuanXinAction/sendMsgTxt")
    @Headers("Connection:close")
    Single<HttpResultMsg<SendMsgResult>> sendMsg(@Query("authorizationKey") String authorizationKey, @Query("rcvUserId") String rcvUserId, @Query("content") String content);

    //发送语音聊天消息
    @POST("app/appHuanXinAction/sendMsgAudio")
    @Multipart
    @Headers("Connection:close")
    Single<HttpResultMsg<SendMsgResult>> sendMsgAudio(@Part("authorizationKey") String authorizationKey, @Part("rcvUserId") String rcvUserId,
                                                      @Part("voiceLen") String voiceLen, @PartMap Map<String, RequestBody> params);

    //转发文本聊天消息
    @POST("app/appHuanXinAction/sendSwitchMsgTxt")
    @Headers("Connection:close")
    Single<HttpResultMsg<SendMsgResult>> sendMsgForward(@Query("authorizationKey") String authorizationKey, @Query("rcvUserId") String rcvUserId, @Query("content") String content);

    //发送图片聊天消息
    @POST("app/appHuanXinAction/sendMsgImg")
    @Multipart
    @Headers("Connection:close")
    Single<HttpResultMsg<SendMsgResult>> sendMsgImage(@Part("authorizationKey") String authorizationKey, @Part("rcvUserId") String rcvUserId,
                                                      @PartMap Map<String, RequestBody> params);

    //转发图片聊天消息
    @POST("app/appHuanXinAction/sendSwitchMsgImg")
    @Headers("Connection:close")
    Single<HttpResultMsg<SendMsgResult>> sendMsgImageForward(@Query("authorizationKey") String authorizationKey, @Query("rcvUserId") String rcvUserId, @Query("chatId") String chatId);

    /*---------------------------------------会员管理系列-----------------------------------------------------*/
    //获取会员等级
    @POST("app/member/listLevels")
    @Headers("Connection:close")
    Single<HttpResultMsg<ListResultEntity<List<LevelEntity>>>> getListLevels(@Query("authKey") String authKey, @Query("pageNumber") int pageNumber);

    //添加会员等级
    @POST("app/member/level/add")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> addLevel(@Query("authKey") String authKey, @Query("discount") int discount, @Query("levelName") String levelName,
                                           @Query("maxPrice") String maxPrice, @Query("minPrice") String minPrice, @Query("id") String id);

    //删除会员等级
    @POST("app/member/level/delete")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> deltelLevel(@Query("ids") String id, @Query("authKey") String authKey);

    //获取当前会员等级
    @POST("app/member/listMemberLevels")
    @Headers("Connection:close")
    Single<HttpResultMsg<ArrayList<LevelEntity>>> getListMemberLevels(@Query("authKey") String authKey);

    //设置会员等级
    @POST("app/member/levelSet")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> levelSet(@Query("authKey") String authKey, @Query("ids") String ids, @Query("levelId") String levelId, @Query("levelValidTime") String levelValidTime);

    //获取某个等级会员
    @GET("app/member/list")
    @Headers("Connection:close")
    Single<HttpResultMsg<ListResultEntity<List<MemberEntity>>>> getMemberByLevelId(@Query("authKey") String authKey, @Query("seachName") String seachName, @Query("pageNumber") int pageNumber, @Query("levelId") String levelId, @Query("isFreeze") String isFreeze);

    //全部会员获取
    @GET("app/member/list")
    @Headers("Connection:close")
    Single<HttpResultMsg<ListResultEntity<List<MemberEntity>>>> getMemberList(@Query("authKey") String authKey, @Query("seachName") String seachName, @Query("pageNumber") int pageNumber);

    //全部会员获取（按冻结状态）
    @GET("app/member/list")
    @Headers("Connection:close")
    Single<HttpResultMsg<ListResultEntity<List<MemberEntity>>>> getMemberList(@Query("authKey") String authKey, @Query("seachName") String seachName, @Query("pageNumber") int pageNumber, @Query("isFreeze") String isFreeze);

    //根据会员分组得到会员列表
    @POST("app/vip/memberGroup/getMemberList")
    @Headers("Connection:close")
    Single<HttpResultMsg<ListResultEntity<List<MemberEntity>>>> getMemberByGroupId(@Query("authKey") String authKey, @Query("groupId") String groupId, @Query("pageNumber") int pageNumber, @Query("seachName") String seachName);

    //冻结会员
    @GET("app/member/freeze")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> frozenMember(@Query("authKey") String authKey, @Query("ids") String ids);

    //解冻会员
    @GET("app/member/noFreeze")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> unfrozenMember(@Query("authKey") String authKey, @Query("ids") String ids);

    //修改会员备注
    @GET("app/member/modifyRemark")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> modifyMemberRemark(@Query("authKey") String authKey, @Query("memberId") String memberId, @Query("remark") String remark);

    //单品详情
    @GET("app/statistics/goods/info")
    @Headers("Connection:close")
    Single<HttpResultMsg<StaffGoodsDetailEntity>> dangPingGoodsInfo(@Query("authKey") String authKey, @Query("sellerGoodsId") String sellerGoodsId);

    //添加 和修改会员分组
    @POST("app/vip/memberGroup/save")
    @Headers({"Connection:close", "Content-Type:application/json"})
    Single<HttpResultMsg<String>> saveGroup(@Query("authKey") String authKey, @Body RequestBody route);

    //获取分组列表
    @POST("app/vip/memberGroup/list")
    @Headers("Connection:close")
    Single<HttpResultMsg<ListResultEntity<List<GroupItemEntity>>>> getMemberGroup(@Query("authKey") String authKey, @Query("name") String name, @Query("pageNumber") int pageNumber, @Query("IsOutCondition") String IsOutCondition, @Query("isInCondition") String isInCondition);

    //删除会员分组
    @POST("app/vip/memberGroup/delete")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> deleteGroup(@Query("authKey") String authKey, @Query("id") String deleteId);

    //获取分组详情
    @GET("app/vip/memberGroup/update")
    @Headers("Connection:close")
    Single<HttpResultMsg<GroupDetailEntity>> getGroupById(@Query("authKey") String authKey, @Query("id") String id);

    //分组可选商品
    @POST("app/vip/memberGroup/listGoods")
    @Headers("Connection:close")
    Single<HttpResultMsg<ListResultEntity<List<GoodsInfo>>>> getGroupGoodsInfo(@Query("authKey") String authKey, @Query("goodsName") String goodsName, @Query("pageNumber") int pageNumber);

    //分组可选会员
    @POST("app/vip/memberGroup/listMember")
    @Headers("Connection:close")
    Single<HttpResultMsg<ListResultEntity<List<MemberEntity>>>> getGroupSelectMember(@Query("authKey") String authKey, @Query("seachName") String seachName, @Query("pageNumber") int pageNumber);

    //获取卡详情
    @GET("app/memberCard/input")
    @Headers("Connection:close")
    Single<HttpResultMsg<MemberCardEntity>> memberCardDetail(@Query("authKey") String authKey, @Query("memberCardId") String memberCardId);

    // 获取卡内充次详情
    @GET("app/member/ptMemberVipUser/getUseDetailByOrderType")
    @Headers("Connection:close")
    Single<HttpResultMsg<CardUseDetailEntity>> getUseDetailByOrderType(@Query("authKey") String authKey,
                                                                       @Query("orderType") String orderType,
                                                                       @Query("orderNumber") String orderNumber,
                                                                       @Query("id") String id);

    //获取活动列表
    @GET("app/activity/list")
    @Headers("Connection:close")
    Single<HttpResultMsg<ListResultEntity<List<ActivityInfo>>>> getActivityList(@Query("authKey") String authKey, @Query("isStorePublish") int isStorePublish, @Query("pageNumber") int pageNumber);

    //获取商品列表
    @GET("app/goods/list")
    @Headers("Connection:close")
    Single<HttpResultMsg<ListResultEntity<List<GoodsInfo>>>> getGoodsList(@Query("authKey") String authKey, @Query("isStorePublish") int isStorePublish, @Query("pageNumber") int pageNumber);

    //渠道商查询商品列表
    @POST("app/goods/newList")
    @Headers("Connection:close")
    Single<HttpResultMsg<ListResultEntity<List<GoodsInfo>>>> getGoodsList(@Query("authKey") String authKey, @Query("isStorePublish") int isStorePublish,
                                                                         @Query("name") String name, @Query("goodsStatus") String goodsStatus,
                                                                         @Query("sortColumn") String sortColumn, @Query("sortType") String sortType,
                                                                         @Query("pageNumber") int pageNumber);

    //渠道商查询商品列表（GET）
    @GET("app/goods/newList")
    @Headers("Connection:close")
    Single<HttpResultMsg<ListResultEntity<List<GoodsInfo>>>> getChannelGoodsList(@Query("authKey") String authKey, @Query("isStorePublish") int isStorePublish,
                                                                                @Query("name") String name, @Query("goodsStatus") String goodsStatus,
                                                                                @Query("sortColumn") String sortColumn, @Query("sortType") String sortType,
                                                                                @Query("pageNumber") int pageNumber);

    //修改联系人备注
    @GET("app/contacts/modifyRemark")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> modifyRemark(@Query("authKey") String authKey, @Query("otherUserId") String otherUserId, @Query("remark") String remark);

    //获取会员列表
    @GET("app/storeLeaguer/list")
    @Headers("Connection:close")
    Single<HttpResultMsg<ListResultEntity<List<LeaguerEntity>>>> getLeaguerList(@Query("authKey") String authKey, @Query("seachName") String seachName, @Query("pageNumber") int pageNumber);

    //冻结成员
    @GET("app/storeLeaguer/freeze")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> frozenLeaguer(@Query("authKey") String authKey, @Query("ids") String ids);

    //修改客户的备注
    @GET("app/storeLeaguer/modifyRemark")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> modifyRemarkLeagure(@Query("authKey") String authKey, @Query("leagureIds") String leagureIds, @Query("remark") String remark);

    //查询是否接收收款消息
    @GET("app/storeLeaguer/getStoreLeagureIsPushReciveMoneyById")
    @Headers("Connection:close")
    Single<HttpResultMsg<StoreLeagureIsPushReciveMoneyEntity>> getStoreLeagureIsPushReciveMoneyById(@Query("authKey") String authKey);

    //开启或关闭接收收款消息
    @GET("app/storeLeaguer/setIsPushReciveMoney")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> setIsPushReciveMoney(@Query("authKey") String authKey, @Query("isPushReciveMoney") String isPushReciveMoney);

    //关闭或开启所有店员的消息
    @GET("app/storeLeaguer/setIsStoreWorkerVoice")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> setIsStoreWorkerVoice(@Query("authKey") String authKey, @Query("isStoreWorkerVoice") String isStoreWorkerVoice);

    //查询所有员工和对应账号消息开启状态
    @POST("app/storeLeaguer/getStoreLeagureVoiceById")
    @Headers("Connection:close")
    Single<HttpResultMsg<NotifyEntity>> getStoreLeagureVoiceById(@Query("authKey") String authKey);

    //开启或关闭消息提示音
    @POST("app/storeLeaguer/setVoice")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> setNotifyVoice(@Query("authKey") String authKey, @Query("isVoice") String isVoice);

    //保存推送客户端ID
    @GET("app/storeLeaguer/setGtClientId")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> saveClientId(@Query("authKey") String authKey, @Query("clientId") String clientId, @Query("deviceType") String deviceType);

    //获取二维码信息
    @GET("app/qrcode/queryQrcodeMsg")
    @Headers("Connection:close")
    Single<HttpResultMsg<QueryQrCodeMsgEntity>> queryQrcodeMsg(@Query("authKey") String authKey);

    //开启关闭所有店员消息
    @GET("app/storeLeaguer/setIsAllStoreVoice")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> setIsAllStoreVoice(@Query("authKey") String authKey, @Query("isAllStoreVoice") String isAllStoreVoice);

    //查询店铺列表
    @FormUrlEncoded
    @POST
    Single<HttpResultMsg<List<LoginStoreResultEntity>>> queryShopLists(@Url String url, @FieldMap Map<String, String> map);

    //根据订单号查询订单
    @GET("app/order/newList")
    @Headers("Connection:close")
    Single<HttpResultMsg<ListResultEntity<List<OnlineOrderListEntity>>>> queryOrderDetailByOrderNo(@Query("authKey") String authKey, @Query("OrderNo") String OrderNo);

    //设置购物订单消息开关
    @GET("app/storeLeaguer/setMessageGwdd")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> setMessageGwdd(@Query("authKey") String authKey, @Query("messageGwdd") String messageGwdd);

    //设置收款消息开关
    @GET("app/storeLeaguer/setMessageZnsk")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> setMessageZnsk(@Query("authKey") String authKey, @Query("messageZnsk") String messageZnsk);

    //获取店铺资质图片
    @GET("app/store/getLicensePictures")
    @Headers("Connection:close")
    Single<HttpResultMsg<StoreCredEntity>> queryCred(@Query("authKey") String authKey);

    //保存店铺资质图片
    @POST("app/store/saveLicensePictures")
    @Headers("Connection:close")
    @Multipart
    Single<HttpResultMsg<String>> saveCred(@Part("authKey") String authKey, @Part("picturesJson") RequestBody picturesJson);

    //分享我的商城
    @GET("app/share/myshop")
    @Headers("Connection:close")
    Single<HttpResultMsg<ShareMyShopEntity>> shareMyShop(@Query("authKey") String authKey);

    //店铺二维码
    @GET("app/store/queryStoreQRCode")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> queryStoreQRCode(@Query("authKey") String authKey);

    //获取店铺信息
    @GET("app/myInfo/getStoreInfo")
    @Headers("Connection:close")
    Single<HttpResultMsg<StoreInfo>> getStoreInfo(@Query("authKey") String authKey);

    //获取客服信息
    @POST("app/myInfo/getCustomServerInfo")
    @Headers("Connection:close")
    Single<HttpResultMsg<ServerTelEntity>> getCustomServerInfo(@Query("authKey") String authKey);

    //获取经营统计
    @GET("app/statistics/operateStatistics")
    @Headers("Connection:close")
    Single<HttpResultMsg<OperateStatisticsEntity>> operateStatistics(@Query("authKey") String authKey, @Query("date") String date, @Query("type") String type);

    //获取满足条件属性
    @POST("app/vip/memberGroup/listProperty")
    @Headers("Connection:close")
    Single<HttpResultMsg<List<PropertyEntity>>> getListProperty(@Query("authKey") String authKey);

    //查询会员卡信息
    @GET("app/memberCard/getCard")
    @Headers("Connection:close")
    Single<HttpResultMsg<JsonObject>> getCard(@Query("authKey") String authKey);

    //查询会员信息
    @GET("app/userDetail/getUserDetail/{userId}")
    @Headers("Connection:close")
    Single<HttpResultMsg<UserDetailV2Entity>> getMemberOneV2(@Path("userId") String userId, @Query("authKey") String authKey);

    //查询会员真实消费记录
    @GET("app/userDetail/getRealConsumeRecord/{userId}")
    @Headers("Connection:close")
    Single<HttpResultMsg<ConsumeRecordEntity>> getRealConsumeRecord(@Path("userId") String userId, @Query("authKey") String authKey, @Query("tradeType") String tradeType, @Query("pageNumber") int pageNumber);

    //查询会员交易与退款记录列表
    @GET("app/userDetail/tradingAndRefundInfo")
    @Headers("Connection:close")
    Single<HttpResultMsg<Map<String, TradingAndRefundInfoVoEntity>>> getTradingAndRefundInfo(@Query("userId") String userId, @Query("authKey") String authKey);

    //查询会员交易记录
    @GET("app/userDetail/tradingRecords")
    @Headers("Connection:close")
    Single<HttpResultMsg<ConsumeRecordEntity>> getUserTradingRecords(@Query("authKey") String authKey, @Query("userId") String userId, @Query("tradeType") String tradeType, @Query("pageNumber") int pageNumber);

    //查询会员退款记录
    @GET("app/userDetail/refundRecords")
    @Headers("Connection:close")
    Single<HttpResultMsg<ConsumeRecordEntity>> getUserRefundRecords(@Query("authKey") String authKey, @Query("userId") String userId, @Query("tradeType") String tradeType, @Query("pageNumber") int pageNumber);

    //查询退款详情
    @GET("app/userDetail/refunddetail")
    @Headers("Connection:close")
    Single<HttpResultMsg<TradingOrderDetailEntity>> getUserRefundDetail(@Query("authKey") String authKey, @Query("refundId") String refundId, @Query("tradeType") String tradeType);

    //按场景查询订单类型
    @GET("app/userDetail/getOrderTypeByScene")
    @Headers("Connection:close")
    Single<HttpResultMsg<ArrayList<CategoryLevelEntity>>> getOrderTypeByScene(@Query("authKey") String authKey, @Query("scene") String scene);

    //查询优惠与折扣
    @GET("app/userDetail/getCouponsAndDiscountDetail/{userId}")
    @Headers("Connection:close")
    Single<HttpResultMsg<Map<String, CouponOrDiscountVoEntity>>> getCouponsAndDiscountDetail(@Path("userId") String userId, @Query("authKey") String authKey);

    //查询会员卡详情
    @GET("app/userDetail/getMemberCardDetail/{userId}")
    @Headers("Connection:close")
    Single<HttpResultMsg<Map<String, MemberCardGroupVoEntity>>> getMemberCardDetail(@Path("userId") String userId, @Query("authKey") String authKey);

    //查询会员资金明细
    @GET
    @Headers("Connection:close")
    Single<HttpResultMsg<ListResultEntity<List<MemberUseDetail>>>> getMemberUseDetail(@Url String url, @Query("authKey") String authKey, @Query("day") String day,
                                                                                    @Query("dealTypeStr") String dealTypeStr, @Query("fundFlowStr") String fundFlowStr,
                                                                                    @Query("userId") String userId, @Query("pageNumber") int pageNumber);

    //查询会员访问商品
    @GET("app/member/userGoods")
    @Headers("Connection:close")
    Single<HttpResultMsg<ListResultEntity<List<AccessGoodsEntity>>>> getGoodsAccess(@Query("authKey") String authKey, @Query("day") String day, @Query("userId") String userId,
                                                                                   @Query("orderBys") String orderBys, @Query("goodsName") String goodsName, @Query("pageNumber") int pageNumber);

    //查询会员订单
    @GET("app/member/orderlist")
    @Headers("Connection:close")
    Single<HttpResultMsg<ListResultEntity<List<OnlineOrderListEntity>>>> getUserOrder(@Query("authKey") String authKey, @Query("orderStatus") String orderStatus, @Query("pageNumber") int pageNumber, @Query("buyerId") String buyerId);

    //查询会员退款订单
    @GET("app/member/orderlist")
    @Headers("Connection:close")
    Single<HttpResultMsg<ListResultEntity<List<OnlineOrderListEntity>>>> getUserBackOrder(@Query("authKey") String authKey, @Query("pageNumber") int pageNumber, @Query("buyerId") String buyerId);

    //获取积分类型
    @GET("app/member/stypeList")
    @Headers("Connection:close")
    Single<HttpResultMsg<ArrayList<TypeEntity>>> getJiFenType(@Query("authKey") String authKey);

    //获取卡明细类型
    @GET("app/member/htypeList")
    @Headers("Connection:close")
    Single<HttpResultMsg<ArrayList<TypeEntity>>> getCardDetailType(@Query("authKey") String authKey);

    //修改邮箱
    @GET("app/myInfo/modifyEmail")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> modifyEmailAddress(@Query("authKey") String authKey, @Query("email") String email);

    //修改用户手机
    @GET("app/myInfo/modifyMobile")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> modifyPhoneNum(@Query("authKey") String authKey, @Query("mobile") String mobile);

    //修改用户头像
    @POST("app/myInfo/modifyHeadPic")
    @Multipart
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> modifyHeadPic(@Query("authKey") String authKey, @PartMap Map<String, RequestBody> params);

    //获取关于我们
    @POST("app/myInfo/getAboutList")
    @Headers("Connection:close")
    Single<HttpResultMsg<AboutEntity>> about(@Query("authKey") String authKey);

    //查询我的业绩小结
    @POST("app/statistics/queryMyAchievement")
    @Headers("Connection:close")
    Single<HttpResultMsg<OperateStatisticsEntity>> queryMyAchievement(@Query("authKey") String authKey, @Query("date") String date, @Query("type") String type);

    //查看我的业绩更多
    @POST("app/statistics/queryMyAchievementMore")
    @Headers("Connection:close")
    Single<HttpResultMsg<OperateStatisticsEntity>> queryMyAchievementMore(@Query("authKey") String authKey, @Query("date") String date, @Query("type") String type, @Query("userId") String userId);

    //按类型查询会员卡使用列表
    @GET("app/member/ptMemberVipUser/useList")
    @Headers("Connection:close")
    Single<HttpResultMsg<ListResultEntity<List<CardUseListEntity>>>> carduserList(@Query("authKey") String authKey, @Query("cardId") String cardId, @Query("userId") String userId, @Query("type") String type, @Query("pageNumber") int pageNumber);

    //获取会员卡设置
    @GET("app/member/ptMemberVipSet/main/cardFandB")
    @Headers("Connection:close")
    Single<HttpResultMsg<MemberCardV2Entity>> cardFandB(@Query("authKey") String authKey);

    //会员卡余量列表
    @GET("app/member/ptMemberVipUser/surplusList")
    @Headers("Connection:close")
    Single<HttpResultMsg<ListResultEntity<List<CardUseListEntity>>>> surplusList(@Query("authKey") String authKey, @Query("cardId") String cardId, @Query("pageNumber") int pageNumber);

    //查询是否有储值行动
    @GET("app/member/ptMemberVipRecharge/getRechargeHave")
    @Headers("Connection:close")
    Single<HttpResultMsg<RechargeHaveEntity>> hasAction(@Query("authKey") String authKey, @Query("cardId") String cardId);

    //会员卡充值活动列表
    @GET("app/member/ptMemberVipRecharge/list")
    @Headers("Connection:close")
    Single<HttpResultMsg<ListResultEntity<List<ActionCard>>>> cardActionList(@Query("authKey") String authKey, @Query("status") String status, @Query("cardId") String cardId, @Query("pageNumber") int pageNumber);

    //会员卡充值活动列表（不带条件）
    @GET("app/member/ptMemberVipRecharge/list")
    @Headers("Connection:close")
    Single<HttpResultMsg<ListResultEntity<List<ActionCard>>>> hasCardActionList(@Query("authKey") String authKey);

    //删除卡储值行动
    @GET("app/member/ptMemberVipRecharge/delete")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> deleteAction(@Query("authKey") String authKey, @Query("ids") String ids);

    //添加储值行动
    @GET("app/member/ptMemberVipRecharge/save")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> saveCardAction(@Query("authKey") String authKey, @Query("endTime") String endTime, @Query("id") String id, @Query("presentAmount") String presentAmount, @Query("rechargeAmount") String rechargeAmount, @Query("startTime") String startTime);

    //保存会员卡充值套餐
    @POST("app/memberCardActivity/save")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> saveCardActivity(@Query("authKey") String authKey, @Query("id") String id, @Query("activityStartTime") String activityStartTime,
                                                   @Query("giveAmount") String giveAmount, @Query("mealName") String mealName, @Query("rechargeAmount") String rechargeAmount,
                                                   @Query("validityTime") String validityTime, @Query("validityType") String validityType);

    //删除会员卡充值套餐
    @POST("app/memberCardActivity/delete")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> deleteCardActivity(@Query("authKey") String authKey, @Query("ids") String ids);

    //会员卡充值套餐排序
    @POST("app/memberCardActivity/orderBy")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> orderCardActivity(@Query("ids") String ids, @Query("authKey") String authKey);

    //获取短信验证码接口
    @GET("app/store/sendnewcode")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> verificationCode(@Query("authKey") String authKey, @Query("mobile") String mobile);

    //修改联系方式
    @GET("app/store/modifyMobile")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> modifyStoreMobile(@Query("authKey") String authKey, @Query("mobile") String mobile, @Query("certCode") String certCode);

    //修改店铺名字
    @GET("app/store/modifyName")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> modifyStoreName(@Query("authKey") String authKey, @Query("name") String name);

    //修改店铺头像
    @POST("app/store/modifyHeadPic")
    @Multipart
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> modifyStoreHeadPic(@Query("authKey") String authKey, @PartMap Map<String, RequestBody> params);

    //修改店铺位置地址
    @GET("app/store/modifyAddress")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> modifyStoreAddress(@Query("authKey") String authKey, @Query("address") String address, @Query("areaId") String areaId
            , @Query("cityId") String cityId, @Query("latitude") String latitude, @Query("longitude") String longitude, @Query("provinceId") String provinceId);

    //问题反馈
    @POST("app/myInfo/saveFeedback")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> feedback(@Query("authKey") String authKey, @Query("content") String content, @Query("mobile") String mobile, @Query("attachmenktId") String attachmenktId);

    //提交意见
    @GET("app/instantMarketing/openOrCloseStrategy")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> submitOpinion(@Query("authKey") String authKey, @Query("content") String content);

    //上传图片
    @POST("UploadifyByApp")
    @Multipart
    @Headers("Connection:close")
    Single<HttpResultMsg<List<UploadImgEntity>>> uploadImg(@Query("authKey") String authKey, @Query("fileType") String fileType,
                                                           @Query("attachmentType") String attachmentType, @PartMap Map<String, RequestBody> params);

    //实时指标概览
    @GET("app/statistics/realTime/overallNew")
    @Headers("Connection:close")
    Single<HttpResultMsg<RealTimeOverallEntity>> realTimeOverall(@Query("authKey") String authKey, @Query("isStoreIndex") String isStoreIndex);

    //实时用户榜
    @GET("app/statistics/realTime/userList")
    @Headers("Connection:close")
    Single<HttpResultMsg<List<RealTimeUserListEntity>>> realTimeUser(@Query("authKey") String authKey, @Query("isAuth") String isAuth);

    //实时用户榜-当日访问用户
    @GET("app/statistics/realTime/user")
    @Headers("Connection:close")
    Single<HttpResultMsg<RealTimeUser>> realTimeUser(@Query("authKey") String authKey);

    //实时商品榜
    @GET("app/statistics/realTime/goodsList")
    @Headers("Connection:close")
    Single<HttpResultMsg<RealTimeGoodsListEntity>> realTimeGoodsList(@Query("authKey") String authKey, @Query("orderBy") String orderBy);

    //实时商品榜-当日访问商品
    @GET("app/statistics/realTime/goods")
    @Headers("Connection:close")
    Single<HttpResultMsg<RealTimeGoods>> realTimeGoods(@Query("authKey") String authKey);

    //实时商品榜-当日退款商品
    @GET("app/statistics/realTime/refund")
    @Headers("Connection:close")
    Single<HttpResultMsg<RealTimeRefund>> realTimeRefund(@Query("authKey") String authKey);

    //实时搜索词榜-当日搜索词统计
    @GET("app/statistics/realTime/words")
    @Headers("Connection:close")
    Single<HttpResultMsg<List<RealTimeWords>>> realTimeWords(@Query("authKey") String authKey);

    //修改充值活动状态
    @GET("app/member/ptMemberVipRecharge/statusChange")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> downAction(@Query("authKey") String authKey, @Query("ids") String ids, @Query("status") String status, @Query("endTime") String endTime, @Query("startTime") String startTime);

    //获取商家所有门店
    @GET("app/member/ptMemberVipSet/getOwnerStores")
    @Headers("Connection:close")
    Single<HttpResultMsg<List<StoreInfo>>> queryOwnerStore(@Query("authKey") String authKey);

    //保存会员卡设置
    @GET("app/member/ptMemberVipSet/save")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> updateCard(@Query("authKey") String authKey, @Query("cardExplain") String cardExplain, @Query("cardStatus") String cardStatus, @Query("openEndTime") String openEndTime,
                                             @Query("openStartTime") String openStartTime, @Query("shopMobile") String shopMobile, @Query("id") String id, @Query("storeIds") String storeIds);

    //查询当月的历史业绩
    @GET("app/trading/month")
    @Headers("Connection:close")
    Single<HttpResultMsg<List<PerformanceEntity>>> getPerformanceHistoryDetail(@Query("authKey") String authKey, @Query("storeUserId") String storeUserId, @Query("year") String year, @Query("month") String month);

    //获取以前月份的历史业绩
    @GET("app/trading/history")
    @Headers("Connection:close")
    Single<HttpResultMsg<List<PerformanceEntity>>> getPerformanceHistoryMonth(@Query("authKey") String authKey, @Query("storeUserId") String storeUserId);

    //获取当天的历史业绩
    @GET("app/trading/today")
    @Headers("Connection:close")
    Single<HttpResultMsg<List<PerformanceEntity>>> getPerformanceToday(@Query("authKey") String authKey, @Query("storeUserId") String storeUserId);

    //获取待结算详情
    @POST("app/trading/list")
    @Headers("Connection:close")
    Single<HttpResultMsg<ListResultEntity<List<ReceivableEntity>>>> receivableList(@Query("authKey") String authKey, @Query("startTime") String startTime, @Query("queryTime") String queryTime, @Query("pageNumber") int pageNumber);

    //获取交易明细
    @GET("app/trading/orderList")
    @Headers("Connection:close")
    Single<HttpResultMsg<ListResultEntity<List<TradingOrderEntity>>>> tradingOrderList(@Query("authKey") String authKey, @Query("type") String type, @Query("pageNumber") int pageNumber);

    //获取交易明细详情
    @GET("app/trading/orderDetailNew")
    @Headers("Connection:close")
    Single<HttpResultMsg<TradingOrderDetailEntity>> tradingOrderDetail(@Query("authKey") String authKey, @Query("dealType") String dealType, @Query("orderNumber") String orderNumber);

    //当天交易列表
    @GET("app/trading/orderListNew")
    @Headers("Connection:close")
    Single<HttpResultMsg<TodayTradingOrderEntity>> todayTradingOrderList(@Query("authKey") String authKey, @Query("type") String type, @Query("pageNumber") int pageNumber);

    //当天交易概览
    @GET("app/trading/findSum")
    @Headers("Connection:close")
    Single<HttpResultMsg<BigDecimal>> todayTradingOverview(@Query("authKey") String authKey);

    //结算统计
    @POST("app/trading/statistics")
    @Headers("Connection:close")
    Single<HttpResultMsg<TradingStatisticsEntity>> tradingStatistics(@Query("authKey") String authKey, @Query("startTime") String startTime, @Query("queryTime") String queryTime);

    //获取活动统计列表
    @GET("app/statistics/market/getActiveCountList")
    @Headers("Connection:close")
    Single<HttpResultMsg<StaffPageListEntity<ActiveCountEntity>>> getActiveCountList(@Query("authKey") String authKey, @Query("publishedStatus") String publishedStatus, @Query("activeName") String activeName, @Query("type") String type, @Query("pageNumber") int pageNumber);

    //查询活动奖品统计
    @GET("app/statistics/market/getActivePrizeGroupCount")
    @Headers("Connection:close")
    Single<HttpResultMsg<ListResultEntity<List<ActivePrizeEntity>>>> getActivePrizeGroupCountDetails(@Query("authKey") String authKey, @Query("activeId") String activeId, @Query("pageNumber") int pageNumber);

    //优惠券与折扣统计列表
    @GET("app/statistics/market/getCouponDisCountList")
    @Headers("Connection:close")
    Single<HttpResultMsg<StaffPageListEntity<CouponDisCountEntity>>> getCouponDisCountList(@Query("authKey") String authKey, @Query("isPutaway") String isPutaway, @Query("subject") String subject, @Query("type") String type, @Query("pageNumber") int pageNumber);

    //优惠券与折扣统计详情
    @GET("app/statistics/market/getCouponDisCountDetails")
    @Headers("Connection:close")
    Single<HttpResultMsg<ListResultEntity<List<CouponDisCountDetailEntity>>>> getCouponDisCountDetails(@Query("authKey") String authKey, @Query("couDisId") String couDisId, @Query("orderBy") String orderBy, @Query("pageNumber") int pageNumber);

    //抢购统计列表
    @GET("app/statistics/market/getScareBuyingList")
    @Headers("Connection:close")
    Single<HttpResultMsg<StaffPageListEntity<ScareBuyingEntity>>> getScareBuyingList(@Query("authKey") String authKey, @Query("status") String status, @Query("subject") String subject, @Query("pageNumber") int pageNumber);

    //抢购统计详情
    @GET("app/statistics/market/getScareBuyingDetails")
    @Headers("Connection:close")
    Single<HttpResultMsg<ListResultEntity<List<ScareBuyingDetailEntity>>>> getScareBuyingDetails(@Query("authKey") String authKey, @Query("flashSaleId") String flashSaleId, @Query("orderBy") String orderBy, @Query("pageNumber") int pageNumber);

    //时间分布
    @GET("app/statistics/flow/timeDistribution")
    @Headers("Connection:close")
    Single<HttpResultMsg<LineChartEntity>> timeDistribution(@Query("authKey") String authKey, @Query("day") String day, @Query("time") String time, @Query("type") String type, @Query("statisticsType") String statisticsType);

    //获取优惠券列表
    @GET("app/coupon/list")
    @Headers("Connection:close")
    Single<HttpResultMsg<ListResultEntity<List<FavorableInfo>>>> getFavorableList(@Query("authKey") String authKey, @Query("classify") String classify, @Query("pageNumber") int pageNumber);

    //查询商户客户能用的优惠券
    @GET("app/member/couponList")
    @Headers("Connection:close")
    Single<HttpResultMsg<ListResultEntity<List<FavorableInfo>>>> getMemberCouponList(@Query("authKey") String authKey, @Query("memberId") String memberId, @Query("pageNumber") int pageNumber, @Query("status") String status);

    //查询商户客户能用的折扣
    @GET("app/member/discountList")
    @Headers("Connection:close")
    Single<HttpResultMsg<ListResultEntity<List<DiscountInfo>>>> getMemberDiscountList(@Query("authKey") String authKey, @Query("memberId") String memberId, @Query("pageNumber") int pageNumber, @Query("status") String status);

    //获取折扣列表
    @GET("app/discount/list")
    @Headers("Connection:close")
    Single<HttpResultMsg<ListResultEntity<List<DiscountInfo>>>> getDiscountList(@Query("authKey") String authKey, @Query("classify") String classify, @Query("pageNumber") int pageNumber);

    //查询即时营销列表
    @GET("app/instantMarketing/strategyList")
    @Headers("Connection:close")
    Single<HttpResultMsg<List<InstantMarket>>> getInstantMarketList(@Query("authKey") String authKey);

    //查询即时营销激励列表
    @GET("app/excitation/list")
    @Headers("Connection:close")
    Single<HttpResultMsg<List<Excitation>>> getExcitationList(@Query("authKey") String authKey);

    //即时营销开启或结束营销策略
    @GET("app/instantMarketing/openOrCloseStrategy")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> setInstantMarketState(@Query("authKey") String authKey, @Query("isOpen") int state, @Query("strategyId") String strategyId);

    //激励开启或结束
    @GET("app/excitation/openOrCloseExcitation")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> setExcitationState(@Query("authKey") String authKey, @Query("isOpen") int state, @Query("excitationId") String excitationId);

    //添加商品至销售单
    @GET("app/goods/saveSellBill")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> saveSellBill(@Query("authKey") String authKey, @Query("goodsId") String goodsId, @Query("productId") String productId,
                                       @Query("sellerGoodsId") String sellerGoodsId, @Query("sellerProductId") String sellerProductId, @Query("quantity") int quantity);

    //查询单据 列表
    @GET("app/goods/getSellBills")
    @Headers("Connection:close")
    Single<HttpResultMsg<List<ShopCartListEntity>>> getSellBills(@Query("authKey") String authKey);

    //删除单据
    @POST("app/goods/deleteSellBill")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> deleteSellBill(@Query("authKey") String authKey, @Query("sellBillId") String sellBillId);

    //清空商品
    @POST("app/goods/clearSellBill")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> clearSellBill(@Query("authKey") String authKey);

    //单据合计
    @POST("app/goods/getBillSum")
    @Headers("Connection:close")
    Single<HttpResultMsg<BillSumEntity>> getBillSum(@Query("authKey") String authKey, @Query("billIds") String billIds);

    //获取颜色尺码
    @GET("app/goods/getColorAndSize")
    @Headers("Connection:close")
    Single<HttpResultMsg<ColorAndSizeEntity>> getColorAndSize(@Query("authKey") String authKey, @Query("sellerGoodsId") String sellerGoodsId, @Query("isSelf") int isSelf);

    //获取微信收款二维码
    @POST("app/pay/createWxQrOrder")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> getPayWxQrCode(@Query("authKey") String authKey, @Query("sum") double sum, @Query("remark") String remark, @Query("serverOrderNumber") String serverOrderNumber);

    //获取微信收款二维码
    @POST("app/pay/createWxQrOrder")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> getPayWxQrCode(@Query("authKey") String authKey, @Query("sum") String sum, @Query("remark") String remark);

    //获取实付金额
    @POST("app/pay/getRealPrice")
    @Headers("Connection:close")
    Single<HttpResultMsg<DiscountPriceEntity>> getDiscountPrice(@Query("authKey") String authKey, @Query("price") double price);

    //根据条形码获取商品
    @POST("app/goods/getGoodsByBarcode")
    @Headers("Connection:close")
    Single<HttpResultMsg<ListResultEntity<List<GoodsInfo>>>> getGoodsByBarcode(@Query("authKey") String authKey, @Query("barcode") String barcode);

    //查询店铺列表
    @GET("app/memberCard/listCardModel")
    @Headers("Connection:close")
    Single<HttpResultMsg<List<StoreInfo>>> getStoreList(@Query("authKey") String authKey);

    //获取会员卡列表
    @GET("app/memberCard/list")
    @Headers("Connection:close")
    Single<HttpResultMsg<ListResultEntity<List<MemberCardEntity>>>> getMemberCardList(@Query("authKey") String authKey, @Query("cardStatus") String cardStatus, @Query("pageNumber") int pageNumber);

    //获取会员卡列表
    @GET("app/memberCard/list")
    @Headers("Connection:close")
    Single<HttpResultMsg<MemberCardV2Entity>> getMemberCardListV2(@Query("authKey") String authKey);

    //会员卡已经使用列表
    @GET("app/memberCard/membercardpagelist")
    @Headers("Connection:close")
    Single<HttpResultMsg<ListResultEntity<List<CardUseEntity>>>> memberCardListUser(@Query("authKey") String authKey, @Query("cardId") String memberCardId, @Query("pageNumber") int pageNumber);

    //删除会员卡
    @GET("app/memberCard/delete")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> memberCardDelete(@Query("authKey") String authKey, @Query("ids") String ids);

    //获取进货单号列表
    @POST("app/jxc/jin/getJinBills")
    @Headers("Connection:close")
    Single<HttpResultMsg<List<ShopCartListEntity>>> getJinBills(@Query("authKey") String authKey);

    //添加商品至进货单列表
    @POST("app/jxc/jin/saveJinBill")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> getJinBills(@Query("authKey") String authKey, @Query("goodsId") String goodsId, @Query("productId") String productId,
                                              @Query("sellerGoodsId") String sellerGoodsId, @Query("sellerProductId") String sellerProductId, @Query("quantity") int quantity);

    //进货单合计
    @POST("app/jxc/jin/getBillSum")
    @Headers("Connection:close")
    Single<HttpResultMsg<BillSumEntity>> getPurchaseBillSum(@Query("authKey") String authKey, @Query("billIds") String billIds);

    //进货商品颜色尺码
    @POST("app/jxc/jin/colorAndSize")
    @Headers("Connection:close")
    Single<HttpResultMsg<ColorAndSizeEntity>> getPurchaseColorAndSize(@Query("authKey") String authKey, @Query("sellerGoodsId") String sellerGoodsId, @Query("isSelf") int isSelf);

    //提交进货订单
    @POST("app/jxc/jin/submitOrder")
    @Headers("Connection:close")
    Single<HttpResultMsg<List<ConfirmOrderEntity>>> submitOrder(@Query("authKey") String authKey, @Query("sellerProductIds") String sellerProductIds);

    //提交进货订单（带留言）
    @POST("app/jxc/jin/submitOrder")
    @Headers("Connection:close")
    Single<HttpResultMsg<List<ConfirmOrderEntity>>> submitOrder(@Query("authKey") String authKey, @Query("sellerProductIds") String sellerProductIds, @Query("postscript") String postscript);

    //查询具有会员卡的用户列表
    @GET("app/member/list")
    @Headers("Connection:close")
    Single<HttpResultMsg<ListResultEntity<List<MemberEntity>>>> getMemberHaveCard(@Query("authKey") String authKey, @Query("seachName") String seachName, @Query("pageNumber") int pageNumber, @Query("isMemberCard") String isMemberCard, @Query("cardId") String cardId);

    //保存会员卡
    @GET("app/memberCard/save")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> memberCardSave(@Query("authKey") String authKey, @Query("id") String id, @Query("address") String address, @Query("cardExplain") String cardExplain, @Query("cardName") String cardName
            , @Query("content") String content, @Query("firstRecharge") String firstRecharge, @Query("imgId") String imgId, @Query("rechargePresent") String rechargePresent, @Query("validity") String validity);

    //修改会员卡状态
    @GET("app/memberCard/grounding")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> memberCardGrounding(@Query("authKey") String authKey, @Query("ids") String ids, @Query("status") String status);

    //账户支付
    @POST("app/jxc/jin/pay")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> balancePay(@Query("authKey") String authKey, @Query("dealNumber") String dealNumber, @Query("payPassword") String payPassword);

    //获取会员卡类型
    @GET("app/memberCard/listCardModel")
    @Headers("Connection:close")
    Single<HttpResultMsg<List<CardModelEntity>>> getCardModel(@Query("authKey") String authKey);

    //获取余额类型
    @GET("app/member/btypeList")
    @Headers("Connection:close")
    Single<HttpResultMsg<ArrayList<TypeEntity>>> getBalanceType(@Query("authKey") String authKey);

    //按地址获取原始响应
    @GET
    @Headers("Connection:close")
    Single<ResponseBody> testJson(@Url String url, @Query("authKey") String authKey);

    //附近自提点
    @GET("app/fetch/terrace")
    @Headers("Connection:close")
    Single<HttpResultMsg<FetchTerraceEntity>> queryFetchTerrace(@Query("authKey") String authKey, @Query("pageNumber") int pageNumber);

    //渠道商是否开启自提
    @GET("app/fetch/store")
    @Headers("Connection:close")
    Single<HttpResultMsg<Map<String, String>>> fetchStore(@Query("authKey") String authKey);

    //核销自提码
    @GET("app/order/verifyFetchCode")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> verifyFetchCode(@Query("authKey") String authKey, @Query("fetchCode") String fetchCode);

    //新增自提点
    @FormUrlEncoded
    @POST("app/fetch/saveFetchAddress")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> saveFetchAddress(@FieldMap Map<String, String> arr);

    //修改自提点
    @FormUrlEncoded
    @POST("app/fetch/updateFetchAddress")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> updateFetchAddress(@FieldMap Map<String, String> arr);

    //删除自提点
    @POST("app/fetch/deleteFetchAddress")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> deleteFetchAddress(@Query("authKey") String authKey, @Query("id") String id);

    //渠道商打开自提状态
    @POST("app/fetch/open")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> fetchOpen(@Query("authKey") String authKey);

    //渠道商关闭自提状态
    @POST("app/fetch/close")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> fetchClose(@Query("authKey") String authKey);

    //保存自提设置
    @POST("app/fetch/saveStoreFetch")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> saveStoreFetch(@Query("authKey") String authKey, @Query("fetchPhone") String fetchPhone, @Query("fetchTimeSegment") String fetchTimeSegment);

    //获取在线预约列表
    @POST("app/booking/list")
    @Headers("Connection:close")
    Single<HttpResultMsg<ListResultEntity<List<AppointmentEntity>>>> getAppointmentList(@Query("authKey") String authKey, @Query("pageNumber") int pageNumber);

    //渠道商统计自提订单数量
    @GET("app/fetch/countFetchGoods")
    @Headers("Connection:close")
    Single<HttpResultMsg<Map<String, String>>> countFetchGoods(@Query("authKey") String authKey);

    //商品上架
    @POST("app/goods/ajaxUpAwayBatch")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> goodsUp(@Query("authKey") String authKey, @Query("sellerGoodsIds") String sellerGoodsIds);

    //商品下架
    @POST("app/goods/ajaxDownAwayBatch")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> goodsDown(@Query("authKey") String authKey, @Query("sellerGoodsIds") String sellerGoodsIds);

    //线下单据支付
    @POST("app/cPay/payBills")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> payOfflineBills(@Query("authKey") String authKey, @Query("billIds") String billIds, @Query("money") double money);

    //接单
    @GET("app/order/confireOrderApp")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> confireOrderApp(@Query("authKey") String authKey, @Query("orderId") String orderId);

    //添加订单备注
    @POST("app/order/addOrderRemark")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> addOrderRemark(@Query("authKey") String authKey, @Query("orderId") String orderId, @Query("remark") String remark);

    //线下订单列表
    @GET("app/order/offlineOrders")
    @Headers("Connection:close")
    Single<HttpResultMsg<ListResultEntity<List<OfflineOrderEntity>>>> getOfflineOrderList(@Query("authKey") String authKey, @Query("pageNumber") int pageNumber);

    //线上订单列表
    @GET("app/order/newList")
    @Headers("Connection:close")
    Single<HttpResultMsg<ListResultEntity<List<OnlineOrderListEntity>>>> getOnlineOrderList(@Query("authKey") String authKey, @Query("orderStatus") String orderStatus, @Query("searchName") String searchName, @Query("pageNumber") int pageNumber);

    //线上订单评价列表
    @GET("app/order/newList")
    @Headers("Connection:close")
    Single<HttpResultMsg<ListResultEntity<List<OnlineOrderListEntity>>>> getOnlineDiscussList(@Query("authKey") String authKey, @Query("discussStatus") String discussStatus, @Query("searchName") String searchName, @Query("pageNumber") int pageNumber);

    //线上订单详情
    @GET("app/order/ordersDetail")
    @Headers("Connection:close")
    Single<HttpResultMsg<ListResultEntity<List<OnlineOrderListEntity>>>> getOnlineOrderDetail(@Query("authKey") String authKey, @Query("orderId") String orderId);

    //子订单列表
    @GET("app/order/subList")
    @Headers("Connection:close")
    Single<HttpResultMsg<ListResultEntity<List<OnlineOrderListEntity>>>> orderSubList(@Query("authKey") String authKey, @Query("searchName") String searchName, @Query("orderStatus") String orderStatus, @Query("pageNumber") int pageNumber);

    //单个子订单详情
    @GET("app/order/orderDetailSubOne")
    @Headers("Connection:close")
    Single<HttpResultMsg<OnlineOrderListEntity>> queryOrderDetailByOrderNoYiJIanDaiFa(@Query("authKey") String authKey, @Query("orderId") String orderId);

    //自提订单详情
    @GET("app/order/ordersDetailZt")
    @Headers("Connection:close")
    Single<HttpResultMsg<OrderDetailZtEntity>> ordersDetailZt(@Query("authKey") String authKey, @Query("fetchCode") String fetchCode, @Query("orderId") String orderId);

    //查询发货信息
    @GET("app/shipments/querySendOrderInfo")
    @Headers("Connection:close")
    Single<HttpResultMsg<QuerySendOrderInfoEntity>> querySendOrderInfo(@Query("authKey") String authKey, @Query("orderId") String orderId);

    //查询快递公司
    @GET("app/shipments/queryDictionaryCompanyMap")
    @Headers("Connection:close")
    Single<HttpResultMsg<Map<String, List<ExpressCompanyEntity>>>> queryDictionaryCompanyMap(@Query("authKey") String authKey, @Query("name") String name);

    //发货（需要物流）
    @GET("app/shipments/saveShipments")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> saveShipmentsNeed(@Query("authKey") String authKey, @Query("isNeed") boolean isNeed, @Query("deliveryCode") String deliveryCode,
                                                    @Query("deliveryCompanyCode") String deliveryCompanyCode, @Query("deliveryCompanyName") String deliveryCompanyName,
                                                    @Query("orderId") String orderId, @Query("refundAddressId") String refundAddressId, @Query("shipId") String shipId);

    //发货（无需物流）
    @GET("app/shipments/saveShipments")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> saveShipmentsNotNeed(@Query("authKey") String authKey, @Query("isNeed") boolean isNeed, @Query("orderId") String orderId,
                                                       @Query("refundAddressId") String refundAddressId, @Query("shipId") String shipId);

    //子订单发货（需要物流）
    @GET("app/order/saveSubShipments")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> saveShipmentsNeedForYiJianDaiFa(@Query("authKey") String authKey, @Query("isNeed") boolean isNeed, @Query("deliveryCode") String deliveryCode,
                                                                  @Query("deliveryCompanyCode") String deliveryCompanyCode, @Query("deliveryCompanyName") String deliveryCompanyName,
                                                                  @Query("orderId") String orderId, @Query("city") String city, @Query("province") String province);

    //子订单发货（无需物流）
    @GET("app/order/saveSubShipments")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> saveShipmentsNotNeedForYiJianDaiFa(@Query("authKey") String authKey, @Query("isNeed") boolean isNeed, @Query("orderId") String orderId,
                                                                     @Query("city") String city, @Query("province") String province);

    //分类分析类目列表
    @GET("app/statistics/goods/category")
    @Headers("Connection:close")
    Single<HttpResultMsg<PageEntity<List<FenLeiFenXiCategory>>>> fenLeiFenXiCategory(@Query("authKey") String authKey, @Query("day") String day, @Query("time") String time, @Query("type") String type, @Query("isSys") String isSys, @Query("pageNumber") int pageNumber);

    //今日经营统计
    @GET("app/statistics/curDayOperateStatistics")
    @Headers("Connection:close")
    Single<HttpResultMsg<CurDayOperateStatisticsEntity>> curDayOperateStatistics(@Query("authKey") String authKey);

    //单品列表
    @GET("app/statistics/goods/list")
    @Headers("Connection:close")
    Single<HttpResultMsg<PageEntity<List<StaffGoodsEntity>>>> dangPingCustom(@Query("authKey") String authKey, @Query("goodsName") String goodsName, @Query("pageNumber") int pageNumber);

    //商品概况
    @GET("app/statistics/goods/overall")
    @Headers("Connection:close")
    Single<HttpResultMsg<StaffOverviewEntity>> goodsOverAll(@Query("authKey") String authKey, @Query("day") String day, @Query("time") String time, @Query("type") String type);

    //流量商品列表
    @GET("app/statistics/goods/sellerList")
    @Headers("Connection:close")
    Single<HttpResultMsg<LiuLiangGoodsListEntity>> liuLiangSellerList(@Query("authKey") String authKey, @Query("day") String day,
                                                                       @Query("time") String time, @Query("type") String type,
                                                                       @Query("statisticsType") String statisticsType, @Query("categoryLastId") String categoryLastId,
                                                                       @Query("pageSize") int pageSize, @Query("pageNumber") int pageNumber);

    //单品访客统计
    @GET("app/statistics/goods/infoVisitor")
    @Headers("Connection:close")
    Single<HttpResultMsg<DanPingInfoVisitorEntity>> dangPingInfoFangKe(@Query("authKey") String authKey, @Query("sellerGoodsId") String sellerGoodsId, @Query("day") String day, @Query("time") String time, @Query("type") String type);

    //单品销售统计
    @GET("app/statistics/goods/infoSeller")
    @Headers("Connection:close")
    Single<HttpResultMsg<StaffDangPingInfoSeller>> dangPingInfoSeller(@Query("authKey") String authKey, @Query("sellerGoodsId") String sellerGoodsId, @Query("statisticsType") String statisticsType, @Query("day") String day, @Query("time") String time, @Query("type") String type);

    //推荐商品列表
    @GET("app/statistics/goods/recommend")
    @Headers("Connection:close")
    Single<HttpResultMsg<RecommendGoodsEntity>> dangPingRecommend(@Query("authKey") String authKey);

    //获取裂变营销二维码
    @GET("app/myInfo/getFissionQr")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> getMarketingFission(@Query("authKey") String authKey);

    //获取核销类型
    @GET("app/goods/getMemberCardType")
    @Headers("Connection:close")
    Single<HttpResultMsg<List<HeXiaoTypeEntity>>> getHeXiaoType(@Query("authKey") String authKey);

    //核销记录列表
    @GET("app/goods/getMemberCardOrderNewList")
    @Headers("Connection:close")
    Single<HttpResultMsg<ListResultEntity<List<HeXiaoEntity>>>> heXiaoList(@Query("authKey") String authKey, @Query("pageNo") String pageNo, @Query("recentTime") String recentTime,
                                                                           @Query("startDate") String startDate, @Query("hxStatusCode") String hxStatusCode);

    //根据核销码查询用户
    @GET("app/memberCardUser/getUserByMemberCard")
    @Headers("Connection:close")
    Single<HttpResultMsg<HeXiaoUserByMemberCardEntity>> getUserByMemberCard(@Query("authKey") String authKey, @Query("hxType") String hxType, @Query("verifyCode") String verifyCode);

    //取消核销
    @GET("app/memberCardUser/cancelByMemberCard")
    @Headers("Connection:close")
    Single<HttpResultMsg<Object>> cancelByMemberCard(@Query("authKey") String authKey, @Query("verifyCode") String verifyCode, @Query("hxType") String hxType);

    //计算用户实付金额
    @GET("app/memberCardUser/newCalculateUserPayMoney")
    @Headers("Connection:close")
    Single<HttpResultMsg<CalculateUserPayMoneyEntity>> newCalculateUserPayMoney(@Query("authKey") String authKey, @Query("payMoney") String payMoney,
                                                                                @Query("userId") String userId, @Query("showButton") String showButton);

    //会员卡核销
    @POST("app/memberCardUser/payByMemberCard")
    @Headers("Connection:close")
    Single<HttpResultMsg<HeXiaoListBean>> payByMemberCard(@Query("authKey") String authKey, @Query("verifyCode") String verifyCode, @Query("uuid") String uuid,
                                                          @Query("hxType") String hxType, @Query("hxPrice") String hxPrice);

    //会员卡核销
    @POST("app/goods/payByMemberCard2")
    @Headers("Connection:close")
    Single<HttpResultMsg<HeXiaoListBean>> payByMemberCard2(@Query("authKey") String authKey, @Query("hxType") String hxType,
                                                           @Query("remark") String remark, @Query("verifyCode") String verifyCode);

    //海报订单核销
    @POST("app/memberCardUser/payByMemberCardForCustomizeNew")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> heXiaoHb(@Query("authKey") String authKey, @Query("hxType") String hxType,
                                           @Query("remark") String remark, @Query("verifyCode") String verifyCode);

    //在线报名核销
    @POST("app/memberCardUser/payByMemberCardForCustomizeNew")
    @Headers("Connection:close")
    Single<HttpResultMsg<HeXiaoZaiXianBaoMingInfoEntity>> heXiaoZxbm(@Query("authKey") String authKey, @Query("hxType") String hxType, @Query("verifyCode") String verifyCode);

    //在线报名多次核销
    @POST("app/memberCardUser/payByMemberCardForCustomizes")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> heXiaoMutilZxbm(@Query("authKey") String authKey, @Query("hxType") String hxType, @Query("verifyCode") String verifyCode,
                                                  @Query("orderId") String orderId, @Query("verifyNum") int verifyNum);

    //购物订单
    @GET("app/statistics/trading/getOrder")
    @Headers("Connection:close")
    Single<HttpResultMsg<JYGCGouWuDingDanEntity>> getOrderGouWuDingDan(@Query("authKey") String authKey, @Query("day") String day, @Query("time") String time, @Query("type") String type, @Query("pageNumber") int pageNumber);

    //服务定金  统计中心-交易统计-服务定金
    @GET("app/statistics/trading/getServeOrder")
    @Headers("Connection:close")
    Single<HttpResultMsg<JYGCFuWuDingJinEntity>> getOrderFuWuDingJin(@Query("authKey") String authKey, @Query("day") String day, @Query("time") String time, @Query("type") String type, @Query("pageNumber") int pageNumber);

    //入库订单(购货订单)
    @GET("app/statistics/trading/getOrderIn")
    @Headers("Connection:close")
    Single<HttpResultMsg<JYGCJinHuoDingDanEntity>> getOrderJinHuoDingDan(@Query("authKey") String authKey, @Query("day") String day, @Query("time") String time, @Query("type") String type, @Query("pageNumber") int pageNumber);

    //在线报名订单
    @GET("app/statistics/trading/getOrderZxbm")
    @Headers("Connection:close")
    Single<HttpResultMsg<JYGCZaiXianBaoMingEntity>> getOrderZxbm(@Query("authKey") String authKey, @Query("day") String day, @Query("time") String time, @Query("type") String type, @Query("pageNumber") int pageNumber);

    //核销订单
    @GET("app/statistics/trading/getOrderHx")
    @Headers("Connection:close")
    Single<HttpResultMsg<JYGCHeXiaoEntity>> getOrderHx(@Query("authKey") String authKey, @Query("day") String day, @Query("time") String time, @Query("type") String type, @Query("pageNumber") int pageNumber);

    //海报订单
    @GET("app/statistics/trading/getOrderHb")
    @Headers("Connection:close")
    Single<HttpResultMsg<JYGCHaiBaoEntity>> getOrderHb(@Query("authKey") String authKey, @Query("day") String day, @Query("time") String time, @Query("type") String type, @Query("pageNumber") int pageNumber);

    //服务尾款    统计中心-交易统计-服务尾款
    @GET("app/statistics/trading/getServeOrder")
    @Headers("Connection:close")
    Single<HttpResultMsg<JYGCFuWuDingJinEntity>> getOrderFuWuWeiKuan(@Query("authKey") String authKey, @Query("day") String day, @Query("time") String time, @Query("type") String type, @Query("pageNumber") int pageNumber);

    //掌柜收款
    @GET("app/statistics/trading/getOrderEwm")
    @Headers("Connection:close")
    Single<HttpResultMsg<JYGCZheNengShouKuanEntity>> getOrderEwm(@Query("authKey") String authKey, @Query("day") String day, @Query("time") String time, @Query("type") String type, @Query("pageNumber") int pageNumber);

    //入库订单(店铺入库单)
    @GET("app/statistics/trading/getStoreOrderIn")
    @Headers("Connection:close")
    Single<HttpResultMsg<JYGCJinHuoDingDanEntity>> getMenDianJinHuoDingDan(@Query("authKey") String authKey, @Query("day") String day, @Query("time") String time, @Query("type") String type, @Query("pageNumber") int pageNumber);

    //地址分组
    @GET("app/statistics/trading/getStatisticsAdressPage")
    @Headers("Connection:close")
    Single<HttpResultMsg<ListResultEntity<List<JiaoYiGouChengLeiMuEntity>>>> getStatisticsAdressPage(@Query("authKey") String authKey, @Query("day") String day, @Query("time") String time, @Query("type") String type,
                                                                                                     @Query("orderDataBy") String orderDataBy, @Query("orderDataUp") String orderDataUp, @Query("pageNumber") int pageNumber);

    //类目商品统计
    @GET("app/statistics/trading/getStatisticsGoodsPage")
    @Headers("Connection:close")
    Single<HttpResultMsg<JYGCLeiMuEntity>> getStatisticsGoodsPage(@Query("authKey") String authKey, @Query("day") String day, @Query("time") String time,
                                                                   @Query("type") String type, @Query("categoryFirstId") String categoryFirstId, @Query("pageNumber") int pageNumber);

    //商品类目层级
    @GET("app/statistics/trading/getGoodsCategoryLevels")
    @Headers("Connection:close")
    Single<HttpResultMsg<GoodsCategoryLevelsEntity>> getGoodsCategoryLevels(@Query("authKey") String authKey, @Query("type") String type);

    //访客分析
    @GET("app/statistics/trading/getFkAnalysis")
    @Headers("Connection:close")
    Single<HttpResultMsg<FkAnalysisEntity>> getFkAnalysis(@Query("authKey") String authKey, @Query("day") String day, @Query("time") String time, @Query("type") String type,
                                                          @Query("statisticsType") String statisticsType, @Query("showNum") int showNum, @Query("category") String category,
                                                          @Query("showPicStatus") boolean showPicStatus);

    //访客地域分析
    @GET("app/statistics/trading/getFkAnalysisMap")
    @Headers("Connection:close")
    Single<HttpResultMsg<FkAnalysisMapEntity>> getFkAnalysisMap(@Query("authKey") String authKey, @Query("day") String day, @Query("time") String time, @Query("type") String type,
                                                                @Query("statisticsType") String statisticsType, @Query("showNum") int showNum);

    //查询核销记录列表
    @GET("app/statistics/trading/getVerification")
    @Headers("Connection:close")
    Single<HttpResultMsg<ListResultEntity<List<VerificationEntity>>>> getVerificationList(@Query("authKey") String authKey, @Query("day") String day, @Query("time") String time, @Query("type") String type, @Query("hxStatus") String hxStatus, @Query("pageNumber") int pageNumber);

    //查询核销记录统计
    @GET("app/statistics/trading/getVerificationStatistics")
    @Headers("Connection:close")
    Single<HttpResultMsg<VerificationStatisticsEntity>> getVerificationStatistics(@Query("authKey") String authKey, @Query("day") String day, @Query("time") String time, @Query("type") String type);

    //店铺概览
    @GET("app/statistics/flow/overview")
    @Headers("Connection:close")
    Single<HttpResultMsg<StaffOverviewEntity>> overview(@Query("authKey") String authKey, @Query("sysCommon") String sysCommon, @Query("day") String day, @Query("time") String time, @Query("type") String type);

    //概览折线图数据
    @GET("app/statistics/flow/overviewPic")
    @Headers("Connection:close")
    Single<HttpResultMsg<LineChartEntity>> overviewPic(@Query("authKey") String authKey, @Query("day") String day, @Query("time") String time, @Query("type") String type, @Query("statisticsType") String statisticsType);

    //概览明细列表
    @GET("app/statistics/flow/overviewDetail")
    @Headers("Connection:close")
    Single<HttpResultMsg<StaffOverviewDetailEntity>> overviewDetail(@Query("authKey") String authKey, @Query("sysCommon") String sysCommon, @Query("isAppDetail") boolean isAppDetail,
                                                                    @Query("day") String day, @Query("time") String time, @Query("type") String type, @Query("statisticsType") String statisticsType);

    //进货商品列表
    @POST("app/jxc/newJin")
    @Headers("Connection:close")
    Single<HttpResultMsg<ListResultEntity<List<JXC_J_entity>>>> jxc_j_v2(@Query("authKey") String authKey,
                                                                                     @Query("goodsCategoryId") String goodsCategoryId,
                                                                                     @Query("goodsName") String goodsName,
                                                                                     @Query("sortColumn") String sortColumn,
                                                                                     @Query("sortType") String sortType,
                                                                                     @Query("pageNumber") int pageNumber,
                                                                                     @Query("pageSize") int pageSize);

    //进货商品列表(渠道版本)
    @POST("app/jxcNew/jin")
    @Headers("Connection:close")
    Single<HttpResultMsg<ListResultEntity<List<JXC_J_entity>>>> jxc_j_v3(@Query("authKey") String authKey,
                                                                         @Query("goodsCategoryId") String goodsCategoryId,
                                                                         @Query("goodsName") String goodsName,
                                                                         @Query("sortColumn") String sortColumn,
                                                                         @Query("sortType") String sortType,
                                                                         @Query("pageNumber") int pageNumber,
                                                                         @Query("pageSize") int pageSize);

    //进货商品分类
    @POST("app/jxc/findGoodsCategorys")
    @Headers("Connection:close")
    Single<HttpResultMsg<List<GoodsCategory>>> jxcFindGoodsCategorys(@Query("authKey") String authKey);

    //进销存账户信息
    @GET("app/jxc/findJxcObject")
    @Headers("Connection:close")
    Single<HttpResultMsg<FInfoEntity>> queryFInfo(@Query("authKey") String authKey);

    //删除进货单
    @POST("app/jxc/jin/deleteJinBill")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> deleteJinBill(@Query("authKey") String authKey, @Query("jinBillId") String jinBillId);

    //清空进货单
    @POST("app/jxc/jin/clearJinBill")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> clearJinBill(@Query("authKey") String authKey);

    //进销存 库存 规格组
    @GET("app/goodsManage/ajaxPurchaseGroup")
    @Headers("Connection:close")
    Single<HttpResultMsg<KuCunStoreGroupEntity>> queryKuCunStoreGroup(@Query("authKey") String authKey, @Query("storeName") String storeName, @Query("sellerGoodsId") String sellerGoodsId, @Query("pageNumber") int pageNumber, @Query("orderBy") String orderBy, @Query("descOrAsc") String descOrAsc);

    //进销存 库存 规格
    @GET("app/goodsManage/ajaxPurchase")
    @Headers("Connection:close")
    Single<HttpResultMsg<KuCunSkuGroupEntity>> queryKuCunSkuGroup(@Query("authKey") String authKey, @Query("descOrAsc") String descOrAsc, @Query("sellerGoodsId") String sellerGoodsId, @Query("specArray") String specArray, @Query("storeId") String storeId, @Query("pageNumber") int pageNumber, @Query("orderBy") String orderBy);

    //进销存 库存 商品自动补全
    @GET("app/goodsManage/ajaxSearchType")
    @Headers("Connection:close")
    Single<HttpResultMsg<List<KuCunEntity>>> queryStoreSearch(@Query("authKey") String authKey, @Query("storeName") String storeName, @Query("sellerGoodsId") String sellerGoodsId, @Query("type") int type);

    //会员数量
    @GET("app/member/getMemberNum")
    @Headers("Connection:close")
    Single<HttpResultMsg<MemberCountEntity>> queryMemberCount(@Query("authKey") String authKey);

    //创建订单--进销存 进
    @POST("app/jxc/jin/createJXCOrder")
    @Headers("Connection:close")
    Single<HttpResultMsg<InventoryCreateOrderEntity>> createJXCOrder(@Query("authKey") String authKey, @Query("goodsId") String goodsId, @Query("productId") String productId,
                                                                     @Query("sellerGoodsId") String sellerGoodsId, @Query("sellerProductId") String sellerProductId,
                                                                     @Query("quantity") String quantity, @Query("postscript") String postscript);

    //创建订单--进销存 进(渠道版本)
    @POST("app/jxcNew/jin/createJXCOrder")
    @Headers("Connection:close")
    Single<HttpResultMsg<InventoryCreateOrderEntity>> createJXCOrderChannel(@Query("authKey") String authKey, @Query("goodsId") String goodsId, @Query("productId") String productId,
                                                                     @Query("sellerGoodsId") String sellerGoodsId, @Query("sellerProductId") String sellerProductId,
                                                                     @Query("quantity") String quantity, @Query("postscript") String postscript,
                                                                     @Query("replaceSends") String replaceSends);

    //订单支付--进销存 进
    @POST("app/pay/createJXCWxQrOrder")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> createJXCWxQrOrder(@Query("authKey") String authKey, @Query("orderId") String orderId, @Query("sum") String sum, @Query("from") String from);

    //标记收货
    @POST("app/jxc/jin/receive")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> receive(@Query("authKey") String authKey, @Query("orderId") String orderId);

    //进货订单列表
    @POST("app/jxc/jin/orderList")
    @Headers("Connection:close")
    Single<HttpResultMsg<ListResultEntity<List<OnlineOrderListEntity>>>> orderList(@Query("authKey") String authKey, @Query("pageNumber") int pageNumber);

    //进货订单列表(按状态)
    @POST("app/jxc/jin/orderList")
    @Headers("Connection:close")
    Single<HttpResultMsg<ListResultEntity<List<OnlineOrderListEntity>>>> orderList(@Query("authKey") String authKey, @Query("orderStatus") String orderStatus, @Query("pageNumber") int pageNumber);

    //进货订单列表(渠道版本)
    @POST("app/jxcNew/jin/orderList")
    @Headers("Connection:close")
    Single<HttpResultMsg<ListResultEntity<List<OnlineOrderListEntity>>>> orderListV2(@Query("authKey") String authKey, @Query("orderStatus") String orderStatus, @Query("pageNumber") int pageNumber);

    //支付前信息
    @POST("app/jxc/jin/beforePay")
    @Headers("Connection:close")
    Single<HttpResultMsg<BeforePayEntity>> beforePay(@Query("authKey") String authKey, @Query("orderId") String orderId);

    //计算进货价格
    @POST("app/jxcNew/jin/calculatePrice")
    @Headers("Connection:close")
    Single<HttpResultMsg<CalculatePriceJxcEntity>> calculatePriceJxc(@Query("authKey") String authKey,
                                                                     @Query("productId") String productId,
                                                                     @Query("sellerProductId") String sellerProductId,
                                                                     @Query("quantity") String quantity,
                                                                     @Query("replaceSend") String replaceSend);

    //进货订单价格明细
    @GET("app/jxcNew/jin/detail")
    @Headers("Connection:close")
    Single<HttpResultMsg<List<OnlineOrderListEntity>>> queryOrderPrice(@Query("authKey") String authKey,
                                                                        @Query("orderId") String orderId);

    //查询支付状态
    @GET("app/jxc/jxcPayStatus")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> queryPayStatus(@Query("authKey") String authKey, @Query("orderId") String orderId);

    //子订单详情
    @GET("app/order/orderDetailSub")
    @Headers("Connection:close")
    Single<HttpResultMsg<OrderDetailSubEntity>> orderDetailSub(@Query("authKey") String authKey, @Query("orderId") String orderId);

    // 根据核销码查询活动信息
    @POST("app/activity/activityInfo")
    @Headers("Connection:close")
    Single<HttpResultMsg<YaoYiYaoInfoEntity>> heXiaoYaoYiYao(@Query("authKey") String authKey, @Query("fetchCode") String fetchCode);

    // 确认活动奖品核销
    @POST("app/activity/confiractivityApp")
    @Headers("Connection:close")
    Single<HttpResultMsg<String>> heXiaoYaoYiYaoConfiractivity(@Query("authKey") String authKey, @Query("memberPrizeId") String memberPrizeId, @Query("fetchCode") String fetchCode);

}
