/*
 * Declares the server endpoints for Retrofit, which generates an implementation that turns each
 * method call into an HTTP request. The paths are relative and are resolved against the base URL
 * of the Retrofit instance that creates this service. Every method except getNewVersion is a POST
 * that takes a prebuilt RequestBody, which HttpAction builds as JSON. Each returns a Flowable of
 * the class the reply is parsed into; getNewVersion is a GET with no body. Two paths are each
 * declared twice, and each pair differs only in response type.
 */
package com.talvitro.yg.http98;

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

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The Java method name is what HttpAction calls, and the annotation string is what is sent.
 * Renaming a method changes nothing on the wire, but editing a path string changes the request.
 */
public interface HttpService {
    /**
     *留资提交
     * @param requestBody
     * @return
     */
    @POST("user/leagureLogSubmit.htm")
    Flowable<BaseNewResponse> leagulelogSubmit(@Body RequestBody requestBody);

    /**
     * 获取联盟新手指导及成为盟友联系客服消息
     */
    @POST("login/getNoviceGuide.htm")
    Flowable<NoviceGuideResponse> getNoviceGuide(@Body RequestBody requestBody);

    /**
     * 获取/查看我的粉丝
     *
     * @param requestBody
     * @return
     */
    @POST("user/getMyConsumerList.htm")
    Flowable<SpreadConsumerBean> getConsumerList(@Body RequestBody requestBody);

    /**** 查看等级列表
     */
    @POST("user/getMySpreadCount.htm")
    Flowable<SelectGradeListBean> getMySpreadCount(@Body RequestBody requestBody);

    /**
     * 选择等级
     * @param requestBody
     * @return
     */
    @POST("system/chooseLevel.htm")
    Flowable<ChooseLevelResponse> chooseLevel(@Body RequestBody requestBody);

    /****
     * 查询金额
     */

    @POST("system/getTotalCostByNew.htm")
    Flowable<GetTotalCostBean> getTotalCost(@Body RequestBody requestBody);

    /**
     * 查询息费详情
     */
    @POST("system/searchSpreadRemain.htm")
    Flowable<SpreadMainResponse> getSpreadMain(@Body RequestBody requestBody);

    /***
     * 加入联盟(微信支付)
     */
    @POST("thirdpay/thirdPayMent.htm")
    Flowable<WxPayResponse> wxThirdPayMentForLeaule(@Body RequestBody requestBody);
    /***
     * 支付宝支付
     */
    @POST("thirdpay/thirdPayMent.htm")
    Flowable<AliPayResponse> aliPaythirdPayMentForLeagule(@Body RequestBody requestBody);
    /**
     *获取/查看我的分销
     */
    @POST("user/getMyDistribution.htm")
    Flowable<GetMyDistributionResponse> getMyDistribution(@Body RequestBody requestBody);

    /**
     * 微信快速登陆
     * @return
     */
    @POST("user/loginByWeiXin.htm")
    Flowable<ConsumerLoginResponse> loginByWeiXin(@Body RequestBody requestBody);

    /**
     * 获取首页信息
     * @param requestBody
     * @return
     */
    @POST("user/personalInformation.htm")
    Flowable<PersonalInformationResponse> personalInformation(@Body RequestBody requestBody);

    /**
     * //用户名和密码登录
     * @param requestBody
     * @return
     */
    @POST("login/consumerLogin.htm")
    Flowable<ConsumerLoginResponse> consumerLogin(@Body RequestBody requestBody);

    /**
     * 发送短信验证码
     * @param requestBody
     * @return
     */
    @POST("login/sendSmsValCode.htm")
    Flowable<BaseResponse98> sendSmsValCode(@Body RequestBody requestBody);

    /**
     * 用户绑定手机或微信
     * @param requestBody
     * @return
     */
    @POST("login/bindingWxOrPhone.htm")
    Flowable<ConsumerLoginResponse> bindingWxOrPhone(@Body RequestBody requestBody);

    /**
     * 用户注册
     * @param requestBody
     * @return
     */
    @POST("login/registerConsumer.htm")
    Flowable<BaseResponse98> registerConsumer(@Body RequestBody requestBody);

    /**
     * 找回密码
     * @param requestBody
     * @return
     */
    @POST("login/forgetPassword.htm")
    Flowable<BaseResponse98> forgetPassword(@Body RequestBody requestBody);

    /**
     * 重设密码
     * @param requestBody
     * @return
     */
    @POST("login/resettingPassword.htm")
    Flowable<BaseResponse98> resettingPassword(@Body RequestBody requestBody);

    /**
     * 获取我的钱包
     * @param requestBody
     * @return
     */
    @POST("wallet/getRemainingSumInfo.htm")
    Flowable<GetWalletResponse> getRemainingSumInfo(@Body RequestBody requestBody);

    /**
     * 提现剩余的金额
     * @param requestBody
     * @return
     */
    @POST("wallet/remainingSumCash.htm")
    Flowable<BaseResponse98> remainingSumCash(@Body RequestBody requestBody);

    /**
     * 查看最小提现额度
     * @param requestBody
     * @return
     */
    @POST("wallet/getMinimumWithdrawalAmount.htm")
    Flowable<GetMinimumWithdrawalAmountResponse> getMinimumWithdrawalAmount(@Body RequestBody requestBody);

    /**
     * 获取钱包的详细记录
     * @param requestBody
     * @return
     */
    @POST("wallet/getIndexDealInfoListByType.htm")
    Flowable<GetIndexDealInfoListResponse> getIndexDealInfoListNew(@Body RequestBody requestBody);
    /**
     * 直接购买 收益统计/店铺订单列表
     */
    @POST("shopsorder/getShopsDealList.htm")
    Flowable<GetIndexDealInfoListResponse> getShopsDealList(@Body RequestBody requestBody);
    /**
     * 获取详情
     * @param requestBody
     * @return
     */
    @POST("wallet/getDealInfoById.htm")
    Flowable<GetDealInfoByIdResponse> getDealInfoById(@Body RequestBody requestBody);

    /**
     * 查看我的团队（3 级圈）
     * @param requestBody
     * @return
     */
    @POST("wallet/getMyTeamList.htm")
    Flowable<MyTeamResponse> getMyTeamList(@Body RequestBody requestBody);

    /**
     * 分销收益
     * @param requestBody
     * @return
     */
    @POST("wallet/getShareProfitList.htm")
    Flowable<ShareProfitListBean> getShareProList(@Body RequestBody requestBody);

    /**
     * Called by HttpAction.getReceiveRed; the Java name and the path differ.
     */
    @POST("login/receiveRedenvelopes.htm")
    Flowable<RecevingRedResponse> receiveRedenlop(@Body RequestBody requestBody);
    /**
     * Read-only counterpart of signIn below; both parse the reply as GetSignInInfoResponse.
     */
    @POST("user/getSignInInfo.htm")
    Flowable<GetSignInInfoResponse> getSignInInfo(@Body RequestBody requestBody);
    /**
     * Called by HttpAction.signIn.
     */
    @POST("user/signIn.htm")
    Flowable<GetSignInInfoResponse> signIn(@Body RequestBody requestBody);
    /**
     * Called by HttpAction.updatePersonalInformation; the reply is parsed as BaseResponse98.
     */
    @POST("user/updatePersonalInformation.htm")
    Flowable<BaseResponse98> updatePersonalInformation(@Body RequestBody requestBody);

    /**
     * The Java name is getVertifyToken, and the path is face/getToken.htm.
     */
    @POST("face/getToken.htm")
    Flowable<VertifyTokenResponse> getVertifyToken(@Body RequestBody requestBody);

    /**
     * Posts a token request, not a file; the reply is parsed as GetOssTokenResponse.
     */
    @POST("system/getOssToken.htm")
    Flowable<GetOssTokenResponse> getOssToken(@Body RequestBody requestBody);

    /**
     * Called by HttpAction.getStatus; the reply is parsed as BaseResponse98.
     */
    @POST("face/getStatus.htm")
    Flowable<BaseResponse98> getStatus(@Body RequestBody requestBody);

    /**
     * The path is getAllMessageCategoryList, but the reply is parsed as
     * GetUserMessageReadStatusResponse.
     */
    @POST("message/getAllMessageCategoryList.htm")
    Flowable<GetUserMessageReadStatusResponse> getUserMessageReadStatus(@Body RequestBody requestBody);

    /**
     * Called by HttpAction.getUserMessageListByType.
     */
    @POST("message/getUserMessageListByType.htm")
    Flowable<GetUserMessageListByTypeResponse> getUserMessageListByType(@Body RequestBody requestBody);

    /**
     * The Java name is saveConsumerBrowRecord, and the path is user/agreeeShowPhone.htm. The path
     * string is sent exactly as spelled here.
     */
    @POST("user/agreeeShowPhone.htm")
    Flowable<BaseResponse98> saveConsumerBrowRecord(@Body RequestBody requestBody);

    /**
     * Called by HttpAction.delInviteMsg; the Java name differs from the path.
     */
    @POST("message/delInviteMessage.htm")
    Flowable<BaseResponse98> delBrowRecord(@Body RequestBody requestBody);

    /**
     * Called by HttpAction.setMessageRead.
     */
    @POST("message/setMessageRead.htm")
    Flowable<BaseResponse98> setMessageRead(@Body RequestBody requestBody);

    /**
     * 获取版本信息
     */
    @GET("system/getAppVersionAndUrl.htm")
    Flowable<VersionBean> getNewVersion();

    /**
     * Posts a request body even though the name starts with get; called by HttpAction.getJpushId.
     */
    @POST("login/getJpushId.htm")
    Flowable<BaseResponse98> getJpushId(@Body RequestBody requestBody);

    /**
     * Called by HttpAction.shareRecord with a GetTokenRequest body.
     */
    @POST("share/shareRecord.htm")
    Flowable<BaseResponse98> shareRecord(@Body RequestBody requestBody);

    /**
     * Same path as leagulelogSubmit above; only the response type differs, BaseResponse98 instead
     * of BaseNewResponse.
     */
    @POST("user/leagureLogSubmit.htm")
    Flowable<BaseResponse98> leaveMsg(@Body RequestBody requestBody);

    /**
     * The Java name is getSysMegList, and the path is message/getSystemMessageList2.htm; called by
     * HttpAction.getSysMSg.
     */
    @POST("message/getSystemMessageList2.htm")
    Flowable<SysMsgResponse> getSysMegList(@Body RequestBody requestBody);


}
