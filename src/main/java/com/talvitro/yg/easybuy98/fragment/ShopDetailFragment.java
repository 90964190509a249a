/*
 * Shows one shop's category, address, phone, business hours and a five-column image grid inside a
 * view pager, all loaded from the shop-info request. The shop id and flag go in through
 * newInstance, and onCreate reads them back. onCreateView binds the views and click listeners, and
 * the lazy base class triggers the first load. The loaded phone number and isEntry value are
 * stored for the click handlers. Tapping the phone opens the dialer, and the report text either
 * opens EasyBuyShopDetailActivity or shows a notice dialog.
 */
package com.talvitro.yg.easybuy98.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseLazyViewPagerFragment;
import com.talvitro.yg.easybuy98.acitivty.EasyBuyShopDetailActivity;
import com.talvitro.yg.easybuy98.adapter.EasyBuyShopdetailImageAdapter;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.Get98ShopInfoRequest;
import com.talvitro.yg.model.response.EasyBuyShopDetailBean;

import java.util.List;

/**
 * 商户详情——店铺详情 fragment
 */
public class ShopDetailFragment extends BaseLazyViewPagerFragment {


    @BindView(R.id.detail_cate_tv)
    TextView detailCateTv;
    @BindView(R.id.detail_address_tv)
    TextView detailAddressTv;
    @BindView(R.id.detail_phone_tv)
    TextView detailPhoneTv;
    @BindView(R.id.detail_business_time_tv)
    TextView detailBusinessTimeTv;
    @BindView(R.id.detail_rv)
    RecyclerView detailRv;
    @BindView(R.id.report_shop_tv)
    TextView reportShopTv;
    Unbinder unbinder;
    private EasyBuyShopdetailImageAdapter imageAdapter;
    private Context mContext;
    private String shopPhone;
    /**
     * This stays 0 until a response sets it, so a tap on the report text before loading takes the
     * open-activity branch.
     */
    private int isEntry;
    private String shopid;
    /**
     * This is -1 when the argument is absent, and only the value 1 reveals the report text.
     */
    private int flag;
    /**
     * After the first visibility, this makes every later onCreateView reload data into the newly
     * created views.
     */
    private boolean firstVisibleDone;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * The shop id and flag travel as fragment arguments, so they are restored if the system
     * recreates the fragment.
     */
    public static ShopDetailFragment newInstance(String shopid,int flag ) {
        ShopDetailFragment fragment = new ShopDetailFragment();
        Bundle args = new Bundle();
        args.putString("shopid",shopid);
        args.putInt("flag",flag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            shopid = getArguments().getString("shopid");
            flag = getArguments().getInt("flag",-1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_detail, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initEvent();
        // The first load is left to onFragmentFirstVisible, while recreated views after that are
        // refilled here.
        if (firstVisibleDone) {
            initData();
        }
        return view;
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Data loads on first visibility, and again whenever the view is recreated afterwards.
        firstVisibleDone = true;
        initData();
    }

    private void initView() {
        detailRv.setLayoutManager(new GridLayoutManager(getContext(), 5));
        // The adapter outlives the view and is reused across recreations, but it is attached to
        // each new RecyclerView.
        if (imageAdapter == null) {
            imageAdapter = new EasyBuyShopdetailImageAdapter(R.layout.evalute_image_item_layout);
        }
        detailRv.setAdapter(imageAdapter);
    }

    private void initData() {
        Get98ShopInfoRequest get98ShopInfoRequest = new Get98ShopInfoRequest();
        get98ShopInfoRequest.setShopid(shopid);
        get98ShopInfoRequest.setChoose(3);
        DataResposible.getInstance().get98ShopInfo(get98ShopInfoRequest).subscribe(new CommonSubscriber<EasyBuyShopDetailBean>(getContext(), true) {
            @Override
            protected void success(EasyBuyShopDetailBean easyBuyShopDetailBean) {
                List<EasyBuyShopDetailBean.ImgListBean> imgList = easyBuyShopDetailBean.getImgList();
                // A null or empty image list leaves whatever data the adapter already held.
                if ( imgList!= null && imgList.size() > 0) {
                    imageAdapter.setNewData(imgList);
                }
                // A response can arrive after onDestroyView has unbound the views and set these
                // fields to null. The image adapter is updated before this check because it lives
                // beyond the view.
                if (detailCateTv == null) {
                    return;
                }
                detailCateTv.setText(easyBuyShopDetailBean.getShopTypeName());
                detailAddressTv.setText(easyBuyShopDetailBean.getAddress());
                shopPhone = easyBuyShopDetailBean.getShopPhone();
                detailPhoneTv.setText(shopPhone);
                detailBusinessTimeTv.setText(easyBuyShopDetailBean.getShopBusinesTime());
                isEntry = easyBuyShopDetailBean.getIsEntry();
               // For any other flag, the report text keeps the visibility the layout gives it.
               if (flag == 1){
                   reportShopTv.setVisibility(View.VISIBLE);
                   reportShopTv.setText("查看商品");
               }
            }

            @Override
            protected void failed(String msg) {

            }
        });
    }

    private void initEvent() {
        detailPhoneTv.setOnClickListener(v -> {
            //跳转到拨打电话界面
            if (!TextUtils.isEmpty(shopPhone)) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + shopPhone);
                intent.setData(data);
                startActivity(intent);
            } else {
                ToastUtils.showShort("电话号码为空");
            }
        });
        reportShopTv.setOnClickListener(view -> {
            if (isEntry == 0) {
                //跳转到商户详情
                Intent intent = new Intent();
                // shopid is converted to an int before it is passed as the extra, so it must hold
                // digits only.
                intent.putExtra("shopid",Integer.parseInt(shopid));
                intent.setClass(getContext(), EasyBuyShopDetailActivity.class);
                startActivity(intent);
            } else {
                //商户还未上线商品
                new XPopup.Builder(getContext()).dismissOnTouchOutside(false).asConfirm("提示", "该商铺还未上传商品，请耐心等待！", "取消", "确认", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // 不做操作
                    }
                }, null, false).show();
            }

        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields, which is what the null check in the response handler
        // depends on.
        unbinder.unbind();
    }
}
