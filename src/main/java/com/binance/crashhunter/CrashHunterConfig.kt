/*
 * Holds the crash settings, built through the fluent Builder; build hands the builder to the
 * constructor, which reads each value from it once.
 */
package com.binance.crashhunter

import android.app.Application
import com.binance.crashhunter.hunter.IHunterInterceptor

/**
 * @description:
 **/
class CrashHunterConfig(builder: Builder) {
    val application: Application? = builder.application
    val listener: CrashHunterListener? = builder.listener
    /**
     * catchStrategy and writeToFile stay mutable and are read at each crash by CrashHunter and
     * CrashHunterHandler, so changing them later alters how later crashes are handled.
     */
    var catchStrategy: CrashHunterStrategy = builder.catchStrategy
    var writeToFile: Boolean = builder.writeToFile
    /**
     * A copy, so interceptors added to the builder after build do not reach this config.
     */
    val interceptors: MutableList<IHunterInterceptor> = builder.interceptors.toMutableList()

    override fun toString(): String {
        return "CrashHunterConfig(application=$application, listener=$listener, catchStrategy=$catchStrategy, writeToFile=$writeToFile, interceptors=$interceptors)"
    }

    class Builder {
        /**
         * If left null, CrashHunter.init returns without installing anything.
         */
        var application : Application? = null;
        /**
         * If left null, CrashHunter.init skips installing CrashHunterHandler.
         */
        var listener : CrashHunterListener? = null;
        var catchStrategy: CrashHunterStrategy = CrashHunterStrategy.CATCH// default CATCH
        var writeToFile = true // default true
        val interceptors = mutableListOf<IHunterInterceptor>()

        fun application(application : Application): Builder {
            this.application = application;
            return this;
        }

        fun listener(listener : CrashHunterListener) : Builder {
            this.listener = listener;
            return this;
        }

        fun openCatchStrategy(catchStrategy: CrashHunterStrategy): Builder {
            this.catchStrategy = catchStrategy
            return this;
        }


         fun writeToFile(writeToFile: Boolean): Builder {
             this.writeToFile = writeToFile
             return this;
         }


        fun addInterceptor(interceptor: IHunterInterceptor): Builder {
            this.interceptors.add(interceptor);
            return this;
        }

        fun build(): CrashHunterConfig {
            return CrashHunterConfig(this);
        }
    }
}
