/*
 * Collects a hand-drawn signature and hands its upload to a shared view model. A
 * SignaturePaintView, added as the first child of canvasLL, records touches into one Path and sets
 * the shared isSignatureSuccess flag once a stroke ends. getSignatureFromView renders that child
 * into a white-backed JPEG only after the flag is set, and cleanDigitalSignatureAtView swaps in a
 * fresh view and clears the flag. initLayout must run before the other methods, since it sets the
 * lateinit context and paint view they use.
 */
package ai.amani.sdk.modules.signature.view

import ai.amani.R
import ai.amani.base.view.BaseFragment
import ai.amani.databinding.SignatureFragmentBinding
import ai.amani.sdk.interfaces.IUploadCallBack
import ai.amani.sdk.modules.signature.viewmodel.SignatureViewModel
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import java.io.ByteArrayOutputStream

class SignatureFragment : BaseFragment() {

    companion object {
        /**
         * Lives in the companion, so every SignatureFragment and paint view shares one flag; it
         * stays true after a fragment is gone until cleanDigitalSignatureAtView resets it.
         */
        var isSignatureSuccess = false
    }

    lateinit var mBinding: SignatureFragmentBinding

    lateinit var mContext: FragmentActivity
    lateinit var mPaintView: SignaturePaintView
    lateinit var viewModel: SignatureViewModel

    /**
     * Get A Signature As a ByteArray.
     * @return JPEG As ByteArray
     */
    fun getSignatureFromView(): ByteArray? {
        // Returns null until a stroke has ended, so an untouched canvas yields no image.
        if (!isSignatureSuccess)
            return null
        val v = mBinding.canvasLL.getChildAt(0)
        // JPEG has no alpha channel, so a white background keeps the undrawn areas white in the
        // output.
        v.setBackgroundColor(Color.WHITE)
        val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        v.draw(canvas)
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        return stream.toByteArray()
    }

    /**
     * Clean Signature From The View.
     */
    fun cleanDigitalSignatureAtView() {
        // Replacing the view discards its private Path; adding at index 0 keeps it where
        // getSignatureFromView looks for it.
        mBinding.canvasLL.removeView(mPaintView)
        mPaintView = SignaturePaintView(mContext, null, R.color.colorPrimary)
        mBinding.canvasLL.addView(mPaintView, 0)
        mPaintView.requestFocus()
        isSignatureSuccess = false
    }

    override fun getContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.signature_fragment, container, false
        )
        // Scoped to the activity, so fragments in the same activity share one view model and its
        // upload scope.
        viewModel =
            ViewModelProvider(requireActivity())[SignatureViewModel::class.java]
        return mBinding.root
    }

    override fun initLayout(view: View) {
        mContext = requireActivity()
        mPaintView =
            SignaturePaintView(mContext, null, R.color.colorPrimary)
        mBinding.canvasLL.addView(mPaintView, 0)
        mPaintView.requestFocus()
    }

    fun upload(docType : String, iUploadCallBack : IUploadCallBack){
        viewModel.upload(mContext, docType, iUploadCallBack)
    }

    @SuppressLint("ViewConstructor")
    class SignaturePaintView(
        private val mContext: Context,
        attrs: AttributeSet?,
        signatureColor: Int?,
    ) : View(mContext, attrs) {

        var arl = ArrayList<MotionEvent>()
        private val paint = Paint()
        private val path = Path()

        init {
            paint.apply {
                isAntiAlias = true
                strokeWidth = 10f
                color = ContextCompat.getColor(mContext, signatureColor!!)
                style = Paint.Style.STROKE
                strokeJoin = Paint.Join.ROUND
            }
        }

        override fun onDraw(canvas: Canvas) {
            canvas.drawPath(path, paint)
        }

        override fun onTouchEvent(event: MotionEvent): Boolean {
            val x = event.x
            val y = event.y

            arl.add(event)

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Each new touch starts a subpath, so separate strokes stay unconnected.
                    path.moveTo(x, y)
                    return true
                }
                MotionEvent.ACTION_MOVE -> {
                    path.lineTo(x, y)
                }
                MotionEvent.ACTION_UP -> {
                    // One paint draws the whole path, so after the first lift every stroke,
                    // earlier ones included, redraws in signature_color.
                    paint.color = ContextCompat.getColor(mContext, R.color.signature_color)
                    isSignatureSuccess = true
                }
                else -> {
                    // Other actions, such as cancel, are not handled and trigger no redraw.
                    return false
                }
            }

            invalidate()
            return true
        }
    }
}
