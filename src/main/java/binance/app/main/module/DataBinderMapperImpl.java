/*
 * Maps this module's layouts to their binding classes for the data-binding runtime. A layout
 * resource id becomes a local constant through INTERNAL_LAYOUT_ID_LOOKUP, and the root view's tag
 * confirms the layout before the matching binding is built. Layouts it does not know get null,
 * leaving them to the mappers from collectDependencies. getLayoutId and convertBrIdToString do the
 * reverse lookups, from tag to layout id and from variable id to name.
 */
package binance.app.main.module;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binance.app.main.module.databinding.ActivityAboutBinding;
import binance.app.main.module.databinding.ActivityNativeVideoChatBindingImpl;
import binance.app.main.module.databinding.ActivitySupportBindingImpl;
import binance.app.main.module.databinding.ActivityVideoCallingBindingImpl;
import binance.app.main.module.databinding.VideoChatTopBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data-binding mapper for this module: the video chat's waiting screen, calling screen and their
 * top bar, the support page and the about page. The module's other data-bound layouts are not in the build.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and the > 0
   * checks below rely on that.
   */
  private static final int LAYOUT_ACTIVITYNATIVEVIDEOCHAT = 1;

  private static final int LAYOUT_ACTIVITYVIDEOCALLING = 2;

  private static final int LAYOUT_VIDEOCHATTOPBAR = 3;

  private static final int LAYOUT_ACTIVITYSUPPORT = 4;

  private static final int LAYOUT_ACTIVITYABOUT = 5;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    // The waiting screen and the top bar are inflated by their hidden names e and v
    // (build/r-local.txt gives them these layouts' ids).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e, LAYOUT_ACTIVITYNATIVEVIDEOCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_calling, LAYOUT_ACTIVITYVIDEOCALLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_chat_top_bar, LAYOUT_VIDEOCHATTOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_support, LAYOUT_ACTIVITYSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is absent, gives 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag names the layout and its variant, for example "layout/activity_about_0". A
      // view without a tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNATIVEVIDEOCHAT: {
          // Only the _0 tag is accepted for each layout; any other tag for a known layout throws
          // IllegalArgumentException.
          if ("layout/activity_native_video_chat_0".equals(tag)) {
            return new ActivityNativeVideoChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_native_video_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOCALLING: {
          if ("layout/activity_video_calling_0".equals(tag)) {
            return new ActivityVideoCallingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_calling is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCHATTOPBAR: {
          if ("layout/video_chat_top_bar_0".equals(tag)) {
            return new VideoChatTopBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_chat_top_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPPORT: {
          if ("layout/activity_support_0".equals(tag)) {
            return new ActivitySupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_support is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            // The about binding is built directly, with no Impl subclass, since it has no
            // variables to bind.
            return new ActivityAboutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
      }
    }
    // Unknown layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The overload for layouts with several root views. It checks the first view's tag for known
    // layouts, but returns null in every case.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same "no layout" answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id outside 0 to 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mappers of the libraries this module's layouts build on, asked for the layouts this one does
    // not know.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cloud.lib.middleware.DataBinderMapperImpl());
    return result;
  }

  /**
   * Mirrors BR: 0 is _all, 1 isPreview, 2 viewModel.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "isPreview");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Keys are the same tags checked in getDataBinder, so getLayoutId("layout/activity_about_0")
   * returns R.layout.activity_about. Being a nested class, the map is filled only on its first
   * lookup.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      // Maps to R.layout.e, the id used in INTERNAL_LAYOUT_ID_LOOKUP, so both lookups agree.
      sKeys.put("layout/activity_native_video_chat_0", R.layout.e);
      sKeys.put("layout/activity_video_calling_0", R.layout.activity_video_calling);
      sKeys.put("layout/video_chat_top_bar_0", R.layout.video_chat_top_bar);
      sKeys.put("layout/activity_support_0", R.layout.activity_support);
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
    }
  }
}
