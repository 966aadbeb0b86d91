/*
 * Before each test, logs a device in through CommonService.initUserInfo and stores the returned
 * UserInfo and its token in UserInfoManager. Later task calls are then made as that user. The main
 * test loads the task list into TaskViewModel's LiveData, taps the bind-phone task to fire its
 * trigger, then marks the share task finished and taps it to claim gold. The other test checks
 * that ViewModelFactory also builds other model types. Replies arrive asynchronously, so waitFor
 * polls while idling the main looper.
 */
package com.mg.bbz.viewmodel.work;

import android.os.Looper;

import com.erongdu.wireless.network.entity.HttpResult;
import com.mg.bbz.entity.WorksDayData;
import com.mg.bbz.module.common.data.UserInfo;
import com.mg.bbz.module.common.data.UserInfoManager;
import com.mg.bbz.network.ErrBean;
import com.mg.bbz.network.RDClient;
import com.mg.bbz.network.TestBackend;
import com.mg.bbz.network.api.CommonService;
import com.mg.bbz.network.listener.OnHttpRequestListener;
import com.mg.bbz.viewmodel.ViewModelFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TaskViewModelTest {
    /**
     * Built in setUp from RDClient and handed to ViewModelFactory in both tests.
     */
    private CommonService service;

    @Before
    public void setUp() throws Exception {
        TestBackend.get();
        service = RDClient.getService(CommonService.class);
        // A one-element array so the anonymous listener can hand the reply back to this method.
        Object[] user = new Object[1];
        RDClient.getInstance().execute(service.initUserInfo("device-tasks", ""), new OnHttpRequestListener<UserInfo>() {
            @Override
            public void onNext(UserInfo info) {
                user[0] = info;
            }
        });
        waitFor(() -> user[0] != null);
        // Both calls wait for the reply; the casts are needed because the holder is an Object
        // array.
        UserInfoManager.INSTANCE.updateUserInfo((UserInfo) user[0]);
        UserInfoManager.INSTANCE.setToken(((UserInfo) user[0]).getToken());
    }

    /** The task centre as MainActivity makes it: the list loads, a tap on a task to do opens its screen,
     * and a finished task is claimed for its gold. */
    @Test
    public void tasksLoadDispatchAndAFinishedTaskPaysItsGold() throws Exception {
        TaskViewModel model = new ViewModelFactory(service).create(TaskViewModel.class);
        model.loadTaskList();
        waitFor(() -> model.getTaskListData().getValue() != null);
        // The list served for this device holds seven tasks.
        assertEquals(7, model.getTaskListData().getValue().size());

        model.handleTaskClick(task(model, "bindPhoneTask"));
        assertNotNull(model.getBindPhoneTaskTrigger().getValue());

        // Finishing the share task must turn its state to 1; task(...) rereads the current list on
        // each poll, so a replaced list value is picked up.
        model.updateFinishTask(task(model, "shareTask").getTaskId());
        waitFor(() -> task(model, "shareTask").getState() == 1);
        // Tapping a task in state 1 claims it, and the reply's gold of 50 lands in goldBeanData.
        model.handleTaskClick(task(model, "shareTask"));
        waitFor(() -> model.getGoldBeanData().getValue() != null);
        assertEquals(50, model.getGoldBeanData().getValue().getGold());
    }

    /** The factory hands a TaskViewModel only to those who ask for one. */
    @Test
    public void factoryMakesOtherModelsAsAsked() {
        assertTrue(new ViewModelFactory(service).create(GuideModel.class) instanceof GuideModel);
    }

    /**
     * Searches the current list linearly by task type. It throws AssertionError when no task
     * matches, and NullPointerException if the list has not loaded yet.
     */
    private static WorksDayData task(TaskViewModel model, String type) {
        List<WorksDayData> tasks = model.getTaskListData().getValue();
        for (WorksDayData task : tasks) {
            if (type.equals(task.getTaskType())) return task;
        }
        throw new AssertionError("no " + type);
    }

    /**
     * Up to 200 rounds of 25 ms, about 5 s, each idling the main looper so LiveData posts and
     * callbacks run; on timeout the final check fails with "no reply".
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no reply", done.getAsBoolean());
    }
}
