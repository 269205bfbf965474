/*
 * Computes technical chart indicators over a list of candlestick records ordered from oldest to
 * newest, writes each bar's result back onto that element through a setter, and returns the same
 * list. Each calculate method walks the list once, keeping running window sums, FIFO lists or
 * exponential averages in locals, and reports zero (or the previous value) until enough bars
 * exist. Several methods read values already stored on earlier elements in the same pass, such as
 * DIF, K/D, CR and TRIX, so the write order per bar matters. The shared volatile cancelled flag,
 * set by cancel(), is polled inside the loops; when seen, most methods return null and leave the
 * list partly updated.
 */
package app.touch;

import com.cloud.android.kline.data.KLineData;
import com.cloud.android.kline.data.KLineDataValid;

import java.util.ArrayList;
import java.util.List;

public final class IndicatorCalculator {
	/**
	 * Volatile so a cancel() made from another thread is seen by a running loop; nothing here
	 * resets it, so later calls on the same instance also stop once they reach a check.
	 */
	public volatile boolean cancelled = false;

	/**
	 * BIAS 乖离率
	 */
	public ArrayList<KLineDataValid> calculateBias(ArrayList<KLineDataValid> list,int[] param){
		//param：N1 N2 N3
		int N1=param[0];
		int N2=param[1];
		int N3=param[2];
		double BIAS1=0,BIAS2=0,BIAS3=0;

		double  BIAS1sum=0,BIAS2sum=0,BIAS3sum=0;
		for (int i = 0; i < list.size(); i++) {
			if(cancelled){
				return null;
			}
			// Each running sum takes the current close before the window test, so at i = N1-1 it
			// holds exactly N1 closes.
			BIAS1sum+=list.get(i).getClose();
			BIAS2sum+=list.get(i).getClose();
			BIAS3sum+=list.get(i).getClose();

			if(i>=N1-1&&N1>0){
				double MA1=BIAS1sum/N1;
				// The oldest close is dropped after the average is taken, so the next bar's
				// addition again leaves N1 values; e.g. N1=3 with closes 10, 11, 12 gives MA1=11
				// and BIAS1=(12-11)/11*100≈9.09.
				BIAS1sum=BIAS1sum-list.get(i-N1+1).getClose();
				BIAS1=(list.get(i).getClose() - MA1) / MA1 * 100;
			}
			if(i>=N2-1&&N2>0){
				double MA2=BIAS2sum/N2;
				BIAS2sum=BIAS2sum-list.get(i-N2+1).getClose();
				BIAS2=(list.get(i).getClose() - MA2) / MA2 * 100;
			}
			if(i>=N3-1&&N3>0){
				double MA3=BIAS3sum/N3;
				BIAS3sum=BIAS3sum-list.get(i-N3+1).getClose();
				BIAS3=(list.get(i).getClose() - MA3) / MA3 * 100;
			}
			// Before a window fills its BIAS stays 0; after that it is recomputed on every bar.
			KLineDataValid.BIAS bias = new KLineDataValid.BIAS(BIAS1, BIAS2, BIAS3);
			list.get(i).setBIAS(bias);
		}
		return list;
	}

	/**
	 * BOLL 布林线
	 */
	public ArrayList<KLineDataValid> calculateBOLL(ArrayList<KLineDataValid> list, int[] param) {
		//param：N K
		int N=param[0];
		int K=param[1];
		double sum=0,MB,UP,DL;
		MB=UP=DL=0;
		for (int i = 0; i < list.size(); i++) {
			if (cancelled) {
				return null;
			}
			// The window covers indices i-N+1..i inclusive, which is the same subList passed to
			// standardDeviation, and both N and K must be positive.
			sum+=list.get(i).getClose();
			if(i>=N-1&&N>0&&K>0){
				MB=sum/N;
				// Deviation is divided by N, not N-1; e.g. N=3, K=2, closes 1, 2, 3 give MB=2,
				// deviation √(2/3)≈0.816, UP≈3.63 and DL≈0.37.
				double sqrt=standardDeviation(list.subList(i-N+1,i+1), MB,N);
				UP=MB+K*sqrt;
				DL=MB-K*sqrt;
				// The oldest close leaves the sum only after MB has been taken, keeping N values
				// in it for the next bar.
				sum=sum-list.get(i-N+1).getClose();
			}
			KLineDataValid.MainBOLL boll = new KLineDataValid.MainBOLL(UP, MB, DL);
			list.get(i).setMainBOLL(boll);
		}
		return list;
	}

	/**
	 * BRAR 意愿指标
	 */
	public ArrayList<KLineDataValid> calculateBRAR(ArrayList<KLineDataValid> list,int[] param){
		//param：N
		int N=param[0]-1;
		double HIGOPEN=0,OPENLOW=0,HIGCLOSE=0,CLOSELOW=0,AR=0,BR=0;

		for (int i = 0; i < list.size(); i++) {
			if(cancelled){
				return null;
			}
			HIGOPEN+=list.get(i).getHig()-list.get(i).getOpen();
			OPENLOW+=list.get(i).getOpen()-list.get(i).getLow();
			// BR terms need the previous close, so they start at bar 1 and only clamp positive
			// parts; BR therefore first appears one bar after AR, at i = N+1, again over param[0]
			// bars.
			if(i>0){
				double close=list.get(i-1).getClose();
				HIGCLOSE+=(list.get(i).getHig()-close)>0?(list.get(i).getHig()-close):0;
				CLOSELOW+=(close-list.get(i).getLow())>0?(close-list.get(i).getLow()):0;
				if(i>=N&&N>=0){
					AR=HIGOPEN/OPENLOW*100;
					// The bar leaving the AR window is i-N, subtracted right after AR is formed.
					HIGOPEN=HIGOPEN-(list.get(i-N).getHig()-list.get(i-N).getOpen());
					OPENLOW=OPENLOW-(list.get(i-N).getOpen()-list.get(i-N).getLow());
					if(i>=N+1){
						BR=HIGCLOSE/CLOSELOW*100;
						// The close before the leaving bar is needed to rebuild that bar's BR
						// terms exactly as they were added.
						double closeN=list.get(i-1-N).getClose();
						HIGCLOSE=HIGCLOSE-((list.get(i-N).getHig()-closeN)>0?(list.get(i-N).getHig()-closeN):0);
						CLOSELOW=CLOSELOW-((closeN-list.get(i-N).getLow())>0?(closeN-list.get(i-N).getLow()):0);
					}
				}
			}
			KLineDataValid.BRAR brar=new KLineDataValid.BRAR(BR, AR);
			list.get(i).setBRAR(brar);
		}
		return list;
	}

	/**
	 * CCI顺势通道指标
	 */
	public ArrayList<KLineDataValid> calculateCCI(ArrayList<KLineDataValid> list,int[] param){
		//param：N
		int N=param[0];
		double sum=0,TP,MA,MD,CCI=0;

		for(int i=0;i<list.size();i++){
			if(cancelled){
				return null;
			}
			// TP is the typical price (high+low+close)/3; the oldest bar's TP is rebuilt from its
			// fields at removal rather than stored.
			TP=(list.get(i).getHig()+list.get(i).getLow()+list.get(i).getClose())/3;
			sum+=TP;
			if(i>=N-1&&N>0){
				MA=sum/N;
				sum=sum-((list.get(i-N+1).getHig()+list.get(i-N+1).getLow()+list.get(i-N+1).getClose())/3);
				MD=0;
				// Mean deviation is recomputed over the whole window each bar, so cost grows with
				// N times the list size; the inner cancel check keeps long windows responsive.
				for (int j=i-N+1; j < i+1; j++) {
					if (cancelled) {
						return null;
					}
					MD+=Math.abs((list.get(j).getHig() + list.get(j).getLow() + list.get(j).getClose()) / 3 - MA);
				}
				MD=MD/N;
				// 200/3 equals 1/0.015 over 100, the usual CCI scaling; a flat window with zero
				// deviation yields 0.
				CCI=MD==0?0:(TP-MA)*200/3/MD;
			}
			KLineDataValid.CCI cci=new KLineDataValid.CCI(CCI);
			list.get(i).setCCI(cci);
		}
		return list;
	}

	/**
	 * CR带状能量线
	 */
	public ArrayList<KLineDataValid> calculateCR(ArrayList<KLineDataValid> list,int[] param){
		//param：N M1 M2 M3
		int N=param[0]-1;
		int M1=param[1];
		int M2=(int)(M1/2.5f+1);
		int M3=param[2];
		int M4=(int)(M3/2.5f+1);
		int MM1=param[3];
		int MM2=(int)(MM1/2.5f+1);

		// First index at which each CR average can be formed: CR starts at N+1, and each average
		// needs its length plus its shift in CR values.
		int M1_N=N+M1+M2;
		int M2_N=N+M3+M4;
		int M3_N=N+MM1+MM2;

		double  CR=0,MA1=0,MA2=0,MA3=0;
		double  TM=0,SUMCR=0,MA1sum=0,MA2sum=0,MA3sum=0;

		for(int i=0;i<list.size();i++){
			if(cancelled){
				return null;
			}
			if(i>0){
				// The previous bar's reference price is its typical price, not its close.
				double closeYesterday=(list.get(i-1).getHig()+list.get(i-1).getLow()+list.get(i-1).getClose())/3;
				TM+=(0>(list.get(i).getHig()-closeYesterday))?0:(list.get(i).getHig()-closeYesterday);
				SUMCR+=(0>(closeYesterday-list.get(i).getLow()))?0:(closeYesterday-list.get(i).getLow());

				if(i>=N+1&&N>=0){
					// Each CR value is added to all three average sums right away; the shift is
					// applied by subtracting the newest values when the average is read.
					CR=TM/SUMCR*100;
					MA1sum+=CR;
					MA2sum+=CR;
					MA3sum+=CR;
					double closeYesterdayN=(list.get(i-N-1).getHig()+list.get(i-N-1).getLow()+list.get(i-N-1).getClose())/3;
					TM=TM-((0>(list.get(i-N).getHig()-closeYesterdayN))?0:(list.get(i-N).getHig()-closeYesterdayN));
					SUMCR=SUMCR-((0>(closeYesterdayN-list.get(i-N).getLow()))?0:(closeYesterdayN-list.get(i-N).getLow()));

					// MA1sum holds M1+M2 CR values here; removing the current CR and the M2-1 CR
					// values stored on the previous elements leaves the M1 values ending M2 bars
					// back, e.g. M1=10 averages CR from i-14 to i-5.
					if(i>=M1_N&&M2<M1){
						MA1=(MA1sum-(CR+sumCR(list.subList(i-M2+1, i))))/M1;
						// Removes the oldest CR in the sum, read from an element written earlier
						// in this pass, so the sum keeps M1+M2-1 values for the next bar.
						MA1sum-=list.get(i-(M2-1+M1)).getCR().getCr();
					}
					if(i>=M2_N&&M4<M3){
						MA2=(MA2sum-(CR+sumCR(list.subList(i-M4+1, i))))/M3;
						MA2sum-=list.get(i-(M4-1+M3)).getCR().getCr();
					}
					if(i>=M3_N&&MM2<MM1){
						MA3=(MA3sum-(CR+sumCR(list.subList(i-MM2+1, i))))/MM1;
						MA3sum-=list.get(i-(MM2-1+MM1)).getCR().getCr();
					}
				}

			}
			KLineDataValid.CR cr=new KLineDataValid.CR(CR, MA1, MA2, MA3);
			list.get(i).setCR(cr);
		}
		return list;
	}

	/**
	 * DMA平行线差指标
	 */
	public ArrayList<KLineDataValid> calculateDMA(ArrayList<KLineDataValid> list,int[] param){
		//param：N1 N2 M
		int N1=param[0];
		int N2=param[1];
		int M=param[2];
		double sum1=0,sum2=0,DMA,DIF,AMADIFF;
		DMA=DIF=AMADIFF=0;
		for(int i=0;i<list.size();i++){
			if(cancelled){
				return null;
			}
			sum1+=list.get(i).getClose();
			sum2+=list.get(i).getClose();
			// DIF is first formed once the N2 window has filled.
			if(i>=N2-1&&N2>0&&N1>0){
				DIF=sum1/N1-sum2/N2;
				// AMADIFF collects DIF values from index N2-1 onward, so at i = N2+M-2 it holds
				// exactly M of them.
				AMADIFF+=DIF;
				if(i>=N2+M-2&&M>0){
					DMA=AMADIFF/M;
					// The DIF removed is the oldest one in the window, read back from the DMA
					// already stored on that element.
					AMADIFF=AMADIFF-list.get(i-(M-1)).getDMA().getDif();
				}
				// Both sums are trimmed only after DIF used them, so each still held a full window
				// at that point.
				sum2=sum2-list.get(i-N2+1).getClose();
			}
			if(i>=N1-1&&N1>0){
				sum1=sum1-list.get(i-N1+1).getClose();
			}
			KLineDataValid.DMA dma=new KLineDataValid.DMA(DIF, DMA);
			list.get(i).setDMA(dma);
		}
		return list;
	}

	/**
	 * DMI趋向指标
	 */
	public ArrayList<KLineDataValid> calculateDMI(ArrayList<KLineDataValid> list,int[] param){
		//param：N M
		int N=param[0];
		int M=param[1];

		// These lists act as FIFO windows: values are appended each bar and the head is removed
		// once a full window has been summed.
		List<Double> TRlist=new ArrayList<Double>();
		List<Double> HDlist=new ArrayList<Double>();
		List<Double> LDlist=new ArrayList<Double>();
		List<Double> DXlist=new ArrayList<Double>();
		List<Double> ADXRlist=new ArrayList<Double>();
		double HD,LD,PDI,MDI,ADX,ADXR;
		HD=LD=PDI=MDI=ADX=ADXR=0;
		for (int i = 0; i < list.size(); i++) {
			if(cancelled){
				return null;
			}
			if(i>0){
				double closeYesterday=list.get(i-1).getClose();
				HD=list.get(i).getHig()-list.get(i-1).getHig();
				LD=list.get(i-1).getLow()-list.get(i).getLow();

				// TR takes the larger of today's range and the gap between today's high and
				// yesterday's close, then compares it with one more candidate below.
				double TR=(list.get(i).getHig()-list.get(i).getLow())>Math.abs(list.get(i).getHig()-closeYesterday)?
						(list.get(i).getHig()-list.get(i).getLow()):Math.abs(list.get(i).getHig()-closeYesterday);
				TR=TR>(Math.abs(closeYesterday)-list.get(i).getLow())?TR:(Math.abs(closeYesterday)-list.get(i).getLow());
				TRlist.add(TR);

				// The up move is kept only when positive and larger than the raw down move; the
				// down move is then clamped against the raw up move, since HD is never
				// overwritten.
				HDlist.add(HD>0&&HD>LD?HD:0);
				LD=LD>0&&LD>HD?LD:0;
				LDlist.add(LD);

				// From bar 1 onward one value per bar is appended, so at i = N each list holds N
				// entries.
				if(i>=N&&N>0){
					double TRSUM=0,HDSUM=0,LDSUM=0;
					for (int j = 0; j < TRlist.size(); j++) {
						TRSUM+=TRlist.get(j);
						HDSUM+=HDlist.get(j);
						LDSUM+=LDlist.get(j);
					}
					TRlist.remove(0);
					HDlist.remove(0);
					LDlist.remove(0);

					PDI=HDSUM*100/TRSUM;
					MDI=LDSUM*100/TRSUM;
					// DX measures how far apart PDI and MDI are relative to their sum.
					DXlist.add(Math.abs(MDI-PDI)/(MDI+PDI)*100);
					// ADX averages M DX values and is first available at i = N+M-1.
					if(i>=N+M-1&&M>0){
						double DXSUM=0;
						for (int j = 0; j < DXlist.size(); j++) {
							DXSUM+=DXlist.get(j);
						}
						ADX=DXSUM/M;
						DXlist.remove(0);
						ADXRlist.add(ADX);
						// ADXR averages M ADX values; the first ADX is at N+M-1, so the M-th
						// arrives at 2M+N-2.
						if(i>=2*M+N-2){
							double ADXRSUM=0;
							for (int j = 0; j < ADXRlist.size(); j++) {
								ADXRSUM+=ADXRlist.get(j);
							}
							ADXR=ADXRSUM/M;
							ADXRlist.remove(0);
						}
					}
				}

			}
			KLineDataValid.DMI dmi=new KLineDataValid.DMI(PDI, MDI, ADX, ADXR);
			list.get(i).setDMI(dmi);
		}
		return list;
	}

	/**
	 * KDJ随机指标
	 */
	public ArrayList<KLineDataValid> calculateKDJ(ArrayList<KLineDataValid> list,int[] param){
		//param：M1 M2 M3
		int M1=param[0];
		int M2=param[1];
		int M3=param[2];
		double RSV,K,D,J;
		K=D=J=0;
		for (int i = 0; i < list.size(); i++) {
			if(cancelled){
				return null;
			}
			if(i>=M1-1&&M1>0){
				// The window spans M1 bars ending at i; a NaN from either helper only occurs after
				// cancellation, so null is returned.
				double low=minLow(list.subList(i-M1+1, i+1));
				if(Double.isNaN(low)){
					return null;
				}
				double high=maxHigh(list.subList(i-M1+1, i+1));
				if(Double.isNaN(high)){
					return null;
				}
				double range=high-low;
				// A zero range is replaced by 1 so RSV stays finite on a flat window.
				if(range==0){
					range=1;
				}
				RSV=(list.get(i).getClose()-low)/range*100;
				// K is a smoothed RSV with weight 1/M2, seeded with 50 on the first computed bar
				// and otherwise taken from the previous element; e.g. M2=3, RSV=80 gives K=60,
				// then M3=3 gives D≈53.33 and J≈73.33.
				K=(M2*1.0-1)/(M2*1.0)*(i==M1-1?50:list.get(i-1).getKDJ().getK())+1/(M2*1.0)*RSV;
				D=(M3*1.0-1)/(M3*1.0)*(i==M1-1?50:list.get(i-1).getKDJ().getD())+1/(M3*1.0)*K;
				J=3*K-2*D;
			}
			KLineDataValid.KDJ kdj=new KLineDataValid.KDJ(K, D, J);
			list.get(i).setKDJ(kdj);
		}
		return list;
	}

	/**
	 * KDJ 随机指标及买卖点
	 */
	public ArrayList<KLineDataValid> calculateKDJ_BS(ArrayList<KLineDataValid> list,int[] param){
		//param：M1 M2 M3
		int M1=param[0];
		int M2=param[1];
		int M3=param[2];
		// The last values stay NaN until the first bar with a KDJ, so that bar can never signal.
		double lastk=Double.NaN,lastd=Double.NaN,lastj=Double.NaN,RSV,K,D,J;
		K=D=J=0;
		for (int i = 0; i < list.size(); i++) {
			if(cancelled){
				return null;
			}
			boolean buySignal=false;
			boolean sellSignal=false;
			if(i>=M1-1&&M1>0){
				double low=minLow(list.subList(i-M1+1, i+1));
				if(Double.isNaN(low)){
					return null;
				}
				double high=maxHigh(list.subList(i-M1+1, i+1));
				if(Double.isNaN(high)){
					return null;
				}
				double range=high-low;
				if(range==0){
					range=1;
				}
				RSV=(list.get(i).getClose()-low)/range*100;
				// The previous K and D come from the element's KDJ_BS result, kept apart from the
				// plain KDJ.
				K=(M2*1.0-1)/(M2*1.0)*(i==M1-1?50:list.get(i-1).getKDJ_BS().getK())+1/(M2*1.0)*RSV;
				D=(M3*1.0-1)/(M3*1.0)*(i==M1-1?50:list.get(i-1).getKDJ_BS().getD())+1/(M3*1.0)*K;
				J=3*K-2*D;

				// K、D、J 均低于40时金叉买入，均高于60时死叉卖出
				if(!Double.isNaN(lastk)){
					// Buy only when the previous K, D and J were all below 40 and both J and K
					// cross from below D to above it while rising.
					if(lastk<40&&lastd<40&&lastj<40){
						if(J>D&&lastj<lastd&&K>D&&lastk<lastd&&J>lastj&&K>lastk){
							buySignal=true;
						}else{
							buySignal=false;
						}
						sellSignal=false;
					}else if(lastk>60&&lastd>60&&lastj>60){
						if(D>J&&lastd<lastj&&D>K&&lastd<lastk&&J<lastj&&K<lastk){
							buySignal=false;
							sellSignal=true;
						}else{
							buySignal=false;
							sellSignal=false;
						}
					}else{
						buySignal=false;
						sellSignal=false;
					}
				}
				// The last values are updated on every computed bar, not only on signal bars.
				lastk=K;
				lastd=D;
				lastj=J;
			}
			KLineDataValid.KDJ_BS kdj_bs=new KLineDataValid.KDJ_BS(K, D, J, buySignal, sellSignal);
			list.get(i).setKDJ_BS(kdj_bs);
		}
		return list;
	}

	/**
	 * MACD指数平滑移动平均线
	 */
	public ArrayList<KLineDataValid> calculateMACD(ArrayList<KLineDataValid> list,int[] param){
		//param：M1 M2 M3
		int M1=param[0];
		int M2=param[1];
		int M3=param[2];
		double sum1=0,EMA1,EMA2,DIFF=0,DEA=0,MACD=0,DIFFSUM=0;
		EMA1=EMA2=0;
		for (int i = 0; i < list.size(); i++) {
			if(cancelled){
				return null;
			}
			// One untrimmed running total serves both seeds: at M1-1 it holds M1 closes and at
			// M2-1 it holds M2 closes.
			sum1+=list.get(i).getClose();
			if(i==M1-1&&M1>0){
				EMA1=sum1/M1;
			}else if(i>M1-1&&M1>0){
				// Smoothing weight is 2/(M1+1); e.g. M1=12 gives (2*close+11*previous)/13.
				EMA1=(list.get(i).getClose()*2+(M1-1)*EMA1)/(M1+1);
			}
			if(i==M2-1&&M2>0){
				EMA2=sum1/M2;
			}else if(i>M2-1&&M2>0){
				EMA2=(list.get(i).getClose()*2+(M2-1)*EMA2)/(M2+1);
			}
			if(i>=M2-1&&M2>0){
				DIFF=EMA1-EMA2;
				DIFFSUM+=DIFF;
				// DEA is seeded with the mean of the first M3 DIF values at i = M2+M3-2 and
				// smoothed with weight 2/(M3+1) afterwards; MACD is twice DIFF minus DEA.
				if(i==M2+M3-2&&M3>0){
					DEA=DIFFSUM/M3;
					MACD=(DIFF-DEA)*2;
				}else if(i>M2+M3-2&&M3>0){
					DEA=(DIFF*2+(M3-1)*DEA)/(M3+1);
					MACD=(DIFF-DEA)*2;
				}
			}
			KLineDataValid.MACD macd=new KLineDataValid.MACD(DIFF, DEA, MACD);
			list.get(i).setMACD(macd);
		}
		return list;
	}

	/**
	 * MACD指数平滑移动平均线与穿越点买卖点
	 */
	public ArrayList<KLineDataValid> calculateMACD_BS(ArrayList<KLineDataValid> list, int[] param) {
		//param：M1 M2 M3
		int M1=param[0];
		int M2=param[1];
		int M3=param[2];
		double sum1=0,EMA1,EMA2,DIFF=0,DEA=0,MACD=0,DIFFSUM=0;
		// These keep the previous bar's DIFF and DEA so a crossing can be detected against the new
		// pair.
		double lastDEA,lastDIFF;
		lastDEA=lastDIFF=0;
		EMA1=EMA2=0;
		for (int i = 0; i < list.size(); i++) {
			if(cancelled){
				return null;
			}
			sum1+=list.get(i).getClose();
			if(i==M1-1&&M1>0){
				EMA1=sum1/M1;
			}else if(i>M1-1&&M1>0){
				EMA1=(list.get(i).getClose()*2+(M1-1)*EMA1)/(M1+1);
			}
			if(i==M2-1&&M2>0){
				EMA2=sum1/M2;
			}else if(i>M2-1&&M2>0){
				EMA2=(list.get(i).getClose()*2+(M2-1)*EMA2)/(M2+1);
			}
			boolean buySignal=false;
			boolean sellSignal=false;
			if(i>=M2-1&&M2>0){
				DIFF=EMA1-EMA2;
				DIFFSUM+=DIFF;
				if(i==M2+M3-2&&M3>0){
					DEA=DIFFSUM/M3;
					MACD=(DIFF-DEA)*2;
					lastDEA=DEA;
				}else if(i>M2+M3-2&&M3>0){
					// lastDEA equals the previous bar's DEA, so this is the same smoothing as in
					// plain MACD.
					DEA=(DIFF*2+(M3-1)*lastDEA)/(M3+1);

					// A buy needs DIFF to move from below DEA to above it while DIFF itself rises;
					// a sell is the mirror.
					if(DIFF>DEA&&lastDIFF<lastDEA&&DIFF>lastDIFF){
						// 买入
						buySignal=true;
					}else if(DIFF<DEA&&lastDIFF>lastDEA&&DIFF<lastDIFF){
						// 卖出
						sellSignal=true;
					}

					MACD=(DIFF-DEA)*2;
					lastDEA=DEA;
				}
				// lastDIFF is recorded on every bar from M2-1, so the first bar after the DEA seed
				// already has a previous pair to compare with.
				lastDIFF=DIFF;
			}
			KLineDataValid.MACD_BS macd=new KLineDataValid.MACD_BS(DIFF, DEA, MACD, buySignal, sellSignal);
			list.get(i).setMACD_BS(macd);
		}
		return list;
	}


	/**
	 * 主图 EMA 指数平滑移动平均线（指标）
	 */
	public ArrayList<KLineDataValid> calculateMainEMA(
			ArrayList<KLineDataValid> list, int[] param) {
		//param：M1 M2 M3 M4 M5 M6
		int M1=param[0];
		int M2=param[1];
		int M3=param[2];
		int M4=param[3];
		int M5=param[4];
		int M6=param[5];
		int M1Calc=param[6];
		int M2Calc=param[7];
		int M3Calc=param[8];
		int M4Calc=param[9];
		int M5Calc=param[10];
		int M6Calc=param[11];
		double EMA1,EMA2,EMA3,EMA4,EMA5,EMA6;
		double EMAS1,EMAS2,EMAS3,EMAS4,EMAS5,EMAS6;
		EMA1=EMA2=EMA3=EMA4=EMA5=EMA6=0;
		EMAS1=EMAS2=EMAS3=EMAS4=EMAS5=EMAS6=0;
		// Every line is seeded with the first close, so an EMA exists from bar 0 rather than after
		// a warm-up window.
		if(list.size()>0){
			EMAS1=EMA1=list.get(0).getClose();
			EMAS2=EMA2=list.get(0).getClose();
			EMAS3=EMA3=list.get(0).getClose();
			EMAS4=EMA4=list.get(0).getClose();
			EMAS5=EMA5=list.get(0).getClose();
			EMAS6=EMA6=list.get(0).getClose();
		}
		for (int i = 0; i < list.size(); i++) {
			if(cancelled){
				return null;
			}
			if(i>0){
				KLineData vo = list.get(i);
				if(M1Calc>0){
					// Weight 2/(M+1); e.g. M1=5, previous 10, close 12 gives (24+40)/6≈10.67.
					EMAS1=(vo.getClose()*2+(M1-1)*EMAS1)/(M1+1);
				}
				if(M2Calc>0){
					EMAS2=(vo.getClose()*2+(M2-1)*EMAS2)/(M2+1);
				}
				if(M3Calc>0){
					EMAS3=(vo.getClose()*2+(M3-1)*EMAS3)/(M3+1);
				}
				if(M4Calc>0){
					EMAS4=(vo.getClose()*2+(M4-1)*EMAS4)/(M4+1);
				}
				if(M5Calc>0){
					EMAS5=(vo.getClose()*2+(M5-1)*EMAS5)/(M5+1);
				}
				if(M6Calc>0){
					EMAS6=(vo.getClose()*2+(M6-1)*EMAS6)/(M6+1);
				}
				EMA1=EMAS1;
				EMA2=EMAS2;
				EMA3=EMAS3;
				EMA4=EMAS4;
				EMA5=EMAS5;
				EMA6=EMAS6;
			}
			KLineDataValid.MainEMA maEma=new KLineDataValid.MainEMA(EMA1, EMA2, EMA3, EMA4, EMA5, EMA6);
			list.get(i).setMainEMA(maEma);
		}
		return list;
	}

	/**
	 * MA 移动平均线 （指标）
	 */
	public ArrayList<KLineDataValid> calculateMainMA(ArrayList<KLineDataValid> list, int[] param) {
		//param：N1 N2 N3 N4 N5 N6
		int N1=param[0];
		int N2=param[1];
		int N3=param[2];
		int N4=param[3];
		int N5=param[4];
		int N6=param[5];
		// param[6..11] switch the six averages on when positive; a switched-off line stays 0.
		int N1Calc=param[6];
		int N2Calc=param[7];
		int N3Calc=param[8];
		int N4Calc=param[9];
		int N5Calc=param[10];
		int N6Calc=param[11];

		double sum1,sum2,sum3,sum4,sum5,sum6,MA1,MA2,MA3,MA4,MA5,MA6;
		sum1=sum2=sum3=sum4=sum5=sum6=MA1=MA2=MA3=MA4=MA5=MA6=0;
		for (int i = 0; i < list.size(); i++) {
			if(cancelled){
				return null;
			}
			double close=list.get(i).getClose();
			sum1+=close;
			sum2+=close;
			sum3+=close;
			sum4+=close;
			sum5+=close;
			sum6+=close;

			// Sums grow every bar; each is trimmed only when its line is computed, keeping N
			// values for the next average.
			if(N1Calc>0&&i>=N1-1&&N1>0){
				MA1=sum1/N1;
				sum1=sum1-list.get(i-N1+1).getClose();
			}
			if(N2Calc>0&&i>=N2-1&&N2>0){
				MA2=sum2/N2;
				sum2=sum2-list.get(i-N2+1).getClose();
			}
			if(N3Calc>0&&i>=N3-1&&N3>0){
				MA3=sum3/N3;
				sum3=sum3-list.get(i-N3+1).getClose();
			}
			if(N4Calc>0&&i>=N4-1&&N4>0){
				MA4=sum4/N4;
				sum4=sum4-list.get(i-N4+1).getClose();
			}
			if(N5Calc>0&&i>=N5-1&&N5>0){
				MA5=sum5/N5;
				sum5=sum5-list.get(i-N5+1).getClose();
			}
			if(N6Calc>0&&i>=N6-1&&N6>0){
				MA6=sum6/N6;
				sum6=sum6-list.get(i-N6+1).getClose();
			}
			KLineDataValid.MainMA mainma=new KLineDataValid.MainMA(MA1, MA2, MA3, MA4, MA5, MA6);
			list.get(i).setMainMA(mainma);
		}
		return list;
	}


	/**
	 * PSY 心理线
	 */
	public ArrayList<KLineDataValid> calculatePSY(ArrayList<KLineDataValid> list,int[] param){
		//param：N
		int N=param[0];
		double PSY=0,PSYN=0;
		int wave=0;
		for (int i = 0; i < list.size(); i++) {
			if(cancelled){
				return null;
			}
			if(i>0){
				// One for a bar whose close rose above the previous close, otherwise zero.
				wave=list.get(i).getClose()-list.get(i-1).getClose()>0?1:0;
				PSYN+=wave;
				// Counts start at bar 1, so at i = N the total covers N comparisons; e.g. N=12
				// with 6 rises gives PSY=50.
				if(i>=N&&N>0){
					PSY=PSYN/N*100;
					// Removes the comparison between bars i-N and i-N+1, the oldest one counted.
					PSYN=PSYN-(list.get(i-N+1).getClose()-list.get(i-N).getClose()>0?1:0);
				}
			}
			KLineDataValid.PSY psy=new KLineDataValid.PSY(PSY);
			list.get(i).setPSY(psy);
		}
		return list;
	}

	/**
	 * RSI相对强弱指标
	 */
	public ArrayList<KLineDataValid> calculateRSI(ArrayList<KLineDataValid> list,int[] param){
		//param：N1 N2 N3
		int N1=param[0];
		int N2=param[1];
		int N3=param[2];
		double UPSUM=0,DOWNSUM=0,UP1,ALL1,UP2,ALL2,UP3,ALL3,RSI1,RSI2,RSI3;
		UP1=ALL1=UP2=ALL2=UP3=ALL3=RSI1=RSI2=RSI3=0;

		for(int i=0;i<list.size();i++){
			// The cancel check sits inside the i>0 branch, so bar 0 is always written first.
			if(i>0){
				if(cancelled){
					return null;
				}
				// UPSUM and DOWNSUM grow without trimming, but they are read only at i == N as the
				// seed over the first N changes.
				double diff=list.get(i).getClose()-list.get(i-1).getClose();
				if(diff>0){
					UPSUM+=diff;
				}else{
					DOWNSUM+=diff;
				}
				double UP=diff>0?diff:0;
				double ABSDIFF=Math.abs(diff);

				if(i>=N1&&N1>0){
					if(i==N1){
						ALL1=(Math.abs(DOWNSUM)+UPSUM)/N1;
						UP1=UPSUM/N1;
					}else{
						// After the seed, each average is updated as (new value + (N-1)*old)/N, a
						// smoothing with weight 1/N.
						UP1=(UP+UP1*(N1-1))/N1;
						ALL1=(ABSDIFF+(N1-1)*ALL1)/N1;
					}
					// RSI is the share of average gains in the average absolute change, scaled to
					// 0–100.
					RSI1=UP1/ALL1*100;
				}

				if(i>=N2&&N2>0){
					if(i==N2){
						ALL2=(Math.abs(DOWNSUM)+UPSUM)/N2;
						UP2=UPSUM/N2;
					}else{
						UP2=(UP+UP2*(N2-1))/N2;
						ALL2=(ABSDIFF+(N2-1)*ALL2)/N2;
					}
					RSI2=UP2/ALL2*100;
				}

				if(i>=N3&&N3>0){
					if(i==N3){
						ALL3=(Math.abs(DOWNSUM)+UPSUM)/N3;
						UP3=UPSUM/N3;
					}else{
						ALL3=(ABSDIFF+(N3-1)*ALL3)/N3;
						UP3=(UP+UP3*(N3-1))/N3;
					}
					RSI3=UP3/ALL3*100;
				}
			}

			KLineDataValid.RSI rsi=new KLineDataValid.RSI(RSI1, RSI2, RSI3);
			list.get(i).setRSI(rsi);
		}
		return list;
	}

	/**
	 * RSI相对强弱指标双叉买卖点
	 */
	public ArrayList<KLineDataValid> calculateRSI_BS(ArrayList<KLineDataValid> list,int[] param){
		//param：N1 N2 N3
		int N1=param[0];
		int N2=param[1];
		int N3=param[2];
		double UPSUM=0,DOWNSUM=0,UP1,ALL1,UP2,ALL2,UP3,ALL3,RSI1,RSI2,RSI3;
		// These mark that RSI1 and RSI2 have each produced a value, so crossings are checked only
		// once both exist.
		boolean rsi1ok=false;
		boolean rsi2ok=false;
		UP1=ALL1=UP2=ALL2=UP3=ALL3=RSI1=RSI2=RSI3=0;


		double lastfast=Double.NaN,lastslow=Double.NaN;


		for(int i=0;i<list.size();i++){
			boolean buySignal=false;
			boolean sellSignal=false;
			if(i>0){
				if(cancelled){
					return null;
				}
				double diff=list.get(i).getClose()-list.get(i-1).getClose();
				if(diff>0){
					UPSUM+=diff;
				}else{
					DOWNSUM+=diff;
				}
				double UP=diff>0?diff:0;
				double ABSDIFF=Math.abs(diff);

				if(i>=N1&&N1>0){
					if(i==N1){
						UP1=UPSUM/N1;
						ALL1=(Math.abs(DOWNSUM)+UPSUM)/N1;
					}else{
						UP1=(UP+UP1*(N1-1))/N1;
						ALL1=(ABSDIFF+(N1-1)*ALL1)/N1;
					}
					RSI1=UP1/ALL1*100;
					rsi1ok=true;
				}

				if(i>=N2&&N2>0){
					if(i==N2){
						ALL2=(Math.abs(DOWNSUM)+UPSUM)/N2;
						UP2=UPSUM/N2;
					}else{
						UP2=(UP+UP2*(N2-1))/N2;
						ALL2=(ABSDIFF+(N2-1)*ALL2)/N2;
					}
					RSI2=UP2/ALL2*100;
					rsi2ok=true;
				}

				if(i>=N3&&N3>0){
					if(i==N3){
						ALL3=(Math.abs(DOWNSUM)+UPSUM)/N3;
						UP3=UPSUM/N3;
					}else{
						ALL3=(ABSDIFF+(N3-1)*ALL3)/N3;
						UP3=(UP+UP3*(N3-1))/N3;
					}
					RSI3=UP3/ALL3*100;
				}

				// RSI1 is the fast line and RSI2 the slow line; the last values stay NaN until
				// both exist, so the first such bar never signals.
				if(rsi1ok&&rsi2ok){
					if(!Double.isNaN(lastfast)&&!Double.isNaN(lastslow)){
						// Buy when the fast line crosses above the slow line while rising and its
						// previous value was below 40; sell mirrors this above 60.
						if(RSI1>RSI2&&lastfast<lastslow&&RSI1>lastfast&&lastfast<40){ // 金叉
							buySignal=true;
						}else if(RSI1<RSI2&&lastfast>lastslow&&RSI1<lastfast&&lastfast>60){ // 死叉
							sellSignal=true;
						}
					}
					lastfast=RSI1;
					lastslow=RSI2;
				}
			}

			KLineDataValid.RSI_BS rsi=new KLineDataValid.RSI_BS(RSI1, RSI2, RSI3, buySignal, sellSignal);
			list.get(i).setRSI_BS(rsi);
		}
		return list;
	}

	/**
	 * 周期回报率
	 */
	public ArrayList<KLineDataValid> calculateReturnRate(ArrayList<KLineDataValid> list){
		// A null or empty list is returned unchanged.
		if(list!=null&&list.size()>0 ){
			double first=list.get(0).getClose();
			for(int i=0;i<list.size();i++){
				if(cancelled){
					return null;
				}
				// Return is the percent change from the first close; e.g. first 10 and close 12
				// gives 20.
				double rate=(list.get(i).getClose()-first)/first*100;
				list.get(i).setReturnRate(new KLineDataValid.ReturnRate(rate));
			}
		}
		return list;
	}

	/**
	 * SAR 抛物转向指标
	 */
	public ArrayList<KLineDataValid> calculateSAR(ArrayList<KLineDataValid> list,int[] param){
		//param ：MM 设定区间内最高价、最低价
		int MM=param[0];
		// Stays -1 only until bar 0, which always takes the reset branch below.
		double sardata=-1;
		boolean islong=true;
		// The acceleration factor is set from float literals, so the stored double is close to but
		// not exactly 0.02.
		double af=0.02f,holdabledata=0;
		List<Double> highlist=new ArrayList<Double>();
		List<Double> lowlist=new ArrayList<Double>();

		boolean checked=true;

		for(int i=0;i<list.size();i++){
			if(cancelled){
				return null;
			}
			KLineDataValid vo = list.get(i);
			// The two lists keep the highs and lows of the last MM bars, including the current
			// one.
			if(highlist.size()>=MM){
				highlist.remove(0);
				lowlist.remove(0);
			}
			highlist.add(vo.getHig());
			lowlist.add(vo.getLow());

			// The trailing step runs only when the previous bar did not reset the SAR.
			if(!checked&&i!=0){
				KLineData con = list.get(i-1);
				if(islong){
					if(vo.getHig()>con.getHig()){
						af+=0.02f;
						if(af>0.2f)af=0.2f;
					}
					// SAR moves toward the previous bar's high by af, and af grows by 0.02 up to
					// 0.2 each time a new high is made.
					sardata+=(con.getHig()-sardata)*af;
					// A close at or below SAR flips the trend to short and triggers a reset on
					// this same bar.
					if(vo.getClose()<=sardata){
						checked=true;
						islong=false;
					}
				}else{
					if(vo.getLow()<con.getLow()){
						af+=0.02f;
						if(af>0.2f)af=0.2f;
					}
					sardata+=(con.getLow()-sardata)*af;
					if(vo.getClose()>=sardata){
						checked=true;
						islong=true;
					}
				}
			}

			// A reset puts SAR at the window's lowest low for a long trend or its highest high for
			// a short one and restarts af.
			if(checked||i==0){
				sardata=lowlist.get(0);
				for(int j=0;j<lowlist.size();j++){
					if(lowlist.get(j)<sardata){
						sardata=lowlist.get(j);
					}
				}
				holdabledata=highlist.get(0);
				for(int j=0;j<highlist.size();j++){
					if(highlist.get(j)>holdabledata){
						holdabledata=highlist.get(j);
					}
				}
				sardata=islong?sardata:holdabledata;
				checked=false;
				af=0.02f;
			}

			KLineDataValid.SAR sar=new KLineDataValid.SAR(sardata, islong);
			vo.setSar(sar);
		}
		return list;
	}

	/**
	 * TRIX 三重指数平滑平均
	 */
	public ArrayList<KLineDataValid> calculateTRIX(ArrayList<KLineDataValid> list,int[] param){
		//param：N M
		int N=param[0];
		int M=param[1];
		double sum1,EMA1,EMA2,EMA3,EMA3Old;
		sum1=EMA1=EMA2=EMA3=EMA3Old=0;
		double EMA1SUM,EMA2SUM,TRIX,MATRIX,TRIXSUM;
		EMA1SUM=EMA2SUM=TRIX=MATRIX=TRIXSUM=0;
		for (int i = 0; i < list.size(); i++) {
			if(cancelled){
				return null;
			}
			sum1+=list.get(i).getClose();
			// EMA1 is seeded with the mean of the first N closes and requires N>1.
			if(i==N-1&&N>1){
				EMA1=sum1/N;
			}else if(i>N-1&&N>1){
				EMA1=(list.get(i).getClose()*2+(N-1)*EMA1)/(N+1);  // 第i根K线的收盘价EMA
			}
			// Until index N-1 EMA1 is 0, so at 2N-2 the running total holds exactly the first N
			// EMA1 values for EMA2's seed.
			EMA1SUM+=EMA1;
			if(i==N*2-2){
				EMA2=EMA1SUM/N;
			}else if(i>N*2-2){
				EMA2=(EMA1*2+(N-1)*EMA2)/(N+1);  // 第i根K线的EMA1的EMA
			}
			EMA2SUM+=EMA2;
			// EMA3 is seeded the same way at 3N-3; EMA3Old then always holds the previous EMA3.
			if(i==N*3-3){
				EMA3Old=EMA2SUM/N;
			}else if(i>N*3-3){
				EMA3=(2*EMA2+(N-1)*EMA3Old)/(N+1);
				// TRIX is the percent change of EMA3 from the previous bar.
				TRIX=((EMA3-EMA3Old)/EMA3Old)*100; // 第i根K线TRIX值
				TRIXSUM+=TRIX;
				// TRIX starts at 3N-2, so at 3N-3+M the sum holds M values; the oldest is then
				// read back from the TRIX stored on that element.
				if(i>=N*3-3+M){
					MATRIX=TRIXSUM/M;
					TRIXSUM=TRIXSUM-list.get(i-M+1).getTRIX().getTrix();
				}
				EMA3Old=EMA3;
			}
			KLineDataValid.TRIX trix=new KLineDataValid.TRIX(TRIX, MATRIX);
			list.get(i).setTRIX(trix);
		}
		return list;
	}

	/**
	 * 量 成交量移动平均线
	 */
	public ArrayList<KLineDataValid> calculateVolMA(
			ArrayList<KLineDataValid> list, int[] param) {
		//param：N1 N2 N3
		int N1=param[0];
		int N2=param[1];
		int N3=param[2];
		double CJLsum1,CJLsum2,CJLsum3,MA1,MA2,MA3;
		CJLsum1=CJLsum2=CJLsum3=MA1=MA2=MA3=0;
		for (int i = 0; i < list.size(); i++) {
			if(cancelled){
				return null;
			}
			// The same sliding-window average as the price MAs, applied to volume.
			double vol = list.get(i).getVol();
			CJLsum1+=vol;
			CJLsum2+=vol;
			CJLsum3+=vol;

			if(i>=N1-1&&N1>0){
				MA1=CJLsum1/N1;
				CJLsum1=CJLsum1-list.get(i-N1+1).getVol();
			}
			if(i>=N2-1&&N2>0){
				MA2=CJLsum2/N2;
				CJLsum2=CJLsum2-list.get(i-N2+1).getVol();
			}
			if(i>=N3-1&&N3>0){
				MA3=CJLsum3/N3;
				CJLsum3=CJLsum3-list.get(i-N3+1).getVol();
			}
			KLineDataValid.VolMA volma=new KLineDataValid.VolMA(MA1, MA2, MA3);
			list.get(i).setVolMA(volma);
		}
		return list;
	}

	/**
	 * Returns the population deviation of closes around the given mean, dividing by n rather than
	 * the list size; callers pass a list of exactly n bars.
	 */
	public final double standardDeviation(List<KLineDataValid> list,double ma,int n){
		double sum=0;
		for (int i = 0; i < list.size(); i++) {
			KLineDataValid vo = list.get(i);
			sum+=Math.pow((vo.getClose()-ma),2);
		}
		return Math.sqrt(Math.abs(sum)/n);
	}

	/**
	 * Returns 0.0 for a null or empty list and NaN when cancelled mid-scan, which the KDJ methods
	 * treat as a stop.
	 */
	public final double minLow(List<KLineDataValid> list){
		if(list==null||list.size()<=0){
			return 0.0;
		}
		int size = list.size();
		double res = list.get(0).getLow();
		for(int i=1;i<size;i++){
			if(cancelled){
				return Double.NaN;
			}
			if(res>list.get(i).getLow()){
				res = list.get(i).getLow();
			}
		}
		return res;
	}

	/**
	 * Mirrors minLow for highs, with the same 0.0 and NaN results.
	 */
	public final double maxHigh(List<KLineDataValid> list){
		if(list==null||list.size()<=0){
			return 0.0;
		}
		int size = list.size();
		double res = list.get(0).getHig();
		for(int i=1;i<size;i++){
			if(cancelled){
				return Double.NaN;
			}
			if(res<list.get(i).getHig()){
				res = list.get(i).getHig();
			}
		}
		return res;
	}

	/**
	 * Sums the CR values already stored on the given elements; an element without a CR counts as
	 * 0, and a null list gives 0.0.
	 */
	public final double sumCR(List<KLineDataValid> list){
		double res = 0.0;
		if(list != null){
			for(int i=0;i<list.size();i++){
				KLineDataValid lineDataValid = list.get(i);
				KLineDataValid.CR cr = lineDataValid.getCR();
				if(cr != null){
					res += cr.getCr();
				}
			}
		}
		return res;
	}

	/**
	 * Only sets the flag; running calculations stop at their next check and return null.
	 */
	public void cancel(){
		cancelled = true;
	}
}
