/*
 * Hosts a navigation area with three tabs (global, countryTx, nearby) and takes a single device
 * location on entry. onCreate wires the tabs, shows the privateMessage destination first, and then
 * checks location permissions. Once they are granted, getLocationFromAMap starts an AMap client
 * whose callback, onLocationChanged, writes country, latitude and longitude into SPUtils
 * preferences. onDestroy stops and releases the client.
 */
package com.tormeria.wearfit2.ui.quanzi.activity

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

/**
 * Implementing AMapLocationListener lets the activity itself receive the location callback that
 * getLocationFromAMap registers.
 */
class MessageActivity : BaseActivity2(), AMapLocationListener{
   private val TAG = MessageActivity::class.java.simpleName
    /**
     * Created only once permission is granted, so this stays null if permissions are refused;
     * onDestroy handles that case through ?. calls.
     */
    var mlocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        Log.i(TAG,"AMap onLocationChanged")
        if (amapLocation != null) {
            // Error code 0 marks a successful fix; any other code is logged as an error and leaves
            // the stored values unchanged.
            if (amapLocation.getErrorCode() == 0) {
                val locationType: Int = amapLocation.getLocationType() //获取当前定位结果来源
                val latitude: Double = amapLocation.getLatitude() //获取纬度
                val longitude: Double = amapLocation.getLongitude() //获取经度
                val country: String? = amapLocation.getCountry()
                Log.i(TAG,"latitude " + latitude)
                Log.i(TAG,"longitude " + longitude)
                Log.i(TAG,"country " + country)
                SPUtils.putString(this,"country",country)
                // Coordinates are narrowed from Double to Float for storage, which keeps roughly
                // seven significant digits, about four to five decimal places for a longitude
                // above 100.
                SPUtils.putFloat(this,"latitude",latitude.toFloat())
                SPUtils.putFloat(this,"longitude",longitude.toFloat())


            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息。
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message)
        setStatusBarColor(R.color.color_24c5a3)
        findViewById<CommonTitleLayout2>(R.id.mTitle).setTitle(getString(R.string.daka_paihangbang))
        // The initial selection marks the global tab, which matches the privateMessage destination
        // that is navigated to just below.
        findViewById<TextView>(R.id.countryTx).setSelected(false)
        findViewById<TextView>(R.id.global).setSelected(true)
        findViewById<TextView>(R.id.nearby).setSelected(false)
        // The "type" extra, which defaults to 0, goes into one Bundle shared by all three
        // destinations, so every tab receives the same argument.
        val type = intent.getIntExtra("type",0)
        val bundle = Bundle().apply { putInt("type",type) }
        findNavController(R.id.nav_host_fragment).navigate(R.id.privateMessage, bundle)
        // Each tab handler navigates and then sets exactly one of the three TextViews as selected,
        // so the highlight follows the destination being shown.
        findViewById<TextView>(R.id.global).setOnClickListener {
            findNavController(R.id.nav_host_fragment).navigate(R.id.privateMessage, bundle)
            findViewById<TextView>(R.id.countryTx).setSelected(false)
            findViewById<TextView>(R.id.global).setSelected(true)
            findViewById<TextView>(R.id.nearby).setSelected(false)
        }
        findViewById<TextView>(R.id.countryTx).setOnClickListener {
            findNavController(R.id.nav_host_fragment).navigate(R.id.like, bundle)
            findViewById<TextView>(R.id.countryTx).setSelected(true)
            findViewById<TextView>(R.id.global).setSelected(false)
            findViewById<TextView>(R.id.nearby).setSelected(false)
        }
        findViewById<TextView>(R.id.nearby).setOnClickListener {
            findNavController(R.id.nav_host_fragment).navigate(R.id.request,bundle)
            findViewById<TextView>(R.id.countryTx).setSelected(false)
            findViewById<TextView>(R.id.global).setSelected(false)
            findViewById<TextView>(R.id.nearby).setSelected(true)
        }
        methodRequiresTwoPermission()
    }
    /**
     * EasyPermissions calls this method again once both permissions are granted under request code
     * LOCATION_PERMISSION, so the grant path also reaches getLocationFromAMap.
     */
    @AfterPermissionGranted(LOCATION_PERMISSION)
    private fun methodRequiresTwoPermission() {
        val perms = arrayOf<String>(
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION,
        )
        if (EasyPermissions.hasPermissions(this, *perms)) {
            Log.i(TAG,"Already have permission, do the thing")
            getLocationFromAMap()
        } else {
            Log.i(TAG,"Do not have permissions, request them now")
            // The results arrive under LOCATION_PERMISSION, and the rationale string explains the
            // request to the user.
            EasyPermissions.requestPermissions(
                this, getString(R.string.permission_rationale),
                LOCATION_PERMISSION, *perms
            )
        }
    }

    private fun getLocationFromAMap() {
        Log.i(TAG,"高德地图 单次定位")
        mlocationClient = AMapLocationClient(this)
        mLocationOption = AMapLocationClientOption()
        //设置定位监听
        mlocationClient?.setLocationListener(this)
        //设置为高精度定位模式
        mLocationOption?.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        //设置定位间隔,单位毫秒
        mLocationOption?.setInterval(2000)
        //设置单次定位
        mLocationOption?.isOnceLocation = true
        //设置定位参数
        mlocationClient?.setLocationOption(mLocationOption)
        mlocationClient?.startLocation()
    }

    override fun onDestroy() {
        // Stops updates before releasing the client, then clears the field so that any later ?.
        // calls do nothing.
        mlocationClient?.stopLocation()
        mlocationClient?.onDestroy()
        mlocationClient = null
        super.onDestroy()
    }
}
