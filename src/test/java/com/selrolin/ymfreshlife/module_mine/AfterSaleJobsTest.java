/*
 * Tests after-sale requests and evaluations. The data is set up by posting to ShopServer directly
 * (paidOrder, apply, advanceAfterSale, ship), and the screens are reached from the mine tab
 * through Launch. Each test checks shown texts, toasts, the screens started and the server's
 * stored records. Pictures are supplied by adding a file path to ImageGridActivity.PICTURES before
 * the picker is built; pick hands the picker's result back to the caller, and tearDown empties the
 * list. Views are found by walking the shown view tree with first, all and withText, so hidden
 * views are never matched.
 */
package com.selrolin.ymfreshlife.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.pritenor.BottomNavigationBar;
import com.selrolin.ymfreshlife.Launch;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrolin.ymfreshlife.module_mine.entity.AfterSaleListDto;
import com.selrolin.ymfreshlife.module_mine.ui.activity.order.ApplySaleAfterActivity;
import com.selrolin.ymfreshlife.module_mine.ui.activity.order.ExpressLstActivity;
import com.selrolin.ymfreshlife.module_mine.ui.activity.order.OrderDetailActivity;
import com.selrolin.ymfreshlife.module_mine.ui.activity.order.RepSaleAftActivity;
import com.selrolin.ymfreshlife.module_mine.ui.activity.order.SaleAftDetail2Activity;
import com.selrolin.ymfreshlife.module_mine.ui.activity.order.SaleAftDetailActivity;
import com.selrolin.ymfreshlife.module_mine.ui.activity.order.SubmEvaluSuccActivity;
import com.selrolin.ymfreshlife.module_mine.ui.activity.order.SubmitEvaluActivity;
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
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** After-sale and evaluation: apply, the list, the details, the return, the evaluation. */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleJobsTest {
    /**
     * Set by each test's Launch.start. It is read by every helper that posts to the server or
     * opens a tab.
     */
    private Launch launch;

    @After
    public void tearDown() {
        // PICTURES is static and survives between tests in the same JVM, so it is emptied here so
        // that no later picker returns this test's files.
        ImageGridActivity.PICTURES.clear();
        if (launch != null) {
            launch.stop();
        }
    }

    @Test
    public void applyFromTheOrderDetailSendsTheFormWithAPhotoAndOpensTheList() throws IOException {
        launch = Launch.start("13800000000", "123456");
        // orderDetail(2) opens the order list through the mine tab's entry at index 2, then the
        // first order's detail.
        paidOrder();
        Activity detail = orderDetail(2);
        Launch.click(first(detail.getWindow().getDecorView(), R.id.tv_saleAfter));
        Activity apply = Launch.next();
        assertTrue(apply instanceof ApplySaleAfterActivity);
        assertTrue(Launch.texts(root(apply)).toString(), Launch.texts(root(apply)).contains("红富士苹果"));

        // An empty form is refused with a toast before anything is sent.
        Launch.click(apply.findViewById(R.id.tv_submit));
        assertEquals(apply.getString(R.string.perferct_toast_title_8), ShadowToast.getTextOfLatestToast());

        pickInBottomDialog(apply, R.id.ll_saleAfType, "退货退款");
        pickInBottomDialog(apply, R.id.ll_saleAfReson, "商品破损");
        // The latest dialog is the reason picker, whose title shows this string.
        assertEquals(apply.getString(R.string.order_apply_sale_title5),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        ((EditText) apply.findViewById(R.id.et_explain)).setText("果子有磕碰");
        // The path must be in PICTURES before the picker is built, because pick reads the picker's
        // result as soon as it is set up.
        ImageGridActivity.PICTURES.add(png());
        Launch.click(first(root(apply), R.id.img_add));
        Launch.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo));
        pick(apply);
        assertEquals(2, ((ViewGroup) apply.findViewById(R.id.img_flowLayout)).getChildCount());
        Launch.click(apply.findViewById(R.id.tv_submit));

        // On success the form shows a toast and finishes. The server's newest record holds the
        // chosen type, the reason and the text, and the app opens the after-sale list with the new
        // request pending.
        assertEquals(apply.getString(R.string.perfer_title_3), ShadowToast.getTextOfLatestToast());
        assertTrue(apply.isFinishing());
        String record = newestRecord();
        assertTrue(record, record.contains("退货退款") && record.contains("商品破损") && record.contains("果子有磕碰"));
        Activity list = Launch.next();
        assertTrue(list instanceof RepSaleAftActivity);
        List<String> rows = Launch.texts(root(list));
        assertTrue(rows.toString(), rows.contains("待审核") && rows.contains("红富士苹果"));
    }

    @Test
    public void theListOpensFromMinePagesByTwentyAndOpensTheDetailOfEachState() {
        launch = Launch.start("13800000000", "123456");
        // Twenty applications fill exactly one page. The 21st is created last and moved one state
        // forward on the server, so it becomes an approved return.
        for (int i = 0; i < 20; i++) {
            apply(paidOrder(), 1, 4, "不想要了");
        }
        int approved = apply(paidOrder(), 2, 2, "包装破了");
        launch.server.advanceAfterSale(approved);

        Activity list = afterSaleList();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals(20, rows.getAdapter().getItemCount());
        SmartRefreshLayout refresh = list.findViewById(R.id.refreshLayout);
        Launch.online(false);
        assertTrue(refresh.autoLoadMore());
        Launch.online(true);
        // The load-more started offline has to end once its request fails, or this second call
        // would be refused.
        assertTrue("a load-more without network has ended", refresh.autoLoadMore());
        Launch.idle(500);
        assertEquals(21, rows.getAdapter().getItemCount());

        // back from a detail screen: the list is loaded afresh, not the last page added again
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(list);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(list);
        Launch.idle(500);
        // Each row's id is collected. A set the same size as the list proves no row was added
        // twice.
        Set<Integer> ids = new HashSet<>();
        for (Object row : ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData()) {
            ids.add(((AfterSaleListDto.DataBean.ListBean) row).getId());
        }
        assertEquals(rows.getAdapter().getItemCount(), ids.size());

        List<View> details = all(root(list), R.id.tv_look_detail);
        // The approved return, created last, is the first row and opens SaleAftDetail2Activity.
        // The second row is still pending and opens SaleAftDetailActivity.
        Launch.click(details.get(0));
        assertTrue(Launch.next() instanceof SaleAftDetail2Activity);
        Launch.click(details.get(1));
        assertTrue(Launch.next() instanceof SaleAftDetailActivity);
    }

    @Test
    public void theDetailShowsTheApplicationWhichIsModifiedThroughTheFormAndRevokedAfterTheConfirm() {
        launch = Launch.start("13800000000", "123456");
        // Type 1 with reason 1 is shown as 仅退款 with 商品变质.
        apply(paidOrder(), 1, 1, "一直没收到");
        Activity detail = firstDetail(afterSaleList());
        List<String> texts = Launch.texts(root(detail));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("红富士苹果", "待审核", "仅退款", "商品变质", "一直没收到")));

        Launch.click(detail.findViewById(R.id.tv_modify_order));
        Activity form = Launch.next();
        assertTrue(form instanceof ApplySaleAfterActivity);
        pickInBottomDialog(form, R.id.ll_saleAfType, "退货退款");
        pickInBottomDialog(form, R.id.ll_saleAfReson, "与描述不符");
        ((EditText) form.findViewById(R.id.et_explain)).setText("重量不足");
        Launch.click(form.findViewById(R.id.tv_submit));
        // Submitting the form reopens the list, and its first detail shows the changed type,
        // reason and text.
        detail = firstDetail(Launch.next());
        texts = Launch.texts(root(detail));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("退货退款", "与描述不符", "重量不足")));

        Launch.click(detail.findViewById(R.id.tv_revoke));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(detail.getString(R.string.order_replSale_title_5),
                ((TextView) confirm.findViewById(R.id.message)).getText().toString());
        // Confirming the revoke finishes the detail screen and opens the list. The list now shows
        // its empty view, since its only record was revoked.
        Launch.click(confirm.findViewById(R.id.confirm));
        assertTrue(detail.isFinishing());
        Activity list = Launch.next();
        assertTrue(list instanceof RepSaleAftActivity);
        assertTrue(list.findViewById(R.id.ll_null).isShown());
    }

    @Test
    public void aRefundedRecordOffersOnlyTheEvaluationOfItsOrder() {
        launch = Launch.start("13800000000", "123456");
        int id = apply(paidOrder(), 1, 1, "一直没收到");
        launch.server.advanceAfterSale(id);
        // Two steps move the record from pending through approved to refunded. A refunded record
        // hides the bottom bar and keeps only the evaluation entry.
        launch.server.advanceAfterSale(id);
        Activity detail = firstDetail(afterSaleList());
        assertTrue(Launch.texts(root(detail)).contains("已退款"));
        assertFalse(detail.findViewById(R.id.ll_bottom).isShown());
        Launch.click(detail.findViewById(R.id.tv_evaluate));
        Activity evaluate = Launch.next();
        assertTrue(evaluate instanceof SubmitEvaluActivity);
        ((EditText) evaluate.findViewById(R.id.et_content)).setText("退款很及时");
        Launch.click(evaluate.findViewById(R.id.tv_submit));
        assertTrue(Launch.next() instanceof SubmEvaluSuccActivity);
    }

    @Test
    public void anApprovedReturnShowsTheCountdownTheAddressTheTipsAndTheNegotiationRecords() {
        launch = Launch.start("13800000000", "123456");
        int id = apply(paidOrder(), 2, 2, "箱子压坏了");
        launch.server.advanceAfterSale(id);
        Activity detail = firstDetail(afterSaleList());
        assertTrue(detail instanceof SaleAftDetail2Activity);
        String time = ((TextView) detail.findViewById(R.id.tv_time)).getText().toString();
        // The deadline is seven days from approval, so a few minutes later the countdown reads 6
        // days, 23 hours and 50 to 59 minutes.
        assertTrue(time, time.matches("6天23时5\\d分\\d+秒"));
        List<String> texts = Launch.texts(root(detail));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("待退货", "售后部", "4008001234",
                "山东省烟台市芝罘区仓储路1号 售后仓", "箱子压坏了")));
        // The return tips are loaded into the WebView through loadDataWithBaseURL.
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("请勿使用到付方式寄回"));
        assertTrue(detail.findViewById(R.id.tv_modify_wl).isShown());
        assertTrue(detail.findViewById(R.id.tv_revoke).isShown());

        Launch.click(detail.findViewById(R.id.tv_consult));
        Activity records = Launch.next();
        texts = Launch.texts(root(records));
        // The negotiation records show type 2 with reason 2 as 退货退款 and 商品破损.
        assertTrue(texts.toString(), texts.contains("提交了售后申请：退货退款，商品破损，箱子压坏了"));
        assertTrue(texts.toString(), texts.contains("同意了售后申请，请在7天内将商品寄回"));
    }

    @Test
    public void theReturnChecksEachFieldInTurnTakesTheCourierFromTheListAndIsSent() {
        launch = Launch.start("13800000000", "123456");
        int id = apply(paidOrder(), 2, 3, "规格不对");
        launch.server.advanceAfterSale(id);
        Activity detail = firstDetail(afterSaleList());
        Launch.click(detail.findViewById(R.id.tv_modify_wl));
        Activity fill = Launch.next();
        View submit = fill.findViewById(R.id.tv_submit);
        EditText phone = fill.findViewById(R.id.et_phone);

        // The checks run in a fixed order: empty phone, a malformed phone of 7 digits, no courier,
        // then no tracking code. Each missing item stops the submit with its own toast.
        Launch.click(submit);
        assertEquals(fill.getString(R.string.mine_login_5_2), ShadowToast.getTextOfLatestToast());
        phone.setText("1380000");
        Launch.click(submit);
        assertEquals(fill.getString(R.string.mine_login_5_5), ShadowToast.getTextOfLatestToast());
        phone.setText("13800000000");
        Launch.click(submit);
        assertEquals(fill.getString(R.string.order_wl_title_1_1), ShadowToast.getTextOfLatestToast());

        Launch.click(fill.findViewById(R.id.ll_wlCompay));
        // The courier list is started for a result. It is built by hand from that intent, and its
        // result is handed back with receiveResult.
        ShadowActivity.IntentForResult started = shadowOf(fill).getNextStartedActivityForResult();
        Activity couriers = Robolectric.buildActivity(ExpressLstActivity.class, started.intent).setup().get();
        Launch.idle(500);
        List<String> texts = Launch.texts(root(couriers));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("B", "百世快递", "S", "顺丰速运", "申通快递")));
        Launch.click(withText(root(couriers), "申通快递"));
        assertTrue(couriers.isFinishing());
        shadowOf(fill).receiveResult(started.intent, shadowOf(couriers).getResultCode(), shadowOf(couriers).getResultIntent());
        assertEquals("申通快递", ((TextView) fill.findViewById(R.id.tv_bank_type)).getText().toString());
        Launch.click(submit);
        assertEquals(fill.getString(R.string.order_wl_title_2_1), ShadowToast.getTextOfLatestToast());

        ((EditText) fill.findViewById(R.id.et_explainCode)).setText("STO2024100100");
        Launch.click(submit);
        assertTrue(fill.isFinishing());
        String record = newestRecord();
        // The sent return leaves the record in state 2, with the courier name and the code joined
        // by a space.
        assertTrue(record, record.contains("\"state\":2") && record.contains("申通快递 STO2024100100"));
    }

    @Test
    public void aReceivedOrderIsEvaluatedWithTagsTextAndAPhotoAndTheGoodsShowsIt() throws IOException {
        launch = Launch.start("13800000000", "123456");
        String order = paidOrder();
        // The order is shipped on the server and then confirmed as received, so it appears under
        // the mine tab's entry at index 4.
        launch.server.ship(order);
        Launch.post(launch.server, "Order/order_confirm", "{\"token\":\"" + token() + "\",\"id\":" + order + "}");
        Activity orders = orderList(4);
        Launch.click(first(root(orders), R.id.tv_evaluate));
        Activity evaluate = Launch.next();
        assertTrue(evaluate instanceof SubmitEvaluActivity);
        List<String> texts = Launch.texts(root(evaluate));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("新鲜", "味道好", "物流快")));

        Launch.click(evaluate.findViewById(R.id.tv_submit));
        assertEquals(evaluate.getString(R.string.perferct_toast_title_8), ShadowToast.getTextOfLatestToast());
        Launch.click(withText(root(evaluate), "味道好"));
        Launch.click(withText(root(evaluate), "物流快"));
        ((EditText) evaluate.findViewById(R.id.et_content)).setText("又脆又甜");
        ImageGridActivity.PICTURES.add(png());
        Launch.click(first(root(evaluate), R.id.img_add));
        // This time the camera option is used. pick still answers from PICTURES.
        Launch.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_camera));
        pick(evaluate);
        assertEquals(2, ((ViewGroup) evaluate.findViewById(R.id.img_flowLayout)).getChildCount());
        Launch.click(evaluate.findViewById(R.id.tv_submit));
        Activity done = Launch.next();
        assertTrue(done instanceof SubmEvaluSuccActivity);

        Launch.click(done.findViewById(R.id.tv_returnMain));
        assertTrue(done.isFinishing());
        assertEquals(0, ((ViewPager) launch.main.findViewById(R.id.my_pager)).getCurrentItem());
        Launch.click(withText(root(launch.main), "红富士苹果"));
        Activity goods = Launch.next();
        Launch.click(withText(root(goods), "评价"));
        Launch.idle(500);
        texts = Launch.texts(root(goods));
        // The seeded apple labels were 新鲜1, 味道好2 and 物流快1. This evaluation tags 味道好 and 物流快, which
        // gives 新鲜1, 味道好3 and 物流快2.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("又脆又甜", "新鲜1", "味道好3", "物流快2")));
    }

    // ---- helpers ----

    private String token() {
        // This is the token that Launch.start saved after signing in.
        return MySp.getToken(RuntimeEnvironment.getApplication());
    }

    /** An order of the seeded user placed through the server and paid (the payment party's call). */
    private String paidOrder() {
        // Buys one piece of goods 1 with the sku "1,3", places the order with empty remarks, and
        // marks it paid on the server. The order id is returned as text, and apply inserts it
        // unquoted as a number.
        JsonObject buy = Launch.post(launch.server, "Goods/buy",
                "{\"token\":\"" + token() + "\",\"id\":1,\"sku\":\"1,3\",\"number\":1}");
        String advance = buy.getAsJsonObject("data").get("advance_order").getAsString();
        JsonObject placed = Launch.post(launch.server, "Goods/place_order",
                "{\"token\":\"" + token() + "\",\"id\":\"" + advance + "\",\"remarks\":\"\"}");
        String id = placed.getAsJsonObject("data").get("order_id").getAsString();
        launch.server.markPaid(id);
        return id;
    }

    /** An after-sale application of the order made through the server; its id. */
    private int apply(String order, int type, int reason, String explain) {
        // explain goes into the JSON unescaped. The id is read back afterwards through newestId,
        // not from this reply.
        Launch.post(launch.server, "Order/app_apply_order_aftersale", "{\"token\":\"" + token() + "\",\"id\":" + order
                + ",\"type\":" + type + ",\"reason\":" + reason + ",\"explain\":\"" + explain + "\",\"is_edit\":1}");
        return newestId();
    }

    private int newestId() {
        // A page of size 1 holds only the first record listed, which the tests treat as the
        // newest.
        JsonObject list = Launch.post(launch.server, "order/aftersale_list", "{\"token\":\"" + token() + "\",\"p\":1,\"pagesize\":1}");
        return list.getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsInt();
    }

    /** The server's detail of the user's newest after-sale record. */
    private String newestRecord() {
        // The whole reply is kept as JSON text so tests can search it for substrings such as
        // "\"state\":2".
        return Launch.post(launch.server, "Order/aftersale_dateils", "{\"token\":\"" + token() + "\",\"id\":" + newestId() + "}").toString();
    }

    private void mineTab() {
        BottomNavigationBar bar = launch.main.findViewById(R.id.bottom_navigation_bar);
        // Child 3 of the bar's item row is the mine tab.
        Launch.click(((ViewGroup) bar.getChildAt(0)).getChildAt(3));
    }

    /** The after-sale list as the mine tab opens it. */
    private Activity afterSaleList() {
        mineTab();
        Launch.click(launch.main.findViewById(R.id.orderpay_5_ll));
        Activity list = Launch.next();
        assertTrue(list instanceof RepSaleAftActivity);
        return list;
    }

    private static Activity firstDetail(Activity list) {
        // This takes the first shown detail button, so it fails when the list has no records.
        Launch.click(first(root(list), R.id.tv_look_detail));
        return Launch.next();
    }

    /** The order list at the tab of the mine tab's entry of that position. */
    private Activity orderList(int position) {
        mineTab();
        // Position 0 is all orders and positions 1 to 4 are the status entries. Any other position
        // throws.
        int[] entries = {R.id.all_order_tv, R.id.orderpay_1_ll, R.id.orderpay_2_ll, R.id.orderpay_3_ll, R.id.orderpay_4_ll};
        Launch.click(launch.main.findViewById(entries[position]));
        Activity orders = Launch.next();
        // The extra idle lets the list's first page arrive before callers search it.
        Launch.idle(500);
        return orders;
    }

    /** Mine tab, the order tab of the given position, the first order's detail. */
    private Activity orderDetail(int position) {
        Activity orders = orderList(position);
        Launch.click(first(root(orders), R.id.tv_order_detail));
        Activity detail = Launch.next();
        assertTrue(detail instanceof OrderDetailActivity);
        return detail;
    }

    private void pickInBottomDialog(Activity screen, int opener, String choice) {
        Launch.click(screen.findViewById(opener));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The wait lets the dialog's options be laid out before the choice is searched for by its
        // text.
        Launch.idle(200);
        Launch.click(withText(dialog.getWindow().getDecorView(), choice));
        Launch.click(dialog.findViewById(R.id.tv_confirm));
    }

    /** The picture screen that the last startActivityForResult opened, its answer handed back. */
    private static void pick(Activity caller) {
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        // This fails when the caller started nothing for a result. The picker gets the same
        // intent, and its result code and data go back to the caller with it.
        assertNotNull(started);
        Activity picker = Robolectric.buildActivity(ImageGridActivity.class, started.intent).setup().get();
        shadowOf(caller).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Launch.idle(500);
    }

    private static String png() throws IOException {
        File file = File.createTempFile("pick", ".png");
        // PNG bytes are decoded from base64 and written to a temporary file, and its path is
        // returned. The file is not deleted.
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

    private static List<View> all(View root, int id) {
        List<View> found = new ArrayList<>();
        collect(root, id, found);
        return found;
    }

    private static void collect(View view, int id, List<View> found) {
        // A hidden view's whole subtree is skipped. Matches are collected depth-first, parent
        // before children.
        if (!view.isShown()) {
            return;
        }
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    /** The first shown view with the id under root (rows of lists included). */
    private static View first(View root, int id) {
        // This searches depth-first in child order and returns null when nothing shown has the id.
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
        // The text must match exactly, with no trimming. The result climbs to the nearest
        // clickable ancestor, or to the topmost view when none is clickable.
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()))) {
            View v = root;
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
