/*
 * Shows a paged list of shops that can be claimed, lets the user tick one, and submits a claim for
 * it after a confirm dialog. The intent's flag picks the list category in mark, and contentOne and
 * contentTwo travel unchanged into the claim request. onCreate binds the views, builds the
 * adapter, loads page 1 and only then attaches the listeners, since each step relies on the
 * adapter. The page field is shared between onLoadMoreRequested, which advances it, and
 * initEvnet's failure path, which steps it back. A successful claim closes the screen.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.talvitro.yg.R;
import com.talvitro.yg.easybuy98.adapter.PromoteShoperListAdapter;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.GetClaimShopListRequest;
import com.talvitro.yg.model.requestbody.SaveClaimShopRequest;
import com.talvitro.yg.model.response.ClaimShopList;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.util.List;

/**
 * The adapter calls onLoadMoreRequested when the list is scrolled to its end, because initView
 * registers this activity as its load-more listener.
 */
public class ShoperInfoActivity2 extends AppCompatActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.base_toolbar_tl)
    LinearLayout baseToolbarTl;
    @BindView(R.id.bus_list_rv)
    RecyclerView busListRv;
    @BindView(R.id.claim_shop_tv)
    TextView claimShopTv;
    private PromoteShoperListAdapter mAdapter;
    /**
     * Next page to request. It starts at 1, grows on load-more and steps back when that load fails.
     */
    int page = 1;
    /**
     * List category sent with each list request; it stays null for any flag other than the three
     * checked in onCreate.
     */
    String mark;
    /**
     * Taken from the intent and forwarded unchanged in the claim request.
     */
    String contentOne,contentTwo;
    /**
     * Shop id picked at the last claim tap, or -1 when nothing is ticked; the confirm callback
     * reads it later.
     */
    int id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shoper_info);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // Must follow setContentView, because the bound views are looked up in the layout just
        // set.
        ButterKnife.bind(this);
        baseTitleTv.setText("店铺信息");
        contentOne = getIntent().getStringExtra("contentOne");
        contentTwo = getIntent().getStringExtra("contentTwo");
        // Maps the flag to mark: "team" gives "2", "straint" gives "1", "else" gives "3".
        String flag = getIntent().getStringExtra("flag");
        if(flag.equals("team")){
            mark ="2";
        }
        if(flag.equals("straint")){
            mark ="1";
        }
        if(flag.equals("else")){
            mark ="3";
        }
        // initView must come first, because initEvnet and initEvent both use mAdapter.
        initView();
        initEvnet(1);
        initEvent();
    }

    private void initView() {
        busListRv.setLayoutManager(new LinearLayoutManager(this));
        // Keeps an existing adapter, so calling initView again reuses the list data already
        // loaded.
        if (mAdapter == null) {
            mAdapter = new PromoteShoperListAdapter(R.layout.claim_shop_list_item_layout);
        }
        busListRv.setAdapter(mAdapter);
        //上拉加载
        mAdapter.setOnLoadMoreListener(this, busListRv);
        // Turns load-more off when the first page does not fill the screen, so a short list does
        // not trigger a request for page 2.
        mAdapter.disableLoadMoreIfNotFullPage();
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }

    /**
     * The page parameter hides the field of the same name, so the callbacks below test the page
     * that was requested, not the field's current value.
     */
    private void initEvnet(int page){
        GetClaimShopListRequest request = new GetClaimShopListRequest(mark);
        // Pages hold 10 shops each; page 2 therefore asks for shops 11 to 20.
        request.setPageCount(10);
        request.setPageNumber(page);
        DataResposible.getInstance().getClaimShopList(request).subscribe(new CommonSubscriber<ClaimShopList>(this, true) {
            @Override
            protected void success(ClaimShopList response) {
                // A null list leaves the adapter as it was, for the first page and later ones
                // alike.
                if (response.getClaimShopList() != null) {
                    // The first page replaces all data, and an empty first page shows the empty
                    // layout in place of rows.
                    if (page == 1) {
                        if (response.getClaimShopList().size() > 0){
                            mAdapter.setNewData(response.getClaimShopList());
                            mAdapter.loadMoreComplete();
                        }else {
                            mAdapter.setEmptyView(R.layout.empty_layout);
                        }
                    } else {
                        if (response.getClaimShopList() == null || response.getClaimShopList().size() == 0) {
                            // An empty later page ends paging, so the adapter makes no further
                            // load-more calls.
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.addData(response.getClaimShopList());
                            mAdapter.loadMoreComplete();
                        }
                    }
                }
            }

            @Override
            protected void failed(String message) {
                ToastUtils.showShort(message);
                // Stepping the field back lets the retry ask for the same page: if page 3 fails
                // the field returns to 2, and the next load-more raises it to 3 again. A failed
                // first page changes nothing.
                if (page > 1) {
                    ShoperInfoActivity2.this.page = page - 1;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    private void initEvent(){
        // Tapping a row opens the shop detail screen with that row's shop id under the key
        // "shopid".
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ClaimShopList.ClaimShopListBean item = (ClaimShopList.ClaimShopListBean) adapter.getData().get(position);
                Intent intent = new Intent(ShoperInfoActivity2.this, EasyBuyShopDetailActivity.class);
                intent.putExtra("shopid",item.getShopid());
                startActivity(intent);
            }
        });

        claimShopTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button ignores further taps for 1000 ms, which guards against sending
                // several claims from quick repeated taps.
                claimShopTv.setClickable(false);
                claimShopTv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        claimShopTv.setClickable(true);
                    }
                },1000);
                SparseBooleanArray sba= mAdapter.getSba();
                List<ClaimShopList.ClaimShopListBean> data = mAdapter.getData();
                // Reset to -1 first, so a selection from an earlier tap does not carry over; after
                // the loop id holds the shop id taken for the last entry marked true.
                id = -1;
                for (int i = 0;i<sba.size();i++){
                    if(sba.get(sba.keyAt(i))){
                        ClaimShopList.ClaimShopListBean claimShopListBean = data.get(i);
                        id  = claimShopListBean.getShopid();
                    }
                }

                // The claim is sent only after the user confirms; with no shop ticked, a toast
                // asks the user to choose one.
                if (id!= -1){
                    new XPopup.Builder(ShoperInfoActivity2.this).asConfirm("提示", "确认领取该商铺吗",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    saveClaim(id);
                                }
                            })
                            .show();
                }else {
                    ToastUtils.showShort("请选择一个商铺");
                }
            }
        });
    }

    /**
     * Bound to the same back view as onViewClicked, so one tap runs both.
     */
    @OnClick(R.id.back_iv)
    public void onBackIvClicked() {
        finish();
    }

    //保存推广员领取的店铺
    private void saveClaim(int shopId){
        // The request carries the shop id plus the two strings read from the intent in onCreate.
        SaveClaimShopRequest request = new SaveClaimShopRequest();
        request.setObjid(shopId);
        request.setContentOne(contentOne);
        request.setContentTwo(contentTwo);
        DataResposible.getInstance().saveClaimShopInfo(request).subscribe(new CommonSubscriber<NoDataBean>(this,true) {
            @Override
            protected void success(NoDataBean response) {
                ToastUtils.showShort("领取成功");
                // Closing the screen on success keeps the same shop from being claimed again here.
                finish();
            }

            @Override
            protected void failed(String message) {
                // Prefixing an empty string turns a null message into the text "null" rather than
                // passing null to the toast.
                ToastUtils.showShort(""+message);
            }
        });
    }
    /**
     * Starting from page 1, the first load-more asks for page 2, the next for page 3, and so on.
     */
    @Override
    public void onLoadMoreRequested() {
        // page advances before the request and steps back if the request fails.
        page++;
        initEvnet(page);
    }
}
