/*
 * Sets the fragment's action button color, clickability and text color for one of three states, on
 * whatever thread runs it; setButtonState posts it to the UI thread.
 */
package zalmera;

import io.talviren.android.face.R;

public class ButtonStateRunnable implements Runnable{

  public final ActiveLivenessBaseFragment fragment;
  public final Boolean state;

  @Override
  public void run() {
    // null gives the neutral look without clicks, true the clickable success look, and false the
    // error look without clicks; the true test unboxes the Boolean only after the null check.
    if(state == null){
      ActiveLivenessBaseFragment.setButtonColor(fragment, fragment.actionButton, R.color.udentifyface_btn_color);
      fragment.actionButton.setClickable(false);
      fragment.actionButton.setTextColor(fragment.activity.getResources().getColor(R.color.udentifyface_btn_text_color));

    }
    else if(state == true){
      ActiveLivenessBaseFragment.setButtonColor(fragment, fragment.actionButton, R.color.udentifyface_btn_color_success);
      fragment.actionButton.setClickable(true);
      fragment.actionButton.setTextColor(fragment.activity.getResources().getColor(R.color.udentifyface_btn_text_color_success));
    } else {
      ActiveLivenessBaseFragment.setButtonColor(fragment, fragment.actionButton, R.color.udentifyface_btn_color_error);
      fragment.actionButton.setClickable(false);
      fragment.actionButton.setTextColor(fragment.activity.getResources().getColor(R.color.udentifyface_btn_text_color_error));
    }
  }

  public ButtonStateRunnable(ActiveLivenessBaseFragment fragment, Boolean state) {
    this.fragment = fragment;
    this.state = state;
  }
}
