/*
 * Wraps the app's server calls as RxJava Flowable streams and decides which threads each one runs
 * on. Most methods follow one path: the caller's request object goes through getBody to become a
 * JSON body, the matching call on HttpClient.getHttpService() is made with it, and applySchedulers
 * moves the work onto the IO pool and the results onto the Android main thread. Image uploads
 * build multipart parts from local file paths instead of JSON. The download method has its own
 * scheduler chain so the file can be written off the main thread. The single instance holds no
 * fields, so calls share no state and need no set order.
 */
package com.talvitro.yg.http;

import android.util.Log;

import com.lzy.imagepicker.bean.ImageItem;
import com.talvitro.yg.base.BaseRequest;
import com.talvitro.yg.base.BaseResponse;
import com.talvitro.yg.common.request.BindingWxOrPhoneRequest;
import com.talvitro.yg.common.request.CheckSmsCodeRequest;
import com.talvitro.yg.common.request.ChoiceIdentityRequest;
import com.talvitro.yg.common.request.ForgetPasswordRequest;
import com.talvitro.yg.common.request.GetDealInfoByIdRequest;
import com.talvitro.yg.common.request.GetIndexDealInfoListRequest;
import com.talvitro.yg.common.request.GetJpushIdRequest;
import com.talvitro.yg.common.request.GetMinimumWithdrawalAmountRequest;
import com.talvitro.yg.common.request.GetMyDistributionRequest;
import com.talvitro.yg.common.request.GetOssTokenRequest;
import com.talvitro.yg.common.request.GetRemainingSumInfoRequest;
import com.talvitro.yg.common.request.GetUserMessageListByTypeRequest;
import com.talvitro.yg.common.request.GetUserMessageReadStatusRequest;
import com.talvitro.yg.common.request.GetrotationchartlistRequest;
import com.talvitro.yg.common.request.LoginByWeiXinRequest;
import com.talvitro.yg.common.request.PersonalInformationRequest;
import com.talvitro.yg.common.request.RegisterConsumerRequest;
import com.talvitro.yg.common.request.RemainingSumCashRequest;
import com.talvitro.yg.common.request.SaveManagerEvaluateWorkerRequest;
import com.talvitro.yg.common.request.SendSmsValCodeRequest;
import com.talvitro.yg.common.request.SetMessageReadRequest;
import com.talvitro.yg.common.request.UpdatePersonalInformationRequest;
import com.talvitro.yg.common.request.UpdateWorkStatusRequest;
import com.talvitro.yg.common.request.UserNameAndPasswordRequest;
import com.talvitro.yg.common.response.ConsumerLoginResponse;
import com.talvitro.yg.common.response.GetDealInfoByIdResponse;
import com.talvitro.yg.common.response.GetIndexDealInfoListResponse;
import com.talvitro.yg.common.response.GetMinimumWithdrawalAmountResponse;
import com.talvitro.yg.common.response.GetMyDistributionResponse;
import com.talvitro.yg.common.response.GetOssTokenResponse;
import com.talvitro.yg.common.response.GetRemainingSumInfoResponse;
import com.talvitro.yg.common.response.GetUserMessageReadStatusResponse;
import com.talvitro.yg.common.response.GetrotationchartlistResponse;
import com.talvitro.yg.common.response.PersonalInformationResponse;
import com.talvitro.yg.common.response.RemainingSumCaseResponse;
import com.talvitro.yg.manager.request.BossObtainWorkAppraiselistRequest;
import com.talvitro.yg.manager.request.BossRaiseWorkerRequest;
import com.talvitro.yg.manager.request.CancelWorkRequest;
import com.talvitro.yg.manager.request.DelAddressByIdRequest;
import com.talvitro.yg.manager.request.DelCollectionByIdRequest;
import com.talvitro.yg.manager.request.DeleteWorkRequest;
import com.talvitro.yg.manager.request.GetAddressListByKeeperIdRequest;
import com.talvitro.yg.manager.request.GetBossCollectionlistRequest;
import com.talvitro.yg.manager.request.GetConsumerInfoByIdRequest;
import com.talvitro.yg.manager.request.GetJobCategoryListRequest;
import com.talvitro.yg.manager.request.GetKeeperWorkListRequest;
import com.talvitro.yg.manager.request.GetManagerWorkDetailRequest;
import com.talvitro.yg.manager.request.GetOrderListByWorkIdAndStatusRequest;
import com.talvitro.yg.manager.request.GetPersonInfoRequest;
import com.talvitro.yg.manager.request.GetRongYunRequest;
import com.talvitro.yg.manager.request.GetSignUpworkerlistRequest;
import com.talvitro.yg.manager.request.GetWeatherRequest;
import com.talvitro.yg.manager.request.GetWorkListForKeeperByFilterRequest;
import com.talvitro.yg.manager.request.InvalidWorkListRequest;
import com.talvitro.yg.manager.request.PublishWorkInfoRequest;
import com.talvitro.yg.manager.request.SaveAddressRequest;
import com.talvitro.yg.manager.request.SaveCollectionRequest;
import com.talvitro.yg.manager.request.SaveMessageRequest;
import com.talvitro.yg.manager.request.ThirdPayMentRequest;
import com.talvitro.yg.manager.request.UpdateAddressRequest;
import com.talvitro.yg.manager.request.UpdateOrderByIdForCheckRequest;
import com.talvitro.yg.manager.request.UpdateOrderByIdForConfirmArriveRequest;
import com.talvitro.yg.manager.request.UpdateOrderByIdForConfirmRequest;
import com.talvitro.yg.manager.request.UpdateOrderByIdForErrorRequest;
import com.talvitro.yg.manager.request.UpdateOrderByIdForKeeperDelRequest;
import com.talvitro.yg.manager.request.UpdateOrderByIdForRefuseRequest;
import com.talvitro.yg.manager.response.AliPayResponse;
import com.talvitro.yg.manager.response.BossObtainWorkAppraiselistResponse;
import com.talvitro.yg.manager.response.BossRaiseWorkerResponse;
import com.talvitro.yg.manager.response.CancelWorkResponse;
import com.talvitro.yg.manager.response.DelAddressByIdResponse;
import com.talvitro.yg.manager.response.DelCollectionByIdResponse;
import com.talvitro.yg.manager.response.DeleteWorkResponse;
import com.talvitro.yg.manager.response.GetAddressListByKeeperIdResponse;
import com.talvitro.yg.manager.response.GetBossCollectionlistResponse;
import com.talvitro.yg.manager.response.GetConsumerInfoByIdResponse;
import com.talvitro.yg.manager.response.GetJobCategoryListResponse;
import com.talvitro.yg.manager.response.GetKeeperWorkResponse;
import com.talvitro.yg.manager.response.GetOrderListByWorkIdAndStatusResponse;
import com.talvitro.yg.manager.response.GetPersonInfoResponse;
import com.talvitro.yg.manager.response.GetRongYunResponse;
import com.talvitro.yg.manager.response.GetSignUpworkerlistResponse;
import com.talvitro.yg.manager.response.GetWeatherResponse;
import com.talvitro.yg.manager.response.HomePageStatisticsResponse;
import com.talvitro.yg.manager.response.InvalidOrderResponse;
import com.talvitro.yg.manager.response.ManagerGetWorkDetailResponse;
import com.talvitro.yg.manager.response.PublishWorkInfoResponse;
import com.talvitro.yg.manager.response.SaveAddressResponse;
import com.talvitro.yg.manager.response.SaveMessageResponse;
import com.talvitro.yg.manager.response.UpdateAddressResponse;
import com.talvitro.yg.manager.response.UpdateOrderByIdForCheckResponse;
import com.talvitro.yg.manager.response.UpdateOrderByIdForConfirmArriveResponse;
import com.talvitro.yg.manager.response.UpdateOrderByIdForConfirmResponse;
import com.talvitro.yg.manager.response.UpdateOrderByIdForConfirmUnderlineResponse;
import com.talvitro.yg.manager.response.UpdateOrderByIdForErrorResponse;
import com.talvitro.yg.manager.response.UpdateOrderByIdForKeeperDelResponse;
import com.talvitro.yg.manager.response.UpdateOrderByIdForRefuseResponse;
import com.talvitro.yg.manager.response.WxPayResponse;
import com.talvitro.yg.master.request.DelWorkerSkillRequest;
import com.talvitro.yg.master.request.GetCompensateRequest;
import com.talvitro.yg.master.request.GetIndexWorkListByFilterRequest;
import com.talvitro.yg.master.request.GetKeeperDetailRequest;
import com.talvitro.yg.master.request.GetOrderDetailForWorkerByIdRequest;
import com.talvitro.yg.master.request.GetOrderDetailForWorkerByWorkerAndWorkIdRequest;
import com.talvitro.yg.master.request.GetOrderListByStatusAndUserIdRequest;
import com.talvitro.yg.master.request.GetSignInInfoRequest;
import com.talvitro.yg.master.request.GetWorkDetailRequest;
import com.talvitro.yg.master.request.GetWorkListForDetailsOrReceiveOrderRequest;
import com.talvitro.yg.master.request.GetWorkListForWorkerByFilterRequest;
import com.talvitro.yg.master.request.HomePageStatisticsRequest;
import com.talvitro.yg.master.request.MasterInviteTipRequest;
import com.talvitro.yg.master.request.ModifyMsgRequest;
import com.talvitro.yg.master.request.SaveOrderRequest;
import com.talvitro.yg.master.request.SaveWorkerSkillRequest;
import com.talvitro.yg.master.request.SignInRequest;
import com.talvitro.yg.master.request.UpdateOrderByIdForArriveRequest;
import com.talvitro.yg.master.request.UpdateOrderByIdForCancelRequest;
import com.talvitro.yg.master.request.UpdateOrderByIdForFinishRequest;
import com.talvitro.yg.master.request.UpdateOrderByIdRequest;
import com.talvitro.yg.master.response.GetIndexWorkListByFilterResponse;
import com.talvitro.yg.master.response.GetKeeperDetailResponse;
import com.talvitro.yg.master.response.GetOrderDetailForWorkerByIdResponse;
import com.talvitro.yg.master.response.GetOrderListByStatusAndUserIdResponse;
import com.talvitro.yg.master.response.GetSignInInfoResponse;
import com.talvitro.yg.master.response.GetSkillListByIdResponse;
import com.talvitro.yg.master.response.GetUserMessageListByTypeResponse;
import com.talvitro.yg.master.response.GetWorkDetailByOrderIdResponse;
import com.talvitro.yg.master.response.GetWorkDetailResponse;
import com.talvitro.yg.master.response.GetWorkListForDetailsOrReceiveOrderResponse;
import com.talvitro.yg.master.response.MasterInviteTipResponse;
import com.talvitro.yg.master.response.ModifyMsgResponse;
import com.talvitro.yg.master.response.SaveOrderResponse;
import com.talvitro.yg.update.UpdateManager;
import com.talvitro.yg.util.FileUtil;
import com.talvitro.yg.util.RSAUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Stateless facade: every public method builds a new Flowable per call, so one instance can serve
 * all screens at once.
 */
public class HttpAction {
    /**
     * Returns the one shared instance. The holder class is first loaded here, so the instance is
     * created lazily on the first call, and the JVM's class-initialisation rules make that
     * creation thread-safe without locking.
     */
    public static HttpAction getInstance() {
        return HttpActionHolder.instance;
    }

    /**
     * Private so that getInstance is the only way to get an instance.
     */
    private HttpAction() {
    }

    /**
     * Holder idiom: the JVM loads this nested class, and runs its static initialiser, only when
     * getInstance first reads the field.
     */
    private static class HttpActionHolder {
        /**
         * Created exactly once, during class initialisation of the holder.
         */
        private static HttpAction instance = new HttpAction();
    }

    /**
     * 上传图片
     *
     * @param items
     * @return
     */
    public Flowable<ResponseBody> uploadFiles(ArrayList<ImageItem> items) {
        // Maps each picked image to a File from its path, then flatMap starts one upload per file.
        // flatMap merges the inner streams, so with three items there are three upload calls and
        // the response bodies may arrive in any order, not in list order. An empty list completes
        // at once without emitting. An error from any one upload, or a null path making new File
        // throw, ends the whole merged stream with onError.
        Flowable<ResponseBody> responseBodyFlowable = Flowable.fromIterable(items)
                .map(x -> new File(x.path))
                .flatMap(x -> {
                    // The media type is always the wildcard image type, whatever the real file
                    // format. The part is named "file" and takes the on-disk file name from
                    // getName, which is the last path segment.
                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), x);
                    MultipartBody.Part body = MultipartBody.Part.createFormData("file", x.getName(), requestBody);
                    return HttpClient.getHttpService().uploadFiles(body);
                });
        // Because subscribeOn is applied to the whole chain, the File mapping and the part
        // building inside flatMap also run on the IO pool, not on the caller's thread.
        return applySchedulers(responseBodyFlowable);
    }

    /**
     * 上传图片
     *
     * @param items
     * @return
     */
    public Flowable<ResponseBody> uploadFiles(ImageItem items) {
        /*去异步线程且让异步线程返回的时候在主进程中工作*/
        File file = new File(items.path);
        // Unlike the list version, the File, body and part are built at once on the calling
        // thread. Only the network call itself is moved by applySchedulers.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        // The part's file name comes from the item's name field, not from the file on disk, so the
        // two can differ.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", items.name, requestBody);
        // Emits the server's raw response body for this single upload.
        return applySchedulers(HttpClient.getHttpService().uploadFiles(body));
    }

    /**
     * Download chain with three thread hops. The request runs on the IO pool. The body's length
     * and byte stream are wrapped in a DownInfo. FileUtil writes that stream to disk on the
     * computation pool and reports progress through the listener. Only then is the DownInfo
     * delivered on the main thread. Because doOnNext runs before the item goes on downstream, the
     * subscriber's onNext fires only after writeFile has returned.
     */
    public Flowable<UpdateManager.DownInfo> downloadFile(String url, UpdateManager.OnDownLoadUpdateListener onDownLoadUpdateListener) {

            // applySchedulers is not used here because it would move every step after the request
            // onto the main thread, including the file write. OkHttp's contentLength is -1 when
            // the server sends no length, and that value is passed into DownInfo as is.
            return HttpClient.getHttpService().downloadFile(url)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .map(responseBody -> new UpdateManager.DownInfo(responseBody.contentLength(),responseBody.byteStream()))
                    .observeOn(Schedulers.computation())
                    .doOnNext(downInfo -> FileUtil.getInstance().writeFile(downInfo,onDownLoadUpdateListener))
                    .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 发送验证码
     *
     * @param request
     * @return
     */
    public Flowable<BaseResponse> sendSmsValCode(SendSmsValCodeRequest request) {
        // Template for the JSON endpoints: getBody serializes the request, the matching service
        // method is called with it, and applySchedulers sets the threads. Results and errors reach
        // the subscriber on the main thread.
        return applySchedulers(HttpClient.getHttpService().sendSmsValCode(getBody(request)));
    }

    /**
     * 校验验证码
     *
     * @param request
     * @return
     */
    public Flowable<BaseResponse> checkSmsCode(CheckSmsCodeRequest request) {
        // Same JSON path as the method above. The server's answer comes back only as the common
        // BaseResponse.
        return applySchedulers(HttpClient.getHttpService().checkSmsCode(getBody(request)));
    }

    /**
     * 注册
     *
     * @param request
     * @return
     */
    public Flowable<BaseResponse> registerConsumer(RegisterConsumerRequest request) {
        // Also answers with a bare BaseResponse. Any extra data the server returns for this call
        // is not mapped here.
        return applySchedulers(HttpClient.getHttpService().registerConsumer(getBody(request)));
    }

    /**
     * Returns the same ConsumerLoginResponse type as loginByWeiXin and bindingWxOrPhone, so login
     * screens can handle all three results with one code path.
     */
    public Flowable<ConsumerLoginResponse> consumerLogin(UserNameAndPasswordRequest request) {
        return applySchedulers(HttpClient.getHttpService().consumerLogin(getBody(request)));
    }

    /**
     * Login through the WeChat request. The request object passes through the same getBody
     * serialization as the password login above.
     */
    public Flowable<ConsumerLoginResponse> loginByWeiXin(LoginByWeiXinRequest request) {
        return applySchedulers(HttpClient.getHttpService().loginByWeiXin(getBody(request)));
    }

    /**
     * 保存用户选择的身份
     *
     * @param request
     * @return
     */
    public Flowable<BaseResponse> choiceIdentity(ChoiceIdentityRequest request) {
        // Sends the chosen identity and gets back only the common BaseResponse.
        return applySchedulers(HttpClient.getHttpService().choiceIdentity(getBody(request)));
    }

    /**
     * 忘记密码
     *
     * @param request
     * @return
     */
    public Flowable<BaseResponse> forgetPassword(ForgetPasswordRequest request) {
        // Returns a bare BaseResponse, like the other password call below.
        return applySchedulers(HttpClient.getHttpService().forgetPassword(getBody(request)));
    }


    /**
     * Uses the same request type as consumerLogin. Only the service method, and so the endpoint,
     * differs.
     */
    public Flowable<BaseResponse> resettingPassword(UserNameAndPasswordRequest request) {
        return applySchedulers(HttpClient.getHttpService().resettingPassword(getBody(request)));
    }


    /**
     * 发送极光推送id
     *
     * @param request
     * @return
     */
    public Flowable<BaseResponse> getJpushId(GetJpushIdRequest request) {
        // Despite the "get" name, this sends data: the request is posted as JSON and only a
        // BaseResponse comes back.
        return applySchedulers(HttpClient.getHttpService().getJpushId(getBody(request)));
    }

    public Flowable<GetRongYunResponse> getRongYun(GetRongYunRequest request) {
        // Same JSON path. The typed GetRongYunResponse carries whatever the service maps for this
        // call.
        return applySchedulers(HttpClient.getHttpService().getRongYun(getBody(request)));
    }

    public Flowable<ConsumerLoginResponse> bindingWxOrPhone(BindingWxOrPhoneRequest request) {
        // Returns ConsumerLoginResponse, the same type as the login calls.
        return applySchedulers(HttpClient.getHttpService().bindingWxOrPhone(getBody(request)));
    }


    /**
     * 获得oss的上传token
     *
     * @param request
     * @return
     */
    public Flowable<GetOssTokenResponse> getOssToken(GetOssTokenRequest request) {
        // Fetches upload credentials through the normal JSON path. Nothing here caches them, so
        // each call makes a new request.
        return applySchedulers(HttpClient.getHttpService().getOssToken(getBody(request)));
    }

    /**
     * 获取未读消息条数
     *
     * @param request
     * @return
     */
    public Flowable<GetUserMessageReadStatusResponse> getUserMessageReadStatus(GetUserMessageReadStatusRequest request) {
        // The count arrives in GetUserMessageReadStatusResponse on the main thread, ready to
        // update the UI.
        return applySchedulers(HttpClient.getHttpService().getUserMessageReadStatus(getBody(request)));
    }

    /**
     * 个人信息
     *
     * @param request
     * @return
     */
    public Flowable<PersonalInformationResponse> personalInformation(PersonalInformationRequest request) {
        // Reads profile data. updatePersonalInformation below writes it back with its own request
        // type.
        return applySchedulers(HttpClient.getHttpService().personalInformation(getBody(request)));
    }


    /**
     * 保存师傅技能
     *
     * @param request
     * @return
     */
    public Flowable<BaseResponse> saveWorkerSkill(SaveWorkerSkillRequest request) {
        // Pairs with delWorkerSkill below. Both answer with a bare BaseResponse.
        return applySchedulers(HttpClient.getHttpService().saveWorkerSkill(getBody(request)));
    }

    /**
     * 删除师傅技能
     *
     * @param request
     * @return
     */
    public Flowable<BaseResponse> delWorkerSkill(DelWorkerSkillRequest request) {
        // Removes a skill through the same JSON path as saveWorkerSkill.
        return applySchedulers(HttpClient.getHttpService().delWorkerSkill(getBody(request)));
    }


    /**
     * 更新个人信息
     *
     * @param request
     * @return
     */
    public Flowable<BaseResponse> updatePersonalInformation(UpdatePersonalInformationRequest request) {
        // Write counterpart of personalInformation. Only a BaseResponse comes back.
        return applySchedulers(HttpClient.getHttpService().updatePersonalInformation(getBody(request)));
    }


    /**
     * 取消招工
     *
     * @param request
     * @return
     */
    public Flowable<CancelWorkResponse> cancelWork(CancelWorkRequest request) {
        // Cancel has its own response type, separate from deleteWork below.
        return applySchedulers(HttpClient.getHttpService().cancelWork(getBody(request)));
    }


    /**
     * 获得首页轮播图
     *
     * @param request
     * @return
     */
    public Flowable<GetrotationchartlistResponse> getrotationchartlist(GetrotationchartlistRequest request) {
        // Carousel list request through the common JSON path.
        return applySchedulers(HttpClient.getHttpService().getrotationchartlist(getBody(request)));
    }

    /**
     * 获得提现首页信息
     *
     * @param request
     * @return
     */
    public Flowable<GetRemainingSumInfoResponse> getRemainingSumInfo(GetRemainingSumInfoRequest request) {
        // Withdrawal overview. The minimum amount is fetched separately by
        // getMinimumWithdrawalAmount.
        return applySchedulers(HttpClient.getHttpService().getRemainingSumInfo(getBody(request)));
    }

    public Flowable<GetIndexDealInfoListResponse> getIndexDealInfoList(GetIndexDealInfoListRequest request) {
        // List-and-detail pair: this fetches the list, and getDealInfoById fetches one entry.
        return applySchedulers(HttpClient.getHttpService().getIndexDealInfoList(getBody(request)));
    }

    public Flowable<GetDealInfoByIdResponse> getDealInfoById(GetDealInfoByIdRequest request) {
        // Detail fetch for one entry, keyed by whatever the request carries.
        return applySchedulers(HttpClient.getHttpService().getDealInfoById(getBody(request)));
    }

    public Flowable<GetAddressListByKeeperIdResponse> getAddressListByKeeperId(GetAddressListByKeeperIdRequest request) {
        // Address book group: this list call plus saveAddress, updateAddress and delAddressById
        // each use their own request and response types.
        return applySchedulers(HttpClient.getHttpService().getAddressListByKeeperId(getBody(request)));
    }

    public Flowable<SaveAddressResponse> saveAddress(SaveAddressRequest request) {
        // Creates an address. The typed response is returned as is.
        return applySchedulers(HttpClient.getHttpService().saveAddress(getBody(request)));
    }

    public Flowable<RemainingSumCaseResponse> remainingSumCash(RemainingSumCashRequest request) {
        // The method is named remainingSumCash, but it returns the RemainingSumCaseResponse type.
        return applySchedulers(HttpClient.getHttpService().remainingSumCash(getBody(request)));
    }


    public Flowable<GetMinimumWithdrawalAmountResponse> getMinimumWithdrawalAmount(GetMinimumWithdrawalAmountRequest request) {
        // Fetches the withdrawal floor through the same JSON path.
        return applySchedulers(HttpClient.getHttpService().getMinimumWithdrawalAmount(getBody(request)));
    }

    public Flowable<DelAddressByIdResponse> delAddressById(DelAddressByIdRequest request) {
        // Address delete. Its response type is separate from the collection-delete methods.
        return applySchedulers(HttpClient.getHttpService().delAddressById(getBody(request)));
    }


    public Flowable<UpdateAddressResponse> updateAddress(UpdateAddressRequest request) {
        // Address update through the common JSON path.
        return applySchedulers(HttpClient.getHttpService().updateAddress(getBody(request)));
    }


    public Flowable<GetKeeperWorkResponse> getKeeperWorkList(GetKeeperWorkListRequest request) {
        // Work list request. The response type is GetKeeperWorkResponse, without "List" in its
        // name.
        return applySchedulers(HttpClient.getHttpService().getKeeperWorkList(getBody(request)));
    }


    public Flowable<GetOrderListByWorkIdAndStatusResponse> getOrderListByWorkIdAndStatus(GetOrderListByWorkIdAndStatusRequest request) {
        // Orders filtered by work id and status. Which fields are set is up to the request object.
        return applySchedulers(HttpClient.getHttpService().getOrderListByWorkIdAndStatus(getBody(request)));
    }

    public Flowable<GetJobCategoryListResponse> getJobCategoryList(GetJobCategoryListRequest request) {
        // Category list through the common JSON path.
        return applySchedulers(HttpClient.getHttpService().getJobCategoryList(getBody(request)));
    }

    public Flowable<BaseResponse> updateWorkStatus(UpdateWorkStatusRequest request) {
        // The same request type is also used by getSkillListById below.
        return applySchedulers(HttpClient.getHttpService().updateWorkStatus(getBody(request)));
    }

    public Flowable<GetSignInInfoResponse> getSignInInfo(GetSignInInfoRequest request) {
        // Returns the same GetSignInInfoResponse type as signIn below, so one handler can show
        // both the current state and the result of signing in.
        return applySchedulers(HttpClient.getHttpService().getSignInInfo(getBody(request)));
    }

    public Flowable<GetSignInInfoResponse> signIn(SignInRequest request) {
        // Sign-in result mapped to GetSignInInfoResponse.
        return applySchedulers(HttpClient.getHttpService().signIn(getBody(request)));
    }


    public Flowable<BaseResponse> getCompensate(GetCompensateRequest request) {
        // Answers with a bare BaseResponse.
        return applySchedulers(HttpClient.getHttpService().getCompensate(getBody(request)));
    }

    public Flowable<DeleteWorkResponse> deleteWork(DeleteWorkRequest request) {
        // Delete answers with its own DeleteWorkResponse.
        return applySchedulers(HttpClient.getHttpService().deleteWork(getBody(request)));
    }

    public Flowable<GetOrderListByStatusAndUserIdResponse> getOrderListByStatusAndUserId(GetOrderListByStatusAndUserIdRequest request) {
        // Orders for a status and a user id through the common JSON path.
        return applySchedulers(HttpClient.getHttpService().getOrderListByStatusAndUserId(getBody(request)));
    }

    public Flowable<GetBossCollectionlistResponse> getBossCollectionlist(GetBossCollectionlistRequest request) {
        // The collection list. Items are removed through either delCollectionById overload.
        return applySchedulers(HttpClient.getHttpService().getBossCollectionlist(getBody(request)));
    }

    public Flowable<GetOrderDetailForWorkerByIdResponse> getOrderDetailForWorkerById(GetOrderDetailForWorkerByIdRequest request) {
        // Takes the same request type as getWorkDetailByOrderId below, but calls a different
        // endpoint and maps to a different response.
        return applySchedulers(HttpClient.getHttpService().getOrderDetailForWorkerById(getBody(request)));
    }

    public Flowable<GetWorkDetailByOrderIdResponse> getWorkDetailByOrderId(GetOrderDetailForWorkerByIdRequest request) {
        // Reuses GetOrderDetailForWorkerByIdRequest, so the request carries an order id and the
        // server returns the related work detail.
        return applySchedulers(HttpClient.getHttpService().getWorkDetailByOrderId(getBody(request)));
    }


    public Flowable<GetWorkDetailResponse> getWorkDetail(GetWorkDetailRequest request) {
        // Work detail through the common JSON path.
        return applySchedulers(HttpClient.getHttpService().getWorkDetail(getBody(request)));
    }


    public Flowable<GetKeeperDetailResponse> getKeeperDetail(GetKeeperDetailRequest request) {
        // Detail request through the common JSON path.
        return applySchedulers(HttpClient.getHttpService().getKeeperDetail(getBody(request)));
    }

    public Flowable<SaveOrderResponse> saveOrder(SaveOrderRequest request) {
        // Saving an order returns a typed SaveOrderResponse.
        return applySchedulers(HttpClient.getHttpService().saveOrder(getBody(request)));
    }

    public Flowable<GetOrderDetailForWorkerByIdResponse> getOrderDetailForWorkerByWorkerAndWorkId(GetOrderDetailForWorkerByWorkerAndWorkIdRequest request) {
        // Returns the same detail type as getOrderDetailForWorkerById, but looks the order up by
        // worker and work id instead of order id.
        return applySchedulers(HttpClient.getHttpService().getOrderDetailForWorkerByWorkerAndWorkId(getBody(request)));
    }

    public Flowable<GetWorkListForDetailsOrReceiveOrderResponse> getWorkListForDetailsOrReceiveOrder(GetWorkListForDetailsOrReceiveOrderRequest request) {
        // One endpoint serving both the details and the receive-order screens, as its name says.
        return applySchedulers(HttpClient.getHttpService().getWorkListForDetailsOrReceiveOrder(getBody(request)));
    }

    public Flowable<GetIndexWorkListByFilterResponse> getIndexWorkListByFilter(GetIndexWorkListByFilterRequest request) {
        // All three filter methods map to GetIndexWorkListByFilterResponse, so one list adapter
        // can take any of their results.
        return applySchedulers(HttpClient.getHttpService().getIndexWorkListByFilter(getBody(request)));
    }

    public Flowable<GetIndexWorkListByFilterResponse> getWorkListForWorkerByFilter(GetWorkListForWorkerByFilterRequest request) {
        // Worker-side filter, sharing the response type above.
        return applySchedulers(HttpClient.getHttpService().getWorkListForWorkerByFilter(getBody(request)));
    }

    public Flowable<GetIndexWorkListByFilterResponse> getWorkListForKeeperByFilter(GetWorkListForKeeperByFilterRequest request) {
        // Keeper-side filter, sharing the response type above.
        return applySchedulers(HttpClient.getHttpService().getWorkListForKeeperByFilter(getBody(request)));
    }

    public Flowable<BaseResponse> updateOrderByIdForArrive(UpdateOrderByIdForArriveRequest request) {
        // Order-status group: arrive, finish, cancel and worker delete each answer with a bare
        // BaseResponse.
        return applySchedulers(HttpClient.getHttpService().updateOrderByIdForArrive(getBody(request)));
    }

    public Flowable<BaseResponse> updateOrderByIdForFinish(UpdateOrderByIdForFinishRequest request) {
        // Status change through the common JSON path.
        return applySchedulers(HttpClient.getHttpService().updateOrderByIdForFinish(getBody(request)));
    }

    public Flowable<BaseResponse> updateOrderByIdForCancel(UpdateOrderByIdForCancelRequest request) {
        // Status change through the common JSON path.
        return applySchedulers(HttpClient.getHttpService().updateOrderByIdForCancel(getBody(request)));
    }


    public Flowable<BaseResponse> updateOrderByIdForWorkerDel(UpdateOrderByIdRequest request) {
        // Uses the generic UpdateOrderByIdRequest rather than a type of its own.
        return applySchedulers(HttpClient.getHttpService().updateOrderByIdForWorkerDel(getBody(request)));
    }


    public Flowable<GetSkillListByIdResponse> getSkillListById(UpdateWorkStatusRequest request) {
        // Takes UpdateWorkStatusRequest as its request type. Its fields are serialized as they
        // stand by getBody.
        return applySchedulers(HttpClient.getHttpService().getSkillListById(getBody(request)));
    }


    public Flowable<BaseResponse> setMessageRead(SetMessageReadRequest request) {
        // Marks messages read. getUserMessageReadStatus fetches the unread count separately.
        return applySchedulers(HttpClient.getHttpService().setMessageRead(getBody(request)));
    }

    public Flowable<GetUserMessageListByTypeResponse> getUserMessageListByType(GetUserMessageListByTypeRequest request) {
        // Message list for a type, through the common JSON path.
        return applySchedulers(HttpClient.getHttpService().getUserMessageListByType(getBody(request)));
    }

    public Flowable<GetMyDistributionResponse> getMyDistribution(GetMyDistributionRequest request) {
        // Distribution data through the common JSON path.
        return applySchedulers(HttpClient.getHttpService().getMyDistribution(getBody(request)));
    }

    public Flowable<ManagerGetWorkDetailResponse> getManageWorkDetail(GetManagerWorkDetailRequest request) {
        // The public name is getManageWorkDetail, while the service method it calls is
        // getManagerWorkDetail.
        return applySchedulers(HttpClient.getHttpService().getManagerWorkDetail(getBody(request)));
    }

    public Flowable<BossObtainWorkAppraiselistResponse> bossObtainWorkAppraiselist(BossObtainWorkAppraiselistRequest request) {
        // Appraisal list through the common JSON path.
        return applySchedulers(HttpClient.getHttpService().bossObtainWorkAppraiselist(getBody(request)));
    }

    public Flowable<DelCollectionByIdResponse> delCollectionById(DelCollectionByIdRequest request) {
        // First of two overloads that call the same service method. This one takes
        // DelCollectionByIdRequest. Because getBody accepts any BaseRequest, the two differ only
        // in which fields end up in the JSON body.
        return applySchedulers(HttpClient.getHttpService().delCollectionById(getBody(request)));
    }

    public Flowable<UpdateOrderByIdForCheckResponse> updateOrderByIdForCheck(UpdateOrderByIdForCheckRequest request) {
        // Keeper-side check step for an order, with its own response type.
        return applySchedulers(HttpClient.getHttpService().updateOrderByIdForCheck(getBody(request)));
    }

    public Flowable<WxPayResponse> wxThirdPayMent(ThirdPayMentRequest request) {
        // Both payment methods take the same ThirdPayMentRequest and differ only in endpoint and
        // response type, WxPayResponse here.
        return applySchedulers(HttpClient.getHttpService().wxThirdPayMent(getBody(request)));
    }


    public Flowable<AliPayResponse> aliPaythirdPayMent(ThirdPayMentRequest request) {
        // Same request as wxThirdPayMent, mapped to AliPayResponse.
        return applySchedulers(HttpClient.getHttpService().aliPaythirdPayMent(getBody(request)));
    }

    public Flowable<UpdateOrderByIdForConfirmResponse> updateOrderByIdForConfirm(UpdateOrderByIdForConfirmRequest request) {
        // Shares its request type with updateOrderByIdForConfirmUnderline below. Only the endpoint
        // and response type differ.
        return applySchedulers(HttpClient.getHttpService().updateOrderByIdForConfirm(getBody(request)));
    }

    public Flowable<UpdateOrderByIdForConfirmUnderlineResponse> updateOrderByIdForConfirmUnderline(UpdateOrderByIdForConfirmRequest request) {
        // Same request as updateOrderByIdForConfirm, sent to the offline-confirm endpoint.
        return applySchedulers(HttpClient.getHttpService().updateOrderByIdForConfirmUnderline(getBody(request)));
    }

    public Flowable<UpdateOrderByIdForConfirmArriveResponse> updateOrderByIdForConfirmArrive(UpdateOrderByIdForConfirmArriveRequest request) {
        // Confirm-arrive step with its own request and response types.
        return applySchedulers(HttpClient.getHttpService().updateOrderByIdForConfirmArrive(getBody(request)));
    }


    public Flowable<UpdateOrderByIdForErrorResponse> updateOrderByIdForError(UpdateOrderByIdForErrorRequest request) {
        // Reports an order error through the common JSON path.
        return applySchedulers(HttpClient.getHttpService().updateOrderByIdForError(getBody(request)));
    }


    public Flowable<UpdateOrderByIdForKeeperDelResponse> updateOrderByIdForKeeperDel(UpdateOrderByIdForKeeperDelRequest request) {
        // Keeper-side delete, with typed request and response, unlike the worker-side delete
        // above.
        return applySchedulers(HttpClient.getHttpService().updateOrderByIdForKeeperDel(getBody(request)));
    }


    public Flowable<UpdateOrderByIdForRefuseResponse> updateOrderByIdForRefuse(UpdateOrderByIdForRefuseRequest request) {
        // Refuse step through the common JSON path.
        return applySchedulers(HttpClient.getHttpService().updateOrderByIdForRefuse(getBody(request)));
    }

    public Flowable<BossRaiseWorkerResponse> bossRaiseWorker(BossRaiseWorkerRequest request) {
        // Evaluation in one direction. workerRaiseBoss below covers the other direction.
        return applySchedulers(HttpClient.getHttpService().bossRaiseWorker(getBody(request)));
    }

    public Flowable<GetConsumerInfoByIdResponse> getConsumerInfoById(GetConsumerInfoByIdRequest request) {
        // Consumer details by id through the common JSON path.
        return applySchedulers(HttpClient.getHttpService().getConsumerInfoById(getBody(request)));
    }

    public Flowable<BaseResponse> workerRaiseBoss(SaveManagerEvaluateWorkerRequest request) {
        // Sends SaveManagerEvaluateWorkerRequest and gets back only a BaseResponse.
        return applySchedulers(HttpClient.getHttpService().workerRaiseBoss(getBody(request)));
    }

    /**
     * Plain request for any URL, with no JSON body. It emits the raw OkHttp ResponseBody, which
     * the subscriber has to read or close to free the connection.
     */
    public Flowable<ResponseBody> get(String url){
       return applySchedulers(HttpClient.getHttpService().get(url));
    }

    /**
     * Shared serializer for every JSON endpoint: toJson().toString() gives the body text, sent as
     * UTF-8 JSON. A null request throws NullPointerException here, on the caller's thread, before
     * any Flowable exists.
     */
    private RequestBody getBody(BaseRequest request) {
        String string = request.toJson().toString();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), string);
    }

    /**
     * 对字符串进行RSA加密
     *
     * @param string
     * @return
     */
    private String getEncryptionString(@NonNull String string) {
        // Turns the text into bytes with the platform default charset, because getBytes() is
        // called without one, then hands the bytes to RSAUtil's public-key encryption. The format
        // of the returned string is decided by RSAUtil.
        return RSAUtil.getInstance().encryptDataByPublicKey(string.getBytes());
    }

    /**
     * subscribeOn(io) starts the subscription and the blocking network work on the IO pool.
     * unsubscribeOn(io) runs cancellation there too, so disposing an in-flight call does not block
     * the UI. observeOn(mainThread) delivers onNext, onError and onComplete on the main thread so
     * subscribers can touch views directly. It is protected so subclasses can reuse the same
     * threading.
     */
    protected <T> Flowable<T> applySchedulers(Flowable<T> responseFlowable) {
        return responseFlowable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Joins entries as key=value pairs separated by "&", in the map's own iteration order. For
     * example, a map of a to 1 and b to x gives "a=1&b=x". Each value goes through
     * StringBuffer.append(Object), so a null value becomes the text "null".
     */
    private static String convertParams2String(Map<String, Object> requestParamsMap) {
        StringBuffer params = new StringBuffer();
        for (Iterator<Map.Entry<String, Object>> it = requestParamsMap.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Object> element = it.next();
            params.append(element.getKey());
            params.append("=");
            params.append(element.getValue());
            params.append("&");
        }
        // Drops the trailing "&" left by the last entry. The length check keeps an empty map from
        // calling deleteCharAt(-1), which would throw, so an empty map returns an empty string.
        if (params.length() > 0) {
            params.deleteCharAt(params.length() - 1);
        }

        // Logs the full joined string at error level under this tag.
        Log.e("convertParams2String", "params=   " + params.toString());

        return params.toString();
    }

    public Flowable<PublishWorkInfoResponse> publishWorkInfo(PublishWorkInfoRequest request) {
        // Posts the new work through the common JSON path and returns the typed publish result.
        return applySchedulers(HttpClient.getHttpService().publishWorkInfo(getBody(request)));

    }

    public Flowable<HomePageStatisticsResponse> homePageStatistics(HomePageStatisticsRequest request) {
        // Statistics request, with the request type from the master package and the response type
        // from the manager package.
        return applySchedulers(HttpClient.getHttpService().homePageStatistics(getBody(request)));
    }

    public Flowable<SaveMessageResponse> saveMessage(SaveMessageRequest request) {
        // Saves a message and returns a typed SaveMessageResponse.
        return applySchedulers(HttpClient.getHttpService().saveMessage(getBody(request)));
    }

    public Flowable<GetSignUpworkerlistResponse> getSignUpworkerlist(GetSignUpworkerlistRequest request) {
        // List of workers who signed up, through the common JSON path.
        return applySchedulers(HttpClient.getHttpService().getSignUpworkerlist(getBody(request)));
    }

    public Flowable<GetWeatherResponse> getWeather(GetWeatherRequest request) {
        // The weather request goes through the app's own service like every other call here, using
        // the same JSON path.
        return applySchedulers(HttpClient.getHttpService().getWeather(getBody(request)));
    }

    public Flowable<GetPersonInfoResponse> getPersonInfo(GetPersonInfoRequest request) {
        // Person info through the common JSON path.
        return applySchedulers(HttpClient.getHttpService().getPersonInfo(getBody(request)));
    }


    public Flowable<BaseResponse> saveCollection(SaveCollectionRequest request) {
        // Adds to the collection. The delCollectionById overload below takes this same request
        // type.
        return applySchedulers(HttpClient.getHttpService().saveCollection(getBody(request)));
    }

    public Flowable<DelCollectionByIdResponse> delCollectionById(SaveCollectionRequest request) {
        // Second overload: it sends SaveCollectionRequest to the same delete endpoint as the
        // overload above, so a screen can remove an entry using the request it saved with.
        return applySchedulers(HttpClient.getHttpService().delCollectionById(getBody(request)));
    }

    public Flowable<InvalidOrderResponse> getInvalidWorkList(InvalidWorkListRequest request) {
        // The public name says work list, but the service method called is getInvalidOrderList and
        // the result is InvalidOrderResponse.
        return applySchedulers(HttpClient.getHttpService().getInvalidOrderList(getBody(request)));
    }
    public Flowable<MasterInviteTipResponse> getMasterTip(MasterInviteTipRequest request){
        // Tip request through the common JSON path.
        return applySchedulers(HttpClient.getHttpService().getMasterTip(getBody(request)));
    }
    public Flowable<ModifyMsgResponse> modifyMsgRead(ModifyMsgRequest request){
        // The public name is modifyMsgRead, while the service method it calls is modifyMsg.
        return applySchedulers(HttpClient.getHttpService().modifyMsg(getBody(request)));
    }
}
