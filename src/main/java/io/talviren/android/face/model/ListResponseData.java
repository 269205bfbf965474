/*
 * Links a user ID to a CustomerList under its own record ID; toString embeds the nested list's
 * toString, or "null" when none is set.
 */
package io.talviren.android.face.model;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class ListResponseData {

    public Integer id;
    public CustomerList customerList;
    public Integer userId;

    public ListResponseData(Integer id, CustomerList customerList, Integer userId) {
        this.id = id;
        this.customerList = customerList;
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "ListResponseData{id = " + id + ", customerList = " + customerList + ", userId = " + userId + "}";
    }
}
