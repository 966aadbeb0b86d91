// Stand-in for the app's backend, which can't be had: a plain HTTP server on this machine that answers each path
// the app calls (network/api/CommonService.kt, com/mg/network/api/UtilService.kt) with the envelope the client
// reads, {"code":200,"msg":..,"data":..}, and keeps the little state the requests imply: users by phone, WeChat
// id and device with a token, gold and its log, steps per day, nickname and body data, sign-ins, tasks done,
// withdrawal orders and messages. The *Json bodies and their replies are DES3 text (key: system property
// bbz.des3.key, the app's setting). Amounts the backend would configure (sign-in gold, task gold, withdrawal
// amounts, tabs) are the fixed tables below; themes are empty; banners and activity cards are those publishBanner() and
// publishActivity() put up, the home tab's red-envelope rain the one scheduleRain() set, tabs after the fixed ones and
// special menus those publishMenu() and publishSpecialMenu() put up; ad keys get slots of the kind their callers show
// (adSlot, AD_SLOTS). It also serves the H5 pages the app opens under h5/ (PAGES).
// Start: java stubs/src/main/java/stubs/backend/BackendServer.java [port]   (default 18080, the app's default)
// Tests: BackendServer.start(0) on a free port, then point bbz.api.base at url().
package stubs.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.UUID;
import java.util.function.Function;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

public class BackendServer {
    static final String DES3_KEY = System.getProperty("bbz.des3.key", "bbz-local-des3-key-24byt");
    /** Gold per yuan. */
    static final int GOLD_PER_YUAN = 10000;
    /** Steps per gold when steps are exchanged. */
    static final int STEPS_PER_GOLD = 10;
    /** Steps a day that can be exchanged before a video is asked for. */
    static final int STEPS_BEFORE_VIDEO = 5000;
    static final int[] SIGN_GOLD = {10, 20, 30, 40, 50, 60, 100};
    static final int[] PANEL_STEPS = {1000, 2000, 3000, 4000, 6000};
    static final int[] PANEL_GOLD = {10, 20, 30, 40, 60};
    static final int[] BUBBLE_GOLD = {10, 20, 30, 50};
    /** A taken bubble's place comes back after this countdown; a bubble can be taken for its life, then is replaced. */
    static final long BUBBLE_COUNTDOWN_MS = 5 * 60_000L, BUBBLE_LIFE_MS = 30 * 60_000L;
    /** Red-packet seeds a user can hold. */
    static final int SEEDS_MAX = 5;
    static final double[] DEPOSIT_AMOUNTS = {0.3, 1, 5, 10, 20};
    /** Withdrawals from this amount (yuan) on ask for an SMS identity check. */
    static final double CHECKED_AMOUNT = 5;
    /** Tasks: id, type, title, gold, times a day. */
    static final Object[][] TASKS = {
            {1, "bindPhoneTask", "绑定手机号", 200, 1}, {2, "bindWechatTask", "绑定微信", 200, 1},
            {3, "writeInviteCode", "填写邀请码", 100, 1}, {4, "bodyTask", "完善身体数据", 50, 1},
            {5, "shareTask", "分享给好友", 50, 3}, {6, "videoTask", "看视频领金币", 30, 5},
            {7, "openSignTask", "开启签到提醒", 100, 1}};
    /** The mine tab's function grid: title, type (1: a screen of the app by skipType; else a web link), skipType. */
    static final Object[][] MINE_FUNCTIONS = {{"成就", 1, 1}, {"步数记录", 1, 2}, {"身体数据", 1, 3}, {"设置", 1, 4}, {"邀请好友", 2, 0}};
    static final String[][] TABS = {{"走走", "menu_zouzou"}, {"赚赚", "menu_zhuanzhuan"}, {"鼠", "menu_mouse"}, {"我的", "menu_mine"}};
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Ad keys served by the TT (Pangle) SDK, and its path for each: 3 reward video, 6 native, 8 feed, 11 interstitial
     * (the mouse game's rain takes it loaded and shows it when the rain ends). GDT serves the other keys (adSlot). */
    static final String[][] AD_SLOTS = {{"ad_video_get_gold", "3"}, {"ad_seed", "6"}, {"mine_draw_ad", "8"},
            {"ad_rain_screen", "11"}};
    /** The earn tab's banner: the operators' own ad, an image with a link. */
    static final String EARN_AD = "ad_earn_customer";
    /** The pages the app opens on the backend's host, under h5/: path, title, a line of text, and the page's buttons
     * (a label and the jsObj call it makes). */
    static final String[][] PAGES = {
            {"agreement/ServiceAgreement.html", "服务协议", "使用本应用即表示您同意本服务协议。"},
            {"agreement/PrivacyPolicy.html", "隐私政策", "我们只收集为您计步和发放金币所需的信息。"},
            {"MoneyStrategy/index.html", "赚钱怎么算", "走路、签到和做任务得金币，" + GOLD_PER_YUAN + "金币可提现1元。"},
            {"gameMouse/introduce.html", "鼠说明", "升级你的鼠，养到" + BackendServer.MOUSE_MAX_LEVEL + "级即可获得分红鼠。"},
            {"gameMouse/raiders.html", "攻略", "每天领取产出的金币，升级后产量更高。"},
            {"achieve/index.html", "成就", "走路达到目标即可点亮勋章。"},
            {"inviteFriend/index.html", "邀请好友", "邀请好友填写你的邀请码，一起走路赚金币。", "复制邀请码", "copyInvitationCode()"},
            {"invite.html", "邀请好友", "邀请好友填写你的邀请码，一起走路赚金币。", "复制邀请码", "copyInvitationCode()"},
            {"rain.html", "红包雨", "红包雨正在下，快来抢红包。", "抢红包", "showTablePlaqueAd('ad_plaque_rain', '0')"},
            {"envelope/rule.html", "红包规则", "看视频得红包种子，种子次日成熟，红包雨时可抢红包。"},
            {"sport/index.html", "运动", "今天也要多走走。"},
            {"faq/index.html", "常见问题", "金币每天可提现一次。"},
            {"about/index.html", "关于我们", "走路赚金币。"},
            {"stepRace/index.html", "步数挑战赛", "达到挑战的步数即可领取奖励。"},
            {"task/shareTask.html", "分享给好友", "分享给好友后回到任务中心领取金币。", "分享给好友", "goShare('1')"}};

    /** A reply code other than 200, with its message. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A reply sent as it is, without the envelope (the promotion checks). */
    static class Raw {
        final Object body;

        Raw(Object body) {
            this.body = body;
        }
    }

    static class Req {
        final String method, path;
        final Map<String, String> params = new HashMap<>();
        boolean encrypted;

        Req(String method, String path) {
            this.method = method;
            this.path = path;
        }

        String p(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        int i(String name, int def) {
            try {
                return (int) Double.parseDouble(p(name));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    static class GoldLog {
        String name, createdAt;
        int gold;
    }

    static class Order {
        int id, auditStatus = 1;
        double amount;
        String createdAt;
    }

    static class Message {
        String title, content, pushDate, link = "";
        boolean read;
    }

    static class Bubble {
        int id, gold, state;
        long madeAt, takeableAt, endsAt;
    }

    static class User {
        String id, token, device, phone = "", wechat = "", unionid = "", nickName, headIcon = "", target = "",
                inviteCode, invitedBy, jpushId = "";
        int type = 1, gold, sex, age, height, weight, grade = 1, lastReward;
        final List<GoldLog> goldLog = new ArrayList<>();
        final Map<String, Integer> steps = new TreeMap<>();
        final Map<String, Integer> exchangedSteps = new HashMap<>();
        final TreeSet<String> signDates = new TreeSet<>();
        final TreeSet<String> weekSigns = new TreeSet<>();
        final Map<String, Integer> taskTimes = new HashMap<>();
        final Map<String, Integer> taskState = new HashMap<>();
        final TreeSet<String> bigGoldTaken = new TreeSet<>();
        final Map<String, List<Bubble>> bubbles = new HashMap<>();
        final List<Order> orders = new ArrayList<>();
        final List<Message> messages = new ArrayList<>();
        String signDoubled = "", redPacketDay = "";
        /** The day each red-packet seed was got: a seed ripens the day after. */
        final List<String> seedDays = new ArrayList<>();
    }

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final TreeSet<String> devicesSeen = new TreeSet<>();
    private final List<String> reports = new ArrayList<>();
    /** One line a request: method, path, the session headers the app sends, parameters. */
    private final List<String> requestLog = new ArrayList<>();
    /** Banners by position type, as publishBanner() put them up. */
    private final Map<String, List<Object>> banners = new HashMap<>();
    /** The home tab's activity cards, as publishActivity() put them up. */
    private final List<Object> activities = new ArrayList<>();
    /** Tabs after the fixed ones (title, link), as publishMenu() put them up. */
    private final List<String[]> menus = new ArrayList<>();
    /** Special menus by the link of the tab that shows them, as publishSpecialMenu() put them up. */
    private final Map<String, Object> specialMenus = new HashMap<>();
    /** Today's red-envelope rain (start, end as HH:mm:ss), once scheduleRain() set it. */
    private String[] rain;
    /** The newest app version, once release() published one. */
    private Map<String, Object> release;
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();
    private final Random random = new Random();
    private int nextUser = 10001, nextOrder = 1;
    private HttpServer server;

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("backend stand-in listening on " + backend.url());
    }

    /** Starts a backend with empty state on the port (0 = a free one). */
    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer();
        backend.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        backend.server.createContext("/", backend::handle);
        backend.server.start();
        return backend;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized List<String> requestLog() {
        return new ArrayList<>(requestLog);
    }

    /** Sends the user a message (link: a page it opens, or ""), as the operators do; it lists first and unread. */
    public synchronized void sendMessage(String userId, String title, String content, String link) {
        Message m = new Message();
        m.title = title;
        m.content = content;
        m.link = link;
        m.pushDate = now();
        users.get(userId).messages.add(m);
    }

    /** Publishes a newer app version: the version check answers with it from now on. */
    public synchronized void release(String version, String apkUrl, String notes) {
        release = obj("androidVersion", version, "forceUpdate", 0, "androidAddress", apkUrl,
                "updateContent", notes, "newVersionImg", "", "updateButton", "", "qq", SERVICE_QQ, "qqGroup", SERVICE_QQ_GROUP);
    }

    /** Puts up a banner at a position type (1 top entries, 3 notification, 4 pop-up, 5 carousel, 8 guide). */
    public synchronized void publishBanner(String type, String title, String image, String link) {
        List<Object> list = banners.computeIfAbsent(type, t -> new ArrayList<>());
        list.add(obj("id", list.size() + 1, "image", image, "link", link, "title", title, "desc", "", "state", 1));
    }

    /** Puts up an activity card at a seat (the home tab lists seats 1 and 2) that opens link. */
    public synchronized void publishActivity(int seat, String title, String link) {
        activities.add(obj("id", activities.size() + 1, "title", title, "desc", "", "link", link, "seat", seat,
                "sort", activities.size() + 1, "state", 1, "image", "", "homeImage", "", "smallImage", "", "key", "",
                "people", 0, "predictGold", 0, "startTime", "", "endTime", "", "createdAt", now(), "updatedAt", now(),
                "versionMax", "", "versionMin", ""));
    }

    /** Puts up a tab (after the others) that shows the page at link in the app's web tab. */
    public synchronized void publishMenu(String title, String link) {
        menus.add(new String[]{title, link});
    }

    /** Puts a special menu on the tab whose link is tabLink (e.g. menu_mine): countdown seconds after the start it
     * shows its title, for hideCountdown seconds, and a tap on it opens the page at link. */
    public synchronized void publishSpecialMenu(String tabLink, String title, String link, long countdown, long hideCountdown) {
        specialMenus.put(tabLink, obj("title", title, "linkAddr", link, "imgUrl", "", "countdown", countdown,
                "hideCountdown", hideCountdown));
    }

    /** Takes the published tabs and special menus down: the tabs are the fixed ones again. */
    public synchronized void withdrawMenus() {
        menus.clear();
        specialMenus.clear();
    }

    /** Sets the daily red-envelope rain of the home tab, from start to end (HH:mm:ss), as the operators do. */
    public synchronized void scheduleRain(String start, String end) {
        rain = new String[]{start, end};
    }

    BackendServer() {
        userRoutes();
        homeRoutes();
        workRoutes();
        walletRoutes();
        mouseRoutes();
        otherRoutes();
    }

    private void on(String path, Function<Req, Object> handler) {
        routes.put(path, handler);
    }

    // ---- users, login, SMS -------------------------------------------------------------------------------------

    private void userRoutes() {
        on("api/sms/send", r -> {
            String code = String.format("%06d", random.nextInt(1000000));
            smsCodes.put(r.p("phone"), code);
            System.out.println("[sms] " + r.p("phone") + ": " + code);
            return obj("code", "1000", "msg", "验证码已发送");
        });
        on("api/sms/validateSmsCode", r -> r.p("code").equals(smsCodes.get(r.p("phone")))
                ? obj("code", "1002", "msg", "验证码正确") : obj("code", "1003", "msg", "验证码错误"));
        on("api/user/mobileLogin", r -> {
            checkSms(r.p("phone"), r.p("code"));
            User u = find(x -> x.phone.equals(r.p("phone")));
            if (u == null) {
                u = touristOrNew(r.p("device"));
                u.phone = r.p("phone");
            }
            return login(u);
        });
        on("api/user/wecharLogin", r -> {
            User u = find(x -> x.wechat.equals(r.p("openId")));
            if (u == null) {
                u = touristOrNew(r.p("device"));
                setWechat(u, r);
            }
            return login(u);
        });
        on("api/user/isRegisterByPhone", r -> obj("isRegister", find(x -> x.phone.equals(r.p("phone"))) == null ? 0 : 1));
        on("api/user/isRegisterByWechat", r -> obj("isRegister", find(x -> x.wechat.equals(r.p("wechat"))) == null ? 0 : 1));
        on("api/user/initData", r -> {
            User u = users.get(r.p("userId"));
            if (u == null) {
                u = touristOrNew(r.p("device"));
            }
            return userInfo(u);
        });
        on("api/user/getUserInfo", r -> userInfo(user(r)));
        on("api/userInfo/getInfo", r -> userInfo(user(r)));
        on("api/userInfo/setInfo", r -> {
            User u = user(r);
            u.sex = r.i("sex", u.sex);
            u.age = r.i("age", u.age);
            u.height = r.i("height", u.height);
            u.weight = r.i("weight", u.weight);
            if (r.params.containsKey("target")) u.target = r.p("target");
            taskDone(u, "bodyTask");
            return userInfo(u);
        });
        on("api/user/getByPhone", r -> {
            User u = find(x -> x.phone.equals(r.p("phone")));
            return u == null ? null : userInfo(u);
        });
        on("api/user/getByOpenId", r -> {
            User u = find(x -> x.wechat.equals(r.p("openId")));
            return u == null ? null : userInfo(u);
        });
        on("api/user/bindUserPhone", r -> {
            User u = user(r);
            checkSms(r.p("phone"), r.p("code"));
            User owner = find(x -> x.phone.equals(r.p("phone")));
            if (owner != null && owner != u) throw new Fail(301001, "该手机号已绑定其他账号");
            u.phone = r.p("phone");
            u.type = 2;
            taskDone(u, "bindPhoneTask");
            return userInfo(u);
        });
        on("api/user/bindUserWechar", r -> {
            User u = user(r);
            User owner = find(x -> x.wechat.equals(r.p("openId")));
            if (owner != null && owner != u) throw new Fail(301001, "该微信已绑定其他账号");
            setWechat(u, r);
            u.type = 2;
            taskDone(u, "bindWechatTask");
            return obj("wechat", u.wechat, "headIcon", u.headIcon, "nickName", u.nickName);
        });
        on("api/user/bindWechatDepositOpenId", r -> {
            User u = user(r);
            u.wechat = r.p("openId");
            return obj();
        });
        // modifyBind/{credential of the current login}/{credential bound to the other account}: the current login
        // takes that credential over, and the other account can no longer log in with it.
        on("api/user/modifyBind", r -> {
            String[] parts = r.path.split("/");
            if (parts.length < 5) throw new Fail(400, "参数错误");
            String mine = parts[3], theirs = parts[4];
            User me = find(x -> x.phone.equals(mine) || x.wechat.equals(mine));
            User other = find(x -> x.phone.equals(theirs) || x.wechat.equals(theirs));
            if (me == null || other == null) throw new Fail(400, "账号不存在");
            if (theirs.equals(other.phone)) {
                other.phone = "";
                me.phone = theirs;
            } else {
                other.wechat = "";
                me.wechat = theirs;
            }
            me.type = 2;
            return userInfo(me);
        });
        on("api/user/updateUserNick", r -> {
            User u = user(r);
            u.nickName = r.p("nickName");
            return obj("nickName", u.nickName);
        });
        on("api/userRegistration/save", r -> {
            user(r).jpushId = r.p("jpushId");
            return "";
        });
        on("api/user/deviceRecord", r -> obj("state", devicesSeen.add(r.p("deviceId")) ? 0 : 1));
        on("api/user/deviceRecord/success", r -> {
            devicesSeen.add(r.p("deviceId"));
            return obj("state", 1);
        });
        on("api/tasks/saveInvitationCode", r -> {
            User u = user(r);
            User inviter = find(x -> x.inviteCode.equalsIgnoreCase(r.p("inviteCode")));
            if (inviter == null || inviter == u) throw new Fail(400, "邀请码无效");
            if (u.invitedBy != null) throw new Fail(400, "已填写过邀请码");
            u.invitedBy = inviter.id;
            taskDone(u, "writeInviteCode");
            return null;
        });
        on("api/invitationShare/getInvitationShare", r -> {
            User u = user(r);
            return obj("type", "2", "activityType", r.p("type"), "activityId", "", "title", "", "desc", "",
                    "picUrl", "", "webUrl", "", "shareText", "邀请码：" + u.inviteCode);
        });
        on("api/user/isRead", r -> user(r).messages.stream().anyMatch(m -> !m.read) ? 1 : 0);
        on("api/msg/getMsgList", r -> {
            User u = user(r);
            List<Object> list = new ArrayList<>();
            for (Message m : page(reversed(u.messages), r.i("pageNum", 1), r.i("pageSize", 20))) {
                m.read = true;
                list.add(obj("title", m.title, "content", m.content, "pushDate", m.pushDate, "linkValue", m.link));
            }
            return obj("list", list);
        });
    }

    private void checkSms(String phone, String code) {
        if (!code.equals(smsCodes.get(phone))) throw new Fail(1003, "验证码错误");
        smsCodes.remove(phone);
    }

    private void setWechat(User u, Req r) {
        u.wechat = r.p("openId");
        u.unionid = r.p("unionid");
        if (!r.p("nickName").isEmpty()) u.nickName = r.p("nickName");
        if (!r.p("headIcon").isEmpty()) u.headIcon = r.p("headIcon");
        u.sex = r.i("sex", u.sex);
    }

    /** The device's tourist account if it has one (it becomes the login's), else a new account. */
    private User touristOrNew(String device) {
        User u = find(x -> x.type == 1 && x.device.equals(device));
        if (u == null) {
            u = new User();
            u.id = String.valueOf(nextUser++);
            u.device = device;
            u.nickName = "用户" + u.id;
            u.inviteCode = Integer.toString(Integer.parseInt(u.id), 36).toUpperCase();
            u.token = UUID.randomUUID().toString();
            users.put(u.id, u);
        }
        return u;
    }

    private Object login(User u) {
        u.type = 2;
        u.token = UUID.randomUUID().toString();
        return obj("token", u.token, "userInfo", userInfo(u));
    }

    private Object userInfo(User u) {
        return obj("id", u.id, "userId", u.id, "token", u.token, "device", u.device, "phone", u.phone, "wechat", u.wechat,
                "nickName", u.nickName, "headIcon", u.headIcon, "inviteCode", u.inviteCode,
                "inviteCodeFlag", u.invitedBy == null ? 0 : 1, "type", u.type, "gold", u.gold, "goldRmbConfig", GOLD_PER_YUAN,
                "sex", u.sex, "age", u.age, "height", u.height, "weight", u.weight, "target", u.target,
                "grade", String.valueOf(u.grade), "qq", SERVICE_QQ, "isRead", u.messages.stream().allMatch(m -> m.read));
    }

    // ---- home: steps and gold ----------------------------------------------------------------------------------

    private void homeRoutes() {
        on("api/homePage/newHomePageResult", r -> home(user(r), r.i("steps", 0)));
        on("api/homePage/today", r -> walk(todaySteps(user(r))));
        on("api/user/addStep", r -> {
            User u = user(r);
            Map<String, Object> home = home(u, r.i("step", 0));
            if (!r.encrypted) return reward(u, 0);
            home.put("nextScaleStep", 0);
            home.put("currentScaleStep", 0);
            home.put("currentScaleStepContent", "");
            home.put("todayData", walk(todaySteps(u)));
            return home;
        });
        on("api/homePage/takeStepsGold", r -> {
            User u = user(r);
            int steps = todaySteps(u) - exchanged(u);
            int gold = steps / STEPS_PER_GOLD;
            if (gold <= 0) throw new Fail(400, "暂无可兑换的步数");
            u.exchangedSteps.put(today(), exchanged(u) + gold * STEPS_PER_GOLD);
            credit(u, gold, "步数兑换");
            Map<String, Object> bean = reward(u, gold);
            bean.put("step", gold * STEPS_PER_GOLD);
            return bean;
        });
        on("api/user/stepsRecord", r -> {
            User u = user(r);
            List<Object> list = new ArrayList<>();
            int target = parseInt(u.target);
            u.steps.forEach((day, step) -> {
                Map<String, Object> record = walk(step);
                record.putAll(obj("date", day, "step", step, "targetStep", target));
                list.add(record);
            });
            return list;
        });
        on("api/bubbles/list", r -> {
            User u = user(r);
            List<Object> list = new ArrayList<>();
            for (Bubble b : bubbles(u)) if (b.state == 0) list.add(bubble(b));
            return list;
        });
        on("api/bubbles/click", r -> takeBubble(r));
        on("api/homePage/getGold", r -> takeBubble(r));
        on("api/bubbles/replace", r -> {
            User u = user(r);
            Bubble b = bubble(u, r.i("id", -1));
            b.state = 1;
            Bubble fresh = made(bubbles(u).size() + 1, b.gold, 0);
            bubbles(u).add(fresh);
            return bubble(fresh);
        });
        on("api/homePage/getBigGold", r -> {
            User u = user(r);
            String code = r.p("code");
            int mark = Arrays.asList("s1", "s2", "s3", "s4", "s5").indexOf(code);
            if (mark < 0 || todaySteps(u) < PANEL_STEPS[mark]) throw new Fail(400, "步数未达到");
            if (!u.bigGoldTaken.add(today() + code)) throw new Fail(400, "今日已领取");
            credit(u, PANEL_GOLD[mark], "步数奖励");
            return reward(u, PANEL_GOLD[mark]);
        });
        on("api/user/watchVideoGoldDouble", r -> {
            User u = user(r);
            int gold = u.lastReward;
            if (gold > 0) credit(u, gold, "看视频翻倍");
            u.lastReward = 0;
            return reward(u, gold);
        });
        on("api/homePage/makeMoneyLink", r -> obj());
        on("api/banners", r -> new ArrayList<>(banners.getOrDefault(r.p("type"), new ArrayList<>())));
        on("api/menus", r -> {
            List<String[]> all = new ArrayList<>(Arrays.asList(TABS));
            all.addAll(menus);
            List<Object> tabs = new ArrayList<>();
            for (int i = 0; i < all.size(); i++) {
                tabs.add(obj("id", i + 1, "title", all.get(i)[0], "linkAddr", all.get(i)[1], "imgUrl", "", "imgUrl2", "", "imgUrl3", "",
                        "checkedColor", "#FF7A00", "unCheckedColor", "#999999", "state", 1, "sort", i + 1,
                        "specialMenu", specialMenus.get(all.get(i)[1])));
            }
            return tabs;
        });
        on("api/themes", r -> obj("appType", 0, "id", 0, "backgroundImg", "", "bar", "", "bubbleFontColor", "", "bubbleFontColor2", "",
                "dial", "", "dialColor", "", "dialColor2", "", "dynamicRing", "", "redStyle", "", "takeBtn1", "", "takeBtn2", "",
                "withdrawalIcon", "", "withdrawalBtnImg", "", "withdrawalValueColor", "", "countDownBgColor", "",
                "countDownValueColor", "", "createdAt", "", "updatedAt", "", "versionMax", "", "versionMin", ""));
    }

    private Map<String, Object> home(User u, int steps) {
        if (steps > todaySteps(u)) u.steps.put(today(), steps);
        int step = todaySteps(u), exchangeable = step - exchanged(u);
        List<Object> panel = new ArrayList<>();
        String scaleCode = "";
        for (int i = 0; i < PANEL_STEPS.length; i++) {
            String code = "s" + (i + 1);
            panel.add(obj("id", i + 1, "code", code, "scale", PANEL_STEPS[i], "gold", PANEL_GOLD[i], "value", ""));
            if (scaleCode.isEmpty() && step >= PANEL_STEPS[i] && !u.bigGoldTaken.contains(today() + code)) scaleCode = code;
        }
        // a guest (type 1) is sent to login: the button reads 去登录 (stepBtnType 3), and drawType 3 opens login on a tap
        return obj("stepCount", step, "totalUseStep", exchanged(u), "stepsGoldVideoConfig", STEPS_BEFORE_VIDEO,
                "gold", u.gold, "goldMoney", yuan(u.gold),
                "stepBtnType", u.type == 1 ? 3 : exchangeable >= STEPS_PER_GOLD ? 2 : 0,
                "hasStepsGold", exchangeable >= STEPS_PER_GOLD ? 1 : 0, "panelDatas", panel, "scaleCode", scaleCode,
                "stageContent", "", "drawType", u.type == 1 ? 3 : scaleCode.isEmpty() ? 0 : 2, "redPacketFlag", u.redPacketDay.isEmpty() ? 1 : 0, "isSameDeviceLogin", 1);
    }

    /** A day's walk from its steps: 0.7 m a step, 100 steps a minute, 0.04 kcal a step. */
    static Map<String, Object> walk(int steps) {
        return obj("walkDistance", Math.round(steps * 0.7 / 100) / 10.0, "walkTime", steps / 100, "calories", Math.round(steps * 0.4) / 10.0);
    }

    private Object takeBubble(Req r) {
        User u = user(r);
        Bubble b = bubble(u, r.i("id", -1));
        if (b.state != 0) throw new Fail(400, "金币已领取");
        b.state = 1;
        credit(u, b.gold, "领取金币");
        Bubble next = made(bubbles(u).size() + 1, b.gold, BUBBLE_COUNTDOWN_MS);
        bubbles(u).add(next);
        Map<String, Object> bean = reward(u, b.gold);
        bean.put("goldBubbleVo", bubble(next));
        return bean;
    }

    private List<Bubble> bubbles(User u) {
        return u.bubbles.computeIfAbsent(today(), d -> {
            List<Bubble> list = new ArrayList<>();
            for (int i = 0; i < BUBBLE_GOLD.length; i++) list.add(made(i + 1, BUBBLE_GOLD[i], 0));
            return list;
        });
    }

    private Bubble bubble(User u, int id) {
        for (Bubble b : bubbles(u)) if (b.id == id) return b;
        throw new Fail(400, "金币不存在");
    }

    /** A bubble made now: it counts down for countdown ms (shown, not takeable), then can be taken for its life. */
    static Bubble made(int id, int gold, long countdown) {
        Bubble b = new Bubble();
        b.id = id;
        b.gold = gold;
        b.madeAt = System.currentTimeMillis();
        b.takeableAt = b.madeAt + countdown;
        b.endsAt = b.takeableAt + BUBBLE_LIFE_MS;
        return b;
    }

    /** Its times in ms as the app reads them: hidden until delayTime, counting down until countdownTime, replaced at replaceTime. */
    private Object bubble(Bubble b) {
        return obj("id", b.id, "type", 1, "gold", b.gold, "state", b.state, "takeDate", today(), "takeTime", now(), "show", 1,
                "fbStatus", 1, "delayTime", b.madeAt, "countdownTime", b.takeableAt, "replaceTime", b.endsAt,
                "serverTime", System.currentTimeMillis());
    }

    // ---- earn tab: sign-ins and tasks --------------------------------------------------------------------------

    private void workRoutes() {
        on("api/signs", r -> {
            User u = user(r);
            if (r.method.equals("POST")) {
                if (!u.signDates.add(today())) throw new Fail(400, "今日已签到");
                int gold = SIGN_GOLD[signDay(u) - 1];
                credit(u, gold, "签到");
                return reward(u, gold);
            }
            int day = signDay(u);
            List<Object> signs = new ArrayList<>();
            for (int i = 0; i < SIGN_GOLD.length; i++) {
                signs.add(obj("id", i + 1, "dayCount", i + 1, "gold", SIGN_GOLD[i], "createdAt", "", "isSign", i < day));
            }
            // dayType: 0 today unsigned, 1 signed (it can be doubled by video), 2 signed and doubled
            int dayType = !u.signDates.contains(today()) ? 0 : today().equals(u.signDoubled) ? 2 : 1;
            return obj("day", day, "dayType", dayType, "signs", signs);
        });
        on("api/signs/double", r -> {
            User u = user(r);
            if (!u.signDates.contains(today()) || today().equals(u.signDoubled)) throw new Fail(400, "不能翻倍");
            u.signDoubled = today();
            int gold = SIGN_GOLD[signDay(u) - 1];
            credit(u, gold, "签到翻倍");
            return reward(u, gold);
        });
        // the weekly sign-in runs every week (weekStatus 1): today alone can be signed, once, for its day's gold
        on("api/signs/week/sign", r -> {
            User u = user(r);
            if (!r.p("date").equals(today()) || !u.weekSigns.add(today())) throw new Fail(400, "今日已签到");
            credit(u, SIGN_GOLD[LocalDate.now().getDayOfWeek().getValue() - 1], "周签到");
            return true;
        });
        on("api/signs/week/info", r -> {
            User u = user(r);
            LocalDate monday = LocalDate.now().minusDays(LocalDate.now().getDayOfWeek().getValue() - 1);
            List<Object> days = new ArrayList<>();
            String[] names = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
            for (int i = 0; i < 7; i++) {
                String date = monday.plusDays(i).toString();
                // 1 signed, 2 a past day left unsigned, 0 today or a day to come
                int status = u.weekSigns.contains(date) ? 1 : date.compareTo(today()) < 0 ? 2 : 0;
                days.add(obj("date", date, "curDate", date.equals(today()), "gold", SIGN_GOLD[i], "status", status,
                        "weekFullName", names[i]));
            }
            return obj("ad", "", "weekSign", u.weekSigns.contains(today()), "weekStatus", 1, "list", days);
        });
        on("api/tasks/taskList", r -> {
            User u = user(r);
            List<Object> list = new ArrayList<>();
            for (Object[] t : TASKS) {
                list.add(obj("taskId", t[0], "taskType", t[1], "title", t[2], "gold", t[3], "total", t[4],
                        "already", taskTimes(u, t), "state", taskState(u, t), "icon", "", "url", taskPage(t), "remark", "",
                        "lockTime", "", "serverTime", now()));
            }
            return list;
        });
        on("api/tasks/finish", r -> {
            User u = user(r);
            Object[] t = task(r.i("taskId", -1));
            if (taskState(u, t) != 0) throw new Fail(400, "任务已完成");
            u.taskState.put(taskKey(t), 1);
            return null;
        });
        on("api/tasks/gold", r -> {
            User u = user(r);
            Object[] t = task(r.i("taskId", -1));
            // A video task is done by watching its video: the app claims it straight after.
            int state = taskState(u, t);
            if (state != 1 && !(state == 0 && "videoTask".equals(t[1]))) throw new Fail(400, "任务未完成");
            int times = taskTimes(u, t) + 1;
            u.taskTimes.put(taskKey(t), times);
            u.taskState.put(taskKey(t), times < (Integer) t[4] ? 0 : 2);
            credit(u, (Integer) t[3], (String) t[2]);
            Map<String, Object> bean = reward(u, (Integer) t[3]);
            bean.put("taskType", t[1]);
            return bean;
        });
        on("api/tasks/taskCount", r -> {
            User u = user(r);
            int n = 0;
            for (Object[] t : TASKS) if (taskState(u, t) == 1) n++;
            return n;
        });
        on("api/tasks", r -> {
            User u = user(r);
            if (today().equals(u.redPacketDay)) throw new Fail(400, "今日红包已领取");
            u.redPacketDay = today();
            credit(u, 100, "红包");
            return obj("gold", 100);
        });
        on("api/tasks/share", r -> {
            User u = user(r);
            int total = 0;
            for (int s : u.steps.values()) total += s;
            return obj("steps", String.valueOf(total), "days", String.valueOf(u.steps.size()));
        });
    }

    /** A web task's page (the task list's url), or "" for a task done on a screen of the app. */
    private String taskPage(Object[] t) {
        return page("task/" + t[1] + ".html") == null ? "" : url() + "h5/task/" + t[1] + ".html";
    }

    /** The day of the 7-day sign-in cycle reached: 0 when the streak broke (or a cycle ended before today). */
    private int signDay(User u) {
        LocalDate day = LocalDate.now();
        if (!u.signDates.contains(day.toString())) day = day.minusDays(1);
        int streak = 0;
        while (u.signDates.contains(day.toString())) {
            streak++;
            day = day.minusDays(1);
        }
        if (streak == 0) return 0;
        int inCycle = (streak - 1) % 7 + 1;
        return inCycle == 7 && !u.signDates.contains(today()) ? 0 : inCycle;
    }

    /** The tasks the server sees done itself (a phone or WeChat bound, an invite code, body data): ready to claim. */
    private void taskDone(User u, String type) {
        for (Object[] t : TASKS) if (t[1].equals(type) && taskState(u, t) == 0) u.taskState.put(taskKey(t), 1);
    }

    private Object[] task(int id) {
        for (Object[] t : TASKS) if ((Integer) t[0] == id) return t;
        throw new Fail(400, "任务不存在");
    }

    /** Once-only tasks keep their state; daily ones start again each day. */
    private String taskKey(Object[] t) {
        return ((Integer) t[4] > 1 ? today() : "") + t[0];
    }

    private int taskState(User u, Object[] t) {
        return u.taskState.getOrDefault(taskKey(t), 0);
    }

    private int taskTimes(User u, Object[] t) {
        return u.taskTimes.getOrDefault(taskKey(t), 0);
    }

    // ---- wallet and withdrawals --------------------------------------------------------------------------------

    private void walletRoutes() {
        on("api/userWallet/home", r -> {
            User u = user(r);
            String yesterday = LocalDate.now().minusDays(1).toString();
            Map<String, List<Object>> byDay = new TreeMap<>((a, b) -> b.compareTo(a));
            int todayGold = 0, yesterdayGold = 0;
            for (GoldLog g : reversed(u.goldLog)) {
                String day = g.createdAt.substring(0, 10);
                if (g.gold > 0 && day.equals(today())) todayGold += g.gold;
                if (g.gold > 0 && day.equals(yesterday)) yesterdayGold += g.gold;
                byDay.computeIfAbsent(day, d -> new ArrayList<>()).add(obj("name", g.name, "createdAt", g.createdAt,
                        "symbol", g.gold >= 0 ? "+" : "-", "gold", Math.abs(g.gold)));
            }
            List<Object> logs = new ArrayList<>();
            byDay.forEach((day, list) -> logs.add(obj("title", day, "goldLogs", list)));
            return obj("gold", u.gold, "currendDateGold", todayGold, "lastGold", yesterdayGold, "goldRmbConfig", GOLD_PER_YUAN,
                    "goldLogList", logs);
        });
        on("api/userWallet/depositPageData", r -> {
            User u = user(r);
            List<Object> amounts = new ArrayList<>();
            for (int i = 0; i < DEPOSIT_AMOUNTS.length; i++) {
                boolean used = i == 0 && !u.orders.isEmpty();
                amounts.add(obj("id", i + 1, "amount", DEPOSIT_AMOUNTS[i], "type", i == 0 ? 1 : 0, "state", 1, "showFlag", used ? 1 : 0));
            }
            boolean appliedToday = u.orders.stream().anyMatch(o -> o.createdAt.startsWith(today()));
            return obj("takeFlag", appliedToday ? 1 : 0, "phone", u.phone, "gold", yuan(u.gold), "depositAmountList", amounts,
                    "ruleDec", "");
        });
        on("api/userWallet/applyDepositOrder", r -> {
            User u = user(r);
            int id = r.i("depositAmountId", 0);
            if (id < 1 || id > DEPOSIT_AMOUNTS.length) throw new Fail(400, "提现金额不存在");
            // larger amounts need an SMS check of the bound mobile first (its code comes with the next apply)
            if (DEPOSIT_AMOUNTS[id - 1] >= CHECKED_AMOUNT && r.p("code").isEmpty()) throw new Fail(301002, "请先验证手机号");
            if (!r.p("code").isEmpty()) checkSms(u.phone, r.p("code"));
            int gold = (int) Math.round(DEPOSIT_AMOUNTS[id - 1] * GOLD_PER_YUAN);
            if (u.gold < gold) throw new Fail(400, "金币不足");
            credit(u, -gold, "提现");
            Order o = new Order();
            o.id = nextOrder++;
            o.amount = DEPOSIT_AMOUNTS[id - 1];
            o.createdAt = now();
            u.orders.add(o);
            Message m = new Message();
            m.title = "提现申请已提交";
            m.content = "您申请提现" + yuan(o.amount) + "元，正在处理中";
            m.pushDate = o.createdAt;
            u.messages.add(m);
            return null;
        });
        on("api/userWallet/getDepositOrderList", r -> {
            User u = user(r);
            // pages count from 1; a smaller number asks for the first, and the reply names the page served
            int pageNum = Math.max(1, r.i("pageNum", 1)), pageSize = r.i("pageSize", 20);
            List<Object> list = new ArrayList<>();
            for (Order o : page(reversed(u.orders), pageNum, pageSize)) {
                list.add(obj("id", o.id, "amount", yuan(o.amount), "createdAt", o.createdAt, "auditStatus", o.auditStatus));
            }
            return obj("pageNum", pageNum, "pageSize", pageSize, "list", list, "isLastPage", pageNum * pageSize >= u.orders.size());
        });
        on("api/userWallet/getDepositOrderDetail", r -> {
            for (User u : users.values()) {
                for (Order o : u.orders) {
                    if (String.valueOf(o.id).equals(r.p("depositApplyId"))) {
                        return obj("qq", SERVICE_QQ, "depositApply", obj("amount", yuan(o.amount), "createdAt", o.createdAt,
                                "paymentTime", "", "depositOrder", "D" + o.id, "auditStatus", o.auditStatus));
                    }
                }
            }
            throw new Fail(400, "订单不存在");
        });
    }

    // ---- the mouse game: level, production, upgrades, jar, rewards and its cash ----------------------------------

    /** Top level; the gold the next level costs, the production and the store grow with the level. */
    static final int MOUSE_MAX_LEVEL = 50;
    /** Gold per yuan when the mouse's cash is exchanged. */
    static final int EXCHANGE_PERCENT = 1000;
    static final int BALLOONS_A_DAY = 5, SHAKES_A_DAY = 5, RAINS_A_DAY = 3, JAR_TAPS = 5, JAR_SAVES_A_DAY = 10;
    /** The not-enough-gold help: shares and videos a day, and the gold each pays. */
    static final int HELP_SHARES_A_DAY = 3, HELP_VIDEOS_A_DAY = 3, HELP_SHARE_GOLD = 50, HELP_VIDEO_GOLD = 30;
    /** Levels that carry a cash red packet, and its amount. */
    static final int[] RED_PACKET_LEVELS = {3, 5, 10, 20, 30, 40};
    static final double RED_PACKET_YUAN = 0.3;
    /** The red packet of the day's first upgrade, by day of an unbroken run of upgrading days (the 7th and on: the last). */
    static final double[] UPGRADE_DAY_YUAN = {0.1, 0.2, 0.3, 0.4, 0.5, 0.6, 1.0};
    /** The day's dividend pool, shared by every full-level mouse; each share is claimed on the dividend page. */
    static final double DIVIDEND_POOL_YUAN = 10;
    /**
     * The experience dividend: the upgrade to TRIAL_LEVEL lends the user a full-level mouse for TRIAL_MINUTES. Until the
     * app reports the trial's end, which pays its award into the mouse's cash, the mouse is sent with windowsType 1 and
     * the trial, and upgrades are refused with code 2020.
     */
    static final int TRIAL_LEVEL = 10, TRIAL_MINUTES = 10;
    static final double TRIAL_YUAN = 0.5;
    /** The shake's prize by the day's shake: 1 gold, 2 a cash red packet of SHAKE_CASH_YUAN, 0 a screen ad alone. */
    static final int[] SHAKE_PRIZES = {1, 2, 1, 0, 1};
    static final double SHAKE_CASH_YUAN = 0.05;
    /** The shake's ads: the one in its prize dialog, the video that doubles its gold, the screen ad. */
    static final String ROCK_POP_AD = "ad_rock_pop", ROCK_DOUBLE_AD = "ad_video_rock_double", ROCK_SCREEN_AD = "ad_rock_screen";
    /** Each FAILS_FOR_RED upgrades refused for want of gold earn a red packet of FAILED_RED_YUAN. */
    static final int FAILS_FOR_RED = 50;
    static final double FAILED_RED_YUAN = 0.5;
    /** The ad income a reward video watched in the mouse game brings the sports fund. */
    static final double VIDEO_AD_YUAN = 0.05;

    /** The mouse pictures: the app's own placeholder art. */
    static final String MOUSE_ART = "android.resource://com.mg.bbz/mipmap/ic_mouse";

    static int upgradeCost(int level) {
        return 100 * level;
    }

    static int production(int level) {
        return level;
    }

    static int store(int level) {
        return 50 * level;
    }

    /** A full-level mouse's dividend of one day (in cents): state 1 waits to be claimed, 2 is claimed. */
    static class Share {
        final String id, day;
        final long cents;
        int state = 1;

        Share(String id, String day, long cents) {
            this.id = id;
            this.day = day;
            this.cents = cents;
        }
    }

    /** The user's mouse: unharvested gold (kept since storedAt), cash (in cents), and today's counts. */
    static class Mouse {
        int stored, balloons, shakes, rains, jarTaps, jarSaves, helpShares, helpVideos, nextAwardId = 1, failedUpgrades;
        long storedAt = System.currentTimeMillis();
        long cashCents, failedRedCents;
        String day = "", fullLevelAt = "", trialStart = "", trialEnd = "";
        boolean trialPaid;
        /** The days with an upgrade, and the day of the run each one was. */
        final TreeMap<String, Integer> upgradeDays = new TreeMap<>();
        final List<Share> shares = new ArrayList<>();
        final TreeSet<Integer> redPacketsTaken = new TreeSet<>();
        final Map<Integer, Integer> awards = new HashMap<>();
        /** The shake's cash prizes (cents) by award id. */
        final Map<Integer, Long> cashAwards = new HashMap<>();
        boolean guideRedPacketTaken;
        /** The award of the level last reached, until claimed (clickUpgradeSuccessGold); sent as awardGold. */
        int levelAward;
    }

    private final Map<String, Mouse> mice = new HashMap<>();
    /** The sports fund's ad income (cents) by day, from the reward videos watched in the mouse game. */
    private final Map<String, Long> adIncome = new TreeMap<>();

    private void videoWatched() {
        adIncome.merge(today(), cents(VIDEO_AD_YUAN), Long::sum);
    }

    private Mouse mouseOf(User u) {
        Mouse m = mice.get(u.id);
        if (m == null) {
            m = new Mouse();
            m.stored = store(u.grade); // a new mouse starts with a full store
            mice.put(u.id, m);
        }
        if (!m.day.equals(today())) {
            m.day = today();
            m.balloons = m.shakes = m.rains = m.jarTaps = m.jarSaves = m.helpShares = m.helpVideos = 0;
        }
        // production: every 2 s adds production(level), up to the store
        long now = System.currentTimeMillis();
        long steps = (now - m.storedAt) / 2000;
        if (steps > 0) {
            m.stored = (int) Math.min(store(u.grade), m.stored + steps * production(u.grade));
            m.storedAt += steps * 2000;
        }
        return m;
    }

    private void mouseRoutes() {
        on("api/user/mouse/getById", r -> mouse(user(r)));
        on("api/user/mouse/clickGold", r -> {
            User u = user(r);
            Mouse m = mouseOf(u);
            if (m.stored > 0) credit(u, m.stored, "鼠产金币");
            m.stored = 0;
            m.storedAt = System.currentTimeMillis();
            return mouse(u);
        });
        on("api/user/mouse/upgrade", r -> {
            User u = user(r);
            if (u.grade >= MOUSE_MAX_LEVEL) throw new Fail(202, "已达最高等级");
            Mouse m = mouseOf(u);
            if (inTrial(m)) throw new Fail(2020, "分红鼠体验中");
            int cost = upgradeCost(u.grade);
            if (u.gold < cost) {
                if (++m.failedUpgrades % FAILS_FOR_RED == 0) m.failedRedCents += cents(FAILED_RED_YUAN);
                throw new Fail(201, "金币不足");
            }
            credit(u, -cost, "鼠升级");
            u.grade++;
            m.levelAward = 10 * u.grade;
            if (u.grade == MOUSE_MAX_LEVEL) m.fullLevelAt = now();
            if (u.grade == TRIAL_LEVEL) {
                m.trialStart = now();
                m.trialEnd = LocalDateTime.now().plusMinutes(TRIAL_MINUTES).format(TIME);
            }
            if (!m.upgradeDays.containsKey(today())) {
                // the day's first upgrade opens the day's red packet into the mouse's cash
                Integer yesterday = m.upgradeDays.get(LocalDate.now().minusDays(1).toString());
                int run = yesterday == null ? 1 : yesterday + 1;
                m.upgradeDays.put(today(), run);
                m.cashCents += cents(UPGRADE_DAY_YUAN[Math.min(run, UPGRADE_DAY_YUAN.length) - 1]);
            }
            return mouse(u);
        });
        on("api/user/mouse/clickUpgradeSuccessGold", r -> {
            User u = user(r);
            Mouse m = mouseOf(u);
            if (m.levelAward == 0) throw new Fail(400, "没有可领取的升级奖励");
            credit(u, m.levelAward * Math.max(1, r.i("multiple", 1)), "升级奖励");
            m.levelAward = 0;
            return mouse(u);
        });
        on("api/user/mouse/clickParachute", r -> {
            User u = user(r);
            Mouse m = mouseOf(u);
            if (m.balloons >= BALLOONS_A_DAY) throw new Fail(400, "今日气球已领完");
            credit(u, 30, "气球金币");
            return mouse(u);
        });
        on("api/user/mouse/addBalloonDayLimit", r -> {
            User u = user(r);
            mouseOf(u).balloons++;
            return mouse(u);
        });
        on("api/user/mouse/clickUpgradeFailedGold", r -> {
            User u = user(r);
            credit(u, 20, "升级失败补偿");
            return mouse(u);
        });
        on("api/user/mouse/clickUpgradeFailedTo50AddGold", r -> {
            User u = user(r);
            credit(u, 50, "升级失败补偿");
            return mouse(u);
        });
        on("api/user/mouse/upgradeFailedChoseMethod", r -> {
            // the day's remaining shares, videos and shakes; the video is one GDT reward video slot
            Mouse m = mouseOf(user(r));
            return obj("shareCount", HELP_SHARES_A_DAY - m.helpShares, "watchCount", HELP_VIDEOS_A_DAY - m.helpVideos,
                    "sharkCount", SHAKES_A_DAY - m.shakes, "advs", List.of(obj("adType", "2", "adCode", "10",
                            "adId", "slot-ad_video_less_coin", "bannerPositionId", "ad_video_less_coin")));
        });
        on("api/user/mouse/upgradeFailedToGetGold", r -> {
            // type 1: a share, 2: a video, each paid while the day has some left
            User u = user(r);
            Mouse m = mouseOf(u);
            boolean share = r.i("type", 1) == 1;
            if (share ? m.helpShares >= HELP_SHARES_A_DAY : m.helpVideos >= HELP_VIDEOS_A_DAY) throw new Fail(400, "今日次数已用完");
            if (share) m.helpShares++;
            else {
                m.helpVideos++;
                videoWatched();
            }
            int gold = share ? HELP_SHARE_GOLD : HELP_VIDEO_GOLD;
            credit(u, gold, share ? "分享得金币" : "看视频得金币");
            return gold;
        });
        // the red packet the refused upgrades earned ("0": none), paid into the cash when claimed
        on("api/user/mouse/getUpgradeFailedTo50RedAmount", r -> {
            Mouse m = mouseOf(user(r));
            return m.failedRedCents == 0 ? "0" : money(m.failedRedCents);
        });
        on("api/user/mouse/clickUpgradeFailedTo50AddRedAmount", r -> {
            Mouse m = mouseOf(user(r));
            if (m.failedRedCents == 0) throw new Fail(400, "没有可领取的红包");
            m.cashCents += m.failedRedCents;
            m.failedRedCents = 0;
            return "";
        });
        on("api/user/mouse/getHorseRaceLampNew", r -> {
            List<Object> full = new ArrayList<>();
            for (User x : users.values()) if (x.grade >= MOUSE_MAX_LEVEL) full.add(obj("nickName", x.nickName, "fullLevelTime", now()));
            return obj("wenan", "养到50级即可获得分红鼠", "PmdMaxMiao", 10, "PmdMinMiao", 5, "horseRaceLampList", full);
        });
        on("api/user/level_list", r -> {
            // the run of upgrading days (days as "level"): opened packets, and today's if today has its upgrade
            Mouse m = mouseOf(user(r));
            Integer today = m.upgradeDays.get(today());
            Integer yesterday = m.upgradeDays.get(LocalDate.now().minusDays(1).toString());
            int run = today != null ? today : yesterday != null ? yesterday : 0;
            List<Object> list = new ArrayList<>();
            for (int day = 1; day <= UPGRADE_DAY_YUAN.length; day++) {
                list.add(obj("level", day, "amount", yuan(UPGRADE_DAY_YUAN[day - 1]), "status", day <= run ? 1 : 0));
            }
            return obj("amount", today == null ? "0" : yuan(UPGRADE_DAY_YUAN[Math.min(today, UPGRADE_DAY_YUAN.length) - 1]), "levelList", list);
        });
        on("api/mouse/config/findInfo", r -> mouseConfig(null));
        on("api/mouse/rock/getRockTost", r -> {
            User u = user(r);
            Mouse m = mouseOf(u);
            if (m.shakes >= SHAKES_A_DAY) throw new Fail(400, "摇一摇次数已用完");
            int prize = SHAKE_PRIZES[m.shakes++];
            if (prize == 0) {
                return obj("type", 0, "amount", 0, "cash", "0", "rockPopAd", "", "rockDoubleAd", "", "rockScreeAd", ROCK_SCREEN_AD, "awardId", 0);
            }
            int id = m.nextAwardId++;
            if (prize == 2) {
                m.cashAwards.put(id, cents(SHAKE_CASH_YUAN));
                return obj("type", 2, "amount", 0, "cash", money(cents(SHAKE_CASH_YUAN)), "rockPopAd", ROCK_POP_AD, "rockDoubleAd", "",
                        "rockScreeAd", "", "awardId", id);
            }
            int gold = 20 + random.nextInt(31);
            m.awards.put(id, gold);
            return obj("type", 1, "amount", gold, "cash", "0", "rockPopAd", ROCK_POP_AD, "rockDoubleAd", ROCK_DOUBLE_AD,
                    "rockScreeAd", ROCK_SCREEN_AD, "awardId", id);
        });
        on("api/mouse/rock/getAward", r -> {
            // a cash prize goes into the cash; gold is doubled (isDouble) after its video
            User u = user(r);
            Mouse m = mouseOf(u);
            Long cash = m.cashAwards.remove(r.i("awardId", 0));
            if (cash != null) {
                m.cashCents += cash;
                return "";
            }
            Integer gold = m.awards.remove(r.i("awardId", 0));
            if (gold == null) throw new Fail(400, "奖励不存在");
            boolean doubled = "true".equals(r.p("isDouble"));
            if (doubled) videoWatched();
            credit(u, doubled ? gold * 2 : gold, "摇一摇");
            return "";
        });
        on("api/mouseRedEnveloped/findUserIsJoin", r -> obj("redpacketMax", 0.5, "redpacketMin", 0.1,
                "remainingNumber", RAINS_A_DAY - mouseOf(user(r)).rains, "remainingTime", 0, "screeAdId", "ad_rain_screen",
                "dialogAdvPosition", "", "videoAdvPosition", ""));
        on("api/mouseRedEnveloped/report", r -> {
            Mouse m = mouseOf(user(r));
            if (m.rains >= RAINS_A_DAY) throw new Fail(400, "今日次数已用完");
            m.rains++;
            m.cashCents += cents(r.p("userGetMoney"));
            return "";
        });
        on("api/mouseRedEnveloped/mouseProfitReport", r -> {
            Mouse m = mouseOf(user(r));
            if (!inTrial(m)) throw new Fail(400, "没有体验分红");
            m.trialPaid = true;
            m.cashCents += cents(TRIAL_YUAN);
            return "";
        });
        on("api/fund/getSportFundDetail", r -> {
            // the mice that reached the top level today; the ad income of the mouse game's videos; the full-level
            // mice (wireTotalCount), today's dividends claimed and waiting, yesterday's dividends paid
            String yesterday = LocalDate.now().minusDays(1).toString();
            List<Object> full = new ArrayList<>();
            int fullLevel = 0, claimedToday = 0, waitingToday = 0;
            long paidYesterday = 0;
            for (User x : users.values()) {
                Mouse m = mice.get(x.id);
                if (m != null && m.fullLevelAt.startsWith(today())) full.add(obj("pic", x.headIcon, "name", x.nickName, "createAt", m.fullLevelAt));
                if (x.grade < MOUSE_MAX_LEVEL) continue;
                fullLevel++;
                for (Share share : sharesOf(x)) {
                    if (share.day.equals(today()) && share.state == 2) claimedToday++;
                    if (share.day.equals(today()) && share.state == 1) waitingToday++;
                    if (share.day.equals(yesterday) && share.state == 2) paidYesterday += share.cents;
                }
            }
            long income = adIncome.values().stream().mapToLong(Long::longValue).sum();
            return obj("historyEarnings", java.math.BigDecimal.valueOf(income, 2), "todayOutput", claimedToday,
                    "todayUnOutput", waitingToday, "wireTotalCount", fullLevel,
                    "yesterdayEarnings", java.math.BigDecimal.valueOf(adIncome.getOrDefault(yesterday, 0L), 2),
                    "yesterdayEarnings2", java.math.BigDecimal.valueOf(paidYesterday, 2), "todayFullLevelUserList", full);
        });
        on("api/rank/list", r -> {
            // every user by level, then gold; pages count from 0
            User me = user(r);
            List<User> all = new ArrayList<>(users.values());
            all.sort((a, b) -> a.grade != b.grade ? b.grade - a.grade : b.gold - a.gold);
            int page = r.i("page", 0), size = Math.max(1, r.i("size", 10));
            List<Object> list = new ArrayList<>();
            for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) {
                User x = all.get(i);
                list.add(obj("id", x.id, "headImgUrl", x.headIcon, "userName", x.nickName, "ranking", String.valueOf(i + 1),
                        "rankValue", String.valueOf(x.grade), "rankName", "Lv." + x.grade + "鼠", "itemLayType", 0));
            }
            return obj("rankList", list, "userMouseVo", obj("userId", me.id, "nickName", me.nickName, "mouseImgUrl", me.headIcon,
                    "userLevel", String.valueOf(me.grade), "rankName", "Lv." + me.grade + "鼠", "rankValue", String.valueOf(all.indexOf(me) + 1)),
                    "pageNum", page, "pageSize", size, "totalPage", (all.size() + size - 1) / size);
        });
        on("api/mouseGradeConfig/findInfo", r -> {
            // the level ladder from level 1 up; levels up to the user's are unlocked
            User u = user(r);
            List<Object> list = new ArrayList<>();
            for (int level = 1; level <= MOUSE_MAX_LEVEL; level++) {
                list.add(obj("title", "等级" + level, "mouseTitle", "Lv." + level + "鼠", "mouseImgUrl", "", "mouseLockImgUrl", MOUSE_ART,
                        "mouseUnlockImgUrl", MOUSE_ART, "upgradeGold", String.valueOf(upgradeCost(level)), "productionGold", production(level),
                        "productionGoldTime", "2", "maxGold", String.valueOf(store(level)), "lockStatus", level <= u.grade ? 1 : 0));
            }
            double progress = u.grade >= MOUSE_MAX_LEVEL ? 100 : Math.min(100, Math.floor(100.0 * u.gold / upgradeCost(u.grade)));
            return obj("mouseGradeConfigVoList", list, "userLevel", String.valueOf(u.grade), "progress", progress);
        });
        on("userMouseProfitShare/homePage", r -> {
            // today's dividends, then tomorrow's to come (state 3, paid at midnight: the page's countdown); amount:
            // claimed today, totalAmount: waiting to be claimed
            User u = user(r);
            List<Object> list = new ArrayList<>();
            long claimedToday = 0, waiting = 0;
            int open = 0;
            for (Share x : sharesOf(u)) {
                if (x.state == 1) {
                    open++;
                    waiting += x.cents;
                } else if (x.day.equals(today())) {
                    claimedToday += x.cents;
                }
                if (x.day.equals(today())) list.add(obj("id", x.id, "amount", money(x.cents), "createdAt", x.day, "dateStr", x.day,
                        "headIcon", u.headIcon, "nickName", u.nickName, "state", x.state, "type", 1, "unionid", "", "userId", u.id));
            }
            if (u.grade >= MOUSE_MAX_LEVEL) {
                String tomorrow = LocalDate.now().plusDays(1).toString();
                list.add(obj("id", u.id + "-" + tomorrow, "amount", money(dividendCents()), "createdAt", tomorrow, "dateStr", tomorrow,
                        "headIcon", u.headIcon, "nickName", u.nickName, "state", 3, "type", 3, "unionid", "", "userId", u.id));
            }
            return obj("amount", money(claimedToday), "count", list.size(), "totalAmount", money(waiting), "unCount", open,
                    "userId", u.id, "userMouseProfitShareList", list, "mouseConfigVo", mouseConfig(u));
        });
        on("userMouseProfitShare/take", r -> {
            // the request names the share alone; a share's id starts with its owner's id
            User u = users.get(r.p("id").split("-")[0]);
            if (u == null) throw new Fail(400, "分红不存在");
            for (Share x : sharesOf(u)) {
                if (!x.id.equals(r.p("id"))) continue;
                if (x.state != 1) throw new Fail(400, "已领取");
                x.state = 2;
                mouseOf(u).cashCents += x.cents;
                return obj("id", x.id, "createdAt", now(), "dateStr", x.day, "headIcon", u.headIcon, "nickName", u.nickName,
                        "state", "2", "type", "1", "unionid", "", "userId", u.id);
            }
            throw new Fail(400, "分红不存在");
        });
        on("api/user/level/edPacket/isGuideRedPacket", r -> obj("isGuide", mouseOf(user(r)).guideRedPacketTaken ? "1" : "0",
                "redPacket", String.valueOf(RED_PACKET_YUAN)));
        on("api/user/level/edPacket/saveGuideRedPacket", r -> {
            Mouse m = mouseOf(user(r));
            if (m.guideRedPacketTaken) throw new Fail(222, "已领取");
            m.guideRedPacketTaken = true;
            m.cashCents += cents(RED_PACKET_YUAN);
            return "";
        });
        on("api/user/level/edPacket/getLevelRedPacketInfo", r -> {
            Mouse m = mouseOf(user(r));
            for (int level : RED_PACKET_LEVELS) {
                if (!m.redPacketsTaken.contains(level)) {
                    return obj("level", level, "redpacket", RED_PACKET_YUAN, "gradePopAdId", "", "gradeVideoAdId", "");
                }
            }
            return null;
        });
        on("api/user/level/edPacket/saveLevelRedPacket", r -> {
            User u = user(r);
            Mouse m = mouseOf(u);
            int level = r.i("level", 0);
            if (m.redPacketsTaken.contains(level)) throw new Fail(222, "已领取");
            if (level > u.grade || Arrays.stream(RED_PACKET_LEVELS).noneMatch(x -> x == level)) throw new Fail(400, "等级不足");
            m.redPacketsTaken.add(level);
            m.cashCents += cents(RED_PACKET_YUAN);
            return obj();
        });
        on("api/user/receiveGold/getReceiveGoldInfo", r -> {
            Mouse m = mouseOf(user(r));
            return obj("goldDayLimit", JAR_SAVES_A_DAY, "coolingTime", 0, "takeGoldCount", JAR_TAPS, "goldScreeAdId", "",
                    "goldPopAdId", "", "dayCount", JAR_SAVES_A_DAY, "coolingCount", 0, "clickGold", 10,
                    "isLimit", m.jarSaves >= JAR_SAVES_A_DAY ? 1 : 0, "currentCLickCount", 0);
        });
        on("api/user/receiveGold/saveGold", r -> {
            User u = user(r);
            Mouse m = mouseOf(u);
            if (m.jarSaves >= JAR_SAVES_A_DAY) throw new Fail(400, "今日次数已达上限");
            int gold = r.i("gold", 0);
            if (gold > 0) credit(u, gold, "存钱罐");
            m.jarSaves++;
            return obj("clickGold", 10, "isLimit", m.jarSaves >= JAR_SAVES_A_DAY ? 1 : 0, "isCooling", 0);
        });
        on("api/user/receiveGold/exchangeGold", r -> {
            User u = user(r);
            Mouse m = mouseOf(u);
            long money = cents(r.p("money"));
            if (money <= 0 || money > m.cashCents) throw new Fail(400, "钱包余额不足");
            m.cashCents -= money;
            credit(u, (int) (money * EXCHANGE_PERCENT / 100), "兑换金币");
            return "";
        });
    }

    /** The game's settings; the dividend page's share (allotType 30) is a web card of the user's invite page. */
    private Object mouseConfig(User u) {
        String link = url() + "h5/invite.html" + (u == null ? "" : "?inviteCode=" + u.inviteCode);
        return obj("activityGoldPercent", 0, "activityPredictedNum", 0, "allotCardImgUrl", MOUSE_ART,
                "allotCardRemark", "我的全能分红鼠每天分红" + money(dividendCents()) + "元", "allotCardTitle", "帮我助力，一起领分红",
                "allotLinkUrl", link, "allotPosterImgUrl", "", "allotShareText", "",
                "allotType", "30", "balloonDayLimit", BALLOONS_A_DAY, "balloonPopAdId", "", "balloonScreeAdId", "", "barAdClickNum", 0,
                "barDayLimit", 0, "exchangePercent", EXCHANGE_PERCENT, "goldDayLimit", JAR_SAVES_A_DAY, "goldPopAdId", "",
                "goldScreeAdId", "", "gradePopAdId", "", "gradeVideoAdId", "", "guessClickAdId", "ad_guess_click", "loseGold", 20,
                "redpacketAwardMax", 0.5, "redpacketAwardMin", 0.1, "redpacketDoubleAdId", "", "redpacketPopAdId", "",
                "redpacketScreeAdId", "", "rockDoubleAdId", "", "rockGoldPopAdNum", 0, "rockPopAdId", "", "rockRedpacketPopAdNum", 0,
                "rockScreeAdId", "", "rockScreenAdNum", 0, "screeAdId", "", "screeAdPercent", 0, "upgradeGoldAwardNum", 3,
                "upgradePopAdId", "");
    }

    /** The user's dividends; a full-level mouse gets its share of today's pool once a day. */
    private List<Share> sharesOf(User u) {
        Mouse m = mouseOf(u);
        if (u.grade >= MOUSE_MAX_LEVEL && m.shares.stream().noneMatch(x -> x.day.equals(today()))) {
            m.shares.add(new Share(u.id + "-" + today(), today(), dividendCents()));
        }
        return m.shares;
    }

    /** A full-level mouse's share of the day's pool (cents), as many mice as are at the top now. */
    private long dividendCents() {
        long full = Math.max(1, users.values().stream().filter(x -> x.grade >= MOUSE_MAX_LEVEL).count());
        return cents(DIVIDEND_POOL_YUAN) / full;
    }

    private static String yuan(double amount) {
        return String.format(java.util.Locale.US, "%.2f", amount);
    }

    /** Cents as yuan text, "0.44". */
    static String money(long cents) {
        return java.math.BigDecimal.valueOf(cents, 2).toPlainString();
    }

    static long cents(double yuan) {
        return Math.round(yuan * 100);
    }

    /** Yuan text ("0.44") as cents; none is 0. */
    static long cents(String yuan) {
        return yuan.isEmpty() ? 0 : new java.math.BigDecimal(yuan).movePointRight(2).setScale(0, java.math.RoundingMode.HALF_UP).longValue();
    }

    private static boolean inTrial(Mouse m) {
        return !m.trialStart.isEmpty() && !m.trialPaid;
    }

    private Object mouse(User u) {
        Mouse m = mouseOf(u);
        Object trial = !inTrial(m) ? null : obj("id", 1, "userId", Integer.parseInt(u.id), "gradeId", TRIAL_LEVEL, "award", TRIAL_YUAN,
                "experienceTime", TRIAL_MINUTES, "isRecive", 0, "fullLevelMousePic", MOUSE_ART, "startTime", m.trialStart, "endTime", m.trialEnd);
        return obj("id", Integer.parseInt(u.id), "userId", Integer.parseInt(u.id), "nickName", u.nickName, "gold", u.gold,
                "userLevel", u.grade, "mouseTitle", "Lv." + u.grade + "鼠", "mouseImgUrl", "", "rankName", "", "rankValue", 0,
                "goldTime", "", "eyeryDayGift", yuan(0), "curDate", now(), "progress", 0, "amount", java.math.BigDecimal.valueOf(m.cashCents, 2),
                "clickGold", m.stored, "maxGold", store(u.grade), "productionGold", production(u.grade), "gradeGold", 0,
                "gradeUpgradeGole", upgradeCost(u.grade), "lockGold", 0, "awardGold", m.levelAward, "balloonDayLimit", m.balloons,
                "parachuteGold", 30, "upgradeGoldAwardNum", 0, "userMouseProfit", trial, "windowsType", trial == null ? 0 : 1);
    }

    // ---- the rest: reports, configuration, empty lists ---------------------------------------------------------

    /** The customer service the settings and the withdrawal details name: a QQ number and the QQ group's key. */
    static final String SERVICE_QQ = "800100200", SERVICE_QQ_GROUP = "bbzLocalServiceGroupKey";
    /** Medals: id, title, the steps of one day that earn it. */
    static final Object[][] MEDALS = {{1, "千步起步", 1000}, {2, "五千步达人", 5000}, {3, "万步达人", 10000}, {4, "两万步健将", 20000}};

    private void otherRoutes() {
        on("api/app/findSysVersionInfo", r -> release != null ? release : obj("androidVersion", r.p("versionNumber"), "forceUpdate", 0, "androidAddress", "",
                "updateContent", "", "newVersionImg", "", "updateButton", "", "qq", SERVICE_QQ, "qqGroup", SERVICE_QQ_GROUP));
        on("api/burying", r -> {
            reports.add("burying " + r.params);
            return obj();
        });
        for (String p : new String[]{"todayTouTiao/getCheck", "quTouTiao/getQuTouTiaoCheck"}) {
            on(p, r -> {
                reports.add(p + " " + r.params);
                return new Raw(obj("success", true, "msg", "ok"));
            });
        }
        on("fastHand/uploadData", r -> {
            reports.add("fastHand " + r.params);
            return new Raw(obj("result", 1));
        });
        on("push/uploadData", r -> null);
        on("token/getToken", r -> null);
        on("api/advert/infoList", r -> new ArrayList<>());
        on("api/adverts", r -> {
            // One slot per ad key, of the kind its caller shows (adSlot)
            String key = r.p("keyword");
            List<Object> slots = new ArrayList<>();
            if (!key.isEmpty()) slots.add(adSlot(key));
            return slots;
        });
        on("api/activity/icon/list", r -> {
            List<Object> list = new ArrayList<>();
            for (Object[] f : MINE_FUNCTIONS) {
                list.add(obj("title", f[0], "remark", "", "image", "", "type", f[1], "skipType", f[2],
                        "link", (int) f[1] == 1 ? "" : url() + "h5/invite.html"));
            }
            return list;
        });
        on("api/medal/timeAxis", r -> medals(user(r)));
        on("api/medal/medal", r -> {
            for (Map<String, Object> medal : medals(user(r))) if (String.valueOf(medal.get("id")).equals(r.p("medalId"))) return medal;
            throw new Fail(400, "勋章未获得");
        });
        on("api/overview/change", r -> obj("image", "", "link", ""));
        on("api/app/params", r -> obj());
        // each switch asked for (code: names, comma-separated) is "0", open
        on("api/menus/checkFunctionAuth", r -> {
            Map<String, Object> switches = obj();
            for (String code : r.p("code").split(",")) if (!code.isEmpty()) switches.put(code, "0");
            return switches;
        });
        on("api/ggl/getActivityList", r -> obj("activityOverviews", new ArrayList<>(activities)));
        on("api/ggl/getIsRecBox", r -> 0);
        // red-packet seeds: got by video up to SEEDS_MAX ("200": one more can be got), ripe the day after
        on("api/redEnveloped/addSeed", r -> {
            User u = user(r);
            if (u.seedDays.size() >= SEEDS_MAX) throw new Fail(400, "红包种子已满");
            u.seedDays.add(today());
            return "";
        });
        on("api/redEnveloped/findUserSeedIsFull", r -> obj("state", seedState(user(r))));
        on("api/redEnveloped/redEnvelopedRainGoldenInfo", r -> obj("videoBannerPositions", "ad_video_seed",
                "popupBannerPositions", "ad_seed", "activityId", "seed", "state", seedState(user(r))));
        on("api/redEnveloped/redEnvelopedRainGoldenReport", r -> "");
        on("api/homePage/getSeedIcon", r -> {
            User u = user(r);
            int unripe = java.util.Collections.frequency(u.seedDays, today());
            return obj("activityOverviewSeed", obj("startTime", "", "endTime", "", "image", "", "state", "1"),
                    "nextSeedImmature", unripe > 0 ? LocalDate.now().plusDays(1) + " 00:00" : "", "seedImmatureTotal", unripe,
                    "videoBannerPositions", "ad_video_seed", "popupBannerPositions", "ad_seed", "activityId", "seed",
                    "seedTotal", u.seedDays.size(), "state", seedState(u));
        });
        // the rain is on ("1") once scheduled; "showThisTime" while it falls, else its start is the next one
        on("api/homePage/getRedEnvelopedRainIcon", r -> {
            if (rain == null) return obj("activityRedEnvelopedRain", obj("image", "", "state", "0", "link", ""),
                    "redEnvelopedUserState", "", "redEnvelopedRain", obj("startTime", "", "endTime", ""));
            String time = java.time.LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss"));
            boolean falling = time.compareTo(rain[0]) >= 0 && time.compareTo(rain[1]) <= 0;
            return obj("activityRedEnvelopedRain", obj("image", "", "state", "1", "link", url() + "h5/rain.html"),
                    "redEnvelopedUserState", falling ? "showThisTime" : "", "redEnvelopedRain", obj("startTime", rain[0], "endTime", rain[1]));
        });
    }

    /**
     * An ad key's slot. The earn tab's banner (EARN_AD) is the operators' own ad (adType "1"): its image, served under
     * img/, and the page it opens. Every other key is an SDK slot (adType "2") whose code names the SDK's path: from
     * AD_SLOTS, else by the key's name: ad_video... a GDT reward video; a key with "screen" or "plaque" in it (its ad
     * is shown with no container) a GDT interstitial; any other a GDT native ad in the container its screen gives.
     */
    private Map<String, Object> adSlot(String key) {
        if (key.equals(EARN_AD)) {
            return obj("adType", "1", "adCode", "", "adId", "", "bannerPositionId", key, "imgPath", url() + "img/" + key + ".png",
                    "url", url() + "h5/inviteFriend/index.html");
        }
        String code = key.startsWith("ad_video") ? "10" : key.contains("screen") || key.contains("plaque") ? "12" : "9";
        for (String[] slot : AD_SLOTS) if (slot[0].equals(key)) code = slot[1];
        return obj("adType", "2", "adCode", code, "adId", "slot-" + key, "bannerPositionId", key);
    }

    // ---- state helpers -----------------------------------------------------------------------------------------

    private static String seedState(User u) {
        return u.seedDays.size() < SEEDS_MAX ? "200" : "0";
    }

    /** The medals the user earned, in the order earned: each on the first day its steps were walked. */
    private static List<Map<String, Object>> medals(User u) {
        List<Map<String, Object>> earned = new ArrayList<>();
        for (Object[] medal : MEDALS) {
            for (Map.Entry<String, Integer> day : u.steps.entrySet()) {
                if (day.getValue() < (Integer) medal[2]) continue;
                earned.add(obj("id", medal[0], "iconUrl", "", "title", medal[1], "createDay", day.getKey()));
                break;
            }
        }
        earned.sort((a, b) -> ((String) a.get("createDay")).compareTo((String) b.get("createDay")));
        return earned;
    }

    private User find(java.util.function.Predicate<User> test) {
        for (User u : users.values()) if (test.test(u)) return u;
        return null;
    }

    private User user(Req r) {
        User u = users.get(r.p("userId"));
        if (u == null) throw new Fail(400, "用户不存在");
        return u;
    }

    private void credit(User u, int gold, String name) {
        u.gold += gold;
        if (gold > 0) u.lastReward = gold;
        GoldLog log = new GoldLog();
        log.name = name;
        log.gold = gold;
        log.createdAt = now();
        u.goldLog.add(log);
    }

    private Map<String, Object> reward(User u, int gold) {
        return obj("gold", gold, "totalGold", String.valueOf(u.gold), "money", yuan(u.gold));
    }

    private int todaySteps(User u) {
        return u.steps.getOrDefault(today(), 0);
    }

    private int exchanged(User u) {
        return u.exchangedSteps.getOrDefault(today(), 0);
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String yuan(int gold) {
        return yuan(gold / (double) GOLD_PER_YUAN);
    }

    static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static <T> List<T> reversed(List<T> list) {
        List<T> copy = new ArrayList<>(list);
        java.util.Collections.reverse(copy);
        return copy;
    }

    static <T> List<T> page(List<T> list, int pageNum, int pageSize) {
        int from = Math.max(0, (pageNum - 1) * pageSize);
        return from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(list.size(), from + pageSize));
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    // ---- HTTP --------------------------------------------------------------------------------------------------

    static String[] page(String path) {
        for (String[] p : PAGES) if (p[0].equals(path)) return p;
        return null;
    }

    /** A page under h5/: its title, its line of text, its buttons, and the app's javascript: answers to them shown. */
    static String html(String[] page) {
        StringBuilder buttons = new StringBuilder();
        for (int i = 3; i < page.length; i += 2) {
            buttons.append("<p><button onclick=\"jsObj.").append(page[i + 1]).append("\">").append(page[i]).append("</button></p>");
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + page[1] + "</title></head><body><h3>" + page[1] + "</h3><p>" + page[2] + "</p>" + buttons
                + "<p id=\"state\"></p><script>function show(t){document.getElementById('state').textContent=t;}"
                + "function shareCallBack(ok){show(ok==1?'分享成功':'分享未完成');}"
                + "function closesTablePlaqueAd(r){show(r==1?'广告已关闭':'暂无广告');}</script></body></html>";
    }

    /** The operators' own ad's image: a plain solid banner. */
    static byte[] banner() throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(690, 200, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int[] orange = new int[690 * 200];
        Arrays.fill(orange, 0xFF7A00);
        image.setRGB(0, 0, 690, 200, orange, 0, 690);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** Serves the pages under h5/ as HTML (a path's repeated slashes as one) and the own ad's image; false for the API's paths. */
    private boolean servedPage(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
        boolean image = path.equals("/img/" + EARN_AD + ".png");
        if (!path.startsWith("/h5/") && !image) return false;
        String[] page = image ? null : page(path.substring(4));
        byte[] out = image ? banner() : (page == null ? "<html><body>404</body></html>" : html(page)).getBytes(StandardCharsets.UTF_8);
        ex.getRequestBody().transferTo(OutputStream.nullOutputStream());
        ex.getResponseHeaders().set("Content-Type", image ? "image/png" : "text/html;charset=UTF-8");
        ex.sendResponseHeaders(image || page != null ? 200 : 404, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
        return true;
    }

    private void handle(HttpExchange ex) throws IOException {
        if (servedPage(ex)) return;
        int status = 200;
        Object reply;
        try {
            Req r = read(ex);
            Function<Req, Object> handler = routes.get(r.path);
            if (handler == null && r.path.startsWith("api/user/modifyBind/")) handler = routes.get("api/user/modifyBind");
            if (handler == null) {
                status = 404;
                reply = envelope(404, "no such path: " + r.path, null);
            } else {
                Object data;
                synchronized (this) {
                    requestLog.add(r.method + " " + r.path + " isLogin=" + ex.getRequestHeaders().getFirst("isLogin")
                            + " token=" + ex.getRequestHeaders().getFirst("token")
                            + " userId=" + ex.getRequestHeaders().getFirst("userId") + " " + r.params);
                    data = handler.apply(r);
                }
                if (data instanceof Raw) {
                    reply = ((Raw) data).body;
                } else {
                    reply = envelope(200, "success", r.encrypted ? des3(json(data), Cipher.ENCRYPT_MODE) : data);
                }
            }
        } catch (Fail f) {
            reply = envelope(f.code, f.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = envelope(500, String.valueOf(e), null);
        }
        byte[] out = json(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Map<String, Object> envelope(int code, String msg, Object data) {
        return obj("code", code, "msg", msg, "data", data);
    }

    /** Query, form fields and a JSON body (plain, or DES3 text) all become parameters. */
    private static Req read(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().trim();
        while (path.startsWith("/")) path = path.substring(1);
        Req r = new Req(ex.getRequestMethod(), path);
        parseForm(ex.getRequestURI().getRawQuery(), r.params);
        String body = readAll(ex.getRequestBody()).trim();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("x-www-form-urlencoded")) {
            parseForm(body, r.params);
        } else if (!body.isEmpty()) {
            if (!body.startsWith("{")) {
                body = des3(body, Cipher.DECRYPT_MODE);
                r.encrypted = true;
            }
            Object parsed = new JsonReader(body).value();
            if (parsed instanceof Map) {
                ((Map<?, ?>) parsed).forEach((k, v) -> r.params.put(String.valueOf(k), v == null ? "" : String.valueOf(v)));
            }
        }
        return r;
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }

    /** DESede/ECB/PKCS5Padding over Base64 text, as the app's DES3Util. */
    static String des3(String text, int mode) {
        try {
            Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
            cipher.init(mode, SecretKeyFactory.getInstance("DESede")
                    .generateSecret(new DESedeKeySpec(DES3_KEY.getBytes(StandardCharsets.UTF_8))));
            if (mode == Cipher.ENCRYPT_MODE) {
                return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
            }
            return new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Fail(400, "DES3: " + e);
        }
    }

    static String json(Object v) {
        StringBuilder sb = new StringBuilder();
        writeJson(v, sb);
        return sb.toString();
    }

    private static void writeJson(Object v, StringBuilder sb) {
        if (v == null) {
            sb.append("null");
        } else if (v instanceof Number || v instanceof Boolean) {
            sb.append(v);
        } else if (v instanceof Map) {
            sb.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                if (!first) sb.append(',');
                first = false;
                writeJson(String.valueOf(e.getKey()), sb);
                sb.append(':');
                writeJson(e.getValue(), sb);
            }
            sb.append('}');
        } else if (v instanceof Collection) {
            sb.append('[');
            boolean first = true;
            for (Object o : (Collection<?>) v) {
                if (!first) sb.append(',');
                first = false;
                writeJson(o, sb);
            }
            sb.append(']');
        } else {
            sb.append('"');
            for (char c : v.toString().toCharArray()) {
                if (c == '"' || c == '\\') sb.append('\\').append(c);
                else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                else sb.append(c);
            }
            sb.append('"');
        }
    }

    /** Reads the JSON of request bodies: objects, arrays, strings, numbers, true/false/null. */
    static class JsonReader {
        private final String s;
        private int i;

        JsonReader(String s) {
            this.s = s;
        }

        Object value() {
            skip();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                i++;
                skip();
                if (s.charAt(i) == '}') {
                    i++;
                    return map;
                }
                do {
                    skip();
                    String key = (String) value();
                    skip();
                    i++; // ':'
                    map.put(key, value());
                    skip();
                } while (s.charAt(i++) == ',');
                return map;
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                i++;
                skip();
                if (s.charAt(i) == ']') {
                    i++;
                    return list;
                }
                do {
                    list.add(value());
                    skip();
                } while (s.charAt(i++) == ',');
                return list;
            }
            if (c == '"') {
                StringBuilder sb = new StringBuilder();
                for (i++; s.charAt(i) != '"'; i++) {
                    char ch = s.charAt(i);
                    if (ch == '\\') {
                        char esc = s.charAt(++i);
                        if (esc == 'u') {
                            sb.append((char) Integer.parseInt(s.substring(i + 1, i + 5), 16));
                            i += 4;
                        } else {
                            sb.append(esc == 'n' ? '\n' : esc == 't' ? '\t' : esc == 'r' ? '\r' : esc == 'b' ? '\b' : esc == 'f' ? '\f' : esc);
                        }
                    } else {
                        sb.append(ch);
                    }
                }
                i++;
                return sb.toString();
            }
            int start = i;
            while (i < s.length() && ",}] \n\r\t".indexOf(s.charAt(i)) < 0) i++;
            String word = s.substring(start, i);
            if (word.equals("null")) return null;
            if (word.equals("true") || word.equals("false")) return Boolean.valueOf(word);
            return word;
        }

        private void skip() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }
    }
}
