/*
 * Turns typed request objects into HTTP calls whose results arrive on the Android main thread.
 * Each public method serializes its request with getBody into a JSON body and passes it to the
 * matching HttpService method from HttpClient.getHttpService(). It then wraps the returned
 * Flowable with applySchedulers. The class holds no state of its own, so one shared instance is
 * reached through getInstance. No method here subscribes: the caller must subscribe to the
 * returned Flowable for the call to run, and must dispose of it. getNewVersion is the only method
 * without a request object.
 */
package com.talvitro.yg.http98;

import com.talvitro.yg.http.BaseRequest;
import com.talvitro.yg.model.requestbody.BindingWxOrPhoneRequest;
import com.talvitro.yg.model.requestbody.ChooseLevelRequest;
import com.talvitro.yg.model.requestbody.DelbrowRecordRequest;
import com.talvitro.yg.model.requestbody.EasyBuyShopRetailDetailRequest;
import com.talvitro.yg.model.requestbody.ForgetPasswordRequest;
import com.talvitro.yg.model.requestbody.GetDealInfoByIdRequest;
import com.talvitro.yg.model.requestbody.GetIndexDealInfoListNewRequest;
import com.talvitro.yg.model.requestbody.GetJpushIdRequest;
import com.talvitro.yg.model.requestbody.GetMinimumWithdrawalAmountRequest;
import com.talvitro.yg.model.requestbody.GetMyDistributionRequest;
import com.talvitro.yg.model.requestbody.GetOssTokenRequest;
import com.talvitro.yg.model.requestbody.GetRedEnvelopRequest;
import com.talvitro.yg.model.requestbody.GetRemainingSumInfoRequest;
import com.talvitro.yg.model.requestbody.GetSignInInfoRequest;
import com.talvitro.yg.model.requestbody.GetSpreadCountRequest;
import com.talvitro.yg.model.requestbody.GetStatusRequest;
import com.talvitro.yg.model.requestbody.GetTokenRequest;
import com.talvitro.yg.model.requestbody.GetTotalCostRequest;
import com.talvitro.yg.model.requestbody.GetUserMessageListByTypeRequest;
import com.talvitro.yg.model.requestbody.GetUserMessageReadStatusRequest;
import com.talvitro.yg.model.requestbody.LeagurelogSubmitRequest;
import com.talvitro.yg.model.requestbody.LeaveMsgRequest;
import com.talvitro.yg.model.requestbody.LoginByWeiXinRequest;
import com.talvitro.yg.model.requestbody.MyConsumerRequest;
import com.talvitro.yg.model.requestbody.MyShareProfitRequest;
import com.talvitro.yg.model.requestbody.MyTeamListRequest;
import com.talvitro.yg.model.requestbody.NullRequest;
import com.talvitro.yg.model.requestbody.PersonalInformationRequest;
import com.talvitro.yg.model.requestbody.RegisterConsumerRequest;
import com.talvitro.yg.model.requestbody.RemainingSumCashRequest;
import com.talvitro.yg.model.requestbody.SaveCosumerbrowRecordRequest;
import com.talvitro.yg.model.requestbody.SendSmsValCodeRequest;
import com.talvitro.yg.model.requestbody.SetMessageReadRequest;
import com.talvitro.yg.model.requestbody.SignInRequest;
import com.talvitro.yg.model.requestbody.SpreadMainRequest;
import com.talvitro.yg.model.requestbody.ThirdPayMentForLeagleRequest;
import com.talvitro.yg.model.requestbody.UpdatePersonalInformationRequest;
import com.talvitro.yg.model.requestbody.UserNameAndPasswordRequest;
import com.talvitro.yg.model.response.AliPayResponse;
import com.talvitro.yg.model.response.ChooseLevelResponse;
import com.talvitro.yg.model.response.ConsumerLoginResponse;
import com.talvitro.yg.model.response.GetDealInfoByIdResponse;
import com.talvitro.yg.model.response.GetIndexDealInfoListResponse;
import com.talvitro.yg.model.response.GetMinimumWithdrawalAmountResponse;
import com.talvitro.yg.model.response.GetMyDistributionResponse;
import com.talvitro.yg.model.response.GetOssTokenResponse;
import com.talvitro.yg.model.response.GetSignInInfoResponse;
import com.talvitro.yg.model.response.GetTotalCostBean;
import com.talvitro.yg.model.response.GetUserMessageListByTypeResponse;
import com.talvitro.yg.model.response.GetUserMessageReadStatusResponse;
import com.talvitro.yg.model.response.GetWalletResponse;
import com.talvitro.yg.model.response.MyTeamResponse;
import com.talvitro.yg.model.response.NoviceGuideResponse;
import com.talvitro.yg.model.response.PersonalInformationResponse;
import com.talvitro.yg.model.response.RecevingRedResponse;
import com.talvitro.yg.model.response.SelectGradeListBean;
import com.talvitro.yg.model.response.ShareProfitListBean;
import com.talvitro.yg.model.response.SpreadConsumerBean;
import com.talvitro.yg.model.response.SpreadMainResponse;
import com.talvitro.yg.model.response.SysMsgResponse;
import com.talvitro.yg.model.response.VersionBean;
import com.talvitro.yg.model.response.VertifyTokenResponse;
import com.talvitro.yg.model.response.WxPayResponse;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HttpAction {
    /**
     * Private so that the instance held by HttpActionHolder is the only one; callers go through
     * getInstance.
     */
    private HttpAction() {
    }

    /**
     * The first call loads HttpActionHolder, and the JVM runs that class initialization once and
     * thread-safely, so the instance is created lazily without any locking here.
     */
    public static HttpAction getInstance() {
        return HttpActionHolder.instance;
    }

    private static class HttpActionHolder {
        /**
         * Built when HttpActionHolder is first initialized, which happens on the first getInstance
         * call.
         */
        private static HttpAction instance = new HttpAction();
    }

    /**
     * Builds the JSON body for every call that has a request object. A null request throws
     * NullPointerException here, before any network work. The request's own toJson decides which
     * fields and values are sent.
     */
    private RequestBody getBody(BaseRequest baseRequest) {
        String json = baseRequest.toJson().toString();
        // OkHttp encodes the string with the charset named in this media type, here UTF-8, and
        // sends this value as the Content-Type of the body.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    /**
     * Shared threading rule for every call. Subscription happens on the IO scheduler, so work
     * started at subscribe time stays off the main thread. Emissions and errors are delivered on
     * the main thread, so subscribers may update views directly. Disposal also runs on IO, so
     * cancelling from the UI does not run teardown on the main thread.
     */
    protected <T> Flowable<T> applySchedulers(Flowable<T> observable) {
        return observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 联盟注册
     *
     * @param baseRequest
     * @return
     */
    public Flowable<BaseNewResponse> leagulelogSubmit(LeagurelogSubmitRequest baseRequest) {
        // The reply is parsed as BaseNewResponse. leaveMsg posts to the same
        // user/leagureLogSubmit.htm path but parses the reply as BaseResponse98.
        return applySchedulers(HttpClient.getHttpService().leagulelogSubmit(getBody(baseRequest)));
    }

    /**
     * 查看粉丝
     *
     * @param request
     * @return
     */
    public Flowable<SpreadConsumerBean> getMyConsumerList(MyConsumerRequest request) {
        // Delegates to getConsumerList, which posts to user/getMyConsumerList.htm.
        return applySchedulers(HttpClient.getHttpService().getConsumerList(getBody(request)));
    }

    /**
     * 查看等级列表
     *
     * @param request
     * @return
     */
    public Flowable<SelectGradeListBean> getSpreadCount(GetSpreadCountRequest request) {
        // Delegates to getMySpreadCount, which posts to user/getMySpreadCount.htm; the reply is
        // parsed as SelectGradeListBean.
        return applySchedulers(HttpClient.getHttpService().getMySpreadCount(getBody(request)));
    }

    /***
     * 选择等级
     */
    public Flowable<ChooseLevelResponse> chooseLevel(ChooseLevelRequest request) {
        // Posts to system/chooseLevel.htm.
        return applySchedulers(HttpClient.getHttpService().chooseLevel(getBody(request)));
    }

    /**
     * 金额
     *
     * @param baseRequest
     * @return
     */
    public Flowable<GetTotalCostBean> getTotalCost(GetTotalCostRequest baseRequest) {
        // Posts to system/getTotalCostByNew.htm and parses the reply as GetTotalCostBean.
        return applySchedulers(HttpClient.getHttpService().getTotalCost(getBody(baseRequest)));
    }

    /**
     * 获取息费
     *
     * @param baseRequest
     * @return
     */
    public Flowable<SpreadMainResponse> getSpreadMain(SpreadMainRequest baseRequest) {
        // Posts to system/searchSpreadRemain.htm.
        return applySchedulers(HttpClient.getHttpService().getSpreadMain(getBody(baseRequest)));
    }

    /*** 加入联盟微信支付*/
    public Flowable<WxPayResponse> wxThirdPayMentForLeagule(ThirdPayMentForLeagleRequest baseRequest) {
        // Uses the same endpoint and request type as aliPaythirdPayMentForLeagule
        // (thirdpay/thirdPayMent.htm). The two differ only in the response class the reply is
        // parsed into.
        return applySchedulers(HttpClient.getHttpService().wxThirdPayMentForLeaule(getBody(baseRequest)));

    }

    /*** 支付宝*/

    public Flowable<AliPayResponse> aliPaythirdPayMentForLeagule(ThirdPayMentForLeagleRequest baseRequest) {
        // Reply parsed as AliPayResponse instead of WxPayResponse; the path and body are built the
        // same way as in wxThirdPayMentForLeagule.
        return applySchedulers(HttpClient.getHttpService().aliPaythirdPayMentForLeagule(getBody(baseRequest)));

    }

    /**
     * 获取/查看我的分销
     *
     * @param baseRequest
     * @return
     */

    public Flowable<GetMyDistributionResponse> getMyDistribution(GetMyDistributionRequest baseRequest) {
        // Posts to user/getMyDistribution.htm.
        return applySchedulers(HttpClient.getHttpService().getMyDistribution(getBody(baseRequest)));
    }

    /*** 微信登陆*/
    public Flowable<ConsumerLoginResponse> loginByWeiXin(LoginByWeiXinRequest baseRequest) {
        // Returns the same ConsumerLoginResponse as consumerLogin and bindingWxOrPhone, so one
        // handler can process all three outcomes.
        return applySchedulers(HttpClient.getHttpService().loginByWeiXin(getBody(baseRequest)));
    }

    /**
     * 获取首页信息
     */
    public Flowable<PersonalInformationResponse> personalInformation(PersonalInformationRequest baseRequest) {
        // Posts to user/personalInformation.htm.
        return applySchedulers(HttpClient.getHttpService().personalInformation(getBody(baseRequest)));
    }

    /**
     * //用户名和密码登录
     *
     * @param request
     * @return
     */
    public Flowable<ConsumerLoginResponse> consumerLogin(UserNameAndPasswordRequest request) {
        // Posts to login/consumerLogin.htm.
        return applySchedulers(HttpClient.getHttpService().consumerLogin(getBody(request)));
    }

    /**
     * 发送短信验证码
     *
     * @param request
     * @return
     */
    public Flowable<BaseResponse98> sendSmsValCode(SendSmsValCodeRequest request) {
        // Posts to login/sendSmsValCode.htm and parses the reply as BaseResponse98.
        return applySchedulers(HttpClient.getHttpService().sendSmsValCode(getBody(request)));
    }

    /**
     * 用户绑定手机或微信
     *
     * @param request
     * @return
     */
    public Flowable<ConsumerLoginResponse> bindingWxOrPhone(BindingWxOrPhoneRequest request) {
        // Posts to login/bindingWxOrPhone.htm.
        return applySchedulers(HttpClient.getHttpService().bindingWxOrPhone(getBody(request)));
    }

    /**
     * 用户注册
     *
     * @param request
     * @return
     */
    public Flowable<BaseResponse98> registerConsumer(RegisterConsumerRequest request) {
        // Posts to login/registerConsumer.htm.
        return applySchedulers(HttpClient.getHttpService().registerConsumer(getBody(request)));
    }

    /**
     * 找回密码
     *
     * @param request
     * @return
     */
    public Flowable<BaseResponse98> forgetPassword(ForgetPasswordRequest request) {
        // Posts to login/forgetPassword.htm.
        return applySchedulers(HttpClient.getHttpService().forgetPassword(getBody(request)));
    }

    /**
     * 重设密码
     *
     * @param request
     * @return
     */
    public Flowable<BaseResponse98> resettingPassword(UserNameAndPasswordRequest request) {
        // Reuses the UserNameAndPasswordRequest type from consumerLogin but posts to
        // login/resettingPassword.htm.
        return applySchedulers(HttpClient.getHttpService().resettingPassword(getBody(request)));
    }

    /**
     * 获取我的钱包
     *
     * @param request
     * @return
     */
    public Flowable<GetWalletResponse> getRemainingSumInfo(GetRemainingSumInfoRequest request) {
        // Posts to wallet/getRemainingSumInfo.htm and parses the reply as GetWalletResponse.
        return applySchedulers(HttpClient.getHttpService().getRemainingSumInfo(getBody(request)));
    }

    /**
     * 提现剩余的金额
     *
     * @param request
     * @return
     */
    public Flowable<BaseResponse98> remainingSumCash(RemainingSumCashRequest request) {
        // Posts to wallet/remainingSumCash.htm; only the BaseResponse98 reply comes back.
        return applySchedulers(HttpClient.getHttpService().remainingSumCash(getBody(request)));
    }

    /**
     * 查看最小提现额度
     *
     * @param request
     * @return
     */
    public Flowable<GetMinimumWithdrawalAmountResponse> getMinimumWithdrawalAmount(GetMinimumWithdrawalAmountRequest request) {
        // Posts to wallet/getMinimumWithdrawalAmount.htm.
        return applySchedulers(HttpClient.getHttpService().getMinimumWithdrawalAmount(getBody(request)));
    }

    /**
     * 获取钱包的详细记录
     *
     * @param request
     * @return
     */
    public Flowable<GetIndexDealInfoListResponse> getIndexDealInfoListNew(GetIndexDealInfoListNewRequest request) {
        // Posts to wallet/getIndexDealInfoListByType.htm. getShopsDealList returns the same
        // response type from a different endpoint.
        return applySchedulers(HttpClient.getHttpService().getIndexDealInfoListNew(getBody(request)));
    }

    /**
     * 直接购买 收益统计/店铺订单列表
     *
     * @param request
     * @return
     */
    public Flowable<GetIndexDealInfoListResponse> getShopsDealList(EasyBuyShopRetailDetailRequest request) {
        // Posts to shopsorder/getShopsDealList.htm and parses the reply with the wallet list type
        // GetIndexDealInfoListResponse.
        return applySchedulers(HttpClient.getHttpService().getShopsDealList(getBody(request)));
    }

    /**
     * 获取详情
     *
     * @param request
     * @return
     */
    public Flowable<GetDealInfoByIdResponse> getDealInfoById(GetDealInfoByIdRequest request) {
        // Posts to wallet/getDealInfoById.htm.
        return applySchedulers(HttpClient.getHttpService().getDealInfoById(getBody(request)));
    }

    /**
     * 查看我的团队（3 级圈）
     *
     * @param request
     * @return
     */
    public Flowable<MyTeamResponse> getMyTeamList(MyTeamListRequest request) {
        // Posts to wallet/getMyTeamList.htm.
        return applySchedulers(HttpClient.getHttpService().getMyTeamList(getBody(request)));
    }

    /**
     * 分销收益
     *
     * @param request
     * @return
     */
    public Flowable<ShareProfitListBean> getShareProList(MyShareProfitRequest request) {
        // Delegates to getShareProList, which posts to wallet/getShareProfitList.htm.
        return applySchedulers(HttpClient.getHttpService().getShareProList(getBody(request)));
    }

    /**
     * 获取联盟新手指导
     *
     * @return
     */
    public Flowable<NoviceGuideResponse> getNoviceGuide(GetTokenRequest request) {
        // Takes a plain GetTokenRequest, as getVertifyToken and shareRecord also do, and posts it
        // to login/getNoviceGuide.htm.
        return applySchedulers(HttpClient.getHttpService().getNoviceGuide(getBody(request)));
    }

    public Flowable<RecevingRedResponse> getReceiveRed(GetRedEnvelopRequest env) {
        return applySchedulers(HttpClient.getHttpService().receiveRedenlop(getBody(env)));
    }

    /**
     * 获取签到信息
     *
     * @param baseRequest
     * @return
     */
    public Flowable<GetSignInInfoResponse> getSignInInfo(GetSignInInfoRequest baseRequest) {
        // Posts to user/getSignInInfo.htm.
        return applySchedulers(HttpClient.getHttpService().getSignInInfo(getBody(baseRequest)));
    }

    /**
     * 用户签到
     *
     * @param baseRequest
     * @return
     */
    public Flowable<GetSignInInfoResponse> signIn(SignInRequest baseRequest) {
        // Returns the same GetSignInInfoResponse type as getSignInInfo, so the reply to signing in
        // can be handled like the sign-in info reply.
        return applySchedulers(HttpClient.getHttpService().signIn(getBody(baseRequest)));
    }

    /**
     * 修改信息
     *
     * @param baseRequest
     * @return
     */
    public Flowable<BaseResponse98> updatePersonalInformation(UpdatePersonalInformationRequest baseRequest) {
        // Posts to user/updatePersonalInformation.htm.
        return applySchedulers(HttpClient.getHttpService().updatePersonalInformation(getBody(baseRequest)));
    }


    /**
     * 获取人脸活体测试
     *
     * @param baseRequest
     * @return
     */
    public Flowable<VertifyTokenResponse> getVertifyToken(GetTokenRequest baseRequest) {
        // Posts to face/getToken.htm and parses the reply as VertifyTokenResponse.
        return applySchedulers(HttpClient.getHttpService().getVertifyToken(getBody(baseRequest)));
    }

    /**
     * 上传图片文件
     *
     * @param baseRequest
     * @return
     */
    public Flowable<GetOssTokenResponse> getOssToken(GetOssTokenRequest baseRequest) {
        // Only fetches a token from system/getOssToken.htm; no file is sent by this call.
        return applySchedulers(HttpClient.getHttpService().getOssToken(getBody(baseRequest)));
    }

    /**
     * 获取人脸识别状态
     *
     * @param baseRequest
     * @return
     */
    public Flowable<BaseResponse98> getStatus(GetStatusRequest baseRequest) {
        // Posts to face/getStatus.htm and parses the reply as BaseResponse98.
        return applySchedulers(HttpClient.getHttpService().getStatus(getBody(baseRequest)));
    }

    public Flowable<GetUserMessageReadStatusResponse> getUserMessageReadStatus(GetUserMessageReadStatusRequest baseRequest) {
        // Posts to message/getAllMessageCategoryList.htm and parses the reply as
        // GetUserMessageReadStatusResponse.
        return applySchedulers(HttpClient.getHttpService().getUserMessageReadStatus(getBody(baseRequest)));
    }

    public Flowable<GetUserMessageListByTypeResponse> getUserMessageListByType(GetUserMessageListByTypeRequest baseRequest) {
        // Posts to message/getUserMessageListByType.htm.
        return applySchedulers(HttpClient.getHttpService().getUserMessageListByType(getBody(baseRequest)));
    }

    /**
     * 新增一条同意留资的记录
     *
     * @param baseRequest
     * @return
     */
    public Flowable<BaseResponse98> saveConsumerBrowRecord(SaveCosumerbrowRecordRequest baseRequest) {
        // Posts to user/agreeeShowPhone.htm.
        return applySchedulers(HttpClient.getHttpService().saveConsumerBrowRecord(getBody(baseRequest)));
    }

    /***
     *删除邀约消息
     */

    public Flowable<BaseResponse98> delInviteMsg(DelbrowRecordRequest baseRequest) {
        // Delegates to delBrowRecord, which posts to message/delInviteMessage.htm.
        return applySchedulers(HttpClient.getHttpService().delBrowRecord(getBody(baseRequest)));
    }

    /***
     *已读
     */


    public Flowable<BaseResponse98> setMessageRead(SetMessageReadRequest baseRequest) {
        // Posts to message/setMessageRead.htm.
        return applySchedulers(HttpClient.getHttpService().setMessageRead(getBody(baseRequest)));
    }

    /**
     * 获取版本信息
     */
    public Flowable<VersionBean> getNewVersion() {
        // HttpService declares this call as a GET with no body, so getBody is not used.
        return applySchedulers(HttpClient.getHttpService().getNewVersion());
    }

    /**
     * 绑定极光Jpush
     */
    public Flowable<BaseResponse98> getJpushId(GetJpushIdRequest baseRequest) {
        // Posts the GetJpushIdRequest body to login/getJpushId.htm and parses the reply as
        // BaseResponse98.
        return applySchedulers(HttpClient.getHttpService().getJpushId(getBody(baseRequest)));
    }

    /**
     * 分享记录
     */
    public Flowable<BaseResponse98> shareRecord(GetTokenRequest baseRequest) {
        // Posts a GetTokenRequest body to share/shareRecord.htm.
        return applySchedulers(HttpClient.getHttpService().shareRecord(getBody(baseRequest)));
    }

    /***
     *提交留资
     */

    public Flowable<BaseResponse98> leaveMsg(LeaveMsgRequest baseRequest) {
        // Same path as leagulelogSubmit, but the reply is parsed as BaseResponse98 instead of
        // BaseNewResponse.
        return applySchedulers(HttpClient.getHttpService().leaveMsg(getBody(baseRequest)));
    }

    public Flowable<SysMsgResponse> getSysMSg(NullRequest baseRequest) {
        // The NullRequest still goes through getBody, so this call sends whatever JSON
        // NullRequest.toJson produces. It goes through getSysMegList to
        // message/getSystemMessageList2.htm.
        return applySchedulers(HttpClient.getHttpService().getSysMegList(getBody(baseRequest)));
    }


}
