/*
 * Edits the user name, which is prefilled from the value read through SPUtils under "username"
 * (empty by default), and returns it to the caller with result code 110 under the "user_name"
 * extra. The toolbar back arrow and the system back button run the same check. The trimmed text
 * must be non-empty and at most 50 characters. Otherwise a toast is shown and the screen stays
 * open.
 */
package com.tormeria.wearfit2.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.BaseActivity;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.util.SPUtils;

public class ChangeUserNameActivity extends BaseActivity {

  @BindView(R.id.topbar)
  CommonTopBar mCommonTopbar;
  @BindView(R.id.edit_userName)
  EditText editUserName;

  private String userName;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_change_user_name);
    ButterKnife.bind(this);

    userName = SPUtils.getString(this, "username", "");
    editUserName.setText(userName);
    mCommonTopbar.setTitle(getString(R.string.geren_xiugaiyonghuming));
    mCommonTopbar.setUpLeftImgOption(R.drawable.arrow_back, v -> {
      // Trimming first makes input of only spaces count as empty, and makes the limit apply
      // without surrounding spaces. For example, 50 characters are accepted and 51 are rejected.
      userName = editUserName.getText().toString().trim();
      if (TextUtils.isEmpty(userName)) {
        Toast.makeText(this, R.string.gerenxinxi_yonghumingbukeweikong, Toast.LENGTH_SHORT).show();
      } else if (userName.length() > 50) {
        Toast.makeText(this, R.string.yonghumingtaichang, Toast.LENGTH_SHORT).show();
      } else {
        Intent intent = new Intent();
        intent.putExtra("user_name", userName);
        // The fixed code 110 is used instead of RESULT_OK, so the caller has to check for 110.
        setResult(110, intent);
        finish();
      }
    });
  }

  @Override
  public void onBackPressed() {
    userName = editUserName.getText().toString().trim();
    if (TextUtils.isEmpty(userName)) {
      Toast.makeText(this, R.string.gerenxinxi_yonghumingbukeweikong, Toast.LENGTH_SHORT).show();
    } else if (userName.length() > 50) {
      Toast.makeText(this, R.string.yonghumingtaichang, Toast.LENGTH_SHORT).show();
    } else {
      Intent intent = new Intent();
      intent.putExtra("user_name", userName);
      setResult(110, intent);
      // The result is set before super.onBackPressed finishes the screen, so it reaches the
      // caller. The failing branches skip super, so the screen stays open.
      super.onBackPressed();
    }
  }

}
