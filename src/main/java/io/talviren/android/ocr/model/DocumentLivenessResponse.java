/*
 * Wraps an aggregate document liveness result: overall probability and image quality warnings as
 * strings, plus one DocumentLivenessPipelineResult stored in the pipelines field.
 */
package io.talviren.android.ocr.model;

import java.io.Serializable;

public class DocumentLivenessResponse implements Serializable {

    private String aggregateDocumentImageQualityWarnings;
    private String aggregateDocumentLivenessProbability;
    /**
     * Holds a single result object, not a collection. toString embeds that object's own toString,
     * or null.
     */
    private DocumentLivenessPipelineResult pipelines;

    public String getAggregateDocumentImageQualityWarnings() {
        return aggregateDocumentImageQualityWarnings;
    }

    public String getAggregateDocumentLivenessProbability() {
        return aggregateDocumentLivenessProbability;
    }

    public DocumentLivenessPipelineResult getPipelines() {
        return pipelines;
    }

    public void setAggregateDocumentImageQualityWarnings(String aggregateDocumentImageQualityWarnings) {
        this.aggregateDocumentImageQualityWarnings = aggregateDocumentImageQualityWarnings;
    }

    public void setAggregateDocumentLivenessProbability(String aggregateDocumentLivenessProbability) {
        this.aggregateDocumentLivenessProbability = aggregateDocumentLivenessProbability;
    }

    public void setPipelines(DocumentLivenessPipelineResult pipelines) {
        this.pipelines = pipelines;
    }

    /**
     * Example: a probability of 0.8 with no warnings and no pipeline gives
     * DocumentLivenessResponse{pipelines=null, aggregateDocumentLivenessProbability='0.8',
     * aggregateDocumentImageQualityWarnings=null}.
     */
    @Override
    public String toString() {
        return "DocumentLivenessResponse{" +
                "pipelines=" + pipelines +
                ", aggregateDocumentLivenessProbability=" + ((aggregateDocumentLivenessProbability == null) ? "null" : "'" + aggregateDocumentLivenessProbability + "'") +
                ", aggregateDocumentImageQualityWarnings=" + ((aggregateDocumentImageQualityWarnings != null) ? "'" + aggregateDocumentImageQualityWarnings + "'" : "null") + "}";
    }
}
