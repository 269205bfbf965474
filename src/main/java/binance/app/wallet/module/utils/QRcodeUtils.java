/*
 * Provides one shared instance whose method turns a string into a QR code bitmap of the requested
 * width and height.
 */
package binance.app.wallet.module.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;

import binance.app.wallet.module.R;

import com.cloud.lib.common.qrcode.encode.EncodingUtils;

public class QRcodeUtils {
    private static QRcodeUtils instance;

    /**
     * Creates the shared instance lazily; the method is synchronized so that concurrent first
     * calls get the same object.
     */
    public static synchronized QRcodeUtils getInstance(){
        if(instance==null){
            instance = new QRcodeUtils();
        }
        return instance;
    }

    public Bitmap decodeQrCoce(Context context,int width,int height,final String contents){
        // Null or empty contents return null without touching any resources.
        if (TextUtils.isEmpty(contents)) {
            return null;
        }else{
            InputStream logoStream = context.getResources().openRawResource(R.mipmap.icon_usdt);
            Bitmap logo;
            try {
                // The stream is closed in finally even if decoding throws, and a failure to close
                // it is ignored.
                logo = BitmapFactory.decodeStream(logoStream);
            } finally {
                try {
                    logoStream.close();
                } catch (IOException ignored) {
                }
            }
            // The code is built from contents alone at width by height, with null as the last
            // argument to createQRCode.
            Bitmap qrCode = EncodingUtils.createQRCode(contents,width,height,null);
            // the logo is not drawn into the code and is released right away
            if(logo!=null && !logo.isRecycled()){
                logo.recycle();
            }
            return qrCode;
        }
    }
}
