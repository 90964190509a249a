/*
 * A floating dialog offering two switchable forms, one for finding a vehicle and one for drivers,
 * built through the nested Builder. The Builder constructor inflates the outer shell and both form
 * layouts once, places one form in the FrameLayout according to the type argument, and registers
 * itself as the click and checked-change listener. create() wraps the shell in a themed
 * DriverCarDialog and applies the two cancel flags, so the flags must be set before it is called,
 * and dismissDialog() does nothing until create() has run. Clicks swap forms or close the dialog.
 * The driver's vehicle-type row fetches a list and stores the picked entry's id in voitureid for
 * callers to read.
 */
package com.talvitro.yg.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.NullRequest;
import com.talvitro.yg.model.response.ShowDriverCarListBean;
import com.talvitro.yg.ui.activity.LoginActivity;

import java.util.List;

/**
 * 找车、司机的对话框
 */
public class DriverCarDialog extends Dialog {

    /**
     * Builds the dialog with the platform's default theme; the Builder does not use this
     * constructor.
     */
    protected DriverCarDialog(Context context) {
        super(context);
    }

    /**
     * Used by Builder.create() with the dialogNoBg style.
     */
    protected DriverCarDialog(Context context, int themeResId) {
        super(context,themeResId);
    }


    /**
     * Holds every view of both forms and acts as their listener, so onClick and onCheckedChanged
     * dispatch on view ids from both inflated layouts.
     */
    public static class Builder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
        private Context context;
        private DriverCarDialog driverCarDialog;
        /**
         * Read only by create(), which passes it to setCanceledOnTouchOutside; defaults to true.
         */
        private boolean isCancelOutside = true;
        /**
         * Read only by create(), which passes it to setCancelable; defaults to true.
         */
        private boolean isCanCancel = true;
        /**
         * Shell layout inflated once per Builder and reused by every create() call.
         */
        private View contentView;
        private ImageView findCarRightIv;
        private ImageView findCarLeftIv;
        private View findCarTv;
        private View driverTv;
        private ImageView closeDialog;
        /**
         * Host for the active form; the constructor and the two tab clicks clear it before adding
         * a form, so it holds one form at a time.
         */
        private FrameLayout container;
        /**
         * Inflated once and re-added on each tab switch, so text typed into this form survives
         * switching to the driver form and back.
         */
        private View findCarContentView;
        /**
         * Same lifetime as findCarContentView; the same instance is re-added, keeping its entered
         * values and chosen vehicle type across switches.
         */
        private View driverContentView;
        private AppCompatEditText carTypeEt;
        private RadioButton findCarbulkRb;
        private RadioButton findCarlineRb;
        private TextView findCarStartPlaceTv;
        private TextView findCarEndPlaceTv;
        private AppCompatEditText findCarTranspotRangeEt;
        private LinearLayout findCarTranspotLl;
        private LinearLayout findCarEndPlaceLL;
        private AppCompatEditText findCarWeightEt;
        private AppCompatEditText findCarElseEt;
        private TextView findCarConfirmBt;
        private View findCarTranspotView;
        private View findCarEndPlaceView;
        //司机
        private TextView driverCarType;
        private RadioButton driverbulkRb;
        private RadioButton driverlineRb;
        private TextView driverStartPlaceTv;
        private TextView driverEndPlaceTv;
        private AppCompatEditText driverTranspotRangeEt;
        private LinearLayout driverTranspotLl;
        private LinearLayout driverEndPlaceLL;
        private AppCompatEditText driverElseEt;
        private TextView driverConfirmBt;
        private View driverTranspotView;
        private View driverEndPlaceView;

        //司机中所选运输车型的id
        private int voitureid;

        /**
         * A type of 1 opens on the find-vehicle form; any other value, including 0 or negative
         * numbers, opens on the driver form.
         */
        public Builder(Context context, int type) {
            this.context = context;
            // Inflated without a parent, so create() can later attach it to the dialog window.
            contentView = LayoutInflater.from(context).inflate(R.layout.home_dialog_diver_car_layout, null);
            findCarRightIv = contentView.findViewById(R.id.find_car_right_iv);
            findCarTv = contentView.findViewById(R.id.find_car_tv);
            driverTv = contentView.findViewById(R.id.driver_tv);
            closeDialog = contentView.findViewById(R.id.close_dialog_iv);
            container = contentView.findViewById(R.id.container_fl);
            //找车的布局
            findCarContentView = LayoutInflater.from(context).inflate(R.layout.find_car_content_layout, container, false);
            carTypeEt = findCarContentView.findViewById(R.id.car_type_et);
            findCarbulkRb = findCarContentView.findViewById(R.id.bulk_rb);
            findCarlineRb = findCarContentView.findViewById(R.id.dedicate_line_rb);
            findCarStartPlaceTv = findCarContentView.findViewById(R.id.start_place_tv);
            findCarEndPlaceTv = findCarContentView.findViewById(R.id.end_place_tv);
            findCarTranspotRangeEt = findCarContentView.findViewById(R.id.transport_range_et);
            findCarTranspotLl = findCarContentView.findViewById(R.id.transport_range_ll);
            findCarEndPlaceLL = findCarContentView.findViewById(R.id.end_place_ll);
            findCarWeightEt = findCarContentView.findViewById(R.id.cargo_weight_et);
            findCarElseEt = findCarContentView.findViewById(R.id.else_tv);
            findCarConfirmBt = findCarContentView.findViewById(R.id.confirm_go_tv);
            findCarTranspotView = findCarContentView.findViewById(R.id.find_car_transpot_range_view);
            findCarEndPlaceView = findCarContentView.findViewById(R.id.find_car_end_place_view);
            //司机的布局
            driverContentView = LayoutInflater.from(context).inflate(R.layout.driver_content_layout, container, false);
            driverCarType = driverContentView.findViewById(R.id.car_type_et_driver);
            driverbulkRb = driverContentView.findViewById(R.id.bulk_rb_driver);
            driverlineRb = driverContentView.findViewById(R.id.dedicate_line_rb_driver);
            driverStartPlaceTv = driverContentView.findViewById(R.id.start_place_tv_driver);
            driverEndPlaceTv = driverContentView.findViewById(R.id.end_place_tv_driver);
            driverTranspotRangeEt = driverContentView.findViewById(R.id.transport_range_et_driver);
            driverTranspotLl = driverContentView.findViewById(R.id.transport_range_ll_driver);
            driverEndPlaceLL = driverContentView.findViewById(R.id.end_place_ll_driver);
            driverElseEt = driverContentView.findViewById(R.id.else_tv_driver);
            driverConfirmBt = driverContentView.findViewById(R.id.confirm_go_tv_driver);
            driverTranspotView = driverContentView.findViewById(R.id.driver_transpot_view);
            driverEndPlaceView = driverContentView.findViewById(R.id.driver_end_place_view);

            //type为1时显示找车，否则显示司机
            if (type == 1) {
                // The header image also marks which form is active; onClick repeats this exact
                // pairing of icon and form.
                findCarRightIv.setImageResource(R.drawable.find_car_icon);
                container.removeAllViews();
                container.addView(findCarContentView);
            } else {
                findCarRightIv.setImageResource(R.drawable.driver_icon);
                container.removeAllViews();
                container.addView(driverContentView);
            }
            // Only the four radio buttons get checked-change listeners; the find-vehicle type
            // field gets no listener here, while the driver's type field does.
            findCarbulkRb.setOnCheckedChangeListener(this);
            driverbulkRb.setOnCheckedChangeListener(this);
            findCarlineRb.setOnCheckedChangeListener(this);
            driverlineRb.setOnCheckedChangeListener(this);
            findCarTv.setOnClickListener(this);
            driverTv.setOnClickListener(this);
            driverCarType.setOnClickListener(this);
            closeDialog.setOnClickListener(this);
        }

        /**
         * Returns the id of the vehicle type last picked in the driver form, or 0 if none has been
         * picked.
         */
        public int getVoitureid() {
            return voitureid;
        }

        public void setVoitureid(int voitureid) {
            this.voitureid = voitureid;
        }

        public Context getContext() {
            return context;
        }

        public boolean isCancelOutside() {
            return isCancelOutside;
        }

        public boolean isCanCancel() {
            return isCanCancel;
        }

        public View getContentView() {
            return contentView;
        }

        public ImageView getFindCarRightIv() {
            return findCarRightIv;
        }

        public ImageView getFindCarLeftIv() {
            return findCarLeftIv;
        }

        public ImageView getCloseDialog() {
            return closeDialog;
        }

        public View getFindCarTv() {
            return findCarTv;
        }

        public View getDriverTv() {
            return driverTv;
        }

        public DriverCarDialog getDriverCarDialog() {
            return driverCarDialog;
        }

        public FrameLayout getContainer() {
            return container;
        }

        public View getFindCarContentView() {
            return findCarContentView;
        }

        public View getDriverContentView() {
            return driverContentView;
        }

        public AppCompatEditText getCarTypeEt() {
            return carTypeEt;
        }

        public RadioButton getFindCarbulkRb() {
            return findCarbulkRb;
        }

        public RadioButton getFindCarlineRb() {
            return findCarlineRb;
        }

        public TextView getFindCarStartPlaceTv() {
            return findCarStartPlaceTv;
        }

        public TextView getFindCarEndPlaceTv() {
            return findCarEndPlaceTv;
        }

        public AppCompatEditText getFindCarTranspotRangeEt() {
            return findCarTranspotRangeEt;
        }

        public LinearLayout getFindCarTranspotLl() {
            return findCarTranspotLl;
        }

        public LinearLayout getFindCarEndPlaceLL() {
            return findCarEndPlaceLL;
        }

        public AppCompatEditText getFindCarWeightEt() {
            return findCarWeightEt;
        }

        public AppCompatEditText getFindCarElseEt() {
            return findCarElseEt;
        }

        public TextView getFindCarConfirmBt() {
            return findCarConfirmBt;
        }

        public RadioButton getDriverbulkRb() {
            return driverbulkRb;
        }

        public RadioButton getDriverlineRb() {
            return driverlineRb;
        }

        public TextView getDriverStartPlaceTv() {
            return driverStartPlaceTv;
        }

        public TextView getDriverEndPlaceTv() {
            return driverEndPlaceTv;
        }

        public AppCompatEditText getDriverTranspotRangeEt() {
            return driverTranspotRangeEt;
        }

        public LinearLayout getDriverTranspotLl() {
            return driverTranspotLl;
        }

        public LinearLayout getDriverEndPlaceLL() {
            return driverEndPlaceLL;
        }

        public AppCompatEditText getDriverElseEt() {
            return driverElseEt;
        }

        public TextView getDriverConfirmBt() {
            return driverConfirmBt;
        }

        public View getFindCarTranspotView() {
            return findCarTranspotView;
        }

        public View getFindCarEndPlaceView() {
            return findCarEndPlaceView;
        }

        public View getDriverTranspotView() {
            return driverTranspotView;
        }

        public View getDriverEndPlaceView() {
            return driverEndPlaceView;
        }

        public TextView getDriverCarType() {
            return driverCarType;
        }

        /**
         * Safe to call before create(); it then has no dialog to dismiss.
         */
        public void dismissDialog() {
            if (driverCarDialog != null) {
                driverCarDialog.dismiss();
            }
        }

        /**
         * Returns the Builder for chaining; only affects dialogs created after this call.
         */
        public Builder setCancelOutside(boolean cancelOutside) {
            isCancelOutside = cancelOutside;
            return this;
        }

        /**
         * Returns the Builder for chaining; only affects dialogs created after this call.
         */
        public Builder setCanCancel(boolean canCancel) {
            isCanCancel = canCancel;
            return this;
        }

        /**
         * Each call makes a new dialog and overwrites driverCarDialog, so dismissDialog() then
         * only reaches the most recent one.
         */
        public DriverCarDialog create() {
            driverCarDialog = new DriverCarDialog(context, R.style.dialogNoBg);
            // A View can have only one parent, so the shell is detached from any earlier dialog
            // before setContentView; without this a second create() would fail when adding it
            // again.
            if (contentView.getParent() != null) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            driverCarDialog.setContentView(contentView);
            driverCarDialog.setCanceledOnTouchOutside(isCancelOutside);
            driverCarDialog.setCancelable(isCanCancel);
            return driverCarDialog;
        }

        @Override
        public void onClick(View v) {
            // Handles the two tab labels, the close icon and the driver vehicle-type field, the
            // only views given this click listener.
            switch (v.getId()) {
                // Shows the find-vehicle form, mirroring the type == 1 branch of the constructor.
                case R.id.find_car_tv:
                    findCarRightIv.setImageResource(R.drawable.find_car_icon);
                    container.removeAllViews();
                    container.addView(findCarContentView);
                    break;
                // Shows the driver form, mirroring the constructor's default branch.
                case R.id.driver_tv:
                    findCarRightIv.setImageResource(R.drawable.driver_icon);
                    container.removeAllViews();
                    container.addView(driverContentView);
                    break;
                case R.id.close_dialog_iv:
                    dismissDialog();
                    break;
                case R.id.car_type_et_driver:
                    //运输车型的获取
                    if (SPUtils.getInstance().getInt("conid") == 0) {
                        // A stored conid of 0 sends the user to the login screen instead of
                        // loading vehicle types.
                        context.startActivity(new Intent(context, LoginActivity.class));
                    } else if (SPUtils.getInstance().getString("isdriver").equals("0")) {
                        // Only a stored isdriver of "0" leads to the network request; any other
                        // string falls through to the certification toast below.
                        DataResposible.getInstance().showDriverList(new NullRequest())
                                .subscribe(new CommonSubscriber<ShowDriverCarListBean>(context, true) {
                                    @Override
                                    protected void success(ShowDriverCarListBean showDriverCarListBean) {
                                        // The response's vehicle list drives both the picker
                                        // labels and the id stored on selection.
                                        final List<ShowDriverCarListBean.VoitureListBean> voitureList = showDriverCarListBean.getVoitureList();
                                        // A null or empty list shows a toast instead of an empty
                                        // picker.
                                        if (voitureList != null && voitureList.size() > 0) {
                                            // Builds labels in the same order as voitureList, so
                                            // the picker's index maps straight back to the list
                                            // entry.
                                            String[] carTypeStrs = new String[voitureList.size()];
                                            for (int i = 0; i < voitureList.size(); i++) {
                                                carTypeStrs[i] = voitureList.get(i).getVoiturename();
                                            }
                                            // Builder.this is needed because plain this here is
                                            // the anonymous subscriber. Row 0 is only highlighted;
                                            // nothing is stored until a row is actually tapped.
                                            new AlertDialog.Builder(Builder.this.context)
                                                    .setSingleChoiceItems(carTypeStrs, 0, new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            // For example, with three vehicles and the second
                                                            // tapped, which is 1, so the label and voitureid
                                                            // come from voitureList.get(1) before the picker
                                                            // closes.
                                                            driverCarType.setText(voitureList.get(which).getVoiturename());
                                                            setVoitureid(voitureList.get(which).getVoitureid());
                                                            dialog.dismiss();
                                                        }
                                                    })
                                                    .create().show();
                                        } else {
                                            // Tells the user that no vehicle has been uploaded or
                                            // certified yet.
                                            ToastUtils.showShort("您还未上传过车辆信息或未认证");
                                        }
                                    }

                                    // On failure the picker is not shown, and the field text and
                                    // voitureid keep their previous values.
                                    @Override
                                    protected void failed(String error) {

                                    }
                                });
                    }else {
                        // Reached when the user is logged in but isdriver is anything other than
                        // "0"; prompts for vehicle certification first.
                        ToastUtils.showShort("你还没有认证车辆，请先进行车辆认证");
                    }
                    break;
            }
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            switch (buttonView.getId()) {
                // Bulk cargo on the find-vehicle form: the transport-range row and its divider
                // appear while the destination row and its divider hide.
                case R.id.bulk_rb:
                    if (isChecked) {
                        findCarEndPlaceLL.setVisibility(View.GONE);
                        findCarTranspotLl.setVisibility(View.VISIBLE);
                        findCarEndPlaceView.setVisibility(View.GONE);
                        findCarTranspotView.setVisibility(View.VISIBLE);
                    }
                    break;
                // Dedicated line on the find-vehicle form: the exact reverse of bulk, showing the
                // destination row and hiding the range row.
                case R.id.dedicate_line_rb:
                    if (isChecked) {
                        findCarEndPlaceLL.setVisibility(View.VISIBLE);
                        findCarTranspotLl.setVisibility(View.GONE);
                        findCarTranspotView.setVisibility(View.GONE);
                        findCarEndPlaceView.setVisibility(View.VISIBLE);
                    }
                    break;
                // Driver form counterpart of the bulk case, working on the driver form's own range
                // and destination views.
                case R.id.bulk_rb_driver:
                    if (isChecked) {
                        driverEndPlaceLL.setVisibility(View.GONE);
                        driverTranspotLl.setVisibility(View.VISIBLE);
                        driverEndPlaceView.setVisibility(View.GONE);
                        driverTranspotView.setVisibility(View.VISIBLE);
                    }
                    break;
                // Driver form counterpart of the dedicated-line case, showing the destination row
                // and hiding the range row.
                case R.id.dedicate_line_rb_driver:
                    if (isChecked) {
                        driverEndPlaceLL.setVisibility(View.VISIBLE);
                        driverTranspotLl.setVisibility(View.GONE);
                        driverTranspotView.setVisibility(View.GONE);
                        driverEndPlaceView.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }
}
