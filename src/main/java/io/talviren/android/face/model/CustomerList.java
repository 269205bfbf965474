/*
 * Carries one customer list record (numeric ID, name, role, description and a creation date kept
 * as a plain string) with Lombok accessors, a no-argument constructor for filling fields
 * afterwards, and a toString that prints every field.
 */
package io.talviren.android.face.model;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class CustomerList {
    public Integer id;
    public String name;
    public String listRole;
    public String description;
    public String creationDate;

    public CustomerList(Integer id, String name, String listRole, String description, String creationDate) {
        this.id = id;
        this.name = name;
        this.listRole = listRole;
        this.description = description;
        this.creationDate = creationDate;
    }

    @Override
    public String toString() {
        return "CustomerList{id = " + id + ", name = " + name + ", listRole = " + listRole + ", description = "
                + description + ", creationDate = " + creationDate + "}";
    }
}
