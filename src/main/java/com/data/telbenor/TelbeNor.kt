/*
 * Keeps one block instance per class, keyed by class name and created on demand through the no-arg
 * constructor. Lookup methods differ only in whether they create a missing block. Refresh,
 * dispatch and clear calls then reach the block through its meta or tag operator and are skipped
 * when it lacks one. init must run before getKVProvider.
 */
package com.data.telbenor

import android.annotation.SuppressLint
import android.content.Context
import com.data.telbenor.storage.IKVProvider
import java.util.concurrent.ConcurrentHashMap

@SuppressLint("StaticFieldLeak")
object TelbeNor {

    private var kvProvider: IKVProvider? = null

    private val dataTable = ConcurrentHashMap<String,DataBlock>()

    @Volatile
    private var mConfig = TelbeNorConfig()

    var mContext: Context? = null

    fun accessor(): TelbeNor {
        return this
    }

    fun clearDataBlockByTag(tag:String){
        findDataBlocksByTag(tag).forEach {
            it.asMetaOperator()?.postClear()
        }
    }

    /**
     * Returns the live config object; a tagCapacity change affects only SimpleDataBlocks
     * constructed afterwards.
     */
    fun config(): TelbeNorConfig {
        return mConfig
    }

    fun <T : DataBlock> contains(clazz: Class<T>): Boolean {
        val key = generateDataBlockKey(clazz)
        return dataTable.containsKey(key)&&dataTable[key]!=null
    }

    fun dataTableSize(): Int {
        return dataTable.size
    }

    /**
     * Copies matches into a new linked map, so the result is a separate collection in the table's
     * iteration order; blocks without a tag operator never match.
     */
    fun findDataBlocksByTag(tag:String):Collection<DataBlock>{
        val set = linkedMapOf<String,DataBlock>()
        dataTable.forEach { keyName, dataBlockInstance ->
            val tagOperator = dataBlockInstance.asTagOperator()
            if(tagOperator?.containsTag(tag) == true){
                set[keyName] = dataBlockInstance
            }
        }
        return set.values
    }

    fun <T:DataBlock> generateDataBlockKey(clazz: Class<T>):String{
        return clazz.name
    }

    /**
     * On a miss with createIfNotExist set, this instantiates clazz reflectively and stores it; any
     * Exception or initializer error during construction yields null. Example: a class without a
     * public no-arg constructor returns null and nothing is stored.
     */
    fun <T: DataBlock> getDataBlock(clazz: Class<T>, createIfNotExist:Boolean = true): T? {
        val key = generateDataBlockKey(clazz)
        if(!dataTable.containsKey(key)||dataTable[key]==null){
            if(!createIfNotExist){
                return null
            }
            try {
                val instance = clazz.newInstance()
                dataTable[key] = instance
            } catch (e: ExceptionInInitializerError) {
                return null
            }catch (e: Exception){
                return null
            }
        }
        @Suppress("UNCHECKED_CAST")
        return dataTable[key] as? T
    }

    fun getKVProvider(): IKVProvider {
        return kvProvider?: throw IllegalStateException("kvProvider==null, please init first.")
    }

    fun init(context: Context, kvProvider: IKVProvider){
        mContext = context.applicationContext
        this.kvProvider = kvProvider
    }

    fun <T : DataBlock> postDispatchIfExist(clazz: Class<T>){
        getDataBlock(clazz,false)?.asMetaOperator()?.postDispatch()
    }

    /**
     * Same path as refresh: creates the block if missing, then refreshes it.
     */
    fun <T : DataBlock> prepare(clazz: Class<T>) {
        getDataBlock(clazz)?.asMetaOperator()?.refresh()
    }

    fun <T : DataBlock> refresh(clazz: Class<T>) {
        getDataBlock(clazz)?.asMetaOperator()?.refresh()
    }

    /**
     * Never creates the block; it refreshes only an existing block whose isEmpty returns true.
     */
    fun <T : DataBlock> refreshIfEmpty(clazz: Class<T>){
        getDataBlock(clazz,false)?.let {
            if(!it.isEmpty()){
                return@let
            }
            it.asMetaOperator()?.refresh()
        }
    }

    fun <T : DataBlock> refreshIfExist(clazz: Class<T>){
        getDataBlock(clazz,false)?.asMetaOperator()?.refresh()
    }

    /**
     * Removes whatever is registered under the class name of ins, even when that entry is a
     * different instance.
     */
    fun <T : DataBlock> removeByInstanceUnsafely(ins: T) {
        val key = generateDataBlockKey(ins.javaClass)
        dataTable.remove(key)
    }

}
