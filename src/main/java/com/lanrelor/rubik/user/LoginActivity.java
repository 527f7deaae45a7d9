/*
 * Login screen that signs in with a phone number and password and remembers the choices of two
 * check boxes in AppConfig. On start it fills in the name and, depending on the stored auto_login
 * and re_pass flags, the decrypted password, and it may log in at once. login sends a LoginTask
 * whose result returns through onLoadFinish to handleLoginResult, which writes the flags and the
 * encrypted password back and closes the screen. onCreate reads the same keys that
 * handleLoginResult writes, so both must change together.
 */
package com.lanrelor.rubik.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.Statistics;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.user.model.UserModel;
import com.lanrelor.rubik.user.task.ForgetPassTask;
import com.lanrelor.rubik.user.task.LoginTask;
import com.pelvofen.utils.AesUtils;
import com.pelvofen.valid.ValidUtils;

import butterknife.ButterKnife;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;

@Instrumented
public class LoginActivity extends BaseLoadingActivity implements DialogInterface.OnClickListener {

    Button submitButton;
    TextView titleText;
    EditText passwordEdit;
    EditText userNameEdit;
    CheckBox autoLoginBox;
    CheckBox rememberPswBox;

    private LoginTask loginTask;

    // non-zero: set result 1002 after a successful login
    int from;

    /**
     * Enables submit only when both fields hold text. It is attached to both fields, so editing
     * either one re-checks.
     */
    private TextWatcher textWatcher = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            submitButton.setEnabled(!TextUtils.isEmpty(userNameEdit.getText())
                && !TextUtils.isEmpty(passwordEdit.getText()));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_login);

        submitButton = ButterKnife.findById(this, R.id.submit);
        titleText = ButterKnife.findById(this, R.id.header_title);
        passwordEdit = ButterKnife.findById(this, R.id.user_pass);
        userNameEdit = ButterKnife.findById(this, R.id.user_name);
        autoLoginBox = ButterKnife.findById(this, R.id.user_auto_login);
        rememberPswBox = ButterKnife.findById(this, R.id.user_rember_psw);

        findViewById(R.id.header_left_small).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, LoginActivity.class);
                finish();
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, LoginActivity.class);
                login();
            }
        });
        findViewById(R.id.user_register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, LoginActivity.class);
                Statistics.onEvent("2","registerEvent");
                Intent intent = new Intent(LoginActivity.this, UserRegisterActivity.class);
                intent.setAction("register");
                startActivity(intent);
            }
        });
        findViewById(R.id.user_password_find).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, LoginActivity.class);
                Intent intent = new Intent(LoginActivity.this, UserRegisterActivity.class);
                intent.setAction("forget_pswd");
                startActivity(intent);
            }
        });
        // Ticking auto login also ticks remember password, because auto login needs the stored
        // password.
        findViewById(R.id.user_auto_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, LoginActivity.class);
                rememberPswBox.setChecked(true);
            }
        });
        findViewById(R.id.user_rember_psw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, LoginActivity.class);
                // Unticking remember password clears auto login, so auto login stays on only while
                // remember is on.
                if (!rememberPswBox.isChecked()){
                    autoLoginBox.setChecked(false);
                }
            }
        });
        titleText.setText(R.string.user_login_title);

        // from is read from the intent only on first creation; after recreation the state comes
        // back through Bundles.
        if (savedInstanceState == null) {
            from = getIntent().getIntExtra("from", 0);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        // The watchers are added before the stored text is set below, so the prefilled fields
        // already set the state of the submit button.
        userNameEdit.addTextChangedListener(textWatcher);
        passwordEdit.addTextChangedListener(textWatcher);
        AppConfig.getInstance(this);
        String re_pass = AppConfig.get("re_pass");
        String user_name = AppConfig.get("user_name");
        String auto_login = AppConfig.get("auto_login");
        userNameEdit.setText(user_name);
        Log.e("", "<<<<<<<AUTO_LOGIN : " + auto_login);

        // auto_login is checked before re_pass. If it is "1", both boxes are ticked, the password
        // is filled in and a login may start. If only re_pass is "1", just remember is ticked. Any
        // other value ticks neither box.
        if("1".equals(auto_login)){
            autoLoginBox.setChecked(true);
            rememberPswBox.setChecked(true);
            // The user name is the key for decrypt, matching the encrypt call in
            // handleLoginResult.
            passwordEdit.setText(AesUtils.decrypt(user_name, AppConfig.get("pass_word")));
            // auto login
            if(ValidUtils.isValidPhone(userNameEdit.getText().toString()) && ValidUtils.isValidPassword(passwordEdit.getText().toString())){
                login();
            }
        }else if("1".equals(re_pass)){
            autoLoginBox.setChecked(false);
            rememberPswBox.setChecked(true);
            passwordEdit.setText(AesUtils.decrypt(user_name, AppConfig.get("pass_word")));
        }else{
            autoLoginBox.setChecked(false);
            rememberPswBox.setChecked(false);
        }
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The name is replaced by the intent's phone extra and the password is cleared, which the
        // text watcher turns into a disabled submit button.
        userNameEdit.setText(intent.getStringExtra("phone"));
        passwordEdit.setText(null);
    }

    final void login() {
        // Each call builds a new LoginTask from the current field text, and its reply comes back
        // through onLoadFinish.
        loginTask = new LoginTask(this, this);
        loginTask.setClass(userNameEdit.getText().toString(), passwordEdit.getText().toString());
        loginTask.requestIndex();
    }

    @Override
    public final void onLoadFinish(Object obj) {
        // obj must be a UserModel or the cast throws.
        handleLoginResult((UserModel) obj);
    }

    public final void handleLoginResult(UserModel item) {
        AppConfig appConfig = AppConfig.getInstance(this);
        String user_name = userNameEdit.getText().toString();
        // The user name is saved even when the login result carries no memberId.
        appConfig.setUserName(user_name);
        // A null memberId stores nothing else and leaves the screen open.
        if (item.memberId != null) {
            Statistics.onMemberId(item.memberId);
            // user_id holds item.id, not memberId.
            appConfig.set("user_id", "" + item.id);
            // With auto login ticked, both flags are set to "1". With only remember ticked,
            // re_pass is "1" and auto_login is "0". With neither, both flags are cleared and
            // pass_word is blanked, so onCreate will not refill the password.
            if(autoLoginBox.isChecked()){
                appConfig.set("re_pass", "1");
                appConfig.set("auto_login", "1");
                appConfig.set("pass_word", AesUtils.encrypt(user_name, passwordEdit.getText().toString()));
            }else if(rememberPswBox.isChecked()){
                appConfig.set("re_pass", "1");
                appConfig.set("auto_login", "0");
                appConfig.set("pass_word", AesUtils.encrypt(user_name, passwordEdit.getText().toString()));
            }else{
                appConfig.set("re_pass", "0");
                appConfig.set("auto_login", "0");
                appConfig.set("pass_word", "");
            }
            item.store(this);
            if (from != 0) {
                setResult(1002);
            }
            finish();

        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button acts: it sends a ForgetPassTask for the name now in the field.
        if (DialogInterface.BUTTON_POSITIVE == which) {
            ForgetPassTask forgetTask= new ForgetPassTask(this, this);
            forgetTask.setClass(userNameEdit.getText().toString()).requestIndex();
        }
    }
}
