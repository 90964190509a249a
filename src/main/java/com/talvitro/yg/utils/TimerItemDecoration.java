/*
 * Draws a vertical timeline beside a RecyclerView's items. getItemOffsets reserves an empty strip
 * to the left of every item. onDraw then paints, for each attached child, a filled dot in that
 * strip and line segments that link it to the previous child and run down to its own bottom. Both
 * methods rely on the interval and radius fields set in the constructor, so changing the inset
 * moves the dots too.
 */
package com.talvitro.yg.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talvitro.yg.R;

public class TimerItemDecoration extends RecyclerView.ItemDecoration {
    private Bitmap mIcon;   //圆点的图标
    private Paint mPaint;  //画圆点的画笔
    private Paint linepaint; //画线的画笔
    private int itemView_leftinterval;   //左边的留白区域
    private int itemView_topinterval;  //上边的留白区域
    private int circle_radius ; //圓點半徑

    public TimerItemDecoration(Context context){
        mPaint= new Paint();                   //画圆点的笔刷
        mPaint.setColor(context.getResources().getColor(R.color.yg_dian));
        mPaint.setStyle(Paint.Style.FILL);

        linepaint=new Paint();                  //画线点的笔刷
        linepaint.setColor(context.getResources().getColor(R.color.yg_6x9));
        linepaint.setStyle(Paint.Style.FILL);

        this.itemView_leftinterval=80;   //设置左边留白80像素
        this.itemView_topinterval=0;            //设置上边的留白为0
        circle_radius=6;                 //圓點的半徑
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The top offset is 0, so items touch vertically, and the previous child's bottom is where
        // this child's line begins.
        outRect.set(this.itemView_leftinterval,this.itemView_topinterval,0,0);    //留白给左边上边

    }
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // Only attached children are visited, so the timeline exists just for rows currently laid
        // out.
        int count=parent.getChildCount();
        for (int i=0;i<count ;i++ )
        {
            View view = parent.getChildAt(i);
            View preview=null;
            if(i>0)preview=parent.getChildAt(i - 1);
            // With the 80 px inset, the dot centre sits 80/4 = 20 px left of the item's left edge,
            // inside the reserved strip.
            float left =view.getLeft()-itemView_leftinterval/4;           //圆点位于左边留白区域内
            // For a child whose top is 100, the dot centre is at y 130.
            float top =view.getTop()+itemView_topinterval+30;             //文字中心对准
            c.drawCircle(left,top,circle_radius, mPaint);                 //画圆点
            // For the first attached child there is no previous view, so top2 equals top and the
            // upper segment is only the 6 px just above the dot.
            float top2; if(i>0)top2=preview.getBottom()  ;  else top2=top-itemView_topinterval;        //获取定位到上一个圆点的底部
            c.drawLine(left, top2, left, top - circle_radius, linepaint);          //连接小原点和上一个原点
            // Starts one radius below the dot centre so the line does not cross the dot, and ends
            // at this child's bottom, where the next child's upper segment begins.
            c.drawLine(left, top +circle_radius, left, view.getBottom(), linepaint); //竖线穿过
        }
    }
}
