/*
 * Shows one shop's goods as a category list on the left and a product list on the right, with add
 * and minus buttons that change a product's chosen count on the server and in the shared
 * EasyBuyCartCache list, then recompute the payable total after the reserve-fund deduction.
 * Loading is chained: the first-visible hook calls initData for shop info, whose success calls
 * requstCate, which picks a category and calls requestGoods to fill the product list. The cart
 * cache is a singleton list of GoodsSettleBean read and changed by localChange, checkTotalMoney
 * and the settle button. checkTotalMoney parses beiAccount, so shop info must have loaded before
 * any count change or product load reaches it.
 */
package com.talvitro.yg.easybuy98.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseLazyViewPagerFragment;
import com.talvitro.yg.cache.EasyBuyCartCache;
import com.talvitro.yg.easybuy98.acitivty.ShopDetailActivity;
import com.talvitro.yg.easybuy98.acitivty.ShopSettleAcitivity;
import com.talvitro.yg.easybuy98.adapter.EasyBuyShopGoodsAdapter;
import com.talvitro.yg.easybuy98.adapter.EasyBuyShopGoodsCateAdapter;
import com.talvitro.yg.easybuy98.adapter.XpopImageLoader;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.Get98ShopInfoProdListRequest;
import com.talvitro.yg.model.requestbody.Get98ShopInfoRequest;
import com.talvitro.yg.model.requestbody.SaveChooseNumRequest;
import com.talvitro.yg.model.requestbody.ShopSettleRequest;
import com.talvitro.yg.model.requestbody.ShopWithIdRequest;
import com.talvitro.yg.model.response.ConfirmShopOrderBean;
import com.talvitro.yg.model.response.EasyBuyShopCateBean;
import com.talvitro.yg.model.response.EasyBuyShopDetailBean;
import com.talvitro.yg.model.response.EasyBuyShopDetailProdListBeanBean;
import com.talvitro.yg.model.response.GoodsSettleBean;
import com.talvitro.yg.model.response.SaveGoodsNumChooseIdBean;
import com.talvitro.yg.model.response.ShopProdNewListBean;
import com.talvitro.yg.model.response.Specs;
import com.talvitro.yg.widget.LabelsView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ShopGoodsFragment extends BaseLazyViewPagerFragment implements BaseQuickAdapter.RequestLoadMoreListener {


    /**
     * Set in onAttach and used for layout managers, dialogs, toasts and the request subscribers,
     * so views and requests need the fragment to be attached first.
     */
    Context mContext;


    @BindView(R.id.goods_fragment_left_rv)
    RecyclerView goodsFragmentLeftRv;
    @BindView(R.id.goods_fragment_right_rv)
    RecyclerView goodsFragmentRightRv;


    @BindView(R.id.goods_amount_tv)
    TextView goodsAmountTv;
    @BindView(R.id.goods_beiyong_amount)
    TextView goodsBeiyongAmount;
    @BindView(R.id.shop_settle_tv)
    TextView shopSettleTv;
    @BindView(R.id.goods_send_amount)
    TextView goodsSendAmount;
    @BindView(R.id.goods_cart_icon_iv)
    ImageView goodsCartIconIv;
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it.
     */
    Unbinder unbinder;

    /**
     * Category id passed in as a string and parsed with Integer.parseInt in requstCate, so it must
     * be numeric; "-1" means no category is preselected and the first one is used.
     */
    private String cateid;
    /**
     * Copied from shop info; a value of 1 makes the settle button refuse with a toast instead of
     * ordering.
     */
    private int isBuy;
    private String full;
    private String reduce;
    private String delivery;
    private String shopid;
    /**
     * Reserve-fund amount from shop info as a decimal string; checkTotalMoney parses it with
     * BigDecimal and also compares it literally with "0".
     */
    private String beiAccount;
    private EasyBuyShopGoodsCateAdapter cateAdapter;
    private EasyBuyShopGoodsAdapter goodsAdapter;
    /**
     * Payable amount with two decimals, written only when checkTotalMoney finds cache entries, and
     * sent as the order total on settle.
     */
    private String totalMoneys;
    /**
     * Price, spec id and stock of the spec chosen in the spec dialog; showSpecDialog seeds them
     * with the first spec, label selection overwrites them, and the dialog's confirm button reads
     * them.
     */
    private String localPrice = "";
    private int mStock;
    private int mspecsid;

    /**
     * A public no-argument constructor lets the framework recreate the fragment; values go in
     * through newInstance arguments.
     */
    public ShopGoodsFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }


    /**
     * Puts both ids into the argument bundle so they survive recreation; onCreate reads them back
     * into shopid and cateid.
     */
    public static ShopGoodsFragment newInstance(String shopid, String cateid) {
        ShopGoodsFragment fragment = new ShopGoodsFragment();
        Bundle args = new Bundle();
        args.putString("shopid", shopid);
        args.putString("cateid", cateid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            shopid = getArguments().getString("shopid");
            cateid = getArguments().getString("cateid");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_goods, container, false);
        unbinder = ButterKnife.bind(this, view);

        initView();

        initEvent();

        return view;
    }


    /**
     * Shop data is fetched from this hook rather than from onCreateView, so building the view
     * sends no request.
     */
    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        initData();
    }

    /**
     * Reloads the current category's products on each resume, but only after initData has returned
     * (success or failure) and a category id has been chosen.
     */
    @Override
    public void onResume() {

        super.onResume();
        if (isFistLoad && id != -1) {
            requestGoods(id);
        }
    }

    /**
     * Adapters are created only when null, so a view rebuilt after onDestroyView reuses the same
     * adapters and their data.
     */
    private void initView() {
        //左侧类别
        goodsFragmentLeftRv.setLayoutManager(new LinearLayoutManager(mContext));
        if (cateAdapter == null) {
            cateAdapter = new EasyBuyShopGoodsCateAdapter(R.layout.shop_goods_cate_item_layout);
        }
        // Marks the clicked row as selected, stores its id in id so resume, load-more and
        // updateGoods reuse it, then loads that category's products.
        cateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                cateAdapter.setPos(position);
                cateAdapter.notifyDataSetChanged();
                EasyBuyShopCateBean.ShopCategoryListBean dataBean = (EasyBuyShopCateBean.ShopCategoryListBean) adapter.getData().get(position);
                id = dataBean.getCategoryId();
                requestGoods(dataBean.getCategoryId());
            }
        });
        goodsFragmentLeftRv.setAdapter(cateAdapter);

        //右侧商品
        goodsFragmentRightRv.setLayoutManager(new LinearLayoutManager(mContext));
        goodsFragmentRightRv.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        if (goodsAdapter == null) {
            goodsAdapter = new EasyBuyShopGoodsAdapter(R.layout.shop_goods_item_layout);
        }

        // A tap on a product row opens the detail screen with the product id.
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShopProdNewListBean dataBean = (ShopProdNewListBean) adapter.getData().get(position);
            Intent intent = new Intent(mContext, ShopDetailActivity.class);
            intent.putExtra("goodsid", dataBean.getProdid());
            startActivity(intent);
        });
        // The count TextView is found by turning the adapter position into a child index of the
        // visible rows: position 7 with first visible 5 gives child 2.
        goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //第一个可见的ITEM
                int firstItemPosition = ((LinearLayoutManager) goodsFragmentRightRv.getLayoutManager()).findFirstVisibleItemPosition();
                int childCount = position - firstItemPosition;
                LinearLayout childAt = (LinearLayout) goodsFragmentRightRv.getChildAt(childCount);
                TextView amountTv = childAt.findViewById(R.id.item_amount_tv);
                ShopProdNewListBean dataBean = (ShopProdNewListBean) adapter.getData().get(position);
                List<Specs> specsList = dataBean.getSpecsList();
                switch (view.getId()) {

                    // The current count is read back from the row's text; at 0 nothing changes.
                    // Otherwise the row shows one less, the cache is updated with spec id -1 and
                    // an empty price (the decrease path ignores both), and the new absolute count
                    // is sent to the server.
                    case R.id.item_minus_iv:
                        int minusNum = Integer.parseInt(amountTv.getText().toString());
                        if (minusNum <= 0) {
                            ToastUtils.showShort("不能再减少了");
                            return;
                        }
                        minusNum = minusNum - 1;
                        amountTv.setText(String.valueOf(minusNum));
                        localChange(dataBean.getProdid(), -1, minusNum, "", false, dataBean.getDiscount(), dataBean.getIsfreeshipping());
                        requestChangeNumber(dataBean.getProdid(), minusNum, dataBean.getChooseid());

                        break;
                    // Opens a full-screen viewer over all product images starting at index 0,
                    // anchored on the tapped image view.
                    case R.id.item_iv:

                        List<Object> iamgesData = new ArrayList<>();
                        iamgesData.addAll(dataBean.getProdImgs());
                        new XPopup.Builder(mContext)
                                .asImageViewer((ImageView) view, 0, iamgesData, new OnSrcViewUpdateListener() {
                                    @Override
                                    public void onSrcViewUpdate(@NonNull ImageViewerPopupView popupView, int position) {
                                        popupView.updateSrcView((ImageView) view);
                                    }
                                }, new XpopImageLoader()).show();
                        break;
                    // With more than one spec the choice goes through the spec dialog; otherwise
                    // the first spec is used, so the spec list must not be empty. When stock
                    // allows one more, the row shows the new count, the server gets it, and the
                    // cache gains one unit of that spec.
                    case R.id.item_add_iv:
                        int stockNum=0;
                        if (specsList.size()>1){
                            showSpecDialog(specsList,dataBean.getProdImg(),amountTv,dataBean.getProdid(),dataBean.getChooseid(),dataBean.getDiscount(),dataBean.getProdName(),dataBean.getIsfreeshipping());
                        }else{
                            int specsId = specsList.get(0).getSpecsId();
                            String specsPrice = specsList.get(0).getSpecsPrice();
                            int addNum = Integer.parseInt(amountTv.getText().toString());
                            stockNum=specsList.get(0).getSpecsStock();
                            if (checkStore(stockNum,addNum)){
                                addNum = addNum + 1;
                                amountTv.setText(String.valueOf(addNum));
                                requestChangeNumber(dataBean.getProdid(), addNum, dataBean.getChooseid());
                                localChange(dataBean.getProdid(), specsId, addNum, specsPrice, true, dataBean.getDiscount(), dataBean.getIsfreeshipping());
                            }else {
                                ToastUtils.showShort("库存不足");
                            }
                        }


                        break;
                }
            }
        });
        goodsFragmentRightRv.setAdapter(goodsAdapter);
    }

    /**
     * Sends the absolute new count for the product, not a change, together with the shop id parsed
     * to an int and the product's chooseid; a failure is silently ignored.
     */
    public void requestChangeNumber(int goodsid, int addNum, int chooseid) {
        DataResposible.getInstance().saveChooseProdNum(new SaveChooseNumRequest(goodsid, Integer.parseInt(shopid), addNum, chooseid))
                .subscribe(new CommonSubscriber<SaveGoodsNumChooseIdBean>(mContext, true) {
                    @Override
                    protected void success(SaveGoodsNumChooseIdBean saveGoodsNumChooseIdBean) {
                        ToastUtils.showShort("操作成功");
                    }

                    @Override
                    protected void failed(String message) {

                    }
                });
    }

    //本地数量改变
    public void localChange(int goodsid, int specsid, int newNum, String specsPrice, boolean isAdd, String beiyongjin, int isFreeShipping) {
        // A count that reached 0 removes every cache entry with this product id, whatever its
        // spec.
        if (newNum == 0) {//-1 减的时候为0了,删除

            Iterator<GoodsSettleBean> iterator = EasyBuyCartCache.getSingleInstance().getmLocalPrams().iterator();
            while (iterator.hasNext()) {
                GoodsSettleBean next = iterator.next();
                if (next.getGoodsId() == goodsid) {
                    iterator.remove();
                }
            }
        } else {//-1 还有剩余

            // On add the cache is matched by spec id only: an existing entry gains one unit and
            // the total is recomputed before returning; otherwise a new entry with count 1 is
            // added. Adding spec 12 twice gives one entry with count 2.
            if (isAdd) {
                for (int i = 0; i < EasyBuyCartCache.getSingleInstance().getmLocalPrams().size(); i++) {
                    if (EasyBuyCartCache.getSingleInstance().getmLocalPrams().get(i).getSpecsId() == specsid) {
                        int goodsNum = EasyBuyCartCache.getSingleInstance().getmLocalPrams().get(i).getGoodsNum();
                        goodsNum = goodsNum + 1;
                        EasyBuyCartCache.getSingleInstance().getmLocalPrams().get(i).setGoodsNum(goodsNum);
                        checkTotalMoney();
                        return;
                    }
                }
                GoodsSettleBean goodsSettleBean = new GoodsSettleBean(goodsid, 1, specsPrice, specsid);
                goodsSettleBean.setBeiyongjin(beiyongjin);
                goodsSettleBean.setIsfreeshipping(isFreeShipping);
                EasyBuyCartCache.getSingleInstance().getmLocalPrams().add(goodsSettleBean);

            } else {
                // On decrease, the last cache entry of this product is the one changed; a count above
                // 1 drops by one, a count of 1 removes the entry.
                List<GoodsSettleBean> localPrams = EasyBuyCartCache.getSingleInstance().getmLocalPrams();
                GoodsSettleBean goodsSettleBean = null;
                for (GoodsSettleBean bean : localPrams) {
                    if (bean.getGoodsId() == goodsid) {
                        goodsSettleBean = bean;
                    }
                }
                if (goodsSettleBean != null) {
                    int goodsNum = goodsSettleBean.getGoodsNum();
                    if (goodsNum > 1) {
                        goodsNum = goodsNum - 1;
                        goodsSettleBean.setGoodsNum(goodsNum);
                    } else {
                        localPrams.remove(goodsSettleBean);
                    }
                }
            }
        }
        // Recomputes the total after a removal, a decrease or a newly added entry; the path that
        // increments an existing entry has already done this before returning.
        checkTotalMoney();
    }


    /**
     * The total is the sum of price times count over all cache entries. The deduction sums price
     * times count times each entry's beiyongjin ratio where that ratio is above 0, and is capped
     * at beiAccount. Example: price 10, count 3, ratio 0.2 gives a deduction of 6; with beiAccount
     * 5, 5 is not greater than 6, so 5 is deducted and the total shows ¥25.00.
     */
    private void checkTotalMoney() {
        BigDecimal totalMony = new BigDecimal(0);
        BigDecimal beiyongMoney = new BigDecimal(0);
        BigDecimal beiAccountAmount = new BigDecimal(beiAccount);
        // The available reserve fund is shown on every call, even when the cache is empty.
        goodsSendAmount.setText("可用备用金" + beiAccount.toString());
        if (EasyBuyCartCache.getSingleInstance().getmLocalPrams() != null && EasyBuyCartCache.getSingleInstance().getmLocalPrams().size() != 0) {

            for (int i = 0; i < EasyBuyCartCache.getSingleInstance().getmLocalPrams().size(); i++) {

                GoodsSettleBean goodsSettleBean = EasyBuyCartCache.getSingleInstance().getmLocalPrams().get(i);
                String beiyongjin = goodsSettleBean.getBeiyongjin();
                String goodsPrice = goodsSettleBean.getGoodsPrice();
                int goodsNum = goodsSettleBean.getGoodsNum();

                BigDecimal bigDecimalGoodPricce = new BigDecimal(goodsPrice);
                BigDecimal bigDecimalGoodNum = new BigDecimal(goodsNum);
                BigDecimal bigSaleRadio = new BigDecimal(beiyongjin);
                if (Double.parseDouble(beiyongjin) > 0) {
                    beiyongMoney = beiyongMoney.add(bigDecimalGoodPricce.multiply(bigDecimalGoodNum).multiply(bigSaleRadio));
                }
                totalMony = totalMony.add(bigDecimalGoodPricce.multiply(bigDecimalGoodNum));
            }
            // The comparison is on the string, so only the exact text "0" turns the deduction off;
            // other zero forms go through the capped numeric path.
            if (beiAccount.equals("0")) {
                goodsBeiyongAmount.setText("扣除备用金" + 0 + "元");
                beiyongMoney = new BigDecimal(0);
            } else {
                // Strictly greater keeps the computed deduction; an equal or smaller fund is
                // deducted in full instead, and that branch shows it without rounding.
                if (beiAccountAmount.compareTo(beiyongMoney) > 0) {
                    goodsBeiyongAmount.setText("扣除备用金" + beiyongMoney.setScale(2, RoundingMode.HALF_DOWN).toString() + "元");
                } else {//备用金如果小于总备用金额，计算出来的
                    goodsBeiyongAmount.setText("扣除备用金" + beiAccountAmount.toString() + "元");
                    beiyongMoney = new BigDecimal(beiAccount);
                }
            }

            // Rounded half-down to two decimals, so 12.345 becomes 12.34; this string is what
            // settle sends.
            totalMony = totalMony.subtract(beiyongMoney);//去除备用金额之后
            totalMoneys = totalMony.setScale(2, RoundingMode.HALF_DOWN).toString();
            goodsAmountTv.setText("¥" + totalMoneys);
        } else {//没有商品了，置为0
            // totalMoneys keeps its last value here; only the labels are reset.
            goodsAmountTv.setText("¥0");
            goodsBeiyongAmount.setText("扣除备用金" + 0 + "元");
        }
    }

    /**
     * The dialog shows one label per spec; selecting a label updates the shown price and the
     * shared localPrice, mspecsid and mStock fields that the confirm button uses, so only the most
     * recently opened dialog's choice is kept.
     */
    public void showSpecDialog(List<Specs> specses, String url, TextView amountTv, int goodsid, int chooseid, String discount, String prodName, int isFreeShipping) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mContext, R.style.BottomSheetDialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.good_detail_add_goods_dialog_layout, null);
        ImageView dialogIv = view.findViewById(R.id.dialog_iv);
        TextView dialogTitleTv = view.findViewById(R.id.dialog_title_tv);
        TextView dialogPriceTv = view.findViewById(R.id.dialog_price_tv);
        LabelsView labels = view.findViewById(R.id.goods_dialog_labels);
        TextView goPayTv = view.findViewById(R.id.dialog_confirm_tv);
        ImageView dialogCloseIv = view.findViewById(R.id.dialog_close_iv);

        dialogCloseIv.setOnClickListener(v -> bottomSheetDialog.dismiss());

        // Checks the row's shown count against the selected spec's stock, then updates row, server
        // and cache in the same order as the single-spec path; the dialog closes whether or not
        // the add happened.
        goPayTv.setOnClickListener(v -> {
            int addNum = Integer.parseInt(amountTv.getText().toString());
            if (checkStore(mStock,addNum)){
                addNum = addNum + 1;
                amountTv.setText(String.valueOf(addNum));
                requestChangeNumber(goodsid, addNum, chooseid);
                localChange(goodsid, mspecsid, addNum, localPrice, true, discount, isFreeShipping);
            }else {
                ToastUtils.showShort("库存不足");
            }


            bottomSheetDialog.dismiss();
        });
//规格列表

        labels.setLabels(specses, new LabelsView.LabelTextProvider<Specs>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, Specs data) {

                return data.getSpecsName();
            }
        });
        labels.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {

            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {

                Specs specs = (Specs) data;
                dialogPriceTv.setText("¥" + specs.getSpecsPrice());
                localPrice = specs.getSpecsPrice();
                mspecsid = specs.getSpecsId();
                mStock=specs.getSpecsStock();

            }
        });

        dialogTitleTv.setText(prodName);

        // Seeds the chosen-spec fields with the first spec before the first label is selected, so
        // confirming without picking still uses valid values.
        localPrice = specses.get(0).getSpecsPrice();
        dialogPriceTv.setText(localPrice);
        mspecsid = specses.get(0).getSpecsId();
        mStock=specses.get(0).getSpecsStock();

        Glide.with(this).load(url).apply(new RequestOptions().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher)).into(dialogIv);

        labels.setSelects(0);

        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();

        // The width is set after show() and forced to 360dp.
        Window window = bottomSheetDialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = SizeUtils.dp2px(360);
        window.setAttributes(attributes);
    }


    /**
     * Becomes true once initData returns, even on failure, so onResume does not reload before the
     * first load.
     */
    private boolean isFistLoad = false;
    /**
     * Currently selected category id; -1 means none has been chosen yet.
     */
    private int id = -1;
    /**
     * Page size sent with every product request; pageNumber grows by one on each load-more
     * request.
     */
    private int pageCount = 10;
    private int pageNumber = 1;

    /**
     * A successful response replaces the adapter data with the returned page; a null or empty page
     * clears the list and shows the empty layout. The total is recomputed afterwards, because
     * counts may have changed in the cache since it was last computed.
     */
    private void requestGoods(int categoryid) {
        Get98ShopInfoProdListRequest request = new Get98ShopInfoProdListRequest();
        request.setShopid(String.valueOf(shopid));
        request.setPageCount(pageCount);
        request.setPageNumber(pageNumber);
        request.setCategoryId(categoryid);
        DataResposible.getInstance().get98ShopProdList(request)
                .subscribe(new CommonSubscriber<EasyBuyShopDetailProdListBeanBean>(mContext, true) {
                    @Override
                    protected void success(EasyBuyShopDetailProdListBeanBean easyBuyShopDetailProdListBeanBean) {
                        List<ShopProdNewListBean> shopProdList = easyBuyShopDetailProdListBeanBean.getShopProdList();
                        if (shopProdList != null && shopProdList.size() > 0) {
                            goodsAdapter.setNewData(shopProdList);
                        } else {
                            goodsAdapter.setNewData(null);
                            goodsAdapter.setEmptyView(R.layout.empty_goods_layout);
                        }
                        checkTotalMoney();
                    }

                    @Override
                    protected void failed(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * Requests shop info with choose set to 1, stores the buy flag, reduce and delivery values,
     * and the reserve fund, and only then asks for categories, so beiAccount is set before any
     * product load reaches checkTotalMoney.
     */
    private void initData() {

        Get98ShopInfoRequest request = new Get98ShopInfoRequest();
        request.setShopid(String.valueOf(shopid));
        request.setChoose(1);
        DataResposible.getInstance().get98ShopInfo(request)
                .subscribe(new CommonSubscriber<EasyBuyShopDetailBean>(mContext, true) {
                    @Override
                    protected void success(EasyBuyShopDetailBean shopDetailBean) {
                        //表示加载过
                        isFistLoad = true;
                        isBuy = shopDetailBean.getIsBuy();

                        full = shopDetailBean.getFull();
                        delivery = shopDetailBean.getDelivery();
                        reduce = shopDetailBean.getReduce();

                        beiAccount = shopDetailBean.getBei();
                        requstCate();
                    }

                    @Override
                    protected void failed(String message) {
                        isFistLoad = true;
                    }
                });
    }



    /**
     * Asks for the shop's categories. With no categories, a confirm dialog says the shop has no
     * goods yet; it cannot be dismissed by touching outside, and confirming does nothing more.
     */
    private void requstCate() {
        DataResposible.getInstance().listShopCategory(new ShopWithIdRequest(String.valueOf(shopid)))
                .subscribe(new CommonSubscriber<EasyBuyShopCateBean>(mContext, true) {
                    @Override
                    protected void success(EasyBuyShopCateBean easyBuyShopCateBean) {
                        List<EasyBuyShopCateBean.ShopCategoryListBean> shopCategoryList = easyBuyShopCateBean.getShopCategoryList();
                        if (shopCategoryList != null && shopCategoryList.size() > 0) {
                            cateAdapter.setNewData(shopCategoryList);

                            // A preselected category is looked up 200 ms after the left list gets
                            // its data. When found, it is highlighted, scrolled to the top with
                            // offset 0, stored in id, and its products are loaded; when not found,
                            // no product request is made and id stays unchanged.
                            if (Integer.parseInt(cateid) != -1) {


                                goodsFragmentLeftRv.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        List<EasyBuyShopCateBean.ShopCategoryListBean> beans = cateAdapter.getData();
                                        if (beans.size() > 0) {
                                            for (int i = 0; i < beans.size(); i++) {
                                                EasyBuyShopCateBean.ShopCategoryListBean bean = beans.get(i);
                                                int categoryId = bean.getCategoryId();
                                                if(categoryId == Integer.parseInt(cateid)){
                                                    //只要能找到相应的分类id 就选中
                                                    cateAdapter.setPos(i);
                                                    cateAdapter.notifyDataSetChanged();
                                                    id = categoryId;
                                                    goodsFragmentLeftRv.scrollToPosition(i);
                                                    LinearLayoutManager manager = (LinearLayoutManager) goodsFragmentLeftRv.getLayoutManager();
                                                    manager.scrollToPositionWithOffset(i, 0);
                                                    requestGoods(categoryId);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }, 200);



                            } else {


                                // With no preselected id the first category becomes current and
                                // its products are loaded.
                                id = shopCategoryList.get(0).getCategoryId();
                                requestGoods(id);
                            }
                        } else {
                            new XPopup.Builder(mContext).dismissOnTouchOutside(false)
                                    .asConfirm("提示", "该商铺还未上传商品，请耐心等待！", new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                        }
                                    })
                                    .show();
                        }

                    }

                    @Override
                    protected void failed(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    private void initEvent() {
        // Settlement stops for the shop's own goods and for an empty cart. It also stops when any
        // entry's free-shipping flag differs from the first entry's, since both kinds cannot be
        // ordered together.
        shopSettleTv.setOnClickListener(view -> {

            if (isBuy == 1) {
                ToastUtils.showLong("自己的店铺不能购买");
                return;
            }
            if (EasyBuyCartCache.getSingleInstance().getmLocalPrams().size() == 0) {
                ToastUtils.showLong("请选择商品后结算");
                return;
            }

            for (int i = 0; i < EasyBuyCartCache.getSingleInstance().getmLocalPrams().size(); i++) {
                int firstIsFreeShipping = EasyBuyCartCache.getSingleInstance().getmLocalPrams().get(0).getIsfreeshipping();
                for (GoodsSettleBean tempGoodsSettleBean : EasyBuyCartCache.getSingleInstance().getmLocalPrams()) {
                    if (tempGoodsSettleBean.getIsfreeshipping() != firstIsFreeShipping) {
                        new XPopup.Builder(getContext())
                                .asConfirm("提示", "包邮产品和非包邮产品不能一块结算,请重新选择", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {

                                    }
                                })
                                .show();
                        return;
                    }
                }
            }

            // The shared free-shipping flag is taken from the first entry and passed on to the
            // settle screen.
            tempIsFreeShipping = EasyBuyCartCache.getSingleInstance().getmLocalPrams().get(0).getIsfreeshipping();


            // The cart is encoded as comma-separated "specsId:count" pairs in cache order; entries
            // (12, 2) and (15, 1) give "12:2,15:1".
            String goodscartString = "";
            for (int i = 0; i < EasyBuyCartCache.getSingleInstance().getmLocalPrams().size(); i++) {
                String tempGoodsSettle = EasyBuyCartCache.getSingleInstance().getmLocalPrams().get(i).getSpecsId() + ":" + EasyBuyCartCache.getSingleInstance().getmLocalPrams().get(i).getGoodsNum();
                if (TextUtils.isEmpty(goodscartString)) {
                    goodscartString += tempGoodsSettle;
                } else {
                    goodscartString += "," + tempGoodsSettle;
                }
            }
            // The order request carries the shop id parsed to an int, the last computed
            // totalMoneys and the encoded cart; on success the settle screen gets the response
            // bean and the free-shipping flag.
            ShopSettleRequest request = new ShopSettleRequest(Integer.parseInt(shopid), totalMoneys, goodscartString);
            DataResposible.getInstance().confirmShopsOrder(request)
                    .subscribe(new CommonSubscriber<ConfirmShopOrderBean>(mContext, true) {
                        @Override
                        protected void success(ConfirmShopOrderBean confirmShopOrderBean) {

                            Intent intent = new Intent(mContext, ShopSettleAcitivity.class);
                            intent.putExtra("proinfo", confirmShopOrderBean);
                            intent.putExtra("tempIsFreeShipping", tempIsFreeShipping);
                            startActivity(intent);
                        }

                        @Override
                        protected void failed(String message) {
                            ToastUtils.showLong(message);
                        }
                    });
        });
    }


    /**
     * Written just before the order request and read in its success callback.
     */
    int tempIsFreeShipping = 0;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Refresh entry point: with no category chosen yet it reruns the whole shop-info, category and
     * product chain; otherwise it reloads only the current category's products.
     */
    public void updateGoods() {
        if (id == -1) {
            initData();
        } else {
            requestGoods(id);
        }
    }

    /**
     * Moves to the next page and requests it for the current category; requestGoods replaces the
     * list with that page.
     */
    @Override
    public void onLoadMoreRequested() {
        pageNumber++;
        requestGoods(id);
    }

    /**
     * True only when one more unit still fits the stock: with stock 5, a current count of 4 passes
     * (5 <= 5) and 5 fails; a stock of 0 fails at once.
     */
    public boolean checkStore(int stock, int addNum) {
        boolean enough = false;
        if (stock==0){

            return enough;
        }
        if (addNum + 1 <= stock) {
            enough = true;
        }
        return enough;
    }

}
