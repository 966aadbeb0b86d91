/*
 * Drives CommonService requests through RDClient.getInstance().execute against the shared test
 * backend. Each test checks what reached the server, through its request log, and what the
 * listener received. The call helper turns the asynchronous listener into a blocking return by
 * polling with waitFor, so each test reads its replies in plain sequence.
 */
package com.mg.bbz.network;

import android.os.Looper;

import com.erongdu.wireless.network.entity.HttpResult;
import com.google.gson.Gson;
import com.mg.bbz.entity.AddStepBean;
import com.mg.bbz.module.common.data.UserInfo;
import com.mg.bbz.module.common.data.UserInfoManager;
import com.mg.bbz.network.api.CommonService;
import com.mg.bbz.network.listener.OnHttpRequestListener;
import com.mg.bbz.utils.DES3Util;
import com.mg.bbz.utils.RequestBodyUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import io.reactivex.Observable;
import stubs.backend.BackendServer;

import static com.mg.bbz.module.mine.MineTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Requests through the app's own client (RDClient) to the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RDClientTest {
    private BackendServer backend;
    private CommonService service;

    /**
     * Starting the backend before any instance is made sets the base-URL property ahead of the
     * first RDClient.getService call; TestBackend.get returns that same server on every later
     * call.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.get();
    }

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.get();
        service = RDClient.getService(CommonService.class);
    }

    @Test
    public void requestCarriesTheInterceptorsHeadersAndItsReplyBecomesTheBean() throws Exception {
        // A fresh user from initUserInfo is stored with its token so that the client's
        // interceptors add them to the next request.
        UserInfo tourist = call(service.initUserInfo("device-headers", ""));
        UserInfoManager.INSTANCE.updateUserInfo(tourist);
        UserInfoManager.INSTANCE.setToken(tourist.getToken());

        UserInfo info = call(service.getUserInfo(tourist.getUserId()));

        assertEquals(tourist.getUserId(), info.getUserId());
        assertEquals("用户" + tourist.getUserId(), info.getNickName());
        assertEquals(1, info.getType());
        List<String> log = backend.requestLog();
        String last = log.get(log.size() - 1);
        // A log line starts with method and path, then the headers in order, so this checks that
        // the saved token and userId were both sent.
        assertTrue(last, last.startsWith("POST api/user/getUserInfo isLogin=false token=" + tourist.getToken()
                + " userId=" + tourist.getUserId()));
        assertTrue(last, last.contains("mobileType=2"));
    }

    @Test
    public void encryptedBodyAndReplyRoundTrip() throws Exception {
        UserInfo user = call(service.initUserInfo("device-steps", ""));
        String json = "{\"step\":\"1234\",\"userId\":\"" + user.getUserId() + "\"}";

        // The step JSON goes out encrypted and the reply comes back as an encrypted string, which
        // DES3Util decrypts before Gson reads the bean.
        String reply = call(service.addStepJson(RequestBodyUtils.INSTANCE.createEncryptedBody(json)));

        AddStepBean bean = new Gson().fromJson(DES3Util.decrypt(reply), AddStepBean.class);
        assertEquals(1234, bean.getStepCount());
        // Reading the home data for the same device and user shows that the backend kept the 1234
        // steps rather than only echoing them.
        assertEquals(1234, call(service.getHomeData("device-steps", user.getUserId(), "0")).getStepCount());
    }

    @Test
    public void errorReplyReachesOnErrorWithItsErrBean() throws Exception {
        // A one-slot array lets the anonymous listener hand its ErrBean back; only onFailure is
        // overridden here.
        ErrBean[] failure = new ErrBean[1];
        RDClient.getInstance().execute(service.getUserInfo("no-such-user"), new OnHttpRequestListener<UserInfo>() {
            @Override
            public void onFailure(ErrBean err) {
                failure[0] = err;
            }
        });
        waitFor(() -> failure[0] != null);

        assertEquals(400, failure[0].getCode());
        assertEquals("用户不存在", failure[0].getMsg());
    }

    private <T> T call(Observable<HttpResult<T>> request) throws Exception {
        // Slot 1 doubles as the finished flag: it becomes "done" on success or the ErrBean on
        // error, so an error fails the assert below instead of leaving waitFor to time out.
        Object[] result = new Object[2];
        RDClient.getInstance().execute(request, new OnHttpRequestListener<T>() {
            @Override
            public void onNext(T value) {
                result[0] = value;
                result[1] = "done";
            }

            @Override
            public void onError(ErrBean err) {
                result[1] = err;
            }
        });
        waitFor(() -> result[1] != null);
        assertEquals("done", String.valueOf(result[1]));
        assertNotNull(result[0]);
        @SuppressWarnings("unchecked") T value = (T) result[0];
        return value;
    }

}
