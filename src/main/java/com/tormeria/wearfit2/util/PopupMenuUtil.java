/*
 * Shows a full-screen popup menu from one shared instance. _show stores the caller's context,
 * anchor view, background bitmap and flag, then rebuilds the view and PopupWindow and plays the
 * opening animation. During that animation the button rotates 135 degrees while four item rows
 * slide up on staggered timers, and the button area stays disabled until the last row finishes.
 * CloseAction plays the reverse, and when its last animation ends it re-enables the controls and
 * dismisses through _close. Item clicks go through MViewClick, which routes by index. All of this
 * state lives in the singleton's fields, so _show must run before CloseAction or any click has
 * views to act on.
 */
package com.tormeria.wearfit2.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.manager.CommandManager;
import com.tormeria.wearfit2.run.MotionRecordActivity;
import com.tormeria.wearfit2.ui.activity.camera.CameraXActivity;
import com.tormeria.wearfit2.ui.activity.device.ConnectManagerActivity;

public class PopupMenuUtil {

  private Context      context;
  private PopupWindow  popupWindow;
  private View         rootVew;
  private ImageView    ivBtn;
  private RelativeLayout rlClick;
  /**
   * The screen image passed to _show; it is drawn behind the menu once the opening animation
   * starts.
   */
  private Bitmap      bitmap;
  /**
   * Selects the plus-button drawable in _createView; only the values 1 to 4 are handled.
   */
  private int       flag;
  private LinearLayout llTest6;
  private LinearLayout llTest7;
  private LinearLayout llTest8;
  private LinearLayout llTest9;
  private onCloseListener onCloseListener;
  /**
   * The anchor view from _show; it is re-enabled after the menu closes and after most item clicks,
   * so it must be set before either can happen.
   */
  private View main_add;
  /*
   * 展开动画的位移值
   * */
  float[] animatorProperty = null;
  /**
   * Pixel values filled in on the first _createView call; close animations use bottom as their
   * base offset.
   */
  int top = 0;
  int bottom = 0;

  public static PopupMenuUtil getInstance() {
    return MenuUtilHolder.INSTANCE;
  }

  /**
   * The holder creates the instance only when getInstance first touches it, and the JVM runs that
   * class initialisation once.
   */
  private static class MenuUtilHolder {
    public static PopupMenuUtil INSTANCE = new PopupMenuUtil();
  }

  /*
   * 创建View
   * */
  private void _createView(final Context context) {
    // A new view and PopupWindow are built on every _show, so the views wired in initLayout always
    // belong to the current window.
    rootVew = LayoutInflater.from(context)
        .inflate(R.layout.popup_menu, null);
    ImageView imageView = rootVew.findViewById(R.id.pop_iv_img);

    // Any flag outside 1 to 4 matches no branch and keeps the layout's own background on the
    // button image.
    if (flag == 4) {
      imageView.setBackgroundResource(R.drawable.add_selected_purple);
      Log.i("zgy", "PURPLESELECTED");
    } else if (flag == 3) {
      imageView.setBackgroundResource(R.drawable.add);
      Log.i("zgy", "BLUESELECTED");
    } else if (flag == 1) {
      imageView.setBackgroundResource(R.drawable.add_red);
      Log.i("zgy", "REDSELECTED");
    } else if (flag == 2) {
      imageView.setBackgroundResource(R.drawable.add_yellow);
      Log.i("zgy", "YELLOWSELECTED");
    }

    //创建PopupWindow实例,大小宽高请指定以便测量
    popupWindow = new PopupWindow(rootVew, ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT);
    //不获取焦点
    popupWindow.setFocusable(false);
    popupWindow.setBackgroundDrawable(new BitmapDrawable());
    //点击外部不消失
    popupWindow.setOutsideTouchable(false);
    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        Log.i("test", "onDismiss");
      }
    });
    // This is computed once and then reused, so the screen density of the first context fixes the
    // offsets for all later calls.
    if (animatorProperty == null) {
      top = dip2px(context, 310.0F);
      bottom = dip2px(context, 210.0F);              //菜单展开是各view的位移位置
      // These are keyframes for translationY. At density 2, bottom is 420, so a row starts 420 px
      // low, rises to 60, overshoots to -30, holds there and settles at 0.
      animatorProperty = new float[]{bottom, 60.0F, -30.0F, -30.0F, 0.0F};

    }

    initLayout(context);

    // Rows are hidden by the application-wide flags: llTest6 when hasContinueHr or ox0a is set,
    // and llTest7 when hasContinueHr or hasContinueHrD is set.
    if (AppApplication.hasContinueHr) {
      llTest6.setVisibility(View.GONE);
      llTest7.setVisibility(View.GONE);
    }
    if (AppApplication.hasContinueHrD) {
      llTest7.setVisibility(View.GONE);
    }
    if (AppApplication.ox0a) {
      llTest6.setVisibility(View.GONE);
    }
  }

  public static int dip2px(Context context, float dpValue) {
    final float scale = context.getResources().getDisplayMetrics().density;
    // Adding 0.5 before the int cast rounds to the nearest pixel; for example, 310 dp at density
    // 2.0 gives 620.5, which becomes 620.
    return (int) (dpValue * scale + 0.5f);
  }

  /**
   * Index 0 is reserved for the button area, which closes the menu; 6 to 9 match the ids of the
   * item rows.
   */
  private void initLayout(Context context) {
    rlClick = rootVew.findViewById(R.id.pop_rl_click);
    ivBtn = rootVew.findViewById(R.id.pop_iv_img);
    llTest6 = rootVew.findViewById(R.id.test6);
    llTest7 = rootVew.findViewById(R.id.test7);
    llTest8 = rootVew.findViewById(R.id.test8);
    llTest9 = rootVew.findViewById(R.id.test9);
    //点击触发
    rlClick.setOnClickListener(new MViewClick(0, context));
    llTest6.setOnClickListener(new MViewClick(6, context));
    llTest7.setOnClickListener(new MViewClick(7, context));
    llTest8.setOnClickListener(new MViewClick(8, context));
    llTest9.setOnClickListener(new MViewClick(9, context));
  }

  /*
   * 打开菜单，动画执行完毕后使按钮解锁
   * */
  private void _openPopupWindowAction() {
    // The button area stays disabled until llTest9's animation ends, so a tap cannot start closing
    // halfway through opening.
    rlClick.setEnabled(false);

    ObjectAnimator animatorBtn = ObjectAnimator.ofFloat(ivBtn, "rotation",
        0.0F, 135.0F);
    animatorBtn.setDuration(200L);
    animatorBtn.start();

    // The durations rise in steps (360, 430, 500, 570 ms), so the rows settle one after another.
    _startAnimation(llTest6, 360, animatorProperty);
    _startAnimation(llTest7, 430, animatorProperty);
    _startAnimation(llTest8, 500, animatorProperty);

    // This row has the longest duration, so its end listener is the right point to unlock the
    // button.
    ObjectAnimator animatorFK = ObjectAnimator.ofFloat(llTest9, "translationY", animatorProperty);
    animatorFK.setDuration(570L);
    animatorFK.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        Log.i("zgy", "onAnimationEnd");
        rlClick.setEnabled(true);
      }
    });
    animatorFK.start();

    rootVew.setBackground(new BitmapDrawable(context.getResources(), bitmap));
  }

  /*
   * 第二次点击时触发
   * */
  public void CloseAction() {
    // Both views are null until _show has run once, so calling this earlier does nothing.
    if (ivBtn != null && rlClick != null) {
      rlClick.setEnabled(false);

      ObjectAnimator animatorBtn = ObjectAnimator.ofFloat(ivBtn, "rotation",
          135.0F, 0.0F);
      animatorBtn.setDuration(300L);
      animatorBtn.start();
      // Each row slides from 0 down to bottom + 200; with bottom at 420 that is 620 px. The
      // durations run 100 to 400 ms, so llTest9 finishes last.
      _closeAnimation(llTest6, 100, bottom + 200);
      _closeAnimation(llTest7, 200, bottom + 200);
      _closeAnimation(llTest8, 300, bottom + 200);

      ObjectAnimator animationBtnFK = ObjectAnimator.ofFloat(llTest9, "translationY", 0.0F, bottom + 200);
      animationBtnFK.setDuration(400L);
      animationBtnFK.addListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
          super.onAnimationEnd(animation);
          //上一次动画执行完毕生效
          rlClick.setEnabled(true);
          // The window is dismissed only after the final slide ends, which lets every row's
          // closing animation play out.
          main_add.setEnabled(true);
          _close();
        }
      });
      animationBtnFK.start();
    }
  }

  /*
   * 设置监听
   * */
  public void setonCloseListener(onCloseListener onCloseListener) {
    this.onCloseListener = onCloseListener;
  }

  /**
   * Showing the menu replaces the previous PopupWindow reference with a freshly built one.
   */
  public void _show(Context context, View main_add, Bitmap bitmap, int flag) {
    this.context = context;
    this.bitmap = bitmap;
    this.flag = flag;
    this.main_add = main_add;

    _createView(context);

    //显示窗口
    if (popupWindow != null && !popupWindow.isShowing()) {
      //设置layout在PopupWindow中显示的位置
      popupWindow.showAtLocation(main_add, Gravity.NO_GRAVITY, 0, 0);
      // The anchor view only supplies the window to attach to; NO_GRAVITY at 0,0 puts the
      // full-screen popup at the window's origin.
      _openPopupWindowAction();//弹窗后开始动画
    }
  }

  /*
   * 关闭窗口时调用
   * */
  public void _close() {
    Log.i("zst", "_close");
    if (popupWindow != null && popupWindow.isShowing()) {
      //隐藏掉pop窗口
      popupWindow.dismiss();
      // The reference is cleared so _isShowing reports false until the next _show.
      popupWindow = null;
    }
  }

  public boolean _isShowing() {
    if (popupWindow == null)
      return false;
    return popupWindow.isShowing();
  }

  public interface onCloseListener{
    void onClose();
  }

  /*
   * 点击事件
   * */
  private class MViewClick implements View.OnClickListener {

    public int index;
    public Context context;

    /**
     * The click handler keeps its own context, the one passed to initLayout, for toasts and
     * starting activities.
     */
    public MViewClick(int index, Context context) {
      this.index = index;
      this.context = context;
    }

    @Override
    public void onClick(View view) {
      // Closing returns straight away and leaves main_add alone; it is re-enabled in CloseAction's
      // end listener instead.
      if (index == 0) {
        //关闭菜单
        PopupMenuUtil.this.CloseAction();
        return;
      } else if (index == 6) {
        //运动记录
        if (TextUtils.isEmpty(SPUtils.getString(context, "token", ""))) {
          // Without a stored token a toast is shown, and control still falls through to re-enable
          // main_add.
          ToastUtils.showSafeToast(context, context.getResources().getString(R.string.please_login));
        } else {
          MotionRecordActivity.open(context);
        }
      }else if (index == 7) {
        //连接管理
        context.startActivity(new Intent(context, ConnectManagerActivity.class));
      }else if (index == 8) {
        //寻找手环
        if (!BleUtil.getInstance().isConnected()) {
          ToastUtils.showSafeToast(context, context.getResources().getString(R.string.ble_disconnect));
          // Returning here skips the re-enable of main_add at the end, unlike the missing-token
          // case above.
          return;
        }
        CommandManager.getInstance(view.getContext()).setFindBand();
      }else if (index == 9) {
        //拍照
        if (!BleUtil.getInstance().isConnected()) {
          ToastUtils.showSafeToast(context, context.getResources().getString(R.string.ble_disconnect));
          return;
        }
        Intent intent = new Intent(view.getContext(), CameraXActivity.class);
        view.getContext().startActivity(intent);
      }
      //事件分发完后设置为true，让按钮还原
      PopupMenuUtil.this.main_add.setEnabled(true);
    }
  }

  /*
   * 关闭的动画
   * */
  private void _closeAnimation(View view, int durtion, int y) {
    // Each call creates and starts an independent animator; nothing cancels one that is already
    // running on the same view.
    ObjectAnimator animatorBtn = ObjectAnimator.ofFloat(view, "translationY", 0.0F, y);
    animatorBtn.setDuration(durtion);
    animatorBtn.start();
  }

  /*
   * 打开菜单的动画
   * */
  private void _startAnimation(View view, int durtion, float[] translationY) {
    // The whole keyframe array is passed through, so every row follows the same overshoot path and
    // only the duration differs.
    ObjectAnimator animatorBtn = ObjectAnimator.ofFloat(view, "translationY", translationY);
    animatorBtn.setDuration(durtion);
    animatorBtn.start();
  }
}
