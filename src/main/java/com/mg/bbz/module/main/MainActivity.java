/*
 * Hosts the app's main screen: a bottom navigation bar whose tabs come from a cached tab list, or
 * a built-in two-tab fallback, with each tab tied by key to a fragment that is added once and then
 * shown or hidden. onCreate builds the tabs and starts the first-use protocol and permission flow.
 * It then wires LiveEventBus events and TaskViewModel LiveData to tab switches, dialogs, web pages
 * and ad requests, and after 500 ms starts the special-menu countdowns. A tab's key is its link
 * address, or "H5" for any URL link; tabIndexByLink and fragmentsByLink map those keys to bar
 * positions and fragments. Permission state is carried across onRestart and onResume by
 * needPermissionRequest, permissionRequested and shouldRecheckPermission, and network changes are
 * rebroadcast as "network_change" events.
 */
package com.mg.bbz.module.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cn.jpush.android.api.JPushInterface;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.ashokvarma.bottomnavigation.BottomNavigationTab;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.erongdu.wireless.tools.utils.ActivityStackManager;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.arch.DisposableManagerKt;
import com.mg.bbz.MyApplication;
import com.mg.bbz.R;
import com.mg.bbz.common.UserConst;
import com.mg.bbz.common.ViewClick;
import com.mg.bbz.common.ui.BaseActivity;
import com.mg.bbz.entity.DeviceIdRecord;
import com.mg.bbz.entity.RemainingData;
import com.mg.bbz.entity.SpecialLevelUpGuideBean;
import com.mg.bbz.entity.WorksDayData;
import com.mg.bbz.event.EventBadge;
import com.mg.bbz.module.advertisement.AdConfig;
import com.mg.bbz.module.advertisement.AdListener;
import com.mg.bbz.module.advertisement.AdManager;
import com.mg.bbz.module.building.fragment.BuildingFragment;
import com.mg.bbz.module.building.fragment.RedEnvelopeRainFragment;
import com.mg.bbz.module.common.data.UserInfoManager;
import com.mg.bbz.module.dialog.RedDialog;
import com.mg.bbz.module.dialog.RedOpenDialog;
import com.mg.bbz.module.dialog.model.dataModel.RedBean;
import com.mg.bbz.module.home.BaseModel.BaseModel;
import com.mg.bbz.module.home.HomeFragment;
import com.mg.bbz.module.home.dialog.GetGoldDialog;
import com.mg.bbz.module.home.model.DataModel.GetGoldBean;
import com.mg.bbz.module.home.model.DataModel.MainTabListRec;
import com.mg.bbz.module.home.model.DataModel.MainTabRec;
import com.mg.bbz.module.home.model.HomeModel;
import com.mg.bbz.module.home.model.RedPackageData;
import com.mg.bbz.module.mine.view.BodyDataActivity;
import com.mg.bbz.module.mine.view.MineNewFragment;
import com.mg.bbz.module.mine.view.SaveInvitationActivity;
import com.mg.bbz.module.wallet.view.WithdrawWActivity;
import com.mg.bbz.module.web.WebActivity;
import com.mg.bbz.module.web.WebFragment;
import com.mg.bbz.module.work.WorkFragment;
import com.mg.bbz.network.ErrBean;
import com.mg.bbz.network.RDClient;
import com.mg.bbz.network.api.CommonService;
import com.mg.bbz.network.listener.OnHttpRequestListener;
import com.mg.bbz.ui.activity.PhoneBindingActivity;
import com.mg.bbz.ui.dialog.PermissionGrantSettingDialog;
import com.mg.bbz.ui.dialog.PermissionSuccessDialog;
import com.mg.bbz.ui.dialog.SpecialLevelUpGuide;
import com.mg.bbz.ui.dialog.UserProtocolAndPrivacyDialog;
import com.mg.bbz.ui.view.BToast;
import com.mg.bbz.utils.AndroidUtils;
import com.mg.bbz.utils.IntentConfig;
import com.mg.bbz.utils.LogUtil;
import com.mg.bbz.utils.MainExitUtil;
import com.mg.bbz.utils.SPUtil;
import com.mg.bbz.utils.UMengShareHelper;
import com.mg.bbz.utils.chris.helper.OtherHelper;
import com.mg.bbz.utils.chris.log.JsonUtil;
import com.mg.bbz.utils.umeng.PointConst;
import com.mg.bbz.utils.umeng.UmengPointClick;
import com.mg.bbz.viewmodel.MainModel;
import com.mg.bbz.viewmodel.ViewModelFactory;
import com.mg.bbz.viewmodel.work.GuideModel;
import com.mg.bbz.viewmodel.work.TaskViewModel;
import com.mg.global.ConstantKt;
import com.mg.global.SharedBaseInfo;
import com.mg.network.PromoteService;
import com.mg.phonecall.databinding.ActivityMainBinding;
import com.mg.phonecall.event.MessageEvent;
import com.mg.weather.module.common.viewctrl.AppUpdateCtrl;
import com.ralvatia.lintener.ADBean;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import loan.util.StatusBarUtil;

import org.jetbrains.anko.IntentsKt;

/**
 * Implements the network-status listener so that onConnected and onDisconnected can relay
 * connectivity to other screens through the event bus.
 */
public class MainActivity extends BaseActivity implements NetworkUtils.OnNetworkStatusChangedListener {

    private static final String TAG = "MainActivity";

    /**
     * 判断是否为 进入后台
     * <p>
     * true：进入后台
     */
    public static boolean wentToBackground;

    /**
     * Preference keys in SPUtils: the first becomes true once the sign reminder succeeds, and the
     * second holds the pending sign-reminder task id, with -1 meaning no task is pending.
     */
    public static final String hasShowSignReminderKey = "hasShowSignReminder";
    public static final String signReminderTaskIdKey = "signReminderTaskId";
    /**
     * Link addresses matched against MainTabRec.getLinkAddr() by createTabFragment, onTabClicked
     * and onBadgeRemindCheck, and posted as "switch_tab" payloads.
     */
    public static final String menuZouzouKey = "menu_zouzou";
    public static final String menuDongdongKey = "menu_dongdong";
    public static final String menuZhuanzhuanKey = "menu_zhuanzhuan";
    public static final String menuMineKey = "menu_mine";
    public static final String menuMouseKey = "menu_mouse";

    /**
     * Shared key for every tab whose link is a URL, so if several tabs have URL links, the maps
     * keep only the fragment and index of the last one.
     */
    public static final String h5Key = "H5";
    /**
     * Static, so it outlives this instance; it is set true on first use and rewritten by
     * hasAllPermissions, requestPermissions and onPermissionResult.
     */
    public static boolean needPermissionRequest;
    private PermissionGrantSettingDialog permissionGrantDialog;
    private PermissionSuccessDialog permissionSuccessDialog;
    /**
     * Limits checkAppUpdate to a single update check per activity instance.
     */
    private boolean updateChecked;


    /**
     * Adds the clear-task and new-task flags, so MainActivity starts as the root of a fresh task
     * and any activities above it are dropped.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        IntentsKt.clearTask(intent);
        IntentsKt.newTask(intent);
        return intent;
    }

    /**
     * Created lazily by uploadDeviceId and updateJpushId; completeSignReminderTask replaces it
     * with a new instance on every call.
     */
    private MainModel mainModel;
    private AdManager adManager;
    private TaskViewModel taskViewModel;
    private GuideModel guideModel;
    private Fragment currentFragment;
    /**
     * Starts at 0, the first tab, and picks the initial tab only when the tab list has no mouse
     * tab.
     */
    private int defaultTabIndex;
    /**
     * Lets the zhuanzhuan guide banner appear at most once per activity instance.
     */
    private boolean specialTabHintShown;
    private GetGoldDialog getGoldDialog;
    /**
     * Set on login and consumed by checkAppUpdate, which posts the guide banner only when it does
     * not run an update check.
     */
    private boolean guideBannerPending;
    /**
     * Ensures onAppUpdateMessage posts the guide banner once per login session; it is cleared
     * again on logout.
     */
    private boolean guideBannerSent;
    /**
     * True while an ad request is in flight, so a second video-task emission is ignored until the
     * first finishes.
     */
    private boolean adLoading = false;
    public ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStackManager.register(MainActivity.class.getSimpleName());
        StatusBarUtil.initStatusBar(this);
        // The binding must exist before setupBottomTabs, which reads the navigation bar, divider
        // and content frame from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        setupBottomTabs();

        // The flag is false when absent, so a fresh install shows the protocol dialog, whose
        // result then leads to requestPermissions; this method never writes the flag.
        if (!SPUtils.getInstance().getBoolean("isNotFirstUse")) {
            needPermissionRequest = true;
            showProtocolDialog();
        }

        // Only later launches check permissions here; on first use the request waits until the
        // user answers the protocol dialog.
        if (!needPermissionRequest) {
            releaseFixedOrientation();
        }

        // The TaskViewModel is built with a CommonService-backed factory and must exist before
        // observeViewModels and loadTabBadges use it.
        taskViewModel = ViewModelProviders.of(this, new ViewModelFactory(RDClient.getService(CommonService.class))).get(TaskViewModel.class);
        guideModel = ViewModelProviders.of(this).get(GuideModel.class);
        adManager = new AdManager(this);
        observeLiveEvents();
        observeViewModels();
        uploadJpushId();
        loadTabBadges();
        // After a 500 ms delay, showDefaultTab starts the special-menu countdowns for a logged-in
        // user, once the bar's tabs have been laid out.
        binding.bottomNavigation.postDelayed(this::showDefaultTab, 500);

        // Paired with NetworkUtils.unregisterNetworkStatusChangedListener(this) in onDestroy.
        NetworkUtils.registerNetworkStatusChangedListener(this);


        // Shown on every creation of the activity while step counting is not available.
        if (!MyApplication.isStepCountEnabled()) {
            BToast.showMessage(this, "很抱歉，由于您的设备不支持此功能，请升级安卓版本或更换设备!");
        }
        binding.viewRemind.setOnClickListener(this::onGuideButtonClick);
    }

    /**
     * Reloads the tab list and starts the special-menu timers; the tab itself was already selected
     * in setupBottomTabs.
     */
    private void showDefaultTab() {
        MainTabListRec mainTabListRec = loadTabList();
        showSpecialMenus(mainTabListRec);

    }

    /*切换到转转并隐藏提示*/
    private void onGuideButtonClick(View v) {
        // Goes through the event bus, so the switch takes the same onSwitchTab path as requests
        // from other screens.
        LiveEventBus.get("switch_tab").post(MainActivity.menuZhuanzhuanKey);
        binding.viewRemind.setVisibility(View.GONE);
    }

    /**
     * Refreshes all three badge sources; onLoginStatusChanged calls it again after a login.
     */
    private void loadTabBadges() {
        taskViewModel.loadTaskCountBadge();
        taskViewModel.loadRecBoxBadge();
        taskViewModel.loadIsReadBadge();
    }

    /**
     * 检查更新（只能更新一次）
     */
    private void checkAppUpdate() {
        // The check runs at most once, and only after all three permissions are granted and the
        // first-use flag is set. Otherwise a pending guide banner from a login is posted instead.
        // For example, after a login with permissions still missing, an "update_version" event
        // posts "show_guide_banner" and clears the pending flag.
        if (!updateChecked && hasAllPermissions() && SPUtils.getInstance().getBoolean("isNotFirstUse")) {
            updateChecked = true;
            AppUpdateCtrl.INSTANCE.checkUpdate(this, true, false);
        } else if (guideBannerPending) {
            LiveEventBus.get("show_guide_banner").post(1);
            guideBannerPending = false;
        }
    }

    /**
     * Builds one bar item and one fragment per tab in list order, so list index i is the bar
     * position stored in tabIndexByLink. It then selects the initial tab and adds its fragment.
     */
    private void setupBottomTabs() {
        MainTabListRec mainTabListRec = loadTabList();

        BottomNavigationBar bottomNavigationBar = binding.bottomNavigation.setActiveColor("#DD3333").setInActiveColor("#959AA6").setMode(1).setBackgroundStyle(1);
        // Every tab's fragment is created up front, but only the initial one is added here; the
        // others are added by switchFragment the first time they are selected.
        for (int i = 0; i < mainTabListRec.getData().size(); i++) {
            MainTabRec mainTabRec = mainTabListRec.getData().get(i);
            BottomNavigationItem item = new BottomNavigationItem(mainTabRec.getImgUrl(), mainTabRec.getTitle())
                    .setActiveColor(mainTabRec.getCheckedColor()).setInActiveColor(mainTabRec.getUnCheckedColor()).setInactiveIconUrl(mainTabRec.getImgUrl2()).setRemindIconUrl(mainTabRec.getImgUrl3());
            bottomNavigationBar.addItem(item);
            String tabKey = getTabKey(mainTabRec);
            fragmentsByLink.put(tabKey, createTabFragment(mainTabRec));
            tabIndexByLink.put(tabKey, i);
            // While the guide still has to run, a mouse tab hides the bar and its divider;
            // showTabBars restores both when the guide LiveData emits.
            if (mainTabRec.getLinkAddr().equals(menuMouseKey) && UserInfoManager.INSTANCE.isNeedShowGuide()) {
                binding.viewLine.setVisibility(View.GONE);
                binding.bottomNavigation.setVisibility(View.GONE);
            }
        }

        // On selection: swap fragments, record the click, and then, for a logged-in user whose tab
        // currently shows its special-menu transition, open the special page once instead.
        bottomNavigationBar.setTabSelectedListener(new BottomNavigationBar.SimpleOnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                MainTabRec tabBean = mainTabListRec.getData().get(position);
                String tabKey = getTabKey(tabBean);
                Fragment fragment = fragmentsByLink.get(getTabKey(tabBean));
                // The fragment switch happens before the special page opens, so returning from the
                // web page lands on the newly selected tab.
                switchFragment(currentFragment, fragment);
                onTabClicked(getTabKey(tabBean));
                BottomNavigationTab tab = binding.bottomNavigation.getBottomNavigationTabs().get(position);
                if (UserInfoManager.INSTANCE.isLogin()) {
                    if (tabBean.getSpecialMenu() != null && tab.isTransitionShow()) {
                        MainTabRec.SpecialMenuBean specialMenuBean = tabBean.getSpecialMenu();
                        Intent intent = new Intent(MainActivity.this, WebActivity.class);
                        intent.putExtra("url", specialMenuBean.getLinkAddr());
                        intent.putExtra("title", specialMenuBean.getTitle());
                        startActivity(intent);
                        // Clearing the transition and cancelling the hide countdown keeps the
                        // timer from toggling the tab again after the user has already opened the
                        // special page.
                        tab.setTransitionShow(false);
                        Disposable disposable = countdownDisposables.get(tabKey);
                        if (disposable != null) {
                            disposable.dispose();
                        }
                        return;
                    }
                }
            }
        });
        // Must run after every item has been added and before selectTab, since the bar builds its
        // tab views here.
        bottomNavigationBar.initialise();
        // 設置默認選中的Fragment
        Integer mouseIndex = tabIndexByLink.get(menuMouseKey);

        // A mouse tab, when present, takes priority over defaultTabIndex as the initial tab.
        // Passing false keeps the selection listener from firing, so the click tracking and the
        // first fragment add are done by hand.
        if (mouseIndex != null) {
            bottomNavigationBar.selectTab(mouseIndex, false);
            MainTabRec mainTabRec = mainTabListRec.getData().get(mouseIndex);
            onTabClicked(getTabKey(mainTabRec));
            currentFragment = fragmentsByLink.get(getTabKey(mainTabRec));
            // The initial fragment is added rather than replaced, so switchFragment can later hide
            // it and keep its state.
            getSupportFragmentManager().beginTransaction().add(R.id.content_frame, currentFragment).commit();
        } else {
            bottomNavigationBar.selectTab(defaultTabIndex, false);
            MainTabRec mainTabRec = mainTabListRec.getData().get(defaultTabIndex);
            onTabClicked(getTabKey(mainTabRec));
            currentFragment = fragmentsByLink.get(getTabKey(mainTabRec));
            getSupportFragmentManager().beginTransaction().add(R.id.content_frame, currentFragment).commit();
        }
    }

    /**
     * Only a logged-in user gets special menus; each tab that has one starts its countdowns. A
     * second call restarts them and overwrites that tab's entry in countdownDisposables.
     */
    private void showSpecialMenus(MainTabListRec mainTabListRec) {
        if (UserInfoManager.INSTANCE.isLogin()) {
            List<MainTabRec> tabList = mainTabListRec.getData();
            for (MainTabRec tabBean : tabList) {
                if (tabBean.getSpecialMenu() != null) {
                    startSpecialCountdown(tabBean.getSpecialMenu(), getTabKey(tabBean));
                }
            }
        }

    }

    /**
     * Picks the fragment type from the tab's link address; any unknown address is loaded as a web
     * page in a WebFragment.
     */
    private Fragment createTabFragment(MainTabRec tabBean) {
        switch (tabBean.getLinkAddr()) {
            // 首页
            case menuZouzouKey:
                return new HomeFragment();
            // 转转
            case menuZhuanzhuanKey:
                // Set when the fragment is created, that is whenever the tab list contains this
                // tab, not when the user opens it.
                MainPageHelper.zhuanzhuanVisited = true;
                return new WorkFragment();
            // 我的
            case menuMineKey:
                return new MineNewFragment();
            case menuMouseKey:
                return new BuildingFragment();
            // 东东
            case menuDongdongKey:
                // This tab loads the sport URL from UserConst instead of the tab's own link
                // address.
                return WebFragment.Companion.newInstance(UserConst.instance.getSportUrl(), "");
            // 其他（可能是H5）
            default:
                return WebFragment.Companion.newInstance(tabBean.getLinkAddr(), "");

        }
    }

    /**
     * Any link that is a URL maps to "H5", and any other link is its own key; for example
     * "menu_mine" stays "menu_mine".
     */
    private String getTabKey(MainTabRec tabBean) {
        if (RegexUtils.isURL(tabBean.getLinkAddr())) {
            return h5Key;
        }
        return tabBean.getLinkAddr();
    }

    /**
     * Uses the cached tab list from SharedBaseInfo. A null list or an empty one is replaced by a
     * built-in JSON list of two tabs, "menu_zouzou" and "menu_mine", which has no special menu and
     * no mouse tab.
     */
    private MainTabListRec loadTabList() {
        MainTabListRec mainTabListRec = SharedBaseInfo.Companion.getInstance().getMainTabListRec();
        if (mainTabListRec == null) {
            mainTabListRec = new MainTabListRec();
        }
        if (mainTabListRec.getData() == null || mainTabListRec.getData().size() == 0) {
            TypeToken<List<MainTabRec>> listTypeToken = new TypeToken<List<MainTabRec>>() {
            };
            mainTabListRec.setData(ConstantKt.getGson().fromJson("[{\"id\":1,\"title\":\"走走\",\"imgUrl\":\"http://img.example/tabs/20191104/vvXJrjQLxD9hh9MuiEBEUJTBATPZ82O356AoF0sH.png\",\"imgUrl2\":\"http://img.example/tabs/20191104/Y4EdZvZjU55QjwMKFoGFawJwmsD5JZb97NtBspyP.png\",\"linkAddr\":\"menu_zouzou\",\"state\":1,\"sort\":1,\"createdAt\":\"2019-08-23 15:52:46\",\"updatedAt\":\"2019-11-08 08:50:37\",\"selectTitle\":\"刷新\"},{\"id\":4,\"title\":\"我的\",\"imgUrl\":\"http://img.example/tabs/20191104/QzLIqeq2oA8Vn2SXEt5mPQAb18IlnVBvPevZW5Hu.png\",\"imgUrl2\":\"http://img.example/tabs/20191104/7juxB2ERrGdT2Iy0S83torATxjKuyif7RYqtaKoP.png\",\"linkAddr\":\"menu_mine\",\"state\":1,\"sort\":4,\"createdAt\":\"2019-09-10 09:17:03\",\"updatedAt\":\"2019-11-15 20:05:47\",\"selectTitle\":\"刷新\"}]", listTypeToken.getType()));
        }

        return mainTabListRec;
    }

    /**
     * Both maps are filled in setupBottomTabs and keyed by getTabKey; the index map links
     * event-bus keys to bar positions.
     */
    private HashMap<String, Integer> tabIndexByLink = new HashMap<>();
    private HashMap<String, Fragment> fragmentsByLink = new HashMap<>();

    /**
     * Hides the current fragment and shows the target, adding it on first use, so every tab keeps
     * its state. Selecting the current fragment does nothing. fromFragment must not be null, which
     * holds because setupBottomTabs sets currentFragment first.
     */
    public void switchFragment(Fragment fromFragment, Fragment toFragment) {
        if (fromFragment != toFragment) {
            currentFragment = toFragment;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (!toFragment.isAdded()) {
                transaction.hide(fromFragment).add(R.id.content_frame, toFragment).commit();
            } else {
                transaction.hide(fromFragment).show(toFragment).commit();
            }
        }
    }

    /**
     * Sets a tab's badge. The first visible badge on the zhuanzhuan tab also shows the guide
     * banner for 5 s unless the guide is pending. A key that is not in tabIndexByLink changes no
     * badge.
     */
    private void setTabRemindVisible(String tabKey, boolean visible) {
        if (TextUtils.equals(tabKey, MainActivity.menuZhuanzhuanKey) && visible && !specialTabHintShown) {
            specialTabHintShown = true;
            if (!UserInfoManager.INSTANCE.isNeedShowGuide()) {
                binding.viewRemind.setVisibility(View.VISIBLE);
                // Hides the banner after 5000 ms; the banner's own click hides it sooner.
                binding.viewRemind.postDelayed(this::hideGuideBanner, 5000);
            }
        }
        Integer integer = tabIndexByLink.get(tabKey);
        if (integer != null) {
            binding.bottomNavigation.getBottomNavigationTabs().get(integer).setShowBadgeRemind(visible);
        }
    }

    private void hideGuideBanner() {
        binding.viewRemind.setVisibility(View.GONE);
    }

    /**
     * Shows or hides the special menu's image and title on the tab; a key with no tab is ignored.
     */
    private void setSpecialTabState(MainTabRec.SpecialMenuBean specialMenuBean, String tabKey, boolean visible) {
        Integer integer = tabIndexByLink.get(tabKey);
        if (integer != null) {
            BottomNavigationTab bottomNavigationTab = binding.bottomNavigation.getBottomNavigationTabs().get(integer);
            bottomNavigationTab.showTransition(specialMenuBean.getImgUrl(), specialMenuBean.getTitle(), visible);
        }
    }

    /**
     * The countdown ticks carry no work and errors are dropped; only completion changes the tab.
     */
    private static void onIntervalTick(Long ignored) throws Exception {

    }


    private static void onIntervalError(Throwable throwable) throws Exception {

    }

    /**
     * Hide-countdown subscriptions per tab key; onTabSelected disposes a tab's entry when the user
     * opens that special menu.
     */
    private HashMap<String, Disposable> countdownDisposables = new HashMap<>();

    /**
     * Runs two timers that start together, so hideCountdown counts from now, not from when the
     * menu appears. With a countdown of 3, interval plus take(4) emits 3, 2, 1, 0 at 0 to 3 s, and
     * completion then shows the menu. A countdown of 0 shows it at once.
     */
    private void startSpecialCountdown(MainTabRec.SpecialMenuBean specialMenuBean, String tabKey) {

        if (specialMenuBean.getCountdown() == 0) {
            setSpecialTabState(specialMenuBean, tabKey, true);
        } else {
            DisposableManagerKt.addTo(Observable.interval(0, 1, TimeUnit.SECONDS)
                            .take(specialMenuBean.getCountdown() + 1)
                            .map(it -> specialMenuBean.getCountdown() - it)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(MainActivity::onSecondTick, MainActivity::onSecondError,
                                    () -> {
                                        LogUtils.i(tabKey, new Object[]{"complete"});
                                        setSpecialTabState(specialMenuBean, tabKey, true);
                                    }
                            )
                    , this);
        }
        // The hide timer works the same way; for example, a hideCountdown of 10 hides the
        // transition once the emission at 10 s has completed the stream.
        Disposable disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(specialMenuBean.getHideCountdown() + 1)
                .map(it -> specialMenuBean.getHideCountdown() - it)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MainActivity::onIntervalTick, MainActivity::onIntervalError, () -> {
                    LogUtils.i(tabKey, new Object[]{"complete"});
                    setSpecialTabState(specialMenuBean, tabKey, false);
                });
        // Only this timer is stored by key, so a tab click can cancel the hide but never the show.
        countdownDisposables.put(tabKey, disposable);
        DisposableManagerKt.addTo(disposable, this);
    }

    /**
     * The show timer's ticks and errors are ignored as well.
     */
    private static void onSecondTick(Long ignored) throws Exception {
    }

    private static void onSecondError(Throwable throwable) throws Exception {
    }

    /**
     * One instance is reused, so repeat calls cannot stack copies of the dialog.
     */
    UserProtocolAndPrivacyDialog protocolDialog;

    /**
     * 首次使用显示，用户协议和隐私声明
     */
    private void showProtocolDialog() {
        // Skips the call when the dialog is already added; the dialog's boolean result is passed
        // to requestPermissions as goToSetting.
        if (protocolDialog == null) {
            protocolDialog = new UserProtocolAndPrivacyDialog();
        }
        if (protocolDialog.isAdded()) {
            return;
        }

        protocolDialog.showDialog(getSupportFragmentManager(), (state) -> requestPermissions(state));
    }

    /**
     * 展示获取权限弹窗
     */
    private void showPermissionGrantDialog() {
        // Does nothing while the guide is pending or while the dialog is already on screen; its
        // action retries the request with goToSetting set to true.
        if (UserInfoManager.INSTANCE.isNeedShowGuide()) {
            return;
        }
        if (permissionGrantDialog == null) {
            permissionGrantDialog = new PermissionGrantSettingDialog();
        }
        if (permissionGrantDialog.getDialog() != null && permissionGrantDialog.getDialog().isShowing()) {
            return;
        }
        permissionGrantDialog.showIfNotAdded(getSupportFragmentManager(), () -> {
            requestPermissionsAgain();
        });


    }


    /**
     * Asks again with goToSetting true, so a permanent refusal now opens the app settings.
     */
    private void requestPermissionsAgain() {
        requestPermissions(true);
    }

    /**
     * Reuses a single instance and skips the call while its dialog is already showing.
     */
    private void showPermissionSuccessDialog() {
        if (permissionSuccessDialog == null) {
            permissionSuccessDialog = new PermissionSuccessDialog();
        }
        if (permissionSuccessDialog.getDialog() != null && permissionSuccessDialog.getDialog().isShowing()) {
            return;
        }
        permissionSuccessDialog.showIfNotAdded(getSupportFragmentManager());
    }

    /**
     * Suppressed while the guide is pending. With goToSetting true, a refused permission leads to
     * the PermissionUtils.launchAppDetailsSettings() path instead of the dialog again.
     */
    private void requestPermissions(boolean goToSetting) {
        if (UserInfoManager.INSTANCE.isNeedShowGuide()) {
            return;
        }
        // Marked true before the result arrives; a grant on the first pass clears it in
        // onPermissionResult.
        needPermissionRequest = true;
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEachCombined emits one Permission for all three: granted only if all are granted,
        // and shouldShowRequestPermissionRationale true if any was refused without "never ask
        // again".
        DisposableManagerKt.addTo(rxPermissions.requestEachCombined(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION).subscribe(it -> onPermissionResult(goToSetting, it)), this);
    }

    /**
     * Reports the device id whatever the result. On a grant, the success dialog appears only if
     * the grant dialog was ever created. Otherwise the flag clears and "red_package" is posted. A
     * permanent refusal with goToSetting opens settings, and onRestart then checks again.
     */
    private void onPermissionResult(boolean goToSetting, Permission it) throws Exception {
        uploadDeviceId();
        if (it.granted) {
            // A non-null grant dialog means the user reached this grant through it, so the grant
            // is confirmed with the success dialog.
            if (permissionGrantDialog != null) {
                showPermissionSuccessDialog();
            } else {
                needPermissionRequest = false;
                LiveEventBus.get("red_package").post(new RedPackageData(true));
            }
        } else {
            if (it.shouldShowRequestPermissionRationale) {
                showPermissionGrantDialog();
            } else {
                if (goToSetting) {
                    // Lets onRestart know the user is returning from the settings screen.
                    permissionRequested = true;
                    PermissionUtils.launchAppDetailsSettings();
                } else {
                    showPermissionGrantDialog();
                }
            }

        }
    }

    /**
     * Sends the device id; a reply with state 0 starts PromoteService, and request errors are
     * ignored.
     */
    private void uploadDeviceId() {
        if (mainModel == null) {
            mainModel = new MainModel();
        }
        mainModel.reportDeviceId(BaseModel.getDeviceId(), new OnHttpRequestListener<DeviceIdRecord>() {
            @Override
            public void onNext(DeviceIdRecord data) {
                if (data.getState() == 0) {
                    PromoteService.Companion.start(MainActivity.this);
                }

            }

            @Override
            public void onError(ErrBean err) {
            }
        });
    }

    @Override
    protected void onStart() {
        // Clears the background flag before super.onStart, so code that runs during start already
        // sees it cleared.
        if (wentToBackground) {
            wentToBackground = false;
        }
        super.onStart();
    }

    /**
     * Does nothing when all three permissions are granted. On the first view it asks for them
     * directly; on later views it shows the grant dialog.
     */
    public void releaseFixedOrientation() {
        if (!hasAllPermissions()) {
            boolean firstView = SharedBaseInfo.Companion.getInstance().isFirstView();
            if (firstView) {
                requestPermissions(false);
            } else {
                showPermissionGrantDialog();
            }
        }
    }

    /**
     * Also rewrites needPermissionRequest, so every permission check keeps that static flag
     * current.
     */
    private boolean hasAllPermissions() {
        if (PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION)) {
            needPermissionRequest = false;
            return true;
        } else {
            needPermissionRequest = true;
            return false;
        }
    }

    @Override
    protected void onStop() {
        // Set only when the app as a whole is in the background, not when another activity of the
        // app covers this one.
        if (AndroidUtils.isAppInBackground(MainActivity.this)) {
            wentToBackground = true;
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the listener registered in onCreate, so the activity is not called back
        // after it is destroyed.
        NetworkUtils.unregisterNetworkStatusChangedListener(this);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() current, so onResume reads the "notify_main" extra from the newest
        // intent.
        setIntent(intent);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default finish on back does not happen here and MainExitUtil
        // decides what happens.
        MainExitUtil.handleBackPressed();
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // On API 21 through 25 the override configuration is dropped; other levels pass it to
        // super.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            return;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }


    /**
     * Maps the tab key to a tracking event type, with unknown keys counted as zouzou. It then runs
     * the sign-reminder check, and for the mine tab it also posts "tab_refresh".
     */
    public void onTabClicked(String tabKey) {
        String eventType = PointConst.MainTabClickType.TAB_ZOUZOU;
        switch (tabKey) {
            case h5Key:
                eventType = PointConst.MainTabClickType.TAB_H5;
                break;
            //首页
            case menuZouzouKey:
                eventType = PointConst.MainTabClickType.TAB_ZOUZOU;
                break;
            //转转
            case menuZhuanzhuanKey:
                eventType = PointConst.MainTabClickType.TAB_ZHUANZHUAN;
                break;
            //我的
            case menuMineKey:
                eventType = PointConst.MainTabClickType.TAB_MINE;
                break;
            //东东
            case menuDongdongKey:
                eventType = PointConst.MainTabClickType.TAB_DONGDONG;
                break;
            case menuMouseKey:
                eventType = PointConst.MainTabClickType.TAB_MOUSE;
                break;


        }
        UmengPointClick.trackIconClick(this, eventType);
        handleTabSwitch(tabKey);
        if (menuMineKey.equals(tabKey)) {
            LiveEventBus.get("tab_refresh").post(tabKey);
        }
    }

    /**
     * previousTabKey remembers the last tab for handleTabSwitch. signReminderShown limits
     * showSignReminder to once per instance. shouldRecheckPermission passes a missing permission
     * from onRestart to onResume.
     */
    private String previousTabKey = "";
    private boolean signReminderShown = false;
    boolean shouldRecheckPermission = false;

    /**
     * Acts only when leaving the zhuanzhuan tab while logged in and "firstWork" is set. For
     * example, leaving at 9:00 stores the time and, unless a calendar event exists or the reminder
     * has already succeeded, shows the sign dialog. Leaving again at 15:00 the same day stops at
     * the same-day check. previousTabKey is updated on both branches.
     */
    private void handleTabSwitch(String tabKey) {
        if (menuZhuanzhuanKey.equals(previousTabKey)) {
            previousTabKey = tabKey;
            if (UserInfoManager.INSTANCE.isLogin()) {
                if (menuZhuanzhuanKey.equals(tabKey)) {
                    return;
                }
                boolean firstWork = SPUtil.getBoolean(this, "firstWork", false);
                if (firstWork) {
                    Long lastTime = SPUtil.getLong(this, "lastTime", 0L);
                    boolean sameDay = OtherHelper.instance.isSameDayAsNow(lastTime);
                    if (sameDay) {
                        return;
                    }
                    // The time is stored before the calendar check, so at most one reminder
                    // attempt is made per day, even when a calendar event ends the attempt.
                    SPUtil.putLong(this, "lastTime", System.currentTimeMillis());
                    boolean addCalendarEvent = SPUtil.getBoolean(this, "addCalendarEvent", false);
                    if (addCalendarEvent) {
                        return;
                    }

                    if (!com.blankj.utilcode.util.SPUtils.getInstance().getBoolean(hasShowSignReminderKey)) {
                        OtherHelper.instance.showSignDialog(this, this::onSignReminderConfirmed, this::showSignReminder);
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        previousTabKey = tabKey;
    }

    private Unit onSignReminderConfirmed() {
        completeSignReminderTask();
        return null;
    }

    /**
     * Runs once per activity instance and asks for the reminder permissions through
     * onceRxPermissions; when that finishes, the task is completed.
     */
    private Unit showSignReminder() {
        if (signReminderShown) {
            return null;
        }
        signReminderShown = true;
        OtherHelper.instance.onceRxPermissions(this, this::onSignReminderDismissed);
        return null;
    }

    private Unit onSignReminderDismissed() {
        completeSignReminderTask();
        return null;
    }

    /**
     * SPUtils.getInt returns -1 for a missing key, so nothing is sent unless a task id has been
     * stored. A successful request resets the id to -1; a failure keeps it for a later try.
     */
    private void completeSignReminderTask() {
        mainModel = new MainModel();
        if (com.blankj.utilcode.util.SPUtils.getInstance().getInt(signReminderTaskIdKey) != -1) {
            mainModel.finishSignReminderTask(UserInfoManager.INSTANCE.getUserId(), String.format(Locale.getDefault(), "%d", com.blankj.utilcode.util.SPUtils.getInstance().getInt(signReminderTaskIdKey)), new OnHttpRequestListener() {
                @Override
                public void onNext(Object data) {
                    com.blankj.utilcode.util.SPUtils.getInstance().put(signReminderTaskIdKey, -1);
                    LogUtils.d(new Object[]{"完成了签到提醒任务:" + com.blankj.utilcode.util.SPUtils.getInstance().getInt(signReminderTaskIdKey)});
                }

                @Override
                public void onError(ErrBean errBean) {
                    LogUtils.d(new Object[]{"签到提醒任务失败:" + com.blankj.utilcode.util.SPUtils.getInstance().getInt(signReminderTaskIdKey)});

                }
            });
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // The extra is copied to preferences once and removed, so a later resume with the same
        // intent does not record it again.
        String notifyMain = getIntent().getStringExtra("notify_main");
        if ("notify_main".equals(notifyMain)) {
            SPUtil.putString(this, "notify_main", notifyMain);
            getIntent().removeExtra("notify_main");
        }
        // The task badge is refreshed on every resume, for example after returning from a task
        // page.
        taskViewModel.loadTaskCountBadge();
        // Set by onRestart when a permission is still missing; the grant dialog waits until the
        // activity is resumed.
        if (shouldRecheckPermission) {
            shouldRecheckPermission = false;
            showPermissionGrantDialog();
        }
    }

    /**
     * Each TaskViewModel stream is routed to the screen, dialog or action for its task type; all
     * observers are bound to this activity's lifecycle.
     */
    private void observeViewModels() {
        guideModel.getGuide().observe(this, this::showTabBars);
        taskViewModel.getMedalTaskData().observe(this, this::openUrlForResult2);
        taskViewModel.getDailySportsTaskData().observe(this, this::openUrlForResult);
        taskViewModel.getAchieveGameUrlData().observe(this, this::openUrl);
        taskViewModel.getShareTaskData().observe(this, this::openInviteFriendForResult);
        taskViewModel.getFriendTaskData().observe(this, this::openInviteFriend);
        taskViewModel.getBindPhoneTaskTrigger().observe(this, this::openPhoneBinding);
        taskViewModel.getWriteInviteCodeData().observe(this, this::openSaveInvitation);
        taskViewModel.getBindWechatTaskTrigger().observe(this, this::shareInvitation);
        taskViewModel.getOpenSignTaskData().observe(this, this::handleSignReminderTask);
        taskViewModel.getRedPacketTaskTrigger().observe(this, this::showRedDialog);
        taskViewModel.getTargetTaskData().observe(this, this::handleStepGoal);
        taskViewModel.getBodyTaskTrigger().observe(this, this::openBodyData);
        taskViewModel.getTakeMoneyTaskTrigger().observe(this, this::openWithdraw);
        // Cleared before the video observer is registered, so the first video-task emission can
        // request an ad.
        adLoading = false;
        // A raw Observer, so each value is cast to WorksDayData by hand.
        taskViewModel.getVideoTaskData().observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                handleVideoAd((WorksDayData) obj);
            }


            // Only one ad request runs at a time. The flag is cleared when a reward video closes
            // (onVideoCallback), on a native ad's onAdResult, or 5 s after a failed load.
            // onVideoCallback and onAdResult(false) each call updateGoldTask on their own; a close
            // with a play error grants nothing.
            public void handleVideoAd(WorksDayData data) {

                if (adLoading) {
                    return;
                } else {
                    adLoading = true;
                }

                // Requests the welfare video ad slot; one of the three callbacks below ends the
                // request.
                adManager.requestAd("ad_video_welfare", null, new AdListener() {
                    @Override
                    public void onVideoCallback(ADBean bean) {
                        LogUtils.e(new Object[]{"视频广告回调_____广告名称   " + AdConfig.getAdName(bean.getData_type()) + "   ad_type=== " + bean.getData_type() + "  是否发生错误 " + bean.isPlay_error() + "  tag是否为空===== " + (bean.getData_tag() == null)});
                        LogUtil.e("======onAdCLose===== adbean==== " + JsonUtil.toJson(bean));
                        adLoading = false;
                        if (bean.isPlay_error()) {
                            return;
                        }
                        taskViewModel.updateGoldTask(data.getTaskId(), data.getTaskType());


                    }

                    @Override
                    public void onAdResult(boolean state, Object ad) {
                        super.onAdResult(state, ad);
                        if (!state) {
                            // Records when this user last got a video result, under the key
                            // "<userId>last_video_time", before granting the task.
                            SPUtil.putLong(MainActivity.this, UserInfoManager.INSTANCE.getUserId() + "last_video_time", System.currentTimeMillis());
                            taskViewModel.updateGoldTask(data.getTaskId(), data.getTaskType());
                        }
                        adLoading = false;
                    }

                    @Override
                    public void onAdLoadFailed(boolean networkError) {
                        // A failed load keeps adLoading set for 5000 ms, so repeated taps within 5
                        // s start no new request.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                adLoading = false;
                            }
                        }, (long) 5000);

                    }
                });

            }
        });
        taskViewModel.getGoldBeanData().observe(this, this::onGoldUpdated);
        taskViewModel.getAdvertTaskData().observe(this, this::openAdvertTask);
        taskViewModel.getAdvertRedTaskData().observe(this, this::openAdvertRedTask);
    }

    /**
     * Any emission restores the bar and its divider that setupBottomTabs hid for the guide; the
     * value itself is ignored.
     */
    private void showTabBars(String tabType) {
        binding.viewLine.setVisibility(View.VISIBLE);
        binding.bottomNavigation.setVisibility(View.VISIBLE);

    }

    /**
     * Request code 1002; onActivityResult finishes the task when the page returns result code 200
     * with a positive TASK_ID.
     */
    private void openUrlForResult2(WorksDayData data) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("url", data.getUrl());
        startActivityForResult(intent, 1002);
    }

    private void openUrlForResult(WorksDayData data) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("url", data.getUrl());
        startActivityForResult(intent, 1002);
    }

    /**
     * Started without a result, so this page cannot finish a task through onActivityResult.
     */
    private void openUrl(String url) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /**
     * Request code 1000, and the task id and type are passed along so the page can hand the task
     * id back on return.
     */
    private void openInviteFriendForResult(WorksDayData data) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra(IntentConfig.TASK_ID, data.getTaskId());
        intent.putExtra(IntentConfig.TASK_TYPE, data.getTaskType());
        intent.putExtra("url", data.getUrl());
        intent.putExtra("title", "邀请好友");
        startActivityForResult(intent, 1000);
    }

    private void openInviteFriend(WorksDayData data) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra(IntentConfig.TASK_ID, data.getTaskId());
        intent.putExtra(IntentConfig.TASK_TYPE, data.getTaskType());
        intent.putExtra("url", data.getUrl());
        intent.putExtra("title", "邀请好友");
        startActivity(intent);
    }

    /**
     * Also uses request code 1002, so a 200 result with a TASK_ID finishes the matching task.
     */
    private void openPhoneBinding(Unit unit) {
        Intent intent = new Intent(MainActivity.this, PhoneBindingActivity.class);
        startActivityForResult(intent, 1002);
    }

    /*邀请碼*/
    private void openSaveInvitation(Integer taskId) {
        Intent intent = new Intent(MainActivity.this, SaveInvitationActivity.class);
        intent.putExtra(IntentConfig.TASK_ID, taskId.intValue());
        startActivityForResult(intent, 1000);

    }

    /**
     * Starts the WeChat authorisation through the share helper with the common service.
     */
    private void shareInvitation(Unit unit) {
        UMengShareHelper.INSTANCE.getWxAuthorization(this, RDClient.getService(CommonService.class));
    }

    /**
     * Confirming marks the reminder as shown and finishes the task. The other choice first asks
     * for permissions through onceRxPermissions and then finishes the task without setting the
     * shown flag.
     */
    private void handleSignReminderTask(Integer taskId) {
        OtherHelper.instance.showSignDialog(this, () -> onSignReminderSuccess(taskId), () -> onSignReminderRetry(taskId));
    }

    private Unit onSignReminderRetry(Integer taskId) {
        OtherHelper.instance.onceRxPermissions(this, () -> onSignReminderFailure(taskId));
        return Unit.INSTANCE;
    }

    private Unit onSignReminderFailure(Integer taskId) {
        taskViewModel.updateFinishTask(taskId);
        com.blankj.utilcode.util.SPUtils.getInstance().put(signReminderTaskIdKey, -1);
        refreshGold();
        return Unit.INSTANCE;
    }

    /**
     * A new dialog per event; closing it opens the red-packet open dialog, which first fetches its
     * data.
     */
    private void showRedDialog(Unit unit) {
        RedDialog redDialog = new RedDialog();
        redDialog.setOnCloseCallback(new RedDialog.ICloseCallback() {
            @Override
            public void closeDialog() {
                redDialog.dismiss();
                //打开红包的dialog
                showRedOpenDialog();
            }
        });
        redDialog.show(getSupportFragmentManager());
    }

    /**
     * Sets the shown flag, so handleTabSwitch does not offer the sign dialog again, then finishes
     * the task, clears the pending id and refreshes gold.
     */
    private Unit onSignReminderSuccess(Integer taskId) {
        com.blankj.utilcode.util.SPUtils.getInstance().put(hasShowSignReminderKey, true);
        taskViewModel.updateFinishTask(taskId);
        com.blankj.utilcode.util.SPUtils.getInstance().put(signReminderTaskIdKey, -1);
        refreshGold();
        return Unit.INSTANCE;
    }

    /**
     * true opens the body-data screen with request code 1002; false only shows the
     * not-reached-goal toast.
     */
    private void handleStepGoal(Boolean it) {
        if (it) {
            Intent intent = new Intent(MainActivity.this, BodyDataActivity.class);
            startActivityForResult(intent, 1002);
        } else {
            ToastUtils.showShort(" 您的步数没有达到目标，继续加油哦");
        }
    }

    private void openBodyData(Unit unit) {
        Intent intent = new Intent(MainActivity.this, BodyDataActivity.class);
        startActivityForResult(intent, 1002);
    }

    private void openWithdraw(Unit unit) {
        WithdrawWActivity.launch(this, PointConst.WithDrawFromType.TAKE_MONEY_TASK);
    }

    /**
     * Shows the gold dialog for the new value with no ad attached.
     */
    private void onGoldUpdated(GetGoldBean bean) {
        LogUtils.i(new Object[]{"goldLiveData"});
        showGetGoldDialog(bean, null);
    }

    private void openAdvertTask(WorksDayData bean) {
        LogUtils.i(new Object[]{"getAdvertTaskLiveData"});
        Intent intent = new Intent(MainActivity.this, WebActivity.class);
        intent.putExtra("url", bean.getUrl());
        intent.putExtra("show_web_title", true);
        startActivity(intent);

    }

    private void openAdvertRedTask(WorksDayData bean) {
        LogUtils.i(new Object[]{"getAdvertRedTaskLiveData"});
        Intent intent = new Intent(MainActivity.this, WebActivity.class);
        intent.putExtra("url", bean.getUrl());
        intent.putExtra("show_web_title", true);
        startActivity(intent);
    }

    /**
     * Other screens listening for "update_gold" reload the gold balance.
     */
    private void refreshGold() {
        LogUtils.i(new Object[]{"updateRefreshGold"});
        LiveEventBus.get("update_gold").post(1);
    }

    /**
     * A single dialog instance is rebound with new data on every call.
     */
    private void showGetGoldDialog(GetGoldBean bean, ADBean ad) {
        if (getGoldDialog == null) {
            getGoldDialog = new GetGoldDialog();
        }
        getGoldDialog.bindData(bean, ad);
        getGoldDialog.show(getSupportFragmentManager());
    }

    /**
     * The dialog is shown only after openRedPackage succeeds; on an error nothing is shown.
     */
    private void showRedOpenDialog() {
        RedOpenDialog redOpenDialog = new RedOpenDialog();
        redOpenDialog.setOnOpenClickListener(this::onRedOpenClick);

        HomeModel homeModel = new HomeModel();
        homeModel.openRedPackage(new OnHttpRequestListener<RedBean>() {
            @Override
            public void onNext(RedBean data) {
                redOpenDialog.setRedBean(data);
                redOpenDialog.show(getSupportFragmentManager());
            }

            @Override
            public void onError(ErrBean err) {

            }
        });
    }

    /**
     * Reloads the task list, triggers a refresh, updates the task badge and refreshes gold after
     * the red packet is opened.
     */
    private void onRedOpenClick(View v) {
        taskViewModel.loadTaskList();
        taskViewModel.postRefresh();
        taskViewModel.loadTaskCountBadge();
        //刷新金币
        refreshGold();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1001 sets the sign day only when both calendar permissions are granted.
        if (requestCode == 1001 && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            OtherHelper.instance.setSignDay(this);
        }
        // Works for any request code. For example, a page that returns result code 200 with
        // TASK_ID 7 finishes task 7; a missing id defaults to 0 and is skipped.
        if (resultCode == 200 && data != null) {
            int id = data.getIntExtra(IntentConfig.TASK_ID, 0);
            if (id > 0) {
                taskViewModel.updateFinishTask(id);
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Nothing is checked while the protocol dialog is still on screen, because the permission
        // flow has not started yet.
        if (protocolDialog != null && protocolDialog.getDialog() != null && protocolDialog.getDialog().isShowing()) {
            return;
        }
        boolean hasPermission = hasAllPermissions();
        // A missing permission is only noted here; onResume then shows the grant dialog.
        shouldRecheckPermission = !hasPermission;
        // After a trip to the app settings, a full grant shows the success dialog. For example,
        // granting all three permissions in settings and coming back shows it once.
        if (permissionRequested) {
            permissionRequested = false;
            if (hasPermission) {
                showPermissionSuccessDialog();
            }
        }
        LogUtil.e("==================");
    }

    private boolean permissionRequested = false;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * Subscribes to the app-wide events, each handled by the method of matching name; the
     * observers are bound to this activity's lifecycle.
     */
    private void observeLiveEvents() {
        LiveEventBus.get("update_version", Integer.class).observe(this, this::onUpdateVersion);
        LiveEventBus.get("switch_tab", String.class).observe(this, this::onSwitchTab);
        LiveEventBus.get("tab_badge", EventBadge.class).observe(this, this::onTabBadge);
        LiveEventBus.get("check_badgeRemind", String.class).observe(this, this::onBadgeRemindCheck);
        LiveEventBus.get("update_jpush_regid", String.class).observe(this, this::onJpushRegIdUpdated);
        LiveEventBus.get("login_status", Boolean.class).observe(this, this::onLoginStatusChanged);
        LiveEventBus.get("update_app", MessageEvent.class).observe(this, this::onAppUpdateMessage);
        LiveEventBus.get("show_red_envelope_rain", RemainingData.class).observe(this, this::showRedEnvelopeRain);
        LiveEventBus.get("level_up_guide", SpecialLevelUpGuideBean.class).observe(this, this::showLevelUpGuide);

    }

    private void onUpdateVersion(Integer ignored) {
        checkAppUpdate();
    }

    /**
     * Calls selectTab without disabling the listener, so onTabSelected runs and swaps the
     * fragment; an unknown key is ignored.
     */
    private void onSwitchTab(String tabKey) {
        Integer tabIndex = tabIndexByLink.get(tabKey);
        if (tabIndex != null) {
            binding.bottomNavigation.selectTab(tabIndex);
        }
    }

    private void onTabBadge(EventBadge eventBadge) {
        setTabRemindVisible(eventBadge.getTabTag(), eventBadge.isShow());
    }

    /**
     * Reloads only the badge source for the given tab; other keys are ignored.
     */
    private void onBadgeRemindCheck(String tabKey) {
        switch (tabKey) {
            case MainActivity.h5Key:
                taskViewModel.loadRecBoxBadge();
                break;
            case MainActivity.menuZhuanzhuanKey:
                taskViewModel.loadTaskCountBadge();
                break;
            case MainActivity.menuMineKey:
                taskViewModel.loadIsReadBadge();
                break;
        }
    }

    /**
     * The payload is not used; uploadJpushId reads the id from the cache or from JPush.
     */
    private void onJpushRegIdUpdated(String jpushRegId) {
        uploadJpushId();
    }

    /**
     * Login reloads badges, starts the special menus and queues the guide banner. Logout allows
     * the banner to be sent again and clears each tab's transition and badge.
     */
    private void onLoginStatusChanged(Boolean login) {
        if (login) {
            loadTabBadges();
            showSpecialMenus(loadTabList());
            guideBannerPending = true;
        } else {
            guideBannerSent = false;
            for (BottomNavigationTab tab : binding.bottomNavigation.getBottomNavigationTabs()) {
                tab.setTransitionShow(false);
                tab.setShowBadgeRemind(false);
                tab.reset();
            }
        }
    }

    /**
     * Posts the guide banner at most once per login session, and only for a logged-in user.
     */
    private void onAppUpdateMessage(MessageEvent messageEvent) {
        if (UserInfoManager.INSTANCE.isLogin()) {
            if (!guideBannerSent) {
                LiveEventBus.get("show_guide_banner").post(1);
                guideBannerSent = true;
            }
        }
    }

    /**
     * Each event adds a new overlay fragment over the main container. commitAllowingStateLoss lets
     * an event that arrives after the state is saved still commit without throwing.
     */
    private void showRedEnvelopeRain(RemainingData remainingTime) {
        getSupportFragmentManager().beginTransaction()
                .add(R.id.main_container_cl, RedEnvelopeRainFragment.Companion.newInstance(remainingTime))
                .commitAllowingStateLoss();

    }

    /**
     * A new guide per event; showIfNotAdded puts it on screen with the event's data.
     */
    private void showLevelUpGuide(SpecialLevelUpGuideBean specialLevelUpGuideBean) {
        SpecialLevelUpGuide levelUpGuide = new SpecialLevelUpGuide();
        levelUpGuide.showIfNotAdded(getSupportFragmentManager(), specialLevelUpGuideBean);
    }

    /**
     * Prefers the cached registration id. Otherwise it asks JPush and caches a non-empty answer
     * before uploading. With no id at all nothing is sent, and an "update_jpush_regid" event tries
     * again.
     */
    private void uploadJpushId() {

        String jpushId = SharedBaseInfo.Companion.getInstance().getRegistrationId();
        if (!StringUtils.isEmpty(jpushId)) {
            updateJpushId(jpushId);

        } else {
            jpushId = JPushInterface.getRegistrationID(this);
            if (!StringUtils.isEmpty(jpushId)) {
                SharedBaseInfo.Companion.getInstance().setRegistrationId(jpushId);
                updateJpushId(jpushId);

            }
        }
    }


    /**
     * Uploads the id; request errors are ignored, so a failed upload waits for the next onCreate
     * or id event.
     */
    private void updateJpushId(String jpushId) {
        if (mainModel == null) {
            mainModel = new MainModel();
        }
        mainModel.updateJpushId(jpushId, new OnHttpRequestListener<String>() {
            @Override
            public void onNext(String data) {
                LogUtils.d(new Object[]{"updateJpushID success-->" + jpushId});
            }

            @Override
            public void onError(ErrBean err) {
            }
        });
    }


    @Override
    public void onDisconnected() {
        // Broadcasts false on disconnection and true on reconnection, so screens can react to
        // connectivity without registering their own listener.
        LiveEventBus.get("network_change").post(false);
    }

    @Override
    public void onConnected(NetworkUtils.NetworkType networkType) {
        LiveEventBus.get("network_change").post(true);
    }
}
