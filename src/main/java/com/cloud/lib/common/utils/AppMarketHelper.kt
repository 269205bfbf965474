package com.cloud.lib.common.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.cloud.lib.common.ext.intersect

object AppMarketHelper {
    /**
     * 获取手机安装的应用商店清单
     */
    fun getInstallAppMarkets(context: Context, appMarkets: List<AppMarket>): List<AppMarketPackageInfo> {
        val infos: MutableList<AppMarketPackageInfo> = ArrayList<AppMarketPackageInfo>()
        if (appMarkets.isEmpty()) {
            return infos
        }
        val packageManager = context.packageManager
        val pkgInfos = AppUtils.getInstalledPackagesCompat(packageManager)
        if (pkgInfos.isNullOrEmpty()){
            return infos
        }
        try {
            // Keeps installed packages whose name equals the package name of some requested
            // AppMarket.
            val installPkgInfos = pkgInfos.intersect(collection = appMarkets, predicate = { inPkgInfo, appMarket->
                inPkgInfo.packageName == appMarket.packageName
            })
            for (pkgInfo in installPkgInfos) {
                val packageName = pkgInfo.packageName
                val appInfo = pkgInfo.applicationInfo
                // If applicationInfo is null, the null label becomes the text "null" and the icon
                // stays null.
                val appName = appInfo?.loadLabel(context.packageManager).toString()
                val appIcon = appInfo?.loadIcon(context.packageManager)
                infos.add(AppMarketPackageInfo(packageName, appName, appIcon))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return infos
    }

    /**
     * 启动应用商店检出app详情
     */
    fun launchAppMarketDetail(context: Context, appPackageName: String, marketPackageName: String) {
        try {
            val uri = Uri.parse("market://details?id=$appPackageName")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // This restricts the intent to that store; if the store cannot handle it,
            // startActivity throws and the catch only logs the error.
            intent.setPackage(marketPackageName)
            // NEW_TASK allows starting the activity from a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
