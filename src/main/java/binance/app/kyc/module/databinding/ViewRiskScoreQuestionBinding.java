/*
 * Binds a risk-score question layout holding a title text, an answer input of type NuiInput and a
 * separate answer mask view. bind resolves the three children in a fixed order and builds the
 * binding only when all of them exist; otherwise it reports the first missing id. The root is cast
 * to LinearLayout, so the layout must keep that root type.
 */
package binance.app.kyc.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import binance.app.kyc.module.R;

import com.cloud.lib.uikit.input.NuiInput;

public final class ViewRiskScoreQuestionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NuiInput answer;

    /**
     * Typed only as View, so any view class in the layout satisfies this field.
     */
    @NonNull
    public final View answerMask;

    @NonNull
    public final TextView questionTitle;

    private ViewRiskScoreQuestionBinding(@NonNull LinearLayout rootView, @NonNull NuiInput answer, @NonNull View answerMask, @NonNull TextView questionTitle) {
        this.rootView = rootView;
        this.answer = answer;
        this.answerMask = answerMask;
        this.questionTitle = questionTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewRiskScoreQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRiskScoreQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent gives the root its layout params without attaching it. The later
        // addView attaches only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.view_risk_score_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewRiskScoreQuestionBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run answer, answer_mask, then question_title. If answer exists but answer_mask
        // does not, id still holds answer_mask when the block is left, and that name goes into the
        // exception.
        missingId: {
            id = R.id.answer;
            NuiInput answer = ViewBindings.findChildViewById(rootView, id);
            if (answer == null) {
                break missingId;
            }

            id = R.id.answer_mask;
            View answerMask = ViewBindings.findChildViewById(rootView, id);
            if (answerMask == null) {
                break missingId;
            }

            id = R.id.question_title;
            TextView questionTitle = ViewBindings.findChildViewById(rootView, id);
            if (questionTitle == null) {
                break missingId;
            }

            return new ViewRiskScoreQuestionBinding((LinearLayout) rootView, answer, answerMask,
                    questionTitle);
        }
        // Reached only through a break. getResources resolves the numeric id to its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
