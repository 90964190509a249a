/*
 * Sends every backend request of the app through one lazily created instance, with one public
 * method per endpoint. Most methods turn a BaseRequest into a UTF-8 JSON body with getBody and
 * pass it to the ApiService method of the same or a similar name. Three upload methods pass
 * multipart parts through unchanged, and two methods take no arguments and build no body. Every
 * method then composes ResponsTransformer.handleRsponse and, after it, ScheduleTranform.schedule,
 * and returns the Flowable to the caller, who must subscribe to get a result. The only shared
 * state is mApiService, which the private constructor creates once from RetrofitServiceManager and
 * every endpoint method uses.
 */
package com.talvitro.yg.model;

import com.talvitro.yg.http.ApiService;
import com.talvitro.yg.http.BaseRequest;
import com.talvitro.yg.http.RetrofitServiceManager;
import com.talvitro.yg.http.response.ResponsTransformer;
import com.talvitro.yg.http.schedule.ScheduleTranform;
import com.talvitro.yg.model.requestbody.AppraiseShopRequest;
import com.talvitro.yg.model.requestbody.BindWechatAlipyRequest;
import com.talvitro.yg.model.requestbody.CalculateDeliveryRequest;
import com.talvitro.yg.model.requestbody.CancelCollectShopRequest;
import com.talvitro.yg.model.requestbody.CancelOrderRequest;
import com.talvitro.yg.model.requestbody.CarRequest;
import com.talvitro.yg.model.requestbody.ChangeAddressRequest;
import com.talvitro.yg.model.requestbody.CheckDistanceRequest;
import com.talvitro.yg.model.requestbody.CheckShopRadiusRequest;
import com.talvitro.yg.model.requestbody.CollectShopRequest;
import com.talvitro.yg.model.requestbody.ConfirmSendProductRequest;
import com.talvitro.yg.model.requestbody.ConsumerPayRequest;
import com.talvitro.yg.model.requestbody.ConsumerRegisterRequest;
import com.talvitro.yg.model.requestbody.DelAddressByIdRequest;
import com.talvitro.yg.model.requestbody.DelChooseNumRequest;
import com.talvitro.yg.model.requestbody.DelPrdCateRequest;
import com.talvitro.yg.model.requestbody.DelPublishRequest;
import com.talvitro.yg.model.requestbody.DelRecordByIdRequest;
import com.talvitro.yg.model.requestbody.DeleteConsumerBrowRecordRequest;
import com.talvitro.yg.model.requestbody.DeleteConsumerJobRequest;
import com.talvitro.yg.model.requestbody.DeleteDataByIdRequest;
import com.talvitro.yg.model.requestbody.DeleteGoodsManagerRequest;
import com.talvitro.yg.model.requestbody.DestroyGroupRequest;
import com.talvitro.yg.model.requestbody.EasyBuyHomeBottomGoodsListRequest;
import com.talvitro.yg.model.requestbody.EasyBuyMessageRequest;
import com.talvitro.yg.model.requestbody.FahuoDetailRequest;
import com.talvitro.yg.model.requestbody.Get98ShopInfoProdListRequest;
import com.talvitro.yg.model.requestbody.Get98ShopInfoRequest;
import com.talvitro.yg.model.requestbody.Get98YiGouShopRequest;
import com.talvitro.yg.model.requestbody.GetActivityListRequest;
import com.talvitro.yg.model.requestbody.GetCateJobRequest;
import com.talvitro.yg.model.requestbody.GetClaimShopListRequest;
import com.talvitro.yg.model.requestbody.GetHongbaoRequest;
import com.talvitro.yg.model.requestbody.GetJobRecruimentNearByRequest;
import com.talvitro.yg.model.requestbody.GetJobRecruimentRequest;
import com.talvitro.yg.model.requestbody.GetMyShopCateGoodsRequest;
import com.talvitro.yg.model.requestbody.GetOtherVideoListsRequest;
import com.talvitro.yg.model.requestbody.GetRedPackageRequest;
import com.talvitro.yg.model.requestbody.GetSearchRecordRequest;
import com.talvitro.yg.model.requestbody.GetShopIdRequest;
import com.talvitro.yg.model.requestbody.GetVideoListsRequest;
import com.talvitro.yg.model.requestbody.GetZoneBranchListRequest;
import com.talvitro.yg.model.requestbody.GetZoneProdListRequest;
import com.talvitro.yg.model.requestbody.GoodsInfoByIdRequest;
import com.talvitro.yg.model.requestbody.GoodsManagerRequest;
import com.talvitro.yg.model.requestbody.GoodsRequest;
import com.talvitro.yg.model.requestbody.HeadRequest;
import com.talvitro.yg.model.requestbody.HomeIndexRequest;
import com.talvitro.yg.model.requestbody.JobPublishInfoRequest;
import com.talvitro.yg.model.requestbody.JobStatusRequest;
import com.talvitro.yg.model.requestbody.JobWantedRelatedToMeRequest;
import com.talvitro.yg.model.requestbody.KipSomeoneRequest;
import com.talvitro.yg.model.requestbody.ListRequest;
import com.talvitro.yg.model.requestbody.LoginRequest;
import com.talvitro.yg.model.requestbody.MainCancelColletShopProdRequest;
import com.talvitro.yg.model.requestbody.MainColletShopProdRequest;
import com.talvitro.yg.model.requestbody.MationListRequest;
import com.talvitro.yg.model.requestbody.MissPassRequest;
import com.talvitro.yg.model.requestbody.ModifyPayPswRequest;
import com.talvitro.yg.model.requestbody.MyPublishListRequest;
import com.talvitro.yg.model.requestbody.NullRequest;
import com.talvitro.yg.model.requestbody.OrderidListRequest;
import com.talvitro.yg.model.requestbody.PaymentCodeRequest;
import com.talvitro.yg.model.requestbody.PerfectShopShortNameRequest;
import com.talvitro.yg.model.requestbody.PersonOrderDetailRequest;
import com.talvitro.yg.model.requestbody.PersonOrderListRequest;
import com.talvitro.yg.model.requestbody.PhoneRequest;
import com.talvitro.yg.model.requestbody.PraiseVideoRequest;
import com.talvitro.yg.model.requestbody.PublishDriverCarRequest;
import com.talvitro.yg.model.requestbody.PullPeopleRequest;
import com.talvitro.yg.model.requestbody.RecurimentDialogSearchRequest;
import com.talvitro.yg.model.requestbody.RecuritmentDetailRequest;
import com.talvitro.yg.model.requestbody.RefusedOrderRequest;
import com.talvitro.yg.model.requestbody.RemaindSendOrderRequest;
import com.talvitro.yg.model.requestbody.ReportVideoRequest;
import com.talvitro.yg.model.requestbody.SaveAddVehicleRequest;
import com.talvitro.yg.model.requestbody.SaveAddressRequest;
import com.talvitro.yg.model.requestbody.SaveAddressWithNameRequest;
import com.talvitro.yg.model.requestbody.SaveChooseNumRequest;
import com.talvitro.yg.model.requestbody.SaveClaimShopRequest;
import com.talvitro.yg.model.requestbody.SaveCompanyInfoRequest;
import com.talvitro.yg.model.requestbody.SaveConsumerBrowRecordRequest;
import com.talvitro.yg.model.requestbody.SaveConsumerInviteRequest;
import com.talvitro.yg.model.requestbody.SaveConsumerJobRequest;
import com.talvitro.yg.model.requestbody.SaveConsumerLearnRequest;
import com.talvitro.yg.model.requestbody.SaveConsumerRequest;
import com.talvitro.yg.model.requestbody.SaveConsumerWorkRequest;
import com.talvitro.yg.model.requestbody.SaveGoodsRequest;
import com.talvitro.yg.model.requestbody.SaveRecruitAndWantedRequest;
import com.talvitro.yg.model.requestbody.SaveShopCertificateRequest;
import com.talvitro.yg.model.requestbody.SendCheckCodeRequest;
import com.talvitro.yg.model.requestbody.SendDriverInfoRequest;
import com.talvitro.yg.model.requestbody.SendGroupRedPackageRequest;
import com.talvitro.yg.model.requestbody.SendRedPackageRequest;
import com.talvitro.yg.model.requestbody.SetPayPswRequest;
import com.talvitro.yg.model.requestbody.SetSendLocationRequest;
import com.talvitro.yg.model.requestbody.SetShopRequest;
import com.talvitro.yg.model.requestbody.SetShopShowRequest;
import com.talvitro.yg.model.requestbody.SetVideScopeRequest;
import com.talvitro.yg.model.requestbody.SetWorkTimeRequest;
import com.talvitro.yg.model.requestbody.ShopDetailSearchListRequest;
import com.talvitro.yg.model.requestbody.ShopHistoryRecordRequest;
import com.talvitro.yg.model.requestbody.ShopIdOnlyRequest;
import com.talvitro.yg.model.requestbody.ShopOrderDetailRequest;
import com.talvitro.yg.model.requestbody.ShopOrderListRequest;
import com.talvitro.yg.model.requestbody.ShopRequest;
import com.talvitro.yg.model.requestbody.ShopSearchRequest;
import com.talvitro.yg.model.requestbody.ShopSettleRequest;
import com.talvitro.yg.model.requestbody.ShopWithIdRequest;
import com.talvitro.yg.model.requestbody.ShoperBySelfConfirmOrderRequest;
import com.talvitro.yg.model.requestbody.ShopsListRequest;
import com.talvitro.yg.model.requestbody.ShowConsumerBrowRecordRequest;
import com.talvitro.yg.model.requestbody.ShowConsumerJobRequest;
import com.talvitro.yg.model.requestbody.ShowShopInfoRequest;
import com.talvitro.yg.model.requestbody.SpeechSearchAddressRequest;
import com.talvitro.yg.model.requestbody.SpeechSearchCarListRequest;
import com.talvitro.yg.model.requestbody.SpeechSearchConsmerRequest;
import com.talvitro.yg.model.requestbody.SpeechSearchRequest;
import com.talvitro.yg.model.requestbody.UpdataPassRequest;
import com.talvitro.yg.model.requestbody.UpdateConsumerJobRequest;
import com.talvitro.yg.model.requestbody.UpdateModuleCountRequest;
import com.talvitro.yg.model.requestbody.UpdateShopInfoRequest;
import com.talvitro.yg.model.requestbody.UpdateShopLocationRequest;
import com.talvitro.yg.model.requestbody.UpdateShowPhoneRequest;
import com.talvitro.yg.model.requestbody.UpdateStateByIdRequest;
import com.talvitro.yg.model.requestbody.UpdateUserRequest;
import com.talvitro.yg.model.requestbody.UploadGoodsRequest;
import com.talvitro.yg.model.requestbody.UploadLocationRequest;
import com.talvitro.yg.model.requestbody.VideoLabelRequest;
import com.talvitro.yg.model.requestbody.VoiceSpeechRequest;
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

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 请求数据统一管理类
 * 统一的接受数据调度 compose(ResponsTransformer.handleRsponse())
 * 统一的线程调度 compose(ScheduleTranform.schedule())
 */
public class DataResposible {

    /**
     * Service proxy built by RetrofitServiceManager and shared by every endpoint method below.
     * Only the private constructor assigns it, so every call made through the singleton uses this
     * same proxy and whatever client configuration creatService gave it.
     */
    private ApiService mApiService;

    /**
     * Private, so the nested holder is the only place an instance is made. The proxy is created
     * eagerly here, so the first getInstance call pays the cost of creatService and later calls
     * reuse the result.
     */
    private DataResposible() {
    //构造函数里创建Retrofit的Service
        mApiService = RetrofitServiceManager.getSingleInstant().creatService(ApiService.class);
    }


    /**
     * Initialization-on-demand holder. The JVM initializes this nested class only on its first
     * access, which comes from getInstance, and does so exactly once under its
     * class-initialization lock, so no explicit synchronization is needed for a single instance.
     */
    private static class Instance {
        /**
         * If the constructor throws while this field is initialized, class initialization fails.
         * The first caller then sees ExceptionInInitializerError and every later getInstance call
         * gets NoClassDefFoundError instead of a retry.
         */
        private static DataResposible dataResposible = new DataResposible();
    }


    /**
     * Returns the one shared instance. Repeated calls from any thread yield the same object, so
     * callers can call getInstance every time instead of keeping their own reference.
     */
    public static DataResposible getInstance() {
        return Instance.dataResposible;
    }

    /**
     * Turns any BaseRequest into the JSON body that most endpoints below send. It runs when the
     * endpoint method is called, not when the Flowable is subscribed, so edits made to the request
     * object afterwards are not sent. A null request, or a toJson that returns null, fails here
     * with NullPointerException before any network work starts.
     */
    private RequestBody getBody(BaseRequest request) {
        //Json
        String str = request.toJson().toString();
        // OkHttp encodes the string with the charset named in the media type, UTF-8 here, so
        // non-ASCII field values reach the server as UTF-8 bytes.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"),str);
    }


    //保存简历基本信息
    public Flowable<NoDataBean> saveUserJob(SaveConsumerJobRequest saveConsumerJobRequest){
        // Shows the pattern every JSON endpoint here follows. getBody snapshots the request, the
        // ApiService method builds the call, handleRsponse is applied to the raw reply stream, and
        // schedule is applied to the stream that handleRsponse produces, so scheduling wraps the
        // already-handled stream.
        return mApiService.saveUserJob(getBody(saveConsumerJobRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //获取简历信息
    public Flowable<GetConsumerResumeInfoBean> getConsumerResumeInfo(NullRequest nullRequest){
        // NullRequest still goes through getBody, so whatever its toJson produces is posted.
        // Callers must pass an instance and not null, because getBody dereferences the argument.
        return mApiService.getConsumerResumeInfo(getBody(nullRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //修改基础信息
    public Flowable<NoDataBean> updateConsumerJob(UpdateConsumerJobRequest updateConsumerJobRequest){
        // Uses its own request type, UpdateConsumerJobRequest, rather than the
        // SaveConsumerJobRequest of saveUserJob, so the fields sent for an update are defined
        // separately from those sent for the first save.
        return mApiService.updateConsumerJob(getBody(updateConsumerJobRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //删除个人简历基本信息
    public Flowable<NoDataBean> deleteConsumerJob(DeleteConsumerJobRequest deleteConsumerJobRequest){
        // Posts a DeleteConsumerJobRequest body. Whatever handleRsponse emits or signals for this
        // reply is exactly what the subscriber receives, because this method adds nothing between
        // the call and the transformers.
        return mApiService.deleteConsumerJob(getBody(deleteConsumerJobRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //添加学习经历
    public Flowable<NoDataBean> saveStudayExperience(SaveConsumerLearnRequest saveConsumerLearnRequest){
        // One SaveConsumerLearnRequest type serves save, update and delete of study experience.
        // Only the ApiService method chosen here decides which endpoint receives the body, so the
        // caller must fill in the fields that endpoint reads.
        return mApiService.saveStudayExperience(getBody(saveConsumerLearnRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //修改学习经历
    public Flowable<NoDataBean> updateStudayExperience(SaveConsumerLearnRequest saveConsumerLearnRequest){
        // Shares SaveConsumerLearnRequest with saveStudayExperience and builds the body the same
        // way, so the endpoint, not the request class, decides that this is an update.
        return mApiService.updateStudayExperience(getBody(saveConsumerLearnRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //删除学习经历
    public Flowable<NoDataBean> delStudayExperience(SaveConsumerLearnRequest saveConsumerLearnRequest){
        // Delete also reuses SaveConsumerLearnRequest. Routing through delStudayExperience is the
        // only difference from the save and update calls above, so picking the wrong wrapper would
        // silently run the wrong operation on the same body.
        return mApiService.delStudayExperience(getBody(saveConsumerLearnRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //添加工作经历
    public Flowable<NoDataBean> saveWorkExperience(SaveConsumerWorkRequest saveConsumerWorkRequest){
        // SaveConsumerWorkRequest plays the same three-way role for work experience that
        // SaveConsumerLearnRequest plays for study experience.
        return mApiService.saveWorkExperience(getBody(saveConsumerWorkRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //修改工作经历
    public Flowable<NoDataBean> updateWorkExperience(SaveConsumerWorkRequest saveConsumerWorkRequest){
        // Builds the body the same way as saveWorkExperience and differs from it only in the
        // ApiService endpoint it calls.
        return mApiService.updateWorkExperience(getBody(saveConsumerWorkRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //删除工作经历
    public Flowable<NoDataBean> delWorkExperience(SaveConsumerWorkRequest saveConsumerWorkRequest){
        // Delete variant of the work-experience calls. The request class is shared, so a request
        // filled in for an update has the right type to be passed here too.
        return mApiService.delWorkExperience(getBody(saveConsumerWorkRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //保存简历
    public Flowable<NoDataBean> saveConsumerResumeInfo(SaveConsumerRequest saveConsumerRequest){
        // Uses SaveConsumerRequest, which differs from the request of saveUserJob, so the two
        // resume save calls post different JSON shapes.
        return mApiService.saveConsumerResumeInfo(getBody(saveConsumerRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //上传文件
    public Flowable<UploadFileBean> uploadFile(List<MultipartBody.Part> parts, RequestBody folder, RequestBody type){
        // Multipart upload. The parts and the folder and type bodies go to ApiService as given,
        // bypassing getBody, so the caller sets their content types and encoding.
        return mApiService.uploadFile(parts,folder,type).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //上传图片
    public Flowable<UploadFileBean> uploadFileForPicture(List<MultipartBody.Part> parts){
        // Sends only the file parts, without the folder and type fields that uploadFile adds. Both
        // upload methods emit UploadFileBean.
        return mApiService.uploadFileForPicture(parts).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //保存商品信息
    public Flowable<NoDataBean> saveAddData(SaveGoodsRequest saveGoodsRequest){
        // SaveGoodsRequest is serialized when this method is called, so later edits to the same
        // object only affect a future call.
        return mApiService.saveAddData(getBody(saveGoodsRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //获取分享消息
    public Flowable<GetDynamicShareLisBean> getDynamicShareList(ListRequest listRequest){
        // ListRequest is also the body of getVoitureData, so one list request type serves both the
        // share list and the vehicle list endpoints.
        return mApiService.getDynamicShareList(getBody(listRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //修改state记录
    public Flowable<NoDataBean> updateStateById(UpdateStateByIdRequest updateStateByIdRequest){
        // The UpdateStateByIdRequest body alone says which record changes and to what state. This
        // method adds nothing beyond serializing it and applying the two shared transformers.
        return mApiService.updateStateById(getBody(updateStateByIdRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //获取调度设置数据
    public Flowable<GetDispatchSetDataBean> getDispatchSetData(NullRequest nullRequest){
        // Takes a NullRequest but still posts a JSON body built from it. The
        // GetDispatchSetDataBean element comes out of handleRsponse.
        return mApiService.getDispatchSetData(getBody(nullRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //首页数据
    public Flowable<HomeDataBean> getHomeData(HomeIndexRequest homeIndexRequest){
        // HomeIndexRequest is shared with getMessageCount. This call yields HomeDataBean while
        // that one yields MsgBean, and getHomePageInfo is a separate home call that takes
        // NullRequest and yields NewHomeData.
        return mApiService.getHomeData(getBody(homeIndexRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //监听语音搜索
    public Flowable<SearchVoiceBean> getSpeechSearchResult(SpeechSearchRequest speechSearchRequest){
        // The public name differs from the ApiService method, speechSearchResult; look for that
        // name when tracing this endpoint in the interface.
        return mApiService.speechSearchResult(getBody(speechSearchRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //获取公司信息
    public Flowable<ShowCompanyInfoBean> showCompanyInfo(NullRequest nullRequest){
        // Reads company info with a NullRequest body. saveCompanyInfo below writes it with
        // SaveCompanyInfoRequest, and neither call caches anything here.
        return mApiService.showCompanyInfo(getBody(nullRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //保存公司信息
    public Flowable<NoDataBean> saveCompanyInfo(SaveCompanyInfoRequest saveCompanyInfoRequest){
        // SaveCompanyInfoRequest is serialized at call time. The result is NoDataBean, so success
        // or failure is carried by what handleRsponse emits or signals.
        return mApiService.saveCompanyInfo(getBody(saveCompanyInfoRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //用户注册
    public Flowable<NoDataBean> consumerRegister(ConsumerRegisterRequest consumerRegisterRequest){
        // Registration and sendCheckCode are independent calls that share no state, so any
        // sequence between them has to be built by the caller.
        return mApiService.consumerRegister(getBody(consumerRegisterRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //发送验证码
    public Flowable<NoDataBean> sendCheckCode(SendCheckCodeRequest sendCheckCodeRequest){
        // Posts SendCheckCodeRequest. The class stores nothing between calls, so nothing here
        // enforces resend timing or limits repeated requests.
        return mApiService.sendCheckCode(getBody(sendCheckCodeRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //登录功能
    public Flowable<LoginBean> login(LoginRequest loginRequest){
        // The LoginBean arrives after handleRsponse. This class keeps no session, so storing
        // anything the login returns is left to the subscriber.
        return mApiService.login(getBody(loginRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //添加车辆
    public Flowable<NoDataBean> saveAddVehicle(SaveAddVehicleRequest saveAddVehicleRequest){
        // SaveAddVehicleRequest is posted as JSON; vehicle listings are read back separately
        // through getVoitureData.
        return mApiService.saveAddVehicle(getBody(saveAddVehicleRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //语音搜索人获取结果
    public Flowable<SpeechSearchPersonBean> speechSerachConsmer(SpeechSearchConsmerRequest speechSearchConsmerRequest){
        // Calls ApiService.speechSearchConsumer, although the wrapper is spelled
        // speechSerachConsmer. Its request type, SpeechSearchConsmerRequest, is also used by
        // speechSearchGoods.
        return mApiService.speechSearchConsumer(getBody(speechSearchConsmerRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //语音搜索招聘求职消息
    public Flowable<SpeechSearchPersonBean> speechSerachAddress(SpeechSearchAddressRequest speechSearchAddressRequest){
        // Maps to ApiService.speechSearchAddress and emits SpeechSearchPersonBean, the same result
        // type as speechSerachConsmer, even though it takes SpeechSearchAddressRequest.
        return mApiService.speechSearchAddress(getBody(speechSearchAddressRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //语音搜索商品
    public Flowable<SpeechSearchGoodsBean> speechSearchGoods(SpeechSearchConsmerRequest speechSearchConsmerRequest){
        // Same request type as speechSerachConsmer, but a different endpoint and a different
        // result type, SpeechSearchGoodsBean.
        return mApiService.speechSearchGoods(getBody(speechSearchConsmerRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //获取车辆信息列表
    public Flowable<GetVoitureDataLisBean> getVoitureData(ListRequest listRequest){
        // Shares ListRequest with getDynamicShareList; any paging or filter fields live in that
        // request, not in this method.
        return mApiService.getVoitureData(getBody(listRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //删除消息
    public Flowable<NoDataBean> deleteDataById(DeleteDataByIdRequest deleteDataByIdRequest){
        // DeleteDataByIdRequest carries the id. This method neither checks it nor records the
        // deletion anywhere.
        return mApiService.deleteDataById(getBody(deleteDataByIdRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //语音搜索车辆
    public Flowable<SpeechSearchCarBean> getSearchVehicle(SpeechSearchCarListRequest speechSearchCarListRequest){
        // The wrapper and the ApiService method have the same name here, unlike the other voice
        // searches above. It takes SpeechSearchCarListRequest and yields SpeechSearchCarBean.
        return mApiService.getSearchVehicle(getBody(speechSearchCarListRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //招聘详情
    public Flowable<RecuritmentDetailBean> showRecruiterInfo(RecuritmentDetailRequest recuritmentDetailRequest){
        // RecuritmentDetailRequest is shared with showJobWorkerInfo, so the endpoint decides
        // whether recruiter or job-seeker details come back.
        return mApiService.showRecruiterInfo(getBody(recuritmentDetailRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //求职详情
    public Flowable<ShowJobWorkerInfoBean> showJobWorkerInfo(RecuritmentDetailRequest request){
        // Same request class as showRecruiterInfo, but a different endpoint and result type,
        // ShowJobWorkerInfoBean.
        return mApiService.showJobWorkerInfo(getBody(request)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //发货，找车详情
    public Flowable<FaHuoDetailBean> showSendGoodsInfo(FahuoDetailRequest request){
        // Posts a FahuoDetailRequest and emits FaHuoDetailBean; the two class names differ in
        // capitalization, which matters when searching for them.
        return mApiService.showSendGoodsInfo(getBody(request)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //车辆详情
    public Flowable<CarDetailBean> showVoitureInfo(CarRequest carRequest){
        // CarRequest is used by no other method in this class; the result is CarDetailBean.
        return mApiService.showVoitureInfo(getBody(carRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //商品二手货详情
    public Flowable<GoodsDetailBean> showGoodsInfo(GoodsRequest goodsRequest){
        // GoodsRequest differs from the GoodsInfoByIdRequest used by getGoodsInfoById, so these
        // two goods-detail endpoints take different bodies and emit different types.
        return mApiService.showGoodsInfo(getBody(goodsRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //找回密码
    public Flowable<NoDataBean> resetPassword(MissPassRequest missPassRequest){
        // The reset flow uses MissPassRequest, while changePassword uses UpdataPassRequest, so the
        // two password flows post different field sets.
        return mApiService.resetPassword(getBody(missPassRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //修改密码
    public Flowable<NoDataBean> changePassword(UpdataPassRequest updataPassRequest){
        // UpdataPassRequest is snapshotted when the method is called; the NoDataBean result
        // carries no field of its own.
        return mApiService.changePassword(getBody(updataPassRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //退出登录
    public Flowable<NoDataBean> consumerLogOut(NullRequest nullRequest){
        // Posts a NullRequest body. This class holds no login state to clear, so any local cleanup
        // after logout is up to the caller.
        return mApiService.consumerLogOut(getBody(nullRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //修改手机号
    public Flowable<NoDataBean> changeBindPhone(PhoneRequest phoneRequest){
        // PhoneRequest is shared with verificationPhone, so both send the same JSON shape to
        // different endpoints.
        return mApiService.changeBindPhone(getBody(phoneRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //验证手机号
    public Flowable<NoDataBean> verificationPhone(PhoneRequest phoneRequest){
        // Nothing in this class orders this call relative to changeBindPhone. Any required order
        // must be built by the caller, for example by chaining one Flowable after the other.
        return mApiService.verificationPhone(getBody(phoneRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //获取个人信息
    public Flowable<UserBean> getUserData(NullRequest nullRequest){
        // Reads the current user's data from a NullRequest body. updateUserData and updateImge
        // write data back through their own request types.
        return mApiService.getUserData(getBody(nullRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //获取收获地址列表
    public Flowable<AddressListBean> showAddressList(NullRequest nullRequest){
        // Address list read. delAddress, saveAddress, changeAddress and changeDefaultAddress below
        // change the list, and none of them triggers a reload of it, so callers must fetch again
        // to see changes.
        return mApiService.showAddressList(getBody(nullRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //删除收获地址
    public Flowable<NoDataBean> delAddress(DelAddressByIdRequest delAddressByIdRequest){
        // DelAddressByIdRequest also selects the address for changeDefaultAddress, so the same
        // id-carrying request drives both delete and set-default.
        return mApiService.delAddress(getBody(delAddressByIdRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //添加收获地址
    public Flowable<NoDataBean> saveAddress(SaveAddressRequest saveAddressRequest){
        // SaveAddressRequest differs from the SaveAddressWithNameRequest used by
        // saveConsumerAddress, so the two address saves post different shapes.
        return mApiService.saveAddress(getBody(saveAddressRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //修改个人信息
    public Flowable<NoDataBean> updateUserData(UpdateUserRequest updateUserRequest){
        // UpdateUserRequest goes through getBody; the avatar has its own call, updateImge, with
        // HeadRequest.
        return mApiService.updateUserData(getBody(updateUserRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //修改头像
    public Flowable<NoDataBean> updateImge(HeadRequest headRequest){
        // HeadRequest is sent as a JSON body through getBody, not as multipart data like
        // uploadFileForPicture.
        return mApiService.updateImge(getBody(headRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //修改收货地址
    public Flowable<NoDataBean> changeAddress(ChangeAddressRequest changeAddressRequest){
        // ChangeAddressRequest is a different class from SaveAddressRequest, even though both
        // calls deal with addresses.
        return mApiService.changeAddress(getBody(changeAddressRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //修改默认地址
    public Flowable<NoDataBean> changeDefaultAddress(DelAddressByIdRequest delAddressByIdRequest){
        // Reuses DelAddressByIdRequest, so a mistaken call to delAddress with the same object
        // would delete the address instead of making it the default.
        return mApiService.changeDefaultAddress(getBody(delAddressByIdRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //修改是否可以拨打电话
    public Flowable<NoDataBean> updateShowPhone(UpdateShowPhoneRequest updateShowPhoneRequest){
        // The wrapper updateShowPhone forwards to ApiService.updatePhoneIsShow, and
        // canDiaUserPhone reuses UpdateShowPhoneRequest.
        return mApiService.updatePhoneIsShow(getBody(updateShowPhoneRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //保存浏览记录
    public Flowable<NoDataBean> saveConsumerBrowRecord(SaveConsumerBrowRecordRequest saveConsumerBrowRecordRequest){
        // Browsing records are written here with SaveConsumerBrowRecordRequest, read with
        // showConsumerBrowRecord and removed with delConsumerBrowRecord, each with its own request
        // type.
        return mApiService.saveConsumerBrowRecord(getBody(saveConsumerBrowRecordRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //获取浏览记录
    public Flowable<ShowConsumerBrowRecordBean> showConsumerBrowRecord(ShowConsumerBrowRecordRequest showConsumerBrowRecordRequest){
        // ShowConsumerBrowRecordRequest selects the records; the ShowConsumerBrowRecordBean
        // element comes out of handleRsponse.
        return mApiService.showConsumerBrowRecord(getBody(showConsumerBrowRecordRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //判断是否可以拨打电话
    public Flowable<NoDataBean> canDiaUserPhone(UpdateShowPhoneRequest showPhoneRequest){
        // Takes UpdateShowPhoneRequest, the same type that changes the setting. The result is
        // NoDataBean, so the answer is whatever handleRsponse emits or signals, not a dedicated
        // result field.
        return mApiService.canDiaUserPhone(getBody(showPhoneRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //邀请消息
    public Flowable<NoDataBean> saveConsumerInvite(SaveConsumerInviteRequest saveConsumerInviteRequest){
        // SaveConsumerInviteRequest is serialized at call time and posted unchanged.
        return mApiService.saveConsumerInvite(getBody(saveConsumerInviteRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //获取消息个数
    public Flowable<MsgBean> getMessageCount(HomeIndexRequest homeIndexRequest){
        // Shares HomeIndexRequest with getHomeData but yields MsgBean.
        return mApiService.getMessageCount(getBody(homeIndexRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //删除浏览记录
    public Flowable<NoDataBean> delConsumerBrowRecord(DeleteConsumerBrowRecordRequest deleteConsumerBrowRecordRequest){
        // DeleteConsumerBrowRecordRequest is separate from the request types used to save and show
        // records.
        return mApiService.delConsumerBrowRecord(getBody(deleteConsumerBrowRecordRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //充值列表
    public Flowable<RechargeListBean> showRechargeList(NullRequest nullRequest){
        // The recharge list is read with nothing sent beyond what NullRequest.toJson emits.
        return mApiService.showRechargeList(getBody(nullRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //付款码
    public Flowable<ShowShopCodeBean> showShopQRcode(PaymentCodeRequest paymentCodeRequest){
        // PaymentCodeRequest in, ShowShopCodeBean out. getShopAppletsCode near the end is a
        // separate code endpoint that takes ShopWithIdRequest.
        return mApiService.showShopQRcode(getBody(paymentCodeRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //扫码支付
    public Flowable<NoDataBean> consumerScanPayment(ConsumerPayRequest consumerPayRequest){
        // The ConsumerPayRequest body is fixed when this method is called, so every payment field
        // must be set before the call; setting it between the call and subscribing has no effect.
        return mApiService.consumerScanPayment(getBody(consumerPayRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //通过Code扫描查看店铺
    public Flowable<ShopPayInfo> showShopInfo(ShowShopInfoRequest showShopInfoRequest){
        // Looks up a shop through ShowShopInfoRequest and yields ShopPayInfo; showShopInfoByShopId
        // is the separate lookup that takes ShopRequest.
        return mApiService.showShopInfo(getBody(showShopInfoRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //设置支付密码
    public Flowable<NoDataBean> setPayPwd(SetPayPswRequest setPayPswRequest){
        // Setting and changing the pay password use separate request types, SetPayPswRequest here
        // and ModifyPayPswRequest below.
        return mApiService.setPayPwd(getBody(setPayPswRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //修改支付密码
    public Flowable<NoDataBean> modifyPayPwd(ModifyPayPswRequest modifyPayPswRequest){
        // A separate endpoint from setPayPwd. This class does not track whether a pay password
        // already exists, so choosing between the two calls is up to the caller.
        return mApiService.modifyPayPwd(getBody(modifyPayPswRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //获取店铺类型列表
    public Flowable<ShopTypeModel> showAllShopType(NullRequest nullRequest){
        // Emits ShopTypeModel; showApproveShopType below returns a different model,
        // ShopApproveTypeModel.
        return mApiService.showAllShopType(getBody(nullRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //获取商铺信息认证
    public Flowable<ShopApproveTypeModel> showApproveShopType(NullRequest nullRequest){
        // Reads with a NullRequest body and yields ShopApproveTypeModel.
        return mApiService.showApproveShopType(getBody(nullRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //修改保存认证信息
    public Flowable<NoDataBean> saveShopCertificate(SaveShopCertificateRequest saveShopCertificateRequest){
        // Saves certification data; showShopCertificateInfo reads it back as ShopRenZhengBean.
        return mApiService.saveShopCertificate(getBody(saveShopCertificateRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //商家分类列表
    public Flowable<ShopListBean> showShopsList(ShopsListRequest shopsListRequest){
        // ShopsListRequest is serialized at call time and yields ShopListBean.
        return mApiService.showShopsList(getBody(shopsListRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //商家信息
    public Flowable<ShopBean> showShopInfoByShopId(ShopRequest shopRequest){
        // ShopRequest picks the shop and the result is ShopBean.
        return mApiService.showShopInfoByShopId(getBody(shopRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //获取类型列表
    public Flowable<AcountPickerList> showTypeList(NullRequest nullRequest){
        // The wrapper showTypeList forwards to ApiService.showPickerList and emits
        // AcountPickerList.
        return mApiService.showPickerList(getBody(nullRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //获取修改商家认证信息
    public Flowable<ShopRenZhengBean> showShopCertificateInfo(NullRequest nullRequest){
        // Reads with a NullRequest body; the result is ShopRenZhengBean.
        return mApiService.showShopCertificateInfo(getBody(nullRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //查询商家设置
    public Flowable<ShowShopSetBean> showShopSet(NullRequest nullRequest){
        // Reads ShowShopSetBean; setShop writes the settings through ApiService.shopSet.
        return mApiService.showShopSet(getBody(nullRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //保存商家设置
    public Flowable<NoDataBean> setShop(SetShopRequest setShopRequest){
        // The wrapper setShop forwards to ApiService.shopSet with a SetShopRequest body.
        return mApiService.shopSet(getBody(setShopRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //商家信息全开全关
    public Flowable<NoDataBean> setShopInfoIsShow(SetShopShowRequest setShopShowRequest){
        // SetShopShowRequest is a separate type from SetShopRequest, so this switch is not part of
        // the settings body above.
        return mApiService.setShopInfoIsShow(getBody(setShopShowRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //招聘求职信息
    public Flowable<NoDataBean> saveRecruitAndWanted(SaveRecruitAndWantedRequest saveRecruitAndWantedRequest){
        // SaveRecruitAndWantedRequest is posted as JSON and yields NoDataBean.
        return mApiService.saveRecruitAndWanted(getBody(saveRecruitAndWantedRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //发布司机车辆信息
    public Flowable<NoDataBean> saveShipperAndDriver(PublishDriverCarRequest publishDriverCarRequest){
        // The wrapper saveShipperAndDriver takes a PublishDriverCarRequest.
        return mApiService.saveShipperAndDriver(getBody(publishDriverCarRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //获取司机列表
    public Flowable<ShowDriverCarListBean> showDriverList(NullRequest nullRequest){
        // Reads with a NullRequest body and yields ShowDriverCarListBean.
        return mApiService.showDriverList(getBody(nullRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //获取我发布的消息
    public Flowable<MyPublishBean> showPublishList(MyPublishListRequest myPublishListRequest){
        // MyPublishListRequest decides what is listed; a listed item is deleted through
        // delPublishById.
        return mApiService.showPublishList(getBody(myPublishListRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //发布方信息
    public Flowable<JobPublishInfoBean> jobPublishInfo(JobPublishInfoRequest jobPublishInfoRequest){
        // JobPublishInfoRequest is reused by sharePublishData and otherPublishInfo, so the three
        // calls differ only in endpoint and result type.
        return mApiService.jobPublishInfo(getBody(jobPublishInfoRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //获取司机发布信息
    public Flowable<SendOrDriverBean> sendGoodsPublishInfo(SendDriverInfoRequest sendDriverInfoRequest){
        // SendDriverInfoRequest in, SendOrDriverBean out.
        return mApiService.sendGoodsPublishInfo(getBody(sendDriverInfoRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //搜索商家列表
    public Flowable<ShopSearchBean> searchShopList(ShopSearchRequest shopSearchRequest){
        // ShopSearchRequest is snapshotted at call time; the result is ShopSearchBean.
        return mApiService.searchShopList(getBody(shopSearchRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //删除发布消息
    public Flowable<NoDataBean> delPublishById(DelPublishRequest delPublishRequest){
        // DelPublishRequest carries the item to remove; nothing is cached here that would need
        // updating.
        return mApiService.delPublishById(getBody(delPublishRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //分享的详情页信息
    public Flowable<SharePublishDataBean> sharePublishData(JobPublishInfoRequest jobPublishInfoRequest){
        // Same request as jobPublishInfo; the result is SharePublishDataBean.
        return mApiService.sharePublishData(getBody(jobPublishInfoRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //他人查看维护信息,招聘或者求职获取详情
    public Flowable<OtherPublishInfoBean> otherPublishInfo(JobPublishInfoRequest jobPublishInfoRequest){
        // Same request again; the result is OtherPublishInfoBean.
        return mApiService.otherPublishInfo(getBody(jobPublishInfoRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //首页数据
    public Flowable<NewHomeData> getHomePageInfo(NullRequest nullRequest){
        // Separate from getHomeData: it takes a NullRequest and yields NewHomeData.
        // getHomeMoudleInfo is another home endpoint, yielding NewHomeMoudleData.
        return mApiService.getHomePageInfo(getBody(nullRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

        //获取职位类型List
    public Flowable<CateJobListBean> getJobCategoryListById(GetCateJobRequest request){
        // GetCateJobRequest is serialized at call time and yields CateJobListBean.
        return mApiService.getJobCategoryListById(getBody(request)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //维护模块聚合数据
    public Flowable<NoDataBean> updataModuleCount(UpdateModuleCountRequest updateModuleCountRequest){
        // UpdateModuleCountRequest is posted and NoDataBean is emitted.
        return mApiService.updataModuleCount(getBody(updateModuleCountRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //校验用户是否合法
    public Flowable<IsLeagleBean> isLeagureByConid(NullRequest nullRequest){
        // Reads with a NullRequest body and yields IsLeagleBean.
        return mApiService.isLeagureByConid(getBody(nullRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //获取语音文件内容
    public Flowable<SpeechVoiceBean> getVoiceList(VoiceSpeechRequest voiceSpeechRequest){
        // VoiceSpeechRequest is sent as JSON, not multipart, and yields SpeechVoiceBean.
        return mApiService.getVoiceList(getBody(voiceSpeechRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //搜索招聘列表
    public Flowable<RecuriDialogSearchList> searchRecruitList(RecurimentDialogSearchRequest recurimentDialogSearchRequest){
        // RecurimentDialogSearchRequest in, RecuriDialogSearchList out.
        return mApiService.searchRecruitList(getBody(recurimentDialogSearchRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //上传位置
    public Flowable<NoDataBean> uploadLocation(UploadLocationRequest request){
        // Each call serializes a fresh UploadLocationRequest; nothing in this class limits how
        // often it is called.
        return mApiService.uploadLocation(getBody(request)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //获取红包数量
    public Flowable<HongBaoResponse> getHongbao(GetHongbaoRequest request){
        // GetHongbaoRequest in, HongBaoResponse out.
        return mApiService.getHongbao(getBody(request)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //获取快送易购主页商铺列表
    public Flowable<EasyBuy98ShopListResponse> get98ShopList(Get98YiGouShopRequest request){
        // Get98YiGouShopRequest in, EasyBuy98ShopListResponse out.
        return mApiService.get98ShopList(getBody(request)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //聚合主页招聘
    public Flowable<MoudleJobWatedHomeResponse> getRecruitAndJobInfo(GetJobRecruimentRequest request){
        // The result type MoudleJobWatedHomeResponse is shared with getRecruitAndJobInfoNearBy.
        return mApiService.getRecruitAndJobInfo(getBody(request)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //获取易购店铺详情
    public Flowable<EasyBuyShopDetailBean> get98ShopInfo(Get98ShopInfoRequest request){
        // Get98ShopInfoRequest and Get98ShopInfoProdListRequest split the shop details and its
        // product list into two calls, and nothing here combines their results.
        return mApiService.get98ShopInfo(getBody(request)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //获取易购店铺商品列表
    public Flowable<EasyBuyShopDetailProdListBeanBean> get98ShopProdList(Get98ShopInfoProdListRequest request){
        // Companion of get98ShopInfo; the result type is EasyBuyShopDetailProdListBeanBean.
        return mApiService.get98ShopProdList(getBody(request)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //获取店铺分类列表
    public Flowable<MyCateGoodsResponse> showShopCategoryList(GetMyShopCateGoodsRequest request){
        // GetMyShopCateGoodsRequest serves both listing and adding categories; delShhopCategory
        // near the end uses DelPrdCateRequest instead.
        return mApiService.showShopCategoryList(getBody(request)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //增加店铺分类
    public Flowable<NoDataBean> saveShopCategory(GetMyShopCateGoodsRequest request){
        // Same request type as showShopCategoryList, so the endpoint alone decides that this call
        // adds a category.
        return mApiService.saveShopCategory(getBody(request)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //增加商品
    public Flowable<NoDataBean> saveShopProduct(UploadGoodsRequest request){
        // UploadGoodsRequest is shared with changeShopProdInfo, so the endpoint, not the body
        // type, decides add versus change.
        return mApiService.saveShopProduct(getBody(request)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //修改商品
    public Flowable<NoDataBean> changeShopProdInfo(UploadGoodsRequest request){
        // Same body type as saveShopProduct; calling the wrong one of the two would send the same
        // fields to the other operation.
        return mApiService.changeShopProdInfo(getBody(request)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //获取商铺商品列表
    public Flowable<GoodsManagerResponse> showShopProductList(GoodsManagerRequest request){
        // GoodsManagerRequest in, GoodsManagerResponse out.
        return mApiService.showShopProductList(getBody(request)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //通过ID获取商品详情
    public Flowable<GoodsDetailByIdResponse> getGoodsInfoById(GoodsInfoByIdRequest request){
        // GoodsInfoByIdRequest is shared with getActProdInfoById, which yields
        // GoodsDetailByIdAcitivityResponse instead.
        return mApiService.getGoodsInfoById(getBody(request)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //通过活动ID获取商品详情
    public Flowable<GoodsDetailByIdAcitivityResponse> getActProdInfoById(GoodsInfoByIdRequest request){
        // Same request as getGoodsInfoById, with a different endpoint and a different result type.
        return mApiService.getActProdInfoById(getBody(request)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //通过ID删除商品
    public Flowable<NoDataBean> delShopProduct(DeleteGoodsManagerRequest request){
        // DeleteGoodsManagerRequest is posted and NoDataBean is emitted.
        return mApiService.delShopProduct(getBody(request)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //视屏的上传
    public Flowable<NoDataBean> videoUploading(MultipartBody.Part video, MultipartBody.Part image, RequestBody time, RequestBody width, RequestBody height,
                                               RequestBody from, RequestBody conid, RequestBody longitude, RequestBody latitude){
        // All nine multipart arguments are passed on in the same order to
        // ApiService.videoUploading. Swapping two RequestBody arguments, such as width and height
        // or longitude and latitude, still compiles but sends each under the other's name.
        return mApiService.videoUploading(video,image,time,width,height,from,conid,longitude,latitude).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //获取视屏列表
    public Flowable<GetVideoListsBean> getVideoLists(GetVideoListsRequest request){
        // GetVideoListsRequest is shared by getVideoLists, getMyVideoLists and
        // getVideoListByModel, and getOtherConsumerVideoList also yields GetVideoListsBean, so one
        // result model backs four list endpoints.
        return mApiService.getVideoLists(getBody(request)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //获取我的视屏列表
    public Flowable<GetVideoListsBean> getMyVideoLists(GetVideoListsRequest request){
        // Same request and result types as getVideoLists; only the endpoint differs.
        return mApiService.getMyVideoLists(getBody(request)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //视屏赞
    public Flowable<NoDataBean> praiseVideo(PraiseVideoRequest request){
        // PraiseVideoRequest is posted and NoDataBean is emitted.
        return mApiService.praiseVideo(getBody(request)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //视屏范围
    public Flowable<NoDataBean> setVideScope(SetVideScopeRequest request){
        // SetVideScopeRequest is snapshotted when the method is called.
        return mApiService.setVideScope(getBody(request)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }


    //存储选择商品数量
    public Flowable<SaveGoodsNumChooseIdBean> saveChooseProdNum(SaveChooseNumRequest request){
        // Yields SaveGoodsNumChooseIdBean, while delChooseProdNum below yields NoDataBean.
        return mApiService.saveChooseProdNum(getBody(request)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }


    //删除商品数量
    public Flowable<NoDataBean> delChooseProdNum(DelChooseNumRequest request){
        // DelChooseNumRequest is a separate type from SaveChooseNumRequest.
        return mApiService.delChooseProdNum(getBody(request)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //商家点击结算时
    public Flowable<ConfirmShopOrderBean> confirmShopsOrder(ShopSettleRequest request){
        // ShopSettleRequest in, ConfirmShopOrderBean out.
        return mApiService.confirmShopsOrder(getBody(request)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //获取对应状态的商品和态状的订单列表
    public Flowable<PersonOrderListResponse> getConsumerOrderListByStatus(PersonOrderListRequest request){
        // Any status filtering travels in PersonOrderListRequest; getShopsOrderListByStatus is the
        // shop-side counterpart with its own request and result types.
        return mApiService.getConsumerOrderListByStatus(getBody(request)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //获取订单详情
    public Flowable<PersonOrderDetailResponse> getConsumerOrderInfo(PersonOrderDetailRequest request){
        // Consumer-side detail; getShopsOrderInfo is the shop-side counterpart.
        return mApiService.getConsumerOrderInfo(getBody(request)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //商家获取对应状态的订单列表
    public Flowable<ShopOrderListResponse> getShopsOrderListByStatus(ShopOrderListRequest request){
        // ShopOrderListRequest in, ShopOrderListResponse out.
        return mApiService.getShopsOrderListByStatus(getBody(request)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //保存店铺评价
    public Flowable<NoDataBean> saveShopAppraise(AppraiseShopRequest request){
        // AppraiseShopRequest is posted and NoDataBean is emitted.
        return mApiService.saveShopAppraise(getBody(request)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //取消订单
    public Flowable<NoDataBean> cancelOrder(CancelOrderRequest request){
        // CancelOrderRequest is used here; the shop-side refusal is the separate call refuseOrder,
        // with RefusedOrderRequest.
        return mApiService.cancelOrder(getBody(request)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //商家获取订单详情
    public Flowable<ShopOrderDetailResponse> getShopsOrderInfo(ShopOrderDetailRequest request){
        // ShopOrderDetailRequest also drives delShopsOrder, so the same order reference can be
        // used to read or to delete.
        return mApiService.getShopsOrderInfo(getBody(request)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //提醒发货
    public Flowable<RemindOrderResponse> remindDelivrProduct(RemaindSendOrderRequest request){
        // Yields RemindOrderResponse rather than NoDataBean.
        return mApiService.remindDelivrProduct(getBody(request)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //确认发货
    public Flowable<NoDataBean> confirmDeliverProd(ConfirmSendProductRequest request){
        // ConfirmSendProductRequest is serialized at call time.
        return mApiService.confirmDeliverProd(getBody(request)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //收藏店铺
    public Flowable<NoDataBean> collectShop(CollectShopRequest request){
        // The wrapper collectShop calls ApiService.collectShops.
        return mApiService.collectShops(getBody(request)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //取消收藏店铺
    public Flowable<NoDataBean> cancelCollectshop(CancelCollectShopRequest request){
        // The wrapper cancelCollectshop calls ApiService.cancelShopCollect.
        return mApiService.cancelShopCollect(getBody(request)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //获取收藏店铺
    public Flowable<CollectShopListResponse> getCollectShopList(NullRequest nullRequest){
        // Reads with a NullRequest body and yields CollectShopListResponse.
        return mApiService.getCollectShopList(getBody(nullRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //获取特价商品
    public Flowable<ActivityListResponse> getActProdList(GetActivityListRequest getActivityListRequest){
        // GetActivityListRequest in, ActivityListResponse out.
        return mApiService.getActProdList(getBody(getActivityListRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //搜索商铺的商品
    public Flowable<ShopDetailSearchListResponse> searchShopProdList(ShopDetailSearchListRequest request){
        // ShopDetailSearchListRequest in, ShopDetailSearchListResponse out.
        return mApiService.searchShopProdList(getBody(request)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //获取店铺浏览记录
    public Flowable<ShopBrowHistoryResponse> shopBrowerHistory(ShopHistoryRecordRequest request){
        // ShopHistoryRecordRequest is shared with shopBuyProdRecord, so the browse and purchase
        // histories differ only in endpoint and result type.
        return mApiService.shopBrowerHistory(getBody(request)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //获取店铺购买记录
    public Flowable<ShopBuyHistoryResponse> shopBuyProdRecord(ShopHistoryRecordRequest shopHistoryRecordRequest){
        // Same request as shopBrowerHistory; the result is ShopBuyHistoryResponse.
        return mApiService.shopBuyProdRecord(getBody(shopHistoryRecordRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //获取店铺商品列表
    public Flowable<EasyBuyHomeBottomGoodsListBean> getProdListByShopid(EasyBuyHomeBottomGoodsListRequest request){
        // EasyBuyHomeBottomGoodsListRequest in, EasyBuyHomeBottomGoodsListBean out.
        return mApiService.getProdListByShopid(getBody(request)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //获取发布消息列表
    public Flowable<MationListBean> getInfoMationList(NullRequest nullRequest){
        // The list call yields MationListBean; getInfoMation below yields a single
        // MationListBean.ListBean, the nested type.
        return mApiService.getInfoMationList(getBody(nullRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }


    //获取发布消息信息
    public Flowable<MationListBean.ListBean> getInfoMation(MationListRequest mationListRequest){
        // The result is the nested ListBean, so a single item fetched here has the same model as
        // one entry of getInfoMationList.
        return mApiService.getInfoMation(getBody(mationListRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //获取他人视频列表
    public Flowable<GetVideoListsBean> getOtherConsumerVideoList(GetOtherVideoListsRequest request){
        // GetOtherVideoListsRequest differs from GetVideoListsRequest, but the result model is the
        // same GetVideoListsBean.
        return mApiService.getOtherConsumerVideoList(getBody(request)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //按模块获取视频列表
    public Flowable<GetVideoListsBean> getVideoListByModel(GetVideoListsRequest request){
        // Shares its request and result types with getVideoLists and getMyVideoLists.
        return mApiService.getVideoListByModel(getBody(request)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //获取首页模块信息
    public Flowable<NewHomeMoudleData> getHomeMoudleInfo(NullRequest nullRequest){
        // Reads with a NullRequest body and yields NewHomeMoudleData.
        return mApiService.getHomeMoudleInfo(getBody(nullRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //获取商铺信息
    public Flowable<MyShopBean> getShopInfoByConid(NullRequest nullRequest){
        // The shop is resolved from the NullRequest body alone and the result is MyShopBean.
        return mApiService.getShopInfoByConid(getBody(nullRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //绑定微信支付宝
    public Flowable<NoDataBean> bindWxOrAliPayAccount(BindWechatAlipyRequest request){
        // BindWechatAlipyRequest is snapshotted when the method is called.
        return mApiService.bindWxOrAliPayAccount(getBody(request)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //获取商家收支
    public Flowable<ShopRetailIncomResponse> getShopInCome(ShopIdOnlyRequest shopIdOnlyRequest){
        // ShopIdOnlyRequest is shared with getShopMessage.
        return mApiService.getShopInCome(getBody(shopIdOnlyRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //获取设置信息
    public Flowable<SettingResponse> getSettingInfo(NullRequest nullRequest){
        // Reads with a NullRequest body and yields SettingResponse.
        return mApiService.getSettingInfo(getBody(nullRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //获取我的信息
    public Flowable<MyInfoResponse> getMyInfo(NullRequest nullRequest){
        // Reads with a NullRequest body and yields MyInfoResponse.
        return mApiService.getMyInfo(getBody(nullRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //获取商家消息列表
    public Flowable<ShopMessageListResponse> getShopMessage(ShopIdOnlyRequest shopIdOnlyRequest){
        // Same ShopIdOnlyRequest as getShopInCome; the result is ShopMessageListResponse.
        return mApiService.getShopMessage(getBody(shopIdOnlyRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //获取对应状态的个人消息
    public Flowable<EasyBuyPersonMessageResponse> getConsumerOrderMessage(EasyBuyMessageRequest easyBuyMessageRequest){
        // EasyBuyMessageRequest carries whatever status selection is made.
        return mApiService.getConsumerOrderMessage(getBody(easyBuyMessageRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //上下班配置
    public Flowable<NoDataBean> setOnJobState(JobStatusRequest jobStatusRequest){
        // JobStatusRequest is posted and NoDataBean is emitted.
        return mApiService.setOnJobState(getBody(jobStatusRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //商家删除订单
    public Flowable<NoDataBean> delShopsOrder(ShopOrderDetailRequest shopOrderDetailRequest){
        // Reuses ShopOrderDetailRequest from getShopsOrderInfo, so the same request object can be
        // passed to either call.
        return mApiService.delShopsOrder(getBody(shopOrderDetailRequest)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //保存用户地址
    public Flowable<NoDataBean> saveConsumerAddress(SaveAddressWithNameRequest request){
        // SaveAddressWithNameRequest is separate from the SaveAddressRequest of saveAddress.
        return mApiService.saveConsumerAddress(getBody(request)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //招聘骑手
    public Flowable<NoDataBean> recruitRider(OrderidListRequest request){
        // OrderidListRequest is used by no other method in this class.
        return mApiService.recruitRider(getBody(request)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //修改旧商家信息
    public Flowable<NoDataBean> changeOldShopInfo(UpdateShopInfoRequest request){
        // UpdateShopInfoRequest is serialized at call time.
        return mApiService.changeOldShopInfo(getBody(request)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //检查商铺地址范围
    public Flowable<CheckShopRadiusResponse> checkShopRadius(CheckShopRadiusRequest request){
        // CheckShopRadiusRequest in, CheckShopRadiusResponse out.
        return mApiService.checkShopRadius(getBody(request)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //视频举报
    public Flowable<NoDataBean> consumerReport(ReportVideoRequest request){
        // ReportVideoRequest is posted and NoDataBean is emitted.
        return mApiService.consumerReport(getBody(request)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //视屏标签获取
    public Flowable<VideoLabelBean> videoLableList(){
        // Takes no arguments and builds no JSON body, unlike getvideoLableList below, which posts
        // VideoLabelRequest; both emit VideoLabelBean.
        return mApiService.videoLableList().
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //视屏标签获取
    public Flowable<VideoLabelBean> getvideoLableList(VideoLabelRequest request){
        // Same result type as videoLableList, but this call sends a VideoLabelRequest body through
        // getBody.
        return mApiService.getvideoLableList(getBody(request)).
                compose(ResponsTransformer.handleRsponse())
                .compose(ScheduleTranform.schedule());

    }

    //检测订单距离
        public Flowable<NoDataBean> checkDistance(CheckDistanceRequest request){
            // Emits NoDataBean, so the result of the distance check is whatever handleRsponse
            // emits or signals.
            return mApiService.checkDistance(getBody(request)).
                    compose(ResponsTransformer.handleRsponse())
                    .compose(ScheduleTranform.schedule());

        }

    //计算配送费
        public Flowable<CalculateDeliveryBean> getShopDelivery(CalculateDeliveryRequest request){
            // CalculateDeliveryRequest in, CalculateDeliveryBean out.
            return mApiService.getShopDelivery(getBody(request)).
                    compose(ResponsTransformer.handleRsponse())
                    .compose(ScheduleTranform.schedule());

        }

    //获取用户签名信息
        public Flowable<UserSignBean> getUsersign(NullRequest nullRequest){
            // The wrapper getUsersign calls ApiService.getUserSign.
            return mApiService.getUserSign(getBody(nullRequest)).
                    compose(ResponsTransformer.handleRsponse())
                    .compose(ScheduleTranform.schedule());

        }

    //发送活动红包
        public Flowable<NoDataBean> sendActRedPackage(SendRedPackageRequest request){
            // SendRedPackageRequest differs from the SendGroupRedPackageRequest used by
            // sendGroupRedPackage.
            return mApiService.sendActRedPackage(getBody(request)).
                    compose(ResponsTransformer.handleRsponse())
                    .compose(ScheduleTranform.schedule());

        }

    //获取地图红包列表
        public Flowable<MapRedPackageListBean> mapRedPackageList(NullRequest nullRequest){
            // Reads with a NullRequest body and yields MapRedPackageListBean.
            return mApiService.mapRedPackageList(getBody(nullRequest)).
                    compose(ResponsTransformer.handleRsponse())
                    .compose(ScheduleTranform.schedule());

        }

    //抢红包
        public Flowable<GetRedpackageBean> grabRedPackage(GetRedPackageRequest request){
            // GetRedPackageRequest in, GetRedpackageBean out; checkCanGrapRpk is a separate call,
            // and nothing here ties the two together.
            return mApiService.grabRedPackage(getBody(request)).
                    compose(ResponsTransformer.handleRsponse())
                    .compose(ScheduleTranform.schedule());

        }

    //解散群
        public Flowable<NoDataBean> destroyGroup(DestroyGroupRequest request){
            // DestroyGroupRequest is posted and NoDataBean is emitted.
            return mApiService.destroyGroup(getBody(request)).
                    compose(ResponsTransformer.handleRsponse())
                    .compose(ScheduleTranform.schedule());

        }

    //踢人
        public Flowable<NoDataBean> kieckPeople(KipSomeoneRequest request){
            // The name kieckPeople is spelled the same on the wrapper and on ApiService.
            return mApiService.kieckPeople(getBody(request)).
                    compose(ResponsTransformer.handleRsponse())
                    .compose(ScheduleTranform.schedule());

        }

    //发送群红包
        public Flowable<SendGroupRedPackageResponse> sendGroupRedPackage(SendGroupRedPackageRequest request){
            // Yields SendGroupRedPackageResponse rather than NoDataBean.
            return mApiService.sendGroupRedPackage(getBody(request)).
                    compose(ResponsTransformer.handleRsponse())
                    .compose(ScheduleTranform.schedule());

        }

    //获取发送红包列表
        public Flowable<RedPackageDetailListResponse> getSendRpkList(NullRequest request){
            // The parameter is named request but is a NullRequest, like the other reads here that
            // need no fields of their own.
            return mApiService.getSendRpkList(getBody(request)).
                    compose(ResponsTransformer.handleRsponse())
                    .compose(ScheduleTranform.schedule());

        }

    //返回红包详情
        public Flowable<RedPackageDesResponse> getRpkCashMoney(NullRequest request){
            // Reads with a NullRequest body and yields RedPackageDesResponse.
            return mApiService.getRpkCashMoney(getBody(request)).
                    compose(ResponsTransformer.handleRsponse())
                    .compose(ScheduleTranform.schedule());

        }

    //拉人
        public Flowable<NoDataBean> pullPeople(PullPeopleRequest request){
            // PullPeopleRequest is serialized at call time.
            return mApiService.pullPeople(getBody(request)).
                    compose(ResponsTransformer.handleRsponse())
                    .compose(ScheduleTranform.schedule());

        }

    //获取商铺id
        public Flowable<GetShopIdBean> getShopId(GetShopIdRequest request){
            // GetShopIdRequest in, GetShopIdBean out.
            return mApiService.getShopId(getBody(request)).
                    compose(ResponsTransformer.handleRsponse())
                    .compose(ScheduleTranform.schedule());

        }

    //获取红包配置
        public Flowable<RpksetBean> getRpkSet(NullRequest request){
            // Reads with a NullRequest body and yields RpksetBean.
            return mApiService.getRpkSet(getBody(request)).
                    compose(ResponsTransformer.handleRsponse())
                    .compose(ScheduleTranform.schedule());

        }

    //获取启动页图片
        public Flowable<SplashImagsBean> getStartImg(NullRequest request){
            // Reads with a NullRequest body and yields SplashImagsBean.
            return mApiService.getStartImg(getBody(request)).
                    compose(ResponsTransformer.handleRsponse())
                    .compose(ScheduleTranform.schedule());

        }

    //检查红包领取状态
        public Flowable<NoDataBean> checkRpkRecStatus(NullRequest request){
            // Emits NoDataBean, so the status is whatever handleRsponse emits or signals.
            return mApiService.checkRpkRecStatus(getBody(request)).
                    compose(ResponsTransformer.handleRsponse())
                    .compose(ScheduleTranform.schedule());

        }

    //获取认领店铺列表
        public Flowable<ClaimShopList> getClaimShopList(GetClaimShopListRequest request){
            // GetClaimShopListRequest in, ClaimShopList out.
            return mApiService.getClaimShopList(getBody(request)).
                    compose(ResponsTransformer.handleRsponse())
                    .compose(ScheduleTranform.schedule());

        }

    //保存认领店铺信息
        public Flowable<NoDataBean> saveClaimShopInfo(SaveClaimShopRequest request){
            // SaveClaimShopRequest is posted and NoDataBean is emitted.
            return mApiService.saveClaimShopInfo(getBody(request)).
                    compose(ResponsTransformer.handleRsponse())
                    .compose(ScheduleTranform.schedule());

        }

        //获取最近一周商家计划
        public Flowable<WeekPlanByConidBean> getWeekPlanByConid(NullRequest request){
            // Reads with a NullRequest body and yields WeekPlanByConidBean.
            return mApiService.getWeekPlanByConid(getBody(request)).
                    compose(ResponsTransformer.handleRsponse())
                    .compose(ScheduleTranform.schedule());

        }

        //修改商家位置
        public Flowable<NoDataBean> updateShopLoaction(UpdateShopLocationRequest request){
            // The name is spelled updateShopLoaction on both the wrapper and ApiService.
            return mApiService.updateShopLoaction(getBody(request)).
                    compose(ResponsTransformer.handleRsponse())
                    .compose(ScheduleTranform.schedule());

        }

        //获取对商家消息
        public Flowable<MessageOrderBean> getShopMessageByConid(NullRequest request){
            // Reads with a NullRequest body and yields MessageOrderBean.
            return mApiService.getShopMessageByConid(getBody(request)).
                    compose(ResponsTransformer.handleRsponse())
                    .compose(ScheduleTranform.schedule());

        }

        //获取求职列表
        public Flowable<GetJobListBean> getJobList(NullRequest request){
            // Reads with a NullRequest body and yields GetJobListBean.
            return mApiService.getJobList(getBody(request)).
                    compose(ResponsTransformer.handleRsponse())
                    .compose(ScheduleTranform.schedule());

        }

        //查看个人求职信息
        public Flowable<ShowConsumerJobBean> showConsumerJob(ShowConsumerJobRequest request){
            // ShowConsumerJobRequest in, ShowConsumerJobBean out.
            return mApiService.showConsumerJob(getBody(request)).
                    compose(ResponsTransformer.handleRsponse())
                    .compose(ScheduleTranform.schedule());

        }

        //求职详情与我相关的招聘信息
        public Flowable<JobWantedRelatedTomeBean> wantedRelatedTome(JobWantedRelatedToMeRequest request){
            // JobWantedRelatedToMeRequest and JobWantedRelatedTomeBean are shared with
            // recruitRelatedTome; only the endpoint differs.
            return mApiService.wantedRelatedTome(getBody(request)).
                    compose(ResponsTransformer.handleRsponse())
                    .compose(ScheduleTranform.schedule());

        }

        //招聘详情与我相关的求职信息
        public Flowable<JobWantedRelatedTomeBean> recruitRelatedTome(JobWantedRelatedToMeRequest request){
            // Mirror of wantedRelatedTome with the same request and result types.
            return mApiService.recruitRelatedTome(getBody(request)).
                    compose(ResponsTransformer.handleRsponse())
                    .compose(ScheduleTranform.schedule());

        }

        //搜索记录返回
        public Flowable<GetSearchRecordBean> getSearchRecord(GetSearchRecordRequest request){
            // GetSearchRecordRequest in; a single record is removed later through delSeachHistory.
            return mApiService.getSearchRecord(getBody(request)).
                    compose(ResponsTransformer.handleRsponse())
                    .compose(ScheduleTranform.schedule());

        }

        //获取个人工作状态
        public Flowable<GetWorkInfoStateBean> getWorkInfoByConid(NullRequest request){
            // Reads with a NullRequest body and yields GetWorkInfoStateBean.
            return mApiService.getWorkInfoByConid(getBody(request)).
                    compose(ResponsTransformer.handleRsponse())
                    .compose(ScheduleTranform.schedule());

        }

        //设置工作时间
        public Flowable<NoDataBean> setWorkTime(SetWorkTimeRequest request){
            // SetWorkTimeRequest is snapshotted when the method is called.
            return mApiService.setWorkTime(getBody(request)).
                    compose(ResponsTransformer.handleRsponse())
                    .compose(ScheduleTranform.schedule());

        }

        //获取首页轮播图
        public Flowable<HomeIndexRotChartListBean> getIndexRotChartList(NullRequest request){
            // Reads with a NullRequest body and yields HomeIndexRotChartListBean.
            return mApiService.getIndexRotChartList(getBody(request)).
                    compose(ResponsTransformer.handleRsponse())
                    .compose(ScheduleTranform.schedule());

        }

        //首页求职招聘信息
        public Flowable<MainRecAndWantedListBean> getHomeRecAndWantList(NullRequest request){
            // Reads with a NullRequest body and yields MainRecAndWantedListBean.
            return mApiService.getHomeRecAndWantList(getBody(request)).
                    compose(ResponsTransformer.handleRsponse())
                    .compose(ScheduleTranform.schedule());

        }

        //首页列表信息
        public Flowable<MainProdListBean> getHomeProdList(NullRequest request){
            // Reads with a NullRequest body and yields MainProdListBean.
            return mApiService.getHomeProdList(getBody(request)).
                    compose(ResponsTransformer.handleRsponse())
                    .compose(ScheduleTranform.schedule());

        }

        //收藏商品
        public Flowable<CollectShopGoodsBean> collectShopsProd(MainColletShopProdRequest request){
            // Yields CollectShopGoodsBean, while cancelShopProdCollect below yields NoDataBean.
            return mApiService.collectShopsProd(getBody(request)).
                    compose(ResponsTransformer.handleRsponse())
                    .compose(ScheduleTranform.schedule());

        }

        //取消商品收藏
        public Flowable<NoDataBean> cancelShopProdCollect(MainCancelColletShopProdRequest request){
            // MainCancelColletShopProdRequest is separate from the request used to add the
            // favourite.
            return mApiService.cancelShopProdCollect(getBody(request)).
                    compose(ResponsTransformer.handleRsponse())
                    .compose(ScheduleTranform.schedule());

        }

        //保存商家简称
        public Flowable<NoDataBean> perfectShopInfo(PerfectShopShortNameRequest request){
            // PerfectShopShortNameRequest is posted and NoDataBean is emitted.
            return mApiService.perfectShopInfo(getBody(request)).
                    compose(ResponsTransformer.handleRsponse())
                    .compose(ScheduleTranform.schedule());

        }

        //聚合主页附近招聘求职
        public Flowable<MoudleJobWatedHomeResponse> getRecruitAndJobInfoNearBy(GetJobRecruimentNearByRequest request){
            // The result type is shared with getRecruitAndJobInfo.
            return mApiService.getRecruitAndJobInfoNearBy(getBody(request)).
                    compose(ResponsTransformer.handleRsponse())
                    .compose(ScheduleTranform.schedule());

        }

        //智慧小区首页的区楼栋长信息
        public Flowable<GetZoneMasterListBean> getZoneMasterList(NullRequest request){
            // Reads with a NullRequest body and yields GetZoneMasterListBean.
            return mApiService.getZoneMasterList(getBody(request)).
                    compose(ResponsTransformer.handleRsponse())
                    .compose(ScheduleTranform.schedule());

        }

        //获取小区分支列表
        public Flowable<GetZoneBranchListBean> getZoneBranchList(GetZoneBranchListRequest request){
            // GetZoneBranchListRequest in, GetZoneBranchListBean out.
            return mApiService.getZoneBranchList(getBody(request)).
                    compose(ResponsTransformer.handleRsponse())
                    .compose(ScheduleTranform.schedule());

        }

        //获取生鲜商品列表
        public Flowable<GetZoneProdListBean> getFreshProdList(GetZoneProdListRequest request){
            // GetZoneProdListRequest in, GetZoneProdListBean out.
            return mApiService.getFreshProdList(getBody(request)).
                    compose(ResponsTransformer.handleRsponse())
                    .compose(ScheduleTranform.schedule());

        }

        //获取分享信息
        public Flowable<ZoneShareBean> zoneSharing(NullRequest request){
            // Reads with a NullRequest body and yields ZoneShareBean.
            return mApiService.zoneSharing(getBody(request)).
                    compose(ResponsTransformer.handleRsponse())
                    .compose(ScheduleTranform.schedule());

        }

        //获取商品单位列表
        public Flowable<ProductUnitBean> getProdUnitList(){
            // Takes no arguments like videoLableList, so no getBody step runs and there is no
            // request object that could be null.
            return mApiService.getProdUnitList().
                    compose(ResponsTransformer.handleRsponse())
                    .compose(ScheduleTranform.schedule());

        }


        //老板拒绝订单
        public Flowable<NoDataBean> refuseOrder(RefusedOrderRequest request){
            // RefusedOrderRequest is serialized at call time.
            return mApiService.refuseOrder(getBody(request)).
                    compose(ResponsTransformer.handleRsponse())
                    .compose(ScheduleTranform.schedule());

        }

        //老板自配送到达
        public Flowable<NoDataBean> confirmArrive(ShoperBySelfConfirmOrderRequest request){
            // ShoperBySelfConfirmOrderRequest is posted and NoDataBean is emitted.
            return mApiService.confirmArrive(getBody(request)).
                    compose(ResponsTransformer.handleRsponse())
                    .compose(ScheduleTranform.schedule());

        }

        //代发货设置位置
        public Flowable<NoDataBean> setSendLocation(SetSendLocationRequest request){
            // SetSendLocationRequest is snapshotted when the method is called.
            return mApiService.setSendLocation(getBody(request)).
                    compose(ResponsTransformer.handleRsponse())
                    .compose(ScheduleTranform.schedule());

        }

        //删除一条历史搜索
        public Flowable<NoDataBean> delSeachHistory(DelRecordByIdRequest request){
            // DelRecordByIdRequest carries the record to remove.
            return mApiService.delSeachHistory(getBody(request)).
                    compose(ResponsTransformer.handleRsponse())
                    .compose(ScheduleTranform.schedule());

        }

        //检测是否可以抢红包
        public Flowable<CheckCanGrapRpkBean> checkCanGrapRpk(NullRequest request){
            // Reads with a NullRequest body and yields CheckCanGrapRpkBean; grabRedPackage is a
            // separate call that the caller sequences.
            return mApiService.checkCanGrapRpk(getBody(request)).
                    compose(ResponsTransformer.handleRsponse())
                    .compose(ScheduleTranform.schedule());

        }


        //商家删除商铺分类
        public Flowable<NoDataBean> delShhopCategory(DelPrdCateRequest request){
            // The name is spelled delShhopCategory on both the wrapper and ApiService.
            return mApiService.delShhopCategory(getBody(request)).
                    compose(ResponsTransformer.handleRsponse())
                    .compose(ScheduleTranform.schedule());

        }

        //获取商家小程序码
        public Flowable<ShopQRCodeBean> getShopAppletsCode(ShopWithIdRequest request){
            // ShopWithIdRequest is shared with listShopCategory.
            return mApiService.getShopAppletsCode(getBody(request)).
                    compose(ResponsTransformer.handleRsponse())
                    .compose(ScheduleTranform.schedule());

        }

        //获取商家分类
        public Flowable<EasyBuyShopCateBean> listShopCategory(ShopWithIdRequest request){
            // Uses the same ShopWithIdRequest as getShopAppletsCode and follows the same steps as
            // every JSON endpoint: serialize, call, then the two compose steps.
            return mApiService.listShopCategory(getBody(request)).
                    compose(ResponsTransformer.handleRsponse())
                    .compose(ScheduleTranform.schedule());

        }


    }
