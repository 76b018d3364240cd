/*
 * Resolves this module's one data-bound layout, poster_fragment_main, to its binding class, and
 * answers the reverse lookups from tag to layout id and from BR id to name.
 * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup must list the same layout, and the tag text
 * must match in getDataBinder and InnerLayoutIdLookup, or bind and getLayoutId disagree.
 */
package com.selrolin.ymfreshlife.module_poster;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrolin.ymfreshlife.module_poster.databinding.PosterFragmentMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Used only as a switch key inside this class. A new layout needs its own number above 0 here, a
   * put in the static block and a case in getDataBinder.
   */
  private static final int LAYOUT_POSTERFRAGMENTMAIN = 1;

  /**
   * Maps this module's layout IDs to local constants; SparseIntArray returns 0 for unknown IDs, which the >
   * 0 checks reject.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrolin.ymfreshlife.module_poster.R.layout.poster_fragment_main, LAYOUT_POSTERFRAGMENTMAIN);
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts not in the table return null so a mapper from collectDependencies can handle them.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The root view of a bound layout must carry its generated tag.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_POSTERFRAGMENTMAIN: {
          // The tag names both layout and variant; only variant 0 is known, and any other tag
          // throws.
          if ("layout/poster_fragment_main_0".equals(tag)) {
            // Example: R.layout.poster_fragment_main with the root tag
            // "layout/poster_fragment_main_0" maps to 1 and comes out as a new
            // PosterFragmentMainBindingImpl over that root.
            return new PosterFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for poster_fragment_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The switch below has no cases, so a known layout with a tagged first view still yields null;
    // a null tag throws first.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // Null and unknown tags both map to 0.
      return 0;
    }
    // Reverses the static block's mapping, so "layout/poster_fragment_main_0" gives
    // R.layout.poster_fragment_main.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Unknown ids yield null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These mappers are consulted for layouts and ids this one does not know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.syrator.garylianglib.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds only id 0, named "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag text, so a tag with another variant suffix is not found and maps to 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/poster_fragment_main_0", com.selrolin.ymfreshlife.module_poster.R.layout.poster_fragment_main);
    }
  }
}
