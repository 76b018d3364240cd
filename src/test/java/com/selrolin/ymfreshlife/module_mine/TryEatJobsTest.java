/*
 * Exercises the try-eat flow end to end under Robolectric. Each test starts the app signed in
 * through Launch and opens the try-eat screen from the mine tab. From there it clicks through
 * goods detail, the SKU dialog, the pay screen, order detail, logistics and the report. Test data
 * is built by posting to launch.server the same requests the app would post, and the server is
 * queried afterwards to confirm what the UI did. Views are found by walking the window's decor
 * view with first, all and withText, which look only at shown views, so hidden pager pages are
 * skipped. ImageGridActivity.PICTURES and PayTask's paid flag are static, so tearDown resets them
 * between tests.
 */
package com.selrolin.ymfreshlife.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.pritenor.BottomNavigationBar;
import com.selrolin.ymfreshlife.Launch;
import com.selrolin.ymfreshlife.module_home.ui.activity.good.ShopDetailsActivity;
import com.selrolin.ymfreshlife.module_mine.ui.activity.eat.TryEatActivity;
import com.selrolin.ymfreshlife.module_mine.ui.activity.order.EatOrderDeatilActivity;
import com.selrolin.ymfreshlife.module_mine.ui.activity.order.PayOrderActivity;
import com.selrolin.ymfreshlife.module_mine.ui.activity.order.PayOrderSuccessActivity;
import com.selrolin.ymfreshlife.module_mine.ui.activity.order.SubmEvaluSuccActivity;
import com.selrolin.ymfreshlife.module_mine.ui.activity.order.SubmitEvaluActivity;
import com.selrolin.ymfreshlife.module_mine.ui.activity.order.WLTrackActivity;
import com.selrolin.ymfreshlife.module_mine.ui.activity.setting.address.AddressMainActivity;
import com.syrator.res.MySp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Try-eat: reserve a trial goods, the try-eat screen, its order's detail, the report. */
@RunWith(RobolectricTestRunner.class)
public class TryEatJobsTest {
    /**
     * The trial goods' title. Screens and rows are found by this exact text, and server requests
     * refer to these goods as id 5.
     */
    private static final String GRAPE = "阳光玫瑰葡萄（试吃）";
    private Launch launch;

    @After
    public void tearDown() {
        ImageGridActivity.PICTURES.clear();
        PayTask.setPaid(false);
        if (launch != null) {
            launch.stop();
        }
    }

    /**
     * Account 13900000001 has server data that yields the counts 2/1 and 1/3, the grape goods and
     * order EO20240920001. The three tabs are picked by their title strings. In the orders tab,
     * the first shown detail, report and content views open detail, report and goods, and the
     * third tab shows the claim rules as HTML data.
     */
    @Test
    public void theTryEatScreenShowsTheCountsTheGoodsTheOrdersAndTheClaimRules() {
        launch = Launch.start("13900000001", "123456");
        Activity tryEat = tryEatScreen();
        List<String> texts = Launch.texts(root(tryEat));
        // The message carries every text on screen, so a failure shows what was there.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("2/1", "1/3", GRAPE)));
        Launch.click(withText(root(tryEat), GRAPE));
        assertTrue(Launch.next() instanceof ShopDetailsActivity);

        Launch.click(withText(root(tryEat), tryEat.getString(R.string.order_eat_title_2)));
        texts = Launch.texts(root(tryEat));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("订单编号:EO20240920001", GRAPE, "规格:500g")));
        Launch.click(first(root(tryEat), R.id.tv_order_detail));
        assertTrue(Launch.next() instanceof EatOrderDeatilActivity);
        Launch.click(first(root(tryEat), R.id.tv_order_report));
        assertTrue(Launch.next() instanceof SubmitEvaluActivity);
        Launch.click(first(root(tryEat), R.id.rl_content));
        assertTrue(Launch.next() instanceof ShopDetailsActivity);

        Launch.click(withText(root(tryEat), tryEat.getString(R.string.order_eat_title_3)));
        WebView claim = (WebView) first(root(tryEat), R.id.webView);
        assertTrue(shadowOf(claim).getLastLoadDataWithBaseURL().data.contains("试吃领取规则"));
    }

    /**
     * A second, non-default address is added before any screen opens. The pay screen then first
     * shows the default person, and the picker can switch to the new one.
     */
    @Test
    public void aTrialGoodsIsRefusedWithoutAPaidOrderThenReservedAndPlacedFreeAtThePickedAddress() {
        launch = Launch.start("13800000000", "123456");
        Launch.post(launch.server, "Address/address_add", "{\"token\":\"" + token() + "\",\"people\":\"李四\",\"phone\":\"13911112222\","
                + "\"province\":\"山东省\",\"city\":\"青岛市\",\"area\":\"市南区\",\"detailed\":\"香港中路8号\",\"isdefault\":\"0\"}");
        Activity tryEat = tryEatScreen();
        Launch.click(withText(root(tryEat), GRAPE));
        Activity goods = Launch.next();
        Launch.click(goods.findViewById(R.id.tv_shop_buy));
        // Without a paid order the server refuses the reservation: the toast shows and no activity
        // is started.
        assertEquals("未符合试吃条件", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Once the user has a paid order the same goods can be reserved; option 0 is the free one,
        // which the confirm places without payment.
        paidOrder();
        Activity pay = reserve(tryEat, 0);
        List<String> texts = Launch.texts(root(pay));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList(GRAPE, "张三")));

        // The address picker is started for a result. The test builds it from the captured intent,
        // clicks the row, and passes its result code and intent back to the pay screen with
        // receiveResult.
        Launch.click(pay.findViewById(R.id.rl_address));
        ShadowActivity.IntentForResult started = shadowOf(pay).getNextStartedActivityForResult();
        Activity addresses = Robolectric.buildActivity(AddressMainActivity.class, started.intent).setup().get();
        Launch.idle(500);
        Launch.click(withText(root(addresses), "李四"));
        shadowOf(pay).receiveResult(started.intent, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        Launch.idle(400);
        assertTrue(Launch.texts(root(pay)).contains("李四"));

        // Placing the order lands on the try-eat screen at pager index 1. The server's order
        // detail then confirms that the picked address was sent.
        Launch.click(pay.findViewById(R.id.tv_payOrder));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        Activity orders = Launch.next();
        assertTrue(orders instanceof TryEatActivity);
        assertEquals(1, ((ViewPager) orders.findViewById(R.id.vp_content)).getCurrentItem());
        assertTrue(Launch.texts(root(orders)).contains(GRAPE));
        JsonObject detail = Launch.post(launch.server, "eat/eat_order_dateils", "{\"token\":\"" + token() + "\",\"id\":" + eatOrder() + "}");
        assertEquals("李四", detail.getAsJsonObject("data").getAsJsonObject("list").get("people").getAsString());
    }

    /**
     * Option 1 is the priced SKU at 19.9. The first Alipay attempt runs with PayTask unpaid, so
     * the payment is cancelled and the pay screen stays; it is finished by hand and the goods
     * reserved again.
     */
    @Test
    public void aPricedTrialIsPaidThroughAlipayAndThenShowsInTheTryEatOrders() {
        launch = Launch.start("13800000000", "123456");
        paidOrder();
        Activity tryEat = tryEatScreen();
        Activity pay = reserve(tryEat, 1);
        assertEquals("￥19.9", ((TextView) pay.findViewById(R.id.actualTotal)).getText().toString());

        Launch.click(pay.findViewById(R.id.tv_payOrder));
        payWithAlipay();
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
        pay.finish();
        // the unpaid reservation is left: the goods can be reserved again
        pay = reserve(tryEat, 1);

        // With PayTask paid, the same steps close the pay screen and open the success screen. The
        // server is marked paid using the id the success screen received, because nothing else in
        // the test reports the Alipay payment.
        PayTask.setPaid(true);
        Launch.click(pay.findViewById(R.id.tv_payOrder));
        payWithAlipay();
        assertTrue(pay.isFinishing());
        Activity success = Launch.next();
        assertTrue(success instanceof PayOrderSuccessActivity);
        launch.server.markPaid(success.getIntent().getStringExtra("id"));
        Launch.click(success.findViewById(R.id.tv_lookOrder));
        Activity orders = Launch.next();
        assertEquals(1, ((ViewPager) orders.findViewById(R.id.vp_content)).getCurrentItem());
        assertTrue(Launch.texts(root(orders)).contains("实付款:￥19.90"));
    }

    @Test
    public void aShippedTryEatOrderShowsItsDetailAndItsLogistics() {
        // The free order with remarks is shipped on the server first. The detail must show the
        // shipped-state string, address, SKU, remarks and quantity, a zero total, and no delete
        // button.
        launch = Launch.start("13800000000", "123456");
        launch.server.ship(freeEatOrder("放门口"));
        Activity tryEat = tryEatScreen();
        Launch.click(withText(root(tryEat), tryEat.getString(R.string.order_eat_title_2)));
        Launch.click(first(root(tryEat), R.id.tv_order_detail));
        Activity detail = Launch.next();
        List<String> texts = Launch.texts(root(detail));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList(detail.getString(R.string.order_detial_goods_title_6), "张三",
                "山东省 烟台市 芝罘区 南大街100号", GRAPE, "500g", "放门口", "x1")));
        assertEquals("￥0.00", ((TextView) detail.findViewById(R.id.tv_actual_money2)).getText().toString());
        assertFalse(detail.findViewById(R.id.tv_deletOrder).isShown());

        // The logistics screen must show the line saying the merchant has shipped.
        Launch.click(detail.findViewById(R.id.tv_order_wl));
        Activity track = Launch.next();
        assertTrue(track instanceof WLTrackActivity);
        String shown = Launch.texts(root(track)).toString();
        assertTrue(shown, shown.contains("商家已发货，包裹已交给"));
    }

    @Test
    public void theReportIsRefusedEmptyThenSentWithAPhotoAndKeptWithTheGoods() throws IOException {
        launch = Launch.start("13800000000", "123456");
        launch.server.ship(freeEatOrder(""));
        Activity tryEat = tryEatScreen();
        Launch.click(withText(root(tryEat), tryEat.getString(R.string.order_eat_title_2)));
        Launch.click(first(root(tryEat), R.id.tv_order_report));
        Activity report = Launch.next();
        assertTrue(Launch.texts(root(report)).contains(report.getString(R.string.order_eat_evalu_title)));

        Launch.click(report.findViewById(R.id.tv_submit));
        assertEquals(report.getString(R.string.perferct_toast_title_8), ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.et_content)).setText("葡萄很甜，没有籽");
        ImageGridActivity.PICTURES.add(png());
        Launch.click(first(root(report), R.id.img_add));
        Launch.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo));
        ShadowActivity.IntentForResult started = shadowOf(report).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(ImageGridActivity.class, started.intent).setup().get();
        shadowOf(report).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Launch.idle(500);
        Launch.click(report.findViewById(R.id.tv_submit));
        assertTrue(Launch.next() instanceof SubmEvaluSuccActivity);

        // The goods' appraise list on the server must have the new report first, with its text and
        // one image.
        JsonObject goods = Launch.post(launch.server, "Goods/goods_details", "{\"token\":\"" + token() + "\",\"id\":5}");
        JsonObject newest = goods.getAsJsonObject("data").getAsJsonArray("appraise").get(0).getAsJsonObject();
        assertEquals("葡萄很甜，没有籽", newest.get("center").getAsString());
        assertEquals(1, newest.getAsJsonArray("image").size());
    }

    @Test
    public void aFinishedTryEatOrderIsDeletedAfterTheConfirm() {
        launch = Launch.start("13900000001", "123456");
        Activity tryEat = tryEatScreen();
        Launch.click(withText(root(tryEat), tryEat.getString(R.string.order_eat_title_2)));
        Launch.click(first(root(tryEat), R.id.tv_order_detail));
        Activity detail = Launch.next();
        assertTrue(Launch.texts(root(detail)).contains(detail.getString(R.string.order_detial_goods_title_7)));
        Launch.click(detail.findViewById(R.id.tv_deletOrder));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(detail.getString(R.string.order_dialog_title_1), ((TextView) confirm.findViewById(R.id.message)).getText().toString());
        Launch.click(confirm.findViewById(R.id.confirm));
        assertEquals(detail.getString(R.string.order_list_title_5), ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        JsonObject mine = Launch.post(launch.server, "Eat/my_eat", "{\"token\":\"" + token() + "\"}");
        assertEquals(0, mine.getAsJsonObject("data").getAsJsonArray("eat_order").size());
    }

    // ---- helpers ----

    private String token() {
        return MySp.getToken(RuntimeEnvironment.getApplication());
    }

    /** An order of the user placed through the server and paid (the payment party's call). */
    private void paidOrder() {
        JsonObject buy = Launch.post(launch.server, "Goods/buy", "{\"token\":\"" + token() + "\",\"id\":2,\"sku\":\"1\",\"number\":1}");
        JsonObject placed = Launch.post(launch.server, "Goods/place_order", "{\"token\":\"" + token() + "\",\"id\":\""
                + buy.getAsJsonObject("data").get("advance_order").getAsString() + "\",\"remarks\":\"\"}");
        launch.server.markPaid(placed.getAsJsonObject("data").get("order_id").getAsString());
    }

    /** A free try-eat order of the grapes placed through the server as the pay screen places it; its id. */
    private String freeEatOrder(String remarks) {
        // Repeats the pay screen's calls: reserve goods 5 with SKU 1, view the advance order, then
        // place it free with the remarks. The returned id is the first entry of Eat/my_eat.
        paidOrder();
        JsonObject reserved = Launch.post(launch.server, "eat/reserve_eat", "{\"token\":\"" + token() + "\",\"id\":5,\"sku\":\"1\"}");
        String advance = reserved.getAsJsonObject("data").get("order_id").getAsString();
        Launch.post(launch.server, "eat/eat_view", "{\"token\":\"" + token() + "\",\"id\":\"" + advance + "\"}");
        Launch.post(launch.server, "Eat/gratis_order", "{\"token\":\"" + token() + "\",\"id\":\"" + advance + "\",\"remarks\":\"" + remarks + "\"}");
        return String.valueOf(eatOrder());
    }

    /** The id of the user's newest try-eat order. */
    private int eatOrder() {
        JsonObject mine = Launch.post(launch.server, "Eat/my_eat", "{\"token\":\"" + token() + "\"}");
        // Takes the first entry of eat_order and throws if the user has none.
        return mine.getAsJsonObject("data").getAsJsonArray("eat_order").get(0).getAsJsonObject().get("id").getAsInt();
    }

    /** The grapes reserved in the option of that index from their detail; the pay screen it opens. */
    private static Activity reserve(Activity tryEat, int option) {
        // The buy button shows the SKU dialog. option indexes the shown tv_tag views in tree
        // order, and either the tag or its parent is clicked, whichever takes clicks. The dialog's
        // confirm then opens the pay screen.
        Launch.click(withText(root(tryEat), GRAPE));
        Activity goods = Launch.next();
        Launch.click(goods.findViewById(R.id.tv_shop_buy));
        Dialog sku = ShadowDialog.getLatestDialog();
        View tag = all(sku.getWindow().getDecorView(), R.id.tv_tag).get(option);
        Launch.click(tag.isClickable() ? tag : (View) tag.getParent());
        Launch.click(sku.findViewById(R.id.tv_buy_car));
        Activity pay = Launch.next();
        assertTrue(pay instanceof PayOrderActivity);
        return pay;
    }

    private static void payWithAlipay() {
        // Picks Alipay in the pay-kind dialog, confirms, and idles 500 ms so the payment result
        // can reach the pay screen.
        Dialog kinds = ShadowDialog.getLatestDialog();
        Launch.click(kinds.findViewById(R.id.ll_pay_alipay));
        Launch.click(kinds.findViewById(R.id.tv_pay_confirm));
        Launch.idle(500);
    }

    /** The try-eat screen as the mine tab opens it. */
    private Activity tryEatScreen() {
        // module_mine's R carries the bar id too, and index 3 is the mine tab. When signed in,
        // that click starts nothing, so the next activity is the one the try-eat entry starts.
        BottomNavigationBar bar = launch.main.findViewById(R.id.bottom_navigation_bar);
        Launch.click(((ViewGroup) bar.getChildAt(0)).getChildAt(3));
        Launch.click(launch.main.findViewById(R.id.mine_try_eat_rl));
        Activity tryEat = Launch.next();
        assertTrue(tryEat instanceof TryEatActivity);
        return tryEat;
    }

    private static String png() throws IOException {
        // Writes fixed bytes to a temporary .png file, so the picker has a real file path to
        // return.
        File file = File.createTempFile("pick", ".png");
        byte[] png = java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(png);
        }
        return file.getPath();
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /**
     * Collects every shown view with the id in depth-first order. A hidden view and its whole
     * subtree are skipped.
     */
    private static List<View> all(View root, int id) {
        List<View> found = new ArrayList<>();
        if (root.isShown() && root.getId() == id) {
            found.add(root);
        }
        if (root.isShown() && root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return found;
    }

    /** The first shown view with the id under root (rows of lists included). */
    private static View first(View root, int id) {
        // Returning null for a hidden subtree lets the search go on to the next sibling.
        if (!root.isShown()) {
            return null;
        }
        if (root.getId() == id) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = first(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown view under root whose text is the given one, as the closest clickable parent. */
    private static View withText(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()))) {
            View v = root;
            // Climbs from the matching TextView to its first clickable ancestor, so a list row's
            // title yields the row. It stops at the top view when no ancestor is clickable.
            while (!v.isClickable() && v.getParent() instanceof View) {
                v = (View) v.getParent();
            }
            return v;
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
}
