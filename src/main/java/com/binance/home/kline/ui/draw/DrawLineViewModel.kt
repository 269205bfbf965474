/*
 * Holds the state of a drawing tool panel for observers: the chosen tool, the current drawing's
 * style and lock, per-pair and snap toggles, and one-shot redraw, reset, clear and confirm events.
 * Style edits go through getOrCreateDrawingData and setDrawingData, which mutate one DrawingData
 * and republish it so every mapped LiveData recomputes. Pair and snap toggles read and write
 * PairStateStore and SnapStore, then post the new value. Binding a plugin subscribes to a Maybe
 * kept in disposable, which is disposed on rebind and in onCleared.
 */
package com.binance.home.kline.ui.draw

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import drawing.DrawingData
import com.finance.skylinef.plugin.plugins.DrawingType
import io.reactivex.Maybe
import io.reactivex.MaybeEmitter
import app.event.EventCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class DrawLineViewModel: ViewModel() {

    private var disposable: io.reactivex.disposables.Disposable? = null

    private val mutableVisible = MutableLiveData(false)

    /**
     * Parsed once and used for both stroke and fill of a freshly created default drawing.
     */
    private val errorColor = Color.parseColor("#ED3333")

    private val visible: LiveData<Boolean> = mutableVisible

    fun getVisible(): LiveData<Boolean> { return visible }

    private val mutablePair = MutableLiveData<ToastConfig>()

    private val pair: LiveData<ToastConfig> = mutablePair

    private val mutableSnapEnabled = MutableLiveData(false)

    private val mutableType = MutableLiveData<DrawTool?>()

    private val type: LiveData<DrawTool?> = mutableType

    /**
     * True once a tool is set; setType(null) turns it back to false.
     */
    private val typeSelected: LiveData<Boolean> = type.map { it != null }

    private val mutableDrawingData = MutableLiveData<DrawingData?>()

    private val drawingData: LiveData<DrawingData?> = mutableDrawingData

    /**
     * These mappings emit null while no drawing data is set, whereas the locked mapping reports
     * false for null data.
     */
    private val drawingColor: LiveData<Int?> = drawingData.map { it?.color }

    private val drawingStrokeWidth: LiveData<Float?> = drawingData.map { it?.strokeWidth }

    private val drawingOpacity: LiveData<Double?> = mutableDrawingData.map { it?.opacity }

    private val drawingLocked: LiveData<Boolean> = mutableDrawingData.map { it?.locked == true }

    private val drawingType: LiveData<DrawingType?> = mutableDrawingData.map { it?.type }

    fun getLocked(): LiveData<Boolean> { return drawingLocked }

    /**
     * Read synchronously rather than through an observer; null until drawing data has been
     * published.
     */
    val lockedValue: Boolean? get() = mutableDrawingData.value?.locked

    private val mutableRedraw = MutableLiveData<EventCallback<Unit>>()

    private val redraw: LiveData<EventCallback<Unit>> = mutableRedraw

    private val mutableReset = MutableLiveData<EventCallback<Unit>>()

    private val reset: LiveData<EventCallback<Unit>> = mutableReset

    /**
     * The confirm event carries true for a request and false for a dismissal.
     */
    private val mutableConfirm = MutableLiveData<EventCallback<Boolean>>()

    private val mutableClear = MutableLiveData<EventCallback<Unit>>()

    private val clear: LiveData<EventCallback<Unit>> = mutableClear

    private val confirm: LiveData<EventCallback<Boolean>> = mutableConfirm

    /**
     * Publishes the stored enabled flag for the pair with setValue, so it must run on the main
     * thread.
     */
    fun setPair ( pair: String ){

        val enable = PairStateStore.isPairEnabled(pair)
        mutablePair.value = ToastConfig(enable, false)
    }

    private val drawingIndex: LiveData<Int?> = mutableDrawingData.map { it?.index }

    private val mutableSelectedPair = MutableLiveData<String>()

    init {
        loadSnapEnabled()
        // The collector lives in viewModelScope, so it stops with the ViewModel, and each selected
        // pair value is forwarded to setPair.
        viewModelScope.launch {
            mutableSelectedPair.asFlow()
                .flowOn(Dispatchers.Main)
                .collect { pair -> setPair(pair = pair) }
        }
    }

    fun loadSnapEnabled (){
        mutableSnapEnabled.value = SnapStore.isSnapEnabled
    }

    fun setType(type: DrawTool?) {
        mutableType.value = type
    }

    fun requestConfirm (){

        // Skips when the latest event already carries true, so repeated requests do not re-emit
        // until dismissConfirm sets false.
        if (mutableConfirm.value?.content == true) return
        mutableConfirm.value = EventCallback(true)
    }

    fun hide (){
        mutableVisible.value = false
    }

    fun bindSkyLinePlugin(skyLineKlinePlugin: SkyLinePlugin) {
        // Disposes any earlier subscription first so only one plugin stays bound; success and
        // error go to empty handlers.
        disposable?.dispose()
        disposable = createDrawingObservable(skyLineKlinePlugin.withDrawing())
            .subscribe( {}, {} )
    }

    /**
     * Defaults to the currently selected pair; postValue lets this run off the main thread, with
     * observers notified later on it.
     */
    fun togglePairVisible(pair: String = mutableSelectedPair.value ?: "") {

        // Flips the stored state for the pair, which is written synchronously below.
        val enabled = !PairStateStore.isPairEnabled(pair)
        PairStateStore.setPairEnabled(pair, enabled)
        mutablePair.postValue(ToastConfig(enabled))
    }

    fun toggleSnap() {
        // Same read, flip and write as togglePairVisible, applied to the single snap flag.
        val enabled = !SnapStore.isSnapEnabled
        SnapStore.isSnapEnabled = enabled
        mutableSnapEnabled.postValue(enabled)
    }

    fun updateColor(color: Int) {
        // Mutates the current or a new default drawing in place and republishes it, so updateColor
        // leaves every other field unchanged.
        val data = getOrCreateDrawingData().apply { this.color = color  }
        setDrawingData(data)
    }

    fun setDrawingData(drawingData: DrawingData) { mutableDrawingData.value = drawingData }

    /**
     * Shared path for the style setters: the action edits the data, then setDrawingData
     * republishes it with setValue, so callers must be on the main thread; the first edit also
     * publishes the default drawing.
     */
    fun updateDrawing ( action: ( DrawingData ) -> Unit ){
        val data = getOrCreateDrawingData()
        action(data)
        setDrawingData(data)
    }

    fun updateLock(locked: Boolean) {
        updateDrawing { data: DrawingData -> data.apply { this.locked = locked } }
    }

    fun updateFillColor(color: Int) {
        updateDrawing { data: DrawingData -> data.apply { fillColor = color } }
    }

    fun updateDashGap(dashGap: Double) {
        updateDrawing { data: DrawingData -> data.apply { this.dashGap = dashGap } }
    }

    fun updateWidth(width: Int) {
        // Stroke width is stored as a float, so width 3 becomes 3.0f.
        updateDrawing { data: DrawingData -> data.apply { strokeWidth = width.toFloat() } }
    }

    /**
     * Redraw and reset are posted and may be requested from any thread, while requestClear uses
     * setValue and needs the main thread.
     */
    fun requestRedraw() {
        mutableRedraw.postValue(EventCallback(Unit))
    }

    fun requestReset () {
        mutableReset.postValue(EventCallback(Unit))
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }


    fun createDrawingObservable(drawingPlugin: DrawingPlugin): Maybe<DrawingData> {
        // Maybe.create defers work until subscribe, so each subscription runs emitDefaultDrawing
        // anew.
        return Maybe.create { em -> emitDefaultDrawing(drawingPlugin, em) }
    }

    // Queries the plugin's default config, then emits a fresh DrawingData and completes.
    private fun emitDefaultDrawing(
        drawingPlugin: DrawingPlugin,
        emitter: MaybeEmitter<DrawingData>
    ) {

        drawingPlugin.getDefaultDrawingConfig()
        emitter.onSuccess(DrawingData())
        emitter.onComplete()
    }

    fun getOrCreateDrawingData(): DrawingData {
        // Returns the published drawing, or a new default that stays unpublished until passed to
        // setDrawingData; callers mutate the returned instance directly.
        return mutableDrawingData.value ?: DrawingData().apply {
            type = DrawingType.trend
            isSnapEnabled = false
            locked = false
            fillColor = errorColor
            color = errorColor
            dashGap = 0.0
            width = 5f
            strokeWidth = 1f
        }
    }

    fun getDrawingDataLive() = drawingData

    fun getPairLive() = pair

    fun getTypeSelectedLive() = typeSelected

    fun getRedrawLive() = redraw

    fun getResetLive() = reset

    fun getIndex() = drawingIndex

    fun getConfirmLive() = confirm

    fun getSnapEnabledLive() = mutableSnapEnabled

    fun getDrawingColor() = drawingColor

    fun getTypeLive() = type

    fun getStrokeWidth() = drawingStrokeWidth

    fun getDrawingType() = drawingType

    fun requestClear() { mutableClear.value = EventCallback(Unit) }

    /**
     * Emitting false also re-arms requestConfirm.
     */
    fun dismissConfirm() { mutableConfirm.value = EventCallback(false)  }

    fun getOpacity() = drawingOpacity

    /**
     * Supplies the SkyLinePlugin that bindSkyLinePlugin expects.
     */
    interface SkyLinePluginSource {

        fun plugin(): SkyLinePlugin
    }
}
