/*
 * Cart-tab scenarios run against ShopServer after a signed-in start. The app's state is compared
 * with what the server reports through call, which posts with the app's own token as a second
 * session of the same user. openCart must run before any view helper, because it sets cart to the
 * cart fragment's root view, and most tests call it first. Row, badge and total helpers read the
 * fragment's views after Launch.click has idled in the server's reply. Server-side changes made
 * through call only show in the app after refresh.
 */
package com.selrolin.ymfreshlife.module_car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrolin.ymfreshlife.Await;
import com.selrolin.ymfreshlife.Launch;
import com.selrolin.ymfreshlife.MainActivity;
import com.selrolin.ymfreshlife.module_car.ui.fragment.CarMainFragment;
import com.syrator.res.MySp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The cart tab's jobs, from the app's start (signed in, car tab) against the stand-in server.
 * The seeded user's cart holds one row: 赣南脐橙 3kg (39.80) × 2.
 */
@RunWith(RobolectricTestRunner.class)
public class CartJobsTest {
    private Launch launch;
    /**
     * Root view of the CarMainFragment found by openCart, and null until then.
     */
    private View cart;

    @After
    public void tearDown() {
        if (launch != null) {
            launch.stop();
        }
    }

    @Test
    public void listsTheRowsAddedFromTheGoodsScreensAndRefreshes() {
        launch = Launch.start("13800000000", "123456");
        // home tab: the first goods' cart icon, 2.5kg in a gift box, add to the cart
        Launch.click(launch.main.findViewById(com.selrolin.ymfreshlife.module_home.R.id.main_add_car_iv));
        // The latest dialog is the SKU chooser that the goods' cart icon opened.
        Dialog sku = ShadowDialog.getLatestDialog();
        tag(sku, 0, 0);
        tag(sku, 1, 1);
        Launch.click(sku.findViewById(com.syrator.garylianglib.R.id.tv_add_car));
        openCart();
        // Badge 2: the seeded row plus the row just added.
        assertEquals("2", badge());
        // The new row sits at position 1, so the seeded row stays first.
        assertTrue(Launch.texts(row(1)).toString(), Launch.texts(row(1)).containsAll(List.of("红富士苹果", "2.5kg,礼盒装", "35.90", "1")));
        // The image loads asynchronously, so the test polls until the drawable is set.
        assertTrue("the row's image", Await.until(() -> ((ImageView) row(1).findViewById(R.id.item_shop_ico)).getDrawable() != null));
        // the user's other session adds eggs; a pull brings them
        add(3, "1", 2);
        refresh();
        // Three rows after the pull: seeded, apples and eggs.
        assertEquals(3, rows().getAdapter().getItemCount());
        assertTrue(Launch.texts(row(2)).containsAll(List.of("散养土鸡蛋", "30枚", "36.00", "2")));
        assertEquals("3", badge());
    }

    @Test
    public void theTotalFollowsTheSelectionAndSettleOpensPayWithTheAdvanceOrder() {
        openCart();
        add(3, "1", 1);
        refresh();
        Launch.click(view(R.id.car_commit_tv));
        // Nothing is checked, so settling starts no screen and the total stays at 0.00.
        assertNull("settle with nothing selected", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("0.00", text(R.id.shop_money_tv));
        check(0);
        // Row 0 is 39.80 × 2 = 79.60.
        assertEquals("79.60", total());
        Launch.click(view(R.id.car_selectall_tv));
        // Select-all adds the eggs row, 36.00 × 1, giving 115.60.
        assertEquals("115.60", total());
        assertTrue(view(R.id.car_selectall_tv).isSelected());
        check(1);
        // Unchecking any row clears the select-all state and removes that row from the total.
        assertFalse(view(R.id.car_selectall_tv).isSelected());
        assertEquals("79.60", total());
        Launch.click(view(R.id.car_commit_tv));
        Activity pay = Launch.next();
        assertTrue(pay.getClass().getName().endsWith(".PayOrderActivity"));
        // The pay screen's id extra must name an advance order on the server that holds only the
        // checked row, with a goods count of 2.
        JsonObject order = call("Goods/confir_order", "\"id\":\"" + pay.getIntent().getStringExtra("id") + "\"").getAsJsonObject("data");
        assertEquals("2", order.get("goodscount").getAsString());
        assertEquals(1, order.getAsJsonArray("list").size());
        Launch.click(pay.findViewById(com.selrolin.ymfreshlife.module_mine.R.id.tv_payOrder));
        // After paying, the pay screen is closed and the cart pulled, so the ordered row should be
        // gone and the badge should fall to 1.
        pay.finish();
        refresh();
        assertEquals("the ordered row leaves the cart", 1, rows().getAdapter().getItemCount());
        assertTrue(Launch.texts(row(0)).contains("散养土鸡蛋"));
        assertEquals("1", badge());
    }

    @Test
    public void plusAndMinusChangeTheQuantityOnTheServer() {
        openCart();
        check(0);
        Launch.click(row(0).findViewById(R.id.plus_ll));
        assertEquals("3", text(row(0), R.id.count_et));
        // Quantity 2 + 1 = 3, and 3 × 39.80 = 119.40.
        assertEquals("119.40", total());
        assertEquals(3, serverCart().get(0).getAsJsonObject().get("number").getAsInt());
        // Three taps from 3 stop at 1, so the quantity never goes below 1 and the last tap changes
        // nothing.
        Launch.click(row(0).findViewById(R.id.reduce_ll));
        Launch.click(row(0).findViewById(R.id.reduce_ll));
        Launch.click(row(0).findViewById(R.id.reduce_ll));
        assertEquals("1", text(row(0), R.id.count_et));
        assertEquals(1, serverCart().get(0).getAsJsonObject().get("number").getAsInt());
        // past the stock (40) the server refuses and the row keeps its count
        call("Cart/cart_change", "\"id\":" + serverCart().get(0).getAsJsonObject().get("id") + ",\"number\":40");
        refresh();
        Launch.click(row(0).findViewById(R.id.plus_ll));
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertEquals("40", text(row(0), R.id.count_et));
    }

    @Test
    public void theSpecDialogChangesTheRowsSpecAndPrice() {
        openCart();
        Launch.click(row(0).findViewById(R.id.item_shop_spec_tv));
        Dialog sku = ShadowDialog.getLatestDialog();
        assertTrue(sku.isShowing());
        // Option 1 of spec group 0 is the 5kg spec, and the dialog's price follows it.
        tag(sku, 0, 1);
        assertEquals("￥59.80", ((TextView) sku.findViewById(com.syrator.garylianglib.R.id.dialog_price_tv)).getText().toString());
        // Confirming must update both the row and the server's skuvalue.
        Launch.click(sku.findViewById(com.syrator.garylianglib.R.id.tv_confirm_car));
        assertEquals("5kg", text(row(0), R.id.item_shop_spec_tv));
        assertEquals("59.80", text(row(0), R.id.shop_money_tv));
        assertEquals("5kg", serverCart().get(0).getAsJsonObject().get("skuvalue").getAsString());
    }

    @Test
    public void editModeDeletesTheSelectedRowsAndTheEmptyCartLeadsHome() {
        openCart();
        Launch.click(view(R.id.f_edit_tv));
        // The edit button's text switches and the settle bar is hidden while editing.
        assertEquals("完成", text(R.id.f_edit_tv));
        assertEquals(View.GONE, view(R.id.car_commit_rl).getVisibility());
        // Delete with nothing checked must leave the server's single row in place.
        Launch.click(view(R.id.car_delete_tv));
        assertEquals(1, serverCart().size());
        check(0);
        Launch.click(view(R.id.car_delete_tv));
        Launch.idle(400);
        assertEquals(0, serverCart().size());
        // With the cart empty the list area is hidden, the empty text shows and the badge text is
        // gone.
        assertEquals(View.GONE, view(R.id.havedata_rl).getVisibility());
        assertTrue(Launch.texts(cart).contains("购物车还是空的"));
        assertEquals("", badge());
        Launch.click(view(R.id.tobuy_tv));
        // The empty cart's button must switch the main screen back to tab 0.
        assertEquals(0, MainActivity.currentTab);
    }

    @Test
    public void tappingARowOpensItsGoods() {
        openCart();
        Launch.click(row(0));
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(detail.getComponent().getClassName().endsWith(".ShopDetailsActivity"));
        // The seeded row's goods id, 2, is passed as shopID.
        assertEquals(2, detail.getIntExtra("shopID", 0));
    }

    /** Starts signed in (unless started) and taps the car tab. */
    private void openCart() {
        // Tests that call this after their own start keep that Launch.
        if (launch == null) {
            launch = Launch.start("13800000000", "123456");
        }
        Launch.click(tab(1));
        // Of the fragments in the main screen's manager, the last CarMainFragment found wins.
        for (Fragment f : ((FragmentActivity) launch.main).getSupportFragmentManager().getFragments()) {
            if (f instanceof CarMainFragment) {
                cart = f.getView();
            }
        }
    }

    private View tab(int i) {
        ViewGroup bar = launch.main.findViewById(com.selrolin.ymfreshlife.R.id.bottom_navigation_bar);
        return ((ViewGroup) bar.getChildAt(0)).getChildAt(i);
    }

    private String badge() {
        List<String> texts = Launch.texts(tab(1));
        // Tab 1's texts are the badge text and then the label, so ["2", label] gives "2", and with
        // the badge hidden only the label is left, giving "".
        return texts.size() > 1 ? texts.get(0) : "";
    }

    /**
     * Starts a pull-to-refresh as if the user pulled, then gives the reload 500 ms.
     */
    private void refresh() {
        ((SmartRefreshLayout) view(R.id.refreshLayout)).autoRefresh();
        Launch.idle(500);
    }

    private View view(int id) {
        return cart.findViewById(id);
    }

    private String text(int id) {
        return text(cart, id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private String total() {
        return text(view(R.id.bottom_car), R.id.shop_money_tv);
    }

    private RecyclerView rows() {
        return (RecyclerView) view(R.id.rv_car);
    }

    private View row(int i) {
        // Scrolling binds a view holder for the position first, because an unbound position has no
        // holder and the next line would fail.
        rows().scrollToPosition(i);
        Launch.idle(50);
        return rows().findViewHolderForAdapterPosition(i).itemView;
    }

    private void check(int i) {
        Launch.click(row(i).findViewById(R.id.checkgroup_iv));
    }

    /** Taps option i of spec group g in the SKU dialog. */
    private static void tag(Dialog sku, int g, int i) {
        RecyclerView groups = sku.findViewById(com.syrator.garylianglib.R.id.sku_rv);
        // Group g's row in the dialog's list holds its options in standard_fl, and option i is
        // tapped.
        ViewGroup tags = groups.getChildAt(g).findViewById(com.syrator.garylianglib.R.id.standard_fl);
        Launch.click(tags.getChildAt(i));
    }

    /** A call to the server with the app's token, as the user's other session makes it. */
    private JsonObject call(String path, String fields) {
        // For example, call("Cart/cart", "\"p\":1") posts {"token":"<saved token>","p":1}.
        return Launch.post(launch.server, path, "{\"token\":\"" + MySp.getToken(launch.app) + "\"," + fields + "}");
    }

    /**
     * sku and number go into the JSON as given, with sku quoted and number unquoted.
     */
    private void add(int goodsId, String sku, int number) {
        call("Cart/cart_add", "\"id\":" + goodsId + ",\"sku\":\"" + sku + "\",\"number\":" + number);
    }

    private JsonArray serverCart() {
        // Only page 1 of the server's cart list is read.
        return call("Cart/cart", "\"p\":1").getAsJsonObject("data").getAsJsonArray("list");
    }
}
