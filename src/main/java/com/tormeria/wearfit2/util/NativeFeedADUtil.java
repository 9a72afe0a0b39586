/*
 * Loads a batch of native express feed ads and shows each as a page of a ViewPager.
 * showNativeFeedAD empties the shared list, installs a fresh adapter, reuses or rebuilds the DxAd,
 * then calls loadFeedNative. The asynchronous response swaps in the new list and notifies the
 * adapter, which reads the list by position to add and render each view. onDestroy destroys
 * whatever views the list holds at that moment.
 */
package com.tormeria.wearfit2.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dx.api.DxAd;
import com.dx.api.DxAdType;
import com.dxsdk.Ut;
import com.dxsdk.ad.DxAdError;
import com.dxsdk.ad.IDxAdListener;
import com.dxsdk.ad.IDxResponse;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.ArrayList;
import java.util.List;

public class NativeFeedADUtil {

    static private NativeFeedADUtil nativeFeedADUtil;
    private static final String TAG = "NativeFeedADUtil";
    /**
     * Null until the first showNativeFeedAD call, so loadFeedNative must not be called before it.
     */
    DxAd dxFeedNative;
    private Activity dxFeedActivity;
    private String nativeFeedPosId ="10000068";
    /**
     * Backs the adapter's count and pages; starts empty, so getCount returns 0 until a response
     * arrives.
     */
    private List<NativeExpressADView> data = new ArrayList<>();
    private ViewPagerAdapter viewPagerAdapter;

    private NativeFeedADUtil() {
    }

    public static NativeFeedADUtil getInstance() {
        if (nativeFeedADUtil == null) {
            synchronized (ADHolder.class) {
                if (nativeFeedADUtil == null) {
                    nativeFeedADUtil = new NativeFeedADUtil();
                }
            }
        }
        return nativeFeedADUtil;
    }

    /**
     * Each call installs a new adapter, and only that latest adapter is notified when results
     * arrive. dxFeedNative is rebuilt whenever the activity changes, and later calls from the
     * same activity reuse it.
     */
    public void showNativeFeedAD(Activity mActivity, ViewPager viewPager, boolean isHome) {
        // Reset before the adapter is attached, so the new pager starts with zero pages rather
        // than showing the previous batch.
        data = new ArrayList<>();
        viewPagerAdapter = new ViewPagerAdapter();
        viewPager.setAdapter(viewPagerAdapter);

        if (dxFeedNative == null || dxFeedActivity != mActivity) {
            dxFeedActivity = mActivity;
            // The null container leaves placement to ViewPagerAdapter, which adds each returned
            // view itself.
            dxFeedNative = new DxAd(mActivity, null, new IDxAdListener() {
                @Override
                public void onAdFailed(DxAdError dxAdError) {
                    Ut.logE("IDxAdListener--->onAdFailed" + dxAdError.getErrorCode());
                    Ut.logE("IDxAdListener--->onAdFailed" + dxAdError.getErrorMsg());
                }

                @Override
                public void onAdShow() {
                }

                @Override
                public void onAdClick() {
                }

                @Override
                public void onAdDismissed() {
                }

                @Override
                public void onAdReward() {
                }
                @Override
                public void onAdReady() {
                }
            }, DxAdType.NATIVE);
        }
        loadFeedNative();
    }

    public void loadFeedNative()  {
        // Results reach the adapter only through onResponse; on failure data keeps its value,
        // which is empty after showNativeFeedAD.
        dxFeedNative.showNative(
                nativeFeedPosId,//广点通原生广告id
                new IDxResponse<NativeExpressADView>() {
                    @Override
                    public void onResponse(List<NativeExpressADView> list) {
                        Ut.logE("onResponse--->"+list.size());
                        // Stores the SDK's list itself, so getCount and instantiateItem read it
                        // directly; notifying afterwards makes the pager ask getCount again, e.g.
                        // a list of 3 gives three pages.
                        data = list;
                        viewPagerAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onAdClose(NativeExpressADView nativeExpressADView) {
                    }

                    @Override
                    public void onAdReward() {
                    }

                    @Override
                    public void onAdFailed(DxAdError dxAdError) {
                        Ut.logE("IDxResponse--->onAdFailed");
                    }

                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdClick() {
                    }

                    @Override
                    public void onAdDismissed() {
                    }

                    @Override
                    public void onAdReady() {
                    }

                });
    }


    public class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return data.size();
        }



        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // The pager only asks for positions below getCount, so the index falls within the
            // current list; the view itself becomes the page key.
            NativeExpressADView nativeExpressADView = data.get(position);
            container.addView(nativeExpressADView);
            nativeExpressADView.render();
            Ut.logE("nativeExpressADView:"+nativeExpressADView);
            return nativeExpressADView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            // The object is the view returned by instantiateItem; it is only detached here, and
            // destroying it is left to onDestroy.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject( View view,  Object o) {
            // Pages are keyed by their own view, so an identity check is enough.
            return view == o;
        }
    }

    /**
     * Destroys every view in the current batch. data keeps them until the next showNativeFeedAD
     * call or response replaces it.
     */
    public void onDestroy() {
        if (data!=null&&data.size()>0){
            for (NativeExpressADView nativeExpressADView : data) {
                nativeExpressADView.destroy();
            }
        }
    }
}
