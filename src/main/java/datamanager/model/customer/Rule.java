/*
 * Models one rule as read by Gson: its id, phase, sort order, title, status, attempt count,
 * document classes and error list, plus a loader flag kept only in memory. Getters and setters
 * give access to each field.
 */
package datamanager.model.customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Rule {
    @SerializedName("attempt")
    @Expose
    private Integer attempt;
    @SerializedName("document_classes")
    @Expose
    private List<String> documentClasses = null;
    /**
     * Stays null when the key is absent, and getErrors returns this same list rather than a copy.
     */
    @SerializedName("errors")
    @Expose
    private List<Errors> errors = null;
    @SerializedName("id")
    private Integer id;
    @SerializedName("phase")
    @Expose
    private Integer phase;
    /**
     * Transient, so Gson neither reads nor writes it; it starts false and changes only through
     * setShowLoader.
     */
    private transient boolean showLoader;
    @SerializedName("sort_order")
    @Expose
    private Integer sortOrder;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Boxed Integer, so a missing attempt count is null, and unboxing it into an int throws
     * NullPointerException.
     */
    public Integer getAttempt() {
        return this.attempt;
    }

    public List<String> getDocumentClasses() {
        return this.documentClasses;
    }

    public List<Errors> getErrors() {
        return this.errors;
    }

    public Integer getId() {
        return this.id;
    }

    public Integer getPhase() {
        return this.phase;
    }

    public Integer getSortOrder() {
        return this.sortOrder;
    }

    public String getStatus() {
        return this.status;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isShowLoader() {
        return this.showLoader;
    }

    public void setAttempt(Integer attempt) {
        this.attempt = attempt;
    }

    public void setDocumentClasses(List<String> documentClasses) {
        this.documentClasses = documentClasses;
    }

    public void setErrors(List<Errors> errors) {
        this.errors = errors;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPhase(Integer phase) {
        this.phase = phase;
    }

    public void setShowLoader(boolean showLoader) {
        this.showLoader = showLoader;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
