/*
 * Lets the user build a list of product photos in a three-column grid and send it back to the
 * caller as the activity result. The list arrives in the "proImag" extra wrapped in
 * ProductImageExtra and is held in prodImg. Every edit to prodImg is followed by
 * notifyDataSetChanged so the grid redraws. An entry whose url is "upload" acts as the add tile:
 * tapping it opens the gallery with request code 188, and onActivityResult appends the picked
 * images and moves that tile back to the end. Confirming returns prodImg under the same "proImag"
 * key.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.easybuy98.adapter.NBGoodsInfoEditImageListAdapter;
import com.talvitro.yg.model.response.ProductImageBean;
import com.talvitro.yg.model.response.ProductImageExtra;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 上传图片
 */
public class NBUploadPicActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.image_rv)
    RecyclerView imageRv;
    @BindView(R.id.confirm_all_tv)
    TextView confirmAllTv;

    /**
     * Created once in initView over prodImg; initData and initEvent both use it, so they must run
     * after initView.
     */
    private NBGoodsInfoEditImageListAdapter imageAdapter;
    /**
     * Backs the grid in display order; onActivityResult keeps the "upload" placeholder as the last
     * entry.
     */
    List<ProductImageBean> prodImg = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nbupload_pic);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // Binding must follow setContentView so the annotated views exist. The init steps run in
        // this order because initData and initEvent need the adapter built in initView.
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        baseTitleTv.setText("商品照片");
        // Uses the same "proImag" key as the result set in onConfirmAllTvClicked. When the extra
        // is absent the list stays empty and initData supplies the add tile.
        ProductImageExtra serializableExtra = (ProductImageExtra) getIntent().getSerializableExtra("proImag");
        if (serializableExtra != null) {
            prodImg.clear();
            prodImg.addAll(serializableExtra.getmList());
        }
        imageRv.setLayoutManager(new GridLayoutManager(this, 3));
        if (imageAdapter == null) {
            imageAdapter = new NBGoodsInfoEditImageListAdapter(R.layout.nb_picture_with_delete_layout, prodImg);
        }
        imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                prodImg.remove(position);
                imageAdapter.notifyDataSetChanged();
            }
        });
        imageRv.setAdapter(imageAdapter);
    }

    private void initData() {
        // The add tile is only added to an empty list; a non-empty incoming list is shown
        // unchanged.
        if (prodImg.size() == 0) {
            ProductImageBean productImageBean = new ProductImageBean();
            productImageBean.setUrl("upload");
            prodImg.add(productImageBean);
            imageAdapter.notifyDataSetChanged();
        }
    }

    private void initEvent() {
        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProductImageBean productImageBean = (ProductImageBean) adapter.getData().get(position);
            // Only the placeholder opens the gallery; taps on real photos do nothing here.
            if ("upload".equals(productImageBean.getUrl())) {
                // 进入相册
                PictureSelector.create(NBUploadPicActivity.this)
                        .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .compress(true)// 是否压缩
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .forResult(188);//结果回调onActivityResult code
            }
        });

        imageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.item_delete_iv:
                    // position indexes prodImg directly because the adapter shows that list in
                    // order.
                    prodImg.remove(position);
                    imageAdapter.notifyDataSetChanged();
                    break;
            }
        });
    }


    @OnClick(R.id.back_iv)
    public void onBackIvClicked() {
        finish();
    }

    /**
     * 至少两张照片（列表中包含一个upload占位项）
     */
    @OnClick(R.id.confirm_all_tv)
    public void onConfirmAllTvClicked() {
        Intent intent = new Intent();
        // Example: two photos plus the tile give size 3 and pass; one photo plus the tile gives 2
        // and the message is shown.
        if (prodImg == null || prodImg.size() < 3) {
            showFailMsg("照片至少上传两张");
            return;
        }
        // The cast holds because prodImg is an ArrayList, which is Serializable. The list sent
        // back still includes the "upload" entry when one is present.
        intent.putExtra("proImag", (Serializable) prodImg);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 188 must match the forResult code in initEvent. A cancelled pick or any other request
        // code leaves the list untouched.
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // An empty pick also leaves the photos and the tile as they were.
            if (selectList != null && selectList.size() > 0) {

                //移除所有的upload
                Iterator<ProductImageBean> iterator = prodImg.iterator();
                while (iterator.hasNext()) {
                    ProductImageBean next = iterator.next();
                    if (next.getUrl().equals("upload")) {
                        iterator.remove();
                    }
                }

                //添加图片
                for (int i = 0; i < selectList.size(); i++) {
                    ProductImageBean productImageBean = new ProductImageBean();
                    // Stores the compressed file path, matching compress(true) set when the
                    // gallery was opened.
                    productImageBean.setUrl(selectList.get(i).getCompressPath());
                    prodImg.add(productImageBean);
                }

                //添加upload
                ProductImageBean productImageBean = new ProductImageBean();
                productImageBean.setUrl("upload");
                prodImg.add(productImageBean);

                imageAdapter.notifyDataSetChanged();
            }
        }
    }

}
