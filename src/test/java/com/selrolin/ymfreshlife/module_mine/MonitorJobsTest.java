/*
 * Robolectric tests that drive the app through Launch. Each test signs in and switches to the mine
 * tab, opens a monitor screen by its entry, then checks what the screen shows against the seeded
 * server. The launch field is shared state: signedIn sets it, the helpers read it, and tearDown
 * stops it, so each test calls signedIn before anything else. Lists are read through their
 * BaseQuickAdapter items and laid-out rows, and charts are compared entry by entry with the
 * server's statistics series. Some tests add server data with friendBuys, or switch the network
 * off with Launch.online, to exercise paging and failed loads.
 */
package com.selrolin.ymfreshlife.module_mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pritenor.BottomNavigationBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrolin.ymfreshlife.Await;
import com.selrolin.ymfreshlife.Launch;
import com.selrolin.ymfreshlife.module_mine.entity.FriendListDto;
import com.selrolin.ymfreshlife.module_mine.entity.MonitorDetailDto;
import com.selrolin.ymfreshlife.module_mine.ui.activity.monitor.FriendDetailActivity;
import com.selrolin.ymfreshlife.module_mine.ui.activity.monitor.OrderMtoDetailActivity;
import com.syrator.res.MySp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** The monitor entries of the mine tab (orders, capital, people, finance, their statistics) and the friends list. */
@RunWith(RobolectricTestRunner.class)
public class MonitorJobsTest {
    /**
     * Set by signedIn; its main, server and app members back every helper, so it is null until a
     * test signs in.
     */
    private Launch launch;

    @After
    public void tearDown() {
        // Stays null if Launch.start throws, so the guard keeps tearDown from hiding that failure
        // behind a NullPointerException.
        if (launch != null) {
            launch.stop();
        }
    }

    /** Signed in as the seeded user, on the mine tab. */
    private void signedIn() {
        // Signs in with the seeded credentials; the same password is used for the friend's login
        // in friendBuys.
        launch = Launch.start("13800000000", "123456");
        BottomNavigationBar bar = launch.main.findViewById(com.selrolin.ymfreshlife.R.id.bottom_navigation_bar);
        // The bar's first child holds the tab items, and index 3 is the tab the doc comment calls
        // the mine tab.
        Launch.click(((ViewGroup) bar.getChildAt(0)).getChildAt(3));
    }

    /** The screen that the mine tab's entry opens, with its first replies. */
    private Activity open(int entry) {
        Launch.click(launch.main.findViewById(entry));
        // Launch.next hands back the activity the click started, so the click has to come first.
        Activity screen = Launch.next();
        // The 800 ms idle lets the screen's first requests answer before callers read counters or
        // lists.
        Launch.idle(800);
        return screen;
    }

    private static RecyclerView list(Activity screen, int id) {
        return screen.findViewById(id);
    }

    private static Object item(RecyclerView list, int position) {
        // Returns the data bean behind the row, not the view, so it works for positions that are
        // not laid out; it assumes the adapter is a BaseQuickAdapter.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(position);
    }

    /** The row at position, laid out. */
    private static View row(RecyclerView list, int position) {
        // RecyclerView binds holders only for visible positions, so the list is scrolled first and
        // the holder is awaited, since it appears only after the next layout pass.
        list.scrollToPosition(position);
        Await.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        // Fails with a ClassCastException if the id is not a TextView, and with a
        // NullPointerException if root does not contain it.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        // Searching the decor view also finds ids outside the activity's content view.
        return text(screen.getWindow().getDecorView(), id);
    }

    /** A friend of the seeded user (小王) buys and pays times orders, as the shop sees it. */
    private void friendBuys(int times) {
        // The friend gets a separate token, so these orders are placed without touching the app's
        // own session.
        String token = Launch.login(launch.server, "13700000001", "123456");
        for (int i = 0; i < times; i++) {
            // Each round uses the three calls in order: buy returns an advance_order id,
            // place_order turns that id into an order_id, and markPaid settles it on the server.
            JsonObject buy = Launch.post(launch.server, "Goods/buy", "{\"token\":\"" + token + "\",\"id\":1,\"sku\":\"1,3\",\"number\":1}");
            String advance = buy.getAsJsonObject("data").get("advance_order").getAsString();
            JsonObject placed = Launch.post(launch.server, "Goods/place_order", "{\"token\":\"" + token + "\",\"id\":\"" + advance + "\"}");
            launch.server.markPaid(placed.getAsJsonObject("data").get("order_id").getAsString());
        }
    }

    @Test
    public void orderMonitorShowsTheCountersListsSearchesCopiesAndOpensARecord() {
        signedIn();
        Activity monitor = open(R.id.order_manage_1_tv);
        assertEquals("1.0", text(monitor, R.id.tv_zr_count));
        assertEquals("2.0", text(monitor, R.id.tv_day_count));
        RecyclerView rows = list(monitor, R.id.rcyclerView);
        // Nine orders are seeded for the signed-in user's monitor.
        assertEquals(9, rows.getAdapter().getItemCount());

        ((EditText) monitor.findViewById(R.id.et_key)).setText("阿芳");
        Launch.click(monitor.findViewById(R.id.tv_search));
        // A search replaces the list with its matches, here two rows.
        assertEquals(2, rows.getAdapter().getItemCount());
        MonitorDetailDto.DataBean.ListBean first = (MonitorDetailDto.DataBean.ListBean) item(rows, 0);
        assertEquals("阿芳", first.getNickname());

        Launch.click(row(rows, 0).findViewById(R.id.tv_copy));
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) monitor.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the row's order number on the clipboard, so it is compared with the
        // bean's value.
        assertEquals(first.getOrder_number(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        Launch.click(row(rows, 0));
        Activity record = Launch.next();
        assertTrue(record instanceof OrderMtoDetailActivity);
        List<String> shown = Launch.texts(record.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("阿芳"));
        // The order number can sit inside a longer label, so any shown text containing it passes.
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains(first.getOrder_number())));

        ((EditText) monitor.findViewById(R.id.et_key)).setText("无此人");
        Launch.click(monitor.findViewById(R.id.tv_search));
        assertEquals("a search with no match empties the list", 0, rows.getAdapter().getItemCount());
    }

    @Test
    public void aFullPageLoadsTheNextPageAndAShortPageEndsTheList() {
        signedIn();
        // Twelve more orders on top of the nine seeded ones make 21, one more than the first page
        // of 20.
        friendBuys(12);
        Activity monitor = open(R.id.order_manage_1_tv);
        RecyclerView rows = list(monitor, R.id.rcyclerView);
        SmartRefreshLayout refresh = monitor.findViewById(R.id.refreshLayout);
        assertEquals(20, rows.getAdapter().getItemCount());

        // With the network off, the load-more is still accepted but its request fails.
        Launch.online(false);
        assertTrue(refresh.autoLoadMore());
        Launch.online(true);
        // A second autoLoadMore is accepted only if the failed one has finished loading.
        assertTrue("a load-more without network has ended", refresh.autoLoadMore());
        Launch.idle(600);
        assertEquals(21, rows.getAdapter().getItemCount());
        // The second page brings the single remaining order (20 + 1 = 21); a page shorter than 20
        // marks the end, so load-more is then refused.
        assertFalse("a short page is the last one", refresh.autoLoadMore());

        // Refreshing goes back to the first page of 20 and makes load-more available again.
        assertTrue(refresh.autoRefresh());
        Launch.idle(600);
        assertEquals(20, rows.getAdapter().getItemCount());
        assertTrue(refresh.autoLoadMore());
    }

    @Test
    public void capitalAndPeopleMonitorsShowTheirFiguresAndOpenAMembersRecord() {
        signedIn();
        Activity capital = open(R.id.order_manage_2_tv);
        // The capital monitor's day counter; the finance monitor's pending total and the capital
        // bar for index 6 show the same 12.78.
        assertEquals("12.78", text(capital, R.id.tv_day_count));
        RecyclerView rows = list(capital, R.id.rcyclerView);
        assertEquals(6, rows.getAdapter().getItemCount());
        Launch.click(row(rows, 0));
        Activity record = Launch.next();
        List<String> shown = Launch.texts(record.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains(((MonitorDetailDto.DataBean.ListBean) item(rows, 0)).getNickname()));
        assertTrue("the commission standard with one unit: " + shown, shown.contains("10元"));
        capital.finish();
        record.finish();

        Activity people = open(R.id.order_manage_3_tv);
        assertEquals("1", text(people, R.id.tv_day_count));
        rows = list(people, R.id.rcyclerView);
        ((EditText) people.findViewById(R.id.et_key)).setText("小王");
        Launch.click(people.findViewById(R.id.tv_search));
        // Searching by the friend's nickname leaves that single member.
        assertEquals(1, rows.getAdapter().getItemCount());
        // 小王's friend joined today (one this month); his own orders this month come to 59.8
        assertEquals("1", text(row(rows, 0), R.id.tv_yue_sum));
        Launch.click(row(rows, 0));
        shown = Launch.texts(Launch.next().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("小王"));
    }

    /** Picks the day in the date dialog the last tap opened. */
    private static void pick(LocalDate day) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's content holds one view whose child 1 is the DatePicker and whose child 0 is
        // the row of buttons.
        ViewGroup root = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        ((DatePicker) root.getChildAt(1)).updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        // Button index 2 of the row applies the picked date.
        Launch.click(((ViewGroup) root.getChildAt(0)).getChildAt(2));
    }

    /** Chooses the filter of the finance popup with the given label. */
    private static void filter(Activity monitor, String label) {
        Launch.click(monitor.findViewById(R.id.tv_Screen));
        // Robolectric's shadow application records the latest shown popup, which the screen button
        // just opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView choices = popup.getContentView().findViewById(R.id.recyclerView);
        int i = 0;
        // Scans rows until the label matches; i has no upper bound, so the label must be one of
        // the choices.
        while (!label.equals(text(row(choices, i), R.id.tv_menu_textview))) {
            i++;
        }
        Launch.click(row(choices, i));
        // Choosing a filter closes the popup.
        assertFalse(popup.isShowing());
    }

    @Test
    public void financeMonitorListsTheIncomeOfTheDateRangeAndTheChosenState() {
        signedIn();
        Activity monitor = open(R.id.order_manage_5_tv);
        RecyclerView rows = list(monitor, R.id.recyclerView);
        // Nine income records in the default range, adding up to 103.16.
        assertEquals(9, rows.getAdapter().getItemCount());
        assertEquals("合计收益:￥103.16", text(monitor, R.id.tv_sumMoney));

        Launch.click(monitor.findViewById(R.id.ll_startTime));
        // A start date of yesterday narrows the range to three records totalling 21.28.
        pick(LocalDate.now().minusDays(1));
        assertEquals(LocalDate.now().minusDays(1).toString(), text(monitor, R.id.tv_startTime));
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("合计收益:￥21.28", text(monitor, R.id.tv_sumMoney));

        filter(monitor, "待结算");
        // The first filter leaves two of the three records (12.78), the next one leaves one, so 2
        // + 1 = 3 and the third state has none.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("合计收益:￥12.78", text(monitor, R.id.tv_sumMoney));
        filter(monitor, "已结算");
        assertEquals(1, rows.getAdapter().getItemCount());
        filter(monitor, "已失效");
        // When no record matches, the empty placeholder is shown.
        assertEquals(View.VISIBLE, monitor.findViewById(R.id.ll_null).getVisibility());
        filter(monitor, "全部");
        // Choosing the all filter shows the list again with the three records.
        assertEquals(View.VISIBLE, rows.getVisibility());
        assertEquals(3, rows.getAdapter().getItemCount());

        Launch.click(monitor.findViewById(R.id.ll_endTime));
        // An end date of yesterday as well keeps only yesterday's single record.
        pick(LocalDate.now().minusDays(1));
        assertEquals(1, rows.getAdapter().getItemCount());

        SmartRefreshLayout refresh = monitor.findViewById(R.id.refreshLayout);
        // Same pattern as load-more: an offline refresh must end before the next refresh is
        // accepted.
        Launch.online(false);
        assertTrue(refresh.autoRefresh());
        Launch.online(true);
        assertTrue("a pull without network has ended", refresh.autoRefresh());
    }

    private static float[] values(BarLineChartBase<?> chart, int set) {
        // Reads the y value of each entry of the chart's data set at index set, in entry order.
        DataSet<?> data = (DataSet<?>) chart.getData().getDataSets().get(set);
        float[] out = new float[data.getEntryCount()];
        for (int i = 0; i < out.length; i++) {
            out[i] = ((Entry) data.getValues().get(i)).getY();
        }
        return out;
    }

    private static float[] series(JsonObject data, String key) {
        // Reads a numeric JSON array from the server data as floats so it can be compared with
        // chart values.
        JsonArray array = data.getAsJsonArray(key);
        float[] out = new float[array.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = array.get(i).getAsFloat();
        }
        return out;
    }

    /** The statistics tab of the monitor that the mine tab's entry opens. */
    private Activity statistics(int entry) {
        Activity monitor = open(entry);
        BottomNavigationBar bar = monitor.findViewById(R.id.bottom_navigation_bar);
        // Child 1 of the monitor's own bottom bar is the tab the doc comment calls its statistics
        // tab.
        Launch.click(((ViewGroup) bar.getChildAt(0)).getChildAt(1));
        Launch.idle(600);
        return monitor;
    }

    private JsonObject server(String path) {
        // Uses the token the app stored at sign-in, so the server answers for the same user the
        // screen shows.
        String token = MySp.getToken(launch.app);
        return Launch.post(launch.server, path, "{\"token\":\"" + token + "\"}").getAsJsonObject("data");
    }

    @Test
    public void theStatisticsTabHandsEachMonitorsMonthAndDaySeriesToTheCharts() {
        signedIn();
        Activity orders = statistics(R.id.order_manage_1_tv);
        JsonObject data = server("Monitor/order_monitor_statistics");
        assertArrayEquals(series(data, "month_order"), values(orders.findViewById(R.id.lineChart1), 0), 0.001f);
        float[] days = values(orders.findViewById(R.id.lineChart2), 0);
        assertArrayEquals(series(data, "day_order"), days, 0.001f);
        // Index 6 of the day series holds 2, the same figure as the order monitor's day counter.
        assertEquals(2f, days[6], 0.001f);
        // The x-axis formatter maps entry index 6 to the server's day_list label at that index.
        assertEquals(data.getAsJsonArray("day_list").get(6).getAsString(),
                ((BarLineChartBase<?>) orders.findViewById(R.id.lineChart2)).getXAxis().getValueFormatter().getFormattedValue(6f));
        orders.finish();

        Activity capital = statistics(R.id.order_manage_2_tv);
        BarLineChartBase<?> bars = capital.findViewById(R.id.barChart2);
        BarEntry today = (BarEntry) ((DataSet<?>) bars.getData().getDataSets().get(0)).getValues().get(6);
        // The bar at index 6 is stacked from two values that add up to 200: 12.78 and 187.22.
        assertArrayEquals(new float[]{12.78f, 200f - 12.78f}, today.getYVals(), 0.001f);
        capital.finish();

        Activity people = statistics(R.id.order_manage_3_tv);
        // The people monitor's day series reaches its second line chart unchanged.
        assertArrayEquals(series(server("Monitor/people_statistics"), "day_order"), values(people.findViewById(R.id.lineChart2), 0), 0.001f);
        people.finish();

        Activity finance = statistics(R.id.order_manage_5_tv);
        data = server("Monitor/finance_statistics");
        assertArrayEquals(series(data, "monthincome"), values(finance.findViewById(R.id.lineChart1), 0), 0.001f);
        // The first finance line chart carries two data sets: monthincome at index 0 and monthcash
        // at index 1.
        assertArrayEquals(series(data, "monthcash"), values(finance.findViewById(R.id.lineChart1), 1), 0.001f);
        assertArrayEquals(series(data, "dayincome"), values(finance.findViewById(R.id.lineChart2), 0), 0.001f);
        assertEquals("提现", text(finance, R.id.tv_type22));
    }

    @Test
    public void friendsAreGroupedByTheirFirstLetterSearchedPagedAndOpenTheirOwnFriends() {
        signedIn();
        Activity friends = open(R.id.order_manage_6_tv);
        RecyclerView rows = list(friends, R.id.rcyclerView);
        List<String> keys = new ArrayList<>();
        // Collects the sort keys in adapter order.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            keys.add(((FriendListDto.DataBean.ListBean) item(rows, i)).getSortKey());
        }
        // Six friends sorted by first letter, with equal letters next to each other.
        assertEquals(List.of("A", "A", "D", "G", "L", "X"), keys);
        // Only the first row of each letter group shows its letter header: row 0 shows A, row 1
        // hides it, and row 2 starts the D group.
        assertEquals(View.VISIBLE, row(rows, 0).findViewById(R.id.tv_pinyin).getVisibility());
        assertEquals(View.GONE, row(rows, 1).findViewById(R.id.tv_pinyin).getVisibility());
        assertEquals("D", text(row(rows, 2), R.id.tv_pinyin));

        SmartRefreshLayout refresh = friends.findViewById(R.id.refreshLayout);
        // Six friends fit on one page, so load-more is refused.
        assertFalse("six friends are one page", refresh.autoLoadMore());
        assertTrue(refresh.autoRefresh());
        Launch.idle(600);
        // A refresh reloads the same six friends.
        assertEquals(6, rows.getAdapter().getItemCount());

        ((EditText) friends.findViewById(R.id.et_key)).setText("老陈");
        Launch.click(friends.findViewById(R.id.tv_search));
        assertEquals(1, rows.getAdapter().getItemCount());
        Launch.click(row(rows, 0));
        Activity detail = Launch.next();
        assertTrue(detail instanceof FriendDetailActivity);
        assertEquals("老陈", text(detail, R.id.tv_nickname));
        RecyclerView theirs = list(detail, R.id.rcyclerView);
        // The friend's detail screen lists that friend's own friends, one here.
        assertEquals(1, theirs.getAdapter().getItemCount());
        assertEquals("小美", ((FriendListDto.DataBean.ListBean) item(theirs, 0)).getNickname());
    }
}
