/*
 * Tests the balance screen of the mine tab under Robolectric: the figures it loads, the bank-card
 * add and pick screens, and a withdrawal confirmed by an SMS code. balance() signs in and switches
 * to the mine tab only on its first call, reusing `launch` afterwards, and withdrawal() is built
 * on it. refused() clears the toast before each tap so only that tap's toast is compared. Cards
 * are added either through the screens or by posting to the server, and results between screens
 * are handed back by hand through the shadow activities.
 */
package com.selrolin.ymfreshlife.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.pritenor.BottomNavigationBar;
import com.selrolin.ymfreshlife.Await;
import com.selrolin.ymfreshlife.Launch;
import com.selrolin.ymfreshlife.module_mine.ui.activity.extract.AddBankCardActivity;
import com.selrolin.ymfreshlife.module_mine.ui.activity.extract.BankCardActivity;
import com.selrolin.ymfreshlife.module_mine.ui.activity.extract.DoCashActivity;
import com.selrolin.ymfreshlife.module_mine.ui.activity.extract.DoCashCodeActivity;
import com.selrolin.ymfreshlife.module_mine.ui.activity.extract.DoCashSuccActivity;
import com.selrolin.ymfreshlife.module_mine.ui.activity.monitor.MonitorActivity;
import com.syrator.res.MySp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The balance of the mine tab: its figures, the bank cards and the withdrawal with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class BalanceJobsTest {
    /**
     * Null until balance() or a test signs in; that null check is what makes balance() sign in
     * only once.
     */
    private Launch launch;

    @After
    public void tearDown() {
        if (launch != null) {
            launch.stop();
        }
    }

    /** Signed in as the seeded user, the balance screen from the mine tab. */
    private Activity balance() {
        // On later calls the main screen is already on the mine tab, so only the balance entry is
        // tapped again. A test that starts `launch` itself must switch to the mine tab on its own.
        if (launch == null) {
            launch = Launch.start("13800000000", "123456");
            BottomNavigationBar bar = launch.main.findViewById(com.selrolin.ymfreshlife.R.id.bottom_navigation_bar);
            Launch.click(((ViewGroup) bar.getChildAt(0)).getChildAt(3));
        }
        Launch.click(launch.main.findViewById(R.id.mine_cash_2_ll));
        return Launch.next();
    }

    /** The withdrawal screen, from the balance screen. */
    private Activity withdrawal() {
        Launch.click(balance().findViewById(R.id.havecash_tv));
        return Launch.next();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Taps the view and checks the toast it brings. */
    private static void refused(View view, String toast) {
        // Without this reset, an earlier identical toast would satisfy the check even if the tap
        // raised none.
        ShadowToast.reset();
        Launch.click(view);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** The screen comes to the front again, as after the one above it closed. */
    private static void back(Activity screen) {
        Instrumentation host = InstrumentationRegistry.getInstrumentation();
        // Pausing and resuming the screen stands for a return from the screen above it, and the
        // wait lets the reload it triggers finish.
        host.callActivityOnPause(screen);
        host.callActivityOnResume(screen);
        Launch.idle(500);
    }

    /** The row of the recycler view under root whose text view shows label. */
    private static View row(View root, int listId, int textId, String label) {
        RecyclerView list = root.findViewById(listId);
        // Waits for the list to lay out rows, then scans only those laid-out children; a label
        // further down than the shown rows is reported as not listed.
        Await.until(() -> list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (label.equals(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(label + " not listed");
    }

    private void addCard(String bankType, String card, String phone) {
        // Adds a card on the server for the signed-in user. bankType is the code the app later
        // shows as a bank name, and the card number appears beside that name.
        Launch.post(launch.server, "Withdrawal/bank_add", "{\"token\":\"" + MySp.getToken(launch.app) + "\",\"real_name\":\"张三\","
                + "\"id_card\":\"370602199005200011\",\"phone\":\"" + phone + "\",\"banktype\":\"" + bankType + "\",\"bank_card\":\"" + card + "\"}");
    }

    @Test
    public void theBalanceShowsTheServersFiguresAndOpensTheDetailAndTheWithdrawal() {
        Activity balance = balance();
        assertEquals("67.39", text(balance, R.id.all_money_tv));
        assertEquals("12.78", text(balance, R.id.order_money1_tv));
        assertEquals("20.00", text(balance, R.id.order_money2_tv));

        Launch.click(balance.findViewById(R.id.tv_Detailed));
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MonitorActivity.class.getName(), detail.getComponent().getClassName());
        // The balance detail opens the monitor screen with type 5. getIntExtra falls back to 0, so
        // a missing extra fails this check.
        assertEquals(5, detail.getIntExtra("type", 0));

        Launch.click(balance.findViewById(R.id.havecash_tv));
        assertTrue(Launch.next() instanceof DoCashActivity);
    }

    @Test
    public void withNoCardTheWithdrawalAsksForOneThenTheAddedOrAPickedCardIsUsed() {
        Activity doCash = withdrawal();
        // With no card on record, opening the withdrawal raises this toast and also starts the
        // add-card screen.
        assertEquals("请先添加银行卡", ShadowToast.getTextOfLatestToast());
        Activity add = Launch.next();
        assertTrue(add instanceof AddBankCardActivity);

        View submit = add.findViewById(R.id.getcash_tv);
        // The add-card form checks name, ID number, card number and phone in that order; each
        // refused tap names the next empty field.
        refused(submit, "请输入姓名");
        type(add, R.id.et_real_name, "张三");
        refused(submit, "请输入身份证号");
        type(add, R.id.et_id_card, "370602199005200011");
        refused(submit, "请输入银行卡号");
        type(add, R.id.et_bank_card, "6225880011112222");
        refused(submit, "请输入手机号");
        type(add, R.id.et_phone, "13800000000");

        Launch.click(add.findViewById(R.id.ll_cardParent));
        View types = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Launch.click(row(types, R.id.recyclerView, R.id.tv_name, "招商银行"));
        assertEquals("招商银行", text(add, R.id.tv_card));
        Launch.click(submit);
        // The submitted card closes the form, and the withdrawal screen shows it only after it is
        // resumed, shown as bank name and card number in full-width brackets.
        assertTrue(add.isFinishing());

        back(doCash);
        assertEquals("招商银行（6225880011112222）", text(doCash, R.id.card_name_tv));

        addCard("2", "6217000033334444", "13700000009");
        Launch.click(doCash.findViewById(R.id.rl_head));
        // The card row opens the card list for a result, and the chosen card's result is passed
        // back by hand below.
        Intent started = shadowOf(doCash).getNextStartedActivityForResult().intent;
        Activity cards = Launch.next();
        assertTrue(cards instanceof BankCardActivity);
        Launch.click(row(cards.getWindow().getDecorView(), R.id.recyclerView, R.id.card_num_tv, "6217000033334444"));
        assertTrue(cards.isFinishing());
        shadowOf(doCash).receiveResult(started, shadowOf(cards).getResultCode(), shadowOf(cards).getResultIntent());
        assertEquals("中国建设银行（6217000033334444）", text(doCash, R.id.card_name_tv));
    }

    @Test
    public void aWithdrawalIsCheckedConfirmedWithTheSmsCodeAndLowersTheBalance() {
        launch = Launch.start("13800000000", "123456");
        // Here the card is on the server before the withdrawal opens, so no add-card prompt
        // appears. Because this test starts `launch` itself, it has to switch to the mine tab
        // before calling withdrawal().
        addCard("5", "6225880011112222", "13700000008");
        BottomNavigationBar bar = launch.main.findViewById(com.selrolin.ymfreshlife.R.id.bottom_navigation_bar);
        Launch.click(((ViewGroup) bar.getChildAt(0)).getChildAt(3));
        Activity doCash = withdrawal();
        assertEquals("67.39", text(doCash, R.id.tv_balance));

        View submit = doCash.findViewById(R.id.getcash_tv);
        refused(submit, "请输入提现金额");
        // A lone dot counts as no amount. 67.4 is above the 67.39 balance by one cent and is
        // refused, while the all-cash button fills in exactly 67.39.
        type(doCash, R.id.cash_value_et, ".");
        refused(submit, "请输入提现金额");
        type(doCash, R.id.cash_value_et, "67.4");
        refused(submit, "提现金额不能大于余额");
        Launch.click(doCash.findViewById(R.id.all_cash_tv));
        assertEquals("67.39", text(doCash, R.id.cash_value_et));
        type(doCash, R.id.cash_value_et, "30");
        refused(submit, "请先同意提现协议");
        // The agreement dialog's cancel leaves the agreement unaccepted, so the next submit is
        // still refused; only its confirm lets the submit through.
        Launch.click(doCash.findViewById(R.id.tv_Agreement));
        Launch.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancle));
        refused(submit, "请先同意提现协议");
        Launch.click(doCash.findViewById(R.id.tv_Agreement));
        Launch.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        Launch.click(submit);

        Activity code = Launch.next();
        assertTrue(code instanceof DoCashCodeActivity);
        // The code goes to the phone stored with the card, not the sign-in phone.
        assertEquals("验证码已发送至13700000008", text(code, R.id.tv_code_tip));
        String sms = launch.server.smsCode("13700000008");
        EditText digits = code.findViewById(R.id.et);
        // Chooses six digits that are sure to differ from the real code, so the wrong-code path is
        // always taken.
        String wrong = sms.equals("000000") ? "111111" : "000000";
        enter(digits, wrong);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(code.isFinishing());
        for (int i = 0; i < 6; i++) {
            // Six delete key events clear the six boxes filled by the wrong code before the real
            // one is pasted.
            digits.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        }
        // A pasted code that runs past six characters fills the six boxes.
        digits.setText(sms + "0");
        Launch.idle(600);
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(code.isFinishing());
        Activity done = Launch.next();
        assertTrue(done instanceof DoCashSuccActivity);
        assertEquals(View.VISIBLE, done.findViewById(R.id.success_layout).getVisibility());
        Launch.click(done.findViewById(R.id.finish_tv));
        // Finishing from the success screen also closes the withdrawal screen behind it.
        assertTrue(doCash.isFinishing());

        // The balance screen is opened again, and 67.39 − 30 = 37.39 shows that the withdrawal
        // reached the server.
        assertEquals("37.39", text(balance(), R.id.all_money_tv));
    }

    private static void enter(EditText digits, String code) {
        // Sets one character at a time, as a person typing into the six boxes. The wait lets the
        // code screen check the complete code.
        for (char c : code.toCharArray()) {
            digits.setText(String.valueOf(c));
        }
        Launch.idle(600);
    }
}
