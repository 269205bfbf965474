/*
 * Serializable data holder describing one listed instrument: exchange code and names, symbol and
 * names, price and volume precision, a numeric type, feature flags kept as ints, and ticker
 * details. The only getter that changes a value is getId, which replaces a null id with an empty
 * string and stores it. Every other accessor reads or writes its field as it is, with no checks.
 */
package com.binance.common.library.utils;

import java.io.Serializable;

public class Stock implements Serializable {

    /**
     * A fixed serialVersionUID keeps previously serialized instances readable after compatible
     * changes to the class; changing the number makes those instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 5108911497682437231L;
    private String id;
    private String idSymbol;
    /// <summary>
    /// 市场编码
    /// </summary>
    private String exchange;
    /// <summary>
    /// 市场中文名
    /// </summary>
    private String exchangeNameCh;
    /// <summary>
    /// 市场英文名
    /// </summary>
    private String exchangeNameEn;
    /// <summary>
    /// 股票代码
    /// </summary>
    private String symbol;
    /// <summary>
    /// 股票中文名
    /// </summary>
    private String nameCh;
    /// <summary>
    /// 股票英文名
    /// </summary>
    private String nameEn;
    /// <summary>
    /// 价格精度
    /// </summary>
    private int pricePrecision = 2;
    /// <summary>
    /// 成交量精度
    /// </summary>
    private int volumePrecision = 2;
    /// <summary>
    /// 股票类型
    /// </summary>
    private int dataType;
    /**
     * Declared as Object, so it holds whatever type was assigned; callers must check the runtime
     * type before treating it as a number.
     */
    private Object preClose;
    /**
     * This and the other has* fields are ints, not booleans, and the class itself gives no meaning
     * to their values.
     */
    private int hasTrendLine;
    /// <summary>
    /// 有无K线
    /// </summary>
    private int hasKline;
    /// <summary>
    /// 有无新闻
    /// </summary>
    private int hasNews;
    /// <summary>
    /// 是否属于某板块
    /// </summary>
    private int hasBlock;

    private String tickerIcon;
    private String tickerId;
    private String baseSymbol;
    /**
     * Kept apart from hasKline; the class never relates the two values.
     */
    private int    enableKline;

    /**
     * With the isOptional/setOptional pair, JavaBean-style tools see this property as "optional".
     */
    private boolean isOptional;

    /**
     * Null is replaced lazily and written back, so getId never returns null; after setId(null),
     * the next call returns the empty string again.
     */
    public String getId() {
        if (id == null) {
            id = "";
        }
        return id;
    }

    /**
     * Defaults to 2 until set. The setter takes any int, including negative values, without
     * checks.
     */
    public int getPricePrecision() {
        return pricePrecision;
    }

    public void setPricePrecision(int pricePrecision) {
        this.pricePrecision = pricePrecision;
    }

    /**
     * Accepts null; the next getId call turns it into "".
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getIdSymbol() {
        return idSymbol;
    }

    public void setIdSymbol(String idSymbol) {
        this.idSymbol = idSymbol;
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

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getNameCh() {
        return nameCh;
    }

    public String getNameEn() {
        return nameEn;
    }


    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public int getVolumePrecision() {
        return volumePrecision;
    }

    /**
     * Like the price precision, defaults to 2, and any int is stored unchecked.
     */
    public void setVolumePrecision(int volumePrecision) {
        this.volumePrecision = volumePrecision;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    /**
     * Returns the stored object as assigned, with no conversion; it may be null.
     */
    public Object getPreClose() {
        return preClose;
    }

    public void setPreClose(Object preClose) {
        this.preClose = preClose;
    }

    public int getHasTrendLine() {
        return hasTrendLine;
    }

    public void setHasTrendLine(int hasTrendLine) {
        this.hasTrendLine = hasTrendLine;
    }

    public int getHasKline() {
        return hasKline;
    }

    public void setHasKline(int hasKline) {
        this.hasKline = hasKline;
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

    public String getTickerIcon() {
        return tickerIcon;
    }

    public void setTickerIcon(String tickerIcon) {
        this.tickerIcon = tickerIcon;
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

    public int getEnableKline() {
        return enableKline;
    }

    public void setEnableKline(int enableKline) {
        this.enableKline = enableKline;
    }

    /**
     * Defaults to false until setOptional is called.
     */
    public boolean isOptional() {
        return isOptional;
    }

    public void setOptional(boolean optional) {
        isOptional = optional;
    }

}
