/*
 * Creates the binding object for a view inflated from one of seven known layouts. The layout
 * resource id is first turned into a small local code. The view's tag is then checked against the
 * expected "layout/<name>_0" string before the matching binding class is built. The two nested
 * tables give reverse lookups: tag string to layout id, and variable id to name. Each of the three
 * tables is filled once when its class loads, so a new layout must be added to the constants,
 * INTERNAL_LAYOUT_ID_LOOKUP, the switch and InnerLayoutIdLookup together.
 */
package ai.amani;

import ai.amani.databinding.FragSlefieCaptureBindingImpl;
import ai.amani.databinding.FragmentAutoSelfieCaptureBindingImpl;
import ai.amani.databinding.FragmentDocumentBindingImpl;
import ai.amani.databinding.ImageCaptureBindingImpl;
import ai.amani.databinding.SelfiePoseEstimationFragmentBindingImpl;
import ai.amani.databinding.SignatureFragmentBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local codes run from 1 to 7 and 0 is left unused, because SparseIntArray.get returns 0 for
   * a missing key and the > 0 check in getDataBinder treats 0 as "not one of ours".
   */
  private static final int LAYOUT_FRAGSLEFIECAPTURE = 1;

  private static final int LAYOUT_FRAGMENTAUTOSELFIECAPTURE = 2;

  private static final int LAYOUT_FRAGMENTDOCUMENT = 3;

  private static final int LAYOUT_IMAGECAPTURE = 4;

  private static final int LAYOUT_SELFIEPOSEESTIMATIONFRAGMENT = 5;

  private static final int LAYOUT_SIGNATUREFRAGMENT = 6;

  private static final int LAYOUT_VIEWTEXTLOADER = 7;

  /**
   * Maps an R.layout resource id to the local code used in the switch statements below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_slefie_capture, LAYOUT_FRAGSLEFIECAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auto_selfie_capture, LAYOUT_FRAGMENTAUTOSELFIECAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document, LAYOUT_FRAGMENTDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_capture, LAYOUT_IMAGECAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selfie_pose_estimation_fragment, LAYOUT_SELFIEPOSEESTIMATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signature_fragment, LAYOUT_SIGNATUREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_text_loader, LAYOUT_VIEWTEXTLOADER);
  }

  /**
   * Resolves the layout id, then requires the view's tag to match exactly; for example, a view
   * from fragment_document tagged "layout/fragment_document_0" yields a
   * FragmentDocumentBindingImpl. A null tag throws RuntimeException, any other tag throws
   * IllegalArgumentException, and an unregistered layout returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked for null before the switch, so every known layout fails the same way
      // when it has no tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGSLEFIECAPTURE: {
          if ("layout/frag_slefie_capture_0".equals(tag)) {
            return new FragSlefieCaptureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_slefie_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTOSELFIECAPTURE: {
          if ("layout/fragment_auto_selfie_capture_0".equals(tag)) {
            return new FragmentAutoSelfieCaptureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auto_selfie_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENT: {
          if ("layout/fragment_document_0".equals(tag)) {
            return new FragmentDocumentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_document is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGECAPTURE: {
          if ("layout/image_capture_0".equals(tag)) {
            return new ImageCaptureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for image_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_SELFIEPOSEESTIMATIONFRAGMENT: {
          if ("layout/selfie_pose_estimation_fragment_0".equals(tag)) {
            return new SelfiePoseEstimationFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for selfie_pose_estimation_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNATUREFRAGMENT: {
          if ("layout/signature_fragment_0".equals(tag)) {
            return new SignatureFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for signature_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTEXTLOADER: {
          if ("layout/view_text_loader_0".equals(tag)) {
            return new TextLoaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_text_loader is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP, because each case
    // either returns or throws.
    return null;
  }

  /**
   * Handles bindings that span several root views and reads the tag from the first view only. The
   * switch has no cases, so this returns null for every input except a registered layout whose
   * first view has no tag, which throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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

  /**
   * Reverse lookup from a tag string to its R.layout id, for example "layout/image_capture_0" to
   * R.layout.image_capture; a null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored under localId in InnerBrLookup, or null when the id has no entry,
   * since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new one-element list that holds the androidx base-adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds two entries, id 0 for "_all" and id 1 for "vm"; convertBrIdToString reads from this
   * table only.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }

  /**
   * The keys must match, character for character, the tag strings that getDataBinder checks, or
   * getLayoutId returns 0 for that layout.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/frag_slefie_capture_0", R.layout.frag_slefie_capture);
      sKeys.put("layout/fragment_auto_selfie_capture_0", R.layout.fragment_auto_selfie_capture);
      sKeys.put("layout/fragment_document_0", R.layout.fragment_document);
      sKeys.put("layout/image_capture_0", R.layout.image_capture);
      sKeys.put("layout/selfie_pose_estimation_fragment_0", R.layout.selfie_pose_estimation_fragment);
      sKeys.put("layout/signature_fragment_0", R.layout.signature_fragment);
      sKeys.put("layout/view_text_loader_0", R.layout.view_text_loader);
    }
  }
}
