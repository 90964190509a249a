/*
 * Shows a grid of completion images whose list comes from the "imageLists" extra, and tapping an
 * image opens MyImagePreviewActivity at that position. The same list reference feeds both the
 * adapter and the preview intent, so the tapped index matches the preview's list.
 */
package com.talvitro.yg.manager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;

import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.common.activity.MyImagePreviewActivity;
import com.talvitro.yg.manager.adapter.ManagerCompleteSituationAdapter;

import java.util.ArrayList;

public class ManagerCompleteSituationActivity extends BaseActivity {
    private GridView complete_grid;
    private ManagerCompleteSituationAdapter managerCompleteSituationAdapter;
    private ArrayList<String> imageLists;

    @Override
    public void onLeftClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_completesituation);
        setTitle("完成情况");
        complete_grid = (GridView) findViewById(R.id.complete_grid);
        initData();
    }

    private void initData() {
        // Null if the launching intent carried no "imageLists" extra.
        imageLists = getIntent().getStringArrayListExtra("imageLists");
        managerCompleteSituationAdapter = new ManagerCompleteSituationAdapter(this);
        managerCompleteSituationAdapter.setImageLists(imageLists);
        complete_grid.setAdapter(managerCompleteSituationAdapter);
        complete_grid.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, MyImagePreviewActivity.class);
            intent.putExtra("images", imageLists);
            // The position is the grid index, e.g. tapping the third image passes 2.
            intent.putExtra("position", position);
            startActivity(intent);
        });
    }
}
