/*
 * Binds the activity_function_setting layout into typed final references, so callers reach its
 * views without repeated lookups. inflate builds the view tree and passes its root to bind. bind
 * looks up each required child by ID in a fixed order and builds the binding only when all of them
 * are found; otherwise it throws an exception naming the first missing ID. The root must be a
 * LinearLayout, which getRoot returns, and an instance never changes once built.
 */
package com.cloud.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lite.R;

import com.cloud.lib.common.widget.titlebar.TitleBar;
import com.cloud.lite.main.view.FunctionSettingListView;
import com.cloud.lite.main.view.FunctionsSettingView;

public final class ActivityFunctionSettingBinding implements ViewBinding {
   /**
    * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
    * LinearLayout.
    */
   private final LinearLayout rootView;

   /**
    * Each public view field below is final and non-null once bound, because bind calls the
    * constructor only after every lookup has succeeded.
    */
   public final FunctionsSettingView function1;

   public final FunctionsSettingView function2;

   public final FunctionsSettingView function3;

   public final FunctionsSettingView function4;

   public final FunctionsSettingView function5;

   public final FunctionsSettingView function6;

   /**
    * The functionList fields are declared and passed in string order of their IDs, so 10 through
    * 17 come between 1 and 2; a new entry must keep the field, parameter and argument orders
    * aligned.
    */
   public final FunctionSettingListView functionList1;

   public final FunctionSettingListView functionList10;

   public final FunctionSettingListView functionList11;

   public final FunctionSettingListView functionList12;

   public final FunctionSettingListView functionList13;

   public final FunctionSettingListView functionList14;

   public final FunctionSettingListView functionList15;

   public final FunctionSettingListView functionList16;

   public final FunctionSettingListView functionList17;

   public final FunctionSettingListView functionList2;

   public final FunctionSettingListView functionList3;

   public final FunctionSettingListView functionList4;

   public final FunctionSettingListView functionList5;

   public final FunctionSettingListView functionList6;

   public final FunctionSettingListView functionList7;

   public final FunctionSettingListView functionList8;

   public final FunctionSettingListView functionList9;

   /**
    * Typed as a plain View, so bind applies no cast to it and accepts any view class carrying that
    * ID.
    */
   public final View target;

   public final TitleBar titleBar;

   public final TextView tvRestore;

   public final TextView tvSave;

   /**
    * Private, so instances come only from bind, which ensures every argument is non-null. The
    * arguments are positional and many share a type, so two swapped arguments would still compile.
    */
   private ActivityFunctionSettingBinding(LinearLayout rootView, FunctionsSettingView function1,
         FunctionsSettingView function2, FunctionsSettingView function3,
         FunctionsSettingView function4, FunctionsSettingView function5,
         FunctionsSettingView function6, FunctionSettingListView functionList1,
         FunctionSettingListView functionList10, FunctionSettingListView functionList11,
         FunctionSettingListView functionList12, FunctionSettingListView functionList13,
         FunctionSettingListView functionList14, FunctionSettingListView functionList15,
         FunctionSettingListView functionList16, FunctionSettingListView functionList17,
         FunctionSettingListView functionList2, FunctionSettingListView functionList3,
         FunctionSettingListView functionList4, FunctionSettingListView functionList5,
         FunctionSettingListView functionList6, FunctionSettingListView functionList7,
         FunctionSettingListView functionList8, FunctionSettingListView functionList9,
         View target, TitleBar titleBar, TextView tvRestore, TextView tvSave) {
      this.rootView = rootView;
      this.function1 = function1;
      this.function2 = function2;
      this.function3 = function3;
      this.function4 = function4;
      this.function5 = function5;
      this.function6 = function6;
      this.functionList1 = functionList1;
      this.functionList10 = functionList10;
      this.functionList11 = functionList11;
      this.functionList12 = functionList12;
      this.functionList13 = functionList13;
      this.functionList14 = functionList14;
      this.functionList15 = functionList15;
      this.functionList16 = functionList16;
      this.functionList17 = functionList17;
      this.functionList2 = functionList2;
      this.functionList3 = functionList3;
      this.functionList4 = functionList4;
      this.functionList5 = functionList5;
      this.functionList6 = functionList6;
      this.functionList7 = functionList7;
      this.functionList8 = functionList8;
      this.functionList9 = functionList9;
      this.target = target;
      this.titleBar = titleBar;
      this.tvRestore = tvRestore;
      this.tvSave = tvSave;
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }

   /**
    * Walks the required IDs one at a time, nesting each lookup inside the success of the previous
    * one, so the first null drops straight to the error path after the nest. Each cast assumes the
    * ID maps to the expected class in the layout, and a mismatch fails with ClassCastException
    * rather than the missing-view message.
    */
   public static ActivityFunctionSettingBinding bind(View rootView) {
      // id is reassigned before every lookup so that on failure it still holds the ID that was not
      // found. Example: if function_1 through function_3 exist but function_4 does not, id ends as
      // R.id.function_4 and the message names that view.
      int id = R.id.function_1;
      // findChildViewById returns null when no view under rootView has this ID, and that null is
      // the only condition each check tests.
      FunctionsSettingView function1 = (FunctionsSettingView)ViewBindings.findChildViewById(rootView, id);
      if(function1 != null) {
         id = R.id.function_2;
         FunctionsSettingView function2 = (FunctionsSettingView)ViewBindings.findChildViewById(rootView, id);
         if(function2 != null) {
            id = R.id.function_3;
            FunctionsSettingView function3 = (FunctionsSettingView)ViewBindings.findChildViewById(rootView, id);
            if(function3 != null) {
               id = R.id.function_4;
               FunctionsSettingView function4 = (FunctionsSettingView)ViewBindings.findChildViewById(rootView, id);
               if(function4 != null) {
                  id = R.id.function_5;
                  FunctionsSettingView function5 = (FunctionsSettingView)ViewBindings.findChildViewById(rootView, id);
                  if(function5 != null) {
                     id = R.id.function_6;
                     FunctionsSettingView function6 = (FunctionsSettingView)ViewBindings.findChildViewById(rootView, id);
                     if(function6 != null) {
                        // The list IDs are visited in string order: list_1, then list_10 to
                        // list_17, then list_2 to list_9. When several are absent, this order
                        // decides which one the message reports.
                        id = R.id.function_list_1;
                        FunctionSettingListView functionList1 = (FunctionSettingListView)ViewBindings.findChildViewById(rootView, id);
                        if(functionList1 != null) {
                           id = R.id.function_list_10;
                           FunctionSettingListView functionList10 = (FunctionSettingListView)ViewBindings.findChildViewById(rootView, id);
                           if(functionList10 != null) {
                              id = R.id.function_list_11;
                              FunctionSettingListView functionList11 = (FunctionSettingListView)ViewBindings.findChildViewById(rootView, id);
                              if(functionList11 != null) {
                                 id = R.id.function_list_12;
                                 FunctionSettingListView functionList12 = (FunctionSettingListView)ViewBindings.findChildViewById(rootView, id);
                                 if(functionList12 != null) {
                                    id = R.id.function_list_13;
                                    FunctionSettingListView functionList13 = (FunctionSettingListView)ViewBindings.findChildViewById(rootView, id);
                                    if(functionList13 != null) {
                                       id = R.id.function_list_14;
                                       FunctionSettingListView functionList14 = (FunctionSettingListView)ViewBindings.findChildViewById(rootView, id);
                                       if(functionList14 != null) {
                                          id = R.id.function_list_15;
                                          FunctionSettingListView functionList15 = (FunctionSettingListView)ViewBindings.findChildViewById(rootView, id);
                                          if(functionList15 != null) {
                                             id = R.id.function_list_16;
                                             FunctionSettingListView functionList16 = (FunctionSettingListView)ViewBindings.findChildViewById(rootView, id);
                                             if(functionList16 != null) {
                                                id = R.id.function_list_17;
                                                FunctionSettingListView functionList17 = (FunctionSettingListView)ViewBindings.findChildViewById(rootView, id);
                                                if(functionList17 != null) {
                                                   id = R.id.function_list_2;
                                                   FunctionSettingListView functionList2 = (FunctionSettingListView)ViewBindings.findChildViewById(rootView, id);
                                                   if(functionList2 != null) {
                                                      id = R.id.function_list_3;
                                                      FunctionSettingListView functionList3 = (FunctionSettingListView)ViewBindings.findChildViewById(rootView, id);
                                                      if(functionList3 != null) {
                                                         id = R.id.function_list_4;
                                                         FunctionSettingListView functionList4 = (FunctionSettingListView)ViewBindings.findChildViewById(rootView, id);
                                                         if(functionList4 != null) {
                                                            id = R.id.function_list_5;
                                                            FunctionSettingListView functionList5 = (FunctionSettingListView)ViewBindings.findChildViewById(rootView, id);
                                                            if(functionList5 != null) {
                                                               id = R.id.function_list_6;
                                                               FunctionSettingListView functionList6 = (FunctionSettingListView)ViewBindings.findChildViewById(rootView, id);
                                                               if(functionList6 != null) {
                                                                  id = R.id.function_list_7;
                                                                  FunctionSettingListView functionList7 = (FunctionSettingListView)ViewBindings.findChildViewById(rootView, id);
                                                                  if(functionList7 != null) {
                                                                     id = R.id.function_list_8;
                                                                     FunctionSettingListView functionList8 = (FunctionSettingListView)ViewBindings.findChildViewById(rootView, id);
                                                                     if(functionList8 != null) {
                                                                        id = R.id.function_list_9;
                                                                        FunctionSettingListView functionList9 = (FunctionSettingListView)ViewBindings.findChildViewById(rootView, id);
                                                                        if(functionList9 != null) {
                                                                           id = R.id.target;
                                                                           // No cast here, matching the plain View field.
                                                                           View target = ViewBindings.findChildViewById(rootView, id);
                                                                           if(target != null) {
                                                                              id = R.id.title_bar;
                                                                              TitleBar titleBar = (TitleBar)ViewBindings.findChildViewById(rootView, id);
                                                                              if(titleBar != null) {
                                                                                 id = R.id.tv_restore;
                                                                                 TextView tvRestore = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                 if(tvRestore != null) {
                                                                                    id = R.id.tv_save;
                                                                                    TextView tvSave = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                    if(tvSave != null) {
                                                                                       // rootView is cast to LinearLayout only after all
                                                                                       // children are found, so a root of another type
                                                                                       // passes every lookup and then fails with
                                                                                       // ClassCastException.
                                                                                       return new ActivityFunctionSettingBinding((LinearLayout)rootView, function1, function2, function3, function4, function5, function6, functionList1, functionList10, functionList11, functionList12, functionList13, functionList14, functionList15, functionList16, functionList17, functionList2, functionList3, functionList4, functionList5, functionList6, functionList7, functionList8, functionList9, target, titleBar, tvRestore, tvSave);
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when some lookup returned null. getResourceName turns the remembered ID into
      // its full resource name for the message, and it throws Resources.NotFoundException if the
      // ID is not in these resources.
      String missingId = rootView.getResources().getResourceName(id);
      // Throwing instead of returning null means callers never receive a binding with an absent
      // view.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * With a null parent, LayoutInflater has no container to build layout params from, so the
    * root's layout_ attributes from the XML are not applied.
    */
   public static ActivityFunctionSettingBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ActivityFunctionSettingBinding inflate(LayoutInflater inflater,
         ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToRoot false still uses parent to build layout params. Adding the
      // view by hand afterward lets bind receive the inflated root itself, whereas attaching
      // during inflation would return the parent.
      View root = inflater.inflate(R.layout.activity_function_setting, parent, false);
      if(attachToParent) {
         // attachToParent true requires a non-null parent, since addView is called on it.
         parent.addView(root);
      }

      // Binding runs after attachment, so a failed bind leaves the inflated root already added to
      // parent.
      return bind(root);
   }
}
