package com.mg.bbz.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.mg.bbz.module.common.data.UserInfo;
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
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.backend.BackendServer;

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
        UserInfoManager.INSTANCE.clear();
    }

    @Test
    public void smsLoginSavesASessionTheBackendAnswers() throws Exception {
        LoginByMobileActivity activity = Robolectric.buildActivity(LoginByMobileActivity.class).setup().get();
        String code = requestCode(activity, "13800000001");

        type(activity, R.id.login_by_mobile_verify_code_et, code);
        waitFor(activity::isFinishing);

        assertEquals(200, shadowOf(activity).getResultCode());
        assertEquals("13800000001", UserInfoManager.INSTANCE.getPhone());
        assertSessionRecognised("13800000001");
    }

    @Test
    public void wrongSmsCodeIsRejected() throws Exception {
        LoginByMobileActivity activity = Robolectric.buildActivity(LoginByMobileActivity.class).setup().get();
        String code = requestCode(activity, "13800000002");

        type(activity, R.id.login_by_mobile_verify_code_et, code.equals("000000") ? "111111" : "000000");
        waitFor(() -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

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
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            type(activity, R.id.login_by_mobile_phone_et, phone);
            activity.findViewById(R.id.login_by_mobile_get_verify_code_tv).performClick();
            TextView getCode = activity.findViewById(R.id.login_by_mobile_get_verify_code_tv);
            waitFor(() -> getCode.getText().toString().startsWith("59"));
        } finally {
            System.setOut(out);
        }
        Matcher m = Pattern.compile("\\[sms] " + phone + ": (\\d+)").matcher(printed.toString());
        assertTrue(m.find());
        return m.group(1);
    }

    /** A later request with the saved userId is answered for that user, and it carries the saved token. */
    void assertSessionRecognised(String phone) throws Exception {
        String token = UserInfoManager.INSTANCE.getToken();
        assertFalse(token.isEmpty());
        UserInfo info = call(service().getUserInfo(UserInfoManager.INSTANCE.getUserId()));
        assertEquals(phone, info.getPhone());
        assertEquals(token, info.getToken());
        List<String> log = backend.requestLog();
        assertTrue(log.get(log.size() - 1).contains("token=" + token + " userId=" + info.getUserId()));
    }

    public static CommonService service() {
        return RDClient.getService(CommonService.class);
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sends a request as the app does and waits for its reply's data (an ErrBean when it failed). */
    public static <T> T call(io.reactivex.Observable<com.erongdu.wireless.network.entity.HttpResult<T>> request) throws Exception {
        Object[] result = new Object[1];
        boolean[] done = new boolean[1];
        RDClient.getInstance().execute(request, new OnHttpRequestListener<T>() {
            @Override
            public void onNext(T value) {
                result[0] = value;
                done[0] = true;
            }

            @Override
            public void onError(ErrBean err) {
                result[0] = err;
                done[0] = true;
            }
        });
        waitFor(() -> done[0]);
        @SuppressWarnings("unchecked") T value = (T) result[0];
        return value;
    }

    /** Replies arrive on the io scheduler and are handed on on the main looper. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("not reached", done.getAsBoolean());
    }
}
