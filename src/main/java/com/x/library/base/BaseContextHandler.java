/*
 * Handler base that holds its Context weakly and passes each message, with that Context, to the
 * subclass's two-argument handleMessage. Messages that arrive after the Context is collected are
 * dropped, and any exception is printed and swallowed.
 */
package com.x.library.base;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public abstract class BaseContextHandler extends Handler {

	private WeakReference<Context> mContext;

	public BaseContextHandler(Context context) {
		if(context == null){
			throw new NullPointerException();
		}
		mContext = new WeakReference<Context>(context);
	}
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		try{
			if(mContext != null && mContext.get() != null){
				handleMessage(mContext.get(), msg);
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public abstract void handleMessage(Context context, Message msg);
}
