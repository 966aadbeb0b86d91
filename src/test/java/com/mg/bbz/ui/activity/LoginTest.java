/*
 * Drives the SMS, WeChat, phone-binding and nickname screens against the test backend and checks
 * each result both on the device and through a fresh request to the server. SMS codes are read by
 * capturing System.out while the code request runs. The call helper blocks on an RDClient
 * listener, and the type helper sets text and drains the main looper. setUp clears
 * UserInfoManager, so each test starts without a session.
 */
package com.mg.bbz.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.mg.bbz.module.common.data.UserInfo;
import com.mg.bbz.module.dialog.InfoDialog;
import com.mg.bbz.module.home.model.DataModel.LoginByMobileResultBean;
import com.mg.bbz.module.common.data.UserInfoManager;
import com.mg.bbz.network.ErrBean;
import com.mg.bbz.network.RDClient;
import com.mg.bbz.network.TestBackend;
import com.mg.bbz.network.api.CommonService;
import com.mg.bbz.network.listener.OnHttpRequestListener;
import com.mg.phonecall.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.backend.BackendServer;

import static com.mg.bbz.module.mine.MineTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The login and account screens, run against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.get();
        // Clearing the stored user keeps one test's token out of the next; wrongSmsCodeIsRejected
        // relies on the token being empty.
        UserInfoManager.INSTANCE.clear();
    }

    @Test
    public void smsLoginSavesASessionTheBackendAnswers() throws Exception {
        LoginByMobileActivity activity = Robolectric.buildActivity(LoginByMobileActivity.class).setup().get();
        String code = requestCode(activity, "13800000001");

        type(activity, R.id.login_by_mobile_verify_code_et, code);
        // Entering the code alone submits the form, so the test waits for the screen to finish
        // rather than tapping a button.
        waitFor(activity::isFinishing);

        assertEquals(200, shadowOf(activity).getResultCode());
        assertEquals("13800000001", UserInfoManager.INSTANCE.getPhone());
        assertEquals("13800000001", assertSessionRecognised().getPhone());
    }

    @Test
    public void weChatLoginSavesASessionTheBackendAnswers() throws Exception {
        // The WeChat package must be present before the tap, or the sign-in does not proceed.
        installWeChat();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        activity.findViewById(R.id.login_by_wechat_tv).performClick();
        waitFor(activity::isFinishing);

        assertEquals(200, shadowOf(activity).getResultCode());
        assertTrue(UserInfoManager.INSTANCE.getWechat().startsWith("openid_"));
        assertEquals(UserInfoManager.INSTANCE.getWechat(), assertSessionRecognised().getWechat());
    }

    @Test
    public void phoneBindingSavesTheNumber() throws Exception {
        // A WeChat session with no phone gives the binding screen a logged-in user to bind to.
        logInByWeChat("openid-binder");
        PhoneBindingActivity activity = Robolectric.buildActivity(PhoneBindingActivity.class).setup().get();
        String code = requestCode(activity, R.id.phone_binding_phone_et, R.id.phone_binding_get_verify_code_tv, "13900000001");

        type(activity, R.id.phone_binding_verify_code_et, code);
        waitFor(activity::isFinishing);

        assertEquals(200, shadowOf(activity).getResultCode());
        assertEquals("13900000001", shadowOf(activity).getResultIntent().getStringExtra("phone"));
        // The number is confirmed by the server's copy of the user, not only by the result extra.
        assertEquals("13900000001", call(service().getUserInfo(UserInfoManager.INSTANCE.getUserId())).getPhone());
    }

    @Test
    public void bindConflictShowsBothAccountsAndMovesTheNumber() throws Exception {
        String phone = "13900000002";
        // The owner binds the number first through direct service calls; the code is read from the
        // printed output, as the screens would read it.
        UserInfo owner = logInByWeChat("openid-owner");
        String ownerCode = printedCode(phone, () -> call(service().getLoginByMobileVerifyCode(phone)));
        call(service().bindPhone(owner.getUserId(), phone, ownerCode));
        // Logging in as a second user replaces the owner's session, so the binding screen acts for
        // this user.
        UserInfo me = logInByWeChat("openid-me");
        PhoneBindingActivity binding = Robolectric.buildActivity(PhoneBindingActivity.class).setup().get();
        String code = requestCode(binding, R.id.phone_binding_phone_et, R.id.phone_binding_get_verify_code_tv, phone);
        type(binding, R.id.phone_binding_verify_code_et, code);
        // A conflicting number starts BindFailActivity instead of finishing, so the test waits for
        // a started intent and builds that screen from it.
        waitFor(() -> shadowOf(binding).peekNextStartedActivity() != null);

        BindFailActivity conflict = Robolectric.buildActivity(BindFailActivity.class, shadowOf(binding).getNextStartedActivity()).setup().get();
        TextView other = conflict.findViewById(R.id.tv_bind_name);
        // The other account's name arrives by a request of its own, so the nickname asserts wait
        // until it is shown.
        waitFor(() -> other.getText().length() > 0);
        assertEquals(me.getNickName(), ((TextView) conflict.findViewById(R.id.tv_has_bind_name)).getText().toString());
        assertEquals(owner.getNickName(), other.getText().toString());

        conflict.findViewById(R.id.btn_ok).performClick();
        // Idling lets the confirmation dialog fragment be added before the loop searches for it
        // and taps its own OK button.
        shadowOf(Looper.getMainLooper()).idle();
        for (Object f : conflict.getSupportFragmentManager().getFragments()) {
            if (f instanceof InfoDialog) ((InfoDialog) f).getView().findViewById(R.id.btn_ok).performClick();
        }
        waitFor(conflict::isFinishing);

        assertEquals(200, shadowOf(conflict).getResultCode());
        assertEquals(phone, call(service().getUserInfo(me.getUserId())).getPhone());
        // The number now belongs to the second user, and the owner's phone is left empty.
        assertEquals("", call(service().getUserInfo(owner.getUserId())).getPhone());
    }

    /** A WeChat login through the app's request, its session saved as LoginActivity saves it. */
    public static UserInfo logInByWeChat(String openId) throws Exception {
        LoginByMobileResultBean login = call(service().loginByWechat(openId, "", "用户" + openId, "男", "device-" + openId, ""));
        UserInfoManager.INSTANCE.setToken(login.getToken());
        UserInfoManager.INSTANCE.updateUserInfo(login.getUserInfo());
        return login.getUserInfo();
    }

    /** The UMeng stand-in signs in only where the WeChat app is installed. */
    public static void installWeChat() {
        // A PackageInfo carrying only the package name is enough for the shadow package manager to
        // list the app as installed.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    @Test
    public void wrongSmsCodeIsRejected() throws Exception {
        LoginByMobileActivity activity = Robolectric.buildActivity(LoginByMobileActivity.class).setup().get();
        String code = requestCode(activity, "13800000002");

        // The wrong code is chosen to differ from the real one: "111111" when the real code is
        // "000000", otherwise "000000".
        type(activity, R.id.login_by_mobile_verify_code_et, code.equals("000000") ? "111111" : "000000");
        waitFor(() -> "验证码错误".equals(toastText()));

        assertFalse(activity.isFinishing());
        assertTrue(UserInfoManager.INSTANCE.getToken().isEmpty());
    }

    @Test
    public void nicknameChangeIsSavedAndReturned() throws Exception {
        UserInfo user = call(service().initUserInfo("device-nick", ""));
        UserInfoManager.INSTANCE.updateUserInfo(user);
        Intent intent = new Intent().putExtra("nikeName", user.getNickName());
        NickNameUpdateActivity activity = Robolectric.buildActivity(NickNameUpdateActivity.class, intent).setup().get();

        type(activity, R.id.update_nick_input_et, "走路的人");
        activity.findViewById(R.id.toolbar_right_tv).performClick();
        waitFor(activity::isFinishing);

        assertEquals(200, shadowOf(activity).getResultCode());
        assertEquals("走路的人", shadowOf(activity).getResultIntent().getStringExtra("nick"));
        assertEquals("走路的人", UserInfoManager.INSTANCE.getNickName());
        assertEquals("走路的人", call(service().getUserInfo(user.getUserId())).getNickName());
    }

    /** Types the phone, taps "get code" and reads the code the stand-in prints, as the user reads the SMS. */
    static String requestCode(Activity activity, String phone) throws Exception {
        // The login screen's phone field and get-code button ids.
        return requestCode(activity, R.id.login_by_mobile_phone_et, R.id.login_by_mobile_get_verify_code_tv, phone);
    }

    static String requestCode(Activity activity, int phoneId, int getCodeId, String phone) throws Exception {
        TextView getCode = activity.findViewById(getCodeId);
        // Typing, tapping and waiting all run inside printedCode, so System.out stays redirected
        // until the get-code label changes.
        return printedCode(phone, () -> {
            type(activity, phoneId, phone);
            getCode.performClick();
            waitFor(() -> getCode.getText().toString().startsWith("59"));
        });
    }

    /**
     * Unlike Runnable, a step may throw checked exceptions, which lets network helpers and waitFor
     * run inside it.
     */
    public interface Step {
        void run() throws Exception;
    }

    /** The SMS code that the stand-in prints while the step runs. */
    public static String printedCode(String phone, Step step) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            step.run();
        } finally {
            // Restoring in finally keeps later output visible even when the step throws.
            System.setOut(out);
        }
        // The pattern expects a line such as "[sms] 13800000001: 123456" and yields "123456"; the
        // first match wins, and the assert fails when nothing was printed.
        Matcher m = Pattern.compile("\\[sms] " + phone + ": (\\d+)").matcher(printed.toString());
        assertTrue(m.find());
        return m.group(1);
    }

    /** A later request with the saved userId is answered for that user, and it carries the saved token. */
    UserInfo assertSessionRecognised() throws Exception {
        String token = UserInfoManager.INSTANCE.getToken();
        // An empty token would mean no session was saved, and the checks below would prove
        // nothing.
        assertFalse(token.isEmpty());
        UserInfo info = call(service().getUserInfo(UserInfoManager.INSTANCE.getUserId()));
        assertEquals(token, info.getToken());
        List<String> log = backend.requestLog();
        // The last logged request must carry the saved token next to the userId, in that order, as
        // the request log writes headers.
        assertTrue(log.get(log.size() - 1).contains("token=" + token + " userId=" + info.getUserId()));
        return info;
    }

    public static CommonService service() {
        return RDClient.getService(CommonService.class);
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        // Idling runs whatever the text change posted to the main looper before the caller checks
        // the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sends a request as the app does and waits for its reply's data (an ErrBean when it failed). */
    public static <T> T call(io.reactivex.Observable<com.erongdu.wireless.network.entity.HttpResult<T>> request) throws Exception {
        Object[] result = new Object[1];
        // A separate flag marks completion, so a reply whose data is null still ends the wait.
        boolean[] done = new boolean[1];
        RDClient.getInstance().execute(request, new OnHttpRequestListener<T>() {
            @Override
            public void onNext(T value) {
                result[0] = value;
                done[0] = true;
            }

            @Override
            public void onError(ErrBean err) {
                // Unlike RDClientTest's helper, a failure is returned rather than asserted; the
                // ErrBean comes back under T by an unchecked cast.
                result[0] = err;
                done[0] = true;
            }
        });
        waitFor(() -> done[0]);
        @SuppressWarnings("unchecked") T value = (T) result[0];
        return value;
    }

    /** The latest toast's text: ToastUtils shows it in its own view. */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // Null means no toast has been shown yet.
        if (toast == null) return null;
        TextView message = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        // ToastUtils puts its text in its own message view; a plain toast has none, so the
        // shadow's recorded text is used instead.
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

}
