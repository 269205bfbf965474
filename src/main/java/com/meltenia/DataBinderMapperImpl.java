/*
 * Turns a layout resource id and an inflated root view into that layout's binding object, and
 * answers the reverse lookups the binding runtime asks of a module mapper. getDataBinder first
 * maps the resource id through INTERNAL_LAYOUT_ID_LOOKUP to a small local number. It then switches
 * on that number and checks the root view's tag against the one string expected for that layout
 * before building the binding. getLayoutId goes the other way, from a tag string to a resource id,
 * through InnerLayoutIdLookup, and convertBrIdToString names the two variable ids that BR defines.
 * A layout known here must appear with matching names in the local constants, both lookup tables
 * and the switch.
 */
package com.meltenia;

import com.meltenia.databinding.ActivityKYCStepsBindingImpl;
import com.meltenia.databinding.ActivityNFCScanBindingImpl;
import com.meltenia.databinding.ActivityNoNfcBindingImpl;
import com.meltenia.databinding.AddressDocumentCaptureBindingImpl;
import com.meltenia.databinding.DigitalSignatureFragBindingImpl;
import com.meltenia.databinding.FragKycStepsBindingImpl;
import com.meltenia.databinding.FragSlefieCaptureBindingImpl;
import com.meltenia.databinding.FragmentAddressDocumentMainBindingImpl;
import com.meltenia.databinding.FragmentAddressDocumentPreviewBindingImpl;
import com.meltenia.databinding.FragmentCheckIdBindingImpl;
import com.meltenia.databinding.FragmentConfirmDCBindingImpl;
import com.meltenia.databinding.FragmentCongratulationBindingImpl;
import com.meltenia.databinding.FragmentDigitalContractBindingImpl;
import com.meltenia.databinding.FragmentDocumentCropperBindingImpl;
import com.meltenia.databinding.FragmentEnableNFCBindingImpl;
import com.meltenia.databinding.FragmentPhysicalContractCameraBindingImpl;
import com.meltenia.databinding.FragmentPhysicalVerificationBindingImpl;
import com.meltenia.databinding.FragmentSelectDocumentTypeBindingImpl;
import com.meltenia.databinding.FragmentSelectOCPBindingImpl;
import com.meltenia.databinding.ImageCaptureBindingImpl;
import com.meltenia.databinding.ItemDContractorBindingImpl;
import com.meltenia.databinding.ItemDocumentBindingImpl;
import com.meltenia.databinding.ItemKycBindingImpl;
import com.meltenia.databinding.ToolBarBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The module's mapper, in the data binding compiler's form: each data-bound layout of the older
 * capture screens to its binding (the merged mapper loads it by this name).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers run from 1 to 24, and none is 0, because getDataBinder reads 0 from the
   * lookup as a layout this mapper does not know. Each number must also have a case in the switch,
   * or its layout falls through to a null binding.
   */
  private static final int LAYOUT_ACTIVITYKYCSTEPS = 1;

  private static final int LAYOUT_ACTIVITYNFCSCAN = 2;

  private static final int LAYOUT_ACTIVITYNONFC = 3;

  private static final int LAYOUT_ADDRESSDOCUMENTCAPTURE = 4;

  private static final int LAYOUT_DIGITALSIGNATUREFRAG = 5;

  private static final int LAYOUT_FRAGKYCSTEPS = 6;

  private static final int LAYOUT_FRAGSLEFIECAPTURE = 7;

  private static final int LAYOUT_FRAGMENTADDRESSDOCUMENTMAIN = 8;

  private static final int LAYOUT_FRAGMENTADDRESSDOCUMENTPREVIEW = 9;

  private static final int LAYOUT_FRAGMENTCHECKID = 10;

  private static final int LAYOUT_FRAGMENTCONFIRMDC = 11;

  private static final int LAYOUT_FRAGMENTCONGRATULATION = 12;

  private static final int LAYOUT_FRAGMENTDIGITALCONTRACT = 13;

  private static final int LAYOUT_FRAGMENTDOCUMENTCROPPER = 14;

  private static final int LAYOUT_FRAGMENTENABLENFC = 15;

  private static final int LAYOUT_FRAGMENTPHYSICALCONTRACTCAMERA = 16;

  private static final int LAYOUT_FRAGMENTPHYSICALVERIFICATION = 17;

  private static final int LAYOUT_FRAGMENTSELECTDOCUMENTTYPE = 18;

  private static final int LAYOUT_FRAGMENTSELECTOCP = 19;

  private static final int LAYOUT_IMAGECAPTURE = 20;

  private static final int LAYOUT_ITEMDCONTRACTOR = 21;

  private static final int LAYOUT_ITEMDOCUMENT = 22;

  private static final int LAYOUT_ITEMKYC = 23;

  private static final int LAYOUT_TOOLBAR = 24;

  /**
   * Keyed by R.layout resource id, with the local number as its value; the capacity of 24 matches
   * its 24 entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Filled once, when the class is first initialized, before any getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_k_y_c_steps, LAYOUT_ACTIVITYKYCSTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_n_f_c_scan, LAYOUT_ACTIVITYNFCSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_no_nfc, LAYOUT_ACTIVITYNONFC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_document_capture, LAYOUT_ADDRESSDOCUMENTCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.digital_signature_frag, LAYOUT_DIGITALSIGNATUREFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_kyc_steps, LAYOUT_FRAGKYCSTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_slefie_capture, LAYOUT_FRAGSLEFIECAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_document_main, LAYOUT_FRAGMENTADDRESSDOCUMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_document_preview, LAYOUT_FRAGMENTADDRESSDOCUMENTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_id, LAYOUT_FRAGMENTCHECKID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_d_c, LAYOUT_FRAGMENTCONFIRMDC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_congratulation, LAYOUT_FRAGMENTCONGRATULATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_contract, LAYOUT_FRAGMENTDIGITALCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document_cropper, LAYOUT_FRAGMENTDOCUMENTCROPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enable_n_f_c, LAYOUT_FRAGMENTENABLENFC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_physical_contract_camera, LAYOUT_FRAGMENTPHYSICALCONTRACTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_physical_verification, LAYOUT_FRAGMENTPHYSICALVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_document_type, LAYOUT_FRAGMENTSELECTDOCUMENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_o_c_p, LAYOUT_FRAGMENTSELECTOCP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_capture, LAYOUT_IMAGECAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_d_contractor, LAYOUT_ITEMDCONTRACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_document, LAYOUT_ITEMDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_kyc, LAYOUT_ITEMKYC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_bar, LAYOUT_TOOLBAR);
  }

  /**
   * For example, for R.layout.item_kyc the lookup gives 23. The LAYOUT_ITEMKYC case compares the
   * tag with "layout/item_kyc_0" and returns a new ItemKycBindingImpl on a match. The same layout
   * with any other tag throws an IllegalArgumentException naming the tag it received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, which is how ids of layouts not
    // listed here are told apart.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a layout this mapper does not know, the view's tag is never read and the method returns
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag at all fails here with a RuntimeException,
      // before the switch is reached.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so no case falls through to the next one.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYKYCSTEPS: {
          if ("layout/activity_k_y_c_steps_0".equals(tag)) {
            return new ActivityKYCStepsBindingImpl(bindingComponent, view);
          }
          // Reached when the tag is set but differs from the expected string, for instance when it
          // carries another suffix or another layout's name. The message repeats the tag that was
          // received.
          throw new IllegalArgumentException("The tag for activity_k_y_c_steps is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNFCSCAN: {
          if ("layout/activity_n_f_c_scan_0".equals(tag)) {
            return new ActivityNFCScanBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_n_f_c_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNONFC: {
          if ("layout/activity_no_nfc_0".equals(tag)) {
            return new ActivityNoNfcBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_no_nfc is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSDOCUMENTCAPTURE: {
          if ("layout/address_document_capture_0".equals(tag)) {
            return new AddressDocumentCaptureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for address_document_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_DIGITALSIGNATUREFRAG: {
          if ("layout/digital_signature_frag_0".equals(tag)) {
            return new DigitalSignatureFragBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for digital_signature_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGKYCSTEPS: {
          if ("layout/frag_kyc_steps_0".equals(tag)) {
            return new FragKycStepsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_kyc_steps is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGSLEFIECAPTURE: {
          if ("layout/frag_slefie_capture_0".equals(tag)) {
            return new FragSlefieCaptureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_slefie_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSDOCUMENTMAIN: {
          if ("layout/fragment_address_document_main_0".equals(tag)) {
            return new FragmentAddressDocumentMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_document_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSDOCUMENTPREVIEW: {
          if ("layout/fragment_address_document_preview_0".equals(tag)) {
            return new FragmentAddressDocumentPreviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_document_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKID: {
          if ("layout/fragment_check_id_0".equals(tag)) {
            return new FragmentCheckIdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_id is invalid. Received: " + tag);
        }
        // fragment_confirm_d_c appears in three places that must agree: the R.layout field, this
        // tag string with its _0 suffix, and the matching InnerLayoutIdLookup entry.
        case  LAYOUT_FRAGMENTCONFIRMDC: {
          if ("layout/fragment_confirm_d_c_0".equals(tag)) {
            return new FragmentConfirmDCBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_d_c is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONGRATULATION: {
          if ("layout/fragment_congratulation_0".equals(tag)) {
            return new FragmentCongratulationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_congratulation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIGITALCONTRACT: {
          if ("layout/fragment_digital_contract_0".equals(tag)) {
            return new FragmentDigitalContractBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_contract is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENTCROPPER: {
          if ("layout/fragment_document_cropper_0".equals(tag)) {
            return new FragmentDocumentCropperBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_document_cropper is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENABLENFC: {
          if ("layout/fragment_enable_n_f_c_0".equals(tag)) {
            return new FragmentEnableNFCBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enable_n_f_c is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHYSICALCONTRACTCAMERA: {
          if ("layout/fragment_physical_contract_camera_0".equals(tag)) {
            return new FragmentPhysicalContractCameraBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_physical_contract_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHYSICALVERIFICATION: {
          if ("layout/fragment_physical_verification_0".equals(tag)) {
            return new FragmentPhysicalVerificationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_physical_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTDOCUMENTTYPE: {
          if ("layout/fragment_select_document_type_0".equals(tag)) {
            return new FragmentSelectDocumentTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_document_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTOCP: {
          if ("layout/fragment_select_o_c_p_0".equals(tag)) {
            return new FragmentSelectOCPBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_o_c_p is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGECAPTURE: {
          if ("layout/image_capture_0".equals(tag)) {
            return new ImageCaptureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for image_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDCONTRACTOR: {
          if ("layout/item_d_contractor_0".equals(tag)) {
            return new ItemDContractorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_d_contractor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOCUMENT: {
          if ("layout/item_document_0".equals(tag)) {
            return new ItemDocumentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_document is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKYC: {
          if ("layout/item_kyc_0".equals(tag)) {
            return new ItemKycBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_kyc is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAR: {
          if ("layout/tool_bar_0".equals(tag)) {
            return new ToolBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tool_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids missing from the lookup, and for a looked-up number that has no case.
    return null;
  }

  /**
   * Returns null for every layout id, so none of this module's layouts is bound from an array of
   * root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder: "layout/item_kyc_0" gives R.layout.item_kyc, while a
   * null tag or a tag not in the table gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag. That case is turned into 0 instead of being
    // unboxed, since unboxing null would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // 0 gives "_all" and 1 gives "vm". Any other id gives null, since SparseArray.get returns null
    // for a missing key.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The only dependency reported is the base adapters library's mapper, and a new instance is
    // built on each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, this table is built only when the class is first used, on the first
   * convertBrIdToString call, not when the mapper loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 2 matches its two entries, whose ids must stay equal to the constants in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }

  /**
   * Likewise built lazily, on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Its 24 keys are the same tag strings that getDataBinder checks. Each maps to the resource id
     * that INTERNAL_LAYOUT_ID_LOOKUP uses as its key, so the two tables must list the same
     * layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      sKeys.put("layout/activity_k_y_c_steps_0", R.layout.activity_k_y_c_steps);
      sKeys.put("layout/activity_n_f_c_scan_0", R.layout.activity_n_f_c_scan);
      sKeys.put("layout/activity_no_nfc_0", R.layout.activity_no_nfc);
      sKeys.put("layout/address_document_capture_0", R.layout.address_document_capture);
      sKeys.put("layout/digital_signature_frag_0", R.layout.digital_signature_frag);
      sKeys.put("layout/frag_kyc_steps_0", R.layout.frag_kyc_steps);
      sKeys.put("layout/frag_slefie_capture_0", R.layout.frag_slefie_capture);
      sKeys.put("layout/fragment_address_document_main_0", R.layout.fragment_address_document_main);
      sKeys.put("layout/fragment_address_document_preview_0", R.layout.fragment_address_document_preview);
      sKeys.put("layout/fragment_check_id_0", R.layout.fragment_check_id);
      sKeys.put("layout/fragment_confirm_d_c_0", R.layout.fragment_confirm_d_c);
      sKeys.put("layout/fragment_congratulation_0", R.layout.fragment_congratulation);
      sKeys.put("layout/fragment_digital_contract_0", R.layout.fragment_digital_contract);
      sKeys.put("layout/fragment_document_cropper_0", R.layout.fragment_document_cropper);
      sKeys.put("layout/fragment_enable_n_f_c_0", R.layout.fragment_enable_n_f_c);
      sKeys.put("layout/fragment_physical_contract_camera_0", R.layout.fragment_physical_contract_camera);
      sKeys.put("layout/fragment_physical_verification_0", R.layout.fragment_physical_verification);
      sKeys.put("layout/fragment_select_document_type_0", R.layout.fragment_select_document_type);
      sKeys.put("layout/fragment_select_o_c_p_0", R.layout.fragment_select_o_c_p);
      sKeys.put("layout/image_capture_0", R.layout.image_capture);
      sKeys.put("layout/item_d_contractor_0", R.layout.item_d_contractor);
      sKeys.put("layout/item_document_0", R.layout.item_document);
      sKeys.put("layout/item_kyc_0", R.layout.item_kyc);
      // Adding a layout takes an entry here as well as a local constant, an
      // INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case and an import of its binding class.
      sKeys.put("layout/tool_bar_0", R.layout.tool_bar);
    }
  }
}
