/*
 * Drives the mine tab's settings, profile, address, verification, service, help and message
 * screens under Robolectric, each test starting from a signed-in session. Screens are entered by
 * tapping a view and taking the next started activity; screens started for a result are built by
 * hand and their result handed back to the caller. Server state is read back through personal or
 * set up with Launch.post calls made as the user's other sessions. Picture picks go through the
 * static ImageGridActivity.PICTURES list, which tearDown clears after each test, filled with a
 * small PNG from png. backTo replays a screen's lifecycle from pause to resume, so it behaves as
 * if the screen above it had just closed.
 */
package com.selrolin.ymfreshlife.module_mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.selrolin.ymfreshlife.Await;
import com.selrolin.ymfreshlife.Launch;
import com.selrolin.ymfreshlife.module_mine.ui.activity.login.LoginByPwdActivity;
import com.selrolin.ymfreshlife.module_mine.ui.activity.setting.AccountActivity;
import com.selrolin.ymfreshlife.module_mine.ui.activity.setting.SettingActivity;
import com.selrolin.ymfreshlife.module_mine.ui.activity.setting.UserInfoActivity;
import com.selrolin.ymfreshlife.module_mine.ui.activity.setting.address.AddressMainActivity;
import com.selrolin.ymfreshlife.module_mine.ui.fragment.MineMainFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syrator.res.MySp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

import wechat.WeChatOAuth;

/** Settings, profile, addresses, verification, service, help and messages, signed in from the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    /**
     * The signed-in account's phone, reused wherever a form needs a well-formed phone number.
     */
    private static final String PHONE = "13800000000";
    private Launch launch;

    @After
    public void tearDown() {
        // The picture list is static, so it is cleared to keep one test's picks out of the next
        // test's picker.
        ImageGridActivity.PICTURES.clear();
        if (launch != null) {
            launch.stop();
        }
    }

    /**
     * Tests that settings show the version and the cache size, that clearing the cache empties it
     * with a success toast and then reports nothing left, and that the account screen opens.
     */
    @Test
    public void settingsShowVersionAndCacheClearItAndOpenTheAccount() throws Exception {
        launch = Launch.start(PHONE, "123456");
        View mine = mineTab();
        // the caches hold 10 KB, a size whose text ends in "0KB"
        for (File cache : new File[]{launch.app.getCacheDir(), launch.app.getExternalCacheDir()}) {
            if (cache != null && cache.exists()) {
                try (Stream<Path> files = Files.walk(cache.toPath())) {
                    files.sorted(Comparator.reverseOrder()).filter(f -> !f.equals(cache.toPath())).forEach(f -> f.toFile().delete());
                }
            }
        }
        // Exactly 10 × 1024 bytes, which the screen shows as 10.00KB.
        Files.write(new File(launch.app.getCacheDir(), "pages.tmp").toPath(), new byte[10 * 1024]);
        Activity settings = open(mine.findViewById(R.id.mine_setting_iv));
        assertTrue(settings instanceof SettingActivity);
        assertEquals("V1.0", text(settings, R.id.tv_version));
        assertEquals("10.00KB", text(settings, R.id.tv_cache));
        Launch.click(settings.findViewById(R.id.rl_cache));
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0KB", text(settings, R.id.tv_cache));
        // Clearing empties the cache directory on disk, not just the shown size; a second tap then
        // finds nothing to clear and shows a different toast.
        assertEquals(0, launch.app.getCacheDir().list().length);
        Launch.click(settings.findViewById(R.id.rl_cache));
        assertEquals("暂无缓存", ShadowToast.getTextOfLatestToast());
        Activity account = open(settings, R.id.rl_account);
        assertTrue(account instanceof AccountActivity);
        assertTrue(Launch.texts(account.getWindow().getDecorView()).contains("账号管理"));
    }

    /**
     * Tests that logout opens the login screen, finishes settings, signs the user out and takes
     * the cart badge off the bottom bar.
     */
    @Test
    public void logoutOpensTheLoginAndClearsTheCartBadge() {
        launch = Launch.start(PHONE, "123456");
        View bar = launch.main.findViewById(com.selrolin.ymfreshlife.R.id.bottom_navigation_bar);
        // The seeded cart row shows as the badge "1"; after logout only the four tab labels
        // remain.
        assertTrue(Launch.texts(bar).contains("1"));
        Activity settings = fromMine(R.id.mine_setting_iv);
        Activity login = open(settings, R.id.tv_logout);
        assertTrue(login instanceof LoginByPwdActivity);
        assertTrue(settings.isFinishing());
        assertFalse(MySp.isLogin(launch.app));
        assertEquals(Arrays.asList("首页", "购物车", "海报", "我的"), Launch.texts(bar));
    }

    /**
     * Tests that the profile shows the user's data and that changing sex, birthday and avatar each
     * reaches the server.
     */
    @Test
    public void profileShowsTheUserAndChangesSexBirthdayAndAvatar() throws Exception {
        launch = Launch.start(PHONE, "123456");
        Activity profile = fromMine(R.id.user_iv);
        assertTrue(String.valueOf(profile), profile instanceof UserInfoActivity);
        assertTrue(Launch.texts(profile.getWindow().getDecorView()).containsAll(Arrays.asList("测试用户", "1990-05-20", "未绑定")));
        assertTrue(profile.findViewById(R.id.iv_boySex).isSelected());
        Launch.click(profile.findViewById(R.id.female_ll));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(profile.findViewById(R.id.iv_girlSex).isSelected());
        // Choosing female saves sex as 2 on the server.
        assertEquals(2, personal().get("sex").getAsInt());

        Launch.click(profile.findViewById(R.id.rl_day));
        Dialog picker = ShadowDialog.getLatestDialog();
        ((DatePicker) find(picker.getWindow().getDecorView(), DatePicker.class)).updateDate(1992, 2, 15);
        Launch.click(withText(picker.getWindow().getDecorView(), "确定"));
        assertEquals("1992-03-15", text(profile, R.id.tv_briDayVal));
        assertEquals("1992-03-15", personal().get("birthday").getAsString());

        File png = png();
        // The picker returns this file once the photo option is tapped and returnResult runs it.
        ImageGridActivity.PICTURES.add(png.getPath());
        Launch.click(profile.findViewById(R.id.rl_head));
        Launch.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo));
        returnResult(profile);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The avatar is fetched back from its URL and must match the uploaded bytes exactly.
        try (InputStream in = new URL(personal().get("head_url").getAsString()).openStream()) {
            assertArrayEquals(Files.readAllBytes(png.toPath()), in.readAllBytes());
        }
    }

    /**
     * Tests that a nickname of only spaces is refused and the screen stays open, while a real one
     * is saved and closes it.
     */
    @Test
    public void nicknameRefusesAnEmptyOneThenChangesIt() {
        launch = Launch.start(PHONE, "123456");
        Activity profile = fromMine(R.id.user_iv);
        Activity nickname = open(profile, R.id.rl_nickname);
        type(nickname, R.id.et_value, "  ");
        Launch.click(nickname.findViewById(R.id.tv_submit));
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(nickname.isFinishing());
        type(nickname, R.id.et_value, "新昵称");
        Launch.click(nickname.findViewById(R.id.tv_submit));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(nickname.isFinishing());
        assertEquals("新昵称", personal().get("nickname").getAsString());
    }

    /**
     * Tests binding WeChat after the confirm dialog through a simulated WeChat auth reply, and
     * unbinding it again.
     */
    @Test
    public void weChatBindAndUnbindRunThroughTheSignInStandIn() {
        launch = Launch.start(PHONE, "123456");
        Activity profile = fromMine(R.id.user_iv);
        SignInJobsTest.installWeChat(launch.app);
        Launch.click(profile.findViewById(R.id.rl_weixin));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定绑定微信？", ((TextView) confirm.findViewById(R.id.message)).getText().toString());
        Launch.click(confirm.findViewById(R.id.confirm));
        // The auth request is rebuilt from the extras of the intent the app started, then answered
        // with a sign-in reply made for it.
        SendAuth.Req req = new SendAuth.Req(shadowOf(launch.app).getNextStartedActivity().getExtras());
        SignInJobsTest.replyAsWeChat(launch.app, req, WeChatOAuth.signIn("union-profile", "微信用户"));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已绑定", text(profile, R.id.tv_weixin));
        assertEquals(1, personal().get("is_wx").getAsInt());

        Launch.click(profile.findViewById(R.id.rl_weixin));
        confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定解除微信绑定？", ((TextView) confirm.findViewById(R.id.message)).getText().toString());
        Launch.click(confirm.findViewById(R.id.confirm));
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        assertEquals("未绑定", text(profile, R.id.tv_weixin));
    }

    /**
     * Tests the address list: the seeded default row, adding with each missing field refused,
     * editing, making the new address default and deleting it.
     */
    @Test
    public void addressesAddEditSetDefaultAndDelete() {
        launch = Launch.start(PHONE, "123456");
        Activity list = open(fromMine(R.id.user_iv), R.id.rl_address);
        assertEquals(1, rows(list).getAdapter().getItemCount());
        assertEquals(Arrays.asList("张三", "13800000000", "默认", "山东省烟台市芝罘区南大街100号", "设为默认", "编辑", "删除"), Launch.texts(row(list, 0)));

        Activity add = open(list, R.id.mine_address_add_ll);
        assertEquals("新增收货地址", text(add, R.id.f_title_tv));
        // Each save is refused with the toast for the first empty field, in the order region,
        // detailed address, name, phone.
        refused(add, R.id.save_tv, "请选择所在地区");
        Launch.click(add.findViewById(R.id.rl_provice));
        Dialog regions = ShadowDialog.getLatestDialog();
        // Three taps drill down from province to city to area; the region dialog closes after the
        // area is picked.
        for (String region : new String[]{"广东省", "深圳市", "南山区"}) {
            tapRow((RecyclerView) regions.findViewById(R.id.recyclerView), region);
        }
        assertFalse(regions.isShowing());
        assertEquals("广东省 深圳市 南山区", text(add, R.id.province_text));
        refused(add, R.id.save_tv, "请填写详细地址");
        type(add, R.id.address_edit, "科技园路1号");
        refused(add, R.id.save_tv, "请填写收货人姓名");
        type(add, R.id.name_edit, "李四");
        refused(add, R.id.save_tv, "请填写手机号码");
        type(add, R.id.phone_edit, "13811112222");
        Launch.click(add.findViewById(R.id.save_tv));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        // The list is brought back to the front so it reloads and shows the new row.
        backTo(list);
        assertEquals(2, rows(list).getAdapter().getItemCount());
        assertEquals("李四", text(row(list, 1), R.id.address_name_tv));

        Activity edit = open(row(list, 1).findViewById(R.id.tv_editAddress));
        assertEquals("编辑收货地址", text(edit, R.id.f_title_tv));
        assertEquals("科技园路1号", text(edit, R.id.address_edit));
        type(edit, R.id.name_edit, "李小四");
        Launch.click(edit.findViewById(R.id.save_tv));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        backTo(list);
        assertEquals("李小四", text(row(list, 1), R.id.address_name_tv));

        // Making row 1 default moves it to position 0 and shows its default tag.
        Launch.click(row(list, 1).findViewById(R.id.tv_setDefaulAddress));
        assertEquals("已设为默认地址", ShadowToast.getTextOfLatestToast());
        assertEquals("李小四", text(row(list, 0), R.id.address_name_tv));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.default_address_tv).getVisibility());

        Launch.click(row(list, 0).findViewById(R.id.tv_deletAddress));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定删除该地址吗？", ((TextView) confirm.findViewById(R.id.tv_title)).getText().toString());
        Launch.click(confirm.findViewById(R.id.tv_delet));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows(list).getAdapter().getItemCount());
        assertEquals("张三", text(row(list, 0), R.id.address_name_tv));
    }

    /**
     * Tests that the pay screen, reached by settling the whole cart, takes an address picked from
     * the list and no longer shows the default one.
     */
    @Test
    public void thePayScreenPicksAnAddressFromTheList() {
        launch = Launch.start(PHONE, "123456");
        // the user's other session adds a second address
        Launch.post(launch.server, "Address/address_add", "{\"token\":\"" + MySp.getToken(launch.app) + "\",\"isdefault\":\"0\","
                + "\"province\":\"北京市\",\"city\":\"北京市\",\"area\":\"朝阳区\",\"detailed\":\"望京街1号\",\"people\":\"王五\",\"phone\":\"13833334444\"}");
        ViewGroup bar = launch.main.findViewById(com.selrolin.ymfreshlife.R.id.bottom_navigation_bar);
        Launch.click(((ViewGroup) bar.getChildAt(0)).getChildAt(1));
        Launch.click(launch.main.findViewById(R.id.car_selectall_tv));
        Activity pay = open(launch.main, R.id.car_commit_tv);
        assertTrue(Launch.texts(pay.getWindow().getDecorView()).contains("张三"));

        Launch.click(pay.findViewById(R.id.rl_address));
        // The address list is built from the intent the pay screen started for a result, and its
        // result is later handed back by hand.
        Intent started = shadowOf(pay).getNextStartedActivityForResult().intent;
        Activity list = Robolectric.buildActivity(AddressMainActivity.class, started).setup().get();
        Launch.idle(500);
        assertEquals("王五", text(row(list, 1), R.id.address_name_tv));
        Launch.click(row(list, 1).findViewById(R.id.ll_content));
        assertTrue(list.isFinishing());
        shadowOf(pay).receiveResult(started, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        Launch.idle(500);
        List<String> shown = Launch.texts(pay.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("王五") && !shown.contains("张三"));
    }

    /**
     * Tests personal verification: each empty field is refused in turn, a malformed phone is
     * refused, and a valid submission closes the form and shows as done in the method dialog.
     */
    @Test
    public void personVerificationRefusesEachEmptyFieldSubmitsAndTheProfileShowsItDone() throws Exception {
        launch = Launch.start(PHONE, "123456");
        Activity profile = fromMine(R.id.user_iv);
        Launch.click(profile.findViewById(R.id.rl_cash));
        Dialog method = ShadowDialog.getLatestDialog();
        assertEquals("未完善", ((TextView) method.findViewById(R.id.tv_is_per)).getText().toString());
        Activity form = open(method.findViewById(R.id.ll_personData));
        // Insertion order is kept, so each key is the toast expected while its field is still the
        // first empty one, and the value fills that field.
        Map<String, Runnable> steps = new LinkedHashMap<>();
        steps.put("请输入姓名", () -> type(form, R.id.et_real_name, "张三"));
        steps.put("请选择出生日期", () -> pickDate(form, R.id.rl_bir, 1990, 4, 20));
        steps.put("请输入身份证号", () -> type(form, R.id.et_id_card, "370602199005200011"));
        steps.put("请选择开户银行", () -> pickBank(form, "招商银行"));
        steps.put("请输入银行卡号", () -> type(form, R.id.et_bank_card, "6225880000000001"));
        // A seven-digit phone passes the empty check but fails the format check, the refusal
        // asserted right after the loop.
        steps.put("请输入手机号", () -> type(form, R.id.et_phone, "1380000"));
        steps.put("请上传身份证正面照", () -> pickPicture(form, R.id.iv_img_z));
        steps.put("请上传身份证反面照", () -> pickPicture(form, R.id.iv_img_f));
        fillStepByStep(form, steps);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        assertFalse("a refused submission keeps the form", form.isFinishing());
        type(form, R.id.et_phone, PHONE);
        Launch.click(form.findViewById(R.id.tv_confirm));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());

        backTo(profile);
        Launch.click(profile.findViewById(R.id.rl_cash));
        assertEquals("已完善", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_is_per)).getText().toString());
    }

    /**
     * Tests business verification: each field is refused in turn, and after a valid submission the
     * form opened again shows the saved data.
     */
    @Test
    public void businessVerificationSubmitsAndLoadsTheSavedDataAgain() throws Exception {
        launch = Launch.start(PHONE, "123456");
        Activity profile = fromMine(R.id.user_iv);
        Launch.click(profile.findViewById(R.id.rl_cash));
        Activity form = open(ShadowDialog.getLatestDialog().findViewById(R.id.ll_companyData));
        Map<String, Runnable> steps = new LinkedHashMap<>();
        steps.put("请输入法人姓名", () -> type(form, R.id.et_real_name, "张三"));
        steps.put("请选择出生日期", () -> pickDate(form, R.id.rl_bir, 1990, 4, 20));
        steps.put("请输入身份证号", () -> type(form, R.id.et_id_card, "370602199005200011"));
        steps.put("请输入公司名称", () -> type(form, R.id.et_company_name, "鲜果贸易有限公司"));
        steps.put("请输入公司地址", () -> type(form, R.id.et_company_address, "烟台市南大街1号"));
        steps.put("请输入经营范围", () -> type(form, R.id.et_business, "水果零售"));
        steps.put("请选择开户银行", () -> pickBank(form, "中国银行"));
        steps.put("请输入银行卡号", () -> type(form, R.id.et_bank_card, "6217000000000002"));
        steps.put("请输入手机号", () -> type(form, R.id.et_phone, "1380000"));
        steps.put("请上传身份证正面照", () -> pickPicture(form, R.id.iv_img_z));
        steps.put("请上传身份证反面照", () -> pickPicture(form, R.id.iv_img_f));
        steps.put("请上传营业执照", () -> pickPicture(form, R.id.iv_business_img));
        steps.put("请上传开户许可证", () -> pickPicture(form, R.id.iv_account_img));
        fillStepByStep(form, steps);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        assertFalse("a refused submission keeps the form", form.isFinishing());
        type(form, R.id.et_phone, PHONE);
        Launch.click(form.findViewById(R.id.tv_confirm));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        backTo(profile);
        Launch.click(profile.findViewById(R.id.rl_cash));
        Dialog method = ShadowDialog.getLatestDialog();
        assertEquals("已完善", ((TextView) method.findViewById(R.id.tv_is_comp)).getText().toString());
        Activity again = open(method.findViewById(R.id.ll_companyData));
        // The birthday picked as 1990, 4, 20 comes back as 1990-05-20, the month being counted
        // from 0 in the picker.
        assertEquals(Arrays.asList("鲜果贸易有限公司", "1990-05-20", "中国银行", "6217000000000002"), Arrays.asList(text(again, R.id.et_company_name),
                text(again, R.id.tv_birth_date), text(again, R.id.tv_bank_name), text(again, R.id.et_bank_card)));
        // The saved licence image loads asynchronously, so Await.until polls until the view holds
        // a bitmap.
        assertTrue("the saved licence picture shows", Await.until(() ->
                ((ImageView) again.findViewById(R.id.iv_business_img)).getDrawable() instanceof BitmapDrawable));
    }

    /**
     * Tests that the service screen shows the phone and only dials it after the confirm dialog.
     */
    @Test
    public void serviceShowsThePhoneAndCodeAndCallsAfterTheConfirm() {
        launch = Launch.start(PHONE, "123456");
        Activity service = fromMine(R.id.mine_cusservice_rl);
        assertEquals("客服电话：4008001234", text(service, R.id.service_phone_text));
        Launch.click(service.findViewById(R.id.ll_callPhone));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("拨打电话：4008001234", ((TextView) confirm.findViewById(R.id.message)).getText().toString());
        // No intent is started before the confirm is tapped; the one started after it carries the
        // tel: URI.
        assertEquals(null, shadowOf(launch.app).getNextStartedActivity());
        Launch.click(confirm.findViewById(R.id.confirm));
        Intent dial = shadowOf(launch.app).getNextStartedActivity();
        assertEquals("tel:4008001234", dial.getData().toString());
    }

    /**
     * Tests that the help list has four entries and that tapping an entry's title shows its HTML
     * body in a WebView.
     */
    @Test
    public void helpEntriesExpandToTheirHtml() {
        launch = Launch.start(PHONE, "123456");
        Activity help = fromMine(R.id.mine_help_rl);
        assertEquals(4, rows(help).getAdapter().getItemCount());
        View entry = row(help, 1);
        assertEquals("订单多久发货？", text(entry, R.id.tv_name));
        assertEquals(View.GONE, entry.findViewById(R.id.tv_content).getVisibility());
        Launch.click(entry.findViewById(R.id.ll_title));
        // The row is looked up again after the tap rather than reusing entry, and its body is the
        // view that must now be visible.
        WebView body = row(help, 1).findViewById(R.id.tv_content);
        assertEquals(View.VISIBLE, body.getVisibility());
        // The HTML is checked through the shadow's last loadDataWithBaseURL call.
        assertTrue(shadowOf(body).getLastLoadDataWithBaseURL().data.contains("<p>付款后24小时内由就近仓库发货"));
    }

    /**
     * Tests the message center's badges, paging of system messages, refresh back to one page, and
     * clearing after the confirm dialog.
     */
    @Test
    public void messagesShowBadgesPageAndClear() {
        launch = Launch.start(PHONE, "123456");
        withdrawTwentyTimes();
        Activity center = fromMine(R.id.mine_message_iv);
        assertTrue(Launch.texts(row(center, 0)).containsAll(Arrays.asList("系统消息", "22")));
        assertTrue(Launch.texts(row(center, 1)).containsAll(Arrays.asList("物流消息", "1")));
        Activity list = open(row(center, 0));
        assertEquals("系统消息", text(list, R.id.f_title_tv));
        // The first page holds 20 messages; load-more brings the remaining 2 of 22, and a further
        // load-more returns false as no page is left.
        assertEquals(20, rows(list).getAdapter().getItemCount());
        SmartRefreshLayout refresh = list.findViewById(R.id.refreshLayout);
        assertTrue(refresh.autoLoadMore());
        Launch.idle(500);
        assertEquals(22, rows(list).getAdapter().getItemCount());
        assertFalse("no more pages", refresh.autoLoadMore());
        assertTrue(refresh.autoRefresh());
        Launch.idle(500);
        // A refresh goes back to the first page of 20.
        assertEquals(20, rows(list).getAdapter().getItemCount());

        Launch.click(list.findViewById(R.id.tv_clear));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定清空消息吗？", ((TextView) confirm.findViewById(R.id.tv_title)).getText().toString());
        Launch.click(confirm.findViewById(R.id.tv_delet));
        assertEquals("已清空", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_null).getVisibility());
        // After clearing, the empty view shows and the refresh layout is hidden.
        assertFalse(refresh.isShown());
    }

    // ---- helpers ----

    /** Opens the mine tab and taps one of its entries; the screen it opens. */
    private Activity fromMine(int id) {
        // Taps the entry in the mine tab's view and returns the screen it started.
        return open(mineTab().findViewById(id));
    }

    private View mineTab() {
        ViewGroup bar = launch.main.findViewById(com.selrolin.ymfreshlife.R.id.bottom_navigation_bar);
        // Child 3 of the bar's item row is the mine tab; its view is taken from the
        // MineMainFragment the tap shows.
        Launch.click(((ViewGroup) bar.getChildAt(0)).getChildAt(3));
        for (Fragment f : ((FragmentActivity) launch.main).getSupportFragmentManager().getFragments()) {
            if (f instanceof MineMainFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no mine tab");
    }

    private static Activity open(Activity screen, int id) {
        return open(screen.findViewById(id));
    }

    private static Activity open(View view) {
        Launch.click(view);
        return Launch.next();
    }

    /** The screen started for a result hands its result back to the screen that started it. */
    private static void returnResult(Activity caller) {
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        // The picker activity is built with the caller's intent; its result code and intent are
        // passed back to the caller, and the idle lets the follow-up work finish.
        Activity picker = Robolectric.buildActivity(ImageGridActivity.class, started).setup().get();
        shadowOf(caller).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Launch.idle(800);
    }

    /** Taps submit with one field missing after the other: each is refused with its toast; then the form is complete and sent. */
    private static void fillStepByStep(Activity form, Map<String, Runnable> steps) {
        for (Map.Entry<String, Runnable> step : steps.entrySet()) {
            refused(form, R.id.tv_confirm, step.getKey());
            step.getValue().run();
        }
        // By now every step has run, so this last click submits the full form.
        Launch.click(form.findViewById(R.id.tv_confirm));
    }

    private static void pickDate(Activity screen, int id, int year, int month, int day) {
        Launch.click(screen.findViewById(id));
        Dialog picker = ShadowDialog.getLatestDialog();
        ((DatePicker) find(picker.getWindow().getDecorView(), DatePicker.class)).updateDate(year, month, day);
        Launch.click(withText(picker.getWindow().getDecorView(), "确定"));
    }

    private static void pickBank(Activity form, String bank) {
        Launch.click(form.findViewById(R.id.ll_cardParent));
        Dialog banks = ShadowDialog.getLatestDialog();
        // The bank is picked by tapping the row that shows its name.
        tapRow((RecyclerView) banks.findViewById(R.id.recyclerView), bank);
    }

    /** Picks a picture from the album for the view; the ImagePicker stand-in hands back the test's file. */
    private static void pickPicture(Activity form, int id) {
        try {
            // Cleared first so the picker returns exactly one picture for this view.
            ImageGridActivity.PICTURES.clear();
            ImageGridActivity.PICTURES.add(png().getPath());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        Launch.click(form.findViewById(id));
        // After tapping the view, the photo option of the source dialog starts the picker for a
        // result.
        Launch.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo));
        returnResult(form);
    }

    /** The user's other sessions: a bank card and twenty withdrawals of 1.00, each bringing a system message. */
    private void withdrawTwentyTimes() {
        String token = "\"token\":\"" + MySp.getToken(launch.app) + "\"";
        // A bank card is added first, and its id is read back from the card list for the
        // withdrawals.
        Launch.post(launch.server, "Withdrawal/bank_add", "{" + token + ",\"real_name\":\"张三\",\"id_card\":\"370602199005200011\","
                + "\"phone\":\"" + PHONE + "\",\"banktype\":\"1\",\"bank_card\":\"6222000000000001\"}");
        String card = Launch.post(launch.server, "Withdrawal/bank_cart", "{" + token + "}").getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
        for (int i = 0; i < 20; i++) {
            // Every withdrawal needs a fresh SMS code, requested here and read from the server
            // before the call.
            Launch.post(launch.server, "Common/getsms", "{\"phone\":\"" + PHONE + "\"}");
            JsonObject reply = Launch.post(launch.server, "Withdrawal/cash_withdrawal", "{" + token + ",\"cart_id\":\"" + card
                    + "\",\"balance\":\"1\",\"smscode\":\"" + launch.server.smsCode(PHONE) + "\"}");
            // A result of 1 means the withdrawal was accepted; the whole reply is the failure
            // message.
            assertEquals(reply.toString(), 1, reply.get("result").getAsInt());
        }
    }

    /** The screen comes to the front again once the one above it has closed. */
    private static void backTo(Activity screen) {
        Instrumentation host = InstrumentationRegistry.getInstrumentation();
        // Pause, stop, restart, start and resume are called in order, as when the screen above
        // closes, and then the idle lets any reload finish.
        host.callActivityOnPause(screen);
        host.callActivityOnStop(screen);
        host.callActivityOnRestart(screen);
        host.callActivityOnStart(screen);
        host.callActivityOnResume(screen);
        Launch.idle(500);
    }

    private static RecyclerView rows(Activity screen) {
        // The first RecyclerView under the content view in a depth-first search; the cast fails if
        // there is none.
        return (RecyclerView) find(screen.findViewById(android.R.id.content), RecyclerView.class);
    }

    private static View row(Activity screen, int position) {
        RecyclerView rows = rows(screen);
        // The list is laid out first so holders exist; a position that is not laid out yields a
        // null holder and the test fails.
        layOut(rows);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void layOut(RecyclerView rows) {
        // Fixed 1080 × 4000 pixel bounds, tall enough here for every row of these short lists to
        // get a holder.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
    }

    /** Taps the row of the list that shows the text. */
    private static void tapRow(RecyclerView rows, String text) {
        layOut(rows);
        // The matched text view is climbed up to its row's item view, which is the view tapped.
        Launch.click(rows.findContainingItemView(withText(rows, text)));
    }

    private static void refused(Activity screen, int id, String toast) {
        Launch.click(screen.findViewById(id));
        // The tap must be refused with exactly this toast.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private JsonObject personal() {
        // The user's profile as the server now holds it, under data.list.
        return Launch.post(launch.server, "user/personal_data", "{\"token\":\"" + MySp.getToken(launch.app) + "\"}")
                .getAsJsonObject("data").getAsJsonObject("list");
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Depth-first in document order; the root itself counts, and null means no view of that type.
     */
    private static View find(View root, Class<?> type) {
        if (type.isInstance(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View withText(View root, String text) {
        // contentEquals compares the shown text as characters, so styled text still matches; the
        // first match in depth-first order wins.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A small picture file, as the gallery would hand it over. */
    private static File png() throws Exception {
        // A 4 × 4 RGB picture written as PNG to a temp file that is removed when the JVM exits.
        File file = File.createTempFile("picked", ".png");
        file.deleteOnExit();
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }
}
