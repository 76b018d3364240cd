/*
 * Chooses which binding class to build for each of the fifteen layouts listed here, and answers
 * reverse lookups from a layout tag or a binding variable id. A view's layout resource id is first
 * turned into a local number from 1 to 15. The view's tag is then checked against the expected
 * "layout/<name>_0" string before the matching binding class is built. The resource-id table, the
 * switch and the tag table must list the same layouts. A layout missing from one of them resolves
 * to null or 0. collectDependencies names two further mappers.
 */
package com.selrolin.ymfreshlife.module_home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrolin.ymfreshlife.module_home.databinding.ActivityEvaluateDiscussBindingImpl;
import com.selrolin.ymfreshlife.module_home.databinding.ActivityInfomaintionSearchBindingImpl;
import com.selrolin.ymfreshlife.module_home.databinding.ActivityInformationDetailBindingImpl;
import com.selrolin.ymfreshlife.module_home.databinding.ActivityShopCommeDeatilBindingImpl;
import com.selrolin.ymfreshlife.module_home.databinding.FragmentGoodsCommentBindingImpl;
import com.selrolin.ymfreshlife.module_home.databinding.FragmentGoodsDetailBindingImpl;
import com.selrolin.ymfreshlife.module_home.databinding.FragmentGoodsInfoBindingImpl;
import com.selrolin.ymfreshlife.module_home.databinding.FragmentShopRecommentBindingImpl;
import com.selrolin.ymfreshlife.module_home.databinding.FragmentShopUserEatFbBindingImpl;
import com.selrolin.ymfreshlife.module_home.databinding.HomeActivityGoodsdetailsBindingImpl;
import com.selrolin.ymfreshlife.module_home.databinding.HomeActivityGoodsdetailsMainBindingImpl;
import com.selrolin.ymfreshlife.module_home.databinding.HomeActivityInformationMainBindingImpl;
import com.selrolin.ymfreshlife.module_home.databinding.HomeFragmentInformationBindingImpl;
import com.selrolin.ymfreshlife.module_home.databinding.HomeFragmentMainBindingImpl;
import com.selrolin.ymfreshlife.module_home.databinding.LayoutShopCommTopInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to a local number from 1 to 15. SparseIntArray.get returns 0 for an
   * unknown key, so 0 means the layout is not one of these fifteen.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // The local numbers only select a switch case below. Each number must be unique and must match
    // the case that builds the binding for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evaluate_discuss, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_infomaintion_search, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_information_detail, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_comme_deatil, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goods_comment, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goods_detail, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goods_info, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_recomment, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_user_eat_fb, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_goodsdetails, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_goodsdetails_main, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_information_main, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_information, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_main, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shop_comm_top_info, 15);
  }

  /**
   * Builds the binding for one root view. It returns null when the layout is not listed here, and
   * throws when the layout is listed but the view's tag is missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // This one lookup is the only gate: a resource id that is not in the table yields 0 and skips
    // straight to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for listed layouts, so views from other layouts never need a tag
      // here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the tag to the exact string for its own layout, ending in "_0". The
      // comparison calls equals on the literal, so a tag that is not a String simply fails to
      // match instead of throwing.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_evaluate_discuss_0".equals(tag)) {
            return new ActivityEvaluateDiscussBindingImpl(component, view);
          }
          // A listed layout whose view carries another tag is a hard error, not a fall-through to
          // null.
          throw new IllegalArgumentException("The tag for activity_evaluate_discuss is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_infomaintion_search_0".equals(tag)) {
            return new ActivityInfomaintionSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_infomaintion_search is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_information_detail_0".equals(tag)) {
            return new ActivityInformationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_information_detail is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_shop_comme_deatil_0".equals(tag)) {
            return new ActivityShopCommeDeatilBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_comme_deatil is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_goods_comment_0".equals(tag)) {
            return new FragmentGoodsCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goods_comment is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_goods_detail_0".equals(tag)) {
            return new FragmentGoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goods_detail is invalid. Received: " + tag);
        }
        case  7: {
          // Example: for R.layout.fragment_goods_info the table gives 7. Case 7 then needs the tag
          // "layout/fragment_goods_info_0" and builds FragmentGoodsInfoBindingImpl; any other tag
          // throws IllegalArgumentException.
          if ("layout/fragment_goods_info_0".equals(tag)) {
            return new FragmentGoodsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goods_info is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_shop_recomment_0".equals(tag)) {
            return new FragmentShopRecommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_recomment is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_shop_user_eat_fb_0".equals(tag)) {
            return new FragmentShopUserEatFbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_user_eat_fb is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/home_activity_goodsdetails_0".equals(tag)) {
            return new HomeActivityGoodsdetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_goodsdetails is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/home_activity_goodsdetails_main_0".equals(tag)) {
            return new HomeActivityGoodsdetailsMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_goodsdetails_main is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/home_activity_information_main_0".equals(tag)) {
            return new HomeActivityInformationMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_information_main is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/home_fragment_information_0".equals(tag)) {
            return new HomeFragmentInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_information is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/home_fragment_main_0".equals(tag)) {
            return new HomeFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_main is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/layout_shop_comm_top_info_0".equals(tag)) {
            return new LayoutShopCommTopInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_shop_comm_top_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts that are not in INTERNAL_LAYOUT_ID_LOOKUP, since every listed case
    // either returns or throws.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. Only views[0] supplies the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id table as the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A listed layout still requires a tag on the first view, or it throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a listed layout whose first view has a tag falls through to
      // null.
      switch(localizedLayoutId) {
      }
    }
    // Returned for unlisted layouts, and for every listed layout that passes the tag check.
    return null;
  }

  /**
   * Reverse lookup from a tag such as "layout/home_fragment_main_0" to the layout resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 before the HashMap lookup.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys first here triggers that class's static initializer, so
    // the tag table is only filled on the first call. An unknown tag yields null, which is
    // returned as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry. Only 0 and 1 are present, matching the
    // BR constants.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Lists the other mappers that sit alongside this one: the androidx base adapters mapper and the
   * garylianglib mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds exactly the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.syrator.garylianglib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding variable names, keyed by the same ids as the BR constants.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Ids and names must match BR._all and BR.hander, or convertBrIdToString returns the wrong
      // name or null.
      sKeys.put(0, "_all");
      sKeys.put(1, "hander");
    }
  }

  /**
   * Tag-to-resource-id table, the inverse of the tag checks in getDataBinder. It sits in its own
   * nested class so it is built only when getLayoutId is first used.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Each key must match the exact string the switch case for the same layout compares against.
      // A mismatch would make getLayoutId and getDataBinder disagree.
      sKeys.put("layout/activity_evaluate_discuss_0", com.selrolin.ymfreshlife.module_home.R.layout.activity_evaluate_discuss);
      sKeys.put("layout/activity_infomaintion_search_0", com.selrolin.ymfreshlife.module_home.R.layout.activity_infomaintion_search);
      sKeys.put("layout/activity_information_detail_0", com.selrolin.ymfreshlife.module_home.R.layout.activity_information_detail);
      sKeys.put("layout/activity_shop_comme_deatil_0", com.selrolin.ymfreshlife.module_home.R.layout.activity_shop_comme_deatil);
      sKeys.put("layout/fragment_goods_comment_0", com.selrolin.ymfreshlife.module_home.R.layout.fragment_goods_comment);
      sKeys.put("layout/fragment_goods_detail_0", com.selrolin.ymfreshlife.module_home.R.layout.fragment_goods_detail);
      sKeys.put("layout/fragment_goods_info_0", com.selrolin.ymfreshlife.module_home.R.layout.fragment_goods_info);
      sKeys.put("layout/fragment_shop_recomment_0", com.selrolin.ymfreshlife.module_home.R.layout.fragment_shop_recomment);
      sKeys.put("layout/fragment_shop_user_eat_fb_0", com.selrolin.ymfreshlife.module_home.R.layout.fragment_shop_user_eat_fb);
      sKeys.put("layout/home_activity_goodsdetails_0", com.selrolin.ymfreshlife.module_home.R.layout.home_activity_goodsdetails);
      sKeys.put("layout/home_activity_goodsdetails_main_0", com.selrolin.ymfreshlife.module_home.R.layout.home_activity_goodsdetails_main);
      sKeys.put("layout/home_activity_information_main_0", com.selrolin.ymfreshlife.module_home.R.layout.home_activity_information_main);
      sKeys.put("layout/home_fragment_information_0", com.selrolin.ymfreshlife.module_home.R.layout.home_fragment_information);
      sKeys.put("layout/home_fragment_main_0", com.selrolin.ymfreshlife.module_home.R.layout.home_fragment_main);
      sKeys.put("layout/layout_shop_comm_top_info_0", com.selrolin.ymfreshlife.module_home.R.layout.layout_shop_comm_top_info);
    }
  }
}
