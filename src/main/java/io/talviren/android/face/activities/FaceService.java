/*
 * Posts a request that adds the user of a transaction to a named identification list with optional
 * metadata, and reports the outcome through a FaceAddUserToListListener. A 200 reply has its
 * response field parsed into ListResponseData. Other statuses, parse errors and connection
 * failures each produce a FaceError with fixed text.
 */
package io.talviren.android.face.activities;

import com.google.gson.Gson;

import io.talviren.android.commons.interfaces.HttpResponseListener;
import io.talviren.android.commons.service.HttpService;
import io.talviren.android.face.model.FaceError;
import io.talviren.android.face.model.ListResponseData;

import java.util.Map;

import okhttp3.Response;

import org.json.JSONObject;

public class FaceService {

    public static final String TAG = "TalvirenFaceService";

    public void addUserToList(final String serverURL, String transactionId, String listName, Map<String, Object> metadata, final FaceAddUserToListListener listener) {
        AddUserToListDTO dto = new AddUserToListDTO();
        dto.setServerURL(serverURL);
        dto.setTransactionId(transactionId);
        dto.setListName(listName);
        dto.setMetadata(metadata);

        String stringRequest = new Gson().toJson(dto);

        // Built without an activity, unlike the HttpService in FaceRecognizerObject.
        HttpService httpService = new HttpService();
        httpService.postRequestAsync(stringRequest, serverURL+"/list/addIdentificationListUserWithTrx", new HttpResponseListener() {
            @Override
            public void successResponse(Response response) {
                try {
                    String result = response.body().string();
                    int statusCode = response.code();
                    response.body().close();
                    response.close();
                    // Only exactly 200 counts as success, so a 201 or 204 reply reports the
                    // failure error. The body is read before closing because it can be read only
                    // once.
                    if(statusCode == 200) {
                        JSONObject jsonObject = new JSONObject(result);
                        result = jsonObject.getString("response");
                        ListResponseData data = new Gson().fromJson(result, ListResponseData.class);
                        listener.onAddUserToListSuccess(data);
                    } else {
                        listener.onAddUserToListError(new FaceError("Failed to add user to customer list!"));
                    }
                } catch (Exception e) {
                    listener.onAddUserToListError(new FaceError("Error occured while adding user to customer list!"));
                }
            }

            @Override
            public void errorResponse(Throwable e) {
                listener.onAddUserToListError(new FaceError("Error occured while connecting to server!"));
            }
        });
    }
}
