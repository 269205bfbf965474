/*
 * Lists Version objects as buttons, each titled with the version's title and styled from the
 * session's general config. A tap forwards the Version at the holder's current position to
 * IDocumentListener. setDocumentList swaps in a new list and redraws every row.
 */
package com.meltenia.screens.select_document_type.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.meltenia.R;
import com.meltenia.base.util.SessionManager;
import com.meltenia.databinding.ItemDocumentBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import datamanager.model.config.Version;

import java.util.List;

public class DocumentAdapter extends RecyclerView.Adapter<DocumentAdapter.DocumentViewHolder> {

    /**
     * Must be non-null, because getItemCount calls size on it directly.
     */
    public List<Version> documents;
    public IDocumentListener listener;
    public Context context;

    /**
     * Created lazily from the first parent's context and reused for every later row.
     */
    public LayoutInflater inflater;


    public DocumentAdapter(List<Version> documents, IDocumentListener listener, Context context) {
        this.documents = documents;
        this.listener = listener;
        this.context = context;

    }

    @Override
    public int getItemCount() {
        return documents.size();
    }

    @Override
    public DocumentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        ItemDocumentBinding itemDocumentBinding = DataBindingUtil.inflate(inflater, R.layout.item_document, parent, false);
        return new DocumentViewHolder(itemDocumentBinding);
    }

    @Override
    public void onBindViewHolder(DocumentViewHolder holder, int position) {


        // Falls back to a radius of 20 when the config gives none.
        Integer buttonRadius                    = SessionManager.getGeneralConfig(context).getButtonRadiusAndroid()!= null ? SessionManager.getGeneralConfig(context).getButtonRadiusAndroid() : 20;

        // The border colour falls back to the primary background colour when no primary border
        // colour is configured, giving a button of one colour.
        holder.binding.btnDocument.setBackgroundDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.custom_btn, null),SessionManager.getGeneralConfig(context).getPrimaryButtonBackgroundColor(), 4,
                SessionManager.getGeneralConfig(context).getPrimaryButtonBorderColor()!= null ? SessionManager.getGeneralConfig(context).getPrimaryButtonBorderColor() : SessionManager.getGeneralConfig(context).getPrimaryButtonBackgroundColor(),0,null, true, buttonRadius);

        holder.binding.btnDocument.setTextProperty(documents.get(position).getTitle(),SessionManager.getGeneralConfig(context).getPrimaryButtonTextColor());

    }



    /**
     * An inner (non-static) class, so the click handler always reads the adapter's current
     * documents list and listener.
     */
    public class DocumentViewHolder extends RecyclerView.ViewHolder {
        public final ItemDocumentBinding binding;

        public DocumentViewHolder(ItemDocumentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Set once when the holder is created rather than on each bind; the position is looked
            // up at tap time, so recycled holders report the row they currently show.
            binding.btnDocument.setOnClickListener(view -> {
                if (listener != null) {
                    // getAdapterPosition returns NO_POSITION (-1) while the holder is being
                    // removed, so a tap then is ignored.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onOnItemSelected(documents.get(position));
                    }
                }
                // Runs on every tap, including when there is no listener or the position is
                // invalid.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

        }
    }

    /**
     * Receives the Version behind a tapped row.
     */
    public interface IDocumentListener {
        public void onOnItemSelected(Version modelVersion);
    }

    /**
     * Keeps the caller's list without copying it, and notifyDataSetChanged rebinds every visible
     * row.
     */
    public void setDocumentList(List<Version> list) {
        this.documents = list;
        notifyDataSetChanged();
    }

}
