/*
 * Holds one entry of ResCreateCustomer's missing_rules list as read by Gson: id, phase, sort
 * order, title and document classes, kept in public fields that also have matching getters and
 * setters.
 */
package datamanager.model.customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MissingRule {
    /**
     * Stays null when the key is absent from the JSON; the getter returns this same list, so
     * changes made by a caller show up here.
     */
    @SerializedName("document_classes")
    @Expose
    public List<String> documentClasses = null;
    /**
     * Boxed Integer types let an absent or null key stay null instead of becoming zero.
     */
    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("phase")
    @Expose
    public Integer phase;
    @SerializedName("sort_order")
    @Expose
    public Integer sortOrder;
    @SerializedName("title")
    @Expose
    public String title;

    public List<String> getDocumentClasses() {
        return this.documentClasses;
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

    public String getTitle() {
        return this.title;
    }

    public void setDocumentClasses(List<String> documentClasses) {
        this.documentClasses = documentClasses;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPhase(Integer phase) {
        this.phase = phase;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
