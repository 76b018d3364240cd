/*
 * Drives the home tab and the goods screens end to end through Launch: each test starts the app
 * signed out or signed in, taps views with Launch.click, then checks shown texts, toasts, dialogs
 * and started intents, and checks the server side by posting to it directly through call. The
 * launch field holds the running app and server for the current test, and tearDown stops it, so
 * each test begins with a new server and reset statics. The helpers find rows, tabs, fragments and
 * SKU options by view id and child position, so they depend on the layouts' order.
 */
package com.selrolin.ymfreshlife.module_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrolin.ymfreshlife.Launch;
import com.selrolin.ymfreshlife.module_home.ui.activity.good.GoodsInfoWebFragment;
import com.selrolin.ymfreshlife.module_home.ui.activity.good.ShopCommentFragment;
import com.selrolin.ymfreshlife.module_home.ui.activity.good.ShopInfoFragment;
import com.selrolin.ymfreshlife.module_home.ui.activity.good.ShopReCommentFragment;
import com.syrator.res.MySp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.bingoogolapple.bgabanner.BGABanner;

/**
 * The home tab and the goods screens, from the app's start against the stand-in server, on a
 * phone-sized screen. 22 goods, 红富士苹果 first (specs 2.5kg/5kg and 普通装/礼盒装, 5kg+礼盒装 out of
 * stock, three evaluations); 散养土鸡蛋 has 21 evaluations.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class HomeJobsTest {
    /**
     * Set by each test's Launch.start. openGoods, tab(int) and call read it, so they only work
     * after the test has started the app.
     */
    private Launch launch;

    @After
    public void tearDown() {
        // Null when a test failed before Launch.start returned. A test that restarts the app stops
        // the earlier Launch itself, because only the last one assigned is stopped here.
        if (launch != null) {
            launch.stop();
        }
    }

    @Test
    public void theGoodsListRefreshesLoadsTheNextPageAndStopsAtTheLast() {
        launch = Launch.start();
        RecyclerView list = launch.main.findViewById(R.id.rv_floor);
        SmartRefreshLayout refresh = launch.main.findViewById(R.id.refreshLayout);
        // 20 rows is the first page of the 22 seeded goods, so the second page carries the
        // remaining 2.
        assertEquals(20, list.getAdapter().getItemCount());
        // autoLoadMore returns true when it starts a load. The reply only arrives during the idle
        // that follows.
        assertTrue(refresh.autoLoadMore());
        Launch.idle(400);
        assertEquals(22, list.getAdapter().getItemCount());
        assertFalse("the last page ends the paging", refresh.autoLoadMore());
        // A refresh goes back to page one and resets the end-of-data state, so the following
        // load-more is accepted again.
        assertTrue(refresh.autoRefresh());
        Launch.idle(400);
        assertEquals(20, list.getAdapter().getItemCount());
        assertTrue(refresh.autoLoadMore());
        Launch.idle(400);
        // With the network gone the pull still starts, and it must end when its request fails.
        // Otherwise the second autoRefresh would be refused while the first is still running.
        Launch.online(false);
        assertTrue(refresh.autoRefresh());
        Launch.online(true);
        assertTrue("a pull without network has ended", refresh.autoRefresh());
    }

    @Test
    public void aBannerOpensItsGoodsOrItsPageAndANoticeOpensItsDialog() {
        launch = Launch.start();
        BGABanner banner = launch.main.findViewById(R.id.banner_main);
        // Banner 0 leads to a goods screen for shopID 1. Banner 1 leads to a web page whose
        // address is built from the server's base url.
        Intent goods = tapBanner(banner, 0);
        assertTrue(goods.getComponent().getClassName().endsWith(".ShopDetailsActivity"));
        assertEquals(1, goods.getIntExtra("shopID", 0));
        Intent page = tapBanner(banner, 1);
        assertTrue(page.getComponent().getClassName().endsWith(".WebHelpActivity"));
        assertEquals(launch.server.url() + "/page/autumn", page.getStringExtra("webUrl"));

        ViewGroup notices = launch.main.findViewById(R.id.text_scrooll);
        // Tapping the first notice row opens a dialog with that notice's text. Its close_iv button
        // dismisses it.
        Launch.click(notices.getChildAt(0));
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertEquals("新用户注册即可浏览全部商品", ((TextView) notice.findViewById(R.id.dialog_text)).getText().toString());
        Launch.click(notice.findViewById(R.id.close_iv));
        assertFalse(notice.isShowing());
    }

    @Test
    public void aRowsCartIconPicksASpecAddsToTheCartOrBuysNow() {
        // The seeded user signs in so that cart and order calls carry a token.
        launch = Launch.start("13800000000", "123456");
        // Activity.findViewById returns the first match, which is the cart icon of the first row,
        // 红富士苹果.
        Launch.click(launch.main.findViewById(R.id.main_add_car_iv));
        Dialog sku = ShadowDialog.getLatestDialog();
        // Launch.texts keeps only shown, non-empty texts, so each spec group's title is followed
        // by its options in layout order.
        assertEquals(List.of("规格", "2.5kg", "5kg", "包装", "普通装", "礼盒装"), Launch.texts(sku.findViewById(R.id.sku_rv)));
        // With nothing chosen the dialog shows the goods' own price.
        assertEquals("￥29.90", text(sku, R.id.dialog_price_tv));
        Launch.click(sku.findViewById(R.id.tv_add_car));
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast());
        // 5kg with 礼盒装 is the seeded out-of-stock combination: its price is 62.00 and its stock is
        // 0, so adding is refused and the dialog stays open.
        tag(sku, 0, 1);
        tag(sku, 1, 1);
        assertEquals("￥62.00", text(sku, R.id.dialog_price_tv));
        assertEquals("库存0件", text(sku, R.id.dialog_stock_tv));
        Launch.click(sku.findViewById(R.id.tv_add_car));
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertTrue(sku.isShowing());

        // Changing only the first group keeps 礼盒装, giving 2.5kg+礼盒装 at 35.90 with 20 in stock.
        tag(sku, 0, 0);
        assertEquals("￥35.90", text(sku, R.id.dialog_price_tv));
        assertEquals("库存20件", text(sku, R.id.dialog_stock_tv));
        // Twenty-five presses on plus, five more than the stock, must leave the count capped at
        // 20.
        for (int i = 0; i < 25; i++) {
            sku.findViewById(R.id.store_right_iv).performClick();
        }
        assertEquals("the plus button stops at the stock", "20", text(sku, R.id.store_num_iv));
        Launch.click(sku.findViewById(R.id.tv_add_car));
        assertFalse(sku.isShowing());
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        // The cart list had one entry before this add, so the new entry is at index 1 and the list
        // size is 2.
        JsonArray cart = call("Cart/cart", "").getAsJsonObject("data").getAsJsonArray("list");
        assertEquals(2, cart.size());
        assertEquals("2.5kg,礼盒装", cart.get(1).getAsJsonObject().get("skuvalue").getAsString());
        assertEquals(20, cart.get(1).getAsJsonObject().get("number").getAsInt());
        // tab(1) is the bottom bar's cart item. Its shown texts are the badge count followed by
        // the label.
        assertEquals(List.of("2", "购物车"), Launch.texts(tab(1)));

        // The old sku reference is used again, so this relies on the screen reusing the same
        // Dialog object for a second opening.
        Launch.click(launch.main.findViewById(R.id.main_add_car_iv));
        tag(sku, 0, 1);
        tag(sku, 1, 0);
        // One press on plus raises the count to 2. The confirmed order then reports two goods at a
        // total of 110.00.
        sku.findViewById(R.id.store_right_iv).performClick();
        Launch.click(sku.findViewById(R.id.tv_buy_car));
        // Buying directly starts PayOrderActivity with isEat 0. The order is identified by the id
        // extra, which call then sends to Goods/confir_order.
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(pay.getComponent().getClassName().endsWith(".PayOrderActivity"));
        assertEquals(0, pay.getIntExtra("isEat", -1));
        JsonObject order = call("Goods/confir_order", "\"id\":\"" + pay.getStringExtra("id") + "\"").getAsJsonObject("data");
        assertEquals("2", order.get("goodscount").getAsString());
        assertEquals("110.00", order.get("total").getAsString());

        // row scrolls to the second goods and returns its view. Its dialog has a single spec
        // group, and nothing chosen for the apples carries over to it.
        Launch.click(row(launch.main.findViewById(R.id.rv_floor), 1).findViewById(R.id.main_add_car_iv));
        assertEquals(List.of("规格", "3kg", "5kg"), Launch.texts(sku.findViewById(R.id.sku_rv)));
        Launch.click(sku.findViewById(R.id.tv_add_car));
        assertEquals("another goods starts with nothing chosen", "请选择规格", ShadowToast.getTextOfLatestToast());
        tag(sku, 0, 1);
        assertEquals("库存15件", text(sku, R.id.dialog_stock_tv));
        Launch.click(sku.findViewById(R.id.tv_add_car));
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        cart = call("Cart/cart", "").getAsJsonObject("data").getAsJsonArray("list");
        // The cart now holds three entries, and the one just added is the third.
        assertEquals("5kg", cart.get(2).getAsJsonObject().get("skuvalue").getAsString());
    }

    @Test
    public void theGoodsDetailShowsItsInfoDetailsEvaluationsAndRecommendedGoods() {
        launch = Launch.start("13800000000", "123456");
        Activity detail = openGoods(0);
        // fragment returns the root view of the first ShopInfoFragment found in the detail
        // screen's support fragment manager.
        View info = fragment(detail, ShopInfoFragment.class);
        assertEquals("红富士苹果", text(info, R.id.title_tv));
        assertEquals("￥29.90", text(info, R.id.price_tv));
        assertEquals("￥39.90", text(info, R.id.default_price_tv));
        assertEquals("运费 ￥0.00", text(info, R.id.express_tv));
        assertEquals("销量 128", text(info, R.id.sell_tv));
        // The cart count on the detail screen is 1, from the one entry seeded in the cart. It
        // rises to 2 after an add in the next test.
        assertEquals("1", text(info, R.id.tag_message_tv));
        assertTrue(Launch.texts(info.findViewById(R.id.rv_comment)).contains("第二次买了，物流很快，没有磕碰。"));
        BGABanner images = info.findViewById(R.id.banner_detail);
        assertEquals(2, images.getItemCount());
        // Tapping the first image opens PicActivity with every image url in piclis. Its counter
        // shows position 1 of the 2 images.
        Launch.click(images.getItemView(0));
        Activity pictures = Launch.next();
        assertTrue(pictures.getClass().getName().endsWith(".PicActivity"));
        assertEquals(List.of(launch.server.url() + "/img/goods_apple.png", launch.server.url() + "/img/goods_apple_2.png"),
                pictures.getIntent().getStringArrayListExtra("piclis"));
        assertEquals("1/2", ((TextView) pictures.findViewById(R.id.tv_num)).getText().toString());

        // tab(detail, 1) is the second child of tab_rv. Its fragment puts the description into a
        // WebView through loadDataWithBaseURL and lists the attributes below it.
        Launch.click(tab(detail, 1));
        View web = fragment(detail, GoodsInfoWebFragment.class);
        assertTrue(shadowOf((WebView) web.findViewById(R.id.wv_detail)).getLastLoadDataWithBaseURL().data.contains("烟台红富士，脆甜多汁。"));
        assertEquals(List.of("产地", "山东烟台", "储存", "冷藏"), Launch.texts(web.findViewById(R.id.details_ll)));

        Launch.click(tab(detail, 2));
        View evaluations = fragment(detail, ShopCommentFragment.class);
        assertEquals(3, ((RecyclerView) evaluations.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // The labels show each tag name joined to its count over the three evaluations.
        assertEquals(List.of("新鲜1", "味道好2", "包装完好1", "物流快1"), Launch.texts(evaluations.findViewById(R.id.tag_flow_layout)));

        Launch.click(tab(detail, 3));
        RecyclerView recommended = fragment(detail, ShopReCommentFragment.class).findViewById(R.id.recyclerView);
        assertTrue(Launch.texts(recommended).containsAll(List.of("赣南脐橙", "散养土鸡蛋")));
        // The first recommended row opens the detail of shopID 2.
        Launch.click(recommended.getChildAt(0));
        Intent orange = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(orange.getComponent().getClassName().endsWith(".ShopDetailsActivity"));
        assertEquals(2, orange.getIntExtra("shopID", 0));

        // Turned, the screen is made again from its saved state and still shows this goods.
        ActivityController<? extends Activity> turned = Robolectric.buildActivity(detail.getClass(), detail.getIntent()).setup();
        // Idling before recreate lets the first load finish. recreate destroys and rebuilds the
        // activity from its saved state, as a rotation does.
        Launch.idle(500);
        turned.recreate();
        Launch.idle(500);
        assertEquals("红富士苹果", text(fragment(turned.get(), ShopInfoFragment.class), R.id.title_tv));
    }

    @Test
    public void theDetailsBottomBarAddsToTheCartBuysSharesAndGoesHome() {
        launch = Launch.start("13800000000", "123456");
        // The second goods row has a single spec group, so choosing its option 1 (5kg) completes
        // the choice.
        Activity detail = openGoods(1);
        View info = fragment(detail, ShopInfoFragment.class);
        // tv_share_car is the add-to-cart button. With no spec chosen it opens the SKU dialog
        // instead of adding.
        Launch.click(detail.findViewById(R.id.tv_share_car));
        Dialog sku = ShadowDialog.getLatestDialog();
        assertTrue("no spec chosen yet: the dialog opens", sku.isShowing());
        tag(sku, 0, 1);
        // A choice made in the dialog is also written into the info fragment's spec line.
        assertEquals("5kg", text(info, R.id.sku_tv));
        Launch.click(sku.findViewById(R.id.tv_add_car));
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        assertEquals("2", text(info, R.id.tag_message_tv));
        // Because a spec is already chosen, buying skips the dialog and starts PayOrderActivity
        // directly.
        Launch.click(detail.findViewById(R.id.tv_shop_buy));
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("a chosen spec buys at once", pay.getComponent().getClassName().endsWith(".PayOrderActivity"));
        JsonObject order = call("Goods/confir_order", "\"id\":\"" + pay.getStringExtra("id") + "\"").getAsJsonObject("data");
        assertEquals("1", order.get("goodscount").getAsString());
        // One piece of the chosen spec makes goods_total 59.80.
        assertEquals("59.80", order.get("goods_total").getAsString());

        Launch.click(detail.findViewById(R.id.ll_share));
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        assertTrue(share.findViewById(R.id.ll_frind).isShown());

        // ll_home finishes the detail screen, and the main pager shows page 0.
        Launch.click(detail.findViewById(R.id.ll_home));
        assertTrue(detail.isFinishing());
        // Inside this package a bare R means the module_home package's R, so the main screen's ids
        // are named through the app package's R.
        assertEquals(0, ((androidx.viewpager.widget.ViewPager) launch.main.findViewById(com.selrolin.ymfreshlife.R.id.my_pager)).getCurrentItem());
    }

    @Test
    public void aTryEatGoodsIsRefusedToWhoDoesNotQualifyAndReservedForWhoDoes() {
        launch = Launch.start("13800000000", "123456");
        // Row 4 is a try-eat goods: its add-to-cart button is gone and buying is checked against
        // the user.
        Activity detail = openGoods(4);
        assertEquals(View.GONE, detail.findViewById(R.id.tv_share_car).getVisibility());
        Launch.click(detail.findViewById(R.id.tv_shop_buy));
        assertEquals("未符合试吃条件", ShadowToast.getTextOfLatestToast());
        // This Launch is stopped here because tearDown only stops the one assigned last.
        launch.stop();

        // A second seeded user who qualifies gets the SKU dialog with only the buy button. The
        // started order carries isEat 1 and a non-empty id.
        launch = Launch.start("13700000001", "123456");
        detail = openGoods(4);
        Launch.click(detail.findViewById(R.id.tv_shop_buy));
        Dialog sku = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, sku.findViewById(R.id.tv_add_car).getVisibility());
        tag(sku, 0, 0);
        Launch.click(sku.findViewById(R.id.tv_buy_car));
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(pay.getComponent().getClassName().endsWith(".PayOrderActivity"));
        assertEquals(1, pay.getIntExtra("isEat", 0));
        assertFalse(pay.getStringExtra("id").isEmpty());
    }

    @Test
    public void theEvaluationsPageFilterByALabelTakeAPraiseAndShare() {
        launch = Launch.start("13800000000", "123456");
        // Row 2 is 散养土鸡蛋 with 21 evaluations: a first page of 20, then one more. After that,
        // autoLoadMore reports no more data.
        Activity detail = openGoods(2);
        Launch.click(tab(detail, 2));
        View evaluations = fragment(detail, ShopCommentFragment.class);
        RecyclerView list = evaluations.findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = evaluations.findViewById(R.id.refreshLayout);
        assertEquals(20, list.getAdapter().getItemCount());
        assertTrue(refresh.autoLoadMore());
        Launch.idle(400);
        assertEquals(21, list.getAdapter().getItemCount());
        assertFalse(refresh.autoLoadMore());

        ViewGroup labels = evaluations.findViewById(R.id.tag_flow_layout);
        assertEquals(List.of("新鲜7", "味道好7", "包装完好2", "物流快3", "性价比高4"), Launch.texts(labels));
        // The third label, 包装完好2, filters the list to its 2 evaluations. Tapping it again removes
        // the filter.
        Launch.click(labels.getChildAt(2));
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(Launch.texts(list).containsAll(List.of("蛋壳厚实，不容易破。", "包装严实，一个都没碎。")));
        Launch.click(labels.getChildAt(2));
        assertEquals("the filter is taken off", 20, list.getAdapter().getItemCount());

        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("0", text(first, R.id.parise_tv));
        Launch.click(first.findViewById(R.id.ll_pariseParent));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        // The row is looked up again after the praise, because the view shown for position 0 may
        // be rebound.
        assertEquals("1", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.parise_tv));

        Launch.click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_shareParent));
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        // Sharing an evaluation row opens a dialog whose ll_frindQue option is shown.
        assertTrue(share.findViewById(R.id.ll_frindQue).isShown());
    }

    @Test
    public void anEvaluationsDetailTakesCommentsRepliesPraiseAndDeletes() {
        launch = Launch.start("13800000000", "123456");
        Activity evaluation = openFirstAppleEvaluation();
        // text takes a View, so the decor view stands for the whole screen.
        assertEquals("评价详情", text(evaluation.getWindow().getDecorView(), R.id.f_title_tv));
        assertEquals("果园小李", text(evaluation.getWindow().getDecorView(), R.id.name_tv));
        assertEquals("红富士苹果", text(evaluation.getWindow().getDecorView(), R.id.tv_goods_name));
        assertEquals(4, ((RecyclerView) evaluation.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // The screen holds another RecyclerView with the same id that is found first, the one
        // counted as 4 above. So the comments list is looked up inside refreshLayout.
        RecyclerView comments = evaluation.findViewById(R.id.refreshLayout).findViewById(R.id.recyclerView);
        assertEquals(List.of("礼盒装适合送人吗？", "看着就好吃，准备下单了。"), contents(comments));

        // A new comment goes to the top. Only the signed-in user's own comment shows the delete
        // button.
        send(evaluation, "准备买一箱");
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("准备买一箱", "礼盒装适合送人吗？", "看着就好吃，准备下单了。"), contents(comments));
        assertEquals(View.VISIBLE, row(comments, 0).findViewById(R.id.tv_delet).getVisibility());
        assertEquals(View.GONE, row(comments, 1).findViewById(R.id.tv_delet).getVisibility());

        // Tapping a comment's reply count makes the next send a reply to that comment. The reply
        // raises that count to 1 and is not added as a top-level row.
        Launch.click(row(comments, 1).findViewById(R.id.tv_sub_count));
        send(evaluation, "很适合，盒子很漂亮");
        assertEquals("1回复", text(row(comments, 1), R.id.tv_sub_count));
        send(evaluation, "物流也快");
        assertEquals("after a reply the next comment stands alone",
                List.of("物流也快", "准备买一箱", "礼盒装适合送人吗？", "看着就好吃，准备下单了。"), contents(comments));

        // Row 3 is now the oldest comment, with 1 praise. A praise from this user raises it to 2.
        assertEquals("1", text(row(comments, 3), R.id.parise_tv));
        Launch.click(row(comments, 3).findViewById(R.id.ll_pariseParent));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        assertEquals("2", text(row(comments, 3), R.id.parise_tv));

        // Row 1 is the user's own 准备买一箱. Deleting it leaves the other three comments in order.
        Launch.click(row(comments, 1).findViewById(R.id.tv_delet));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("物流也快", "礼盒装适合送人吗？", "看着就好吃，准备下单了。"), contents(comments));

        // Praise on the evaluation toggles: the first tap adds it and the second tap takes it
        // back.
        Launch.click(evaluation.findViewById(R.id.iv_zx_parise));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        Launch.click(evaluation.findViewById(R.id.iv_zx_parise));
        assertEquals("取消点赞", ShadowToast.getTextOfLatestToast());
        Launch.click(evaluation.findViewById(R.id.iv_zx_share));
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.ll_frind).isShown());

        Launch.click(evaluation.findViewById(R.id.rl_goodsParent));
        Intent goods = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(1, goods.getIntExtra("shopID", 0));
    }

    @Test
    public void aCommentsRepliesScreenTakesRepliesPraiseAndDeletes() {
        launch = Launch.start("13800000000", "123456");
        Activity evaluation = openFirstAppleEvaluation();
        RecyclerView comments = evaluation.findViewById(R.id.refreshLayout).findViewById(R.id.recyclerView);
        // The newest comment has no replies, so tapping it only shows a toast. The next comment,
        // which has one reply, opens its discussion screen.
        Launch.click(row(comments, 0));
        assertEquals("暂无回复", ShadowToast.getTextOfLatestToast());
        Launch.click(row(comments, 1));
        Activity discussion = Launch.next();
        View screen = discussion.getWindow().getDecorView();
        assertEquals("爱吃橙子的猫", text(screen, R.id.name_tv));
        assertEquals("看着就好吃，准备下单了。", text(screen, R.id.tv_center));
        RecyclerView replies = discussion.findViewById(R.id.recyclerView);
        assertEquals(List.of("放心买，回购好几次了。"), contents(replies));
        assertEquals("回复1", text(screen, R.id.tv_allComment));

        // A plain send adds a reply at the end and raises the reply total from 回复1 to 回复2.
        send(discussion, "我也想买");
        assertEquals(List.of("放心买，回购好几次了。", "我也想买"), contents(replies));
        assertEquals("回复2", text(screen, R.id.tv_allComment));
        // Replying to a reply also appends the new row at the end, and raises that reply's own
        // count to 1回复.
        Launch.click(row(replies, 0).findViewById(R.id.tv_sub_count));
        send(discussion, "谢谢推荐");
        assertEquals(List.of("放心买，回购好几次了。", "我也想买", "谢谢推荐"), contents(replies));
        assertEquals("1回复", text(row(replies, 0), R.id.tv_sub_count));

        assertEquals("1", text(screen, R.id.tv_parise_count));
        Launch.click(discussion.findViewById(R.id.iv_zx_parise));
        assertEquals("2", text(screen, R.id.tv_parise_count));
        Launch.click(row(replies, 0).findViewById(R.id.ll_pariseParent));
        assertEquals("1", text(row(replies, 0), R.id.parise_tv));

        // Row 1 is the user's own 我也想买, so it can be deleted.
        Launch.click(row(replies, 1).findViewById(R.id.tv_delet));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("放心买，回购好几次了。", "谢谢推荐"), contents(replies));
        Launch.click(discussion.findViewById(R.id.iv_zx_share));
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.ll_frindQue).isShown());
    }

    private static Intent tapBanner(BGABanner banner, int position) {
        // The banner is moved to the position and idled first so that the item view there is laid
        // out. The returned intent is null if the tap started nothing.
        banner.setCurrentItem(position);
        Launch.idle(100);
        Launch.click(banner.getItemView(position));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps the goods row i of the home list and opens its detail screen. */
    private Activity openGoods(int i) {
        RecyclerView list = launch.main.findViewById(R.id.rv_floor);
        // findViewHolderForAdapterPosition gives null for rows that are not laid out, so the row
        // is scrolled into view first. The result is the detail screen, created and resumed by
        // Launch.next.
        list.scrollToPosition(i);
        Launch.idle(50);
        Launch.click(list.findViewHolderForAdapterPosition(i).itemView);
        return Launch.next();
    }

    private static View fragment(Activity activity, Class<? extends Fragment> type) {
        // The first fragment of the given class is returned. The view is whatever getView returns,
        // and the test fails with an AssertionError when no fragment of that type exists.
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static View tab(Activity detail, int i) {
        // getChildAt counts laid-out children, so i is a position among the tab views currently
        // shown.
        return ((RecyclerView) detail.findViewById(R.id.tab_rv)).getChildAt(i);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Home, 红富士苹果, the evaluations tab, and its first evaluation (the oldest, with comments). */
    private Activity openFirstAppleEvaluation() {
        Activity detail = openGoods(0);
        Launch.click(tab(detail, 2));
        RecyclerView evaluations = fragment(detail, ShopCommentFragment.class).findViewById(R.id.recyclerView);
        Launch.click(row(evaluations, 2));
        return Launch.next();
    }

    private static View row(RecyclerView list, int i) {
        // i is an adapter position. Scrolling and a short idle make sure its holder is bound
        // before it is looked up.
        list.scrollToPosition(i);
        Launch.idle(50);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static List<String> contents(RecyclerView list) {
        List<String> out = new java.util.ArrayList<>();
        // Each adapter item is scrolled into view in turn, so items beyond the screen are read
        // too.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(text(row(list, i), R.id.tv_content));
        }
        return out;
    }

    private static void send(Activity screen, String comment) {
        ((TextView) screen.findViewById(R.id.et_comment)).setText(comment);
        Launch.click(screen.findViewById(R.id.tv_send));
    }

    private View tab(int i) {
        // The bar's first child holds the items in order, and item 1 is the cart.
        ViewGroup bar = launch.main.findViewById(com.selrolin.ymfreshlife.R.id.bottom_navigation_bar);
        return ((ViewGroup) bar.getChildAt(0)).getChildAt(i);
    }

    /** Taps option i of spec row g in the SKU dialog. */
    private static void tag(Dialog sku, int g, int i) {
        RecyclerView rows = sku.findViewById(R.id.sku_rv);
        // g is a child index of sku_rv, so spec groups count in layout order. Each group's options
        // sit in standard_fl.
        ViewGroup tags = rows.getChildAt(g).findViewById(R.id.standard_fl);
        Launch.click(tags.getChildAt(i));
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** A call to the server with the app's token, as the user's other session makes it. */
    private JsonObject call(String path, String fields) {
        // fields is inserted unescaped after the token. For example, call("Goods/confir_order",
        // "\"id\":\"7\"") posts {"token":"…","id":"7"}, and an empty fields posts only the token.
        return Launch.post(launch.server, path, "{\"token\":\"" + MySp.getToken(launch.app) + "\"" + (fields.isEmpty() ? "" : "," + fields) + "}");
    }
}
