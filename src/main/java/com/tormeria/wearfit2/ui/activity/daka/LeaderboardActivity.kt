/*
 * Hosts the leaderboard screen: three tab labels switch a navigation host between the global,
 * country and nearby fragments, and each gets the same "type" extra. After the views are wired, it
 * checks location permissions and then asks AMap for one high-accuracy fix. The fix's country,
 * latitude and longitude are written through SPUtils under keys the fragments read when they build
 * their requests. The location reaches them only through that storage, and only for requests made
 * after it arrives.
 */
package com.tormeria.wearfit2.ui.activity.daka

import android.Manifest
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import androidx.navigation.findNavController
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.tormeria.wearfit2.R
import com.tormeria.wearfit2.kotlin.activity.BaseActivity2
import com.tormeria.wearfit2.util.SPUtils
import com.tormeria.wearfit2.view.CommonTitleLayout2
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

class LeaderboardActivity : BaseActivity2(), AMapLocationListener {

    /**
     * Builds a new client and option set on every call and keeps both in fields; onDestroy
     * releases only the client held at that moment. The listener is set before startLocation so
     * the single result reaches onLocationChanged.
     */
    private fun getLocationFromAMap() {
        Log.i(TAG, "高德地图 单次定位")

        //声明AMapLocationClient类对象
        mlocationClient = AMapLocationClient(this)
        //初始化定位参数
        mLocationOption = AMapLocationClientOption()
        //设置定位监听
        mlocationClient?.setLocationListener(this)
        //设置定位模式为高精度模式
        mLocationOption?.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        //设置定位间隔,单位毫秒
        mLocationOption?.setInterval(2000)

        //设置只定位一次
        mLocationOption?.setOnceLocation(true)

        //给定位客户端对象设置定位参数
        mlocationClient?.setLocationOption(mLocationOption)
        //启动定位
        mlocationClient?.startLocation()
    }

    /**
     * Runs from onCreate. If both location permissions are already held it starts the fix at once;
     * otherwise it asks EasyPermissions for them under LOCATION_PERMISSION, the code the
     * annotation ties this method to so it can run again after they are granted.
     */
    @AfterPermissionGranted(LOCATION_PERMISSION)
    private fun methodRequiresTwoPermission() {
        val perms = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        if (EasyPermissions.hasPermissions(this, *perms)) {
            Log.i(TAG, "Already have permission, do the thing")
            getLocationFromAMap()
        } else {
            Log.i(TAG, "Do not have permissions, request them now")
            EasyPermissions.requestPermissions(this, getString(R.string.permission_rationale),
                LOCATION_PERMISSION, *perms)
        }
    }

    private val TAG = LeaderboardActivity::class.java.simpleName


    var mlocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_leaderboard)

        setStatusBarColor(R.color.color_24c5a3)

        val mTitle = findViewById<CommonTitleLayout2>(R.id.mTitle)
        mTitle.setTitle(getString(R.string.daka_paihangbang))


        val countryTx = findViewById<TextView>(R.id.countryTx)
        val global = findViewById<TextView>(R.id.global)
        val nearby = findViewById<TextView>(R.id.nearby)
        // Global starts selected to match the fragment opened just below; each click handler keeps
        // exactly one label selected.
        countryTx.isSelected = false
        global.isSelected = true
        nearby.isSelected = false

        // Defaults to 0 when the starting intent has no "type" extra; the one bundle is shared by
        // all three destinations.
        val type = intent.getIntExtra("type", 0)

        val bundle = Bundle()
        bundle.putInt("type", type)

        findNavController(R.id.nav_host_fragment).navigate(R.id.paihangGlobal, bundle)


        countryTx.setOnClickListener{
            findNavController(R.id.nav_host_fragment).navigate(R.id.paihangCountry, bundle)
            countryTx.isSelected = true
            global.isSelected = false
            nearby.isSelected = false
        }

        global.setOnClickListener{
            findNavController(R.id.nav_host_fragment).navigate(R.id.paihangGlobal, bundle)
            countryTx.isSelected = false
            global.isSelected = true
            nearby.isSelected = false
        }

        nearby.setOnClickListener{
            findNavController(R.id.nav_host_fragment).navigate(R.id.paihangNearby, bundle)
            countryTx.isSelected = false
            global.isSelected = false
            nearby.isSelected = true
        }


        // Called last, after the first destination is opened, so the fragment's first request may
        // use location values stored earlier or the defaults.
        methodRequiresTwoPermission()
    }

    override fun onDestroy() {
        // Releases the AMap client before teardown; the null check covers the case where
        // permission was never granted and no client was made.
        mlocationClient?.onDestroy()
        mlocationClient = null
        super.onDestroy()
    }

    override fun onLocationChanged(amapLocation: AMapLocation?) {
        Log.i(TAG, "AMap onLocationChanged")
        if (amapLocation != null) {
            if (amapLocation.errorCode == 0) {
                //定位成功回调信息，设置相关消息
                //可在其中解析amapLocation获取相应内容。
                amapLocation.locationType //获取当前定位结果来源
                val latitude = amapLocation.latitude //获取纬度
                val longitude = amapLocation.longitude //获取经度

                val country = amapLocation.country
                Log.i(TAG, "latitude " + latitude)
                Log.i(TAG, "longitude " + longitude)
                Log.i(TAG, "country " + country)
                SPUtils.putString(this, "country", country)
                // Coordinates are narrowed from Double to Float for storage, so the fragments read
                // back values with fewer significant digits.
                SPUtils.putFloat(this, "latitude", latitude.toFloat())
                SPUtils.putFloat(this, "longitude", longitude.toFloat())
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.errorCode + ", errInfo:"
                        + amapLocation.errorInfo)
            }
        }
    }


}
