/*
 * Declares the backend HTTP endpoints as a Retrofit service interface, and Retrofit generates the
 * implementation at runtime from the annotations. Almost every method POSTs a RequestBody built by
 * the caller to a relative .htm path and returns a Flowable of BaseResponse around a typed
 * payload. The exceptions are the three multipart uploads, one body-less GET and one body-less
 * POST. Nothing here holds state or imposes a call order: the caller's body goes out through
 * Retrofit and OkHttp, and the decoded reply comes back through the Flowable.
 */
package com.talvitro.yg.http;

import com.talvitro.yg.http.response.BaseResponse;
import com.talvitro.yg.model.response.AcountPickerList;
import com.talvitro.yg.model.response.ActivityListResponse;
import com.talvitro.yg.model.response.AddressListBean;
import com.talvitro.yg.model.response.CalculateDeliveryBean;
import com.talvitro.yg.model.response.CarDetailBean;
import com.talvitro.yg.model.response.CateJobListBean;
import com.talvitro.yg.model.response.CheckCanGrapRpkBean;
import com.talvitro.yg.model.response.CheckShopRadiusResponse;
import com.talvitro.yg.model.response.ClaimShopList;
import com.talvitro.yg.model.response.CollectShopGoodsBean;
import com.talvitro.yg.model.response.CollectShopListResponse;
import com.talvitro.yg.model.response.ConfirmShopOrderBean;
import com.talvitro.yg.model.response.EasyBuy98ShopListResponse;
import com.talvitro.yg.model.response.EasyBuyHomeBottomGoodsListBean;
import com.talvitro.yg.model.response.EasyBuyPersonMessageResponse;
import com.talvitro.yg.model.response.EasyBuyShopCateBean;
import com.talvitro.yg.model.response.EasyBuyShopDetailBean;
import com.talvitro.yg.model.response.EasyBuyShopDetailProdListBeanBean;
import com.talvitro.yg.model.response.FaHuoDetailBean;
import com.talvitro.yg.model.response.GetConsumerResumeInfoBean;
import com.talvitro.yg.model.response.GetDispatchSetDataBean;
import com.talvitro.yg.model.response.GetDynamicShareLisBean;
import com.talvitro.yg.model.response.GetJobListBean;
import com.talvitro.yg.model.response.GetRedpackageBean;
import com.talvitro.yg.model.response.GetSearchRecordBean;
import com.talvitro.yg.model.response.GetShopIdBean;
import com.talvitro.yg.model.response.GetVideoListsBean;
import com.talvitro.yg.model.response.GetVoitureDataLisBean;
import com.talvitro.yg.model.response.GetWorkInfoStateBean;
import com.talvitro.yg.model.response.GetZoneBranchListBean;
import com.talvitro.yg.model.response.GetZoneMasterListBean;
import com.talvitro.yg.model.response.GetZoneProdListBean;
import com.talvitro.yg.model.response.GoodsDetailBean;
import com.talvitro.yg.model.response.GoodsDetailByIdAcitivityResponse;
import com.talvitro.yg.model.response.GoodsDetailByIdResponse;
import com.talvitro.yg.model.response.GoodsManagerResponse;
import com.talvitro.yg.model.response.HomeDataBean;
import com.talvitro.yg.model.response.HomeIndexRotChartListBean;
import com.talvitro.yg.model.response.HongBaoResponse;
import com.talvitro.yg.model.response.IsLeagleBean;
import com.talvitro.yg.model.response.JobPublishInfoBean;
import com.talvitro.yg.model.response.JobWantedRelatedTomeBean;
import com.talvitro.yg.model.response.LoginBean;
import com.talvitro.yg.model.response.MainProdListBean;
import com.talvitro.yg.model.response.MainRecAndWantedListBean;
import com.talvitro.yg.model.response.MapRedPackageListBean;
import com.talvitro.yg.model.response.MationListBean;
import com.talvitro.yg.model.response.MessageOrderBean;
import com.talvitro.yg.model.response.MoudleJobWatedHomeResponse;
import com.talvitro.yg.model.response.MsgBean;
import com.talvitro.yg.model.response.MyCateGoodsResponse;
import com.talvitro.yg.model.response.MyInfoResponse;
import com.talvitro.yg.model.response.MyPublishBean;
import com.talvitro.yg.model.response.MyShopBean;
import com.talvitro.yg.model.response.NewHomeData;
import com.talvitro.yg.model.response.NewHomeMoudleData;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.model.response.OtherPublishInfoBean;
import com.talvitro.yg.model.response.PersonOrderDetailResponse;
import com.talvitro.yg.model.response.PersonOrderListResponse;
import com.talvitro.yg.model.response.ProductUnitBean;
import com.talvitro.yg.model.response.RechargeListBean;
import com.talvitro.yg.model.response.RecuriDialogSearchList;
import com.talvitro.yg.model.response.RecuritmentDetailBean;
import com.talvitro.yg.model.response.RedPackageDesResponse;
import com.talvitro.yg.model.response.RedPackageDetailListResponse;
import com.talvitro.yg.model.response.RemindOrderResponse;
import com.talvitro.yg.model.response.RpksetBean;
import com.talvitro.yg.model.response.SaveGoodsNumChooseIdBean;
import com.talvitro.yg.model.response.SearchVoiceBean;
import com.talvitro.yg.model.response.SendGroupRedPackageResponse;
import com.talvitro.yg.model.response.SendOrDriverBean;
import com.talvitro.yg.model.response.SettingResponse;
import com.talvitro.yg.model.response.SharePublishDataBean;
import com.talvitro.yg.model.response.ShopApproveTypeModel;
import com.talvitro.yg.model.response.ShopBean;
import com.talvitro.yg.model.response.ShopBrowHistoryResponse;
import com.talvitro.yg.model.response.ShopBuyHistoryResponse;
import com.talvitro.yg.model.response.ShopDetailSearchListResponse;
import com.talvitro.yg.model.response.ShopListBean;
import com.talvitro.yg.model.response.ShopMessageListResponse;
import com.talvitro.yg.model.response.ShopOrderDetailResponse;
import com.talvitro.yg.model.response.ShopOrderListResponse;
import com.talvitro.yg.model.response.ShopPayInfo;
import com.talvitro.yg.model.response.ShopQRCodeBean;
import com.talvitro.yg.model.response.ShopRenZhengBean;
import com.talvitro.yg.model.response.ShopRetailIncomResponse;
import com.talvitro.yg.model.response.ShopSearchBean;
import com.talvitro.yg.model.response.ShopTypeModel;
import com.talvitro.yg.model.response.ShowCompanyInfoBean;
import com.talvitro.yg.model.response.ShowConsumerBrowRecordBean;
import com.talvitro.yg.model.response.ShowConsumerJobBean;
import com.talvitro.yg.model.response.ShowDriverCarListBean;
import com.talvitro.yg.model.response.ShowJobWorkerInfoBean;
import com.talvitro.yg.model.response.ShowShopCodeBean;
import com.talvitro.yg.model.response.ShowShopSetBean;
import com.talvitro.yg.model.response.SpeechSearchCarBean;
import com.talvitro.yg.model.response.SpeechSearchGoodsBean;
import com.talvitro.yg.model.response.SpeechSearchPersonBean;
import com.talvitro.yg.model.response.SpeechVoiceBean;
import com.talvitro.yg.model.response.SplashImagsBean;
import com.talvitro.yg.model.response.UploadFileBean;
import com.talvitro.yg.model.response.UserBean;
import com.talvitro.yg.model.response.UserSignBean;
import com.talvitro.yg.model.response.VideoLabelBean;
import com.talvitro.yg.model.response.WeekPlanByConidBean;
import com.talvitro.yg.model.response.ZoneShareBean;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit.create builds a proxy for this interface and parses each method's annotations on its
 * first use, so a malformed declaration fails at its first call unless eager validation is on.
 * Returning Flowable needs an RxJava 2 call adapter on the Retrofit instance. Paths have no
 * leading slash, so they resolve beneath the base URL's path. With a base path of /api/,
 * login/login.htm becomes /api/login/login.htm, but /login/login.htm would drop the /api/ segment.
 */
public interface ApiService {

    //登录登出
    @POST("login/getUserData.htm")
    Flowable<BaseResponse<UserBean>> getUserData(@Body RequestBody body);

    @POST("login/changePassword.htm")
    Flowable<BaseResponse<NoDataBean>> changePassword(@Body RequestBody body);

    /**
     * The Flowable is cold, so nothing is sent until something subscribes. Each subscription
     * issues its own HTTP request, so subscribing twice to one returned Flowable posts this change
     * twice.
     */
    @POST("login/changeBindPhone.htm")
    Flowable<BaseResponse<NoDataBean>> changeBindPhone(@Body RequestBody body);

    @POST("login/setPayPwd.htm")
    Flowable<BaseResponse<NoDataBean>> setPayPwd(@Body RequestBody body);

    /**
     * The method name and the path differ: modifyPayPwd posts to login/updatePayPwd.htm. When
     * matching a call to server-side logs, search by the path string.
     */
    @POST("login/updatePayPwd.htm")
    Flowable<BaseResponse<NoDataBean>> modifyPayPwd(@Body RequestBody body);

    /**
     * This path is in the shopsorder group, not login, even though it is declared among the login
     * calls.
     */
    @POST("shopsorder/delShopsOrder.htm")
    Flowable<BaseResponse<NoDataBean>> delShopsOrder(@Body RequestBody body);

    /**
     * The Flowable emits at most one BaseResponse and then completes. A non-2xx status arrives as
     * an HttpException through onError, and so does a network failure as its own exception,
     * because the declared type is the decoded body rather than a Response wrapper.
     */
    @POST("login/sendCheckCode.htm")
    Flowable<BaseResponse<NoDataBean>> sendCheckCode(@Body RequestBody body);

    @POST("login/resetPassword.htm")
    Flowable<BaseResponse<NoDataBean>> resetPassword(@Body RequestBody body);

    @POST("login/verificationPhone.htm")
    Flowable<BaseResponse<NoDataBean>> verificationPhone(@Body RequestBody body);
    /**
     * The converter receives the full parameterized type, BaseResponse<LoginBean>, so the payload
     * class comes from this declaration alone and not from anything in the reply.
     */
    @POST("login/login.htm")
    Flowable<BaseResponse<LoginBean>> login(@Body RequestBody body);

    @POST("login/consumerRegister.htm")
    Flowable<BaseResponse<NoDataBean>> consumerRegister(@Body RequestBody body);

    @POST("login/updateImge.htm")
    Flowable<BaseResponse<NoDataBean>> updateImge(@Body RequestBody body);

    @POST("login/updateUserData.htm")
    Flowable<BaseResponse<NoDataBean>> updateUserData(@Body RequestBody body);

    @POST("login/consumerLogOut.htm")
    Flowable<BaseResponse<NoDataBean>> consumerLogOut(@Body RequestBody body);


    //赚钱
    @POST("wallet/showRechargeList.htm")
    Flowable<BaseResponse<RechargeListBean>> showRechargeList(@Body RequestBody body);

    /**
     * showPickerList posts to wallet/showScreenTypeList.htm and decodes into AcountPickerList; the
     * Java name does not follow the path.
     */
    @POST("wallet/showScreenTypeList.htm")
    Flowable<BaseResponse<AcountPickerList>> showPickerList(@Body RequestBody body);
    @POST("wallet/consumerScanPayment.htm")
    Flowable<BaseResponse<NoDataBean>> consumerScanPayment(@Body RequestBody body);

    /**
     * getMyInfo posts to user/getPersonInfo.htm, not to a path that carries its own name.
     */
    @POST("user/getPersonInfo.htm")
    Flowable<BaseResponse<MyInfoResponse>> getMyInfo(@Body RequestBody body);

    @POST("set/getSettingInfo.htm")
    Flowable<BaseResponse<SettingResponse>> getSettingInfo(@Body RequestBody body);

    @POST("set/setOnJobState.htm")
    Flowable<BaseResponse<NoDataBean>> setOnJobState(@Body RequestBody body);

    @POST("cache/getIndexRotChartList.htm")
    Flowable<BaseResponse<HomeIndexRotChartListBean>> getIndexRotChartList(@Body RequestBody body);

    @Multipart
    @POST("pictureUpload/pitureUploading.htm")
    Flowable<BaseResponse<UploadFileBean>> uploadFile(@Part List<MultipartBody.Part> files, @Part("conid") RequestBody conid, @Part("uptype") RequestBody uptype);

    /**
     * Posts to the same path as uploadFile but sends only the file parts, without conid or uptype.
     * An empty list leaves the body with no parts, and OkHttp's multipart builder refuses to build
     * a body with none.
     */
    @Multipart
    @POST("pictureUpload/pitureUploading.htm")
    Flowable<BaseResponse<UploadFileBean>> uploadFileForPicture(@Part List<MultipartBody.Part> files);

    @Multipart
    @POST("videoUpload/publistShortVideo.htm")
    Flowable<BaseResponse<NoDataBean>> videoUploading(@Part MultipartBody.Part file, @Part MultipartBody.Part coverPic, @Part("duration") RequestBody duration, @Part("lable") RequestBody lable, @Part("introduce") RequestBody introduce, @Part("title") RequestBody title, @Part("scope") RequestBody scope, @Part("conid") RequestBody conid, @Part("videoType") RequestBody videoType);


    @POST("cache/getStartImg.htm")
    Flowable<BaseResponse<SplashImagsBean>> getStartImg(@Body RequestBody body);

    //首页
    @POST("indexController/getIndex.htm")
    Flowable<BaseResponse<HomeDataBean>> getHomeData(@Body RequestBody body);

    @POST("homePage/getHomePageInfo.htm")
    Flowable<BaseResponse<NewHomeData>> getHomePageInfo(@Body RequestBody body);

    /**
     * getHomeMoudleInfo posts to homePage/getHomePageIndex.htm. getHomeData above instead uses
     * indexController/getIndex.htm and decodes a different type.
     */
    @POST("homePage/getHomePageIndex.htm")
    Flowable<BaseResponse<NewHomeMoudleData>> getHomeMoudleInfo(@Body RequestBody body);

    @POST("indexController/getVoiceList.htm")
    Flowable<BaseResponse<SpeechVoiceBean>> getVoiceList(@Body RequestBody body);

    /**
     * getHongbao posts to indexController/receiverActivity.htm and decodes HongBaoResponse; search
     * by the path to find the matching server handler.
     */
    @POST("indexController/receiverActivity.htm")
    Flowable<BaseResponse<HongBaoResponse>> getHongbao(@Body RequestBody body);

    @POST("user/getJobList.htm")
    Flowable<BaseResponse<GetJobListBean>> getJobList(@Body RequestBody body);


    //我发布
    @POST("voice/showPublishList.htm")
    Flowable<BaseResponse<MyPublishBean>> showPublishList(@Body RequestBody body);

    @POST("set/bindWxOrAliPayAccount.htm")
    Flowable<BaseResponse<NoDataBean>> bindWxOrAliPayAccount(@Body RequestBody body);

    //招工
    @POST("voice/showJobWorkerInfo.htm")
    Flowable<BaseResponse<ShowJobWorkerInfoBean>> showJobWorkerInfo(@Body RequestBody body);

    @POST("user/setWorkTime.htm")
    Flowable<BaseResponse<NoDataBean>> setWorkTime(@Body RequestBody body);

    /**
     * This plan/ path shares its prefix with getClaimShopList and getWeekPlanByConid further down.
     */
    @POST("plan/saveClaimShopInfo.htm")
    Flowable<BaseResponse<NoDataBean>> saveClaimShopInfo(@Body RequestBody body);

    //地址
    @POST("user/showAddressList.htm")
    Flowable<BaseResponse<AddressListBean>> showAddressList(@Body RequestBody body);

    /**
     * None of the address writes returns an address list, so an updated list is only available by
     * posting to showAddressList again.
     */
    @POST("user/saveAddress.htm")
    Flowable<BaseResponse<NoDataBean>> saveAddress(@Body RequestBody body);


    @POST("user/changeAddress.htm")
    Flowable<BaseResponse<NoDataBean>> changeAddress(@Body RequestBody body);

    @POST("user/changeDefaultAddress.htm")
    Flowable<BaseResponse<NoDataBean>> changeDefaultAddress(@Body RequestBody body);

    @POST("user/delAddress.htm")
    Flowable<BaseResponse<NoDataBean>> delAddress(@Body RequestBody body);

    //车辆
    @POST("vehicle/deleteDataById.htm")
    Flowable<BaseResponse<NoDataBean>> deleteDataById(@Body RequestBody body);

    /**
     * Returns GetVoitureDataLisBean. Vehicle detail used in the voice calls comes from
     * voice/showVoitureInfo.htm instead, as CarDetailBean.
     */
    @POST("vehicle/getVoitureData.htm")
    Flowable<BaseResponse<GetVoitureDataLisBean>> getVoitureData(@Body RequestBody body);

    @POST("vehicle/getDispatchSetData.htm")
    Flowable<BaseResponse<GetDispatchSetDataBean>> getDispatchSetData(@Body RequestBody body);

    @POST("vehicle/saveAddVehicle.htm")
    Flowable<BaseResponse<NoDataBean>> saveAddVehicle(@Body RequestBody body);

    //动态
    @POST("voice/showGoodsInfo.htm")
    Flowable<BaseResponse<GoodsDetailBean>> showGoodsInfo(@Body RequestBody body);

    @POST("voice/otherPublishInfo.htm")
    Flowable<BaseResponse<OtherPublishInfoBean>> otherPublishInfo(@Body RequestBody body);

    /**
     * Declared among the dynamic calls but posts into the rpk/ group, like the red-package calls
     * near the end of the interface.
     */
    @POST("rpk/getRpkCashMoney.htm")
    Flowable<BaseResponse<RedPackageDesResponse>> getRpkCashMoney(@Body RequestBody body);

    @POST("voice/sharePublishData.htm")
    Flowable<BaseResponse<SharePublishDataBean>> sharePublishData(@Body RequestBody body);

    //店铺
    @POST("shop/getShopId.htm")
    Flowable<BaseResponse<GetShopIdBean>> getShopId(@Body RequestBody body);
    //shop
    @POST("shop/getShopInfoByConid.htm")
    Flowable<BaseResponse<MyShopBean>> getShopInfoByConid(@Body RequestBody body);

    @POST("shop/shopSet.htm")
    Flowable<BaseResponse<NoDataBean>> shopSet(@Body RequestBody body);

    /**
     * The path string is sent exactly as written. Renaming the Java method changes nothing on the
     * wire, but editing the string changes the URL.
     */
    @POST("shop/updateShopLoaction.htm")
    Flowable<BaseResponse<NoDataBean>> updateShopLoaction(@Body RequestBody body);

    @POST("shop/setSendLocation.htm")
    Flowable<BaseResponse<NoDataBean>> setSendLocation(@Body RequestBody body);

    @POST("shop/showApproveShopType.htm")
    Flowable<BaseResponse<ShopApproveTypeModel>> showApproveShopType(@Body RequestBody body);

    @POST("shop/showAllShopType.htm")
    Flowable<BaseResponse<ShopTypeModel>> showAllShopType(@Body RequestBody body);

    @POST("shop/showAllShopType.htm")
    Flowable<BaseResponse<ShowShopSetBean>> showShopSet(@Body RequestBody body);

    /**
     * showShopQRcode posts to shop/showQRcodeByConid.htm and decodes ShowShopCodeBean. The
     * separate getShopAppletsCode path returns a different type, ShopQRCodeBean.
     */
    @POST("shop/showQRcodeByConid.htm")
    Flowable<BaseResponse<ShowShopCodeBean>> showShopQRcode(@Body RequestBody body);

    @POST("shop/perfectShopInfo.htm")
    Flowable<BaseResponse<NoDataBean>> perfectShopInfo(@Body RequestBody body);

    /**
     * The two shop-info reads decode different payload types: this one ShopPayInfo, and
     * showShopInfoByShopId below ShopBean.
     */
    @POST("shop/showShopInfo.htm")
    Flowable<BaseResponse<ShopPayInfo>> showShopInfo(@Body RequestBody body);

    @POST("shop/showShopInfoByShopId.htm")
    Flowable<BaseResponse<ShopBean>> showShopInfoByShopId(@Body RequestBody body);

    @POST("shop/setShopInfoIsShow.htm")
    Flowable<BaseResponse<NoDataBean>> setShopInfoIsShow(@Body RequestBody body);

    @POST("shop/showShopsList.htm")
    Flowable<BaseResponse<ShopListBean>> showShopsList(@Body RequestBody body);

    @POST("shop/searchShopList.htm")
    Flowable<BaseResponse<ShopSearchBean>> searchShopList(@Body RequestBody body);

    @POST("shop/getShopInCome.htm")
    Flowable<BaseResponse<ShopRetailIncomResponse>> getShopInCome(@Body RequestBody body);

    /**
     * Lives under shop/ and returns MessageOrderBean. The two calls after it read from the
     * message/ group, each with its own response type.
     */
    @POST("shop/getShopMessageByConid.htm")
    Flowable<BaseResponse<MessageOrderBean>> getShopMessageByConid(@Body RequestBody body);

    @POST("message/getShopMessage.htm")
    Flowable<BaseResponse<ShopMessageListResponse>> getShopMessage(@Body RequestBody body);

    @POST("message/getConsumerOrderMessage.htm")
    Flowable<BaseResponse<EasyBuyPersonMessageResponse>> getConsumerOrderMessage(@Body RequestBody body);

    /**
     * saveShopCertificate returns NoDataBean, so the saved certificate data can only be seen again
     * through showShopCertificateInfo.
     */
    @POST("shop/saveShopCertificate.htm")
    Flowable<BaseResponse<NoDataBean>> saveShopCertificate(@Body RequestBody body);

    @POST("shop/showShopCertificateInfo.htm")
    Flowable<BaseResponse<ShopRenZhengBean>> showShopCertificateInfo(@Body RequestBody body);

    @POST("user/changeOldShopInfo.htm")
    Flowable<BaseResponse<NoDataBean>> changeOldShopInfo(@Body RequestBody body);

    // 发货
    @POST("voice/showSendGoodsInfo.htm")
    Flowable<BaseResponse<FaHuoDetailBean>> showSendGoodsInfo(@Body RequestBody body);

    @POST("voice/speechSearchResult.htm")
    Flowable<BaseResponse<SearchVoiceBean>> speechSearchResult(@Body RequestBody body);

    /**
     * speechSearchAddress and speechSearchConsumer post to different paths but decode into the
     * same SpeechSearchPersonBean, so code that handles one result handles the other.
     */
    @POST("voice/speechSearchAddress.htm")
    Flowable<BaseResponse<SpeechSearchPersonBean>> speechSearchAddress(@Body RequestBody body);

    @POST("voice/speechSearchConsumer.htm")
    Flowable<BaseResponse<SpeechSearchPersonBean>> speechSearchConsumer(@Body RequestBody body);

    @POST("voice/speechSearchGoods.htm")
    Flowable<BaseResponse<SpeechSearchGoodsBean>> speechSearchGoods(@Body RequestBody body);

    /**
     * getSearchVehicle posts to voice/speechSearchVehicle.htm, so its name breaks the speechSearch
     * naming that the paths keep.
     */
    @POST("voice/speechSearchVehicle.htm")
    Flowable<BaseResponse<SpeechSearchCarBean>> getSearchVehicle(@Body RequestBody body);

    @POST("voice/sendGoodsPublishInfo.htm")
    Flowable<BaseResponse<SendOrDriverBean>> sendGoodsPublishInfo(@Body RequestBody body);

    @POST("voice/showDriverList.htm")
    Flowable<BaseResponse<ShowDriverCarListBean>> showDriverList(@Body RequestBody body);

    @POST("voice/showVoitureInfo.htm")
    Flowable<BaseResponse<CarDetailBean>> showVoitureInfo(@Body RequestBody body);

    //user
    @POST("user/delStudayExperience.htm")
    Flowable<BaseResponse<NoDataBean>> delStudayExperience(@Body RequestBody body);

    /**
     * Save, update and delete for Studay experience are three separate paths, and each decodes
     * NoDataBean.
     */
    @POST("user/saveStudayExperience.htm")
    Flowable<BaseResponse<NoDataBean>> saveStudayExperience(@Body RequestBody body);

    @POST("user/getConsumerResumeInfo.htm")
    Flowable<BaseResponse<GetConsumerResumeInfoBean>> getConsumerResumeInfo(@Body RequestBody body);

    @POST("user/getWorkInfoByConid.htm")
    Flowable<BaseResponse<GetWorkInfoStateBean>> getWorkInfoByConid(@Body RequestBody body);

    @POST("user/updateStudayExperience.htm")
    Flowable<BaseResponse<NoDataBean>> updateStudayExperience(@Body RequestBody body);

    @POST("user/showConsumerJob.htm")
    Flowable<BaseResponse<ShowConsumerJobBean>> showConsumerJob(@Body RequestBody body);

    /**
     * saveUserJob posts to user/saveConsumerJob.htm; the path keeps the Consumer wording that the
     * method name drops.
     */
    @POST("user/saveConsumerJob.htm")
    Flowable<BaseResponse<NoDataBean>> saveUserJob(@Body RequestBody body);

    @POST("user/updateConsumerJob.htm")
    Flowable<BaseResponse<NoDataBean>> updateConsumerJob(@Body RequestBody body);

    /**
     * deleteConsumerJob posts to user/delConsumerJob.htm, with the shorter del prefix in the path.
     */
    @POST("user/delConsumerJob.htm")
    Flowable<BaseResponse<NoDataBean>> deleteConsumerJob(@Body RequestBody body);

    @POST("user/updatePhoneIsShow.htm")
    Flowable<BaseResponse<NoDataBean>> updatePhoneIsShow(@Body RequestBody body);

    /**
     * Read and write for company info: showCompanyInfo decodes ShowCompanyInfoBean, and
     * saveCompanyInfo below returns only NoDataBean.
     */
    @POST("user/showCompanyInfo.htm")
    Flowable<BaseResponse<ShowCompanyInfoBean>> showCompanyInfo(@Body RequestBody body);

    @POST("user/saveCompanyInfo.htm")
    Flowable<BaseResponse<NoDataBean>> saveCompanyInfo(@Body RequestBody body);

    /**
     * getMessageCount posts to user/getMyMessageCount.htm and decodes MsgBean.
     */
    @POST("user/getMyMessageCount.htm")
    Flowable<BaseResponse<MsgBean>> getMessageCount(@Body RequestBody body);

    //工作经验
    @POST("user/saveWorkExperience.htm")
    Flowable<BaseResponse<NoDataBean>> saveWorkExperience(@Body RequestBody body);

    @POST("user/delWorkExperience.htm")
    Flowable<BaseResponse<NoDataBean>> delWorkExperience(@Body RequestBody body);

    /**
     * Work experience follows the same pattern as the Studay experience calls: save, delete and
     * update on separate user/ paths, none returning data.
     */
    @POST("user/updateWorkExperience.htm")
    Flowable<BaseResponse<NoDataBean>> updateWorkExperience(@Body RequestBody body);

    @POST("user/saveConsumerResumeInfo.htm")
    Flowable<BaseResponse<NoDataBean>> saveConsumerResumeInfo(@Body RequestBody body);

    @POST("user/getSearchRecord.htm")
    Flowable<BaseResponse<GetSearchRecordBean>> getSearchRecord(@Body RequestBody body);

    /**
     * Deletes through user/delSeachHistory.htm. Its path wording differs from getSearchRecord's,
     * so search for each path on its own.
     */
    @POST("user/delSeachHistory.htm")
    Flowable<BaseResponse<NoDataBean>> delSeachHistory(@Body RequestBody body);

    //video
    @POST("video/getVideoListByModel.htm")
    Flowable<BaseResponse<GetVideoListsBean>>getVideoLists(@Body RequestBody body);

    /**
     * Has the same path and payload type as getVideoLists above, so the two methods build
     * identical requests from the same body.
     */
    @POST("video/getVideoListByModel.htm")
    Flowable<BaseResponse<GetVideoListsBean>> getVideoListByModel(@Body RequestBody body);

    @POST("video/praiseVideo.htm")
    Flowable<BaseResponse<NoDataBean>> praiseVideo(@Body RequestBody body);

    /**
     * Label lists come from two endpoints: this POST to video/lableListByModel.htm with a body,
     * and videoLableList further down as a body-less GET. Both decode VideoLabelBean.
     */
    @POST("video/lableListByModel.htm")
    Flowable<BaseResponse<VideoLabelBean>>getvideoLableList(@Body RequestBody body);

    @POST("video/setVideScope.htm")
    Flowable<BaseResponse<NoDataBean>> setVideScope(@Body RequestBody body);

    @POST("video/consumerReport.htm")
    Flowable<BaseResponse<NoDataBean>> consumerReport(@Body RequestBody body);

    /**
     * getVideoLists, getVideoListByModel, getMyVideoLists and getOtherConsumerVideoList all decode
     * GetVideoListsBean, so one model holds every video list.
     */
    @POST("video/getMyVideoLists.htm")
    Flowable<BaseResponse<GetVideoListsBean>> getMyVideoLists(@Body RequestBody body);

    @POST("video/getOtherConsumerVideoList.htm")
    Flowable<BaseResponse<GetVideoListsBean>> getOtherConsumerVideoList(@Body RequestBody body);


    /**
     * A GET with no parameters sends no body and no query, so every call produces the same fixed
     * URL under the base.
     */
    @GET("video/videoLableList.htm")
    Flowable<BaseResponse<VideoLabelBean>> videoLableList();

    //Shop
    @POST("wares/showShopProductList.htm")
    Flowable<BaseResponse<GoodsManagerResponse>> showShopProductList(@Body RequestBody body);

    @POST("wares/changeShopProdInfo.htm")
    Flowable<BaseResponse<NoDataBean>> changeShopProdInfo(@Body RequestBody body);

    @POST("wares/showShopCategoryList.htm")
    Flowable<BaseResponse<MyCateGoodsResponse>> showShopCategoryList(@Body RequestBody body);

    @POST("wares/saveShopCategory.htm")
    Flowable<BaseResponse<NoDataBean>> saveShopCategory(@Body RequestBody body);

    /**
     * Posts to wares/delShhopCategory.htm exactly as spelled here; changing the string changes the
     * request URL.
     */
    @POST("wares/delShhopCategory.htm")
    Flowable<BaseResponse<NoDataBean>> delShhopCategory(@Body RequestBody body);

    @POST("wares/saveShopProduct.htm")
    Flowable<BaseResponse<NoDataBean>> saveShopProduct(@Body RequestBody body);

    @POST("wares/delShopProduct.htm")
    Flowable<BaseResponse<NoDataBean>> delShopProduct(@Body RequestBody body);

    @POST("wares/collectShops.htm")
    Flowable<BaseResponse<NoDataBean>> collectShops(@Body RequestBody body);

    @POST("wares/cancelShopCollect.htm")
    Flowable<BaseResponse<NoDataBean>> cancelShopCollect(@Body RequestBody body);

    /**
     * This category list decodes EasyBuyShopCateBean, a different type from showShopCategoryList's
     * MyCateGoodsResponse above, even though both are under wares/.
     */
    @POST("wares/listShopCategory.htm")
    Flowable<BaseResponse<EasyBuyShopCateBean>> listShopCategory(@Body RequestBody body);

    @POST("shop/getShopAppletsCode.htm")
    Flowable<BaseResponse<ShopQRCodeBean>> getShopAppletsCode(@Body RequestBody body);

    @POST("wares/getZoneMasterList.htm")
    Flowable<BaseResponse<GetZoneMasterListBean>>getZoneMasterList(@Body RequestBody body);

    @POST("wares/getZoneBranchList.htm")
    Flowable<BaseResponse<GetZoneBranchListBean>>getZoneBranchList(@Body RequestBody body);

    /**
     * Declared with the wares calls but posts into the shopsorder group and decodes
     * CalculateDeliveryBean.
     */
    @POST("shopsorder/getShopDelivery.htm")
    Flowable<BaseResponse<CalculateDeliveryBean>> getShopDelivery(@Body RequestBody body);

    @POST("wares/getFreshProdList.htm")
    Flowable<BaseResponse<GetZoneProdListBean>> getFreshProdList(@Body RequestBody body);
    /**
     * checkShopRadius decodes CheckShopRadiusResponse, whereas checkDistance further down returns
     * only NoDataBean; both are in the shopsorder group.
     */
    @POST("shopsorder/checkShopRadius.htm")
    Flowable<BaseResponse<CheckShopRadiusResponse>> checkShopRadius(@Body RequestBody body);
    //电商
    @POST("wares/getHomeProdList.htm")
    Flowable<BaseResponse<MainProdListBean>> getHomeProdList(@Body RequestBody body);

    /**
     * getGoodsInfoById posts to wares/getShopProdInfoById.htm. The activity variant below uses a
     * separate path and its own GoodsDetailByIdAcitivityResponse type.
     */
    @POST("wares/getShopProdInfoById.htm")
    Flowable<BaseResponse<GoodsDetailByIdResponse>> getGoodsInfoById(@Body RequestBody body);

    @POST("wares/getActProdInfoById.htm")
    Flowable<BaseResponse<GoodsDetailByIdAcitivityResponse>> getActProdInfoById(@Body RequestBody body);

    @POST("wares/getActProdList.htm")
    Flowable<BaseResponse<ActivityListResponse>> getActProdList(@Body RequestBody body);

    @POST("wares/searchShopProdList.htm")
    Flowable<BaseResponse<ShopDetailSearchListResponse>> searchShopProdList(@Body RequestBody body);

    /**
     * getProdListByShopid posts to wares/searchProdList.htm, not to a path naming a shop id.
     */
    @POST("wares/searchProdList.htm")
    Flowable<BaseResponse<EasyBuyHomeBottomGoodsListBean>> getProdListByShopid(@Body RequestBody body);

    @POST("wares/getProdUnitList.htm")
    Flowable<BaseResponse<ProductUnitBean>>getProdUnitList();

    /**
     * Info, list and product list for the 98 calls each decode their own EasyBuy response type.
     */
    @POST("wares/get98ShopInfo.htm")
    Flowable<BaseResponse<EasyBuyShopDetailBean>> get98ShopInfo(@Body RequestBody body);

    @POST("wares/get98ShopList.htm")
    Flowable<BaseResponse<EasyBuy98ShopListResponse>> get98ShopList(@Body RequestBody body);
    @POST("wares/get98ShopProdList.htm")
    Flowable<BaseResponse<EasyBuyShopDetailProdListBeanBean>> get98ShopProdList(@Body RequestBody body);

    @POST("wares/getCollectShopList.htm")
    Flowable<BaseResponse<CollectShopListResponse>> getCollectShopList(@Body RequestBody body);

    /**
     * Unlike collectShops, which returns NoDataBean, collecting a product returns
     * CollectShopGoodsBean.
     */
    @POST("wares/collectShopsProd.htm")
    Flowable<BaseResponse<CollectShopGoodsBean>> collectShopsProd(@Body RequestBody body);

    @POST("wares/cancelShopProdCollect.htm")
    Flowable<BaseResponse<NoDataBean>> cancelShopProdCollect(@Body RequestBody body);

    /**
     * saveChooseProdNum returns SaveGoodsNumChooseIdBean, while delChooseProdNum further down
     * returns only NoDataBean.
     */
    @POST("shopsorder/saveChooseProdNum.htm")
    Flowable<BaseResponse<SaveGoodsNumChooseIdBean>> saveChooseProdNum(@Body RequestBody body);

    @POST("wares/shopBrowerHistory.htm")
    Flowable<BaseResponse<ShopBrowHistoryResponse>> shopBrowerHistory(@Body RequestBody body);

    @POST("wares/getInfoMationList.htm")
    Flowable<BaseResponse<MationListBean>> getInfoMationList(@Body RequestBody body);

    /**
     * The payload is the nested MationListBean.ListBean, so one fetched item has the same fields
     * as an entry of getInfoMationList's list.
     */
    @POST("wares/getInfoMation.htm")
    Flowable<BaseResponse<MationListBean.ListBean>> getInfoMation(@Body RequestBody body);

    @POST("shopsorder/checkDistance.htm")
    Flowable<BaseResponse<NoDataBean>> checkDistance(@Body RequestBody body);

    @POST("shopsorder/shopBuyProdRecord.htm")
    Flowable<BaseResponse<ShopBuyHistoryResponse>> shopBuyProdRecord(@Body RequestBody body);

    /**
     * Shop-side order list. getConsumerOrderListByStatus below is the consumer-side counterpart,
     * with its own response type.
     */
    @POST("shopsorder/getShopsOrderListByStatus.htm")
    Flowable<BaseResponse<ShopOrderListResponse>> getShopsOrderListByStatus(@Body RequestBody body);

    @POST("wares/getDynamicShareList.htm")
    Flowable<BaseResponse<GetDynamicShareLisBean>> getDynamicShareList(@Body RequestBody body);

    @POST("wares/saveAddData.htm")
    Flowable<BaseResponse<NoDataBean>> saveAddData(@Body RequestBody body);

    @POST("wares/updateStateById.htm")
    Flowable<BaseResponse<NoDataBean>>updateStateById(@Body RequestBody body);


    @POST("wares/zoneSharing.htm")
    Flowable<BaseResponse<ZoneShareBean>> zoneSharing(@Body RequestBody body);

    /**
     * The only path in the appraise/ group.
     */
    @POST("appraise/saveShopAppraise.htm")
    Flowable<BaseResponse<NoDataBean>> saveShopAppraise(@Body RequestBody body);


    @POST("shopsorder/getConsumerOrderListByStatus.htm")
    Flowable<BaseResponse<PersonOrderListResponse>> getConsumerOrderListByStatus(@Body RequestBody body);

    @POST("shopsorder/delChooseProdNum.htm")
    Flowable<BaseResponse<NoDataBean>>delChooseProdNum(@Body RequestBody body);

    /**
     * Confirming an order returns ConfirmShopOrderBean, while confirmArrive and confirmDeliverProd
     * after it return only NoDataBean.
     */
    @POST("shopsorder/confirmShopsOrder.htm")
    Flowable<BaseResponse<ConfirmShopOrderBean>>confirmShopsOrder(@Body RequestBody body);

    @POST("shopsorder/confirmArrive.htm")
    Flowable<BaseResponse<NoDataBean>>confirmArrive(@Body RequestBody body);

    @POST("shopsorder/confirmDeliverProd.htm")
    Flowable<BaseResponse<NoDataBean>> confirmDeliverProd(@Body RequestBody body);

    /**
     * Shop-side order detail decodes ShopOrderDetailResponse. getConsumerOrderInfo below decodes
     * PersonOrderDetailResponse for the consumer side.
     */
    @POST("shopsorder/getShopsOrderInfo.htm")
    Flowable<BaseResponse<ShopOrderDetailResponse>>getShopsOrderInfo(@Body RequestBody body);
    /**
     * Posts to shopsorder/remindDelivrProduct.htm exactly as written and decodes
     * RemindOrderResponse.
     */
    @POST("shopsorder/remindDelivrProduct.htm")
    Flowable<BaseResponse<RemindOrderResponse>>remindDelivrProduct(@Body RequestBody body);

    @POST("shopsorder/getConsumerOrderInfo.htm")
    Flowable<BaseResponse<PersonOrderDetailResponse>> getConsumerOrderInfo(@Body RequestBody body);

    @POST("shopsorder/refuseOrder.htm")
    Flowable<BaseResponse<NoDataBean>> refuseOrder(@Body RequestBody body);

    @POST("shopsorder/cancelOrder.htm")
    Flowable<BaseResponse<NoDataBean>> cancelOrder(@Body RequestBody body);
    @POST("shopsorder/recruitRider.htm")
    Flowable<BaseResponse<NoDataBean>> recruitRider(@Body RequestBody body);

    @POST("plan/getClaimShopList.htm")
    Flowable<BaseResponse<ClaimShopList>> getClaimShopList(@Body RequestBody body);

    /**
     * uploadLocation posts to homePage/updateLocation.htm; the method name and the path use
     * different verbs.
     */
    @POST("homePage/updateLocation.htm")
    Flowable<BaseResponse<NoDataBean>> uploadLocation(@Body RequestBody body);

    @POST("voice/saveShipperAndDriver.htm")
    Flowable<BaseResponse<NoDataBean>> saveShipperAndDriver(@Body RequestBody body);

    /**
     * Decodes RecuritmentDetailBean, a different type from searchRecruitList's
     * RecuriDialogSearchList below.
     */
    @POST("voice/showRecruiterInfo.htm")
    Flowable<BaseResponse<RecuritmentDetailBean>> showRecruiterInfo(@Body RequestBody body);

    @POST("homePage/searchRecruitList.htm")
    Flowable<BaseResponse<RecuriDialogSearchList>> searchRecruitList(@Body RequestBody body);

    @POST("voice/saveRecruitAndWanted.htm")
    Flowable<BaseResponse<NoDataBean>> saveRecruitAndWanted(@Body RequestBody body);

    @POST("voice/delPublishById.htm")
    Flowable<BaseResponse<NoDataBean>> delPublishById(@Body RequestBody body);

    @POST("plan/getWeekPlanByConid.htm")
    Flowable<BaseResponse<WeekPlanByConidBean>> getWeekPlanByConid(@Body RequestBody body);

    @POST("rpk/getSendRpkList.htm")
    Flowable<BaseResponse<RedPackageDetailListResponse>> getSendRpkList(@Body RequestBody body);

    @POST("rpk/destroyGroup.htm")
    Flowable<BaseResponse<NoDataBean>> destroyGroup(@Body RequestBody body);

    @POST("rpk/pullPeople.htm")
    Flowable<BaseResponse<NoDataBean>>pullPeople(@Body RequestBody body);

    /**
     * Posts to rpk/kieckPeople.htm exactly as spelled; pullPeople above is its rpk/ counterpart.
     */
    @POST("rpk/kieckPeople.htm")
    Flowable<BaseResponse<NoDataBean>>kieckPeople(@Body RequestBody body);

    /**
     * sendActRedPackage returns NoDataBean, whereas sendGroupRedPackage below decodes
     * SendGroupRedPackageResponse.
     */
    @POST("rpk/sendActRedPackage.htm")
    Flowable<BaseResponse<NoDataBean>>sendActRedPackage(@Body RequestBody body);

    @POST("rpk/getRpkSet.htm")
    Flowable<BaseResponse<RpksetBean>>getRpkSet(@Body RequestBody body);

    @POST("rpk/mapRedPackageList.htm")
    Flowable<BaseResponse<MapRedPackageListBean>>mapRedPackageList(@Body RequestBody body);

    @POST("rpk/checkRpkRecStatus.htm")
    Flowable<BaseResponse<NoDataBean>>checkRpkRecStatus(@Body RequestBody body);

    @POST("rpk/sendGroupRedPackage.htm")
    Flowable<BaseResponse<SendGroupRedPackageResponse>>sendGroupRedPackage(@Body RequestBody body);

    /**
     * grabRedPackage and checkCanGrapRpk are independent requests. Nothing here links them, so a
     * check and then a grab are two separate round trips.
     */
    @POST("rpk/grabRedPackage.htm")
    Flowable<BaseResponse<GetRedpackageBean>>grabRedPackage(@Body RequestBody body);

    @POST("rpk/checkCanGrapRpk.htm")
    Flowable<BaseResponse<CheckCanGrapRpkBean>>checkCanGrapRpk(@Body RequestBody body);

    /**
     * getUserSign posts to rpk/getUserSig.htm and decodes UserSignBean.
     */
    @POST("rpk/getUserSig.htm")
    Flowable<BaseResponse<UserSignBean>> getUserSign(@Body RequestBody body);

    //自由职业
    @POST("wares/getRecruitAndJobInfo.htm")
    Flowable<BaseResponse<MoudleJobWatedHomeResponse>> getRecruitAndJobInfo(@Body RequestBody body);

    /**
     * getRecruitAndJobInfoNearBy posts to voice/getSysRecAndWantList.htm, yet it decodes the same
     * MoudleJobWatedHomeResponse as getRecruitAndJobInfo, which uses a wares/ path.
     */
    @POST("voice/getSysRecAndWantList.htm")
    Flowable<BaseResponse<MoudleJobWatedHomeResponse>> getRecruitAndJobInfoNearBy(@Body RequestBody body);

    @POST("voice/getHomeRecAndWantList.htm")
    Flowable<BaseResponse<MainRecAndWantedListBean>> getHomeRecAndWantList(@Body RequestBody body);

    @POST("jobCategory/getJobCategoryListById.htm")
    Flowable<BaseResponse<CateJobListBean>> getJobCategoryListById(@Body RequestBody body);

    /**
     * recruitRelatedTome and wantedRelatedTome post to different paths but both decode
     * JobWantedRelatedTomeBean.
     */
    @POST("user/recruitRelatedTome.htm")
    Flowable<BaseResponse<JobWantedRelatedTomeBean>> recruitRelatedTome(@Body RequestBody body);

    @POST("user/wantedRelatedTome.htm")
    Flowable<BaseResponse<JobWantedRelatedTomeBean>> wantedRelatedTome(@Body RequestBody body);

    @POST("indexController/isLeagureByConid.htm")
    Flowable<BaseResponse<IsLeagleBean>> isLeagureByConid(@Body RequestBody body);

    @POST("homePage/updataModuleCount.htm")
    Flowable<BaseResponse<NoDataBean>> updataModuleCount(@Body RequestBody body);

    @POST("voice/jobPublishInfo.htm")
    Flowable<BaseResponse<JobPublishInfoBean>> jobPublishInfo(@Body RequestBody body);

    /**
     * Save, delete and show for browse records are three user/ paths. Only showConsumerBrowRecord
     * returns data.
     */
    @POST("user/saveConsumerBrowRecord.htm")
    Flowable<BaseResponse<NoDataBean>> saveConsumerBrowRecord(@Body RequestBody body);

    @POST("user/delConsumerBrowRecord.htm")
    Flowable<BaseResponse<NoDataBean>> delConsumerBrowRecord(@Body RequestBody body);

    @POST("user/showConsumerBrowRecord.htm")
    Flowable<BaseResponse<ShowConsumerBrowRecordBean>> showConsumerBrowRecord(@Body RequestBody body);

    /**
     * A separate endpoint from saveAddress above, though both are under user/.
     */
    @POST("user/saveConsumerAddress.htm")
    Flowable<BaseResponse<NoDataBean>> saveConsumerAddress(@Body RequestBody body);

    @POST("user/saveConsumerInvite.htm")
    Flowable<BaseResponse<NoDataBean>> saveConsumerInvite(@Body RequestBody body);

    /**
     * canDiaUserPhone posts to user/receivePhoneOnff.htm; the method name does not follow the
     * path.
     */
    @POST("user/receivePhoneOnff.htm")
    Flowable<BaseResponse<NoDataBean>> canDiaUserPhone(@Body RequestBody body);

}
