/*
 * Maps this module's data-bound layouts to the classes that bind them, and maps tag strings and
 * small property ids back to names and layout ids. A layout resource id enters getDataBinder,
 * INTERNAL_LAYOUT_ID_LOOKUP turns it into a consecutive index from 1 to 66, and the switch on that
 * index checks the root view's tag string before it builds the matching binding object. An id
 * missing from the table yields null. getLayoutId goes the other way, turning a tag string into a
 * resource id through InnerLayoutIdLookup, and convertBrIdToString turns a small integer into a
 * name through InnerBrLookup. The index constants, both lookup tables and the switch describe the
 * same 66 layouts, so they must be changed together.
 */
package com.selrolin.ymfreshlife.module_mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrolin.ymfreshlife.module_mine.databinding.ActivityApplySaleAfterBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivityBalanceBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivityBindPhoneBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivityConRecordsBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivityDoCashCodeBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivityEatOrderDeatilBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivityExpressLstBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivityFilllTrackBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivityFriendDetailBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivityHelpBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivityModifyNickNameBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivityMsgCenterBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivityMsgListBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivityOrderBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivityOrderDetailBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivityOrderMonitorBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivityOrderMtoDetailBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivityOrderMtoStatistBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivityOrderSearchBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivityPayOrderBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivityPayOrderSuccessBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivityPerfectBusinessBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivityPerfectPersonBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivityPicBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivityRefundSuccessBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivityRepSaleAftBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivitySaleAftDetail2BindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivitySaleAftDetailBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivitySubmEvaluSuccBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivitySubmitEvaluBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivityTryEatBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivityWltrackBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.CapitalFragmentMtoDetailBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.CapotalFragmentMtoStatistBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.FragmentClaimTryEatBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.FragmentMyTryEatBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.FragmentOrderTryEatBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.ItemOrderDetailGoodsListBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.LayoutOrderDetailActionBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.LayoutOrderDetailBottomBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.LayoutOrderMtoDetilTopBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.LayoutPayTotalInfoBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.LayoutWlTrankBaseInfoBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.MineActivityAddressAddBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.MineActivityAddressMainBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.MineActivityCashCardAddBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.MineActivityCashDoBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.MineActivityCashMainBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.MineActivityCashStatusBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.MineActivityCustomerServiceBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.MineActivityLoginBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.MineActivityLoginCodeBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.MineActivityLoginRegisterBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.MineActivityLoginSetloginpwdBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.MineActivityLoginUpdatepwdBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.MineActivitySettingAccountBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.MineActivitySettingInfoBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.MineActivitySettingMainBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.MineActivtyUsinghelpBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.MineCashCardBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.MineFragmentFirendListBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.MineFragmentMainBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.MineFragmentMtoDetailBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.MineFragmentMtoFinanceBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.MineFragmentMtoStatistBindingImpl;
import com.selrolin.ymfreshlife.module_mine.databinding.MineFragmentOrderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state lives in static fields that static initializers fill once, so an instance holds
 * nothing of its own and every instance answers the same way. The two nested holder classes are
 * initialized by the JVM only when getLayoutId or convertBrIdToString first reads their tables,
 * not when this class loads. To add a layout, give it a new positive index, put it in
 * INTERNAL_LAYOUT_ID_LOOKUP, add a switch case with its exact tag string and binding class, and
 * add the same tag to InnerLayoutIdLookup. Skipping any one of these four steps leaves the parts
 * disagreeing about that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for a missing key. getDataBinder reads
   * 0 as "not a layout of this mapper", so no layout may be given 0, and each layout needs its own
   * value.
   */
  private static final int LAYOUT_ACTIVITYAPPLYSALEAFTER = 1;

  private static final int LAYOUT_ACTIVITYBALANCE = 2;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 3;

  private static final int LAYOUT_ACTIVITYCONRECORDS = 4;

  private static final int LAYOUT_ACTIVITYDOCASHCODE = 5;

  private static final int LAYOUT_ACTIVITYEATORDERDEATIL = 6;

  private static final int LAYOUT_ACTIVITYEXPRESSLST = 7;

  private static final int LAYOUT_ACTIVITYFILLLTRACK = 8;

  private static final int LAYOUT_ACTIVITYFRIENDDETAIL = 9;

  private static final int LAYOUT_ACTIVITYHELP = 10;

  private static final int LAYOUT_ACTIVITYMODIFYNICKNAME = 11;

  private static final int LAYOUT_ACTIVITYMSGCENTER = 12;

  private static final int LAYOUT_ACTIVITYMSGLIST = 13;

  private static final int LAYOUT_ACTIVITYORDER = 14;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 15;

  private static final int LAYOUT_ACTIVITYORDERMONITOR = 16;

  private static final int LAYOUT_ACTIVITYORDERMTODETAIL = 17;

  private static final int LAYOUT_ACTIVITYORDERMTOSTATIST = 18;

  private static final int LAYOUT_ACTIVITYORDERSEARCH = 19;

  private static final int LAYOUT_ACTIVITYPAYORDER = 20;

  private static final int LAYOUT_ACTIVITYPAYORDERSUCCESS = 21;

  private static final int LAYOUT_ACTIVITYPERFECTBUSINESS = 22;

  private static final int LAYOUT_ACTIVITYPERFECTPERSON = 23;

  private static final int LAYOUT_ACTIVITYPIC = 24;

  private static final int LAYOUT_ACTIVITYREFUNDSUCCESS = 25;

  private static final int LAYOUT_ACTIVITYREPSALEAFT = 26;

  private static final int LAYOUT_ACTIVITYSALEAFTDETAIL = 27;

  /**
   * Index 28 comes right after index 27 for the name without the trailing 2. The constants follow
   * the alphabetical order of the layout names, the same order used by the static block and the
   * switch.
   */
  private static final int LAYOUT_ACTIVITYSALEAFTDETAIL2 = 28;

  private static final int LAYOUT_ACTIVITYSUBMEVALUSUCC = 29;

  private static final int LAYOUT_ACTIVITYSUBMITEVALU = 30;

  private static final int LAYOUT_ACTIVITYTRYEAT = 31;

  private static final int LAYOUT_ACTIVITYWLTRACK = 32;

  /**
   * Indices 33 and 34 belong to two layouts whose names begin differently, capital_ and capotal_.
   * Each index is tied to its own R.layout name and its own binding class, so the two cannot be
   * swapped.
   */
  private static final int LAYOUT_CAPITALFRAGMENTMTODETAIL = 33;

  private static final int LAYOUT_CAPOTALFRAGMENTMTOSTATIST = 34;

  private static final int LAYOUT_FRAGMENTCLAIMTRYEAT = 35;

  private static final int LAYOUT_FRAGMENTMYTRYEAT = 36;

  private static final int LAYOUT_FRAGMENTORDERTRYEAT = 37;

  /**
   * Index 38 is the only layout whose name begins with item_. The mapper handles it exactly like
   * the activity and fragment layouts, because the switch gives no case any special treatment.
   */
  private static final int LAYOUT_ITEMORDERDETAILGOODSLIST = 38;

  private static final int LAYOUT_LAYOUTORDERDETAILACTION = 39;

  private static final int LAYOUT_LAYOUTORDERDETAILBOTTOM = 40;

  private static final int LAYOUT_LAYOUTORDERMTODETILTOP = 41;

  private static final int LAYOUT_LAYOUTPAYTOTALINFO = 42;

  private static final int LAYOUT_LAYOUTWLTRANKBASEINFO = 43;

  /**
   * From index 44 to 66 the layout names begin with mine_, and the numbering simply continues from
   * 43 with no gap.
   */
  private static final int LAYOUT_MINEACTIVITYADDRESSADD = 44;

  private static final int LAYOUT_MINEACTIVITYADDRESSMAIN = 45;

  private static final int LAYOUT_MINEACTIVITYCASHCARDADD = 46;

  private static final int LAYOUT_MINEACTIVITYCASHDO = 47;

  private static final int LAYOUT_MINEACTIVITYCASHMAIN = 48;

  private static final int LAYOUT_MINEACTIVITYCASHSTATUS = 49;

  private static final int LAYOUT_MINEACTIVITYCUSTOMERSERVICE = 50;

  private static final int LAYOUT_MINEACTIVITYLOGIN = 51;

  private static final int LAYOUT_MINEACTIVITYLOGINCODE = 52;

  private static final int LAYOUT_MINEACTIVITYLOGINREGISTER = 53;

  private static final int LAYOUT_MINEACTIVITYLOGINSETLOGINPWD = 54;

  private static final int LAYOUT_MINEACTIVITYLOGINUPDATEPWD = 55;

  private static final int LAYOUT_MINEACTIVITYSETTINGACCOUNT = 56;

  private static final int LAYOUT_MINEACTIVITYSETTINGINFO = 57;

  private static final int LAYOUT_MINEACTIVITYSETTINGMAIN = 58;

  private static final int LAYOUT_MINEACTIVTYUSINGHELP = 59;

  private static final int LAYOUT_MINECASHCARD = 60;

  private static final int LAYOUT_MINEFRAGMENTFIRENDLIST = 61;

  private static final int LAYOUT_MINEFRAGMENTMAIN = 62;

  private static final int LAYOUT_MINEFRAGMENTMTODETAIL = 63;

  private static final int LAYOUT_MINEFRAGMENTMTOFINANCE = 64;

  private static final int LAYOUT_MINEFRAGMENTMTOSTATIST = 65;

  /**
   * 66 is both the highest index and the number of layouts. It equals the capacity passed to
   * INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys, and the switch has one case for
   * each value from 1 to 66.
   */
  private static final int LAYOUT_MINEFRAGMENTORDER = 66;

  /**
   * The keys are R.layout resource ids and the values are the indices above. Resource ids are
   * large numbers that are not consecutive, so this table turns them into the small consecutive
   * values the switch cases are written against. Any key not put here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(66);

  static {
    // Each put pairs one resource id with one index. If two layouts shared an index, the switch
    // would build the same binding class for both, and one of them would always throw because its
    // tag would not match. If a layout is left out here, getDataBinder returns null for it without
    // ever checking its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_sale_after, LAYOUT_ACTIVITYAPPLYSALEAFTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance, LAYOUT_ACTIVITYBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_con_records, LAYOUT_ACTIVITYCONRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_do_cash_code, LAYOUT_ACTIVITYDOCASHCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_eat_order_deatil, LAYOUT_ACTIVITYEATORDERDEATIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_express_lst, LAYOUT_ACTIVITYEXPRESSLST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filll_track, LAYOUT_ACTIVITYFILLLTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_detail, LAYOUT_ACTIVITYFRIENDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_nick_name, LAYOUT_ACTIVITYMODIFYNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_center, LAYOUT_ACTIVITYMSGCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_list, LAYOUT_ACTIVITYMSGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_monitor, LAYOUT_ACTIVITYORDERMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_mto_detail, LAYOUT_ACTIVITYORDERMTODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_mto_statist, LAYOUT_ACTIVITYORDERMTOSTATIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_search, LAYOUT_ACTIVITYORDERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_order, LAYOUT_ACTIVITYPAYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_order_success, LAYOUT_ACTIVITYPAYORDERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_perfect_business, LAYOUT_ACTIVITYPERFECTBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_perfect_person, LAYOUT_ACTIVITYPERFECTPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pic, LAYOUT_ACTIVITYPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_success, LAYOUT_ACTIVITYREFUNDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rep_sale_aft, LAYOUT_ACTIVITYREPSALEAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sale_aft_detail, LAYOUT_ACTIVITYSALEAFTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sale_aft_detail2, LAYOUT_ACTIVITYSALEAFTDETAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subm_evalu_succ, LAYOUT_ACTIVITYSUBMEVALUSUCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_evalu, LAYOUT_ACTIVITYSUBMITEVALU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_try_eat, LAYOUT_ACTIVITYTRYEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wltrack, LAYOUT_ACTIVITYWLTRACK);
    // This put and the next refer to two different resources, activity names aside. Each index
    // must point to the R.layout whose name matches the tag string in the switch case with the
    // same index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.capital_fragment_mto_detail, LAYOUT_CAPITALFRAGMENTMTODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.capotal_fragment_mto_statist, LAYOUT_CAPOTALFRAGMENTMTOSTATIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_claim_try_eat, LAYOUT_FRAGMENTCLAIMTRYEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_try_eat, LAYOUT_FRAGMENTMYTRYEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_try_eat, LAYOUT_FRAGMENTORDERTRYEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail_goods_list, LAYOUT_ITEMORDERDETAILGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail_action, LAYOUT_LAYOUTORDERDETAILACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail_bottom, LAYOUT_LAYOUTORDERDETAILBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_mto_detil_top, LAYOUT_LAYOUTORDERMTODETILTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pay_total_info, LAYOUT_LAYOUTPAYTOTALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wl_trank_base_info, LAYOUT_LAYOUTWLTRANKBASEINFO);
    // Entries from here on carry indices 44 through 66, in the same order as the constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_address_add, LAYOUT_MINEACTIVITYADDRESSADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_address_main, LAYOUT_MINEACTIVITYADDRESSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_cash_card_add, LAYOUT_MINEACTIVITYCASHCARDADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_cash_do, LAYOUT_MINEACTIVITYCASHDO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_cash_main, LAYOUT_MINEACTIVITYCASHMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_cash_status, LAYOUT_MINEACTIVITYCASHSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_customer_service, LAYOUT_MINEACTIVITYCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_login, LAYOUT_MINEACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_login_code, LAYOUT_MINEACTIVITYLOGINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_login_register, LAYOUT_MINEACTIVITYLOGINREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_login_setloginpwd, LAYOUT_MINEACTIVITYLOGINSETLOGINPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_login_updatepwd, LAYOUT_MINEACTIVITYLOGINUPDATEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_setting_account, LAYOUT_MINEACTIVITYSETTINGACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_setting_info, LAYOUT_MINEACTIVITYSETTINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_setting_main, LAYOUT_MINEACTIVITYSETTINGMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activty_usinghelp, LAYOUT_MINEACTIVTYUSINGHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_cash_card, LAYOUT_MINECASHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_firend_list, LAYOUT_MINEFRAGMENTFIRENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_main, LAYOUT_MINEFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_mto_detail, LAYOUT_MINEFRAGMENTMTODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_mto_finance, LAYOUT_MINEFRAGMENTMTOFINANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_mto_statist, LAYOUT_MINEFRAGMENTMTOSTATIST);
    // After this last put the table holds 66 pairs, matching its starting capacity, so it does not
    // have to grow while the block runs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_order, LAYOUT_MINEFRAGMENTORDER);
  }

  /**
   * Builds the binding for one inflated root view. Trace for layoutId = R.layout.activity_balance:
   * the lookup gives 2, case LAYOUT_ACTIVITYBALANCE runs, the tag must equal
   * "layout/activity_balance_0", and a new ActivityBalanceBindingImpl built over component and
   * view is returned. A layout id this mapper does not hold skips the tag check and returns null.
   * A known id with a missing or mismatched tag throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A key that is not in the sparse table yields 0, which fails the positive check on the next
    // line and leads straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of other layouts are
      // never required to carry a tag. Because view is dereferenced at this point, a null view
      // with a known id throws NullPointerException.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag throws a RuntimeException. It never falls
      // through to null, so a missing tag is reported as an error.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below has the same shape: compare the exact tag string, build the binding on a
      // match, and otherwise throw IllegalArgumentException naming the layout and quoting the tag
      // received. The comparison is written as literal.equals(tag), so a tag that is not a String,
      // or a String that differs in case, prefix or suffix, never matches and reaches the throw.
      switch(localizedLayoutId) {
        // Index 1. A root tagged "layout/activity_apply_sale_after_0" yields
        // ActivityApplySaleAfterBindingImpl. A root under this layout id that is tagged
        // "layout/activity_balance_0" throws, because the tag names a different layout than the id
        // the caller passed.
        case  LAYOUT_ACTIVITYAPPLYSALEAFTER: {
          if ("layout/activity_apply_sale_after_0".equals(tag)) {
            return new ActivityApplySaleAfterBindingImpl(component, view);
          }
          // The throw ends the case block, so control can never fall into the next case even
          // though no case has a break. Each block either returns or throws.
          throw new IllegalArgumentException("The tag for activity_apply_sale_after is invalid. Received: " + tag);
        }
        // Index 2. With the tag "layout/activity_balance_1" the equals check fails, and the
        // exception message reads "The tag for activity_balance is invalid. Received:
        // layout/activity_balance_1". The string in the check, the layout named in the message and
        // the class built must all refer to the same layout.
        case  LAYOUT_ACTIVITYBALANCE: {
          if ("layout/activity_balance_0".equals(tag)) {
            return new ActivityBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDPHONE: {
          if ("layout/activity_bind_phone_0".equals(tag)) {
            return new ActivityBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONRECORDS: {
          if ("layout/activity_con_records_0".equals(tag)) {
            return new ActivityConRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_con_records is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCASHCODE: {
          if ("layout/activity_do_cash_code_0".equals(tag)) {
            return new ActivityDoCashCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_do_cash_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEATORDERDEATIL: {
          if ("layout/activity_eat_order_deatil_0".equals(tag)) {
            return new ActivityEatOrderDeatilBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_eat_order_deatil is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPRESSLST: {
          if ("layout/activity_express_lst_0".equals(tag)) {
            return new ActivityExpressLstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_express_lst is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILLLTRACK: {
          if ("layout/activity_filll_track_0".equals(tag)) {
            return new ActivityFilllTrackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filll_track is invalid. Received: " + tag);
        }
        // Each successful case builds a new binding object on every call. Nothing is cached
        // between calls, so two calls for the same view return two separate objects.
        case  LAYOUT_ACTIVITYFRIENDDETAIL: {
          if ("layout/activity_friend_detail_0".equals(tag)) {
            return new ActivityFriendDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friend_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYNICKNAME: {
          if ("layout/activity_modify_nick_name_0".equals(tag)) {
            return new ActivityModifyNickNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_nick_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMSGCENTER: {
          if ("layout/activity_msg_center_0".equals(tag)) {
            return new ActivityMsgCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_msg_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMSGLIST: {
          if ("layout/activity_msg_list_0".equals(tag)) {
            return new ActivityMsgListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_msg_list is invalid. Received: " + tag);
        }
        // Index 14. Its expected tag "layout/activity_order_0" is a shorter string than the index
        // 15 tag, but equals compares whole strings. A root tagged
        // "layout/activity_order_detail_0" therefore does not match here and throws.
        case  LAYOUT_ACTIVITYORDER: {
          if ("layout/activity_order_0".equals(tag)) {
            return new ActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        // Index 15. This case accepts only the full "layout/activity_order_detail_0" string. The
        // shared activity_order prefix has no effect on which case runs, because the case is
        // chosen by the layout id and not by the tag.
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERMONITOR: {
          if ("layout/activity_order_monitor_0".equals(tag)) {
            return new ActivityOrderMonitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_monitor is invalid. Received: " + tag);
        }
        // Indices 17 and 18 share the activity_order_mto_ prefix. Each accepts only its own full
        // tag string and builds its own binding class.
        case  LAYOUT_ACTIVITYORDERMTODETAIL: {
          if ("layout/activity_order_mto_detail_0".equals(tag)) {
            return new ActivityOrderMtoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_mto_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERMTOSTATIST: {
          if ("layout/activity_order_mto_statist_0".equals(tag)) {
            return new ActivityOrderMtoStatistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_mto_statist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERSEARCH: {
          if ("layout/activity_order_search_0".equals(tag)) {
            return new ActivityOrderSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYORDER: {
          if ("layout/activity_pay_order_0".equals(tag)) {
            return new ActivityPayOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYORDERSUCCESS: {
          if ("layout/activity_pay_order_success_0".equals(tag)) {
            return new ActivityPayOrderSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_order_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERFECTBUSINESS: {
          if ("layout/activity_perfect_business_0".equals(tag)) {
            return new ActivityPerfectBusinessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_perfect_business is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERFECTPERSON: {
          if ("layout/activity_perfect_person_0".equals(tag)) {
            return new ActivityPerfectPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_perfect_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPIC: {
          if ("layout/activity_pic_0".equals(tag)) {
            return new ActivityPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFUNDSUCCESS: {
          if ("layout/activity_refund_success_0".equals(tag)) {
            return new ActivityRefundSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPSALEAFT: {
          if ("layout/activity_rep_sale_aft_0".equals(tag)) {
            return new ActivityRepSaleAftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rep_sale_aft is invalid. Received: " + tag);
        }
        // Index 27. The tag "layout/activity_sale_aft_detail_0" differs from the index 28 tag only
        // by the digit 2 before _0. A view tagged with the index 28 string under this layout id
        // reaches the throw below.
        case  LAYOUT_ACTIVITYSALEAFTDETAIL: {
          if ("layout/activity_sale_aft_detail_0".equals(tag)) {
            return new ActivitySaleAftDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sale_aft_detail is invalid. Received: " + tag);
        }
        // Index 28. It builds ActivitySaleAftDetail2BindingImpl only when the tag is the exact
        // string containing detail2, so the two detail layouts can never produce each other's
        // binding class.
        case  LAYOUT_ACTIVITYSALEAFTDETAIL2: {
          if ("layout/activity_sale_aft_detail2_0".equals(tag)) {
            return new ActivitySaleAftDetail2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sale_aft_detail2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMEVALUSUCC: {
          if ("layout/activity_subm_evalu_succ_0".equals(tag)) {
            return new ActivitySubmEvaluSuccBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subm_evalu_succ is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMITEVALU: {
          if ("layout/activity_submit_evalu_0".equals(tag)) {
            return new ActivitySubmitEvaluBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_evalu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRYEAT: {
          if ("layout/activity_try_eat_0".equals(tag)) {
            return new ActivityTryEatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_try_eat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWLTRACK: {
          if ("layout/activity_wltrack_0".equals(tag)) {
            return new ActivityWltrackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wltrack is invalid. Received: " + tag);
        }
        // Indices 33 and 34 use the names exactly as they appear in the resources. Changing either
        // spelling here without changing the matching entry in InnerLayoutIdLookup would leave
        // getLayoutId returning an id whose tag this switch then rejects.
        case  LAYOUT_CAPITALFRAGMENTMTODETAIL: {
          if ("layout/capital_fragment_mto_detail_0".equals(tag)) {
            return new CapitalFragmentMtoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for capital_fragment_mto_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CAPOTALFRAGMENTMTOSTATIST: {
          if ("layout/capotal_fragment_mto_statist_0".equals(tag)) {
            return new CapotalFragmentMtoStatistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for capotal_fragment_mto_statist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLAIMTRYEAT: {
          if ("layout/fragment_claim_try_eat_0".equals(tag)) {
            return new FragmentClaimTryEatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_claim_try_eat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYTRYEAT: {
          if ("layout/fragment_my_try_eat_0".equals(tag)) {
            return new FragmentMyTryEatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_try_eat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERTRYEAT: {
          if ("layout/fragment_order_try_eat_0".equals(tag)) {
            return new FragmentOrderTryEatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_try_eat is invalid. Received: " + tag);
        }
        // Index 38. This case runs the same way as the others: the tag string must match, and the
        // binding is built from the same component and view arguments.
        case  LAYOUT_ITEMORDERDETAILGOODSLIST: {
          if ("layout/item_order_detail_goods_list_0".equals(tag)) {
            return new ItemOrderDetailGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_detail_goods_list is invalid. Received: " + tag);
        }
        // Indices 39 to 43 cover the layouts whose names start with layout_. The tag for each
        // still begins with "layout/", so a tag such as "layout/layout_order_detail_action_0"
        // repeats the word, and it must be written out in full.
        case  LAYOUT_LAYOUTORDERDETAILACTION: {
          if ("layout/layout_order_detail_action_0".equals(tag)) {
            return new LayoutOrderDetailActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_detail_action is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERDETAILBOTTOM: {
          if ("layout/layout_order_detail_bottom_0".equals(tag)) {
            return new LayoutOrderDetailBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_detail_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERMTODETILTOP: {
          if ("layout/layout_order_mto_detil_top_0".equals(tag)) {
            return new LayoutOrderMtoDetilTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_mto_detil_top is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYTOTALINFO: {
          if ("layout/layout_pay_total_info_0".equals(tag)) {
            return new LayoutPayTotalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pay_total_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWLTRANKBASEINFO: {
          if ("layout/layout_wl_trank_base_info_0".equals(tag)) {
            return new LayoutWlTrankBaseInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_wl_trank_base_info is invalid. Received: " + tag);
        }
        // Index 44, the first of the mine_ layouts. The handling is the same as for all the cases
        // above.
        case  LAYOUT_MINEACTIVITYADDRESSADD: {
          if ("layout/mine_activity_address_add_0".equals(tag)) {
            return new MineActivityAddressAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_address_add is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYADDRESSMAIN: {
          if ("layout/mine_activity_address_main_0".equals(tag)) {
            return new MineActivityAddressMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_address_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYCASHCARDADD: {
          if ("layout/mine_activity_cash_card_add_0".equals(tag)) {
            return new MineActivityCashCardAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_cash_card_add is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYCASHDO: {
          if ("layout/mine_activity_cash_do_0".equals(tag)) {
            return new MineActivityCashDoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_cash_do is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYCASHMAIN: {
          if ("layout/mine_activity_cash_main_0".equals(tag)) {
            return new MineActivityCashMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_cash_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYCASHSTATUS: {
          if ("layout/mine_activity_cash_status_0".equals(tag)) {
            return new MineActivityCashStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_cash_status is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYCUSTOMERSERVICE: {
          if ("layout/mine_activity_customer_service_0".equals(tag)) {
            return new MineActivityCustomerServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_customer_service is invalid. Received: " + tag);
        }
        // Indices 51 to 55 all start with mine_activity_login. Only the exact tag for each index
        // passes, so, for example, a root tagged "layout/mine_activity_login_0" under the id for
        // index 52 throws.
        case  LAYOUT_MINEACTIVITYLOGIN: {
          if ("layout/mine_activity_login_0".equals(tag)) {
            return new MineActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYLOGINCODE: {
          if ("layout/mine_activity_login_code_0".equals(tag)) {
            return new MineActivityLoginCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_login_code is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYLOGINREGISTER: {
          if ("layout/mine_activity_login_register_0".equals(tag)) {
            return new MineActivityLoginRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_login_register is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYLOGINSETLOGINPWD: {
          if ("layout/mine_activity_login_setloginpwd_0".equals(tag)) {
            return new MineActivityLoginSetloginpwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_login_setloginpwd is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYLOGINUPDATEPWD: {
          if ("layout/mine_activity_login_updatepwd_0".equals(tag)) {
            return new MineActivityLoginUpdatepwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_login_updatepwd is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYSETTINGACCOUNT: {
          if ("layout/mine_activity_setting_account_0".equals(tag)) {
            return new MineActivitySettingAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_setting_account is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYSETTINGINFO: {
          if ("layout/mine_activity_setting_info_0".equals(tag)) {
            return new MineActivitySettingInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_setting_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYSETTINGMAIN: {
          if ("layout/mine_activity_setting_main_0".equals(tag)) {
            return new MineActivitySettingMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_setting_main is invalid. Received: " + tag);
        }
        // Index 59. The tag "layout/mine_activty_usinghelp_0" must be matched character for
        // character, including its spelling, both here and in InnerLayoutIdLookup.
        case  LAYOUT_MINEACTIVTYUSINGHELP: {
          if ("layout/mine_activty_usinghelp_0".equals(tag)) {
            return new MineActivtyUsinghelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activty_usinghelp is invalid. Received: " + tag);
        }
        case  LAYOUT_MINECASHCARD: {
          if ("layout/mine_cash_card_0".equals(tag)) {
            return new MineCashCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_cash_card is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENTFIRENDLIST: {
          if ("layout/mine_fragment_firend_list_0".equals(tag)) {
            return new MineFragmentFirendListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_firend_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENTMAIN: {
          if ("layout/mine_fragment_main_0".equals(tag)) {
            return new MineFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENTMTODETAIL: {
          if ("layout/mine_fragment_mto_detail_0".equals(tag)) {
            return new MineFragmentMtoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_mto_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENTMTOFINANCE: {
          if ("layout/mine_fragment_mto_finance_0".equals(tag)) {
            return new MineFragmentMtoFinanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_mto_finance is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENTMTOSTATIST: {
          if ("layout/mine_fragment_mto_statist_0".equals(tag)) {
            return new MineFragmentMtoStatistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_mto_statist is invalid. Received: " + tag);
        }
        // Index 66, the last value. A localized id outside 1 to 66 would match no case and drop to
        // the return null below, but INTERNAL_LAYOUT_ID_LOOKUP never produces such a value.
        case  LAYOUT_MINEFRAGMENTORDER: {
          if ("layout/mine_fragment_order_0".equals(tag)) {
            return new MineFragmentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_order is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP. Every known id has already
    // either returned a binding or thrown.
    return null;
  }

  /**
   * This overload takes the root views of a layout as an array. For a known id it checks only that
   * the first view has a tag and throws when the tag is null. After that, and for unknown ids, it
   * returns null, so it never produces a binding for any layout of this mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read. Reading views[0] on an empty
    // array would throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view overload, with 0 meaning the id is not held
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and the other views in the array are not inspected. If
      // views[0] itself is null, this line throws NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // The known-id branch and the unknown-id branch both end here once any tag check passes.
    return null;
  }

  /**
   * This is the reverse of the switch: it turns a tag such as "layout/mine_fragment_main_0" into
   * R.layout.mine_fragment_main. A null tag returns 0, and so does any string that is not in the
   * table, for example "layout/mine_fragment_main_1". Since 0 is never a valid resource id,
   * callers can treat it as "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first because HashMap would accept a null key and simply report a miss.
    // Returning early states the null case explicitly and avoids loading the holder class.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that holder's static block, so its 66
    // entries are built the first time this line runs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss is turned into 0 before
    // the value is unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a small property id to its name through InnerBrLookup: 0 gives "_all", 1 gives "hander",
   * and any other id, including negative ones, gives null, because SparseArray.get returns null
   * for a missing key. The method passes that null straight to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a new ArrayList holding two newly created mapper instances: the androidx
   * base-adapters mapper and a mapper from a second library package. The list is mutable and not
   * shared between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The starting capacity of 2 matches the two adds that follow, so the list does not grow while
    // it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.syrator.garylianglib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table used by convertBrIdToString. Because it is a nested static class,
   * the table is built only when that method first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Keys are small integer ids and values are names. Only the keys 0 and 1 are put below, so
     * every other id misses.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "hander");
    }
  }

  /**
   * Holds the tag-to-resource-id table for getLayoutId. Its keys are the same 66 strings the
   * switch compares against, and its values are the same R.layout ids used as keys in
   * INTERNAL_LAYOUT_ID_LOOKUP. A tag resolved here and passed back to getDataBinder with a view
   * carrying that tag therefore reaches the case that accepts it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap is used here because the keys are strings, which a sparse array cannot key on. Its
     * starting capacity of 66 equals the number of entries put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(66);

    static {
      // Each key is "layout/", then the layout name, then "_0". The string must match the literal
      // in the switch case with the same index character for character, or getLayoutId and
      // getDataBinder will disagree about that layout.
      sKeys.put("layout/activity_apply_sale_after_0", com.selrolin.ymfreshlife.module_mine.R.layout.activity_apply_sale_after);
      sKeys.put("layout/activity_balance_0", com.selrolin.ymfreshlife.module_mine.R.layout.activity_balance);
      sKeys.put("layout/activity_bind_phone_0", com.selrolin.ymfreshlife.module_mine.R.layout.activity_bind_phone);
      sKeys.put("layout/activity_con_records_0", com.selrolin.ymfreshlife.module_mine.R.layout.activity_con_records);
      sKeys.put("layout/activity_do_cash_code_0", com.selrolin.ymfreshlife.module_mine.R.layout.activity_do_cash_code);
      sKeys.put("layout/activity_eat_order_deatil_0", com.selrolin.ymfreshlife.module_mine.R.layout.activity_eat_order_deatil);
      sKeys.put("layout/activity_express_lst_0", com.selrolin.ymfreshlife.module_mine.R.layout.activity_express_lst);
      sKeys.put("layout/activity_filll_track_0", com.selrolin.ymfreshlife.module_mine.R.layout.activity_filll_track);
      sKeys.put("layout/activity_friend_detail_0", com.selrolin.ymfreshlife.module_mine.R.layout.activity_friend_detail);
      sKeys.put("layout/activity_help_0", com.selrolin.ymfreshlife.module_mine.R.layout.activity_help);
      sKeys.put("layout/activity_modify_nick_name_0", com.selrolin.ymfreshlife.module_mine.R.layout.activity_modify_nick_name);
      sKeys.put("layout/activity_msg_center_0", com.selrolin.ymfreshlife.module_mine.R.layout.activity_msg_center);
      sKeys.put("layout/activity_msg_list_0", com.selrolin.ymfreshlife.module_mine.R.layout.activity_msg_list);
      sKeys.put("layout/activity_order_0", com.selrolin.ymfreshlife.module_mine.R.layout.activity_order);
      sKeys.put("layout/activity_order_detail_0", com.selrolin.ymfreshlife.module_mine.R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_monitor_0", com.selrolin.ymfreshlife.module_mine.R.layout.activity_order_monitor);
      sKeys.put("layout/activity_order_mto_detail_0", com.selrolin.ymfreshlife.module_mine.R.layout.activity_order_mto_detail);
      sKeys.put("layout/activity_order_mto_statist_0", com.selrolin.ymfreshlife.module_mine.R.layout.activity_order_mto_statist);
      sKeys.put("layout/activity_order_search_0", com.selrolin.ymfreshlife.module_mine.R.layout.activity_order_search);
      sKeys.put("layout/activity_pay_order_0", com.selrolin.ymfreshlife.module_mine.R.layout.activity_pay_order);
      sKeys.put("layout/activity_pay_order_success_0", com.selrolin.ymfreshlife.module_mine.R.layout.activity_pay_order_success);
      sKeys.put("layout/activity_perfect_business_0", com.selrolin.ymfreshlife.module_mine.R.layout.activity_perfect_business);
      sKeys.put("layout/activity_perfect_person_0", com.selrolin.ymfreshlife.module_mine.R.layout.activity_perfect_person);
      sKeys.put("layout/activity_pic_0", com.selrolin.ymfreshlife.module_mine.R.layout.activity_pic);
      sKeys.put("layout/activity_refund_success_0", com.selrolin.ymfreshlife.module_mine.R.layout.activity_refund_success);
      sKeys.put("layout/activity_rep_sale_aft_0", com.selrolin.ymfreshlife.module_mine.R.layout.activity_rep_sale_aft);
      sKeys.put("layout/activity_sale_aft_detail_0", com.selrolin.ymfreshlife.module_mine.R.layout.activity_sale_aft_detail);
      sKeys.put("layout/activity_sale_aft_detail2_0", com.selrolin.ymfreshlife.module_mine.R.layout.activity_sale_aft_detail2);
      sKeys.put("layout/activity_subm_evalu_succ_0", com.selrolin.ymfreshlife.module_mine.R.layout.activity_subm_evalu_succ);
      sKeys.put("layout/activity_submit_evalu_0", com.selrolin.ymfreshlife.module_mine.R.layout.activity_submit_evalu);
      sKeys.put("layout/activity_try_eat_0", com.selrolin.ymfreshlife.module_mine.R.layout.activity_try_eat);
      sKeys.put("layout/activity_wltrack_0", com.selrolin.ymfreshlife.module_mine.R.layout.activity_wltrack);
      // These two entries keep the layout names exactly as spelled in the resources, matching the
      // constants and the switch cases for indices 33 and 34.
      sKeys.put("layout/capital_fragment_mto_detail_0", com.selrolin.ymfreshlife.module_mine.R.layout.capital_fragment_mto_detail);
      sKeys.put("layout/capotal_fragment_mto_statist_0", com.selrolin.ymfreshlife.module_mine.R.layout.capotal_fragment_mto_statist);
      sKeys.put("layout/fragment_claim_try_eat_0", com.selrolin.ymfreshlife.module_mine.R.layout.fragment_claim_try_eat);
      sKeys.put("layout/fragment_my_try_eat_0", com.selrolin.ymfreshlife.module_mine.R.layout.fragment_my_try_eat);
      sKeys.put("layout/fragment_order_try_eat_0", com.selrolin.ymfreshlife.module_mine.R.layout.fragment_order_try_eat);
      sKeys.put("layout/item_order_detail_goods_list_0", com.selrolin.ymfreshlife.module_mine.R.layout.item_order_detail_goods_list);
      sKeys.put("layout/layout_order_detail_action_0", com.selrolin.ymfreshlife.module_mine.R.layout.layout_order_detail_action);
      sKeys.put("layout/layout_order_detail_bottom_0", com.selrolin.ymfreshlife.module_mine.R.layout.layout_order_detail_bottom);
      sKeys.put("layout/layout_order_mto_detil_top_0", com.selrolin.ymfreshlife.module_mine.R.layout.layout_order_mto_detil_top);
      sKeys.put("layout/layout_pay_total_info_0", com.selrolin.ymfreshlife.module_mine.R.layout.layout_pay_total_info);
      sKeys.put("layout/layout_wl_trank_base_info_0", com.selrolin.ymfreshlife.module_mine.R.layout.layout_wl_trank_base_info);
      // Entries follow the same order as the index constants, but a HashMap keeps no order, so an
      // entry's position here has no effect on lookups.
      sKeys.put("layout/mine_activity_address_add_0", com.selrolin.ymfreshlife.module_mine.R.layout.mine_activity_address_add);
      sKeys.put("layout/mine_activity_address_main_0", com.selrolin.ymfreshlife.module_mine.R.layout.mine_activity_address_main);
      sKeys.put("layout/mine_activity_cash_card_add_0", com.selrolin.ymfreshlife.module_mine.R.layout.mine_activity_cash_card_add);
      sKeys.put("layout/mine_activity_cash_do_0", com.selrolin.ymfreshlife.module_mine.R.layout.mine_activity_cash_do);
      sKeys.put("layout/mine_activity_cash_main_0", com.selrolin.ymfreshlife.module_mine.R.layout.mine_activity_cash_main);
      sKeys.put("layout/mine_activity_cash_status_0", com.selrolin.ymfreshlife.module_mine.R.layout.mine_activity_cash_status);
      sKeys.put("layout/mine_activity_customer_service_0", com.selrolin.ymfreshlife.module_mine.R.layout.mine_activity_customer_service);
      sKeys.put("layout/mine_activity_login_0", com.selrolin.ymfreshlife.module_mine.R.layout.mine_activity_login);
      sKeys.put("layout/mine_activity_login_code_0", com.selrolin.ymfreshlife.module_mine.R.layout.mine_activity_login_code);
      sKeys.put("layout/mine_activity_login_register_0", com.selrolin.ymfreshlife.module_mine.R.layout.mine_activity_login_register);
      sKeys.put("layout/mine_activity_login_setloginpwd_0", com.selrolin.ymfreshlife.module_mine.R.layout.mine_activity_login_setloginpwd);
      sKeys.put("layout/mine_activity_login_updatepwd_0", com.selrolin.ymfreshlife.module_mine.R.layout.mine_activity_login_updatepwd);
      sKeys.put("layout/mine_activity_setting_account_0", com.selrolin.ymfreshlife.module_mine.R.layout.mine_activity_setting_account);
      sKeys.put("layout/mine_activity_setting_info_0", com.selrolin.ymfreshlife.module_mine.R.layout.mine_activity_setting_info);
      sKeys.put("layout/mine_activity_setting_main_0", com.selrolin.ymfreshlife.module_mine.R.layout.mine_activity_setting_main);
      sKeys.put("layout/mine_activty_usinghelp_0", com.selrolin.ymfreshlife.module_mine.R.layout.mine_activty_usinghelp);
      sKeys.put("layout/mine_cash_card_0", com.selrolin.ymfreshlife.module_mine.R.layout.mine_cash_card);
      sKeys.put("layout/mine_fragment_firend_list_0", com.selrolin.ymfreshlife.module_mine.R.layout.mine_fragment_firend_list);
      sKeys.put("layout/mine_fragment_main_0", com.selrolin.ymfreshlife.module_mine.R.layout.mine_fragment_main);
      sKeys.put("layout/mine_fragment_mto_detail_0", com.selrolin.ymfreshlife.module_mine.R.layout.mine_fragment_mto_detail);
      sKeys.put("layout/mine_fragment_mto_finance_0", com.selrolin.ymfreshlife.module_mine.R.layout.mine_fragment_mto_finance);
      sKeys.put("layout/mine_fragment_mto_statist_0", com.selrolin.ymfreshlife.module_mine.R.layout.mine_fragment_mto_statist);
      // This is the last of the 66 entries. The count here, the count in INTERNAL_LAYOUT_ID_LOOKUP
      // and the number of switch cases must stay equal whenever layouts are added or removed.
      sKeys.put("layout/mine_fragment_order_0", com.selrolin.ymfreshlife.module_mine.R.layout.mine_fragment_order);
    }
  }
}
