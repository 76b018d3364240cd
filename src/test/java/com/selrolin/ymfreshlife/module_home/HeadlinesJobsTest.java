/*
 * Headlines scenarios run against ShopServer, reached from the home tab's "more" link after
 * Launch.start. The headlines screen holds a row of tabs and, in its fragment manager, one
 * InformationListFragment per tab. page relies on those fragments being listed in tab order. Row
 * helpers scroll a RecyclerView to bind the position before reading it, and contents reads every
 * row's tv_content in that way. Lists load 20 articles per page, so the 25 articles of the first
 * tab need a second page.
 */
package com.selrolin.ymfreshlife.module_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrolin.ymfreshlife.Launch;
import com.selrolin.ymfreshlife.MainActivity;
import com.selrolin.ymfreshlife.module_home.ui.activity.zixun.InformationListFragment;
import com.syrator.res.MySp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The headlines (home tab, "more"), from the app's start against the stand-in server: 推荐 holds
 * 25 articles (21 with 果 in the title), 资讯 three, 百科 none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class HeadlinesJobsTest {
    private Launch launch;

    @After
    public void tearDown() {
        if (launch != null) {
            launch.stop();
        }
    }

    @Test
    public void eachTabListsItsOwnArticlesPagesAndShowsThePlaceholderWhenEmpty() {
        launch = Launch.start();
        Activity headlines = openHeadlines();
        RecyclerView first = list(headlines, 0);
        // The first page holds 20 of the first tab's 25 articles.
        assertEquals(20, first.getAdapter().getItemCount());
        assertEquals("秋季吃苹果的五个好处", text(row(first, 0), R.id.tv_content));

        Launch.click(tab(headlines, 1));
        assertEquals(List.of("本地仓新到一批东北大米", "阳光玫瑰葡萄开放试吃", "国庆期间配送安排"), contents(list(headlines, 1)));
        assertEquals(View.GONE, page(headlines, 1).findViewById(R.id.ll_null).getVisibility());
        Launch.click(tab(headlines, 2));
        // The empty tab shows its placeholder and hides the refreshing list.
        assertEquals(View.VISIBLE, page(headlines, 2).findViewById(R.id.ll_null).getVisibility());
        assertEquals(View.GONE, page(headlines, 2).findViewById(R.id.refreshLayout).getVisibility());

        Launch.click(tab(headlines, 0));
        SmartRefreshLayout refresh = page(headlines, 0).findViewById(R.id.refreshLayout);
        assertTrue(refresh.autoLoadMore());
        Launch.idle(400);
        // Loading more appends the last 5, giving 20 + 5 = 25.
        assertEquals(25, first.getAdapter().getItemCount());
        assertEquals("坚果每天吃多少合适", text(row(first, 24), R.id.tv_content));
        // With all 25 loaded, a further load-more is refused.
        assertFalse(refresh.autoLoadMore());
        assertTrue(refresh.autoRefresh());
        Launch.idle(400);
        // A refresh starts over at page 1, leaving 20 rows.
        assertEquals(20, first.getAdapter().getItemCount());
        assertEquals(View.GONE, page(headlines, 0).findViewById(R.id.ll_null).getVisibility());

        Launch.click(row(first, 1).findViewById(R.id.ll_root));
        // The article opened from row 1 shows that row's title.
        Activity article = Launch.next();
        assertEquals("三步挑出好橙子", text(article.getWindow().getDecorView(), R.id.content_tv));
    }

    @Test
    public void aSearchListsTheMatchesKeepsAHistoryAndClearsIt() {
        launch = Launch.start();
        Launch.click(openHeadlines().findViewById(R.id.iv_search));
        Activity search = Launch.next();
        RecyclerView results = search.findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = search.findViewById(R.id.refreshLayout);
        TextView key = search.findViewById(R.id.et_key);

        key.setText("果");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Launch.idle(400);
        // 21 titles match, so the first page shows 20 and loading more brings the 21st.
        assertEquals(20, results.getAdapter().getItemCount());
        assertTrue(refresh.autoLoadMore());
        Launch.idle(400);
        assertEquals(21, results.getAdapter().getItemCount());

        key.setText("大米");
        Launch.click(search.findViewById(R.id.tv_search));
        // The new search replaces the 21 rows instead of appending to them.
        assertEquals("a new search starts at page 1", List.of("五常大米为什么香"), contents(results));
        key.setText("米");
        Launch.click(search.findViewById(R.id.tv_search));
        assertEquals(List.of("五常大米为什么香"), contents(results));
        key.setText("榴莲");
        Launch.click(search.findViewById(R.id.tv_search));
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_null).getVisibility());
        // No match shows the placeholder and hides the list.
        assertEquals(View.GONE, results.getVisibility());

        ViewGroup history = search.findViewById(R.id.flowlayout);
        assertEquals(List.of("榴莲", "米", "大米", "果"), Launch.texts(history));
        // History is kept newest first, and MySp stores it comma-joined.
        assertEquals("榴莲,米,大米,果", MySp.getSearchHistory(launch.app));
        // Child 3 is the oldest entry. Tapping it fills the key and searches again from page 1,
        // giving 20 rows.
        Launch.click(history.getChildAt(3));
        assertEquals("果", key.getText().toString());
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals(20, results.getAdapter().getItemCount());

        Launch.click(search.findViewById(R.id.tv_clear));
        assertEquals(List.of(), Launch.texts(history));
        // Clearing empties both the shown history and the stored string.
        assertEquals("", MySp.getSearchHistory(launch.app));
    }

    @Test
    public void anArticleShowsItsBodyAndCommentsAndTakesPraiseCommentsRepliesAndDeletes() {
        launch = Launch.start("13800000000", "123456");
        Activity headlines = openHeadlines();
        Launch.click(row(list(headlines, 0), 0).findViewById(R.id.ll_root));
        Activity article = Launch.next();
        View screen = article.getWindow().getDecorView();
        assertEquals("秋季吃苹果的五个好处", text(screen, R.id.content_tv));
        assertEquals("鲜生小编", text(screen, R.id.copy_from_tv));
        assertEquals("2024-09-18 09:00", text(screen, R.id.time_tv));
        assertTrue(shadowOf((WebView) article.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data.contains("苹果富含膳食纤维和维生素C。"));
        // Related articles appear as title and source pairs.
        assertEquals(List.of("三步挑出好橙子", "鲜生小编", "鸡蛋怎么保存更新鲜", "营养师王老师", "五常大米为什么香", "营养师王老师"),
                Launch.texts(article.findViewById(R.id.xg_recycler_view)));
        // The count is 3 while only 2 rows show, because the third comment is the reply nested in
        // row 1.
        assertEquals("评论(3)", text(screen, R.id.tv_sum));
        RecyclerView comments = article.findViewById(R.id.fans_recycler_view);
        assertEquals(List.of("红富士最好吃。", "每天一个苹果，医生远离我。"), contents(comments));
        assertEquals("爱吃橙子的猫@果园小李说得对！", text(row(comments, 1).findViewById(R.id.ll_sub_discuss), R.id.tv_content));

        ImageView praise = article.findViewById(R.id.iv_zx_parise);
        Launch.click(praise);
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        // Praise toggles: the first tap sets the selected drawable and the second tap restores the
        // plain one.
        assertEquals(R.drawable.icon_comm_follow_sl, shadowOf(praise.getDrawable()).getCreatedFromResId());
        Launch.click(praise);
        assertEquals("取消点赞", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.icon_shichi_follow, shadowOf(praise.getDrawable()).getCreatedFromResId());

        send(article, "长知识了");
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        // The new comment raises the count to 4 and goes to the top of the list.
        assertEquals("评论(4)", text(screen, R.id.tv_sum));
        assertEquals(List.of("长知识了", "红富士最好吃。", "每天一个苹果，医生远离我。"), contents(comments));
        // Row 1 is now the first seeded comment, and the reply shows nested under it as the
        // signed-in user's name, @, the comment's author and the reply text.
        Launch.click(row(comments, 1).findViewById(R.id.tv_commentReply));
        send(article, "同意");
        assertEquals("测试用户@厨房达人同意", text(row(comments, 1).findViewById(R.id.ll_sub_discuss), R.id.tv_content));
        assertEquals("回复(1)", text(row(comments, 1), R.id.tv_sub_count));
        send(article, "学到了");
        assertEquals(List.of("学到了", "长知识了", "红富士最好吃。", "每天一个苹果，医生远离我。"), contents(comments));

        // After the second comment the rows are: 0 the newest, 1 the user's first comment, 2 and 3
        // the seeded comments.
        Launch.click(row(comments, 2).findViewById(R.id.ll_parise));
        assertEquals("1", text(row(comments, 2), R.id.tv_praise_c));
        // Praising a nested reply updates the nested counter, not the comment's own counter.
        Launch.click(row(comments, 3).findViewById(R.id.ll_sub_discuss).findViewById(R.id.ll_parise));
        assertEquals("1", text(row(comments, 3).findViewById(R.id.ll_sub_discuss), R.id.tv_praise_c));

        // Row 3 belongs to another user, so deleting it is refused. Row 1 is the user's own and is
        // removed.
        Launch.click(row(comments, 3).findViewById(R.id.tv_delet));
        assertEquals("只能删除自己的评论", ShadowToast.getTextOfLatestToast());
        Launch.click(row(comments, 1).findViewById(R.id.tv_delet));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("学到了", "红富士最好吃。", "每天一个苹果，医生远离我。"), contents(comments));

        Launch.click(article.findViewById(R.id.iv_zx_share));
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.ll_frind).isShown());

        // Going home finishes both the article and the headlines screen but keeps the main screen,
        // on tab 0.
        Launch.click(article.findViewById(R.id.go_home_iv));
        assertTrue(article.isFinishing());
        assertTrue(headlines.isFinishing());
        assertFalse(launch.main.isFinishing());
        assertEquals(0, MainActivity.currentTab);
    }

    /** Home tab, "more". */
    private Activity openHeadlines() {
        Launch.click(launch.main.findViewById(R.id.main_more));
        return Launch.next();
    }

    /**
     * Uses the tab list's child at i, the laid-out view rather than an adapter position.
     */
    private static View tab(Activity headlines, int i) {
        return ((RecyclerView) headlines.findViewById(R.id.tab_rv)).getChildAt(i);
    }

    private static View page(Activity headlines, int i) {
        // One page per InformationListFragment, in the order the fragment manager lists them, with
        // index i taken as tab i.
        List<View> pages = new ArrayList<>();
        for (Fragment f : ((FragmentActivity) headlines).getSupportFragmentManager().getFragments()) {
            if (f instanceof InformationListFragment) {
                pages.add(f.getView());
            }
        }
        return pages.get(i);
    }

    private static RecyclerView list(Activity headlines, int i) {
        return page(headlines, i).findViewById(R.id.recyclerView);
    }

    private static View row(RecyclerView list, int i) {
        // Scrolling first binds a view holder for i, because an unbound position has no holder and
        // the next line would fail.
        list.scrollToPosition(i);
        Launch.idle(50);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The tv_content text of each row (article titles, comments). */
    private static List<String> contents(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Reads every adapter position, scrolling and idling 50 ms for each row.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(text(row(list, i), R.id.tv_content));
        }
        return out;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void send(Activity screen, String comment) {
        ((TextView) screen.findViewById(R.id.et_comment)).setText(comment);
        Launch.click(screen.findViewById(R.id.tv_send));
    }
}
