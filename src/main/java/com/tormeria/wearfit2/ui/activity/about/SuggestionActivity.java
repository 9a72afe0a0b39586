/*
 * Lets the user send feedback about the band or the app, and shows canned answers to common help
 * questions. onCreate binds the views, checks the band option by default, and keeps type in step
 * with the radio group as "1", "2" or "3". post reads both text fields, shows a waiting dialog,
 * builds a JSON body with device info, app version and category, and sends it with the stored
 * token through Retrofit. The async callbacks dismiss that dialog, and on a body code of 200 show
 * a second dialog one second later through the shared handler. onClick maps five help items to
 * answer strings shown in a prompt dialog.
 */
package com.tormeria.wearfit2.ui.activity.about;

import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.kotlin.RetrofitService;
import com.tormeria.wearfit2.kotlin.bean.CommonResponse;
import com.tormeria.wearfit2.ui.BaseActivity;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.ui.widge.dialog.CommPrompDialog;
import com.tormeria.wearfit2.util.SPUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SuggestionActivity extends BaseActivity {
    private static final String TAG = SuggestionActivity.class.getSimpleName();
    /**
     * Feedback category sent as issueType; it starts at "1" to match the band radio button that
     * onCreate checks.
     */
    private String type = "1";
    /**
     * Appears only in the log line in post; it is not put into the request body.
     */
    private String sid = "0";
    private String content;
    private String contact;
    private AlertDialog.Builder builder;
    private AlertDialog dialog;
    /**
     * Runs the delayed success dialog; onDestroy clears its queue so that runnable cannot fire
     * after teardown.
     */
    private Handler handler = new Handler();

    @BindView(R.id.suggest_editext)
    EditText suggestEditext;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.button2)
    Button button2;
    @BindView(R.id.radio_app_suggestion)
    RadioButton radioAppSuggestion;
    @BindView(R.id.radio_app_error)
    RadioButton radioAppError;
    @BindView(R.id.commonTopBar)
    CommonTopBar commonTopBar;
    @BindView(R.id.content_empty)
    TextView contentEmpty;
    @BindView(R.id.radio_Bracelet)
    RadioButton radioBracelet;
    @BindView(R.id.contact_edit)
    EditText contactEdit;

    private CommPrompDialog.Builder mBuilder;
    private CommPrompDialog prompDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggestion);
        ButterKnife.bind(this);
        initTopBar();
        mBuilder = new CommPrompDialog.Builder(this);

        // Checked before the listener is attached, so this initial check does not reach
        // onCheckedChanged; type already holds "1" from its initializer.
        radioBracelet.setChecked(true);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The ids are distinct, so at most one of these ifs matches; an id not listed
                // leaves type unchanged.
                if (checkedId == radioBracelet.getId()) {
                    type = "1";
                }
                if (checkedId == radioAppSuggestion.getId()) {
                    type = "2";
                }
                if (checkedId == radioAppError.getId()) {
                    type = "3";
                }
            }
        });
        suggestEditext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.i("test", "beforeTextChanged");

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.i("test", "onTextChanged");
                // Typing hides the empty-content warning; post shows it again if the text is empty
                // on submit. INVISIBLE keeps its layout space, so the form does not shift.
                contentEmpty.setVisibility(View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.i("test", "afterTextChanged");

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Drops the pending one-second success runnable before teardown, so it cannot try to show
        // a dialog on a destroyed window.
        handler.removeCallbacksAndMessages(null);
        // Only the waiting dialog is tracked here; the success dialog and the help prompt are not
        // referenced by this check.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    public void initTopBar() {
        commonTopBar.setBackgroundColor(getResources().getColor(R.color.topbar_step));
        commonTopBar.setTitle(getResources().getString(R.string.suggestion_back));
        commonTopBar.setUpLeftImgNavigateMode();
    }

    /**
     * Empty content only reveals the warning and sends nothing; contact may be empty and is sent
     * as is.
     */
    public void post(View view) {
        content = suggestEditext.getText().toString();
        contact = contactEdit.getText().toString();
        if (TextUtils.isEmpty(content)) {
            contentEmpty.setVisibility(View.VISIBLE);
        } else {
            Log.i("zgy", "type:" + type + " content:" + content + " contact:" + contact + " sid:" + sid);

            // A new waiting dialog is made on each call and kept in a field so the callbacks can
            // dismiss it.
            View layout = getLayoutInflater().inflate(R.layout.item_comment, null);
            builder = new AlertDialog.Builder(this);
            builder.setView(layout);
            dialog = builder.create();
            dialog.show();

            // Reads this app's own versionName for the versionName field of the body.
            PackageManager pm = getPackageManager();
            PackageInfo pi = null;
            try {
                pi = pm.getPackageInfo(getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            String version_name = pi.versionName;
            // If any put throws, the keys after it are skipped and the partial object is still
            // logged and sent.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("bandInfo", AppApplication.band_type);
                jsonObject.put("handringName", AppApplication.device_name);
                jsonObject.put("contactInfo", contact);
                jsonObject.put("issue", content);
                jsonObject.put("issueType", type);
                jsonObject.put("system", "Android");
                jsonObject.put("versionName", version_name);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.i(TAG, jsonObject.toString());

            // The token check comes after the waiting dialog is shown, so this path must dismiss
            // it before returning.
            String token = SPUtils.getString(this, "token", "");
            if (TextUtils.isEmpty(token)) {
                dialog.dismiss();
                Toast.makeText(this, R.string.please_login, Toast.LENGTH_SHORT).show();
                return;
            }
            RetrofitService rb = AppApplication.retrofit2_2.create(RetrofitService.class);
            // The token goes as its own argument, and the JSON string becomes a UTF-8 JSON request
            // body.
            Call<CommonResponse> call = rb.feedback(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()));

            // enqueue runs the call in the background, and on Android Retrofit delivers these
            // callbacks on the main thread, so the dialog calls inside run on the UI thread.
            call.enqueue(new Callback<CommonResponse>() {

                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    Log.i(TAG, "onResponse");
                    // An HTTP success status is not enough; the body's own code must also be 200.
                    // Example: HTTP 200 with body code 500 takes the else branch and only
                    // dismisses the waiting dialog.
                    if (response.isSuccessful()) {
                        CommonResponse cr = response.body();
                        Log.i(TAG, cr.toString());
                        if (cr.getCode() == 200) {
                            // The waiting dialog stays up for the 1000 ms delay; the runnable
                            // dismisses it first, then builds and shows a new dialog from
                            // item_comment2.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    dialog.dismiss();
                                    View layout = getLayoutInflater().inflate(R.layout.item_comment2, null);
                                    AlertDialog.Builder builder2 = new AlertDialog.Builder(SuggestionActivity.this);
                                    builder2.setView(layout);
                                    AlertDialog dialog2 = builder2.create();
                                    dialog2.show();
                                }
                            }, 1000);
                        } else {
                            dialog.dismiss();
                        }

                    } else {
                        // A non-success status dismisses the waiting dialog and only logs the
                        // error body; the user gets no message.
                        dialog.dismiss();
                        try {
                            // Reading the error body can fail with an I/O error, which the catch
                            // only logs.
                            String errorBody = response.errorBody().string();
                            Log.i(TAG, "errorBody:" + errorBody);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    // t is checked for null only to build the log text.
                    Log.i(TAG, "onFailure:" + (t == null ? "" : t.getMessage()));
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Each help item id selects one answer string; an id outside these five leaves message empty.
     * The one builder is reused, so each click resets its message and buttons and creates a fresh
     * prompt dialog.
     */
    @Override
    @OnClick({R.id.help_solve_how_charged, R.id.help_solve_how_updated, R.id.help_solve_no_data
            , R.id.help_solve_ble_disconnected, R.id.help_solve_connect_failure})
    public void onClick(View v) {
        String message = "";
        switch (v.getId()) {
            case R.id.help_solve_how_charged:
                message = getString(R.string.help_tip4_solution);
                break;
            case R.id.help_solve_how_updated:
                message = getString(R.string.help_tip5_solution);
                break;
            case R.id.help_solve_no_data:
                message = getString(R.string.help_tip3_solution);
                break;
            case R.id.help_solve_ble_disconnected:
                message = getString(R.string.help_tip2_solution);
                break;
            case R.id.help_solve_connect_failure:
                message = getString(R.string.help_tip1_solution);
                break;
        }
        mBuilder.setMessage(message);
        mBuilder.setPositiveButton(getString(R.string.sure), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // Both buttons only dismiss, so the choice has no further effect.
        mBuilder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // prompDialog is overwritten on each click, so only the latest prompt stays referenced.
        prompDialog = mBuilder.create();
        prompDialog.show();
    }
}
