/*
 * Renders one row per KYC document rule, styling each row's button from the step configuration
 * that SessionManager returns for the rule's sort order and the row's current status. Each bind
 * first resets the loader, subtitle and button drawable, then picks colors and text from the
 * status, and finally decides whether the row is tappable. Phase-1 steps unlock only when the
 * externally set flags counter equals the list size. Other phases unlock only when their mandatory
 * steps are approved. Taps are forwarded to the listener with the rule at the holder's current
 * position.
 */
package com.meltenia.screens.kyc.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.meltenia.R;
import com.meltenia.base.util.SessionManager;
import com.meltenia.databinding.ItemKycBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import datamanager.model.config.StepConfig;
import datamanager.model.customer.Rule;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the document list, listener and context that bind and click handling read. The view holder
 * is an inner class so it can reach them directly.
 */
public class KYCAdapter extends RecyclerView.Adapter<KYCAdapter.ItemViewHolder> {
    /**
     * Holds the list passed to the constructor by reference, so setDocumentList and the caller's
     * code change the same list. It must not be null, because getItemCount and every bind read it.
     */
    public List<Rule> documents;
    public IKYCListener listener;
    public Context context;
    public LayoutInflater inflater;
    /**
     * Phase-1 rows are enabled only when this equals documents.size(). Starting at 0, a non-empty
     * list keeps phase-1 rows dimmed until setFlags raises it, for example to 3 for three
     * documents.
     */
    public int flags = 0;

    /**
     * Stores the three references. The inflater is created later, from the first parent view's
     * context.
     */
    public KYCAdapter(ArrayList<Rule> documentList,IKYCListener listener, Context context,String from) {
        this.documents = documentList;
        this.listener = listener;
        this.context = context;
    }


    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created once and then reused for every later view holder.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        ItemKycBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.item_kyc, parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if the list was passed as null.
        return documents.size();
    }


    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, final int position) {
        // fetch the data from session manager
        StepConfig stepConfig = SessionManager.getStepConfig(context, documents.get(position).getSortOrder());
        // Falls back to black for the loader and a radius of 20 when the general config leaves
        // them null. Color.parseColor throws IllegalArgumentException on a malformed color string.
        String loaderColor = SessionManager.getGeneralConfig(context).getLoaderColor() != null ? SessionManager.getGeneralConfig(context).getLoaderColor() : "#000000";
        Integer buttonRadius = SessionManager.getGeneralConfig(context).getButtonRadiusAndroid() != null ? SessionManager.getGeneralConfig(context).getButtonRadiusAndroid() : 20;

        holder.binding.progressBar.getIndeterminateDrawable().setColorFilter(
                Color.parseColor(loaderColor), PorterDuff.Mode.SRC_IN);
        holder.binding.progressBar.getIndeterminateDrawable().setTint(Color.WHITE);
        // The loader's visibility follows the rule's own flag, not its status.
        if (documents.get(position).isShowLoader()) {
            holder.binding.progressBar.setVisibility(View.VISIBLE);
        } else {
            holder.binding.progressBar.setVisibility(View.GONE);
        }
        holder.binding.subTitle.setVisibility(View.GONE);
        holder.binding.btnDocument.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        // A switch on a String compares with equals, so a null status throws NullPointerException.
        // A status matching no case sets neither background nor button text.
        switch (documents.get(position).getStatus()) {
            case "APPROVED":
                // Each branch passes the same config color for both color arguments of
                // setBackgroundDrawable, together with the shared radius.
                holder.binding.linearBg.setBackgroundDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.custom_btn, null), stepConfig.getButtonColor().getApproved(), 4, stepConfig.getButtonColor().getApproved(), 0f, null, true,buttonRadius );
                holder.binding.btnDocument.setTextProperty(stepConfig.getButtonText().getApproved(), stepConfig.getButtonTextColor().getApproved());
                break;
            case "AUTOMATICALLY_REJECTED":
                // While the loader is shown, a rejected, pending, not-uploaded or
                // rejected-by-check rule is drawn with the processing colors and text instead of
                // its own.
                if (documents.get(position).isShowLoader()) {
                    holder.binding.linearBg.setBackgroundDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.custom_btn, null), stepConfig.getButtonColor().getProcessing(), 4, stepConfig.getButtonColor().getProcessing(), 0f, null, true,buttonRadius);
                    holder.binding.btnDocument.setTextProperty(stepConfig.getButtonText().getProcessing(), stepConfig.getButtonTextColor().getProcessing());
                } else {
                    holder.binding.linearBg.setBackgroundDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.custom_btn, null), stepConfig.getButtonColor().getAutomaticallyRejected(), 4, stepConfig.getButtonColor().getAutomaticallyRejected(), 0f, null, true,buttonRadius);
                    holder.binding.btnDocument.setTextProperty(stepConfig.getButtonText().getAutomaticallyRejected(), stepConfig.getButtonTextColor().getAutomaticallyRejected());
                    // The subtitle and the button's drawable are cleared at the start of every
                    // bind and set here only when this item has errors.
                    if (documents.get(position).getErrors() != null && !documents.get(position).getErrors().isEmpty()) {
                        //Always first error message will consider and show to user
                        holder.binding.subTitle.setTextProperty(documents.get(position).getErrors().get(0).getErrorMessage(), stepConfig.getButtonTextColor().getAutomaticallyRejected());
                        holder.binding.subTitle.setCompoundDrawable(R.drawable.custom_btn, 48, 47, true);
                        holder.binding.subTitle.setVisibility(View.VISIBLE);
                        holder.binding.btnDocument.setCompoundDrawable(R.drawable.custom_btn, 80, 47, true);

                    }
                }
                break;
            case "PENDING_REVIEW":
                if (documents.get(position).isShowLoader()) {
                    holder.binding.linearBg.setBackgroundDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.custom_btn, null), stepConfig.getButtonColor().getProcessing(), 4, stepConfig.getButtonColor().getProcessing(), 0f, null, true,buttonRadius);
                    holder.binding.btnDocument.setTextProperty(stepConfig.getButtonText().getProcessing(), stepConfig.getButtonTextColor().getProcessing());
                } else {
                    holder.binding.linearBg.setBackgroundDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.custom_btn, null), stepConfig.getButtonColor().getPendingReview(), 4, stepConfig.getButtonColor().getPendingReview(), 0f, null, true,buttonRadius);
                    holder.binding.btnDocument.setTextProperty(stepConfig.getButtonText().getPendingReview(), stepConfig.getButtonTextColor().getPendingReview());
                }
                break;
            case "NOT_UPLOADED":
                if (documents.get(position).isShowLoader()) {
                    holder.binding.linearBg.setBackgroundDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.custom_btn, null), stepConfig.getButtonColor().getProcessing(), 4, stepConfig.getButtonColor().getProcessing(), 0f, null, true,buttonRadius);
                    holder.binding.btnDocument.setTextProperty(stepConfig.getButtonText().getProcessing(), stepConfig.getButtonTextColor().getProcessing());
                } else {
                    // A not-uploaded step whose stored success response for this sort order is
                    // "true" (in any letter case) is drawn as rejected. It uses the
                    // automatically-rejected background and the rejected text, plus the first
                    // error when there is one. Otherwise it gets the not-uploaded look.
                    if (SessionManager.getSuccessResponse(context,documents.get(position).getSortOrder())!= null &&  SessionManager.getSuccessResponse(context,documents.get(position).getSortOrder()).equalsIgnoreCase("true")){
                        holder.binding.linearBg.setBackgroundDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.custom_btn, null), stepConfig.getButtonColor().getAutomaticallyRejected(), 4, stepConfig.getButtonColor().getAutomaticallyRejected(), 0f, null, true,buttonRadius);
                        holder.binding.btnDocument.setTextProperty(stepConfig.getButtonText().getRejected(), stepConfig.getButtonTextColor().getRejected());
                        if (documents.get(position).getErrors()!= null && !documents.get(position).getErrors().isEmpty()){
                            //Always first error message will consider and show to user
                            holder.binding.subTitle.setTextProperty(documents.get(position).getErrors().get(0).getErrorMessage(),stepConfig.getButtonTextColor().getAutomaticallyRejected());
                            holder.binding.subTitle.setCompoundDrawable(R.drawable.custom_btn,48,47,true);
                            holder.binding.subTitle.setVisibility(View.VISIBLE);
                            holder.binding.btnDocument.setCompoundDrawable(R.drawable.custom_btn,80,47,true);

                        }

                    }else{
                        holder.binding.linearBg.setBackgroundDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.custom_btn, null), stepConfig.getButtonColor().getNotUploaded(), 4, stepConfig.getButtonColor().getNotUploaded(), 0f, null, true,buttonRadius);
                        holder.binding.btnDocument.setTextProperty(stepConfig.getButtonText().getNotUploaded(), stepConfig.getButtonTextColor().getNotUploaded());
                    }
                }
                break;
            case "REJECTED":
                if (documents.get(position).isShowLoader()) {
                    holder.binding.linearBg.setBackgroundDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.custom_btn, null), stepConfig.getButtonColor().getProcessing(), 4, stepConfig.getButtonColor().getProcessing(), 0f, null, true,buttonRadius);
                    holder.binding.btnDocument.setTextProperty(stepConfig.getButtonText().getProcessing(), stepConfig.getButtonTextColor().getProcessing());
                } else {
                    holder.binding.linearBg.setBackgroundDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.custom_btn, null), stepConfig.getButtonColor().getRejected(), 4, stepConfig.getButtonColor().getRejected(), 0f, null, true,buttonRadius);
                    holder.binding.btnDocument.setTextProperty(stepConfig.getButtonText().getRejected(), stepConfig.getButtonTextColor().getRejected());
                    if (documents.get(position).getErrors()!= null && !documents.get(position).getErrors().isEmpty()){
                        //Always first error message will consider and show to user
                        holder.binding.subTitle.setTextProperty(documents.get(position).getErrors().get(0).getErrorMessage(),stepConfig.getButtonTextColor().getAutomaticallyRejected());
                        holder.binding.subTitle.setCompoundDrawable(R.drawable.custom_btn,48,47,true);
                        holder.binding.subTitle.setVisibility(View.VISIBLE);
                        holder.binding.btnDocument.setCompoundDrawable(R.drawable.custom_btn,80,47,true);

                    }
                }
                break;
            case "PROCESSING":
                holder.binding.linearBg.setBackgroundDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.custom_btn, null), stepConfig.getButtonColor().getProcessing(), 4, stepConfig.getButtonColor().getProcessing(), 0f, null, true,buttonRadius);
                holder.binding.btnDocument.setTextProperty(stepConfig.getButtonText().getProcessing(), stepConfig.getButtonTextColor().getProcessing());
                break;
            default:
                break;
        }
        // Phase-1 rows stay unclickable and at half opacity until flags reaches the list size. The
        // alpha and clickability are set on every bind, so a recycled holder never keeps a
        // previous row's state.
        if (stepConfig.getPhase() == 1) {
            if (flags == documents.size()) {
                enableItem(holder);
            } else {
                holder.binding.btnDocument.setClickable(false);
                holder.binding.linearBg.setAlpha(0.5f);
            }
        } else {
            // phase 2: the step is unlocked only when its mandatory steps are approved
            List<String> mandatorySteps = stepConfig.getMandatoryStepIDs();
            // no mandatory steps: the step is always enabled
            if (mandatorySteps == null) {
                enableItem(holder);
            } else {
                //get step id by the using index of step
                int stepID = 0;
                // Looks up the config by adapter position, not by sort order. A null config leaves
                // stepID at 0. A non-numeric id makes Integer.parseInt throw
                // NumberFormatException.
                StepConfig positionStepConfig = SessionManager.getStepConfig(context, position);
                if (positionStepConfig != null) {
                    stepID = Integer.parseInt(positionStepConfig.getId());
                }
                if (stepID == 0) {
                    // no step id for this position: leave the item as it is
                    return;
                }
                // Every document is compared with every mandatory id. For example, with mandatory
                // ids "3" and "5", document 3 APPROVED and document 5 REJECTED, the match on 5
                // sets notApproved. The row is then disabled.
                boolean result = false;
                boolean notApproved = false;
                for (int i = 0; i < documents.size(); i++) {
                    for (int j = 0; j < mandatorySteps.size(); j++) {
                        if (String.valueOf(documents.get(i).getId()).equals(mandatorySteps.get(j))){
                            result = documents.get(i).getStatus().equals("APPROVED");
                            if (!result) {
                                notApproved = true;
                            }

                        }
                    }
                }
                // The row is enabled only if at least one document matched a mandatory id and
                // every matched document is APPROVED. If no document matches, result stays false
                // and the row stays disabled.
                if(result && !notApproved){
                    enableItem(holder);
                }else{
                    holder.binding.btnDocument.setClickable(false);
                    holder.binding.linearBg.setAlpha(0.5f);
                }


            }
        }
    }

    /**
     * Undoes the disabled look by restoring clickability and full opacity.
     */
    public final void enableItem(final ItemViewHolder holder) {
        holder.binding.btnDocument.setClickable(true);
        holder.binding.linearBg.setAlpha(1f);
    }

    /**
     * Clears and refills the list held since construction, then redraws every row, because
     * notifyDataSetChanged gives no finer change information.
     */
    public void setDocumentList(ArrayList<Rule> documentList) {
        documents.clear();
        documents.addAll(documentList);
        notifyDataSetChanged();
    }

    /**
     * Receives the rule whose button was tapped.
     */
    public interface IKYCListener {
        void onOnItemSelected(Rule item);
    }

    /**
     * Keeps the item's binding so that onBindViewHolder can restyle the views without looking them
     * up again.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ItemKycBinding binding;

        public ItemViewHolder(ItemKycBinding v) {
            super(v.getRoot());
            this.binding = v;
            // onBindViewHolder sets a new filter on the same drawable at every bind, so this
            // app-background filter applies only until the first bind.
            v.progressBar.getIndeterminateDrawable().setColorFilter(
                    Color.parseColor(SessionManager.getAppBackground(context)), PorterDuff.Mode.SRC_ATOP);
            // The listener is attached once per holder and reads the position at click time, so a
            // recycled holder reports the rule it currently shows.
            binding.btnDocument.setOnClickListener(view -> {
                int adapterPosition = getAdapterPosition();
                if (listener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    // getAdapterPosition returns NO_POSITION, which is -1, while an item is being
                    // removed. The click is then ignored.
                    listener.onOnItemSelected(documents.get(adapterPosition));
                }
                // The click is sent to analytics even when the listener is null or the click was
                // ignored.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    /**
     * Exposes the counter that gates phase-1 rows. After setFlags, the adapter must be notified
     * before rows already on screen reflect the new value.
     */
    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }
}
