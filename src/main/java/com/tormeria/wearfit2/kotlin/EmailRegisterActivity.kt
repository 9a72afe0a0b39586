/*
 * Registers an account by email, verification code and password through a Retrofit service built
 * from AppApplication.retrofit2_2. The get-code button checks the address, disables itself and
 * asks the server for a code. On a reply whose JSON "code" is 200, a 60-second CountDownTimer
 * writes the remaining seconds on the button and re-enables it when it ends; any other reply, HTTP
 * error or network failure re-enables it at once. The register button checks the fields, shows the
 * progress bar and posts a JSON body, and it closes the activity when the server returns 200. The
 * timer is kept in a field so onDestroy can cancel it.
 */
package com.tormeria.wearfit2.kotlin

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.tormeria.wearfit2.AppApplication
import com.tormeria.wearfit2.R
import com.tormeria.wearfit2.kotlin.bean.CommonResponse
import com.tormeria.wearfit2.ui.widge.dialog.LoadingDialog
import com.tormeria.wearfit2.util.CommonUtils
import kotlinx.android.synthetic.main.activity_email_register.*
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback

class EmailRegisterActivity : AppCompatActivity() {
    /**
     * Null until a code request succeeds, and replaced on each later success; onDestroy cancels
     * whatever timer it holds.
     */
    internal var countDownTimer: CountDownTimer? = null
    val TAG = EmailRegisterActivity::class.simpleName
    /**
     * Content type used for the registration body built in the register click handler.
     */
    val JSON = MediaType.parse("application/json; charset=utf-8")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_email_register)
        register_title.setTitle(getString(R.string.register))// 设置中间文字
        register_title.setTitleColor(Color.BLACK);
        register_title.setBack(R.drawable.arrow_back_gray);
        // One service instance, captured by both click handlers.
        val retrofitService = AppApplication.retrofit2_2.create(RetrofitService::class.java)
        getCode.setOnClickListener {
            //发送验证码
            var email: String? = email.text.toString()
            // The format check runs before the button is disabled, so a bad address never locks
            // the button.
            if (!CommonUtils.isValidEmail(email)) {
                Toast.makeText(
                    this@EmailRegisterActivity,
                    getString(R.string.pls_correct_email),
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            // Stays disabled for the whole request to block repeat taps; every failing path below
            // turns it back on, while the success path leaves that to the timer's onFinish.
            getCode.isEnabled = false
            LoadingDialog.showLoading(this@EmailRegisterActivity)
            retrofitService.getEmailCode(email!!).enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
                    LoadingDialog.dismissLoading()
                    if (response.isSuccessful) {
                        // The body can be read only once, so the text is kept in result and the
                        // JSON is parsed from it.
                        val result = response.body()?.string()
                        if (result != null) android.util.Log.i(TAG, result)
                        // The reply must carry an int "code" and a string "msg", because getInt
                        // and getString throw JSONException when a key is absent.
                        val jsonObject = JSONObject(result)
                        val code = jsonObject.getInt("code")
                        val msg = jsonObject.getString("msg")
                        if (code == 200) {
                            // The timer runs for 60000 ms with a tick every 1000 ms; integer
                            // division truncates, so a tick with 59400 ms left shows "59s".
                            countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
                                override fun onTick(millisUntilFinished: Long) {
                                    android.util.Log.i(TAG, millisUntilFinished.toString())
                                    getCode.text = (millisUntilFinished / 1000).toString() + "s"
                                }

                                override fun onFinish() {
                                    getCode.isEnabled = true
                                    getCode.setText(R.string.get_code)
                                }
                            }.start()
                        } else {
                            getCode.isEnabled = true
                            Log.e(TAG, msg)
                            Toast.makeText(this@EmailRegisterActivity, msg, Toast.LENGTH_SHORT).show()
                        }

                    } else {
                        android.util.Log.i(TAG, "!isSuccessful")
                        val result = response.errorBody()?.string()
                        if (result != null) android.util.Log.e(TAG, result)
                        // The raw error body text is shown to the user as it is.
                        Toast.makeText(this@EmailRegisterActivity, result, Toast.LENGTH_SHORT).show()
                        getCode.isEnabled = true
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    android.util.Log.i(TAG, "onFailure" + t.message)
                    Toast.makeText(this@EmailRegisterActivity, getString(R.string.server_error), Toast.LENGTH_SHORT)
                        .show()
                    getCode.isEnabled = true
                    LoadingDialog.dismissLoading()
                }
            })
        }
        login.setOnClickListener {
            //注册
            Log.e(TAG, "注册")
            var username = email.text.toString()
            var code = code.text.toString()
            var password = password.text.toString()
            // The checks run in this order, and the first one that fails shows its message and
            // returns before any request is made.
            if (!CommonUtils.isValidEmail(username)) {
                Toast.makeText(
                    this@EmailRegisterActivity,
                    getString(R.string.pls_correct_email),
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(username) || TextUtils.isEmpty(code) || TextUtils.isEmpty(password)) {
                Toast.makeText(this@EmailRegisterActivity, getString(R.string.pls_finish), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (!CommonUtils.isValidPassword(password)) {
                Toast.makeText(this@EmailRegisterActivity, getString(R.string.valid_password), Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickListener
            }
            // Both callbacks call hideProgress, so the bar is hidden whether the request gets a
            // reply or fails.
            showProgress();

            //新建一个JSONObject对象来存放注册信息
            var json: JSONObject = JSONObject()
            json.put("email", username)
            json.put("code", code)
            json.put("password", password)
            json.put("registerType", 2)
            //将json转化成String类型
            var s: String = json.toString()

            // The body is sent as a JSON string with the charset declared in JSON.
            val body = RequestBody.create(JSON, s)
            retrofitService.register(body).enqueue(object : Callback<CommonResponse> {
                override fun onResponse(call: Call<CommonResponse>, response: retrofit2.Response<CommonResponse>) {
                    android.util.Log.i(TAG, "onResponse")
                    hideProgress();
                    if (response.isSuccessful) {
                        android.util.Log.i(TAG, "isSuccessful")
                        val commonResponse = response.body()
                        android.util.Log.i(TAG, commonResponse.toString())
                        // The safe-call comparison is false when the body is null, so a null body
                        // shows no message; only 200 closes the screen, and any other code leaves
                        // the form open for another try.
                        if (commonResponse?.code == 200) {
                            Toast.makeText(
                                this@EmailRegisterActivity,
                                getString(R.string.register_success),
                                Toast.LENGTH_SHORT
                            ).show()
                            finish()
                        } else if (commonResponse?.code == 10001 || commonResponse?.code == 10004) {//验证码错误或失效
                            Toast.makeText(this@EmailRegisterActivity, getString(R.string.pls_code), Toast.LENGTH_SHORT)
                                .show()
                        } else if (commonResponse?.code == 10003) {//已注册
                            Toast.makeText(
                                this@EmailRegisterActivity,
                                getString(R.string.email_registered),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        // HTTP errors are only logged here, and the user sees no toast.
                        android.util.Log.i(TAG, "!isSuccessful")
                        val result = response.errorBody()?.string()
                        if (result != null) android.util.Log.e(TAG, result)
                    }
                }

                override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                    android.util.Log.i(TAG, "onFailure" + t.message)
                    hideProgress();
                }
            })
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks so onTick and onFinish don't write to the button after the activity
        // is gone.
        countDownTimer?.cancel()
    }

    private fun showProgress() {
        Log.i(TAG, "showProgress...");
        progressbar.visibility = View.VISIBLE
    }

    internal fun hideProgress() {
        Log.i(TAG, "hideProgress...")
        // Handler() binds to the calling thread's Looper; Retrofit on Android calls back on the
        // main thread, so the runnable runs there. The bar stays visible for one more second after
        // the reply.
        val handler = Handler()
        val runnable = Runnable { progressbar.visibility = View.INVISIBLE }
        handler.postDelayed(runnable, 1000)
    }
}
