/*
 * Lets a user reset a password by email in two steps. The get-code button validates the address,
 * asks the server to send a code and, when the JSON reply carries code 200, keeps the button
 * disabled for a 60-second countdown. The confirm button validates all four fields, posts the
 * account, code and new password as JSON, and on code 200 closes the screen. Both requests use one
 * Retrofit service built in onCreate; the countdown timer is the only state kept between them and
 * is cancelled in onDestroy.
 */
package com.tormeria.wearfit2.kotlin

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.tormeria.wearfit2.AppApplication
import com.tormeria.wearfit2.R
import com.tormeria.wearfit2.kotlin.bean.CommonResponse
import com.tormeria.wearfit2.ui.widge.dialog.LoadingDialog
import com.tormeria.wearfit2.util.CommonUtils
import kotlinx.android.synthetic.main.activity_email_forget.*
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EmailForgetPwdActivity : AppCompatActivity() {
    /**
     * Set only after a code request succeeds; stays null otherwise.
     */
    private var countDownTimer: CountDownTimer? = null

    companion object {
        /**
         * Media type for the JSON body sent by foundPWD.
         */
        val JSON: MediaType? = MediaType.parse("application/json; charset=utf-8")
        val TAG: String = EmailForgetPwdActivity::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_email_forget)
        forget_title.setTitle(getString(R.string.forget_pwd))
        forget_title.setTitleColor(Color.BLACK)
        forget_title.setBack(R.drawable.arrow_back_gray)

        // Created once and shared by both click handlers below.
        val weatherService = AppApplication.retrofit2_2.create(RetrofitService::class.java)
        getCode.setOnClickListener {
            val email = email.text.toString()
            if (!CommonUtils.isValidEmail(email)){
                Toast.makeText(this, getString(R.string.pls_correct_email), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Disabling the button blocks repeat requests while one is in flight; the non-200,
            // HTTP error and network failure paths below enable it again, while success leaves
            // that to the timer.
            LoadingDialog.showLoading(this)
            getCode.isEnabled = false
            weatherService.getEmailCode(email).enqueue(object : Callback<ResponseBody?> {
                override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                    LoadingDialog.dismissLoading()
                    if (response.isSuccessful){
                        // string() consumes the body, so the text is read once and kept for both
                        // logging and parsing.
                        val string = response.body()?.string()
                        if (string != null) {
                            Log.i(TAG, string)
                        }
                        val json = JSONObject(string)
                        // The HTTP status can be successful while this field reports a refusal;
                        // any value other than 200 shows the server's msg text.
                        val integer = json.getInt("code")
                        val string1 = json.getString("msg")
                            if (integer == 200){
                                // Disable resending for 60 seconds, showing the remaining time
                                countDownTimer = object : CountDownTimer(60000, 1000) {
                                    override fun onTick(millisUntilFinished: Long) {
                                        Log.i(TAG, millisUntilFinished.toString())
                                        // Integer division truncates, so 45300 ms left shows as
                                        // 45s.
                                        getCode.text = (millisUntilFinished / 1000).toString() + "s"
                                    }

                                    // Only here is the button re-enabled after a code was sent.
                                    override fun onFinish() {
                                        getCode.isEnabled = true
                                        getCode.setText(R.string.get_code)
                                    }
                                }
                                countDownTimer?.start()
                            } else {
                                Toast.makeText(this@EmailForgetPwdActivity, string1, Toast.LENGTH_SHORT).show()
                                getCode.isEnabled = true
                            }
                    } else {
                        Log.i(TAG, "!isSuccessful")
                        val string = response.errorBody()?.string()
                        Toast.makeText(this@EmailForgetPwdActivity, string, Toast.LENGTH_SHORT).show()
                        if (string != null) {
                            Log.e(TAG, string)
                        }
                        getCode.isEnabled = true
                    }
                }
                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    Log.i(TAG, "onFailure" + t.message)
                    Toast.makeText(this@EmailForgetPwdActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    getCode.isEnabled = true
                    LoadingDialog.dismissLoading()
                }
            })
        }

        // Checks run in a fixed order and stop at the first failure: email format, all fields
        // filled, password rule, then the two passwords matching.
        sure.setOnClickListener {
            val email = email.text.toString()
            val code = code.text.toString()
            val pwd = password.text.toString()
            val pwd1 = password1.text.toString()
            if (!CommonUtils.isValidEmail(email)){
                Toast.makeText(this, getString(R.string.pls_correct_email), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (email.isNullOrEmpty() || code.isNullOrEmpty() || pwd.isNullOrEmpty() || pwd1.isNullOrEmpty()){
                Toast.makeText(this, getString(R.string.pls_finish), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (!CommonUtils.isValidPassword(pwd)){
                Toast.makeText(this, getString(R.string.valid_password), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (pwd != pwd1){
                Toast.makeText(this, getString(R.string.diff_pwd), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The progress bar stays visible until a response or failure arrives, then hides one
            // second later through hideProgress.
            showProgress()
            // The body fields are account, code and newPwd; account carries the email address.
            val obj = JSONObject()
            obj.put("account", email)
            obj.put("code", code)
            obj.put("newPwd", pwd)
            val json = obj.toString()

            weatherService.foundPWD(RequestBody.create(JSON, json)).enqueue(object : Callback<CommonResponse?> {
                override fun onResponse(call: Call<CommonResponse?>, response: Response<CommonResponse?>) {
                    Log.i(TAG, "onResponse")
                    hideProgress()
                    if (response.isSuccessful){
                        Log.i(TAG, "isSuccessful")
                        val body = response.body()
                        Log.i(TAG, body.toString())
                        // Server codes map to messages: 200 succeeds and finishes the activity,
                        // 10000, 10001, 10002 and 10005 each show their own message, and any other
                        // code or a null body shows nothing.
                        if (body != null && body.code == 200){
                            Toast.makeText(this@EmailForgetPwdActivity, getString(R.string.find_pwd_success), Toast.LENGTH_SHORT).show()
                            finish()
                        } else if (body != null && body.code == 10000) {
                            Toast.makeText(this@EmailForgetPwdActivity, getString(R.string.input_accout), Toast.LENGTH_SHORT).show()
                        } else if (body != null && body.code == 10002) {
                            Toast.makeText(this@EmailForgetPwdActivity, getString(R.string.email_error), Toast.LENGTH_SHORT).show()
                        } else if (body != null && body.code == 10001) {
                            Toast.makeText(this@EmailForgetPwdActivity, getString(R.string.pls_code), Toast.LENGTH_SHORT).show()
                        } else if (body != null && body.code == 10005) {
                            Toast.makeText(this@EmailForgetPwdActivity, getString(R.string.denglu_zhanghaoweizhuce), Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        // An unsuccessful HTTP status is only logged; unlike the code request, the
                        // user sees no message here.
                        Log.i(TAG, "!isSuccessful")
                        val string = response.errorBody()?.string()
                        if (string != null) {
                            Log.i(TAG, string)
                        }
                    }
                }
                // No message is shown on this path; only the progress bar is hidden.
                override fun onFailure(call: Call<CommonResponse?>, t: Throwable) {
                    Log.i(TAG, "onFailure" + t.message)
                    hideProgress()
                }
            })
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further onTick and onFinish calls from updating the button after the
        // activity is destroyed.
        if (countDownTimer != null) countDownTimer?.cancel()
    }

    private fun showProgress() {
        Log.i(TAG, "showProgress...")
        progressbar.visibility = View.VISIBLE
    }

     /**
      * Handler() binds to the calling thread's looper, so this must be called from a looper thread
      * such as the main thread where Retrofit's Android callbacks arrive; the delay keeps the bar
      * visible one extra second.
      */
     fun hideProgress() {
        Log.i(TAG, "hideProgress...")
        Handler().postDelayed({ progressbar.visibility = View.INVISIBLE }, 1000)
    }


}
