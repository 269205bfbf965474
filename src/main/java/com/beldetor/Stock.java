/*
 * Serializable holder for one quoted instrument: its identifiers, names, exchange, market type,
 * capability flags and display precision. Almost every member is a plain getter or setter with no
 * checks. Two accessors normalize their values: getId turns a missing id into an empty string, and
 * setNameCh replaces missing names with the placeholder "--" and keeps only the text after the
 * last dash.
 */
package com.beldetor;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 获取到的股票数据对象
 */
public class Stock implements Serializable {

    /**
     * A fixed stream version lets a serialized Stock still deserialize after compatible edits to
     * this class.
     */
    private static final long serialVersionUID = 5108911497682437231L;

    // ticker_id，如 6618.HS
    private String id;

    // 英文名称
    private String nameEn;
    // 中文名称
    private String nameCh;

    // 股票标识，只有美港股有
    private String symbol;

    // 表示该 id 是否被添加了自选
    private boolean isOptional;
    // 交易市场代码，1代表美股，2代表港股，4 代表汇率，5代表期货
    private int dataType;
    // 代码在各个市场的唯一 ID
    private String tickerId;
    // 真实标识，只有美港股有
    private String baseSymbol;
    // 交易所
    private String exchange;
    // 交易所名称
    private String exchangeNameCh;
    /**
     * English name of the exchange. It pairs with exchangeNameCh above.
     */
    private String exchangeNameEn;
    /** K线开关，该标的在权限允许的前提下是否支持K线 */
    private int enableKline;
    /** 具有分时图，1 有分时 */
    private int hasTrendLine;
    /** 具有新闻，1 有新闻 */
    private int hasNews;
    /** 板块数据，如 科技、上证50 */
    private int hasBlock;
    /** 同时具有 K 线，1 有 */
    private int hasKline;
    /** 以下两个字段是用于 K 线设置专用的，价格、成交量精度 */
    private int pricePrecision = 2;
    private int volumePrecision = 2;
    /** 标的id_symbol，用于行情接口 */
    private String idSymbol;
    /** 昨收 */
    private Object preClose;
    /** ticker图标 */
    private String tickerIcon;

    /**
     * Replaces a null id with "" and stores it, so this getter never returns null. Later reads see
     * the stored empty string rather than null.
     */
    public String getId() {
        if (id == null) {
            id = "";
        }
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getNameCh() {
        return nameCh;
    }

    public void setNameCh(String nameCh) {
        // Null, empty, "--" and the literal text "null" all become "--". The "--" input is caught
        // here, before the dash split below. Unlike getId, getNameCh can still return null if this
        // setter was never called.
        if (!TextUtils.isEmpty(nameCh) && !"--".equals(nameCh) && !"null".equals(nameCh)) {
            if (nameCh.contains("-")) {
                // Keeps only the part after the last dash. For example, "A-B-C" becomes "C".
                this.nameCh = nameCh.substring(nameCh.lastIndexOf("-")+1, nameCh.length());
                // Input that ends in a dash, such as "A-", leaves an empty remainder, which falls
                // back to "--".
                if (TextUtils.isEmpty(this.nameCh)) {
                    this.nameCh = "--";
                }
            } else {
                this.nameCh = nameCh;
            }
        }else{
            this.nameCh = "--";
        }
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public boolean isOptional() {
        return isOptional;
    }

    public void setOptional(boolean optional) {
        isOptional = optional;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public String getTickerId() {
        return tickerId;
    }

    public void setTickerId(String tickerId) {
        this.tickerId = tickerId;
    }

    public String getBaseSymbol() {
        return baseSymbol;
    }

    public void setBaseSymbol(String baseSymbol) {
        this.baseSymbol = baseSymbol;
    }

    public String getExchange() {
        return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public String getExchangeNameCh() {
        return exchangeNameCh;
    }

    public void setExchangeNameCh(String exchangeNameCh) {
        this.exchangeNameCh = exchangeNameCh;
    }

    public String getExchangeNameEn() {
        return exchangeNameEn;
    }

    public void setExchangeNameEn(String exchangeNameEn) {
        this.exchangeNameEn = exchangeNameEn;
    }

    public int getEnableKline() {
        return enableKline;
    }

    public void setEnableKline(int enableKline) {
        this.enableKline = enableKline;
    }

    public int getHasTrendLine() {
        return hasTrendLine;
    }

    public void setHasTrendLine(int hasTrendLine) {
        this.hasTrendLine = hasTrendLine;
    }

    public int getHasNews() {
        return hasNews;
    }

    public void setHasNews(int hasNews) {
        this.hasNews = hasNews;
    }

    public int getHasBlock() {
        return hasBlock;
    }

    public void setHasBlock(int hasBlock) {
        this.hasBlock = hasBlock;
    }

    public int getHasKline() {
        return hasKline;
    }

    public void setHasKline(int hasKline) {
        this.hasKline = hasKline;
    }

    /**
     * Returns 2 unless a setter changed it. volumePrecision has the same default.
     */
    public int getPricePrecision() {
        return pricePrecision;
    }

    public void setPricePrecision(int pricePrecision) {
        this.pricePrecision = pricePrecision;
    }

    public int getVolumePrecision() {
        return volumePrecision;
    }

    public void setVolumePrecision(int volumePrecision) {
        this.volumePrecision = volumePrecision;
    }

    public String getIdSymbol() {
        return idSymbol;
    }

    public void setIdSymbol(String idSymbol) {
        this.idSymbol = idSymbol;
    }

    /**
     * Typed as Object, so callers get back whatever value type was stored and must check it before
     * use.
     */
    public Object getPreClose() {
        return preClose;
    }

    public void setPreClose(Object preClose) {
        this.preClose = preClose;
    }

    public String getTickerIcon() {
        return tickerIcon;
    }

    public void setTickerIcon(String tickerIcon) {
        this.tickerIcon = tickerIcon;
    }

}
