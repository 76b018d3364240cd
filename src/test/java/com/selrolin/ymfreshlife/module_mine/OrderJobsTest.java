/*
 * Drives the order and payment screens end to end under Robolectric, starting from a signed-in
 * session that each test opens with Launch.start. A test taps views with Launch.click, takes each
 * newly started screen with Launch.next, and compares the texts on screen with server state read
 * back through call, orders and detail. Alipay's outcome is steered by the static paid flag on
 * PayTask, and WeChat's outcome by replies that wechatReplies delivers to the app's entry
 * activity. State the app cannot change itself, such as paid or shipped, is set with
 * launch.server.markPaid and ship. Orders not placed through the screens come from placed, which
 * chains two server calls.
 */
package com.selrolin.ymfreshlife.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrolin.ymfreshlife.Launch;
import com.selrolin.ymfreshlife.MainActivity;
import com.selrolin.ymfreshlife.module_mine.entity.OrderListDto;
import com.selrolin.ymfreshlife.module_mine.ui.activity.order.OrderFragment;
import com.selrolin.ymfreshlife.module_mine.weight.dialog.OrderPayDialog;
import com.syrator.res.MySp;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Orders and payment, from the app's start (signed in as 13800000000, who has one address, 张三)
 * against the stand-in server. Orders the tests don't place through the screens are placed by the
 * user's other session (Goods/buy, Goods/place_order); payment and shipping are the test's calls.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    /**
     * Set at the start of each test; it stays null if Launch.start throws, which is why tearDown
     * checks it before stopping.
     */
    private Launch launch;

    @After
    public void tearDown() {
        // The paid flag is static, so it is reset here; otherwise a test that set it to true would
        // let the next test's first Alipay attempt succeed.
        PayTask.setPaid(false);
        if (launch != null) {
            launch.stop();
        }
    }

    /**
     * Tests the quick-buy path: the pay screen opens on the default address, the address list
     * swaps in another one, and paying places the order with the chosen address and remark before
     * any payment method is picked.
     */
    @Test
    public void confirmOrderShowsTheAdvanceOrderTakesAnotherAddressAndPlacesTheOrder() {
        launch = Launch.start("13800000000", "123456");
        // Adds a second address on the server before any screen opens, so the address list reached
        // later has a second row to pick.
        call("Address/address_add", "\"people\":\"李四\",\"phone\":\"13900000009\",\"province\":\"江苏省\",\"city\":\"南京市\",\"area\":\"鼓楼区\",\"detailed\":\"中山路1号\"");
        // home tab: the first goods' quick buy, 2.5kg 普通装
        Launch.click(launch.main.findViewById(com.selrolin.ymfreshlife.module_home.R.id.main_add_car_iv));
        // The latest dialog is the spec picker that the quick-buy icon on the first goods just
        // opened.
        Dialog sku = ShadowDialog.getLatestDialog();
        // Picks the first option of each of the two spec groups; the spec line asserted below is
        // built from these two picks.
        tag(sku, 0, 0);
        tag(sku, 1, 0);
        Launch.click(sku.findViewById(com.syrator.garylianglib.R.id.tv_buy_car));
        Activity pay = Launch.next();
        List<String> shown = texts(pay);
        // The pay screen starts on the account's default address and shows a freight of zero for
        // this item.
        assertTrue(shown.toString(), shown.containsAll(List.of("张三", "13800000000", "山东省 烟台市 芝罘区 南大街100号",
                "红富士苹果", "规格:2.5kg,普通装", "x1", "￥29.90", "￥0.00")));
        // the address list, the second address
        Launch.click(pay.findViewById(R.id.rl_address));
        Activity addresses = Launch.next();
        RecyclerView list = addresses.findViewById(R.id.rv_address);
        // Row 1 is the address added at the start; tapping its content finishes the list with a
        // result instead of opening an editor.
        Launch.click(list.getChildAt(1).findViewById(R.id.ll_content));
        assertTrue(addresses.isFinishing());
        // Robolectric does not pass a result between activities by itself, so the finished list's
        // result code and intent are handed back to the pay screen; the idle lets the new address
        // render.
        shadowOf(pay).receiveResult(addresses.getIntent(), shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        Launch.idle(400);
        assertTrue(texts(pay).containsAll(List.of("李四", "13900000009", "江苏省 南京市 鼓楼区 中山路1号")));
        ((EditText) pay.findViewById(R.id.remark)).setText("放门口");
        // Tapping pay places the order and then shows the method dialog, so the server already
        // holds the order when the dialog is checked.
        Launch.click(pay.findViewById(R.id.tv_payOrder));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(Launch.texts(dialog.getWindow().getDecorView()).containsAll(List.of("微信支付", "支付宝支付")));
        // The new order is the only one in the unpaid list (type 1), so its first entry is this
        // order.
        JsonObject order = detail(orders("1").get(0).getAsJsonObject().get("id").getAsString());
        assertEquals("李四", order.get("people").getAsString());
        assertEquals("放门口", order.get("remarks").getAsString());
        // With zero freight, the amount actually charged equals the single item's price.
        assertEquals("29.90", order.get("actual_money").getAsString());
    }

    /**
     * Tests that a cancelled Alipay attempt leaves the order unpaid, that a second attempt on the
     * same order succeeds, and that the success screen opens that order's detail.
     */
    @Test
    public void alipayUnpaidLeavesTheOrderWaitingAndPaidOpensTheSuccessScreenWhichOpensTheOrder() {
        launch = Launch.start("13800000000", "123456");
        // the cart tab: the seeded row (赣南脐橙 3kg × 2), settle
        Launch.click(tab(1));
        RecyclerView cart = launch.main.findViewById(com.selrolin.ymfreshlife.module_car.R.id.rv_car);
        Launch.click(cart.getChildAt(0).findViewById(com.selrolin.ymfreshlife.module_car.R.id.checkgroup_iv));
        Launch.click(launch.main.findViewById(com.selrolin.ymfreshlife.module_car.R.id.car_commit_tv));
        Activity pay = Launch.next();
        // Two oranges at 39.80 make 79.60, and 8.00 freight brings the total to 87.60.
        assertTrue(texts(pay).containsAll(List.of("赣南脐橙", "x2", "￥79.60", "￥8.00", "￥87.60")));
        Launch.click(pay.findViewById(R.id.tv_payOrder));
        // With the paid flag false the attempt fails: a cancel toast appears, no screen is
        // started, and the order stays in state 1.
        payWith(R.id.ll_pay_alipay);
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
        assertNull(Launch.next());
        String id = orders("1").get(0).getAsJsonObject().get("id").getAsString();
        assertEquals(1, detail(id).get("state").getAsInt());
        // again: the same order, paid this time
        Launch.click(pay.findViewById(R.id.tv_payOrder));
        PayTask.setPaid(true);
        payWith(R.id.ll_pay_alipay);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
        // The order is marked paid on the server before Launch.next takes the success screen, so
        // the detail opened from it loads a paid order.
        launch.server.markPaid(id);
        Activity success = Launch.next();
        assertEquals(1, orders("all").size());
        Launch.click(success.findViewById(R.id.tv_lookOrder));
        Activity detail = Launch.next();
        // The detail receives the id as an int extra, while the success screen carries it as a
        // string, as the other tests show.
        assertEquals(Integer.parseInt(id), detail.getIntent().getIntExtra("id", 0));
        assertTrue(texts(detail).toString(), texts(detail).contains(str(R.string.order_detial_goods_title_3)));
    }

    /**
     * Tests WeChat payment from the goods screen: a failure toast when WeChat is absent, a cancel
     * reply that keeps the pay screen, and an OK reply whose success screen returns to the home
     * tab.
     */
    @Test
    public void wechatFromTheGoodsScreenAnswersThroughWeChatsReplyAndTheSuccessScreenGoesHome() {
        launch = Launch.start("13800000000", "123456");
        RecyclerView goods = launch.main.findViewById(com.selrolin.ymfreshlife.module_home.R.id.rv_floor);
        // The third item of the home floor list opens its goods screen.
        Launch.click(goods.getChildAt(2));
        Activity shop = Launch.next();
        Launch.click(shop.findViewById(com.selrolin.ymfreshlife.module_home.R.id.tv_shop_buy));
        Dialog sku = ShadowDialog.getLatestDialog();
        // Only one spec group here; its second option gives the 60-egg spec checked on the pay
        // screen.
        tag(sku, 0, 1);
        Launch.click(sku.findViewById(com.syrator.garylianglib.R.id.tv_buy_car));
        Activity pay = Launch.next();
        assertTrue(texts(pay).containsAll(List.of("散养土鸡蛋", "规格:60枚", "￥68.00")));
        Launch.click(pay.findViewById(R.id.tv_payOrder));
        // WeChat is not on this device: the code's failure texts, the order waits
        payWith(R.id.ll_pay_wechat);
        assertEquals(str(R.string.order_pay_title_23), ShadowToast.getTextOfLatestToast());
        String id = orders("1").get(0).getAsJsonObject().get("id").getAsString();
        // WeChat's replies: cancelled, then paid
        wechatReplies(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals(str(R.string.order_pay_title_24), ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
        // The order is marked paid before the OK reply, so whatever the app loads after that reply
        // sees a paid order.
        launch.server.markPaid(id);
        wechatReplies(BaseResp.ErrCode.ERR_OK);
        assertEquals(str(R.string.order_pay_title_22), ShadowToast.getTextOfLatestToast());
        Activity success = Launch.next();
        assertEquals(id, success.getIntent().getStringExtra("id"));
        // Returning home finishes both the success screen and the goods screen beneath it, keeps
        // the main screen, and selects tab 0.
        Launch.click(success.findViewById(R.id.tv_order_return_main));
        assertTrue(success.isFinishing());
        assertTrue(shop.isFinishing());
        assertFalse(launch.main.isFinishing());
        assertEquals(0, MainActivity.currentTab);
    }

    /**
     * Tests the order list tabs: one unpaid and one paid order sit under their tabs, cancel is
     * only carried out after the dialog is confirmed, and a cancelled order can then be deleted.
     */
    @Test
    public void theListShowsEachStateUnderItsTabAndCancelsAndDeletesAfterTheDialog() {
        launch = Launch.start("13800000000", "123456");
        // Goods 1 with sku keys 1 and 3 is the 29.90 apple order; goods 2 with key 1 is the orange
        // order, which is paid at once.
        String unpaid = placed(1, "1,3"), paid = placed(2, "1");
        launch.server.markPaid(paid);
        Activity orders = fromMineTab(R.id.orderpay_1_ll);
        assertEquals(List.of(Integer.valueOf(unpaid)), ids(orders, 1));
        View row = row(orders, 1, 0);
        List<String> buttons = buttons(row);
        assertEquals(List.of("取消订单", "订单详情"), buttons.subList(0, 2));
        // The pay button carries a countdown that has just dropped below thirty minutes, so only
        // its hour and minute prefix is stable.
        assertTrue(buttons.get(2).startsWith("去付款 0:29:"));
        Launch.click(row.findViewById(R.id.tv_order_cancel));
        // The dialog's cancel button dismisses it without cancelling the order, so the state stays
        // 1.
        Launch.click(ShadowDialog.getLatestDialog().findViewById(R.id.cancel));
        assertEquals(1, detail(unpaid).get("state").getAsInt());
        Launch.click(row.findViewById(R.id.tv_order_cancel));
        assertEquals(str(R.string.order_dialog_title_2), confirm());
        assertEquals(str(R.string.order_list_title_4), ShadowToast.getTextOfLatestToast());
        // A confirmed cancel moves the order to state 6, and the unpaid tab then shows its empty
        // view.
        assertEquals(6, detail(unpaid).get("state").getAsInt());
        assertTrue(page(orders, 1).findViewById(R.id.ll_null).isShown());
        // Child 2 of the tab strip switches the list to tab 2, which shows only the paid order.
        Launch.click(((RecyclerView) orders.findViewById(R.id.tab_rv)).getChildAt(2));
        assertEquals(List.of(Integer.valueOf(paid)), ids(orders, 2));
        Launch.click(((RecyclerView) orders.findViewById(R.id.tab_rv)).getChildAt(0));
        // The all tab lists the newer order first: the paid one was placed after the unpaid one.
        assertEquals(List.of(Integer.valueOf(paid), Integer.valueOf(unpaid)), ids(orders, 0));
        assertEquals(List.of("订单详情"), buttons(row(orders, 0, 0)));
        // The paid order offers only its detail, while the cancelled one also offers delete.
        assertEquals(List.of("删除订单", "订单详情"), buttons(row(orders, 0, 1)));
        Launch.click(row(orders, 0, 1).findViewById(R.id.tv_deletOrder));
        assertEquals(str(R.string.order_dialog_title_1), confirm());
        assertEquals(str(R.string.order_list_title_5), ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(Integer.valueOf(paid)), ids(orders, 0));
    }

    /**
     * Tests paying from a list row: each attempt yields exactly one toast and one success screen,
     * and that screen belongs to the paid order.
     */
    @Test
    public void payingFromTheListTakesOneReplyOnTheConfirmedPageAndOpensThatOrdersSuccessScreen() {
        launch = Launch.start("13800000000", "123456");
        String unpaid = placed(1, "1,3");
        Activity orders = fromMineTab(R.id.orderpay_1_ll);
        // The toast count taken before paying lets the test check that one failed payment shows
        // exactly one toast, not a repeat.
        int toasts = ShadowToast.shownToastCount();
        Launch.click(row(orders, 1, 0).findViewById(R.id.tv_orderPaymant));
        payWith(R.id.ll_pay_alipay);
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
        assertEquals("one payment, one toast", toasts + 1, ShadowToast.shownToastCount());
        Launch.click(row(orders, 1, 0).findViewById(R.id.tv_orderPaymant));
        PayTask.setPaid(true);
        payWith(R.id.ll_pay_alipay);
        launch.server.markPaid(unpaid);
        Activity success = Launch.next();
        assertEquals(unpaid, success.getIntent().getStringExtra("id"));
        // A second started activity here would mean the successful payment was handled more than
        // once.
        assertNull("one success screen", shadowOf(launch.app).getNextStartedActivity());
        Launch.click(success.findViewById(R.id.tv_lookOrder));
        assertEquals(Integer.parseInt(unpaid), Launch.next().getIntent().getIntExtra("id", 0));
    }

    /**
     * Tests a shipped order: it waits under tab 3 until receipt is confirmed, then moves to tab 4,
     * where the evaluate, logistics, detail and goods links each open their screen with this
     * order's id.
     */
    @Test
    public void receivedOrdersAreConfirmedThenOfferEvaluationLogisticsDetailAndTheirGoods() {
        launch = Launch.start("13800000000", "123456");
        // Goods 4, once paid and shipped, reaches the to-receive tab opened by orderpay_3_ll.
        String id = placed(4, "2");
        launch.server.markPaid(id);
        launch.server.ship(id);
        Activity orders = fromMineTab(R.id.orderpay_3_ll);
        assertEquals(List.of("查看物流", "订单详情", "确认收货"), buttons(row(orders, 3, 0)));
        Launch.click(row(orders, 3, 0).findViewById(R.id.tv_orderConfirm));
        assertEquals(str(R.string.order_dialog_title_3), confirm());
        assertEquals("已确认收货", ShadowToast.getTextOfLatestToast());
        // Confirming receipt removes the order from tab 3, leaving its empty view.
        assertTrue(page(orders, 3).findViewById(R.id.ll_null).isShown());
        Launch.click(((RecyclerView) orders.findViewById(R.id.tab_rv)).getChildAt(4));
        View row = row(orders, 4, 0);
        assertEquals(List.of("查看物流", "订单详情", "评价"), buttons(row));
        Launch.click(row.findViewById(R.id.tv_evaluate));
        // Each click is checked right away, because assertStarted takes the next started intent
        // and would otherwise read an earlier one.
        assertStarted("SubmitEvaluActivity", Integer.parseInt(id));
        Launch.click(row.findViewById(R.id.tv_order_wl));
        assertStarted("WLTrackActivity", Integer.parseInt(id));
        Launch.click(row.findViewById(R.id.tv_order_detail));
        assertStarted("OrderDetailActivity", Integer.parseInt(id));
        Launch.click(((ViewGroup) row.findViewById(R.id.ll_goodsListParent)).getChildAt(0));
        Intent goods = shadowOf(launch.app).getNextStartedActivity();
        assertTrue(goods.getComponent().getClassName().endsWith(".ShopDetailsActivity"));
        // The goods row opens the goods screen with shopID 4, the goods id passed to placed.
        assertEquals(4, goods.getIntExtra("shopID", 0));
    }

    /**
     * Tests paging: a failed offline load-more does not block the next one, the second page adds
     * the single remaining order without repeats, and a refresh goes back to one page with the
     * newest order on top.
     */
    @Test
    public void theListRefreshesAndLoadsTheNextPage() {
        launch = Launch.start("13800000000", "123456");
        // With 21 orders and a page size of 20, the first page shows 20 and exactly one order is
        // left for the second page.
        for (int i = 0; i < 21; i++) {
            placed(3, "1");
        }
        Activity orders = fromMineTab(R.id.all_order_tv);
        assertEquals(20, ids(orders, 0).size());
        SmartRefreshLayout refresh = page(orders, 0).findViewById(R.id.refreshLayout);
        Launch.online(false);
        // Offline, load-more still starts and returns true; the second call also returning true
        // shows the failed load has ended instead of hanging.
        assertTrue(refresh.autoLoadMore());
        Launch.online(true);
        assertTrue("a load-more without network has ended", refresh.autoLoadMore());
        Launch.idle(500);
        List<Integer> all = ids(orders, 0);
        assertEquals(21, all.size());
        // All 21 ids are distinct, so the second page does not repeat rows from the first.
        assertEquals(21, all.stream().distinct().count());
        placed(1, "1,3");
        refresh.autoRefresh();
        Launch.idle(500);
        // A refresh reloads from page one, 20 rows, and the order placed last, goods 1, is on top;
        // its name is the third text in its row.
        assertEquals(20, ids(orders, 0).size());
        assertEquals("红富士苹果", Launch.texts(row(orders, 0, 0)).get(2));
    }

    /**
     * Tests an account with no address: the pay screen prompts for one, tapping pay only shows
     * that prompt as a toast, no payment dialog opens, and no order is created.
     */
    @Test
    public void withoutAnAddressThePayScreenAsksForOneAndTheOrderIsRefused() {
        launch = Launch.start("13700000005", "123456");
        Launch.click(launch.main.findViewById(com.selrolin.ymfreshlife.module_home.R.id.main_add_car_iv));
        Dialog sku = ShadowDialog.getLatestDialog();
        tag(sku, 0, 0);
        tag(sku, 1, 0);
        Launch.click(sku.findViewById(com.syrator.garylianglib.R.id.tv_buy_car));
        Activity pay = Launch.next();
        assertTrue(texts(pay).contains("请选择收货地址"));
        Launch.click(pay.findViewById(R.id.tv_payOrder));
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof OrderPayDialog);
        assertEquals(0, orders("all").size());
    }

    /**
     * Tests search: an empty keyword is refused with a toast and lists nothing, a keyword lists
     * the one matching order, and paying from that row opens its success screen.
     */
    @Test
    public void searchListsTheMatchingOrdersWithTheirActionsAndRefusesAnEmptyKeyword() {
        launch = Launch.start("13800000000", "123456");
        String orange = placed(2, "1");
        placed(1, "1,3");
        Activity orders = fromMineTab(R.id.all_order_tv);
        Launch.click(orders.findViewById(R.id.iv_search));
        Activity search = Launch.next();
        Launch.click(search.findViewById(R.id.tv_search));
        assertEquals(str(R.string.perferct_toast_title_8), ShadowToast.getTextOfLatestToast());
        RecyclerView rows = search.findViewById(R.id.recyclerView);
        // The order list behind the search holds two orders, but a refused search shows neither.
        assertEquals(0, rows.getChildCount());
        ((EditText) search.findViewById(R.id.et_key)).setText("脐橙");
        Launch.click(search.findViewById(R.id.tv_search));
        // Of the two orders only the orange one matches the keyword.
        assertEquals(1, rows.getChildCount());
        assertTrue(Launch.texts(rows.getChildAt(0)).contains("赣南脐橙"));
        Launch.click(rows.getChildAt(0).findViewById(R.id.tv_orderPaymant));
        PayTask.setPaid(true);
        payWith(R.id.ll_pay_alipay);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        launch.server.markPaid(orange);
        Activity success = Launch.next();
        assertEquals(orange, success.getIntent().getStringExtra("id"));
    }

    /**
     * Tests a shipped order's detail: it shows the address, goods and amounts, copies the order
     * number, links to after-sale and logistics, and after receipt is confirmed changes its bars
     * to evaluate and after-sale only.
     */
    @Test
    public void theDetailShowsAShippedOrderCopiesItsNumberLeadsToAfterSaleAndLogisticsAndConfirms() {
        launch = Launch.start("13800000000", "123456");
        String id = placed(4, "2");
        launch.server.markPaid(id);
        launch.server.ship(id);
        Activity orders = fromMineTab(R.id.orderpay_3_ll);
        Launch.click(row(orders, 3, 0).findViewById(R.id.tv_order_detail));
        Activity detail = Launch.next();
        String number = detail(id).get("order_number").getAsString();
        List<String> shown = texts(detail);
        // Goods of 85.00 plus 5.00 freight give the 90.00 total; the last text expected is the one
        // shown for an empty remark.
        assertTrue(shown.toString(), shown.containsAll(List.of(str(R.string.order_detial_goods_title_6), "张三", "13800000000",
                "山东省 烟台市 芝罘区 南大街100号", "订单编号:" + number, "东北大米", "10kg", "￥85.00", "￥5.00", "￥90.00", "无")));
        // bottom_bar is the detail's own action bar; ll_bottomStatus belongs to the first goods
        // row, read through subRow.
        assertEquals(List.of("再次购买", "确认收货"), Launch.texts(detail.findViewById(R.id.bottom_bar)));
        assertEquals(List.of("申请售后", "查看物流", "确认收货"), Launch.texts(subRow(detail).findViewById(R.id.ll_bottomStatus)));
        Launch.click(detail.findViewById(R.id.tv_copy));
        assertEquals(str(R.string.order_tip_1), ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) launch.app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the server's order number on the clipboard as the first item of the
        // primary clip.
        assertEquals(number, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Launch.click(subRow(detail).findViewById(R.id.tv_saleAfter));
        assertStarted("ApplySaleAfterActivity", Integer.parseInt(id));
        Launch.click(subRow(detail).findViewById(R.id.tv_order_wl));
        assertStarted("WLTrackActivity", Integer.parseInt(id));
        Launch.click(detail.findViewById(R.id.bottom_bar).findViewById(R.id.tv_orderConfirm));
        assertEquals(str(R.string.order_dialog_title_3), confirm());
        assertEquals("已确认收货", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(detail).contains(str(R.string.mine_order_tab_4)));
        assertEquals(List.of("评价"), Launch.texts(detail.findViewById(R.id.bottom_bar)));
        assertEquals(List.of("申请售后"), Launch.texts(subRow(detail).findViewById(R.id.ll_bottomStatus)));
        Launch.click(detail.findViewById(R.id.tv_evaluate));
        assertStarted("SubmitEvaluActivity", Integer.parseInt(id));
    }

    /**
     * Tests an unpaid order's detail: its pay bar shows the item count, amount and countdown, a
     * cancelled payment keeps the detail open, and a paid one finishes it and opens that order's
     * success screen.
     */
    @Test
    public void theDetailOfAnUnpaidOrderShowsItsPayBarAndPays() {
        launch = Launch.start("13800000000", "123456");
        String id = placed(1, "1,3");
        Activity detail = detailFrom(R.id.orderpay_1_ll, 1);
        assertTrue(texts(detail).contains(str(R.string.order_detial_goods_title_1)));
        List<String> bar = Launch.texts(detail.findViewById(R.id.bottom_bar));
        // One item at 29.90; the pay button's countdown prefix follows the same rule as in the
        // list.
        assertEquals(List.of("共1件商品", "￥29.90"), bar.subList(0, 2));
        assertTrue(bar.get(2).startsWith("去付款 0:29:"));
        Launch.click(detail.findViewById(R.id.tv_pay));
        payWith(R.id.ll_pay_alipay);
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());
        Launch.click(detail.findViewById(R.id.tv_pay));
        PayTask.setPaid(true);
        payWith(R.id.ll_pay_alipay);
        assertTrue(detail.isFinishing());
        launch.server.markPaid(id);
        assertEquals(id, Launch.next().getIntent().getStringExtra("id"));
    }

    /**
     * Tests cancelling from the detail: the status and bar change to delete and buy again, and
     * buying again finishes the detail and opens a pay screen for the same goods.
     */
    @Test
    public void aCancelledOrderInTheDetailIsBoughtAgain() {
        launch = Launch.start("13800000000", "123456");
        // Goods 3 with sku key 2 is the 60-egg item priced 68.00, which the new pay screen shows
        // again.
        placed(3, "2");
        Activity detail = detailFrom(R.id.orderpay_1_ll, 1);
        Launch.click(subRow(detail).findViewById(R.id.tv_order_cancel));
        assertEquals(str(R.string.order_dialog_title_2), confirm());
        assertEquals(str(R.string.order_list_title_4), ShadowToast.getTextOfLatestToast());
        assertTrue(texts(detail).contains(str(R.string.order_detial_goods_title_8)));
        assertEquals(List.of("删除订单", "再次购买"), Launch.texts(detail.findViewById(R.id.bottom_bar)));
        Launch.click(detail.findViewById(R.id.tv_buyAginst));
        assertTrue(detail.isFinishing());
        Activity pay = Launch.next();
        assertTrue(texts(pay).containsAll(List.of("散养土鸡蛋", "规格:60枚", "￥68.00")));
    }

    /**
     * Tests deleting from the detail an order that was already cancelled on the server; deleting
     * leaves the account with no orders.
     */
    @Test
    public void aCancelledOrderIsDeletedFromTheDetail() {
        launch = Launch.start("13800000000", "123456");
        // Cancelled on the server before the list opens, so the all tab loads the order already
        // cancelled.
        call("Order/order_cancel", "\"id\":" + placed(2, "1"));
        Activity detail = detailFrom(R.id.all_order_tv, 0);
        Launch.click(detail.findViewById(R.id.bottom_bar).findViewById(R.id.tv_deletOrder));
        assertEquals(str(R.string.order_dialog_title_1), confirm());
        assertEquals(0, orders("all").size());
    }

    /**
     * Tests the logistics screen: it shows the courier, waybill, state and first track entry
     * returned by the server, and copies the waybill.
     */
    @Test
    public void logisticsShowsTheCourierWaybillAndTrackAndCopiesTheWaybill() {
        launch = Launch.start("13800000000", "123456");
        String id = placed(2, "2");
        launch.server.markPaid(id);
        launch.server.ship(id);
        Activity orders = fromMineTab(R.id.orderpay_3_ll);
        Launch.click(row(orders, 3, 0).findViewById(R.id.tv_order_wl));
        Activity track = Launch.next();
        // The expected texts are read from the same express call the screen makes, so the test
        // names no courier data of its own.
        JsonObject express = call("order/order_express", "\"id\":" + id).getAsJsonObject("data").getAsJsonObject("list");
        String waybill = express.get("logistics_code").getAsString();
        List<String> shown = texts(track);
        assertTrue(shown.toString(), shown.containsAll(List.of(express.get("logistics").getAsString(), waybill, "待收货",
                express.getAsJsonArray("express").get(0).getAsJsonObject().get("remark").getAsString())));
        Launch.click(track.findViewById(R.id.tv_copy));
        ClipboardManager clipboard = (ClipboardManager) launch.app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(waybill, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** WeChat, after a payment, starts the app's WXPayEntryActivity with its reply. */
    private void wechatReplies(int errCode) {
        // The reply is built as a PayResp with the given code and packed into a bundle, then sent
        // to the app's WXPayEntryActivity through the SDK's send call.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle reply = new Bundle();
        resp.toBundle(reply);
        reply.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = launch.app.getPackageName();
        args.targetClassName = launch.app.getPackageName() + ".wxapi.WXPayEntryActivity";
        args.bundle = reply;
        MMessageActV2.send(launch.app, args);
        // Launch.next picks up the entry activity, which must already be finishing after passing
        // the reply on.
        assertTrue(Launch.next().isFinishing());
    }

    // ---- helpers ----

    /** The mine tab, then one of its order entries: the order list. */
    private Activity fromMineTab(int entry) {
        // Child 3 of the bottom bar is the mine tab; the entry's click starts the order list that
        // Launch.next returns.
        Launch.click(tab(3));
        Launch.click(launch.main.findViewById(entry));
        return Launch.next();
    }

    /** The page of tab i in the order list. */
    private static View page(Activity orders, int i) {
        // Each page is an OrderFragment whose type argument equals its tab index; a tab whose
        // fragment does not exist yet fails with the AssertionError.
        for (Fragment f : ((FragmentActivity) orders).getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderFragment && f.getArguments().getInt("type") == i) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + i);
    }

    private static List<Integer> ids(Activity orders, int tab) {
        RecyclerView list = page(orders, tab).findViewById(R.id.recyclerView);
        List<Integer> ids = new ArrayList<>();
        // Reads the adapter's data, not child views, so rows not laid out still count, such as all
        // 21 after a load-more.
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            ids.add(((OrderListDto.DataBean.ListBean) o).getId());
        }
        return ids;
    }

    /** The detail of the first order of the list the mine tab's entry opens at tab i. */
    private Activity detailFrom(int entry, int tab) {
        // Row 0 of the given tab; its detail button starts the detail that is returned.
        Launch.click(row(fromMineTab(entry), tab, 0).findViewById(R.id.tv_order_detail));
        return Launch.next();
    }

    private static List<String> buttons(View row) {
        // ll_bottom holds the row's action buttons; their texts are returned in view order.
        return Launch.texts(row.findViewById(R.id.ll_bottom));
    }

    private static View subRow(Activity detail) {
        return ((RecyclerView) detail.findViewById(R.id.recyclerView)).getChildAt(0);
    }

    private static View row(Activity orders, int tab, int i) {
        // getChildAt only reaches rows that are laid out, so i must be a visible row.
        return ((RecyclerView) page(orders, tab).findViewById(R.id.recyclerView)).getChildAt(i);
    }

    /** Confirms the latest alert; its message. */
    private static String confirm() {
        // The message is read before confirm is clicked, as the click dismisses the dialog.
        Dialog alert = ShadowDialog.getLatestDialog();
        String message = ((TextView) alert.findViewById(R.id.message)).getText().toString();
        Launch.click(alert.findViewById(R.id.confirm));
        return message;
    }

    private void assertStarted(String screen, int id) {
        // Takes the next started intent off the queue; if none was started it is null and the test
        // fails on it.
        Intent started = shadowOf(launch.app).getNextStartedActivity();
        assertTrue(started.getComponent().getClassName().endsWith("." + screen));
        assertEquals(id, started.getIntExtra("id", 0));
    }

    private void payWith(int kind) {
        // The latest dialog is the payment dialog; one method is picked and then confirmed, and
        // the idle lets the payment result and its toast arrive.
        Dialog dialog = ShadowDialog.getLatestDialog();
        Launch.click(dialog.findViewById(kind));
        Launch.click(dialog.findViewById(R.id.tv_pay_confirm));
        Launch.idle(300);
    }

    private View tab(int i) {
        ViewGroup bar = launch.main.findViewById(com.selrolin.ymfreshlife.R.id.bottom_navigation_bar);
        // The bar's first child holds the tab item views, indexed 0 for home to 3 for mine.
        return ((ViewGroup) bar.getChildAt(0)).getChildAt(i);
    }

    /** Taps option i of spec group g in the SKU dialog. */
    private static void tag(Dialog sku, int g, int i) {
        RecyclerView groups = sku.findViewById(com.syrator.garylianglib.R.id.sku_rv);
        // Each group row in sku_rv holds its options in standard_fl, counted from 0.
        ViewGroup tags = groups.getChildAt(g).findViewById(com.syrator.garylianglib.R.id.standard_fl);
        Launch.click(tags.getChildAt(i));
    }

    private static List<String> texts(Activity a) {
        return Launch.texts(a.getWindow().getDecorView());
    }

    private static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** A call to the server with the app's token, as the user's other session makes it. */
    private JsonObject call(String path, String fields) {
        // The fields are spliced in as raw JSON after the token, so string values must arrive
        // already quoted, as the callers do.
        return Launch.post(launch.server, path, "{\"token\":\"" + MySp.getToken(launch.app) + "\"," + fields + "}");
    }

    private JsonArray orders(String type) {
        // Only the first page of 20 is read, which covers every test here except the paging one,
        // which counts through the screen.
        return call("Order/order", "\"type\":\"" + type + "\",\"p\":\"1\",\"pagesize\":\"20\"").getAsJsonObject("data").getAsJsonArray("list");
    }

    private JsonObject detail(String id) {
        return call("Order/order_datelis", "\"id\":" + id).getAsJsonObject("data").getAsJsonObject("list");
    }

    /** An order placed by the user's other session: one of goods with the sku's keys. */
    private String placed(int goods, String sku) {
        // The first call turns goods and sku into an advance order; the second places it with an
        // empty remark, and the new order id is returned as a string.
        String advance = call("Goods/buy", "\"id\":" + goods + ",\"sku\":\"" + sku + "\",\"number\":1").getAsJsonObject("data").get("advance_order").getAsString();
        return call("Goods/place_order", "\"id\":\"" + advance + "\",\"remarks\":\"\"").getAsJsonObject("data").get("order_id").getAsString();
    }
}
