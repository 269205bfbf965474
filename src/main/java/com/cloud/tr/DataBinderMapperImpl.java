/*
 * Answers data-binding lookups for this module and lists 34 other mappers through
 * collectDependencies. The tagRequired and LayoutIds tables are both empty, so no lookup here ever
 * hits. Each getDataBinder call returns null, and getLayoutId returns 0 for every tag, so this
 * mapper itself creates no binding. Only BrIds holds data: binding-variable names for ids 0 to 22,
 * which convertBrIdToString reads.
 */
package com.cloud.tr;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e;
import androidx.databinding.f;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends e {
    /**
     * The table is empty, and SparseIntArray.get returns its default of 0 for a missing key, so
     * every layout id reads as 0 here.
     */
    public static final SparseIntArray tagRequired = new SparseIntArray( 0);

    @Override
    public List<e> collectDependencies() {
        // The initial capacity of 34 equals the number of mappers added below, so the list does
        // not grow while it is filled.
        List<e> result = new ArrayList( 34);
        result.add( new ai.amani.DataBinderMapperImpl());
        result.add( new ai.amani.amani_sdk.DataBinderMapperImpl());
        result.add( new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add( new binance.app.kyc.module.DataBinderMapperImpl());
        result.add( new binance.app.main.module.DataBinderMapperImpl());
        result.add( new binance.app.order.module.DataBinderMapperImpl());
        result.add( new binance.app.wallet.module.DataBinderMapperImpl());
        result.add( new com.binance.cloud.fiat.tr.DataBinderMapperImpl());
        result.add( new com.binance.cloud.login.DataBinderMapperImpl());
        result.add( new com.binance.common.library.DataBinderMapperImpl());
        result.add( new com.binance.home.DataBinderMapperImpl());
        result.add( new com.binance.hybrid.DataBinderMapperImpl());
        result.add( new com.binance.login.DataBinderMapperImpl());
        result.add( new com.binance.mine.DataBinderMapperImpl());
        result.add( new com.cloud.account.DataBinderMapperImpl());
        result.add( new com.cloud.account.tr.DataBinderMapperImpl());
        result.add( new com.cloud.auth.DataBinderMapperImpl());
        result.add( new com.cloud.auth.api.DataBinderMapperImpl());
        result.add( new com.cloud.lorladex.DataBinderMapperImpl());
        result.add( new com.cloud.crypto.DataBinderMapperImpl());
        result.add( new com.cloud.jpush.internal.DataBinderMapperImpl());
        result.add( new com.cloud.kline.DataBinderMapperImpl());
        result.add( new com.cloud.kline.api.DataBinderMapperImpl());
        result.add( new com.cloud.kyc.DataBinderMapperImpl());
        result.add( new com.cloud.lite.DataBinderMapperImpl());
        result.add( new com.cloud.login.DataBinderMapperImpl());
        result.add( new com.cloud.market.DataBinderMapperImpl());
        result.add( new com.cloud.staking.DataBinderMapperImpl());
        result.add( new com.cloud.trade.api.DataBinderMapperImpl());
        result.add( new com.cloud.trade.easy.DataBinderMapperImpl());
        result.add( new com.cloud.trade.spot.DataBinderMapperImpl());
        result.add( new com.cloud.twofa.DataBinderMapperImpl());
        result.add( new com.cloud.wallet.internal.DataBinderMapperImpl());
        result.add( new com.x.library.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(f mapper, View view, int layoutId) {
        // A missing key yields 0, so with the empty table this check returns null before the tag
        // check is reached.
        int localizedLayoutId = tagRequired.get( layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // This check only runs when tagRequired holds a positive entry for the layout, and then an
        // untagged root view is rejected.
        if (view.getTag() == null) {
            throw new RuntimeException( "view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(f mapper, View[] views, int layoutId) {
        // The conditions short-circuit from left to right, so views[0] is read only after null and
        // empty arrays have been ruled out. Only the first view's tag is checked.
        if (views != null && views.length != 0 && tagRequired.get( layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException( "view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0 without a lookup. Since LayoutIds is empty, any other tag also ends
        // up as 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for ids it does not hold: 11 gives "item", while 23 or -1
        // gives null.
        return BrIds.names.get(localId);
    }

    public static class BrIds {
        /**
         * The capacity of 23 matches the 23 entries put at keys 0 through 22, with "_all" at key
         * 0.
         */
        public static final SparseArray<String> names = new SparseArray( 23);

        static {
            names.put( 0, "_all");
            names.put(1, "bean");
            names.put(2, "campaignitembeanmodel");
            names.put(3, "confirmEmailViewModel");
            names.put(4, "countryTelItem");
            names.put(5, "dataBean");
            names.put(6, "dataModel");
            names.put(7, "deviceLogItem");
            names.put(8, "homeListBean");
            names.put(9, "homeMarket");
            names.put(10, "isPreview");
            names.put(11, "item");
            names.put(12, "mainModel");
            names.put(13, "marketMonitoring");
            names.put(14, "networkItem");
            names.put(15, "newdeviceloginviewModel");
            names.put(16, "orderinfobean");
            names.put(17, "priceAlertBean");
            names.put(18, "tradeitembeanmodel");
            names.put(19, "tradinginfobean");
            names.put(20, "tradingsinfobean");
            names.put(21, "viewModel");
            names.put(22, "vm");
        }
    }

    public static class LayoutIds {
        /**
         * Empty, so getLayoutId finds no tag.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap( 0);
    }
}
