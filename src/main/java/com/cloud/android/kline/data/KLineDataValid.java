/*
 * A candle that carries, besides the eight price and volume values it inherits, one optional slot
 * per chart indicator. A caller builds a holder in a single constructor call and stores it with
 * the matching setter. Each holder is a static nested class with final fields and only getters, so
 * changing any indicator value means building and storing a new holder. Every slot starts null and
 * stays null until its setter runs, so readers must null-check each one. The class inherits
 * Serializable and each holder implements it, so a candle and its set indicators serialize
 * together.
 */
package com.cloud.android.kline.data;

import java.io.Serializable;

/**
 * A candle with the indicator values that app.touch.IndicatorCalculator writes onto it (null until
 * that indicator is computed for the list).
 */
public class KLineDataValid extends KLineData {

    /**
     * Hands the eight values straight to KLineData in the same order. Every indicator slot starts
     * null.
     */
    public KLineDataValid(String id, long time, double hig, double open, double low, double close, double vol, double amount) {
        super(id, time, hig, open, low, close, vol, amount);
    }

    /**
     * Copies the eight base values out of an existing candle through its getters, so later
     * update() calls on either object leave the other unchanged. Indicator slots are not copied,
     * so copying a KLineDataValid drops its indicators. A null argument throws
     * NullPointerException at the first getter.
     */
    public KLineDataValid(KLineData data) {
        super(data.getId(), data.getTime(), data.getHig(), data.getOpen(), data.getLow(), data.getClose(), data.getVol(), data.getAmount());
    }

    /** 主图均线 MA */
    public static class MainMA implements Serializable {
        /**
         * The class does not say which averaging periods these six values stand for. The order in
         * which the caller passes them is the only thing tying mA1 to mA6 to particular lines.
         */
        private final double mA1;
        private final double mA2;
        private final double mA3;
        private final double mA4;
        private final double mA5;
        private final double mA6;

        /**
         * The parameter order matches the field and getter order, so MainMA(a, b, c, d, e, f)
         * gives getmA1() == a and getmA6() == f.
         */
        public MainMA(double mA1, double mA2, double mA3, double mA4, double mA5, double mA6) {
            this.mA1 = mA1;
            this.mA2 = mA2;
            this.mA3 = mA3;
            this.mA4 = mA4;
            this.mA5 = mA5;
            this.mA6 = mA6;
        }

        public double getmA1() {
            return mA1;
        }

        public double getmA2() {
            return mA2;
        }

        public double getmA3() {
            return mA3;
        }

        public double getmA4() {
            return mA4;
        }

        public double getmA5() {
            return mA5;
        }

        public double getmA6() {
            return mA6;
        }
    }

    /** 主图指数均线 EMA */
    public static class MainEMA implements Serializable {
        /**
         * Like MainMA, six values in caller-defined slot order. Nothing here ties a slot to a
         * period or checks it against the matching MainMA slot.
         */
        private final double eMA1;
        private final double eMA2;
        private final double eMA3;
        private final double eMA4;
        private final double eMA5;
        private final double eMA6;

        public MainEMA(double eMA1, double eMA2, double eMA3, double eMA4, double eMA5, double eMA6) {
            this.eMA1 = eMA1;
            this.eMA2 = eMA2;
            this.eMA3 = eMA3;
            this.eMA4 = eMA4;
            this.eMA5 = eMA5;
            this.eMA6 = eMA6;
        }

        public double geteMA1() {
            return eMA1;
        }

        public double geteMA2() {
            return eMA2;
        }

        public double geteMA3() {
            return eMA3;
        }

        public double geteMA4() {
            return eMA4;
        }

        public double geteMA5() {
            return eMA5;
        }

        public double geteMA6() {
            return eMA6;
        }
    }

    /** 布林线 BOLL: upper, middle and lower band */
    public static class MainBOLL implements Serializable {
        /**
         * The three bands are stored as given. Nothing checks that upper >= mID >= lower.
         */
        private final double upper;
        private final double mID;
        private final double lower;

        public MainBOLL(double upper, double mID, double lower) {
            this.upper = upper;
            this.mID = mID;
            this.lower = lower;
        }

        public double getUpper() {
            return upper;
        }

        public double getmID() {
            return mID;
        }

        public double getLower() {
            return lower;
        }
    }

    /** 成交量均线 */
    public static class VolMA implements Serializable {
        /**
         * Three averages of volume in caller-defined order, separate from the six price averages
         * in MainMA.
         */
        private final double mA1;
        private final double mA2;
        private final double mA3;

        public VolMA(double mA1, double mA2, double mA3) {
            this.mA1 = mA1;
            this.mA2 = mA2;
            this.mA3 = mA3;
        }

        public double getmA1() {
            return mA1;
        }

        public double getmA2() {
            return mA2;
        }

        public double getmA3() {
            return mA3;
        }
    }

    /** MACD: DIF, DEA and the histogram */
    public static class MACD implements Serializable {
        /**
         * The histogram value is stored as passed, not derived from diff and dea here, so a caller
         * can store a macd that does not match them.
         */
        private final double diff;
        private final double dea;
        private final double macd;

        public MACD(double diff, double dea, double macd) {
            this.diff = diff;
            this.dea = dea;
            this.macd = macd;
        }

        public double getDiff() {
            return diff;
        }

        public double getDea() {
            return dea;
        }

        public double getMacd() {
            return macd;
        }
    }

    /** KDJ */
    public static class KDJ implements Serializable {
        /**
         * K, D and J are stored independently. The class does not compute J from K and D or
         * enforce any range.
         */
        private final double k;
        private final double d;
        private final double j;

        public KDJ(double k, double d, double j) {
            this.k = k;
            this.d = d;
            this.j = j;
        }

        public double getK() {
            return k;
        }

        public double getD() {
            return d;
        }

        public double getJ() {
            return j;
        }
    }

    /** RSI */
    public static class RSI implements Serializable {
        /**
         * Three RSI lines in caller-defined slot order, with no range check.
         */
        private final double rsi1;
        private final double rsi2;
        private final double rsi3;

        public RSI(double rsi1, double rsi2, double rsi3) {
            this.rsi1 = rsi1;
            this.rsi2 = rsi2;
            this.rsi3 = rsi3;
        }

        public double getRsi1() {
            return rsi1;
        }

        public double getRsi2() {
            return rsi2;
        }

        public double getRsi3() {
            return rsi3;
        }
    }

    /** 乖离率 BIAS */
    public static class BIAS implements Serializable {
        /**
         * Three bias values in caller-defined slot order.
         */
        private final double bias1;
        private final double bias2;
        private final double bias3;

        public BIAS(double bias1, double bias2, double bias3) {
            this.bias1 = bias1;
            this.bias2 = bias2;
            this.bias3 = bias3;
        }

        public double getBias1() {
            return bias1;
        }

        public double getBias2() {
            return bias2;
        }

        public double getBias3() {
            return bias3;
        }
    }

    /** BRAR */
    public static class BRAR implements Serializable {
        /**
         * BR and AR are kept as a pair. The constructor takes br first and ar second, and swapping
         * them compiles without error.
         */
        private final double br;
        private final double ar;

        public BRAR(double br, double ar) {
            this.br = br;
            this.ar = ar;
        }

        public double getBr() {
            return br;
        }

        public double getAr() {
            return ar;
        }
    }

    /** CCI */
    public static class CCI implements Serializable {
        /**
         * A single value. The holder object still lets a null slot mean not computed, apart from a
         * stored 0.
         */
        private final double cci;

        public CCI(double cci) {
            this.cci = cci;
        }

        public double getCci() {
            return cci;
        }
    }

    /** CR */
    public static class CR implements Serializable {
        /**
         * The CR value and three averages of it. The constructor takes cr first, then ma1 to ma3.
         */
        private final double cr;
        private final double ma1;
        private final double ma2;
        private final double ma3;

        public CR(double cr, double ma1, double ma2, double ma3) {
            this.cr = cr;
            this.ma1 = ma1;
            this.ma2 = ma2;
            this.ma3 = ma3;
        }

        public double getCr() {
            return cr;
        }

        public double getMa1() {
            return ma1;
        }

        public double getMa2() {
            return ma2;
        }

        public double getMa3() {
            return ma3;
        }
    }

    /** DMA */
    public static class DMA implements Serializable {
        /**
         * dif first, then dma. Both are plain doubles stored as given.
         */
        private final double dif;
        private final double dma;

        public DMA(double dif, double dma) {
            this.dif = dif;
            this.dma = dma;
        }

        public double getDif() {
            return dif;
        }

        public double getDma() {
            return dma;
        }
    }

    /** DMI */
    public static class DMI implements Serializable {
        /**
         * The constructor takes pdi, mdi, adx and adxr in that order. The four values are not
         * checked against each other.
         */
        private final double pdi;
        private final double mdi;
        private final double adx;
        private final double adxr;

        public DMI(double pdi, double mdi, double adx, double adxr) {
            this.pdi = pdi;
            this.mdi = mdi;
            this.adx = adx;
            this.adxr = adxr;
        }

        public double getPdi() {
            return pdi;
        }

        public double getMdi() {
            return mdi;
        }

        public double getAdx() {
            return adx;
        }

        public double getAdxr() {
            return adxr;
        }
    }

    /** PSY */
    public static class PSY implements Serializable {
        /**
         * A single value. A null slot means not computed, while a stored value is any double, zero
         * included.
         */
        private final double psy;

        public PSY(double psy) {
            this.psy = psy;
        }

        public double getPsy() {
            return psy;
        }
    }

    /** TRIX */
    public static class TRIX implements Serializable {
        /**
         * trix and its average matrix, stored in constructor order.
         */
        private final double trix;
        private final double matrix;

        public TRIX(double trix, double matrix) {
            this.trix = trix;
            this.matrix = matrix;
        }

        public double getTrix() {
            return trix;
        }

        public double getMatrix() {
            return matrix;
        }
    }

    /** 收益率 (return rate) */
    public static class ReturnRate implements Serializable {
        /**
         * One rate per candle. The class keeps no base price, so what the rate is measured against
         * is up to the caller.
         */
        private final double rate;

        public ReturnRate(double rate) {
            this.rate = rate;
        }

        public double getRate() {
            return rate;
        }
    }

    /** KDJ with buy and sell signals */
    public static class KDJ_BS implements Serializable {
        /**
         * K, D and J as in KDJ, plus two signal flags. This holder lives in its own slot, so a
         * candle can hold KDJ and KDJ_BS values that differ.
         */
        private final double k;
        private final double d;
        private final double j;
        /**
         * The two flags are separate booleans and nothing prevents both being true or both false.
         * Readers should test each flag rather than treat one as the negation of the other.
         */
        private final boolean buySignal;
        private final boolean sellSignal;

        public KDJ_BS(double k, double d, double j, boolean buySignal, boolean sellSignal) {
            this.k = k;
            this.d = d;
            this.j = j;
            this.buySignal = buySignal;
            this.sellSignal = sellSignal;
        }

        public double getK() {
            return k;
        }

        public double getD() {
            return d;
        }

        public double getJ() {
            return j;
        }

        public boolean isBuySignal() {
            return buySignal;
        }

        public boolean isSellSignal() {
            return sellSignal;
        }
    }

    /** MACD with buy and sell signals */
    public static class MACD_BS implements Serializable {
        /**
         * The same three values as MACD plus signal flags, stored in a separate slot from the
         * plain MACD holder.
         */
        private final double diff;
        private final double dea;
        private final double macd;
        private final boolean buySignal;
        private final boolean sellSignal;

        public MACD_BS(double diff, double dea, double macd, boolean buySignal, boolean sellSignal) {
            this.diff = diff;
            this.dea = dea;
            this.macd = macd;
            this.buySignal = buySignal;
            this.sellSignal = sellSignal;
        }

        public double getDiff() {
            return diff;
        }

        public double getDea() {
            return dea;
        }

        public double getMacd() {
            return macd;
        }

        public boolean isBuySignal() {
            return buySignal;
        }

        public boolean isSellSignal() {
            return sellSignal;
        }
    }

    /** RSI with buy and sell signals */
    public static class RSI_BS implements Serializable {
        /**
         * The same three lines as RSI plus signal flags, kept in its own slot apart from RSI.
         */
        private final double rsi1;
        private final double rsi2;
        private final double rsi3;
        private final boolean buySignal;
        private final boolean sellSignal;

        public RSI_BS(double rsi1, double rsi2, double rsi3, boolean buySignal, boolean sellSignal) {
            this.rsi1 = rsi1;
            this.rsi2 = rsi2;
            this.rsi3 = rsi3;
            this.buySignal = buySignal;
            this.sellSignal = sellSignal;
        }

        public double getRsi1() {
            return rsi1;
        }

        public double getRsi2() {
            return rsi2;
        }

        public double getRsi3() {
            return rsi3;
        }

        public boolean isBuySignal() {
            return buySignal;
        }

        public boolean isSellSignal() {
            return sellSignal;
        }
    }

    /** 抛物线转向 SAR: the stop-and-reverse price, and whether the trend is long. */
    public static class SAR implements Serializable {
        /**
         * The price level paired with the trend direction. A true isLong means the long side, and
         * false means short.
         */
        private final double sar;
        private final boolean isLong;

        public SAR(double sar, boolean isLong) {
            this.sar = sar;
            this.isLong = isLong;
        }

        public double getSar() {
            return sar;
        }

        public boolean isLong() {
            return isLong;
        }
    }

    /**
     * Null until setMainMA is called. The setter replaces the whole holder, and passing null
     * clears the slot again. The slots below follow the same rule.
     */
    private MainMA mainMA;

    public MainMA getMainMA() {
        return mainMA;
    }

    /**
     * Only the reference is stored, so a holder passed to several candles is shared by them.
     * Because holders are immutable, that sharing cannot change values.
     */
    public void setMainMA(MainMA mainMA) {
        this.mainMA = mainMA;
    }

    private MainEMA mainEMA;

    public MainEMA getMainEMA() {
        return mainEMA;
    }

    public void setMainEMA(MainEMA mainEMA) {
        this.mainEMA = mainEMA;
    }

    private MainBOLL mainBOLL;

    public MainBOLL getMainBOLL() {
        return mainBOLL;
    }

    public void setMainBOLL(MainBOLL mainBOLL) {
        this.mainBOLL = mainBOLL;
    }

    private VolMA volMA;

    public VolMA getVolMA() {
        return volMA;
    }

    public void setVolMA(VolMA volMA) {
        this.volMA = volMA;
    }

    /**
     * The field name is lowercase, but its accessors are getMACD and setMACD. Callers use the
     * uppercase indicator names.
     */
    private MACD macd;

    public MACD getMACD() {
        return macd;
    }

    /**
     * KLineData.update replaces only the base prices and volume. Indicator slots, this one
     * included, keep values computed from the older prices until a caller sets them again.
     */
    public void setMACD(MACD macd) {
        this.macd = macd;
    }

    private KDJ kdj;

    public KDJ getKDJ() {
        return kdj;
    }

    public void setKDJ(KDJ kdj) {
        this.kdj = kdj;
    }

    private RSI rsi;

    public RSI getRSI() {
        return rsi;
    }

    public void setRSI(RSI rsi) {
        this.rsi = rsi;
    }

    private BIAS bias;

    public BIAS getBIAS() {
        return bias;
    }

    public void setBIAS(BIAS bias) {
        this.bias = bias;
    }

    private BRAR brar;

    public BRAR getBRAR() {
        return brar;
    }

    public void setBRAR(BRAR brar) {
        this.brar = brar;
    }

    private CCI cci;

    public CCI getCCI() {
        return cci;
    }

    public void setCCI(CCI cci) {
        this.cci = cci;
    }

    private CR cr;

    public CR getCR() {
        return cr;
    }

    public void setCR(CR cr) {
        this.cr = cr;
    }

    private DMA dma;

    public DMA getDMA() {
        return dma;
    }

    public void setDMA(DMA dma) {
        this.dma = dma;
    }

    private DMI dmi;

    public DMI getDMI() {
        return dmi;
    }

    public void setDMI(DMI dmi) {
        this.dmi = dmi;
    }

    private PSY psy;

    public PSY getPSY() {
        return psy;
    }

    public void setPSY(PSY psy) {
        this.psy = psy;
    }

    private TRIX trix;

    public TRIX getTRIX() {
        return trix;
    }

    public void setTRIX(TRIX trix) {
        this.trix = trix;
    }

    private ReturnRate returnRate;

    public ReturnRate getReturnRate() {
        return returnRate;
    }

    public void setReturnRate(ReturnRate returnRate) {
        this.returnRate = returnRate;
    }

    /**
     * Separate from the kdj slot above. Setting one leaves the other as it was.
     */
    private KDJ_BS kdj_bs;

    public KDJ_BS getKDJ_BS() {
        return kdj_bs;
    }

    public void setKDJ_BS(KDJ_BS kdj_bs) {
        this.kdj_bs = kdj_bs;
    }

    /**
     * Separate from the macd slot. A reader wanting signals must use getMACD_BS, because getMACD
     * never carries them.
     */
    private MACD_BS macd_bs;

    public MACD_BS getMACD_BS() {
        return macd_bs;
    }

    public void setMACD_BS(MACD_BS macd_bs) {
        this.macd_bs = macd_bs;
    }

    /**
     * Separate from the rsi slot. Each slot is set and read on its own.
     */
    private RSI_BS rsi_bs;

    public RSI_BS getRSI_BS() {
        return rsi_bs;
    }

    public void setRSI_BS(RSI_BS rsi_bs) {
        this.rsi_bs = rsi_bs;
    }

    /**
     * Null until setSar is called, like the other slots.
     */
    private SAR sar;

    /**
     * Unlike most slots, the accessors here are named getSar and setSar rather than with the
     * uppercase indicator name.
     */
    public SAR getSar() {
        return sar;
    }

    public void setSar(SAR sar) {
        this.sar = sar;
    }
}
