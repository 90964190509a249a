/*
 * Shows one product with its images, price, specs and favourite state, and lets the user open the
 * shop, toggle the favourite, or pick a spec and quantity to order. onCreate binds the views and
 * initView reads goodsid. initData then fetches the product and fills both the views and the
 * fields that every later action reads, such as shopid, specsList, discount and collectid. The
 * handlers set up in initEvent send requests whose replies go to the four subscriber classes,
 * which write back into the package-private fields here. showSpecDialog keeps the chosen spec and
 * count in fields that the confirm button turns into an order request.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.easybuy98.adapter.GoodsDetailImageListAdapter;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.GoodsInfoByIdRequest;
import com.talvitro.yg.model.requestbody.MainCancelColletShopProdRequest;
import com.talvitro.yg.model.requestbody.MainColletShopProdRequest;
import com.talvitro.yg.model.requestbody.SaveConsumerBrowRecordRequest;
import com.talvitro.yg.model.requestbody.ShopSettleRequest;
import com.talvitro.yg.model.response.GoodsDetailByIdResponse;
import com.talvitro.yg.model.response.GoodsSpect;
import com.talvitro.yg.model.response.ProductImageBean;
import com.talvitro.yg.widget.LabelsView;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class ShopDetailActivity extends BaseActivity {

    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.is_free_delivery_iv)
    ImageView isFreeDeliveryIv;
    @BindView(R.id.into_shop_tv)
    TextView intoShopTv;
    @BindView(R.id.goods_detail_top_iv)
    ImageView goodsDetailTopIv;
    @BindView(R.id.item_collect_iv)
    ImageView itemCollectIv;
    @BindView(R.id.buy_now_tv)
    TextView buyNowTv;
    @BindView(R.id.sale_num_tv)
    TextView saleNumTv;
    @BindView(R.id.goods_detail_price_tv)
    TextView goodsDetailPriceTv;
    @BindView(R.id.origin_price_tv)
    TextView originPriceTv;
    @BindView(R.id.goods_detail_title_tv)
    TextView goodsDetailTitleTv;
    @BindView(R.id.spec_tv)
    TextView specTv;
    @BindView(R.id.goods_detail_labels)
    LabelsView goodsDetailLabels;
    @BindView(R.id.goods_detail_rv)
    RecyclerView goodsDetailRv;
    @BindView(R.id.goods_spec_text)
    TextView goodsSpecText;
    @BindView(R.id.goods_des_text)
    TextView goodsDesText;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.back_iv)
    ImageView backIv;
    /**
     * Label texts for goodsDetailLabels. initData clears and refills this list on each load, so a
     * reload never duplicates labels.
     */
    private List<String> mList = new ArrayList<>();
    /**
     * Product id from the launching intent, or -1 when absent. It is sent with the detail request
     * and the add-to-favourites request.
     */
    private int goodsid;
    /**
     * Package-private, like iscollect, categoryid, isFreeShipping and collectid below, because the
     * subscriber classes read or write them. All of them are set from the detail response in
     * initData.
     */
    int shopid;
    private List<ProductImageBean> prodImg;
    int iscollect;// 0 未收藏，1 已收藏
    int categoryid, isFreeShipping;
    String collectid;
    /**
     * Specs from the last detail response. The first entry is shown on the page and preselected in
     * the dialog.
     */
    private List<GoodsSpect> specsList;
    /**
     * Read from the intent. A value of 1 hides the buy-now button.
     */
    private int formHome;//从首页进来
    private GoodsDetailImageListAdapter adapter;
    /**
     * Discount percentage as a string, empty or null when none applies. Displayed prices are
     * reduced by this percent.
     */
    private String discount;
    /**
     * mspecsid, mStock and localPrice hold the spec currently chosen in the dialog. The confirm
     * button sends mspecsid, and the plus button caps goodsNum at mStock.
     */
    private String mspecsid;
    private String prodName;
    private String shopname;
    private String localPrice, mStock;
    private int goodsNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_detail);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // Views must be bound before initView and initData touch them. initView must also run
        // before initData, because it sets goodsid, which the detail request uses.
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        baseTitleTv.setText("商品详情");
        goodsid = getIntent().getIntExtra("goodsid", -1);
        formHome = getIntent().getIntExtra("formHome", -1);
        if (formHome==1){
            buyNowTv.setVisibility(View.GONE);
        }
        goodsDetailRv.setLayoutManager(new LinearLayoutManager(this));
        itemCollectIv.setVisibility(View.VISIBLE);
        itemCollectIv.setImageResource(R.drawable.shop_more_icon);

        // The adapter is created once and reused. initData later only swaps its data with
        // setNewData.
        if (adapter == null) {
            adapter = new GoodsDetailImageListAdapter(R.layout.single_image_item_layout);
        }
        goodsDetailRv.setAdapter(adapter);
    }

    /**
     * Fetches the product by goodsid and fills the page. CancelCollectShopSubscriber also calls
     * this after an unfavourite, so the whole page, including iscollect and collectid, is reloaded
     * from the server.
     */
    final void initData() {
        DataResposible.getInstance().getGoodsInfoById(new GoodsInfoByIdRequest(goodsid)).subscribe(new CommonSubscriber<GoodsDetailByIdResponse>(this, true) {

            @Override
            protected void success(GoodsDetailByIdResponse resp) {
                shopname = resp.getShopname();
                shopid = resp.getShopid();
                prodImg = resp.getProdImg();
                saleNumTv.setText("月销" + resp.getSaleCount());
                iscollect = resp.getIscollect();
                collectid = resp.getCollectid();
                discount = resp.getDiscount();
                categoryid = resp.getCategoryid();
                isFreeShipping = resp.getIsFreeShipping();
                if (resp.getIsFreeShipping() == 1) {
                    isFreeDeliveryIv.setVisibility(View.VISIBLE);
                } else {
                    isFreeDeliveryIv.setVisibility(View.GONE);
                }
                // Without images, the top picture and the image list keep whatever they showed
                // before.
                if (prodImg != null && prodImg.size() > 0) {
                    Glide.with(ShopDetailActivity.this).load(prodImg.get(0).getUrl())
                            .apply(new RequestOptions().error(R.drawable.pic_load_failed_icon))
                            .into(goodsDetailTopIv);
                    adapter.setNewData(prodImg);
                }
                specsList = resp.getSpecsList();
                mList.clear();
                if (!TextUtils.isEmpty(resp.getDiscount())) {
                    mList.add("备用金可用" + resp.getDiscount() + "%");
                } else {
                    mList.add("备用金不可用");
                }
                // The price, spec and title views are filled only when at least one spec exists.
                // The spec line joins every spec name, each followed by six spaces.
                if (specsList != null && specsList.size() > 0) {
                    StringBuffer buffer = new StringBuffer();
                    for (int i = 0; i < specsList.size(); i++) {
                        buffer.append(specsList.get(i).getSpecsName() + "      ");
                    }
                    goodsSpecText.setText(buffer.toString());
                    specTv.setText(specsList.get(0).getSpecsName());
                    goodsDetailTitleTv.setText(resp.getProdName());
                    // setPaintFlags replaces the view's existing paint flags with only the
                    // strike-through flag, marking this as the original price.
                    originPriceTv.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    originPriceTv.setText("¥" + specsList.get(0).getSpecsPrice());
                    if (!TextUtils.isEmpty(resp.getDiscount())) {
                        // Discounted price = spec price × (1 − discount/100), rounded to 2 places
                        // with HALF_DOWN. Example: price 9.99 and discount 15 give 9.99 × 0.85 =
                        // 8.4915, shown as ¥8.49. Dividing by 100 always terminates, so divide
                        // needs no rounding mode.
                        BigDecimal sub = new BigDecimal(1).subtract(new BigDecimal(resp.getDiscount()).divide(new BigDecimal(100)));
                        BigDecimal discPrice = new BigDecimal(specsList.get(0).getSpecsPrice()).multiply(sub).setScale(2, RoundingMode.HALF_DOWN);
                        goodsDetailPriceTv.setText("¥" + discPrice.toString());
                    } else {
                        goodsDetailPriceTv.setText("¥" + specsList.get(0).getSpecsPrice());
                    }
                }
                goodsDesText.setText(resp.getIntroduce());
                prodName = resp.getProdName();
                goodsDetailLabels.setLabels(mList, new LabelsView.LabelTextProvider<String>() {
                    @Override
                    public CharSequence getLabelText(TextView label, int position, String data) {
                        return data;
                    }
                });

            }

            @Override
            protected void failed(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private void initEvent() {
        // Saves a browse record first; IntoShopSubscriber opens the shop page only after that
        // succeeds. The record type starts as 11 and becomes 14 when the stored shopmark is 1.
        intoShopTv.setOnClickListener(view -> {
            SaveConsumerBrowRecordRequest saveConsumerBrowRecordRequest =
                    new SaveConsumerBrowRecordRequest(shopname, SPUtils.getInstance().getInt("conid"), shopid, 0, 11);
            if (SPUtils.getInstance().getInt("shopmark") == 1) {
                saveConsumerBrowRecordRequest.setBrowType(14);
            }
            DataResposible.getInstance().saveConsumerBrowRecord(saveConsumerBrowRecordRequest).subscribe(new IntoShopSubscriber(this, this, true));
        });
        buyNowTv.setOnClickListener(view -> {
            // Blocks buying when this product's shop id equals the shop id stored in preferences
            // for the current user.
            if (shopid == SPUtils.getInstance().getInt("shopid")) {
                showFailMsg("自己的店铺无法购买");
            } else {
                showSpecDialog();
            }
        });
        // Opens a small drop-down under the icon. Its single entry reads favourite or unfavourite
        // depending on iscollect at the moment the menu opens.
        itemCollectIv.setOnClickListener(view -> {
            PopupWindow mPop = new PopupWindow(ShopDetailActivity.this);
            mPop.setWidth(SizeUtils.dp2px(91));
            mPop.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
            mPop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //设置popupwindow显示的布局
            View view2 = LayoutInflater.from(this).inflate(R.layout.goods_detail_more_layout, null);
            TextView mCollect = view2.findViewById(R.id.pop_collect_shop_tv);
            if (iscollect == 0) {
                mCollect.setText("收藏");
            } else {
                mCollect.setText("取消收藏");
            }
            mCollect.setOnClickListener(view3 -> {
                mPop.dismiss();
                // Checks iscollect again at tap time rather than relying on the label text. Adding
                // sends shopid, goodsid and collect type 1. Removing sends only the collectid from
                // the last detail load or add reply.
                if (iscollect == 0) {
                    MainColletShopProdRequest request = new MainColletShopProdRequest();
                    request.setShopid(shopid);
                    request.setProdid(goodsid);
                    request.setCollectType(1);
                    DataResposible.getInstance().collectShopsProd(request)
                            .subscribe(new CollectShopSubscriber(this, this, false));

                } else {
                    MainCancelColletShopProdRequest request = new MainCancelColletShopProdRequest();
                    request.setCollectid(collectid);
                    DataResposible.getInstance().cancelShopProdCollect(request)
                            .subscribe(new CancelCollectShopSubscriber(this, this, false));
                }
            });
            mPop.setContentView(view2);
            //点击空白处时，隐藏掉pop窗口
            mPop.setOutsideTouchable(true);
            //显示在锚点view下方，x、y为偏移的px值，靠左对齐
            mPop.showAsDropDown(itemCollectIv, -150, 5, Gravity.START);
        });
    }

    //选择规格弹窗
    public void showSpecDialog() {
        // Returns at once unless initData has filled specsList with at least one entry. The
        // first spec is the default selection.
        if (specsList == null || specsList.isEmpty()) {
            return;
        }
        final BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.BottomSheetDialogStyle);
        //设置布局弹出窗口的布局
        final View view = LayoutInflater.from(this).inflate(R.layout.nb_good_detail_add_goods_dialog_layout, null);
        ImageView iv = view.findViewById(R.id.dialog_iv);
        TextView title = view.findViewById(R.id.dialog_title_tv);
        final TextView price = view.findViewById(R.id.dialog_price_tv);
        LabelsView goodsDialogLabels = view.findViewById(R.id.goods_dialog_labels);
        ImageView close = view.findViewById(R.id.dialog_close_iv);
        TextView confirm = view.findViewById(R.id.dialog_confirm_tv);
        TextView plus = view.findViewById(R.id.dialog_plus_tv);
        TextView reduce = view.findViewById(R.id.dialog_minus_tv);
        final TextView amount = view.findViewById(R.id.dialog_mount_tv);
        // goodsNum starts from the count text that the layout gives the amount view. It is
        // overwritten with 0 whenever the label selection changes.
        goodsNum = Integer.parseInt(amount.getText().toString());

        // Plus does nothing while mStock is empty. Otherwise the count may rise only while it is
        // below the stock, which is parsed as an int on each tap.
        plus.setOnClickListener(view1 -> {
            if (!TextUtils.isEmpty(mStock)) {
                if (goodsNum < Integer.parseInt(mStock)) {
                    goodsNum++;
                    amount.setText(String.valueOf(goodsNum));
                } else {
                    showFailMsg("库存不足,无法购买");
                }
            }
        });
        // The count can go down to 0 but never below it.
        reduce.setOnClickListener(view1 -> {
            if (goodsNum == 0) {
                ToastUtils.showShort("不能再减少了");
            } else {
                goodsNum--;
                amount.setText(String.valueOf(goodsNum));
            }
        });
        // A count of 0 is refused. Otherwise the order line is specsid:count; for example, spec
        // "7" with 3 items gives "7:3". It is sent with shopid and an empty second field, and the
        // dialog closes at once without waiting for the reply.
        confirm.setOnClickListener(view1 -> {
            if (goodsNum == 0) {
                showFailMsg("商品数量不能是0");
                return;
            }
            String orderInfo = mspecsid + ":" + goodsNum;
            ShopSettleRequest request = new ShopSettleRequest(shopid, "", orderInfo);
            DataResposible.getInstance().confirmShopsOrder(request)
                    .subscribe(new ConfirmOrderSubscriber(this, this, true));
            dialog.dismiss();
        });
        close.setOnClickListener(view1 -> {
            dialog.dismiss();
        });
        goodsDialogLabels.setLabels(specsList, new LabelsView.LabelTextProvider<GoodsSpect>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, GoodsSpect data) {
                return data.getSpecsName();
            }
        });
        // Each selection change resets the count to 0 and records the spec's price, id and stock.
        // It shows the discounted price using the same formula as initData.
        goodsDialogLabels.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                GoodsSpect spe = (GoodsSpect) data;
                amount.setText("0");
                goodsNum = 0;
                localPrice = spe.getSpecsPrice();
                if (TextUtils.isEmpty(discount)) {
                    price.setText("¥" + localPrice);
                } else {
                    BigDecimal sub = new BigDecimal(1).subtract(new BigDecimal(discount).divide(new BigDecimal(100)));
                    BigDecimal discPrice = new BigDecimal(localPrice).multiply(sub).setScale(2, RoundingMode.HALF_DOWN);
                    price.setText("¥" + discPrice.toString());
                }
                mspecsid = spe.getSpecsId();
                mStock = spe.getSpecsStock();
            }
        });
        title.setText(prodName);
        //默认选中第一个
        localPrice = specsList.get(0).getSpecsPrice();
        if (TextUtils.isEmpty(discount)) {
            price.setText(localPrice);
        } else {
            BigDecimal sub = new BigDecimal(1).subtract(new BigDecimal(discount).divide(new BigDecimal(100)));
            BigDecimal discPrice = new BigDecimal(localPrice).multiply(sub).setScale(2, RoundingMode.HALF_DOWN);
            price.setText(discPrice.toString());
        }
        mspecsid = specsList.get(0).getSpecsId();
        mStock = specsList.get(0).getSpecsStock();
        if (prodImg != null && !prodImg.isEmpty()) {
            Glide.with(this).load(prodImg.get(0).getUrl()).apply(new RequestOptions().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher)).into(iv);
        }
        // Marks the first label as selected, matching the defaults set above.
        goodsDialogLabels.setSelects(0);
        dialog.setContentView(view);
        dialog.show();
        // Widens the dialog window to the full screen width. This is done after show(), once the
        // content view is set.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ScreenUtils.getScreenWidth();
        dialogWindow.setAttributes(lp);
    }

    /**
     * Closes the page when the back icon is tapped.
     */
    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }
}
