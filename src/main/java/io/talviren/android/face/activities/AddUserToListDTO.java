/*
 * Serializable holder for an add-user-to-list request, with public fields that its getters and
 * setters also reach.
 */
package io.talviren.android.face.activities;

import java.io.Serializable;
import java.util.Map;

public class AddUserToListDTO implements Serializable {

  public String serverURL;
  public String transactionId;
  public String listName;
  /**
   * Serialization succeeds only if the concrete map and every value in it are serializable,
   * otherwise it throws NotSerializableException.
   */
  public Map<String, Object> metadata;

  /**
   * Leaves every field null until the setters fill them.
   */
  public AddUserToListDTO(){

  }

  /**
   * Keeps the caller's map by reference, so later changes to it show in this object.
   */
  public AddUserToListDTO(String serverURL, String transactionId, String listName, Map<String, Object> metadata) {
    this.serverURL = serverURL;
    this.transactionId = transactionId;
    this.listName = listName;
    this.metadata = metadata;
  }

  public String getListName() {
    return listName;
  }

  public Map<String, Object> getMetadata() {
    return metadata;
  }

  public String getServerURL() {
    return serverURL;
  }

  public String getTransactionId() {
    return transactionId;
  }

  public void setListName(String listName) {
    this.listName = listName;
  }

  public void setMetadata(Map<String, Object> metadata) {
    this.metadata = metadata;
  }

  public void setServerURL(String serverURL) {
    this.serverURL = serverURL;
  }

  public void setTransactionId(String transactionId) {
    this.transactionId = transactionId;
  }
}
