/*
 * Holds one process-wide list of GoodsSettleBean entries behind a lazily created, double-checked
 * singleton. Callers reach the list through getSingleInstance() and then getmLocalPrams(), and
 * they all share whatever is added or removed.
 */
package com.talvitro.yg.cache;

import com.talvitro.yg.model.response.GoodsSettleBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 新版Cart
 */

public class EasyBuyCartCache {
    //定义一个静态变量(不初始化，不使用final关键字，使用volatile保证了多线程访问时easyBuyCartCache变量的可见性，避免了初始化时其他变量属性还没赋值完时，被另外线程调用)
    public volatile static EasyBuyCartCache easyBuyCartCache;

    //定义一个共有的静态方法，返回该类型实例
    public static EasyBuyCartCache getSingleInstance() {

        //对象没有被初始化时：存在多次判空操作
        if (easyBuyCartCache == null) {
            //线程1、线程2 全部进入，不进入为线程阻塞
            synchronized (EasyBuyCartCache.class) {
                //线程1：true，线程2：true
                if (easyBuyCartCache == null) {
                    //线程1：执行new
                    easyBuyCartCache = new EasyBuyCartCache();
                    //释放锁后不再判断easyBuyCartCache == null，直接返回已被赋值的实例，提升性能
                }
            }
        }
        //已被初始化时存在单次判空操作
        return easyBuyCartCache;
    }

    /**
     * Created empty along with the instance and never reassigned, so every caller sees the same
     * list.
     */
    private List<GoodsSettleBean> mLocalPrams = new ArrayList<>();

    private EasyBuyCartCache() {
    }

    /**
     * Returns the live ArrayList itself, so concurrent edits need outside locking.
     */
    public List<GoodsSettleBean> getmLocalPrams() {
        return mLocalPrams;
    }

}
