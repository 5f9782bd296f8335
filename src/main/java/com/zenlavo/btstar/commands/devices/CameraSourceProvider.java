package com.zenlavo.btstar.commands.devices;

import com.zenlavo.btstar.mqtt.dto.responses.cameras.Camera;
import com.zenlavo.btstar.mqtt.dto.responses.cameras.VerifyResponse;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Where the gateway's cameras come from, and the camera operations that go to the same place.
 */
public interface CameraSourceProvider {
    Single<List<Camera>> getCameras();

    Completable renameCamera(String cameraUid, String newTitle);

    Completable enableNotifications(String cameraUid, boolean isEnabled);

    Completable changePassword(String cameraUid, String newPassword);

    /**
     * addCamera, removeCamera and verifyCamera take the gateway uid along with the camera uid.
     */
    Completable addCamera(String cameraUid, String gwUid, String cameraPassword);

    Completable removeCamera(String cameraUid, String gwUid);

    /**
     * The include command reads only transactionId from this reply and turns a null one into an
     * empty string.
     */
    Single<VerifyResponse> verifyCamera(String cameraUid, String gwUid);
}
