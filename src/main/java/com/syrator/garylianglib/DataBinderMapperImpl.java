/*
 * Turns a layout id and its root view into the matching binding class for the seven data-bound
 * layouts of the base library, and answers the reverse lookups from root tag to layout id and from
 * BR id to name. getDataBinder first maps the resource id to a local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root's tag against the one tag that layout's binding
 * accepts. The same seven tags are listed again in InnerLayoutIdLookup for getLayoutId, so adding
 * a layout means touching the constants, both static blocks and a switch case.
 */
package com.syrator.garylianglib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.syrator.garylianglib.databinding.CommonEmptyViewBindingImpl;
import com.syrator.garylianglib.databinding.LibCommonItemFlowTagLayoutDefaultBindingImpl;
import com.syrator.garylianglib.databinding.LibCommonItemNoDataLayoutBindingImpl;
import com.syrator.garylianglib.databinding.LibCommonLayoutNoDataBindingImpl;
import com.syrator.garylianglib.databinding.LibCommonLayoutTitleBindingImpl;
import com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBindingImpl;
import com.syrator.garylianglib.databinding.LibCommonLayoutTitleBlackBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the base library's layouts to their binding classes, as the data-binding compiler would
 * generate it. The app's and the modules' mappers add it in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 7 and serve only as switch keys. None may be 0, since 0 is what
   * SparseIntArray.get returns for an id not in the table.
   */
  private static final int LAYOUT_COMMONEMPTYVIEW = 1;

  private static final int LAYOUT_LIBCOMMONITEMFLOWTAGLAYOUTDEFAULT = 2;

  private static final int LAYOUT_LIBCOMMONITEMNODATALAYOUT = 3;

  private static final int LAYOUT_LIBCOMMONLAYOUTNODATA = 4;

  private static final int LAYOUT_LIBCOMMONLAYOUTTITLE = 5;

  private static final int LAYOUT_LIBCOMMONLAYOUTTITLEBAR = 6;

  private static final int LAYOUT_LIBCOMMONLAYOUTTITLEBLACKBAR = 7;

  /**
   * Keyed by resource id and valued by the local number; the initial capacity of 7 matches the
   * seven puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrator.garylianglib.R.layout.common_empty_view, LAYOUT_COMMONEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrator.garylianglib.R.layout.lib_common_item_flow_tag_layout_default, LAYOUT_LIBCOMMONITEMFLOWTAGLAYOUTDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrator.garylianglib.R.layout.lib_common_item_no_data_layout, LAYOUT_LIBCOMMONITEMNODATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrator.garylianglib.R.layout.lib_common_layout_no_data, LAYOUT_LIBCOMMONLAYOUTNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrator.garylianglib.R.layout.lib_common_layout_title, LAYOUT_LIBCOMMONLAYOUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrator.garylianglib.R.layout.lib_common_layout_title_bar, LAYOUT_LIBCOMMONLAYOUTTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrator.garylianglib.R.layout.lib_common_layout_title_black_bar, LAYOUT_LIBCOMMONLAYOUTTITLEBLACKBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module gives 0, skips the whole block and ends in null, which leaves the
    // layout to another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is an error, not a miss. It throws instead of
      // returning null, so the call is not passed on to another mapper.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONEMPTYVIEW: {
          // Example: R.layout.common_empty_view maps to 1. With the tag
          // "layout/common_empty_view_0" the result is a new CommonEmptyViewBindingImpl over the
          // root, and any other tag falls to the throw below.
          if ("layout/common_empty_view_0".equals(tag)) {
            return new CommonEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_empty_view is invalid. Received: " + tag);
        }
        // Each case follows the same pattern: one accepted tag ending in _0, one binding class,
        // and a throw that names the layout and the tag received.
        case  LAYOUT_LIBCOMMONITEMFLOWTAGLAYOUTDEFAULT: {
          if ("layout/lib_common_item_flow_tag_layout_default_0".equals(tag)) {
            return new LibCommonItemFlowTagLayoutDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_common_item_flow_tag_layout_default is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBCOMMONITEMNODATALAYOUT: {
          if ("layout/lib_common_item_no_data_layout_0".equals(tag)) {
            return new LibCommonItemNoDataLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_common_item_no_data_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBCOMMONLAYOUTNODATA: {
          if ("layout/lib_common_layout_no_data_0".equals(tag)) {
            return new LibCommonLayoutNoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_common_layout_no_data is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBCOMMONLAYOUTTITLE: {
          if ("layout/lib_common_layout_title_0".equals(tag)) {
            return new LibCommonLayoutTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_common_layout_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBCOMMONLAYOUTTITLEBAR: {
          if ("layout/lib_common_layout_title_bar_0".equals(tag)) {
            return new LibCommonLayoutTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_common_layout_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBCOMMONLAYOUTTITLEBLACKBAR: {
          if ("layout/lib_common_layout_title_black_bar_0".equals(tag)) {
            return new LibCommonLayoutTitleBlackBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_common_layout_title_black_bar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array form answers null for a null or empty array before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so even a known layout with a tagged first view gives null here; a
      // missing tag still throws first.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag not in the table both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The lookup is by exact text, so "layout/lib_common_layout_title_0" gives
    // R.layout.lib_common_layout_title.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known, named "_all"; any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base adapters' mapper is the one dependency, and it is asked about layouts and ids this
    // mapper does not know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 7 fits the seven tags. Each tag must equal the one that its case in
     * getDataBinder accepts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/common_empty_view_0", com.syrator.garylianglib.R.layout.common_empty_view);
      sKeys.put("layout/lib_common_item_flow_tag_layout_default_0", com.syrator.garylianglib.R.layout.lib_common_item_flow_tag_layout_default);
      sKeys.put("layout/lib_common_item_no_data_layout_0", com.syrator.garylianglib.R.layout.lib_common_item_no_data_layout);
      sKeys.put("layout/lib_common_layout_no_data_0", com.syrator.garylianglib.R.layout.lib_common_layout_no_data);
      sKeys.put("layout/lib_common_layout_title_0", com.syrator.garylianglib.R.layout.lib_common_layout_title);
      sKeys.put("layout/lib_common_layout_title_bar_0", com.syrator.garylianglib.R.layout.lib_common_layout_title_bar);
      sKeys.put("layout/lib_common_layout_title_black_bar_0", com.syrator.garylianglib.R.layout.lib_common_layout_title_black_bar);
    }
  }
}
