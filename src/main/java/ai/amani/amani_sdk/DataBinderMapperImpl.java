/*
 * Routes a layout resource id and its inflated root view to the binding class generated for one of
 * this module's fifteen layouts. It also converts between layout tags, layout ids and
 * variable-name ids. A layout id is first turned into a small internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP. A switch on that number then checks the view's tag against the
 * expected "layout/<name>_0" string before constructing the binding. Layouts that are not in the
 * table give null, so other mappers, such as those returned by collectDependencies, can be tried.
 */
package ai.amani.amani_sdk;

import ai.amani.amani_sdk.databinding.AmaniActivityMainBindingImpl;
import ai.amani.amani_sdk.databinding.FragmentCongratulationsBindingImpl;
import ai.amani.amani_sdk.databinding.FragmentHomeKycBindingImpl;
import ai.amani.amani_sdk.databinding.FragmentIdCaptureBackBindingImpl;
import ai.amani.amani_sdk.databinding.FragmentIdCaptureFrontBindingImpl;
import ai.amani.amani_sdk.databinding.FragmentMrzCheckBindingImpl;
import ai.amani.amani_sdk.databinding.FragmentNfcScanBindingImpl;
import ai.amani.amani_sdk.databinding.FragmentPhysicalContractBindingImpl;
import ai.amani.amani_sdk.databinding.FragmentPreviewScreenBindingImpl;
import ai.amani.amani_sdk.databinding.FragmentSelectDocumentTypeBindingImpl;
import ai.amani.amani_sdk.databinding.FragmentSelfieCaptureBindingImpl;
import ai.amani.amani_sdk.databinding.FragmentSignatureBindingImpl;
import ai.amani.amani_sdk.databinding.ItemKycBindingImpl;
import ai.amani.amani_sdk.databinding.ItemSelectDocumentFragmentBindingImpl;
import ai.amani.amani_sdk.databinding.ToolbarLinearLayoutBindingImpl;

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
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 marks
   * a layout that this mapper does not know.
   */
  private static final int LAYOUT_AMANIACTIVITYMAIN = 1;

  private static final int LAYOUT_FRAGMENTCONGRATULATIONS = 2;

  private static final int LAYOUT_FRAGMENTHOMEKYC = 3;

  private static final int LAYOUT_FRAGMENTIDCAPTUREBACK = 4;

  private static final int LAYOUT_FRAGMENTIDCAPTUREFRONT = 5;

  private static final int LAYOUT_FRAGMENTMRZCHECK = 6;

  private static final int LAYOUT_FRAGMENTNFCSCAN = 7;

  private static final int LAYOUT_FRAGMENTPHYSICALCONTRACT = 8;

  private static final int LAYOUT_FRAGMENTPREVIEWSCREEN = 9;

  private static final int LAYOUT_FRAGMENTSELECTDOCUMENTTYPE = 10;

  private static final int LAYOUT_FRAGMENTSELFIECAPTURE = 11;

  private static final int LAYOUT_FRAGMENTSIGNATURE = 12;

  private static final int LAYOUT_ITEMKYC = 13;

  private static final int LAYOUT_ITEMSELECTDOCUMENTFRAGMENT = 14;

  private static final int LAYOUT_TOOLBARLINEARLAYOUT = 15;

  /**
   * The initial capacity of 15 matches the fifteen entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each key is an R.layout resource id and each value is the internal constant that the switch
    // in getDataBinder matches.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amani_activity_main, LAYOUT_AMANIACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_congratulations, LAYOUT_FRAGMENTCONGRATULATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_kyc, LAYOUT_FRAGMENTHOMEKYC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_id_capture_back, LAYOUT_FRAGMENTIDCAPTUREBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_id_capture_front, LAYOUT_FRAGMENTIDCAPTUREFRONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mrz_check, LAYOUT_FRAGMENTMRZCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nfc_scan, LAYOUT_FRAGMENTNFCSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_physical_contract, LAYOUT_FRAGMENTPHYSICALCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_screen, LAYOUT_FRAGMENTPREVIEWSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_document_type, LAYOUT_FRAGMENTSELECTDOCUMENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_selfie_capture, LAYOUT_FRAGMENTSELFIECAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signature, LAYOUT_FRAGMENTSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_kyc, LAYOUT_ITEMKYC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_document_fragment, LAYOUT_ITEMSELECTDOCUMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_linear_layout, LAYOUT_TOOLBARLINEARLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: R.layout.item_kyc yields 13, which selects the ItemKycBindingImpl case; a layout id
    // from another module yields 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is rejected before any tag comparison, so the
      // caller gets an exception rather than null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_AMANIACTIVITYMAIN: {
          // The comparison uses String.equals, so prefix, name and the _0 suffix must all match
          // exactly; a tag such as "layout-land/amani_activity_main_0" would fail this check.
          if ("layout/amani_activity_main_0".equals(tag)) {
            return new AmaniActivityMainBindingImpl(bindingComponent, view);
          }
          // A known layout id with an unexpected tag throws instead of returning null, and the
          // message includes the tag that was received.
          throw new IllegalArgumentException("The tag for amani_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONGRATULATIONS: {
          if ("layout/fragment_congratulations_0".equals(tag)) {
            return new FragmentCongratulationsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_congratulations is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEKYC: {
          if ("layout/fragment_home_kyc_0".equals(tag)) {
            return new FragmentHomeKycBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_kyc is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIDCAPTUREBACK: {
          if ("layout/fragment_id_capture_back_0".equals(tag)) {
            return new FragmentIdCaptureBackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_id_capture_back is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIDCAPTUREFRONT: {
          if ("layout/fragment_id_capture_front_0".equals(tag)) {
            return new FragmentIdCaptureFrontBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_id_capture_front is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMRZCHECK: {
          if ("layout/fragment_mrz_check_0".equals(tag)) {
            return new FragmentMrzCheckBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mrz_check is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNFCSCAN: {
          if ("layout/fragment_nfc_scan_0".equals(tag)) {
            return new FragmentNfcScanBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nfc_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHYSICALCONTRACT: {
          if ("layout/fragment_physical_contract_0".equals(tag)) {
            return new FragmentPhysicalContractBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_physical_contract is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEWSCREEN: {
          if ("layout/fragment_preview_screen_0".equals(tag)) {
            return new FragmentPreviewScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTDOCUMENTTYPE: {
          if ("layout/fragment_select_document_type_0".equals(tag)) {
            return new FragmentSelectDocumentTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_document_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELFIECAPTURE: {
          if ("layout/fragment_selfie_capture_0".equals(tag)) {
            return new FragmentSelfieCaptureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_selfie_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNATURE: {
          if ("layout/fragment_signature_0".equals(tag)) {
            return new FragmentSignatureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signature is invalid. Received: " + tag);
        }
        // Layouts used as list items go through the same tag check as screen layouts.
        case  LAYOUT_ITEMKYC: {
          if ("layout/item_kyc_0".equals(tag)) {
            return new ItemKycBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_kyc is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTDOCUMENTFRAGMENT: {
          if ("layout/item_select_document_fragment_0".equals(tag)) {
            return new ItemSelectDocumentFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_select_document_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARLINEARLAYOUT: {
          if ("layout/toolbar_linear_layout_0".equals(tag)) {
            return new ToolbarLinearLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_linear_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids that are not in the lookup table; each of the fifteen internal values
    // has its own case above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array of root views returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; no binding is constructed here, so even a known, tagged
      // layout ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as a tag that is absent from the table.
    if (tag == null) {
      return 0;
    }
    // This is the reverse of the tag check: "layout/item_kyc_0" gives R.layout.item_kyc, and the
    // null check guards the unboxing of a missing entry.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id other than 0, 1 or 2 gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The first mapper belongs to package ai.amani, the package of TextLoaderBinding; the second
    // comes from the AndroidX data-binding base adapters library.
    result.add(new ai.amani.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Maps variable ids to names: 0 to "_all", 1 to "dataModel" and 2 to "vm".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "dataModel");
      sKeys.put(2, "vm");
    }

    /**
     * A private constructor prevents instantiation; the table is filled once, when the class is
     * first initialized.
     */
    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings checked in getDataBinder, and each value is an R.layout id
     * that INTERNAL_LAYOUT_ID_LOOKUP also lists. A layout added to one table but not the other
     * would resolve in one direction only.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/amani_activity_main_0", R.layout.amani_activity_main);
      sKeys.put("layout/fragment_congratulations_0", R.layout.fragment_congratulations);
      sKeys.put("layout/fragment_home_kyc_0", R.layout.fragment_home_kyc);
      sKeys.put("layout/fragment_id_capture_back_0", R.layout.fragment_id_capture_back);
      sKeys.put("layout/fragment_id_capture_front_0", R.layout.fragment_id_capture_front);
      sKeys.put("layout/fragment_mrz_check_0", R.layout.fragment_mrz_check);
      sKeys.put("layout/fragment_nfc_scan_0", R.layout.fragment_nfc_scan);
      sKeys.put("layout/fragment_physical_contract_0", R.layout.fragment_physical_contract);
      sKeys.put("layout/fragment_preview_screen_0", R.layout.fragment_preview_screen);
      sKeys.put("layout/fragment_select_document_type_0", R.layout.fragment_select_document_type);
      sKeys.put("layout/fragment_selfie_capture_0", R.layout.fragment_selfie_capture);
      sKeys.put("layout/fragment_signature_0", R.layout.fragment_signature);
      sKeys.put("layout/item_kyc_0", R.layout.item_kyc);
      sKeys.put("layout/item_select_document_fragment_0", R.layout.item_select_document_fragment);
      sKeys.put("layout/toolbar_linear_layout_0", R.layout.toolbar_linear_layout);
    }

    private InnerLayoutIdLookup() {}
  }
}
