/*
 * Lets a shop enter goods one at a time: a form with title, description, user discount,
 * free-shipping choice, images and a list of specs. On confirm the form is checked and packed into
 * an NbTempleListBean, which joins templeList and is shown in showRv; the confirm-all button hands
 * templeList to NBConfirmUploadActivity. When the intent carries a goodsid other than -1, the
 * screen edits one existing goods item instead: the server's details are loaded into the form
 * through inputInfo. Confirming then sends the single rebuilt bean, with the ids of removed specs,
 * straight to the confirm screen. mgoodsSpec and proImag hold the form's working state, which the
 * spec dialog, the image picker result, inputInfo and clearallEdit all change.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.easybuy98.adapter.NbTemplateListGoodsAdapter;
import com.talvitro.yg.easybuy98.adapter.UploadAddSpectAdapter;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.GoodsInfoByIdRequest;
import com.talvitro.yg.model.requestbody.NullRequest;
import com.talvitro.yg.model.response.GoodsDetailByIdResponse;
import com.talvitro.yg.model.response.GoodsSpect;
import com.talvitro.yg.model.response.NbIntenExtra;
import com.talvitro.yg.model.response.NbTempleListBean;
import com.talvitro.yg.model.response.ProductImageBean;
import com.talvitro.yg.model.response.ProductImageExtra;
import com.talvitro.yg.model.response.ProductUnitBean;
import com.talvitro.yg.model.response.ShopTypeModel;
import com.talvitro.yg.widget.JobWantedMemberTimeDialog;
import com.talvitro.yg.widget.MemberDialog;
import com.talvitro.yg.widget.loop.OnItemSelectedListener;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 普惠-商家上传商品
 */
public class NBUploadGoodsActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_et)
    EditText titleEt;
    @BindView(R.id.upload_pic_iv)
    ImageView uploadPicIv;
    @BindView(R.id.des_et)
    EditText desEt;
    @BindView(R.id.discount_tv)
    TextView discountTv;
    @BindView(R.id.free_deliver_cb1)
    CheckBox freeDeliverCb1;
    @BindView(R.id.free_deliver_cb2)
    CheckBox freeDeliverCb2;
    @BindView(R.id.show_rv)
    RecyclerView showRv;
    @BindView(R.id.confirm_info_tv)
    TextView confirmInfoTv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.container_ll)
    LinearLayout containerLl;
    @BindView(R.id.spec_show_rv)
    RecyclerView specShowRv;
    @BindView(R.id.add_spec_tv)
    TextView addSpecTv;
    @BindView(R.id.confirm_all_tv)
    TextView confirmAllTv;

    /**
     * Shows templeList, the goods confirmed on this screen but not yet sent on to the confirm
     * screen.
     */
    private NbTemplateListGoodsAdapter templateListGoodsAdapter;
    /**
     * Each entry is a snapshot taken by onConfirmInfoTvClicked or built from the server in edit
     * mode; tapping an entry moves it back into the form and out of this list.
     */
    private List<NbTempleListBean> templeList = new ArrayList<>();
    /**
     * Images for the goods in the form; null or empty means none chosen, which blocks confirming.
     * Set from the picker result, or to a bean's own list by inputInfo.
     */
    private List<ProductImageBean> proImag;
    /**
     * Built over mgoodsSpec, so the code edits that list directly and then calls
     * notifyDataSetChanged.
     */
    private UploadAddSpectAdapter addSpectAdapter;
    private List<GoodsSpect> mgoodsSpec = new ArrayList<>();   // 当前上传商品需要上传的商品规格集合
    private String cateName;
    /**
     * Category id put into every bean; -1 when the intent has none, replaced by the result of the
     * category screen.
     */
    private int cateId;
    private MemberDialog dialog;
    /**
     * Discount value currently picked on the wheel; set as soon as the discount dialog opens and
     * copied into discountTv only when that dialog is confirmed.
     */
    private String userdis;
    /**
     * User discount options from showAllShopType; empty until that request succeeds, and the
     * discount dialog will not open while it is null or empty.
     */
    List<ShopTypeModel.UserListBean> mDataYongHu = new ArrayList<>();

    // 从上个界面传递过来  是否修改了商品
    private int goodsid;
    @BindView(R.id.product_cate_tv)
    TextView productCateTv;
    @BindView(R.id.sub_container_ll)
    LinearLayout subContainerLl;
    @BindView(R.id.product_cate_ll)
    LinearLayout productCateLl;


    /**
     * Server spec ids the user deleted while editing; joined with commas into moveSpecs on
     * confirm.
     */
    private List<String> orginSpeFromEdit = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nbupload_goods);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // Binding must come before initView, initData and initEvent, which all use the bound
        // views; initEvent also needs the adapters that initView creates.
        ButterKnife.bind(this);

        initView();
        initData();
        initEvent();
    }

    /**
     * A goodsid of -1 means a new upload and hides the category row. Any other id is edit mode: it
     * shows the row and hides confirm-all, because confirming an edit opens the confirm screen by
     * itself.
     */
    private void initView() {
        cateName = getIntent().getStringExtra("cateName");
        cateId = getIntent().getIntExtra("cateId", -1);
        goodsid = getIntent().getIntExtra("goodsid", -1);
        if (goodsid == -1) {
            productCateLl.setVisibility(View.GONE);
            baseTitleTv.setText("上传商品");
        } else {
            productCateLl.setVisibility(View.VISIBLE);
            baseTitleTv.setText("编辑商品");
            confirmAllTv.setVisibility(View.GONE);
            productCateTv.setText(cateName);
        }


        showRv.setLayoutManager(new LinearLayoutManager(this));
        // On first creation both adapters are built here over the activity's own lists; the null
        // checks keep an adapter that already exists.
        if (templateListGoodsAdapter == null) {
            templateListGoodsAdapter = new NbTemplateListGoodsAdapter(R.layout.nb_goods_temple_list_layout, templeList);
        }
        showRv.setAdapter(templateListGoodsAdapter);

        specShowRv.setLayoutManager(new LinearLayoutManager(this));
        if (addSpectAdapter == null) {
            addSpectAdapter = new UploadAddSpectAdapter(R.layout.upload_goods_spect_item_layout, mgoodsSpec);
        }

        addSpectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.upload_goods_spect_tv:
                        GoodsSpect spect = (GoodsSpect) adapter.getData().get(position);
                        showspecDialog(true, spect, position);
                        break;
                    case R.id.item_delete_tv:
                        // 如果有id  则说明是一个修改商品的操作    记录下移除掉的规格id 与一条条规格对应的id   发送给服务器删除
                        if (goodsid != -1) {
                            GoodsSpect goodsSpect = (GoodsSpect) adapter.getData().get(position);
                            // Only specs that came from the server carry a specsId; specs added
                            // during this session have none and are simply dropped.
                            if (!TextUtils.isEmpty(goodsSpect.getSpecsId())) {
                                orginSpeFromEdit.add(goodsSpect.getSpecsId());
                            }
                        }

                        // Removes from the adapter's backing list by the clicked position, then
                        // refreshes the whole list.
                        mgoodsSpec.remove(position);
                        addSpectAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        specShowRv.setAdapter(addSpectAdapter);

        // 提示上传横屏拍摄的照片
        XPopup.Builder builder = new XPopup.Builder(this);
        // Shown every time the screen is created; its confirm button only closes the popup.
        builder.asConfirm("温馨提示", "为了您商品展示的美观性,请上传横屏拍摄的照片,竖屏拍摄的照片审核将不容易通过,望知悉", new OnConfirmListener() {
            @Override
            public void onConfirm() {

            }
        }).show();
    }

    private void initData() {
        // 编辑商品时获取该商品的信息
        if (goodsid != -1) {
            confirmInfoTv.setText("确认修改");
            DataResposible.getInstance().getGoodsInfoById(new GoodsInfoByIdRequest(goodsid)).subscribe(new CommonSubscriber<GoodsDetailByIdResponse>(this, true) {
                @Override
                protected void success(GoodsDetailByIdResponse response) {
                    // Rebuilds the fetched goods as a template bean so it goes through the same
                    // inputInfo path as a locally confirmed one.
                    NbTempleListBean nbTempleListBean = new NbTempleListBean();
                    nbTempleListBean.setCategoryid(response.getCategoryid());
                    nbTempleListBean.setTitle(response.getProdName());
                    nbTempleListBean.setIsFreeShipping(response.getIsFreeShipping());
                    nbTempleListBean.setDiscount(response.getOldiscount());

                    // 设置普惠金
                    BigDecimal big = new BigDecimal(response.getOldiscount());
                    // The discount is read as tenths. Example: 8.5 divided by 10 at scale 2,
                    // rounding up, gives 0.85; 1 minus that is 0.15; times 100 is 15.00, so the
                    // text is 15.00%. A value of 8.55 rounds to 0.86 and yields 14.00%.
                    BigDecimal bigDecimal = new BigDecimal(1).subtract(big.divide(new BigDecimal(10), 2, BigDecimal.ROUND_UP)).multiply(new BigDecimal(100));
                    nbTempleListBean.setDiscountText(bigDecimal.toString() + "%");

                    nbTempleListBean.setDes(response.getIntroduce());
                    nbTempleListBean.setShopid(SPUtils.getInstance().getInt("shopid"));
                    // Overwrites the category taken from the response, so the bean keeps the
                    // cateId passed in the intent.
                    nbTempleListBean.setCategoryid(cateId);
                    List<ProductImageBean> imageBeans = new ArrayList<>();
                    // Images and specs are put into fresh lists so the bean does not hold the
                    // response's own lists.
                    imageBeans.addAll(response.getProdImg());
                    nbTempleListBean.setProImage(imageBeans);
                    List<GoodsSpect> specs = new ArrayList<>();
                    specs.addAll(response.getSpecsList());
                    nbTempleListBean.setSpecsList(specs);
                    nbTempleListBean.setGoodsId(goodsid);

                    // In edit mode templeList holds only this bean; inputInfo fills the form from
                    // it while it stays in the list.
                    templeList.add(nbTempleListBean);
                    templateListGoodsAdapter.notifyDataSetChanged();
                    //  将这件商品的信息   输入到添加界面里
                    inputInfo(templeList.get(0));
                }

                @Override
                protected void failed(String msg) {
                    ToastUtils.showShort(msg);
                    // Edit mode cannot go on without the goods details, so the screen closes.
                    finish();
                }
            });
        }


        // Runs in both modes; the result feeds mShowUserZKDialog. On failure mDataYongHu keeps its
        // empty list.
        DataResposible.getInstance().showAllShopType(new NullRequest()).subscribe(new CommonSubscriber<ShopTypeModel>(this, true) {
            @Override
            protected void success(ShopTypeModel shopTypeModel) {
                // A null list here is caught by the null check in mShowUserZKDialog.
                mDataYongHu = shopTypeModel.getUserList();
            }

            @Override
            protected void failed(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private void initEvent() {
        // The two boxes act as a radio pair. Checking box 1 unchecks box 2, whose listener then
        // sets box 1 to true; box 1 is already checked, so nothing more fires. Unchecking box 1
        // checks box 2 the same way, so after a toggle one box stays checked.
        freeDeliverCb1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                freeDeliverCb2.setChecked(false);
            } else {
                freeDeliverCb2.setChecked(true);
            }
        });

        freeDeliverCb2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                freeDeliverCb1.setChecked(false);
            } else {
                freeDeliverCb1.setChecked(true);
            }
        });


        // Request code 101 is handled in onActivityResult, which takes the new cateId and
        // cateName.
        productCateTv.setOnClickListener(v -> {
            // 修改商品分类
            Intent intent = new Intent(NBUploadGoodsActivity.this, MyGoodsCateActivity.class);
            intent.putExtra("cateId", cateId);
            intent.putExtra("modifyGoods", 1);
            startActivityForResult(intent, 101);
        });


        // Scrolls containerLl up while the soft keyboard covers subContainerLl, and back to the
        // top when the keyboard closes.
        containerLl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Kept across layout passes so that the return scroll starts from the last offset
            // applied.
            private int scrollHegit;
            private int[] sc = new int[2];

            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();   // 布局可见高
                containerLl.getWindowVisibleDisplayFrame(rect);
                subContainerLl.getLocationOnScreen(sc);
                int height = containerLl.getRootView().getHeight();   // 布局高
                // Example: a root height of 1920 and a visible bottom of 1100 give a keyboard
                // height of 820.
                int heiDiff = height - rect.bottom;   // 获取键盘的高度    布局高-布局可见高

                if (heiDiff > 140) {   // 如果键盘的高度大于140像素    显示键盘     需要调整布局    让其不被遮挡
                    // How far the bottom of subContainerLl sits below the visible area, plus a 10
                    // px margin. Example: top at 900 and height 400 put the bottom at 1300; the
                    // visible bottom is 1920 - 820 = 1100; the scroll is 1300 - 1100 + 10 = 210.
                    scrollHegit = (sc[1] + subContainerLl.getHeight()) - (height - heiDiff) + 10;
                    // Comparing with the current scroll keeps repeated layout callbacks from
                    // restarting the animation; a result of zero or less means the block is
                    // already visible, so no scroll is done.
                    if (containerLl.getScrollY() != scrollHegit) {
                        if (scrollHegit > 0)
                            scrollToPos(0, scrollHegit);
                    }
                } else {
                    if (containerLl.getScrollY() != 0) {
                        // Animates from the last keyboard offset back to 0.
                        scrollToPos(scrollHegit, 0);
                    }
                }
            }
        });

        // Tapping a template moves it back into the form and removes it from the list; confirming
        // the form again adds it back as a new bean.
        templateListGoodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 如果在输入页面 尚未确认     且切换模板时
            if (checkIsInput()) {
                // Asks first only when the form holds something, because inputInfo overwrites it;
                // the cancel button keeps both the form and the list unchanged.
                XPopup.Builder builder = new XPopup.Builder(this);
                builder.asConfirm("提示", "当前填写的信息尚未确认,是否切换你所要编辑的商品", "否", "是", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        NbTempleListBean nb = (NbTempleListBean) adapter.getData().get(position);
                        inputInfo(nb);
                        adapter.getData().remove(position);
                        adapter.notifyDataSetChanged();
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {

                    }
                }, false)
                        .show();
            } else {
                NbTempleListBean nb = (NbTempleListBean) adapter.getData().get(position);
                inputInfo(nb);
                adapter.getData().remove(position);
                adapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * proImag ends up pointing at the bean's own image list, and the first image is loaded as the
     * preview, so the bean needs at least one image; beans from onConfirmInfoTvClicked always have
     * one. The specs are copied into mgoodsSpec, not shared as a list.
     */
    final void inputInfo(NbTempleListBean nb) {
        titleEt.setText(nb.getTitle());
        desEt.setText(nb.getDes());
        discountTv.setText(nb.getDiscount());
        proImag = nb.getProImage();
        Glide.with(NBUploadGoodsActivity.this).load(proImag.get(0).getUrl()).into(uploadPicIv);
        mgoodsSpec.clear();
        mgoodsSpec.addAll(nb.getSpecsList());
        // Only 1 means free shipping; checking one box makes its listener uncheck the other.
        if (nb.getIsFreeShipping() == 1) {
            freeDeliverCb1.setChecked(true);
        } else {
            freeDeliverCb2.setChecked(true);
        }
        addSpectAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.back_iv)
    public void onBackIvClicked() {
        finish();
    }

    @OnClick(R.id.upload_pic_iv)
    public void onUploadPicIvClicked() {
        Intent intent = new Intent(NBUploadGoodsActivity.this, NBUploadPicActivity.class);
        // The current images go along only when there are some, so the picker can show them;
        // request code 100 brings the new list back to onActivityResult.
        if (proImag != null && proImag.size() > 0) {
            ProductImageExtra productImageExtra = new ProductImageExtra();
            productImageExtra.setmList(proImag);
            intent.putExtra("proImag", productImageExtra);
        }
        startActivityForResult(intent, 100);
    }

    @OnClick(R.id.discount_tv)
    public void onDiscountTvClicked() {
        mShowUserZKDialog();
    }

    @OnClick(R.id.add_spec_tv)
    public void onAddSpecTvClicked() {
        // modify false and position -1 make the spec dialog add a new spec instead of editing one.
        showspecDialog(false, null, -1);
    }


    // 确定   加入要上传的商品集合   并清空
    @OnClick(R.id.confirm_info_tv)
    public void onConfirmInfoTvClicked() {
        // The checks run in a fixed order and stop at the first failure with a toast: title,
        // description, discount, at least one spec, at least one image.
        String title = titleEt.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort("请输入产品名称");
            return;
        }

        String des = desEt.getText().toString().trim();
        if (TextUtils.isEmpty(des)) {
            ToastUtils.showShort("请输入产品介绍");
            return;
        }

        String discount = discountTv.getText().toString().trim();
        if (TextUtils.isEmpty(discount)) {
            ToastUtils.showShort("请选择用户折扣");
            return;
        }

        if (mgoodsSpec.size() == 0) {
            ToastUtils.showShort("请至少添加一种规格");
            return;
        }

        if (proImag == null || proImag.size() == 0) {
            ToastUtils.showShort("请至少添加一张图片");
            return;
        }

        // A new bean each time, so earlier entries in templeList keep their own values.
        NbTempleListBean nbTempleListBean = new NbTempleListBean();

        nbTempleListBean.setGoodsId(goodsid);
        nbTempleListBean.setCategoryid(cateId);
        nbTempleListBean.setTitle(title);
        nbTempleListBean.setDiscount(discount);

        // Box 1 stands for free shipping, the same mapping inputInfo uses.
        if (freeDeliverCb1.isChecked()) {
            nbTempleListBean.setIsFreeShipping(1);
        } else {
            nbTempleListBean.setIsFreeShipping(0);
        }


        // 设置普惠金
        BigDecimal big = new BigDecimal(discount);
        // Same rule as in edit mode: a discount of 9 gives 0.90, then 0.10, then 10.00%. The text
        // comes from the discount wheel and is parsed by the BigDecimal string constructor, which
        // throws NumberFormatException on non-numeric text.
        BigDecimal bigDecimal = new BigDecimal(1).subtract(big.divide(new BigDecimal(10), 2, BigDecimal.ROUND_UP)).multiply(new BigDecimal(100));
        nbTempleListBean.setDiscountText(bigDecimal.toString() + "%");


        nbTempleListBean.setDes(des);
        nbTempleListBean.setShopid(SPUtils.getInstance().getInt("shopid"));
        // The copies matter because clearallEdit and inputInfo empty proImag and mgoodsSpec in
        // place; the bean keeps its own lists, although the GoodsSpect objects inside are still
        // shared.
        List<ProductImageBean> list = new ArrayList<>();
        list.addAll(proImag);
        nbTempleListBean.setProImage(list);
        List<GoodsSpect> goodsSpects = new ArrayList<>();
        goodsSpects.addAll(mgoodsSpec);
        nbTempleListBean.setSpecsList(goodsSpects);

        if (goodsid != -1) {
            String moveSpecs = "";
            // Joins the removed spec ids with commas: ids 12 and 15 become 12,15. With no removals
            // moveSpecs is an empty string.
            for (int i = 0; i < orginSpeFromEdit.size(); i++) {
                if (TextUtils.isEmpty(moveSpecs)) {
                    moveSpecs += orginSpeFromEdit.get(i);
                } else {
                    moveSpecs += "," + orginSpeFromEdit.get(i);
                }
            }

            nbTempleListBean.setMoveSpecs(moveSpecs);
        }

        // In edit mode the list is cleared first so it only ever holds the one goods being edited.
        if (goodsid != -1) {
            templeList.clear();
        }
        templeList.add(nbTempleListBean);
        templateListGoodsAdapter.notifyDataSetChanged();

        // 加入商品集合中   并展示在下方   以及做完一系列清楚操作
        if (goodsid != -1) {
            if (templeList.size() == 0) {
                showFailMsg("请上传至少一个商品后操作");
                return;
            }

            // Edit mode skips confirm-all and opens the confirm screen right away, wrapping the
            // list in NbIntenExtra for the intent.
            NbIntenExtra nbIntenExtra = new NbIntenExtra();
            nbIntenExtra.setmList(templeList);
            Intent intent = new Intent(NBUploadGoodsActivity.this, NBConfirmUploadActivity.class);
            intent.putExtra("templeList", nbIntenExtra);
            startActivity(intent);
        } else {
            // In upload mode the form is emptied after 500 ms, ready for the next goods.
            confirmInfoTv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    clearallEdit();
                }
            }, 500);
        }

    }

    /**
     * Resets every form field and the picked discount. proImag is emptied and then set to null;
     * beans made by onConfirmInfoTvClicked hold their own copy, so only the form is affected.
     */
    private void clearallEdit() {
        titleEt.setText("");
        desEt.setText("");
        discountTv.setText("");
        userdis = null;

        if (proImag != null) {
            proImag.clear();
            proImag = null;
        }

        // Puts back the placeholder image.
        uploadPicIv.setImageResource(R.drawable.nb_upload_pic_icon);
        mgoodsSpec.clear();

        addSpectAdapter.notifyDataSetChanged();
    }


    /**
     * True when the form holds anything worth keeping: text in the title or description, a picked
     * discount, any spec or any image.
     */
    private boolean checkIsInput() {
        String title = titleEt.getText().toString().trim();
        if (!TextUtils.isEmpty(title)) {
            return true;
        }

        String des = desEt.getText().toString().trim();
        if (!TextUtils.isEmpty(des)) {
            return true;
        }

        String charge = discountTv.getText().toString().trim();
        // userdis counts as input rather than the discount text.
        // mShowUserZKDialog sets userdis to the first entry as soon as the dialog opens.
        if (!TextUtils.isEmpty(userdis)) {
            return true;
        }

        if (mgoodsSpec.size() != 0) {
            return true;
        }

        return proImag != null && proImag.size() > 0;

    }


    /**
     * Sends every confirmed goods to the confirm screen; with an empty list it only shows a
     * message.
     */
    @OnClick(R.id.confirm_all_tv)
    public void onConfirmAllTvClicked() {

        if (templeList.size() == 0) {
            showFailMsg("请上传至少一个商品后操作");
            return;
        }

        NbIntenExtra nbIntenExtra = new NbIntenExtra();
        nbIntenExtra.setmList(templeList);
        Intent intent = new Intent(NBUploadGoodsActivity.this, NBConfirmUploadActivity.class);
        intent.putExtra("templeList", nbIntenExtra);
        startActivity(intent);
    }


    /**
     * Unit picked in the open spec dialog. The confirm check reads this field, while the saved
     * unit is taken from the dialog's label.
     */
    String chooseUnitStr;

    /**
     * With modify true the dialog edits mgoodsSpec at position in place; otherwise it adds a new
     * GoodsSpect. A non-null nb fills the fields before the dialog shows.
     */
    private void showspecDialog(boolean modify, GoodsSpect nb, int position) {
        Dialog dialog = new Dialog(this, R.style.Dialog);
        chooseUnitStr = null;
        View specView = LayoutInflater.from(this).inflate(R.layout.upload_goods_spect_dialog_layout, null);
        ImageView closeIv = specView.findViewById(R.id.close_iv);
        EditText dialogSizeEt = specView.findViewById(R.id.dialog_size_et);
        EditText dialogPriceEt = specView.findViewById(R.id.dialog_price_et);
        EditText dialogStorenumEt = specView.findViewById(R.id.dialog_storenum_et);
        TextView dialogConfirmTv = specView.findViewById(R.id.dialog_confirm_tv);
        TextView dialogChooseSpeTv = specView.findViewById(R.id.dialog_choose_spe_tv);
        EditText dialogMarkEt = specView.findViewById(R.id.dialog_mark_et);

        dialogChooseSpeTv.setOnClickListener(v -> {
            // The unit list is fetched each time the label is tapped; a null or empty list opens
            // no picker.
            DataResposible.getInstance().getProdUnitList().subscribe(new CommonSubscriber<ProductUnitBean>(NBUploadGoodsActivity.this, false) {
                @Override
                protected void success(ProductUnitBean response) {
                    List<String> templeUnits = response.getUnitList();
                    if (templeUnits != null && templeUnits.size() > 0) {
                        JobWantedMemberTimeDialog dialog = new JobWantedMemberTimeDialog(NBUploadGoodsActivity.this);
                        dialog.show();
                        dialog.setTextViewB(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });

                        dialog.setTextViewP(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                int index = dialog.wheelPicker1.getSelectedItem();
                                // chooseUnitStr is an activity field. It is reset each time a
                                // spec dialog opens.
                                chooseUnitStr = templeUnits.get(index);
                                dialogChooseSpeTv.setText(chooseUnitStr);
                                dialog.dismiss();
                            }
                        });

                        // Scrolling the wheel sets chooseUnitStr straight away, even if the picker
                        // is then closed with its other button.
                        dialog.wheelPicker1.setListener(new OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(int position) {
                                chooseUnitStr = templeUnits.get(position);
                            }
                        });

                        dialog.setWheelPicker(templeUnits);
                    }
                }

                @Override
                protected void failed(String msg) {
                    ToastUtils.showShort(msg);
                }
            });

        });

        if (nb != null) {
            dialogSizeEt.setText(nb.getSpecsNumber());
            dialogPriceEt.setText(nb.getSpecsPrice());
            dialogStorenumEt.setText(nb.getSpecsStock());
            // A spec with no unit shows the placeholder instead, and chooseUnitStr stays empty, so
            // confirm still asks for a unit.
            dialogChooseSpeTv.setText(nb.getSpecsUnit());
            chooseUnitStr = nb.getSpecsUnit();
            if (TextUtils.isEmpty(nb.getSpecsUnit())) {
                dialogChooseSpeTv.setText("选择规格");
            }
            dialogMarkEt.setText(nb.getSpecsSupply());
        }


        dialogConfirmTv.setOnClickListener(v -> {
            String size = dialogSizeEt.getText().toString().trim();

            String price = dialogPriceEt.getText().toString().trim();

            String storenum = dialogStorenumEt.getText().toString().trim();

            String mark = dialogMarkEt.getText().toString().trim();

            // The saved unit comes from this label, not from chooseUnitStr.
            String specsUnit = dialogChooseSpeTv.getText().toString().trim();

            if (TextUtils.isEmpty(size)) {
                ToastUtils.showShort("大小不能为空");
                return;
            }

            if (TextUtils.isEmpty(price)) {
                ToastUtils.showShort("价格不能为空");
                return;
            }

            if (TextUtils.isEmpty(storenum)) {
                ToastUtils.showShort("库存不能为空");
                return;
            }

            // Rejects a comma or colon anywhere in size, price, stock or remark. The (?s) flag
            // lets . match line breaks, so multi-line remarks are still checked. Only the ASCII ,
            // and : characters are caught.
            if ((size + price + storenum + mark).matches("(?s).*[,:].*")) {
                ToastUtils.showShort("规格不能包含逗号或冒号");
                return;
            }

            if (TextUtils.isEmpty(chooseUnitStr)) {
                ToastUtils.showShort("请选择规格单位");
                return;
            }

            if (modify) {
                mgoodsSpec.get(position).setSpecsPrice(price);
                // The name is size, then unit, then the remark in brackets when there is one: 500,
                // ml and cold give 500ml(cold). An empty remark adds nothing.
                mgoodsSpec.get(position).setSpecsName(size + specsUnit + (TextUtils.isEmpty(mark) ? mark : "(" + mark + ")"));
                mgoodsSpec.get(position).setSpecsStock(storenum);
                mgoodsSpec.get(position).setSpecsNumber(size);
                mgoodsSpec.get(position).setSpecsUnit(specsUnit);
                mgoodsSpec.get(position).setSpecsSupply(mark);

            } else {
                GoodsSpect spect = new GoodsSpect();
                spect.setSpecsStock(storenum);
                spect.setSpecsName(size + specsUnit + (TextUtils.isEmpty(mark) ? mark : "(" + mark + ")"));
                spect.setSpecsPrice(price);
                spect.setSpecsNumber(size);
                spect.setSpecsUnit(specsUnit);
                spect.setSpecsSupply(mark);
                mgoodsSpec.add(spect);
            }

            addSpectAdapter.notifyDataSetChanged();
            dialog.dismiss();
        });


        closeIv.setOnClickListener(v -> dialog.dismiss());


        // The dialog is shown first, then its window width is set to 261 dp, and only then is the
        // content view attached.
        dialog.show();
        getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        layoutParams.width = SizeUtils.dp2px(261);
        dialog.getWindow().setAttributes(layoutParams); // 设置生效

        dialog.setContentView(specView);// 把自定义的布局设置成dialog的界面界面
    }


    /**
     * Opens the user discount wheel over mDataYongHu. Its confirm button copies userdis into
     * discountTv; the other button leaves the discount as it was.
     */
    private void mShowUserZKDialog() {
        if (mDataYongHu == null || mDataYongHu.isEmpty()) {
            ToastUtils.showShort("暂无用户折扣数据");
            return;
        }
        dialog = new MemberDialog(this);//传递参数
        dialog.show();
        dialog.setTextViewP(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                discountTv.setText(userdis);
                dialog.dismiss();
            }
        });

        dialog.setTextViewB(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        //左b滑动事件
        dialog.wheelPicker.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                userdis = mDataYongHu.get(position).getUserdis();
            }
        });

        dialog.setWheelPicker1(mDataYongHu);
        // Preselects entry 0 and stores its value, so confirming without scrolling picks the first
        // discount.
        dialog.wheelPicker.setInitPosition(0);
        userdis = mDataYongHu.get(0).getUserdis();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 returns the new image list from NBUploadPicActivity, which replaces proImag,
        // and its first image becomes the preview. An empty list still replaces proImag but leaves
        // the old preview.
        if (resultCode == RESULT_OK && requestCode == 100 && data != null) {
            proImag = (List<ProductImageBean>) data.getSerializableExtra("proImag");
            if (proImag != null && proImag.size() > 0) {
                Glide.with(NBUploadGoodsActivity.this).load(proImag.get(0).getUrl()).into(uploadPicIv);
            }
        }

        // Code 101 returns the category from MyGoodsCateActivity; a missing cateId becomes -1.
        if (resultCode == RESULT_OK && requestCode == 101 && data != null) {
            cateId = data.getIntExtra("cateId", -1);
            cateName = data.getStringExtra("cateName");
            productCateTv.setText(cateName);
        }
    }


    /**
     * Animates containerLl's vertical scroll from one offset to another over 250 ms.
     */
    private void scrollToPos(int from, int to) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(from, to);
        valueAnimator.setDuration(250);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                containerLl.scrollTo(0, (int) animation.getAnimatedValue());   // 处理回调函数 调整高度
            }
        });
        valueAnimator.start();
    }
}
