/*
 * Robolectric tests of the row holders, the detail page, sharing and the income status tap. Each
 * test binds JSON items into rows on a plain Activity with row and compares view texts with
 * assertShows. When a request is made, serve starts a local HttpServer, points the app.server
 * property at it and records request paths in received. Background work posts back to the main
 * looper, so waitFor idles it until the expected effect shows.
 */
package com.renribex.zhuanle.mobile;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.*;

import com.google.gson.Gson;
import com.jude.easyrecyclerview.a.a_2;
import com.renribex.zhuanle.mobile.event.LoginEvent;
import com.renribex.zhuanle.mobile.modle.activity.*;
import com.renribex.zhuanle.mobile.modle.holder.*;
import com.renribex.zhuanle.mobile.utils.LoginUtils;
import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class RowsTest {
    /**
     * Gson's lenient parsing accepts the unquoted keys and single quotes; id 7, price 0.5,
     * openCount 12 and shareCount 3 recur in the expected texts.
     */
    static final String CONTENT = "{id:7,title:'标题',descs:'描述',price:'0.5',openCount:12,shareCount:3}";
    Activity screen;
    LinearLayout list;
    private HttpServer server;
    /**
     * volatile because the server thread reads it while a test may change it between requests, as
     * the code-800 case does.
     */
    private volatile String answer;
    /**
     * Gets request paths from the server thread and LoginEvents from EventBus in arrival order, so
     * indexes count both kinds; a copy-on-write list tolerates the cross-thread adds.
     */
    private final List<Object> received = new CopyOnWriteArrayList<>();

    @Before
    public void openScreen() {
        screen = Robolectric.setupActivity(Activity.class);
        list = new LinearLayout(screen);
        screen.setContentView(list);
        // A fixed zone makes TimeUtils output the same on every machine, so epoch 1700000000000
        // yields the expected time strings.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
        System.clearProperty("app.server");
    }

    /** Binds the item, JSON of the type bindData takes, in a new row. */
    <H extends a_2> H row(H holder, String item) {
        // addView throws if the view already has a parent, which is why incomeRow clears list
        // before binding the same holder again.
        list.addView(holder.itemView);
        // bindData is found by reflection because each holder takes a different item type; its
        // first parameter type tells Gson what to build, and the parsed item is passed to b.
        for (Method bind : holder.getClass().getMethods()) {
            if (bind.getName().equals("bindData")) {
                holder.b(new Gson().fromJson(item, bind.getParameterTypes()[0]));
            }
        }
        return holder;
    }

    /** Asserts the texts of a row's views: id, text, id, text... */
    private static void assertShows(a_2 row, Object... idsAndTexts) {
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            assertEquals(idsAndTexts[i + 1], ((TextView) row.c((Integer) idsAndTexts[i])).getText().toString());
        }
    }

    /** Answers every request with the JSON (or a later answer) and keeps its path. */
    private void serve(String json) throws Exception {
        answer = json;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            received.add(exchange.getRequestURI().toString());
            // Read on every request, so changing answer affects the next call without restarting
            // the server.
            byte[] body = answer.getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("app.server", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    /** Runs what background work posts to the main thread, until done or 5 seconds. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 200 rounds of 25 ms make the five seconds; on timeout it returns quietly and the
        // caller's assertions report the failure.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            // Work posted to the main looper from other threads runs only when the test idles it,
            // so callbacks never arrive without this.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String picture() throws Exception {
        File file = File.createTempFile("icon", ".png");
        // A 4x2 image, so an avatar drawn 2 wide shows the crop to the shorter side.
        ImageIO.write(new BufferedImage(4, 2, BufferedImage.TYPE_INT_RGB), "png", file);
        return file.toURI().toString();
    }

    private String nextStarted(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next one.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static Dialog shareDialog(View shareView) {
        shareView.performClick();
        return ShadowDialog.getLatestDialog();
    }

    // The rows show their items.

    @Test
    public void contentAndHostRows() {
        // Both rows get the same item: the content row is expected to show openCount 12 and ¥0.5,
        // the host row shareCount 3 and ¥0.5元.
        assertShows(row(new ContentHolder(list), CONTENT), R.id.tv_title, "标题", R.id.tv_look, "12", R.id.tv_money, "¥0.5");
        assertShows(row(new HostHolder(list), CONTENT), R.id.tv_look, "3", R.id.tv_money, "¥0.5元", R.id.tv_now_price, "限时提价 : 0.5元");
    }

    @Test
    public void discipleRow() {
        assertShows(row(new DiscipleHolder(list), "{id:5,phone:'138',apprenticeCount:2,apprenticeCommission:'1.5'}"),
                R.id.tv_id, "5", R.id.tv_phone, "138", R.id.tv_tudi, "2", R.id.tv_shouyi, "1.5");
    }

    @Test
    public void rankingRows() throws Exception {
        String item = "{id:12,nickName:'Tom',apprenticeCount:8,income:'3.5',avatarUrl:'" + picture() + "'}";
        GreatHolder great = row(new GreatHolder(list), item);
        assertShows(great, R.id.tv_id, "ID12：Tom", R.id.tv_money, "8个");
        ImageView avatar = (ImageView) great.c(R.id.iv_img);
        // The avatar arrives from ImageLoader's background thread, so the test waits for a
        // drawable.
        waitFor(() -> avatar.getDrawable() != null);
        // Width 2 from the 4x2 picture shows the avatar was cropped round.
        assertEquals(2, avatar.getDrawable().getIntrinsicWidth());
        assertShows(row(new TypedGreatHolder(list, 1), item), R.id.tv_money, "3.5元");
        item = item.replace("Tom", "");
        assertShows(row(new TypedGreatHolder(list, 2), item), R.id.tv_id, "ID12", R.id.tv_money, "8个");
    }

    @Test
    public void incomeRow() {
        IncomeHolder income = row(new IncomeHolder(list), "{provideStatus:1}");
        assertFalse(income.c(R.id.tv_status).isShown());
        list.removeAllViews();
        String item = "{money:'0.3',createTime:1700000000000,intro:'分享收益'}";
        // A missing provideStatus reads 0, so this row is expected to show its status text.
        assertShows(row(income, item), R.id.tv_money, "0.3", R.id.tv_time, "2023-11-15 06:13", R.id.tv_content, "分享收益", R.id.tv_status, "(未到账)");
        assertTrue(income.c(R.id.tv_status).isShown());
    }

    @Test
    public void linkAndWithdrawalRowsShowTheirStates() {
        String[] linkStates = {"审核中", "审核通过", "审核失败"};
        for (int type = 1; type <= 3; type++) {
            assertShows(row(new LinkHolder(list), "{link:'a/1',verifyType:" + type + "}"), R.id.tv_link, "a/1", R.id.tv_status, linkStates[type - 1]);
        }
        String[] states = {"提现中", "提现成功", "提现失败", "审核失败"};
        for (int status = 1; status <= 4; status++) {
            // fee 1250 is expected as 12.5元, and with no wxPaymentTime tv_time1 shows 未到账.
            String item = "{fee:1250,createTime:1700000000000,remark:'备注',orderStatus:" + status + "}";
            assertShows(row(new WithdrawalHolder(list), item), R.id.tv_zhifu, "微信支付", R.id.tv_money, "12.5元",
                    R.id.tv_order, states[status - 1], R.id.tv_time, "2023-11-15 06:13", R.id.tv_time1, "未到账", R.id.tv_remark, "备注");
        }
        // 1700003600000 is 3600000 ms after the earlier createTime, so its text is one hour later.
        assertShows(row(new WithdrawalHolder(list), "{wxPaymentTime:1700003600000}"), R.id.tv_time1, "2023-11-15 07:13");
    }

    // Row taps.

    @Test
    public void rowTapOpensTheDetailPage() {
        row(new HostHolder(list), CONTENT).c(R.id.ll_content).performClick();
        assertEquals(DetailsWebViewActivity.class.getName(), nextStarted(screen));

        row(new ContentHolder(list), CONTENT).c(R.id.ll_content).performClick();
        // Builds the page from the intent the content row started, so the page is checked as that
        // row opens it.
        Activity page = Robolectric.buildActivity(DetailsWebViewActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals("标题", page.getTitle());
        // The expected URL is the same page link ShareUtils puts in the share text, for id 7.
        assertEquals("http://203.0.113.10/index2/index.html?id=7", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals("分享微信群/圈 + 0.5元/位 → ", ((TextView) page.findViewById(R.id.tv_label)).getText().toString());
    }

    @Test
    public void shareOpensWechatAndRecordsTheShare() throws Exception {
        serve("{code:0,data:1}");
        // Logged in, so the tap is expected to show the share dialog rather than LoginActivity.
        LoginUtils.setLogin(true);
        View shareView = row(new ContentHolder(list), CONTENT).c(R.id.tv_share);
        Dialog dialog = shareDialog(shareView);
        assertEquals("+0.5元/位", ((TextView) dialog.findViewById(R.id.tv_money)).getText().toString());
        // wx_hy is expected to pick the friends screen, close the dialog and record type 1.
        dialog.findViewById(R.id.wx_hy).performClick();
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.tencent.mm.ui.tools.ShareImgUI", chat.getComponent().getClassName());
        assertEquals("描述\nhttp://203.0.113.10/index2/index.html?id=7", chat.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(dialog.isShowing());
        waitFor(() -> received.size() == 1);
        assertEquals("/wzhuanApp/content/share?id=7&type=1", received.get(0));

        // A second tap is expected to reshow the same Dialog object rather than make a new one.
        assertSame(dialog, shareDialog(shareView));
        dialog.findViewById(R.id.wx_pyq).performClick();
        assertEquals("com.tencent.mm.ui.tools.ShareToTimeLineUI", nextStarted(screen));
        waitFor(() -> received.size() == 2);
        assertEquals("/wzhuanApp/content/share?id=7&type=2", received.get(1));

        shareDialog(shareView).findViewById(R.id.tv_guize).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void detailBarSharesAfterLogin() throws Exception {
        // Port 1 is expected to refuse the connection, so the record request fails fast and its
        // error toast can be checked.
        System.setProperty("app.server", "http://127.0.0.1:1");
        DetailsWebViewActivity.start(screen, "", "标题", "", "描述", null, 7, "0.5");
        Activity page = Robolectric.buildActivity(DetailsWebViewActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        // Logged out, the label tap is expected to open LoginActivity instead of the dialog.
        page.findViewById(R.id.tv_label).performClick();
        Activity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        ((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertTrue(login.isFinishing());
        shareDialog(page.findViewById(R.id.tv_label)).findViewById(R.id.wx_pyq).performClick();
        assertEquals("com.tencent.mm.ui.tools.ShareToTimeLineUI", nextStarted(page));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The connection error's message reaches the toast that recordShare shows.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Connection refused"));
    }

    // The income row's status.

    @Subscribe
    public void onLogin(LoginEvent event) {
        // Registered only around the code-800 tap; the event is stored after the request paths in
        // received.
        received.add(event);
    }

    private void tapStatus() throws InterruptedException {
        // An empty item leaves provideStatus 0, so the status view is showing and can be tapped.
        row(new IncomeHolder(list), "{}").c(R.id.tv_status).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null || ShadowAlertDialog.getLatestAlertDialog() != null);
    }

    @Test
    public void statusTapShowsTheServersRules() throws Exception {
        // one 0.1 and two 0.05 are expected as 10% and 5% in the message, the other amounts as
        // given.
        serve("{code:0,data:{profit:'3',fisrtMoney:'1',sencMoney:'10',tribute:'2',one:'0.1',two:'0.05'}}");
        tapStatus();
        assertEquals("/wzhuanApp/apprentice/howMakeMoney", received.get(0));
        assertEquals("提示", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertEquals("收徒奖励3元，徒弟首次提现成功1元到账，当徒弟转发收益满10元的时候剩下2元立即到账；徒弟分享进贡10%永久分成，徒孙分享进贡5%永久分成,提现成功后进贡立即到账",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void statusErrorsShowAToastAndCode800EndsTheSession() throws Exception {
        LoginUtils.setLogin(true);
        serve("{code:500,msg:'服务器繁忙'}");
        tapStatus();
        // Code 500 only toasts its msg: no dialog, and the login flag stays.
        assertEquals("服务器繁忙", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(LoginUtils.isLogin());

        ShadowToast.reset();
        answer = "{code:800,msg:'登录已过期'}";
        EventBus.getDefault().register(this);
        tapStatus();
        EventBus.getDefault().unregister(this);
        assertEquals("登录已过期", ShadowToast.getTextOfLatestToast());
        // Code 800 is expected to clear the flag, save an empty user as {} and post
        // LoginEvent(false), which sits at index 2 after the two request paths.
        assertFalse(LoginUtils.isLogin());
        assertEquals("{}", App.getContext().getSharedPreferences("user", 0).getString("userInfo", null));
        assertFalse(((LoginEvent) received.get(2)).isLogin);
    }
}
