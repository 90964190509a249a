/*
 * Declares the worker program's endpoints as a Retrofit interface: each abstract method becomes
 * one HTTP call, with the annotation giving the verb and a path relative to the base URL. Calls
 * come back as RxJava Flowables, so no request leaves until the caller subscribes, and each new
 * subscription sends the request again. The JSON calls take a RequestBody that is already encoded,
 * so Retrofit sends it unchanged and only turns the answer into the declared response class. The
 * three ResponseBody calls hand raw bytes to the subscriber instead. Methods are grouped by
 * backend area (login, profile, address, system, wallet, payment, message, skill, work, order,
 * collection, appraisal) in the same order as the paths.
 */
package com.talvitro.yg.http;

import com.talvitro.yg.base.BaseResponse;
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

import io.reactivex.Flowable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Service of the worker-hiring program (common / master / manager), reached through
 * HttpClient.getHttpService() from HttpAction. Every JSON call posts the {"data":{…}} body that
 * HttpAction.getBody builds. Paths have no leading slash and resolve against the base URL of
 * RetrofitServiceManager. The login, wallet, message and profile calls use the same paths as
 * http98.HttpService (and saveAddress the one of ApiService), so both programs share one backend
 * and one account; the two payment calls share thirdpay/thirdPayMent.htm as in http98.HttpService.
 */
public interface HttpService {

    /**
     * 上传图片, the same upload endpoint as ApiService.uploadFileForPicture (part "file").
     */
    @Multipart
    @POST("pictureUpload/pitureUploading.htm")
    Flowable<ResponseBody> uploadFiles(@Part MultipartBody.Part file);

    /**
     * 下载文件. The full address comes from the caller; @Streaming hands the body over unread so
     * that a large file is written to disk as it arrives.
     */
    @Streaming
    @GET
    Flowable<ResponseBody> downloadFile(@Url String url);

    /**
     * GET of an arbitrary address; the subscriber reads and closes the body.
     */
    @Streaming
    @GET
    Flowable<ResponseBody> get(@Url String url);

    //------------------------------ 登录 / 注册 / 账号

    /**
     * 发送短信验证码
     */
    @POST("login/sendSmsValCode.htm")
    Flowable<BaseResponse> sendSmsValCode(@Body RequestBody requestBody);

    /**
     * 校验验证码
     */
    @POST("login/checkSmsCode.htm")
    Flowable<BaseResponse> checkSmsCode(@Body RequestBody requestBody);

    /**
     * 用户注册
     */
    @POST("login/registerConsumer.htm")
    Flowable<BaseResponse> registerConsumer(@Body RequestBody requestBody);

    /**
     * 用户名和密码登录
     */
    @POST("login/consumerLogin.htm")
    Flowable<ConsumerLoginResponse> consumerLogin(@Body RequestBody requestBody);

    /**
     * 微信快速登陆
     */
    @POST("user/loginByWeiXin.htm")
    Flowable<ConsumerLoginResponse> loginByWeiXin(@Body RequestBody requestBody);

    /**
     * 用户绑定手机或微信
     */
    @POST("login/bindingWxOrPhone.htm")
    Flowable<ConsumerLoginResponse> bindingWxOrPhone(@Body RequestBody requestBody);

    /**
     * 保存用户选择的身份
     */
    @POST("login/choiceIdentity.htm")
    Flowable<BaseResponse> choiceIdentity(@Body RequestBody requestBody);

    /**
     * 找回密码
     */
    @POST("login/forgetPassword.htm")
    Flowable<BaseResponse> forgetPassword(@Body RequestBody requestBody);

    /**
     * 重设密码
     */
    @POST("login/resettingPassword.htm")
    Flowable<BaseResponse> resettingPassword(@Body RequestBody requestBody);

    /**
     * 发送极光推送id
     */
    @POST("login/getJpushId.htm")
    Flowable<BaseResponse> getJpushId(@Body RequestBody requestBody);

    //------------------------------ 个人信息

    /**
     * 个人信息
     */
    @POST("user/personalInformation.htm")
    Flowable<PersonalInformationResponse> personalInformation(@Body RequestBody requestBody);

    /**
     * 更新个人信息
     */
    @POST("user/updatePersonalInformation.htm")
    Flowable<BaseResponse> updatePersonalInformation(@Body RequestBody requestBody);

    /**
     * 工人切换接单状态
     */
    @POST("user/updateWorkStatus.htm")
    Flowable<BaseResponse> updateWorkStatus(@Body RequestBody requestBody);

    /**
     * 获取用户个人信息（工人详情）
     */
    @POST("user/getConsumerInfoById.htm")
    Flowable<GetConsumerInfoByIdResponse> getConsumerInfoById(@Body RequestBody requestBody);

    /**
     * 管家详情
     */
    @POST("user/getKeeperDetail.htm")
    Flowable<GetKeeperDetailResponse> getKeeperDetail(@Body RequestBody requestBody);

    /**
     * 管家首页附近的工人
     */
    @POST("user/getPersonInfo.htm")
    Flowable<GetPersonInfoResponse> getPersonInfo(@Body RequestBody requestBody);

    /**
     * 融云 token
     */
    @POST("user/getRongYun.htm")
    Flowable<GetRongYunResponse> getRongYun(@Body RequestBody requestBody);

    /**
     * 获取/查看我的分销
     */
    @POST("user/getMyDistribution.htm")
    Flowable<GetMyDistributionResponse> getMyDistribution(@Body RequestBody requestBody);

    /**
     * 工人签到信息
     */
    @POST("user/getSignInInfo.htm")
    Flowable<GetSignInInfoResponse> getSignInInfo(@Body RequestBody requestBody);

    /**
     * 工人签到，回答与 getSignInInfo 同型
     */
    @POST("user/signIn.htm")
    Flowable<GetSignInInfoResponse> signIn(@Body RequestBody requestBody);

    //------------------------------ 常用地址

    @POST("user/getAddressListByKeeperId.htm")
    Flowable<GetAddressListByKeeperIdResponse> getAddressListByKeeperId(@Body RequestBody requestBody);

    /**
     * Adds a frequent address. The answer is read into SaveAddressResponse rather than
     * BaseResponse, so a caller that needs the saved record takes it from that class, not from a
     * follow-up list call.
     */
    @POST("user/saveAddress.htm")
    Flowable<SaveAddressResponse> saveAddress(@Body RequestBody requestBody);

    /**
     * Changes an existing address; the body must carry whatever identifies the record, since
     * nothing in the path does. The answer has its own type, UpdateAddressResponse, and is not
     * interchangeable with the save or delete answers.
     */
    @POST("user/updateAddress.htm")
    Flowable<UpdateAddressResponse> updateAddress(@Body RequestBody requestBody);

    /**
     * Deletes one address. Like the other address calls, its answer class is separate, so a screen
     * that refreshes its list after deleting must issue getAddressListByKeeperId again itself.
     */
    @POST("user/delAddressById.htm")
    Flowable<DelAddressByIdResponse> delAddressById(@Body RequestBody requestBody);

    //------------------------------ 系统

    @POST("system/getOssToken.htm")
    Flowable<GetOssTokenResponse> getOssToken(@Body RequestBody requestBody);

    /**
     * 首页轮播图
     */
    @POST("cache/getrotationchartlist.htm")
    Flowable<GetrotationchartlistResponse> getrotationchartlist(@Body RequestBody requestBody);

    /**
     * 首页天气和未读消息标记
     */
    @POST("system/getWeather.htm")
    Flowable<GetWeatherResponse> getWeather(@Body RequestBody requestBody);

    /**
     * 工种列表
     */
    @POST("jobCategory/getJobCategoryList.htm")
    Flowable<GetJobCategoryListResponse> getJobCategoryList(@Body RequestBody requestBody);

    //------------------------------ 钱包

    /**
     * 获得提现首页信息
     */
    @POST("wallet/getRemainingSumInfo.htm")
    Flowable<GetRemainingSumInfoResponse> getRemainingSumInfo(@Body RequestBody requestBody);

    /**
     * 提现剩余的金额
     */
    @POST("wallet/remainingSumCash.htm")
    Flowable<RemainingSumCaseResponse> remainingSumCash(@Body RequestBody requestBody);

    /**
     * 查看最小提现额度
     */
    @POST("wallet/getMinimumWithdrawalAmount.htm")
    Flowable<GetMinimumWithdrawalAmountResponse> getMinimumWithdrawalAmount(@Body RequestBody requestBody);

    /**
     * 钱包明细
     */
    @POST("wallet/getIndexDealInfoList.htm")
    Flowable<GetIndexDealInfoListResponse> getIndexDealInfoList(@Body RequestBody requestBody);

    /**
     * 明细详情
     */
    @POST("wallet/getDealInfoById.htm")
    Flowable<GetDealInfoByIdResponse> getDealInfoById(@Body RequestBody requestBody);

    /**
     * 工人领取补贴
     */
    @POST("wallet/getCompensate.htm")
    Flowable<BaseResponse> getCompensate(@Body RequestBody requestBody);

    //------------------------------ 支付

    /**
     * 微信支付
     */
    @POST("thirdpay/thirdPayMent.htm")
    Flowable<WxPayResponse> wxThirdPayMent(@Body RequestBody requestBody);

    /**
     * 支付宝支付
     */
    @POST("thirdpay/thirdPayMent.htm")
    Flowable<AliPayResponse> aliPaythirdPayMent(@Body RequestBody requestBody);

    //------------------------------ 消息

    /**
     * 各类消息的未读状态 (the category list endpoint, as in http98.HttpService)
     */
    @POST("message/getAllMessageCategoryList.htm")
    Flowable<GetUserMessageReadStatusResponse> getUserMessageReadStatus(@Body RequestBody requestBody);

    /**
     * One list endpoint serves every message kind; the kind travels in the body, not the path. The
     * unread flags from getUserMessageReadStatus and this list are fetched separately, so a caller
     * that shows both must make two calls.
     */
    @POST("message/getUserMessageListByType.htm")
    Flowable<GetUserMessageListByTypeResponse> getUserMessageListByType(@Body RequestBody requestBody);

    /**
     * Marks messages read and answers with the bare BaseResponse. Nothing beyond the common
     * response fields is parsed, so the caller must reload the list or status to see the change.
     */
    @POST("message/setMessageRead.htm")
    Flowable<BaseResponse> setMessageRead(@Body RequestBody requestBody);

    /**
     * 管家给工人发邀请/留言
     */
    @POST("message/saveMessage.htm")
    Flowable<SaveMessageResponse> saveMessage(@Body RequestBody requestBody);

    /**
     * 工人收到的邀请提示
     */
    @POST("message/getMasterTip.htm")
    Flowable<MasterInviteTipResponse> getMasterTip(@Body RequestBody requestBody);

    /**
     * 邀请提示设为已读
     */
    @POST("message/modifyMsg.htm")
    Flowable<ModifyMsgResponse> modifyMsg(@Body RequestBody requestBody);

    //------------------------------ 技能

    @POST("skill/saveWorkerSkill.htm")
    Flowable<BaseResponse> saveWorkerSkill(@Body RequestBody requestBody);

    /**
     * Removes a skill from the worker; it answers with BaseResponse only, like saveWorkerSkill
     * above. The remaining skills must be fetched again with getSkillListById.
     */
    @POST("skill/delWorkerSkill.htm")
    Flowable<BaseResponse> delWorkerSkill(@Body RequestBody requestBody);

    /**
     * Reads a skill list; the id to look up goes in the body. Its answer class is the only
     * skill-specific response type in this group, since both writes above return BaseResponse.
     */
    @POST("skill/getSkillListById.htm")
    Flowable<GetSkillListByIdResponse> getSkillListById(@Body RequestBody requestBody);

    //------------------------------ 作业（管家发布的工作）

    @POST("work/publishWorkInfo.htm")
    Flowable<PublishWorkInfoResponse> publishWorkInfo(@Body RequestBody requestBody);

    /**
     * 撤销发布的作业
     */
    @POST("work/cancelWork.htm")
    Flowable<CancelWorkResponse> cancelWork(@Body RequestBody requestBody);

    /**
     * Sits next to cancelWork but is a separate path with a separate answer class,
     * DeleteWorkResponse. Calling one in place of the other reaches a different backend action and
     * yields a response read into a different class.
     */
    @POST("work/deleteWork.htm")
    Flowable<DeleteWorkResponse> deleteWork(@Body RequestBody requestBody);

    /**
     * 管家发布的作业
     */
    @POST("work/getKeeperWorkList.htm")
    Flowable<GetKeeperWorkResponse> getKeeperWorkList(@Body RequestBody requestBody);

    /**
     * 管家个人中心，可邀请工人的作业
     */
    @POST("work/getInvalidOrderList.htm")
    Flowable<InvalidOrderResponse> getInvalidOrderList(@Body RequestBody requestBody);

    /**
     * Work detail for the manager side. It is parsed into ManagerGetWorkDetailResponse, while
     * getWorkDetail below uses GetWorkDetailResponse. The two are not interchangeable: a screen
     * must call the one whose class it reads, or the fields it expects will not be filled.
     */
    @POST("work/getManagerWorkDetail.htm")
    Flowable<ManagerGetWorkDetailResponse> getManagerWorkDetail(@Body RequestBody requestBody);

    /**
     * Work detail read into GetWorkDetailResponse from the master package. This is a different
     * class from the manager detail above and from getWorkDetailByOrderId, which looks a work up
     * through an order.
     */
    @POST("work/getWorkDetail.htm")
    Flowable<GetWorkDetailResponse> getWorkDetail(@Body RequestBody requestBody);

    /**
     * 工人首页作业列表
     */
    @POST("work/getIndexWorkListByFilter.htm")
    Flowable<GetIndexWorkListByFilterResponse> getIndexWorkListByFilter(@Body RequestBody requestBody);

    /**
     * Filtered work list on a separate path. It is typed like getIndexWorkListByFilter, so the
     * same list code and item classes can show its answer; only the path and the filter fields put
     * in the body differ.
     */
    @POST("work/getWorkListForWorkerByFilter.htm")
    Flowable<GetIndexWorkListByFilterResponse> getWorkListForWorkerByFilter(@Body RequestBody requestBody);

    /**
     * The third filtered work list, again typed as GetIndexWorkListByFilterResponse. Any change to
     * that class affects how all three of these answers are parsed at once.
     */
    @POST("work/getWorkListForKeeperByFilter.htm")
    Flowable<GetIndexWorkListByFilterResponse> getWorkListForKeeperByFilter(@Body RequestBody requestBody);

    /**
     * 工人点开作业：看详情还是看已接的订单
     */
    @POST("work/getWorkListForDetailsOrReceiveOrder.htm")
    Flowable<GetWorkListForDetailsOrReceiveOrderResponse> getWorkListForDetailsOrReceiveOrder(@Body RequestBody requestBody);

    /**
     * 管家首页统计
     */
    @POST("work/homePageStatistics.htm")
    Flowable<HomePageStatisticsResponse> homePageStatistics(@Body RequestBody requestBody);

    //------------------------------ 订单

    /**
     * 工人抢单
     */
    @POST("order/saveOrder.htm")
    Flowable<SaveOrderResponse> saveOrder(@Body RequestBody requestBody);

    /**
     * 已报名的工人
     */
    @POST("order/getSignUpworkerlist.htm")
    Flowable<GetSignUpworkerlistResponse> getSignUpworkerlist(@Body RequestBody requestBody);

    /**
     * Order detail looked up by the id given in the body, read into
     * GetOrderDetailForWorkerByIdResponse. The call below shares that class, so one screen can
     * fill itself from either.
     */
    @POST("order/getOrderDetailForWorkerById.htm")
    Flowable<GetOrderDetailForWorkerByIdResponse> getOrderDetailForWorkerById(@Body RequestBody requestBody);

    /**
     * Same answer class as getOrderDetailForWorkerById, but this path names a lookup by worker and
     * work instead of by order. A caller that holds only a work id, with no order id, uses this
     * one.
     */
    @POST("order/getOrderDetailForWorkerByWorkerAndWorkId.htm")
    Flowable<GetOrderDetailForWorkerByIdResponse> getOrderDetailForWorkerByWorkerAndWorkId(@Body RequestBody requestBody);

    /**
     * Reaches a work's detail starting from an order id. It answers with
     * GetWorkDetailByOrderIdResponse, a class separate from getWorkDetail's, so its fields must be
     * read from that class.
     */
    @POST("order/getWorkDetailByOrderId.htm")
    Flowable<GetWorkDetailByOrderIdResponse> getWorkDetailByOrderId(@Body RequestBody requestBody);

    /**
     * 工人的订单（按状态）
     */
    @POST("order/getOrderListByStatusAndUserId.htm")
    Flowable<GetOrderListByStatusAndUserIdResponse> getOrderListByStatusAndUserId(@Body RequestBody requestBody);

    /**
     * 一个作业下的订单（按状态）
     */
    @POST("order/getOrderListByWorkIdAndStatus.htm")
    Flowable<GetOrderListByWorkIdAndStatusResponse> getOrderListByWorkIdAndStatus(@Body RequestBody requestBody);

    /**
     * 工人到达
     */
    @POST("order/updateOrderByIdForArrive.htm")
    Flowable<BaseResponse> updateOrderByIdForArrive(@Body RequestBody requestBody);

    /**
     * 工人完结订单
     */
    @POST("order/updateOrderByIdForFinish.htm")
    Flowable<BaseResponse> updateOrderByIdForFinish(@Body RequestBody requestBody);

    /**
     * 工人取消订单
     */
    @POST("order/updateOrderByIdForCancel.htm")
    Flowable<BaseResponse> updateOrderByIdForCancel(@Body RequestBody requestBody);

    /**
     * 工人删除订单
     */
    @POST("order/updateOrderByIdForWorkerDel.htm")
    Flowable<BaseResponse> updateOrderByIdForWorkerDel(@Body RequestBody requestBody);

    /**
     * 管家确认录用（线上支付）
     */
    @POST("order/updateOrderByIdForConfirm.htm")
    Flowable<UpdateOrderByIdForConfirmResponse> updateOrderByIdForConfirm(@Body RequestBody requestBody);

    /**
     * 管家确认录用（线下支付）
     */
    @POST("order/updateOrderByIdForConfirmUnderline.htm")
    Flowable<UpdateOrderByIdForConfirmUnderlineResponse> updateOrderByIdForConfirmUnderline(@Body RequestBody requestBody);

    /**
     * 管家拒绝报名
     */
    @POST("order/updateOrderByIdForRefuse.htm")
    Flowable<UpdateOrderByIdForRefuseResponse> updateOrderByIdForRefuse(@Body RequestBody requestBody);

    /**
     * 管家确认工人到达
     */
    @POST("order/updateOrderByIdForConfirmArrive.htm")
    Flowable<UpdateOrderByIdForConfirmArriveResponse> updateOrderByIdForConfirmArrive(@Body RequestBody requestBody);

    /**
     * 管家验收
     */
    @POST("order/updateOrderByIdForCheck.htm")
    Flowable<UpdateOrderByIdForCheckResponse> updateOrderByIdForCheck(@Body RequestBody requestBody);

    /**
     * 管家反馈异常
     */
    @POST("order/updateOrderByIdForError.htm")
    Flowable<UpdateOrderByIdForErrorResponse> updateOrderByIdForError(@Body RequestBody requestBody);

    /**
     * 管家删除订单
     */
    @POST("order/updateOrderByIdForKeeperDel.htm")
    Flowable<UpdateOrderByIdForKeeperDelResponse> updateOrderByIdForKeeperDel(@Body RequestBody requestBody);

    //------------------------------ 收藏

    @POST("collection/saveCollection.htm")
    Flowable<BaseResponse> saveCollection(@Body RequestBody requestBody);

    /**
     * Removes a collection entry. Unlike saveCollection, which returns only BaseResponse, this
     * answer has its own class, DelCollectionByIdResponse.
     */
    @POST("collection/delCollectionById.htm")
    Flowable<DelCollectionByIdResponse> delCollectionById(@Body RequestBody requestBody);

    /**
     * Lists the collected entries for the boss side. Neither saveCollection nor delCollectionById
     * returns the list, so a screen must call this again after either one to show the current
     * state.
     */
    @POST("collection/getBossCollectionlist.htm")
    Flowable<GetBossCollectionlistResponse> getBossCollectionlist(@Body RequestBody requestBody);

    //------------------------------ 评价

    /**
     * 管家评价工人
     */
    @POST("appraise/bossRaiseWorker.htm")
    Flowable<BossRaiseWorkerResponse> bossRaiseWorker(@Body RequestBody requestBody);

    /**
     * 工人评价管家
     */
    @POST("appraise/workerRaiseBoss.htm")
    Flowable<BaseResponse> workerRaiseBoss(@Body RequestBody requestBody);

    /**
     * 对一个人的评价列表
     */
    @POST("appraise/bossObtainWorkAppraiselist.htm")
    Flowable<BossObtainWorkAppraiselistResponse> bossObtainWorkAppraiselist(@Body RequestBody requestBody);
}
