/*
 * Runs a three-step password reset against one Retrofit service. A tap on the picture-code view
 * fetches a picture for the entered phone number. Next, a request carrying the phone and the typed
 * picture code asks the server to send a code to the phone. Finally, the confirm button posts the
 * phone, that code and the new password. Each step reads the fields at the moment of the tap, and
 * the only state kept between steps is the countdown timer. The code button stays disabled from
 * its tap until the request fails or the 60-second countdown ends, and onDestroy cancels any
 * countdown still running.
 */
package com.tormeria.wearfit2.kotlin

import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.tormeria.wearfit2.AppApplication
import com.tormeria.wearfit2.R
import com.tormeria.wearfit2.databinding.ActivityForgetBinding
import com.tormeria.wearfit2.kotlin.bean.CommonResponse
import com.tormeria.wearfit2.util.CommonUtils
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Resets a phone account's password: the picture code proves a person asks, the server then
 * sends a code to the phone, and the code with the new password completes the reset.
 */
class ForgetPassWordActivity : AppCompatActivity() {
    /**
     * Set only after a successful code request, and null until then.
     */
    private var countDownTimer: CountDownTimer? = null
    private lateinit var binding: ActivityForgetBinding
    /**
     * Every JSON body sent from this screen uses this media type.
     */
    private val JSON: MediaType? = MediaType.parse("application/json; charset=utf-8")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.forgetTitle.setTitle(getString(R.string.forget_pwd))
        binding.forgetTitle.setTitleColor(Color.BLACK)
        binding.forgetTitle.setBack(R.drawable.arrow_back_gray)
        // retrofit2_2 builds the single service used by all three requests.
        val service = AppApplication.retrofit2_2.create(RetrofitService::class.java)

        binding.getImCode.setOnClickListener {
            val phone = binding.phone.text.toString()
            if (phone.isEmpty()) {
                Toast.makeText(this, getString(R.string.pls_correct_phone), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            service.getImageCode(phone).enqueue(object : Callback<ResponseBody?> {
                override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                    // A missing body leaves the current picture in place. If the bytes are not an
                    // image, decodeByteArray returns null and the view is cleared.
                    val bytes = response.body()?.bytes() ?: return
                    binding.getImCode.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
                }

                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    Toast.makeText(this@ForgetPassWordActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                }
            })
        }

        binding.getCode.setOnClickListener {
            val body = JSONObject().put("phone", binding.phone.text.toString()).put("imageCode", binding.imCode.text.toString())
            // The button is disabled before the request so repeated taps cannot send it twice.
            // Every path below either re-enables it or leaves that to the countdown's onFinish, so
            // at most one timer runs at a time.
            binding.getCode.isEnabled = false
            service.postImageCode(RequestBody.create(JSON, body.toString())).enqueue(object : Callback<CommonResponse?> {
                override fun onResponse(call: Call<CommonResponse?>, response: Response<CommonResponse?>) {
                    val result = response.body()
                    // An unsuccessful HTTP response has a null body, so it takes the else branch
                    // and shows server_error.
                    if (result != null && result.code == 200) {
                        countDownTimer = object : CountDownTimer(60000, 1000) {
                            override fun onTick(millisUntilFinished: Long) {
                                // Ticks arrive about once a second. For example, with 59,400 ms
                                // left, the integer division gives 59 and the button reads 59s.
                                binding.getCode.text = (millisUntilFinished / 1000).toString() + "s"
                            }

                            override fun onFinish() {
                                binding.getCode.isEnabled = true
                                binding.getCode.setText(R.string.get_code)
                            }
                        }
                        countDownTimer?.start()
                    } else {
                        Toast.makeText(this@ForgetPassWordActivity, result?.msg ?: getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                        binding.getCode.isEnabled = true
                    }
                }

                override fun onFailure(call: Call<CommonResponse?>, t: Throwable) {
                    Toast.makeText(this@ForgetPassWordActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    binding.getCode.isEnabled = true
                }
            })
        }

        binding.sure.setOnClickListener {
            val phone = binding.phone.text.toString()
            val code = binding.code.text.toString()
            val pwd = binding.password.text.toString()
            val pwd1 = binding.password1.text.toString()
            // The checks run in order and stop at the first failure: empty fields first, then the
            // rule in CommonUtils.isValidPassword, then whether the two entries match. Only after
            // all three pass is the request sent.
            if (phone.isEmpty() || code.isEmpty() || pwd.isEmpty() || pwd1.isEmpty()) {
                Toast.makeText(this, getString(R.string.pls_finish), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (!CommonUtils.isValidPassword(pwd)) {
                Toast.makeText(this, getString(R.string.valid_password), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (pwd != pwd1) {
                Toast.makeText(this, getString(R.string.diff_pwd), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            binding.progressbar.visibility = View.VISIBLE
            // The phone number is sent as the account, together with the code received on the
            // phone and the new password.
            val body = JSONObject().put("account", phone).put("code", code).put("newPwd", pwd)
            service.foundPWD(RequestBody.create(JSON, body.toString())).enqueue(object : Callback<CommonResponse?> {
                override fun onResponse(call: Call<CommonResponse?>, response: Response<CommonResponse?>) {
                    binding.progressbar.visibility = View.INVISIBLE
                    val result = response.body()
                    // A null body gives a null code and lands in the else branch, which shows the
                    // server's message if there is one and server_error otherwise. 10001 shows the
                    // code prompt and 10005 the not-registered message. Only 200 closes the
                    // screen.
                    when (result?.code) {
                        200 -> {
                            Toast.makeText(this@ForgetPassWordActivity, getString(R.string.find_pwd_success), Toast.LENGTH_SHORT).show()
                            finish()
                        }
                        10001 -> Toast.makeText(this@ForgetPassWordActivity, getString(R.string.pls_code), Toast.LENGTH_SHORT).show()
                        10005 -> Toast.makeText(this@ForgetPassWordActivity, getString(R.string.denglu_zhanghaoweizhuce), Toast.LENGTH_SHORT).show()
                        else -> Toast.makeText(this@ForgetPassWordActivity, result?.msg ?: getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: Call<CommonResponse?>, t: Throwable) {
                    binding.progressbar.visibility = View.INVISIBLE
                    Toast.makeText(this@ForgetPassWordActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling keeps onTick and onFinish from updating the button after the screen is gone.
        countDownTimer?.cancel()
    }
}
