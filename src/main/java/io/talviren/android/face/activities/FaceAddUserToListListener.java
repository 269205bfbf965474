/*
 * Receives the outcome of adding a user to a list: response data or a FaceError.
 */
package io.talviren.android.face.activities;

import io.talviren.android.face.model.FaceError;
import io.talviren.android.face.model.ListResponseData;

public interface FaceAddUserToListListener {

  public void onAddUserToListSuccess(ListResponseData listResponseData);
  public void onAddUserToListError(FaceError faceError);

}
