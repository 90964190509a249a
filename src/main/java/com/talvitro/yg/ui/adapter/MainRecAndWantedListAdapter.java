/*
 * Lists home-page recommend or wanted posts, one sentence each. The sentence is built from the
 * poster's name, the content and the info type set through setStr.
 */
package com.talvitro.yg.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.MainRecAndWantedItemBean;

/**
 * @desc 首页两个推荐需求列表adapter
 */
public class MainRecAndWantedListAdapter extends BaseQuickAdapter<MainRecAndWantedItemBean, BaseViewHolder> {

    public MainRecAndWantedListAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Text placed between 的 and 信息. Until setStr is called it is null, and string concatenation
     * writes "null" in its place.
     */
    private String infoType;

    public void setStr(String infoType) {
        this.infoType = infoType;
    }

    @Override
    protected void convert(BaseViewHolder helper, MainRecAndWantedItemBean item) {
        helper.setText(R.id.item_tv, item.getConName() + "发布了" + item.getContent() + "的" + infoType + "信息");
    }
}
