/*
 * Lists the user's saved addresses with receiver name and phone, and lets the user set a default,
 * delete, add or edit one. When the activity is started with isClick true, tapping a row returns
 * its address, id, coordinate, name and phone to the caller and closes. onCreate binds the views,
 * builds the adapter in initView, then loads the rows in initData. A successful default change or
 * deletion, and any RESULT_OK from the add or edit screen under request code 100, call initData
 * again, so the rows are always refetched from the server. onItemChildClick stores the tapped
 * row's id in addressid before delAddress reads it.
 */
package com.talvitro.yg.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvitro.yg.R;
import com.talvitro.yg.easybuy98.acitivty.AddAddressWithNameActivity;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.DelAddressByIdRequest;
import com.talvitro.yg.model.requestbody.NullRequest;
import com.talvitro.yg.model.response.AddressListBean;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.ui.adapter.AddressListWithNameAdapter;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.util.List;

/**
 * Implements the adapter's child-click listener, so each row's default, delete and edit controls
 * reach onItemChildClick.
 */
public class AddressListWithNameActivity extends AppCompatActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.address_list_rv)
    RecyclerView addressListRv;
    @BindView(R.id.add_address_bt)
    Button addAddressBt;
    /**
     * Parent passed to the adapter when it inflates the empty layout for a list with no addresses.
     */
    @BindView(R.id.root_rl)
    RelativeLayout rootRl;
    /**
     * Created once in initView; every successful initData replaces its rows.
     */
    private AddressListWithNameAdapter mAdapter;
    /**
     * Id of the last row whose child control was tapped. delAddress reads it, so it must be set by
     * onItemChildClick first.
     */
    private int addressid;
    /**
     * Picker-mode flag from the launching intent; it is false when the extra is absent, and then
     * row taps are ignored.
     */
    private boolean isClick = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_with_name_list);
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        isClick = getIntent().getBooleanExtra("isClick", false);
        // initView has to come first, because initData's callback uses the mAdapter that initView
        // creates.
        initView();
        initData();
        initEvnet();
    }


    /**
     * Fetches every address with an empty request. A non-empty list replaces the rows. A null or
     * empty list clears them and sets empty_layout, inflated against rootRl, as the adapter's
     * empty view, so removing the last address leaves a visible empty state. On failure the
     * server's message is shown and the current rows are kept.
     */
    private void initData() {
        DataResposible.getInstance().showAddressList(new NullRequest())
                .subscribe(new CommonSubscriber<AddressListBean>(AddressListWithNameActivity.this, true) {
                    @Override
                    protected void success(AddressListBean bean) {
                        List<AddressListBean.AddressList111Bean> addressList111 = bean.getAddressList111();
                        if (addressList111!=null&&addressList111.size()>0){
                            mAdapter.setNewData(addressList111);
                        }else {
                            mAdapter.setNewData(null);
                            mAdapter.setEmptyView(R.layout.empty_layout,rootRl);
                        }
                    }

                    @Override
                    protected void failed(String s) {
                        ToastUtils.showLong(s);
                    }
                });
    }

    private void initView() {
        baseTitleTv.setText("地址管理");
        addressListRv.setLayoutManager(new LinearLayoutManager(this));
        // The null check keeps one adapter instance across repeated initView calls.
        if (mAdapter == null) {
            mAdapter = new AddressListWithNameAdapter(R.layout.address_list_item_layout);
        }
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Outside picker mode the tap does nothing; the row's child controls still work.
                if (isClick){
                    AddressListBean.AddressList111Bean addressListBean = (AddressListBean.AddressList111Bean) adapter.getData().get(position);
                    String coordinate = addressListBean.getCoordinate();
                    Intent intent=new Intent();
                    // The empty-string prefix turns a null address into the text null instead of a
                    // null extra.
                    intent.putExtra("address",""+addressListBean.getAddress());
                    // Here the id is turned into a String, so the caller must read addressid as
                    // text, unlike in AddressListActivity.
                    intent.putExtra("addressid",""+addressListBean.getAddressid());
                    intent.putExtra("cooridate",coordinate);
                    // Name and phone are put as returned, without the string conversion used for
                    // the address and id.
                    intent.putExtra("name",addressListBean.getReceivename());
                    intent.putExtra("phone",addressListBean.getReceivephone());
                    // The caller checks RESULT_OK before accepting the picked address.
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        });
        addressListRv.setAdapter(mAdapter);
    }


    @OnClick(R.id.back_iv)
    public void onBackIvClicked() {
        finish();
    }

    @OnClick(R.id.add_address_bt)
    public void onAddAddressBtClicked() {
        // Adding opens AddAddressWithNameActivity with isAdd 1. Request code 100 is shared with
        // editing, so either one returning RESULT_OK reloads the list.
        Intent intent = new Intent(this, AddAddressWithNameActivity.class);
        intent.putExtra("isAdd",1);
        startActivityForResult(intent,100);
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped row comes from the adapter by position, and its id is stored first because
        // the delete branch reads the field, not item.
        AddressListBean.AddressList111Bean item = (AddressListBean.AddressList111Bean) adapter.getData().get(position);
        addressid = item.getAddressid();
        switch (view.getId()) {
            case R.id.address_item_default_iv:
                //设为默认
                int iscommon = item.getIscommon();
                // Only a row whose iscommon is 0 triggers a request; any other value just shows a
                // toast. After success initData refetches the rows so that the default marker
                // moves.
                if (iscommon==0){
                    DataResposible.getInstance().changeDefaultAddress(new DelAddressByIdRequest(item.getAddressid()))
                            .subscribe(new CommonSubscriber<NoDataBean>(AddressListWithNameActivity.this, true) {
                                @Override
                                protected void success(NoDataBean bean) {
                                    ToastUtils.showShort("设置默认地址成功");
                                    initData();
                                }

                                @Override
                                protected void failed(String s) {
                                    ToastUtils.showShort("设置默认地址失败");
                                }
                            });
                }else {
                    ToastUtils.showShort("已经是默认地址,不可设置");
                }

                break;
            case R.id.address_item_delete_tv:
                //删除
                delAddress();

                break;
            case R.id.address_item_edit_tv:
                //编辑
                Intent intent1=new Intent(this,AddAddressWithNameActivity.class);
                intent1.putExtra("addressid",item.getAddressid());
                intent1.putExtra("coordinate",item.getCoordinate());
                intent1.putExtra("title",item.getTitle());
                intent1.putExtra("address",item.getAddress());
                intent1.putExtra("receivename",item.getReceivename());
                intent1.putExtra("receivephone",item.getReceivephone());
                startActivityForResult(intent1,100);

                break;
        }

    }

    /**
     * Deletes the address whose id was last stored in addressid, with no confirmation step.
     * Success refetches the list; failure shows a toast and leaves the row in place.
     */
    private void delAddress() {
        DataResposible.getInstance().delAddress(new DelAddressByIdRequest(addressid))
                .subscribe(new CommonSubscriber<NoDataBean>(AddressListWithNameActivity.this, true) {
                    @Override
                    protected void success(NoDataBean bean) {
                        ToastUtils.showShort("删除成功");
                        initData();
                    }

                    @Override
                    protected void failed(String s) {
                        ToastUtils.showShort("删除出错");
                    }
                });

    }

    private void initEvnet() {


    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK triggers a reload. A cancelled add or edit leaves the list
        // unchanged.
        if (requestCode==100&&resultCode==RESULT_OK){
            initData();
        }
    }
}
